/*
 * Robolectric tests that drive the live room screen against the in-process backend and check both
 * the screen and the server's state. Each test starts a fresh backend, sets up server state or
 * makes direct API calls as other users, enters a room through Rooms.enterRoom, then taps views
 * and polls with until. The private helpers build on each other: shows waits for a popup over the
 * room, setting opens the gear menu and taps one item, and enterOnHostSeat and pick cover the
 * repeated seat and picker steps. Most checks read BackendServer.state, so a test can prove that a
 * tap reached the server, not just that the UI changed.
 */
package com.selverel.hbld.jobs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selverel.hbld.AppRunner
import com.selverel.hbld.AppRunner.call
import com.selverel.hbld.AppRunner.tap
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.databinding.DialogShowLiveToCommitionOtherUserBinding
import com.selverel.hbld.jobs.Rooms.enterRoom
import com.selverel.hbld.jobs.Rooms.imMember
import com.selverel.hbld.jobs.Rooms.popup
import com.selverel.hbld.jobs.Rooms.publicScreen
import com.selverel.hbld.jobs.Rooms.texts
import com.selverel.hbld.jobs.Rooms.until
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.dialog.ClearBackpackBeforePreviewDialog
import com.selverel.hbld.ui.dialog.CpPmContentDialog
import com.selverel.hbld.ui.dialog.CreateFleetRoomBeforePreviewDialog
import com.selverel.hbld.ui.dialog.GetNewUserListDialog
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.dialog.OpearRizhiByRoomDialog
import com.selverel.hbld.ui.dialog.PersonalizationDialog
import com.selverel.hbld.ui.dialog.ReplyShangmaiAgreeDialog
import com.selverel.hbld.ui.dialog.RoomSmInfoToArraiveDialog
import com.selverel.hbld.ui.dialog.ShowLiveToCommitionOtherUserDialog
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
import org.robolectric.shadows.ShadowToast

/** Jobs I.102-I.132: the room's rankings, user card, gifts, settings menu, seat tools, fleet rooms and pushed events. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomToolsJobsTest {
    /**
     * The application context, used to resolve the string resources that toasts are compared
     * against.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each access reads BackendServer.state as it is at that moment instead
     * of a value captured when the test instance was built.
     */
    private val state get() = BackendServer.state

    /**
     * Every test gets its own backend, and stop tears it down afterwards, so state changed in one
     * test does not leak into the next.
     */
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    /** Waits for a popup of [type] over the room and returns it. */
    private fun <T : View> shows(room: LiveBroadcastRoomActivity, type: Class<T>): T {
        // The failure message includes the latest toast, because a popup that never appears is
        // usually explained by an error toast. popup then returns the instance that until found.
        assertTrue("${type.simpleName} shown; toast: " + ShadowToast.getTextOfLatestToast(), until { AppRunner.find(room.window.decorView, type) != null })
        // Only reached once the wait has succeeded, so popup is asked for a view that is already
        // attached.
        return popup(room, type)
    }

    /** Opens the gear menu (closing an earlier one) and taps its item [type]. */
    private fun setting(room: LiveBroadcastRoomActivity, bind: ActivityLiveBroadcastRoomBinding, type: Int) {
        (room.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<PersonalizationDialog>().forEach { d.removeView(it) } }
        // Any earlier PersonalizationDialog is removed first, so shows finds the menu this tap
        // opens and not a stale one.
        tap(bind.ivSettingView)
        val menu = shows(room, PersonalizationDialog::class.java)
        // The menu lists its entries in a RecyclerView whose adapter is a BaseQuickAdapter over
        // RoomTypeBean, so the items can be read as data.
        val rv = AppRunner.find(menu, RecyclerView::class.java)!!
        // The unchecked cast only reads data, which is matched on the type field below.
        @Suppress("UNCHECKED_CAST") val items = (rv.adapter as BaseQuickAdapter<RoomTypeBean, *>).data
        // The row is found by its type code, not its position, so the menu order does not matter.
        // A missing code fails with "menu item N" instead of tapping row -1.
        tap(AppRunner.row(rv, items.indexOfFirst { it.type == type }.also { assertTrue("menu item $type", it >= 0) }))
    }

    /**
     * Returns whether the latest toast came to equal the string resource res within until's wait.
     * Callers assert on the result.
     */
    private fun toastIs(res: Int) = until { ShadowToast.getTextOfLatestToast() == app.getString(res) }

    @Test
    fun job102_theBossSeatRankingListsWhatTheBossSeatGaveThisSession() {
        // Before anyone enters, user 1002 takes seat order 9, which the check below confirms
        // drives the boss-seat ranking layout. That user then sends three of gift id 2 to user
        // 1001.
        call("13800000002", "chatroom/biz/apply-for-mic", """{"chatroomId":"2001","micOrder":9,"generalOperateEnum":"ON"}""")
        call("13800000002", "room-gift/send", """{"chatroomId":"2001","giftId":"2","count":3,"dstUidS":["1001"],"giftSourceEnum":"RUSH"}""")
        val (_, bind) = enterRoom("13800000003", "2001")
        // The ranking layout only becomes visible once the room data shows the seat occupied, so
        // this wait comes before the tap.
        assertTrue("Bob on the boss seat", until { bind.shenhaoShenHaoRankLayout.isShown })
        tap(bind.shenhaoShenHaoRankLayout)
        val ranking = AppRunner.awaitTop(com.selverel.hbld.ui.activity.ShenhaoRankingActivity::class.java)
        // Both the sender's name and the total 30 for that session's three gifts must appear on
        // the ranking screen.
        assertTrue(until { "Bob" in texts(ranking.window.decorView) && "30" in texts(ranking.window.decorView) })
    }

    @Test
    fun job104_114_115_theUserCardFollowsAndSendsAGiftAndTheWholeBackpack() {
        // Puts four of gift id 2 into user 1003's backpack. The send-all step later checks that
        // exactly these four are transferred.
        state.users[1003]!!.backpack[2] = 4
        // User 1002 is seated on seat order 1 before the viewer enters. The room binding shows
        // that seat through the "Two" views.
        call("13800000002", "chatroom/biz/apply-for-mic", """{"chatroomId":"2001","micOrder":1,"generalOperateEnum":"ON"}""")
        val (room, bind) = enterRoom("13800000003", "2001")
        assertTrue(until { bind.tvUserNameTwo.text.toString() == "Bob" })
        // Tapping the occupied seat opens that user's card, and its binding is attached to the
        // popup's implementation view.
        tap(bind.llMaiweiLayoutTwo)
        val card = DialogShowLiveToCommitionOtherUserBinding.bind(shows(room, ShowLiveToCommitionOtherUserDialog::class.java).popupImplView)
        assertEquals("Bob", card.tvNickNameView.text.toString())
        tap(card.shapePayAttentionLayout)
        // The follow is checked on the server: user 1003's follow set must gain 1002.
        assertTrue("Carol follows Bob", until { 1002 in state.users[1003]!!.follows })

        tap(card.shapeSongliView)
        val panel = shows(room, LiveGifyPanelAssemblePanelDialog::class.java)
        val gifts = panel.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        // Send is tapped only after the gift list has loaded and the count field has text.
        // Otherwise there would be nothing selected to send.
        assertTrue(until { gifts.adapter!!.itemCount > 0 && panel.findViewById<android.widget.TextView>(R.id.tvGiftNumber)!!.text.isNotEmpty() })
        tap(panel.findViewById<View>(R.id.shapeZengsongView)!!)
        // Waits for a record of gift id 1 from 1003 to 1002. If it does not appear, the toast
        // explains why.
        assertTrue("a rose for Bob; toast: " + ShadowToast.getTextOfLatestToast(), until { state.giftRecs.any { it.srcId == 1003 && it.dstId == 1002 && it.giftId == 1 } })
        // The balance is read once the gift record exists, because the server charges as part of
        // that send.
        assertEquals(49L, state.users[1003]!!.goldCoin)

        // Job 115: the backpack tab, "send all" to Bob, confirmed in the preview.
        panel.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.setCurrentItem(state.list("giftBars").size)
        // The backpack then shows a single entry: the stack of four gifts seeded above.
        assertTrue(until { gifts.adapter!!.itemCount == 1 })
        tap(panel.findViewById<View>(R.id.sTBBSendAllView)!!)
        val preview = com.selverel.hbld.databinding.DialogRoomClearBackPackBeforeBinding.bind(shows(room, ClearBackpackBeforePreviewDialog::class.java).popupImplView)
        tap(preview.tvKnowView)
        // Both conditions are read under the state's lock, so the backpack count and the gift
        // record come from one consistent moment while the server thread may still be writing.
        assertTrue("the lollipops went to Bob", until { synchronized(state) { state.users[1003]!!.backpack[2] == 0 && state.giftRecs.any { it.srcId == 1003 && it.dstId == 1002 && it.giftId == 2 && it.count == 4 } } })
    }

    @Test
    fun job116_rechargeFromTheGiftPanelAsksAnUnverifiedUserForHerRealName() {
        // User 1003 has no verified real name, so recharging is expected to redirect her rather
        // than open payment.
        val (room, bind) = enterRoom("13800000003", "2001")
        tap(bind.ivGiftListView)
        tap(shows(room, LiveGifyPanelAssemblePanelDialog::class.java).findViewById<View>(R.id.shapeChongzhiView)!!)
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.BindAlipayActivity::class.java)
        // The redirect to BindAlipayActivity is paired with a toast asking for real-name status.
        assertEquals(app.getString(R.string.qty_please_real_statu), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job108_anInvitedUserAcceptsTheSeat() {
        val (room, bind) = enterRoom("13800000003", "2001")
        // The viewer must have joined the IM group before the host's hold-mic call, otherwise the
        // pushed invitation would be missed.
        assertTrue(until { imMember("chatroom2001") })
        // The host, user 1001, invites user 1003 to seat order 2. The invitation reaches the
        // viewer as a RoomSmInfoToArraiveDialog.
        call("13800000001", "chatroom/biz/hold-mic", """{"chatroomId":"2001","dstUid":"1003","micOrder":2}""")
        val invite = com.selverel.hbld.databinding.DialogRoomSminfoToArraiveBinding.bind(shows(room, RoomSmInfoToArraiveDialog::class.java).popupImplView)
        tap(invite.tvKnowView)
        // Accepting seats her on the server at mics[2], and the "Three" seat views then show her
        // name.
        assertTrue("Carol on seat 2", until { state.rooms[2001]!!.mics[2].userId == 1003 })
        assertTrue(until { bind.tvUserNameThree.text.toString() == "Carol" })
    }

    @Test
    fun job112_theMessageIconOpensTheConversations() {
        val (_, bind) = enterRoom("13800000003", "2001")
        tap(bind.ivMessageMessage)
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MessageActivity::class.java)
    }

    @Test
    fun job118_theSettingsMenuTurnsRoomSoundAndGiftEffects() {
        val (room, bind) = enterRoom("13800000001", "2001")
        // The current values are read first, with the same defaults used in the checks below,
        // because each menu item toggles its preference instead of setting a fixed value.
        val sound = mmkv.getBoolean("room_open_close_voice", false)
        val effects = mmkv.getBoolean("qty_room_open_close_texiao", true)
        // Menu item 7 is expected to flip room_open_close_voice, and item 8 to flip
        // qty_room_open_close_texiao.
        setting(room, bind, 7)
        assertTrue(until { mmkv.getBoolean("room_open_close_voice", false) != sound })
        setting(room, bind, 8)
        assertTrue("Alice's noble rank may turn effects", until { mmkv.getBoolean("qty_room_open_close_texiao", true) != effects })
    }

    @Test
    fun job120_122_theHostClearsCharmAndTheScreenTurnsTheScreenOffAndReadsTheLog() {
        // Gives user 1002 a charm value of 100, so that clearing charm has something to remove.
        state.rooms[2001]!!.userStar[1002] = 100
        val (room, bind) = enterRoom("13800000001", "2001")
        // The welcome text must be on the public screen first, otherwise the later check that it
        // is gone would pass without any clearing.
        assertTrue(until { publicScreen(bind).any { it.contains("欢迎来玩") } })
        setting(room, bind, 1)
        assertTrue(toastIs(R.string.qty_room_clearn_meili_success))
        // The charm map is checked directly after the success toast, since that toast comes after
        // the server reply.
        assertTrue(state.rooms[2001]!!.userStar.isEmpty())
        setting(room, bind, 2)
        assertTrue(toastIs(R.string.qty_clearn_gongping_success))
        assertTrue("the public screen emptied", until { publicScreen(bind).none { it.contains("欢迎来玩") } })

        // Job 122: the public-screen switch, then the operation log.
        setting(room, bind, 4)
        // Item 4 is checked on the server through publicScreenClose. Item 5's log must then
        // contain the entry for that action.
        assertTrue(until { state.rooms[2001]!!.publicScreenClose })
        setting(room, bind, 5)
        val log = shows(room, OpearRizhiByRoomDialog::class.java)
        assertTrue(until { texts(log).any { it.contains("关闭了公屏") } })
    }

    @Test
    fun job130_theHostApprovesASeatApplication() {
        val (room, bind) = enterRoom("13800000002", "2002")
        // User 1003 applies for seat 3 in room 2002 while the host, user 1002, is inside. The call
        // is synchronous, so the queue can be asserted immediately.
        call("13800000003", "chatroom/biz/apply-for-mic", """{"chatroomId":"2002","micOrder":3,"generalOperateEnum":"ON"}""")
        assertEquals(listOf(1003), state.rooms[2002]!!.applyQueue)
        tap(bind.flReplyListView)
        val dialog = shows(room, ReplyShangmaiAgreeDialog::class.java)
        val rv = AppRunner.find(dialog, RecyclerView::class.java)!!
        assertTrue(until { rv.adapter!!.itemCount == 1 })
        // Approval is the tvShangmaiView button inside the only application row, and micOf must
        // return a seat index of 0 or more afterwards.
        tap(AppRunner.row(rv, 0).findViewById<View>(R.id.tvShangmaiView)!!)
        assertTrue("Carol seated", until { state.rooms[2002]!!.micOf(1003) >= 0 })
    }

    @Test
    fun job131_familyMembersSeeNewUsers() {
        // The sign-up time is set 3 hours back (3 × 3600000 = 10,800,000 ms). The list must show
        // it in MM-dd HH:mm:ss form inside the qty_regsit_time string.
        val created = System.currentTimeMillis() - 3 * 3600000L
        state.users[1003]!!.created = created
        val (room, bind) = enterRoom("13800000001", "2001")
        tap(bind.ivMengxinView)
        val dialog = shows(room, GetNewUserListDialog::class.java)
        assertTrue(until { "Carol" in texts(dialog) })
        assertTrue("her sign-up time", room.getString(R.string.qty_regsit_time, created.toDateString("MM-dd HH:mm:ss")) in texts(dialog))
        // Another seeded user must not be in the list. This checks that the dialog filters users
        // rather than listing everyone.
        assertFalse("Dave" in texts(dialog))
    }

    @Test
    fun job132_seatsAndRoomInfoFollowWhatOthersDo() {
        val (_, bind) = enterRoom("13800000003", "2001")
        // Again waits for IM membership, because both updates below reach the viewer only as
        // pushes from the other user's calls.
        assertTrue(until { imMember("chatroom2001") })
        call("13800000002", "chatroom/biz/apply-for-mic", """{"chatroomId":"2001","micOrder":1,"generalOperateEnum":"ON"}""")
        assertTrue("Bob shows on seat 1", until { bind.tvUserNameTwo.text.toString() == "Bob" })
        // user 1002 renames the room through the API, and the viewer's title must follow without
        // re-entering.
        call("13800000002", "chatroom/base/edit", """{"chatroomId":"2001","roomName":"周末派对"}""")
        assertTrue("the new name shows", until { bind.tvRoomNameView.text.toString() == "周末派对" })
    }

    @Test
    fun job119_theOwnerRenamesTheRoomButNotToNothing() {
        val (room, bind) = enterRoom("13800000001", "2001")
        // Menu item 0 opens RoomAdminActivity, whose submit button must reject an empty name
        // before it accepts a real one.
        setting(room, bind, 0)
        val form = AppRunner.awaitTop(com.selverel.hbld.ui.activity.RoomAdminActivity::class.java)
        val name = form.findViewById<android.widget.EditText>(R.id.shapeTextRoomName)!!
        name.setText("")
        tap(form.findViewById<View>(R.id.shapeSubmit)!!)
        assertTrue(toastIs(R.string.qty_input_room_name))
        name.setText("周末派对")
        tap(form.findViewById<View>(R.id.shapeSubmit)!!)
        assertTrue(toastIs(R.string.qty_change_success))
        // The rename is confirmed in the server state after the success toast.
        assertEquals("周末派对", state.rooms[2001]!!.roomName)
    }

    /** The app's media player's resource while it plays, else null. */
    private fun playing(): String? {
        // ZogoSingletonUtils.mediaPlayer is shared by the whole app, so this reads whatever the
        // room screen started.
        val player = com.selverel.hbld.utils.ZogoSingletonUtils.mediaPlayer
        // Reads a declared field by reflection, since the test needs the player's internal state
        // and resource.
        fun field(name: String) = player.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(player)
        // The state is compared by its string form, so any value printing as PLAYING counts.
        // Otherwise the result is null, and the waiting check fails.
        return if (field("state").toString() == "PLAYING") field("resource") as String? else null
    }

    /** Enters [roomId] as [phone], whose user [name] has first taken the host seat. */
    private fun enterOnHostSeat(phone: String, roomId: String, name: String) = run {
        // Seat order 0 is the host seat. It is taken by API before entering, so the room loads
        // with the seat already filled.
        call(phone, "chatroom/biz/apply-for-mic", """{"chatroomId":"$roomId","micOrder":0,"generalOperateEnum":"ON"}""")
        // Returns the pair from enterRoom, but only after seat one's name label shows name,
        // confirming the seat is visible on screen.
        enterRoom(phone, roomId).also { (_, bind) -> assertTrue(until { bind.tvUserNameOne.text.toString() == name }) }
    }

    @Test
    fun job123_aSeatedUserPlaysRoomMusic() {
        val (room, bind) = enterOnHostSeat("13800000001", "2001", "Alice")
        // The music item only works for a seated user, which is why this test enters through
        // enterOnHostSeat.
        setting(room, bind, 9)
        val rv = shows(room, MusicPlayListDialog::class.java).findViewById<RecyclerView>(R.id.rvPersonalizationView)!!
        // The playlist is expected to hold exactly three songs. Tapping the first must make
        // playing() return that song's resource.
        assertTrue(until { rv.adapter!!.itemCount == 3 })
        tap(AppRunner.row(rv, 0))
        assertTrue("the media player plays the first song", until { playing() == "https://assets.example/music/1.mp3" })
    }

    @Test
    fun job125_127_aFamilyMemberCreatesAFleetInvitesToItAndDissolvesIt() {
        val (room, bind) = enterRoom("13800000001", "2001")
        // Item 61 opens the fleet-creation preview. Its type list must load its two entries before
        // the form is used.
        setting(room, bind, 61)
        val form = com.selverel.hbld.databinding.DialogCreateFleetRoomBeforePreviewBinding.bind(shows(room, CreateFleetRoomBeforePreviewDialog::class.java).popupImplView)
        assertTrue(until { form.rvSelectTypeView.adapter!!.itemCount == 2 })
        // The name is cleared before the first submit, so the empty-name rule is tested whatever
        // the form prefills.
        form.shapeTextRoomName.setText("")
        tap(form.shapeCreateFleetRoom)
        assertTrue(toastIs(R.string.qty_input_room_name))
        form.shapeTextRoomName.setText("上分车队")
        tap(form.shapeCreateFleetRoom)
        assertTrue(toastIs(R.string.qty_cd_creat_success))
        // single fails if zero or several fleet rooms exist, so this also proves that exactly one
        // room was created.
        val fleet = state.rooms.values.single { it.roomType == "FLEET_ROOM" }
        assertEquals(listOf("上分车队", "GAME_TEAM", "排位", "上分"), listOf(fleet.roomName, fleet.fleetRoomType, fleet.fleetRoomMode, fleet.fleetRoomTag))
        // The creator, user 1001, is placed on the fleet's seat 0.
        assertEquals(1001, fleet.mics[0].userId)

        // Job 127: invite the room to the fleet, then dissolve it.
        tap(bind.inviteJoinView)
        // The invitation is checked as a public-screen line that contains the
        // FLEET_ROOM_INVITATION code.
        assertTrue("the invitation on the public screen", until { publicScreen(bind).any { it.contains("FLEET_ROOM_INVITATION") } })
        tap(bind.jscdView)
        assertTrue(toastIs(R.string.qty_js_cd_success))
        // Dissolving must remove every fleet room from the server, not only hide the controls.
        assertTrue(state.rooms.values.none { it.roomType == "FLEET_ROOM" })
    }

    @Test
    fun job129_aCpSeatApplicationNeedsContentAndIsSent() {
        // In room 2003 the ivDlView button opens the CP application form. In room 2001 (job126)
        // the same button opens the fleet list instead.
        val (room, bind) = enterRoom("13800000001", "2003")
        tap(bind.ivDlView)
        val form = com.selverel.hbld.databinding.DialogCpPmContentBinding.bind(shows(room, CpPmContentDialog::class.java).popupImplView)
        // The first submit has no content, and is expected to fail with the content prompt.
        tap(form.ivSumbitView)
        assertTrue(toastIs(R.string.qty_input_chun_pm))
        form.etPMContentView.setText("一起唱歌")
        form.shTextviewQpView.setText("100")
        tap(form.ivSumbitView)
        assertTrue(toastIs(R.string.qty_reply_success))
        assertEquals("一起唱歌", state.rooms[2003]!!.activeAuction!!.get("content").asString)
        // The 100-coin bid is taken from user 1001's balance: starting from the 100000 that the
        // main-shell test stores at start, 100000 − 100 = 99900.
        assertEquals(99900L, state.users[1001]!!.goldCoin)
    }

    /** Confirms the picker that the screen [activity] shows, on its first entry. */
    private fun pick(activity: android.app.Activity) {
        // Waits for the CommonPickerPopup over activity, then takes it.
        assertTrue("a picker shows", until { AppRunner.find(activity.window.decorView, com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup::class.java) != null })
        val picker = AppRunner.find(activity.window.decorView, com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup::class.java)!!
        // Tapping confirm accepts whatever is selected by default.
        tap(picker.findViewById<View>(R.id.btnConfirm)!!)
        (picker.parent as ViewGroup?)?.removeView(picker)
    }

    @Test
    fun job124_theHostSeatDispatchesAPlayOrderOnceGameLevelAndPriceAreChosen() {
        val (room, bind) = enterOnHostSeat("13800000002", "2002", "Bob")
        // Item 60 opens PdPagerActivity. Its submit button (shapeLogOutView) checks its fields in
        // order: game type, then level, then price.
        setting(room, bind, 60)
        val page = AppRunner.awaitTop(com.selverel.hbld.ui.activity.PdPagerActivity::class.java)
        tap(page.findViewById<View>(R.id.shapeLogOutView)!!)
        // Submitting with nothing chosen must fail on the game type first.
        assertTrue(toastIs(R.string.qty_please_select_game_type))
        tap(page.findViewById<View>(R.id.llGameType)!!)
        pick(page)
        tap(page.findViewById<View>(R.id.llGameStep)!!)
        pick(page)
        tap(page.findViewById<View>(R.id.shapeLogOutView)!!)
        // With game type and level chosen, the next missing field is the price.
        assertTrue(toastIs(R.string.qty_please_select_game_price))
        tap(page.findViewById<View>(R.id.llGamePrice)!!)
        pick(page)
        tap(page.findViewById<View>(R.id.shapeLogOutView)!!)
        assertTrue(toastIs(R.string.qty_pd_success))
        // single requires exactly one dispatched order. Its recordId must match the one now stored
        // on room 2002.
        val order = state.assignments.single()
        assertEquals("1", order.get("gameId").asString)
        assertEquals(order.get("recordId").asString, state.rooms[2002]!!.recordId)
    }

    /** Alice creates a fleet from her room 2001 through the stand-in; returns its room id. */
    private fun aliceCreatesAFleet() = call("13800000001", "chatroom-fleet/create",
        """{"chatroomId":"2001","roomName":"上分车队","fleetRoomType":"GAME_TEAM","fleetRoomMode":"排位","fleetRoomTag":"上分"}""").getAsJsonObject("data").get("chatroomId").asString

    @Test
    fun job126_aListenerBrowsesFleetRoomsAndJoinsOne() {
        val fleet = aliceCreatesAFleet()
        val (room, bind) = enterRoom("13800000003", "2001")
        tap(bind.ivDlView)
        val rv = AppRunner.find(shows(room, com.selverel.hbld.ui.dialog.FleetRoomsDialog::class.java), RecyclerView::class.java)!!
        // The fleet list must hold exactly the one fleet just created, named as in
        // aliceCreatesAFleet.
        assertTrue(until { rv.adapter!!.itemCount == 1 })
        assertTrue("上分车队" in texts(AppRunner.row(rv, 0)))
        tap(AppRunner.row(rv, 0).findViewById<View>(R.id.shapeJoinView)!!)
        // Joining is confirmed through the server's currentRoom for user 1003, compared as an Int
        // with the returned room id.
        assertTrue("Carol in the fleet room", until { state.users[1003]!!.currentRoom == fleet.toInt() })
    }

    @Test
    fun job128_theFleetOwnerFindsAndInvitesABoss() {
        val fleet = aliceCreatesAFleet()
        // The owner enters the fleet room itself, because menu item 62 is used there to invite a
        // boss.
        val (room, bind) = enterRoom("13800000001", fleet)
        setting(room, bind, 62)
        val dialog = shows(room, com.selverel.hbld.ui.dialog.InviteBossToEnterRoomDilaog::class.java)
        val search = dialog.findViewById<android.widget.EditText>(R.id.etHallIdTextView)!!
        search.setText("Carol")
        // The search runs on the keyboard's search action, not a button, so it is sent straight to
        // the field.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val rv = AppRunner.find(dialog, RecyclerView::class.java)!!
        assertTrue("Carol found", until { rv.adapter!!.itemCount == 1 })
        tap(AppRunner.row(rv, 0).findViewById<View>(R.id.shapeJoinBossView)!!)
        // The invitation succeeds once the success toast matches. The invited user's side is not
        // checked here.
        assertTrue(toastIs(R.string.qty_invit_success))
    }
}
