/*
 * Carries a family ID, a guild hall family ID and a mic position flag, all as strings read and
 * written through getters and setters.
 */
package com.selverel.hbld.data.response;

public class IntervalToPostInBean {
    private String familyId;
    private String guildHallFamilId;

    public String getIsMicPostionByMySelef() {
        return isMicPostionByMySelef;
    }

    public void setIsMicPostionByMySelef(String isMicPostionByMySelef) {
        this.isMicPostionByMySelef = isMicPostionByMySelef;
    }

    /**
     * Stored as a string, not an int, so callers compare against text values. It is null until
     * set.
     */
    private String isMicPostionByMySelef;// 0上麦的，1不是上麦的

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getGuildHallFamilId() {
        return guildHallFamilId;
    }

    public void setGuildHallFamilId(String guildHallFamilId) {
        this.guildHallFamilId = guildHallFamilId;
    }
}
