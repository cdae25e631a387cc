/*
 * Shows a paged ranking list for the user id passed in, with the first entry of page one lifted
 * out into its own header block. lazyLoadData and onLoadRetry start the request through the view
 * model, and pull-to-refresh and load-more repeat it with isRefresh switched. Pages arrive through
 * listData in onRequestSuccess. There the first entry is moved into
 * mPostionPlatformUserRankingResponseList and drawn by updateFirstData, and the rest goes to the
 * adapter. setAdapterPhotoUrl is called from outside with the current user's data and waits for
 * the view if it does not yet exist.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishLoadMoreByEmpty
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.databinding.FragmentRealTrueLoveRankBinding
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.adapter.TrueLoveListAdapter
import com.selverel.hbld.ui.viewmodel.TrueLoveListViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.loadPlaceError
import java.net.URL
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class TrueLoveListFragment :
    BaseFragment<TrueLoveListViewModel, FragmentRealTrueLoveRankBinding>() {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and initView, which reads it back
         * into disUserId.
         */
        const val DISUSERID_CONSTANT = "disUserId"

        /**
         * A null id is stored as is, so getString later returns null and every ranking request is
         * sent with disUserId null.
         */
        fun newInstance(disUseId: String?): TrueLoveListFragment {
            val fragment = TrueLoveListFragment()
            val bundle = Bundle().apply {
                putString(DISUSERID_CONSTANT, disUseId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments in initView and passed unchanged into every realLoveCpRanking call.
     */
    private var disUserId: String? = null

    /**
     * 榜单adapter
     */
    private val mTrueLoveListAdapter: TrueLoveListAdapter by lazy {
        TrueLoveListAdapter()
    }

    /**
     * Holds at most one entry, the first item of page one, which is removed from that page before
     * the adapter sees it; the header click and updateFirstData both read index 0.
     */
    private var mPostionPlatformUserRankingResponseList: ArrayList<PlatformUserRankingResponse>? = null

    override fun initView(savedInstanceState: Bundle?) {
        disUserId = arguments?.getString(DISUSERID_CONSTANT)
        mBind.rvRecommonedView
            .vertical()
            .divider {
                setOrientation(DividerOrientation.VERTICAL)
                setIncludeVisible(true)
                setDivider(8, true)
                setColor(getColorExt(R.color.color_00000000))
            }
            .setAdapter(mTrueLoveListAdapter)


        // The adapter reports child clicks only for registered view ids, so without this the
        // listener below never fires for the avatar.
        mTrueLoveListAdapter.addChildClickViewIds(R.id.ivUserImageView)
        mTrueLoveListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == RecyclerView.NO_POSITION) {
                return@setOnItemChildClickListener
            }
            val list = adapter.getItem(position) as PlatformUserRankingResponse?
            when (view.id) {
                R.id.ivUserImageView -> {
                    if (list != null) {
                        // The row's userId goes through isReplaceOnlyNumber; the builder can
                        // return null, in which case no activity is started.
                        val startPersonalDetailsActivity = PersonalDetailsActivity.startPersonalDetailsActivity(mActivity, list.userId.isReplaceOnlyNumber())
                        if (startPersonalDetailsActivity != null) {
                            startActivity(startPersonalDetailsActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        // Refresh and load-more both ask for 20 items; only the refresh passes isRefresh and
        // loadingXml as true.
        mBind.listSmartRefresh.refresh {
            mViewModel
                .realLoveCpRanking(
                    isRefresh = true,
                    loadingXml = true,
                    pageSize = 20,
                    disUserId = disUserId
                )
        }.loadMore {
            mViewModel.realLoveCpRanking(
                isRefresh = false,
                loadingXml = false,
                pageSize = 20,
                disUserId = disUserId
            )
        }

        // Opens the profile of the header entry; it does nothing until a page one with at least
        // one item has filled the list.
        setOnclickNoRepeat(mBind.flShouhushenLayout) {

            when (it) {
                mBind.flShouhushenLayout -> {
                    if (!mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
                        val startPersonalDetailsActivity = PersonalDetailsActivity.startPersonalDetailsActivity(mActivity, mPostionPlatformUserRankingResponseList!![0].userId.isReplaceOnlyNumber())
                        if (startPersonalDetailsActivity != null) {
                            startActivity(startPersonalDetailsActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // pagerIndex is copied from the view model so the branches below can tell page one (index
        // 1) from later pages.
        mViewModel.listData.observe(this) {
            it.pagerIndex = mViewModel.pageIndex
            // Page one with nothing in it hides the header layout and turns off both refresh and
            // load-more.
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
                mBind.llRealLayout.gone()
                // 禁止上拉回弹无数据的时候
                mBind.listSmartRefresh.setEnableRefresh(false)
                mBind.listSmartRefresh.setEnableLoadMore(false)
            } else if (it.pagerIndex == 1) {
                //刷新守护者列表数据

                if (mPostionPlatformUserRankingResponseList == null) {
                    // The list is created once and then cleared on every later page one, so a
                    // refresh replaces the header entry and never adds to it.
                    mPostionPlatformUserRankingResponseList = arrayListOf<PlatformUserRankingResponse>()
                } else {
                    mPostionPlatformUserRankingResponseList?.clear()
                }

                if (!it.content.isNullOrEmpty()) {
                    if (it.content.size > 0) {
                        // Example: page one holds A, B, C, D, E; A is stored here, the header is
                        // shown, and the removal below leaves B to E for the adapter.
                        mPostionPlatformUserRankingResponseList?.add(it.content[0])
                        mBind.llRealLayout.visible()
                    }

                    // This must come after the add above; swapping them would store B instead of A
                    // as the header entry.
                    if (it.content.size > 0) {
                        // use removeAt to remove that item from the list.
                        it.content.removeAt(0)
                    }

                    //刷新守护者头像栏数据
                    updateFirstData()
                }

                // 禁止上拉回弹无数据的时候
                if (it.isEmpty()) {
                    showEmptyUi()
                    mBind.listSmartRefresh.finishRefreshByEmpty()
                    mBind.listSmartRefresh.finishLoadMoreByEmpty()
                    mBind.listSmartRefresh.setEnableRefresh(false)
                    mBind.listSmartRefresh.setEnableLoadMore(false)

                } else {
                    showSuccessUi()
                    mBind.listSmartRefresh.setEnableRefresh(true)
                    mBind.listSmartRefresh.setEnableLoadMore(true)

                    mTrueLoveListAdapter.loadListSuccess(it, mBind.listSmartRefresh)
                }
            } else {
                // Later pages are appended by loadListSuccess; only refresh is switched back on
                // here, and load-more is left as the paging helper set it.
                showSuccessUi()
                mBind.listSmartRefresh.setEnableRefresh(true)

                mTrueLoveListAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the ranking request are shown through the adapter's list error
        // handling; every other request code goes to the base class.
        when (loadStatus.requestCode) {
            "general-ranking/user-real-love-cp-ranking" -> {
                mTrueLoveListAdapter.loadListError(
                    loadStatus,
                    mBind.listSmartRefresh
                )
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * The base class puts its loading, empty and error states over the recycler view.
     */
    override fun getLoadingView(): View = mBind.rvRecommonedView

    override fun lazyLoadData() {
        //打开界面 显示状态
        showEmptyUi()
        onLoadRetry()
    }

    override fun onLoadRetry() {
        //请求网络
        mViewModel.realLoveCpRanking(
            isRefresh = true,
            loadingXml = true,
            pageSize = 20,
            disUserId = disUserId
        )
    }

    /**
     * 刷新当前用户信息
     */
    fun setAdapterPhotoUrl(nickname: String?, mString: String?, avatarInfoURL: String?) {
        // The profile can answer before this page's view exists: the header is filled once it does.
        if (view == null) {
            // The observer removes itself on the first non-null owner and calls this method again
            // with the captured arguments, so the header is filled exactly once when the view
            // appears.
            viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
                override fun onChanged(owner: LifecycleOwner?) {
                    if (owner != null) {
                        viewLifecycleOwnerLiveData.removeObserver(this)
                        setAdapterPhotoUrl(nickname, mString, avatarInfoURL)
                    }
                }
            })
            return
        }
        // isEmptyNotNull turns a null nickname into a text the view can show.
        mBind.tvIdNumberNumberTwo.text = nickname.isEmptyNotNull()
        mBind.ivMyPhotoView.loadPlaceError(mString)

        // The URL constructor throws on a malformed string; the catch below stops the animation
        // instead of crashing.
        if (!avatarInfoURL.isEmptyNull()) {
            try {
                val mIvRunHeadAnimation = SVGAParser.shareParser()
                mIvRunHeadAnimation.decodeFromURL(
                    URL(avatarInfoURL),
                    object : SVGAParser.ParseCompletion {
                        // Both callbacks come from the shared parser and touch only
                        // imageAvatarInfoView, so they do not interfere with the header's
                        // svimageAvatarInfoView.
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageAvatarInfoView.setVideoItem(videoItem)
                            mBind.imageAvatarInfoView.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageAvatarInfoView.stopAnimation()
                        }
                    }
                )
            } catch (e: Exception) {
                mBind.imageAvatarInfoView.stopAnimation()
                e.printStackTrace()
            }
        } else {
            mBind.imageAvatarInfoView.stopAnimation()
        }
    }

    /**
     * 刷新榜首头部数据
     */
    private fun updateFirstData() {
        // With no header entry, the animation is stopped and the name is cleared, but the score
        // and avatar image keep their last values.
        if (!mPostionPlatformUserRankingResponseList.isNullOrEmpty()) {
            val get = mPostionPlatformUserRankingResponseList!![0]
            mBind.riFiestRankView.loadPlaceError(get.avatar)
            mBind.tvScodView.text = get.scoreDesc.isEmptyNotNull()
            mBind.tvIdNumber.text = get.nickname.isEmptyNotNull()

            //是否有 svga
            if (get.avatarInfo?.url.isEmptyNull()) {
                mBind.svimageAvatarInfoView.stopAnimation()
            } else {
                try {

                    val mIvRunHeadAnimation = SVGAParser.shareParser()
                    mIvRunHeadAnimation.decodeFromURL(
                        URL(get.avatarInfo?.url),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                mBind.svimageAvatarInfoView.setVideoItem(videoItem)
                                mBind.svimageAvatarInfoView.startAnimation()
                            }

                            override fun onError() {
                                mBind.svimageAvatarInfoView.stopAnimation()

                            }
                        }
                    )
                } catch (e: Exception) {
                    // A bad URL or a failure before decoding starts ends here, leaving the header
                    // animation stopped.
                    mBind.svimageAvatarInfoView.stopAnimation()
                    e.printStackTrace()
                }
            }
        } else {
            mBind.svimageAvatarInfoView.stopAnimation()
            mBind.tvIdNumber.text = ""
        }
    }
}
