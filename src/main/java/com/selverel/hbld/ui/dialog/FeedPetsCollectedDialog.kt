/*
 * Shows a pet's name, picture, experience bar, level badge and quick-upgrade privilege in a bottom
 * popup, and hands every tap to a FeedPetsListener. onCreate binds the inflated layout, then runs
 * initView, initEvent and initData in that order, because all three read mViewBinding. initData
 * runs again when setNoticeData or setNoticePetLevelDataData supply fresh data, so it resets the
 * visibility of the views it toggles. mPetInfoGetInfoBean is shared mutable state: click handlers
 * read it at tap time, while the event bus observer and the two refresh methods write it.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.databinding.DialogPetFeedBinding
import com.selverel.hbld.intereface.CollectingPetListener
import com.selverel.hbld.intereface.FeedPetsListener
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadBg
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar
import java.math.BigDecimal

/**
 * 描述 : 喂宠物对话框
 */
class FeedPetsCollectedDialog(
    val mContext: Context,
    var positiveAction: (() -> Unit) = {},
    var mCollectingPetListener: CollectingPetListener?,
    var mPetInfoGetInfoBean: PetInfoGetInfoBean?,
    var mFeedPetsListener: FeedPetsListener?,
    var disUserId: String?,
    var userId: String?,
    var isMySelf: Boolean = true //是否是我自己，默认是
) : BottomPopupView(mContext) {
    // Assigned only in onCreate. setNoticeData and setNoticePetLevelDataData reach initData, which
    // reads this binding, so they may only be called after onCreate has run.
    private lateinit var mViewBinding: DialogPetFeedBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view BottomPopupView inflated from getImplLayoutId, so the binding
        // covers R.layout.dialog_pet_feed.
        mViewBinding = DialogPetFeedBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    // Sets icon visibility for the viewer. The owner sees all five icons. Another user's view has
    // ivTime, ivsc and ivHumb made invisible. ivGradView and ivLastImage stay visible in both
    // branches.
    private fun initView() {
        if (isMySelf) {
            mViewBinding.ivTime.visible()
            mViewBinding.ivsc.visible()
            mViewBinding.ivGradView.visible()
            mViewBinding.ivHumb.visible()
            mViewBinding.ivLastImage.visible()
        } else {
            mViewBinding.ivTime.inVisible()
            mViewBinding.ivsc.inVisible()
            mViewBinding.ivGradView.visible()
            mViewBinding.ivHumb.inVisible()
            mViewBinding.ivLastImage.visible()
        }
    }

    private fun initEvent() {

        // One handler serves all eight views. It finds the tapped view by reference equality, so
        // each branch must compare against the same binding field it registered.
        setOnclickNoRepeat(
            mViewBinding.ivFeedView,
            mViewBinding.llChangePetNameLayout,
            mViewBinding.tvHaveQustionView,
            mViewBinding.ivGradView,
            mViewBinding.ivsc,
            mViewBinding.ivHumb,
            mViewBinding.ivTime,
            mViewBinding.ivLastImage
        ) {
            if (it === mViewBinding.ivFeedView) {
                // petStatus 1 sends feedOpreListener the pet and owner ids and the privilege list.
                // Any other status sends fHOpreListener extrLgsStr and both user ids instead.
                if (mPetInfoGetInfoBean!!.basicPetResponse!!.petStatus == 1) {
                    //喂食
                    mFeedPetsListener?.feedOpreListener(
                        this@FeedPetsCollectedDialog,
                        mPetInfoGetInfoBean?.basicPetResponse?.petId,
                        mPetInfoGetInfoBean?.basicPetResponse?.userId,
                        mPetInfoGetInfoBean?.basicPetResponse?.petPrivilegeDataList
                    )
                } else {
                    //复活
                    mFeedPetsListener?.fHOpreListener(
                        this@FeedPetsCollectedDialog,
                        mPetInfoGetInfoBean?.basicPetResponse?.petId,
                        mPetInfoGetInfoBean?.extrLgsStr,
                        disUserId, userId
                    )
                }
            } else if (it === mViewBinding.llChangePetNameLayout) {
                // The rename icon is visible only when isMySelf (set in initData), so for another
                // user's pet this tap does nothing. tvPetName is passed along so the listener can
                // write the new name into it.
                if (mViewBinding.ivChangeNameView.visibility == View.VISIBLE)
                    mFeedPetsListener?.changeNickNameListener(
                        mPetInfoGetInfoBean?.basicPetResponse?.petId,
                        this@FeedPetsCollectedDialog,
                        mViewBinding.tvPetName
                    )
            } else if (it === mViewBinding.tvHaveQustionView) {
                //跳转到宠物玩法
                mFeedPetsListener?.playDetailListener(this@FeedPetsCollectedDialog)
            } else if (it === mViewBinding.ivGradView) {
                //跳转到成长值规则页面
                mFeedPetsListener?.userGrowthListener(this@FeedPetsCollectedDialog)
            } else if (it === mViewBinding.ivsc) {
                //签到，宠物需先复活
                if (mPetInfoGetInfoBean!!.basicPetResponse!!.petStatus != 1) {
                    // Sign-in is refused unless petStatus is 1. The labelled return leaves only
                    // this click lambda, so no listener is called.
                    toastShowBootom(getStringExt(R.string.qty_fh_please_firest))
                    return@setOnclickNoRepeat
                }
                // The whole bean goes to the listener along with the pet id, not just selected
                // fields.
                mFeedPetsListener?.signDayListener(
                    mPetInfoGetInfoBean,
                    disUserId,
                    userId,
                    mPetInfoGetInfoBean?.basicPetResponse?.petId,
                    this@FeedPetsCollectedDialog
                )
            } else if (it === mViewBinding.ivHumb) {
                //进入兑换商城
                mFeedPetsListener?.exchangeMallClickListner(
                    mPetInfoGetInfoBean?.petGrowthValue,
                    mPetInfoGetInfoBean?.basicPetResponse?.petId,
                    this@FeedPetsCollectedDialog,
                    mPetInfoGetInfoBean?.basicPetResponse?.petPrivilegeDataList
                )
            } else if (it === mViewBinding.ivTime) {
                //历史记录
                mFeedPetsListener?.feedPetHistoryRedListener(
                    mPetInfoGetInfoBean?.basicPetResponse?.petId,
                    this@FeedPetsCollectedDialog
                )
            } else if (it === mViewBinding.ivLastImage) {
                //相册分类
                mFeedPetsListener?.checkPetAlbumCategory(
                    this@FeedPetsCollectedDialog
                )
            }
        }

        // Observes with this popup as lifecycle owner. It only stores the converted value in
        // petGrowthValue and redraws nothing. The next mall tap passes that stored value to
        // exchangeMallClickListner.
        LiveEventBus.get("pet_exchange_success", String::class.java).observe(this) {
            //如果是宠物交换成功后，需要更新当前成长值
            mPetInfoGetInfoBean?.petGrowthValue = isReplaceOnlyNumber(it)
        }
    }

    // Fills every data-driven view from mPetInfoGetInfoBean. It is safe to call repeatedly because
    // each visibility it toggles is set on every path it reaches.
    private fun initData() {
        // A missing bean or missing basicPetResponse closes the popup before any view is touched.
        // This guard also lets the later !! accesses in this method rely on both being present.
        if (mPetInfoGetInfoBean == null) {
            dismiss()
            return
        }

        if (mPetInfoGetInfoBean?.basicPetResponse == null) {
            dismiss()
            return
        }

        if (isMySelf) {
            mViewBinding.ivChangeNameView.visible()
        } else {
            mViewBinding.ivChangeNameView.gone()
        }

        mViewBinding.tvPetName.text = isEmptyNotNull(
            mPetInfoGetInfoBean?.basicPetResponse?.customPetName
        )
        // Shown first so that a rerun for the owner, or after revival, undoes a previous gone().
        mViewBinding.ivFeedView.visible()
        // Status 1 loads the level artwork and the feed icon. Any other status loads the fixed
        // not-alive image and the revive icon, and hides the button entirely when the pet belongs
        // to someone else.
        if (mPetInfoGetInfoBean!!.basicPetResponse!!.petStatus == 1) {
            GlideUtils.loadImage(
                mContext,
                mPetInfoGetInfoBean?.petLevelData?.petUrl, mViewBinding.ivPetImageView
            )
            mViewBinding.ivFeedView.setImageResource(R.mipmap.qty_feed_food_icon)
        } else {
            GlideUtils.loadImage(
                mContext,
                R.mipmap.qty_feed_pet_not_live, mViewBinding.ivPetImageView
            )
            mViewBinding.ivFeedView.setImageResource(R.mipmap.qty_feed_pet_fuhuo)
            if (!isMySelf) mViewBinding.ivFeedView.gone()
        }
        // The two labels are filled first, and the progress bar is then parsed back from their
        // text, so the bar always matches what is displayed.
        mViewBinding.tvMinPressView.text = isEmptyNotNullDef(
            mPetInfoGetInfoBean?.petLevelData?.exp, "0"
        )
        mViewBinding.tvMaxPressView.text =
            isEmptyNotNullDef(mPetInfoGetInfoBean?.petLevelData?.currentLevelEndExp, "0")
        val zzHorizontalProgressBar: ZzHorizontalProgressBar = mViewBinding.pbZzHorizontalProgressBar
        // If the label text cannot be parsed, the 10000 default stands. BigDecimal.toInt drops any
        // fraction, so "1200.5" gives 1200.
        var intMax = 10000
        try {
            intMax = BigDecimal(mViewBinding.tvMaxPressView.textString()).toInt()
        } catch (e: java.lang.Exception) {
        }
        zzHorizontalProgressBar.max = intMax
        // The progress value falls back to the same 10000 default when the experience text does
        // not parse.
        var intProgress = 10000
        try {
            intProgress = BigDecimal(mViewBinding.tvMinPressView.textString()).toInt()
        } catch (e: java.lang.Exception) {
        }
        zzHorizontalProgressBar.progress = intProgress

        //判断是否有让用户瞬间升级的权益
        val isHavePermission =
            isHavePermission(4, mPetInfoGetInfoBean?.basicPetResponse?.petPrivilegeDataList)
        // With no match the whole upgrade row is hidden. Otherwise its sceneNum is formatted into
        // the string resource and "%" is appended, so a sceneNum of 20 reads as the template
        // filled with 20 followed by %.
        if (isHavePermission == null) {
            mViewBinding.llUpdateLayout.gone()
        } else {
            mViewBinding.tvJyUpdateView.text = String.format(
                getStringExt(R.string.qty_jy_ts),
                isEmptyNotNull(isHavePermission.sceneNum)
            ) + "%"
            mViewBinding.llUpdateLayout.visible()
        }

        // Loads the pet's backgroundImage into flBg, with R.mipmap.qty_pet_feed_bg as the fallback
        // resource.
        loadBg(
            mViewBinding.flBg,
            mPetInfoGetInfoBean?.basicPetResponse?.backgroundImage,
            R.mipmap.qty_pet_feed_bg
        )

        // An empty level skips the badge, so a rerun keeps whatever badge was loaded before.
        if (isEmptyNull(mPetInfoGetInfoBean?.petLevelData?.level).not()) {
            try {
                // Levels 0 to 38 each map to their own drawable. Every other integer, including
                // negatives and anything above 38, falls to yw_pet_level_39, so "45" shows level
                // 39.
                when (mPetInfoGetInfoBean?.petLevelData?.level!!.toInt()) {
                    0 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_0)
                    1 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_1)
                    2 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_2)
                    3 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_3)
                    4 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_4)
                    5 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_5)
                    6 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_6)
                    7 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_7)
                    8 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_8)
                    9 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_9)
                    10 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_10)
                    11 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_11)
                    12 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_12)
                    13 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_13)
                    14 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_14)
                    15 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_15)
                    16 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_16)
                    17 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_17)
                    18 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_18)
                    19 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_19)
                    20 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_20)
                    21 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_21)
                    22 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_22)
                    23 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_23)
                    24 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_24)
                    25 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_25)
                    26 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_26)
                    27 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_27)
                    28 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_28)
                    29 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_29)
                    30 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_30)
                    31 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_31)
                    32 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_32)
                    33 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_33)
                    34 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_34)
                    35 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_35)
                    36 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_36)
                    37 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_37)
                    38 -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_38)
                    else -> load(mViewBinding.ivPetLevel, R.mipmap.yw_pet_level_39)
                }
            } catch (e: Exception) {
                // A non-numeric level makes toInt throw NumberFormatException, which ends up here.
                // The badge is then left unchanged.
                e.printStackTrace()
            }
        }

    }

    // Returns the first list entry whose privilegeCode contains the code string for
    // permissionType. Types 1 to 4 map to LUCKY_BUFF, FEED_DISCOUNT, EXCHANGE_DISCOUNT and
    // PET_UPGRADE_QUICK_LEVEL. Any other type never matches and yields null.
    private fun isHavePermission(
        permissionType: Int,
        petPrivilegeDataList: List<PetPrivilegeDataListBean?>?
    ): PetPrivilegeDataListBean? {
        if (petPrivilegeDataList == null || petPrivilegeDataList.isEmpty()) {
            return null
        }
        // The match is a substring test, not an equality test, so a code such as
        // PET_UPGRADE_QUICK_LEVEL_V2 would also match type 4. List order decides which of several
        // matches wins.
        for (petPrivilegeDataListBean in petPrivilegeDataList) {
            when (permissionType) {
                1 -> {
                    //幸运加成buff
                    if (isEmptyNotNull(petPrivilegeDataListBean?.privilegeCode).contains(
                            "LUCKY_BUFF"
                        )
                    )
                        return petPrivilegeDataListBean
                }
                2 -> {
                    //伙食减免
                    if (isEmptyNotNull(petPrivilegeDataListBean?.privilegeCode).contains(
                            "FEED_DISCOUNT"
                        )
                    )
                        return petPrivilegeDataListBean
                }
                3 -> {
                    //兑换商城打折
                    if (isEmptyNotNull(petPrivilegeDataListBean?.privilegeCode).contains(
                            "EXCHANGE_DISCOUNT"
                        )
                    )
                        return petPrivilegeDataListBean
                }
                4 -> {
                    //宠物一键升级
                    if (isEmptyNotNull(petPrivilegeDataListBean?.privilegeCode).contains(
                            "PET_UPGRADE_QUICK_LEVEL"
                        )
                    )
                        return petPrivilegeDataListBean
                }
            }
        }
        // Reached when no entry matched.
        return null
    }

    /**
     * 更新宠物数据并刷新
     */
    fun setNoticeData(mPetInfoGetInfoBean: PetInfoGetInfoBean?) {
        // Replaces the whole bean, which click handlers read afterwards too. Passing null makes
        // initData dismiss the popup.
        this.mPetInfoGetInfoBean = mPetInfoGetInfoBean
        initData()
    }

    /**
     * 通过不同的等级，刷新
     */
    fun setNoticePetLevelDataData(mPetInfoGetInfoBean: PetInfoGetInfoBean?): Int {
        // Returns 1 when the level changed to a non-empty value. In that case it asks the listener
        // to reload and leaves this popup's state untouched. Otherwise it copies only petLevelData
        // into the current bean, redraws, and returns 0. For example, stored "3" and incoming "4"
        // gives 1, while incoming "3" with more experience gives 0 and a moved bar.
        val level = mPetInfoGetInfoBean?.petLevelData?.level
        val level1 = this.mPetInfoGetInfoBean?.petLevelData?.level
        if (isEmptyNotNull(level1) != isEmptyNotNull(level) && isEmptyNull(level).not()) {
            mFeedPetsListener?.reloadRefreshByPetInfoListener(disUserId, userId, this)
            return 1
        }
        // If the current bean is null, this safe-call assignment does nothing, and initData then
        // dismisses the popup.
        this.mPetInfoGetInfoBean?.petLevelData = mPetInfoGetInfoBean?.petLevelData
        initData()
        return 0
    }

    // Supplies the layout that BottomPopupView inflates into popupImplView, which onCreate then
    // binds.
    override fun getImplLayoutId() = R.layout.dialog_pet_feed

    override fun getMaxWidth(): Int = 0

    internal object FeedPetsCollectedDialog1 : () -> Unit {
        override fun invoke() {}
    }
}
