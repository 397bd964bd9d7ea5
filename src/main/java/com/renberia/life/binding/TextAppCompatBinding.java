/*
 * Holds final references to a title and a subtitle text view of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

public abstract class TextAppCompatBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * The subtitle must be an AppCompatTextView, a narrower type than the title's TextView, so the
     * title slot accepts either kind but the subtitle slot does not.
     */
    protected TextAppCompatBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
