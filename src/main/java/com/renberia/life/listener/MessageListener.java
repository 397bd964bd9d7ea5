/*
 * Single-method listener that receives a MsgEntity message.
 */
package com.renberia.life.listener;

import com.renberia.life.entity.MsgEntity;

public interface MessageListener {
    void onMessage(MsgEntity entity);
}
