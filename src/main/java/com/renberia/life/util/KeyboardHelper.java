/*
 * Guesses when the soft keyboard opens or closes by watching the window's visible height on every
 * global layout pass of a view. The first pass only records a baseline. Later passes report a
 * change of more than 200 pixels to the listener and move the baseline; smaller changes are
 * ignored and leave the baseline as it was.
 */
package com.renberia.life.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHelper {
    /**
     * The last visible-frame height in pixels. 0 means no baseline has been recorded yet.
     */
    int lastHeight;
    private View view;
    private KeyboardListener listener;

    public KeyboardHelper(View view) {
        this.view = view;

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                KeyboardHelper.this.view.getWindowVisibleDisplayFrame(r);
                int currentHeight = r.height();
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }
                if (lastHeight == currentHeight) {
                    return;
                }
                // For example, baseline 1900 and new height 1100 gives keyBoardShow(800) and a new
                // baseline of 1100. A drop of 150 fires nothing and keeps 1900.
                if (lastHeight - currentHeight > 200) { // >200 简单认为是键盘弹起
                        if (listener != null) {
                            listener.keyBoardShow(lastHeight - currentHeight);
                        }
                        lastHeight = currentHeight;
                } else if (currentHeight - lastHeight > 200) {
                        if (listener != null) {
                            listener.keyBoardHide(currentHeight - lastHeight);
                        }
                        lastHeight = currentHeight;
                }
            }
        });
    }

    public static void attach(View v, KeyboardListener listener) {
        // The caller keeps no reference to the helper. The layout listener registered in the
        // constructor refers to it, so it stays alive as long as the view tree holds that
        // listener.
        new KeyboardHelper(v).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void keyBoardHide(int height);
        void keyBoardShow(int height);
    }
}
