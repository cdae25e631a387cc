/*
 * Shows a paged ranking of guild halls fetched through GuildHallContributionViewModel, filtered by
 * a ranking type taken from the fragment arguments. The first page is split in two: its top three
 * entries move into a separate list that fills three podium slots, and the rest go to the
 * RecyclerView adapter. Later pages go straight to the adapter. First load, retry and
 * pull-to-refresh all make the same page-size-10 request with isRefresh true, while load-more
 * passes isRefresh false. Podium taps and list-row taps both open the guild hall screen through
 * getGuildHallDetailPager.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishLoadMoreByEmpty
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.GuildHallContributionResponse
import com.selverel.hbld.databinding.FragmentRankingGuildHallBinding
import com.selverel.hbld.ui.activity.MyGuildHallActviity
import com.selverel.hbld.ui.adapter.GuildHallRankingContributionAdapter
import com.selverel.hbld.ui.viewmodel.GuildHallContributionViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.userUID
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class GuildHallContributionFragment :
    BaseFragment<GuildHallContributionViewModel, FragmentRankingGuildHallBinding>() {
    /**
     * Holds at most three entries, in rank order, taken from the latest first page. The podium
     * click handlers read from it by index 0 to 2.
     */
    private var mPostionPlatformUserRankingResponseList: ArrayList<GuildHallContributionResponse>? = null
    /**
     * Created on first access, which happens in initView when it is set as the RecyclerView's
     * adapter.
     */
    private val mRankingContributionAdapter: GuildHallRankingContributionAdapter by lazy { GuildHallRankingContributionAdapter(false) }

    /**
     * Read from the arguments in initView and passed unchanged to every ranking request; stays
     * null when newInstance was given null.
     */
    private var rankingTypeEnum: String? = null

    companion object {
        val HOMETAB_KEY_VALUE_CONSTANT = "hometab_key_value_constant"
        /**
         * Storing the key in the arguments bundle rather than a field lets Android restore it when
         * it recreates the fragment.
         */
        fun newInstance(mKey: String?): GuildHallContributionFragment {
            val args = Bundle()
            val fragment = GuildHallContributionFragment()
            args.putString(HOMETAB_KEY_VALUE_CONSTANT, mKey)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        rankingTypeEnum = arguments?.getString(HOMETAB_KEY_VALUE_CONSTANT)
        mBind.rvRecommonedView.vertical().adapter = mRankingContributionAdapter

        mRankingContributionAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // -1 is RecyclerView's NO_POSITION, which a click can report while its row is
                // being removed or rebound, so getItem is not called with it.
                if(position==-1){
                    return
                }
                // The cast holds only while the adapter is filled with
                // GuildHallContributionResponse items, as loadListSuccess does below.
                val item =
                    adapter.getItem(position) as GuildHallContributionResponse
                getGuildHallDetailPager(item)

            }
        })
        //下拉刷新
        mBind.listSmartRefresh.refresh {
            mViewModel.listPlatformUserRanking(loadingXml = true, isRefresh = true, pageSize = 10, rankingTypeEnum = rankingTypeEnum)

        }.loadMore {
            mViewModel.listPlatformUserRanking(loadingXml = false, isRefresh = false, pageSize = 10, rankingTypeEnum = rankingTypeEnum)

        }
    }

    /**
     * Shared by the podium slots and the list rows, so every entry opens the same screen with the
     * same chief check.
     */
    private fun getGuildHallDetailPager(mGuildHallContributionResponse: GuildHallContributionResponse?) {
        if(mGuildHallContributionResponse==null){
            return
        }
        // The familyId!! below relies on this check having turned away a missing id.
        if(mGuildHallContributionResponse.familyId.isEmptyNull()){
            return
        }
        var userChiefStatus=false
        // userChiefStatus is true when the current userUID equals either the owner or the second
        // owner. For example, a user whose UID matches only secondFamilyOwner still opens the hall
        // as chief.
        if(userUID==mGuildHallContributionResponse.familyOwner.isEmptyNotNull()||userUID==mGuildHallContributionResponse.secondFamilyOwner.isEmptyNotNull()){
            userChiefStatus=true
        }
        // The intent is started only when the builder returns one; a null result makes the tap do
        // nothing.
        MyGuildHallActviity.startMyGuildHallActviity(
            activity, userChiefStatus,
            mGuildHallContributionResponse.familyId!!, mGuildHallContributionResponse.familyOwner,
            secondFamilyOwner = mGuildHallContributionResponse.secondFamilyOwner
        )?.let { startActivity(it) }
    }

    override fun lazyLoadData() {
        // Routing the first load through onLoadRetry means the initial fetch and the retry button
        // send the identical page-one request.
        onLoadRetry()
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    override fun onRequestSuccess() {
          //列表请求成功回调
        mViewModel.listPlatformUserRankingResponseData.observe(this) {
            // The page number is copied from the view model onto the response, so the checks below
            // use the page that was just loaded.
            it.pagerIndex = mViewModel.pageIndex
            // The list object is reused and cleared on the first page instead of replaced, so it
            // only ever holds entries from the current ranking.
            if (mPostionPlatformUserRankingResponseList == null) {
                mPostionPlatformUserRankingResponseList = ArrayList()
            } else if (it.pagerIndex == 1) {
                mPostionPlatformUserRankingResponseList?.clear()
            }
            //排名判断
            if (it.pagerIndex == 1 && !it.content.isNullOrEmpty()) {
                // Worked case: a first page of five entries puts entries 0, 1 and 2 in the podium
                // list, and the three removals below leave the original entries 3 and 4 for the
                // adapter. A first page of three or fewer ends with content empty.
                if (it.content.size>0) {
                    mPostionPlatformUserRankingResponseList?.add(it.content[0])
                }
                if (it.content.size>1) {
                    mPostionPlatformUserRankingResponseList?.add(it.content[1])
                }
                if (it.content.size>2) {
                    mPostionPlatformUserRankingResponseList?.add(it.content[2])
                }
                //前三名单独显示，从列表中移除
                if (it.content.size>2) {
                    // Each removeAt(0) shifts the rest left, so three calls at index 0 drop the
                    // original first three. The podium list still holds references to those
                    // objects.
                    it.content.removeAt(0)
                    it.content.removeAt(0)
                    it.content.removeAt(0)
                } else if (it.content.size>1) {
                    it.content.removeAt(0)
                    it.content.removeAt(0)
                } else if (it.content.size > 0) {
                    it.content.removeAt(0)
                }
            }
            // This runs for every page, but later pages leave the podium list untouched, so the
            // same top three are simply redrawn.
            setRankListDate(mPostionPlatformUserRankingResponseList)
            //设置数据
            if (it.pagerIndex == 1 && it.isEmpty()) {
                //空视图
                showEmptyUi()
                //关闭空尝试
                mBind.listSmartRefresh.finishRefreshByEmpty()
                // Both the refresh and the load-more states are closed so neither indicator keeps
                // spinning on an empty ranking.
                mBind.listSmartRefresh.finishLoadMoreByEmpty()
            } else {
                //成功UI,非状态，只是关闭动画和显示内容布局
                showSuccessUi()
                mRankingContributionAdapter.loadListSuccess(it, mBind.listSmartRefresh)

            }

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures whose request code is this ranking endpoint's path go to the adapter;
        // every other request keeps the base class's error handling.
        if (loadStatus.requestCode == "general-ranking/ranking/family") {
            //设置失败，如果有数据显示错误提示，如果列表无数据，则全局显示错误布局
            mRankingContributionAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            return
        }
        super.onRequestError(loadStatus)
    }

    override fun onLoadRetry() {
        mViewModel.listPlatformUserRanking(loadingXml = true, isRefresh = true, pageSize = 10, rankingTypeEnum = rankingTypeEnum)

    }

    override fun onBindViewClick() {
        arrayOf(mBind.flOneOne, mBind.flTwoTwo, mBind.flThree).setOnclickNoRepeat {
            //这里用集合方式，少写多个点击事件
            if (it == mBind.flOneOne) {
                // Each slot checks the list size before indexing, so after a first page with fewer
                // than three entries the empty lower slots ignore taps instead of throwing.
                if (mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                    return@setOnclickNoRepeat
                }
                getGuildHallDetailPager(mPostionPlatformUserRankingResponseList?.get(0))

            } else if (it == mBind.flTwoTwo) {
                if (mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                    return@setOnclickNoRepeat
                }
                if (mPostionPlatformUserRankingResponseList!!.size > 1) {
                    getGuildHallDetailPager(mPostionPlatformUserRankingResponseList?.get(1))
                }

            } else if (it == mBind.flThree) {
                if (mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                    return@setOnclickNoRepeat
                }
                if (mPostionPlatformUserRankingResponseList!!.size > 2) {
                    getGuildHallDetailPager(mPostionPlatformUserRankingResponseList?.get(2))
                }
            }
        }
    }

    //设置排名
    private fun setRankListDate(
        mPostionPlatformUserRankingResponseList: ArrayList<GuildHallContributionResponse>?
    ) {
        //默认数据设置
        mBind.uiOneImageView.load(R.mipmap.qty_defalt_icon_image)
        // Every slot is reset to the placeholder image, name and "-" first, so a slot that no
        // longer has an entry, for example after a refresh that returns fewer results, does not
        // keep showing stale data.
        mBind.tvOneNickName.text = getString(R.string.qty_xuweiyidai)
        mBind.tvOneValue.text =  "-"

        mBind.uiTwoImageView.load(R.mipmap.qty_defalt_icon_image)
        mBind.tvTwoNickName.text = getString(R.string.qty_xuweiyidai)
        mBind.tvTwoValue.text = "-"
        mBind.uiThreeImageView.load(R.mipmap.qty_defalt_icon_image)
        mBind.tvThreeNickName.text = getString(R.string.qty_xuweiyidai)
        mBind.tvThreeValue.text = "-"

        //设置头像，名称，值等数据
        if (mPostionPlatformUserRankingResponseList != null) {
            var data: GuildHallContributionResponse?
            if (mPostionPlatformUserRankingResponseList.size > 0) {
                data = mPostionPlatformUserRankingResponseList[0]
                // The placeholder image is passed again as a fallback for when familyCover cannot
                // be shown.
                mBind.uiOneImageView.load(data?.familyCover, R.mipmap.qty_defalt_icon_image)
                mBind.tvOneNickName.text = data?.familyName.isEmptyNotNull()
                mBind.tvOneValue.text =  data?.score.isEmptyNotNull()

            }

            if (mPostionPlatformUserRankingResponseList.size > 1) {
                data = mPostionPlatformUserRankingResponseList[1]
                mBind.uiTwoImageView.load(data?.familyCover, R.mipmap.qty_defalt_icon_image)
                mBind.tvTwoNickName.text = data?.familyName.isEmptyNotNull()
                mBind.tvTwoValue.text =  data?.score.isEmptyNotNull()

            }
            // The three size checks mirror the click handlers, so a slot is filled only when the
            // podium list has an entry at its index.
            if (mPostionPlatformUserRankingResponseList.size > 2) {
                data = mPostionPlatformUserRankingResponseList[2]
                mBind.uiThreeImageView.load(data?.familyCover, R.mipmap.qty_defalt_icon_image)
                mBind.tvThreeNickName.text = data?.familyName.isEmptyNotNull()
                mBind.tvThreeValue.text = data?.score.isEmptyNotNull()
            }
        }
    }
}
