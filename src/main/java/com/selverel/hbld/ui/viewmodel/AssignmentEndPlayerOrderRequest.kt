package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 房主/主持接龙结束
 */
internal suspend fun assignmentEndPlayerOrderRequest(
    dsl: HttpRequestCallBackDsl<Any>,
    chatroomId: String,
    recordId: String,
    endStatus: String
):Unit{

                   // The result is stored only when iAwaitLiveData is non-null; otherwise it is
                   // discarded.
                   dsl.iAwaitLiveData?.value =
                       UserRepository.assignmentEndPlayerOrder(chatroomId,recordId,endStatus).await()


    }
