/*
 * Lists InvoiceCompanyNumberEntity rows with a single layout, showing only the company name.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.CompanyNumberItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;

public class InvoiceCompanyAdapter extends BaseRecyclerAdapter<InvoiceCompanyNumberEntity,CompanyNumberItemBinding> {
    public InvoiceCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(CompanyNumberItemBinding binding, InvoiceCompanyNumberEntity item, int position) {
        binding.companyText.setText(item.getCompany());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.company_number_item;
    }

    /**
     * Adds no behaviour beyond super.onItemChildClick, so a tapped row changes nothing in this
     * adapter's own state.
     */
    @Override
    public void onItemChildClick(CompanyNumberItemBinding binding, InvoiceCompanyNumberEntity item, int position, View view) {
        super.onItemChildClick(binding, item, position, view);

    }
}
