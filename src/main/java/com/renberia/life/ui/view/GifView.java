/*
 * Plays an animated GIF that is decoded into an android.graphics.Movie from a raw resource. Each
 * onDraw draws one frame and, while the view is visible and not paused, posts the next redraw.
 * onMeasure shrinks the movie to fit the measure limits and stores the scale, onLayout centers the
 * scaled frame, and drawFrame applies both. The visibility and screen callbacks set the visible
 * flag that stops or restarts the redraw loop.
 */
package com.renberia.life.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.renberia.life.R;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {

    private Movie movie;
    private int scaledWidth;
    private int scaledHeight;
    /**
     * Position inside the movie in milliseconds, wrapped to the movie's duration.
     */
    private int currentTime;
    private float scale;
    /**
     * Uptime of the first animated frame; 0 means the animation has not started yet.
     */
    private long startTime;
    private int gifResource;
    private float offsetX;
    private float offsetY;
    /**
     * Declared volatile so onDraw sees a change made on another thread. While true, the current
     * frame is redrawn without advancing.
     */
    private volatile boolean paused;
    private boolean visible = true;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void drawFrame(final Canvas canvas) {
        // The canvas is scaled first, so the offsets are divided by scale to land at the intended
        // unscaled pixel positions.
        movie.setTime(currentTime);
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, offsetX / scale, offsetY / scale);
        canvas.restore();
    }

    @SuppressLint("NewApi")
    private void invalidateIfVisible() {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    @SuppressLint("NewApi")
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Forces a software layer for this view on API 11+, so Movie drawing is not hardware
        // accelerated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, R.style.Widget_GifView);
        // Reads the GIF resource id and the initial paused state from the styled attributes, with
        // Widget_GifView as the default style. An id of -1 means no GIF, and movie stays null.
        gifResource = t.getResourceId(1, -1);
        paused = t.getBoolean(2, false);
        t.recycle();
        if (gifResource != -1) {
            movie = decodeMovie(gifResource);
        }
    }

    /**
     * Example: 2500 ms after the first frame, with a 1000 ms movie, currentTime is 500. A duration
     * of 0 is treated as 1000 ms, so the modulo never divides by zero.
     */
    private void updateFrameTime() {
        long time = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = time;
        }
        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        currentTime = (int) ((time - startTime) % duration);
    }

    public int getGifResource() {
        return gifResource;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Without a movie, nothing is drawn. The redraw request after each frame keeps the
        // animation looping for as long as visible stays true.
        if (movie != null) {
            if (!paused) {
                updateFrameTime();
                drawFrame(canvas);
                invalidateIfVisible();
            } else {
                drawFrame(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centers the scaled frame using scaledWidth and scaledHeight from the preceding measure
        // pass.
        offsetX = (getWidth() - scaledWidth) / 2f;
        offsetY = (getHeight() - scaledHeight) / 2f;
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            // 缩小到不超出测量限制，否则保持原始尺寸
            float scaleH = 1f;
            float scaleW = 1f;

            // An UNSPECIFIED side sets no limit. Example: a 400x200 movie with a 200 px width
            // limit gives scaleW 2, scale 0.5 and a 200x100 view. The larger factor wins, so both
            // sides fit.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    scaleW = (float) movieWidth / (float) maximumWidth;
                }
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleH = (float) movieHeight / (float) maximumHeight;
                }
            }

            scale = 1f / Math.max(scaleH, scaleW);
            scaledWidth = (int) (movieWidth * scale);
            scaledHeight = (int) (movieHeight * scale);

            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Screen off stops the redraw loop and screen on restarts it.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    /**
     * Decodes the new GIF and requests layout so that onMeasure recomputes the scale and size.
     */
    public void setGifResource(int resId) {
        gifResource = resId;
        movie = decodeMovie(gifResource);
        requestLayout();
    }

    /**
     * The stream is closed in every case, and a failure while closing is ignored.
     */
    private Movie decodeMovie(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            return Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

}
