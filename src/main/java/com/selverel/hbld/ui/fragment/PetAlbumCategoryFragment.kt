/*
 * Shows a paged two-column grid of pet album entries for the one category code passed in through
 * the fragment arguments. Pages are requested from the view model on the first lazy load, on
 * pull-to-refresh, on load-more and on retry, and results come back through the view model's
 * listData, which onRequestSuccess observes. Tapping an entry with a nonzero pet id fetches its
 * detail and opens a detail popup. From that popup, a wear request for a pet whose state is not 1
 * switches the popup to state 1 and reloads the first page.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.PetAlbumPageResponse
import com.selverel.hbld.databinding.FragmentGetPetAlbumCategoryBinding
import com.selverel.hbld.intereface.PetAlbumCategoryDeatilListener
import com.selverel.hbld.ui.adapter.PetAlbumPageResponseAdapter
import com.selverel.hbld.ui.dialog.PetAlbumCategoryDeatilDialog
import com.selverel.hbld.ui.viewmodel.PetAlbumCategoryViewModel
import com.selverel.hbld.utils.setNbOnItemClickListener
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.entity.BasePage
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class PetAlbumCategoryFragment :
    BaseFragment<PetAlbumCategoryViewModel, FragmentGetPetAlbumCategoryBinding>() {
    /**
     * Read from the arguments in initView and passed unchanged to every page request. It stays
     * null if the argument was never set.
     */
    private var petCategoryCode: String? = null

    /**
     * 宠物图鉴适配器
     */
    private val mPetAlbumPageResponseAdapter: PetAlbumPageResponseAdapter by lazy { PetAlbumPageResponseAdapter() }

    companion object {

        val PETALBUMCATEGORY_STEP_CONSTANT = "PETALBUMCATEGORY_STEP_CONSTANT"
        /**
         * Stores the category code in the arguments bundle so that initView can read it back,
         * including after the fragment is recreated.
         */
        fun newInstance(petalbumcategory_step_constant: String?): PetAlbumCategoryFragment {
            val args = Bundle()
            val fragment = PetAlbumCategoryFragment()
            args.putString(PETALBUMCATEGORY_STEP_CONSTANT, petalbumcategory_step_constant)
            return fragment.apply {
                arguments = args
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        petCategoryCode = arguments?.getString(PETALBUMCATEGORY_STEP_CONSTANT)
        //初始化宠物图鉴网格列表
        mBind.rvPetAlbumView.grid(2).divider {
            setDivider(7.dp)
            color = getColorExt(R.color.transparent)
            orientation = DividerOrientation.GRID
            startVisible = false
            endVisible = true
        }
        mBind.rvPetAlbumView.adapter = mPetAlbumPageResponseAdapter
        mPetAlbumPageResponseAdapter.setNbOnItemClickListener { adapter, _, position ->
            if (position == -1) return@setNbOnItemClickListener
            mPetAlbumPageResponseAdapter.setisSelectPostion(position, true)
            val petAlbumBean = adapter.getItem(position) as PetAlbumPageResponse
            // Entries with a petId of 0 open no popup.
            if (petAlbumBean.petId != 0){
                val data =  mViewModel.petAlbumDetail(petAlbumBean.petId.toString())
                // The popup state is 1 if the pet is worn, otherwise 2 if it has been obtained,
                // otherwise 0. For example, wearStatus 0 with obtained 1 gives 2.
                data?.observe(this) { resp1Data ->
                    val popup = XpopDialogUtils.getPetAlbumCategoryDetail(activity, resp1Data ,petAlbumBean.petName,
                        if (petAlbumBean.wearStatus == 1) 1 else {if (petAlbumBean.obtained == 1) 2 else 0},
                        object : PetAlbumCategoryDeatilListener {
                            override fun xdPetAlbumCategoryDeatilListener(mBasePop: PetAlbumCategoryDeatilDialog?, isCurrentState: Int,petId:String) {
                                // Only a state other than 1 sends a wear request. When it answers,
                                // the popup is set to state 1 and the list reloads from the first
                                // page so the entries' wear flags are fetched again.
                                if(isCurrentState != 1){
                                    val data = mViewModel.userWearPet(petId)
                                    data?.observe(this@PetAlbumCategoryFragment) { resp1Data ->
                                        mBasePop?.updateStateSatate(1)
                                        this@PetAlbumCategoryFragment.onLoadRetry()
                                    }
                                }
                            }

                        },petAlbumBean.petId.toString(),petAlbumBean.petCategoryCode,petAlbumBean.petDesc)
                    popup?.show()
                }
            }
        }
        //下拉刷新、上拉加载监听
        mBind.listSmartRefresh.refresh {
            // Pull-to-refresh asks with isRefresh true and the loading layout on, while load-more
            // asks with isRefresh false and no loading layout. Both use 20 items per page.
            mViewModel.petAlbums(
                isRefresh = true,
                loadingXml = true,
                pageSize = 20,
                petCategoryCode = petCategoryCode
            )
        }.loadMore {
            mViewModel.petAlbums(
                isRefresh = false,
                loadingXml = false,
                pageSize = 20,
                petCategoryCode = petCategoryCode
            )
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // Copies the view model's current pageIndex onto the page so that the first-page empty
            // check below uses it.
            it.pagerIndex = mViewModel.pageIndex
            if (it.isRefresh)
                // A refreshed list resets the adapter selection at position 0 with false before
                // the new data is shown.
                mPetAlbumPageResponseAdapter.setisSelectPostion(0,false)
            // The empty state is shown only when the first page is empty. An empty later page
            // still goes to loadListSuccess.
            if (it.pagerIndex == 1 && it.isEmpty) {
                showEmptyUi()
                finishRefreshByEmpty(mBind.listSmartRefresh)
            } else {
                showSuccessUi()
                mPetAlbumPageResponseAdapter.loadListSuccess(it as BasePage<PetAlbumPageResponse>, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors tagged "pets-album/s" go to the adapter's list-error handling together with
        // the refresh layout. All other request codes use the base fragment's handling.
        when (loadStatus.requestCode) {
            "pets-album/s" -> {
                mPetAlbumPageResponseAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }
            else -> super.onRequestError(loadStatus)
        }
    }
    /**
     * Sends the same request as pull-to-refresh. It is called by lazyLoadData and again after a
     * pet is worn.
     */
    override fun onLoadRetry() {
        mViewModel.petAlbums(
            isRefresh = true,
            loadingXml = true,
            pageSize = 20,
            petCategoryCode = petCategoryCode
        )
    }
}
