/*
 * Lists saved invoice titles with their name, a default marker, and a company or personal type
 * that shows the tax number for companies. When the display mode is 2, each row gets a select
 * button. Tapping it writes the row position onto the bean and opens AddInvoiceActivity with that
 * bean. The context must be a BaseActivity because launching casts it.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.CardTextBaseBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.ui.activity.personage.AddInvoiceActivity;

public class InvoiceTitleAdapter extends BaseRecyclerAdapter<InvoiceTitleEntity.InvoiceTitleBean, CardTextBaseBinding> {
    /**
     * Only the value 2 is checked. Any other mode hides the select button.
     */
    private int displayMode = 0;
    public InvoiceTitleAdapter(Context context, int displayMode) {
        super(context);
        this.displayMode = displayMode;
    }

    @Override
    public void bindData(CardTextBaseBinding binding, InvoiceTitleEntity.InvoiceTitleBean bean, int position) {
        binding.invoiceNameText.setText(bean.getInvoiceName());
            if (bean.isDefault()) {
                binding.defaultIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so non-default rows line up with default ones.
                binding.defaultIcon.setVisibility(View.INVISIBLE);
            }
            // A true type flag means a company: the tax number line appears with the "企业" label.
            // Otherwise the row gets the personal or other label and the tax line is removed from
            // layout.
            if (bean.isType()) {
                binding.dutyParagraphText.setVisibility(View.VISIBLE);
                binding.dutyParagraphText.setText("公司税号: " + bean.getDutyParagraph());
                binding.typeText.setText("企业");
            } else {
                binding.typeText.setText("个人/其他");
                binding.dutyParagraphText.setVisibility(View.GONE);
            }
        if (displayMode == 2) {
            binding.selectButton.setVisibility(View.VISIBLE);
        }else {
            binding.selectButton.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it always holds this row's bean and position.
        // It is set even when the button is hidden.
        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored on the bean itself as a string, so it travels with the
                // object passed on to the next screen.
                bean.setIndex(String.valueOf(position));
                launchAddInvoice(bean);
            }
        });
    }

    private void launchAddInvoice(final InvoiceTitleEntity.InvoiceTitleBean invoiceTitle) {
        ((BaseActivity)getContext()).launchActivity(AddInvoiceActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent mIntent) {
                // The next screen receives type 2, mode true and the bean under "data".
                mIntent.putExtra("type",2);
                mIntent.putExtra("mode",true);
                mIntent.putExtra("data",invoiceTitle);
            }
        });
    }

    @Override
    public boolean isItemClickable() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.adapter_fragment_invoice;
    }
}
