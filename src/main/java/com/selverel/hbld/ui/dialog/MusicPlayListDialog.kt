/*
 * Shows a bottom popup with two song lists and a play-mode switch: an online list paged through a
 * refresh layout, and a local list filled from a chosen folder. The dialog plays nothing itself.
 * Item clicks, paging, folder choice, volume and mode changes all go to the MusicPlayerListener,
 * and the host pushes data back through setNextPagerList, setMusicData and
 * toScarnMusicListByLocal. The current row is held by the two adapters, and each path that selects
 * a row in one list clears the other to -1 first. The persisted play mode drives
 * musicPlayWillBeNextMusic, and getPlayMusicListAndTypeAndPostion reports the same state back.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.PlayMusicNextPostionBean
import com.selverel.hbld.databinding.DialogLiveOnlineListMusicBinding
import com.selverel.hbld.intereface.MusicPlayerListener
import com.selverel.hbld.ui.adapter.RoomMusicPlayerAdapter
import com.selverel.hbld.utils.isEmptyNotNull

import kotlin.random.Random

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * Every listener call is null-safe, so with a null listener only the dialog's own views react.
 * isNeedShow decides whether the first online page is requested as soon as the views are built.
 */
class MusicPlayListDialog(var mContext: Context, var mMusicPlayerListener: MusicPlayerListener?,var isNeedShow:Boolean) :
    BottomPopupView(mContext) {
    /**
     * Bound in onCreate, so the public methods that touch views must only run after the popup has
     * been created.
     */
    private lateinit var mViewBinding: DialogLiveOnlineListMusicBinding
    /**
     * Online list adapter; its getSelectPostion marks the current row, with -1 meaning none.
     */
    private val mRoomMusicPlayerAdapter: RoomMusicPlayerAdapter by lazy { RoomMusicPlayerAdapter() }
    /**
     * A separate instance of the same adapter class, so the local list keeps its own selection
     * apart from the online one.
     */
    private val mRoomMusicLocalPlayerAdapter: RoomMusicPlayerAdapter by lazy { RoomMusicPlayerAdapter() }

    /**
     * Play mode as a string: "1" single loop, "2" random, "3" list loop, as the comments in
     * musicPlayWillBeNextMusic state. It is loaded from mmkv in initView.
     */
    private var plasyStatus: String? = null//播放状态

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId, and both initView and initEvent
        // read this binding, so it must be assigned first.
        mViewBinding = DialogLiveOnlineListMusicBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvPersonalizationView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(ConvertUtils.dp2px(8f))
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.VERTICAL
            }
        }
        mViewBinding.rvPersonalizationView.adapter = mRoomMusicPlayerAdapter
        // Tapping the already selected online row toggles pause/play, and tapping any other row
        // starts that row. Clicks without a valid position (-1) are ignored.
        mRoomMusicPlayerAdapter.setOnItemClickListener { adapter, view, postion ->
            if (postion == -1) return@setOnItemClickListener
            val mMusicResponse = adapter.getItem(postion) as MusicResponse
            if (mRoomMusicPlayerAdapter.getSelectPostion() == postion) {
                // The listener gets the state before the toggle, and false marks the online list.
                // The flag flips only afterwards: a playing row reports true and then becomes
                // false.
                mMusicPlayerListener?.musicPlayItemPausePlayClickListener(
                    this,
                    adapter,
                    postion,
                    mMusicResponse,
                    false,
                    mMusicResponse.isPlaying
                )
                mMusicResponse.isPlaying = !mMusicResponse.isPlaying
            } else {
                // The new row is marked playing and the local selection is cleared before this row
                // is selected, so only one list shows a current track.
                mMusicResponse.isPlaying = true
                mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
                mRoomMusicPlayerAdapter.setSelectPostion(postion)
                mMusicPlayerListener?.musicPlayItemClickListener(
                    this,
                    adapter,
                    postion,
                    mMusicResponse,
                    false
                )
            }
        }
        // Requests the first online page right away with the refresh flag true, as a pull-down
        // would; the page comes back through setNextPagerList.
        if (isNeedShow){
            mMusicPlayerListener?.liveOnlineListenerRefreshListener(this,true)

        }

        mViewBinding.rvPersonalizationViewLocalView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(ConvertUtils.dp2px(8f))
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.VERTICAL
            }
        }
        mViewBinding.rvPersonalizationViewLocalView.adapter = mRoomMusicLocalPlayerAdapter
        // Mirrors the online handler with the adapters swapped, and passes true as the local flag
        // in both callbacks.
        mRoomMusicLocalPlayerAdapter.setOnItemClickListener { adapter, view, postion ->
            if (postion == -1) return@setOnItemClickListener
            val mMusicResponse = adapter.getItem(postion) as MusicResponse
            if (mRoomMusicLocalPlayerAdapter.getSelectPostion() == postion) {
                mMusicPlayerListener?.musicPlayItemPausePlayClickListener(
                    this,
                    adapter,
                    postion,
                    mMusicResponse,
                    true,
                    mMusicResponse.isPlaying
                )
                mMusicResponse.isPlaying = !mMusicResponse.isPlaying
            } else {
                mMusicResponse.isPlaying = true
                mRoomMusicPlayerAdapter.setSelectPostion(-1)
                mRoomMusicLocalPlayerAdapter.setSelectPostion(postion)
                mMusicPlayerListener?.musicPlayItemClickListener(
                    this,
                    adapter,
                    postion,
                    mMusicResponse,
                    true
                )
            }
        }
        // If nothing is stored, the saved mode defaults to "2" (random). Passing false below only
        // redraws the icon and label, since nothing has changed that needs saving or reporting.
        plasyStatus = mmkv.getString("playStatus_to_play_constant", "2").isEmptyNotNull()//默认随机
        setPlayStatus(plasyStatus.isEmptyNotNull(), false)
    }

    /**
     * With isNeedChange true, the mode is saved under the same key initView reads, reported to the
     * listener, and copied into plasyStatus. In every case the icon and label are redrawn. Any
     * value other than "1" or "2" gets the third look, so "3" and unknown values appear the same.
     */
    private fun setPlayStatus(status: String?, isNeedChange: Boolean) {
        if (isNeedChange) {
            mmkv.putString("playStatus_to_play_constant", status)
            mMusicPlayerListener?.momIchangePlayStatusListener(this, status.isEmptyNotNull())

            plasyStatus = status
        }
        if (status == "1") {
            mViewBinding.ivIconToPlay.setImageResource(
                R.mipmap.qty_danqu_xuanhuan_icon)
            mViewBinding.tvIconToPlay.text =
                getStringExt(R.string.qty_danqu_xuanhuan)
        } else if (status == "2") {
            mViewBinding.ivIconToPlay.setImageResource(
                R.mipmap.qty_suiji_bofang_icon)
            mViewBinding.tvIconToPlay.text =
                getStringExt(R.string.qty_suiji_bofang)
        } else {
            mViewBinding.ivIconToPlay.setImageResource(
                R.mipmap.qty_liebiao_xuanhuan_icon)
            mViewBinding.tvIconToPlay.text = getStringExt(R.string.qty_liebiao_bofang)
        }
    }

    /**
     * A refresh replaces the online list and ends the refresh spinner; a load-more appends. A
     * non-empty page ends loading and allows more. A null or empty page marks no more data, even
     * after a refresh, until a later non-empty page calls setNoMoreData(false).
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<MusicResponse>?) {
        if (isRefresh) {
            mRoomMusicPlayerAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
        } else {
            mList?.also {
                mRoomMusicPlayerAdapter.addData(it)
            }
        }
        if (!mList.isNullOrEmpty()) {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    /**
     * Pull-down asks the listener with true and load-more with false; the answer comes back
     * through setNextPagerList.
     */
    private fun initEvent() {
        mViewBinding.smartRefreshLayout.refresh {
            mMusicPlayerListener?.liveOnlineListenerRefreshListener(this, true)
        }.loadMore {
            mMusicPlayerListener?.liveOnlineListenerRefreshListener(this, false)
        }

        //选择音频播放文件夹
        setOnclickNoRepeat(
            mViewBinding.scanMusicLujing,
            mViewBinding.needShowScarnLujingView
        ) {
            // The folder button and the empty-folder prompt trigger the same callback; a scanned
            // list is shown through toScarnMusicListByLocal.
            when (it) {
                mViewBinding.scanMusicLujing, mViewBinding.needShowScarnLujingView -> {
                    mMusicPlayerListener?.selectTagetFoldToSelect(this)
                }
            }
        }


        //tabLayout切换--播放歌曲还是本地音频
        mViewBinding.dslTabLayout.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            if (reselect) return@observeIndexChange
            // Index 1 is the local tab. Switching to it always falls back to the folder prompt,
            // hiding both lists and the folder button, even if local songs were loaded. A scan or
            // setMusicData shows the local list again. Reselecting the current tab does nothing.
            if (toIndex == 1) {
                mViewBinding.smartRefreshLayout.gone()
                mViewBinding.scanMusicLujing.gone()
                mViewBinding.needShowScarnLujingView.visible()
                mViewBinding.rvPersonalizationViewLocalView.gone()
            } else {
                // Back on the online tab, only the paged list stays visible.
                mViewBinding.scanMusicLujing.gone()
                mViewBinding.smartRefreshLayout.visible()
                mViewBinding.needShowScarnLujingView.gone()
                mViewBinding.rvPersonalizationViewLocalView.gone()
            }
        }

        //播放设置
        setOnclickNoRepeat(
            mViewBinding.ivIconToPlay,
            mViewBinding.tvIconToPlay,
            mViewBinding.tvMusicVoiceSetting
        ) {
            // The icon and the label run the same cycle: "1" becomes "3", "2" becomes "1", and
            // anything else becomes "2". So the order is single loop, list loop, random, then back
            // to single loop.
            when (it) {
                mViewBinding.ivIconToPlay -> {
                    if (plasyStatus.isEmptyNotNull() == "1") {//单曲循环播放
                        setPlayStatus("3", true)
                    } else if (plasyStatus.isEmptyNotNull() == "2") {//随机播放
                        setPlayStatus("1", true)
                    } else {
                        setPlayStatus("2", true)
                    }
                }
                mViewBinding.tvIconToPlay -> {
                    if (plasyStatus.isEmptyNotNull() == "1") {//单曲循环播放
                        setPlayStatus("3", true)
                    } else if (plasyStatus.isEmptyNotNull() == "2") {//随机播放
                        setPlayStatus("1", true)
                    } else {
                        setPlayStatus("2", true)
                    }
                }
                // Volume settings are left entirely to the listener.
                mViewBinding.tvMusicVoiceSetting -> {
                    mMusicPlayerListener?.musicVoiceNumberSettingListener(this)
                }
            }
        }
    }

    /**
     * Restores the host's playback state. The tab is chosen from currentPlayLocal and the other
     * list's selection is cleared. currentPlayPostion is adopted only if the tab's list has no
     * selection yet, and then the list is replaced. A null bean changes nothing.
     */
    fun setMusicData(musicListenerEntityBean: PlayMusicNextPostionBean?) {
        musicListenerEntityBean?.also {
            if (musicListenerEntityBean.currentPlayLocal) {
                mViewBinding.dslTabLayout.setCurrentItem(1)
            } else {
                mViewBinding.dslTabLayout.setCurrentItem(0)
            }
            if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
                mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
                // An existing selection wins over currentPlayPostion, so reopening keeps the row
                // already marked.
                if (mRoomMusicPlayerAdapter.getSelectPostion() == -1)
                    mRoomMusicPlayerAdapter.setSelectPostion(musicListenerEntityBean.currentPlayPostion)
                mRoomMusicPlayerAdapter.setList(musicListenerEntityBean.mMusicResponseList)
            } else {
                mRoomMusicPlayerAdapter.setSelectPostion(-1)
                if (mRoomMusicLocalPlayerAdapter.getSelectPostion() == -1)
                    mRoomMusicLocalPlayerAdapter.setSelectPostion(musicListenerEntityBean.currentPlayPostion)
                // Undoes the folder-prompt state that a tab switch to index 1 leaves behind.
                mViewBinding.scanMusicLujing.visible()
                mViewBinding.needShowScarnLujingView.gone()
                mViewBinding.rvPersonalizationViewLocalView.visible()
                mRoomMusicLocalPlayerAdapter.setList(musicListenerEntityBean.mMusicResponseList)
            }

        }

    }

    /**
     * 播放下一个音频
     */
    fun musicPlayWillBeNextMusic(isNeedStop: Boolean, currentPlayPostion: Int) {
        // Clears the other list and makes sure the visible tab's list has a current row, taking
        // currentPlayPostion if it had none. The list-loop step below counts from this row.
        if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
            mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
            if (mRoomMusicPlayerAdapter.getSelectPostion() == -1)
                mRoomMusicPlayerAdapter.setSelectPostion(currentPlayPostion)
        } else {
            mRoomMusicPlayerAdapter.setSelectPostion(-1)
            if (mRoomMusicLocalPlayerAdapter.getSelectPostion() == -1)
                mRoomMusicLocalPlayerAdapter.setSelectPostion(currentPlayPostion)
        }

        // isNeedStop clears the current tab's selection and returns without choosing a track. In
        // mode "1" the branches below do nothing, so the current row stays selected and no
        // callback is made.
        if (isNeedStop) {//暂停当项
            if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
                mRoomMusicPlayerAdapter.setSelectPostion(-1)
            } else {
                mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
            }
            return
        }
        //status:1为单曲循环，2为随机播放，3为列表循环
        if (plasyStatus.isEmptyNotNull() == "1") {//单曲循环
            //do nothing

        } else if (plasyStatus.isEmptyNotNull() == "2") {//随机播放

            // Random mode draws an index in [0, size) from the visible tab's list, so it may
            // repeat the current song; for 4 songs the result is 0 to 3. An empty list gives -1
            // and returns without a callback.
            if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
                val postion = if (mRoomMusicPlayerAdapter.data.isEmpty()) -1
                else Random.nextInt(0, mRoomMusicPlayerAdapter.data.size)
                if (postion <= -1) return
                val mBean =
                    if (mRoomMusicPlayerAdapter.data.size <= postion) mRoomMusicPlayerAdapter.data[0]
                    else mRoomMusicPlayerAdapter.data[postion]
                // Selection and callback follow the same pattern as a tap on a new row, with the
                // local flag taken from the tab.
                mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
                mRoomMusicPlayerAdapter.setSelectPostion(postion)
                mMusicPlayerListener?.musicPlayItemClickListener(
                    this,
                    mRoomMusicPlayerAdapter,
                    postion,
                    mBean,
                    false
                )
            } else {
                val postion = if (mRoomMusicLocalPlayerAdapter.data.isEmpty()) -1
                else Random.nextInt(0, mRoomMusicLocalPlayerAdapter.data.size)
                if (postion <= -1) return
                val mBean =
                    if (mRoomMusicLocalPlayerAdapter.data.size <= postion) mRoomMusicLocalPlayerAdapter.data[0]
                    else mRoomMusicLocalPlayerAdapter.data[postion]
                mRoomMusicPlayerAdapter.setSelectPostion(-1)
                mRoomMusicLocalPlayerAdapter.setSelectPostion(postion)
                mMusicPlayerListener?.musicPlayItemClickListener(
                    this,
                    mRoomMusicLocalPlayerAdapter,
                    postion,
                    mBean,
                    true
                )
            }
        } else if (plasyStatus.isEmptyNotNull() == "3") {//列表循环播放
            // List-loop mode moves to the current row plus one and wraps to 0 past the end. With 5
            // songs, row 2 goes to 3 and row 4 goes to 0. An empty list returns without a
            // callback.
            if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
                val oldPostion = mRoomMusicPlayerAdapter.getSelectPostion()
                val newPostion = oldPostion + 1
                val mList = mRoomMusicPlayerAdapter.data
                if (mList.isEmpty()) return
                var newPostionTarget = 0
                if (mList.size > newPostion) {
                    newPostionTarget = newPostion
                }
                mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
                mRoomMusicPlayerAdapter.setSelectPostion(newPostionTarget)
                mMusicPlayerListener?.musicPlayItemClickListener(
                    this,
                    mRoomMusicPlayerAdapter,
                    newPostionTarget,
                    mList[newPostionTarget],
                    false
                )
            } else {
                // The same wrap-around step for the local list, reported with the local flag true.
                val oldPostion = mRoomMusicLocalPlayerAdapter.getSelectPostion()
                val newPostion = oldPostion + 1
                val mList = mRoomMusicLocalPlayerAdapter.data
                if (mList.isEmpty()) return
                var newPostionTarget = 0
                if (mList.size > newPostion) {
                    newPostionTarget = newPostion
                }
                mRoomMusicPlayerAdapter.setSelectPostion(-1)
                mRoomMusicLocalPlayerAdapter.setSelectPostion(newPostionTarget)
                mMusicPlayerListener?.musicPlayItemClickListener(
                    this,
                    mRoomMusicLocalPlayerAdapter,
                    newPostionTarget,
                    mList[newPostionTarget],
                    true
                )
            }
        }
    }

    /**
     * XPopup inflates this layout into popupImplView; it must match the binding class used in
     * onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_online_list_music
    }

    /**
     * 展示本地音乐列表
     */
    fun toScarnMusicListByLocal(listUri: MutableList<MusicResponse>) {
        // Switches the local tab from the folder prompt to the song list without changing which
        // tab is selected.
        mViewBinding.scanMusicLujing.visible()
        mViewBinding.needShowScarnLujingView.gone()
        mViewBinding.rvPersonalizationViewLocalView.visible()
        toScarnMusicSet(listUri)
    }

    /**
     * Replaces the local list and clears its selection, so no old index points into the new songs.
     * The online selection is left alone.
     */
    fun toScarnMusicSet(songsMusic: MutableList<MusicResponse>) {
        mRoomMusicLocalPlayerAdapter.setSelectPostion(-1)
        mRoomMusicLocalPlayerAdapter.setList(songsMusic)
    }

    /**
     * 当前播放模式和音乐列表以及下标
     */
    fun getPlayMusicListAndTypeAndPostion(): PlayMusicNextPostionBean {
        // Reports the mode, the visible tab's list and its selected row (-1 if none).
        // currentPlayLocal uses the same false/true meaning as the click callbacks, so the bean
        // can be passed back into setMusicData.
        val bean = PlayMusicNextPostionBean()
        bean.plasyStatus = plasyStatus
        if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
            bean.currentPlayLocal = false
            bean.mMusicResponseList = mRoomMusicPlayerAdapter.data
            bean.currentPlayPostion = mRoomMusicPlayerAdapter.getSelectPostion()
        } else {
            bean.currentPlayLocal = true
            bean.mMusicResponseList = mRoomMusicLocalPlayerAdapter.data
            bean.currentPlayPostion = mRoomMusicLocalPlayerAdapter.getSelectPostion()
        }
        return bean
    }

}
