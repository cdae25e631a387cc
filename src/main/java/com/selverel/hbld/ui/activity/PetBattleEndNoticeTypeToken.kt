/*
 * A Gson TypeToken that captures the PetBattleEndNoticeBean? type for deserialization.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.PetBattleEndNoticeBean

class PetBattleEndNoticeTypeToken : TypeToken<PetBattleEndNoticeBean?>()
