/*
 * Offers one button that plays a raw sound resource bundled with the app, through the media player
 * wrapper created in initEvent.
 */
package com.dravavio.sdktest.other;

import android.net.Uri;
import android.view.View;

import com.dravavio.comm.Global;
import com.dravavio.comm.media.IMediaPlayer;
import com.dravavio.comm.media.MediaPlayer;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.qiwu.R;

public class PlayerTestFragment extends ButtonTextFragment implements View.OnClickListener {

    private MediaPlayer mMediaPlayer;

    @Override
    protected void initEvent() {
        addTextName("播放", this);
        mMediaPlayer = new MediaPlayer();
    }

    @Override
    public String getClassName() {
        return "播放器测试";
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            case "播放":
                // Builds an android.resource URI from the package name and the numeric id of the
                // raw resource.
                Uri uri = Uri.parse("android.resource://" + Global.getPackageName() + "/raw/" + R.raw.begin);
                // Completion is ignored; each press starts another play call on the same player
                // instance.
                mMediaPlayer.play(Global.getContext(), uri, new IMediaPlayer.OnMediaPlayerCallBackListener() {
                    @Override
                    public void onCompletion(int i) {
                    }
                });
                break;
        }
    }
}
