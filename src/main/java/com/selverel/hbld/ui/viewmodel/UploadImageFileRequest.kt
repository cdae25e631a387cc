/*
 * Uploads one picture or audio file as a signed multipart form and reports progress, errors and
 * the parsed response through three callbacks. fileCategory and a time-based nonce go into a map
 * that dataEncryption256ByMap turns into the sign header, and the nonce is also sent in its own
 * header. When checkedAndroid_Q is true, paths starting with content: are sent as a Uri; all other
 * paths are sent as a File.
 */
package com.selverel.hbld.ui.viewmodel

import android.net.Uri
import com.selverel.hbld.data.response.ApiResponse
import com.selverel.hbld.utils.dataEncryption256ByMap
import java.io.File
import java.util.TreeMap
import kotlinx.coroutines.flow.catch
import me.hgj.mvvmhelper.base.appContext
import rxhttp.toFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

internal suspend fun uploadImageFileRequest(
    fileCategory: String?,
    model: BaseCommonViewModel,
    filePath: String,
    isPicture: Boolean,
    uploadError: (err: Throwable) -> Unit,
    uploadData: (progress: Progress) -> Unit,
    uploadSuccess: (apiResponse: ApiResponse<String>) -> Unit
) {
    // TreeMap keeps its keys sorted, so the signed content does not depend on the order in which
    // keys are inserted.
    val paramsSignMap = TreeMap<String, String?>()
    paramsSignMap["fileCategory"] = fileCategory
    val nonce = System.currentTimeMillis().toString()
    model.addNonceMap(paramsSignMap, nonce)
    val isAndroidQFlag = model.checkedAndroid_Q()
    // Both conditions are needed because a content: path is not a file-system path, so
    // File(filePath).exists() would be false for it.
    if (isAndroidQFlag && filePath.startsWith("content:")) {
        // content:// 路径直接以 Uri 形式上传
        RxHttp.postForm(if (isPicture) "file/upload" else "file/upload-audio") // 上传单个文件
            .addPart(appContext, "file", Uri.parse(filePath)) // 此uri非 file:/// 格式的标准路径
            .add("fileCategory", fileCategory)
            .addNonAsciiHeader("nonce", nonce)
            .addNonAsciiHeader("sign", paramsSignMap.dataEncryption256ByMap())
            .toFlow<ApiResponse<String>>()
            .onProgress { progress -> // 上传进度回调,0-100
                uploadData(progress)
            }.catch { e ->
                uploadError(e)
            }.collect { response ->
                uploadSuccess(response)
            }
    } else {
        val file = File(filePath)
        // A missing file is reported through uploadError and no request is sent. In either branch,
        // catch only handles upstream errors, so an exception thrown inside uploadSuccess does not
        // reach uploadError.
        if (file.exists()) {
            RxHttp.postForm(if (isPicture) "file/upload" else "file/upload-audio") // 上传单个文件
                .addFile("file", file)
                .add("fileCategory", fileCategory)
                .addNonAsciiHeader("nonce", nonce)
                .addNonAsciiHeader("sign", paramsSignMap.dataEncryption256ByMap())
                .toFlow<ApiResponse<String>>()
                .onProgress { progress -> // 上传进度回调,0-100
                    uploadData(progress)
                }.catch { e ->
                    uploadError(e)
                }.collect { response ->
                    uploadSuccess(response)
                }
        } else {
            uploadError(Exception("文件不存在"))
        }
    }
}
