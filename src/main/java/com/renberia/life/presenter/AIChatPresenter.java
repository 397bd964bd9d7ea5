package com.renberia.life.presenter;

import android.os.CountDownTimer;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.lzy.okgo.OkGo;
import com.renberia.life.R;
import com.renberia.life.api2.ChatRequest;
import com.renberia.life.api2.PhoneUsernamesRequest;
import com.renberia.life.audio.PhoneContactCallback;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.PhoneUtils;
import com.renberia.life.view.MessageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Presenter for chat requests. Every request it sends shares requestTag, so the 12-second timeout
 * can cancel whatever is still pending with one cancelTag call.
 */
public class AIChatPresenter extends BasePresenter<MessageView> {
    public final String requestTag = UUID.randomUUID().toString();
    long lastRequestTime;
    CountDownTimer timeoutTimer;
    private boolean waitingForReply;
    /**
     * Static, so one send lock is shared by every presenter instance. ResponseCallback.onBefore
     * clears it. A reply, an error or the 12-second timeout sets it again.
     */
    public static boolean canSend = true;

    public AIChatPresenter(MessageView mMessageView) {
        super(mMessageView);
    }

    @Override
    public void load(JsonHttpParams params) {
        // While a request is pending, a new load is dropped, not queued.
        if (!canSend) return;
        new ChatRequest().sendChatMessage(requestTag, getView(), params, new ResponseCallback(this));
    }

    final void sendWithContacts(MsgEntity entity, boolean isLocal) {
        LogUtil.i("getContacts");
        PhoneUtils.queryContacts(new PhoneContactCallback() {
            @Override
            public void onContacts(ArrayList<PhoneContactEntity> contacts) {
                StringBuilder stringBuilder = new StringBuilder();
                List<String> usernames = new ArrayList<>();
                if (contacts != null && contacts.size() > 0) {
                    // Names are deduplicated, and each kept name is followed by "@@@". For
                    // example, A, B, A gives "A@@@B@@@", with a trailing separator. With null or
                    // no contacts the string is empty, but the upload is still sent.
                    for (PhoneContactEntity entity : contacts) {
                        if (!usernames.contains(entity.getName())) {
                            stringBuilder.append(entity.getName());
                            stringBuilder.append("@@@");
                            usernames.add(entity.getName());
                        }
                    }
                }
                PhoneUsernamesRequest usernamesRequest = new PhoneUsernamesRequest();
                usernamesRequest.loadData(null, ApiRequestBuilder.buildUsernamesParams(stringBuilder.toString()), null);
                // The raw list is stored, duplicates and null included.
                CallContactManager.getInstance().setContacts(contacts);
                getView().showMessageDetail(entity, isLocal);
            }
        });
    }

    /**
     * Callers cancel any earlier timer before calling this. onBefore does, so only one countdown
     * runs per request.
     */
    final void startTimeoutTimer() {
        waitingForReply = false;
        timeoutTimer = new CountDownTimer(14 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole seconds, floored. For example, 9990 ms remaining gives (14000 -
                // 9990) / 1000 = 4. A case fires only if a tick falls in that second.
                long seconds = (14 * 1000 - millisUntilFinished) / 1000;
                LogUtil.i(seconds + "");
                switch ((int) seconds) {
                    case 4:
                    case 8:
                        //4秒、8秒提示请耐心等候
                        LogUtil.i("AIChatPresenter - " + "晓悟正在努力查询中，请稍等" + DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss"));
                        ToastUtils.show(R.string.timeout_slow_network);
                        break;
                    case 12:
                        //12秒提醒稍等，然后取消网络请求
                        LogUtil.i("AIChatPresenter - " + "网络超时，请稍后再试:" + DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss"));
                        ToastUtils.show(R.string.timeout_server);
                        StatisticsRecord.botException("5");
                        // Aborts every request sent with this presenter's tag.
                        OkGo.getInstance().cancelTag(requestTag);
                        EventBus.getDefault().post(new EventBusEntity("连接超时"));
                        //发送了消息，取消后允许进行下一次的会话
                        canSend = true;
                        break;
                }
            }

            @Override
            public void onFinish() {
            }
        };
        timeoutTimer.start();
    }
}
