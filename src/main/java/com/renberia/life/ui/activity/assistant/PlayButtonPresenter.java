/*
 * Drives the singleAnimation view through a DigitalManController created in initBinding, which
 * starts it with playSecondary. The start and stop methods only send fixed state codes to the
 * controller's onStateChanged. Taps on the view reach ClickListener through a 500 ms double-click
 * guard.
 */
package com.renberia.life.ui.activity.assistant;

import android.view.View;

import com.android.baselibrary.base.BaseTools;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.ui.activity.home.digitalman.DigitalManController;

import java.lang.ref.WeakReference;

public class PlayButtonPresenter extends BaseBindingPresenter<HomeBindingBase> {
    private DigitalManController controller;
    private ClickListener listener;
    volatile boolean running;

    private int state = 0;

    public PlayButtonPresenter(HomeBindingBase binding) {
        super(binding);
    }

    private final Runnable stateResetRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isRunning = running;
        }
    };

    public interface ClickListener {
        public void onClick();
    }


    @Override
    protected void onInitialized() {
        super.onInitialized();
        binding.singleAnimation.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        // With no listener set, the tap is dropped before the debounce check runs.
        if (listener != null) {
            if (BaseTools.isFastDoubleClick(500, "")) {
                return;
            }

            listener.onClick();
        }
    }

    @Override
    protected void initBinding(HomeBindingBase binding) {
        // The controller holds singleAnimation only through a WeakReference. Every state method
        // below needs this to have run first, or controller is still null.
        controller = new DigitalManController(new WeakReference<>(this.binding.singleAnimation));
        controller.playSecondary();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setVisibility(int visible) {
        binding.singleAnimation.setVisibility(visible);
    }

    public void startIdle() {
        controller.onStateChanged(0);
    }

    /**
     * Both stop paths clear the running flag before passing their state code.
     */
    public void stopPlaying() {
        running = false;
        controller.onStateChanged(2);
    }

    public synchronized void startPlaying() {
        controller.onStateChanged(1);
    }

    public void stop() {
        running = false;
        controller.onStateChanged(3);
    }
}
