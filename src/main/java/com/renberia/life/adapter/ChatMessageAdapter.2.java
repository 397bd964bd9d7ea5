package com.renberia.life.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.audio.TipCallback;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.PriceStatusBinding;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.binding.TextAppCompatBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.map.adapter.TipAdapter;
import com.renberia.life.ui.fragment.ChatFragment;
import com.renberia.life.util.AnimationHelper;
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

/**
 * Chat list adapter that binds each message into its card layout. The two maps are keyed by the
 * string form of a taxi card's MapView hash code, so a recycled card view finds the presenter
 * created for that same map view.
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {
    private View currentView;
    private MsgEntity currentEntity;
    private View focusedPlaceView;
    private View previousView;
    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();
    private Context context;
    private ChatFragment chatFragment;

    /**
     * Binds a taxi estimate card. The view may be recycled from another message, so each
     * visibility, text and clickable state set below has to be set on every bind. Otherwise the
     * previous message's state would show through.
     */
    private void bindTaxiCard(final TaxiCardBinding taxiBinding, final MsgEntity entity, final int i) {
        LogUtil.i("ChatFragmentAdapter", "setTaxiMap");
        setupTextView(taxiBinding.header.messageText);
        bindAttitude(entity, taxiBinding.footer.attitudeLayout, i);
        bindTimeLabel(taxiBinding.header.timeText, entity);
        ViewUtils.setText(taxiBinding.header.messageText, entity.getMsg());
        ViewUtils.setText(taxiBinding.departureText, entity.getData().getEstimatePrice().getDeparture_name());
        ViewUtils.setText(taxiBinding.destinationText, entity.getData().getEstimatePrice().getDestination_name());
        if (!TextUtils.isEmpty(entity.getData().getEstimatePrice().getPrice())) {
            String price = entity.getData().getEstimatePrice().getPrice()+"元 起";
            try{
                taxiBinding.priceText.setText(TextHelper.shrinkLastChar(price));
            }catch (Exception e){
                taxiBinding.priceText.setText(entity.getData().getEstimatePrice().getPrice()+"元");
            }
        }
        taxiBinding.searchLayout.setVisibility(View.GONE);
        taxiBinding.taxiTypePanel.setVisibility(View.GONE);
        setDefaultBackground(taxiBinding.header.avatarImage);
        // Records which MapView this estimate is drawn on. The same string is the key used in both
        // caches below.
        entity.getData().getEstimatePrice().setMapViewhashCode(String.valueOf(taxiBinding.mapView.hashCode()));

        TaxiMapPresenter presenter;
        // If a RoutePlanner is cached under this map-view key, the presenter is taken from
        // cityViews under the same key. Otherwise a new presenter is created and registered, and
        // the MapView gets its single onCreate call here.
        if (entityCache.get(entity.getData().getEstimatePrice().getMapViewhashCode()) != null) {
            presenter = cityViews.get(String.valueOf(taxiBinding.mapView.hashCode()));
        } else {
            presenter = new TaxiMapPresenter(context, taxiBinding.mapView);
            cityViews.put(entity.getData().getEstimatePrice().getMapViewhashCode(), presenter);
            taxiBinding.mapView.onCreate(null);
        }

        TaxiPriceAdapter priceAdapter;
        // A recycled list already holds a TaxiPriceAdapter, so it is reused. The 3-column grid is
        // only installed the first time.
        if (taxiBinding.priceList.getAdapter() == null) {
            priceAdapter = new TaxiPriceAdapter(taxiBinding.priceList.getContext());
            taxiBinding.priceList.setLayoutManager(new GridLayoutManager(taxiBinding.priceList.getContext(), 3));
        } else {
            priceAdapter = (TaxiPriceAdapter) taxiBinding.priceList.getAdapter();
        }
        taxiBinding.priceList.setAdapter(priceAdapter);
        // Any non-null list is passed on, including an empty one. A null list leaves the adapter's
        // previous data in place.
        if (entity.getData().getEstimatePrice().getPriceList() != null && entity.getData().getEstimatePrice().getPriceList().size() >= 0) {
            priceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
        }

        // A new message trusts the stored all-taxis flag. A message restored after a choice change
        // (newMsg false) also needs the adapter to report every row chosen.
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

        // The type button only appears for a non-empty list in all-taxis mode. In every other case
        // this overrides the status text set above with the zero-taxi label.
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

        // Clears suggestions left from the previous message bound to this view.
        tipAdapter.clear();

        presenter.bindTaxiEntity(entity.getData().getEstimatePrice());

        // Turns off auto-scroll while the address input can take focus, so the list does not jump
        // while the user types.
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
        // Final copy for the anonymous listeners below, which cannot capture the non-final local.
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
                // Removes tips with an empty district, in place, from the list passed in. The
                // index only advances when a tip is kept, so no element is skipped after a
                // removal.
                int i=0;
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
        priceAdapter.setChooseListener(new TaxiPriceAdapter.OnChooseListener() {
            @Override
            public void onChooseChanged(int pos, boolean checked) {
                // Runs when the user toggles a price row. The chosen names, the all-taxis flag and
                // the lowest chosen price are written back into the estimate before it is saved.
                entity.getData().getEstimatePrice().setCar_taxi_type(priceAdapterRef.getChosenNames());
                boolean isAllChoose = priceAdapterRef.isAllChosen();
                entity.getData().getEstimatePrice().setAllTaxis(isAllChoose);
                String price = priceAdapterRef.getLowestChosenPrice()+"元 起";
                try{
                    taxiBinding.priceText.setText(TextHelper.shrinkLastChar(price));
                }catch (Exception e){
                    taxiBinding.priceText.setText(entity.getData().getEstimatePrice().getPrice()+"元");
                }
                // The stored price becomes the lowest chosen price. A later rebind then shows the
                // same figure as this listener.
                entity.getData().getEstimatePrice().setPrice(String.valueOf(priceAdapterRef.getLowestChosenPrice()));

                if(priceAdapterRef.isAllChosen()){
                    taxiBinding.allTaxisView.setVisibility(View.VISIBLE);
                    taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_all_taxis));
                }else{
                    taxiBinding.allTaxisView.setVisibility(View.GONE);
                    taxiBinding.orderStatusText.setText(DisplayUtils.getString2(R.string.chosen_zero_taxi));
                }
                // The row's choose flag is written into the entity list before that list is
                // reloaded into the adapter. Select-all is cleared first, so the reload shows the
                // individual choices.
                entity.getData().getEstimatePrice().getPriceList().get(pos).setChoose(checked);
                priceAdapterRef.setSelectAll(false);
                priceAdapterRef.setData(entity.getData().getEstimatePrice().getPriceList());

                // Marks the message as no longer new, so later binds take the restored branch
                // above that checks isAllChosen.
                entity.setNewMsg(false);
                MsgDao.getInstance().saveMessage(entity);
            }
        });
        presenter.setOrderListener(new TaxiMapPresenter.OrderListener() {
            @Override
            public void onOrderResult(TaxiEntity taxiEntity, int code) {
                // Re-enables the route and recenter buttons that the order click disables.
                taxiBinding.recenterButton.setClickable(true);
                taxiBinding.routeButton.setClickable(true);
                if (taxiEntity == null) {
                    // Codes 900004 and 900005 each get their own message on the price line. Any
                    // other null result falls back to the loading text.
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
                    // The returned estimate replaces the stored one. The adapter is then reloaded
                    // in select-all mode from that new list.
                    entity.getData().setEstimatePrice(taxiEntity);
                    priceAdapterRef.setSelectAll(true);
                    priceAdapterRef.setData(entity.getData().getEstimatePrice().getPriceList());

                    // Outside all-taxis mode this is always false. In all-taxis mode it follows
                    // whether every row ended up chosen after the reload.
                    boolean isChosen = taxiEntity.isAllTaxis() ?priceAdapterRef.isAllChosen() : taxiEntity.isAllTaxis();
                    entity.getData().getEstimatePrice().setAllTaxis(isChosen);
                    // The taxi types saved are the adapter's chosen names only when all are
                    // chosen. Otherwise the types from the response are kept.
                    entity.getData().getEstimatePrice().setCar_taxi_type(isChosen ? priceAdapterRef.getChosenNames() : taxiEntity.getCar_taxi_type());
                    MsgDao.getInstance().saveMessage(entity);
                }
                taxiBinding.orderButton.setBackgroundResource(R.drawable.taxi_btn_normal);
                taxiBinding.orderButton.setClickable(true);


                taxiBinding.orderProgress.setVisibility(View.GONE);
            }
        });
        taxiBinding.departureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxiBinding.searchInput.setText(taxiBinding.departureText.getText().toString().trim());
                // Remembers which address field is being edited. The tip click below reads this
                // field to decide which address to replace.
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

        taxiBinding.taxiTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1800000 ms is 30 minutes. An estimate that old, or one already flagged expired
                // (expire == 1), is marked expired in TaxiDao, and type selection is refused.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1==entity.getExpire()) {
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.test_expired);
                    return;
                }

                if (entity.getData().getEstimatePrice().getPriceList() == null) {
                    return;
                }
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
        taxiBinding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops repeated taps that DateTimeUtil.shouldProceedClick rejects.
                if (!DateTimeUtil.shouldProceedClick()){
                    return;
                }

                // Same 30-minute expiry rule as the type button. It also locks every control and
                // all map gestures so the stale card cannot be used.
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

                // 300000 ms is 5 minutes. Past that, the estimate is refreshed rather than
                // trusted, and the timestamp is reset in memory and in MsgDao. The next tap then
                // counts from now.
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {

                    // The branch is chosen from the status text currently displayed. Changing the
                    // chosen_zero_taxi or chosen_all_taxis strings, or setting that text
                    // elsewhere, changes which path a tap takes.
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

                    // The order is submitted with the stored taxi types. The button is disabled
                    // until onOrderResult re-enables it.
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
                // Within 5 minutes, a status showing a chosen label hands the estimate off through
                // the default EventBus with the "打车下单" tag. TTS is stopped first, and no order is
                // submitted from here.
                if (phonePage.contains(DisplayUtils.getString2(R.string.chosen_zero_taxi)) ||
                        phonePage.contains(DisplayUtils.getString2(R.string.chosen_all_taxis))) {
                    TtsManager.getInstance().stop();
                    EventBus.getDefault().post(new EventBusEntity("打车下单", entity.getData().getEstimatePrice()));
                    return;
                }
                // Otherwise the order is submitted directly. The route and recenter buttons stay
                // disabled until the order result arrives.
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
                // No address field has been tapped yet, so there is no field to fill.
                if (ChatMessageAdapter.this.focusedPlaceView == null) {
                    return;
                }

                Tip tip = (Tip) data;
                // Compared by identity. Any focused view other than this card's departure text is
                // treated as the destination.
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
        // Bind-time form of the 30-minute expiry check. It also clears the map and hides the
        // panels. The non-expired branch restores gestures and the normal button, because a
        // recycled view may have been locked by an expired card.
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

    private void bindNpcText(final PriceStatusBinding npcBinding, final MsgEntity entity, final int i) {
        // Turns literal backslash-n sequences in the message into real line breaks.
        ViewUtils.setText(npcBinding.header.messageText, entity.getMsg().replace("\\n", "\n"));
        npcBinding.header.messageText.setTextSize(15);
        bindAttitude(entity, npcBinding.footer.attitudeLayout, i);
        loadCardImage(npcBinding.header.avatarImage, entity.getNpcHeaderUrl());
        bindTimeLabel(npcBinding.header.timeText, entity);
        setupTextView(npcBinding.header.messageText);
        if (TextUtils.isEmpty(entity.getNpcName())) {
            npcBinding.header.nameText.setVisibility(View.GONE);
        } else {
            npcBinding.header.nameText.setVisibility(View.VISIBLE);
            npcBinding.header.nameText.setText(entity.getNpcName());
        }
    }

    private void bindPlainText(final TextAppCompatBinding textBinding, final MsgEntity entity, final int i) {
        // The text is set in a posted runnable, so it runs after setupTextView and bindTimeLabel
        // below, on the view's message queue.
        textBinding.messageText.post(new Runnable() {
            @Override
            public void run() {
                textBinding.messageText.setTextSize(15);
                textBinding.messageText.setText(entity.getMsg().replace("\\n", "\n"));
            }
        });
        setupTextView(textBinding.messageText);
        bindTimeLabel(textBinding.timeText, entity);
    }

    private void bindTrainCard(FlightTicketItemBinding trainBinding, MsgEntity entity, final int i) {
        setupTextView(trainBinding.header.messageText);
        bindAttitude(entity, trainBinding.footer.attitudeLayout, i);
        trainBinding.footer.attitudeLayout.setVisibility(View.VISIBLE);
        bindTimeLabel(trainBinding.header.timeText, entity);
        // With no trains, only the header, time and footer are bound. The ticket fields keep
        // whatever the view showed before.
        if (entity.getData().getTrains() == null || entity.getData().getTrains().size() <= 0) {
            return;
        }

        setupView(trainBinding.cardLayout);
        ViewUtils.setText(trainBinding.header.messageText, entity.getMsg());
        setDefaultBackground(trainBinding.header.avatarImage);
        trainBinding.ticket.iconImage.setImageResource(2131559928);

        TrainTicketEntity currentTrainTicket = null;
        // If several trains share the current index, the last one wins. If none match, the first
        // train is shown.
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

        trainBinding.footer.bottomLayout.setVisibility(View.VISIBLE);
        setupView(trainBinding.footer.bottomLayout);

        // Calendar-day offset between departure and arrival, shown as "+1" for a train that
        // arrives the next day.
        int days = DateTimeUtil.daysBetween(CommentMethod.getTimestamp(currentTrainTicket.getDeparturetime()), CommentMethod.getTimestamp(currentTrainTicket.getArrivaltime()));
        if (days > 0) {
            trainBinding.ticket.dayOffsetText.setText("+" + days);
            trainBinding.ticket.dayOffsetText.setVisibility(View.VISIBLE);
        } else {
            trainBinding.ticket.dayOffsetText.setVisibility(View.GONE);
        }

    }

    /**
     * Grid that never scrolls itself, with columns capped at 3. For example, 2 items give 2
     * columns and 5 items give 3. itemCount must be at least 1, because GridLayoutManager rejects
     * a span count below 1.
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


}
