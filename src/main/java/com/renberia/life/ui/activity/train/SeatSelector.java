/*
 * Toggles the selected state of five seat icons, lettered A, B, C, D and F, found under one root
 * view, and reports each clicked letter to a single listener. The constructor looks up the icons
 * before it attaches itself as their click handler, so every id must exist under the root for that
 * step to succeed. setOptionSelected changes an icon by letter without calling the listener, which
 * lets an owner switch a pick off quietly.
 */
package com.renberia.life.ui.activity.train;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.baselibrary.R;

public class SeatSelector implements View.OnClickListener {
    private final View rootView;

    private ImageView optionA;
    private ImageView optionB;
    private ImageView optionC;
    private ImageView optionD;
    private ImageView optionF;
    private SelectionListener listener;


    public SeatSelector(View rootview) {
        this.rootView = rootview;
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        optionA.setOnClickListener(this);
        optionB.setOnClickListener(this);
        optionC.setOnClickListener(this);
        optionD.setOnClickListener(this);
        optionF.setOnClickListener(this);
    }

    private void findViews() {
        optionA = rootView.findViewById(R.id.seat_a);
        optionB = rootView.findViewById(R.id.seat_b);
        optionC = rootView.findViewById(R.id.seat_c);
        optionD = rootView.findViewById(R.id.seat_d);
        optionF = rootView.findViewById(R.id.seat_f);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * A letter other than the five shown leaves every icon unchanged, and a null value throws
     * NullPointerException, as any switch on a String does.
     */
    public void setOptionSelected(String value, boolean selected) {
        switch (value) {
            case "A":
                optionA.setSelected(selected);
                break;
            case "B":
                optionB.setSelected(selected);
                break;
            case "C":
                optionC.setSelected(selected);
                break;
            case "D":
                optionD.setSelected(selected);
                break;
            case "F":
                optionF.setSelected(selected);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays empty when the clicked view matches none of the five ids, which the check below
        // uses to skip the callback.
        String option = "";
        switch (id) {
            case R.id.seat_a:
                optionA.setSelected(!optionA.isSelected());
                option = "A";
                break;
            case R.id.seat_b:
                optionB.setSelected(!optionB.isSelected());
                option = "B";
                break;
            case R.id.seat_c:
                optionC.setSelected(!optionC.isSelected());
                option = "C";
                break;
            case R.id.seat_d:
                optionD.setSelected(!optionD.isSelected());
                option = "D";
                break;
            case R.id.seat_f:
                optionF.setSelected(!optionF.isSelected());
                option = "F";
                break;
        }
        // The listener hears the letter after the toggle, whether the click turned the icon on or
        // off.
        if (listener != null && !TextUtils.isEmpty(option)) {
            listener.onOptionSelected(option);
        }
    }

    interface SelectionListener {
        void onOptionSelected(String option);
    }
}
