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
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.adapter.ChatMessageAdapter;
import com.renberia.life.api2.DrivingRequest;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.BannerDialogBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.component.FoucsLinearLayoutManager;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.OrderIdEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.PayloadEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.food.FoodSkuEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.entity.novels.WorkInfoEntity;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.BotMessageManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.WakeupManagerHolder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.presenter.BuyOrderTaxiPresenter;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.ErrandRefreshPresenter;
import com.renberia.life.presenter.FoodDetailPresenter;
import com.renberia.life.presenter.ItemPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.presenter.WorkSharePresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.driving.DrivingDetailActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.BuyTaxiOrderView;
import com.renberia.life.view.ContactView;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.ErrandRefreshView;
import com.renberia.life.view.FoodView2;
import com.renberia.life.view.NoticeView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.view.WorkInfoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的富结果面板（dialog_main_chat）：用 {@link ChatMessageAdapter} 显示对话里的卡片
 * （机票、酒店、火车、音乐、美食、打车……）。NewMainActivity 在有富结果时显示本页，
 * 每次显示都从消息库重新载入，之后的 VoiceDiscern / VoiceCompound 消息直接加入列表。
 */
public class ChatFragment extends BaseFragment<BannerDialogBinding> implements AlarmView, ContactView, DeliveryAddressView, NoticeView,
        WalletAmountView, BuyTaxiOrderView, ErrandRefreshView, FoodView2, WorkInfoView, HomeEvents.DrivingOrder {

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
    private PopDialog foodPopup;
    private String foodSid = "";
    private WorksEntity worksEntity;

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
            case "设置闹钟":
            case "设置日历事项":
                HomeEvents.expireClockCards(adapter, false);
                break;
            case "设置闹钟列表":
            case "设置事项列表":
                HomeEvents.expireClockCards(adapter, true);
                break;
            case "更新闹钟":
            case "更新日历事项":
            case "刷新事项列表":
                if (event.getData() != null) {
                    HomeEvents.updateClockCard(adapter, event);
                }
                break;
            case "设置过期":
                HomeEvents.expireByType(adapter.getData(), (String) event.getData());
                break;
            case "设置去程过期":
                HomeEvents.expireOutboundFlights(adapter.getData());
                break;
            case "显示全部消息":
                adapter.addMoreData((List<MsgEntity>) event.getData());
                scrollToBottom();
                BotMessageManager.getInstance().clearGames();
                break;
            case "清理缓存":
                adapter.clear();
                WakeupManagerHolder.getInstance().startWakeupEngine();
                break;
            case "作品分享": {
                // 作品信息载入后在 showShareWorks 里打开分享面板
                String title = (String) event.getData();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("获取作品信息失败");
                } else {
                    new WorkSharePresenter(this).shareWorks(ApiRequestBuilder.buildWorkNameParams(title));
                }
                break;
            }
            case "收藏成功":
                showCollectStatus(null, "收藏成功");
                break;
            case "收藏失败":
                showCollectStatus(null, "收藏失败");
                break;
            case "取消收藏":
                showCollectStatus(null, "已取消收藏");
                break;
            case "确认话费充值金额":
            case "充话费下单":
                HomeEvents.phoneCharge(mActivity, adapter, adapter.findLatestByType(110001), event);
                break;
            case "美食查看更多":
            case "美食拨打电话":
                HomeEvents.foodCommand(mActivity, adapter.getData(), event);
                break;
            case "立即预订餐厅":
                // 餐厅详情载入后在 showFoodBasicInfo 里弹出
                foodSid = ((FoodCardEntity) event.getData()).getSid();
                if (!TextUtils.isEmpty(foodSid)) {
                    showLoadingDialog();
                    new FoodDetailPresenter(this).load(ApiRequestBuilder.buildSidParams(foodSid));
                }
                break;
            case "刷新闪送卡片数据": {
                // 面板每次显示都从消息库重新载入，改过的卡片要存回库里
                MsgDao.getInstance().saveMessage(HomeEvents.refreshDeliveryCard(adapter, (DeliveryEntity) event.getData()));
                break;
            }
            case "创建闪送订单":
                createDeliveryOrder();
                break;
            case "代驾确认下单":
                HomeEvents.confirmDriving(this, adapter.findLatestByType(100102));
                break;
            case "打车下单":
                // 钱包载入后在 showWalletData 里检查余额并下单
                isTaxiOrdering = true;
                showLoadingDialog();
                new WalletPresenter(this).load(null);
                WakeupManagerHolder.getInstance().startWakeupEngine();
                break;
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
                    // 首页随后查询当前代驾订单，显示为代驾事项
                    EventBus.getDefault().post(new EventBusEntity("代驾订单查询"));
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
        new AlarmClockPresenter(this).modifyAlarmClock(ApiRequestBuilder.buildAlarmClockUpdateParams(clock));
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

    // ---------------- 打车下单 ----------------

    @Override
    public void showWalletAmounts(AmountEntity entity) {
    }

    /**
     * 最新一张打车卡片（90001）的估价：余额够就下单，不够弹充值提示。
     */
    @Override
    public void showWalletData(WalletEntity entity) {
        hideLoadingDialog();
        if (entity != null) {
            DataStore.setAmountData(entity);
        }
        MsgEntity msgEntity = MsgDao.getInstance().getLatestByType(90001);
        if (msgEntity == null || entity == null || msgEntity.getData().getEstimatePrice() == null) {
            isTaxiOrdering = false;
            return;
        }
        TaxiEntity taxiEntity = msgEntity.getData().getEstimatePrice();
        Boolean enough = HomeEvents.walletCoversTaxi(entity, taxiEntity);
        if (Boolean.TRUE.equals(enough)) {
            showLoadingDialog();
            new BuyOrderTaxiPresenter(this).load(ApiRequestBuilder.buildTaxiOrderParams(HomeEvents.buildTaxiOrder(taxiEntity, null)));
            return;
        }
        isTaxiOrdering = false;
        if (Boolean.FALSE.equals(enough)) {
            HomeEvents.showTaxiRecharge(mActivity, null, entity);
        }
    }

    /**
     * 下单成功后首页跟踪订单：启动 TaxiService（事件 11），已有司机状态的订单显示打车地图（事件 13）；
     * 其余结果码在对话里说明。
     */
    @Override
    public void showBuyOrderTaxi(OrderTaxiDetailEntity taxi, int hintCode) {
        hideLoadingDialog();
        isTaxiOrdering = false;
        if (hintCode == 0 && taxi != null) {
            CommentMethod.showLeftText("好的，正在为您下单", 58, true);
            EventBus.getDefault().post(new EventBusEntity().setType(11).setData(taxi));
            if (taxi.getState() != 0) {
                EventBus.getDefault().post(new EventBusEntity().setType(13).setData(taxi));
            }
        } else if (40050 == hintCode) {
            HomeEvents.showTaxiRecharge(mActivity, null, DataStore.getAmountData());
        } else {
            HomeEvents.taxiOrderHint(mActivity, taxi, hintCode);
        }
    }

    // ---------------- 闪送下单（语音“创建闪送订单”） ----------------

    /**
     * 价格缺失或超过 5 分钟先重新估价（showRefreshErrand 里再下单），否则直接下单。
     */
    private void createDeliveryOrder() {
        MsgEntity msgEntity = MsgDao.getInstance().getLatestByType(91000);
        if (msgEntity == null || msgEntity.getData().getInfo() == null) {
            return;
        }
        DeliveryEntity entity = msgEntity.getData().getInfo();
        if (TextUtils.isEmpty(entity.getPrice()) || System.currentTimeMillis() - msgEntity.getTimestamp() > 5 * 60 * 1000) {
            new ErrandRefreshPresenter(this).load(ApiRequestBuilder.buildDeliveryParams(entity));
        } else {
            submitDeliveryOrder(entity);
        }
    }

    @Override
    public void showRefreshErrand(RefreshErrandEntity entity) {
        MsgEntity msgEntity = MsgDao.getInstance().getLatestByType(91000);
        if (msgEntity != null && msgEntity.getData().getInfo() != null) {
            if (entity != null) {
                // 新报价写回卡片并存库，showNotice 的付款金额从库里读
                msgEntity.getData().getInfo().setPrice(entity.getAmount());
                msgEntity.getData().getInfo().setWeight(String.valueOf(entity.getWeight()));
                msgEntity.getData().getInfo().setDistance(entity.getDistance());
                MsgDao.getInstance().saveMessage(msgEntity);
            }
            submitDeliveryOrder(msgEntity.getData().getInfo());
        }
    }

    // ---------------- 美食预订（立即预订餐厅） ----------------

    @Override
    public void showFoodBasicInfo(FoodBasicInfoEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            return;
        }
        entity.setFoodSid(foodSid);
        foodPopup = HomeEvents.showFoodPopup(mActivity, foodPopup, entity);
    }

    @Override
    public void showFoodSku(FoodSkuEntity entity) {
    }

    @Override
    public void showFoodSkuUpdate(FoodSkuEntity entity) {
    }

    // ---------------- 作品分享 ----------------

    @Override
    public void showWorkInfo(WorkInfoEntity entity) {
    }

    @Override
    public void showShareWorks(WorkInfoEntity entity) {
        worksEntity = HomeEvents.shareWorks(mActivity, worksEntity, entity);
    }
}
