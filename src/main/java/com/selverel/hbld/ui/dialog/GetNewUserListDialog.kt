/*
 * Shows a bottom popup with a paged, pull-to-refresh list of users whose data comes from outside
 * the dialog. On create, pull-to-refresh, load-more and LoadSir retry, it asks the listener
 * through mFleetRoomsGetListListener, passing itself and a flag: true for a first page, false for
 * the next. The caller must answer by calling setNextPagerList with the same flag and the fetched
 * page, which fills the adapter and settles both the refresh layout and the status view. Taps on
 * two child views of a row go to the listener with that row's user id.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.NewUserResponse
import com.selverel.hbld.databinding.DialogGetNewUserBinding
import com.selverel.hbld.intereface.GetNewUserListListener
import com.selverel.hbld.ui.adapter.NewUserListAdapter
import com.selverel.hbld.utils.isEmptyNotNull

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

@SuppressLint("ViewConstructor")
class GetNewUserListDialog (
    var mContext: Context,
    var mLiveOnlineListener: GetNewUserListListener?
) : BottomPopupView(mContext) {
    private val mPersonalizationLiveRoomAdapter by lazy { NewUserListAdapter() }
    private lateinit var uiStatusManger: LoadService<*>
    private lateinit var mViewBinding: DialogGetNewUserBinding

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogGetNewUserBinding.bind(popupImplView)
        // Registering on the refresh layout lets LoadSir cover it with status views; the block
        // runs on a retry from such a view and requests the first page again.
        uiStatusManger = LoadSir.getDefault().register(mViewBinding.smartRefreshLayout) {
            setDataList()
        }
        initView()
        initEvent()
        // The first page is requested only after the binding, the status view and the listeners
        // exist, since setNextPagerList touches all of them.
        setDataList()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_new_user
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.apply {
            vertical()
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(ConvertUtils.dp2px(8F))
                startVisible = false
                endVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mPersonalizationLiveRoomAdapter
        }
        mPersonalizationLiveRoomAdapter.addChildClickViewIds(
            R.id.dzhView,R.id.rvImagUserView
        )
        mPersonalizationLiveRoomAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemChildClickListener
            val mItem = adapter.getItem(position) as NewUserResponse?
            when (view.id) {
                R.id.dzhView->{
                    if (mItem == null) return@setOnItemChildClickListener
                    // The nickname goes through isEmptyNotNull only when it is non-null, so a null
                    // nickname still reaches the listener as null.
                    mLiveOnlineListener?.mEnterRoomListener(this@GetNewUserListDialog,mItem.userId.toString(), mItem.nickname?.isEmptyNotNull())
                }
                R.id.rvImagUserView->{
                    if (mItem == null) return@setOnItemChildClickListener
                    mLiveOnlineListener?.mCheckUserDatailListener(this@GetNewUserListDialog,mItem.userId.toString())
                }
            }
        }
    }


    fun setDataList() {
        mLiveOnlineListener?.mFleetRoomsGetListListener(this,true)
    }

    /**
     * With isRefresh true the page replaces the adapter contents, and a null or empty page
     * switches to LoadSir's empty view. Otherwise the page is appended, and a null page adds
     * nothing.
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<NewUserResponse>?) {
        if (isRefresh) {
            mPersonalizationLiveRoomAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
            if (mList.isNullOrEmpty()) {
                val emptyCallback = LoadSir.getDefault().emptyCallBack.javaClass
                uiStatusManger.setCallBack(emptyCallback) { _, v ->
                    val tv = v.findViewById<TextView>(R.id.state_empty_tip)
                    if (tv != null) {
                        tv.text = getStringExt(R.string.qty_zanwu_data)
                        // The tip stays visible only if the string resource resolves to non-empty
                        // text.
                        tv.visibleOrGone(tv.textString().isNotEmpty())
                    }
                }
                uiStatusManger.showCallback(emptyCallback)
            } else {
                uiStatusManger.showSuccess()
            }
        } else {
            if (mList != null) {
                mPersonalizationLiveRoomAdapter.addData(mList)
            }
        }
        // This applies in both modes. A null or empty page, such as a load-more returning 0 items,
        // turns off further loading. A page with any items ends the spinner and turns load-more
        // back on, so an earlier no-more-data state does not stick after a refresh.
        if (mList.isNullOrEmpty()) {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun initEvent() {
        mViewBinding.smartRefreshLayout.refresh {
            mLiveOnlineListener?.mFleetRoomsGetListListener(this,true)
        }.loadMore {
            mLiveOnlineListener?.mFleetRoomsGetListListener(this,false)
        }
    }
}
