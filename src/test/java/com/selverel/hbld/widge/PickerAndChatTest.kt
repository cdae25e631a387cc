package com.selverel.hbld.widge

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.contrarywind.view.WheelView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.selverel.hbld.R
import com.selverel.hbld.widge.chat.fragment.TUIBaseQtyChatFragment
import com.selverel.hbld.widge.chat.fragment.TUIC2CQtyChatFragment
import com.selverel.hbld.widge.chat.weige.ChatQtyView
import com.selverel.hbld.widge.xpopext.listener.CommonPickerListener
import com.selverel.hbld.widge.xpopext.listener.TimePickerListener
import com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup
import com.selverel.hbld.widge.xpopext.popup.TimePickerPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMStubServer
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PickerAndChatTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /** Drags the wheel by the given number of rows (positive: finger up, later items). */
    private fun drag(wheel: WheelView, rows: Int) {
        val row = 44 * wheel.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        var y = 500f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        repeat(Math.abs(rows) * 4) {
            y -= Math.signum(rows.toFloat()) * row / 4
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun commonPickerConfirmsTheDraggedRow() {
        val activity = activity()
        val picked = mutableListOf<String>()
        val popup = CommonPickerPopup(activity)
        popup.setPickerData(listOf("a", "b", "c", "d")).setCurrentItem(1)
        popup.setCommonPickerListener(object : CommonPickerListener {
            override fun onItemSelected(index: Int, data: String) {
                picked += "$index:$data"
            }

            override fun onCancel() {
                picked += "cancel"
            }
        })
        XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        val wheel = popup.findViewById<WheelView>(R.id.commonWheel)!!
        assertEquals(1, wheel.currentItem)
        drag(wheel, 2)
        assertEquals(3, wheel.currentItem)
        drag(wheel, 5)
        assertEquals(3, wheel.currentItem)
        drag(wheel, -1)
        popup.findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertEquals(listOf("2:c"), picked)
        assertEquals(false, popup.isShow)
    }

    @Test
    fun timePickerKeepsToTheRange() {
        val activity = activity()
        val start = Calendar.getInstance().apply { clear(); set(2024, 4, 20) }
        val end = Calendar.getInstance().apply { clear(); set(2025, 1, 10) }
        val default = Calendar.getInstance().apply { clear(); set(2030, 0, 1) }
        val confirmed = mutableListOf<Date>()
        val popup = TimePickerPopup(activity)
            .setMode(TimePickerPopup.Mode.YMD)
            .setDateRange(end, start)
            .setDefaultDate(default)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date, view: View?) {
                    confirmed += date
                }

                override fun onTimeChanged(date: Date?) {}
                override fun onCancel() {}
            })
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        val year = popup.findViewById<WheelView>(R.id.year)!!
        val month = popup.findViewById<WheelView>(R.id.month)!!
        val day = popup.findViewById<WheelView>(R.id.day)!!
        assertEquals(listOf("2024年", "2025年"), year.items)
        assertEquals("2025年", year.currentText)
        assertEquals(listOf("1月", "2月"), month.items)
        assertEquals("2月", month.currentText)
        assertEquals(10, day.itemsCount)
        assertEquals(View.GONE, popup.findViewById<View>(R.id.hour)!!.visibility)
        drag(year, -1)
        assertEquals((5..12).map { "${it}月" }, month.items)
        assertEquals("5月", month.currentText)
        assertEquals("20日", day.items.first())
        drag(month, 1)
        assertEquals(30, day.itemsCount)
        popup.findViewById<View>(R.id.btnConfirm)!!.performClick()
        val expected = Calendar.getInstance().apply { clear(); set(2024, 5, 20) }.time
        assertEquals(listOf(expected), confirmed)
    }

    @Test
    fun monthPickerConfirmsTheFirstOfTheMonth() {
        val activity = activity()
        val start = Calendar.getInstance().apply { clear(); set(2024, 4, 1) }
        val end = Calendar.getInstance().apply { clear(); set(2024, 7, 15) }
        val default = Calendar.getInstance().apply { clear(); set(2024, 5, 10) }
        var confirmed: Date? = null
        val popup = TimePickerPopup(activity).setMode(TimePickerPopup.Mode.YM)
            .setDateRange(start, end).setDefaultDate(default)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date, view: View?) {
                    confirmed = date
                }

                override fun onTimeChanged(date: Date?) {}
                override fun onCancel() {}
            })
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, popup.findViewById<View>(R.id.day)!!.visibility)
        assertEquals("6月", popup.findViewById<WheelView>(R.id.month)!!.currentText)
        popup.findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertEquals(Calendar.getInstance().apply { clear(); set(2024, 5, 1) }.time, confirmed)
    }

    @Test
    fun chatSendsCheckedTextAndShowsMessages() {
        val done = object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        }
        V2TIMManager.getInstance().login("GLOBAL:1", "sig", done)
        val activity = activity()
        val fragment = TUIC2CQtyChatFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("chatInfo", ChatInfo().apply { id = "GLOBAL:2"; chatName = "Two" })
        }
        val presenter = C2CChatPresenter()
        presenter.initListener()
        fragment.setPresenter(presenter)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Stands in for MainActivity: the server check appends "!" to the text.
        val asked = mutableListOf<String>()
        LiveEventBus.get(TUIBaseQtyChatFragment.SEND_MESSAGE_EVENT, ChatMessageInfoBean::class.java)
            .observeForever { bean ->
                asked += "${bean.disUid}/${bean.sendMessage}"
                bean.success = bean.sendMessage != "bad"
                bean.sendMessage = if (bean.success) bean.sendMessage + "!" else "refused"
                LiveEventBus.get(TUIBaseQtyChatFragment.SEND_MESSAGE_RESULT_EVENT, ChatMessageInfoBean::class.java)
                    .post(bean)
            }

        val chat = fragment.requireView().findViewById<ChatQtyView>(R.id.chat_layout)!!
        chat.inputLayout.inputEditText.setText("  hello ")
        chat.inputLayout.sendButton.performClick()
        ShadowLooper.idleMainLooper()
        chat.inputLayout.inputEditText.setText("bad")
        chat.inputLayout.sendButton.performClick()
        ShadowLooper.idleMainLooper()
        V2TIMStubServer.sendC2CTextMessage("GLOBAL:2", "GLOBAL:1", "hi")
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("GLOBAL:2/hello", "GLOBAL:2/bad"), asked)
        assertEquals("", chat.inputLayout.inputEditText.text.toString())
        var history: List<V2TIMMessage>? = null
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("GLOBAL:2", 10,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>?) {
                    history = t
                }

                override fun onError(code: Int, desc: String?) {}
            })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("hello!", "hi"), history!!.map { it.textElem.text })
        assertEquals(2, chat.messageLayout.adapter!!.itemCount)
        presenter.removeC2CChatEventListener()
        V2TIMManager.getInstance().logout(done)
    }
}
