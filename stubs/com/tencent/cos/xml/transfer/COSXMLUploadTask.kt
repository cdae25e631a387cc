// Stand-in for Tencent COS (com.tencent.cos.xml.transfer), not served here: an upload that copies the file into
// context.filesDir/cos/<bucket>/<path> on a worker thread and reports on the main thread.
package com.tencent.cos.xml.transfer

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import java.io.File

class COSXMLUploadTask internal constructor(
    private val service: CosXmlService,
    private val request: PutObjectRequest
) {
    class COSXMLUploadTaskResult internal constructor(val accessUrl: String?) : CosXmlResult()

    private val main = Handler(Looper.getMainLooper())
    private var listener: CosXmlResultListener? = null
    private var result: COSXMLUploadTaskResult? = null
    private var failure: CosXmlClientException? = null

    fun setCosXmlResultListener(listener: CosXmlResultListener?) {
        this.listener = listener
        deliver()
    }

    internal fun start() {
        Thread({
            val src = File(request.srcPath)
            try {
                if (!src.isFile) throw CosXmlClientException("source file not found: ${request.srcPath}")
                val dest = service.objectFile(request.bucket, request.cosPath)
                dest.parentFile?.mkdirs()
                src.copyTo(dest, overwrite = true)
                val done = COSXMLUploadTaskResult(Uri.fromFile(dest).toString())
                main.post { result = done; deliver() }
            } catch (e: CosXmlClientException) {
                main.post { failure = e; deliver() }
            } catch (e: Exception) {
                val error = CosXmlClientException(e.message, e)
                main.post { failure = error; deliver() }
            }
        }, "cos-upload").start()
    }

    /** Reports the outcome once it and a listener are both there. */
    private fun deliver() {
        val l = listener ?: return
        result?.let { listener = null; l.onSuccess(request, it) }
        // A failure here is always a client exception with a null service exception, unlike
        // Tencent COS, which reports errors returned by the server through the service exception.
        failure?.let { listener = null; l.onFail(request, it, null) }
    }
}
