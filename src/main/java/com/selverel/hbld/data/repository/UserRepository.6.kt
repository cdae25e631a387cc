package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import com.selverel.hbld.data.response.ChatroomSendGiftFinishResponse
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserPackGroupingResponse
import com.selverel.hbld.utils.dataEncryption256ByMap
import com.selverel.hbld.utils.isEmptyNull
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList
import java.util.TreeMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Required because every method builds its parser type with typeOf(...).javaType.
 */
@OptIn(ExperimentalStdlibApi::class)
class UserRepository {

    /**
     * 用户更新基本信息接口
     */
    fun completeBaseInfo(
        avatar: String?,
        nickname: String?,
        sex: String?,
        birthday: String?,
        autograph: String?
    ): Await<UserInfoBean?> {
        // TreeMap keeps keys in String order, so the signing input does not depend on insertion
        // order. Here it iterates autograph, avatar, birthday, nickname, sex ('u' sorts before
        // 'v'). Null values are allowed; only null keys would throw.
        val maps = TreeMap<String, String?>()
        maps["avatar"] = avatar
        maps["nickname"] = nickname
        maps["sex"] = sex
        maps["birthday"] = birthday
        maps["autograph"] = autograph
        // One timestamp string, e.g. a 13-digit epoch-millisecond value, is read once and reused.
        // A second currentTimeMillis call could differ, so the value passed to addNonceMap and the
        // nonce header would no longer match.
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)

        val mApi = RxHttp.postJson("user-info/complete-base-info")
        // The sign header is computed from maps after addNonceMap has run, so any change to maps
        // must happen before this call.
        val mRxHttpJsonParam = RxHttp.postJson("user-info/complete-base-info")
            .addNonAsciiHeader("sign", maps.dataEncryption256ByMap())
            .add("avatar", avatar)
            .add("nickname", nickname)
            .add("sex", sex)
            .add("birthday", birthday)
            .add("autograph", autograph)
            .addNonAsciiHeader("nonce", timeNonce)
        // typeOf(...).javaType keeps the full generic and nullable type for the parser. javaType
        // needs the ExperimentalStdlibApi opt-in on the class.
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<UserInfoBean?>(typeOf<UserInfoBean?>().javaType))
    }

    /**
     * 退出房间
     */
    fun exitChatroom(chatroomId: String?, didCloseChatroomExit: Boolean): Await<Any?> {
        val maps = TreeMap<String, String?>()
        maps["chatroomId"] = chatroomId
        // The map holds "true" or "false", and the body sends the same text, so signed and sent
        // values agree.
        maps["didCloseChatroomExit"] = didCloseChatroomExit.toString()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/exit-room")
        // addCommonHead gets the finished map, so the body fields added afterwards must carry the
        // same keys and values as maps.
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("didCloseChatroomExit", didCloseChatroomExit.toString())
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 静音,解麦
     */
    fun makeSilence(
        dstUserId: String?,
        micOrder: String?,
        chatroomId: String?,
        generalOperateEnum: String?
    ): Await<Any?> {
        val maps = TreeMap<String, String?>()
        maps["dstUserId"] = dstUserId
        maps["micOrder"] = micOrder
        maps["chatroomId"] = chatroomId
        maps["generalOperateEnum"] = generalOperateEnum
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/silence")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("dstUserId", dstUserId)
            .add("micOrder", micOrder)
            .add("chatroomId", chatroomId)
            .add("generalOperateEnum", generalOperateEnum)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 房间操作日志
     */
    fun chatRoomOperationLogPage(
        pageNum: Int,
        pageSize: Int,
        chatroomId: String?
    ): Await<ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?> {
        val maps = TreeMap<String, String?>()
        // The map stores the decimal text ("1" for pageNum 1), while the body sends the Int
        // itself. The two must stay equal in value.
        maps["pageNum"] = pageNum.toString()
        maps["pageSize"] = pageSize.toString()
        maps["chatroomId"] = chatroomId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/operation/page-log")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("chatroomId", chatroomId)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?>(
                typeOf<ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?>().javaType
            )
        )
    }

    /**
     * 上麦
     */
    fun inviteMic(chatroomId: String, dstUid: String, micOrder: String): Await<Any?> {
        // Non-null parameters here, unlike most methods, so no null value enters the map.
        val maps = TreeMap<String, String?>()
        maps["chatroomId"] = chatroomId
        maps["dstUid"] = dstUid
        maps["micOrder"] = micOrder
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/hold-mic")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUid", dstUid)
            .add("micOrder", micOrder)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 麦位 锁定位, 解锁用户锁定位
     */
    fun lockMic(
        chatroomId: String,
        micOrder: String,
        generalOperateEnum: String
    ): Await<Any?> {
        val maps = TreeMap<String, String?>()
        maps["chatroomId"] = chatroomId
        maps["micOrder"] = micOrder
        maps["generalOperateEnum"] = generalOperateEnum
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)

        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/lock-mic")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("micOrder", micOrder)
            .add("generalOperateEnum", generalOperateEnum)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 下麦, 踢人
     */
    fun underMic(chatroomId: String?, dstUid: String?): Await<Any?> {
        val maps = TreeMap<String, String?>()
        maps["chatroomId"] = chatroomId
        maps["dstUid"] = dstUid
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/under-mic")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUid", dstUid)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 申请上麦等待列表
     */
    fun applyMicWaitList(
        pageNum: Int,
        pageSize: Int,
        chatroomId: String?
    ): Await<ApiGameHallPagerResponse<ChatroomMicWaitListResponse>?> {
        val maps = TreeMap<String, String?>()
        maps["pageNum"] = pageNum.toString()
        maps["pageSize"] = pageSize.toString()
        maps["chatroomId"] = chatroomId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/apply-mic-wait-list")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("chatroomId", chatroomId)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<ChatroomMicWaitListResponse>?>(
                typeOf<ApiGameHallPagerResponse<ChatroomMicWaitListResponse>?>().javaType
            )
        )
    }

    /**
     * 处理申请上麦
     */
    fun ackApplyForMic(
        chatroomId: String?,
        dstUid: String?,
        generalOperateEnum: String
    ): Await<Any?> {
        val maps = TreeMap<String, String?>()
        maps["chatroomId"] = chatroomId
        maps["dstUid"] = dstUid
        maps["generalOperateEnum"] = generalOperateEnum
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/apply-mic/ack")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUid", dstUid)
            .add("generalOperateEnum", generalOperateEnum)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }


    /**
     * 处理邀请上麦
     */
    fun ackMicInvite(ackSign: String?, generalOperateEnum: String): Await<Any?> {
        // ackSign is signed and sent as given. A null value stays in the map as a null entry
        // rather than being dropped.
        val maps = TreeMap<String, String?>()
        maps["ackSign"] = ackSign
        maps["generalOperateEnum"] = generalOperateEnum
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/ack/hold-mic")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("ackSign", ackSign)
            .add("generalOperateEnum", generalOperateEnum)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }

    /**
     * 搜索音乐列表
     *  musicId	歌曲的序列号
     *  musicName	音乐的名字
     */
    fun musicPageList(
        pageNum: Int,
        pageSize: Int,
        musicId: String?,
        musicName: String?
    ): Await<ApiGameHallPagerResponse<MusicResponse>?> {
        // musicId and musicName are both optional filters. They are put into the map even when
        // null, unlike chickenName in sendGift.
        val maps = TreeMap<String, String?>()
        maps["pageNum"] = pageNum.toString()
        maps["pageSize"] = pageSize.toString()
        maps["musicId"] = musicId
        maps["musicName"] = musicName
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("music/list")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("musicId", musicId)
            .add("musicName", musicName)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<MusicResponse>?>(
                typeOf<ApiGameHallPagerResponse<MusicResponse>?>().javaType
            )
        )
    }

    /**
     * 我的资产分组
     */
    fun userPackGrouping(): Await<UserPackGroupingResponse> {
        // No request parameters, so the signing map is empty until addNonceMap runs.
        val maps = TreeMap<String, String?>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        // A GET carries no JSON body, so nothing besides the headers from addCommonHead is
        // attached.
        val mRxHttpJsonParam = RxHttp.get("asset/preview-grouping")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<UserPackGroupingResponse>(typeOf<UserPackGroupingResponse>().javaType)
        )
    }


    /**
     * 送礼物
     */
    fun sendGift(
        combo: Int,
        giftSourceEnum: String,
        dstUidS: ArrayList<Int?>?,
        tag: String,
        giftId: String?,
        chatroomId: String?,
        fullMic: Boolean,
        count: Int,
        chickenName: String?,
    ): Await<ChatroomSendGiftFinishResponse> {
        val maps = TreeMap<String, String?>()
        // Numbers and the Boolean are signed as their toString text, e.g. combo 3 becomes "3" and
        // fullMic false becomes "false", while the body sends the typed values.
        maps["combo"] = combo.toString()
        maps["giftSourceEnum"] = giftSourceEnum
        maps["tag"] = tag
        maps["giftId"] = giftId
        maps["chatroomId"] = chatroomId
        maps["fullMic"] = fullMic.toString()
        maps["count"] = count.toString()
        // chickenName is signed only when isEmptyNull is false. The matching check before the body
        // add keeps the signed and sent key sets equal.
        if (!chickenName.isEmptyNull()) {
            maps["chickenName"] = chickenName
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("room-gift/send")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        // Must use the same condition as the map entry above, or the body and the signature would
        // disagree about chickenName.
        if (!chickenName.isEmptyNull()) {
            mRxHttpJsonParam.add("chickenName", chickenName)
        }
        // Body field order does not matter for the signature, because the map is sorted by key.
        mRxHttpJsonParam.add("combo", combo)
            .add("giftSourceEnum", giftSourceEnum)
            .add("dstUidS", dstUidS)
            .add("tag", tag)
            .add("giftId", giftId)
            .add("chatroomId", chatroomId)
            .add("fullMic", fullMic)
            .add("count", count)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ChatroomSendGiftFinishResponse>(typeOf<ChatroomSendGiftFinishResponse>().javaType)
        )
    }

    /**
     *  清空公屏
     */
    fun publicScreenClear(
        userId: String,
        chatroomId: String,
    ): Await<Any?> {
        val maps = TreeMap<String, String?>()
        maps["userId"] = userId
        maps["chatroomId"] = chatroomId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/public-screen/clear")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        // Body order (chatroomId, userId) differs from map insertion order. The sorted map makes
        // this irrelevant to the signature.
        return mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }
}
