/*
 * Subclassing TypeToken keeps PublicScreenSwitch readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.PublicScreenSwitch

class HandlerRoomMessageTypeToken9:TypeToken<PublicScreenSwitch?>()
