// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.listener), not served here: the finished file.
package com.zlw.main.recorderlib.recorder.listener

import java.io.File

fun interface RecordResultListener {
    fun onResult(result: File)
}
