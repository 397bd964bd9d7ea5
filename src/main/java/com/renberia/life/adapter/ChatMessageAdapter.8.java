package com.renberia.life.adapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ChatFrameBindingBase;
import com.renberia.life.binding.ScrollCardBinding;
import com.renberia.life.adapter.novel.RecommendAdapter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.presenter.CallbackPresenter;
import com.renberia.life.presenter.FlightChoicePresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.hotel.HotelInfoActivity;
import com.renberia.life.ui.activity.hotel.HotelListActivity;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.renberia.life.ui.activity.order.OrderMoreFlightActivity;
import com.renberia.life.ui.activity.order.OrderMoreTrainActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.train.TrainInfoActivity;
import com.renberia.life.ui.fragment.ChatFragment;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.PhotoUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交互消息适配器
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private Context context;
    private boolean isBinding;
    private ChatFragment chatFragment;
    private View headerView;
    /**
     * Keyed by a map view hash-code string. selectDirection reads it to fill in a missing path.
     */
    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();

    /**
     * 绑定聊天消息
     */
    private void bindMessage(ScrollCardBinding binding, MsgEntity entity, int position) {
        setupMessageText(binding.msgLayout.msgText);
        bindTimeLabel(binding.msgLayout.timeText, entity);
        bindAttitude(entity, binding.attitudeLayout.attitudeView, position);
        setDefaultBackground(binding.msgLayout.avatar);
        ViewUtils.setText(binding.msgLayout.msgText, entity.getMsg());

        // Set both ways because recycled rows may keep the previous visibility.
        if (TextUtils.isEmpty(entity.getNpcName())) {
            binding.msgLayout.npcNameText.setVisibility(View.GONE);
        } else {
            binding.msgLayout.npcNameText.setVisibility(View.VISIBLE);
            binding.msgLayout.npcNameText.setText(entity.getNpcName());
        }

        RecommendAdapter adapter = null;
        // A recycled row keeps its RecommendAdapter and layout manager, so both are created only
        // on the first bind.
        if (binding.recommendList.getAdapter() == null) {
            binding.recommendList.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecommendAdapter(context);
            binding.recommendList.setAdapter(adapter);
        } else {
            adapter = (RecommendAdapter) binding.recommendList.getAdapter();
        }
        adapter.setData(entity.getData().getData().getRecommend());
        // The listener is replaced on every bind so clicks refer to this row's current entity.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                // 1800000 ms is 30 minutes. A recommendation is playable only if its card is under
                // 30 minutes old and still marked new.
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && entity.isNewMsg()) {
                    AIChatService.sendMessage("我要玩" + ((RecommendEntity) item).getWorksName());
                } else {
                    ToastUtils.show(2131756034);

                    // Looks up the newest card of each type in the loaded list, since the clicked
                    // card may not be the latest one.
                    MsgEntity novel = findLatestByType(10004);
                    MsgEntity game = findLatestByType(10005);
                    // The exit event is posted only when both the newest 10004 card and the newest
                    // 10005 card are older than 30 minutes or no longer new.
                    if ((System.currentTimeMillis() - novel.getTimestamp() > 1800000L || !novel.isNewMsg()) &&
                            (System.currentTimeMillis() - game.getTimestamp() > 1800000L || !game.isNewMsg())) {
                        EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                    }
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        if (isBinding) {
            ToastUtils.show(2131755377);
        }
    }

    /**
     * Newest first. Returns null when no message has the type, so callers must check.
     */
    public MsgEntity findLatestByType(int type) {
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity entity = mData.get(i);
            if (entity.getMsgType() == type) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Returns the newest message with showTime 1, or null if there is none.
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
        try {
            List<MsgEntity> items = mData;
            // Scans from the newest message, so only the latest card that has a direction is
            // changed.
            for (int i = items.size() - 1; i >= 0; i--) {
                MsgEntity item = items.get(i);
                if (item.getData() != null && item.getData().getDirection() != null) {
                    MapDirectionEntity direction = item.getData().getDirection();
                    // The chosen scheme is recorded on the card before the null-path check, so it
                    // is kept even when null is returned.
                    direction.setSchemePosition(position);

                    //没有路线
                    if (direction.getPath() == null) {
                        return null;
                    }

                    //选择距离
                    if (direction.getPaths().size() > 0) {
                        // Clamps the choice to the last path. For example, with 3 paths and
                        // position 5, index 2 is used.
                        int index = position >= direction.getPaths().size() ? direction.getPaths().size() - 1 : position;
                        direction.setDistance(String.valueOf(direction.getPaths().get(index).getDistance()));
                    }

                    RoutePlanner planner = entityCache.get(direction.getMapViewhashCode());
                    // The path and path list are only filled from the cached planner when the card
                    // itself lacks them.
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
            // Any failure while selecting is logged and treated as "no direction", so callers get
            // null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onViewClick(ViewDataBinding binding, final MsgEntity entity, final int position, View view) {
        super.onViewClick(binding, entity, position, view);
        switch (view.getId()) {
            case R.id.jump_button:
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    // These cases match enum ordinals, so reordering or inserting constants in
                    // MsgEntity.ItemType silently changes which toast or action runs. Ordinals not
                    // listed here do nothing.
                    switch (entity.getType().ordinal()) {
                        case 37:
                            ToastUtils.show(2131755609);
                            break;
                        case 2:
                            ToastUtils.show(2131755090);
                            break;
                        case 3:
                            ToastUtils.show(2131756073);
                            break;
                        case 4:
                            ToastUtils.show(2131755492);
                            break;
                    }
                } else if (entity.getExpire() == 2) {
                    ToastUtils.show(2131755188);
                } else {
                    // The same ordinal numbers as the expired branch above, so both switches must
                    // change together.
                    switch (entity.getType().ordinal()) {
                        case 37:
                            if (binding instanceof ChatFrameBindingBase) {
                                ((ChatFrameBindingBase) binding).actionButton.callOnClick();
                            }
                            break;
                        case 2:
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            // Stored by mid before any launch, so a later findByMid on a
                            // relevanceId can return this leg as the paired ticket.
                            AirTicketDao.getInstance().save(entity.getData().getAirTicketDetails(), entity.getData().getAirTicketDetails().getMid());
                            if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {
                                    // A return-trip leg already paired at stage FIRST cannot be
                                    // chosen again.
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
                                                    // The clicked ticket goes under "data2" and its
                                                    // related leg, read from the DAO, under "data".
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
                                                        // The selection is reset to the first payload, and
                                                        // that same payload is sent. The payload list must
                                                        // therefore not be empty.
                                                        entity.getData().getAirTicketDetails().setSelectPosition(0);
                                                        new FlightChoicePresenter(ChatMessageAdapter.this).load(ApiRequestBuilder.buildFlightStageParams(entity.getData().getAirTicketDetails().getStage(), GsonUtils.toJson(entity.getData().getAirTicketDetails().getPayloadList().get(entity.getData().getAirTicketDetails().getSelectPosition()))));
                                                        // Sent only after the stage request is started, so
                                                        // the chat goes on with the chosen outbound leg.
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
                            // There is no break, so if several trains share the current index the
                            // last one wins.
                            for (TrainTicketEntity item : entity.getData().getTrains()) {
                                if (item.getTrainIndex() == entity.getData().getCurrent_train_index()) {
                                    currentTicket = item;
                                }
                            }
                            if (currentTicket == null) {
                                // Falls back to the first train. The train list must not be empty.
                                currentTicket = entity.getData().getTrains().get(0);
                            }
                            TrainTicketEntity ticket = currentTicket;
                            ticket.setSupplyType(entity.getData().getSupplyType());
                            if (entity.getData().getSupplyType() == 13) {
                                launchWithData(TrainInfoActivity.class, ticket, position);
                            } else {
                                ((BaseActivity) getContext()).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        // Fee and account type are written into the shared ticket
                                        // object when the intent is built, so the card's own
                                        // ticket keeps these values.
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
                            launchWithData(HotelInfoActivity.class, entity.getData().getResult(), position);
                            break;
                    }
                    // Speech stops after any jump that was not blocked as expired.
                    TtsManager.getInstance().stop();
                }
                break;
            case R.id.recall:
                MsgEntity msgEntity = findLatestByType(9997);
                // Re-sending works only while a message of type 9997 is in the list.
                if (msgEntity == null) {
                    return;
                }
                // Recording is cancelled first, so the voice input does not overlap the re-sent
                // text.
                VoiceWakeupManager.getInstance().cancelRecording();
                MsgEntity textEntity = new MsgEntity();
                textEntity.setMsg(entity.getMsg());
                textEntity.setSpeakType(0);
                textEntity.setType(MsgEntity.ItemType.TEXT_RIGHT);
                textEntity.setMsgType(0);
                // The text is saved and shown as a right-side message before it goes to the chat
                // service.
                MsgEntity nextMsg = MsgDao.getInstance().saveMessage(textEntity);
                EventBus.getDefault().post(new EventBusEntity("VoiceDiscern", nextMsg));

                AIChatService.sendMessage(entity.getMsg());
                break;
            case R.id.support_button:
                // One vote per message. 0 means no vote, 1 means support, 2 means refuse.
                if (entity.getAttitude() == 0) {
                    // This decides whether hideProgress shows its toast. It is true only after a
                    // support vote.
                    isBinding = true;
                    entity.setAttitude(1); //确定是1  取消是2
                    ((ImageView) view).setImageResource(2131559025);
                    // The icon and attitude are saved right away, before the server call, so the
                    // button is locked even if that call fails.
                    MsgDao.getInstance().saveMessage(entity);

                    StatisticsRecord.attitude(1);
                    new CallbackPresenter(this).load(ApiRequestBuilder.buildEstimateParams(User.getId(), true));
                    TaskManager.getInstance().triggerAction(TaskManager.TaskAction.LIKE_OR_TREAD);
                }
                break;
            case R.id.refuse_button:
                if (entity.getAttitude() == 0) {
                    isBinding = false;
                    entity.setAttitude(2);
                    ((ImageView) view).setImageResource(2131559021);
                    MsgDao.getInstance().saveMessage(entity);

                    StatisticsRecord.attitude(2);
                    new CallbackPresenter(this).load(ApiRequestBuilder.buildEstimateParams(User.getId(), false));
                    ((BaseActivity) context).applyPermission("android.permission.READ_EXTERNAL_STORAGE", new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Activity activity = (Activity) getContext();
                            // A screenshot of the dialog view is taken only when hosted in
                            // NewMainActivity, and its file path goes to the feedback screen.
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
                // An expired card shows a toast and returns, so recording and speech keep going.
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    switch (entity.getType()) {
                        case TICKET_FLIGHT:
                            ToastUtils.show(2131755090);
                            break;
                        case TICKET_TRAIN:
                            ToastUtils.show(2131756073);
                            break;
                        case HOTEL:
                            ToastUtils.show(2131755492);
                            break;
                    }
                    return;
                } else if (entity.getExpire() == 2) {
                    ToastUtils.show(2131755188);
                    return;
                } else {
                    // Recording and speech stop only when a detail screen may open.
                    VoiceWakeupManager.getInstance().cancelRecording();
                    TtsManager.getInstance().stop();
                }

                switch (entity.getType()) {
                    case TICKET_FLIGHT:
                        // One or zero payloads means there is nothing more to list, so a chat
                        // message is shown instead.
                        if (entity.getData().getAirTicketDetails().getPayloadList().size() <= 1) {
                            CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                        } else {
                            if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {
                                    // A paired return leg at stage FIRST shows the same toast as
                                    // expire state 2.
                                    if (entity.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                                        ToastUtils.show(2131755188);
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
                        // The train list needs more than one entry before the full list opens.
                        // Unlike the flight path, the whole message is passed.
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
    public void onViewLongClick(ViewDataBinding binding, MsgEntity entity, int position, View view) {
        super.onViewLongClick(binding, entity, position, view);

        if (view.getId() == R.id.msg) {
            //长按弹出菜单
            showItemMenu(view, 0, -(view.getHeight() + DisplayUtils.dpToPx(40.0)), entity, position);
        }
    }

    /**
     * The value is always passed under the key "data".
     */
    public void launchWithData(Class clazz, Serializable seri, int position) {
        ((BaseActivity) getContext()).launchActivity(clazz, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", seri);
            }
        });
    }
}
