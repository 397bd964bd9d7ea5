package com.renberia.life.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.adapter.ChatMessageAdapter;
import com.renberia.life.api2.DrivingRequest;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.BannerDialogBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.User;
import com.renberia.life.component.FoucsLinearLayoutManager;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.OrderIdEntity;
import com.renberia.life.entity.PayloadEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.ItemPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.driving.DrivingDetailActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.ContactView;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.NoticeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的富结果面板（dialog_main_chat）：用 {@link ChatMessageAdapter} 显示对话里的卡片
 * （机票、酒店、火车、音乐、美食、打车……）。NewMainActivity 在有富结果时显示本页，
 * 每次显示都从消息库重新载入，之后的 VoiceDiscern / VoiceCompound 消息直接加入列表。
 */
public class ChatFragment extends BaseFragment<BannerDialogBinding> implements AlarmView, ContactView, DeliveryAddressView, NoticeView {

    /**
     * 打车下单进行中时首页不再切换面板
     */
    public boolean isTaxiOrdering;

    private RecyclerView recyclerView;
    private ChatMessageAdapter adapter;
    private boolean autoScroll = true;
    private MainFragment.ErrandCallback mainListener;

    // 联系人与地址选择所针对的卡片
    private MsgEntity contactMsg;
    private int contactPosition;
    private MsgEntity addressMsg;
    private int addressPosition;
    private int addressSide;

    @Override
    public void init() {
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_main_chat;
    }

    @Override
    public void initView(BannerDialogBinding binding) {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new FoucsLinearLayoutManager(getContext()));
        adapter = new ChatMessageAdapter(this);
        recyclerView.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void displayView(BannerDialogBinding binding) {
    }

    @Override
    public void initData() {
        reloadMessages();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        if (adapter == null || event.getMessage() == null) {
            return;
        }
        switch (event.getMessage()) {
            case "VoiceDiscern": {
                MsgEntity msg = (MsgEntity) event.getData();
                if (msg != null && !TextUtils.isEmpty(msg.getMsg())) {
                    addMessage(msg.setType(MsgEntity.ItemType.TEXT_RIGHT));
                }
                break;
            }
            case "VoiceCompound": {
                MsgEntity msg = (MsgEntity) event.getData();
                if (msg != null) {
                    addMessage(msg);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 重新显示时（NewMainActivity 直接调用）从消息库载入全部消息并滚到底部。
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            reloadMessages();
            adapter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            adapter.saveState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.destroy();
        }
        super.onDestroy();
    }

    private void reloadMessages() {
        List<MsgEntity> messages = MsgDao.getInstance().getAllMessages();
        adapter.setData(messages == null ? new ArrayList<MsgEntity>() : messages);
        autoScroll = true;
        scrollToBottom();
    }

    /**
     * 已在列表中的消息（同一对象或同一库 id）不再重复加入。
     */
    private void addMessage(MsgEntity msg) {
        for (MsgEntity shown : adapter.getData()) {
            if (shown == msg || (msg.get_ID() != null && msg.get_ID().equals(shown.get_ID()))) {
                return;
            }
        }
        adapter.addItem(msg);
        if (autoScroll) {
            scrollToBottom();
        }
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void scrollToBottom() {
        if (recyclerView != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 刷新最近一张音乐卡片（播放或收藏状态变化后）。
     */
    public void refreshCurrentMusic() {
        if (adapter == null) {
            return;
        }
        List<MsgEntity> data = adapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getType() == MsgEntity.ItemType.MUSIC) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 收藏结果：提示收藏接口返回的文字。
     */
    public void showCollectStatus(String favoriteId, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    public void setMainListener(MainFragment.ErrandCallback listener) {
        this.mainListener = listener;
    }

    // ---------------- 卡片操作 ----------------

    /**
     * 代驾卡片：手机号为空时用本人号码，下单成功后打开代驾详情，失败时服务端文字进入对话。
     */
    public void submitDrivingOrder(DrivingCardEntity entity, int type, long pendingDrivingTime) {
        if (TextUtils.isEmpty(entity.getPhone())) {
            entity.setPhone(User.getMobilePhone());
        }
        showLoadingDialog();
        new DrivingRequest().requestDrivingRecord(this, ApiRequestBuilder.buildDrivingEstimateParams(entity, type, pendingDrivingTime), new BasePresenter<PayloadEntity>() {
            @Override
            public void onSuccess(final PayloadEntity payload, boolean isSuccess) {
                hideLoadingDialog();
                if (payload.isSuccess()) {
                    launchActivity(DrivingDetailActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", payload.getDecodePayload(OrderIdEntity.class).getOrderId());
                        }
                    });
                } else {
                    CommentMethod.showLeftText(payload.getMsg(), 58, true);
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 闹钟卡片开关：保存后在 showAlarmClock 里设定或取消本地闹钟。
     */
    public void saveAlarmClock(AlarmClockEntity clock) {
        new AlarmClockPresenter(this).loadAlarmClock(ApiRequestBuilder.buildAlarmClockParams(clock));
    }

    @Override
    public void showAlarmClock(final AlarmClockEntity entity) {
        if (entity == null) {
            return;
        }
        if ("OPEN".equals(entity.getState())) {
            DisplayUtils.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    AlarmScheduler.getInstance().scheduleAlarm(mActivity, entity, true);
                }
            }, 500);
        } else {
            AlarmScheduler.cancelAlarm(mActivity, entity.getAndroidId());
        }
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> response) {
    }

    @Override
    public void showAlarmClockDelete() {
    }

    /**
     * 代驾卡片选联系人：第一项是本机号码，选中的写入卡片并保存。
     */
    public void requestContactList(MsgEntity entity, int position) {
        contactMsg = entity;
        contactPosition = position;
        showLoadingDialog();
        new ContactPresenter(this).load(null);
    }

    @Override
    public void showListContact(List<ContactEntity> response) {
        hideLoadingDialog();
        if (contactMsg == null) {
            return;
        }
        final List<ContactEntity> contacts = new ArrayList<>();
        ContactEntity self = new ContactEntity();
        self.setName("联系本机号码");
        self.setUser(true);
        self.setPhone(User.getMobilePhone());
        contacts.add(self);
        if (response != null) {
            contacts.addAll(response);
        }
        String[] names = new String[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            names[i] = contacts.get(i).getName() + "  " + contacts.get(i).getPhone();
        }
        new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ContactEntity contact = contacts.get(which);
                contactMsg.getData().getEstimation().setName(contact.getName());
                contactMsg.getData().getEstimation().setPhone(contact.getPhone());
                MsgDao.getInstance().saveMessage(contactMsg);
                adapter.notifyItemChanged(contactPosition);
            }
        }).show();
    }

    @Override
    public void showSaveModifyContact() {
    }

    @Override
    public void showDeleteContact() {
    }

    /**
     * 快递卡片选地址：side 1 为寄件人，其它为收件人。
     */
    public void requestDeliveryAddresses(MsgEntity entity, int position, int side) {
        addressMsg = entity;
        addressPosition = position;
        addressSide = side;
        showLoadingDialog();
        new DeliveryAddressPresenter(this).load(null);
    }

    @Override
    public void showDeliveryAddress(final List<TaxiAddress> response) {
        hideLoadingDialog();
        if (addressMsg == null || response == null || response.isEmpty()) {
            return;
        }
        String[] items = new String[response.size()];
        for (int i = 0; i < response.size(); i++) {
            items[i] = response.get(i).getName() + "  " + response.get(i).getAddress();
        }
        new AlertDialog.Builder(getContext()).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TaxiAddress address = response.get(which);
                DeliveryEntity info = addressMsg.getData().getInfo();
                DeliveryEntity.PersonBean person = addressSide == 1 ? info.getSender() : info.getReceiver();
                DeliveryEntity.PersonBean.GpsBean gps = new DeliveryEntity.PersonBean.GpsBean();
                gps.setLat(address.getGps().getLat());
                gps.setLng(address.getGps().getLng());
                person.setGps(gps);
                person.setAddress(address.getAddress());
                person.setName(address.getName());
                person.setMobile(address.getMobile());
                person.setDesignated(address.getAddress());
                person.setProvince(address.getProvince());
                person.setCity(address.getCity());
                person.setDistrict(address.getDistrict());
                person.setAddressDetails(address.getDetailedAddress());
                person.setLocation(address.getLocation());
                info.setId(address.getId());
                MsgDao.getInstance().saveMessage(addressMsg);
                adapter.notifyItemChanged(addressPosition);
            }
        }).show();
    }

    @Override
    public void saveDeliveryAddress() {
    }

    @Override
    public void modifyDeliveryAddress() {
    }

    @Override
    public void deleteDeliveryAddress() {
    }

    /**
     * 快递下单：经纬度从嵌套的 gps 写入平铺字段后提交，结果在 showNotice 里付款。
     */
    public void submitDeliveryOrder(DeliveryEntity entity) {
        showLoadingDialog();
        entity.getReceiver().setLng(entity.getReceiver().getGps().getLng());
        entity.getReceiver().setLat(entity.getReceiver().getGps().getLat());
        entity.getSender().setLng(entity.getSender().getGps().getLng());
        entity.getSender().setLat(entity.getSender().getGps().getLat());
        new ItemPresenter(this).load(ApiRequestBuilder.buildExpressOrderParams(entity));
    }

    @Override
    public void showNotice(final String orderId) {
        hideLoadingDialog();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("创建订单失败,请重新下单");
            return;
        }
        MsgEntity latest = MsgDao.getInstance().getLatestByType(91000);
        String price = latest == null ? null : latest.getData().getInfo().getPrice();
        final ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        WalletPayManager.getInstance().showPayDialogWithTypes(mActivity, orderIds, new PayResultCallback() {
            @Override
            public void onPayResult(PayResultCallback.PayStatus status, PayResultCallback.PayChannel channel, ArrayList<String> resultOrderIds) {
                switch (status) {
                    case FINISH:
                        launchActivity(PayWaitActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", orderIds);
                                intent.putExtra("type", 6);
                            }
                        });
                        break;
                    case FAILURE:
                    case CANCEL:
                        launchActivity(OrderDetailDeliveryActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", orderId);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }, price, false);
    }

    /**
     * 美食卡片拨号：一个号码直接进拨号盘，多个号码先选择。
     */
    public void showCallPhoneDialog(final String[] phones) {
        if (phones == null || phones.length == 0) {
            return;
        }
        if (phones.length == 1) {
            dial(phones[0]);
            return;
        }
        new AlertDialog.Builder(getContext()).setItems(phones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dial(phones[which]);
            }
        }).show();
    }

    private void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone.trim()));
        startActivity(intent);
    }

    /**
     * 电影卡片：在售或预售的影片交给助手购票，未上映的只提示。
     */
    public void onMovieSelected(MovieEntity.MoviesBean movie) {
        if ("UNSOLD".equals(movie.getStatus())) {
            ToastUtils.show("影片还未上映");
            return;
        }
        AIChatService.sendMessage("我想看" + movie.getName());
    }
}
