/*
 * Declares one callback that receives an optional ExchangeMallDialog instance.
 */
package com.selverel.hbld.intereface

import com.selverel.hbld.ui.dialog.ExchangeMallDialog

interface FeedPetExchangeListener {
    fun feedExchangeMallListener(mBaseExchangeMallDialog: ExchangeMallDialog?)
}
