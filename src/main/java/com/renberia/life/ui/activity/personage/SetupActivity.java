/*
 * Settings screen: fills a fixed list of rows with titles, sets the guide switch from DataStore,
 * shows the summed cache size, and routes row taps to other screens or actions. Logout runs as a
 * chain. The row's click opens a confirmation dialog, and confirming clears matters, posts an
 * event and starts LogoutPresenter. The presenter's callback, showLogoutData, then logs the user
 * out locally and finishes the screen. Cache clearing hands a callback to
 * CommentMethod.clearCache, which reports statuses that become label updates on the main thread;
 * isClearing is shared between those callbacks.
 */
package com.renberia.life.ui.activity.personage;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.FileUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.renberia.life.MatterManager;
import com.android.baselibrary.R;
import com.renberia.life.audio.ClearingCallback;
import com.renberia.life.binding.ListPageBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.presenter.LogoutPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.LogoutView;

import org.greenrobot.eventbus.EventBus;

public class SetupActivity extends NavigationActivity<ListPageBinding> implements View.OnClickListener, LogoutView {

    /**
     * Set by the first CLEARING status and never reset in this class, so only the first CLEARING
     * report during this screen's lifetime posts the in-progress label.
     */
    private boolean isClearing = false;

    @Override
    public int initLayout() {
        return R.layout.activity_setup;
    }

    @Override
    public void init() {
        setTitle(R.string.set_up);
    }

    @Override
    public void initView(ListPageBinding binding) {
    }

    @Override
    public void displayView(ListPageBinding binding) {
        binding.rowSix.titleText.setText(R.string.scene_explain);
        binding.rowFive.titleText.setText(R.string.sub_speech_switch);
        binding.rowThree.titleText.setText(R.string.filter_word_setting);
        binding.rowFour.titleText.setText("重置新手引导");
        binding.titleText.setText(R.string.clear_cache);
        binding.headerRow.titleText.setText(getString(R.string.about_qiwu));
        binding.footerRow.titleText.setText("账号管理");
        binding.bodyRow.titleText.setText(R.string.guide_up_open);
        // The switch reflects the stored guide-up flag; its change listener in initListener writes
        // each toggle back through DataStore.openGuideUp.
        boolean open = DataStore.isOpenGuideUp();
        binding.bodyRow.switchButton.setChecked(open);
        refreshCacheSize();
        // The logout row is shown only for a logged-in user, and is hidden with GONE rather than
        // INVISIBLE, so it takes no space.
        binding.subtitleText.setVisibility(User.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(ListPageBinding binding) {
        super.initListener(binding);
        binding.rowSix.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(WakeUpActivity.class);
            }
        });
        binding.rowFive.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(TtsChangeActivity.class);
            }
        });
        binding.rowThree.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.rowFour.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the new-user guide by clearing the stored guide state with null and
                // flagging the guide page to show again; no screen is launched from here.
                DataStore.setNewPersonGuide(null);
                DataStore.showGuidePage(true);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCache();
            }
        });
        // The logout row goes through this activity's onClick, which dispatches on the view id
        // R.id.subtitle_text.
        binding.subtitleText.setOnClickListener(SetupActivity.this);
        binding.headerRow.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AboutQiWuActivity.class);
            }
        });
        binding.footerRow.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AccountManageActivity.class);
            }
        });
        binding.bodyRow.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataStore.openGuideUp(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // In the shown code only the logout row is registered with this listener; any other id
        // falls to default and does nothing.
        switch (v.getId()) {
            case R.id.subtitle_text:
                // The dialog is built and configured in one chain; a tap calls back with isConfirm
                // telling which button was pressed.
                PopDialog.create(this)
                        .setContent(R.string.if_logout)
                        .setTitle(getString(R.string.content_margin_letter))
                        .setRightButtonBlackColor()
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                // Only the confirming button clears the matters, posts the hide
                                // event and sends the logout request.
                                if (isConfirm) {
                                    MatterManager.getInstance().clearMatters();
                                    EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                                    // The presenter is handed this activity as its LogoutView, and
                                    // showLogoutData is where the local logout and finish happen.
                                    new LogoutPresenter(SetupActivity.this).load(null);
                                }
                            }
                        });
                break;
            default: break;
        }
    }

    @Override
    public void showLogoutData(TokenEntity entity) {
        // Logs out locally, leaves an empty marker file when the external "txt" directory is
        // available, then closes the screen. The marker's name carries the time of a
        // user-initiated logout.
        User.logout(true);
        FileUtils.byte2File("".getBytes(), AppConfig.getContext().getExternalFilesDir("txt"), "主动退出登录" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
        finish();
    }


    /**
     * Starts the clear with false as the first argument. CLEARING switches the label to the
     * in-progress text once, FINISH posts the cache-cleared event and switches to the success
     * text, and any other status is ignored.
     */
    private void clearCache() {
        CommentMethod.clearCache(false, new ClearingCallback() {
            @Override
            public void onClearing(ClearingStatus status) {
                switch (status) {
                    case CLEARING:
                        if (!isClearing) {
                            isClearing = true;
                            // Label changes go through runOnMainThread, so they run on the main
                            // thread whatever thread the callback arrives on; the null check skips
                            // the update if there is no binding.
                            DisplayUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getNavigationViewBind() != null) {
                                        getNavigationViewBind().titleText.setText(R.string.clearing_cache);
                                    }
                                }
                            });
                        }
                        break;
                    case FINISH:
                        // The event is posted before the label update is queued, so subscribers
                        // hear of the clear even when the binding is null.
                        EventBus.getDefault().post(new EventBusEntity("清理缓存"));
                        DisplayUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getNavigationViewBind() != null) {
                                    getNavigationViewBind().titleText.setText(R.string.clear_cache_success);
                                }
                            }
                        });
                        break;
                    default: break;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void refreshCacheSize() {
        // Trims the Fresco disk cache before measuring, so the getSize call below reports the
        // trimmed size.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        // Sums the external cache dir, the jpg, apk, mp3 and himalaya external files dirs, and the
        // Fresco disk cache. For example, 3 MB + 1 MB + 0 + 2 MB + 0 + 4 MB gives 10 MB. The txt
        // dir, which holds the logout marker files, is not counted.
        long size = FileUtils.getFolderSize(getContext().getExternalCacheDir()) +
                FileUtils.getFolderSize(getContext().getExternalFilesDir("jpg")) +
                FileUtils.getFolderSize(getContext().getExternalFilesDir("apk")) +
                FileUtils.getFolderSize(getContext().getExternalFilesDir("mp3")) +
                FileUtils.getFolderSize(getContext().getExternalFilesDir("himalaya")) +
                Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        // The label becomes the clear-cache text followed by the formatted total in parentheses.
        getNavigationViewBind().titleText.setText(getString(R.string.clear_cache) + "(" + FileUtils.getSize(size) + ")");
    }
}
