/*
 * Builds the pet features of a base activity from view model requests and popup dialogs.
 * showFeedPetDialog loads pet info, then showHavePet opens a collecting dialog whose listener
 * callbacks start nickname editing, waking, feeding, battles, exchange and other dialogs. Each of
 * these fetches its data from mViewModel and observes it against this activity's lifecycle. Battle
 * end notices arrive on a LiveEventBus channel and go to handlePetBattleEndNotice, which uses
 * currentBattleBatchId, battleBatchNoticeCount and completedBattleBatchId to settle a batch and
 * show its rewards in one reused success dialog. Two helpers request storage permissions, or
 * storage and audio permissions, before running a callback, and onDestroy releases the reused
 * dialog and clears the batch ids.
 */
package com.selverel.hbld.app.base

import android.text.TextUtils
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.StorageExtKt
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.data.response.PetBattleEndNoticeBean
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.data.response.RewardMetadataListBean
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.intereface.CollectingPetListener
import com.selverel.hbld.intereface.FeedPetExchangeListener
import com.selverel.hbld.intereface.FeedPetFeedingListener
import com.selverel.hbld.intereface.FeedPetsListener
import com.selverel.hbld.intereface.FeedSuccessListener
import com.selverel.hbld.intereface.PetBattleFightListener
import com.selverel.hbld.intereface.ResurrectionPetListener
import com.selverel.hbld.ui.activity.WebActivity
import com.selverel.hbld.ui.dialog.ExchangeMallDialog
import com.selverel.hbld.ui.dialog.FeedPetOperDialog
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog
import com.selverel.hbld.ui.dialog.PetBattleDialog
import com.selverel.hbld.ui.dialog.PetSBattleFightListenerSuccessDialog
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.QtyCommonExtKt
import com.selverel.hbld.utils.permission.PermissionCoomonInterceptor
import com.selverel.hbld.utils.toJson

import me.hgj.mvvmhelper.ext.CommExtKt
import me.hgj.mvvmhelper.ext.textString

/**
 * Subclasses supply a view model that extends BaseCommonViewModel, which provides every pet
 * request used below, and the view binding type that BaseActivity receives.
 */
abstract class BaseQtyActivity<VM: BaseCommonViewModel, VB : ViewBinding> : BaseActivity<VM, VB>(){

    /**
     * 判断宠物战斗结果对象
     */
    private var showPetSBattleFightListenerSuccessDialog: PetSBattleFightListenerSuccessDialog?=null
    /**
     * Holds the battle popup while it is open. signDayListener sets it, onDisMissThisDialog sets
     * it back to null, and handlePetBattleEndNotice acts only while it is non-null and showing.
     */
    var petBattleShowDialog : BasePopupView?= null
    // 用于生成喂宠物界面
    fun showFeedPetDialog(disUserId:String?,userId:String?){
        // Both ids must pass the isEmptyNull checks; if either fails, no request is made and no
        // dialog appears. Both ids go through isReplaceOnlyNumber before they reach the view model
        // and showHavePet.
        if(QtyCommonExtKt.isEmptyNull(disUserId)){
            return
        }
        if(QtyCommonExtKt.isEmptyNull(userId)){
            return
        }
        // Each call adds a new observer to the LiveData that petGetPetInfo returns, bound to this
        // activity's lifecycle, and the dialog opens when the info arrives. This method runs again
        // after a pet is obtained or woken, which reopens the dialog with fresh info.
        mViewModel.petGetPetInfo(QtyCommonExtKt.isReplaceOnlyNumber(disUserId), QtyCommonExtKt.isReplaceOnlyNumber(userId))?.observe(this as LifecycleOwner, Observer {
            var isHavePet = false
            // A pet counts as present only when basicPetResponse.petId is non-empty and haveUserId
            // accepts it. A null response or a missing petId leaves isHavePet false.
            if(QtyCommonExtKt.isEmptyNull(it?.basicPetResponse?.petId) == false && QtyCommonExtKt.haveUserId(it?.basicPetResponse?.petId)){
                isHavePet = true
            }
            showHavePet(isHavePet,it,QtyCommonExtKt.isReplaceOnlyNumber(disUserId),QtyCommonExtKt.isReplaceOnlyNumber(userId))
        })
    }

    /**
     * 显示和存在宠物关系的界面对象,也可以用于创建拥有宠物表示已经领养过了
     */
    private fun showHavePet(isHavePet:Boolean = false,mPetInfoGetInfoBean: PetInfoGetInfoBean?,disUserId:String,userId:String){
        // CollectingPetListener handles obtaining a pet, and FeedPetsListener handles every action
        // in the collected-pet dialog. Each callback closes over the disUserId and userId of this
        // call.
        val view = XpopDialogUtils.showCollectingPetsDialog(this,isHavePet,{

        },object : CollectingPetListener {
            override fun getCollectingPetListener(mBaseDialog: BasePopupView?) {
                // When the obtain request replies, the success event is posted, the collecting
                // dialog closes and showFeedPetDialog runs again, so the dialog reopens showing
                // the pet just obtained.
                mViewModel.petObtainPet(QtyCommonExtKt.isReplaceOnlyNumber(disUserId))?.observe(this@BaseQtyActivity,
                    Observer {
                        LiveDataEvent.getPetSuccessEvnet.postValue(true)
                        mBaseDialog?.dismiss()
                        showFeedPetDialog(QtyCommonExtKt.isReplaceOnlyNumber(disUserId),QtyCommonExtKt.isReplaceOnlyNumber(userId))
                    })
            }
        },mPetInfoGetInfoBean, object : FeedPetsListener {
            override fun changeNickNameListener(petId:String?,mBasePop: FeedPetsCollectedDialog?,mNickNameView: TextView?) {
                 // The edit dialog starts with the current nickname text, or with an empty string
                 // when the nickname view is null.
                 XpopDialogUtils.showContentEditDialog(this@BaseQtyActivity,getString(R.string.qty_change_pet_nickname),mNickNameView?.textString() ?: "",getString(R.string.qty_ensure_cancel),
                     getString(R.string.qty_ensure_confirm),object : AgreeOrUnAgreeListener{
                         override fun agreeListener(agree: String?, mBasePopupView: BasePopupView?) {
                             mBasePopupView?.dismiss()
                             // Both the entered text and petId must be non-empty, which is what
                             // makes the !! below hold. The nickname view changes only after the
                             // modify request replies.
                             if(TextUtils.isEmpty(agree) == false && TextUtils.isEmpty(petId) == false){
                                 mViewModel.modifyPetNickname(petId!!,agree!!)?.observe(this@BaseQtyActivity,
                                     Observer {
                                         mNickNameView?.text = QtyCommonExtKt.isEmptyNotNull(agree)
                                     })
                             }
                         }

                         override fun unAgreeListener(baseDialog: BasePopupView?) {
                             baseDialog?.dismiss()
                         }

                     })?.show()
            }

            override fun fHOpreListener(mBasePop: FeedPetsCollectedDialog?,feedPetId:String?,isEx:String?,disUserId:String?,userId:String?) {
                XpopDialogUtils.canResurrectionPetDialog(this@BaseQtyActivity,feedPetId,isEx,object :
                    ResurrectionPetListener {
                    override fun resurrectionPetListener(mBase: BasePopupView?, pedId: String?) {
                        // An empty pet id ends the callback and leaves both dialogs open.
                        if(QtyCommonExtKt.isEmptyNull(pedId)){
                            return
                        }
                        // When wakeUpPet replies, the wake dialog and the collected-pet dialog
                        // close, and showFeedPetDialog reloads the pet using the ids this callback
                        // received.
                        mViewModel.wakeUpPet(QtyCommonExtKt.isEmptyNotNull(pedId))?.observe(this@BaseQtyActivity, Observer {
                            mBase?.dismiss()
                            mBasePop?.dismiss()
                            showFeedPetDialog(disUserId,userId)
                        })

                    }

                })?.show()
            }

            override fun playDetailListener(mBasePop: FeedPetsCollectedDialog?) {
                // Each tap fetches the play details again and opens a new details dialog with
                // them.
                mViewModel.getPetPlayDetail()?.observe(this@BaseQtyActivity, Observer {
                    XpopDialogUtils.showFeedPetPlayDeatilsDialog(this@BaseQtyActivity,it)?.show()
                })
            }

            override fun signDayListener(bean:PetInfoGetInfoBean?,disUserId:String?,userId:String?,petId:String?,mBasePop: FeedPetsCollectedDialog?) {
                // All three ids must be non-empty. An empty one ends the callback before any bus
                // observer is registered or any dialog is shown.
                if (TextUtils.isEmpty(petId)) {
                    return
                }
                if (TextUtils.isEmpty(disUserId)) {
                    return
                }
                if (TextUtils.isEmpty(userId)) {
                    return
                }
                // The bus observer is registered only once per activity. Each call to this
                // listener would otherwise add another observer, handlePetBattleEndNotice would run several times per
                // notice, and the batch count would rise too fast.
                if(isShowPetBattle == false){
                    isShowPetBattle = true
                    //接收透传消息
                    LiveEventBus.get<Any>("sendMessageGetMessage_event")
                        .observe(this@BaseQtyActivity, Observer {
                            // The bus carries Any, so each payload is cast to a nullable
                            // PetBattleEndNoticeBean. A null payload reaches
                            // handlePetBattleEndNotice and is ignored there.
                            val msg = it as PetBattleEndNoticeBean?
                            handlePetBattleEndNotice(msg)
                        })
                }

                // The returned popup is stored in petBattleShowDialog before show is called, so
                // the notice handler can see that the battle dialog is open.
                petBattleShowDialog = XpopDialogUtils.petBattleShowDialog(this@BaseQtyActivity,bean,disUserId,userId,petId,object : PetBattleFightListener{
                    override fun cjgjCheckListener(isCj: Boolean,
                                                   mBase: PetBattleDialog?,
                                                   petBattleId: String?,
                                                   disBattleUserId: String?) {
                        // isCj goes unchanged to both the progress request and the dialog update,
                        // and null is passed where a join result would go.
                        mViewModel.getBattleProgress(disBattleUserId,petBattleId,isCj)?.observe(this@BaseQtyActivity, Observer {
                            mBase?.updataBattleStatus(it,isCj,null)
                        })
                    }

                    override fun czClickListener(disBattleUserId:String?,petBattleId:String?,isCj:Boolean,cycsCount:String?,mBase: PetBattleDialog?) {
                        // Joining chains two requests. After joinBattle replies, a toast confirms
                        // the join, progress is fetched again, and the dialog is updated with both
                        // that progress and the join reply it1.
                        mViewModel.joinBattle(disBattleUserId,petBattleId,isCj,cycsCount)?.observe(this@BaseQtyActivity, Observer { it1 ->
                            QtyCommonExtKt.toastShowBootom(CommExtKt.getStringExt(R.string.qty_join_battle_success))
                            mViewModel.getBattleProgress(disBattleUserId,petBattleId,isCj)?.observe(this@BaseQtyActivity, Observer {
                                mBase?.updataBattleStatus(it,isCj,it1)
                            })
                        })
                    }

                    // Clearing this reference when the dialog closes makes handlePetBattleEndNotice ignore battle
                    // notices until the dialog is shown again.
                    override fun onDisMissThisDialog() {
                        petBattleShowDialog = null
                    }
                })?.show()
            }

            override fun exchangeMallClickListner(petGrowthValue:String?,petId:String?,mBasePop: FeedPetsCollectedDialog?,petPrivilegeDataList: List<PetPrivilegeDataListBean>?) {
                if (TextUtils.isEmpty(petId)) {
                    return
                }
                // When an exchange completes, pet info is reloaded with the outer disUserId and
                // userId of showHavePet. If the reply has a growth value, that value is posted on
                // the pet_exchange_success bus.
                XpopDialogUtils.exchangeMall(petId,this@BaseQtyActivity,this@BaseQtyActivity,petGrowthValue,object : FeedPetExchangeListener{
                    override fun feedExchangeMallListener(mBaseExchangeMallDialog: ExchangeMallDialog?) {
                        mViewModel.petGetPetInfo(QtyCommonExtKt.isReplaceOnlyNumber(disUserId),QtyCommonExtKt.isReplaceOnlyNumber(userId))?.observe(this@BaseQtyActivity, Observer {
                            it?.petGrowthValue?.let { it1 ->
                                LiveEventBus.get("pet_exchange_success",String::class.java).post(it1)
                            }
                        })
                    }
                },petPrivilegeDataList)?.show()
            }

            override fun feedPetHistoryRedListener(petId:String?,mBasePop: FeedPetsCollectedDialog?) {
                XpopDialogUtils.feedPetHistoryRedDialog(this@BaseQtyActivity,this@BaseQtyActivity,petId)?.show()
            }

            override fun userGrowthListener(mBasePop: FeedPetsCollectedDialog?) {
                XpopDialogUtils.userGrowthDialog(this@BaseQtyActivity,this@BaseQtyActivity)?.show()
            }

            override fun checkPetAlbumCategory(mBasePop: FeedPetsCollectedDialog?) {
                XpopDialogUtils.getPetAlbumCategory(this@BaseQtyActivity,this@BaseQtyActivity)?.show()
            }

            override fun reloadRefreshByPetInfoListener(disUserId:String?,userId:String?,mBasePop:FeedPetsCollectedDialog?) {
                // disUserId must be non-null here because of the !!. The reply is handed to the
                // open dialog through setNoticeData, so the dialog is not reopened.
                mViewModel.petGetPetInfo(disUserId!!,userId)?.observe(this@BaseQtyActivity, Observer {
                    mBasePop?.setNoticeData(it)
                })
            }

            override fun feedOpreListener(mBasePop:FeedPetsCollectedDialog?,feedPetId:String?,dstUserId:String?,petPrivilegeDataList: List<PetPrivilegeDataListBean>?){
                // Both the pet id and the target user id must be non-empty before the food
                // settings are fetched.
                if(QtyCommonExtKt.isEmptyNull(feedPetId)){
                    return
                }
                if(QtyCommonExtKt.isEmptyNull(dstUserId)){
                    return
                }
                mViewModel.getCatFoodSettingsConfig(dstUserId,feedPetId)?.observe(this@BaseQtyActivity,
                    Observer {
                        // A null or empty food list ends the observer, so the feeding dialog does
                        // not open.
                        if(it?.content == null || (it.content as List<GetCatFoodSettingsConfigBean>).isNullOrEmpty()){
                            return@Observer
                        }
                        XpopDialogUtils.petFeedOpeDialog(this@BaseQtyActivity,
                            it.content as List<GetCatFoodSettingsConfigBean>,object :
                                FeedPetFeedingListener {
                                override fun feedPetFeedListener(
                                    mPop: FeedPetOperDialog?,
                                    dstUserId:String?,
                                    petId: String?,
                                    catFoodLevel: String?,
                                    goodCoin: String?,
                                    count: String?) {
                                    // Feeding is delegated to feedPet, which also receives the
                                    // collected-pet dialog so that dialog can be refreshed after
                                    // each feed.
                                    feedPet(mPop,dstUserId,petId,catFoodLevel,goodCoin,count,mBasePop)
                                }

                                override fun clickQuestionByTejiCatFeedListener(mPop: FeedPetOperDialog?) {
                                  WebActivity.startWebViewIntent(this@BaseQtyActivity,"https://docs.example/agreements/SpecialPetFoodExplain.html",false,"",true)?.let {
                                      startActivity(it)
                                  }
                                }

                                override fun refreshMaoCatFoodList(mPop: FeedPetOperDialog?) {
                                    // A refresh fetches the settings again with the same ids and
                                    // replaces the list in the open feeding dialog. Because
                                    // content is cast to a nullable MutableList, a null content
                                    // passes null to updateListData.
                                    mViewModel.getCatFoodSettingsConfig(dstUserId,feedPetId)?.observe(this@BaseQtyActivity,
                                        Observer { it2 ->
                                            mPop?.updateListData(it2?.content as MutableList<GetCatFoodSettingsConfigBean>?)
                                        })
                                }
                            },feedPetId,dstUserId,petPrivilegeDataList)?.show()
                    })
            }

        },QtyCommonExtKt.isReplaceOnlyNumber(disUserId),QtyCommonExtKt.isReplaceOnlyNumber(userId))?.show()
    }

    /**
     * 参与完宠物对战之后，判断输赢给主人送礼物
     */
    private fun inJoinGetGiftByBattle(userPetBattleInfos: List<RewardMetadataListBean>?){
        // A null or empty reward list leaves nothing to hand over, so a failure toast is shown
        // instead of the dialog.
        if(userPetBattleInfos.isNullOrEmpty()){
            QtyCommonExtKt.toastShowBootom(
                getString(R.string.qty_con_pet_fail))
            return
        }
        // One success dialog is created on first use and kept. Later calls only load new data into
        // it, and onDestroy destroys it.
        if(showPetSBattleFightListenerSuccessDialog == null){
            showPetSBattleFightListenerSuccessDialog =  XpopDialogUtils.showPetSBattleFightListenerSuccessDialog(this,userPetBattleInfos)
        }else{
            showPetSBattleFightListenerSuccessDialog?.updaLoadData(userPetBattleInfos)
        }
        showPetSBattleFightListenerSuccessDialog?.show()
    }

    /**
     * 喂宠物
     */
    fun feedPet(mPop:FeedPetOperDialog?,dstUserId:String?,petId:String?,catFoodLevel:String?,goodCoin:String?,count:String?,mBasePop:FeedPetsCollectedDialog?){
        // When the feed reply arrives, the steps run in this order: flag a special food change,
        // show a toast, store and broadcast the coin balance, refresh the collected-pet dialog,
        // then open the success dialog.
        mViewModel.feedPet(dstUserId,petId,catFoodLevel,goodCoin,count)?.observe(this@BaseQtyActivity,
            Observer {
                // Only the catFoodLevel "SPECIAL_STUDENT" posts true on the
                // getpetFeedSpeailChange_constant bus. Any other level, including null, posts
                // nothing.
                val isDisableSelect = QtyCommonExtKt.isEmptyNotNull(catFoodLevel) == "SPECIAL_STUDENT"
                if(isDisableSelect){
                    LiveEventBus.get("getpetFeedSpeailChange_constant",Boolean::class.java).post(true)
                }
                QtyCommonExtKt.toastShowBootom(getString(R.string.qty_feed_pet_success))
                // The remaining coin value goes through isReplaceOnlyNumber once for storage under
                // gold_coin_balance and once more for the RECHARGE_ORDER_SUCCESS bus.
                StorageExtKt.getMmkv().putString("gold_coin_balance", QtyCommonExtKt.isReplaceOnlyNumber(it.remainingGoldCoin))
                LiveEventBus.get("RECHARGE_ORDER_SUCCESS",String::class.java).post(QtyCommonExtKt.isReplaceOnlyNumber(it.remainingGoldCoin))
                // 喂宠物成功，把最新宠物信息交给弹窗刷新，没有弹窗时为-1
                val setNoticePetLevelDataData = mBasePop?.setNoticePetLevelDataData(it) ?: -1

                // 返回1时关闭喂宠物对话框
                if(setNoticePetLevelDataData == 1){
                    mPop?.dismiss()
                }
                // The success dialog is told whether setNoticePetLevelDataData returned 1, the
                // same case that closed the feeding dialog. Its callback repeats feedPet with
                // identical arguments unless notFeedAgain is true, and each repeat sends a new
                // request whose reply opens a new success dialog. The current success popup is
                // dismissed in both cases.
                XpopDialogUtils.petFeedOpeSuccessDialog(this@BaseQtyActivity,it.rewardList,object : FeedSuccessListener {
                    override fun mFeedSuccessListener(mFeedSuccessBasePop: BasePopupView?,notFeedAgain:Boolean) {
                        if(notFeedAgain == false){
                            feedPet(mPop,dstUserId,petId,catFoodLevel,goodCoin,count,mBasePop)
                        }
                        mFeedSuccessBasePop?.dismiss()
                    }

                },setNoticePetLevelDataData == 1)?.show()
            })
    }

    /**
     * Id of the batch whose notices are being counted. It is null when no batch is open and goes
     * back to null whenever a batch is settled or replaced.
     */
    private var currentBattleBatchId:String? = null
    /**
     * Number of notices seen for currentBattleBatchId. It starts at 1 with the batch's first
     * notice and is compared against batchTotalCount.
     */
    private var battleBatchNoticeCount:Int = 0
    /**
     * Id of the batch settled most recently. A later notice with this id is dropped, so the same
     * batch does not pay out twice in a row. Only one id is held at a time.
     */
    private var completedBattleBatchId:String? = null
    /**
     * Set once the notice bus observer is added in signDayListener and never reset, so there is at
     * most one registration per activity instance.
     */
    private var isShowPetBattle:Boolean = false

    /**
     * 宠物Bs透传消息，可以根据是否有值是否展示
     */
    private fun handlePetBattleEndNotice(mPetBattleEndNoticeBean: PetBattleEndNoticeBean?){
        if(mPetBattleEndNoticeBean == null){
            return
        }
        // Notices are ignored unless the battle dialog is non-null and showing and the notice
        // lists at least one user entry. This guard is also what makes the !! on
        // userPetBattleInfos below hold.
        if(petBattleShowDialog == null || petBattleShowDialog?.isShow != true || mPetBattleEndNoticeBean.userPetBattleInfos.isNullOrEmpty()){
            return
        }
        // The completed id goes through isEmptyNotNull before the comparison, and a notice whose
        // batch was settled last stops here without a toast or a reward.
        if(QtyCommonExtKt.isEmptyNotNull(completedBattleBatchId) == mPetBattleEndNoticeBean.batchId){
            return
        }
        val totalCount = mPetBattleEndNoticeBean.batchTotalCount
        // currentBattleBatchId is the batch in progress and battleBatchNoticeCount counts its notices. For example,
        // with batchTotalCount 3, the notices count 1, 2 and 3, and the third settles the batch.
        if(currentBattleBatchId == null){
            //代表第一次
            currentBattleBatchId = mPetBattleEndNoticeBean.batchId
            battleBatchNoticeCount = 1
            var isJoin = false
            var mReList:List<RewardMetadataListBean>? = null
            // The loop compares each cleaned userId with getUserUID. The first match marks the
            // current user as present and takes that entry's reward list.
            for (itBs in mPetBattleEndNoticeBean.userPetBattleInfos!!) {
                if(QtyCommonExtKt.isReplaceOnlyNumber(itBs.userId) == QtyCommonExtKt.getUserUID()){
                    isJoin = true
                    mReList = itBs.rewardMetadataList
                    break
                }
            }
            // With a single-notice batch the first notice is also the last, so it settles at once,
            // and so does a first notice that already holds the current user. Otherwise the first
            // notice only opens the batch.
            if(totalCount == 1 || isJoin){
                // 批次id经Gson深拷贝后记为已完成的批次
                completedBattleBatchId = mPetBattleEndNoticeBean.batchId?.let {
                    // The value stored is the batch id written out with toJson and read back as a
                    // String by a newly built Gson. A null batchId leaves completedBattleBatchId
                    // null.
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                        .fromJson<String>(it.toJson(), object : TypeToken<String>() {}.type)
                }
                currentBattleBatchId = null
                // Once the batch is settled without the current user, a toast says so and no
                // reward dialog opens.
                if(isJoin == false){
                    QtyCommonExtKt.toastShowBootom(getString(R.string.qty_not_injoin_this_bs))
                    return
                }
                inJoinGetGiftByBattle(mReList)
                return
            }
        }else{
            //代表已经存在了
            if(QtyCommonExtKt.isEmptyNotNull(currentBattleBatchId) == mPetBattleEndNoticeBean.batchId){
                battleBatchNoticeCount+=1
                var isPlay = false
                var mReList:List<RewardMetadataListBean>? = null
                for (itBs in mPetBattleEndNoticeBean.userPetBattleInfos!!) {
                    if(QtyCommonExtKt.isReplaceOnlyNumber(itBs.userId) == QtyCommonExtKt.getUserUID()){
                        isPlay = true
                        mReList = itBs.rewardMetadataList
                        break
                    }
                }
                // 当前是最后一次了
                if(battleBatchNoticeCount == totalCount){
                    completedBattleBatchId = mPetBattleEndNoticeBean.batchId?.let {
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                            .fromJson<String>(it.toJson(), object : TypeToken<String>() {}.type)
                    }
                    currentBattleBatchId = null
                    if(isPlay == false){
                        QtyCommonExtKt.toastShowBootom(getString(R.string.qty_not_injoin_this_bs))
                        return
                    }
                    inJoinGetGiftByBattle(mReList)
                    return
                }else{
                    // 还没到最后一次，但已经参与，直接结算这一批次
                    if(isPlay){
                        completedBattleBatchId = mPetBattleEndNoticeBean.batchId?.let {
                            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                                .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                .create()
                                .fromJson<String>(it.toJson(), object : TypeToken<String>() {}.type)
                        }
                        currentBattleBatchId = null
                        inJoinGetGiftByBattle(mReList)
                    }
                    return
                }

            }else{
                // 批次id不同时，清空当前批次后重新处理
                if(QtyCommonExtKt.isEmptyNull(currentBattleBatchId) == false){
                    currentBattleBatchId = null
                    handlePetBattleEndNotice(mPetBattleEndNoticeBean)
                }
            }
        }
    }
    /**
     * 获取存储权限
     */
    fun getPermissionByKaihei(positiveAction: () -> Unit = {}) {
        // All five permissions must already be granted for the action to run at once. Otherwise
        // all five are requested together through PermissionCoomonInterceptor.
        if (XXPermissions.isGranted(
                this,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Permission.WRITE_EXTERNAL_STORAGE
            )) {
            positiveAction.invoke()
        }else {
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionCoomonInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant runs nothing and shows no message.
                        if (!allGranted) {
                            return
                        }
                        positiveAction.invoke()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // When the user chose not to be asked again, the library's permission
                        // settings page opens for the denied permissions. Otherwise a failure
                        // toast is shown, and in neither case does the action run.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(this@BaseQtyActivity, permissions)
                        } else {
                            QtyCommonExtKt.toastShowBootom(
                                this@BaseQtyActivity.getString(R.string.qty_get_permission_fail)
                            )
                        }
                    }
                })
        }
    }

    /**
     * 获取存储和录音权限
     */
    fun getSaveAndRecordAudiodPermission(positiveAction: () -> Unit = {}) {
        // Same flow as getPermissionByKaihei with RECORD_AUDIO added, so the action needs all six
        // permissions to be granted.
        if (XXPermissions.isGranted(
                this,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Permission.RECORD_AUDIO,
                Permission.WRITE_EXTERNAL_STORAGE
            )) {
            positiveAction.invoke()
        } else {
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionCoomonInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            return
                        }
                        positiveAction.invoke()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(this@BaseQtyActivity, permissions)
                        } else {
                            QtyCommonExtKt.toastShowBootom(
                                this@BaseQtyActivity.getString(R.string.qty_get_permission_fail)
                            )
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reused success dialog is destroyed and its reference dropped. The batch ids are
        // cleared so no batch state outlives the activity, while isShowPetBattle and
        // petBattleShowDialog are left as they are.
        if(showPetSBattleFightListenerSuccessDialog != null){
            showPetSBattleFightListenerSuccessDialog?.destroy()
            showPetSBattleFightListenerSuccessDialog = null
        }
        completedBattleBatchId = null
        currentBattleBatchId = null
    }
}
