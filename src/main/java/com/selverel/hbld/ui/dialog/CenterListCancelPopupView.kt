/*
 * Shows a centered popup with a title, an optional cancel button and a fixed two-entry list.
 * Tapping an entry reports its index to mOnSelectListener and closes the popup. onCreate binds the
 * layout first, then initView fills the list and sets cancel visibility, then initEvent wires the
 * cancel button.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogCenterListCancelBinding
import com.selverel.hbld.ui.adapter.CenterListCancelPopAdapter
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible

/**
 * @Description  居中列表弹窗
 */
class CenterListCancelPopupView(
    val mContext: Context,
    var tvTitleName: String?,
    var tvCancelStr: String?,
    val mOnSelectListener: OnSelectListener?
) : CenterPopupView(mContext) {


    //视图绑定
    private lateinit var mViewBinding: DialogCenterListCancelBinding

    //菜单适配器
    private val mCenterListCancelPopAdapter by lazy { CenterListCancelPopAdapter() }

    /**
     * Binding must come before initView and initEvent, because both read the lateinit mViewBinding
     * and would throw if it were unset.
     */
    override fun onCreate() {
        super.onCreate()
        //视图绑定
        mViewBinding = DialogCenterListCancelBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    //初始化视图
    private fun initView() {
        mViewBinding.tvTitle.text = isEmptyNotNull(tvTitleName)
        // tvCancelStr only decides whether the cancel button is shown here; an empty or null value
        // hides it.
        if (isEmptyNull(tvCancelStr)){
            mViewBinding.tvCancel.gone()
        }else{
            mViewBinding.tvCancel.visible()
        }
        mViewBinding.recyclerView.apply {
            vertical()
            adapter = mCenterListCancelPopAdapter
        }
        mCenterListCancelPopAdapter.setOnItemClickListener { adapter, view, position ->
            mOnSelectListener?.onSelect(position, "")
            dismiss()
        }

        // The order of adds fixes the positions sent to onSelect: qty_ch_message is 0 and
        // qty_save_em is 1.
        val list = mutableListOf<String>()

        list.add(getStringExt(R.string.qty_ch_message))
        list.add(getStringExt(R.string.qty_save_em))

        //设置列表数据
        mCenterListCancelPopAdapter.setList(list)
    }

    //初始化事件
    private fun initEvent() {
        // Only tvCancel is registered, so the when has just one branch to match.
        setOnclickNoRepeat(mViewBinding.tvCancel) {
            when (it) {
                mViewBinding.tvCancel -> dismiss()
            }
        }
    }

    //布局id
    override fun getImplLayoutId(): Int = R.layout.dialog_center_list_cancel


}
