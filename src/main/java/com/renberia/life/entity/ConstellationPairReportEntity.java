/*
 * Holds one pairing report as five lists of sections. Each list uses one of three nested
 * Serializable beans: title/content text items, age ranges with a float value, or month-tagged
 * messages. Setters store the list reference they are given, and getters return that same list, so
 * an edit made through either side changes the entity. Every list stays null until its setter
 * runs. ConstellationReportEntity carries an instance of this class as its alongPairOrderReturn.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ConstellationPairReportEntity extends BaseEntity {
    /**
     * Same value as the constant in ConstellationPairReportTransformEntity. Java serialization
     * also checks the class name, so the two classes are still kept apart.
     */
    private static final long serialVersionUID = 8455689734128990336L;

    /**
     * marriagePartner, meetingPlace and singleProposal all reuse ItemBean, so each of their
     * entries is a plain title and content pair.
     */
    private ArrayList<ItemBean> marriagePartner;
    /**
     * Entries are MarryAgesBean rather than ItemBean, so each one carries an age range and a
     * number instead of text.
     */
    private ArrayList<MarryAgesBean> marriageTiming;
    private ArrayList<ItemBean> meetingPlace;
    /**
     * Unlike the other lists, entries are EmotionalFortuneBean, which pair a message with an int
     * month.
     */
    private ArrayList<EmotionalFortuneBean> meetingTiming;
    private ArrayList<ItemBean> singleProposal;

    public ArrayList<ItemBean> getMarriagePartner() {
        return marriagePartner;
    }

    public ArrayList<MarryAgesBean> getMarriageTiming() {
        return marriageTiming;
    }

    public ArrayList<ItemBean> getMeetingPlace() {
        return meetingPlace;
    }

    public ArrayList<EmotionalFortuneBean> getMeetingTiming() {
        return meetingTiming;
    }

    public ArrayList<ItemBean> getSingleProposal() {
        return singleProposal;
    }

    public void setMarriagePartner(ArrayList<ItemBean> marriagePartner) {
        this.marriagePartner = marriagePartner;
    }

    public void setMarriageTiming(ArrayList<MarryAgesBean> marriageTiming) {
        this.marriageTiming = marriageTiming;
    }

    public void setMeetingPlace(ArrayList<ItemBean> meetingPlace) {
        this.meetingPlace = meetingPlace;
    }

    public void setMeetingTiming(ArrayList<EmotionalFortuneBean> meetingTiming) {
        this.meetingTiming = meetingTiming;
    }

    public void setSingleProposal(ArrayList<ItemBean> singleProposal) {
        this.singleProposal = singleProposal;
    }
    public static class ItemBean implements Serializable {
        private static final long serialVersionUID = 3276692894360819741L;
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class EmotionalFortuneBean implements Serializable {
        /**
         * All three nested beans declare the same serialVersionUID value. Each value is checked
         * against its own class name, so the shared number does not confuse them.
         */
        private static final long serialVersionUID = 3276692894360819741L;

        private String message;
        /**
         * An int, so a month that is never set reads as 0.
         */
        private int month;

        public String getMessage() {
            return message;
        }

        public int getMonth() {
            return month;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMonth(int month) {
            this.month = month;
        }
    }

    public static class MarryAgesBean implements Serializable{
        private static final long serialVersionUID = 3276692894360819741L;


        /**
         * Both age bounds are Strings, so comparing or ordering ranges needs parsing first. num is
         * a float and reads as 0.0 when it is never set.
         */
        private String ageNnd;
        private String ageStart;
        private float num;

        public String getAgeNnd() {
            return ageNnd;
        }

        public String getAgeStart() {
            return ageStart;
        }

        public float getNum() {
            return num;
        }

        public void setAgeNnd(String ageNnd) {
            this.ageNnd = ageNnd;
        }

        public void setAgeStart(String ageStart) {
            this.ageStart = ageStart;
        }

        public void setNum(float num) {
            this.num = num;
        }
    }
    /**
     * Returns the outer class's constant, not the value declared inside the nested beans.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
