package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 作品是否已收藏（原样保存服务端返回）
 */
public class StoryIsFavEntity implements Serializable {
    private String jsonString;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}
