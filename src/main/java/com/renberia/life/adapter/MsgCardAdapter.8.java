package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.KeyboardUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.bluetooth2.MapNavigator;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.SceneryEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.presenter.CallbackPresenter;
import com.renberia.life.presenter.FlightChoicePresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.hotel.HotelInfoActivity;
import com.renberia.life.ui.activity.hotel.HotelListActivity;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.renberia.life.ui.activity.order.OrderMoreFlightActivity;
import com.renberia.life.ui.activity.order.OrderMoreTrainActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.train.TrainInfoActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.util.PhotoUtils;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deprecated card adapter for the message list. Clicks on card buttons open booking screens, start
 * navigation or record ratings.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements
        MessageView,
        FlightChoiceView,
        ProgressView {

    private Context context;
    private MainFragment fragment;

    /**
     * Keyed by the map view hash code string, which findDirectionByScheme uses for its lookups.
     */
    private Map<String, RoutePlanner> holderCache = new HashMap<>();//地图缓存

    private Map<String, TaxiMapPresenter> taxiPresenterCache = new HashMap<>();

    private boolean isLiked;
    private View itemView;

    /**
     * Returns the live direction object of the newest direction card, not a copy, and mutates its
     * scheme position and distance. Any exception, such as a null paths list, yields null.
     */
    public MapDirectionEntity findDirectionByScheme(int i) {
        try {
            List<MsgEntity> data = mData;
            // Walks from the newest message back, so the most recent card carrying a direction
            // wins.
            for (int k = data.size() - 1; k >= 0; k--) {
                if (data.get(k).getData() != null
                        && data.get(k).getData().getDirection() != null) {
                    MapDirectionEntity direction = data.get(k).getData().getDirection();
                    // The scheme position is stored before the clamp below, so it can exceed the
                    // last path index while the distance comes from the clamped one.
                    direction.setSchemePosition(i);
                    // Stops the search here, so an older message with a usable path is never
                    // considered.
                    if (direction.getPath() == null) return null;
                    if (direction.getPaths().size() > 0) {
                        // An out-of-range scheme falls back to the last path. With 3 paths and i =
                        // 5, the distance comes from paths[2].
                        if (i >= direction.getPaths().size()) {
                            i = direction.getPaths().size() - 1;
                        }
                        direction.setDistance(String.valueOf(direction.getPaths().get(i).getDistance()));
                    }
                    // Planners are cached under the map view hash code string. A cached planner
                    // fills in path data the entity lacks.
                    RoutePlanner planner = holderCache.get(direction.getMapViewhashCode());
                    if (direction.getPath() == null && planner != null) {
                        direction.setPath(planner.getPath());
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

    @Override
    public void onChildClick(ViewDataBinding viewDataBinding, MsgEntity entity, int position, View view) {
        super.onChildClick(viewDataBinding, entity, position, view);
        // The fragment's activity must be a MainActivity or this cast throws. The keyboard is
        // closed before any click is handled.
        if (((MainActivity) fragment.mActivity).isKeyboardShowing()) {
            KeyboardUtils.closeKeyboard(fragment.mActivity);
        }
        switch (view.getId()) {
            case R.id.god_eye: {
                // item type ordinals: 2 flight, 3 train, 4 hotel, 37 scenery
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    // Branches on the enum ordinal, so reordering or inserting ItemType constants
                    // changes which case fires. Types other than these four show no toast and do
                    // nothing.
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
                            // The ticket is saved under its mid before branching. The return-leg
                            // launch below looks the linked ticket up with findByMid(relevanceId).
                            AirTicketDao.getInstance().save(entity.getData().getAirTicketDetails(),
                                    entity.getData().getAirTicketDetails().getMid());
                            //往返
                            if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {//回程
                                    // A return card still in stage FIRST cannot be reselected.
                                    // Only later stages open order confirmation.
                                    if (entity.getData().getAirTicketDetails().getStage().equals("FIRST")) {
                                        ToastUtils.show("该卡片暂不支持重新选择");
                                    } else {
                                        entity.getData().getAirTicketDetails().setSelectPosition(0);
                                        ((BaseActivity) getContext()).launchActivity(ConfirmFlightOrderActivity.class, new BaseActivity.IntentExpand() {
                                            @Override
                                            public void extraValue(Intent intent) {
                                                // FIRST sends this card as "data" and the linked
                                                // ticket as "data2". Otherwise this card is "data2"
                                                // and the linked one, when there is a relevanceId,
                                                // is "data".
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
                                    PopDialog.create(getContext())
                                            .setContent("选择该张为去程机票?")
                                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                                @Override
                                                public void onClick(View view, boolean confirm) {
                                                    // Order matters: selectPosition is reset to 0 before
                                                    // it is read as the payload index, so the first
                                                    // payload is always sent. An empty payload list
                                                    // throws here.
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
                            // Picks the train whose index matches current_train_index. If several
                            // match, the last one wins. With no match it uses the first, and an
                            // empty list throws.
                            TrainTicketEntity old = null;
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
                            // Supply type 13 opens the train detail screen instead of order
                            // confirmation.
                            if (entity.getData().getSupplyType() == 13) {
                                launchDetailActivity(TrainInfoActivity.class, trainTicket, position);
                            } else {
                                ((BaseActivity) getContext()).launchActivity(ConfirmTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        // Fee and account type are written onto the shared ticket
                                        // object when the intent is built, so the change stays on
                                        // the message's ticket.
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

                                // An out-of-range index is reset to 0 and written back to the
                                // entity, so later clicks use the same scenery.
                                int index = entity.getData().getIndex();
                                if (index >= entity.getData().getSceneries().size()) {
                                    index = 0;
                                    entity.getData().setIndex(index);
                                }
                                SceneryEntity sceneryEntity = entity.getData().getSceneries().get(index);

                                StatisticsRecord.sceneryNavigation();
                                CommentMethod.showLeftText("已为你开启驾车导航", 50, false);
                                // Double.valueOf throws NumberFormatException on a non-numeric lat
                                // or lng, and nothing here catches it.
                                MapNavigator.getInstance().navigateFromCurrent(Double.valueOf(sceneryEntity.getLat()), Double.valueOf(sceneryEntity.getLng()));
                            }
                        }
                        break;
                    }
                    // Speech stops after every non-expired click on this button, including types
                    // with no case.
                    TtsManager.getInstance().stop();
                }
            }
            break;
            case R.id.ll_input: {
                MainActivity.getThis().idle();
                // Same expiry rules as above, but matched by enum name, and there is no scenery
                // toast here.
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
                            // One payload or fewer means there is nothing more to choose from, so
                            // a left-side message is shown instead.
                            if (entity.getData().getAirTicketDetails().getPayloadList().size() <= 1) {
                                CommentMethod.showLeftText("抱歉，没有更多票了", 99, true);
                            } else {
                                if (entity.getData().getAirTicketDetails().isReturn_trip()) {
                                    if (!TextUtils.isEmpty(entity.getData().getAirTicketDetails().getRelevanceId())) {//回程
                                        // A return card in stage FIRST cannot open the list of
                                        // more flights.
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
                                        // The whole message entity is passed here, unlike the
                                        // flight case, which passes only the ticket details.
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
                // Replay only works once a message of type 9997 exists. This card's text is then
                // resent as a new right-side text message, saved, posted and sent to chat.
                MsgEntity entity1 = findLastByMsgType(9997);
                if (entity1 == null) return;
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
                // A rating can be set only once. Either button does nothing after attitude leaves
                // 0.
                if (entity.getAttitude() == 0) {
                    isLiked = false;
                    // This button records attitude 2, shows the gray icon and sends estimate
                    // false.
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
                if (entity.getAttitude() == 0) {
                    isLiked = true;
                    // This button records attitude 1, shows the blue icon and sends estimate true.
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

    @Override
    public void onChildLongClick(ViewDataBinding viewDataBinding, MsgEntity entity, int position, View view) {
        super.onChildLongClick(viewDataBinding, entity, position, view);
        if (((MainActivity) fragment.mActivity).isKeyboardShowing()) {
            KeyboardUtils.closeKeyboard(fragment.mActivity);
        }
        switch (view.getId()) {
            case R.id.ll_text_left:
                // A negative y offset of the view height plus 40dp puts the menu above the text. A
                // 120px view at 3x density gives -(120 + 120) = -240px.
                showPopMenu(view, 0, -(view.getHeight() + DisplayUtils.dpToPx(40.0)), entity, position);
                break;
        }
    }

    /**
     * The adapter context must be a BaseActivity. The entity is sent as the "data" extra.
     */
    public void launchDetailActivity(Class targetClass, Serializable serializable, int position) {
        ((BaseActivity) getContext()).launchActivity(targetClass, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", serializable);
            }
        });
    }
}
