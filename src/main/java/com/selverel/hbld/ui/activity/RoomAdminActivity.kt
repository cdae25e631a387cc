/*
 * Edits an existing chat room's settings. The room info arrives as a Parcelable extra and
 * pre-fills the name, category, intro and two image slots: the cover and the live background. The
 * user can clear and replace either image before submitting. A picked image goes through Luban
 * compression into the view model's upload call, and the returned value is stored in mFmPicture or
 * mLiveBgPicture. Those two fields are the state shared by the click handlers, the picker callback
 * and submit: they drive the image views and feed the final edit request.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.databinding.ActivityAdminRoomBinding
import com.selverel.hbld.intereface.MeOnPermissionDeniedListener
import com.selverel.hbld.intereface.MeOnPermissionDescriptionListener
import com.selverel.hbld.ui.viewmodel.RoomAdminViewmodel
import com.selverel.hbld.utils.GlideEngine
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

//房间管理
class RoomAdminActivity : BaseActivity<RoomAdminViewmodel, ActivityAdminRoomBinding>() {
    companion object {
        const val ROOM_INFO_CONSTANT = "Room_info_constant"
        /**
         * Returns null when there is no context, so callers must handle a null Intent. A null room
         * info is still put as the extra, and submit later does nothing for it.
         */
        fun startRoomAdminActivity(
            mContext: Context?,
            mEnterChatroomInfoResponse: EnterChatroomInfoResponse?
        ): Intent? {
            if (mContext == null) return null
            val intent = Intent(mContext, RoomAdminActivity::class.java)
            intent.putExtra(ROOM_INFO_CONSTANT, mEnterChatroomInfoResponse)
            return intent
        }
    }

    /**
     * Room being edited, read once in initView and never replaced, so its chatroomId and
     * categoryId are the values sent on submit.
     */
    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null
    /**
     * Cover image value currently held. Empty or null means no cover, which blocks submit and lets
     * a tap reopen the picker.
     */
    var mFmPicture: String? = null
    /**
     * Live background value. Unlike the cover it may be empty on submit, in which case
     * isEmptyNotNull supplies the value passed along.
     */
    var mLiveBgPicture: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        immersive(isDarkFont = true)
        mBind.flToobar.statusPadding()
        mBind.toolBar.setNavigationIcon(R.drawable.ic_back)
        mBind.toolBar.setNavigationOnClickListener { finish() }
        mBind.toolbarTitle.text = getString(R.string.qty_room_setting)
        // Must run before the pre-fill below, since every field reads from this object; with a
        // missing extra each falls back through isEmptyNotNull.
        mmEnterChatroomInfoResponse =
            intent.getParcelableExtra<EnterChatroomInfoResponse>(ROOM_INFO_CONSTANT)
        mBind.shapeTextRoomName.setText(isEmptyNotNull(mmEnterChatroomInfoResponse?.roomName))
        mBind.shapeTextViewFenlei.setText(isEmptyNotNull(mmEnterChatroomInfoResponse?.categorySimpleInfo?.categoryName))

        mBind.etZhibogonggaoTextView.setText(isEmptyNotNull(mmEnterChatroomInfoResponse?.roomIntro))
        // Both pictures start from the server values, so unchanged images are resubmitted as they
        // were.
        mFmPicture = mmEnterChatroomInfoResponse?.roomCover
        mLiveBgPicture = mmEnterChatroomInfoResponse?.roomBackgroundUrlForApp
        // With no cover, the placeholder is shown and the delete button is hidden. The delete
        // handler and the upload callback repeat this pairing, so all three must stay in step.
        if (isEmptyNull(mFmPicture)) {
            mBind.ivImageView.setImageResource(R.mipmap.qty_picture_add_picture_add)
            mBind.ivDelectView.gone()
        } else {
            mBind.ivImageView.load(mFmPicture)
            mBind.ivDelectView.visible()
        }
        // The background slot gets the same placeholder/delete pairing through the helper at the
        // end of the file.
        mLiveBgPictureISHave()

    }


    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.ivImageView,
            mBind.ivDelectView,
            mBind.ivBackGourdBg,
            mBind.shapeSubmit,
            mBind.ivDelectViewTwo
        ) {
            when (it) {
                mBind.ivImageView -> {
                    // A slot that already holds an image ignores taps, so the user must delete it
                    // first to reopen the picker.
                    if (!isEmptyNull(mFmPicture)) return@setOnclickNoRepeat
                    // Index 0 makes the picker callback write into the cover slot; any other value
                    // targets the background.
                    isSelectPotoSlect(0)
                }

                mBind.ivDelectView -> {
                    // Clears only the local value. Nothing reaches the server until submit, so
                    // leaving the screen keeps the old cover.
                    mFmPicture = ""
                    mBind.ivDelectView.gone()
                    if (isEmptyNull(mFmPicture)) {
                        mBind.ivImageView.setImageResource(R.mipmap.qty_picture_add_picture_add)
                    } else {
                        mBind.ivImageView.load(mFmPicture)
                    }
                }

                mBind.ivDelectViewTwo -> {
                    mLiveBgPicture = ""
                    mLiveBgPictureISHave()
                }

                mBind.ivBackGourdBg -> {//上传背景图片
                    if (!isEmptyNull(mLiveBgPicture)) return@setOnclickNoRepeat
                    // Index 1 routes the uploaded result into mLiveBgPicture.
                    isSelectPotoSlect(1)
                }

                mBind.shapeSubmit -> {//提交
                    // Checks run in the order name, cover, intro and stop at the first failure
                    // with a toast, so one tap shows at most one message.
                    val mRoomName = mBind.shapeTextRoomName.textString().trim()
                    if (isEmptyNull(mRoomName)) {
                        toastShowBootom(getString(R.string.qty_input_room_name))
                        return@setOnclickNoRepeat
                    }
                    if (isEmptyNull(mFmPicture)) {
                        toastShowBootom(getString(R.string.qty_input_room_cover))
                        return@setOnclickNoRepeat
                    }
                    val mGounggao = mBind.etZhibogonggaoTextView.textString().trim()
                    if (isEmptyNull(mGounggao)) {
                        toastShowBootom(getString(R.string.qty_room_intro))
                        return@setOnclickNoRepeat
                    }
                    // Without room info there is no chatroomId to edit, so the tap does nothing.
                    if (mmEnterChatroomInfoResponse == null) return@setOnclickNoRepeat
                    // The category is not editable here; its id is taken from the original room
                    // info and passed through isReplaceOnlyNumber. If this call returns null, the
                    // safe call registers no observer and nothing follows.
                    mViewModel.editChatroomInfofun(
                        mmEnterChatroomInfoResponse!!.chatroomId.toString(),
                        mRoomName,
                        categoryId = isReplaceOnlyNumber(
                            isEmptyNotNull(
                                mmEnterChatroomInfoResponse?.categorySimpleInfo?.categoryId
                            )
                        ),
                        isEmptyNotNull(mFmPicture),
                        mGounggao,
                        isEmptyNotNull(mLiveBgPicture)
                    )?.observe(this) {
                        // Any emitted value is treated as success: a toast is shown and the screen
                        // closes.
                        toastShowBootom(getString(R.string.qty_change_success))
                        finish()
                    }
                }
            }
        }
        // The counter is set once for the pre-filled intro, then refreshed on every text change.
        // For example, a 35-character intro shows "35/200".
        mBind.tvRoomInput.setText(mBind.etZhibogonggaoTextView.textString().length.toString() + "/200")
        mBind.etZhibogonggaoTextView.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Re-reads the whole field instead of using s, so the count is always the full
                // current length.
                mBind.tvRoomInput.setText(mBind.etZhibogonggaoTextView.textString().length.toString() + "/200")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * selectPostion picks the target slot: 0 for the cover, anything else for the background. The
     * picker allows one image.
     */
    private fun isSelectPotoSlect(selectPostion: Int) {
        // Picked images are compressed with Luban before upload. Files of 100 KB or less are
        // skipped, and empty or GIF paths are filtered out, so they are not compressed.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//指定图片模式：全部、图片、视频
            .setImageEngine(GlideEngine.createGlideEngine())//指定图片加载引擎，必须实现ImageEngine接口，必填。
            .isMaxSelectEnabledMask(true)//最大选择数遮罩效果
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 压缩图片，跳过gif
                Luban.with(context).load(source).ignoreBy(100)
                    .filter { path ->
                        !(TextUtils.isEmpty(path) || path.lowercase()
                            .endsWith(".gif"))
                    }
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            // Hands the compressed file's absolute path back to the picker for
                            // this source.
                            call?.onCallback(source, compressFile?.absolutePath);
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            // On compression failure the picker still gets a callback, with null
                            // as the compressed path.
                            call?.onCallback(source, null);
                        }
                    }).launch()
            })
            .setMaxSelectNum(1)//设置最大选择数量，用于处理最大数量时的交互
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener()) //设置权限提示框监听器
            .setPermissionDeniedListener(MeOnPermissionDeniedListener()) //设置权限拒绝监听器
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(feedbackPictureArrayList: ArrayList<LocalMedia?>) {
                    // Only the first item is used, matching setMaxSelectNum(1). An empty list, a
                    // null item or an empty path is dropped with no message.
                    if (feedbackPictureArrayList.isEmpty()) return
                    val mLocalMedia: LocalMedia? = feedbackPictureArrayList[0]
                    if (mLocalMedia == null) return
                    val path = mLocalMedia.availablePath
                    if (isEmptyNull(path)) return
                    // uploadData is a no-op; only success and error are handled. A reply whose
                    // code is not "200" has its message toasted and changes neither slot.
                    mViewModel.uploadImageFile(isPicture = true,
                        filePath = path,
                        "ef",
                        uploadData = {}, uploadSuccess = {
                            if (it.code == "200") {
                                if (selectPostion == 0) {
                                    // If a "200" reply carries empty data, the cover stays empty
                                    // and the placeholder returns, so submit will still ask for a
                                    // cover.
                                    mFmPicture = it.data
                                    if (isEmptyNull(mFmPicture)) {
                                        mBind.ivImageView.setImageResource(R.mipmap.qty_picture_add_picture_add)
                                        mBind.ivDelectView.gone()
                                    } else {
                                        mBind.ivImageView.load(mFmPicture)
                                        mBind.ivDelectView.visible()
                                    }
                                } else {
                                    // The background slot is refreshed through the shared helper,
                                    // the same as on delete and in initView.
                                    mLiveBgPicture = it.data
                                    mLiveBgPictureISHave()
                                }
                            } else {
                                toastShowBootom(it.message)
                            }
                        }, uploadError = {
                            toastShowBootom(it.message)
                        })
                }

                // Cancelling the picker leaves both slots unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Syncs the background image view and its delete button with mLiveBgPicture: placeholder and
     * hidden button when it is empty, the loaded image and a visible button otherwise. Call it
     * after every change to that field.
     */
    fun mLiveBgPictureISHave() {
        if (isEmptyNull(mLiveBgPicture)) {
            mBind.ivDelectViewTwo.gone()
            mBind.ivBackGourdBg.setImageResource(R.mipmap.qty_picture_add_picture_add)
        } else {
            mBind.ivBackGourdBg.load(mLiveBgPicture)
            mBind.ivDelectViewTwo.visible()
        }

    }


}
