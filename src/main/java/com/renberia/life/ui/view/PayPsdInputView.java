package com.renberia.life.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 支付密码输入框: six digit boxes, each entered digit shown as a dot.
 * When the sixth digit is entered the listener gets inputFinished while no compare password is
 * set; once one is set, it gets onEqual or onDifference against it instead.
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    public interface CompareListener {
        /** The entry matches the compare password. */
        void onEqual(String password);

        /** The entry differs: the compare password first, then the entry. */
        void onDifference(String comparePassword, String password);

        /** Six digits entered while no compare password is set. */
        void inputFinished(String password);
    }

    private CompareListener compareListener;
    private String mComparePassword;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // The digits themselves are not drawn, only the boxes and dots.
        setTextColor(Color.TRANSPARENT);

        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#D9D9D9"));
        dividerPaint.setStrokeWidth(density);
        dividerPaint.setColor(Color.parseColor("#D9D9D9"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (s.length() == MAX_COUNT) {
                    onInputComplete(s.toString());
                }
            }
        });
    }

    private void onInputComplete(String password) {
        if (compareListener == null) {
            return;
        }
        if (TextUtils.isEmpty(mComparePassword)) {
            compareListener.inputFinished(password);
        } else if (mComparePassword.equals(password)) {
            compareListener.onEqual(password);
        } else {
            compareListener.onDifference(mComparePassword, password);
        }
    }

    public void setComparePassword(CompareListener listener) {
        this.compareListener = listener;
    }

    /** The password later entries are compared with; null or "" means none. */
    public void setComparePassword(String password) {
        this.mComparePassword = password;
    }

    public String getmComparePassword() {
        return mComparePassword;
    }

    /** Empties the boxes. */
    public void clearInput() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float half = borderPaint.getStrokeWidth() / 2;
        borderRect.set(left + half, top + half, left + width - half, top + height - half);
        canvas.drawRect(borderRect, borderPaint);

        float boxWidth = (float) width / MAX_COUNT;
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, top + height, dividerPaint);
        }

        int count = getText() == null ? 0 : getText().length();
        float radius = Math.min(boxWidth, height) / 8;
        float cy = top + height / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + boxWidth * i + boxWidth / 2;
            canvas.drawCircle(cx, cy, radius, dotPaint);
        }
    }
}
