/*
 * Groups a list of label strings under one typename; getLabels returns the stored list itself, not
 * a copy, and both fields stay null until set.
 */
package com.renberia.life.entity.novels;

import java.util.List;

public class WorksLabelEntity {

    private List<String> labels;
    private String typename;

    public List<String> getLabels() {
        return labels;
    }

    public String getTypename() {
        return typename;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
