/*
 * Gson type token for a list of ChatroomMicInfoResponse that keeps the generic element type.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ChatroomMicInfoResponse

class MaiWeiPeopleSelectTypeToken : TypeToken<List<ChatroomMicInfoResponse>>() {

}
