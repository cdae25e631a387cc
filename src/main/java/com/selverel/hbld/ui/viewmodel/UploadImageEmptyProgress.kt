/*
 * A progress handler that does nothing with any Progress passed in.
 */
package com.selverel.hbld.ui.viewmodel

import rxhttp.wrapper.entity.Progress

internal object UploadImageEmptyProgress : (Progress) -> Unit {
    override fun invoke(it: Progress) {
    }
}
