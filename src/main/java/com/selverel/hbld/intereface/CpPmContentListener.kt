/*
 * Declares three callbacks from a CpPmContentDialog. Two of them receive the dialog as its own
 * type. The publish callback receives it only as a BasePopupView, along with non-null id, chat
 * room id, content, price and image list values.
 */
package com.selverel.hbld.intereface

import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.ui.dialog.CpPmContentDialog

interface CpPmContentListener {
    /***
     * 选中房间去跟图片局
     */
    fun selectRoomToPmListener(mCpPmContentDialog: CpPmContentDialog?)

    /***
     * 更新选中某一张图 到开启上传局的position
     */
    fun  updateScXxzByPostionToUpload(mCpPmContentDialog: CpPmContentDialog?,updatePostion:Int,uploadImage: ImageView?)

    /****
     * 开始发布cp坑局
     */
    fun  submitAddsaveCpMicListener(mCpPmContentDialog: BasePopupView?, id: String, cpMicChatroomId: String, content: String, price: String, images:List<String>)
}
