/*
 * Subclassing TypeToken keeps RoomSendGiftFinishBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.RoomSendGiftFinishBean

class HandlerRoomMessageTypeToken6:TypeToken<RoomSendGiftFinishBean?>()
