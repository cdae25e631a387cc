/*
 * Shows a centered dialog that lets the user preview backpack items before clearing them. The
 * dialog asks for confirmation with the recipient name in color and shows the items in a
 * three-column grid. onCreate binds the layout, then builds the views, wires the buttons and loads
 * the list, in that order. Cancel closes the dialog itself. The acknowledge button hands the
 * dialog to the listener, which decides what happens next.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.BackpackPreviewInfListEntity
import com.selverel.hbld.databinding.DialogRoomClearBackPackBeforeBinding
import com.selverel.hbld.intereface.ClearBackpackBeforePreviewListener
import com.selverel.hbld.ui.adapter.ClearBackpackBeforeAdapter
import com.selverel.hbld.utils.appendColorSpan
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDp
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * @Description  清空背包前预览弹窗
 */
class ClearBackpackBeforePreviewDialog(
    val mContext: Context,
    //确认转赠对象
    var disUserName: String?,
    //背包预览列表
    var backpackPreviewInfList: MutableList<BackpackPreviewInfListEntity>?,
    val mClearBackpackBeforePreviewListener: ClearBackpackBeforePreviewListener?
) : CenterPopupView(mContext) {

    //视图绑定
    private lateinit var mViewBinding: DialogRoomClearBackPackBeforeBinding

    //适配器
    private val mClearBackpackBeforeAdapter by lazy { ClearBackpackBeforeAdapter() }

    /**
     * initData runs last, so the adapter is already attached to the grid when setList is called.
     */
    override fun onCreate() {
        super.onCreate()
        //视图绑定
        mViewBinding = DialogRoomClearBackPackBeforeBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    //初始化视图
    private fun initView() {

        // The base text is set first and the colored name and suffix are appended to it; setting
        // text afterwards would wipe the appended parts.
        mViewBinding.tvZsPer.text = getStringExt(R.string.qty_u_ensure_zs)

        // disUserName is nullable, so it passes through isEmptyNotNull before it is appended in
        // color_01A8FF.
        mViewBinding.tvZsPer
            .appendColorSpan(isEmptyNotNull(disUserName), getColorExt(R.color.color_01A8FF))
            .append(getStringExt(R.string.qty_ma_ques))
        mViewBinding.rvImageViewView.apply {
            //网格式+3列
            grid(3)
            //分割线
            divider {
                // A transparent 5dp divider works as spacing between grid cells, and turning off
                // start and end keeps the outer edges flush.
                setColor(getColorExt(R.color.transparent))
                setDivider(5.getDp())
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.GRID

            }
            adapter = mClearBackpackBeforeAdapter
        }
    }

    //初始化事件
    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.tvCancel, mViewBinding.tvKnowView) {
            when (it) {
                mViewBinding.tvCancel -> {
                    //取消
                    dismiss()
                }

                // This branch does not dismiss; the listener gets the dialog and must close it.
                // With a null listener the tap does nothing.
                mViewBinding.tvKnowView -> {
                    //我知道了
                    mClearBackpackBeforePreviewListener?.mClearBackpackBeforePreviewListener(this)
                }
            }
        }
    }

    //初始化数据
    private fun initData() {
        //背包预览列表
        mClearBackpackBeforeAdapter.setList(backpackPreviewInfList)
    }

    //布局id
    override fun getImplLayoutId(): Int = R.layout.dialog_room_clear_back_pack_before

    //最大宽度
    override fun getMaxWidth(): Int = 0


}
