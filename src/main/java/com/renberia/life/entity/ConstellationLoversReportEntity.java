/*
 * Holds a report in four sections: broken, emotionalFortune, friendRelation and loveDepth. Each is
 * a static nested Serializable bean with a moduleTitle string and its own content: a list of
 * strings, a list of monthly entries, two message-and-flag beans, or a title and msg. Values are
 * only stored and returned. No section is created by default, so each stays null until it is set.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ConstellationLoversReportEntity extends BaseEntity{

    /**
     * A fixed serialVersionUID keeps serialized copies readable across compatible changes; each
     * nested bean declares its own for the same reason.
     */
    private static final long serialVersionUID = 8985445548993915797L;
    private BrokenBean broken;
    private EmotionalFortuneBean emotionalFortune;
    private FriendRelationBean friendRelation;
    private LoveDepthBean loveDepth;


    /**
     * Returns the stored section object itself, so changes made through it alter this report.
     */
    public BrokenBean getBroken() {
        return broken;
    }

    public EmotionalFortuneBean getEmotionalFortune() {
        return emotionalFortune;
    }

    public FriendRelationBean getFriendRelation() {
        return friendRelation;
    }

    public LoveDepthBean getLoveDepth() {
        return loveDepth;
    }

    public void setBroken(BrokenBean broken) {
        this.broken = broken;
    }

    public void setEmotionalFortune(EmotionalFortuneBean emotionalFortune) {
        this.emotionalFortune = emotionalFortune;
    }

    public void setFriendRelation(FriendRelationBean friendRelation) {
        this.friendRelation = friendRelation;
    }

    public void setLoveDepth(LoveDepthBean loveDepth) {
        this.loveDepth = loveDepth;
    }

    /**
     * Holds two message beans, WorthMessageOneBean and WorthMessageTwoBean, which have identical
     * fields but are separate types, so one can't be assigned where the other is expected.
     */
    public static class FriendRelationBean implements Serializable{

        private static final long serialVersionUID = -4548871300003831661L;
        private String moduleTitle;
        private WorthMessageOneBean worthMessageOne;
        private WorthMessageTwoBean worthMessageTwo;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public WorthMessageOneBean getWorthMessageOne() {
            return worthMessageOne;
        }

        public WorthMessageTwoBean getWorthMessageTwo() {
            return worthMessageTwo;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public void setWorthMessageOne(WorthMessageOneBean worthMessageOne) {
            this.worthMessageOne = worthMessageOne;
        }

        public void setWorthMessageTwo(WorthMessageTwoBean worthMessageTwo) {
            this.worthMessageTwo = worthMessageTwo;
        }

        public static class WorthMessageOneBean implements Serializable{

            private static final long serialVersionUID = -4186559402294724718L;
            private String message;
            /**
             * same is a primitive boolean, so an unset flag reads as false rather than null.
             */
            private boolean same;

            public String getMessage() {
                return message;
            }

            public boolean isSame() {
                return same;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setSame(boolean same) {
                this.same = same;
            }
        }

        /**
         * Its fields match WorthMessageOneBean, but it has its own serialVersionUID, so the two
         * serialize as distinct classes.
         */
        public static class WorthMessageTwoBean implements Serializable{

            private static final long serialVersionUID = -4776447774655301718L;
            private String message;
            private boolean same;

            public String getMessage() {
                return message;
            }

            public boolean isSame() {
                return same;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setSame(boolean same) {
                this.same = same;
            }
        }
    }

    public static class LoveDepthBean implements Serializable{

        private static final long serialVersionUID = 5607623572166765744L;
        private String moduleTitle;
        /**
         * This bean names its text msg, while the other sections use message. Java serialization
         * matches fields by name, so renaming one keeps the ID compatible but leaves the renamed
         * field at its default in copies written before.
         */
        private String msg;
        private String title;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public String getMsg() {
            return msg;
        }

        public String getTitle() {
            return title;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class EmotionalFortuneBean implements Serializable{

        private static final long serialVersionUID = -2802947431294677482L;
        private String moduleTitle;
        /**
         * The inner list has the same name as the outer field, so reaching the entries takes
         * getEmotionalFortune().getEmotionalFortune().
         */
        private List<EmotionalFortuneChildBean> emotionalFortune;

        public List<EmotionalFortuneChildBean> getEmotionalFortune() {
            return emotionalFortune;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setEmotionalFortune(List<EmotionalFortuneChildBean> emotionalFortune) {
            this.emotionalFortune = emotionalFortune;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        /**
         * Each entry holds month and monthFortune strings, emotionFortune and message text, and a
         * float number. The list keeps the order it was set in; nothing here sorts the entries by
         * month.
         */
        public static class EmotionalFortuneChildBean implements Serializable{

            private static final long serialVersionUID = 9153745479695188143L;
            private String emotionFortune;
            private String message;
            private String month;
            private String monthFortune;
            /**
             * number defaults to 0.0 when absent, and nothing here limits its range.
             */
            private float number;

            public String getEmotionFortune() {
                return emotionFortune;
            }

            public String getMessage() {
                return message;
            }

            public String getMonth() {
                return month;
            }

            public String getMonthFortune() {
                return monthFortune;
            }

            public float getNumber() {
                return number;
            }

            public void setEmotionFortune(String emotionFortune) {
                this.emotionFortune = emotionFortune;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setMonthFortune(String monthFortune) {
                this.monthFortune = monthFortune;
            }

            public void setNumber(float number) {
                this.number = number;
            }
        }
    }

    /**
     * This is the only section whose content is bare strings, with no structure for each item.
     */
    public static class BrokenBean implements Serializable{

        private static final long serialVersionUID = 5285347517740613941L;
        /**
         * getBrokens returns this same list, so edits by a caller change the stored report.
         */
        private List<String> brokens;
        private String moduleTitle;

        public List<String> getBrokens() {
            return brokens;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setBrokens(List<String> brokens) {
            this.brokens = brokens;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }
    }
}
