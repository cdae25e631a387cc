// Stand-in for the app's backend server: guilds (family/*, guild ranking) and the dress-up mall (mall/props/*).
package backend

import com.google.gson.JsonObject

private fun on(path: String, login: Boolean = true, h: Handler) = BackendServer.on(path, login, h)

fun State.family(id: String?) = families[id?.trim()?.toDoubleOrNull()?.toInt() ?: 0] ?: fail("公会不存在")
fun isOwner(f: Family, u: User) = u.userId == f.familyOwner || u.userId == f.secondFamilyOwner

fun State.familyBean(f: Family, rank: Int = 0, score: Long = 0) = obj("familyId" to f.familyId.toString(), "familyNumber" to f.familyId.toString(),
    "familyOwner" to f.familyOwner.toString(), "secondFamilyOwner" to f.secondFamilyOwner.toString(), "familyName" to f.familyName, "familyCover" to f.familyCover,
    "rank" to rank.toString(), "score" to score.toString(), "rankDesc" to (if (rank > 0) "第${rank}名" else ""), "memberCount" to f.members.size.toString())

fun State.memberBean(f: Family, u: User, id: Any? = null, status: String? = null) = obj("id" to (id ?: u.userId).toString(), "familyId" to f.familyId.toString(),
    "userId" to u.userId.toString(), "beautifulId" to u.beautifulId, "nickname" to u.nickname, "avatar" to u.avatar, "sex" to u.sex,
    "status" to (status ?: when (u.userId) { f.familyOwner -> "OWNER"; f.secondFamilyOwner -> "SECOND_OWNER"; else -> "MEMBER" }))

fun Req.leaveFamily(f: Family, u: User) {
    f.members -= u.userId; if (f.secondFamilyOwner == u.userId) f.secondFamilyOwner = 0
    u.familyId = 0; f.exitRecords[u.userId] = System.currentTimeMillis()
    userChanged(u)
}

/** Coins a user received through gifts since [from]. */
fun State.flowOf(uid: Int, from: Long) = giftRecs.filter { it.dstId == uid && it.time >= from }.sumOf { it.coins }

internal fun familyRoutes() {
    on("general-ranking/ranking/family") { r ->
        val from = periodStart(r.s("rankingTypeEnum"))
        val scored = st.families.values.map { f -> f to f.members.sumOf { st.flowOf(it, from) } }.sortedByDescending { it.second }
        r.hallPage(scored.mapIndexed { i, (f, s) -> st.familyBean(f, i + 1, s) })
    }
    on("family/search") { r ->
        val k = r.s("keyword")?.trim() ?: ""
        val list = st.families.values.filter { k.isEmpty() || it.familyName.contains(k) || it.familyId.toString() == k }.map { st.familyBean(it) }
        obj("content" to list, "total" to list.size.toString())
    }
    on("family/info") { r ->
        val f = r.s("familyId")?.takeIf { it.isNotEmpty() }?.let { st.family(it) } ?: st.families[r.me.familyId] ?: fail("你还没有加入公会")
        obj("familyId" to f.familyId.toString(), "familyOwner" to f.familyOwner.toString(), "secondFamilyOwner" to f.secondFamilyOwner.toString(), "familyName" to f.familyName)
    }
    on("family/member/list") { r -> val f = st.family(r.s("familyId")); r.hallPage(f.members.mapNotNull { st.users[it] }.map { st.memberBean(f, it) }) }
    on("family/apply-join") { r ->
        val f = st.family(r.s("familyId")); val me = r.me
        if (me.familyId != 0) fail("你已加入公会")
        val cd = st.cfg("limits").long("familyRejoinSeconds", 86400)
        st.families.values.forEach { other -> other.exitRecords[me.userId]?.let { t ->
            val left = cd - (System.currentTimeMillis() - t) / 1000
            if (left > 0) fail("${t / 1000 + cd},${other.familyId}", "-1")
        } }
        if (f.applications.any { it.int("userId") == me.userId && it.str("status") == "WAIT" }) fail("已提交申请，请等待审核")
        f.applications += JsonObject().apply { addProperty("id", st.nextId()); addProperty("userId", me.userId); addProperty("status", "WAIT") }
        null
    }
    on("family/user/clear/exit-family-record") { r ->
        val fid = r.s("price") ?: r.s("familyId")
        val f = st.family(fid)
        if (f.exitRecords[r.me.userId] == null) fail("没有退出记录")
        st.spend(r.me, st.cfg("limits").long("clearFamilyCdCoin", 0), "CLEAR_FAMILY_CD", "清除退会冷却")
        f.exitRecords.remove(r.me.userId); null
    }
    on("family/apply-join/list") { r ->
        val f = st.family(r.s("familyId")); if (!isOwner(f, r.me)) fail("没有权限")
        r.hallPage(f.applications.filter { it.str("status") == "WAIT" }.reversed().mapNotNull { a -> st.users[a.int("userId")]?.let { st.memberBean(f, it, a.int("id"), a.str("status")) } })
    }
    on("family/audit-apply-join") { r ->
        val f = st.families.values.firstOrNull { it.applications.any { a -> a.str("id") == r.s("id") } } ?: fail("申请不存在")
        if (!isOwner(f, r.me)) fail("没有权限")
        val a = f.applications.first { it.str("id") == r.s("id") }
        if (a.str("status") != "WAIT") fail("申请已处理")
        val u = st.user(a.int("userId"))
        if (r.s("pass") == "AUDIT_PASS") {
            if (u.familyId != 0) { a.addProperty("status", "INVALID"); fail("该用户已加入其他公会") }
            a.addProperty("status", "PASS"); f.members += u.userId; u.familyId = f.familyId; f.exitRecords.remove(u.userId); r.userChanged(u)
        } else a.addProperty("status", "REFUSE")
        null
    }
    on("family/apply-exit") { r ->
        val f = st.family(r.s("familyId")?.ifEmpty { null } ?: r.me.familyId.toString())
        if (r.me.userId !in f.members) fail("你不是该公会成员")
        if (r.me.userId == f.familyOwner) fail("会长不能退出公会")
        r.leaveFamily(f, r.me); null
    }
    on("family/kick-out") { r ->
        val f = st.family(r.s("familyId")); val dst = st.user(r.str("dstUserId"))
        if (!isOwner(f, r.me)) fail("没有权限")
        if (dst.userId !in f.members || dst.userId == f.familyOwner) fail("不能移除该成员")
        r.leaveFamily(f, dst); null
    }
    on("family/family-user/week-flow/award") { r ->
        if (r.me.familyId == 0) fail("你还没有加入公会")
        val flow = st.flowOf(r.me.userId, periodStart("WEEK"))
        val levels = st.list("hostLevels")
        val cur = levels.lastOrNull { it.long("flow") <= flow }; val next = levels.firstOrNull { it.long("flow") > flow }
        obj("currentLevelName" to (cur?.str("levelName") ?: "无"), "currentWeekCanGetReward" to (cur?.str("reward") ?: "0"), "currentWeekTotalFlow" to flow,
            "nextLevelName" to next?.str("levelName"), "nextLevelCanGetReward" to (next?.int("reward") ?: 0), "nextLevelDiff" to (next?.let { it.long("flow") - flow } ?: 0))
    }
    on("family/member/week/gear-shift-info") { r ->
        val monday = periodStart("WEEK"); val names = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        val beats = st.micBeats[r.me.userId].orEmpty().filter { it >= monday }.sorted()
        r.hallPage((0..6).map { d ->
            val start = monday + d * 86400000L; val dayBeats = beats.filter { it in start until start + 86400000L }
            val periods = ArrayList<Pair<Long, Long>>()
            dayBeats.forEach { t -> if (periods.isNotEmpty() && t - periods.last().second <= 120000) periods[periods.size - 1] = periods.last().first to t else periods += (t - 60000) to t }
            obj("day" to start, "weekDayDesc" to names[d], "gearShiftInfos" to periods.map { obj("timePeriodStart" to fmt(it.first).substring(11, 16), "timePeriodEnd" to fmt(it.second).substring(11, 16)) })
        })
    }
}

// ---- mall ----
val mallPaths = mapOf("bubble" to "CHAT_BUBBLE", "avatar" to "AVATAR_FRAME", "car" to "CAR", "mic-aperture" to "MIC_APERTURE", "pendant" to "PENDANT",
    "title" to "TITLE", "nickname" to "NICKNAME_COLOR")

fun Req.grantProp(id: String, days: Int) {
    val c = st.prop(id) ?: fail("道具不存在")
    val now = System.currentTimeMillis()
    val own = me.props.firstOrNull { it.id == id } ?: OwnedProp(id, c.str("propsType") ?: "").also { me.props += it }
    own.endTime = maxOf(own.endTime, now) + days * 86400000L
}

fun State.propBean(c: JsonObject, own: OwnedProp?) = BackendServer.gson.fromJson<Map<String, Any?>>(c, Map::class.java) +
    obj("belongType" to (c.str("belongType") ?: "MALL"), "dressUpFlag" to (own?.worn == true), "endTime" to (own?.endTime ?: 0L) / 1000)

internal fun mallRoutes() {
    for ((seg, type) in mallPaths) on("mall/props/$seg/list") { r -> r.hallPage(st.list("mallProps").filter { it.str("propsType") == type && it.str("show") != "0" }.sortedBy { it.int("sort") }.map { c -> st.propBean(c, r.me.props.firstOrNull { it.id == c.str("id") }) }) }
    on("mall/props/buy") { r ->
        val c = st.prop(r.s("id")) ?: fail("道具不存在")
        if (c.str("buyCanAble") == "0") fail("该道具不可购买")
        val count = r.int("count", 1).coerceAtLeast(1)
        st.spend(r.me, c.long("buyPrice") * count, "BUY_PROPS", "购买${c.str("name")}")
        r.grantProp(c.str("id")!!, c.int("buyUnitNumDay", 7) * count)
        r.userChanged(r.me); null
    }
    on("mall/props/list-dress-center") { r ->
        val now = System.currentTimeMillis(); val type = r.s("propsType")
        val list = r.me.props.filter { it.endTime > now && (type.isNullOrEmpty() || it.propsType == type) }.mapNotNull { o -> st.prop(o.id)?.let { st.propBean(it, o) } }
        obj("content" to list, "total" to list.size.toString())
    }
    on("mall/props/dress-up") { r ->
        val o = r.me.props.firstOrNull { it.id == r.s("id") && it.endTime > System.currentTimeMillis() } ?: fail("你没有该道具或已过期")
        if (r.bool("dressUp") == true) { r.me.props.filter { it.propsType == o.propsType }.forEach { it.worn = false }; o.worn = true } else o.worn = false
        r.userChanged(r.me); null
    }
    on("mall/props/user-props-summery-count") { r ->
        val now = System.currentTimeMillis()
        val m = linkedMapOf<String, String>(); (mallPaths.values + "CHICKEN_NAME").forEach { t -> m[t] = r.me.props.count { it.propsType == t && it.endTime > now }.toString() }
        obj("userId" to r.me.userId.toString(), "propsTypeCountMap" to m)
    }
}
