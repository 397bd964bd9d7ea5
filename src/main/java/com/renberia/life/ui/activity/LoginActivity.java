/*
 * Runs phone-number login using an SMS verification code. The user picks an area code, types a
 * number and asks for an SMS code; the server may first demand an image captcha, which is shown in
 * a dialog. Requests go through a CaptchaPresenter, and the view callbacks below handle the
 * results. A token leads to a user-info request, which ends in a permission check, moving locally
 * stored records to the user's id, and opening the main screen. A four-character code, typed by
 * hand or read from an SMS, starts the login straight away. A countdown saved in DataStore is
 * restored on re-entry.
 */
package com.renberia.life.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AppUtils;
import com.android.baselibrary.utils.KeyboardUtils;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.AppInitializer;
import com.renberia.life.adapter.PhonePlaceAdapter;
import com.renberia.life.binding.CaptchaDialogBinding;
import com.renberia.life.binding.EditProfileBase;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.component.TextCountdownTimer;
import com.renberia.life.db.direction.DirectionDao;
import com.renberia.life.db.edlivery.DeliveryDao;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.hotel.HotelDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.db.navigation.NavigationDao;
import com.renberia.life.db.phone.CallContactDao;
import com.renberia.life.db.phone.PhoneChargeDao;
import com.renberia.life.db.poi.PoiDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.db.train.TrainDao;
import com.renberia.life.db.weather.WeatherDao;
import com.renberia.life.entity.PhonePlaceEntity;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.presenter.CaptchaPresenter;
import com.renberia.life.presenter.UserInfoPresenter;
import com.renberia.life.ui.view.popup.CommonPopupWindow;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.LoginView;
import com.renberia.life.view.LogoutView;
import com.renberia.life.view.UserInfoView;
import com.renberia.life.ui.activity.personage.DefaultWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity<EditProfileBase> implements View.OnClickListener, LoginView, LogoutView, UserInfoView {
    /**
     * Created in onCreate after the listeners are attached; the listeners only use it once the
     * user acts.
     */
    CaptchaPresenter loginPresenter;
    /**
     * Replaced on each new countdown. While it runs, updateLoginButtons keeps the get-captcha
     * button grey, which also stops onClick from sending a new request.
     */
    TextCountdownTimer smsTimer;
    /**
     * Binding for the image-captcha dialog; non-null only while that dialog is open, and several
     * callbacks use its null state to tell whether the dialog is showing.
     */
    CaptchaDialogBinding dialogBinding;
    private PopDialog popDialog;
    private long startTime = 0;
    private boolean captchaRequested; //是否已点击过获取验证码按钮
    /**
     * Last phone text the watcher accepted; a non-digit edit rolls the field back to this value.
     */
    private String lastPhoneText = "";
    private String captchaText = "";
    private long smsReadTime;
    /**
     * 短信里读到的验证码（what 1）填入验证码输入框。
     */
    private final Handler smsHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ViewUtils.setText(getViewBind().captchaEdit, (String) msg.obj);
        }
        return true;
    });
    private Uri smsUri = Uri.parse("content://sms/");
    private CommonPopupWindow placePopup;
    private PhonePlaceAdapter placeAdapter;
    private List<PhonePlaceEntity> phonePlaces = new ArrayList<>();

    /**
     * 更新底部按钮状态的界面显示
     */
    private void updateLoginButtons() {
        // The login button is enabled only when the trimmed phone has at least 5 characters and
        // the code is alphanumeric with exactly 4 characters. For example, "13800" with "a1b2"
        // enables it; "1380" or "a1b" does not.
        if (getViewBind().phoneEdit.getText().toString().trim().length() >= 5 && TextHelper.isAlphanumeric(getViewBind().captchaEdit.getText())
                && getViewBind().captchaEdit.getText().length() == 4) {
            getViewBind().loginCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorYellow));
            getViewBind().loginButton.setClickable(true);
            getViewBind().loginButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        } else {
            getViewBind().loginCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.color_login_disabled));
            getViewBind().loginButton.setClickable(false);
            getViewBind().loginButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFFD400));
        }
        // The get-captcha button turns yellow only for a phone of at least 5 characters with no
        // running countdown. onClick reads this colour as its enabled flag, so changing the colour
        // here also changes whether a tap sends a request.
        if (getViewBind().phoneEdit.getText().toString().trim().length() >= 5) {
            if (smsTimer == null || !smsTimer.isRunning()) {
                getViewBind().getCaptchaButton.setTextColor(DisplayUtils.getColor(R.color.colorYellow));
                return;
            }
        }
        getViewBind().getCaptchaButton.setTextColor(DisplayUtils.getColor(R.color.colorCCCCCC));
    }

    /**
     * 弹出带有图形验证码的弹窗
     */
    private void showImageCaptchaDialog() {
        // A fresh binding and dialog are built on each call, and both are dropped on dismiss, so
        // no stale binding outlives the dialog.
        View dialogView = View.inflate(getContext(), R.layout.layout_image_captcha, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialogBinding.refreshButton.setOnClickListener(this);
        popDialog = PopDialog.create(LoginActivity.this)
                .setNeedDismiss(false)
                .setHideAllButton();
        // Clearing both references here and in the cancel handler lets the other methods test
        // dialogBinding for null to learn whether the dialog is open.
        popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogBinding = null;
                popDialog = null;
            }
        });
        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDialog.dismiss();
                dialogBinding = null;
                popDialog = null;
            }
        });
        // The confirm handler rejects an empty or non-alphanumeric entry; a valid entry
        // re-requests the SMS code with the image captcha attached.
        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBinding == null) return;
                if (TextUtils.isEmpty(dialogBinding.captchaEdit.getText())) {
                    ToastUtils.showWarn(R.string.please_input_captcha);
                    return;
                }
                if (!TextHelper.isAlphanumeric(dialogBinding.captchaEdit.getText())) {
                    dialogBinding.errorView.setVisibility(View.VISIBLE);
                    return;
                }
                requestSmsCode(dialogBinding.captchaEdit.getText().toString().trim());
            }
        });
        // The image is requested after the dialog is shown, so showImageCaptchaData finds
        // dialogBinding set when the bitmap arrives.
        popDialog.setContent(dialogView).show();
        String prefix = getViewBind().areaCodeText.getText().toString().trim();
        // The server username is the area code, a space and the number, for example "+86
        // 13800000000"; every request in this class builds it the same way.
        String phone = prefix + " " + getViewBind().phoneEdit.getText().toString().trim();
        loginPresenter.loadImageCaptcha(RequestBodyFactory.buildUsernameParams(phone));
    }

    /**
     * 初始化手机号区号列表
     */
    private void initPhonePlaces() {
        // The list is cleared before filling, so calling this again never duplicates the two
        // entries.
        if (phonePlaces == null) {
            phonePlaces = new ArrayList<>();
        }
        phonePlaces.clear();
        PhonePlaceEntity china = new PhonePlaceEntity("中国大陆", "+86");
        PhonePlaceEntity australia = new PhonePlaceEntity("澳大利亚", "+61");
        phonePlaces.add(china);
        phonePlaces.add(australia);
    }

    /**
     * 初始化事件
     */
    private void initListeners() {
        // The area-code list must be filled before the popup first reads it in showPlacePopup.
        initPhonePlaces();
        getViewBind().getCaptchaButton.setOnClickListener(this);
        getViewBind().loginButton.setOnClickListener(this);
        getViewBind().backButton.setOnClickListener(this);
        getViewBind().privacyText.setOnClickListener(this);
        getViewBind().userAgreementText.setOnClickListener(this);
        getViewBind().clearPhoneButton.setOnClickListener(this);
        getViewBind().clearCaptchaButton.setOnClickListener(this);
        getViewBind().placeSelector.setOnClickListener(this);
        getViewBind().agreementCheckBox.setOnClickListener(this);
        getViewBind().phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field has text.
                if (s.toString().length() > 0) {
                    getViewBind().clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    getViewBind().clearPhoneButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the filtering below. When the text is corrected, setText fires this
                // watcher again, and that pass refreshes the buttons for the corrected text.
                updateLoginButtons();
                if (!TextUtils.isEmpty(s)) {
                    // Non-digit input is undone: typing "123a" after "123" restores "123". Digit
                    // input longer than 11 characters is cut to 11, and the cursor moves to the
                    // end of the previous text.
                    if (!TextHelper.isDigits(s)) {
                        getViewBind().phoneEdit.setText(lastPhoneText);
                    } else {
                        if (s.length() > 11) {
                            getViewBind().phoneEdit.setText(s.toString().substring(0, 11));
                            getViewBind().phoneEdit.setSelection(lastPhoneText.length());
                        }
                    }
                    // Any non-empty text is remembered, including a text that was just rejected or
                    // cut. The nested setText pass then stores the corrected value on top of it.
                    lastPhoneText = s.toString();
                }
            }
        });
        getViewBind().captchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    getViewBind().clearCaptchaButton.setVisibility(View.VISIBLE);
                } else {
                    getViewBind().clearCaptchaButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fifth character is cut off, and this method returns at once; the setText that
                // cuts it fires the watcher again with the four-character text.
                if (s.length() > 4) {
                    ViewUtils.setText(getViewBind().captchaEdit, s.toString().substring(0, 4));
                    return;
                }
                captchaText = s.toString().trim();
                updateLoginButtons();
                LogUtil.i("mCaptcha验证码长度" + captchaText.length());
                // Exactly four characters start a login without a tap. It needs the same phone
                // checks and agreement check as the login button, and the same area-code prefix.
                if (s.toString().trim().length() >= 4) {
                    String phone = getViewBind().phoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showWarn(R.string.cannot_by_empty_phone);
                        return;
                    }
                    if (phone.length() < 5) {
                        ToastUtils.showWarn(R.string.please_input_right_phone);
                        return;
                    }
                    if(!getViewBind().agreementCheckBox.isSelected()){
                        ToastUtils.show("请阅读并勾选《用户服务协议》及《隐私协议》");
                        return;
                    }
                    showLoadingDialog();
                    String prefix = getViewBind().areaCodeText.getText().toString().trim();
                    String phoneNumber = prefix + " " + phone;
                    loginPresenter.loadToken(RequestBodyFactory.buildUsernameCaptchaParams(phoneNumber, s.toString().trim()));
                }
            }
        });

        // This runs on every layout pass. The distance between the root height and the bottom of
        // the visible frame is taken as the keyboard height. For example, a root of 1920 px with a
        // visible bottom of 1100 scrolls the form to 820 px. With no keyboard the difference is
        // near zero.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                int keypadHeight = screenHeight - rect.bottom;
                getViewBind().scrollView.smoothScrollTo(0, keypadHeight);
            }
        });
    }

    /**
     * Built lazily and discarded on dismiss, so each opening builds a new window. The adapter is
     * kept across builds, so the selected row persists.
     */
    private void showPlacePopup(View anchor) {
        if (placePopup == null) {
            this.placePopup = new CommonPopupWindow.Builder(getContext())
                    .setContentView(R.layout.layout_selected_phone)
                    .setAnimationStyle(R.style.AnimTop)
                    .setSize(DisplayUtils.dpToPx(110.0), WindowManager.LayoutParams.WRAP_CONTENT)
                    .setViewListener(new CommonPopupWindow.ViewListener() {
                        @Override
                        public void initView(View view, int layoutResId) {
                            if (placeAdapter == null) {
                                placeAdapter = new PhonePlaceAdapter(getContext());
                            }
                            RecyclerView placeRecyclerView = (RecyclerView) view.findViewById(R.id.popup_recycler_view);
                            placeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                                    PhonePlaceEntity place = (PhonePlaceEntity) data;
                                    // Picking a row writes its code, such as "+61", into the
                                    // area-code label that every request reads.
                                    placeAdapter.setSelectedPosition(position);
                                    getViewBind().areaCodeText.setText(place.getNumber());
                                    placePopup.dismiss();
                                }
                            });
                            placeAdapter.setData(phonePlaces);
                            placeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            placeRecyclerView.setAdapter(placeAdapter);
                        }
                    })
                    .build();
            // Dropping the reference lets the next tap rebuild the popup; the arrow image is reset
            // to its closed state.
            placePopup.setOnPopupDismissListener(new CommonPopupWindow.PopupDismissListener() {
                        @Override
                        public void onDismiss() {
                            placePopup = null;
                            getViewBind().placeArrow.setImageResource(R.mipmap.img_denglu_bianhao);
                        }
                    });
        }
        placePopup.showAsDropDown(anchor);
    }

    private void requestSmsCode(String captcha) {
        // The 60-second countdown starts before the server answers; showSmsCaptchaData runs the
        // timer's finish step when the request fails.
        getViewBind().captchaEdit.requestFocus();
        startCountDown(60000);
        String prefix = getViewBind().areaCodeText.getText().toString().trim();
        String phone = prefix + " " + getViewBind().phoneEdit.getText().toString().trim();
        // An empty captcha asks for the SMS code without an image captcha; the dialog's confirm
        // handler passes the typed one.
        loginPresenter.loadSmsCaptcha(RequestBodyFactory.buildImageCaptchaParams(phone, captcha));
    }

    public void getSmsFromPhone(Uri uri) {
        // Only messages newer than ten minutes are queried (1000 * 60 * 10 = 600000 ms before
        // now), newest first.
        smsReadTime = System.currentTimeMillis();
        String filter = " date > " + (System.currentTimeMillis() - 1000 * 60 * 10); //10分钟内的短信
        Cursor cur = getContentResolver().query(uri, null, filter, null, "date desc");
        if (null == cur) {
            return;
        }
        // Only the newest matching message is checked, and only when it contains the keyword.
        if (cur.moveToFirst()) {
            String smsBody;
            int bodyNum = cur.getColumnIndex("body");
            smsBody = cur.getString(bodyNum);
            // 检测到关键词——晓悟，再进行解析
            if (smsBody.contains("晓悟")) {
                parseCaptchaSms(smsBody);
            }
        }
        cur.close();
    }

    private void parseCaptchaSms(String smsBody) {
        // The bracketed keyword must be present. The pattern takes the first run of exactly four
        // digits with no digit on either side: "code 4821, valid 5 min" gives "4821", while
        // "123456" gives nothing.
        if (smsBody.contains("【晓悟】")) {
            Pattern patten = Pattern.compile("(?<![0-9])([0-9]{4})(?![0-9])");
            Matcher mc = patten.matcher(smsBody);
            if (mc.find()) {
                String captcha = mc.group().trim();
                Message message = new Message();
                message.what = 1;
                message.obj = captcha;
                // Posting to the main-looper handler lets callers on any thread, such as the event
                // path, fill the field safely.
                smsHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit sequence as the back button in onClick.
        resultActivity();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        KeyboardUtils.closeKeyboard(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_check_box:
                // The checkbox keeps its checked state in the view's selected flag. The preference
                // is written only on checking and is not cleared when unchecked.
                if (getViewBind().agreementCheckBox.isSelected()) {
                    getViewBind().agreementCheckBox.setImageResource(R.mipmap.img_denglu_xieyi1);
                    getViewBind().agreementCheckBox.setSelected(false);
                } else {
                    SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", Boolean.TRUE);
                    getViewBind().agreementCheckBox.setImageResource(R.mipmap.img_denglu_xieyi2);
                    getViewBind().agreementCheckBox.setSelected(true);
                }
                break;
            case R.id.user_agreement_text:
                launchActivity(DefaultWebViewActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + RequestBodyFactory.buildProtocolQuery(Const.Protocol.USER_AGREEMENT));
                        intent.putExtra("title", "用户服务协议");
                    }
                });
                break;
            case R.id.privacy_text:
                launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + RequestBodyFactory.buildProtocolQuery(Const.Protocol.PRIVATE_PROTOCOL));
                        intent.putExtra("title", getString(R.string.privacy_agreement));
                    }
                });
                break;
            case R.id.get_captcha_button:
                String phone = getViewBind().phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                if (phone.length() < 5) {
                    return;
                }
                if (!captchaRequested) {
                    captchaRequested = true;
                }
                // The text colour acts as the enabled flag: yellow means the phone has at least 5
                // characters and no countdown is running.
                if (getViewBind().getCaptchaButton.getCurrentTextColor() == DisplayUtils.getColor(R.color.colorYellow))
                    requestSmsCode("");
                break;
            case R.id.login_button:
                phone = getViewBind().phoneEdit.getText().toString().trim();
                String captcha = getViewBind().captchaEdit.getText().toString().trim();
                String prefix = getViewBind().areaCodeText.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showWarn(R.string.cannot_by_empty_phone);
                    return;
                }
                if (phone.length() < 5) {
                    ToastUtils.showWarn(R.string.please_input_right_phone);
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.showWarn(R.string.cannot_by_empty_captcha);
                    return;
                }
                // Here the code must be all digits, while the button-enabling check accepts any
                // alphanumeric four characters.
                if (!TextHelper.isDigits(captcha)) {
                    ToastUtils.showWarn(R.string.captcha_error_again_input);
                    return;
                }
                if(!getViewBind().agreementCheckBox.isSelected()){
                    ToastUtils.show("请阅读并勾选《用户服务协议》及《隐私协议》");
                    return;
                }
                showLoadingDialog();
                String phoneNumber = prefix + " " + phone;
                loginPresenter.loadToken(RequestBodyFactory.buildUsernameCaptchaParams(phoneNumber, captcha));
                break;
            case R.id.clear_phone_button:
                getViewBind().phoneEdit.setText("");
                break;
            case R.id.clear_captcha_button:
                getViewBind().captchaEdit.setText("");
                break;
            case R.id.place_selector:
                getViewBind().placeArrow.setImageResource(R.mipmap.img_denglu_bianhao2);
                showPlacePopup(getViewBind().placeSelector);
                break;
            // This id belongs to the image-captcha dialog, whose refresh button is wired to this
            // listener; the press reloads the image for the current number.
            case R.id.refresh_button:
                prefix = getViewBind().areaCodeText.getText().toString().trim();
                phone = prefix + " " + getViewBind().phoneEdit.getText().toString().trim();
                loginPresenter.loadImageCaptcha(RequestBodyFactory.buildUsernameParams(phone));
                break;
            case R.id.back_button:
                resultActivity();
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                KeyboardUtils.closeKeyboard(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initListeners();
        loginPresenter = new CaptchaPresenter(this);
        // The watchers are already attached, so a number filled in here goes through the same
        // filtering and button refresh as typed input.
        ViewUtils.setText(getViewBind().phoneEdit, User.getMobilePhone());
        //短信倒计时
        long smsTimestamp = DataStore.getSmsTimestamp() * 1000L;
        if ((System.currentTimeMillis() - smsTimestamp) < 60 * 1000)
            startCountDown(60 * 1000 - (System.currentTimeMillis() - smsTimestamp));
        startTime = System.currentTimeMillis();
        LogUtil.i("LoginActivity onCreate");

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from touching the button after the screen is gone.
        if (smsTimer != null) smsTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        switch (eventBusEntity.getMessage()) {
            // An event with this message carries an SMS body as its data, which goes through the
            // same keyword and four-digit parsing.
            case "验证码":
                LogUtil.i("onEvent:" + eventBusEntity.getMessage());
                parseCaptchaSms((String) eventBusEntity.getData());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        VoiceWakeupManager.getInstance().resumeWakeup();
    }

    @Override
    public void showImageCaptchaData(Bitmap captchaBitmap) {
        // A null bitmap closes the dialog and clears both references instead of showing an empty
        // image.
        if (captchaBitmap == null) {
            LogUtil.i("showImageCaptchaData dismiss");
            if (popDialog != null) popDialog.dismiss();
            dialogBinding = null;
            popDialog = null;
            return;
        }
        // A bitmap that arrives after the dialog has closed is ignored.
        if (dialogBinding != null)
            dialogBinding.captchaImage.setImageBitmap(captchaBitmap);
    }

    @Override
    public void showSmsCaptchaData(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            // On success the send time is stored in seconds, which onCreate uses to resume the
            // countdown, and any open image dialog is closed.
            DataStore.addSmsCount(String.valueOf(System.currentTimeMillis()));
            DataStore.setSmsTimestamp(System.currentTimeMillis() / 1000); //获取短信验证码成功则保存时间戳
            ToastUtils.showSucceed(R.string.sms_send_succeed);
            if (popDialog != null) {
                popDialog.dismiss();
                dialogBinding = null;
                popDialog = null;
            }
        } else {
            // Code 20002 calls for an image captcha. With the dialog already open, this is shown
            // as an error in it; otherwise the dialog is opened. Either way the countdown's finish
            // step runs so a new request can be made.
            if (baseEntity.getRetcode() == 20002) { //需要图片验证码
                if (smsTimer != null) smsTimer.onFinish();
                if (dialogBinding != null) {
                    dialogBinding.errorView.setVisibility(View.VISIBLE);
                } else {
                    showImageCaptchaDialog();
                }
            } else {
                if (smsTimer != null) smsTimer.onFinish();
            }
        }
    }

    @Override
    public void showTokenData(TokenEntity tokenEntity) {
        // The loading dialog opened by either login path is hidden whatever the result; failures
        // have no other handling here.
        hideLoadingDialog();
        if (tokenEntity.isSuccess()) { //获取到token之后再获取用户信息
            StatisticsRecord.login();
            // Phone and token are saved before user info is requested, so that request runs as the
            // new user.
            User.setMobilePhone(getViewBind().phoneEdit.getText().toString().trim());
            User.setToken(tokenEntity);
            new UserInfoPresenter(LoginActivity.this).load(null);
        }

    }


    @Override
    public void showLogoutData(TokenEntity tokenEntity) {

    }

    @Override
    public void showUserInfoData(UserEntity userEntity) {
        if (userEntity.isSuccess()) {
            // The login finishes whether or not the phone-state permission is granted; only the
            // old id passed to updateUserDatabases and the final sync calls differ.
            applyPermission("android.permission.READ_PHONE_STATE", new PermissionCallback() {
                @Override
                public void onGranted() {
                    // Disabling the button blocks a second login while this screen closes.
                    getViewBind().loginButton.setClickable(false);
                    userEntity.getData().setRefreshing(false);
                    // Records stored under the device id are moved to the account's infoId.
                    updateUserDatabases(AppUtils.getMEID(), userEntity.getData().getInfoId());
                    User.set(userEntity.getData());
                    LogUtil.i("SDKHelp", "showUserInfoData:" + userEntity.getData());
                    // Only the granted path syncs the token here; the denied path calls the
                    // wake-up manager instead.
                    AppInitializer.syncToken();
                    postEvent("登录状态改变");
                    launchActivity(NewMainActivity.class);
                    finish();
                }


                @Override
                public void onDenied(List<String> deniedPermissions) {
                    getViewBind().loginButton.setClickable(false);
                    userEntity.getData().setRefreshing(false);
                    // Without the permission no device id is read, so a new random UUID is passed
                    // as the old id.
                    updateUserDatabases(UUID.randomUUID().toString(), userEntity.getData().getInfoId());
                    User.set(userEntity.getData());
                    postEvent("登录状态改变");
                    VoiceWakeupManager.getInstance().onLoginStateChanged();
                    launchActivity(NewMainActivity.class);
                    finish();

                }
            });
        }
    }


    private void startCountDown(long millisInFuture) {
        // Ticks every 1000 ms on the get-captcha button, for the given total in milliseconds.
        smsTimer = new TextCountdownTimer(getViewBind().getCaptchaButton, millisInFuture, 1000);
        smsTimer.start();
    }
    /**
     * Moves each local store's records from oldId to newId, so data saved before login follows the
     * signed-in account.
     */
    private void updateUserDatabases(String oldId, String newId){
        MsgDao.getInstance().updateUserId(oldId,newId);
        AirTicketDao.getInstance().updateUserId(oldId,newId);
        DirectionDao.getInstance().updateUserId(oldId,newId);
        HotelDao.getInstance().updateUserId(oldId,newId);
        NavigationDao.getInstance().updateUserId(oldId,newId);
        DirectionDao.getInstance().updateUserId(oldId,newId);
        PoiDao.getInstance().updateUserId(oldId,newId);
        TrainDao.getInstance().updateUserId(oldId,newId);
        WeatherDao.getInstance().updateUserId(oldId,newId);
        MusicCardManager.getInstance().updateUserId(oldId,newId);
        MusicManager.getInstance().updateUserId(oldId,newId);
        CallContactDao.getInstance().updateUserId(oldId,newId);
        TaxiDao.getInstance().updateUserId(oldId,newId);
        PhoneChargeDao.getInstance().updateUserId(oldId,newId);
        DeliveryDao.getInstance().updateUserId(oldId,newId);
    }
}
