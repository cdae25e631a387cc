package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.AuthGameInfoResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.data.response.FamilyInfoResponse
import com.selverel.hbld.data.response.GameLevelInfo
import com.selverel.hbld.data.response.GuildHallContributionResponse
import com.selverel.hbld.data.response.PropsTypeCountMapBean
import com.selverel.hbld.utils.dataEncryption256ByMap
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

// Every request signs its sorted parameters together with a timestamp nonce and sends
// the signature in the "sign" header and the nonce in the "nonce" header.
object UserRepository {

    fun listDressCenter(propsType: String): Await<BaseConfigResponse<List<ConfigPropsNicknameColorResponse>>> {

        // A TreeMap keeps keys in sorted order, so the signature input is stable however the
        // fields are inserted below. Every field sent in the body must also be put here under the
        // same name and with the same text.
        val map = java.util.TreeMap<String, String?>()
        map.set("propsType", propsType)
        // The time is read once and reused for the "nonce" header. A second clock read could
        // differ by a millisecond and no longer match the signed value.
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        // Sign only after every field and the nonce are in the map. Anything added afterwards is
        // sent unsigned.
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("mall/props/list-dress-center")
            .addNonAsciiHeader("sign", signature)
            .add("propsType", propsType)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    fun dressUp(
        userId: String,
        id: String,
        dressUp: Boolean,
        propsType: String?
    ): Await<Any?> {

        val map = java.util.TreeMap<String, String?>()
        map.set("userId", userId)
        map.set("id", id)
        // The Boolean is signed and sent as the same text, "true" or "false", so both sides see
        // one form.
        map.set("dressUp", dressUp.toString())
        // A null propsType is allowed. TreeMap accepts null values, though not null keys.
        map.set("propsType", propsType)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("mall/props/dress-up")
            .addNonAsciiHeader("sign", signature)
            .add("userId", userId)
            .add("id", id)
            .add("propsType", propsType)
            .add("dressUp", dressUp.toString())
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * A GET with no query fields, so only the sign and nonce headers travel with it.
     */
    fun getUserDressPropsSummaryCountInfo(): Await<PropsTypeCountMapBean> {

        // With no request fields, the signature covers only what addNonceMap adds for this time.
        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.get("mall/props/user-props-summery-count")
            .addNonAsciiHeader("sign", signature)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    fun familyRanking(
        pageNum: Int,
        pageSize: Int,
        rankingTypeEnum: String?
    ): Await<ApiGameHallPagerResponse<GuildHallContributionResponse>> {

        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        // The nonce goes in before the paging fields here, but the TreeMap sorts keys, so the
        // signed text does not depend on insertion order.
        addNonceMap(map, time)
        // The body carries pageNum and pageSize as numbers, but they are signed as their decimal
        // text, e.g. 1 and 20 become "1" and "20".
        map.set("pageNum", pageNum.toString())
        map.set("pageSize", pageSize.toString())
        map.set("rankingTypeEnum", rankingTypeEnum)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("general-ranking/ranking/family")
            .addNonAsciiHeader("sign", signature)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("rankingTypeEnum", rankingTypeEnum)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * The search text is sent as the query field "keyword", not under the parameter's own name.
     * The signed key must be "keyword" to match.
     */
    fun searchFamily(etHallIdTextViewStr: String?): Await<BaseConfigResponse<List<GuildHallContributionResponse>?>?> {
        val map = java.util.TreeMap<String, String?>()
        map.set("keyword", etHallIdTextViewStr)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()
        // For GET requests the added fields go into the query string, but they are signed the same
        // way as body fields.
        return RxHttp.get("family/search")
            .addNonAsciiHeader("sign", signature)
            .add("keyword", etHallIdTextViewStr)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    fun familyConsoleUserList(
        pageNum: Int,
        pageSize: Int,
        familyId: String?
    ): Await<ApiGameHallPagerResponse<FamilyConsoleUserListBean>> {

        val map = java.util.TreeMap<String, String?>()
        map.set("pageNum", pageNum.toString())
        map.set("pageSize", pageSize.toString())
        map.set("familyId", familyId)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/member/list")
            .addNonAsciiHeader("sign", signature)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }





    /**
     * Nonce-then-field order here is harmless because the map sorts its keys.
     */
    fun applyJoin(familyId: String?): Await<Any?> {
        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        // A null familyId is still put into the map and sent, so how it is signed rests on
        // dataEncryption256ByMap.
        map.set("familyId", familyId)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/apply-join")
            .addNonAsciiHeader("sign", signature)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * The price is taken as text and signed and sent unchanged, with no number conversion on the
     * way.
     */
    fun userClearExitFamilyRecord(
        userId: String?,
        price: String?
    ): Await<Any?> {

        val map = java.util.TreeMap<String, String?>()
        map.set("userId", userId)
        map.set("price", price)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/user/clear/exit-family-record")
            .addNonAsciiHeader("sign", signature)
            .add("userId", userId)
            .add("price", price)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }





    /**
     * dstUserId is the member being removed. familyId names the family they are removed from.
     */
    fun kickOut(
        dstUserId: String?,
        familyId: String?
    ): Await<Any?> {
        val map = java.util.TreeMap<String, String?>()
        map.set("dstUserId", dstUserId)
        map.set("familyId", familyId)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/kick-out")
            .addNonAsciiHeader("sign", signature)
            .add("dstUserId", dstUserId)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    fun applyExitFamily(familyId: String?): Await<Any?> {
        val map = java.util.TreeMap<String, String?>()
        map.set("familyId", familyId)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/apply-exit")
            .addNonAsciiHeader("sign", signature)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * 获取陪玩游戏列表
     */
    fun playerAuthGameList(): Await<BaseConfigResponse<List<AuthGameInfoResponse?>?>?> {
        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.get("player-auth/games")
            .addNonAsciiHeader("sign", signature)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * 获取指定游戏-段位
     */
    fun getGameLevels(gameId: String?): Await<BaseConfigResponse<List<GameLevelInfo?>?>?> {
        val map = java.util.TreeMap<String, String?>()
        map.set("gameId", gameId)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()
        return RxHttp.get("player-auth/game-levels")
            .addNonAsciiHeader("sign", signature)
            .add("gameId", gameId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * 提交陪玩认证信息
     */
    fun getUserGamePlayerAuthInfo(
        playerAuthId: String?,
        gameId: String,
        gameLevelId: String,
        price: String,
        gameImage: String,
        coverImage: String,
        sound: String,
        soundDuration: String
    ): Await<BaseConfigResponse<Any?>?> {
        // All eight submitted fields are signed. Adding a body field without adding it here would
        // leave it outside the signature.
        val map = java.util.TreeMap<String, String?>()
        // playerAuthId is the only nullable field in this submit. The other seven must be non-null
        // strings.
        map.set("playerAuthId", playerAuthId)
        map.set("gameId", gameId)
        map.set("gameLevelId", gameLevelId)
        map.set("price", price)
        map.set("gameImage", gameImage)
        map.set("coverImage", coverImage)
        map.set("sound", sound)
        map.set("soundDuration", soundDuration)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("player-auth/submit")
            .addNonAsciiHeader("sign", signature)
            .add("playerAuthId", playerAuthId)
            .add("gameId", gameId)
            .add("gameLevelId", gameLevelId)
            .add("price", price)
            .add("gameImage", gameImage)
            .add("coverImage", coverImage)
            .add("sound", sound)
            .add("soundDuration", soundDuration)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * Unlike the list calls, the result is not wrapped in BaseConfigResponse.
     */
    fun getFamilyInfo(familyId:String?):Await<FamilyInfoResponse?>{
        val map = java.util.TreeMap<String, String?>()
        map.set("familyId", familyId)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()
        return RxHttp.get("family/info")
            .addNonAsciiHeader("sign", signature)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * Same fields and signing as familyConsoleUserList, but sent to the join-application list.
     */
    fun applyJoinList(
        pageNum: Int,
        pageSize: Int,
        familyId: String?
    ): Await<ApiGameHallPagerResponse<FamilyConsoleUserListBean>> {

        val map = java.util.TreeMap<String, String?>()
        map.set("pageNum", pageNum.toString())
        map.set("pageSize", pageSize.toString())
        map.set("familyId", familyId)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/apply-join/list")
            .addNonAsciiHeader("sign", signature)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

}
