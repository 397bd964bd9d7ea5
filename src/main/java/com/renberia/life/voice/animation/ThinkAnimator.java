/*
 * Plays the thinking wave: seven dots rise in a staggered sweep, one frame every 100 ms on the
 * background handler, repeating every 11 frames. thinkRunnable reads the indicator's marks,
 * building seven if fewer exist. It sets each dot's height from the frame and that dot's phase
 * offset, posts the list back to the view, and reschedules itself while running is set.
 * startInAnimator resets the frame and starts the loop; stopAnimator and startOutAnimator clear
 * running and remove the queued runnable.
 */
package com.renberia.life.voice.animation;

import android.app.Application;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.android.baselibrary.R;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.contract.indicator.DotIndicator;
import com.renberia.life.contract.indicator.DotIndicator.Mark;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThinkAnimator extends WaveAnimator {

	public static final String TAG3 = AnimationController.class.getSimpleName();

	private final Random random;

	private final float ballSize;
	private final float stepSize;
	private int frame = 0;

	private Runnable thinkRunnable = new Runnable() {
		@Override
		public void run() {
			// Frame runs 0 to 10, so one sweep is 11 ticks, about 1.1 s.
			if (frame > 10) {
				frame = 0;
			}

			List<Mark> balls = view.getMarks();
			if (balls == null || balls.size() < 7) {
				balls = new ArrayList<>();
				fillBalls(balls);
			}

			for (int i = 0; i < balls.size(); i++) {
				int relFrame = frame - phaseOffset(i);

				Mark ball = balls.get(i);
				// The test passes only for relFrame 0 to 3, so each dot is visible for four frames
				// starting at its phase offset and stays flat otherwise.
				if (10 - relFrame * 3 < 0 || 10 - relFrame * 3 > 10) {
					ball.setHeight(0);
					continue;
				}

				// Rounds relFrame/2 half up: relFrame 0, 1, 2, 3 give 0, 1, 1, 2 steps.
				int steps = (int) ((float) relFrame / 2 + 0.5f);

				// The multiplier peaks at 4 for index 0 and falls to 1 at indexes 3 and 6. For
				// example, index 0 at frame 6 has relFrame 3, which gives 2 steps and a height of
				// 8 times stepSize.
				switch (i) {
					case 0:
						float h0 = steps * stepSize * 4;
						ball.setHeight((int) h0);
						break;
					case 1:
						float h1 = steps * stepSize * 3;
						ball.setHeight((int) h1);
						break;
					case 2:
						float h2 = steps * stepSize * 2;
						ball.setHeight((int) h2);
						break;
					case 3:
						float h3 = steps * stepSize * 1;
						ball.setHeight((int) h3);
						break;
					case 4:
						float h4 = steps * stepSize * 3;
						ball.setHeight((int) h4);
						break;
					case 5:
						float h5 = steps * stepSize * 2;
						ball.setHeight((int) h5);
						break;
					case 6:
						float h6 = steps * stepSize * 1;
						ball.setHeight((int) h6);
						break;
					default:
						ball.setHeight(0);
						break;
				}
			}

			if (running) {
				List<Mark> finalBalls = balls;
				// The list reaches the view through a separate post, so the view is updated after
				// this run returns.
				Global.getBackgroundHandler().post(() -> publishBalls(finalBalls));
			}

			if (running) {
				frame += 1;
				Global.getBackgroundHandler().postDelayed(thinkRunnable, 100);
			}
		}

		// Stagger order: dot 3 starts at frame 0, then dots 2, 1, 0, 4, 5 and 6 follow one frame
		// apart. Dot 6 shows at frames 6 to 9, so frame 10 is all flat.
		private int phaseOffset(int index) {
			switch (index) {
				case 0:
					return 3;
				case 1:
					return 2;
				case 2:
					return 1;
				case 4:
					return 4;
				case 5:
					return 5;
				case 6:
					return 6;
			}
			return 0;
		}

		private void publishBalls(List<Mark> balls) {
			view.setMarks(balls);
		}
	};

	public ThinkAnimator(DotIndicator view) {
		super(view);
		this.view = view;
		// ballSize is each dot's drawn size; stepSize is the unit of height growth.
		random = new Random();
		Resources resources = Global.getContext().getResources();
		ballSize = resources.getDimension(R.dimen.dp_2);
		stepSize = resources.getDimension(R.dimen.px_6);
	}

	/**
	 * 向列表中添加七个初始圆点
	 */
	private void fillBalls(List<Mark> balls) {
		Application context = (Application) Global.getContext();
		int color = ContextCompat.getColor(context, R.color.color7ADF0E);
		String text = "";

		for (int i = 0; i < 7; i++) {
			switch (i) {
				case 0:// center
					color = ContextCompat.getColor(context, R.color._66FFFFFF);
					text = "中心小球";
					break;
				case 1:
					color = ContextCompat.getColor(context, R.color.color_F56A57);
					text = "小球左1";
					break;
				case 2:
					color = ContextCompat.getColor(context, R.color.color_FF9100);
					text = "小球左2";
					break;
				case 3:
					color = ContextCompat.getColor(context, R.color.color_FFFFD400);
					text = "小球左3";
					break;
				case 4:
					color = ContextCompat.getColor(context, R.color.color_F56A57);
					text = "小球右3";
					break;
				case 5:
					color = ContextCompat.getColor(context, R.color.color_FF9100);
					text = "小球右2";
					break;
				case 6:
					color = ContextCompat.getColor(context, R.color.color_FFFFD400);
					text = "小球右1";
					break;
			}
			Mark ball = new Mark((int) ballSize, 0, color);
			ball.setLabel(text);
			balls.add(ball);
		}
	}

	@Override
	public void closeAnimator() {
		LogUtil.i(TAG3, "ThinkAnimator closeAnimator");
		stopAnimator();
		view.hide();
	}

	@Override
	public void startOutAnimator() {
		LogUtil.i(TAG3, "ThinkAnimator startOutAnimator");
		running = false;
		Global.getBackgroundHandler().removeCallbacks(thinkRunnable);
		frame = 0;
		super.startOutAnimator();
	}

	public void openAnimator() {
		LogUtil.i(TAG3, "ThinkAnimator openAnimator");
		view.show();
	}

	public void startInAnimator() {
		LogUtil.i(TAG3, "ThinkAnimator startInAnimator");
		if (scaleAnimator != null) {
			scaleAnimator.cancel();
		}
		if (fadeAnimator != null) {
			fadeAnimator.cancel();
		}
		running = true;
		// Resets scale to 1, since an earlier exit fade leaves the indicator scaled toward 0.
		view.setScale(1f);
		view.show();
		Global.getBackgroundHandler().removeCallbacks(thinkRunnable);
		// The frame reset is posted rather than assigned, so it runs on the handler in order, just
		// before the first frame.
		Global.getBackgroundHandler().post(() -> frame = 0);
		Global.getBackgroundHandler().post(thinkRunnable);
	}

	public void stopAnimator() {
		LogUtil.i(TAG3, "ListensAnimator stopAnimator");
		running = false;
		if (scaleAnimator != null) {
			scaleAnimator.cancel();
		}
		if (fadeAnimator != null) {
			fadeAnimator.cancel();
		}
		Global.getBackgroundHandler().removeCallbacks(thinkRunnable);
	}
}
