/*
 * Binds each public-screen chat entry to one row layout, choosing what to show from the entry's
 * exact type string. The possible rows are HTML system text, a welcome line with a tappable user
 * id, a pre-built IM message, a full user chat line, or a fleet room invitation card. Rows are
 * recycled, so convert first puts the shared views back into a default state and then lets one
 * type branch show and fill only what it needs. Name and mention taps go out through the listener
 * stored by setmPublicScarnPushMessageAdapterListener. The values stored by setEnterRoomData are
 * read at bind time to decide how the invitation's join button is drawn.
 */
package com.selverel.hbld.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.databinding.ItemPubicScarnPushMessageBinding
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.intereface.PublicScarnPushMessageAdapterListener
import com.selverel.hbld.utils.appendClickSpan
import com.selverel.hbld.utils.cdJumpCd
import com.selverel.hbld.utils.handlerMessageByPublicScarn
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.listToStringArray
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadBg
import com.selverel.hbld.utils.loadDian9TuLoad
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toHtml
import java.net.URL
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class PublicScarnPushMessageAdapter :
    BaseViewBindingAdapter<PublicScarnContentBeanEntity, ItemPubicScarnPushMessageBinding>() {
    /**
     * Null until a listener is set, and every tap handler calls it with a safe call, so taps do
     * nothing while it is null.
     */
    private var mPublicScarnPushMessageAdapterListener: PublicScarnPushMessageAdapterListener? = null
    /**
     * This field and superManger are written only by setEnterRoomData and read only in the
     * FLEET_ROOM_INVITATION branch, where they go unchanged into cdJumpCd.
     */
    private var getsIdentityPerson = 0
    private var superManger = false
    override fun convert(
        holder: BaseViewBindingHolder<ItemPubicScarnPushMessageBinding>,
        item: PublicScarnContentBeanEntity,
    ) {
        // A recycled holder keeps the previous item's visibility, gradients, added frame views and
        // colors, so these resets must run before the type branch or stale state leaks into the
        // new row.
        holder.viewBind.shapeMessageView.visible()
        holder.viewBind.llNameTi.gone()
        // The ROOM_CHAT branch adds a fresh SVGAImageView on every bind, so without this clear,
        // avatar frames would pile up in the container.
        holder.viewBind.llTouxiangkuang.removeAllViews()
        holder.viewBind.tvNickNme.clearGradient()
        holder.viewBind.tvGuanMing.clearGradient()
        holder.viewBind.llBg.gone()
        holder.viewBind.ivEmjoView.gone()
        try {
            // The ROOM_CHAT branch can recolor the message text with the first nickname color, so
            // white is restored here for every other row.
            holder.viewBind.tvMessageView.setTextColor(getColorExt(R.color.white))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is the default translucent bubble fill. The ImMessage backgroundColor and the
        // ROOM_CHAT bubble image path replace it, and later binds restore it here.
        holder.viewBind.shapeMessageView.shapeDrawableBuilder.setSolidColor(
            getColorExt(R.color.color_3389C6FF)
        ).intoBackground()
        holder.viewBind.tvMessageViewDian9Layout.setBackgroundColor(
            getColorExt(R.color.transparent)
        )
        // Types are matched by exact string, and any type not listed falls to the last branch,
        // which hides both the name row and the bubble.
        if (item.type == "SystemMessage") {
            holder.viewBind.llNameTi.gone()
            // When isEmptyNull holds for the message, the whole bubble is hidden instead of
            // showing an empty one. Otherwise the message is rendered as HTML.
            if (item.message.isEmptyNull()) holder.viewBind.shapeMessageView.gone() else {
                holder.viewBind.tvMessageView.text = item.message.isEmptyNotNull().toHtml()
                holder.viewBind.shapeMessageView.visible()
            }

        } else if (item.type == "WELCOME_SYSTERMMESSAGE") {
            holder.viewBind.llNameTi.gone()
            holder.viewBind.tvMessageView.text = getStringExt(R.string.qty_welcome)
            // The spaces pad the id so the clickable colored span stands apart from the
            // surrounding welcome text.
            val userId = " ${item.message} "
            // White is used when no color is given and also when Color.parseColor throws on a
            // malformed value such as "#12".
            val userIdNameColor = if (item.nickNameColor.isEmptyNull()) {
                Color.parseColor("#FFFFFF")
            } else {
                try {
                    Color.parseColor(item.nickNameColor!!)
                } catch (e: Exception) {
                    Color.parseColor("#FFFFFF")
                }
            }

            // The result reads as the welcome string, the padded id in its color, then the join
            // text. Tapping the id reports disUserId, or its isEmptyNotNull fallback.
            holder.viewBind.tvMessageView.appendClickSpan(userId, userIdNameColor, false) {
                //点击事件
                mPublicScarnPushMessageAdapterListener?.clickDisUidListener(item.disUserId.isEmptyNotNull())
            }.append(getStringExt(R.string.qty_welcome_join_voice))
            holder.viewBind.shapeMessageView.visible()
        } else if (item.type == "ImMessage") {
            holder.viewBind.llNameTi.gone()
            // A null result from handlerMessageByPublicScarn hides the bubble. Any other result
            // becomes the message text as is.
            val dataListConvertTypeSuplment =
                handlerMessageByPublicScarn(
                    item.mChatroomPublicScreenEntity?.newData,
                    holder.viewBind.tvMessageView,
                )
            if (dataListConvertTypeSuplment == null) {
                holder.viewBind.shapeMessageView.gone()
            } else {
                holder.viewBind.tvMessageView.text = dataListConvertTypeSuplment
                holder.viewBind.shapeMessageView.visible()
            }

            // A configured backgroundColor replaces the default fill. An empty value leaves the
            // default, and a value that fails to parse prints the stack trace and also leaves the
            // default.
            item.mChatroomPublicScreenEntity?.let {
                //后台配置颜色
                it.backgroundColor?.let { colorHex ->
                    if (colorHex.isEmptyNull());
                    else {
                        try {
                            val color = Color.parseColor(colorHex)
                            holder.viewBind.shapeMessageView.shapeDrawableBuilder.setSolidColor(
                                color
                            ).intoBackground()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else if (item.type == "ROOM_CHAT") {
            holder.viewBind.llNameTi.visible()
            holder.viewBind.tvNickNme.text =
                item.mSendMessageInfoRequestBean?.user?.nickname.isEmptyNotNull()
            holder.viewBind.ivNickImageView.loadPlaceError(item.mSendMessageInfoRequestBean?.user?.avatar.isEmptyNotNull())
            val url = item.mSendMessageInfoRequestBean?.dress?.avatarInfo?.url
            //头像框加载
            if (!url.isEmptyNull()) {
                // Each bind creates one frame view sized to match its container. onComplete sets
                // and plays the decoded animation. A parse error, or a URL string the URL
                // constructor rejects, leaves the view without an animation.
                val svgaImageView = SVGAImageView(context)
                holder.viewBind.llTouxiangkuang.addView(svgaImageView)
                // addView has already given the child default layout params, so they can be read
                // and widened here.
                val layoutParams = svgaImageView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                svgaImageView.layoutParams = layoutParams
                try {
                    SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            svgaImageView.setVideoItem(videoItem)
                            svgaImageView.startAnimation()
                        }

                        override fun onError() {
                            svgaImageView.stopAnimation()
                        }

                    })
                } catch (ignored: Exception) {
                    svgaImageView.stopAnimation()
                }
            }
            //称号
            item.mSendMessageInfoRequestBean?.dress?.titleInfo?.url.let {
                if (it.isEmptyNull()) {
                    holder.viewBind.ivTouxian.gone()
                } else {
                    holder.viewBind.ivTouxian.load(item.mSendMessageInfoRequestBean?.dress?.titleInfo?.url)
                    holder.viewBind.ivTouxian.visible()
                }
            }
            holder.viewBind.tvGuanMing.text =
                item.mSendMessageInfoRequestBean?.dress?.chickenNameInfo?.name.isEmptyNotNull()
            // Role 1 and role 2 each pick their own icon. Any other value, including a null bean
            // or role, uses the third icon.
            when (item.mSendMessageInfoRequestBean?.role) {
                1 -> {
                    holder.viewBind.ivShenfen.setImageResource(R.mipmap.qty_yw_room_role_dui)
                }

                2 -> {
                    holder.viewBind.ivShenfen.setImageResource(R.mipmap.qtyyw_room_role_chao)
                }

                else -> {
                    holder.viewBind.ivShenfen.setImageResource(R.mipmap.qty_yw_room_role_hao)
                }
            }
            val userLevelDataInfo = item.mSendMessageInfoRequestBean?.user?.userLevelDataInfo

            // The level icon is shown only when it has a value. Otherwise the view is hidden so a
            // recycled row does not show the previous user's icon.
            if (userLevelDataInfo?.levelIcon.isEmptyNull()) {
                holder.viewBind.ivJuewei.gone()
            } else {
                holder.viewBind.ivJuewei.load(
                    item.mSendMessageInfoRequestBean?.user?.userLevelDataInfo?.levelIcon
                )
                holder.viewBind.ivJuewei.visible()
            }
            //魅力等级
            val voiceLevelDataInfo = item.mSendMessageInfoRequestBean?.user?.voiceLevelDataInfo
            if (voiceLevelDataInfo?.levelIcon.isEmptyNull()) {
                holder.viewBind.ivMeiliDengji.gone()
            } else {
                holder.viewBind.ivMeiliDengji.load(
                    item.mSendMessageInfoRequestBean?.user?.voiceLevelDataInfo?.levelIcon
                )
                holder.viewBind.ivMeiliDengji.visible()
            }
            val dress = item.mSendMessageInfoRequestBean?.dress
            if (dress != null) {
                //昵称和聊天内容
                val nicknameColorUrl = dress.nicknameColorInfo?.url
                // The color URL is a comma-separated list. The first entry colors the message
                // text, and two or more entries become a scrolling gradient on both the nickname
                // and the title name. For example, "#FF0000,#00FF00" gives red text and a
                // red-to-green gradient, while a single "#FF0000" recolors only the text. If the
                // first entry fails to parse, the catch skips the gradient entirely.
                try {
                    if (!nicknameColorUrl.isEmptyNull()) {
                        val nickNmeColorList = nicknameColorUrl!!.split(",")
                        if (nickNmeColorList.isNotEmpty()) {
                            holder.viewBind.tvMessageView.setTextColor(Color.parseColor(nickNmeColorList[0]))
                            if (nickNmeColorList.size > 1) {
                                val gradientColors = nickNmeColorList.listToStringArray()
                                holder.viewBind.tvNickNme.setGradientColors(
                                    gradientColors
                                )
                                holder.viewBind.tvNickNme.startScrolling()
                                holder.viewBind.tvGuanMing.setGradientColors(
                                    gradientColors
                                )
                                holder.viewBind.tvGuanMing.startScrolling()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //关明条
                if (dress.chickenNameInfo?.url.isEmptyNull()) {
                    holder.viewBind.ivGuanmingTubiao.gone()
                } else {
                    holder.viewBind.ivGuanmingTubiao.loadPlaceError(
                        dress.chickenNameInfo?.url
                    )
                    holder.viewBind.ivGuanmingTubiao.visible()
                }
                if (dress.pendantInfo?.url.isEmptyNull()) {
                    holder.viewBind.ivGuaJian.gone()
                } else {
                    holder.viewBind.ivGuaJian.loadPlaceError(
                        dress.pendantInfo?.url
                    )

                    holder.viewBind.ivGuaJian.visible()

                }
            } else {
                holder.viewBind.ivGuanmingTubiao.gone()
                holder.viewBind.ivGuaJian.gone()
            }
            // For a PS_EMOJI code, content is treated as an image URL and shown in ivEmjoView in
            // place of the text bubble.
            if (item.mSendMessageInfoRequestBean?.codeStr.isEmptyNotNull() == "PS_EMOJI") {
                holder.viewBind.shapeMessageView.gone()
                holder.viewBind.ivEmjoView.loadPlaceError(item.mSendMessageInfoRequestBean?.content)
                holder.viewBind.ivEmjoView.visible()
            } else {
                if (item.mSendMessageInfoRequestBean?.content.isEmptyNull()) holder.viewBind.shapeMessageView.gone()
                else {
                    holder.viewBind.shapeMessageView.visible()
                    //判断这里的context 气泡是否有数据
                    val bubble = item.mSendMessageInfoRequestBean?.dress?.bubbleInfo?.url
                    // When there is a bubble image, the solid fill is made transparent so the
                    // nine-patch loaded into tvMessageViewDian9Layout can show. The trailing block
                    // sets the default fill and a transparent layout background again.
                    if (!bubble.isEmptyNull()) {
                        holder.viewBind.shapeMessageView.shapeDrawableBuilder.setSolidColor(
                            getColorExt(R.color.transparent)
                        ).intoBackground()
                        context.loadDian9TuLoad(
                            holder.viewBind.tvMessageViewDian9Layout,
                            item.mSendMessageInfoRequestBean?.dress?.bubbleInfo?.url
                        ) {
                            holder.viewBind.shapeMessageView.shapeDrawableBuilder.setSolidColor(
                                getColorExt(R.color.color_3389C6FF)
                            ).intoBackground()
                            holder.viewBind.tvMessageViewDian9Layout.setBackgroundColor(getColorExt(R.color.transparent))                        }
                    }
                    // Without a dstUser, the content is shown as plain text. With one, mentions
                    // are highlighted as described below.
                    if (item.mSendMessageInfoRequestBean?.dstUser == null) {
                        holder.viewBind.tvMessageView.text =
                            item.mSendMessageInfoRequestBean?.content?.isEmptyNotNull()
                    } else {
                        // Without ClickableMovementMethod, the HighlightSpan click handlers would
                        // never receive taps.
                        holder.viewBind.tvMessageView.movementMethod =
                            ClickableMovementMethod.getInstance()
                        holder.viewBind.tvMessageView.text =
                            item.mSendMessageInfoRequestBean?.content?.isEmptyNotNull()
                                ?.replaceSpan(
                                    Regex("@[^@]+?(?=\\s|$)")
                                ) { matchResult ->
                                    HighlightSpan(getColorExt(R.color.color_ff14adfe)) {
                                        if (matchResult.value == "@${item.mSendMessageInfoRequestBean?.dstUser?.nickname.isEmptyNotNull()}") {
                                            mPublicScarnPushMessageAdapterListener?.clickDisUidListener(
                                                item.mSendMessageInfoRequestBean?.dstUser?.userId?.toString()
                                                    .isEmptyNotNull()
                                            )
                                        }
                                    }
                                }
                    }
                }
            }

        } else if (item.type == "FLEET_ROOM_INVITATION") {
            // The invitation replaces the text bubble with the room card. When the room data is
            // null, only the bubble is hidden and the card stays gone from the reset.
            holder.viewBind.shapeMessageView.gone()
            val data = item.mFleetRoomInfoPageResponse
            if (data != null) {
                holder.viewBind.llBg.visible()
                if (data.fleetRoomType == "GAME") {
                    holder.viewBind.llBg.loadBg(R.mipmap.qty_game_bg_fc)
                } else {
                    holder.viewBind.llBg.loadBg(R.mipmap.qty_sing_bg_fc)
                }
                holder.viewBind.rvRecommonedView.loadPlaceError(data.roomOwnerAvatar)
                holder.viewBind.tvRoomName.text = data.roomName.isEmptyNotNull()
                holder.viewBind.shapeTagView.text = data.fleetRoomTag.isEmptyNotNull()
                // This shows current over maximum members, for example "(3/8)".
                holder.viewBind.tvNumberCount.text =
                    "(${data.fleetRoomCurrentMemberCount}/${data.fleetRoomMaximumMemberCount})"
                // Status 1 shows the started label whatever the membership is. Otherwise
                // inFleetRoom 1 picks the joined label and any other value picks the join label.
                if (data.fleetRoomStatus == 1) {
                    holder.viewBind.shapeJoinView.text =
                        getStringExt(R.string.qty_join_in_game_start)
                } else {
                    if (data.inFleetRoom == 1) {
                        holder.viewBind.shapeJoinView.text = getStringExt(R.string.qty_join_in_ed)
                    } else {
                        holder.viewBind.shapeJoinView.text = getStringExt(R.string.qty_join_in)
                    }
                }
                holder.viewBind.shapeJoinView.isSelected = data.inFleetRoom != 0
                // The button's final selected state comes from cdJumpCd: 0 or 1 deselects it and
                // any other value selects it.
                val state = cdJumpCd(data, getsIdentityPerson, superManger)
                when (state) {
                    0, 1 -> {
                        holder.viewBind.shapeJoinView.isSelected = false
                    }

                    else -> {
                        holder.viewBind.shapeJoinView.isSelected = true
                    }
                }
            }
        } else {
            holder.viewBind.llNameTi.gone()
            holder.viewBind.shapeMessageView.gone()

        }
    }

    /**
     * The values are read only while rows bind, so rows already on screen keep their old join
     * button state until they are bound again.
     */
    fun setEnterRoomData(getsIdentityPerson: Int, superManger: Boolean) {
        this.getsIdentityPerson = getsIdentityPerson
        this.superManger = superManger
    }

    /**
     * This replaces any earlier listener. Passing null turns off every tap callback, because each
     * one is invoked with a safe call.
     */
    fun setmPublicScarnPushMessageAdapterListener(mPublicScarnPushMessageAdapterListener: PublicScarnPushMessageAdapterListener?) {
        this.mPublicScarnPushMessageAdapterListener = mPublicScarnPushMessageAdapterListener
    }
}
