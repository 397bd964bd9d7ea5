/*
 * Serializable pair of an action list and a query time string, with a toString that prints both,
 * for example in log output.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class TaskListenEntity implements Serializable {

    private static final long serialVersionUID = 8330908372760419826L;

    private List<String> actions;
    private String queryTime;

    public List<String> getActions() {
        return actions;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    @Override
    public String toString() {
        // String concatenation turns a null actions list or a null queryTime into the text null
        // instead of throwing. The list is printed through its own toString, and queryTime is
        // wrapped in single quotes.
        return "TaskListenEntity{" +
                "actions=" + actions +
                ", queryTime='" + queryTime + '\'' +
                '}';
    }
}
