/*
 * Binds auditorium rows in a room list: the avatar image, plus an SVGA animation from
 * avatarInfo.url when that URL is present. Each bind empties llTouxiangkuang, adds a fresh
 * full-size SVGAImageView and asks the shared parser to decode the URL. Playback starts in the
 * completion callback, and a parse error stops the view.
 */
package com.selverel.hbld.ui.adapter

import android.view.ViewGroup
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.databinding.ItemChatRoomListTopAuditoriumBinding
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceError
import java.net.URL

class ChatroomListTopAuditoriumAdapter :
    BaseViewBindingAdapter<ChatroomListTopAuditoriumResponse, ItemChatRoomListTopAuditoriumBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemChatRoomListTopAuditoriumBinding>,
        item: ChatroomListTopAuditoriumResponse
    ) {
        // Emptying first stops a recycled holder from stacking old animation views, or keeping one
        // for an item without a URL.
        holder.viewBind.llTouxiangkuang.removeAllViews()
        if (!item?.avatarInfo?.url.isEmptyNull()) {
            val view = SVGAImageView(context)
            holder.viewBind.llTouxiangkuang.addView(view)
            // The cast holds because addView gives the child default layout params from the
            // container.
            val layoutParam = view.layoutParams as ViewGroup.LayoutParams
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParam
            try {
                val parser = SVGAParser.shareParser()
                parser!!.decodeFromURL(
                    URL(item?.avatarInfo?.url!!),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            view.setVideoItem(videoItem)
                            view.startAnimation()
                        }

                        override fun onError() {
                            view.stopAnimation()
                        }
                    }, null
                )
            } catch (e: Exception) {
                view.stopAnimation()
            }
        }
        holder.viewBind.ivImageview.loadPlaceError(item?.avatar)

    }
}
