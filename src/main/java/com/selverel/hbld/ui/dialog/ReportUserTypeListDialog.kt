/*
 * Shows a bottom popup that lists report types and passes the tapped one back to the caller.
 * onCreate binds the inflated layout, then fills the list and wires its item clicks, then wires
 * the cancel button. A tap marks the row as selected in the adapter, hands the dialog and the item
 * to the listener, and redraws that row. Cancel only dismisses the dialog.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.UserProsecutionTypeResponse
import com.selverel.hbld.databinding.DialogReportUserTypeBinding
import com.selverel.hbld.intereface.ReportUserTypeListListener
import com.selverel.hbld.ui.adapter.ReportUserTypeAdapter
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 举报类型选择弹框
 */
@SuppressLint("ViewConstructor")
class ReportUserTypeListDialog constructor(
    var mContext: Context,
    var mUserProsecutionTypeResponseList: List<UserProsecutionTypeResponse>?,
    var mReportUserTypeListListener: ReportUserTypeListListener?
) : BottomPopupView(mContext) {

    /**
     * Created lazily on first use in initView, so the same instance receives the divider setup,
     * the click listener and the data.
     */
    private val mReportUserTypeAdapter: ReportUserTypeAdapter by lazy { ReportUserTypeAdapter() }

    /**
     * Assigned in onCreate; any access before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogReportUserTypeBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the layout inflated from getImplLayoutId, and must run before
        // initView and initEvent, which both read the binding.
        mViewBinding = DialogReportUserTypeBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_user_type
    }

    private fun initView() {
        mViewBinding.tvTitle.text = getStringExt(R.string.qty_select_report_type)
        // The list uses vertical 1dp dividers with none before the first row and one after the
        // last.
        mViewBinding.recyclerView.vertical().divider {
            setColor(getColorExt(R.color.color_33ffffff))
            setDivider(1.dp)
            startVisible = false
            endVisible = true
            orientation = DividerOrientation.VERTICAL
        }.adapter = mReportUserTypeAdapter
        mReportUserTypeAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == -1) return@setOnItemClickListener
            // The unchecked cast throws ClassCastException if the adapter ever holds another item
            // type.
            val mItemData = adapter.getItem(position) as UserProsecutionTypeResponse
            mReportUserTypeAdapter.setSelectPostion(position)
            // The listener gets this dialog and the item. When the listener is null, the selection
            // still changes and the row is still redrawn.
            mReportUserTypeListListener?.clickItemOfReportUserTypeListener(this, mItemData)
            // Only the tapped position is notified here.
            mReportUserTypeAdapter.notifyItemChanged(position)
        }
        // The data is set after the click listener is installed, so every row shown can already be
        // tapped.
        mReportUserTypeAdapter.setList(mUserProsecutionTypeResponseList)
    }


    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.tvCancel) {
            when (it) {
                mViewBinding.tvCancel->{
                    dismiss()
                }
            }
        }
    }


}
