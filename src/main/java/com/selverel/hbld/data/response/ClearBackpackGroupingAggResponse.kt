/*
 * Wraps one nullable list of backpack preview entries, which has no default value.
 */
package com.selverel.hbld.data.response

data class ClearBackpackGroupingAggResponse(

    var backpackPreviewInfList: List<BackpackPreviewInfListEntity>?,
)
