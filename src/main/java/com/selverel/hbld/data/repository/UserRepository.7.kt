package com.selverel.hbld.data.repository

import android.annotation.SuppressLint
import com.selverel.hbld.data.response.AdminEntityBean
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ApiListPagerResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.ListBean
import com.selverel.hbld.data.response.PlayGameInfos
import com.selverel.hbld.data.response.UserGiftWallResponse
import com.selverel.hbld.data.response.WxPayEntity
import java.util.TreeMap
import kotlin.reflect.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// Request builders for chatroom, payment, pet and gift-wall endpoints. Each one collects its
// parameters in a sorted map that, together with a timestamp nonce, feeds the common request
// headers, and returns an awaitable call.
public class UserRepository  {


    @SuppressLint("CheckResult")
    fun publicScreenSwitch(
        chatroomId: String,
        generalOperateEnum: String
    ): Await<Any?> {
        // The TreeMap keeps the keys sorted, so the order of the puts below does not matter:
        // chatroomId always comes before generalOperateEnum.
        val keyValues = TreeMap<String, String>()
        keyValues["generalOperateEnum"] = generalOperateEnum
        keyValues["chatroomId"] = chatroomId

        // The nonce is read once so the map and the headers get the same string. It is the current
        // time in milliseconds as decimal text.
        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/public-screen/switch")
        // The return value of addCommonHead is not used. Headers reach the request only through
        // the param object passed in, which is why the function suppresses CheckResult.
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        // Body fields are added after the headers. Each add returns the param, so the chain is
        // assigned back to the same variable.
        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("generalOperateEnum", generalOperateEnum)

        // javaTypeOf keeps the full Kotlin type for the parser. With Any?, whatever the wrapped
        // data is, including null, is accepted.
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    @SuppressLint("CheckResult")
    fun clearUserMicStar(
        chatroomId: String,
        dstUserId: Int
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        // The map holds the id as text while the body sends it as a JSON number. For example, 42
        // becomes "42" in the map and 42 in the body.
        keyValues["dstUserId"] = dstUserId.toString()
        keyValues["chatroomId"] = chatroomId

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/clear/user-star")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUserId", dstUserId)

        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    @SuppressLint("CheckResult")
    fun enterAfterData(
        chatroomId: String,
        roomOwner: Int,
        roomType: String
    ): Await<EnterChatroomAfterEdgeDataResponse> {
        val keyValues = TreeMap<String, String>()
        keyValues["roomOwner"] = roomOwner.toString()
        keyValues["chatroomId"] = chatroomId
        keyValues["roomType"] = roomType

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/enter-room/after")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("roomOwner", roomOwner)
            .add("roomType", roomType)

        // The parser is built for EnterChatroomAfterEdgeDataResponse, so the caller gets that type
        // when the call is awaited.
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<EnterChatroomAfterEdgeDataResponse>(javaTypeOf<EnterChatroomAfterEdgeDataResponse>())
        )
    }


    @SuppressLint("CheckResult")
    fun createOrder(payChannel: String, amount: Int): Await<WxPayEntity> {
        val keyValues = TreeMap<String, String>()
        keyValues["payChannel"] = payChannel
        // amount is stored as text in the map but added to the body as an Int. For example, 600
        // goes into the map as "600".
        keyValues["amount"] = amount.toString()

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("pay-order/create")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("payChannel", payChannel)
            .add("amount", amount)

        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<WxPayEntity>(javaTypeOf<WxPayEntity>()))
    }

    @SuppressLint("CheckResult")
    fun editChatroomInfo(
        chatroomId: String,
        roomName: String,
        categoryId: String,
        roomCover: String,
        roomIntro: String,
        roomBackground: String
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        keyValues["chatroomId"] = chatroomId
        keyValues["roomName"] = roomName
        keyValues["categoryId"] = categoryId
        keyValues["roomCover"] = roomCover
        keyValues["roomIntro"] = roomIntro
        keyValues["roomBackground"] = roomBackground

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/base/edit")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("roomName", roomName)
            .add("categoryId", categoryId)
            .add("roomCover", roomCover)
            .add("roomIntro", roomIntro)
            .add("roomBackground", roomBackground)

        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }

    @SuppressLint("CheckResult")
    fun operateAdmin(
        chatroomId: String,
        dstUid: String,
        generalOperateEnum: String,
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        keyValues["chatroomId"] = chatroomId
        keyValues["dstUid"] = dstUid
        keyValues["generalOperateEnum"] = generalOperateEnum

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/operate-admin")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUid", dstUid)
            .add("generalOperateEnum", generalOperateEnum)

        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }

    @SuppressLint("CheckResult")
    fun listChatroomManager(
        chatroomId: String
    ): Await<ListBean<AdminEntityBean>?> {
        val keyValues = TreeMap<String, String>()
        keyValues["chatroomId"] = chatroomId

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/list/managers")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)

        // javaTypeOf keeps the AdminEntityBean argument of ListBean at runtime, which a class
        // literal would erase. The result type is nullable, so a null data field does not fail the
        // parse.
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ListBean<AdminEntityBean>?>(javaTypeOf<ListBean<AdminEntityBean>?>())
        )
    }



    @SuppressLint("CheckResult")
    fun operationUser(
        chatroomId: String,
        dstUid: String,
        generalOperateEnum: Boolean,
        chatroomOperationUserEnum: Int
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        keyValues["chatroomId"] = chatroomId
        keyValues["dstUid"] = dstUid
        // true maps to "ON" and false to "OFF". The body at the add below uses the same mapping,
        // so the two must be changed together.
        keyValues["generalOperateEnum"] = if (generalOperateEnum) "ON" else "OFF"
        // Only codes 0, 2 and 3 are mapped. Any other value, 1 included, leaves
        // chatroomOperationUserEnum out of the map entirely.
        when(chatroomOperationUserEnum){
            0->{
                keyValues["chatroomOperationUserEnum"]="PULL_BLACK"
            }
            2->{
                keyValues["chatroomOperationUserEnum"]="BAN_K_WORDS"
            }
            3->{
                keyValues["chatroomOperationUserEnum"]="KICK_OUT"
            }
        }

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/pbk")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUid", dstUid)
            .add("generalOperateEnum", if (generalOperateEnum) "ON" else "OFF")
            .add(
                "chatroomOperationUserEnum",
            when (chatroomOperationUserEnum) {
                    // These labels must stay identical to the ones put into the map above for the
                    // same codes.
                    0 -> {
                        "PULL_BLACK"
                    }

                    2 -> {
                        "BAN_K_WORDS"
                    }

                    3 -> {
                        "KICK_OUT"
                    }

                    else -> {
                        // For an unmapped code, the body still carries the field, with a null
                        // value, while the map has no entry for it.
                        null
                    }
                }
            )



        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }

    @SuppressLint("CheckResult")
    fun listOperateUser(
        pageNum: Int,
        pageSize: Int,
        chatroomId: String?,
        operationUserEnum: String?
    ): Await<ApiListPagerResponse<AdminEntityBean>> {
        // This map allows null values. A null chatroomId or operationUserEnum is stored as a null
        // entry, and the same null is added to the body.
        val keyValues = TreeMap<String, String?>()
        // Page numbers go into the map as text and into the body as numbers. For example, pageNum
        // 1 and pageSize 20 give "1" and "20".
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["chatroomId"] = chatroomId
        keyValues["operationUserEnum"] = operationUserEnum
        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/pbk/list")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)

        mRxHttpJsonParam = mRxHttpJsonParam
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("chatroomId", chatroomId)
            .add("operationUserEnum", operationUserEnum)

        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ApiListPagerResponse<AdminEntityBean>>(javaTypeOf<ApiListPagerResponse<AdminEntityBean>>())
        )
    }


    @SuppressLint("CheckResult")
    fun playGameInfos(
        pageNum: Int,
        pageSize: Int,
        dstUserId: String?
    ): Await<ApiGameHallPagerResponse<PlayGameInfos>> {
        // dstUserId may be null. In that case it is kept as a null entry here and sent as null in
        // the body.
        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["dstUserId"] = dstUserId

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("open-black/player-game-infos")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("dstUserId", dstUserId)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<PlayGameInfos>>(javaTypeOf<ApiGameHallPagerResponse<PlayGameInfos>>())
        )
    }


    @SuppressLint("CheckResult")
    fun userGiftWall(
        pageNum: Int,
        pageSize: Int,
        userId: String?
    ): Await<ApiGameHallPagerResponse<UserGiftWallResponse>> {
        // userId may be null. It is then both a null map entry and a null body field.
        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["userId"] = userId

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("room-gift/user/gift-wall")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("userId", userId)
        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<UserGiftWallResponse>>(javaTypeOf<ApiGameHallPagerResponse<UserGiftWallResponse>>())
        )
    }


    @SuppressLint("CheckResult")
    fun micOrderHeartbeat(
        chatroomFamilyId: String?,
        userFamilyId: String?,
        micOrder: String
    ): Await<Any?> {
        val keyValues = TreeMap<String, String?>()
        keyValues["chatroomFamilyId"] = chatroomFamilyId
        keyValues["userFamilyId"] = userFamilyId
        keyValues["chatroomFamilyId"] = chatroomFamilyId
        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("biz-statistics-time/user-mic-order/heartbeat")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomFamilyId", chatroomFamilyId)
            .add("userFamilyId", userFamilyId)
            .add("micOrder", micOrder)
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    @SuppressLint("CheckResult")
    fun wakeUpPet(
        petId: String?
    ): Await<Any?> {
        // A null petId is accepted. It is stored as a null map entry and sent as a null body
        // field.
        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        var mRxHttpJsonParam = RxHttp
            .postJson("pet/wake-up")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        mRxHttpJsonParam = mRxHttpJsonParam
            .add("petId", petId)

        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }

}
