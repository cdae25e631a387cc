/*
 * Robolectric tests drive the app's Me tab and the screens it opens, against the in-process
 * backend that AppRunner starts before each test and stops after it. Each test logs in by phone,
 * taps through the real views, and waits with AppRunner.settleUntil for the asynchronous
 * responses. It then checks what the views show, what was written to mmkv, and what
 * BackendServer.state holds. Some tests seed that state directly or call UserRepository first, so
 * the screen has server data to show. Shared helpers (bind, tap, confirm, openMe, functionRow,
 * page, openWallet) handle the view plumbing. The 550 ms wait inside tap keeps successive clicks
 * past the app's repeat-click guard.
 */
package com.selverel.hbld.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.click
import com.selverel.hbld.databinding.ActivityBindAlipayBinding
import com.selverel.hbld.databinding.ActivityDiamondExchangeBinding
import com.selverel.hbld.databinding.ActivityGuildHallBinding
import com.selverel.hbld.databinding.ActivityMainBinding
import com.selverel.hbld.databinding.ActivityMyWalletBinding
import com.selverel.hbld.databinding.ActivityPersonalUserBinding
import com.selverel.hbld.databinding.FragmentUserBinding
import com.selverel.hbld.ui.activity.AristocraticRankActivity
import com.selverel.hbld.ui.activity.BindBankCardActivity
import com.selverel.hbld.ui.activity.CoinDetailsActivity
import com.selverel.hbld.ui.activity.MylevelActivity
import com.selverel.hbld.ui.activity.NobleTitleActivity
import com.selverel.hbld.ui.activity.BindAlipayActivity
import com.selverel.hbld.ui.activity.DiamondExchangeActivity
import com.selverel.hbld.ui.activity.GuildHallActivity
import com.selverel.hbld.ui.activity.GuildHallSearchActivity
import com.selverel.hbld.ui.activity.LikeAndBlackMenuActivity
import com.selverel.hbld.ui.activity.MyGuildHallActviity
import com.selverel.hbld.ui.activity.MyWalletActivity
import com.selverel.hbld.ui.activity.OpenBlackOrdersActivity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.activity.PersonalUserActivity
import com.selverel.hbld.ui.activity.RealAuthenticationActivity
import com.selverel.hbld.ui.fragment.UserFragment
import com.selverel.hbld.databinding.ActivityDressUpMallBinding
import com.selverel.hbld.databinding.FragmentDressUpMallBinding
import com.selverel.hbld.databinding.FragmentDressUpMallNoMoreBinding
import com.selverel.hbld.data.response.MineModelFunctionBean
import com.selverel.hbld.ui.activity.DressUpMallActivity
import com.selverel.hbld.ui.activity.MyDressUpMallActivity
import com.selverel.hbld.ui.activity.SettingActivity
import com.selverel.hbld.ui.activity.WalletChargeActivity
import com.selverel.hbld.ui.activity.WebActivity
import com.selverel.hbld.ui.fragment.DressUpMallFragment
import com.selverel.hbld.ui.fragment.GuildHallContributionFragment
import com.selverel.hbld.ui.fragment.OpenBlackOrdersDataFragment
import com.selverel.hbld.ui.fragment.DressUpMallLoadingAndUnloadingFragment
import com.selverel.hbld.utils.toDateString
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
    /**
     * Every test gets a freshly started backend, so the server state one test changes does not
     * carry over into the next.
     */
    @Before
    fun backend() = AppRunner.startBackend()

    /**
     * Stops the backend after each test, pairing with the start above.
     */
    @After
    fun stop() = AppRunner.stopBackend()

    /**
     * Takes the first child of the activity's content frame, which is the inflated layout root,
     * and hands it to a generated ViewBinding bind function; the !! fails the test if no content
     * view is set.
     */
    private fun <T> Activity.bind(bind: (View) -> T): T = bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    /**
     * Returns whether the latest toast's text came to equal the given text before settleUntil gave
     * up, so callers wrap it in assertTrue.
     */
    private fun toastSaid(text: String) = AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Presses the positive button of the latest AlertDialog (the app's confirm dialogs). */
    private fun confirm() {
        // Waits until the latest dialog is a showing AlertDialog whose positive button has text.
        // Only then is the button laid out and ready to click; clicking the latest dialog earlier
        // could hit a stale or null dialog.
        assertTrue("confirm dialog", AppRunner.settleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.text?.isNotEmpty() == true
        })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click()
    }

    /** A tap: the app ignores a click less than 500 ms (real time) after the one before. */
    private fun View.tap() {
        // 550 ms is just over the 500 ms gap, so two taps in a row are never swallowed by the
        // guard; with a plain click, the second of two quick taps would be ignored.
        AppRunner.settle(550)
        click()
    }

    /**
     * Delegates to AppRunner.row, so every test reaches RecyclerView rows the same way.
     */
    private fun RecyclerView.row(position: Int): View = AppRunner.row(this, position)

    /** Opens Main as [phone] (or takes [main]) and taps the Me tab; waits for the profile card. */
    private fun openMe(phone: String = "13800000001", main: com.selverel.hbld.ui.activity.MainActivity = AppRunner.openMain(phone)): FragmentUserBinding {
        // Selecting the bottom navigation item by id goes through the same listener a user tap
        // would.
        val nav = main.bind(ActivityMainBinding::bind).mainNavigation
        nav.selectedItemId = R.id.navigationUser
        // The fragment is attached asynchronously after the selection, so the lookup below must
        // wait for it.
        AppRunner.settleUntil { main.supportFragmentManager.fragments.any { it is UserFragment } }
        val fragment = main.supportFragmentManager.fragments.first { it is UserFragment }
        val me = FragmentUserBinding.bind(fragment.requireView())
        // An empty nickname means the profile request has not returned yet; the assertion makes a
        // failed load fail here rather than in a later field check.
        assertTrue("profile card loaded", AppRunner.settleUntil { me.tvNickName.text.isNotEmpty() })
        return me
    }

    /** Jobs 41, 42, 44: the card shows the server's profile and stores it; the ID is copied; the header opens my profile. */
    @Test
    fun profileCardShowsMyInfoCopiesTheIdAndOpensMyProfile() {
        // The default phone is used, so the values below are the ones the backend seeds for that
        // account.
        val me = openMe()
        assertEquals("Alice", me.tvNickName.text.toString())
        assertEquals("101001", me.tvUidView.text.toString())
        assertEquals("1", me.followNumView.text.toString())
        assertEquals("1", me.fansNumView.text.toString())
        assertEquals("1", me.collectionRoomNumView.text.toString())
        // The profile is also stored in mmkv under "userdata_constant"; a containment check is
        // enough to prove the server's response was saved.
        assertTrue(mmkv.getString("userdata_constant", "")!!.contains("Alice"))
        me.ivCopyView.tap()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the system clipboard through the application context; its first item must be
        // exactly the shown ID.
        assertEquals("101001", clip.primaryClip!!.getItemAt(0).text.toString())
        me.flUserLayout.tap()
        // Tapping the header must bring the profile details screen to the top, which awaitTop
        // waits for.
        AppRunner.awaitTop(PersonalDetailsActivity::class.java)
    }

    /** Job 43: an empty nickname is refused; a new one is saved on the server and the Me tab shows it, and the signature is kept. */
    @Test
    fun editProfileSavesTheNickname() {
        val me = openMe()
        me.shapeEditView.tap()
        val edit = AppRunner.awaitTop(PersonalUserActivity::class.java)
        val b = edit.bind(ActivityPersonalUserBinding::bind)
        // The edit screen prefills the nickname from the server, so the test waits for it before
        // clearing the field.
        assertTrue(AppRunner.settleUntil { b.etNickNameView.text.toString() == "Alice" })
        b.etNickNameView.setText("")
        b.tvConfigView.tap()
        // Saving with an empty field must show the nickname prompt and leave the screen open; the
        // next save proves the screen was still usable.
        assertTrue(toastSaid(edit.getString(R.string.qty_setting_your_nickname)))
        b.etNickNameView.setText("Alicia")
        b.tvConfigView.tap()
        // A successful save closes the edit screen, which is the signal that the request finished.
        assertTrue(AppRunner.settleUntil { edit.isFinishing })
        me.shapeEditView.tap()
        val again = AppRunner.awaitTop(PersonalUserActivity::class.java).bind(ActivityPersonalUserBinding::bind)
        // A new edit screen loads its value from the server again, so seeing the new name proves
        // it was stored there and not just kept in memory.
        assertTrue("the server keeps the new name", AppRunner.settleUntil { again.etNickNameView.text.toString() == "Alicia" })
        // Reads the stored signature straight from server state, to show that saving the nickname
        // did not overwrite it.
        assertEquals("the signature stays", "Hello", BackendServer.state.users[1001]!!.autograph)
    }

    /** Job 45: the following list shows whom I follow; unfollowing (confirmed) empties it and the server's count. */
    @Test
    fun followingListUnfollows() {
        val me = openMe()
        me.llFollowYout.tap()
        val list = AppRunner.awaitTop(LikeAndBlackMenuActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvBlackMenuView)!!
        // One row is expected, matching the seeded follow count of 1 shown on the card.
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 1 })
        rv.row(0).findViewById<View>(R.id.shapeCancelView)!!.tap()
        confirm()
        // The row disappears only after the confirm dialog's positive button is pressed and the
        // request succeeds.
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 0 })
        list.finish()
        // Reopens the list through its own start intent with the argument "2" rather than through
        // the Me tab, so its contents come from a fresh server load.
        val again = AppRunner.start(LikeAndBlackMenuActivity.startLikeAndBlackMenuActivity(list, "2")!!)
        val rv2 = again.findViewById<RecyclerView>(R.id.rvBlackMenuView)!!
        // A fixed wait is used because zero rows is also the state before loading; settleUntil on
        // zero would pass at once and prove nothing.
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
        // Waits on the diamond field first, because both balances arrive in the same response;
        // once it reads 5000, the coin field can be checked directly.
        assertTrue(AppRunner.settleUntil { w.tvRoomNumberView.text.toString() == "5000" })
        assertEquals("100000", w.tvCoinNumberView.text.toString())
        // The coin balance is also written to mmkv under "gold_coin_balance", as the same string
        // the view shows.
        assertEquals("100000", mmkv.getString("gold_coin_balance", ""))
        w.echangeDiamonExchangeView.tap()
        val ex = AppRunner.awaitTop(DiamondExchangeActivity::class.java)
        val e = ex.bind(ActivityDiamondExchangeBinding::bind)
        e.tvDiamondNumberView.setText("0")
        e.tvBindingView.tap()
        // Zero diamonds is refused with a toast before any dialog opens.
        assertTrue("zero is refused", toastSaid(ex.getString(R.string.qty_echange_diamond_number)))
        e.tvDiamondNumberView.setText("200")
        e.tvBindingView.tap()
        // For a valid amount, the confirm dialog opens and its positive button is pressed.
        confirm()
        // The dialog is still the latest one after the click, so its message can be read; the
        // resource is formatted with "200" twice, meaning 200 diamonds show as 200 coins.
        assertEquals(ex.getString(R.string.qty_exchange_by_use_diamond, "200", "200"), org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message)
        assertTrue(toastSaid(ex.getString(R.string.qty_exchange_success)))
        // Worked numbers: 5000 diamonds minus 200 leaves 4800, and 100000 coins plus 200 gives
        // 100200. The wallet shows both only after it reloads from the server.
        assertTrue("the wallet reloads", AppRunner.settleUntil { w.tvRoomNumberView.text.toString() == "4800" })
        assertEquals("100200", w.tvCoinNumberView.text.toString())
    }

    /** Job 64: the hosting level shows the flow the next level still needs and this week's reward. */
    @Test
    fun hostLevelShowsTheNextLevelGapAndTheWeeksReward() {
        // Function rows are found by their dataType, not their position, since the fragment builds
        // the list at run time.
        openMe().functionRow(13).tap()
        val host = AppRunner.awaitTop(com.selverel.hbld.ui.activity.HostLevelActivity::class.java)
        val need = host.findViewById<android.widget.TextView>(R.id.tvNextLevelNeedGoad)!!
        // Both texts are built from the app's format strings, so the check follows any change in
        // wording and compares only the inserted numbers.
        assertTrue(AppRunner.settleUntil { need.text.toString() == host.getString(R.string.qty_next_level_need_grod, "1000") })
        assertEquals(host.getString(R.string.qty_benzhou_grod_gad, "0"), host.findViewById<android.widget.TextView>(R.id.tvBZLsView)!!.text.toString())
    }

    /** Job 70: the gift records' received tab lists a gift Bob sent and its income. */
    @Test
    fun giftRecordsShowTheIncomeReceived() {
        // Logs in as the second phone so the gift below is sent from that account to the server
        // user keyed 1001.
        AppRunner.loginAs("13800000002")
        // runBlocking waits for the repository's deferred result, so the gift record exists before
        // any screen is opened.
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.sendGift(1, "RUSH", arrayListOf(1001), "", "2", null, false, 3, null).await() }
        // The expected income is summed from the server's gift records under the state's lock,
        // rather than written as a constant.
        val income = synchronized(backend.BackendServer.state) { backend.BackendServer.state.giftRecs.sumOf { it.income } }
        // openMe logs in again with the default phone, so the records screen is viewed by the
        // gift's receiver.
        openMe().functionRow(6).tap()
        val records = AppRunner.awaitTop(com.selverel.hbld.ui.activity.GiftGivingReceivingRecordsActivity::class.java)
        // Tab child 1 selects the received tab, whose fragment carries "4" under the
        // "hometab_key_value_constant" argument.
        records.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(1).tap()
        // A lambda rather than a value, because the fragment or its view may not exist yet and
        // must be looked up again on every poll.
        val received = { records.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("hometab_key_value_constant") == "4" }?.view }
        assertTrue(AppRunner.settleUntil { received()?.findViewById<android.widget.TextView>(R.id.tvShouruView)?.text?.toString() == records.getString(R.string.qty_income_coin, income.toString()) })
        val list = received()!!.findViewById<RecyclerView>(R.id.rvRecommonedView)!!
        // isShown is checked along with the count, because the list can have an adapter before it
        // is visible.
        assertTrue(AppRunner.settleUntil { list.isShown && list.adapter!!.itemCount == 1 })
        assertEquals("Bob", list.row(0).findViewById<android.widget.TextView>(R.id.tvGetReson)!!.text.toString())
        // single() also asserts that exactly one gift record exists, and its time is formatted the
        // way the row shows it.
        val sent = synchronized(backend.BackendServer.state) { backend.BackendServer.state.giftRecs.single().time }
        assertEquals(sent.toDateString("MM-dd HH:mm"), list.row(0).findViewById<android.widget.TextView>(R.id.tvDataTime)!!.text.toString())
    }

    /** Job 53: real-name verification checks its fields, submits, opens the verified page, and the wallet gate then lets the user in. */
    @Test
    fun realNameVerificationUnlocksTheWallet() {
        val me = openMe("13800000003")
        me.llMyWalletLayout.tap()
        // The third phone's account is stopped at the wallet; the toast is read through the
        // fragment's context, because the blocked screen never opens.
        assertTrue("the gate says why", toastSaid(me.root.context.getString(R.string.qty_please_real_statu)))
        // Besides the toast, the gate opens the verification page, which this screen reuses with
        // the same binding.
        val page = AppRunner.awaitTop(BindAlipayActivity::class.java)
        val b = page.bind(ActivityBindAlipayBinding::bind)
        b.realName.setText("卡罗")
        b.tvBindingView.tap()
        // A name alone is refused; the ID field is still empty, so the ID prompt appears.
        assertTrue(toastSaid(page.getString(R.string.qty_id_card_please_intput)))
        b.realmeCardView.setText("110101200001200028")
        b.tvBindingView.tap()
        assertTrue(toastSaid(page.getString(R.string.qty_realme_success)))
        // Success opens the verified page; closing it returns to Main, and the following wait lets
        // the app finish handling that return before the wallet is tried again.
        AppRunner.awaitTop(RealAuthenticationActivity::class.java).finish()
        AppRunner.settle(1500)
        me.llMyWalletLayout.tap()
        // The wallet now opens, which shows the verification was recorded.
        AppRunner.awaitTop(MyWalletActivity::class.java)
    }

    /** Job 59 (reached through job 58's guild hall): "my guild" opens mine as owner, and is refused once no guild is stored. */
    @Test
    fun guildHallRankingsAndMyGuild() {
        val me = openMe()
        me.llMyGuildHallLayout.tap()
        val hall = AppRunner.awaitTop(GuildHallActivity::class.java)
        val h = hall.bind(ActivityGuildHallBinding::bind)
        // The right toolbar action opens "my guild" from the hall.
        h.toolbarTitleRight.tap()
        val mine = AppRunner.awaitTop(MyGuildHallActviity::class.java)
        // The guild id passed in the intent must be "3001", and the admin flag must be true.
        assertEquals("3001", mine.intent.getStringExtra(MyGuildHallActviity.FAMILYID_CONSTANT))
        assertTrue("owner", mine.intent.getBooleanExtra(MyGuildHallActviity.ISMEMBERADMIN, false))
        mine.finish()
        AppRunner.settle(300)
        // Removing "GuildHallId" from mmkv makes the same action refuse. The action therefore
        // reads the stored guild id each time rather than keeping it from when the hall opened.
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
        // Tapping the search field on the hall opens a separate search screen instead of editing
        // in place.
        hall.bind(ActivityGuildHallBinding::bind).etHallIdTextView.tap()
        val search = AppRunner.awaitTop(GuildHallSearchActivity::class.java)
        val field = search.findViewById<android.widget.EditText>(R.id.etHallIdTextView)!!
        val rv = search.findViewById<RecyclerView>(R.id.rvGuildHallView)!!
        // Gives the search screen time to settle before text is typed, so its first load does not
        // overwrite the result list.
        AppRunner.settle(500)
        field.setText("晚风")
        // TextView.onEditorAction calls the field's editor-action listener, which starts the
        // search as pressing the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 1 })
        // Opening the found guild as a non-owner: its id must be "3002", and the admin flag must
        // be false.
        rv.row(0).tap()
        val guild = AppRunner.awaitTop(MyGuildHallActviity::class.java)
        assertEquals("3002", guild.intent.getStringExtra(MyGuildHallActviity.FAMILYID_CONSTANT))
        assertFalse(guild.intent.getBooleanExtra(MyGuildHallActviity.ISMEMBERADMIN, true))
    }

    /** The Me tab's function row of [dataType] (the list the fragment builds). */
    private fun FragmentUserBinding.functionRow(dataType: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = rvMineView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<MineModelFunctionBean, *>
        // The adapter's data fills in asynchronously, so the row with the wanted dataType may
        // appear only after some polls.
        assertTrue(AppRunner.settleUntil { adapter.data.any { it.dataType == dataType } })
        val i = adapter.data.indexOfFirst { it.dataType == dataType }
        // Scrolls first, so a row below the visible area gets bound to a view before AppRunner.row
        // reads it.
        rvMineView.scrollToPosition(i)
        return rvMineView.row(i)
    }

    /** The page fragment of [type] whose argument [key] is [position] (the pagers' fragments). */
    private fun <T : androidx.fragment.app.Fragment> FragmentActivity.page(type: Class<T>, key: String, position: Int): T {
        // Waits for a fragment of the right class whose int argument under [key] equals [position]
        // and whose view exists; a pager may create the fragment before its view.
        assertTrue(AppRunner.settleUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.arguments?.getInt(key) == position && it.view != null } })
        // The second search returns the same fragment the wait found; cast keeps the caller's type
        // without an unchecked cast.
        return type.cast(supportFragmentManager.fragments.first { type.isInstance(it) && it.arguments?.getInt(key) == position })
    }

    private fun openWallet(me: FragmentUserBinding): ActivityMyWalletBinding {
        me.llMyWalletLayout.tap()
        val w = AppRunner.awaitTop(MyWalletActivity::class.java).bind(ActivityMyWalletBinding::bind)
        // Returns only once the coin field has a value, so callers can compare it directly.
        assertTrue(AppRunner.settleUntil { w.tvCoinNumberView.text.isNotEmpty() })
        return w
    }

    /** Job 48: recharge lists the Android tiers; ordering one opens the order's pay page, and the unpaid order leaves the balance alone. */
    @Test
    fun rechargeCreatesAnUnpaidOrderAndOpensItsPayPage() {
        val me = openMe()
        val w = openWallet(me)
        // The starting balance is checked before any order is placed.
        assertEquals("100000", w.tvCoinNumberView.text.toString())
        w.tvChargCoinView.tap()
        val charge = AppRunner.awaitTop(WalletChargeActivity::class.java)
        val order = charge.findViewById<View>(R.id.tvBindingView)!!
        assertEquals("100000", charge.findViewById<android.widget.TextView>(R.id.tvCoinNumberView)!!.text.toString())
        val rv = charge.findViewById<RecyclerView>(R.id.rvWalletChargeView)!!
        // The backend lists three tiers for this platform; the test waits for all of them.
        assertTrue("the three Android tiers", AppRunner.settleUntil { rv.adapter!!.itemCount == 3 })
        order.tap()
        // Ordering before a tier is chosen is refused with a toast.
        assertTrue("no tier chosen", toastSaid(charge.getString(R.string.qty_select_good_to_select)))
        val tier = rv.row(1)
        // Row 1 is the second tier, priced at 300.
        assertEquals("300", tier.findViewById<android.widget.TextView>(R.id.tvPointNumberView)!!.text.toString())
        tier.tap()
        order.tap()
        val web = AppRunner.awaitTop(WebActivity::class.java)
        val url = web.intent.getStringExtra(WebActivity.URL_CONSTANT)!!
        // The regex only requires the URL to end in /pay/ followed by R and digits, so the order
        // number can be anything the server generates.
        assertTrue("the order's pay page: $url", Regex("/pay/R\\d+$").containsMatchIn(url))
        web.finish()
        charge.finish()
        // Closing the web and charge screens leaves the wallet on top; the wait lets that happen
        // before top() is cast.
        AppRunner.settle(500)
        (AppRunner.top() as MyWalletActivity).finish()
        val again = openWallet(me)
        // A fixed wait is used because the expected balance equals the old one, so a settleUntil
        // would pass before the reload.
        AppRunner.settle(1000)
        assertEquals("the order stays unpaid", "100000", again.tvCoinNumberView.text.toString())
    }

    /** Job 56: buying a bubble with too few coins is refused; with enough it is bought and counted. */
    @Test
    fun dressUpMallBuysAndRefusesWithoutCoins() {
        // Shared by both buyers: it opens the mall's first page (position 1), selects its only
        // item and presses buy, then returns the mall for later checks.
        fun buyFirstBubble(): DressUpMallActivity {
            val mall = AppRunner.awaitTop(DressUpMallActivity::class.java)
            val f = mall.page(DressUpMallFragment::class.java, DressUpMallFragment.DRESS_UP_POSTION_CONSTANT, 1)
            // The binding is built from the buy button's parent, the layout that directly holds
            // the button and the list, rather than from the fragment's root view.
            val b = FragmentDressUpMallBinding.bind(f.requireView().findViewById<View>(R.id.tvBuyNowView)!!.parent as View)
            assertTrue(AppRunner.settleUntil { b.rvBuyView.adapter!!.itemCount == 1 })
            b.rvBuyView.row(0).tap()
            b.tvBuyNowView.tap()
            return mall
        }
        // The third phone's account has too few coins, so its purchase must fail with the balance
        // toast.
        val poor = openMe("13800000003")
        poor.llDressUpMallLayout.tap()
        buyFirstBubble()
        assertTrue("Carol has 50 coins, the bubble costs 300", toastSaid("金币余额不足"))
        // openMe opens a fresh Main with the default, well-funded account on top of the earlier
        // one.
        val me = openMe()
        me.llDressUpMallLayout.tap()
        val mall = buyFirstBubble()
        assertTrue(toastSaid(mall.getString(R.string.qty_buy_success)))
        mall.finish()
        me.llDressUpMallLayout.tap()
        val again = AppRunner.awaitTop(DressUpMallActivity::class.java).bind(ActivityDressUpMallBinding::bind)
        // The owned count for bubbles comes from a fresh mall screen, so it reflects the server
        // after the purchase.
        assertTrue("one bubble owned", AppRunner.settleUntil { again.tvCHATBUBBLE.text.toString() == "1" })
        again.dslTabLayout.getChildAt(1).tap()
        // The second tab shows the pager page with position 2, the avatar-frame list.
        val frames = AppRunner.awaitTop(DressUpMallActivity::class.java).page(DressUpMallFragment::class.java, DressUpMallFragment.DRESS_UP_POSTION_CONSTANT, 2)
        assertTrue("the avatar-frame tab lists the frame", AppRunner.settleUntil { frames.requireView().findViewById<RecyclerView>(R.id.rvBuyView)!!.let { it.isShown && it.adapter!!.itemCount == 1 } })
        val w = openWallet(me)
        // Worked number: 100000 coins minus the 300 bubble price leaves 99700.
        assertEquals("100000 - 300", "99700", w.tvCoinNumberView.text.toString())
    }

    /** Job 57: my worn avatar frame can be taken off and put back on. */
    @Test
    fun myDressUpsRemoveAndWear() {
        val me = openMe()
        me.llDressUpMallLayout.tap()
        val mall = AppRunner.awaitTop(DressUpMallActivity::class.java)
        // The mall's "my dress-ups" entry opens the screen that lists owned items.
        mall.bind(ActivityDressUpMallBinding::bind).tvMyZhuangban.tap()
        val mine = AppRunner.awaitTop(MyDressUpMallActivity::class.java)
        mine.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(1).tap()
        // The second tab's page carries position 2 in its arguments, and holds the avatar frame.
        val f = mine.page(DressUpMallLoadingAndUnloadingFragment::class.java, DressUpMallLoadingAndUnloadingFragment.DRESS_UP_POSTION_CONSTANT, 2)
        val b = FragmentDressUpMallNoMoreBinding.bind(f.requireView())
        val cancel = mine.getString(R.string.qty_dress_up_at_once_cancel)
        val wear = mine.getString(R.string.qty_dress_up_at_once)
        // When the frame is worn, the button offers the cancel text; the test waits for both the
        // row and that label.
        assertTrue("the frame is worn", AppRunner.settleUntil { b.rvBuyView.adapter!!.itemCount == 1 && b.tvWearingNowView.text.toString() == cancel })
        // The server holds exactly one prop for that user, and its end time is formatted the way
        // the row shows it.
        val end = backend.BackendServer.state.users[1001]!!.props.single().endTime
        assertEquals("valid until the prop's end", mine.getString(R.string.qty_have_youxiaoqi, end.toDateString("MM-dd HH:mm")),
            b.rvBuyView.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvGoodName)!!.text.toString())
        b.tvWearingNowView.tap()
        // Each tap toggles the state on the server, and the label flips between the wear and
        // cancel strings.
        assertTrue("taken off", AppRunner.settleUntil { b.tvWearingNowView.text.toString() == wear })
        b.tvWearingNowView.tap()
        assertTrue("worn again", AppRunner.settleUntil { b.tvWearingNowView.text.toString() == cancel })
    }

    /** Job 46: a user I blocked is listed under Settings → blacklist; unblocking (confirmed) removes them on the server. */
    @Test
    fun blacklistUnblocks() {
        val me = openMe()
        // The block is created through the repository before the list opens, so the list has one
        // row to show.
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.black("1002", "ON").await() }
        // dataType 12 is the Me tab's settings row.
        me.functionRow(12).tap()
        val settings = AppRunner.awaitTop(SettingActivity::class.java)
        settings.findViewById<View>(R.id.llBlackRuleLayout)!!.tap()
        val list = AppRunner.awaitTop(LikeAndBlackMenuActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvBlackMenuView)!!
        assertTrue("Bob is blocked", AppRunner.settleUntil { rv.adapter!!.itemCount == 1 })
        rv.row(0).findViewById<View>(R.id.shapeCancelView)!!.tap()
        confirm()
        // The row is removed only after the confirm dialog is accepted.
        assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 0 })
        list.finish()
        settings.findViewById<View>(R.id.llBlackRuleLayout)!!.tap()
        val again = AppRunner.awaitTop(LikeAndBlackMenuActivity::class.java).findViewById<RecyclerView>(R.id.rvBlackMenuView)!!
        // A fixed wait is used because an empty list is also the state before loading.
        AppRunner.settle(1500)
        assertEquals("the server no longer lists Bob", 0, again.adapter!!.itemCount)
    }

    /** Job 52: binding a bank card checks each field, saves it, and the wallet then shows the card as bound. */
    @Test
    fun bindBankCard() {
        val me = openMe()
        val w = openWallet(me)
        // The wallet first shows the card as unbound.
        assertTrue(AppRunner.settleUntil { w.tvBindBankView.text.toString() == w.root.context.getString(R.string.qty_bind_un) })
        w.llBindBankCardLayout.tap()
        val page = AppRunner.awaitTop(BindBankCardActivity::class.java)
        fun field(id: Int) = page.findViewById<android.widget.EditText>(id)!!
        val save = page.findViewById<View>(R.id.tvBindingView)!!
        field(R.id.realName).setText("爱丽丝")
        field(R.id.realmeCardView).setText("110101199001010011")
        // The first save has name and ID but no card number, so only the card-number prompt is
        // expected.
        save.tap()
        assertTrue("no card number", toastSaid(page.getString(R.string.qty_input_card_of_bank_number)))
        field(R.id.etBankNumber).setText("6222020200112233445")
        field(R.id.etBankAcountBank).setText("工商银行")
        field(R.id.etPhoneNumber).setText("13800000001")
        save.tap()
        assertTrue(toastSaid(page.getString(R.string.qty_bank_bind_bank_card_success)))
        // After the success toast the page closes itself, and the wallet underneath is then
        // finished so it reopens with fresh data.
        assertTrue(AppRunner.settleUntil { page.isFinishing })
        (AppRunner.top() as MyWalletActivity).finish()
        val again = openWallet(me)
        // The reopened wallet reads its bound-card state from the server, so the bound label
        // proves the card was stored there.
        assertTrue("the server lists the card", AppRunner.settleUntil { again.tvBindBankView.text.toString() == again.root.context.getString(R.string.qty_bind_bind_it) })
    }

    /** Job 51: binding Alipay saves the typed name and account on the server, toasts and closes. */
    @Test
    fun bindAlipay() {
        val w = openWallet(openMe())
        w.shapeBindAlipayLayout.tap()
        val page = AppRunner.awaitTop(BindAlipayActivity::class.java)
        val b = page.bind(ActivityBindAlipayBinding::bind)
        b.realName.setText("爱丽丝")
        b.realmeCardView.setText("alice@example.com")
        b.tvBindingView.tap()
        assertTrue(toastSaid(page.getString(R.string.qty_bank_bind_bank_card_success)))
        assertTrue(AppRunner.settleUntil { page.isFinishing })
        // The stored target entries are JSON objects; the one whose withdrawalType is ALIPAY must
        // exist exactly once.
        val target = backend.BackendServer.state.users[1001]!!.withdrawalTargets.single { it.get("withdrawalType").asString == "ALIPAY" }
        // Both fields are compared as one pair; note that the account text typed into
        // realmeCardView is stored as bankCardNumber.
        assertEquals("alice@example.com" to "爱丽丝", target.get("bankCardNumber").asString to target.get("cardHolderName").asString)
    }

    /** Job 49: after a diamond exchange the coin details list the coins gained, the diamond details the diamonds spent. */
    @Test
    fun coinAndDiamondHistory() {
        val me = openMe()
        // Exchanges 200 through the repository and waits for it, so each details list has one
        // record to show.
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.exchangeGoldCoin("200", null, "1001").await() }
        val w = openWallet(me)
        // Opens the details screen that the caller's tap started, waits for its only row, and
        // checks the row's time against the server record of the matching user and asset type. It
        // then returns the row's reason and amount as a pair and closes the screen.
        fun onlyRow(asset: String): Pair<String, String> {
            val details = AppRunner.awaitTop(CoinDetailsActivity::class.java)
            val rv = details.findViewById<RecyclerView>(R.id.rvRecommonedView)!!
            assertTrue(AppRunner.settleUntil { rv.adapter!!.itemCount == 1 })
            val row = rv.row(0)
            // single() also asserts that there is exactly one record for that user and asset type.
            val time = synchronized(backend.BackendServer.state) { backend.BackendServer.state.txns.single { it.userId == 1001 && it.assetType == asset }.time }
            assertEquals("the record's time", time.toDateString("yyyy-MM-dd HH:mm:ss"), row.findViewById<android.widget.TextView>(R.id.tvDataTime)!!.text.toString())
            val r = row.findViewById<android.widget.TextView>(R.id.tvGetReson)!!.text.toString() to row.findViewById<android.widget.TextView>(R.id.tvintegralView)!!.text.toString()
            details.finish()
            return r
        }
        w.tvCoinDatilsView.tap()
        // The coin side is the GOLD_COIN record and shows plus 200.
        assertEquals("钻石兑换" to "200", onlyRow("GOLD_COIN"))
        w.zuanshiExchangeDetailView.tap()
        // The diamond side is the ROOM_INCOME record and shows minus 200, the other half of the
        // same exchange.
        assertEquals("兑换金币" to "-200", onlyRow("ROOM_INCOME"))
        // a month without records shows the empty page, not the rows of the month before
        w.tvCoinDatilsView.tap()
        val details = AppRunner.awaitTop(CoinDetailsActivity::class.java)
        val rv = details.findViewById<RecyclerView>(R.id.rvRecommonedView)!!
        // The current month's single row must be showing before the month is changed; otherwise a
        // hidden list later would prove nothing.
        assertTrue(AppRunner.settleUntil { rv.isShown && rv.adapter!!.itemCount == 1 })
        details.findViewById<View>(R.id.llSelectCurrentTime)!!.tap()
        AppRunner.settle(300)
        // The picker opens in the window's decor view, so its wheels are found there rather than
        // in the content view.
        val years = details.window.decorView.findViewById<View>(R.id.year)!!
        // the finger drags the year wheel down to the first year, 2024
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 2000f, MotionEvent.ACTION_UP to 2000f))
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a
            // 2000-pixel drag scrolls the wheel fully toward its first entry.
            years.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0))
        details.window.decorView.findViewById<View>(R.id.btnConfirm)!!.tap()
        // After confirming a month with no records, the list view is hidden rather than left with
        // old rows.
        assertTrue("the list is no longer shown", AppRunner.settleUntil { !rv.isShown })
    }

    /** Jobs 54, 55: my level shows the server's wealth level and progress and opens the level table; the noble centre opens at my rank. */
    @Test
    fun myLevelAndNobleCentre() {
        val me = openMe()
        me.functionRow(0).tap()
        val level = AppRunner.awaitTop(MylevelActivity::class.java)
        fun text(id: Int) = level.findViewById<android.widget.TextView>(id)!!.text.toString()
        // The current level text is filled from the server, so the test waits for it before
        // reading the rest.
        assertTrue(AppRunner.settleUntil { text(R.id.tvCurrentLeve) == "富豪2" })
        assertEquals("富豪3", text(R.id.tvNextDengji))
        assertEquals("20000", text(R.id.tvLeftGuizuLevel))
        assertTrue(text(R.id.tvRightLevel), text(R.id.tvRightLevel).startsWith("/100000"))
        // Worked number: the next threshold of 100000 minus the current 20000 leaves the 80000
        // shown.
        assertEquals("qty update gongxian value 80000", text(R.id.tvHaichaValue))
        // Only the format is checked, because the amount shown may carry decimals.
        assertTrue(text(R.id.tvMyValue), text(R.id.tvMyValue).matches(Regex("qty my have money [0-9.]+")))
        level.findViewById<View>(R.id.tvXiangqingOneView)!!.tap()
        // The details link opens the level table, which is closed straight away along with the
        // level screen.
        AppRunner.awaitTop(AristocraticRankActivity::class.java).finish()
        level.finish()
        me.llOpenJuwei.tap()
        val noble = AppRunner.awaitTop(NobleTitleActivity::class.java)
        val pager = noble.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mViewPager)!!
        // currentItem is zero-based, so 1 is the second of the three pages.
        assertTrue("three ranks, opened at mine (子爵, level 2)", AppRunner.settleUntil { pager.adapter!!.itemCount == 3 && pager.currentItem == 1 })
    }

    /** Job 58: the guild hall ranks the guilds by day, week and month; tapping the runner-up opens that guild. */
    @Test
    fun guildHallRankingTabs() {
        val me = openMe()
        me.llMyGuildHallLayout.tap()
        val hall = AppRunner.awaitTop(GuildHallActivity::class.java)
        var second: View? = null
        // Each tab's fragment is told apart by its period argument; after the loop, second holds
        // the runner-up slot of the last tab shown.
        for ((i, period) in listOf("DAY", "WEEK", "MONTH").withIndex()) {
            hall.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(i).tap()
            assertTrue(period, AppRunner.settleUntil {
                hall.supportFragmentManager.fragments.any { it is GuildHallContributionFragment && it.arguments?.getString("hometab_key_value_constant") == period && it.view != null }
            })
            val page = hall.supportFragmentManager.fragments.first { it is GuildHallContributionFragment && it.arguments?.getString("hometab_key_value_constant") == period }.requireView()
            fun name(id: Int) = page.findViewById<android.widget.TextView>(id)!!.text.toString()
            // The same two guilds must lead in every period, in the same order.
            assertTrue(period, AppRunner.settleUntil { name(R.id.tvOneNickName) == "星河公会" && name(R.id.tvTwoNickName) == "晚风公会" })
            second = page.findViewById(R.id.flTwoTwo)
        }
        // Tapping the runner-up opens its guild with id "3002".
        second!!.tap()
        val guild = AppRunner.awaitTop(MyGuildHallActviity::class.java)
        assertEquals("3002", guild.intent.getStringExtra(MyGuildHallActviity.FAMILYID_CONSTANT))
    }

    /** Job 69: the first order tab cancels the order I placed, the second accepts the one placed with me, which moves from "pending" to "ongoing"; rows carry this year's date. */
    @Test
    fun myPlaymateOrdersTabsCancelMineAndAcceptOnesPlacedWithMe() {
        AppRunner.loginAs("13800000002")
        // One order is placed by the second account and one by the default account, so the default
        // account has one order of its own and one placed with it.
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.placePlayerOrder("bob#1", "5001", "50", "1").await() }
        AppRunner.loginAs("13800000001")
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.placePlayerOrder("alice#1", "5002", "30", "1").await() }
        val me = openMe()
        me.functionRow(4).tap()
        val orders = AppRunner.awaitTop(OpenBlackOrdersActivity::class.java)
        // Dates are checked only for the current year from the device calendar, so the test does
        // not depend on a fixed date.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
        // the list of the order tab's page [tab] with the status tab [status] (0 pending, 1 ongoing)
        fun list(tab: Int, status: Int): RecyclerView {
            // The outer page is picked by "mTextValue", and the status list inside it is a child
            // fragment picked by "mTextNextValue".
            val page = orders.page(com.selverel.hbld.ui.fragment.MyOpenBlackOrdersFragment::class.java, "mTextValue", tab)
            assertTrue(AppRunner.settleUntil { page.childFragmentManager.fragments.any { it.arguments?.getInt("mTextNextValue") == status && it.view != null } })
            return page.childFragmentManager.fragments.first { it.arguments?.getInt("mTextNextValue") == status }.requireView().findViewById(R.id.rvRecommonedView)!!
        }
        for ((tab, action) in listOf(0 to R.string.qty_ensure_cancel, 1 to R.string.qty_daijiedan)) {
            orders.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(tab).tap()
            val pending = list(tab, 0)
            assertTrue("tab $tab", AppRunner.settleUntil { pending.isShown && pending.adapter!!.itemCount == 1 })
            val row = pending.row(0)
            fun text(id: Int) = row.findViewById<android.widget.TextView>(id)!!.text.toString()
            assertEquals(listOf("Bob", orders.getString(action)), listOf(text(R.id.tvNickName), text(R.id.shapeTextViewStatus)))
            assertTrue(text(R.id.tvTime), text(R.id.tvTime).startsWith(year))
            row.findViewById<View>(R.id.shapeTextViewStatus)!!.tap()
            // The success toast differs by tab, so it is chosen by the tab index.
            assertTrue(toastSaid(orders.getString(if (tab == 0) R.string.qty_cancel_success else R.string.qty_jiedan_success)))
        }
        // Each order now has a different status on the server; sorting keeps the check independent
        // of the list's order.
        assertEquals(listOf(2, 4), BackendServer.state.playerOrders.map { it.get("status").asInt }.sorted())
        val pending = list(1, 0)
        // With its only order accepted, the pending list of tab 1 is hidden.
        assertTrue("none pending", AppRunner.settleUntil { !pending.isShown })
        // The status tabs live inside the outer page's own view, so its inner tab layout is used
        // to switch to the ongoing list.
        orders.page(com.selverel.hbld.ui.fragment.MyOpenBlackOrdersFragment::class.java, "mTextValue", 1).requireView()
            .findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(1).tap()
        val ongoing = list(1, 1)
        assertTrue(AppRunner.settleUntil { ongoing.isShown && ongoing.adapter!!.itemCount == 1 })
    }

    /** Job 65: the gear-shift table lists the week's days, today with my time on the mic. */
    @Test
    fun gearShiftTableShowsTheWeekWithTodaysMicTime() {
        // One mic beat with the current time is seeded before the screen opens, so today's row has
        // one entry.
        synchronized(backend.BackendServer.state) { backend.BackendServer.state.micBeats[1001] = mutableListOf(System.currentTimeMillis()) }
        val me = openMe()
        me.functionRow(11).tap()
        val table = AppRunner.awaitTop(com.selverel.hbld.ui.activity.GearGaugeActivity::class.java).findViewById<RecyclerView>(R.id.rvRecommonedView)!!
        assertTrue(AppRunner.settleUntil { table.adapter!!.itemCount == 7 })
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding 5 and taking the
        // remainder of 7 maps Monday (2) to 0 and Sunday (1) to 6.
        val today = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7
        table.scrollToPosition(today)
        val row = table.row(today)
        // The label string holds seven two-character names in the table's order, so the slice
        // starting at today times 2 is today's label.
        assertEquals("周一周二周三周四周五周六周日".substring(today * 2, today * 2 + 2), row.findViewById<android.widget.TextView>(R.id.tvZj)!!.text.toString())
        // The inner list of today's row holds the single seeded mic beat.
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rvAnPaiDangView)!!.adapter!!.itemCount)
    }

    /** Jobs 67, 68: game (with its status), level and price are required and picked; the next step loads my record and submits it again. */
    @Test
    fun playmateCertificationPicksAndSubmitsMyRecordAgain() {
        val me = openMe()
        me.functionRow(3).tap()
        val first = AppRunner.awaitTop(com.selverel.hbld.ui.activity.EnableBlackAuthenticationActivity::class.java)
        val b = first.bind(com.selverel.hbld.databinding.ActivityEnableBlackAuthenticationBinding::bind)
        // Going on with nothing picked is refused, and game type is the first field checked.
        b.shapeLogOutView.tap()
        assertTrue(toastSaid(first.getString(R.string.qty_please_select_game_type)))
        // Opens a picker field, waits for its popup in the decor view, sets the wheel to [row],
        // confirms, and waits until the popup closes, so the next pick starts clean.
        fun pick(field: View, row: Int) {
            field.tap()
            fun popup() = AppRunner.find(first.window.decorView, com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup::class.java)
            assertTrue(AppRunner.settleUntil { popup() != null })
            val wheel = com.selverel.hbld.databinding.XpopupExtCommonPickerBinding.bind(popup()!!.popupImplView)
            wheel.commonWheel.setCurrentItem(row)
            wheel.btnConfirm.click()
            assertTrue(AppRunner.settleUntil { popup() == null })
        }
        pick(b.llGameType, 0)
        // The chosen game's label gets the "not certified" status text appended.
        assertEquals("王者荣耀" + first.getString(R.string.qty_no_rz_ed), b.tvGameType.text.toString())
        pick(b.llGameStep, 1)
        pick(b.llGamePrice, 2)
        assertEquals("星耀" to "300", b.tvGameStep.text.toString() to b.tvGamePirce.text.toString())
        // With all three picks made, the next step opens.
        b.shapeLogOutView.tap()
        val next = AppRunner.awaitTop(com.selverel.hbld.ui.activity.EnableBlackAuthenticationNextStepActivity::class.java)
        val n = next.bind(com.selverel.hbld.databinding.ActivityEnableBlackAuthenticationNextStepBinding::bind)
        // The button shows the play text only once my recorded intro has been loaded from the
        // server.
        assertTrue("my recorded intro is loaded", AppRunner.settleUntil { n.tvStartRecond.text == next.getString(R.string.qty_play_recomed) })
        n.shapeLogOutView.tap()
        assertTrue(toastSaid(next.getString(R.string.qty_submit_success)))
        // Submitting closes both screens of the flow.
        assertTrue(AppRunner.settleUntil { first.isFinishing && next.isFinishing })
        val record = synchronized(backend.BackendServer.state) { backend.BackendServer.state.playerAuths.single { it.get("userId").asInt == 1001 } }
        // The server keeps exactly one record for user 1001, with the picked level id, the picked
        // price and the recording loaded from before.
        assertEquals(listOf("12", "300", "https://assets.example/pa/5001.mp3"), listOf("gameLevelId", "price", "sound").map { record.get(it).asString })
    }

    /** Job 71: teenage mode needs the code twice alike, then refuses a seat in a room, and the code turns it off. */
    @Test
    fun teenageModeTurnsOnBlocksTakingASeatAndTurnsOff() {
        // Main comes from Rooms.openMain and is passed in as [main], so openMe only switches tabs
        // and waits for the card.
        val me = openMe(main = Rooms.openMain("13800000003"))
        fun screen(after: Activity?): Pair<Activity, com.selverel.hbld.databinding.ActivityTeenageModeBinding> {
            // Each step opens a new TeenageModeActivity, so the wait needs a top activity that is
            // not the same object as the previous step's screen.
            assertTrue(AppRunner.settleUntil { AppRunner.top().let { it !== after && it is com.selverel.hbld.ui.activity.TeenageModeActivity } })
            return AppRunner.top() to AppRunner.top().bind(com.selverel.hbld.databinding.ActivityTeenageModeBinding::bind)
        }
        fun com.selverel.hbld.databinding.ActivityTeenageModeBinding.enter(code: String) {
            // The code is typed into the EditText found inside verificationCodeView.
            AppRunner.find(verificationCodeView, android.widget.EditText::class.java)!!.setText(code)
            atOpenTeenageModeActivity.tap()
        }
        me.functionRow(2).tap()
        val (intro, i) = screen(null)
        i.tvBindingView.tap()
        val (set, s) = screen(intro)
        s.enter("1234")
        val (confirm, c) = screen(set)
        // A second code that does not match the first is refused with a toast, and the screen
        // stays open for another try.
        c.enter("1235")
        assertTrue(toastSaid(confirm.getString(R.string.qty_two_password_no_different)))
        c.enter("1234")
        assertTrue(AppRunner.settleUntil { AppRunner.top() is com.selverel.hbld.ui.activity.MainActivity })
        // Once the codes match, the mode is stored in mmkv under
        // "Teenage_model_is_setting_constant" and the app returns to Main.
        assertEquals("1003", mmkv.getString("Teenage_model_is_setting_constant", null))

        // Posting this LiveEventBus event makes the app open room 2001, as a request to enter that
        // room would.
        com.jeremyliao.liveeventbus.LiveEventBus.get("user_want_join_room_liveevent", com.selverel.hbld.data.response.UserWannaEnterRoomBean::class.java)
            .post(com.selverel.hbld.data.response.UserWannaEnterRoomBean(wantRoomId = "2001"))
        val (room, seats) = Rooms.shown()
        // Waits until the second seat shows the empty-seat label, so the tap lands on a free seat.
        assertTrue(Rooms.until { seats.tvUserNameTwo.text == room.getString(R.string.qty_xuweiyidai) })
        seats.llMaiweiLayoutTwo.tap()
        // In teenage mode, taking the seat is refused with a toast.
        assertTrue(toastSaid(room.getString(R.string.qty_open_teenage_model)))
        room.finish()

        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        me.functionRow(2).tap()
        val (close, off) = screen(null)
        // A wrong code does not turn the mode off, and the toast explains why.
        off.enter("4321")
        assertTrue(toastSaid(close.getString(R.string.qty_password_un_not_close)))
        off.enter("1234")
        assertTrue(AppRunner.settleUntil { close.isFinishing })
        // After the right code the mmkv key is removed, so reading it with a null default returns
        // null.
        assertEquals(null, mmkv.getString("Teenage_model_is_setting_constant", null))
    }
}
