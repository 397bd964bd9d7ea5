/*
 * Binds a layout rooted in a FrameLayout to BaseFormBinding. mapBindings finds nine id-tagged
 * views (two EditTexts, two ImageViews, a RadioGroup, two RadioButtons and two TextViews) and the
 * private constructor casts them into the superclass. No data flows into them. The single dirty
 * bit only records that a first pass was requested, and executeBindings clears it.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.renberia.life.R;

public class FormBinding extends BaseFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.book_info_text, 1);
        viewsWithIds.put(R.id.view_2da, 2);
        viewsWithIds.put(R.id.phone_edit2, 3);
        viewsWithIds.put(R.id.view_46e, 4);
        viewsWithIds.put(R.id.rb_male, 5);
        viewsWithIds.put(R.id.rb_female, 6);
        viewsWithIds.put(R.id.view_2dc, 7);
        viewsWithIds.put(R.id.submit_button2, 8);
        viewsWithIds.put(R.id.name_edit, 9);
    }

    // views

    @NonNull
    private final FrameLayout rootLayout;

    public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0 and the nine ids at 1 to 9, so rb_male sits at 5
        // and rb_female at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to RadioGroup and slots 5 and 6 to RadioButton. Each cast must fit the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding after its tag is cleared, so later lookups from the
        // view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; only executeBindings brings the value back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
