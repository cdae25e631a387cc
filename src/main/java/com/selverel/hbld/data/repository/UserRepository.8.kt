@file:OptIn(ExperimentalStdlibApi::class)

package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.BaseContentListBean
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.data.response.HomeSearchPagerResponse
import com.selverel.hbld.data.response.MessageLimitBean
import com.selverel.hbld.data.response.PlatformLevelInfoResponse
import com.selverel.hbld.data.response.PlayerGameUserInfoSimpleResponse
import com.selverel.hbld.data.response.UserProsecutionTypeResponse
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.util.SortedMap
import java.util.TreeMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Request builders for account, chatroom, search, prosecution and emoji calls. Each builder
// puts its parameters in a sorted map, adds the common headers and returns an awaitable that
// unwraps the server response; most of them also add a nonce.
// addNonceMap and addCommonHead are declared elsewhere in this class.
class UserRepository {

    /**
     * 拉黑/取消拉黑
     * @param dstUid 用户
     * @param operateEnum 操作类型
     */
    fun black(dstUid: String?, operateEnum: String): Await<Any?> {
        // TreeMap orders keys by their natural String order, so whatever reads this map sees
        // dstUid before generalOperateEnum, whatever the insertion order. The value type is
        // nullable because dstUid may be null. TreeMap accepts null values; only a null key would
        // throw.
        val map: SortedMap<String, String?> = TreeMap()
        map["dstUid"] = dstUid
        map["generalOperateEnum"] = operateEnum
        // One clock reading serves both addNonceMap and addCommonHead. It is milliseconds since
        // the epoch as a decimal string. Reading the clock twice could give the two calls
        // different values.
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.postJson("follow-fans/black")
            .also {
                // addCommonHead receives the same map and nonce. The map mirrors the body fields
                // added below, so a parameter added or renamed in one place must change in the
                // other too.
                addCommonHead(it, map, timeNonce)
            }
            .add("dstUid", dstUid)
            .add("generalOperateEnum", operateEnum)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 获取自己的聊天室信息
     */
    fun myRoomInfo(): Await<EnterChatroomInfoResponse?> {
        // With no request parameters, this map holds only what addNonceMap puts into it.
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.get("chatroom/biz/room/my")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .toAwait(BaseRxHttp.wrapResponseParser<EnterChatroomInfoResponse?>(typeOf<EnterChatroomInfoResponse?>().javaType))
    }

    /**
     * 获取用户等级信息
     */
    fun platformLevelInfo(): Await<PlatformLevelInfoResponse?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.get("user-info/platform/level-info")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .toAwait(BaseRxHttp.wrapResponseParser<PlatformLevelInfoResponse?>(typeOf<PlatformLevelInfoResponse?>().javaType))
    }

    /**
     * 获取下单列表 玩家
     */
    fun placePlayerOrderList(
        pageNum:Int, pageSize:Int, wantToDo:Int, status:Int
    ): Await<ApiGameHallPagerResponse<PlayerGameUserInfoSimpleResponse>> {
        val map: SortedMap<String, String> = TreeMap()
        // Numbers go into the map as decimal strings, while the body gets the Int itself. For
        // example, pageNum 2 is stored here as "2".
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["wantToDo"] = wantToDo.toString()
        map["status"] = status.toString()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)

        return RxHttp.postJson("open-black/player-order-list")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("wantToDo", wantToDo)
            .add("status", status)
            .toAwait(BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<PlayerGameUserInfoSimpleResponse>>(typeOf<ApiGameHallPagerResponse<PlayerGameUserInfoSimpleResponse>>().javaType))
    }

    /**
     * 接受/取消玩家订单
     */
    fun playerOrderId(
       playerOrderId:Int, isCancel:Boolean
    ):Await<PlatformLevelInfoResponse?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        // Putting this entry after the clock read changes nothing, since TreeMap sorts its keys
        // anyway.
        map["playerOrderId"] = playerOrderId.toString()
        addNonceMap(map, timeNonce)

        // isCancel only picks the endpoint. Both endpoints receive the same playerOrderId body.
        return RxHttp.postJson(if (isCancel) "open-black/cancel-player-order" else "open-black/accept-player-order")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .add("playerOrderId", playerOrderId)
            .toAwait(BaseRxHttp.wrapResponseParser<PlatformLevelInfoResponse?>(typeOf<PlatformLevelInfoResponse?>().javaType))
    }
    /**
     * 注销账号
     */
    fun logOff(): Await<Any?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.postJson("user-info/log-off")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }
    /**
     * 取消注销
     */
    fun cancelLogOff(mobile: String, smsCode: String, uuid: String): Await<Any?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        map["mobile"] = mobile
        map["smsCode"] = smsCode
        map["uuid"] = uuid
        addNonceMap(map, timeNonce)

        return RxHttp.postJson("user-info/cancel/log-off")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .add("mobile", mobile)
            .add("smsCode", smsCode)
            .add("uuid", uuid)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 发送私信
     * @param userId 用户Uid
     * @param dstUid 目标
     * @param content 内容
     * @param contentMsgEnum 消息类型
     */
    fun sendPrivateMsg(userId: String, dstUid: String, content: String, contentMsgEnum: String): Await<MessageLimitBean> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        map["userId"] = userId
        map["dstUid"] = dstUid
        map["content"] = content
        map["contentMsgEnum"] = contentMsgEnum
        addNonceMap(map, timeNonce)

        return RxHttp.postJson("private/msg/send")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .add("userId", userId)
            .add("dstUid", dstUid)
            .add("content", content)
            .add("contentMsgEnum", contentMsgEnum)
            .toAwait(BaseRxHttp.wrapResponseParser<MessageLimitBean>(typeOf<MessageLimitBean>().javaType))
    }

    /**
     * 检查大厅发言文本
     * @param text 检查文本
     */
    fun publicWorld(text: String): Await<String?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        map["text"] = text
        addNonceMap(map, timeNonce)

        return RxHttp.postJson("chatroom/biz/check/public-world")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .add("text", text)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType))
    }

    /**
     * 首页搜索
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param keyword 搜索内容
     * @param isType 是否搜索用户 1  用户  2.房间 0 综合
     */
    fun chatroomSearch(pageNum: Int, pageSize: Int, keyword: String?, isType: Int = 0): Await<HomeSearchPagerResponse<HomeSearchPagerEntity>> {
        val map: SortedMap<String, String?> = TreeMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        // keyword may be null. The map stores it as a null value, and the body sends it as null.
        map["keyword"] = keyword
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp
            .postJson(
                when (isType) {
                    1 -> {
                        "search/user"
                    }
                    2 -> {
                        "search/chatroom"
                    }
                    else -> {
                        "search/overall"
                    }
                }
            )
            .also { addCommonHead(it, map, timeNonce) }
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("keyword", keyword)
            .toAwait(BaseRxHttp.wrapResponseParser<HomeSearchPagerResponse<HomeSearchPagerEntity>>(typeOf<HomeSearchPagerResponse<HomeSearchPagerEntity>>().javaType))
    }

    /**
     * 首页搜索（分页）
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param keyword 搜索内容
     * @param isType 是否搜索用户 1  用户  2.房间 0 综合
     */
    fun chatroomSearchSingle(pageNum: Int, pageSize: Int, keyword: String?, isType: Int = 0): Await<ApiGameHallPagerResponse<HomeSearchPagerEntity>> {
        val map: SortedMap<String, String?> = TreeMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["keyword"] = keyword
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp
            .postJson(when (isType) {
                1 -> {
                    "search/user"
                }
                2 -> {
                    "search/chatroom"
                }
                else -> {
                    "search/overall"
                }
            })
            .also { addCommonHead(it, map, timeNonce) }
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("keyword", keyword)
            .toAwait(BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<HomeSearchPagerEntity>>(typeOf<ApiGameHallPagerResponse<HomeSearchPagerEntity>>().javaType))
    }

    /**
     * 获取举报原因列表
     */
    fun userProsecutionTypes(): Await<BaseContentListBean<UserProsecutionTypeResponse>?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        // This builder does not call addNonceMap, so addCommonHead receives an empty map along
        // with the nonce.
        return RxHttp.get("user/prosecution/types")
                .also {
                    addCommonHead(it, map, timeNonce)
                }
                .toAwait(BaseRxHttp.wrapResponseParser<BaseContentListBean<UserProsecutionTypeResponse>?>(typeOf<BaseContentListBean<UserProsecutionTypeResponse>?>().javaType))
    }

    /**
     * 提交举报
     */
    fun handleProsecution(
          dstUserId: String, prosecutionContent: String, prosecutionTypeId: String?, prosecutionImages: List<String>?, prosecutionDescription: String): Await<Any?> {
        val map: SortedMap<String, String?> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        map["dstUserId"] = dstUserId
        map["prosecutionContent"] = prosecutionContent
        map["prosecutionTypeId"] = prosecutionTypeId
        map["prosecutionDescription"] = prosecutionDescription
        // No addNonceMap call is made here. The map holds only the four string fields, and
        // prosecutionImages goes into the body alone.
        return RxHttp.postJson("user/prosecution/submit")
                .also {
                    addCommonHead(it, map, timeNonce)
                }
                .add("dstUserId", dstUserId)
                .add("prosecutionContent", prosecutionContent)
                .add("prosecutionTypeId", prosecutionTypeId)
                .add("prosecutionImages", prosecutionImages)
                .add("prosecutionDescription", prosecutionDescription)
                .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 获取可以发单的聊天室id
     */
    fun randomGetCanSendOrderRoom(): Await<String?> {
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        // The map stays empty here as well, because no nonce entries are added before
        // addCommonHead.
        return RxHttp.get("chatroom/base/get/can-send-order/room")
                .also {
                    addCommonHead(it, map, timeNonce)
                }
                .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType))
    }


    /**
     * 获取用户表情列表
     */
    fun emojiList(pageNum: Int, pageSize: Int): Await<ApiGameHallPagerResponse<EmojiLibraryResponse>?> {
        val map: SortedMap<String, String> = TreeMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.postJson("user-emoji/list")
                .also {
                    addCommonHead(it, map, timeNonce)
                }
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .toAwait(BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<EmojiLibraryResponse>?>(typeOf<ApiGameHallPagerResponse<EmojiLibraryResponse>?>().javaType))
    }

    /**
     * 删除用户表情
     */
    fun delUserEmoji(id: String): Await<Any?> {
        val map: SortedMap<String, String> = TreeMap()
        map["id"] = id
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.postJson("user-emoji/del")
            .also {
                addCommonHead(it, map, timeNonce)
            }
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

}
