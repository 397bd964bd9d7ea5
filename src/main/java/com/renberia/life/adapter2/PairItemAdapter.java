/*
 * Binds title and content pairs into a linear text layout and adds a 20dp bottom margin under the
 * last item only.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.android.baselibrary.R;
import com.renberia.life.binding.LinearTextsBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.util.DisplayUtils;

public class PairItemAdapter extends BaseRecyclerAdapter<ConstellationPairReportEntity.ItemBean, LinearTextsBinding> {


    public PairItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(LinearTextsBinding binding, ConstellationPairReportEntity.ItemBean  model, int position) {
        binding.firstText.setText(model.getTitle());
        binding.secondText.setText(model.getContent());

        // The cast to RecyclerView.LayoutParams assumes that linearLayout is the view attached to
        // the RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams=(RecyclerView.LayoutParams)binding.linearLayout.getLayoutParams();
        if (position==mData.size()-1) {
            layoutParams.bottomMargin=DisplayUtils.dpToPx(20);
        }
        else{
            // Other rows are reset to 0 so that a recycled view that was once last does not keep
            // the extra space.
            layoutParams.bottomMargin=DisplayUtils.dpToPx(0);
        }
        // Requests a layout pass so that the changed margin is applied.
        binding.linearLayout.requestLayout();
    }


    @Override
    public int getItemViewType(int position) {
        return R.layout.linear_texts_binding_item;
    }
}
