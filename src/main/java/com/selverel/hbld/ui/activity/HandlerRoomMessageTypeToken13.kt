/*
 * Subclassing TypeToken keeps UserInfoEnterBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.UserInfoEnterBean

class HandlerRoomMessageTypeToken13:TypeToken<UserInfoEnterBean?>()
