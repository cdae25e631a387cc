// Stand-in for the app's backend server: pets (pet/*, pets-album/*, pets-battle/*): adopting, feeding, reviving, exchange and battles.
package backend

import com.google.gson.JsonObject

private fun on(path: String, login: Boolean = true, h: Handler) = BackendServer.on(path, login, h)

fun State.petDef(id: Int) = list("pets").firstOrNull { it.int("petId") == id }
fun State.petLevel(exp: Long) = list("petLevels").lastOrNull { it.long("exp") <= exp } ?: list("petLevels").first()
fun State.petPrivileges(p: PetState) = petLevel(p.exp).arr("privileges").map { BackendServer.gson.fromJson<Map<String, Any?>>(it, Map::class.java) }
/** Discount percent (sceneNum) of a privilege of pet [p]'s level, as pet/get-pet-info sends it and the app prices with it; 0 without it. */
fun State.discount(p: PetState?, code: String): Int = p?.let { petLevel(it.exp).arr("privileges").firstOrNull { v -> v.str("privilegeCode") == code }?.int("sceneNum") } ?: 0

fun State.petSimple(owner: User, p: PetState): Map<String, Any?> {
    val lv = petLevel(p.exp); val def = petDef(p.petId)
    return obj("basicPetResponse" to basicPet(owner, p), "petUrl" to (def?.str("petUrl") ?: lv.str("petUrl")), "petPreviewUrl" to def?.str("albumPreviewImage"),
        "petChatroomPriviewUrl" to def?.str("albumPreviewImage"))
}

fun State.basicPet(owner: User, p: PetState) = obj("userId" to owner.userId.toString(), "petId" to p.petId.toString(),
    "customPetName" to (p.customPetName ?: petDef(p.petId)?.str("petName")), "petStatus" to p.petStatus, "wearStatus" to (if (p.worn) "1" else "0"),
    "backgroundImage" to petDef(p.petId)?.str("backgroundImage"), "petPrivilegeDataList" to petPrivileges(p))

/** PetInfoGetInfoBean of [owner]'s worn pet (basicPetResponse null when the owner has none). */
fun State.petInfo(owner: User, viewer: User?, rewards: List<Any?>? = null): Map<String, Any?> {
    val p = owner.wornPet ?: return obj("basicPetResponse" to null, "remainingGoldCoin" to viewer?.goldCoin?.toString())
    val lv = petLevel(p.exp); val levels = list("petLevels"); val next = levels.firstOrNull { it.long("exp") > p.exp }
    val def = petDef(p.petId)
    return obj("petGrowthValue" to owner.integral.toString(), "basicPetResponse" to basicPet(owner, p),
        "petLevelData" to obj("exp" to p.exp.toString(), "level" to lv.str("level"), "levelName" to lv.str("levelName"),
            "petUrl" to (def?.str("petUrl") ?: lv.str("petUrl")), "petPreviewUrl" to def?.str("albumPreviewImage"),
            "currentLevelStartExp" to lv.str("exp"), "currentLevelEndExp" to (next?.str("exp") ?: lv.str("exp"))),
        "rewardList" to (rewards ?: emptyList<Any>()), "remainingGoldCoin" to viewer?.goldCoin?.toString())
}

fun Req.myPet(id: String?): PetState = me.pets.firstOrNull { it.petId.toString() == id } ?: me.wornPet ?: fail("你还没有宠物")
fun Req.ownerPet(ownerId: String?, petId: String?): Pair<User, PetState> {
    val owner = ownerId?.takeIf { it.isNotEmpty() }?.let { st.user(it) } ?: me
    val p = owner.pets.firstOrNull { it.petId.toString() == petId } ?: owner.wornPet ?: fail("宠物不存在")
    return owner to p
}

internal fun petRoutes() {
    on("pet/get-pet-info") { r ->
        val owner = r.s("dstUserId")?.takeIf { it.isNotEmpty() }?.let { st.user(it) } ?: r.me
        r.extra = st.cfg("petConfig").int("wakeUpCoin")
        st.petInfo(owner, r.me)
    }
    on("pet/obtain-pet") { r ->
        if (r.me.pets.isNotEmpty()) fail("你已经领养过宠物了")
        val def = st.list("pets").firstOrNull { it.get("starter")?.asBoolean == true } ?: st.list("pets").first()
        r.me.pets += PetState(def.int("petId"), worn = true); null
    }
    on("pet/pet-desc") { _ -> st.cfg("petConfig").str("petDesc") ?: "" }
    on("pet/modify-nickname") { r ->
        val name = r.str("customPetName"); if (name.length > 12) fail("昵称太长")
        r.myPet(r.s("petId")).customPetName = name; null
    }
    on("pet/sign-in") { r ->
        val p = r.myPet(r.s("petId"))
        if (!st.daily.add("pet-sign-${r.me.userId}-${day(System.currentTimeMillis())}")) fail("今天已经签到过了")
        val inc = st.cfg("petConfig").long("signInExp", 10); p.exp += inc
        obj("incrementGrowthValue" to inc.toString())
    }
    on("pet/wake-up") { r ->
        val p = r.myPet(r.s("petId"))
        if (p.petStatus == 1) fail("宠物状态正常，无需复活")
        st.spend(r.me, st.cfg("petConfig").long("wakeUpCoin"), "PET_WAKE_UP", "复活宠物")
        p.petStatus = 1; null
    }
    on("pet/wear-pet") { r ->
        val p = r.me.pets.firstOrNull { it.petId.toString() == r.s("petId") } ?: fail("尚未获得该宠物")
        r.me.pets.forEach { it.worn = false }; p.worn = true; r.userChanged(r.me); null
    }
    on("pet/wear-pet/cancel") { r ->
        val p = r.me.pets.firstOrNull { it.petId.toString() == r.s("petId") } ?: fail("尚未获得该宠物")
        p.worn = false; null
    }
    on("pet/cat-food-conf/new") { r ->
        val (owner, p) = r.ownerPet(r.s("dstUserId"), r.s("petId"))
        val foods = st.list("petFoods").map { f ->
            val special = f.str("catFoodLevel") == "SPECIAL_STUDENT"
            obj("catFoodLevel" to f.str("catFoodLevel"), "catFoodName" to f.str("catFoodName"), "catFoodUrl" to f.str("catFoodUrl"), "goodCoin" to f.str("goodCoin"),
                "remainingSpecialPetFoodCount" to (if (special) r.me.backpack[-1] ?: 0 else 0), "criticalStrikeProgress" to (p.exp % 10).toInt(),
                "criticalStrikeNeedCount" to 10, "isCanSelect" to (!special || (r.me.backpack[-1] ?: 0) > 0), "groupSetList" to listOf<String>())
        }
        obj("content" to foods, "total" to foods.size.toString()).also { owner.userId }
    }
    on("pet/feed-pet") { r ->
        val (owner, p) = r.ownerPet(r.s("dstUserId"), r.s("petId"))
        if (p.petStatus != 1) fail("宠物需要先复活")
        val food = st.list("petFoods").firstOrNull { it.str("catFoodLevel") == r.s("catFoodLevel") } ?: fail("猫粮不存在")
        var count = r.int("count", 1).coerceAtLeast(1)
        if (food.str("catFoodLevel") == "SPECIAL_STUDENT") {
            count = 1
            if ((r.me.backpack[-1] ?: 0) < 1) fail("特殊猫粮不足")
            r.me.backpack[-1] = (r.me.backpack[-1] ?: 0) - 1
        } else {
            // The app's price: the total less the pet's FEED_DISCOUNT percent, rounded up (here to a whole coin).
            st.spend(r.me, (food.long("goodCoin") * count * (100 - st.discount(p, "FEED_DISCOUNT")) + 99) / 100, "FEED_PET", "喂养宠物 ${food.str("catFoodName")}x$count")
        }
        val exp = food.long("exp") * count; val points = food.long("integral") * count
        p.exp += exp; r.me.integral += points
        val rec = JsonObject().apply { addProperty("id", st.nextId()); addProperty("petsId", p.petId); addProperty("petsName", p.customPetName ?: st.petDef(p.petId)?.str("petName"))
            addProperty("userId", r.me.userId); addProperty("userName", r.me.nickname); addProperty("userAvatar", r.me.avatar); addProperty("ownerId", owner.userId)
            addProperty("propName", food.str("catFoodName")); addProperty("propUrl", food.str("catFoodUrl")); addProperty("petFoodLevelUrl", food.str("catFoodUrl"))
            addProperty("petFoodLevel", food.str("catFoodLevel")); addProperty("petFoodCount", count.toString()); addProperty("rewardName", "积分")
            addProperty("integral", points.toString()); addProperty("itemType", "FEED"); addProperty("time", System.currentTimeMillis()) }
        st.petRecords += rec
        val rewards = listOf(obj("id" to "integral", "iconUrl" to st.cfg("petConfig").str("integralIcon"), "name" to "积分", "rewardType" to "INTEGRAL",
            "theoryTotalPrice" to points.toString(), "rewardCount" to points.toInt(), "rewardLevel" to "NORMAL"))
        r.s("chatroomId")?.takeIf { it.isNotEmpty() }?.let { st.rooms[it.toIntOrNull() ?: 0] }?.let { room ->
            r.screenLine(room, "FEED_PET", r.me.nickname to "#FFD54F", " 给 " to null, owner.nickname to "#FFD54F", " 的宠物喂了 ${food.str("catFoodName")}x$count" to null)
        }
        st.petInfo(owner, r.me, rewards)
    }
    fun records(r: Req, type: String) = st.petRecords.filter { it.str("itemType") == type && it.int("userId") == r.me.userId }.reversed().map { rec ->
        val t = rec.long("time"); obj(*rec.entrySet().map { it.key to (if (it.value.isJsonPrimitive) it.value.asString else null) }.toTypedArray()) +
            obj("day" to day(t), "month" to month(t), "gmtCreated" to (t / 1000).toString(), "exchangeTime" to (t / 1000).toString())
    }
    on("pet/feed-pet/record") { r ->
        val m = r.s("month")?.takeIf { it.isNotEmpty() }; val lvl = r.s("petFoodLevel")?.takeIf { it.isNotEmpty() }
        r.hallPage(records(r, "FEED").filter { (m == null || it["month"] == m.replace("-", "")) && (lvl == null || it["petFoodLevel"] == lvl) })
    }
    on("pet/exchange/record-list") { r -> r.hallPage(records(r, "EXCHANGE")) }
    on("pet/exchange/list") { r ->
        val type = r.s("itemType")?.takeIf { it.isNotEmpty() }; val sub = r.s("subType")?.takeIf { it.isNotEmpty() }
        val disc = st.discount(r.me.wornPet, "EXCHANGE_DISCOUNT")
        r.hallPage(st.list("petExchange").filter { (type == null || it.str("itemType").equals(type, true)) && (sub == null || it.str("subType").equals(sub, true)) }.map {
            obj("id" to it.str("id"), "propName" to it.str("propName"), "propUrl" to it.str("propUrl"), "integral" to it.str("integral"), "day" to it.str("day"),
                "finalIntegral" to ((it.long("integral") * (100 - disc) + 99) / 100).toString()) })
    }
    on("pet/exchange-item/save-record") { r ->
        val item = st.list("petExchange").firstOrNull { it.str("id") == r.s("id") } ?: fail("兑换商品不存在")
        val cost = (item.long("integral") * (100 - st.discount(r.me.wornPet, "EXCHANGE_DISCOUNT")) + 99) / 100
        if (r.me.integral < cost) fail("积分不足", "INTEGRAL_NOT_ENOUGH")
        r.me.integral -= cost
        when (item.str("itemType")) {
            "GIFT" -> item.int("giftId").let { r.me.backpack[it] = (r.me.backpack[it] ?: 0) + item.int("count", 1) }
            "DECORATE" -> r.grantProp(item.str("propsId") ?: "", item.int("day", 7))
            "OTHER" -> if (item.str("subType") == "PET_FOOD") r.me.backpack[-1] = (r.me.backpack[-1] ?: 0) + item.int("count", 1)
        }
        st.petRecords += JsonObject().apply { addProperty("id", st.nextId()); addProperty("userId", r.me.userId); addProperty("userName", r.me.nickname)
            addProperty("propId", item.str("id")); addProperty("propName", item.str("propName")); addProperty("propUrl", item.str("propUrl"))
            addProperty("integral", cost.toString()); addProperty("itemType", "EXCHANGE"); addProperty("subType", item.str("subType")); addProperty("time", System.currentTimeMillis()) }
        r.me.integral.toString()
    }
    on("pet/ranking/exp") { r ->
        // seed: the day relative to today (0 today, -1 yesterday...); the ranking covers that day alone.
        val type = r.s("rankingTypeEnum"); val shift = if (type == "DAY") r.int("seed") * 86400000L else 0
        val from = periodStart(type) + shift; val to = if (type == "DAY") from + 86400000L else Long.MAX_VALUE
        val scores = HashMap<Int, Long>()
        if (from == 0L) st.users.values.forEach { u -> u.wornPet?.let { scores[u.userId] = it.exp } }
        else st.petRecords.filter { it.str("itemType") == "FEED" && it.long("time") in from until to }.forEach { val o = it.int("ownerId"); scores[o] = (scores[o] ?: 0) + it.long("integral") }
        r.hallPage(st.ranking(scores, "成长值").map { e -> val u = st.user(e["userId"] as String); e + obj("petInfoResponse" to st.petInfo(u, null)) })
    }

    // ---- album ----
    fun album(r: Req, u: User, d: JsonObject) = obj("petId" to d.int("petId"), "petCategoryCode" to d.str("petCategoryCode"), "petName" to d.str("petName"),
        "albumPreviewImage" to d.str("albumPreviewImage"), "obtained" to (if (u.pets.any { it.petId == d.int("petId") }) 1 else 0),
        "wearStatus" to (if (u.pets.any { it.petId == d.int("petId") && it.worn }) 1 else 0), "petDesc" to d.str("petDesc"))
    on("pets-album/s") { r -> val c = r.s("petCategoryCode"); r.hallPage(st.list("pets").filter { c.isNullOrEmpty() || it.str("petCategoryCode") == c }.map { album(r, r.me, it) }) }
    on("pets-album/category/s") { r ->
        val u = r.s("userId")?.takeIf { it.isNotEmpty() }?.let { st.user(it) } ?: r.me
        r.hallPage(st.list("pets").map { album(r, u, it) })
    }
    on("pets-album/user-pet-summery-count") { r ->
        val m = linkedMapOf("A" to 0, "B" to 0, "C" to 0, "S" to 0)
        r.me.pets.forEach { p -> st.petDef(p.petId)?.str("petCategoryCode")?.let { m[it] = (m[it] ?: 0) + 1 } }
        obj("petCategoryCountMap" to m)
    }
    on("pets-album/detail") { r ->
        val d = st.petDef(r.int("petId")) ?: fail("宠物不存在")
        obj("viewResources" to st.list("petLevels").mapIndexed { i, lv -> val next = st.list("petLevels").getOrNull(i + 1)
            obj("id" to i + 1, "petId" to d.int("petId"), "levelStart" to lv.int("level"), "levelEnd" to (next?.int("level")?.minus(1) ?: lv.int("level")),
                "petUrl" to d.str("petUrl"), "petPreviewUrl" to d.str("albumPreviewImage"), "petChatroomPriviewUrl" to d.str("albumPreviewImage"),
                "backgroundImage" to d.str("backgroundImage"), "petPrivilegeDataList" to lv.getAsJsonArray("privileges")) })
    }

    // ---- battles: joins fill a session; a full session ends and rewards every joiner ----
    fun battle(level: String): JsonObject = st.battles.getOrPut(level) { JsonObject().apply { addProperty("batchId", st.nextId().toString()); add("joins", JsonObject()) } }
    fun price(level: String) = st.cfg("petBattle").getAsJsonObject("price")?.int(level) ?: 0
    fun progress(r: Req, level: String): Map<String, Any?> {
        val b = battle(level); val joins = b.getAsJsonObject("joins"); val total = joins.entrySet().sumOf { it.value.asInt }
        return obj("progress" to total.toDouble() / st.cfg("petBattle").int("sessionSize", 10), "inJoin" to joins.has(r.me.userId.toString()),
            "battlePriceRelationMap" to obj("LOW" to price("LOW").toString(), "HIGH" to price("HIGH").toString()), "currentSessionJoinNum" to (joins.get(r.me.userId.toString())?.asInt ?: 0).toString())
    }
    on("pets-battle/progress") { r -> progress(r, r.s("petBattleLevelEnum") ?: "LOW") }
    on("pets-battle/join") { r ->
        val level = r.s("petBattleLevelEnum") ?: "LOW"; val count = r.int("count", 1).coerceAtLeast(1)
        val p = r.myPet(r.s("petId")); if (p.petStatus != 1) fail("宠物需要先复活")
        st.spend(r.me, price(level).toLong() * count, "PET_BATTLE", "宠物对战")
        val b = battle(level); val joins = b.getAsJsonObject("joins"); val key = r.me.userId.toString()
        joins.addProperty(key, (joins.get(key)?.asInt ?: 0) + count)
        if (joins.entrySet().sumOf { it.value.asInt } >= st.cfg("petBattle").int("sessionSize", 10)) {
            st.battles.remove(level)
            val pool = st.cfg("petBattle").arr("rewards")
            val infos = joins.entrySet().map { (uid, n) ->
                val u = st.user(uid)
                val got = (1..n.asInt).map { pool.random() }.groupBy { it.int("giftId") }.map { (gid, l) ->
                    u.backpack[gid] = (u.backpack[gid] ?: 0) + l.size
                    val g = st.gift(gid)
                    obj("userId" to u.userId, "rewardId" to gid, "rewardIconUrl" to g?.str("giftCover"), "rewardCount" to l.size, "rewardLevel" to l.first().int("rewardLevel"), "rewardName" to g?.str("giftName"))
                }
                u.wornPet?.let { it.exp += st.cfg("petBattle").long("exp", 5) * n.asInt }
                obj("userId" to uid, "rewardMetadataList" to got)
            }
            r.pushGroupRaw("publicMessageRoom", obj("timeStamp" to System.currentTimeMillis().toString(), "code" to "PET_BATTLE_END_NOTICE",
                "content" to obj("chatroomId" to "publicMessageRoom", "roomType" to null, "mod" to obj("batchId" to b.str("batchId"), "batchTotalCount" to 1, "userPetBattleInfos" to infos))))
        }
        obj("goldCoin" to r.me.goldCoin.toString())
    }
}
