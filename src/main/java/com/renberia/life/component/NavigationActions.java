/*
 * Static callbacks that turn navigation actions from a MessageView into chat text and send it.
 * Most of them build a new TicketSearchPresenter for the given view and load the request
 * parameters that ApiRequestBuilder.buildSendMsgParams makes from that text. onOptionSelected
 * sends its text through AIChatService.sendMessage instead. The only state the methods share is
 * the fixed mode table.
 */
package com.renberia.life.component;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TicketSearchPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.view.MessageView;

public class NavigationActions {
    /**
     * onModeSelected looks up this table by index, so valid indexes run from 0 to 3, and the order
     * of the entries decides which mode each index names.
     */
    private static final String[] transportModes = {"驾车", "公交", "骑行", "步行"};

    // 开始导航
    public static void startNavigation(MessageView view, int messageId) {
        new TicketSearchPresenter(view).load(ApiRequestBuilder.buildSendMsgParams("开始导航"));
    }

    // 结束导航
    public static void endNavigation(MessageView view, int messageId) {
        new TicketSearchPresenter(view).load(ApiRequestBuilder.buildSendMsgParams("结束导航"));
        // After the end request is loaded, an EventBusEntity of type 8 is posted on the default
        // EventBus for any subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity().setType(8));
    }

    // 显示导航
    public static void showNavigation(MessageView view, int messageId) {
        new TicketSearchPresenter(view).load(ApiRequestBuilder.buildSendMsgParams("显示导航"));
    }

    // 隐藏导航
    public static void hideNavigation(MessageView view, int messageId) {
        new TicketSearchPresenter(view).load(ApiRequestBuilder.buildSendMsgParams("隐藏导航"));
    }

    // 导航内容 选项回调
    public static void onOptionSelected(MessageView view, int index) {
        // index is zero-based, so index 0 produces the text for the first choice.
        String msg = "用户选择了第" + (index + 1) + "个" ;
        AIChatService.sendMessage(msg);
    }

    // item条目点击回调
    public static void onItemSelected(MessageView view, int messageId, int index) {
        String msg = "第" + (index + 1) + "个";
        new TicketSearchPresenter(view).load(ApiRequestBuilder.buildSendMsgParams(msg));
    }

    // 规划选择出行方式
    public static void onModeSelected(MessageView view, int index) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException before any request is
        // sent. Index 1 picks the second entry.
        String msg = "用户选择了" + transportModes[index] + "方式";
        new TicketSearchPresenter(view).load(ApiRequestBuilder.buildSendMsgParams(msg));
    }

}
