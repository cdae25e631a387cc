// Stand-in for Tencent COS (com.tencent.cos.xml.model), not served here: the result of a request.
package com.tencent.cos.xml.model

open class CosXmlResult
