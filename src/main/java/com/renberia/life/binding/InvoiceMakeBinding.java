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
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cardCompany, 2);
        sViewsWithIds.put(R.id.cardPersonal, 3);
        sViewsWithIds.put(R.id.itemAmount, 4);
        sViewsWithIds.put(R.id.itemBank, 5);
        sViewsWithIds.put(R.id.itemBankAccount, 6);
        sViewsWithIds.put(R.id.itemCompanyEmail, 7);
        sViewsWithIds.put(R.id.itemCompanyPhone, 8);
        sViewsWithIds.put(R.id.itemCompanyTitle, 9);
        sViewsWithIds.put(R.id.itemInvoiceType, 10);
        sViewsWithIds.put(R.id.itemKind, 11);
        sViewsWithIds.put(R.id.itemPersonalEmail, 12);
        sViewsWithIds.put(R.id.itemPersonalPhone, 13);
        sViewsWithIds.put(R.id.itemPersonalTitle, 14);
        sViewsWithIds.put(R.id.itemRegisterAddress, 15);
        sViewsWithIds.put(R.id.itemRegisterPhone, 16);
        sViewsWithIds.put(R.id.itemTaxNumber, 17);
        sViewsWithIds.put(R.id.ivArrow, 18);
        sViewsWithIds.put(R.id.llCompany, 19);
        sViewsWithIds.put(R.id.llCompanyList, 20);
        sViewsWithIds.put(R.id.llInstruction, 21);
        sViewsWithIds.put(R.id.llPersonal, 22);
        sViewsWithIds.put(R.id.rlInstruction, 23);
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
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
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
