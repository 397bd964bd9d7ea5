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

import com.renberia.life.util.DisplayUtils;

/**
 * 火车票规则弹窗内容：0 购票须知，1 退改签说明，2 乘意险说明（带所选保险编号）
 */
public class TrainRuleView extends ScrollView {

    public TrainRuleView(Context context, int type, String insuranceId) {
        super(context);
        setBackgroundColor(Color.WHITE);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(16.0);
        container.setPadding(padding, padding, padding, padding);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        switch (type) {
            case 1:
                container.addView(newText("退改签说明", 17, true));
                container.addView(newText("开车前可在订单详情中办理退票或改签，退票手续费按 12306 规定收取。", 14, false));
                break;
            case 2:
                container.addView(newText("乘意险说明", 17, true));
                container.addView(newText("保险在出票后生效，保障乘车期间的意外伤害；未出票或退票时保费全额退还。", 14, false));
                if (!TextUtils.isEmpty(insuranceId)) {
                    container.addView(newText("保险编号：" + insuranceId, 14, false));
                }
                break;
            default:
                container.addView(newText("购票须知", 17, true));
                container.addView(newText("请使用乘车人有效证件购票，车票以 12306 出票结果为准；出票失败时票款原路退回。", 14, false));
                break;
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
