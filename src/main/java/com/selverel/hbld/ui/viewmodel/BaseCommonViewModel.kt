/*
 * Wraps the app's server calls for pets, chatrooms, follows, blacklist, tokens, gift panels and
 * battles in an open ViewModel that screen ViewModels can extend. Most calls hand a request object
 * or an inline builder to rxHttpRequestCallBack and return the MutableLiveData it produces, which
 * the caller observes for the result. collectRoom and black build their request inline, setting a
 * suspend onRequest block, a loading type, a loading message and a request code. Upload and
 * download work differently: they launch coroutines in viewModelScope and report progress, success
 * and failure only through the lambdas passed in. enterChatroom and uploadImageFile also pass this
 * ViewModel into their request helpers.
 */
package com.selverel.hbld.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.GoldCoinDataBean
import com.selverel.hbld.data.response.KeyValueEntity
import com.selverel.hbld.data.response.PetBattleProgressResponse
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.SignInBean
import com.selverel.hbld.data.response.UserViewAggregationResponse
import com.selverel.hbld.utils.isEmptyNull
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.wrapper.entity.Progress

open class BaseCommonViewModel : BaseViewModel() {


    /**
     * 收养
     */
    fun petObtainPet(userUID: String?): MutableLiveData<Any> =
        rxHttpRequestCallBack(PetObtainPetCallback(userUID))


    /**
     * 获取宠物信息
     */
    fun petGetPetInfo(
        dstUserId: String,
        userId: String?
    ): MutableLiveData<PetInfoGetInfoBean> =
        rxHttpRequestCallBack(PetGetPetInfoCallback(dstUserId, userId))

    /**
     * Takes no parameters, and the request value is passed to rxHttpRequestCallBack as is, without
     * being built from arguments.
     */
    fun getPetPlayDetail(): MutableLiveData<String> =
        rxHttpRequestCallBack(PetPlayDetailRequest)

    /**
     * 修改宠物昵称
     */
    fun modifyPetNickname(petId: String, customPetName: String): MutableLiveData<Any> =
        rxHttpRequestCallBack(ModifyPetNicknameRequest(petId, customPetName))

    /**
     * 唤醒宠物
     */
    fun wakeUpPet(petId: String): MutableLiveData<Any> =
        rxHttpRequestCallBack(wakeUpPetCallback(petId))

    /**
     * 用户签到
     */
    fun userPetSign(petId: String): MutableLiveData<SignInBean> =
        rxHttpRequestCallBack(petSignCallback(petId))

    /**
     * 查询喂食配置列表信息,构造面板
     */
    fun getCatFoodSettingsConfig(
        dstUserId: String?,
        petId: String?
    ): MutableLiveData<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>>> =
        rxHttpRequestCallBack(CatFoodSettingsConfigRequest(dstUserId, petId))

    /**
     * 喂食
     */
    fun feedPet(
        dstUserId: String?,
        petId: String?,
        catFoodLevel: String?,
        goodCoin: String?,
        count: String?
    ): MutableLiveData<PetInfoGetInfoBean> =
        rxHttpRequestCallBack(FeedPetRequestConfig(dstUserId, petId, catFoodLevel, goodCoin, count))


    /**
     *  查看用户信息
     */
    fun viewUserInfo(
        dstUserId: String?,
    ): MutableLiveData<UserViewAggregationResponse> =
        rxHttpRequestCallBack(
            viewUserInfoCallback(dstUserId)
        )


    /**
     *  进入聊天室
     */
    fun enterChatroom(
        chatroomId: String?,
        playerRecordId: String? = "0",
        fleetInvitationSign: String? = null
    ): MutableLiveData<EnterChatroomInfoResponse> =
        rxHttpRequestCallBack(
            EnterChatroomRequestConfig(
                chatroomId,
                playerRecordId,
                fleetInvitationSign,
                this@BaseCommonViewModel
            )
        )


    /**
     * Differs from getImUserToken only in the request type; both take the same scene enum string
     * and give a KeyValueEntity.
     */
    fun getFlowUserToken(zegoFlowUserTokenSceneEnum: String?): MutableLiveData<KeyValueEntity> =
        rxHttpRequestCallBack(
            FlowUserTokenRequest(zegoFlowUserTokenSceneEnum)
        )


    fun getImUserToken(zegoFlowUserTokenSceneEnum: String?): MutableLiveData<KeyValueEntity> =
        rxHttpRequestCallBack(
            ImUserTokenRequest(zegoFlowUserTokenSceneEnum)
        )

    fun collectRoom(
        chatroomId: String?,
        generalOperateEnum: String?
    ): MutableLiveData<Any> = rxHttpRequestCallBack {
        onRequest {
            // The repository call sits inside the null check, so when iAwaitLiveData is null no
            // request is sent and nothing is posted.
            iAwaitLiveData?.let {
                // await suspends until the repository call completes, and its result becomes the
                // LiveData's value.
                it.value = UserRepository.collectRoom(
                    chatroomId,
                    generalOperateEnum
                ).await()
            }
        }
        // Loading type 1 is shown together with the qty_loading string resource as its message.
        loadingType = 1
        loadingMessage = R.string.qty_loading.getStringExt()
        // The request is tagged with this path-like code, and black uses its own code in the same
        // way.
        requestCode = "chatroom/biz/collect"
    }

    /**
     * 关注 / 取消关注
     */
    fun followFansFollow(userId: String, dstUid: String, isFollow: Boolean)
            : MutableLiveData<Any> =
        rxHttpRequestCallBack(
            FollowFansFollowRequest(userId, dstUid, isFollow)
        )

    /**
     * 上传文件，回调上传进度、上传结果与上传错误
     * @param filePath 需要上传的文件路径
     * @param uploadData 上传进度
     * @param uploadSuccess  上传成功
     * @param uploadError 上传失败
     */
    fun uploadImageFile(
        isPicture: Boolean,
        filePath: String,
        fileCategory: String?,
        uploadData: (Progress) -> Unit = {},
        uploadSuccess: (ApiResponse<String>) -> Unit,
        uploadError: (Throwable) -> Unit = {}
    ) {
        // The upload is tied to viewModelScope, so clearing the ViewModel cancels it. Results
        // arrive only through the lambdas, and the progress and error lambdas default to no-ops.
        viewModelScope.launch {
            // The arguments go in a different order from this method's parameters, so keep them
            // aligned with uploadImageFileRequest's signature when editing.
            uploadImageFileRequest(
                fileCategory,
                this@BaseCommonViewModel,
                filePath,
                isPicture,
                uploadError,
                uploadData,
                uploadSuccess
            )
        }
    }


    fun checkedAndroid_Q(): Boolean {

        // VERSION_CODES.Q is API 29. For example, SDK_INT 28 gives false, while 29 or higher gives
        // true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    }

    /**
     * 将 nonce 写入参数表并返回，参数表为空时返回 null
     */
    internal fun addNonceMap(keyValues: MutableMap<String, in String>?, timeNonce: String): String? {
        // A null map gets nothing written and returns null, so callers can tell from the result
        // whether a nonce was stored.
        return if (keyValues != null) {
            // Any existing "nonce" entry is overwritten. The `in String` bound also accepts maps
            // such as MutableMap<String, Any>.
            keyValues["nonce"] = timeNonce
            timeNonce
        } else return null
    }

    /**
     * 获取礼物面板配置请求入口
     */
    fun giftPanels(): MutableLiveData<GiftPanelAssemblePanel> =
        rxHttpRequestCallBack(
            GiftPanelsRequest
        )


    fun downLoadFile(
        downLoadUrl: String,
        fileName: String,
        downLoadData: (Progress) -> Unit = {},
        downLoadSuccess: (String) -> Unit,
        downLoadError: (Throwable) -> Unit = {}
    ) {
        // Substitutes the current time in milliseconds as a digit string when the given name is
        // empty, so the file always has a save name.
        val saveName = if (fileName.isEmptyNull()) {
            System.currentTimeMillis().toString()
        } else {
            fileName
        }
        viewModelScope.launch {
            // Both the raw fileName, which may be empty, and the substituted saveName are passed,
            // so DownLoadFileFlowAction receives both values.
            DownLoadFileFlowAction(
                fileName,
                downLoadSuccess,
                saveName,
                downLoadUrl,
                downLoadData,
                downLoadError
            ).run()
        }
    }

    /**
     * 黑名单
     */
    fun black(
        dstUid: String?,
        operateEnum: Boolean
    ): MutableLiveData<Any> =
        rxHttpRequestCallBack {
            onRequest {
                // As in collectRoom, the blacklist request runs only when iAwaitLiveData is
                // non-null.
                iAwaitLiveData?.let {
                    // The Boolean maps to the strings the repository takes: true sends "ON" and
                    // false sends "OFF".
                    it.value = UserRepository.black(
                        dstUid,
                        if (operateEnum) "ON" else "OFF"
                    ).await()
                }
            }
            // Uses the same loading type 1 and qty_loading message as collectRoom.
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            // Tags the request with the code "follow-fans/black".
            requestCode = "follow-fans/black"
        }

    /**
     * 获取宠物挑战进度
     */
    fun getBattleProgress(
        userUID: String?,
        petId: String?,
        petBattleLevelEnum: Boolean
    ): MutableLiveData<PetBattleProgressResponse> =
        rxHttpRequestCallBack(
            BattleProgressRequest(userUID, petId, petBattleLevelEnum)
        )

    /**
     * 发起挑战
     */
    fun joinBattle(
        userUID: String?,
        petId: String?,
        petBattleLevelEnum: Boolean,
        count: String?
    ): MutableLiveData<GoldCoinDataBean> =
        rxHttpRequestCallBack(
            JoinBattleRequest(userUID, petId, petBattleLevelEnum, count)
        )


}
