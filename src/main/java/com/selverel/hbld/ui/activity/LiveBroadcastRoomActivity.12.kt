package com.selverel.hbld.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.GiftSendCoverEntity
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getIsHaveTexiaoPlay
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceCachError
import com.socks.library.KLog
import me.hgj.mvvmhelper.ext.dp
import java.io.File

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    private var mGiftSendCoverEntity: GiftSendCoverEntity? = null

    //礼物特效队列
    private var mTexiaoDuilie: ArrayList<RoomSendGiftFinishBeanEntity>? = null

    //礼物动画是否可以播放
    private var isGiftCanPalying = true //默认是可以播放的


    private val mCurrentPosition = FloatArray(2)


    /**
     * Pumps the effect queue one entry at a time, always reading the head; the lock is reentrant,
     * so the recursive calls below do not block.
     */
    @Synchronized
    private fun isHavePermissionAndToDownResource() {


        // With effect playback off, every pending entry is dropped rather than kept for later.
        if (!getIsHaveTexiaoPlay()) {
            mTexiaoDuilie?.clear()
            return
        }
        if (mTexiaoDuilie.isNullOrEmpty()) {
            return
        }

        if (!isGiftCanPalying) {
           KLog.e("LGS动画", "我被reture了===")
            return
        }

        // The gate closes before any download starts, so calls made while a download or playback
        // is pending return early at the check above.
        isGiftCanPalying = false
        mGiftSendCoverEntity = null
        // The head is only read here; the non-LUCK branch removes it once its download outcome is
        // known.
        val mRoomSendGiftFinishBeanEntity = mTexiaoDuilie!![0]

        if (isEmptyNotNull(mRoomSendGiftFinishBeanEntity.giftEnum) == "LUCK") {
           KLog.e("LGS动画", "LUCK播放了===")
            if (!mRoomSendGiftFinishBeanEntity.receives.isNullOrEmpty()) {
                mGiftSendCoverEntity = GiftSendCoverEntity()
                mGiftSendCoverEntity!!.receives = mRoomSendGiftFinishBeanEntity.receives
                // The count starts at 0 for each LUCK entry.
                mGiftSendCoverEntity?.finishComple=0


                // One download per receiver, and every outcome, including a missing URL, ends in
                // finishedAnimal.
                for ((index, it) in mRoomSendGiftFinishBeanEntity.receives!!.withIndex()) {
                    val receivedGiftModEntity  =it
                    if (isEmptyNull(receivedGiftModEntity.receivedGiftMod?.appAnimationUrl)) {
                        finishedAnimal()
                    }else {

                        mViewModel.downLoadFile(receivedGiftModEntity.receivedGiftMod?.appAnimationUrl!!,
                            FileUtils.getFileName(receivedGiftModEntity.receivedGiftMod?.appAnimationUrl), {

                            }, {
                                finishedAnimal()
                            }) {
                            finishedAnimal()
                        }

                    }
                }



            } else {
                // No receivers: the gate reopens and the pump runs again.
                isGiftCanPalying = true
                isHavePermissionAndToDownResource()
            }
        } else {
            val giftModel = mRoomSendGiftFinishBeanEntity.giftModel
            // 判断礼物动画是否存在
            if (isEmptyNull(giftModel?.appAnimationUrl)) {

                // No animation for this gift: drop it and go on. Each such entry in a row adds one
                // level of recursion.
                if (!mTexiaoDuilie.isNullOrEmpty()) {
                    mTexiaoDuilie?.removeAt(0)
                }

                isGiftCanPalying = true
                isHavePermissionAndToDownResource()
                return

            }

            mViewModel.downLoadFile(giftModel!!.appAnimationUrl!!, FileUtils.getFileName(giftModel.appAnimationUrl), {

            }, {
                // The head is removed before playback starts, and the gate stays closed here, so
                // later calls keep returning early until it is set true again.
                if (!mTexiaoDuilie.isNullOrEmpty()) {
                    mTexiaoDuilie?.removeAt(0)
                }
               KLog.e("LGS动画", "我这边播放了===")
                mBind.giftPlayerView.startPlay(File(it))
            }) {
                // A failed download drops the entry and moves the queue on.
                if (!mTexiaoDuilie.isNullOrEmpty()) {
                    mTexiaoDuilie?.removeAt(0)
                }
                isGiftCanPalying = true
                isHavePermissionAndToDownResource()
            }
        }

    }

    private fun isPlayFinished():Boolean{
        // A null cover entity also counts as finished and restarts the pump.
        if(mGiftSendCoverEntity?.receives.isNullOrEmpty()){
            isGiftCanPalying = true
            isHavePermissionAndToDownResource()
            return true
        }else{
            return false
        }
    }

    //根据麦位位置来展示动画
    private fun isAnimalPlaySuccessIsCanPlay(wjtx: String,micPostionToShow: Int,isCpRoom:Boolean){
        if (isCpRoom) {
            // CP rooms have 5 seats (0..4), the others 10 (0..9). Any other position skips the
            // flight and only reports it finished.
            if (micPostionToShow >= 0 && micPostionToShow < 5) {
                startAnimalToPlay(wjtx, micPostionToShow,isCpRoom)
            } else {
                finishedAnimal()
            }
        } else {
            if (micPostionToShow >= 0 && micPostionToShow < 10) {
                startAnimalToPlay(wjtx, micPostionToShow,isCpRoom)
            } else {
                finishedAnimal()
            }
        }
    }

    private fun startAnimalToPlay(wjtx: String,micPostionToShow: Int,isCpRoom:Boolean){
        //播放动画
        val imageView = ImageView(this)
        //设置图片
        imageView.loadPlaceCachError(wjtx)
        //设置大小和属性
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(43.dp, 43.dp)
        mBind.rl.addView(imageView, params)
        //起始点
        val startLocation = IntArray(2)
        //获取起始 View 在 window 中的位置
        mBind.ivAnimalView.getLocationInWindow(startLocation)

        //结束点
        val endLocation = IntArray(2)
        // Positions 5..9 exist only in non-CP rooms. The range check above keeps the else branch
        // from being reached.
        when (micPostionToShow) {
            0 -> if (isCpRoom){
                mBind.uiOneImageViewOneCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiOneImageView.getLocationInWindow(endLocation)
            }
            1 -> if (isCpRoom){
                mBind.uiImageViewTwoCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiTwoImageView.getLocationInWindow(endLocation)
            }
            2 -> if (isCpRoom){
                mBind.uiImageViewThreeCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiImageViewThree.getLocationInWindow(endLocation)
            }
            3 -> if (isCpRoom){
                mBind.uiImageViewFourCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiImageViewFour.getLocationInWindow(endLocation)
            }
            4 -> if (isCpRoom){
                mBind.uiImageViewFiveCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiImageViewFive.getLocationInWindow(endLocation)
            }
            5 -> mBind.uiImageViewSix.getLocationInWindow(endLocation)
            6 -> mBind.uiImageViewSeven.getLocationInWindow(endLocation)
            7 -> mBind.uiImageViewEight.getLocationInWindow(endLocation)
            8 -> mBind.uiImageViewNine.getLocationInWindow(endLocation)
            9 -> mBind.uiImageViewTeen.getLocationInWindow(endLocation)
            else -> mBind.uiOneImageView.getLocationInWindow(endLocation)
        }

        // Subtracting rl's window position puts the path in rl's own coordinates, which is what
        // translation uses.
        val p1 = IntArray(2) // 获取父容器在window中的位置
        mBind.rl.getLocationInWindow(p1)

        //起始点坐标
        val startX = (startLocation[0] - p1[0]).toFloat()
        val startY = (startLocation[1] - p1[1]).toFloat()

        //结束点坐标
        val endX = (endLocation[0] - p1[0]).toFloat()
        val endY = (endLocation[1] - p1[1]).toFloat()

        //控制点坐标
        val controlX = (startX + endX) / 2
        // The control point sits midway across at the start height, so the icon leaves sideways
        // and curves toward the seat. Start (0,800) and end (400,200) give control (200,800).
        val controlY = startY

        //使用二阶贝塞尔曲线获取路线
        val path = Path()

        //移到起始点
        path.moveTo(startX, startY)
        //使用 贝塞尔曲线
        path.quadTo(controlX, controlY, endX, endY)


        //创建 PathMeasure 并设置 Path 对象
        val pathMeasure = PathMeasure(path, false)

        //创建ValueAnimator ，长度从0到Path的长度
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 500
        valueAnimator.interpolator = LinearInterpolator()


        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            imageView.translationX = mCurrentPosition[0]
            imageView.translationY = mCurrentPosition[1]
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                //从父容器中移除
                mBind.rl.removeView(imageView)
                finishedAnimal()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })


        //执行动画
        valueAnimator.start()
    }

}
