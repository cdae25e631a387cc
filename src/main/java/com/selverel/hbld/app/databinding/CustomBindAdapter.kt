/*
 * Data-binding adapters that connect layout attributes to checkboxes, password fields, text fields
 * and clickable views, plus an adapter extension that fills a two-section search list of users and
 * chatrooms. Each search page is tagged per item with a view type. On refresh it replaces the
 * list, and on load-more it is appended. The SmartRefreshLayout is then told to stop its indicator
 * and whether another page exists.
 */
package com.selverel.hbld.app.databinding

import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.data.response.HomeSearchPagerResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.ext.textString

@Suppress("UNCHECKED_CAST")
object CustomBindAdapter {
    /**
     * Passing null as the listener removes any listener already set on the checkbox.
     */
    @JvmStatic
    @BindingAdapter("checkChange")
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
        checkbox.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("showPwd")
    fun showPwd(view: EditText, isShow: Boolean) {
        if (isShow) {
            view.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Puts the cursor after the last character so typing continues at the end after the
        // toggle.
        view.setSelection(view.textString().length)
    }

    @JvmStatic
    @BindingAdapter("afterTextChanged")
    fun EditText.afterTextChanged(action: (String) -> Unit) {
        // Each binding call adds another watcher and earlier ones stay attached, so every attached
        // action runs on each edit.
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The action receives the whole current text on every change, not only the changed
            // span.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                action(text.toString())
            }
        })
    }

    @JvmStatic
    @BindingAdapter("noRepeatClick")
    fun setOnClick(view: View, clickListener: () -> Unit) {
        // 记录最近两次点击时间，500ms 内的重复点击被忽略
        val mHits = LongArray(2)
        // The two-slot array is created once per binding and captured by this listener, so it
        // holds the times of this view's last two clicks.
        view.setOnClickListener {
            // Shift the older time into slot 0, then store this click's time in slot 1.
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // Example: clicks at 1000 ms and 1300 ms give slots [1000, 1300], and 1000 >= 800, so
            // the second click is dropped. Its time is still kept, so taps less than 500 ms apart
            // keep being dropped.
            if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                return@setOnClickListener
            } else {
                clickListener.invoke()
            }
        }
    }

    /* *
     * 处理首页搜索加载多类型RV列表的逻辑
     * @param baseListNetEntity HomeSearchPagerResponse<T>
     * @param smartRefreshLayout SmartRefreshLayout
     */
    fun <T : Any> BaseQuickAdapter<T, *>.loadListSeachSuccess(baseListNetEntity: HomeSearchPagerResponse<T>, smartRefreshLayout: SmartRefreshLayout) {
        // Items in both sections must be HomeSearchPagerEntity instances or the casts throw; type
        // 0 marks user rows and type 1 marks chatroom rows.
        if (baseListNetEntity.isRefresh()) {//如果是刷新
            // Only chatrooms came back, so they become the whole list.
            if (baseListNetEntity.userResult?.content == null && baseListNetEntity.chatroomResult?.content != null) {//代表朋友栏目为空，直接将聊天室栏目数据设置到适配器中
                baseListNetEntity.chatroomResult!!.content.forEach {//因此要手动设置item类型
                    (it as HomeSearchPagerEntity).setItemMultiItemType(1)
                }
                setList(baseListNetEntity.chatroomResult!!.content)
            } else if (baseListNetEntity.userResult?.content != null && baseListNetEntity.chatroomResult?.content == null) {
                baseListNetEntity.userResult!!.content.forEach {
                    (it as HomeSearchPagerEntity).setItemMultiItemType(0)
                }
                setList(baseListNetEntity.userResult!!.content)
            } else if (baseListNetEntity.userResult?.content != null || baseListNetEntity.chatroomResult?.content != null) {
                // Reached only when both sections have content, because the two one-sided cases
                // are handled above. Users replace the list and chatrooms are appended after them.
                baseListNetEntity.userResult!!.content.forEach {
                    (it as HomeSearchPagerEntity).setItemMultiItemType(0)
                }
                setList(baseListNetEntity.userResult!!.content)
                if (baseListNetEntity.chatroomResult?.content ?: null != null) {
                    baseListNetEntity.chatroomResult!!.content.forEach {//因此要手动设置item类型
                        (it as HomeSearchPagerEntity).setItemMultiItemType(1)
                    }

                    addData(baseListNetEntity.chatroomResult!!.content)
                }
            } else {
                // Neither section has content, so the list is cleared.
                setList(null)
            }
            smartRefreshLayout.finishRefresh() //完成刷新
        } else {//而如果是加载
            // Load-more appends whichever sections came back, users before chatrooms, and leaves
            // existing rows in place.
            if (baseListNetEntity.userResult?.content != null) {//朋友栏目
                baseListNetEntity.userResult!!.content.forEach {//因此要手动设置item类型
                    (it as HomeSearchPagerEntity).setItemMultiItemType(0)
                }
                addData(baseListNetEntity.userResult?.content!!)
            }

            if (baseListNetEntity.chatroomResult?.content != null) {//论坛栏目
                baseListNetEntity.chatroomResult!!.content.forEach {//因此要手动设置item类型
                    (it as HomeSearchPagerEntity).setItemMultiItemType(1)
                }
                addData(baseListNetEntity.chatroomResult!!.content)
            }

            // Posted to the view's queue so decorations are recomputed after the appended rows are
            // handled, not during the adapter update.
            recyclerView.post {
                /*刷新item装饰*/
                recyclerView.invalidateItemDecorations()
            }
        }

        // Runs after both refresh and load-more, ending the load-more state and setting whether
        // the footer allows another page.
        if (baseListNetEntity.hasMore()) {
            smartRefreshLayout.finishLoadMore()//完成加载更多
            // Clears a no-more-data flag left by an earlier last page, for example when a refresh
            // again returns further pages.
            smartRefreshLayout.setNoMoreData(false) //还存在下一页就设置false
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()//声明不能加载更多
        }
    }
}
