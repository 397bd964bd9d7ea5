/*
 * Holds one chat line, its text and whether the machine or the user spoke it, and keeps a one-slot
 * pool so a bean can be reused.
 */
package com.dravavio.qiwu.module.ui;

public class ChatBean {
    private static ChatBean sPool;

    public static final Object sPoolSync = new Object();

    /**
     * Takes the pooled bean under the lock and empties the slot, so no two callers get the same
     * instance; with an empty slot a new bean is built.
     */
    public static ChatBean obtain(){
        synchronized (sPoolSync){
            if (sPool != null){
                ChatBean chatBean = sPool;
                sPool = null;
                return chatBean;
            }
        }
        return new ChatBean();
    }
    /**
     * Overwrites the slot, so only the last recycled bean is kept.
     */
    public void recycle(){
        synchronized (sPoolSync){
            sPool = this;
        }
    }

    private String msg;
    private int speakType;

    /**
     * 说话类型
     */
    public interface ChatType{
        /**
         * 机器人说话
         */
        int MACHINE = 0;
        /**
         * 用户说话
         */
        int USER = 1;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSpeakType() {
        return speakType;
    }

    public void setSpeakType(int speakType) {
        this.speakType = speakType;
    }

    @Override
    public String toString() {
        return "ChatBean{" +
                "speakType=" + speakType +
                ", msg='" + msg + '\'' +
                '}';
    }
}
