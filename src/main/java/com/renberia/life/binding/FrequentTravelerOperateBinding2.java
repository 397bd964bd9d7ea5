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
 * Binds activity_frequent_traveler_operate: the root and the views with ids.
 */
public class FrequentTravelerOperateBinding2 extends FrequentTravelerOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_tab_text", "layout_tab_switch", "layout_tab_edit", "layout_tab_text", "layout_tab_edit", "layout_tab_text", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit"}, new int[] {1, 3, 4, 6, 7, 8, 9, 11, 12}, new int[] {R.layout.layout_tab_text, R.layout.layout_tab_switch, R.layout.layout_tab_edit, R.layout.layout_tab_text, R.layout.layout_tab_edit, R.layout.layout_tab_text, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.first_name_row, 5);
        sViewsWithIds.put(R.id.last_name_row, 10);
        sViewsWithIds.put(R.id.operate_title, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FrequentTravelerOperateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FrequentTravelerOperateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabTextBinding) bindings[1]
            , (TextView) bindings[2]
            , (SwitchSettingBinding) bindings[3]
            , (LayoutTabEditBinding) bindings[4]
            , (View) bindings[5]
            , (TabTextBinding) bindings[6]
            , (LayoutTabEditBinding) bindings[7]
            , (TabTextBinding) bindings[8]
            , (LayoutTabEditBinding) bindings[9]
            , (View) bindings[10]
            , (LayoutTabEditBinding) bindings[11]
            , (LayoutTabEditBinding) bindings[12]
            , (TextView) bindings[13]);
        setContainedBinding(this.birthdayItem);
        setContainedBinding(this.genderItem);
        setContainedBinding(this.idTypeItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.defaultItem);
        setContainedBinding(this.firstNameItem);
        setContainedBinding(this.idNumberItem);
        setContainedBinding(this.lastNameItem);
        setContainedBinding(this.mobileItem);
        setContainedBinding(this.nameItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        birthdayItem.invalidateAll();
        genderItem.invalidateAll();
        idTypeItem.invalidateAll();
        defaultItem.invalidateAll();
        firstNameItem.invalidateAll();
        idNumberItem.invalidateAll();
        lastNameItem.invalidateAll();
        mobileItem.invalidateAll();
        nameItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (birthdayItem.hasPendingBindings()) {
            return true;
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (idTypeItem.hasPendingBindings()) {
            return true;
        }
        if (defaultItem.hasPendingBindings()) {
            return true;
        }
        if (firstNameItem.hasPendingBindings()) {
            return true;
        }
        if (idNumberItem.hasPendingBindings()) {
            return true;
        }
        if (lastNameItem.hasPendingBindings()) {
            return true;
        }
        if (mobileItem.hasPendingBindings()) {
            return true;
        }
        if (nameItem.hasPendingBindings()) {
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
        birthdayItem.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        idTypeItem.setLifecycleOwner(lifecycleOwner);
        defaultItem.setLifecycleOwner(lifecycleOwner);
        firstNameItem.setLifecycleOwner(lifecycleOwner);
        idNumberItem.setLifecycleOwner(lifecycleOwner);
        lastNameItem.setLifecycleOwner(lifecycleOwner);
        mobileItem.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(birthdayItem);
        executeBindingsOn(genderItem);
        executeBindingsOn(idTypeItem);
        executeBindingsOn(defaultItem);
        executeBindingsOn(firstNameItem);
        executeBindingsOn(idNumberItem);
        executeBindingsOn(lastNameItem);
        executeBindingsOn(mobileItem);
        executeBindingsOn(nameItem);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
