/*
 * Subclassing TypeToken keeps UserjoinoEaveMicEntity readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.UserjoinoEaveMicEntity

class HandlerRoomMessageTypeToken3:TypeToken<UserjoinoEaveMicEntity?>()
