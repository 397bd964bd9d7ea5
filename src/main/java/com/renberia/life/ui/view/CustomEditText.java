package com.renberia.life.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that remembers the TextWatchers added to it, so a recycled card can drop them all
 * before it binds new data and adds its own.
 */
public class CustomEditText extends AppCompatEditText {

    // Created on first use: the EditText constructor runs before field initialisers.
    private List<TextWatcher> textWatchers;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        if (textWatchers == null) {
            textWatchers = new ArrayList<>();
        }
        textWatchers.add(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
        if (textWatchers != null) {
            textWatchers.remove(watcher);
        }
    }

    /** Removes every TextWatcher added through addTextChangedListener. */
    public void clearTextWatchers() {
        if (textWatchers == null) {
            return;
        }
        for (TextWatcher watcher : new ArrayList<>(textWatchers)) {
            super.removeTextChangedListener(watcher);
        }
        textWatchers.clear();
    }
}
