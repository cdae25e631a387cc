package com.selverel.hbld.app.enmutype

/**
 * 文件类型
 */
object MimeType {

    const val MP3 = "audio/mpeg"

    /** mp3 的 MIME 类型：标准的 audio/mpeg，部分系统给出 audio/mp3 */
    fun isMp3(type: String?): Boolean = MP3.equals(type, true) || "audio/mp3".equals(type, true)
}
