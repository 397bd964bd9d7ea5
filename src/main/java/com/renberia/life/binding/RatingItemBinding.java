/*
 * Builds the view binding for a rating list item: a root RelativeLayout and seven views found by
 * id, passed typed to ConstellationLoversItemBinding. It has no includes and no observed fields.
 * The only state is a dirty flag that invalidateAll sets to 0x1 and executeBindings clears,
 * because no view values are written here.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.renberia.life.R;

public class RatingItemBinding extends ConstellationLoversItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The root is slot 0 and the seven ids fill slots 1 to 7, so mapBindings allocates eight
        // entries.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_item, 1);
        viewsWithIds.put(R.id.top_item_horizontal, 2);
        viewsWithIds.put(R.id.icon_private, 3);
        viewsWithIds.put(R.id.money, 4);
        viewsWithIds.put(R.id.rating_bar, 5);
        viewsWithIds.put(R.id.rank_name, 6);
        viewsWithIds.put(R.id.rank_text, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public RatingItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private RatingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Views are passed in the superclass's parameter
        // order: for example, slots 3 and 4 are both typed CardView, and slots 2 and 1 come last
        // as plain View.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (RatingBar) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag after the root's own tag is cleared; the reverse
        // order would remove it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, which is all a bind does here.
            this.dirtyFlags = 0;
        }
    }
}
