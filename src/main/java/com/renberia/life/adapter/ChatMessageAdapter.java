/*
 * Binds chat messages to a RecyclerView: bindData switches on each MsgEntity's item type, casts
 * the data binding to that card's binding class and hands it to one private bind method. Each bind
 * method fills the header, attitude bar and time label through shared helpers, then the card body.
 * Card controls check the message's age (mostly 30 minutes, 5 minutes for price refreshes and
 * movie picks, 24 hours for weather) and its expire flag, and write changes back through the DAO
 * singletons. Map cards keep one planner or presenter per MapView in maps keyed by its hash code,
 * so the host has to forward pause, resume and saveState, and call destroy last. Child views
 * registered by the bind methods send clicks to onViewClick and long clicks to onViewLongClick.
 */
package com.renberia.life.adapter;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import com.amap.api.services.help.Tip;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.AiChatFullBindingBase;
import com.renberia.life.binding.ChatFrameBindingBase;
import com.renberia.life.audio.TipCallback;
import com.renberia.life.map.adapter.TipAdapter;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.SceneryEntity;
import com.renberia.life.entity.driving.DriverPriceResponse;
import com.renberia.life.manager.ErrandPresenter;
import com.renberia.life.manager.RouteMapController;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;
import com.renberia.life.ui.activity.order.OrderMoreSceneryActivity;
import com.renberia.life.ui.fragment.ChatFragment;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v7.widget.GridLayoutManager;
import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.PriceStatusBinding;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.binding.TextAppCompatBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.util.AnimationHelper;
import org.greenrobot.eventbus.EventBus;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.dravavio.comm.Global;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.binding.AlarmClockItem;
import com.renberia.life.binding.CardImageTextsBinding;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.binding.CardRecyclerBinding2;
import com.renberia.life.binding.ItemCardListBinding;
import com.renberia.life.binding.RecyclerPagerBinding;
import com.renberia.life.db.matter.AlarmClockDao;
import com.renberia.life.db.matter.AlarmListDao;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.WeatherEntity;
import com.renberia.life.entity.Weathers;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.alarm.adapter.AlarmMsgAdapter;
import com.renberia.life.ui.movie.adapter.CinemaAdapter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.matter.SettingAlarmActivity;
import com.renberia.life.ui.activity.matter.UserAlarmActivity;
import com.renberia.life.ui.view.PopMenuView;
import com.renberia.life.util.HighlightHelper;
import com.renberia.life.util.PhoneUtils;
import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.binding.CinemaPlanListItem;
import com.renberia.life.binding.ConstellationItem;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.RecyclerCardBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.ui.movie.adapter.MovieSceneAdapter;
import com.renberia.life.adapter.novel.RecommendAdapter;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.delivery.MailingInfoActivity;
import com.renberia.life.ui.fragment.MainFragment;
import android.Manifest;
import com.android.baselibrary.callback.PermissionCallback;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.binding.ActivityCommentBinding;
import com.renberia.life.binding.ChipFormationItem;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.LinearListBinding;
import com.renberia.life.binding.RadioCardBinding;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.binding.ToolbarWrapperBinding;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.SkillEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.manager.TicketCache;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.ui.movie.adapter.DateListAdapter;
import com.renberia.life.ui.movie.adapter.PlanInfoAdapter;
import com.renberia.life.util.FormatUtils;
import java.io.Serializable;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.Path;
import com.renberia.life.audio.ListPageCallback;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.ItemSplitListBinding;
import com.renberia.life.binding.MatterClockItem;
import com.renberia.life.binding.ThreeTextBinding4;
import com.renberia.life.binding.QuadTextBinding;
import com.renberia.life.component.NavigationActions;
import com.renberia.life.db.matter.AlarmClockDao2;
import com.renberia.life.entity.SendMapEntity;
import com.renberia.life.map.adapter.BusPathTextAdapter;
import com.renberia.life.map.adapter.MapPoiAdapter;
import com.renberia.life.map.adapter.RoutePathAdapter;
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
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeFeeEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.alarm.adapter.AlarmCalendarAdapter;
import com.renberia.life.ui.movie.adapter.MovieAdapter;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.matter.UserMatterActivity;
import com.renberia.life.ui.activity.movie.MoviesListActivity;
import android.app.Activity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.renberia.life.binding.ScrollCardBinding;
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
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.train.TrainInfoActivity;
import com.renberia.life.util.PhotoUtils;
import android.os.Bundle;
import com.renberia.life.binding.AiChatBaseBinding;
import com.renberia.life.binding.ConstellationFortuneItem;
import com.renberia.life.binding.CardPairBinding;
import com.renberia.life.binding.CardRefreshRecyclerBinding;
import com.renberia.life.adapter.star.ConstellationFortuneManager;
import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.adapter.star.ConstellationPairSimplePresenter;
import java.util.Iterator;

/**
 * Adapter over MsgEntity rows whose view type is the item type's value (see getItemViewType). It
 * is passed as the view to FlightChoicePresenter and CallbackPresenter from onViewClick, which is
 * why it implements their view interfaces.
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding>
        implements MessageView, FlightChoiceView,
        ProgressView {

    /**
     * RoutePlanner per route-card MapView, keyed by String.valueOf(mapView.hashCode()).
     * bindRouteCard fills it, selectDirection reads it to fill a missing path, and the lifecycle
     * methods walk it. An entry leaves the map only when its lifecycle call throws.
     */
    private Map<String, RoutePlanner> entityCache = new HashMap<>();

    /**
     * TaxiMapPresenter per taxi-card MapView, under the same hash-code key. destroy clears it and
     * sets it to null, so destroy has to be the last call: bindTaxiCard, pause, resume and
     * saveState all dereference this map.
     */
    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();
    /**
     * RouteMapController per driving-estimation MapView, keyed like the other caches and filled by
     * bindEstimationMessage.
     */
    private Map<String, RouteMapController> estimationMapHelpers = new HashMap<>();
    /**
     * Looked up by bindDelivery with the delivery info's map-view key; when that lookup misses,
     * bindDelivery builds a fresh ErrandPresenter for that bind.
     */
    private Map<String, ErrandPresenter> cinemaHelpers = new HashMap<>();
    /**
     * These are adapter-wide, so one value is shared by every card of a kind. headerView is the
     * attitude bar currently marked as the last card's (see bindAttitude). footerView is the
     * origin or destination text that a route card's next tip pick writes to. focusedPlaceView
     * plays the same role for taxi and driving-estimation cards.
     */
    private View headerView,footerView,focusedPlaceView;
    /**
     * Message whose attitude bar is headerView. Its type decides whether that bar stays visible
     * once a newer last card takes over.
     */
    private MsgEntity currentEntity;
    private Context context;
    /**
     * Host fragment. Cards call it to launch activities, toggle auto-scroll, submit orders and
     * request contacts or addresses.
     */
    private ChatFragment chatFragment;
    /**
     * Root view of the row most recently bound at position 0, which carries the 20dp top margin.
     * bindData resets its margins before each bind because the view may since have been recycled
     * for another position.
     */
    View cardView;
    /**
     * Set to true by a support tap and to false by a refuse tap in onViewClick; hideProgress reads
     * it to decide whether to show the encouragement toast.
     */
    private boolean isBinding;
    long lastActionTime = 0L;

    /**
     * The fragment has to be attached here, since both the base adapter and the context field take
     * its getContext().
     */
    public ChatMessageAdapter(ChatFragment chatFragment) {
        super(chatFragment.getContext());
        this.context = chatFragment.getContext();
        this.chatFragment = chatFragment;
    }

    /**
     * Scenery card. Header and attitude bar are bound first. The body shows one scenery, chosen by
     * the data's stored index; its more button opens the full list and its location row opens the
     * map.
     */
    private void bindSceneryMessage(final ChatFrameBindingBase binding, final MsgEntity entity, final int position) {

        setupMessageText(binding.header.nameView);

        bindTimeLabel(binding.header.timeView, entity);
        bindAttitude(entity, binding.footer.attitudeView, position);

        setDefaultBackground(binding.header.avatarView);
        ViewUtils.setText(binding.header.nameView, entity.getMsg());
        addChildClickView(binding.contentLayout);

        // With a null or empty scenery list only the header, time and attitude bar are bound; the
        // body keeps whatever a recycled view last showed.
        if (entity.getData().getSceneries() != null && entity.getData().getSceneries().size() > 0) {
            // Clamps a stale index back to the first scenery and writes it into the entity, so
            // later reads of getIndex agree; e.g. index 3 with two sceneries becomes 0.
            if (entity.getData().getIndex() >= entity.getData().getSceneries().size())
                entity.getData().setIndex(0);

            final SceneryEntity scenery = entity.getData().getSceneries().get(entity.getData().getIndex());

            binding.nameText.setText(scenery.getName());
            // City name and street address are joined with no separator, each treated as empty
            // when missing; e.g. city "A" with no address gives "A".
            String address = new StringBuilder()
                    .append(TextUtils.isEmpty(scenery.getCityname()) ? "" : scenery.getCityname()).toString()
                    + (TextUtils.isEmpty(scenery.getAddress()) ? "" : scenery.getAddress());
            binding.addressText.setText(address);

            if (!TextUtils.isEmpty(scenery.getOpeninfo())) {
                // joins the lines of the opening info with a comma or a space
                StringBuilder builder = new StringBuilder();
                // Walks the opening info newline by newline. Each segment before a newline is
                // copied and followed by a separator, and lastIndex moves past the newline. The
                // text after the last newline is copied once indexOf returns -1. The whole result
                // is prefixed with the opening-time label.
                int lastIndex = 0;
                builder.append(getContext().getString(R.string.orderSceneryOpenTime));
                while (true) {
                    int index = scenery.getOpeninfo().indexOf("\n", lastIndex);
                    if (index == -1) {
                        builder.append(scenery.getOpeninfo(), lastIndex, scenery.getOpeninfo().length());
                        break;
                    }

                    // The separator is a full-width comma only when the newline is away from both
                    // ends and both neighbouring characters are Chinese; otherwise it is a space.
                    // E.g. in a 10-character text a newline at index 2 fails index - 2 > 0 and
                    // gets a space, whatever its neighbours.
                    if (index - 2 > 0 && index + 2 < scenery.getOpeninfo().length() - 1) {
                        String up = scenery.getOpeninfo().substring(index - 1, index);
                        String down = scenery.getOpeninfo().substring(index + 1, index + 2);
                        if (TextHelper.isChinese(up) && TextHelper.isChinese(down)) {
                            builder.append(scenery.getOpeninfo(), lastIndex, index);
                            builder.append("，");
                        } else {
                            builder.append(scenery.getOpeninfo(), lastIndex, index);
                            builder.append(" ");
                        }
                    } else {
                        builder.append(scenery.getOpeninfo(), lastIndex, index);
                        builder.append(" ");
                    }

                    lastIndex = index + 1;
                }

                binding.openTimeText.setText(builder.toString());
            } else {
                // Without opening info, one fixed string resource replaces the whole line.
                binding.openTimeText.setText(R.string.noPiao);
            }

            // The price line appears only for a non-empty average price that parses to a non-zero
            // double. A non-numeric value makes Double.valueOf throw; bindData catches it, and the
            // rest of this card stays unbound.
            if (!TextUtils.isEmpty(scenery.getAvgprice())&& Double.valueOf(scenery.getAvgprice())!= 0.0) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText("¥ " + scenery.getAvgprice() + "/人");
            } else {
                binding.priceText.setVisibility(View.GONE);
            }

            // A score of 0 or less clears the score text, while the star bar below is still set
            // from the same score.
            if (scenery.getAvgscore() > 0) {
                binding.scoreText.setText(scenery.getAvgscore() + DisplayUtils.getString(R.string.orderSceneryScore));
            } else {
                binding.scoreText.setText("");
            }

            binding.starBar.setStar(scenery.getAvgscore() + 0.0f);


            ViewUtils.loadImage(binding.coverImage, scenery.getFrontimg(), DisplayUtils.dpToPx(10));

            // Tapping more checks the 30-minute window and the expire flag, refuses when there is
            // only one scenery, and otherwise stops speech and opens the scenery list with the
            // whole message as the "data" extra.
            final View backText = binding.footer.moreButton;
            backText.setVisibility(View.VISIBLE);
            backText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(R.string.msg_invalid);
                        return;
                    }

                    if (entity.getData().getSceneries().size() == 1) {
                        ToastUtils.show(R.string.backText1);
                        return;
                    }

                    TtsManager.getInstance().stop();

                    chatFragment.launchActivity(OrderMoreSceneryActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity);
                        }
                    });
                }
            });

            // The location row opens the map screen for the scenery captured at bind time. It
            // passes that scenery's name, address and coordinates as a MapLocationEntity under
            // "data", with "type" true. The same expiry check as the more button guards it.
            binding.locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(R.string.msg_invalid);
                        return;
                    }

                    TtsManager.getInstance().stop();

                    final MapLocationEntity location = new MapLocationEntity(scenery.getName(), scenery.getAddress(), scenery.getLat(), scenery.getLng());

                    chatFragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", true);
                            intent.putExtra("data", location);
                        }
                    });
                }
            });
        }
    }

    /**
     * Driving-estimation card: departure, destination, fee and contact phone over a map driven by
     * a cached RouteMapController. The controller's listeners update the fee and the price status.
     * Depending on message age and the status text, the order button refreshes a stale price,
     * submits the order through the fragment, or requests a fresh price.
     */
    private void bindEstimationMessage(final AiChatFullBindingBase binding, final MsgEntity entity, final int position) {

        setupMessageText(binding.header.nameView);

        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView,entity);
        ViewUtils.setText(binding.header.nameView, entity.getMsg());
        ViewUtils.setText(binding.departureText, entity.getData().getEstimation().getDeparture());
        ViewUtils.setText(binding.destinationText, entity.getData().getEstimation().getDestination());


        // The loading spinner starts hidden. It is shown only while a price request started from
        // the order button is running, and the price listener hides it again.
        binding.loadingView.setVisibility(View.GONE);

        // Fee text is "约" + fee + "元", with characters from index 1 to the end highlighted; e.g.
        // fee "58" gives a 4-character string and the range 1..4. If highlighting throws, the
        // plain fee with the currency suffix is shown instead.
        if(!TextUtils.isEmpty(entity.getData().getEstimation().getEstimationFee())){
            String str = "约" +entity.getData().getEstimation().getEstimationFee() + "元";
            try {
                binding.feeText.setText(TextHelper.highlightRange(str, 1, str.length()));
            }catch (Exception ignored){
                binding.feeText.setText(entity.getData().getEstimation().getEstimationFee() + "元");
            }
        }

        // An empty phone, or one equal to the logged-in user's mobile number, shows the self-phone
        // tip instead of a number.
        if(!TextUtils.isEmpty(entity.getData().getEstimation().getPhone())){
            if(entity.getData().getEstimation().getPhone().equals(User.getMobilePhone())){
                binding.phoneText.setText(DisplayUtils.getString(R.string.selfPhoneTip));
            }else{
                binding.phoneText.setText(entity.getData().getEstimation().getPhone());
            }
        }else{
            binding.phoneText.setText(DisplayUtils.getString(R.string.selfPhoneTip));
        }

        binding.searchLayout.setVisibility(View.GONE);

        setDefaultBackground(binding.header.avatarView);
        // Stores this MapView's hash code on the estimation, so the controller cache below can be
        // keyed by the same string.
        entity.getData().getEstimation().setMapViewhashCode(String.valueOf(binding.mapView.hashCode()));
        final RouteMapController mapHelper;
        // Reuses the controller already made for this MapView. Otherwise it creates one, caches it
        // and calls onCreate(null) on the map, so each MapView gets onCreate once no matter how
        // many messages are bound to it. setCard below then points the controller at this message.
        if(estimationMapHelpers.get(entity.getData().getEstimation().getMapViewhashCode()) != null){
            mapHelper = estimationMapHelpers.get(String.valueOf(binding.mapView.hashCode()));
        }else{
            mapHelper = new RouteMapController(context, binding.mapView);
            estimationMapHelpers.put(entity.getData().getEstimation().getMapViewhashCode(),mapHelper);
            binding.mapView.onCreate(null);
        }

        // Only new messages reset the status text to the usable-price label here; older ones keep
        // the status text already on the view.
        if(entity.isNewMsg()){
            binding.priceStatusText.setText(DisplayUtils.getString(R.string.canUsePrice));
        }

        final TipAdapter adapter;

        // The tip list's adapter and layout manager are created on the first bind of this view and
        // reused afterwards; clear() below drops tips left by a previous message.
        if (binding.tipList.getAdapter() == null) {
            adapter = new TipAdapter(binding.tipList.getContext());
            binding.tipList.setLayoutManager(new LinearLayoutManager(binding.tipList.getContext()));
            binding.tipList.setAdapter(adapter);
        } else {
            adapter = (TipAdapter) binding.tipList.getAdapter();
        }



        adapter.clear();
        mapHelper.setCard(entity.getData().getEstimation());

        // When the search field can take focus, auto-scroll in the fragment is switched off now,
        // and again whenever the field gains focus, so new chat rows do not move the list while
        // the user types.
        if (binding.searchEdit.isFocusable()) {
            chatFragment.setAutoScroll(false);
        }

        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    chatFragment.setAutoScroll(false);
                }
            }
        });

        binding.locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(estimationMapHelpers != null){
                    mapHelper.fitRouteBounds();
                }
            }
        });

        binding.pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapHelper.enterPickMode(true);
            }
        });

        // Any status change from the controller means the shown price no longer applies: the fee
        // shows the confirm-time text and the status switches to the not-usable label. For type 1
        // the departure text also takes the new name, or a fixed placeholder when the name is
        // empty.
        mapHelper.setStatusListener(new RouteMapController.StatusListener() {
            @Override
            public void onStatusChanged(int type, String name) {
                if(1 == type) {
                    if (TextUtils.isEmpty(name)) {
                        binding.departureText.setText("正在确认代驾地点");
                    } else {
                        binding.departureText.setText(name);
                    }
                    binding.feeText.setText(R.string.taxiMapDriverConfirmTime);
                    binding.priceStatusText.setText(R.string.canNotUsePrice);
                }else{
                    binding.feeText.setText(R.string.taxiMapDriverConfirmTime);
                    binding.priceStatusText.setText(R.string.canNotUsePrice);
                }
            }
        });

        mapHelper.bindTipsInput(binding.searchEdit, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                // Tips without a district are dropped in place, and i-- makes the loop look again
                // at the element that slid into the removed slot. E.g. [A with no district, B]
                // removes A at i=0, i returns to 0, and B is kept.
                for (int i = 0; i < tips.size(); i++) {
                    if (TextUtils.isEmpty(tips.get(i).getDistrict())) {
                        tips.remove(tips.get(i));
                        i--;
                    }
                }
                adapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));
            }
        });
        // On a price reply the pick and locate buttons are re-enabled before the null check, so a
        // failed request does not leave them disabled. A reply shows "N元 起" with the price
        // highlighted and marks the price usable, then writes fee and time into the estimation and
        // saves the message.
        mapHelper.setPriceListener(new RouteMapController.PriceListener() {
            @Override
            public void onPriceReceived(DriverPriceResponse response, int type) {
                binding.pickButton.setClickable(true);
                binding.locateButton.setClickable(true);

                if (response == null)
                    return;

                String str = response.getEstimationFee() + "元 起";
                try {
                    binding.feeText.setText(TextHelper.highlightPrice(str));
                    binding.priceStatusText.setText(DisplayUtils.getString(R.string.canUsePrice));
                }catch (Exception ignored){
                    binding.feeText.setText(response.getEstimationFee() + "元");
                }
                // If highlighting threw, the status text was not switched to usable, so the next
                // order tap requests a price again instead of submitting.
                entity.getData().getEstimation().setEstimationFee(response.getEstimationFee());
                entity.getData().getEstimation().setEstimationTime("" + response.getEstimationTime());
                MsgDao.getInstance().saveMessage(entity);
                binding.orderButton.setBackgroundResource(R.drawable.c_35aafa_35aafa_fillet17_bg);
                binding.orderButton.setClickable(true);
                binding.loadingView.setVisibility(View.GONE);
            }
        });

        // Tapping departure or destination copies its text into the search field, records that
        // view in focusedPlaceView for the next tip pick, and opens the search layout. The close
        // button only hides the layout.
        binding.departureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEdit.setText(binding.departureText.getText().toString().trim());
                focusedPlaceView = binding.departureText;
                binding.searchLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.destinationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEdit.setText(binding.destinationText.getText().toString().trim());
                focusedPlaceView = binding.destinationText;
                binding.searchLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchLayout.setVisibility(View.GONE);
            }
        });

        binding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the message stays valid for 30 minutes
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L
                        || 1 == entity.getExpire()) {
                    // Expiry is written through TaxiDao.updateExpire(1, id), so the message stays
                    // expired after a reload. Otherwise the contact request carries the message
                    // and its adapter position.
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.toastRadarTimeOut);
                    return;
                }
                if(entity.getData().getEstimation() == null){
                    return;
                }

                chatFragment.requestContactList(entity,position);
            }
        });


        // Order button steps, in order: global click throttle, a per-message 3-second guard,
        // expiry, price staleness after 5 minutes, then submit or re-request depending on whether
        // the status text says the price is usable.
        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!DateTimeUtil.shouldProceedClick())
                    return;

                // The 3-second guard keeps its time on the message rather than on the view; e.g.
                // taps at 0 ms and 2000 ms act once, and a third tap at 3500 ms passes.
                if (System.currentTimeMillis() - entity.getLastClickTime() < 3000L)
                    return;

                entity.setLastClickTime(System.currentTimeMillis());

                // An expired card disables every control and the map gestures, persists the expire
                // flag and stops.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L ||
                        1 == entity.getExpire()) {
                    binding.orderButton.setBackgroundResource(R.drawable.c_e6e7eb_e6e7eb_fillet17_bg);
                    binding.departureText.setClickable(false);
                    binding.destinationText.setClickable(false);
                    binding.locateButton.setClickable(false);
                    binding.orderButton.setClickable(false);
                    binding.pickButton.setClickable(false);
                    binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.toastRadarTimeOut);
                    return;
                }

                // after 5 minutes the estimated price is requested again
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    // If the status text already shows the take_now_taxi or compute string, no new
                    // price is requested and the fee shows the timeout text. Otherwise the spinner
                    // shows and the controller requests a price. In both cases the timestamp is
                    // reset and persisted, which restarts the 5- and 30-minute windows: a card
                    // from 10:00 tapped at 10:07 refreshes, and a second tap at 10:08 takes the
                    // normal path.
                    String lastTxt = binding.priceStatusText.getText().toString().trim();
                    if (!lastTxt.contains(DisplayUtils.getString(R.string.take_now_taxi)) && !lastTxt.contains(DisplayUtils.getString(R.string.compute))) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.feeText.setText(DisplayUtils.getString(R.string.feeOrder2));
                        binding.orderButton.setBackgroundResource(R.drawable.c_e6e7eb_e6e7eb_fillet17_bg);
                        binding.orderButton.setClickable(false);
                        mapHelper.requestPrice();
                    } else {
                        binding.feeText.setText(R.string.taxi_time_out);
                        binding.priceStatusText.setText(R.string.canNotUsePrice);
                    }
                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    return;
                }

                // Submits only while the status text contains the usable-price label, passing the
                // estimation, the argument 1 and the message timestamp. Otherwise it locks the
                // buttons and requests a price, and the price listener unlocks them.
                if (binding.priceStatusText.getText().toString().trim().contains(DisplayUtils.getString(R.string.canUsePrice))) {
                    chatFragment.submitDrivingOrder(entity.getData().getEstimation(), 1, entity.getTimestamp());
                } else {
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.feeText.setText(DisplayUtils.getString(R.string.feeOrder2));
                    binding.orderButton.setBackgroundResource(R.drawable.c_e6e7eb_e6e7eb_fillet17_bg);
                    binding.orderButton.setClickable(false);
                    binding.pickButton.setClickable(false);
                    binding.locateButton.setClickable(false);
                    mapHelper.requestPrice();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int itemPosition, View view) {
                // A tip pick applies to the departure when focusedPlaceView is this card's
                // departure text; any other non-null value updates the destination. The controller
                // is told which end moved.
                if (focusedPlaceView == null)
                    return;
                Tip poi = (Tip) data;
                if (focusedPlaceView == binding.departureText) {
                    binding.departureText.setText(poi.getName());
                    mapHelper.onTipSelected(poi, true);
                } else {
                    binding.destinationText.setText(poi.getName());
                    mapHelper.onTipSelected(poi, false);
                }
                binding.searchLayout.setVisibility(View.GONE);
            }
        });
        // Bind-time expiry check. Expired cards are locked, the map is cleared, and the message is
        // marked expired in MsgDao. Live cards get gestures and the normal button background back,
        // since a recycled view may still hold an expired card's state.
        if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L ||
                1 == entity.getExpire()) {
            binding.orderButton.setBackgroundResource(R.drawable.c_e6e7eb_e6e7eb_fillet17_bg);
            binding.departureText.setClickable(false);
            binding.destinationText.setClickable(false);
            binding.locateButton.setClickable(false);
            binding.pickButton.setClickable(false);
            binding.searchLayout.setVisibility(View.GONE);
            binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            binding.mapView.getMap().clear();
            MsgDao.getInstance().expireById(entity.get_ID());
        } else {
            binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
            binding.orderButton.setBackgroundResource(R.drawable.c_35aafa_35aafa_fillet17_bg);
        }
    }

    private View currentView;
    private View previousView;

    /**
     * Taxi card: departure, destination and a lowest price over a map managed by a cached
     * TaxiMapPresenter, plus a grid of car types that can be chosen. Address changes reset the
     * price, and the presenter's order listener fills in a new estimate. The order button
     * refreshes, hands the estimate to the event bus, or submits through the presenter.
     */
    private void bindTaxiCard(final TaxiCardBinding taxiBinding, final MsgEntity entity, final int i) {
        LogUtil.i("ChatFragmentAdapter", "setTaxiMap");
        setupMessageText(taxiBinding.header.nameView);
        bindAttitude(entity, taxiBinding.footer.attitudeView, i);
        bindTimeLabel(taxiBinding.header.timeView, entity);
        ViewUtils.setText(taxiBinding.header.nameView, entity.getMsg());
        ViewUtils.setText(taxiBinding.departureText, entity.getData().getEstimatePrice().getDeparture_name());
        ViewUtils.setText(taxiBinding.destinationText, entity.getData().getEstimatePrice().getDestination_name());
        // Price shows "N元 起" with shrinkLastChar applied; if that throws, the plain price with the
        // currency suffix is shown.
        if (!TextUtils.isEmpty(entity.getData().getEstimatePrice().getPrice())) {
            String price = entity.getData().getEstimatePrice().getPrice()+"元 起";
            try{
                taxiBinding.priceText.setText(TextHelper.shrinkLastChar(price));
            }catch (Exception e){
                taxiBinding.priceText.setText(entity.getData().getEstimatePrice().getPrice()+"元");
            }
        }
        // The search layout and car-type panel start closed on every bind.
        taxiBinding.searchLayout.setVisibility(View.GONE);
        taxiBinding.taxiTypePanel.setVisibility(View.GONE);
        setDefaultBackground(taxiBinding.header.avatarView);
        // Records which MapView this estimate is drawn on. The same string is the key used in the
        // presenter cache below.
        entity.getData().getEstimatePrice().setMapViewhashCode(String.valueOf(taxiBinding.mapView.hashCode()));

        TaxiMapPresenter presenter;
        // If a presenter is cached in cityViews under this map-view key, it is reused. Otherwise a
        // new presenter is created and registered, and the MapView gets its single onCreate call
        // here.
        if (cityViews.get(entity.getData().getEstimatePrice().getMapViewhashCode()) != null) {
            presenter = cityViews.get(String.valueOf(taxiBinding.mapView.hashCode()));
        } else {
            presenter = new TaxiMapPresenter(context, taxiBinding.mapView);
            cityViews.put(entity.getData().getEstimatePrice().getMapViewhashCode(), presenter);
            taxiBinding.mapView.onCreate(null);
        }

        // The price grid uses three columns and keeps its adapter across binds; setAdapter runs on
        // both branches.
        TaxiPriceAdapter priceAdapter;
        if (taxiBinding.priceList.getAdapter() == null) {
            priceAdapter = new TaxiPriceAdapter(taxiBinding.priceList.getContext());
            taxiBinding.priceList.setLayoutManager(new GridLayoutManager(taxiBinding.priceList.getContext(), 3));
        } else {
            priceAdapter = (TaxiPriceAdapter) taxiBinding.priceList.getAdapter();
        }
        taxiBinding.priceList.setAdapter(priceAdapter);
        if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().getPriceList().size() >= 0) {
            priceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
        }

        // For a new message the all-taxis badge follows the estimate's isAllTaxis flag alone. For
        // an older one it also needs the adapter to report every type chosen. Without a price list
        // the badge is hidden and the status shows the zero-chosen label.
        if (entity.isNewMsg()) {
            if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().isAllTaxis()) {
                taxiBinding.allTaxisView.setVisibility(View.VISIBLE);
                taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_all_taxis));
            } else {
                taxiBinding.allTaxisView.setVisibility(View.GONE);
                taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_zero_taxi));
            }
        } else {
            if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().isAllTaxis()) {
                if (priceAdapter.isAllChosen()) {
                    taxiBinding.allTaxisView.setVisibility(View.VISIBLE);
                    taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_all_taxis));
                } else {
                    taxiBinding.allTaxisView.setVisibility(View.GONE);
                    taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_zero_taxi));
                }
            } else {
                taxiBinding.allTaxisView.setVisibility(View.GONE);
                taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_zero_taxi));
            }
        }

        // The car-type button appears only with a non-empty price list and the all-taxis flag.
        // Otherwise the status is forced to the zero-chosen label, overriding the branch above.
        if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().getPriceList().size() > 0 && entity.getData().getEstimatePrice().isAllTaxis()) {
            taxiBinding.taxiTypeButton.setVisibility(View.VISIBLE);
        } else {
            taxiBinding.taxiTypeButton.setVisibility(View.GONE);
            taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_zero_taxi));
        }
        TipAdapter tipAdapter;
        if (taxiBinding.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(taxiBinding.tipList.getContext());
            taxiBinding.tipList.setLayoutManager(new LinearLayoutManager(taxiBinding.tipList.getContext()));
            taxiBinding.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) taxiBinding.tipList.getAdapter();
        }

        tipAdapter.clear();

        // The presenter is given this message's estimate after the tip adapter is cleared, so a
        // recycled map shows the current message's route.
        presenter.bindTaxiEntity(entity.getData().getEstimatePrice());

        if (taxiBinding.searchInput.isFocusable()) {
            chatFragment.setAutoScroll(false);
        }

        taxiBinding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    chatFragment.setAutoScroll(false);
                }
            }
        });
        // The listeners below capture this final copy of the presenter that was taken from, or put
        // into, the cache.
        final TaxiMapPresenter presenterRef = presenter;
        taxiBinding.routeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenterRef != null) {
                    presenterRef.fitRouteBounds();
                }
            }
        });

        taxiBinding.recenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenterRef.recenter(true);
            }
        });

        // Any address change clears the price to the fetching text, resets the status to
        // place-order, and hides the car-type button until a new estimate arrives through the
        // order listener.
        presenter.setAddressListener(new TaxiMapPresenter.AddressListener() {
            @Override
            public void onAddressChanged(int type, String address) {
                // type 1 is the departure address
                if (1 == type) {
                    if (TextUtils.isEmpty(address)) {
                        taxiBinding.departureText.setText("正在确认上车地点");
                    } else {
                        taxiBinding.departureText.setText(address);
                    }

                    taxiBinding.priceText.setText(R.string.get_price_doting);
                    taxiBinding.orderStatusText.setText(R.string.place_order);
                } else {
                    taxiBinding.priceText.setText(R.string.get_price_doting);
                    taxiBinding.orderStatusText.setText(R.string.place_order);
                }
                taxiBinding.taxiTypeButton.setVisibility(View.GONE);
            }
        });
        final TipAdapter finalTipAdapter = tipAdapter;
        presenter.bindInputTips(taxiBinding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                int i=0;
                // Tips without a district are removed in place, and the index advances only past
                // kept tips. E.g. in [A, B, C] where A and B lack a district, A is removed, then B
                // from index 0, and C is kept.
                while (i<tips.size()){
                    if (TextUtils.isEmpty(tips.get(i).getDistrict())){
                        tips.remove(tips.get(i));
                    } else {
                        i++;
                    }
                }
                finalTipAdapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));
            }
        });

        final TaxiPriceAdapter priceAdapterRef = priceAdapter;
        // On a car-type toggle, the estimate takes the adapter's chosen names, its all-chosen flag
        // and its lowest chosen price, which is shown as "N元 起". The badge and status follow the
        // all-chosen flag. The toggled entry's choose flag is copied into the stored list, and the
        // list is rebound without select-all.
        priceAdapter.setChooseListener(new TaxiPriceAdapter.OnChooseListener() {
            @Override
            public void onChooseChanged(int pos, boolean checked) {
                entity.getData().getEstimatePrice().setCar_taxi_type(priceAdapterRef.getChosenNames());
                boolean isAllChoose = priceAdapterRef.isAllChosen();
                entity.getData().getEstimatePrice().setAllTaxis(isAllChoose);
                String price = priceAdapterRef.getLowestChosenPrice()+"元 起";
                try{
                    taxiBinding.priceText.setText(TextHelper.shrinkLastChar(price));
                }catch (Exception e){
                    taxiBinding.priceText.setText(entity.getData().getEstimatePrice().getPrice()+"元");
                }
                entity.getData().getEstimatePrice().setPrice(String.valueOf(priceAdapterRef.getLowestChosenPrice()));

                if(priceAdapterRef.isAllChosen()){
                    taxiBinding.allTaxisView.setVisibility(View.VISIBLE);
                    taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_all_taxis));
                }else{
                    taxiBinding.allTaxisView.setVisibility(View.GONE);
                    taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_zero_taxi));
                }
                entity.getData().getEstimatePrice().getPriceList().get(pos).setChoose(checked);
                priceAdapterRef.setSelectAll(false);
                priceAdapterRef.setData(entity.getData().getEstimatePrice().getPriceList());

                // Clearing the new flag makes later binds use the adapter's all-chosen state
                // instead of the estimate flag alone; the message is then saved with its updated
                // car types and price.
                entity.setNewMsg(false);
                MsgDao.getInstance().saveMessage(entity);
            }
        });
        // The order listener re-enables the route buttons and the order button and hides the
        // progress in every case. With no estimate, codes 900004 and 900005 pick their own price
        // texts, and any other code shows the fetching text.
        presenter.setOrderListener(new TaxiMapPresenter.OrderListener() {
            @Override
            public void onOrderResult(TaxiEntity taxiEntity, int code) {
                taxiBinding.recenterButton.setClickable(true);
                taxiBinding.routeButton.setClickable(true);
                if (taxiEntity == null) {
                    if (900004 == code) {
                        taxiBinding.priceText.setText(R.string.test_expired_first);
                        taxiBinding.orderStatusText.setText(R.string.place_order);
                    } else if (900005 == code){
                        taxiBinding.priceText.setText(R.string.auth_expired);
                        taxiBinding.orderStatusText.setText(R.string.place_order);
                    } else  {
                        taxiBinding.priceText.setText(R.string.get_price_doting);
                        taxiBinding.orderStatusText.setText(R.string.place_order);
                    }
                    taxiBinding.taxiTypeButton.setVisibility(View.GONE);
                } else {
                    taxiBinding.taxiTypeButton.setVisibility(View.VISIBLE);
                    String price = taxiEntity.getPrice() + "元 起";
                    try {
                        taxiBinding.priceText.setText(TextHelper.shrinkLastChar(price));
                    }catch (Exception e){
                        taxiBinding.priceText.setText(price + "元");
                    }

                    if (taxiEntity.getPriceList() != null && taxiEntity.isAllTaxis()) {
                        taxiBinding.allTaxisView.setVisibility(View.VISIBLE);
                        taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_all_taxis));
                    } else {
                        taxiBinding.allTaxisView.setVisibility(View.GONE);
                        taxiBinding.orderStatusText.setText(R.string.chosen_zero_taxi);
                        taxiBinding.taxiTypeButton.setVisibility(View.GONE);
                    }
                    // A returned estimate replaces the message's estimate, and the grid is rebound
                    // with every type selected. The saved all-taxis flag and car-type names come
                    // from the adapter when the estimate is all-taxis, or from the estimate itself
                    // when it is not.
                    entity.getData().setEstimatePrice(taxiEntity);
                    priceAdapterRef.setSelectAll(true);
                    priceAdapterRef.setData(entity.getData().getEstimatePrice().getPriceList());

                    // When taxiEntity.isAllTaxis() is false this evaluates to false; when true it
                    // is the adapter's all-chosen state after the select-all rebind above.
                    boolean isChosen = taxiEntity.isAllTaxis() ?priceAdapterRef.isAllChosen() : taxiEntity.isAllTaxis();
                    entity.getData().getEstimatePrice().setAllTaxis(isChosen);
                    entity.getData().getEstimatePrice().setCar_taxi_type(isChosen ? priceAdapterRef.getChosenNames() : taxiEntity.getCar_taxi_type());
                    MsgDao.getInstance().saveMessage(entity);
                }
                taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_normal);
                taxiBinding.orderButton.setClickable(true);


                taxiBinding.orderProgress.setVisibility(View.GONE);
            }
        });
        // Departure and destination taps copy the text into the search field and record which view
        // the next tip pick writes to.
        taxiBinding.departureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxiBinding.searchInput.setText(taxiBinding.departureText.getText().toString().trim());
                ChatMessageAdapter.this.focusedPlaceView = taxiBinding.departureText;
                taxiBinding.searchLayout.setVisibility(View.VISIBLE);
            }
        });

        taxiBinding.destinationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxiBinding.searchInput.setText(taxiBinding.destinationText.getText().toString().trim());
                ChatMessageAdapter.this.focusedPlaceView = taxiBinding.destinationText;
                taxiBinding.searchLayout.setVisibility(View.VISIBLE);
            }
        });

        taxiBinding.searchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxiBinding.searchLayout.setVisibility(View.GONE);
            }
        });

        // The car-type button checks the 30-minute window and the expire flag, persisting expiry
        // through TaxiDao, and does nothing without a price list.
        taxiBinding.taxiTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1==entity.getExpire()) {
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.test_expired);
                    return;
                }

                if (entity.getData().getEstimatePrice().getPriceList() == null) {
                    return;
                }
                // Opens the panel with everything selected when nothing is chosen, and otherwise
                // keeps the current choice; e.g. a chosen count of 0 passes true, and 2 passes
                // false. Mode 1 animates the panel open; the collapse button below uses mode 2.
                priceAdapterRef.setSelectAll((priceAdapterRef.getChosenCount() <= 0));
                priceAdapterRef.setData(entity.getData().getEstimatePrice().getPriceList());
                AnimationHelper.animateView(context, taxiBinding.taxiTypePanel, com.amap.api.navi.R.attr.amap_navi_color_bg_search_header, 1);
            }
        });

        taxiBinding.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.animateView(context, taxiBinding.taxiTypePanel, com.amap.api.navi.R.attr.amap_navi_img_back_left_search_header, 2);
            }
        });
        // Order button steps: throttle, expiry lockout, then a staleness check after 5 minutes.
        // Within 5 minutes, a status showing a car-type choice hands the estimate to the event
        // bus, and any other status submits through the presenter.
        taxiBinding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!DateTimeUtil.shouldProceedClick()){
                    return;
                }

                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1==entity.getExpire()) {
                    taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_unable);
                    taxiBinding.departureText.setClickable(false);
                    taxiBinding.destinationText.setClickable(false);
                    taxiBinding.routeButton.setClickable(false);
                    taxiBinding.orderButton.setClickable(false);
                    taxiBinding.recenterButton.setClickable(false);
                    taxiBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.test_expired);

                    return;
                }

                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {

                    // Older than 5 minutes with a car-type status: the price resets to the
                    // fetching text and the timestamp restarts without ordering. With any other
                    // status the order is submitted with the current car types and flag, the
                    // button stays locked until the order listener answers, and the timestamp
                    // restarts.
                    String phonePage = taxiBinding.orderStatusText.getText().toString().trim();
                    if (phonePage.contains(DisplayUtils.getString2(R.string.chosen_zero_taxi)) ||
                            phonePage.contains(DisplayUtils.getString2(R.string.chosen_all_taxis))) {
                        taxiBinding.priceText.setText(R.string.get_taxi_doting);
                        taxiBinding.orderStatusText.setText(R.string.place_order);
                        taxiBinding.taxiTypeButton.setVisibility(View.GONE);
                        entity.setTimestamp(System.currentTimeMillis());
                        MsgDao.getInstance().touchTimestamp(entity.get_ID());
                        return;
                    }

                    taxiBinding.orderProgress.setVisibility(View.VISIBLE);
                    taxiBinding.priceText.setText(DisplayUtils.getString2(R.string.waiting_get_taxi));
                    taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_unable);
                    taxiBinding.orderButton.setClickable(false);
                    presenterRef.submitOrder(
                            entity.getData().getEstimatePrice().getCar_taxi_type(),
                            entity.getData().getEstimatePrice().isAllTaxis());

                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().touchTimestamp(entity.get_ID());

                    return;
                }

                String phonePage = taxiBinding.orderStatusText.getText().toString().trim();
                if (phonePage.contains(DisplayUtils.getString2(R.string.chosen_zero_taxi)) ||
                        phonePage.contains(DisplayUtils.getString2(R.string.chosen_all_taxis))) {
                    TtsManager.getInstance().stop();
                    // Speech stops first, then the estimate is posted on the event bus under the
                    // fixed order label.
                    EventBus.getDefault().post(new EventBusEntity("打车下单", entity.getData().getEstimatePrice()));
                    return;
                }
                taxiBinding.orderProgress.setVisibility(View.VISIBLE);
                taxiBinding.priceText.setText(DisplayUtils.getString2(R.string.waiting_get_taxi));
                taxiBinding.taxiTypeButton.setVisibility(View.GONE);
                taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_unable);
                taxiBinding.orderButton.setClickable(false);
                taxiBinding.recenterButton.setClickable(false);
                taxiBinding.routeButton.setClickable(false);

                presenterRef.submitOrder(
                        entity.getData().getEstimatePrice().getCar_taxi_type(),
                        entity.getData().getEstimatePrice().isAllTaxis());
            }
        });

        // 输入框的提示listener
        tipAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // Same tip handling as the estimation card, applied to this card's views and
                // presenter.
                if (ChatMessageAdapter.this.focusedPlaceView == null) {
                    return;
                }

                Tip tip = (Tip) data;
                if (ChatMessageAdapter.this.focusedPlaceView == taxiBinding.departureText) {
                    taxiBinding.departureText.setText(tip.getName());
                    presenterRef.onTipSelected(tip, true);
                } else {
                    taxiBinding.destinationText.setText(tip.getName());
                    presenterRef.onTipSelected(tip, false);
                }
                taxiBinding.searchLayout.setVisibility(View.GONE);
            }
        });
        // Bind-time expiry check. Expired cards lock every control, close both panels, clear the
        // map and persist the expire flag. Live cards get gestures and the normal order background
        // back, for recycled views.
        if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1==entity.getExpire()) {
            taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_unable);
            taxiBinding.departureText.setClickable(false);
            taxiBinding.destinationText.setClickable(false);
            taxiBinding.routeButton.setClickable(false);
            taxiBinding.recenterButton.setClickable(false);
            taxiBinding.taxiTypeButton.setClickable(false);
            taxiBinding.taxiTypePanel.setVisibility(View.GONE);
            taxiBinding.searchLayout.setVisibility(View.GONE);
            taxiBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            taxiBinding.mapView.getMap().clear();
            TaxiDao.getInstance().updateExpire(1, entity.get_ID());
        } else {
            taxiBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
            taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_normal);
        }
    }

    /**
     * Assistant text bubble. The two characters backslash and n in the text become a real line
     * break. The avatar comes from the NPC header URL, with the default image as fallback, and the
     * badge appears only when an NPC name is set.
     */
    private void bindNpcText(final PriceStatusBinding npcBinding, final MsgEntity entity, final int i) {
        ViewUtils.setText(npcBinding.statusBadge.nameView, entity.getMsg().replace("\\n", "\n"));
        npcBinding.statusBadge.nameView.setTextSize(15);
        bindAttitude(entity, npcBinding.priceTag.attitudeView, i);
        loadCardImage(npcBinding.statusBadge.avatarView, entity.getNpcHeaderUrl());
        bindTimeLabel(npcBinding.statusBadge.timeView, entity);
        setupMessageText(npcBinding.statusBadge.nameView);
        if (TextUtils.isEmpty(entity.getNpcName())) {
            npcBinding.statusBadge.badgeView.setVisibility(View.GONE);
        } else {
            npcBinding.statusBadge.badgeView.setVisibility(View.VISIBLE);
            npcBinding.statusBadge.badgeView.setText(entity.getNpcName());
        }
    }

    /**
     * Right-side text row, with no attitude bar or avatar. Text size and text are set in a posted
     * Runnable, so they apply after work already queued on the view, while the long-click hook and
     * the time label apply at once.
     */
    private void bindPlainText(final TextAppCompatBinding textBinding, final MsgEntity entity, final int i) {
        textBinding.titleView.post(new Runnable() {
            @Override
            public void run() {
                textBinding.titleView.setTextSize(15);
                textBinding.titleView.setText(entity.getMsg().replace("\\n", "\n"));
            }
        });
        setupMessageText(textBinding.titleView);
        bindTimeLabel(textBinding.subtitleView, entity);
    }

    /**
     * Train card on the layout shared with flights; showTicketViews(false) runs first so a view
     * recycled from a flight hides the flight parts. Header, attitude bar and time are bound even
     * when the train list is empty. The body uses the ticket selected by the data's current train
     * index.
     */
    private void bindTrainCard(FlightTicketItemBinding trainBinding, MsgEntity entity, final int i) {
        showTicketViews(trainBinding, false);
        setupMessageText(trainBinding.header.nameView);
        bindAttitude(entity, trainBinding.footer.attitudeView, i);
        trainBinding.footer.attitudeView.setVisibility(View.VISIBLE);
        bindTimeLabel(trainBinding.header.timeView, entity);
        if (entity.getData().getTrains() == null || entity.getData().getTrains().size() <= 0) {
            return;
        }

        addChildClickView(trainBinding.cardLayout);
        ViewUtils.setText(trainBinding.header.nameView, entity.getMsg());
        setDefaultBackground(trainBinding.header.avatarView);
        trainBinding.ticket.iconImage.setImageResource(R.mipmap.train_icon_way);

        // Takes the last ticket whose train index matches the current index, since the loop has no
        // break, and falls back to the first ticket when none matches.
        TrainTicketEntity currentTrainTicket = null;
        for (TrainTicketEntity trainTicketEntity : entity.getData().getTrains()) {
            if (trainTicketEntity.getTrainIndex() == entity.getData().getCurrent_train_index()) {
                currentTrainTicket = trainTicketEntity;
            }
        }
        if (currentTrainTicket == null) {
            currentTrainTicket = entity.getData().getTrains().get(0);
        }

        trainBinding.ticket.dateText.setText(CommentMethod.getTime(currentTrainTicket.getDeparturetime(), "M月d日"));
        trainBinding.ticket.routeText.setText(currentTrainTicket.getStart_city() + "-" + currentTrainTicket.getEnd_city());
        trainBinding.ticket.ticketTypeText.setText(currentTrainTicket.getTrainTicket().getTicketType());
        trainBinding.ticket.departureStationText.setText(currentTrainTicket.getStation());
        trainBinding.ticket.departureTimeText.setText(CommentMethod.getTime(currentTrainTicket.getDeparturetime(), "HH:mm"));
        trainBinding.ticket.departureExtraText.setText("");
        trainBinding.ticket.arrivalStationText.setText(currentTrainTicket.getEndstation());
        trainBinding.ticket.arrivalTimeText.setText(CommentMethod.getTime(currentTrainTicket.getArrivaltime(), "HH:mm"));
        trainBinding.ticket.trainNumberText.setText(currentTrainTicket.getType() + currentTrainTicket.getTrainno());
        trainBinding.ticket.arrivalExtraText.setText("");
        trainBinding.ticket.extraView.setVisibility(View.GONE);
        trainBinding.ticket.durationText.setText(DisplayUtils.getString2(R.string.train_time_use) + CommentMethod.getDuration(currentTrainTicket.getCosttime()));
        trainBinding.noteText.setText("");
        trainBinding.priceText.setText(currentTrainTicket.getTrainTicket().getTicketPrice());

        trainBinding.footer.moreButton.setVisibility(View.VISIBLE);
        addChildClickView(trainBinding.footer.moreButton);

        // Day offset between departure and arrival: a positive count from daysBetween, e.g. 1 for
        // an overnight train, shows "+1"; zero hides the label.
        int days = DateTimeUtil.daysBetween(CommentMethod.getTimestamp(currentTrainTicket.getDeparturetime()), CommentMethod.getTimestamp(currentTrainTicket.getArrivaltime()));
        if (days > 0) {
            trainBinding.ticket.dayOffsetText.setText("+" + days);
            trainBinding.ticket.dayOffsetText.setVisibility(View.VISIBLE);
        } else {
            trainBinding.ticket.dayOffsetText.setVisibility(View.GONE);
        }

    }

    /**
     * Grid with at most three columns: 2 items give 2 columns, 5 items give 3. Vertical scrolling
     * is turned off so the grid takes its full height inside the chat list. itemCount must be at
     * least 1, since GridLayoutManager rejects a span count below 1.
     */
    private GridLayoutManager createNonScrollingGrid(Context context, int itemCount) {
        int spanCount = itemCount > 3 ? 3 : itemCount;
        return new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Time of the last accepted bus-plan tap on any route card. The 2-second guard in
     * bindRouteCard compares against it, so all route cards share it.
     */
    long lastClickTime = 0;


    /**
     * 天气卡片
     */
    private void bindWeatherCard(RecyclerPagerBinding binding, final MsgEntity message, final int position) {
        // Weather card: a horizontal pager with one page per location list. Side pages shrink
        // vertically as they move off centre. The last fully visible page is remembered on the
        // message, and the more button asks the assistant for a seven-day forecast of that page's
        // location.
        setupMessageText(binding.includeBindingSecond.nameView);
        bindAttitude(message, binding.includeBindingFirst.attitudeView, position);
        bindTimeLabel(binding.includeBindingSecond.timeView, message);

        // Without weather data only the header, attitude bar and time are bound.
        if (message.getData().getWeathers() == null || message.getData().getWeathers().size() == 0) {
            return;
        }
        setDefaultBackground(binding.includeBindingSecond.avatarView);
        ViewUtils.setText(binding.includeBindingSecond.nameView, message.getMsg());

        final WeatherAdapter adapter;
        // Layout manager, scroll scaling, layout listener and adapter are attached only on the
        // first bind of this pager view; adding them again on rebinds would stack duplicate
        // listeners.
        if (binding.recyclerViewPager.getAdapter() == null) {
            binding.recyclerViewPager.setLayoutManager(new LinearLayoutManager(binding.recyclerViewPager.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int childCount = recyclerView.getChildCount();
                    int itemWidth = recyclerView.getChildAt(0).getWidth();
                    // padding is the left edge of a centred item. E.g. a 1000px pager with 800px
                    // items gives padding 100, so an item at left 100 is centred.
                    int padding = (recyclerView.getWidth() - itemWidth) / 2;
                    for (int j = 0; j < childCount; j++) {
                        View v = recyclerView.getChildAt(j);
                        if (v.getLeft() <= padding) {
                            // Items at or left of centre shrink with how far they have moved left:
                            // rate = (padding - left) / width, capped at 1 once the item is a full
                            // width past centre, and scale = 1 - 0.1 * rate. With the numbers
                            // above, an item at left -300 gets rate 0.5, scale 0.95, and a
                            // downward shift of 0.025 of its height.
                            float rate = v.getLeft() < (padding - v.getWidth()) ? 1 : (1.0f * (padding - v.getLeft()) / v.getWidth());
                            float scale = 1 - 0.1f * rate;
                            v.setScaleY(scale);
                            v.setY(0.1f * rate / 2 * v.getHeight());
                        } else {
                            float scale;
                            float rate;
                            // Items right of centre grow towards 1 as they approach it: rate =
                            // (width - padding - left) / itemWidth and scale = 0.9 + 0.1 * rate.
                            // E.g. left 500 gives rate 0.5 and scale 0.95, and left 900 gives 0.9.
                            // Items further right stay at 0.9. The shift is half the height lost.
                            if (v.getLeft() <= recyclerView.getWidth() - padding) {
                                rate = 1.0f * (recyclerView.getWidth() - padding - v.getLeft()) / v.getWidth();
                                scale = 0.9f + 0.1f * rate;
                                v.setScaleY(scale);
                                v.setY((1 - scale) / 2 * v.getHeight());
                            } else {
                                scale = 0.9f;
                                v.setScaleY(scale);
                                v.setY((1 - scale) / 2 * v.getHeight());
                            }
                        }
                    }
                }
            });
            binding.recyclerViewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                        int oldRight, int oldBottom) {
                    // Before any scroll, the neighbours are shrunk to 0.9 and shifted down by
                    // about 5% of their height. With fewer than three children only the second
                    // child is shrunk; otherwise the first and third, either side of the centred
                    // page.
                    if (binding.recyclerViewPager.getChildCount() < 3) {
                        if (binding.recyclerViewPager.getChildAt(1) != null) {
                            View v1 = binding.recyclerViewPager.getChildAt(1);
                            v1.setScaleY(0.9f);
                            v1.setY((int) (v1.getHeight() * 0.050000012f));
                        }
                    } else {
                        if (binding.recyclerViewPager.getChildAt(0) != null) {
                            View v0 = binding.recyclerViewPager.getChildAt(0);
                            v0.setScaleY(0.9f);
                            v0.setY((int) (v0.getHeight() * 0.050000012f));
                        }
                        if (binding.recyclerViewPager.getChildAt(2) != null) {
                            View v2 = binding.recyclerViewPager.getChildAt(2);
                            v2.setScaleY(0.9f);
                            v2.setY((int) (v2.getHeight() * 0.050000012f));
                        }
                    }
                }
            });
            adapter = new WeatherAdapter(binding.recyclerViewPager.getContext());
            binding.recyclerViewPager.setAdapter(adapter);
        } else {
            adapter = (WeatherAdapter) binding.recyclerViewPager.getAdapter();
        }

        // setOnScrollListener replaces the previously set listener, so after each bind it writes
        // into the current message. On idle it stores the last completely visible position, which
        // scrollToPosition restores on the next bind and the more button uses to pick the
        // location.
        binding.recyclerViewPager.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    message.getData().setViewPagePosition(manager.findLastCompletelyVisibleItemPosition());
                }
            }
        });
        // The pager is refilled with one Weathers page per inner list of the message.
        adapter.clear();
        for (List<WeatherEntity> details : message.getData().getWeathers()) {
            adapter.addItem(new Weathers(details));
        }
        binding.includeBindingFirst.moreButton.setText(R.string.more_weather);

        // The more button hides when the first location already carries more than one entry, e.g.
        // a 7-entry list, and shows when it carries a single entry.
        if (message.getData().getWeathers() != null && message.getData().getWeathers().size() > 0) {
            if (message.getData().getWeathers().get(0).size() > 1) {
                binding.includeBindingFirst.moreButton.setVisibility(View.GONE);
            } else {
                binding.includeBindingFirst.moreButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.includeBindingFirst.moreButton.setVisibility(View.VISIBLE);
        }

        binding.recyclerViewPager.scrollToPosition(message.getData().getViewPagePosition());

        // Weather expires after 24 hours (86,400,000 ms) rather than 30 minutes. A live tap
        // cancels recording and speech, sends a text query naming the location at the remembered
        // page, and scrolls the chat to the bottom.
        binding.includeBindingFirst.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已过期
                if (System.currentTimeMillis() - message.getTimestamp() > 24 * 60 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_expired_hint);
                    return;
                }
                VoiceWakeupManager.getInstance().cancelRecording();
                TtsManager.getInstance().stop();
                String text = "查看" + message.getData().getWeathers().get(message.getData().getViewPagePosition()).get(0)
                        .getLocation() + "未来7天天气";
                AIChatService.getInstance().sendText(text, true);
                closeChatPanel();
            }
        });
    }

    /**
     * 禁止滚动的布局管理器
     */
    private LinearLayoutManager createNonScrollLayoutManager(Context context) {
        // Linear manager that never scrolls vertically, so a nested list lays out at full height
        // inside the chat list; bindPoiCard uses it.
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Shows or hides a card's attitude bar. The last qualifying message gets a visible bar with
     * its divider and a 30dp bottom margin, and becomes headerView. The bar it replaces loses the
     * margin and divider and is hidden unless its card type is in the kept set. Non-last cards get
     * no margin and no divider, and show a bar only for a few card types. Both the like and the
     * opposite icon are registered for clicks.
     */
    private void bindAttitude(MsgEntity message, View attitudeLayout, final int position) {

        // last ends up as the final message in the list that is neither a guide text nor a
        // right-side text and is not the first element (indexOf finds the first equal entry). The
        // scan runs over the whole list on every bind.
        MsgEntity last = null;

        for (MsgEntity entity : mData) {
            if (entity.getType() != MsgEntity.ItemType.TEXT_GUIDE && entity.getType() != MsgEntity.ItemType.TEXT_RIGHT && mData.indexOf(entity) != 0)
                last = entity;
        }

        final ImageView likeImageView = (ImageView) attitudeLayout.findViewById(R.id.img_like);
        final ImageView oppositeImageView = (ImageView) attitudeLayout.findViewById(R.id.img_opposite);

        // Icons are reset before the attitude is applied because the view may be recycled:
        // attitude 1 swaps the opposite icon, attitude 2 swaps the like icon, and 0 keeps both
        // defaults.
        likeImageView.setImageResource(R.mipmap.ic_heart_with_ring_indentation);
        oppositeImageView.setImageResource(R.mipmap.ic_heart_dis_with_ring_indentation);

        switch (message.getAttitude()) {
            case 1:
                oppositeImageView.setImageResource(R.mipmap.ic_heart_dis_with_ring);
                break;
            case 2:
                likeImageView.setImageResource(R.mipmap.ic_heart_with_ring);
                break;
        }
        addChildClickView(likeImageView);
        addChildClickView(oppositeImageView);

        if (last == message) {
            // headerView still points at the bar that was last before this bind. It is demoted
            // here, and currentEntity's type ordinal decides its visibility. Ordinals follow the
            // declaration order of MsgEntity.ItemType, so reordering that enum changes which cards
            // match.
            if (headerView != null) {
                int bMargin = 0;
                FrameLayout.LayoutParams beforeParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
                beforeParams.bottomMargin = bMargin;
                headerView.requestLayout();

                headerView.findViewById(R.id.card_divider_line).setVisibility(View.GONE);

                if (currentEntity != null) {

                    // card types (by ordinal) whose attitude bar stays visible
                    switch (currentEntity.getType().ordinal()) {
                        case 2:
                        case 3:
                        case 4:
                        case 8:
                        case 35:
                        case 37:
                            break;
                        default:
                            headerView.setVisibility(View.GONE);
                            break;
                    }

                }
            }
            attitudeLayout.setVisibility(View.VISIBLE);
            attitudeLayout.findViewById(R.id.card_divider_line).setVisibility(View.VISIBLE);
            headerView = attitudeLayout;
            currentEntity = message;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerView.getLayoutParams();
            params.bottomMargin = DisplayUtils.dp2px(30);
            headerView.requestLayout();
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) attitudeLayout.getLayoutParams();
            params.bottomMargin = 0;
            attitudeLayout.requestLayout();
            // card types (by ordinal) that always show their attitude bar
            switch (message.getType().ordinal()) {
                case 2:
                case 3:
                case 4:
                case 8:
                case 37:
                    attitudeLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    attitudeLayout.setVisibility(View.GONE);
                    break;
            }
            attitudeLayout.findViewById(R.id.card_divider_line).setVisibility(View.GONE);
        }
    }

    /**
     * Long-press menu with copy (id 0) and delete (id 1), shown through HighlightHelper at offset
     * x, y from the anchor. Delete stops speech when the row is the last one and tears down music
     * playback when this message is the player's source. It then deletes the row from the database
     * and from the list.
     */
    private void showItemMenu(View anchor, int x, final int y, final MsgEntity message, final int position) {
        PopMenuView popMenu = PopMenuView.create(chatFragment.mActivity).init();
        popMenu.addItem(DisplayUtils.getString(R.string.copy_txt), 0)
                .addItem(DisplayUtils.getString(R.string.delete_txt), 1);
        HighlightHelper.showHighlight(anchor, popMenu.setOnMenuItemClickListener(new PopMenuView.OnMenuItemClickListener() {
            @Override
            public void onItemClick(View v, int which) {
                HighlightHelper.dismiss();
                switch (which) {
                    case 0:
                        ViewUtils.copyText(message.getMsg());
                        break;
                    case 1:
                        if (position == getData().size() - 1) {
                            TtsManager.getInstance().stopSpeaking(false);
                        }
                        // The current music's id is read before setCurrentMusic(null), so this
                        // order has to stay: release playback, delete that track, clear the list,
                        // then drop the current track.
                        if (MusicPlayer.getInstance().getSourceId().equals(message.get_ID())) {
                            ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_LIST);
                            MusicPlayer.getInstance().release(false);
                            MusicManager.getInstance().deleteById(MusicPlayer.getInstance().getCurrentMusic().get_ID());
                            MusicPlayer.getInstance().getMusicList().clear();
                            MusicPlayer.getInstance().setCurrentMusic(null);
                        }
                        // Deletes by id and removes by the position captured when the row was
                        // bound.
                        MsgDao.getInstance().deleteById(message.get_ID());
                        removeItem(position);
                        break;
                }
            }
        }), x, y);
    }

    /**
     * Only scrolls the fragment's list to the bottom.
     */
    private void closeChatPanel() {
        chatFragment.scrollToBottom();
    }

    /**
     * True when more than 30 minutes (1,800,000 ms) have passed; exactly 30 minutes still counts
     * as valid.
     */
    private boolean isTimeExpired(long timestamp) {
        return System.currentTimeMillis() - timestamp > 30 * 60 * 1000;
    }

    /**
     * Expiry check that toasts the match-expired hint; returns true when expired.
     */
    private boolean checkAndToastExpired(MsgEntity message) {
        return toastIfExpired(message, DisplayUtils.getString(R.string.match_expire_hint));
    }

    /**
     * Expired means a non-zero expire flag (any value, not just 1) or more than 30 minutes of age.
     * The toast appears only for a non-empty action, so passing "" makes this a silent check; e.g.
     * a fresh message with expire 2 returns true without a toast.
     */
    private boolean toastIfExpired(MsgEntity message, String action) {
        if (((message.getExpire() != 0) || (System.currentTimeMillis() - message.getTimestamp() > 30 * 60 * 1000))
                && !TextUtils.isEmpty(action)) {
            ToastUtils.show(action);
        }
        return (message.getExpire() != 0) || (System.currentTimeMillis() - message.getTimestamp() > 30 * 60 * 1000);
    }

    /**
     * 闹钟卡片
     */
    private void bindAlarmCard(final AlarmClockItem binding, final MsgEntity message, final int position) {
        // Single-alarm card: period of day, zero-padded time, repeat text and reminder. A switch
        // toggles OPEN and CLOSE, and an edit button opens the alarm settings. Both refuse once
        // the message is older than 30 minutes or flagged expired.
        setupMessageText(binding.footer.nameView);
        bindTimeLabel(binding.footer.timeView, message);
        bindAttitude(message, binding.header.attitudeView, position);

        setDefaultBackground(binding.footer.avatarView);
        ViewUtils.setText(binding.footer.nameView, message.getMsg());

        binding.hourText.setText(DateTimeUtil.getDayPeriod(message.getData().getClock().getHour()));

        // Pads hour and minute to two digits; e.g. hour 7 and minute 5 give "07:05".
        final String hourText = message.getData().getClock().getHour() < 10 ?
                "0" + message.getData().getClock().getHour() : String.valueOf(message.getData().getClock().getHour());
        final String minuteText = message.getData().getClock().getMinute() < 10 ?
                "0" + message.getData().getClock().getMinute() : String.valueOf(message.getData().getClock().getMinute());

        binding.timeText.setText(hourText + ":" + minuteText);

        // An empty repeat text or reminder falls back to a fixed label; the switch is checked only
        // for the state string "OPEN".
        String type = AlarmScheduler.getRepeatText(message.getData().getClock().getRepeatType());
        binding.repeatText.setText(TextUtils.isEmpty(type) ? "不重复" : type);
        binding.remindText.setText(TextUtils.isEmpty(message.getData().getClock().getRemindContent()) ? "闹钟" : message.getData().getClock().getRemindContent());
        if ("OPEN".equals(message.getData().getClock().getState())) {
            binding.switchView.setChecked(true);
        } else {
            binding.switchView.setChecked(false);
        }

        binding.switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an expired tap the flag is persisted through AlarmClockDao, and the switch is
                // set back to the stored state, undoing any visual toggle from the tap itself.
                if (isTimeExpired(message.getTimestamp()) || 1 == message.getExpire()) {
                    AlarmClockDao.getInstance().updateExpire(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    binding.switchView.setChecked("OPEN".equals(message.getData().getClock().getState()));
                    return;
                }

                // Flips the stored state between "OPEN" and "CLOSE"; any value other than "OPEN"
                // counts as closed and becomes "OPEN". The fragment then saves the changed clock.
                if ("OPEN".equals(message.getData().getClock().getState())) {
                    message.getData().getClock().setState("CLOSE");
                    binding.switchView.setChecked(false);
                } else {
                    binding.switchView.setChecked(true);
                    message.getData().getClock().setState("OPEN");
                }
                chatFragment.saveAlarmClock(message.getData().getClock());
            }
        });

        // Edit passes the clock as "data", the card's adapter position as "mode", and "type" true.
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(message.getTimestamp()) || 1 == message.getExpire()) {
                    AlarmClockDao.getInstance().updateExpire(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }
                chatFragment.launchActivity(SettingAlarmActivity.class, new BaseFragment.IntentExpand() {

                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", message.getData().getClock());
                        intent.putExtra("mode", position);
                        intent.putExtra("type", true);
                    }
                });
            }
        });
    }

    /**
     * 闹钟列表卡片
     *
     * @param message 消息Data
     */
    private void bindAlarmListCard(final ItemCardListBinding binding, final MsgEntity message, final int position) {
        // Alarm list card: a reused AlarmMsgAdapter shows the message's clocks. Switch toggles and
        // row taps are accepted only within 30 minutes and while the message is still new;
        // otherwise the expire flag is persisted and a hint is shown.
        setupMessageText(binding.footer.nameView);
        setDefaultBackground(binding.footer.avatarView);
        bindAttitude(message, binding.header.attitudeView, position);
        bindTimeLabel(binding.footer.timeView, message);
        ViewUtils.setText(binding.footer.nameView, message.getMsg());

        final AlarmMsgAdapter alarmAdapter;
        if (binding.listView.getAdapter() == null) {
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            alarmAdapter = new AlarmMsgAdapter(context, true);
            binding.listView.setAdapter(alarmAdapter);
        } else {
            alarmAdapter = (AlarmMsgAdapter) binding.listView.getAdapter();
        }
        alarmAdapter.setMsgEntity(message);
        alarmAdapter.setData(message.getData().getClocks());
        alarmAdapter.setListener(new AlarmMsgAdapter.OnAlarmMsgListener() {
            @Override
            public void onSwitchChanged(AlarmClockEntity alarmClockEntity) {

                if (isTimeExpired(message.getTimestamp()) || !message.isNewMsg()) {
                    AlarmClockDao.getInstance().updateExpire(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }

                if ("OPEN".equals(alarmClockEntity.getState())) {
                    alarmClockEntity.setState("CLOSE");
                } else {
                    alarmClockEntity.setState("OPEN");
                }

                // The toggled clock is written back at its own getPosition index, so that stored
                // position has to match its index in the list. The whole list is then saved under
                // this message id, and only that row is refreshed.
                List<AlarmClockEntity> clockEntityList = message.getData().getClocks();
                clockEntityList.set(alarmClockEntity.getPosition(), alarmClockEntity);

                message.getData().setClocks(clockEntityList);

                AlarmListDao.getInstance().saveAlarmList(message.getData().getClocks(), message.get_ID());
                alarmAdapter.notifyItemChanged(alarmClockEntity.getPosition());
                chatFragment.saveAlarmClock(alarmClockEntity);
            }

            @Override
            public void onItemClick(AlarmClockEntity alarmClockEntity) {
            }
        });
        // A row tap opens the alarm screen with the card's adapter position, not the row index, as
        // "mode".
        alarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View view) {
                if (isTimeExpired(message.getTimestamp()) || !message.isNewMsg()) {
                    AlarmClockDao.getInstance().updateExpire(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }
                chatFragment.launchActivity(UserAlarmActivity.class, new BaseFragment.IntentExpand() {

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
     * 联系人卡片
     *
     * @param message 消息Data
     */
    private void bindContactsCard(final CardListBinding binding, final MsgEntity message, final int position) {
        // Contacts card for calling. A new PhoneContactAdapter is created on every bind, and
        // tapping a contact dials its number with the default SIM's ICC id. The list height is
        // fixed to show at most three and a half rows.
        setupMessageText(binding.statusBadge.nameView);
        setDefaultBackground(binding.statusBadge.avatarView);

        bindAttitude(message, binding.priceTag.attitudeView, position);
        bindTimeLabel(binding.statusBadge.timeView, message);
        binding.statusBadge.nameView.setText(message.getMsg());

        final BaseRecyclerAdapter<PhoneContactEntity, CardImageTextsBinding> adapter = new PhoneContactAdapter(context, message);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @Override
            @RequiresApi(api = 22)
            public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity item, int position, View view) {
                PhoneUtils.callPhone(item.getNumber(), CallContactManager.getInstance().getDefaultIccId());
            }
        });
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (message.getData().getContacts() != null && message.getData().getContacts().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            //设置固定高度 如果数据内容多余3条 则滑动 不滑动 则为包裹内容
            if (message.getData().getContacts().size() > 3) {
                // Rows are 82dp each plus 12dp of padding. More than three contacts show 3.5 rows,
                // e.g. 287 + 12 = 299dp; two contacts give 2 * 82 + 12 = 176dp. No contacts hides
                // the card.
                params.height = (int) (DisplayUtils.dp2px(82) * 3.5) + DisplayUtils.dp2px(12);
            } else {
                params.height = (DisplayUtils.dp2px(82) * message.getData().getContacts().size()) + DisplayUtils.dp2px(12);
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        binding.recyclerView.requestLayout();
        adapter.setData(message.getData().getContacts());
    }

    /**
     * Default avatar: black background with the default image.
     */
    private void setDefaultBackground(SimpleDraweeView imageView) {
        imageView.setBackgroundColor(DisplayUtils.getColor(R.color.colorBlack));
        ViewUtils.loadImage(imageView, R.mipmap.ic_default_bg);
    }

    /**
     * Loads the image from path, or applies the default avatar treatment when the path is empty.
     */
    private void loadCardImage(SimpleDraweeView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            imageView.setBackgroundColor(DisplayUtils.getColor(R.color.colorBlack));
            ViewUtils.loadImage(imageView, R.mipmap.ic_default_bg);
            return;
        }
        ViewUtils.loadImage(imageView, path);
    }

    /**
     * The time label shows only when showTime is 1. Its colour is set on every bind because the
     * view may be recycled from another row.
     */
    private void bindTimeLabel(TextView textView, MsgEntity message) {
        if (message.getShowTime() == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(DateTimeUtil.formatRecentTime(message.getTimestamp()));
            textView.setTextColor(ContextCompat.getColor(Global.getContext(), R.color.colorGray));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定影院列表
     */
    private void bindCinemaCard(final CardRecyclerBinding2 binding, final MsgEntity message, final int position) {
        // Cinema list card: a tapped cinema is sent to the assistant as a chat message naming it.
        setupMessageText(binding.toolbarIncluded.nameView);
        setDefaultBackground(binding.toolbarIncluded.avatarView);
        bindAttitude(message, binding.headerIncluded.attitudeView, position);
        bindTimeLabel(binding.toolbarIncluded.timeView, message);
        binding.toolbarIncluded.nameView.setText(message.getMsg());

        final CinemaAdapter adapter;

        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CinemaAdapter(context);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (CinemaAdapter) binding.recyclerView.getAdapter();
        }
        adapter.setData((message.getData().getCinemas()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                MovieCinemaEntity movieCinemaEntity = (MovieCinemaEntity) item;
                // Cinema picks expire after 5 minutes (300,000 ms), not the usual 30, and the
                // click throttle is checked only after the expiry test.
                if (System.currentTimeMillis() - message.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }
                String text = "我想选" + movieCinemaEntity.getName();
                AIChatService.sendMessage(text);
            }
        });
    }



    /**
     * Game-collection card: an optional NPC badge over a reused RecommendAdapter list of the
     * collection. A live tap sends a text asking to play the chosen work.
     */
    private void bindRecommend(RecyclerCardBinding binding, final MsgEntity entity, final int position) {
        setupMessageText(binding.emptyState.nameView);
        bindTimeLabel(binding.emptyState.timeView, entity);
        bindAttitude(entity, binding.toolbar.attitudeView, position);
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
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                // the card can only be used within 30 minutes while it is still the newest message
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    // After the toast, the latest messages with msgType 10004 and 10005 are
                    // checked. The exit event is posted only when each is missing, older than 30
                    // minutes, or no longer new; e.g. a 10004 message 10 minutes old and still new
                    // suppresses the event.
                    MsgEntity novelsEntity = findLatestByType(10004);
                    MsgEntity recommendMngaEntity = findLatestByType(10005);
                    if (novelsEntity == null || System.currentTimeMillis() - novelsEntity.getTimestamp() > 1800000L || !novelsEntity.isNewMsg()) {
                        if (recommendMngaEntity == null || System.currentTimeMillis() - recommendMngaEntity.getTimestamp() > 1800000L || !recommendMngaEntity.isNewMsg()) {
                            EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                        }
                    }
                    return;
                }
                AIChatService.sendText("我要玩" + ((RecommendEntity) item).getWorksName());
            }
        });
    }

    /**
     * Horoscope card: birth city, living city (blank when empty), and a business type that hides
     * when empty. Both city rows open the city picker seeded with the birth province, with true
     * for birth and false for living. The adapter's context has to be a BaseActivity for the cast.
     */
    private void bindHoroscope(ConstellationItem binding, final MsgEntity entity, final int position) {
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);

        binding.header.nameView.setText(entity.getMsg());
        final ConstellationEntity horoscope = entity.getData().getHoroscope();
        binding.birthCityText.setText(horoscope.getOwnBirthCity());
        if (!TextUtils.isEmpty(horoscope.getOwnLivingCity())) {
            binding.livingCityText.setText(horoscope.getOwnLivingCity());
        } else {
            binding.livingCityText.setText("");
        }

        if (!TextUtils.isEmpty(horoscope.getBusinessType())) {
            binding.businessTypeText.setText(horoscope.getBusinessType());
            binding.businessTypeText.setVisibility(View.VISIBLE);
        } else {
            binding.businessTypeText.setText("");
            binding.businessTypeText.setVisibility(View.GONE);
        }

        binding.birthCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConstellationOrderHelper().showCityPicker((BaseActivity) context, horoscope.getOwnBirthProvince(), true);
            }
        });
        binding.livingCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConstellationOrderHelper().showCityPicker((BaseActivity) context, horoscope.getOwnBirthProvince(), false);
            }
        });
    }

    /**
     * Delivery card: sender and receiver lines, a weight stepper between 5 and 99 kg, a price, and
     * a submit button whose label drives a quote-then-order flow. Quotes come back through the
     * ErrandPresenter refresh listener, and orders go through the fragment. Each control refuses
     * after 30 minutes or once the card is flagged expired.
     */
    private void bindDelivery(DeliveryItem binding, final MsgEntity entity, final int position) {
        // info, sender and receiver are used without null checks; a missing one throws, and
        // bindData's catch ends the bind.
        DeliveryEntity info = entity.getData().getInfo();
        DeliveryEntity.PersonBean sender = info.getSender();
        DeliveryEntity.PersonBean receiver = info.getReceiver();

        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);
        binding.header.nameView.setText(entity.getMsg());

        binding.senderNameText.setText(sender.getName() + "     " + sender.getMobile());
        binding.receiverNameText.setText(receiver.getName() + "     " + receiver.getMobile());



        // When the address equals the location, only the location line shows. Otherwise the
        // address text is the address with the designated part removed, e.g. address "XY" with
        // designated "Y" shows "X". The location line is then province + city + district +
        // designated, or the raw location when no province is set.
        if (sender.getAddress().equals(sender.getLocation())) {
            binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            binding.senderAddressText.setVisibility(View.GONE);
        } else {
            String designated;
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getDesignated())) {
                designated = "";
            } else {
                designated = entity.getData().getInfo().getSender().getDesignated();
            }
            binding.senderAddressText.setText(entity.getData().getInfo().getSender().getAddress().replace(designated, ""));
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getProvince())) {
                binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            }else{
                binding.senderLocationText.setText(sender.getProvince() + sender.getCity() + sender.getDistrict() + sender.getDesignated());
            }
            binding.senderAddressText.setVisibility(View.VISIBLE);
        }
        // Location line visibility follows the raw location alone, whichever text was set above.
        if (!TextUtils.isEmpty(entity.getData().getInfo().getSender().getLocation())) {
            binding.senderLocationText.setVisibility(View.VISIBLE);
        } else {
            binding.senderLocationText.setVisibility(View.GONE);
        }
        if (entity.getData().getInfo().getReceiver().getAddress().equals(entity.getData().getInfo().getReceiver().getLocation())) {
            binding.receiverLocationText.setText(entity.getData().getInfo().getReceiver().getLocation());
            binding.receiverAddressText.setVisibility(View.GONE);
        } else {
            String designated;
            if (TextUtils.isEmpty(entity.getData().getInfo().getReceiver().getDesignated())) {
                designated = "";
            } else {
                designated = entity.getData().getInfo().getReceiver().getDesignated();
            }
            // The receiver's address moves the designated part to the end: address "YX" with
            // designated "Y" becomes "X" + "Y". Its location line uses location and address
            // details instead of designated.
            binding.receiverAddressText.setText(entity.getData().getInfo().getReceiver().getAddress().replace(designated, "") + designated);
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

        //默认隐藏动画
        binding.loadingView.setVisibility(View.GONE);

        // Until a submit label has been stored, the adapter position is written into the info and
        // the message is saved, so screens launched later can refer back to this card.
        if (TextUtils.isEmpty(entity.getData().getInfo().getChangeSubmit())) {
            entity.getData().getInfo().setPosition(position);
            MsgDao.getInstance().saveMessage(entity);
        }
        // Weight defaults to 5 and is raised to 5 when lower; e.g. a stored "3" shows 5KG and
        // stores "5". The minus icon is enabled above 5 and the plus icon below 99, and these
        // icons are updated only when a weight was stored. A non-numeric weight makes
        // Integer.valueOf throw, which bindData catches.
        if (TextUtils.isEmpty(entity.getData().getInfo().getWeight())) {
            binding.weightText.setText("5KG");
            entity.getData().getInfo().setWeight("5");
        } else {
            if (Integer.valueOf(entity.getData().getInfo().getWeight()) >= 5)
                binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
            else {
                binding.weightText.setText("5KG");
                entity.getData().getInfo().setWeight("5");
            }

            int realWeight = Integer.valueOf(entity.getData().getInfo().getWeight());
            if (realWeight > 5)
                binding.weightMinusButton.setImageResource(R.mipmap.ic_delivery_minus_enable);
            else
                binding.weightMinusButton.setImageResource(R.mipmap.ic_delivery_minus_disable);

            if (realWeight < 99)
                binding.weightAddButton.setImageResource(R.mipmap.ic_delivery_add_enable);
            else
                binding.weightAddButton.setImageResource(R.mipmap.ic_delivery_add_disable);
        }
        // No price shows the inquiry label and "￥--". A price with a stored submit label restores
        // that label; a price without one shows the ordering label.
        if (TextUtils.isEmpty(entity.getData().getInfo().getPrice())) {
            binding.submitText.setText(DisplayUtils.getString(R.string.text_inquiry_price));
            binding.priceText.setText("￥--");
        } else {
            if (!TextUtils.isEmpty(entity.getData().getInfo().getChangeSubmit())) {
                binding.submitText.setText(entity.getData().getInfo().getChangeSubmit());
                binding.priceText.setText(!TextUtils.isEmpty(entity.getData().getInfo().getPrice()) ? "￥" + entity.getData().getInfo().getPrice() : "￥--");
            } else {
                binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering));
                binding.priceText.setText("￥" + entity.getData().getInfo().getPrice());
            }
        }
        // Reuses a presenter found under the info's map-view key, or builds one for this bind; the
        // submit button and refresh listener below use it.
        final ErrandPresenter errandPresenter;
        if (cinemaHelpers.get(entity.getData().getInfo().getMapViewhashCode()) != null) {
            errandPresenter = cinemaHelpers.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            errandPresenter = new ErrandPresenter(context, chatFragment, entity);
        }
        chatFragment.setMainListener(new MainFragment.ErrandCallback() {});

        // Sender and receiver rows open the mailing-info screen with the info, the adapter
        // position under "msg", and type 1 for sender or 2 for receiver; the address-book buttons
        // below use the same 1/2 codes.
        binding.senderInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                chatFragment.launchActivity(MailingInfoActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity.getData().getInfo());
                        intent.putExtra("msg", position);
                        intent.putExtra("type", 1);
                    }
                });

            }
        });

        binding.receiverInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                chatFragment.launchActivity(MailingInfoActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity.getData().getInfo());
                        intent.putExtra("msg", position);
                        intent.putExtra("type", 2);
                    }
                });
            }
        });

        // Stores the position on the info before asking the fragment for saved addresses, so the
        // reply can be matched to this card.
        binding.senderAddressBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                entity.getData().getInfo().setPosition(position);
                chatFragment.requestDeliveryAddresses(entity, position, 1);
            }
        });

        binding.receiverAddressBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                entity.getData().getInfo().setPosition(position);
                chatFragment.requestDeliveryAddresses(entity, position, 2);
            }
        });

        // Opens the weight-rule page, built from the protocol base URL and the delivery-weight
        // query.
        binding.weightRuleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                chatFragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.DELIVERY_WEIGHT));
                    }
                });
            }
        });

        // Submit steps, keyed on the button label: throttle, expiry lockout, staleness after 5
        // minutes, then either a quote (inquiry or time-over label) or an order (ordering label).
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }
                String buttonMsg = binding.submitText.getText().toString().trim();
                // Expired taps give the button its disabled style and mark the message expired in
                // MsgDao.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    binding.submitButton.setBackgroundResource(R.drawable.btn_publish_bg_disable);
                    MsgDao.getInstance().expireById(entity.get_ID());
                    return;
                }

                // a quote older than 5 minutes has to be refreshed first
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    //刷新重试
                    if (buttonMsg.contains(DisplayUtils.getString(R.string.text_ordering))) {
                        // With a quoted price shown (ordering label), the price is cleared and the
                        // label set to time-over without a request. With any other label, a quote
                        // is requested with the spinner shown and the button locked. The timestamp
                        // restarts either way, reopening the 5- and 30-minute windows.
                        binding.priceText.setText("￥--");
                        binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                        entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                        MsgDao.getInstance().saveMessage(entity);
                    } else {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.priceText.setText("￥--");
                        binding.submitButton.setClickable(false);
                        entity.getData().getInfo().setPosition(position);
                        errandPresenter.submitDelivery(entity.getData().getInfo());
                    }
                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    return;
                }
                // Within 5 minutes, an inquiry or time-over label requests a quote. The ordering
                // label places the order, counts it in statistics and switches the label to
                // time-over, so a second tap asks for a new quote instead of ordering again. The
                // label is saved as changeSubmit.
                entity.getData().getInfo().setPosition(position);
                //查询下单
                if (buttonMsg.equals(DisplayUtils.getString(R.string.text_inquiry_price)) || DisplayUtils.getString(R.string.text_ordering_message_time_over).equals(buttonMsg)) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                    errandPresenter.submitDelivery(entity.getData().getInfo());
                } else {
                    binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    StatisticsRecord.orderBuyCount(4);
                    chatFragment.submitDeliveryOrder(entity.getData().getInfo());
                    entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    MsgDao.getInstance().saveMessage(entity);
                }
            }
        });

        // Quote result: the spinner hides and the button unlocks. Null leaves the time-over label.
        // A result stores amount, weight, distance and the ordering label in the info and saves
        // the message.
        errandPresenter.setRefreshListener(new ErrandPresenter.ErrandRefreshListener() {
            @Override
            public void onErrandRefresh(RefreshErrandEntity result) {
                binding.loadingView.setVisibility(View.GONE);
                binding.submitButton.setClickable(true);
                if (result == null) {
                    binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                } else {
                    binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering));
                    binding.priceText.setText("￥" + result.getAmount());
                    entity.getData().getInfo().setPrice(result.getAmount());
                    entity.getData().getInfo().setWeight(String.valueOf(result.getWeight()));
                    entity.getData().getInfo().setDistance(result.getDistance());
                    entity.getData().getInfo().setChangeSubmit(binding.submitText.getText().toString());
                    MsgDao.getInstance().saveMessage(entity);
                }

            }
        });

        // Minus lowers the weight by one, down to 5; e.g. 6 becomes 5 and the minus icon turns
        // disabled. A changed weight invalidates a quoted price, so an ordering label becomes
        // time-over and is saved as the submit label.
        binding.weightMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    int currentWeight = Integer.parseInt(entity.getData().getInfo().getWeight());
                    if (currentWeight <= 5) return;
                    currentWeight--;
                    if (currentWeight <= 5) {
                        binding.weightMinusButton.setImageResource(R.mipmap.ic_delivery_minus_disable);
                    }
                    if (currentWeight < 99) {
                        binding.weightAddButton.setImageResource(R.mipmap.ic_delivery_add_enable);
                    }
                    entity.getData().getInfo().setWeight(String.valueOf(currentWeight));
                    binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
                    if (binding.submitText.getText().toString().trim().equals(DisplayUtils.getString(R.string.text_ordering))) {
                        binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    }
                    entity.getData().getInfo().setChangeSubmit(binding.submitText.getText().toString());
                    MsgDao.getInstance().saveMessage(entity);
                } else {
                    ToastUtils.show(R.string.tip_beyond_30);
                }

            }
        });

        // Plus raises the weight by one, up to 99; e.g. 98 becomes 99 and the plus icon turns
        // disabled. The same label reset as for minus applies.
        binding.weightAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    int currentWeight = Integer.parseInt(entity.getData().getInfo().getWeight());
                    if (currentWeight >= 99) return;
                    currentWeight++;
                    if (currentWeight >= 99) {
                        binding.weightAddButton.setImageResource(R.mipmap.ic_delivery_add_disable);
                    }
                    if (currentWeight > 5) {
                        binding.weightMinusButton.setImageResource(R.mipmap.ic_delivery_minus_enable);
                    }
                    entity.getData().getInfo().setWeight(String.valueOf(currentWeight));
                    binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
                    if (binding.submitText.getText().toString().trim().equals(DisplayUtils.getString(R.string.text_ordering))) {
                        binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    }
                    entity.getData().getInfo().setChangeSubmit(binding.submitText.getText().toString());
                    MsgDao.getInstance().saveMessage(entity);
                } else {
                    ToastUtils.show(R.string.tip_beyond_30);
                }
            }
        });


        // Bind-time expiry check: expired cards get the disabled button background and the message
        // is saved; live cards get the pressed background.
        if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
            binding.submitButton.setBackgroundResource(R.drawable.btn_publish_bg_disable);
            binding.loadingView.setVisibility(View.GONE);
            MsgDao.getInstance().saveMessage(entity);
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.btn_publish_bg_pressed);
        }
    }

    /**
     * Cinema plan list for one movie and date. A tapped showing is sent as a chat message with its
     * 1-based number, e.g. position 0 asks for showing 1. Taps expire after 5 minutes and must
     * pass the click throttle.
     */
    private void bindMovie(CinemaPlanListItem binding, final MsgEntity entity, final int position) {
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);
        binding.header.nameView.setText(entity.getMsg());

        binding.cinemaText.setText(entity.getData().getMulti().getCinemaName() + "   " + entity.getData().getMulti().getDate());
        binding.movieNameText.setText(entity.getData().getMulti().getMovieName());
        binding.movieScoreText.setText(entity.getData().getMulti().getMovieScore() + "分");

        MovieSceneAdapter adapter;
        if (binding.planList.getAdapter() == null) {
            binding.planList.setLayoutManager(new LinearLayoutManager(context));
            adapter = new MovieSceneAdapter(context);
            binding.planList.setAdapter(adapter);
        } else {
            adapter = (MovieSceneAdapter) binding.planList.getAdapter();
        }
        adapter.setData(entity.getData().getMulti().getPlans());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                if (!DateTimeUtil.shouldProceedClick()) return;
                AIChatService.sendText("我想要第" + (position + 1) + "场");
            }
        });
    }


    /**
     * Cinema detail card: a movie info line, a horizontal date strip, and the plans for the
     * selected date. Picking a date persists the choice through MovieDao and refills the plans;
     * picking a plan sends a chat message. Both expire 5 minutes after the message timestamp.
     */
    private void bindMovieMessage(ChipFormationItem chipFormationItem, MsgEntity item, int position) {
        setupMessageText(chipFormationItem.messagePanel.nameView);
        setDefaultBackground(chipFormationItem.messagePanel.avatarView);
        bindAttitude(item, chipFormationItem.actionPanel.attitudeView, position);
        bindTimeLabel(chipFormationItem.messagePanel.timeView, item);
        chipFormationItem.messagePanel.nameView.setText(item.getMsg());
        chipFormationItem.cinemaNameText.setText(item.getData().getMulti().getCinemaName());
        chipFormationItem.cinemaAddressText.setText(item.getData().getMulti().getCinemaAddr());
        chipFormationItem.movieNameText.setText(item.getData().getMulti().getMovieName());
        chipFormationItem.movieScoreText.setText(item.getData().getMulti().getMovieScore() + "分");

        // Tags: empty gives a fixed label. More than two comma-separated parts keep the first two,
        // e.g. "a,b,c" gives "a | b"; otherwise commas become " | ".
        String tags;
        if (TextUtils.isEmpty(item.getData().getMulti().getMovieTags())) {
            tags = "暂无类别";
        } else {
            String[] split = item.getData().getMulti().getMovieTags().split(",");
            if (split.length > 2) {
                tags = split[0] + " | " + split[1];
            } else {
                tags = item.getData().getMulti().getMovieTags().replace(",", " | ");

            }
        }

        // Only the first country is kept, followed by a separator.
        String countrys = "";
        if (TextUtils.isEmpty(item.getData().getMulti().getMovieCountrys())) {
            countrys = "";
        } else {
            String[] split = item.getData().getMulti().getMovieCountrys().split(",");
            countrys = split[0] + " | ";

        }

        String s = "";
        if (!TextUtils.isEmpty(item.getData().getMulti().getMovieLength())) {
            s = item.getData().getMulti().getMovieLength() + "分钟";
        }

        // The final line is countries + tags + " | " + length; e.g. countries "X,Y", tags "a,b,c"
        // and length "120" give "X | a | b | 120分钟". An empty length leaves a trailing separator.
        tags = countrys + tags + " | " + s;

        chipFormationItem.movieInfoText.setText(tags);

        PlanInfoAdapter adapter;
        if (chipFormationItem.planList.getAdapter() == null) {
            chipFormationItem.planList.setLayoutManager(new LinearLayoutManager(context));
            adapter = new PlanInfoAdapter(context);
            chipFormationItem.planList.setAdapter(adapter);
        } else {
            adapter = (PlanInfoAdapter) chipFormationItem.planList.getAdapter();
        }
        // New messages scroll the plan list back to the top, since a recycled list may be
        // scrolled.
        if (item.isNewMsg()) {
            chipFormationItem.planList.scrollToPosition(0);
        }
        adapter.setData(adapter.flattenPlanInfos(item.getData().getMulti().getTimeTable()));

        DateListAdapter dateListAdapter;
        if (chipFormationItem.dateList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            chipFormationItem.dateList.setLayoutManager(layoutManager);
            dateListAdapter = new DateListAdapter(context);
            chipFormationItem.dateList.setAdapter(dateListAdapter);
        } else {
            dateListAdapter = (DateListAdapter) chipFormationItem.dateList.getAdapter();
        }
        dateListAdapter.setData(item.getData().getMulti().getDates());
        // The date adapter gets the stored selection, the query token as cinema id, and the
        // message time as fetch time.
        dateListAdapter.setSelectedPosition(item.getData().getMulti().getPosition());
        dateListAdapter.setCinemaId(item.getData().getMulti().getQueryToken());
        dateListAdapter.setFetchTime(item.getTimestamp());
        dateListAdapter.setOnDateSelectedListener(new DateListAdapter.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int position, List<MovieEntity.TimeTableBean> timeTable) {
                // 查询结果超过 5 分钟即失效
                if (System.currentTimeMillis() - item.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.taxi_invalid);
                    return;
                }
                // The selection is stored and persisted before the plan list is refilled from the
                // timetable the date adapter hands in.
                item.getData().getMulti().setPosition(position);
                MovieDao.getInstance().saveMovie(item.getData().getMulti(), item.get_ID());
                List<MovieEntity.TimeTableBean.PlanInfosBean> planInfosBeans = adapter.flattenPlanInfos(timeTable);
                adapter.setData(planInfosBeans);
                dateListAdapter.setSelectedPosition(position);
                dateListAdapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item1, int position1, View view) {
                MovieEntity.TimeTableBean.PlanInfosBean planInfosBean = (MovieEntity.TimeTableBean.PlanInfosBean) item1;
                if (System.currentTimeMillis() - item.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.taxi_invalid);
                    return;
                }
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }
                int datePosition = item.getData().getMulti().getPosition();
                // The selected date string is converted from yyyy-MM-dd to a Chinese month-day
                // pattern and joined with cinema, movie and start time into the request.
                String showDate = DateTimeUtil.convertDateFormat(item.getData().getMulti().getDates().get(datePosition), "yyyy-MM-dd", "yyyy年M月d日");

                AIChatService.sendMessage("我要看" + item.getData().getMulti().getCinemaName() + "放映的" + item.getData().getMulti().getMovieName() + "，" + showDate + planInfosBean.getStartTime() + "的场次");
            }
        });

    }

    /** Flights and trains share one layout: a recycled view shows only the views of its own kind. */
    private static void showTicketViews(FlightTicketItemBinding binding, boolean flight) {
        // flight=true shows the flight card, the more button and the status text and hides the
        // train ticket block; false does the reverse.
        int f = flight ? View.VISIBLE : View.GONE;
        int t = flight ? View.GONE : View.VISIBLE;
        binding.flightCard.getRoot().setVisibility(f);
        binding.actionPanel.moreButton.setVisibility(f);
        binding.statusText.setVisibility(f);
        binding.ticket.getRoot().setVisibility(t);
    }

    /**
     * Flight card: uses the first payload and the first entry of each per-leg list for times,
     * airports, carrier, number and aircraft type. Header and attitude bar are bound even without
     * details.
     */
    private void bindFlightMessage(FlightTicketItemBinding binding, MsgEntity item, int position) {
        showTicketViews(binding, true);
        setupMessageText(binding.messagePanel.nameView);
        bindAttitude(item, binding.actionPanel.attitudeView, position);
        binding.actionPanel.attitudeView.setVisibility(View.VISIBLE);


        bindTimeLabel(binding.messagePanel.timeView, item);
        if (item.getData().getAirTicketDetails() == null) return;

        setDefaultBackground(binding.messagePanel.avatarView);
        ViewUtils.setText(binding.messagePanel.nameView, item.getMsg());

        binding.flightCard.logo.setImageResource(R.mipmap.airp_icon_way);
        FlightTicketEntity flightTicket = item.getData().getAirTicketDetails().getPayloadList().get(0);
        List<String> departures = flightTicket.getDeparture_time();
        List<String> arrivals = flightTicket.getArrival_time();
        long mDepartTimeMillis = CommentMethod.getTimestamp(departures.get(0));
        long mArrivalTimeMillis = CommentMethod.getTimestamp(arrivals.get(0));

        //日期
        binding.flightCard.date.setText(DateTimeUtil.formatMillis(mDepartTimeMillis, "M" + DisplayUtils.getString(R.string.month) + "d" + DisplayUtils.getString(R.string.day2)));

        //出发城市-到达城市
        binding.flightCard.route.setText(flightTicket.getDeparture_city() + "-" + flightTicket.getArrival_city());

        //舱位名称
        String cabinName;
        // Cabin names shorter than 3 characters, e.g. "Y", are replaced by a fixed economy label;
        // longer names are shown as given.
        if (flightTicket.getCabin().get(0).length() >= 3) {
            cabinName = flightTicket.getCabin().get(0);
        } else {
            cabinName = "经济舱";
        }
        binding.flightCard.cabin.setText(cabinName);

        //起飞机场
        binding.flightCard.departAirport.setText(flightTicket.getDeparture_airport().get(0));

        //起飞时间
        binding.flightCard.departTime.setText(DateTimeUtil.formatMillis(mDepartTimeMillis, "HH:mm"));


        //中途停靠
        binding.flightCard.stopInfo.setText(TextUtils.isEmpty(flightTicket.getStop_city()) ? "" : DisplayUtils.getString(R.string.transit) + " " + flightTicket.getStop_city());

        //降落机场
        binding.flightCard.arriveAirport.setText(flightTicket.getArrival_airport().get(0));

        //降落时间
        binding.flightCard.arriveTime.setText(DateTimeUtil.formatMillis(mArrivalTimeMillis, "HH:mm"));


        //航班编号
        binding.flightCard.flightNo.setText(flightTicket.getCarrier().get(0) + flightTicket.getNumber().get(0));

        //机型名称
        binding.flightCard.flightType.setText(flightTicket.getFlightTypeFullName().get(0));


        // Duration is parsed with Integer.valueOf from the first duration entry; a non-numeric
        // value throws, and bindData's catch ends the bind.
        binding.flightCard.extraRow.setVisibility(View.VISIBLE);
        //飞行时长
        binding.flightCard.duration.setText(DisplayUtils.getString(R.string.voyage) + CommentMethod.getDuration(Integer.valueOf(flightTicket.getDuration().get(0))));

        binding.statusText.setText(R.string.not_fuel_oil);

        binding.priceText.setText(flightTicket.getPrice());

        binding.actionPanel.moreButton.setVisibility(View.VISIBLE);
        addChildClickView(binding.actionPanel.moreButton);

        //航班天数偏移
        int daysBetween = DateTimeUtil.daysBetween(mDepartTimeMillis, mArrivalTimeMillis);
        // A positive day count between departure and arrival shows as "+N"; zero hides the label.
        if (daysBetween > 0) {
            binding.flightCard.dayOffset.setText("+" + daysBetween);
            binding.flightCard.dayOffset.setVisibility(View.VISIBLE);
        } else {
            binding.flightCard.dayOffset.setVisibility(View.GONE);
        }

        // The whole card root is registered for clicks, which go through onViewClick and its id
        // switch.
        addChildClickView(binding.getRoot());
    }

    /**
     * Restaurant card; only the first food card is shown. The action button either books through
     * the event bus (msgType 93006) or offers the phone numbers. More opens the full list, and the
     * address opens the map. All three refuse after 30 minutes or with expire 1.
     */
    private void bindFoodMessage(ThreePanelBinding foodMessageItem, MsgEntity item, int position) {
        setupMessageText(foodMessageItem.secondPanel.nameView);
        bindTimeLabel(foodMessageItem.secondPanel.timeView, item);
        bindAttitude(item, foodMessageItem.firstPanel.attitudeView, position);

        setDefaultBackground(foodMessageItem.secondPanel.avatarView);

        ViewUtils.setText(foodMessageItem.secondPanel.nameView, item.getMsg());
        foodMessageItem.firstPanel.attitudeView.setVisibility(View.VISIBLE);

        foodMessageItem.firstPanel.moreButton.setVisibility(View.VISIBLE);

        // An empty food list makes get(0) throw, which bindData catches.
        FoodCardEntity foodCard = item.getData().getFoodCardEntities().get(0);
        ViewUtils.loadImage(foodMessageItem.thirdPanel.photo, foodCard.getFrontimg());
        foodMessageItem.thirdPanel.nameText.setText(foodCard.getName());
        foodMessageItem.thirdPanel.ratingBar.setRating((float) foodCard.getAvgscore());
        foodMessageItem.thirdPanel.scoreText.setText(foodCard.getAvgscore() + "");
        foodMessageItem.thirdPanel.priceText.setText(DisplayUtils.getString(R.string.money_sign) + foodCard.getAvgprice() + "/人");
        // The distance text is filled here and then hidden further down, so only the address line
        // shows location.
        foodMessageItem.thirdPanel.distanceText.setText(TextUtils.isEmpty(foodCard.getDistasnce()) ? "" : FormatUtils.formatDistanceKm(Double.parseDouble(foodCard.getDistasnce())));
        foodMessageItem.thirdPanel.subcategoryText.setText(foodCard.getSubcate());
        if (TextUtils.isEmpty(foodCard.getFeaturemenus())) {
            foodMessageItem.thirdPanel.featureText.setVisibility(View.GONE);
        } else {
            foodMessageItem.thirdPanel.featureText.setVisibility(View.VISIBLE);
            foodMessageItem.thirdPanel.featureText.setText("特色菜:" + foodCard.getFeaturemenus());
        }
        foodMessageItem.thirdPanel.hiddenTag.setVisibility(View.GONE);
        String cityName = TextUtils.isEmpty(foodCard.getCityname()) ? "" : foodCard.getCityname();
        foodMessageItem.thirdPanel.addressText.setText(TextHelper.appendIcon(cityName + foodCard.getAddress(), false));
        foodMessageItem.thirdPanel.distanceText.setVisibility(View.GONE);
        TextHelper.ellipsizeText(foodMessageItem.thirdPanel.addressText);
        if (item.getMsgType() == 93006) {
            foodMessageItem.thirdPanel.actionButton.setText(R.string.now_subscribe);
        } else {
            foodMessageItem.thirdPanel.actionButton.setText(R.string.phone_subscribe);
        }
        addChildClickView(foodMessageItem.thirdPanel.bottomRow);
        foodMessageItem.thirdPanel.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(item.getTimestamp()) || item.getExpire() == 1) {
                    ToastUtils.show(R.string.msg_invalid);
                    return;
                }
                if (item.getMsgType() == 93006) {
                    if (!DateTimeUtil.shouldProceedClick()) {
                        return;
                    }
                    EventBus.getDefault().post(new EventBusEntity("立即预订餐厅", foodCard));
                } else {
                    if (TextUtils.isEmpty(foodCard.getPhone())) {
                        ToastUtils.show(DisplayUtils.getString(R.string.food_not_phone));
                    } else {
                        // Several numbers are split on "/", e.g. "123/456" gives two entries for
                        // the call dialog. The dialog opens once CALL_PHONE is granted; a denial
                        // does nothing.
                        String[] split = foodCard.getPhone().split("/");
                        ((BaseActivity) context).applyPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                chatFragment.showCallPhoneDialog(split);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
                    }
                }

            }
        });

        foodMessageItem.firstPanel.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(item.getTimestamp()) || item.getExpire() == 1) {
                    ToastUtils.show(R.string.msg_invalid);
                    return;
                }
                // More opens the list only when there is more than one card, passing the list as a
                // Serializable extra.
                if (item.getData().getFoodCardEntities().size() > 1) {
                    TtsManager.getInstance().stop();
                    chatFragment.launchActivity(MoreFoodActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", (Serializable) item.getData().getFoodCardEntities());
                        }
                    });

                } else {
                    ToastUtils.show("抱歉，没有更多了");
                }
            }
        });
        foodMessageItem.thirdPanel.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(item.getTimestamp()) || item.getExpire() == 1) {
                    ToastUtils.show(R.string.msg_invalid);
                    return;
                }
                TtsManager.getInstance().stop();
                // Coordinates are turned into strings for MapLocationEntity.
                MapLocationEntity entity = new MapLocationEntity(foodCard.getName(), foodCard.getAddress(), foodCard.getLat() + "", foodCard.getLng() + "");
                chatFragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", true);
                        intent.putExtra("data", entity);

                    }
                });
            }
        });

    }

    /**
     * Booking-seat text card: header, time and attitude bar only.
     */
    private void bindTextMessage(RadioCardBinding baseItem, MsgEntity item, int position) {
        setupMessageText(baseItem.bottomBar.nameView);
        bindTimeLabel(baseItem.bottomBar.timeView, item);
        bindAttitude(item, baseItem.titleBar.attitudeView, position);
        setDefaultBackground(baseItem.bottomBar.avatarView);
        ViewUtils.setText(baseItem.bottomBar.nameView, item.getMsg());
    }

    /**
     * Creates the non-scrolling grid on first use. Later calls set the span count directly,
     * without the 3-column cap; bindRouteCard stays within it by cutting its list to three paths.
     */
    private void setGridSpan(RecyclerView recyclerView, int spanCount) {
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager layoutManager = createNonScrollingGrid(recyclerView.getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    /**
     * Guide text: the label is registered for clicks, which reach onViewClick.
     */
    private void bindTipMessage(ActivityCommentBinding baseItem, MsgEntity item, int position) {
        baseItem.label.setText(item.getMsg());
        addChildClickView(baseItem.label);
    }


    /**
     * Guide text with avatar; a literal backslash-n pair becomes a line break, as in bindNpcText.
     */
    private void bindPlainMessage(ToolbarWrapperBinding toolbarItem, MsgEntity item, int position) {
        ViewUtils.setText(toolbarItem.toolbar.nameView, item.getMsg().replace("\\n", "\n"));
        toolbarItem.toolbar.nameView.setTextSize(15);
        setDefaultBackground(toolbarItem.toolbar.avatarView);
        bindTimeLabel(toolbarItem.toolbar.timeView, item);
        setupMessageText(toolbarItem.toolbar.nameView);
    }

    /**
     * Hotel card. The header and more button are registered for clicks before the null checks, so
     * they respond even when the result is missing. The body reads the most-general-score
     * product's hotel: image, dates, name, score with star class, rounded general score, price,
     * room type and a distance line.
     */
    private void bindHotelMessage(HotelItem hotelItem, MsgEntity item, int position) {

        setupMessageText(hotelItem.info.nameView);
        addChildClickView(hotelItem.header.getRoot());
        bindAttitude(item, hotelItem.attitudeRow.attitudeView, position);
        hotelItem.attitudeRow.attitudeView.setVisibility(View.VISIBLE);


        bindTimeLabel(hotelItem.info.timeView, item);

        hotelItem.attitudeRow.moreButton.setVisibility(View.VISIBLE);
        addChildClickView(hotelItem.attitudeRow.moreButton);
        if (item.getData() == null) return;

        if (item.getData().getResult() == null) return;

        setDefaultBackground(hotelItem.info.avatarView);
        ViewUtils.setText(hotelItem.info.nameView, item.getMsg());

        HotelEntity hotelEntity = item.getData().getResult();

        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBo = item.getData().getResult().getProduct_infos().getMostGeneralScoreProductBo();
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotel = mostGeneralScoreProductBo.getHotel();
        ViewUtils.loadImage(hotelItem.photo, hotel.getImage_url());

        //酒店星级
        String starText;
        // Star values 1 to 5 map to fixed class labels; any other value leaves the label empty.
        switch (hotel.getStar()) {
            case 5:
                starText = "五星级";
                break;
            case 4:
                starText = "四星级";
                break;
            case 3:
                starText = "三星级";
                break;
            case 2:
                starText = "二星级";
                break;
            case 1:
                starText = "一星级";
                break;
            default:
                starText = "";
        }

        String city = "";
        if (!TextUtils.isEmpty(hotel.getCity())) {
            city = hotel.getCity();
        }

        //入住、离店时间
        ViewUtils.setText(hotelItem.dateText, DateTimeUtil.convertDateFormat(hotelEntity.getArrival_date(), "yyyy-MM-dd", "M月d日") + "-" + DateTimeUtil.convertDateFormat(hotelEntity.getDeparture_date(), "yyyy-MM-dd", "M月d日") + " " + city);

        //酒店名称
        ViewUtils.setText(hotelItem.nameText, hotel.getName());

        //酒店评分
        String scoreText;
        // A score of 0 shows a fixed no-score label instead of "N分".
        if (hotel.getScore() == 0) {
            scoreText = "暂无评分  ";
        } else {
            scoreText = hotel.getScore() + "分";
        }

        ViewUtils.setText(hotelItem.scoreText, scoreText + "  " + starText);

        //综合评分星数
        hotelItem.ratingBar.setStar(DisplayUtils.roundToInt(mostGeneralScoreProductBo.getGeneral_score()));

        //酒店价格
        ViewUtils.setText(hotelItem.priceText, mostGeneralScoreProductBo.getPrice() + "");

        //房型名称
        ViewUtils.setText(hotelItem.roomTypeText, mostGeneralScoreProductBo.getRoom_type_name() + "");

        //当前地点

        String district = "";
        // The district is printed in black. With both a destination and a hotel distance, a blue
        // prefix names the destination and the distance, converted from km to metres before
        // formatting, e.g. "1.5" becomes 1500. The text uses HTML font markup.
        if (!TextUtils.isEmpty(hotel.getDistrict())) {
            district = hotel.getDistrict();
        }
        //距目的地的距离及所在区域
        if (!TextUtils.isEmpty(item.getData().getResult().getDestination()) && !TextUtils.isEmpty(hotel.getDistance())) {
            ViewUtils.setText(hotelItem.distanceText, "<font color=\"" + "#007EFF" + "\">" + DisplayUtils.getString(R.string.distance) + item.getData().getResult().getDestination() + FormatUtils.formatDistanceFloat(Float.valueOf(hotel.getDistance()) * 1000) + "</font> " + "<font color=\"" + "#000000" + "\">" + district + "</font>");
        } else {
            ViewUtils.setText(hotelItem.distanceText, "<font color=\"" + "#000000" + "\">" + district + "</font>");
        }

        // On MIX screen sizes the room type line is hidden.
        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            hotelItem.roomTypeText.setVisibility(View.GONE);
        }
        // The bound hotel result is stored in TicketCache, so the cache holds the most recently
        // bound hotel card.
        TicketCache.getInstance().setHotel(item.getData().getResult());

    }

    /**
     * Skill guide strip: the message text is JSON for a list of SkillEntity, and an empty list
     * leaves the row unbound. A new horizontal adapter is built on every bind. Tapping an item
     * replays its text through the chat service as voice data.
     */
    private void bindSkillList(LinearListBinding skillListItem, MsgEntity item, int position) {
        List<SkillEntity> skillEntityList = GsonUtils.fromJson(item.getMsg(), new TypeToken<List<SkillEntity>>() {
        }.getType());

        if (skillEntityList.isEmpty()) return;
        com.renberia.life.recycler.SimpleRecyclerAdapter<SkillEntity> adapter = new com.renberia.life.recycler.SimpleRecyclerAdapter<SkillEntity>(R.layout.item_ai_skill, skillEntityList) {
            @Override
            protected void bindItem(com.renberia.life.recycler.BaseViewHolder holder, SkillEntity skillEntity, int position) {
                // The image URL is the guide-image base plus the item's image path.
                ViewUtils.loadImage((ImageView) holder.findView(R.id.image_view), UrlConst.API.guide_image + skillEntity.getImagePath(), 0, null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DateTimeUtil.shouldProceedClick()) {
                            return;
                        }
                        TtsManager.getInstance().stop();
                        if (AIChatService.getInstance() != null) {
                            AIChatService.getInstance().showVoiceData(skillEntity.getText(), true);
                        }

                    }
                });
            }
        };

        skillListItem.listView.setHasFixedSize(true);
        skillListItem.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        skillListItem.listView.setAdapter(adapter);

    }


    /**
     * Route card: origin and destination over a map handled by a RoutePlanner cached per MapView.
     * It has a tab bar per travel mode, a grid of up to three paths for non-bus modes or a list of
     * up to five bus plans, and an action button that re-plans or starts navigation. The planner's
     * ListPageCallback fills the lists, and taps report to NavigationActions when the message is
     * not expired.
     */
    private void bindRouteCard(final MapDirectionItem item, final MsgEntity entity, final int position) {
        setupMessageText(item.titleBinding.nameView);
        bindAttitude(entity, item.contentBinding.attitudeView, position);
        bindTimeLabel(item.titleBinding.timeView, entity);
        ViewUtils.setText(item.titleBinding.nameView, entity.getMsg());
        ViewUtils.setText(item.originText, entity.getData().getDirection().getOrigin_name());
        ViewUtils.setText(item.destinationText, entity.getData().getDirection().getDestination_name());
        setDefaultBackground(item.titleBinding.avatarView);

        // The direction type from the message and the trip type (tab position) are numbered differently
        switch (entity.getData().getDirection().getDirection_type()) {
            // direction_type 0 maps to trip type 3, 1 to 1, 2 to 0 and 3 to 2; other values keep
            // the stored trip type. In the code below, trip type 1 means the bus list.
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
        // The empty view shows until a page for the current mode arrives.
        item.emptyView.setVisibility(View.VISIBLE);
        RoutePathAdapter routeAdapter;
        // The first bind of this view calls onCreate(null) on its map and builds the path adapter;
        // the path grid's layout manager comes later from setGridSpan.
        if (item.driveList.getAdapter() == null) {

            item.mapView.onCreate(null);
            routeAdapter = new RoutePathAdapter(item.driveList.getContext());
            item.driveList.setAdapter(routeAdapter);
        } else {
            routeAdapter = (RoutePathAdapter) item.driveList.getAdapter();
        }
        BusPathTextAdapter busTextAdapter;
        if (item.busList.getAdapter() == null) {
            busTextAdapter = new BusPathTextAdapter(item.busList.getContext());
            item.busList.setLayoutManager(new LinearLayoutManager(item.busList.getContext()));
            item.busList.setAdapter(busTextAdapter);
        } else {
            busTextAdapter = (BusPathTextAdapter) item.busList.getAdapter();
        }
        TipAdapter tipAdapter;
        if (item.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(item.tipList.getContext());
            item.tipList.setLayoutManager(new LinearLayoutManager(item.tipList.getContext()));
            item.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) item.tipList.getAdapter();
        }
        // All three lists are cleared so nothing from a previous message stays on screen while the
        // planner replans.
        tipAdapter.clear();
        routeAdapter.clear();
        busTextAdapter.clear();
        entity.getData().getDirection().setMapViewhashCode(item.mapView.hashCode() + "");
        // One planner per map view, cached by the map view's hash code
        RoutePlanner cachedPlanner;
        if (entityCache.get(entity.getData().getDirection().getMapViewhashCode()) != null) {
            cachedPlanner = entityCache.get(item.mapView.hashCode() + "");
        } else {
            cachedPlanner = new RoutePlanner(item.mapView);
            entityCache.put(entity.getData().getDirection().getMapViewhashCode(), cachedPlanner);
        }
        final RoutePlanner planner = cachedPlanner;
        if (item.searchInput.isFocusable()) {
            chatFragment.setAutoScroll(false);
        }
        item.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    chatFragment.setAutoScroll(false);
            }
        });
        item.actionButton.setVisibility(View.GONE);
        // Restores the previously chosen scheme before planning starts.
        planner.setPathIndex(entity.getData().getDirection().getSchemePosition());
        // Tips from the search field go straight to the tip list, without the district filter used
        // on taxi cards.
        planner.addInputTipsWatcher(item.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                tipAdapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));

            }
        });

        // A new message starts with an empty search and the search panel closed; an older one
        // keeps the panel open only when the field still has text.
        if (entity.isNewMsg()) {
            item.searchInput.setText("");
            item.clearButton.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.searchInput.getText()))
            item.clearButton.setVisibility(View.GONE);
        else item.clearButton.setVisibility(View.VISIBLE);


        // Close only hides the search panel; the clear-input button only empties the field.
        item.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.clearButton.setVisibility(View.GONE);
            }
        });
        item.clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.searchInput.setText("");
            }
        });

        ListPageCallback listPageCallback;
        // onSelect switches to the no-route state; onPage fills the lists.
        planner.setListener(listPageCallback = new ListPageCallback() {
            @Override
            public void onSelect(int index) {
                super.onSelect(index);
                item.statusIcon.setImageResource(R.drawable.load_failed);
                item.statusText.setText(R.string.no_route_found);
                item.emptyView.setVisibility(View.VISIBLE);
                item.routeContainer.setVisibility(View.GONE);
                item.busList.setVisibility(View.GONE);


            }

            @Override
            public void onPage(List pagePaths, int mode) {
                // Pages for a mode other than the current trip type are dropped, so a late reply
                // from before a tab switch does not overwrite the new mode.
                if (mode != entity.getData().getDirection().getTripType())
                    return;


                if (pagePaths == null || pagePaths.size() <= 0) {
                    item.emptyView.setVisibility(View.VISIBLE);
                    item.statusIcon.setImageResource(R.drawable.load_failed);
                    item.statusText.setText(R.string.no_route_found);
                    item.routeContainer.setVisibility(View.GONE);
                    item.busList.setVisibility(View.GONE);
                    return;
                }


                item.emptyView.setVisibility(View.GONE);
                if (entity.getData().getDirection().getTripType() == 1) {

                    // Drop bus plans that pass no stations
                    for (int i = pagePaths.size() - 1; i >= 0; i--) {

                        // A bus plan's station count is the sum, over its steps, of the first bus
                        // line's passed stations. Removal runs from the end so earlier indexes
                        // stay valid; e.g. [P0 with 0 stations, P1 with 5] keeps only P1.
                        int num = 0;
                        for (BusStep step : ((BusPath) pagePaths.get(i)).getSteps()) {
                            if (step.getBusLines() != null && step.getBusLines().size() > 0)
                                num += step.getBusLines().get(0).getPassStationNum();
                        }
                        if (num == 0)
                            pagePaths.remove(i);


                    }
                    if (pagePaths.size() <= 0) {
                        item.emptyView.setVisibility(View.VISIBLE);
                        item.statusIcon.setImageResource(R.drawable.load_failed);
                        item.statusText.setText(R.string.no_route_found);
                        item.routeContainer.setVisibility(View.GONE);
                        item.busList.setVisibility(View.GONE);
                        return;
                    }

                    item.emptyView.setVisibility(View.GONE);
                    // At most five bus plans are kept; subList is a view of the original list. The
                    // bus list then shows the duration and distance texts from the message.
                    if (pagePaths.size() > 5)
                        pagePaths = pagePaths.subList(0, 5);
                    if (pagePaths.size() > 0) {
                        busTextAdapter.setEndText("");
                        busTextAdapter.setStartText("");

                        if (entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0) {

                        }
                        if (entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1) {

                        }
                        if (entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2) {

                        }
                        if (entity.getData().getDirection().getDirection_type() == 0 && entity.getData().getDirection().getTripType() == 3) {

                        }
                        if (pagePaths.size() > 0) {
                            busTextAdapter.setEndText(entity.getData().getDirection().getDuration());
                            busTextAdapter.setStartText(entity.getData().getDirection().getDistance());
                        }
                        item.busList.setVisibility(View.VISIBLE);
                        item.routeContainer.setVisibility(View.GONE);
                        entity.getData().getDirection().setPaths(pagePaths);
                        busTextAdapter.setData(pagePaths);
                    }
                } else {
                    // Other modes keep at most three paths and size the grid to their count, e.g.
                    // two paths give two columns.
                    if (pagePaths.size() > 3)
                        pagePaths = pagePaths.subList(0, 3);
                    if (pagePaths.size() > 0) {

                        item.busList.setVisibility(View.GONE);
                        item.routeContainer.setVisibility(View.VISIBLE);
                        // The action button appears only for messages with expire 0.
                        if (entity.getExpire() == 0)

                            item.actionButton.setVisibility(View.VISIBLE);
                        entity.getData().getDirection().setPaths(pagePaths);

                        setGridSpan(item.driveList, entity.getData().getDirection().getPaths().size());

                        routeAdapter.setStartName("");
                        routeAdapter.setDuration("");
                        routeAdapter.setDistance("");
                        // The message's own duration, distance and strategy are shown only when
                        // the trip type still matches the message's direction type under the
                        // mapping above and the message is new; otherwise they stay blank. The
                        // strategy name is then set for any non-empty page.
                        if (entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0

                                || entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1

                                || entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2

                                || entity.getData().getDirection().getDirection_type() == 0 && entity.getData().getDirection().getTripType() == 3) {
                            if (pagePaths.size() > 0 && entity.isNewMsg()) {
                                routeAdapter.setStartName(entity.getData().getDirection().getStrategy_str());
                                routeAdapter.setDuration(entity.getData().getDirection().getDuration());
                                routeAdapter.setDistance(entity.getData().getDirection().getDistance());
                            }

                        }

                        if (pagePaths.size() > 0)
                            routeAdapter.setStartName(entity.getData().getDirection().getStrategy_str());

                        routeAdapter.setData(pagePaths);
                        // For a driving path, the first path's distance is recorded as the
                        // selected distance.
                        if (pagePaths.get(0) instanceof DrivePath) {
                            DrivePath drivePath = (DrivePath) pagePaths.get(0);

                            entity.getData().getDirection().setSelectDistance(String.valueOf(drivePath.getDistance()));
                        }

                    }
                }
            }
        });
        // Origin and destination taps copy the text into the search field, record the tapped view
        // in footerView for the next tip pick, and open the search panel.
        item.originText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item.searchInput.setText(item.originText.getText().toString().trim());

                footerView = item.originText;
                item.clearButton.setVisibility(View.VISIBLE);
            }
        });
        item.destinationText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item.searchInput.setText(item.destinationText.getText().toString().trim());
                footerView = item.destinationText;
                item.clearButton.setVisibility(View.VISIBLE);
            }
        });
        tipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View view) {

                if (footerView == null) return;
                item.searchInput.setText("");
                Tip tip = (Tip) data;
                if (footerView == item.originText) {
                    item.originText.setText(tip.getName());
                    entity.getData().getDirection().setOrigin_name(tip.getName());
                    // Coordinates are stored as "lng,lat", the order in which the action button
                    // splits them. The button text becomes the re-plan label, so the next tap
                    // replans instead of navigating.
                    entity.getData().getDirection().setOrigin_gps(tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
                } else {
                    item.destinationText.setText(tip.getName());
                    entity.getData().getDirection().setDestination_name(tip.getName());
                    entity.getData().getDirection().setDestination_gps(tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
                }
                item.actionButton.setText("重新规划");
                item.clearButton.setVisibility(View.GONE);
            }
        });
        // A path tap records the path's distance and index, selects it on the planner, and copies
        // the planner's selected path and path list into the direction. Only non-expired messages
        // report the selection.
        routeAdapter.setOnItemClickListener(new OnItemClickListener<Path, ThreeTextBinding4>() {
            @Override
            public void onItemClick(ThreeTextBinding4 itemBinding, Path data, int position, View view) {
                entity.getData().getDirection().setSelectDistance(String.valueOf(data.getDistance()));
                entity.getData().getDirection().setSchemePosition(position);
                routeAdapter.setSelectedIndex(position);
                planner.selectPath(position);
                entity.getData().getDirection().setPath(planner.getSelectedPath());
                entity.getData().getDirection().setPaths(planner.getPaths());

                if (entity.getExpire() == 0)
                    NavigationActions.onItemSelected(ChatMessageAdapter.this, entity.getData().getDirection().getTripType(), position);

            }
        });
        // Bus-plan taps work only for expire 0, and the 2-second guard uses the adapter-wide
        // lastClickTime. A tap forces trip type 1, selects the plan, posts the direction on the
        // event bus with type 7, and reports it.
        busTextAdapter.setOnItemClickListener(new OnItemClickListener<Path, QuadTextBinding>() {
            @Override
            public void onItemClick(QuadTextBinding itemBinding, Path data, int position, View view) {
                if (entity.getExpire() == 0) {
                    long l = System.currentTimeMillis();
                    // Ignore repeated clicks within two seconds
                    if (l - lastClickTime < 2000)
                        return;
                    lastClickTime = System.currentTimeMillis();
                    entity.getData().getDirection().setSchemePosition(position);
                    entity.getData().getDirection().setTripType(1);
                    busTextAdapter.setPathIndex(position);
                    planner.selectPath(position);
                    entity.getData().getDirection().setPath(planner.getSelectedPath());
                    entity.getData().getDirection().setPaths(planner.getPaths());
                    EventBus.getDefault().post(new EventBusEntity().setData(entity.getData().getDirection()).setType(7));
                    NavigationActions.onItemSelected(ChatMessageAdapter.this, entity.getData().getDirection().getTripType(), position);

                }
            }
        });
        // A tab change resets the scheme and both selections to 0, switches the planner mode, and
        // shows the empty view until onPage delivers paths for the new mode. NavigationActions is
        // told of the change only for expire 0.
        item.tabBar.setOnItemClickListener(new SwitchTabBar.OnTabChangeListener() {

            @Override
            public void onTabChange(int position) {
                if (entity.getExpire() == 0)
                    NavigationActions.onModeSelected(null, position);
                entity.getData().getDirection().setTripType(position);
                entity.getData().getDirection().setSchemePosition(0);
                routeAdapter.setSelectedIndex(0);
                busTextAdapter.setPathIndex(0);
                planner.setMode(position);
                planner.selectPath(0);
                item.routeContainer.setVisibility(View.GONE);
                item.busList.setVisibility(View.GONE);
                item.emptyView.setVisibility(View.VISIBLE);

            }

        });
        // The action button's label picks its job. With the navigation label it stores the
        // selected path, clears the start and end LatLng, posts the direction with type 7, and
        // starts navigation for expire 0. With any other label it replans, resets the selections,
        // and records the addresses for statistics.
        item.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.actionButton.getText().toString().trim().contains(DisplayUtils.getString2(R.string.navigation_title))) {
                    entity.getData().getDirection().setPath(planner.getSelectedPath());
                    TtsManager.getInstance().stop();
                    entity.getData().getDirection().setStartLatLng(null);
                    entity.getData().getDirection().setEndLatLng(null);
                    EventBus.getDefault().post(new EventBusEntity().setData(entity.getData().getDirection()).setType(7));
                    if (entity.getExpire() == 0)
                        NavigationActions.startNavigation(ChatMessageAdapter.this, entity.getData().getDirection().getTripType());
                } else {
                    item.actionButton.setText(DisplayUtils.getString2(R.string.navigation_title));
                    planner.planRoute(entity.getData().getDirection());
                    routeAdapter.setDistance("");
                    routeAdapter.setDuration("");
                    routeAdapter.setSelectedIndex(0);
                    busTextAdapter.setPathIndex(0);
                    planner.setMode(entity.getData().getDirection().getTripType());
                    planner.selectPath(0);
                    SendMapEntity bean = new SendMapEntity();
                    bean.setDestinationLocation(entity.getData().getDirection().getDestination_name());
                    bean.setOriginLocation(entity.getData().getDirection().getOrigin_name());
                    // The gps strings are "lng,lat", so "x,y" gives longitude x at index 0 and
                    // latitude y at index 1.
                    String[] origins = entity.getData().getDirection().getOrigin_gps().split(",");
                    String[] dests = entity.getData().getDirection().getDestination_gps().split(",");
                    SendMapEntity.AddressGps origin = new SendMapEntity.AddressGps();
                    origin.setLat(origins[1]);
                    origin.setLng(origins[0]);
                    bean.setOriginGPS(origin);
                    SendMapEntity.AddressGps dest = new SendMapEntity.AddressGps();
                    dest.setLat(dests[1]);
                    dest.setLng(dests[0]);
                    bean.setDestinationGPS(dest);
                    StatisticsRecord.sendAddress(bean);
                }
            }
        });
        // Initial state: plan with the stored direction, set the mode and tab, then restore the
        // stored scheme on the bus list for trip type 1 or on the path grid otherwise.
        planner.planRoute(entity.getData().getDirection());
        planner.setMode(entity.getData().getDirection().getTripType());
        item.tabBar.setPosition(entity.getData().getDirection().getTripType());
        if (entity.getData().getDirection().getTripType() == 1) {
            busTextAdapter.setPathIndex(entity.getData().getDirection().getSchemePosition());
            item.busList.setVisibility(View.VISIBLE);
            item.routeContainer.setVisibility(View.GONE);
        } else {
            routeAdapter.setSelectedIndex(entity.getData().getDirection().getSchemePosition());
            item.busList.setVisibility(View.GONE);
            item.routeContainer.setVisibility(View.VISIBLE);
        }
        item.statusText.setText(R.string.suggested_route);
        item.statusIcon.setImageResource(R.drawable.plan_route);
        // Expired messages (expire 1) hide the action button; others show it.
        if (entity.getExpire() == 1)
            item.actionButton.setVisibility(View.GONE);
        else item.actionButton.setVisibility(View.VISIBLE);
        // Clearing the new flag in memory makes the next rebind keep the search text and skip the
        // message's own duration and distance.
        entity.setNewMsg(false);
    }


    /**
     * POI card: a non-scrolling list of search results. A tap is accepted once: the message is
     * marked expired and saved before NavigationActions gets the choice, and later taps show a
     * warning.
     */
    private void bindPoiCard(ItemSplitListBinding item, MsgEntity entity, int position) {
        setupMessageText(item.footer.nameView);
        bindAttitude(entity, item.header.attitudeView, position);
        bindTimeLabel(item.footer.timeView, entity);

        if (entity.getData() == null || entity.getData().getSearchPoi() == null)
            return;
        setDefaultBackground(item.footer.avatarView);
        ViewUtils.setText(item.footer.nameView, entity.getMsg());


        if (item.listView.getLayoutManager() == null) {
            item.listView.setLayoutManager(createNonScrollLayoutManager(item.listView.getContext()));
        }

        MapPoiAdapter adapter;
        if (item.listView.getAdapter() == null) {
            adapter = new MapPoiAdapter(item.listView.getContext());
            item.listView.setAdapter(adapter);
        } else {
            adapter = (MapPoiAdapter) item.listView.getAdapter();
        }
        adapter.setData(entity.getData().getSearchPoi());
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View view) {
                if (entity.getExpire() == 1) {
                    ToastUtils.showWarn("路径规划已失效，请重新查询");
                    return;
                }
                entity.setExpire(1);
                MsgDao.getInstance().saveMessage(entity);
                NavigationActions.onOptionSelected(ChatMessageAdapter.this, position);
            }
        });
    }

    /**
     * Matter clock card: reminder text, a date label that prefers the repeat weekdays over the
     * weekday of the stored date, and the time. Tapping the card opens the matter settings while
     * the card is valid.
     */
    private void bindClockCard(final MatterClockItem item, final MsgEntity entity, final int position) {
        setupMessageText(item.titleBinding.nameView);
        bindTimeLabel(item.titleBinding.timeView, entity);
        bindAttitude(entity, item.contentBinding.attitudeView, position);
        setDefaultBackground(item.titleBinding.avatarView);
        ViewUtils.setText(item.titleBinding.nameView, entity.getMsg());
        item.remindText.setText(entity.getData().getClock().getRemindContent());

        String ampm = DateTimeUtil.getDayPeriod(entity.getData().getClock().getHour());
        String minute = entity.getData().getClock().getMinute() < 10 ? "0" + entity.getData().getClock().getMinute() : String.valueOf(entity.getData().getClock().getMinute());

        String week = AlarmScheduler.toWeekLabels(entity.getData().getClock().getRepeatType());
        String dayOfWeek = DateTimeUtil.formatWeekdayStar(entity.getData().getClock().getYear() + "-" + entity.getData().getClock().getMonthValue() + "-" + entity.getData().getClock().getDayOfMonth());
        item.dateLabel.setText(TextUtils.isEmpty(week) ? dayOfWeek : week);
        // The hour is not padded while the minute is: hour 9 and minute 5 show " <period> 9:05".
        item.timeLabel.setText(" " + ampm + " " + entity.getData().getClock().getHour() + ":" + minute);
        item.clockContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clock can only be edited within 30 minutes of the message and while not expired
                if ((System.currentTimeMillis() - entity.getTimestamp() <= 30 * 60 * 1000) && 1 != entity.getExpire()) {
                    chatFragment.launchActivity(SettingMatterActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getClock());
                            intent.putExtra("msg", position);
                            intent.putExtra("type", true);
                        }
                    });
                } else {
                    // Outside the window, the expire flag is persisted through AlarmClockDao2.
                    AlarmClockDao2.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.clock_time_out);
                }
            }
        });
    }


    /**
     * Log tag used by bindMusic.
     */
    private static final String TAG = "ChatFragmentAdapter";


    /**
     * Matter list card: a reused AlarmCalendarAdapter lists the clocks. A row tap within 30
     * minutes (1800 * 1000 ms) of a still-new message opens the matter list screen with the card's
     * adapter position as "mode".
     */
    private void bindClockMessage(RecyclerCardAltBinding binding, MsgEntity entity, int position) {
        setupMessageText(binding.emptyState.nameView);
        bindTimeLabel(binding.emptyState.timeView, entity);
        bindAttitude(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.emptyState.avatarView);
        ViewUtils.setText(binding.emptyState.nameView, entity.getMsg());

        BaseRecyclerAdapter adapter;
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
            public void onItemClick(final ViewDataBinding itemBinding, Object item, final int itemPosition, View view) {
                long elapsed = System.currentTimeMillis() - entity.getTimestamp();
                if (elapsed > 1800 * 1000 || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    chatFragment.launchActivity(UserMatterActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("mode", position);
                            intent.putExtra("type", true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Movie strip card: a horizontal list of movies plus a total label. Taps expire after 5
     * minutes. A plain row tap passes the click check and selects the movie, while the movie's own
     * button branches on its sale status.
     */
    private void bindMovieList(MovieItem binding, MsgEntity entity, int position) {
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);
        binding.header.nameView.setText(entity.getMsg());

        MovieAdapter adapter;
        if (binding.movieList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.movieList.setLayoutManager(layoutManager);
            adapter = new MovieAdapter(context);
            binding.movieList.setAdapter(adapter);
        } else {
            adapter = (MovieAdapter) binding.movieList.getAdapter();
        }

        // The total label reads "共N部", using the collection size.
        binding.totalText.setText("共" + entity.getData().getMulti().getSize() + "部");
        adapter.setData(entity.getData().getMulti().getMovies());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {


                long elapsed = System.currentTimeMillis() - entity.getTimestamp();
                if (elapsed > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    if (!DateTimeUtil.isClickAllowed()) {
                        return;
                    }

                    MovieEntity.MoviesBean moviesBean = (MovieEntity.MoviesBean) item;
                    chatFragment.onMovieSelected(moviesBean);
                }
            }
        });
        adapter.setListener(new MovieAdapter.OnMovieClickListener() {
            @Override
            public void onMovieClick(MovieEntity.MoviesBean bean, int pos) {
                long elapsed = System.currentTimeMillis() - entity.getTimestamp();
                if (elapsed > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    // On-sale and pre-sale movies are requested by name through the chat service.
                    // Unsold ones go to the fragment, as a row tap does. Other statuses do
                    // nothing.
                    switch (bean.getStatus()) {
                        case "ON_SALE":
                        case "PRE_SELL":
                            String question = "我想看"+bean.getName();
                            AIChatService.sendText(question);
                            break;
                        case "UNSOLD":
                            chatFragment.onMovieSelected(bean);
                            break;
                    }
                }
            }
        });
        binding.totalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long elapsed = System.currentTimeMillis() - entity.getTimestamp();
                if (elapsed > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    // The full list opens only for more than 10 movies (e.g. 8 does nothing). It
                    // gets the query token as "data" and the cinema name as "mode".
                    if (entity.getData().getMulti().getSize() <= 10)
                        return;

                    chatFragment.launchActivity(MoviesListActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getMulti().getQueryToken());
                            intent.putExtra("mode", entity.getData().getMulti().getCinemaName());
                        }
                    });
                }
            }
        });
    }

    /**
     * Music card: logs the message as JSON, lets the music view bind itself with the message and
     * position, and registers its collect view so its clicks reach onViewClick.
     */
    private void bindMusic(MusicBinding binding, MsgEntity entity, int position) {
        LogUtil.i(TAG, "setMusic");
        LogUtil.i(TAG, GsonUtils.toJson(entity));
        setupMessageText(binding.titleBar.nameView);
        bindTimeLabel(binding.titleBar.timeView, entity);
        bindAttitude(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.titleBar.avatarView);
        ViewUtils.setText(binding.titleBar.nameView, entity.getMsg());
        binding.musicView.bindMsg(entity, position);
        View collect = binding.musicView.getMusicCollect();
        LogUtil.i(TAG, "musicCollect:" + collect);
        addChildClickView(collect);
    }

    /**
     * Outside-order flight card: the title totals the records across all orders. A single order
     * with a single record is shown inline with a buy action; any other combination goes into a
     * new FlightOrderAdapter list.
     */
    private void bindFlightOrders(FlightItemBinding binding, MsgEntity entity, int position) {
        setDefaultBackground(binding.avatar);
        if (entity.getData().getMiFlights() != null && entity.getData().getMiFlights().size() > 0) {
            StringBuilder idsString = new StringBuilder();
            int count = 0;
            for (MiFlightOrderEntity flightOrderEntity : entity.getData().getMiFlights()) {
                idsString.append(flightOrderEntity.getId()).append(",");
                // count sums records over the orders; e.g. orders with 1 and 2 records give 3.
                count += flightOrderEntity.getRecords().size();
            }
            if (idsString.length() > 0)
                idsString.deleteCharAt(idsString.length() - 1);

            binding.titleText.setText("您有" + count + "张机票需要确认");
            // A single order shows its details inline, several orders go into the list
            if (entity.getData().getMiFlights().size() == 1) {
                binding.singleFlightLayout.setVisibility(View.VISIBLE);
                binding.flightList.setVisibility(View.GONE);
                final MiFlightOrderEntity flightOrder = entity.getData().getMiFlights().get(0);
                if (flightOrder.getRecords().size() == 1) {
                    final MiFlightOrderEntity.FlightRecordBean flightRecordBean = flightOrder.getRecords().get(0);
                    binding.flightInfo.logo.setImageResource(R.mipmap.lubby);
                    long millis = DateTimeUtil.parseDateWithFormat(flightRecordBean.getDeparture_trip().getDate(), "yyyy-MM-dd");
                    binding.flightInfo.date.setText(DateTimeUtil.formatTime(millis, "M" + DisplayUtils.getString2(R.string.month) + "d" + DisplayUtils.getString2(R.string.day)));
                    binding.flightInfo.route.setText(flightRecordBean.getDeparture_trip().getFromCityName() + "-" + flightRecordBean.getDeparture_trip().getToCityName());
                    binding.flightInfo.cabin.setText(flightRecordBean.getVendors().get(0).getDeparture_vendor().getCabin_info());
                    binding.flightInfo.departAirport.setText(flightRecordBean.getDeparture_trip().getDepAirport() + flightRecordBean.getDeparture_trip().getDepTerminal());
                    binding.flightInfo.departTime.setText(flightRecordBean.getDeparture_trip().getBtime());
                    binding.flightInfo.stopInfo.setText(flightRecordBean.getDeparture_trip().getStopCityName());
                    binding.flightInfo.arriveAirport.setText(flightRecordBean.getDeparture_trip().getArrAirport() + flightRecordBean.getDeparture_trip().getArrTerminal());
                    binding.flightInfo.arriveTime.setText(flightRecordBean.getDeparture_trip().getEtime());
                    binding.flightInfo.flightNo.setText(flightRecordBean.getDeparture_trip().getCom() + flightRecordBean.getDeparture_trip().getCode());
                    binding.flightInfo.flightType.setText(flightRecordBean.getDeparture_trip().getFlightTypeFullName());
                    binding.flightInfo.extraRow.setVisibility(View.VISIBLE);
                    binding.flightInfo.duration.setText(DisplayUtils.getString2(R.string.flight_time) + CommentMethod.getDuration(
                            flightRecordBean.getDeparture_trip().getCostTime()));
                    binding.actionText.setText(R.string.buy_ticket);
                    binding.extraLayout.setVisibility(View.GONE);
                    binding.priceText.setText(flightRecordBean.getVendors().get(0).getDeparture_vendor().getRy_price());
                    // The order is past due when its creation time plus expireIn is before now.
                    if (flightOrder.getCreateTimeStamp() + flightOrder.getExpireIn() < System.currentTimeMillis()) {
                        binding.statusText.setText(R.string.order_expire);
                    } else {
                        binding.statusText.setText(R.string.tap_to_view);
                    }
                    binding.singleFlightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentMethod.toBuyTicket(flightOrder, chatFragment.mActivity);
                        }
                    });
                    // Arrival is departure date and time plus costTime minutes. E.g. 23:00 with
                    // 120 minutes ends after midnight, and when daysBetween reports 1 the label
                    // shows "+1".
                    long startTime = DateTimeUtil.parseDateWithFormat(flightRecordBean.getDeparture_trip().getDate()
                            + " " + flightRecordBean.getDeparture_trip().getBtime(), "yyyy-MM-dd HH:mm");
                    int days = DateTimeUtil.daysBetween(startTime, startTime + flightRecordBean.getDeparture_trip().getCostTime() * 60 * 1000);
                    if (days > 0) {
                        binding.flightInfo.dayOffset.setText("+" + days);
                        binding.flightInfo.dayOffset.setVisibility(View.VISIBLE);
                    } else {
                        binding.flightInfo.dayOffset.setVisibility(View.GONE);
                    }
                } else {
                    binding.singleFlightLayout.setVisibility(View.GONE);
                    binding.flightList.setVisibility(View.VISIBLE);
                    BaseRecyclerAdapter adapter = new FlightOrderAdapter(chatFragment.mActivity);
                    binding.flightList.setLayoutManager(new LinearLayoutManager(chatFragment.mActivity));
                    binding.flightList.setAdapter(adapter);
                    adapter.setData(entity.getData().getMiFlights());
                }
            } else {
                binding.singleFlightLayout.setVisibility(View.GONE);
                binding.flightList.setVisibility(View.VISIBLE);
                BaseRecyclerAdapter adapter = new FlightOrderAdapter(chatFragment.mActivity);
                binding.flightList.setLayoutManager(new LinearLayoutManager(chatFragment.mActivity));
                binding.flightList.setAdapter(adapter);
                adapter.setData(entity.getData().getMiFlights());
            }
        }
    }

    /**
     * Phone-charge card: an editable number with its contact name, a 4-column amount grid and a
     * pay button. cursorPosition -1 puts the cursor at the end; any other value restores it. Old
     * text watchers are cleared before the text is set, and a PhoneNumberWatcher is added at the
     * end only for a live message.
     */
    final void bindPhoneCharge(SearchBinding binding, MsgEntity entity, int position, int cursorPosition) {
        DisplayUtils.ScreenSize screenSize = DisplayUtils.getScreenSize();
        if (screenSize == DisplayUtils.ScreenSize.MIX) {
            binding.searchEditText.setTextSize(20.0F);
        }
        LogUtil.i("TelephoneCharge:" + GsonUtils.toJson(entity.getData().getChargeInfo()));
        setupMessageText(binding.header.nameView);
        setDefaultBackground(binding.header.avatarView);
        bindAttitude(entity, binding.searchBar.attitudeView, position);
        bindTimeLabel(binding.header.timeView, entity);
        binding.header.nameView.setText(entity.getMsg());

        binding.searchEditText.clearTextWatchers();
        ViewUtils.setText(binding.searchEditText, entity.getData().getChargeInfo().getContact().getNumber());
        binding.searchEditText.setText(entity.getData().getChargeInfo().getContact().getNumber());
        if (cursorPosition != -1) {
            binding.searchEditText.setSelection(cursorPosition);
        } else {
            binding.searchEditText.setSelection(entity.getData().getChargeInfo().getContact().getNumber().length());
        }
        final String name = TextUtils.isEmpty(entity.getData().getChargeInfo().getContact().getName()) ? "" : entity.getData().getChargeInfo().getContact().getName();
        // The layout manager is replaced on every bind, while the adapter is reused.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ChargeFeeAdapter adapter;
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new ChargeFeeAdapter(context);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChargeFeeAdapter) binding.recyclerView.getAdapter();
        }
        // Amounts are enabled only for a valid mobile number. The saved amount and index are
        // restored into the adapter and then copied back, so the message holds whatever the
        // adapter settled on.
        adapter.setEnabled(TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber()));
        adapter.setSelectedAmount(entity.getData().getChargeInfo().getMoney());
        adapter.setSelectedPosition(entity.getData().getChargeInfo().getMoneyIndex());
        adapter.setData(entity.getData().getChargeInfo().getFeeList());
        final ChargeFeeAdapter currentAdapter = adapter;
        entity.getData().getChargeInfo().setMoney(adapter.getSelectedAmount());
        entity.getData().getChargeInfo().setMoneyIndex(adapter.getSelectedPosition());
        // An invalid number shows a red hint and clears the stored amount and index (-1).
        if (TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
            binding.textView.setText(name + "（" + entity.getData().getChargeInfo().getContact().getDisplayName() + "）");
            binding.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorB3B3B3));
        } else {
            binding.textView.setText("请输入正确的手机号");
            binding.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorE7143A));
            entity.getData().getChargeInfo().setMoneyIndex(-1);
            entity.getData().getChargeInfo().setMoney("");
        }
        // Java reads this as (amount non-empty and not "0") or index != -1; e.g. amount "" with
        // index 2 lights the pay icon.
        if (!TextUtils.isEmpty(adapter.getSelectedAmount()) && !adapter.getSelectedAmount().equals("0") || adapter.getSelectedPosition() != -1) {
            binding.imageThird.setImageResource(R.mipmap.liaotian_icon_on);
        } else {
            binding.imageThird.setImageResource(R.mipmap.liaotian_icon_off);
        }
        // Picking a contact needs a live message and READ_CONTACTS. The pick intent is started on
        // the host activity, cast to NewMainActivity, with request code 1.
        binding.frameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAndToastExpired(entity)) {
                    return;
                }

                PermissionsUtils.apply(context, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @SuppressLint("IntentReset")
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        ((NewMainActivity) context).startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {

                    }
                });
            }
        });
        // The service-agreement page opens without an expiry check.
        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chatFragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.HUAFEI_SERVICE));
                    }
                });
            }
        });
        final ChargeFeeAdapter currentAdapter5 = currentAdapter;
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ChargeFeeEntity, ImageTwoTextBinding>() {
            @Override
            public void onItemClick(ImageTwoTextBinding bindingChild, final ChargeFeeEntity item, final int position, View view) {
                // An amount tap is ignored when the message is expired, the number is invalid, the
                // user price is zero, or the row is already selected. Otherwise the previous
                // selection's icon and text colour are reset and the new row is marked. The
                // message then takes the amount and index, a query runs, and the message is saved.
                if (checkAndToastExpired(entity)) {
                    return;
                }

                if (!TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
                    return;
                }
                if (Double.valueOf(item.getUser_price()) == 0) {
                    return;
                }
                if (currentAdapter5.getSelectedPosition() == position) {
                    return;
                }
                if (currentAdapter5.getSelectedIcon() != null) {
                    currentAdapter5.getSelectedIcon().setImageResource(R.mipmap.ic_select_box);
                }
                if (currentAdapter5.getSelectedText() != null) {
                    currentAdapter5.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF9100));
                }
                binding.imageThird.setImageResource(R.mipmap.liaotian_icon_on);

                currentAdapter5.setSelectedAmount(item.getAmount());
                currentAdapter5.setSelectedPosition(position);
                currentAdapter5.setSelectedIcon(bindingChild.imageView);
                currentAdapter5.setSelectedText(bindingChild.firstText);
                currentAdapter5.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF2A2A2A));
                currentAdapter5.getSelectedIcon().setImageResource(R.mipmap.ic_select_flight);
                entity.getData().getChargeInfo().setMoney(item.getAmount());
                entity.getData().getChargeInfo().setMoneyIndex(position);
                new MsgPhoneChargeExpand().query("", false, entity.getData().getChargeInfo());
                MsgDao.getInstance().saveMessage(entity);
            }
        });
        binding.imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DateTimeUtil.isClickAllowed()) {
                    return;
                }

                if (checkAndToastExpired(entity)) {
                    return;
                }

                // Paying needs a valid number, a non-empty non-zero amount and a selected index.
                // It counts the order in statistics and stops speech before paying.
                if (TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
                    if (!TextUtils.isEmpty(currentAdapter.getSelectedAmount()) && !currentAdapter.getSelectedAmount().equals("0") && currentAdapter.getSelectedPosition() != -1) {
                        StatisticsRecord.orderBuyCount(5);
                        TtsManager.getInstance().stop();
                        new MsgPhoneChargeExpand().pay(context, new BuyOrderEntity.MobileOrderRequest(entity), currentAdapter.getSelectedAmount());
                    }
                }
            }
        });

        // A silent expiry check (empty action) locks the field. On focus, a live field switches
        // the window to ADJUST_PAN so the keyboard pans the window instead of resizing it.
        binding.searchEditText.setEnabled(!toastIfExpired(entity, ""));
        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (toastIfExpired(entity, "")) {
                    binding.searchEditText.setEnabled(false);
                    return;
                }
                if (hasFocus) {
                    ((BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });
        if (!toastIfExpired(entity, "")) {
            binding.searchEditText.addTextChangedListener(new PhoneNumberWatcher(this, entity, binding,position));
        }
    }

    /**
     * Contact list for phone charge: tapping a contact creates charge info with the recharge
     * money, or "0" when there is no recharge data. Heights follow bindContactsCard: more than
     * three contacts show 3.5 rows of 82dp plus 12dp.
     */
    private void bindContacts(CardListBinding binding, MsgEntity entity, int position) {
        setupMessageText(binding.statusBadge.nameView);
        setDefaultBackground(binding.statusBadge.avatarView);
        bindAttitude(entity, binding.priceTag.attitudeView, position);
        bindTimeLabel(binding.statusBadge.timeView, entity);
        binding.statusBadge.nameView.setText(entity.getMsg());
        final PhoneContactAdapter adapter = new PhoneContactAdapter(context, entity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @Override
            public void onItemClick(CardImageTextsBinding bindingChild, PhoneContactEntity item, int position, View view) {
                String money = entity.getData().getRecharge() != null ? entity.getData().getRecharge().getMoney() : "0";
                TtsManager.getInstance().stop();
                new MsgPhoneChargeExpand().createChargeInfo(item, money);
            }
        });
        adapter.setHideDivider(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (entity.getData().getContacts() != null && entity.getData().getContacts().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            if (entity.getData().getContacts().size() > 3) {

                params.height = (int) (3.5 * DisplayUtils.dpToPx(82.0)) + DisplayUtils.dpToPx(12.0);
            } else {
                params.height = (entity.getData().getContacts().size() * DisplayUtils.dpToPx(82.0)) + DisplayUtils.dpToPx(12.0);
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        binding.recyclerView.requestLayout();
        adapter.setData(entity.getData().getContacts());
    }


    /**
     * 绑定聊天消息
     */
    private void bindMessage(ScrollCardBinding binding, MsgEntity entity, int position) {
        // Game-recommend card: an NPC badge and a reused RecommendAdapter of recommended works. A
        // tap within 30 minutes on a still-new message asks to play the work; otherwise the same
        // exit check as in bindRecommend runs.
        setupMessageText(binding.bottomBar.nameView);
        bindTimeLabel(binding.bottomBar.timeView, entity);
        bindAttitude(entity, binding.titleBar.attitudeView, position);
        setDefaultBackground(binding.bottomBar.avatarView);
        ViewUtils.setText(binding.bottomBar.nameView, entity.getMsg());

        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.bottomBar.badgeView.setVisibility(View.GONE);
        } else {
            binding.bottomBar.badgeView.setVisibility(View.VISIBLE);
            binding.bottomBar.badgeView.setText(entity.getNpcName());
        }

        RecommendAdapter adapter = null;
        if (binding.listView.getAdapter() == null) {
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecommendAdapter(context);
            binding.listView.setAdapter(adapter);
        } else {
            adapter = (RecommendAdapter) binding.listView.getAdapter();
        }
        adapter.setData(entity.getData().getData().getRecommend());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && entity.isNewMsg()) {
                    AIChatService.sendMessage("我要玩" + ((RecommendEntity) item).getWorksName());
                } else {
                    ToastUtils.show(R.string.taxi_invalid);

                    MsgEntity novel = findLatestByType(10004);
                    MsgEntity game = findLatestByType(10005);
                    if ((novel == null || System.currentTimeMillis() - novel.getTimestamp() > 1800000L || !novel.isNewMsg()) &&
                            (game == null || System.currentTimeMillis() - game.getTimestamp() > 1800000L || !game.isNewMsg())) {
                        EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                    }
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        // Shows the encouragement toast only when the last attitude tap was a support tap.
        if (isBinding) {
            ToastUtils.show(R.string.encouragement_to_us);
        }
    }

    public MsgEntity findLatestByType(int type) {
        // Scans from the end and returns the most recent message with this msgType, or null.
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity entity = mData.get(i);
            if (entity.getMsgType() == type) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Most recent message whose time label is shown, or null.
     */
    public MsgEntity findLatestShowTimeMsg() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity entity = mData.get(i);
            if (entity.getShowTime() == 1) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 选择方案路线
     */
    public MapDirectionEntity selectDirection(int position) {
        // Applies a scheme index to the most recent message that has direction data, and returns
        // its direction. It returns null when that direction has neither a path nor a cached
        // planner. Otherwise it sets the distance of the path at the index, clamped to the last
        // path (e.g. 5 with three paths uses 2), and fills a missing path and path list from the
        // planner. Any exception returns null.
        try {
            List<MsgEntity> items = mData;
            for (int i = items.size() - 1; i >= 0; i--) {
                MsgEntity item = items.get(i);
                if (item.getData() != null && item.getData().getDirection() != null) {
                    MapDirectionEntity direction = item.getData().getDirection();
                    direction.setSchemePosition(position);

                    //没有路线
                    if (direction.getPath() == null && entityCache.get(direction.getMapViewhashCode()) == null) {
                        return null;
                    }

                    //选择距离
                    if (direction.getPaths() != null && direction.getPaths().size() > 0) {
                        int index = position >= direction.getPaths().size() ? direction.getPaths().size() - 1 : position;
                        direction.setDistance(String.valueOf(direction.getPaths().get(index).getDistance()));
                    }

                    RoutePlanner planner = entityCache.get(direction.getMapViewhashCode());
                    if (direction.getPath() == null && planner != null) {
                        direction.setPath(planner.getSelectedPath());
                    }
                    if (direction.getPaths() == null && planner != null) {
                        direction.setPaths(planner.getPaths());
                    }

                    return direction;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Click dispatch, by view id, for child views registered with addChildClickView; runs after
     * the base class handler.
     */
    @Override
    public void onViewClick(ViewDataBinding binding, final MsgEntity entity, final int position, View view) {
        super.onViewClick(binding, entity, position, view);
        switch (view.getId()) {
            case R.id.jump_button:
                // Expired cards toast a per-type message chosen by ordinal (37, 2, 3 and 4; other
                // types stay silent). Expire 2 means the card cannot be reselected. Otherwise the
                // card's action runs and speech stops.
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    switch (entity.getType().ordinal()) {
                        case 37:
                            ToastUtils.show(R.string.msg_invalid);
                            break;
                        case 2:
                            ToastUtils.show(R.string.air_ticket_timeout);
                            break;
                        case 3:
                            ToastUtils.show(R.string.train_ticket_timeout);
                            break;
                        case 4:
                            ToastUtils.show(R.string.hotel_ticket_timeout);
                            break;
                    }
                } else if (entity.getExpire() == 2) {
                    ToastUtils.show(R.string.card_not_support_select);
                } else {
                    switch (entity.getType().ordinal()) {
                        case 37:
                            // Ordinal 37 forwards the tap to the card's own action button.
                            if (binding instanceof ChatFrameBindingBase) {
                                ((ChatFrameBindingBase) binding).actionButton.callOnClick();
                            }
                            break;
                        case 2:
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            // Flight: the details are saved under their mid, so the other leg of a
                            // return trip can be found by relevanceId.
                            AirTicketDao.getInstance().save(entity.getData().getAirTicketDetails(), entity.getData().getAirTicketDetails().getMid());
                            // A return trip with a linked leg is refused at stage FIRST; otherwise
                            // the confirm screen gets this leg as data2 and the linked leg as
                            // data. A return trip without a link asks whether this is the outbound
                            // ticket, then loads the flight choice for the selected payload and
                            // sends a reply. A one-way trip goes straight to confirm.
                            if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {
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
                                                    if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {
                                                        intent.putExtra("data", AirTicketDao.getInstance().findByMid(entity.getData().getAirTicketDetails().getRelevanceId()));
                                                    }
                                                }
                                            }
                                        });
                                    }

                                } else {
                                    PopDialog.create(getContext())
                                            .setContent("选择该张为去程机票?")
                                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                                @Override
                                                public void onClick(View view, boolean ok) {
                                                    if (ok) {
                                                        EventBus.getDefault().post(new EventBusEntity("设置去程过期"));
                                                        entity.getData().getAirTicketDetails().setSelectPosition(0);
                                                        new FlightChoicePresenter(ChatMessageAdapter.this).load(ApiRequestBuilder.buildFlightStageParams(entity.getData().getAirTicketDetails().getStage(), GsonUtils.toJson(entity.getData().getAirTicketDetails().getPayloadList().get(entity.getData().getAirTicketDetails().getSelectPosition()))));
                                                        AIChatService.sendMessage("好的");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                //单程
                                ((BaseActivity) getContext()).launchActivity(ConfirmFlightOrderActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("data", entity.getData().getAirTicketDetails());
                                    }
                                });
                            }
                            break;
                        case 3:
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            TrainTicketEntity currentTicket = null;
                            for (TrainTicketEntity item : entity.getData().getTrains()) {
                                if (item.getTrainIndex() == entity.getData().getCurrent_train_index()) {
                                    currentTicket = item;
                                }
                            }
                            if (currentTicket == null) {
                                currentTicket = entity.getData().getTrains().get(0);
                            }
                            TrainTicketEntity ticket = currentTicket;
                            ticket.setSupplyType(entity.getData().getSupplyType());
                            // Train: the ticket is chosen as in bindTrainCard, with the supply
                            // type copied onto it. Supply type 13 opens the train info screen;
                            // other types open the order confirmation with fee 6.0 and account
                            // type 0 set on the ticket.
                            if (entity.getData().getSupplyType() == 13) {
                                launchWithData(TrainInfoActivity.class, ticket, position);
                            } else {
                                ((BaseActivity) getContext()).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        ticket.setFee(6.0);
                                        ticket.setAccountType(0);
                                        intent.putExtra("data", ticket);
                                    }
                                });
                            }
                            break;
                        case 4:
                            //隐藏流程点
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            // Hotel: the detail screen gets the hotel result.
                            launchWithData(HotelInfoActivity.class, entity.getData().getResult(), position);
                            break;
                    }
                    TtsManager.getInstance().stop();
                }
                break;
            case R.id.recall:
                // Recall needs a message with msgType 9997 to exist. It saves a user text row with
                // this message's text, posts it as VoiceDiscern, and resends the text to the
                // assistant.
                MsgEntity msgEntity = findLatestByType(9997);
                if (msgEntity == null) {
                    return;
                }
                VoiceWakeupManager.getInstance().cancelRecording();
                MsgEntity textEntity = new MsgEntity();
                textEntity.setMsg(entity.getMsg());
                textEntity.setSpeakType(0);
                textEntity.setType(MsgEntity.ItemType.TEXT_RIGHT);
                textEntity.setMsgType(0);
                MsgEntity nextMsg = MsgDao.getInstance().saveMessage(textEntity);
                EventBus.getDefault().post(new EventBusEntity("VoiceDiscern", nextMsg));

                AIChatService.sendMessage(entity.getMsg());
                break;
            case R.id.support_button:
                // Support is accepted once per message, while attitude is 0. It stores attitude 1,
                // sets the icon, saves, counts the tap, reports the estimate and triggers the task
                // action.
                if (entity.getAttitude() == 0) {
                    isBinding = true;
                    entity.setAttitude(1); //确定是1  取消是2
                    ((ImageView) view).setImageResource(R.mipmap.icon_duihua_zan2);
                    MsgDao.getInstance().saveMessage(entity);

                    StatisticsRecord.attitude(1);
                    new CallbackPresenter(this).load(ApiRequestBuilder.buildEstimateParams(User.getId(), true));
                    TaskManager.getInstance().triggerAction(TaskManager.TaskAction.LIKE_OR_TREAD);
                }
                break;
            case R.id.refuse_button:
                // Refuse stores attitude 2 and reports it. With storage permission granted, it
                // then captures the dialog view to a file and opens the feedback screen with that
                // file's path.
                if (entity.getAttitude() == 0) {
                    isBinding = false;
                    entity.setAttitude(2);
                    ((ImageView) view).setImageResource(R.mipmap.icon_duihua_cai2);
                    MsgDao.getInstance().saveMessage(entity);

                    StatisticsRecord.attitude(2);
                    new CallbackPresenter(this).load(ApiRequestBuilder.buildEstimateParams(User.getId(), false));
                    ((BaseActivity) context).applyPermission("android.permission.READ_EXTERNAL_STORAGE", new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Activity activity = (Activity) getContext();
                            if (activity instanceof NewMainActivity) {
                                String filePath = PhotoUtils.captureView(activity, ((NewMainActivity) activity).getDialogView());
                                ((BaseActivity) getContext()).launchActivity(OpinionForMeActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("data", filePath);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });

                    TaskManager.getInstance().triggerAction(TaskManager.TaskAction.LIKE_OR_TREAD);
                }
                break;
            case R.id.jump_detail_button:
                // Detail button: expiry toasts by enum type, expire 2 is refused, and otherwise
                // recording and speech stop before the list screen opens.
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    switch (entity.getType()) {
                        case TICKET_FLIGHT:
                            ToastUtils.show(R.string.air_ticket_timeout);
                            break;
                        case TICKET_TRAIN:
                            ToastUtils.show(R.string.train_ticket_timeout);
                            break;
                        case HOTEL:
                            ToastUtils.show(R.string.hotel_ticket_timeout);
                            break;
                    }
                    return;
                } else if (entity.getExpire() == 2) {
                    ToastUtils.show(R.string.card_not_support_select);
                    return;
                } else {
                    VoiceWakeupManager.getInstance().cancelRecording();
                    TtsManager.getInstance().stop();
                }

                switch (entity.getType()) {
                    case TICKET_FLIGHT:
                        // With one payload or fewer there is nothing more to list, so a left-side
                        // text is shown instead. A linked return leg at stage FIRST is refused,
                        // and other cases open the flight list.
                        if (entity.getData().getAirTicketDetails().getPayloadList().size() <= 1) {
                            CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                        } else {
                            if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {
                                    if (entity.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                                        ToastUtils.show(R.string.card_not_support_select);
                                    } else {
                                        chatFragment.launchActivity(OrderMoreFlightActivity.class, new BaseFragment.IntentExpand() {
                                            @Override
                                            public void extraValue(Intent intent) {
                                                intent.putExtra("data", entity.getData().getAirTicketDetails());
                                            }
                                        });
                                    }
                                } else {
                                    chatFragment.launchActivity(OrderMoreFlightActivity.class, new BaseFragment.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("data", entity.getData().getAirTicketDetails());
                                        }
                                    });
                                }
                            } else {
                                chatFragment.launchActivity(OrderMoreFlightActivity.class, new BaseFragment.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("data", entity.getData().getAirTicketDetails());
                                    }
                                });
                            }
                        }
                        break;
                    case TICKET_TRAIN:
                        // A train list with one ticket or fewer shows the same left-side text; a
                        // longer list opens the train list with the whole message.
                        if (entity.getData().getTrains().size() <= 1) {
                            CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                        } else {
                            chatFragment.launchActivity(OrderMoreTrainActivity.class, new BaseFragment.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", entity);
                                }
                            });
                        }
                        break;
                    case HOTEL:
                        launchWithData(HotelListActivity.class, entity.getData().getResult(), position);
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onViewLongClick(ViewDataBinding binding, MsgEntity entity, int position, View view) {
        super.onViewLongClick(binding, entity, position, view);

        // A long click on the message text (id msg) opens the copy/delete menu just above the
        // view: y is minus the view height minus 40dp, e.g. a 100px view with 40dp = 120px gives
        // -220.
        if (view.getId() == R.id.msg) {
            //长按弹出菜单
            showItemMenu(view, 0, -(view.getHeight() + DisplayUtils.dpToPx(40.0)), entity, position);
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
     * Starts clazz from the host BaseActivity with seri as the "data" extra.
     */
    public void launchWithData(Class clazz, Serializable seri, int position) {
        ((BaseActivity) getContext()).launchActivity(clazz, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", seri);
            }
        });
    }


    @Override
    public void bindData(ViewDataBinding binding, MsgEntity item, int position) {
        try {
            // Clears the top margin from the view that held position 0 last time, then gives the
            // current position-0 root a 20dp top margin and remembers it. Views are recycled, so
            // the earlier root may now show another row.
            if (cardView != null) {
                ((RecyclerView.LayoutParams) cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
                cardView.requestLayout();
            }
            if (position == 0) {
                cardView = binding.getRoot();
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(20.0), 0, 0);
                cardView.requestLayout();
            }
            // Each type casts the binding to its own class. A mismatch throws ClassCastException,
            // which the catch prints, leaving the row partly bound. Types without a case bind
            // nothing.
            switch (item.getType()) {
                case TEXT_LEFT:
                    bindNpcText((PriceStatusBinding) binding, item, position);
                    break;
                case TEXT_RIGHT:
                    bindPlainText((TextAppCompatBinding) binding, item, position);
                    break;
                case GUIDE_TEXT_LEFT:
                    bindPlainMessage((ToolbarWrapperBinding) binding, item, position);
                    break;
                case MAP_POI:
                    bindPoiCard((ItemSplitListBinding) binding, item, position);
                    break;
                case MAP_DIRECTION:
                    bindRouteCard((MapDirectionItem) binding, item, position);
                    break;
                case MAP_NAVIGATION:
                    bindNpcText((PriceStatusBinding) binding, item, position);
                    break;
                case WEATHER:
                    bindWeatherCard((RecyclerPagerBinding) binding, item, position);
                    break;
                case TICKET_FLIGHT:
                    bindFlightMessage((FlightTicketItemBinding) binding, item, position);
                    break;
                case TICKET_TRAIN:
                    bindTrainCard((FlightTicketItemBinding) binding, item, position);
                    break;
                case HOTEL:
                    bindHotelMessage((HotelItem) binding, item, position);
                    break;
                case TAXI:
                    bindTaxiCard((TaxiCardBinding) binding, item, position);
                    break;
                case MUSIC:
                    bindMusic((MusicBinding) binding, item, position);
                    break;
                case TEXT_GUIDE:
                    bindTipMessage((ActivityCommentBinding) binding, item, position);
                    break;
                case IMAGE_GUIDE:
                    bindSkillList((LinearListBinding) binding, item, position);
                    break;
                case OUTSIDE_ORDER:
                    bindFlightOrders((FlightItemBinding) binding, item, position);
                    break;
                case CALL_PHONE:
                    bindContactsCard((CardListBinding) binding, item, position);
                    break;
                case TELEPHONE_CHARGE:
                    bindPhoneCharge((SearchBinding) binding, item, position, -1);
                    break;
                case TELEPHONE_CHARGE_PHONE:
                    bindContacts((CardListBinding) binding, item, position);
                    break;
                case DELIVERY:
                    bindDelivery((DeliveryItem) binding, item, position);
                    break;
                case CONSTELLATION_FORTUNE:
                    // Constellation and news cards are bound inline: header and attitude bar here,
                    // body by their controller singletons.
                    ConstellationFortuneItem item1 = (ConstellationFortuneItem) binding;
                    setupMessageText(item1.messageHeader.nameView);
                    ConstellationFortuneManager.getInstance().bindView(item1, item);
                    setDefaultBackground(item1.messageHeader.avatarView);
                    bindAttitude(item, item1.messageFooter.attitudeView, position);
                    bindTimeLabel(item1.messageHeader.timeView, item);
                    item1.messageHeader.nameView.setText(item.getMsg());
                    break;
                case CONSTELLATION_PAIR:
                    AiChatBaseBinding item2 = (AiChatBaseBinding) binding;
                    setupMessageText(item2.messageHeader.nameView);
                    ConstellationPairSimplePresenter.getInstance().bindView(item2, item);
                    setDefaultBackground(item2.messageHeader.avatarView);
                    bindAttitude(item, item2.messageFooter.attitudeView, position);
                    bindTimeLabel(item2.messageHeader.timeView, item);
                    item2.messageHeader.nameView.setText(item.getMsg());
                    break;
                case CONSTELLATION_LOVERS_DISC:
                    CardPairBinding itemPair = (CardPairBinding) binding;
                    setupMessageText(itemPair.includeBindingFourth.nameView);
                    ConstellationPairPresenter.getInstance().bindView(itemPair, item);
                    setDefaultBackground(itemPair.includeBindingFourth.avatarView);
                    bindAttitude(item, itemPair.includeBindingThird.attitudeView, position);
                    bindTimeLabel(itemPair.includeBindingFourth.timeView, item);
                    itemPair.includeBindingFourth.nameView.setText(item.getMsg());
                    break;
                case CONSTELLATION:
                    bindHoroscope((ConstellationItem) binding, item, position);
                    break;
                case MOVIE:
                    bindMovieList((MovieItem) binding, item, position);
                    break;
                case CINEMA_SHOW_NO_MOVIE:
                    bindCinemaCard((CardRecyclerBinding2) binding, item, position);
                    break;
                case CHIP_FORMATION_SHOW:
                    bindMovieMessage((ChipFormationItem) binding, item, position);
                    break;
                case CINEMA_PLAN_LIST:
                    bindMovie((CinemaPlanListItem) binding, item, position);
                    break;
                case NEWS:
                    CardRefreshRecyclerBinding newsCard = (CardRefreshRecyclerBinding) binding;
                    setupMessageText(newsCard.messageHeader.nameView);
                    setDefaultBackground(newsCard.messageHeader.avatarView);
                    bindAttitude(item, newsCard.messageFooter.attitudeView, position);
                    bindTimeLabel(newsCard.messageHeader.timeView, item);
                    newsCard.messageHeader.nameView.setText(item.getMsg());
                    ChatNewsController.getInstance().bindNewsList(newsCard, item);
                    break;
                case ALARM_CLOCK:
                    bindAlarmCard((AlarmClockItem) binding, item, position);
                    break;
                case ALARM_CLOCK_LIST:
                    bindAlarmListCard((ItemCardListBinding) binding, item, position);
                    break;
                case MATTER_CLOCK:
                    bindClockCard((MatterClockItem) binding, item, position);
                    break;
                case MATTER_CLOCK_LIST:
                    bindClockMessage((RecyclerCardAltBinding) binding, item, position);
                    break;
                //显示推荐游戏
                case GAME_RECOMMEND:
                    bindMessage((ScrollCardBinding) binding, item, position);
                    break;
                //显示精选游戏
                case GAME_COLLECTION:
                    bindRecommend((RecyclerCardBinding) binding, item, position);
                    break;
                case FOOD_BOOK:
                    bindFoodMessage((ThreePanelBinding) binding, item, position);
                    break;
                case FOOD_BOOK_SEAT:
                    bindTextMessage((RadioCardBinding) binding, item, position);
                    break;
                case SCENERY:
                    bindSceneryMessage((ChatFrameBindingBase) binding, item, position);
                    break;
                case SUBSTITUTE_DRIVING:
                    bindEstimationMessage((AiChatFullBindingBase) binding, item, position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessageDetail(MsgEntity item, boolean isOwn) {

    }

    public void destroy() {
        // Forwards destroy to the cached planners and taxi presenters; an entry whose call throws
        // is removed. The taxi map is then cleared and set to null.
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.onDestroy();
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.onDestroyView();
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
        cityViews.clear();
        cityViews = null;
    }

    public void pause() {
        // Forwards pause to planners and taxi presenters, removing any entry whose call throws.
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.onPause();
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.onPauseView();
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
    }

    public void resume() {
        // Forwards resume the same way, with the same removal of failing entries.
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.onResume();
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.onResumeView();
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
    }

    public void saveState(Bundle outState) {
        // Lets each planner and taxi presenter write its state into the same Bundle, removing any
        // entry whose call throws.
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.saveState(outState);
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.saveInstanceState(outState);
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item type's value; an out-of-range position or a missing type falls
        // back to the right-side text type's value.
        try {
            MsgEntity item = mData.get(position);
            return item.getType().value;
        } catch (Exception e) {
            e.printStackTrace();
            return MsgEntity.ItemType.TEXT_RIGHT.value;
        }
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    public boolean isAutoScroll() {
        return false;
    }

    @Override
    public void showFlightChoiceData(String msg) {

    }
}
