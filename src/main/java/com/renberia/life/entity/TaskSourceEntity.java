/*
 * Serializable wrapper for a list of TaskEntity items together with a queryTime string. The list
 * is stored and returned by reference and is null until setList runs.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class TaskSourceEntity implements Serializable {

    private static final long serialVersionUID = 8330908372760419826L;

    private List<TaskEntity> list;
    private String queryTime;

    public List<TaskEntity> getList() {
        return list;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setList(List<TaskEntity> list) {
        this.list = list;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}
