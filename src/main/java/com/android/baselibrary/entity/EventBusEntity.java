/*
 * Serializable carrier for an event with a text message, an arbitrary data payload and integer
 * type and status codes. message is set only through the constructors, while setData, setStatus
 * and setType return this so they can be chained after construction.
 */
package com.android.baselibrary.entity;

import java.io.Serializable;

public class EventBusEntity implements Serializable {
    String message;
    /**
     * Java serialization of this object fails if data holds a value that is not itself
     * Serializable.
     */
    Object data;
    int type;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    int status;

    public EventBusEntity setData(Object data) {
        this.data = data;
        return this;
    }

    public EventBusEntity setStatus(int status) {
        this.status = status;
        return this;
    }

    public EventBusEntity setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        // The text includes message, data and type; status is not part of it.
        return "EventBusEntity{" +
                "message='" + message + '\'' +
                ", data=" + data +
                ", type=" + type +
                '}';
    }

    public EventBusEntity() {
    }

    public EventBusEntity(String message) {
        this.message = message;
        this.data = null;
    }

    public EventBusEntity(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
