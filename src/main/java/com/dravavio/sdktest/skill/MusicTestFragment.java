/*
 * Screen with two buttons, each sending one fixed music query. The Music API is fetched once in
 * initEvent and kept in a field, so initEvent must run before any click. Results go mainly to the
 * log: the ID lookup also puts the returned resource key on screen, while the song-info lookup
 * shows only its error text.
 */
package com.dravavio.sdktest.skill;

import android.view.View;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Music;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.renberia.life.entity.MusicCardEntity;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

/**
 * @Description 音乐相关的测试fragment
 */
public class MusicTestFragment extends ButtonTextFragment implements View.OnClickListener {
    private Music music;

    private void getMusicById() {
        // The ID is fixed, so each press repeats the same lookup; a reply whose getData() is null
        // would throw inside onSucceed.
        music.getMusicUrlById("MUSIC_79261875", new APICallback<MsgEntity>() {
            @Override
            public void onSucceed(MsgEntity musicCardEntity) {
                LogUtil.i("MusicTest", "musicCardEntity getResourceKey = " + musicCardEntity.getData().getResourceKey());
                updateText(musicCardEntity.getData().getResourceKey());
            }

            @Override
            public void onError(int code, String msg) {
                // Failures of the ID lookup are only logged, and the screen text is left
                // unchanged.
                LogUtil.i("MusicTest", "msgy = " + msg + " Code = " + code);
            }
        });

    }

    private void getMusicBySongInfo() {
        // Only the second of the three string arguments is filled; the first and third are passed
        // empty.
        music.getMusicBySongInfo("", "周杰伦", "", new APICallback<MsgEntity>() {
            @Override
            public void onSucceed(MsgEntity msgEntity) {
                // Each returned card logs its title and resource key; an empty list logs nothing
                // and leaves the screen unchanged.
                for (MusicCardEntity musicCard : msgEntity.getData().getMusicForBothEmpty()) {
                    LogUtil.i("MusicTest", "song title = " + musicCard.getTitle());
                    LogUtil.i("MusicTest", "resourceKey = " + musicCard.getResourceKey());
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.i("MusicTest", "msgy = " + msg + " Code = " + code);
                updateText("错误code = " + code + " msg = " + msg);
            }
        });
    }

    @Override
    protected void initEvent() {
        music = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getMusic();
        addTextName("通过id获取音乐", this);
        addTextName("通过歌曲信息获取音乐", this);

    }

    @Override
    public void onClick(View v) {

        String tag = (String) v.getTag();
        switch (tag) {

            case "通过id获取音乐":
                getMusicById();
                break;
            case "通过歌曲信息获取音乐":
                getMusicBySongInfo();
                break;
        }
    }

    @Override
    public String getClassName() {
        return "音乐测试类";
    }
}
