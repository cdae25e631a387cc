// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: the server side, for the backend stand-in to push what the real IM server would send.
package com.tencent.imsdk.v2

object V2TIMStubServer {
    /** A C2C custom message; the addressee, if logged in in this process, gets it on its listeners. */
    fun sendC2CCustomMessage(fromUserId: String, toUserId: String, data: ByteArray) {
        V2TIMStubIM.sendC2C(V2TIMStubIM.newMessage(fromUserId, null, data), toUserId, false)
    }

    /** A C2C text message, as a private message relayed by the backend. */
    fun sendC2CTextMessage(fromUserId: String, toUserId: String, text: String) {
        V2TIMStubIM.sendC2C(V2TIMStubIM.newMessage(fromUserId, text, null), toUserId, false)
    }

    /** A group custom message to every member but the sender. */
    fun sendGroupCustomMessage(fromUserId: String, groupId: String, data: ByteArray) {
        V2TIMStubIM.sendGroup(V2TIMStubIM.newMessage(fromUserId, null, data), groupId, false)
    }

    /** An account the app's server imports (or updates): the service knows its nickname and avatar before the user logs in. */
    fun importAccount(userId: String, nickname: String?, faceUrl: String?) =
        V2TIMStubIM.setProfile(userId, V2TIMUserFullInfo().apply { setNickname(nickname); setFaceUrl(faceUrl) })

    /** Logs the user out if it is the one logged in here, reporting V2TIMSDKListener.onKickedOffline; false otherwise. */
    fun kickOffline(userId: String): Boolean = V2TIMStubIM.kickOffline(userId)
}
