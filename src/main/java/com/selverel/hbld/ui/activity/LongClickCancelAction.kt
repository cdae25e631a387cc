/*
 * An object that does nothing when invoked and returns Unit.
 */
package com.selverel.hbld.ui.activity

object LongClickCancelAction : Function0<Unit> {
    override fun invoke() {
    }
}
