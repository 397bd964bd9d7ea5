package com.renberia.life.view.awaken.frameanimation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.ref.WeakReference;

/**
 * 画在 PlayAnimationView 上的一层动画。默认按 setFrames 给的图片资源逐帧播放（缩放到 View 大小、
 * 居中），子类也可以覆写 onDraw 自己画。alpha / scale 以 View 中心为基准作用于整层。
 */
public abstract class FrameAnimation implements FrameAnimationCallback {

    protected int width;
    protected int height;
    private final WeakReference<PlayAnimationView> viewRef;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private int[] frames;
    private int frameIndex;
    private int cachedFrameId;
    private Bitmap cachedFrame;
    private boolean running;
    private boolean visible = true;
    private float alpha = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public FrameAnimation(WeakReference<PlayAnimationView> view) {
        this.viewRef = view;
        view.get().addAnimation(this);
    }

    public PlayAnimationView getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * 逐帧播放用的图片资源 id（0 表示该帧缺失，跳过不画）。
     */
    public void setFrames(int[] frameIds) {
        this.frames = frameIds;
        this.frameIndex = 0;
    }

    @Override
    public void setSize(int width, int height, int oldWidth, int oldHeight) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible || alpha <= 0f) {
            return;
        }
        int restore = canvas.save();
        canvas.scale(scaleX, scaleY, width / 2f, height / 2f);
        onDraw(canvas);
        canvas.restoreToCount(restore);
        if (running && frames != null && frames.length > 0) {
            frameIndex = (frameIndex + 1) % frames.length;
        }
    }

    /**
     * 画当前帧图片。
     */
    protected void onDraw(Canvas canvas) {
        if (frames == null || frames.length == 0 || width == 0 || height == 0) {
            return;
        }
        Bitmap bitmap = frameBitmap(frames[frameIndex % frames.length]);
        if (bitmap == null) {
            return;
        }
        int size = Math.min(width, height);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        dst.set(left, top, left + size, top + size);
        framePaint.setAlpha((int) (alpha * 255));
        canvas.drawBitmap(bitmap, null, dst, framePaint);
    }

    private Bitmap frameBitmap(int resId) {
        if (resId == 0) {
            return null;
        }
        if (resId != cachedFrameId) {
            PlayAnimationView view = getView();
            if (view == null) {
                return null;
            }
            cachedFrame = BitmapFactory.decodeResource(view.getResources(), resId);
            cachedFrameId = resId;
        }
        return cachedFrame;
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        frameIndex = 0;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    public void onAnimationStart() {
        running = true;
        invalidate();
    }

    public void onAnimationStop() {
        running = false;
        invalidate();
    }

    public void show() {
        visible = true;
        invalidate();
    }

    public void hide() {
        visible = false;
        invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        invalidate();
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        invalidate();
    }

    protected void invalidate() {
        PlayAnimationView view = getView();
        if (view != null) {
            view.postInvalidate();
        }
    }
}
