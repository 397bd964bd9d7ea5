package com.renberia.life.ui.activity.home.digitalman;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.renberia.life.view.awaken.frameanimation.FrameAnimationCallback;

import java.lang.ref.WeakReference;

/**
 * Plays a clip of frame images on a {@link PlaySingleAnimationView}: playFrames hands this clip to
 * the view, which calls draw once per frame. Frames run from 0 to lastIndex and then loop; a frame
 * id of 0 is missing and is skipped. reset stops the clip and rewinds it.
 */
public class BaseFrameAnimator implements FrameAnimationCallback {

    private final WeakReference<PlaySingleAnimationView> viewRef;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    protected int[] frames;
    protected int lastIndex;
    private int frameIndex;
    private int width;
    private int height;
    private int cachedFrameId;
    private Bitmap cachedFrame;
    private boolean playing;

    public BaseFrameAnimator(WeakReference<PlaySingleAnimationView> view) {
        this.viewRef = view;
    }

    protected void setFrameIds(int[] frameIds) {
        this.frames = frameIds;
        this.lastIndex = frameIds == null ? 0 : frameIds.length - 1;
        this.frameIndex = 0;
    }

    /**
     * Makes this clip the one the view draws and starts the view's frame loop.
     */
    protected synchronized void playFrames() {
        playing = true;
        PlaySingleAnimationView view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.setFrameAnimation(this);
            view.start();
        }
    }

    /**
     * A frame is drawn only while the clip plays and when its index lies within the clip.
     */
    protected boolean isPlayable(int frameIndex) {
        return playing && frames != null && frameIndex >= 0 && frameIndex <= lastIndex && frameIndex < frames.length;
    }

    public synchronized void reset() {
        playing = false;
        frameIndex = 0;
    }

    @Override
    public void setSize(int width, int height, int oldWidth, int oldHeight) {
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        if (!isPlayable(frameIndex)) {
            return;
        }
        Bitmap bitmap = frameBitmap(frames[frameIndex]);
        if (bitmap != null && width > 0 && height > 0) {
            dst.set(0, 0, width, height);
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
        frameIndex = frameIndex >= lastIndex ? 0 : frameIndex + 1;
    }

    private Bitmap frameBitmap(int resId) {
        if (resId == 0) {
            return null;
        }
        if (resId != cachedFrameId) {
            PlaySingleAnimationView view = viewRef.get();
            if (view == null) {
                return null;
            }
            cachedFrame = BitmapFactory.decodeResource(view.getResources(), resId);
            cachedFrameId = resId;
        }
        return cachedFrame;
    }
}
