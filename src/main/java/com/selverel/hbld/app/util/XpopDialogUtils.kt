/*
 * Builds XPopup popup views for pet, account, guild, sign-in and live-room screens but never shows
 * them; the caller must call show() on the returned view. Each method returns null when the
 * context is null, and some also return null for a null activity, anchor view or required list;
 * otherwise it configures a fresh XPopup.Builder and wraps one custom dialog through asCustom.
 * isViewMode(false), used by most builders, keeps XPopup's default Dialog-window form. Builders
 * that set isDestroyOnDismiss(false) return the concrete dialog type, so callers can keep the
 * instance and show it again. Most of these also bind the popup to a caller-supplied Lifecycle.
 */
package com.selverel.hbld.app.util

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.selverel.hbld.data.response.AdminEntity
import com.selverel.hbld.data.response.BackpackPreviewInfListEntity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.PetAlbumDetailResponse
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.data.response.PetRewardList
import com.selverel.hbld.data.response.RewardMetadataListBean
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.data.response.UserProsecutionTypeResponse
import com.selverel.hbld.data.response.UserSignInAwardResponse
import com.selverel.hbld.intereface.AddExpressionListener
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.intereface.ClearBackpackBeforePreviewListener
import com.selverel.hbld.intereface.CollectingPetListener
import com.selverel.hbld.intereface.CpPmContentListener
import com.selverel.hbld.intereface.FeedPetExchangeListener
import com.selverel.hbld.intereface.FeedPetFeedingListener
import com.selverel.hbld.intereface.FeedPetsListener
import com.selverel.hbld.intereface.FeedSuccessListener
import com.selverel.hbld.intereface.FleetRoomsListListener
import com.selverel.hbld.intereface.GetNewUserListListener
import com.selverel.hbld.intereface.InviteBossToEnterRoomListener
import com.selverel.hbld.intereface.LiveExpressionListener
import com.selverel.hbld.intereface.LiveGifePanelAssemblePanelListener
import com.selverel.hbld.intereface.LiveOnlineListener
import com.selverel.hbld.intereface.LiveSelectAttachPopListener
import com.selverel.hbld.intereface.MusicPlayerListener
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.intereface.PetAlbumCategoryDeatilListener
import com.selverel.hbld.intereface.PetBattleFightListener
import com.selverel.hbld.intereface.ReplyShangmaiAgreeListener
import com.selverel.hbld.intereface.ReportUserTypeListListener
import com.selverel.hbld.intereface.ResurrectionPetListener
import com.selverel.hbld.intereface.RoomPermissionAdainDialogListener
import com.selverel.hbld.intereface.ShowLiveSelectNumberAttachListener
import com.selverel.hbld.intereface.ShowLiveToCommitionOtherUserListener
import com.selverel.hbld.intereface.SignInListener
import com.selverel.hbld.ui.dialog.AccountResurmSuccessDialog
import com.selverel.hbld.ui.dialog.AddExpressionDialog
import com.selverel.hbld.ui.dialog.AdolescentModelDialog
import com.selverel.hbld.ui.dialog.ClearBackpackBeforePreviewDialog
import com.selverel.hbld.ui.dialog.CollectingPetsDialog
import com.selverel.hbld.ui.dialog.CpPmContentDialog
import com.selverel.hbld.ui.dialog.CpPmContentSelectRoomDialog
import com.selverel.hbld.ui.dialog.ExchangeMallDialog
import com.selverel.hbld.ui.dialog.ExitGuildHallDetailDialog
import com.selverel.hbld.ui.dialog.ExitGuildHallNoClearnCdDialog
import com.selverel.hbld.ui.dialog.ExitGuildHallNoDetailDialog
import com.selverel.hbld.ui.dialog.FeedPetGrowthDialog
import com.selverel.hbld.ui.dialog.FeedPetHistoryDialog
import com.selverel.hbld.ui.dialog.FeedPetOperDialog
import com.selverel.hbld.ui.dialog.FeedPetPlayDetailDialog
import com.selverel.hbld.ui.dialog.FeedPetPlayPetBattleDetailDialog
import com.selverel.hbld.ui.dialog.FeedPetSuccessDialog
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog
import com.selverel.hbld.ui.dialog.FleetRoomsDialog
import com.selverel.hbld.ui.dialog.GetNewUserListDialog
import com.selverel.hbld.ui.dialog.InputGMInfoNameDialog
import com.selverel.hbld.ui.dialog.InviteBossToEnterRoomDilaog
import com.selverel.hbld.ui.dialog.LiveDateInputTextDialog
import com.selverel.hbld.ui.dialog.LiveExpressionDialog
import com.selverel.hbld.ui.dialog.LiveGetMusicVoiceSettingDilaog
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog
import com.selverel.hbld.ui.dialog.LiveSelectAttachPopupViewDialog
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.dialog.OpearRizhiByRoomDialog
import com.selverel.hbld.ui.dialog.PersonalizationDialog
import com.selverel.hbld.ui.dialog.PetAlbumCategoryDeatilDialog
import com.selverel.hbld.ui.dialog.PetAlbumCategoryDialog
import com.selverel.hbld.ui.dialog.PetBattleDialog
import com.selverel.hbld.ui.dialog.PetNameChangeInputDialog
import com.selverel.hbld.ui.dialog.PetSBattleFightListenerSuccessDialog
import com.selverel.hbld.ui.dialog.ReplyShangmaiAgreeDialog
import com.selverel.hbld.ui.dialog.ReportUserTypeListDialog
import com.selverel.hbld.ui.dialog.ResurrectionPetDialog
import com.selverel.hbld.ui.dialog.RoomAdminManageDialog
import com.selverel.hbld.ui.dialog.RoomOprearnRoomByAllDialog
import com.selverel.hbld.ui.dialog.RoomPermissionAdminDialog
import com.selverel.hbld.ui.dialog.RoomSmInfoToArraiveDialog
import com.selverel.hbld.ui.dialog.ShowLiveSelectNumberAttachDialog
import com.selverel.hbld.ui.dialog.ShowLiveToCommitionOtherUserDialog
import com.selverel.hbld.ui.dialog.SignInDailyDialog
import com.selverel.hbld.ui.dialog.SignSuccessTipDialog
import com.selverel.hbld.utils.getPanduanshifouxiangdeng

/**
 * Has no fields, so calls share no state, and every call builds a new builder and a new dialog
 * instance.
 */
object XpopDialogUtils {
    /**
     * 宠物---展示宠物集合页
     * 已有宠物页面或无宠物页面
     */
    fun showCollectingPetsDialog(
        mContext: Context?,  //上下文
        isHaveCollectingPet: Boolean,  //是否有宠物
        positiveAction: () -> Unit = {},  //x 回调
        mCollectingPetListener: CollectingPetListener?,  //没有宠物的回调
        mPetInfoGetInfoBean: PetInfoGetInfoBean?,  //宠物返回的bean类
        mFeedPetsListener: FeedPetsListener?,  //有宠物生命周期的回调
        disUserId: String?,  //被查看宠物的用户ID
        userId: String?  // 用户
    ): BasePopupView? {

        // A null context returns null and nothing is built. Otherwise isHaveCollectingPet picks
        // the dialog. True builds FeedPetsCollectedDialog with the close action, both listeners,
        // the pet bean, both user ids and the result of getPanduanshifouxiangdeng for those ids.
        // False builds CollectingPetsDialog with only the close action and the no-pet listener,
        // and ignores the bean, ids and mFeedPetsListener. positiveAction defaults to an empty
        // lambda, so callers may omit it.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .asCustom(
                if (isHaveCollectingPet) FeedPetsCollectedDialog(
                    mContext,
                    positiveAction,
                    mCollectingPetListener,
                    mPetInfoGetInfoBean,
                    mFeedPetsListener,
                    disUserId,
                    userId,
                    getPanduanshifouxiangdeng(disUserId, userId)
                ) else CollectingPetsDialog(mContext, positiveAction, mCollectingPetListener)
            )
    }


    /**
     * 宠物--宠物对战页面模块
     */
    fun petBattleShowDialog(
        mContext: Context?, mPetInfoGetInfoBean: PetInfoGetInfoBean?,
        disUserId: String?, userId: String?,
        petId: String?, mPetBattleFightListener: PetBattleFightListener?
    ): BasePopupView? {
        // Returns null for a null context. Auto focus and the soft keyboard are turned off for any
        // edit text in the battle view. The dismiss callback is registered on the builder before
        // asCustom, so it applies to this popup however it closes: back press, outside tap or
        // code. The getPanduanshifouxiangdeng result for disUserId and userId is passed between
        // userId and petId, matching the order PetBattleDialog takes.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .setPopupCallback(object : SimpleCallback() {
                // SimpleCallback lets only this hook be overridden. XPopup calls onDismiss once
                // the popup has been dismissed.
                override fun onDismiss(popupView: BasePopupView?) {
                    // A null listener means dismissal is simply not reported. The same listener
                    // object is also handed to PetBattleDialog itself, so it hears both from
                    // inside the dialog and from this callback.
                    if (null != mPetBattleFightListener) {
                        mPetBattleFightListener.onDisMissThisDialog()
                    }
                }
            })
            .asCustom(
                PetBattleDialog(
                    mContext,
                    mPetInfoGetInfoBean,
                    disUserId,
                    userId,
                    getPanduanshifouxiangdeng(disUserId, userId),
                    petId,
                    mPetBattleFightListener
                )
            )
    }


    /**
     * 宠物---展示宠物玩耍详情页面
     */
    fun showFeedPetPlayDeatilsDialog(
        mContext: Context?,
        playDetail: String?
    ): BasePopupView? {

        // A null context gives null. playDetail goes to FeedPetPlayDetailDialog unchanged,
        // including when it is null or empty, so any formatting of the text happens inside the
        // dialog.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .asCustom(
                FeedPetPlayDetailDialog(
                    mContext,
                    playDetail
                )
            )
    }


    /**
     * 宠物---展示宠物对战页面结果详情页面
     */
    fun showPetBattlePlayDialog(
        mContext: Context?,
        playDetail: String?
    ): BasePopupView? {

        // Same shape as the play-detail builder, but the string goes to
        // FeedPetPlayPetBattleDetailDialog instead. A null context returns null before any builder
        // exists.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .asCustom(
                FeedPetPlayPetBattleDetailDialog(
                    mContext,
                    playDetail
                )
            )
    }


    /**
     * 账号--账号重置密码成功页面
     */
    fun showAccountTipResurmSuccess(
        mContext: Context?,
        titleName: String?,
        titleContent: String?
    ): BasePopupView? {

        // A null context returns null. The title and content strings pass straight through to
        // AccountResurmSuccessDialog with no checks, so null values reach the dialog as they are.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .asCustom(
                AccountResurmSuccessDialog(
                    mContext,
                    titleName,
                    titleContent
                )
            )
    }


    /**
     * 账号--内容输入框部件弹窗
     */
    fun showContentEditDialog(
        mContext: Context?,
        mTitleName: String?,
        mHintName: String?,
        leftButtonStr: String?,
        rightButtonStr: String?,
        mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
    ): BasePopupView? {

        // A null context returns null. Only the listener, title and hint are handed to
        // PetNameChangeInputDialog, in that order (listener first), which differs from the
        // parameter order of this method.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                PetNameChangeInputDialog(
                    mContext,
                    mAgreeOrUnAgreeListener,
                    mTitleName,
                    mHintName
                )
            )
    }

    /**
     * 宠物--兑换商城
     */
    fun exchangeMall(
        petId: String?,
        mFragmentActivity: FragmentActivity?,
        mContext: Context?,
        petGrowthValue: String?,
        mFeedPetExchangeListener: FeedPetExchangeListener?,
        petPrivilegeDataList: List<PetPrivilegeDataListBean?>?
    ): BasePopupView? {

        // The activity is checked before the context, and either one being null returns null. Both
        // go to ExchangeMallDialog, which takes the activity as well as the context.
        // enableDrag(false) stops the popup being dragged. The cast of petPrivilegeDataList
        // changes only its static type. With erased generics the runtime check applies to the list
        // object alone, and a null list stays null.
        return if (null == mFragmentActivity) {
            null
        } else if (null == mContext) {
            // Reached only when the activity is non-null. A null context here still returns null
            // before the builder is created.
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                ExchangeMallDialog(
                    mFragmentActivity,
                    mContext,
                    petId,
                    petGrowthValue,
                    mFeedPetExchangeListener,
                    petPrivilegeDataList as MutableList<PetPrivilegeDataListBean>?
                )
            )
    }


    /**
     * 用户---签到成功提示页
     */
    fun signSuccessTipDialog(
        mContext: Context?,
        titleName: String?,
        contentInfo: String?
    ): BasePopupView? {

        // A null context returns null. The title and content text go to SignSuccessTipDialog
        // unchanged, and the popup closes on back press or an outside tap.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                SignSuccessTipDialog(
                    mContext,
                    titleName,
                    contentInfo
                )
            )
    }


    /**
     * 宠物--复活宠物弹窗
     */
    fun canResurrectionPetDialog(
        mContext: Context?,
        pedId: String?,
        isEx: String?,
        mResurrectionPetListener: ResurrectionPetListener?
    ): BasePopupView? {

        // A null context returns null. pedId and isEx are passed as strings without parsing or
        // checking, so any meaning of isEx is decided inside ResurrectionPetDialog, which also
        // receives the listener to report the result.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ResurrectionPetDialog(
                    mContext,
                    pedId,
                    isEx,
                    mResurrectionPetListener
                )
            )
    }


    /**
     * 宠物--喂食历史记录
     */
    fun feedPetHistoryRedDialog(
        mFragmentActivity: FragmentActivity?,
        mContext: Context?,
        petId: String?
    ): BasePopupView? {

        // Checks the activity, then the context, and returns null if either is missing. The
        // activity, context and petId go to FeedPetHistoryDialog in that order. Dragging is
        // disabled.
        return if (null == mFragmentActivity) {
            null
        } else if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                FeedPetHistoryDialog(
                    mFragmentActivity,
                    mContext,
                    petId
                )
            )
    }


    /**
     * 宠物--宠物成长历史信息
     */
    fun userGrowthDialog(
        mFragmentActivity: FragmentActivity?,
        mContext: Context?
    ): BasePopupView? {

        // Same null checks as the history builder: activity first, then context.
        // FeedPetGrowthDialog gets only those two, with no pet id, so it works without a pet
        // selected by the caller.
        return if (null == mFragmentActivity) {
            null
        } else if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                FeedPetGrowthDialog(
                    mFragmentActivity,
                    mContext
                )
            )
    }


    /**
     * 账号---修改昵称输入框
     */
    fun inputGMInfoNameDialog(
        mContext: Context?, mInputGMInfoNameListener: AgreeOrUnAgreeListener?
    ): BasePopupView? {

        // A null context returns null. The input field is not focused and the keyboard is not
        // opened automatically when the popup appears, so the user must tap the field first.
        // Dragging is off.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                InputGMInfoNameDialog(
                    mContext,
                    mInputGMInfoNameListener
                )
            )
    }


    /**
     * 宠物--宠物喂食功能
     */
    fun petFeedOpeDialog(
        mContext: Context?,
        mGetCatFoodSettingsConfigBeanList: List<GetCatFoodSettingsConfigBean?>?,
        mFeedPetFeedingListener: FeedPetFeedingListener?,
        feedPetId: String?,
        dstUserId: String?,
        petPrivilegeDataList: List<PetPrivilegeDataListBean?>?
    ): BasePopupView? {

        // Returns null for a null context or a null food-config list. An empty but non-null list
        // still builds the dialog. petPrivilegeDataList is not checked here and may reach
        // FeedPetOperDialog as null. Both list casts change only the static type, because generics
        // are erased at runtime.
        return if (null == mContext) {
            null
        } else if (null == mGetCatFoodSettingsConfigBeanList) {
            // A null food-config list ends here with null, so a caller cannot tell this case apart
            // from a missing context by the return value alone.
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                FeedPetOperDialog(
                    mContext,
                    mGetCatFoodSettingsConfigBeanList as MutableList<GetCatFoodSettingsConfigBean>?,
                    mFeedPetFeedingListener,
                    feedPetId,
                    dstUserId,
                    petPrivilegeDataList as MutableList<PetPrivilegeDataListBean>?
                )
            )
    }

    /**
     *宠物 成功喂食页面
     */
    fun petFeedOpeSuccessDialog(
        mContext: Context?,
        mGetCatFoodSettingsConfigBeanList: List<PetRewardList?>?,
        mFeedSuccessListener: FeedSuccessListener?, notFeedAgain: Boolean
    ): BasePopupView? {

        // Returns null for a null context or a null reward list. An empty list still builds
        // FeedPetSuccessDialog. notFeedAgain is forwarded unchanged after the listener, as the
        // dialog's last argument.
        return if (null == mContext) {
            null
        } else if (null == mGetCatFoodSettingsConfigBeanList) {
            // The reward list must be non-null to reach the builder. Its elements are passed on
            // without filtering.
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                FeedPetSuccessDialog(
                    mContext,
                    mGetCatFoodSettingsConfigBeanList as List<PetRewardList>?,
                    mFeedSuccessListener, notFeedAgain
                )
            )
    }


    /**
     * 宠物对战成功的奖励页面
     */
    fun showPetSBattleFightListenerSuccessDialog(
        mContext: Context?,
        mUserPetBattleInfos: List<RewardMetadataListBean?>?
    ): PetSBattleFightListenerSuccessDialog? {

        // Returns null for a null context. The result of asCustom is cast back to
        // PetSBattleFightListenerSuccessDialog, which works because asCustom returns the same view
        // object it was given. isDestroyOnDismiss(false) keeps the view after dismissal, so a
        // caller holding this reference can show it again instead of building a new one.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .enableDrag(false)
            .asCustom(
                PetSBattleFightListenerSuccessDialog(
                    mContext,
                    mUserPetBattleInfos as List<RewardMetadataListBean>?
                )
            ) as PetSBattleFightListenerSuccessDialog
    }


    /**
     * 弹出退出家族 的功能弹窗
     */
    fun showExitGuildHallDetailDialog(
        mContext: Context?,
        mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
    ): BasePopupView? {

        // A null context returns null. ExitGuildHallDetailDialog receives only the listener, so
        // the confirm and cancel outcome is reported through mAgreeOrUnAgreeListener.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ExitGuildHallDetailDialog(
                    mContext,
                    mAgreeOrUnAgreeListener
                )
            )
    }


    /**
     * 弹出成为族员弹窗
     */
    fun showExitGuildHallNoDialog(
        mContext: Context?,
        mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
    ): BasePopupView? {

        // A null context returns null. It builds ExitGuildHallNoDetailDialog with the same
        // listener type and builder settings as the exit-detail builder. Only the dialog class
        // differs.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ExitGuildHallNoDetailDialog(
                    mContext,
                    mAgreeOrUnAgreeListener
                )
            )
    }


    /**
     * 弹出青少年模式弹窗
     */
    fun adolescentModelDialog(
        mContext: Context?
    ): BasePopupView? {

        // A null context returns null. AdolescentModelDialog takes no other argument and no
        // listener, so any response to the user's choice is handled inside that dialog.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                AdolescentModelDialog(
                    mContext
                )
            )
    }


    /**
     * 弹出是否清除CD弹窗
     */
    fun showExitGuildHallNoClearnCdDialog(
        mContext: Context?,
        textContext: String?,
        mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
    ): BasePopupView? {

        // A null context returns null. textContext is passed before the listener to
        // ExitGuildHallNoClearnCdDialog, so the message text comes from the caller rather than
        // from the dialog.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ExitGuildHallNoClearnCdDialog(
                    mContext,
                    textContext,
                    mAgreeOrUnAgreeListener
                )
            )
    }


    /**
     * 直播--展示是否上麦麦功能
     */
    fun showLiveToCommitionOtherUser(
        mContext: Context?,
        chatroomMicInfoResponse: ChatroomUserCardInfoAggregationResponse?,
        mShowLiveToCommitionOtherUserListener: ShowLiveToCommitionOtherUserListener?,
        isCarD: Boolean,
        isHavePermission: Boolean
    ): BasePopupView? {

        // A null context returns null. isCarD and isHavePermission are both Boolean and are passed
        // in that order. Swapping them at a call site still compiles but changes what the dialog
        // receives. The user-card response is forwarded even when null.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ShowLiveToCommitionOtherUserDialog(
                    mContext,
                    chatroomMicInfoResponse,
                    mShowLiveToCommitionOtherUserListener,
                    isCarD,
                    isHavePermission
                )
            )
    }


    /**
     * 直播--直播--聊天或者私聊时输入框
     */
    fun liveDateInputTextDialog(
        mContext: Context?,
        mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?,
        disNickName: String?
    ): BasePopupView? {

        // A null context returns null. This is the only builder in this object that sets
        // autoOpenSoftInput(true), so the keyboard opens as soon as the chat input popup shows.
        // disNickName is passed last, after the listener.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoOpenSoftInput(true)
            .isViewMode(false)
            .asCustom(
                LiveDateInputTextDialog(
                    mContext,
                    mAgreeOrUnAgreeListener,
                    disNickName
                )
            )
    }


    /**
     * 置顶聊天室以及切换模式弹窗
     */
    fun livePersonalizationDialog(
        mContext: Context?,
        mList: List<RoomTypeBean?>?,
        mPersonalizationListener: PersonalizationListener?
    ): BasePopupView? {

        // A null context returns null. Auto focus and the keyboard are off. The room-type list is
        // cast to MutableList<RoomTypeBean>. That changes only the static type, and a null list
        // reaches PersonalizationDialog as null.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                PersonalizationDialog(
                    mContext,
                    mList as MutableList<RoomTypeBean>?,
                    mPersonalizationListener
                )
            )
    }


    /**
     * 展示在线用户弹窗
     */
    fun liveOnlineListDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mList: List<ChatroomOnlinePackageItemResponse>?,
        mLiveOnlineListener: LiveOnlineListener?,
        needShangMaiPostion: String?
    ): LiveOnLineListDialog? {

        // A null context returns null. customHostLifecycle binds the popup to the given Lifecycle,
        // which is passed through even when null. Because the view is not destroyed on dismiss and
        // is returned as LiveOnLineListDialog, the caller can keep one instance and reshow it. The
        // online list cast changes only the static type.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                LiveOnLineListDialog(
                    mContext,
                    mList as MutableList<ChatroomOnlinePackageItemResponse>?,
                    mLiveOnlineListener,
                    needShangMaiPostion
                )
            ) as LiveOnLineListDialog
    }


    /**
     * 展示音乐设置弹窗--全段控件
     */
    fun liveGetMusicVoiceSettingDilaog(
        mContext: Context?,
        mChatRoomId: String?,
        playVolume: Int,
        publishVolume: Int
    ): BasePopupView? {

        // A null context returns null. playVolume and publishVolume are forwarded as given, with
        // no range check here, so any bounds are enforced inside LiveGetMusicVoiceSettingDilaog.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(
                LiveGetMusicVoiceSettingDilaog(
                    mContext,
                    mChatRoomId,
                    playVolume,
                    publishVolume
                )
            )
    }


    /**
     * 展示房间操作日志信息弹窗
     */
    fun roomOperRiziRoomDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mLiveOnlineListener: LiveOnlineListener?
    ): OpearRizhiByRoomDialog? {

        // A null context returns null. The popup follows the given Lifecycle and is kept after
        // dismissal. The asCustom result is cast back to OpearRizhiByRoomDialog, since asCustom
        // returns the same object it was given.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                OpearRizhiByRoomDialog(
                    mContext,
                    mLiveOnlineListener
                )
            ) as OpearRizhiByRoomDialog
    }


    /**
     * 展示全员房间操作日志信息弹窗
     */
    fun roomOprearnRoomByAllDialog(
        mContext: Context?,
        mList: List<RoomTypeBean?>?,
        mPersonalizationListener: PersonalizationListener?
    ): BasePopupView? {

        // A null context returns null. It takes the same arguments as livePersonalizationDialog
        // but builds RoomOprearnRoomByAllDialog with dragging disabled. The list cast affects only
        // the static type.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .isViewMode(false)
            .asCustom(
                RoomOprearnRoomByAllDialog(
                    mContext,
                    mList as MutableList<RoomTypeBean>?,
                    mPersonalizationListener
                )
            )
    }


    /**
     * 展示是否回复用户的上麦申请
     */
    fun replyShangmaiLieDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mLiveOnlineListener: ReplyShangmaiAgreeListener?
    ): ReplyShangmaiAgreeDialog? {

        // A null context returns null. Unlike the other lifecycle-bound builders, this one sets
        // isDestroyOnDismiss(true). The returned ReplyShangmaiAgreeDialog reference is therefore
        // meant for a single showing.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ReplyShangmaiAgreeDialog(
                    mContext,
                    mLiveOnlineListener
                )
            ) as ReplyShangmaiAgreeDialog
    }


    /**
     * 红娘--邀请上麦
     */
    fun inviteShangmaiDialog(
        mContext: Context?,
        titleName: String?,
        isContent: String?,
        mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
    ): BasePopupView? {

        // A null context returns null. The title, content and listener go to
        // RoomSmInfoToArraiveDialog in that order. Dragging is disabled.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                RoomSmInfoToArraiveDialog(
                    mContext,
                    titleName,
                    isContent,
                    mAgreeOrUnAgreeListener
                )
            )
    }


    /**
     * 播放列表
     */
    fun listenerMusicPlayListDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mLiveOnlineListener: MusicPlayerListener?,
        isNeedShow: Boolean
    ): MusicPlayListDialog? {

        // A null context returns null. The popup is bound to the given Lifecycle and kept after
        // dismissal, so the returned MusicPlayListDialog can be reopened. isNeedShow is forwarded
        // last and unchanged.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                MusicPlayListDialog(
                    mContext,
                    mLiveOnlineListener,
                    isNeedShow
                )
            ) as MusicPlayListDialog
    }


    /**
     * 展示礼物弹窗
     */
    fun showLiveGifyPanelAssemblePanelDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mGiftPanelAssemblePanel: GiftPanelAssemblePanel?,
        mLiveGifePanelAssemblePanelListener: LiveGifePanelAssemblePanelListener?,
        whereFrom: Int,
        disUseId: String?,
        disUserName: String?,
        mMaishangUserList: ArrayList<ChatroomMicInfoResponse?>?
    ): LiveGifyPanelAssemblePanelDialog? {

        // A null context returns null. It is bound to the given Lifecycle, kept after dismissal
        // and returned as LiveGifyPanelAssemblePanelDialog. whereFrom is an Int passed unchanged.
        // disUseId and disUserName are both String, so their order matters. The mic-user ArrayList
        // cast changes only the static type.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                LiveGifyPanelAssemblePanelDialog(
                    mContext,
                    mGiftPanelAssemblePanel,
                    mLiveGifePanelAssemblePanelListener,
                    whereFrom,
                    disUseId,
                    disUserName,
                    mMaishangUserList as ArrayList<ChatroomMicInfoResponse>?
                )
            ) as LiveGifyPanelAssemblePanelDialog
    }


    /**
     * 直播间点击@弹出列表的选择
     */
    fun showLiveSelectAttachPopupViewDialog(
        mContext: Context?,
        mView: View?,
        mMweiInfoList: List<ChatroomMicInfoResponse?>?,
        mLiveSelectAttachPopupViewDialog: LiveSelectAttachPopListener?
    ): BasePopupView? {

        // Returns null for a null context or a null anchor view, because atView needs a view to
        // attach to. PopupPosition.Top places the list above that view. The nullable mic-info list
        // is handed on without a cast.
        return if (null == mContext) {
            null
        } else if (null == mView) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .atView(mView)
            .popupPosition(PopupPosition.Top)
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                LiveSelectAttachPopupViewDialog(
                    mContext,
                    mMweiInfoList,
                    mLiveSelectAttachPopupViewDialog
                )
            )
    }


    /**
     * 直播间上麦下麼弹出选择
     */
    fun showLiveSelectNumberAttachDialog(
        mContext: Context?,
        mView: View?,
        mMweiInfoList: List<String?>?,
        mShowLiveSelectNumberAttachListener: ShowLiveSelectNumberAttachListener?
    ): BasePopupView? {

        // Returns null for a null context or a null anchor. It opens above the anchor. maxHeight
        // is 150 dp converted with the screen density, for example about 450 px at density 3.0, so
        // longer lists scroll inside that height.
        return if (null == mContext) {
            null
        } else if (null == mView) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .atView(mView)
            .popupPosition(PopupPosition.Top)
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .maxHeight(XPopupUtils.dp2px(mContext, 150f))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                ShowLiveSelectNumberAttachDialog(
                    mContext,
                    mMweiInfoList as List<String>?,
                    mShowLiveSelectNumberAttachListener
                )
            )
    }


    /**
     * 直播间权限开关弹窗
     */
    fun showPemissionDialog(
        mContext: Context?,
        mView: View?,
        disUseId: String?,
        mAdminEntityList: ArrayList<AdminEntity?>?,
        mBasePop: RoomPermissionAdainDialogListener?
    ): BasePopupView? {

        // Returns null for a null context or a null anchor. The popup opens below the anchor,
        // centered horizontally, without a shadow background. With isClickThrough(true), touches
        // outside it also reach the views underneath. Height is capped at 150 dp. The admin list
        // cast changes only the static type.
        return if (null == mContext) {
            null
        } else if (null == mView) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .atView(mView)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Bottom)
            .isClickThrough(true)
            .isCenterHorizontal(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .maxHeight(XPopupUtils.dp2px(mContext, 150f))
            .isViewMode(false)
            .asCustom(
                RoomPermissionAdminDialog(
                    mContext, disUseId,
                    mAdminEntityList as ArrayList<AdminEntity>?,
                    mBasePop
                )
            )
    }


    /**
     * 直播间管理员列表
     */
    fun showRoomAdminManageDialog(
        mFragmentActivity: FragmentActivity?,
        mContext: Context?,
        mRoomChatID: String?
    ): BasePopupView? {

        // The activity is checked first, then the context, and either being null returns null.
        // RoomAdminManageDialog gets both plus the room id, which may be null.
        return if (null == mFragmentActivity) {
            null
        } else if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(false)
            .asCustom(
                RoomAdminManageDialog(
                    mFragmentActivity,
                    mContext,
                    mRoomChatID
                )
            )
    }


    /**
     * 直播用户举报列表类型
     */
    fun reportUserListTypeDialog(
        mContext: Context?, mUserProsecutionTypeResponseList: List<UserProsecutionTypeResponse?>?,
        mReportUserTypeListListener: ReportUserTypeListListener?
    ): BasePopupView? {

        // A null context returns null. This builder does not call isDestroyOnDismiss, so XPopup's
        // default applies. The type list cast changes only the static type, and null elements are
        // not removed.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .asCustom(
                ReportUserTypeListDialog(
                    mContext,
                    mUserProsecutionTypeResponseList as List<UserProsecutionTypeResponse>?,
                    mReportUserTypeListListener
                )
            )
    }


    /**
     * 直播展示表情列表
     */
    fun liveEmonDialog(
        mContext: Context?,
        mLiveExpressionDialog: LiveExpressionListener?
    ): BasePopupView? {

        // A null context returns null. LiveExpressionDialog gets only the listener, which reports
        // picks back to the caller. Dragging is disabled.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .asCustom(
                LiveExpressionDialog(
                    mContext,
                    mLiveExpressionDialog
                )
            )
    }


    /**
     * 添加表情弹窗
     */
    fun addAddExpressionDialog(
        mContext: Context?,
        loadImageUrl: String?,
        mAddExpressionListener: AddExpressionListener?
    ): BasePopupView? {

        // A null context returns null. loadImageUrl is passed as given, including null, to
        // AddExpressionDialog along with the listener.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(
                AddExpressionDialog(
                    mContext,
                    loadImageUrl,
                    mAddExpressionListener
                )
            )
    }


    /**
     * 显示车队房间列表弹窗
     */
    fun fleetRoomsListDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mLiveOnlineListener: FleetRoomsListListener?
    ): FleetRoomsDialog? {

        // A null context returns null. The popup is bound to the given Lifecycle, kept after
        // dismissal and returned as FleetRoomsDialog for reuse. Auto focus and the keyboard are
        // off.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                FleetRoomsDialog(
                    mContext,
                    mLiveOnlineListener
                )
            ) as FleetRoomsDialog
    }


    /**
     * 显示邀请老板进入直播间 页面
     */
    fun inviteBossToEnterRoomDilaog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mInviteBossToEnterRoomListener: InviteBossToEnterRoomListener?
    ): InviteBossToEnterRoomDilaog? {

        // A null context returns null. It has the same lifecycle, reuse and keyboard settings as
        // the fleet-room builder, and returns InviteBossToEnterRoomDilaog so the caller can reshow
        // it.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                InviteBossToEnterRoomDilaog(
                    mContext,
                    mInviteBossToEnterRoomListener
                )
            ) as InviteBossToEnterRoomDilaog
    }


    /**
     * 展示宠物图鉴分类
     */
    fun getPetAlbumCategory(
        mContext: Context?,
        mFragmentActivity: FragmentActivity?
    ): BasePopupView? {

        // The context is checked first, then the activity, the reverse of exchangeMall. Either
        // being null returns null, so the order changes nothing in the result.
        // PetAlbumCategoryDialog takes the context before the activity.
        return if (null == mContext) {
            null
        } else if (null == mFragmentActivity) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                PetAlbumCategoryDialog(
                    mContext,
                    mFragmentActivity
                )
            )
    }


    /**
     * 展示宠物图鉴详情
     */
    fun getPetAlbumCategoryDetail(
        mContext: Context?,
        mPetAlbumDetailResponse: PetAlbumDetailResponse?,
        petName: String?,
        isPetState: Int,
        mPetAlbumCategoryDeatilListener: PetAlbumCategoryDeatilListener?,
        petId: String?,
        islevel: String?,
        petDesc: String?
    ): BasePopupView? {

        // A null context returns null. isPetState is an Int while islevel is a String, and both
        // pass through unconverted. petName, petId and petDesc are all String, so their positions
        // must match the dialog's constructor.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                PetAlbumCategoryDeatilDialog(
                    mContext,
                    mPetAlbumDetailResponse,
                    petName,
                    isPetState,
                    mPetAlbumCategoryDeatilListener,
                    petId,
                    islevel,
                    petDesc
                )
            )
    }

    /**
     * 展示新入场用户
     */
    fun getNewUserListDialog(
        mContext: Context?,
        mlifecly: Lifecycle?,
        mLiveOnlineListener: GetNewUserListListener?
    ): GetNewUserListDialog? {

        // A null context returns null. It is lifecycle-bound, kept after dismissal and cast back
        // to GetNewUserListDialog, so one instance can be reused while the host lifecycle lasts.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .customHostLifecycle(mlifecly)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(false) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                GetNewUserListDialog(
                    mContext,
                    mLiveOnlineListener
                )
            ) as GetNewUserListDialog
    }


    /**
     * 封号状态下点击预览，展示提示背包清空
     */
    fun clearBackpackBeforePreviewDialog(
        mContext: Context?,
        disUserName: String?, backpackPreviewInfList: List<BackpackPreviewInfListEntity?>?,
        mClearBackpackBeforePreviewListener: ClearBackpackBeforePreviewListener?
    ): BasePopupView? {

        // A null context returns null. disUserName comes before the preview list. The list cast to
        // MutableList changes only the static type, so null elements and a null list pass through.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                ClearBackpackBeforePreviewDialog(
                    mContext,
                    disUserName,
                    backpackPreviewInfList as MutableList<BackpackPreviewInfListEntity>?,
                    mClearBackpackBeforePreviewListener
                )
            )
    }


    /**
     * 直播点击点击cp 是否私聊
     */
    fun cpPmContent(
        mContext: Context?,
        mCpPmContentListener: CpPmContentListener?, chatroomId: String?, chatroomName: String?
    ): BasePopupView? {

        // A null context returns null. The listener is passed before chatroomId and chatroomName.
        // Both ids are nullable Strings forwarded unchanged.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                CpPmContentDialog(
                    mContext, mCpPmContentListener,
                    chatroomId, chatroomName
                )
            )
    }


    /**
     * 再对方私聊保存的房间中选择是否进入该房间
     */
    fun cpPmContentRoomSelect(
        mContext: Context?
    ): BasePopupView? {

        // A null context returns null. CpPmContentSelectRoomDialog gets only the context, with no
        // listener or room data, so the room choice is handled inside that dialog.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                CpPmContentSelectRoomDialog(
                    mContext
                )
            )
    }


    /**
     * 签到信息弹窗
     */
    fun signInDailyDialog(
        mContext: Context?,
        mUserSignInAwardResponse: UserSignInAwardResponse?,
        mSignInListener: SignInListener?
    ): BasePopupView? {

        // A null context returns null. The sign-in award response and the listener go to
        // SignInDailyDialog unchanged, a null response included. Auto focus and the keyboard are
        // off, and dragging is disabled.
        return if (null == mContext) {
            null
        } else XPopup.Builder(mContext)
            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .isViewMode(false)
            .asCustom(
                SignInDailyDialog(
                    mContext,
                    mUserSignInAwardResponse,
                    mSignInListener
                )
            )
    }

}
