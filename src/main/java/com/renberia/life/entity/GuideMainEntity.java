/*
 * Models guide content as a tree of Gson-mapped beans. The root holds a list of templates, and
 * each template holds an id, type, order, scroll speed, one SelfElementDTO and a list of
 * GuideElementsDTO. Those elements carry display text, an image key and jump fields.
 * SelfElementDTO also nests two holders of string constants for jump types and app destinations.
 * Accessors only read or write fields, and nothing here sorts templates by order or checks jump
 * values against the constants.
 */
package com.renberia.life.entity;

import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike GuideEntity, neither this class nor its nested DTOs implement Serializable, so as they
 * stand they cannot go through Java serialization.
 */
public class GuideMainEntity {
    @SerializedName("templates")
    private List<TemplatesDTO> templates;

    public List<TemplatesDTO> getTemplates() {
        return templates;
    }

    public void setTemplates(List<TemplatesDTO> templates) {
        this.templates = templates;
    }

    /**
     * templates prints through List.toString, which calls each TemplatesDTO.toString in turn, so
     * the output nests every template, self element and guide element.
     */
    @Override
    public String toString() {
        return "GuideMainEntity{" +
                "templates=" + templates +
                '}';
    }

    public static class TemplatesDTO {
        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;

        @SerializedName("selfElement")
        private SelfElementDTO selfElement;

        @SerializedName("guideElements")
        private List<GuideElementsDTO> guideElements;

        /**
         * autoScrollSpeed and order are boxed Integers, so a missing key leaves them null, and
         * unboxing null into an int throws NullPointerException. Check for null before doing
         * arithmetic or comparisons with them.
         */
        @SerializedName("autoScrollSpeed")
        private Integer autoScrollSpeed;

        @SerializedName("order")
        private Integer order;

        public Integer getAutoScrollSpeed() {
            return autoScrollSpeed;
        }

        public List<GuideElementsDTO> getGuideElements() {
            return guideElements;
        }

        public String getId() {
            return id;
        }

        public Integer getOrder() {
            return order;
        }

        public SelfElementDTO getSelfElement() {
            return selfElement;
        }

        public String getType() {
            return type;
        }

        public void setAutoScrollSpeed(Integer autoScrollSpeed) {
            this.autoScrollSpeed = autoScrollSpeed;
        }

        public void setGuideElements(List<GuideElementsDTO> guideElements) {
            this.guideElements = guideElements;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setSelfElement(SelfElementDTO selfElement) {
            this.selfElement = selfElement;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "TemplatesDTO{" +
                    "id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    ", selfElement=" + selfElement +
                    ", guideElements=" + guideElements +
                    ", autoScrollSpeed=" + autoScrollSpeed +
                    ", order=" + order +
                    '}';
        }

        /**
         * Static nesting means an instance can be created without any enclosing TemplatesDTO.
         */
        public static class SelfElementDTO {
            @SerializedName("jumpType")
            private String jumpType;

            @SerializedName("webUrl")
            private String webUrl;

            @SerializedName("imageKey")
            private String imageKey;

            @SerializedName("appDestinationType")
            private String appDestinationType;

            @SerializedName("text")
            private String text;
            @SerializedName("type")
            private String type;

            public String getAppDestinationType() {
                return appDestinationType;
            }

            public String getImageKey() {
                return imageKey;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getText() {
                return text;
            }

            public String getType() {
                return type;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public void setAppDestinationType(String appDestinationType) {
                this.appDestinationType = appDestinationType;
            }

            public void setImageKey(String imageKey) {
                this.imageKey = imageKey;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }

            /**
             * Unlike the hand-built toString methods of its sibling classes, this one returns
             * whatever GsonUtils.toJson produces for this object.
             */
            @Override
            public String toString() {
                return GsonUtils.toJson(this);
            }


            /**
             * This class only holds constants. Compare appDestinationType against them with
             * equals, because strings read from data are usually separate objects, and == compares
             * references.
             */
            public static class AppDestinationType {
                public static final String APP_DESTINATION_TYPE_ACCOUNT = "ACCOUNT";
                public static final String APP_DESTINATION_TYPE_ADVICE = "ADVICE";//ADVICE 意见反馈
                public static final String APP_DESTINATION_TYPE_HELP = "HELP";//,HELP 帮助中心
                public static final String APP_DESTINATION_TYPE_NOVEL_RANK_LIST = "NOVEL_RANK_LIST";//NOVEL_RANK_LIST 排行榜
                public static final String APP_DESTINATION_TYPE_ORDER_LIST = "ORDER_LIST";//ORDER_LIST 订单列表
                public static final String APP_DESTINATION_TYPE_CHARGE = "CHARGE";// CHARGE 充值中心
                public static final String APP_DESTINATION_TYPE_SETTINGS = "SETTINGS";// SETTINGS 设置
                public static final String APP_DESTINATION_TYPE_GENERAL_INFO = "GENERAL_INFO";// GENERAL_INFO 信息
                public static final String APP_DESTINATION_TYPE_PERSONAL_CENTER = "PERSONAL_CENTER";// PERSONAL_CENTER 个人中心
            }

            /**
             * These are the values jumpType is checked against elsewhere. Nothing in these classes
             * limits jumpType to them, so an unknown string is stored as it is.
             */
            public static class JumpType {
                public static final String JUMP_TYPE_APP = "APP";// 跳转APP
                public static final String JUMP_TYPE_WEB = "WEB";// 跳转WEB
                public static final String JUMP_TYPE_CHAT = "CHAT";// 聊天
            }

        }

        /**
         * Shares type, text, imageKey, jumpType and webUrl with SelfElementDTO, but adds
         * textVoiceKey and extendTexts and has no appDestinationType.
         */
        public static class GuideElementsDTO {
            @SerializedName("type")
            private String type;

            @SerializedName("text")
            private String text;

            @SerializedName("textVoiceKey")
            private String textVoiceKey;

            @SerializedName("imageKey")
            private String imageKey;

            @SerializedName("jumpType")
            private String jumpType;

            @SerializedName("webUrl")
            private String webUrl;

            private List<String> extendTexts;

            public List<String> getExtendTexts() {
                return extendTexts;
            }

            public String getImageKey() {
                return imageKey;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getText() {
                return text;
            }

            public String getTextVoiceKey() {
                return textVoiceKey;
            }

            public String getType() {
                return type;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public void setExtendTexts(List<String> extendTexts) {
                this.extendTexts = extendTexts;
            }

            public void setImageKey(String imageKey) {
                this.imageKey = imageKey;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTextVoiceKey(String textVoiceKey) {
                this.textVoiceKey = textVoiceKey;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }

            /**
             * The printed form leaves out extendTexts, so elements that differ only there print
             * the same.
             */
            @Override
            public String toString() {
                return "GuideElementsDTO{" +
                        "type='" + type + '\'' +
                        ", text='" + text + '\'' +
                        ", textVoiceKey='" + textVoiceKey + '\'' +
                        ", imageKey='" + imageKey + '\'' +
                        ", jumpType='" + jumpType + '\'' +
                        ", webUrl='" + webUrl + '\'' +
                        '}';
            }
        }
    }
}
