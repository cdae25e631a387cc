/*
 * An object that does nothing when invoked and returns Unit.
 */
package com.selverel.hbld.ui.activity

object EnterAfterDataAction : Function0<Unit> {
    override fun invoke() {
    }
}
