/*
 * Drives the wave dots on the home screen and shows or hides their container. initBinding wraps
 * the second animation view in a DotIndicator through a weak reference and builds the animator
 * around it. startWave, stopWave and pauseWave forward to that animator. Taps on either of the two
 * wired views are reported through the same listener.
 */
package com.renberia.life.ui.activity.wave;

import android.view.View;

import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.contract.indicator.DotIndicator;

import java.lang.ref.WeakReference;

public class WaveViewPresenter extends BaseBindingPresenter<HomeBindingBase> {
    private WaveListener listener;

    /**
     * This is assigned only in initBinding, so the wave methods check it for null and do nothing
     * before then.
     */
    private BallWaveAnimator waveDriver;

    public WaveViewPresenter(HomeBindingBase binding) {
        super(binding);
    }

    public void setListener(WaveListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onInitialized() {
        binding.constraintRight.setOnClickListener(this::onStartClick);
        // Both views call the same listener method, so the receiver cannot tell which one was
        // tapped.
        binding.layoutFifth.setOnClickListener(this::onStopClick);
    }

    @Override
    protected void initBinding(HomeBindingBase binding) {
        DotIndicator indicator = new DotIndicator(new WeakReference<>(binding.secondAnimation));
        waveDriver = new BallWaveAnimator(indicator);
    }

    public void startWave() {
        binding.constraintRight.setVisibility(View.VISIBLE);
        if (null != waveDriver) waveDriver.start();
    }

    /**
     * This hides the container and fully closes the animator, while pauseWave leaves the view
     * visible and only halts the loop.
     */
    public void stopWave() {
        binding.constraintRight.setVisibility(View.GONE);
        if (null != waveDriver) waveDriver.closeAnimator();
    }

    private void onStartClick(View view) {
        if (listener != null)
            listener.onClick();
    }

    public void pauseWave() {
        if (null != waveDriver) waveDriver.pause();
    }

    private void onStopClick(View view) {
        if (listener != null)
            listener.onClick();
    }


    public interface WaveListener {
        void onClick();
    }
}
