/*
 * Receives an OSS token reply. When the reply is non-null, it passes the file path, the token, the
 * current time in milliseconds, the file name and the upload message to
 * MainActivity.updaLoadFileToOss; a null reply does nothing.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.OssTokenResponse
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageFileBean

internal class OssTokenCallback(
    val activity: MainActivity,
    val filePath: String,
    val fileBean: TUIMessageFileBean,
    val message: TUIMessageBeanUpLoadMessage
) :
    (OssTokenResponse?) -> Unit {
    override fun invoke(value: OssTokenResponse?) {
        if (value != null) {
            activity.updaLoadFileToOss(
                filePath,
                value,
                System.currentTimeMillis(),
                fileBean.fileName,
                message
            )
        }
    }
}
