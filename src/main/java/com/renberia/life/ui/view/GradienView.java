/*
 * Shows a left-to-right red sweep over its text. Each onDraw paints the text in cyan into an
 * offscreen bitmap, then draws a red rectangle revealWidth pixels wide in SRC_IN mode. The bitmap
 * is drawn over the normal TextView output from super.onDraw. onDraw schedules itself every 30 ms,
 * widening the band by 10 px, until it reaches the view width, and a click resets the band to 0 to
 * start again. Without an exact size, the view measures 380 by 80 px plus padding.
 */
package com.renberia.life.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class GradienView extends TextView {

    private int revealWidth;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * SRC_IN keeps the source only where the bitmap already has pixels, that is, only over the
     * drawn text.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public GradienView(Context context) {
        this(context, null);
    }

    public GradienView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradienView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        // Each click restarts the sweep from zero width.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                revealWidth = 0;
                postInvalidate();
            }
        });
    }

    /**
     * Restores the cyan, 40 px paint with no xfermode. onDraw calls it again after each pass
     * because the SRC_IN mode and red color would otherwise carry into the next frame's text.
     */
    public void initPaint(){
        //设置画笔属性
        paint.setColor(Color.CYAN);
        //设置字体大小,单位px
        paint.setTextSize(40f);
        //设置样式是填充画以及描边
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置画笔为空,这里先清除一次画笔
        paint.setXfermode(null);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getFontMetrics();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn into the bitmap at y = -ascent, so the glyph tops meet the bitmap's
        // top edge. The bitmap is then placed at the padding offsets.
        super.onDraw(canvas);

    //创建一个bitmap
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    //创建带bitmap的canvas
        Canvas canvas1 = new Canvas(bitmap);
    //在bitamp上画字
        canvas1.drawText(getText().toString(), 0, -paint.ascent(), paint);
    //设置画笔为颜色相交模式
        paint.setXfermode(xfermode);
    //把画笔设置为红色
        paint.setColor(Color.RED);
    //在bitmap 上画一个矩形,
    //只保留与文字相交的部分
        canvas1.drawRect(new RectF(0, 0, revealWidth, getHeight()), paint);
    //把bitamp画到画布上,也就是这个控件上
        canvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(), null);
    //初始化下画笔,先把模式恢复,不然下次就清空了
        initPaint();
    //当这个值小于控件宽度的时候,就一直刷新,这个值在点击时候把他置为0,
        if (revealWidth < getWidth()) {
            // Example: a 380 px wide view needs 38 steps, about 1.14 s. Once revealWidth reaches
            // the width, no more redraws are posted.
            revealWidth += 10;
            postInvalidateDelayed(30);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;

        if (measureWidthMode == MeasureSpec.EXACTLY) {
            //match_parent ,accurate
            width = measureWidthSize;
        }else {
            // When the mode is not EXACTLY, the view wants 380 px plus horizontal padding, capped
            // by the given size under AT_MOST.
            final int desired = getPaddingLeft() + getPaddingRight() + 380;
            if(measureWidthMode == MeasureSpec.AT_MOST) {
                //wrap_content
                width = Math.min(desired, measureWidthSize);
            }else {
                //unspecified
                width = desired;
            }
        }

        if(measureHeightMode == MeasureSpec.EXACTLY) {
            //match_parent, accurate
            height = measureHeightSize;
        }else {
            // The height works the same way: 80 px plus vertical padding, capped under AT_MOST.
            final int desired = getPaddingBottom() + getPaddingTop() + 80;
            if (measureHeightMode == MeasureSpec.AT_MOST) {
                //wrap_content
                height = Math.min(desired, measureHeightSize);
            }else {
                //unspecified
                height = desired;
            }
        }

        setMeasuredDimension(width, height);
    }

}
