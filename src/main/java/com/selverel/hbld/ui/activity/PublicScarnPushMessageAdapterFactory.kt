/*
 * Holds a factory lambda that builds a new PublicScarnPushMessageAdapter on every call.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.ui.adapter.PublicScarnPushMessageAdapter

internal val PublicScarnPushMessageAdapterFactory: () -> PublicScarnPushMessageAdapter = {
    PublicScarnPushMessageAdapter()
}
