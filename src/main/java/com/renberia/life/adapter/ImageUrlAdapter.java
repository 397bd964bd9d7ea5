/*
 * Loads each image address string in the list into its row's image view through
 * ViewUtils.loadImage. Every row uses the same single layout resource whatever its position or
 * content.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ItemImageBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class ImageUrlAdapter extends BaseRecyclerAdapter<String, ItemImageBinding> {
    public ImageUrlAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(ItemImageBinding binding, String item, int position) {
        ViewUtils.loadImage(binding.imageView, item);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_opinion_detail;
    }
}
