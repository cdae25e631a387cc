/*
 * Captures an ArrayList of ChatroomMicInfoResponse so Gson knows the element type despite erasure.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ChatroomMicInfoResponse

class InitViewTypeToken:TypeToken<ArrayList<ChatroomMicInfoResponse?>?>()
