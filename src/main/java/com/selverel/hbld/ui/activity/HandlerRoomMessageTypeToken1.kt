/*
 * Subclassing TypeToken keeps RoomInfoChangeBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.RoomInfoChangeBean

class HandlerRoomMessageTypeToken1:TypeToken<RoomInfoChangeBean?>()
