/*
 * Pairs one public screen content entity with the chat room ID it belongs to. Both are plain
 * references, null until their setters run and returned as stored.
 */
package com.selverel.hbld.data.response;

public class PublicScarnMessageNoticeEntity {

    private PublicScarnContentBeanEntity mPublicScarnContentBeanEntity;

    private String mRoomChatId;

    public String getmRoomChatId() {
        return mRoomChatId;
    }

    public void setmRoomChatId(String mRoomChatId) {
        this.mRoomChatId = mRoomChatId;
    }

    public PublicScarnContentBeanEntity getmPublicScarnContentBeanEntity() {
        return mPublicScarnContentBeanEntity;
    }

    public void setmPublicScarnContentBeanEntity(PublicScarnContentBeanEntity mPublicScarnContentBeanEntity) {
        this.mPublicScarnContentBeanEntity = mPublicScarnContentBeanEntity;
    }
}
