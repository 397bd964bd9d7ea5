/*
 * Shows a view wrapped in a white, rounded card inside a popup dropped below an anchor view, with
 * the background dimmed. The popup is kept in one static field so that dismiss() can close it from
 * anywhere. Each show overwrites that field, so dismiss() reaches only the latest popup.
 */
package com.renberia.life.util;

import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.zhouwei.library.CustomPopWindow;

public class HighlightHelper {
    /**
     * The latest popup shown, or null. It is assigned only on KitKat and newer, and cleared by
     * dismiss().
     */
    private static CustomPopWindow highlight;
    public static void showHighlight(View anchor, View v, int offsetX, int offsetY) {
        showHighlightWithMargins(anchor, v, 0, 0, 0, 0, offsetX, offsetY);
    }

    public static void showHighlightWithMargins(View anchor, View v, int marginLeft, int marginTop, int marginRight,
                                                int marginBottom, int offsetX, int offsetY) {
        // The card is added to a FrameLayout so that it receives FrameLayout.LayoutParams. The
        // cast below relies on that.
        FrameLayout layout = new FrameLayout(v.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CardView cardView = new CardView(v.getContext());
        cardView.setRadius(DisplayUtils.dpToPx(4));
        cardView.setCardBackgroundColor(DisplayUtils.getColor(android.R.color.white));
        cardView.setCardElevation(4);
        cardView.addView(v);

        layout.addView(cardView);
        // The cast only works after layout.addView above. Before that call the card has no layout
        // params to cast.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // Margins arrive in dp and are converted to pixels. They inset the card inside the
        // full-width frame.
        layoutParams.setMargins(DisplayUtils.dpToPx(marginLeft), DisplayUtils.dpToPx(marginTop), DisplayUtils.dpToPx(marginRight), DisplayUtils.dpToPx(marginBottom));
        // Below KitKat nothing is shown, and the field keeps whatever value it had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
              // Outside touches are told not to dismiss the popup, so it stays open until
              // dismiss() is called. 0.7f is passed as the background dark alpha.
              highlight = new CustomPopWindow.PopupWindowBuilder(v.getContext()).setView(layout).enableOutsideTouchableDissmiss(false).setBgDarkAlpha(0.7f)
                    .create().showAsDropDown(anchor, offsetX, offsetY);
        }
    }

    public static void dismiss() {
        if (highlight != null) {
            // The field is cleared before dissmiss() runs, so a dismiss() reached from inside it sees
            // null.
            CustomPopWindow temp = highlight;
            highlight = null;
            temp.dissmiss();
        }
    }
}
