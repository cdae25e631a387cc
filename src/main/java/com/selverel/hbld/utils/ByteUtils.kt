package com.selverel.hbld.utils

/**
 * 字节转换
 */
object ByteUtils {

    /** int 转 4 个字节，低位在前（小端），与 .9 图 chunk 的字节序一致 */
    fun int2Bytes(value: Int): ByteArray = byteArrayOf(
        (value and 0xFF).toByte(),
        (value shr 8 and 0xFF).toByte(),
        (value shr 16 and 0xFF).toByte(),
        (value shr 24 and 0xFF).toByte()
    )
}
