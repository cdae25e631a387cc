package com.selverel.hbld.ui.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import java.net.URL
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

/**
 * Live room screen. Each of the ten mic seats, positions 0 to 9, has its own set of bound views
 * and is redrawn on its own by the method below.
 */
class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    // 按麦位刷新头像、宠物、昵称、火力值、闭麦状态和头像框动画
    private fun fenbieshezhiMaiMic(micPostion : Int,isNeedPushPo : Boolean,isNeedStopPush : Boolean){
        // These two drawable ids are shared by all ten branches. Seat 9 uses its own empty-seat
        // image, so changing the open-seat image here does not change seat 9.
        val qty_yw_mic_normal = R.mipmap.qty_yw_room_mic_normal
        val qty_yw_lock = R.mipmap.qty_room_lock
        when(micPostion){
            // Seat 0 uses the uiOne and One-suffixed views, and the frame view without a suffix.
            // Its pet view is ivPet, one name behind the seat views. That offset holds for every
            // later seat: seat 3, for example, pairs uiImageViewFour with ivPetThree.
            0 ->{
                // The pet is hidden before anything else. It reappears only when the current
                // occupant has a pet id, so a pet left by a previous occupant never survives a
                // refresh.
                mBind.ivPet.inVisible()
                val micInfo = getMicInfoByPostion(0)
                // A null seat record is drawn exactly like a record with no user that is not
                // locked: open-seat image, waiting text, and no fire row, frame or mute icon.
                if (micInfo == null) {
                    mBind.uiOneImageView.load(qty_yw_mic_normal)
                    mBind.tvUserNameOne.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireOne.inVisible()
                    mBind.imageAvatarInfoView.inVisible()
                    mBind.ivBimaiOne.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    // The pet is checked before the lock, so an occupied seat that is locked can
                    // still show its pet.
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPet.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPet.visible()
                    }
                    // The lock outranks the occupant. A locked seat hides the name, fire value,
                    // frame and mute icon, and shows the lock icon and lock text instead.
                    if(micInfo.lock){
                        mBind.uiOneImageView.load(qty_yw_lock)
                        mBind.llFireOne.inVisible()
                        mBind.tvUserNameOne.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoView.inVisible()
                        mBind.ivBimaiOne.gone()
                    }else{
                        mBind.uiOneImageView.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameOne.text = micInfo.nickname.isEmptyNotNull()
                        // The fire row is hidden when the text form of micIncomeView fails the
                        // isEmptyNull check. Otherwise the row shows that same text.
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireOne.inVisible()
                        }else{
                            mBind.tvFireOne.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireOne.visible()
                        }
                        // The admin mute comes first: when adminSilence is true the admin icon is
                        // shown whatever silence holds. Without it, any nonzero silence shows the
                        // seat mute icon, not just the value 1.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiOne.visible()
                            mBind.ivBimaiOne.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiOne.visible()
                            mBind.ivBimaiOne.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiOne.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoView.visible()
                            try {
                                // The !! relies on the check above having ruled out a null url.
                                // URL() throws MalformedURLException for a string with no known
                                // protocol, and the catch below keeps that from escaping the
                                // refresh. The result arrives through the callback, which touches
                                // only this seat's frame view.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoView.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoView.startAnimation()
                                    }
                                    // A failed decode only stops the animation. The frame view
                                    // stays visible.
                                    override fun onError() {
                                        mBind.imageAvatarInfoView.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // With no frame url the animation is stopped as well as hidden, so a
                            // frame from the previous occupant does not keep running out of sight.
                            mBind.imageAvatarInfoView.stopAnimation()
                            mBind.imageAvatarInfoView.inVisible()
                        }
                    }
                }else{
                    // A record without a valid user can still be locked. It is then drawn the same
                    // as a locked occupied seat, minus the pet.
                    if(micInfo.lock){
                        mBind.uiOneImageView.load(qty_yw_lock)
                        mBind.llFireOne.inVisible()
                        mBind.tvUserNameOne.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoView.inVisible()
                        mBind.ivBimaiOne.gone()
                    }else{
                        // Unlocked and without a user, the seat looks identical to a null record.
                        mBind.uiOneImageView.load(qty_yw_mic_normal)
                        mBind.tvUserNameOne.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireOne.inVisible()
                        mBind.imageAvatarInfoView.inVisible()
                        mBind.ivBimaiOne.gone()
                    }
                }
            }
            // Seat 1 uses the Two-suffixed views (uiTwoImageView, tvUserNameTwo, llFireTwo,
            // tvFireTwo, imageAvatarInfoViewTwo, ivBimaiTwo) and the pet view ivPetOne. The lock,
            // mute, fire and frame rules are the same as for seat 0.
            1 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetOne.inVisible()
                val micInfo = getMicInfoByPostion(1)
                if (micInfo == null) {
                    mBind.uiTwoImageView.load(qty_yw_mic_normal)
                    mBind.tvUserNameTwo.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireTwo.inVisible()
                    mBind.imageAvatarInfoViewTwo.inVisible()
                    mBind.ivBimaiTwo.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId.haveUserId()) {
                        mBind.ivPetOne.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetOne.visible()
                    }
                    // The lock outranks the occupant here as well, after the pet has been decided.
                    if(micInfo.lock){
                        mBind.uiTwoImageView.load(qty_yw_lock)
                        mBind.llFireTwo.inVisible()
                        mBind.tvUserNameTwo.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTwo.inVisible()
                        mBind.ivBimaiTwo.gone()
                    }else{
                        mBind.uiTwoImageView.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameTwo.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireTwo.inVisible()
                        }else{
                            mBind.tvFireTwo.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireTwo.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiTwo.visible()
                            mBind.ivBimaiTwo.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiTwo.visible()
                            mBind.ivBimaiTwo.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiTwo.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewTwo.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewTwo.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewTwo.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewTwo.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewTwo.stopAnimation()
                            mBind.imageAvatarInfoViewTwo.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiTwoImageView.load(qty_yw_lock)
                        mBind.llFireTwo.inVisible()
                        mBind.tvUserNameTwo.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTwo.inVisible()
                        mBind.ivBimaiTwo.gone()
                    }else{
                        mBind.uiTwoImageView.load(qty_yw_mic_normal)
                        mBind.tvUserNameTwo.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireTwo.inVisible()
                        mBind.imageAvatarInfoViewTwo.inVisible()
                        mBind.ivBimaiTwo.gone()
                    }
                }
            }
            // Seat 2 uses the Three-suffixed views and the pet view ivPetTwo. The rules are the
            // same as for seat 0.
            2 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetTwo.inVisible()
                val micInfo = getMicInfoByPostion(2)
                if (micInfo == null) {
                    mBind.uiImageViewThree.load(qty_yw_mic_normal)
                    mBind.tvUserNameThree.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireThree.inVisible()
                    mBind.imageAvatarInfoViewThree.inVisible()
                    mBind.ivBimaiThree.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetTwo.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetTwo.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewThree.load(qty_yw_lock)
                        mBind.llFireThree.inVisible()
                        mBind.tvUserNameThree.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewThree.inVisible()
                        mBind.ivBimaiThree.gone()
                    }else{
                        mBind.uiImageViewThree.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameThree.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireThree.inVisible()
                        }else{
                            mBind.tvFireThree.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireThree.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiThree.visible()
                            mBind.ivBimaiThree.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiThree.visible()
                            mBind.ivBimaiThree.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiThree.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewThree.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewThree.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewThree.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewThree.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewThree.stopAnimation()
                            mBind.imageAvatarInfoViewThree.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewThree.load(qty_yw_lock)
                        mBind.llFireThree.inVisible()
                        mBind.tvUserNameThree.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewThree.inVisible()
                        mBind.ivBimaiThree.gone()
                    }else{
                        mBind.uiImageViewThree.load(qty_yw_mic_normal)
                        mBind.tvUserNameThree.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireThree.inVisible()
                        mBind.imageAvatarInfoViewThree.inVisible()
                        mBind.ivBimaiThree.gone()
                    }
                }
            }
            // Seat 3 uses the Four-suffixed views and the pet view ivPetThree. The rules are the
            // same as for seat 0.
            3 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetThree.inVisible()
                val micInfo = getMicInfoByPostion(3)
                if (micInfo == null) {
                    mBind.uiImageViewFour.load(qty_yw_mic_normal)
                    mBind.tvUserNameFour.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFour.inVisible()
                    mBind.imageAvatarInfoViewFour.inVisible()
                    mBind.ivBimaiFour.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetThree.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetThree.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewFour.load(qty_yw_lock)
                        mBind.llFireFour.inVisible()
                        mBind.tvUserNameFour.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFour.inVisible()
                        mBind.ivBimaiFour.gone()
                    }else{
                        mBind.uiImageViewFour.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameFour.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireFour.inVisible()
                        }else{
                            mBind.tvFireFour.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireFour.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiFour.visible()
                            mBind.ivBimaiFour.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiFour.visible()
                            mBind.ivBimaiFour.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiFour.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewFour.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewFour.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewFour.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewFour.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewFour.stopAnimation()
                            mBind.imageAvatarInfoViewFour.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewFour.load(qty_yw_lock)
                        mBind.llFireFour.inVisible()
                        mBind.tvUserNameFour.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFour.inVisible()
                        mBind.ivBimaiFour.gone()
                    }else{
                        mBind.uiImageViewFour.load(qty_yw_mic_normal)
                        mBind.tvUserNameFour.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireFour.inVisible()
                        mBind.imageAvatarInfoViewFour.inVisible()
                        mBind.ivBimaiFour.gone()
                    }
                }
            }
            // Seat 4 uses the Five-suffixed views and the pet view ivPetFour. The rules are the
            // same as for seat 0.
            4 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetFour.inVisible()
                val micInfo = getMicInfoByPostion(4)
                if (micInfo == null) {
                    mBind.uiImageViewFive.load(qty_yw_mic_normal)
                    mBind.tvUserNameFive.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFive.inVisible()
                    mBind.imageAvatarInfoViewFive.inVisible()
                    mBind.ivBimaiFive.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetFour.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetFour.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewFive.load(qty_yw_lock)
                        mBind.llFireFive.inVisible()
                        mBind.tvUserNameFive.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFive.inVisible()
                        mBind.ivBimaiFive.gone()
                    }else{
                        mBind.uiImageViewFive.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameFive.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireFive.inVisible()
                        }else{
                            mBind.tvFireFive.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireFive.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiFive.visible()
                            mBind.ivBimaiFive.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiFive.visible()
                            mBind.ivBimaiFive.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiFive.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewFive.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewFive.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewFive.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewFive.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // Here the view is hidden before the animation is stopped. The end
                            // state, hidden and stopped, is the same as in the other seats.
                            mBind.imageAvatarInfoViewFive.inVisible()
                            mBind.imageAvatarInfoViewFive.stopAnimation()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewFive.load(qty_yw_lock)
                        mBind.llFireFive.inVisible()
                        mBind.tvUserNameFive.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFive.inVisible()
                        mBind.ivBimaiFive.gone()
                    }else{
                        mBind.uiImageViewFive.load(qty_yw_mic_normal)
                        mBind.tvUserNameFive.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireFive.inVisible()
                        mBind.imageAvatarInfoViewFive.inVisible()
                        mBind.ivBimaiFive.gone()
                    }
                }
            }
            // Seat 5 uses the Six-suffixed views and the pet view ivPetFive. The rules are the
            // same as for seat 0.
            5 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetFive.inVisible()
                val micInfo = getMicInfoByPostion(5)
                if (micInfo == null) {
                    mBind.uiImageViewSix.load(qty_yw_mic_normal)
                    mBind.tvUserNameSix.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireSix.inVisible()
                    mBind.imageAvatarInfoViewSix.inVisible()
                    mBind.ivBimaiSix.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetFive.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetFive.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewSix.load(qty_yw_lock)
                        mBind.llFireSix.inVisible()
                        mBind.tvUserNameSix.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSix.inVisible()
                        mBind.ivBimaiSix.gone()
                    }else{
                        mBind.uiImageViewSix.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameSix.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireSix.inVisible()
                        }else{
                            mBind.tvFireSix.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireSix.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiSix.visible()
                            mBind.ivBimaiSix.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiSix.visible()
                            mBind.ivBimaiSix.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiSix.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewSix.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewSix.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewSix.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewSix.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewSix.stopAnimation()
                            mBind.imageAvatarInfoViewSix.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewSix.load(qty_yw_lock)
                        mBind.llFireSix.inVisible()
                        mBind.tvUserNameSix.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSix.inVisible()
                        mBind.ivBimaiSix.gone()
                    }else{
                        mBind.uiImageViewSix.load(qty_yw_mic_normal)
                        mBind.tvUserNameSix.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireSix.inVisible()
                        mBind.imageAvatarInfoViewSix.inVisible()
                        mBind.ivBimaiSix.gone()
                    }
                }
            }
            // Seat 6 uses the Seven-suffixed views and the pet view ivPetSix. The rules are the
            // same as for seat 0.
            6 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetSix.inVisible()
                val micInfo = getMicInfoByPostion(6)
                if (micInfo == null) {
                    mBind.uiImageViewSeven.load(qty_yw_mic_normal)
                    mBind.tvUserNameSeven.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireSeven.inVisible()
                    mBind.imageAvatarInfoViewSeven.inVisible()
                    mBind.ivBimaiSeven.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetSix.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetSix.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewSeven.load(qty_yw_lock)
                        mBind.llFireSeven.inVisible()
                        mBind.tvUserNameSeven.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSeven.inVisible()
                        mBind.ivBimaiSeven.gone()
                    }else{
                        mBind.uiImageViewSeven.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameSeven.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireSeven.inVisible()
                        }else{
                            mBind.tvFireSeven.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireSeven.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiSeven.visible()
                            mBind.ivBimaiSeven.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiSeven.visible()
                            mBind.ivBimaiSeven.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiSeven.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewSeven.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewSeven.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewSeven.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewSeven.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewSeven.stopAnimation()
                            mBind.imageAvatarInfoViewSeven.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewSeven.load(qty_yw_lock)
                        mBind.llFireSeven.inVisible()
                        mBind.tvUserNameSeven.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSeven.inVisible()
                        mBind.ivBimaiSeven.gone()
                    }else{
                        mBind.uiImageViewSeven.load(qty_yw_mic_normal)
                        mBind.tvUserNameSeven.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireSeven.inVisible()
                        mBind.imageAvatarInfoViewSeven.inVisible()
                        mBind.ivBimaiSeven.gone()
                    }
                }
            }
            // Seat 7 uses the Eight-suffixed views and the pet view ivPetSeven. The rules are the
            // same as for seat 0.
            7 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetSeven.inVisible()
                val micInfo = getMicInfoByPostion(7)
                if (micInfo == null) {
                    mBind.uiImageViewEight.load(qty_yw_mic_normal)
                    mBind.tvUserNameEight.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireEight.inVisible()
                    mBind.imageAvatarInfoViewEight.inVisible()
                    mBind.ivBimaiEight.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetSeven.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetSeven.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewEight.load(qty_yw_lock)
                        mBind.llFireEight.inVisible()
                        mBind.tvUserNameEight.text =getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewEight.inVisible()
                        mBind.ivBimaiEight.gone()
                    }else{
                        mBind.uiImageViewEight.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameEight.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireEight.inVisible()
                        }else{
                            mBind.tvFireEight.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireEight.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiEight.visible()
                            mBind.ivBimaiEight.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiEight.visible()
                            mBind.ivBimaiEight.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiEight.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewEight.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewEight.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewEight.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewEight.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewEight.stopAnimation()
                            mBind.imageAvatarInfoViewEight.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewEight.load(qty_yw_lock)
                        mBind.llFireEight.inVisible()
                        mBind.tvUserNameEight.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewEight.inVisible()
                        mBind.ivBimaiEight.gone()
                    }else{
                        mBind.uiImageViewEight.load(qty_yw_mic_normal)
                        mBind.tvUserNameEight.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireEight.inVisible()
                        mBind.imageAvatarInfoViewEight.inVisible()
                        mBind.ivBimaiEight.gone()
                    }
                }
            }
            // Seat 8 uses the Nine-suffixed views and the pet view ivPetEight. The rules are the
            // same as for seat 0.
            8 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetEight.inVisible()
                val micInfo = getMicInfoByPostion(8)
                if (micInfo == null) {
                    mBind.uiImageViewNine.load(qty_yw_mic_normal)
                    mBind.tvUserNameNine.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireNine.inVisible()
                    mBind.imageAvatarInfoViewNine.inVisible()
                    mBind.ivBimaiNine.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetEight.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetEight.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewNine.load(qty_yw_lock)
                        mBind.llFireNine.inVisible()
                        mBind.tvUserNameNine.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewNine.inVisible()
                        mBind.ivBimaiNine.gone()
                    }else{
                        mBind.uiImageViewNine.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameNine.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireNine.inVisible()
                        }else{
                            mBind.tvFireNine.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireNine.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiNine.visible()
                            mBind.ivBimaiNine.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiNine.visible()
                            mBind.ivBimaiNine.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiNine.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewNine.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewNine.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewNine.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewNine.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewNine.stopAnimation()
                            mBind.imageAvatarInfoViewNine.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewNine.load(qty_yw_lock)
                        mBind.llFireNine.inVisible()
                        mBind.tvUserNameNine.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewNine.inVisible()
                        mBind.ivBimaiNine.gone()
                    }else{
                        mBind.uiImageViewNine.load(qty_yw_mic_normal)
                        mBind.tvUserNameNine.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireNine.inVisible()
                        mBind.imageAvatarInfoViewNine.inVisible()
                        mBind.ivBimaiNine.gone()
                    }
                }
            }
            // Seat 9 uses the Teen-suffixed views and the pet view ivPetNine. It differs from the
            // other seats only in its empty-seat image.
            9 ->{
                mBind.ivPetNine.inVisible()
                val micInfo = getMicInfoByPostion(9)
                if (micInfo == null) {
                    // Seat 9 is the only seat whose empty image is qty_shenao_wei_photo_image
                    // rather than the shared open-seat image. Its locked image is still the shared
                    // lock icon.
                    mBind.uiImageViewTeen.load(R.mipmap.qty_shenao_wei_photo_image)
                    mBind.tvUserNameTeen.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireTeen.inVisible()
                    mBind.imageAvatarInfoViewTeen.inVisible()
                    mBind.ivBimaiTeen.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetNine.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetNine.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewTeen.load(qty_yw_lock)
                        mBind.llFireTeen.inVisible()
                        mBind.tvUserNameTeen.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTeen.inVisible()
                        mBind.ivBimaiTeen.gone()
                    }else{
                        mBind.uiImageViewTeen.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameTeen.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireTeen.inVisible()
                        }else{
                            mBind.tvFireTeen.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireTeen.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiTeen.visible()
                            mBind.ivBimaiTeen.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiTeen.visible()
                            mBind.ivBimaiTeen.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiTeen.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewTeen.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewTeen.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewTeen.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewTeen.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // The view is hidden before the animation is stopped, as in seat 4.
                            // The end state, hidden and stopped, is unchanged.
                            mBind.imageAvatarInfoViewTeen.inVisible()
                            mBind.imageAvatarInfoViewTeen.stopAnimation()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewTeen.load(qty_yw_lock)
                        mBind.llFireTeen.inVisible()
                        mBind.tvUserNameTeen.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTeen.inVisible()
                        mBind.ivBimaiTeen.gone()
                    }else{
                        // This uses the same seat-9 empty image as the null case above, so both
                        // empty paths of this seat look alike.
                        mBind.uiImageViewTeen.load(R.mipmap.qty_shenao_wei_photo_image)
                        mBind.tvUserNameTeen.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireTeen.inVisible()
                        mBind.imageAvatarInfoViewTeen.inVisible()
                        mBind.ivBimaiTeen.gone()
                    }
                }
            }
        }
    }
}
