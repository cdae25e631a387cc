package com.selverel.hbld.data.response

//对战价格档次
data class BattlePriceRelationMapBean(var LOW: String?, var HIGH: String?)
