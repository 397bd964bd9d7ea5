package com.renberia.life.presenter;

import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MsgEntity;

import java.util.List;

/**
 * Holds a calendar reply. It is shown only after read and write calendar permissions are granted.
 */
final class CalendarPermissionCallback implements PermissionCallback {
    final ResponseCallback responseCallback;
    final MsgEntity entity;
    final boolean isLocal;

    CalendarPermissionCallback(ResponseCallback responseCallback, MsgEntity entity, boolean isLocal) {
        this.responseCallback = responseCallback;
        this.entity = entity;
        this.isLocal = isLocal;
    }

    @Override
    public void onGranted() {
        LogUtil.i("onGranted");
        responseCallback.presenter.getView().showMessageDetail(entity, isLocal);
    }

    /**
     * When denied, the message is never shown. The dialog only offers a way to settings.
     */
    @Override
    public void onDenied(List<String> list) {
        PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                .setTitle("温馨提示")
                .setContent("您还未允许晓悟访问您的手机日历权限，请前往设置开启访问手机日历权限")
                .setLeftButtonText("去设置")
                .setOnViewClickListener(new CalendarSettingsListener(this));
    }
}
