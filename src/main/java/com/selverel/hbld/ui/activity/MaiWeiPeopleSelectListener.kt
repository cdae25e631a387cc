/*
 * Passes mic-seat selection results from a selection popup to the gift panel dialog captured at
 * construction. The dialog is stored as a plain BasePopupView and only cast when the callback
 * fires.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.intereface.LiveSelectAttachPopListener
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog

class MaiWeiPeopleSelectListener: LiveSelectAttachPopListener {
    private var popupView: BasePopupView? = null
    constructor(popupView: BasePopupView?){
        this.popupView = popupView
    }
    /**
     * The popup argument is ignored. The chosen labels, positions and both all-select flags go to
     * setSelectMaixuSelect unchanged. The cast throws if the stored popup is some other non-null
     * type.
     */
    override fun selectPostionForGetDisGiftListener(
        basePopLiveSelectPop: BasePopupView?,
        selectPostionList: java.util.ArrayList<String>,
        selectPositionList: java.util.ArrayList<Int>,
        isAllSelect: Boolean,
        realQuanmian: Boolean
    ) {
        (popupView as LiveGifyPanelAssemblePanelDialog?)?.setSelectMaixuSelect(
            selectPostionList,
            selectPositionList,
            isAllSelect,
            realQuanmian
        )
    }
}
