package com.selverel.hbld.ui.activity

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.drake.interval.Interval
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity
import com.selverel.hbld.data.response.MicIncomeChangeEntity
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.handlerMessageByPublicScarn
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import java.util.concurrent.TimeUnit

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {
    /**
     * 欢迎进来提示
     */
    private var mWelcomePeopleList: ArrayList<UserGunEntity>? = null
    /**
     * 是否可以播放
     */
    private var isWelcomeIsCanPalying = true
    //欢迎动画
    private var slideRightLongTimeAnimation: Animation? = null
    /**
     * 进来提示定时器
     */
    private var mReminderInterval: Interval? = null
    /**
     * 系统消息跑道
     */
    private var mExtraRunWayMetadataEntityBySysList: ArrayList<ExtraRunWayMetadataEntity>? = null
    /***
     * 是否可以播放跑道消息
     */
    private var isPaodaoIsCanSysPalying = true

    private var intervalBySys: Interval? = null
    private var loadAnimationBySys: Animation? = null

    private var interval: Interval? = null
    private var loadAnimation: Animation? = null
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? = null

    private fun getPaodaoSysMessage(mExtraRunWayMetadataEntity: ExtraRunWayMetadataEntity?) {
        // Cleared before anything is shown so a second message arriving mid-banner waits in the
        // list instead of restarting the animation.
        isPaodaoIsCanSysPalying = false

        if (mExtraRunWayMetadataEntity != null) {
            mBind.tvSubWaySysContentView.text
            var spannableStringBuilder = handlerMessageByPublicScarn(mExtraRunWayMetadataEntity.runWayMetadata?.list, mBind.tvSubWaySysContentView);
            if (spannableStringBuilder == null) {
                // Invisible rather than gone, so the row keeps its width even when no text can be
                // built.
                mBind.tvSubWaySysContentView.inVisible()
            } else {
                mBind.tvSubWaySysContentView.text = spannableStringBuilder
                mBind.tvSubWaySysContentView.visible()
            }

            // For a count of 3 this shows "X3".
            mBind.tvSubWaySysContentConty.text = "X" + mExtraRunWayMetadataEntity.extra?.count.toString()

            val iconUrl = mExtraRunWayMetadataEntity.runWayMetadata?.iconUrl
            if (isEmptyNull(iconUrl)) {
                mBind.ivSubWaySysContentIconView.gone()
            } else {
                mBind.ivSubWaySysContentIconView.loadPlaceError(iconUrl)
                mBind.ivSubWaySysContentIconView.visible()
            }

            val avatar = mExtraRunWayMetadataEntity.triggerUserInfo?.avatar
            if (isEmptyNull(avatar)) {
                mBind.ivSubWaySysImageView.gone()
            } else {
                mBind.ivSubWaySysImageView.loadPlaceError(avatar)
                mBind.ivSubWaySysImageView.visible()
            }

            // The listener is attached only when the animation is first loaded, so later banners
            // reuse the same listener and timer.
            if (loadAnimationBySys == null) {
                loadAnimationBySys = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_longtime)
                loadAnimationBySys?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                        mBind.rlSysSubwayLayout.visible()
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        // The timer is built once and reused with reset() on later banners; life()
                        // ties it to this activity so it stops with the screen.
                        if (intervalBySys == null) {
                            // One-second countdown before the banner is dismissed
                            intervalBySys = Interval(0, 1, TimeUnit.SECONDS, 1)
                                .life(this@LiveBroadcastRoomActivity)
                                .subscribe {
                                }
                                .finish {
                                    mBind.rlSysSubwayLayout.gone()
                                    // Re-entering with null lets the same method handle
                                    // dequeueing, so one banner plays at a time, in list order.
                                    getPaodaoSysMessage(null)
                                };
                            intervalBySys?.start()
                        } else {
                            intervalBySys?.reset()
                            intervalBySys?.start()
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }
            loadAnimationBySys?.let {
                mBind.rlSysSubwayLayout.startAnimation(it)
            }
        } else {
            // Passing null means the banner just finished: the entry at index 0 was shown and
            // stays queued until now, so it is dropped here before the flag is reopened and
            // isHavePaodaoBySysMessage is called for the next one.
            if (!mExtraRunWayMetadataEntityBySysList.isNullOrEmpty()) {
                mExtraRunWayMetadataEntityBySysList?.removeAt(0)
            }
            isPaodaoIsCanSysPalying = true
            isHavePaodaoBySysMessage()
        }
    }

    fun isHavePeopleEnterRoom() {
        if (!mWelcomePeopleList.isNullOrEmpty()) {
            // While a welcome banner plays, new arrivals only sit in the list; the finish callback
            // calls back here to show them.
            if (!isWelcomeIsCanPalying) return
            reminderForTouristEntryMessages(mWelcomePeopleList!![0])
        }
    }

    /**
     * 游客进入房间消息提醒
     *
     */
    private fun reminderForTouristEntryMessages(mExtraRunWayMetadataEntity: UserGunEntity?) {
        isWelcomeIsCanPalying = false
        if (mExtraRunWayMetadataEntity != null) {
            mBind.ivNickNameOfBaby.loadPlaceError(mExtraRunWayMetadataEntity.userImageUrl)
            mBind.tvNickNameOfBaby.text = isEmptyNotNull(mExtraRunWayMetadataEntity.userNickName)

            // Only values 1 to 5 set an image; any other value leaves whatever image ivImagepai
            // showed last.
            when (mExtraRunWayMetadataEntity.disPalyPai) {
                1 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_one,
                    )
                }

                2 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_two,
                    )
                }

                3 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_three,
                    )
                }

                4 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_four,
                    )
                }

                5 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_five,
                    )
                }
            }
            if (slideRightLongTimeAnimation == null) {
                slideRightLongTimeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_longtime)
            }
            // Unlike the system banner, the listener is set again on every call, replacing the
            // previous one on the shared animation.
            slideRightLongTimeAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    mBind.mReminderEnterRoomWelcomeLayout.visible()
                }

                override fun onAnimationEnd(p0: Animation?) {
                    if (mReminderInterval == null) {
                        // One-second countdown before the welcome banner is dismissed
                        mReminderInterval = Interval(0, 1, TimeUnit.SECONDS, 1)
                            .life(this@LiveBroadcastRoomActivity)
                            .subscribe {
                            }
                            .finish {
                                mBind.mReminderEnterRoomWelcomeLayout.gone()
                                reminderForTouristEntryMessages(null)
                            };
                        mReminderInterval?.start()
                    } else {
                        mReminderInterval?.reset()
                        mReminderInterval?.start()
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            mBind.mReminderEnterRoomWelcomeLayout.startAnimation(slideRightLongTimeAnimation)
        } else {
            // The head entry was the one just shown by isHavePeopleEnterRoom, so removing index 0
            // keeps list order and display order in step.
            if (!mWelcomePeopleList.isNullOrEmpty()) {
                mWelcomePeopleList?.removeAt(0)
            }
            isWelcomeIsCanPalying = true
            isHavePeopleEnterRoom()
        }
    }

    /**
     *  处理麦位收益变换
     */
    private fun handlerMicIncome(mMicIncomeChangeEntity: MicIncomeChangeEntity?) {
        mMicIncomeChangeEntity?.let {
            //本次收益
            val userMicIncome = it.userMicIncome;
            if (!wheatPositionInformationList.isNullOrEmpty()) {
                val mutableListOf: MutableList<ChatroomMicInfoResponse> = wheatPositionInformationList!!
                // Counts every element, null ones included, so the index passed on is the position
                // in wheatPositionInformationList.
                var indext = 0
                for (item in mutableListOf) {
                    // Only an unlocked slot whose userId matches and passes haveUserId gets the
                    // income; the loop stops at the first such slot.
                    if (item != null && item.userId == mMicIncomeChangeEntity.userId && haveUserId(mMicIncomeChangeEntity.userId.toString()) && !item.lock) {
                        handlerPostionVlaue(indext, userMicIncome);
                        break;
                    }
                    indext += 1
                }
            }
        }
    }

}
