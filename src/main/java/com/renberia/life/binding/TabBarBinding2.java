/*
 * Binds a LinearLayout-rooted layout that holds two ImageViews, a title TextView, a TabLayout and
 * a ViewPager, all found by mapBindings and handed to the superclass. Construction fills six
 * slots, tags the root with this binding and calls invalidateAll, which sets dirtyFlags and
 * schedules a pass. That pass only clears the flag, because there are no variables or observed
 * fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class TabBarBinding2 extends TabPagerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 5 behind the root's slot 0, giving the array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button2, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.image_end, 3);
        sViewsWithIds.put(R.id.tab_layout3, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public TabBarBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                TabPagerBindingBase.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabBarBinding2(android.databinding.DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // Arguments follow the superclass order, not slot order: ImageViews from slots 1 and 3,
        // the TabLayout from slot 4, the TextView from slot 2 and the ViewPager from slot 5. A
        // cast that does not match the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TabLayout) bindings[4]
                , (TextView) bindings[2]
                , (ViewPager) bindings[5]
        );

        // The root in slot 0 loses the marker tag that mapBindings read, then setRootTag stores
        // this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock that executeBindings also takes, so the two never
            // interleave.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. Every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
