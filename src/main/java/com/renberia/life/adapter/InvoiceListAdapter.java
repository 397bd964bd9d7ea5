/*
 * Groups invoices by month. Each outer row shows a month title and holds a nested list that an
 * InvoiceAdapter fills with that month's invoices.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.renberia.life.R;
import com.renberia.life.binding.LinearRecyclerTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceEntity;
import com.renberia.life.entity.InvoiceListEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class InvoiceListAdapter extends BaseRecyclerAdapter<InvoiceListEntity, LinearRecyclerTextBinding> {
    public InvoiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(LinearRecyclerTextBinding binding, InvoiceListEntity entity, int position) {
        // Keeps only the month digits of a "yyyy-MM" date and adds the localized month suffix.
        binding.titleText.setText(DateTimeUtil.convertDateFormat(entity.getDate(), "yyyy-MM", "MM") + DisplayUtils.getString(R.string.month));
        // A new inner adapter and layout manager are made on every bind, so a recycled row drops
        // the previous month's list.
        BaseRecyclerAdapter<InvoiceEntity, ViewDataBinding> adapter = new InvoiceAdapter(getContext());
        // Vertical scrolling is turned off so the inner list is laid out in full and the outer
        // list does all the scrolling.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The data goes in after the adapter is attached to the inner RecyclerView.
        adapter.setData(entity.getInvoices());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_invoice_list;
    }
}
