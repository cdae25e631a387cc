/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external one, plus the AgentWeb disk cache on clearing. getTotalCacheSize sums file lengths
 * recursively through getFolderSize and formats the byte count with getFormatSize; clearAllCache
 * empties the same directories with deleteDir, which keeps the folders themselves.
 */
package com.selverel.hbld.app.util

import android.content.Context
import android.os.Environment
import com.just.agentweb.AgentWebConfig
import java.io.File
import java.math.BigDecimal

/**
 * 获取缓存文件的大小，清除缓存文件类
 */
object CacheDataManager {

    /**
     * 获取缓存大小
     *
     * @param context
     * @return
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /*
     * 获取缓存的文件的总大小
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // listFiles gives null for an unreadable or non-directory path, counted as 0 bytes; an
            // exception mid-walk is logged and the size summed so far is returned.
            val fileList = file.listFiles() ?: return 0
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }


    //清除所有缓存
    fun clearAllCache(context: Context) {
        //应用缓存目录
        deleteDir(context.cacheDir)
        //清除外部缓存目录
        if (Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
        //清理AgentWeb
        AgentWebConfig.clearDiskCache(context)
    }

    /**
     * 删除方法 这里只会删除某个文件夹下的文件，文件夹本身保留；如果传入的directory是个文件，则直接删除
     * @param directory
     */
    private fun deleteDir(directory: File?): Boolean {
        if (directory == null) {
            return false
        }
        if (!directory.isDirectory) {
            return directory.delete()
        }
        val children = directory.list() ?: return false
        for (i in children.indices) {
            // Each child is handled recursively: plain files are deleted, while subdirectories are
            // emptied but left in place, just like the top folder.
            deleteDir(File(directory, children[i]))
        }
        return false
    }

    private val kiloByte = 1024.0

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    fun getFormatSize(size: Double): String {
        var size = size
        // Divides by 1024 one unit at a time and stops at the first unit where the value falls
        // below 1, then multiplies back by 1024 to print in the unit below. For example 1536 bytes
        // gives 1.5, then about 0.00146, so the result is 1.50K; anything under 1024 bytes shows
        // as 0M.
        size = size / kiloByte
        if (size < 1) {
            return "0M"
        }
        size /= kiloByte
        if (size < 1) {
            //把此时的size以KB的格式保存，并保存两位小数
            val result = java.math.BigDecimal(size * kiloByte)
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        }
        size /= kiloByte
        if (size < 1) {
            //把此时的size以MB的格式保存，并保存两位小数
            val result = java.math.BigDecimal(size * kiloByte)
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        }
        size /= kiloByte
        if (size < 1) {
            val result = java.math.BigDecimal(size * kiloByte)
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        } else {
            // At 1024 GB or more the value is already in TB and is printed without scaling back.
            val result = java.math.BigDecimal(size)
            return result
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"

        }
    }
}
