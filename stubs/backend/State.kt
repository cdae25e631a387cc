// Stand-in for the app's backend server: the in-memory state, loaded from seed.json, and the beans built from it.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.random.Random

class User(
    var userId: Int = 0, var mobile: String = "", var password: String = "", var nickname: String = "",
    var avatar: String = "", var sex: String = "UN_KNOW", var birthday: String = "", var autograph: String = "",
    var goldCoin: Long = 0, var roomIncome: Long = 0, var familyIncome: Long = 0, var integral: Long = 0,
    var realStatus: Int = 2, var realName: String? = null, var idCard: String? = null,
    var bizIdentity: String = "ORDINARY_USER", var familyId: Int = 0, var inviterCode: String = "", var boundInviter: String? = null,
    var wealthExp: Long = 0, var charmExp: Long = 0, var unsubscribeStatus: Int = 0, var created: Long = System.currentTimeMillis(),
) {
    var follows: MutableSet<Int> = linkedSetOf()
    var blacks: MutableSet<Int> = linkedSetOf()
    var collects: MutableSet<Int> = linkedSetOf()
    var props: MutableList<OwnedProp> = ArrayList()
    var backpack: MutableMap<Int, Int> = linkedMapOf()      // giftId -> count
    var pets: MutableList<PetState> = ArrayList()
    var emojis: MutableList<Emoji> = ArrayList()
    var withdrawalTargets: MutableList<JsonObject> = ArrayList()
    var signInDays: MutableList<Int> = ArrayList()          // days (1..7) of the current round signed
    var lastSignDay: String? = null
    var currentRoom: Int = 0
    val beautifulId: String get() = (100000 + userId).toString()
    val wornPet: PetState? get() = pets.firstOrNull { it.worn }
}

class OwnedProp(var id: String = "", var propsType: String = "", var endTime: Long = 0, var worn: Boolean = false)
class PetState(var petId: Int = 0, var customPetName: String? = null, var petStatus: Int = 1, var exp: Long = 0, var worn: Boolean = false)
class Emoji(var id: Int, var userId: Int, var url: String)
class Mic(var userId: Int = 0, var lock: Boolean = false, var silence: Int = 0, var adminSilence: Boolean = false, var income: Int = 0, var since: Long = 0)
class Txn(val id: Int, val userId: Int, val assetType: String, val amount: Long, val changeCategory: String, val desc: String, val time: Long = System.currentTimeMillis())
class GiftRec(val srcId: Int, val dstId: Int, val giftId: Int, val count: Int, val coins: Long, val income: Long, val roomId: Int, val time: Long = System.currentTimeMillis())
class OpLog(val id: Int, val roomId: Int, val opUser: Int, val target: Int, val type: String, val micOrder: Int, val desc: String, val time: Long = System.currentTimeMillis())
class SmsCode(val mobile: String, val code: String)

class Room(
    var chatroomId: Int = 0, var roomOwner: Int = 0, var roomName: String = "", var roomCover: String = "", var roomIntro: String = "",
    var roomBackground: String = "", var categoryId: Long = 0, var roomType: String = "NORMAL_ROOM", var canSendOrder: Int = 0,
    var familyId: Int = 0, var micMode: String = "TEN_MIC", var securityLanguage: String = "",
) {
    var admins: MutableSet<Int> = linkedSetOf()
    var online: MutableSet<Int> = linkedSetOf()
    var pullBlack: MutableSet<Int> = linkedSetOf()
    var banWords: MutableSet<Int> = linkedSetOf()
    var applyQueue: MutableList<Int> = ArrayList()
    var mics: MutableList<Mic> = MutableList(10) { Mic() }
    var publicScreenClose = false
    val inviterConfig = HashMap<String, Boolean>()
    var heat: Long = 0
    var userStar: MutableMap<Int, Long> = linkedMapOf()    // charm received in the room this session
    var contribution: MutableMap<Int, Long> = linkedMapOf() // coins spent in the room
    var bossSessionId: Long = 0
    var bossSession: MutableMap<Int, Long> = linkedMapOf()
    var activeAuction: JsonObject? = null
    var recordId: String? = null                          // running dispatch order
    // fleet rooms
    var parentRoomId: Int = 0
    var fleetRoomType: String? = null; var fleetRoomMode: String? = null; var fleetRoomTag: String? = null
    var fleetMax: Int = 0
    var fleetId: Int = 0                                   // fleet room bound to this room
    fun roomNumber() = chatroomId.toString()
    fun micOf(userId: Int) = mics.indexOfFirst { it.userId == userId }
}

class Family(var familyId: Int = 0, var familyName: String = "", var familyOwner: Int = 0, var secondFamilyOwner: Int = 0, var familyCover: String = "") {
    var members: MutableSet<Int> = linkedSetOf()
    var applications: MutableList<JsonObject> = ArrayList()  // id, userId, status WAIT/PASS/REFUSE
    var exitRecords: MutableMap<Int, Long> = linkedMapOf()    // userId -> time of leaving
    var flow: Long = 0
}

class State(val seed: JsonObject) {
    private var seq = 10000
    fun nextId() = ++seq
    val users = linkedMapOf<Int, User>()
    val tokens = HashMap<String, Int>()
    val sms = LinkedHashMap<String, SmsCode>()
    val rooms = linkedMapOf<Int, Room>()
    val families = linkedMapOf<Int, Family>()
    val files = HashMap<String, Upload>()
    val txns = ArrayList<Txn>()
    val giftRecs = ArrayList<GiftRec>()
    val opLogs = ArrayList<OpLog>()
    val holdMicSigns = HashMap<String, Triple<Int, Int, Int>>() // sign -> room, user, mic
    val orders = ArrayList<JsonObject>()            // recharge orders (stay unpaid)
    val playerAuths = ArrayList<JsonObject>()
    val playerOrders = ArrayList<JsonObject>()
    val reports = ArrayList<JsonObject>()
    val privateMsgs = ArrayList<JsonObject>()
    val assignments = ArrayList<JsonObject>()
    val micSeconds = HashMap<Int, Long>()            // userId -> seconds on mic (heartbeat)
    val battles = HashMap<String, JsonObject>()      // LOW/HIGH -> current battle (batchId, joins)
    val petRecords = ArrayList<JsonObject>()         // feeding and exchange history
    val daily = HashSet<String>()                    // once-a-day actions done ("what-user-day")
    val micBeats = HashMap<Int, MutableList<Long>>() // userId -> times of on-mic heartbeats

    fun list(k: String): List<JsonObject> = seed.arr(k)
    fun cfg(k: String): JsonObject = seed.getAsJsonObject(k) ?: JsonObject()

    fun user(id: Int) = users[id] ?: fail("用户不存在")
    fun user(id: String?) = users[id?.trim()?.toDoubleOrNull()?.toInt() ?: 0] ?: fail("用户不存在")
    fun room(id: String?) = rooms[id?.trim()?.toDoubleOrNull()?.toInt() ?: 0] ?: fail("房间不存在")
    fun login(u: User): String { val t = UUID.randomUUID().toString().replace("-", ""); tokens[t] = u.userId; return t }

    /** Changes a balance, refusing when it would go below zero, and keeps a history line. */
    fun spend(u: User, coins: Long, category: String, desc: String) {
        if (coins <= 0) return
        if (u.goldCoin < coins) fail("金币余额不足", "GOLD_COIN_NOT_ENOUGH")
        u.goldCoin -= coins
        txns += Txn(nextId(), u.userId, "GOLD_COIN", -coins, category, desc)
    }
    fun earnCoins(u: User, coins: Long, category: String, desc: String) { u.goldCoin += coins; txns += Txn(nextId(), u.userId, "GOLD_COIN", coins, category, desc) }
    fun earnIncome(u: User, amount: Long, category: String, desc: String) { u.roomIncome += amount; txns += Txn(nextId(), u.userId, "ROOM_INCOME", amount, category, desc) }

    companion object {
        fun load(): State {
            val text = readSeed() ?: fail("seed.json not found")
            val seed = JsonParser.parseString(text).asJsonObject
            val st = State(seed)
            seed.arr("users").forEach { st.users[it.int("userId")] = BackendServer.gson.fromJson(it, User::class.java) }
            seed.arr("rooms").forEach { st.rooms[it.int("chatroomId")] = BackendServer.gson.fromJson(it, Room::class.java) }
            seed.arr("families").forEach { st.families[it.int("familyId")] = BackendServer.gson.fromJson(it, Family::class.java) }
            st.families.values.forEach { f -> f.members.forEach { st.users[it]?.familyId = f.familyId }; f.members += f.familyOwner; st.users[f.familyOwner]?.familyId = f.familyId }
            seed.arr("playerAuths").forEach { st.playerAuths += it.deepCopy() }
            seed.arr("petRecords").forEach { st.petRecords += it.deepCopy().apply { addProperty("time", System.currentTimeMillis() - long("daysAgo") * 86400000L) } }
            st.seq = maxOf(st.seq, (st.users.keys + st.rooms.keys + st.families.keys).maxOrNull() ?: 0)
            return st
        }

        /** seed.json from -Dbackend.seed, the class path (backend/seed.json), or stubs/backend/seed.json above the classes or the working directory. */
        private fun readSeed(): String? {
            System.getProperty("backend.seed")?.let { File(it) }?.takeIf { it.isFile }?.let { return it.readText() }
            State::class.java.classLoader?.getResourceAsStream("backend/seed.json")?.use { return it.readBytes().toString(Charsets.UTF_8) }
            val starts = listOfNotNull(
                runCatching { File(State::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull(),
                File(System.getProperty("user.dir")).absoluteFile,
            )
            for (s in starts) {
                var d: File? = s
                while (d != null) {
                    listOf(File(d, "backend/seed.json"), File(d, "stubs/backend/seed.json")).firstOrNull { it.isFile }?.let { return it.readText() }
                    d = d.parentFile
                }
            }
            return null
        }
    }
}

// ---- beans built from state (field names are those of the app's data/response classes) ----

private val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
fun fmt(t: Long): String = synchronized(dateTime) { dateTime.format(Date(t)) }
fun month(t: Long): String = SimpleDateFormat("yyyyMM").format(Date(t))
fun day(t: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(t))
fun randomDigits(n: Int) = (1..n).map { Random.nextInt(10) }.joinToString("")

/** UserLevelDataInfoBean for [exp] on the seed's level table [table] (wealthLevels or charmLevels). */
fun State.levelInfo(table: String, exp: Long): Map<String, Any?> {
    val levels = list(table)
    val cur = levels.lastOrNull { it.long("exp") <= exp } ?: levels.firstOrNull() ?: JsonObject()
    val next = levels.firstOrNull { it.long("exp") > exp }
    return obj("level" to cur.int("level"), "levelName" to cur.str("levelName"), "levelIcon" to cur.str("levelIcon"), "exp" to exp,
        "currentLevelStartExp" to cur.long("exp"), "distanceNextLevelDiffValue" to (next?.let { it.long("exp") - exp } ?: 0))
}

fun State.nobleOf(u: User): JsonObject? = list("nobles").lastOrNull { it.long("exp") <= u.wealthExp && it.long("exp") > 0 }

fun State.privileges(u: User): List<Map<String, Any?>> {
    val n = nobleOf(u) ?: return emptyList()
    val scene = cfg("privilegeSceneNum")
    return (n.getAsJsonArray("noblePrivilegeCodes") ?: return emptyList()).map { val c = it.asString; obj("privilegeCode" to c, "sceneNum" to scene.int(c)) }
}

fun State.prop(id: String?): JsonObject? = list("mallProps").firstOrNull { it.str("id") == id }

fun State.dressItem(u: User, type: String): Map<String, Any?>? {
    val p = u.props.firstOrNull { it.worn && it.propsType == type && it.endTime > System.currentTimeMillis() } ?: return null
    val c = prop(p.id) ?: return null
    return obj("url" to c.str("url"), "pcUrl" to c.str("url"), "name" to c.str("name"), "animationType" to c.str("animationType"))
}

fun State.dressUpInfo(u: User) = obj(
    "avatarInfo" to dressItem(u, "AVATAR_FRAME"), "carInfo" to dressItem(u, "CAR"), "bubbleInfo" to dressItem(u, "CHAT_BUBBLE"),
    "nicknameColorInfo" to dressItem(u, "NICKNAME_COLOR"), "micApertureInfo" to dressItem(u, "MIC_APERTURE"), "titleInfo" to dressItem(u, "TITLE"),
    "pendantInfo" to dressItem(u, "PENDANT"), "chickenNameInfo" to dressItem(u, "CHICKEN_NAME"))

fun ageOf(birthday: String): String? = birthday.take(4).toIntOrNull()?.let { (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - it).toString() }

/** UserInfoBean. */
fun State.userBean(u: User) = obj(
    "userId" to u.userId, "familyId" to (if (u.familyId == 0) "" else u.familyId.toString()), "beautifulId" to u.beautifulId,
    "defaultBeautifulFlag" to "1", "dressUpInfo" to dressUpInfo(u), "userMobile" to u.mobile, "nickname" to u.nickname, "avatar" to u.avatar,
    "sex" to u.sex, "birthday" to u.birthday, "autograph" to u.autograph, "realStatus" to u.realStatus, "isCanRecharge" to "1",
    "bizIdentity" to u.bizIdentity, "userLevelDataInfo" to levelInfo("wealthLevels", u.wealthExp),
    "voiceLevelDataInfo" to levelInfo("charmLevels", u.charmExp), "userNobleLevelPrivilegeDataList" to privileges(u),
    "unsubscribeStatus" to u.unsubscribeStatus, "age" to ageOf(u.birthday), "guest" to false, "unsubscribe" to (u.unsubscribeStatus != 0),
    "superManager" to (u.bizIdentity != "ORDINARY_USER"), "inviterCode" to u.inviterCode,
)

fun State.avatarFrame(u: User) = dressItem(u, "AVATAR_FRAME")?.let { obj("url" to it["url"]) }

/** Short user entries used by lists (follow/fans, online users, rankings...). */
fun State.userBrief(u: User) = obj("userId" to u.userId.toString(), "beautifulId" to u.beautifulId, "nickname" to u.nickname, "avatar" to u.avatar,
    "sex" to u.sex, "avatarInfo" to avatarFrame(u), "userLevelDataInfo" to levelInfo("wealthLevels", u.wealthExp),
    "voiceLevelDataInfo" to levelInfo("charmLevels", u.charmExp))
