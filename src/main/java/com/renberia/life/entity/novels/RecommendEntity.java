/*
 * Holds one recommended work's author name and work name as plain strings with getters and
 * setters; it implements Serializable, and both fields stay null until their setters run.
 */
package com.renberia.life.entity.novels;

import java.io.Serializable;

public class RecommendEntity implements Serializable {

    /**
     * 作者名
     */
    private String authorName;
    /**
     * 作品名
     */
    private String worksName;

    public String getAuthorName() {
        return authorName;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }
}
