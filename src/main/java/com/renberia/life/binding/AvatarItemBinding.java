/*
 * Builds the view binding for an avatar list item: the root FrameLayout plus seven views found by
 * id, passed typed to AvatarItemBindingBase. It has no includes and no observed fields, so
 * onFieldChange always reports no change. executeBindings only clears the dirty flag, so the views
 * are filled by the code that holds this binding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.R;

public class AvatarItemBinding extends AvatarItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // With no includes, the root is slot 0 and the ids fill slots 1 to 7, giving the eight
        // entries passed to mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.avatar, 2);
        viewsWithIds.put(R.id.top_first_animal, 3);
        viewsWithIds.put(R.id.top_first_animal_cost, 4);
        viewsWithIds.put(R.id.top_first_name, 5);
        viewsWithIds.put(R.id.private_info, 6);
        viewsWithIds.put(R.id.price, 7);
    }
    /**
     * All bits are set at first, then the constructor's invalidateAll narrows the value to 0x1,
     * the only bit this binding uses.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public AvatarItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AvatarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The views are passed in the superclass's
        // parameter order, not slot order; for example, slot 5 comes before slot 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, after the root's own tag is cleared.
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
                // 0x1 is the single invalidation bit; any nonzero value makes hasPendingBindings
                // true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because no view values are set here.
            this.dirtyFlags = 0;
        }
    }
}
