/*
 * Gathers app-wide static helpers. The update check fetches and decrypts version info, compares it
 * with the installed version, and can download and launch an installer. The cache clear stops
 * playback and empties folders and local tables, then polls on a pool thread. The rest covers
 * EditText input filters, masking, time and money formatting, channel lookup, network sound
 * alerts, chat message posting and flight order hand-off. The update path runs checkUpdate, then
 * showVersionUpdateDialog, then showUpdateProgressDialog; paths without a callback hand the
 * activity to HomePresenter.attach, either directly or from a dialog button or dismiss listener,
 * while the static checking flag blocks overlapping checks.
 */
package com.renberia.life.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.amap.api.navi.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.AppUtils;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.OkUtils;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.audio.ClearingCallback;
import com.renberia.life.audio.IdNameCallback;
import com.renberia.life.audio.VersionUpdateCallback;
import com.renberia.life.binding.ProgressDialogBinding;
import com.renberia.life.binding.VersionUpdateBinding;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.StringCallback;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.db.direction.DirectionDao;
import com.renberia.life.db.edlivery.DeliveryDao;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.hotel.HotelDao;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.db.poi.PoiDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.db.train.TrainDao;
import com.renberia.life.db.weather.WeatherDao;
import com.renberia.life.entity.BookingFlightTicketEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.VersionUpdateEntity;
import com.renberia.life.manager.HomePresenter;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.WebMusicPlayer;
import com.renberia.life.ui.activity.LoginActivity;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.PhotoUtils;
import com.renberia.life.util.TextHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import lib.json.JsonBuilder;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds only static members; the single field guards the update check.
 */
public class CommentMethod {
    /**
     * True from the moment checkUpdate sends its request until its onSuccess or onError runs;
     * while true, further checkUpdate calls return at once with no request and no callback.
     */
    private static boolean checking;

    /**
     * 检测更新
     *
     * @param activity
     */
    public static void checkUpdate(final BaseActivity activity) {
        // Passing null means the outcome is shown through the update dialog or HomePresenter
        // instead of being reported to a callback.
        checkUpdate(activity, null);
    }

    /**
     * 检测更新
     *
     * @param activity
     */
    public static void checkUpdate(final BaseActivity activity, final VersionUpdateCallback callback) {
        // A call made while a check is in flight is dropped silently; its callback, if given, is
        // never invoked.
        if (checking) {
            return;
        }
        checking = true;
        // The channel id from channelId() is the only parameter; HttpRequestBuilder turns it into
        // an encrypted query string.
        JsonHttpParams params = new JsonHttpParams().putString("app-channel-id", channelId());
        String data = HttpRequestBuilder.buildEncryptedQuery(params);
        // Every percent-encoded line feed (%0A) is stripped, so the encrypted query appended to
        // the URL carries no line breaks.
        data = data.replace("%0A", "");
        OkGo
                .get(UrlConst.API.version + "?" + data)
                .tag(activity.getBaseTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Cleared before parsing, so a later check can run even if anything below
                        // throws.
                        checking = false;
                        try {
                            JsonBuilder json = new JsonBuilder(s);
                            // retcode 0 means the payload field holds AES-encrypted JSON; after
                            // decryption its android member is mapped to VersionUpdateEntity.
                            if (json.getInt("retcode") == 0) {
                                String payload = json.getString("payload");
                                json = new JsonBuilder(AESUtil.decrypt(payload));
                                LogUtil.i(json.toString());
                                VersionUpdateEntity entity = GsonUtils.fromJson(json.getString("android"), VersionUpdateEntity.class);
                                // The contact value is written to SPUtils only when non-empty, so
                                // an empty value never overwrites one saved earlier.
                                if (!TextUtils.isEmpty(entity.getContact_qq())) {
                                    SPUtils.put("Contact_QQ", entity.getContact_qq());
                                }
                                // With a callback the entity is passed on without any version
                                // comparison; without one, showVersionUpdateDialog does the
                                // comparison and the UI.
                                if (callback != null) {
                                    callback.onVersionUpdate(entity);
                                } else {
                                    showVersionUpdateDialog(activity, entity);
                                }
                            } else {
                                // Any non-zero retcode reports null to the callback or, without
                                // one, attaches HomePresenter with no message.
                                if (callback != null) {
                                    callback.onVersionUpdate(null);
                                } else {
                                    HomePresenter.getInstance().attach(activity);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onVersionUpdate(null);
                            } else {
                                // The up-to-date toast is skipped on MainActivity and
                                // LoginActivity; other screens show it.
                                if (!(activity instanceof MainActivity) && !(activity instanceof LoginActivity)) {
                                    ToastUtils.show("已是最新版本");
                                }
                                HomePresenter.getInstance().attach(activity);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A network or HTTP failure clears the flag and ends the same way as a
                        // non-zero retcode.
                        super.onError(call, response, e);
                        checking = false;
                        if (callback != null) {
                            callback.onVersionUpdate(null);
                        } else {
                            HomePresenter.getInstance().attach(activity);
                        }
                    }
                });
    }

    /**
     * Compares the server version and the minimum allowed version with AppUtils.getVerName(),
     * stores both results globally, then shows the update dialog or reports being current. Both
     * version fields of entity must be non-null because split is called on them.
     */
    public static void showVersionUpdateDialog(final BaseActivity activity, final VersionUpdateEntity entity) {

        // Each version is split on dots; a comparison runs only when both sides have exactly three
        // parts, otherwise its flag stays false.
        String[] version = entity.getVersion().split("\\.");
        String[] versionAllowed = entity.getVersion_allowed().split("\\.");
        String[] localVersion = AppUtils.getVerName().split("\\.");
        //最新版本
        boolean hasNewVersion = false;
        //强制更新
        boolean permanent = false;
        if (version.length == localVersion.length && version.length == 3) {
            // Compares major, then minor, then patch: server 1.2.10 against local 1.2.9 has equal
            // major and minor parts, then 10 > 9, so true; 1.3.0 against 1.2.9 is true at the
            // minor part; 1.2.9 against itself is false.
            hasNewVersion = Integer.parseInt(version[0]) > Integer.parseInt(localVersion[0])
                    || (version[0].equals(localVersion[0])
                    && (Integer.parseInt(version[1]) > Integer.parseInt(localVersion[1])
                    || (version[1].equals(localVersion[1])
                    && Integer.parseInt(version[2]) > Integer.parseInt(localVersion[2]))));
        }
        if (versionAllowed.length == localVersion.length && versionAllowed.length == 3) {
            // The same comparison against version_allowed: a local version below that minimum
            // makes the update forced.
            permanent = Integer.parseInt(versionAllowed[0]) > Integer.parseInt(localVersion[0])
                    || (versionAllowed[0].equals(localVersion[0])
                    && (Integer.parseInt(versionAllowed[1]) > Integer.parseInt(localVersion[1])
                    || (versionAllowed[1].equals(localVersion[1])
                    && Integer.parseInt(versionAllowed[2]) > Integer.parseInt(localVersion[2]))));
        }
        // Both flags are stored whether or not a dialog follows, so they are reset to false when
        // the server reports nothing newer.
        MainActivity.mMustVersionUpdate = permanent;
        DataStore.setHaveNewVersion(hasNewVersion);
        if (hasNewVersion) {
            PopDialog dialog = PopDialog.create(activity);
            View contentView = View.inflate(activity, R.layout.layout_version_update, null);
            VersionUpdateBinding binding = (VersionUpdateBinding) android.databinding.DataBindingUtil.bind(contentView);
            binding.title.setText(entity.getTitle());
            binding.subTitle.setText(entity.getSub_title());
            binding.description.setText(entity.getDescription());
            binding.latestVersion.setText("最新版本:V" + entity.getVersion());
            // A forced update hides the later button and, in the builder below, disables closing
            // by touching outside, leaving only the update button.
            if (permanent) {
                binding.laterButton.setVisibility(View.GONE);
            }
            // The entity size is multiplied by 1024 before FileUtils.getSize formats it, e.g. 2048
            // becomes 2097152.
            binding.size.setText("更新大小:" + FileUtils.getSize(entity.getSize() * 1024));
            dialog.setContent(contentView)
                    .setHideAllButton()
                    .setBackgroundTransparency()
                    .setCanceledTouchOutside(!permanent)
                    .show();
            // Listeners are attached after show(); the update button replaces this dialog with the
            // download progress dialog.
            binding.updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUpdateProgressDialog(entity, activity);
                    dialog.dismiss();
                }
            });
            binding.laterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing later hands the activity to HomePresenter before the dialog closes.
                    HomePresenter.getInstance().attach(activity);
                    dialog.dismiss();
                }
            });
        } else {
            // No newer version: the toast follows the same screen rule as in checkUpdate, then
            // HomePresenter is attached.
            if (!(activity instanceof MainActivity) && !(activity instanceof LoginActivity)) {
                ToastUtils.show("已是最新版本");
            }
            HomePresenter.getInstance().attach(activity);
        }
    }

    /**
     * Downloads the APK from the entity's file URL into the app's external apk folder, draws
     * progress by resizing the progress view, and opens the package installer once the file is
     * saved.
     */
    private static void showUpdateProgressDialog(final VersionUpdateEntity entity, final BaseActivity activity) {

        final PopDialog dialog = PopDialog.create(activity);
        View loadingView = View.inflate(activity, R.layout.layout_progress, null);
        final ProgressDialogBinding binding = (ProgressDialogBinding) android.databinding.DataBindingUtil.bind(loadingView);
        // Kept as a reference so downloadProgress can change the width in place and then request a
        // layout.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.progress.getLayoutParams();
        dialog.setContent(loadingView)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .show();
        // Every dismissal, whether from a download error, full progress or otherwise, cancels the
        // activity's HTTP requests and attaches HomePresenter.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.cancelHttpRequest();
                HomePresenter.getInstance().attach(activity);
            }
        });
        OkGo
                .get(entity.getFile())
                .tag(activity.getBaseTag())
                .execute(new FileCallback(activity.getExternalFilesDir("apk").toString(), "晓悟V" + entity.getVersion() + ".apk") {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // setFlags replaces any earlier flags, so on this branch only the read
                            // grant is set.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri cUri = FileProvider.getUriForFile(activity, "com.renberia.life.fileProvider", file);
                            intent.setDataAndType(cUri, "application/vnd.android.package-archive");
                        } else {
                            Uri uri = Uri.fromFile(file);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            // Older versions pass the plain file URI and start the installer in a
                            // new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // The installer is started for result with request code 46; reacting to
                        // that code is left to the activity.
                        activity.startActivityForResult(intent, 46);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed download closes the dialog, and through the dismiss listener
                        // HomePresenter is attached.
                        dialog.dismiss();
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Equals currentSize / totalSize in the 0 to 1 range; the multiply by 100
                        // and divide by 100 cancel out.
                        float proportion = (currentSize * 100f / totalSize) / 100f;
                        // Example: background 300 px, 4 dp = 12 px, half downloaded gives (300 -
                        // 12) * 0.5 = 144 px. Subtracting 4 dp leaves that margin at 100%, and the
                        // clamp below keeps the bar at least 4 dp wide near 0%.
                        int width = (int) ((binding.progressBackground.getWidth() - DisplayUtils.dpToPx(4.0)) * proportion);
                        if (width < DisplayUtils.dpToPx(4.0)) {
                            width = DisplayUtils.dpToPx(4.0);
                        }
                        layoutParams.width = width;
                        binding.progress.requestLayout();
                        // The label truncates rather than rounds, e.g. 0.999 shows 99%.
                        binding.number.setText((int) (proportion * 100) + "%");
                        // Exactly 1f occurs only when currentSize equals totalSize; closing then
                        // also runs the dismiss listener.
                        if (proportion == 1f) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 清除缓存
     */
    public static void clearCache(boolean isReply, final ClearingCallback callback) {
        if (!isReply) {
            ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_PLAYER);
        }
        WebMusicPlayer.getInstance().destroy();
        MusicPlayer.getInstance().release(false);
        MusicPlayer.getInstance().setMusicList(null);
        MusicPlayer.getInstance().setCurrentMusic(null);
        OkUtils.getInstance().cancelAll();
        // The external cache folder and four named external files folders are emptied, including
        // the apk folder used by the update download.
        FileUtils.deleteAllFile(AppConfig.getContext().getExternalCacheDir().toString());
        FileUtils.deleteAllFile(AppConfig.getContext().getExternalFilesDir("jpg").toString());
        FileUtils.deleteAllFile(AppConfig.getContext().getExternalFilesDir("apk").toString());
        FileUtils.deleteAllFile(AppConfig.getContext().getExternalFilesDir("mp3").toString());
        FileUtils.deleteAllFile(AppConfig.getContext().getExternalFilesDir("himalaya").toString());
        MsgDao.getInstance().deleteAll();
        AirTicketDao.getInstance().clearAll();
        DirectionDao.getInstance().deleteByCurrentUser();
        PoiDao.getInstance().clear();
        TrainDao.getInstance().clearCurrentUser();
        WeatherDao.getInstance().clearCurrentUser();
        MusicManager.getInstance().clearAll();
        MusicCardManager.getInstance().clearCurrentUser();
        MovieDao.getInstance().deleteAll();
        DeliveryDao.getInstance().clearAll();
        TaxiDao.getInstance().clearCurrentUser();
        HotelDao.getInstance().clear();
        Fresco.getImagePipeline().clearCaches();
        // Posts an EventBus event carrying a fixed string tag; subscribers match on that string.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
        // CLEARING is reported on the caller's thread, but FINISH and FAILURE come later from the
        // pool thread, so a callback touching views must switch to the UI thread itself.
        if (callback != null) {
            callback.onClearing(ClearingCallback.ClearingStatus.CLEARING);
        }
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // wait until the cache folder is empty; an interruption reports failure and keeps waiting
                while (true) {
                    try {
                        long size;
                        do {
                            // Polls every 100 ms; the loop ends only when the folder size reads
                            // exactly 0, so a file that stays in the cache folder keeps this task
                            // running.
                            Thread.sleep(100);
                            size = FileUtils.getFolderSize(AppConfig.getContext().getExternalCacheDir());
                        } while (size != 0);
                        if (callback != null) {
                            callback.onClearing(ClearingCallback.ClearingStatus.FINISH);
                        }
                        return;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onClearing(ClearingCallback.ClearingStatus.FAILURE);
                        }
                    }
                }
            }
        });
    }

    public static boolean checkLogin(BaseActivity context) {
        // Uses request code 9999 and isFinish false.
        return checkLogin(context, 9999, false);
    }

    public static boolean checkLogin(BaseActivity context, int requestCode, boolean isFinish) {
        // Returns true at once when logged in; otherwise opens LoginActivity for result with
        // requestCode, fades the transition and returns false, so callers should stop the guarded
        // action.
        if (User.isLogin()) {
            return true;
        }
        context.launchActivity(LoginActivity.class, requestCode);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * 设置手机号输入限制
     *
     * @param editText editText
     */
    public static void setPhoneTextLimit(final EditText editText) {

        // Digits only, at most 11 characters. A non-digit result is replaced by the pre-edit
        // snapshot, and a longer digit string is cut to its first 11, e.g. pasting 123456789012
        // leaves 12345678901. Empty text is left alone so the field can be cleared.
        editText.addTextChangedListener(new TextWatcher() {
            // Each call creates its own anonymous watcher, so every EditText keeps its own
            // snapshot.
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Taken before every edit, so a rejected edit restores exactly what was there,
                // e.g. typing a after 138 leaves 138.
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isDigits(s)) {
                        if (s.length() > 11) {
                            ViewUtils.setText(editText, s.toString().substring(0, 11));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    /**
     * 只能输入字母
     *
     * @param editText editText
     */
    public static void setLetterLimit(final EditText editText) {

        // Letters only as TextHelper.isLetters decides, at most 18 characters; rejected edits
        // revert to the snapshot and longer text is cut to its first 18.
        editText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isLetters(s)) {
                        if (s.length() > 18) {
                            ViewUtils.setText(editText, s.toString().substring(0, 18));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    public static void setNicknameLimit(final EditText editText, final int byteLength) {
        // When PhotoUtils.getByteLength reports more than byteLength, the last character of the
        // text is removed, wherever the cursor was. Each call removes only one character.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PhotoUtils.getByteLength(String.valueOf(s)) > byteLength) {
                    ViewUtils.setText(editText, s.toString().substring(0, s.length() - 1));
                }
            }
        });
    }

    /**
     * 获取时间戳
     *
     * @param activity activity
     */
    public static void getTimestamp(final BaseActivity activity, final IdNameCallback callback) {
        // On success the server timestamp and latest notice value go to the callback. On failure
        // only the loading dialog is hidden and the callback is never called, so a caller waiting
        // on it gets no answer.
        OkUtils.get(UrlConst.API.timestamp).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                BaseEntity baseEntity = GsonUtils.fromJson(s, BaseEntity.class);
                if (callback != null) {
                    callback.onIdName(baseEntity.getTimestamp(), baseEntity.getLatestNoticePublishing());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
            }
        });
    }

    /**
     * 设置名字输入限制
     *
     * @param editText editText
     */
    public static void setNameLimit(final EditText editText) {
        // Defaults to a 12-byte limit.
        setNameLimit(editText, 12);
    }

    /**
     * 设置名字输入限制
     *
     * @param editText editText
     * @param byteMax  最大字节数
     */
    public static void setNameLimit(final EditText editText, final int byteMax) {
        // Same rule as setNicknameLimit: while the byte length exceeds byteMax, each call trims
        // one character from the end.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PhotoUtils.getByteLength(String.valueOf(s)) > byteMax) {
                    ViewUtils.setText(editText, s.toString().substring(0, s.length() - 1));
                }
            }
        });
    }

    /**
     * 设置证件输入限制
     *
     * @param editText editText
     */
    public static void setCertificateTextLimit(final EditText editText) {

        // Letters and digits as TextHelper.isAlphanumeric decides, at most 18 characters; anything
        // else reverts to the pre-edit text.
        editText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isAlphanumeric(s)) {
                        if (s.length() > 18) {
                            ViewUtils.setText(editText, s.toString().substring(0, 18));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    /**
     * 手机号中间添加 ****
     *
     * @param number 手机号
     */
    public static String encryptPhoneNumber(String number) {
        // Masks only strings longer than 7 characters: first 3, then ****, then last 4, e.g.
        // 12345678901 becomes 123****8901. Shorter strings come back unchanged, and null throws
        // NullPointerException.
        int len = 7;
        return number.length() > len ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number;
    }

    /**
     * 身份证号中间添加 ****
     *
     * @param IDCode 身份证号
     */
    public static String encryptIDCode(String IDCode) {
        int len = 8;
        // Over 8 characters: first 4, ****, then last 3, e.g. ABCDEFGHIJ gives ABCD****HIJ; how
        // many middle characters vanish depends on the length.
        return IDCode.length() > len ? IDCode.substring(0, 4) + "****" + IDCode.substring(IDCode.length() - 3) : IDCode;
    }

    /**
     * 身份证号末四位替换为 ****
     *
     * @param IDCode 身份证号
     */
    public static String encryptIDCode4(String IDCode) {
        int len = 4;
        // Over 4 characters: all but the last 4, then ****, so the length is kept, e.g. 123456789
        // gives 12345****.
        return IDCode.length() > len ? IDCode.substring(0, IDCode.length() - 4) + "****" : IDCode;
    }

    /**
     * 数字 - 和 字母 - 和 符号
     */
    public static void numberAndLetterAndSymbol(final EditText editText, final int max) {
        // Accepts what TextHelper.isAlphanumeric accepts, truncated to max characters; any other
        // result reverts to the pre-edit snapshot.
        editText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isAlphanumeric(s)) {
                        if (s.length() > max) {
                            ViewUtils.setText(editText, s.toString().substring(0, max));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    /**
     * 数字 和 字母
     */
    public static void numberAndLetter(final EditText editText, final int max) {
        // Same rule as numberAndLetterAndSymbol: alphanumeric check, cut to max, revert on
        // rejection; empty text is always allowed.
        editText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isAlphanumeric(s)) {
                        if (s.length() > max) {
                            ViewUtils.setText(editText, s.toString().substring(0, max));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    /**
     * 邮箱
     */
    public static void email(final EditText editText, final int max) {
        // Only TextHelper.isEmailChars and the max length are applied here; a rejected edit
        // reverts to the text before it.
        editText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isEmailChars(s)) {
                        if (s.length() > max) {
                            ViewUtils.setText(editText, s.toString().substring(0, max));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    /**
     * 中文 字母 以及数字
     */
    public static void chineseAndNumberAndLetter(final EditText editText, final int max) {
        // Characters must pass TextHelper.isChineseOrAlnum; max counts characters, not bytes,
        // unlike the name limits above.
        editText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextHelper.isChineseOrAlnum(s)) {
                        if (s.length() > max) {
                            ViewUtils.setText(editText, s.toString().substring(0, max));
                        }
                    } else {
                        ViewUtils.setText(editText, previousText);
                    }
                }
            }
        });
    }

    /**
     * 打电话
     *
     * @param context     Context
     * @param phoneNumber 电话号码
     */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission at runtime,
        // otherwise startActivity throws SecurityException; NEW_TASK lets a non-activity Context
        // start it.
        intent.setAction(Intent.ACTION_CALL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     *
     * @param context     Context
     * @param phoneNumber 电话号码
     */
    public static void callPhone2(Context context, String phoneNumber) {
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in and needs no permission.
        intent.setAction(Intent.ACTION_DIAL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static String channelName() {
        // Reads the Channel_Name meta-data from the app's own manifest entry. An empty string
        // comes back only when the package lookup fails; a missing key gives whatever
        // Bundle.getString returns, which is null.
        ApplicationInfo appInfo = null;
        try {
            appInfo = AppConfig.getContext().getPackageManager().getApplicationInfo(AppConfig.getContext().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return appInfo.metaData.getString("Channel_Name");
    }

    public static String channelId() {
        // Two known channel names map to fixed ids; any other name, including the empty string
        // from a failed lookup, gets the default id.
        switch (channelName()) {
            case "ANDROID_TAL_6":
                return "WATER_WORLD_6";
            case "ANDROID-LENZE":
                return "LENZE";
            default:
                return "XIAOWU";
        }
    }

    /**
     * Chooses a notice sound from the app's network level and connectivity, then plays it only
     * when isEnterBackstage() is true.
     */
    public static void checkNet() {
        // raw resource ids of the notice sounds
        int errorNotice = 0;
        // Level 0 picks the error sound; levels 1 to 3 pick the weak sound and toast a warning,
        // even if no sound is played later; any other level leaves 0, meaning no sound.
        switch (ProjectApplication.getInstance().getNetLevel()) {
            case 0:
                errorNotice = R.raw.net_error;
                break;
            case 1:
            case 2:
            case 3:
                errorNotice = R.raw.net_weak;
                ToastUtils.showWarn(R.string.net_weak);
                break;
            default:
                break;
        }
        // No current network overrides the level, so even a level above 3 then plays the error
        // sound.
        if (NetWorkUtils.getCurrentNetworkState(ProjectApplication.getInstance()) == null) {
            errorNotice = R.raw.net_error;
        }

        if (!ProjectApplication.getInstance().isEnterBackstage()) {
            return;
        }
        if (errorNotice == 0) {
            return;
        }
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The URI points at the raw resource by its numeric id inside this package.
            mediaPlayer.setDataSource(DisplayUtils.getContext(), Uri.parse("android.resource://com.renberia.life/raw/" + errorNotice));
            // Prepared asynchronously: playback starts in onPrepared and the player is released in
            // onCompletion, so it lives until the sound ends.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If setting the data source fails, the player is released at once.
            mediaPlayer.release();
        }
    }

    public static long getTimestamp(String time) {
        // The separator chooses the pattern: a T between date and time uses the T pattern,
        // otherwise a space is expected; both patterns end at minutes.
        if (time.contains("T")) {
            return DateTimeUtil.parseDateWithFormat(time, "yyyy-MM-dd'T'HH:mm");
        } else {
            return DateTimeUtil.parseDateWithFormat(time, "yyyy-MM-dd HH:mm");
        }
    }

    public static String getTime(String time, String format) {
        // Same separator rule as getTimestamp(String), then the result is reformatted into the
        // given output pattern.
        if (time.contains("T")) {
            return DateTimeUtil.convertDateFormat(time, "yyyy-MM-dd'T'HH:mm", format);
        } else {
            return DateTimeUtil.convertDateFormat(time, "yyyy-MM-dd HH:mm", format);
        }
    }

    /**
     * Builds a left-side text message whose Data carries the JIAOYOUT result type, and always
     * speaks it.
     */
    public static void showLeftText(String msg, int queueMode) {
        MsgEntity entity = new MsgEntity();
        MsgEntity.Data data = new MsgEntity.Data();
        entity.setSpeakType(1);
        entity.setMsg(msg);
        entity.setType(MsgEntity.ItemType.TEXT_LEFT);
        entity.setMsgType(MsgEntity.ResultType.DEFAULT);
        data.setSearch_result_type(MsgEntity.ResultType.JIAOYOUT);
        entity.setData(data);
        showLeftText(entity, queueMode, true);
    }

    /**
     * Same left-side text message but with no Data attached; speech depends on isSpeak.
     */
    public static void showLeftText(String msg, int queueMode, boolean isSpeak) {
        MsgEntity entity = new MsgEntity();
        entity.setSpeakType(1);
        entity.setMsg(msg);
        entity.setType(MsgEntity.ItemType.TEXT_LEFT);
        entity.setMsgType(MsgEntity.ResultType.DEFAULT);
        showLeftText(entity, queueMode, isSpeak);
    }

    public static void showLeftText(MsgEntity entity, int queueMode, boolean isSpeak) {
        // Saved first; the saved BaseEntity, not the input, is posted to the chat under the
        // VoiceCompound tag and spoken.
        BaseEntity msgEntity = MsgDao.getInstance().saveMessage(entity);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity("VoiceCompound", msgEntity));
        if (isSpeak) {
            // queueMode goes straight to TtsManager.speak.
            TtsManager.getInstance().speak(msgEntity.getMsg(), queueMode);
        }
    }

    public static String getMoney(double money) {
        // Exactly 0 shows ----; other values use Java's double-to-string form, e.g. 3 gives 3.0
        // and 12.5 gives 12.5.
        if (money == 0) {
            return "----";
        }
        return money + "";
    }

    /**
     * 分钟数转换为 "xhymin" 形式
     */
    public static String getDuration(long minutes) {
        // Examples: 125 gives 2h5min, 60 gives 1h, 45 gives 45min and 0 gives an empty string.
        long hours = minutes / 60;
        long remainder = minutes % 60;
        return (hours == 0 ? "" : hours + "h") + (remainder != 0 ? remainder + "min" : "");
    }

    public static void toBuyTicket(final MiFlightOrderEntity entity, final Context context) {
        // context must be a BaseActivity or the cast throws ClassCastException. The expiry
        // decision waits on the server clock, and if that request fails nothing below runs.
        getTimestamp((BaseActivity) context, new IdNameCallback() {
            @Override
            public void onIdName(long id, String name) {
                // Expired only when the server time is strictly later than creation time plus
                // expireIn, e.g. created 1000 with expireIn 900: 1901 expires, 1900 still books.
                // All three values must share one unit.
                if (id > entity.getCreateTimeStamp() + entity.getExpireIn()) {
                    String msg;
                    // One record builds a one-way request sentence; any other count reads the
                    // first two records as outbound and return, so the list needs at least one
                    // entry, and two for a round trip. Cabin info always comes from the first
                    // vendor.
                    if (entity.getRecords().size() == 1) {
                        MiFlightOrderEntity.FlightRecordBean entity1 = entity.getRecords().get(0);
                        msg = "帮我订" + DateTimeUtil.convertDateFormat(entity1.getDeparture_trip().getDate(), "yyyy-MM-dd", "M月d日") + "从"
                                + entity1.getDeparture_trip().getFromCityName() + "飞"
                                + entity1.getDeparture_trip().getToCityName() + "的"
                                + entity1.getVendors().get(0).getDeparture_vendor().getCabin_info() + "机票";
                    } else {
                        MiFlightOrderEntity.FlightRecordBean goEntity = entity.getRecords().get(0);
                        MiFlightOrderEntity.FlightRecordBean backEntity = entity.getRecords().get(1);
                        msg = "帮我订张往返机票，"
                                + DateTimeUtil.convertDateFormat(goEntity.getDeparture_trip().getDate(), "yyyy-MM-dd", "M月d日") + "从"
                                + goEntity.getDeparture_trip().getFromCityName() + "去"
                                + goEntity.getDeparture_trip().getToCityName() + "的"
                                + goEntity.getVendors().get(0).getDeparture_vendor().getCabin_info() + "，"
                                + DateTimeUtil.convertDateFormat(backEntity.getDeparture_trip().getDate(), "yyyy-MM-dd", "M月d日") + "从"
                                + backEntity.getDeparture_trip().getFromCityName() + "回"
                                + backEntity.getDeparture_trip().getToCityName() + "的"
                                + backEntity.getVendors().get(0).getDeparture_vendor().getCabin_info();
                    }
                    MsgEntity msgEntity = new MsgEntity();
                    msgEntity.setMsg(msg);
                    msgEntity.setType(MsgEntity.ItemType.TEXT_RIGHT);
                    msgEntity.setMsgType(MsgEntity.ResultType.DEFAULT);
                    // The rebuilt sentence is posted both as a right-side chat message and as a
                    // type 20 event carrying the text, then an expiry toast is shown.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity("VoiceCompound", msgEntity));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity(msgEntity.getMsg())
                            .setType(20));
                    ToastUtils.show(R.string.order_expired);
                } else {
                    // category 1 means one-way; more than one record switches it to 2 and fills
                    // the return fields from the second record, and any records after the second
                    // are ignored.
                    String category = "1";
                    BookingFlightTicketEntity.RequestBeanV2 requestEntity = new BookingFlightTicketEntity.RequestBeanV2();
                    List<MiFlightOrderEntity.FlightRecordBean> entities = entity.getRecords();
                    if (entities.size() > 1) {
                        category = "2";
                        MiFlightOrderEntity.FlightRecordBean goEntity = entities.get(0);
                        MiFlightOrderEntity.FlightRecordBean backEntity = entities.get(1);
                        requestEntity.setDepartureAt(goEntity.getDeparture_trip().getDate());
                        requestEntity.setDepartureCode(goEntity.getDeparture_trip().getDepCode());
                        requestEntity.setArriveCode(goEntity.getDeparture_trip().getArrCode());
                        requestEntity.setDepartureNo(goEntity.getDeparture_trip().getCode());
                        requestEntity.setDepartureCabin(goEntity.getVendors().get(0).getDeparture_vendor().getCabin());

                        requestEntity.setReturnAt(backEntity.getDeparture_trip().getDate());
                        requestEntity.setReturnNo(backEntity.getDeparture_trip().getCode());
                        requestEntity.setReturnCabin(backEntity.getVendors().get(0).getDeparture_vendor().getCabin());
                    } else {
                        MiFlightOrderEntity.FlightRecordBean goEntity = entities.get(0);
                        requestEntity.setDepartureAt(goEntity.getDeparture_trip().getDate());
                        requestEntity.setDepartureCode(goEntity.getDeparture_trip().getDepCode());
                        requestEntity.setArriveCode(goEntity.getDeparture_trip().getArrCode());
                        requestEntity.setDepartureNo(goEntity.getDeparture_trip().getCode());
                        requestEntity.setDepartureCabin(goEntity.getVendors().get(0).getDeparture_vendor().getCabin());
                    }
                    requestEntity.setChatKey(User.getId());
                    requestEntity.setCategory(category);
                    // params receives the route codes, date, flight number, cabin and category;
                    // the return fields are added only when category is 2.
                    JsonHttpParams params = new JsonHttpParams();
                    params.putString("departureCode", requestEntity.getDepartureCode());
                    params.putString("arriveCode", requestEntity.getArriveCode());
                    params.putString("departureAt", requestEntity.getDepartureAt());
                    params.putString("departureNo", requestEntity.getDepartureNo());
                    params.putString("departureCabin", requestEntity.getDepartureCabin());
                    params.putString("category", requestEntity.getCategory());
                    if ("2".equals(category)) {
                        params.putString("returnAt", requestEntity.getReturnAt());
                        params.putString("returnNo", requestEntity.getReturnNo());
                        params.putString("returnCabin", requestEntity.getReturnCabin());
                    }
                    Intent intent = new Intent(context, ConfirmFlightOrderActivity.class);
                    // The params object reaches ConfirmFlightOrderActivity under the data3 extra.
                    intent.putExtra("data3", params);
                    context.startActivity(intent);
                }
            }
        });
    }
}
