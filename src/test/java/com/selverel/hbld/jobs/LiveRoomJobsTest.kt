/*
 * Drives the app's live-room screens under Robolectric against an in-process backend, checking
 * both the visible views and BackendServer.state after each user action. Most tests enter a room
 * as one seeded phone number through enterRoom, act with AppRunner.tap, and poll with until,
 * because answers and pushes arrive asynchronously. Reflection reads the voice engine's current
 * room id and the IM stub's group history, so leaving, minimising or revoking can be checked below
 * the UI as well. Several tests write seats, online users, gifts or user operations into the
 * backend before entering, so the room loads with that setup already in place.
 */
package com.selverel.hbld.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import backend.BackendServer
import com.selverel.hbld.AppRunner
import com.selverel.hbld.AppRunner.tap
import com.selverel.hbld.R
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.databinding.DialogLiveInputTextBinding
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.dialog.AccountResurmSuccessDialog
import com.selverel.hbld.ui.dialog.LiveDateInputTextDialog
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog
import com.selverel.hbld.ui.dialog.RoomPermissionAdminDialog
import com.selverel.hbld.ui.dialog.ShowLiveToCommitionOtherUserDialog
import com.selverel.hbld.ui.dialog.RoomOprearnRoomByAllDialog
import com.selverel.hbld.jobs.Rooms.enterRoom
import com.selverel.hbld.jobs.Rooms.imMember
import com.selverel.hbld.jobs.Rooms.openMain
import com.selverel.hbld.jobs.Rooms.popup
import com.selverel.hbld.jobs.Rooms.publicScreen
import com.selverel.hbld.jobs.Rooms.shown
import com.selverel.hbld.jobs.Rooms.texts
import com.selverel.hbld.jobs.Rooms.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs I.95-I.113: entering a room, its audio and group, collecting it, its announcement, seats and their toggles, who is online, the public screen. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomJobsTest {
    /**
     * Used to resolve string resources, so label checks compare against the exact text the app
     * sets.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Paired with stop(), so every test runs with the backend started and stops it afterwards.
     */
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    /**
     * Reads the private static "engine" field of the voice engine class, then that instance's
     * private roomID field. Returns null when no engine instance exists; the tests treat null as
     * having left the voice room.
     */
    private fun zegoRoom(): String? {
        val e = im.zego.zegoexpress.ZegoExpressEngine::class.java.getDeclaredField("engine")
        e.isAccessible = true
        val engine = e.get(null) ?: return null
        val f = engine.javaClass.getDeclaredField("roomID")
        f.isAccessible = true
        return f.get(engine) as String?
    }

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog, so callers first wait
     * with until for one to appear.
     */
    private fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun tappingARoomCardOnTheHomeTabEntersThatRoom() {
        val main = openMain("13800000003")
        var list: androidx.recyclerview.widget.RecyclerView? = null
        // Searches the child fragments of every top-level fragment for the recommend tab's list
        // that is on screen and already shows the room name, retrying until the data has loaded.
        assertTrue("the hot tab lists Bob's room", until {
            list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<com.selverel.hbld.ui.fragment.HomeTabRecommonedFragment>()
                .mapNotNull { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRecommonedView) }
                .firstOrNull { it.isShown && "Bob的开黑房" in texts(it) }
            list != null
        })
        // first throws if no laid-out row holds the name, so the card must already be attached as
        // a child of the list.
        val card = (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "Bob的开黑房" in texts(it) }
        tap(card)
        // shown() returns the room activity and its binding; only the binding is needed here.
        val (_, bind) = shown()
        assertEquals("ID:2002", bind.tvIDNumberView.text.toString())
        // 1003 is the user of the phone number passed to openMain, so entering must also register
        // them in room 2002 on the server.
        assertTrue("the server has Carol in the room", 1003 in BackendServer.state.rooms[2002]!!.online)
        // The condition never holds, so this is a fixed wait of the whole timeout before the test
        // ends.
        until(3000) { false }
    }

    /**
     * Binds the first child of MainActivity's content view to reach views such as musicPlayLayout;
     * first throws if no MainActivity is tracked.
     */
    private fun mainBind() = com.selverel.hbld.databinding.ActivityMainBinding.bind(
        AppRunner.activities.first { it is com.selverel.hbld.ui.activity.MainActivity }.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    @Test
    fun backMinimisesTheRoomToTheMiniPlayerAndStaysInIt() {
        val (room, bind) = enterRoom("13800000003", "2001")
        // Waits for both joins before pressing Back; otherwise the checks below could pass only
        // because nothing had joined yet.
        assertTrue(until { zegoRoom() == "2001" && imMember("chatroom2001") })
        // Lets pending work settle so the key press reaches a fully set-up room.
        AppRunner.settle(600)
        // A full key press, down then up, as the hardware would send it.
        room.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        room.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        assertTrue("the mini player shows", until { mainBind().musicPlayLayout.visibility == View.VISIBLE })
        // A fixed 2 s wait, so any delayed leave would already have happened when the next three
        // checks run.
        until(2000) { false }
        // still in the room: voice room, IM group and the server's online list
        assertEquals("2001", zegoRoom())
        assertTrue(imMember("chatroom2001"))
        assertTrue(1003 in BackendServer.state.rooms[2001]!!.online)
    }

    @Test
    fun backInAFleetRoomAsksFirstAndConfirmingLeavesIt() {
        // Creates a fleet room from room 2001 as user 13800000001; the id under data.chatroomId is
        // the room entered next.
        val fleet = AppRunner.call("13800000001", "chatroom-fleet/create",
            """{"chatroomId":"2001","roomName":"上分车队","fleetRoomType":"GAME_TEAM","fleetRoomMode":"排位","fleetRoomTag":"上分"}""").getAsJsonObject("data").get("chatroomId").asString
        val (room, _) = enterRoom("13800000001", fleet)
        AppRunner.settle(600)
        room.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        room.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        // Unlike a normal room, Back here must open a confirmation whose message is
        // qty_is_exit_cd.
        assertEquals(app.getString(R.string.qty_is_exit_cd), alert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming must finish the room and bring MainActivity back on top.
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE))
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        assertTrue(room.isFinishing || room.isDestroyed)
    }

    @Test
    fun theExitIconLeavesTheRoom() {
        val (room, bind) = enterRoom("13800000003", "2001")
        // Waits for all three joins, so that the checks after the exit show each one was undone.
        assertTrue(until { zegoRoom() == "2001" && imMember("chatroom2001") && 1003 in BackendServer.state.rooms[2001]!!.online })
        tap(bind.ivExitRoomView)
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        assertTrue(room.isFinishing || room.isDestroyed)
        assertTrue("the server lists Carol no longer", until { 1003 !in BackendServer.state.rooms[2001]!!.online })
        assertTrue("voice room left and IM group quit", until { zegoRoom() == null && !imMember("chatroom2001") })
        // Unlike Back, the exit icon leaves no mini player behind.
        assertTrue(mainBind().musicPlayLayout.visibility != View.VISIBLE)
    }

    @Test
    fun enteringShowsTheRoomJoinsItsAudioAndGroupAndTheRoomCanBeCollected() {
        val (room, bind) = enterRoom("13800000003", "2001")
        // These values come from the backend's data for room 2001.
        assertEquals("Alice的派对", bind.tvRoomNameView.text.toString())
        assertEquals("ID:2001", bind.tvIDNumberView.text.toString())
        assertEquals("1200", bind.idHotValueView.text.toString())
        assertTrue("the intro on the public screen", until { publicScreen(bind).any { it.contains("欢迎来玩") } })
        // Job 96: the service logs in to the voice room and joins the room's IM group.
        assertTrue("voice room and IM group joined", until { zegoRoom() == "2001" && imMember("chatroom2001") })

        // Job 99: collect, then un-collect; the label and the server both follow.
        val carol = BackendServer.state.users[1003]!!
        // The label changes only after the server answers, so the label is awaited before
        // carol.collects is read.
        tap(bind.shapeCollotionStateView)
        assertTrue(until { bind.shapeCollotionStateView.text == app.getString(R.string.qty_have_colltioned) })
        assertTrue(2001 in carol.collects)
        tap(bind.shapeCollotionStateView)
        assertTrue(until { bind.shapeCollotionStateView.text == app.getString(R.string.qty_collection) })
        assertFalse(2001 in carol.collects)

        // Job 100: the announcement shows the room intro.
        tap(bind.ivGonggaoView)
        // A fixed wait for the announcement popup, because popup() looks it up at once.
        until(1000) { false }
        // popup finds the shown dialog of the given class under the room.
        assertTrue("欢迎来玩" in texts(popup(room, AccountResurmSuccessDialog::class.java)))
    }

    @Test
    fun anAudienceMemberTakesAnEmptySeatAndLeavesIt() {
        val (room, bind) = enterRoom("13800000003", "2001")
        // Seat views named Two map to mics[1]; the qty_xuweiyidai text marks that seat as empty.
        assertTrue(until { bind.tvUserNameTwo.text == app.getString(R.string.qty_xuweiyidai) })
        tap(bind.llMaiweiLayoutTwo)
        // The latest toast goes into the message, so a refused request shows its reason when the
        // wait times out.
        assertTrue("asked to confirm the seat; toast: " + ShadowToast.getTextOfLatestToast(), until { ShadowDialog.getLatestDialog() is AlertDialog })
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue("seat 1 shows Carol", until { bind.tvUserNameTwo.text.toString() == "Carol" })
        // userId 1003 on mics[1] confirms the server seated the user.
        assertEquals(1003, BackendServer.state.rooms[2001]!!.mics[1].userId)

        // Tapping one's own seat opens the seat menu instead of the take-seat confirmation.
        tap(bind.llMaiweiLayoutTwo)
        until(1000) { false }
        val menu = popup(room, RoomOprearnRoomByAllDialog::class.java)
        val rv = AppRunner.find(menu, androidx.recyclerview.widget.RecyclerView::class.java)!!
        // The popup list is measured and laid out by hand, 1080 wide and at most 1920 high, so it
        // creates its rows; without this getChildAt(0) would be null. The first row is the
        // leave-seat action.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        tap(rv.getChildAt(0))
        assertTrue("seat 1 free again", until { bind.tvUserNameTwo.text == app.getString(R.string.qty_xuweiyidai) })
        // A userId of 0 is the server's empty seat.
        assertEquals(0, BackendServer.state.rooms[2001]!!.mics[1].userId)
    }

    @Test
    fun aPublicScreenMessageIsCheckedAndShownAndAnEmptyOneIsRefused() {
        val (room, bind) = enterRoom("13800000003", "2001")
        tap(bind.shapeWantToSayLayout)
        until(1000) { false }
        // Binds the popup's content view to reach its input and send button.
        val input = DialogLiveInputTextBinding.bind(popup(room, LiveDateInputTextDialog::class.java).popupImplView)
        // Sending with empty input must only show the qty_chat_to_chat_what toast.
        tap(input.shapeViewSendView)
        assertEquals(app.getString(R.string.qty_chat_to_chat_what), ShadowToast.getTextOfLatestToast())
        input.shapeHintTextView.setText("大家好")
        tap(input.shapeViewSendView)
        assertTrue("message on the public screen; toast: " + ShadowToast.getTextOfLatestToast(), until { publicScreen(bind).any { it.contains("大家好") } })

        // Jobs 109 and 111: the sender's own line is drawn, and a long press revokes it here and in the room's group.
        val lines = (bind.rvPublicRecyclerView.adapter as com.selverel.hbld.ui.adapter.PublicScarnPushMessageAdapter).data
        // Finds the sender's own line by its content; indexOfFirst gives -1 when absent, and
        // AppRunner.row then fails.
        val mine = lines.indexOfFirst { it.mSendMessageInfoRequestBean?.content == "大家好" }
        // AppRunner.row brings that adapter position into view, so the check below sees a real
        // row.
        val line = AppRunner.row(bind.rvPublicRecyclerView, mine).findViewById<TextView>(R.id.tvMessageView)!!
        assertTrue(line.isShown && "大家好" in line.text.toString())
        // The psId is read before the revoke, because the line leaves the adapter once revoked.
        val psId = lines[mine].mSendMessageInfoRequestBean!!.psId!!
        line.performLongClick()
        assertTrue(until { ShadowDialog.getLatestDialog() is AlertDialog })
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue("line revoked", until { publicScreen(bind).none { it.contains("大家好") } })
        // The revoke must reach the room's group as a custom message carrying the PS_REVOKE marker
        // and this line's psId.
        assertTrue("revoke sent to the room", groupMessages("chatroom2001").any { "PS_REVOKE" in it && psId in it })
    }

    /** The first row of the first list under [root] for which [which] holds, scrolled into view as a user would. */
    private fun row(root: View, which: (View) -> Boolean = { true }): View {
        // Only the first RecyclerView under root is searched.
        val rv = AppRunner.find(root, androidx.recyclerview.widget.RecyclerView::class.java)!!
        // Rows are built one by one through AppRunner.row and the search stops at the first match;
        // if none matches, the error lists the texts of every row.
        return (0 until rv.adapter!!.itemCount).asSequence().map { AppRunner.row(rv, it) }.firstOrNull(which)
            ?: throw AssertionError("no such row among " + (0 until rv.adapter!!.itemCount).map { texts(AppRunner.row(rv, it)) })
    }

    /** The custom messages the IM stand-in holds for [group], as text. */
    @Suppress("UNCHECKED_CAST")
    private fun groupMessages(group: String): List<String> {
        // groupHistory is a static field of the IM stub, read by reflection; it maps a group id to
        // its messages.
        val history = Class.forName("com.tencent.imsdk.v2.V2TIMStubIM").getDeclaredField("groupHistory").apply { isAccessible = true }.get(null)
        // A group with no history gives an empty list; messages without custom data are skipped,
        // and the bytes are decoded as UTF-8.
        return ((history as Map<String, List<com.tencent.imsdk.v2.V2TIMMessage>>)[group] ?: emptyList()).mapNotNull { it.customElem?.data?.let { d -> String(d) } }
    }

    @Test
    fun theOnlineCountOpensTheOnlineListAndARowOpensThatUsersCard() {
        // Puts user 1003 online before the owner enters, so the online list has a row for them.
        BackendServer.state.rooms[2001]!!.online += 1003
        val (room, bind) = enterRoom("13800000001", "2001")
        tap(bind.shapeWatchPepopNumber)
        // Looks for the dialog's view anywhere under the window's decor view.
        assertTrue("online list shown", until { AppRunner.find(room.window.decorView, LiveOnLineListDialog::class.java) != null })
        val carol = row(popup(room, LiveOnLineListDialog::class.java)) { "Carol" in texts(it) }
        // The avatar in a row, not the row itself, opens that user's card.
        tap(carol.findViewById<View>(R.id.imageAvatarInfoView)!!)
        assertTrue("Carol's card shown", until { AppRunner.find(room.window.decorView, ShowLiveToCommitionOtherUserDialog::class.java)?.let { "Carol" in texts(it) } == true })
    }

    @Test
    fun theOwnerMutesAndLocksASeatAndTheirOwnMicAndUndoesEach() {
        val r = BackendServer.state.rooms[2001]!!
        // Seeds seats before entering: the owner 1001 on seat 0, user 1003 on seat 1 and online.
        r.mics[0].userId = 1001; r.mics[1].userId = 1003; r.online += 1003
        val (room, bind) = enterRoom("13800000001", "2001")
        // Waits until seat 1 shows the seeded user and the owner's own mic control is visible.
        assertTrue(until { bind.tvUserNameTwo.text.toString() == "Carol" && bind.ivJinyanIconView.visibility == View.VISIBLE })

        // Job 113: the owner's own mic, off and on again.
        tap(bind.ivJinyanIconView)
        // The owner's own mute is silence 1 on mics[0] (0 when open), shown by seat 0's ivBimaiOne
        // badge.
        assertTrue("own mic muted", until { r.mics[0].silence == 1 && bind.ivBimaiOne.visibility == View.VISIBLE })
        tap(bind.ivJinyanIconView)
        assertTrue("own mic open", until { r.mics[0].silence == 0 && bind.ivBimaiOne.visibility == View.GONE })

        // Job 106: Carol's card, admin menu: mute, unmute, lock.
        tap(bind.llMaiweiLayoutTwo)
        assertTrue(until { AppRunner.find(room.window.decorView, ShowLiveToCommitionOtherUserDialog::class.java) != null })
        // The card's ivSelectPicture button opens the admin menu.
        tap(popup(room, ShowLiveToCommitionOtherUserDialog::class.java).findViewById<View>(R.id.ivSelectPicture)!!)
        assertTrue(until { AppRunner.find(room.window.decorView, RoomPermissionAdminDialog::class.java) != null })
        // Looks up the popup and the labelled row afresh on each call instead of holding on to one
        // row.
        fun action(name: String) = row(popup(room, RoomPermissionAdminDialog::class.java)) { name in texts(it) }
        tap(action("静音"))
        // An admin mute sets adminSilence, a field apart from the silence flag the seat holder's
        // own mute uses.
        assertTrue("seat 1 muted", until { r.mics[1].adminSilence && bind.ivBimaiTwo.visibility == View.VISIBLE })
        tap(action("取消静音"))
        assertTrue("seat 1 open", until { !r.mics[1].adminSilence && bind.ivBimaiTwo.visibility == View.GONE })
        tap(action("锁麦"))
        val locked = app.getString(R.string.qty_have_lock_it)
        // A locked seat shows qty_have_lock_it in place of a name.
        assertTrue("seat 1 locked", until { r.mics[1].lock && bind.tvUserNameTwo.text == locked })

        // Job 107: the seat menu unlocks the seat and locks it again.
        tap(bind.llMaiweiLayoutTwo)
        assertTrue(until { AppRunner.find(room.window.decorView, RoomOprearnRoomByAllDialog::class.java) != null })
        // The menu holds a single row here, so row's default match returns the lock toggle.
        fun lockRow() = row(popup(room, RoomOprearnRoomByAllDialog::class.java))
        // The row's text before the tap; the wait below needs it to change.
        val unlock = texts(lockRow())
        tap(lockRow())
        // the row turns to "lock" once the answer comes (the seat's push may come first)
        assertTrue("seat 1 unlocked", until { !r.mics[1].lock && bind.tvUserNameTwo.text == app.getString(R.string.qty_xuweiyidai) && texts(lockRow()) != unlock })
        tap(lockRow())
        assertTrue("seat 1 locked again", until { r.mics[1].lock && bind.tvUserNameTwo.text == locked })
    }

    /** Job 117: a gift worth the seed's platform value runs on the platform runway of the room. */
    @Test
    fun aBigGiftRunsOnThePlatformRunway() {
        val (_, bind) = enterRoom("13800000001", "2001")
        // Bob, on his own phone, sends Carol a castle in this room
        AppRunner.call("13800000002", "room-gift/send", """{"combo":1,"giftSourceEnum":"RUSH","dstUidS":[1003],"tag":"","giftId":"4","chatroomId":"2001","fullMic":false,"count":1}""")
        assertTrue(until { bind.tvSubWaySysContentView.text.toString() == "Bob 送出 城堡 x1" })
    }

    /** Job 21: after Back, tapping the mini player reopens the room the service holds. */
    @Test
    fun theMiniPlayerReopensTheRoom() {
        val (room, _) = enterRoom("13800000003", "2001")
        assertTrue(until { zegoRoom() == "2001" })
        AppRunner.settle(600)
        // Calls onBackPressed directly instead of dispatching key events.
        room.onBackPressed()
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        assertTrue("the mini player shows", until { mainBind().musicPlayLayout.visibility == View.VISIBLE })
        tap(mainBind().musicPlayLayout)
        val (again, bind) = shown()
        // Tapping the mini player must make a new room activity while the voice room stays 2001.
        assertTrue(again !== room)
        assertEquals("ID:2001", bind.tvIDNumberView.text.toString())
        assertEquals("2001", zegoRoom())
    }

    /** Job 101: the ranking pill opens the room's rankings; the week tab lists the sender, the charm tab the receiver. */
    @Test
    fun theRoomRankingListsTheSenderAndTheReceiverOnTheirTabs() {
        // The gift is sent as user 13800000002 and awaited, so the server has it before the room
        // opens.
        AppRunner.loginAs("13800000002")
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.sendGift(1, "RUSH", arrayListOf(1003), "", "2", "2001", false, 3, null).await() }
        val (_, bind) = enterRoom("13800000001", "2001")
        tap(bind.llPaihangbangLayout)
        val rank = AppRunner.awaitTop(com.selverel.hbld.ui.activity.RankingContributionListActivity::class.java)
        // the shown page of [period] in the [charm] (0: contribution, 1: charm) pager lists [name]
        fun lists(charm: Int, period: String, name: String) = until {
            // The outer fragments are split by the exchange_key_value_constant argument, and their
            // inner pages by the hometab_key_value_constant period. A page counts only if it is on
            // screen and shows the name.
            rank.supportFragmentManager.fragments.filter { it is com.selverel.hbld.ui.fragment.RankingContributionSeconedFragment && it.arguments?.getInt("exchange_key_value_constant") == charm }
                .flatMap { it.childFragmentManager.fragments }
                .any { it.arguments?.getString("hometab_key_value_constant") == period && it.view?.isShown == true && name in texts(it.requireView()) }
        }
        // Taps the i-th child of the first dslTabLayout found under root.
        fun tab(root: View, i: Int) = tap(root.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(i))
        assertTrue(lists(0, "DAY", "Bob"))
        // The tab layout of the contribution fragment switches its own period pages to the second
        // tab.
        tab(rank.supportFragmentManager.fragments.first { it is com.selverel.hbld.ui.fragment.RankingContributionSeconedFragment }.requireView(), 1)
        assertTrue("contribution, week: the sender", lists(0, "WEEK", "Bob"))
        // Searched from the window, findViewById returns the first dslTabLayout in the hierarchy;
        // this tap moves the outer pager to the charm side.
        tab(rank.window.decorView, 1)
        assertTrue("charm: the receiver", lists(1, "DAY", "Carol"))
    }

    /** Job 121: the owner's room management shows the blacklisted user on its blacklist tab and the muted one on its muted tab. */
    @Test
    fun roomManagementShowsTheBlacklistedAndTheMutedUsersOnTheirTabs() {
        AppRunner.loginAs("13800000001")
        kotlinx.coroutines.runBlocking {
            // The last argument selects the operation; the checks below expect 1003 on the
            // blacklist tab and 1004 on the muted tab.
            com.selverel.hbld.data.repository.UserRepository.operationUser("2001", "1003", true, 0).await()
            com.selverel.hbld.data.repository.UserRepository.operationUser("2001", "1004", true, 2).await()
        }
        val (room, bind) = enterRoom("13800000001", "2001")
        tap(bind.ivSettingView)
        until(1000) { false }
        // The settings popup's list is measured and laid out by hand so its view holders exist for
        // the tap below.
        val menu = AppRunner.find(popup(room, com.selverel.hbld.ui.dialog.PersonalizationDialog::class.java), androidx.recyclerview.widget.RecyclerView::class.java)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, menu.measuredHeight)
        // Picks the entry whose RoomTypeBean.type is 3, the one that opens RoomAdminManageDialog
        // as the next lines expect; -1 would leave no view holder and fail.
        val item = (menu.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.selverel.hbld.data.response.RoomTypeBean).type == 3 }
        tap(menu.findViewHolderForAdapterPosition(item)!!.itemView)
        until(1000) { false }
        val manage = com.selverel.hbld.databinding.DialogRoomAdminManageBinding.bind(popup(room, com.selverel.hbld.ui.dialog.RoomAdminManageDialog::class.java).popupImplView)
        // Tabs 1 and 2 map to pager pages 1 and 2, so both the page index and its contents are
        // awaited.
        tap(manage.dslTabLayout.getChildAt(1))
        assertTrue("blacklist", until { manage.mViewPager.currentItem == 1 && "Carol" in texts(manage.mViewPager) })
        tap(manage.dslTabLayout.getChildAt(2))
        assertTrue("muted", until { manage.mViewPager.currentItem == 2 && "Dave" in texts(manage.mViewPager) })
    }
}
