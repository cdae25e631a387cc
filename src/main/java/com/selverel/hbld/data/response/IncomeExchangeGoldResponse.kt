/*
 * Holds a single nullable goldCoin string as the whole response payload.
 */
package com.selverel.hbld.data.response

data class IncomeExchangeGoldResponse(var goldCoin: String?)
