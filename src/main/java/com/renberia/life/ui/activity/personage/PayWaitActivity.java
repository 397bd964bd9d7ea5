/*
 * Shows the outcome of paying for an order and polls the server until the payment settles. init
 * reads the order id and type from the launching Intent and asks PayWaitPresenter for the status.
 * showPayWait handles each answer: while the mark is 2 it reloads every 2 seconds for up to 20
 * seconds, then falls back to the failed state, and it redraws the headline, the detail text and
 * button c whenever the mark changes. On success it posts events and a task action, then starts
 * three loads whose callbacks may open the auto-payment dialog, open the bargain-share dialog, or
 * write calendar reminders and same-day alarms. Button b returns to the main screen and button c
 * opens the order screen that matches the type.
 */
package com.renberia.life.ui.activity.personage;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.BaseCheckItemBinding;
import com.renberia.life.binding.DialogCloseBinding;
import com.renberia.life.binding.PayWaitBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.InstructEntity;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.entity.PayWaitEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.WalletPrepayEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.CheckActivityPresenter;
import com.renberia.life.presenter.OrderRemindPresenter;
import com.renberia.life.presenter.PayWaitPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.presenter.WalletSettingPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.CheckActivityView;
import com.renberia.life.view.OrderRemindView;
import com.renberia.life.view.PayWaitView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.view.WalletSettingView;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.movie.OrderDetailCinemaActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.order.OrderDetailConstellationActivity;
import com.renberia.life.ui.activity.order.OrderDetailFlightV2Activity;
import com.renberia.life.ui.activity.order.OrderDetailHotelActivity;
import com.renberia.life.ui.activity.order.OrderDetailMobileChargeActivity;
import com.renberia.life.ui.activity.order.OrderDetailTaxiTwoActivity;
import com.renberia.life.ui.activity.order.OrderDetailTrainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 等待支付
 */
public class PayWaitActivity extends NavigationActivity<PayWaitBinding> implements PayWaitView, WalletAmountView, WalletSettingView, CheckActivityView, OrderRemindView, AlarmView {

    /**
     * Id of the order being paid. It is the first entry of the "data" string-list extra, or else
     * the "data" string extra. It is sent with every status poll, bargain check and reminder
     * request, and it is passed as the "data" extra to the order detail screens.
     */
    private String orderId;
    /**
     * Last status drawn on screen, or null until the first answer arrives. Its mark decides
     * whether button c reacts. It is also the reference that showPayWait compares against to skip
     * answers that repeat the same mark.
     */
    private PayWaitEntity payWaitEntity;
    /**
     * Set once in init and never reset by the delayed reloads, so the 20-second polling window
     * counts from the first request, not from the latest retry.
     */
    private long startTime;
    /**
     * Order category read from the "type" extra, or -1 when the extra is absent. It selects the
     * detail screen in button c, the success text and task action in showPayWait, and whether a
     * failure also calls showLeftText.
     */
    private int orderType = -1;
    /**
     * Kept from showOrderRemind so that button b can post the first recommendation. It stays null
     * when the reminder load returns nothing or an empty reminder list.
     */
    private OrderRemindEntity orderRemindEntity;
    /**
     * Raw "data" string list from the Intent. Only its first element becomes orderId; beyond that
     * it is read only by hasNoOrderData.
     */
    private ArrayList<String> orderDataList;
    /**
     * Held as fields so the dialog click listeners can reach the views. The auto-payment listener
     * reads checkbox a from walletDialogBinding when it is clicked.
     */
    private DialogCloseBinding shareDialogBinding;
    private BaseCheckItemBinding walletDialogBinding;

    @Override
    public int initLayout() {
        return R.layout.activity_pay_wait;
    }

    @Override
    public int statusBarColor() {
        return R.color.colorFFD400;
    }

    /**
     * init passes the negation of this value to setHideNavBar, so returning false hides the
     * navigation bar on this screen.
     */
    public boolean initNavigationBar() {
        return false;
    }


    /**
     * Left empty: all visible state on this screen is set later from showPayWait and the dialog
     * methods.
     */
    @Override
    public void initView(PayWaitBinding viewBind) {

    }

    @Override
    public void displayView(PayWaitBinding viewBind) {

    }

    @Override
    public void initData() {

    }

    /**
     * Wires two buttons. Button b always leaves for the main screen. Button c's target depends on
     * the current payment status and on orderType.
     */
    @Override
    public void initListener(PayWaitBinding viewBind) {
        super.initListener(viewBind);
        viewBind.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing main screen and drops the
                // activities above it, instead of stacking a new copy.
                Intent intent = new Intent(PayWaitActivity.this, NewMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                // finish() only schedules this activity's destruction, so this block still runs.
                // Only the first recommendation is forwarded, as the verbal and message fields of
                // the posted InstructEntity.
                if (orderRemindEntity != null && orderRemindEntity.getRecommendations() != null && orderRemindEntity.getRecommendations().size() > 0) {
                    InstructEntity instructEntity = new InstructEntity();
                    instructEntity.setVerbal(orderRemindEntity.getRecommendations().get(0).getRecommendQuery());
                    instructEntity.setMessage(orderRemindEntity.getRecommendations().get(0).getActivationQuery());
                    postEvent("显示订单技能", instructEntity);
                }
            }
        });

        viewBind.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing before any status has arrived or while the order is still marked as
                // paying (2), so the user cannot leave through this button in the middle of a
                // payment.
                if (payWaitEntity == null || payWaitEntity.getMark() == 2) {
                    return;
                }
                // Each handled type opens the order list when there is no order id at all, and
                // otherwise opens that type's detail screen with orderId as "data". It then
                // finishes this screen. Case comments label 1 to 4 as flight, train, hotel and
                // taxi.
                switch (orderType) {
                    case 1: // 机票
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailFlightV2Activity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    case 2: // 火车
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailTrainActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    case 3: // 酒店
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailHotelActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    case 4: // 打车
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailTaxiTwoActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });

                        }
                        finish();

                        break;
                    case 5:
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailMobileChargeActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    case 6:
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailDeliveryActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    case 7:
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailConstellationActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    case 8:
                        if (hasNoOrderData()) {
                            launchActivity(OrderActivity.class);
                        } else {
                            launchActivity(OrderDetailCinemaActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                }
                            });
                        }
                        finish();
                        break;
                    // Reached for -1, when no "type" extra was given, and for any other value.
                    // Unlike the other branches it calls resultActivity and does not call finish()
                    // here.
                    default:
                        resultActivity();
                        break;
                }
            }
        });
    }

    /**
     * True only when the list is null or empty and orderId is also null. Example: a list ["A1"]
     * sets orderId to "A1", so this returns false and the detail screen opens.
     */
    private boolean hasNoOrderData() {
        return (orderDataList == null || orderDataList.size() <= 0) && orderId == null;
    }

    @Override
    public void init() {
        // 本页不显示导航栏
        setHideNavBar(!initNavigationBar());
        // The list extra takes priority. The single-string extra under the same "data" key is read
        // only when the list is missing or empty.
        orderDataList = getIntent().getStringArrayListExtra("data");
        if (orderDataList == null || orderDataList.size() == 0) {
            orderId = getIntent().getStringExtra("data");
        } else {
            orderId = orderDataList.get(0);
        }
        orderType = getIntent().getIntExtra("type", -1);
        // With no usable id no status request is made, so payWaitEntity stays null and button c
        // keeps ignoring clicks.
        if (!TextUtils.isEmpty(orderId)) {
            startTime = System.currentTimeMillis();
            new PayWaitPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
        }
    }

    /**
     * Callback for the WalletSettingPresenter call made from the auto-payment dialog. A non-null
     * wallet is stored in DataStore, and a null one is ignored.
     */
    @Override
    public void showChangeWalletSetting(WalletEntity walletEntity) {
        if (walletEntity == null) {
            return;
        }
        DataStore.setAmountData(walletEntity);
    }

    /**
     * Called for the first status load and for every delayed reload. It ignores a null status.
     */
    @Override
    public void showPayWait(PayWaitEntity payWaitEntity) {
        if (payWaitEntity == null) {
            return;
        }
        // Mark 2 means the order is still being paid. Within 20 s of startTime another load is
        // queued 2000 ms later, so there are at most about ten retries. Execution then continues,
        // so the first "paying" answer is still drawn below, and later ones are stopped by the
        // duplicate-mark check.
        if (payWaitEntity.getMark() == 2) {
            if ((System.currentTimeMillis() - startTime) < 20 * 1000) {
                DisplayUtils.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        new PayWaitPresenter(PayWaitActivity.this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
                    }
                }, 2000);
            } else {
                // After 20 s the pending requests are cancelled and the status is stored with its
                // mark forced to 0. Button c then becomes active and the failure texts are shown.
                // The early return leaves the price line unchanged.
                cancelHttpRequest();
                this.payWaitEntity = payWaitEntity;
                this.payWaitEntity.setMark(0);
                getNavigationViewBind().f.setText(getString(R.string.MSG_8017));
                getNavigationViewBind().e.setText(getString(R.string.MSG_8034));
                getNavigationViewBind().c.setText(getString(R.string.MSG_40));
                getNavigationViewBind().c.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                getNavigationViewBind().c.setBackgroundResource(R.drawable.btn_frame_ffd400_cap30);
                return;
            }
        }
        // An answer with the same mark as the one already shown is dropped. This keeps success
        // events, task actions and the three follow-up loads from firing twice, and it silences
        // repeated "paying" answers while polling goes on.
        if (this.payWaitEntity != null) {
            if (this.payWaitEntity.getMark() == payWaitEntity.getMark()) {
                return;
            }
        }
        this.payWaitEntity = payWaitEntity;

        // The price line is redrawn only when the mark changes, since answers with an unchanged
        // mark returned above.
        getNavigationViewBind().d.setText(getString(R.string.MSG_8021) + ": " + payWaitEntity.getPrice());
        switch (payWaitEntity.getMark()) {
            case 0: // 支付失败
                // Only types 5, 7 and 8 also send the failure text through
                // CommentMethod.showLeftText. Every type gets the same on-screen failure labels
                // and button style.
                if (orderType == 5 || orderType == 7 || orderType == 8) {
                    CommentMethod.showLeftText("订单支付失败，请重新下单", 58, false);
                }
                getNavigationViewBind().f.setText(getString(R.string.MSG_8017));
                getNavigationViewBind().e.setText(getString(R.string.MSG_8034));
                getNavigationViewBind().c.setText(getString(R.string.MSG_40));
                getNavigationViewBind().c.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
                getNavigationViewBind().c.setBackgroundResource(R.drawable.btn_frame_ffd400_cap30);
                break;
            case 1: // 支付成功


                // Posted before the per-type handling, so subscribers learn of any successful
                // payment whatever orderType is.
                EventBus.getDefault().post(new EventBusEntity("支付成功"));
                getNavigationViewBind().f.setText(getString(R.string.MSG_8020));
                // Each known type sets its message and fires its own TaskManager action. Type 6
                // also posts an event of type 18, and type 7 also posts an event that carries
                // orderId. The default case, which includes -1, fires the same action as taxi
                // orders and shows MSG_8000.
                switch (orderType) {
                    case 1: // 机票
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_PLANE_TICKET_ORDER);
                        break;
                    case 2: // 火车
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_TRAIN_TICKET_ORDER);
                        break;
                    case 3: // 酒店
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_HOTEL_ORDER);
                        break;
                    case 4: // 打车
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_TAXIS_ORDER);
                        break;
                    case 5:
                        getNavigationViewBind().e.setText("话费充值中，预计20分钟内到账");
                        CommentMethod.showLeftText("话费充值中，预计20分钟内到账", 58, true);
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.MOBILE_RECHARGE);
                        break;
                    case 6:
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_ERRAND_ORDER);
                        EventBus.getDefault().post(new EventBusEntity().setType(18));
                        break;
                    case 7:
                        EventBus.getDefault().post(new EventBusEntity("星座支付完成", orderId));
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_FORTUNE_ORDER);
                        break;
                    case 8:
                        getNavigationViewBind().e.setText("支付已完成，详情请查看订单");
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_MOVIE_TICKET_ORDER);
                        break;
                    default:
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_TAXIS_ORDER);
                        getNavigationViewBind().e.setText(getString(R.string.MSG_8000));
                        break;
                }
                // Gives button c the finished-state look after a success. Button c now leads to
                // the order screen because the mark is no longer 2.
                getNavigationViewBind().c.setText(getString(R.string.MSG_8010));
                getNavigationViewBind().c.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                getNavigationViewBind().c.setBackgroundResource(R.color.colorFFD400);

                // 加载钱包数据
                new WalletPresenter(this).load(null);

                // 分享砍价
                new CheckActivityPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));

                // 订单提醒（日历提醒、当日闹钟），结果在 showOrderRemind
                new OrderRemindPresenter(this).load(ApiRequestBuilder.buildOperationParams(orderId, "add"));

                break;
            // Paying state: the button gets a grey background. Button c's click guard ignores this
            // mark. Any mark other than 0, 1 or 2 updates only the stored status and the price.
            case 2: // 支付中
                getNavigationViewBind().f.setText(getString(R.string.MSG_8019));
                getNavigationViewBind().e.setText(getString(R.string.MSG_8016));
                getNavigationViewBind().c.setText(getString(R.string.MSG_8010));
                getNavigationViewBind().c.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                getNavigationViewBind().c.setBackgroundResource(R.color.colorB3B3B3);
                break;
        }
    }


    /**
     * No-op: this screen reacts only to the full wallet data delivered through showWalletData.
     */
    @Override
    public void showWalletAmounts(AmountEntity amountEntity) {

    }

    /**
     * Result of the WalletPresenter load started on success. The auto-payment dialog opens only
     * when both auto-payment and its notify flag are set.
     */
    @Override
    public void showWalletData(WalletEntity walletData) {
        if (walletData == null) {
            return;
        }
        // 当日免密支付金额提示
        if (walletData.getAutoPayment() && walletData.isAutoPaymentNotify()) {
            showAutoPaymentDialog(walletData);
        }
    }

    /**
     * Result of the bargain check started on success. Only status 0 opens the share dialog, and
     * any other status does nothing.
     */
    @Override
    public void showHasCheckActivity(final int status) {
        if (status == 0) { // 显示可参与砍一砍
            showShareBargainDialog();
        }
    }

    /**
     * 砍一砍分享展示
     */
    private void showShareBargainDialog() {
        // Each call inflates a new dialog_close view and replaces shareDialogBinding. The dialog
        // cannot be dismissed by touching outside it, so one of its two buttons has to close it.
        View view = View.inflate(this, R.layout.dialog_close, null);
        shareDialogBinding = DataBindingUtil.bind(view);
        final PopDialog dialog = PopDialog.create(this);
        dialog.setContent(view)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .setBackgroundTransparency()
                .setMargin(0).show();
        shareDialogBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(WebNotitleActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The URL is built when the button is clicked, from the order id and the
                        // current access token, passed as the orderId and token query parameters.
                        intent.putExtra("url", UrlConst.SHARE_BARGAIN_URL + "?orderId=" + orderId + "&token=" + User.getAccessToken());
                    }
                });

                dialog.dismiss();
            }
        });
        shareDialogBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 自动支付金额提示
     */
    private void showAutoPaymentDialog(final WalletEntity walletEntity) {
        // Returns without showing anything when DataStore has no cached quota, or when the wallet
        // is null.
        WalletPrepayEntity walletPrepayEntity = DataStore.getCoinQuota();
        if (walletPrepayEntity == null) {
            return;
        }
        if (walletEntity == null) {
            return;
        }

        // The deducted amount depends on the quota's currency type. COIN shows the order price as
        // it is, and BEAN shows the price multiplied by the wallet exchange rate. Any other type
        // leaves this text empty, so the first line of the dialog is blank.
        String coinText = "";
        if ("COIN".equals(walletPrepayEntity.getCurrencyType())) {
            // Reads payWaitEntity, which showPayWait stored before it started the wallet load that
            // leads here.
            coinText = "已自动扣除<font  color=\"#FF9100\">" + FormatUtils.stripZeros(payWaitEntity.getPrice()) + "</font>晓悟币";
        } else if ("BEAN".equals(walletPrepayEntity.getCurrencyType())) {
            coinText = "已自动扣除<font  color=\"#FF9100\">" + FormatUtils.stripZeros(FormatUtils.stripZeros(FormatUtils.multiplyDecimal(payWaitEntity.getPrice(), walletEntity.getExchangeRate()))) + "</font>晓悟豆";
        }
        // The remaining daily allowance comes from the cached quota and is labelled in coins,
        // whichever currency the deduction used.
        String leftText = "当日免密支付剩余额度<font  color=\"#FF9100\">" + FormatUtils.stripZeros(walletPrepayEntity.getCurrAutoPaymentBalance()) + "</font> 晓悟币";
        View view = View.inflate(this, R.layout.button_item, null);
        walletDialogBinding = DataBindingUtil.bind(view);

        // Html.fromHtml turns the font tags into coloured spans, so the amounts are drawn in the
        // highlight colour.
        walletDialogBinding.d.setText(Html.fromHtml(coinText));
        walletDialogBinding.e.setText(Html.fromHtml(leftText));

        final PopDialog dialog = PopDialog.create(this);
        dialog.setContent(view)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .setBackgroundTransparency().show();
        walletDialogBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the opposite of checkbox a as the notify setting, then clears the cached
                // quota and closes the dialog. The server's answer arrives in
                // showChangeWalletSetting.
                new WalletSettingPresenter(PayWaitActivity.this).load(ApiRequestBuilder.buildNotifyParams(!walletDialogBinding.a.isChecked()));
                DataStore.setCoinQuota(null);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showOrderRemind(final OrderRemindEntity orderRemindEntity) {
        // Runs before the null and empty checks, so the loading dialog is hidden whatever the
        // result.
        hideLoadingDialog();
        if (orderRemindEntity == null) {
            return;
        }
        // With an empty reminder list the entity is not stored, so button b has no recommendation
        // to post either.
        if (orderRemindEntity.getReminders().size() <= 0) {
            return;
        }
        LogUtil.i("OrderRemindEntity " + GsonUtils.toJson(orderRemindEntity));
        // Stored before the permission request, so button b can post the recommendation even if
        // calendar access is denied.
        this.orderRemindEntity = orderRemindEntity;
        final Calendar mCalendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, while the entities use months from 1. For example, March
        // reads 2 and becomes 3 for the comparison below.
        final int mSub = mCalendar.get(Calendar.MONTH) + 1;

        // Calendar reminders need both read and write access. Neither reminders nor alarms are
        // created unless both are granted.
        applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions) {
                // The prompt is built on the application's top activity rather than this one. Its
                // confirm action opens the permission settings through
                // PermissionsUtils.toPermission.
                PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                        .setTitle("温馨提示")
                        .setContent("您还未允许晓悟访问您的日历读写权限，请前往设置开启访问日历访问权限")
                        .setLeftButtonText("去设置")
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    PermissionsUtils.toPermission();
                                }
                            }
                        });
            }

            @Override
            public void onGranted() {
                // 日历提醒
                for (int i = 0; i < orderRemindEntity.getReminders().size(); i++) {
                    AlarmClockEntity alarmClockEntity = new AlarmClockEntity();
                    alarmClockEntity.setHour(orderRemindEntity.getReminders().get(i).getHour());
                    alarmClockEntity.setMinute(orderRemindEntity.getReminders().get(i).getMinute());
                    alarmClockEntity.setYear(orderRemindEntity.getReminders().get(i).getYear());
                    alarmClockEntity.setMonthValue(orderRemindEntity.getReminders().get(i).getMonthValue());
                    alarmClockEntity.setDayOfMonth(orderRemindEntity.getReminders().get(i).getDayOfMonth());
                    alarmClockEntity.setRepeatType(orderRemindEntity.getReminders().get(i).getRepeatType());
                    alarmClockEntity.setState("OPEN");
                    alarmClockEntity.setType("REMIND");
                    alarmClockEntity.setRemindContent(orderRemindEntity.getReminders().get(i).getRemindContent());
                    alarmClockEntity.setId(orderRemindEntity.getReminders().get(i).getId());
                    alarmClockEntity.setUserId(orderRemindEntity.getReminders().get(i).getUserId());
                    alarmClockEntity.setOrderId(orderRemindEntity.getReminders().get(i).getOrderId());
                    CalendarReminderManager.getInstance().addReminder(PayWaitActivity.this, alarmClockEntity);
                }
                // 即时响铃
                if (orderRemindEntity.getClocks() != null)
                for (int i = 0; i < orderRemindEntity.getClocks().size(); i++) {
                    if (mCalendar.get(Calendar.YEAR) == orderRemindEntity.getClocks().get(i).getYear()
                            && mSub == orderRemindEntity.getClocks().get(i).getMonthValue()
                            && mCalendar.get(Calendar.DAY_OF_MONTH) == orderRemindEntity.getClocks().get(i).getDayOfMonth()) {
                        AlarmClockEntity alarmClockEntity = new AlarmClockEntity();
                        alarmClockEntity.setHour(orderRemindEntity.getClocks().get(i).getHour());
                        alarmClockEntity.setMinute(orderRemindEntity.getClocks().get(i).getMinute());
                        alarmClockEntity.setYear(orderRemindEntity.getClocks().get(i).getYear());
                        alarmClockEntity.setMonthValue(orderRemindEntity.getClocks().get(i).getMonthValue());
                        alarmClockEntity.setDayOfMonth(orderRemindEntity.getClocks().get(i).getDayOfMonth());
                        alarmClockEntity.setRepeatType(orderRemindEntity.getClocks().get(i).getRepeatType());
                        alarmClockEntity.setState("OPEN");
                        alarmClockEntity.setType("CLOCK");
                        alarmClockEntity.setRemindContent(orderRemindEntity.getClocks().get(i).getRemindContent());
                        alarmClockEntity.setId(orderRemindEntity.getClocks().get(i).getId());
                        alarmClockEntity.setUserId(orderRemindEntity.getClocks().get(i).getUserId());
                        alarmClockEntity.setOrderId(orderRemindEntity.getClocks().get(i).getOrderId());

                        // The date is read again at the moment access is granted. If midnight
                        // passes between the request and the grant, the clock no longer matches
                        // both checks and is not scheduled.
                        Calendar ca = Calendar.getInstance();
                        int month = ca.get(Calendar.MONTH) + 1;
                        if (ca.get(Calendar.YEAR) == alarmClockEntity.getYear()
                                && month == alarmClockEntity.getMonthValue()
                                && ca.get(Calendar.DAY_OF_MONTH) == alarmClockEntity.getDayOfMonth())
                            AlarmScheduler.getInstance().scheduleAlarm(PayWaitActivity.this, alarmClockEntity, false);
                    }
                }
            }
        });
    }

    /**
     * No-ops: among the reminder and alarm callbacks, this screen uses only showOrderRemind.
     */
    @Override
    public void showOrderSkill(OrderRemindEntity orderRemindEntity) {

    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> alarmClockEntityList) {

    }

    @Override
    public void showAlarmClock(AlarmClockEntity alarmClockEntity) {

    }

    @Override
    public void showAlarmClockDelete() {

    }
}
