// Stand-in for the app's backend server: wallet (asset/*), recharge tiers and unpaid orders, withdrawal targets, playmates (open-black/*, player-auth/*).
package backend

import com.google.gson.JsonObject

private fun on(path: String, login: Boolean = true, h: Handler) = BackendServer.on(path, login, h)

internal fun assetRoutes() {
    on("asset/info") { r ->
        val u = r.me
        val incomeTotal = st.txns.filter { it.userId == u.userId && it.assetType == "ROOM_INCOME" && it.amount > 0 }.sumOf { it.amount }
        obj("userId" to u.userId.toString(), "goldCoin" to u.goldCoin.toString(), "roomIncome" to u.roomIncome.toString(), "roomIncomeTotal" to incomeTotal.toString(),
            "familyIncome" to u.familyIncome.toString(), "familyIncomeTotal" to u.familyIncome.toString(), "integral" to u.integral.toString(), "europeKey" to "0", "bean" to "0")
    }
    fun history(r: Req, asset: String): Any {
        val m = r.s("month")?.replace("-", "")?.takeIf { it.isNotEmpty() }; val type = r.s("changeType")?.takeIf { it.isNotEmpty() }
        val cat = r.s("changeCategory")?.takeIf { it.isNotEmpty() }
        return r.hallPage(st.txns.filter { t -> t.userId == r.me.userId && t.assetType == asset && (m == null || month(t.time) == m) && (cat == null || t.changeCategory == cat) &&
                (type == null || type == (if (t.amount >= 0) "INCOME" else "EXPEND")) }.reversed().map { t ->
            obj("id" to t.id.toString(), "userId" to t.userId.toString(), "changeType" to (if (t.amount >= 0) "INCOME" else "EXPEND"), "changeTypeDesc" to t.desc,
                "changeCategory" to t.changeCategory, "assetType" to t.assetType, "goldCoin" to (if (asset == "GOLD_COIN") t.amount.toString() else null),
                "roomIncome" to (if (asset == "ROOM_INCOME") t.amount.toString() else null), "bizTime" to (t.time / 1000).toString(), "month" to month(t.time), "day" to day(t.time)) })
    }
    on("asset/gold-coin/history") { r -> history(r, "GOLD_COIN") }
    on("asset/income/history") { r -> history(r, "ROOM_INCOME") }
    fun coinsFor(income: Long) = income * st.cfg("exchange").long("coinsPerIncome", 1) / maxOf(1, st.cfg("exchange").long("incomePerUnit", 1))
    on("asset/income/exchange/preview") { r ->
        val income = r.long("income"); if (income <= 0) fail("请输入兑换数量")
        if (income > r.me.roomIncome) fail("钻石余额不足")
        obj("goldCoin" to coinsFor(income).toString())
    }
    on("asset/income/exchange") { r ->
        val income = r.long("income"); if (income <= 0) fail("请输入兑换数量")
        if (income > r.me.roomIncome) fail("钻石余额不足", "INCOME_NOT_ENOUGH")
        r.me.roomIncome -= income
        st.txns += Txn(st.nextId(), r.me.userId, "ROOM_INCOME", -income, "EXCHANGE", "兑换金币")
        st.earnCoins(r.me, coinsFor(income), "EXCHANGE", "钻石兑换")
        null
    }
    on("recharge-gear/list") { r -> r.hallPage(st.list("rechargeGears").filter { r.s("rechargeSystem").isNullOrEmpty() || it.str("rechargeSystem") == r.s("rechargeSystem") }) }
    on("pay-order/create") { r ->
        val amount = r.int("amount"); val gear = st.list("rechargeGears").firstOrNull { it.int("rechargeAmount") == amount } ?: fail("充值金额不正确")
        val no = "R" + System.currentTimeMillis() + randomDigits(4)
        val coins = gear.long("integral")
        st.orders += JsonObject().apply { addProperty("selfOrderNo", no); addProperty("userId", r.me.userId); addProperty("amount", amount); addProperty("goldCoin", coins)
            addProperty("payChannel", r.s("payChannel")); addProperty("status", "UNPAID"); addProperty("time", System.currentTimeMillis()) }
        val now = System.currentTimeMillis()
        obj("selfOrderNo" to no, "goldCoin" to coins, "orderSign" to "sign-" + randomDigits(16), "url" to r.baseUrl + "pay/$no", "paySettingsId" to r.s("payChannel"),
            "orderParams" to obj("rpcError" to false, "suffixCode" to 0, "data" to obj("mercId" to "local-merchant", "encryData" to randomDigits(32), "amount" to amount.toString(),
                "orderEfficientTime" to fmt(now + 1800000), "orderId" to no, "orderCreateTime" to fmt(now), "payUrl" to r.baseUrl + "pay/$no", "reqMsgId" to randomDigits(12))))
    }
    on("user-withdrawal/withdrawal-target/save") { r ->
        val type = r.str("withdrawalType")
        if (r.me.realStatus != 1) fail("请先完成实名认证")
        val number = if (type == "BANK") r.str("bankCardNumber") else r.s("bankCardNumber") ?: r.str("idNumber")
        val t = r.me.withdrawalTargets.firstOrNull { it.str("userWithdrawalTargetId") == r.s("userWithdrawalTargetId") || it.str("withdrawalType") == type }
            ?: JsonObject().also { it.addProperty("userWithdrawalTargetId", st.nextId().toString()); r.me.withdrawalTargets += it }
        t.addProperty("withdrawalType", type); t.addProperty("bankCardNumber", number)
        listOf("idNumber", "bankName", "cardHolderName", "openBank").forEach { k -> r.s(k)?.let { t.addProperty(k, it) } }
        null
    }
    on("user-withdrawal/withdrawal-target/list") { r ->
        val list = r.me.withdrawalTargets.filter { r.s("withdrawalType").isNullOrEmpty() || it.str("withdrawalType") == r.s("withdrawalType") }
            .map { obj("userWithdrawalTargetId" to it.str("userWithdrawalTargetId"), "withdrawalType" to it.str("withdrawalType"), "bankCardNumber" to it.str("bankCardNumber")) }
        obj("content" to list, "total" to list.size.toString())
    }
}

fun State.game(id: String?) = list("games").firstOrNull { it.str("gameId") == id }
fun State.gameLevel(g: JsonObject, id: String?) = g.arr("levels").firstOrNull { it.str("gameLevelId") == id }

fun State.playerBean(a: JsonObject): Map<String, Any?> {
    val u = users[a.int("userId")]; val g = game(a.str("gameId"))
    return obj("playerId" to a.str("playerAuthId"), "userId" to a.str("userId"), "gameId" to a.str("gameId"), "gameName" to g?.str("gameName"),
        "playerAuthImage" to a.str("coverImage"), "price" to a.int("price"), "sound" to a.str("sound"), "soundDuration" to a.str("soundDuration"),
        "gameLevelName" to g?.let { gameLevel(it, a.str("gameLevelId"))?.str("gameLevelName") },
        "userInfo" to u?.let { obj("userId" to it.userId.toString(), "beautifulId" to it.beautifulId, "beautifulIdIsValid" to "1", "nickname" to it.nickname,
            "avatar" to it.avatar, "sex" to it.sex, "autograph" to it.autograph) })
}

internal fun miscRoutes() {
    on("open-black/games") { _ -> obj("content" to st.list("games").map { obj("gameId" to it.str("gameId"), "gameName" to it.str("gameName"), "gameIcon" to it.str("gameIcon"), "sort" to it.str("sort"), "chartUrl" to it.str("gameIcon")) }) }
    on("open-black/players") { r ->
        val gid = r.s("gameId")?.takeIf { it.isNotEmpty() }
        r.hallPage(st.playerAuths.filter { it.str("authStatus") == "pass" && (gid == null || it.str("gameId") == gid) }.map { st.playerBean(it) })
    }
    on("open-black/player-game-infos") { r ->
        val uid = r.s("dstUserId")?.takeIf { it.isNotEmpty() } ?: r.me.userId.toString()
        r.hallPage(st.playerAuths.filter { it.str("userId") == uid && it.str("authStatus") == "pass" }.map { a ->
            obj("playerId" to a.int("playerAuthId"), "userId" to a.int("userId"), "gameId" to a.int("gameId"), "gameLevelId" to a.int("gameLevelId"),
                "gameLevelName" to st.game(a.str("gameId"))?.let { st.gameLevel(it, a.str("gameLevelId"))?.str("gameLevelName") }, "price" to a.int("price"),
                "gameImage" to a.str("gameImage"), "coverImage" to a.str("coverImage"), "gameInfo" to st.playerBean(a)) })
    }
    on("open-black/place-player-order") { r ->
        val a = st.playerAuths.firstOrNull { it.str("playerAuthId") == r.s("playerId") && it.str("authStatus") == "pass" } ?: fail("陪玩不存在")
        if (a.int("userId") == r.me.userId) fail("不能给自己下单")
        if ((r.s("thirdPartyGameNickname") ?: "").isBlank()) fail("请输入游戏昵称")
        val num = r.int("num", 1).coerceAtLeast(1); val price = a.long("price")
        st.spend(r.me, price * num, "PLAYER_ORDER", "陪玩下单")
        st.playerOrders += JsonObject().apply { addProperty("playerOrderId", st.nextId()); addProperty("orderSn", "P" + System.currentTimeMillis())
            addProperty("buyerId", r.me.userId); addProperty("playerUserId", a.int("userId")); addProperty("gameId", a.str("gameId")); addProperty("price", price)
            addProperty("num", num); addProperty("status", 1); addProperty("nickname", r.s("thirdPartyGameNickname")); addProperty("time", System.currentTimeMillis()) }
        null
    }
    on("open-black/player-order-list") { r ->
        // wantToDo 0: the orders I placed (their rows offer "cancel"); 1: the orders placed with me ("accept").
        val minePlaced = r.int("wantToDo", 0) == 0; val status = r.int("status", 0)
        r.hallPage(st.playerOrders.filter { (if (minePlaced) it.int("buyerId") else it.int("playerUserId")) == r.me.userId && (status == 0 || it.int("status") == status) }.reversed().map { o ->
            val other = st.users[if (minePlaced) o.int("playerUserId") else o.int("buyerId")]
            obj("userInfo" to other?.let { st.userBean(it) }, "playerOrderId" to o.int("playerOrderId"), "orderSn" to o.str("orderSn"), "gameName" to st.game(o.str("gameId"))?.str("gameName"),
                "price" to o.int("price"), "num" to o.int("num"), "gmtCreated" to o.long("time") / 1000, "status" to o.int("status")) })
    }
    on("open-black/cancel-player-order") { r ->
        val o = st.playerOrders.firstOrNull { it.str("playerOrderId") == r.s("playerOrderId") } ?: fail("订单不存在")
        if (o.int("buyerId") != r.me.userId) fail("不是你的订单")
        if (o.int("status") != 1) fail("订单状态不可取消")
        o.addProperty("status", 4); st.earnCoins(r.me, o.long("price") * o.int("num"), "PLAYER_ORDER_REFUND", "陪玩订单退款"); null
    }
    on("open-black/accept-player-order") { r ->
        val o = st.playerOrders.firstOrNull { it.str("playerOrderId") == r.s("playerOrderId") } ?: fail("订单不存在")
        if (o.int("playerUserId") != r.me.userId) fail("不是发给你的订单")
        if (o.int("status") != 1) fail("订单状态不可接单")
        o.addProperty("status", 2); st.earnIncome(r.me, o.long("price") * o.int("num") / 2, "PLAYER_ORDER", "陪玩收入"); null
    }
    fun myAuth(r: Req, gameId: String?) = st.playerAuths.firstOrNull { it.int("userId") == r.me.userId && it.str("gameId") == gameId }
    on("player-auth/games") { r ->
        val list = st.list("games").map { g -> obj("gameId" to g.str("gameId"), "gameName" to g.str("gameName"), "gameIcon1" to g.str("gameIcon"), "authStatus" to myAuth(r, g.str("gameId"))?.str("authStatus")) }
        obj("content" to list, "total" to list.size.toString())
    }
    on("player-auth/game-levels") { r ->
        val g = st.game(r.s("gameId")) ?: fail("游戏不存在")
        val list = g.arr("levels").mapIndexed { i, l -> obj("gameLevelId" to l.str("gameLevelId"), "gameId" to g.str("gameId"), "sort" to i.toString(), "gameLevelName" to l.str("gameLevelName")) }
        obj("content" to list, "total" to list.size.toString())
    }
    on("player-auth/get-info") { r ->
        val a = myAuth(r, r.s("gameId")) ?: return@on null
        obj("playerAuthId" to a.str("playerAuthId"), "userId" to a.int("userId"), "gameId" to a.int("gameId"), "gameLevelId" to a.int("gameLevelId"),
            "gameLevelName" to st.game(a.str("gameId"))?.let { st.gameLevel(it, a.str("gameLevelId"))?.str("gameLevelName") }, "price" to a.int("price"),
            "gameImage" to a.str("gameImage"), "coverImage" to a.str("coverImage"), "sound" to a.str("sound"), "soundDuration" to a.int("soundDuration"))
    }
    on("player-auth/submit") { r ->
        if (r.me.realStatus != 1) fail("请先完成实名认证")
        val g = st.game(r.str("gameId")) ?: fail("游戏不存在")
        st.gameLevel(g, r.str("gameLevelId")) ?: fail("段位不存在")
        val a = myAuth(r, g.str("gameId")) ?: JsonObject().also { it.addProperty("playerAuthId", st.nextId().toString()); it.addProperty("userId", r.me.userId); st.playerAuths += it }
        listOf("gameId", "gameLevelId", "price", "gameImage", "coverImage", "sound", "soundDuration").forEach { a.addProperty(it, r.str(it)) }
        // No reviewer exists here: seed config autoPassPlayerAuth decides whether a submission passes at once.
        a.addProperty("authStatus", if (st.cfg("limits").get("autoPassPlayerAuth")?.asBoolean == true) "pass" else "wait")
        obj("content" to null, "total" to "0")
    }
}
