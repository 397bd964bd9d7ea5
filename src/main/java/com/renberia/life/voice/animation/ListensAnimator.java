/*
 * Draws the listening wave on the dot indicator: a single centre dot appears, then seven dots
 * pulse to random heights every 100 ms. startInAnimator shows the centre dot and waits out a 60 ms
 * tween. It then builds the seven dots and runs a 140 ms scale-up, and when that ends uncancelled,
 * startAnimator begins the repeating pulseRunnable on the background handler. The running flag
 * from WaveAnimator gates both rescheduling and publishing the marks, so clearing it and removing
 * the runnable stops the loop. Higher speeds allow taller random heights.
 */
package com.renberia.life.voice.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.android.baselibrary.R;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.contract.indicator.DotIndicator;
import com.renberia.life.contract.indicator.DotIndicator.Mark;
import com.renberia.life.interpolator.CompositeInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ListensAnimator extends WaveAnimator {

	public static final String TAG2 = AnimationController.class.getSimpleName();

	/**
	 * Reposts itself every 100 ms only while running is set, so clearing the flag ends the loop
	 * after the current run.
	 */
	private Runnable pulseRunnable = new Runnable() {
		@Override
		public void run() {
			updateBalls(true);
			if (running) {
				Global.getBackgroundHandler().postDelayed(pulseRunnable,100);
			}
		}
	};
	private final Random random = new Random();
	private ValueAnimator pulseAnimator;
	private ValueAnimator inAnimator;
	/**
	 * Read on every pulse in updateBalls; setSpeed maps 0 to 1, and updateBalls raises anything
	 * below 5 to 5 by writing this field.
	 */
	private volatile int speed = 1;

	public ListensAnimator(DotIndicator view) {
		super(view);
		this.view = view;
	}

	private Mark createCenterBall() {
		Application context = (Application) Global.getContext();
		float SIZE = Global.getResources().getDimension(R.dimen.dp_2);
		return new Mark((int) SIZE, 0, ContextCompat.getColor(context, R.color._66FFFFFF));
	}

	/**
	 * 更新列表中的圆点的高度
	 *
	 */
	private void updateBalls(boolean add) {
		Application context = (Application) Global.getContext();
		Resources resources = context.getResources();
		float ballSize = resources.getDimension(R.dimen.dp_2);
		List<Mark> balls = view.getMarks();
		// Fewer than seven marks, such as the lone centre dot set by startInAnimator, means a
		// fresh list is built. Otherwise the existing marks keep their size and colour, and only
		// their heights change.
		if (balls == null || balls.size() < 7) {
			balls = new ArrayList<>();
		}

		for (int i = 0; i < 7; i++) {
			int color = ContextCompat.getColor(context, R.color.color7ADF0E);
			int size = 10;
			String text = "";
			// size here is never drawn; it only sets the height ceiling for that dot. Index 0 is
			// largest, and each side tapers 28, 20, 12 dp across indexes 1 to 3 and 4 to 6.
			switch (i) {
				case 0:// center
					size = (int) resources.getDimension(R.dimen.dp_36);
					color = ContextCompat.getColor(context, R.color._66FFFFFF);
					text = "中心小球";
					break;
				case 1:
					size = (int) resources.getDimension(R.dimen.dp_28);
					color = ContextCompat.getColor(context, R.color.color_F56A57);
					text = "小球左1";
					break;
				case 2:
					size = (int) resources.getDimension(R.dimen.dp_20);
					color = ContextCompat.getColor(context, R.color.color_FF9100);
					text = "小球左2";
					break;
				case 3:
					size = (int) resources.getDimension(R.dimen.dp_12);
					color = ContextCompat.getColor(context, R.color.color_FFFFD400);
					text = "小球左3";
					break;
				case 4:
					size = (int) resources.getDimension(R.dimen.dp_28);
					color = ContextCompat.getColor(context, R.color.color_F56A57);
					text = "小球右3";
					break;
				case 5:
					size = (int) resources.getDimension(R.dimen.dp_20);
					color = ContextCompat.getColor(context, R.color.color_FF9100);
					text = "小球右2";
					break;
				case 6:
					size = (int) resources.getDimension(R.dimen.dp_12);
					color = ContextCompat.getColor(context, R.color.color_FFFFD400);
					text = "小球右1";
					break;
				default:
					break;
			}
			if (speed < 5) {
				speed = 5;
			}
			// The ceiling is size times speed/30, floored at 5. For example, a 36 px dot at speed
			// 15 gives 18, so heights 0 to 17. At speed 1 (raised to 5), a 12 px dot gives 2,
			// which is then lifted to 5.
			int highBound = (int) (size * (speed / 30f));
			if (highBound < 5) {
				highBound = 5;
			}

			// nextInt's bound is exclusive, so h is never the ceiling itself.
			int h = random.nextInt(highBound);
			if (balls.size() > i) {
				balls.get(i).setHeight(h);
			} else {
				// Every new dot is drawn at ballSize; when add is false, as on the first build
				// after the entry, it starts at height 0 until the next pulse.
				Mark ball = new Mark((int)ballSize, !add ? 0 : h, color);
				ball.setLabel(text);
				balls.add(ball);
			}
		}
		if (running) {
			view.setMarks(balls);
		}
	}

	/**
	 * Already running when returned; the listener the caller adds afterwards still receives the
	 * end.
	 */
	private ValueAnimator createPulseAnimator() {
		ValueAnimator hAnimator = ValueAnimator.ofFloat(0, 1);
		hAnimator.setDuration(140);
		hAnimator.setInterpolator(new CompositeInterpolator());
		hAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				view.setScale(value);
			}
		});
		hAnimator.start();
		return hAnimator;
	}

	/**
	 * A bare 60 ms timer with no update listener; only its end is used, to delay the pulse after
	 * the centre dot appears.
	 */
	private ValueAnimator createInAnimator() {
		ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0, 1);
		scaleAnimator.setDuration(60).setInterpolator(new CompositeInterpolator());
		scaleAnimator.start();
		return scaleAnimator;
	}

	@Override
	public void closeAnimator() {
		LogUtil.i(TAG2, "ListensAnimator closeAnimator");
		stopAnimator();
		view.hide();
	}

	@Override
	public void startOutAnimator() {
		LogUtil.i(TAG2, "ListensAnimator startOutAnimator");
		// Clearing running first stops the pulse loop from rescheduling before the base collapse
		// snapshots the current heights.
		running = false;
		if (pulseAnimator != null) {
			pulseAnimator.cancel();
		}
		if (inAnimator != null) {
			inAnimator.cancel();
		}
		super.startOutAnimator();
	}

	public void openAnimator() {
		LogUtil.i(TAG2, "ListensAnimator openAnimator");
		view.show();
	}

	public void setSpeed(int speed) {
		this.speed = speed == 0 ? 1 : speed;
	}

	public void startAnimator() {
		LogUtil.i(TAG2, "ListensAnimator startAnimator");
		running = true;
		// Removing before posting keeps repeated starts from queueing two pulse loops.
		Global.getBackgroundHandler().removeCallbacks(pulseRunnable);
		Global.getBackgroundHandler().post(pulseRunnable);
	}

	public void startInAnimator() {
		LogUtil.i(TAG2, "ListensAnimator startInAnimator");
		running = false;
		if (fadeAnimator != null) {
			fadeAnimator.cancel();
		}
		if (scaleAnimator != null) {
			scaleAnimator.cancel();
		}
		Global.getBackgroundHandler().removeCallbacks(pulseRunnable);
		//添加中间的小球出来，立即显示
		Mark centerB = createCenterBall();
		List<Mark> list = new ArrayList<>();
		list.add(centerB);
		view.setMarks(list);
		inAnimator = createInAnimator();
		inAnimator.addListener(new AnimationEndListener() {
			// Cancelling a ValueAnimator also calls onAnimationEnd, so this flag keeps a cancelled
			// entry from starting the pulse.
			private boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (cancelled) {
					return;
				}
				// running must be set before updateBalls, or the seven new dots would not be
				// published to the view.
				running = true;
				pulseAnimator = createPulseAnimator();
				updateBalls(false);
				pulseAnimator.addListener(new AnimationEndListener() {
					private boolean cancelled;

					@Override
					public void onAnimationCancel(Animator animation) {
						cancelled = true;
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (!cancelled) {
							startAnimator();
						}
					}
				});
			}
		});
	}

	public void stopAnimator() {
		running = false;
		if (inAnimator != null) {
			inAnimator.cancel();
		}
		if (pulseAnimator != null) {
			pulseAnimator.cancel();
		}
		if (scaleAnimator != null) {
			scaleAnimator.cancel();
		}
		if (fadeAnimator != null) {
			fadeAnimator.cancel();
		}
		Global.getBackgroundHandler().removeCallbacks(pulseRunnable);
	}
}
