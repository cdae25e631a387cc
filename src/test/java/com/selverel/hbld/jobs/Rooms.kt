package com.selverel.hbld.jobs

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.AppRunner
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.service.LivePushPullService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live-room tests' shared steps: opening Main and entering a room with the system's part played. */
internal object Rooms {
    private val app get() = RuntimeEnvironment.getApplication()
    private var service: LivePushPullService? = null

    /**
     * Opens Main as [phone] and enters [roomId] through the app's shared enter event. The system's
     * part is played here: the user has allowed notifications and the microphone, and the room
     * service that Main starts and binds is created and handed its start intent.
     */
    fun enterRoom(phone: String, roomId: String): Pair<LiveBroadcastRoomActivity, ActivityLiveBroadcastRoomBinding> {
        openMain(phone)
        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java)
            .post(UserWannaEnterRoomBean().apply { wantRoomId = roomId })
        return shown()
    }

    /** Opens Main as [phone], with the system's part (permissions, the room service) played as in [enterRoom]. */
    fun openMain(phone: String): com.selverel.hbld.ui.activity.MainActivity {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")
        val service = Robolectric.buildService(LivePushPullService::class.java).create().get()
        this.service = service
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LivePushPullService::class.java), service.onBind(null))
        return AppRunner.openMain(phone)
    }

    /** Waits for the room screen and its room info. */
    fun shown(): Pair<LiveBroadcastRoomActivity, ActivityLiveBroadcastRoomBinding> {
        val room = AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java)
        val bind = ActivityLiveBroadcastRoomBinding.bind(room.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertTrue("room info shown", until { bind.tvRoomNameView.text.isNotEmpty() })
        return room to bind
    }

    /** Settles until [done], starting the room service when the app asks the system for it. */
    fun until(millis: Long = 10000, done: () -> Boolean) = AppRunner.settleUntil(millis) {
        service?.let { s -> shadowOf(app).nextStartedService?.let { if (it.component?.className == LivePushPullService::class.java.name) s.onStartCommand(it, 0, 1) } }
        done()
    }

    /** Whether the IM account the app signed in with is a member of [group]. */
    fun imMember(group: String): Boolean {
        val im = Class.forName("com.tencent.imsdk.v2.V2TIMStubIM")
        val me = im.getDeclaredField("loginUser").apply { isAccessible = true }.get(null) as String? ?: return false
        val m = im.getDeclaredMethod("isMember", String::class.java, String::class.java)
        m.isAccessible = true
        return m.invoke(null, group, me) as Boolean
    }

    fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    /** The public screen's lines as the list holds them (shown or scrolled off). */
    fun publicScreen(bind: ActivityLiveBroadcastRoomBinding): List<String> =
        (bind.rvPublicRecyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { com.google.gson.Gson().toJson(it) }

    fun <T : View> popup(room: LiveBroadcastRoomActivity, type: Class<T>): T =
        AppRunner.find(room.window.decorView, type) ?: throw AssertionError("${type.simpleName} not shown")
}
