package com.dravavio.comm.module.messenger.bean;

/**
 * 进程间消息头（以 JSON 传输）
 */
public class MessageHeader {

    /**
     * 消息类型，如 MessengerControl.HEADER_TYPE_LOG
     */
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
