/*
 * Gson TypeToken subclass that keeps the nullable UserInfoBean type for deserialization.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.UserInfoBean

class LiveBroadcastRoomActivitySendPublicMessageInlinedToBeanDefault1 : TypeToken<UserInfoBean?>() {

}
