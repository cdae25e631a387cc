/*
 * Shows a bottom sheet with a five-column grid of RoomTypeBean items and passes a tapped item to
 * the caller. onCreate binds the layout, then initView sets up the grid, hooks item clicks and
 * hands mList to the adapter. Each click gives the listener the bean, the adapter, its position
 * and this dialog. The dialog never dismisses itself, so closing it after a pick is up to the
 * listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.databinding.DialogRoomOprearnRoomByAllBinding
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.ui.adapter.RoomOprearnRoomByAllAdapter
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class RoomOprearnRoomByAllDialog(
    var mContext: Context,
    var mList: MutableList<RoomTypeBean>?,
    var mPersonalizationListener: PersonalizationListener?
) : BottomPopupView(mContext) {

    /**
     * Holds nothing until onCreate binds it, so the init methods must run only after that binding.
     */
    private lateinit var mViewBinding: DialogRoomOprearnRoomByAllBinding

    /**
     * The adapter is created lazily, on first use inside initView.
     */
    private val mPersonalizationLiveRoomAdapter: RoomOprearnRoomByAllAdapter by lazy {
        RoomOprearnRoomByAllAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_oprearn_room_by_all
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come before initView and initEvent, because both read mViewBinding, and
        // touching it earlier throws UninitializedPropertyAccessException.
        this.mViewBinding = DialogRoomOprearnRoomByAllBinding.bind(getPopupImplView())
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.run {
            // Five cells per row, so for example 12 items fill rows of 5, 5 and 2.
            grid(5)
            divider {
                setColor(getColorExt(R.color.color_00000000))
                // This gives 8dp gaps between cells, with no gap on the outer start and end edges.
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
            val bean = adapter.getItem(position) as RoomTypeBean
            mPersonalizationListener?.personalizationClickListener(
                bean,
                adapter,
                position,
                this@RoomOprearnRoomByAllDialog
            )
        }
        mPersonalizationLiveRoomAdapter.setList(mList)
    }

    private fun initEvent() {

    }


}
