/*
 * Subclassing TypeToken keeps BaseConfigNoContentTopResponse readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.BaseConfigNoContentTopResponse

class HandlerRoomMessageTypeToken2:TypeToken<BaseConfigNoContentTopResponse?>()
