/*
 * One callback carrying the daily sign-in dialog that fired it.
 */
package com.selverel.hbld.intereface

import com.selverel.hbld.ui.dialog.SignInDailyDialog

/**
 * The daily sign-in.
 */
interface SignInListener {
    fun signInCheckListener(mBasePop: SignInDailyDialog?)
}
