package com.renberia.life.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renberia.life.entity.BookingFlightTicketEntity;
import com.renberia.life.entity.OrderAirEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.util.DisplayUtils;

import java.util.List;

/**
 * 机票规则弹窗内容：type 1 为退改签规则，其它为行李额与签转说明
 */
public class FlightRuleView extends ScrollView {

    /** 退改签 */
    private static final int TYPE_TGQ = 1;

    private LinearLayout container;

    private final int type;

    /**
     * 下单页：预订返回的第 selectedIndex 个方案（各航段）的规则
     */
    public FlightRuleView(Context context, BookingFlightTicketEntity booking, int type, int selectedIndex) {
        this(context, type);
        if (booking == null || booking.getPayload() == null || booking.getPayload().isEmpty()) {
            addEmpty();
            return;
        }
        int index = selectedIndex >= 0 && selectedIndex < booking.getPayload().size() ? selectedIndex : 0;
        List<BookingFlightTicketEntity.PayloadBean> segments = booking.getPayload().get(index);
        for (int i = 0; segments != null && i < segments.size(); i++) {
            BookingFlightTicketEntity.PayloadBean payload = segments.get(i);
            String title = segments.size() > 1 ? (i == 0 ? "去程" : "返程") : null;
            addTgq(title, payload.getTgqShowData());
            if (type != TYPE_TGQ) {
                addSection("行李额", payload.getBaggageMessage());
                if (payload.getBaggageStr() != null) {
                    addSection(null, TextUtils.join("\n", payload.getBaggageStr()));
                }
            }
        }
    }

    /**
     * 机票 V2 订单（往返时两段）
     */
    public FlightRuleView(Context context, List<OrderDetailFlightV2Entity> orders, int type) {
        this(context, type);
        if (orders == null || orders.isEmpty()) {
            addEmpty();
            return;
        }
        for (int i = 0; i < orders.size(); i++) {
            OrderDetailFlightV2Entity order = orders.get(i);
            String title = orders.size() > 1 ? (i == 0 ? "去程 " : "返程 ") + order.getDeptCity() + "-" + order.getArrCity() : null;
            OrderDetailFlightV2Entity.TgqRuleBean rule = order.getTgqRule();
            // V2 订单只有退改签规则，没有行李额与签转说明
            if (rule == null || type != TYPE_TGQ) {
                addSection(title, "暂无规则信息");
                continue;
            }
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(rule.getTgqText())) {
                text.append(rule.getTgqText());
            }
            if (rule.getTgqPointCharges() != null) {
                for (OrderDetailFlightV2Entity.TgqRuleBean.TgqPointChargesBean charge : rule.getTgqPointCharges()) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(charge.getTimeText()).append("：退票费 ¥").append(charge.getReturnFee())
                            .append("，改期费 ¥").append(charge.getChangeFee());
                }
            }
            addSection(title, text.toString());
        }
    }

    /**
     * 机票（旧版）订单
     */
    public FlightRuleView(Context context, OrderDetailEntity order, int type) {
        this(context, type);
        List<OrderAirEntity> flights = order == null ? null : order.getFlightOrder();
        if (flights == null || flights.isEmpty()) {
            addEmpty();
            return;
        }
        for (int i = 0; i < flights.size(); i++) {
            OrderAirEntity flight = flights.get(i);
            String title = flights.size() > 1 ? (i == 0 ? "去程" : "返程") : null;
            addTgq(title, flight.getFlightOrderReturn() == null ? null : flight.getFlightOrderReturn().getTgq_show_data());
        }
    }

    private FlightRuleView(Context context, int type) {
        super(context);
        this.type = type;
        setBackgroundColor(Color.WHITE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(16.0);
        container.setPadding(padding, padding, padding, padding);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = newText(type == TYPE_TGQ ? "退改签规则" : "行李及签转说明", 17, true);
        container.addView(title);
    }

    private void addTgq(String title, BookingFlightTicketEntity.PayloadBean.TgqShowDataBean tgq) {
        if (tgq == null) {
            addSection(title, "暂无规则信息");
            return;
        }
        if (type == TYPE_TGQ) {
            addSection(title, tgq.getTgqText());
            addSection("退票", tgq.getReturnRule());
            addSection("改期", tgq.getChangeRule());
        } else {
            addSection(title, tgq.getBaggageText());
            addSection("签转", tgq.getSignText());
        }
    }

    private void addEmpty() {
        addSection(null, "暂无规则信息");
    }

    private void addSection(String title, String content) {
        if (!TextUtils.isEmpty(title)) {
            container.addView(newText(title, 15, true));
        }
        if (!TextUtils.isEmpty(content)) {
            container.addView(newText(content, 14, false));
        }
    }

    private TextView newText(String text, int sp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(bold ? Color.parseColor("#333333") : Color.parseColor("#666666"));
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setPadding(0, DisplayUtils.dpToPx(6.0), 0, 0);
        return view;
    }
}
