/*
 * Static helpers that animate a view's margins, size, rotation or alpha. Each helper builds a
 * ValueAnimator with a linear interpolator, usually from 0 to 1. On every frame it turns the
 * fraction into a value, writes that value into the view's layout params or alpha, and then
 * requests layout. The margin and size helpers read the starting values once, before the animation
 * starts, so each frame is computed from the originals rather than added on top of the last frame.
 * The optional AnimatorListener gets start(), may get running(value) on each frame, and gets end()
 * when the value reaches its final point.
 */
package com.android.baselibrary.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.baselibrary.listener.AnimatorListener;

// direction / margin codes: 1 left, 2 top, 3 right, 4 bottom
public class AnimatorUtils {
  /**
   * Reduces the margin on one side by distance over the duration: a leftMargin of 100 with
   * distance 40 goes from 100 to 60. A direction outside 1 to 4 changes nothing but still requests
   * layout on each frame. The view's params must be FrameLayout.LayoutParams, or the cast throws
   * ClassCastException.
   */
  public static void minusMargin(final View view, final int direction, int duration,
      final int distance) {
    final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    final FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) view.getLayoutParams();
    // These starting margins are captured before the animation starts, so each frame subtracts a
    // growing share of distance from the same base.
    final int marginLeft = layoutParams.leftMargin;
    final int marginTop = layoutParams.topMargin;
    final int marginRight = layoutParams.rightMargin;
    final int marginBottom = layoutParams.bottomMargin;
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        // Params are re-read on every frame, and setMargins changes whatever object the view holds
        // at that moment.
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams) view.getLayoutParams();
        switch (direction) {
          case 1:
            // The cast truncates toward zero: at value 0.5 with distance 25, the offset is 12, not
            // 12.5.
            layoutParams.setMargins(marginLeft - (int) (value * distance), marginTop, marginRight,
                marginBottom);
            break;
          case 2:
            layoutParams.setMargins(marginLeft, marginTop - (int) (value * distance), marginRight,
                marginBottom);
            break;
          case 3:
            layoutParams.setMargins(marginLeft, marginTop, marginRight - (int) (value * distance),
                marginBottom);
            break;
          case 4:
            layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom - (int) (value * distance));
        }
        view.requestLayout();
      }
    });
    animator.start();
  }

  /**
   * Animates width and height from their current values to dValue, and a CardView's corner radius
   * to rvalue. If dValue is larger than the current size, the view grows. The view fades out at
   * the same time when alpha is set. The animator is returned so the caller can cancel it, which
   * matters when repeatCount is -1 (repeat forever).
   */
  public static ValueAnimator setSize(final View view, final int repeatCount, final boolean alpha,
      int duration, final int dValue, final int rvalue, final AnimatorListener animatorListener) {
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    animator.setRepeatCount(repeatCount);
    FrameLayout.LayoutParams layoutParams = null;
    RelativeLayout.LayoutParams rlp = null;
    LinearLayout.LayoutParams llp = null;
    if (alpha) {
      view.setAlpha(1);
    }
    // Only these three param types are handled; for any other type, width and height stay 0 and no
    // params are written, though alpha and radius still animate.
    if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
      layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
    } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
      rlp = (RelativeLayout.LayoutParams) view.getLayoutParams();
    } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
      llp = (LinearLayout.LayoutParams) view.getLayoutParams();
    }
    int width = 0, height = 0;
    if (layoutParams != null) {
      width = layoutParams.width;
      height = layoutParams.height;
    } else if (rlp != null) {
      width = rlp.width;
      height = rlp.height;
    } else if (llp != null) {
      width = llp.width;
      height = llp.height;
    }
    // The total change over the animation: a width of 200 with a dValue of 80 gives 120, so at
    // value 0.5 the width is 200 − 60 = 140.
    final int dwidth = width - dValue;
    final int dheight = height - dValue;

    float cornerRadius = 0;
    float dCornerRadius = 0;
    if (view instanceof CardView) {
      cornerRadius = ((CardView) view).getRadius();
      // Same scheme for the radius: a radius of 20 with an rvalue of 4 gives 16 to remove over the
      // run.
      dCornerRadius = cornerRadius - rvalue;
    }
    final FrameLayout.LayoutParams finalLayoutParams = layoutParams;
    final RelativeLayout.LayoutParams finalRlp = rlp;
    final LinearLayout.LayoutParams finalLlp = llp;
    final int finalWidth = width;
    final int finalHeight = height;
    final float finalCornerRadius = cornerRadius;
    final float finalDCornerRadius = dCornerRadius;
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        int levelWidth;
        int levelHeight;
        float levelCornerRadius;
        // an infinitely repeating animation restores the original size at the end of each cycle
        if (value == 1 && repeatCount == -1) {
          levelWidth = finalWidth;
          levelHeight = finalHeight;
          levelCornerRadius = finalCornerRadius;
        } else {
          // For a finite repeat count, the last frame lands exactly on dValue, since value ×
          // dwidth then equals the whole difference.
          levelWidth = finalWidth - (int) (value * dwidth);
          levelHeight = finalHeight - (int) (value * dheight);
          // The radius step is cast to int, so it changes only in whole units even though the
          // radius is a float.
          levelCornerRadius =
              finalCornerRadius - (int) (value * finalDCornerRadius);
        }
        if (finalLayoutParams != null) {
          finalLayoutParams.width = levelWidth;
          finalLayoutParams.height = levelHeight;
        } else if (finalRlp != null) {
          finalRlp.width = levelWidth;
          finalRlp.height = levelHeight;
        } else if (finalLlp != null) {
          finalLlp.width = levelWidth;
          finalLlp.height = levelHeight;
        }
        if (view instanceof CardView) {
          ((CardView) view).setRadius(levelCornerRadius);
        }
        if (alpha) {
          // Alpha moves from 1 to 0 in step with the size change.
          view.setAlpha(1 - value);
        }
        view.requestLayout();
        if (animatorListener != null) {
          // Any frame whose value is exactly 1 calls end() instead of running().
          if (value != 1) {
            animatorListener.running(value);
          } else {
            animatorListener.end();
          }
        }
      }
    });
    animator.start();
    if (animatorListener != null) {
      // Here start() is reported after the animator has started, while hide and show report it
      // before.
      animatorListener.start();
    }
    return animator;
  }

  /**
   * Mirror image of minusMargin: the chosen side's margin grows by distance. Unlike minusMargin,
   * the params read before the animation starts are reused on every frame instead of being
   * re-read.
   */
  public static void addMargin(final View view, final int direction, int duration,
      final int distance) {
    final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    final FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) view.getLayoutParams();
    final int marginLeft = layoutParams.leftMargin;
    final int marginTop = layoutParams.topMargin;
    final int marginRight = layoutParams.rightMargin;
    final int marginBottom = layoutParams.bottomMargin;
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        switch (direction) {
          case 1:
            layoutParams.setMargins(marginLeft + (int) (value * distance), marginTop, marginRight,
                marginBottom);
            break;
          case 2:
            layoutParams.setMargins(marginLeft, marginTop + (int) (value * distance), marginRight, marginBottom);
            break;
          case 3:
            layoutParams.setMargins(marginLeft, marginTop, marginRight + (int) (value * distance),
                marginBottom);
            break;
          case 4:
            layoutParams.setMargins(marginLeft, marginTop, marginRight,
                marginBottom + (int) (value * distance));
        }
        view.requestLayout();
      }
    });
    animator.start();
  }

  /**
   * ObjectAnimator given a single value takes the start from the view's current rotation, so the
   * view turns from wherever it is to 360 degrees.
   */
  public static void rotation(View view, int duration) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 360);
    animator.setDuration(duration);
    animator.start();
  }

  // animates the selected margins from their current value to distance
  public static void setMargin(final View view, int duration, final int distance,
      final AnimatorListener animatorListener, int... mrg) {
    // mrg holds side codes; the listed sides move from their current margin to distance, and
    // unlisted sides keep a change of 0. For example, a topMargin of 50 with distance 10 and mrg
    // {2} gives a change of 40, so the top margin goes 50 to 10.
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    FrameLayout.LayoutParams flp = null;
    RelativeLayout.LayoutParams rlp = null;
    LinearLayout.LayoutParams llp = null;
    // For other param types, all margins stay 0 and nothing is written on any frame.
    if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
      flp = (FrameLayout.LayoutParams) view.getLayoutParams();
    } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
      rlp = (RelativeLayout.LayoutParams) view.getLayoutParams();
    } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
      llp = (LinearLayout.LayoutParams) view.getLayoutParams();
    }
    int marginLeft = 0;
    int marginTop = 0;
    int marginRight = 0;
    int marginBottom = 0;
    if (flp != null) {
      marginLeft = flp.leftMargin;
      marginTop = flp.topMargin;
      marginRight = flp.rightMargin;
      marginBottom = flp.bottomMargin;
    } else if (rlp != null) {
      marginLeft = rlp.leftMargin;
      marginTop = rlp.topMargin;
      marginRight = rlp.rightMargin;
      marginBottom = rlp.bottomMargin;
    } else if (llp != null) {
      marginLeft = llp.leftMargin;
      marginTop = llp.topMargin;
      marginRight = llp.rightMargin;
      marginBottom = llp.bottomMargin;
    }

    int dmarginLeft = 0;
    int dmarginTop = 0;
    int dmarginRight = 0;
    int dmarginBottom = 0;
    // Unknown codes are ignored, and repeating a code just computes the same change again.
    for (int i = 0; i < mrg.length; i++) {
      switch (mrg[i]) {
        case 1:
          dmarginLeft = marginLeft - distance;
          break;
        case 2:
          dmarginTop = marginTop - distance;
          break;
        case 3:
          dmarginRight = marginRight - distance;
          break;
        case 4:
          dmarginBottom = marginBottom - distance;
          break;
      }
    }

    final FrameLayout.LayoutParams finalFlp = flp;
    final int finalMarginLeft = marginLeft;
    final int finalDmarginLeft = dmarginLeft;
    final int finalMarginTop = marginTop;
    final int finalDmarginTop = dmarginTop;
    final int finalMarginRight = marginRight;
    final int finalDmarginRight = dmarginRight;
    final int finalMarginBottom = marginBottom;
    final int finalDmarginBottom = dmarginBottom;
    final RelativeLayout.LayoutParams finalRlp = rlp;
    final LinearLayout.LayoutParams finalLlp = llp;
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        if (finalFlp != null) {
          // All four sides are written on every frame; sides with a change of 0 keep their
          // starting value.
          finalFlp.setMargins(
              finalMarginLeft - (int) (value * finalDmarginLeft),
              finalMarginTop - (int) (value * finalDmarginTop),
              finalMarginRight - (int) (value * finalDmarginRight),
              finalMarginBottom - (int) (value * finalDmarginBottom));
        } else if (finalRlp != null) {
          finalRlp.setMargins(
              finalMarginLeft - (int) (value * finalDmarginLeft),
              finalMarginTop - (int) (value * finalDmarginTop),
              finalMarginRight - (int) (value * finalDmarginRight),
              finalMarginBottom - (int) (value * finalDmarginBottom));
        } else if (finalLlp != null) {
          finalLlp.setMargins(
              finalMarginLeft - (int) (value * finalDmarginLeft),
              finalMarginTop - (int) (value * finalDmarginTop),
              finalMarginRight - (int) (value * finalDmarginRight),
              finalMarginBottom - (int) (value * finalDmarginBottom));
        }
        view.requestLayout();
        // end() replaces running() on any frame whose value is exactly 1, as in setSize.
        if (animatorListener != null) {
          if (value != 1) {
            animatorListener.running(value);
          } else {
            animatorListener.end();
          }
        }
      }
    });
    animator.start();
    if (animatorListener != null) {
      animatorListener.start();
    }
  }

  /**
   * Same as the listener version, with no callbacks.
   */
  public static void setMargin(View view, int duration, final int distance, int... mrg) {
    setMargin(view, duration, distance, null, mrg);
  }

  /**
   * Runs only when the view is neither fully transparent nor GONE; otherwise nothing happens, and
   * the listener gets no callbacks. Alpha is reset to 1 first, so a half-faded view jumps to
   * opaque before fading.
   */
  public static void hide(final View view, int duration, final AnimatorListener animatorListener) {
    if (view.getAlpha() != 0 && view.getVisibility() != View.GONE) {
      view.setAlpha(1);
      final ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
      animator.setDuration(duration);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
          float value = (float) valueAnimator.getAnimatedValue();
          view.setAlpha(value);
          // The animator runs from 1 to 0, so its last frame gives exactly 0; the view is then set
          // to GONE and end() is called. No running() callbacks are sent.
          if (value == 0) {
            view.setVisibility(View.GONE);
            if (animatorListener != null) {
              animatorListener.end();
            }
          }
        }
      });
      if (animatorListener != null) {
        animatorListener.start();
      }
      animator.start();
    }
  }

  public static void hide(final View view, int duration) {
    hide(view, duration, null);
  }

  /**
   * Always runs, even on a view that is already visible, by forcing alpha to 0 first. Only GONE is
   * switched to VISIBLE, so an INVISIBLE view stays invisible while its alpha rises.
   */
  public static void show(final View view, int duration, final AnimatorListener animatorListener) {
    view.setAlpha(0);
    if (view.getVisibility() == View.GONE) {
      view.setVisibility(View.VISIBLE);
    }
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        view.setAlpha(value);
        // end() fires on the frame where alpha reaches exactly 1; no running() callbacks are sent.
        if (animatorListener != null && value == 1) {
          animatorListener.end();
        }
      }
    });
    if (animatorListener != null) {
      animatorListener.start();
    }
    animator.start();
  }

  /**
   * Same as the listener version, with no callbacks.
   */
  public static void show(final View view, int duration) {
    show(view, duration, null);
  }
}
