/*
 * Subclassing TypeToken keeps JoinMicInviteBean readable to Gson at runtime.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.JoinMicInviteBean

class HandlerRoomMessageTypeToken5:TypeToken<JoinMicInviteBean?>()
