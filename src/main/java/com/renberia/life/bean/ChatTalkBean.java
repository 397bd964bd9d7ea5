/*
 * Plain holder for a chat topic: a title, an icon, a count and a list of talk strings. count is a
 * boxed Integer, so it is null until set, and getTalks returns the stored list itself.
 */
package com.renberia.life.bean;

import java.util.List;

public class ChatTalkBean {

    private String title;
    private String icon;
    private Integer count;
    private List<String> talks;

    public Integer getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getTalks() {
        return talks;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTalks(List<String> talks) {
        this.talks = talks;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
