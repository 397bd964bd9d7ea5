/*
 * Base activity that binds its layout, styles the window in onCreate from overridable hooks, and
 * tracks each created, not yet destroyed instance in a static list. onCreate adds the activity to
 * that list. onDestroy removes it, cancels its requests, unregisters EventBus, and tears down the
 * loading dialog, keyboard listener and destroy listeners. It ends the process once the list is
 * empty. The launch helpers consult the list and a per-instance timestamp map to skip duplicate or
 * rapid launches. Permission requests go through applyPermission, which stores one callback that
 * onRequestPermissionsResult later invokes.
 */
package com.android.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.baselibrary.R;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.listener.OnDestroyListener;
import com.android.baselibrary.listener.OnLoadingDialogCancelListener;
import com.android.baselibrary.ui.dialog.LoadingDialog;
import com.android.baselibrary.utils.HardwareUtil;
import com.android.baselibrary.utils.KeyboardUtils;
import com.android.baselibrary.utils.LibUIUtils;
import com.android.baselibrary.utils.OkUtils;
import com.android.baselibrary.utils.StatusBarUtil;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VB is the binding type created by the first setContentView call; subclasses choose window
 * behaviour by overriding the boolean hooks read in onCreate.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity implements IBaseView {
    /**
     * 用于记录他目前存在的Activity
     */
    private static List<BaseActivity> activities = new LinkedList<>();
    /**
     * Maps a key, usually a full class name, to the last System.currentTimeMillis() at which
     * isCanLaunch returned true for it.
     */
    Map<String, Long> mLaunchMap = new HashMap<>();
    /**
     * 权限申请回调接口
     */
    private PermissionCallback mPermissionCallback;

    /**
     * style 相关
     */
    // 界面根元素
    private View mRootView;
    // 键盘显示监听
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    // 键盘显示之前的高度
    private int rootViewVisibleHeight;

    /**
     * 用于记录加载的对话框
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Created on the first addOnLoadingDialogCancelListener call, run when the dialog is
     * cancelled, and cleared and set to null in onDestroy when non-empty.
     */
    private List<OnLoadingDialogCancelListener> mOnLoadingDialogCancelListenerLists;

    // 页面销毁监听
    private List<OnDestroyListener> mOnDestroyListeners;

    /**
     * 唯一的TAG,用于取消网络请求
     */
    private String mBaseTag = UUID.randomUUID().toString();

    /**
     * 数据绑定器
     */
    private VB mViewBind;

    /**
     * 是否已经注册过EventBus
     */
    private boolean isUsed;
    /**
     * False after onCreate until the first setContentView call switches it to true, so only that
     * first layout gets a binding.
     */
    private boolean contentViewTag;

    /**
     * Skips duplicates, so an activity appears at most once however often this is called.
     */
    public static void addActivity(BaseActivity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Returns the live static list, not a copy; changes made by the caller affect the launch
     * checks and the process exit in onDestroy.
     */
    public static List<BaseActivity> getActivities() {
        return activities;
    }

    public static void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    /**
     * The list is created lazily and a listener already present is ignored; listeners run once in
     * onDestroy.
     */
    public void addDestroyListener(OnDestroyListener onDestroyListener) {
        if (mOnDestroyListeners == null) {
            mOnDestroyListeners = new ArrayList<>();
        }
        if (!mOnDestroyListeners.contains(onDestroyListener)) {
            mOnDestroyListeners.add(onDestroyListener);
        }
    }

    /**
     * Lazily creates the list and ignores duplicates; listeners run from the loading dialog's
     * cancel handler.
     */
    public void addOnLoadingDialogCancelListener(OnLoadingDialogCancelListener onLoadingDialogCancelListener) {
        if (mOnLoadingDialogCancelListenerLists == null) {
            mOnLoadingDialogCancelListenerLists = new ArrayList();
        }
        if (!mOnLoadingDialogCancelListenerLists.contains(onLoadingDialogCancelListener)) {
            mOnLoadingDialogCancelListenerLists.add(onLoadingDialogCancelListener);
        }
    }

    /**
     * Wraps one permission in an array; the callback is answered through applyPermission(String[],
     * PermissionCallback).
     */
    public void applyPermission(String permission, PermissionCallback callback) {
        applyPermission(new String[]{permission}, callback);
    }

    /**
     * Cancels by both this activity and its UUID tag, so requests tagged with either one are
     * covered.
     */
    public void cancelHttpRequest() {
        OkUtils.getInstance().cancelTag(this);
        OkUtils.getInstance().cancelTag(getBaseTag());
    }

    @Override
    public void finish() {
        try {
            // Keyboard hiding runs before super.finish, and any exception from it is printed so
            // the finish still happens.
            hintKbTwo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * A random UUID created per instance, so two instances of the same class get different tags.
     */
    public String getBaseTag() {
        return this.mBaseTag;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public LoadingDialog getLoadingDialog() {
        return this.mLoadingDialog;
    }

    /**
     * Null until setContentView has been called once after onCreate.
     */
    public VB getViewBind() {
        return mViewBind;
    }

    /**
     * Hook read in onCreate; returning true adds FLAG_FULLSCREEN to the window.
     */
    public boolean hideStatusBar() {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission(String... permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        return true;
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token; otherwise nothing happens.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this before
        // showLoadingDialog does nothing.
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.dismiss();
        }
    }

    /**
     * Hook read in onCreate: true makes the status bar transparent, and statusBarColor() is then
     * not used.
     */
    public boolean immerse() {
        return false;
    }

    private void initLoadingDialog() {
        this.mLoadingDialog = new LoadingDialog(this);
        // On cancel, requests are cancelled first, then each non-null registered listener runs in
        // list order, then the loadingDialogCancel hook; an exception is printed and stops the
        // remaining steps.
        this.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    cancelHttpRequest();
                    if (mOnLoadingDialogCancelListenerLists != null && mOnLoadingDialogCancelListenerLists.size() > 0) {
                        for (OnLoadingDialogCancelListener onLoadingDialogCancelListener : mOnLoadingDialogCancelListenerLists) {
                            if (onLoadingDialogCancelListener != null) {
                                onLoadingDialogCancelListener.onCancel();
                            }
                        }
                    }
                    loadingDialogCancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 页面启动频繁 控制
     *
     * @param url 页面标识
     * @return 距上次启动超过1秒时返回true
     */
    public boolean isCanLaunch(String url) {

        // The first call for a key records the time and allows the launch. Example: calls at 0 ms,
        // 500 ms and 1200 ms return true, false, true, because the 500 ms call does not update the
        // stored time.
        if (null == this.mLaunchMap.get(url)) {
            this.mLaunchMap.put(url, System.currentTimeMillis());
            return true;
        }
        // The comparison is strict, so a call exactly 1000 ms after the stored time returns false.
        if (System.currentTimeMillis() - this.mLaunchMap.get(url) > 1000) {
            this.mLaunchMap.put(url, System.currentTimeMillis());
            return true;
        }
        return false;
    }

    /**
     * 判断是否已经存在这个类型的页面
     *
     * @param activityName 页面类名
     * @return 存在时返回true
     */
    public boolean isContainsActivity(String activityName) {
        for (BaseActivity activity : activities) {
            // Uses contains, not equals, so a class whose full name includes activityName as a
            // substring also counts; this activity itself is in the list after onCreate.
            if (activity.getClass().getName().contains(activityName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This and keyboardShow are empty hooks, called with the height change in pixels by the
     * listener from registerKeyBoardListener, which onCreate installs only when keyBoardListener()
     * is true.
     */
    public void keyboardHide(int height) {
    }

    public void keyboardShow(int height) {
    }

    /**
     * Hook read once in onCreate; true registers the keyboard listener.
     */
    public boolean keyBoardListener() {
        return false;
    }

    /**
     * Hook read in onCreate: true selects StatusBarLightMode, false StatusBarDarkMode.
     */
    public boolean lightMode() {
        return false;
    }

    public void launchActivity(Class cls) {
        // The list check runs first, so isCanLaunch, which records a time, is consulted only when
        // no activity of this class is alive; both checks use the full class name.
        boolean isContainact = isContainsActivity(cls.getName());
        if (isContainact) {
            return;
        }
        boolean isCann = isCanLaunch(cls.getName());
        if (!isCann) {
            return;
        }
        Intent intent = new Intent(BaseActivity.this, cls);
        startActivity(intent);
    }

    /**
     * Empty hook run last by the loading dialog's cancel handler.
     */
    public void loadingDialogCancel() {
    }

    /**
     * Event事件总线
     *
     * @param baseEntity 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity baseEntity) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate; immerse() true skips statusBarColor()
        // entirely.
        if (immerse()) {
            StatusBarUtil.transparencyBar(this);
        } else {
            this.setStatusBarColor(this.statusBarColor());
        }

        super.onCreate(savedInstanceState);

        // Only on API 19 and 20, the content view gets top padding equal to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup contentView = (ViewGroup) this.getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            contentView.setPadding(0, LibUIUtils.getStatusBarHeight(), 0, 0);

        }
        if (lightMode()) {
            setStatusBarLightMode();
        } else {
            setStatusBarDarkMode();
        }
        // 屏幕常亮
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        if (hideStatusBar()) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // keyBoardListener() is read once here, so a different result later has no effect on this
        // instance.
        if (keyBoardListener()) {
            registerKeyBoardListener();
        }
        HardwareUtil.activityUI(this);
        // Orientation is fixed to portrait for every subclass unless it sets another afterwards.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Pairs with removeActivity in onDestroy; the list then drives isContainsActivity and the
        // process exit.
        BaseActivity.addActivity(this);
        // Reset so the next setContentView call creates the data binding.
        this.contentViewTag = false;
    }

    @Override
    protected void onDestroy() {
        try {
            // All cleanup below shares one try, so an exception in any step skips the steps after
            // it and is printed, and super.onDestroy still runs.
            BaseActivity.removeActivity(this);
            cancelHttpRequest();
            if (useEventBus()) {
                // Unregisters only when useEventBus() is true now, matching the check in onStart.
                EventBus.getDefault().unregister(this);
            }
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            if (mOnLoadingDialogCancelListenerLists != null && mOnLoadingDialogCancelListenerLists.size() > 0) {
                mOnLoadingDialogCancelListenerLists.clear();
                mOnLoadingDialogCancelListenerLists = null;
            }

            if (mRootView != null) {
                if (null != mOnGlobalLayoutListener) {
                    // Detaches the keyboard listener that registerKeyBoardListener added to the
                    // decor view.
                    mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                    mOnGlobalLayoutListener = null;
                }
                mRootView = null;
            }
            // Listeners run in the order they were added.
            if (mOnDestroyListeners != null && mOnDestroyListeners.size() > 0) {
                // A copy is iterated, so a listener that calls removeDestroyListener during
                // onDestroy does not disturb the loop.
                for (OnDestroyListener onDestroyListener : new ArrayList<>(mOnDestroyListeners)) {
                    onDestroyListener.onDestroy();
                }
                mOnDestroyListeners.clear();
                mOnDestroyListeners = null;
            }
            // A permission result arriving after destruction then reaches no callback.
            mPermissionCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onDestroy();
        // removeActivity already ran above, so this activity is not counted. When the list becomes
        // empty, killProcess is called with Global.getMainThreadId(), unless this activity is only
        // being recreated for a configuration change.
        if (activities.size() == 0 && !isChangingConfigurations()) {
            android.os.Process.killProcess(Global.getMainThreadId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the music stream with the system volume UI and return true, so
        // super.onKeyDown does not see them; other keys go to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //调高媒体音量
                AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //调低媒体音量
                AudioManager audioManager1 = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
                audioManager1.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard after the framework's pause handling, on every pause.
        KeyboardUtils.closeKeyboard(this);
    }

    /**
     * 权限回调
     *
     * @param requestCode  请求权限的请求码
     * @param permissions  请求权限的集合
     * @param grantResults 结果的集合，共有两种可能值：
     *                     PERMISSION_GRANTED 和 PERMISSION_DENIED，
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode is not checked, so results from applyPermission (code 0) and
        // requestPermission (code 1) both reach mPermissionCallback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LinkedList<String> deniedPermissions = new LinkedList<>();
        // permissions[i] pairs with grantResults[i]; empty arrays leave the denied list empty,
        // which is reported as onGranted.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        // The callback is kept after use, so a later result still goes to the last one set by
        // applyPermission.
        if (mPermissionCallback != null) {
            if (deniedPermissions.isEmpty()) {
                mPermissionCallback.onGranted();
            } else {
                mPermissionCallback.onDenied(deniedPermissions);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isUsed keeps repeated onStart calls, one after each onStop, from registering again; it
        // is not reset, so registration happens once per instance.
        if (useEventBus()) {
            if (!isUsed) {
                isUsed = true;
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Resolves the string resource first, so the posted action is its text.
     */
    public void postEvent(@StringRes int action) {
        postEvent(getString(action), null);
    }

    public void postEvent(String action) {
        postEvent(action, null);
    }

    /**
     * Wraps action and data in an EventBusEntity and posts it on the default bus; a registered
     * BaseActivity receives it in onEvent on the main thread.
     */
    public void postEvent(String action, Object data) {
        EventBus.getDefault().post(new EventBusEntity(action, data));
    }

    /**
     * 监听键盘
     */
    public void registerKeyBoardListener() {
        // The decor view and the listener are kept in fields so onDestroy can detach the listener.
        mRootView = getWindow().getDecorView();
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前窗口中可见区域
                mRootView.getWindowVisibleDisplayFrame(r);
                //获取可见区域的高度
                int visibleHeight = r.height();
                // Example: the first pass stores 1800. A later 1000 calls keyboardShow(800) and
                // stores 1000; returning to 1800 calls keyboardHide(800).
                if (rootViewVisibleHeight == 0) {
                    //记住了第一次进来的高度。之后会判断高度是否有变化
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根view显示高度没有变化，可以理解为键盘显示或隐藏状态无改变
                if (rootViewVisibleHeight == visibleHeight) {
                    // A change of 200 or less in either direction also returns below without
                    // updating the stored height, so small shifts are measured against the old
                    // baseline.
                    return;
                }
                //根view显示高度变小超过200,可以看作键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    keyboardShow(rootViewVisibleHeight - visibleHeight);
                    //保存当前高度
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根view显示高度变大超过200,可以看作键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    keyboardHide(visibleHeight - rootViewVisibleHeight);
                    //保存当前高度
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        };
        // The listener runs on each global layout pass until onDestroy removes it.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Does nothing when the list was never created or the listener is absent.
     */
    public void removeDestroyListener(OnDestroyListener onDestroyListener) {
        if (mOnDestroyListeners != null && mOnDestroyListeners.contains(onDestroyListener)) {
            mOnDestroyListeners.remove(onDestroyListener);
        }
    }

    public void removeOnLoadingDialogCancelListener(OnLoadingDialogCancelListener onLoadingDialogCancelListener) {
        if (mOnLoadingDialogCancelListenerLists != null && mOnLoadingDialogCancelListenerLists.contains(onLoadingDialogCancelListener)) {
            mOnLoadingDialogCancelListenerLists.remove(onLoadingDialogCancelListener);
        }
    }

    /**
     * 这样会关闭当前页面
     */
    public void resultActivity() {
        // Sets RESULT_OK with an empty Intent and finishes; the variants below take a result code
        // or an IntentExpand's prepared intent.
        Intent intent = new Intent();
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    public void resultActivity(int resultCode) {
        Intent intent = new Intent();
        this.setResult(resultCode, intent);
        this.finish();
    }

    public void resultActivity(IntentExpand intentExpand) {
        Intent intent = intentExpand.intent;
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    public void resultActivity(IntentExpand intentExpand, int resultCode) {
        Intent intent = intentExpand.intent;
        this.setResult(resultCode, intent);
        this.finish();
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(@ColorRes int id) {
        StatusBarUtil.setStatusBarColor(this, id);
    }

    /**
     * 设置状态栏黑色字体
     */
    public void setStatusBarDarkMode() {
        StatusBarUtil.StatusBarDarkMode(this);
    }

    /**
     * 设置状态栏白色字体
     */
    public void setStatusBarLightMode() {
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * Only the first call after onCreate goes through DataBindingUtil and stores the binding;
     * later calls inflate without binding, so mViewBind still refers to the first layout.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        if (!contentViewTag) {
            contentViewTag = true;
            this.mViewBind = DataBindingUtil.setContentView(this, layoutResID);
        } else {
            super.setContentView(layoutResID);
        }
    }

    /**
     * The dialog and its cancel handler are created on first use and then reused, and show is
     * skipped while the dialog is already showing.
     */
    public synchronized void showLoadingDialog() {
        if (this.mLoadingDialog == null) {
            this.initLoadingDialog();
        }

        if (!this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.show();
        }
    }

    /**
     * Hook read in onCreate when immerse() is false.
     */
    public int statusBarColor() {
        return R.color.colorWhite;
    }

    /**
     * Hook read in onStart and onDestroy; true registers this activity with the default EventBus
     * so onEvent is called.
     */
    public boolean useEventBus() {
        return false;
    }

    public static void openKeybord(EditText mEditText, Context mContext)
    {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void launchActivity(Intent[] intents) {
        startActivities(intents);
    }

    /**
     * Same two checks as launchActivity(Class), then starts for a result with requestCode.
     */
    public void launchActivity(Class cls, int requestCode) {
        boolean isContainact = isContainsActivity(cls.getName());
        if (isContainact) {
            return;
        }
        boolean isCann = isCanLaunch(cls.getName());
        if (!isCann) {
            return;
        }
        Intent intent = new Intent(BaseActivity.this, cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 权限申请，结果由 onRequestPermissionsResult 回调（请求码 1）；
     * 在 M 以下系统由 ActivityCompat 直接按当前授予情况回调。
     */
    public void requestPermission(String... permissions) {
        // A null or empty array returns without a request, and mPermissionCallback is left
        // unchanged here.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    /**
     * Subclasses fill the intent in extraValue; the launch and result methods then read the intent
     * field directly.
     */
    public static abstract class IntentExpand {
        Intent intent;

        public IntentExpand() {
            this.intent = new Intent();
            // extraValue runs inside this constructor, before the subclass's own field
            // initializers have run, so it should rely only on the Intent passed in.
            this.extraValue(this.intent);
        }

        public abstract void extraValue(Intent intent);
    }

    public void launchActivity(Class cls, BaseActivity.IntentExpand intentExpand) {
        launchActivity(cls, true, intentExpand);
    }

    public void launchActivity(Class cls, boolean checkIntervals, BaseActivity.IntentExpand intentExpand) {

        // With checkIntervals false, both the list check and the time check are skipped, and no
        // launch time is recorded.
        if (checkIntervals) {
            boolean isContainact = isContainsActivity(cls.getName());
            if (isContainact) {
                return;
            }
            boolean isCann = isCanLaunch(cls.getName());
            if (!isCann) {
                return;
            }
        }
        // setClass changes the IntentExpand's own intent, so a reused object keeps this target
        // unless it is set again.
        intentExpand.intent.setClass(this, cls);
        startActivity(intentExpand.intent);
    }

    public void launchActivity(Class cls, BaseActivity.IntentExpand intentExpand, int requestCode) {
        boolean isContainact = isContainsActivity(cls.getName());
        if (isContainact) {
            return;
        }
        boolean isCann = isCanLaunch(cls.getName());
        if (!isCann) {
            return;
        }
        intentExpand.intent.setClass(this, cls);
        startActivityForResult(intentExpand.intent, requestCode);
    }

    public void applyPermission(String[] permissions, PermissionCallback callback) {
        LogUtil.i(Arrays.toString(permissions));
        // Stored before any check, so this callback replaces an earlier one even when no request
        // is needed.
        mPermissionCallback = callback;
        LinkedList<String> list = new LinkedList<>();
        // permissions must not be null. Only permissions not yet granted are kept; for example,
        // with CAMERA granted and RECORD_AUDIO not, only RECORD_AUDIO is requested.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                list.add(permission);
            }
        }
        // Rebuilds the array from the list in the same order, so the system request covers only
        // the missing permissions.
        permissions = new String[list.size()];
        int i = 0;
        for (String permission : list) {
            permissions[i] = permission;
            i++;
        }
        // With nothing missing, the callback is answered at once and no system request is made;
        // otherwise the result arrives in onRequestPermissionsResult with request code 0.
        if (list.isEmpty()) {
            if (mPermissionCallback != null) {
                mPermissionCallback.onGranted();
            }
        } else {
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

}
