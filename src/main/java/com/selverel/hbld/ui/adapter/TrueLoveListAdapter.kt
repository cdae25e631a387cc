/*
 * Binds a ranking row with rank, nickname, ID, score text and avatar, and plays an animated SVGA
 * frame over the avatar when the item has a frame URL. The frame is parsed asynchronously, so the
 * view's tag records the URL last bound to it. Callbacks for an older URL are then ignored when a
 * recycled row has been rebound in the meantime.
 */
package com.selverel.hbld.ui.adapter

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.databinding.ItemRealTrueLoveListBinding
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import java.net.URL
import me.hgj.mvvmhelper.ext.getStringExt

class TrueLoveListAdapter: BaseViewBindingAdapter<PlatformUserRankingResponse,ItemRealTrueLoveListBinding>() {

    /**
     * The adapter context is captured lazily on first access, so it is read only after the adapter
     * has one.
     */
    private val mContext by lazy { context }

    override fun convert(holder: BaseViewBindingHolder<ItemRealTrueLoveListBinding>, item: PlatformUserRankingResponse) {
        holder.viewBind.apply {
            tvCurrentPostion.text = item.rank.isEmptyNotNull()
            tvNickName.text = item.nickname.isEmptyNotNull()
            tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number),item.beautifulId.isEmptyNotNull())
            tvintegralView.text = item.scoreDesc.isEmptyNotNull()
            // While the avatar loads, or if it fails, the default icon is shown.
            ivUserImageView.load(item.avatar,R.mipmap.qty_defalt_icon_image)
            val url = item.avatarInfo?.url
            // The tag is set before the empty check. Even a row with no frame invalidates any
            // decode still pending for the previous URL.
            svimageAvatarInfoView.tag = url
            if (!url.isEmptyNull()) {
                try {
                    val parse =  SVGAParser.shareParser()
                    // decodeFromURL runs asynchronously; the row may be recycled before onComplete
                    // or onError arrives.
                    parse.decodeFromURL(URL(url),object : SVGAParser.ParseCompletion{
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // If the row now holds a different URL, the finished animation is
                            // dropped instead of being shown on the wrong user.
                            if (svimageAvatarInfoView.tag != url) return
                            svimageAvatarInfoView.setVideoItem(videoItem)
                            svimageAvatarInfoView.startAnimation()
                        }
                        override fun onError() {
                            if (svimageAvatarInfoView.tag != url) return
                            svimageAvatarInfoView.stopAnimation()
                        }
                    })
                }catch (e: Exception){
                    svimageAvatarInfoView.stopAnimation()
                    e.printStackTrace()
                }
            }else{
                // With no frame URL, the stop call ends any animation carried over by a recycled
                // view.
                svimageAvatarInfoView.stopAnimation()
            }
        }
    }
}
