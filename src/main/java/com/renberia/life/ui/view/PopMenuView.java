package com.renberia.life.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.util.DisplayUtils;

/**
 * 消息长按弹出的菜单：纵向排列的文字项，点击时回调该项的 which。
 */
public class PopMenuView extends LinearLayout {

    private OnMenuItemClickListener listener;

    public PopMenuView(Context context) {
        super(context);
    }

    public static PopMenuView create(Context context) {
        return new PopMenuView(context);
    }

    public PopMenuView init() {
        setOrientation(VERTICAL);
        removeAllViews();
        return this;
    }

    public PopMenuView addItem(String text, final int which) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dpToPx(12);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, which);
                }
            }
        });
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public PopMenuView setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(View v, int which);
    }
}
