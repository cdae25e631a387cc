/*
 * Shows room types as a five-column grid in a bottom popup and passes each tapped item to a
 * listener. The list is given to the constructor and loaded into the adapter once, when the popup
 * is created, so replacing the mList property afterwards does not change what is shown. Clicks go
 * to personalizationClickListener together with the adapter, the position and this dialog.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.databinding.DialogPersonalizationBinding
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.ui.adapter.PersonalizationLiveRoomAdapter
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * @Description 个性化直播间
 */
class PersonalizationDialog(var mContext: Context, var mList: MutableList<RoomTypeBean>?, var mPersonalizationListener: PersonalizationListener?) : BottomPopupView(mContext) {
    //列表适配器
    private val mPersonalizationLiveRoomAdapter by lazy { PersonalizationLiveRoomAdapter() }
    private lateinit var mViewBinding: DialogPersonalizationBinding


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_personalization
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogPersonalizationBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.apply {
            // Five columns with transparent 8dp gaps between cells and none at the outer edges.
            grid(5)
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(8.dp)
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.GRID
            }
            adapter = mPersonalizationLiveRoomAdapter
        }
        mPersonalizationLiveRoomAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemClickListener
            }
            mPersonalizationListener?.apply {
                personalizationClickListener(adapter.getItem(position) as RoomTypeBean, adapter, position, this@PersonalizationDialog)
            }
        }
        mPersonalizationLiveRoomAdapter.setList(mList)
    }

    private fun initEvent() {
    }
}
