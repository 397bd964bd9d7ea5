/*
 * Shows album images in a RecyclerView: each element is an image address string, loaded into the
 * row's image view, and every position reports the same album item layout as its view type.
 */
package com.renberia.life.hotel.adapter;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.AlbumItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class AlbumAdapter extends BaseRecyclerAdapter<String, AlbumItemBinding> {

    public AlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.hotel_item_album;
    }

    @Override
    public void bindItem(AlbumItemBinding binding, String entity, int position) {
        ViewUtils.loadImage(binding.image, entity);
    }

}
