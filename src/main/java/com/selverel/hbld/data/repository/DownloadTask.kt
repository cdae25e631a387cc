package com.selverel.hbld.data.repository

/**
 * 下载任务：url 下载到 localPath（文件的完整路径），localName 为文件名
 */
class DownloadTask(var url: String?) {
    var localName: String? = null
    var localPath: String? = null
}
