// Stand-in for Tencent COS (com.tencent.cos.xml), not served here: the "cloud" is a folder under the app's files dir.
package com.tencent.cos.xml

import android.content.Context
import java.io.File

class CosXmlService(context: Context, val config: CosXmlServiceConfig) {
    val context: Context = context.applicationContext ?: context

    /** Where an object of [bucket] at [cosPath] is kept: filesDir/cos/<bucket>/<cosPath>. */
    fun objectFile(bucket: String, cosPath: String): File =
        File(File(File(context.filesDir, "cos"), bucket), cosPath.trimStart('/'))
}
