/*
 * Holds one process-wide set of MutableResult channels, since a Kotlin object is a single
 * instance, so any screen can post to or observe the same event; each field is one event kind, all
 * carrying a Boolean except paysuccessnoticecoinevent, which carries a String.
 */
package com.selverel.hbld.app.ext

import com.kunminx.architecture.domain.message.MutableResult

object LiveDataEvent {
    //全局登录返回通知
    val loginEvent = MutableResult<Boolean>()

    val changeUserFragmentEvent = MutableResult<Boolean>()

    val changeMessageFragmentEvent = MutableResult<Boolean>()

    //全局开通青少年模式返回通知
    val openTeenageModeEvent = MutableResult<Boolean>()

    val diamondexchangeSuccessEvent = MutableResult<Boolean>()

    //全局开启黑本认证的开关
    val enableBalckAuthenticationEvent = MutableResult<Boolean>()

    val agrrenReplyEvnet=MutableResult<Boolean>()

    val updateTookenValueEvnet=MutableResult<Boolean>()

    val getPetSuccessEvnet=MutableResult<Boolean>()

    val paysuccessnoticecoinevent=MutableResult<String>()

    val messageListJumpEvent = MutableResult<Boolean>()

    val userInfoExchangeMessageEvent = MutableResult<Boolean>()
}
