/*
 * Builds a tab strip and a ViewPager2 of pages from game category data, with a LoadSir status
 * layer over llKhLayout for the empty and error states. initView pads the title bar, links the tab
 * layout to the pager and registers that layer, whose reload calls lazyLoadData again. Each
 * emission of the view model's category LiveData clears the tabs; non-empty content fills the
 * adapter and adds one icon-and-name tab per category, while null or empty content clears the
 * adapter and shows the empty state. A failed "open-black/games" request shows the same empty
 * state with its error message.
 */
package com.selverel.hbld.ui.fragment

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.databinding.FragmentQtyHallBinding
import com.selverel.hbld.databinding.LayoutHallTabImageTextViewBinding
import com.selverel.hbld.ui.adapter.HallGameFragmentPagerAdapter
import com.selverel.hbld.ui.viewmodel.HallViewModel
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.net.LoadStatusEntity

class HallFragment : BaseFragment<HallViewModel, FragmentQtyHallBinding>() {

    companion object {
        fun newInstance(): HallFragment {
            val args = Bundle()
            val fragment = HallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in initTab; the observer and showErrorOrEmpty use it, so they must not run
     * before initView.
     */
    private lateinit var khuiStatusManger: LoadService<*>
    private var mContext: Context? = null

    /**
     * Created on first use, with this fragment as the pager's host.
     */
    private val homeFragmentPagerAdapter by lazy { HallGameFragmentPagerAdapter(this) }

    /**
     * @desc 初始化一些view相关属性
     */
    override fun initView(savedInstanceState: Bundle?) {
        mContext = context
        mBind.rlTitle.statusPadding()
        initTab()
    }

    /**
     * @desc 初始化ViewPager和Tab
     */
    private fun initTab() {
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = homeFragmentPagerAdapter
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        khuiStatusManger = LoadSir.getDefault().register(mBind.llKhLayout,
            Callback.OnReloadListener { lazyLoadData() })
    }

    override fun lazyLoadData() {
        getWantDataOfHall()
    }

    private fun getWantDataOfHall() {
        // If getGameCategoryTag returns null, nothing is observed and the status layer stays as it
        // was.
        mViewModel.getGameCategoryTag()?.observe(this) {
            // Cleared on each emission so repeated results replace the tabs instead of adding to
            // them.
            mBind.dslTabLayout.removeAllViews()
            if (it != null) {
                if (it.content != null && it.content!!.isNotEmpty()) {
                    //有数据
                    khuiStatusManger.showSuccess()
                    homeFragmentPagerAdapter.setList(it.content)
                    // Tabs are added in the same order as the list given to the adapter, so tab i
                    // matches page i.
                    it.content!!.forEach { gameCategoryBean ->
                        val itemView = LayoutHallTabImageTextViewBinding.inflate(layoutInflater, null, false)
                        GlideUtils.loadImage(activity, gameCategoryBean?.gameIcon, itemView.ivHallView)
                        itemView.tvGameNameView.text = gameCategoryBean?.gameName.isEmptyNotNull()
                        mBind.dslTabLayout.addView(itemView.root)
                    }
                } else {
                    //空数据
                    homeFragmentPagerAdapter.setList(null)
                    showErrorOrEmpty(null)
                }
            } else {
                //没有数据
                homeFragmentPagerAdapter.setList(null)
                showErrorOrEmpty(null)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only this request code is shown inside the page; other errors go to the base handling.
        if (loadStatus.requestCode == "open-black/games") {
            showErrorOrEmpty(loadStatus.errorMessage)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    private fun showErrorOrEmpty(errorMessage: String?) {
        val emptyCallBack = LoadSir.getDefault().emptyCallBack.javaClass
        // The callback edits the empty view before showCallback displays it.
        khuiStatusManger.setCallBack(emptyCallBack) { _, view ->
            val state_empty_tip_tv = view.findViewById<TextView>(R.id.state_empty_tip)
            if (state_empty_tip_tv != null) {
                // The message passes through isEmptyNotNullDef with the qty_zanwu_data string as
                // its default.
                state_empty_tip_tv.text = (errorMessage.isEmptyNotNullDef(R.string.qty_zanwu_data.getStringExt()))
                state_empty_tip_tv.visibleOrGone(state_empty_tip_tv.textString().isNotEmpty())
            }
        }
        khuiStatusManger.showCallback(emptyCallBack)
    }


}
