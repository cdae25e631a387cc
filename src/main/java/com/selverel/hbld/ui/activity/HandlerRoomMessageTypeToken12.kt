/*
 * Subclassing TypeToken keeps SendMessageInfoRequestBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.SendMessageInfoRequestBean

class HandlerRoomMessageTypeToken12:TypeToken<SendMessageInfoRequestBean?>()
