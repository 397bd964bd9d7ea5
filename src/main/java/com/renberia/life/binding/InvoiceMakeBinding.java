package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds layout activity_invoice_make: slot 0 is the root, the others follow the fields in constructor order.
 */
public class InvoiceMakeBinding extends ActivityInvoiceMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The form rows are layout_tab_edit includes, in tree order: type, kind and amount under the root (slot 0),
        // the company fields under llCompany (binding_19), the personal ones under llPersonal (binding_22).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_tab_edit", "layout_tab_edit", "layout_tab_edit"},
                new int[]{10, 11, 4},
                new int[]{R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sIncludes.setIncludes(19, new String[]{"layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit"},
                new int[]{9, 17, 7, 8, 15, 16, 5, 6},
                new int[]{R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sIncludes.setIncludes(22, new String[]{"layout_tab_edit", "layout_tab_edit", "layout_tab_edit"},
                new int[]{14, 12, 13},
                new int[]{R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.card_company, 2);
        sViewsWithIds.put(R.id.card_personal, 3);
        sViewsWithIds.put(R.id.ivArrow, 18);
        sViewsWithIds.put(R.id.llCompany, 19);
        sViewsWithIds.put(R.id.llCompanyList, 20);
        sViewsWithIds.put(R.id.llInstruction, 21);
        sViewsWithIds.put(R.id.llPersonal, 22);
        sViewsWithIds.put(R.id.rl_instruction, 23);
        sViewsWithIds.put(R.id.rvCompanyList, 24);
        sViewsWithIds.put(R.id.viewCompanyListClose, 25);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public InvoiceMakeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private InvoiceMakeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (LayoutTabEditBinding) bindings[4]
            , (LayoutTabEditBinding) bindings[5]
            , (LayoutTabEditBinding) bindings[6]
            , (LayoutTabEditBinding) bindings[7]
            , (LayoutTabEditBinding) bindings[8]
            , (LayoutTabEditBinding) bindings[9]
            , (LayoutTabEditBinding) bindings[10]
            , (LayoutTabEditBinding) bindings[11]
            , (LayoutTabEditBinding) bindings[12]
            , (LayoutTabEditBinding) bindings[13]
            , (LayoutTabEditBinding) bindings[14]
            , (LayoutTabEditBinding) bindings[15]
            , (LayoutTabEditBinding) bindings[16]
            , (LayoutTabEditBinding) bindings[17]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RecyclerView) bindings[24]
            , (View) bindings[25]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.itemAmount);
        setContainedBinding(this.itemBank);
        setContainedBinding(this.itemBankAccount);
        setContainedBinding(this.itemCompanyEmail);
        setContainedBinding(this.itemCompanyPhone);
        setContainedBinding(this.itemCompanyTitle);
        setContainedBinding(this.itemInvoiceType);
        setContainedBinding(this.itemKind);
        setContainedBinding(this.itemPersonalEmail);
        setContainedBinding(this.itemPersonalPhone);
        setContainedBinding(this.itemPersonalTitle);
        setContainedBinding(this.itemRegisterAddress);
        setContainedBinding(this.itemRegisterPhone);
        setContainedBinding(this.itemTaxNumber);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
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
}
