package com.renberia.life.voice.animation;

import android.animation.Animator;

/**
 * 只关心动画结束的监听，其余回调为空实现
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public abstract void onAnimationEnd(Animator animation);

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
