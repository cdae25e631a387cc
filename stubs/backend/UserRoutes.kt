// Stand-in for the app's backend server: sign-in (auth/*, SMS codes), user-info, files, follows, search, reports, private messages, daily sign-in.
package backend

import com.google.gson.JsonObject
import java.util.Calendar
import java.util.UUID

internal val st: State get() = BackendServer.state
private fun on(path: String, login: Boolean = true, h: Handler) = BackendServer.on(path, login, h)

/**
 * The zegoFlowToken and tencentImSign values are made-up strings built from the user id and random
 * digits. ZEGO and Tencent Cloud IM accept only tokens signed with the app's server secret, so the
 * real services would reject these values.
 */
fun State.userInfoAnswer(u: User, token: String) = obj(
    "token" to token, "needCompleteMaterial" to u.nickname.isEmpty(), "needRelateMobile" to false, "userInfo" to userBean(u),
    "zegoFlowToken" to obj("key" to u.userId.toString(), "value" to "zego-${u.userId}-${randomDigits(8)}"),
    "tencentImSign" to obj("key" to imId(u.userId), "value" to "usersig-${u.userId}-${randomDigits(8)}"),
)

/** Checks an SMS code sent by common/sms-common-send; a used code is spent. */
fun State.checkSms(uuid: String?, mobile: String?, code: String?) {
    val s = sms[uuid ?: ""] ?: fail("请先获取验证码")
    if (s.mobile != mobile) fail("手机号与验证码不匹配")
    if (s.code != code) fail("验证码错误")
    sms.remove(uuid)
}

/** Tells the user's own app that its user data changed (C2C USER_INFO_CHANGE), and IM the account's new profile. */
fun Req.userChanged(u: User, changeType: String = "BASE_INFO_CHANGE") {
    pushes += { BackendServer.imPush.account(imId(u.userId), u.nickname, u.avatar) }
    pushC2C(u.userId, "USER_INFO_CHANGE", obj("changeType" to changeType, "userId" to u.userId, "data" to st.userBean(u)))
}

internal fun authRoutes() {
    on("common/sms-common-send", login = false) { r ->
        val mobile = r.str("mobile")
        val uuid = UUID.randomUUID().toString()
        val code = randomDigits(6)
        st.sms[uuid] = SmsCode(mobile, code)
        // The code is only printed to this server's console, and no text message is sent to the
        // phone number.
        println("[backend] SMS code for $mobile (uuid $uuid): $code")
        obj("uuid" to uuid)
    }
    on("auth/login", login = false) { r ->
        val type = r.str("loginType")
        val identity = r.s("loginIdentity")?.trim() ?: ""
        when (type) {
            "TOKEN" -> {
                val u = st.tokens[identity]?.let { st.users[it] } ?: fail("登录已失效，请重新登录", "LOGIN_FAILED")
                st.userInfoAnswer(u, identity)
            }
            "PASSWORD" -> {
                val u = st.users.values.firstOrNull { it.mobile == identity } ?: fail("账号不存在", "LOGIN_FAILED")
                if (u.password != r.s("credential")) fail("密码错误", "LOGIN_FAILED")
                st.userInfoAnswer(u, st.login(u))
            }
            "SMS_CODE" -> {
                st.checkSms(r.s("uuid"), identity, r.s("credential")?.trim())
                val u = st.users.values.firstOrNull { it.mobile == identity } ?: User(
                    userId = st.nextId(), mobile = identity, nickname = "用户" + identity.takeLast(4),
                    inviterCode = randomDigits(6), goldCoin = st.cfg("newUser").long("goldCoin"),
                ).also { st.users[it.userId] = it }
                r.s("password")?.takeIf { it.isNotEmpty() }?.let { u.password = it }
                r.s("inviterCode")?.takeIf { it.isNotEmpty() }?.let { u.boundInviter = it }
                st.userInfoAnswer(u, st.login(u))
            }
            else -> fail("不支持的登录方式 $type")
        }
    }
    on("auth/modify-password", login = false) { r ->
        val mobile = r.str("mobile")
        st.checkSms(r.s("uuid"), mobile, r.s("verificationCode"))
        val pwd = r.str("password")
        if (pwd != r.s("confirmPassword")) fail("两次密码不一致")
        val u = st.users.values.firstOrNull { it.mobile == mobile } ?: fail("账号不存在")
        u.password = pwd
        null
    }
    on("user-info/cancel/log-off", login = false) { r ->
        val mobile = r.str("mobile")
        st.checkSms(r.s("uuid"), mobile, r.s("smsCode"))
        val u = st.users.values.firstOrNull { it.mobile == mobile } ?: fail("账号不存在")
        if (u.unsubscribeStatus == 0) fail("账号未申请注销")
        u.unsubscribeStatus = 0
        null
    }
    on("user-info/log-off") { r ->
        r.me.unsubscribeStatus = 2
        st.tokens.entries.removeIf { it.value == r.me.userId }
        null
    }
    // This gives the same kind of made-up values as userInfoAnswer, with fresh random digits on
    // each call. These values are not tokens signed by ZEGO or Tencent Cloud IM either.
    on("thirdparty-user-sign/flow/get-user-token") { r -> obj("key" to r.me.userId.toString(), "value" to "zego-${r.me.userId}-${randomDigits(8)}") }
    on("thirdparty-user-sign/im/get-user-token") { r -> obj("key" to imId(r.me.userId), "value" to "usersig-${r.me.userId}-${randomDigits(8)}") }
    on("app/version/check", login = false) { _ -> st.cfg("appVersion") }

    // ---- files ----
    fun store(r: Req, kind: String): String {
        val f = r.files["file"] ?: r.files.values.firstOrNull() ?: fail("没有文件")
        val name = "$kind/${UUID.randomUUID().toString().replace("-", "")}-${f.fileName.substringAfterLast('/').ifEmpty { "file" }}"
        st.files[name] = f
        return r.baseUrl + "files/" + name
    }
    on("file/upload") { r -> store(r, r.s("fileCategory")?.ifEmpty { null } ?: "image") }
    on("file/upload-audio") { r -> store(r, "audio") }
    on("file/upload-avatar") { r -> store(r, "avatar").also { r.me.avatar = it; r.userChanged(r.me) } }
    on("file/oss/token") { r ->
        val now = System.currentTimeMillis() / 1000
        // These are fake temporary credentials for a local host and bucket. Tencent Cloud COS
        // issues real temporary keys for a real bucket and would not accept these.
        obj("token" to "cos-session-${randomDigits(10)}", "host" to "127.0.0.1:${BackendServer.port}", "tmpSecretId" to "tmp-id-${r.me.userId}",
            "tmpSecretKey" to "tmp-key-${randomDigits(12)}", "bucketName" to "hbld-local", "region" to "local", "startTime" to now, "expiredTime" to now + 1800)
    }
}

fun State.followNum(u: User) = u.follows.size
fun State.fansNum(u: User) = users.values.count { u.userId in it.follows }

internal fun userRoutes() {
    on("user-info/view-user-info") { r ->
        val u = r.s("dstUserId")?.takeIf { it.isNotEmpty() }?.let { st.user(it) } ?: r.me
        val room = st.rooms[u.currentRoom]
        obj("userPetInfo" to st.petInfo(u, r.me),
            "base" to obj("userInfo" to st.userBean(u), "followNum" to st.followNum(u).toString(), "fansNum" to st.fansNum(u).toString(),
                "collectionRoomNum" to u.collects.size.toString(), "avatarInfo" to st.avatarFrame(u)),
            "followStatus" to (u.userId in r.me.follows), "blackStatus" to (u.userId in r.me.blacks),
            "currentRoom" to room?.let { obj("chatroomId" to it.chatroomId, "roomName" to it.roomName) })
    }
    on("user-info/complete-base-info") { r ->
        val u = r.me
        r.s("nickname")?.let { if (it.isBlank()) fail("昵称不能为空"); u.nickname = it }
        r.s("avatar")?.takeIf { it.isNotEmpty() }?.let { u.avatar = it }
        r.s("sex")?.takeIf { it.isNotEmpty() }?.let { if (u.realStatus == 1 && it != u.sex) fail("实名认证后不能修改性别"); u.sex = it }
        r.s("birthday")?.takeIf { it.isNotEmpty() }?.let { u.birthday = it }
        r.s("autograph")?.let { u.autograph = it }
        r.userChanged(u)
        st.userBean(u)
    }
    on("user-info/real-name/auth/submit") { r ->
        val name = r.str("name"); val id = r.str("idCard")
        if (id.length != 18) fail("身份证号格式错误")
        r.me.realName = name; r.me.idCard = id; r.me.realStatus = 1
        r.me.sex = if ((id[16] - '0') % 2 == 1) "MALE" else "FEMALE"
        r.userChanged(r.me, "REAL_NAME_CHANGE")
        null
    }
    on("user-info/platform/level-info") { r ->
        fun table(k: String) = obj("content" to st.list(k).map { obj("level" to it.int("level"), "levelName" to it.str("levelName"), "levelIcon" to it.str("levelIcon"), "exp" to it.long("exp"), "desc" to it.str("desc")) })
        obj("userInfoData" to st.userBean(r.me), "nobleLevels" to table("wealthLevels"), "charmLevels" to table("charmLevels"))
    }
    on("user-info/noble-center-info") { r ->
        obj("userLevelDataInfo" to st.levelInfo("wealthLevels", r.me.wealthExp), "allNobleConfigs" to st.list("nobles"), "allNoblePrivileges" to st.list("noblePrivileges"))
    }
    on("user-info/get-new-users") { r ->
        val weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000
        val list = st.users.values.filter { it.userId != r.me.userId && it.familyId == 0 && it.created >= weekAgo && it.unsubscribeStatus == 0 }
            .sortedByDescending { it.created }
            .map { obj("userId" to it.userId, "beautifulId" to it.beautifulId, "nickname" to it.nickname, "avatar" to it.avatar, "sex" to it.sex,
                "timeDesc" to "${(System.currentTimeMillis() - it.created) / 3600000}小时前注册", "gmtCreated" to it.created / 1000) }
        r.hallPage(list)
    }
    on("user-info/bind-invitation-code") { r ->
        val code = r.str("invitationCode")
        val inviter = st.users.values.firstOrNull { it.inviterCode == code && it.userId != r.me.userId } ?: fail("邀请码无效")
        if (r.me.familyId != 0) fail("你已加入公会")
        val fam = st.families[inviter.familyId] ?: fail("邀请人未加入公会")
        fam.members += r.me.userId; r.me.familyId = fam.familyId; r.me.boundInviter = code
        r.userChanged(r.me)
        null
    }

    // ---- follows and blacklist ----
    on("follow-fans/follow") { r ->
        val dst = st.user(r.str("dstUid").removePrefix("GLOBAL:"))
        if (dst.userId == r.me.userId) fail("不能关注自己")
        if (r.on()) {
            if (r.me.userId in dst.blacks) fail("对方已将你拉黑")
            r.me.follows += dst.userId
        } else r.me.follows -= dst.userId
        obj("content" to emptyList<Any>(), "pagerIndex" to 1)
    }
    on("follow-fans/black") { r ->
        val dst = st.user(r.str("dstUid").removePrefix("GLOBAL:"))
        if (r.on()) { r.me.blacks += dst.userId; r.me.follows -= dst.userId; dst.follows -= r.me.userId } else r.me.blacks -= dst.userId
        null
    }
    on("follow-fans/get/follow-fans-black") { r ->
        val me = r.me
        val ids = when (r.s("anEnum")) {
            "FANS" -> st.users.values.filter { me.userId in it.follows }.map { it.userId }
            "BLACK_LIST" -> me.blacks.toList()
            else -> me.follows.toList()
        }
        r.hallPage(ids.mapNotNull { st.users[it] }.map { st.userBrief(it) })
    }

    // ---- search ----
    fun search(r: Req, users: Boolean, rooms: Boolean): Any {
        val k = r.s("keyword")?.trim() ?: ""
        val us = if (!users || k.isEmpty()) emptyList() else st.users.values.filter { it.unsubscribeStatus == 0 && (it.nickname.contains(k) || it.beautifulId == k || it.userId.toString() == k) }
            .map { obj("userId" to it.userId, "nickname" to it.nickname, "avatar" to it.avatar, "beautifulId" to it.beautifulId, "followStatus" to (it.userId in r.me.follows)) }
        val rs = if (!rooms || k.isEmpty()) emptyList() else st.rooms.values.filter { it.parentRoomId == 0 && (it.roomName.contains(k) || it.roomNumber() == k) }
            .map { st.roomCard(it) + obj("avatar" to st.users[it.roomOwner]?.avatar, "nickname" to st.users[it.roomOwner]?.nickname) }
        val ru = r.page(us); val rr = r.page(rs)
        return obj("userResult" to (if (users) obj("content" to ru) else null), "chatroomResult" to (if (rooms) obj("content" to rr) else null),
            "content" to (if (users) ru else rr), "pagerIndex" to r.pageNum)
    }
    on("search/overall") { r -> search(r, users = true, rooms = true) }
    on("search/user") { r -> search(r, users = true, rooms = false) }
    on("search/chatroom") { r -> search(r, users = false, rooms = true) }

    // ---- reports ----
    on("user/prosecution/types") { _ -> obj("content" to st.list("prosecutionTypes")) }
    on("user/prosecution/submit") { r ->
        val type = r.str("prosecutionTypeId")
        if (st.list("prosecutionTypes").none { it.str("prosecutionTypeId") == type }) fail("举报类型不存在")
        st.reports += JsonObject().apply {
            addProperty("id", st.nextId()); addProperty("userId", r.me.userId); addProperty("dstUserId", r.s("dstUserId"))
            addProperty("prosecutionTypeId", type); addProperty("content", r.s("prosecutionContent")); addProperty("description", r.s("prosecutionDescription"))
            add("images", r.p.get("prosecutionImages"))
        }
        null
    }

    // ---- private messages (vetted by the server, delivered by IM) ----
    on("private/msg/send") { r ->
        val dst = st.user(r.str("dstUid").removePrefix("GLOBAL:"))
        if (r.me.userId in dst.blacks) fail("对方已将你拉黑，无法发送消息")
        if (dst.userId in r.me.blacks) fail("你已将对方拉黑")
        val content = st.filterWords(r.s("content") ?: "")
        st.privateMsgs += JsonObject().apply { addProperty("from", r.me.userId); addProperty("to", dst.userId); addProperty("content", content); addProperty("type", r.s("contentMsgEnum")) }
        obj("content" to content, "contentMsgEnum" to (r.s("contentMsgEnum") ?: "TXT"))
    }
    on("chatroom/biz/check/public-world") { r -> st.filterWords(r.str("text")) }

    // ---- daily sign-in ----
    on("sign-in/s") { r -> obj("awards" to st.signAwards(), "userSignInDays" to st.weekSigns(r.me)) }
    on("sign-in/j") { r ->
        val today = day(System.currentTimeMillis())
        if (r.me.lastSignDay == today) fail("今天已经签到过了")
        r.me.lastSignDay = today
        r.me.signInDays += dayOfEpoch()
        val idx = weekIndex()
        st.signAwards().getOrNull(idx)?.forEach { a ->
            when (a["type"]) {
                "GOLD_COIN" -> st.earnCoins(r.me, (a["count"] as Number).toLong(), "SIGN_IN", "签到奖励")
                "GIFT" -> { val id = (a["id"] as Number).toInt(); r.me.backpack[id] = (r.me.backpack[id] ?: 0) + (a["count"] as Number).toInt() }
            }
        }
        st.weekSigns(r.me)
    }
}

fun dayOfEpoch(t: Long = System.currentTimeMillis()): Int = ((t + java.util.TimeZone.getDefault().getOffset(t)) / 86400000L).toInt()
/** 0 = Monday ... 6 = Sunday. */
fun weekIndex(): Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
fun State.signAwards(): List<List<Map<String, Any?>>> = list("signInAwards").map { d ->
    d.arr("items").map { obj("id" to it.int("id"), "name" to it.str("name"), "iconUrl" to it.str("iconUrl"), "count" to it.int("count"), "type" to it.str("type")) }
}
fun State.weekSigns(u: User): List<Int> {
    val monday = dayOfEpoch() - weekIndex()
    return (0..6).map { if ((monday + it) in u.signInDays) 1 else 0 }
}
fun State.filterWords(text: String): String = list("bannedWords").fold(text) { t, w -> t.replace(w.str("word") ?: "", "*".repeat((w.str("word") ?: "").length)) }
