package com.selverel.hbld.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.databinding.ActivityBindAlipayBinding
import com.selverel.hbld.databinding.ActivityDiamondExchangeBinding
import com.selverel.hbld.databinding.ActivityGuildHallBinding
import com.selverel.hbld.databinding.ActivityMainBinding
import com.selverel.hbld.databinding.ActivityMyWalletBinding
import com.selverel.hbld.databinding.ActivityPersonalUserBinding
import com.selverel.hbld.databinding.FragmentUserBinding
import com.selverel.hbld.ui.activity.BindAlipayActivity
import com.selverel.hbld.ui.activity.DiamondExchangeActivity
import com.selverel.hbld.ui.activity.GuildHallActivity
import com.selverel.hbld.ui.activity.GuildHallSearchActivity
import com.selverel.hbld.ui.activity.LikeAndBlackMenuActivity
import com.selverel.hbld.ui.activity.MyGuildHallActviity
import com.selverel.hbld.ui.activity.MyWalletActivity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.activity.PersonalUserActivity
import com.selverel.hbld.ui.activity.RealAuthenticationActivity
import com.selverel.hbld.ui.fragment.UserFragment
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

/** Jobs F.41-F.60: the Me tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    private fun <T> Activity.bind(bind: (View) -> T): T = bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    private fun toastSaid(text: String) = AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Presses the positive button of the latest AlertDialog (the app's confirm dialogs). */
    private fun confirm() {
        assertTrue("confirm dialog", AppRunner.settleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.text?.isNotEmpty() == true
        })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** A tap: the app ignores a click less than 500 ms (real time) after the one before. */
    private fun View.tap() {
        AppRunner.settle(550)
        performClick()
    }

    private fun RecyclerView.row(position: Int): View {
        AppRunner.settleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens Main as [phone] and taps the Me tab; waits for the profile card. */
    private fun openMe(phone: String = "13800000001"): FragmentUserBinding {
        val main = AppRunner.openMain(phone)
        val nav = main.bind(ActivityMainBinding::bind).mainNavigation
        nav.selectedItemId = R.id.navigationUser
        AppRunner.settleUntil { main.supportFragmentManager.fragments.any { it is UserFragment } }
        val fragment = main.supportFragmentManager.fragments.first { it is UserFragment }
        val me = FragmentUserBinding.bind(fragment.requireView())
        assertTrue("profile card loaded", AppRunner.settleUntil { me.tvNickName.text.isNotEmpty() })
        return me
    }

    /** Jobs 41, 42, 44: the card shows the server's profile and stores it; the ID is copied; the header opens my profile. */
    @Test
    fun profileCardShowsMyInfoCopiesTheIdAndOpensMyProfile() {
        val me = openMe()
        assertEquals("Alice", me.tvNickName.text.toString())
        assertEquals("101001", me.tvUidView.text.toString())
        assertEquals("1", me.followNumView.text.toString())
        assertEquals("1", me.fansNumView.text.toString())
        assertEquals("1", me.collectionRoomNumView.text.toString())
        assertTrue(mmkv.getString("userdata_constant", "")!!.contains("Alice"))
        me.ivCopyView.tap()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("101001", clip.primaryClip!!.getItemAt(0).text.toString())
        me.flUserLayout.tap()
        AppRunner.awaitTop(PersonalDetailsActivity::class.java)
    }

    /** Job 43: an empty nickname is refused; a new one is saved on the server and the Me tab shows it. */
    @Test
    fun editProfileSavesTheNickname() {
        val me = openMe()
        me.shapeEditView.tap()
        val edit = AppRunner.awaitTop(PersonalUserActivity::class.java)
        val b = edit.bind(ActivityPersonalUserBinding::bind)
        assertTrue(AppRunner.settleUntil { b.etNickNameView.text.toString() == "Alice" })
        b.etNickNameView.setText("")
        b.tvConfigView.tap()
        assertTrue(toastSaid(edit.getString(R.string.qty_setting_your_nickname)))
        b.etNickNameView.setText("Alicia")
        b.tvConfigView.tap()
        assertTrue(AppRunner.settleUntil { edit.isFinishing })
        me.shapeEditView.tap()
        val again = AppRunner.awaitTop(PersonalUserActivity::class.java).bind(ActivityPersonalUserBinding::bind)
        assertTrue("the server keeps the new name", AppRunner.settleUntil { again.etNickNameView.text.toString() == "Alicia" })
    }

    /** Job 45: the following list shows whom I follow; unfollowing (confirmed) empties it and the server's count. */
    @Test
    fun followingListUnfollows() {
        val me = openMe()
        me.llFollowYout.tap()
        val list = AppRunner.awaitTop(LikeAndBlackMenuActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvBlackMenuView)!!
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 1 })
        rv.row(0).findViewById<View>(R.id.shapeCancelView)!!.tap()
        confirm()
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 0 })
        list.finish()
        val again = AppRunner.start(LikeAndBlackMenuActivity.startLikeAndBlackMenuActivity(list, "2")!!)
        val rv2 = again.findViewById<RecyclerView>(R.id.rvBlackMenuView)!!
        AppRunner.settle(1500)
        assertEquals("the server no longer lists the unfollowed user", 0, rv2.adapter!!.itemCount)
    }

    /** Jobs 47, 50: the wallet shows the server's coins and diamonds; exchanging diamonds (confirmed) moves them to coins. */
    @Test
    fun walletShowsBalancesAndExchangesDiamonds() {
        val me = openMe()
        me.llMyWalletLayout.tap()
        val wallet = AppRunner.awaitTop(MyWalletActivity::class.java)
        val w = wallet.bind(ActivityMyWalletBinding::bind)
        assertTrue(AppRunner.settleUntil { w.tvRoomNumberView.text.toString() == "5000" })
        assertEquals("100000", w.tvCoinNumberView.text.toString())
        assertEquals("100000", mmkv.getString("gold_coin_balance", ""))
        w.echangeDiamonExchangeView.tap()
        val ex = AppRunner.awaitTop(DiamondExchangeActivity::class.java)
        val e = ex.bind(ActivityDiamondExchangeBinding::bind)
        e.tvDiamondNumberView.setText("0")
        e.tvBindingView.tap()
        assertTrue("zero is refused", toastSaid(ex.getString(R.string.qty_echange_diamond_number)))
        e.tvDiamondNumberView.setText("200")
        e.tvBindingView.tap()
        confirm()
        assertTrue(toastSaid(ex.getString(R.string.qty_exchange_success)))
        assertTrue("the wallet reloads", AppRunner.settleUntil { w.tvRoomNumberView.text.toString() == "4800" })
        assertEquals("100200", w.tvCoinNumberView.text.toString())
    }

    /** Job 53: real-name verification checks its fields, submits, opens the verified page, and the wallet gate then lets the user in. */
    @Test
    fun realNameVerificationUnlocksTheWallet() {
        val me = openMe("13800000003")
        me.llMyWalletLayout.tap()
        assertTrue("the gate says why", toastSaid(me.root.context.getString(R.string.qty_please_real_statu)))
        val page = AppRunner.awaitTop(BindAlipayActivity::class.java)
        val b = page.bind(ActivityBindAlipayBinding::bind)
        b.realName.setText("卡罗")
        b.tvBindingView.tap()
        assertTrue(toastSaid(page.getString(R.string.qty_id_card_please_intput)))
        b.realmeCardView.setText("110101200001200028")
        b.tvBindingView.tap()
        assertTrue(toastSaid(page.getString(R.string.qty_realme_success)))
        AppRunner.awaitTop(RealAuthenticationActivity::class.java).finish()
        AppRunner.settle(1500)
        me.llMyWalletLayout.tap()
        AppRunner.awaitTop(MyWalletActivity::class.java)
    }

    /** Job 59 (reached through job 58's guild hall): "my guild" opens mine as owner, and is refused once no guild is stored. */
    @Test
    fun guildHallRankingsAndMyGuild() {
        val me = openMe()
        me.llMyGuildHallLayout.tap()
        val hall = AppRunner.awaitTop(GuildHallActivity::class.java)
        val h = hall.bind(ActivityGuildHallBinding::bind)
        h.toolbarTitleRight.tap()
        val mine = AppRunner.awaitTop(MyGuildHallActviity::class.java)
        assertEquals("3001", mine.intent.getStringExtra(MyGuildHallActviity.FAMILYID_CONSTANT))
        assertTrue("owner", mine.intent.getBooleanExtra(MyGuildHallActviity.ISMEMBERADMIN, false))
        mine.finish()
        AppRunner.settle(300)
        mmkv.remove("GuildHallId")
        h.toolbarTitleRight.tap()
        assertTrue(toastSaid(hall.getString(R.string.qty_join_guild_hall_at_first)))
    }

    /** Job 60: searching by name lists the matching guild and a tap opens it. */
    @Test
    fun searchGuildsOpensTheFoundGuild() {
        val me = openMe("13800000003")
        me.llMyGuildHallLayout.tap()
        val hall = AppRunner.awaitTop(GuildHallActivity::class.java)
        hall.bind(ActivityGuildHallBinding::bind).etHallIdTextView.tap()
        val search = AppRunner.awaitTop(GuildHallSearchActivity::class.java)
        val field = search.findViewById<android.widget.EditText>(R.id.etHallIdTextView)!!
        val rv = search.findViewById<RecyclerView>(R.id.rvGuildHallView)!!
        AppRunner.settle(500)
        field.setText("晚风")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 1 })
        rv.row(0).tap()
        val guild = AppRunner.awaitTop(MyGuildHallActviity::class.java)
        assertEquals("3002", guild.intent.getStringExtra(MyGuildHallActviity.FAMILYID_CONSTANT))
        assertFalse(guild.intent.getBooleanExtra(MyGuildHallActviity.ISMEMBERADMIN, true))
    }
}
