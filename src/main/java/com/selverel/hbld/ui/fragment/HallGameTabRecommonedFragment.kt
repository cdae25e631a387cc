/*
 * Shows a paged, refreshable list of game rooms for one tab key. Tapping a row opens an
 * order-taking screen, and tapping its voice area plays the item's sound URL through StarrySky.
 * The tab key comes from the arguments Bundle built by newInstance and is passed to every list
 * request. The view model's listData decides between the empty view and the filled list. The
 * adapter's current play index is the shared state that links voice clicks, progress callbacks and
 * idle resets. onDestroyView removes the progress listener and stops playback.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.StarrySky
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.HallChatGameRoomListBean
import com.selverel.hbld.databinding.FragmentGameTabRecommonedBinding
import com.selverel.hbld.ui.activity.OrderTakeActivity
import com.selverel.hbld.ui.adapter.HallTabRecommonedListAdapter
import com.selverel.hbld.ui.viewmodel.HallGameRecommendViewModel
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import com.selverel.hbld.R

class HallGameTabRecommonedFragment : BaseFragment<HallGameRecommendViewModel, FragmentGameTabRecommonedBinding>() {



    companion object {
        val GAMETAB_KEY_VALUE_CONSTANT = "gametab_key_value_constant"
        val GAMETAB_NAME_VALUE_CONSTANT = "gametab_name_value_constant"

        /**
         * Either value may be null; only the key is read back, in initView.
         */
        fun newInstance(mKey: String?, mName: String?): HallGameTabRecommonedFragment =
            HallGameTabRecommonedFragment().apply {
                arguments = Bundle().apply {
                    putString(GAMETAB_KEY_VALUE_CONSTANT, mKey)
                    putString(GAMETAB_NAME_VALUE_CONSTANT, mName)
                }
            }
    }

    private var mHomeKeyValue: String ?= null

    //Home游戏列表界适配器
    private val mHallGameTabRecommonedListAdapter: HallTabRecommonedListAdapter by lazy { HallTabRecommonedListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Read once here so refresh, load-more and retry all send the same tab key; it stays null
        // if the arguments lack it.
        mHomeKeyValue = arguments?.getString(GAMETAB_KEY_VALUE_CONSTANT)

        //禁止刷新闪烁
        (mBind.rvRecommonedView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (mBind.rvRecommonedView.itemAnimator as SimpleItemAnimator).changeDuration = 0

        // The divider colour is transparent, so it only adds an 8-unit gap between rows.
        mBind.rvRecommonedView.vertical().divider {
            orientation = DividerOrientation.VERTICAL
            setIncludeVisible(true)
            setDivider(8, true)
            setColor(getColorExt(R.color.transparent))
        }.adapter = mHallGameTabRecommonedListAdapter

        // Only these two child views report clicks, and the handler branches on their ids.
        mHallGameTabRecommonedListAdapter.addChildClickViewIds(R.id.flHaveVoice, R.id.llcontent)
        mHallGameTabRecommonedListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == RecyclerView.NO_POSITION) return@setOnItemChildClickListener
            // The item may be null, so each branch uses let before touching it.
            val item = adapter.getItem(position) as HallChatGameRoomListBean?
            when (view.id) {
                R.id.llcontent -> {
                    item?.let {
                        // The helper may return null, in which case no activity is started.
                        OrderTakeActivity.startOrderTakeActivity(activity, it)?.let { intent ->
                            startActivity(intent)
                        }
                    }
                }
                R.id.flHaveVoice -> {
                    // An index other than NO_POSITION means some row already owns playback.
                    if (mHallGameTabRecommonedListAdapter.getCurrentPlayIndex() != RecyclerView.NO_POSITION) {
                        //同一项播放这暂停
                        if (mHallGameTabRecommonedListAdapter.getCurrentPlayIndex() == position) {
                            // Tapping the row that is already current toggles pause and resume
                            // instead of restarting the clip.
                            if (StarrySky.with().isPlaying()) StarrySky.with().pauseMusic() else StarrySky.with().restoreMusic()
                            return@setOnItemChildClickListener
                        }
                        //如果有播放的切换需要重置状态
                        mHallGameTabRecommonedListAdapter.resetPlayIndex()
                    }
                    // The row becomes current even when its sound is null, and progress callbacks
                    // then target this index.
                    mHallGameTabRecommonedListAdapter.currPlayingIndex(position)
                    item?.sound?.let { playerUrl ->
                        StarrySky.with()
                            .playMusicByUrl(playerUrl)
                        StarrySky.with().setRepeatMode(200, false)
                    }
                }
            }
        }

        // Both calls use page size 10; refresh shows the loading layout and load-more does not.
        mBind.listSmartRefresh.refresh {
            mViewModel.getOpenBlackPlayersList(true, loadingXml = true, pageSize = 10,mHomeKeyValue)
        }.loadMore {
            mViewModel.getOpenBlackPlayersList(isRefresh = false, loadingXml = false, pageSize = 10,mHomeKeyValue)
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // The batch is stamped with the view model's page index, so the check below and
            // loadListSuccess know which page arrived.
            it.pagerIndex =mViewModel.pageIndex

            // Only an empty first page shows the empty view; an empty later page still goes
            // through loadListSuccess.
            if (it.pagerIndex ==1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mHallGameTabRecommonedListAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Failures of the list request are shown inside the list and refresh layout, and any other
        // request code falls back to the base handling.
        if (loadStatus.requestCode == "open-black/players") {
            mHallGameTabRecommonedListAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * A retry always reloads from the first page with the loading layout shown.
     */
    override fun onLoadRetry() {
        mViewModel.getOpenBlackPlayersList(isRefresh = true, loadingXml = true, pageSize = 10,mHomeKeyValue)
    }

    override fun onBindViewClick() {
        StarrySky.with().playbackState().observe(this, Observer { stage ->
            when (stage.stage) {
                "PLAYING" -> {
                }
                "IDLE" -> {
                    // Only an IDLE state whose isStop flag is false clears the current row.
                    if (!stage.isStop) {
                        mHallGameTabRecommonedListAdapter.resetPlayIndex()
                    }
                }
            }
        })
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                val currPlayingIndex = mHallGameTabRecommonedListAdapter.getCurrentPlayIndex()
                // This guards against an index past the end after the list changes. For example,
                // with index 5 and 3 items, the update is skipped.
                if (currPlayingIndex != RecyclerView.NO_POSITION && mHallGameTabRecommonedListAdapter.data.size > currPlayingIndex) {
                    val dataBean = mHallGameTabRecommonedListAdapter.getItem(currPlayingIndex)
                    dataBean.apply {
                        // first and end store the position and duration. notifyItemChanged redraws
                        // only this row, and with change animations off it does not flash on each
                        // tick.
                        first = currPos
                        end = duration
                        mHallGameTabRecommonedListAdapter.notifyItemChanged(currPlayingIndex)
                    }
                }
            }
        }, "0")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tag "0" matches the tag used when the listener was registered in onBindViewClick, so
        // exactly that listener is removed before playback stops.
        StarrySky.with().removeProgressListener("0")
        StarrySky.with().stopMusic()
    }

}
