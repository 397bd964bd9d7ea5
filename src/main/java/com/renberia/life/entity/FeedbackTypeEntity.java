package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈类型。
 */
public class FeedbackTypeEntity implements Serializable {

    private String id;
    private String name;
    private List<String> concreteProblems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getConcreteProblems() {
        return concreteProblems;
    }

    public void setConcreteProblems(List<String> concreteProblems) {
        this.concreteProblems = concreteProblems;
    }
}
