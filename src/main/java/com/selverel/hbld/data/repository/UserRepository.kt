/*
 * Builds one RxHttp request per backend call and hands it back as an Await, so callers run the
 * call by awaiting it. Most methods follow one order: copy the parameters as text into a TreeMap,
 * take a millisecond timestamp and put it under "nonce" with addNonceMap, compute the "sign"
 * header from the finished map with dataEncryption256ByMap, then attach the same parameters as
 * request fields plus a "nonce" header. A TreeMap iterates in key order, so the order in which
 * entries are put does not change the map that is signed, but every entry has to be in it before
 * the signature is taken. Headers are attached either inline or through addCommonHead, and
 * responses are typed either by reified toAwait or by BaseRxHttp.wrapResponseParser with a
 * java.lang.reflect.Type built from typeOf. The object keeps no fields, so calls share only the
 * two private helpers.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.selverel.hbld.data.repository

import android.annotation.SuppressLint
import com.selverel.hbld.data.response.AdminEntityBean
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ApiListPagerResponse
import com.selverel.hbld.data.response.ApiPagerResponse
import com.selverel.hbld.data.response.AppVersionUpdateResponse
import com.selverel.hbld.data.response.AssetGoldCoinAppHistoryResponse
import com.selverel.hbld.data.response.AssignmentStartPlayerOrderResponse
import com.selverel.hbld.data.response.AuthGameInfoResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.BaseContentListBean
import com.selverel.hbld.data.response.BossSessionRankingResponse
import com.selverel.hbld.data.response.CategoryBean
import com.selverel.hbld.data.response.ChatRoomListBean
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.data.response.ChatroomMicListResponse
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import com.selverel.hbld.data.response.ChatroomSendGiftFinishResponse
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.data.response.ClearBackpackGroupingAggResponse
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.data.response.ContentBannerBean
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.data.response.FamilyInfoResponse
import com.selverel.hbld.data.response.FamilyMemberFlowRewardResponse
import com.selverel.hbld.data.response.FeedPetHistoryEntity
import com.selverel.hbld.data.response.FleetRoomBasicDataBean
import com.selverel.hbld.data.response.FleetRoomCreateResponse
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.GameLevelInfo
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.GoldCoinDataBean
import com.selverel.hbld.data.response.GuildHallContributionResponse
import com.selverel.hbld.data.response.HallChatGameRoomListBean
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.data.response.HomeSearchPagerResponse
import com.selverel.hbld.data.response.IncomeExchangeGoldResponse
import com.selverel.hbld.data.response.KeyValueEntity
import com.selverel.hbld.data.response.LikeAndBlackMenuBean
import com.selverel.hbld.data.response.ListBean
import com.selverel.hbld.data.response.MessageLimitBean
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.NewUserResponse
import com.selverel.hbld.data.response.NobleInfoResponse
import com.selverel.hbld.data.response.OssTokenResponse
import com.selverel.hbld.data.response.PetAlbumDetailResponse
import com.selverel.hbld.data.response.PetAlbumPageResponse
import com.selverel.hbld.data.response.PetBattleProgressResponse
import com.selverel.hbld.data.response.PetExchangeListEntity
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.PlatformLevelInfoResponse
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.data.response.PlayGameInfos
import com.selverel.hbld.data.response.PlayerGameAuthInfoResponse
import com.selverel.hbld.data.response.PlayerGameUserInfoSimpleResponse
import com.selverel.hbld.data.response.PropsTypeCountMapBean
import com.selverel.hbld.data.response.RechargeGearPageResponse
import com.selverel.hbld.data.response.ShenhaoRankPagerResponse
import com.selverel.hbld.data.response.SignInBean
import com.selverel.hbld.data.response.UserAssetInfoData
import com.selverel.hbld.data.response.UserGiftRecordPackageResponse
import com.selverel.hbld.data.response.UserGiftWallResponse
import com.selverel.hbld.data.response.UserInfo
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserPackGroupingResponse
import com.selverel.hbld.data.response.UserPetExpRankingResponse
import com.selverel.hbld.data.response.UserPetsSummaryCountInfoResponse
import com.selverel.hbld.data.response.UserProsecutionTypeResponse
import com.selverel.hbld.data.response.UserSignInAwardResponse
import com.selverel.hbld.data.response.UserViewAggregationResponse
import com.selverel.hbld.data.response.UserWeekGearShiftInfoUpperLayerResponse
import com.selverel.hbld.data.response.UuidBean
import com.selverel.hbld.data.response.WithdrawalBanCardBean
import com.selverel.hbld.data.response.WxPayEntity
import com.selverel.hbld.utils.dataEncryption256ByMap
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.isEmptyNull
import java.util.ArrayList
import java.util.SortedMap
import java.util.TreeMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.ext.getPhoneBrand
import me.hgj.mvvmhelper.ext.getPhoneModel
import me.hgj.mvvmhelper.ext.getPhoneVersion
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

private inline fun <reified T> javaTypeOf(): java.lang.reflect.Type = typeOf<T>().javaType

// Builds signed HTTP requests for the user, login, pet and chat-room calls and returns awaitable results.
object UserRepository {

    /**
     * Writes the timestamp under the "nonce" key so it becomes part of the signed map, then
     * returns that same timestamp. With a null map nothing is written and null comes back. No
     * caller here uses the return value. The `in String` projection lets maps whose value type is
     * String? be passed as well.
     */
    private fun addNonceMap(keyValues: MutableMap<String, in String>?, timeStr: String): String? {
        if (null != keyValues) {
            keyValues["nonce"] = timeStr
        } else {
            return null
        }
        return timeStr
    }

    /**
     * 登录
     */
    fun login(loginType: String, userName: String, password: String): Await<UserInfo> {
        // A TreeMap, so the signature sees the keys in sorted order whatever order the lines below
        // use.
        val keyValues = TreeMap<String, String>()
        keyValues["loginType"] = loginType
        keyValues["loginIdentity"] = userName
        keyValues["credential"] = password
        keyValues["mobileModel"] = "${getPhoneBrand()}${getPhoneModel()}"
        keyValues["mobileVersion"] = getPhoneVersion()
        // The wall-clock milliseconds as text, e.g. "1234567890123". The same string is both
        // signed and sent as the "nonce" header, so it is computed once and reused.
        val timeNonce = System.currentTimeMillis().toString()
        // Must run before the signature is computed: the nonce is one of the signed entries even
        // though it is not a body field.
        addNonceMap(keyValues, timeNonce)
        // The signature covers the five login fields plus the nonce. The body repeats the five
        // fields with the same values, and the nonce travels only in its own header.
        return RxHttp.postJson("auth/login").addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("loginType", loginType).add("loginIdentity", userName).add("credential", password)
            .add("mobileModel", "${getPhoneBrand()}${getPhoneModel()}")
            .add("mobileVersion", getPhoneVersion()).addNonAsciiHeader("nonce", timeNonce).toAwait<UserInfo>()
    }

    /**
     * Attaches the "sign" header computed from keyValues and then the "nonce" header. The safe
     * calls make a null builder a no-op. The caller must have put the nonce into keyValues
     * beforehand, since this helper only reads the map. The builder is changed in place, so
     * callers can keep chaining on the same object afterwards.
     */
    private fun addCommonHead(rxHttp: RxHttp<*, *>?, keyValues: Map<String, String?>?, timeNonce:String) {
        rxHttp?.addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            ?.addNonAsciiHeader("nonce", timeNonce)
    }


    /**
     * 注册
     */
    fun getUserReg(
        loginType: String,
        userName: String,
        identialCode: String,
        password: String,
        uuidByCode: String?,
        inviterCode: String?
    ): Await<UserInfo> {
        // Values are nullable here because uuidByCode and inviterCode are optional, and a TreeMap
        // accepts null values under non-null keys.
        val keyValues = TreeMap<String, String?>()
        keyValues["loginType"] = loginType
        keyValues["loginIdentity"] = userName
        keyValues["credential"] = identialCode
        keyValues["password"] = password
        keyValues["mobileModel"] = "${getPhoneBrand()}${getPhoneModel()}"
        keyValues["mobileVersion"] = getPhoneVersion()
        // A null uuid or inviterCode is kept as a null entry rather than left out, and the body
        // below also adds both fields as they are.
        keyValues["uuid"] = uuidByCode
        keyValues["inviterCode"] = inviterCode
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // Posts to the same auth/login path as login. It differs by signing and sending password,
        // uuid and inviterCode, and by using identialCode as the credential.
        return RxHttp.postJson("auth/login")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("loginType", loginType).add("loginIdentity", userName).add("credential", identialCode)
            .add("password", password).add("mobileModel", "${getPhoneBrand()}${getPhoneModel()}")
            .add("mobileVersion", getPhoneVersion())
            .add("uuid", uuidByCode).add("inviterCode", inviterCode).addNonAsciiHeader("nonce", timeNonce).toAwait<UserInfo>()
    }

    /**
     * 重置密码
     */
    fun modifyPassword(
        uuid: String,
        verificationCode: String,
        password: String,
        confirmPassword: String,
        mobile: String
    ): Await<Any?> {
        // All five inputs are non-null here, so the map's value type can be plain String.
        val keyValues = TreeMap<String, String>()
        keyValues["uuid"] = uuid
        keyValues["verificationCode"] = verificationCode
        keyValues["password"] = password
        keyValues["confirmPassword"] = confirmPassword
        keyValues["mobile"] = mobile
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // The mobile field is added after the nonce header; only the field set matters, so this
        // order is harmless. The signed map holds the same five fields plus the nonce.
        return RxHttp.postJson("auth/modify-password").addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("uuid", uuid).add("verificationCode", verificationCode).add("password", password)
            .add("confirmPassword", confirmPassword).addNonAsciiHeader("nonce", timeNonce).add("mobile", mobile).toAwait<Any?>()
    }


    /**
     * 获取顶部轮播图
     */
    fun getEffectiveList(location: String): Await<ContentBannerBean?> {
        // client is fixed to "APP" in both the signed map and the query; the two literals must
        // change together.
        val keyValues = TreeMap<String, String>()
        keyValues["location"] = location
        keyValues["client"] = "APP"
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // A GET, so the two fields are added as query parameters and the signature still covers
        // them.
        return RxHttp.get("carousel-chart/effective-list")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("location", location)
            .add("client", "APP")
            .addNonAsciiHeader("nonce", timeNonce).toAwait<ContentBannerBean?>()
    }

    /**
     * 获取短信验证码
     */
    fun getSendSmsCode(mobile: String?): Await<UuidBean?> {
        // A null mobile is signed as a null entry and sent as a null field.
        val keyValues = TreeMap<String, String?>()
        keyValues["mobile"] = mobile
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("common/sms-common-send").addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("mobile", mobile).addNonAsciiHeader("nonce", timeNonce).toAwait<UuidBean?>()
    }


    /**
     * 获取首页分类tag
     */
    fun getHomeCategoryTag(): Await<ArrayList<CategoryBean>?> {
        // No request parameters, so the signed map holds only the nonce after the next two lines.
        val keyValues = TreeMap<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // A parameterless GET that is signed over the nonce alone; the result is a list of
        // CategoryBean, or null.
        return RxHttp.get("index-category/s")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .addNonAsciiHeader("nonce", timeNonce).toAwait<ArrayList<CategoryBean>?>()
    }

    /**
     * The caller's UID goes out under the key "userId", both signed and in the body.
     */
    fun petObtainPet(userUID : String?): Await<Any?> {
        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("pet/obtain-pet")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("userId", userUID)
            .addNonAsciiHeader("nonce", timeNonce).toAwait<Any?>()
    }

    /**
     * Signs and sends both the caller's UID as "userId" and the viewed user's id as "dstUserId".
     */
    fun petGetPetInfo(dstUserId: String, userUID: String?): Await<PetInfoGetInfoBean?> {
        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        keyValues["dstUserId"] = dstUserId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("pet/get-pet-info")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("userId", userUID).add("dstUserId", dstUserId)
            .addNonAsciiHeader("nonce", timeNonce).toAwait<PetInfoGetInfoBean?>()
    }

    /**
     * Signed over the nonce alone; the response body is read as a String.
     */
    fun petDesc(): Await<String?> {
        val keyValues = TreeMap<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.get("pet/pet-desc")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .addNonAsciiHeader("nonce", timeNonce).toAwait<String?>()
    }

    ///pet/modify-nickname
    fun modifyPetNickname(petId: String, customPetName: String): Await<Any?> {
        // Both the pet id and the new nickname are signed and posted under matching keys.
        val keyValues = TreeMap<String, String>()
        keyValues["petId"] = petId
        keyValues["customPetName"] = customPetName
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("pet/modify-nickname")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("petId", petId)
            .add("customPetName", customPetName).addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }


    ///pet/sign-in
    fun userPetSign(petId: String): Await<SignInBean?> {
        // Signs only petId plus the nonce; the result is parsed as SignInBean.
        val keyValues = TreeMap<String, String>()
        keyValues["petId"] = petId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("pet/sign-in")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("petId", petId)
            .addNonAsciiHeader("nonce", timeNonce).toAwait<SignInBean?>()
    }


    ///open-black/games 获取游戏列表
    fun getGameCategoryTag(): Await<ContentBannerBean?> {
        // Parameterless GET signed over the nonce alone; the result is parsed as
        // ContentBannerBean.
        val keyValues = TreeMap<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.get("open-black/games")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .addNonAsciiHeader("nonce", timeNonce).toAwait<ContentBannerBean?>()
    }


    ///chatroom/biz/list/rooms
    fun getChatRoomList(
        pageNum: Int,
        pageSize: Int,
        categoryId: String?,
        filterChatroomIds: List<Any>?
    ): Await<ApiPagerResponse<ChatRoomListBean>> {
        val keyValues = TreeMap<String, String>()
        keyValues["pageNum"] = pageNum.toString()
        // categoryId is signed only when isEmptyNull reports it as non-empty, while the body
        // always adds it, possibly as null.
        if (!isEmptyNull(categoryId)) {
            keyValues["categoryId"] = categoryId!!
        }
        keyValues["pageSize"] = pageSize.toString()
        if (null != filterChatroomIds) {
            // The filter list is signed as its Gson JSON text, e.g. listOf(3, 5) signs "[3,5]",
            // while the body adds the list object itself. With a null list the key is left out of
            // the signed map.
            keyValues["filterChatroomIds"] = getGson().toJson(filterChatroomIds)
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // The body takes the raw Int page values, the nullable categoryId and the list itself; the
        // nonce header comes last.
        return RxHttp.postJson("chatroom/biz/list/rooms")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum).add("pageSize", pageSize)
            .add("categoryId", categoryId).add("filterChatroomIds", filterChatroomIds)
            .addNonAsciiHeader("nonce", timeNonce).toAwait<ApiPagerResponse<ChatRoomListBean>>()
    }


    ///open-black/players

    fun getOpenBlackPlayersList(
        pageNum: Int,
        pageSize: Int,
        gameId: String?
    ): Await<ApiGameHallPagerResponse<HallChatGameRoomListBean>> {
        // All three parameters are signed, and a null gameId is kept as a null entry.
        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["gameId"] = gameId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("open-black/players")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("pageNum", pageNum).add("pageSize", pageSize)
            .add("gameId", gameId)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<HallChatGameRoomListBean>>()
    }



    /**
     * 下注
     */
    fun placePlayerOrder(thirdPartyGameNickname: String?, playerId: String, price: String, num: String): Await<Any?> {
           // Nickname may be null and is signed as a null entry; playerId, price and num are text
           // as given.
           val params = TreeMap<String, String?>()
            params["thirdPartyGameNickname"] = thirdPartyGameNickname
            params["playerId"] = playerId
            params["price"] = price
            params["num"] = num
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // Unlike the reified toAwait calls above, this one passes an explicit parser built
            // from the Any? type, so the response is read through BaseRxHttp.wrapResponseParser.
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
            // anEnum selects which of the follow, fan or block lists comes back; it is signed and
            // sent unchanged, and may be null.
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["anEnum"] = anEnum
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // The response type is passed explicitly so the list items are parsed as
            // LikeAndBlackMenuBean and not as untyped maps.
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

    /**
     * Only paging is signed; the result reuses the LikeAndBlackMenuBean page type.
     */
    fun listCollectChatRooms(pageNum: Int, pageSize: Int): Await<ApiGameHallPagerResponse<LikeAndBlackMenuBean>> {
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
            // userUID defaults to null, in which case "userId" is signed and sent as null.
            val params = TreeMap<String, String?>()
            params["userId"] = userUID
            params["dstUid"] = dstUid
            params["generalOperateEnum"] = if (isFollow.not()) "OFF" else "ON"
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // Body fields mirror the signed map entry for entry, including the derived ON/OFF
            // value.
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
     * Paging, petsId, itemType and subType are all signed; nulls stay as null entries.
     */
    fun exchangeList(
        pageNum: Int,
        pageSize: Int,
        petsId: String?,
        itemType: String?,
        subType: String?
    ): Await<ApiGameHallPagerResponse<PetExchangeListEntity>> {
            // Each key here matches a body field below one for one, with page numbers as text.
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
            // The goods id is sent under the key "id", not "goodId", in both the map and the body.
            val params = TreeMap<String, String?>()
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
            // itemType is sent under the key "petFoodLevel" and month under "month", in both the
            // signed map and the body.
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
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
            // itemType goes out as "petFoodLevel" and month as "endTime", while petId is sent as
            // "petsId"; map and body use the same renamed keys.
            val params = TreeMap<String, String?>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            params["petFoodLevel"] = itemType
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
            // seed and rankingTypeEnum are signed as given and may be null.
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
    fun getCatFoodSettingsConfig(dstUserId: String?, petId: String?): Await<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>>> {
            // dstUserId and petId may be null and are signed as null entries.
            val params = TreeMap<String, String?>()
            params["dstUserId"] = dstUserId
            params["petId"] = petId
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // Here the body fields are added before the headers; the signature is still taken from
            // the finished map, so the order of the builder calls does not matter.
            return RxHttp.postJson("pet/cat-food-conf/new")
                .add("dstUserId", dstUserId)
                .add("petId", petId)
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>>>(
                        typeOf<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>>>().javaType
                    )
                )
        }


    /**
     * Every one of the six inputs is nullable and is signed and sent as given, null included.
     */
    fun feedPet(
        dstUserId: String?,
        petId: String?,
        catFoodLevel: String?,
        goodCoin: String?,
        count: String?,
        chatroomId: String?
    ): Await<PetInfoGetInfoBean> {
            val params = TreeMap<String, String?>()
            params["dstUserId"] = dstUserId
            params["petId"] = petId
            params["catFoodLevel"] = catFoodLevel
            params["goodCoin"] = goodCoin
            params["count"] = count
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
            // No parameters, so the map carries only the nonce when signed.
            val params = TreeMap<String, String>()
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(params, timeNonce)
            // A GET for the current asset info, read through the wrapped parser as
            // UserAssetInfoData or null.
            return RxHttp.get("asset/info")
                .addNonAsciiHeader("sign", params.dataEncryption256ByMap())
                .addNonAsciiHeader("nonce", timeNonce)
                .toAwait(BaseRxHttp.wrapResponseParser<UserAssetInfoData?>(typeOf<UserAssetInfoData?>().javaType))
        }

    /**
     * 资金记录
     */
    fun goldCoinHistory(pageNum: Int, pageSize: Int, month: String?, changeType: String?, changeCategory: String?): Await<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>> {
            // month, changeType and changeCategory are optional filters, signed as null when
            // absent.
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


    // This file shows part 3 of the UserRepository class, which holds its request functions for
    // income history, user views, real-name authentication, versions, gifts, withdrawals, recharge,
    // exchanges, rankings, dress-up mall and prop purchases. Each function signs its parameters with
    // a time nonce and builds a POST or GET request that is returned as an Await.
    // addNonceMap and addCommonHead are declared in other parts of the class.

    fun incomeHistory(
        pageNum: Int, pageSize: Int, month: String?, changeType: String?, changeCategory: String?,
    ): Await<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        // sortedMapOf creates a java.util.TreeMap-backed SortedMap, so this behaves like the
        // TreeMap maps above.
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        keyValues["month"] = month
        keyValues["changeType"] = changeType
        keyValues["changeCategory"] = changeCategory
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // Body fields match the signed entries; the nonce travels only as a header.
        return RxHttp.postJson("asset/income/history")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("month", month)
            .add("changeType", changeType)
            .add("changeCategory", changeCategory)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>>()
    }

    /**
     * Signs only the viewed user's id and the nonce.
     */
    fun viewUserInfo(dstUserId: String?): Await<UserViewAggregationResponse?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["dstUserId"] = dstUserId
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("user-info/view-user-info")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("dstUserId", dstUserId)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<UserViewAggregationResponse?>()
    }

    /**
     * The real name is sent under the key "name" in both the map and the body; the ID card number
     * is sent as "idCard".
     */
    fun applyRealNameAuthentication(realName: String?, idCard: String?): Await<Any?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["name"] = realName
        keyValues["idCard"] = idCard
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("user-info/real-name/auth/submit")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("name", realName)
            .add("idCard", idCard)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }

    /**
     * Parameterless GET, signed over the nonce alone.
     */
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

    /**
     * Signed over the nonce alone, with headers attached through addCommonHead instead of inline.
     */
    fun giftPanels(): Await<GiftPanelAssemblePanel?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        val rxHttp = RxHttp.get("room-gift/panel")
        // Puts "sign" and "nonce" on rxHttp in place, which is why the same variable is awaited on
        // the next line.
        addCommonHead(rxHttp, keyValues, timeNonce)
        return rxHttp.toAwait<GiftPanelAssemblePanel?>()
    }

    /**
     * All eight bank-card fields are nullable and are signed and sent under their own names.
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
        // The body repeats every signed field; the nonce is header-only.
        return RxHttp.postJson("user-withdrawal/withdrawal-target/save")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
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

    /**
     * rechargeSystem is fixed to "ANDROID" both here and in the body.
     */
    fun rechargeGearList(
        pageNum: Int,
        pageSize: Int,
    ): Await<ApiGameHallPagerResponse<RechargeGearPageResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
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

    /**
     * Signs just the income amount text and the nonce, and returns the preview as
     * IncomeExchangeGoldResponse.
     */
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

    /**
     * goldCoin may be null and is then signed as a null entry.
     */
    fun exchangeGoldCoin(income: String, goldCoin: String?, userId: String): Await<Any?> {
        //添加的参数
        val keyValues = sortedMapOf<String, String?>()
        keyValues["income"] = income
        keyValues["goldCoin"] = goldCoin
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // Put after the nonce, yet still signed, because the signature is taken on the next line.
        // The sorted map then reads goldCoin, income, nonce, userId.
        keyValues["userId"] = userId
        return RxHttp.postJson("asset/income/exchange")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("income", income)
            .add("goldCoin", goldCoin)
            .add("userId", userId)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<Any?>()
    }

    /**
     * seed is optional; rankingTypeEnum is put into the map after the nonce but before signing.
     */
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
        // Order of puts is irrelevant for the sorted map; only putting it before the signature
        // line matters.
        keyValues["rankingTypeEnum"] = rankingTypeEnum
        return RxHttp.postJson("general-ranking/ranking/users")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("seed", seed)
            .add("rankingTypeEnum", rankingTypeEnum)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()
    }

    /**
     * Same fields as the user ranking, with the charms path and a different put order but the same
     * sorted map.
     */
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
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("seed", seed)
            .add("rankingTypeEnum", rankingTypeEnum)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()
    }

    /**
     * withdrawalType is put after the nonce; it still ends up signed because signing happens in
     * the return chain.
     */
    fun withdrawalBankCardList(withdrawalType: String): Await<BaseConfigResponse<List<WithdrawalBanCardBean>>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        keyValues["withdrawalType"] = withdrawalType
        return RxHttp.postJson("user-withdrawal/withdrawal-target/list")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("withdrawalType", withdrawalType)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<BaseConfigResponse<List<WithdrawalBanCardBean>>>()
    }

    /**
     * isPostion picks the props list path; only paging is signed and sent.
     */
    fun getDressUpMallList(pageNum: Int, pageSize: Int, isPostion: Int): Await<ApiGameHallPagerResponse<ConfigPropsNicknameColorResponse>> {
        //添加的参数
        val keyValues = sortedMapOf<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        //添加公共参数
        addNonceMap(keyValues, timeNonce)
        // Paging entries go in after the nonce, which is fine since the map is signed only when
        // the request is built.
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        var url: String;
        // 1 selects bubble, 2 avatar, 3 car, 4 mic-aperture, 5 pendant, 6 title and 7 nickname.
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
        // The chosen path is used as is; the response type is the same for all seven lists.
        return RxHttp.postJson(url)
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<ConfigPropsNicknameColorResponse>>()
    }

    /**
     * Signs id, count and propsTypeEnum with the nonce, the same three fields the body sends.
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


    // Every request signs its sorted parameters together with a timestamp nonce and sends
    // the signature in the "sign" header and the nonce in the "nonce" header.

    fun listDressCenter(propsType: String): Await<BaseConfigResponse<List<ConfigPropsNicknameColorResponse>>> {

        // java.util.TreeMap is the same class as the imported TreeMap used elsewhere.
        val map = java.util.TreeMap<String, String?>()
        map.set("propsType", propsType)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        // The signature is taken after the nonce is in, so it covers propsType and the nonce.
        val signature = map.dataEncryption256ByMap()

        // toAwait() infers its type argument from the declared return type, here
        // BaseConfigResponse<List<ConfigPropsNicknameColorResponse>>.
        return RxHttp.postJson("mall/props/list-dress-center")
            .addNonAsciiHeader("sign", signature)
            .add("propsType", propsType)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * Puts on or takes off a dress-up item; dressUp chooses which.
     */
    fun dressUp(
        userId: String,
        id: String,
        dressUp: Boolean,
        propsType: String?
    ): Await<Any?> {

        val map = java.util.TreeMap<String, String?>()
        map.set("userId", userId)
        map.set("id", id)
        // The boolean becomes "true" or "false" text, and the body sends the same text rather than
        // a JSON boolean.
        map.set("dressUp", dressUp.toString())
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
     * Parameterless GET signed over the nonce alone; the counts come back as
     * PropsTypeCountMapBean.
     */
    fun getUserDressPropsSummaryCountInfo(): Await<PropsTypeCountMapBean> {

        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.get("mall/props/user-props-summery-count")
            .addNonAsciiHeader("sign", signature)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * Paging and rankingTypeEnum are signed together with the nonce.
     */
    fun familyRanking(
        pageNum: Int,
        pageSize: Int,
        rankingTypeEnum: String?
    ): Await<ApiGameHallPagerResponse<GuildHallContributionResponse>> {

        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        map.set("pageNum", pageNum.toString())
        map.set("pageSize", pageSize.toString())
        map.set("rankingTypeEnum", rankingTypeEnum)
        // Taken after every entry is in, so the signature covers the nonce and all three ranking
        // fields.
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
     * The search text is signed and sent as the query parameter "keyword".
     */
    fun searchFamily(etHallIdTextViewStr: String?): Await<BaseConfigResponse<List<GuildHallContributionResponse>>?> {
        val map = java.util.TreeMap<String, String?>()
        map.set("keyword", etHallIdTextViewStr)
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        val signature = map.dataEncryption256ByMap()
        return RxHttp.get("family/search")
            .addNonAsciiHeader("sign", signature)
            .add("keyword", etHallIdTextViewStr)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * Paging plus familyId, all signed and posted under the same keys.
     */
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
     * familyId is put after the nonce but before the signature, so it is covered.
     */
    fun applyJoin(familyId: String?): Await<Any?> {
        val map = java.util.TreeMap<String, String?>()
        val time = System.currentTimeMillis().toString()
        addNonceMap(map, time)
        map.set("familyId", familyId)
        val signature = map.dataEncryption256ByMap()

        return RxHttp.postJson("family/apply-join")
            .addNonAsciiHeader("sign", signature)
            .add("familyId", familyId)
            .addNonAsciiHeader("nonce", time)
            .toAwait()
    }

    /**
     * userId and price are both signed and sent as given, nulls included.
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
     * The removed member is identified by dstUserId within familyId; both are signed.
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

    /**
     * Signs only familyId and the nonce.
     */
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
    fun playerAuthGameList(): Await<BaseConfigResponse<List<AuthGameInfoResponse>>?> {
        // Parameterless GET; the game list comes back as BaseConfigResponse or null.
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
    fun getGameLevels(gameId: String?): Await<BaseConfigResponse<List<GameLevelInfo>>?> {
        // gameId is signed and sent as a query parameter.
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
        // playerAuthId may be null; the other seven fields are required text and all eight are
        // signed.
        val map = java.util.TreeMap<String, String?>()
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

        // Body fields match the signed entries one for one; the nonce is header-only.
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
     * A GET with familyId signed and passed as a query parameter.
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
     * Same paging and familyId fields as the member list, posted to the join-request list path.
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



    /**
     * 家族， 同意玩家申请
     */
    fun familyAgreeApplyJoinRequest(id: String?, pass: String?): Await<Any?> {
        // put is used here instead of index assignment; the effect on the map is the same.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("id", id)
        keyValues.put("pass", pass)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        // The response parser is built with the javaTypeOf helper rather than an inline typeOf
        // call.
        return RxHttp.postJson("family/audit-apply-join")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("id", id)
            .add("pass", pass)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    /**
     * fleetInvitationSign is optional and is handled in the same way for the map and the body.
     */
    fun enterChatroom(
        chatroomId: String?,
        playerRecordId: String?,
        fleetInvitationSign: String?
    ): Await<EnterChatroomInfoResponse?> {
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("playerRecordId", playerRecordId)
        // The key is added only when isEmptyNull says the value is non-empty, so an empty or null
        // value is neither signed nor sent.
        if (!isEmptyNull(fleetInvitationSign)) {
            keyValues.put("fleetInvitationSign", fleetInvitationSign)
        }
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        val entity = RxHttp.postJson("chatroom/biz/enter-room")
        // Headers are attached before the body fields; the map is already final, so the signature
        // includes the optional key decided above.
        addCommonHead(entity, keyValues, random)
        if (!isEmptyNull(fleetInvitationSign)) {
            entity.add("fleetInvitationSign", fleetInvitationSign)
        }
        // chatroomId and playerRecordId are always sent, null included, matching their signed
        // entries.
        return entity.add("chatroomId", chatroomId)
            .add("playerRecordId", playerRecordId)
            .toAwait(BaseRxHttp.wrapResponseParser<EnterChatroomInfoResponse?>(javaTypeOf<EnterChatroomInfoResponse?>()))
    }

    /**
     * 房间麦位列表
     */
    fun listMic(
        chatroomId: String?
    ): Await<ChatroomMicListResponse?> {
        // Signs only chatroomId and the nonce; the mic list comes back as ChatroomMicListResponse
        // or null.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        val entity = RxHttp.postJson("chatroom/biz/list-mic")
        return entity
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("chatroomId", chatroomId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<ChatroomMicListResponse?>(javaTypeOf<ChatroomMicListResponse?>()))
    }


    /**
     * 房间内收藏
     * 房间id
     */
    fun collectRoom(
        chatroomId: String?,
        generalOperateEnum: String?
    ): Await<Any?> {
        // generalOperateEnum chooses whether the room is collected or un-collected; it is signed
        // and sent as given.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("generalOperateEnum", generalOperateEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/collect")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("chatroomId", chatroomId)
            .add("generalOperateEnum", generalOperateEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    //人气榜
    fun chatroomInnerUserRanking(
        pageNum: Int,
        pageSize: Int,
        seed: String?,
        rankingTypeEnum: String?,
        chatroomId: String?
    ): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        // The first three entries go in before the nonce and two more after it; all five are
        // present before signing in the return chain.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("pageSize", pageSize.toString())
        keyValues.put("seed", seed)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        // Still signed, because the signature is computed only when the sign header is added
        // below.
        keyValues.put("rankingTypeEnum", rankingTypeEnum)
        keyValues.put("chatroomId", chatroomId)
        return RxHttp.postJson("general-ranking/inner/ranking/users")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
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
        seed: String?,
        rankingTypeEnum: String?,
        chatroomId: String?
    ): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        // Same field set as the popularity ranking, posted to the charms path.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("pageSize", pageSize.toString())
        keyValues.put("seed", seed)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)

        keyValues.put("rankingTypeEnum", rankingTypeEnum)
        keyValues.put("chatroomId", chatroomId)
        return RxHttp.postJson("general-ranking/inner/ranking/charms")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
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
    fun getFlowUserToken(zegoFlowUserTokenSceneEnum: String?): Await<KeyValueEntity?> {
        // The parameter is sent under the key "scene" for a GET token request.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("scene", zegoFlowUserTokenSceneEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.get("thirdparty-user-sign/flow/get-user-token")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("scene", zegoFlowUserTokenSceneEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<KeyValueEntity?>(javaTypeOf<KeyValueEntity?>()))
    }

    /**
     * 获取im用户token
     */
    fun getImUserToken(zegoFlowUserTokenSceneEnum: String?): Await<KeyValueEntity?> {
        // Same as the flow token call but on the IM path; the scene value is signed and sent as a
        // query parameter.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("scene", zegoFlowUserTokenSceneEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.get("thirdparty-user-sign/im/get-user-token")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("scene", zegoFlowUserTokenSceneEnum)
            .addNonAsciiHeader("nonce", random)
            .toAwait(BaseRxHttp.wrapResponseParser<KeyValueEntity?>(javaTypeOf<KeyValueEntity?>()))
    }

    /**
     * 查询用户卡片详细聚合信息
     */
    fun userCardInfo(
        chatroomId: String?,
        roomOwner: String?,
        dstUid: String?,
        userUID: String?,
        roomType: String?
    ): Await<ChatroomUserCardInfoAggregationResponse?> {
        // dstUid is sent as "dstUserId" and userUID as "userId" in both the map and the body.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("roomOwner", roomOwner)
        keyValues.put("dstUserId", dstUid)
        keyValues.put("userId", userUID)
        // roomType is added only when non-empty, keeping the optional key out of both the
        // signature and the body otherwise.
        if (!isEmptyNull(roomType)) {
            keyValues.put("roomType", roomType)
        }
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        val infoResponseAwait = RxHttp.postJson("chatroom/biz/user/card-info")
        if (!isEmptyNull(roomType)) {
            infoResponseAwait.add("roomType", roomType)
        }
        // The sign header is computed here from the finished map, after the optional roomType
        // decision.
        return infoResponseAwait.addNonAsciiHeader(
            "sign",
            keyValues.dataEncryption256ByMap()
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
    fun listTopAuditorium(chatroomId: String?): Await<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>?> {
        // Signs only chatroomId; the result is a page of top audience entries, or null.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/list/top/audience")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
            .add("chatroomId", chatroomId)
            .addNonAsciiHeader("nonce", random)
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>?>(
                    javaTypeOf<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>?>()
                )
            )
    }

    /**
     * 房间内 公屏检测
     */
    fun checkPublicScreen(
        chatroomId: String?,
        text: String?,
        userId: String?
    ): Await<String?> {
        // The text to check is signed together with chatroomId and userId; the result is read as a
        // String.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("text", text)
        keyValues.put("userId", userId)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/check/public-screen")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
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
        chatroomId: String?,
        pageNum: Int
    ): Await<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?> {
        // pageSize is fixed at "20" here and as a field in the body.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("chatroomId", chatroomId)
        // The literal "20" appears twice, and the signed value and the body value have to stay
        // equal.
        keyValues.put("pageSize", "20")
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        // Always empty, and added only to the body, not to the signed map.
        val filterUserIds = ArrayList<String>()
        return RxHttp.postJson("chatroom/biz/online-users")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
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
        chatroomId: String?,
        micOrder: String?,
        generalOperateEnum: String?
    ): Await<Any?> {
        // micOrder is the seat number; generalOperateEnum chooses applying for or leaving the
        // seat.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("chatroomId", chatroomId)
        keyValues.put("micOrder", micOrder)
        keyValues.put("generalOperateEnum", generalOperateEnum)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        return RxHttp.postJson("chatroom/biz/apply-for-mic")
            .addNonAsciiHeader("sign", keyValues.dataEncryption256ByMap())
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
        month: String?,
        direction: String?
    ): Await<ApiPagerResponse<UserGiftRecordPackageResponse>> {
        // month and direction are optional filters, signed as null entries when absent.
        val keyValues = TreeMap<String, String?>()
        keyValues.put("pageNum", pageNum.toString())
        keyValues.put("pageSize", pageSize.toString())
        keyValues.put("month", month)
        keyValues.put("direction", direction)
        val random = System.currentTimeMillis().toString()
        addNonceMap(keyValues, random)
        val entity = RxHttp.postJson("chatroom/gift-record/user-gift-record")
        // Headers go on through addCommonHead before the body fields are chained.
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
        // All five profile fields are nullable and are signed and sent even when null.
        val maps = TreeMap<String, String?>()
        maps["avatar"] = avatar
        maps["nickname"] = nickname
        maps["sex"] = sex
        maps["birthday"] = birthday
        maps["autograph"] = autograph
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)

        val mApi = RxHttp.postJson("user-info/complete-base-info")
        // Signs the five fields plus the nonce and sends the same five fields in the body.
        val mRxHttpJsonParam = RxHttp.postJson("user-info/complete-base-info")
            .addNonAsciiHeader("sign", maps.dataEncryption256ByMap())
            .add("avatar", avatar)
            .add("nickname", nickname)
            .add("sex", sex)
            .add("birthday", birthday)
            .add("autograph", autograph)
            .addNonAsciiHeader("nonce", timeNonce)
        // The parser is built for UserInfoBean? from typeOf, so the updated profile comes back as
        // the result.
        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<UserInfoBean?>(typeOf<UserInfoBean?>().javaType))
    }

    /**
     * 退出房间
     */
    fun exitChatroom(chatroomId: String?, didCloseChatroomExit: Boolean): Await<Any?> {
        // The boolean is signed as "true" or "false" text and sent as the same text.
        val maps = TreeMap<String, String?>()
        maps["chatroomId"] = chatroomId
        maps["didCloseChatroomExit"] = didCloseChatroomExit.toString()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/exit-room")
        // Adds the headers to mRxHttpJsonParam in place.
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        // The chain's result is not kept; the fields still land on mRxHttpJsonParam, which is the
        // builder that gets awaited.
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
        // dstUserId, micOrder, chatroomId and generalOperateEnum are all signed;
        // generalOperateEnum selects mute or unmute.
        val maps = TreeMap<String, String?>()
        maps["dstUserId"] = dstUserId
        maps["micOrder"] = micOrder
        maps["chatroomId"] = chatroomId
        maps["generalOperateEnum"] = generalOperateEnum
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        // Built first so that addCommonHead and the field calls below act on the same builder.
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/silence")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        mRxHttpJsonParam
            .add("dstUserId", dstUserId)
            .add("micOrder", micOrder)
            .add("chatroomId", chatroomId)
            .add("generalOperateEnum", generalOperateEnum)
        // Awaits the builder after its headers and fields were set on it in place.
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
        // Paging plus chatroomId, signed with the nonce.
        val maps = TreeMap<String, String?>()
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
        // Seats user dstUid at micOrder in chatroomId; all three are non-null and signed.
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
        // generalOperateEnum chooses locking or unlocking the seat at micOrder.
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
        // Takes user dstUid off the mic in chatroomId; both values are signed.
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
        // Paging plus chatroomId for the queue of seat requests.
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
        // generalOperateEnum carries the host's answer to dstUid's request.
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
        // ackSign is passed through unchanged and signed along with the answer.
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
        // musicId and musicName are optional search filters, signed as null when absent.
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
        // Parameterless GET, signed over the nonce alone.
        val maps = TreeMap<String, String?>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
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
        dstUidS: ArrayList<Int>?,
        tag: String,
        giftId: String?,
        chatroomId: String?,
        fullMic: Boolean,
        count: Int,
        chickenName: String?,
    ): Await<ChatroomSendGiftFinishResponse> {
        // Numbers and booleans are signed as text ("3", "true"), while the body sends them as Int
        // and Boolean values.
        val maps = TreeMap<String, String?>()
        maps["combo"] = combo.toString()
        maps["giftSourceEnum"] = giftSourceEnum
        maps["tag"] = tag
        maps["giftId"] = giftId
        maps["chatroomId"] = chatroomId
        maps["fullMic"] = fullMic.toString()
        maps["count"] = count.toString()
        // chickenName is optional: it is signed only when non-empty.
        if (!chickenName.isEmptyNull()) {
            maps["chickenName"] = chickenName
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("room-gift/send")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        if (!chickenName.isEmptyNull()) {
            mRxHttpJsonParam.add("chickenName", chickenName)
        }
        // dstUidS, the list of recipients, goes only into the body and is not part of the signed
        // map.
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
        // userId and chatroomId are both required and signed.
        val maps = TreeMap<String, String?>()
        maps["userId"] = userId
        maps["chatroomId"] = chatroomId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(maps, timeNonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/public-screen/clear")
        addCommonHead(mRxHttpJsonParam, maps, timeNonce)
        return mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(typeOf<Any?>().javaType))
    }


    // Request builders for chatroom, payment, pet and gift-wall endpoints. Each one collects its
    // parameters in a sorted map that, together with a timestamp nonce, feeds the common request
    // headers, and returns an awaitable call.

    @SuppressLint("CheckResult")
    /**
     * 邀请配置开关：管理员可否带人进房（ENTER_ROOM）、可否邀请听众（INVITE_AUDIENCE）
     */
    fun inviterConfigSwitch(
        chatroomId: String?,
        configType: String,
        generalOperateEnum: String
    ): Await<Any?> {
        // configType names the switch being changed; the KDoc names ENTER_ROOM and
        // INVITE_AUDIENCE.
        val keyValues = TreeMap<String, String?>()
        keyValues["chatroomId"] = chatroomId
        keyValues["configType"] = configType
        keyValues["generalOperateEnum"] = generalOperateEnum
        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        val mRxHttpJsonParam = RxHttp.postJson("chatroom/biz/inviter-config/switch")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)
        return mRxHttpJsonParam.add("chatroomId", chatroomId).add("configType", configType)
            .add("generalOperateEnum", generalOperateEnum)
            .toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }

    /**
     * Toggles the public screen; both inputs are non-null, so the map's value type is plain
     * String.
     */
    fun publicScreenSwitch(
        chatroomId: String,
        generalOperateEnum: String
    ): Await<Any?> {
        val keyValues = TreeMap<String, String>()
        keyValues["generalOperateEnum"] = generalOperateEnum
        keyValues["chatroomId"] = chatroomId

        val nonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, nonce)
        // Declared var only so the chained result can be assigned back below; the object is the
        // same builder.
        var mRxHttpJsonParam = RxHttp
            .postJson("chatroom/biz/public-screen/switch")
        addCommonHead(mRxHttpJsonParam, keyValues, nonce)


        // Reassigns the chain's result to keep the field calls on the builder that gets awaited.
        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("generalOperateEnum", generalOperateEnum)

        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }


    /**
     * CheckResult is the lint check for ignored return values; it is suppressed here.
     */
    @SuppressLint("CheckResult")
    fun clearUserMicStar(
        chatroomId: String,
        dstUserId: Int
    ): Await<Any?> {
        // dstUserId is signed as text while the body sends the Int.
        val keyValues = TreeMap<String, String>()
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


    /**
     * roomOwner is signed as text and sent as Int; chatroomId and roomType are sent as given.
     */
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

        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<EnterChatroomAfterEdgeDataResponse>(javaTypeOf<EnterChatroomAfterEdgeDataResponse>())
        )
    }


    /**
     * amount is signed as text ("600") and sent as Int 600; payChannel is sent unchanged.
     */
    @SuppressLint("CheckResult")
    fun createOrder(payChannel: String, amount: Int): Await<WxPayEntity> {
        val keyValues = TreeMap<String, String>()
        keyValues["payChannel"] = payChannel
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

    /**
     * All six room fields are required and signed under the same names the body uses.
     */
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

    /**
     * generalOperateEnum chooses granting or removing admin rights for dstUid.
     */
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

    /**
     * Signs only chatroomId; the result is a ListBean of AdminEntityBean, or null.
     */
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

        return mRxHttpJsonParam.toAwait(
            BaseRxHttp.wrapResponseParser<ListBean<AdminEntityBean>?>(javaTypeOf<ListBean<AdminEntityBean>?>())
        )
    }



    /**
     * The Boolean and the Int are turned into text codes before signing and sending.
     */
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
        keyValues["generalOperateEnum"] = if (generalOperateEnum) "ON" else "OFF"
        // 0 maps to PULL_BLACK, 2 to BAN_K_WORDS and 3 to KICK_OUT.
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


        // The body recomputes both codes with the same mappings so that they match the signed
        // values.
        mRxHttpJsonParam = mRxHttpJsonParam
            .add("chatroomId", chatroomId)
            .add("dstUid", dstUid)
            .add("generalOperateEnum", if (generalOperateEnum) "ON" else "OFF")
            .add(
                "chatroomOperationUserEnum",
            when (chatroomOperationUserEnum) {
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
                        null
                    }
                }
            )



        return mRxHttpJsonParam.toAwait(BaseRxHttp.wrapResponseParser<Any?>(javaTypeOf<Any?>()))
    }

    /**
     * operationUserEnum picks which operated-user list to page through; it may be null.
     */
    @SuppressLint("CheckResult")
    fun listOperateUser(
        pageNum: Int,
        pageSize: Int,
        chatroomId: String?,
        operationUserEnum: String?
    ): Await<ApiListPagerResponse<AdminEntityBean>> {
        val keyValues = TreeMap<String, String?>()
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


    /**
     * dstUserId may be null and is then signed as a null entry.
     */
    @SuppressLint("CheckResult")
    fun playGameInfos(
        pageNum: Int,
        pageSize: Int,
        dstUserId: String?
    ): Await<ApiGameHallPagerResponse<PlayGameInfos>> {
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


    /**
     * userId may be null; paging is signed as text and sent as Int.
     */
    @SuppressLint("CheckResult")
    fun userGiftWall(
        pageNum: Int,
        pageSize: Int,
        userId: String?
    ): Await<ApiGameHallPagerResponse<UserGiftWallResponse>> {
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


    /**
     * Both family ids may be null; micOrder is required.
     */
    @SuppressLint("CheckResult")
    fun micOrderHeartbeat(
        chatroomFamilyId: String?,
        userFamilyId: String?,
        micOrder: String
    ): Await<Any?> {
        val keyValues = TreeMap<String, String?>()
        keyValues["chatroomFamilyId"] = chatroomFamilyId
        keyValues["userFamilyId"] = userFamilyId
        keyValues["micOrder"] = micOrder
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


    /**
     * Signs only petId and the nonce.
     */
    @SuppressLint("CheckResult")
    fun wakeUpPet(
        petId: String?
    ): Await<Any?> {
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


    // Request builders for account, chatroom, search, prosecution and emoji calls. Each builder
    // puts its parameters in a sorted map, adds the common headers and returns an awaitable that
    // unwraps the server response; most of them also add a nonce.
    // addNonceMap and addCommonHead are declared elsewhere in this class.

    /**
     * 拉黑/取消拉黑
     * @param dstUid 用户
     * @param operateEnum 操作类型
     */
    fun black(dstUid: String?, operateEnum: String): Await<Any?> {
        // operateEnum is sent under the key "generalOperateEnum".
        val map: SortedMap<String, String?> = TreeMap()
        map["dstUid"] = dstUid
        map["generalOperateEnum"] = operateEnum
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        return RxHttp.postJson("follow-fans/black")
            .also {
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
        // Parameterless GET, signed over the nonce alone.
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
        // Parameterless GET; the level info comes back as PlatformLevelInfoResponse or null.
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
        // The four Int filters are signed as text and sent as Int.
        val map: SortedMap<String, String> = TreeMap()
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
        // The order id is put after the nonce is created but before addNonceMap; both end up in
        // the signed map.
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        map["playerOrderId"] = playerOrderId.toString()
        addNonceMap(map, timeNonce)

        // isCancel picks the path: true cancels the order, false accepts it. Both paths sign and
        // send the same field.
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
        // Parameterless POST signed over the nonce alone.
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
        // mobile, smsCode and uuid are all signed and sent under the same names.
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
        // All four message fields are signed; the response reports limits as MessageLimitBean.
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
        // Signs only the text to check and the nonce.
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
        // keyword may be null and is then signed as a null entry.
        val map: SortedMap<String, String?> = TreeMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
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
        // Same path choice and fields as chatroomSearch; only the response type differs.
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
        // A GET with no parameters, read as a content list of prosecution types, or null.
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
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
        // The four text fields are signed; the image list is added only to the body.
        val map: SortedMap<String, String?> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
        map["dstUserId"] = dstUserId
        map["prosecutionContent"] = prosecutionContent
        map["prosecutionTypeId"] = prosecutionTypeId
        map["prosecutionDescription"] = prosecutionDescription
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
        // A GET with no parameters; the room id comes back as a String, or null.
        val map: SortedMap<String, String> = TreeMap()
        val timeNonce = System.currentTimeMillis().toString()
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
        // Paging is signed as text and sent as Int.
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
        // Signs only the emoji id and the nonce.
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


    // Request builders for user, noble, family, fleet room and ranking calls. Each builds a sorted
    // parameter map, adds a nonce and signing headers, and returns an Await for the response.

    //绑定用户上麦表情
    fun saveEmoji(
        emojiUrl: String,
    ): Await<Any> {
        // apply fills the map and returns it, so map holds emojiUrl before the nonce is added.
        val map = TreeMap<String, String?>().apply {
            this["emojiUrl"] = emojiUrl
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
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
        // A GET, so gameId is added as a query parameter after the headers.
        val map = TreeMap<String, String?>().apply {
            this["gameId"] = gameId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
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
        // All six order fields are required text and are signed under the same names.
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
        // endStatus is passed through as given, together with the room and record ids.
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
        // The apply block is empty, so the map carries only the nonce when signed.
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
        // Paging plus two nullable ids, all signed.
        val map = TreeMap<String, String?>().apply {
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = pageSize.toString()
            this["chatroomId"] = chatroomId
            this["bossSessionId"] = bossSessionId
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        val postJson = RxHttp.postJson("chatroom/gift-record/boss-mic-session/ranking")
        addCommonHead(postJson, map, timeNonce)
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
        // Empty map; only the nonce is signed for this GET.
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
        // categoryId may be null; it is signed and sent as a query parameter.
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
            // For example, index 2 is signed as "2" and sent as the number 2.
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
        // Paging plus chatroomId, signed with the nonce.
        val map = TreeMap<String, String?>().apply {
            this["pageNum"] = pageNum.toString()
            this["chatroomId"] = chatroomId
            this["pageSize"] = pageSize.toString()
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(map, timeNonce)
        // filterUserIds is always an empty list and is sent only in the body; the headers are
        // added inline instead of through addCommonHead.
        return RxHttp.postJson("chatroom-fleet/fleet-rooms")
            .addNonAsciiHeader("sign", map.dataEncryption256ByMap())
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
        // Signs only chatroomId.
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
        // Signs only chatroomId before posting the invitation.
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
        // Signs only chatroomId before posting the go request.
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
        // Invites dstUserId into chatroomId; both are signed.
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

    /**
     * disUserId is sent under the key "userId".
     */
    fun realLoveCpRanking(pageNum: Int, pageSize: Int, disUserId: String?): Await<ApiGameHallPagerResponse<PlatformUserRankingResponse>> {
        val map = TreeMap<String, String?>().apply {
            this["pageNum"] = pageNum.toString()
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



    /**
     * 我的界面 周榜
     */

    fun getMemberWeekGearShiftInfo(): Await<ApiGameHallPagerResponse<UserWeekGearShiftInfoUpperLayerResponse>> {

        // Empty map, so the GET is signed over the nonce alone.
        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // apply runs addCommonHead on the builder and returns it, and toAwait then reads the
        // declared return type.
        return RxHttp
            .get("family/member/week/gear-shift-info")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }


    /**
     * disUserId is sent as "userId"; paging is signed as text and sent as Int.
     */
    fun getPetAlbumCategoryList(pageNum: Int, pageSize: Int,disUserId:String?): Await<ApiGameHallPagerResponse<PlayGameInfos>> {

        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["userId"] = disUserId
        keyValues["pageSize"] = pageSize.toString()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-album/category/s")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("userId", disUserId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait()
    }

    /**
     * petCategoryCode may be null and is then signed as a null entry.
     */
    fun petAlbums(pageNum: Int, pageSize: Int,petCategoryCode:String?): Await<ApiGameHallPagerResponse<PetAlbumPageResponse>>{

        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["petCategoryCode"] = petCategoryCode
        keyValues["pageSize"] = pageSize.toString()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-album/s")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petCategoryCode", petCategoryCode)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait()

    }
    /**
     * Parameterless GET signed over the nonce alone.
     */
    fun getUserPetSummaryCountInfo(): Await<UserPetsSummaryCountInfoResponse> {

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("pets-album/user-pet-summery-count")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }

    /**
     * Signs only petId.
     */
    fun petAlbumDetail( petId: String?) : Await<PetAlbumDetailResponse>{

        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-album/detail")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petId", petId)
            .toAwait()

    }

    /**
     * Signs only petId before posting the wear request.
     */
    fun userWearPet(petId: String?) : Await<Any> {

        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pet/wear-pet")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petId", petId)
            .toAwait()
    }

    /**
     * Same field as userWearPet, posted to the cancel path.
     */
    fun cancelWearPet(petId: String?) : Await<Any>{

        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pet/wear-pet/cancel")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petId", petId)
            .toAwait()

    }

    /**
     * Parameterless GET; the token comes back as OssTokenResponse.
     */
    fun getOssToken() : Await<OssTokenResponse>{

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("file/oss/token")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }

            .toAwait()

    }

    /**
     * chatroomFamilyId may be null; paging is signed as text and sent as Int.
     */
    fun getNewUserList(chatroomFamilyId: String?,pageNum: Int, pageSize: Int) : Await<ApiGameHallPagerResponse<NewUserResponse>> {

        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["chatroomFamilyId"] = chatroomFamilyId
        keyValues["pageSize"] = pageSize.toString()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("user-info/get-new-users")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("chatroomFamilyId", chatroomFamilyId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)

            .toAwait()

    }

    /**
     * Signs only chatroomId for the preview.
     */
    fun clearBackpackBeforePreview(chatroomId: String?): Await<ClearBackpackGroupingAggResponse> {

        val keyValues = TreeMap<String, String?>()
        keyValues["chatroomId"] = chatroomId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("room-gift/clear/bak/preview")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("chatroomId", chatroomId)
            .toAwait()
    }

    /**
     * Signs only dstUid.
     */
    fun clearBackpack( dstUid: String?) : Await<Any>{

        val keyValues = TreeMap<String, String?>()
        keyValues["dstUid"] = dstUid
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("room-gift/bak/clear")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("dstUid", dstUid)
            .toAwait()
    }

    /**
     * 我要参与主持人竞选
     */
    fun saveApply(id: String?,
        chatroomId: String?,  content: String?,   price: String?,   images: List<String>?
    ) : Await<Any> {

        // id is optional; the image list is sent only in the body.
        val keyValues = TreeMap<String, String?>()
        // isEmptyNull returns a Boolean, and inside apply `this` is that Boolean, so a non-empty
        // id is signed and an empty or null one is left out.
        isEmptyNull(id).apply {
            if (!this){
                keyValues["id"] = id
            }
        }
        keyValues["chatroomId"] = chatroomId
        keyValues["content"] = content
        keyValues["price"] = price
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("apply-auction/apply")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .apply {
                isEmptyNull(id).apply {
                    if (!this){
                        add("id", id)
                    }
                }
            }

            .add("chatroomId", chatroomId)
            .add("content", content)
            .add("price", price)
            .add("images", images)
            .toAwait()
    }

    /**
     * Parameterless GET signed over the nonce alone.
     */
    fun getSignInAwards() : Await<UserSignInAwardResponse>{

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("sign-in/s")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }

    /**
     * Parameterless POST signed over the nonce alone; the result is a List<Int>.
     */
    fun signIn() : Await<List<Int>> {

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("sign-in/j")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }

    /**
     * userUID is sent as "userId"; all three values are signed.
     */
    fun getBattleProgress( userUID: String?,
                           petId: String?,   petBattleLevelEnum: String
    ) : Await<PetBattleProgressResponse> {

        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        keyValues["petId"] = petId
        keyValues["petBattleLevelEnum"] = petBattleLevelEnum
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-battle/progress")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("userId", userUID)
            .add("petId", petId)
            .add("petBattleLevelEnum", petBattleLevelEnum)
            .toAwait()
    }

    /**
     * Same fields as getBattleProgress plus count; the result is a GoldCoinDataBean.
     */
    fun joinBattle(
        userUID: String?,
        petId: String?,   petBattleLevelEnum: String,   count: String?
    ) : Await<GoldCoinDataBean> {

        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        keyValues["petId"] = petId
        keyValues["petBattleLevelEnum"] = petBattleLevelEnum
        keyValues["count"] = count
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-battle/join")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("userId", userUID)
            .add("petId", petId)
            .add("petBattleLevelEnum", petBattleLevelEnum)
            .add("count", count)
            .toAwait()
    }

    /**
     * 绑定邀请码
     */
     fun bindInvitationCode(bindingCode: String) : Await<Any>{

        // The parameter bindingCode is signed and sent under the key "invitationCode".
        val keyValues = TreeMap<String, String>()
        keyValues["invitationCode"] = bindingCode
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("user-info/bind-invitation-code")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("invitationCode", bindingCode)
            .toAwait()
    }

}
