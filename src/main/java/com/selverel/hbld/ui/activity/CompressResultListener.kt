/*
 * Passes Luban compression results to a PictureSelector key-value callback, pairing each source
 * path with the compressed file's absolute path.
 */
package com.selverel.hbld.ui.activity

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.OnNewCompressListener

class CompressResultListener(
    private val callback: OnKeyValueResultCallbackListener?
) : OnNewCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        callback?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        // A failed compression still reports its source, paired with a null path, rather than
        // skipping the callback.
        callback?.onCallback(source, null)
    }
}
