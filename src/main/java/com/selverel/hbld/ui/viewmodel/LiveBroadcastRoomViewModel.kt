/*
 * Backs the live room screen by turning room, mic, gift, emoji and fleet-room actions into server
 * requests. Most methods wrap one UserRepository call in the rxHttpRequestCallBack DSL and return
 * the nullable MutableLiveData it hands back; the awaited result is written into iAwaitLiveData.
 * Paged lists each keep a public page counter, reset to 1 on refresh and advanced after an awaited
 * page, and some also set a loading type, loading text and requestCode. Boolean switches are
 * mostly turned into "ON"/"OFF" strings before reaching the repository. The nested Function1
 * classes hold the same request setup as objects with captured arguments.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.data.response.ChatroomMicListResponse
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import com.selverel.hbld.data.response.ChatroomSendGiftFinishResponse
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.data.response.ClearBackpackGroupingAggResponse
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.FleetRoomBasicDataBean
import com.selverel.hbld.data.response.FleetRoomCreateResponse
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.NewUserResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserPackGroupingResponse
import com.selverel.hbld.utils.isEmptyNull
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * Counters and mCacheData are instance state, so they keep their values for as long as this view
 * model lives, across every call made on it.
 */
class LiveBroadcastRoomViewModel : BaseCommonViewModel(){
    /**
     * One counter per paged list, each starting at 1. A counter is read inside its list's
     * onRequest when the request runs, and its increment sits after the await, so a throwing await
     * leaves it unchanged and the next call asks for the same page again.
     */
    var pageIndex = 1//在线列表
    var pageRiziIndex = 1//日志
    var applyMicWaitListIndex = 1//麦位等候
    var musicListIndex = 1//音乐列表
    var useremojiListIndex = 1//个人表情
    var carListIndex = 1//车队房列表
    var newUserIndex = 1//新用户列表
    var searchListUserIndex = 1//搜索用户列表

    /** What a public-screen send leaves for the next one: the @-target and the scroll-to-bottom flag. */
    val mCacheData = CacheData()

    /**
     * A plain mutable holder whose fields default to null and false; mCacheData is a val, so the
     * instance stays fixed while its two fields are overwritten in place.
     */
    class CacheData(var chatroomPermissionsInfoList: UserInfoBean? = null, var isForcedBottom: Boolean = false)


    /**
     * 获取房间麦位列表
     */
    fun listMic(
        chatroomId: String?
    ) = rxHttpRequestCallBack<ChatroomMicListResponse> {
        // Only onRequest is set; because of the safe call, the result is stored only when
        // iAwaitLiveData is non-null.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.listMic(chatroomId).await()
        }
    }

    /**
     * 获取房间用户操作卡片信息
     */
    fun userCardInfo(
        chatroomId: String?,
        roomOwner: String?,
        dstUid: String?,
        userUID: String?,
        roomType: String?
    ) = rxHttpRequestCallBack<ChatroomUserCardInfoAggregationResponse> {
        // All five arguments go to UserRepository.userCardInfo unchanged and in the same order;
        // roomOwner is a String here, while enterAfterData takes it as an Int.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.userCardInfo(chatroomId, roomOwner, dstUid, userUID, roomType).await()
        }
    }

    /**
     * 获取聊天室贡献榜
     */
    fun listTopAuditorium(chatroomId: String?) = rxHttpRequestCallBack<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>> {
        // The result type is a pager wrapper, but no counter is kept and no page number is sent,
        // so every call asks for the same data.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.listTopAuditorium(chatroomId).await()
        }
    }

    //公屏检查
    fun checkPublicScreen(chatroomId: String?, text: String?, userId: String?) = rxHttpRequestCallBack<String> {
        // The DSL is typed to String, so whatever the repository returns for the checked text is
        // what lands in iAwaitLiveData.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.checkPublicScreen(chatroomId, text, userId).await()
        }
    }

    /**
     * The return type is written out because rxHttpRequestCallBack below has no explicit type
     * argument and infers it from this declared type.
     */
    fun onlineList(isRefresh: Boolean, chatroomId: String?): MutableLiveData<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>>? {
        if (isRefresh) {
            // Example: a refresh sends page 1 and leaves pageIndex at 2; the next non-refresh call
            // sends page 2 and leaves it at 3.
            pageIndex = 1
        }
        return rxHttpRequestCallBack {
            // pageIndex is read when this lambda runs, not when onlineList is called, so the page
            // sent is whatever the counter holds at that moment.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.onlineList(chatroomId, pageIndex).await()
                pageIndex++
            }
        }
    }

    /**
     * 上下麦
     */
    fun applyForMicOrCancel(chatroomId: String?, micOrder: String?, generalOperateEnum: String?, isNeedNotice: Boolean = false) = rxHttpRequestCallBack<Any> {
        // isNeedNotice defaults to false; it travels with the request as intentData.
        ApplyForMicOrCancelCallback(isNeedNotice, chatroomId, micOrder, generalOperateEnum)(this)
    }

    //邀请下麦
    fun underMic(
        chatroomId: String?,
        dstUid: String?
    ) = rxHttpRequestCallBack<Any> {
        // Only the chatroom and target user are sent; no mic order is passed here, unlike
        // inviteMic.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.underMic(chatroomId, dstUid).await()
        }
    }

    //同意或拒绝邀请上麦
    fun ackMicInvite(
        ackSign: String?,
        generalOperateEnum: Boolean
    ) = rxHttpRequestCallBack<Any> {
        // true becomes "ON" and false "OFF"; the repository receives the string, not the Boolean.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.ackMicInvite(ackSign, if (generalOperateEnum) "ON" else "OFF").await()
        }
    }

    //邀请上麦
    fun inviteMic(
        chatroomId: String,
        dstUid: String,
        micOrder: String
    ) = rxHttpRequestCallBack<Any> {
        // All three parameters are non-null, so callers must resolve them before calling; micOrder
        // is passed as a String.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.inviteMic(chatroomId, dstUid, micOrder).await()
        }
    }

    /**
     * 禁言和解禁
     *
     */
    fun makeSilence(
        dstUserId: String?,
        micOrder: String?,
        chatroomId: String?,
        generalOperateEnum: String?
    ) = rxHttpRequestCallBack<Any> {
        // generalOperateEnum is forwarded as the caller's string, unlike the Boolean variants
        // nearby that are mapped to "ON"/"OFF".
        onRequest = {
            iAwaitLiveData?.value = UserRepository.makeSilence(dstUserId, micOrder, chatroomId, generalOperateEnum).await()
        }
    }

    /**
     * 获取房间操作日志
     */
    fun chatRoomOperationLogPage(
        isRefresh: Boolean,
        pageSize: Int,
        chatroomId: String?
    ): MutableLiveData<ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>>? {
        if (isRefresh) {
            // Only the page number resets; pageSize comes from the caller on every call, so it may
            // differ from page to page.
            pageRiziIndex = 1
        }
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.chatRoomOperationLogPage(pageRiziIndex, pageSize, chatroomId).await()
                pageRiziIndex++
            }
            // These three settings are handed to the DSL as given; the message is resolved from
            // the qty_loading string resource each time this block runs.
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/operation/page-log"
        }
    }

    /**
     * 麦位锁定或解锁
     */
    fun lockMic(
        chatroomId: String,
        micOrder: String,
        generalOperateEnum: Boolean
    ) = rxHttpRequestCallBack<Any> {
        // Boolean maps to "ON" for true and "OFF" for false before the call.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.lockMic(chatroomId, micOrder, if (generalOperateEnum) "ON" else "OFF").await()
        }
    }

    /***
     * 申请等待列表
     */
    fun applyMicWaitList(
        isRefresh: Boolean,
        pagerNumber: Int,
        chatroomId: String?
    ): MutableLiveData<ApiGameHallPagerResponse<ChatroomMicWaitListResponse>>? {
        if (isRefresh) {
            // Example: after two loaded pages applyMicWaitListIndex is 3; a refresh sets it back
            // to 1 before the request block is built.
            applyMicWaitListIndex = 1
        }
        return rxHttpRequestCallBack {
            // pagerNumber goes in the second slot, after the counter, the same position where the
            // other paged calls pass pageSize.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.applyMicWaitList(applyMicWaitListIndex, pagerNumber, chatroomId).await()
                applyMicWaitListIndex++
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/apply-mic-wait-list"
        }
    }

    /***
     * 处理麦位申请
     */
    fun ackApplyForMic(
        chatroomId: String?,
        dstUid: String?,
        generalOperateEnum: Boolean
    ) = rxHttpRequestCallBack<Any> {
        // The accept/refuse choice reaches the repository as "ON" or "OFF", never as a Boolean.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.ackApplyForMic(chatroomId, dstUid, if (generalOperateEnum) "ON" else "OFF").await()
        }
    }

    //获取音乐列表
    fun musicPageList(
        isRefresh: Boolean,
        pageSize: Int,
        musicId: String?,
        musicName: String?
    ): MutableLiveData<ApiGameHallPagerResponse<MusicResponse>>? {
        if (isRefresh) {
            // A refresh resets only musicListIndex; the musicId and musicName filters are taken
            // fresh from each call and may be null.
            musicListIndex = 1
        }
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.musicPageList(musicListIndex, pageSize, musicId, musicName).await()
                musicListIndex++
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "music/list"
        }
    }

    //获取用户的背包分组信息
    fun userPackGrouping() = rxHttpRequestCallBack<UserPackGroupingResponse> {
        // Takes no arguments and keeps no counter, so each call asks for the full grouping again.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.userPackGrouping().await()
        }
    }

    //送礼
    fun sendGift(
        combo: Int,
        giftSourceEnum: String,
        selectUserId: ArrayList<Int>?,
        tag: String,
        giftId: String?,
        chatroomId: String?,
        fullMic: Boolean,
        count: Int,
        chickenName: String?
    ) = rxHttpRequestCallBack<ChatroomSendGiftFinishResponse> {
        // All nine arguments are forwarded in declared order; selectUserId is a nullable list of
        // Int ids while chatroomId is a nullable String.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.sendGift(combo, giftSourceEnum, selectUserId, tag, giftId, chatroomId, fullMic, count, chickenName).await()
        }
    }

    //清空公屏
    fun publicScreenClear(
        userId: String,
        chatroomId: String
    ) = rxHttpRequestCallBack<Any> {
        // Both ids are non-null, so the caller must have them resolved before asking for the
        // clear.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.publicScreenClear(userId, chatroomId).await()
        }
    }

    //公屏开关设置
    fun publicScreenSwitch(
        chatroomId: String,
        generalOperateEnum: Boolean
    ) = rxHttpRequestCallBack<Any> {
        // true sends "ON", false sends "OFF".
        onRequest = {
            iAwaitLiveData?.value = UserRepository.publicScreenSwitch(chatroomId, if (generalOperateEnum) "ON" else "OFF").await()
        }
    }

    //邀请配置开关
    fun inviterConfigSwitch(
        isAgreeEnter: Boolean,
        isSwitch: Boolean,
        chatroomId: String?
    ) = rxHttpRequestCallBack<Any> {
        // Two independent switches: isAgreeEnter picks "ENTER_ROOM" when true and
        // "INVITE_AUDIENCE" when false, and isSwitch picks "ON" or "OFF"; for example (false,
        // true) sends INVITE_AUDIENCE with ON.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.inviterConfigSwitch(
                chatroomId, if (isAgreeEnter) "ENTER_ROOM" else "INVITE_AUDIENCE", if (isSwitch) "ON" else "OFF"
            ).await()
        }
    }

    //清空麦上星级
    fun clearUserMicStar(
        chatroomId: String,
        dstUserId: Int
    ) = rxHttpRequestCallBack<Any> {
        // This inline version sets only onRequest; LiveBroadcastRoomViewModelClearUserMicStar1
        // makes the same repository call but also sets loading fields and a requestCode.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.clearUserMicStar(chatroomId, dstUserId).await()
        }
    }

    //获取进入房间后的数据
    fun enterAfterData(
        chatroomId: String,
        roomOwner: Int,
        roomType: String
    ) = rxHttpRequestCallBack<EnterChatroomAfterEdgeDataResponse> {
        // roomOwner is an Int here, while userCardInfo takes a String for the same name.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.enterAfterData(chatroomId, roomOwner, roomType).await()
        }
    }

    //设置或取消管理员
    fun operateAdmin(
        chatroomId: String,
        dstUid: String,
        generalOperateEnum: Boolean
    ) = rxHttpRequestCallBack<Any> {
        // Granting or removing is expressed as "ON" or "OFF" from the Boolean.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.operateAdmin(chatroomId, dstUid, if (generalOperateEnum) "ON" else "OFF").await()
        }
    }

    //操作房间用户
    fun operationUser(
        chatroomId: String,
        dstUid: String,
        generalOperateEnum: Boolean,
        chatroomOperationUserEnum: Int
    ) = rxHttpRequestCallBack<Any> {
        // Unlike most switches in this class, generalOperateEnum stays a Boolean and
        // chatroomOperationUserEnum an Int; both go through without conversion.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.operationUser(chatroomId, dstUid, generalOperateEnum, chatroomOperationUserEnum).await()
        }
    }

    /**
     * Takes no chatroom id; paging runs on useremojiListIndex with the caller's pageSize.
     */
    fun emojiList(
        isRefresh: Boolean,
        pageSize: Int
    ): MutableLiveData<ApiGameHallPagerResponse<EmojiLibraryResponse>>? {
        if (isRefresh) {
            useremojiListIndex = 1
        }
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.emojiList(useremojiListIndex, pageSize).await()
                useremojiListIndex++
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "user-emoji/list"
        }
    }

    /**
     * Makes the same repository call as LiveBroadcastRoomViewModelDelUserEmoji1, but without its
     * loading settings or requestCode.
     */
    fun delUserEmoji(
        id: String
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.delUserEmoji(id).await()
        }
    }

    /**
     * emojiUrl is non-null and is passed as the only argument.
     */
    fun saveEmoji(
        emojiUrl: String
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.saveEmoji(emojiUrl).await()
        }
    }

    /**
     * endStatus is a caller-supplied String passed straight through, with no mapping.
     */
    fun assignmentEndPlayerOrder(
        chatroomId: String,
        recordId: String,
        endStatus: String
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.assignmentEndPlayerOrder(chatroomId, recordId, endStatus).await()
        }
    }

    /**
     * categoryId may be null here, whereas
     * LiveBroadcastRoomViewModelCreateFleetRoomBeforePreviewData1 requires it non-null.
     */
    fun createFleetRoomBeforePreviewData(categoryId: String?) = rxHttpRequestCallBack<FleetRoomBasicDataBean> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.createFleetRoomBeforePreviewData(categoryId).await()
        }
    }

    /**
     * fleetRoomTag and fleetRoomBackgroundIndex are non-null while the other strings may be null;
     * all seven go to the repository in declared order.
     */
    fun createFleetRoom(
        chatroomId: String?,
        categoryId: String?,
        roomName: String?,
        fleetRoomType: String?,
        fleetRoomMode: String?,
        fleetRoomTag: String,
        fleetRoomBackgroundIndex: Int
    ) = rxHttpRequestCallBack<FleetRoomCreateResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.createFleetRoom(chatroomId, categoryId, roomName, fleetRoomType, fleetRoomMode, fleetRoomTag, fleetRoomBackgroundIndex).await()
        }
    }

    fun fleetRooms(
        isRefresh: Boolean,
        chatroomId: String?
    ): MutableLiveData<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>>? {
        if (isRefresh) {
            // Example: after three loaded pages carListIndex is 4; a refresh puts it back to 1
            // before the request is built.
            carListIndex = 1
        }
        return rxHttpRequestCallBack {
            // The page comes from carListIndex, which advances only after a successful await. Pages
            // hold ten rooms, as in FleetRoomsRequest.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.fleetRooms(chatroomId, carListIndex, 10).await()
                carListIndex++
            }
        }
    }

    /**
     * Takes only the room id and keeps no state.
     */
    fun dissolutionFleetRoom(
        chatroomId: String?
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.dissolutionFleetRoom(chatroomId).await()
        }
    }

    /**
     * One nullable chatroom id is the whole request; nothing is cached afterwards.
     */
    fun sendFleetRoomInvitationMsg(
        chatroomId: String?
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.sendFleetRoomInvitationMsg(chatroomId).await()
        }
    }

    /**
     * Takes only the room id; the typed result is Any.
     */
    fun goFleetRoom(
        chatroomId: String?
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.goFleetRoom(chatroomId).await()
        }
    }

    fun userToSearch(
        isRefresh: Boolean,
        pageSize: Int,
        keyword: String?
    ): MutableLiveData<ApiGameHallPagerResponse<HomeSearchPagerEntity>>? {
        if (isRefresh) {
            // The reset runs before the keyword check, so a refresh with an empty keyword still
            // sets searchListUserIndex to 1.
            searchListUserIndex = 1
        }
        // 关键字为空时直接返回空列表，不发起请求
        if (isEmptyNull(keyword)){
            // A new LiveData that already holds its value is returned at once, so observers get an
            // empty page without any request, and the counter is not advanced.
            val data = MutableLiveData<ApiGameHallPagerResponse<HomeSearchPagerEntity>>()
            // The second constructor argument is the current searchListUserIndex, which is 1 right
            // after a refresh.
            data.value = ApiGameHallPagerResponse(ArrayList<HomeSearchPagerEntity>(), searchListUserIndex)
            return data
        }
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.chatroomSearchSingle(searchListUserIndex, pageSize, keyword, 1).await()
                searchListUserIndex++
            }
            // Of the paged loaders here, only this one passes its isRefresh flag on to the DSL as
            // isRefreshRequest.
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Both ids may be null and are forwarded as given.
     */
    fun invitationUserJoinFeltRoom(
        chatroomId: String?,
        dstUserId: String?
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.invitationUserJoinFeltRoom(chatroomId, dstUserId).await()
        }
    }

    fun getNewUserList(
        isRefresh: Boolean,
        chatroomFamilyId: String?
    ): MutableLiveData<ApiGameHallPagerResponse<NewUserResponse>>? {
        // Refresh resets newUserIndex; the list is keyed by chatroomFamilyId rather than by a
        // chatroom id.
        if (isRefresh) {
            newUserIndex = 1
        }
        return rxHttpRequestCallBack {
            // The page comes from newUserIndex, which advances only after a successful await. Pages
            // hold ten users, as in NewUserListRequest.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getNewUserList(chatroomFamilyId, newUserIndex, 10).await()
                newUserIndex++
            }
        }
    }

    /**
     * Keyed by chatroomId, while clearBackpack below is keyed by the target user's dstUid.
     */
    fun clearBackpackBeforePreview(
        chatroomId: String?
    ) = rxHttpRequestCallBack<ClearBackpackGroupingAggResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.clearBackpackBeforePreview(chatroomId).await()
        }
    }

    /**
     * Only dstUid is sent; no chatroom id goes with this request.
     */
    fun clearBackpack(
        dstUid: String?
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.clearBackpack(dstUid).await()
        }
    }

    /**
     * images may be null and the list is passed as given; price travels as a String.
     */
    fun saveApply(
        id: String?,
        chatroomId: String?,
        content: String?,
        price: String?,
        images: List<String>?
    ) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.saveApply(id, chatroomId, content, price, images).await()
        }
    }

    /**
     * Implements Function1 over HttpRequestCallBackDsl, so an instance can be passed to
     * rxHttpRequestCallBack as its setup block; the constructor fields keep the arguments until
     * invoke runs.
     */
    class LiveBroadcastRoomViewModelClearUserMicStar1(
        private val chatroomId: String,
        private val dstUserId: Int
    ) :
        Function1<HttpRequestCallBackDsl<Any>, Unit> {
        override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
            // onRequest is assigned first and the loading fields and requestCode after, all on the
            // DSL object passed in.
            rxHttpRequestCallBack.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData
                    ?.value = UserRepository.clearUserMicStar(
                    chatroomId,
                    dstUserId
                ).await()
            }
            rxHttpRequestCallBack.loadingType = 1
            rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
            rxHttpRequestCallBack.requestCode = "chatroom/biz/clear/user-star"
        }
    }

    /**
     * All string arguments are non-null here, unlike the createFleetRoom method, which accepts
     * nullable ones.
     */
    class LiveBroadcastRoomViewModelCreateFleetRoom1(
        private val chatroomId: String,
        private val categoryId: String,
        private val roomName: String,
        private val fleetRoomType: String,
        private val fleetRoomMode: String,
        private val fleetRoomTag: String,
        private val fleetRoomBackgroundIndex: Int,
    ) :
        Function1<HttpRequestCallBackDsl<FleetRoomCreateResponse>, Unit> {
        /**
         * Sets the same request as createFleetRoom plus a loading type, loading text and
         * requestCode.
         */
        override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<FleetRoomCreateResponse>) {
            rxHttpRequestCallBack.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData
                    ?.value = UserRepository.createFleetRoom(
                    chatroomId,
                    categoryId,
                    roomName,
                    fleetRoomType,
                    fleetRoomMode,
                    fleetRoomTag,
                    fleetRoomBackgroundIndex,
                ).await()
            }
            rxHttpRequestCallBack.loadingType = 1
            rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
            rxHttpRequestCallBack.requestCode = "chatroom-fleet/create"
        }
    }

    /**
     * Holds only categoryId, non-null, for the preview request made when invoke runs.
     */
    class LiveBroadcastRoomViewModelCreateFleetRoomBeforePreviewData1(
        private val categoryId: String,
    ) :
        Function1<HttpRequestCallBackDsl<FleetRoomBasicDataBean>, Unit> {
        override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<FleetRoomBasicDataBean>) {
            rxHttpRequestCallBack.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData
                    ?.value = UserRepository.createFleetRoomBeforePreviewData(
                    categoryId
                ).await()
            }
            rxHttpRequestCallBack.loadingType = 1
            rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
            rxHttpRequestCallBack.requestCode = "chatroom-fleet/create-fleet-before-data"
        }
    }

    /**
     * Captures the emoji id and sets it into onRequest together with the loading fields.
     */
    class LiveBroadcastRoomViewModelDelUserEmoji1(private val id: String) :
        Function1<HttpRequestCallBackDsl<Any>, Unit> {
        override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
            rxHttpRequestCallBack.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData
                    ?.value = UserRepository.delUserEmoji(id).await()
            }
            rxHttpRequestCallBack.loadingType = 1
            rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
            rxHttpRequestCallBack.requestCode = "user-emoji/del"
        }
    }

    /**
     * chatroomId is non-null here, while the dissolutionFleetRoom method accepts null.
     */
    class LiveBroadcastRoomViewModelDissolutionFleetRoom1(private val chatroomId: String) :
        Function1<HttpRequestCallBackDsl<Any>, Unit> {
        override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
            rxHttpRequestCallBack.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData
                    ?.value = UserRepository.dissolutionFleetRoom(
                    chatroomId
                ).await()
            }
            rxHttpRequestCallBack.loadingType = 1
            rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
            rxHttpRequestCallBack.requestCode = "chatroom-fleet/dissolution"
        }
    }
}
