/*
 * Eases an animation in two stages: a slow-starting rational curve reshapes time first, then a
 * strong deceleration is applied on top. Both stages map 0 to 0 and 1 to 1.
 */
package com.renberia.life.interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * 复合函数插值器<br>
 * 复合了ReversedRationalInterpolator和DecelerateInterpolator
 */
public class CompositeInterpolator implements TimeInterpolator {

	// 倒置的有理函数插值器  
	private final ReversedRationalInterpolator reversedRational = new ReversedRationalInterpolator(
			0.35f);

	// DecelerateInterpolator (减速插值器)
	private final DecelerateInterpolator decelerate = new DecelerateInterpolator(3);

	@Override
	public float getInterpolation(float input) {
		input = reversedRational.getInterpolation(input);
		// DecelerateInterpolator(3) computes 1-(1-x)^6; for example 0.5 first becomes about 0.206,
		// then about 0.749.
		input = decelerate.getInterpolation(input);
		return input;
	}

}
