/*
 * Turns a plain progress callback into a suspending one that passes each Progress value through
 * unchanged.
 */
package com.selverel.hbld.ui.viewmodel

import rxhttp.wrapper.entity.Progress

internal class UploadImageDataHandler(
    private val uploadData: (Progress) -> Unit
) : suspend (Progress) -> Unit {
    override suspend fun invoke(progress: Progress) {
        uploadData(progress)
    }
}
