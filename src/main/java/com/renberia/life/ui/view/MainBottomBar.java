package com.renberia.life.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom bar of the home screen. Its state tells whether voice input (keyboard hidden) is active.
 */
public class MainBottomBar extends LinearLayout {

    public enum BarState {
        KEYBOARD_HIDE_VOICE
    }

    private BarState state = BarState.KEYBOARD_HIDE_VOICE;

    public MainBottomBar(Context context) {
        this(context, null);
    }

    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarState getState() {
        return state;
    }

    public void setState(BarState state) {
        this.state = state;
    }
}
