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

public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding>
        implements MessageView, FlightChoiceView,
        ProgressView {

    private Map<String, RoutePlanner> entityCache = new HashMap<>();

    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();
    /**
     * These are keyed by the map view's hash code, with one controller per map view.
     */
    private Map<String, RouteMapController> estimationMapHelpers = new HashMap<>();
    private Map<String, ErrandPresenter> cinemaHelpers = new HashMap<>();
    private View headerView,footerView,focusedPlaceView;
    private MsgEntity currentEntity;
    private Context context;
    private ChatFragment chatFragment;
    View cardView;
    private boolean isBinding;
    long lastActionTime = 0L;

    /**
     * The context is read from the fragment here, so the adapter has to be created while the
     * fragment is attached.
     */
    public ChatMessageAdapter(ChatFragment chatFragment) {
        super(chatFragment.getContext());
        this.context = chatFragment.getContext();
        this.chatFragment = chatFragment;
    }

    /**
     * Binds a scenery card showing the entry at the stored index, plus its "more" and location
     * taps. Nothing below the header is bound when the scenery list is null or empty.
     */
    private void bindSceneryMessage(final ChatFrameBindingBase binding, final MsgEntity entity, final int position) {

        setupMessageView(binding.header.msgText);

        bindTimeLabel(binding.header.timeText, entity);
        bindAttitude(entity, binding.footer.attitudeView, position);

        setDefaultBackground(binding.header.avatarImage);
        ViewUtils.setText(binding.header.msgText, entity.getMsg());
        setupContentView(binding.contentLayout);

        if (entity.getData().getSceneries() != null && entity.getData().getSceneries().size() > 0) {
            // A stored index past the end falls back to the first scenery so that get() stays in
            // range.
            if (entity.getData().getIndex() >= entity.getData().getSceneries().size())
                entity.getData().setIndex(0);

            final SceneryEntity scenery = entity.getData().getSceneries().get(entity.getData().getIndex());

            binding.nameText.setText(scenery.getName());
            // The city and address are joined, and an empty or null part is dropped.
            String address = new StringBuilder()
                    .append(TextUtils.isEmpty(scenery.getCityname()) ? "" : scenery.getCityname()).toString()
                    + (TextUtils.isEmpty(scenery.getAddress()) ? "" : scenery.getAddress());
            binding.addressText.setText(address);

            if (!TextUtils.isEmpty(scenery.getOpeninfo())) {
                // joins the lines of the opening info with a comma or a space
                StringBuilder builder = new StringBuilder();
                int lastIndex = 0;
                builder.append(getContext().getString(R.string.orderSceneryOpenTime));
                while (true) {
                    int index = scenery.getOpeninfo().indexOf("\n", lastIndex);
                    if (index == -1) {
                        builder.append(scenery.getOpeninfo(), lastIndex, scenery.getOpeninfo().length());
                        break;
                    }

                    // Only a newline with at least three characters before it and four after it is
                    // checked. There, two Chinese neighbours get a full-width comma, and every
                    // other newline becomes a space.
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

                    // Searching continues past the newline just handled. The text after the last
                    // newline is appended in the branch above.
                    lastIndex = index + 1;
                }

                binding.openTimeText.setText(builder.toString());
            } else {
                binding.openTimeText.setText(R.string.noPiao);
            }

            // The price row is shown only when the average price is non-empty and not zero.
            if (!TextUtils.isEmpty(scenery.getAvgprice())&& Double.valueOf(scenery.getAvgprice())!= 0.0) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText("¥ " + scenery.getAvgprice() + "/人");
            } else {
                binding.priceText.setVisibility(View.GONE);
            }

            if (scenery.getAvgscore() > 0) {
                binding.scoreText.setText(scenery.getAvgscore() + DisplayUtils.getString(R.string.orderSceneryScore));
            } else {
                binding.scoreText.setText("");
            }

            // Adding 0.0f passes the score to setStar as a float.
            binding.starBar.setStar(scenery.getAvgscore() + 0.0f);


            ViewUtils.loadImage(binding.coverImage, scenery.getFrontimg(), DisplayUtils.dpToPx(10));

            final View backText = binding.footer.moreText;
            backText.setVisibility(View.VISIBLE);
            backText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Expired messages refuse the tap and only show a toast.
                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(2131755609);
                        return;
                    }

                    // With a single scenery there is no longer list to open.
                    if (entity.getData().getSceneries().size() == 1) {
                        ToastUtils.show(R.string.backText1);
                        return;
                    }

                    // Speech is stopped before leaving the chat screen.
                    TtsManager.getInstance().stop();

                    chatFragment.launchActivity(OrderMoreSceneryActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity);
                        }
                    });
                }
            });

            binding.locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(2131755609);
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
     * Binds a driving estimation card. It reuses one map controller per map view, wires place
     * search, price refresh and ordering, and applies the 30-minute expiry.
     */
    private void bindEstimationMessage(final AiChatFullBindingBase binding, final MsgEntity entity, final int position) {

        setupMessageView(binding.header.msgText);

        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeText,entity);
        ViewUtils.setText(binding.header.msgText, entity.getMsg());
        ViewUtils.setText(binding.departureText, entity.getData().getEstimation().getDeparture());
        ViewUtils.setText(binding.destinationText, entity.getData().getEstimation().getDestination());


        binding.loadingView.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(entity.getData().getEstimation().getEstimationFee())){
            // For example, a fee of 58 gives "约58元". Highlighting from index 1 covers "58元" and
            // leaves out the first character.
            String str = "约" +entity.getData().getEstimation().getEstimationFee() + "元";
            try {
                binding.feeText.setText(TextHelper.highlightRange(str, 1, str.length()));
            }catch (Exception ignored){
                binding.feeText.setText(entity.getData().getEstimation().getEstimationFee() + "元");
            }
        }

        // An empty phone number, or the user's own number, shows the self-phone tip instead of
        // digits.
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

        setDefaultBackground(binding.header.avatarImage);
        // The map view's hash code is used as the key because RecyclerView reuses bindings. A
        // reused view therefore finds its existing RouteMapController, and mapView.onCreate runs
        // only once per map view.
        entity.getData().getEstimation().setMapViewhashCode(String.valueOf(binding.mapView.hashCode()));
        final RouteMapController mapHelper;
        if(estimationMapHelpers.get(entity.getData().getEstimation().getMapViewhashCode()) != null){
            // This key equals the one stored just above, since both come from the same map view.
            mapHelper = estimationMapHelpers.get(String.valueOf(binding.mapView.hashCode()));
        }else{
            mapHelper = new RouteMapController(context, binding.mapView);
            estimationMapHelpers.put(entity.getData().getEstimation().getMapViewhashCode(),mapHelper);
            binding.mapView.onCreate(null);
        }

        // Only a new message starts out marked as having a usable price.
        if(entity.isNewMsg()){
            binding.priceStatusText.setText(DisplayUtils.getString(R.string.canUsePrice));
        }

        final TipAdapter adapter;

        // The tip adapter and layout manager are created once per list view. A reused view keeps
        // its adapter, which is cleared below so the previous message's tips do not linger.
        if (binding.tipList.getAdapter() == null) {
            adapter = new TipAdapter(binding.tipList.getContext());
            binding.tipList.setLayoutManager(new LinearLayoutManager(binding.tipList.getContext()));
            binding.tipList.setAdapter(adapter);
        } else {
            adapter = (TipAdapter) binding.tipList.getAdapter();
        }



        adapter.clear();
        // A reused controller may still hold another message's card, so it is pointed at this
        // message's estimation on every bind.
        mapHelper.setCard(entity.getData().getEstimation());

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

        mapHelper.setStatusListener(new RouteMapController.StatusListener() {
            @Override
            public void onStatusChanged(int type, String name) {
                // Only type 1 changes the departure label, falling back to a placeholder when the
                // name is empty. Every status change makes the shown price unusable until a new
                // one arrives.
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
                for (int i = 0; i < tips.size(); i++) {
                    // Entries without a district are removed from the list passed in. The i--
                    // keeps the element shifted into slot i from being skipped.
                    if (TextUtils.isEmpty(tips.get(i).getDistrict())) {
                        tips.remove(tips.get(i));
                        i--;
                    }
                }
                adapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));
            }
        });
        mapHelper.setPriceListener(new RouteMapController.PriceListener() {
            @Override
            public void onPriceReceived(DriverPriceResponse response, int type) {
                // The buttons are re-enabled before the null check, so a failed price request does
                // not leave them locked.
                binding.pickButton.setClickable(true);
                binding.locateButton.setClickable(true);

                if (response == null)
                    return;

                // For example, a fee of 58 gives "58元 起".
                String str = response.getEstimationFee() + "元 起";
                try {
                    binding.feeText.setText(TextHelper.highlightPrice(str));
                    binding.priceStatusText.setText(DisplayUtils.getString(R.string.canUsePrice));
                }catch (Exception ignored){
                    binding.feeText.setText(str + "元");
                }
                // The fee and time are written back to the message and saved, so a later bind
                // shows this price.
                entity.getData().getEstimation().setEstimationFee(response.getEstimationFee());
                entity.getData().getEstimation().setEstimationTime("" + response.getEstimationTime());
                MsgDao.getInstance().saveMessage(entity);
                binding.orderButton.setBackgroundResource(R.drawable.c_35aafa_35aafa_fillet17_bg);
                binding.orderButton.setClickable(true);
                binding.loadingView.setVisibility(View.GONE);
            }
        });

        // The search box opens prefilled with the current label, and focusedPlaceView remembers
        // which label a picked tip will replace.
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
                    // The expiry is recorded so that later binds see getExpire() == 1.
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


        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps pass two throttles: the global one in DateTimeUtil, then a 3000 ms
                // per-message gap.
                if (!DateTimeUtil.shouldProceedClick())
                    return;

                if (System.currentTimeMillis() - entity.getLastClickTime() < 3000L)
                    return;

                // The click time is stored before the expiry checks, so taps on an expired message
                // are throttled as well.
                entity.setLastClickTime(System.currentTimeMillis());

                // An expired message has its controls and map gestures locked, and the expiry is
                // stored.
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
                    // A new price is requested only when the status text contains neither of these
                    // two strings. Otherwise the fee text shows a notice and the price is marked
                    // unusable.
                    String lastTxt = binding.priceStatusText.getText().toString().trim();
                    if (!lastTxt.contains(DisplayUtils.getString(2131756025)) && !lastTxt.contains(DisplayUtils.getString(R.string.compute))) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.feeText.setText(DisplayUtils.getString(R.string.feeOrder2));
                        binding.orderButton.setBackgroundResource(R.drawable.c_e6e7eb_e6e7eb_fillet17_bg);
                        binding.orderButton.setClickable(false);
                        mapHelper.requestPrice();
                    } else {
                        binding.feeText.setText(2131756036);
                        binding.priceStatusText.setText(R.string.canNotUsePrice);
                    }
                    // Resetting the timestamp also restarts the 30-minute expiry window, because
                    // every expiry check here measures from getTimestamp(). The new time is saved
                    // through MsgDao so that it survives a rebind.
                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    return;
                }

                // An order is submitted only when the status text shows the usable-price string.
                // Any other status starts a fresh price request and locks the buttons until it
                // returns.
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
                // focusedPlaceView stays null until the departure or destination label is tapped.
                // It is shared by the whole adapter, and any view other than this item's departure
                // label is treated as the destination.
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
        // This runs on every bind, so an expired message always shows its controls disabled and
        // its map cleared. expireById records the expiry.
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
            // Gestures are switched back on because a recycled map view may have been disabled by
            // an expired item.
            binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
            binding.orderButton.setBackgroundResource(R.drawable.c_35aafa_35aafa_fillet17_bg);
        }
    }

}
