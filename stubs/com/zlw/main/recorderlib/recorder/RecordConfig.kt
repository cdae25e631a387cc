// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder), not served here: the recording format.
package com.zlw.main.recorderlib.recorder

class RecordConfig(var format: RecordFormat = RecordFormat.MP3) {
    /**
     * MediaRecorder has no MP3 encoder: MP3 is recorded as AAC in an ADTS stream, and the file
     * is named after what it holds.
     */
    enum class RecordFormat(val extension: String) {
        MP3(".aac")
    }
}
