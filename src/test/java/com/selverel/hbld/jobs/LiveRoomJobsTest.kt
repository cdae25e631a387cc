package com.selverel.hbld.jobs

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.databinding.DialogLiveInputTextBinding
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.dialog.AccountResurmSuccessDialog
import com.selverel.hbld.ui.dialog.LiveDateInputTextDialog
import com.selverel.hbld.ui.dialog.RoomOprearnRoomByAllDialog
import com.selverel.hbld.ui.service.LivePushPullService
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs I.95-I.109: entering a room, its audio and group, collecting it, its announcement, seats, the public screen. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: LivePushPullService

    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    /**
     * Opens Main as [phone] and enters [roomId] through the app's shared enter event. The system's
     * part is played here: the user has allowed notifications and the microphone, and the room
     * service that Main starts and binds is created and handed its start intent.
     */
    private fun enterRoom(phone: String, roomId: String): Pair<LiveBroadcastRoomActivity, ActivityLiveBroadcastRoomBinding> {
        openMain(phone)
        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java)
            .post(UserWannaEnterRoomBean().apply { wantRoomId = roomId })
        return shown()
    }

    /** Opens Main as [phone], with the system's part (permissions, the room service) played as in [enterRoom]. */
    private fun openMain(phone: String): com.selverel.hbld.ui.activity.MainActivity {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")
        service = Robolectric.buildService(LivePushPullService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LivePushPullService::class.java), service.onBind(null))
        return AppRunner.openMain(phone)
    }

    /** Waits for the room screen and its room info. */
    private fun shown(): Pair<LiveBroadcastRoomActivity, ActivityLiveBroadcastRoomBinding> {
        val room = AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java)
        val bind = ActivityLiveBroadcastRoomBinding.bind(room.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertTrue("room info shown", until { bind.tvRoomNameView.text.isNotEmpty() })
        return room to bind
    }

    /** Settles until [done], starting the room service when the app asks the system for it. */
    private fun until(millis: Long = 10000, done: () -> Boolean) = AppRunner.settleUntil(millis) {
        if (::service.isInitialized) shadowOf(app).nextStartedService?.let { if (it.component?.className == LivePushPullService::class.java.name) service.onStartCommand(it, 0, 1) }
        done()
    }

    private fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    /** The public screen's lines as the list holds them (shown or scrolled off). */
    private fun publicScreen(bind: ActivityLiveBroadcastRoomBinding): List<String> =
        (bind.rvPublicRecyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { com.google.gson.Gson().toJson(it) }

    /** Whether the IM account the app signed in with is a member of [group]. */
    private fun imMember(group: String): Boolean {
        val im = Class.forName("com.tencent.imsdk.v2.V2TIMStubIM")
        val me = im.getDeclaredField("loginUser").apply { isAccessible = true }.get(null) as String? ?: return false
        val m = im.getDeclaredMethod("isMember", String::class.java, String::class.java)
        m.isAccessible = true
        return m.invoke(null, group, me) as Boolean
    }

    private fun zegoRoom(): String? {
        val e = im.zego.zegoexpress.ZegoExpressEngine::class.java.getDeclaredField("engine")
        e.isAccessible = true
        val engine = e.get(null) ?: return null
        val f = engine.javaClass.getDeclaredField("roomID")
        f.isAccessible = true
        return f.get(engine) as String?
    }

    private fun <T : View> popup(room: LiveBroadcastRoomActivity, type: Class<T>): T =
        AppRunner.find(room.window.decorView, type) ?: throw AssertionError("${type.simpleName} not shown")

    /** Taps [view] once the app's repeat-click guard (500 ms between clicks) lets it through. */
    private fun click(view: View) {
        AppRunner.settle(600)
        view.performClick()
    }

    private fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun tappingARoomCardOnTheHomeTabEntersThatRoom() {
        val main = openMain("13800000003")
        var list: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue("the hot tab lists Bob's room", until {
            list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<com.selverel.hbld.ui.fragment.HomeTabRecommonedFragment>()
                .mapNotNull { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRecommonedView) }
                .firstOrNull { it.isShown && "Bob的开黑房" in texts(it) }
            list != null
        })
        val card = (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "Bob的开黑房" in texts(it) }
        click(card)
        val (_, bind) = shown()
        assertEquals("ID:2002", bind.tvIDNumberView.text.toString())
        assertTrue("the server has Carol in the room", 1003 in BackendServer.state.rooms[2002]!!.online)
        until(3000) { false }
    }

    private fun mainBind() = com.selverel.hbld.databinding.ActivityMainBinding.bind(
        AppRunner.activities.first { it is com.selverel.hbld.ui.activity.MainActivity }.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    @Test
    fun backMinimisesTheRoomToTheMiniPlayerAndStaysInIt() {
        val (room, bind) = enterRoom("13800000003", "2001")
        assertTrue(until { zegoRoom() == "2001" && imMember("chatroom2001") })
        AppRunner.settle(600)
        room.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        room.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        assertTrue("the mini player shows", until { mainBind().musicPlayLayout.visibility == View.VISIBLE })
        until(2000) { false }
        // still in the room: voice room, IM group and the server's online list
        assertEquals("2001", zegoRoom())
        assertTrue(imMember("chatroom2001"))
        assertTrue(1003 in BackendServer.state.rooms[2001]!!.online)
    }

    @Test
    fun theExitIconLeavesTheRoom() {
        val (room, bind) = enterRoom("13800000003", "2001")
        assertTrue(until { zegoRoom() == "2001" && imMember("chatroom2001") && 1003 in BackendServer.state.rooms[2001]!!.online })
        click(bind.ivExitRoomView)
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
        assertTrue(room.isFinishing || room.isDestroyed)
        assertTrue("the server lists Carol no longer", until { 1003 !in BackendServer.state.rooms[2001]!!.online })
        assertTrue("voice room left and IM group quit", until { zegoRoom() == null && !imMember("chatroom2001") })
        assertTrue(mainBind().musicPlayLayout.visibility != View.VISIBLE)
    }

    @Test
    fun enteringShowsTheRoomJoinsItsAudioAndGroupAndTheRoomCanBeCollected() {
        val (room, bind) = enterRoom("13800000003", "2001")
        assertEquals("Alice的派对", bind.tvRoomNameView.text.toString())
        assertEquals("ID:2001", bind.tvIDNumberView.text.toString())
        assertEquals("1200", bind.idHotValueView.text.toString())
        assertTrue("the intro on the public screen", until { publicScreen(bind).any { it.contains("欢迎来玩") } })
        // Job 96: the service logs in to the voice room and joins the room's IM group.
        assertTrue("voice room and IM group joined", until { zegoRoom() == "2001" && imMember("chatroom2001") })

        // Job 99: collect, then un-collect; the label and the server both follow.
        val carol = BackendServer.state.users[1003]!!
        click(bind.shapeCollotionStateView)
        assertTrue(until { bind.shapeCollotionStateView.text == app.getString(R.string.qty_have_colltioned) })
        assertTrue(2001 in carol.collects)
        click(bind.shapeCollotionStateView)
        assertTrue(until { bind.shapeCollotionStateView.text == app.getString(R.string.qty_collection) })
        assertFalse(2001 in carol.collects)

        // Job 100: the announcement shows the room intro.
        click(bind.ivGonggaoView)
        until(1000) { false }
        assertTrue("欢迎来玩" in texts(popup(room, AccountResurmSuccessDialog::class.java)))
    }

    @Test
    fun anAudienceMemberTakesAnEmptySeatAndLeavesIt() {
        val (room, bind) = enterRoom("13800000003", "2001")
        assertTrue(until { bind.tvUserNameTwo.text == app.getString(R.string.qty_xuweiyidai) })
        click(bind.llMaiweiLayoutTwo)
        assertTrue("asked to confirm the seat; toast: " + ShadowToast.getTextOfLatestToast(), until { ShadowDialog.getLatestDialog() is AlertDialog })
        click(alert().getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue("seat 1 shows Carol", until { bind.tvUserNameTwo.text.toString() == "Carol" })
        assertEquals(1003, BackendServer.state.rooms[2001]!!.mics[1].userId)

        click(bind.llMaiweiLayoutTwo)
        until(1000) { false }
        val menu = popup(room, RoomOprearnRoomByAllDialog::class.java)
        val rv = AppRunner.find(menu, androidx.recyclerview.widget.RecyclerView::class.java)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        click(rv.getChildAt(0))
        assertTrue("seat 1 free again", until { bind.tvUserNameTwo.text == app.getString(R.string.qty_xuweiyidai) })
        assertEquals(0, BackendServer.state.rooms[2001]!!.mics[1].userId)
    }

    @Test
    fun aPublicScreenMessageIsCheckedAndShownAndAnEmptyOneIsRefused() {
        val (room, bind) = enterRoom("13800000003", "2001")
        click(bind.shapeWantToSayLayout)
        until(1000) { false }
        val input = DialogLiveInputTextBinding.bind(popup(room, LiveDateInputTextDialog::class.java).popupImplView)
        click(input.shapeViewSendView)
        assertEquals(app.getString(R.string.qty_chat_to_chat_what), ShadowToast.getTextOfLatestToast())
        input.shapeHintTextView.setText("大家好")
        click(input.shapeViewSendView)
        assertTrue("message on the public screen; toast: " + ShadowToast.getTextOfLatestToast(), until { publicScreen(bind).any { it.contains("大家好") } })
    }

    /** Job 101: the ranking pill opens the room's rankings; the week tab lists the sender, the charm tab the receiver. */
    @Test
    fun theRoomRankingListsTheSenderAndTheReceiverOnTheirTabs() {
        AppRunner.loginAs("13800000002")
        kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.sendGift(1, "RUSH", arrayListOf(1003), "", "2", "2001", false, 3, null).await() }
        val (_, bind) = enterRoom("13800000001", "2001")
        click(bind.llPaihangbangLayout)
        val rank = AppRunner.awaitTop(com.selverel.hbld.ui.activity.RankingContributionListActivity::class.java)
        // the shown page of [period] in the [charm] (0: contribution, 1: charm) pager lists [name]
        fun lists(charm: Int, period: String, name: String) = until {
            rank.supportFragmentManager.fragments.filter { it is com.selverel.hbld.ui.fragment.RankingContributionSeconedFragment && it.arguments?.getInt("exchange_key_value_constant") == charm }
                .flatMap { it.childFragmentManager.fragments }
                .any { it.arguments?.getString("hometab_key_value_constant") == period && it.view?.isShown == true && name in texts(it.requireView()) }
        }
        fun tab(root: View, i: Int) = click(root.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(i))
        assertTrue(lists(0, "DAY", "Bob"))
        tab(rank.supportFragmentManager.fragments.first { it is com.selverel.hbld.ui.fragment.RankingContributionSeconedFragment }.requireView(), 1)
        assertTrue("contribution, week: the sender", lists(0, "WEEK", "Bob"))
        tab(rank.window.decorView, 1)
        assertTrue("charm: the receiver", lists(1, "DAY", "Carol"))
    }

    /** Job 121: the owner's room management shows the blacklisted user on its blacklist tab and the muted one on its muted tab. */
    @Test
    fun roomManagementShowsTheBlacklistedAndTheMutedUsersOnTheirTabs() {
        AppRunner.loginAs("13800000001")
        kotlinx.coroutines.runBlocking {
            com.selverel.hbld.data.repository.UserRepository.operationUser("2001", "1003", true, 0).await()
            com.selverel.hbld.data.repository.UserRepository.operationUser("2001", "1004", true, 2).await()
        }
        val (room, bind) = enterRoom("13800000001", "2001")
        click(bind.ivSettingView)
        until(1000) { false }
        val menu = AppRunner.find(popup(room, com.selverel.hbld.ui.dialog.PersonalizationDialog::class.java), androidx.recyclerview.widget.RecyclerView::class.java)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, menu.measuredHeight)
        val item = (menu.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.selverel.hbld.data.response.RoomTypeBean).type == 3 }
        click(menu.findViewHolderForAdapterPosition(item)!!.itemView)
        until(1000) { false }
        val manage = com.selverel.hbld.databinding.DialogRoomAdminManageBinding.bind(popup(room, com.selverel.hbld.ui.dialog.RoomAdminManageDialog::class.java).popupImplView)
        click(manage.dslTabLayout.getChildAt(1))
        assertTrue("blacklist", until { manage.mViewPager.currentItem == 1 && "Carol" in texts(manage.mViewPager) })
        click(manage.dslTabLayout.getChildAt(2))
        assertTrue("muted", until { manage.mViewPager.currentItem == 2 && "Dave" in texts(manage.mViewPager) })
    }
}
