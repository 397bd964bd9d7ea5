/*
 * Wraps a PlayAnimationView with an AnimationController that runs its idle, listening and thinking
 * animations, together with a DotIndicator that holds the view weakly. The constructor starts the
 * idle animation at once and wires a debounced click to Listener. The remaining public methods
 * pass their calls on to the controller or the view.
 */
package com.renberia.life.ui.activity.assistant;

import android.view.View;

import com.android.baselibrary.base.BaseTools;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;
import com.renberia.life.contract.indicator.DotIndicator;
import com.renberia.life.voice.animation.AnimationController;

import java.lang.ref.WeakReference;

public class PlayAnimationPresenter {
    private PlayAnimationView view;
    private Listener listener;
    public static final String TAG = "m";
    private final AnimationController controller;

    public interface Listener {
        public void onClick();
    }

    public PlayAnimationPresenter(PlayAnimationView view) {
        super();
        this.view = view;
        // The indicator gets only a WeakReference to the view, while this presenter keeps the view
        // in a strong field.
        DotIndicator dotIndicator = new DotIndicator(new WeakReference<>(view));
        controller = new AnimationController(view, dotIndicator);
        controller.startIdleAnimator();
        init();
        bindClick(view);
    }

    private void bindClick(PlayAnimationView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored when no listener is set, and also when they come within 500
                // ms of the previous click.
                if (listener != null) {
                    if (BaseTools.isFastDoubleClick(500, "")) {
                        return;
                    }

                    listener.onClick();
                }
            }
        });
    }

    public void init() {

    }

    /**
     * Logs and returns whatever state value the controller reports, without interpreting it.
     */
    public int getState() {
        LogUtil.i(TAG, "getAnimatorState:" + controller);
        if (controller != null) {
            return controller.getState();
        }

        return 0;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public void setListensSpeed(int speed) {
        controller.setListensSpeed(speed);
    }

    public void startIdle() {
        LogUtil.i(TAG, "startIdleAnimator:" + controller);
        if (controller != null) {
            controller.startIdleAnimator();
        }
    }

    public void startListens() {
        LogUtil.i(TAG, "startListensAnimator:" + controller);
        if (controller != null) {
            controller.startListensAnimator();
        }
    }

    public void startThink() {
        LogUtil.i(TAG, "startThinkAnimator:" + controller);
        if (controller != null) {
            controller.startThinkAnimator();
        }
    }
}
