/*
 * Collects mp3 music entries from a document tree uri and reads each file's metadata through
 * getMediaInfoByMediaMetadataRetriever.
 */
package com.selverel.hbld.ui.activity

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.selverel.hbld.app.enmutype.MimeType
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.utils.getMediaInfoByMediaMetadataRetriever

// Adds every readable mp3 file of the picked document tree to listUri
fun scanMp3Files(
    livebroadcastRoomActivity: LiveBroadcastRoomActivity, uri: Uri?, listUri: MutableList<MusicResponse>
): Unit? {
    // Returns null when there is no uri or the tree cannot be opened, and Unit once the loop
    // finishes.
    if (uri == null) {
        return null
    }
    val df = DocumentFile.fromTreeUri(livebroadcastRoomActivity, uri)
    return df?.listFiles()?.forEach {
        val name = it.name
        val mimeType = it.type
        if (it.isFile && it.canRead() && MimeType.isMp3(it.type)) {
            // Files whose metadata lookup returns null are skipped rather than added.
            getMediaInfoByMediaMetadataRetriever(livebroadcastRoomActivity, it.uri)?.let { bean ->
                listUri.add(bean)
            }
        }
    }
}
