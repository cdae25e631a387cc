package com.selverel.hbld.ui.dialog

/**
 * Invoking this object does nothing; its body is empty.
 */
internal object FeedPetsCollectedDialog1 : () -> Unit {
    override fun invoke() {}
}
