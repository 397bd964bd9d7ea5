/*
 * Shows a countdown in seconds on a TextView: each tick disables clicks and greys the text, and
 * the finish restores the getVerificationCode string, the yellow colour and clickability.
 */
package com.renberia.life.component;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.util.DisplayUtils;

public class TextCountdownTimer extends CountDownTimer {
    /**
     * This becomes true only at the first tick, not when start is called.
     */
    private boolean running;
    private TextView textView;

    public boolean isRunning() {
        return running;
    }

    public TextCountdownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.textView = textView;
    }

    @Override
    public void onFinish() {
        running = false;

        cancel();

        textView.setText(DisplayUtils.getString2(R.string.getVerificationCode));

        textView.setClickable(true);

        textView.setTextColor(DisplayUtils.getColor(R.color.colorYellow));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        running = true;

        textView.setClickable(false);

        // Integer division truncates, so 59500 ms left shows as 59.
        String string = (millisUntilFinished / 1000) + DisplayUtils.getString2(R.string.second);

        textView.setText(string);

        textView.setTextColor(DisplayUtils.getColor(R.color.colorLightGray));
    }
}
