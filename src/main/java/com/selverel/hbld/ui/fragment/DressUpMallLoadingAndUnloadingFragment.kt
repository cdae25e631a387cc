/*
 * Shows one dress-up category (chosen by an integer argument from 1 to 8) in a three-column grid
 * and lets the user put on or take off the selected item. The same integer sets the title string,
 * the category code sent to listDressCenter and the code sent to dressUp. Each loaded list resets
 * the selection to the first item, and the button label follows whether the selected item's
 * dressUpFlag is set. A successful dressUp observation reloads the list through onLoadRetry, which
 * refreshes the flags and label.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.databinding.FragmentDressUpMallNoMoreBinding
import com.selverel.hbld.ui.adapter.MyDressUpMallAdapter
import com.selverel.hbld.ui.viewmodel.DressUpMallViewmodel
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 一键装卸载
 */
class DressUpMallLoadingAndUnloadingFragment :
    BaseFragment<DressUpMallViewmodel, FragmentDressUpMallNoMoreBinding>() {


    companion object {
        const val DRESS_UP_POSTION_CONSTANT = "dress_up_postion_constant"
        /**
         * Stores the category integer in the arguments, so initView can read it back when the
         * fragment is recreated.
         */
        fun newInstance(mKey: Int): DressUpMallLoadingAndUnloadingFragment {
            val args = Bundle()
            val fragment = DressUpMallLoadingAndUnloadingFragment()
            args.putInt(DRESS_UP_POSTION_CONSTANT, mKey)
            fragment.arguments = args
            return fragment
        }
    }

    private var mPostion: Int = 0
    /**
     * Built on first access, which comes at the adapter assignment in initView after mPostion is
     * read, so the adapter gets the real category; touching it earlier would pass 0.
     */
    private val mDressUpMallAdapter: MyDressUpMallAdapter by lazy { MyDressUpMallAdapter(mPostion) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument gives 0, which matches no branch: the title text is left as it is and
        // the category code becomes "".
        mPostion = arguments?.getInt(DRESS_UP_POSTION_CONSTANT, 0) ?: 0

        when (mPostion) {
            1 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_bubble)
            2 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_headwear)
            3 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_vehicle)
            4 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_halo)
            5 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_pendant)
            6 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_p_title)
            7 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_hangcai_nickname)
            8 -> mBind.tvMarkNmaeView.text = getString(R.string.qty_guan_name)
        }
        // Transparent 8dp gaps between cells, drawn at the end edge but not the start edge.
        mBind.rvBuyView.grid(3).divider {
            setColor(getColorExt(R.color.color_00000000))
            setEndVisible(true)
            setDivider(8.dp)
            setStartVisible(false)
            orientation = DividerOrientation.GRID
        }
        mBind.rvBuyView.adapter = mDressUpMallAdapter
        mDressUpMallAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            mDressUpMallAdapter.setSelectPostion(position, true)
            // Tapping an item updates the button label without any request, using that item's
            // current flag.
            if (isDressUpFlag(mDressUpMallAdapter.getItem(position))) {//已装扮时显示取消
                mBind.tvWearingNowView.text = getString(R.string.qty_dress_up_at_once_cancel)
            } else {
                mBind.tvWearingNowView.text = getString(R.string.qty_dress_up_at_once)
            }
        }
        initEvent()
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    /**
     * This integer-to-code mapping is repeated in initEvent, and both copies must stay in step. If
     * the view model returns null, nothing is observed and the list stays as it was.
     */
    override fun onLoadRetry() {
        mViewModel.listDressCenter(
            when (mPostion) {
                1 -> "CHAT_BUBBLE"
                2 -> "AVATAR_FRAME"
                3 -> "CAR"
                4 -> "MIC_APERTURE"
                5 -> "PENDANT"
                6 -> "TITLE"
                7 -> "NICKNAME_COLOR"
                8 -> "CHICKEN_NAME"
                else -> ""
            }
        )?.observe(this, {
            if (it.content.isNullOrEmpty().not()) {
                // Selection goes back to index 0 on every load, including the reload after
                // dressUp, so the label is recomputed from the first item.
                mDressUpMallAdapter.setSelectPostion(0, false)
                mDressUpMallAdapter.setList(it.content)
                mBind.tvWearingNowView.visible()
                if (isDressUpFlag(it.content?.get(0))) {//已装扮时显示取消
                    mBind.tvWearingNowView.text = getString(R.string.qty_dress_up_at_once_cancel)
                } else {
                    mBind.tvWearingNowView.text = getString(R.string.qty_dress_up_at_once)
                }
            } else {
                // An empty or null content list shows the empty state and hides the button.
                showEmptyUi()
                mBind.tvWearingNowView.inVisible()
            }
        })
    }


    private fun isDressUpFlag(mConfigPropsNicknameColorResponse: ConfigPropsNicknameColorResponse?): Boolean {
        // A null item counts as not worn.
        mConfigPropsNicknameColorResponse ?: return false
        return mConfigPropsNicknameColorResponse.dressUpFlag
    }


    private fun initEvent() {
        mBind.apply {
            setOnclickNoRepeat(tvWearingNowView) {
                if (it == tvWearingNowView) {
                    val selctPostion = mDressUpMallAdapter.getSelctPostion()
                    // -1 means nothing is selected, so a toast is shown and no request is made.
                    if (selctPostion == -1) {
                        getString(R.string.qty_select_good_to_buy_select).toastShowBootom()
                        return@setOnclickNoRepeat
                    }

                    // Guards against a selection index beyond the current list, for example after
                    // a reload returned fewer items.
                    if (mDressUpMallAdapter.data.size > selctPostion) {
                        val item = mDressUpMallAdapter.getItem(selctPostion)
                        // Items with an empty or null id are skipped, which keeps the later !!
                        // from failing.
                        if (item.id.isEmptyNull()) return@setOnclickNoRepeat
                        mViewModel.dressUp(
                            getUserUID(),
                            item.id!!,
                            !isDressUpFlag(item),
                            when (mPostion) {
                                1 -> "CHAT_BUBBLE"
                                2 -> "AVATAR_FRAME"
                                3 -> "CAR"
                                4 -> "MIC_APERTURE"
                                5 -> "PENDANT"
                                6 -> "TITLE"
                                7 -> "NICKNAME_COLOR"
                                8 -> "CHICKEN_NAME"
                                else -> ""
                            }
                        )?.observe(this@DressUpMallLoadingAndUnloadingFragment, {
                            // Reloads so that flags and the button label reflect the server state
                            // after the change.
                            onLoadRetry()
                        })
                    }
                }
            }
        }
    }


    override fun getLoadingView(): View {

        // The grid is the view that the base class swaps for loading and empty states.
        return mBind.rvBuyView
    }

}
