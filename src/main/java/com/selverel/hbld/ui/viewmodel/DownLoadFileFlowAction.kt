/*
 * Produces a local file path for a download. It reuses a recorded file if that file still exists,
 * and otherwise fetches downLoadUrl into the app's external Downloads directory. Progress, errors
 * and the final path each go to their own callback through the small handler classes. The success
 * collector records the path for the next run.
 */
package com.selverel.hbld.ui.viewmodel

import android.os.Environment

import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.utils.isEmptyNull

import java.io.File

import me.hgj.mvvmhelper.base.appContext

import kotlinx.coroutines.flow.catch

import rxhttp.toDownloadFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

internal class DownLoadFileFlowAction(
    private val fileName: String,
    private val downLoadSuccess: (String) -> Unit,
    private val finalFileName: String,
    private val downLoadUrl: String,
    private val downLoadData: (Progress) -> Unit,
    private val downLoadError: (Throwable) -> Unit
) {
    suspend fun run() {
        // 判断存储中东西的了
        val pathDB = mmkv.getString("qty_fileName_${fileName}", "")
        // If a path is recorded but its file has been deleted, the code falls through to a fresh
        // download.
        if (!isEmptyNull(pathDB) && File(pathDB).exists()) {
            // 表示存在了的
            // 返回路径
            downLoadSuccess.invoke(pathDB!!)
            return
        }
        // 准备文件路径
        val file =
            File(
                appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                finalFileName
            )
        RxHttp.get(downLoadUrl)
            .toDownloadFlow(file.toString())
            // 下载过程进度回调
            .onProgress(progress = DownLoadProgressHandler(downLoadData)::invoke)
            // 捕获异常
            .catch(DownLoadErrorHandler(downLoadError)::invoke)
            // 监听完成事件,返回成功了的
            .collect(
                DownLoadSuccessCollector(
                    downLoadSuccess,
                    fileName
                )
            )
    }

}
