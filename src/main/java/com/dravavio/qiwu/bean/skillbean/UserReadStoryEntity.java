/*
 * Holds one read-story record as plain mutable fields with getters, setters and a toString for
 * logging. Nothing is validated, so each String may be null, and gmtModified stays 0 until it is
 * set.
 */
package com.dravavio.qiwu.bean.skillbean;

public class UserReadStoryEntity {

    private String aipioneerUsername;
    private String workName;
    private String authorName;
    private String image;
    /**
     * A primitive long, so an absent value cannot be told apart from a real 0.
     */
    private long gmtModified;

    public String getAipioneerUsername() {
        return aipioneerUsername;
    }

    public String getAuthorName() {
        return authorName;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public String getImage() {
        return image;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAipioneerUsername(String aipioneerUsername) {
        this.aipioneerUsername = aipioneerUsername;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and gmtModified is not, so an unset entity prints
        // aipioneerUsername='null' and gmtModified=0.
        return "UserReadStoryEntity{" +
                "aipioneerUsername='" + aipioneerUsername + '\'' +
                ", workName='" + workName + '\'' +
                ", authorName='" + authorName + '\'' +
                ", image='" + image + '\'' +
                ", gmtModified=" + gmtModified +
                '}';
    }
}
