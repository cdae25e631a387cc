/*
 * A bottom popup that searches for bosses to invite and lists them in a SmartRefreshLayout with
 * pull-to-refresh and load-more. It does not fetch data itself: it asks the listener for a page
 * with a first-page flag and the query, and results come back through setNextPagerList. That
 * method uses the same flag to replace or append rows and to set the empty or content state of a
 * LoadSir service wrapping the list. Tapping a row's join view sends the row's user id to the
 * listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.databinding.DialogInviteBossToEnterRoomBinding
import com.selverel.hbld.intereface.InviteBossToEnterRoomListener
import com.selverel.hbld.ui.adapter.InviteBossToEnterRoomAdapter
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.hideKeyboard
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir

/**
 * 邀请老板进入房间弹窗
 */
class InviteBossToEnterRoomDilaog(
    var mContext: Context,
    var mInviteBossToEnterRoomListener: InviteBossToEnterRoomListener?
) :
    BottomPopupView(mContext) {

    /**
     * LoadSir service wrapped around smartRefreshLayout; its reload callback calls setDataList,
     * restarting from the first page with the field's current text.
     */
    private lateinit var uiStatusManger: LoadService<*>

    private val mInviteBossToEnterRoomAdapter: InviteBossToEnterRoomAdapter by lazy {
        InviteBossToEnterRoomAdapter()
    }

    private lateinit var mViewBinding: DialogInviteBossToEnterRoomBinding

    // Query text of the last first-page request, reused for every later page.
    private var mSearchKey: String = ""

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogInviteBossToEnterRoomBinding.bind(popupImplView)
        uiStatusManger = LoadSir.getDefault().register(mViewBinding.smartRefreshLayout) {
            setDataList()
        }
        // The empty state is shown as soon as the popup opens, so the list stays on the empty page
        // until a non-empty first page arrives; the tip view is hidden if its string resource is
        // empty.
        LoadSir.getDefault().getEmptyCallBack().javaClass.let { emptyClass ->
            uiStatusManger.setCallBack(emptyClass) { _, view ->
                view.findViewById<TextView>(R.id.state_empty_tip)?.apply {
                    text = getStringExt(R.string.qty_zanwu_data)
                    visibleOrGone(text.length > 0)
                }
            }
            //设置显示空回调页面
            uiStatusManger.showCallback(emptyClass)
        }
        initView()
        initEvent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_boss_to_enter_room
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.apply {
            vertical().adapter = mInviteBossToEnterRoomAdapter
        }
        mInviteBossToEnterRoomAdapter.apply {
            addChildClickViewIds(R.id.shapeJoinBossView)
            // A position of -1 (RecyclerView.NO_POSITION) means the row is no longer bound, so the
            // click is ignored; a null item is skipped by the safe cast.
            setOnItemChildClickListener { adapter, _, position ->
                if (position == -1) return@setOnItemChildClickListener
                (adapter.getItem(position) as HomeSearchPagerEntity?)?.apply {
                    mInviteBossToEnterRoomListener?.inviteBossJoinCdListener(
                        this@InviteBossToEnterRoomDilaog,
                        this.userId.toString().isReplaceOnlyNumber()
                    )
                }
            }
        }
    }

    fun setDataList() {
        // Stores the field's text as the query for every later page, then requests the first page;
        // the reload callback and the keyboard search action both use this.
        mSearchKey = mViewBinding.etHallIdTextView.textString()
        mInviteBossToEnterRoomListener?.mInviteBossToEnterRoomRefreshListener(
            this@InviteBossToEnterRoomDilaog,
            true, mSearchKey
        )
    }

    /**
     * With isRefresh true the rows are replaced and the refresh ends; with false the page is
     * appended. For example, a first page of 10 rows shows content and re-enables load-more, and a
     * later empty page keeps those 10 rows and marks the end.
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<HomeSearchPagerEntity>?) {
        if (isRefresh) {
            mInviteBossToEnterRoomAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
            if (mList.isNullOrEmpty()) {
                // An empty or null first page switches back to the empty state.
                LoadSir.getDefault().getEmptyCallBack().javaClass.let { emptyClass ->
                    uiStatusManger.setCallBack(emptyClass) { _, view ->
                        view.findViewById<TextView>(R.id.state_empty_tip)?.apply {
                            text = getStringExt(R.string.qty_zanwu_data)
                            visibleOrGone(text.length > 0)
                        }
                    }
                    //设置显示空回调页面
                    uiStatusManger.showCallback(emptyClass)
                }
            } else {
                uiStatusManger.showSuccess()
            }
        } else {
            //不是刷新调用的是 loadMore()
            mList?.let { mInviteBossToEnterRoomAdapter.addData(it) }
        }
        //有数据时结束加载更多，无数据时标记没有更多数据
        if (!mList.isNullOrEmpty()) {
            // A non-empty page of either kind also clears any earlier no-more-data flag, so a new
            // search after reaching the end can page again.
            mViewBinding.smartRefreshLayout.finishLoadMore()
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            // An empty or null page, first or later, stops further load-more requests until a
            // non-empty page arrives.
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initEvent() {
        mViewBinding.smartRefreshLayout.let {
            it.refresh {
                // Pull-to-refresh captures the query the same way setDataList does.
                mSearchKey = mViewBinding.etHallIdTextView.textString()
                mInviteBossToEnterRoomListener?.mInviteBossToEnterRoomRefreshListener(
                    this@InviteBossToEnterRoomDilaog,
                    true, mSearchKey
                )
            }.loadMore {
                // Later pages use the query of the last first-page request, so editing the field
                // before loading more does not change the query partway through the list.
                mInviteBossToEnterRoomListener?.mInviteBossToEnterRoomRefreshListener(
                    this@InviteBossToEnterRoomDilaog,
                    false, mSearchKey
                )
            }
        }
        //把软键盘的按钮改成搜索
        mViewBinding.etHallIdTextView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        //增加键盘的搜索监听
        mViewBinding.etHallIdTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key closes the keyboard and runs a first-page search; returning true
                // consumes the action, and any other action returns false so its default handling
                // runs.
                mViewBinding.etHallIdTextView.hideKeyboard()
                setDataList()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
