/*
 * Wraps a single nullable gold coin value, kept as a String.
 */
package com.selverel.hbld.data.response

data class GoldCoinDataBean(var goldCoin: String?)
