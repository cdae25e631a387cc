/*
 * Takes the downloaded file path, reports it, then stores it so a later run can skip the download.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.app.ext.mmkv

import kotlinx.coroutines.flow.FlowCollector

internal class DownLoadSuccessCollector(
    private val downLoadSuccess: (String) -> Unit,
    private val fileName: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 1.返回下载成功的回调给上游
        downLoadSuccess.invoke(value)
        // 2.并且记录下下载成功的记录，用于先检测的
        mmkv.putString("qty_fileName_$fileName", value)
    }
}
