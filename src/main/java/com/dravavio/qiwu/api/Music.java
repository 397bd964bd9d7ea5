/*
 * Looks up music playback info, either by a music id or by song name, artist and album, and hands
 * a parsed MsgEntity to the caller's callback. Both methods route the request through a new Bot
 * and wrap the callback in SkillResponseBeanCallBack. On success they log the raw data string and
 * parse it with Gson.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.google.gson.reflect.TypeToken;

public class Music {
    public void getMusicUrlById(String musicId, APICallback<MsgEntity> apiCallback) {
        // A fresh Bot is created for each call, and Music keeps no state between calls.
        Bot bot = new Bot();
        bot.getMusicUrlById(musicId, new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                // The raw payload is logged at info level on each successful response, before
                // parsing.
                LogUtil.i("MusicTest", "data = " + dataStr);
                MsgEntity msgBean = GsonUtil.fromJson(dataStr, new TypeToken<MsgEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(msgBean);
                }
            }
        });
    }

    public void getMusicBySongInfo(String name, String artist, String album, APICallback<MsgEntity> apiCallback) {
        Bot bot = new Bot();
        bot.getMusicBySongInfo(name, artist, album, new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                LogUtil.i("MusicTest", "data = " + dataStr);
                MsgEntity musicBean = GsonUtil.fromJson(dataStr, new TypeToken<MsgEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(musicBean);
                }
            }
        });
    }
}
