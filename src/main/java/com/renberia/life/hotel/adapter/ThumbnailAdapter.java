/*
 * Binds image address strings to thumbnail rows, loading each one into the row's drawee image
 * view, and every position reports the same thumbnail layout as its view type.
 */
package com.renberia.life.hotel.adapter;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.DraweeImageBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class ThumbnailAdapter extends BaseRecyclerAdapter<String, DraweeImageBinding> {

    public ThumbnailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.hotel_item_thumbnail;
    }

    @Override
    public void bindItem(DraweeImageBinding binding, String url, int position) {
        ViewUtils.loadImage(binding.avatarImage, url);
    }
}
