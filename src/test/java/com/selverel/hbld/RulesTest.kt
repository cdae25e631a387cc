/*
 * Checks app-wide helpers one at a time: signed requests sent through RxHttp to a MockWebServer,
 * the session kept in MMKV, room identity levels, the seat rule of cdJumpCd, and the coloured
 * public-screen text. Only the first test talks to a server, and it points RxHttp's default domain
 * at the mock. The other tests call the helpers directly, on objects that Gson builds from JSON.
 */
package com.selverel.hbld

import com.google.gson.Gson
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.MessageContentBean
import com.selverel.hbld.data.response.UserInfo
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.utils.cdJumpCd
import com.selverel.hbld.utils.clearLoginInfo
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.handlerMessageByPublicScarn
import com.selverel.hbld.utils.isLogined
import com.selverel.hbld.utils.isNeedNotice
import com.selverel.hbld.utils.saveLoginInfo
import com.drake.spannable.span.ColorSpan
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttpPlugins

/** The rules that the jobs rest on: request signing, the stored session, identities, fleet seats, the public screen. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun requestsCarryTheirFieldsAndASignatureOverTheSortedFields() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"token":"t1","userInfo":{"userId":7}}}"""))
        server.start()
        try {
            // The mock's root URL becomes the default domain, so relative request paths such as
            // auth/login arrive at the mock as /auth/login.
            RxHttpPlugins.setDefaultDomain(server.url("/").toString())
            val user = runBlocking { UserRepository.login("PASSWORD", "13800000001", "123456").await() }
            assertEquals("t1", user.token)
            val body = signedBody(server, "/auth/login")
            assertEquals("13800000001", body["loginIdentity"])
            assertEquals("123456", body["credential"])
            // The seat heartbeat signs every field that it sends, the seat included.
            server.enqueue(MockResponse().setBody("""{"code":"200","data":null}"""))
            runBlocking { UserRepository.micOrderHeartbeat("2001", "1001", "3").await() }
            assertEquals("3", signedBody(server, "/biz-statistics-time/user-mic-order/heartbeat")["micOrder"])
        } finally {
            server.shutdown()
        }
    }

    /** Takes the next request, to [path], and checks that its sign header is the HMAC of its sorted body fields and nonce. */
    private fun signedBody(server: MockWebServer, path: String): Map<*, *> {
        // takeRequest returns requests in the order they came and blocks until one arrives, so a
        // call that sent nothing hangs here instead of failing.
        val request = server.takeRequest()
        assertEquals(path, request.path)
        // Gson reads the body into a map, so a numeric field would come back as a Double and
        // appear as 7.0 in the signed string.
        val body = Gson().fromJson(request.body.readUtf8(), Map::class.java) as Map<*, *>
        val nonce = request.getHeader("nonce")!!
        // Each body field becomes key=value, and the nonce header joins as nonce=value. Pairs with
        // an empty value are dropped, and the rest are sorted as strings and joined with &. For
        // example, {loginIdentity:1, credential:2} with nonce n gives
        // credential=2&loginIdentity=1&nonce=n.
        val signed = (body.entries.map { "${it.key}=${it.value}" } + "nonce=$nonce")
            .filter { !it.endsWith("=") }.sorted().joinToString("&")
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("SIGN_KEY_PLACEHOLDER".toByteArray(), "HmacSHA256")) }
        // The expected header is the MAC in lowercase hex, two digits per byte.
        val expected = mac.doFinal(signed.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(expected, request.getHeader("sign"))
        return body
    }

    @Test
    fun theSessionIsStoredAtLoginAndClearedAtLogout() {
        // Shaped like the login response, a token beside the user; the numeric userId 42 must come
        // back from getUserUID as the string "42".
        val info = Gson().fromJson("""{"token":"abc","userInfo":{"userId":42,"nickname":"n"}}""", UserInfo::class.java)
        saveLoginInfo(info.userInfo)
        // Called in the same order as AppRunner.loginAs, so the stored session matches what a real
        // login leaves.
        isNeedNotice(info)
        assertTrue(isLogined())
        assertEquals("42", getUserUID())
        assertEquals("abc", mmkv.getString("app_access_token", null))
        clearLoginInfo()
        assertFalse(isLogined())
        assertNull(mmkv.getString("app_access_token", null))
    }

    @Test
    fun roomIdentitiesMapToTheirLevels() {
        // An empty name gives -1, kept apart from an unknown name such as OTHER, which falls to 0
        // like USER.
        assertEquals(-1, "".getsIdentityPerson())
        assertEquals(1, "ADMIN".getsIdentityPerson())
        assertEquals(2, "ROOM_OWNER".getsIdentityPerson())
        assertEquals(3, "SECOND_ROOM_OWNER".getsIdentityPerson())
        assertEquals(0, "USER".getsIdentityPerson())
        assertEquals(0, "OTHER".getsIdentityPerson())
    }

    /**
     * Only the three fields the tests vary are set; the rest of the response stays unset.
     */
    private fun fleet(type: String, started: Int, inRoom: Int) = Gson().fromJson(
        """{"fleetRoomType":"$type","fleetRoomStatus":$started,"inFleetRoom":$inRoom}""", FleetRoomInfoPageResponse::class.java
    )

    @Test
    fun fleetSeatsOpenOnlyWhereTheRulesAllow() {
        // A null fleet gives -1 here.
        assertEquals(-1, cdJumpCd(null, 2, true))
        // With the fleet started (status 1), every case gives 0 except one: the user not in it,
        // second argument 1 and false, which gives -1. With the fleet not started, being in it
        // gives -1 and being outside gives 1, for both GAME and NORMAL.
        assertEquals(0, cdJumpCd(fleet("GAME", 1, 1), 0, false))
        assertEquals(0, cdJumpCd(fleet("GAME", 1, 0), 3, false))
        assertEquals(0, cdJumpCd(fleet("GAME", 1, 0), 0, true))
        assertEquals(-1, cdJumpCd(fleet("GAME", 1, 0), 1, false))
        assertEquals(-1, cdJumpCd(fleet("GAME", 0, 1), 2, true))
        assertEquals(1, cdJumpCd(fleet("GAME", 0, 0), 0, false))
        assertEquals(0, cdJumpCd(fleet("NORMAL", 1, 0), 0, false))
        assertEquals(-1, cdJumpCd(fleet("NORMAL", 0, 1), 0, false))
        assertEquals(1, cdJumpCd(fleet("NORMAL", 0, 0), 0, false))
    }

    @Test
    fun publicScreenMessagesBecomeColouredText() {
        // An empty part list gives null rather than empty text.
        assertNull(handlerMessageByPublicScarn(emptyList(), null))
        val parts = Gson().fromJson(
            """[{"type":"TEXT","content":"hi ","color":"#FF0000"},{"type":"TEXT","content":"all"},{"type":"VOICE","content":"x"},{"content":"y"},{"type":"IMAGE","content":"u"}]""",
            Array<MessageContentBean>::class.java
        ).toList()
        val text = handlerMessageByPublicScarn(parts, null)!!
        // Only the TEXT parts are joined. The VOICE, IMAGE and untyped parts add nothing, so the
        // text is "hi " followed by "all".
        assertEquals("hi all", text.toString())
        val spans = text.getSpans(0, text.length, ColorSpan::class.java)
        // Two ColorSpans are expected, one for each TEXT part, although only the first part names
        // a color.
        assertEquals(2, spans.size)
    }
}
