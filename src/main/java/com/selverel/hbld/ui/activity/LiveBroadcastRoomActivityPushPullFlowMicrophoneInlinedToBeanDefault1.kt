/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<ChatroomMicInfoResponse>?
 * available at runtime for parsing.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ChatroomMicInfoResponse

import java.util.ArrayList

class LiveBroadcastRoomActivityPushPullFlowMicrophoneInlinedToBeanDefault1 : TypeToken<ArrayList<ChatroomMicInfoResponse>?>() {

}
