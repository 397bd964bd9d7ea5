/*
 * Builds one analytics batch. The constructor fills uid from the login state and a device id whose
 * type is fixed to "IMEI" and whose value comes from AppUtils.getMEID(), falling back to
 * User.getId(), but only when READ_PHONE_STATE is granted. It then starts an empty data list.
 * Callers add Data entries to that list. Each Data stamps the current time when it is created and
 * carries a reportType plus a Fields bag of optional string attributes. version is read from
 * AppUtils.getVerName() as the field is initialized, while origin and platform stay null until
 * their setters run.
 */
package com.renberia.life.entity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.AppUtils;
import com.renberia.life.common.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DotRecordsEntity implements Serializable {

    private static final long serialVersionUID = 9156577147430270539L;

    private String uid;
    private String origin;
    private String platform;
    /**
     * Field initializers run before the constructor body, so every instance reads the app's
     * version name once, at creation.
     */
    private String version = AppUtils.getVerName();
    private Did did;
    private List<Data> data;

    /**
     * Needs AppConfig.getContext() to supply a context for the permission check, and reads User
     * state at that moment. A later login therefore does not update uid or the device id of a
     * batch that already exists.
     */
    public DotRecordsEntity() {
        // A logged-out user gets "" instead of null, so uid is never left null by this
        // constructor.
        if (User.isLogin()){
            setUid(User.getId());
        }else {
            setUid("");
        }
        setDid(new Did());
        // The type stays "IMEI" whichever source ends up filling the value, including the
        // User.getId() fallback.
        getDid().setType("IMEI");
        // Without READ_PHONE_STATE granted, the value is left null while the type still reads
        // "IMEI".
        if (ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // TextUtils.isEmpty treats both null and "" as empty, and either case falls back to
            // User.getId(). On the other branch AppUtils.getMEID() is called a second time instead
            // of reusing the first result.
            if (TextUtils.isEmpty(AppUtils.getMEID())){
                getDid().setValue(User.getId());
            }else {
                getDid().setValue(AppUtils.getMEID());
            }
        }
        // Starting with an empty list lets callers append through getData().add without a null
        // check. setData replaces the list entirely.
        setData(new ArrayList<Data>());
    }

    public List<Data> getData() {
        return data;
    }

    public Did getDid() {
        return did;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDid(Did did) {
        this.did = did;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public static class Did implements Serializable{

        private static final long serialVersionUID = -2911387639229990832L;

        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One reported event. reportType and fields start null and must be set by the caller. The
     * timestamp is filled automatically.
     */
    public static class Data implements Serializable{

        private static final long serialVersionUID = 3592039642011088288L;

        private String reportType;
        private Fields fields;
        private String timestamp;

        /**
         * Records System.currentTimeMillis() as a decimal String at creation, not when the batch
         * is sent. Events built ahead of time therefore carry their build time.
         */
        public Data() {
            setTimestamp(String.valueOf(System.currentTimeMillis()));

        }

        public Fields getFields() {
            return fields;
        }

        public String getReportType() {
            return reportType;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setFields(Fields fields) {
            this.fields = fields;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * A flat bag of optional attributes. Every value is a String, including durations, stay
         * times and times, so numbers must be converted by the caller, and any field left unset
         * remains null.
         */
        public static class Fields implements Serializable{

            private static final long serialVersionUID = -7156009754465215852L;

            private String recordType;
            private String newsId;
            private String source;
            private String page;
            private String from;
            private String bot;
            private String staytime;
            private String duration;
            private String currentTime;
            private String operation;
            private String action;
            private String button;
            private String field;
            private String macAddress;
            private String deviceKey;
            private String permission;
            private String exception;
            private String shareType;
            private String to;



            public String getAction() {
                return action;
            }

            public String getBot() {
                return bot;
            }

            public String getButton() {
                return button;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getDeviceKey() {
                return deviceKey;
            }

            public String getDuration() {
                return duration;
            }

            public String getException() {
                return exception;
            }

            public String getField() {
                return field;
            }

            public String getFrom() {
                return from;
            }

            public String getMacAddress() {
                return macAddress;
            }

            public String getNewsId() {
                return newsId;
            }

            public String getOperation() {
                return operation;
            }

            public String getPage() {
                return page;
            }

            public String getPermission() {
                return permission;
            }

            public String getRecordType() {
                return recordType;
            }

            public String getShareType() {
                return shareType;
            }

            public String getSource() {
                return source;
            }

            public String getStaytime() {
                return staytime;
            }

            public String getTo() {
                return to;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setBot(String bot) {
                this.bot = bot;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setDeviceKey(String deviceKey) {
                this.deviceKey = deviceKey;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setException(String exception) {
                this.exception = exception;
            }

            public void setField(String field) {
                this.field = field;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setMacAddress(String macAddress) {
                this.macAddress = macAddress;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            public void setShareType(String shareType) {
                this.shareType = shareType;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStaytime(String staytime) {
                this.staytime = staytime;
            }

            public void setTo(String to) {
                this.to = to;
            }

        }
    }
}
