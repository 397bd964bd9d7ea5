package com.renberia.life.presenter;

import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.util.PhoneUtils;

import java.util.List;

/**
 * Holds a call-related reply until the call, call-log, phone-state and contacts permissions are
 * settled.
 */
final class CallLogPermissionCallback implements PermissionCallback {
    final ResponseCallback responseCallback;
    final MsgEntity entity;
    final boolean isLocal;
    CallLogPermissionCallback(ResponseCallback responseCallback, MsgEntity entity, boolean isLocal) {
        this.responseCallback = responseCallback;
        this.entity = entity;
        this.isLocal = isLocal;
    }

    @Override
    public void onGranted() {
        // A non-empty contact cache skips both queries. Otherwise call history loads first, and
        // its callback then queries contacts before showing the message.
        if (CallContactManager.getInstance().getContacts() != null && CallContactManager.getInstance().getContacts().size() != 0) {
            responseCallback.presenter.getView().showMessageDetail(entity, isLocal);
        } else {
            PhoneUtils.queryCallHistory(new CallHistoryLoadedCallback(this));
        }
    }

    /**
     * When denied, the message is never shown. The dialog only offers a way to settings.
     */
    @Override
    public void onDenied(List<String> list) {
        PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                .setTitle("温馨提示")
                .setContent("您还未允许晓悟访问您的通讯录，请前往设置开启访问通讯录的权限")
                .setLeftButtonText("去设置")
                .setOnViewClickListener(new CallLogSettingsListener(this));
    }
}
