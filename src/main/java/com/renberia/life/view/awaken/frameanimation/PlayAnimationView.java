package com.renberia.life.view.awaken.frameanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音球：按加入顺序叠画若干 FrameAnimation，有动画在播放时约 25 帧/秒重绘。
 */
public class PlayAnimationView extends View {

    /** 两帧之间的间隔（毫秒）。 */
    private static final long FRAME_INTERVAL = 40L;

    private final List<FrameAnimation> animations = new ArrayList<>();

    public PlayAnimationView(Context context) {
        super(context);
    }

    public PlayAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAnimation(FrameAnimation animation) {
        if (animation == null || animations.contains(animation)) {
            return;
        }
        animations.add(animation);
        animation.setSize(getWidth(), getHeight(), 0, 0);
        invalidate();
    }

    public void removeAnimation(FrameAnimation animation) {
        animations.remove(animation);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (FrameAnimation animation : animations) {
            animation.setSize(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean running = false;
        for (FrameAnimation animation : new ArrayList<>(animations)) {
            animation.draw(canvas);
            running |= animation.isRunning() && animation.isVisible();
        }
        if (running) {
            postInvalidateDelayed(FRAME_INTERVAL);
        }
    }
}
