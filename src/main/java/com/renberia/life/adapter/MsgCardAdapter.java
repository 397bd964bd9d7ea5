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

/**
 * Binds the chat message cards: contacts, recommendations, scenery and ride estimate. Map
 * controllers are cached per MapView hash code.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private Context context;
    private MainFragment mainFragment;
    View containerView;
    private View currentView;
    private View extraView;
    private boolean isLiked;
    private MsgEntity entity;
    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> taxiMapPresenters = new HashMap<>();
    private Map<String, ErrandPresenter> mapViewHelpers = new HashMap<>();
    private Map<String, RouteMapController> mapControllers = new HashMap<>();
    private View bottomView;
    long lastClickTime = 0;

    public MsgCardAdapter(MainFragment fragment) {
        super(fragment.getContext());
        context = fragment.getContext();
        this.mainFragment = fragment;
    }

    /**
     * Fills a contact card. The list height follows the contact count, and the content is hidden
     * when there are no contacts.
     */
    private void bindContactsCard(CardListBinding cardBinding, MsgEntity entity, int position) {
        setMsgTitle(cardBinding.header.messageText);
        setDefaultBackground(cardBinding.header.avatar);
        bindItemStatus(entity, cardBinding.footer.statusView, position);
        bindTimeLabel(cardBinding.header.timeText, entity);
        // 各种绑定数据
        cardBinding.header.messageText.setText(entity.getMsg());
        PhoneContactAdapter contactAdapter = new PhoneContactAdapter(context, entity);
        cardBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        cardBinding.recyclerView.setAdapter(contactAdapter);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardBinding.recyclerView.getLayoutParams();
        // -2 is WRAP_CONTENT. It is reset on every bind so a recycled view does not keep the fixed
        // height of an earlier message. The change takes effect at requestLayout below.
        layoutParams.height = -2;
        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @Override
            public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity contact, int position, View view) {
                // A missing recharge entry charges with "0".
                String rechargeMoney = entity.getData().getRecharge() != null ? entity.getData().getRecharge().getMoney() : "0";
                TtsManager.getInstance().stop();
                MsgPhoneChargeExpand expand = new MsgPhoneChargeExpand();
                expand.createChargeInfo(contact, rechargeMoney);
            }
        });
        contactAdapter.setHideDivider(true);
        if (entity.getData().getContacts() != null && entity.getData().getContacts().size() > 0) {
            cardBinding.contentLayout.setVisibility(View.VISIBLE);
            if (entity.getData().getContacts().size() > 3) {
                // With more than 3 contacts the list shows 3.5 rows of 82 dp plus 12 dp, so a half
                // row shows that it scrolls. Example at 2 px/dp: 164 × 3.5 = 574, plus 24 = 598
                // px. With fewer contacts the height is n rows, e.g. 2 × 164 + 24 = 352 px.
                layoutParams.height = (int) (DisplayUtils.dpToPx(82.0) * 3.5) + DisplayUtils.dpToPx(12.0);
            } else {
                layoutParams.height = DisplayUtils.dpToPx(82.0) * entity.getData().getContacts().size() + DisplayUtils.dpToPx(12.0);
            }
        } else {
            cardBinding.contentLayout.setVisibility(View.GONE);
        }
        cardBinding.recyclerView.requestLayout();
        contactAdapter.setData(entity.getData().getContacts());
    }

    private void bindRecommendCard(ScrollCardBinding cardBinding, MsgEntity entity, int position) {
        setMsgTitle(cardBinding.header.messageText);
        bindTimeLabel(cardBinding.header.timeText, entity);
        bindItemStatus(entity, cardBinding.footer.statusView, position);
        setDefaultBackground(cardBinding.header.avatar);
        ViewUtils.setText(cardBinding.header.messageText, entity.getMsg());
        if (TextUtils.isEmpty(entity.getNpcName())) {
            cardBinding.header.npcNameText.setVisibility(View.GONE);
        } else {
            cardBinding.header.npcNameText.setVisibility(View.VISIBLE);
            cardBinding.header.npcNameText.setText(entity.getNpcName());
        }
        RecommendAdapter adapter;
        // The adapter is created once per RecyclerView and reused on rebind. The click listener is
        // set again on every bind, so it captures the message now bound.
        if (cardBinding.recyclerView.getAdapter() == null) {
            cardBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecommendAdapter(context);
            cardBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (RecommendAdapter) cardBinding.recyclerView.getAdapter();
        }
        List<RecommendEntity> data = entity.getData().getData().getRecommend();
        adapter.setData(data);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // 1800000 ms is 30 minutes. A stale or no-longer-new card only shows a toast. The
                // exit event is posted only when the latest 10004 and 10005 messages are also
                // stale or not new.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || !entity.isNewMsg()) {
                    ToastUtils.show(2131756034);
                    MsgEntity start = findLastByMsgType(10004);
                    MsgEntity move = findLastByMsgType(10005);
                    if ((System.currentTimeMillis() - start.getTimestamp() > 1800000L || !start.isNewMsg())
                            && (System.currentTimeMillis() - move.getTimestamp() > 1800000L || !move.isNewMsg())) {
                        EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                    }
                } else {
                    AIChatService.sendText("我要玩" + ((RecommendEntity) data).getWorksName());
                }
            }
        });
    }

    /**
     * Shows the scenery at the stored index. Opening times are joined onto one line, and the more
     * and location buttons are refused on expired cards.
     */
    private void bindSceneryCard(ChatFrameBindingBase cardBinding, MsgEntity entity, int position) {
        setMsgTitle(cardBinding.header.messageText);
        bindTimeLabel(cardBinding.header.timeText, entity);
        bindItemStatus(entity, cardBinding.footer.statusView, position);
        setDefaultBackground(cardBinding.header.avatar);
        ViewUtils.setText(cardBinding.header.messageText, entity.getMsg());
        bindCarousel(cardBinding.carousel);
        if (entity.getData().getSceneries() != null && entity.getData().getSceneries().size() > 0) {
            // A stored index past the end of the list is reset to 0 on the message itself, so
            // later clicks and screens see the corrected index.
            if (entity.getData().getIndex() >= entity.getData().getSceneries().size()) {
                entity.getData().setIndex(0);
            }
            SceneryEntity scenery = entity.getData().getSceneries().get(entity.getData().getIndex());
            cardBinding.nameText.setText(scenery.getName());
            String address = (TextUtils.isEmpty(scenery.getCityname()) ? "" : scenery.getCityname())
                    + (TextUtils.isEmpty(scenery.getAddress()) ? "" : scenery.getAddress());
            cardBinding.addressText.setText(address);

            if (!TextUtils.isEmpty(scenery.getOpeninfo())) {
                StringBuilder timeSb = new StringBuilder();
                timeSb.append(getContext().getString(2131755695));
                int start = 0;
                // Each pass copies the text up to the next newline plus a separator, then moves
                // start past that newline. The loop ends when no newline is left, after copying
                // the rest. With a trailing newline, the last pass copies an empty range, so the
                // text ends in a space.
                while (true) {
                    int index = scenery.getOpeninfo().indexOf("\n", start);
                    if (index == -1) {
                        timeSb.append(scenery.getOpeninfo(), start, scenery.getOpeninfo().length());
                        cardBinding.openTimeText.setText(timeSb.toString());
                        break;
                    }
                    // 换行两侧都是数字时用逗号连接，否则用空格
                    if (index - 2 > 0 && index + 2 < scenery.getOpeninfo().length() - 1) {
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
                    start = index + 1;
                }
            } else {
                cardBinding.openTimeText.setText(2131755651);
            }

            // A price that parses to zero, such as "0" or "0.00", hides the label just like an
            // empty one.
            if (!TextUtils.isEmpty(scenery.getAvgprice()) && Double.valueOf(scenery.getAvgprice()) != 0) {
                cardBinding.priceText.setVisibility(View.VISIBLE);
                cardBinding.priceText.setText("¥ " + scenery.getAvgprice() + "/人");
            } else {
                cardBinding.priceText.setVisibility(View.GONE);
            }
            if (scenery.getAvgscore() > 0) {
                cardBinding.scoreText.setText(scenery.getAvgscore() + DisplayUtils.getString2(2131755915));
            } else {
                cardBinding.scoreText.setText("");
            }
            cardBinding.ratingBar.setStar(scenery.getAvgscore());
            ViewUtils.loadImage(cardBinding.coverImage, scenery.getFrontimg(), DisplayUtils.dpToPx(10.0));
            cardBinding.footer.moreButton.setVisibility(View.VISIBLE);
            cardBinding.footer.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.getThis().idle();
                    // A card counts as expired by age or by an expire flag of 1. Both block
                    // opening the list.
                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(2131755609);
                        return;
                    }
                    // With a single scenery there is no further list to open, so only a toast is
                    // shown.
                    if (entity.getData().getSceneries().size() == 1) {
                        ToastUtils.show(2131755969);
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
            cardBinding.locationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                        ToastUtils.show(2131755609);
                        return;
                    }
                    TtsManager.getInstance().stop();
                    // This local shadows the message; the location screen receives only the
                    // scenery's name, address and coordinates.
                    MapLocationEntity entity = new MapLocationEntity(scenery.getName(), scenery.getAddress(), scenery.getLat(), scenery.getLng());
                    mainFragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", true);
                            intent.putExtra("data", entity);
                        }
                    });
                }
            });
        }
    }

    /**
     * Binds the ride estimate card. Price refresh, address search and map picking all go through
     * the cached controller, gated by the 5- and 30-minute limits below.
     */
    private void bindRideEstimateCard(AiChatFullBindingBase cardBinding, MsgEntity entity, int position) {
        setMsgTitle(cardBinding.header.messageText);
        bindItemStatus(entity, cardBinding.footer.statusView, position);
        bindTimeLabel(cardBinding.header.timeText, entity);
        ViewUtils.setText(cardBinding.header.messageText, entity.getMsg());
        ViewUtils.setText(cardBinding.departureText, entity.getData().getEstimation().getDeparture());
        ViewUtils.setText(cardBinding.destinationText, entity.getData().getEstimation().getDestination());
        cardBinding.loadingView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getData().getEstimation().getEstimationFee())) {
            String feeText = "约" + entity.getData().getEstimation().getEstimationFee() + "元";
            try {
                // The shrunk range starts at index 1, i.e. after "约". If formatting throws, the
                // plain fee with "元" is shown instead.
                cardBinding.priceText.setText(TextHelper.shrinkRange(feeText, 1, feeText.length()));
            } catch (Exception e) {
                cardBinding.priceText.setText(entity.getData().getEstimation().getEstimationFee() + "元");
            }
        }
        if (!TextUtils.isEmpty(entity.getData().getEstimation().getPhone())) {
            // The user's own number is shown as a string resource instead of the digits; a missing
            // phone shows the same text.
            if (entity.getData().getEstimation().getPhone().equals(User.getMobilePhone())) {
                cardBinding.phoneText.setText(DisplayUtils.getString2(2131755237));
            } else {
                cardBinding.phoneText.setText(entity.getData().getEstimation().getPhone());
            }
        } else {
            cardBinding.phoneText.setText(DisplayUtils.getString2(2131755237));
        }
        cardBinding.searchPanel.setVisibility(View.GONE);
        setDefaultBackground(cardBinding.header.avatar);
        // The controller is keyed by the hash code of the MapView, not by the message. A recycled
        // item view reuses its controller, and only a newly created one calls onCreate on the map.
        entity.getData().getEstimation().setMapViewhashCode(String.valueOf(cardBinding.mapView.hashCode()));

        RouteMapController routeMapController;
        if (mapControllers.get(entity.getData().getEstimation().getMapViewhashCode()) != null) {
            routeMapController = mapControllers.get(String.valueOf(cardBinding.mapView.hashCode()));
        } else {
            routeMapController = new RouteMapController(context, cardBinding.mapView);
            mapControllers.put(entity.getData().getEstimation().getMapViewhashCode(), routeMapController);
            cardBinding.mapView.onCreate(null);
        }
        if (entity.isNewMsg()) {
            cardBinding.statusText.setText(DisplayUtils.getString2(2131756024));
        }
        TipAdapter tipAdapter;
        if (cardBinding.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(cardBinding.tipList.getContext());
            cardBinding.tipList.setLayoutManager(new LinearLayoutManager(cardBinding.tipList.getContext()));
            cardBinding.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) cardBinding.tipList.getAdapter();
        }
        // Clears tips left from whichever message last used this recycled list.
        tipAdapter.clear();

        routeMapController.setCard(entity.getData().getEstimation());
        // Swiping is turned off while the search input can take focus. Nothing in this method
        // turns it back on.
        if (cardBinding.searchInput.isFocusable()) {
            mainFragment.setSwipeEnabled(false);
        }
        // tipAdapter is assigned in two branches, so this copy is what the anonymous callback can
        // capture.
        TipAdapter finalTipAdapter = tipAdapter;
        cardBinding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mainFragment.setSwipeEnabled(false);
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

        routeMapController.setStatusListener(new RouteMapController.StatusListener() {
            @Override
            public void onStatusChanged(int status, String message) {
                // Status 1 is the departure pick. Both branches reset the price and status texts
                // to the same resources, so any change voids the old price.
                if (1 == status) {
                    // 如果是选中起点，更新UI
                    if (TextUtils.isEmpty(message)) {
                        cardBinding.departureText.setText("正在确认代驾地点");
                    } else {
                        cardBinding.departureText.setText(message);
                    }
                    cardBinding.priceText.setText(2131755193);
                    cardBinding.statusText.setText(2131755448);
                } else {
                    // 其他状态
                    cardBinding.priceText.setText(2131755193);
                    cardBinding.statusText.setText(2131755448);
                }
            }
        });

        routeMapController.bindTipsInput(cardBinding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                // Tips with an empty district are dropped from the list in place. The i-- makes
                // the loop check the element that moved into the removed slot. Example: [A(no
                // district), B] removes A, then checks B at index 0.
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
                    cardBinding.priceText.setText(TextHelper.formatPrice(priceText));
                    cardBinding.statusText.setText(DisplayUtils.getString2(2131756024));
                } catch (Exception e) {
                    cardBinding.priceText.setText(priceText + "元");
                }

                // Fee and time are written back to the message and saved, so the next bind shows
                // the fee through the estimation fee branch above.
                entity.getData().getEstimation().setEstimationFee(priceResponse.getEstimationFee());
                entity.getData().getEstimation().setEstimationTime(priceResponse.getEstimationTime() + "");
                MsgDao.getInstance().saveMessage(entity);

                cardBinding.refreshButton.setBackgroundResource(2131230888);
                cardBinding.refreshButton.setClickable(true);
                cardBinding.loadingView.setVisibility(View.GONE);
            }
        });

        cardBinding.departureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardBinding.searchInput.setText(cardBinding.departureText.getText().toString().trim());
                // Records which field the chosen tip should fill.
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

        cardBinding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same 30-minute rule as refresh, and saves the expiry before refusing.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(2131756034);
                    return;
                }
                if (entity.getData().getEstimation() == null) {
                    return;
                }
                mainFragment.openEstimation(entity, position);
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
                entity.setLastClickTime(System.currentTimeMillis());

                // 请求超过30分钟，拒绝响应
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    cardBinding.refreshButton.setBackgroundResource(2131230870);
                    cardBinding.departureText.setClickable(false);
                    cardBinding.destinationText.setClickable(false);
                    cardBinding.locateButton.setClickable(false);
                    cardBinding.refreshButton.setClickable(false);
                    cardBinding.pickButton.setClickable(false);
                    cardBinding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
                    TaxiDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(2131756034);
                    return;
                }

                // 超过5分钟时重新查询价格并刷新时间戳
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    String statusText = cardBinding.statusText.getText().toString().trim();
                    if (!statusText.contains(DisplayUtils.getString2(2131756025))
                            && !statusText.contains(DisplayUtils.getString2(2131755105))) {
                        cardBinding.loadingView.setVisibility(View.VISIBLE);
                        cardBinding.priceText.setText(DisplayUtils.getString2(2131755630));
                        cardBinding.refreshButton.setBackgroundResource(2131230870);
                        cardBinding.refreshButton.setClickable(false);
                        routeMapController.requestPrice();
                    } else {
                        cardBinding.priceText.setText(2131756036);
                        cardBinding.statusText.setText(2131755448);
                    }
                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    return;
                }

                // 5分钟内跳转价格详情
                if (cardBinding.statusText.getText().toString().trim().contains(DisplayUtils.getString2(2131756024))) {
                    mainFragment.openPriceDetail(entity.getData().getEstimation(), 1, entity.getTimestamp());
                    return;
                }

                // 查询预计价格
                cardBinding.loadingView.setVisibility(View.VISIBLE);
                cardBinding.priceText.setText(DisplayUtils.getString2(2131755630));
                cardBinding.refreshButton.setBackgroundResource(2131230870);
                cardBinding.refreshButton.setClickable(false);
                cardBinding.pickButton.setClickable(false);
                cardBinding.locateButton.setClickable(false);
                routeMapController.requestPrice();
            }
        });

        tipAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // bottomView stays null until the departure or destination field has opened the
                // search panel; it picks which end the tip fills.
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
            cardBinding.refreshButton.setBackgroundResource(2131230888);
        } else {
            cardBinding.refreshButton.setBackgroundResource(2131230870);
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

}
