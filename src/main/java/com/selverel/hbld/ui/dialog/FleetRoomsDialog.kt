/*
 * A bottom popup that lists fleet rooms with pull-to-refresh and load-more paging, but never
 * fetches data itself. Every fetch is delegated to the FleetRoomsListListener passed in, and the
 * caller is expected to return results through setNextPagerList, whose refresh flag decides
 * whether the list is replaced or extended. onCreate binds the view, registers a LoadSir status
 * layer over the refresh layout, wires the list and paging handlers, then requests the first page.
 * Tapping a row's join view hands the dialog, the processed chatroom id and the row item to the
 * listener.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.databinding.DialogLiveFleetRoomBinding
import com.selverel.hbld.intereface.FleetRoomsListListener
import com.selverel.hbld.ui.adapter.FleetRoomsAdapter
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir

@SuppressLint("ViewConstructor")
class FleetRoomsDialog(var mContext: Context, var mLiveOnlineListener: FleetRoomsListListener?) :
    BottomPopupView(mContext) {

    /**
     * Bound in onCreate, as is uiStatusManger; calling setNextPagerList before the popup is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogLiveFleetRoomBinding

    private val mPersonalizationLiveRoomAdapter: FleetRoomsAdapter by lazy {
        FleetRoomsAdapter()
    }

    private lateinit var uiStatusManger: LoadService<Any>

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogLiveFleetRoomBinding.bind(popupImplView)
        // The LoadSir reload listener re-requests the first page without touching the adapter's
        // identity data.
        uiStatusManger = LoadSir.getDefault().register(mViewBinding.smartRefreshLayout) { v: View? ->
            setDataList(false)
        }
        initView()
        initEvent()
        setDataList(false)
    }


    private fun initView() {
        mViewBinding.rvPersonalizationView.vertical()
        mViewBinding.rvPersonalizationView.divider {
            setColor(getColorExt(R.color.color_00000000))
            setDivider(ConvertUtils.dp2px(8f))
            startVisible = false
            endVisible = false
            orientation = DividerOrientation.VERTICAL
        }
        mViewBinding.rvPersonalizationView.adapter = mPersonalizationLiveRoomAdapter
        // Only clicks on this id reach the child click listener below; any other child view needs
        // registering here first.
        mPersonalizationLiveRoomAdapter.addChildClickViewIds(R.id.shapeJoinView)
        mPersonalizationLiveRoomAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // -1 is RecyclerView.NO_POSITION, reported when a click lands while the row is
                // detached or being re-laid out.
                if (position == -1) return
                val item = (adapter.getItem(position) as FleetRoomInfoPageResponse?)
                when (view.id) {
                    R.id.shapeJoinView -> {
                        item?.let {
                            // The id goes through toString and then isReplaceOnlyNumber before
                            // reaching the listener; the dialog is passed too, so the listener can
                            // dismiss it.
                            mLiveOnlineListener?.mEnterRoomListener(
                                this@FleetRoomsDialog,
                                item.chatroomId.toString().isReplaceOnlyNumber(),
                                item
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 请求房间列表，必要时先更新适配器的进房身份数据
     */
    fun setDataList(
        isNeedChange: Boolean,
        getsIdentityPerson: Int = 0,
        superManger: Boolean = false
    ) {
        // Identity data changes only when isNeedChange is true, so the calls from onCreate and the
        // reload listener keep the adapter's current values.
        if (isNeedChange) {
            mPersonalizationLiveRoomAdapter.setEnterRoomData(getsIdentityPerson, superManger)
        }

        // Always asks for a refresh (true), so this restarts from the first page, never the next
        // one.
        mLiveOnlineListener?.mFleetRoomsGetListListener(this@FleetRoomsDialog, true)
    }


    /**
     * 刷新处理
     *
     * @param mList List<FleetRoomInfoPageResponse>?
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<FleetRoomInfoPageResponse>?) {
        if (isRefresh) {//刷新
            mPersonalizationLiveRoomAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
            if (mList?.isNotEmpty() == true) {
                uiStatusManger.showSuccess()
            } else {
                // The callback is configured before showCallback, so the empty-state tip text is
                // set when the empty view appears.
                uiStatusManger.setCallBack(LoadSir.getDefault().emptyCallBack::class.java) { _: Context?, view: View ->
                    view.findViewById<TextView>(R.id.state_empty_tip)?.let {
                        it.text = getStringExt(R.string.qty_zanwu_data)
                        // The tip is hidden if the string resource resolves to empty.
                        it.visibleOrGone(it.textString().isNotEmpty())
                    }
                }
                uiStatusManger.showCallback(LoadSir.getDefault().emptyCallBack::class.java)
            }
        } else {
            // A null load-more page leaves the current rows unchanged.
            if (mList != null) {
                mPersonalizationLiveRoomAdapter.addData(mList)
            }
        }
        // Applies to both paths: a non-empty page re-enables load-more, while an empty or null
        // page marks the end, e.g. a refresh returning 0 rooms blocks load-more until a later
        // non-empty page arrives.
        if (mList?.isNotEmpty() == true) {
            mViewBinding.smartRefreshLayout.apply {
                finishLoadMore()
                setNoMoreData(false)
            }
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 初始化下拉刷新与加载更多
     *
     */
    private fun initEvent() {
        // Pull-down requests with true (refresh) and pull-up with false; the dialog keeps no page
        // counter, so which page follows is left to the listener.
        mViewBinding.smartRefreshLayout.refresh {
            mLiveOnlineListener?.mFleetRoomsGetListListener(this, true)
        }.loadMore {
            mLiveOnlineListener?.mFleetRoomsGetListListener(this, false)
        }
    }

    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId() = R.layout.dialog_live_fleet_room
}
