/*
 * Mirrors the rational curve through its centre, so its fast start becomes a slow start that
 * speeds up at the end.
 */
package com.renberia.life.interpolator;

import android.animation.TimeInterpolator;

/**
 * 倒置的有理函数插值器
 */
public class ReversedRationalInterpolator implements TimeInterpolator {

	// 有理函数插值器
	private RationalInterpolator rational;

	public ReversedRationalInterpolator(float factor) {
		rational = new RationalInterpolator(factor);
	}

	@Override
	public float getInterpolation(float input) {
		// With factor 0.35, input 0.5 gives 1 - 0.794 ≈ 0.206.
		return 1 - rational.getInterpolation(1 - input);
	}

}
