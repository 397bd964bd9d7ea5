/*
 * Draws a frame animation onto a transparent TextureView from a dedicated handler thread. start
 * sends message 1 after half the frame duration. The loop then repeats while running is true: it
 * clears the canvas, lets the FrameAnimationCallback draw, posts the canvas and sleeps duration
 * milliseconds. Surface callbacks toggle surfaceReady and forward to an optional listener.
 * Destroying the surface stops the loop and, under the same lock the loop draws with, marks the
 * surface unusable. Size changes are passed on to the callback.
 */
package com.renberia.life.ui.activity.home.digitalman;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.TextureView;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.view.awaken.frameanimation.FrameAnimationCallback;

/**
 * 播放一个序列帧动画
 */
public class PlaySingleAnimationView extends TextureView implements TextureView.SurfaceTextureListener {
    public static final String TAG = PlaySingleAnimationView.class.getSimpleName();
    /**
     * Static, so setIsDebug switches logging for every instance at once.
     */
    private static boolean debug = false;
    int[] animatorRes;
    private SurfaceTextureListener listener;
    /**
     * Milliseconds slept between frames; 40 gives about 25 frames per second. It is read on each
     * pass, so setDuration takes effect at the next sleep.
     */
    private int duration = 40;
    private final Rect clipRect;
    private final Handler handler;
    Context context;
    private final PaintFlagsDrawFilter drawFilter;
    private FrameAnimationCallback frameAnimation;
    private final Paint paint;
    private final Rect bounds;
    private boolean running;
    private boolean surfaceReady;
    private int width;
    private int height;
    private PorterDuffXfermode xfermode;

    public PlaySingleAnimationView(Context context) {
        this(context, null);
    }

    public PlaySingleAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySingleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtil.i(TAG, "PlaySingleAnimationView");
        this.setSurfaceTextureListener(this);
        // Each view starts its own looper thread, and the drawing loop runs there instead of on
        // the UI thread.
        HandlerThread thread = new HandlerThread("AnimatorTask");
        thread.start();

        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                handleAnimationMessage(msg);
            }
        };
        this.context = context;
        // The CLEAR transfer mode makes drawPaint erase the whole canvas to transparent. With
        // setOpaque(false), that lets whatever lies behind the view show between frames.
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        clipRect = new Rect();
        bounds = new Rect();
        setOpaque(false);
        LogUtil.i(TAG, "PlaySingleAnimationView end");
    }

    private void drawFrame() {
        // lockCanvas returns null when no surface is available; then nothing is drawn or posted.
        Canvas canvas = lockCanvas();
        if (debug) LogUtil.i(TAG, "do canvas：" + canvas);
        if (canvas != null) {
            if (debug) LogUtil.i(TAG, "do drawUI");
            // 用 CLEAR 模式清空上一帧
            canvas.drawPaint(paint);
            if (frameAnimation != null) {
                frameAnimation.draw(canvas);
            }
        }
        try {
            if (canvas != null && surfaceReady) {
                unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleAnimationMessage(Message msg) {
        // Only message 1 starts the loop; any other value is ignored.
        if (msg.what == 1) {
            runAnimationLoop();
        }
    }

    private void runAnimationLoop() {
        // Holds the handler thread for the whole run, so later messages queue until running turns
        // false.
        while (running) {

            if (debug) LogUtil.i(TAG, "do startBitmapAnimation");

            // Locking on the view means onSurfaceTextureDestroyed cannot clear surfaceReady while
            // a frame is half drawn.
            synchronized (this) {
                if (surfaceReady) {
                    drawFrame();
                }
            }
            // Sleeps even when nothing was drawn, so a loop started before the surface exists just
            // idles until it appears.
            SystemClock.sleep(duration);
        }
        running = false;
    }


    public void setFrameAnimation(FrameAnimationCallback callback) {
        frameAnimation = callback;
        if (frameAnimation != null) {
            // Old size 0,0 is passed, so a callback set after layout still learns the current
            // size; before layout both values are 0.
            frameAnimation.setSize(width, height, 0, 0);
        }
    }

    /**
     * 开始播放动画
     */
    public synchronized void start() {
        // Guards against a second loop. With duration 40, the loop starts after 20 ms.
        if (!running) {
            running = true;
            int delay = (int) (duration / 2f);
            handler.sendEmptyMessageDelayed(1, delay);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = w;
        bounds.bottom = h;
        if (frameAnimation != null) {
            frameAnimation.setSize(w, h, oldw, oldh);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        LogUtil.i(TAG, "onSurfaceTextureAvailable");
        // Until this is true, the loop runs but skips drawing.
        this.surfaceReady = true;
        if (listener != null) {
            listener.onSurfaceTextureAvailable(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        LogUtil.i(TAG, "onSurfaceTextureSizeChanged");
        if (listener != null) {
            listener.onSurfaceTextureSizeChanged(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        LogUtil.i(TAG, "onSurfaceTextureDestroyed");
        // Ends the loop after its current sleep, and lets a later start post a new one.
        this.running = false;
        synchronized (this) {
            this.surfaceReady = false;
        }
        if (listener != null) {
            listener.onSurfaceTextureDestroyed(surface);
        }
        // Per TextureView, returning false means the texture is not released automatically on
        // return.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    public void setAnimatorRes(int[] animatorRes) {
        this.animatorRes = animatorRes;
    }

    /**
     * The listener gets the available, size-changed and destroyed events after this view has
     * handled them; updated events are not forwarded.
     */
    public void setCallBack(SurfaceTextureListener listener) {
        this.listener = listener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIsDebug(boolean isDebug) {
        PlaySingleAnimationView.debug = isDebug;
    }
}
