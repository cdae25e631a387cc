/*
 * Carries three nullable strings for a withdrawal: target id, withdrawal type and bank card
 * number.
 */
package com.selverel.hbld.data.response

data class WithdrawalBanCardBean (
    var userWithdrawalTargetId: String?,
    var withdrawalType: String?,
    var bankCardNumber: String?,
)
