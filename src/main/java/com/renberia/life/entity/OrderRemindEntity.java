/*
 * Holds three lists returned together. clocks and reminders both hold AlarmClockEntity items, and
 * recommendations holds RecommendationsBean entries made of three Strings. The two
 * AlarmClockEntity lists are separate references, so the same element can appear in both, and
 * changes to one list do not affect the other.
 */
package com.renberia.life.entity;

import com.renberia.life.entity.matter.AlarmClockEntity;

import java.io.Serializable;
import java.util.List;

public class OrderRemindEntity implements Serializable {

    /**
     * Lists are stored and returned by reference with no copy or null check, and each reads null
     * until set.
     */
    private List<AlarmClockEntity> clocks;
    private List<RecommendationsBean> recommendations;
    private List<AlarmClockEntity> reminders;

    public List<AlarmClockEntity> getClocks() {
        return clocks;
    }

    public List<RecommendationsBean> getRecommendations() {
        return recommendations;
    }

    public List<AlarmClockEntity> getReminders() {
        return reminders;
    }

    public void setClocks(List<AlarmClockEntity> clocks) {
        this.clocks = clocks;
    }

    public void setRecommendations(List<RecommendationsBean> recommendations) {
        this.recommendations = recommendations;
    }

    public void setReminders(List<AlarmClockEntity> reminders) {
        this.reminders = reminders;
    }

    /**
     * Static nested, so it is created without an OrderRemindEntity instance.
     */
    public static class RecommendationsBean {
        private String activationQuery;
        private String recommendQuery;
        private String skill;

        public String getActivationQuery() {
            return activationQuery;
        }

        public String getRecommendQuery() {
            return recommendQuery;
        }

        public String getSkill() {
            return skill;
        }

        public void setActivationQuery(String activationQuery) {
            this.activationQuery = activationQuery;
        }

        public void setRecommendQuery(String recommendQuery) {
            this.recommendQuery = recommendQuery;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }
    }
}
