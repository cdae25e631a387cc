/*
 * Progress handler that discards every rxhttp progress update it receives.
 */
package com.selverel.hbld.ui.activity

import rxhttp.wrapper.entity.Progress

object IgnoreProgress : (Progress) -> Unit {

    override fun invoke(p1: Progress) {
    }
}
