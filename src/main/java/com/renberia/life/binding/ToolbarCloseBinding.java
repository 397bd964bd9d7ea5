/*
 * Concrete CloseableBinding for a layout with a LinearLayout root, a background image, a drawee
 * poster, several text views and a close image. mapBindings fills a twelve-slot array from the id
 * map, and the private constructor casts each slot into the order the CloseableBinding constructor
 * expects. A single dirty flag tracks a pending rebind; since the layout has no variables or
 * observed fields, executeBindings only clears it.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ToolbarCloseBinding extends CloseableBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backgroundImage, 1);
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.posterImage, 3);
        viewsWithIds.put(R.id.view_711, 4);
        viewsWithIds.put(R.id.infoText, 5);
        viewsWithIds.put(R.id.dateText, 6);
        viewsWithIds.put(R.id.castText, 7);
        viewsWithIds.put(R.id.plotText, 8);
        viewsWithIds.put(R.id.directorText, 9);
        viewsWithIds.put(R.id.actionButton, 10);
        viewsWithIds.put(R.id.ivClose, 11);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ToolbarCloseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: index 0 for the root plus the eleven ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    private ToolbarCloseBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows CloseableBinding, not the id map: ivClose (11) comes first,
        // then contentLayout (2), backgroundImage (1), posterImage (3), actionButton (10),
        // castText (7), directorText (9), view_711 (4), infoText (5), dateText (6) and plotText
        // (8). Reordering either side without the other puts views in the wrong fields or fails a
        // cast.
        super(bindingComponent, view, 0,
                (ImageView) bindings[11],
                (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (SimpleDraweeView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[8]);
        // Starts with every bit dirty; invalidateAll below narrows it to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
