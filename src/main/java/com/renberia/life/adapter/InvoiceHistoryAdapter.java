/*
 * Lists invoice history records. Each row shows the creation time to the minute, an order type
 * label, the price with two decimals and a state label. A tap on a row's child view opens
 * InvoiceDetailActivity for that record. The context given to the constructor is cast to
 * BaseActivity on each such tap, so it must be a BaseActivity.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.ItemInvoiceHistoryBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceHistoryEntity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class InvoiceHistoryAdapter extends BaseRecyclerAdapter<InvoiceHistoryEntity, ItemInvoiceHistoryBinding> {
    public InvoiceHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemChildClick(ItemInvoiceHistoryBinding binding, final InvoiceHistoryEntity entity, int position, View view) {
        super.onItemChildClick(binding, entity, position, view);
        ((BaseActivity) getContext()).launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent mIntent) {
                mIntent.putExtra("data", entity.getId());
            }
        });
    }

    @Override
    public void bindData(ItemInvoiceHistoryBinding binding, InvoiceHistoryEntity entity, int position) {

        // Reformats the stored creation time from the full seconds pattern to one that ends at
        // minutes, so the seconds field is dropped.
        binding.createTimeText.setText(DateTimeUtil.convertDateFormat(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

        // The cast assumes the row root is laid out directly by a RecyclerView. The params object
        // stays with the view across rebinds, so both branches set all four margins.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.itemLayout.getLayoutParams();
        // The first row gets 12dp above it and every later row gets 5dp. Both get 12dp left and
        // right margins and none below.
        if (position == 0) {
            params.setMargins(DisplayUtils.dpToPx(12.0), DisplayUtils.dpToPx(12.0), DisplayUtils.dpToPx(12.0), 0);
        } else {
            params.setMargins(DisplayUtils.dpToPx(12.0), DisplayUtils.dpToPx(5.0), DisplayUtils.dpToPx(12.0), 0);
        }

        // Type codes 1, 3, 4 and 8 each have a label. Every other code shows the same flight label
        // as code 1.
        switch (entity.getOrderTypeEnum()) {
            case 1:
                binding.typeText.setText(getContext().getString(R.string.flight));
                break;
            case 8:
                binding.typeText.setText(getContext().getString(R.string.delivery));
                break;
            case 3:
                binding.typeText.setText(getContext().getString(R.string.hotel));
                break;
            case 4:
                binding.typeText.setText(getContext().getString(R.string.taxi));
                break;
            default:
                binding.typeText.setText(getContext().getString(R.string.flight));
                break;
        }


        // Builds the text as the currency sign followed by the two-decimal amount.
        binding.priceText.setText(getContext().getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(entity.getInvoicePrice()));

        // States 0 to 7 each map to one label. Any other value leaves the state text as it was.
        switch (entity.getState()) {
            case 0:
                binding.stateText.setText(R.string.make_invoice_failed);
                break;
            case 1:
                binding.stateText.setText(R.string.make_invoiced);
                break;
            case 2:
                binding.stateText.setText(R.string.make_invoice_ing);
                break;
            case 3:
                binding.stateText.setText(R.string.await_make_invoice);
                break;
            case 4:
                binding.stateText.setText(R.string.make_invoice_failed_refunding);
                break;
            case 5:
                binding.stateText.setText(R.string.refunding);
                break;
            case 6:
                binding.stateText.setText(R.string.refund_moneyed);
                break;
            case 7:
                binding.stateText.setText(R.string.unpaid);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_invoice_history;
    }

}
