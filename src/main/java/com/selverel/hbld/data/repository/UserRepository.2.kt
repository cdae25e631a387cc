package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.AssetGoldCoinAppHistoryResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.FeedPetHistoryEntity
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.data.response.LikeAndBlackMenuBean
import com.selverel.hbld.data.response.PetExchangeListEntity
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.UserAssetInfoData
import com.selverel.hbld.data.response.UserPetExpRankingResponse
import com.selverel.hbld.utils.dataEncryption256ByMap
import java.util.TreeMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * KType.javaType, used for every response parser here, is marked experimental in the standard
 * library, so this opt-in is needed.
 */
@OptIn(ExperimentalStdlibApi::class)
class UserRepository {

    /**
     * 下注
     */
    fun placePlayerOrder(thirdPartyGameNickname: String?, playerId: String, price: String, num: String): Await<Any?> {
           // The signature is computed from this map, not from the request body, so every field
           // added to the body below must also be put here under the same key and with the same
           // string value. A TreeMap keeps keys in natural String order, so the signed key order
           // does not depend on insertion order.
           val params = TreeMap<String, String?>()
            params["thirdPartyGameNickname"] = thirdPartyGameNickname
            params["playerId"] = playerId
            params["price"] = price
            params["num"] = num
            // The clock is read once, and the same string goes both into the signed map and into
            // the nonce header. Reading it a second time for the header could give a different
            // value from the one that was signed.
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // Header and body calls can come in any order, because the sign value is fixed before
            // the builder is used.
            return RxHttp.postJson("open-black/place-player-order")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("thirdPartyGameNickname", thirdPartyGameNickname)
                .add("playerId", playerId)
                .add("price", price)
                .add("num", num)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
        }

    /**
     * 获取 关注\粉丝\拉黑 列表
     */
    fun getFollowFansBlackList(pageNum: Int, pageSize: Int, anEnum: String?): Await<ApiGameHallPagerResponse<LikeAndBlackMenuBean>> {
            val params = TreeMap<String, String?>()
            // The number is signed as its decimal string, for example 20 becomes "20", while the
            // body carries the Int itself.
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["anEnum"] = anEnum
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("follow-fans/get/follow-fans-black")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("anEnum", anEnum)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<LikeAndBlackMenuBean>>(
                        typeOf<ApiGameHallPagerResponse<LikeAndBlackMenuBean>>().javaType
                    )
                )
        }

    fun listCollectChatRooms(pageNum: Int, pageSize: Int): Await<ApiGameHallPagerResponse<LikeAndBlackMenuBean>> {
            // Declared with non-null values, unlike most maps here. Both entries come from Int, so
            // nothing nullable is ever put in.
            val params = TreeMap<String, String>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("chatroom/biz/list/collect")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<LikeAndBlackMenuBean>>(
                        typeOf<ApiGameHallPagerResponse<LikeAndBlackMenuBean>>().javaType
                    )
                )
        }
    /**
     * 关注/取消关注
     */
    fun followFansFollow(userUID: String? = null, dstUid: String, isFollow: Boolean): Await<ApiGameHallPagerResponse<Any?>> {
            val params = TreeMap<String, String?>()
            // The key is "userId", not the parameter name, and the body uses the same key. The
            // default null is still put into the map.
            params["userId"] = userUID
            params["dstUid"] = dstUid
            // This same expression is repeated for the body, so both must map true to "ON" and
            // false to "OFF". If only one is changed, the signed value no longer matches what is
            // sent.
            params["generalOperateEnum"] = if (isFollow.not()) "OFF" else "ON"
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("follow-fans/follow")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("userId", userUID)
                .add("dstUid", dstUid)
                .add("generalOperateEnum", if (isFollow.not()) "OFF" else "ON")
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<Any?>>(
                        typeOf<ApiGameHallPagerResponse<Any?>>().javaType
                    )
                )
        }

    /**
     * Every filter argument may be null. It is still put into the signed map and added to the body
     * under the same key, so both sides see the same set of keys.
     */
    fun exchangeList(
        pageNum: Int,
        pageSize: Int,
        petsId: String?,
        itemType: String?,
        subType: String?
    ): Await<ApiGameHallPagerResponse<PetExchangeListEntity>> {
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["petsId"] = petsId
            params["itemType"] = itemType
            params["subType"] = subType
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("pet/exchange/list")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("petsId", petsId)
                .add("itemType", itemType)
                .add("subType", subType)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<PetExchangeListEntity>>(
                        typeOf<ApiGameHallPagerResponse<PetExchangeListEntity>>().javaType
                    )
                )

        }

    /**
     * 兑换
     */
    fun saveExchangeRecord(goodId: String, integral: String?): Await<String?> {
            val params = TreeMap<String, String?>()
            // The value is signed under "id", the key the body uses, not under the parameter name.
            params["id"] = goodId
            params["integral"] = integral
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("pet/exchange-item/save-record")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("id", goodId)
                .add("integral", integral)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType))
        }

    /**
     * 用户喂养猫粮记录
     */
    fun userPetFeedRecord(pageNum: Int, pageSize: Int, month: String?, itemType: String?, ): Await<ApiGameHallPagerResponse<FeedPetHistoryEntity>> {
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            // The filter travels under "petFoodLevel" in both the map and the body. Renaming one
            // side alone breaks the pairing.
            params["petFoodLevel"] = itemType
            params["month"] = month
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("pet/feed-pet/record")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("petFoodLevel", itemType)
                .add("month", month)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<FeedPetHistoryEntity>>(
                        typeOf<ApiGameHallPagerResponse<FeedPetHistoryEntity>>().javaType
                    )
                )
        }

    /**
     * 兑换记录
     */
    fun exchangeRecordList(pageNum: Int, pageSize: Int, month: String?, itemType: String?,petId: String): Await<ApiGameHallPagerResponse<FeedPetHistoryEntity>> {
            // pageNum, pageSize and the three string filters are signed here; the petId argument
            // goes under "petsId".
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["petFoodLevel"] = itemType
            // The month argument is signed and sent as "endTime". The key, not the parameter name,
            // is what must match.
            params["endTime"] = month
            params["petsId"] = petId
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("pet/exchange/record-list")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("petFoodLevel", itemType)
                .add("endTime", month)
                .add("petsId", petId)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<FeedPetHistoryEntity>>(
                        typeOf<ApiGameHallPagerResponse<FeedPetHistoryEntity>>().javaType
                    )
                )
        }

    /**
     * 宠物经验值排行榜
     */
    fun petExpRanking(pageNum: Int, pageSize: Int, seed: String?, rankingTypeEnum: String?): Await<ApiGameHallPagerResponse<UserPetExpRankingResponse>> {
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["seed"] = seed
            params["rankingTypeEnum"] = rankingTypeEnum
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("pet/ranking/exp")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("seed", seed)
                .add("rankingTypeEnum", rankingTypeEnum)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<UserPetExpRankingResponse>>(
                        typeOf<ApiGameHallPagerResponse<UserPetExpRankingResponse>>().javaType
                    )
                )
        }

    /**
     * 猫粮配置
     */
    fun getCatFoodSettingsConfig(dstUserId: String?, petId: String?): Await<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>?>> {
            val params = TreeMap<String, String?>()
            params["dstUserId"] = dstUserId
            params["petId"] = petId
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // Here the body fields are added before the headers. This is harmless, because the
            // sign value depends only on the map.
            return RxHttp.postJson("pet/cat-food-conf/new")
                .add("dstUserId", dstUserId)
                .add("petId", petId)
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>?>>(
                        typeOf<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>?>>().javaType
                    )
                )
        }


    fun feedPet(
        dstUserId: String?,
        petId: String?,
        catFoodLevel: String?,
        goodCoin: String?,
        count: String?,
        chatroomId: String
    ): Await<PetInfoGetInfoBean> {
            val params = TreeMap<String, String?>()
            params["dstUserId"] = dstUserId
            params["petId"] = petId
            params["catFoodLevel"] = catFoodLevel
            params["goodCoin"] = goodCoin
            params["count"] = count
            // The only non-null argument besides the map key set. It is signed and sent under
            // "chatroomId".
            params["chatroomId"] = chatroomId
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("pet/feed-pet")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("dstUserId", dstUserId)
                .add("petId", petId)
                .add("catFoodLevel", catFoodLevel)
                .add("goodCoin", goodCoin)
                .add("count", count)
                .add("chatroomId", chatroomId)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(BaseRxHttp.wrapResponseParser<PetInfoGetInfoBean>(typeOf<PetInfoGetInfoBean>().javaType))
        }

    /**
     * 资产信息
     */
    fun getByUserId(): Await<UserAssetInfoData?> {
            // Nothing is added before addNonceMap, so only what it puts into the map is signed.
            val params = TreeMap<String, String>()
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // A GET with no query or body fields, so the sign and nonce headers are all the
            // request carries besides the path.
            return RxHttp.get("asset/info")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(BaseRxHttp.wrapResponseParser<UserAssetInfoData?>(typeOf<UserAssetInfoData?>().javaType))
        }

    /**
     * 资金记录
     */
    fun goldCoinHistory(pageNum: Int, pageSize: Int, month: String?, changeType: String?, changeCategory: String?): Await<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>> {
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["month"] = month
            params["changeType"] = changeType
            params["changeCategory"] = changeCategory
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            return RxHttp.postJson("asset/gold-coin/history")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("month", month)
                .add("changeType", changeType)
                .add("changeCategory", changeCategory)
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>>(
                        typeOf<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>>().javaType
                    )
                )
        }
}
