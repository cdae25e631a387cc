/*
 * Builds the personal-center screen: a header with the user's avatar, nickname, id, counters and
 * pet, a row of shortcut views, and a vertical list of function entries that open other screens.
 * initView configures the list, fills it through initData and wires the header clicks through
 * initEvent; lazyLoadData and the userInfoExchangeMessageEvent observer both call loadUserInfo,
 * which stores the server response in mPerInfo and renders it in handlerCustomerInfo. mPerInfo
 * stays null until the first response arrives, so the real-name gates in both click handlers treat
 * the user as unverified until then. Several branches also read MMKV keys and the joinGuildHall
 * flag.
 */
package com.selverel.hbld.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyFragment
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserViewAggregationResponse
import com.selverel.hbld.data.response.MineModelFunctionBean
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.FragmentUserBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.activity.BindAlipayActivity
import com.selverel.hbld.ui.activity.DressUpMallActivity
import com.selverel.hbld.ui.activity.EnableBlackAuthenticationActivity
import com.selverel.hbld.ui.activity.GearGaugeActivity
import com.selverel.hbld.ui.activity.GiftGivingReceivingRecordsActivity
import com.selverel.hbld.ui.activity.GuildHallActivity
import com.selverel.hbld.ui.activity.HostLevelActivity
import com.selverel.hbld.ui.activity.LikeAndBlackMenuActivity
import com.selverel.hbld.ui.activity.MyWalletActivity
import com.selverel.hbld.ui.activity.MylevelActivity
import com.selverel.hbld.ui.activity.NobleTitleActivity
import com.selverel.hbld.ui.activity.OpenBlackOrdersActivity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.activity.PersonalUserActivity
import com.selverel.hbld.ui.activity.PetAlbumCategoryActivity
import com.selverel.hbld.ui.activity.RealAuthenticationActivity
import com.selverel.hbld.ui.activity.SettingActivity
import com.selverel.hbld.ui.activity.TeenageModeActivity
import com.selverel.hbld.ui.adapter.MineItemOfFunctionAdapter
import com.selverel.hbld.ui.viewmodel.UserViewModel
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.saveLoginInfo
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.joinGuildHall
import com.selverel.hbld.utils.userUID
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.loadCache
import com.selverel.hbld.utils.load
import java.net.URL
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.statusMargin
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 个人中心
 */
class UserFragment : BaseQtyFragment<UserViewModel, FragmentUserBinding>() {

    /**
     * Factory that attaches an empty arguments Bundle; the fragment reads no arguments in this
     * class.
     */
    companion object {
        fun newInstance(): UserFragment {
            val args = Bundle()
            val fragment = UserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily on first access; initView attaches it to rvMineView before initData fills it,
     * and handlerCustomerInfo later edits its item at index 4.
     */
    private val mMineItemOfFunctionAdapter by lazy { MineItemOfFunctionAdapter() }


    /**
     * Order matters here: the adapter and its click listener are set before initData supplies the
     * entries, and initEvent wires the header views last.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBind.llMineContain.statusMargin()

        // Divider is 1dp in color_EBF0F5 between vertical rows; includeVisible = false is passed
        // to the divider builder from the mvvmhelper extension.
        mBind.rvMineView.vertical().divider {
            setColor(getColorExt(R.color.color_EBF0F5))
            setDivider(1.dp)
            includeVisible = false
            orientation = DividerOrientation.VERTICAL
        }
        mBind.rvMineView.adapter = mMineItemOfFunctionAdapter
        // Each tap is dispatched on the dataType of the tapped entry, not its position, so
        // reordering the list in initData does not change what a row opens.
        mMineItemOfFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            // The item is cast to a nullable MineModelFunctionBean, and the handler exits quietly
            // when the adapter returns no item for the position.
            val modelBean = (adapter.getItem(position) as MineModelFunctionBean? ?: return@setOnItemClickListener)
            // The cases match the dataType values created in initData (0, 1, 2, 3, 4, 6, 11, 12,
            // 13, 14, 15); a value with no case does nothing.
            when (modelBean.dataType) {
                0 -> {
                    // Each start helper returns a nullable Intent, and the screen is only launched
                    // when it is non-null; the same pattern repeats in the branches below.
                    val intent = MylevelActivity.startNobleTitleActivity(mActivity as Context)
                    intent?.let { startActivity(it) }
                }

                1 -> {
                    // getRealRealStatus yields 0 when mPerInfo or any nested field is null, so
                    // before the first load, or for any status other than 1, the user gets a toast
                    // and BindAlipayActivity with argument 1 instead of the requested screen.
                    if (getRealRealStatus(mPerInfo) != 1) {
                        toastShowBootom(getString(R.string.qty_please_real_statu))
                        val intent =
                            BindAlipayActivity.startBindAlipayActivity(
                                mActivity as Context,
                                1
                            )
                        intent?.let { startActivity(it) }
                        return@setOnItemClickListener
                    }
                    val intent =
                        RealAuthenticationActivity.startMyWalletActivity(
                            mActivity as Context,
                        )
                    intent?.let { startActivity(it) }
                }

                2 -> {
                    // The stored value under Teenage_model_is_setting_constant is compared with
                    // userUID: a match opens TeenageModeActivity with mode 3, anything else,
                    // including the empty default, opens it with mode 0. handlerCustomerInfo uses
                    // the same comparison to decide on its daily prompt.
                    if (mmkv.getString("Teenage_model_is_setting_constant", "")
                            .isEmptyNotNull() == userUID
                    ) {
                        //设置过
                        val intent = TeenageModeActivity.startBindAlipayActivity(
                            mActivity as Context,
                            3
                        )
                        intent?.let { startActivity(it) }
                    } else {
                        //没有设置过
                        val intent = TeenageModeActivity.startBindAlipayActivity(
                            mActivity as Context,
                            0
                        )
                        intent?.let { startActivity(it) }
                    }
                }

                3 -> {
                    // Same real-name gate as dataType 1: only realStatus 1 reaches
                    // EnableBlackAuthenticationActivity.
                    if (getRealRealStatus(mPerInfo) != 1) {
                        toastShowBootom(getString(R.string.qty_please_real_statu))
                        val intent =
                            BindAlipayActivity.startBindAlipayActivity(
                                mActivity as Context,
                                1
                            )
                        intent?.let { startActivity(it) }
                        return@setOnItemClickListener
                    }
                    val intent =
                        EnableBlackAuthenticationActivity.startEnableBlackAuthenticationActivity(
                            mActivity as Context,
                        )
                    intent?.let { startActivity(it) }
                }

                4 -> {
                    val intent =
                        OpenBlackOrdersActivity.startOpenBlackOrdersActivity(mActivity as Context)
                    intent?.let { startActivity(it) }
                }

                6 -> {
                    val intent =
                        GiftGivingReceivingRecordsActivity.startGiftGivingReceivingRecordsActivity(
                            mActivity as Context
                        )
                    intent?.let { startActivity(it) }
                }

                11 -> {
                    startActivity(Intent(activity as Context, GearGaugeActivity::class.java))
                }

                12 -> {
                    startActivity(Intent(activity as Context, SettingActivity::class.java))
                }

                13 -> {

                    // Only users for whom joinGuildHall is true reach HostLevelActivity; others
                    // see a toast and stay on this screen.
                    if (joinGuildHall) {
                        startActivity(Intent(activity as Context, HostLevelActivity::class.java))
                    } else {
                        //没有加入公会大厅
                        toastShowBootom(getString(R.string.qty_join_guild_hall_at_first))
                    }


                }

                // The same row has two behaviors depending on joinGuildHall, which is also why
                // handlerCustomerInfo renames it after each load.
                15 -> {
                    if (joinGuildHall) {
                        //已经加入公会大厅 复制邀请码
                        val mViewAggregationResponse =
                            mmkv.getString("userdata_constant", "").apply {
                                // Inside apply, this return leaves the whole click handler when
                                // the cached string is empty or null by isEmptyNull, so nothing is
                                // copied and the non-null assertion below is only reached with a
                                // value present.
                                if (isEmptyNull()) return@setOnItemClickListener
                            }
                        // This local mPerInfo shadows the field of the same name: it is a
                        // UserInfoBean parsed from the cached JSON under userdata_constant, with
                        // dates read as yyyy-MM-dd HH:mm:ss and untyped numbers as BigDecimal, and
                        // only its inviterCode is used.
                        val mPerInfo = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create().fromJson<UserInfoBean>(
                                mViewAggregationResponse!!, object :
                                    TypeToken<UserInfoBean>() {}.type
                            )
                        // Copies the parsed inviterCode to the clipboard and shows the
                        // copy-success text.
                        copy(
                            mPerInfo.inviterCode, activity,
                            getStringExt(R.string.qty_copy_success)
                        )
                    } else {
                        //没有加入公会 绑定邀请码
                        val mBasePopupView = XpopDialogUtils.showContentEditDialog(
                            activity as Context,
                            getString(R.string.qty_input_inv_code),
                            getStringExt(R.string.qty_input_inv_code),
                            getString(R.string.qty_ensure_cancel),
                            getString(R.string.qty_ensure_confirm),
                            object : AgreeOrUnAgreeListener {
                                // Empty input does nothing, so the dialog stays open; otherwise
                                // the code is sent and every emission of the returned LiveData
                                // shows the success toast and closes the dialog.
                                override fun agreeListener(
                                    mTextStr: String?,
                                    mBasePopupView: BasePopupView?,
                                ) {
                                    if (!TextUtils.isEmpty(mTextStr)) {
                                        // bindInvitationCode may return null, in which case
                                        // nothing is observed and the dialog remains until
                                        // cancelled.
                                        mViewModel.bindInvitationCode(mTextStr!!)?.observe(this@UserFragment) {
                                            toastShowBootom(getString(R.string.qty_invite_success))
                                            mBasePopupView?.dismiss()
                                        }
                                    }
                                }

                                override fun unAgreeListener(
                                    mBasePopupView: BasePopupView?,
                                ) {
                                    mBasePopupView?.dismiss()
                                }
                            },
                        )
                        // The dialog is built first and only shown here, when the helper returns a
                        // non-null popup.
                        mBasePopupView?.show()
                    }

                }

                14 -> {
                    startActivity(
                        Intent(
                            activity as Context,
                            PetAlbumCategoryActivity::class.java
                        )
                    )
                }


            }
        }

        // initData must run after the adapter is attached so that setList reaches the
        // RecyclerView.
        initData()
        initEvent()
    }


    /**
     * All twelve views share one handler that branches on the clicked view id; each view has its
     * own case.
     */
    private fun initEvent() {
        mBind.run {
            setOnclickNoRepeat(
                shapeEditView,
                ivCopyView,
                llMyWalletLayout,
                llLikeLayout,
                llFans,
                llFollowYout,
                flFeedLayout,
                llDressUpMallLayout,
                llMyGuildHallLayout, flUserLayout, idEnterMyRoom,
                llOpenJuwei
            ) {
                // Each listed view id has a case below, so every registered click leads somewhere.
                when (it.id) {
                    R.id.shapeEditView -> {//编辑资料
                        startActivity(Intent(activity as Context, PersonalUserActivity::class.java))
                    }
                    R.id.flFeedLayout -> {//喂养宠物
                        //喂养我的宠物
                        showFeedPetDialog(
                            userUID,
                            userUID
                        )
                    }
                    R.id.llMyWalletLayout -> {//钱包
                        // Same gate as the list rows: without realStatus 1, the wallet is replaced
                        // by a toast and BindAlipayActivity with argument 1.
                        if (getRealRealStatus(mPerInfo) != 1) {
                            toastShowBootom(getString(R.string.qty_please_real_statu))
                            val intent =
                                BindAlipayActivity.startBindAlipayActivity(
                                    mActivity as Context,
                                    1
                                )
                            intent?.let { startActivity(it) }
                            return@setOnclickNoRepeat
                        }

                        val intent =
                            MyWalletActivity.startMyWalletActivity(
                                activity as Context
                            )
                        intent?.let { startActivity(it) }
                    }
                    // The three list shortcuts open the same activity and differ only in the
                    // string passed: "0" for likes, "3" for fans and "2" for follows.
                    R.id.llLikeLayout -> {
                        //喜欢
                        val intent =
                            LikeAndBlackMenuActivity.startLikeAndBlackMenuActivity(
                                mActivity as Context,
                                "0"
                            )
                        intent?.let { startActivity(it) }
                    }
                    R.id.llFans -> {
                        //粉丝
                        val intent =
                            LikeAndBlackMenuActivity.startLikeAndBlackMenuActivity(
                                mActivity as Context,
                                "3"
                            )
                        intent?.let { startActivity(it) }
                    }
                    R.id.llFollowYout -> {
                        //关注
                        val intent =
                            LikeAndBlackMenuActivity.startLikeAndBlackMenuActivity(
                                mActivity as Context,
                                "2"
                            )
                        intent?.let { startActivity(it) }
                    }

                    R.id.llDressUpMallLayout -> {
                        //跳转装扮商城
                        val intent =
                            DressUpMallActivity.startDressUpMallActivity(mActivity as Context)
                        intent?.let { startActivity(it) }
                    }


                    R.id.llMyGuildHallLayout -> {
                        //公会大厅
                        val intent = GuildHallActivity.startGuildHallActivity(activity as Context)
                        intent?.let { startActivity(it) }
                    }

                    // Copies whatever tvUidView currently shows, which handlerCustomerInfo fills
                    // from beautifulId; before the first load this is the layout's initial text.
                    R.id.ivCopyView -> {
                        //复制用户 id
                        copy(
                            tvUidView.textString(),
                            context,
                            getString(R.string.qty_copy_success)
                        )

                    }

                    R.id.flUserLayout -> {
                        //点击查看详情
                        val intent =
                            PersonalDetailsActivity.startPersonalDetailsActivity(
                                mActivity as Context,
                                userUID
                            )
                        intent?.let { startActivity(it) }
                    }

                    R.id.idEnterMyRoom -> {
                        //进入我的房间
                        mViewModel.myRoomInfo()?.observe(this@UserFragment){
                            if (it != null){
                                //有房间 跳转房间
                                it.chatroomId.toString().isReplaceOnlyNumber().let { roomId->
                                    UserWannaEnterRoomBean().apply {
                                        this.wantRoomId = roomId
                                    }.run {
                                        //跳转房间
                                        LiveEventBus.get("user_want_join_room_liveevent",UserWannaEnterRoomBean::class.java).post(this)
                                    }
                                }
                            }else{
                                //您还没有房间
                                toastShowBootom(getString(R.string.qty_you_no_room))
                            }

                        }

                    }

                    // Opens the noble title screen directly, with no real-name or guild check.
                    R.id.llOpenJuwei -> {
                        //开启爵位 Noble title 贵族称号
                        val intent =
                            NobleTitleActivity.startNobleTitleActivity(
                                mActivity as Context
                            )
                        intent?.let { startActivity(it) }
                    }

                }

            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Builds the fixed list of function rows; each entry carries the dataType that the click
        // listener in initView switches on, an icon and a label.
        val listData = mutableListOf<MineModelFunctionBean>()
        val my_dj = MineModelFunctionBean(
            0,
            R.mipmap.qty_mine_dj,
            getString(R.string.qty_mine_my_level)
        )
        val reale = MineModelFunctionBean(
            1,
            R.mipmap.qty_mine_sm,
            getString(R.string.qty_mine_realname_authentication)
        )

        val qsn = MineModelFunctionBean(
            2,
            R.mipmap.qty_mine_qsn,
            getString(R.string.qty_mine_youngsters)
        )
        // Entry 15 is created with the youngsters label, and handlerCustomerInfo replaces its
        // dataName after each user load depending on joinGuildHall.
        val qsn_inv = MineModelFunctionBean(
            15,
            R.mipmap.qty_invitation_user,
            getString(R.string.qty_mine_youngsters)
        )

        val yxcert = MineModelFunctionBean(
            3,
            R.mipmap.qty_mine_yx,
            getString(R.string.qty_mine_accompanying_certification)
        )

        val myorder = MineModelFunctionBean(
            4,
            R.mipmap.qty_mine_sd,
            getString(R.string.qty_mine_my_order)
        )

        val myGiftIncome = MineModelFunctionBean(
            6,
            R.mipmap.qty_mine_lw,
            getString(R.string.qty_mine_gift_income)
        )

        val pd = MineModelFunctionBean(
            11,
            R.mipmap.qty_mine_pd,
            getString(R.string.qty_mine_gear_shift_table)
        )

        val setting = MineModelFunctionBean(
            12,
            R.mipmap.qty_mine_sz,
            getString(R.string.qty_mine_system_settings)
        )

        val myHost = MineModelFunctionBean(
            13,
            R.mipmap.qty_mine_zb,
            getString(R.string.qty_mine_hosting_level)
        )
        val petAlbum = MineModelFunctionBean(
            14,
            R.mipmap.qty_mine_tj,
            getString(R.string.qty_pet_tj)
        )


        // Insertion order is the display order: petAlbum, my_dj, reale, qsn, qsn_inv, yxcert,
        // myorder, myGiftIncome, pd, myHost, setting. Index 4 is therefore qsn_inv, which
        // handlerCustomerInfo relies on when it renames getItem(4).
        listData.add(petAlbum)
        listData.add(my_dj)
        listData.add(reale)
        listData.add(qsn)
        listData.add(qsn_inv)
        listData.add(yxcert)
        listData.add(myorder)
        listData.add(myGiftIncome)
        listData.add(pd)
        listData.add(myHost)
        listData.add(setting)

        // Replaces the adapter's data with this list in one call.
        mMineItemOfFunctionAdapter.setList(listData)
    }

    /**
     * Both observers are bound to this fragment's lifecycle: a pet-success event only sets
     * changeUserFragmentEvent to true, and a true userInfoExchangeMessageEvent triggers a fresh
     * loadUserInfo, while a false value is ignored.
     */
    override fun onRequestSuccess() {

        LiveDataEvent.getPetSuccessEvnet.observe(this){
            //收获宠物了 改变用户喂养的宠物
            LiveDataEvent.changeUserFragmentEvent.value = true
        }

        LiveDataEvent.userInfoExchangeMessageEvent.observe(this) {
            if (it) {
                //主动获取数据
                loadUserInfo()
            }
        }
    }


    /**
     * 当前用户的信息
     */
    private var mPerInfo: UserViewAggregationResponse? = null


    /**
     * Does nothing when userUID is empty or null by isEmptyNull; otherwise each emission of the
     * returned LiveData overwrites mPerInfo before rendering, so the real-name checks always read
     * the latest response.
     */
    private fun loadUserInfo() {
        val hasUserId = userUID
        if (hasUserId.isEmptyNull()) return
        // viewUserInfo may return null, in which case nothing is observed and mPerInfo keeps its
        // previous value.
        mViewModel.viewUserInfo(hasUserId).let {
            it?.observe(this) { perInfo ->
                mPerInfo = perInfo
                handlerCustomerInfo(perInfo)
            }
        }
    }

    /**
     * Renders a nullable response: every field is reached through safe calls, so a null perInfo
     * still runs the teenage-mode prompt, the saveLoginInfo call and the row rename, with the
     * views set from null values.
     */
    private fun handlerCustomerInfo(perInfo: UserViewAggregationResponse?) {
        //处理用户信息
        val base = perInfo?.base
        val userInfo = base?.userInfo
        val avatarInfo = base?.avatarInfo

        //头像
        mBind.uiLoginSuccessImageView.loadCache(userInfo?.avatar, R.mipmap.qty_defalt_icon_image)

        // A blank avatar-frame URL stops the SVGA view; otherwise the file is fetched and decoded
        // asynchronously, and the animation only starts in onComplete.
        if(avatarInfo?.url.isEmptyNull()){
            mBind.imageAvatarInfoView.stopAnimation()
        }else {
            try {
                //网络请求
                SVGAParser.shareParser().decodeFromURL(URL(avatarInfo?.url!!),object : SVGAParser.ParseCompletion{
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBind.imageAvatarInfoView.setVideoItem(videoItem)
                        mBind.imageAvatarInfoView.startAnimation()
                    }

                    override fun onError() {
                        mBind.imageAvatarInfoView.stopAnimation()
                    }

                })

            }catch (e: Exception){
                mBind.imageAvatarInfoView.stopAnimation()
                e.printStackTrace()
            }
        }

        //昵称
        userInfo?.also {
            // Both views are only updated when userInfo is present; followNum, fansNum and
            // collectionRoomNum below are set even when base is null.
            mBind.tvNickName.text = it.nickname.isEmptyNotNull()
            mBind.tvUidView.text = it.beautifulId.isReplaceOnlyNumber()
        }

        //关注数量
        mBind.followNumView.text = base?.followNum.isReplaceOnlyNumber()
        //粉丝数量
        mBind.fansNumView.text = base?.fansNum.isReplaceOnlyNumber()
        //收藏多少房间
        mBind.collectionRoomNumView.text = base?.collectionRoomNum.isReplaceOnlyNumber()


        //-------------宠物信息-----------------
        val userPetInfo = perInfo?.userPetInfo
        // No pet data hides the pet view with inVisible; with pet data the view is shown, loading
        // petUrl when petId passes haveUserId and the fixed cat image otherwise.
        if (userPetInfo == null) {
            //未领养家养宠物
            mBind.ivFeedPetView.inVisible()
        } else {
            val petData = userPetInfo.petLevelData
            mBind.run {
                ivFeedPetView.visible()

                //判断是否领养宠物
                if (userPetInfo.basicPetResponse?.petId.haveUserId()) {
                    //已经领养宠物
                    ivFeedPetView.loadCache(petData?.petUrl)
                } else {
                    //代表还没有领养宠物
                    ivFeedPetView.load(R.mipmap.qty_yw_mine_cat_icon)
                }
            }
        }

        // Runs only when teenage mode is not recorded for this user. Today's date as yyyy-MM-dd is
        // compared with the date stored under qingshaonianmoshi_show; if they differ the dialog is
        // shown and today is stored, so repeated loads on the same day show it once.
        if(mmkv.getString("Teenage_model_is_setting_constant", "").isEmptyNotNull() != userUID){
            //没有设置过青少年模式 每天提示一次
             val qingshaoniansohuiai = System.currentTimeMillis().toDateString("yyyy-MM-dd")
             val hasShowqingshao = mmkv.decodeString("qingshaonianmoshi_show","")
            if(hasShowqingshao != qingshaoniansohuiai){
                XpopDialogUtils.adolescentModelDialog(mActivity as Context)?.show()
                //保存本次显示的日期
                mmkv.encode("qingshaonianmoshi_show",qingshaoniansohuiai)
            }
        }


        //保存登录信息
        userInfo.saveLoginInfo()


        //处理用户是否加入公会大厅
        mMineItemOfFunctionAdapter.run {
            //修改邀请码条目的名称
            if(data.size > 4){
                // Guarded by data.size > 4 so an unfilled list is skipped; with the initData
                // order, index 4 is the dataType 15 row, whose label switches with joinGuildHall,
                // and notifyItemChanged(4) redraws just that row.
                with(getItem(4)){
                    if(joinGuildHall){
                        dataName = getStringExt(R.string.qty_input_inv_code_persopn)
                    }else  dataName = getStringExt(R.string.qty_input_inv_code)
                    notifyItemChanged(4)
                }
            }


        }

    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // The base implementation runs first, then the user data is requested; this is the first
        // trigger of loadUserInfo apart from userInfoExchangeMessageEvent.
        super.lazyLoadData()
        loadUserInfo()
    }

    /**
     * Collapses a missing response, base or userInfo to 0; callers only treat the value 1 as
     * verified, so both 0 and any other status take the BindAlipayActivity path.
     */
    private fun getRealRealStatus(perInfo: UserViewAggregationResponse?): Int {
        return perInfo?.base?.userInfo?.realStatus ?: 0
    }



}
