/*
 * Lists several electronic invoice addresses and opens the chosen one in
 * InvoiceElectronicActivity. The addresses arrive as a string list extra named "data". Each row
 * shows the invoice_electronic label numbered from one, and a tap forwards that row's address as a
 * single "data" string.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.InvoiceElectronicListBinding;
import com.renberia.life.binding.LinearTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;

public class InvoiceElectronicListActivity extends NavigationActivity<InvoiceElectronicListBinding> {
    @Override
    public int initLayout() {
        return R.layout.invoice_electronic_list;
    }

    @Override
    public void init() {
        setTitle(R.string.invoice_electronic);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(InvoiceElectronicListBinding binding) {
        binding.container.setLayoutManager(new LinearLayoutManager(this));
        BaseRecyclerAdapter<String, LinearTextBinding> adapter = new BaseRecyclerAdapter<String, LinearTextBinding>(this) {
            @Override
            public void onItemClick(LinearTextBinding mBinder, String data, int position, View v) {
                super.onItemClick(mBinder, data, position, v);
                // Empty addresses are ignored, so their rows do nothing when tapped.
                if (TextUtils.isEmpty(data)) return;
                InvoiceElectronicListActivity.this.launchActivity(InvoiceElectronicActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                       intent.putExtra("data",data);
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                // Every row uses the linear_text layout, and its id is returned as the view type.
                return R.layout.linear_text;
            }


            @Override
            public void bindItem(LinearTextBinding binding, String data, int position) {
                // Rows are numbered position plus one, so the first address shows as 1 rather than
                // as its address text.
                binding.label.setText(DisplayUtils.getString2(R.string.invoice_electronic)+" "+(position+1));
            }
        };
        binding.container.setAdapter(adapter);
        // the invoice detail passes the electronic copies' addresses as "data"
        adapter.setData(getIntent().getStringArrayListExtra("data"));
    }

    @Override
    public void displayView(InvoiceElectronicListBinding binding) {

    }

}
