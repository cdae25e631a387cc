/*
 * Keeps the bound service's binder, cast to LivePushPullInterface, so callers can read it after
 * the connection is made.
 */
package com.selverel.hbld.ui.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.selverel.hbld.intereface.LivePushPullInterface

class LivePushPullServiceconn:  ServiceConnection {

    var livePushPullInterface: LivePushPullInterface?=null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

        // A null binder leaves the field null, while a binder of another type throws
        // ClassCastException.
        livePushPullInterface= service as LivePushPullInterface?
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }


}
