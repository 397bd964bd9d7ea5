/*
 * Model of a main-screen layout: one bottom area template and a list of grid area templates, each
 * carrying its own SelfElement and a list of GuideElements. Both template classes have the fields
 * guideElements, order, selfElement and type, but they are separate types, so code that walks both
 * must handle each one. Every value is stored as given; type and jumpType are plain strings that
 * callers compare themselves.
 */
package com.renberia.life.bean;

import java.util.List;

public class MainScreenAppLayoutDTO {

    /**
     * Null until it is set or deserialized.
     */
    private BottomAreaTemplate bottomAreaTemplate;
    /**
     * Null until set; nothing here creates an empty list, so check it before iterating.
     */
    private List<GridAreaTemplates> gridAreaTemplates;


    public BottomAreaTemplate getBottomAreaTemplate() {
        return bottomAreaTemplate;
    }

    public void setBottomAreaTemplate(BottomAreaTemplate bottomAreaTemplate) {
        this.bottomAreaTemplate = bottomAreaTemplate;
    }

    public List<GridAreaTemplates> getGridAreaTemplates() {
        return gridAreaTemplates;
    }

    public void setGridAreaTemplates(List<GridAreaTemplates> gridAreaTemplates) {
        this.gridAreaTemplates = gridAreaTemplates;
    }

    /**
     * One element in a template's guide list, with display fields (text, extendTexts, imageKey), a
     * type and jump fields (jumpType, appDestinationType, webUrl).
     */
    public static class GuideElements {


        private String appDestinationType;
        private List<String> extendTexts;
        private String imageKey;
        private String jumpType;
        private String text;
        private String type;
        /**
         * The page an HTML element opens (jumpType "HTML"), as GuideEntity carries it.
         */
        private String webUrl;

        /**
         * webUrl has a getter but no setter, so outside this class it can only be filled by a
         * reflection-based deserializer such as Gson writing the field directly.
         */
        public String getWebUrl() {
            return webUrl;
        }

        public String getAppDestinationType() {
            return appDestinationType;
        }

        public void setAppDestinationType(String appDestinationType) {
            this.appDestinationType = appDestinationType;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<String> getExtendTexts() {
            return extendTexts;
        }

        public void setExtendTexts(List<String> extendTexts) {
            this.extendTexts = extendTexts;
        }

        public String getImageKey() {
            return imageKey;
        }

        public void setImageKey(String imageKey) {
            this.imageKey = imageKey;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class BottomAreaTemplate {



        private List<GuideElements> guideElements;
        /**
         * Boxed Integer, null when absent, here and in GridAreaTemplates; sorting needs a
         * comparator that handles null, since unboxing a null order throws NullPointerException.
         */
        private Integer order;
        private SelfElement selfElement;
        private String type;

        public List<GuideElements> getGuideElements() {
            return guideElements;
        }

        public void setGuideElements(List<GuideElements> guideElements) {
            this.guideElements = guideElements;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public SelfElement getSelfElement() {
            return selfElement;
        }

        public void setSelfElement(SelfElement selfElement) {
            this.selfElement = selfElement;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Same fields as BottomAreaTemplate; each instance is one entry of the outer gridAreaTemplates
     * list.
     */
    public static class GridAreaTemplates {

        private List<GuideElements> guideElements;
        private Integer order;
        private SelfElement selfElement;
        private String type;

        public List<GuideElements> getGuideElements() {
            return guideElements;
        }

        public void setGuideElements(List<GuideElements> guideElements) {
            this.guideElements = guideElements;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public SelfElement getSelfElement() {
            return selfElement;
        }

        public void setSelfElement(SelfElement selfElement) {
            this.selfElement = selfElement;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The template's own element, with image key, text and type but none of the jump fields that
     * GuideElements carries.
     */
    public static class SelfElement {

        private String imageKey;
        private String text;
        private String type;

        public String getImageKey() {
            return imageKey;
        }

        public void setImageKey(String imageKey) {
            this.imageKey = imageKey;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
