/*
 * A bottom popup that lists online chat room members in a paged RecyclerView inside a
 * SmartRefreshLayout. The dialog does no loading itself: pull-to-refresh and load-more call
 * LiveOnlineListener.liveOnlineListenerRefreshListener with true or false. The caller then returns
 * the page through setNextPagerList, which fills the adapter and closes the refresh or load-more
 * state. Taps on a row's invite view or avatar are also passed to the listener, along with this
 * dialog. The binding is only set in onCreate, so setNextPagerList must not be called before the
 * popup is created.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.databinding.DialogLiveOnlineListBinding
import com.selverel.hbld.intereface.LiveOnlineListener
import com.selverel.hbld.ui.adapter.OnlineListAdapter
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical

class LiveOnLineListDialog(
    var mContext: Context,
    var mList: MutableList<ChatroomOnlinePackageItemResponse>?,
    var mLiveOnlineListener: LiveOnlineListener?,
    var needShangMaiPostion: String?
) : BottomPopupView(mContext) {
    private lateinit var mViewBinding: DialogLiveOnlineListBinding
    /**
     * Created lazily on first use. setDataList and setisInviteBoolean use only the adapter, not
     * the binding.
     */
    private val mPersonalizationLiveRoomAdapter: OnlineListAdapter by lazy {
        OnlineListAdapter(false)
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogLiveOnlineListBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.vertical().adapter = mPersonalizationLiveRoomAdapter

        mPersonalizationLiveRoomAdapter.addChildClickViewIds(R.id.shapeInviteView,R.id.imageAvatarInfoView)
        mPersonalizationLiveRoomAdapter.setOnItemChildClickListener(object :
            OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A position of -1 means the row is no longer bound to the adapter, so the click
                // is ignored.
                if (position == -1) return
                val chatroomOnlinePackageItemResponse =
                    adapter.getItem(position) as ChatroomOnlinePackageItemResponse?

                when (view.id) {
                    R.id.shapeInviteView ->{
                        // A row whose isSelect is true does not send another invite. A null item
                        // still goes on to the listener.
                        if(chatroomOnlinePackageItemResponse?.isSelect == true){
                            return
                        }
                        mLiveOnlineListener?.clickInviteListenerListener(this@LiveOnLineListDialog,adapter,position,chatroomOnlinePackageItemResponse,needShangMaiPostion)
                    }

                    R.id.imageAvatarInfoView ->{
                        mLiveOnlineListener?.clickLookUserResource(this@LiveOnLineListDialog,chatroomOnlinePackageItemResponse?.userId)
                    }
                }
            }

        })

        // Shows the list given to the constructor, or the latest one stored by setDataList.
        mPersonalizationLiveRoomAdapter.setList(mList)
    }

    /**
     * Stores the new list and slot value so later invite clicks pass the new needShangMaiPostion,
     * and replaces all adapter data.
     */
    fun setDataList(mList: MutableList<ChatroomOnlinePackageItemResponse>?,needShangMaiPostion:String?){
        this.mList = mList
        this.needShangMaiPostion = needShangMaiPostion
        mPersonalizationLiveRoomAdapter.setList(mList)
    }


    /**
     * A refresh replaces all rows and ends the refresh animation; a later page is appended, and a
     * null page appends nothing. For example, a refresh that returns 20 items shows those 20 and
     * leaves load-more open.
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<ChatroomOnlinePackageItemResponse>?){
            if (isRefresh) {
                mPersonalizationLiveRoomAdapter.setNewInstance(mList)
                mViewBinding.smartRefreshLayout.finishRefresh()
            } else {
                if (mList != null) {
                    mPersonalizationLiveRoomAdapter.addData(mList)
                }
            }

            // A null or empty page, including one from a refresh, ends loading and marks that
            // there is no more data.
            if (mList!=null && mList.isNotEmpty()) {
                mViewBinding.smartRefreshLayout.finishLoadMore()
                mViewBinding.smartRefreshLayout.setNoMoreData(false)
            } else {
                mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
    }

    private fun initEvent() {
        mViewBinding.smartRefreshLayout
            .refresh {
                // true asks for the first page again; the load-more callback below passes false
                // for the next page.
                mLiveOnlineListener?.liveOnlineListenerRefreshListener(this, true)

            }.loadMore {
                mLiveOnlineListener?.liveOnlineListenerRefreshListener(this, false)

            }
    }

    /**
     * Changes a flag for the whole adapter, so every visible row is redrawn.
     */
    fun setisInviteBoolean(isInviteBoolean : Boolean){
        mPersonalizationLiveRoomAdapter.setisInviteBoolean(isInviteBoolean)
        mPersonalizationLiveRoomAdapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_online_list
    }
}
