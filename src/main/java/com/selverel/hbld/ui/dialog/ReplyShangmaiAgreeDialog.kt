/*
 * A bottom sheet that shows a paged list of chatroom mic-wait entries and leaves all loading to
 * the listener. Each load request goes to liveOnlineListenerRefreshListener with true for a fresh
 * first page or false for the next page. Requests come from the first show, pull-to-refresh,
 * load-more and the LoadSir retry. The listener is expected to answer through setNextPagerList,
 * which updates the adapter, the refresh footer and the empty state. onCreate binds the view and
 * registers LoadSir before initView asks for the first page, because setNextPagerList relies on
 * both. Taps on an item's tvShangmaiView go to clickInviteListenerListener with that row's item.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.databinding.DialogReplyListAgreeByRoomBinding
import com.selverel.hbld.intereface.ReplyShangmaiAgreeListener
import com.selverel.hbld.ui.adapter.ReplyShangMaiAgreeAdapter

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

class ReplyShangmaiAgreeDialog(
    var mContext: Context, //上下文
    var mLiveOnlineListener: ReplyShangmaiAgreeListener?
) : BottomPopupView(mContext) {

    private lateinit var mViewBinding: DialogReplyListAgreeByRoomBinding
    /**
     * Set in onCreate; setNextPagerList must not be called before that or this lateinit access
     * throws.
     */
    private lateinit var uiStatusManger: LoadService<*>


    private val mReplyShangMaiAgreeAdapter: ReplyShangMaiAgreeAdapter by lazy {
        ReplyShangMaiAgreeAdapter()
    }


    override fun onCreate() {
        super.onCreate()

        mViewBinding = DialogReplyListAgreeByRoomBinding.bind(popupImplView)
        // Wraps the refresh layout so loading and empty states can replace it. The lambda asks for
        // a fresh first page when the user retries from one of those states.
        uiStatusManger = LoadSir.getDefault().register(mViewBinding.smartRefreshLayout) {
            mLiveOnlineListener?.liveOnlineListenerRefreshListener(this@ReplyShangmaiAgreeDialog, true)
        }

        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.run {
            // A transparent 8dp divider drawn before the first row and after the last acts as even
            // spacing only.
            vertical()//添加分割线
                .divider {
                    setColor(getColorExt(R.color.color_00000000))
                    setDivider(ConvertUtils.dp2px(8f))
                    startVisible = true
                    endVisible = true
                    orientation = DividerOrientation.VERTICAL
                }.adapter = mReplyShangMaiAgreeAdapter
        }

        //设置需要被点击的View id
        mReplyShangMaiAgreeAdapter.addChildClickViewIds(R.id.tvShangmaiView)
        mReplyShangMaiAgreeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemChildClickListener
            // The cast throws if the adapter holds anything but ChatroomMicWaitListResponse.
            val mData: ChatroomMicWaitListResponse =
                adapter.getItem(position) as ChatroomMicWaitListResponse
            mLiveOnlineListener?.clickInviteListenerListener(
                this@ReplyShangmaiAgreeDialog, adapter, position, mData
            )
        }

        // Runs after the adapter is attached, so the first page has somewhere to land.
        mLiveOnlineListener?.liveOnlineListenerRefreshListener(this, true)
    }

    /**
     * Replaces the rows only; it changes neither the refresh footer nor the LoadSir state.
     */
    fun setDataList(mList: List<ChatroomMicWaitListResponse>?) {
        mReplyShangMaiAgreeAdapter.setList(mList)
    }

    fun setNextPagerList(
        isRefresh: Boolean, mList: MutableList<ChatroomMicWaitListResponse>?
    ) {
        // Refresh replaces all rows. An empty page shows the empty callback with the no-data tip,
        // and a non-empty one shows the list.
        if (isRefresh) {
            mReplyShangMaiAgreeAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
            if (mList.isNullOrEmpty()) {
                val mLoadSir = LoadSir.getDefault().emptyCallBack::class.java
                uiStatusManger.setCallBack(mLoadSir) { context, view ->
                    val stateEmptyText = view.findViewById<TextView>(R.id.state_empty_tip)
                    stateEmptyText?.let {
                        stateEmptyText.text = getStringExt(R.string.qty_zanwu_data)
                        // The tip stays hidden if the string resource resolves to empty text.
                        stateEmptyText.visibleOrGone(stateEmptyText.textString().isNotEmpty())
                    }
                }
                uiStatusManger.showCallback(mLoadSir)
            } else {
                uiStatusManger.showSuccess()
            }
        } else {
            // On load-more, a null page adds nothing.
            mList?.let {
                mReplyShangMaiAgreeAdapter.addData(it)
            }
        }
        // This also runs after a refresh, so an empty first page ends paging too. For example, a
        // load-more returning 0 items shows no more data. A later page with 5 items clears that
        // flag so loading can resume.
        if (mList.isNullOrEmpty()) {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun initEvent() {
        // 设置SmartRefreshLayout刷新监听
        mViewBinding.smartRefreshLayout.refresh {
            mLiveOnlineListener?.liveOnlineListenerRefreshListener(
                this@ReplyShangmaiAgreeDialog, true
            )
        }.loadMore {
            mLiveOnlineListener?.liveOnlineListenerRefreshListener(
                this@ReplyShangmaiAgreeDialog, false
            )
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reply_list_agree_by_room
    }


}
