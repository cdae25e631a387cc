// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.listener), not served here: recorded bytes.
package com.zlw.main.recorderlib.recorder.listener

fun interface RecordDataListener {
    /** The bytes written to the file since the last call (may be empty). */
    fun onData(data: ByteArray)
}
