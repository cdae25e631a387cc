/*
 * Shows a paged pet-experience ranking: the first three entries of page one go into a podium
 * header, and the remaining entries go into a RecyclerView list. initView reads the key that
 * newInstance stored and wires avatar taps. It also hooks pull-to-refresh and load-more to the
 * view model's petExpRanking call with a page size of 10. lazyLoadData and onLoadRetry send the
 * first request. onRequestSuccess observes listData, splits page one, redraws the podium through
 * setRankList and hands what is left to the adapter. mRankList is shared by the podium drawing and
 * the podium click handlers, and both check its size before indexing.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishLoadMoreByEmpty
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.UserPetExpRankingResponse
import com.selverel.hbld.databinding.FragmentFeedPetGrowthRankBinding
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.adapter.FeedPetGrowRankAdapter
import com.selverel.hbld.ui.viewmodel.FeedPetGrowthRankViewModel
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load

import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 养宠成长排行
 */
class FeedPetGrowthRankFragment : BaseFragment<FeedPetGrowthRankViewModel, FragmentFeedPetGrowthRankBinding>() {

    companion object {

        /**
         * Argument key under which newInstance stores the value and initView reads it back.
         */
        val HOMETAB_KEY_VALUE_CONSTANT: String = "hometab_key_value_constant"

        fun newInstance(
            mKey: String
        ): FeedPetGrowthRankFragment {
            // The value travels in the fragment arguments rather than a constructor, so initView
            // reads it from the same Bundle.
            val bundle = Bundle()
            val fragment = FeedPetGrowthRankFragment()
            bundle.putString(HOMETAB_KEY_VALUE_CONSTANT, mKey)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Podium entries. The list stays null until the first response arrives, and only page one adds
     * to it after clearing. So it holds at most three entries.
     */
    private var mRankList: ArrayList<UserPetExpRankingResponse>? = null

    /**
     * Taken from the argument in initView and sent with every ranking request. It is null when no
     * argument was set.
     */
    private var seedCon: String? = null

    /**
     * Ranking type sent with every request. Nothing in this fragment reassigns it.
     */
    private var rankingTypeEnum: String = "DAY"

    /**
     * 排行列表适配器
     */
    private val mFeedPetGrowRankAdapter by lazy {
        FeedPetGrowRankAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mKey = arguments?.getString(HOMETAB_KEY_VALUE_CONSTANT)
        seedCon = mKey
        mBind.rvRecommonedView.vertical().adapter = mFeedPetGrowRankAdapter
        mFeedPetGrowRankAdapter.addChildClickViewIds(R.id.ivUserImageView)
        // Only the avatar view is registered, so the when below has a single branch. Position -1
        // means the item is no longer bound, and a null item is also skipped.
        mFeedPetGrowRankAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemChildClickListener
            }
            val entity = adapter.getItem(position) as UserPetExpRankingResponse?
            if (entity == null) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.ivUserImageView -> {
                    // The intent may be null, and in that case nothing is started.
                    PersonalDetailsActivity.startPersonalDetailsActivity(mActivity, entity.userId.isReplaceOnlyNumber())?.let {
                        startActivity(it)
                    }
                }
            }
        }

        mBind.run {
            // Refresh passes true for both flags and load-more passes false for both. Each asks
            // for 10 entries with the same key and ranking type.
            listSmartRefresh.refresh {
                mViewModel.petExpRanking(true, true, 10, seedCon, rankingTypeEnum)
            }.loadMore {
                mViewModel.petExpRanking(false, false, 10, seedCon, rankingTypeEnum)
            }
        }
    }

    /**
     * The first lazy load reuses the retry path, so both send the identical first-page request.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    /**
     * Loading, empty and error states are drawn over the refresh layout.
     */
    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    /**
     * The first page is split in two. The first three entries move into mRankList for the podium,
     * and only the rest reach the adapter. With 10 entries, the podium shows 3 and the list shows
     * 7.
     */
    override fun onRequestSuccess() {
        // The view model's page index is copied onto each response, so the page-one checks below
        // and loadListSuccess see the page that was just loaded.
        mViewModel.listData.observe(this) {
            it.pagerIndex = mViewModel.pageIndex

            // The same list is cleared and reused on the first page. Earlier podium entries never
            // mix with the current ranking.
            if (null == mRankList) {
                mRankList = ArrayList()
            } else if (it.pagerIndex == 1) {
                mRankList!!.clear()
            }

            if (it.pagerIndex == 1 && !it.content.isNullOrEmpty()) {

                // The size checks cover short pages. With 2 entries, the podium gets 2, the list
                // gets none and the third slot keeps its placeholder.
                if (it.content.size > 0) {
                    mRankList?.add(it.content[0])
                }

                if (it.content.size > 1) {
                    mRankList?.add(it.content[1])
                }
                if (it.content.size > 2) {
                    mRankList?.add(it.content[2])
                }

                // Each removeAt(0) shifts the list left, so removing index 0 three times drops the
                // first three entries. Each branch removes exactly as many entries as were copied
                // above.
                if (it.content.size > 2) {
                    it.content.removeAt(0)
                    it.content.removeAt(0)
                    it.content.removeAt(0)
                } else if (it.content.size > 1) {
                    it.content.removeAt(0)
                    it.content.removeAt(0)
                } else if (it.content.size > 0) {
                    it.content.removeAt(0)
                }
            }

            // Runs for every page. On later pages mRankList is unchanged, so the podium is redrawn
            // with the same three entries.
            setRankList()

            if (it.pagerIndex == 1 && it.isEmpty()) {
                //这里的作用是第一页请求回来没数据，直接显示空
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
                mBind.listSmartRefresh.finishLoadMoreByEmpty()
            } else {
                //这里不是第一页请求回来的数据则展示成功的界面
                showSuccessUi()
                mFeedPetGrowRankAdapter.loadListSuccess(
                    it, mBind.listSmartRefresh
                )
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the ranking request go to the adapter's list error handling, which also
        // finishes the refresh layout. Other request codes fall back to the base handling.
        if (loadStatus.requestCode == "pet/ranking/exp") {
            //加载列表失败的时候调用
            mFeedPetGrowRankAdapter.loadListError(
                loadStatus,
                mBind.listSmartRefresh
            )
        } else {
            super.onRequestError(loadStatus)
        }
    }


    override fun onLoadRetry() {
        //这里一定要 true 哦，不然不能显示加载中界面，或者直接showloading()也行
        mViewModel.petExpRanking(true, true, 10, seedCon, rankingTypeEnum)
    }


    /**
     * Every slot is first reset to the default image, the placeholder name string and "-". This
     * stops a shorter ranking from leaving old values behind. Example: a refresh that returned 3
     * entries followed by one that returns 1 leaves slots two and three showing placeholders
     * again.
     */
    private fun setRankList() {

        mBind.run {

            uiOneImageView.load(R.mipmap.qty_defalt_icon_image)
            tvOneNickName.text = getString(R.string.qty_xuweiyidai)
            tvOneValue.text = "-"
            uiTwoImageView.load(R.mipmap.qty_defalt_icon_image)
            tvTwoNickName.text = getString(R.string.qty_xuweiyidai)
            tvTwoValue.text = "-"
            uiThreeImageView.load(R.mipmap.qty_defalt_icon_image)
            tvThreeNickName.text = getString(R.string.qty_xuweiyidai)
            tvThreeValue.text = "-"

            // Slot n is filled only when entry n exists, so a one-entry list fills only the first
            // slot.
            if (!mRankList.isNullOrEmpty()) {
                if (mRankList!!.size > 0) {
                    val response = mRankList!![0]
                    GlideUtils.loadImage(activity, response?.avatar, uiOneImageView)
                    tvOneNickName.text = response?.nickname.isEmptyNotNull()
                    tvOneValue.text = response?.score.isEmptyNotNull()
                }
                if (mRankList!!.size > 1) {
                    val response = mRankList!![1]
                    GlideUtils.loadImage(activity, response?.avatar, uiTwoImageView)
                    tvTwoNickName.text = response?.nickname.isEmptyNotNull()
                    tvTwoValue.text = response?.score.isEmptyNotNull()
                }
                if (mRankList!!.size > 2) {
                    val response = mRankList!![2]
                    GlideUtils.loadImage(activity, response?.avatar, uiThreeImageView)
                    tvThreeNickName.text = response?.nickname.isEmptyNotNull()
                    tvThreeValue.text = response?.score.isEmptyNotNull()
                }
            }
        }
    }

    /**
     * The three podium frames open the details of entries 0, 1 and 2. Tapping an empty slot does
     * nothing, because each branch checks the list size first.
     */
    override fun onBindViewClick() {
        //设置点击
        setOnclickNoRepeat(mBind.fl01, mBind.fl02, mBind.fl03) {
            when (it) {
                mBind.fl01 -> {
                    if (mRankList.isNullOrEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    if (mRankList!!.size > 0) {
                        PersonalDetailsActivity.startPersonalDetailsActivity(
                            mActivity, mRankList!![0]?.userId.isReplaceOnlyNumber()
                        )?.let { startActivity(it) }
                    }
                }

                mBind.fl02 -> {
                    if (mRankList.isNullOrEmpty()) {
                        return@setOnclickNoRepeat
                    }

                    if (mRankList!!.size > 1) {
                        PersonalDetailsActivity.startPersonalDetailsActivity(
                            mActivity, mRankList!![1]?.userId.isReplaceOnlyNumber()
                        )?.let { startActivity(it) }


                    }
                }

                mBind.fl03 -> {
                    if (mRankList.isNullOrEmpty()) {
                        return@setOnclickNoRepeat
                    }

                    if (mRankList!!.size > 2) {
                        PersonalDetailsActivity.startPersonalDetailsActivity(
                            mActivity, mRankList!![2]?.userId.isReplaceOnlyNumber()
                        )?.let { startActivity(it) }
                    }
                }
            }
        }

    }

}
