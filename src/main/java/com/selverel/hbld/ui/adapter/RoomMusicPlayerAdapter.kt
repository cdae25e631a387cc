/*
 * Binds the music play list from MusicResponse items and marks one row as the current track by
 * setting tvMusicView selected. The selected index is held in isSelectPostion, -1 at start so
 * nothing is marked. setSelectPostion changes it and rebinds all rows.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.databinding.ItemMusicPlayListBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError

/**
 * 音乐播放列表
 */
class RoomMusicPlayerAdapter : BaseViewBindingAdapter<MusicResponse, ItemMusicPlayListBinding>() {


    /**
     * Compared against each holder's adapter position; -1 matches no row. It is read back through
     * getSelectPostion.
     */
    private var isSelectPostion: Int = -1

    override fun convert(
        holder: BaseViewBindingHolder<ItemMusicPlayListBinding>,
        item: MusicResponse
    ) {
        holder.viewBind.let {
            it.idRvImageView.loadPlaceError(item.musicImg)
            it.tvSinger.text = isEmptyNotNull(item.musicAuthor)
            // Both branches set isSelected, so a recycled view never keeps another track's
            // selected state.
            if (isSelectPostion == holder.adapterPosition) {
                it.tvMusicView.isSelected = true
            } else {
                it.tvMusicView.isSelected = false
            }
            it.tvMusicView.text = isEmptyNotNull(item.musicName)
        }
    }

    fun setSelectPostion(selectPostion: Int) {
        this.isSelectPostion = selectPostion
        notifyDataSetChanged()
    }

    fun getSelectPostion(): Int {
        return isSelectPostion
    }
}
