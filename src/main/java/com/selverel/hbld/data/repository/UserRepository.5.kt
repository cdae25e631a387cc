package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ApiPagerResponse
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.data.response.ChatroomMicListResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.KeyValueEntity
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.data.response.UserGiftRecordPackageResponse
import com.selverel.hbld.utils.dataEncryption256ByMap
import com.selverel.hbld.utils.isEmptyNull
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList
import java.util.TreeMap
import kotlin.reflect.javaTypeOf

/**
 * Every call here builds a TreeMap of the request's parameters, adds a time-based nonce to it, and
 * signs it. The same values are then sent in the body or query, so any field added to one side has
 * to be added to the other under the same key.
 */
class UserRepository {

    /**
     * 家族， 同意玩家申请
     */
    fun familyAgreeApplyJoinRequest(id: String, pass: String): Await<Any?> {
        // TreeMap keeps keys in sorted order, so the signing input does not depend on the order of
        // the put calls below.
        val keyValues = TreeMap<String, String>()
        keyValues.put("id", id)
        keyValues.put("pass", pass)
        // One millisecond clock read is used both for the map entry and for the nonce header.
        // Reading the clock twice could give two different values.
        val random = System.currentTimeMillis().toString()
        // This goes before signing so the nonce is inside the signed content. The header added
        // below carries the same string.
        addNonceMap(keyValues, random)
        return RxHttp.postJson("family/audit-apply-join")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("id", id)
            .add("pass", pass)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    fun enterChatroom(
        chatroomId: String,
        playerRecordId: String,
        fleetInvitationSign: String
    ): Await<EnterChatroomInfoResponse?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("playerRecordId", playerRecordId)
        // The invitation sign is optional. When it is empty or null it is left out of both the
        // signed map and the body, so the two stay matched.
        if (!isEmptyNull(fleetInvitationSign)) {
            keyValues.put("fleetInvitationSign", fleetInvitationSign)
        }
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        val entity = RxHttp.postJson("chatroom/biz/enter-room")
        // This receives the map after the nonce has been added, so it sees the full parameter set.
        // The body fields are added after this call.
        addCommonHead(entity, keyValues, random)
        // Same condition as the map entry above. Changing one of these checks without the other
        // makes the signed set differ from the sent set.
        if (!isEmptyNull(fleetInvitationSign)) {
            entity.add("fleetInvitationSign", fleetInvitationSign)
        }
        return entity.add("chatroomId", chatroomId)
            .add("playerRecordId", playerRecordId)
            .toAwait(BaseRxHttp.wrapResponseParser<EnterChatroomInfoResponse?>(javaTypeOf<EnterChatroomInfoResponse?>()))
    }

    /**
     * 房间麦位列表
     */
    fun listMic(
        chatroomId: String
    ): Await<ChatroomMicListResponse?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        val entity = RxHttp.postJson("chatroom/biz/list-mic")
        return entity
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("chatroomId", chatroomId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<ChatroomMicListResponse?>(javaTypeOf<ChatroomMicListResponse?>()))
    }


    /**
     * 房间内收藏
     * 房间id
     */
    fun collectRoom(
        chatroomId: String,
        generalOperateEnum: String
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("generalOperateEnum", generalOperateEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/collect")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("chatroomId", chatroomId)
            .add("generalOperateEnum", generalOperateEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    //人气榜
    fun chatroomInnerUserRanking(
        pageNum: Int,
        pageSize: Int,
        seed: String,
        rankingTypeEnum: String,
        chatroomId: String
    ): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("pageSize", pageSize.toString())
        keyValues.put("seed", seed)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        // These entries come after the nonce entry but before signing, so they are still signed.
        // Their place in the sorted map depends only on their key.
        keyValues.put("rankingTypeEnum", rankingTypeEnum)
        keyValues.put("chatroomId", chatroomId)
        return RxHttp.postJson("general-ranking/inner/ranking/users")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("seed", seed)
            .add("rankingTypeEnum", rankingTypeEnum)
            .add("chatroomId", chatroomId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<PlatformUserRankingResponse>>(
                    javaTypeOf<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()
                )
            )
    }


    //魅力榜
    fun chatroomInnerCharmRanking(
        pageNum: Int,
        pageSize: Int,
        seed: String,
        rankingTypeEnum: String,
        chatroomId: String
    ): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("pageSize", pageSize.toString())
        keyValues.put("seed", seed)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        // Same layout as the popularity ranking above. Only the endpoint path differs.
        keyValues.put("rankingTypeEnum", rankingTypeEnum)
        keyValues.put("chatroomId", chatroomId)
        return RxHttp.postJson("general-ranking/inner/ranking/charms")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("seed", seed)
            .add("rankingTypeEnum", rankingTypeEnum)
            .add("chatroomId", chatroomId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<PlatformUserRankingResponse>>(
                    javaTypeOf<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()
                )
            )
    }

    /**
     * 获取即构用户token
     */
    fun getFlowUserToken(zegoFlowUserTokenSceneEnum: String): Await<KeyValueEntity?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("scene", zegoFlowUserTokenSceneEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        // This is a GET, so "scene" goes out as a query parameter. It is signed under the same
        // key, not under the method's parameter name.
        return RxHttp.get("thirdparty-user-sign/flow/get-user-token")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("scene", zegoFlowUserTokenSceneEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<KeyValueEntity?>(javaTypeOf<KeyValueEntity?>()))
    }

    /**
     * 获取im用户token
     */
    fun getImUserToken(zegoFlowUserTokenSceneEnum: String): Await<KeyValueEntity?> {
        // Same signing and parameters as the flow token call. Only the path differs.
        val keyValues = TreeMap<String, String>()
        keyValues.put("scene", zegoFlowUserTokenSceneEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.get("thirdparty-user-sign/im/get-user-token")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("scene", zegoFlowUserTokenSceneEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<KeyValueEntity?>(javaTypeOf<KeyValueEntity?>()))
    }

    /**
     * 查询用户卡片详细聚合信息
     */
    fun userCardInfo(
        chatroomId: String,
        roomOwner: String,
        dstUid: String,
        userUID: String,
        roomType: String
    ): Await<ChatroomUserCardInfoAggregationResponse?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("roomOwner", roomOwner)
        // The parameters are renamed here: dstUid is signed as "dstUserId" and userUID as
        // "userId". The body below uses the same renamed keys.
        keyValues.put("dstUserId", dstUid)
        keyValues.put("userId", userUID)
        // roomType is optional and is only signed when it is non-empty. The matching body field is
        // added just after the request is created.
        if (!isEmptyNull(roomType)) {
            keyValues.put("roomType", roomType)
        }
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        val infoResponseAwait = RxHttp.postJson("chatroom/biz/user/card-info")
        if (!isEmptyNull(roomType)) {
            infoResponseAwait.add("roomType", roomType)
        }
        return infoResponseAwait.addNonAsciiHeader(
            "sign",
            dataEncryption256ByMap(keyValues)
        )
            .add("chatroomId", chatroomId)
            .add("roomOwner", roomOwner)
            .add("dstUserId", dstUid)
            .add("userId", userUID)
            .addNonAsciiHeader("nonce", random)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ChatroomUserCardInfoAggregationResponse?>(
                    javaTypeOf<ChatroomUserCardInfoAggregationResponse?>()
                )
            )
    }


    /**
     * 房间内 上榜
     */
    fun listTopAuditorium(chatroomId: String): Await<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse?>?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/list/top/audience")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("chatroomId", chatroomId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse?>?>(
                    javaTypeOf<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse?>?>()
                )
            )
    }

    /**
     * 房间内 公屏检测
     */
    fun checkPublicScreen(
        chatroomId: String,
        text: String,
        userId: String
    ): Await<String?> {
        // The user-entered text is part of the signed map, so it must be sent exactly as it was
        // signed.
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("text", text)
        keyValues.put("userId", userId)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/check/public-screen")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("chatroomId", chatroomId)
            .add("text", text)
            .add("userId", userId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(javaTypeOf<String?>()))
    }


    /**
     * 房间在线用户
     */
    fun onlineList(
        chatroomId: String,
        pageNum: Int
    ): Await<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("chatroomId", chatroomId)
        // Page size is fixed at 20, as a string in the map and as "20" in the body. Both must
        // change together.
        keyValues.put("pageSize", "20")
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        // filterUserIds is always sent as an empty list and is not in the signed map.
        val filterUserIds = ArrayList<String>()
        return RxHttp.postJson("chatroom/biz/online-users")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("chatroomId", chatroomId)
            .add("pageNum", pageNum)
            .add("pageSize", "20")
            .add("filterUserIds", filterUserIds)
            .addNonAsciiHeader("nonce", random)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?>(
                    javaTypeOf<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?>()
                )
            )
    }


    /**
     * 麦位上麦或下麦
     * 房间id
     *micOrder 麦位序号
     */
    fun applyForMicOrCancel(
        chatroomId: String,
        micOrder: String,
        generalOperateEnum: String
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("micOrder", micOrder)
        keyValues.put("generalOperateEnum", generalOperateEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/apply-for-mic")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("chatroomId", chatroomId)
            .add("micOrder", micOrder)
            .add("generalOperateEnum", generalOperateEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    /**
     * 用户礼物记录
     *
     */
    fun giftRecord(
        pageNum: Int,
        pageSize: Int,
        month: String,
        direction: String
    ): Await<ApiPagerResponse<UserGiftRecordPackageResponse>> {
        val keyValues = TreeMap<String, String>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("pageSize", pageSize.toString())
        keyValues.put("month", month)
        keyValues.put("direction", direction)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        val entity = RxHttp.postJson("chatroom/gift-record/user-gift-record")
        // The headers go through the shared helper, the same as in enterChatroom. The body fields
        // below must mirror the four signed entries.
        addCommonHead(entity, keyValues, random)
        return entity
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("month", month)
            .add("direction", direction)

            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiPagerResponse<UserGiftRecordPackageResponse>>(
                    javaTypeOf<ApiPagerResponse<UserGiftRecordPackageResponse>>()
                )
            )
    }
}
