/*
 * A Gson TypeToken that captures the HaAssistantEntityMessage? type for deserialization.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.HaAssistantEntityMessage

class HaAssistantEntityMessageTypeToken : TypeToken<HaAssistantEntityMessage?>()
