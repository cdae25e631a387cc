/*
 * Shows one ranking tab as a paged list whose first three entries are pulled out into a fixed
 * three-slot header above it. newInstance packs the tab position, ranking type, platform flag and
 * chat room id into the arguments. initView reads them back and wires pull-to-refresh and
 * load-more, which, like lazyLoadData through onLoadRetry, ask the view model for pages of ten.
 * Each response reaches the observer in onRequestSuccess, which moves up to three leading page-one
 * items into mPostionPlatformUserRankingResponseList and hands the rest to the adapter. That
 * shared list drives both the header drawn by setRankListDate and the header click handlers in
 * onBindViewClick.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishLoadMoreByEmpty
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.databinding.FragmentRankingContributionBinding
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.adapter.RankingContributionAdapter
import com.selverel.hbld.ui.viewmodel.RankingContributionViewModel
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

class RankingContributionFragment :
    BaseFragment<RankingContributionViewModel, FragmentRankingContributionBinding>() {

    companion object {

        val EXCHANGE_KEY_VALUE_CONSTANT = "exchange_key_value_constant"
        val HOMETAB_KEY_VALUE_CONSTANT = "hometab_key_value_constant"
        const val ISPLAFORM_CONSTANT = "isPlaform"
        const val CHATROOMID_CONSTANT = "chatroomId"
        /**
         * Puts all four values into the argument bundle under the companion keys, and initView
         * reads them back. A null mKey or chatroomId is stored as null and comes back from
         * getString as null.
         */
        fun newInstance(
            mPostion: Int,
            mKey: String?,
            isNotPlaform: Boolean,
            chatroomId: String?,
        ): RankingContributionFragment {
            val args = Bundle()
            val fragment = RankingContributionFragment()
            args.putInt(
                EXCHANGE_KEY_VALUE_CONSTANT,
                mPostion
            )
            args.putString(
                HOMETAB_KEY_VALUE_CONSTANT,
                mKey
            )
            args.putBoolean(
                ISPLAFORM_CONSTANT,
                isNotPlaform
            )
            args.putString(
                CHATROOMID_CONSTANT,
                chatroomId
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds -1 only until initView runs. It then holds the position argument, or 0 when the
     * argument is missing. Position 0 selects the first set of header backgrounds, and any other
     * value selects the _zi set.
     */
    private var mPostion: Int = -1
    private val mRankingContributionAdapter: RankingContributionAdapter by lazy { RankingContributionAdapter() }
    /**
     * Holds at most three leading entries of the latest first page and is null until the first
     * response arrives. It is never cleared by later pages, so the header and its click targets
     * keep page one's users while more pages load.
     */
    private var mPostionPlatformUserRankingResponseList: ArrayList<PlatformUserRankingResponse>? = null
    private var seedCon: String? = null
    private var rankingTypeEnum: String? = null
    private var isNotPlaform: Boolean = false
    private var isChatRoomId: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mPostion = arguments?.getInt(EXCHANGE_KEY_VALUE_CONSTANT, 0) ?: 0
        rankingTypeEnum = arguments?.getString(HOMETAB_KEY_VALUE_CONSTANT)
        isNotPlaform = arguments?.getBoolean(ISPLAFORM_CONSTANT, false) ?: false
        isChatRoomId = arguments?.getString(CHATROOMID_CONSTANT)
        mBind.rvRecommonedView.vertical().adapter =
            when (mPostion) {
                0 -> {
                    mRankingContributionAdapter
                }

                1 -> {
                    mRankingContributionAdapter
                }

                else -> {
                    mRankingContributionAdapter
                }
            }
        // Only the avatar view is registered for child clicks, so the listener below runs only for
        // avatar taps.
        mRankingContributionAdapter.addChildClickViewIds(R.id.ivUserImageView)
        mRankingContributionAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // -1 is RecyclerView's no-position value, which can reach the listener while rows
                // are being changed, so the tap is ignored.
                if (position == -1) {
                    return
                }
                // The safe cast gives null for any item of another type, and the null skips the
                // navigation below.
                val info = adapter.getItem(position) as? PlatformUserRankingResponse?
                if (view.id == R.id.ivUserImageView) {
                    info?.run {
                        // The helper's result is nullable, so the activity starts only when it
                        // returns an intent.
                        val mIntent = PersonalDetailsActivity.startPersonalDetailsActivity(
                            mActivity,
                            info.userId.isReplaceOnlyNumber()
                        )
                        mIntent?.run {
                            startActivity(mIntent)
                        }
                    }
                }
            }
        })
        mBind.listSmartRefresh.apply {
            // Refresh sends the same first-page request as onLoadRetry. Load-more differs only in
            // passing false for the two leading flags. All three use pages of ten.
            refresh {
                mViewModel.listPlatformUserRanking(
                    true, true, pageSize = 10,
                    selectPostion = mPostion, seed = seedCon, rankingTypeEnum = rankingTypeEnum,
                    isNotPlaform = isNotPlaform, isChatRoomId = isChatRoomId
                )
            }
            loadMore {
                mViewModel.listPlatformUserRanking(
                    false, false, pageSize = 10,
                    selectPostion = mPostion, seed = seedCon, rankingTypeEnum = rankingTypeEnum,
                    isNotPlaform = isNotPlaform, isChatRoomId = isChatRoomId
                )
            }
        }
        //分别设置背景
        when (mPostion) {
            0 -> {
                mBind.fl01.setBackgroundResource(R.mipmap.qty_con_bg_icon_01)
                mBind.fl02.setBackgroundResource(R.mipmap.qty_con_bg_icon_02)
                mBind.fl03.setBackgroundResource(R.mipmap.qty_con_bg_icon_03)
            }

            else -> {
                mBind.fl01.setBackgroundResource(R.mipmap.qty_con_bg_icon_01_zi)
                mBind.fl02.setBackgroundResource(R.mipmap.qty_con_bg_icon_02_zi)
                mBind.fl03.setBackgroundResource(R.mipmap.qty_con_bg_icon_03_zi)
            }
        }
    }

    override fun lazyLoadData() {
        // The first visible load and the retry action go through one request, so both start from
        // the first page.
        onLoadRetry()
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    override fun onRequestSuccess() {
        // Each value posted to listPlatformUserRankingResponseData passes through this block.
        // pagerIndex is first copied from the view model so that the page-one checks below test
        // the page just loaded.
        mViewModel.listPlatformUserRankingResponseData.observe(this) {
            it.pagerIndex = mViewModel.pageIndex
            // Each first page rebuilds the top-three list from scratch, so ranks from an earlier
            // response never linger in the header slots.
            if (mPostionPlatformUserRankingResponseList == null) {
                mPostionPlatformUserRankingResponseList = ArrayList()
            } else if (it.pagerIndex == 1) {
                mPostionPlatformUserRankingResponseList?.clear()
            }
            it?.run {
                // Example: a first page of 10 items puts items 0, 1 and 2 into the header list and
                // leaves 7 rows for the adapter. A first page of 2 items puts both into the header
                // and leaves no rows. Later pages pass through unchanged.
                if (pagerIndex == 1 && !content.isNullOrEmpty()) {
                    if (content.size > 0) {
                        mPostionPlatformUserRankingResponseList?.add(content[0])
                    }
                    if (content.size > 1) {
                        mPostionPlatformUserRankingResponseList?.add(content[1])
                    }
                    if (content.size > 2) {
                        mPostionPlatformUserRankingResponseList?.add(content[2])
                    }
                    // The removals run only after the copies are taken. Each removeAt(0) shifts
                    // the list left, so three calls drop exactly the items that were copied.
                    if (content.size > 2) {
                        content.removeAt(0)
                        content.removeAt(0)
                        content.removeAt(0)
                    } else if (content.size > 1) {
                        content.removeAt(0)
                        content.removeAt(0)
                    } else if (content.size > 0) {
                        content.removeAt(0)
                    }
                }
            }
            // Runs for every page, so a load-more response redraws the header from the retained
            // list without changing it.
            setRankListDate(mPostionPlatformUserRankingResponseList)
            // This check runs after the leading entries were taken out of content, so it sees only
            // the rows left for the adapter.
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                finishRefreshByEmpty(mBind.listSmartRefresh)
                finishLoadMoreByEmpty(mBind.listSmartRefresh)
            } else {
                showSuccessUi()
                mRankingContributionAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    /**
     * Failures from the four ranking request codes are reported inside the list by loadListError,
     * which receives the refresh layout. Any other request code falls back to the base fragment's
     * handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "general-ranking/inner/ranking/users",
            "general-ranking/ranking/users",
            "general-ranking/ranking/charms",
            "general-ranking/inner/ranking/charms",
            -> {
                mRankingContributionAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.listPlatformUserRanking(
            true, true, pageSize = 10,
            selectPostion = mPostion, seed = seedCon, rankingTypeEnum = rankingTypeEnum,
            isNotPlaform = isNotPlaform, isChatRoomId = isChatRoomId
        )
    }

    /**
     * First resets all three slots to the placeholder image, the placeholder name and "-". Filling
     * afterwards means a shorter list leaves later slots on the placeholder instead of a previous
     * user. Example: with one entry, only slot one shows a user, and slots two and three keep the
     * placeholder. A null list leaves all three slots on the placeholder.
     */
    private fun setRankListDate(mPostionPlatformUserRankingResponseList: ArrayList<PlatformUserRankingResponse>?) {
        mBind.uiOneImageView.load(R.mipmap.qty_defalt_icon_image)
        mBind.tvOneNickName.text = getString(R.string.qty_xuweiyidai)
        mBind.tvOneValue.text = "-"
        mBind.uiTwoImageView.load(R.mipmap.qty_defalt_icon_image)
        mBind.tvTwoNickName.text = getString(R.string.qty_xuweiyidai)
        mBind.tvTwoValue.text = "-"
        mBind.uiThreeImageView.load(R.mipmap.qty_defalt_icon_image)
        mBind.tvThreeNickName.text = getString(R.string.qty_xuweiyidai)
        mBind.tvThreeValue.text = "-"
        if (mPostionPlatformUserRankingResponseList != null) {
            if (mPostionPlatformUserRankingResponseList.size > 0) {
                // The index checks keep each slot within the list size, so a list of two never
                // reads index 2.
                val oneBean = mPostionPlatformUserRankingResponseList[0]
                mBind.uiOneImageView.load(
                    oneBean?.avatar, R.mipmap.qty_defalt_icon_image
                )
                mBind.tvOneNickName.text = oneBean?.nickname.isEmptyNotNull()
                mBind.tvOneValue.text = oneBean?.score.isEmptyNotNull()
            }
            if (mPostionPlatformUserRankingResponseList.size > 1) {
                val twoBean = mPostionPlatformUserRankingResponseList[1]
                mBind.uiTwoImageView.load(
                    twoBean?.avatar, R.mipmap.qty_defalt_icon_image
                )
                mBind.tvTwoNickName.text = twoBean?.nickname.isEmptyNotNull()
                mBind.tvTwoValue.text = twoBean?.score.isEmptyNotNull()
            }
            if (mPostionPlatformUserRankingResponseList.size > 2) {
                val threeBean = mPostionPlatformUserRankingResponseList[2]
                mBind.uiThreeImageView.load(
                    threeBean?.avatar, R.mipmap.qty_defalt_icon_image
                )
                mBind.tvThreeNickName.text = threeBean?.nickname.isEmptyNotNull()
                mBind.tvThreeValue.text = threeBean?.score.isEmptyNotNull()
            }
        }
    }

    override fun onBindViewClick() {
        // All three header frames share one handler. The tapped view decides which index of the
        // retained list is opened.
        setOnclickNoRepeat(mBind.fl01, mBind.fl02, mBind.fl03) {
            when (it) {
                // fl02 opens entry 0, so a non-empty list is enough to keep the index in range.
                mBind.fl02 -> {
                    if (mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    val mIntent = PersonalDetailsActivity.startPersonalDetailsActivity(
                        mActivity,
                        mPostionPlatformUserRankingResponseList!![0].userId.isReplaceOnlyNumber()
                    )
                    mIntent?.run {
                        startActivity(mIntent)
                    }
                }

                // fl01 opens entry 1, so it also returns when only one entry exists.
                mBind.fl01 -> {
                    if (mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    if (mPostionPlatformUserRankingResponseList!!.size <= 1) {
                        return@setOnclickNoRepeat
                    }
                    val mIntent = PersonalDetailsActivity.startPersonalDetailsActivity(
                        mActivity,
                        mPostionPlatformUserRankingResponseList!![1].userId.isReplaceOnlyNumber()
                    )
                    mIntent?.run {
                        startActivity(mIntent)
                    }
                }

                // fl03 opens entry 2 and needs at least three entries. Example: with two entries,
                // a tap does nothing.
                mBind.fl03 -> {
                    if (mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    if (mPostionPlatformUserRankingResponseList!!.size <= 2) {
                        return@setOnclickNoRepeat
                    }
                    val mIntent = PersonalDetailsActivity.startPersonalDetailsActivity(
                        mActivity,
                        mPostionPlatformUserRankingResponseList!![2].userId.isReplaceOnlyNumber()
                    )
                    mIntent?.run {
                        startActivity(mIntent)
                    }
                }
            }
        }
    }
}
