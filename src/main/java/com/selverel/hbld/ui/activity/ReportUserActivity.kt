/*
 * Lets the user report another user: pick a report type from a popup, attach up to three
 * screenshots, then submit. The target user's id travels in the launching Intent under
 * DISUSERID_CONSTANT and is read back only at submit time. The click handlers fill isJubaoType and
 * jubaoJietuList, and the submit branch reads both, so a type must be chosen before submitting
 * while screenshots stay optional. Each screenshot goes through pick, compress and upload, and
 * only its returned server string is kept, in both the list and the adapter.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.UserProsecutionTypeResponse
import com.selverel.hbld.databinding.ActivityReportUserBinding
import com.selverel.hbld.intereface.MeOnPermissionDeniedListener
import com.selverel.hbld.intereface.MeOnPermissionDescriptionListener
import com.selverel.hbld.intereface.MeOnRecordAudioInterceptListener
import com.selverel.hbld.intereface.ReportUserTypeListListener
import com.selverel.hbld.ui.adapter.ReportUserImageAdapter
import com.selverel.hbld.ui.viewmodel.ReportUserViewModel
import com.selverel.hbld.utils.GlideEngine
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.colorExt
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

//举报用户界面
class ReportUserActivity : BaseQtyActivity<ReportUserViewModel, ActivityReportUserBinding>() {
    companion object {

        /**
         * Extra key shared by startReportUserActivity, which writes the target id, and the submit
         * branch, which reads it back with intent.getStringExtra.
         */
        const val DISUSERID_CONSTANT = "disUserId_constant"
        //跳转到举报界面
        fun startReportUserActivity(mContext: Context?, disUserId: String?): Intent? {
            // With no context the caller gets null instead of an Intent and has nothing to start.
            if (mContext == null) return null
            val mIntent = Intent(mContext, ReportUserActivity::class.java)
            mIntent.putExtra(
                DISUSERID_CONSTANT, disUserId
            )
            return mIntent
        }
    }

    //举报用户的类型实体类
    var isJubaoType: UserProsecutionTypeResponse? = null

    //举报用户的截图地址列表
    var jubaoJietuList: ArrayList<String>? = null

    /**
     * Shows the uploaded screenshots; it is fed the same strings that are appended to
     * jubaoJietuList, so the two stay in the same order.
     */
    val mReportUserImageAdapter: ReportUserImageAdapter by lazy { ReportUserImageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        // 状态栏字体颜色
        immersive(isDark = true)
        //沉浸式状态栏
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_jubao),
            R.mipmap.qty_general_back_black
        ) {
            finish()
        }

        // Horizontal strip with transparent 8dp gaps after each item, including after the last one
        // but not before the first.
        mBind.rvImageViewRecyclerView.apply {
            horizontal()
            divider {
                setColor(R.color.color_00000000.colorExt)
                setDivider(8.dp)
                setStartVisible(false)
                setEndVisible(true)
                setOrientation(DividerOrientation.HORIZONTAL)
            }
            adapter = mReportUserImageAdapter
        }
    }

    override fun onBindViewClick() {

        // One no-repeat click handler serves three views and branches on which view was tapped.
        arrayOf(mBind.llGameType, mBind.shapeLogOutView, mBind.ivGamePicture).setOnclickNoRepeat {

            if (it == mBind.llGameType) {
                //选择举报用户的类型
                mViewModel.userProsecutionTypes()?.observe(this, Observer {
                    if (it.content != null && it.content!!.isNotEmpty()) {
                        XpopDialogUtils.reportUserListTypeDialog(
                            this, it.content,
                            object : ReportUserTypeListListener {
                                override fun clickItemOfReportUserTypeListener(
                                    mBasePop: BasePopupView?, prosecutionTypeId: UserProsecutionTypeResponse?
                                ) {

                                    // The chosen type is kept for submit, and its name is shown in
                                    // the type row.
                                    isJubaoType = prosecutionTypeId
                                    mBind.tvGameType.text = isEmptyNotNull(isJubaoType?.prosecutionTypeName)
                                    mBasePop?.dismiss()
                                }
                            })
                            ?.show()
                    }
                })
            } else if (it == mBind.shapeLogOutView) {

                //举报用户
                if (isJubaoType == null) {
                    toastShowBootom(getString(R.string.qty_select_report_type))
                    return@setOnclickNoRepeat
                }

                // The target id and the type id each pass through isReplaceOnlyNumber; the id is
                // turned into a String first. A null screenshot list is replaced by a new empty
                // list, which is stored and sent, so the request always carries a list.
                mViewModel.handleProsecution(
                    isReplaceOnlyNumber(intent.getStringExtra(DISUSERID_CONSTANT)),
                    isEmptyNotNull(isJubaoType?.prosecutionTypeName),
                    if (isJubaoType == null) "" else isReplaceOnlyNumber(isJubaoType?.prosecutionTypeId.toString()),
                    jubaoJietuList ?: ArrayList<String>().also { jubaoJietuList = it },
                    mBind.shapeJubaoNeirong.textString()
                )?.observe(this, Observer {
                    // Any value emitted by the submit call counts as success: a toast is shown and
                    // the screen closes.
                    toastShowBootom(getString(R.string.qty_jubao_success))
                    finish()
                })
            } else if (it == mBind.ivGamePicture) {

                // Caps screenshots at three: with three uploaded, for example, a fourth tap only
                // shows a toast.
                if (jubaoJietuList != null && jubaoJietuList!!.isNotEmpty() && jubaoJietuList!!.size >= 3) {
                    toastShowBootom(getString(R.string.qty_not_more_three_picture))
                    return@setOnclickNoRepeat
                }
                // The gallery is opened from the block passed to getPermissionByKaihei.
                getPermissionByKaihei() {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isMaxSelectEnabledMask(true)   // 选择数到了最大阀值列表是否启用蒙层效果
                        .setMaxSelectNum(1) // 最大图片选择数量
                        .isGif(false)   // 是否显示gif图片
                        .setCompressEngine(
                            CompressFileEngine { context, list, listener ->
                                Luban.with(context).load(list)
                                    .ignoreBy(100)
                                    .filter {
                                        return@filter (!TextUtils.isEmpty(it) && !it.lowercase()
                                            .endsWith(".gif"))
                                    }.setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {
                                        }

                                        // Hands the compressed file's absolute path back to the
                                        // selector for that source.
                                        override fun onSuccess(source: String?, compressFile: File?) {
                                            listener?.onCallback(source, compressFile?.absolutePath)
                                        }

                                        override fun onError(source: String?, e: Throwable?) {
                                            // On a compression error the selector is told the
                                            // source has no compressed path (null).
                                            listener?.onCallback(source, null)
                                        }

                                    }).launch()
                            })
                        // 设置3方隐私协议描述
                        .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                        // 设置访问权限拒绝接口
                        .setPermissionDeniedListener(MeOnPermissionDeniedListener())
                        // 设置录音权限拦截接口
                        .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {

                                // An empty result is ignored; otherwise only the first item is
                                // used, matching the one-image limit.
                                if (result.isNullOrEmpty()) {
                                    return
                                }
                                val mLocalMedia: LocalMedia? = result[0]
                                if (mLocalMedia == null) return
                                val imagePath = mLocalMedia.availablePath
                                // A missing path ends the callback before any upload starts.
                                if (isEmptyNull(imagePath)) return

                                // The upload takes three callbacks: the first is left empty, the
                                // second receives the server response, and the third receives a
                                // failure.
                                mViewModel.uploadImageFile(
                                    true, imagePath, "ef",
                                    {
                                    },
                                    {
                                        // The status code is compared as the string "200". On
                                        // success the returned data string is appended to both the
                                        // submit list and the adapter; any other code only shows
                                        // the message.
                                        if (it.code == "200") {
                                            if (jubaoJietuList == null)
                                                jubaoJietuList = ArrayList<String>()

                                            jubaoJietuList?.add(isEmptyNotNull(it.data))

                                            mReportUserImageAdapter.addData(isEmptyNotNull(it.data))
                                        } else toastShowBootom(it?.message)
                                    },
                                    {
                                        // A failed upload shows its message and leaves the
                                        // screenshot list unchanged.
                                        toastShowBootom(it?.message)
                                    }
                                )
                            }

                            // Cancelling the picker leaves the screenshots and the selected type
                            // as they were.
                            override fun onCancel() {

                            }
                        })
                }
            }

        }
    }
}
