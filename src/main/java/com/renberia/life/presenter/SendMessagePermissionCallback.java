package com.renberia.life.presenter;

import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.BotMessageManager;

import java.util.List;

/**
 * Holds reply 200101. On grant it hands the entity to BotMessageManager rather than the view, so
 * no isLocal flag is kept.
 */
final class SendMessagePermissionCallback implements PermissionCallback {
    final ResponseCallback responseCallback;
    final MsgEntity entity;
    SendMessagePermissionCallback(ResponseCallback responseCallback, MsgEntity entity) {
        this.responseCallback = responseCallback;
        this.entity = entity;
    }

    @Override
    public void onGranted() {
        LogUtil.i("JiaoYouMessageManager====返回json" + GsonUtils.toJson(entity));
        BotMessageManager.getInstance().handleBotData(entity);
    }

    /**
     * When denied, nothing is handed on. The prompt mentions storage because storage is what gets
     * requested for this code.
     */
    @Override
    public void onDenied(List<String> list) {
        PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                .setTitle("温馨提示")
                .setContent("您还未允许晓悟访问您的手机存储权限，请前往设置开启访问手机存储权限")
                .setLeftButtonText("去设置")
                .setOnViewClickListener(new SendMessageSettingsListener(this));
    }
}
