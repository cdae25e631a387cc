// Stand-in for the app's backend server: gifts (room-gift/*, backpack), fleets (chatroom-fleet/*), CP auctions and dispatch orders.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

private fun on(path: String, login: Boolean = true, h: Handler) = BackendServer.on(path, login, h)

fun State.gift(id: Int) = list("gifts").firstOrNull { it.int("giftId") == id }

fun State.giftBean(g: JsonObject, remaining: Int = 0): Map<String, Any?> {
    val m = BackendServer.gson.fromJson<Map<String, Any?>>(g, Map::class.java).toMutableMap()
    m["giftId"] = g.int("giftId"); m["giftPrice"] = g.int("giftPrice"); m["barId"] = g.int("barId"); m["sort"] = g.int("sort")
    m["diamond"] = g.int("diamond"); m["sourceExp"] = g.int("giftPrice"); m["targetExp"] = g.int("giftPrice"); m["remainingNum"] = remaining
    return m
}

fun giftModel(g: JsonObject?) = obj("giftName" to g?.str("giftName"), "appAnimationUrl" to g?.str("appAnimationUrl"), "giftCover" to g?.str("giftCover"))

/** Hands [count] of gift [g] from [src] to each of [dsts] in [room]; coins are checked and taken by the caller. */
fun Req.deliverGifts(room: Room?, src: User, dsts: List<User>, g: JsonObject, count: Int, source: String) {
    val price = g.long("giftPrice"); val diamond = g.long("diamond", price / 2)
    for (d in dsts) {
        val coins = price * count; val income = diamond * count
        st.earnIncome(d, income, "GIFT_INCOME", "收到${g.str("giftName")}x$count")
        d.charmExp += coins; src.wealthExp += coins
        st.giftRecs += GiftRec(src.userId, d.userId, g.int("giftId"), count, coins, income, room?.chatroomId ?: 0)
        room?.let {
            it.heat += coins
            it.contribution[src.userId] = (it.contribution[src.userId] ?: 0) + coins
            it.userStar[d.userId] = (it.userStar[d.userId] ?: 0) + coins
            val mi = it.micOf(d.userId); if (mi >= 0) it.mics[mi].income += coins.toInt()
            if (it.mics[9].userId == src.userId) it.bossSession[src.userId] = (it.bossSession[src.userId] ?: 0) + coins
        }
        st.families[d.familyId]?.let { it.flow += coins }
    }
    if (room == null) return
    val receives = dsts.map { obj("userId" to it.userId, "receivedGiftMod" to giftModel(g)) }
    val giftEnum = if (source == "LUCK") "LUCK" else "NORMAL"
    pushGroup(room.chatroomId, "ROOM_SEND_GIFT_FINISH", obj("list" to listOf(obj("giftEnum" to giftEnum, "giftModel" to giftModel(g), "receives" to receives)), "receives" to receives), room.roomType)
    pushGroup(room.chatroomId, "MIC_INCOME_CHANGE", obj("data" to dsts.mapNotNull { d -> room.micOf(d.userId).takeIf { it >= 0 }?.let { obj("userId" to d.userId, "micOrder" to it, "userMicIncome" to room.mics[it].income) } }), room.roomType)
    screenLine(room, "SEND_GIFT", src.nickname to "#FFD54F", " 送给 " to null, dsts.joinToString("、") { it.nickname } to "#FFD54F", " ${g.str("giftName")} x$count" to null)
    if (price * count * dsts.size >= st.cfg("limits").long("runwayCoins", 5200)) {
        pushGroup(room.chatroomId, "ROOM_SEND_GIFT_RUNWAY", obj("extra" to obj("count" to count, "giftCount" to count * dsts.size,
            "dstUserInfo" to dsts.first().let { obj("avatar" to it.avatar, "nickname" to it.nickname, "userId" to it.userId.toString(), "iconUrl" to g.str("giftCover")) }),
            "runWayMetadata" to obj("iconUrl" to g.str("giftCover"), "list" to listOf(obj("content" to "${src.nickname} 送出 ${g.str("giftName")} x$count", "color" to "#FFFFFF", "type" to "TEXT"))),
            "triggerUserInfo" to obj("avatar" to src.avatar, "nickname" to src.nickname, "userId" to src.userId.toString()), "runwaySourceEnum" to "GIFT"), room.roomType)
    }
    pushAudience(room)
}

internal fun giftRoutes() {
    on("room-gift/panel") { r ->
        val gifts = st.list("gifts").filter { it.get("hidden")?.asBoolean != true }
        obj("remainingGoldCoin" to r.me.goldCoin, "giftPanel" to st.list("giftBars").map { b ->
            obj("barId" to b.int("barId"), "barName" to b.str("barName"), "gifts" to gifts.filter { it.int("barId") == b.int("barId") }.sortedBy { it.int("sort") }.map { st.giftBean(it) })
        })
    }
    on("asset/preview-grouping") { r -> obj("packlist" to r.me.backpack.filter { it.value > 0 }.mapNotNull { (id, n) -> st.gift(id)?.let { st.giftBean(it, n) } }) }
    on("room-gift/send") { r ->
        val me = r.me; val g = st.gift(r.int("giftId")) ?: fail("礼物不存在")
        val room = r.s("chatroomId")?.takeIf { it.isNotEmpty() }?.let { st.room(it) }
        val count = r.int("count", 1).coerceAtLeast(1)
        val dsts = (if (r.bool("fullMic") == true && room != null) room.mics.map { it.userId }.filter { it != 0 && it != me.userId }
                    else r.list("dstUidS").mapNotNull { it.toDoubleOrNull()?.toInt() }).distinct().map { st.user(it) }
        if (dsts.isEmpty()) fail("请选择送礼对象")
        val source = r.s("giftSourceEnum") ?: "RUSH"
        if (source == "BAK") {
            val have = me.backpack[g.int("giftId")] ?: 0
            if (have < count * dsts.size) fail("背包礼物数量不足")
            me.backpack[g.int("giftId")] = have - count * dsts.size
        } else st.spend(me, g.long("giftPrice") * count * dsts.size, "SEND_GIFT", "赠送${g.str("giftName")}x${count * dsts.size}")
        r.deliverGifts(room, me, dsts, g, count, source)
        obj("remainingGoldCoin" to me.goldCoin, "remainingGiftCount" to (me.backpack[g.int("giftId")] ?: 0), "tag" to r.s("tag"), "giftId" to g.int("giftId").toString())
    }
    on("room-gift/clear/bak/preview") { r ->
        obj("backpackPreviewInfList" to r.me.backpack.filter { it.value > 0 }.mapNotNull { (id, n) -> st.gift(id)?.let { obj("giftCover" to it.str("giftCover"), "remainingNum" to n, "giftName" to it.str("giftName")) } })
    }
    on("room-gift/bak/clear") { r ->
        val me = r.me; val dst = st.user(r.str("dstUid"))
        if (me.backpack.values.all { it <= 0 }) fail("背包是空的")
        val room = st.rooms[me.currentRoom]
        for ((id, n) in me.backpack.toMap()) if (n > 0) { st.gift(id)?.let { me.backpack[id] = 0; r.deliverGifts(room, me, listOf(dst), it, n, "BAK") } }
        null
    }
    on("room-gift/user/gift-wall") { r ->
        val uid = r.int("userId").takeIf { it != 0 } ?: r.me.userId
        val counts = LinkedHashMap<Int, Int>(); st.giftRecs.filter { it.dstId == uid }.forEach { counts[it.giftId] = (counts[it.giftId] ?: 0) + it.count }
        r.hallPage(counts.mapNotNull { (id, n) -> st.gift(id)?.let { g -> obj("barName" to st.list("giftBars").firstOrNull { it.int("barId") == g.int("barId") }?.str("barName"),
            "giftPrice" to g.int("giftPrice"), "count" to n, "giftName" to g.str("giftName"), "giftCover" to g.str("giftCover")) } })
    }

    // ---- CP room auction ----
    on("apply-auction/apply") { r ->
        val room = st.room(r.str("chatroomId")); val price = r.int("price")
        if (price <= 0) fail("价格必须大于0")
        if ((r.s("content") ?: "").isBlank()) fail("请填写内容")
        st.spend(r.me, price.toLong(), "APPLY_AUCTION", "CP上麦申请")
        room.activeAuction = JsonObject().apply { addProperty("chatroomId", room.chatroomId); addProperty("content", r.s("content")); addProperty("price", price)
            add("images", JsonArray().apply { r.list("images").forEach { add(it) } }); addProperty("userId", r.me.userId) }
        if (r.me.userId !in room.applyQueue) room.applyQueue += r.me.userId
        r.pushGroup(room.chatroomId, "JOIN_MIC_APPLY", obj("applyMicTotalCount" to room.applyQueue.size), room.roomType)
        null
    }

    // ---- dispatch (play) orders from the host seat ----
    on("assignment/start-player-order") { r ->
        val room = st.room(r.str("chatroomId")); val game = st.game(r.str("gameId")) ?: fail("游戏不存在")
        if (room.mics[0].userId != r.me.userId && !canManage(room, r.me)) fail("只有主持可以派单")
        if (room.recordId != null) fail("已有进行中的派单")
        val id = st.nextId().toString(); room.recordId = id
        val a = JsonObject().apply { addProperty("recordId", id); addProperty("chatroomId", room.chatroomId); addProperty("gameId", game.str("gameId")); addProperty("status", "ONGOING") }
        st.assignments += a
        val data = obj("chatroomId" to room.chatroomId.toString(), "recordId" to id, "gameName" to game.str("gameName"), "roomName" to room.roomName,
            "gameLevelName" to r.s("gameLevelName"), "remark" to r.s("remark"), "price" to r.s("price"), "sex" to r.s("sex"), "assignmentOrderHostAvatar" to r.me.avatar)
        val msg = BackendServer.gson.toJson(obj("businessID" to "HA_ASSISTANT", "content" to obj("assistantMsgType" to "ASSIGNMENT_PLAY_ORDER", "type" to 0, "data" to data))).toByteArray()
        st.playerAuths.filter { it.str("gameId") == game.str("gameId") && it.str("authStatus") == "pass" && it.int("userId") != r.me.userId }.forEach { pa ->
            r.pushes += { BackendServer.imPush.c2c(BackendServer.SYSTEM_IM_USER, imId(pa.int("userId")), msg) }
        }
        obj("recordId" to id)
    }
    on("assignment/end-assignment-order") { r ->
        val room = st.room(r.str("chatroomId"))
        val a = st.assignments.firstOrNull { it.str("recordId") == r.s("recordId") } ?: fail("派单不存在")
        a.addProperty("status", when (r.s("endStatus")) { "2" -> "SUCCESS"; else -> "FAIL" })
        if (room.recordId == r.s("recordId")) room.recordId = null
        null
    }
}

fun State.fleetBean(f: Room, me: User): Map<String, Any?> {
    val o = users[f.roomOwner]
    return obj("roomOwnerAvatar" to o?.avatar, "chatroomId" to f.chatroomId, "roomName" to f.roomName, "roomOwnerNickname" to o?.nickname,
        "familyId" to f.familyId.toString(), "roomNumber" to f.roomNumber(), "roomType" to f.roomType, "roomOwnerSex" to o?.sex,
        "fleetRoomType" to f.fleetRoomType, "fleetRoomMode" to f.fleetRoomMode, "fleetRoomTag" to f.fleetRoomTag,
        "fleetRoomCurrentMemberCount" to f.mics.count { it.userId != 0 }, "fleetRoomMaximumMemberCount" to f.fleetMax,
        "inFleetRoom" to (if (f.micOf(me.userId) >= 0) 1 else 0), "fleetRoomStatus" to 1)
}

internal fun fleetRoutes() {
    on("chatroom-fleet/create-fleet-before-data") { _ -> obj("fleetRoomBasicData" to st.list("fleetRoomTypes")) }
    on("chatroom-fleet/create") { r ->
        val parent = st.room(r.str("chatroomId")); val me = r.me
        if (me.familyId == 0) fail("加入公会后才能创建车队")
        if (st.rooms.values.any { it.roomType == "FLEET_ROOM" && it.roomOwner == me.userId }) fail("你已创建了车队")
        val type = st.list("fleetRoomTypes").firstOrNull { it.str("fleetRoomType") == r.s("fleetRoomType") } ?: fail("车队类型不存在")
        val bg = type.arr("fleetRoomBackgroundImgs").getOrNull(r.int("fleetRoomBackgroundIndex"))?.str("fleetRoomBackgroundAppImg") ?: ""
        val f = Room(chatroomId = st.nextId(), roomOwner = me.userId, roomName = r.str("roomName"), roomCover = me.avatar, roomBackground = bg,
            categoryId = r.long("categoryId", parent.categoryId), roomType = "FLEET_ROOM", familyId = me.familyId)
        f.parentRoomId = parent.chatroomId; f.fleetRoomType = type.str("fleetRoomType"); f.fleetRoomMode = r.s("fleetRoomMode"); f.fleetRoomTag = r.s("fleetRoomTag")
        f.fleetMax = type.int("maxMembers", 5); f.mics = MutableList(f.fleetMax) { Mic() }
        st.rooms[f.chatroomId] = f; parent.fleetId = f.chatroomId
        r.seat(f, me, 0)
        obj("chatroomId" to f.chatroomId, "familyId" to f.familyId, "categoryId" to f.categoryId, "roomOwner" to me.userId, "roomNumber" to f.roomNumber(),
            "roomName" to f.roomName, "roomType" to f.roomType, "fleetRoomType" to f.fleetRoomType, "fleetRoomMode" to f.fleetRoomMode, "fleetRoomTag" to f.fleetRoomTag,
            "prid" to parent.chatroomId.toString())
    }
    on("chatroom-fleet/fleet-rooms") { r ->
        val pid = r.int("chatroomId")
        r.hallPage(st.rooms.values.filter { it.roomType == "FLEET_ROOM" }.sortedByDescending { it.parentRoomId == pid }.map { st.fleetBean(it, r.me) })
    }
    fun fleet(r: Req): Room = st.room(r.str("chatroomId")).also { if (it.roomType != "FLEET_ROOM") fail("不是车队房间") }
    on("chatroom-fleet/invitation") { r ->
        val f = fleet(r); val parent = st.rooms[f.parentRoomId] ?: fail("房间不存在")
        r.pushGroup(parent.chatroomId, "CHATROOM_PUBLIC_SCREEN", listOf(obj("newData" to st.fleetBean(f, r.me), "publicScreenType" to "FLEET_ROOM_INVITATION", "backgroundColor" to null)), parent.roomType)
        null
    }
    on("chatroom-fleet/go") { r ->
        val f = fleet(r); if (f.roomOwner != r.me.userId) fail("只有车队队长可以发车")
        r.pushGroupRaw("chatroom${f.chatroomId}", obj("timeStamp" to System.currentTimeMillis().toString(), "code" to "FLEET_ROOM_GO",
            "content" to obj("chatroomId" to f.chatroomId.toString(), "roomType" to f.roomType, "mod" to obj("chatroomId" to f.chatroomId, "prid" to f.parentRoomId))))
        null
    }
    on("chatroom-fleet/dissolution") { r ->
        val f = fleet(r); if (f.roomOwner != r.me.userId && !canManage(st.rooms[f.parentRoomId] ?: f, r.me)) fail("没有权限")
        st.rooms.remove(f.chatroomId); st.rooms[f.parentRoomId]?.let { if (it.fleetId == f.chatroomId) it.fleetId = 0 }
        f.online.forEach { st.users[it]?.let { u -> if (u.currentRoom == f.chatroomId) u.currentRoom = 0 } }
        r.pushGroup(f.chatroomId, "ROOM_CLOSE", obj("chatroomId" to f.chatroomId), f.roomType)
        null
    }
    on("chatroom-fleet/invitation/user/join") { r ->
        val f = fleet(r); val dst = st.user(r.str("dstUserId"))
        val sign = UUID.randomUUID().toString()
        r.pushC2C(dst.userId, "FLEET_ROOM_INVITATION_USER_JOIN", obj("remainingGoldCoin" to dst.goldCoin, "chatroomId" to f.chatroomId.toString(),
            "nickname" to r.me.nickname, "chatroomName" to f.roomName, "fleetInvitationSign" to sign, "prid" to f.parentRoomId.toString()))
        null
    }
}
