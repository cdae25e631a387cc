package com.selverel.hbld.app.util

import com.selverel.hbld.data.repository.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 多任务下载（礼物动画等预下载）：addTasks 加入任务，startAllDownloadTask 在后台同时下载，
 * 最多 3 个并行。已存在的文件不再下载；先写临时文件，下完再改名，失败时删除临时文件
 */
object MultiTaskFlowDownloader {

    private const val MAX_PARALLEL = 3

    private val client by lazy { OkHttpClient() }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val semaphore = Semaphore(MAX_PARALLEL)

    /** 等待开始的任务 */
    private val waitingTasks = CopyOnWriteArrayList<DownloadTask>()

    /** 加入任务，同一 url 已在等待中的不重复加入 */
    fun addTasks(tasks: ArrayList<DownloadTask>) {
        tasks.forEach { task ->
            if (waitingTasks.none { it.url == task.url }) waitingTasks.add(task)
        }
    }

    /** 开始全部等待中的任务 */
    fun startAllDownloadTask() {
        val tasks = ArrayList(waitingTasks)
        waitingTasks.removeAll(tasks)
        tasks.forEach { task ->
            scope.launch {
                semaphore.withPermit { download(task) }
            }
        }
    }

    private fun download(task: DownloadTask) {
        val url = task.url
        val localPath = task.localPath
        if (url.isNullOrEmpty() || localPath.isNullOrEmpty()) return
        // localPath 一般是完整文件路径；是已存在的文件夹时文件名取 localName
        val localName = task.localName
        val target = File(localPath).let {
            if (it.isDirectory && !localName.isNullOrEmpty()) File(it, localName) else it
        }
        if (target.exists() && target.length() > 0) return
        target.parentFile?.mkdirs()
        val temp = File(target.parentFile, "${target.name}.download")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return
                body.byteStream().use { input ->
                    temp.outputStream().use { output -> input.copyTo(output) }
                }
            }
            if (!temp.renameTo(target)) temp.delete()
        } catch (e: Exception) {
            temp.delete()
            e.printStackTrace()
        }
    }
}
