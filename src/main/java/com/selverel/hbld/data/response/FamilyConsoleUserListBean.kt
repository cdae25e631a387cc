/*
 * Holds the IDs, nickname, avatar, sex and status of a user linked to a family, each as a
 * nullable, mutable string.
 */
package com.selverel.hbld.data.response

data class FamilyConsoleUserListBean(
    var id: String?,
    var familyId: String?,
    var userId: String?,
    var beautifulId: String?,
    var nickname: String?,
    var avatar: String?,
    var sex: String?,
    var status: String?,
)
