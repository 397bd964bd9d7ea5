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
import com.renberia.life.map.adapter.TipAdapter;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.ui.fragment.MainFragment;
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
 * Binds taxi, price-status, tip and train message cards. The taxi card owns a map presenter and
 * price/tip lists, and tracks which address field is being edited.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private View itemView;
    private Context context;
    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private MsgEntity entity;
    private MainFragment fragment;
    /**
     * Map presenters keyed by the MapView identity hash that bindTaxi stores on the estimate.
     */
    private Map<String, TaxiMapPresenter> eMap = new HashMap<>();
    private View footerView;
    // 当前正在编辑的地址输入框（上车点或目的地）
    private View bottomView;


    private void bindTaxi(TaxiCardBinding binding, MsgEntity entity, int position) {

        applyTextStyle(binding.content.messageText);
        bindItemStatus(entity, binding.statusLayout.statusView, position);
        bindTimeLabel(binding.content.timeLabel, entity);
        ViewUtils.setText(binding.content.messageText, entity.getMsg());

        ViewUtils.setText(binding.departureView, entity.getData().getEstimatePrice().getDeparture_name());
        ViewUtils.setText(binding.destinationView, entity.getData().getEstimatePrice().getDestination_name());

        if (!TextUtils.isEmpty(entity.getData().getEstimatePrice().getPrice())) {
            String str = entity.getData().getEstimatePrice().getPrice() + "元 起";
            try {
                // Shows "<price>元 起" through shrinkLastChar. If that throws, it falls back to
                // "<price>元".
                binding.priceView.setText(TextHelper.shrinkLastChar(str));
            } catch (Exception e) {
                binding.priceView.setText(entity.getData().getEstimatePrice().getPrice() + "元");
            }
        }
        // Both panels start hidden on each bind, whatever state the reused view was left in.
        binding.searchPanel.setVisibility(View.GONE);
        binding.infoWindow.setVisibility(View.GONE);
        setDefaultBackground(binding.content.avatarView);

        TaxiMapPresenter presenter;
        // The MapView's identity hash is stored on the estimate entity and used as the key under
        // which the new presenter is kept in eMap.
        entity.getData().getEstimatePrice().setMapViewhashCode(String.valueOf(binding.mapView.hashCode()));
        if (holderCache.get(entity.getData().getEstimatePrice().getMapViewhashCode()) != null) {
            presenter = eMap.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            presenter = new TaxiMapPresenter(context, binding.mapView);
            eMap.put(entity.getData().getEstimatePrice().getMapViewhashCode(), presenter);
            // onCreate is called only when a new presenter is made for this MapView.
            binding.mapView.onCreate(null);
        }

        TaxiPriceAdapter adapter;
        // The adapter and the three-column grid are created once per RecyclerView. On rebinding,
        // the existing adapter is reused and only its data is replaced.
        if (binding.priceGrid.getAdapter() == null) {
            adapter = new TaxiPriceAdapter(binding.priceGrid.getContext());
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
        // The price row is shown only for a non-empty list flagged all-taxis. Otherwise the label
        // falls back to the "all" text.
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
        // Cleared on every bind so suggestions from the card this view last showed do not remain.
        tipAdapter.clear();
        presenter.bindTaxiEntity(entity.getData().getEstimatePrice());

        if (binding.searchInput.isFocusable()) {
            fragment.setInputEnabled(false);
        }
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fragment.setInputEnabled(false);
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

        presenter.setAddressListener(new TaxiMapPresenter.AddressListener() {
            @Override
            public void onAddressChanged(int type, String address) {
                // Type 1 updates the departure field, with a placeholder while the address is
                // empty. Every type resets the price text and hides the price row, since the
                // previous estimate no longer matches the route.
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
        presenter.bindInputTips(binding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                //去掉没有区域信息的提示
                for (int i = 0; i < tips.size(); i++) {
                    // Removing shifts the next tip into index i, so i is stepped back to recheck
                    // that slot. The list passed in is changed in place before being handed to the
                    // adapter.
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
        adapter.setChooseListener(new TaxiPriceAdapter.OnChooseListener() {
            @Override
            public void onChooseChanged(int index, boolean isChoose) {

                // Order matters. Car types, the all-taxis flag and the price are read from the
                // adapter first. Only then is the tapped item's choose flag written into the
                // entity's price list, the list reloaded with select-all off, and the entity
                // saved.
                entity.getData().getEstimatePrice().setCar_taxi_type(capturedPriceAdapter.getChosenNames());

                entity.getData().getEstimatePrice().setAllTaxis(capturedPriceAdapter.isAllChosen());
                String str = capturedPriceAdapter.getLowestChosenPrice() + "元 起";
                try {
                    binding.priceView.setText(TextHelper.shrinkLastChar(str));
                } catch (Exception e) {
                    // setPrice runs only after this, so the fallback still shows the previous
                    // stored price, not the new lowest one.
                    binding.priceView.setText(entity.getData().getEstimatePrice().getPrice() + "元");
                }
                // The stored price becomes the lowest chosen price. For example, a lowest of 23 is
                // shown as "23元 起" and stored as "23".
                entity.getData().getEstimatePrice().setPrice(String.valueOf(capturedPriceAdapter.getLowestChosenPrice()));
                if (capturedPriceAdapter.isAllChosen()) {
                    binding.selectAllView.setVisibility(View.VISIBLE);
                    binding.selectAllText.setText(DisplayUtils.getString(R.string.select_all_taxi));
                } else {
                    binding.selectAllView.setVisibility(View.GONE);
                    binding.selectAllText.setText(DisplayUtils.getString(R.string.price_all));
                }

                ((TaxiEntity.PriceListBean) entity.getData().getEstimatePrice().getPriceList().get(index)).setChoose(isChoose);
                capturedPriceAdapter.setSelectAll(false);
                capturedPriceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
                //清空新消息标记
                entity.setNewMsg(false);
                MsgDao.getInstance().saveMessage(entity);
            }
        });

        presenter.setOrderListener(new TaxiMapPresenter.OrderListener() {
            @Override
            public void onOrderResult(TaxiEntity taxiEntity, int code) {
                binding.locateButton.setClickable(true);
                binding.fitButton.setClickable(true);
                if (taxiEntity == null) {

                    // Only 900004 and 900005 get their own price text. Any other code with a null
                    // result shows the unincurred-price text, and the price row is hidden in every
                    // null case.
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
                    entity.getData().setEstimatePrice(taxiEntity);

                    capturedPriceAdapter.setSelectAll(true);
                    capturedPriceAdapter.setData(entity.getData().getEstimatePrice().getPriceList());
                    boolean allTaxis;
                    if (taxiEntity.isAllTaxis()) {
                        // allTaxis is true only if the result is all-taxis and the adapter, now
                        // loaded with the new list, reports everything chosen. Otherwise it is
                        // false, and the car types come from the result instead of the adapter.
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
                // Remembers which field opened the search panel, so a chosen tip is written back
                // to that field.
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
                // Passes false when at least one price item is chosen and true when none are. It
                // is set before setData reloads the list.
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
        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps rejected by shouldProceedClick are dropped before any expiry check or state
                // change.
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }

                // Unlike the bind-time check, this disables the controls but leaves the map
                // contents and the price row's clickability as they are.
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
                    // 300000 ms is 5 × 60 × 1000. Messages older than this but under thirty
                    // minutes take this branch.
                    if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                        //有效期五分钟至三十分钟间进行处理
                        String text = binding.selectAllText.getText().toString().trim();
                        // The label text doubles as state here. If it contains the "all" or
                        // "select all" string, a tap within five minutes posts an order event and
                        // does not submit. Any other label means specific cars were chosen, and
                        // the order is submitted directly. Changing those string resources changes
                        // which branch runs.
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
                        // Speech playback is stopped first. Then the current estimate is posted on
                        // EventBus with this tag.
                        EventBusEntity eventMsg = new EventBusEntity("打车下单", entity.getData().getEstimatePrice());
                        EventBus.getDefault().post(eventMsg);
                    }
                }
            }
        });
        tipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewDataBinding, Object item, int position, View view) {
                // No address field has been opened yet, so there is no target for the tip.
                if (bottomView == null) {
                    return;
                }
                Tip tip = (Tip) item;
                // Compared by identity. Any other field (only the destination can be set at 318)
                // gets the tip as the destination.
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
            // Gestures and the order button background are set back here because this binding may
            // last have shown an expired card.
            binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
            binding.orderButton.setBackgroundResource(R.drawable.amap_navi_button_call_taxi_search);
        }
    }

    private void bindText(PriceStatusBinding binding, MsgEntity entity, int position) {
        // Turns the two-character sequence backslash-n in the message into real line breaks.
        ViewUtils.setText(binding.statusBadge.messageText, entity.getMsg().replace("\\n", "\n"));
        binding.statusBadge.messageText.setTextSize(15.0F);
        bindItemStatus(entity, binding.priceTag.statusView, position);
        loadAvatar(binding.statusBadge.avatarView, entity.getNpcHeaderUrl());
        bindTimeLabel(binding.statusBadge.timeLabel, entity);
        applyTextStyle(binding.statusBadge.messageText);
        // The name view is hidden when the NPC name is null or empty.
        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.statusBadge.nameView.setVisibility(View.GONE);
        } else {
            binding.statusBadge.nameView.setVisibility(View.VISIBLE);
            binding.statusBadge.nameView.setText(entity.getNpcName());
        }
    }

    private void bindTip(TextAppCompatBinding binding, MsgEntity entity, int position) {

        // The text and size are set in a posted runnable, so they run after applyTextStyle below.
        // The 15sp size therefore overrides any size that call sets, whereas in bindText
        // applyTextStyle runs after setTextSize.
        binding.subtitleView.post(new Runnable() {
            @Override
            public void run() {
                binding.subtitleView.setTextSize(15.0F);
                binding.subtitleView.setText(entity.getMsg().replace("\\n", "\n"));
            }
        });
        applyTextStyle(binding.subtitleView);
        bindTimeLabel(binding.titleView, entity);
    }

    private GridLayoutManager createGridLayoutManager(Context context, final int len) {
        // Columns are min(len, 3): len 5 gives 3, len 2 gives 2. len must be at least 1, because a
        // span of 0 is rejected by GridLayoutManager. Vertical scrolling is turned off so the grid
        // does not scroll on its own.
        int span = len > 3 ? 3 : len;
        return new GridLayoutManager(context, span) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    private void bindTrain(FlightTicketItemBinding binding, final MsgEntity entity, int position) {
        applyTextStyle(binding.content.messageText);
        bindItemStatus(entity, binding.statusLayout.statusView, position);
        binding.statusLayout.statusView.setVisibility(View.VISIBLE);
        bindTimeLabel(binding.content.timeLabel, entity);

        // With a null or empty train list, only the status and time label are bound. The ticket
        // views keep whatever they showed before.
        if (entity.getData().getTrains() != null && entity.getData().getTrains().size() > 0) {
            applyViewStyle(binding.headerView);

            ViewUtils.setText(binding.content.messageText, entity.getMsg());
            setDefaultBackground(binding.content.avatarView);

            binding.ticket.logoImage.setImageResource(R.mipmap.bg_train_img);

            TrainTicketEntity ticketEntity = null;
            // With no break, the last train whose index matches the current index wins.
            for (TrainTicketEntity tick : entity.getData().getTrains()) {
                if (tick.getTrainIndex() == entity.getData().getCurrent_train_index()) {
                    ticketEntity = tick;
                }
            }
            //对应不上 数据错误用第一个显示
            if (ticketEntity == null) {
                ticketEntity = entity.getData().getTrains().get(0);
            }

            binding.ticket.departureDate.setText(CommentMethod.getTime(ticketEntity.getDeparturetime(), "M月d日"));

            binding.ticket.routeText.setText(ticketEntity.getStart_city() + "-" + ticketEntity.getEnd_city());
            binding.ticket.ticketType.setText(ticketEntity.getTrainTicket().getTicketType());

            //出发站
            binding.ticket.stationText.setText(ticketEntity.getStation());
            //出发时间
            binding.ticket.departTime.setText(CommentMethod.getTime(ticketEntity.getDeparturetime(), "HH:mm"));
            binding.ticket.transferNote.setText("");
            //到达站
            binding.ticket.endStation.setText(ticketEntity.getEndstation());
            //到达时间
            binding.ticket.arrivalTime.setText(CommentMethod.getTime(ticketEntity.getArrivaltime(), "HH:mm"));
            //车次
            binding.ticket.trainNumber.setText(ticketEntity.getType() + ticketEntity.getTrainno());
            binding.ticket.seatNote.setText("");
            binding.ticket.badge.setVisibility(View.GONE);

            //耗时
            binding.ticket.durationText.setText(DisplayUtils.getString(R.string.cost_time) + CommentMethod.getDuration(ticketEntity.getCosttime()));
            binding.footnote.setText("");

            //给出票价
            binding.priceText.setText(ticketEntity.getTrainTicket().getTicketPrice());

            binding.statusLayout.extraView.setVisibility(View.VISIBLE);
            applyViewStyle(binding.statusLayout.extraView);
            //跨天时显示 +天数
            int days = DateTimeUtil.daysBetween(CommentMethod.getTimestamp(ticketEntity.getDeparturetime()), CommentMethod.getTimestamp(ticketEntity.getArrivaltime()));
            // Only a positive day difference is shown, for example "+2" for two days. Zero or less
            // hides the badge.
            if (days > 0) {
                binding.ticket.dayOffsetText.setText("+" + days);
                binding.ticket.dayOffsetText.setVisibility(View.VISIBLE);
            } else {
                binding.ticket.dayOffsetText.setVisibility(View.GONE);
            }

        }


    }

    private LinearLayoutManager createLinearLayoutManager(Context context) {
        // Vertical scrolling is turned off so the list does not scroll on its own.
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

}
