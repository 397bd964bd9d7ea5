/*
 * Runs the home chat screen of a voice assistant: a RecyclerView of message cards, fed by EventBus
 * events, by local message storage and by presenter callbacks, with taxi, navigation, delivery,
 * food, movie and interactive-work panels layered over it. Most control enters through onEvent,
 * keyed by the event's message string, or through the show methods of the View interfaces it
 * implements, and both paths end by adding, expiring or redrawing cards in adapter and persisting
 * them through MsgDao. Taxi ordering runs in a fixed order: wallet load, balance check, order
 * request, then TaxiService and the taxi map, whose state changes come back through
 * handleTaxiState. The address, contact and phone pickers share the single aroundDialog slot.
 * Several multi-step flows store their target card and position in fields before a load and read
 * them when the callback arrives.
 */
package com.renberia.life.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.android.baselibrary.ui.view.ProgressLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.KeyboardUtils;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.BluetoothState;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.adapter.AiSuggestionAdapter;
import com.renberia.life.adapter.ContactAdapter;
import com.renberia.life.adapter.MsgCardAdapter;
import com.renberia.life.adapter.TaxiAddressAdapter;
import com.renberia.life.adapter.food.FoodTextAdapter;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.api2.DrivingRequest;
import com.renberia.life.audio.ChargeInfoCallback;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.AddressDialogBinding;
import com.renberia.life.binding.CardRecyclerBinding;
import com.renberia.life.binding.CloseableBinding;
import com.renberia.life.binding.EditCardBinding;
import com.renberia.life.binding.FoodBinding;
import com.renberia.life.binding.MainMapBinding;
import com.renberia.life.binding.ThreeColumnListBinding;
import com.renberia.life.bluetooth2.BluetoothManager;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.StatisticsFactory;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.component.FoucsLinearLayoutManager;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.GuideEntity;
import com.renberia.life.entity.InstructEntity;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.OrderIdEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.PayloadEntity;
import com.renberia.life.entity.PersonGuideEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TaxiOrderChangeEntity;
import com.renberia.life.entity.TaxiOrderEntitiy;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.food.FoodSkuEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.MatterEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.entity.movies.SeatInfoEntity;
import com.renberia.life.entity.novels.WorkInfoEntity;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.BotMessageManager;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.HomePresenter;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.NewUserGuide;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.ShareDialogManager;
import com.renberia.life.manager.TicketCache;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.WakeupManagerHolder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.presenter.BuyOrderTaxiPresenter;
import com.renberia.life.presenter.CollectionPresenter;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.ErrandRefreshPresenter;
import com.renberia.life.presenter.FoodDetailPresenter;
import com.renberia.life.presenter.ItemPresenter;
import com.renberia.life.presenter.LocationPresenter;
import com.renberia.life.presenter.MsgPresenter;
import com.renberia.life.presenter.NewbieGuidePresenter;
import com.renberia.life.presenter.ShareLinkPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.presenter.WorkSharePresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.service.TaxiService;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.driving.DrivingDetailActivity;
import com.renberia.life.ui.activity.food.ConfirmBookFoodActivity;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.ui.activity.hotel.HotelListActivity;
import com.renberia.life.ui.activity.movie.SelectedSeatActivity;
import com.renberia.life.ui.activity.novels.InteractiveNovelsActivity;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmHotelOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.renberia.life.ui.activity.order.OrderDetailTaxiTwoActivity;
import com.renberia.life.ui.activity.order.OrderMoreFlightActivity;
import com.renberia.life.ui.activity.order.OrderMoreSceneryActivity;
import com.renberia.life.ui.activity.order.OrderMoreTrainActivity;
import com.renberia.life.ui.activity.personage.AddContactActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.activity.personage.TaskCenterActivity;
import com.renberia.life.ui.activity.train.TrainInfoActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.ui.view.BluetoothView;
import com.renberia.life.ui.view.BusMapView;
import com.renberia.life.ui.view.CustomToast;
import com.renberia.life.ui.view.MainFloatWindowView;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.view.TaxiMapView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.BuyTaxiOrderView;
import com.renberia.life.view.CollectionView;
import com.renberia.life.view.ContactView;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.ErrandRefreshView;
import com.renberia.life.view.FoodView2;
import com.renberia.life.view.LocationView;
import com.renberia.life.view.MsgListView;
import com.renberia.life.view.NoticeView;
import com.renberia.life.view.ShareView;
import com.renberia.life.view.StringListView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.view.WorkInfoView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements each presenter View interface so that presenters built with this fragment call back
 * into the matching show methods, and the MainMapBinding gives handlers direct access to the chat
 * list, the suggestion strip, the float window and the three map views.
 */
@Deprecated
public class MainFragment extends BaseFragment<MainMapBinding> implements View.OnClickListener, MsgListView, BuyTaxiOrderView, WalletAmountView, DeliveryAddressView, ErrandRefreshView, NoticeView, StringListView, AlarmView, WorkInfoView, CollectionView, ShareView, FoodView2, ContactView, HomeEvents.DrivingOrder {
    
    // ==================== МЕТОДЫ СОЗДАНИЯ СООБЩЕНИЙ ====================
    
    /**
     * 创建文本消息的通用方法
     */
    private MsgEntity createTextMessage(String text) {
        // Builds a speak-type-1 guide text card with msgType 9999 and writes it to the message
        // store before returning it, so sample prompts and type-1 guide entries are kept with the
        // rest of the chat history.
        MsgEntity msg = new MsgEntity();
        msg.setMsg(text);
        msg.setSpeakType(1);
        msg.setType(MsgEntity.ItemType.TEXT_GUIDE);
        msg.setMsgType(9999);
        
        MsgDao.getInstance().saveMessage(msg);
        return msg;
    }

    /**
     * Chat card adapter, created in initView. Most handlers read or edit its data list without a
     * null check, so it must exist before events or presenter callbacks arrive.
     */
    MsgCardAdapter adapter;
    /**
     * Paging cursor: the id of the last entry of the most recent non-empty page from showMsgList,
     * passed to buildLoadMoreParams by loadMessages and by showStringList.
     */
    private String lastMessageId = "";
    /**
     * True after a non-empty page and false after an empty one; the top-of-list scroll listener
     * asks for more only while it is set.
     */
    private boolean hasMore = false;
    /**
     * Backing list of the address picker. showDeliveryAddress refills it in place, so the adapter
     * and the item click handler index the same list.
     */
    private List<TaxiAddress> taxiAddresses = new ArrayList<>();
    private View addressPickerView;
    private AddressDialogBinding addressPickerBinding;
    private TaxiAddressAdapter addressAdapter;
    /**
     * Side of the delivery card that a picked address fills: 1 writes the sender and any other
     * value writes the receiver.
     */
    private int addressSide = 0;
    /**
     * Set by chooseAddress so the next address load opens the picker; the refresh event clears it
     * so that a reload only updates the list already shown.
     */
    private boolean addressPickerPending;
    /**
     * Adapter position of addressMsg, redrawn after a pick; chooseAddress sets both fields
     * together before loading.
     */
    private int addressPosition;
    private MsgEntity addressMsg;
    /**
     * Set by submitDeliveryPrice and read in showRefreshErrand: 1 hands the fresh quote to
     * errandListener, while 2 (from refreshDeliveryPrice) writes it into the newest delivery card
     * and submits the order.
     */
    private int deliveryMode = 1;
    private View phoneListView;
    private CardRecyclerBinding phoneListBinding;
    private FoodTextAdapter phoneAdapter;
    private DeliveryEntity pendingDelivery;
    /**
     * Adapter position of contactMsg, redrawn after a contact is picked; chooseContact sets both
     * before loading.
     */
    private int contactMsgPosition;
    private MsgEntity contactMsg;
    /**
     * Set by chooseContact so showListContact opens the picker; the contact refresh event clears
     * it so that reload only refreshes a list already open.
     */
    private boolean loadContactPicker;
    private View contactPickerView;
    private ThreeColumnListBinding contactPickerBinding;
    private ContactAdapter contactAdapter;
    /**
     * Keeps the scroll listener from stacking page requests, and tells showMsgList to prepend the
     * page instead of replacing the list; showMsgList clears it.
     */
    private boolean loadingMore;
    private AiSuggestionAdapter suggestionAdapter;
    /**
     * Armed while true: the first non-refresh state 15 plays the driver-arrived sound, speaks the
     * notice and clears it. A successful order and showTaxiOrderDetail set it again.
     */
    public static boolean arrivalNotified;
    /**
     * Opposite sense to the static flags: false means the cancel notice may still be spoken once;
     * showTaxiOrderDetail resets it to false.
     */
    public boolean cancelNotified;
    /**
     * Result of the last share check (code 0 gives true); float-window action 5 uses it to choose
     * between the share-link request and the share-works request.
     */
    private boolean worksShared;
    private WorkInfoEntity workInfo;
    private String currentWorkTitle;
    private WorksEntity worksEntity;
    /**
     * Lets the hint about toggling the navigation card show once per navigation session; it is set
     * back to true when a reply arrives while nothing is navigating.
     */
    private boolean navHintAllowed = true;
    /**
     * Time of the reply that triggered the navigation hint, stored together with lastService.
     */
    private long lastVoiceTime;
    private String lastService = "*";
    private List<ContactEntity> contactEntities = new ArrayList<>();
    private ActionListener actionListener;
    private boolean scrollOnKeyboard = true;
    /**
     * Index of the next guide entry. playGuideData advances it for each entry, so an auto-play
     * pause resumes where it stopped, and each full reset of the chat sets it back to 0.
     */
    private int guideIndex = 0;
    /**
     * Static, so the values outlive a single fragment instance. True means the one-time spoken
     * notice for that taxi state is still pending; showTaxiOrderDetail re-arms all three for each
     * new order.
     */
    private static boolean noDriverNotified = true;
    private static boolean driverNearNotified = true;
    private static boolean destinationNotified = true;
    private PopDialog foodPopup;
    private InstructEntity pendingInstruct;
    /**
     * While true, the clear-message event is ignored.
     */
    private boolean messageLocked;
    /**
     * Restaurant id from the booking event. showFoodBasicInfo stamps it onto the detail returned
     * by the presenter, because that detail is shown without it otherwise.
     */
    private String foodSid = "";
    /**
     * Number typed into the phone dialog for an account whose prefix is not +86. placeTaxiOrder
     * passes it to HomeEvents.buildTaxiOrder, and showBuyOrderTaxi clears it when the reply
     * arrives.
     */
    private String passengerPhone = "";
    private ErrandRefreshListener errandListener;
    /**
     * Intent of the last started TaxiService; stopTaxiService does nothing until one has been
     * created.
     */
    private Intent serviceIntent;
    /**
     * Mirrors setUserVisibleHint; the sample suggestions are animated in only while it is true.
     */
    private boolean userVisible;
    /**
     * One bottom-sheet slot shared by the contact, address and phone pickers. The contact picker
     * refuses to open while one is showing, the other two dismiss it first, and the contact
     * picker's dismiss listener sets it back to null.
     */
    private AroundDialog aroundDialog;
    /**
     * Time of the newest suggestion hint. The hide timer polls it and hides the strip five minutes
     * after the last update; it is zeroed when a reply brings no hints.
     */
    private long lastHintTime;
    private ResultDialog resultDialog;
    private EditCardBinding editCardBinding;
    private PopDialog editCardDialog;
    private PopDialog movieDialog;
    /**
     * Last order change sent from the order detail screen. When no order is active, the float
     * window listener restarts the taxi map from it.
     */
    private TaxiOrderChangeEntity taxiOrderChange;
    /**
     * Bundle received in onCreate and passed to every navigation, bus and taxi map start call.
     */
    Bundle savedState;
    /**
     * Driving order held back while the phone dialog (type 2) asks for a mainland number; on
     * confirm it is submitted with the entered phone, its type and its time.
     */
    DrivingCardEntity pendingDrivingCard;
    int pendingDrivingType;
    long pendingDrivingTime;

    /**
     * Opts this fragment into event delivery, which arrives in onEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Single dispatcher for EventBus messages. Each case matches the message string exactly, casts
     * getData() to the type that event carries and returns; an unknown message does nothing. Data
     * of the wrong type for a case throws ClassCastException.
     */
    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        LogUtil.i("MainFragment:" + event.getMessage());
        switch (event.getMessage()) {
            case "显示卡片": {
                // A newly shown card retires every taxi estimate card still on screen.
                expireTaxiEstimates();
                return;
            }
            case "打车下单": {
                // An account whose stored prefix is set and is not +86 must give a mainland number
                // first, and the dialog's confirm continues through requestTaxiWallet; an empty
                // prefix goes straight on.
                if (!TextUtils.isEmpty(User.getPhonePrefix()) && !User.getPhonePrefix().contains("+86")) {
                    showPhoneInputDialog(1);
                    return;
                }

                // Same steps as requestTaxiWallet: the wallet reply reaches showWalletData, which
                // checks the balance and places the order.
                showLoadingDialog();
                stopTaxiService();
                new WalletPresenter(MainFragment.this).load(null);
                WakeupManagerHolder.getInstance().startWakeupEngine();
                return;
            }
            case "支付成功":
                // Code -1 resets the float window taxi buttons, the same value used when there is
                // no order to show.
                getViewBinding().floatWindowView.updateTaxiButtons(-1, null);
                return;
            case "隐藏打车":
                // Code 9 hides the taxi buttons; the map's timer is stopped only while an order is
                // active on it.
                getViewBinding().floatWindowView.updateTaxiButtons(9, null);
                if (getViewBinding().taxiMapView.isOrderActive()) {
                    getViewBinding().taxiMapView.stopTimer();
                }
                return;
            case "刷新打车":
                // Passes fresh order data to the map only while an order is active; null data is
                // ignored.
                updateTaxiView((OrderTaxiDetailEntity) event.getData());
                return;
            case "取消打车订单":
                if (getViewBinding().taxiMapView.isOrderActive()) {
                    getViewBinding().taxiMapView.cancelOrder();
                }
                return;
            case "显示打车":
                showTaxiDetail((OrderTaxiDetailEntity) event.getData());
                return;
            case "开始步行导航":
                startNavigation((MapDirectionEntity) event.getData(), true);
                return;
            case "引导关闭":
                // Plays the guide with voice, then checks for an app update.
                initGuideMessages(true);
                CommentMethod.checkUpdate(mActivity);
                return;
            case "消息添加":
            case "开始录音": {
                // Both events put non-empty text into the title line; empty text leaves the title
                // unchanged.
                String message = (String) event.getData();
                if (!TextUtils.isEmpty(message)) {
                    getViewBinding().titleText.setText(message);
                    updateVoiceLevel(100, 80);
                }
                return;
            }
            case "关闭录音": {
                // Recording has ended: the title is cleared and wake-word listening restarts.
                getViewBinding().titleText.setText("");
                int dpToPx = DisplayUtils.dpToPx(0.0);
                updateVoiceLevel(100, dpToPx);
                WakeupManagerHolder.getInstance().startWakeupEngine();
                return;
            }
            case "消息清除": {
                if (messageLocked) {
                    return;
                }
                int dpToPx = DisplayUtils.dpToPx(0.0);
                updateVoiceLevel(100, dpToPx);
                return;
            }
            case "VoiceDiscern": {
                // Recognised user speech. A null message or empty text is dropped; anything else
                // becomes a right-side card.
                MsgEntity msg = (MsgEntity) event.getData();
                if (msg == null || TextUtils.isEmpty(msg.getMsg())) {
                    return;
                }
                // 检查是否需要显示时间间隔
                BaseEntity lastShowMsg = adapter.findLastShownMsg();
                if (lastShowMsg == null) {
                    msg.setShowTime(1);
                    MsgDao.getInstance().saveMessage(msg);
                } else {
                    long timeDiff = msg.getTimestamp() - lastShowMsg.getTimestamp();
                    if (timeDiff > 30 * 60 * 1000) {
                        msg.setShowTime(1);
                        MsgDao.getInstance().saveMessage(msg);
                    }
                }
                getViewBinding().titleText.setText("");
                int dpToPx = DisplayUtils.dpToPx(0.0);
                updateVoiceLevel(150, dpToPx);
                // The suggestion strip is hidden before the card is added and scrolled into view.
                getViewBinding().listRecycler.setVisibility(View.GONE);
                adapter.addItem(msg.setType(MsgEntity.ItemType.TEXT_RIGHT));
                scrollToBottom();
                return;
            }
            case "VoiceCompound": {
                // Reply card from the assistant. The suggestion strip is hidden first and is shown
                // again below only when guide hints match this reply.
                getViewBinding().listRecycler.setVisibility(View.GONE);
                MsgEntity msgEntity = (MsgEntity) event.getData();
                // While navigating with the navigation card visible, a reply outside the
                // NAVIGATION service shows a one-time hint on how to toggle the card;
                // navHintAllowed blocks repeats until navigation has ended.
                if (NavigationView.isNavigating() && getViewBinding().navigationView.getVisibility() == View.VISIBLE && navHintAllowed && (TextUtils.isEmpty(msgEntity.getService()) || !msgEntity.getService().equals("NAVIGATION"))) {
                    navHintAllowed = false;
                    if (!TextUtils.isEmpty(msgEntity.getService())) {
                        lastService = msgEntity.getService();
                    }
                    lastVoiceTime = System.currentTimeMillis();
                    ToastUtils.show("唤醒后说“显示导航”或“隐藏导航”可切换导航卡片状态哟", true);
                }

                if (!NavigationView.isNavigating()) {
                    navHintAllowed = true;
                }
                // Builds hints from the chat guide map when the guide is enabled. Each key found
                // inside the reply text adds one string per non-empty inner list: the element of a
                // one-element list, or a random element of a longer one. For lists [["a"],
                // ["b","c"], []] the hints are "a" plus "b" or "c".
                Map<String, List<List<String>>> chatGuide = DataStore.getChatGuide();
                List<String> guideStrings = new ArrayList<>();
                Random random = new Random();
                if (chatGuide != null && DataStore.isOpenGuideUp()) {
                    for (Map.Entry<String, List<List<String>>> listEntry : chatGuide.entrySet()) {
                        if (!TextUtils.isEmpty(msgEntity.getMsg()) && msgEntity.getMsg().contains(listEntry.getKey())) {
                            LogUtil.i(GsonUtils.toJson(listEntry.getValue()));
                            List<List<String>> lists = listEntry.getValue();
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).size() > 0) {
                                    String s;
                                    if (lists.get(i).size() <= 1) {
                                        s = TextUtils.isEmpty(lists.get(i).get(0)) ? "" : lists.get(i).get(0);
                                    } else {
                                        s = lists.get(i).get(random.nextInt(lists.get(i).size()));
                                    }
                                    guideStrings.add(s);
                                }
                            }
                        }
                    }
                }
                // When there are hints, the hide timer starts and then the strip is filled and
                // shown. The strip was hidden at the top of this case, so startHideTimer starts a
                // new poller, whose first check comes 500 ms later, after the strip is visible.
                // With no hints, lastHintTime is zeroed.
                if (guideStrings.size() > 0) {
                    startHideTimer();
                    suggestionAdapter.setData(guideStrings);
                    getViewBinding().listRecycler.setVisibility(View.VISIBLE);
                } else {
                    lastHintTime = 0;
                }

                // Same 30-minute timestamp rule as for user speech.
                BaseEntity lastShowMsg = adapter.findLastShownMsg();
                if (lastShowMsg == null) {
                    msgEntity.setShowTime(1);
                    MsgDao.getInstance().saveMessage(msgEntity);
                } else {
                    long timeDiff = msgEntity.getTimestamp() - lastShowMsg.getTimestamp();
                    if (timeDiff > 30 * 60 * 1000) {
                        msgEntity.setShowTime(1);
                        MsgDao.getInstance().saveMessage(msgEntity);
                    }
                }
                if (msgEntity.getType() == MsgEntity.ItemType.TELEPHONE_CHARGE) {
                    StatisticsRecord.recommend(StatisticsFactory.BOT.RECHARGE);
                }
                // Older cards that the new one replaces are expired before it is added, which
                // keeps the new card out of these loops.
                switch (msgEntity.getMsgType()) {
                    // These types keep one live card: every earlier card of the same msgType that
                    // is not yet expired is marked expired in memory and in the store by its id.
                    case 4:
                    case 80100:
                    case 100001:
                    case 110001:
                    case 110999: {
                        // 将列表中所有 msgType 符合的数据设置过期
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            MsgEntity item = adapter.getData().get(i);
                            if (item.getMsgType() == msgEntity.getMsgType() && item.getExpire() != 1) {
                                item.setExpire(1);
                                MsgDao.getInstance().expireById(item.get_ID());
                            }
                        }
                        break;
                    }
                    // For 10001 and 10002, only the newest card of either type is expired, saved
                    // and redrawn; found keeps the loop from touching older ones.
                    case 10001:
                    case 10002: {
                        // 只将最新的一条数据设置过期
                        boolean found = false;
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            MsgEntity item = adapter.getData().get(i);
                            if (!found && (item.getMsgType() == 10002 || item.getMsgType() == 10001)) {
                                item.setExpire(1);
                                MsgDao.getInstance().saveMessage(item);
                                int index = adapter.getData().indexOf(item);
                                adapter.updateItem(index, item);
                                found = true;
                            }
                        }
                        break;
                    }
                    // A missing stage becomes "" so the equals check below cannot hit null. A
                    // SECOND-stage card is the return leg: the first stored ticket is loaded as
                    // the outbound leg, and the two are linked both ways, each relevanceId
                    // pointing at the other's message id, in the DAO and on the outbound card in
                    // the list. Both cached legs are then cleared. Any other stage caches this
                    // ticket as the outbound leg for that later step.
                    case 2: {
                        if (TextUtils.isEmpty(msgEntity.getData().getAirTicketDetails().getStage())) {
                            msgEntity.getData().getAirTicketDetails().setStage("");
                        }

                        if (msgEntity.getData().getAirTicketDetails().getStage().equals("SECOND")) {
                            TicketCache.getInstance().setAirTicket(AirTicketDao.getInstance().findFirstTicket());
                            if (TicketCache.getInstance().getAirTicket() != null) {
                                msgEntity.getData().getAirTicketDetails().setRelevanceId(TicketCache.getInstance().getAirTicket().getMid());
                                TicketCache.getInstance().getAirTicket().setRelevanceId(msgEntity.get_ID());
                                AirTicketDao.getInstance().updateRelevanceId(msgEntity.getData().getAirTicketDetails().get_ID(), TicketCache.getInstance().getAirTicket().getMid());
                                AirTicketDao.getInstance().updateRelevanceId(TicketCache.getInstance().getAirTicket().get_ID(), msgEntity.get_ID());
                                for (MsgEntity item : adapter.getData()) {
                                    if (item.get_ID().equals(TicketCache.getInstance().getAirTicket().getMid())) {
                                        item.getData().setAirTicketDetails(TicketCache.getInstance().getAirTicket());
                                    }
                                }
                            }
                            TicketCache.getInstance().setAirTicket(null);
                            TicketCache.getInstance().setReturnAirTicket(null);

                        } else {
                            TicketCache.getInstance().setAirTicket(msgEntity.getData().getAirTicketDetails());
                        }
                        break;
                    }
                    // For 93003 and 93006, every card of either type is expired, saved and
                    // redrawn, including cards already expired.
                    case 93006:
                    case 93003: {
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            MsgEntity item = adapter.getData().get(i);
                            if (item.getMsgType() == 93006 || item.getMsgType() == 93003) {
                                item.setExpire(1);
                                MsgDao.getInstance().saveMessage(item);
                                int index = adapter.getData().indexOf(item);
                                adapter.updateItem(index, item);
                            }
                        }
                        break;
                    }
                }
                // Unless the reply's search result type is 200101, the ride status panel is set to
                // mode 3, the same call made when leaving a work.
                if (msgEntity.getData() == null || msgEntity.getData().getSearch_result_type() != 200101) {
                    getViewBinding().floatWindowView.updateRideStatusPanel(3, "");
                }
                // The list's layout animation is dropped so adding this card does not replay it.
                clearListAnimation();
                adapter.addItem(msgEntity);
                scrollToBottom();
                return;
            }
            case "开始当前导航": {
                MapDirectionEntity entity = (MapDirectionEntity) event.getData();
                startNavigation(entity, true);
                return;
            }
            case "显示导航": {
                // Showing navigation hides the drag button that would restore it; each view is
                // shown only if it is running.
                getViewBinding().dragButton.setVisibility(View.GONE);
                if (getViewBinding().busMapView.isRunning()) {
                    getViewBinding().busMapView.show();
                }
                if (NavigationView.isNavigating()) {
                    getViewBinding().navigationView.showView();
                }
                return;
            }
            case "隐藏导航": {
                // Hiding keeps the drag button visible so the cards can be brought back.
                getViewBinding().dragButton.setVisibility(View.VISIBLE);
                if (getViewBinding().busMapView.isRunning()) {
                    getViewBinding().busMapView.hide();
                }
                if (NavigationView.isNavigating()) {
                    getViewBinding().navigationView.hideView();
                }
                return;
            }
            case "关闭导航": {
                // Closing tears down whichever navigation is running and removes the drag button.
                if (getViewBinding().busMapView.isRunning()) {
                    getViewBinding().busMapView.destroy();
                }
                if (NavigationView.isNavigating()) {
                    getViewBinding().navigationView.stopNavigation();
                }
                getViewBinding().dragButton.setVisibility(View.GONE);
                return;
            }
            case "开始导航": {
                // The scheme number is clamped to 1..5, so 0 becomes 1 and 7 becomes 5. For
                // direction type 1, the route card is looked up by zero-based index programme - 1
                // and started without a dialog, and if no card matches nothing starts. Other types
                // start from the event data with the confirm dialog.
                MapDirectionEntity mapDirectionEntity = (MapDirectionEntity) event.getData();
                if (mapDirectionEntity.getProgramme() < 1) {
                    mapDirectionEntity.setProgramme(1);
                }
                if (mapDirectionEntity.getProgramme() > 5) {
                    mapDirectionEntity.setProgramme(5);
                }
                if (mapDirectionEntity.getDirection_type() == 1) {
                    if (adapter.findDirectionByScheme(mapDirectionEntity.getProgramme() - 1) != null) {
                        startNavigation(adapter.findDirectionByScheme(mapDirectionEntity.getProgramme() - 1), false);
                    }
                } else {
                    startNavigation(mapDirectionEntity, true);
                }
                return;
            }
            case "开始BOT导航": {
                // Navigation started by the bot never asks for confirmation. Trip type 1 clamps
                // the scheme, records its zero-based position and prefers the matching route card,
                // falling back to the event data. Other trip types clamp and start from the event
                // data.
                MapDirectionEntity mapDirectionEntity = (MapDirectionEntity) event.getData();
                if (mapDirectionEntity.getTripType() == 1) {
                    if (mapDirectionEntity.getProgramme() < 1) {
                        mapDirectionEntity.setProgramme(1);
                    }
                    if (mapDirectionEntity.getProgramme() > 5) {
                        mapDirectionEntity.setProgramme(5);
                    }
                    mapDirectionEntity.setSchemePosition(mapDirectionEntity.getProgramme() - 1);
                    if (adapter.findDirectionByScheme(mapDirectionEntity.getProgramme() - 1) != null) {
                        startNavigation(adapter.findDirectionByScheme(mapDirectionEntity.getProgramme() - 1), false);
                    } else {
                        startNavigation(mapDirectionEntity, false);
                    }
                    return;
                }
                if (mapDirectionEntity.getProgramme() < 1) {
                    mapDirectionEntity.setProgramme(1);
                }
                if (mapDirectionEntity.getProgramme() > 5) {
                    mapDirectionEntity.setProgramme(5);
                }
                startNavigation(mapDirectionEntity, false);
                return;
            }
            case "设置过期": {
                // Expires cards by the type key carried as the event data.
                HomeEvents.expireByType(adapter.getData(), (String) event.getData());
                DisplayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                return;
            }
            case "登录状态改变": {
                // Any login change reloads location. Logging out also resets the guide to its
                // first entry, clears the chat, replays the guide silently and restarts wake-up.
                // Either way the taxi service is stopped and the taxi buttons are reset.
                new LocationPresenter((LocationView) mActivity).load(null);
                if (!User.isLogin()) {
                    guideIndex = 0;
                    adapter.clear();
                    initGuideMessages(false);
                    WakeupManagerHolder.getInstance().startWakeupEngine();
                }
                stopTaxiService();
                getViewBinding().floatWindowView.updateTaxiButtons(-1, null);

                return;
            }
            case "修改用户信息": {
                // Re-attaches the home presenter before reloading location.
                HomePresenter.getInstance().attach(mActivity);
                new LocationPresenter((LocationView) mActivity).load(null);
                return;
            }
            case "确认话费充值金额":
            case "充话费下单": {
                // Only the newest phone-charge card (110001) is updated or paid, and only while it
                // is not expired.
                HomeEvents.phoneCharge(mActivity, adapter, adapter.findLastByMsgType(110001), event);
                return;
            }
            case "刷新配送列表": { // 获取配送数据
                // Clears addressPickerPending first so this reload only refreshes an open picker
                // instead of opening a new one.
                addressPickerPending = false;
                new DeliveryAddressPresenter(this).load(null);
                return;
            }
            case "刷新闪送卡片数据": {
                DeliveryEntity entity = (DeliveryEntity) event.getData();
                // The data is kept in pendingDelivery and merged into the delivery card.
                pendingDelivery = entity;
                refreshDeliveryCard(entity);
                return;
            }
            case "显示闪送卡片": {
                DeliveryEntity entity = (DeliveryEntity) event.getData();
                pendingDelivery = entity;

                // Retires every card that carries delivery info.
                expireDeliveryCards();
                return;
            }
            case "创建闪送订单": {
                refreshDeliveryPrice();
                return;
            }
            case "隐藏流程点": {
                getViewBinding().listRecycler.setVisibility(View.GONE);
                return;
            }
            case "刷新联系人列表": {
                // Reloads contacts without opening the picker; showListContact still refreshes one
                // that is open.
                loadContactPicker = false;
                new ContactPresenter(this).load(null);
                return;
            }
            case "确定预约":
            case "跳转选座位": {
                HomeEvents.handle(mActivity, event);
                return;
            }
            case "美食查看更多":
            case "美食拨打电话": {
                HomeEvents.foodCommand(mActivity, adapter.getData(), event);
                return;
            }
            case "查看更多机票": {
                final MsgEntity message = (MsgEntity) event.getData();
                // Works on the newest flight card (msgType 2). One ticket or fewer means there is
                // nothing more to list. A linked round trip (non-empty relevanceId) is listed only
                // from its SECOND stage, and the FIRST stage shows a not-supported toast. Every
                // other case opens the list with the ticket details and the request text.
                final MsgEntity msg = adapter.findLastByMsgType(2);
                if (msg == null) {
                    return;
                }
                if (msg.getData().getAirTicketDetails().getPayloadList().size() <= 1) {
                    CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                    return;
                }
                if (msg.getData().getAirTicketDetails().isReturn_trip()) {
                    if (TextUtils.isEmpty(msg.getData().getAirTicketDetails().getRelevanceId())) {
                        launchActivity(OrderMoreFlightActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", msg.getData().getAirTicketDetails());
                                intent.putExtra("msg", message.getMsg());
                            }
                        });
                    } else {
                        if (msg.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                            ToastUtils.show(R.string.card_not_support_select);
                        } else {
                            launchActivity(OrderMoreFlightActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", msg.getData().getAirTicketDetails());
                                    intent.putExtra("msg", message.getMsg());
                                }
                            });
                        }
                    }
                } else {
                    launchActivity(OrderMoreFlightActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", msg.getData().getAirTicketDetails());
                            intent.putExtra("msg", message.getMsg());
                        }
                    });
                }
                return;
            }
            case "景点查看更多": {
                // Needs the newest scenery card with at least one scenery; otherwise nothing
                // opens.
                final MsgEntity msg = adapter.findLastByMsgType(81001);
                final MsgEntity message = (MsgEntity) event.getData();
                if (msg == null || msg.getData() == null || msg.getData().getSceneries() == null || msg.getData().getSceneries().size() <= 0) {
                    return;
                }
                launchActivity(OrderMoreSceneryActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", msg);
                        intent.putExtra("msg", message.getMsg());
                    }
                });
                return;
            }
            case "查看更多酒店": {
                final MsgEntity msg = (MsgEntity) event.getData();
                if (msg != null) {
                    launchActivity(HotelListActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", msg.getData().getResult());
                            intent.putExtra("msg", msg.getMsg());
                        }
                    });
                }
                return;
            }
            case "查看更多火车票": {
                final MsgEntity msg = (MsgEntity) event.getData();
                if (msg != null) {
                    launchActivity(OrderMoreTrainActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // Supply type 13 is written onto the message while the intent is
                            // filled, before it is passed on.
                            msg.getData().setSupplyType(13);
                            intent.putExtra("data", msg);
                        }
                    });
                }
                return;
            }
            case "刷新事项列表": {
                if (event.getData() == null) {
                    return;
                }
                // Null data is ignored; otherwise the matching clock card is updated from the
                // event.
                HomeEvents.updateClockCard(adapter, event);
                return;
            }
            case "收藏失败": {
                getViewBinding().floatWindowView.setWorksFavorite(false);
                CustomToast.showShort(mActivity, "收藏失败", R.mipmap.ganme_icon_cancelcollection);
                return;
            }
            case "收藏成功": {
                getViewBinding().floatWindowView.setWorksFavorite(true);
                CustomToast.showShort(mActivity, "收藏成功", R.mipmap.music_icon_successfulcollection);
                return;
            }
            case "取消收藏": {
                getViewBinding().floatWindowView.setWorksFavorite(false);
                CustomToast.showShort(mActivity, "已取消收藏", R.mipmap.ganme_icon_cancelcollection);
                return;
            }
            case "送花":
            case "找耳机":
            case "耳机电量":
            case "蓝牙隐藏":
            case "体验次数收费":
                HomeEvents.handle(mActivity, event);
                return;

            case "引导语音结束1": {
                // Voice for one guide entry has ended: play continues from guideIndex with voice.
                initGuideMessages(true);
                return;
            }
            case "引导语音全部结束1": {
                // The guide voice has finished: the remaining entries are added without voice.
                initGuideMessages(false);
                return;
            }
            case "返回主页": {
                if (foodPopup != null && foodPopup.isShowing()) {
                    foodPopup.dismiss();
                }
                return;
            }
            case "更新闹钟": {
                HomeEvents.updateClockCard(adapter, event);
                return;
            }
            case "设置闹钟": {
                // Setting one alarm or calendar item first retires the single-clock cards (false);
                // list changes below pass true through expireClocksCards.
                expireClockCards();
                HomeEvents.handle(mActivity, event);
                return;
            }
            case "设置事项列表": {
                expireClocksCards();
                return;
            }
            case "设置日历事项": {
                expireClockCards();
                HomeEvents.handle(mActivity, event);
                return;
            }
            case "进入大厅": {
                // The ride status panel uses mode 1 on entering the hall, mode 2 with the work's
                // title on entering a work, and mode 3 on leaving.
                getViewBinding().floatWindowView.updateRideStatusPanel(1, "");
                return;
            }
            case "进入作品": {
                MsgEntity msg = (MsgEntity) event.getData();
                getViewBinding().floatWindowView.updateRideStatusPanel(2, msg.getData().getTitle());
                // The title is kept for the favourite and share actions, and the work's details
                // are requested by that title.
                currentWorkTitle = msg.getData().getTitle();
                new WorkSharePresenter(this).load(ApiRequestBuilder.buildWorkNameParams(msg.getData().getTitle()));
                return;
            }
            case "退出交游作品":
                getViewBinding().floatWindowView.updateRideStatusPanel(3, "");
                return;
            case "刷新主页闹钟列表": {
                MatterEntity matterEntity = (MatterEntity) event.getData();
                if (matterEntity == null) {
                    return;
                }
                // Replaces the clocks on the card at the position carried by the event and redraws
                // it; a null payload is ignored.
                MsgEntity item = adapter.getItem(matterEntity.getPosition());
                item.getData().setClocks(matterEntity.getEntities());
                adapter.updateItem(matterEntity.getPosition(), item);
                adapter.notifyItemChanged(matterEntity.getPosition());
                return;
            }
            case "删除单个事项或者闹钟": {
                AlarmClockEntity alarmClockEntity = (AlarmClockEntity) event.getData();
                if (alarmClockEntity == null) {
                    return;
                }
                HomeEvents.handle(mActivity, event);
                return;
            }
            case "删除全部事项或者闹钟列表": {
                HomeEvents.handle(mActivity, event);
                return;
            }
            case "设置闹钟列表": {
                // Only entries switched to CLOSE are cancelled, before all clock list cards are
                // expired.
                HomeEvents.handle(mActivity, event);
                expireClocksCards();
                return;
            }
            case "显示全部消息": {
                List<MsgEntity> entities = (List<MsgEntity>) event.getData();
                // Appends the given messages, drops the layout animation, scrolls to the end and
                // clears the game messages.
                adapter.addMoreData(entities);
                clearListAnimation();
                scrollToBottom();
                BotMessageManager.getInstance().clearGames();
                return;
            }
            case "作品分享": {
                ((MainActivity) getContext()).idle();
                // The activity is set idle before sharing; an empty title stops with a toast.
                String title = (String) event.getData();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("获取作品信息失败");
                    return;
                }
                new WorkSharePresenter(this).shareWorks(ApiRequestBuilder.buildWorkNameParams(title));
                return;
            }
            case "隐藏礼包图标": {
                // Stores today's date as yyyy-MM-dd so the gift icon stays hidden for the rest of
                // that day.
                SPUtils.put("showGiftTime", DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
                return;
            }
            case "显示礼包图标": {
                String giftTime = SPUtils.getString("showGiftTime", "");
                LogUtil.i("showGiftTime " + giftTime);
                // Stops here when the stored hide date equals today's date.
                if (!TextUtils.isEmpty(giftTime) && giftTime.equals(DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    return;
                }
                SPUtils.getInt("GiftProgressNextStageValue", 0);
                break;
            }
            case "景点确认导航": {
                // Sends a request to go to the first scenery of the newest scenery card, after
                // stopping recording and speech so they do not overlap it.
                MsgEntity sceneryMsg = adapter.findLastByMsgType(81001);
                if (sceneryMsg != null && sceneryMsg.getData() != null && sceneryMsg.getData().getSceneries() != null && sceneryMsg.getData().getSceneries().size() > 0) {
                    WakeupManagerHolder.getInstance().cancelRecording();
                    TtsManager.getInstance().stop();
                    AIChatService.sendMessage("我想去" + sceneryMsg.getData().getSceneries().get(0).getName());
                }
                return;
            }
            case "确认火车票订单": {
                final String msg = (String) event.getData();
                // Needs a cached train ticket. Supply type 13 opens the train info screen; any
                // other ticket goes to order confirmation, with a fee of 6.00 and account type 0
                // written onto the cached ticket.
                if (TicketCache.getInstance().getTrainTicket() == null) {
                    return;
                }
                if (TicketCache.getInstance().getTrainTicket().getSupplyType() == 13) {
                    launchActivity(TrainInfoActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("msg", msg);
                            intent.putExtra("data", TicketCache.getInstance().getTrainTicket());
                        }
                    });
                } else {
                    final TrainTicketEntity trainTicket = TicketCache.getInstance().getTrainTicket();
                    ((BaseActivity) getContext()).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            trainTicket.setFee(6.00D);
                            trainTicket.setAccountType(0);
                            intent.putExtra("data", trainTicket);
                        }
                    });

                }
                return;
            }
            case "确认机票订单": {
                final String msg = (String) event.getData();

                // Reloads the outbound leg from the DAO. When it is linked to a return leg, that
                // leg is looked up by message id and passed as data2.
                TicketCache.getInstance().setAirTicket(AirTicketDao.getInstance().findFirstTicket());

                launchActivity(ConfirmFlightOrderActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("msg", msg);
                        intent.putExtra("data", TicketCache.getInstance().getAirTicket());
                        if (TicketCache.getInstance().getAirTicket().getRelevanceId() != null) {
                            intent.putExtra("data2", AirTicketDao.getInstance().findByMid(TicketCache.getInstance().getAirTicket().getRelevanceId()));
                        }
                    }
                });
                return;
            }
            case "确认酒店订单": {
                final String msg = (String) event.getData();
                if (TicketCache.getInstance().getHotel() == null) {
                    return;
                }
                launchActivity(ConfirmHotelOrderActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("msg", msg);
                        intent.putExtra("data", TicketCache.getInstance().getHotel());
                    }
                });
                return;
            }
            case "清理缓存": {
                // Resets the chat to its first guide entry, replays the guide silently, restarts
                // wake-up and hides the suggestion strip.
                guideIndex = 0;
                adapter.clear();
                initGuideMessages(false);
                WakeupManagerHolder.getInstance().startWakeupEngine();
                getViewBinding().listRecycler.setVisibility(View.GONE);
                return;
            }
            case "引导关闭2": {
                // Same reset as clearing the cache, but the guide plays with voice and an update
                // check follows.
                guideIndex = 0;
                adapter.clear();
                initGuideMessages(true);
                WakeupManagerHolder.getInstance().startWakeupEngine();
                getViewBinding().listRecycler.setVisibility(View.GONE);
                CommentMethod.checkUpdate(mActivity);
                return;
            }
            case "设置去程过期": {
                HomeEvents.expireOutboundFlights(adapter.getData());
                return;
            }
            case "星座支付完成": {
                HomeEvents.handle(mActivity, event);
                return;
            }
            case "订单详情刷新主页面": {
                // Changes from the order detail screen are applied with isRefresh true, so no
                // one-time notice is spoken, and the change is kept for restarting the map later.
                taxiOrderChange = (TaxiOrderChangeEntity) event.getData();
                if (taxiOrderChange != null) {
                    getViewBinding().floatWindowView.updateTaxiButtons(taxiOrderChange.getState(), taxiOrderChange.getOrderTaxiEntity());
                    handleTaxiState(taxiOrderChange.getState(), taxiOrderChange.getOrderTaxiEntity(), taxiOrderChange.getTime(), true);
                }
                return;
            }
            case "退出登录": {
                stopTaxiService();
                return;
            }
            case "代驾订单支付成功":
            case "代驾订单查询": {
                // Reloads the current driving order into the float window after payment or a
                // query.
                loadDrivingOrders();
                return;
            }
            case "代驾确认下单": {
                // Confirms the newest driving card, msgType 100102.
                HomeEvents.confirmDriving(this, adapter.findLastByMsgType(100102));
                return;
            }
            case "显示订单技能": {
                // The instruction is kept and sent at once; sendPendingInstruct clears it after
                // sending. Null data stops here.
                pendingInstruct = (InstructEntity) event.getData();
                if (pendingInstruct == null) {
                    return;
                }
                sendPendingInstruct();
                return;
            }
            case "立即预订餐厅": {
                // The restaurant id is kept for showFoodBasicInfo; an empty id stops before the
                // loading dialog opens.
                foodSid = ((FoodCardEntity) event.getData()).getSid();
                if (TextUtils.isEmpty(foodSid)) {
                    return;
                }
                showLoadingDialog();
                new FoodDetailPresenter(this).load(ApiRequestBuilder.buildSidParams(foodSid));
                return;
            }
            case "更新日历事项": {
                HomeEvents.updateClockCard(adapter, event);
                return;
            }
            case "关闭美食弹窗": {
                if (foodPopup != null) {
                    foodPopup.dismiss();
                }
                return;
            }
        }
    }

    /**
     * Maps a taxi order state, from the map or the detail screen, onto the float window and the
     * one-time notices; isRefresh true updates the display only. States 0 and 3 announce arrival,
     * 1 plays the driver-near sound, 7 and 8 announce cancellation or no driver and post a cancel
     * event, and 15 announces the driver's arrival. States 3, 7 and 8 stop the taxi service, as
     * does any unlisted state, without a panel update.
     */
    private void handleTaxiState(int state, OrderTaxiDetailEntity detailEntity, int subState, boolean isRefresh) {
        switch (state) {
            case 0: {
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                // destinationNotified is shared by states 0 and 3, so the arrival notice is spoken
                // once per order, whichever state comes first.
                if (!isRefresh && destinationNotified) {
                    destinationNotified = false;
                    TtsManager.getInstance().stop();
                    CommentMethod.showLeftText("您已到达目的地", 58, true);
                }
                return;
            }
            case 1: {
                if (!isRefresh && driverNearNotified) {
                    driverNearNotified = false;
                    // Speech is stopped after the sound starts so the two do not overlap.
                    PlayManager.getInstance().playRawResource(R.raw.taxi_driver_near, 0);
                    TtsManager.getInstance().stop();
                }
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                return;
            }
            case 2:
            case 10: {
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                return;
            }
            case 3://已到达目的地
            {
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                if (!isRefresh && destinationNotified) {
                    destinationNotified = false;
                    TtsManager.getInstance().stop();
                    CommentMethod.showLeftText("您已到达目的地", 58, true);
                }
                stopTaxiService();
                return;
            }
            case 7: {
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                // cancelNotified has the opposite sense and is set to true once the notice has
                // been spoken.
                if (!isRefresh && !cancelNotified) {
                    cancelNotified = true;
                    CommentMethod.showLeftText("已为您取消叫车", 58, true);
                }
                // The cancel event is posted on every state 7, refresh or not.
                EventBus.getDefault().post(new EventBusEntity("取消叫车"));
                stopTaxiService();
                return;
            }
            case 8: {
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                if (!isRefresh && noDriverNotified) {
                    noDriverNotified = false;
                    CommentMethod.showLeftText("抱歉没有司机接单，晓悟已经暂时为您取消订单。您可以重新告诉晓悟您想去哪里", 58, true);
                }
                EventBus.getDefault().post(new EventBusEntity("取消叫车"));
                stopTaxiService();
                return;
            }
            case 15: {
                getViewBinding().floatWindowView.updateTaxiStatus(state, detailEntity, subState);
                if (!isRefresh && arrivalNotified) {
                    arrivalNotified = false;
                    PlayManager.getInstance().playRawResource(R.raw.taxi_driver_arrived, 0);
                    TtsManager.getInstance().stop();
                    CommentMethod.showLeftText("司机已到达指定地点", 58, true);
                }
                return;
            }
        }
        stopTaxiService();
    }

    /**
     * Adds guide entries from guideIndex onward, advancing guideIndex for each one. Type 0 is a
     * stored left-side text; with auto-play it resumes wake-up, speaks the text and returns, and
     * the next auto-play call continues after it. Type 1 adds a text guide and type 2 an image
     * card. After the last entry the new-user task is shown, unless that entry is spoken text,
     * which returns first. For types [0,1,2] the first call speaks entry 0 and the next adds 1 and
     * 2, then shows the task.
     */
    private void playGuideData(boolean isAutoPlay) {
        LogUtil.i("playGuideData:" + isAutoPlay);
        List<GuideEntity> guideEntities = DataStore.getGuideData();
        for (int i = guideIndex; i < guideEntities.size(); i++) {
            GuideEntity entity = guideEntities.get(i);
            guideIndex++;
            if (entity.getType() == 0) {
                MsgEntity msgEntity = new MsgEntity();
                msgEntity.setMsg(entity.getText());
                msgEntity.setSpeakType(1);
                msgEntity.setType(MsgEntity.ItemType.GUIDE_TEXT_LEFT);
                msgEntity.setMsgType(1);
                MsgDao.getInstance().saveMessage(msgEntity);
                adapter.addItem(msgEntity);
                if (isAutoPlay) {
                    WakeupManagerHolder.getInstance().resumeWakeup();
                    AIChatService.compoundVoice(entity.getText(), 55);
                    return;
                }
            } else if (1 == entity.getType()) {
                adapter.addItem(createTextMessage(entity.getText()));
            } else if (2 == entity.getType()) {
                adapter.addItem(createImageGuideMsg(entity));
            }
            if (i == guideEntities.size() - 1) {
                showNewUserTask();
            }
            scrollToBottom();
        }
    }

    /**
     * Keeps the suggestion strip up until five minutes after its last hint. If the strip is
     * already visible, only lastHintTime moves, which extends the running poller. Otherwise a pool
     * thread checks every 500 ms, quits if the strip was hidden elsewhere, and once 300,000 ms
     * have passed since lastHintTime hides it on the main thread.
     */
    private void startHideTimer() {
        if (getViewBinding().listRecycler.getVisibility() == View.VISIBLE) {
            lastHintTime = System.currentTimeMillis();
            return;
        }
        lastHintTime = System.currentTimeMillis();
        // 提示列表超过 5 分钟没有新的提示时自动隐藏
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(500L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (getViewBinding().listRecycler.getVisibility() == View.GONE) {
                        return;
                    }
                } while (System.currentTimeMillis() - lastHintTime <= 300000L);
                DisplayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        getViewBinding().listRecycler.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * 添加消息
     */
    private MsgEntity addMessage(MsgEntity msgEntity, int speakType) {
        // The entity returned by saveMessage is the one added to the list and returned; the layout
        // animation is cleared first so the new card does not replay it.
        MsgEntity msg = MsgDao.getInstance().saveMessage(msgEntity);

        clearListAnimation();
        adapter.addItem(msg);
        scrollToBottom();

        return msg;
    }

    private void addInstructMessage(InstructEntity instructEntity) {
        // Shows an instruction's spoken text as a plain left-side card with msgType 0, stored
        // through addMessage.
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setType(MsgEntity.ItemType.TEXT_LEFT);
        msgEntity.setMsgType(0);
        msgEntity.setSpeakType(1);
        msgEntity.setMsg(instructEntity.getVerbal());
        addMessage(msgEntity, 99);
    }

    private void showNewUserTask() {
        // Only for a logged-in new user. Task stage 0 opens the gift popup, 3 and 4 open the task
        // center with its shade, 1 and 5 post one mask event and 2 posts another; other stages do
        // nothing.
        if (!User.isLogin() || !User.get().isNewUser()) {
            return;
        }

        int taskStage = NewUserGuide.getInstance().getTaskStage();
        switch (taskStage) {
            case 0:
                NewUserGuide.getInstance().showGiftPopup();
                break;
            case 3:
            case 4:
                Intent intent = new Intent(mActivity, TaskCenterActivity.class);
                intent.putExtra("showShade", true);
                mActivity.startActivity(intent);
                break;
            case 1:
            case 5:
                EventBus.getDefault().post(new EventBusEntity("显示晓悟豆遮罩"));
                break;
            case 2:
                EventBus.getDefault().post(new EventBusEntity("显示任务遮罩"));
                break;
        }
    }

    /**
     * Returns at once while any around dialog is showing, so only one picker is open at a time.
     * A picked contact is written into the estimation of contactMsg,
     * saved and redrawn at contactMsgPosition. chooseContact sets both before the list loads.
     */
    private void showContactPickerDialog(List<ContactEntity> data) {
        if (aroundDialog != null && aroundDialog.isShowing()) {
            return;
        }
        // The sheet is rebuilt on each call, so a fresh adapter gets the data passed in, with an
        // empty-contact header when the list has no rows.
        contactPickerView = View.inflate(getContext(), R.layout.dialog_choose_contact, null);
        contactPickerBinding = DataBindingUtil.bind(contactPickerView);
        contactAdapter = new ContactAdapter(getContext(), 2);
        contactAdapter.setHeaderLayout(R.layout.layout_empty_contact);
        contactPickerBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactPickerBinding.itemList.setAdapter(contactAdapter.getHeaderAndFooterAdapter());
        contactAdapter.setData(data);
        aroundDialog = AroundDialog.create(getContext(), R.style.Theme_AroundDialog);
        aroundDialog.setContent(contactPickerBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHeight(contactPickerBinding.rightPanel.getHeight())
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                })
        ;
        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewHolder, Object data, int position, View view) {
                ContactEntity entity = (ContactEntity) data;
                // Relies on chooseContact having set contactMsg; the pick is stored and only that
                // card is redrawn.
                contactMsg.getData().getEstimation().setName(entity.getName());
                contactMsg.getData().getEstimation().setPhone(entity.getPhone());
                MsgDao.getInstance().saveMessage(contactMsg);
                adapter.notifyItemChanged(contactMsgPosition);
                aroundDialog.dismiss();
            }
        });
        // The left panel opens the add-contact screen in type 1. The centre panel first asks for
        // READ_CONTACTS and opens it in type 3 only when the permission is granted; a denial does
        // nothing.
        contactPickerBinding.leftPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AddContactActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });
        contactPickerBinding.centerPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsUtils.apply(getContext(), new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        launchActivity(AddContactActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("type", 3);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });
            }
        });
        // Dismissal frees the shared slot so the next picker call is not blocked by a stale
        // dialog.
        aroundDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                aroundDialog = null;
            }
        });

    }

    /**
     * Replaces any open sheet with the delivery address list built from taxiAddresses. The add
     * button opens the address editor in type 1. A tapped address fills the sender (addressSide 1)
     * or the receiver of the card chosen by chooseAddress, which is then saved and redrawn at
     * addressPosition.
     */
    private void showAddressPicker() {
        if (aroundDialog != null && aroundDialog.isShowing()) {
            aroundDialog.dismiss();
        }
        addressPickerView = View.inflate(getContext(), R.layout.dialog_choose_delivery, null);
        addressPickerBinding = DataBindingUtil.bind(addressPickerView);
        addressAdapter = new TaxiAddressAdapter(getContext(), 2);
        addressAdapter.setHeaderLayout(R.layout.layout_empty_delivery);
        addressPickerBinding.addressList.setLayoutManager(new LinearLayoutManager(getContext()));
        addressPickerBinding.addressList.setAdapter(addressAdapter.getHeaderAndFooterAdapter());

        addressAdapter.setData(taxiAddresses);
        aroundDialog = AroundDialog.create(getActivity(), R.style.Theme_AroundDialog);
        aroundDialog.setContent(addressPickerBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                })
        ;
        addressPickerBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });
        addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewHolder, Object data, int position, View view) {
                // Without a target card, a tap does nothing.
                if (addressMsg == null) {
                    return;
                }

                final TaxiAddress taxiAddress = taxiAddresses.get(position);
                // An address without a province prompts the user to edit it (type 2, mode true)
                // and closes the picker without changing the card.
                if (TextUtils.isEmpty(taxiAddress.getProvince())) {
                    PopDialog.create(view.getContext()).setContent("地址结构修改，请重新填写地址，避免寄送错误").setCanceledTouchOutside(false).setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isAffirm) {
                            launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("type", 2);
                                    intent.putExtra("mode", true);
                                    intent.putExtra("data", taxiAddress);
                                }
                            });
                        }
                    });
                    aroundDialog.dismiss();
                    return;
                }
                DeliveryEntity info = addressMsg.getData().getInfo();
                // The card gets a new GpsBean holding the address's lat and lng.
                DeliveryEntity.PersonBean.GpsBean gpsBean = new DeliveryEntity.PersonBean.GpsBean();
                if (addressSide == 1) {
                    info.getSender().setAddress(taxiAddress.getAddress());
                    info.getSender().setCity(taxiAddress.getCity());
                    gpsBean.setLng(taxiAddress.getGps().getLng());
                    gpsBean.setLat(taxiAddress.getGps().getLat());
                    info.getSender().setGps(gpsBean);
                    info.getSender().setName(taxiAddress.getName());
                    info.getSender().setMobile(taxiAddress.getMobile());
                    info.getSender().setDesignated(taxiAddress.getAddress());
                    info.getSender().setProvince(taxiAddress.getProvince());
                    info.getSender().setCity(taxiAddress.getCity());
                    info.getSender().setDistrict(taxiAddress.getDistrict());
                    info.getSender().setAddressDetails(taxiAddress.getDetailedAddress());
                    info.getSender().setLocation(taxiAddress.getLocation());
                } else {
                    info.getReceiver().setAddress(taxiAddress.getAddress());
                    info.getReceiver().setCity(taxiAddress.getCity());
                    gpsBean.setLat(taxiAddress.getGps().getLat());
                    gpsBean.setLng(taxiAddress.getGps().getLng());
                    info.getReceiver().setGps(gpsBean);
                    info.getReceiver().setCity(taxiAddress.getCity());
                    info.getReceiver().setName(taxiAddress.getName());
                    info.getReceiver().setMobile(taxiAddress.getMobile());
                    info.getReceiver().setDesignated(taxiAddress.getAddress());
                    info.getReceiver().setProvince(taxiAddress.getProvince());
                    info.getReceiver().setCity(taxiAddress.getCity());
                    info.getReceiver().setDistrict(taxiAddress.getDistrict());
                    info.getReceiver().setAddressDetails(taxiAddress.getDetailedAddress());
                    info.getReceiver().setLocation(taxiAddress.getLocation());
                }
                // The card's submit label becomes the again-get-price text and its id becomes the
                // address id before it is saved and redrawn.
                info.setChangeSubmit(DisplayUtils.getString2(R.string.again_get_price));
                info.setId(taxiAddress.getId());
                MsgDao.getInstance().saveMessage(addressMsg);
                adapter.notifyItemChanged(addressPosition);
                aroundDialog.dismiss();
            }
        });
    }

    private void startTaxiService(String orderId, double passengerLat, double passengerLng) {
        // The new intent is stored before stopTaxiService runs. stopService identifies the service
        // by component, so a running TaxiService stops before the new start delivers the order id
        // and the pickup coordinates.
        serviceIntent = new Intent(mActivity, TaxiService.class);
        stopTaxiService();
        serviceIntent.putExtra("orderIds", orderId);
        serviceIntent.putExtra("passengerLat", passengerLat);
        serviceIntent.putExtra("passengerLng", passengerLng);
        mActivity.startService(serviceIntent);
    }

    /**
     * Chooses the opening content. Without a network, a left-side no-internet notice is added
     * without being stored, and it is spoken when auto-playing. Otherwise stored guide data plays
     * from guideIndex; failing that, existing user messages lead to the sample suggestions, and
     * with neither the welcome message is added. synchronized keeps concurrent callers from
     * interleaving their cards.
     */
    private synchronized void initGuideMessages(boolean isAutoPlay) {
        List<GuideEntity> guideEntities = DataStore.getGuideData();
        // A detached fragment has no activity for the network check or the string lookups.
        if (mActivity == null) {
            return;
        }
        if (NetWorkUtils.getCurrentNetworkState(mActivity) == null) {
            MsgEntity message = new MsgEntity();
            message.setMsg(getString(R.string.no_internet));
            message.setSpeakType(1);
            message.setType(MsgEntity.ItemType.TEXT_LEFT);
            message.setMsgType(0);
            adapter.addItem(message);
            if (isAutoPlay) {
                AIChatService.compoundVoice(getString(R.string.no_internet), 55);
            }
        } else if (guideEntities != null && guideEntities.size() > 0) {
            playGuideData(isAutoPlay);
        } else if (MsgDao.getInstance().getUserMessages().size() > 0) {
            addSampleSuggestions(isAutoPlay);
        } else {
            addWelcomeMessage(isAutoPlay);
        }

    }

    /**
     * Only when there are no user messages: the welcome card is stored and added. With auto-play
     * it is spoken; otherwise the sample suggestions follow without voice.
     */
    private void addWelcomeMessage(boolean isAutoPlay) {
        if (MsgDao.getInstance().getUserMessages().size() > 0) {
            return;
        }

        MsgEntity messageEntity = new MsgEntity();
        messageEntity.setMsg(getString(R.string.hello_i_am_xiaowu_your_private_helper));
        messageEntity.setType(MsgEntity.ItemType.TEXT_LEFT);
        messageEntity.setMsgType(0);
        MsgDao.getInstance().saveMessage(messageEntity);
        adapter.addItem(messageEntity);

        if (isAutoPlay) {
            AIChatService.compoundVoice(getString(R.string.hello_i_am_xiaowu_your_private_helper), 55);
        } else {
            addSampleSuggestions(false);
        }
    }

    /**
     * Image guide card: msg holds the image key, data_key the jump type, state the destination
     * type parsed as an int and message the web URL. It is stored before it is returned, and a
     * destination type that is not an integer throws NumberFormatException.
     */
    private MsgEntity createImageGuideMsg(GuideEntity entity) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setSpeakType(1);
        msgEntity.setMsg(entity.getImageKey());
        msgEntity.setType(MsgEntity.ItemType.IMAGE_GUIDE);
        msgEntity.setMsgType(9997);
        msgEntity.setData_key(entity.getJumpType());
        msgEntity.setState(Integer.parseInt(entity.getAppDestinationType()));
        msgEntity.setMessage(entity.getWebUrl());
        MsgDao.getInstance().saveMessage(msgEntity);
        return msgEntity;
    }

    private void stopTaxiService() {
        // Does nothing before the first start or once the activity is gone.
        if (serviceIntent == null || mActivity == null) {
            return;
        }
        mActivity.stopService(serviceIntent);
    }

    /**
     * Runs only while the store holds at most one message, such as just the welcome card, so a
     * chat with history gets nothing. It adds eleven stored sample prompts and a stored wake-word
     * hint, and the hint is spoken with auto-play. Exceptions are caught and printed, so a failure
     * keeps the cards already added.
     */
    private void addSampleSuggestions(boolean isAutoPlay) {
        if (MsgDao.getInstance().getAllMessages().size() > 1) {
            return;
        }
        try {
            // The slide-in animation is set only while the fragment is visible; clearListAnimation
            // removes it when the next card is added.
            if (userVisible) {
                LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(mActivity, R.anim.chat_panel_in));
                getViewBinding().secondRecycler.setLayoutAnimation(controller);
            }
            adapter.addItem(createTextMessage("在全平台帮我叫个车去机场"));
            adapter.addItem(createTextMessage("订张明天北京去上海的机票"));
            adapter.addItem(createTextMessage("买一张从深圳到广州的火车票"));
            adapter.addItem(createTextMessage("订个广州塔附近500元左右的酒店"));
            adapter.addItem(createTextMessage("帮我给客户送个文件吧"));
            adapter.addItem(createTextMessage("今天杭州天气适合穿什么衣服"));
            adapter.addItem(createTextMessage("给奶奶打个电话"));
            adapter.addItem(createTextMessage("帮我找一下附近有什么好吃的"));
            adapter.addItem(createTextMessage("最近国内有什么新闻"));
            adapter.addItem(createTextMessage("给我讲个笑话"));
            adapter.addItem(createTextMessage("打开星座运势"));

            MsgEntity mEntity = new MsgEntity();
            mEntity.setMsg("您可以说“你好晓悟”唤醒我，然后试试说“帮我充20块钱话费”");
            mEntity.setSpeakType(1);
            mEntity.setType(MsgEntity.ItemType.TEXT_LEFT);
            mEntity.setMsgType(0);
            MsgDao.getInstance().saveMessage(mEntity);
            if (isAutoPlay) {
                WakeupManagerHolder.getInstance().resumeWakeup();
                AIChatService.compoundVoice("您可以说“你好晓悟”唤醒我，然后试试说“帮我充20块钱话费”", 56);
            }
            adapter.addItem(mEntity);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void submitDeliveryPrice(DeliveryEntity entity, int size) {
        // The mode is stored before the request because showRefreshErrand reads it when the quote
        // arrives.
        deliveryMode = size;
        new ErrandRefreshPresenter(this).load(ApiRequestBuilder.buildDeliveryParams(entity));
    }

    public void submitDelivery(DeliveryEntity entity) {
        // Each side's GPS lng and lat are copied into its flat lng and lat fields before the order
        // params are built.
        showLoadingDialog();
        entity.getReceiver().setLng(entity.getReceiver().getGps().getLng());
        entity.getReceiver().setLat(entity.getReceiver().getGps().getLat());
        entity.getSender().setLng(entity.getSender().getGps().getLng());
        entity.getSender().setLat(entity.getSender().getGps().getLat());
        LogUtil.i(GsonUtils.toJson(entity));
        new ItemPresenter(this).load(ApiRequestBuilder.buildExpressOrderParams(entity));
    }

    @Override
    public void showNotice(final String orderId) {
        hideLoadingDialog();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("创建订单失败,请重新下单");
            return;
        }
        String price = MsgDao.getInstance().getLatestByType(91000).getData().getInfo().getPrice();
        final ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        WalletPayManager.getInstance().showPayDialogWithTypes(mActivity, orderIds, new PayResultCallback() {
            @Override
            public void onPayResult(PayResultCallback.PayStatus status, PayResultCallback.PayChannel channel, ArrayList<String> resultOrderIds) {
                switch (status) {
                    case FINISH:
                        if (orderIds != null && orderIds.size() > 0) {
                            openPayWait(orderIds);
                        }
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
                }
            }
        }, price, false);

    }

    @Override
    public void showRefreshErrand(RefreshErrandEntity entity) {
        // deliveryMode 1 refreshes the price on the card; otherwise the newest delivery card takes
        // the fresh quote, is stored for showNotice's price, and is submitted.
        if (deliveryMode == 1) {
            if (errandListener != null) {
                errandListener.refresh(entity);
            }
        } else {
            // A null quote leaves the stored card as it was, but the order is still submitted with
            // its existing info.
            MsgEntity msgEntity = MsgDao.getInstance().getLatestByType(91000);
            DeliveryEntity info = msgEntity.getData().getInfo();
            if (entity != null) {
                info.setPrice(entity.getAmount());
                info.setWeight(String.valueOf(entity.getWeight()));
                info.setDistance(entity.getDistance());
                MsgDao.getInstance().saveMessage(msgEntity);
            }
            submitDelivery(info);
        }
    }

    public void openPayWait(final ArrayList<String> orderIds) {
        // Opens the payment waiting screen in type 6 with the given order ids.
        launchActivity(PayWaitActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderIds);
                intent.putExtra("type", 6);
            }
        });
    }

    private void refreshDeliveryCard(DeliveryEntity entity) {
        HomeEvents.refreshDeliveryCard(adapter, entity);
    }

    @Override
    public void showMsgList(List<MsgEntity> data, boolean isCloud) {
        if (data == null || data.size() == 0) {
            hasMore = false;
            loadingMore = false;
            if (isCloud) {
                return;
            }
            adapter.clear();
            initGuideMessages(false);
        } else {
            hasMore = true;
            lastMessageId = data.get(data.size() - 1).get_ID();
            LogUtil.i("showData:" + data.size());
            // The page is reversed after the cursor is read: page [c, b, a] sets the cursor to a's
            // id and shows a, b, c.
            Collections.reverse(data);
            if (adapter != null) {
                if (loadingMore) {
                    // A load-more page is inserted above the current cards without scrolling; a
                    // first page replaces them and scrolls to the end.
                    adapter.getData().addAll(0, data);
                    adapter.refresh();
                    loadingMore = false;
                } else {
                    adapter.setData(data);
                    scrollToBottom();
                }
            }
        }
    }

    public void sendPendingInstruct() {
        // Sets the instruction's verbal text as the chat prefix, sends its message and then drops
        // it, so each instruction is sent once.
        if (pendingInstruct != null) {
            AIChatService.getInstance().setPendingPrefix(pendingInstruct.getVerbal());
            AIChatService.sendMessage(pendingInstruct.getMsg());
            pendingInstruct = null;
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }


    public void setScrollOnKeyboard(boolean scrollOnKeyboard) {
        // A false value suppresses only the next keyboard-show scroll, because onKeyboardHide sets
        // it back to true.
        this.scrollOnKeyboard = scrollOnKeyboard;
    }


    public void addInstruct(InstructEntity entity) {
        addInstructMessage(entity);
    }

    @Override
    public void showFoodBasicInfo(FoodBasicInfoEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            return;
        }
        entity.setFoodSid(foodSid);
        showFoodInfoPopup(entity);
    }

    public void chooseAddress(MsgEntity msgEntity, int position, int side) {
        // Records which card, position and side the picker will fill, then loads saved addresses;
        // addressPickerPending makes showDeliveryAddress open the picker.
        addressMsg = msgEntity;
        addressPosition = position;
        addressSide = side;
        showLoadingDialog();
        addressPickerPending = true;
        new DeliveryAddressPresenter(this).load(null);
    }

    public void showRechargeDialog(final WalletEntity entity) {
        // HomeEvents returns the dialog it showed or reused, and the result is kept for the next
        // call and for showRechargeHint.
        resultDialog = HomeEvents.showTaxiRecharge(mActivity, resultDialog, entity);
    }

    public void showRechargeHint() {
        // Reuses or creates the result dialog in state 2, marked with whether a wallet password
        // exists. Back announces that the taxi was cancelled for lack of balance and closes the
        // dialog; the password action opens the wallet.
        if (resultDialog == null) {
            resultDialog = new ResultDialog(mActivity);
        }
        WalletEntity entity = DataStore.getAmountData();
        resultDialog.setState(2, entity.isPasswordExists());
        resultDialog.setmOnViewClickListener(new ResultDialog.OnViewClickListener() {
            @Override
            public void onBackClick() {
                CommentMethod.showLeftText("您的余额不足，已为您取消叫车", 58, true);
                if (resultDialog != null) {
                    resultDialog.dismiss();
                }
            }

            @Override
            public void onSettingPasswordClick() {
                launchActivity(WalletActivity.class);
            }

            @Override
            public void onContactServiceClick() {

            }
        });
        resultDialog.setTitle("提示");
        resultDialog.setContent("您的账户可用晓悟币不足\n   请充值后进行打车");
        resultDialog.setTextPass("去充值");
        resultDialog.setTaxiState();
        resultDialog.show();
    }

    public void chooseContact(MsgEntity message, int position) {
        // Records the card and position the picker will write into, then loads contacts;
        // loadContactPicker makes showListContact open the picker.
        contactMsg = message;
        contactMsgPosition = position;
        showLoadingDialog();
        loadContactPicker = true;
        new ContactPresenter(this).load(null);
    }

    public void showFoodPhoneList(String[] phones) {
        // Closes any open sheet first. A single number is called at once with ACTION_CALL. Several
        // numbers are listed, and a tap opens the dialer with ACTION_DIAL, leaving the call to the
        // user; tapping the card view closes the sheet.
        if (aroundDialog != null && aroundDialog.isShowing()) {
            aroundDialog.dismiss();
        }
        if (phones.length == 1) {
            StatisticsRecord.foodCallPhone();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phones[0]));
            startActivity(intent);
            return;
        }
        phoneListView = View.inflate(getContext(), R.layout.layout_food_phone, null);
        phoneListBinding = DataBindingUtil.bind(phoneListView);
        phoneAdapter = new FoodTextAdapter(getContext());
        phoneListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        phoneListBinding.recyclerList.setAdapter(phoneAdapter);
        phoneAdapter.setData(Arrays.asList(phones));
        aroundDialog = AroundDialog.create(getActivity(), R.style.Theme_AroundDialog);
        aroundDialog.setContent(phoneListBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                })
        ;
        phoneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewHolder, Object data, int position, View view) {
                StatisticsRecord.foodCallPhone();
                String phone = (String) data;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });

        phoneListBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aroundDialog.dismiss();
            }
        });
    }

    public void showFoodInfoPopup(FoodBasicInfoEntity entity) {
        // HomeEvents returns the popup it showed, kept so later events can dismiss it.
        foodPopup = HomeEvents.showFoodPopup(mActivity, foodPopup, entity);
    }

    public void showMoviePopup(final MovieEntity.MoviesBean entity) {
        // Any open movie dialog is dismissed and replaced.
        if (movieDialog != null) {
            movieDialog.dismiss();
            movieDialog = null;
        }
        View movieView = View.inflate(getContext(), R.layout.layout_show_movies_dialog, null);
        CloseableBinding binding = DataBindingUtil.bind(movieView);
        ViewUtils.showUrlBlur(entity.getPictureUrl(), binding.blurImage, 50, 10);
        ViewUtils.loadImage(binding.posterImage, entity.getPictureUrl());
        String directors = TextUtils.isEmpty(entity.getDirectors()) ? "未知" : entity.getDirectors();
        binding.directorText.setText("导演:  " + directors);
        // Up to two tags are shown: "a,b,c" gives "a | b", "a,b" also gives "a | b", and an empty
        // value shows the no-category text.
        String types = "";
        if (TextUtils.isEmpty(entity.getTags())) {
            types = "暂无类别";
        } else {
            String[] split = entity.getTags().split(",");
            if (split.length > 2) {
                types = split[0] + " | " + split[1];
            } else {
                types = entity.getTags().replace(",", " | ");
            }
        }
        String country = "";
        // Only the first country is used, followed by a separator.
        if (!TextUtils.isEmpty(entity.getCountrys())) {
            country = entity.getCountrys().split(",")[0] + " | ";
        }
        String length = "";
        if (!TextUtils.isEmpty(entity.getLength())) {
            length = entity.getLength() + "分钟";
        }
        // With country "US,UK", tags "Drama" and length "120", the line reads "US | Drama | 120"
        // plus the minutes suffix; an empty length leaves the trailing separator.
        binding.tagsText.setText(country + types + " | " + length);
        binding.titleText.setText(entity.getName());
        if (TextUtils.isEmpty(entity.getReleaseDate())) {
            binding.dateText.setText("暂无上映时间");
        } else {
            String s = DateTimeUtil.convertDateFormat(entity.getReleaseDate(), "yyyy-MM-dd", "yyyy年MM月dd日");
            binding.dateText.setText(s + "上映");
        }
        // Commas in the actor list become spaces.
        String actors = entity.getActors().replace(",", " ");
        binding.castText.setText("主演:  " + actors);
        binding.plotText.setText("剧情:  " + entity.getDescription());
        // ON_SALE and PRE_SELL offer ticket buying and UNSOLD shows coming soon; any other status
        // keeps the layout's label, and its button click does nothing.
        switch (entity.getStatus()) {
            case "ON_SALE":
            case "PRE_SELL":
                binding.actionButton.setText("购票观影");
                break;
            case "UNSOLD":
                binding.actionButton.setText("即将上映");
                break;
        }

        movieDialog = PopDialog.create(mActivity);
        movieDialog.setContent(movieView).setHideAllButton()
                .setCanceledTouchOutside(false).setMargin(20)
                .setBackgroundTransparency().show();
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (entity.getStatus()) {
                    case "ON_SALE":
                    case "PRE_SELL":
                        // Buying sends a chat request naming the movie and closes the dialog.
                        AIChatService.sendMessage("我想看" + entity.getName());
                        movieDialog.dismiss();
                        break;
                    case "UNSOLD":
                        ToastUtils.show("影片还未上映");
                        break;
                }
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                movieDialog.dismiss();
            }
        });
    }

    public void showPhoneInputDialog(final int type) {
        // Asks for a mainland mobile number before ordering. Type 1 continues the taxi flow
        // through requestTaxiWallet, and type 2 submits the held driving card with the number. An
        // invalid number keeps the dialog open with a warning.
        View editCardView = View.inflate(getContext(), R.layout.layout_input_china_phone, null);
        editCardBinding = DataBindingUtil.bind(editCardView);
        editCardDialog = PopDialog.create(mActivity).setNeedDismiss(false).setHideAllButton().setBackgroundTransparency();
        editCardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cleared on dismiss so later callers can tell whether the dialog is still open.
                editCardDialog = null;
            }
        });
        editCardBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = editCardBinding.phoneInput.getText().toString().trim();
                if (!TextHelper.isMobileNumber(phone)) {
                    ToastUtils.showWarn(R.string.please_input_right_phone);
                    return;
                }

                editCardDialog.dismiss();
                passengerPhone = phone;
                switch (type) {
                    case 1:
                        requestTaxiWallet();
                        break;
                    case 2:
                        if (pendingDrivingCard == null) {
                            return;
                        }
                        pendingDrivingCard.setPhone(passengerPhone);
                        submitDrivingCard(pendingDrivingCard, pendingDrivingType, pendingDrivingTime);
                        break;
                }
            }
        });

        editCardBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCardBinding.phoneInput.setText("");
            }
        });

        editCardBinding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field has text.
                if (s.toString().length() > 0) {
                    editCardBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    editCardBinding.clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
                // Digits beyond eleven are cut off: a 13-digit paste keeps the first 11. Input
                // that contains other characters is left as typed.
                if (!TextUtils.isEmpty(s) && TextHelper.isDigits(s) && s.length() > 11) {
                    ViewUtils.setText(editCardBinding.phoneInput, s.toString().substring(0, 11));
                }
            }
        });
        editCardBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCardDialog.dismiss();
            }
        });

        editCardDialog.setContent(editCardView).show();
    }

    private void requestTaxiWallet() {
        // Stops any running taxi service, loads the wallet for the balance check in showWalletData
        // and restarts wake-up listening.
        showLoadingDialog();
        stopTaxiService();
        new WalletPresenter(this).load(null);
        WakeupManagerHolder.getInstance().startWakeupEngine();
    }

    @Override
    public void showStringList(List<String> data) {
        LogUtil.i("showTeachMarkCompleted");
        // A null list clears the chat list and shows the guide.
        if (data == null) {
            adapter.clear();
            initGuideMessages(false);
            return;
        }
        // Stores the teach items; HomeEvents returns whether the voice guide should show, and that
        // value is saved.
        DataStore.showGuideVoice(HomeEvents.storeTeachItems(data));

        // With the voice guide, existing history is loaded (not as load-more) and the activity
        // shows its guide view.
        if (DataStore.showGuideVoice()) {
            if (MsgDao.getInstance().getAllMessages().size() > 0) {
                new MsgPresenter(this).load(ApiRequestBuilder.buildLoadMoreParams(lastMessageId, false));
            }
            ((MainActivity) mActivity).setGuideViewShow();
            return;
        }
        // With the guide page, the chat is reset and the guide plays with voice, and both flags
        // are cleared so this runs once. Otherwise the history loads normally.
        if (DataStore.showGuidePage()) {
            guideIndex = 0;
            adapter.clear();
            initGuideMessages(true);
            MainActivity.isShowGuideList = true;
            DataStore.showGuidePage(false);
            DataStore.showGuideVoice(false);
            return;
        }
        MainActivity.isShowGuideList = false;
        loadMessages(false, false);

    }

    private void updateConfirmButton() {
        // The confirm card turns the shared yellow and becomes clickable only while the text is a
        // valid mobile number; otherwise it uses the disabled colour and ignores clicks.
        boolean mobileNumber = TextHelper.isMobileNumber(editCardBinding.phoneInput.getText().toString());
        if (mobileNumber) {
            editCardBinding.cardView.setCardBackgroundColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorYellow));
            editCardBinding.confirmButton.setClickable(true);
        } else {
            editCardBinding.cardView.setCardBackgroundColor(DisplayUtils.getColor(R.color.color_button_disabled));
            editCardBinding.confirmButton.setClickable(false);
        }
    }

    @Override
    public void showWalletData(WalletEntity entity) {
        hideLoadingDialog();
        if (editCardDialog != null) {
            editCardDialog.dismiss();
        }
        if (entity != null) {
            DataStore.setAmountData(entity);
        }
        MsgEntity msgEntity = MsgDao.getInstance().getLatestByType(90001);
        if (!CommentMethod.checkLogin((MainActivity) getContext(), 48, true)) {
            ToastUtils.show("请先登录");
            return;
        }
        if (msgEntity == null || entity == null) {
            return;
        }
        TaxiEntity taxiEntity = msgEntity.getData().getEstimatePrice();
        Boolean enough = HomeEvents.walletCoversTaxi(entity, taxiEntity);
        if (Boolean.TRUE.equals(enough)) {
            placeTaxiOrder();
        } else if (Boolean.FALSE.equals(enough)) {
            if (editCardDialog != null) {
                editCardDialog.dismiss();
            }
            showRechargeDialog(entity);
        }
    }

    @Override
    public void showWalletAmounts(AmountEntity entity) {

    }

    @Override
    public void init() {
        // Loads the phone contacts that onActivityResult uses to name a picked number.
        CallContactManager.getInstance().loadData();
    }

    @Override
    public void initData() {
        if (NetWorkUtils.getCurrentNetworkState(mActivity) == null) {
            initGuideMessages(DataStore.showGuidePage());
        } else {
            new NewbieGuidePresenter(this).load(null);
        }
        new ShareLinkPresenter(this).checkIsShare(ApiRequestBuilder.buildTypeParams("NOVEL"));
        loadDrivingOrders();
    }

    @Override
    public void lazyData() {
        super.lazyData();
    }

    @Override
    public void initListener(final MainMapBinding binding) {
        super.initListener(binding);
        binding.taxiDetail.setOnClickListener(this);
        binding.menuImage.setOnClickListener(this);
        binding.dragButton.setOnClickListener(this);
        binding.navigationView.setOnStateListener(new NavigationView.NavStateListener() {
            @Override
            public void onStateChange(int state) {
                if (state == 1) {
                    if (binding.busMapView.isRunning()) {
                        binding.busMapView.hide();
                    }
                    binding.dragButton.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.busMapView.setOnStateListener(new BusMapView.OnStateListener() {
            @Override
            public void onNavigationHidden(int mode) {
                if (mode == 1) {
                    binding.dragButton.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.taxiMapView.setOnStateListener(new TaxiMapView.OnStateListener() {
            @Override
            public void onStateChanged(int state, OrderTaxiDetailEntity taxiEntitiy) {
                // Any taxi state other than 1, 2, 10 and 15 restores the light status bar and
                // tears down an active map; the top bar is shown and the buttons follow the state
                // in every case.
                if (state != 1 && state != 2 && state != 10 && state != 15) {
                    binding.topBar.setVisibility(View.VISIBLE);
                    ((BaseActivity) getContext()).setStatusBarColor(R.color.color_status_bar_light);
                    ((BaseActivity) getContext()).setStatusBarLightMode();
                    if (binding.taxiMapView.isOrderActive()) {
                        binding.taxiMapView.destroy();
                    }
                } else {
                    binding.topBar.setVisibility(View.VISIBLE);
                }
                binding.floatWindowView.updateTaxiButtons(state, taxiEntitiy);
            }

        });

        binding.secondRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reaching the top, when it cannot scroll up any further, loads the next older
                // page once; loadingMore blocks repeats until showMsgList answers.
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtil.i("滑动到顶部");
                    if (hasMore && !loadingMore) {
                        loadingMore = true;
                        loadMessages(false, true);
                    }
                }
            }
        });
        binding.floatWindowView.setmOnViewStateListener(new MainFloatWindowView.ViewStateListener() {
            @Override
            public void onStateChanged() {
                // Opening the float window hides the top bar and shows the active taxi map, or
                // restarts it from the last order change; with neither, nothing opens.
                binding.topBar.setVisibility(View.GONE);
                if (binding.taxiMapView.isOrderActive()) {
                    binding.taxiMapView.setVisibility(View.VISIBLE);
                } else {
                    if (taxiOrderChange == null) {
                        return;
                    }
                    binding.taxiMapView.startOrder(taxiOrderChange.getOrderTaxiEntity(), savedState, mActivity);
                }
            }
        });
        getViewBinding().taxiMapView.setOnChangeOrderStateListener(new TaxiMapView.OnChangeOrderStateListener() {
            @Override
            public void onOrderStateChanged(int state, OrderTaxiDetailEntity detailEntity, int subState) {
                // Live states from the map are applied with isRefresh false, so the one-time
                // notices can be spoken.
                handleTaxiState(state, detailEntity, subState, false);
            }
        });
        binding.floatWindowView.setOnGameViewClickListener(new MainFloatWindowView.OnActionSelectedListener() {
            @Override
            public void onActionSelected(int action, boolean selected) {
                // Taps that come too fast are rejected with a toast before any action runs.
                if (!DateTimeUtil.shouldProceedClick()) {
                    ToastUtils.show("您点击的太快啦~~~");
                    return;
                }
                switch (action) {
                    case 1:
                        AIChatService.sendMessage("推荐作品给我");
                        break;
                    case 2:
                        launchActivity(InteractiveNovelsActivity.class);
                        break;
                    case 3:
                        launchActivity(InteractiveNovelsActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", 2);
                            }
                        });
                        break;
                    case 4:
                        // Favourite needs a known work title, and titles that contain the
                        // recommendation marker are skipped; selected adds the work, unselected
                        // removes it.
                        if (TextUtils.isEmpty(currentWorkTitle)) {
                            ToastUtils.show("获取作品信息失败");
                            return;
                        }
                        if (currentWorkTitle.contains("交游推荐")) {
                            return;
                        }
                        if (selected) {
                            new CollectionPresenter(MainFragment.this).addCollection(ApiRequestBuilder.buildWorkNameParams(currentWorkTitle));
                        } else {
                            new CollectionPresenter(MainFragment.this).cancelCollection(ApiRequestBuilder.buildWorkNameParams(currentWorkTitle));
                        }
                        break;
                    case 5:
                        if (TextUtils.isEmpty(currentWorkTitle)) {
                            ToastUtils.show("获取作品信息失败");
                            return;
                        }
                        // When the work is already shared, the share link is loaded; otherwise the
                        // work is shared first.
                        if (worksShared) {
                            new ShareLinkPresenter(MainFragment.this).load(ApiRequestBuilder.buildTypeParams("NOVEL"));
                        } else {
                            new WorkSharePresenter(MainFragment.this).shareWorks(ApiRequestBuilder.buildWorkNameParams(currentWorkTitle));
                        }

                        break;
                    case 6:
                        TtsManager.getInstance().stop();
                        PlayManager.getInstance().stop();
                        AIChatService.sendMessage("打开收藏");
                        break;
                    case 7:
                        PlayManager.getInstance().stop();
                        BotMessageManager.getInstance().showAllMessages();
                        AIChatService.sendMessage("退出作品");
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dragButton: {
                if (NavigationView.isNavigating()) {
                    getViewBinding().navigationView.showView();
                }
                if (getViewBinding().busMapView.isRunning()) {
                    getViewBinding().busMapView.show();
                }
                v.setVisibility(View.GONE);
                break;
            }
            case R.id.view_83: {
                if (getViewBinding().taxiMapView.isOrderActive()) {
                    getViewBinding().taxiMapView.moveCameraToStart();
                    ((BaseActivity) getContext()).setStatusBarColor(R.color.colorWhite);
                    ((BaseActivity) getContext()).setStatusBarDarkMode();
                    getViewBinding().topBar.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.bluetoothButton: {
                BluetoothView.show2(mActivity);
                break;
            }
            case R.id.helpButton: {
                launchActivity(HelpActivity.class);
                BotMessageManager.getInstance().showAllMessages();
                break;
            }
            case R.id.menuImage: {
                // Toggles voice: on selects NORMAL mode with the voice icon, off selects MUTE with
                // the closed icon. The user is saved, then the three players re-read the volume.
                User.get().setVoice(!User.get().isVoice());
                if (User.get().isVoice()) {
                    getViewBinding().menuImage.setImageResource(R.mipmap.nav_icon_voice);
                    User.get().setMode(User.Mode.NORMAL);
                } else {
                    getViewBinding().menuImage.setImageResource(R.mipmap.nav_icon_voice_close);
                    User.get().setMode(User.Mode.MUTE);
                }
                User.save();
                PlayManager.getInstance().updateVolume();
                MusicPlayer.getInstance().applyVolumeMode();
                TtsManager.getInstance().updateVolume();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the map views, which receive it when they start.
        savedState = savedInstanceState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("requestCode : " + requestCode);
        if (requestCode == 50 && data != null && data.getData() != null) {
            int mimeType = 0;
            Cursor cursor = mActivity.getContentResolver().query(data.getData(), new String[]{"data1", "data2"}, null, null, null);
            String number = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    number = cursor.getString(cursor.getColumnIndex("data1"));
                    try {
                        mimeType = cursor.getInt(cursor.getColumnIndex("data2"));
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
            }
            if (number != null) {
                // Dashes, +86 and spaces are removed, so "+86 123-4567" becomes "1234567".
                String phone = number.replaceAll("-", "").replace("+86", "").replaceAll(" ", "");
                String name = "";
                // The name comes from the loaded contacts whose number matches exactly; the last
                // match wins and no match leaves it empty.
                for (PhoneContactEntity contact : CallContactManager.getInstance().getContacts()) {
                    if (contact.getNumber().equals(phone)) {
                        name = contact.getName();
                    }
                }
                // The number goes into the newest phone-charge card (msgType 110001); after the
                // number check answers, the card is saved and redrawn.
                final MsgEntity chargeMsg = adapter.findLastByMsgType(110001);
                chargeMsg.getData().getChargeInfo().getContact().setNumber(phone.replace("-", ""));
                chargeMsg.getData().getChargeInfo().getContact().setName(name);
                chargeMsg.getData().getChargeInfo().getContact().setMimeType(mimeType);
                new MsgPhoneChargeExpand().query("", true, null);
                new MsgPhoneChargeExpand().checkPhoneNumber(chargeMsg.getData().getChargeInfo(), new ChargeInfoCallback() {
                    @Override
                    public void onChargeInfo(ChargeInfoEntity chargeInfo) {
                        MsgDao.getInstance().saveMessage(chargeMsg);
                        adapter.updateItem(adapter.getData().indexOf(chargeMsg), chargeMsg);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.onDestroy();
        }
        if (getViewBinding() != null) {
            getViewBinding().navigationView.stopNavigation();
            getViewBinding().busMapView.destroy();
            getViewBinding().taxiMapView.destroy();
        }
        stopTaxiService();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.onPause();
        }
        getViewBinding();
    }

    @Override
    public void onResume() {
        // The keyboard is closed each time the fragment resumes.
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
        KeyboardUtils.closeKeyboard(mActivity);
        getViewBinding();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The adapter writes its own state into the same bundle.
        if (adapter != null) {
            adapter.onSaveState(bundle);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean displayView() {
        return true;
    }

    @Override
    public void displayView(MainMapBinding binding) {
    }

    @Override
    public void initView(final MainMapBinding binding) {
        if (BleController.getInstance().getState() != BluetoothState.BLE_CONNECTED) {
            BluetoothManager.getInstance().setupBluetooth(binding.locateImage);
        }
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        ProgressLayout progressLayout = new ProgressLayout(mActivity);
        progressLayout.setVisibility(View.GONE);
        binding.refreshLayout.setHeaderView(progressLayout);
        FoucsLinearLayoutManager manager = new FoucsLinearLayoutManager(getContext());
        getViewBinding().secondRecycler.setLayoutManager(manager);
        adapter = new MsgCardAdapter(this);
        binding.secondRecycler.setAdapter(adapter);
        binding.navigationView.setActivity(mActivity);
        binding.busMapView.setActivity(mActivity);
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        suggestionAdapter = new AiSuggestionAdapter(mActivity);
        binding.listRecycler.setAdapter(suggestionAdapter);
        switch (User.get().getMode()) {
            case NORMAL: {
                binding.menuImage.setImageResource(R.mipmap.nav_icon_voice);
                break;
            }
            case MUTE: {
                binding.menuImage.setImageResource(R.mipmap.nav_icon_voice_close);
                break;
            }
        }
        binding.floatWindowView.requestLocationIfGranted();
        PlayManager.getInstance().updateVolume();
        MusicPlayer.getInstance().applyVolumeMode();
        TtsManager.getInstance().updateVolume();
        NewUserGuide.getInstance().updateGiftProgress();

    }

    @Override
    public boolean autoLoadData() {
        return true;
    }

    public void onKeyboardShow(int height) {
        LogUtil.i("keyboardShow");
        // Scrolls to the last card only while scrollOnKeyboard is set; hiding the keyboard sets it
        // back.
        if (scrollOnKeyboard) {
            scrollToBottom();
        }
    }

    public void onKeyboardHide(int height) {
        LogUtil.i("keyboardHide");
        scrollOnKeyboard = true;
    }

    public interface ActionListener {


    }

    public void expireDeliveryCards() {
        // Marks every card that has delivery info as expired and not new, and redraws it. Only the
        // in-memory cards change, since nothing is saved here; cards without data are skipped and
        // a null adapter returns.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getData() == null) {
                continue;
            }
            if (adapter.getItem(i).getData().getInfo() != null) {
                adapter.getItem(i).setExpire(1);
                adapter.getItem(i).setNewMsg(false);
                adapter.updateItem(i, adapter.getItem(i));
            }
        }
    }

    public void expireTaxiEstimates() {
        // Same as expireDeliveryCards, but for cards that carry a taxi price estimate.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getData() == null) {
                continue;
            }
            if (adapter.getItem(i).getData().getEstimatePrice() != null) {
                adapter.getItem(i).setExpire(1);
                adapter.getItem(i).setNewMsg(false);
                adapter.updateItem(i, adapter.getItem(i));
            }
        }
    }

    public void expireClockCards() {
        // Single-clock cards; expireClocksCards passes true for the clock-list cards.
        HomeEvents.expireClockCards(adapter, false);
    }

    public void expireClocksCards() {
        HomeEvents.expireClockCards(adapter, true);
    }

    public boolean hasActiveCard() {
        // True when any card of msgType 80100 or 170000 is not expired; an empty list gives false.
        LogUtil.i("haveUseCard:" + adapter);
        boolean hasActiveCard = false;
        for (MsgEntity entity : adapter.getData()) {
            if (entity.getMsgType() == 80100 && entity.getExpire() == 0) {
                hasActiveCard = true;
            }
            if (entity.getMsgType() == 170000 && entity.getExpire() == 0) {
                hasActiveCard = true;
            }
        }
        return hasActiveCard;
    }

    public void refreshDeliveryPrice() {
        // Works on the newest delivery card (msgType 91000). An empty price or a card older than 5
        // * 60 * 1000 = 300,000 ms gets a new quote in mode 2, whose reply submits the order;
        // otherwise the order is submitted directly. The card is then redrawn at the position
        // stored in its info.
        MsgEntity msgEntity = MsgDao.getInstance().getLatestByType(91000);
        if (msgEntity == null) {
            return;
        }
        if (msgEntity.getData().getInfo() == null) {
            return;
        }
        DeliveryEntity entity = msgEntity.getData().getInfo();
        if (entity.equals(DisplayUtils.getString2(R.string.again_get_price)) || TextUtils.isEmpty(entity.getPrice()) || System.currentTimeMillis() - msgEntity.getTimestamp() > 5 * 60 * 1000) {
            submitDeliveryPrice(entity, 2);

        } else {
            submitDelivery(entity);
        }
        entity.setChangeSubmit(DisplayUtils.getString2(R.string.again_get_price));
        msgEntity.getData().setInfo(entity);
        adapter.updateItem(entity.getPosition(), msgEntity);
    }

    public void requestLocation() {
        getViewBinding().floatWindowView.requestLocationIfGranted();
    }

    public void scrollToBottom() {
        LogUtil.i("toListViewBottom");
        // Scrolls to index itemCount - 1, the newest card.
        scrollToPosition(adapter.getItemCount() - 1);
    }

    public void scrollToPosition(int position) {
        getViewBinding().secondRecycler.scrollToPosition(position);
    }

    public void startNavigation(final MapDirectionEntity entity, final boolean isShowDialog) {
        // Navigation starts only after fine location permission is granted, and the float window
        // then refreshes the location; a denial does nothing.
        mActivity.applyPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
            @Override
            public void onGranted() {
                LogUtil.i("startNavigation");
                switchNavigation(entity, isShowDialog);
                getViewBinding().floatWindowView.requestLocationIfGranted();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        });
    }

    // 根据当前正在进行的驾车/公交导航决定是直接切换路线、弹窗确认还是重新打开导航
    private void switchNavigation(final MapDirectionEntity entity, boolean isShowDialog) {
        // Driving and bus both running: the same route on both views just shows them. Otherwise
        // the dialog path, on confirm, stops both and starts by trip type (1 is bus), and the
        // direct path stops both and starts by direction type (1 is bus).
        if (NavigationView.isNavigating() && getViewBinding().busMapView.isRunning()) {
            if (getViewBinding().navigationView.isSameRoute(entity) && getViewBinding().busMapView.isSameRoute(entity)) {
                getViewBinding().busMapView.show();
                getViewBinding().navigationView.showView();
                getViewBinding().dragButton.setVisibility(View.GONE);
            } else if (isShowDialog) {
                showRouteSwitchDialog(entity, new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isAffirm) {
                        if (isAffirm) {
                            getViewBinding().navigationView.stopNavigation();
                            getViewBinding().busMapView.destroy();
                            if (entity.getTripType() != 1) {
                                getViewBinding().navigationView.startNavigation(entity, savedState);
                            } else {
                                getViewBinding().busMapView.start(entity, savedState);
                            }
                            getViewBinding().dragButton.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                getViewBinding().navigationView.stopNavigation();
                getViewBinding().busMapView.destroy();
                if (entity.getDirection_type() == 1) {
                    getViewBinding().busMapView.start(entity, savedState);
                } else {
                    getViewBinding().navigationView.startNavigation(entity, savedState);
                }
                getViewBinding().dragButton.setVisibility(View.GONE);
            }
        } else if (NavigationView.isNavigating()) {
            // Only driving navigation is running: a different route is switched, after the dialog
            // when one is asked for; the same route only shows the view again.
            if (!getViewBinding().navigationView.isSameRoute(entity)) {
                if (isShowDialog) {
                    showRouteSwitchDialog(entity, new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isAffirm) {
                            if (isAffirm) {
                                getViewBinding().navigationView.stopNavigation();
                                if (entity.getTripType() != 1) {
                                    getViewBinding().navigationView.startNavigation(entity, savedState);
                                } else {
                                    getViewBinding().busMapView.start(entity, savedState);
                                }
                                getViewBinding().dragButton.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    getViewBinding().navigationView.stopNavigation();
                    if (entity.getDirection_type() == 1) {
                        getViewBinding().busMapView.start(entity, savedState);
                    } else {
                        getViewBinding().navigationView.startNavigation(entity, savedState);
                    }
                    getViewBinding().dragButton.setVisibility(View.GONE);
                }
            } else {
                getViewBinding().navigationView.showView();
                getViewBinding().dragButton.setVisibility(View.GONE);
            }
        } else if (getViewBinding().busMapView.isRunning()) {
            // Only the bus map is running: a different route is switched the same way, and the
            // same route shows the map.
            if (!getViewBinding().busMapView.isSameRoute(entity)) {
                if (isShowDialog) {
                    showRouteSwitchDialog(entity, new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isAffirm) {
                            if (isAffirm) {
                                getViewBinding().busMapView.destroy();
                                if (entity.getTripType() != 1) {
                                    getViewBinding().navigationView.startNavigation(entity, savedState);
                                } else {
                                    getViewBinding().busMapView.start(entity, savedState);
                                }
                                getViewBinding().dragButton.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    getViewBinding().navigationView.stopNavigation();
                    getViewBinding().busMapView.destroy();
                    if (entity.getDirection_type() == 1) {
                        getViewBinding().navigationView.stopNavigation();
                        getViewBinding().busMapView.start(entity, savedState);
                    } else {
                        getViewBinding().navigationView.startNavigation(entity, savedState);
                    }
                    getViewBinding().dragButton.setVisibility(View.GONE);
                }
            } else {
                getViewBinding().busMapView.show();
                getViewBinding().dragButton.setVisibility(View.GONE);
            }
        } else {
            // Nothing is running, so the route starts at once, on the bus map for trip type 1 and
            // in the navigation view otherwise.
            if (entity.getTripType() != 1) {
                getViewBinding().navigationView.startNavigation(entity, savedState);
            } else {
                getViewBinding().busMapView.start(entity, savedState);
            }
            getViewBinding().dragButton.setVisibility(View.GONE);
        }
    }

    private void showRouteSwitchDialog(MapDirectionEntity entity, PopDialog.OnViewClickListener listener) {
        // Builds the confirm text from the trip name (type 0 drive, 1 bus, 2 bicycle, 3 walk,
        // anything else empty) and attaches the listener, which receives isAffirm.
        String tripName;
        switch (entity.getTripType()) {
            case 0:
                tripName = getString(R.string.drive_car);
                break;
            case 1:
                tripName = getString(R.string.bus);
                break;
            case 2:
                tripName = getString(R.string.bicycle);
                break;
            case 3:
                tripName = getString(R.string.walk);
                break;
            default:
                tripName = "";
                break;
        }
        String question = tripName + getString(R.string.navigation) + "吗？";
        String content = getString(com.android.baselibrary.R.string.confirm) + getString(R.string.start) + question
                + getString(R.string.end_the_current_navigation);
        PopDialog.create(mActivity).setContent(content).setOnViewClickListener(listener);
    }

    /**
     * Receives fresh delivery quotes in mode 1 through errandListener.
     */
    public interface ErrandRefreshListener {
        void refresh(RefreshErrandEntity entity);
    }

    /**
     * Handed in by the delivery card when it binds; the card's own ErrandPresenter refreshes its
     * price.
     */
    public interface ErrandCallback {
    }

    private ErrandCallback errandCallback;

    public void setErrandCallback(ErrandCallback errandCallback) {
        this.errandCallback = errandCallback;
    }

    public void submitDrivingOrder(final DrivingCardEntity entity, final int type, long pendingDrivingTime) {
        // An empty phone defaults to the account's mobile number. When that number is the
        // account's own and its prefix is not +86, the order is held in the pending fields and the
        // phone dialog (type 2) asks for a mainland number.
        if (TextUtils.isEmpty(entity.getPhone())) {
            entity.setPhone(User.getMobilePhone());
        }

        if (entity.getPhone().equals(User.getMobilePhone()) && !TextUtils.isEmpty(User.getPhonePrefix()) && !User.getPhonePrefix().contains("+86")) {
            pendingDrivingCard = entity;
            pendingDrivingType = type;
            this.pendingDrivingTime = pendingDrivingTime;
            showPhoneInputDialog(2);
            return;
        }
        submitDrivingCard(entity, type, pendingDrivingTime);
    }

    private void submitDrivingCard(final DrivingCardEntity entity, final int type, long pendingDrivingTime) {
        // Submits the driving estimate without a toast. The request stops speech and shows the
        // loader first. Success reloads the current driving order and opens its detail by order
        // id; failure speaks the server's message.
        new DrivingRequest().requestDrivingRecord(this, ApiRequestBuilder.buildDrivingEstimateParams(entity, type, pendingDrivingTime), new BasePresenter<PayloadEntity>() {
            @Override
            public void onSuccess(final PayloadEntity payload, boolean isSuccess) {
                hideLoadingDialog();
                if (payload.isSuccess()) {
                    loadDrivingOrders();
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
            public void onBefore() {
                super.onBefore();
                TtsManager.getInstance().stop();
                showLoadingDialog();
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }

    public void loadDrivingOrders() {
        // Shows the first current driving order in the float window, or clears it when the list is
        // empty; an unsuccessful answer leaves it unchanged.
        new DrivingRequest().requestCurrentDriving(this, null, new BasePresenter<PayloadEntity>() {
            @Override
            public void onSuccess(PayloadEntity entity, boolean isSuccess) {
                LogUtil.i("DrivingOrderStateEntity " + GsonUtils.toJson(entity));
                if (entity.isSuccess()) {
                    List<DrivingOrderDetailEntity> orderEntities = (List<DrivingOrderDetailEntity>) entity.getDecodePayload(new TypeToken<List<DrivingOrderDetailEntity>>() {
                    }.getType());
                    LogUtil.i("DrivingOrderStateEntity " + GsonUtils.toJson(orderEntities));
                    if (orderEntities == null || orderEntities.size() <= 0) {
                        getViewBinding().floatWindowView.setDrivingOrderDetailEntity(null);
                    } else {
                        getViewBinding().floatWindowView.setDrivingOrderDetailEntity(orderEntities.get(0));
                    }
                }
            }
        });
    }

    public void placeTaxiOrder() {
        // Uses the newest estimate card (msgType 90001) after a login check. A missing estimate
        // announces that the order has lapsed and retires all estimate cards; otherwise the order
        // is built with passengerPhone and sent.
        MsgEntity entity = MsgDao.getInstance().getLatestByType(90001);

        if (!CommentMethod.checkLogin((MainActivity) getContext(), 48, true)) {
            ToastUtils.show("请先登录");
            return;
        }
        if (entity == null) {
            return;
        }
        TaxiEntity taxiEntity = entity.getData().getEstimatePrice();
        if (taxiEntity == null) {
            CommentMethod.showLeftText("时间等的有点久，订单失效啦，请重新告诉晓悟您想从哪里去哪里", 58, true);
            expireTaxiEstimates();
            return;
        }
        TaxiOrderEntitiy taxiOrderEntitiy = HomeEvents.buildTaxiOrder(taxiEntity, passengerPhone);
        showLoadingDialog();
        new BuyOrderTaxiPresenter(this).load(ApiRequestBuilder.buildTaxiOrderParams(taxiOrderEntitiy));
    }

    @Override
    public void showBuyOrderTaxi(final OrderTaxiDetailEntity taxi, int hintCode) {
        LogUtil.i("打车成功" + GsonUtils.toJson(taxi));
        passengerPhone = "";
        hideLoadingDialog();
        if (40048 == hintCode) {
            expireTaxiEstimates();
        }
        if (40050 == hintCode) {
            showRechargeHint();
        } else if (hintCode == 0) {
            arrivalNotified = true;
            CommentMethod.showLeftText("好的，正在为您下单", 58, true);
            showTaxiDetail(taxi);
        } else {
            HomeEvents.taxiOrderHint(mActivity, taxi, hintCode);
        }
    }

    public void showTaxiDetail(OrderTaxiDetailEntity taxiEntitiy) {
        // Null resets the buttons. State 0 only updates the buttons; any other state rebuilds the
        // map from scratch and sets the buttons to 11.
        if (taxiEntitiy == null) {
            getViewBinding().floatWindowView.updateTaxiButtons(-1, null);
            return;
        }
        ((MainActivity) getContext()).idle();
        if (taxiEntitiy.getState() == 0) {
            getViewBinding().floatWindowView.updateTaxiButtons(0, taxiEntitiy);
        } else {
            getViewBinding().taxiMapView.destroy();
            showTaxiOrderDetail(taxiEntitiy);
            getViewBinding().floatWindowView.updateTaxiButtons(11, taxiEntitiy);
        }
    }

    private void showTaxiOrderDetail(OrderTaxiDetailEntity taxiEntitiy) {
        // Starts tracking in TaxiService with the order id and pickup coordinates, switches to the
        // white status bar, hides the top bar, re-arms every one-time notice and starts the order
        // on the map.
        if (taxiEntitiy == null) {
            return;
        }
        double fromLat = taxiEntitiy.getFromLat();
        double fromLng = taxiEntitiy.getFromLng();
        startTaxiService(taxiEntitiy.getOrderId(), fromLat, fromLng);
        ((BaseActivity) getContext()).setStatusBarColor(R.color.colorWhite);
        ((BaseActivity) getContext()).setStatusBarDarkMode();
        getViewBinding().topBar.setVisibility(View.GONE);
        cancelNotified = false;
        noDriverNotified = true;
        driverNearNotified = true;
        arrivalNotified = true;
        destinationNotified = true;
        getViewBinding().taxiMapView.startOrder(taxiEntitiy, savedState, mActivity);
    }

    private void updateTaxiView(OrderTaxiDetailEntity taxiEntitiy) {
        // Null data, or a map without an active order, leaves the view unchanged.
        if (taxiEntitiy == null) {
            return;
        }
        if (getViewBinding().taxiMapView != null) {
            if (getViewBinding().taxiMapView.isOrderActive()) {
                getViewBinding().taxiMapView.updateOrderView(taxiEntitiy);
            }
        }
    }

    public synchronized void loadMessages(boolean isCache, boolean isLoadMore) {
        // With stored messages and isCache false, the next page is requested from lastMessageId
        // and the new-user task is checked; otherwise the guide plays silently.
        if (MsgDao.getInstance().getAllMessages().size() > 0 && !isCache) {
            new MsgPresenter(this).load(ApiRequestBuilder.buildLoadMoreParams(lastMessageId, isLoadMore));
            showNewUserTask();
        } else {
            initGuideMessages(false);
        }
    }

    private void updateVoiceLevel(final int size, int progress) {
    }

    private void clearListAnimation() {
        if (getViewBinding().secondRecycler.getLayoutAnimation() != null) {
            getViewBinding().secondRecycler.setLayoutAnimation(null);
        }
    }

    public void updateAlarmClock(AlarmClockEntity entity) {
        // The presenter's answer reaches showAlarmClock, which schedules or cancels the system
        // alarm.
        showLoadingDialog();
        LogUtil.i(GsonUtils.toJson(entity));
        new AlarmClockPresenter(this).modifyAlarmClock(ApiRequestBuilder.buildAlarmClockParams(entity));
    }

    @Override
    public void showWorkInfo(WorkInfoEntity entity) {
        if (entity == null) {
            return;
        }
        workInfo = entity;
        getViewBinding().floatWindowView.setWorksFavorite(entity.isFavorite());
    }

    @Override
    public void showAddCollection(int entity) {
        if (entity == 0) {
            getViewBinding().floatWindowView.setWorksFavorite(true);
            CustomToast.showShort(mActivity, "收藏成功", R.mipmap.music_icon_successfulcollection);
        } else {
            CustomToast.showShort(mActivity, "收藏失败", R.mipmap.ganme_icon_cancelcollection);
        }
    }

    @Override
    public void showCancelCollection(int entity) {
        if (entity == 0) {
            getViewBinding().floatWindowView.setWorksFavorite(false);
            CustomToast.showShort(mActivity, "已取消收藏", R.mipmap.ganme_icon_cancelcollection);
        } else {
            CustomToast.showShort(mActivity, "取消失败", R.mipmap.ganme_icon_cancelcollection);
        }
    }

    @Override
    public void showCollectionList(List<WorksEntity> entity) {

    }

    @Override
    public void showIsShare(int entity) {
        if (entity == 0) {
            worksShared = true;
        } else {
            worksShared = false;
        }
        getViewBinding().floatWindowView.updateShareButton(entity);
    }

    @Override
    public void showActiveShare(final String url) {
        hideLoadingDialog();
        if (TextUtils.isEmpty(url)) {
            worksShared = false;
            getViewBinding().floatWindowView.updateShareButton(1);
        } else {
            launchActivity(WebNotitleActivity.class, new IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("url", url + "?token=" + User.getAccessToken());
                }
            });
        }
    }

    @Override
    public void showShareWorks(WorkInfoEntity entity) {
        // HomeEvents returns the works entity to keep for the next share.
        worksEntity = HomeEvents.shareWorks(mActivity, worksEntity, entity);
    }

    @Override
    public void showSaveModifyContact() {

    }

    @Override
    public void showDeleteContact() {

    }

    @Override
    public void showListContact(List<ContactEntity> entities) {
        contactEntities.clear();
        ContactEntity contactEntity = new ContactEntity();
        contactEntity.setName("联系本机号码");
        contactEntity.setUser(true);
        contactEntity.setPhone(User.getMobilePhone());
        contactEntities.add(contactEntity);
        contactEntities.addAll(entities);
        if (loadContactPicker) {
            showContactPickerDialog(contactEntities);
        }
        if (contactAdapter != null) {
            contactAdapter.setData(contactEntities);
        }
    }

    @Override
    public void showDeliveryAddress(List<TaxiAddress> entities) {
        hideLoadingDialog();
        taxiAddresses.clear();
        if (entities == null) {
            if (addressAdapter != null) {
                addressAdapter.setData(taxiAddresses);
            }
        } else {
            taxiAddresses.addAll(entities);
            if (addressAdapter != null) {
                addressAdapter.setData(taxiAddresses);
            }
            if (addressPickerPending) {
                showAddressPicker();
            }
        }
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

    @Override
    public void showAlarmClock(final AlarmClockEntity entity) {
        if (entity != null) {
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
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> entity) {

    }

    @Override
    public void showAlarmClockDelete() {

    }

    @Override
    public void showFoodSku(FoodSkuEntity entity) {

    }

    @Override
    public void showFoodSkuUpdate(FoodSkuEntity entity) {

    }
}
