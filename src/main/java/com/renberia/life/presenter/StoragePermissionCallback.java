package com.renberia.life.presenter;

import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicCardEntity;
import com.renberia.life.media.MusicPlayManager;

import java.util.List;

/**
 * Holds a media reply until both storage permissions are settled.
 */
final class StoragePermissionCallback implements PermissionCallback {
    final ResponseCallback responseCallback;
    final MsgEntity entity;
    final boolean isLocal;
    StoragePermissionCallback(ResponseCallback responseCallback, MsgEntity entity, boolean isLocal) {
        this.responseCallback = responseCallback;
        this.entity = entity;
        this.isLocal = isLocal;
    }
    @Override
    public void onGranted() {
        LogUtil.i("onGranted");
        List<MusicCardEntity> musicBeanList = entity.getData().getMusic_for_both_empty();
        // Only result type 80100 with a null or empty music list triggers a search, and the search
        // callback shows the message. Every other case shows it as received.
        if ((musicBeanList == null || musicBeanList.isEmpty()) && entity.getData().getSearch_result_type() == MsgEntity.ResultType.MUSIC) {
            MusicPlayManager.Companion.getInstance().requestPlayUrl("", entity.getData().getCategory_type(), entity.getData().getSearchKey(), new MusicSearchCallback(this));
        } else {
            responseCallback.presenter.getView().showMessageDetail(entity, isLocal);
        }
    }

    @Override
    public void onDenied(List<String> list) {
        PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                .setTitle("温馨提示")
                .setContent("您还未允许晓悟访问您的手机存储权限，请前往设置开启访问手机存储权限")
                .setLeftButtonText("去设置")
                .setOnViewClickListener(new StorageSettingsListener(this));
    }
}
