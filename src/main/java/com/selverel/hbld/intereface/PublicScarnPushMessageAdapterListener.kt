package com.selverel.hbld.intereface

/**
 * A click on a user's name in the public screen.
 */
interface PublicScarnPushMessageAdapterListener {
    fun clickDisUidListener(mDisUid: String)
}
