package com.renberia.life.view.awaken.frameanimation;

import android.graphics.Canvas;

/**
 * 由承载的 View 逐帧调用：画一帧，以及尺寸变化通知。
 */
public interface FrameAnimationCallback {
    void draw(Canvas canvas);

    void setSize(int width, int height, int oldWidth, int oldHeight);
}
