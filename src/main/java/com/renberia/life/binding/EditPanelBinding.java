/*
 * Binds a layout rooted in a LinearLayout and passes seven id-tagged views, among them one
 * EditText and a RelativeLayout, to SearchHeaderBinding; no data is bound to them. mapBindings
 * fills an array from the static id table. The private constructor casts each slot into the
 * superclass and clears the root tag. A single dirty bit tracks whether a rebind is pending until
 * executeBindings clears it.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class EditPanelBinding extends SearchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hint_text, 1);
        viewsWithIds.put(R.id.header_layout, 2);
        viewsWithIds.put(R.id.cancel_text, 3);
        viewsWithIds.put(R.id.search_input, 4);
        viewsWithIds.put(R.id.divider2, 5);
        viewsWithIds.put(R.id.confirm_text, 6);
        viewsWithIds.put(R.id.bottom_bar, 7);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;

    public EditPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the seven ids at 1 to 7. Slot 4 is the only one
        // cast to EditText, and slot 5 is kept as a plain View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private EditPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order sets this sequence, which is why slot 7 comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , (View) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are held, so nothing is stored, and the call reports true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
