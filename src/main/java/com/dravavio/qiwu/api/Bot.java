/*
 * Builds bot-scene and audio requests and posts each one through the same sendBotData service call
 * as a form map. The three public field methods all funnel into updateBotData: one sets fields,
 * one deletes a field, one clears the query. updateBotData wraps skillName, scene and a data
 * object into a JSON string sent as extra_order_info. appkey from SdkConfig and a timestamp in
 * seconds go alongside it. The two music lookups build the same envelope with fixed AUDIO skill
 * and scene names but send no lang parameter. Results arrive later on the caller's
 * ResponseCallBack, and nothing is kept between calls.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;

import java.util.HashMap;
import java.util.Map;

import lib.json.JsonException;
import lib.json.JsonBuilder;

public class Bot {
    public static final String TAG = "Bot";

    /**
     * 设置机器人场景中的字段
     *
     * @param skillName 技能名，最终机器人操作的技能名
     * @param scene     场景，最终机器人操作的场景名
     * @param setFields json数据信息
     */
    public void setFiled(String skillName, String scene, JsonBuilder setFields, ResponseCallBack callBack) {
        // Passing "" means updateBotData writes no erased_fields key, and clearQuery false leaves
        // the user input alone.
        updateBotData(skillName, scene, "", setFields, false, callBack);
    }

    /**
     * @param skillName   技能名，最终机器人操作的技能名
     * @param scene       场景，最终机器人操作的场景名
     * @param erasedField 要删除的字段
     */
    public void deleteFiled(String skillName, String scene, String erasedField, ResponseCallBack callBack) {

        // An empty JsonBuilder is still sent as set_fields, so this request carries an empty
        // object next to the one field name to erase.
        updateBotData(skillName, scene, erasedField, new JsonBuilder(), false, callBack);
    }

    /**
     * 清除用户输入数据
     *
     * @param skillName 技能名，最终机器人操作的技能名
     * @param scene     场景，最终机器人操作的场景名
     */
    public void clearFiled(String skillName, String scene, ResponseCallBack callBack) {

        // With set_fields empty and no erased field, clear_query being true is the only thing that
        // sets this request apart.
        updateBotData(skillName, scene, "", new JsonBuilder(), true, callBack);
    }

    /**
     * @param skillName   技能名，最终机器人操作的技能名
     * @param scene       场景，最终机器人操作的场景名
     * @param erasedField 要删除的字段，为空时不发送
     * @param setFields   json数据信息
     * @param clearQuery  是否清除用户输入
     */
    private void updateBotData(String skillName, String scene, String erasedField, JsonBuilder setFields, boolean clearQuery, ResponseCallBack callBack) {
        // setFields must be non-null, since toString is called on it here before it is nested
        // under set_fields.
        LogUtil.i(TAG, "set_fields:" + setFields.toString());
        JsonBuilder jsonBuilder = new JsonBuilder();
        // If a put throws JsonException, the remaining puts in this block are skipped, and the
        // partly built envelope is still sent below.
        try {
            jsonBuilder.put("skillName", skillName);
            jsonBuilder.put("scene", scene);

            JsonBuilder data = new JsonBuilder();
            data.putBoolean("clear_query", clearQuery);
            // TextUtils.isEmpty is true for both null and "", so either value leaves erased_fields
            // out rather than sending it blank.
            if (!TextUtils.isEmpty(erasedField))
                data.put("erased_fields", erasedField);
            data.put("set_fields", setFields);
            jsonBuilder.put("data", data);

        } catch (JsonException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // Integer division truncates to whole seconds, for example 12345678 ms becomes "12345".
        String currentTime = String.valueOf(System.currentTimeMillis() / 1000);

        params.put("appkey", SdkConfig.sdkAppKey);
        params.put("timestamp", currentTime);
        // lang is sent only on this path; the music requests below omit it.
        params.put("lang", "zh");
        params.put("extra_order_info", jsonBuilder.toString());
        // enqueue only queues the call; the outcome reaches callBack later and nothing is returned
        // to the caller.
        ApiFactory.getInstance().getServiceApi().sendBotData(params).enqueue(callBack);
    }


    /**
     * 获取歌曲播放地址
     */
    public void getMusicUrlById(String localId, ResponseCallBack callBack) {

        JsonBuilder jsonBuilder = new JsonBuilder();
        try {
            // The fixed skill and scene select the play-address lookup, and localId is the only
            // data field.
            jsonBuilder.put("skillName", "AUDIO");
            jsonBuilder.put("scene", "AUDIO_MUSIC_GETPLAYURL");

            JsonBuilder data = new JsonBuilder();
            data.put("localId", localId);
            jsonBuilder.put("data", data);

        } catch (JsonException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("appkey", SdkConfig.sdkAppKey);
        params.put("timestamp", currentTime);
        params.put("extra_order_info", jsonBuilder.toString());
        ApiFactory.getInstance().getServiceApi().sendBotData(params).enqueue(callBack);
    }

    /**
     * 查询歌曲信息
     */
    public void getMusicBySongInfo(String title, String singer, String style, ResponseCallBack callBack) {

        JsonBuilder jsonBuilder = new JsonBuilder();
        try {
            jsonBuilder.put("skillName", "AUDIO");
            // Same envelope as the play-address lookup, but with the song-search scene; title,
            // singer and style travel as three data fields.
            jsonBuilder.put("scene", "AUDIO_MUSIC_SEARCHSONG");

            JsonBuilder data = new JsonBuilder();
            data.put("title", title);
            data.put("singer", singer);
            data.put("style", style);
            jsonBuilder.put("data", data);

        } catch (JsonException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("appkey", SdkConfig.sdkAppKey);
        params.put("timestamp", currentTime);
        params.put("extra_order_info", jsonBuilder.toString());
        ApiFactory.getInstance().getServiceApi().sendBotData(params).enqueue(callBack);
    }
}
