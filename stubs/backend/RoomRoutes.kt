// Stand-in for the app's backend server: chat rooms (chatroom/*), seats and admin operations, categories, banners, rankings, music, emojis.
package backend

import com.google.gson.JsonObject
import java.util.Calendar
import java.util.UUID

private fun on(path: String, login: Boolean = true, h: Handler) = BackendServer.on(path, login, h)

fun State.category(id: Long) = list("categories").firstOrNull { it.long("id") == id }
fun State.categorySimple(r: Room) = category(r.categoryId)?.let { obj("categoryName" to it.str("categoryName"), "categoryId" to it.str("id"), "smallIconUrl" to it.str("smallIconUrl")) }

/** ChatRoomListBean. */
fun State.roomCard(r: Room): Map<String, Any?> {
    val o = users[r.roomOwner]
    return obj("chatroomId" to r.chatroomId.toString(), "roomOwner" to r.roomOwner.toString(), "roomOwnerNickname" to o?.nickname, "roomOwnerAvatar" to o?.avatar,
        "roomViewNumber" to r.roomNumber(), "haveBeautifulRoomNumber" to "false", "roomType" to r.roomType, "roomName" to r.roomName,
        "roomCover" to r.roomCover, "roomBackgroundUrlForApp" to r.roomBackground, "roomBackgroundUrlForPC" to r.roomBackground, "roomIntro" to r.roomIntro,
        "canSendOrder" to r.canSendOrder.toString(), "roomStatus" to "OPEN", "score" to r.heat.toString(), "categorySimpleInfo" to categorySimple(r))
}

fun identity(r: Room, u: User) = when { u.userId == r.roomOwner -> "ROOM_OWNER"; u.userId in r.admins -> "ADMIN"; else -> "USER" }
fun canManage(r: Room, u: User) = u.userId == r.roomOwner || u.userId in r.admins || u.bizIdentity != "ORDINARY_USER"
fun State.mustManage(r: Room, u: User) { if (!canManage(r, u)) fail("没有权限") }

/** EnterChatroomInfoResponse. */
fun State.enterInfo(r: Room, u: User) = obj(
    "chatroomId" to r.chatroomId, "familyId" to r.familyId, "categoryId" to r.categoryId, "roomViewNumber" to r.roomNumber(),
    "roomNumber" to r.roomNumber(), "beautifulRoomNumber" to r.roomNumber(), "haveBeautifulRoomNumber" to false, "roomOwner" to r.roomOwner,
    "roomOwnerAvatar" to users[r.roomOwner]?.avatar, "roomName" to r.roomName, "userId" to u.userId, "enterChatroomUserNickname" to u.nickname,
    "enterChatroomUserAvatar" to u.avatar, "roomUserIdentityEnum" to identity(r, u), "roomType" to r.roomType, "roomCover" to r.roomCover,
    "micMode" to r.micMode, "roomBackgroundUrlForApp" to r.roomBackground, "roomIntro" to r.roomIntro, "firepower" to r.heat.toString(),
    "collectionChatRoom" to (r.chatroomId in u.collects), "publicScreenClose" to r.publicScreenClose, "micScoreSwitch" to "ON",
    "onlineNum" to r.online.size.toString(), "enterRoomInvisibility" to "OFF", "familyMember" to (u.familyId != 0 && u.familyId == r.familyId),
    "securityLanguage" to r.securityLanguage, "isuperManager" to (u.bizIdentity != "ORDINARY_USER"), "categorySimpleInfo" to categorySimple(r),
    "enterChatroomUserLevelDataInfo" to levelInfo("wealthLevels", u.wealthExp), "canSendOrder" to r.canSendOrder,
    "isPdRoomEd" to (r.recordId != null), "recordId" to r.recordId, "categoryType" to category(r.categoryId)?.str("categoryType"),
)

/** ChatroomMicInfoResponse for seat [i]. */
fun State.micInfo(r: Room, i: Int): Map<String, Any?> {
    val m = r.mics[i]; val u = users[m.userId]
    val pet = u?.wornPet
    return obj("micOrder" to i, "userId" to m.userId, "isRoomOwner" to (m.userId != 0 && m.userId == r.roomOwner).toString(), "nickname" to u?.nickname,
        "userPetSimpleInfo" to pet?.let { petSimple(u, it) }, "avatar" to u?.avatar,
        "avatarInfo" to u?.let { dressItem(it, "AVATAR_FRAME") }, "micApertureInfo" to u?.let { dressItem(it, "MIC_APERTURE") },
        "lock" to m.lock, "silence" to m.silence, "adminSilence" to m.adminSilence, "isOfflineMode" to false, "micIncomeView" to m.income,
        "bossMicSessionId" to (if (i == 9 && m.userId != 0) r.bossSessionId else 0L),
        "bossMicSessionCountdown" to (if (i == 9 && m.userId != 0) maxOf(0L, 600 - (System.currentTimeMillis() - m.since) / 1000) else -1L))
}

fun State.topAudience(r: Room) = r.online.mapNotNull { users[it] }.sortedByDescending { r.contribution[it.userId] ?: 0 }
    .map { obj("userId" to it.userId.toString(), "nickname" to it.nickname, "avatar" to it.avatar, "avatarInfo" to dressItem(it, "AVATAR_FRAME")) }

fun Req.pushAudience(r: Room) = pushGroup(r.chatroomId, "CHATROOM_TOP_AUDIENCE_REFRESH", obj("total" to r.online.size, "content" to st.topAudience(r).take(3)), r.roomType)

/** Puts [u] on seat [i] of [r] (leaving any other seat of that room) and tells the room. */
fun Req.seat(r: Room, u: User, i0: Int) {
    val i = if (i0 in 0 until r.mics.size) i0 else r.mics.indices.firstOrNull { it != 9 && r.mics[it].userId == 0 && !r.mics[it].lock } ?: fail("麦位已满")
    val m = r.mics[i]
    if (m.userId == u.userId) return
    if (m.userId != 0) fail("该麦位已有人")
    if (m.lock && !canManage(r, u)) fail("该麦位已锁定")
    val old = r.micOf(u.userId)
    if (old >= 0) unseat(r, old)
    r.applyQueue.remove(u.userId)
    m.userId = u.userId; m.silence = 0; m.adminSilence = false; m.since = System.currentTimeMillis()
    if (i == 9) { r.bossSessionId = st.nextId().toLong(); r.bossSession.clear() }
    if (u.userId !in r.online) r.online += u.userId
    pushGroup(r.chatroomId, "USER_JOIN_OR_LEAVE_MIC", obj("userId" to u.userId, "type" to "JOIN_MIC", "micOrder" to i, "micInfo" to st.micInfo(r, i)), r.roomType)
}

fun Req.unseat(r: Room, i: Int) {
    val m = r.mics[i]
    if (m.userId == 0) return
    val uid = m.userId
    val info = st.micInfo(r, i)
    m.userId = 0; m.silence = 0; m.adminSilence = false; m.income = 0
    pushGroup(r.chatroomId, "USER_JOIN_OR_LEAVE_MIC", obj("userId" to uid, "type" to "LEAVE_MIC", "micOrder" to i, "micInfo" to info), r.roomType)
}

/** Takes [u] out of [r]: off the seat, out of the online list, and out of the room's fleet seats. */
fun Req.leaveRoom(r: Room, u: User) {
    val i = r.micOf(u.userId); if (i >= 0) unseat(r, i)
    r.online -= u.userId; r.applyQueue.remove(u.userId)
    if (u.currentRoom == r.chatroomId) u.currentRoom = 0
    pushAudience(r)
}

fun Req.log(r: Room, target: Int, type: String, mic: Int, desc: String) { st.opLogs += OpLog(st.nextId(), r.chatroomId, me.userId, target, type, mic, desc) }

fun State.adminBean(u: User) = obj("userId" to u.userId, "beautifulId" to u.beautifulId, "nickname" to u.nickname, "avatar" to u.avatar,
    "userLevelDataInfo" to levelInfo("wealthLevels", u.wealthExp), "voiceLevelDataInfo" to levelInfo("charmLevels", u.charmExp), "sex" to u.sex)

/** Public-screen lines in the shape ChatroomPublicScreenEntity (newData a list of MessageContentBean). */
fun Req.screenLine(r: Room, type: String, vararg parts: Pair<String, String?>) = pushGroup(r.chatroomId, "CHATROOM_PUBLIC_SCREEN",
    listOf(obj("newData" to parts.map { obj("content" to it.first, "color" to (it.second ?: "#FFFFFF"), "type" to "TEXT") }, "publicScreenType" to type, "backgroundColor" to null)), r.roomType)

/** Start of the ranking period DAY / WEEK / MONTH (anything else: all time). */
fun periodStart(type: String?): Long {
    val c = Calendar.getInstance(); c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0)
    when (type) {
        "DAY" -> {}
        "WEEK" -> c.add(Calendar.DAY_OF_YEAR, -weekIndex())
        "MONTH" -> c.set(Calendar.DAY_OF_MONTH, 1)
        else -> return 0
    }
    return c.timeInMillis
}

/** PlatformUserRankingResponse list from scores per user. */
fun State.ranking(scores: Map<Int, Long>, desc: String): List<Map<String, Any?>> {
    val sorted = scores.entries.filter { it.value > 0 && users[it.key] != null }.sortedByDescending { it.value }
    return sorted.mapIndexed { i, e ->
        val u = users[e.key]!!
        val prev = if (i == 0) 0L else sorted[i - 1].value
        obj("userId" to u.userId.toString(), "nickname" to u.nickname, "avatar" to u.avatar, "rank" to (i + 1).toString(), "score" to e.value.toString(),
            "scoreDesc" to desc, "previousScore" to prev.toString(), "rankDesc" to "第${i + 1}名", "previousDiffScore" to (if (i == 0) "0" else (prev - e.value).toString()),
            "beautifulId" to u.beautifulId, "avatarInfo" to avatarFrame(u))
    }
}

fun State.giftScores(from: Long, roomId: Int?, bySender: Boolean): Map<Int, Long> {
    val m = HashMap<Int, Long>()
    giftRecs.filter { it.time >= from && (roomId == null || it.roomId == roomId) }.forEach {
        val k = if (bySender) it.srcId else it.dstId
        m[k] = (m[k] ?: 0) + it.coins
    }
    return m
}

internal fun roomRoutes() {
    on("index-category/s", login = false) { _ -> st.list("categories").sortedBy { it.int("sort") } }
    on("carousel-chart/effective-list", login = false) { r ->
        val loc = r.s("location")
        obj("content" to st.list("banners").filter { loc == null || it.str("location") == null || it.str("location") == loc }.sortedBy { it.int("sort") })
    }
    on("chatroom/biz/list/rooms") { r ->
        val cat = r.s("categoryId")?.takeIf { it.isNotEmpty() && it != "0" && it != "-1" }
        val skip = r.list("filterChatroomIds").toSet()
        val all = st.rooms.values.filter { it.parentRoomId == 0 && (cat == null || it.categoryId.toString() == cat) && it.chatroomId.toString() !in skip }
            .sortedWith(compareByDescending<Room> { it.online.size }.thenByDescending { it.heat }).map { st.roomCard(it) }
        obj("pagerIndex" to r.pageNum, "pageResult" to obj("content" to r.page(all)), "numerical" to all.size.toString())
    }
    on("chatroom/biz/room/my") { r -> st.rooms.values.firstOrNull { it.roomOwner == r.me.userId && it.parentRoomId == 0 }?.let { st.enterInfo(it, r.me) } }
    on("chatroom/base/get/can-send-order/room") { r ->
        val rooms = st.rooms.values.filter { it.canSendOrder == 1 && it.parentRoomId == 0 }
        if (rooms.isEmpty()) fail("暂无可派单房间")
        rooms.random().chatroomId.toString()
    }
    on("chatroom/biz/enter-room") { r ->
        val room = st.room(r.str("chatroomId")); val me = r.me
        if (me.userId in room.pullBlack) fail("你已被该房间拉黑")
        if (room.roomType == "FLEET_ROOM" && room.roomOwner != me.userId && room.online.size >= maxOf(room.fleetMax, 1) * 3) fail("车队房间已满")
        st.rooms[me.currentRoom]?.takeIf { it !== room }?.let { r.leaveRoom(it, me) }
        room.online += me.userId; me.currentRoom = room.chatroomId
        r.pushGroup(room.chatroomId, "USER_ENTER_ROOM", obj("userInfo" to st.userBean(me), "chatroomId" to room.chatroomId), room.roomType)
        r.pushAudience(room)
        st.enterInfo(room, me)
    }
    on("chatroom/biz/enter-room/after") { r ->
        val room = st.room(r.str("chatroomId"))
        obj("userId" to r.me.userId, "chatroomId" to room.chatroomId, "dressUpInfo" to st.dressUpInfo(r.me), "activeAuctionInfo" to room.activeAuction,
            "bindFleetRoomId" to room.fleetId)
    }
    on("chatroom/biz/exit-room") { r ->
        val room = st.room(r.str("chatroomId"))
        r.leaveRoom(room, r.me)
        null
    }
    on("chatroom/biz/list-mic") { r ->
        val room = st.room(r.str("chatroomId"))
        obj("pushUrl" to "", "streamSuffix" to "roomStream", "list" to room.mics.indices.map { st.micInfo(room, it) })
    }
    on("chatroom/biz/collect") { r ->
        val room = st.room(r.str("chatroomId"))
        if (r.on()) r.me.collects += room.chatroomId else r.me.collects -= room.chatroomId
        null
    }
    on("chatroom/biz/list/collect") { r ->
        r.hallPage(r.me.collects.mapNotNull { st.rooms[it] }.map { val o = st.users[it.roomOwner]
            obj("userId" to it.roomOwner.toString(), "nickname" to o?.nickname, "avatar" to o?.avatar, "roomName" to it.roomName,
                "roomViewNumber" to it.roomNumber(), "roomCover" to it.roomCover, "chatroomId" to it.chatroomId.toString(), "roomType" to it.roomType) })
    }
    on("chatroom/biz/list/top/audience") { r -> obj("content" to st.topAudience(st.room(r.str("chatroomId"))), "pagerIndex" to 1) }
    on("chatroom/biz/online-users") { r ->
        val room = st.room(r.str("chatroomId")); val skip = r.list("filterUserIds").toSet()
        val all = room.online.mapNotNull { st.users[it] }.filter { it.userId.toString() !in skip }.map {
            st.userBrief(it) + obj("micOrder" to room.micOf(it.userId).toString(), "roomUserIdentityEnum" to identity(room, it))
        }
        obj("pagerIndex" to r.pageNum, "onlineUserList" to obj("content" to r.page(all)))
    }
    on("chatroom/biz/user/card-info") { r ->
        val room = st.room(r.str("chatroomId")); val dst = st.user(r.str("dstUserId")); val me = r.me
        val mine = canManage(room, me) && dst.userId != room.roomOwner && (me.userId == room.roomOwner || dst.userId !in room.admins || me.bizIdentity != "ORDINARY_USER")
        val mic = room.micOf(dst.userId)
        obj("dressUpInfo" to st.dressUpInfo(dst), "userInfo" to st.userBean(dst), "userPetInfo" to st.petInfo(dst, me),
            "chatroomPermissionsInfo" to obj("onMic" to (mic >= 0), "underMicPermission" to (mine && mic >= 0), "followStatus" to (dst.userId in me.follows),
                "lockMicStatus" to (mic >= 0 && room.mics[mic].lock), "lockMicPermission" to (mine && mic >= 0), "silencePermission" to (mine && mic >= 0),
                "setManagePermission" to (me.userId == room.roomOwner && dst.userId != me.userId), "roomManageStatus" to (dst.userId in room.admins),
                "silenceStatus" to (mic >= 0 && room.mics[mic].adminSilence), "banWordsPermission" to mine, "banWordsStatus" to (dst.userId in room.banWords),
                "clearStarPermission" to mine, "kickOutPermission" to mine, "blackListStatus" to (dst.userId in room.pullBlack)))
    }
    on("chatroom/biz/check/public-screen") { r ->
        val room = st.room(r.str("chatroomId"))
        if (room.publicScreenClose && !canManage(room, r.me)) fail("公屏已关闭")
        if (r.me.userId in room.banWords) fail("你已被禁言")
        st.filterWords(r.s("text") ?: "")
    }

    // ---- seats ----
    on("chatroom/biz/apply-for-mic") { r ->
        val room = st.room(r.str("chatroomId")); val me = r.me; val i = r.int("micOrder", -1)
        if (!r.on()) { room.applyQueue.remove(me.userId); r.pushGroup(room.chatroomId, "JOIN_MIC_APPLY", obj("applyMicTotalCount" to room.applyQueue.size), room.roomType); return@on null }
        val direct = canManage(room, me) || room.micMode != "APPLY_MIC" || room.roomType == "FLEET_ROOM" || i == 9
        if (direct) r.seat(room, me, i)
        else {
            if (me.userId !in room.applyQueue) room.applyQueue += me.userId
            r.pushGroup(room.chatroomId, "JOIN_MIC_APPLY", obj("applyMicTotalCount" to room.applyQueue.size), room.roomType)
        }
        null
    }
    on("chatroom/biz/apply-mic-wait-list") { r -> r.hallPage(st.room(r.str("chatroomId")).applyQueue.mapNotNull { st.users[it] }.map { st.adminBean(it) }) }
    on("chatroom/biz/apply-mic/ack") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me); val dst = st.user(r.str("dstUid"))
        if (dst.userId !in room.applyQueue) fail("申请已失效")
        room.applyQueue.remove(dst.userId)
        if (r.on()) r.seat(room, dst, -1)
        r.pushGroup(room.chatroomId, "JOIN_MIC_APPLY", obj("applyMicTotalCount" to room.applyQueue.size), room.roomType)
        null
    }
    on("chatroom/biz/under-mic") { r ->
        val room = st.room(r.str("chatroomId"))
        val dst = r.s("dstUid")?.takeIf { it.isNotEmpty() && it != "0" }?.let { st.user(it) } ?: r.me
        if (dst.userId != r.me.userId) { st.mustManage(room, r.me); r.log(room, dst.userId, "UNDER_MIC", room.micOf(dst.userId), "${r.me.nickname} 将 ${dst.nickname} 抱下麦") }
        val i = room.micOf(dst.userId); if (i < 0) fail("用户不在麦上")
        r.unseat(room, i)
        null
    }
    on("chatroom/biz/hold-mic") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me); val dst = st.user(r.str("dstUid"))
        val sign = UUID.randomUUID().toString()
        st.holdMicSigns[sign] = Triple(room.chatroomId, dst.userId, r.int("micOrder", -1))
        r.pushGroup(room.chatroomId, "JOIN_MIC_INVITE", obj("nickname" to r.me.nickname, "avatar" to r.me.avatar, "sign" to sign, "recipient" to dst.userId), room.roomType)
        null
    }
    on("chatroom/biz/ack/hold-mic") { r ->
        val (roomId, uid, mic) = st.holdMicSigns.remove(r.str("ackSign")) ?: fail("邀请已失效")
        if (uid != r.me.userId) fail("不是发给你的邀请")
        if (r.on()) r.seat(st.rooms[roomId] ?: fail("房间不存在"), r.me, mic)
        null
    }
    on("chatroom/biz/lock-mic") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me); val i = r.int("micOrder", -1)
        if (i !in room.mics.indices) fail("麦位不存在")
        // The app sends ON for an open seat and OFF for a locked one (it locks on OFF, unlocks on ON).
        val lock = !r.on()
        if (lock && room.mics[i].userId != 0) r.unseat(room, i)
        room.mics[i].lock = lock
        r.log(room, 0, if (lock) "LOCK_MIC" else "UNLOCK_MIC", i, "${r.me.nickname} ${if (lock) "锁定" else "解锁"}了${i + 1}号麦")
        r.pushGroup(room.chatroomId, "MIC_ATTRIBUTE_CHANGE", obj("type" to "LOCK", "verity" to obj("userId" to 0, "micOrder" to i), "property" to !lock, "ownOperate" to false), room.roomType)
        null
    }
    on("chatroom/biz/silence") { r ->
        val room = st.room(r.str("chatroomId"))
        val dst = r.s("dstUserId")?.takeIf { it.isNotEmpty() && it != "0" }?.let { st.user(it) } ?: r.me
        val i = room.micOf(dst.userId).takeIf { it >= 0 } ?: r.int("micOrder", -1)
        if (i !in room.mics.indices || room.mics[i].userId != dst.userId) fail("用户不在麦上")
        // The app sends ON for an open mic and OFF for a muted one (it mutes on OFF, unmutes on ON).
        val mute = !r.on(); val own = dst.userId == r.me.userId
        if (own) {
            if (!mute && room.mics[i].adminSilence) fail("你已被管理员禁麦")
            room.mics[i].silence = if (mute) 1 else 0
        } else {
            st.mustManage(room, r.me); room.mics[i].adminSilence = mute
            r.log(room, dst.userId, if (mute) "SILENCE" else "UN_SILENCE", i, "${r.me.nickname} ${if (mute) "禁麦" else "解除禁麦"} ${dst.nickname}")
        }
        r.pushGroup(room.chatroomId, "MIC_ATTRIBUTE_CHANGE", obj("type" to (if (own) "SILENCE" else "ADMIN_SILENCE"),
            "verity" to obj("userId" to dst.userId, "micOrder" to i), "property" to !mute, "ownOperate" to own), room.roomType)
        null
    }
    on("biz-statistics-time/user-mic-order/heartbeat") { r ->
        val room = st.rooms[r.me.currentRoom] ?: fail("不在房间内")
        if (room.micOf(r.me.userId) < 0) fail("不在麦上")
        st.micSeconds[r.me.userId] = (st.micSeconds[r.me.userId] ?: 0) + 60
        st.micBeats.getOrPut(r.me.userId) { ArrayList() } += System.currentTimeMillis()
        null
    }

    // ---- admin ----
    on("chatroom/biz/operate-admin") { r ->
        val room = st.room(r.str("chatroomId")); val dst = st.user(r.str("dstUid"))
        if (r.me.userId != room.roomOwner && r.me.bizIdentity == "ORDINARY_USER") fail("只有房主可以设置管理员")
        val on = r.on()
        if (on) { if (room.admins.size >= st.cfg("limits").int("roomAdmins", 10)) fail("管理员已满"); room.admins += dst.userId } else room.admins -= dst.userId
        r.log(room, dst.userId, if (on) "SET_ADMIN" else "REMOVE_ADMIN", -1, "${r.me.nickname} ${if (on) "设置" else "取消"} ${dst.nickname} 为管理员")
        r.pushGroup(room.chatroomId, "OPERATION_MANAGE", obj("chatroomId" to room.chatroomId, "roomName" to room.roomName, "roomOwner" to room.roomOwner,
            "recipient" to dst.userId, "roomManage" to on), room.roomType)
        null
    }
    on("chatroom/biz/list/managers") { r -> obj("list" to st.room(r.str("chatroomId")).admins.mapNotNull { st.users[it] }.map { st.adminBean(it) }) }
    on("chatroom/biz/pbk") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me); val dst = st.user(r.str("dstUid")); val on = r.on()
        if (dst.userId == room.roomOwner) fail("不能操作房主")
        when (r.s("chatroomOperationUserEnum")) {
            "PULL_BLACK" -> if (on) { room.pullBlack += dst.userId; kickOut(r, room, dst) } else room.pullBlack -= dst.userId
            "BAN_K_WORDS" -> if (on) room.banWords += dst.userId else room.banWords -= dst.userId
            "KICK_OUT" -> kickOut(r, room, dst)
            else -> fail("未知操作")
        }
        r.log(room, dst.userId, r.s("chatroomOperationUserEnum") ?: "", -1, "${r.me.nickname} 对 ${dst.nickname} ${r.s("chatroomOperationUserEnum")} ${r.s("generalOperateEnum")}")
        null
    }
    on("chatroom/biz/pbk/list") { r ->
        val room = st.room(r.str("chatroomId"))
        val ids = if (r.s("operationUserEnum") == "BAN_K_WORDS") room.banWords else room.pullBlack
        obj("list" to r.page(ids.mapNotNull { st.users[it] }.map { st.adminBean(it) }), "pagerIndex" to r.pageNum)
    }
    on("chatroom/biz/clear/user-star") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me)
        val uid = r.int("dstUserId", 0)
        val changed = room.mics.indices.filter { (uid == 0 || room.mics[it].userId == uid) }
        changed.forEach { room.mics[it].income = 0 }
        if (uid == 0) room.userStar.clear() else room.userStar.remove(uid)
        r.pushGroup(room.chatroomId, "MIC_INCOME_CHANGE", obj("data" to changed.map { obj("userId" to room.mics[it].userId, "micOrder" to it, "userMicIncome" to 0) }), room.roomType)
        null
    }
    on("chatroom/biz/public-screen/clear") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me)
        r.log(room, 0, "CLEAR_PUBLIC_SCREEN", -1, "${r.me.nickname} 清空了公屏")
        r.pushGroup(room.chatroomId, "CLEAR_PUBLIC_SCREEN", obj("chatroomId" to room.chatroomId), room.roomType)
        null
    }
    on("chatroom/biz/public-screen/switch") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me)
        val op = r.str("generalOperateEnum"); room.publicScreenClose = op == "OFF"
        r.log(room, 0, "PUBLIC_SCREEN_SWITCH", -1, "${r.me.nickname} ${if (room.publicScreenClose) "关闭" else "开启"}了公屏")
        r.pushGroup(room.chatroomId, "PUBLIC_SCREEN_SWITCH", obj("chatroomId" to room.chatroomId, "operateEnum" to op), room.roomType)
        null
    }
    on("chatroom/biz/inviter-config/switch") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me)
        room.inviterConfig[r.str("configType")] = r.on()
        null
    }
    on("chatroom/biz/operation/page-log") { r ->
        val room = st.room(r.str("chatroomId"))
        r.hallPage(st.opLogs.filter { it.roomId == room.chatroomId }.reversed().map {
            obj("operationLogId" to it.id, "chatroomId" to it.roomId, "operationUserId" to it.opUser, "operationNickname" to st.users[it.opUser]?.nickname,
                "beOperationUserId" to it.target, "beOperationNickname" to st.users[it.target]?.nickname, "operationType" to it.type, "micOrder" to it.micOrder,
                "logDesc" to it.desc, "gmtCreated" to it.time) })
    }
    on("chatroom/base/edit") { r ->
        val room = st.room(r.str("chatroomId")); st.mustManage(room, r.me)
        r.s("roomName")?.let { if (it.isBlank()) fail("房间名称不能为空"); room.roomName = it }
        r.s("roomCover")?.takeIf { it.isNotEmpty() }?.let { room.roomCover = it }
        r.s("roomIntro")?.let { room.roomIntro = it }
        r.s("roomBackground")?.takeIf { it.isNotEmpty() }?.let { room.roomBackground = it }
        r.s("categoryId")?.toLongOrNull()?.let { id -> st.category(id)?.let { room.categoryId = id; room.roomType = it.str("roomType") ?: room.roomType } }
        r.pushGroup(room.chatroomId, "ROOM_INFO_CHANGE", obj("chatroomId" to room.chatroomId, "roomName" to room.roomName, "roomCover" to room.roomCover,
            "roomOwner" to room.roomOwner, "roomIntro" to room.roomIntro, "roomBackgroundUrlForApp" to room.roomBackground), room.roomType)
        null
    }

    // ---- rankings ----
    on("general-ranking/ranking/users") { r -> r.hallPage(st.ranking(st.giftScores(periodStart(r.s("rankingTypeEnum")), null, true), "贡献值")) }
    on("general-ranking/ranking/charms") { r -> r.hallPage(st.ranking(st.giftScores(periodStart(r.s("rankingTypeEnum")), null, false), "魅力值")) }
    on("general-ranking/inner/ranking/users") { r -> r.hallPage(st.ranking(st.giftScores(periodStart(r.s("rankingTypeEnum")), r.int("chatroomId"), true), "贡献值")) }
    on("general-ranking/inner/ranking/charms") { r -> r.hallPage(st.ranking(st.giftScores(periodStart(r.s("rankingTypeEnum")), r.int("chatroomId"), false), "魅力值")) }
    on("general-ranking/user-real-love-cp-ranking") { r ->
        val dst = r.int("userId").takeIf { it != 0 } ?: r.me.userId
        val m = HashMap<Int, Long>(); st.giftRecs.filter { it.dstId == dst }.forEach { m[it.srcId] = (m[it.srcId] ?: 0) + it.coins }
        r.hallPage(st.ranking(m, "真爱值"))
    }
    on("chatroom/gift-record/boss-mic-session/ranking") { r ->
        val room = st.room(r.str("chatroomId"))
        val list = room.bossSession.entries.sortedByDescending { it.value }
        val top = list.firstOrNull()?.value ?: 0
        fun bean(i: Int, e: Map.Entry<Int, Long>) = st.users[e.key]?.let { obj("nickname" to it.nickname, "beautifulId" to it.beautifulId, "rank" to (i + 1).toString(),
            "top1DiffScore" to (top - e.value).toString(), "avatar" to it.avatar, "score" to e.value.toString()) }
        val mine = list.indexOfFirst { it.key == r.me.userId }
        obj("rankingList" to r.page(list.mapIndexed { i, e -> bean(i, e) }.filterNotNull()),
            "currentUserRankSituation" to (if (mine >= 0) bean(mine, list[mine]) else obj("nickname" to r.me.nickname, "avatar" to r.me.avatar, "beautifulId" to r.me.beautifulId,
                "rank" to "-", "score" to "0", "top1DiffScore" to top.toString())), "pagerIndex" to r.pageNum)
    }
    on("chatroom/gift-record/user-gift-record") { r ->
        val month = r.s("month"); val dir = r.s("direction"); val me = r.me.userId
        val recs = st.giftRecs.filter { (month.isNullOrEmpty() || month(it.time) == month) && when (dir) { "0" -> it.srcId == me; "1" -> it.dstId == me; else -> it.srcId == me || it.dstId == me } }.reversed()
        val list = recs.map { g -> val s = st.users[g.srcId]; val d = st.users[g.dstId]; val gift = st.gift(g.giftId)
            obj("dstNickname" to d?.nickname, "dstGetIncome" to g.income.toString(), "gmtCreated" to (g.time / 1000).toString(), "dstAvatar" to d?.avatar, "giftCount" to g.count.toString(),
                "giftCover" to gift?.str("giftCover"), "srcNickname" to s?.nickname, "srcAvatar" to s?.avatar) }
        obj("pagerIndex" to r.pageNum, "pageResult" to obj("content" to r.page(list)), "numerical" to recs.sumOf { if (dir == "1") it.income else it.coins }.toString())
    }

    // ---- music and emojis ----
    on("music/list") { r ->
        val name = r.s("musicName")?.takeIf { it.isNotEmpty() }; val id = r.s("musicId")?.takeIf { it.isNotEmpty() }
        r.hallPage(st.list("music").filter { (name == null || (it.str("musicName") ?: "").contains(name)) && (id == null || it.str("musicId") == id) })
    }
    on("user-emoji/list") { r -> r.hallPage(r.me.emojis.reversed().map { obj("userEmojiId" to it.id, "userId" to it.userId, "emojiUrl" to it.url) }) }
    on("user-emoji/add") { r ->
        val url = r.str("emojiUrl")
        if (r.me.emojis.size >= st.cfg("limits").int("emojis", 50)) fail("表情已达上限")
        if (r.me.emojis.any { it.url == url }) fail("已添加过该表情")
        r.me.emojis += Emoji(st.nextId(), r.me.userId, url); null
    }
    on("user-emoji/del") { r -> if (!r.me.emojis.removeIf { it.id.toString() == r.s("id") }) fail("表情不存在"); null }
}

private fun kickOut(r: Req, room: Room, dst: User) {
    r.leaveRoom(room, dst)
    r.pushC2C(dst.userId, "ROOM_KICK_OUT_USER", obj("chatroomId" to room.chatroomId.toString(), "roomType" to room.roomType, "mod" to obj("userId" to dst.userId)))
}
