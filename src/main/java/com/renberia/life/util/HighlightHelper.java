package com.renberia.life.util;

import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.zhouwei.library.a_2;

public class HighlightHelper {
    /**
     * Holds only the most recent highlight; dismiss() acts on this one alone.
     */
    private static a_2 highlight;
    public static void showHighlight(View anchor, View v, int offsetX, int offsetY) {
        showHighlightWithMargins(anchor, v, 0, 0, 0, 0, offsetX, offsetY);
    }

    /**
     * Margins are in dp and converted with dpToPx, while offsetX/offsetY are passed on
     * unconverted. v must not already have a parent, since it is added to a new CardView.
     */
    public static void showHighlightWithMargins(View anchor, View v, int marginLeft, int marginTop, int marginRight,
                                                int marginBottom, int offsetX, int offsetY) {
        FrameLayout layout = new FrameLayout(v.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CardView cardView = new CardView(v.getContext());
        cardView.setRadius(DisplayUtils.dpToPx(4));
        cardView.setCardBackgroundColor(DisplayUtils.getColor(android.R.color.white));
        cardView.setCardElevation(4);
        cardView.addView(v);

        layout.addView(cardView);
        // The params are FrameLayout.LayoutParams only because addView into the FrameLayout
        // assigned them, so this must follow the addView above.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.setMargins(DisplayUtils.dpToPx(marginLeft), DisplayUtils.dpToPx(marginTop), DisplayUtils.dpToPx(marginRight), DisplayUtils.dpToPx(marginBottom));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
              highlight = new a_2.c_2(v.getContext()).d(layout).b(false).c(0.7f)
                    .a().l(anchor, offsetX, offsetY);
        }
    }

    public static void dismiss() {
        if (highlight != null) {
            // The field is cleared before k() runs, so a dismiss() reached from inside k() sees
            // null.
            a_2 temp = highlight;
            highlight = null;
            temp.k();
        }
    }
}
