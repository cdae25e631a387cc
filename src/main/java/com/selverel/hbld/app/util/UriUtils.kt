/*
 * Resolves a Uri to a filesystem path. A file Uri returns its path. A document Uri is mapped by
 * authority: external storage builds the path from the docId, downloads and media query the _data
 * column. Any other content Uri is queried for _data directly, and anything that can't be mapped
 * gives null.
 */
package com.selverel.hbld.app.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Uri 转文件路径
 */
object UriUtils {

    /**
     * 取 uri 指向文件的绝对路径，支持 file uri、文档（含所选文件夹里的文件）和媒体库 uri；
     * 取不到时返回 null
     */
    fun getFileAbsolutePath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        // Checked before the generic content branch, because document Uris also use the content
        // scheme but need their docId mapped first.
        if (isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // An unknown authority falls through to the null below.
            when (uri.authority) {
                // 外部存储：docId 为 "primary:Music/a.mp3" 或 "1234-5678:Music/a.mp3"（SD 卡）
                "com.android.externalstorage.documents" -> {
                    // limit 2 keeps any later colons in the relative part: "primary:Music/a.mp3"
                    // gives external storage plus "/Music/a.mp3", and "1234-5678:Music/a.mp3"
                    // gives "/storage/1234-5678/Music/a.mp3". A docId with no colon ends in "/".
                    val split = docId.split(":", limit = 2)
                    val relative = if (split.size > 1) split[1] else ""
                    return if ("primary".equals(split[0], true)) {
                        "${Environment.getExternalStorageDirectory().absolutePath}/$relative"
                    } else {
                        "/storage/${split[0]}/$relative"
                    }
                }
                // 下载：docId 为 "raw:/路径" 或下载记录 id
                "com.android.providers.downloads.documents" -> {
                    // "raw:/sdcard/x.pdf" drops the four-character prefix and returns
                    // "/sdcard/x.pdf".
                    if (docId.startsWith("raw:")) return docId.substring(4)
                    // A numeric id maps to the public downloads table; a non-numeric one queries
                    // the original Uri instead.
                    val id = docId.toLongOrNull() ?: return getDataColumn(context, uri, null, null)
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return getDataColumn(context, contentUri, null, null)
                }
                // 媒体库：docId 为 "audio:123"
                "com.android.providers.media.documents" -> {
                    // "audio:123" splits into "audio" and "123", so the audio table is queried
                    // where _id is 123; an unknown type returns null.
                    val split = docId.split(":", limit = 2)
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // A docId with no id part queries with an empty string as the id.
                    return getDataColumn(context, contentUri, "${MediaStore.MediaColumns._ID}=?", arrayOf(split.getOrElse(1) { "" }))
                }
            }
            return null
        }
        // Reached only by non-document content Uris; any other scheme, such as http, returns null.
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) return getDataColumn(context, uri, null, null)
        return null
    }

    /** 文档 uri：系统认得的文档，或路径以 document/<id> 结尾（含所选文件夹里的文件） */
    private fun isDocumentUri(context: Context, uri: Uri): Boolean {
        if (DocumentsContract.isDocumentUri(context, uri)) return true
        val segments = uri.pathSegments
        // Paths such as /tree/<tree>/document/<doc> count as documents even when DocumentsContract
        // does not recognise them.
        return segments.size >= 2 && segments[segments.size - 2] == "document"
    }

    /** 查询 _data 列，查不到或无权限时返回 null */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        try {
            // Asks only for _data; use closes the cursor on every exit, including the early
            // return.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // A provider without the column gives index -1, which returns null; the first
                    // row's value may itself be null.
                    if (index >= 0) return cursor.getString(index)
                }
            }
        } catch (e: Exception) {
            // Any query error, such as a missing read permission, is printed and gives null.
            e.printStackTrace()
        }
        return null
    }
}
