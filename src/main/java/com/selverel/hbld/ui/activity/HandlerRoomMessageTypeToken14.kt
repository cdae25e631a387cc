/*
 * Subclassing TypeToken keeps MicAttributeChangeBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.MicAttributeChangeBean

class HandlerRoomMessageTypeToken14:TypeToken<MicAttributeChangeBean?>()
