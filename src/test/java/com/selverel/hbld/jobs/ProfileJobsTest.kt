/*
 * Robolectric tests that open another user's profile screen (PersonalDetailsActivity) against the
 * local backend, which is started before each test and stopped after it. Most tests sign in as
 * 13800000001 and open the user GLOBAL:1002 through bobsProfile, which waits until the nickname
 * reads "Bob". Each step taps a view through AppRunner and then waits with settleUntil. The test
 * then checks the views, the latest toast, the activity on top, or BackendServer.state directly.
 */
package com.selverel.hbld.jobs

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.activity.OrderTakeActivity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.activity.ReportUserActivity
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog
import com.selverel.hbld.ui.fragment.PersonalResouceFragment
import com.selverel.hbld.ui.fragment.PlayWithMeFragment
import com.selverel.hbld.widge.chat.TUIQtyC2CChatActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Jobs G.77-84: another user's profile and what can be done from it. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    /**
     * Reads string resources from the Robolectric application, so each assertion compares against
     * the app's own text.
     */
    private fun str(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    /**
     * Returns the result of settleUntil instead of asserting, so every caller wraps it in
     * assertTrue.
     */
    private fun toastIs(text: String) = AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Main as Alice, then Bob's profile by the intent the app builds for it. */
    private fun bobsProfile(main: Boolean = false): PersonalDetailsActivity {
        // main = true opens the main screen first. The in-room test needs this; the other tests
        // only sign in.
        if (main) AppRunner.openMain("13800000001") else AppRunner.loginAs("13800000001")
        // The profile is addressed by the prefixed id GLOBAL:1002, while the own-profile test
        // passes the bare "1001". The !! fails the test if the intent builder returns null.
        val p = AppRunner.start(PersonalDetailsActivity.startPersonalDetailsActivity(RuntimeEnvironment.getApplication(), "GLOBAL:1002")!!) as PersonalDetailsActivity
        // The nickname turns to "Bob" only after the profile data has arrived, so every later
        // assertion on the screen depends on this wait.
        assertTrue("profile loaded", AppRunner.settleUntil { p.mBind.tvNickName.text.toString() == "Bob" })
        return p
    }

    /** Taps the row reading [text] in the popup over [root]. */
    private fun tapText(root: View, text: String) {
        // The popup row appears only after a settle, so the test waits for it first and then
        // searches again to get the view to tap.
        assertTrue(AppRunner.settleUntil { findText(root, text) != null })
        AppRunner.tap(findText(root, text)!!)
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals text, or null if
     * none does. A partial match does not count.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun profileShowsTheUserAndTheFollowButtonFlipsWithTheServer() {
        val p = bobsProfile()
        // The backend's seeded state gives Bob one fan, and the screen is expected to show it.
        assertEquals("1", p.mBind.fansNumView.text.toString())
        assertEquals(View.VISIBLE, p.mBind.ivPetView.visibility)
        assertEquals(View.GONE, p.mBind.tvCurrentRoomName.visibility)
        // The button starts as qty_pay_follow because the signed-in user already follows Bob. A
        // tap is expected to flip it to qty_follow.
        assertEquals(str(R.string.qty_pay_follow), p.mBind.tvFlower.text.toString())
        AppRunner.tap(p.mBind.tvFlower)
        assertTrue(AppRunner.settleUntil { p.mBind.tvFlower.text.toString() == str(R.string.qty_follow) })
        // Checks the server side too: user 1001's follows must no longer contain 1002.
        assertFalse("the unfollow is stored", 1002 in backend.BackendServer.state.users[1001]!!.follows)
        // with the header scrolled away, the tab row's third tab shows the personal-info page with Bob's sex, birthday and signature
        p.mBind.appbarlayout.setExpanded(false, false)
        // Child index 2 is the third tab.
        AppRunner.tap(p.mBind.dslTabLayout.getChildAt(2))
        // Waits until the fragment's view lies on the screen, not merely until the fragment
        // exists.
        assertTrue(AppRunner.settleUntil { p.supportFragmentManager.fragments.any { it is PersonalResouceFragment && it.view?.let(::onScreen) == true } })
        val info = (p.supportFragmentManager.fragments.first { it is PersonalResouceFragment } as PersonalResouceFragment).mBind
        assertTrue("the info lies on the screen", onScreen(info.tvInfo))
        // The expected text is the sex string, three spaces, then the birthday.
        assertEquals(str(R.string.qty_sex_man) + "   1995-09-12", info.tvInfo.text.toString())
        assertEquals("Hi", info.tvInfoDec.text.toString())
        // the second tab lists Bob's game; its row, on the screen, opens the order screen
        AppRunner.tap(p.mBind.dslTabLayout.getChildAt(1))
        // This is a lambda so each call looks the view up again. The fragment and its row may only
        // appear after the tab tap settles.
        val play = { p.supportFragmentManager.fragments.firstOrNull { it is PlayWithMeFragment }?.view?.findViewById<View>(R.id.ivGoImageView) }
        assertTrue("the game row lies on the screen", AppRunner.settleUntil { play()?.let(::onScreen) == true })
        AppRunner.tap(play()!!)
        AppRunner.awaitTop(OrderTakeActivity::class.java)
    }

    /** The view is laid out with content, and part of it lies on the screen. */
    private fun onScreen(v: View) = v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(android.graphics.Rect())

    /** Job 82: a user in a room shows "in room X" on the profile, and its button follows them in. */
    @Test
    fun aUserInARoomShowsItAndIsFollowedIn() {
        AppRunner.loginAs("13800000002")
        // Account 13800000002 signs in first and enters room 2002. await blocks until the entry
        // completes, so the later sign-in as the other user sees Bob in the room.
        runBlocking { UserRepository.enterChatroom("2002", null, null).await() }
        val p = bobsProfile(main = true)
        // qty_yuyinting_chat is a format string that takes the room name.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qty_yuyinting_chat, "Bob的开黑房"), p.mBind.tvCurrentRoomName.text.toString())
        assertEquals(View.VISIBLE, p.mBind.tvCurrentRoomName.visibility)
        AppRunner.tap(p.mBind.enterRoomView)
        AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java)
    }

    @Test
    fun ownProfileHasNoFollowMessageOrBlockActions() {
        AppRunner.loginAs("13800000001")
        // Opening one's own id must hide the follow, message and block actions checked below.
        val p = AppRunner.start(PersonalDetailsActivity.startPersonalDetailsActivity(RuntimeEnvironment.getApplication(), "1001")!!) as PersonalDetailsActivity
        assertTrue(AppRunner.settleUntil { p.mBind.tvNickName.text.toString() == "Alice" })
        assertEquals(View.GONE, p.mBind.tvFlower.visibility)
        assertEquals(View.GONE, p.mBind.shapeSiliaoView.visibility)
        assertEquals(View.GONE, p.mBind.ivLaheiView.visibility)
    }

    @Test
    fun blockThenUnblockFromTheMenu() {
        val p = bobsProfile()
        // ivLaheiView opens a menu. The first pass picks block; the second tap on the same view is
        // expected to offer the cancel entry instead.
        AppRunner.tap(p.mBind.ivLaheiView)
        tapText(p.window.decorView, str(R.string.qty_lahei_gaiyonghu))
        assertTrue(toastIs(str(R.string.qty_lahei_success)))
        AppRunner.tap(p.mBind.ivLaheiView)
        tapText(p.window.decorView, str(R.string.qty_lahei_gaiyonghu_cancel))
        assertTrue(toastIs(str(R.string.qty_lahei_cancel_success)))
    }

    @Test
    fun copyIdAndPetIconOpenTheirTargets() {
        val p = bobsProfile()
        AppRunner.tap(p.mBind.ivCopyView)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the shown uid on the clipboard.
        assertEquals(p.mBind.tvUidView.text.toString(), clip.primaryClip!!.getItemAt(0).text.toString())
        // This guards against an empty uid, which would make the comparison above pass trivially.
        assertTrue(p.mBind.tvUidView.text.isNotEmpty())
        AppRunner.tap(p.mBind.ivPetView)
        // The dialog is looked up in the window's view tree, so it counts only once it is attached
        // there.
        assertTrue(AppRunner.settleUntil { AppRunner.find(p.window.decorView, FeedPetsCollectedDialog::class.java) != null })
    }

    /** Job 79: "Message" opens the private chat with the user. */
    @Test
    fun messageOpensTheChatWithTheUser() {
        val p = bobsProfile()
        AppRunner.tap(p.mBind.shapeSiliaoView)
        val chat = AppRunner.awaitTop(TUIQtyC2CChatActivity::class.java)
        // The chat is opened with the same prefixed id used for the profile.
        assertEquals("GLOBAL:1002", chat.intent.getStringExtra("chatId"))
        assertTrue("the chat shows Bob", AppRunner.settleUntil { findText(chat.window.decorView, "Bob") != null })
    }

    /** Job 81: a report needs a type; with one picked it reaches the server and the screen closes. */
    @Test
    fun reportNeedsATypeThenReachesTheServer() {
        val p = bobsProfile()
        AppRunner.tap(p.mBind.ivLaheiView)
        tapText(p.window.decorView, str(R.string.qty_jubao_gaiyonghu))
        val report = AppRunner.awaitTop(ReportUserActivity::class.java)
        // A first submit with no type picked must be refused with a toast.
        AppRunner.tap(report.mBind.shapeLogOutView)
        assertTrue(toastIs(str(R.string.qty_select_report_type)))
        AppRunner.tap(report.mBind.llGameType)
        // the type list reacts to a tap on its row, not on the row's text
        assertTrue(AppRunner.settleUntil { findText(report.window.decorView, "诈骗") != null })
        var row = findText(report.window.decorView, "诈骗")!!
        // Climbs from the matched TextView up to the RecyclerView's direct child, which is the row
        // that takes the tap.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        AppRunner.tap(row)
        assertTrue(AppRunner.settleUntil { report.mBind.tvGameType.text.toString() == "诈骗" })
        report.mBind.shapeJubaoNeirong.setText("asks for money")
        AppRunner.tap(report.mBind.shapeLogOutView)
        assertTrue(toastIs(str(R.string.qty_jubao_success)))
        assertTrue(report.isFinishing)
        // single() fails the test if no report or more than one was filed.
        val filed = backend.BackendServer.state.reports.single()
        // Comparing a pair checks both the target user and the type id in one assertion.
        assertEquals("1002" to "3", filed.get("dstUserId").asString to filed.get("prosecutionTypeId").asString)
    }
}
