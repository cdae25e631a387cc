/*
 * Builds the last seven days, today included, as DataBeanFormatBean pairs of a yyyy-MM-dd and an
 * MM-dd string, ordered oldest first.
 */
package com.selverel.hbld.app.util

import com.selverel.hbld.data.response.DataBeanFormatBean
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object DateHelper {
    fun getLastSevenDays(): ArrayList<DataBeanFormatBean> {
        // 最终要返回的日期
        val dates: ArrayList<DataBeanFormatBean> =
            ArrayList<DataBeanFormatBean>(7)
        //得到当前的日历
        val c = Calendar.getInstance()
        // 得到最近7天的日期
        val sdf = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault())
        val sdf2 = SimpleDateFormat("MM-dd",Locale.getDefault())
        // Filled from today backwards, one day per pass, so index 0 holds today until the swap
        // loop reverses the list.
        for (i in 0..6) {
            dates.add(i, DataBeanFormatBean(sdf.format(c.time),sdf2.format(c.time)))
            // 日期减 1
            c.add(Calendar.DATE, -1)
        }
        // 倒序，使日期从早到晚排列
        var start = 0
        // Swaps ends toward the middle: with 7 items, pairs 0-6, 1-5 and 2-4, leaving index 3 in
        // place.
        var end = dates.size - 1
        while (start < end) {
            val temp = dates[start]
            dates.set(start, dates[end])
            dates.set(end, temp)
            start++
            end--
        }
        return dates
    }
}
