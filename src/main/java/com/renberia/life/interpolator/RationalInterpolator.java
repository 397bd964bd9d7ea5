/*
 * Maps time through 1 - t/(x+t), which rises fast and then flattens, scaled so that 0 gives 0 and
 * 1 gives 1.
 */
package com.renberia.life.interpolator;

import android.animation.TimeInterpolator;

/**
 * 有理函数插值器
 */
public class RationalInterpolator implements TimeInterpolator {
	/**
	 * 张力系数
	 */
	private float tension;

	public RationalInterpolator(float factor) {
		tension = factor;
	}

	@Override
	public float getInterpolation(float input) {
		// normalized so that input 1 maps to 1
		float i = 1f - tension / (input + tension);
		// With tension 0.35 this is about 0.741, so input 0.5 yields 0.588/0.741 ≈ 0.794.
		float max = 1f - tension / (1f + tension);
		return i / max;
	}

}
