/*
 * Loads one hotel order by the id in the launching intent, draws its details, bottom status bar,
 * invoice button and optional bargain entry, and handles the user's actions on it. initData starts
 * the order and check-activity lookups. The order reply is stored in mData and starts the invoice
 * lookup, whose reply sets invoiceStatus and switches the loading layout to DISPLAY. displayView
 * and setState then read mData and invoiceStatus, while the click handlers and dialogs read mData
 * without a null check. Cancel and refund replies feed OrderRemindPresenter, whose reply removes
 * calendar events and alarms, and a CountDownTimer counts down unpaid orders.
 */
package com.renberia.life.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.entity.ImageInfos;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderHotelEntity;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.entity.RoomFacilityEntity;
import com.renberia.life.entity.RoomInfoEntity;
import com.renberia.life.entity.RoomRuleEntity;
import com.renberia.life.binding.ImageItemBinding;
import com.renberia.life.binding.IconImageBinding;
import com.renberia.life.binding.ImageTextBinding;
import com.renberia.life.binding.SingleTextBinding4;
import com.renberia.life.binding.DualPanelBinding;
import com.renberia.life.binding.HotelInfoDialogBinding;
import com.renberia.life.binding.OrderDetailHotelBinding;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.CheckActivityPresenter;
import com.renberia.life.presenter.InvoiceDetailPresenter2;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.presenter.OrderRemindPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.CheckActivityView;
import com.renberia.life.view.InvoiceDetailFlagView;
import com.renberia.life.view.InvoiceJourneyView;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.view.OrderRemindView;
import com.renberia.life.adapter.travel.PassengerDetailAdapter;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyHotelActivity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;
import com.renberia.life.ui.view.PreviewImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the callback target for six presenter view interfaces, and each show… method receives
 * that presenter's reply; it is also the click listener for the bottom bar and the detail buttons.
 */
public class OrderDetailHotelActivity extends NavigationActivity<OrderDetailHotelBinding> implements View.OnClickListener, OrderDetailView,
        OrderActionView, InvoiceDetailFlagView, InvoiceJourneyView, OrderRemindView, CheckActivityView {

    /**
     * Order amount as text, refreshed from getAmount() on every setState call; it is the sum shown
     * in the countdown hint and the amount handed to the pay dialog.
     */
    private String totalPrice = "";

    /**
     * First number taken from the hotel's phone field by showHotelDialog; the dial button in that
     * dialog reads it only when tapped, so it holds the value from the last dialog built.
     */
    private String hotelPhone = "";
    /**
     * Room image URLs, at most five, split from the comma-separated room_image field; the pager
     * adapter, the page index text and fillRoomImageInfos all read this same list.
     */
    private List<String> roomImages;
    /**
     * Preview entries built one per URL in roomImages, so index i here matches page i in the
     * dialog's pager and the position passed to the preview.
     */
    private ArrayList<ImageInfos> roomImageInfos = new ArrayList<>();

    /**
     * Timer for the unpaid state; setState cancels it before creating another and onDestroy
     * cancels it, so at most one runs.
     */
    private CountDownTimer countDownTimer;

    /**
     * Order id read from the intent extra "data"; it keys the detail load, invoice, reminder,
     * cancel and bargain requests built here.
     */
    String orderId;
    /**
     * Last order detail delivered by OrderDetailPresenter; refund, cancel and countdown timeout
     * write their new state into this copy instead of reloading it.
     */
    OrderDetailEntity mData;

    /**
     * Set true when the delete dialog is confirmed and false when a refund is confirmed;
     * showOrderRemind reads it to decide whether to call resultActivity.
     */
    private boolean deleting = false;
    private InvoiceDetailEntity invoiceDetail;
    /**
     * Invoice flag from InvoiceDetailPresenter2: displayView hides the invoice button on -1,
     * labels it for making an invoice on 0 and for viewing on 1, and onClick branches on the same
     * three values.
     */
    private int invoiceStatus;


    @Override
    public void init() {
        setTitle(R.string.order_detail);
    }

    @Override
    public void initData() {
        // A return from the pay-wait screen (request 1001) calls this method again, so both
        // lookups rerun with the same id.
        orderId = getIntent().getStringExtra("data");
        // The order reply arrives in showOrderDetails, which then starts the invoice lookup.
        new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(orderId));
        // Its reply lands in showHasCheckActivity and only toggles the bargain button.
        new CheckActivityPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
    }

    @Override
    public void showOrderDetails(OrderDetailEntity details2) {
        // A null reply puts the loading layout into its error state and skips the invoice lookup,
        // leaving mData unchanged.
        if (details2 == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        mData = details2;
        // The invoice lookup starts only after the order has arrived, so showInvoiceDetailData,
        // which switches the screen to DISPLAY, runs with mData already set.
        new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));

    }

    @Override
    public void showOrderDelete(OrderDetailEntity details) {
        // Posts an event carrying the order-deleted text and closes the screen; this path requests
        // no reminder cleanup.
        postEvent("订单删除");
        finish();
    }

    @Override
    public void showOrderRefund(OrderDetailEntity details) {
        // State 12 is written into the local copy; setState draws it with the cancel-booking
        // button and refund layout hidden.
        mData.getHotelOrder().getHotelOrderReturn().setState(12);
        // The view is refreshed to DISPLAY here, rather than through a direct setState call as in
        // showOrderCancel.
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        // Asks the server for this order's reminders with the delete operation; the reply in
        // showOrderRemind removes local calendar events and alarms and, because deleting is false
        // after a refund, calls resultActivity when reminders exist.
        new OrderRemindPresenter(this).load(ApiRequestBuilder.buildOperationParams(orderId, "delete"));
    }

    @Override
    public void showOrderCancel(OrderDetailEntity details) {
        // Marks the order cancelled (state 7) in place and redraws the bottom bar at once; the
        // redraw also cancels any running countdown.
        postEvent("订单取消");
        mData.getHotelOrder().getHotelOrderReturn().setState(7);
        setState();
        // Same reminder cleanup request as the refund path, so the reply is handled by
        // showOrderRemind.
        new OrderRemindPresenter(this).load(ApiRequestBuilder.buildOperationParams(orderId, "delete"));
    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> itemList) {

    }

    @Override
    public void showOrderRemind(OrderRemindEntity reminderEntity) {
        // A null reply returns at once, so no calendar events or alarms are removed and
        // resultActivity is not called.
        if (reminderEntity == null) return;
        // With no reminders the calendar step is skipped and the screen stays open, but the alarm
        // clocks below are still cancelled.
        boolean hasReminders = reminderEntity.getReminders().size() > 0;
        if (hasReminders)
        applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new PermissionCallback() {
            @Override
            public void onGranted() {
                // Each reminder's Android id is the key for deleting its calendar event; these
                // deletions run only inside the granted callback.
                for (int i = 0; i < reminderEntity.getReminders().size(); i++) {
                    CalendarReminderManager.getInstance().deleteEvent(OrderDetailHotelActivity.this, reminderEntity.getReminders().get(i).getAndroidId());
                }
            }

            @Override
            public void onDenied(List<String> permissons) {
                // On denial a dialog on the top activity offers to open the permission settings,
                // and the calendar events stay in place.
                PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                        .setTitle("温馨提示")
                        .setContent("您还未允许晓悟访问您的日历读写权限，请前往设置开启访问日历访问权限")
                        .setLeftButtonText("去设置")
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                if (confirm) {
                                    PermissionsUtils.toPermission();
                                }
                            }
                        });
            }
        });

        // Alarm cancelling is not tied to the calendar permission, so it runs whatever the
        // permission result; a null clock list is skipped.
        if (reminderEntity.getClocks() != null)
        for (int i = 0; i < reminderEntity.getClocks().size(); i++) {
            LogUtil.i("火车票删除闹钟");
            AlarmScheduler.cancelAlarm(this, reminderEntity.getClocks().get(i).getAndroidId());
        }
        // resultActivity runs only when deleting is false and there were reminders. The delete
        // confirm sets it to true, and the refund confirm in showCancelDialog sets it back to false,
        // so the refund path reaches this call.
        if (!deleting && hasReminders) {
            // 只是取消订单走这一层
            resultActivity();
        }
    }

    @Override
    public void showOrderSkill(OrderRemindEntity reminderEntity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code passed by toPayWait, so returning from the pay-wait screen
        // reloads the order; 1000 calls resultActivity, and other codes are ignored.
        switch (requestCode) {
            case 1000:
                resultActivity();
                break;
            case 1001:
                initData();
                break;
        }
    }

    @Override
    public void displayView(OrderDetailHotelBinding binding) {
        // Nothing is drawn until the order has arrived.
        if (mData != null) {
            // Both invoice buttons are hidden first so each redraw starts from the same point;
            // btnInvoiceExtra is not shown anywhere in this method.
            binding.btnInvoice.setVisibility(View.GONE);
            binding.btnInvoiceExtra.setVisibility(View.GONE);

            int state = mData.getHotelOrder().getHotelOrderReturn().getState();

            // The invoice button shows only for states 2, 3, 5 and 6, and the flag below can still
            // hide it. Example: state 3 with invoiceStatus 1 shows the view-invoice label; state 3
            // with -1 hides it; state 0 stays hidden whatever the flag.
            if (state == 2 || state == 3 || state == 5 || state == 6) {
                binding.btnInvoice.setVisibility(View.VISIBLE);
            }

            switch (invoiceStatus) {
                case -1:
                    binding.btnInvoice.setVisibility(View.GONE);
                    break;
                case 0:
                    binding.btnInvoice.setText(R.string.make_invoice);
                    break;
                case 1:
                    binding.btnInvoice.setText(R.string.look_invoice);
                    break;
            }
            // setState draws the bottom bar and price before the order fields below are filled.
            setState();

            OrderHotelEntity hotelOrder = mData.getHotelOrder();
            binding.tvOrderId.setText(hotelOrder.getOrderId());
            binding.tvCreateTime.setText(hotelOrder.getHotelOrderReturn().getCreated_at());
            // Nights are the day count between the arrival and departure dates, both parsed as
            // yyyy-MM-dd; they are appended to the departure date together with the room count,
            // for example 2 rooms and 3 nights.
            int nights = DateTimeUtil.daysBetween(DateTimeUtil.parseDateWithFormat(hotelOrder.getArrival_date(), "yyyy-MM-dd"),
                    DateTimeUtil.parseDateWithFormat(hotelOrder.getDeparture_date(), "yyyy-MM-dd"));

            binding.tvArrivalDate.setText(DateTimeUtil.convertDateFormat(hotelOrder.getArrival_date(), "yyyy-MM-dd", "M月d日"));
            binding.tvDepartureDate.setText(DateTimeUtil.convertDateFormat(hotelOrder.getDeparture_date(), "yyyy-MM-dd", "M月d日") +
                    " | " + "共" + hotelOrder.getRoom_nums() + "间" + nights + "晚");
            // A meal text has its slashes removed; an empty one shows the no-breakfast label
            // instead.
            if (!TextUtils.isEmpty(hotelOrder.getOrder_room().getMeal())) {
                binding.tvRoomType.setText(hotelOrder.getOrder_room().getRoom_type_name() + " | " + hotelOrder.getOrder_room().getMeal().replace("/", ""));
            } else {
                binding.tvRoomType.setText(hotelOrder.getOrder_room().getRoom_type_name() + " | " + "无早");
            }

            binding.tvHotelName.setText(hotelOrder.getHotel_name());
            binding.tvContactName.setText(hotelOrder.getContact_name());
            binding.tvContactMobile.setText(CommentMethod.encryptPhoneNumber(hotelOrder.getContact_mobile()));

            // && binds tighter than ||, so the confirm-code row hides when the detail is null or
            // when both the supplier order number and the confirm code are empty; one non-empty
            // value keeps it visible.
            if (mData.getHotelOrder().getHotelOrderReturn().getDetail() == null
                    || (TextUtils.isEmpty(mData.getHotelOrder().getHotelOrderReturn().getDetail().getSupplier_order_no()))
                    && TextUtils.isEmpty(mData.getHotelOrder().getHotelOrderReturn().getDetail().getConfirm_code())) {
                binding.layoutConfirmCode.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener(OrderDetailHotelBinding binding) {
        super.initListener(binding);
        // Every listener is this activity, and onClick dispatches on the view id.
        binding.bottomBar.btnContact.setOnClickListener(this);
        binding.bottomBar.btnCallHotel.setOnClickListener(this);
        binding.bottomBar.btnCallService.setOnClickListener(this);
        binding.bottomBar.btnDelete.setOnClickListener(this);
        binding.bottomBar.btnPay.setOnClickListener(this);
        binding.bottomBar.btnCancelBooking.setOnClickListener(this);
        binding.layoutConfirmCode.setOnClickListener(this);
        binding.btnInvoice.setOnClickListener(this);
        binding.btnBargain.setOnClickListener(this);
        binding.btnRoomInfo.setOnClickListener(this);
    }

    @Override
    public void initView(OrderDetailHotelBinding binding) {
        // Vertical scrolling is switched off in the guest list's layout manager, so the list does
        // not scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvGuests.setLayoutManager(manager);
        PassengerDetailAdapter adapter = new PassengerDetailAdapter(getContext());
        // The adapter is attached empty; no guest data is set on it in this method.
        binding.rvGuests.setAdapter(adapter);

        // Registers the image loader the preview library uses; it has to be in place before the
        // room-image preview opens from the hotel dialog.
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_invoice:
                // Status 1 opens the existing invoice by its id; 0 and -1 send an open-invoice
                // request, and showOpenInvoice then launches the apply screen.
                switch (invoiceStatus) {
                    case 1:
                        launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                // invoiceDetail comes from the last invoice reply, so the id
                                // passed is the one stored by showInvoiceDetailData.
                                intent.putExtra("data", invoiceDetail.getInvoiceId());
                            }
                        });
                        break;
                    case 0:
                    case -1:
                        new InvoiceJourneyPresenter(this).openInvoice(ApiRequestBuilder.buildOrderIdParams(orderId));
                        break;
                }
                break;
            case R.id.btn_right_bottom_consume:
                // The pay dialog receives a one-item list with this order's id and the current
                // totalPrice.
                ArrayList<String> orderIds = new ArrayList<String>();
                orderIds.add(mData.getHotelOrder().getOrderId());
                WalletPayManager.getInstance().showPayDialogWithTypes(OrderDetailHotelActivity.this, orderIds,
                        new PayResultCallback() {
                            @Override
                            public void onPayResult(PayResultCallback.PayStatus status, PayResultCallback.PayChannel channel, ArrayList<String> orderId2) {
                                switch (status) {
                                    case FINISH:
                                        // Only a FINISH status moves on; the list built above, not
                                        // the one the callback returns, is passed to toPayWait.
                                        if (orderIds.size() > 0) {
                                            toPayWait(orderIds);
                                        }
                                        break;
                                }
                            }
                        }, totalPrice, false);
                break;
            case R.id.tv_price_detail:
                // Opens the dialog showing the confirm code and supplier order number.
                showConfirmCodeDialog();
                break;
            case R.id.tv_order_phone:
            case R.id.tv_customer_service:
                // Confirming sends cancelOrder with the order id; the reply comes back in
                // showOrderCancel.
                PopDialog.create(this)
                        .setTitle(getString(R.string.delete_order))
                        .setContent(R.string.confirm_delete_order).setRightButtonColor(R.color.color_dialog_button)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                if (confirm) {
                                    new OrderActionPresenter(OrderDetailHotelActivity.this).cancelOrder(ApiRequestBuilder.buildIdQueryParams(orderId));
                                }
                            }
                        });
                break;
            case R.id.btn_cancel:
                // The prompt and its buttons are chosen from the order's cancel policy.
                showCancelDialog();
                break;
            case R.id.btn_delete:
                PopDialog.create(this)
                        .setTitle(getString(R.string.cancel_order))
                        .setContent(R.string.confirm_cancel_order)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                if (confirm) {
                                    // deleting is set before the request so that showOrderRemind,
                                    // which checks it, skips resultActivity from this point on.
                                    deleting = true;
                                    // The delete request uses the order id from mData together
                                    // with the order type.
                                    new OrderActionPresenter(OrderDetailHotelActivity.this).deleteOrder(ApiRequestBuilder.
                                            buildIdWithIndexParams(mData.getHotelOrder().getOrderId(), mData.getType()));
                                }
                            }
                        });
                break;
            case R.id.btn_lianxi:
                // Copies the order id text as currently shown on screen.
                ViewUtils.copyText(getNavigationViewBind().tvOrderId.getText());
                break;
            case R.id.btn_to_bargain:
                launchActivity(WebNotitleActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The bargain page URL carries the order id and the user's access token as
                        // query parameters.
                        intent.putExtra("url", UrlConst.SHARE_BARGAIN_URL + "?orderId=" + orderId + "&token=" + User.getAccessToken());
                    }
                });
                break;
            case R.id.tv_room_info:
                // Any exception while building the hotel dialog, such as a null detail object, is
                // printed and the dialog is not shown.
                try {
                    showHotelDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds and shows the hotel and room dialog from mData: images, address, phone, check-in
     * time, price, room facts, facilities and rules, each list with its own adapter.
     */
    private void showHotelDialog() {
        View dialogView = View.inflate(this, R.layout.layout_order_hotel_detail, null);
        HotelInfoDialogBinding dialogBinding = (HotelInfoDialogBinding) android.databinding.DataBindingUtil.bind(dialogView);
        OrderHotelEntity hotelOrder = mData.getHotelOrder();

        dialogBinding.tvHotelName.setText(hotelOrder.getHotel_name());
        // 设置房间详情
        roomImages = new ArrayList<>();
        roomImages.clear();
        // With no image text, the default picture shows, the pager and index are hidden, and
        // roomImages stays empty.
        if (TextUtils.isEmpty(hotelOrder.getRoom_image())) {
            dialogBinding.ivDefault.setVisibility(View.VISIBLE);
            dialogBinding.rvImages.setVisibility(View.GONE);
            dialogBinding.tvImageIndex.setVisibility(View.GONE);
            ViewUtils.loadImage(dialogBinding.ivDefault, R.mipmap.hotelpic_default_3);
        } else {
            dialogBinding.ivDefault.setVisibility(View.GONE);
            dialogBinding.rvImages.setVisibility(View.VISIBLE);
            dialogBinding.tvImageIndex.setVisibility(View.VISIBLE);
            try {
                // Example: seven comma-separated URLs give seven entries, cut to the first five,
                // and the index reads 1/5.
                String[] strImg = hotelOrder.getRoom_image().split(",");
                if (strImg.length > 0) roomImages = Arrays.asList(strImg);
                if (roomImages.size() > 5) roomImages = roomImages.subList(0, 5);
                dialogBinding.tvImageIndex.setText("1/" + roomImages.size());
            } catch (Exception ex) {
                // On failure the layout falls back to the default picture with the pager and index
                // hidden.
                roomImages.clear();
                dialogBinding.ivDefault.setVisibility(View.VISIBLE);
                dialogBinding.rvImages.setVisibility(View.GONE);
                dialogBinding.tvImageIndex.setVisibility(View.GONE);
            }
        }

        // An empty hotel address leaves only the label and the separator.
        dialogBinding.tvAddress.setText(getString(R.string.address) + "：" +
                (TextUtils.isEmpty(hotelOrder.getHotelOrderReturn().getDetail().getHotel_address()) ? "" : hotelOrder.getHotelOrderReturn().getDetail().getHotel_address()));
        // The phone field can hold several numbers. Each separator check runs on the whole field,
        // so the last matching one wins. Example: 111、222 gives 111, but 111、222,333 gives 111、222
        // because the comma split comes last.
        hotelPhone = hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone();
        if (hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone().split("、").length > 1) {
            hotelPhone = hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone().split("、")[0];
        }
        if (hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone().split(",").length > 1) {
            hotelPhone = hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone().split(",")[0];
        }
        if (hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone().split("/").length > 1) {
            hotelPhone = hotelOrder.getHotelOrderReturn().getDetail().getHotel_phone().split("/")[0];
        }
        // Built after roomImages is settled, so the preview list matches the pager page for page.
        fillRoomImageInfos();
        dialogBinding.tvPhone.setText(getString(R.string.contact_phone) + "：" + hotelPhone);

        dialogBinding.tvRoomType.setText(hotelOrder.getOrder_room().getRoom_type_name());
        String arrive = hotelOrder.getEarliest_arrival_time();
        String leave = hotelOrder.getLatest_leave_time();
        // An empty earliest-arrival time shows the none-yet text; otherwise the time is followed
        // by the check-in phrase.
        if (TextUtils.isEmpty(arrive)) {
            dialogBinding.tvCheckInTime.setText("暂无");
        } else {
            dialogBinding.tvCheckInTime.setText(arrive + "后办理入住");
        }
        // Shows the order amount with the average prefix and the currency sign.
        dialogBinding.tvPrice.setText("均" + getString(R.string.money_sign) + " " + hotelOrder.getHotelOrderReturn().getAmount());

        dialogBinding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal scrolling is off for the room facts and facilities rows, and vertical
        // scrolling for the rules list.
        dialogBinding.rvRoomInfo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        dialogBinding.rvFacilities.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        dialogBinding.rvRules.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        //监听RecyclerViewPager页面切换
        dialogBinding.rvImages.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                dialogBinding.tvImageIndex.setText((newPosition + 1) + "/" + roomImages.size());
            }
        });

        dialogBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is requested here.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + hotelPhone);
                intent.setData(data);
                startActivity(intent);
            }
        });

        BaseRecyclerAdapter<String, ImageItemBinding> adapter2 = createImageAdapter();
        BaseRecyclerAdapter<RoomInfoEntity, ImageTextBinding> adapter3 = createRoomInfoAdapter();
        BaseRecyclerAdapter<RoomFacilityEntity, IconImageBinding> adapter4 = createFacilityAdapter();
        BaseRecyclerAdapter<RoomRuleEntity, SingleTextBinding4> adapter5 = createRuleAdapter();
        dialogBinding.rvRoomInfo.setAdapter(adapter3);
        dialogBinding.rvFacilities.setAdapter(adapter4);
        dialogBinding.rvRules.setAdapter(adapter5);
        dialogBinding.rvImages.setAdapter(adapter2);

        // Each adapter gets its list from roomImages or from the entity helpers built from the
        // order room and the order.
        adapter2.setData(roomImages);
        adapter3.setData(RoomInfoEntity.getInfos(hotelOrder.getOrder_room()));
        adapter4.setData(RoomFacilityEntity.getFacilitys(hotelOrder.getOrder_room()));
        adapter5.setData(RoomRuleEntity.getRules(hotelOrder));

        // The facilities list is built a second time only to decide whether its section shows; an
        // empty list hides it.
        if (RoomFacilityEntity.getFacilitys(hotelOrder.getOrder_room()).size() <= 0)
            dialogBinding.layoutFacilities.setVisibility(View.GONE);
        else dialogBinding.layoutFacilities.setVisibility(View.VISIBLE);

        // The dialog has one left button labelled confirm, no right button, and ignores touches
        // outside it.
        PopDialog.create(this)
                .setContent(dialogView)
                .setHideRightButton()
                .setCanceledTouchOutside(false)
                .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                .show();
    }

    /**
     * Clears roomImageInfos before refilling it, so opening the dialog again does not add
     * duplicate entries.
     */
    private void fillRoomImageInfos() {
        roomImageInfos.clear();
        for (int i = 0; i < roomImages.size(); i++) {
            roomImageInfos.add(new ImageInfos(roomImages.get(i)));
        }
    }

    /**
     * Each row uses item_room_info and shows the entry's icon resource and info text.
     */
    private BaseRecyclerAdapter<RoomInfoEntity, ImageTextBinding> createRoomInfoAdapter() {
        return new BaseRecyclerAdapter<RoomInfoEntity, ImageTextBinding>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_room_info;
            }

            @Override
            public void bindItem(ImageTextBinding binding, RoomInfoEntity itemData, int position) {
                binding.image.setImageResource(itemData.getIcon());
                binding.titleText.setText(itemData.getInfo());
            }
        };
    }


    /**
     * Each cell uses item_room_facility and shows only the facility icon.
     */
    private BaseRecyclerAdapter<RoomFacilityEntity, IconImageBinding> createFacilityAdapter() {
        return new BaseRecyclerAdapter<RoomFacilityEntity, IconImageBinding>(this) {

            @Override
            public int getItemViewType(int position) {
                return R.layout.item_room_facility;
            }

            @Override
            public void bindItem(IconImageBinding binding, RoomFacilityEntity itemData, int position) {
                binding.imageView.setImageResource(itemData.getIcon());
            }
        };
    }

    /**
     * Each rule is prefixed with a dot. Rules containing the free-cancel text are coloured 007EFF
     * and others 666666; a rule equal to the no-breakfast text is set to 666666 afterwards.
     */
    private BaseRecyclerAdapter<RoomRuleEntity, SingleTextBinding4> createRuleAdapter() {
        return new BaseRecyclerAdapter<RoomRuleEntity, SingleTextBinding4>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_room_rule;
            }

            @Override
            public void bindItem(SingleTextBinding4 binding, RoomRuleEntity itemData, int position) {
                binding.textView.setText("·" + itemData.getRule());
                if (itemData.getRule().contains(DisplayUtils.getString2(R.string.free_cancel)))
                    binding.textView.setTextColor(DisplayUtils.getColor(R.color.color007EFF));
                else binding.textView.setTextColor(DisplayUtils.getColor(R.color.color666666));
                if (itemData.getRule().equals("无早"))
                    binding.textView.setTextColor(DisplayUtils.getColor(R.color.color666666));
            }
        };
    }

    /**
     * Loads each URL into its image, and a tap opens the preview at the tapped position in
     * roomImageInfos.
     */
    private BaseRecyclerAdapter<String, ImageItemBinding> createImageAdapter() {
        return new BaseRecyclerAdapter<String, ImageItemBinding>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.item_dialog_image;
            }

            @Override
            public void bindItem(ImageItemBinding binding, String itemData, int position) {
                ViewUtils.loadImage(binding.ivImage, itemData);
                binding.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns without opening a preview when the preview list is empty.
                        if (roomImageInfos.size() <= 0) return;
                        GPreviewBuilder.from(OrderDetailHotelActivity.this)
                                .setData(roomImageInfos)
                                .setCurrentIndex(position)
                                .setSingleFling(false)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }
        };
    }

    /**
     * Each panel hides when its value is empty, so with both values empty neither panel shows; the
     * dialog has no buttons.
     */
    private void showConfirmCodeDialog() {
        View dialogView = View.inflate(OrderDetailHotelActivity.this, R.layout.layout_supplier_code, null);
        DualPanelBinding dialogBinding = (DualPanelBinding) android.databinding.DataBindingUtil.bind(dialogView);
        if (TextUtils.isEmpty(mData.getHotelOrder().getHotelOrderReturn().getDetail().getConfirm_code()))
            dialogBinding.leftPanel.setVisibility(View.GONE);
        else
            dialogBinding.titleView.setText(mData.getHotelOrder().getHotelOrderReturn().getDetail().getConfirm_code());

        if (TextUtils.isEmpty(mData.getHotelOrder().getHotelOrderReturn().getDetail().getSupplier_order_no()))
            dialogBinding.rightPanel.setVisibility(View.GONE);
        else
            dialogBinding.subtitleView.setText(mData.getHotelOrder().getHotelOrderReturn().getDetail().getSupplier_order_no());
        PopDialog.create(OrderDetailHotelActivity.this).setContent(dialogView)
                .setHideAllButton()
                .show();
    }

    /**
     * Picks a prompt and a button mode from the cancel policy: refund not allowed, or a time limit
     * already passed, gives an information dialog (type 1); otherwise a refund confirmation (type
     * 2), which mentions the fee when penalty_percent is above zero.
     */
    private void showCancelDialog() {
        String show = "";
        int showType = 0;// 1: only the left button; 2: cancel/confirm buttons
        if (mData.getHotelOrder().getCancel_policy().isAllowed()) {

            // With a null time limit no deadline is checked.
            if (mData.getHotelOrder().getCancel_policy().getTime_limit() == null) {
                if (mData.getHotelOrder().getCancel_policy().getPenalty_percent() > 0)
                    show = "退订该酒店需支付手续费" + mData.getHotelOrder().getCancel_policy().getPenalty_percent() + "元,请问您确定退订酒店吗？";
                else show = "您确定要退订酒店吗？";
                showType = 2;
            } else {
                // The limit is parsed as yyyy-MM-dd HH:mm and compared with the current time in
                // milliseconds; a limit in the past blocks the refund.
                if (DateTimeUtil.parseDateWithFormat(mData.getHotelOrder().getCancel_policy().getTime_limit(), "yyyy-MM-dd HH:mm")
                        < System.currentTimeMillis()) {
                    show = "抱歉，已超过该酒店可取消时限，如有需要，您可以联系客服进行咨询；\n客服QQ：12345678";
                    showType = 1;
                } else {
                    if (mData.getHotelOrder().getCancel_policy().getPenalty_percent() > 0)
                        show = "退订该酒店需支付手续费" + mData.getHotelOrder().getCancel_policy().getPenalty_percent() + "元,请问您确定退订酒店吗？";
                    else show = "您确定要退订酒店吗？";
                    showType = 2;
                }
            }
        } else {
            show = "抱歉，该酒店不支持取消预订，如有需要，您可以联系客服进行咨询；\n客服QQ：12345678";
            showType = 1;
        }

        PopDialog dialog = PopDialog.create(OrderDetailHotelActivity.this);
        dialog.setTitle(getString(R.string.cancel_reserve)).setContent(show);
        // Copied into a local the anonymous listener can capture, because showType is reassigned
        // above.
        int type = showType;

        if (showType == 1) {
            dialog.setHideRightButton();
        } else {
            dialog.setLeftButtonText(getString(R.string.refund_subscribe)).setRightButtonText(getString(R.string.again_think));
        }
        dialog.setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean confirm) {
                if (confirm) {
                    // Only type 2 sends a request; confirming a type 1 dialog does nothing more.
                    switch (type) {
                        case 2:
                            // deleting false lets showOrderRemind call resultActivity once the
                            // reminder cleanup after this refund returns with reminders.
                            deleting = false;
                            new OrderActionPresenter(OrderDetailHotelActivity.this).
                                    requestRefund(ApiRequestBuilder.buildRefundParams("hotel",mData.getHotelOrder().getOrderId(),"","","取消预订","","",""));
                            break;
                    }
                }
            }
        });
    }


    /**
     * Redraws the bottom bar and total price from the order state; it is called from displayView,
     * showOrderCancel and the countdown's onFinish.
     */
    private void setState() {
        // Only these four layouts are reset; views the cases hide or show, such as layoutCancel,
        // layoutConfirmed or btnCancelBooking, keep what an earlier call set.
        getNavigationViewBind().bottomBar.layoutStay.setVisibility(View.GONE);
        getNavigationViewBind().bottomBar.layoutPay.setVisibility(View.GONE);
        getNavigationViewBind().bottomBar.layoutClosed.setVisibility(View.GONE);
        getNavigationViewBind().bottomBar.layoutExtra.setVisibility(View.GONE);

        OrderHotelEntity entity = mData.getHotelOrder();
        // Cancelling first stops an earlier countdown from writing its hint over the new state.
        if (countDownTimer != null) countDownTimer.cancel();

        // totalPrice follows the order amount on every redraw, so the pay dialog and the countdown
        // hint use the latest value.
        totalPrice = String.valueOf(entity.getHotelOrderReturn().getAmount());

        int day = DateTimeUtil.daysBetween(DateTimeUtil.parseDateWithFormat(entity.getArrival_date(), "yyyy-MM-dd"),
                DateTimeUtil.parseDateWithFormat(entity.getDeparture_date(), "yyyy-MM-dd"));
        // A state with no case, such as 5, leaves the four layouts hidden and the texts as they
        // were.
        switch (entity.getHotelOrderReturn().getState()) {
            case 0:
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + totalPrice);

                getNavigationViewBind().bottomBar.tvState.setText(R.string.unpaid);

                getNavigationViewBind().bottomBar.layoutPay.setVisibility(View.VISIBLE);

                // getCountdown() is in seconds: 900 gives a 900000 ms timer that ticks every 1000
                // ms, and each tick rewrites the orange hint with the remaining minutes and
                // seconds and totalPrice.
                countDownTimer = new CountDownTimer(entity.getCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = DateTimeUtil.formatMillis(millisUntilFinished, "mm分ss秒");
                        String txt = "<font color=\"#FF9100\">总计￥" + totalPrice + "，请在" + time + "内支付</font>";
                        getNavigationViewBind().bottomBar.tvStateHint.setText(Html.fromHtml(txt));
                    }

                    @Override
                    public void onFinish() {
                        // At zero the local state becomes 8 and setState redraws it with the
                        // closed layout; no request is sent to the server.
                        mData.getHotelOrder().getHotelOrderReturn().setState(8);
                        setState();
                    }
                };
                countDownTimer.start();
                break;
            case 1:
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());

                getNavigationViewBind().bottomBar.tvState.setText(R.string.wait_hotel_confirm);

                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.submitted_info_for_you);

                getNavigationViewBind().bottomBar.layoutCancel.setVisibility(View.GONE);
                break;
            case 2:
                getNavigationViewBind().bottomBar.tvState.setText(R.string.subscribe_succeed);

                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());

                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.subscribe_succeed_wait_check_in);

                getNavigationViewBind().bottomBar.layoutConfirmed.setVisibility(View.VISIBLE);
                getNavigationViewBind().bottomBar.btnConfirmed.setVisibility(View.VISIBLE);
                // INVISIBLE hides the spacer but keeps the space it takes in the layout.
                getNavigationViewBind().bottomBar.confirmedSpace.setVisibility(View.INVISIBLE);
                break;
            case 3:
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());
                getNavigationViewBind().bottomBar.tvState.setText(R.string.subscribe_succeed);
                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.your_succeed_use_service);
                getNavigationViewBind().bottomBar.layoutStay.setVisibility(View.VISIBLE);
                break;
            case 4:
                getNavigationViewBind().bottomBar.tvState.setText(R.string.subscribe_failed);
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());
                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.request_error_so_failed2);
                getNavigationViewBind().bottomBar.layoutClosed.setVisibility(View.VISIBLE);
                break;
            // Set locally by showOrderRefund after the refund reply arrives.
            case 12:
                getNavigationViewBind().bottomBar.tvState.setText(R.string.unsubscribe);
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + totalPrice);
                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.initiate_refund_request);
                getNavigationViewBind().bottomBar.btnCancelBooking.setVisibility(View.GONE);
                getNavigationViewBind().bottomBar.layoutRefund.setVisibility(View.GONE);
                break;
            case 13:
                getNavigationViewBind().bottomBar.tvState.setText(R.string.subscribe_failed);
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + totalPrice);

                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.request_error_so_failed2);

                getNavigationViewBind().bottomBar.tvStateHint.setText("");
                getNavigationViewBind().bottomBar.layoutCancel.setVisibility(View.GONE);
                break;
            case 6:
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());

                getNavigationViewBind().bottomBar.tvState.setText(R.string.refund_moneyed);

                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.refund_completed);
                getNavigationViewBind().bottomBar.layoutClosed.setVisibility(View.VISIBLE);
                break;
            case 7:
                getNavigationViewBind().bottomBar.tvState.setText(R.string.canceled);
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());

                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.order_canceled);

                getNavigationViewBind().bottomBar.layoutClosed.setVisibility(View.VISIBLE);

                break;
            case 8:
                getNavigationViewBind().bottomBar.tvState.setText(R.string.deal_close);
                getNavigationViewBind().tvTotalPrice.setText(getString(R.string.money_sign) + " " + entity.getHotelOrderReturn().getAmount());

                getNavigationViewBind().bottomBar.tvStateHint.setText(R.string.timeout_auto_cancel);
                getNavigationViewBind().bottomBar.layoutClosed.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the pay-wait screen with the paid order ids and type 3 under request code 1001, so
     * onActivityResult reloads the order on return.
     */
    public void toPayWait(final ArrayList<String> orderId) {
        launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderId);
                intent.putExtra("type", 3);
            }
        }, 1001);
    }

    @Override
    public void showInvoiceDetailData(InvoiceDetailEntity entity, int status) {
        // Stores the flag and entity that displayView and the invoice button read, then shows the
        // content for every status value.
        invoiceStatus = status;
        invoiceDetail = entity;
        if (invoiceStatus == -1) getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        else getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> itemList, boolean flag) {

    }

    @Override
    public void showOpenInvoice() {
        // Launches the invoice apply screen with a one-item list holding this order id under
        // "data".
        launchActivity(InvoiceApplyHotelActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                ArrayList<String> json = new ArrayList<>();
                json.add(orderId);
                intent.putStringArrayListExtra("data", json);
            }
        });
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks and finish no longer update views once the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail_hotel;
    }

    @Override
    public void showHasCheckActivity(int number) {
        // A count of zero hides the bargain button, and any other count shows it.
        if (number == 0) {
            getNavigationViewBind().btnBargain.setVisibility(View.GONE);
        } else {
            getNavigationViewBind().btnBargain.setVisibility(View.VISIBLE);
        }
    }
}
