/*
 * Shows one guild's member list as a paged, pull-to-refresh list, and lets the viewer remove
 * members, open a member's profile, leave or rejoin the guild, and open the join-application
 * screen. The launch intent carries the admin flag, the guild id, the owner and the second owner.
 * initView reads these extras, wires the list, and starts the first load. onRequestSuccess
 * observes the view model's list data and a reply event that reloads the list. onRequestError
 * handles a join error that carries a cooldown and offers to clear it; onBindViewClick handles the
 * bottom action button and the toolbar's right title.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.databinding.ActivityMyGuildHallBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.adapter.GuildHallDetailPagerAdapter
import com.selverel.hbld.ui.viewmodel.GuildHallViewmodel
import com.selverel.hbld.utils.AppCommonJavaExt
import com.selverel.hbld.utils.getBelongCurrenJoinGuildHall
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Every member request goes to GuildHallViewmodel with familyId. Results come back either through
 * LiveData observed here or through onRequestError, which dispatches on the request path.
 */
class MyGuildHallActviity : BaseActivity<GuildHallViewmodel, ActivityMyGuildHallBinding>() {

    companion object {

        /**
         * 公会id
         */
        const val FAMILYID_CONSTANT = "familId"

        const val FAMILYOWNER_CONSTANT = "familyOwner_constant"
        const val SECONDFAMILYOWNER = "secondFamilyOwner"

        const val ISMEMBERADMIN = "ismemberadmin"

        /**
         * Builds the launch intent but does not start it; the caller must pass the result to
         * startActivity. Returns null when mContext is null. The owner and second-owner extras may
         * be null, and the adapter receives them as they are.
         */
        fun startMyGuildHallActviity(
            mContext: Context?,
            ismemberadmin: Boolean,
            familId: String,
            familyOwner: String?,
            secondFamilyOwner: String?
        ): Intent? {
            mContext?.run {
                val intent = Intent(mContext, MyGuildHallActviity::class.java)
                intent.putExtra(ISMEMBERADMIN, ismemberadmin)
                intent.putExtra(FAMILYID_CONSTANT, familId)
                intent.putExtra(FAMILYOWNER_CONSTANT, familyOwner)
                intent.putExtra(SECONDFAMILYOWNER, secondFamilyOwner)
                return intent
            }
            return null
        }
    }

    /**
     * Set once in initView from the intent. It stays null if the extra was absent, and that null
     * is then passed to every request.
     */
    private var familyId: String? = null

    /**
     * The adapter is created lazily, at its first use in initView, so the intent extras are
     * already available when it reads them.
     */
    private val mGuildHallDetailPagerAdapter: GuildHallDetailPagerAdapter by lazy {
        //第一个参数 是否是管理员
        GuildHallDetailPagerAdapter(
            intent.getBooleanExtra(ISMEMBERADMIN, false),
            intent.getStringExtra(FAMILYOWNER_CONSTANT),
            intent.getStringExtra(SECONDFAMILYOWNER)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        familyId = intent.getStringExtra(FAMILYID_CONSTANT)

        immersive(darkMode = true)
        mBind.flToobar.statusPadding()
        mBind.toolBar.setNavigationIcon(R.mipmap.qty_general_back_black)
        mBind.toolBar.setNavigationOnClickListener { finish() }


        mBind.toolbarTitle.setText(getString(R.string.qty_guild_hall_only))

        // invisible, unlike gone, keeps the title's space, so the toolbar layout is the same for
        // admins and non-admins.
        if (intent.getBooleanExtra(ISMEMBERADMIN, false)) {
            //如果是公会会长 展示
            mBind.toolbarTitleRight.visible()
        } else {
            mBind.toolbarTitleRight.inVisible()
        }

        mBind.rvRecommonedView.vertical().adapter = mGuildHallDetailPagerAdapter
        // Only these two child views are routed to the listener below; taps on other parts of a
        // row are ignored here.
        mGuildHallDetailPagerAdapter.addChildClickViewIds(R.id.tvMoveItView, R.id.ivUserImageView)
        mGuildHallDetailPagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemChildClickListener
            val mFamilyConsoleUserListBean = (adapter.getItem(position) as FamilyConsoleUserListBean)
            when (view.id) {
                R.id.tvMoveItView -> {
                    showDialogMessage(
                        this,
                        String.format(
                            getString(R.string.qty_jiang_tichu_gonghui),
                            isEmptyNotNull(mFamilyConsoleUserListBean.nickname)
                        ),
                        getString(R.string.qty_prompt),
                        getString(R.string.qty_ensure_confirm),
                        {
                            // kickOut may return null, in which case nothing is observed and no
                            // toast appears. On success, the first page is reloaded through
                            // onLoadRetry so the removed member disappears.
                            mViewModel.kickOut(
                                mFamilyConsoleUserListBean.userId,
                                familyId
                            )?.observe(this@MyGuildHallActviity, {
                                toastShowBootom(getString(R.string.qty_kickout_success))
                                this@MyGuildHallActviity.onLoadRetry()
                            })
                        },
                        getString(R.string.qty_ensure_cancel),
                        {

                        }
                    )
                }
                R.id.ivUserImageView -> {
                    // The profile screen gets the member's userId after it passes through
                    // isReplaceOnlyNumber, not the raw id.
                    PersonalDetailsActivity.startPersonalDetailsActivity(
                        this@MyGuildHallActviity,
                        isReplaceOnlyNumber(mFamilyConsoleUserListBean.userId)
                    )?.run {
                        startActivity(this)
                    }
                }
            }

        }

        // Pull-to-refresh uses the same arguments as onLoadRetry, with both flags true. Load-more
        // passes both flags false. Both use a page size of 10 and the same familyId.
        mBind.listSmartRefresh
            .refresh {
                mViewModel.listPlatformUserRanking(
                    true,
                    true,
                    10,
                    familyId
                )
            }
            .loadMore {
                mViewModel.listPlatformUserRanking(
                    false,
                    false,
                    10,
                    familyId
                )
            }

        // Initial load of the first page.
        onLoadRetry()

        // The owner extra goes through isEmptyNotNull before it is compared with userUID. When the
        // viewer is the owner, the bottom button is hidden. Otherwise its label follows
        // getBelongCurrenJoinGuildHall(familyId): "exit" when it is true, "rejoin" when it is
        // false. onBindViewClick repeats this exact logic after a successful exit, so the two
        // places must change together.
        if (isEmptyNotNull(intent.getStringExtra(FAMILYOWNER_CONSTANT)) == userUID) {
            mBind.tvBindingView.gone()
        } else {

            //退出公会 根据是我的公会进来的  和  或者做为公会会长的身份进来的 取离开公会  回复加入公会
            if (getBelongCurrenJoinGuildHall(familyId)) {
                mBind.tvBindingView.setText(getString(R.string.qty_exit_guild_hall))
            } else {
                mBind.tvBindingView.setText(getString(R.string.qty_replay_join))
            }

            mBind.tvBindingView.visible()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listPlatformUserRankingResponseData.observe(this@MyGuildHallActviity, {
            // The view model's current page index is copied onto the response so the checks below
            // can tell the first page from later ones. For example, page 1 with no items shows the
            // empty UI, while page 2 with no items still goes to loadListSuccess.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                mBind.llContent.visible()
                showSuccessUi()
                mGuildHallDetailPagerAdapter.loadListSuccess(
                    it,
                    mBind.listSmartRefresh
                )
            }
            // Only the first page updates the header image, using the first member's avatar with a
            // default icon as fallback. Later pages leave the image unchanged.
            if (it.pagerIndex == 1) {
                if (!it.content.isNullOrEmpty()) {
                    mBind.memberView.load(it.content[0].avatar, R.mipmap.qty_defalt_icon_image)
                }
            }
        })

        // Any emission of the shared reply event reloads the first page.
        LiveDataEvent.agrrenReplyEvnet.observe(this@MyGuildHallActviity, {
            //重新请求
            onLoadRetry()
        })

    }

    /**
     * Always requests page one with size 10. Refresh, kick-out success, exit success and the reply
     * event all use this method.
     */
    override fun onLoadRetry() {
        mViewModel.listPlatformUserRanking(
            true,
            true,
            10,
            familyId
        )
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // requestCode is the request path. Only the member list and the apply-join request get
        // special handling; everything else goes to the base class.
        when (loadStatus.requestCode) {
            "family/member/list" -> {
                //程序错误 可能走到这 网络请求错误 后台字段格式错误那么就会在此捕获
                mGuildHallDetailPagerAdapter.loadListError(
                    loadStatus,
                    mBind.listSmartRefresh
                )
            }

            "family/apply-join" -> {
                //如果用户没有清除cd那么可报错 加入公会没有清除cd
                if ((loadStatus.errorCode == -1) && loadStatus.errorMessage.contains(",")) {
                    val valueList = AppCommonJavaExt.commaListSeparationToList(loadStatus.errorMessage)
                    if (valueList.size > 1) {
                        // A null or non-numeric first item becomes 0 rather than throwing, so the
                        // dialog still appears with a zero time.
                        val mCountDownTime = (try {
                            valueList.get(0)?.toLong() ?: 0L
                        } catch (exp: Exception) {
                            0L
                        }) * 1000

                        val mCountDownTimeStr = String.format(
                            getString(R.string.qty_join_cd_clear),
                            mCountDownTime.toDateString(),
                            valueList[1]
                        )

                        // The guild id to clear is taken from the error message, not from this
                        // screen's familyId.
                        val mFamilyId = valueList[1]

                        XpopDialogUtils.showExitGuildHallNoClearnCdDialog(
                            this@MyGuildHallActviity,
                            mCountDownTimeStr,
                            object : AgreeOrUnAgreeListener {
                                // In this dialog, agree only dismisses it; clearing the cooldown
                                // is wired to unAgreeListener.
                                override fun agreeListener(
                                    mTextStr: String?,
                                    mBasePopupView: BasePopupView?
                                ) {
                                    mBasePopupView?.dismiss()
                                }

                                override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                                    // The exit record is cleared for the current user and the
                                    // guild named in the error. The dialog is dismissed only after
                                    // success. If the call returns null, the dialog stays open.
                                    mViewModel.userClearExitFamilyRecord(
                                        userUID,
                                        mFamilyId
                                    )?.observe(
                                        this@MyGuildHallActviity,
                                        {
                                            toastShowBootom(getString(R.string.qty_clearn_cd_success))
                                            mBasePopupView?.dismiss()
                                        })
                                }
                            })?.show()

                    } else {
                        // When the message yields fewer than two items, or the error does not
                        // match, the base class handles it as usual.
                        super.onRequestError(loadStatus)
                    }
                } else {
                    super.onRequestError(loadStatus)
                }
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * The list view is what the base class treats as the loading and status area.
     */
    override fun getLoadingView(): View = mBind.rvRecommonedView


    override fun onBindViewClick() {
        // setOnclickNoRepeat is used for both the bottom button and the admin-only title.
        setOnclickNoRepeat(mBind.tvBindingView, mBind.toolbarTitleRight) {
            when (it) {
                mBind.tvBindingView -> {
                    // Membership is checked again on each click, so the dialog shown always
                    // matches the current state rather than the label set earlier.
                    if (getBelongCurrenJoinGuildHall(familyId)) {
                        XpopDialogUtils.showExitGuildHallNoDialog(this@MyGuildHallActviity, object :
                            AgreeOrUnAgreeListener {
                            override fun agreeListener(
                                mTextStr: String?,
                                mBasePopupView: BasePopupView?
                            ) {
                                mBasePopupView?.dismiss()
                            }

                            override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                                // On success, the order is: dismiss the dialog, show a toast,
                                // remove the stored guild key, reload the list, then recompute the
                                // button. Because the recompute runs after the key is removed, it
                                // sees the updated membership. If the call returns null, none of
                                // this runs.
                                mViewModel.applyExitFamily(familyId)?.observe(
                                    this@MyGuildHallActviity,
                                    {
                                        mBasePopupView?.dismiss()
                                        toastShowBootom(getString(R.string.qty_hall_guild_exit_success))
                                        //标识删除 这样取任何公会都用不了
                                        mmkv.remove("GuildHallId")
                                        //重新刷新
                                        onLoadRetry()
                                        if (isEmptyNotNull(intent.getStringExtra(FAMILYOWNER_CONSTANT)) == userUID) {
                                            this@MyGuildHallActviity.mBind.tvBindingView.gone()
                                        } else {
                                            //退出公会 根据是我的公会进来的  和  或者做为公会会长的身份进来的 取离开公会  回复加入公会
                                            if (getBelongCurrenJoinGuildHall(familyId)) {
                                                this@MyGuildHallActviity.mBind.tvBindingView.setText(
                                                    getString(R.string.qty_exit_guild_hall)
                                                )
                                            } else {
                                                this@MyGuildHallActviity.mBind.tvBindingView.setText(
                                                    getString(R.string.qty_replay_join)
                                                )
                                            }

                                            this@MyGuildHallActviity.mBind.tvBindingView.visible()
                                        }

                                    })
                            }
                        })?.show()
                    } else {
                        //如果离开公会 重新加入公会 必须弹窗
                        XpopDialogUtils.showExitGuildHallDetailDialog(this@MyGuildHallActviity, object :
                            AgreeOrUnAgreeListener {
                            override fun agreeListener(
                                mTextStr: String?,
                                mBasePopupView: BasePopupView?
                            ) {
                                // The dialog closes before the rejoin request. On success only a
                                // toast is shown; neither the list nor the button label is
                                // refreshed here.
                                mBasePopupView?.dismiss()
                                //回复加入公会
                                mViewModel.replayJoinGuildHallGroup(familyId)?.observe(this@MyGuildHallActviity, {
                                    toastShowBootom(getString(R.string.qty_reply_success))
                                })
                            }

                            override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                                mBasePopupView?.dismiss()
                            }
                        })?.show()
                    }
                }
                // Opens the application list for this guild. This view is only visible to admins,
                // as set in initView.
                mBind.toolbarTitleRight -> {
                    GuildMemberApplicationActivity.startGuildMemberApplicationActivity(
                        this@MyGuildHallActviity,
                        familyId
                    )?.run {
                        startActivity(this)
                    }
                }
            }
        }
    }
}
