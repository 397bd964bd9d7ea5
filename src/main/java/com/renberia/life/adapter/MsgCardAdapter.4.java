package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.Global;
import com.renberia.life.R;
import com.renberia.life.ui.movie.adapter.CinemaAdapter;
import com.renberia.life.adapter.novel.RecommendAdapter;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.binding.CardRecyclerBinding2;
import com.renberia.life.binding.ConstellationItem;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.RecyclerCardBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.ErrandPresenter;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.delivery.MailingInfoActivity;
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
 * 针对消息的通用Adapter
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private Context context;
    private MainFragment fragment;
    private View footerView;
    private MsgEntity currentMsg;
    private View bottomView;
    private View itemView;
    /**
     * These maps are keyed by strings. For delivery cards, a presenter is looked up here before a
     * new one is created.
     */
    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> eMap = new HashMap<>();
    private Map<String, ErrandPresenter> mapViewHelpers = new HashMap<>();
    View containerView;



    /**
     * The label is shown only when showTime is exactly 1. Any other value hides it.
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

    private void bindCinemaMsg(final CardRecyclerBinding2 cinemaBinding, final MsgEntity entity, final int position) {
        bindTitle(cinemaBinding.toolbarIncluded.titleView);
        setDefaultBackground(cinemaBinding.toolbarIncluded.iconView);
        bindItemStatus(entity, cinemaBinding.headerIncluded.statusView, position);
        bindTimeLabel(cinemaBinding.toolbarIncluded.timeLabel, entity);

        cinemaBinding.toolbarIncluded.titleView.setText(entity.getMsg());

        CinemaAdapter adapter;
        // A recycled card reuses the nested adapter it already holds. The cast assumes this view
        // type only ever carries a CinemaAdapter.
        if (cinemaBinding.recyclerView.getAdapter() == null) {
            cinemaBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CinemaAdapter(context);
            cinemaBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (CinemaAdapter) cinemaBinding.recyclerView.getAdapter();
        }

        // The data and the click listener are reset on every bind, so the listener's captured
        // entity always matches the current item.
        adapter.setData(entity.getData().getCinemas());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View itemView) {
                MovieCinemaEntity movieCinemaEntity = (MovieCinemaEntity) data;
                // A cinema choice is accepted only within 5 minutes (300000 ms) of the message
                // timestamp. Older taps only show the out-of-time toast.
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.msg_out_of_time);
                } else {
                    if (!DateTimeUtil.shouldProceedClick()) return;
                    AIChatService.sendMessage("我想选" + movieCinemaEntity.getName());
                }
            }
        });

    }

    private void bindCollectionMsg(final RecyclerCardBinding binding, final MsgEntity entity, final int position) {
        bindTitle(binding.emptyState.titleView);
        bindTimeLabel(binding.emptyState.timeLabel, entity);
        bindItemStatus(entity, binding.toolbar.statusView, position);
        setDefaultBackground(binding.emptyState.iconView);
        ViewUtils.setText(binding.emptyState.titleView, entity.getMsg());
        // An empty NPC name hides the view, so a recycled card shows no previous name.
        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.emptyState.npcNameView.setVisibility(View.GONE);
        } else {
            binding.emptyState.npcNameView.setVisibility(View.VISIBLE);
            binding.emptyState.npcNameView.setText(entity.getNpcName());
        }

        RecommendAdapter adapter;
        // As above, the cast assumes this card type only ever holds a RecommendAdapter.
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
                // type 10005 messages are also past 30 minutes or not new.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1800000L || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.msg_out_of_time);
                    MsgEntity voiceMsg = getMessageByType(10004);
                    MsgEntity resServiceMsg = getMessageByType(10005);
                    if (System.currentTimeMillis() - voiceMsg.getTimestamp() > 1800000L || !voiceMsg.isNewMsg()) {
                        if (System.currentTimeMillis() - resServiceMsg.getTimestamp() > 1800000L || !resServiceMsg.isNewMsg()) {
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

    private void bindHoroscopeMsg(final ConstellationItem binding, final MsgEntity entity, int position) {
        bindTitle(binding.header.titleView);
        setDefaultBackground(binding.header.iconView);
        bindItemStatus(entity, binding.footer.statusView, position);
        bindTimeLabel(binding.header.timeLabel, entity);
        binding.header.titleView.setText(entity.getMsg());
        final ConstellationEntity constellation = entity.getData().getHoroscope();
        binding.birthCityView.setText(constellation.getOwnBirthCity());
        // Empty fields are set to "" explicitly, so a recycled card keeps no text from a previous
        // item.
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
                // Requires context to be a BaseActivity, otherwise the cast throws
                // ClassCastException. The boolean is true for the birth card and false for the
                // living card.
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
     * Binds the delivery card, restores address, weight and price state from the entity, and wires
     * every action to the same 30-minute and expire rules.
     */
    private void bindDeliveryMsg(final DeliveryItem binding, final MsgEntity entity, final int position) {
        ErrandPresenter presenter;

        setDefaultBackground(binding.toolbarIncluded.iconView);
        bindItemStatus(entity, binding.headerIncluded.statusView, position);
        bindTimeLabel(binding.toolbarIncluded.timeLabel, entity);
        binding.toolbarIncluded.titleView.setText(entity.getMsg());
        binding.senderContactText.setText(entity.getData().getInfo().getSender().getName() + "     " + entity.getData().getInfo().getSender().getMobile());
        binding.receiverContactText.setText(entity.getData().getInfo().getReceiver().getName() + "     " + entity.getData().getInfo().getReceiver().getMobile());
        // Requires a non-null sender address, because equals is called on it. When address and
        // location match, only the location line is shown.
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
            // The designated part is moved to the end of the address. For example, address "AXB"
            // with designated "X" becomes "ABX". With no designated part the address is unchanged.
            String addressL = entity.getData().getInfo().getSender().getAddress().replace(designatedL, "");
            binding.senderAddressText.setText(addressL + designatedL);
            if (TextUtils.isEmpty(entity.getData().getInfo().getSender().getProvince())) {
                binding.senderLocationText.setText(entity.getData().getInfo().getSender().getLocation());
            } else {
                // Without a province only the location is shown. With one, province, city,
                // district, location and details are joined with no separators.
                binding.senderLocationText.setText(entity.getData().getInfo().getSender().getProvince() + entity.getData().getInfo().getSender().getCity() + entity.getData().getInfo().getSender().getDistrict() + entity.getData().getInfo().getSender().getLocation() + entity.getData().getInfo().getSender().getAddressDetails());
            }
            binding.senderAddressText.setVisibility(View.VISIBLE);
        }
        // Visibility depends only on location, whichever text branch set it.
        if (!TextUtils.isEmpty(entity.getData().getInfo().getSender().getLocation())) {
            binding.senderLocationText.setVisibility(View.VISIBLE);
        } else {
            binding.senderLocationText.setVisibility(View.GONE);
        }
        // Same rules as the sender block, applied to the receiver.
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
        // Position is persisted only while no action label has been stored yet, i.e. before the
        // user has acted on this card.
        if (TextUtils.isEmpty(entity.getData().getInfo().getChangeSubmit())) {
            entity.getData().getInfo().setPosition(position);
            MsgDao.getInstance().saveMessage(entity);
        }


        // Weight is kept within 5 to 99 kg. An empty value or one below 5 is shown as 5 and
        // written back as "5", so the +/- handlers can parse it.
        if (TextUtils.isEmpty(entity.getData().getInfo().getWeight())) {
            binding.weightText.setText("5KG");
            entity.getData().getInfo().setWeight("5");
        } else {
            // Integer.valueOf throws NumberFormatException for a non-integer weight such as "5.5",
            // so stored weights must be plain integers.
            if (Integer.valueOf(entity.getData().getInfo().getWeight()) >= 5) {
                binding.weightText.setText(entity.getData().getInfo().getWeight() + "KG");
            } else {
                binding.weightText.setText("5KG");
                entity.getData().getInfo().setWeight("5");
            }
            int weight = Integer.valueOf(entity.getData().getInfo().getWeight());
            // The minus icon is active only above 5 and the plus icon only below 99. For example,
            // 5 gives minus calm and plus calm, and 99 gives minus ardent and plus ardent.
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


        // Label state: no price means the first obtain label. A stored changeSubmit label is shown
        // as saved. Otherwise the quote is ready to depart.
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
            presenter = new ErrandPresenter(context, fragment, entity);
        }
        final ErrandPresenter finalPresenter = presenter;
        fragment.setErrandCallback(new MainFragment.ErrandCallback() {

        });
        binding.senderEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sender and receiver editors share the 30-minute, not-expired gate. Extra "type"
                // is 1 for sender and 2 for receiver, and "msg" carries the adapter position.
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    fragment.launchActivity(MailingInfoActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent it) {
                            it.putExtra("data", entity.getData().getInfo());
                            it.putExtra("msg", position);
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
                    // The position is written onto the info before the picker opens. Picker type 1
                    // is sender and 2 is receiver.
                    entity.getData().getInfo().setPosition(position);
                    fragment.openAddressPicker(entity, position, 1);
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
                    fragment.openAddressPicker(entity, position, 2);
                } else {
                    ToastUtils.show(R.string.msg_out_of_time);
                }
            }
        });
        binding.weightRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weight rule page is gated by the same 30-minute, not-expired check as the
                // other actions.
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
        // The submit flow only runs while the card is at most 30 minutes old (1800000 ms) and its
        // expire flag is not 1. Inside that window it splits at 5 minutes (300000 ms). Past 5
        // minutes, a quote shown as ready to depart is treated as stale and cleared. Any other
        // label requests a fresh quote. Under 5 minutes, an obtain label requests a quote and any
        // other label places the order.
        binding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DateTimeUtil.shouldProceedClick()) return;
                // This holds the action label text, not the price. The branches below compare it
                // against the label strings to decide the step.
                String priceStr = binding.actionText.getText().toString().trim();
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                        if (priceStr.contains(DisplayUtils.getString2(R.string.str_immediate_departure))) {
                            binding.priceText.setText("￥--");
                            binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                            entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString2(R.string.click_obtain));
                            MsgDao.getInstance().saveMessage(entity);
                        } else {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            binding.priceText.setText("￥--");
                            // Submit stays unclickable until the refresh listener below re-enables
                            // it, so a second quote request cannot start while one is pending.
                            binding.submitView.setClickable(false);
                            entity.getData().getInfo().setPosition(position);
                            finalPresenter.submitDelivery(entity.getData().getInfo());
                        }
                        // A stale-window submit restarts the card's clock both in memory and in
                        // the database, so the next tap falls in the under-5-minute branch.
                        entity.setTimestamp(System.currentTimeMillis());
                        MsgDao.getInstance().touchTimestamp(entity.get_ID());
                    } else {
                        entity.getData().getInfo().setPosition(position);
                        if (priceStr.equals(DisplayUtils.getString2(R.string.str_obtain)) || DisplayUtils.getString2(R.string.click_obtain).equals(priceStr)) {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            finalPresenter.submitDelivery(entity.getData().getInfo());
                        } else {
                            binding.actionText.setText(DisplayUtils.getString2(R.string.click_obtain));
                            StatisticsRecord.orderBuyCount(4);
                            fragment.placeErrandOrder(entity.getData().getInfo());
                            entity.getData().getInfo().setChangeSubmit(DisplayUtils.getString2(R.string.click_obtain));
                            MsgDao.getInstance().saveMessage(entity);
                        }
                    }
                } else {
                    // An out-of-window tap also marks the message expired by id, so later binds
                    // take the cancelled branch at the end of this method.
                    ToastUtils.show(R.string.msg_out_of_time);
                    binding.submitView.setBackgroundResource(R.drawable.icon_agreement_launch_cancel);
                    MsgDao.getInstance().expireById(entity.get_ID());
                }

            }
        });
        // This is the callback for submitDelivery. It always hides the loader and re-enables
        // submit. A null response means no quote: only the label reverts and the price stays
        // "￥--". A non-null response stores amount, weight, distance and the new label, then
        // persists the message.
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
        binding.weightMinusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    // Already at 5 this returns before anything is saved. Otherwise the weight
                    // drops by one.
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
                    // A weight change invalidates a ready quote, so the label falls back to the
                    // obtain prompt and is stored as changeSubmit.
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
        binding.weightPlusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    // Already at 99 this returns before anything is saved. Otherwise the weight
                    // rises by one.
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
        // Runs on every bind, so a card that ages past 30 minutes or gets expired shows the
        // cancelled background the next time it is bound.
        if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
            binding.submitView.setBackgroundResource(R.drawable.selector_anecdote_btn);
        } else {
            binding.submitView.setBackgroundResource(R.drawable.icon_agreement_launch_cancel);
            binding.loadingView.setVisibility(View.GONE);
            MsgDao.getInstance().saveMessage(entity);
        }
    }

}
