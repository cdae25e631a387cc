package com.selverel.hbld.intereface

import com.selverel.hbld.ui.dialog.PetBattleDialog

/**
 * The pet battle dialog's actions: the challenge and attack choices, and its closing.
 */
interface PetBattleFightListener {
    fun cjgjCheckListener(isCj: Boolean, mBase: PetBattleDialog?, petBattleId: String?, disBattleUserId: String?)

    fun czClickListener(disBattleUserId: String?, petBattleId: String?, isCj: Boolean, cycsCount: String?, mBase: PetBattleDialog?)

    fun onDisMissThisDialog()
}
