package com.selverel.hbld.widge.xpopext.popup

import android.content.Context
import android.view.View
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.XpopupExtTimePickerBinding
import com.selverel.hbld.widge.xpopext.listener.TimePickerListener
import java.util.Calendar
import java.util.Date

/**
 * A bottom popup with a wheel per date field, year first; the mode says how many are shown
 * (YMD by default). Each wheel offers only the values that keep the date inside the date range,
 * given the wheels before it. Hidden fields take their earliest allowed value, so in YM mode the
 * confirmed date is the first of the month (or the range start, within its month).
 */
class TimePickerPopup(context: Context) : BottomPopupView(context) {

    /** The fields shown, a prefix of year, month, day, hour, minute, second. */
    enum class Mode(val columns: Int) {
        YMDHMS(6), YMDHM(5), YMD(3), YM(2)
    }

    private var mViewBinding: XpopupExtTimePickerBinding? = null
    private var mode = Mode.YMD
    private var startDate: Calendar = Calendar.getInstance().apply { clear(); set(1900, 0, 1) }
    private var endDate: Calendar = Calendar.getInstance().apply { clear(); set(2100, 11, 31, 23, 59, 59) }
    private var defaultDate: Calendar? = null
    private var timePickerListener: TimePickerListener? = null

    /** The chosen value of each field (month zero-based, as in Calendar). */
    private val values = IntArray(FIELDS.size)

    /** The value at row 0 of each wheel. */
    private val lows = IntArray(FIELDS.size)

    override fun getImplLayoutId(): Int = R.layout._xpopup_ext_time_picker

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupExtTimePickerBinding.bind(popupImplView)
        mViewBinding = binding
        wheels(binding).forEachIndexed { column, wheel ->
            wheel.setOnItemSelectedListener { index ->
                values[column] = lows[column] + index
                refreshFrom(column + 1)
                timePickerListener?.onTimeChanged(selectedDate())
            }
        }
        binding.btnCancel.setOnClickListener {
            timePickerListener?.onCancel()
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            timePickerListener?.onTimeConfirm(selectedDate(), it)
            dismiss()
        }
        resetWheels()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding = null
    }

    fun setMode(mode: Mode): TimePickerPopup {
        this.mode = mode
        resetWheels()
        return this
    }

    /** The earliest and latest pickable moments; given the wrong way round they are swapped. */
    fun setDateRange(startDate: Calendar, endDate: Calendar): TimePickerPopup {
        val first = if (startDate.timeInMillis <= endDate.timeInMillis) startDate else endDate
        val last = if (first === startDate) endDate else startDate
        this.startDate = first.clone() as Calendar
        this.endDate = last.clone() as Calendar
        resetWheels()
        return this
    }

    /** The date shown first (now when unset), moved into the date range. */
    fun setDefaultDate(date: Calendar): TimePickerPopup {
        defaultDate = date.clone() as Calendar
        resetWheels()
        return this
    }

    fun setTimePickerListener(listener: TimePickerListener?): TimePickerPopup {
        timePickerListener = listener
        return this
    }

    private fun wheels(binding: XpopupExtTimePickerBinding): List<WheelView> =
        listOf(binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second)

    private fun resetWheels() {
        val binding = mViewBinding ?: return
        val start = startDate.timeInMillis
        val end = endDate.timeInMillis
        val shown = defaultDate ?: Calendar.getInstance()
        val initial = Calendar.getInstance().apply {
            timeInMillis = shown.timeInMillis.coerceIn(start, end)
        }
        FIELDS.forEachIndexed { column, field -> values[column] = initial.get(field) }
        wheels(binding).forEachIndexed { column, wheel ->
            wheel.visibility = if (column < mode.columns) View.VISIBLE else View.GONE
        }
        refreshFrom(0)
    }

    /**
     * Recomputes the allowed values of the wheels from column on, keeping each chosen value where
     * it is still allowed and moving it to the nearest allowed one otherwise.
     */
    private fun refreshFrom(column: Int) {
        val binding = mViewBinding ?: return
        val wheelList = wheels(binding)
        for (c in column until FIELDS.size) {
            val (low, high) = allowedRange(c)
            lows[c] = low
            values[c] = if (c < mode.columns) values[c].coerceIn(low, high) else low
            if (c < mode.columns) {
                wheelList[c].setItems((low..high).map { label(c, it) })
                wheelList[c].setCurrentItem(values[c] - low)
            }
        }
    }

    /** The values column may take, given the values chosen before it. */
    private fun allowedRange(column: Int): Pair<Int, Int> {
        var atStart = true
        var atEnd = true
        for (c in 0 until column) {
            if (values[c] != startDate.get(FIELDS[c])) atStart = false
            if (values[c] != endDate.get(FIELDS[c])) atEnd = false
        }
        val field = FIELDS[column]
        val min = if (field == Calendar.DAY_OF_MONTH) 1 else 0
        val max = when (field) {
            Calendar.YEAR -> endDate.get(Calendar.YEAR)
            Calendar.MONTH -> 11
            Calendar.DAY_OF_MONTH -> Calendar.getInstance().apply {
                clear()
                set(values[0], values[1], 1)
            }.getActualMaximum(Calendar.DAY_OF_MONTH)
            Calendar.HOUR_OF_DAY -> 23
            else -> 59
        }
        val low = if (atStart) startDate.get(field) else min
        val high = if (atEnd) endDate.get(field) else max
        return low to high.coerceAtLeast(low)
    }

    private fun label(column: Int, value: Int): String = when (FIELDS[column]) {
        Calendar.MONTH -> "${value + 1}月"
        Calendar.YEAR -> "${value}年"
        Calendar.DAY_OF_MONTH -> "${value}日"
        Calendar.HOUR_OF_DAY -> "${value}时"
        Calendar.MINUTE -> "${value}分"
        else -> "${value}秒"
    }

    private fun selectedDate(): Date = Calendar.getInstance().apply {
        clear()
        set(values[0], values[1], values[2], values[3], values[4], values[5])
    }.time

    companion object {
        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
    }
}
