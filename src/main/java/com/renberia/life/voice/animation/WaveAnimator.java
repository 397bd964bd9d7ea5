/*
 * Shared base for the two dot-wave animators: it holds the indicator, the running flag that gates
 * their loops, and the two-stage exit. startOutAnimator first collapses every dot's height from
 * its current value to zero over 60 ms. When that ends, it scales the whole indicator from 1 to 0
 * over 160 ms and then calls the subclass's closeAnimator.
 */
package com.renberia.life.voice.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.renberia.life.contract.indicator.DotIndicator;
import com.renberia.life.interpolator.CompositeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class WaveAnimator implements AnimationCloseable {

	public static final String TAG = AnimationController.class.getSimpleName();
	protected DotIndicator view;
	protected ValueAnimator fadeAnimator;
	protected ValueAnimator scaleAnimator;
	/**
	 * Read by runnables on the background handler while the start and stop methods set it.
	 */
	protected volatile boolean running = false;

	public WaveAnimator(DotIndicator view) {
		// Rejects a null indicator up front, since every method dereferences view.
		if (view == null) {
			throw new RuntimeException("You must ensure that lineWaveVoiceView  is not null");
		}
		this.view = view;
	}

	private ValueAnimator createFadeAnimator() {
		ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1, 0);
		fadeAnimator.setDuration(160);
		fadeAnimator.setInterpolator(new CompositeInterpolator());
		fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				view.setScale(value);
			}
		});
		fadeAnimator.start();
		return fadeAnimator;
	}

	/**
	 * Snapshots the heights when created, then on each frame sets every mark to its snapshot times
	 * the tween value; a dot at 18 px is 9 px at value 0.5. Returns null when the view has no
	 * marks.
	 */
	public ValueAnimator createScaleAnimator() {
		ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 0);
		scaleAnimator.setDuration(60);
		List<DotIndicator.Mark> balls = view.getMarks();
		final List<Integer> realHs = new ArrayList<>();
		if (balls == null) {
			return null;
		}
		for (int i = 0; i < balls.size(); i++) {
			realHs.add(balls.get(i).getHeight());
		}

		scaleAnimator.setInterpolator(new CompositeInterpolator());
		scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				List<DotIndicator.Mark> newBalls = view.getMarks();
				for (int i = 0; i < newBalls.size(); i++) {
					DotIndicator.Mark ball = newBalls.get(i);
					// Marks beyond the snapshot keep whatever height they already have.
					if (realHs.size() > i) {
						ball.setHeight((int) (realHs.get(i) * value));
					}
				}
				view.setMarks(newBalls);
			}
		});
		scaleAnimator.start();
		return scaleAnimator;
	}

	public void startOutAnimator() {
		scaleAnimator = createScaleAnimator();
		// With no marks there is nothing to collapse, and the fade and close are skipped as well.
		if (scaleAnimator != null) {
			scaleAnimator.addListener(new AnimationEndListener() {
				@Override
				public void onAnimationEnd(Animator animation) {
					//缩放已经，开始淡出View
					fadeAnimator = createFadeAnimator();
					fadeAnimator.addListener(new AnimationEndListener() {
						@Override
						public void onAnimationEnd(Animator animation) {
							closeAnimator();
						}
					});
				}
			});
		}
	}
}
