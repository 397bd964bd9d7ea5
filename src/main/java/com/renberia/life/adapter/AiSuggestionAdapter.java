/*
 * Shows suggestion strings as a row of text items. Tapping one sends its text to the chat service,
 * and only the first item gets a 12dp left margin.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.SingleTextBinding6;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.util.DisplayUtils;

public class AiSuggestionAdapter extends BaseRecyclerAdapter<String, SingleTextBinding6> {
    public AiSuggestionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemClick(SingleTextBinding6 binding, String data, int pos, View v) {
        super.onItemClick(binding, data, pos, v);
        // Passes the tapped suggestion text to the chat service's showVoiceData, with true as the
        // second argument.
        AIChatService.getInstance().showVoiceData(data,true);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.single_text_6;
    }

    @Override
    public void bindItem(SingleTextBinding6 binding, String s, int position) {
        //更改间隔
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.textView.getLayoutParams();
        // Views are recycled, so the else branch must reset the margin to 0. Otherwise a view that
        // once held the first item keeps its 12dp inset.
        if (position == 0) {
            layoutParams.leftMargin = DisplayUtils.dpToPx(12.0);
        } else {
            layoutParams.leftMargin = DisplayUtils.dpToPx(0.0);
        }
        // A margin change on existing LayoutParams takes effect only after a new layout pass.
        binding.textView.requestLayout();
        binding.textView.setText(s);
    }
}
