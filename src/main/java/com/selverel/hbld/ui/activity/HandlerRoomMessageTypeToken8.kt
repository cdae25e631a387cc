/*
 * Captures a list of ChatroomPublicScreenEntity so Gson knows the element type despite erasure.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ChatroomPublicScreenEntity

class HandlerRoomMessageTypeToken8:TypeToken<List<ChatroomPublicScreenEntity> >()
