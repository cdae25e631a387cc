/*
 * Captures a list of ChatroomPublicScreenBaseEntity so Gson knows the element type despite
 * erasure.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ChatroomPublicScreenBaseEntity

class HandlerRoomMessageTypeToken7:TypeToken<List<ChatroomPublicScreenBaseEntity>>()
