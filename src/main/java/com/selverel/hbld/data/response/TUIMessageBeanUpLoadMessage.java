/*
 * Groups a list of chat message beans with a list of message file beans and a string ID, and is
 * the bundle CheckFileMessageEntity holds. The lists are stored and returned as given, with no
 * check that their sizes match.
 */
package com.selverel.hbld.data.response;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageFileBean;

import java.util.List;

public class TUIMessageBeanUpLoadMessage {
    private List<TUIMessageBean> messageBeans;
    private List<TUIMessageFileBean> messageFileBeans;
    private String disUid;


    public String getDisUid() {
        return disUid;
    }

    public void setDisUid(String disUid) {
        this.disUid = disUid;
    }

    public List<TUIMessageBean> getMessageBeans() {
        return messageBeans;
    }

    public void setMessageBeans(List<TUIMessageBean> messageBeans) {
        this.messageBeans = messageBeans;
    }

    public List<TUIMessageFileBean> getMessageFileBeans() {
        return messageFileBeans;
    }

    public void setMessageFileBeans(List<TUIMessageFileBean> messageFileBeans) {
        this.messageFileBeans = messageFileBeans;
    }
}
