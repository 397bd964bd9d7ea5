package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.CinemaPlanListItem;
import com.renberia.life.binding.ConstellationItem;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.RecyclerCardBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.ErrandPresenter;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.ui.movie.adapter.MovieSceneAdapter;
import com.renberia.life.adapter.novel.RecommendAdapter;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.delivery.MailingInfoActivity;
import com.renberia.life.ui.fragment.ChatFragment;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds chat messages into card views and keeps each card's form state on its MsgEntity,
 * persisting it through MsgDao. A card stops accepting actions once its timestamp is more than
 * 1,800,000 ms (30 minutes) old. Delivery cards also stop once their expire flag is 1.
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView,
        FlightChoiceView, ProgressView {

    private MsgEntity currentEntity;
    private View focusedPlaceView;
    private View headerView;
    private View footerView;

    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();
    private Map<String, ErrandPresenter> cinemaHelpers = new HashMap<>();


    private Context context;
    private ChatFragment chatFragment;

    View cardView;


    /**
     * Binds a recommendation card. A tap on an item sends its works name as chat text, but only
     * while the card is the newest message and under 30 minutes old.
     */
    private void bindRecommend(RecyclerCardBinding binding, final MsgEntity entity, final int position) {
        applyTextStyle(binding.header.messageText);
        bindTimeLabel(binding.header.timeText, entity);
        bindAttitude(entity, binding.footer.attitudeLayout, position);
        setDefaultBackground(binding.header.avatar);

        ViewUtils.setText(binding.header.messageText, entity.getMsg());
        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.header.npcNameText.setVisibility(View.GONE);
        } else {
            binding.header.npcNameText.setVisibility(View.VISIBLE);
            binding.header.npcNameText.setText(entity.getNpcName());
        }

        RecommendAdapter adapter;
        // The inner list keeps its adapter across rebinds of the recycled card. Only the data and
        // click listener are replaced, so the listener always refers to the entity bound now.
        if (binding.recommendList.getAdapter() == null) {
            binding.recommendList.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecommendAdapter(context);
            binding.recommendList.setAdapter(adapter);
        } else {
            adapter = (RecommendAdapter) binding.recommendList.getAdapter();
        }
        // Expects entity.getData().getData() to be present.
        adapter.setData(entity.getData().getData().getCollection());
        // Inside this listener, position is the row of the inner list, not the card's position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                // the card can only be used within 30 minutes while it is still the newest message
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    MsgEntity novelsEntity = findLatestByType(10004);
                    MsgEntity recommendMngaEntity = findLatestByType(10005);
                    if (System.currentTimeMillis() - novelsEntity.getTimestamp() > 1800000L || !novelsEntity.isNewMsg()) {
                        if (System.currentTimeMillis() - recommendMngaEntity.getTimestamp() > 1800000L || !recommendMngaEntity.isNewMsg()) {
                            // This event is posted only when this card and the latest messages of
                            // types 10004 and 10005 are all stale or no longer the newest.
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
     * Binds a horoscope card. Empty living city and business type fields are cleared explicitly,
     * so a recycled view keeps no earlier text.
     */
    private void bindHoroscope(ConstellationItem binding, final MsgEntity entity, final int position) {
        applyTextStyle(binding.header.messageText);
        setDefaultBackground(binding.header.avatar);
        bindAttitude(entity, binding.footer.attitudeLayout, position);
        bindTimeLabel(binding.header.timeText, entity);

        binding.header.messageText.setText(entity.getMsg());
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
                // The context must be a BaseActivity, otherwise this cast throws. The boolean
                // selects the birth-city picker (true) or the living-city picker (false).
                new ConstellationOrderHelper().showCityPicker((BaseActivity) context, horoscope.getOwnBirthProvince(), true);
            }
        });
        binding.livingCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are given the birth province.
                new ConstellationOrderHelper().showCityPicker((BaseActivity) context, horoscope.getOwnBirthProvince(), false);
            }
        });
    }

    /**
     * Fills the delivery card from the message's info and rebuilds every listener on each bind, so
     * each closure captures the entity and position bound now. The submit label doubles as the
     * card's state, and it is saved as changeSubmit so a later bind restores it.
     */
    private void bindDelivery(DeliveryItem binding, final MsgEntity entity, final int position) {
        DeliveryEntity info = entity.getData().getInfo();
        DeliveryEntity.PersonBean s = info.getSender();
        DeliveryEntity.PersonBean r = info.getReceiver();

        applyTextStyle(binding.header.messageText);
        setDefaultBackground(binding.header.avatar);
        bindAttitude(entity, binding.footer.attitudeLayout, position);
        bindTimeLabel(binding.header.timeText, entity);
        binding.header.messageText.setText(entity.getMsg());

        binding.senderNameText.setText(s.getName() + "     " + s.getMobile());
        binding.receiverNameText.setText(r.getName() + "     " + r.getMobile());



        // When address and location are equal, only the location line is shown.
        if (s.getAddress().equals(s.getLocation())) {
            binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            binding.senderAddressText.setVisibility(View.GONE);
        } else {
            String designated;
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getDesignated())) {
                designated = "";
            } else {
                designated = entity.getData().getInfo().getSender().getDesignated();
            }
            entity.getData().getInfo().getSender().getAddress().replace(designated, "");
            binding.senderAddressText.setText(s.getAddress());
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getProvince())) {
                binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            }else{
                binding.senderLocationText.setText(s.getProvince() + s.getCity() + s.getDistrict() + s.getDesignated());
            }
            binding.senderAddressText.setVisibility(View.VISIBLE);
        }
        // Visibility follows the raw location field, even when the text came from the province,
        // city and district fields.
        if (!TextUtils.isEmpty(entity.getData().getInfo().getSender().getLocation())) {
            binding.senderLocationText.setVisibility(View.VISIBLE);
        } else {
            binding.senderLocationText.setVisibility(View.GONE);
        }
        // The receiver block mirrors the sender block, but its composed location line appends
        // location and address details.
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
            // Every occurrence of the designated part is stripped and one copy is appended at the
            // end. For example, address "ABCB" with designated "B" shows "ACB".
            String replace = entity.getData().getInfo().getReceiver().getAddress().replace(designated, "");
            binding.receiverAddressText.setText(replace + designated);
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

        // Until a submit label has been saved, the current adapter position is written into the
        // info and persisted on each bind.
        if (TextUtils.isEmpty(entity.getData().getInfo().getChangeSubmit())) {
            entity.getData().getInfo().setPosition(position);
            MsgDao.getInstance().update(entity);
        }
        // Weight must hold a decimal integer string, since Integer.valueOf throws on anything
        // else. Empty values and values below 5 are shown and stored as 5.
        if (TextUtils.isEmpty(entity.getData().getInfo().getWeight())) {
            binding.weightText.setText("5KG");
            entity.getData().getInfo().setWeight("5");
        } else {
            // The stored weight is left as is when it is 5 or more, so a value above 99 is shown
            // unchanged. Only the add button then refuses to raise it further.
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
        // With no price, the card invites an inquiry. With a price, a saved changeSubmit label
        // takes priority over the default ordering label.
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
        final ErrandPresenter errandPresenter;
        if (cinemaHelpers.get(entity.getData().getInfo().getMapViewhashCode()) != null) {
            errandPresenter = cinemaHelpers.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            // This presenter is created for this entity, and its refresh listener below updates
            // only this card's views.
            errandPresenter = new ErrandPresenter(context, chatFragment, entity);
        }
        chatFragment.setMainListener(new MainFragment.ErrandCallback() {});

        binding.senderInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard opens every editing listener below: older than 30 minutes, or
                // expire == 1, shows the toast and does nothing else.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                chatFragment.launchActivity(MailingInfoActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity.getData().getInfo());
                        // "msg" carries the card's adapter position. "type" is 1 for the sender
                        // and 2 for the receiver, the same codes passed to
                        // requestDeliveryAddresses.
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

        binding.senderAddressBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                // The position is stored on the info before the address request, so the info
                // carries which card it belongs to.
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

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DateTimeUtil.shouldProceedClick rejects the tap, so rapid
                // repeat taps are not processed.
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }
                // The trimmed label decides the action and must equal a string resource exactly.
                // The inquiry or time-over text asks for a quote. Any other text places the order.
                String buttonMsg = binding.submitText.getText().toString().trim();
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    // Greys the button and persists the expired flag, so later binds render the
                    // card as expired.
                    binding.submitButton.setBackgroundResource(R.drawable.btn_publish_bg_disable);
                    MsgDao.getInstance().markExpired(entity.get_ID());
                    return;
                }

                // a quote older than 5 minutes has to be refreshed first
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    //刷新重试
                    if (buttonMsg.contains(DisplayUtils.getString(R.string.text_ordering))) {
                        // The ordering label means a quote is on screen. Once that quote is more
                        // than 5 minutes old, the price is blanked and the time-over label is
                        // saved, so the next tap asks for a fresh quote.
                        binding.priceText.setText("￥--");
                        binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                        entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                        MsgDao.getInstance().update(entity);
                    } else {
                        // The spinner stays up and the button stays unclickable until the refresh
                        // listener below answers.
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.priceText.setText("￥--");
                        binding.submitButton.setClickable(false);
                        entity.getData().getInfo().setPosition(position);
                        errandPresenter.submitDelivery(entity.getData().getInfo());
                    }
                    // Restarts both the 5- and 30-minute windows from now. For example, a tap on a
                    // 6-minute-old card resets it, and a second tap within 5 minutes reaches the
                    // normal path.
                    entity.setTimestamp(System.currentTimeMillis());
                    MsgDao.getInstance().updateTimestamp(entity.get_ID());
                    return;
                }
                // Past the 5-minute check, a quote is requested on the inquiry or time-over label,
                // otherwise the order is submitted.
                entity.getData().getInfo().setPosition(position);
                //查询下单
                if (buttonMsg.equals(DisplayUtils.getString(R.string.text_inquiry_price)) || DisplayUtils.getString(R.string.text_ordering_message_time_over).equals(buttonMsg)) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                    errandPresenter.submitDelivery(entity.getData().getInfo());
                } else {
                    // After ordering, the label becomes the time-over text, so a further tap
                    // requests a new quote rather than ordering again.
                    binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    StatisticsRecord.orderBuyCount(4);
                    chatFragment.submitDeliveryOrder(entity.getData().getInfo());
                    entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    MsgDao.getInstance().update(entity);
                }
            }
        });

        // Whatever the result, this hides the spinner and makes the button clickable again.
        errandPresenter.setRefreshListener(new ErrandPresenter.ErrandRefreshListener() {
            @Override
            public void onErrandRefresh(RefreshErrandEntity result) {
                binding.loadingView.setVisibility(View.GONE);
                binding.submitButton.setClickable(true);
                // A null result leaves price and weight unsaved and only offers a retry label. A
                // real result stores price, weight and distance along with the ordering label.
                if (result == null) {
                    binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                } else {
                    binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering));
                    binding.priceText.setText("￥" + result.getAmount());
                    entity.getData().getInfo().setPrice(result.getAmount());
                    entity.getData().getInfo().setWeight(String.valueOf(result.getWeight()));
                    entity.getData().getInfo().setDistance(result.getDistance());
                    entity.getData().getInfo().setChangeSubmit(binding.submitText.getText().toString());
                    MsgDao.getInstance().update(entity);
                }

            }
        });

        binding.weightMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weight is kept as whole kilograms from 5 to 99. Each step rewrites the stored
                // string and persists it.
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    int currentWeight = Integer.parseInt(entity.getData().getInfo().getWeight());
                    // The clamp also guards against taps that arrive before the disabled icon is
                    // drawn. For example, going from 6 to 5 greys the minus icon, and another tap
                    // returns here.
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
                    // A changed weight makes the shown quote stale, so the ordering label becomes
                    // the time-over label and the next submit asks for a new quote.
                    if (binding.submitText.getText().toString().trim().equals(DisplayUtils.getString(R.string.text_ordering))) {
                        binding.submitText.setText(DisplayUtils.getString(R.string.text_ordering_message_time_over));
                    }
                    entity.getData().getInfo().setChangeSubmit(binding.submitText.getText().toString());
                    MsgDao.getInstance().update(entity);
                } else {
                    ToastUtils.show(R.string.tip_beyond_30);
                }

            }
        });

        binding.weightAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    int currentWeight = Integer.parseInt(entity.getData().getInfo().getWeight());
                    // Going from 98 to 99 greys the add icon, and any further tap returns here.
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
                    MsgDao.getInstance().update(entity);
                } else {
                    ToastUtils.show(R.string.tip_beyond_30);
                }
            }
        });


        // Re-derives the button from age and expiry on every bind, so a recycled view never keeps
        // a live button for an expired card.
        if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || 1 == entity.getExpire()) {
            binding.submitButton.setBackgroundResource(R.drawable.btn_publish_bg_disable);
            binding.loadingView.setVisibility(View.GONE);
            MsgDao.getInstance().update(entity);
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.btn_publish_bg_pressed);
        }
    }

    /**
     * Binds a cinema plan card. Tapping a plan sends a chat text naming that showing by its
     * 1-based index.
     */
    private void bindMovie(CinemaPlanListItem binding, final MsgEntity entity, final int position) {
        applyTextStyle(binding.header.messageText);
        setDefaultBackground(binding.header.avatar);
        bindAttitude(entity, binding.footer.attitudeLayout, position);
        bindTimeLabel(binding.header.timeText, entity);
        binding.header.messageText.setText(entity.getMsg());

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
                // This card uses a 5-minute window (300,000 ms) rather than 30 minutes, while
                // showing the same toast.
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.tip_beyond_30);
                    return;
                }
                if (!DateTimeUtil.shouldProceedClick()) return;
                // The plan row position is 0-based. Row 0 is sent as showing 1.
                AIChatService.sendText("我想要第" + (position + 1) + "场");
            }
        });
    }
}
