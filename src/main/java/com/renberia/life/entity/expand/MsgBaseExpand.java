/*
 * Wraps one MsgEntity and forwards every setter to it, so subclasses can set the display type,
 * result type, priority and text on the shared entity; a null entity makes the first getter or
 * setter call throw NullPointerException.
 */
package com.renberia.life.entity.expand;

import com.renberia.life.entity.MsgEntity;

/**
 * 消息体扩充基类
 */
public class MsgBaseExpand {

    private MsgEntity mMsgEntity;

    public MsgBaseExpand(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;
    }

    public MsgEntity.Data getData() {
        return mMsgEntity.getData();
    }

    public MsgEntity getMsgEntity() {
        return mMsgEntity;
    }

    /**
     * Turns the message into a plain left-side text item with the default result type, so only the
     * priority still varies.
     */
    public void setDefaultType(int priority) {
        setType(MsgEntity.ItemType.TEXT_LEFT);
        setMsgType(MsgEntity.ResultType.DEFAULT);
        setPriority(priority);
    }

    /**
     * Applies the three display fields in one call, in the same order as setDefaultType.
     */
    public void setItemType(MsgEntity.ItemType itemType, int msgType, int priority) {
        setType(itemType);
        setMsgType(msgType);
        setPriority(priority);
    }

    public void setMessage(String message) {
        mMsgEntity.setMessage(message);
    }

    public void setMsg(String msg) {
        mMsgEntity.setMsg(msg);
    }

    public void setMsgEntity(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;
    }

    public void setMsgType(int msgType) {
        mMsgEntity.setMsgType(msgType);
    }

    public void setPriority(int priority) {
        mMsgEntity.setPriority(priority);
    }

    public void setType(MsgEntity.ItemType itemType) {
        mMsgEntity.setType2(itemType);
    }
}
