/*
 * Holds one home-search result row with public room and user fields. It reports its row type to a
 * multi-type adapter through getItemType, which returns the value stored by setItemMultiItemType.
 */
package com.selverel.hbld.data.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeSearchPagerEntity implements MultiItemEntity {

    public String roomCover;
    public String roomName;
    public String roomViewNumber;
    public String roomType;
    public String chatroomId;
    public String avatar;
    public String score;
    public String nickname;
    public String beautifulId;
    public int userId = 0;
    public boolean followStatus = false;
    public CategorySimpleInfoBean categorySimpleInfo;
    /**
     * Defaults to 0, so every row reports type 0 until a caller sets another value.
     */
    private int itemMultiItemType;

    public int getItemMultiItemType() {
        return itemMultiItemType;
    }

    public void setItemMultiItemType(int itemMultiItemType) {
        this.itemMultiItemType = itemMultiItemType;
    }

    @Override
    public int getItemType() {
        return getItemMultiItemType();
    }
}
