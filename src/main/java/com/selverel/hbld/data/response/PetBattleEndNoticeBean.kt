/*
 * Groups user pet battle infos under a batch id and a total count that defaults to one.
 */
package com.selverel.hbld.data.response

data class PetBattleEndNoticeBean (
    var batchId: String?,
    var batchTotalCount: Int = 1,
    var userPetBattleInfos: List<UserPetBattleInfos>?
)
