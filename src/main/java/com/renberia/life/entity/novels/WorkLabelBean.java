package com.renberia.life.entity.novels;

import java.io.Serializable;
import java.util.List;

/**
 * 作品标签分组。
 */
public class WorkLabelBean implements Serializable {

    public static class ChileBean implements Serializable {

        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    private String headName;
    private List<ChileBean> mChileBean;

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public List<ChileBean> getmChileBean() {
        return mChileBean;
    }

    public void setmChileBean(List<ChileBean> mChileBean) {
        this.mChileBean = mChileBean;
    }
}
