/*
 * Runs the pet features for a fragment. It loads a user's pet, opens the collecting or feeding
 * dialog, and sends each dialog callback to a view-model request, observing the LiveData result
 * with this fragment as lifecycle owner. Feeding goes from the feed-option dialog to feedPet, then
 * to a success dialog that can call feedPet again with the same arguments. Battles start in
 * signDayListener, which opens the battle dialog and subscribes to end-of-round notices on the
 * event bus. handlePetBattleEndNotice uses the three batch fields and petBattleShowDialog to
 * decide when a batch is finished and whether to show rewards, and onDestroyView clears the batch
 * ids.
 */
package com.selverel.hbld.app.base

import android.text.TextUtils
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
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
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toJson
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.textString

/**
 * 宠物系列方法
 **/
abstract class BaseQtyFragment<VM : BaseCommonViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>() {
    //当前追打批次
    private var currentBattleBatchId:String?=null
    //当前追打次数
    private var battleBatchNoticeCount:Int=0
    //已完成的追打批次
    private var completedBattleBatchId:String?=null
    //当前宠物对战Dialog
    var petBattleShowDialog : BasePopupView?=null
    /**
     * Makes sure the battle-end event is subscribed only once, so each notice reaches handlePetBattleEndNotice a
     * single time however often the battle dialog is opened.
     */
    private var isShowPetBattle : Boolean=false
    /**
     * Created on the first reward display and reused after that, so later batches refill the same
     * dialog through updaLoadData instead of building a new one.
     */
    private var showPetSBattleFightListenerSuccessDialog : PetSBattleFightListenerSuccessDialog? = null
    /**
     * Returns without a request when either id is empty. The dialog's isHavePet flag is true only
     * when the returned petId is non-empty and haveUserId accepts it. Other flows call this again
     * after they change the pet, so the dialog is rebuilt from fresh data.
     */
    fun showFeedPetDialog(disUserId: String?, userId: String?){
        if(isEmptyNull(disUserId))return
        if(isEmptyNull(userId))return
        // The non-null assertions rest on the two emptiness checks above.
        mViewModel.petGetPetInfo(disUserId!!, userId!!)?.observe(this) { it ->
            showHavePet(!isEmptyNull(it?.basicPetResponse?.petId) && haveUserId(it?.basicPetResponse?.petId), it, disUserId, userId)
        }
    }
    /**
     * Builds the collecting dialog with one listener for obtaining a pet and one FeedPetsListener
     * for every action inside the dialog. Each action issues its own view-model request and reacts
     * when the LiveData emits.
     */
    private fun showHavePet(isHavePet: Boolean=false, mPetInfoGetInfoBean: PetInfoGetInfoBean?, disUserId: String, userId: String){
        val mBasePop = XpopDialogUtils.showCollectingPetsDialog(activity, isHavePet,{}, object : CollectingPetListener{
            override fun getCollectingPetListener(mBaseDialog: BasePopupView?) {
                // Once the obtain request emits, it posts the success event, closes the collecting
                // dialog and reopens the flow through showFeedPetDialog, so the new dialog
                // reflects the pet now being owned.
                mViewModel.petObtainPet(disUserId)?.observe(this@BaseQtyFragment){
                    LiveDataEvent.getPetSuccessEvnet.postValue(true)
                    mBaseDialog?.dismiss()
                    showFeedPetDialog(disUserId, userId)
                }
            }

        }, mPetInfoGetInfoBean, object : FeedPetsListener {
            override fun changeNickNameListener(petId: String?, mBasePop: FeedPetsCollectedDialog?, mNickNameView: TextView?) {
                XpopDialogUtils.showContentEditDialog(activity, getString(R.string.qty_change_pet_nickname), mNickNameView?.textString()?:"", getString(R.string.qty_ensure_cancel), getString(R.string.qty_ensure_confirm), object : AgreeOrUnAgreeListener{
                    override fun agreeListener(mTextStr: String?, mBasePopupView: BasePopupView?) {
                        mBasePopupView?.dismiss()
                        // The edit dialog is already dismissed, so empty text or an empty pet id
                        // closes it without any request and the label stays unchanged.
                        if(TextUtils.isEmpty(mTextStr) || TextUtils.isEmpty(petId)){
                            return
                        }
                        mViewModel.modifyPetNickname(petId!!, mTextStr!!)?.observe(this@BaseQtyFragment){
                            // The label changes only after the request emits, and it shows the
                            // text the user entered, not a value read back from the response.
                            mNickNameView?.setText(isEmptyNotNull(mTextStr))
                        }
                    }

                    override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                        mBasePopupView?.dismiss()
                    }

                })?.show()
            }

            override fun feedOpreListener(
                mBasePop: FeedPetsCollectedDialog?,
                feedPetId: String?,
                dstUserId: String?,
                petPrivilegeDataList: List<PetPrivilegeDataListBean>?
            ) {
                // Both ids must be non-empty before the feed options are fetched.
                if(isEmptyNull(feedPetId))return
                if(isEmptyNull(dstUserId))return
                // The feed-option dialog opens only when the config list is non-empty. An empty or
                // null list shows nothing and gives no message.
                mViewModel.getCatFoodSettingsConfig(dstUserId, feedPetId)?.observe(this@BaseQtyFragment){ it ->
                    if(!it?.content.isNullOrEmpty()) {
                        XpopDialogUtils.petFeedOpeDialog(
                            activity,
                            it?.content,
                            object : FeedPetFeedingListener {
                                override fun feedPetFeedListener(
                                    mPop: FeedPetOperDialog?,
                                    dstUserId: String?,
                                    petId: String?,
                                    catFoodLevel: String?,
                                    goodCoin: String?,
                                    count: String?,
                                ) {
                                    // The collected dialog is passed along so feedPet can push the
                                    // new level data into it and can repeat the feed.
                                    feedPet(mPop, dstUserId, petId, catFoodLevel, goodCoin, count,mBasePop)
                                }

                                override fun refreshMaoCatFoodList(mPop: FeedPetOperDialog?) {
                                    // Re-requests the same config with the ids of the outer feed
                                    // action and replaces the open dialog's list. The cast assumes
                                    // the content is a mutable list of config beans.
                                    mViewModel.getCatFoodSettingsConfig(dstUserId, feedPetId)
                                        ?.observe(this@BaseQtyFragment) { it2 ->
                                            mPop?.updateListData(it2?.content as MutableList<GetCatFoodSettingsConfigBean>?)
                                        }
                                }
                                override fun clickQuestionByTejiCatFeedListener(mPop: FeedPetOperDialog?) {
                                    // Opens the explanation page for the special food level in
                                    // WebActivity. The returned intent is started only when it is
                                    // non-null.
                                    WebActivity.startWebViewIntent(activity,"https://docs.example/agreements/SpecialPetFoodExplain.html",false,"",activity = true)?.apply {
                                        startActivity(this)
                                    }
                                }
                            }, feedPetId, dstUserId, petPrivilegeDataList
                        )?.show()
                    }
                }
            }

            override fun fHOpreListener(mBasePop: FeedPetsCollectedDialog?, feedPetId: String?, isEx: String?, disUserId: String?, userId: String?) {
                // The dialog receives the pet id and the isEx flag unchanged, and only its confirm
                // callback is handled here.
                XpopDialogUtils.canResurrectionPetDialog(mActivity , feedPetId, isEx, object : ResurrectionPetListener{
                    override fun resurrectionPetListener(mBase: BasePopupView?, pedId: String?) {
                        if(isEmptyNull(pedId))return
                        // After the wake-up request emits, both the resurrection dialog and the
                        // collected dialog are dismissed and the flow reopens through
                        // showFeedPetDialog, so the pet's state is loaded again.
                        mViewModel.wakeUpPet(isEmptyNotNull(pedId))?.observe(this@BaseQtyFragment){
                            mBase?.dismiss()
                            mBasePop?.dismiss()
                            showFeedPetDialog(disUserId, userId)
                        }
                    }

                })?.show()
            }

            override fun playDetailListener(mBasePop: FeedPetsCollectedDialog?) {
                mViewModel.getPetPlayDetail()?.observe(this@BaseQtyFragment){ it ->
                    XpopDialogUtils.showFeedPetPlayDeatilsDialog(activity, it)?.show()
                }
            }
            override fun signDayListener(bean: PetInfoGetInfoBean?, disUserId: String?, userId: String?, petId: String?, mBasePop: FeedPetsCollectedDialog?) {
                // All three ids must be non-empty, otherwise no battle dialog opens and the bus is
                // not subscribed.
                if(TextUtils.isEmpty(petId))return
                if(TextUtils.isEmpty(disUserId))return
                if(TextUtils.isEmpty(userId))return
                if(!isShowPetBattle){
                    isShowPetBattle = true
                    // The observer is tied to this fragment's lifecycle, and every notice it
                    // receives goes through handlePetBattleEndNotice.
                    LiveEventBus.get<PetBattleEndNoticeBean>("sendMessageGetMessage_event").observe(this@BaseQtyFragment){
                        handlePetBattleEndNotice(it)
                    }
                }
                // Keeping this reference matters because handlePetBattleEndNotice acts only while
                // it is non-null and showing.
                petBattleShowDialog = XpopDialogUtils.petBattleShowDialog(activity, bean,disUserId,userId,petId,object : PetBattleFightListener{
                    override fun cjgjCheckListener(isCj:Boolean,mBase: PetBattleDialog?, petBattleId: String?, disBattleUserId: String?) {
                        // Fetches progress for the mode picked by isCj and refreshes the dialog
                        // without a join response, which is why the third argument is null.
                        val battleProgress = mViewModel.getBattleProgress(disBattleUserId,petBattleId,isCj)
                        battleProgress?.observe(this@BaseQtyFragment){ it ->
                            mBase?.updataBattleStatus(it,isCj,null)
                        }
                    }

                    override fun czClickListener(
                        disBattleUserId: String?,
                        petBattleId: String?,
                        isCj: Boolean,
                        cycsCount: String?,
                        mBase: PetBattleDialog?
                    ) {
                        // When the join succeeds, progress is fetched again and the join response
                        // is handed to the dialog together with the fresh progress.
                        mViewModel.joinBattle(disBattleUserId,petBattleId,isCj,cycsCount)?.observe(this@BaseQtyFragment){body->
                            toastShowBootom(getStringExt(R.string.qty_join_battle_success))
                            val battleProgress = mViewModel.getBattleProgress(disBattleUserId,petBattleId,isCj)
                            battleProgress?.observe(this@BaseQtyFragment){ it ->
                                mBase?.updataBattleStatus(it,isCj,body)
                            }
                        }
                    }

                    // Clearing this reference makes handlePetBattleEndNotice ignore notices until a new battle dialog
                    // is shown.
                    override fun onDisMissThisDialog() {
                        petBattleShowDialog = null
                    }

                })?.show()
            }

            override fun exchangeMallClickListner(
                petGrowthValue: String?,
                petId: String?,
                mBasePop: FeedPetsCollectedDialog?,
                petPrivilegeDataList: List<PetPrivilegeDataListBean>?
            ) {
                if(TextUtils.isEmpty(petId))return
                // Opens the exchange mall for this pet, passing the current growth value and the
                // privilege list.
                XpopDialogUtils.exchangeMall(petId,activity, activity, petGrowthValue = petGrowthValue, object : FeedPetExchangeListener{
                    override fun feedExchangeMallListener(mBaseExchangeMallDialog: ExchangeMallDialog?) {
                        // After an exchange, pet info is reloaded with digit-only versions of the
                        // outer ids, and the new growth value is broadcast on the bus. A null
                        // growth value posts nothing.
                        mViewModel.petGetPetInfo(isReplaceOnlyNumber(disUserId),isReplaceOnlyNumber(userId))?.observe(this@BaseQtyFragment){
                            if(it?.petGrowthValue==null)return@observe
                            LiveEventBus.get("pet_exchange_success", String::class.java).post(it.petGrowthValue)
                        }
                    }

                }, petPrivilegeDataList = petPrivilegeDataList)?.show()
            }

            override fun feedPetHistoryRedListener(petId: String?, mBasePop: FeedPetsCollectedDialog?) {
                val mBase = XpopDialogUtils.feedPetHistoryRedDialog(activity, activity, petId = petId)
                mBase?.show()
            }

            override fun userGrowthListener(mBasePop: FeedPetsCollectedDialog?) {
                val mBase = XpopDialogUtils.userGrowthDialog(activity, activity)
                mBase?.show()
            }

            override fun checkPetAlbumCategory(mBasePop: FeedPetsCollectedDialog?) {
                val mBase = XpopDialogUtils.getPetAlbumCategory(activity, activity)
                mBase?.show()
            }

            override fun reloadRefreshByPetInfoListener(disUserId: String?, userId: String?, mBasePop: FeedPetsCollectedDialog?) {
                // Refreshes the open collected dialog in place with new pet info instead of
                // rebuilding it, unlike showFeedPetDialog.
                mViewModel.petGetPetInfo(disUserId!!, userId)?.observe(this@BaseQtyFragment){ it ->
                    mBasePop?.setNoticeData(it)
                }
            }


        }, disUserId, userId)?.show()
    }
    /**
     * 参加追打
     */
    private fun inJoinGetGiftByBattle(userPetBattleInfos: List<RewardMetadataListBean>?){
        //如果礼物列表有数据
        if(!userPetBattleInfos.isNullOrEmpty()) {
            // The dialog is built lazily on the first reward list. After that the same instance
            // gets the new rewards before it is shown again.
            if (showPetSBattleFightListenerSuccessDialog == null) {
                showPetSBattleFightListenerSuccessDialog = XpopDialogUtils.showPetSBattleFightListenerSuccessDialog(activity, userPetBattleInfos)
            } else {
                showPetSBattleFightListenerSuccessDialog?.updaLoadData(userPetBattleInfos)
            }
            showPetSBattleFightListenerSuccessDialog?.show()
        }else{
            // An empty or null reward list means the user took part but got no rewards, so only
            // the failure toast appears.
            toastShowBootom(getString(R.string.qty_con_pet_fail))
        }
    }
    /**
     * 喂养宠物
     */
    private fun feedPet(
        mPop: FeedPetOperDialog?,
        dstUserId:String?,
        petId:String?,
        catFoodLevel:String?,
        goodCoin:String?,
        count:String?
        ,mBasePop: FeedPetsCollectedDialog?
    ){
        // Each call sends one feed request with these exact arguments. Repeat feeds reuse them
        // unchanged through the success dialog.
        mViewModel.feedPet(dstUserId,
            petId,
            catFoodLevel,
            goodCoin,
            count
        )?.observe(this){
            // Only the special food level posts the change event. Other levels skip it.
            if(isEmptyNotNull(catFoodLevel)=="SPECIAL_STUDENT")LiveEventBus.get("getpetFeedSpeailChange_constant", Boolean::class.java).post(true)
            toastShowBootom(getString(R.string.qty_feed_pet_success))
            // The remaining coin balance is reduced to digits, saved to mmkv and broadcast on the
            // recharge event, so any screen that shows the balance can update.
            mmkv.putString("gold_coin_balance", isReplaceOnlyNumber(it.remainingGoldCoin))
            LiveEventBus.get("RECHARGE_ORDER_SUCCESS",String::class.java).post(isReplaceOnlyNumber(it.remainingGoldCoin))
            // The result is -1 when there is no collected dialog. A value of 1 closes the
            // feed-option dialog and is passed to the success dialog as true.
            var isRepeatFeed = mBasePop?.setNoticePetLevelDataData(it)?:-1
            if(isRepeatFeed==1) {
                mPop?.dismiss()
            }
            XpopDialogUtils.petFeedOpeSuccessDialog(activity,it.rewardList,object : FeedSuccessListener{
                override fun mFeedSuccessListener(mFeedSuccessBasePop: BasePopupView?, notFeedAgain: Boolean) {
                    if(!notFeedAgain){
                        // A repeat feed starts a new request only after the user answers the
                        // success dialog, so repeats are chained through callbacks and do not pile
                        // up on the stack.
                        feedPet(mPop, dstUserId, petId, catFoodLevel, goodCoin, count,mBasePop)
                    }
                    mFeedSuccessBasePop?.dismiss()
                }

            },isRepeatFeed == 1)?.show()
        }
    }
    /**
     * 礼物追打的操作
     */
    private fun handlePetBattleEndNotice(mPetBattleEndNoticeBean: PetBattleEndNoticeBean?){
        // A null notice is ignored.
        mPetBattleEndNoticeBean?:run {
            return@handlePetBattleEndNotice
        }
        // Notices that arrive while no battle dialog is showing are dropped, not queued, so the
        // rounds they report are not counted toward the current batch.
        if(petBattleShowDialog==null || petBattleShowDialog?.isShow==false)return
        val userPetBattleInfos = mPetBattleEndNoticeBean.userPetBattleInfos
        if(userPetBattleInfos.isNullOrEmpty())return
        // Any notice for the batch last closed is ignored. This is how early settlement stops the
        // remaining rounds of that batch from being handled.
        if(isEmptyNotNull(completedBattleBatchId)==mPetBattleEndNoticeBean.batchId)return
        val batchTotalCount = mPetBattleEndNoticeBean.batchTotalCount
        // First notice of a batch: record it and count one. For example, with batchTotalCount 3
        // for batch A, this notice sets the count to 1 and returns without showing anything unless
        // the batch has only one round or the notice already includes the user.
        if(currentBattleBatchId==null){
            currentBattleBatchId = mPetBattleEndNoticeBean.batchId
            battleBatchNoticeCount = 1
            // The user counts as taking part when some entry's userId, reduced to digits, equals
            // userUID. Rewards come from the first such entry.
            val userPetBattleInfosFirst = userPetBattleInfos.firstOrNull { (isReplaceOnlyNumber(it?.userId)==userUID)}
            val rewardMetadataList = userPetBattleInfosFirst?.rewardMetadataList
            val isInjoin = (userPetBattleInfosFirst!=null)
            // A single-round batch is complete on its first notice, and a first notice that
            // includes the user settles it early as a later one would, so it is closed here
            // instead of waiting for a second notice.
            if(batchTotalCount==1 || isInjoin){
                // The batch id goes through JSON and Gson back to a String and is stored as the
                // completed batch that the check above compares against.
                completedBattleBatchId = mPetBattleEndNoticeBean.batchId?.let {
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                        .fromJson<String>(it.toJson(), object : TypeToken<String>() {}.type)
                }
                currentBattleBatchId = null
                // When a single-round batch ends without the user, a toast explains it and no
                // reward dialog opens.
                if(!isInjoin){
                    toastShowBootom(getString(R.string.qty_not_injoin_this_bs))
                    return
                }
                inJoinGetGiftByBattle(rewardMetadataList)
            }
            return
        }
        // A later notice for the same batch adds one to the count. For example, with
        // batchTotalCount 3, the second notice makes it 2 and the third makes it 3, which closes
        // the batch.
        if(isEmptyNotNull(currentBattleBatchId)==mPetBattleEndNoticeBean.batchId){
            battleBatchNoticeCount++
            val userPetBattleInfosFirst = userPetBattleInfos.firstOrNull { (isReplaceOnlyNumber(it?.userId)==userUID)}
            val rewardMetadataList = userPetBattleInfosFirst?.rewardMetadataList
            val isInjoin = (userPetBattleInfosFirst!=null)
            // Reaching the total closes the batch whether or not the user took part. Only the
            // message shown afterwards depends on participation.
            if(battleBatchNoticeCount==batchTotalCount){
                completedBattleBatchId = mPetBattleEndNoticeBean.batchId?.let {
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                        .fromJson<String>(it.toJson(), object : TypeToken<String>() {}.type)
                }
                currentBattleBatchId = null
                if(!isInjoin){
                    toastShowBootom(getString(R.string.qty_not_injoin_this_bs))
                    return
                }
                inJoinGetGiftByBattle(rewardMetadataList)
                return
            }
            // Before the last round, a notice without the user changes nothing but the count. A
            // notice that includes the user closes the batch early and shows its rewards.
            if(!isInjoin) return
            completedBattleBatchId = mPetBattleEndNoticeBean.batchId?.let {
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()
                    .fromJson<String>(it.toJson(), object : TypeToken<String>() {}.type)
            }
            currentBattleBatchId = null
            inJoinGetGiftByBattle(rewardMetadataList)
            return
        }
        // A notice for a different batch drops the unfinished one and is handled again as a first
        // notice. This recurses only once, because currentBattleBatchId is null on the second call.
        if(!isEmptyNull(currentBattleBatchId)){
            currentBattleBatchId=null
            // The batch record was cleared just above, so this call follows the first-notice path
            // for the new batch.
            handlePetBattleEndNotice(mPetBattleEndNoticeBean)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing both ids keeps a recreated view from dropping or miscounting notices of a batch
        // that was tracked before. The counter needs no reset because the next first notice sets
        // it to 1.
        completedBattleBatchId=null
        currentBattleBatchId=null
    }

}
