/*
 * Tracks user activity for a reward-task system by mapping app features to task action names,
 * which are sent for checking when today's listen list names them. The manager is its own
 * TaskView. List reloads arrive in showTaskListen, which replays the single pending action. Check
 * results arrive in showTaskCheck2, which reloads the list and may open new-user progress or
 * reward dialogs. handleJump and dispatchAction route a tapped task to a web page, an activity,
 * the voice chat service or a reward dialog. pendingAction, pendingListenTime and listenEntity are
 * the shared state linking these paths.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.RewardDialogBinding;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.RobotService;
import com.renberia.life.entity.TaskCheck2Entity;
import com.renberia.life.entity.TaskCheckEntity;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.entity.TaskListenEntity;
import com.renberia.life.entity.TaskSourceEntity;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.presenter.TaskPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.WebActivity;
import com.renberia.life.ui.activity.wallet.RechargeActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TaskView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TaskManager implements TaskView {
    /**
     * Holds at most one queued action: a newer trigger on a stale or missing list overwrites an
     * older one, and a successful send clears it.
     */
    private TaskAction pendingAction;
    /**
     * Listening duration queued with DAILY_MUSIC_ACCUMULATION, read by showTaskListen when that
     * action is replayed.
     */
    private Long pendingListenTime;
    /**
     * Latest listen list: its entries are compared by name with TaskAction constants, and its
     * query time decides whether it is today's.
     */
    private TaskListenEntity listenEntity;
    /**
     * Task sources stored by type in showTaskSource or through the setters.
     */
    private TaskSourceEntity noviceSource;
    private TaskSourceEntity dailySource;
    private TaskSourceEntity activitySource;

    private static TaskManager instance;

    public static TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    @Override
    public void showTaskList(List<TaskEntity> dailyTask, TaskSourceType type) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showTaskProgress(TaskCheck2Entity.TasksProgressDTOBean bean) {

    }

    @Override
    public void showTaskListen(TaskListenEntity entity) {
        // The list is stored before the replay so the replayed call tests the new list.
        this.listenEntity = entity;
        // Copied to a local because the replay can clear or replace pendingAction; with no pending
        // action, triggerAction returns at once.
        TaskAction action = pendingAction;
        // The music action goes through reportDailyMusic so the queued duration is sent. The
        // duration is cleared first, and a re-queue inside that call sets it again. Without a
        // duration, the action is replayed through triggerAction without one.
        if (action == TaskAction.DAILY_MUSIC_ACCUMULATION && pendingListenTime != null) {
            long listenTime = pendingListenTime;
            pendingListenTime = null;
            reportDailyMusic(listenTime);
        } else {
            triggerAction(action);
        }
        // Checked after the replay: when the new list is today's and not empty, the weather search
        // that onRobotService held back is sent now.
        if (action == TaskAction.ENTER_WEATHER && isListenListFresh()) {
            triggerAction(TaskAction.SEARCH_WEATHER);
        }
    }

    /** True when today's listen list is loaded and not empty. */
    private boolean isListenListFresh() {
        return listenEntity != null && listenEntity.getActions() != null && listenEntity.getActions().size() > 0
                && DateTimeUtil.isSameDay(DateTimeUtil.parseDateTime(listenEntity.getQueryTime()), System.currentTimeMillis());
    }

    @Override
    public void showTaskSource(TaskSourceEntity source, TaskSourceType type) {
        // Each type fills its own slot, then the log lines print all three slots, including any
        // still null.
        switch (type) {
            case NOVICE:
                noviceSource = source;
                break;
            case DAILY:
                dailySource = source;
                break;
            case ACTIVITY:
                activitySource = source;
                break;
        }
        LogUtil.i(GsonUtils.toJson(dailySource));
        LogUtil.i(GsonUtils.toJson(noviceSource));
        LogUtil.i(GsonUtils.toJson(activitySource));
    }

    @Override
    public void showTaskCheck(TaskCheckEntity entity) {
        LogUtil.i(GsonUtils.toJson(entity));
    }

    @Override
    public void showTaskCheck2(TaskCheck2Entity taskCheck2Entity) {
        // The listen list is reloaded before the result is read, so every check response refreshes
        // it.
        resetTasks();
        if (taskCheck2Entity != null) {
            // Only PASS acts. STAGE_0 opens the progress dialog, and STAGE_1 opens the progress
            // dialog when adviceQuery is empty and the reward dialog otherwise. Other results and
            // states do nothing.
            switch (taskCheck2Entity.getTaskCheckRespDTO().getResult()) {
                case "PASS": // 通过
                    switch (taskCheck2Entity.getTasksProgressDTO().getState()) {
                        case "STAGE_0": // 第一阶段
                            NewUserGuide.getInstance().showTaskProgressDialog(taskCheck2Entity);
                            break;
                        case "STAGE_1": // 第二阶段
                            if (TextUtils.isEmpty(taskCheck2Entity.getTasksProgressDTO().getAdviceQuery())) {
                                NewUserGuide.getInstance().showTaskProgressDialog(taskCheck2Entity);
                            } else {
                                NewUserGuide.getInstance().showTaskRewardDialog(taskCheck2Entity);
                            }
                            break;
                    }
                    break;
                case "PASS_BUT_NO_PROMPT": // 通过，不提示
                    break;
                case "NOT_PASS": // 未通过
                    break;
            }
        }
    }

    /**
     * An action is sent for checking only when today's listen list contains it. If the list is
     * missing, empty or from another day, the action becomes pending and the list is reloaded;
     * showTaskListen then replays it. Only one action is held. For example, WEATHER triggers
     * ENTER_WEATHER and then SEARCH_WEATHER, so with a stale list SEARCH_WEATHER is triggered
     * after ENTER_WEATHER is replayed.
     */
    public void triggerAction(TaskAction action) {
        LogUtil.i("check 0 " + action);
        // A null action, as from a replay with nothing pending, does nothing.
        if (action == null) {
            return;
        }
        if (listenEntity != null && listenEntity.getActions() != null && listenEntity.getActions().size() > 0) {
            LogUtil.i("check 1 " + action);
            if (DateTimeUtil.isSameDay(DateTimeUtil.parseDateTime(listenEntity.getQueryTime()), System.currentTimeMillis())) {
                LogUtil.i("check 2 " + action);
                // The loop does not stop at a match, so an action listed twice is sent twice. A
                // fresh list without the action sends nothing and leaves pendingAction as it was.
                for (String userAction : listenEntity.getActions()) {
                    if (!TextUtils.isEmpty(userAction)) {
                        // List entries are compared with constant names, so names that are not
                        // constants are skipped.
                        if (action.name().equals(userAction)) {
                            LogUtil.i("check 3 " + action);
                            // Each check uses a new TaskPresenter bound to this manager, with
                            // parameters built from the action.
                            new TaskPresenter(this).loadTaskCheck2(ApiRequestBuilder.buildServiceActionParams(action));
                            pendingAction = null;
                        }
                    }
                }
            } else {
                // Today's list is outdated, so the action is queued and the list reloaded.
                pendingAction = action;
                resetTasks();
            }
        } else {
            pendingAction = action;
            // A list already loaded but empty listens for nothing: reloading it at once would not end.
            if (listenEntity == null) {
                resetTasks();
            }
        }
    }

    /**
     * Works like triggerAction but also sends the listening duration. When the list is stale, the
     * action and listenTime are queued, and the replay sends the duration.
     */
    public void reportDailyMusic(long listenTime) {
        // Uses the same freshness tests as triggerAction; a fresh list that lacks
        // DAILY_MUSIC_ACCUMULATION drops the duration.
        if (listenEntity != null && listenEntity.getActions() != null && listenEntity.getActions().size() > 0) {
            if (DateTimeUtil.isSameDay(DateTimeUtil.parseDateTime(listenEntity.getQueryTime()), System.currentTimeMillis())) {
                for (String userAction : listenEntity.getActions()) {
                    if (!TextUtils.isEmpty(userAction)) {
                        if (TaskAction.DAILY_MUSIC_ACCUMULATION.name().equals(userAction)) {
                            // The duration travels with the action through the duration parameter
                            // builder.
                            new TaskPresenter(this).loadTaskCheck2(ApiRequestBuilder.buildActionDurationParams(TaskAction.DAILY_MUSIC_ACCUMULATION, listenTime));
                            pendingAction = null;
                        }
                    }
                }
            } else {
                pendingAction = TaskAction.DAILY_MUSIC_ACCUMULATION;
                pendingListenTime = listenTime;
                resetTasks();
            }
        } else {
            // Both pending fields are set together so the replay in showTaskListen takes the
            // duration path.
            pendingAction = TaskAction.DAILY_MUSIC_ACCUMULATION;
            pendingListenTime = listenTime;
            if (listenEntity == null) {
                resetTasks();
            }
        }
    }

    public void onRobotService(RobotService robotService) {
        // New users, as reported by the guide manager, count no actions.
        if (NewbieGuideManager.Companion.getInstance().isNewUser()) return;
        // Several services share an action, such as MUSIC, NEWS and AUDIO all counting as
        // LISTEN_AUDIO; services without a case count nothing.
        switch (robotService) {
            case RECHARGE:
                triggerAction(TaskAction.ENTER_MOBILE_RECHARGE);
                break;
            case MUSIC:
            case NEWS:
            case AUDIO:
                triggerAction(TaskAction.LISTEN_AUDIO);
                break;
            case CALL:
                triggerAction(TaskAction.CALL);
                break;
            case NAVIGATION:
                triggerAction(TaskAction.ENTER_NAVIGATION);
                break;
            case SCENIC:
                triggerAction(TaskAction.ENTER_SCENIC);
                break;
            case TAXI:
                triggerAction(TaskAction.ENTER_TAXI);
                break;
            case DRIVING:
                triggerAction(TaskAction.ENTER_DRIVING);
                break;
            case HOROSCOPE:
                triggerAction(TaskAction.ENTER_HOROSCOPE);
                break;
            case WEATHER:
                triggerAction(TaskAction.ENTER_WEATHER);
                // If the list is stale, ENTER_WEATHER is left pending and SEARCH_WEATHER is
                // triggered after its replay.
                if (isListenListFresh()) {
                    triggerAction(TaskAction.SEARCH_WEATHER);
                }
                break;
            case TRAIN:
                triggerAction(TaskAction.ENTER_TRAIN);
                break;
            case FLIGHT:
                triggerAction(TaskAction.ENTER_FLIGHT);
                break;
            case HOTEL:
                triggerAction(TaskAction.ENTER_HOTEL);
                break;
            case ERRAND:
                triggerAction(TaskAction.ENTER_ERRAND);
                break;
            case FOOD:
                triggerAction(TaskAction.ENTER_FOOD);
                break;
            case EMOTION_RECOMMEND:
            case JIAOYOU_RECOMMEND:
            case ABSTRACT_JIAOYOU_GAMES:
                triggerAction(TaskAction.DAILY_JIAOYOU_ACCUMULATION);
                break;
            case MOVIE:
                triggerAction(TaskAction.ENTER_CINEMA);
                break;
        }
    }

    public void handleJump(TaskEntity task) {
        if (task == null || task.getJump() == null) {
            return;
        }
        // Jump type strings must match a JumpType constant exactly: valueOf throws
        // IllegalArgumentException for any other string and NullPointerException for a null type.
        switch (JumpType.valueOf(task.getJump().getType())) {
            // APP, NONE and ACTIVITY all defer to the task's action.
            case APP:
            case NONE:
            case ACTIVITY:
                dispatchAction(task);
                break;
            case WEB:
                // The web page opens from the top activity, with the jump URL and the task name as
                // title.
                Intent web = new Intent(ProjectApplication.getInstance().getTopActivity(), WebActivity.class);
                web.putExtra("url", task.getJump().getUrl());
                web.putExtra("title", task.getName());
                ProjectApplication.getInstance().getTopActivity().startActivity(web);
                break;
            case DIALOG:
                showRewardDialog(task);
                break;
        }
    }

    /**
     * Fills three bound views with the task name, the description and the bean award prefixed by
     * +, so an award of 20 reads +20. The dialog is 300 dp wide with its buttons hidden.
     */
    public void showRewardDialog(TaskEntity task) {
        if (task == null) return;
        // reward dialog layout
        View rewardView = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_tast_jump, null);
        RewardDialogBinding binding = (RewardDialogBinding) DataBindingUtil.bind(rewardView);
        binding.e.setText(task.getName());
        binding.d.setText(task.getDescription());
        binding.b.setText("+" + task.getBeanAward());
        PopDialog dialog = PopDialog.create(ProjectApplication.getInstance().getTopActivity());
        dialog.setContent(rewardView).setHideAllButton().setWidth(DisplayUtils.dpToPx(300.0)).show();
        // With the buttons hidden, the close icon dismisses the dialog.
        rewardView.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Reloads the listen list through a new TaskPresenter bound to this manager, so the reply
     * reaches showTaskListen.
     */
    public void resetTasks() {
        new TaskPresenter(this).loadTaskListen(null);
    }

    private void dispatchAction(TaskEntity task) {
        // The action string must name a TaskAction constant or valueOf throws. FINISH_TEACH, LOGIN
        // and INVITE_FRIEND have no case and do nothing.
        TaskAction action = TaskAction.valueOf(task.getAction());
        switch (action) {
            case FINISH_PLANE_TICKET_ORDER:
            case FINISH_TRAIN_TICKET_ORDER:
            case FINISH_HOTEL_ORDER:
            case FINISH_ERRAND_ORDER:
            case FINISH_TAXIS_ORDER:
            case FINISH_FORTUNE_ORDER:
            case FINISH_MOVIE_TICKET_ORDER:
                // Posts an event of type 20, then passes the jump message to the chat service.
                EventBus.getDefault().post(new EventBusEntity().setType(20));
                AIChatService.getInstance().showVoiceData(task.getJump().getMsg(), true);
                break;
            case SHARE:
                // Share posts type 20 and then a second event built from a fixed text.
                EventBus.getDefault().post(new EventBusEntity().setType(20));
                EventBus.getDefault().post(new EventBusEntity("分享"));
                break;
            case RECHARGE:
                openActivity(RechargeActivity.class);
                break;
            case SET_PAYMENT_PWD:
            case OPEN_SECRET_FREE_PAYMENT:
                openActivity(WalletActivity.class);
                break;
            case FILL_INFO_LINK_MAN:
            case FILL_INFO_USER_CONTACT:
            case FILL_INFO_CONTACT_ADDRESS:
            case FILL_INFO_SHIPPING_ADDRESS:
            case FILL_INFO_INVOICE:
                openActivity(FrequentInfoActivity.class);
                break;
            // Feature and search tasks reuse the same pair: a type 20 event, then the jump message
            // in chat.
            case SEARCH_WEATHER:
            case SEARCH_FORTUNE:
            case MOBILE_RECHARGE:
            case LISTEN_AUDIO:
            case LISTEN_NEWS:
            case NAVIGATION:
            case CALL:
            case LIKE_OR_TREAD:
            case ENTER_TAXI:
            case ENTER_NAVIGATION:
            case ENTER_WEATHER:
            case ENTER_CINEMA:
            case ENTER_MOBILE_RECHARGE:
            case DAILY_MUSIC_ACCUMULATION:
            case ENTER_JIAOYOU:
            case DAILY_JIAOYOU_ACCUMULATION:
            case ENTER_FLIGHT:
            case ENTER_TRAIN:
            case ENTER_HOTEL:
            case ENTER_ERRAND:
            case ENTER_HOROSCOPE:
            case ENTER_FOOD:
            case ENTER_DRIVING:
            case ENTER_SCENIC:
            case DAILY_FOOD_ORDER_COMMIT:
                EventBus.getDefault().post(new EventBusEntity().setType(20));
                AIChatService.getInstance().showVoiceData(task.getJump().getMsg(), true);
                break;
        }
    }

    /**
     * Started from the top activity, so a foreground activity must exist.
     */
    private void openActivity(Class activityClass) {
        Intent intent = new Intent(ProjectApplication.getInstance().getTopActivity(), activityClass);
        ProjectApplication.getInstance().getTopActivity().startActivity(intent);
    }

    /**
     * Names must match the jump type strings exactly, since handleJump resolves them with valueOf.
     */
    public enum JumpType {
        DIALOG, APP, WEB, NONE, ACTIVITY
    }

    public void setNoviceSource(TaskSourceEntity noviceSource) {
        this.noviceSource = noviceSource;
    }

    public void setDailySource(TaskSourceEntity dailySource) {
        this.dailySource = dailySource;
    }

    public void setActivitySource(TaskSourceEntity activitySource) {
        this.activitySource = activitySource;
    }

    /**
     * Lets callers see which action is waiting for a fresh list.
     */
    public TaskAction getPendingAction() {
        return pendingAction;
    }

    public enum TaskStatus {
        IN_PROGRESS, PENDING_RECEIVE_AWARD, FINISHED, EXPIRED
    }

    /**
     * Selects the slot that showTaskSource fills.
     */
    public enum TaskSourceType {
        NOVICE, DAILY, ACTIVITY
    }

    /**
     * Constant names are compared with listen list entries and resolved from task action strings
     * with valueOf, so renaming a constant breaks both matches.
     */
    public enum TaskAction {
        FINISH_TEACH, // 完成功能演示
        SET_PAYMENT_PWD, // 设置支付密码
        OPEN_SECRET_FREE_PAYMENT, // 开通小额免密
        FILL_INFO_LINK_MAN, // 填写联系人常用信息
        FILL_INFO_USER_CONTACT, // 填写用户常用信息
        FILL_INFO_CONTACT_ADDRESS, // 填写联系地址
        FILL_INFO_SHIPPING_ADDRESS, // 填写配送地址
        FILL_INFO_INVOICE, // 填写发票信息
        LOGIN, // 登录
        RECHARGE, // 充值
        INVITE_FRIEND, // 邀请好友
        SEARCH_WEATHER, // 天气搜索
        SEARCH_FORTUNE, // 运势搜索
        MOBILE_RECHARGE, // 手机充值
        LISTEN_AUDIO, // 听广播（电台）
        LISTEN_NEWS, // 听新闻
        NAVIGATION, // 导航
        FINISH_PLANE_TICKET_ORDER, // 完成机票订单
        FINISH_TRAIN_TICKET_ORDER, // 完成火车票订单
        FINISH_HOTEL_ORDER, // 完成酒店订单
        FINISH_ERRAND_ORDER, // 完成跑腿订单
        FINISH_FORTUNE_ORDER, // 完成运势订单
        FINISH_MOVIE_TICKET_ORDER, // 完成电影票订单
        FINISH_TAXIS_ORDER, // 完成出租车订单
        CALL, // 打电话
        LIKE_OR_TREAD, // 点赞/踩
        SHARE, // 分享
        ENTER_JIAOYOU, // 进入交友
        ENTER_TAXI, // 进入出租车
        ENTER_NAVIGATION, // 进入导航
        ENTER_WEATHER, // 进入天气
        ENTER_CINEMA, // 进入电影票
        ENTER_FLIGHT, // 进入机票
        ENTER_HOTEL, // 进入酒店
        ENTER_TRAIN, // 进入火车票
        ENTER_ERRAND, // 进入跑腿
        ENTER_HOROSCOPE, // 进入运势
        ENTER_FOOD, // 进入点餐
        ENTER_DRIVING, // 进入驾校
        ENTER_SCENIC,   // 进入旅游//景点
        ENTER_MOBILE_RECHARGE, // 进入手机充值
        DAILY_MUSIC_ACCUMULATION, // 每日听音乐累计
        DAILY_JIAOYOU_ACCUMULATION, // 每日交友累计
        DAILY_FOOD_ORDER_COMMIT, // 每日点餐下单 完成订单
    }
}
