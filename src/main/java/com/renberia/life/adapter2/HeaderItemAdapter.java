/*
 * Shows a header row followed by numbered item rows. Position 0 uses the title layout with the
 * fixed lucky_days string, and every later position uses the triple-text layout filled from its
 * ItemBean. getItemViewType and bindItem must agree on this split, because bindItem casts the
 * binding according to position.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.android.baselibrary.R;
import com.renberia.life.binding.TitleTextBinding2;
import com.renberia.life.binding.TripleTextBinding2;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationPairReportEntity;

public class HeaderItemAdapter extends BaseRecyclerAdapter<ConstellationPairReportEntity.ItemBean, ViewDataBinding> {

    public HeaderItemAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItem(ViewDataBinding binding, ConstellationPairReportEntity.ItemBean model, int position) {
        if (position != 0) {
            TripleTextBinding2 tripleTextBinding2=(TripleTextBinding2)binding;
            // Numbers follow the adapter position, so the first item row, at position 1, reads
            // No.1. The model at position 0 is never displayed.
            tripleTextBinding2.secondText.setText("No." + position);
            tripleTextBinding2.thirdText.setText(model.getTitle());
            tripleTextBinding2.firstText.setText(model.getContent());
        }
        else {
            TitleTextBinding2 titleTextBinding2=(TitleTextBinding2)binding;
            titleTextBinding2.textView.setText(R.string.lucky_days);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0) {
            return R.layout.title_text_binding;
        }
        else {
            return R.layout.triple_text_binding;
        }
    }
}
