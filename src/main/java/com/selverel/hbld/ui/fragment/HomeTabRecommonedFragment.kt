/*
 * Shows a paged two-column grid of chat rooms for the tab key passed through newInstance, and
 * turns a tap on a room into a join request for other code to handle. initView reads the key,
 * builds the grid, and wires pull-to-refresh and load-more to mViewModel.getList with a page size
 * of 20. lazyLoadData starts the first load through onLoadRetry. Results arrive through
 * mViewModel.listData, which onRequestSuccess observes. Errors with the room-list request code go
 * back to the adapter and refresh widget, and other errors go to the base class.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.ChatRoomListBean
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.FragmentHomeTabRecommonedBinding
import com.selverel.hbld.ui.adapter.HomeTabRecommonedListAdapter
import com.selverel.hbld.ui.viewmodel.HomeTabRecommendViewModel
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.setNbOnItemClickListener
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class HomeTabRecommonedFragment : BaseFragment<HomeTabRecommendViewModel, FragmentHomeTabRecommonedBinding>() {

    companion object {

        /**
         * Bundle key that newInstance writes and initView reads. Both sides must use this same
         * string.
         */
        val HOMETAB_KEY_VALUE_CONSTANT = "hometab_key_value_constant"

        fun newInstance(mKey: String?): HomeTabRecommonedFragment {
            val args = Bundle()
            val fragment = HomeTabRecommonedFragment()
            // A null key is stored as-is. initView then reads null and passes it to every getList
            // call.
            args.putString(HOMETAB_KEY_VALUE_CONSTANT,mKey)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled once in initView and passed unchanged to every getList call, so all pages of the list
     * share one key.
     */
    private var mHomeKeyValue:String? = null

    /**
     * One adapter instance for the fragment's life. loadListSuccess and loadListError both act on
     * it.
     */
    private val mHomeTabRecommonedListAdapter by lazy { HomeTabRecommonedListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        mHomeKeyValue = arguments?.getString(HOMETAB_KEY_VALUE_CONSTANT)

        // Two columns, with a divider that also draws on the outer edges because of
        // includeVisible.
        mBind.rvRecommonedView.grid(2).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(6, true)
            setColor(getColorExt(R.color.color_00000000))
        }.adapter = mHomeTabRecommonedListAdapter

        mHomeTabRecommonedListAdapter.setNbOnItemClickListener { adapter, _, position ->
            if(position == RecyclerView.NO_POSITION) return@setNbOnItemClickListener
            // The cast assumes every item is a ChatRoomListBean; any other item type throws
            // ClassCastException.
            val mChatRoomListBean: ChatRoomListBean = adapter.getItem(position) as ChatRoomListBean
            val mWantRoomId = isReplaceOnlyNumber(mChatRoomListBean.chatroomId)
            val liveDataBusBean = UserWannaEnterRoomBean()
            liveDataBusBean.wantRoomId = mWantRoomId
            // The fragment only posts on the "user_want_join_room_liveevent" channel; whichever
            // observer listens on that key does the actual joining.
            LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(liveDataBusBean)
        }

        /**
         * 为上拉下拉加载刷新组件设置监听
         */
        mBind.listSmartRefresh.refresh {
            // Refresh and load more differ only in the two flags: true, true here and false, false
            // below.
            mViewModel.getList(true,true,20,mHomeKeyValue,null)
        }.loadMore {
            mViewModel.getList(false, false, 20,mHomeKeyValue,null)
        }
    }

    override fun lazyLoadData() {
        //Fragment加载完成，这里开始网络请求
        onLoadRetry()
    }

    override fun onRequestSuccess() {

        mViewModel.listData.observe(this) { data ->
            data.pagerIndex = mViewModel.pageIndex
            // The empty view appears only when the view model's page index is 1. An empty later
            // page goes to loadListSuccess instead, so rows already shown stay visible.
            if (data.pagerIndex == 1 && data.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mHomeTabRecommonedListAdapter.loadListSuccess(data, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the "chatroom/biz/list/rooms" request are handled here, so the list
        // widget can end its refresh or load state.
        when (loadStatus.requestCode) {
            "chatroom/biz/list/rooms" -> {
                mHomeTabRecommonedListAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onLoadRetry() {
        // Uses the same arguments as pull-to-refresh, so a retry reloads the list from the start
        // rather than continuing paging.
        mViewModel.getList(true,true,20,mHomeKeyValue,null)
    }
}
