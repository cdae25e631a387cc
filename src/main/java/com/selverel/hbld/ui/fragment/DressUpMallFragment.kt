/*
 * Lists purchasable props for one mall tab in a three-column grid with pull-to-refresh and paging,
 * and buys the selected item. The tab number given to newInstance drives the heading text, the
 * list request sent to the view model and the props type string sent with a purchase. Pages arrive
 * through the view model's listData observer and go into the adapter. Item taps only record a
 * selection in the adapter, and the buy button reads that selection back.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.databinding.FragmentDressUpMallBinding
import com.selverel.hbld.ui.adapter.DressUpMallAdapter
import com.selverel.hbld.ui.viewmodel.DressUpMallViewmodel
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class DressUpMallFragment :
    BaseFragment<DressUpMallViewmodel, FragmentDressUpMallBinding>() {
    /**
     * Tab number read from the arguments, 1 through 7 for known tabs. Any other value leaves the
     * heading unchanged and sends an empty props type on purchase.
     */
    private var mPostion = 0
    companion object {
        const val DRESS_UP_POSTION_CONSTANT = "dress_up_postion_constant"
        /**
         * The tab number is kept in the arguments bundle so it survives fragment recreation;
         * initView reads it back with a default of 0.
         */
        fun newInstance(mKey: Int): DressUpMallFragment {
            val args = Bundle()
            val fragment =
                DressUpMallFragment()
            args.putInt(DRESS_UP_POSTION_CONSTANT, mKey)
            fragment.arguments = args
            return fragment
        }
    }

    private val mDressUpMallAdapter: DressUpMallAdapter by lazy {
        DressUpMallAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPostion = arguments?.getInt(DRESS_UP_POSTION_CONSTANT, 0) ?: 0
        if (mPostion == 1) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_bubble)
        } else if (mPostion == 2) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_headwear)
        } else if (mPostion == 3) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_vehicle)
        } else if (mPostion == 4) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_halo)
        } else if (mPostion == 5) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_pendant)
        } else if (mPostion == 6) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_p_title)
        } else if (mPostion == 7) {
            mBind.tvMarkNmaeView.text = getString(R.string.qty_hangcai_nickname)
        }
        // Three columns with 8dp transparent gaps, used as spacing only.
        mBind.rvBuyView.grid(3).divider {
            setColor(getColorExt(R.color.color_00000000))
            setDivider(8.dp)
            setStartVisible(false)
            setEndVisible(true)
            orientation = DividerOrientation.GRID
        }.adapter = mDressUpMallAdapter
        mDressUpMallAdapter.setOnItemClickListener { _, _, postion ->
            if (postion == -1) return@setOnItemClickListener
            // This only marks the selection; nothing is bought until the buy button is pressed.
            mDressUpMallAdapter.setSelectPostion(postion)
        }
        mBind.listSmartRefresh.run {
            // Refresh and load more differ only in the two leading flags; both ask for 10 items
            // for the current tab.
            refresh {
                mViewModel.getDressUpMallList(true, true, 10, mPostion)
            }
            loadMore {
                mViewModel.getDressUpMallList(false, false, 10, mPostion)
            }
        }
        initEvent()
    }

    override fun lazyLoadData() {
        // The first visible load reuses the retry path, so both issue the same first-page request.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // The page index is stamped on the list before the check. With pageIndex 1 and zero
            // items, the empty state shows and the refresh ends. An empty later page still goes to
            // the adapter.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mDressUpMallAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failure from any of the seven props list endpoints goes to the adapter's list error
        // handling with the refresh layout. Every other request code falls back to the base class.
        when (loadStatus.requestCode) {
            "mall/props/bubble/list",
            "mall/props/avatar/list",
            "mall/props/title/list",
            "mall/props/car/list",
            "mall/props/mic-aperture/list",
            "mall/props/nickname/list",
            "mall/props/pendant/list" -> {
                mDressUpMallAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.getDressUpMallList(true, true, 10, mPostion)
    }

    private fun initEvent() {
        setOnclickNoRepeat(mBind.tvBuyNowView) {
            // The callback receives the clicked view, so this confirms it is the buy button.
            if (it == mBind.tvBuyNowView) {
                val mSelectPostion = mDressUpMallAdapter.getSelctPostion()
                // -1 means no item has been selected yet, so the user is asked to pick one.
                if (mSelectPostion == -1) {
                    toastShowBootom(getString(R.string.qty_select_good_to_buy_select))
                    return@setOnclickNoRepeat
                }
                // A selection index past the loaded data, for example 5 with 3 items, does nothing
                // and shows no message.
                if (mDressUpMallAdapter.data.size > mSelectPostion) {
                    val mConfigPropsNicknameColorResponse: ConfigPropsNicknameColorResponse =
                        mDressUpMallAdapter.getItem(mSelectPostion)
                    // Items whose id or belongType isEmptyNull reports as empty are skipped
                    // without a message.
                    if (mConfigPropsNicknameColorResponse.id.isEmptyNull()) {
                        return@setOnclickNoRepeat
                    }
                    if (mConfigPropsNicknameColorResponse.belongType.isEmptyNull()) {
                        return@setOnclickNoRepeat
                    }
                    // The props type sent with the purchase follows the tab position
                    val mServer = mViewModel.goToBuySomeThingGood(
                        getUserUID(),
                        mConfigPropsNicknameColorResponse.id ?: "",
                        "1", when (mPostion) {
                            // For example, tab 3 sends CAR; the third argument is always "1".
                            1 -> {
                                "CHAT_BUBBLE"
                            }

                            2 -> {
                                "AVATAR_FRAME"
                            }

                            3 -> {
                                "CAR"
                            }

                            4 -> {
                                "MIC_APERTURE"
                            }

                            5 -> {
                                "PENDANT"
                            }

                            6 -> {
                                "TITLE"
                            }

                            7 -> {
                                "NICKNAME_COLOR"
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                    // If the call returns null, nothing is observed. Each value the returned data
                    // emits shows the success toast, whatever that value is.
                    mServer?.observe(this@DressUpMallFragment) {
                        toastShowBootom(getString(R.string.qty_buy_success))
                    }
                }
            }
        }
    }
}
