package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.AssignmentStartPlayerOrderResponse
import com.selverel.hbld.data.response.BossSessionRankingResponse
import com.selverel.hbld.data.response.FamilyMemberFlowRewardResponse
import com.selverel.hbld.data.response.FleetRoomBasicDataBean
import com.selverel.hbld.data.response.FleetRoomCreateResponse
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.NobleInfoResponse
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.data.response.PlayerGameAuthInfoResponse
import com.selverel.hbld.data.response.ShenhaoRankPagerResponse
import com.selverel.hbld.utils.dataEncryption256ByMap
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.util.TreeMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Request builders for user, noble, family, fleet room and ranking calls. Each builds a sorted
// parameter map, adds a nonce and signing headers, and returns an Await for the response.
@OptIn(ExperimentalStdlibApi::class)
class UserRepository {

    //绑定用户上麦表情
    fun saveEmoji(
        emojiUrl: String,
    ): Await<Any> {
        // The map holds the same keys and values as the .add calls below, and it is the map that
        // gets signed. A parameter added to only one of the two leaves the signed values out of
        // step with what is sent. TreeMap keeps keys sorted, so the same parameters always come
        // out in the same order whatever the insertion order.
        val map = TreeMap<String, String?>().apply {
            this["emojiUrl"] = emojiUrl
        }
        // The timestamp is read once and handed to both addNonceMap and addCommonHead. Reading
        // currentTimeMillis twice could give two different values.
        val timeNonce = System.currentTimeMillis().toString()
        // Runs before addCommonHead so the map passed there already holds whatever addNonceMap put
        // in.
        addNonceMap(map, timeNonce)
        // The emoji URL is both signed through the map and sent in the body under the same key
        // "emojiUrl".
        val postJson = RxHttp.postJson("user-emoji/add")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("emojiUrl", emojiUrl)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //获取用户游戏信息
    fun getUserGamePlayerAuthInfoIt(
        gameId: String?,
    ): Await<PlayerGameAuthInfoResponse> {
        val map = TreeMap<String, String?>().apply {
            this["gameId"] = gameId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        // This is a GET request, so the parameter added below travels in the query string rather
        // than a JSON body. It is still put in the map and signed like the POST calls.
        val postJson = RxHttp.get("player-auth/get-info")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("gameId", gameId)
            .toAwait(BaseRxHttp.wrapResponseParser<PlayerGameAuthInfoResponse>(typeOf<PlayerGameAuthInfoResponse>().javaType))
    }

    //开启陪玩单
    fun assignmentStartPlayerOrder(
        chatroomId: String,
        gameId: String,
        gameLevelName: String,
        sex: String,
        price: String,
        remark: String
    ): Await<AssignmentStartPlayerOrderResponse> {
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
            this["gameId"] = gameId
            this["gameLevelName"] = gameLevelName
            this["sex"] = sex
            this["price"] = price
            this["remark"] = remark
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        val postJson = RxHttp.postJson("assignment/start-player-order")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .add("gameId", gameId)
            .add("gameLevelName", gameLevelName)
            .add("sex", sex)
            .add("price", price)
            .add("remark", remark)
            .toAwait(BaseRxHttp.wrapResponseParser<AssignmentStartPlayerOrderResponse>(typeOf<AssignmentStartPlayerOrderResponse>().javaType))
    }

    //关闭陪玩单
    fun assignmentEndPlayerOrder(
        chatroomId: String,
        recordId: String,
        endStatus: String,
    ): Await<Any> {
        // endStatus is passed through as a string in both the map and the body, so its value is
        // signed exactly as sent.
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
            this["recordId"] = recordId
            this["endStatus"] = endStatus
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.postJson("assignment/end-assignment-order")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .add("recordId", recordId)
            .add("endStatus", endStatus)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //获取贵族中心信息
    fun getNobleCenterInfo(): Await<NobleInfoResponse> {
        // There are no request parameters. The empty map still goes through addNonceMap and
        // addCommonHead like every other call here.
        val map = TreeMap<String, String?>().apply {
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        val postJson = RxHttp.get("user-info/noble-center-info")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .toAwait(BaseRxHttp.wrapResponseParser<NobleInfoResponse>(typeOf<NobleInfoResponse>().javaType))
    }
    //老板台上麦贡献榜
    fun bossMicSessionRanking(
        pageNum: Int, pageSize: Int,
        chatroomId: String?, bossSessionId: String?
    ): Await<ShenhaoRankPagerResponse<BossSessionRankingResponse>> {
        val map = TreeMap<String, String?>().apply {
            // Ints go into the map as strings but into the JSON body as numbers. For example,
            // pageSize 20 is "20" in the map and 20 in the body.
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = pageSize.toString()
            this["chatroomId"] = chatroomId
            this["bossSessionId"] = bossSessionId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        val postJson = RxHttp.postJson("chatroom/gift-record/boss-mic-session/ranking")
        addCommonHead(postJson, map, timeNonce)
        // typeOf(...).javaType keeps the type argument, so the parser gets
        // ShenhaoRankPagerResponse<BossSessionRankingResponse> rather than an erased raw class.
        // javaType is what the class-level OptIn of ExperimentalStdlibApi is for.
        return postJson
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("chatroomId", chatroomId)
            .add("bossSessionId", bossSessionId)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ShenhaoRankPagerResponse<BossSessionRankingResponse>>(
                    typeOf<ShenhaoRankPagerResponse<BossSessionRankingResponse>>().javaType
                )
            )
    }

    //用户查询家族流水奖励情况
    fun getUserFamilyMemberFlowRewardSituation(
    ): Await<FamilyMemberFlowRewardResponse> {
        // Same as the noble center call: there are no parameters, and only the nonce step and the
        // common headers act on this map.
        val map = TreeMap<String, String?>().apply {
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.get("family/family-user/week-flow/award")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .toAwait(BaseRxHttp.wrapResponseParser<FamilyMemberFlowRewardResponse>(typeOf<FamilyMemberFlowRewardResponse>().javaType))
    }

    //创建房间前获取默认值和分类
    fun createFleetRoomBeforePreviewData(
        categoryId: String?,
    ): Await<FleetRoomBasicDataBean> {
        val map = TreeMap<String, String?>().apply {
            this["categoryId"] = categoryId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.get("chatroom-fleet/create-fleet-before-data")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("categoryId", categoryId)
            .toAwait(BaseRxHttp.wrapResponseParser<FleetRoomBasicDataBean>(typeOf<FleetRoomBasicDataBean>().javaType))
    }

    //创建车队
    fun createFleetRoom(
        chatroomId: String?,
        categoryId: String?,
        roomName: String?,
        fleetRoomType: String?,
        fleetRoomMode: String?,
        fleetRoomTag: String,
        fleetRoomBackgroundIndex: Int,
    ): Await<FleetRoomCreateResponse> {
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
            this["categoryId"] = categoryId
            this["roomName"] = roomName
            this["fleetRoomType"] = fleetRoomType
            this["fleetRoomMode"] = fleetRoomMode
            this["fleetRoomTag"] = fleetRoomTag
            // The map holds the decimal string of the index while the body holds the Int. For
            // example, index 3 becomes "3" here.
            this["fleetRoomBackgroundIndex"] = fleetRoomBackgroundIndex.toString()
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.postJson("chatroom-fleet/create")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .add("categoryId", categoryId)
            .add("roomName", roomName)
            .add("fleetRoomType", fleetRoomType)
            .add("fleetRoomMode", fleetRoomMode)
            .add("fleetRoomTag", fleetRoomTag)
            .add("fleetRoomBackgroundIndex", fleetRoomBackgroundIndex)
            .toAwait(BaseRxHttp.wrapResponseParser<FleetRoomCreateResponse>(typeOf<FleetRoomCreateResponse>().javaType))
    }

    //获取车队房间列表
    fun fleetRooms(
        chatroomId: String?,
        pageNum: Int, pageSize: Int,
    ): Await<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>> {
        // Insertion order here does not matter. The TreeMap iterates keys alphabetically:
        // chatroomId, pageNum, pageSize.
        val map = TreeMap<String, String?>().apply {
            this["pageNum"] = pageNum.toString()
            this["chatroomId"] = chatroomId
            this["pageSize"] = pageSize.toString()
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        // This call signs inline instead of going through addCommonHead. The sign header is
        // dataEncryption256ByMap over the map, and the nonce header reuses the same timeNonce.
        // filterUserIds goes into the body as an empty list but is not in the map, so it is not
        // among the signed values.
        return RxHttp.postJson("chatroom-fleet/fleet-rooms")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(map))
            .add("chatroomId", chatroomId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("filterUserIds", mutableListOf<String?>())
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>>(
                    typeOf<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>>().javaType
                )
            )
    }

    //解散车队房
    fun dissolutionFleetRoom(
        chatroomId: String?,
    ): Await<Any> {
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.postJson("chatroom-fleet/dissolution")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //处于车队房：发送邀请到公屏
    fun sendFleetRoomInvitationMsg(
        chatroomId: String?,
    ): Await<Any> {
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.postJson("chatroom-fleet/invitation")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //触发入口，进入车队房间
    fun goFleetRoom(
        chatroomId: String?,
    ): Await<Any> {
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.postJson("chatroom-fleet/go")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //房间：发送邀请
    fun invitationUserJoinFeltRoom(
        chatroomId: String?,
        dstUserId: String?,
    ): Await<Any> {
        val map = TreeMap<String, String?>().apply {
            this["chatroomId"] = chatroomId
            this["dstUserId"] = dstUserId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        val postJson = RxHttp.postJson("chatroom-fleet/invitation/user/join")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("chatroomId", chatroomId)
            .add("dstUserId", dstUserId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    fun realLoveCpRanking(pageNum: Int, pageSize: Int, disUserId: String?): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        val map = TreeMap<String, String?>().apply {
            this["pageNum"] = pageNum.toString()
            // disUserId is stored and sent under the key "userId". The map key and the body key
            // must stay identical for the signed values to match the request.
            this["userId"] = disUserId
            this["pageSize"] = pageSize.toString()
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        val postJson = RxHttp.postJson("general-ranking/user-real-love-cp-ranking")
        addCommonHead(postJson, map, timeNonce)
        return postJson
            .add("userId", disUserId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<PlatformUserRankingResponse>>(
                    typeOf<ApiGameHallPagerResponse<PlatformUserRankingResponse>>().javaType
                )
            )
    }

}
