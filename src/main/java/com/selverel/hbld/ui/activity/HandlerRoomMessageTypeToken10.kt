/*
 * Captures the nested generic BaseDataBean of a MicIncomeChangeEntity list, which type erasure
 * would otherwise hide from Gson.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.BaseDataBean
import com.selverel.hbld.data.response.MicIncomeChangeEntity

class HandlerRoomMessageTypeToken10:TypeToken<BaseDataBean<List<MicIncomeChangeEntity>>>()
