/*
 * Handles a failed enter-room request. It updates the view model's loading and error state, shows
 * the error message as a toast, and posts two bus events so listeners can react to the failure.
 */
package com.selverel.hbld.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.utils.toastShowBootom

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getCode
import me.hgj.mvvmhelper.ext.getMsg
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

internal class EnterChatroomErrorHandler(
    private val dsl: HttpRequestCallBackDsl<EnterChatroomInfoResponse>,
    private val viewModel: BaseCommonViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Only a non-zero loading type gets a loading entity, built with false and the same type,
        // message and request code.
        if (dsl.loadingType != 0) {
            viewModel.loadingChange.loading.value =
                LoadingDialogEntity(
                    dsl.loadingType,
                    dsl.loadingMessage, false, dsl.requestCode
                )
        }
        //请求失败走 LoadingView LoadSir 状态
        viewModel.loadingChange.showError.value = LoadStatusEntity(
            dsl.requestCode,
            it,
            it.getCode(),
            it.getMsg(),
            dsl.isRefreshRequest,
            dsl.loadingType, dsl.intentData
        )

        toastShowBootom(it.getMsg())

        // Posts an empty string, so listeners receive the event but no data.
        LiveEventBus.get<String>("notice_re_cd_data_constant").post("")

        // 进房间失败时，通知请求关闭
        LiveEventBus.get("enter_room_need_show_dialog_and_req_close", Boolean::class.java)
            .post(false)
    }
}
