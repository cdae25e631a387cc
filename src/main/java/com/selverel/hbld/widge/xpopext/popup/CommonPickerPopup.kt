package com.selverel.hbld.widge.xpopext.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.XpopupExtCommonPickerBinding
import com.selverel.hbld.widge.xpopext.listener.CommonPickerListener

/**
 * A bottom popup with one wheel of strings. Confirm reports the row under the wheel's centre to
 * the listener, cancel reports onCancel; both close the popup. Data and current item may be set
 * before the popup is shown.
 */
class CommonPickerPopup(context: Context) : BottomPopupView(context) {

    private var mViewBinding: XpopupExtCommonPickerBinding? = null
    private val pickerData: MutableList<String> = ArrayList()
    private var currentItem = 0
    private var commonPickerListener: CommonPickerListener? = null

    override fun getImplLayoutId(): Int = R.layout._xpopup_ext_common_picker

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupExtCommonPickerBinding.bind(popupImplView)
        mViewBinding = binding
        binding.commonWheel.setItems(pickerData)
        binding.commonWheel.setCurrentItem(currentItem)
        binding.btnCancel.setOnClickListener {
            commonPickerListener?.onCancel()
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val index = binding.commonWheel.currentItem
            // An empty picker has nothing to confirm; it only closes.
            if (index in pickerData.indices) {
                currentItem = index
                commonPickerListener?.onItemSelected(index, pickerData[index])
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding = null
    }

    /** The rows, top to bottom. */
    fun setPickerData(data: List<String>?): CommonPickerPopup {
        pickerData.clear()
        if (data != null) pickerData.addAll(data)
        mViewBinding?.commonWheel?.setItems(pickerData)
        return this
    }

    /** The row shown first; an index outside the data (such as -1) shows the nearest row. */
    fun setCurrentItem(index: Int): CommonPickerPopup {
        currentItem = index
        mViewBinding?.commonWheel?.setCurrentItem(index)
        return this
    }

    fun setCommonPickerListener(listener: CommonPickerListener?): CommonPickerPopup {
        commonPickerListener = listener
        return this
    }
}
