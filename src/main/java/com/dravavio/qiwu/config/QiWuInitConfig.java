/*
 * Configuration for initialising the SDK, which can only be created through the nested Build.
 * Build gathers values with chained setters, and build() rejects a config missing appKey,
 * appSecret or appUid before copying every field into the private constructor. copyBuild works the
 * other way, returning a new Build filled with this config's values so a variant can be made
 * without changing the original. The QiWuHttpParams object is shared by reference between the
 * config and any builder made from it. Only getters are exposed, so a built config's fields stay
 * as they were set.
 */
package com.dravavio.qiwu.config;

import java.util.Objects;

public class QiWuInitConfig {
    private String appKey;
    private String appSecret;
    private String appUid;
    private String wakeupId;
    private String asrId;
    private boolean isInitVoice;
    private boolean isDebug;
    private String app_Channel_Id;
    private boolean isStartCae;
    private int appUrlType;
    private boolean isSaveAudio;

    private QiWuHttpParams qiWuHttpParams;

    public String appKey() {
        return appKey;
    }

    public String appSecret() {
        return appSecret;
    }

    public String appUid() {
        return appUid;
    }

    public int appUrlType() {
        return appUrlType;
    }

    public String app_Channel_Id() {
        return app_Channel_Id;
    }

    public String asrId() {
        return asrId;
    }

    /**
     * Assigns the builder's fields directly, skipping the trim and null checks in the setters. A
     * new field must be added here, in the constructor and in Build.
     */
    public Build copyBuild() {
        Build build = new Build();
        build.appKey = appKey;
        build.appSecret = appSecret;
        build.appUid = appUid;
        build.wakeupId = wakeupId;
        build.asrId = asrId;
        build.isInitVoice = isInitVoice;
        build.isDebug = isDebug;
        build.appUrlType = appUrlType;
        build.app_Channel_Id = app_Channel_Id;
        build.isStartCae = isStartCae;
        build.isSaveAudio = isSaveAudio;
        build.qiWuHttpParams = qiWuHttpParams;
        return build;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isInitVoice() {
        return isInitVoice;
    }

    public boolean isSaveAudio() {
        return isSaveAudio;
    }

    public boolean isStartCae() {
        return isStartCae;
    }

    public QiWuHttpParams qiWuHttpParams() {
        return qiWuHttpParams;
    }

    public String wakeupId() {
        return wakeupId;
    }

    /**
     * Private, so build() and its null check are the only way to create one.
     */
    private QiWuInitConfig(Build build) {
        this.appKey = build.appKey;
        this.appSecret = build.appSecret;
        this.appUid = build.appUid;
        this.wakeupId = build.wakeupId;
        this.asrId = build.asrId;
        this.isInitVoice = build.isInitVoice;
        this.isDebug = build.isDebug;
        this.appUrlType = build.appUrlType;
        this.app_Channel_Id = build.app_Channel_Id;
        this.isStartCae = build.isStartCae;
        this.isSaveAudio = build.isSaveAudio;
        this.qiWuHttpParams = build.qiWuHttpParams;
    }

    public static class Build {
        private String appKey;
        private String appSecret;
        private String appUid;
        private String wakeupId;
        private String asrId;
        /**
         * Defaults when the setters are never called: voice initialisation on, debug off, and
         * appUrlType -1.
         */
        private boolean isInitVoice = true;
        private boolean isDebug = false;
        private String app_Channel_Id;
        private boolean isStartCae;
        private int appUrlType = -1;
        private boolean isSaveAudio;
        private QiWuHttpParams qiWuHttpParams;

        public Build appKey(String appKey) {
            // Trimmed, so " key " becomes "key"; null throws NullPointerException here rather than
            // at build().
            this.appKey = Objects.requireNonNull(appKey, "appKey == null").trim();
            return this;
        }

        public Build appSecret(String appSecret) {
            // Checked for null but not trimmed, unlike appKey.
            this.appSecret = Objects.requireNonNull(appSecret, "appSecret == null");
            return this;
        }

        public Build appUid(String appUid) {
            // Null is accepted here, but build() then throws.
            this.appUid = appUid;
            return this;
        }

        public Build appUrlType(int appUrlType) {
            this.appUrlType = appUrlType;
            return this;

        }

        public Build app_Channel_Id(String app_Channel_Id) {
            this.app_Channel_Id = app_Channel_Id;
            return this;
        }

        public Build asrId(String asrId) {
            this.asrId = asrId;
            return this;
        }

        public QiWuInitConfig build() {
            // Only null is rejected; empty strings pass.
            if (this.appKey == null || this.appSecret == null || this.appUid == null) {
                throw new IllegalStateException("appKey == null or  appSecret == null or  appUid == null");
            }
            return new QiWuInitConfig(this);
        }

        public Build isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Build isInitVoice(boolean isInitVoice) {
            this.isInitVoice = isInitVoice;
            return this;
        }

        public Build isStartCae(boolean isStartCae) {
            this.isStartCae = isStartCae;
            return this;
        }

        public Build setQiWuHttpParams(QiWuHttpParams httpParams) {
            // Stored by reference, and the built config and any copyBuild builder share the same
            // object.
            qiWuHttpParams = httpParams;
            return this;
        }

        public Build setSaveAudio(boolean saveAudio) {
            isSaveAudio = saveAudio;
            return this;
        }

        public Build wakeupId(String wakeupId) {
            this.wakeupId = wakeupId;
            return this;
        }
    }
}
