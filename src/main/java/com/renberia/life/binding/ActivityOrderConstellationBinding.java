package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_order_constellation: the root and the views with ids.
 */
public class ActivityOrderConstellationBinding extends OrderDetailConstellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"layout_bottom_button"}, new int[] {2}, new int[] {R.layout.layout_bottom_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.countdown_text, 3);
        sViewsWithIds.put(R.id.complete_layout, 4);
        sViewsWithIds.put(R.id.countdown_layout, 5);
        sViewsWithIds.put(R.id.create_time_text, 6);
        sViewsWithIds.put(R.id.first_label_text, 7);
        sViewsWithIds.put(R.id.first_value_text, 8);
        sViewsWithIds.put(R.id.fortune_date_text, 9);
        sViewsWithIds.put(R.id.fourth_label_text, 10);
        sViewsWithIds.put(R.id.fourth_value_text, 11);
        sViewsWithIds.put(R.id.fourth_row_layout, 12);
        sViewsWithIds.put(R.id.info_title_text, 13);
        sViewsWithIds.put(R.id.order_id_text, 14);
        sViewsWithIds.put(R.id.package_text, 15);
        sViewsWithIds.put(R.id.period_text, 16);
        sViewsWithIds.put(R.id.return_message_text, 17);
        sViewsWithIds.put(R.id.period_layout, 18);
        sViewsWithIds.put(R.id.second_label_text, 19);
        sViewsWithIds.put(R.id.second_value_text, 20);
        sViewsWithIds.put(R.id.state_text, 21);
        sViewsWithIds.put(R.id.subtitle_text, 22);
        sViewsWithIds.put(R.id.third_label_text, 23);
        sViewsWithIds.put(R.id.third_value_text, 24);
        sViewsWithIds.put(R.id.title_text, 25);
        sViewsWithIds.put(R.id.third_row_layout, 26);
        sViewsWithIds.put(R.id.check_report_button, 27);
        sViewsWithIds.put(R.id.open_report_button, 28);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderConstellationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityOrderConstellationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BottomButtonBinding) bindings[2]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[25]);
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
