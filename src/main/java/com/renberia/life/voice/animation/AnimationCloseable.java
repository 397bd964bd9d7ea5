/*
 * Single shutdown call that IdleAnimator and WaveAnimator each implement.
 */
package com.renberia.life.voice.animation;

public interface AnimationCloseable {

	void closeAnimator();
}
