// Stand-in for Tencent COS (com.tencent.cos.xml.model.object), not served here: put a local file at a path of a bucket.
package com.tencent.cos.xml.model.`object`

import com.tencent.cos.xml.model.CosXmlRequest

class PutObjectRequest(bucket: String, val cosPath: String, val srcPath: String) : CosXmlRequest(bucket)
