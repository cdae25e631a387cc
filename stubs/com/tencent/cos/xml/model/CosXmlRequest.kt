// Stand-in for Tencent COS (com.tencent.cos.xml.model), not served here: a request on one bucket.
package com.tencent.cos.xml.model

import com.tencent.qcloud.core.auth.SessionQCloudCredentials

abstract class CosXmlRequest(val bucket: String) {
    var credential: SessionQCloudCredentials? = null
        private set

    fun setCredential(credential: SessionQCloudCredentials?) {
        this.credential = credential
    }
}
