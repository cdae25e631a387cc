/*
 * Carries a single nullable recordId string for a started player order.
 */
package com.selverel.hbld.data.response

data class AssignmentStartPlayerOrderResponse(
    var recordId: String?
)
