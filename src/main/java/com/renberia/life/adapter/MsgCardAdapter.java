/*
 * Binds each chat message to a card layout picked by its item type. onBindItem switches on
 * MsgEntity.getType(), casts the generic binding to the layout class for that type and calls one
 * bindX method, which fills text, reuses or creates nested adapters and wires click handlers. Most
 * card binders also call three shared helpers: setupMessageText for long-press, bindTimeLabel for
 * the optional time line, and bindItemStatus, which shows the like and tread bar under only the
 * newest eligible message. Interactive cards check message age against 5-minute or 30-minute
 * windows plus an expire flag, and many edits are written back through MsgDao. Map cards keep
 * their presenters in maps keyed by the map view's hashCode, and the public onPause, onResume,
 * onSaveState and onDestroy methods relay lifecycle calls to the entries in holderCache and eMap.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import com.amap.api.services.help.Tip;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.TipCallback;
import com.renberia.life.binding.AiChatFullBindingBase;
import com.renberia.life.binding.CardImageTextsBinding;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.binding.ChatFrameBindingBase;
import com.renberia.life.binding.ScrollCardBinding;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.SceneryEntity;
import com.renberia.life.entity.driving.DriverPriceResponse;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.map.adapter.TipAdapter;
import com.renberia.life.adapter.novel.RecommendAdapter;
import com.renberia.life.manager.ErrandPresenter;
import com.renberia.life.manager.RouteMapController;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;
import com.renberia.life.ui.activity.order.OrderMoreSceneryActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.support.v7.widget.GridLayoutManager;
import com.renberia.life.R;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.PriceStatusBinding;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.binding.TextAppCompatBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.util.AnimationHelper;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.alarm.adapter.AlarmMsgAdapter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.binding.AlarmClockItem;
import com.renberia.life.binding.ItemCardListBinding;
import com.renberia.life.binding.RecyclerPagerBinding;
import com.renberia.life.db.matter.AlarmClockDao;
import com.renberia.life.db.matter.AlarmListDao;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.entity.Weathers;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.CardController;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.matter.SettingAlarmActivity;
import com.renberia.life.ui.activity.matter.UserAlarmActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.wallet.RechargeActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.ui.view.PopMenuView;
import com.renberia.life.util.HighlightHelper;
import com.renberia.life.util.PhoneUtils;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;
import com.android.baselibrary.base.BaseActivity;
import com.dravavio.comm.Global;
import com.renberia.life.ui.movie.adapter.CinemaAdapter;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.binding.CardRecyclerBinding2;
import com.renberia.life.binding.ConstellationItem;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.RecyclerCardBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.ui.activity.delivery.MailingInfoActivity;
import android.Manifest;
import com.android.baselibrary.callback.PermissionCallback;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.binding.CinemaPlanListItem;
import com.renberia.life.binding.ChipFormationItem;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.binding.RadioCardBinding;
import com.renberia.life.binding.ImageBinding;
import com.renberia.life.binding.ToolbarWrapperBinding;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.ActivityCommentBinding;
import com.renberia.life.manager.TicketCache;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.ui.movie.adapter.DateListAdapter;
import com.renberia.life.ui.movie.adapter.MovieSceneAdapter;
import com.renberia.life.ui.movie.adapter.PlanInfoAdapter;
import java.io.Serializable;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.Path;
import com.renberia.life.audio.ListPageCallback;
import com.renberia.life.binding.ItemSplitListBinding;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.MatterClockItem;
import com.renberia.life.binding.QuadTextBinding;
import com.renberia.life.binding.ThreeTextBinding4;
import com.renberia.life.map.adapter.BusPathTextAdapter;
import com.renberia.life.map.adapter.MapPoiAdapter;
import com.renberia.life.map.adapter.RoutePathAdapter;
import com.renberia.life.component.NavigationActions;
import com.renberia.life.db.matter.MatterDao;
import com.renberia.life.entity.SendMapEntity;
import com.renberia.life.ui.activity.matter.SettingMatterActivity;
import com.renberia.life.ui.view.SwitchTabBar;
import android.annotation.SuppressLint;
import android.provider.ContactsContract;
import android.view.WindowManager;
import com.android.baselibrary.utils.PermissionsUtils;
import com.renberia.life.binding.FlightItemBinding;
import com.renberia.life.binding.ImageTwoTextBinding;
import com.renberia.life.binding.MovieItem;
import com.renberia.life.binding.MusicBinding;
import com.renberia.life.binding.RecyclerCardAltBinding;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.alarm.adapter.AlarmCalendarAdapter;
import com.renberia.life.ui.movie.adapter.MovieAdapter;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeFeeEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.ui.activity.matter.UserMatterActivity;
import com.renberia.life.ui.activity.movie.MoviesListActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.KeyboardUtils;
import com.renberia.life.bluetooth2.MapNavigator;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.CallbackPresenter;
import com.renberia.life.presenter.FlightChoicePresenter;
import com.renberia.life.ui.activity.hotel.HotelInfoActivity;
import com.renberia.life.ui.activity.hotel.HotelListActivity;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.renberia.life.ui.activity.order.OrderMoreFlightActivity;
import com.renberia.life.ui.activity.order.OrderMoreTrainActivity;
import com.renberia.life.ui.activity.train.TrainInfoActivity;
import com.renberia.life.util.PhotoUtils;
import android.os.Bundle;
import com.renberia.life.binding.ItemAlarmClockBinding;
import com.renberia.life.binding.ItemAlarmClockListBinding;
import com.renberia.life.binding.ItemChipFormationBinding;
import com.renberia.life.binding.ItemCinemaPlanListBinding;
import com.renberia.life.binding.ItemConstellationBinding;
import com.renberia.life.binding.ItemConstellationFortuneBinding;
import com.renberia.life.binding.ItemConstellationPairBinding;
import com.renberia.life.binding.ItemDeliveryBinding;
import com.renberia.life.binding.ItemFoodBookBinding;
import com.renberia.life.binding.ItemFoodBookSeatBinding;
import com.renberia.life.binding.ItemGameRecommendBinding;
import com.renberia.life.binding.ItemGuideTextLeftBinding;
import com.renberia.life.binding.ItemLoversDiscBinding;
import com.renberia.life.binding.ItemMatterClockBinding;
import com.renberia.life.binding.ItemMatterClockListBinding;
import com.renberia.life.binding.ItemMovieBinding;
import com.renberia.life.binding.ItemNewsBinding;
import com.renberia.life.binding.ItemOutsideOrderBinding;
import com.renberia.life.binding.ItemSceneryBinding;
import com.renberia.life.binding.ItemSubstituteDrivingBinding;
import com.renberia.life.binding.ItemTelephoneChargeBinding;
import com.renberia.life.binding.ItemTextGuideBinding;
import com.renberia.life.binding.ItemTextLeftBinding;
import com.renberia.life.binding.ItemTextRightBinding;
import com.renberia.life.binding.ItemWeatherBinding;
import com.renberia.life.ui.adapter.star.ConstellationFortunePresenter;
import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.ui.adapter.star.LoversDiscPresenter;
import com.renberia.life.ui.adapter.star.NewsPresenter;

/**
 * Besides adapting rows, the class is the view passed to CallbackPresenter and
 * FlightChoicePresenter in onChildClick. Of the view callbacks shown, only hideProgress does
 * anything; showMessageDetail and showFlightChoiceData are empty.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    /**
     * The fragment's context, read once in the constructor. Several handlers cast it to
     * BaseActivity or MainActivity, so the fragment must live inside such an activity, and it must
     * already be attached when the adapter is built.
     */
    private Context context;
    /**
     * Holds the same fragment object as the later field named fragment. The constructor sets both.
     * The scenery and ride estimate binders use this one, and most other binders use the other.
     */
    private MainFragment mainFragment;
    View containerView;
    private View currentView;
    private View extraView;
    /**
     * Set to false by a like click and to true by a tread click in onChildClick. hideProgress
     * reads it, so a progress failure after a tread shows the network error toast and one after a
     * like stays silent.
     */
    private boolean isLiked;
    /**
     * The message whose like/tread bar is on screen, paired with itemView. Parameters named entity
     * in the bind methods shadow this field, so code that means the field writes this.entity.
     */
    private MsgEntity entity;
    /**
     * RoutePlanner per map view, keyed by String.valueOf(mapView.hashCode()). bindRouteMessage
     * fills it, findDirectionByScheme reads it, and the lifecycle relays call into it. Because the
     * key is the view and not the message, a recycled map view keeps its planner, which is then
     * rebound to the new message's direction.
     */
    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> taxiMapPresenters = new HashMap<>();
    private Map<String, ErrandPresenter> mapViewHelpers = new HashMap<>();
    /**
     * RouteMapController per map view hashCode, used by bindRideEstimateCard. A controller is
     * created, and its MapView.onCreate(null) called, only the first time a given map view is
     * bound.
     */
    private Map<String, RouteMapController> mapControllers = new HashMap<>();
    /**
     * The address field (departure or destination) that last opened a search panel in a taxi or
     * ride estimate card. A tip click writes the chosen place into this view. The adapter holds
     * one value for all cards, so the most recent tap wins.
     */
    private View bottomView;
    /**
     * Time of the last accepted bus route tap. One shared value debounces bus taps across all
     * route cards: a tap within 2000 ms of the previous accepted one is dropped.
     */
    long lastClickTime = 0;

    /**
     * Stores the fragment in both mainFragment and fragment, because different binders read
     * different fields. getContext() on an unattached fragment returns null, which would leave
     * context null for every later bind.
     */
    public MsgCardAdapter(MainFragment fragment) {
        super(fragment.getContext());
        context = fragment.getContext();
        this.mainFragment = fragment;
        this.fragment = fragment;
    }

    /**
     * Binds the contact list card of the phone charge flow. A new PhoneContactAdapter is built on
     * every bind, so listeners from a recycled row are replaced along with it. Tapping a contact
     * stops speech and starts charge info for that contact. The list height is sized to the
     * contact count so the card grows with the list, up to three and a half rows.
     */
    private void bindContactsCard(CardListBinding cardBinding, MsgEntity entity, int position) {
        setupMessageText(cardBinding.statusBadge.nameView);
        setDefaultBackground(cardBinding.statusBadge.avatarView);
        bindItemStatus(entity, cardBinding.priceTag.attitudeView, position);
        bindTimeLabel(cardBinding.statusBadge.timeView, entity);
        // 各种绑定数据
        cardBinding.statusBadge.nameView.setText(entity.getMsg());
        PhoneContactAdapter contactAdapter = new PhoneContactAdapter(context, entity);
        cardBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        cardBinding.recyclerView.setAdapter(contactAdapter);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardBinding.recyclerView.getLayoutParams();
        // The height is reset on every bind so a recycled view does not keep the fixed
        // height of an earlier message. The change takes effect at requestLayout below.
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // The click reads the recharge amount at tap time, not bind time, so a recharge object
        // added to the message later is still picked up. It stops text-to-speech first so playback
        // does not overlap the charge flow that MsgPhoneChargeExpand.createChargeInfo starts.
        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @Override
            public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity contact, int position, View view) {
                // With no recharge object in the message data, the amount passed on is the string
                // "0".
                String rechargeMoney = entity.getData().getRecharge() != null ? entity.getData().getRecharge().getMoney() : "0";
                TtsManager.getInstance().stop();
                MsgPhoneChargeExpand expand = new MsgPhoneChargeExpand();
                expand.createChargeInfo(contact, rechargeMoney);
            }
        });
        contactAdapter.setHideDivider(true);
        // When the contact list is null or empty, the whole card is hidden and the height stays
        // WRAP_CONTENT. Otherwise the list gets a fixed pixel height computed from the row count.
        if (entity.getData().getContacts() != null && entity.getData().getContacts().size() > 0) {
            cardBinding.cardView.setVisibility(View.VISIBLE);
            if (entity.getData().getContacts().size() > 3) {
                // More than three contacts cap the height at three and a half rows plus padding,
                // so the half row shows there is more to scroll. If dpToPx(82.0) returns 246 and
                // dpToPx(12.0) returns 36, the height is (int)(246 * 3.5) + 36 = 861 + 36 = 897
                // px.
                layoutParams.height = (int) (DisplayUtils.dpToPx(82.0) * 3.5) + DisplayUtils.dpToPx(12.0);
            } else {
                // One to three contacts get exactly that many rows plus padding. With dpToPx(82.0)
                // = 246 and dpToPx(12.0) = 36, two contacts give 2 * 246 + 36 = 528 px.
                layoutParams.height = DisplayUtils.dpToPx(82.0) * entity.getData().getContacts().size() + DisplayUtils.dpToPx(12.0);
            }
        } else {
            cardBinding.cardView.setVisibility(View.GONE);
        }
        cardBinding.recyclerView.requestLayout();
        // Data is set after the height change is requested, so the first layout of the new rows
        // already uses the new height.
        contactAdapter.setData(entity.getData().getContacts());
    }

    /**
     * Binds a recommendation card. The nested RecommendAdapter is created once per list view and
     * reused when the row is recycled. Tapping a recommended work asks the AI chat to play it,
     * unless the card is older than 30 minutes or no longer marked new.
     */
    private void bindRecommendCard(ScrollCardBinding cardBinding, MsgEntity entity, int position) {
        setupMessageText(cardBinding.bottomBar.nameView);
        bindTimeLabel(cardBinding.bottomBar.timeView, entity);
        bindItemStatus(entity, cardBinding.titleBar.attitudeView, position);
        setDefaultBackground(cardBinding.bottomBar.avatarView);
        ViewUtils.setText(cardBinding.bottomBar.nameView, entity.getMsg());
        // The badge shows the NPC name and is hidden when the message has none.
        if (TextUtils.isEmpty(entity.getNpcName())) {
            cardBinding.bottomBar.badgeView.setVisibility(View.GONE);
        } else {
            cardBinding.bottomBar.badgeView.setVisibility(View.VISIBLE);
            cardBinding.bottomBar.badgeView.setText(entity.getNpcName());
        }
        RecommendAdapter adapter;
        // The first bind of this list view sets a linear layout manager and a new adapter. Later
        // binds cast whatever adapter is present, so this list view must only ever hold a
        // RecommendAdapter.
        if (cardBinding.listView.getAdapter() == null) {
            cardBinding.listView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecommendAdapter(context);
            cardBinding.listView.setAdapter(adapter);
        } else {
            adapter = (RecommendAdapter) cardBinding.listView.getAdapter();
        }
        // The recommendations sit two levels down, in getData().getData().getRecommend(). Either
        // level being null throws, and onBindItem catches that, leaving the rest of this card
        // unbound.
        List<RecommendEntity> data = entity.getData().getData().getRecommend();
        adapter.setData(data);
        // The listener is replaced on every bind so that it captures the message now shown in this
        // recycled view and not an earlier one.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // 1800000 ms is 30 minutes. A stale or no-longer-new card only shows a toast. The
                // exit event is posted only when the latest 10004 and 10005 messages are also
                // stale, not new or missing.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.taxi_invalid);
                    // findLastByMsgType scans from the end of the list, so these are the newest
                    // messages of types 10004 and 10005, or null when none exist.
                    MsgEntity start = findLastByMsgType(10004);
                    MsgEntity move = findLastByMsgType(10005);
                    if ((start == null || System.currentTimeMillis() - start.getTimestamp() > 1800000L || !start.isNewMsg())
                            && (move == null || System.currentTimeMillis() - move.getTimestamp() > 1800000L || !move.isNewMsg())) {
                        EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                    }
                } else {
                    // A valid tap sends "我要玩" followed by the work's name through
                    // AIChatService.sendText. The row object is cast to RecommendEntity, which
                    // matches what setData supplied.
                    AIChatService.sendText("我要玩" + ((RecommendEntity) data).getWorksName());
                }
            }
        });
    }

    /**
     * Binds a scenery card showing one scenery from the message's list, selected by the stored
     * index. It builds the address, an opening-hours line, price, score and cover image. It also
     * wires the "more" button to a list activity and the location button to a map activity. An
     * empty or null scenery list skips the whole detail section.
     */
    private void bindSceneryCard(ChatFrameBindingBase cardBinding, MsgEntity entity, int position) {
        setupMessageText(cardBinding.header.nameView);
        bindTimeLabel(cardBinding.header.timeView, entity);
        bindItemStatus(entity, cardBinding.footer.attitudeView, position);
        setDefaultBackground(cardBinding.header.avatarView);
        ViewUtils.setText(cardBinding.header.nameView, entity.getMsg());
        // Registering the carousel sends its clicks to onChildClick, which dispatches on the
        // view's id.
        addChildClickView(cardBinding.carousel);
        if (entity.getData().getSceneries() != null && entity.getData().getSceneries().size() > 0) {
            // An index past the end is reset to 0 and written back into the message, so later
            // readers of getIndex, such as onChildClick, see the same scenery. For example, index
            // 3 with two sceneries becomes 0.
            if (entity.getData().getIndex() >= entity.getData().getSceneries().size()) {
                entity.getData().setIndex(0);
            }
            SceneryEntity scenery = entity.getData().getSceneries().get(entity.getData().getIndex());
            cardBinding.nameText.setText(scenery.getName());
            // City name and street address are joined with no separator, and an empty part is
            // treated as "". For example, city "A" and address "B" give "AB", and a missing city
            // gives "B".
            String address = (TextUtils.isEmpty(scenery.getCityname()) ? "" : scenery.getCityname())
                    + (TextUtils.isEmpty(scenery.getAddress()) ? "" : scenery.getAddress());
            cardBinding.addressText.setText(address);

            if (!TextUtils.isEmpty(scenery.getOpeninfo())) {
                // Builds the opening-hours text by walking through each newline in the opening
                // info. Each segment before a newline is appended with a joiner, and the final
                // segment is appended when no newline remains, at which point the text is set. For
                // example, "9:00-12:00\n14:00-18:00" becomes the open_time label followed by
                // "9:00-12:00，14:00-18:00".
                StringBuilder timeSb = new StringBuilder();
                timeSb.append(getContext().getString(R.string.open_time));
                int start = 0;
                while (true) {
                    int index = scenery.getOpeninfo().indexOf("\n", start);
                    // With no newline left, the rest of the string from start to the end is the
                    // last segment. Setting the text here and then breaking is the only way out of
                    // the loop.
                    if (index == -1) {
                        timeSb.append(scenery.getOpeninfo(), start, scenery.getOpeninfo().length());
                        cardBinding.openTimeText.setText(timeSb.toString());
                        break;
                    }
                    // 换行两侧都是数字时用逗号连接，否则用空格
                    if (index - 2 > 0 && index + 2 < scenery.getOpeninfo().length() - 1) {
                        // Only the single characters right before and right after the newline are
                        // tested. In the example, these are '0' and '1', both digits, so the
                        // full-width comma is used.
                        String beforeNewline = scenery.getOpeninfo().substring(index - 1, index);
                        String afterNewline = scenery.getOpeninfo().substring(index + 1, index + 2);
                        if (TextHelper.isDigits(beforeNewline) && TextHelper.isDigits(afterNewline)) {
                            timeSb.append(scenery.getOpeninfo(), start, index);
                            timeSb.append("，");
                        } else {
                            timeSb.append(scenery.getOpeninfo(), start, index);
                            timeSb.append(" ");
                        }
                    } else {
                        timeSb.append(scenery.getOpeninfo(), start, index);
                        timeSb.append(" ");
                    }
                    // The next search starts just past the newline, so the newline itself never
                    // reaches the output.
                    start = index + 1;
                }
            } else {
                cardBinding.openTimeText.setText(R.string.no_open_time);
            }

            // An empty price or one that parses to zero hides the price row. For example, "0" and
            // "0.0" both hide it, and "35" shows "¥ 35/人". A non-numeric value makes
            // Double.valueOf throw, which onBindItem catches, so the remaining fields of this card
            // stay unbound.
            if (!TextUtils.isEmpty(scenery.getAvgprice()) && Double.valueOf(scenery.getAvgprice()) != 0) {
                cardBinding.priceText.setVisibility(View.VISIBLE);
                cardBinding.priceText.setText("¥ " + scenery.getAvgprice() + "/人");
            } else {
                cardBinding.priceText.setVisibility(View.GONE);
            }
            // A score of zero or less clears the score text, but the rating bar below is still set
            // from the same value.
            if (scenery.getAvgscore() > 0) {
                cardBinding.scoreText.setText(scenery.getAvgscore() + DisplayUtils.getString2(R.string.score));
            } else {
                cardBinding.scoreText.setText("");
            }
            cardBinding.ratingBar.setStar(scenery.getAvgscore());
            ViewUtils.loadImage(cardBinding.coverImage, scenery.getFrontimg(), DisplayUtils.dpToPx(10.0));
            cardBinding.footer.moreButton.setVisibility(View.VISIBLE);
            // The more button first tells MainActivity to go idle. It then refuses when the card
            // is older than 30 minutes or marked expired, refuses when there is only one scenery,
            // and otherwise stops speech and opens the scenery list with the whole message as the
            // "data" extra.
            cardBinding.footer.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.getThis().idle();
                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(R.string.msg_invalid);
                        return;
                    }
                    // The list activity is only useful with alternatives, so a single-item list
                    // shows the sorry_no_more toast instead.
                    if (entity.getData().getSceneries().size() == 1) {
                        ToastUtils.show(R.string.sorry_no_more);
                        return;
                    }
                    TtsManager.getInstance().stop();

                    mainFragment.launchActivity(OrderMoreSceneryActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity);
                        }
                    });
                }
            });
            // Opens the map activity at this scenery. Inside onClick, the local MapLocationEntity
            // named entity shadows the message parameter. The expiry check above it runs before
            // that declaration and so still reads the message.
            cardBinding.locationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(R.string.msg_invalid);
                        return;
                    }
                    TtsManager.getInstance().stop();
                    MapLocationEntity entity = new MapLocationEntity(scenery.getName(), scenery.getAddress(), scenery.getLat(), scenery.getLng());
                    mainFragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // The activity receives "type" as true and the location under "data",
                            // the same extras the food card's address click sends to this
                            // activity.
                            intent.putExtra("type", true);
                            intent.putExtra("data", entity);
                        }
                    });
                }
            });
        }
    }

    /**
     * Binds an estimate card for a driving order. It fills departure and destination, the fee, the
     * contact phone and a map run by a RouteMapController. Callbacks from the controller update
     * the card: a status listener for place changes and a price listener for new quotes. Taps on
     * the fields open a search panel, and the refresh button acts by message age: within 5 minutes
     * it submits or re-quotes, between 5 and 30 minutes it re-quotes and renews the timestamp, and
     * after 30 minutes it locks the card.
     */
    private void bindRideEstimateCard(AiChatFullBindingBase cardBinding, MsgEntity entity, int position) {
        setupMessageText(cardBinding.header.nameView);
        bindItemStatus(entity, cardBinding.footer.attitudeView, position);
        bindTimeLabel(cardBinding.header.timeView, entity);
        ViewUtils.setText(cardBinding.header.nameView, entity.getMsg());
        ViewUtils.setText(cardBinding.departureText, entity.getData().getEstimation().getDeparture());
        ViewUtils.setText(cardBinding.destinationText, entity.getData().getEstimation().getDestination());
        cardBinding.loadingView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getData().getEstimation().getEstimationFee())) {
            // The fee reads as "约<fee>元". shrinkRange is applied from index 1 to the end, so
            // everything after the leading character is passed to it. Any exception there falls
            // back to plain "<fee>元".
            String feeText = "约" + entity.getData().getEstimation().getEstimationFee() + "元";
            try {
                cardBinding.priceText.setText(TextHelper.shrinkRange(feeText, 1, feeText.length()));
            } catch (Exception e) {
                cardBinding.priceText.setText(entity.getData().getEstimation().getEstimationFee() + "元");
            }
        }
        // A phone equal to the user's own mobile number, or an empty phone, shows the choose_phone
        // prompt instead of the number. Only a different, non-empty number is shown as is.
        if (!TextUtils.isEmpty(entity.getData().getEstimation().getPhone())) {
            if (entity.getData().getEstimation().getPhone().equals(User.getMobilePhone())) {
                cardBinding.phoneText.setText(DisplayUtils.getString2(R.string.choose_phone));
            } else {
                cardBinding.phoneText.setText(entity.getData().getEstimation().getPhone());
            }
        } else {
            cardBinding.phoneText.setText(DisplayUtils.getString2(R.string.choose_phone));
        }
        cardBinding.searchPanel.setVisibility(View.GONE);
        setDefaultBackground(cardBinding.header.avatarView);
        // The key is the map view's hashCode, written into the estimation so the lookup below and
        // later binds of the same map view find one controller. Since the key was just set from
        // the same view, both lookups below read the same entry.
        entity.getData().getEstimation().setMapViewhashCode(String.valueOf(cardBinding.mapView.hashCode()));

        RouteMapController routeMapController;
        if (mapControllers.get(entity.getData().getEstimation().getMapViewhashCode()) != null) {
            routeMapController = mapControllers.get(String.valueOf(cardBinding.mapView.hashCode()));
        } else {
            routeMapController = new RouteMapController(context, cardBinding.mapView);
            mapControllers.put(entity.getData().getEstimation().getMapViewhashCode(), routeMapController);
            // MapView.onCreate(null) runs only when a controller is first made for this map view,
            // so a recycled map view is not created twice.
            cardBinding.mapView.onCreate(null);
        }
        if (entity.isNewMsg()) {
            cardBinding.statusText.setText(DisplayUtils.getString2(R.string.take_driving));
        }
        TipAdapter tipAdapter;
        if (cardBinding.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(cardBinding.tipList.getContext());
            cardBinding.tipList.setLayoutManager(new LinearLayoutManager(cardBinding.tipList.getContext()));
            cardBinding.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) cardBinding.tipList.getAdapter();
        }
        // Suggestions from the message previously bound to this view are dropped before the new
        // listeners are attached.
        tipAdapter.clear();

        // setCard hands the estimation to the controller, which may be one reused from an earlier
        // message on the same map view.
        routeMapController.setCard(entity.getData().getEstimation());
        // Keyboard-driven scrolling of the chat list is turned off while this card's search input
        // can take focus, and again each time it gains focus, so the list stays put while the user
        // types.
        if (cardBinding.searchInput.isFocusable()) {
            mainFragment.setScrollOnKeyboard(false);
        }
        TipAdapter finalTipAdapter = tipAdapter;
        cardBinding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mainFragment.setScrollOnKeyboard(false);
                }
            }
        });
        cardBinding.locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapControllers != null) {
                    routeMapController.fitRouteBounds();
                }
            }
        });

        cardBinding.pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入选取模式
                routeMapController.enterPickMode(true);
            }
        });

        // Any reported status resets the price line and the status text to their prompts, because
        // a changed place voids the old quote. Status 1 also writes the message into the departure
        // field, or a placeholder while it is empty.
        routeMapController.setStatusListener(new RouteMapController.StatusListener() {
            @Override
            public void onStatusChanged(int status, String message) {
                if (1 == status) {
                    // 如果是选中起点，更新UI
                    if (TextUtils.isEmpty(message)) {
                        cardBinding.departureText.setText("正在确认代驾地点");
                    } else {
                        cardBinding.departureText.setText(message);
                    }
                    cardBinding.priceText.setText(R.string.change_address_price);
                    cardBinding.statusText.setText(R.string.give_get_price);
                } else {
                    // 其他状态
                    cardBinding.priceText.setText(R.string.change_address_price);
                    cardBinding.statusText.setText(R.string.give_get_price);
                }
            }
        });

        routeMapController.bindTipsInput(cardBinding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                // Suggestions without a district are dropped from the list the callback received,
                // in place. Stepping i back after a removal keeps the next item from being
                // skipped. For example, [A(no district), B, C(no district)] leaves [B].
                for (int i = 0; i < tips.size(); i++) {
                    if (TextUtils.isEmpty(tips.get(i).getDistrict())) {
                        tips.remove(tips.get(i));
                        i--;
                    }
                }
                finalTipAdapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));
            }
        });

        // Handles a quote from the controller. The pick and locate buttons are unlocked before the
        // null check, so they come back after a failed request too. On success, the fee and time
        // are stored in the estimation and saved through MsgDao, and the refresh button is
        // re-enabled with the loading view hidden.
        routeMapController.setPriceListener(new RouteMapController.PriceListener() {
            @Override
            public void onPriceReceived(DriverPriceResponse priceResponse, int prizeType) {
                // 价格获取回调
                cardBinding.pickButton.setClickable(true);
                cardBinding.locateButton.setClickable(true);
                if (priceResponse == null) {
                    return;
                }

                String priceText = priceResponse.getEstimationFee() + "元 起";
                try {
                    // The price reads "<fee>元 起", formatted by TextHelper.formatPrice. The status
                    // switches to take_driving only when that formatting succeeds. On an
                    // exception, only "<fee>元" is shown and the status is left unchanged.
                    cardBinding.priceText.setText(TextHelper.formatPrice(priceText));
                    cardBinding.statusText.setText(DisplayUtils.getString2(R.string.take_driving));
                } catch (Exception e) {
                    cardBinding.priceText.setText(priceResponse.getEstimationFee() + "元");
                }

                entity.getData().getEstimation().setEstimationFee(priceResponse.getEstimationFee());
                entity.getData().getEstimation().setEstimationTime(priceResponse.getEstimationTime() + "");
                MsgDao.getInstance().saveMessage(entity);

                cardBinding.refreshButton.setBackgroundResource(R.drawable.bg_button_refresh);
                cardBinding.refreshButton.setClickable(true);
                cardBinding.loadingView.setVisibility(View.GONE);
            }
        });

        // Tapping either address copies its current text into the search input, records the tapped
        // view in bottomView and opens the search panel. The tip click handler then knows which
        // field to fill.
        cardBinding.departureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardBinding.searchInput.setText(cardBinding.departureText.getText().toString().trim());
                bottomView = cardBinding.departureText;
                cardBinding.searchPanel.setVisibility(View.VISIBLE);
            }
        });

        cardBinding.destinationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardBinding.searchInput.setText(cardBinding.destinationText.getText().toString().trim());
                bottomView = cardBinding.destinationText;
                cardBinding.searchPanel.setVisibility(View.VISIBLE);
            }
        });

        cardBinding.closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardBinding.searchPanel.setVisibility(View.GONE);
            }
        });

        // Choosing a contact is refused, and the taxi record marked expired through TaxiDao, once
        // the message is older than 30 minutes or already expired. It also does nothing when the
        // estimation is missing. Otherwise the fragment's contact picker gets the message and its
        // list position.
        cardBinding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.taxi_invalid);
                    return;
                }
                if (entity.getData().getEstimation() == null) {
                    return;
                }
                mainFragment.chooseContact(entity, position);
            }
        });

        cardBinding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止快速点击
                boolean shouldProceed = DateTimeUtil.shouldProceedClick();
                if (!shouldProceed) {
                    return;
                }

                // 3秒内不能重复提交时，拒绝响应
                if (System.currentTimeMillis() - entity.getLastClickTime() < 3000L) {
                    return;
                }
                // The click time is stamped before the expiry check, so even a rejected tap on an
                // expired card starts a new 3-second wait.
                entity.setLastClickTime(System.currentTimeMillis());

                // 请求超过30分钟，拒绝响应
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    // An expired card is locked: the button is greyed, the address fields and map
                    // buttons stop taking clicks, map gestures are turned off, and the taxi record
                    // is marked expired.
                    cardBinding.refreshButton.setBackgroundResource(R.drawable.bg_button_disabled);
                    cardBinding.departureText.setClickable(false);
                    cardBinding.destinationText.setClickable(false);
                    cardBinding.locateButton.setClickable(false);
                    cardBinding.refreshButton.setClickable(false);
                    cardBinding.pickButton.setClickable(false);
                    cardBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.taxi_invalid);
                    return;
                }

                // 超过5分钟时重新查询价格并刷新时间戳
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    String statusText = cardBinding.statusText.getText().toString().trim();
                    if (!statusText.contains(DisplayUtils.getString2(R.string.take_now_taxi))
                            && !statusText.contains(DisplayUtils.getString2(R.string.all_taxi))) {
                        cardBinding.loadingView.setVisibility(View.VISIBLE);
                        cardBinding.priceText.setText(DisplayUtils.getString2(R.string.new_get_estimate_price));
                        cardBinding.refreshButton.setBackgroundResource(R.drawable.bg_button_disabled);
                        cardBinding.refreshButton.setClickable(false);
                        routeMapController.requestPrice();
                    } else {
                        cardBinding.priceText.setText(R.string.taxi_time_out);
                        cardBinding.statusText.setText(R.string.give_get_price);
                    }
                    // The new timestamp is set on the object and stored through
                    // MsgDao.touchTimestamp, so a later bind from the database sees the renewed
                    // age too.
                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    return;
                }

                // 5分钟内跳转价格详情
                if (cardBinding.statusText.getText().toString().trim().contains(DisplayUtils.getString2(R.string.take_driving))) {
                    mainFragment.submitDrivingOrder(entity.getData().getEstimation(), 1, entity.getTimestamp());
                    return;
                }

                // 查询预计价格
                cardBinding.loadingView.setVisibility(View.VISIBLE);
                cardBinding.priceText.setText(DisplayUtils.getString2(R.string.new_get_estimate_price));
                cardBinding.refreshButton.setBackgroundResource(R.drawable.bg_button_disabled);
                cardBinding.refreshButton.setClickable(false);
                cardBinding.pickButton.setClickable(false);
                cardBinding.locateButton.setClickable(false);
                routeMapController.requestPrice();
            }
        });

        // Fills the field recorded in bottomView with the chosen place and tells the controller
        // whether it is the start (true) or the end (false). Any bottomView other than this card's
        // departure field counts as the destination. With no field recorded yet, the tap is
        // ignored.
        tipAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                if (bottomView == null) {
                    return;
                }
                Tip tip = (Tip) data;
                if (bottomView == cardBinding.departureText) {
                    cardBinding.departureText.setText(tip.getName());
                    routeMapController.onTipSelected(tip, true);
                } else {
                    cardBinding.destinationText.setText(tip.getName());
                    routeMapController.onTipSelected(tip, false);
                }
                cardBinding.searchPanel.setVisibility(View.GONE);
            }
        });

        // 地图上设定
        if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
            cardBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
            cardBinding.refreshButton.setBackgroundResource(R.drawable.bg_button_refresh);
        } else {
            cardBinding.refreshButton.setBackgroundResource(R.drawable.bg_button_disabled);
            cardBinding.departureText.setClickable(false);
            cardBinding.destinationText.setClickable(false);
            cardBinding.locateButton.setClickable(false);
            cardBinding.pickButton.setClickable(false);
            cardBinding.searchPanel.setVisibility(View.GONE);
            cardBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            cardBinding.mapView.getMap().clear();
            MsgDao.getInstance().expireById(entity.get_ID());
        }
    }


    /**
     * The like/tread bar view currently shown under the newest eligible message. bindItemStatus
     * uses it to hide the old bar when a newer message takes over.
     */
    private View itemView;
    /**
     * The hosting fragment, same object as mainFragment. Several handlers read fragment.mActivity
     * and cast it to MainActivity.
     */
    private MainFragment fragment;
    /**
     * TaxiMapPresenter per taxi card map view, keyed by the view's hashCode. The lifecycle relays
     * use this map, and onDestroy sets it to null, so binding a taxi card after onDestroy would
     * throw.
     */
    private Map<String, TaxiMapPresenter> eMap = new HashMap<>();
    /**
     * The origin or destination field that last opened the search panel of a route card. It plays
     * the same role for route cards that bottomView plays for taxi cards.
     */
    private View footerView;


    /**
     * Binds a taxi card: addresses, a starting price, a three-column grid of car types that can be
     * chosen, and a map run by a TaxiMapPresenter. It also covers place search, quote results and
     * the order button. The order button acts by age and by what selectAllText shows. That label
     * reads price_all or select_all_taxi when the whole list applies, and something else once
     * particular cars are chosen.
     */
    private void bindTaxi(TaxiCardBinding binding, MsgEntity entity, int position) {

        setupMessageText(binding.content.nameView);
        bindItemStatus(entity, binding.statusLayout.statusView, position);
        bindTimeLabel(binding.content.timeView, entity);
        ViewUtils.setText(binding.content.nameView, entity.getMsg());

        ViewUtils.setText(binding.departureView, entity.getData().getEstimatePrice().getDeparture_name());
        ViewUtils.setText(binding.destinationView, entity.getData().getEstimatePrice().getDestination_name());

        if (!TextUtils.isEmpty(entity.getData().getEstimatePrice().getPrice())) {
            // The price reads "<price>元 起" with shrinkLastChar applied. On an exception the card
            // shows "<price>元".
            String str = entity.getData().getEstimatePrice().getPrice() + "元 起";
            try {
                binding.priceView.setText(TextHelper.shrinkLastChar(str));
            } catch (Exception e) {
                binding.priceView.setText(entity.getData().getEstimatePrice().getPrice() + "元");
            }
        }
        binding.searchPanel.setVisibility(View.GONE);
        binding.infoWindow.setVisibility(View.GONE);
        setDefaultBackground(binding.content.avatarView);

        TaxiMapPresenter presenter;
        // Same keying as the ride estimate card: the map view's hashCode ties one presenter to one
        // map view across recycling. MapView.onCreate(null) runs only for a new presenter.
        entity.getData().getEstimatePrice().setMapViewhashCode(String.valueOf(binding.mapView.hashCode()));
        if (eMap.get(entity.getData().getEstimatePrice().getMapViewhashCode()) != null) {
            presenter = eMap.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            presenter = new TaxiMapPresenter(context, binding.mapView);
            eMap.put(entity.getData().getEstimatePrice().getMapViewhashCode(), presenter);
            binding.mapView.onCreate(null);
        }

        TaxiPriceAdapter adapter;
        if (binding.priceGrid.getAdapter() == null) {
            adapter = new TaxiPriceAdapter(binding.priceGrid.getContext());
            // A new grid gets three columns. setAdapter below runs on every bind, even when the
            // existing adapter is reused.
            binding.priceGrid.setLayoutManager(new GridLayoutManager(binding.priceGrid.getContext(), 3));
        } else {
            adapter = (TaxiPriceAdapter) binding.priceGrid.getAdapter();
        }

        binding.priceGrid.setAdapter(adapter);
        if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().getPriceList().size() >= 0) {
            adapter.setData(entity.getData().getEstimatePrice().getPriceList());
        }

        //是否显示全选
        if (entity.isNewMsg()) {
            if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().isAllTaxis()) {
                binding.selectAllView.setVisibility(View.VISIBLE);
                binding.selectAllText.setText(DisplayUtils.getString(R.string.select_all_taxi));
            } else {
                binding.selectAllView.setVisibility(View.GONE);
                binding.selectAllText.setText(DisplayUtils.getString(R.string.price_all));
            }
        } else {
            if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().isAllTaxis()) {
                //以价格项的选择状态为准
                if (adapter.isAllChosen()) {
                    binding.selectAllView.setVisibility(View.VISIBLE);
                    binding.selectAllText.setText(DisplayUtils.getString(R.string.select_all_taxi));
                } else {
                    binding.selectAllView.setVisibility(View.GONE);
                    binding.selectAllText.setText(DisplayUtils.getString(R.string.price_all));
                }
            } else {
                binding.selectAllView.setVisibility(View.GONE);
                binding.selectAllText.setText(DisplayUtils.getString(R.string.price_all));
            }
        }
        // The price row is shown only when there is at least one car type and all taxis are
        // selected. Otherwise it is hidden and the label falls back to price_all.
        if (entity.getData().getEstimatePrice().getPriceList() != null
                && entity.getData().getEstimatePrice().getPriceList().size() > 0
                && entity.getData().getEstimatePrice().isAllTaxis()
                ) {
            binding.priceRow.setVisibility(View.VISIBLE);
        } else {
            binding.priceRow.setVisibility(View.GONE);
            binding.selectAllText.setText(DisplayUtils.getString(R.string.price_all));
        }

        TipAdapter tipAdapter;
        if (binding.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(binding.tipList.getContext());
            binding.tipList.setLayoutManager(new LinearLayoutManager(binding.tipList.getContext()));
            binding.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) binding.tipList.getAdapter();
        }
        tipAdapter.clear();
        // The presenter receives this message's estimate after the old suggestions are cleared. A
        // reused presenter switches to the new message here.
        presenter.bindTaxiEntity(entity.getData().getEstimatePrice());

        if (binding.searchInput.isFocusable()) {
            fragment.setScrollOnKeyboard(false);
        }
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fragment.setScrollOnKeyboard(false);
                }
            }
        });
        TaxiMapPresenter capturedPresenter = presenter;
        binding.fitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (capturedPresenter != null) {
                    capturedPresenter.fitRouteBounds();
                }
            }
        });

        binding.locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturedPresenter.recenter(true);
            }
        });

        // Any address change voids the quote: the price line shows unincurred_taxi_price, the
        // label asks to select a taxi again and the price row is hidden. A type of 1 also writes
        // the new pickup address, or a placeholder while it is empty.
        presenter.setAddressListener(new TaxiMapPresenter.AddressListener() {
            @Override
            public void onAddressChanged(int type, String address) {
                if (1 == type) {
                    if (TextUtils.isEmpty(address)) {
                        binding.departureView.setText("正在确认上车地点");
                    } else {
                        binding.departureView.setText(address);
                    }

                    binding.priceView.setText(R.string.unincurred_taxi_price);
                    binding.selectAllText.setText(R.string.select_taxi);

                } else {
                    binding.priceView.setText(R.string.unincurred_taxi_price);
                    binding.selectAllText.setText(R.string.select_taxi);
                }
                binding.priceRow.setVisibility(View.GONE);
            }
        });
        TipAdapter capturedTipAdapter = tipAdapter;
        // Same district filter as the ride estimate card: suggestions with no district are removed
        // in place, stepping i back so no entry is skipped.
        presenter.bindInputTips(binding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                //去掉没有区域信息的提示
                for (int i = 0; i < tips.size(); i++) {
                    if (TextUtils.isEmpty(tips.get(i).getDistrict())) {
                        tips.remove(tips.get(i));
                        i--;
                    }
                }
                capturedTipAdapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));
            }
        });

        TaxiPriceAdapter capturedPriceAdapter = adapter;
        // A change to a car choice updates the message from the adapter. The chosen car names, the
        // all-chosen flag and the price from getLowestChosenPrice are copied in, then the
        // select-all label is set. Next, the tapped entry's choose flag is written into the
        // message's list, and the adapter is reloaded with select-all off.
        adapter.setChooseListener(new TaxiPriceAdapter.OnChooseListener() {
            @Override
            public void onChooseChanged(int index, boolean isChoose) {

                entity.getData().getEstimatePrice().setCar_taxi_type(capturedPriceAdapter.getChosenNames());

                entity.getData().getEstimatePrice().setAllTaxis(capturedPriceAdapter.isAllChosen());
                // The price text is built from whatever getLowestChosenPrice returns, and the same
                // value is stored as the estimate price.
                String str = capturedPriceAdapter.getLowestChosenPrice() + "元 起";
                try {
                    binding.priceView.setText(TextHelper.shrinkLastChar(str));
                } catch (Exception e) {
                    binding.priceView.setText(entity.getData().getEstimatePrice().getPrice() + "元");
                }
                entity.getData().getEstimatePrice().setPrice(String.valueOf(capturedPriceAdapter.getLowestChosenPrice()));
                if (capturedPriceAdapter.isAllChosen()) {
                    binding.selectAllView.setVisibility(View.VISIBLE);
                    binding.selectAllText.setText(DisplayUtils.getString(R.string.select_all_taxi));
                } else {
                    binding.selectAllView.setVisibility(View.GONE);
                    binding.selectAllText.setText(DisplayUtils.getString(R.string.price_all));
                }

                entity.getData().getEstimatePrice().getPriceList().get(index).setChoose(isChoose);
                capturedPriceAdapter.setSelectAll(false);
                capturedPriceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
                //清空新消息标记
                entity.setNewMsg(false);
                MsgDao.getInstance().saveMessage(entity);
            }
        });

        // Handles a quote from the presenter. The locate and fit buttons are unlocked before
        // anything else. A null result shows a message picked by the code and hides the price row.
        // A result replaces the message's estimate, reloads the grid with everything selected and
        // saves. Both paths then re-enable the order button and hide the loading view.
        presenter.setOrderListener(new TaxiMapPresenter.OrderListener() {
            @Override
            public void onOrderResult(TaxiEntity taxiEntity, int code) {
                binding.locateButton.setClickable(true);
                binding.fitButton.setClickable(true);
                if (taxiEntity == null) {

                    // Code 900004 shows taxi_price_server_error and code 900005 shows
                    // taxi_price_user_cancel. Any other code shows unincurred_taxi_price. All
                    // three ask the user to select a taxi again.
                    if (900004 == code) {
                        binding.priceView.setText(R.string.taxi_price_server_error);
                        binding.selectAllText.setText(R.string.select_taxi);
                    } else if (900005 == code) {
                        binding.priceView.setText(R.string.taxi_price_user_cancel);
                        binding.selectAllText.setText(R.string.select_taxi);
                    } else {

                        binding.priceView.setText(R.string.unincurred_taxi_price);
                        binding.selectAllText.setText(R.string.select_taxi);
                    }
                    binding.priceRow.setVisibility(View.GONE);

                } else {
                    binding.priceRow.setVisibility(View.VISIBLE);

                    String str = taxiEntity.getPrice() + "元 起";
                    try {
                        binding.priceView.setText(TextHelper.shrinkLastChar(str));
                    } catch (Exception e) {
                        binding.priceView.setText(str + "元");
                    }

                    if (taxiEntity.getPriceList() != null && taxiEntity.isAllTaxis()) {
                        binding.selectAllView.setVisibility(View.VISIBLE);
                        binding.selectAllText.setText(DisplayUtils.getString(R.string.select_all_taxi));
                    } else {
                        binding.selectAllView.setVisibility(View.GONE);
                        binding.selectAllText.setText(R.string.price_all);
                        binding.priceRow.setVisibility(View.GONE);
                    }
                    // The whole estimate is replaced by the quote, so later reads of the price
                    // list, car types and flags come from the new object.
                    entity.getData().setEstimatePrice(taxiEntity);

                    capturedPriceAdapter.setSelectAll(true);
                    capturedPriceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
                    boolean allTaxis;
                    // When the quote covers all taxis, the stored flag follows the adapter's
                    // all-chosen state after the reload. Otherwise it stays false. The stored car
                    // types come from the adapter in the first case and from the quote in the
                    // second.
                    if (taxiEntity.isAllTaxis()) {
                        allTaxis = capturedPriceAdapter.isAllChosen();
                    } else {
                        allTaxis = taxiEntity.isAllTaxis();
                    }
                    entity.getData().getEstimatePrice().setAllTaxis(allTaxis);
                    entity.getData().getEstimatePrice().setCar_taxi_type(allTaxis ? capturedPriceAdapter.getChosenNames() : taxiEntity.getCar_taxi_type());

                    MsgDao.getInstance().saveMessage(entity);

                }
                binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search);
                binding.orderButton.setClickable(true);
                binding.loadingView.setVisibility(View.GONE);
            }
        });
        binding.departureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText((binding.departureView.getText().toString().trim()));
                bottomView = binding.departureView;
                binding.searchPanel.setVisibility(View.VISIBLE);
            }
        });
        binding.destinationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText(binding.destinationView.getText().toString().trim());
                bottomView = binding.destinationView;
                binding.searchPanel.setVisibility(View.VISIBLE);
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchPanel.setVisibility(View.GONE);
            }
        });

        // Tapping the price row toggles the grid's select-all, then slides the info window in
        // (mode 1). With any car chosen it deselects, and with none chosen it selects all. It is
        // refused once the message is older than 30 minutes or expired, and ignored when there is
        // no price list.
        binding.priceRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //消息超过三十分钟或已过期
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.taxi_price_expire_tip);
                    return;
                }
                if (entity.getData().getEstimatePrice().getPriceList() == null) {
                    return;
                }
                capturedPriceAdapter.setSelectAll(capturedPriceAdapter.getChosenCount() > 0 ? false : true);
                capturedPriceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
                AnimationHelper.animateView(context, binding.infoWindow, com.amap.api.navi.R.attr.amap_navi_color_bg_search_header, 1);
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.animateView(context, binding.infoWindow, com.amap.api.navi.R.attr.amap_navi_img_back_left_search_header, 2);
            }
        });
        // Ordering passes the global click gate first. After 30 minutes, or on an expired message,
        // the card is locked and the taxi record is marked expired. Otherwise the age decides:
        // between 5 and 30 minutes, and within 5 minutes, are handled differently below. In each
        // branch, the selectAllText label tells apart a whole-list price from chosen cars.
        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }

                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search_disable);
                    binding.departureView.setClickable(false);
                    binding.destinationView.setClickable(false);
                    binding.fitButton.setClickable(false);
                    binding.orderButton.setClickable(false);
                    binding.locateButton.setClickable(false);
                    binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.taxi_price_expire_tip);
                } else {
                    // Between 5 and 30 minutes, a whole-list price is voided and the card prompts
                    // for a new choice. With chosen cars, a new order is submitted with the UI
                    // locked. Either way the timestamp moves to now, restarting both windows, and
                    // the renewed time is saved.
                    if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                        //有效期五分钟至三十分钟间进行处理
                        String text = binding.selectAllText.getText().toString().trim();
                        if (text.contains(DisplayUtils.getString(R.string.price_all)) || text.contains(DisplayUtils.getString(R.string.select_all_taxi))) {
                            //价格为全部车型的最小值或全选时需要更新显示
                            binding.priceView.setText(R.string.tool_prompt);
                            binding.selectAllText.setText(R.string.select_taxi);
                            binding.priceRow.setVisibility(View.GONE);
                        } else {
                            //选车时按原逻辑下单
                            binding.loadingView.setVisibility(View.VISIBLE);
                            binding.priceView.setText(DisplayUtils.getString(R.string.taxi_priceing));
                            binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search_disable);
                            binding.orderButton.setClickable(false);
                            capturedPresenter.submitOrder(entity.getData().getEstimatePrice().getCar_taxi_type(), entity.getData().getEstimatePrice().isAllTaxis());
                        }
                        //需要更新时间戳
                        entity.setTimestamp(System.currentTimeMillis());
                        MsgDao.getInstance().touchTimestamp(entity.get_ID());
                        return;
                    }
                    //有效期五分钟内
                    String text = binding.selectAllText.getText().toString().trim();
                    // Within 5 minutes, chosen cars lead to submitOrder with the price row hidden
                    // and the buttons locked. A whole-list price instead stops speech and posts
                    // the "打车下单" event carrying the estimate over EventBus.
                    if (!text.contains(DisplayUtils.getString(R.string.price_all)) && !text.contains(DisplayUtils.getString(R.string.select_all_taxi))) {
                        //选车时下单
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.priceView.setText(DisplayUtils.getString(R.string.taxi_priceing));
                        binding.priceRow.setVisibility(View.GONE);
                        binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search_disable);
                        binding.orderButton.setClickable(false);
                        binding.locateButton.setClickable(false);
                        binding.fitButton.setClickable(false);
                        capturedPresenter.submitOrder(entity.getData().getEstimatePrice().getCar_taxi_type(), entity.getData().getEstimatePrice().isAllTaxis());
                    } else {
                        //关闭语音合成并发出打车下单事件
                        TtsManager.getInstance().stop();
                        EventBusEntity eventMsg = new EventBusEntity("打车下单", entity.getData().getEstimatePrice());
                        EventBus.getDefault().post(eventMsg);
                    }
                }
            }
        });
        // Same role as in the ride estimate card: the field recorded in bottomView gets the place
        // name, and the presenter is told whether it is the pickup (true) or the destination
        // (false).
        tipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewDataBinding, Object item, int position, View view) {
                if (bottomView == null) {
                    return;
                }
                Tip tip = (Tip) item;
                if (bottomView == binding.departureView) {
                    binding.departureView.setText(tip.getName());
                    capturedPresenter.onTipSelected(tip, true);
                } else {
                    binding.destinationView.setText(tip.getName());
                    capturedPresenter.onTipSelected(tip, false);
                }
                binding.searchPanel.setVisibility(View.GONE);
            }
        });
        //消息过期后禁用打车相关操作
        if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
            binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search_disable);
            binding.departureView.setClickable(false);
            binding.destinationView.setClickable(false);
            binding.fitButton.setClickable(false);
            binding.locateButton.setClickable(false);
            binding.priceRow.setClickable(false);
            binding.infoWindow.setVisibility(View.GONE);
            binding.searchPanel.setVisibility(View.GONE);
            binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            binding.mapView.getMap().clear();
            TaxiDao.getInstance().updateExpire(1, entity.get_ID());
        } else {
            binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
            binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search);
        }
    }

    /**
     * Binds a plain left-side text message: its text, a 15sp size, the status bar, the NPC avatar
     * with a default fallback, and the time label.
     */
    private void bindText(PriceStatusBinding binding, MsgEntity entity, int position) {
        // The literal two-character sequence backslash-n in the stored text is turned into a real
        // line break. For example, "a\nb" typed as text shows on two lines.
        ViewUtils.setText(binding.statusBadge.nameView, entity.getMsg().replace("\\n", "\n"));
        binding.statusBadge.nameView.setTextSize(15.0F);
        bindItemStatus(entity, binding.priceTag.attitudeView, position);
        loadCardImage(binding.statusBadge.avatarView, entity.getNpcHeaderUrl());
        bindTimeLabel(binding.statusBadge.timeView, entity);
        setupMessageText(binding.statusBadge.nameView);
        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.statusBadge.nameView.setVisibility(View.GONE);
        } else {
            binding.statusBadge.nameView.setVisibility(View.VISIBLE);
            binding.statusBadge.nameView.setText(entity.getNpcName());
        }
    }

    /**
     * Binds a right-side text message. The text and size are set inside post(), so they are
     * applied when the view's message queue runs, after this bind returns.
     */
    private void bindTip(TextAppCompatBinding binding, MsgEntity entity, int position) {

        binding.subtitleView.post(new Runnable() {
            @Override
            public void run() {
                binding.subtitleView.setTextSize(15.0F);
                binding.subtitleView.setText(entity.getMsg().replace("\\n", "\n"));
            }
        });
        setupMessageText(binding.subtitleView);
        bindTimeLabel(binding.titleView, entity);
    }

    /**
     * Builds a grid with at most three columns and vertical scrolling turned off, so the grid lays
     * out fully inside the chat list instead of scrolling on its own. For example, len 2 gives two
     * columns and len 5 gives three.
     */
    private GridLayoutManager createGridLayoutManager(Context context, final int len) {
        int span = len > 3 ? 3 : len;
        return new GridLayoutManager(context, span) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Binds a train ticket card from the ticket whose trainIndex equals the message's
     * current_train_index. Route, stations, times, train number, duration and price are filled
     * from it, plus a "+N" day marker when the arrival falls on a later day. With no trains, only
     * the status bar and time are bound.
     */
    private void bindTrain(FlightTicketItemBinding binding, final MsgEntity entity, int position) {
        setupMessageText(binding.content.nameView);
        bindItemStatus(entity, binding.statusLayout.attitudeView, position);
        binding.statusLayout.attitudeView.setVisibility(View.VISIBLE);
        bindTimeLabel(binding.content.timeView, entity);

        if (entity.getData().getTrains() != null && entity.getData().getTrains().size() > 0) {
            addChildClickView(binding.headerView);

            ViewUtils.setText(binding.content.nameView, entity.getMsg());
            setDefaultBackground(binding.content.avatarView);

            binding.ticket.iconImage.setImageResource(R.mipmap.bg_train_img);

            TrainTicketEntity ticketEntity = null;
            // The loop does not stop at a match, so if several tickets share the index, the last
            // one wins. No match leaves null, and the first ticket is used instead.
            for (TrainTicketEntity tick : entity.getData().getTrains()) {
                if (tick.getTrainIndex() == entity.getData().getCurrent_train_index()) {
                    ticketEntity = tick;
                }
            }
            //对应不上 数据错误用第一个显示
            if (ticketEntity == null) {
                ticketEntity = entity.getData().getTrains().get(0);
            }

            // The departure time string is turned into a timestamp and formatted as month and day,
            // while the station times below use "HH:mm".
            binding.ticket.dateText.setText(CommentMethod.getTime(ticketEntity.getDeparturetime(), "M月d日"));

            binding.ticket.routeText.setText(ticketEntity.getStart_city() + "-" + ticketEntity.getEnd_city());
            binding.ticket.ticketTypeText.setText(ticketEntity.getTrainTicket().getTicketType());

            //出发站
            binding.ticket.departureStationText.setText(ticketEntity.getStation());
            //出发时间
            binding.ticket.departureTimeText.setText(CommentMethod.getTime(ticketEntity.getDeparturetime(), "HH:mm"));
            binding.ticket.departureExtraText.setText("");
            //到达站
            binding.ticket.arrivalStationText.setText(ticketEntity.getEndstation());
            //到达时间
            binding.ticket.arrivalTimeText.setText(CommentMethod.getTime(ticketEntity.getArrivaltime(), "HH:mm"));
            //车次
            binding.ticket.trainNumberText.setText(ticketEntity.getType() + ticketEntity.getTrainno());
            binding.ticket.arrivalExtraText.setText("");
            binding.ticket.extraView.setVisibility(View.GONE);

            //耗时
            binding.ticket.durationText.setText(DisplayUtils.getString(R.string.cost_time) + CommentMethod.getDuration(ticketEntity.getCosttime()));
            binding.footnote.setText("");

            //给出票价
            binding.priceText.setText(ticketEntity.getTrainTicket().getTicketPrice());

            binding.statusLayout.moreButton.setVisibility(View.VISIBLE);
            addChildClickView(binding.statusLayout.moreButton);
            //跨天时显示 +天数
            int days = DateTimeUtil.daysBetween(CommentMethod.getTimestamp(ticketEntity.getDeparturetime()), CommentMethod.getTimestamp(ticketEntity.getArrivaltime()));
            if (days > 0) {
                binding.ticket.dayOffsetText.setText("+" + days);
                binding.ticket.dayOffsetText.setVisibility(View.VISIBLE);
            } else {
                binding.ticket.dayOffsetText.setVisibility(View.GONE);
            }

        }


    }

    /**
     * A linear layout manager with vertical scrolling turned off, so a nested list lays out at
     * full height inside the chat list. The POI card uses it.
     */
    private LinearLayoutManager createLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    View targetView;
    private Map<String, CardController> controllers = new HashMap<>();

    /**
     * Shows a two-item menu anchored at the view with the given offset. Item 0 copies the message
     * text. Item 1 deletes the message from the database and the list, after first handling speech
     * and music tied to it. The item's highlight is dismissed before either action runs.
     */
    private void showPopMenu(View view, int x, int y, MsgEntity entity, int position) {
        PopMenuView popMenu = PopMenuView.create(fragment.mActivity).init();
        popMenu.addItem(DisplayUtils.getString2(R.string.tv_pop_chat_copy_text), 0).addItem(DisplayUtils.getString2(R.string.tv_pop_chat_del_text), 1);
        HighlightHelper.showHighlight(
                view,
                popMenu.setOnMenuItemClickListener(new PopMenuView.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(View view, int menuPosition) {
                        HighlightHelper.dismiss();
                        switch (menuPosition) {
                            case 0:
                                ViewUtils.copyText(entity.getMsg());
                                break;
                            case 1:
                                // 删除该条音乐播放记录文本的时候，检测TTS播报状态以便更新状态
                                if (position == getData().size() - 1) {
                                    TtsManager.getInstance().stopSpeaking(false);
                                }
                                // Music cleanup runs only when the music player's source id equals
                                // this message's id. A null source id would throw here.
                                if (MusicPlayer.getInstance().getSourceId().equals(entity.get_ID())) {
                                    //在播放音乐时判断是否有TTS播报
                                    ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_LIST);
                                    //释放播放器
                                    MusicPlayer.getInstance().release(false);
                                    // The current track is read after release but before
                                    // setCurrentMusic(null) below, so its id is still there to
                                    // delete from MusicManager.
                                    MusicManager.getInstance().deleteById(MusicPlayer.getInstance().getCurrentMusic().get_ID());
                                    //数据列表和播放列表同时移除
                                    MusicPlayer.getInstance().getMusicList().clear();
                                    MusicPlayer.getInstance().setCurrentMusic(null);
                                }
                                // The database row is removed before the list item, using the same
                                // message id.
                                MsgDao.getInstance().deleteById(entity.get_ID());
                                removeItem(position);
                                break;
                        }
                    }
                }), x, y);
    }

    /**
     * Scrolls the chat to the bottom through the fragment, after the weather card sends a
     * follow-up query.
     */
    private void refreshMain() {
        fragment.scrollToBottom();
    }

    /**
     * 30 * 60 * 1000 is 1,800,000 ms, the same 30-minute window written as 1800000L elsewhere. A
     * message exactly 30 minutes old is not yet expired.
     */
    private boolean isTimeExpired(long timestamp) {
        return System.currentTimeMillis() - timestamp > 30 * 60 * 1000;
    }

    /**
     * The same check with the coupon_expired_toast text as the hint. The phone charge card uses it
     * before each user action.
     */
    private boolean isExpiredWithHint(MsgEntity entity) {
        return checkExpiredWithHint(entity, DisplayUtils.getString2(R.string.coupon_expired_toast));
    }

    /**
     * Any non-zero expire value counts as expired here, 2 included, while most other checks
     * compare with 1. An empty hint makes this a silent check, which the phone charge card uses
     * when it only needs the result.
     */
    private boolean checkExpiredWithHint(MsgEntity entity, String hintMsg) {
        boolean expired = entity.getExpire() != 0 || System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000;
        if (expired && !TextUtils.isEmpty(hintMsg)) {
            ToastUtils.show(hintMsg);
        }
        return entity.getExpire() != 0 || System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000;
    }

    /**
     * 类型1按状态打开个人中心相关页面，类型2打开网页
     */
    private void openGuideTarget(int type, MsgEntity entity) {
        // Type 1 maps entity.getState() to a target. State 0 posts the "跳转个人中心" event, states 1 to
        // 7 each open one activity, and any other state does nothing. A type other than 1 or 2
        // does nothing.
        if (type == 1) {
            switch (entity.getState()) {
                case 0:
                    EventBus.getDefault().post(new EventBusEntity("跳转个人中心"));
                    break;
                case 1:
                    fragment.launchActivity(SetupActivity.class);
                    break;
                case 2:
                    fragment.launchActivity(OrderActivity.class);
                    break;
                case 3:
                    fragment.launchActivity(FrequentInfoActivity.class);
                    break;
                case 4:
                    fragment.launchActivity(RechargeActivity.class);
                    break;
                case 5:
                    fragment.launchActivity(WalletActivity.class);
                    break;
                case 6:
                    fragment.launchActivity(OpinionForMeActivity.class);
                    break;
                case 7:
                    fragment.launchActivity(HelpActivity.class);
                    break;
                default:
                    break;
            }
        } else if (type == 2) {
            fragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    // The page address comes from getMessage(), not from getMsg(), which holds the
                    // displayed text.
                    intent.putExtra("url", entity.getMessage());
                }
            });
        }
    }

    /**
     * Binds a horizontal weather pager with one page per weather list. Side pages are scaled down
     * and the centre page kept full size. The page last settled on is stored in the message and
     * restored on rebind. The more button asks the AI chat for a seven-day forecast for that
     * page's location.
     */
    private void bindWeatherCard(RecyclerPagerBinding binding, MsgEntity entity, int position) {
        setupMessageText(binding.includeBindingSecond.nameView);
        bindItemStatus(entity, binding.includeBindingFirst.attitudeView, position);
        bindTimeLabel(binding.includeBindingSecond.timeView, entity);
        // With no weather data, the binder returns after the status bar and time label, before the
        // avatar, text and pager are set.
        if (null == entity.getData().getWeathers() || entity.getData().getWeathers().size() == 0) {
            return;
        }
        setDefaultBackground(binding.includeBindingSecond.avatarView);

        ViewUtils.setText(binding.includeBindingSecond.nameView, entity.getMsg());
        WeatherAdapter weatherAdapter;
        if (binding.recyclerViewPager.getAdapter() == null) {
            binding.recyclerViewPager.setLayoutManager(new LinearLayoutManager(binding.recyclerViewPager.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            // On each scroll, every child is scaled vertically by its distance from the centre
            // slot. centerPx is the left edge a centred child would have. For example, a list 1000
            // px wide with 800 px children gives centerPx = (1000 - 800) / 2 = 100. These
            // listeners are added only when the pager first gets its adapter, so rebinds do not
            // stack them.
            binding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int count = recyclerView.getChildCount();
                    int w = recyclerView.getChildAt(0).getWidth();
                    int centerPx = (recyclerView.getWidth() - w) / 2;
                    for (int i = 0; i < count; i++) {
                        View view = recyclerView.getChildAt(i);
                        float factor = 0;
                        // A child at or left of the centre slot shrinks as it moves further left,
                        // to at most 10 percent. With centerPx 100 and width 800, left = -300
                        // gives (100 + 300) / 800 = 0.5, so factor 0.05, scaleY 0.95 and y = 0.025
                        // * height. A child fully past centerPx - width gets factor 1, so scaleY
                        // 0.9.
                        if (view.getLeft() <= centerPx) {
                            if (view.getLeft() >= centerPx - view.getWidth()) {
                                factor = 1.0F * (centerPx - view.getLeft()) / view.getWidth();
                            } else {
                                factor = 1;
                            }
                            factor *= 0.1F;
                            view.setScaleY(1 - factor);
                            view.setY(factor / 2 * view.getHeight());
                        } else {
                            // A child right of the centre slot runs from 0.9 up to full size as it
                            // approaches the centre. With width 1000 and centerPx 100, left = 500
                            // gives (1000 - 100 - 500) / 800 = 0.5, so factor 0.95. Any child past
                            // 900 gets 0.9.
                            if (view.getLeft() > recyclerView.getWidth() - centerPx) {
                                factor = 0;
                            } else {
                                factor = 1.0F * (recyclerView.getWidth() - centerPx - view.getLeft()) / view.getWidth();
                            }
                            factor = factor * 0.1F + 0.9F;
                            view.setScaleY(factor);
                            view.setY((1 - factor) / 2 * view.getHeight());
                        }
                    }
                }
            });
            // Gives side pages their shrunken look before any scroll happens. With fewer than
            // three children, only child 1, the page beside the first, is shrunk. With three or
            // more, children 0 and 2 are shrunk around the middle one. The factor 0.050000012F
            // equals (1 - 0.9F) / 2 in float, the offset the scroll listener gives a child at
            // scale 0.9.
            binding.recyclerViewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (binding.recyclerViewPager.getChildCount() < 3) {
                        if (binding.recyclerViewPager.getChildAt(1) != null) {
                            View v1 = binding.recyclerViewPager.getChildAt(1);
                            v1.setScaleY(0.9f);
                            v1.setY((int)(v1.getHeight() * 0.050000012F));
                        }
                    } else {
                        if (binding.recyclerViewPager.getChildAt(0) != null) {
                            View v0 = binding.recyclerViewPager.getChildAt(0);
                            v0.setScaleY(0.9f);
                            v0.setY((int)(v0.getHeight() * 0.050000012F));
                        }
                        if (binding.recyclerViewPager.getChildAt(2) != null) {
                            View v2 = binding.recyclerViewPager.getChildAt(2);
                            v2.setScaleY(0.9f);
                            v2.setY((int)(v2.getHeight() * 0.050000012F));
                        }
                    }
                }
            });
            weatherAdapter = new WeatherAdapter(binding.recyclerViewPager.getContext());
            binding.recyclerViewPager.setAdapter(weatherAdapter);
        } else {
            weatherAdapter = (WeatherAdapter) binding.recyclerViewPager.getAdapter();
        }
        // setOnScrollListener replaces the previous listener of this kind on every bind, so the
        // one that records the page always writes into the message now shown. When scrolling
        // stops, the last fully visible item position is stored.
        binding.recyclerViewPager.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    entity.getData().setViewPagePosition(lm.findLastCompletelyVisibleItemPosition());
                }
            }
        });
        // The adapter is emptied and refilled from the message on every bind, one Weathers object
        // per inner list.
        weatherAdapter.clear();
        for (List data : entity.getData().getWeathers()) {
            weatherAdapter.addItem(new Weathers(data));
        }
        binding.includeBindingFirst.moreButton.setText(R.string.weather_week_thermal);
        // The more button is hidden when the first weather list holds more than one entry, and
        // shown when it holds one.
        if (null != entity.getData().getWeathers() && entity.getData().getWeathers().size() > 0) {
            if (entity.getData().getWeathers().get(0).size() > 1) {
                binding.includeBindingFirst.moreButton.setVisibility(View.GONE);
            } else {
                binding.includeBindingFirst.moreButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.includeBindingFirst.moreButton.setVisibility(View.VISIBLE);
        }
        binding.recyclerViewPager.scrollToPosition(entity.getData().getViewPagePosition());
        binding.includeBindingFirst.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getThis().idle();
                // This card uses a 24-hour window: 1000 * 60 * 60 * 24 = 86,400,000 ms. Older
                // cards only show the kw_refresh toast.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1000 * 60 * 60 * 24) {
                    ToastUtils.show(R.string.kw_refresh);
                    return;
                }
                /* 取消正在识别和播放 */
                VoiceWakeupManager.getInstance().cancelRecording();
                TtsManager.getInstance().stop();
                /* 获取查询天气字符串 */
                String location = "查看" + entity.getData().getWeathers().get(entity.getData().getViewPagePosition()).get(0).getLocation() + "未来7天天气";
                /* 向AI服务发送查询数据 */
                AIChatService.getInstance().showVoiceData(location, true);
                refreshMain();
            }
        });
    }

    /**
     * Shows or hides the like/tread bar of a message. The "last" message is the final entry in
     * mData whose type is neither TEXT_GUIDE nor TEXT_RIGHT and which is not at index 0. Only that
     * message shows the bar with its state row and a 30 dp bottom margin. The previously shown
     * bar, kept in itemView, is collapsed at that point. For example, with [welcome, question,
     * weather card, question, taxi card], only the taxi card gets the bar.
     */
    private void bindItemStatus(MsgEntity entity, View view, int position) {
        MsgEntity last = null;
        for (MsgEntity bItem : mData) {
            // indexOf finds the first equal element, so an entry equal to the one at index 0 is
            // also skipped. Rescanning the whole list on every bind makes binding cost grow with
            // the list length.
            if (bItem.getType() != MsgEntity.ItemType.TEXT_GUIDE && bItem.getType() != MsgEntity.ItemType.TEXT_RIGHT && mData.indexOf(bItem) != 0) {
                last = bItem;
            }
        }
        ImageView ivAccord = (ImageView) view.findViewById(R.id.iv_image_accord);
        ImageView ivTread = (ImageView) view.findViewById(R.id.iv_image_tread);
        // Both icons are reset to white first, so a recycled view never keeps a colour from an
        // earlier message. Attitude 1 turns tread blue and attitude 2 turns like red.
        ivAccord.setImageResource(R.drawable.img_like_white);
        ivTread.setImageResource(R.drawable.img_tread_white);
        switch (entity.getAttitude()) {
            case 1:
                ivTread.setImageResource(R.drawable.img_tread_blue);
                break;
            case 2:
                ivAccord.setImageResource(R.drawable.img_like_red);
                break;
        }
        addChildClickView(ivAccord);
        addChildClickView(ivTread);
        // Reference comparison: only the same object as the one found above counts as last.
        if (last == entity) {
            /* 还原上一条消息的点赞/点踩一栏为不显示 */
            if (null != itemView) {
                ((FrameLayout.LayoutParams) itemView.getLayoutParams()).bottomMargin = 0;
                itemView.requestLayout();
                itemView.findViewById(R.id.state).setVisibility(View.GONE);
                if (this.entity != null) {
                    /* 按消息类型序号决定是否保留显示 */
                    switch (this.entity.getType().ordinal()) {
                        case 2:
                        case 3:
                        case 4:
                        case 8:
                        case 35:
                        case 37:
                            break;
                        default:
                            itemView.setVisibility(View.GONE);
                            break;
                    }
                }
            }
            /* 最后一条消息显示点赞/点踩一栏 */
            view.setVisibility(View.VISIBLE);
            view.findViewById(R.id.state).setVisibility(View.VISIBLE);
            this.itemView = view;
            this.entity   = entity;
            ((FrameLayout.LayoutParams) view.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(30.0);
            itemView.requestLayout();
        } else {
            /* 不是最后一条消息隐藏点赞/点踩一栏 */
            ((FrameLayout.LayoutParams) view.getLayoutParams()).bottomMargin = 0;
            view.requestLayout();
            // Ordinals 2, 3, 4, 8 and 37 keep a visible bar without the state row. 35 is not in
            // this list, so a type-35 message keeps its bar only when it was the previous last
            // message.
            switch (entity.getType().ordinal()) {
                case 2:
                case 3:
                case 4:
                case 8:
                case 37:
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;
            }
            view.findViewById(R.id.state).setVisibility(View.GONE);
        }
    }

    /**
     * Binds a single alarm card: period label, zero-padded time, repeat days, reminder text and an
     * on/off switch. The switch and the edit area act only within 30 minutes of the message and
     * while it is not expired. For example, hour 7 and minute 5 show "07:05".
     */
    private void bindAlarmCard(AlarmClockItem binding, MsgEntity entity, int position) {
        setupMessageText(binding.content.nameView);
        bindTimeLabel(binding.content.timeView, entity);
        bindItemStatus(entity, binding.header.attitudeView, position);
        setDefaultBackground(binding.content.avatarView);

        ViewUtils.setText(binding.content.nameView, entity.getMsg());
        binding.tvPeriod.setText(DateTimeUtil.getDayPeriod(entity.getData().getClock().getHour()));
        String hourString = entity.getData().getClock().getHour() < 10 ? "0" + entity.getData().getClock().getHour() : String.valueOf(entity.getData().getClock().getHour());
        String minString = entity.getData().getClock().getMinute() < 10 ? "0" + entity.getData().getClock().getMinute() : String.valueOf(entity.getData().getClock().getMinute());
        binding.tvTime.setText(hourString + ":" + minString);
        String repeatText = AlarmScheduler.toWeekLabels(entity.getData().getClock().getRepeatType());
        // An empty repeat label shows "不重复", and an empty reminder shows "闹钟".
        binding.tvRepeat.setText(TextUtils.isEmpty(repeatText) ? "不重复" : repeatText);
        binding.tvRemind.setText(TextUtils.isEmpty(entity.getData().getClock().getRemindContent()) ? "闹钟" : entity.getData().getClock().getRemindContent());
        if ("OPEN".equals(entity.getData().getClock().getState())) {
            binding.switchState.setChecked(true);
        } else {
            binding.switchState.setChecked(false);
        }
        binding.switchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || 1 == entity.getExpire()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                    // The switch has already toggled itself before onClick runs. Setting it back
                    // from the stored OPEN or CLOSE state undoes the toggle on an expired card.
                    binding.switchState.setChecked("OPEN".equals(entity.getData().getClock().getState()));
                } else {
                    // The stored state is flipped between "OPEN" and "CLOSE", the switch is set to
                    // match, and the fragment applies the change through updateAlarmClock.
                    if ("OPEN".equals(entity.getData().getClock().getState())) {
                        entity.getData().getClock().setState("CLOSE");
                        binding.switchState.setChecked(false);
                    } else {
                        binding.switchState.setChecked(true);
                        entity.getData().getClock().setState("OPEN");
                    }
                    fragment.updateAlarmClock(entity.getData().getClock());
                }
            }
        });
        binding.layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || 1 == entity.getExpire()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                } else {
                    fragment.launchActivity(SettingAlarmActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getClock());
                            // The editor receives the clock, the card's list position under "mode"
                            // and "type" set to true.
                            intent.putExtra("mode", position);
                            intent.putExtra("type", true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds a list of alarms into a reused AlarmMsgAdapter. A switch toggle flips the alarm,
     * writes it back into the message's list, saves that list through AlarmListDao and refreshes
     * the row. A row tap opens the alarm activity. Both act only within 30 minutes and while the
     * message is still new.
     */
    private void bindClockListCard(ItemCardListBinding binding, MsgEntity entity, int position) {
        setupMessageText(binding.footer.nameView);
        bindTimeLabel(binding.footer.timeView, entity);
        bindItemStatus(entity, binding.header.attitudeView, position);
        setDefaultBackground(binding.footer.avatarView);

        ViewUtils.setText(binding.footer.nameView, entity.getMsg());
        AlarmMsgAdapter clockAdapter;
        if (binding.listView.getAdapter() == null) {
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            clockAdapter = new AlarmMsgAdapter(context, true);
            binding.listView.setAdapter(clockAdapter);
        } else {
            clockAdapter = (AlarmMsgAdapter) binding.listView.getAdapter();
        }
        clockAdapter.setMsgEntity(entity);
        clockAdapter.setData(entity.getData().getClocks());
        clockAdapter.setListener(new AlarmMsgAdapter.OnAlarmMsgListener() {
            @Override
            public void onSwitchChanged(AlarmClockEntity clock) {
                // Here the age test pairs with isNewMsg() instead of the expire flag, so an older
                // message loaded again is rejected even within 30 minutes.
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || !entity.isNewMsg()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                } else {
                    if ("OPEN".equals(clock.getState())) {
                        clock.setState("CLOSE");
                    } else {
                        clock.setState("OPEN");
                    }
                    List<AlarmClockEntity> data = entity.getData().getClocks();
                    // The clock is put back at the index stored in the clock itself, so
                    // getPosition() must match its place in getClocks(). Only that row is redrawn.
                    data.set(clock.getPosition(), clock);
                    entity.getData().setClocks(data);
                    AlarmListDao.getInstance().saveAlarmList(entity.getData().getClocks(), entity.get_ID());
                    clockAdapter.notifyItemChanged(clock.getPosition());
                    fragment.updateAlarmClock(clock);
                }
            }

            @Override
            public void onItemClick(AlarmClockEntity clock) {
            }
        });
        clockAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int itemPosition, View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || !entity.isNewMsg()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                } else {
                    fragment.launchActivity(UserAlarmActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // "mode" carries the card's position in the chat list, not the tapped
                            // row's itemPosition.
                            intent.putExtra("mode", position);
                            intent.putExtra("type", true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds a contact card for calling. It is built like bindContactsCard, but a tapped contact is
     * dialled with the default SIM's ICC id from CallContactManager. The click method is annotated
     * for API 22 (LOLLIPOP_MR1).
     */
    private void bindContactCard(CardListBinding binding, MsgEntity entity, int position) {
        setupMessageText(binding.statusBadge.nameView);
        setDefaultBackground(binding.statusBadge.avatarView);

        bindItemStatus(entity, binding.priceTag.attitudeView, position);
        bindTimeLabel(binding.statusBadge.timeView, entity);
        binding.statusBadge.nameView.setText(entity.getMsg());
        PhoneContactAdapter contactAdapter = new PhoneContactAdapter(context, entity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
            @Override
            public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity item, int position, View view) {
                PhoneUtils.callPhone(item.getNumber(), CallContactManager.getInstance().getDefaultIccId());
            }
        });
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (null != entity.getData().getContacts() && entity.getData().getContacts().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            /* 控制高度一次显示3个半item */
            if (entity.getData().getContacts().size() > 3) {
                layoutParams.height = (int) (DisplayUtils.dpToPx(82.0) * 3.5) + DisplayUtils.dpToPx(12.0);
            } else {
                /* 控制高度一次显示几个item */
                layoutParams.height = DisplayUtils.dpToPx(82.0) * entity.getData().getContacts().size() + DisplayUtils.dpToPx(12.0);
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        binding.recyclerView.requestLayout();
        contactAdapter.setData(entity.getData().getContacts());
    }

    /**
     * 设置默认背景图
     */
    private void setDefaultBackground(SimpleDraweeView target) {
        // A solid colour is set under the gradient drawable, so the avatar area is filled before
        // and while the image loads.
        target.setBackgroundColor(DisplayUtils.getColor(R.color.color_24244C));
        ViewUtils.loadImage(target, R.drawable.weather_bg_gradient);
    }

    /**
     * 加载背景图，地址为空时使用默认背景
     */
    private void loadBackground(SimpleDraweeView target, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)){
            target.setBackgroundColor(DisplayUtils.getColor(R.color.color_24244C));
            ViewUtils.loadImage(target, R.drawable.weather_bg_gradient);
        }else {
            ViewUtils.loadImage(target, imageUrl);
        }

    }

    private MsgEntity currentMsg;



    /**
     * Only showTime == 1 shows the time line, in the main_time colour, with the text from
     * formatRecentTime. Any other value hides it.
     */
    private void bindTimeLabel(TextView timeLabel, MsgEntity entity) {
        if (entity.getShowTime() == 1) {
            timeLabel.setVisibility(View.VISIBLE);
            timeLabel.setText(DateTimeUtil.formatRecentTime(entity.getTimestamp()));
            timeLabel.setTextColor(ContextCompat.getColor(Global.getContext(), R.color.main_time));
        } else {
            timeLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Binds a list of cinemas. A tap sends "我想选" followed by the cinema name to the AI chat.
     * Cinema picks have a 5-minute (300000 ms) window. The age check comes before the click gate,
     * so an old card always shows the toast.
     */
    private void bindCinemaMsg(final CardRecyclerBinding2 cinemaBinding, final MsgEntity entity, final int position) {
        setupMessageText(cinemaBinding.toolbarIncluded.nameView);
        setDefaultBackground(cinemaBinding.toolbarIncluded.avatarView);
        bindItemStatus(entity, cinemaBinding.headerIncluded.attitudeView, position);
        bindTimeLabel(cinemaBinding.toolbarIncluded.timeView, entity);

        cinemaBinding.toolbarIncluded.nameView.setText(entity.getMsg());

        CinemaAdapter adapter;
        if (cinemaBinding.recyclerView.getAdapter() == null) {
            cinemaBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CinemaAdapter(context);
            cinemaBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (CinemaAdapter) cinemaBinding.recyclerView.getAdapter();
        }

        adapter.setData(entity.getData().getCinemas());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View itemView) {
                MovieCinemaEntity movieCinemaEntity = (MovieCinemaEntity) data;
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.msg_out_of_time);
                } else {
                    if (!DateTimeUtil.shouldProceedClick()) return;
                    AIChatService.sendMessage("我想选" + movieCinemaEntity.getName());
                }
            }
        });

    }

    /**
     * Binds a collection card the same way bindRecommendCard binds recommendations, but from
     * getCollection(). A valid tap goes through sendMessage instead of sendText, and a stale card
     * shows msg_out_of_time.
     */
    private void bindCollectionMsg(final RecyclerCardBinding binding, final MsgEntity entity, final int position) {
        setupMessageText(binding.emptyState.nameView);
        bindTimeLabel(binding.emptyState.timeView, entity);
        bindItemStatus(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.emptyState.avatarView);
        ViewUtils.setText(binding.emptyState.nameView, entity.getMsg());
        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.emptyState.badgeView.setVisibility(View.GONE);
        } else {
            binding.emptyState.badgeView.setVisibility(View.VISIBLE);
            binding.emptyState.badgeView.setText(entity.getNpcName());
        }

        RecommendAdapter adapter;
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecommendAdapter(context);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (RecommendAdapter) binding.recyclerView.getAdapter();
        }

        adapter.setData(entity.getData().getData().getCollection());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View itemView) {
                // A collection item is accepted only if the message is at most 30 minutes old and
                // still new. On rejection, the exit event is posted only when the type 10004 and
                // type 10005 messages are also past 30 minutes, not new or missing.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.msg_out_of_time);
                    MsgEntity voiceMsg = findLastByMsgType(10004);
                    MsgEntity resServiceMsg = findLastByMsgType(10005);
                    if (voiceMsg == null || System.currentTimeMillis() - voiceMsg.getTimestamp() > 1800000L || !voiceMsg.isNewMsg()) {
                        if (resServiceMsg == null || System.currentTimeMillis() - resServiceMsg.getTimestamp() > 1800000L || !resServiceMsg.isNewMsg()) {
                            EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                        }
                    }
                } else {
                    RecommendEntity bean = (RecommendEntity) data;
                    AIChatService.sendMessage("我要玩" + bean.getWorksName());
                }

            }
        });
    }

    /**
     * Binds a horoscope card: birth city, living city and an optional business type. Both city
     * cards open order details with the birth province. The flag passed is true for the birth card
     * and false for the living card.
     */
    private void bindHoroscopeMsg(final ConstellationItem binding, final MsgEntity entity, int position) {
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindItemStatus(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);
        binding.header.nameView.setText(entity.getMsg());
        final ConstellationEntity constellation = entity.getData().getHoroscope();
        binding.birthCityView.setText(constellation.getOwnBirthCity());
        // An empty living city clears the text, so a recycled view does not show the previous
        // message's city.
        if (!TextUtils.isEmpty(constellation.getOwnLivingCity())) {
            binding.livingCityView.setText(constellation.getOwnLivingCity());
        } else {
            binding.livingCityView.setText("");
        }
        if (!TextUtils.isEmpty(constellation.getBusinessType())) {
            binding.businessTypeView.setText(constellation.getBusinessType());
            binding.businessTypeView.setVisibility(View.VISIBLE);
        } else {
            binding.businessTypeView.setText("");
            binding.businessTypeView.setVisibility(View.GONE);
        }

        binding.birthCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConstellationOrderHelper().openOrderDetail((BaseActivity) context, constellation.getOwnBirthProvince(), true);
            }
        });
        binding.livingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConstellationOrderHelper().openOrderDetail((BaseActivity) context, constellation.getOwnBirthProvince(), false);
            }
        });
    }

    /**
     * Binds a delivery order card: the sender and receiver lines, weight with a 5 to 99 kg
     * stepper, a price with an action label, and edit and pick buttons. The action label carries
     * the state between quotes: str_obtain or click_obtain means a quote is needed, and
     * str_immediate_departure means a quote is in hand. Every control requires the message to be
     * within 30 minutes and not expired.
     */
    private void bindDeliveryMsg(final DeliveryItem binding, final MsgEntity entity, final int position) {
        ErrandPresenter presenter;

        setDefaultBackground(binding.toolbarIncluded.avatarView);
        bindItemStatus(entity, binding.headerIncluded.attitudeView, position);
        bindTimeLabel(binding.toolbarIncluded.timeView, entity);
        binding.toolbarIncluded.nameView.setText(entity.getMsg());
        binding.senderContactText.setText(entity.getData().getInfo().getSender().getName() + "     " + entity.getData().getInfo().getSender().getMobile());
        binding.receiverContactText.setText(entity.getData().getInfo().getReceiver().getName() + "     " + entity.getData().getInfo().getReceiver().getMobile());
        // When the address equals the location, only the location line shows. Otherwise every copy
        // of the designated part is removed from the address and one copy is appended at the end,
        // so it always trails. For example, address "B Park Rd" with designated "B " gives "Park
        // Rd" followed by "B ".
        if (entity.getData().getInfo().getSender().getAddress().equals(entity.getData().getInfo().getSender().getLocation())) {
            binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            binding.senderAddressText.setVisibility(View.GONE);
        } else {
            String designatedL;
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getDesignated())) {
                designatedL = "";
            } else {
                designatedL = entity.getData().getInfo().getSender().getDesignated();
            }
            String addressL = entity.getData().getInfo().getSender().getAddress().replace(designatedL, "");
            binding.senderAddressText.setText(addressL + designatedL);
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getProvince())) {
                binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            } else {
                // With a province, the full line is province, city, district, location and details
                // joined with no separators. Without one, only the location shows.
                binding.senderLocationText.setText(entity.getData().getInfo().getSender().getProvince() + entity.getData().getInfo().getSender().getCity() + entity.getData().getInfo().getSender().getDistrict() + entity.getData().getInfo().getSender().getLocation() + entity.getData().getInfo().getSender().getAddressDetails());
            }
            binding.senderAddressText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(entity.getData().getInfo().getSender().getLocation())) {
            binding.senderLocationText.setVisibility(View.VISIBLE);
        } else {
            binding.senderLocationText.setVisibility(View.GONE);
        }
        if (entity.getData().getInfo().getReceiver().getAddress().equals(entity.getData().getInfo().getReceiver().getLocation())) {
            binding.receiverLocationText.setText(entity.getData().getInfo().getReceiver().getLocation());
            binding.receiverAddressText.setVisibility(View.GONE);
        } else {
            String designatedR;
            if (TextUtils.isEmpty(entity.getData().getInfo().getReceiver().getDesignated())) {
                designatedR = "";
            } else {
                designatedR = entity.getData().getInfo().getReceiver().getDesignated();
            }
            String addressR = entity.getData().getInfo().getReceiver().getAddress().replace(designatedR, "");
            binding.receiverAddressText.setText(addressR + designatedR);
            if (TextUtils.isEmpty(entity.getData().getInfo().getReceiver().getProvince())) {
                binding.receiverLocationText.setText(entity.getData().getInfo().getReceiver().getLocation());
            } else {
                binding.receiverLocationText.setText(entity.getData().getInfo().getReceiver().getProvince() + entity.getData().getInfo().getReceiver().getCity() + entity.getData().getInfo().getReceiver().getDistrict() + entity.getData().getInfo().getReceiver().getLocation() + entity.getData().getInfo().getReceiver().getAddressDetails());
            }
            binding.receiverAddressText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(entity.getData().getInfo().getReceiver().getLocation())) {
            binding.receiverLocationText.setVisibility(View.VISIBLE);
        } else {
            binding.receiverLocationText.setVisibility(View.GONE);
        }
        binding.loadingView.setVisibility(View.GONE);
        // While no action label has been saved, the card's list position is stored in the order
        // info and the message saved, so later callbacks can find this card.
        if (TextUtils.isEmpty(entity.getData().getInfo().getChangeSubmit())) {
            entity.getData().getInfo().setPosition(position);
            MsgDao.getInstance().saveMessage(entity);
        }


        // The weight is at least 5. Empty or below 5 is shown as "5KG" and stored as "5", and a
        // larger value such as "12" is shown as "12KG". A non-numeric weight makes Integer.valueOf
        // throw.
        if (TextUtils.isEmpty(entity.getData().getInfo().getWeight())) {
            binding.weightText.setText("5KG");
            entity.getData().getInfo().setWeight("5");
        } else {
            if (Integer.valueOf(entity.getData().getInfo().getWeight()) >= 5) {
                binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
            } else {
                binding.weightText.setText("5KG");
                entity.getData().getInfo().setWeight("5");
            }
            int weight = Integer.valueOf(entity.getData().getInfo().getWeight());
            // The minus icon uses the active picture above 5 kg, and the plus icon uses its calm
            // picture below 99. For example, 5 kg greys out minus and 99 kg changes plus.
            if (weight > 5) {
                binding.weightMinusView.setImageResource(R.mipmap.ic_weight_ardent);
            } else {
                binding.weightMinusView.setImageResource(R.mipmap.ic_weight_calm);
            }
            if (weight < 99) {
                binding.weightPlusView.setImageResource(R.mipmap.ic_weight_calm2);
            } else {
                binding.weightPlusView.setImageResource(R.mipmap.ic_weight_ardent2);
            }
        }


        // No price shows str_obtain with "￥--". A saved action label is shown as is, with the
        // price when one exists. Otherwise the card offers immediate departure at the stored
        // price.
        if (TextUtils.isEmpty(entity.getData().getInfo().getPrice())) {
            binding.actionText.setText(DisplayUtils.getString2(R.string.str_obtain));
            binding.priceText.setText("￥--");
        } else if (!TextUtils.isEmpty(entity.getData().getInfo().getChangeSubmit())) {
            binding.actionText.setText(entity.getData().getInfo().getChangeSubmit());
            binding.priceText.setText(!TextUtils.isEmpty(entity.getData().getInfo().getPrice()) ? "￥" + entity.getData().getInfo().getPrice() : "￥--");
        } else {
            binding.actionText.setText(DisplayUtils.getString2(R.string.str_immediate_departure));
            binding.priceText.setText("￥" + entity.getData().getInfo().getPrice());
        }

        if (mapViewHelpers.get(entity.getData().getInfo().getMapViewhashCode()) != null) {
            presenter = mapViewHelpers.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            // When no presenter is cached for this map view, a new ErrandPresenter is built for
            // this message on each bind.
            presenter = new ErrandPresenter(context, fragment, entity);
        }
        final ErrandPresenter finalPresenter = presenter;
        fragment.setErrandCallback(new MainFragment.ErrandCallback() {

        });
        binding.senderEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    fragment.launchActivity(MailingInfoActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent it) {
                            it.putExtra("data", entity.getData().getInfo());
                            it.putExtra("msg", position);
                            // The mailing info screen receives the order info, the card position
                            // under "msg" and 1 for the sender (2 in the receiver handler below).
                            it.putExtra("type", 1);
                        }
                    });
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        binding.receiverEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    fragment.launchActivity(MailingInfoActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent it) {
                            it.putExtra("data", entity.getData().getInfo());
                            it.putExtra("msg", position);
                            it.putExtra("type", 2);
                        }
                    });
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        binding.senderPickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    // The position is stored before the fragment's address picker opens. The last
                    // argument marks sender (1) or receiver (2).
                    entity.getData().getInfo().setPosition(position);
                    fragment.chooseAddress(entity, position, 1);
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        binding.receiverPickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    entity.getData().getInfo().setPosition(position);
                    fragment.chooseAddress(entity, position, 2);
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        binding.weightRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    fragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent it) {
                            it.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.DELIVERY_WEIGHT));
                        }
                    });
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        // Submit passes the global click gate first. An expired card shows a toast, gets the
        // cancelled background and is marked expired. Otherwise the age and the action label
        // decide what happens, as described below.
        binding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DateTimeUtil.shouldProceedClick()) return;
                String priceStr = binding.actionText.getText().toString().trim();
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    // Between 5 and 30 minutes, an existing quote is voided: the price shows
                    // "￥--", the label becomes click_obtain and this is saved. Without a quote, a
                    // new one is requested with the button locked. Both paths move the timestamp
                    // to now, which restarts the windows.
                    if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                        if (priceStr.contains(DisplayUtils.getString2(R.string.str_immediate_departure))) {
                            binding.priceText.setText("￥--");
                            binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                            entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString2(R.string.click_obtain));
                            MsgDao.getInstance().saveMessage(entity);
                        } else {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            binding.priceText.setText("￥--");
                            binding.submitView.setClickable(false);
                            entity.getData().getInfo().setPosition(position);
                            finalPresenter.submitDelivery(entity.getData().getInfo());
                        }
                        entity.setTimestamp(System.currentTimeMillis());
                        MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    } else {
                        entity.getData().getInfo().setPosition(position);
                        // Within 5 minutes, a label asking for a quote requests one. Any other
                        // label submits the order through the fragment, records statistic 4, and
                        // sets and saves the label to click_obtain, so the next tap fetches a
                        // fresh quote.
                        if (priceStr.equals(DisplayUtils.getString2(R.string.str_obtain)) || DisplayUtils.getString2(R.string.click_obtain).equals(priceStr)) {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            finalPresenter.submitDelivery(entity.getData().getInfo());
                        } else {
                            binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                            StatisticsRecord.orderBuyCount(4);
                            fragment.submitDelivery(entity.getData().getInfo());
                            entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString2(R.string.click_obtain));
                            MsgDao.getInstance().saveMessage(entity);
                        }
                    }
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                    binding.submitView.setBackgroundResource(R.drawable.icon_agreement_launch_cancel);
                    MsgDao.getInstance().expireById(entity.get_ID());
                }

            }
        });
        // A quote result hides the loading view and unlocks the button. A null result only sets
        // the label to click_obtain. A real one shows the amount, stores amount, weight and
        // distance, saves the label text as changeSubmit and writes the message through MsgDao.
        finalPresenter.setRefreshListener(new ErrandPresenter.ErrandRefreshListener() {
            @Override
            public void onErrandRefresh(RefreshErrandEntity response) {
                binding.loadingView.setVisibility(View.GONE);
                binding.submitView.setClickable(true);
                if (response == null) {
                    binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                } else {
                    binding.actionText.setText(DisplayUtils.getString2(R.string.str_immediate_departure));
                    binding.priceText.setText("￥" + response.getAmount());
                    entity.getData().getInfo().setPrice(response.getAmount());
                    entity.getData().getInfo().setWeight(String.valueOf(response.getWeight()));
                    entity.getData().getInfo().setDistance(response.getDistance());
                    entity.getData().getInfo().setChangeSubmit(binding.actionText.getText().toString());
                    MsgDao.getInstance().saveMessage(entity);
                }
            }
        });
        // The minus button lowers the weight by 1 and stops at 5. For example, 6 becomes 5 and
        // greys the minus icon. Changing the weight voids an immediate-departure quote by
        // switching the label to click_obtain. The label is saved with the message.
        binding.weightMinusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    int weight = Integer.parseInt(entity.getData().getInfo().getWeight());
                    if (weight > 5) {
                        --weight;
                    } else {
                        return;
                    }
                    if (weight <= 5) {
                        binding.weightMinusView.setImageResource(R.mipmap.ic_weight_calm);
                    }
                    if (weight < 99) {
                        binding.weightPlusView.setImageResource(R.mipmap.ic_weight_calm2);
                    }
                    entity.getData().getInfo().setWeight(String.valueOf(weight));
                    binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
                    if (binding.actionText.getText().toString().trim().equals(DisplayUtils.getString2(R.string.str_immediate_departure))) {
                        binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                    }
                    entity.getData().getInfo().setChangeSubmit(binding.actionText.getText().toString());
                    MsgDao.getInstance().saveMessage(entity);
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        // The plus button raises the weight by 1 and stops at 99. For example, 98 becomes 99,
        // which switches the plus icon and lights the minus icon. A held quote is voided and saved
        // just as with minus.
        binding.weightPlusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    int weight = Integer.parseInt(entity.getData().getInfo().getWeight());
                    if (weight < 99) {
                        ++weight;
                    } else {
                        return;
                    }
                    if (weight >= 99) {
                        binding.weightPlusView.setImageResource(R.mipmap.ic_weight_ardent2);
                    }
                    if (weight > 5) {
                        binding.weightMinusView.setImageResource(R.mipmap.ic_weight_ardent);
                    }
                    entity.getData().getInfo().setWeight(String.valueOf(weight));
                    binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
                    if (binding.actionText.getText().toString().trim().equals(DisplayUtils.getString2(R.string.str_immediate_departure))) {
                        binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                    }
                    entity.getData().getInfo().setChangeSubmit(binding.actionText.getText().toString());
                    MsgDao.getInstance().saveMessage(entity);
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        // Bind-time state: a live card gets the normal submit background, and an old or expired
        // one gets the cancelled background, with the loading view hidden and the message saved.
        if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
            binding.submitView.setBackgroundResource(R.drawable.selector_anecdote_btn);
        } else {
            binding.submitView.setBackgroundResource(R.drawable.icon_agreement_launch_cancel);
            binding.loadingView.setVisibility(View.GONE);
            MsgDao.getInstance().saveMessage(entity);
        }
    }


    /**
     * Binds a cinema's schedule for one movie. Tapping a showing within 5 minutes, and past
     * DateTimeUtil.isClickAllowed, sends "我想要第N场" with N counted from 1. For example, the third
     * row, position 2, sends "我想要第3场". The listener's position parameter shadows the card's
     * position.
     */
    private void bindCinemaSchedule(CinemaPlanListItem binding, final MsgEntity entity, int position) {
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindItemStatus(entity, binding.footer.attitudeView, position);

        bindTimeLabel(binding.header.timeView, entity);


        binding.header.nameView.setText(entity.getMsg());
        binding.tvCinema.setText(entity.getData().getMulti().getCinemaName() +
                "   " +
                entity.getData().getMulti().getDate());


        binding.tvMovieName.setText(entity.getData().getMulti().getMovieName());
        binding.tvScore.setText(entity.getData().getMulti().getMovieScore() + "分");

        BaseRecyclerAdapter adapter;
        if (binding.rvPlans.getAdapter() == null) {
            binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
            adapter = new MovieSceneAdapter(context);
            binding.rvPlans.setAdapter(adapter);
        } else {
            // The existing adapter is cast to MovieSceneAdapter, so this list view must only ever
            // hold that adapter type.
            adapter = (MovieSceneAdapter) binding.rvPlans.getAdapter();
        }
        adapter.setData(entity.getData().getMulti().getPlans());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding1, Object item, int position, View view) {
                // 卡片下发超过5分钟后不再响应
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.str_no_more_info);
                    return;
                }

                if (!DateTimeUtil.isClickAllowed()) {
                    return;
                }

                AIChatService.sendMessage("我想要第" + (position + 1) + "场");
            }
        });

    }

    /**
     * 电影详情
     */
    private void bindMovieDetail(ChipFormationItem binding, final MsgEntity entity, int position) {
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindItemStatus(entity, binding.footer.attitudeView, position);

        bindTimeLabel(binding.header.timeView, entity);

        binding.header.nameView.setText(entity.getMsg());
        binding.tvCinemaName.setText(entity.getData().getMulti().getCinemaName());
        binding.tvCinemaAddr.setText(entity.getData().getMulti().getCinemaAddr());

        binding.tvMovieName.setText(entity.getData().getMulti().getMovieName());
        binding.tvScore.setText(entity.getData().getMulti().getMovieScore() + "分");

        String tags;
        // More than two tags keep the first two. For example, "Action,Comedy,Drama" gives "Action
        // | Comedy". Two or fewer have commas replaced, so "Action,Comedy" gives the same text. No
        // tags shows "暂无类别".
        if (TextUtils.isEmpty(entity.getData().getMulti().getMovieTags())) {
            tags = "暂无类别";
        } else {
            String[] splitStrings = entity.getData().getMulti().getMovieTags().split(",");
            if (splitStrings.length > 2) {
                tags = splitStrings[0] + " | " + splitStrings[1];
            } else {
                tags = entity.getData().getMulti().getMovieTags().replace(",", " | ");
            }
        }

        String country;
        if (!TextUtils.isEmpty(entity.getData().getMulti().getMovieCountrys())) {
            country = entity.getData().getMulti().getMovieCountrys().split(",")[0] + " | ";
        } else {
            country = "";
        }

        String length;
        if (!TextUtils.isEmpty(entity.getData().getMulti().getMovieLength())) {
            length = entity.getData().getMulti().getMovieLength() + "分钟";
        } else {
            length = "";
        }
        // The pieces join as country, tags and length. For example, countries "US,UK", tags
        // "Action,Comedy" and length "120" give "US | Action | Comedy | 120分钟". An empty length
        // leaves a trailing " | ".
        binding.tvMovieInfo.setText(country + tags + " | " + length);


        PlanInfoAdapter planInfoAdapter;
        if (binding.rvPlans.getAdapter() == null) {
            binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
            planInfoAdapter = new PlanInfoAdapter(context);
            binding.rvPlans.setAdapter(planInfoAdapter);
        } else {
            planInfoAdapter = (PlanInfoAdapter) binding.rvPlans.getAdapter();
        }
        // A new message starts the showings list at the top. Older ones keep the scroll position
        // the recycled view had.
        if (entity.isNewMsg()) {
            binding.rvPlans.scrollToPosition(0);
        }
        // flattenPlanInfos turns the time table into one flat list of showings for the adapter.
        planInfoAdapter.setData(planInfoAdapter.flattenPlanInfos(entity.getData().getMulti().getTimeTable()));

        DateListAdapter dateListAdapter;

        if (binding.rvDates.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvDates.setLayoutManager(linearLayoutManager);

            dateListAdapter = new DateListAdapter(context);
            binding.rvDates.setAdapter(dateListAdapter);
        } else {
            dateListAdapter = (DateListAdapter) binding.rvDates.getAdapter();
        }

        dateListAdapter.setData(entity.getData().getMulti().getDates());
        dateListAdapter.setSelectedPosition(entity.getData().getMulti().getPosition());
        dateListAdapter.setCinemaId(entity.getData().getMulti().getQueryToken());
        // The date list gets the dates, the selected date, the query token as cinema id and the
        // message time.
        dateListAdapter.setFetchTime(entity.getTimestamp());


        PlanInfoAdapter finalRefreshPlanInfoadApter = planInfoAdapter;
        DateListAdapter finalRefreshDateListAdapter = dateListAdapter;
        // Picking a date within 5 minutes stores the index in the message and saves it with
        // MovieDao under the message id. It then shows that date's showings and moves the
        // highlight. A rebind restores the same date from the stored position.
        dateListAdapter.setOnDateSelectedListener(new DateListAdapter.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int selectedPosition, List<MovieEntity.TimeTableBean> data) {


                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.str_no_more_info);
                    return;
                }


                entity.getData().getMulti().setPosition(selectedPosition);
                MovieDao.getInstance().saveMovie(entity.getData().getMulti(), entity.get_ID());

                List<MovieEntity.TimeTableBean.PlanInfosBean> tempData = finalRefreshPlanInfoadApter.flattenPlanInfos(data);
                finalRefreshPlanInfoadApter.setData(tempData);

                finalRefreshDateListAdapter.setSelectedPosition(selectedPosition);
                finalRefreshDateListAdapter.notifyDataSetChanged();

            }
        });

        // Tapping a showing within 5 minutes, and past isClickAllowed, builds a sentence from the
        // cinema, movie, selected date and start time and sends it to the AI chat. The date comes
        // from the stored selection, not from the tapped row.
        planInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding1, Object item, int position, View view) {
                MovieEntity.TimeTableBean.PlanInfosBean planInfosBean = (MovieEntity.TimeTableBean.PlanInfosBean) item;
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.str_no_more_info);
                    return;
                }

                if (!DateTimeUtil.isClickAllowed()) {
                    return;
                }

                //选中的日期位置
                int selectedPosition = entity.getData().getMulti().getPosition();
                // The stored date string is read as "yyyy-MM-dd" and rewritten as "yyyy年M月d日" for
                // the spoken sentence.
                String queryDate = DateTimeUtil.formatDate(entity.getData().getMulti()
                                .getDates().get(selectedPosition)
                        , "yyyy-MM-dd", "yyyy年M月d日");

                AIChatService.sendMessage("我要看" + entity.getData().getMulti().getCinemaName() +
                        "放映的" + entity.getData().getMulti().getMovieName() + "，" +
                        queryDate
                        + planInfosBean.getStartTime() + "的场次");


            }
        });
    }

    /**
     * 航班信息
     */
    private void bindFlightTicket(FlightTicketItemBinding binding, final MsgEntity entity, int position) {
        // Binds a flight card from the first entry of the payload list and the first element of
        // each of its list fields. It fills date, route, cabin, airports, times, flight number,
        // aircraft type, duration and price, plus a "+N" day marker. With no ticket details, only
        // the status bar and time are bound. An empty payload list throws, which onBindItem
        // catches.
        setupMessageText(binding.header.nameView);
        bindItemStatus(entity, binding.footer.attitudeView, position);
        binding.footer.attitudeView.setVisibility(View.VISIBLE);

        bindTimeLabel(binding.header.timeView, entity);

        if (entity.getData().getAirTicketDetails() == null) {
            return;
        }
        setDefaultBackground(binding.header.avatarView);

        ViewUtils.setText(binding.header.nameView, entity.getMsg());

        binding.flightCard.logo.setImageResource(R.drawable.icon_airline_logo);

        FlightTicketEntity ticketEntity = entity.getData().getAirTicketDetails().getPayloadList().get(0);

        long departTime =  CommentMethod.getTimestamp(ticketEntity.getDeparture_time().get(0));
        long arrivalTime = CommentMethod.getTimestamp(ticketEntity.getArrival_time().get(0));

        // The date pattern is "M%sd%s" filled with the yue and ri strings, so the month and day
        // numbers are each followed by their unit word.
        final String format = String.format("M%sd%s",
                DisplayUtils.getString(R.string.yue), DisplayUtils.getString(R.string.ri));

        binding.flightCard.date.setText(DateTimeUtil.formatMillis(departTime, format));
        binding.flightCard.route.setText(String.format("%s-%s", ticketEntity.getDeparture_city()
                , ticketEntity.getArrival_city()));

        // A first cabin string of three or more characters is shown as is. A shorter one is
        // replaced by "经济舱".
        String travelRank = ticketEntity.getCabin().get(0).length() >= 3 ? ticketEntity.getCabin().get(0) :
                "经济舱";
        binding.flightCard.cabin.setText(travelRank);
        binding.flightCard.departAirport.setText(ticketEntity.getDeparture_airport().get(0));
        binding.flightCard.departTime.setText(DateTimeUtil.formatMillis(departTime, "HH:mm"));
        // Without a stop city the stop line is empty. Otherwise it shows the stop_city label, a
        // space and the city.
        binding.flightCard.stopInfo.setText(TextUtils.isEmpty(ticketEntity.getStop_city()) ? "" : DisplayUtils.getString(R.string.stop_city) +
                " " + ticketEntity.getStop_city());
        binding.flightCard.arriveAirport.setText(ticketEntity.getArrival_airport().get(0));
        binding.flightCard.arriveTime.setText(DateTimeUtil.formatMillis(arrivalTime, "HH:mm"));
        binding.flightCard.flightNo.setText(String.format("%s%s"
                , ticketEntity.getCarrier().get(0), ticketEntity.getNumber().get(0)));
        binding.flightCard.flightType.setText(ticketEntity.getFlightTypeFullName().get(0));
        binding.flightCard.extraRow.setVisibility(View.VISIBLE);
        // The duration is the first element of getDuration() parsed as an integer. A non-numeric
        // value throws.
        binding.flightCard.duration.setText(DisplayUtils.getString(R.string.travel_time) +
                CommentMethod.getDuration(Integer.valueOf(ticketEntity.getDuration().get(0))));


        binding.tvPriceLabel.setText(R.string.from_price);
        binding.tvPrice.setText(ticketEntity.getPrice());

        binding.footer.moreButton.setVisibility(View.VISIBLE);
        // The more button and the whole card are registered as child click views. onChildClick
        // handles the ll_input and god_eye ids.
        addChildClickView(binding.footer.moreButton);


        // 到达日期比起飞日期晚几天，大于0时显示 +天数
        int minusDay = DateTimeUtil.daysBetween(departTime, arrivalTime);
        if (minusDay > 0) {
            binding.flightCard.dayOffset.setText(String.format("+%s", minusDay));
            binding.flightCard.dayOffset.setVisibility(View.VISIBLE);
        } else {
            binding.flightCard.dayOffset.setVisibility(View.GONE);
        }
        addChildClickView(binding.layoutCard);

    }


    /**
     * 美食列表
     */
    private void bindFoodCard(ThreePanelBinding binding, final MsgEntity entity, int position) {

        // Binds a restaurant card from the first entry of the food list. Message type 93006 turns
        // the action button into an order button that posts the "立即预订餐厅" event. Other types make
        // it a call button that asks for the call permission and shows the numbers. The more
        // button, action button and address are refused once the card is older than 30 minutes or
        // expired.
        setupMessageText(binding.secondPanel.nameView);
        bindTimeLabel(binding.secondPanel.timeView, entity);
        bindItemStatus(entity, binding.firstPanel.attitudeView, position);


        setDefaultBackground(binding.secondPanel.avatarView);
        ViewUtils.setText(binding.secondPanel.nameView, entity.getMsg());

        binding.firstPanel.attitudeView.setVisibility(View.VISIBLE);
        binding.firstPanel.moreButton.setVisibility(View.VISIBLE);

        final FoodCardEntity foodCardEntity = entity.getData().getFoodCardEntities().get(0);
        ViewUtils.loadImage(binding.thirdPanel.coverImage, foodCardEntity.getFrontimg());
        binding.thirdPanel.nameText.setText(foodCardEntity.getName());
        binding.thirdPanel.ratingBar.setRating((float) foodCardEntity.getAvgscore());
        binding.thirdPanel.scoreText.setText(String.format("%s分", foodCardEntity.getAvgscore()));
        binding.thirdPanel.priceText.setText(DisplayUtils.getString(R.string.price_tag) + foodCardEntity.getAvgprice() + "/人");
        binding.thirdPanel.subcategoryText.setText(foodCardEntity.getSubcate());

        if (TextUtils.isEmpty(foodCardEntity.getFeaturemenus())) {
            binding.thirdPanel.featureText.setVisibility(View.GONE);
        } else {
            binding.thirdPanel.featureText.setVisibility(View.VISIBLE);
            binding.thirdPanel.featureText.setText("特色菜:" + foodCardEntity.getFeaturemenus());
        }

        String address = TextUtils.isEmpty(foodCardEntity.getCityname()) ? "" : foodCardEntity.getCityname();
        // City and address are joined with no separator, an icon is appended through appendIcon
        // with false, and ellipsizeText then trims the result to fit.
        binding.thirdPanel.addressText.setText(TextHelper.appendIcon(address + foodCardEntity.getAddress(), false));


        TextHelper.ellipsizeText(binding.thirdPanel.addressText);

        if (entity.getMsgType() == 93006) {
            binding.thirdPanel.actionButton.setText(R.string.order_now);
        } else {
            binding.thirdPanel.actionButton.setText(R.string.get_phone);
        }

        binding.thirdPanel.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    ToastUtils.show(R.string.expired);
                    return;
                }


                if (entity.getMsgType() == 93006) {
                    //预定
                    if (!DateTimeUtil.isClickAllowed()) {
                        return;
                    }

                    EventBus.getDefault().post(new EventBusEntity("立即预订餐厅", foodCardEntity));

                    return;
                }


                if (TextUtils.isEmpty(foodCardEntity.getPhone())) {
                    ToastUtils.show(DisplayUtils.getString(R.string.empty_phone));
                    return;
                }


                // The phone field can hold several numbers separated by "/". For example,
                // "123/456" yields two entries for the fragment's list.
                final String[] phones = foodCardEntity.getPhone().split("/");
                ((BaseActivity) context).applyPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                    @Override
                    public void onGranted() {

                        fragment.showFoodPhoneList(phones);

                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });


            }
        });
        binding.firstPanel.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                MainActivity.getThis().idle();

                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    ToastUtils.show(R.string.expired);
                    return;
                }


                // One entry or fewer leaves nothing more to show. Otherwise the whole list is
                // passed to MoreFoodActivity as a Serializable.
                if (entity.getData().getFoodCardEntities().size() <= 1) {
                    ToastUtils.show("抱歉，没有更多了");
                    return;
                }

                com.renberia.life.manager.TtsManager.getInstance().stop();
                fragment.launchActivity(MoreFoodActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {

                        intent.putExtra("data", (Serializable) entity.getData().getFoodCardEntities());


                    }
                });
            }
        });

        binding.thirdPanel.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    ToastUtils.show(R.string.expired);
                    return;
                }


                com.renberia.life.manager.TtsManager.getInstance().stop();
                // The coordinates are turned into strings with "" + value for the
                // MapLocationEntity constructor.
                final MapLocationEntity mapLocationEntity = new MapLocationEntity(foodCardEntity.getName(), foodCardEntity.getAddress(),
                        "" + foodCardEntity.getLat(), "" + foodCardEntity.getLng());
                fragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", true);
                        intent.putExtra("data", mapLocationEntity);
                    }
                });

            }
        });

    }


    /**
     * 纯文本
     */
    private void bindPlainText(RadioCardBinding binding, MsgEntity entity, int position) {

        // Used for FOOD_BOOK_SEAT messages: only the message text, the time label, the status bar
        // and the default avatar are bound.
        setupMessageText(binding.bottomBar.nameView);
        bindTimeLabel(binding.bottomBar.timeView, entity);

        bindItemStatus(entity, binding.titleBar.attitudeView, position);

        setDefaultBackground(binding.bottomBar.avatarView);


        ViewUtils.setText(binding.bottomBar.nameView, entity.getMsg());
    }

    /**
     * Without a layout manager, a non-scrolling grid is created with the column count capped at
     * three. With one already present, the count is set directly with no cap, and the existing
     * manager must be a GridLayoutManager. Route cards pass at most three paths, so the count
     * there stays at three or fewer.
     */
    private void setGridSpan(RecyclerView recyclerView, int spanCount) {
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = createGridLayoutManager(recyclerView.getContext(), spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        }

    }

    private void bindNoticeText(ActivityCommentBinding binding, MsgEntity entity, int position) {

        // The notice label is a child click target. This card type has no status bar and no time
        // label.
        binding.label.setText(entity.getMsg());
        addChildClickView(binding.label);
    }


    /**
     * Binds a rich left-side text. Backslash-n sequences become line breaks as in bindText, and
     * the size is set to 15.
     */
    private void bindRichText(ToolbarWrapperBinding binding, MsgEntity entity, int position) {
        ViewUtils.setText(binding.toolbar.nameView, entity.getMsg().replace("\\n", "\n"));

        binding.toolbar.nameView.setTextSize(15);
        setDefaultBackground(binding.toolbar.avatarView);
        bindTimeLabel(binding.toolbar.timeView, entity);


        setupMessageText(binding.toolbar.nameView);

    }


    /**
     * Binds a hotel card from the product with the best general score. It fills image, star label,
     * stay dates with city, name, score, price, room type and a location line. The list and more
     * buttons are child click targets, handled in onChildClick. Missing data or result stops after
     * the common parts. The result is also stored in TicketCache.
     */
    private void bindHotelCard(HotelItem binding, MsgEntity entity, int position) {

        setupMessageText(binding.header.nameView);
        addChildClickView(binding.layoutCard);

        bindItemStatus(entity, binding.footer.attitudeView, position);
        binding.footer.attitudeView.setVisibility(View.VISIBLE);

        bindTimeLabel(binding.header.timeView, entity);

        binding.footer.moreButton.setVisibility(View.VISIBLE);
        addChildClickView(binding.footer.moreButton);

        if (entity.getData() == null || entity.getData().getResult() == null) {
            return;
        }
        setDefaultBackground(binding.header.avatarView);


        ViewUtils.setText(binding.header.nameView, entity.getMsg());

        final HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean product = entity.getData().getResult().getProduct_infos().getMostGeneralScoreProductBo();
        final HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotelBean = product.getHotel();
        final HotelEntity result = entity.getData().getResult();

        ViewUtils.loadImage(binding.ivHotel, hotelBean.getImage_url());


        String star = "";
        // Stars 1 to 5 map to their Chinese labels, and any other value leaves the label empty.
        switch (hotelBean.getStar()) {
            case 1:
                star = "一星级";
                break;
            case 2:
                star = "二星级";
                break;
            case 3:
                star = "三星级";
                break;
            case 4:
                star = "四星级";
                break;
            case 5:
                star = "五星级";
                break;
        }


        String cityName = TextUtils.isEmpty(hotelBean.getCity()) ? "" : hotelBean.getCity();

        String check_date = DateTimeUtil.formatDate(result.getArrival_date(), "yyyy-MM-dd", "M月d日");
        String out_date = DateTimeUtil.formatDate(result.getDeparture_date(), "yyyy-MM-dd", "M月d日");
        ViewUtils.setText(binding.tvDateCity, String.format("%s-%s %s", check_date, out_date, cityName));
        ViewUtils.setText(binding.tvHotelName, hotelBean.getName());
        // A score of exactly 0.0 shows "暂无评分  ". Anything else shows the score followed by "分".
        String score = hotelBean.getScore() == 0.0 ? "暂无评分  " : hotelBean.getScore() + "分";
        ViewUtils.setText(binding.tvScore, String.format("%s  %s", score, star));

        binding.starView.setStar(DisplayUtils.roundToInt(product.getGeneral_score()));
        ViewUtils.setText(binding.tvPrice, product.getPrice() + "");
        ViewUtils.setText(binding.tvRoomType, product.getRoom_type_name() + "");

        if (!TextUtils.isEmpty(entity.getData().getResult().getDestination()) && !TextUtils.isEmpty(hotelBean.getDistance())) {
            // With a destination and a distance, the line names the destination and the distance.
            // The distance string is multiplied by 1000 before formatting, so "1.5" reaches
            // formatDistance as 1500.0. The strings carry font color markup, blue for the distance
            // part and black for the district.
            ViewUtils.setText(binding.tvLocation, String.format("<font color=\"#007EFF\">%s%s%s</font> <font color=\"#000000\">%s</font>",
                    DisplayUtils.getString(R.string.come_form),
                    entity.getData().getResult().getDestination(),
                    FormatUtils.formatDistance(Float.valueOf(hotelBean.getDistance()) * 1000),
                    TextUtils.isEmpty(hotelBean.getDistrict()) ? "" : hotelBean.getDistrict()));
        } else {
            ViewUtils.setText(binding.tvLocation, String.format("<font color=\"#000000\">%s</font>", TextUtils.isEmpty(hotelBean.getDistrict()) ? "" : hotelBean.getDistrict()));
        }

        // On a MIX-size screen the room type is hidden.
        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            binding.tvRoomType.setVisibility(View.GONE);
        }

        TicketCache.getInstance().setHotel(entity.getData().getResult());


    }



    private void bindGuideImage(ImageBinding binding, MsgEntity entity, int position) {

        // The image address is the guide_image base followed by the message text, with
        // ic_default_5 as the fallback image.
        ViewUtils.loadImage(binding.iconImage, UrlConst.API.guide_image + entity.getMsg(), R.drawable.ic_default_5, null);
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The data key must be a number. It selects the guide target type passed to
                // openGuideTarget, and an empty key ignores the tap.
                if (!TextUtils.isEmpty(entity.getData_key())) {
                    openGuideTarget(Integer.valueOf(entity.getData_key()), entity);
                }
            }
        });
    }

    private Map<String, TaxiMapPresenter> presenterCache = new HashMap<>();

    /**
     * Binds a route card with tabs for travel modes. The map and path search run through a
     * RoutePlanner cached per map view. Results come back through a ListPageCallback: bus results
     * fill a text list of at most five, and other modes fill a grid of at most three. Taps on
     * paths, tabs and the action button update the message's direction and notify
     * NavigationActions while the message is not expired.
     */
    private void bindRouteMessage(final MapDirectionItem binding, final MsgEntity entity, final int position) {

        setupMessageText(binding.header.nameView);
        bindItemStatus(entity, binding.body.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);

        ViewUtils.setText(binding.header.nameView, entity.getMsg());
        ViewUtils.setText(binding.originView, entity.getData().getDirection().getOrigin_name());
        ViewUtils.setText(binding.destinationView, entity.getData().getDirection().getDestination_name());

        setDefaultBackground(binding.header.avatarView);

        // direction_type sets the starting tab: 0 gives trip type 3, 1 gives 1, 2 gives 0 and 3
        // gives 2. Any other value keeps the stored trip type.
        switch (entity.getData().getDirection().getDirection_type()) {
            case 0:
                entity.getData().getDirection().setTripType(3);
                break;
            case 1:
                entity.getData().getDirection().setTripType(1);
                break;
            case 2:
                entity.getData().getDirection().setTripType(0);
                break;
            case 3:
                entity.getData().getDirection().setTripType(2);
                break;
        }

        binding.routeLayout.setVisibility(View.VISIBLE);

        final RoutePathAdapter routeAdapter;
        final BusPathTextAdapter busTextAdapter;
        final TipAdapter tipAdapter;

        if (binding.routeList.getAdapter() == null) {
            // The first bind of this view, detected by the missing route adapter, is when
            // MapView.onCreate(null) runs. Recycled rows skip it.
            binding.mapView.onCreate(null);
            routeAdapter = new RoutePathAdapter(binding.routeList.getContext());
            binding.routeList.setAdapter(routeAdapter);
        } else {
            routeAdapter = (RoutePathAdapter) binding.routeList.getAdapter();
        }
        if (binding.busList.getAdapter() == null) {
            busTextAdapter = new BusPathTextAdapter(binding.busList.getContext());
            binding.busList.setLayoutManager(new LinearLayoutManager(binding.busList.getContext()));
            binding.busList.setAdapter(busTextAdapter);
        } else {
            busTextAdapter = (BusPathTextAdapter) binding.busList.getAdapter();
        }

        if (binding.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(binding.tipList.getContext());
            binding.tipList.setLayoutManager(new LinearLayoutManager(binding.tipList.getContext()));
            binding.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) binding.tipList.getAdapter();
        }
        // All three adapters are emptied so no path or suggestion from the previously bound
        // message shows before the new results arrive.
        tipAdapter.clear();
        routeAdapter.clear();
        busTextAdapter.clear();


        entity.getData().getDirection().setMapViewhashCode(String.valueOf(binding.mapView.hashCode()));
        final RoutePlanner cachedPlanner;
        if (holderCache.get(entity.getData().getDirection().getMapViewhashCode()) != null) {
            cachedPlanner = holderCache.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            cachedPlanner = new RoutePlanner(binding.mapView);
            holderCache.put(entity.getData().getDirection().getMapViewhashCode(), cachedPlanner);
        }

        if(binding.searchInput.isFocusable()){
            fragment.setScrollOnKeyboard(false);
        }
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fragment.setScrollOnKeyboard(false);

                }

            }
        });

        binding.actionButton.setVisibility(View.GONE);

        // The planner's chosen path index is restored from the message's stored scheme position.
        cachedPlanner.setPathIndex(entity.getData().getDirection().getSchemePosition());

        cachedPlanner.addInputTipsWatcher(binding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tipList) {
                tipAdapter.setData(tipList);
                LogUtil.i(GsonUtils.toJson(tipList));
            }
        });



        // A new message starts with an empty, closed search. On rebinding an older message, the
        // search area stays open only when the input still holds text.
        if (entity.isNewMsg()){
            binding.searchInput.setText("");
            binding.clearLayout.setVisibility(View.GONE);
        }
        else if (TextUtils.isEmpty(binding.searchInput.getText())) {
            binding.clearLayout.setVisibility(View.GONE);
        } else {
            binding.clearLayout.setVisibility(View.VISIBLE);
        }
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clearLayout.setVisibility(View.GONE);
            }
        });
        binding.clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText("");
            }
        });

        // onSelect shows the empty route hint and hides both result lists. onPage receives results
        // and the mode they belong to.
        ListPageCallback callback = new ListPageCallback() {
            @Override
            public void onSelect(int position) {
                super.onSelect(position);
                binding.iconView.setImageResource(R.drawable.icon_el_route);
                binding.hintText.setText(R.string.no_route_please_choose_trip);
                binding.routeLayout.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                binding.busList.setVisibility(View.GONE);
            }

            @Override
            public void onPage(List list, int type) {
                // Results for a mode other than the current trip type are ignored. For example,
                // late driving results do not overwrite the list after the user switched to bus.
                if (type != entity.getData().getDirection().getTripType()) {
                    return;
                }

                if (list != null && list.size() > 0) {
                    binding.routeLayout.setVisibility(View.GONE);
                    if(entity.getData().getDirection().getTripType() == 1) {
                        // 过滤掉经停站数为0的公交路线
                        for(int i = list.size() - 1; i>=0; i--) {
                            int nearStationNum = 0;
                            List<BusStep> steps = ((BusPath)list.get(i)).getSteps();
                            for(BusStep s : steps) {
                                if(null != s.getBusLines() && s.getBusLines().size() > 0) {
                                    nearStationNum += s.getBusLines().get(0).getPassStationNum();
                                }
                            }
                            if(nearStationNum == 0) {
                                list.remove(i);
                            }
                        }



                        if (list.size() <= 0) {
                            binding.routeLayout.setVisibility(View.VISIBLE);
                            binding.iconView.setImageResource(R.drawable.icon_el_route);
                            binding.hintText.setText(R.string.no_route_please_choose_trip);
                            binding.emptyView.setVisibility(View.GONE);
                            binding.busList.setVisibility(View.GONE);
                            return;
                        } else {
                            binding.routeLayout.setVisibility(View.GONE);
                        }

                        if(list.size() > 5) {
                            // subList gives a view of the first five paths, and that view is what
                            // is stored in the message and shown.
                            list = list.subList(0, 5);
                        }
                        if (list.size() > 0) {
                            busTextAdapter.setEndText("");
                            busTextAdapter.setStartText("");
                            if ((entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0) ||
                                    ((entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1)) ||
                                    ((entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2))) {
                            } else if (entity.getData().getDirection().getDirection_type() == 0) {

                                int tripType = entity.getData().getDirection().getTripType();

                            }
                            if (list.size() > 0) {
                                // Both texts are set whenever bus paths remain: the direction's
                                // duration as end text and its distance as start text.
                                busTextAdapter.setEndText(entity.getData().getDirection().getDuration());
                                busTextAdapter.setStartText(entity.getData().getDirection().getDistance());
                            }
                            binding.busList.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            entity.getData().getDirection().setPaths(list);
                            busTextAdapter.setData(list);
                        }
                    }else {
                        if(list.size() > 3){
                            list = list.subList(0,3);
                        }
                        if (list.size() > 0) {
                            binding.busList.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            // The action button appears only for a message that has not expired.
                            if(entity.getExpire() == 0) {
                                binding.actionButton.setVisibility(View.VISIBLE);
                            }
                            entity.getData().getDirection().setPaths(list);
                            setGridSpan(binding.routeList,entity.getData().getDirection().getPaths().size());
                            routeAdapter.setStartName("");
                            routeAdapter.setDuration("");
                            routeAdapter.setDistance("");
                            if ((entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0) ||
                                    ((entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1)) ||
                                    ((entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2)) ||
                                    ((entity.getData().getDirection().getDirection_type() == 0 && entity.getData().getDirection().getTripType() == 3))) {

                                // Duration and distance show only for a new message whose trip
                                // type is still the one the direction_type mapping chose, with the
                                // same four pairs as the switch above. A tab the user picked
                                // afterwards shows just the strategy name.
                                if (list.size() > 0  && entity.isNewMsg()) {
                                    routeAdapter.setStartName(entity.getData().getDirection().getStrategy_str());
                                    routeAdapter.setDuration(entity.getData().getDirection().getDuration());
                                    routeAdapter.setDistance(entity.getData().getDirection().getDistance());
                                }
                            }
                            if (list.size() > 0 ) {
                                routeAdapter.setStartName(entity.getData().getDirection().getStrategy_str());
                            }
                            routeAdapter.setData(list);
                            // When the first path is a driving path, its distance is stored as the
                            // selected distance, so that figure exists before any tap.
                            if (list.get(0) instanceof DrivePath) {
                                DrivePath dp = (DrivePath) list.get(0);
                                entity.getData().getDirection().setSelectDistance(String.valueOf(dp.getDistance()));
                            }
                        }
                    }

                } else {
                    binding.routeLayout.setVisibility(View.VISIBLE);
                    binding.iconView.setImageResource(R.drawable.icon_el_route);
                    binding.hintText.setText(R.string.no_route_please_choose_trip);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.busList.setVisibility(View.GONE);
                }
            }
        };
        cachedPlanner.setListener(callback);


        binding.originView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText(binding.originView.getText().toString().trim());
                footerView = binding.originView;
                binding.clearLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.destinationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText(binding.destinationView.getText().toString().trim());
                footerView = binding.destinationView;
                binding.clearLayout.setVisibility(View.VISIBLE);
            }
        });


        // Writes the chosen place into the field named by footerView. The name and
        // "longitude,latitude" are stored in the direction. For example, longitude 116.4 and
        // latitude 39.9 give "116.4,39.9". The action button text is set to "重新规划", so the next
        // press re-plans unless that text contains msg_nav.
        tipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View view) {
                if(footerView == null){
                    return;
                }
                binding.searchInput.setText("");
                Tip tip = (Tip) item;
                if (footerView == binding.originView) {
                    binding.originView.setText(tip.getName());
                    entity.getData().getDirection().setOrigin_name(tip.getName());

                    String start_gps = "";
                    start_gps = tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude();
                    entity.getData().getDirection().setOrigin_gps(start_gps);
                } else {
                    binding.destinationView.setText(tip.getName());
                    entity.getData().getDirection().setDestination_name(tip.getName());

                    String end_gps = "";
                    end_gps = tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude();
                    entity.getData().getDirection().setDestination_gps(end_gps);
                }

                binding.actionButton.setText("重新规划");
                binding.clearLayout.setVisibility(View.GONE);
            }
        });




        // Selecting a path stores its distance and index, moves the highlight and selects it in
        // the planner. The selected path and the full list are then copied back into the
        // direction, so findDirectionByScheme and navigation read the same choice.
        routeAdapter.setOnItemClickListener(new OnItemClickListener<Path, ThreeTextBinding4>() {
            @Override
            public void onItemClick(ThreeTextBinding4 binding, Path item, int position, View view) {

                entity.getData().getDirection().setSelectDistance(String.valueOf(item.getDistance()));
                entity.getData().getDirection().setSchemePosition(position);
                routeAdapter.setSelectedIndex(position);
                cachedPlanner.selectPath(position);

                entity.getData().getDirection().setPath(cachedPlanner.getSelectedPath());
                entity.getData().getDirection().setPaths(cachedPlanner.getPaths());
                if(entity.getExpire() == 0) {
                    NavigationActions.onItemSelected(MsgCardAdapter.this, entity.getData().getDirection().getTripType(), position);
                }
            }
        });



        // A bus path tap is debounced by the shared lastClickTime (2000 ms). It forces trip type
        // 1, selects the path, posts the "开始当前导航" event and notifies NavigationActions. An expired
        // message ignores the tap entirely.
        busTextAdapter.setOnItemClickListener(new OnItemClickListener<Path, QuadTextBinding>() {
            @Override
            public void onItemClick(QuadTextBinding binding, Path item, int position, View view) {
                if(entity.getExpire() == 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastClickTime < 2000) {//2s内不响应
                        return;
                    }
                    lastClickTime = System.currentTimeMillis() ;

                    entity.getData().getDirection().setSchemePosition(position);
                    entity.getData().getDirection().setTripType(1);
                    busTextAdapter.setPathIndex(position);
                    cachedPlanner.selectPath(position);
                    entity.getData().getDirection().setPath(cachedPlanner.getSelectedPath());
                    entity.getData().getDirection().setPaths(cachedPlanner.getPaths());
                    EventBus.getDefault().post(new EventBusEntity("开始当前导航", entity.getData().getDirection()));

                    NavigationActions.onItemSelected(MsgCardAdapter.this, entity.getData().getDirection().getTripType(), position);
                }
            }
        });

        // Switching tabs notifies NavigationActions only when the message is not expired, but the
        // mode change, scheme reset to 0 and planner update happen either way. Both lists are
        // hidden until onPage delivers results for the new mode.
        binding.tabBar.setOnItemClickListener(new SwitchTabBar.OnTabChangeListener() {
            @Override
            public void onTabChange(int index) {
                if(entity.getExpire() == 0) {
                    NavigationActions.onModeSelected(null, index);
                }
                entity.getData().getDirection().setTripType(index);
                entity.getData().getDirection().setSchemePosition(0);

                routeAdapter.setSelectedIndex(0);
                busTextAdapter.setPathIndex(0);

                cachedPlanner.setMode(index);
                cachedPlanner.selectPath(0);


                binding.emptyView.setVisibility(View.GONE);
                binding.busList.setVisibility(View.GONE);
                binding.routeLayout.setVisibility(View.VISIBLE);
            }
        });

        // The button's text decides its role. Text containing msg_nav starts navigation: the
        // selected path is stored, speech stops, start and end points are cleared and the "开始当前导航"
        // event is posted. Any other text re-plans with the current origin and destination, resets
        // selections to 0 and switches the text to msg_nav.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.actionButton.getText().toString().trim().contains(DisplayUtils.getString2(R.string.msg_nav))) {
                    entity.getData().getDirection().setPath(cachedPlanner.getSelectedPath());
                    TtsManager.getInstance().stop();
                    entity.getData().getDirection().setStartLatLng(null);
                    entity.getData().getDirection().setEndLatLng(null);
                    EventBus.getDefault().post(new EventBusEntity("开始当前导航", entity.getData().getDirection()));
                    if(entity.getExpire() == 0) {
                        NavigationActions.startNavigation(MsgCardAdapter.this, entity.getData().getDirection().getTripType());
                    }
                } else {
                    binding.actionButton.setText(DisplayUtils.getString2(R.string.msg_nav));

                    cachedPlanner.planRoute(entity.getData().getDirection());

                    routeAdapter.setDistance("");
                    routeAdapter.setDuration("");

                    routeAdapter.setSelectedIndex(0);
                    busTextAdapter.setPathIndex(0);

                    cachedPlanner.setMode(entity.getData().getDirection().getTripType());
                    cachedPlanner.selectPath(0);
                    SendMapEntity sme = new SendMapEntity();
                    sme.setDestinationLocation(entity.getData().getDirection().getDestination_name());
                    sme.setOriginLocation(entity.getData().getDirection().getOrigin_name());
                    // The stored GPS strings are "longitude,latitude", so index 0 is longitude and
                    // index 1 is latitude. For example, "116.4,39.9" gives lat "39.9" and lng
                    // "116.4".
                    String[] centers = entity.getData().getDirection().getOrigin_gps().split(",");
                    String[] centers2 = entity.getData().getDirection().getDestination_gps().split(",");
                    SendMapEntity.AddressGps addressGps= new SendMapEntity.AddressGps();
                    addressGps.setLat(centers[1]);
                    addressGps.setLng(centers[0]);

                    sme.setOriginGPS(addressGps);
                    SendMapEntity.AddressGps addressGps2 = new SendMapEntity.AddressGps();
                    addressGps2.setLat(centers2[1]);
                    addressGps2.setLng(centers2[0]);
                    sme.setDestinationGPS(addressGps2);
                    StatisticsRecord.sendAddress(sme);
                }
            }
        });

        // 初始化路线规划和出行方式
        cachedPlanner.planRoute(entity.getData().getDirection());
        cachedPlanner.setMode(entity.getData().getDirection().getTripType());
        // The tab bar and the visible list follow the stored trip type. Bus (1) shows the bus list
        // with its index restored, and other modes show the grid with its index restored.
        binding.tabBar.setPosition(entity.getData().getDirection().getTripType());
        if (entity.getData().getDirection().getTripType() == 1) {
            busTextAdapter.setPathIndex(entity.getData().getDirection().getSchemePosition());
            binding.busList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            routeAdapter.setSelectedIndex(entity.getData().getDirection().getSchemePosition());


            binding.busList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);


        }
        // The hint now names the last route until onPage or onSelect replace it.
        binding.hintText.setText(R.string.msg_last_route);
        binding.iconView.setImageResource(R.drawable.icon_el_route_last);
        //timeout
        if(entity.getExpire() == 1) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
        }
        // Clearing the new flag here means later binds keep the search text and show only the
        // strategy name on the grid.
        entity.setNewMsg(false);
    }

    /**
     * Binds a list of places from a map search. Choosing one is a one-time action: the first tap
     * sets expire to 1, saves the message and passes the row index to NavigationActions. Later
     * taps only warn that the plan has lapsed. Without search results, only the status bar and
     * time are bound.
     */
    private void bindSearchPoiMessage(final ItemSplitListBinding binding, final MsgEntity entity, final int position) {
        setupMessageText(binding.footer.nameView);
        bindItemStatus(entity, binding.header.attitudeView, position);
        bindTimeLabel(binding.footer.timeView, entity);
        if (entity.getData() != null && entity.getData().getSearchPoi() != null) {
            setDefaultBackground(binding.footer.avatarView);
            ViewUtils.setText(binding.footer.nameView, entity.getMsg());
            if (binding.listView.getLayoutManager() == null) {
                binding.listView.setLayoutManager(createLinearLayoutManager(binding.listView.getContext()));
            }
            BaseRecyclerAdapter poiAdapter;
            if (binding.listView.getAdapter() == null) {
                poiAdapter = new MapPoiAdapter(binding.listView.getContext());
                binding.listView.setAdapter(poiAdapter);
            } else {
                poiAdapter = (MapPoiAdapter) binding.listView.getAdapter();
            }
            poiAdapter.setData(entity.getData().getSearchPoi());
            poiAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View view) {
                    if (entity.getExpire() == 1) {
                        ToastUtils.showWarn("路径规划已失效，请重新查询");
                        return;
                    }
                    entity.setExpire(1);
                    MsgDao.getInstance().saveMessage(entity);
                    NavigationActions.onOptionSelected(MsgCardAdapter.this, itemPosition);
                }
            });
        }
    }

    /**
     * Binds a reminder card. The minute is zero-padded and the hour is not, so 9:05 shows "
     * <period> 9:05". The repeat text is shown when present, otherwise the date built from year,
     * month and day. A tap within 30 minutes on a message that is not expired opens the editor.
     * Otherwise the record is marked with status 1 and a toast is shown.
     */
    private void bindTimeMsg(final MatterClockItem binding, final MsgEntity entity, final int position) {
        setupMessageText(binding.header.nameView);
        bindTimeLabel(binding.header.timeView, entity);
        bindItemStatus(entity, binding.body.actionView, position);
        setDefaultBackground(binding.header.avatarView);
        ViewUtils.setText(binding.header.nameView, entity.getMsg());
        binding.contentText.setText(entity.getData().getClock().getRemindContent());
        String period = DateTimeUtil.getDayPeriod(entity.getData().getClock().getHour());
        String minute = entity.getData().getClock().getMinute() < 10 ? "0" + entity.getData().getClock().getMinute()
                : String.valueOf(entity.getData().getClock().getMinute());
        String repeat = AlarmScheduler.getRepeatText(entity.getData().getClock().getRepeatType());
        String date = DateTimeUtil.formatWeekdayStar(entity.getData().getClock().getYear() + "-"
                + entity.getData().getClock().getMonthValue() + "-" + entity.getData().getClock().getDayOfMonth());
        binding.repeatText.setText(TextUtils.isEmpty(repeat) ? date : repeat);
        binding.timeText.setText(" " + period + " " + entity.getData().getClock().getHour() + ":" + minute);
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 30分钟内且未失效的提醒可以进入编辑
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    fragment.launchActivity(SettingMatterActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getClock());
                            intent.putExtra("msg", position);
                            intent.putExtra("type", true);
                        }
                    });
                    return;
                }
                MatterDao.getInstance().updateStatus(1, entity.get_ID());
                ToastUtils.show(R.string.taxi_invalid);
            }
        });
    }


    @Override
    public void hideProgress() {
        // isLiked is true after a tread, so the network error is shown only for a failed tread
        // report. A failed like report passes silently.
        if (isLiked) {
            ToastUtils.show(R.string.network_exception);
        }
    }

    /**
     * Binds a list of reminders. Any row opens the reminders activity with this card's position,
     * but only within 30 minutes and while the message is still new. Otherwise the movie_expired
     * toast is shown.
     */
    private void bindClocksMsg(RecyclerCardAltBinding binding, MsgEntity entity, final int position) {
        setupMessageText(binding.emptyState.nameView);
        bindTimeLabel(binding.emptyState.timeView, entity);
        bindItemStatus(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.emptyState.avatarView);

        ViewUtils.setText(binding.emptyState.nameView, entity.getMsg());
        AlarmCalendarAdapter adapter;
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new AlarmCalendarAdapter(context, true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (AlarmCalendarAdapter) binding.recyclerView.getAdapter();
        }
        adapter.setData(entity.getData().getClocks());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View v) {
                // hint: expired if + 30m
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }
                fragment.launchActivity(UserMatterActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("mode", position);
                        intent.putExtra("type", true);
                    }
                });
            }
        });
    }

    /**
     * Binds a horizontal movie list with a "共N部" count. Row, movie and count taps all expire after
     * 5 minutes. A row tap, past the click gate, opens the movie popup. A movie tap acts on the
     * sale status. The count opens the full list when there are more than ten movies.
     */
    private void bindMoviesMsg(MovieItem binding, final MsgEntity entity, final int position) {

        setupMessageText(binding.header.nameView);

        setDefaultBackground(binding.header.avatarView);

        bindItemStatus(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);

        binding.header.nameView.setText(entity.getMsg());
        MovieAdapter movieAdapter;
        if (binding.recyclerView.getAdapter() == null) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            movieAdapter = new MovieAdapter(context);
            binding.recyclerView.setAdapter(movieAdapter);
        } else {
            movieAdapter = (MovieAdapter) binding.recyclerView.getAdapter();
        }
        binding.countText.setText("共" + entity.getData().getMulti().getSize() + "部");
        movieAdapter.setData(entity.getData().getMulti().getMovies());
        movieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }

                // The movie is shown only when DateTimeUtil.shouldProceedClick() allows it.
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }

                MovieEntity.MoviesBean moviesBean = (MovieEntity.MoviesBean) item;

                fragment.showMoviePopup(moviesBean);


            }
        });

        movieAdapter.setListener(new MovieAdapter.OnMovieClickListener() {
            @Override
            public void onMovieClick(MovieEntity.MoviesBean movie, int position) {

                // 5min
                if (System.currentTimeMillis() - entity.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }
                String status = movie.getStatus();

                // ON_SALE and PRE_SELL send "我想看" followed by the name as a query. UNSOLD opens
                // the popup. Any other status does nothing.
                switch (status) {

                    case "ON_SALE":
                    case "PRE_SELL": {

                        // 直接发送
                        AIChatService.sendQuery("我想看" + movie.getName());

                    }

                    break;

                    case "UNSOLD": {
                        fragment.showMoviePopup(movie);
                    }

                    break;

                }

            }
        });

        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }
                // Ten or fewer movies are all in the strip, so the full list opens only above ten.
                // It receives the query token as "data" and the cinema name as "mode".
                if (entity.getData().getMulti().getSize() <= 10) {
                    return;
                }
                fragment.launchActivity(MoviesListActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity.getData().getMulti().getQueryToken());
                        intent.putExtra("mode", entity.getData().getMulti().getCinemaName());
                    }
                });
            }
        });

    }//影片展示

    /**
     * Binds a music card. For a new message, the player's current list is copied into the message
     * and saved into the music card stored under the message id, so a later rebind shows that
     * list. Drawing the list is left to musicView.bindMsg.
     */
    private void bindMusicMsg(MusicBinding binding, MsgEntity entity, final int position) {
        LogUtil.i("setMusic");
        LogUtil.i(GsonUtils.toJson(entity));
        setupMessageText(binding.titleBar.nameView);
        bindTimeLabel(binding.titleBar.timeView, entity);
        bindItemStatus(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.titleBar.avatarView);
        ViewUtils.setText(binding.titleBar.nameView, entity.getMsg());

        if (entity.isNewMsg()) {
            entity.getData().setMusicListData(MusicPlayer.getInstance().getMusicList());

            MusicListDataEntity card = MusicCardManager.getInstance().getCard(entity.get_ID());
            card.setMusicListData(entity.getData().getMusicListData());

            MusicCardManager.getInstance().saveCard(card, entity.get_ID());
        }

        // 播放列表
        binding.musicView.bindMsg(entity, position);
    }//音乐展示

    /**
     * Binds outside flight orders waiting for confirmation. The tip counts the records across all
     * orders, for example two orders with one and two records give "您有3张机票需要确认". One order with
     * one record gets the detailed single view. Any other mix gets a list with a new
     * FlightOrderAdapter per bind. A null or empty order list leaves the card untouched apart from
     * the avatar.
     */
    private void bindFlightMsg(FlightItemBinding binding, final MsgEntity entity, final int position) {
        setDefaultBackground(binding.avatar);

        if (entity.getData().getMiFlights() != null && entity.getData()
                .getMiFlights()
                .size() > 0) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (MiFlightOrderEntity miFlightEntity : entity.getData()
                    .getMiFlights()) {
                builder.append(miFlightEntity.getId())
                        .append(",");
                count += miFlightEntity.getRecords()
                        .size();
            }

            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            binding.tipText.setText("您有" + count + "张机票需要确认");
            if (entity.getData()
                    .getMiFlights()
                    .size() == 1) {
                binding.singleFlight.setVisibility(View.VISIBLE);
                binding.flightList.setVisibility(View.GONE);
                final MiFlightOrderEntity miFlightEntity = entity.getData()
                        .getMiFlights()
                        .get(0);

                if (miFlightEntity.getRecords()
                        .size() == 1) {
                    MiFlightOrderEntity.FlightRecordBean bean = miFlightEntity.getRecords()
                            .get(0);

                    binding.flightInfo.logo.setImageResource(R.drawable.wkt_airplane);
                    long time = DateTimeUtil.parseDateWithFormat(bean.getDeparture_trip()
                            .getDate(), "yyyy-MM-dd");
                    // format M月d日
                    binding.flightInfo.date.setText(DateTimeUtil.formatMillis(time, "M" + DisplayUtils.getString2(R.string.month) + "d" + DisplayUtils.getString2(R.string.day)));
                    binding.flightInfo.route.setText(bean.getDeparture_trip()
                            .getFromCityName() + "-" + bean.getDeparture_trip()
                            .getToCityName());

                    binding.flightInfo.cabin.setText(bean.getVendors()
                            .get(0)
                            .getDeparture_vendor()
                            .getCabin_info());

                    binding.flightInfo.departAirport.setText(
                            bean.getDeparture_trip()
                                    .getDepAirport() + bean.getDeparture_trip()
                                    .getDepTerminal());
                    binding.flightInfo.departTime.setText(bean.getDeparture_trip()
                            .getBtime());
                    binding.flightInfo.stopInfo.setText(bean.getDeparture_trip()
                            .getStopCityName());
                    binding.flightInfo.arriveAirport.setText(bean.getDeparture_trip()
                            .getArrAirport() + bean.getDeparture_trip()
                            .getArrTerminal());
                    binding.flightInfo.arriveTime.setText(bean.getDeparture_trip()
                            .getEtime());
                    binding.flightInfo.flightNo.setText(bean.getDeparture_trip()
                            .getCom() + bean.getDeparture_trip()
                            .getCode());
                    binding.flightInfo.flightType.setText(bean.getDeparture_trip()
                            .getFlightTypeFullName());
                    binding.flightInfo.extraRow.setVisibility(View.VISIBLE);
                    binding.flightInfo.duration.setText(DisplayUtils.getString2(R.string.flight_duration) + CommentMethod.getDuration(bean.getDeparture_trip()
                            .getCostTime()));
                    binding.titleText.setText(R.string.my_flight);
                    binding.moreLayout.setVisibility(View.GONE);
                    binding.priceText.setText(bean.getVendors()
                            .get(0)
                            .getDeparture_vendor()
                            .getRy_price());
                    // An order whose creation time plus its expiry span is already past offers
                    // delete. Otherwise it offers buy. A tap on the single view starts the
                    // purchase through CommentMethod.toBuyTicket either way.
                    if (miFlightEntity.getCreateTimeStamp() + miFlightEntity.getExpireIn() < System.currentTimeMillis()) {
                        binding.actionText.setText(R.string.delete);
                    } else {
                        binding.actionText.setText(R.string.buy_flight);
                    }
                    binding.singleFlight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommentMethod.toBuyTicket(miFlightEntity, fragment.mActivity);
                        }
                    });

                    // 跨天数
                    long start = DateTimeUtil.parseDateWithFormat(bean.getDeparture_trip()
                            .getDate() + " " + bean.getDeparture_trip()
                            .getBtime(), "yyyy-MM-dd HH:mm");
                    long end = start + bean.getDeparture_trip()
                            .getCostTime() * 60 * 1000;
                    int days = DateTimeUtil.daysBetween(start, end);
                    if (days > 0) {
                        binding.flightInfo.dayOffset.setText("+" + days);
                        binding.flightInfo.dayOffset.setVisibility(View.VISIBLE);
                    } else {
                        binding.flightInfo.dayOffset.setVisibility(View.GONE);
                    }
                } else {
                    binding.singleFlight.setVisibility(View.GONE);
                    binding.flightList.setVisibility(View.VISIBLE);
                    BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> adapter = new FlightOrderAdapter(fragment.mActivity);
                    binding.flightList.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
                    binding.flightList.setAdapter(adapter);
                    adapter.setData(entity.getData()
                            .getMiFlights());
                }
            } else {

                binding.singleFlight.setVisibility(View.GONE);
                binding.flightList.setVisibility(View.VISIBLE);
                BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> adapter = new FlightOrderAdapter(fragment.mActivity);
                binding.flightList.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
                binding.flightList.setAdapter(adapter);
                adapter.setData(entity.getData()
                        .getMiFlights());

            }

        }//飞机

    }

    /**
     * Binds the phone charge card. locationInEditText restores the cursor, and -1 puts it at the
     * end. The fee grid is enabled only for a valid mobile number. Picking an amount, picking a
     * contact and paying are refused once the message is expired or older than 30 minutes. The
     * text watcher that follows number edits is attached only while the card is live.
     */
    final void bindPhoneChargeMsg(SearchBinding binding, MsgEntity entity, int position, final int locationInEditText) {

        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            binding.searchEditText.setTextSize(20);
        }

        LogUtil.i("TelephoneCharge:" + GsonUtils.toJson(entity.getData().getChargeInfo()));

        setupMessageText(binding.header.nameView);

        setDefaultBackground(binding.header.avatarView);
        bindItemStatus(entity, binding.searchBar.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);
        binding.header.nameView.setText(entity.getMsg());

        // Watchers from an earlier bind are removed before the text is set, so filling in the
        // stored number does not trigger them.
        binding.searchEditText.clearTextWatchers();

        ViewUtils.setText(binding.searchEditText, entity.getData().getChargeInfo().getContact().getNumber());

        binding.searchEditText.setText(entity.getData().getChargeInfo().getContact().getNumber());//实时变化数字

        // 光标置于最后
        if (locationInEditText != -1) {
            binding.searchEditText.setSelection(locationInEditText);
        } else {
            binding.searchEditText.setSelection(entity.getData().getChargeInfo().getContact().getNumber().length());
        }

        // 初始化手机号数据
        String to = TextUtils.isEmpty(entity.getData().getChargeInfo().getContact().getName()) ? "" : entity.getData().getChargeInfo().getContact().getName();

        // A new four-column grid manager is set on every bind, even when the adapter is reused.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        ChargeFeeAdapter feeAdapter;

        if (binding.recyclerView.getAdapter() == null) {
            feeAdapter = new ChargeFeeAdapter(context);

            binding.recyclerView.setAdapter(feeAdapter);
        } else {
            feeAdapter = (ChargeFeeAdapter) binding.recyclerView.getAdapter();
        }

        feeAdapter.setEnabled(TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber()));

        // The stored amount and index go into the adapter, the data is set, and both are read back
        // and stored again, so the message holds whatever selection the adapter kept after
        // setData.
        feeAdapter.setSelectedAmount(entity.getData().getChargeInfo().getMoney());//金额的选择
        feeAdapter.setSelectedPosition(entity.getData().getChargeInfo().getMoneyIndex());//金额的选择
        feeAdapter.setData(entity.getData().getChargeInfo().getFeeList());
        entity.getData().getChargeInfo().setMoney(feeAdapter.getSelectedAmount());//取出金额的选择
        entity.getData().getChargeInfo().setMoneyIndex(feeAdapter.getSelectedPosition());//取出金额的选择

        // A valid number shows the name and display name in grey. An invalid one shows a red
        // prompt and clears the stored amount and index, so a payment cannot go through with a
        // stale selection.
        if (TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
            binding.textView.setText(to + "（" + entity.getData().getChargeInfo().getContact().getDisplayName() + "）");
            binding.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorB3B3B3));
        } else {
            binding.textView.setText("请输入正确的手机号");
            binding.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorE7143A));
            entity.getData().getChargeInfo().setMoneyIndex(-1);//金额的选择重置
            entity.getData().getChargeInfo().setMoney("");//金额的选择重置
        }


        // && binds tighter than ||, so the next icon is active when a non-zero amount is set, or
        // when any position is selected. For example, amount "" with position 2 gives active,
        // amount "30" with position -1 gives active, and amount "0" with position -1 gives
        // inactive.
        if (!TextUtils.isEmpty(feeAdapter.getSelectedAmount()) && !feeAdapter.getSelectedAmount().equals("0") || feeAdapter.getSelectedPosition() != -1) {
            binding.imageFirst.setImageResource(R.drawable.wkt_app_go_next);
        } else {
            binding.imageFirst.setImageResource(R.drawable.wkt_confirm_unable);
        }


        binding.imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpiredWithHint(entity)) return;
                // After the contacts permission is granted, the system picker opens for phone
                // entries with request code 50 on MainActivity. The chosen number is handled in
                // that activity's result.
                PermissionsUtils.apply(context, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @Override
                    @SuppressLint("IntentReset")
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);

                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        ((MainActivity) context).startActivityForResult(intent, 50);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
            }
        });


        binding.imageThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.HUAFEI_SERVICE));
                    }
                });
            }
        });
        ChargeFeeAdapter finalFeeAdapter = feeAdapter;

        // 金额选择
        feeAdapter.setOnItemClickListener(new OnItemClickListener<ChargeFeeEntity, ImageTwoTextBinding>() {
            // Choosing an amount needs a live card, a valid number, a non-zero user price and a
            // position different from the current one. For example, "0" or "0.00" is ignored. The
            // previous row's icon and text colour are reset before the new row's views are stored
            // and highlighted. The choice is saved into the message and passed to
            // MsgPhoneChargeExpand.query.
            @Override
            public void onItemClick(ImageTwoTextBinding itemBinding, ChargeFeeEntity item, int position, View v) {
                if (isExpiredWithHint(entity)) return;
                if (!TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
                    return;
                }
                double user_price = Double.valueOf(item.getUser_price());
                if (user_price == 0) {
                    return;
                }

                if (finalFeeAdapter.getSelectedPosition() == position) {
                    return;
                }


                if (finalFeeAdapter.getSelectedIcon() != null) {
                    finalFeeAdapter.getSelectedIcon().setImageResource(R.drawable.alarm_select_off);
                }
                if (finalFeeAdapter.getSelectedText() != null) {
                    finalFeeAdapter.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF9100));
                }


                binding.imageFirst.setImageResource(R.drawable.wkt_app_go_next);
                finalFeeAdapter.setSelectedAmount(item.getAmount());
                finalFeeAdapter.setSelectedPosition(position);
                finalFeeAdapter.setSelectedIcon(itemBinding.imageView);
                finalFeeAdapter.setSelectedText(itemBinding.firstText);

                finalFeeAdapter.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF2A2A2A));
                finalFeeAdapter.getSelectedIcon().setImageResource(R.drawable.alarm_select_on);

                entity.getData().getChargeInfo().setMoney(item.getAmount());//取出金额的选择
                entity.getData().getChargeInfo().setMoneyIndex(position);//取出金额的选择
                new MsgPhoneChargeExpand().query("", false, entity.getData().getChargeInfo());//更新数据的显示UI
                MsgDao.getInstance().saveMessage(entity);
            }
        });

        binding.frameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isExpiredWithHint(entity)) return;


                if (!TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber()))
                    return;


                // Payment requires a non-empty amount other than "0" and a selected position.
                // Unlike the icon test above, both must hold. It records statistic 5, stops speech
                // and starts payment with an order request built from the whole message.
                if (!TextUtils.isEmpty(finalFeeAdapter.getSelectedAmount()) && !finalFeeAdapter.getSelectedAmount().equals("0") && finalFeeAdapter.getSelectedPosition() != -1) {

                    StatisticsRecord.orderBuyCount(5);
                    TtsManager.getInstance().stop();
                    BuyOrderEntity.MobileOrderRequest request = new BuyOrderEntity.MobileOrderRequest(entity);
                    new MsgPhoneChargeExpand().pay(context, request, finalFeeAdapter.getSelectedAmount());
                }
            }
        });


        // An empty hint makes these expiry checks silent. The input is disabled once the card has
        // lapsed, and a focus change on a lapsed card disables it too.
        binding.searchEditText.setEnabled(!checkExpiredWithHint(entity, ""));

        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (checkExpiredWithHint(entity, "")) {
                    binding.searchEditText.setEnabled(false);//设置不能编辑
                    return;
                }

                // When the field gains focus, the window switches to SOFT_INPUT_ADJUST_PAN, so the
                // keyboard pans the screen instead of resizing it.
                if (hasFocus) {
                    ((BaseActivity) context).getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });

        if (!checkExpiredWithHint(entity, "")) {
            binding.searchEditText.addTextChangedListener(new ContactNumberWatcher(this, entity, binding, position));
        }

    }

    /**
     * Scans from the newest message backwards and returns the first with the given message type,
     * or null when none has it.
     */
    public MsgEntity findLastByMsgType(int type) {
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity msgEntity = mData.get(i);
            if (msgEntity.getMsgType() == type) {
                return msgEntity;
            }
        }

        return null;
    }

    // 最后一个直接显示的
    public MsgEntity findLastShownMsg() {
        // Returns the newest message with showTime == 1, scanning backwards, or null when none has
        // it.
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity msgEntity = mData.get(i);
            if (msgEntity.getShowTime() == 1) {
                return msgEntity;
            }
        }

        return null;
    }
//地图缓存

    private Map<String, TaxiMapPresenter> taxiPresenterCache = new HashMap<>();

    /**
     * Returns the live direction object of the newest direction card, not a copy, and mutates its
     * scheme position and distance. Any exception yields null.
     */
    public MapDirectionEntity findDirectionByScheme(int i) {
        // Only the newest message that has a direction is used. The loop returns from inside, so
        // older route cards are never reached.
        try {
            List<MsgEntity> data = mData;
            for (int k = data.size() - 1; k >= 0; k--) {
                if (data.get(k).getData() != null
                        && data.get(k).getData().getDirection() != null) {
                    MapDirectionEntity direction = data.get(k).getData().getDirection();
                    direction.setSchemePosition(i);
                    // Without a stored path and without a planner for its map view, there is
                    // nothing to fill in, so null is returned. The scheme position has already
                    // been written by then.
                    if (direction.getPath() == null && holderCache.get(direction.getMapViewhashCode()) == null) return null;
                    if (direction.getPaths() != null && direction.getPaths().size() > 0) {
                        // An index past the end is clamped to the last path before reading its
                        // distance. For example, three paths and i = 5 read the third path's
                        // distance.
                        if (i >= direction.getPaths().size()) {
                            i = direction.getPaths().size() - 1;
                        }
                        direction.setDistance(String.valueOf(direction.getPaths().get(i).getDistance()));
                    }
                    // Missing path or path list are filled from the planner cached for the map
                    // view, which keeps them after the rows were bound.
                    RoutePlanner planner = holderCache.get(direction.getMapViewhashCode());
                    if (direction.getPath() == null && planner != null) {
                        direction.setPath(planner.getSelectedPath());
                    }
                    if (direction.getPaths() == null && planner != null) {
                        direction.setPaths(planner.getPaths());
                    }
                    return direction;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles taps on registered child views, closing the keyboard first. god_eye confirms a
     * flight, train, hotel or scenery pick. ll_input opens more flight or train options, or the
     * hotel list. ic_replay resends the message. ic_like and ic_destroy record an attitude once.
     * Expired cards show a toast per type, and expire == 2 shows stage_will_leave.
     */
    @Override
    public void onChildClick(ViewDataBinding viewDataBinding, MsgEntity entity, int position, View view) {
        super.onChildClick(viewDataBinding, entity, position, view);
        if (((MainActivity) fragment.mActivity).isKeyboardShowing()) {
            KeyboardUtils.closeKeyboard(fragment.mActivity);
        }
        switch (view.getId()) {
            case R.id.god_eye: {
                // item type ordinals: 2 flight, 3 train, 4 hotel, 37 scenery
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    switch (entity.getType().ordinal()) {
                        case 2:
                            ToastUtils.show(R.string.tip_flight_choice_expire);
                            break;
                        case 3:
                            ToastUtils.show(R.string.tip_train_choice_expire);
                            break;
                        case 4:
                            ToastUtils.show(R.string.tip_hotel_choice_expire);
                            break;
                        case 37:
                            ToastUtils.show(R.string.tip_scenery_choice_expire);
                            break;
                    }
                } else if (entity.getExpire() == 2) {
                    ToastUtils.show(R.string.stage_will_leave);
                } else {
                    switch (entity.getType().ordinal()) {
                        case 2: {
                            //选定
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            // The ticket details are saved under their mid before branching, so
                            // the return-leg screen can load the related leg by id.
                            AirTicketDao.getInstance().save(entity.getData().getAirTicketDetails(),
                                    entity.getData().getAirTicketDetails().getMid());
                            //往返
                            if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                // For a round trip, a ticket with a relevance id is the return
                                // leg. In stage FIRST it cannot be picked again. Otherwise the
                                // confirm screen gets this leg as "data2" and the related leg as
                                // "data".
                                if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {//回程
                                    if (entity.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                                        ToastUtils.show("该卡片暂不支持重新选择");
                                    } else {
                                        entity.getData().getAirTicketDetails().setSelectPosition(0);
                                        ((BaseActivity) getContext()).launchActivity(ConfirmFlightOrderActivity.class, new BaseActivity.IntentExpand() {
                                            @Override
                                            public void extraValue(Intent intent) {
                                                if (entity.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                                                    intent.putExtra("data", entity.getData().getAirTicketDetails());
                                                    intent.putExtra("data2", AirTicketDao.getInstance().findByMid(entity.getData().getAirTicketDetails().getRelevanceId()));
                                                } else {
                                                    intent.putExtra("data2", entity.getData().getAirTicketDetails());
                                                    if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {//回程
                                                        intent.putExtra("data", AirTicketDao.getInstance().findByMid(entity.getData().getAirTicketDetails().getRelevanceId()));
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {//去程
                                    // Without a relevance id, the ticket is the outbound leg.
                                    // After the dialog is confirmed, the "设置去程过期" event is posted,
                                    // index 0 is chosen and sent with its stage to
                                    // FlightChoicePresenter, and "好的" is sent to the chat.
                                    PopDialog.create(getContext())
                                            .setContent("选择该张为去程机票?")
                                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                                @Override
                                                public void onClick(View view, boolean confirm) {
                                                    if (confirm) {
                                                        EventBus.getDefault().post(new EventBusEntity("设置去程过期"));
                                                        entity.getData().getAirTicketDetails().setSelectPosition(0);
                                                        new FlightChoicePresenter(MsgCardAdapter.this).load(ApiRequestBuilder.buildFlightStageParams(
                                                                entity.getData().getAirTicketDetails().getStage(), GsonUtils.toJson(
                                                                        entity.getData().getAirTicketDetails().getPayloadList().get(
                                                                                entity.getData().getAirTicketDetails().getSelectPosition()))));

                                                        AIChatService.sendMessage("好的");
                                                    }
                                                }
                                            });
                                }
                            } else {//单程
                                ((BaseActivity) getContext()).launchActivity(ConfirmFlightOrderActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("data", entity.getData().getAirTicketDetails());
                                    }
                                });
                            }
                        }
                        break;
                        case 3: {
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            TrainTicketEntity old = null;
                            // The train is picked the same way as in bindTrain: the last ticket
                            // matching current_train_index, or the first when none matches. The
                            // message's supply type is copied into it.
                            for (TrainTicketEntity trainTicket : entity.getData().getTrains()) {
                                if (trainTicket.getTrainIndex() == entity.getData().getCurrent_train_index()) {
                                    old = trainTicket;
                                }
                            }
                            if (old == null) {
                                old = entity.getData().getTrains().get(0);
                            }
                            final TrainTicketEntity trainTicket = old;
                            trainTicket.setSupplyType(entity.getData().getSupplyType());
                            // Supply type 13 opens the train info screen. Any other type opens the
                            // order confirmation with fee 6.0 and account type 0, both set on the
                            // ticket just before it is added to the intent.
                            if (entity.getData().getSupplyType() == 13) {
                                launchDetailActivity(TrainInfoActivity.class, trainTicket, position);
                            } else {
                                ((BaseActivity) getContext()).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        trainTicket.setFee(6.0);
                                        trainTicket.setAccountType(0);
                                        intent.putExtra("data", trainTicket);
                                    }
                                });
                            }
                        }
                        break;
                        case 4: {
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            launchDetailActivity(HotelInfoActivity.class, entity.getData().getResult(), position);
                        }
                        break;
                        case 37: {
                            if (entity.getData().getSceneries() != null && entity.getData().getSceneries().size() > 0) {
                                VoiceWakeupManager.getInstance().cancelRecording();
                                TtsManager.getInstance().stop();

                                // The scenery index is clamped and written back as in
                                // bindSceneryCard. Navigation then starts from the current
                                // location to that scenery's coordinates, and the coordinate
                                // strings are parsed with Double.valueOf.
                                int index = entity.getData().getIndex();
                                if (index >= entity.getData().getSceneries().size()) {
                                    index = 0;
                                    entity.getData().setIndex(index);
                                }
                                SceneryEntity sceneryEntity = entity.getData().getSceneries().get(index);

                                StatisticsRecord.sceneryNavigation();
                                CommentMethod.showLeftText("已为你开启驾车导航", 50, false);
                                MapNavigator.getInstance().navigateFromCurrent(Double.valueOf(sceneryEntity.getLat()), Double.valueOf(sceneryEntity.getLng()));
                            }
                        }
                        break;
                    }
                    TtsManager.getInstance().stop();
                }
            }
            break;
            case R.id.ll_input: {
                MainActivity.getThis().idle();
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    switch (entity.getType()) {
                        case TICKET_FLIGHT:
                            ToastUtils.show(R.string.tip_flight_choice_expire);
                            break;
                        case TICKET_TRAIN:
                            ToastUtils.show(R.string.tip_train_choice_expire);
                            break;
                        case HOTEL:
                            ToastUtils.show(R.string.tip_hotel_choice_expire);
                            break;
                    }
                } else if (entity.getExpire() == 2) {
                    ToastUtils.show(R.string.stage_will_leave);
                } else {
                    VoiceWakeupManager.getInstance().cancelRecording();
                    TtsManager.getInstance().stop();
                    switch (entity.getType()) {
                        case TICKET_FLIGHT:
                            // A single ticket, or none, means there is nothing more, so a
                            // left-side message says so. A return-leg ticket still in stage FIRST
                            // shows stage_will_leave. Every other flight opens the options screen
                            // with the ticket details.
                            if (entity.getData().getAirTicketDetails().getPayloadList().size() <= 1) {
                                CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                            } else {
                                if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                    if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {//回程
                                        if (entity.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                                            ToastUtils.show(R.string.stage_will_leave);
                                        } else {
                                            fragment.launchActivity(OrderMoreFlightActivity.class, new BaseFragment.IntentExpand() {
                                                @Override
                                                public void extraValue(Intent intent) {
                                                    intent.putExtra("data", entity.getData().getAirTicketDetails());
                                                }
                                            });
                                        }
                                    } else {
                                        fragment.launchActivity(OrderMoreFlightActivity.class, new BaseFragment.IntentExpand() {
                                            @Override
                                            public void extraValue(Intent intent) {
                                                intent.putExtra("data", entity.getData().getAirTicketDetails());
                                            }
                                        });
                                    }
                                } else {
                                    fragment.launchActivity(OrderMoreFlightActivity.class, new BaseFragment.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("data", entity.getData().getAirTicketDetails());
                                        }
                                    });
                                }
                            }
                            break;
                        case TICKET_TRAIN:
                            if (entity.getData().getTrains().size() <= 1) {
                                CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                            } else {
                                fragment.launchActivity(OrderMoreTrainActivity.class, new BaseFragment.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("data", entity);
                                    }
                                });
                            }
                            break;
                        case HOTEL:
                            launchDetailActivity(HotelListActivity.class, entity.getData().getResult(), position);
                            break;
                        default:
                            break;
                    }
                }

                break;
            }
            case R.id.ic_replay:
                // Replay works only while a message of type 9997 exists. The text is resaved as a
                // new right-side message, posted to the "VoiceDiscern" event with the stored
                // result, and sent again to the AI chat.
                if (findLastByMsgType(9997) == null) return;
                VoiceWakeupManager.getInstance().cancelRecording();
                MsgEntity message = new MsgEntity();
                message.setMsg(entity.getMsg());
                message.setSpeakType(0);
                message.setType(MsgEntity.ItemType.TEXT_RIGHT);
                message.setMsgType(0);
                MsgEntity result = MsgDao.getInstance().saveMessage(message);
                EventBus.getDefault().post(new EventBusEntity("VoiceDiscern", result));
                AIChatService.sendMessage(entity.getMsg());
                break;
            case R.id.ic_like:
                // An attitude can be set only once, from 0. A like stores 2, saves, reports, and
                // after the storage permission captures the screen and opens the feedback page
                // with the image path.
                if (entity.getAttitude() == 0) {
                    isLiked = false;
                    entity.setAttitude(2);
                    ((ImageView) view).setImageResource(R.drawable.ic_like_gray_normal);
                    MsgDao.getInstance().saveMessage(entity);
                    StatisticsRecord.attitude(2);
                    new CallbackPresenter(this).load(ApiRequestBuilder.buildEstimateParams(User.getId(), false));
                    ((BaseActivity) context).applyPermission("android.permission.READ_EXTERNAL_STORAGE", new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            final String path = PhotoUtils.captureScreen(((BaseActivity) getContext()));
                            ((BaseActivity) getContext()).launchActivity(OpinionForMeActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", path);
                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> deniedList) {

                        }
                    });
                    TaskManager.getInstance().triggerAction(TaskManager.TaskAction.LIKE_OR_TREAD);
                }

                break;
            case R.id.ic_destroy:
                // A tread stores 1, sets isLiked to true for hideProgress, saves, reports through
                // CallbackPresenter and counts the action for TaskManager.
                if (entity.getAttitude() == 0) {
                    isLiked = true;
                    entity.setAttitude(1);
                    ((ImageView) view).setImageResource(R.drawable.ic_like_blue_normal);
                    MsgDao.getInstance().saveMessage(entity);
                    StatisticsRecord.attitude(1);
                    new CallbackPresenter(this).load(ApiRequestBuilder.buildEstimateParams(User.getId(), true));
                    TaskManager.getInstance().triggerAction(TaskManager.TaskAction.LIKE_OR_TREAD);
                }
                break;
        }
    }

    /**
     * Long-pressing ll_text_left opens the copy/delete menu above the view. The y offset is the
     * view's height plus 40 dp, negated. For example, a 120 px view and dpToPx(40.0) = 120 give y
     * = -240. Other ids return false so the default handling goes on.
     */
    @Override
    public boolean onViewLongClick(ViewDataBinding viewDataBinding, MsgEntity entity, int position, View view) {
        super.onViewLongClick(viewDataBinding, entity, position, view);
        if (((MainActivity) fragment.mActivity).isKeyboardShowing()) {
            KeyboardUtils.closeKeyboard(fragment.mActivity);
        }
        switch (view.getId()) {
            case R.id.ll_text_left:
                showPopMenu(view, 0, -(view.getHeight() + DisplayUtils.dpToPx(40.0)), entity, position);
                return true;
        }
        return false;
    }

    /**
     * 消息文字：长按弹出复制/删除菜单（见 onViewLongClick）。
     */
    private void setupMessageText(TextView textView) {
        addChildLongClickView(textView);
    }

    /**
     * An empty image path falls back to the default avatar background.
     */
    private void loadCardImage(SimpleDraweeView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            setDefaultBackground(imageView);
            return;
        }
        ViewUtils.loadImage(imageView, path);
    }

    /**
     * Opens the activity through the context cast to BaseActivity and passes the object under
     * "data". The position argument is not used.
     */
    public void launchDetailActivity(Class targetClass, Serializable serializable, int position) {
        ((BaseActivity) getContext()).launchActivity(targetClass, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", serializable);
            }
        });
    }

    /**
     * Root view of the row last bound at position 0, the only row given a 20 dp top margin.
     */
    View firstItemView;

    @Override
    public void onBindItem(ViewDataBinding binding, MsgEntity entity, int position) {
        // Every bind first clears the margins of the recorded first row. Only a bind at position 0
        // puts the 20 dp top margin back and records that root. The whole dispatch is inside try,
        // so an exception in any binder is printed and the row stays partly bound.
        try {
            // only the first item gets a top margin; reset the previous first item
            View lastFirstView = firstItemView;
            if (lastFirstView != null) {
                ((RecyclerView.LayoutParams) lastFirstView.getLayoutParams()).setMargins(0, 0, 0, 0);
                firstItemView.requestLayout();
            }
            if (position == 0) {
                firstItemView = binding.getRoot();
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams())
                        .setMargins(0, DisplayUtils.dp2px(20.0), 0, 0);
                firstItemView.requestLayout();
            }
            // Each case casts the binding to the layout class created for that item type, so
            // onBindItem depends on each view type being inflated with the matching layout.
            // MAP_NAVIGATION reuses the plain text binder, and TELEPHONE_CHARGE passes -1 to put
            // the cursor at the end. Types not listed bind nothing.
            switch (entity.getType()) {
                case TEXT_LEFT:
                    bindText((PriceStatusBinding) binding, entity, position);
                    break;
                case TEXT_RIGHT:
                    bindTip((TextAppCompatBinding) binding, entity, position);
                    break;
                case GUIDE_TEXT_LEFT:
                    bindRichText((ToolbarWrapperBinding) binding, entity, position);
                    break;
                case MAP_POI:
                    bindSearchPoiMessage((ItemSplitListBinding) binding, entity, position);
                    break;
                case MAP_DIRECTION:
                    bindRouteMessage((MapDirectionItem) binding, entity, position);
                    break;
                case MAP_NAVIGATION:
                    bindText((PriceStatusBinding) binding, entity, position);
                    break;
                case WEATHER:
                    bindWeatherCard((RecyclerPagerBinding) binding, entity, position);
                    break;
                case TICKET_FLIGHT:
                    bindFlightTicket((FlightTicketItemBinding) binding, entity, position);
                    break;
                case TICKET_TRAIN:
                    bindTrain((FlightTicketItemBinding) binding, entity, position);
                    break;
                case HOTEL:
                    bindHotelCard((HotelItem) binding, entity, position);
                    break;
                case TAXI:
                    bindTaxi((TaxiCardBinding) binding, entity, position);
                    break;
                case MUSIC:
                    bindMusicMsg((MusicBinding) binding, entity, position);
                    break;
                case TEXT_GUIDE:
                    bindNoticeText((ActivityCommentBinding) binding, entity, position);
                    break;
                case IMAGE_GUIDE:
                    bindGuideImage((ImageBinding) binding, entity, position);
                    break;
                case OUTSIDE_ORDER:
                    bindFlightMsg((FlightItemBinding) binding, entity, position);
                    break;
                case CALL_PHONE:
                    bindContactCard((CardListBinding) binding, entity, position);
                    break;
                case TELEPHONE_CHARGE:
                    bindPhoneChargeMsg((SearchBinding) binding, entity, position, -1);
                    break;
                case TELEPHONE_CHARGE_PHONE:
                    bindContactsCard((CardListBinding) binding, entity, position);
                    break;
                case DELIVERY:
                    bindDeliveryMsg((DeliveryItem) binding, entity, position);
                    break;
                case CONSTELLATION_FORTUNE:
                    {
                        // The constellation and news cases bind the common head and status parts
                        // inline and leave the card body to a shared presenter instance.
                        ItemConstellationFortuneBinding fortuneBinding = (ItemConstellationFortuneBinding) binding;
                        addChildClickView(fortuneBinding.chatHead.nameView);
                        ConstellationFortunePresenter.getInstance().bind(fortuneBinding, entity);
                        setDefaultBackground(fortuneBinding.chatHead.avatarView);
                        bindItemStatus(entity, fortuneBinding.msgStatus.attitudeView, position);
                        bindTimeLabel(fortuneBinding.chatHead.timeView, entity);
                        fortuneBinding.chatHead.nameView.setText(entity.getMsg());
                        break;
                    }
                case CONSTELLATION_PAIR:
                    {
                        ItemConstellationPairBinding pairBinding = (ItemConstellationPairBinding) binding;
                        addChildClickView(pairBinding.chatHead.nameView);
                        ConstellationPairPresenter.getInstance().bind(pairBinding, entity);
                        setDefaultBackground(pairBinding.chatHead.avatarView);
                        bindItemStatus(entity, pairBinding.msgStatus.attitudeView, position);
                        bindTimeLabel(pairBinding.chatHead.timeView, entity);
                        pairBinding.chatHead.nameView.setText(entity.getMsg());
                        break;
                    }
                case CONSTELLATION_LOVERS_DISC:
                    {
                        ItemLoversDiscBinding discBinding = (ItemLoversDiscBinding) binding;
                        addChildClickView(discBinding.chatHead.nameView);
                        LoversDiscPresenter.getInstance().bind(discBinding, entity);
                        setDefaultBackground(discBinding.chatHead.avatarView);
                        bindItemStatus(entity, discBinding.msgStatus.attitudeView, position);
                        bindTimeLabel(discBinding.chatHead.timeView, entity);
                        discBinding.chatHead.nameView.setText(entity.getMsg());
                        break;
                    }
                case CONSTELLATION:
                    bindHoroscopeMsg((ConstellationItem) binding, entity, position);
                    break;
                case MOVIE:
                    bindMoviesMsg((MovieItem) binding, entity, position);
                    break;
                case CINEMA_SHOW_NO_MOVIE:
                    bindCinemaMsg((CardRecyclerBinding2) binding, entity, position);
                    break;
                case CHIP_FORMATION_SHOW:
                    bindMovieDetail((ChipFormationItem) binding, entity, position);
                    break;
                case CINEMA_PLAN_LIST:
                    bindCinemaSchedule((CinemaPlanListItem) binding, entity, position);
                    break;
                case NEWS:
                    {
                        ItemNewsBinding newsBinding = (ItemNewsBinding) binding;
                        addChildClickView(newsBinding.chatHead.nameView);
                        setDefaultBackground(newsBinding.chatHead.avatarView);
                        bindItemStatus(entity, newsBinding.msgStatus.attitudeView, position);
                        bindTimeLabel(newsBinding.chatHead.timeView, entity);
                        newsBinding.chatHead.nameView.setText(entity.getMsg());
                        NewsPresenter.getInstance().bind(newsBinding, entity);
                        break;
                    }
                case ALARM_CLOCK:
                    bindAlarmCard((AlarmClockItem) binding, entity, position);
                    break;
                case ALARM_CLOCK_LIST:
                    bindClockListCard((ItemCardListBinding) binding, entity, position);
                    break;
                case MATTER_CLOCK:
                    bindTimeMsg((MatterClockItem) binding, entity, position);
                    break;
                case MATTER_CLOCK_LIST:
                    bindClocksMsg((RecyclerCardAltBinding) binding, entity, position);
                    break;
                case GAME_RECOMMEND:
                    bindRecommendCard((ScrollCardBinding) binding, entity, position);
                    break;
                case GAME_COLLECTION:
                    bindCollectionMsg((RecyclerCardBinding) binding, entity, position);
                    break;
                case FOOD_BOOK:
                    bindFoodCard((ThreePanelBinding) binding, entity, position);
                    break;
                case FOOD_BOOK_SEAT:
                    bindPlainText((RadioCardBinding) binding, entity, position);
                    break;
                case SCENERY:
                    bindSceneryCard((ChatFrameBindingBase) binding, entity, position);
                    break;
                case SUBSTITUTE_DRIVING:
                    bindRideEstimateCard((AiChatFullBindingBase) binding, entity, position);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        // Each relay loops over a copy of the map, so removing a presenter that threw does not
        // disturb the loop. onDestroy then empties eMap and sets it to null, so any later use of
        // eMap throws.
        for (Map.Entry<String, RoutePlanner> entry : new HashMap<>(holderCache).entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onDestroy();
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : new HashMap<>(eMap).entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onDestroyView();
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        eMap.clear();
        eMap = null;
    }

    public void onPause() {
        // Pauses every cached route planner and taxi presenter. One that throws is dropped from
        // its map.
        for (Map.Entry<String, RoutePlanner> entry : new HashMap<>(holderCache).entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onPause();
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : new HashMap<>(eMap).entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onPauseView();
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }

    }

    public void onResume() {
        // Resumes every cached planner and taxi presenter, with the same drop-on-exception rule as
        // onPause.
        for (Map.Entry<String, RoutePlanner> entry : new HashMap<>(holderCache).entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onResume();
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : new HashMap<>(eMap).entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onResumeView();
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }
    }

    public void onSaveState(Bundle outState) {
        // Lets every cached planner and taxi presenter write its state into the bundle, dropping
        // any that throws.
        for (Map.Entry<String, RoutePlanner> entry : new HashMap<>(holderCache).entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.saveState(outState);
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : new HashMap<>(eMap).entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.saveInstanceState(outState);
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item type's value. Any exception, such as an index out of range or
        // a null type, falls back to TEXT_RIGHT's value, so the row inflates as a right-side text.
        try {
            return mData.get(position).getType().value;
        } catch (Exception e) {
            e.printStackTrace();
            return MsgEntity.ItemType.TEXT_RIGHT.value;
        }
    }

    @Override
    public void showMessageDetail(MsgEntity entity, boolean flag) {
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void showFlightChoiceData(String flightType) {
    }
}
