/*
 * Holds three integers; only micOrder lacks a default, while userId and userMicIncome start at 0.
 */
package com.selverel.hbld.data.response

data class MicIncomeChangeEntity(
    var userId: Int = 0,
    var micOrder: Int,
    var userMicIncome: Int = 0
)
