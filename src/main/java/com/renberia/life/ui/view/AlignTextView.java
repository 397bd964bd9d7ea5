/*
 * Draws a TextView's text itself, breaking it into lines by measured width one character at a time
 * rather than at word boundaries. onDraw asks splitText for the lines, using the view width less
 * 10 pixels, then draws them top-down from the left edge in the current text color.
 */
package com.renberia.life.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 当TextView的中文字符串无法适应设置的宽度时,将字符串按宽度拆分为字符串数组,逐行绘制
 *
 */
@SuppressLint("AppCompatCustomView")
public class AlignTextView extends TextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Greedy split: the window from prev to i grows by one character at a time, and once it is
     * wider than measuredWidth the line ends before the newest character, which then starts the
     * next line. Example with room for exactly three characters and "ABCDEFG": "ABCD" overflows at
     * i=4 and gives "ABC", "DEFG" overflows at i=7 and gives "DEF", and the tail gives "G".
     */
    private String[] splitText(String strText, Paint paint, float measuredWidth) {
        int length = strText.length();
        float measuredWidthTemp = paint.measureText(strText);
        if (measuredWidthTemp <= measuredWidth) {
            return new String[]{strText};
        }
        // Line slots are sized by the character count, the most lines the text can need.
        String[] strs = new String[length];
        int prev = 0;
        int count = 0;
        for (int i = 1; i <= length; i++) {
            // The i - 1 > prev check keeps at least one character per line, so a single character
            // wider than measuredWidth still gets a line of its own.
            if (i - 1 > prev && paint.measureText(strText, prev, i) > measuredWidth) {
                strs[count] = (String) strText.subSequence(prev, i - 1);
                prev = i - 1;
                count++;
            }
            if (i == length) {
                strs[count] = (String) strText.subSequence(prev, i);
                break;
            }
        }
        // count is the index of the last line filled, so count + 1 trims the unused slots.
        return Arrays.copyOf(strs, count + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the split lines are drawn; the normal text is not drawn.

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // The first baseline sits one full text height below the top, and each later line moves
        // down by that height plus the font's leading. Padding and gravity are not applied.
        float baseLine = textHeight;
        String strText = getText().toString();
        String[] strs = splitText(strText, paint, getWidth() - 10);
        for (String str : strs) {
            canvas.drawText(str, 0, baseLine, paint);
            baseLine += textHeight + fm.leading;
        }
    }
}
