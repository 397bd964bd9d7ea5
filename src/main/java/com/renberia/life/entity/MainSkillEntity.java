package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页技能目录。
 */
public class MainSkillEntity implements Serializable {

    public static class FoldersDTO implements Serializable {

        private String id;
        private String name;
        private String type;
        private String image;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    private List<FoldersDTO> folders;

    public List<FoldersDTO> getFolders() {
        return folders;
    }

    public void setFolders(List<FoldersDTO> folders) {
        this.folders = folders;
    }
}
