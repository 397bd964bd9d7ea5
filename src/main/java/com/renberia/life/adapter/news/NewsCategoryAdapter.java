/*
 * Shows news categories as icon-and-label rows, and a row click does nothing. Each icon is picked
 * from a constant array using the category id.
 */
package com.renberia.life.adapter.news;

import android.content.Context;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.common.Const;
import com.renberia.life.binding.ImageTextBinding3;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.NewsCategoryEntity;

public class NewsCategoryAdapter extends BaseRecyclerAdapter<NewsCategoryEntity, ImageTextBinding3> {
    public NewsCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isOptionEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_news_category_preference;
    }

    @Override
    public void onItemClick(ImageTextBinding3 imageTextBinding, NewsCategoryEntity data, int position, View itemView) {

    }

    @Override
    public void onBindItem(ImageTextBinding3 holder, NewsCategoryEntity data, int position) {
        holder.textView.setText(data.getLabel());
        // Ids are treated as 1-based: id 1 maps to index 0. An id of 0, or one above the array
        // length, throws ArrayIndexOutOfBoundsException.
        holder.imageView.setImageResource(Const.Data.NEWS_CATEGORY_ICON[data.getId()-1]);

    }
}
