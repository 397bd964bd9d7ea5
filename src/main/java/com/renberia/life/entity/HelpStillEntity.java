package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 帮助页技能项：名称、图标、示例说法。
 */
public class HelpStillEntity implements Serializable {

    private String id;
    private String name;
    private String image;
    private String type;
    private String channel;
    private List<String> guides;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<String> getGuides() {
        return guides;
    }

    public void setGuides(List<String> guides) {
        this.guides = guides;
    }
}
