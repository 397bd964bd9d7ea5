package com.android.baselibrary.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.baselibrary.utils.LibUIUtils;

/**
 * 自定义样式的 Toast：圆角背景色、文字颜色、可选图标(文字上方)，屏幕居中显示
 */
public class StyleableToast {

    private final Toast mToast;

    private StyleableToast(Builder builder) {
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = LibUIUtils.dip2Px(16.0);
        layout.setPadding(padding, LibUIUtils.dip2Px(12.0), padding, LibUIUtils.dip2Px(12.0));
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(LibUIUtils.dip2Px(8.0));
        layout.setBackground(background);
        if (builder.iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(builder.iconRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = LibUIUtils.dip2Px(8.0);
            layout.addView(icon, params);
        }
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);

        mToast = new Toast(context);
        mToast.setView(layout);
        mToast.setDuration(builder.duration);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }

    public static class Builder {
        private final Context context;
        private int backgroundColor = Color.parseColor("#FB454545");
        private int textColor = Color.WHITE;
        private String text;
        private int duration = Toast.LENGTH_SHORT;
        private int iconRes;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder backgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
         */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 0 表示没有图标
         */
        public Builder icon(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public StyleableToast build() {
            return new StyleableToast(this);
        }
    }
}
