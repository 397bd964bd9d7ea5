package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout activity_invoice_make2: slot 0 is the root, the others follow the fields in constructor order.
 */
public class InvoiceMake2Binding2 extends InvoiceMake2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five form rows are layout_tab_edit includes, direct children of the root (slot 0),
        // listed in tree order.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit"},
                new int[]{15, 4, 3, 9, 8},
                new int[]{R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_delivery_address_tv, 1);
        sViewsWithIds.put(R.id.addressTv, 2);
        sViewsWithIds.put(R.id.dutyParagraphTv, 5);
        sViewsWithIds.put(R.id.invoice_title_tv, 6);
        sViewsWithIds.put(R.id.invoiceTitleTv, 7);
        sViewsWithIds.put(R.id.receiverTv, 10);
        sViewsWithIds.put(R.id.division_et, 11);
        sViewsWithIds.put(R.id.regionTv, 12);
        sViewsWithIds.put(R.id.submit_btn, 13);
        sViewsWithIds.put(R.id.tipsTv, 14);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public InvoiceMake2Binding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private InvoiceMake2Binding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LayoutTabEditBinding) bindings[3]
            , (LayoutTabEditBinding) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LayoutTabEditBinding) bindings[8]
            , (LayoutTabEditBinding) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LayoutTabEditBinding) bindings[15]
            );
        setContainedBinding(this.amountItem);
        setContainedBinding(this.contentItem);
        setContainedBinding(this.phoneItem);
        setContainedBinding(this.receiverItem);
        setContainedBinding(this.typeItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.typeItem);
        setContainedBinding(this.contentItem);
        setContainedBinding(this.amountItem);
        setContainedBinding(this.receiverItem);
        setContainedBinding(this.phoneItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        if (amountItem != null) {
            amountItem.invalidateAll();
        }
        if (contentItem != null) {
            contentItem.invalidateAll();
        }
        if (phoneItem != null) {
            phoneItem.invalidateAll();
        }
        if (receiverItem != null) {
            receiverItem.invalidateAll();
        }
        if (typeItem != null) {
            typeItem.invalidateAll();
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
        if (amountItem != null && amountItem.hasPendingBindings()) {
            return true;
        }
        if (contentItem != null && contentItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem != null && phoneItem.hasPendingBindings()) {
            return true;
        }
        if (receiverItem != null && receiverItem.hasPendingBindings()) {
            return true;
        }
        if (typeItem != null && typeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (amountItem != null) {
            amountItem.setLifecycleOwner(lifecycleOwner);
        }
        if (contentItem != null) {
            contentItem.setLifecycleOwner(lifecycleOwner);
        }
        if (phoneItem != null) {
            phoneItem.setLifecycleOwner(lifecycleOwner);
        }
        if (receiverItem != null) {
            receiverItem.setLifecycleOwner(lifecycleOwner);
        }
        if (typeItem != null) {
            typeItem.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a whole-object change marks it dirty.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(amountItem);
        executeBindingsOn(contentItem);
        executeBindingsOn(phoneItem);
        executeBindingsOn(receiverItem);
        executeBindingsOn(typeItem);
    }
}
