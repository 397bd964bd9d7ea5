/*
 * Shared string constants: a source-app key and an app display name.
 */
package com.dravavio.qiwu.thirdsystem.hase;

public interface HaseParam {

    public static final String SOURCE_APP = "SOURCE_APP";
    public static final String APP_NAME = "你好小航";
}
