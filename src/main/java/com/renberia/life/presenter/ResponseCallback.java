package com.renberia.life.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.RobotService;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.util.TraceLog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Handles one chat reply. It releases the send lock and timeout, routes by service and result
 * type, and converts ticket payloads. Codes that need a runtime permission get it before display.
 */
class ResponseCallback extends PresenterCallback<MsgEntity> {
    final AIChatPresenter presenter;

    ResponseCallback(AIChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MsgEntity entity, boolean isLocal) {
        //收到了回复, 允许发新的会话
        EventBus.getDefault().post(new EventBusEntity("BOT返回"));
        if (entity != null) {
            TraceLog.log("AIChatPresenter====:" + entity.toString());
        } else {
            TraceLog.log("AIChatPresenter====:MsgEntity对象为null");
        }
        if (entity != null && entity.getData() != null) {
            LogUtil.i("PresenterCallback", "onSuccessresponse search_result_type :" + entity.getData().getSearch_result_type());
        }
        // Unlocked before any conversion below, so an exception there cannot leave sending
        // blocked.
        AIChatPresenter.canSend = true;
        // Without this, the 12-second branch would still cancel the tag and show the timeout toast
        // after the reply arrived.
        if (presenter.timeoutTimer != null) presenter.timeoutTimer.cancel();
        presenter.lastRequestTime = 0;
        // A null or unsuccessful entity stops here. It is not shown and no error path runs.
        if (entity != null && entity.isSuccess()) {
            try {
                // valueOf throws for a name that is not a RobotService constant. The catch keeps
                // that from skipping the ticket and display handling.
                if (!TextUtils.isEmpty(entity.getService())) {
                    TaskManager.getInstance().onRobotService(RobotService.valueOf(entity.getService()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (entity != null && entity.getData() != null) {
                switch (entity.getData().getSearch_result_type()) {
                    case MsgEntity.ResultType.POI:
                    case MsgEntity.ResultType.DIRECTION:
                    case MsgEntity.ResultType.NAVIGATION:
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.NAVIGATION);
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.ENTER_NAVIGATION);
                        break;
                    case MsgEntity.ResultType.TAXI:
                        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.ENTER_TAXI);
                        break;
                }
                if (entity.getData().getTickets() != null) {
                    switch (entity.getData().getSearch_result_type()) {
                        case MsgEntity.ResultType.AIR:
                            EventBus.getDefault().post(new EventBusEntity("设置去程过期"));
                            // Round-trips the untyped tickets through JSON to get
                            // FlightTicketEntity objects. The ArrayList assignment relies on Gson
                            // building an ArrayList for a List type.
                            ArrayList<FlightTicketEntity> airTicketEntities = GsonUtils.fromJson(GsonUtils.toJson(entity.getData().getTickets()), new AirTicketListToken(this).getType());
                            entity.getData().setAirTickets(airTicketEntities);
                            for (FlightTicketEntity entity1 : airTicketEntities) {
                                entity1.setReturn_trip(entity.getData().isReturn_trip());
                            }
                            AirTicketDetailsEntity airTicketDetailsEntity = new AirTicketDetailsEntity(airTicketEntities);
                            airTicketDetailsEntity.setReturn_trip(entity.getData().isReturn_trip());
                            if (entity.getData().getOthers() != null) {
                                // Extra flights get category 1 and the same return_trip flag. They
                                // are appended after the main tickets, so the payload lists main
                                // tickets first.
                                for (FlightTicketEntity entity1 : entity.getData().getOthers()) {
                                    entity1.setCategory(1);
                                    entity1.setReturn_trip(entity.getData().isReturn_trip());
                                }
                                airTicketEntities.addAll(entity.getData().getOthers());
                            }
                            airTicketDetailsEntity.setPayloadList(airTicketEntities);
                            airTicketDetailsEntity.setStage(entity.getData().getStage());
                            airTicketDetailsEntity.setVoice_words(entity.getData().getVoice_words());
                            entity.getData().setAirTicketDetails(airTicketDetailsEntity);
                            break;
                        case MsgEntity.ResultType.TRAIN:
                        case MsgEntity.ResultType.LOOK_MORE_TRAIN_TICKET:
                            // Codes 3 and 70013 both convert tickets to train entities.
                            ArrayList<TrainTicketEntity> trainTicketEntities = GsonUtils.fromJson(GsonUtils.toJson(entity.getData().getTickets()), new TrainTicketListToken(this).getType());
                            entity.getData().setTrains(trainTicketEntities);
                            break;
                    }
                }
            }
            // With no view attached, the reply is consumed with no display and no permission
            // prompt.
            if (presenter.getView() != null) {
                if (entity.getData() != null) {
                    // Each code listed here needs a permission first. Its branch returns, and its
                    // permission callback decides what is shown, so the shared showMessageDetail
                    // below is reached only by other codes.
                    switch (entity.getData().getSearch_result_type()) {
                        case MsgEntity.ResultType.MUSIC_LAST:
                        case MsgEntity.ResultType.MUSIC_VOICE_CHANGE:
                        case MsgEntity.ResultType.MUSIC_VOICE_SETUP:
                        case MsgEntity.ResultType.MUSIC:
                        case MsgEntity.ResultType.MUSIC_PLAY:
                        case MsgEntity.ResultType.MUSIC_PAUSE:
                        case MsgEntity.ResultType.MUSIC_STOP:
                        case MsgEntity.ResultType.MUSIC_ADD_VOICE:
                        case MsgEntity.ResultType.MUSIC_SUB_VOICE:
                        case MsgEntity.ResultType.MUSIC_PLAY_NATIVE:
                        case MsgEntity.ResultType.MUSIC_NOT_PLAY:
                        case MsgEntity.ResultType.MUSIC_PLAY_MODE_SINGLE:
                        case MsgEntity.ResultType.MUSIC_PLAY_MODE_RANDOM:
                        case MsgEntity.ResultType.MUSIC_PLAY_MODE_LOOP:
                        case MsgEntity.ResultType.MUSIC_INVALID_INSTRUCT:
                        case MsgEntity.ResultType.MUSIC_NEXT:
                        case MsgEntity.ResultType.MUSIC_MODE_CHANGE_AUDIO:
                            ProjectApplication.getInstance().getTopActivity().applyPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new StoragePermissionCallback(this, entity, isLocal));
                            return;
                        case MsgEntity.ResultType.MATTER_CLOCK:
                        case MsgEntity.ResultType.MATTER_CLOCK_LIST:
                            ProjectApplication.getInstance().getTopActivity().applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new CalendarPermissionCallback(this, entity, isLocal));
                            return;
                        case MsgEntity.ResultType.TELEPHONE_CHARGE_CONFIRM:
                        case MsgEntity.ResultType.TELEPHONE_CHARGE_CANCEL:
                        case MsgEntity.ResultType.TELEPHONE_CHARGE_PLACE:
                        case MsgEntity.ResultType.TELEPHONE_CHARGE_PHONE:
                            ProjectApplication.getInstance().getTopActivity().applyPermission(new String[]{Manifest.permission.READ_CONTACTS}, new ContactsPermissionCallback(this, entity, isLocal));
                            return;
                        case MsgEntity.ResultType.CALL_PHONE:
                        case MsgEntity.ResultType.CALL_PHONE_CANCEL:
                        case MsgEntity.ResultType.CALL_PHONE_QUERY:
                        case MsgEntity.ResultType.CALL_PHONE_CONFIRM:
                            // All four permissions are requested together, and one callback
                            // handles the result.
                            ProjectApplication.getInstance().getTopActivity().applyPermission(new String[]{Manifest.permission.CALL_PHONE,
                                    Manifest.permission.READ_CALL_LOG,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.READ_CONTACTS}, new CallLogPermissionCallback(this, entity, isLocal));
                            return;
                        case MsgEntity.ResultType.JIAOYOUT:
                            // This code goes to BotMessageManager once storage is granted, not to
                            // the view.
                            ProjectApplication.getInstance().getTopActivity().applyPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new SendMessagePermissionCallback(this, entity));
                            return;
                    }
                    presenter.getView().showMessageDetail(entity, isLocal);
                } else {
                    presenter.getView().showMessageDetail(entity, isLocal);
                }
            }
        }
    }

    @Override
    public void onBefore() {
        super.onBefore();
        // Stops any earlier countdown, so a stale timer cannot cancel the new request.
        if (presenter.timeoutTimer != null) presenter.timeoutTimer.cancel();
        // Cleared before the request goes out, so load() rejects sends until a reply, an error or
        // the timeout.
        AIChatPresenter.canSend = false;
        presenter.startTimeoutTimer();
        EventBus.getDefault().post(new EventBusEntity("开始连接BOT"));
    }

    @Override
    public void onError(int statusCode) {
        super.onError(statusCode);
        //收到了回复, 允许发新的会话
        EventBus.getDefault().post(new EventBusEntity("BOT返回"));
        // An error releases the send lock and stops the timeout. Nothing is shown.
        AIChatPresenter.canSend = true;
        if (presenter.timeoutTimer != null) presenter.timeoutTimer.cancel();
    }
}
