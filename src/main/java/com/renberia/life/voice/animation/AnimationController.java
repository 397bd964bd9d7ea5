/*
 * Drives a voice button through three visual modes, each owned by one animator: a frame-based idle
 * animation on the play view, and listening and thinking dot waves on the shared indicator view.
 * The int state records the current mode (0 before any start call, 1 idle, 2 listening, 3
 * thinking). Each start method returns early if already in its mode; otherwise it plays the
 * outgoing mode's exit and the incoming mode's entry, then records the new state. Leaving
 * listening or thinking for idle posts a delayed idle entry on the background handler, which every
 * start method cancels first.
 */
package com.renberia.life.voice.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;
import com.renberia.life.contract.indicator.DotIndicator;

public class AnimationController {

	public static final String TAG = "g";
	private final ListensAnimator listensAnimator;
	private final IdleAnimator idleAnimator;
	private final ThinkAnimator thinkAnimator;
	/**
	 * The 220 ms delay used with this runnable matches the wave exit in WaveAnimator: a 60 ms
	 * height collapse plus a 160 ms fade, so idle grows in after the wave is gone.
	 */
	private final Runnable stateResetRunnable = new Runnable() {

		@Override
		public void run() {
			idleAnimator.startInAnimator();
		}
	};

	private PlayAnimationView playView;
	private DotIndicator waveView;
	private int state;

	public AnimationController(PlayAnimationView playView, DotIndicator waveView) {
		this.playView = playView;
		this.waveView = waveView;
		idleAnimator = new IdleAnimator(this.playView);
		listensAnimator = new ListensAnimator(this.waveView);
		thinkAnimator = new ThinkAnimator(this.waveView);
	}

	public int getState() {
		return state;
	}

	/**
	 * Speed only reaches the listening animator while listening is the active mode; calls in other
	 * states are dropped.
	 */
	public void setListensSpeed(int speed) {
		if (state == 2) {
			listensAnimator.setSpeed(speed);
		}
	}

	public void startIdleAnimator() {
		LogUtil.i(TAG, "startIdleAnimator currentAnimatorState:" + state);
		if (state == 1) {
			return;
		}
		Global.getBackgroundHandler().removeCallbacks(stateResetRunnable);
		// Stopping and then restarting the frames resets idle to its 0.1 alpha and scale starting
		// look before any entry runs.
		idleAnimator.closeAnimator();
		idleAnimator.openAnimator();
		switch (state) {
			case 0:
				idleAnimator.startInAnimator();
				break;
			case 2:
				listensAnimator.startOutAnimator();
				Global.getBackgroundHandler().postDelayed(stateResetRunnable, 220);
				break;
			case 3:
				thinkAnimator.startOutAnimator();
				Global.getBackgroundHandler().postDelayed(stateResetRunnable, 220);
				break;
			default:
				idleAnimator.startInAnimator();
				break;
		}
		state = 1;
	}

	public void startListensAnimator() {
		LogUtil.i(TAG, "startListensAnimator currentAnimatorState:" + state);
		if (state == 2) {
			return;
		}
		Global.getBackgroundHandler().removeCallbacks(stateResetRunnable);
		//展示聆听动画
		thinkAnimator.closeAnimator();
		listensAnimator.closeAnimator();
		listensAnimator.openAnimator();
		switch (state) {
			case 1:
				idleAnimator.startOutAnimator();
				listensAnimator.startInAnimator();
				break;
			case 0:
				listensAnimator.startInAnimator();
				break;
			case 3:
				thinkAnimator.stopAnimator();
				// From thinking, the current dot heights shrink to zero over 60 ms, and the
				// listening pulse loop starts only after that, skipping the listening entry
				// animation.
				ValueAnimator animator = thinkAnimator.createScaleAnimator();
				animator.addListener(new AnimationEndListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						listensAnimator.startAnimator();
					}
				});
				break;
		}
		state = 2;
	}

	public void startThinkAnimator() {
		LogUtil.i(TAG, "startThinkAnimator currentAnimatorState:" + state);
		if (state == 3) {
			return;
		}
		Global.getBackgroundHandler().removeCallbacks(stateResetRunnable);
		//展示语音识别动画
		switch (state) {
			case 1:
				idleAnimator.startOutAnimator();
				break;
			case 2:
				listensAnimator.stopAnimator();
				break;
		}
		thinkAnimator.openAnimator();
		thinkAnimator.startInAnimator();
		state = 3;
	}
}
