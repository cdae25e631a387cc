// Stand-in for Tencent COS (com.tencent.cos.xml.exception), not served here: a local (client-side) failure.
package com.tencent.cos.xml.exception

class CosXmlClientException(message: String?, cause: Throwable? = null) : Exception(message, cause)
