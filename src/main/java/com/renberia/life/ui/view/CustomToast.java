/*
 * Shows a centred toast with a custom layout, keeping at most one on screen. Each showToast call
 * cancels the toast held in the static currentToast and builds a new one from layout_toast with
 * the given text and image. It then shows that toast for the short duration. showShort and show
 * are shorthands that pass isMessageRed=false, which hides the second message line.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renberia.life.R;

public class CustomToast extends Toast {
    /**
     * Static and shared by every call. It holds the last built toast so the next call can cancel
     * it before replacing it.
     */
    private static CustomToast currentToast;
    /**
     * Any failure is only logged. currentToast is then null and showToast shows nothing.
     */
    private static void buildToast(Context context, CharSequence content, boolean isMessageRed, int imgId) {
        try {
            // Cancels before overwriting the reference, because afterwards the old toast can no
            // longer be reached.
            cancelCurrent();
            currentToast = new CustomToast(context);
            LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflater.inflate(R.layout.layout_toast, null);
            // Alpha 180 of 255 makes the background partly transparent.
            view.getBackground().setAlpha(180);
            ((TextView) view.findViewById(R.id.message)).setText(content);
            ((ImageView) view.findViewById(R.id.messageImgId)).setImageResource(imgId);
            TextView tv2 = (TextView) view.findViewById(R.id.message2);
            // The flag only toggles the visibility of message2. Its text comes from the layout,
            // since none is set here.
            if (isMessageRed) {
                tv2.setVisibility(View.VISIBLE);
            } else {
                tv2.setVisibility(View.GONE);
            }

            currentToast.setView(view);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            currentToast = null;
            e.printStackTrace();
        }
    }

    public static void cancelCurrent() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    public static void showShort(Context context, CharSequence content, int imgId) {
        showToast(context, content, false, imgId);
    }

    public static void show(Context context, CharSequence content, int imgId) {
        showShort(context, content, imgId);
    }

    public static void showToast(Context context, CharSequence content, boolean isMessageRed, int imgId) {
        buildToast(context, content, isMessageRed, imgId);
        // buildToast leaves currentToast null when any step failed.
        if (currentToast == null) {
            return;
        }
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public CustomToast(Context context) {
        super(context);
    }
}
