package com.renberia.life.ui.view;

/**
 * Direction in which {@link GradienTextView} sweeps its gradient.
 */
public enum GradientOrientation {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    INNER_TO_OUTER,
    RIGHT_TO_LEFT_FROM_NONE,
    LEFT_TO_RIGHT_FORME_NONE
}
