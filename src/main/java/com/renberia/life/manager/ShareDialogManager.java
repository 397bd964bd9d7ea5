/*
 * Shows a bottom share sheet with three actions: send to a WeChat chat, post to WeChat Moments, or
 * copy a link to the clipboard. showShareDialog keeps its open sheet in a field, ignores calls
 * while that sheet is showing and records a share statistic for each action. showWorksShareDialog
 * builds an independent sheet on each call and shares a works entry instead.
 */
package com.renberia.life.manager;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.util.WeChatShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Singleton that builds the bottom share sheet. The click handlers use the activity and works
 * passed to each call.
 */
public class ShareDialogManager {

    private static ShareDialogManager instance;
    /**
     * The sheet from showShareDialog while it is open; its dismiss listener clears the field, and
     * its click handlers use it to dismiss.
     */
    private AroundDialog dialog;

    public ShareDialogManager() {
    }

    public static synchronized ShareDialogManager getInstance() {
        if (instance == null) {
            instance = new ShareDialogManager();
        }
        return instance;
    }

    public void showShareDialog(final BaseActivity activity, final ShareContentEntity shareContent) {
        View view = View.inflate(activity, R.layout.layout_share, null);
        Dialog shownDialog = dialog;
        // Only one general share sheet exists at a time: a call made while the previous sheet is
        // showing returns without changing anything.
        if (shownDialog != null && shownDialog.isShowing()) {
            return;
        }
        dialog = AroundDialog.create(activity, R.style.BottomDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissed) {
                // Only the dialog that is still current clears the field, so a late dismiss of an
                // older sheet cannot drop the reference to a newer one.
                if (dialog == dismissed) {
                    dialog = null;
                }
            }
        });
        // The dialog-level click listener does nothing; the three rows below carry their own
        // listeners.
        dialog.setContent(view).
                setHideAllButton().
                setGravity(Gravity.BOTTOM).
                setCanceledTouchOutside(true).
                setOnViewClickListener(new com.android.baselibrary.ui.dialog.AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View dialogView, boolean isButtonClick) {
                    }
                });
        view.findViewById(R.id.tvWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is the one passed to this call, so a later call with another
                // activity does not change which one an open sheet uses.
                WeChatShare.shareWebpage(SendMessageToWX.Req.WXSceneSession, activity, shareContent);
                // Statistic 2 marks the chat share, 3 the Moments post and 4 the copied link; only
                // the chat share also triggers the INVITE_FRIEND task.
                StatisticsRecord.share(2);
                TaskManager.getInstance().triggerAction(TaskManager.TaskAction.INVITE_FRIEND);
                // Dismisses through the field, which the dismiss listener then clears.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvWechatMoments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatShare.shareWebpage(SendMessageToWX.Req.WXSceneTimeline, activity, shareContent);
                StatisticsRecord.share(3);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvCopyLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard text is the title, host and url joined with no separator; for
                // example, title "A", host "h/" and url "x" give "Ah/x".
                cmb.setText(shareContent.getLinkTitle() + shareContent.getLinkHost() + shareContent.getLinkUrl());
                ToastUtils.show("复制成功");
                StatisticsRecord.share(4);
                dialog.dismiss();
            }
        });
    }

    public void showWorksShareDialog(final BaseActivity activity, final WorksEntity works, final PayResultCallback callback) {
        View view = View.inflate(activity, R.layout.layout_share, null);
        // Held in a local variable, so each call gets its own sheet and no earlier sheet blocks a
        // new one; this method records no share statistics.
        final AroundDialog dialog = AroundDialog.create(activity, R.style.BottomDialogStyle);
        dialog.setContent(view).
                setHideAllButton().
                setGravity(Gravity.BOTTOM).
                setCanceledTouchOutside(true).
                setOnViewClickListener(new com.android.baselibrary.ui.dialog.AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View dialogView, boolean isButtonClick) {

                    }
                });
        view.findViewById(R.id.tvWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // works is the one passed to this call, so a later call to this method
                // does not change what an open sheet shares.
                WeChatShare.shareWork(SendMessageToWX.Req.WXSceneSession, works);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvWechatMoments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatShare.shareWork(SendMessageToWX.Req.WXSceneTimeline, works);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvCopyLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying needs the works' username; without it a toast asks the user to open the
                // works first, and the sheet stays open.
                if (TextUtils.isEmpty(works.getAipioneerUsername())) {
                    ToastUtils.show("请先进入作品");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The link is Share_Html_Web followed by the query from buildSourceUserQuery with
                // type singlemessage, the works' username and the current user's id.
                cmb.setText(UrlConst.Share_Html_Web + RequestBodyFactory.buildSourceUserQuery("singlemessage", works.getAipioneerUsername(), User.getId()));
                ToastUtils.show("复制成功");
                dialog.dismiss();
            }
        });
    }
}
