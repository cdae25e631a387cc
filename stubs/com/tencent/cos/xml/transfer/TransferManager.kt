// Stand-in for Tencent COS (com.tencent.cos.xml.transfer), not served here: starts uploads into the local store.
package com.tencent.cos.xml.transfer

import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.model.`object`.PutObjectRequest

class TransferManager(private val service: CosXmlService, private val config: TransferConfig) {

    /** Starts copying the request's file into the store at once; [uploadId] (resuming) is not used. */
    fun upload(request: PutObjectRequest, uploadId: String?): COSXMLUploadTask =
        COSXMLUploadTask(service, request).also { it.start() }
}
