/*
 * Binds each chat game room entry into a row showing the avatar, a sex icon, the nickname, a voice
 * clip length, a price and a game-name tag coloured with one of three gradients. The adapter holds
 * one shared playing position, and a row whose position matches it shows elapsed time from the
 * item's first and end values instead of the stored duration. Callers set that position with
 * currPlayingIndex, read it with getCurrentPlayIndex and clear it with resetPlayIndex, which also
 * redraws the row that was playing.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import android.text.TextUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.HallChatGameRoomListBean
import com.selverel.hbld.databinding.ItemHallTabRecommonedBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceCachError
import java.math.BigDecimal
import kotlin.random.Random
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class HallTabRecommonedListAdapter : BaseViewBindingAdapter<HallChatGameRoomListBean, ItemHallTabRecommonedBinding>() {

    /**
     * -1 means no row is playing; any other value is compared with holder.adapterPosition while
     * binding, so it must be an adapter position.
     */
    private var currPlayingIndex: Int = -1
    private val mContext: Context by lazy { context }

    override fun convert(holder: BaseViewBindingHolder<ItemHallTabRecommonedBinding>, item: HallChatGameRoomListBean) {

        holder.getViewBind().apply {
            ivUserImage.loadPlaceCachError(item.userInfo?.avatar)
            // Only the exact strings "MALE" and "FEMALE" show an icon; any other value, including
            // a null sex, hides it.
            when (item.userInfo?.sex.isEmptyNotNull()) {
                "MALE" -> {
                    ivSex.setImageResource(R.mipmap.qty_sex_male)
                    ivSex.visible()
                }
                "FEMALE" -> {
                    ivSex.setImageResource(R.mipmap.qty_sex_female)
                    ivSex.visible()
                }
                else -> ivSex.gone()
            }

            tvGameUserName.setText(item.userInfo?.nickname.isEmptyNotNull())

            // A null or empty duration hides the voice box without trying to parse it.
            if (TextUtils.isEmpty(item.soundDuration)) {
                flHaveVoice.gone()
            } else {
                // A duration that is not numeric throws in toBigDecimal and ends in the catch,
                // which hides the voice box just as a zero or negative value does.
                try {
                    if ((item.soundDuration!!.toBigDecimal())
                            .compareTo(BigDecimal.ZERO) > 0
                    ) {
                        if (currPlayingIndex != holder.adapterPosition) {
                            tvVoiceTimew.text = item.soundDuration.isEmptyNotNull()
                        } else {
                            var currDuration = 0L
                            // A negative span is clamped to 0, so the label never shows a negative
                            // number; for example first 2000 and end 7500 give 5500, shown as "5"
                            // after the integer division by 1000 below.
                            currDuration = if (item.end - item.first >= 0) {
                                item.end - item.first
                            } else {
                                0
                            }
                            tvVoiceTimew.text = (currDuration / 1000).toString()
                        }
                        flHaveVoice.visible()
                    } else {
                        flHaveVoice.gone()
                    }
                } catch (e: Exception) {
                    flHaveVoice.gone()
                }
            }

            // Only a null price hides the coin row; any non-null value, zero included, is shown.
            if (item.price == null) {
                llCoin.gone()
            } else {
                tvPriceOf.text = item.price.toString()
                llCoin.visible()
            }

            when {
                // An empty or null game name uses inVisible here, while the other hidden views in
                // this row use gone.
                item.gameName.isNullOrEmpty() -> shapeViewGameNameView.inVisible()
                else -> {
                    shapeViewGameNameView.text = item.gameName
                    shapeViewGameNameView.visible()
                    // -1 marks an item with no colour chosen yet; the first bind picks 1, 2 or 3
                    // (the upper bound 4 is exclusive) and stores it on the item, so rebinding the
                    // same item keeps the same gradient.
                    var nextInt = if (item.randomColor == -1) {
                        item.randomColor = Random.nextInt(1, 4)
                        item.randomColor
                    } else {
                        item.randomColor
                    }
                    when (nextInt) {
                        1 ->
                            shapeViewGameNameView.shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_FF7613),
                                getColorExt(R.color.color_FFA1BE)
                            ).intoBackground()
                        2 -> shapeViewGameNameView.shapeDrawableBuilder.setSolidGradientColors(
                            getColorExt(R.color.color_3282F8),
                            getColorExt(R.color.color_4CB1F9)
                        ).intoBackground()
                        else -> shapeViewGameNameView.shapeDrawableBuilder.setSolidGradientColors(
                            getColorExt(R.color.color_ffff638c),
                            getColorExt(R.color.color_FFA1BE)
                        ).intoBackground()
                    }
                }
            }
        }

    }

    fun currPlayingIndex(currenPlaIndex: Int) {
        this.currPlayingIndex = currenPlaIndex
    }

    fun getCurrentPlayIndex(): Int {
        return this.currPlayingIndex
    }

    /**
     * notifyItemChanged only schedules the rebind, which runs after the field is set to -1, so the
     * old row goes back to showing its stored duration; nothing happens when no row is playing.
     */
    fun resetPlayIndex() {
        if (currPlayingIndex != -1) {
            notifyItemChanged(currPlayingIndex)
            currPlayingIndex = -1
        }
    }
}
