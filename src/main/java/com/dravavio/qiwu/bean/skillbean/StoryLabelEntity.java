package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品标签分类
 */
public class StoryLabelEntity implements Serializable {
    private String typename;
    private List<String> labels;

    public String getTypename() {
        return typename;
    }

    public List<String> getLabels() {
        return labels;
    }
}
