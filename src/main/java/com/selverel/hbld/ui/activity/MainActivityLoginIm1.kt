/*
 * Handles the IM login result. On success it sends the stored user name and avatar to the IM
 * profile, joins the "publicMessageRoom" group and logs the result. On failure it clears the
 * token-update event for two specific codes.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.utils.isEmptyNotNull
import com.socks.library.KLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

class MainActivityLoginIm1:V2TIMCallback {
    override fun onSuccess() {
        val info = V2TIMUserFullInfo()
        info.nickname = mmkv.getString("user_id_user_name","")
        info.faceUrl = isEmptyNotNull(mmkv.getString("user_avatar",""))
        // The result of the profile update is ignored, and a failure here does not stop the group
        // join below.
        V2TIMManager.getInstance().setSelfInfo(info,object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })

        V2TIMManager.getInstance()
            .joinGroup(
                "publicMessageRoom",
                null,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        KLog.e("LGS====", "加入成功====")
                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                })

        QLog.i("IM MainActivity onSuccess")
    }

    override fun onError(code: Int, desc: String) {
        // Only codes 6206 and 70001 set updateTookenValueEvnet to false; any other error is only
        // logged.
        if (code == 6206 || code == 70001) {
            LiveDataEvent.updateTookenValueEvnet.value = false
        }
        QLog.i("IM MainActivity onError" + code + "==" + desc)
    }
}
