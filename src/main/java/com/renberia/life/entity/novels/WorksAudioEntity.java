/*
 * Holds one work's audio settings: author username, work name, an int audio type, an int payment
 * type and a pay flag, all through plain getters and setters.
 */
package com.renberia.life.entity.novels;

public class WorksAudioEntity {

    /**
     * 作者用户名
     */
    private String aipioneerUsername;
    /**
     * 语音类型
     */
    private int audioType;
    /**
     * 是否支付
     */
    private boolean pay;
    /**
     * 付费类型
     */
    private int type;
    /**
     * 作品名
     */
    private String workName;

    public String getAipioneerUsername() {
        return aipioneerUsername;
    }

    /**
     * Ints default to 0 when unset, so 0 cannot be told apart from a missing value; no range is
     * checked.
     */
    public int getAudioType() {
        return audioType;
    }

    public int getType() {
        return type;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * Reads false when never set, so an unset flag looks the same as unpaid.
     */
    public boolean isPay() {
        return pay;
    }

    public void setAipioneerUsername(String aipioneerUsername) {
        this.aipioneerUsername = aipioneerUsername;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
