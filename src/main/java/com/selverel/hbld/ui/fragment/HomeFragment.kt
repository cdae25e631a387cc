/*
 * Home screen fragment that shows a banner carousel and a strip of category tabs, each backed by a
 * ViewPager2 page. initView wires the pager to the tab layout and then asks HomeViewModel for
 * banners and categories. Category results rebuild both the pager adapter and the tab views
 * through createData. They are also cached as JSON in MMKV, so a failed category request can
 * rebuild the tabs from that cache. Header buttons open search, ranking and a public group chat,
 * post a join request for the user's own room on an event bus, or show the daily sign-in dialog.
 */
package com.selverel.hbld.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.util.DeeplinkUtils
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.CarouselChartPageResponse
import com.selverel.hbld.data.response.CategoryBean
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.FragmentQtyHomeBinding
import com.selverel.hbld.databinding.LayoutTextViewBinding
import com.selverel.hbld.intereface.SignInListener
import com.selverel.hbld.ui.activity.HomeSearchActivity
import com.selverel.hbld.ui.activity.RankingContributionListActivity
import com.selverel.hbld.ui.adapter.HomeBannerAdapter
import com.selverel.hbld.ui.adapter.HomeFragmentPagerAdapter
import com.selverel.hbld.ui.dialog.SignInDailyDialog
import com.selverel.hbld.ui.viewmodel.HomeViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.widge.chat.TUIQtyGroupChatActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import me.hgj.mvvmhelper.ext.getGson
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.net.LoadStatusEntity

class HomeFragment : BaseFragment<HomeViewModel, FragmentQtyHomeBinding>() {

    /**
     * Created once per fragment instance. It is attached to the pager in initTab and detached in
     * onDestroyView, so it can outlive several views.
     */
    private val homeFragmentPagerAdapter by lazy { HomeFragmentPagerAdapter(this) }

    private val mHomeBannerAdapter by lazy { HomeBannerAdapter() }
    /**
     * Null until initView runs. Later used as the context for the public chat intent and the
     * sign-in dialog.
     */
    var mContext: Context? = null

    override fun initView(savedInstanceState: Bundle?) {

        mContext = context
        mBind.rlTitle.statusPadding()

        // initTab attaches the adapter that createData fills, so it runs before initData starts
        // the requests.
        initTab()

        initData()

        setupViewPager()

        mBind.ivMyRoom.load(R.mipmap.qty_sy_icon_room)

        mBind.publicLicHallView.load(R.mipmap.qty_sy_icon_dt)
    }

    private fun initTab() {
        mBind.mViewPager.adapter = homeFragmentPagerAdapter;
        mBind.mViewPager.currentItem = 0
        accontResurmSuccessTip()

        // Load-more does nothing, and a pull-to-refresh reloads no data; the indicator is simply
        // closed after a 5000 ms delay.
        mBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(5000)
            }
        })

        // Links swipes and tab selection by index. The tab views added in createData must
        // therefore stay in the same order as the adapter's list.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
    }

    private fun setupViewPager() {
        (mBind.bannerView as BannerViewPager<CarouselChartPageResponse>).run {
            adapter = mHomeBannerAdapter
            disallowParentInterceptDownEvent(true)
            registerLifecycleObserver(lifecycle)
            // The second parameter is the clicked page position, used as an index into the
            // banner's current data before it is passed to the deeplink router.
            setOnPageClickListener { banner, item ->
                val response = mBind.bannerView.data[item] as CarouselChartPageResponse
                DeeplinkUtils.jumpDeeplink(mActivity, response)
            }
            // Called last so the banner is built with the adapter, lifecycle and click settings
            // above. The data arrives later through refreshData in getEffectiveList.
            create()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

        // Only the category request is handled here; any other failed request goes to the base
        // class handling.
        if (loadStatus.requestCode == "index-category/s") {

            // Fall back to the category list cached by the last successful load
            try {
                val list = getMmkv().getString("collegroyList_item", "")
                // A missing or empty cache, or a parse failure in the catch below, leaves just the
                // fixed hot-recommend tab.
                if (isEmptyNull(list)) {
                    createData(null)
                } else {
                    // For example, a cache holding two categories gives three tabs: hot-recommend
                    // plus the two.
                    val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                    val mCategoryBeanList: ArrayList<CategoryBean>? = gson.fromJson(list, object : TypeToken<ArrayList<CategoryBean>>() {}.type)
                    createData(mCategoryBeanList)
                }

            } catch (e: Exception) {
                createData(null)
            }

        } else {
            super.onRequestError(loadStatus)
        }

    }

    private fun initData() {
        getEffectiveList()
        getIndexCategory()
    }

    private fun getEffectiveList() {
        mViewModel.getEffectiveListCallBack("2")?.observe(this) {
            // A null content list is handed to refreshData as is.
            mBind.bannerView.refreshData(it?.content)
        }
    }

    private fun getIndexCategory() {
        // Each emission rebuilds the tabs first and then overwrites the cache. A serialization
        // failure is only logged, and the tabs stay as built.
        mViewModel.getHomeCategoryTag()?.observe(this) {

            createData(it)

            try {
                val json = getGson().toJson(it)
                getMmkv().putString("collegroyList_item", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always puts a fixed hot-recommend tab first, then the given categories. A list of 3 gives 4
     * pages and 4 tab views; null gives 1 of each.
     */
    private fun createData(mCategoryBeanList: ArrayList<CategoryBean>?) {
        val tabs = ArrayList<CategoryBean>()
        tabs.add(CategoryBean("", getStringExt(R.string.qty_hot_recommend), null, null, null, null, null, null))
        if (null != mCategoryBeanList) {
            tabs.addAll(mCategoryBeanList)
        }
        homeFragmentPagerAdapter.setList(tabs)

        // Old tab views are removed first so that repeated calls, such as cache fallback followed
        // by fresh data, do not stack duplicate tabs.
        mBind.dslTabLayout.removeAllViews()

        // Always true, because the fixed tab was added above.
        if (tabs.isNotEmpty()){
            tabs.forEach {n->
                val view = LayoutTextViewBinding.inflate(layoutInflater, null, false)
                view.textView.text = isEmptyNotNull(n?.categoryName)
                mBind.dslTabLayout.addView(view.root)
            }
        }
    }

    override fun onBindViewClick() {
        // A single handler serves all five views and tells them apart by reference identity.
        setOnclickNoRepeat(
            mBind.ivRankView,
            mBind.ivMyRoom,
            mBind.publicLicHallView,
            mBind.ivSearchView,
            mBind.ivCheckIn,
            ) {
            if (it === mBind.ivSearchView) {
                // The starter may return null, and an activity is only started for a non-null
                // intent.
                val i = HomeSearchActivity.startGuildHallActivity(activity)
                if (i != null) {
                    startActivity(i)
                }
            } else if (it === mBind.publicLicHallView) { // 公聊大厅
                val intent = Intent(mContext, TUIQtyGroupChatActivity::class.java)
                intent.putExtra("chatType", 2)
                intent.putExtra("chatId", "HaWorld")
                intent.putExtra("chatName", getString(R.string.qty_public_chat))
                startActivity(intent)
            } else if (it === mBind.ivRankView) {
                val i = RankingContributionListActivity.startRankingContributionListActivity(activity, false, null)
                if (i != null) {
                    startActivity(i)
                }
            } else if (it === mBind.ivMyRoom) {
                // Each click adds another observer on a fresh request. A non-null room has its
                // chatroomId passed through isReplaceOnlyNumber and posted on the room-join
                // channel; a null result shows the no-room toast.
                mViewModel.myRoomInfo()?.observe(this) {
                    if (it != null) {

                        val wantRoomId = isReplaceOnlyNumber(it.chatroomId.toString())

                        val userWannaEnterRoomBean = UserWannaEnterRoomBean()
                        userWannaEnterRoomBean.wantRoomId = wantRoomId
                        LiveEventBus.get("user_want_join_room_liveevent",
                            UserWannaEnterRoomBean::class.java)
                            .post(userWannaEnterRoomBean)
                    } else {
                        toastShowBootom(getString(R.string.qty_you_no_room))
                    }
                }
            } else if (it === mBind.ivCheckIn) {
                mViewModel.getSignInAwards()?.observe(this) {
                    if (it != null) {

                        // All four guards must pass before the dialog opens: awards and
                        // userSignInDays each need at least 7 entries. For example, 6 awards shows
                        // the not-open toast and no dialog.
                        if (it.awards.isNullOrEmpty()) {
                            toastShowBootom(getStringExt(R.string.qty_activity_not_open))
                            return@observe
                        }

                        if (it.awards?.size!! < 7) {
                            toastShowBootom(getStringExt(R.string.qty_activity_not_open))
                            return@observe
                        }

                        if (it.userSignInDays.isNullOrEmpty()) {
                            toastShowBootom(getStringExt(R.string.qty_activity_not_open))
                            return@observe
                        }

                        if (it.userSignInDays?.size!! < 7) {
                            toastShowBootom(getStringExt(R.string.qty_activity_not_open))
                            return@observe
                        }

                        XpopDialogUtils.signInDailyDialog(mContext, it, object : SignInListener {
                            override fun signInCheckListener(mBasePop: SignInDailyDialog?) {
                                // The fragment is named as the lifecycle owner because this here
                                // refers to the listener object. Each sign-in result is pushed
                                // into the open dialog.
                                mViewModel.signIn()?.observe(this@HomeFragment) {
                                    mBasePop?.updateSignData(it)
                                }
                            }


                        })?.show()

                    }
                }

            }
        }
    }

    private fun accontResurmSuccessTip() {
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view's pager drops its reference to the adapter,
        // which lives as long as the fragment.
        mBind.mViewPager.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * 创建一个fragment
         */
        fun newInstance(): HomeFragment {

            // The arguments bundle is empty; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
