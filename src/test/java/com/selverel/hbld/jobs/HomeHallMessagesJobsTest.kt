/*
 * Drives the main screen's home, hall and messages tabs under Robolectric against the backend. It
 * covers the banner and room categories, search and follow, the public hall chat, rankings, daily
 * sign-in, player orders, private chats, customer service, the conversation list, voice intros,
 * order messages, and sending pictures. Helpers find fragments by class through nested fragment
 * managers, read the texts of shown views, and climb from a text to a control in the same row.
 * Many checks set up or verify data directly through UserRepository and BackendServer.state, and a
 * few read private fields by reflection. Pictures is a content provider serving whatever files the
 * picture test puts in its companion list.
 */
package com.selverel.hbld.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.click
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityOrderTakeBinding
import com.selverel.hbld.databinding.FragmentMessageBinding
import com.selverel.hbld.databinding.FragmentQtyHomeBinding
import com.selverel.hbld.ui.activity.HomeSearchActivity
import com.selverel.hbld.ui.activity.MainActivity
import com.selverel.hbld.ui.activity.OrderTakeActivity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.activity.QtySobotChatActivity
import com.selverel.hbld.ui.activity.RankingContributionListActivity
import com.selverel.hbld.ui.dialog.SignInDailyDialog
import com.selverel.hbld.ui.fragment.HallFragment
import com.selverel.hbld.ui.fragment.HomeFragment
import com.selverel.hbld.ui.fragment.MessageFragment
import com.selverel.hbld.widge.chat.fragment.TUIQtyConversationFragment
import com.selverel.hbld.widge.chat.TUIQtyC2CChatActivity
import com.selverel.hbld.widge.chat.TUIQtyGroupChatActivity
import com.selverel.hbld.widge.chat.weige.InputQtyView
import com.selverel.hbld.widge.chat.weige.MessageQtyRecyclerView
import com.sobot.chat.api.model.Information
import com.tencent.imsdk.v2.V2TIMStubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs C-E (28-40): the home tab, the hall tab and the messages tab. */
@RunWith(RobolectricTestRunner::class)
class HomeHallMessagesJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    private fun <T : Fragment> FragmentActivity.fragment(type: Class<T>): T =
        allFragments(supportFragmentManager.fragments).filter { type.isInstance(it) }.let { l -> l.firstOrNull { it.view?.isShown == true } ?: l.first() }.let { type.cast(it)!! }

    /**
     * Depth-first, each fragment listed before its children.
     */
    private fun allFragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** The texts of the shown TextViews under [root]. */
    private fun texts(root: View): List<String> =
        if (!root.isShown) emptyList()
        else if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    private fun allTexts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString()) else if (root is ViewGroup) (0 until root.childCount).flatMap { allTexts(root.getChildAt(it)) } else emptyList()

    /**
     * Matches by substring, so a short name also matches any longer text that contains it.
     */
    private fun shows(root: View, text: String) = texts(root).any { it.contains(text) }

    /** The shown view with [text] whose parent chain under [root] first holds a view with id [id]. */
    private fun rowOf(root: View, text: String, id: Int): View {
        // Starts at the first shown text containing text and climbs through its parents until one
        // holds a view with id. If no ancestor up to the root holds it, the cast of the root's
        // parent fails.
        var v: View = findText(root, text) ?: throw AssertionError("'$text' not shown: " + texts(root))
        while (v.findViewById<View>(id) == null) v = v.parent as View
        return v.findViewById<View>(id)!!
    }

    private fun findText(root: View, text: String): View? =
        if (!root.isShown) null
        else if (root is TextView && root.text.toString().contains(text)) root
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) } else null

    private fun content(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun imListeners(): List<*> =
        Class.forName("com.tencent.imsdk.v2.V2TIMStubIM").getDeclaredField("advancedListeners").apply { isAccessible = true }.get(null) as List<*>

    private fun tab(main: MainActivity, id: Int) {
        val bind = com.selverel.hbld.databinding.ActivityMainBinding.bind(content(main))
        // the placeholder layout gives the bottom navigation no menu (job 12): turn the page its listener would
        if (bind.mainNavigation.menu.findItem(id) != null) bind.mainNavigation.selectedItemId = id
        else bind.mainViewPager.setCurrentItem(if (id == R.id.navigationHall) 1 else 3, false)
        // Gives the page change and the fragment's first loads time to run.
        AppRunner.settle(300)
    }

    @Test
    fun homeShowsBannerAndCategoriesWithTheirRoomsAndTheBannerOpensAProfile() {
        val main = AppRunner.openMain("13800000003")
        val home = FragmentQtyHomeBinding.bind(main.fragment(HomeFragment::class.java).requireView())
        // The home tab is ready once the banner holds three items and a room card title is shown.
        assertTrue(AppRunner.settleUntil { home.bannerView.data.size == 3 && shows(home.root, "Bob的开黑房") })
        assertEquals(listOf(main.getString(R.string.qty_hot_recommend), "交友", "开黑", "CP"),
            (0 until home.dslTabLayout.childCount).map { texts(home.dslTabLayout.getChildAt(it)).first() })
        // the hot tab holds every room; the "开黑" tab only its own
        assertTrue(shows(home.root, "Alice的派对") && shows(home.root, "心动CP"))
        // Child 2 is the third tab, and the pager's item 2 is expected to match it.
        home.dslTabLayout.getChildAt(2).click()
        assertTrue(AppRunner.settleUntil { home.mViewPager.currentItem == 2 && shows(home.mViewPager, "Bob的开黑房") && !shows(home.mViewPager, "Alice的派对") })
        // the banner page of skipType 4 opens that user's profile
        val pager = AppRunner.find(home.bannerView, ViewPager2::class.java)!!
        // The banner's inner ViewPager2 is moved straight to item 2 so its view holder is laid out
        // before being tapped.
        pager.setCurrentItem(2, false)
        AppRunner.settle(200)
        // ViewPager2 keeps its pages in a RecyclerView as its first child, which is why
        // getChildAt(0) is cast.
        val rv = pager.getChildAt(0) as RecyclerView
        rv.findViewHolderForAdapterPosition(2)!!.itemView.click()
        AppRunner.awaitTop(PersonalDetailsActivity::class.java)
        // (entering a room from a card is LiveRoomJobsTest.tappingARoomCardOnTheHomeTabEntersThatRoom)
    }

    @Test
    fun searchFindsUsersAndRoomsAndFollowsButAnEmptyKeywordAsksNothing() {
        val main = AppRunner.openMain("13800000003")
        FragmentQtyHomeBinding.bind(main.fragment(HomeFragment::class.java).requireView()).ivSearchView.click()
        val search = AppRunner.awaitTop(HomeSearchActivity::class.java)
        val bind = search.mBind
        // An editor search action with an empty field must not list anything.
        bind.etHallIdTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRunner.settle(500)
        assertEquals("an empty keyword lists nothing", 0, bind.rvGuildHallView.adapter!!.itemCount)
        bind.etHallIdTextView.setText("Bob")
        bind.etHallIdTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRunner.settleUntil { shows(bind.rvGuildHallView, "Bob的开黑房") && texts(bind.rvGuildHallView).any { it == "Bob" } })
        // In Bob's user row, shapeCancelView is the follow button. Following adds 1002 to the
        // follows of the signed-in user 1003 on the server.
        rowOf(bind.rvGuildHallView, "Bob", R.id.shapeCancelView).click()
        assertTrue("the follow reaches the server", AppRunner.settleUntil { 1002 in BackendServer.state.users[1003]!!.follows })
        // the Room and User tabs search only rooms or only users
        AppRunner.tap(bind.dslTabLayout.getChildAt(2))
        assertTrue(AppRunner.settleUntil { shows(bind.rvGuildHallView, "Bob的开黑房") && texts(bind.rvGuildHallView).none { it == "Bob" } })
        AppRunner.tap(bind.dslTabLayout.getChildAt(1))
        assertTrue(AppRunner.settleUntil { texts(bind.rvGuildHallView).any { it == "Bob" } && !shows(bind.rvGuildHallView, "Bob的开黑房") })
        // Lets the users tab finish laying out before its row is climbed to for llContentLayout.
        AppRunner.settle(600)
        rowOf(bind.rvGuildHallView, "Bob", R.id.llContentLayout).click()
        AppRunner.awaitTop(PersonalDetailsActivity::class.java)
    }

    @Test
    fun publicHallJoinsTheWorldGroupAndSendsTheServerCheckedText() {
        val main = AppRunner.openMain("13800000003")
        AppRunner.settle(500)
        // The public hall button on the home tab opens the group chat activity.
        FragmentQtyHomeBinding.bind(main.fragment(HomeFragment::class.java).requireView()).publicLicHallView.click()
        val hall = AppRunner.awaitTop(TUIQtyGroupChatActivity::class.java)
        AppRunner.settle(500)
        val input = AppRunner.find(hall.window.decorView, InputQtyView::class.java)!!
        input.inputEditText.setText("你是傻瓜")
        // The keyboard shows its send key (no enter action flag), and that key sends.
        val editor = EditorInfo()
        // The edit text's own input connection and imeOptions are used, so the test sends exactly
        // what a soft keyboard would send.
        val connection = input.inputEditText.onCreateInputConnection(editor)!!
        assertEquals(0, editor.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        // Masking imeOptions with IME_MASK_ACTION gives the action the key performs, which must
        // send the message.
        connection.performEditorAction(editor.imeOptions and EditorInfo.IME_MASK_ACTION)
        // The message shown is the server-checked text with the word masked, and the original word
        // must not appear anywhere.
        assertTrue("the checked text is sent to the hall", AppRunner.settleUntil { shows(hall.window.decorView, "你是**") })
        assertFalse(shows(hall.window.decorView, "傻瓜"))
        // The listener count is taken while the hall is open, so the check below holds however
        // many listeners other screens add.
        val listenersOpen = imListeners().size
        AppRunner.close(hall)
        AppRunner.settle(300)
        // Closing the hall removes its presenter's message listener.
        assertEquals(listenersOpen - 1, imListeners().size)
    }

    @Test
    fun platformRankingListsTheGiftSenderAndTheCharmReceiver() {
        AppRunner.loginAs("13800000002")
        // Signed in as 13800000002, a gift is sent to user 1003. The other arguments are the same
        // in all three calls except the one that varies from 3 to 1.
        runBlocking { UserRepository.sendGift(1, "RUSH", arrayListOf(1003), "", "2", null, false, 3, null).await() }
        // Alice and Dave receive from Bob, and Bob from Alice: four receivers, one more than the podium holds.
        runBlocking { UserRepository.sendGift(1, "RUSH", arrayListOf(1001, 1004), "", "2", null, false, 2, null).await() }
        AppRunner.loginAs("13800000001")
        // Then, as 13800000001, a gift goes back to 1002, so one user both gives and receives.
        runBlocking { UserRepository.sendGift(1, "RUSH", arrayListOf(1002), "", "2", null, false, 1, null).await() }
        val main = AppRunner.openMain("13800000001")
        FragmentQtyHomeBinding.bind(main.fragment(HomeFragment::class.java).requireView()).ivRankView.click()
        val rank = AppRunner.awaitTop(RankingContributionListActivity::class.java)
        // The contribution tab lists the sender and must not list Carol, who only received.
        assertTrue("contribution: the sender", AppRunner.settleUntil { shows(rank.window.decorView, "Bob") })
        assertFalse(shows(rank.window.decorView, "Carol"))
        // Tab child 1 switches to the charm ranking.
        AppRunner.tap(rank.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(1))
        assertTrue("charm: the receiver", AppRunner.settleUntil { shows(rank.window.decorView, "Carol") })
        // Loading more brings an empty second page, which leaves the first page's ranks in place.
        fun pages(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }
        // Of all ranking fragments, the one whose view is shown and already lists Carol is the
        // charm page being checked.
        val page = pages(rank.supportFragmentManager).filterIsInstance<com.selverel.hbld.ui.fragment.RankingContributionFragment>()
            .first { it.view?.let { v -> v.isShown && shows(v, "Carol") } == true }.requireView()
        // All four users who received a gift appear on the charm page.
        assertTrue(AppRunner.settleUntil { listOf("Alice", "Bob", "Carol", "Dave").all { shows(page, it) } })
        // A pull-up on the list hands the layout's load-more listener to it.
        val refresh = AppRunner.find(page, com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java)!!
        // The private mLoadMoreListener is read by reflection and called directly with the layout
        // itself.
        val loadMore = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(refresh)
        (loadMore as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
        // Gives the load-more request time to return before the ranks are checked again.
        AppRunner.settle(1500)
        assertTrue("the ranks stay after loading more", listOf("Alice", "Bob", "Carol", "Dave").all { shows(page, it) })
    }

    @Test
    fun myRoomSaysThereIsNoneForAUserWithoutARoom() {
        val main = AppRunner.openMain("13800000003")
        FragmentQtyHomeBinding.bind(main.fragment(HomeFragment::class.java).requireView()).ivMyRoom.click()
        // A user with no room of their own is told so by a toast instead of a screen opening.
        assertTrue(AppRunner.settleUntil { toast() == main.getString(R.string.qty_you_no_room) })
    }

    @Test
    fun dailySignInSignsOnceADay() {
        val main = AppRunner.openMain("13800000004")
        // The sign-in count is read before tapping, so the check is relative to the seeded days.
        val before = BackendServer.state.users[1004]!!.signInDays.size
        FragmentQtyHomeBinding.bind(main.fragment(HomeFragment::class.java).requireView()).ivCheckIn.click()
        var dialog: SignInDailyDialog? = null
        // The dialog is a view found in the decor, captured into dialog for the taps below.
        assertTrue(AppRunner.settleUntil { AppRunner.find(main.window.decorView, SignInDailyDialog::class.java)?.also { dialog = it } != null })
        // Lets the dialog load before its sign-in button is tapped.
        AppRunner.settle(600)
        dialog!!.findViewById<View>(R.id.shapeSignIn)!!.click()
        assertTrue("signed on the server", AppRunner.settleUntil { BackendServer.state.users[1004]!!.signInDays.size == before + 1 })
        // A second tap on the same day must be refused with the already-signed toast.
        AppRunner.settle(1000)
        dialog!!.findViewById<View>(R.id.shapeSignIn)!!.click()
        assertTrue(AppRunner.settleUntil { toast() == main.getString(R.string.qty_today_signed) })
    }

    @Test
    fun hallListsGamesAndPlayersAndAnOrderIsPlacedButNotOnMyOwnListing() {
        val main = AppRunner.openMain("13800000001")
        tab(main, R.id.navigationHall)
        val hall = main.fragment(HallFragment::class.java).requireView()
        // The failure message carries the view pager's current page, to show whether the tab
        // switch took effect.
        assertTrue("page " + com.selverel.hbld.databinding.ActivityMainBinding.bind(content(main)).mainViewPager.currentItem, AppRunner.settleUntil { shows(hall, "王者荣耀") && shows(hall, "和平精英") && shows(hall, "Alice") })
        // my own listing opens nothing
        rowOf(hall, "Alice", R.id.llcontent).click()
        AppRunner.settle(500)
        // Tapping one's own listing opens nothing, so MainActivity stays on top.
        assertTrue(AppRunner.top() is MainActivity)
        // Tab child 1 is the second game, whose listings include Bob's.
        AppRunner.find(hall, com.angcyo.tablayout.DslTabLayout::class.java)!!.getChildAt(1).click()
        assertTrue(AppRunner.settleUntil { shows(hall, "Bob") })
        rowOf(hall, "Bob", R.id.llcontent).click()
        val order = AppRunner.awaitTop(OrderTakeActivity::class.java)
        val bind = ActivityOrderTakeBinding.bind(content(order))
        // The order screen shows the listing's unit price.
        assertEquals("30", bind.tvPriceOf.text.toString())
        bind.etInputNumber.setText("2")
        bind.shapeTakeOrderView.click()
        // With no account name, the order is refused on the client with an immediate toast.
        assertEquals(order.getString(R.string.qty_please_input_account_name), toast())
        bind.etAccountName.setText("alice#1")
        // Waits 1.1 seconds before the second tap on the order button.
        AppRunner.settle(1100)
        bind.shapeTakeOrderView.click()
        assertTrue(AppRunner.settleUntil { toast() == order.getString(R.string.qty_take_order_success) })
        val placed = runBlocking { UserRepository.placePlayerOrderList(1, 10, 0, 0).await() }
        // The repository's order list, queried with 1, 10, 0, 0, must hold a single order whose
        // num is the quantity typed in, 2.
        assertEquals(listOf(2), placed.content!!.map { it.num })
    }

    @Test
    fun aPrivateMessageIsCheckedByTheServerBeforeItIsSent() {
        AppRunner.loginAs("13800000002")
        val main = AppRunner.openMain("13800000001")
        tab(main, R.id.navigationMessage)
        // The private chat is started directly with Bob's chatId rather than reached through the
        // conversation list.
        val chat = AppRunner.start(android.content.Intent(main, TUIQtyC2CChatActivity::class.java)
            .putExtra("chatType", 1).putExtra("chatName", "Bob").putExtra("chatId", "GLOBAL:1002"))
        AppRunner.settle(500)
        val input = AppRunner.find(chat.window.decorView, InputQtyView::class.java)!!
        input.inputEditText.setText("hi 骗子")
        input.sendButton.click()
        assertTrue(AppRunner.settleUntil { shows(chat.window.decorView, "hi **") })
        // The server records the masked text as the message content, not the typed one.
        assertEquals("hi **", BackendServer.state.privateMsgs.last().get("content").asString)
        // job 38: the conversation is listed on the Messages tab and on the room's message screen
        assertTrue(AppRunner.settleUntil { shows(main.fragment(MessageFragment::class.java).requireView(), "hi **") })
        val messages = AppRunner.start(com.selverel.hbld.ui.activity.MessageActivity.startMessageActivity(main)!!)
        assertTrue(AppRunner.settleUntil { shows(messages.window.decorView, "hi **") })
    }

    @Test
    fun customerServiceOpensWithTheNickAndLevel() {
        val main = AppRunner.openMain("13800000001")
        tab(main, R.id.navigationMessage)
        FragmentMessageBinding.bind(main.fragment(MessageFragment::class.java).requireView()).ivOpenService.click()
        val service = AppRunner.awaitTop(QtySobotChatActivity::class.java)
        // The launch data is read from the informationBundle extra under the key info.
        val info = service.intent.getBundleExtra("informationBundle")!!.getSerializable("info") as Information
        // The nickname must be Alice followed by a number in parentheses.
        assertTrue(info.user_nick, info.user_nick!!.matches(Regex("Alice\\(\\d+\\)")))
        assertNotNull(info.partnerid)
    }

    /** Job 38: the conversations show each sender's nickname, also one who has not signed in. */
    @Test
    fun conversationsShowTheNicknameOfASenderWhoHasNotSignedIn() {
        // Dave, never signed in here, writes to Alice
        V2TIMStubServer.sendC2CTextMessage("GLOBAL:1004", "GLOBAL:1001", "hello")
        val main = AppRunner.openMain("13800000001")
        tab(main, R.id.navigationMessage)
        // the rows the conversation list lays out, each read as its texts (name, time, last message, unread); Dave's lies on the screen
        var rows: List<View> = emptyList()
        // Dave's row is the one whose first text is the name and whose third is the last message.
        val dave = { rows.firstOrNull { r -> allTexts(r).let { listOf(it.getOrNull(0), it.getOrNull(2)) } == listOf("Dave", "hello") } }
        val shown = AppRunner.settleUntil {
            // Each poll finds the conversation fragment and its RecyclerView again, since they may
            // not exist yet, and re-reads its rows.
            val list = allFragments(main.supportFragmentManager.fragments).firstOrNull { it is TUIQtyConversationFragment }?.view?.let { AppRunner.find(it, RecyclerView::class.java) }
            rows = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
            // Success needs Dave's row laid out with a nonzero size and a visible rectangle on
            // screen, not merely attached.
            dave()?.let { it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) } == true
        }
        // On failure, the message lists every row's texts.
        assertTrue(rows.map { allTexts(it) }.toString(), shown)
        AppRunner.tap(dave()!!)
        assertEquals("GLOBAL:1004", AppRunner.awaitTop(TUIQtyC2CChatActivity::class.java).intent.getStringExtra("chatId"))
    }

    /** Job 36: a player card's voice button plays the intro, its time counting down, and a second tap pauses it. */
    @Test
    fun aPlayersVoiceIntroPlaysCountingDownAndPauses() {
        // the device's player knows the intro's length (6 s)
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://assets.example/pa/5002.mp3"),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(6000, 0))
        val main = AppRunner.openMain("13800000001")
        tab(main, R.id.navigationHall)
        val hall = main.fragment(HallFragment::class.java).requireView()
        assertTrue(AppRunner.settleUntil { shows(hall, "和平精英") })
        AppRunner.find(hall, com.angcyo.tablayout.DslTabLayout::class.java)!!.getChildAt(1).click()
        assertTrue(AppRunner.settleUntil { shows(hall, "Bob") })
        fun time() = (rowOf(hall, "Bob", R.id.tvVoiceTimew) as TextView).text.toString()
        // Before playback, the label shows the full length in whole seconds.
        assertEquals("6", time())
        AppRunner.tap(rowOf(hall, "Bob", R.id.flHaveVoice))
        // Waits until the label has counted down from 6 to 3, which shows the countdown is
        // ticking.
        assertTrue("counting down: " + time(), AppRunner.settleUntil { time() == "3" })
        AppRunner.tap(rowOf(hall, "Bob", R.id.flHaveVoice))
        // A second tap pauses, so the label must keep this value over two more seconds.
        val paused = time()
        AppRunner.settle(2000)
        assertEquals(paused, time())
    }

    /** Job 24: two play orders a host dispatches reach the player's assistant chat; tapping the second enters its room with its record. */
    @Test
    fun tappingAPlayOrderAssistantMessageEntersItsRoomWithItsRecord() {
        AppRunner.loginAs("13800000002")
        // Signed in as 13800000002, two play orders are started and ended for room 2002 through
        // the repository. Each order's record id is kept in creation order.
        val records = (1..2).map {
            runBlocking { UserRepository.assignmentStartPlayerOrder("2002", "1", "", "", "50", "").await().recordId!! }
                .also { runBlocking { UserRepository.assignmentEndPlayerOrder("2002", it, "2").await() } }
        }
        val main = AppRunner.openMain("13800000001")
        val chat = AppRunner.start(android.content.Intent(main, TUIQtyC2CChatActivity::class.java)
            .putExtra("chatType", 1).putExtra("chatName", "administrator").putExtra("chatId", "administrator"))
        val list = AppRunner.find(chat.window.decorView, MessageQtyRecyclerView::class.java)!!
        val order = chat.getString(R.string.qty_pd_message)
        // Waits until at least two order messages are laid out.
        assertTrue(AppRunner.settleUntil { texts(list).count { it == order } >= 2 })
        var wanted: UserWannaEnterRoomBean? = null
        // The event bus key is observed before the tap, so the bean sent with the room-entry
        // request can be checked.
        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).observeForever { wanted = it }
        // Taps child 1 of the last laid-out row containing the order text, which is expected to be
        // the second order's message.
        AppRunner.tap((0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.last { texts(it).contains(order) }.getChildAt(1))
        val room = AppRunner.awaitTop(com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity::class.java)
        assertEquals("2002", room.intent.getParcelableExtra<EnterChatroomInfoResponse>("InterRoomDataContant")!!.chatroomId.toString())
        // The room is entered with the second order's record id.
        assertEquals(records[1], wanted!!.playerRecordId)
    }

    /** The device's pictures as the gallery reads them from the media store: a row per file, in the columns asked for. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?) = MatrixCursor(projection).apply {
            // Rows are added only when the query has no SQL limit or its limit ends with " offset
            // 0". Queries for later pages therefore get an empty cursor, and the gallery shows
            // each file once.
            if (queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") != false) files.forEachIndexed { i, f ->
                val row = mapOf("_id" to i + 1L, "_data" to f.path, "mime_type" to "image/png", "width" to 48, "height" to 48, "_size" to f.length(),
                    "bucket_id" to 1L, "bucket_display_name" to "Camera", "_display_name" to f.name, "date_added" to 1L)
                // Each requested column is filled from row by name, and a column not in row gets
                // null.
                addRow(projection!!.map { row[it] })
            }
        }
        /**
         * The older query signature goes through the Bundle version with no arguments, which
         * always yields the full first page.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = query(uri, p, null as Bundle?, null)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * Shared between the test and the provider instance, so it must be set before the gallery
         * queries.
         */
        companion object { var files: List<java.io.File> = emptyList() }
    }

    /** Job 27: two pictures picked in a private chat's gallery are uploaded, sent to the server as IMAGE messages and shown in the chat. */
    @Test
    fun picturesPickedInAPrivateChatAreSentAsImageMessages() {
        val main = AppRunner.openMain("13800000001")
        // Photos of some kilobytes (the gallery leaves out smaller files)
        val noise = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 48) for (y in 0 until 48) setRGB(x, y, x * y * 7919) }
        Pictures.files = listOf("a.png", "b.png").map { java.io.File(main.cacheDir, it).apply { javax.imageio.ImageIO.write(noise, "png", this) } }
        // Registers the provider under the authority media, the one the media store's content URIs
        // use.
        Robolectric.setupContentProvider(Pictures::class.java, "media")
        // Both read permissions are granted, covering the permission names for newer and older API
        // levels.
        shadowOf(main.application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        val chat = AppRunner.start(android.content.Intent(main, TUIQtyC2CChatActivity::class.java)
            .putExtra("chatType", 1).putExtra("chatName", "Bob").putExtra("chatId", "GLOBAL:1002"))
        AppRunner.tap(AppRunner.find(chat.window.decorView, InputQtyView::class.java)!!.pictureButton)
        val gallery = AppRunner.awaitTop(PictureSelectorSupporterActivity::class.java)
        val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)!!
        fun checks() = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(com.luck.picture.lib.R.id.btnCheck) }
        // Waits until the grid shows a check button for each of the two files.
        assertTrue(AppRunner.settleUntil { checks().size == 2 })
        checks().forEach { AppRunner.tap(it) }
        AppRunner.tap(gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select)!!)
        // Upload and send take longer, hence the 20-second wait. Each sent picture shows in the
        // chat as one placeholder text.
        assertTrue(AppRunner.settleUntil(20000) { texts(chat.window.decorView).count { it == "[图片]" } == 2 })
        // The server must hold two IMAGE private messages addressed to user 1002.
        assertEquals(2, BackendServer.state.privateMsgs.count { it.get("type").asString == "IMAGE" && it.get("to").asInt == 1002 })
    }
}
