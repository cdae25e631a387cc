/*
 * Subclasses the conversation presenter, adds nothing, and stays open for overrides.
 */
package com.selverel.hbld.widge.chat.persenter

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

open class ConversationQtyPresenter : ConversationPresenter() {

}
