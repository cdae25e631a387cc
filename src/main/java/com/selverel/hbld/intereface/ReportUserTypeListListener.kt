/*
 * One callback from the report popup, passing the popup and the chosen reason entry, which may be
 * null.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.UserProsecutionTypeResponse

/**
 * The reason picked for a report.
 */
interface ReportUserTypeListListener {
    fun clickItemOfReportUserTypeListener(mBasePop: BasePopupView?, prosecutionTypeId: UserProsecutionTypeResponse?)
}
