package com.renberia.life.entity.matter;

import java.io.Serializable;
import java.util.List;

/**
 * 事项分组：一组闹钟与其在列表中的位置。
 */
public class MatterEntity implements Serializable {

    private int position;
    private List<AlarmClockEntity> entities;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<AlarmClockEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<AlarmClockEntity> entities) {
        this.entities = entities;
    }
}
