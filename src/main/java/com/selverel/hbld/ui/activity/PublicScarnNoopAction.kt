/*
 * Shared do-nothing callback for places that require a () -> Unit.
 */
package com.selverel.hbld.ui.activity

/**
 * 空操作
 */
object PublicScarnNoopAction : () -> Unit {
    override fun invoke() {
    }
}
