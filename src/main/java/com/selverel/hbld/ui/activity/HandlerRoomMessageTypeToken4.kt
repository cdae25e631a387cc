/*
 * Subclassing TypeToken keeps ApplyMicTotalCountBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.ApplyMicTotalCountBean

class HandlerRoomMessageTypeToken4:TypeToken<ApplyMicTotalCountBean?>()
