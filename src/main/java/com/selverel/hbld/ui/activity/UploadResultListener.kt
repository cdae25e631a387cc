/*
 * Listens for the result of a COS upload started from MainActivity. On success it wraps the
 * returned access URL and the upload message in a CheckFileMessageEntity and posts it on
 * "checkFile_message_have_event" through the activity's handler. On failure it prints the
 * exception and shows its message as a bottom toast.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.data.response.CheckFileMessageEntity
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask

internal class UploadResultListener(val message: TUIMessageBeanUpLoadMessage?, val activity: MainActivity) :
    CosXmlResultListener {
    override fun onSuccess(
        cosXmlRequest: CosXmlRequest,
        cosXmlResult: CosXmlResult
    ) {
        // The listener expects COSXMLUploadTask results, because that result type is what carries
        // accessUrl.
        val accessUrl: String? =
            (cosXmlResult as COSXMLUploadTask.COSXMLUploadTaskResult).accessUrl
        // Nothing is posted when isEmptyNull reports the URL as empty or when message is null.
        if (!isEmptyNull(accessUrl)) {
            message?.let {
                val entity = CheckFileMessageEntity()
                entity.accessUrl = accessUrl
                entity.setmTUIMessageBeanUpLoadMessage(it)
                // The COS callback may arrive off the main thread, so posting through
                // activity.handler moves the event onto that handler's looper.
                activity.handler.post {
                    LiveEventBus
                        .get(
                            "checkFile_message_have_event",
                            CheckFileMessageEntity::class.java
                        )
                        .post(entity)
                }
            }
        }
    }

    override fun onFail(
        cosXmlRequest: CosXmlRequest,
        qCloudClientException: CosXmlClientException?,
        qCloudServiceException: CosXmlServiceException?
    ) {
        // A client exception takes precedence; the service exception is used only when no client
        // exception is given.
        if (qCloudClientException != null) {
            qCloudClientException.printStackTrace()
            toastShowBootom(qCloudClientException.message)
        } else {
            qCloudServiceException!!.printStackTrace()
            toastShowBootom(qCloudServiceException.message)
        }
    }
}
