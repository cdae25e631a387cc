/*
 * A centered popup collects a text entry, a positive amount and up to three image slots, then
 * hands them to a CpPmContentListener. Tapping a slot asks the listener to handle that slot's
 * position (0 to 2) and its preview view. The listener reports the result back through
 * setXxzByPostion, which stores the string and redraws the "n/3" counter. On submit, the two
 * fields are checked in order, the filled slots are gathered in slot order, and everything goes to
 * the listener with the dialog itself and chatroomId.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogCpPmContentBinding
import com.selverel.hbld.intereface.CpPmContentListener
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import java.math.BigDecimal
import java.util.ArrayList

/**
 * describe: 情缘玩法标题与玩法类型对话弹窗界面
 */
class CpPmContentDialog(
    val mContext: Context,
    val mCpPmContentListener: CpPmContentListener?,
    var chatroomId: String?,
    var chatroomName: String?
) : CenterPopupView(mContext) {

    /**
     * Bound to popupImplView on first access, which is initView during onCreate; later calls such
     * as setXxzByPostion reuse that binding.
     */
    private val mViewBinding by lazy { DialogCpPmContentBinding.bind(popupImplView) }

    /**
     * Slot strings for positions 0, 1 and 2, written only by setXxzByPostion; a slot that fails
     * the isEmptyNull check is skipped both in the counter and in the submit list.
     */
    private var xxzStr01: String? = null
    private var xxzStr02: String? = null
    private var xxzStr03: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cp_pm_content
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        initData()
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The counter starts at 0/3 and the three slot previews start hidden; this class only
        // hands those views to the listener and never shows them itself.
        mViewBinding.tvAddXxzView.text = getStringExt(R.string.qty_pm_add_xxz) + "(" + 0 + "/3)"
        mViewBinding.xxz01.gone()
        mViewBinding.xxz02.gone()
        mViewBinding.xxz03.gone()
    }

    private fun initEvent() {
        // One debounced handler serves submit and the three slot buttons, dispatched by which view
        // was clicked.
        setOnclickNoRepeat(mViewBinding.ivSumbitView, mViewBinding.shXxz01, mViewBinding.shXxz02, mViewBinding.shXxz03) {
            when (it) {
                mViewBinding.ivSumbitView -> {
                    val tvPMContentViewStr = mViewBinding.etPMContentView.textString()
                    // The text is checked before the amount; each failure shows a bottom toast and
                    // ends the click without calling the listener.
                    if (tvPMContentViewStr.isEmptyNull()) {
                        getStringExt(R.string.qty_input_chun_pm).toastShowBootom()
                        return@setOnclickNoRepeat
                    }
                    val tvShTextviewQpViewStr = mViewBinding.shTextviewQpView.textString()
                    if (tvShTextviewQpViewStr.isEmptyNull()) {
                        getStringExt(R.string.qty_input_chun_dayu).toastShowBootom()
                        return@setOnclickNoRepeat
                    }

                    // The amount must parse as a BigDecimal and be above zero. "0" and "-1" fail
                    // compareTo, and "abc" throws and lands in the catch; all three show the same
                    // toast. "0.01" passes and is sent as the original string.
                    try {
                        if (BigDecimal(tvShTextviewQpViewStr).compareTo(BigDecimal.ZERO) <= 0) {
                            getStringExt(R.string.qty_input_chun_dayu).toastShowBootom()
                            return@setOnclickNoRepeat
                        }
                    } catch (e: Exception) {
                        getStringExt(R.string.qty_input_chun_dayu).toastShowBootom()
                        return@setOnclickNoRepeat
                    }


                    // Keeps slot order but drops gaps: if only slots 0 and 2 are filled, the list
                    // is [xxzStr01, xxzStr03].
                    val urlXxzLists = ArrayList<String>()
                    if (!xxzStr01.isEmptyNull()) {
                        urlXxzLists.add(xxzStr01!!)
                    }
                    if (!xxzStr02.isEmptyNull()) {
                        urlXxzLists.add(xxzStr02!!)
                    }
                    if (!xxzStr03.isEmptyNull()) {
                        urlXxzLists.add(xxzStr03!!)
                    }
                    // The dialog does not dismiss itself here; it passes itself to the listener as
                    // the first argument.
                    mCpPmContentListener?.submitAddsaveCpMicListener(this, "", chatroomId.toString(), tvPMContentViewStr, tvShTextviewQpViewStr, urlXxzLists)
                }

                mViewBinding.shXxz01 -> {
                    // This position index uses the same numbering as setXxzByPostion, so the
                    // listener reports back with the same index.
                    mCpPmContentListener?.updateScXxzByPostionToUpload(this, 0, mViewBinding.xxz01)
                }

                mViewBinding.shXxz02 -> {
                    mCpPmContentListener?.updateScXxzByPostionToUpload(this, 1, mViewBinding.xxz02)
                }

                mViewBinding.shXxz03 -> {
                    mCpPmContentListener?.updateScXxzByPostionToUpload(this, 2, mViewBinding.xxz03)
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setXxzByPostion(xxzStr: String?, applyCPPhotoPostion: Int) {
        when (applyCPPhotoPostion) {
            0 -> {
                xxzStr01 = xxzStr
            }

            1 -> {
                xxzStr02 = xxzStr
            }

            2 -> {
                xxzStr03 = xxzStr
            }
        }
        var xxzCount: Int = 0
        if (!xxzStr01.isEmptyNull()) {
            xxzCount += 1
        }
        if (!xxzStr02.isEmptyNull()) {
            xxzCount += 1
        }
        if (!xxzStr03.isEmptyNull()) {
            xxzCount += 1
        }
        mViewBinding.tvAddXxzView.text = getStringExt(R.string.qty_pm_add_xxz) + "(" + xxzCount + "/3)"

    }

    private fun initData() {


    }
}
