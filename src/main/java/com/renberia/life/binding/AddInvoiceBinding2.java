package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_add_invoice: the root and the views with ids.
 */
public class AddInvoiceBinding2 extends AddInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The company rows sit in company_layout (slot 6) and the personal rows in personal_layout (slot 17), which the type cards show one at a time.
        sIncludes.setIncludes(0, new String[] {"layout_tab_switch"}, new int[] {12}, new int[] {R.layout.layout_tab_switch});
        sIncludes.setIncludes(6, new String[] {"layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit", "layout_tab_edit"}, new int[] {10, 14, 5, 11, 20, 21, 2, 3}, new int[] {R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sIncludes.setIncludes(17, new String[] {"layout_tab_edit", "layout_tab_edit", "layout_tab_edit"}, new int[] {18, 16, 19}, new int[] {R.layout.layout_tab_edit, R.layout.layout_tab_edit, R.layout.layout_tab_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_top_bar, 1);
        sViewsWithIds.put(R.id.cv_type_invoice_commor, 4);
        sViewsWithIds.put(R.id.company_layout, 6);
        sViewsWithIds.put(R.id.company_list, 7);
        sViewsWithIds.put(R.id.company_list_layout, 8);
        sViewsWithIds.put(R.id.company_list_mask, 9);
        sViewsWithIds.put(R.id.ll_del_invoice, 13);
        sViewsWithIds.put(R.id.cv_type_invoice_special, 15);
        sViewsWithIds.put(R.id.personal_layout, 17);
        sViewsWithIds.put(R.id.save_invoice, 22);
        sViewsWithIds.put(R.id.tips_arrow, 23);
        sViewsWithIds.put(R.id.ll_declare_explain_tips, 24);
        sViewsWithIds.put(R.id.tips_layout, 25);
        sViewsWithIds.put(R.id.title_text, 26);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public AddInvoiceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private AddInvoiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LayoutTabEditBinding) bindings[2]
            , (LayoutTabEditBinding) bindings[3]
            , (CardView) bindings[4]
            , (LayoutTabEditBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[9]
            , (LayoutTabEditBinding) bindings[10]
            , (LayoutTabEditBinding) bindings[11]
            , (SwitchSettingBinding) bindings[12]
            , (TextView) bindings[13]
            , (LayoutTabEditBinding) bindings[14]
            , (CardView) bindings[15]
            , (LayoutTabEditBinding) bindings[16]
            , (LinearLayout) bindings[17]
            , (LayoutTabEditBinding) bindings[18]
            , (LayoutTabEditBinding) bindings[19]
            , (LayoutTabEditBinding) bindings[20]
            , (LayoutTabEditBinding) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.defaultItem);
        setContainedBinding(this.bank);
        setContainedBinding(this.bankAccount);
        setContainedBinding(this.companyEmail);
        setContainedBinding(this.companyName);
        setContainedBinding(this.companyPhone);
        setContainedBinding(this.dutyParagraph);
        setContainedBinding(this.personalEmail);
        setContainedBinding(this.personalName);
        setContainedBinding(this.personalPhone);
        setContainedBinding(this.registerAddress);
        setContainedBinding(this.registerPhone);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
