/*
 * Shows the about screen with the app version and description text, opens a filing-info web page,
 * and uploads today's log file to Tencent COS object storage. A tap on the right toolbar title
 * looks for today's log under QLog's path and asks AboutUsViewmodel for a storage token. Each
 * non-null token then goes to updaLoadFileToOss, which builds a COS client from the token's
 * region, bucket and temporary keys, starts the upload and reports the result by toast.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.data.response.OssTokenResponse
import com.selverel.hbld.databinding.ActivityAboutUsBinding
import com.selverel.hbld.ui.viewmodel.AboutUsViewmodel
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

import java.io.File

import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding

/**
 * 功能描述 : 关于我们界面
 */
class AboutUsActivity : BaseActivity<AboutUsViewmodel, ActivityAboutUsBinding>() {
    companion object {
        /**
         * 启动
         */
        fun startAboutUsActivity(mContext: Context?): Intent? {
            // A null context gives a null Intent, so callers must null-check the result before
            // calling startActivity.
            if (null == mContext) return null
            return Intent(mContext, AboutUsActivity::class.java)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        //状态栏透明并且设置间距
        immersive(darkMode = true)
        mBind.llAblut.statusPadding()
        mBind.toolBar.setNavigationIcon(R.mipmap.qty_general_back_black)
        mBind.toolBar.setNavigationOnClickListener {
            finish()
        }
        // The version name gets a "V" prefix, so version name 1.2.0 shows as V1.2.0.
        mBind.tvVersionName.text = "V" + AppUtils.getAppVersionName()
        mBind.tvDetailsView.text =
            getString(R.string.app_video_soft) + "," +
                    getString(R.string.qty_pet_feed_voice)
    }

    override fun onBindViewClick() {
        // One no-repeat click handler is shared by both views and branches on which view was
        // clicked.
        setOnclickNoRepeat(mBind.tvBeianxinxiView, mBind.toolbarTitleRight) {
            //注册信息
            when (it) {
                mBind.tvBeianxinxiView -> {
                    WebActivity.startWebViewIntent(
                        this,
                        "https://beian.miit.gov.cn/#/home",
                        isAnim = false,
                        title = "",
                        isStatus = true
                    )?.let { intent ->
                        startActivity(intent)
                    }
                }
                mBind.toolbarTitleRight -> {
                    //上传当天的日志文件
                    val filepath = QLog.getPath()
                    // The name is the first ten characters of QLog's formatted current time plus
                    // "_Qty.log", so formatTime must return at least ten characters or substring
                    // throws. Only a log whose name matches today's prefix is found.
                    val token: String =
                        QLog.Util.formatTime().substring(0, 10) + "_Qty.log"
                    val path = "$filepath/$token"
                    // The failure toast below shows when the path is empty or the file is missing.
                    if (!path.isEmptyNull() && File(path).exists()) {
                        val isExists = File(path).exists()
                        if (isExists) {
                            //获取oss_token
                            mViewModel.getOssToken()?.observe(this) {
                                if (null != it) {
                                    updaLoadFileToOss(
                                        path,
                                        it,
                                        System.currentTimeMillis()
                                    );
                                }
                            }
                        }
                    } else {
                        toastShowBootom(getString(R.string.qty_no_rz_update))
                    }
                }
            }
        }
    }

    /**
     * 上传文件到oss
     */
    fun updaLoadFileToOss(
        filePath: String,
        mOssTokenResponse: OssTokenResponse,
        date: Long
    ) {
        // 存储桶所在地域简称，例如广州地区是 ap-guangzhou
        val region = mOssTokenResponse.region
        // 存储桶名称，格式为 BucketName-APPID
        val bucket = mOssTokenResponse.bucketName
        // 存储在 COS 上的对象路径
        //获取文件上传的结尾文件名
        val filename = FileUtils.getFileName(filePath)
        // The object key groups logs by upload day, platform and user, and the millisecond
        // timestamp prefix keeps repeated uploads distinct. For example, date 1700000000000 and
        // file A_Qty.log give <yyyyMMdd of date>/ANDROID/log/<uid>/1700000000000_A_Qty.log.
        val cosPath = "${date.toDateString("yyyyMMdd")}/ANDROID/log/${getUserUID()}/${date}_$filename"
        val tmpSecretId = mOssTokenResponse.tmpSecretId // 临时密钥 tmpSecretId
        val tmpSecretKey = mOssTokenResponse.tmpSecretKey // 临时密钥 tmpSecretKey
        val sessionToken = mOssTokenResponse.token // 临时密钥 token
        val startTime = mOssTokenResponse.startTime // 临时密钥有效开始时间
        val expiredTime = mOssTokenResponse.expiredTime // 临时密钥有效截止时间

        /**
         * 初始化 COS 的服务类 CosXmlService
         **/
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true) // 使用 HTTPS 请求
            .builder()

        // Each call creates its own service and transfer manager, so no client state carries over
        // between uploads.
        val cosXmlService = CosXmlService(applicationContext, serviceConfig)
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        // The temporary session credentials are valid only between startTime and expiredTime from
        // the token response.
        val credentialProvider = SessionQCloudCredentials(
            tmpSecretId, tmpSecretKey,
            sessionToken, startTime, expiredTime
        )
        //需要设置密钥返回给请求的request，方便service根据密钥自动进行签名和校验
        val putObjectRequest = PutObjectRequest(bucket, cosPath, filePath)
        // The credentials are attached to this request, not to the service, so the request is
        // signed with this token's keys.
        putObjectRequest.setCredential(credentialProvider)
        val cosxmlTask = transferManager.upload(
            putObjectRequest,
            null
        )

        /**
         * 设置返回结果回调
         **/
        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            // The only success feedback is a toast, and the result object is not read.
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                toastShowBootom(getString(R.string.qty_no_rz_update_success))
            }

            override fun onFail(
                request: CosXmlRequest,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // A client-side exception is reported first; only when it is absent is the service
                // exception's message shown.
                if (exception != null) {
                    exception.printStackTrace()
                    toastShowBootom(exception.message)
                } else {
                    serviceException!!.printStackTrace()
                    toastShowBootom(serviceException.message)
                }
            }
        })
    }
}
