package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ApiPagerResponse
import com.selverel.hbld.data.response.CategoryBean
import com.selverel.hbld.data.response.ChatRoomListBean
import com.selverel.hbld.data.response.ContentBannerBean
import com.selverel.hbld.data.response.HallChatGameRoomListBean
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.SignInBean
import com.selverel.hbld.data.response.UserInfo
import com.selverel.hbld.data.response.UuidBean
import com.selverel.hbld.utils.dataEncryption256ByMap
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.isEmptyNull
import me.hgj.mvvmhelper.ext.getPhoneBrand
import me.hgj.mvvmhelper.ext.getPhoneModel
import me.hgj.mvvmhelper.ext.getPhoneVersion
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList
import java.util.TreeMap

// Builds signed HTTP requests for the user, login, pet and chat-room calls and returns awaitable results.
object UserRepository {


    /**
     * Writes the nonce into the map so the signature covers it. Returns the nonce, or null and
     * adds nothing when the map is null. The "in String" bound lets maps with String? values be
     * passed too.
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
        // A TreeMap keeps the keys sorted, so the same fields always reach dataEncryption256ByMap
        // in the same order, whatever order they are inserted in.
        val keyValues = TreeMap<String, String>()
        keyValues["loginType"] = loginType
        keyValues["loginIdentity"] = userName
        keyValues["credential"] = password
        keyValues["mobileModel"] = "${getPhoneBrand()}${getPhoneModel()}"
        keyValues["mobileVersion"] = getPhoneVersion()
        // Milliseconds since the epoch as a decimal string. The same value is used for both the
        // signed map entry and the nonce header.
        val timeNonce = System.currentTimeMillis().toString()
        // This must run before dataEncryption256ByMap is called below, or the nonce would be
        // missing from the signed data.
        addNonceMap(keyValues, timeNonce)
        // The sign header is computed over keyValues, so the body must carry the same fields. A
        // field added to or dropped from one must be changed in the other as well. The nonce
        // header repeats the value already signed in the map.
        return RxHttp.postJson("auth/login").addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("loginType", loginType).add("loginIdentity", userName).add("credential", password)
            .add("mobileModel", "${getPhoneBrand()}${getPhoneModel()}")
            .add("mobileVersion", getPhoneVersion()).addNonAsciiHeader("nonce", timeNonce).toAwait<UserInfo>()
    }

    /**
     * Adds the sign and nonce headers to a request. A null rxHttp adds nothing. The nonce must
     * already be in keyValues for the signature to cover it.
     */
    private fun addCommonHead(rxHttp: RxHttp<*, *>?, keyValues: Map<String, String>?, timeNonce:String) {
        rxHttp?.addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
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
        // Values are nullable because uuidByCode and inviterCode may be null. Both keys are still
        // put into the signed map and added to the body.
        val keyValues = TreeMap<String, String?>()
        keyValues["loginType"] = loginType
        keyValues["loginIdentity"] = userName
        keyValues["credential"] = identialCode
        keyValues["password"] = password
        keyValues["mobileModel"] = "${getPhoneBrand()}${getPhoneModel()}"
        keyValues["mobileVersion"] = getPhoneVersion()
        keyValues["uuid"] = uuidByCode
        keyValues["inviterCode"] = inviterCode
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        // Uses the same endpoint as login. It also sends password, uuid and inviterCode alongside
        // the login fields.
        return RxHttp.postJson("auth/login")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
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
        val keyValues = TreeMap<String, String>()
        keyValues["uuid"] = uuid
        keyValues["verificationCode"] = verificationCode
        keyValues["password"] = password
        keyValues["confirmPassword"] = confirmPassword
        keyValues["mobile"] = mobile
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("auth/modify-password").addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("uuid", uuid).add("verificationCode", verificationCode).add("password", password)
            .add("confirmPassword", confirmPassword).addNonAsciiHeader("nonce", timeNonce).add("mobile", mobile).toAwait<Any?>()
    }


    /**
     * 获取顶部轮播图
     */
    fun getEffectiveList(location: String): Await<ContentBannerBean?> {
        val keyValues = TreeMap<String, String>()
        keyValues["location"] = location
        // "APP" is sent both in the signed map and as a query value, so the two must match.
        keyValues["client"] = "APP"
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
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
        val keyValues = TreeMap<String, String?>()
        keyValues["mobile"] = mobile
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("common/sms-common-send").addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("mobile", mobile).addNonAsciiHeader("nonce", timeNonce).toAwait<UuidBean?>()
    }


    /**
     * 获取首页分类tag
     */
    fun getHomeCategoryTag(): Await<ArrayList<CategoryBean?>?> {
        // No parameters, so the signed map holds only the nonce.
        val keyValues = TreeMap<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.get("index-category/s")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .addNonAsciiHeader("nonce", timeNonce).toAwait<ArrayList<CategoryBean?>?>()
    }

    fun petObtainPet(userUID : String?): Await<Any?> {
        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("pet/obtain-pet")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("userId", userUID)
            .addNonAsciiHeader("nonce", timeNonce).toAwait<Any?>()
    }

    fun petGetPetInfo(dstUserId: String, userUID: String?): Await<PetInfoGetInfoBean?> {
        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        keyValues["dstUserId"] = dstUserId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("pet/get-pet-info")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("userId", userUID).add("dstUserId", dstUserId)
            .addNonAsciiHeader("nonce", timeNonce).toAwait<PetInfoGetInfoBean?>()
    }

    fun petDesc(): Await<String?> {
        // No parameters, so the signed map holds only the nonce.
        val keyValues = TreeMap<String, String>()
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.get("pet/pet-desc")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .addNonAsciiHeader("nonce", timeNonce).toAwait<String?>()
    }

    ///pet/modify-nickname
    fun modifyPetNickname(petId: String, customPetName: String): Await<Any?> {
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
        // No parameters, so the signed map holds only the nonce.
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
        // The map holds strings, so page numbers are signed in text form. For example, pageNum 1
        // and pageSize 20 become "1" and "20", while the body sends them as numbers.
        val keyValues = TreeMap<String, String>()
        keyValues["pageNum"] = pageNum.toString()
        // categoryId is signed only when isEmptyNull rejects it, but the body below always adds
        // it, even when it is null or empty.
        if (!isEmptyNull(categoryId)) {
            keyValues["categoryId"] = categoryId!!
        }
        keyValues["pageSize"] = pageSize.toString()
        // The list is signed as its Gson JSON text, for example [3, 5] as "[3,5]". The body adds
        // the list itself. A null list is left out of the signed map but still passed to the body.
        if (null != filterChatroomIds) {
            keyValues["filterChatroomIds"] = getGson().toJson(filterChatroomIds)
        }
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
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
        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["pageSize"] = pageSize.toString()
        // gameId is put into the signed map even when it is null, unlike categoryId in
        // getChatRoomList.
        keyValues["gameId"] = gameId
        val timeNonce = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp.postJson("open-black/players")
            .addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            .add("pageNum", pageNum).add("pageSize", pageSize)
            .add("gameId", gameId)
            .addNonAsciiHeader("nonce", timeNonce)
            .toAwait<ApiGameHallPagerResponse<HallChatGameRoomListBean>>()
    }

}
