// Stand-in for Tencent COS (com.tencent.cos.xml.exception), not served here: a failure reported by the store.
package com.tencent.cos.xml.exception

class CosXmlServiceException(message: String?) : Exception(message)
