package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.AppVersionUpdateResponse
import com.selverel.hbld.data.response.AssetGoldCoinAppHistoryResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.IncomeExchangeGoldResponse
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.data.response.RechargeGearPageResponse
import com.selverel.hbld.data.response.UserViewAggregationResponse
import com.selverel.hbld.data.response.WithdrawalBanCardBean
import com.selverel.hbld.utils.dataEncryption256ByMap
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

// This file shows part 3 of the UserRepository class, which holds its request functions for
// income history, user views, real-name authentication, versions, gifts, withdrawals, recharge,
// exchanges, rankings, dress-up mall and prop purchases. Each function signs its parameters with
// a time nonce and builds a POST or GET request that is returned as an Await.
// addNonceMap and addCommonHead are declared in other parts of the class.
class UserRepository {
    fun incomeHistory(
        pageNum: Int, pageSize: Int, month: String?, changeType: String?, changeCategory: String?,
    ): Await<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        // Ints are signed as their decimal strings, for example pageNum 2 becomes "2", while the
        // body gets the Int 2 itself.
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["month"] = month
        keyValues["changeType"] = changeType
        keyValues["changeCategory"] = changeCategory
        // The same timeNonce string goes to addNonceMap and to the nonce header. Reading the clock
        // a second time would give a different value, and the header would then not match the
        // signed map.
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // The sign argument is evaluated here from keyValues, so every key must already be in the
        // map. A key put after this point would not be covered. keyValues is a sorted map, so the
        // order of the body's add calls does not change the sign.
        return RxHttp.postJson("asset/income/history")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("month", month)
            .add("changeType", changeType)
            .add("changeCategory", changeCategory)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>>()
    }

    fun viewUserInfo(dstUserId: String?): Await<UserViewAggregationResponse?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["dstUserId"] = dstUserId
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("user-info/view-user-info")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("dstUserId", dstUserId)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<UserViewAggregationResponse?>()
    }

    fun applyRealNameAuthentication(realName: String?, idCard: String?): Await<Any?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        // The realName parameter is sent under the key "name" in both the map and the body. The
        // key, not the parameter name, is what gets signed.
        keyValues["name"] = realName
        keyValues["idCard"] = idCard
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("user-info/real-name/auth/submit")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("name", realName)
            .add("idCard", idCard)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }

    fun queryVersionData(): Await<AppVersionUpdateResponse?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.get("app/version/check")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<AppVersionUpdateResponse?>()
    }

    fun giftPanels(): Await<GiftPanelAssemblePanel?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        val rxHttp = RxHttp.get("room-gift/panel")
        // Here keyValues and timeNonce are handed to addCommonHead instead of being added as sign
        // and nonce headers inline, so the map must be complete before this call.
        addCommonHead(rxHttp, keyValues, timeNonce)
        return rxHttp.toAwait<GiftPanelAssemblePanel?>()
    }

    /**
     * Every field is put into the map and added to the body under the same key. Adding or renaming
     * a field means changing both places, or the server's sign check will see different values.
     */
    fun withdrawalBankCardSave(
        userWithdrawalTargetId: String?, userId: String?, withdrawalType: String?,
        idNumber: String?, bankName: String?, bankCardNumber: String?, cardHolderName: String?,
        openBank: String?,
    ): Await<Any?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["userWithdrawalTargetId"] = userWithdrawalTargetId
        keyValues["userId"] = userId
        keyValues["withdrawalType"] = withdrawalType
        keyValues["idNumber"] = idNumber
        keyValues["bankName"] = bankName
        keyValues["bankCardNumber"] = bankCardNumber
        keyValues["cardHolderName"] = cardHolderName
        keyValues["openBank"] = openBank
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("user-withdrawal/withdrawal-target/save")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("userWithdrawalTargetId", userWithdrawalTargetId)
            .add("userId", userId)
            .add("withdrawalType", withdrawalType)
            .add("idNumber", idNumber)
            .add("bankName", bankName)
            .add("bankCardNumber", bankCardNumber)
            .add("cardHolderName", cardHolderName)
            .add("openBank", openBank)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }

    fun rechargeGearList(
        pageNum: Int,
        pageSize: Int,
    ): Await<ApiGameHallPagerResponse<RechargeGearPageResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        // "ANDROID" is written twice, once in the map and once in the body. Both must change
        // together, or the signed value will differ from the one sent.
        keyValues["rechargeSystem"] = "ANDROID"
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("recharge-gear/list")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("rechargeSystem", "ANDROID")
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<RechargeGearPageResponse>>()
    }

    fun exchangeGoldCoinPreview(income: String): Await<IncomeExchangeGoldResponse?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        keyValues["income"] = income
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("asset/income/exchange/preview")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("income", income)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<IncomeExchangeGoldResponse?>()
    }

    fun exchangeGoldCoin(income: String, goldCoin: String?, userId: String): Await<Any?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["income"] = income
        keyValues["goldCoin"] = goldCoin
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // userId is put after addNonceMap but still before the sign is computed, so it is signed
        // along with income and goldCoin. In the sorted map its position depends only on its key,
        // not on when it was put.
        keyValues["userId"] = userId
        return RxHttp.postJson("asset/income/exchange")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("income", income)
            .add("goldCoin", goldCoin)
            .add("userId", userId)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }

    fun listPlatformUserRanking(
        pageNum: Int, pageSize: Int, seed: String?, rankingTypeEnum: String?,
    ): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["seed"] = seed
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // rankingTypeEnum is put after addNonceMap, yet it is still inside the signed map because
        // the sign is computed in the chain below.
        keyValues["rankingTypeEnum"] = rankingTypeEnum
        return RxHttp.postJson("general-ranking/ranking/users")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("seed", seed)
            .add("rankingTypeEnum", rankingTypeEnum)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()
    }

    fun listPlatformCharmRanking(
        pageNum: Int, pageSize: Int, seed: String?, rankingTypeEnum: String?,
    ): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["seed"] = seed
        keyValues["rankingTypeEnum"] = rankingTypeEnum
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("general-ranking/ranking/charms")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("seed", seed)
            .add("rankingTypeEnum", rankingTypeEnum)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()
    }

    fun withdrawalBankCardList(withdrawalType: String): Await<BaseConfigResponse<List<WithdrawalBanCardBean>>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // withdrawalType is put after addNonceMap and is still signed, since signing happens only
        // when the request chain below is built.
        keyValues["withdrawalType"] = withdrawalType
        return RxHttp.postJson("user-withdrawal/withdrawal-target/list")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("withdrawalType", withdrawalType)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<BaseConfigResponse<List<WithdrawalBanCardBean>>>()
    }

    fun getDressUpMallList(pageNum: Int, pageSize: Int, isPostion: Int): Await<ApiGameHallPagerResponse<ConfigPropsNicknameColorResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // Only pageNum and pageSize (plus what addNonceMap adds) are signed. isPostion only
        // chooses the path and is never in keyValues, so the sign is the same for every prop
        // category.
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        var url: String;
        // The values 1 to 7 each select one mall/props list path. All of them are read as the same
        // ConfigPropsNicknameColorResponse page type.
        when (isPostion) {
            1 -> {
                url = "mall/props/bubble/list"
            }

            2 -> {
                url = "mall/props/avatar/list"
            }

            3 -> {
                url = "mall/props/car/list"
            }

            4 -> {
                url = "mall/props/mic-aperture/list"
            }

            5 -> {
                url = "mall/props/pendant/list"
            }

            6 -> {
                url = "mall/props/title/list"
            }

            7 -> {
                url = "mall/props/nickname/list"
            }

            else -> {
                url = ""
            }
        }
        return RxHttp.postJson(url)
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<ConfigPropsNicknameColorResponse>>()
    }

    /**
     * Only id, count and propsTypeEnum go into the signed map and the body. Every field added to
     * one must be added to the other under the same key.
     */
    fun propsBuy(userId: String, id: String, count: String, propsTypeEnum: String): Await<Any?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        keyValues["id"] = id
        keyValues["count"] = count
        keyValues["propsTypeEnum"] = propsTypeEnum
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("mall/props/buy")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("id", id)
            .add("count", count)
            .add("propsTypeEnum", propsTypeEnum)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }


}
