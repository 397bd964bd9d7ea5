// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview, not served): a wheel that picks one of a list of texts
// (until it is given a list or range it shows nothing and lets touches through, so an unfilled wheel can stand under a filled one).
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.NumberPicker;

/**
 * The value is the index of the shown text (0 for the first). The wheel is the platform
 * NumberPicker; a value change made by the user is reported to the OnValueChangeListener.
 */
public class NumberPickerView extends NumberPicker {

    private String[] displayedValues = new String[0];
    /** A list or range was given (set after the platform constructor, so its own calls don't count). */
    private boolean given = false;
    private OnValueChangeListener onValueChangeListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.numberPickerStyle);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onValueChangeListener != null) {
                    onValueChangeListener.onValueChange(NumberPickerView.this, oldVal, newVal);
                }
            }
        });
    }

    /**
     * Shows newDisplayedValues and selects the first one (an empty or null array shows one empty
     * line). No change is reported.
     */
    public void refreshByNewDisplayedValues(String[] newDisplayedValues) {
        String[] values = newDisplayedValues == null || newDisplayedValues.length == 0
                ? new String[]{""} : newDisplayedValues;
        displayedValues = newDisplayedValues == null ? new String[0] : newDisplayedValues;
        // The old texts are cleared first: the range may shrink below their count.
        setDisplayedValues(null);
        setMinValue(0);
        setValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(0);
    }

    @Override
    public void setMaxValue(int maxValue) {
        given = true;
        super.setMaxValue(maxValue);
    }

    @Override
    public void draw(Canvas canvas) {
        if (given) {
            super.draw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return given && super.dispatchTouchEvent(event);
    }

    /** Selects the text at value; a value outside the list (e.g. -1) is ignored. */
    @Override
    public void setValue(int value) {
        if (value < getMinValue() || value > getMaxValue()) {
            return;
        }
        super.setValue(value);
    }

    /** The selected text, or null when the list is empty. */
    public String getContentByCurrValue() {
        int value = getValue();
        return value >= 0 && value < displayedValues.length ? displayedValues[value] : null;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
