package com.selverel.hbld.intereface

/**
 * Saves a picture that the web page hands over.
 */
interface SaveImageListener {
    fun saveImageListener(mBase64: String?)
}
