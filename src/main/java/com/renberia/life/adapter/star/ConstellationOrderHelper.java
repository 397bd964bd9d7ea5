/*
 * Drives the constellation card flows: province/city and birthday pickers that send one changed
 * field to the horoscope query, and the paid pair-order flow. checkPairHistory asks the server
 * whether a matching order exists. If none does, showPayPopup and showPaymentChannels open the pay
 * dialog, whose PayResultListener creates the order and whose per-channel callbacks end in
 * handlePayResult. openOrderDetail and queryOrderDetails load an order by id and, by order type 6
 * or 7, either open its screen or save a purchase message. The picker selections, the popup and
 * the tap time are instance fields shared across calls on the same helper.
 */
package com.renberia.life.adapter.star;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.audio.Address2Callback;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.CalendarBinding3;
import com.renberia.life.binding.DraweeCardBinding;
import com.renberia.life.binding.NumberPickerBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.Address2Entity;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.OrderConstellationFortuneEntity;
import com.renberia.life.entity.OrderConstellationPairEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.AddressListPresenter;
import com.renberia.life.presenter.ConstellationFortuneReportPresenter;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AddressListView;
import com.renberia.life.view.ConstellationFortuneView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.ui.activity.order.ConstellationFortuneActivity;
import com.renberia.life.ui.activity.order.ConstellationLoversDiscActivity;
import com.renberia.life.ui.activity.order.ConstellationPairActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.order.OrderDetailConstellationActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.view.carview.GregorianLunarCalendarView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class ConstellationOrderHelper {
    /**
     * Pay popup last created by showPayPopup. Its card and close listeners dismiss whatever popup
     * this field holds when they are clicked.
     */
    public PopDialog dialog;
    /**
     * Epoch millis of the last accepted checkPairHistory tap; zero lets the first tap through.
     */
    public long lastClickTime = 0;
    /**
     * Static, so one random tag is shared by every instance in the process. cancelTag in
     * queryHoroscope therefore drops a pending query started by any helper.
     */
    public static final String requestTag = UUID.randomUUID().toString();
    /**
     * Current wheel selections of the city picker. The picker listeners write them and the confirm
     * label reads them.
     */
    private String selectedProvince;
    private String selectedCity;

    /**
     * Toasts msg only when the item has a non-zero expire value and msg is non-empty. The return
     * value ignores msg, so it reports expiry even when no toast appears.
     */
    private boolean showExpireToast(MsgEntity item, String msg) {
        if (item.getExpire() != 0 && !TextUtils.isEmpty(msg))
            ToastUtils.show(msg);
        return item.getExpire() != 0;
    }

    /**
     * True for an expired message item (non-zero getExpire), which also shows the fixed
     * invalid-item toast.
     */
    public boolean checkExpire(MsgEntity item) {
        return showExpireToast(item, DisplayUtils.getString(R.string.taxi_invalid));
    }

    public void showAddressPicker(final BaseActivity activity, final Address2Entity address, final Address2Callback callback) {
        // The province list is cached as JSON under the "AddressList" preference key. When the
        // cache is empty it is loaded from the server once and stored, so later calls skip the
        // request and show the same picker.
        String list = SPUtils.getString("AddressList", "");
        if (TextUtils.isEmpty(list)) {
            // load(null) sends no extra params. The cache is written after the picker has been
            // built, in the same callback.
            new AddressListPresenter(new AddressListView() {
                @Override
                public void showAddressList(List<Address2Entity> arrayList) {
                    showCityPickerDialog(activity, arrayList, address, callback);
                    SPUtils.put("AddressList", GsonUtils.toJson(arrayList));
                }

                @Override
                public Context getContext() {
                    return activity;
                }
            }).load(null);
        } else {
            // A TypeToken is needed so Gson rebuilds a typed ArrayList of Address2Entity rather
            // than generic maps.
            showCityPickerDialog(activity, GsonUtils.fromJson(list, new TypeToken<ArrayList<Address2Entity>>() {
            }.getType()), address, callback);
        }
    }

    /**
     * 星座卡上选出生地（birthPlace 为 true）或现居地：选好的省市只带这一项去查星座，与改生日的做法相同。
     */
    public void showCityPicker(BaseActivity activity, String province, final boolean birthPlace) {
        // A null province becomes empty so the equals calls in showCityPickerDialog work. An empty
        // province or city matches no entry, so both wheels start at index 0.
        showAddressPicker(activity, new Address2Entity(province == null ? "" : province, ""), new Address2Callback() {
            @Override
            public void onAddress(Address2Entity address) {
                // queryHoroscope gets isNeedReport false, so the query asks for no report.
                ConstellationEntity data = new ConstellationEntity();
                if (birthPlace) {
                    data.setOwnBirthProvince(address.getProvince());
                    data.setOwnBirthCity(address.getCity());
                } else {
                    data.setOwnLivingProvince(address.getProvince());
                    data.setOwnLivingCity(address.getCity());
                }
                queryHoroscope(false, data);
            }
        });
    }

    /**
     * Builds a two-wheel province/city picker from arrayList and preselects the entries equal to
     * address, falling back to index 0 when none match. On confirm it writes the selection into
     * the given address object, changing the caller's instance, and then calls callback. Any
     * exception is printed and the method returns. For example, an empty list makes values1[0]
     * fail, so no picker is built.
     */
    public void showCityPickerDialog(BaseActivity activity, List<Address2Entity> arrayList, Address2Entity address, Address2Callback callback) {
        try {
            View cityPickerView = View.inflate(activity, R.layout.layout_city_choose, null);
            NumberPickerBinding binding = DataBindingUtil.bind(cityPickerView);
            String[] values1 = new String[arrayList.size()];
            int index = 0;
            for (int i = 0; i < arrayList.size(); i++) {
                values1[i] = arrayList.get(i).getProvince();
                // If the list holds duplicate province names, the last match is preselected.
                if (address.getProvince().equals(arrayList.get(i).getProvince())) {
                    index = i;
                }
            }
            selectedProvince = values1[index];
            Address2Entity item = arrayList.get(index);

            // The city wheel first shows the cities of the preselected province. Example: address
            // province matching entry 2 loads entry 2's cities, and its city sets index2.
            String[] values2 = new String[item.getCitys().size()];

            int index2 = 0;
            for (int i = 0; i < item.getCitys().size(); i++) {
                values2[i] = item.getCitys().get(i);
                if (address.getCity().equals(item.getCitys().get(i))) {
                    index2 = i;
                }
            }
            selectedCity = values2[index2];
            // rightPicker holds provinces and leftPicker holds cities. Display values are set
            // before setValue, so the indexes fall inside the new ranges.
            binding.rightPicker.refreshByNewDisplayedValues(values1);
            binding.leftPicker.refreshByNewDisplayedValues(values2);
            binding.rightPicker.setValue(index);
            binding.leftPicker.setValue(index2);
            final AroundDialog dialog = AroundDialog.create(activity, R.style.AroundDialog);
            // Changing province reloads the city wheel and resets selectedCity to its first city.
            // For a province with no cities, selectedCity keeps the previous province's city.
            binding.rightPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    // picker.getValue() is used directly as the arrayList index, matching the list
                    // order in which values1 was built.
                    Address2Entity item = arrayList.get(picker.getValue());
                    int size = item.getCitys().size();
                    String[] values2 = new String[size];
                    for (int i = 0; i < item.getCitys().size(); i++) {
                        values2[i] = item.getCitys().get(i);
                    }
                    binding.leftPicker.refreshByNewDisplayedValues(values2);
                    selectedProvince = picker.getContentByCurrValue();
                    if (size > 0) selectedCity = values2[0];
                }
            });

            binding.leftPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    selectedCity = picker.getContentByCurrValue();
                }
            });

            // leftLabel closes the picker without touching address or calling back.
            binding.leftLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // rightLabel confirms: it closes the picker, then copies both selections into address.
            // With a null callback, only address is updated.
            binding.rightLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    address.setProvince(selectedProvince);
                    address.setCity(selectedCity);
                    if (callback != null) {
                        callback.onAddress(address);
                    }
                }
            });
            // Outside taps are ignored, so only the two labels close the picker.
            dialog.setContent(cityPickerView)
                    .setHideAllButton()
                    .setGravity(Gravity.BOTTOM)
                    .setCanceledTouchOutside(false)
                    .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isClose) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date wheel for the owner's birthday (ownPerson true) or the partner's birthday, as
     * stored in item's horoscope. It starts at 1999-12-31 when the stored value is 0. Confirming
     * clamps the date to now, shows it as yyyy.MM.dd in textView, writes it back to item, saves
     * item and sends a horoscope query that carries only that birthday. Exceptions while building
     * the dialog are printed and nothing is shown.
     */
    public void showBirthdayPicker(final BaseActivity activity, final TextView textView, MsgEntity item, boolean ownPerson) {
        try {
            View calendarView = View.inflate(activity, R.layout.layout_birthday, null);
            CalendarBinding3 binding = DataBindingUtil.bind(calendarView);
            binding.calendarView.init();
            int year = 1999;
            int month = 12;
            int day = 31;
            // Epoch millis; 0 means the birthday has not been set.
            long dateMillis = ownPerson ? item.getData().getHoroscope().getOwnBirthday() : item.getData().getHoroscope().getPartnerBirthday();
            if (dateMillis == 0) {
                year = 1999;
                month = 12;
                day = 31;
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(ownPerson ? item.getData().getHoroscope().getOwnBirthday() : item.getData().getHoroscope().getPartnerBirthday());
                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based while the month wheel is 1..12, so March gives 2 and
                // the wheel is set to 3.
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DATE);
            }
            if (year > 5204) {
                year = 1999;
            }
            if (month > 12) {
                month = 12;
            }
            if (day > 31) {
                day = 28;
            }

            // The year wheel's maximum is the current year, formatted as "yyyy" and parsed to an
            // int. The day wheel always allows 31, whatever the month.
            binding.calendarView.getNumberPickerYear().setMaxValue(Integer.valueOf(DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy")));
            binding.calendarView.getNumberPickerYear().setValue(year);
            binding.calendarView.getNumberPickerMonth().setValue(month);
            binding.calendarView.getNumberPickerDay().setMaxValue(31);
            binding.calendarView.getNumberPickerDay().setValue(day);
            final AroundDialog dialog = AroundDialog.create(activity, R.style.AroundDialog);
            dialog.setContent(calendarView).setHideAllButton().setGravity(Gravity.BOTTOM).setCanceledTouchOutside(false).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                @Override
                public void onClick(View view, boolean isClose) {

                }
            });
            // monthView acts as cancel and closes the dialog without saving.
            binding.monthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // When the wheels move past the current time, month and day jump to today's. The year
            // is left alone because its maximum is already the current year.
            binding.calendarView.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
                @Override
                public void onDateChanged(GregorianLunarCalendarView.CalendarData date) {
                    if (date.getCalendar().getTimeInMillis() > System.currentTimeMillis()) {
                        binding.calendarView.getNumberPickerMonth().setValue(Integer.valueOf(DateTimeUtil.formatMillis(System.currentTimeMillis(), "M")));
                        binding.calendarView.getNumberPickerDay().setValue(Integer.valueOf(DateTimeUtil.formatMillis(System.currentTimeMillis(), "d")));
                    }
                }
            });
            binding.dayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm clamps to now again, so a date still ahead of now can never be
                    // saved.
                    long selectedDate = binding.calendarView.getCalendarData().getCalendar().getTimeInMillis();
                    if (selectedDate > System.currentTimeMillis()) {
                        selectedDate = System.currentTimeMillis();
                    }
                    String dateStr = DateTimeUtil.formatMillis(selectedDate, "yyyy.MM.dd");
                    textView.setText(dateStr);
                    // The entity carries only the changed birthday, as in the place pickers.
                    ConstellationEntity createPairOrder = new ConstellationEntity();
                    if (ownPerson) {
                        item.getData().getHoroscope().setOwnBirthday(selectedDate);
                        createPairOrder.setOwnBirthday(selectedDate);
                    } else {
                        item.getData().getHoroscope().setPartnerBirthday(selectedDate);
                        createPairOrder.setPartnerBirthday(selectedDate);
                    }
                    queryHoroscope(false, createPairOrder);
                    // The item is saved after its horoscope birthday is updated, so the stored
                    // message keeps the new value.
                    MsgDao.getInstance().saveMessage(item);
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the horoscope query with encrypted JSON params and the access token, with no view
     * attached and toasts off. The previous request with the shared tag is cancelled first, so
     * rapid edits leave only the latest one running. handlePayResult calls this with isNeedReport
     * true and null data after a finished payment.
     */
    public void queryHoroscope(boolean isNeedReport, ConstellationEntity data) {
        OkUtils.getInstance().cancelTag(requestTag);
        HttpRequestBuilder.newRequestForView(null)
                .setTag(requestTag)
                .setUrl(UrlConst.API.horoscope_query)
                .params2(RequestBodyFactory.buildConstellationParams("", isNeedReport, data))
                .addTokenHeader(User.getAccessToken())
                .setEncryptParams(true)
                .setContentType("application/json")
                .start(new BasePresenter<String>() {
                    @Override
                    public boolean isShowToast() {
                        return false;
                    }

                    @Override
                    public void onSuccess(String content, boolean isEmptyData) {
                        try {
                            JsonBuilder builder = new JsonBuilder(content);
                            // The body is parsed only to read retcode. A JSON error is printed and
                            // nothing else happens.
                            builder.getInt("retcode");
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Saves a CONSTELLATION chat message with msgType 130999 and posts the saved item on EventBus
     * with the key "VoiceCompound". Parameter names differ from the fields they fill: data goes to
     * ownBirthCity, data2 to ownLivingCity, childOrder to ownBirthProvince, groupOrder to
     * ownLivingProvince, and type to businessType.
     */
    private void sendConstellationMessage(String data, String data2, String content, String type, String childOrder, String groupOrder) {
        MsgEntity message = new MsgEntity();
        message.setMsg(content);
        message.setData(new MsgEntity.Data());
        message.setType2(MsgEntity.ItemType.CONSTELLATION);
        message.setMsgType(130999);
        ConstellationEntity go = new ConstellationEntity();
        go.setOwnBirthCity(data);
        go.setOwnLivingCity(data2);
        go.setOwnBirthProvince(childOrder);
        go.setOwnLivingProvince(groupOrder);
        go.setBusinessType(type);
        message.getData().setHoroscope(go);
        // The item returned by saveMessage, not the local message, is the one posted.
        MsgEntity item = MsgDao.getInstance().saveMessage(message);
        EventBus.getDefault().post(new EventBusEntity("VoiceCompound", item));
    }

    /**
     * Shows the price card for a pair request. Exactly one pair order gets one banner, button and
     * text colour set; any other count, zero included, gets the other set. Tapping the card closes
     * it and opens the channel dialog, while thumbImage only closes it.
     */
    public void showPayPopup(final BaseActivity activity, final BuyOrderEntity.ConstellationPairRequest request) {
        JsonHttpParams body = RequestBodyFactory.buildPairOrderParams(request);
        View cardView = View.inflate(activity, R.layout.layout_commodity_sell_picture, null);
        DraweeCardBinding binding = DataBindingUtil.bind(cardView);
        // Kept in the dialog field so the click listeners below can dismiss it.
        dialog = PopDialog.create(activity).setContent(cardView).setBackgroundTransparency().setCanceledTouchOutside(false).setMargin(24).setHideAllButton();
        dialog.show();
        if (request.getPairOrder().size() == 1) {
            ViewUtils.loadImage(binding.avatarImage, R.mipmap.xz_popovers_banner_raiders);
            ViewUtils.loadImage(binding.bannerImage, R.mipmap.xz_button_brown);
            binding.nameText.setTextColor(DisplayUtils.getColor(R.color.color915013));
        } else {
            ViewUtils.loadImage(binding.avatarImage, R.mipmap.xz_popups_banner_couple);
            ViewUtils.loadImage(binding.bannerImage, R.mipmap.xz_button_red);
            binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorB33B49));
        }
        // A fixed 38.8 is appended after the currency string and a space. The channel dialog uses
        // the string "38.80".
        binding.nameText.setText(DisplayUtils.getString(R.string.money_sign) + " " + 38.8);

        binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showPaymentChannels(activity, request);
            }
        });

        binding.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens WalletPayManager's pay dialog for the fixed amount "38.80", with null as the types
     * argument. The PayResultListener keeps the params built here, so the order is created on the
     * server only after the dialog reports a status.
     */
    public void showPaymentChannels(final BaseActivity activity, BuyOrderEntity.ConstellationPairRequest request) {
        JsonHttpParams body = RequestBodyFactory.buildPairOrderParams(request);
        ArrayList<String> payList = new ArrayList<>();
        ArrayList<PayResultCallback.PayChannel> channels = new ArrayList<>();
        channels.add(PayResultCallback.PayChannel.WALLET);
        channels.add(PayResultCallback.PayChannel.BEANS);
        channels.add(PayResultCallback.PayChannel.ALIPAY);
        channels.add(PayResultCallback.PayChannel.WECHAT_PAY);
        WalletPayManager.getInstance().showPayDialogWithTypes(activity, null, new PayResultListener(this, activity, body), "38.80", false);
    }

    /**
     * Final step that every per-channel callback reaches. FINISH requests the horoscope report
     * and, when an order id exists, opens PayWaitActivity with the first id, type 7 and request
     * code 1001. CANCEL and FAILURE with an id launch the order list and then the constellation
     * order detail for the first id, in that order. An empty id list, or any other status, opens
     * nothing.
     */
    public void handlePayResult(PayResultCallback.PayStatus status, BaseActivity activity, ArrayList<String> orderIdList) {
        switch (status) {
            case FINISH:
                queryHoroscope(true, null);
                if (orderIdList.size() > 0) {
                    activity.launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", orderIdList.get(0));
                            intent.putExtra("type", 7);
                        }
                    }, 1001);
                }
                break;
            case CANCEL:
            case FAILURE:
                if (orderIdList.size() > 0) {
                    activity.launchActivity(OrderActivity.class);
                    activity.launchActivity(OrderDetailConstellationActivity.class, false, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", orderIdList.get(0));
                        }
                    });
                }
                break;
        }
    }

    public void checkPairHistory(BaseActivity activity, BuyOrderEntity.ConstellationPairRequest request) {
        // ignore repeated taps within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) return;
        // The time is recorded before the request, so a second tap within 1000 ms is dropped even
        // if the first request fails. Example: taps at 5000 and 5600 ms differ by 600 ms, so the
        // second is dropped.
        lastClickTime = System.currentTimeMillis();
        JsonHttpParams body = RequestBodyFactory.buildPairOrderParams(request);
        // Opened here and closed in onSuccess.
        activity.showLoadingDialog();
        HttpRequestBuilder.newRequestForView(activity)
                .setUrl(UrlConst.API.pair_history)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(body)
                .start(new BasePresenter<String>() {
                    @Override
                    public void onSuccess(String content, boolean isEmptyData) {
                        activity.hideLoadingDialog();
                        try {
                            JsonBuilder builder = new JsonBuilder(content);
                            // A non-zero retcode only closes the loading dialog.
                            if (builder.getInt("retcode") == 0) {
                                // An empty payload means no earlier matching order, so the buy
                                // flow starts. Otherwise the payload is AES-decrypted and passed
                                // as "data" to the order detail screen.
                                if (TextUtils.isEmpty(builder.getString("payload"))) {
                                    showPayPopup(activity, request);
                                } else {
                                    String decrypt = AESUtil.decrypt(builder.getString("payload"));
                                    activity.launchActivity(OrderDetailConstellationActivity.class, new BaseActivity.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("data", decrypt);
                                        }
                                    });
                                }
                            }
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 支付完成后查询该订单并打开详情（在当前最上层页面上）。
     */
    public void queryOrder(String orderId) {
        BaseActivity activity = ProjectApplication.getInstance().getTopActivity();
        // Does nothing without a top activity or with an empty id. The detail is opened as not
        // read.
        if (activity != null && !TextUtils.isEmpty(orderId)) {
            openOrderDetail(activity, orderId, false);
        }
    }

    /**
     * Loads the order by id and opens the screen for its type. Type 6 with exactly one
     * createPairOrders entry opens ConstellationPairActivity, and with any other count
     * ConstellationLoversDiscActivity; both get the order id and isRead. Type 7 first loads the
     * fortune report for the first child order id, then opens ConstellationFortuneActivity with
     * the report, the date details and isRead. Other types open nothing.
     */
    public void openOrderDetail(BaseActivity activity, String orderId, boolean isRead) {
        new OrderDetailPresenter(new OrderDetailView() {
            @Override
            public void showOrderDetails(OrderDetailEntity item) {
                switch (item.getType()) {
                    case 6:
                        OrderConstellationPairEntity pairOrder = item.getPairOrder();
                        if (pairOrder.getCreatePairOrders().size() == 1) {
                            activity.launchActivity(ConstellationPairActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                    intent.putExtra("read", isRead);
                                }
                            });
                        } else {
                            //进入合盘订单详情页
                            activity.launchActivity(ConstellationLoversDiscActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderId);
                                    intent.putExtra("read", isRead);
                                }
                            });
                        }
                        break;
                    case 7:
                        // The report request needs the order's child id, so the screen opens only
                        // after this second load succeeds.
                        new ConstellationFortuneReportPresenter(new ConstellationFortuneView() {
                            @Override
                            public void showConstellationFortuneReport(ConstellationFortuneReportEntity result) {
                                activity.launchActivity(ConstellationFortuneActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("data", result);
                                        intent.putExtra("data2", item.getFortuneOrder().getFortuneDateDetail());
                                        intent.putExtra("read", isRead);
                                    }
                                });
                            }

                            @Override
                            public Context getContext() {
                                return null;
                            }
                        }).load(RequestBodyFactory.buildChildOrderParams(orderId, item.getFortuneOrder().getChildOrderIds().split(",")[0]));
                        break;
                }
            }

            @Override
            public Context getContext() {
                return null;
            }
        }).load(RequestBodyFactory.buildItemIdParams(orderId));
    }

    /**
     * Loads the order and, instead of opening a screen, saves a purchase-success chat message
     * through sendConstellationMessage. Type 6 passes the report label, the order's return message
     * as business type and the order id. Type 7 passes the fortune label, a period text and the
     * child order ids. Other types send nothing.
     */
    public void queryOrderDetails(String orderId) {
        new OrderDetailPresenter(new OrderDetailView() {
            @Override
            public void showOrderDetails(OrderDetailEntity item) {
                switch (item.getType()) {
                    case 6:
                        OrderConstellationPairEntity pairOrder = item.getPairOrder();
                        // One pair order selects the single-person label and success text; any
                        // other count selects the lovers label and text.
                        if (pairOrder.getCreatePairOrders().size() == 1) {
                            //快速脱单
                            sendConstellationMessage(DisplayUtils.getString(R.string.single_month_fortune) + DisplayUtils.getString(R.string.report), "", "\u60a8\u7684\u5feb\u901f\u8131\u5355\u5df2\u8d2d\u4e70\u6210\u529f\uff0c\u8bf7\u5c3d\u60c5\u4eab\u7528", pairOrder.getOrderReturnMessage(), orderId, "");
                        } else {
                            //情侣合盘
                            sendConstellationMessage(DisplayUtils.getString(R.string.lovers_disc) + DisplayUtils.getString(R.string.report), "", "\u60a8\u7684\u60c5\u4fa3\u5408\u76d8\u5df2\u8d2d\u4e70\u6210\u529f\uff0c\u8bf7\u5c3d\u60c5\u4eab\u7528", pairOrder.getOrderReturnMessage(), orderId, "");
                        }
                        break;
                    case 7:
                        OrderConstellationFortuneEntity fortuneOrder = item.getFortuneOrder();
                        ArrayList<OrderConstellationFortuneEntity.FortuneDateDetailBean> fortuneDateDetail = fortuneOrder.getFortuneDateDetail();
                        // With null date details the period text becomes just "-".
                        String time = "";
                        String time2 = "";
                        if (fortuneDateDetail != null) {
                            // The period runs from the first detail's beginning date to the last
                            // detail's finish date, with dashes turned into dots. Example: begin
                            // "y-m-d" and finish "y2-m2-d2" give "y.m.d-y2.m2.d2". With one entry
                            // both branches read the same element.
                            time = fortuneOrder.getFortuneDateDetail().get(0).getBeggingDate().replace("-", ".");
                            if (fortuneOrder.getFortuneDateDetail().size() == 1) {
                                time2 = fortuneOrder.getFortuneDateDetail().get(0).getFinishDate().replace("-", ".");
                            } else {
                                time2 = fortuneOrder.getFortuneDateDetail().get(fortuneOrder.getFortuneDateDetail().size() - 1).getFinishDate().replace("-", ".");
                            }
                        }
                        // The child order ids reach sendConstellationMessage as groupOrder and are
                        // stored as ownLivingProvince.
                        sendConstellationMessage(DisplayUtils.getString(R.string.fortune_subscribe) + DisplayUtils.getString(R.string.report), time + "-" + time2, "\u60a8\u7684\u8fd0\u52bf\u8ba2\u9605\u5df2\u8d2d\u4e70\u6210\u529f\uff0c\u8bf7\u5c3d\u60c5\u4eab\u7528", "", orderId, fortuneOrder.getChildOrderIds());
                        break;
                }
            }

            @Override
            public Context getContext() {
                return null;
            }
        }).load(RequestBodyFactory.buildItemIdParams(orderId));
    }
}
