/*
 * Shows a room's chatroom operation logs in a pull-to-refresh, load-more list inside a bottom
 * popup. It never fetches data itself: pull-to-refresh, load-more and the status page's retry call
 * the listener's liveOnlineListenerRefreshListener with this dialog and true for the first page or
 * false for the next. The caller returns each page through setNextPagerList, which must come after
 * onCreate because the binding and status manager are set up there.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import com.selverel.hbld.databinding.DialogOpearRizhiByRoomBinding
import com.selverel.hbld.intereface.LiveOnlineListener
import com.selverel.hbld.ui.adapter.OpearRizhiItemAdapter
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class OpearRizhiByRoomDialog(var mContext: Context, var mLiveOnlineListener: LiveOnlineListener?) : BottomPopupView(mContext) {
    //列表适配器
    private val mPersonalizationLiveRoomAdapter by lazy { OpearRizhiItemAdapter() }
    private lateinit var mViewBinding: DialogOpearRizhiByRoomBinding
    /**
     * Holds the list last passed to setDataList; setNextPagerList does not update it.
     */
    private var mList: MutableList<ChatroomOperationLogPageResponse>? = null
    private lateinit var uiStatusManger: LoadService<*>

    override fun getImplLayoutId(): Int {
        return com.selverel.hbld.R.layout.dialog_opear_rizhi_by_room
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogOpearRizhiByRoomBinding.bind(popupImplView)
        // Its retry callback requests the first page again, as a pull-to-refresh does.
        uiStatusManger = LoadSir.getDefault().register(mViewBinding.smartRefreshLayout) {
            mLiveOnlineListener?.apply {
                liveOnlineListenerRefreshListener(this@OpearRizhiByRoomDialog, true)
            }
        }
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.apply {
            vertical()
            divider {
                setColor(getColorExt(com.selverel.hbld.R.color.color_00000000))
                setDivider(ConvertUtils.dp2px(8f))
                setStartVisible(true)
                setEndVisible(true)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mPersonalizationLiveRoomAdapter
        }
    }

    /**
     * Swaps in the whole list without touching refresh, load-more or status view state.
     */
    fun setDataList(mList: MutableList<ChatroomOperationLogPageResponse>?) {
        this.mList = mList
        mPersonalizationLiveRoomAdapter.setList(mList)
    }

    /**
     * A refresh replaces the list, stops the spinner and shows either the list or, for a null or
     * empty page, the empty view; a load-more appends. In either case an empty or null page marks
     * no more data, so an empty refresh also disables load-more.
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<ChatroomOperationLogPageResponse>?) {
        if (isRefresh) {
            mPersonalizationLiveRoomAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
            if (!mList.isNullOrEmpty()) {
                uiStatusManger.showSuccess()
            } else {
                // Fills the empty view's tip with the no-data string, hiding the tip if that text
                // is empty.
                uiStatusManger.setCallBack(LoadSir.getDefault().getEmptyCallBack().javaClass) { context, view ->
                    view.findViewById<TextView>(com.selverel.hbld.R.id.state_empty_tip)?.apply {
                        text = getStringExt(com.selverel.hbld.R.string.qty_zanwu_data)
                        visibleOrGone(textString().isNotEmpty())
                    }
                }.showCallback(LoadSir.getDefault().getEmptyCallBack().javaClass)
            }
        } else {
            if (mList != null) mPersonalizationLiveRoomAdapter.addData(mList)
        }
        if (!mList.isNullOrEmpty()) {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            // Clears a no-more-data flag left by an earlier empty page so loading more works
            // again.
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initEvent() {
        mViewBinding.smartRefreshLayout.apply {
            refresh {
                mLiveOnlineListener?.apply {
                    liveOnlineListenerRefreshListener(this@OpearRizhiByRoomDialog, true)
                }
            }
            loadMore {
                mLiveOnlineListener?.apply {
                    // False tells the listener this is a request for the next page.
                    liveOnlineListenerRefreshListener(this@OpearRizhiByRoomDialog, false)
                }
            }
        }
    }
}
