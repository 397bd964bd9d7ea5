/*
 * Models an advertising configuration made of one start-page ad and a list of main-page ads. Each
 * ad bean carries an image, a url, enabled and skip flags, an operate time, an id and a jump
 * string. The parent is BaseEntity. Both beans are static nested classes, so they can be built and
 * serialized without an enclosing AdvertisingEntity. All three classes pin their serialVersionUID.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AdvertisingEntity extends BaseEntity implements Serializable {


    /**
     * A fixed id keeps previously serialized instances readable after compatible field changes;
     * changing this value makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 676443771614777127L;
    /**
     * duration : 10
     * site : 10
     * enabled : true
     * url : http://www.baidu.com
     * skip : true
     * id : start-01
     */

    private StartPageADBean startPageAD;
    /**
     * Nothing here initialises this list, so getMainPageAD returns null until setMainPageAD is
     * called.
     */
    private List<MainPageADBean> mainPageAD;

    public List<MainPageADBean> getMainPageAD() {
        return mainPageAD;
    }

    public StartPageADBean getStartPageAD() {
        return startPageAD;
    }

    public void setMainPageAD(List<MainPageADBean> mainPageAD) {
        this.mainPageAD = mainPageAD;
    }

    public void setStartPageAD(StartPageADBean startPageAD) {
        this.startPageAD = startPageAD;
    }

    /**
     * The start-page variant: it has a duration but lacks the displayMode and maxDisplay of
     * MainPageADBean.
     */
    public static class StartPageADBean implements Serializable {


        /**
         * Pinned independently of the outer class; each serializable class checks its own id when
         * deserialized.
         */
        private static final long serialVersionUID = -6335345966811154268L;
        /**
         * Primitive field, so it reads 0 if never set; callers cannot tell a missing value from an
         * explicit zero.
         */
        private int duration;
        private int site;
        private String image;
        /**
         * Defaults to false when not set, which makes an ad with no enabled value look disabled.
         */
        private boolean enabled;
        private String url;
        private String operateTime;
        /**
         * Defaults to false when not set, like enabled.
         */
        private boolean skip;
        private String id;
        private String jump;

        public int getDuration() {
            return duration;
        }

        public int getSite() {
            return site;
        }

        public String getImage() {
            return image;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getUrl() {
            return url;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public boolean isSkip() {
            return skip;
        }

        public String getId() {
            return id;
        }

        public String getJump() {
            return jump;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSite(int site) {
            this.site = site;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }

    /**
     * Differs from StartPageADBean by adding displayMode and maxDisplay and having no duration;
     * otherwise it has the same fields and accessors.
     */
    public static class MainPageADBean implements Serializable {

        private static final long serialVersionUID = 7449515294186626153L;

        private String displayMode;

        private int site;
        private String image;
        private boolean enabled;
        private String url;
        private String operateTime;
        private boolean skip;
        private String id;
        private String jump;
        /**
         * Primitive int, so it reads 0 when the value was never supplied.
         */
        private int maxDisplay;

        public String getDisplayMode() {
            return displayMode;
        }

        public int getSite() {
            return site;
        }

        public String getImage() {
            return image;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getUrl() {
            return url;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public boolean isSkip() {
            return skip;
        }

        public String getId() {
            return id;
        }

        public String getJump() {
            return jump;
        }

        public int getMaxDisplay() {
            return maxDisplay;
        }

        public void setDisplayMode(String displayMode) {
            this.displayMode = displayMode;
        }

        public void setSite(int site) {
            this.site = site;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setMaxDisplay(int maxDisplay) {
            this.maxDisplay = maxDisplay;
        }
    }

}
