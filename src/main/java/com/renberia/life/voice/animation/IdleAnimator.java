/*
 * Plays a 143-frame bitmap loop on the play view and fades and scales it in and out. Frame
 * resource ids are looked up by name once in the constructor and handed to the FrameAnimation
 * base. openAnimator starts playback at 0.1 alpha and scale, startInAnimator grows the view to
 * full size over 120 ms, and startOutAnimator shrinks it to zero and then stops playback.
 */
package com.renberia.life.voice.animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.view.awaken.frameanimation.FrameAnimation;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;
import com.renberia.life.interpolator.CompositeInterpolator;

import java.lang.ref.WeakReference;

public class IdleAnimator extends FrameAnimation implements AnimationCloseable {

	public static final String TAG = AnimationController.class.getSimpleName();
	private final int[] frameIds;
	/**
	 * Holds the current in or out tween, so a new tween can cancel a still-running one before it
	 * replaces it.
	 */
	@SuppressLint("Recycle")
	private ValueAnimator animator;

	public IdleAnimator(PlayAnimationView playView) {
		super(new WeakReference<>(playView));
		frameIds = loadFrameIds("voicebutton_default_00");
		setFrames(frameIds);
	}

	/**
	 * Zero-pads the index to three digits: index 7 gives prefix + "007", 42 gives prefix + "042",
	 * and 120 gives prefix + "120".
	 */
	private int[] loadFrameIds(String frameNamePrefix) {
		int[] IDs = new int[143];
		for (int i = 0; i < IDs.length; i++) {
			if (i < 10) {
				IDs[i] = getFrameResId(frameNamePrefix + "00" + i, Global.getContext());
			} else if (i < 100) {
				IDs[i] = getFrameResId(frameNamePrefix + "0" + i, Global.getContext());
			} else {
				IDs[i] = getFrameResId(frameNamePrefix + i, Global.getContext());
			}
		}
		return IDs;
	}

	private int getFrameResId(String resName, Context context) {
		// getIdentifier returns 0 when no mipmap resource with that name exists in the app
		// package.
		return context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
	}


	@Override
	public void closeAnimator() {
		LogUtil.i(TAG, "IdleAnimator closeAnimator");
		stop();
	}

	public void openAnimator() {
		LogUtil.i(TAG, "IdleAnimator openAnimator");
		start();
		setAlpha(0.1f);
		setScaleX(0.1f);
		setScaleY(0.1f);
	}

	public void startInAnimator() {
		LogUtil.i(TAG, "IdleAnimator startInAnimator");
		if (animator != null && animator.isRunning()) {
			animator.cancel();
		}
		animator = ValueAnimator.ofFloat(0.0f, 1.0f);
		// The same 120 ms tween drives alpha and both scales together, so the view grows and fades
		// in as one.
		animator.setDuration(120).setInterpolator(new CompositeInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				setAlpha(value);
				setScaleX(value);
				setScaleY(value);
			}
		});
		animator.start();
	}

	public void startOutAnimator() {
		LogUtil.i(TAG, "IdleAnimator startOutAnimator");
		if (animator != null && animator.isRunning()) {
			animator.cancel();
		}
		animator = ValueAnimator.ofFloat(1.0f, 0.0f);
		animator.setDuration(120).setInterpolator(new CompositeInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				setAlpha(value);
				setScaleX(value);
				setScaleY(value);
				// Only an update whose value is exactly 0 stops playback; the end of an
				// uncancelled out tween delivers that value.
				if (value == 0.0f) {
					closeAnimator();
				}
			}
		});
		animator.start();
	}
}
