/*
 * Subclassing TypeToken keeps ExtraRunWayMetadataEntity readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity

class HandlerRoomMessageTypeToken16:TypeToken<ExtraRunWayMetadataEntity?>()
