/*
 * Exercises the guild page under Robolectric against the backend: viewing it as an outsider, a
 * member and the owner; applying to join; leaving and the cool-down that follows; removing a
 * member; and refusing an application. openGuild signs in, starts the page with the arguments the
 * hall screen would pass, and waits until the member list has rows. names reads the nicknames of
 * the rows that are laid out, and clickRow taps a view inside one adapter position. Confirm
 * dialogs are found as views in the activity's decor view by class, and BackendServer's family
 * state supplies the expected cool-down end.
 */
package com.selverel.hbld.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.databinding.ActivityGuildMemberApplicationBinding
import com.selverel.hbld.databinding.ActivityMyGuildHallBinding
import com.selverel.hbld.ui.activity.GuildMemberApplicationActivity
import com.selverel.hbld.ui.activity.MyGuildHallActviity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.dialog.ExitGuildHallDetailDialog
import com.selverel.hbld.ui.dialog.ExitGuildHallNoClearnCdDialog
import com.selverel.hbld.ui.dialog.ExitGuildHallNoDetailDialog
import com.selverel.hbld.utils.toDateString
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs F.61-63: the guild page (members, join, leave, cool-down), removing a member, reviewing applications. */
@RunWith(RobolectricTestRunner::class)
class GuildJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    private fun content(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * The toast is compared against the string resource resolved through the activity, so the text
     * follows the test's locale.
     */
    private fun toastIs(a: Activity, res: Int) = AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == a.getString(res) }

    /** The nicknames the list shows, row by row. */
    private fun names(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvNickName)!!.text.toString() }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and !! then
     * fails the test.
     */
    private fun clickRow(rv: RecyclerView, position: Int, id: Int) =
        AppRunner.tap(rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!)

    /** The guild page as GuildHallActivity opens it (job 59): owner flag, family id, owner and second owner. */
    private fun openGuild(phone: String, admin: Boolean, familyId: String = "3001", owner: String = "1001"): Pair<MyGuildHallActviity, ActivityMyGuildHallBinding> {
        AppRunner.loginAs(phone)
        // The arguments are the owner flag, the family id, the owner id, and 0 for the second
        // owner. Family 3001 with owner 1001 is the default.
        val a = AppRunner.start(MyGuildHallActviity.startMyGuildHallActviity(RuntimeEnvironment.getApplication(), admin, familyId, owner, "0")!!) as MyGuildHallActviity
        val b = a.mBind
        // The list fills asynchronously, so the page counts as ready only once at least one row
        // exists.
        assertTrue("members listed", AppRunner.settleUntil { b.rvRecommonedView.childCount > 0 })
        return a to b
    }

    @Test
    fun outsiderSeesMembersAppliesToJoinAndOpensAMembersProfile() {
        val (a, b) = openGuild("13800000003", admin = false)
        assertEquals(listOf("Alice", "Bob"), names(b.rvRecommonedView))
        // Row 0's remove button stays invisible for someone who is not the owner.
        assertEquals(View.INVISIBLE, b.rvRecommonedView.getChildAt(0).findViewById<View>(R.id.tvMoveItView)!!.visibility)
        // For an outsider, the bottom button offers to join.
        assertEquals(a.getString(R.string.qty_replay_join), b.tvBindingView.text.toString())
        AppRunner.tap(b.tvBindingView)
        AppRunner.settle(200)
        // The join confirm dialog is a view found in the decor by class, and replayConfig is its
        // confirm button.
        AppRunner.tap(AppRunner.find(a.window.decorView, ExitGuildHallDetailDialog::class.java)!!.findViewById<View>(R.id.replayConfig)!!)
        assertTrue("application accepted", toastIs(a, R.string.qty_reply_success))
        // a second application while the first waits is refused by the server, and its message shown
        AppRunner.tap(b.tvBindingView)
        AppRunner.settle(200)
        AppRunner.tap(AppRunner.find(a.window.decorView, ExitGuildHallDetailDialog::class.java)!!.findViewById<View>(R.id.replayConfig)!!)
        // Either outcome passes: the server's pending-application message as a toast, or a shown
        // AlertDialog.
        assertTrue(AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == "已提交申请，请等待审核" || (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        clickRow(b.rvRecommonedView, 1, R.id.ivUserImageView)
        val profile = AppRunner.awaitTop(PersonalDetailsActivity::class.java)
        // Tapping row 1's avatar opens that member's profile, with the member's user id 1002 in
        // the USEID_CONSTANT extra.
        assertEquals("1002", profile.intent.getStringExtra(PersonalDetailsActivity.USEID_CONSTANT))
    }

    @Test
    fun memberLeavesAndRejoiningWithinTheCoolDownOffersToClearIt() {
        val (a, b) = openGuild("13800000002", admin = false)
        // While a member, the user's guild id is stored in MMKV under GuildHallId, and leaving
        // removes it.
        assertEquals("3001", mmkv.getString("GuildHallId", ""))
        assertEquals(a.getString(R.string.qty_exit_guild_hall), b.tvBindingView.text.toString())
        AppRunner.tap(b.tvBindingView)
        AppRunner.settle(200)
        // A member's bottom button shows the leave dialog, and exitAtOnce leaves without further
        // steps.
        AppRunner.tap(AppRunner.find(a.window.decorView, ExitGuildHallNoDetailDialog::class.java)!!.findViewById<View>(R.id.exitAtOnce)!!)
        assertTrue(toastIs(a, R.string.qty_hall_guild_exit_success))
        assertTrue("the list reloads without Bob", AppRunner.settleUntil { names(b.rvRecommonedView) == listOf("Alice") })
        assertEquals(null, mmkv.getString("GuildHallId", null))
        assertEquals(a.getString(R.string.qty_replay_join), b.tvBindingView.text.toString())
        // joining again at once: the server answers "end of the cool-down in seconds,familyId" and the dialog shows that moment and offers to clear it
        AppRunner.tap(b.tvBindingView)
        AppRunner.settle(200)
        AppRunner.tap(AppRunner.find(a.window.decorView, ExitGuildHallDetailDialog::class.java)!!.findViewById<View>(R.id.replayConfig)!!)
        assertTrue(AppRunner.settleUntil { AppRunner.find(a.window.decorView, ExitGuildHallNoClearnCdDialog::class.java) != null })
        val cd = AppRunner.find(a.window.decorView, ExitGuildHallNoClearnCdDialog::class.java)!!
        // Expected end: the exit record's milliseconds truncated to whole seconds, plus 86400
        // seconds, then converted back to milliseconds. For example, an exit at 1,000,500 ms gives
        // (1000 + 86400) * 1000 = 87,400,000 ms.
        val end = (backend.BackendServer.state.families[3001]!!.exitRecords[1002]!! / 1000 + 86400) * 1000
        assertEquals("the cool-down's end and the guild", a.getString(R.string.qty_join_cd_clear, end.toDateString("yyyy-MM-dd HH:mm:ss"), "3001"),
            cd.findViewById<android.widget.TextView>(R.id.tvTipText)!!.text.toString())
        // exitAtOnce in the cool-down dialog clears the cool-down on the server.
        AppRunner.tap(cd.findViewById<View>(R.id.exitAtOnce)!!)
        assertTrue(toastIs(a, R.string.qty_clearn_cd_success))
        AppRunner.tap(b.tvBindingView)
        AppRunner.settle(200)
        AppRunner.tap(AppRunner.find(a.window.decorView, ExitGuildHallDetailDialog::class.java)!!.findViewById<View>(R.id.replayConfig)!!)
        // Once the cool-down is cleared, the same application succeeds.
        assertTrue("after clearing, the application goes through", toastIs(a, R.string.qty_reply_success))
    }

    @Test
    fun ownerRemovesAMember() {
        val (a, b) = openGuild("13800000001", admin = true)
        // The owner's own row 0 has no remove button, while Bob's row 1 has one.
        assertEquals(View.INVISIBLE, b.rvRecommonedView.getChildAt(0).findViewById<View>(R.id.tvMoveItView)!!.visibility)
        assertEquals(View.VISIBLE, b.rvRecommonedView.getChildAt(1).findViewById<View>(R.id.tvMoveItView)!!.visibility)
        clickRow(b.rvRecommonedView, 1, R.id.tvMoveItView)
        AppRunner.settle(200)
        // The confirm AlertDialog's message must name the member about to be removed.
        assertEquals(a.getString(R.string.qty_jiang_tichu_gonghui, "Bob"), org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message)
        AppRunner.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(toastIs(a, R.string.qty_kickout_success))
        assertTrue("the list reloads without Bob", AppRunner.settleUntil { names(b.rvRecommonedView) == listOf("Alice") })
    }

    /** Job 63: the owner sees Carol's application; once the last one is refused the list is emptied. */
    @Test
    fun ownerRefusesTheLastApplicationAndTheListEmpties() {
        AppRunner.loginAs("13800000003")
        // The application is made through the repository by another signed-in user before the
        // owner opens the page, so it already exists.
        runBlocking { UserRepository.applyJoin("3001").await() }
        // openGuild signs in again as the owner, replacing the applicant's session.
        val (_, b) = openGuild("13800000001", admin = true)
        AppRunner.tap(b.toolbarTitleRight)
        val apps = AppRunner.awaitTop(GuildMemberApplicationActivity::class.java).mBind
        // Waits until the applications list is shown and holds only Carol's row.
        assertTrue(AppRunner.settleUntil { apps.rvRecommonedView.isShown && names(apps.rvRecommonedView) == listOf("Carol") })
        clickRow(apps.rvRecommonedView, 0, R.id.tvRejustItView)
        // Refusing the last application hides the list itself, not just its row.
        assertTrue("the refused application is no longer shown", AppRunner.settleUntil { !apps.rvRecommonedView.isShown })
    }

}
