package com.selverel.hbld.ui.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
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
 * Live room screen built on BaseQtyActivity. mBind exposes the generated views of the room layout,
 * including the five Cp seats that handlerCpDDItemVis refreshes.
 */
class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    //按位置刷新Cp麦区麦位的显示(宠物、头像、锁麦、昵称、火力值、禁言图标)
    private fun handlerCpDDItemVis(currentPostion: Int, cpItem: ChatroomMicInfoResponse?){
        // Only positions 0 to 4 are handled. Any other value matches no branch and leaves every
        // seat view unchanged. Each branch sets the pet, avatar, name, fire row, mute icon and
        // avatar frame for its seat, so a new call replaces what the previous data drew.
        when (currentPostion) {
            // The pet view is hidden first on every call, before any null or lock check. Only the
            // seated-user path below can show it again, so a free, locked or null seat never keeps
            // a previous occupant's pet.
            0 -> {
                //麦一
                mBind.ivPetCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    // This is reached only for a non-null item. A null item falls to the last
                    // else, which draws the same free, unlocked seat as an item without a user.
                    // toString() on a null userId gives the text "null", so haveUserId always
                    // receives a string.
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                // petId?.let yields null when any link of the chain is null, and
                                // "== true" turns that null into false, so the pet stays hidden.
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            // The pet is decided before the lock check, so a locked seat that
                            // still has a user keeps showing that user's pet.
                            mBind.ivPetCp.visible()
                        }


                        // For an occupied seat the lock takes precedence. The lock icon and lock
                        // text replace the avatar, nickname, fire value, mute icon and avatar
                        // frame.
                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_room_lock)
                            // The fire row and the avatar frame use inVisible and keep their space
                            // in the layout, while the mute icon uses gone.
                            mBind.llFireOneCp.inVisible()
                            mBind.tvUserNameOneCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewOneCp.inVisible()
                            mBind.ivBimaiOneCp.gone()
                        } else {

                            // Seat 0's avatar view is uiOneImageViewOneCp. The other seats use the
                            // uiImageView<N>Cp pattern.
                            mBind.uiOneImageViewOneCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameOneCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            // micIncomeView is turned into a string before the check, so a null
                            // value reaches isEmptyNull as the text "null" rather than as null.
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireOneCp.inVisible()
                            } else {
                                // The text is written before the row is shown. When the row is
                                // hidden, the old text stays in tvFireOneCp but cannot be seen.
                                mBind.tvFireOneCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireOneCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiOneCp.visible()
                                // Admin silence is checked first and wins. When it is set, the
                                // seat's own silence value is ignored. One view carries both
                                // icons, so every visible branch sets its image explicitly.
                                mBind.ivBimaiOneCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    // Only 0 counts as not silenced. Any other value, not just 1,
                                    // shows the seat mute icon.
                                    mBind.ivBimaiOneCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiOneCp.visible()
                                    mBind.ivBimaiOneCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                // The animation is stopped before hiding, so an animation from a
                                // previous occupant does not keep running in an invisible view.
                                mBind.imageAvatarInfoViewOneCp.stopAnimation()
                                mBind.imageAvatarInfoViewOneCp.inVisible()
                            }else{
                                // The frame is made visible before decoding starts. Its new
                                // animation is only assigned in onComplete.
                                mBind.imageAvatarInfoViewOneCp.visible()
                                // URL() throws MalformedURLException for a string it cannot parse.
                                // The catch only prints the trace, which leaves the frame visible
                                // with no new item assigned.
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            // The new item is set before startAnimation, so the
                                            // animation that starts is this user's frame.
                                            mBind.imageAvatarInfoViewOneCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewOneCp.startAnimation()
                                        }

                                        // A failed decode only stops the animation. The view stays
                                        // visible, because visibility was set before the request.
                                        override fun onError() {
                                            mBind.imageAvatarInfoViewOneCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // A seat with no user but with the lock set is drawn exactly like an
                        // occupied locked seat: lock icon, lock text, and fire row, frame and mute
                        // icon hidden.
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireOneCp.inVisible()
                            mBind.tvUserNameOneCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewOneCp.inVisible()
                            mBind.ivBimaiOneCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_yw_room_mic_normal)
                            // A free, unlocked seat shows the default mic icon with the waiting
                            // text, and its fire row, frame and mute icon are all hidden.
                            mBind.tvUserNameOneCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireOneCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewOneCp.inVisible()
                            mBind.ivBimaiOneCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiOneImageViewOneCp.load(R.mipmap.qty_yw_room_mic_normal)
                    // A null item gets the same display as a free, unlocked seat, so a missing
                    // entry is never shown as locked.
                    mBind.tvUserNameOneCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireOneCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewOneCp.inVisible()
                    mBind.ivBimaiOneCp.gone()
                }
            }
            // Seat 1 repeats seat 0's steps against the ...TwoCp views. A change to any seat's
            // rules has to be made in all five branches to keep the seats consistent.
            1 -> {
                //麦二
                mBind.ivPetTwoCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetTwoCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetTwoCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewTwoCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireTwoCp.inVisible()
                            mBind.tvUserNameTwoCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewTwoCp.inVisible()
                            mBind.ivBimaiTwoCp.gone()
                        } else {

                            mBind.uiImageViewTwoCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameTwoCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireTwoCp.inVisible()
                            } else {
                                mBind.tvFireTwoCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireTwoCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiTwoCp.visible()
                                mBind.ivBimaiTwoCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiTwoCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiTwoCp.visible()
                                    mBind.ivBimaiTwoCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewTwoCp.stopAnimation()
                                mBind.imageAvatarInfoViewTwoCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewTwoCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewTwoCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewTwoCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewTwoCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewTwoCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireTwoCp.inVisible()
                            mBind.tvUserNameTwoCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewTwoCp.inVisible()
                            mBind.ivBimaiTwoCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewTwoCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameTwoCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireTwoCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewTwoCp.inVisible()
                            mBind.ivBimaiTwoCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewTwoCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameTwoCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireTwoCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewTwoCp.inVisible()
                    mBind.ivBimaiTwoCp.gone()
                }
            }
            // Seat 2 repeats seat 0's steps against the ...ThreeCp views.
            2 -> {
                //麦三
                mBind.ivPetThreeCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetThreeCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetThreeCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewThreeCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireThreeCp.inVisible()
                            mBind.tvUserNameThreeCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewThreeCp.inVisible()
                            mBind.ivBimaiThreeCp.gone()
                        } else {

                            mBind.uiImageViewThreeCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameThreeCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireThreeCp.inVisible()
                            } else {
                                mBind.tvFireThreeCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireThreeCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiThreeCp.visible()
                                mBind.ivBimaiThreeCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiThreeCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiThreeCp.visible()
                                    mBind.ivBimaiThreeCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewThreeCp.stopAnimation()
                                mBind.imageAvatarInfoViewThreeCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewThreeCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewThreeCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewThreeCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewThreeCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewThreeCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireThreeCp.inVisible()
                            mBind.tvUserNameThreeCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewThreeCp.inVisible()
                            mBind.ivBimaiThreeCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewThreeCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameThreeCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireThreeCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewThreeCp.inVisible()
                            mBind.ivBimaiThreeCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewThreeCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameThreeCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireThreeCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewThreeCp.inVisible()
                    mBind.ivBimaiThreeCp.gone()
                }
            }
            // Seat 3 repeats seat 0's steps against the ...FourCp views.
            3 -> {
                //麦四
                mBind.ivPetFourCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetFourCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetFourCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewFourCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFourCp.inVisible()
                            mBind.tvUserNameFourCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFourCp.inVisible()
                            mBind.ivBimaiFourCp.gone()
                        } else {

                            mBind.uiImageViewFourCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameFourCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireFourCp.inVisible()
                            } else {
                                mBind.tvFireFourCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireFourCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiFourCp.visible()
                                mBind.ivBimaiFourCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiFourCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiFourCp.visible()
                                    mBind.ivBimaiFourCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewFourCp.stopAnimation()
                                mBind.imageAvatarInfoViewFourCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewFourCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewFourCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewFourCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewFourCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewFourCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFourCp.inVisible()
                            mBind.tvUserNameFourCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFourCp.inVisible()
                            mBind.ivBimaiFourCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewFourCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameFourCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireFourCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewFourCp.inVisible()
                            mBind.ivBimaiFourCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewFourCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameFourCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFourCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewFourCp.inVisible()
                    mBind.ivBimaiFourCp.gone()
                }
            }
            // Seat 4 repeats seat 0's steps against the ...FiveCp views.
            4 -> {
                //麦五
                mBind.ivPetFiveCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetFiveCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetFiveCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewFiveCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFiveCp.inVisible()
                            mBind.tvUserNameFiveCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFiveCp.inVisible()
                            mBind.ivBimaiFiveCp.gone()
                        } else {

                            mBind.uiImageViewFiveCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameFiveCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireFiveCp.inVisible()
                            } else {
                                mBind.tvFireFiveCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireFiveCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiFiveCp.visible()
                                mBind.ivBimaiFiveCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiFiveCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiFiveCp.visible()
                                    mBind.ivBimaiFiveCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewFiveCp.stopAnimation()
                                mBind.imageAvatarInfoViewFiveCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewFiveCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewFiveCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewFiveCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewFiveCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewFiveCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFiveCp.inVisible()
                            mBind.tvUserNameFiveCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFiveCp.inVisible()
                            mBind.ivBimaiFiveCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewFiveCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameFiveCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireFiveCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewFiveCp.inVisible()
                            mBind.ivBimaiFiveCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewFiveCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameFiveCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFiveCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewFiveCp.inVisible()
                    mBind.ivBimaiFiveCp.gone()
                }
            }
        }
    }

}
