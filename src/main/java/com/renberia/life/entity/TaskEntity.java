/*
 * Describes one task as a Serializable value object. It holds identity and display fields (id,
 * name, description, pic, type, status), award amounts kept as strings, and an effective time
 * window given as floor and ceil strings. It also holds remaining and total counts, ordering by
 * group and sequence, and a nested JumpBean with msg, page, type and url. The only logic is the
 * default for date, taken from the clock at construction; every other field keeps its Java default
 * until its setter runs.
 */
package com.renberia.life.entity;

import com.renberia.life.util.DateTimeUtil;

import java.io.Serializable;

public class TaskEntity implements Serializable {

    private static final long serialVersionUID = 413480168435801585L;

    private String action;
    /**
     * Award amounts here are strings, whereas TaskCheckEntity holds them as ints; callers must
     * parse them before doing arithmetic, and Integer.parseInt throws on a null or non-numeric
     * value.
     */
    private String beanAward;
    /**
     * Computed once per instance by passing System.currentTimeMillis() and the pattern yyyy-MM-dd
     * to DateTimeUtil.formatMillis, and setDate overwrites it. Java deserialization does not run
     * field initializers of a Serializable class, so a deserialized instance keeps the date from
     * the stream rather than the current day.
     */
    private String date = DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    private String description;
    /**
     * Both bounds are plain strings with no format check; any comparison of them as times is left
     * to callers.
     */
    private String effectiveTimeCeil;
    private String effectiveTimeFloor;
    private String expAward;
    private int group;
    private String id;
    /**
     * Null until setJump is called. JumpBean is itself Serializable with only String and int
     * fields, so a task that holds a jump can still be written to an object stream.
     */
    private JumpBean jump;
    private String name;
    private String perkAward;
    private String pic;
    /**
     * Stored as given. Nothing ties remainTimes to totalTimes, so a value above totalTimes or
     * below zero is kept as it is.
     */
    private long remainTimes;
    private int sequence;
    private String status;
    private long totalTimes;
    private String type;

    public String getAction() {
        return action;
    }

    public String getBeanAward() {
        return beanAward;
    }


    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectiveTimeCeil() {
        return effectiveTimeCeil;
    }

    public String getEffectiveTimeFloor() {
        return effectiveTimeFloor;
    }

    public String getExpAward() {
        return expAward;
    }

    public int getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public JumpBean getJump() {
        return jump;
    }

    public String getName() {
        return name;
    }

    public String getPerkAward() {
        return perkAward;
    }

    public String getPic() {
        return pic;
    }

    public long getRemainTimes() {
        return remainTimes;
    }

    public int getSequence() {
        return sequence;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalTimes() {
        return totalTimes;
    }

    public String getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBeanAward(String beanAward) {
        this.beanAward = beanAward;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectiveTimeCeil(String effectiveTimeCeil) {
        this.effectiveTimeCeil = effectiveTimeCeil;
    }

    public void setEffectiveTimeFloor(String effectiveTimeFloor) {
        this.effectiveTimeFloor = effectiveTimeFloor;
    }

    public void setExpAward(String expAward) {
        this.expAward = expAward;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerkAward(String perkAward) {
        this.perkAward = perkAward;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRemainTimes(long remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalTimes(long totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class JumpBean implements Serializable {

        private static final long serialVersionUID = 2869935335883549896L;

        private String msg;
        private int page;
        private String type;
        private String url;

        public String getMsg() {
            return msg;
        }

        public int getPage() {
            return page;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
