package com.renberia.life.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.binding.FoodBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.PersonGuideEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TaxiOrderEntitiy;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.MatterEntity;
import com.renberia.life.entity.novels.WorkInfoEntity;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.entity.movies.SeatInfoEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.ShareDialogManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.ui.activity.food.ConfirmBookFoodActivity;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.ui.activity.movie.SelectedSeatActivity;
import com.renberia.life.ui.activity.order.OrderDetailTaxiTwoActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.ui.view.BluetoothView;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 首页事件里与面板视图无关的部分，旧首页（MainFragment）和新首页（NewMainActivity、ChatFragment）共用：
 * 闹钟与日历事项、耳机弹窗、体验次数、星座支付、预约和选座页面，以及卡片过期。
 */
public final class HomeEvents {

    private HomeEvents() {
    }

    /**
     * 处理一条事件；返回 false 表示不是这里的事件。卡片的过期与重绘由各自的面板做。
     */
    @SuppressWarnings("unchecked")
    public static boolean handle(BaseActivity activity, EventBusEntity event) {
        switch (event.getMessage()) {
            case "设置闹钟":
                AlarmScheduler.getInstance().scheduleAlarm(activity, (AlarmClockEntity) event.getData(), true);
                return true;
            case "设置日历事项":
                CalendarReminderManager.getInstance().addReminder(activity, (AlarmClockEntity) event.getData());
                return true;
            case "删除单个事项或者闹钟": {
                AlarmClockEntity alarmClockEntity = (AlarmClockEntity) event.getData();
                if (alarmClockEntity != null) {
                    AlarmScheduler.getInstance();
                    AlarmScheduler.cancelAlarm(activity, alarmClockEntity.getAndroidId());
                }
                return true;
            }
            case "删除全部事项或者闹钟列表": {
                List<AlarmClockEntity> alarmClockEntities = (List<AlarmClockEntity>) event.getData();
                if (alarmClockEntities == null) {
                    return true;
                }
                if (alarmClockEntities.size() <= 0) {
                    return true;
                }
                for (int i = 0; i < alarmClockEntities.size(); i++) {
                    // REMIND entries live in the system calendar and are deleted there; every
                    // other entry is an alarm and is cancelled.
                    if ("REMIND".equals(alarmClockEntities.get(i).getType())) {
                        CalendarReminderManager.getInstance();
                        CalendarReminderManager.deleteEvent(activity, alarmClockEntities.get(i).getAndroidId());
                    } else {
                        AlarmScheduler.getInstance();
                        AlarmScheduler.cancelAlarm(activity, alarmClockEntities.get(i).getAndroidId());
                    }
                }
                return true;
            }
            case "设置闹钟列表": {
                List<AlarmClockEntity> alarmClockEntities = (List<AlarmClockEntity>) event.getData();
                if (alarmClockEntities == null) {
                    return true;
                }
                if (alarmClockEntities.size() <= 0) {
                    return true;
                }
                for (int i = 0; i < alarmClockEntities.size(); i++) {
                    // Only entries switched to CLOSE are cancelled. Open ones are left alone.
                    if ("CLOSE".equals(alarmClockEntities.get(i).getState())) {
                        AlarmScheduler.getInstance();
                        AlarmScheduler.cancelAlarm(activity, alarmClockEntities.get(i).getAndroidId());
                    }
                }
                return true;
            }
            case "找耳机":
                BluetoothView.showDialog(activity, true);
                return true;
            case "耳机电量":
                BluetoothView.showDialog(activity, false);
                return true;
            case "显示蓝牙耳机":
                BluetoothView.show2(activity);
                return true;
            case "蓝牙隐藏":
                BluetoothView.dismissInstance();
                return true;
            case "体验次数收费":
                PlayManager.getInstance().stop();
                TtsManager.getInstance().stop();
                return true;
            case "星座支付完成":
                new ConstellationOrderHelper().queryOrder((String) event.getData());
                return true;
            case "送花":
                CommentMethod.showLeftText("送花功能暂未开发，请持续关注哦~", 58);
                return true;
            case "确定预约": {
                final ConfirmFoodEntity entity = (ConfirmFoodEntity) event.getData();
                activity.launchActivity(ConfirmBookFoodActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity);
                    }
                });
                return true;
            }
            case "跳转选座位": {
                final SeatInfoEntity entity = (SeatInfoEntity) event.getData();
                activity.launchActivity(SelectedSeatActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity);
                    }
                });
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * 卡片过期（设置过期）：先按字符串改库，再在列表里按整数比较；非数字时库已改过。
     */
    public static void expireByType(List<MsgEntity> data, String type) {
        MsgDao.getInstance().expireByType("" + type);
        try {
            for (int i = data.size() - 1; i >= 0; i--) {
                MsgEntity item = data.get(i);
                if (item.getMsgType() == Integer.valueOf(type)) {
                    item.setExpire(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给带单个闹钟（clockList 为 false）或闹钟列表的卡片设过期、不再算新消息，并重绘。
     */
    public static void expireClockCards(BaseRecyclerAdapter<MsgEntity, ?> adapter, boolean clockList) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MsgEntity.Data data = adapter.getItem(i).getData();
            if (data != null && (clockList ? data.getClocks() != null : data.getClock() != null)) {
                adapter.getItem(i).setExpire(1);
                adapter.getItem(i).setNewMsg(false);
                adapter.updateItem(i, adapter.getItem(i));
            }
        }
    }

    /**
     * 闹钟、日历事项改过（更新闹钟、更新日历事项）或事项列表刷新（刷新事项列表）后重绘它在列表中的卡片；
     * 负的位置表示卡片不在列表里。
     */
    public static void updateClockCard(BaseRecyclerAdapter<MsgEntity, ?> adapter, EventBusEntity event) {
        if (event.getData() instanceof AlarmClockEntity) {
            AlarmClockEntity alarmClockEntity = (AlarmClockEntity) event.getData();
            if (alarmClockEntity.getPosition() < 0) {
                return;
            }
            adapter.getItem(alarmClockEntity.getPosition()).getData().setClock(alarmClockEntity);
            adapter.notifyItemChanged(alarmClockEntity.getPosition());
        } else if (event.getData() instanceof MatterEntity) {
            MatterEntity matterEntity = (MatterEntity) event.getData();
            if (matterEntity.getPosition() < 0) {
                return;
            }
            adapter.getItem(matterEntity.getPosition()).getData().setClocks(matterEntity.getEntities());
            adapter.notifyItemChanged(matterEntity.getPosition());
        }
    }

    /**
     * Outbound legs get expire value 2, distinct from the usual 1, both in the database by message
     * id and in the list.
     */
    public static void expireOutboundFlights(List<MsgEntity> data) {
        for (AirTicketDetailsEntity ticket : AirTicketDao.getInstance().findAll()) {
            MsgDao.getInstance().updateExpire(ticket.getMid(), 2);
            for (int i = data.size() - 1; i >= 0; i--) {
                MsgEntity item = data.get(i);
                if (item.get_ID().equals(ticket.getMid())) {
                    item.setExpire(2);
                }
            }
        }
    }

    /**
     * 话费卡片（最新一张 110001）：确认话费充值金额写入金额，充话费下单付款；过期的卡片不处理。
     */
    public static void phoneCharge(BaseActivity activity, BaseRecyclerAdapter<MsgEntity, ?> adapter, MsgEntity msgEntity, EventBusEntity event) {
        if (msgEntity.isExpire()) {
            return;
        }
        if ("确认话费充值金额".equals(event.getMessage())) {
            msgEntity.getData().setChargeInfo((ChargeInfoEntity) event.getData());
            MsgDao.getInstance().saveMessage(msgEntity);
            adapter.updateItem(adapter.getData().indexOf(msgEntity), msgEntity);
        } else {
            new MsgPhoneChargeExpand().pay(activity, new BuyOrderEntity.MobileOrderRequest(msgEntity), msgEntity.getData().getChargeInfo().getMoney());
        }
    }

    /**
     * 美食卡片的语音命令（美食查看更多、美食拨打电话）作用于列表中最新的 93003 或 93006 卡片；
     * 卡片超过 30 分钟或已过期时只提示。
     */
    public static void foodCommand(BaseActivity activity, List<MsgEntity> data, final EventBusEntity event) {
        final MsgEntity msg = findFoodMsg(data);
        if (msg == null || msg.getData().getFoodCardEntities() == null || msg.getData().getFoodCardEntities().size() <= 0) {
            return;
        }
        if (System.currentTimeMillis() - msg.getTimestamp() > 30 * 60 * 1000 || msg.getExpire() == 1) {
            ToastUtils.show(R.string.msg_invalid);
            return;
        }
        if ("美食查看更多".equals(event.getMessage())) {
            activity.launchActivity(MoreFoodActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("data", (Serializable) msg.getData().getFoodCardEntities());
                    intent.putExtra("msg", ((MsgEntity) event.getData()).getMsg());
                }
            });
            return;
        }
        // Only the first food card is used. When its phone field holds several numbers
        // separated by "/", the first one is taken: "a/b" gives "a".
        FoodCardEntity foodCardEntity = msg.getData().getFoodCardEntities().get(0);
        if (foodCardEntity != null) {
            if (TextUtils.isEmpty(foodCardEntity.getPhone())) {
                ToastUtils.show(DisplayUtils.getString2(R.string.food_not_phone));
                return;
            }
            PhoneContactEntity mEntity = new PhoneContactEntity();
            mEntity.setNumber(foodCardEntity.getPhone().split("/")[0]);
            mEntity.setName("");
            CallContactManager.getInstance().setSelectedContact(mEntity);
        }
    }

    /**
     * Returns the newest food card of type 93003 or 93006, or null when the list holds none.
     */
    private static MsgEntity findFoodMsg(List<MsgEntity> data) {
        for (int i = data.size() - 1; i >= 0; i--) {
            MsgEntity item = data.get(i);
            if ((item.getMsgType() == 93003 || item.getMsgType() == 93006)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 餐厅详情弹窗（立即预订餐厅之后）；先关掉上一个，返回新的弹窗。
     */
    public static PopDialog showFoodPopup(BaseActivity activity, PopDialog previous, FoodBasicInfoEntity entity) {
        if (previous != null) {
            previous.dismiss();
        }
        View foodView = View.inflate(activity, R.layout.layout_food_fload_view, null);
        FoodBinding binding = DataBindingUtil.bind(foodView);
        binding.foodView.showFoodBasicInfo(entity, activity);
        final PopDialog foodPopup = PopDialog.create(activity);
        foodPopup.setContent(foodView).setHideAllButton()
                .setCanceledTouchOutside(false).setMargin(12)
                .setBackgroundTransparency().show();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foodPopup.dismiss();
            }
        });
        return foodPopup;
    }

    /**
     * 打车下单前的钱包检查：估价按汇率折成晓悟豆，先比豆再比余额；true 够付，false 不足，
     * null 表示换算不出（已提示）。例：价格 10、汇率 100 需要 1000 豆。
     */
    public static Boolean walletCoversTaxi(WalletEntity entity, TaxiEntity taxiEntity) {
        String priceBeans = FormatUtils.multiplyDecimal(taxiEntity.getPrice(), entity.getExchangeRate());
        if (TextUtils.isEmpty(priceBeans)) {
            ToastUtils.show("钱包数据异常，请查看余额是否充足");
            return null;
        }
        return FormatUtils.compareDecimal(entity.getAvailableBeans(), priceBeans) >= 0
                || FormatUtils.compareDecimal(entity.getAvailableAmount(), taxiEntity.getPrice()) >= 0;
    }

    /** 代驾下单（两个首页面板各自提交并打开订单详情）。 */
    public interface DrivingOrder {
        void submitDrivingOrder(DrivingCardEntity entity, int type, long pendingDrivingTime);
    }

    /**
     * 代驾确认下单：用最新一张代驾卡片（100102）的估价下单。
     */
    public static void confirmDriving(DrivingOrder panel, MsgEntity drivingMsg) {
        TtsManager.getInstance().stop();
        // The newest driving card (type 100102) supplies the estimate, sent with order
        // type 1 and the card's own timestamp.
        if (drivingMsg != null && drivingMsg.getData() != null) {
            panel.submitDrivingOrder(drivingMsg.getData().getEstimation(), 1, drivingMsg.getTimestamp());
        }
    }

    /**
     * 由打车卡片的估价组成下单参数；passengerPhone 为空时用本人号码。
     */
    public static TaxiOrderEntitiy buildTaxiOrder(TaxiEntity taxiEntity, String passengerPhone) {
        TaxiOrderEntitiy taxiOrderEntitiy = new TaxiOrderEntitiy();
        taxiOrderEntitiy.setFromLat(taxiEntity.getDeparture_gps().getLat());
        taxiOrderEntitiy.setFromLng(taxiEntity.getDeparture_gps().getLng());
        taxiOrderEntitiy.setToLat(taxiEntity.getDestination_gps().getLat());
        taxiOrderEntitiy.setToLng(taxiEntity.getDestination_gps().getLng());
        taxiOrderEntitiy.setEstimatePrice(taxiEntity.getPrice());

        taxiOrderEntitiy.setFromAddr(taxiEntity.getDeparture_name());
        taxiOrderEntitiy.setToAddr(taxiEntity.getDestination_name());
        taxiOrderEntitiy.setFromName(taxiEntity.getDeparture_name());
        taxiOrderEntitiy.setToName(taxiEntity.getDestination_name());

        taxiOrderEntitiy.setType(taxiEntity.getType());
        taxiOrderEntitiy.setSource(taxiEntity.getCar_taxi_type());
        taxiOrderEntitiy.setRequireLevel(taxiEntity.getCar_type());
        taxiOrderEntitiy.setAllTaxis(taxiEntity.isAllTaxis());
        taxiOrderEntitiy.setLastTime(taxiEntity.getLastTime());

        taxiOrderEntitiy.setEstimateTime("" + taxiEntity.getMin_duration());

        // A phone entered in the phone dialog replaces the account phone for this one order.
        if (TextUtils.isEmpty(passengerPhone)) {
            taxiOrderEntitiy.setPassengerPhone(User.getMobilePhone());
        } else {
            taxiOrderEntitiy.setPassengerPhone(passengerPhone);
        }
        return taxiOrderEntitiy;
    }

    /**
     * 余额不足时的充值提示（同一个对话框反复使用，每次换监听）；返回对话框。
     */
    public static ResultDialog showTaxiRecharge(final BaseActivity activity, ResultDialog dialog, WalletEntity entity) {
        final ResultDialog resultDialog = dialog == null ? new ResultDialog(activity) : dialog;
        resultDialog.setState(2, entity.isPasswordExists());
        resultDialog.setmOnViewClickListener(new ResultDialog.OnViewClickListener() {
            @Override
            public void onBackClick() {
                TtsManager.getInstance().stop();
                CommentMethod.showLeftText("您的余额不足，已为您取消叫车", 58, true);
                resultDialog.dismiss();
            }

            @Override
            public void onSettingPasswordClick() {
                activity.launchActivity(WalletActivity.class);
                resultDialog.dismiss();
            }

            @Override
            public void onContactServiceClick() {

            }
        });
        resultDialog.setTitle("提示");
        resultDialog.setContent("您的账户可用晓悟币不足\n   请充值后进行打车");
        resultDialog.setTextPass("去充值");
        resultDialog.setTaxiState();
        resultDialog.show();
        return resultDialog;
    }

    /**
     * 打车下单的结果码：非 0 的码各对应一条提示，未列出的码不处理；0（已下单）和 40050（余额不足）由首页处理。
     */
    public static void taxiOrderHint(final BaseActivity activity, final OrderTaxiDetailEntity taxi, int hintCode) {
        if (40046 == hintCode) {
            PopDialog.create(activity).setTitle(DisplayUtils.getString2(R.string.tip)).setContent(R.string.closure).setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                @Override
                public void onClick(View view, boolean isAffirm) {

                }
            });
            CommentMethod.showLeftText(DisplayUtils.getString2(R.string.closure), 58, true);
        } else if (40048 == hintCode) {
            CommentMethod.showLeftText("时间等的有点久，订单失效啦，请重新告诉晓悟您想从哪里去哪里", 58, true);
        } else if (40039 == hintCode) {
            LogUtil.i("40039" + GsonUtils.toJson(taxi));
            CommentMethod.showLeftText("叫车已取消", 58, true);
            PopDialog.create(activity).setTitle(DisplayUtils.getString2(R.string.tip)).setContent("您还有未支付的打车订单，请先支付后继续打车").setLeftButtonText(DisplayUtils.getString2(R.string.taxi_to_pay)).setRightButtonColor(R.color.color_dialog_button).setOnViewClickListener(new PopDialog.OnViewClickListener() {
                @Override
                public void onClick(View view, boolean isAffirm) {
                    if (isAffirm) {
                        activity.launchActivity(OrderDetailTaxiTwoActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", taxi.getOrderId());
                            }
                        });
                    }
                }
            });
        } else if (40047 == hintCode) {
            ToastUtils.show("下单频率过快");
        } else if (40054 == hintCode) {
            CommentMethod.showLeftText("钱包中尚有冻结金额，请处理后再使用打车服务", 58, true);
        } else if (40080 == hintCode) {
            CommentMethod.showLeftText("您正在打车服务中，请先完成本次服务", 58, true);
        }
    }

    /**
     * 寄件或收件信息改过（刷新闪送卡片数据）：写回 entity.getPosition() 处的卡片，提示重新获取价格；返回那张卡片。
     */
    public static MsgEntity refreshDeliveryCard(BaseRecyclerAdapter<MsgEntity, ?> adapter, DeliveryEntity entity) {
        MsgEntity msgEntity = adapter.getItem(entity.getPosition());
        entity.setChangeSubmit("重新获取价格");
        msgEntity.getData().setInfo(entity);
        adapter.notifyItemChanged(entity.getPosition());
        return msgEntity;
    }

    /**
     * 服务端记下的已完成新手教学项（teach mark completed）：没有 VOICE_WAKE 时返回 true（语音唤醒引导还要显示）。
     * A missing guide state starts from a default.
     */
    public static boolean storeTeachItems(List<String> data) {
        PersonGuideEntity personGuideEntity = DataStore.getNewPersonGuide();
        if (personGuideEntity == null) {
            personGuideEntity = new PersonGuideEntity(1, false, false, true);
        }
        boolean voiceGuide = !data.contains("VOICE_WAKE");
        if (voiceGuide) {
            personGuideEntity.setFirst(true);
            personGuideEntity.setSecond(false);
        }
        DataStore.setNewPersonGuide(personGuideEntity);
        return voiceGuide;
    }

    /**
     * 作品分享：载入的作品信息写进 worksEntity（为空时新建）后打开分享面板；返回 worksEntity。
     */
    public static WorksEntity shareWorks(BaseActivity activity, WorksEntity worksEntity, WorkInfoEntity entity) {
        if (entity == null) {
            ToastUtils.show("获取作品信息失败");
            return worksEntity;
        }
        if (worksEntity == null) {
            worksEntity = new WorksEntity();
        }
        worksEntity.setWorkName(entity.getWorkName());
        worksEntity.setImage(entity.getImage());
        worksEntity.setAuthorName(entity.getAuthorName());
        worksEntity.setIntro(entity.getIntro());
        worksEntity.setAipioneerUsername(entity.getAipioneerUsername());
        ShareDialogManager.getInstance().showWorksShareDialog(activity, worksEntity, null);
        return worksEntity;
    }
}
