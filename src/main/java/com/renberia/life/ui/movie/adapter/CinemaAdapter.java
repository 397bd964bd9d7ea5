/*
 * Binds cinema entries into rows of the cinema_item layout, showing a 1-based index, address,
 * name, the lowest price after a string resource prefix, and a distance in km with a range marker.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.CinemaItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class CinemaAdapter extends BaseRecyclerAdapter<MovieCinemaEntity,CinemaItemBinding> {

    public CinemaAdapter(Context context) {
        super(context);
    }
    @Override
    public void convert(CinemaItemBinding holder, MovieCinemaEntity cinemaEntity, int position) {

        holder.addressText.setText(cinemaEntity.getAddress());
        String distance  =FormatUtils.formatTwoDecimal(String.valueOf(cinemaEntity.getDistance()));

        holder.indexText.setText((position+1) + "");
        // Distances below 0.5 get a "<" prefix and those above 100 a ">" prefix; e.g. 0.3 and 150
        // are marked, while exactly 0.5 or exactly 100 print without a marker.
        if (cinemaEntity.getDistance()<0.5){
            holder.distanceText.setText("<" +distance+"km");
        }else if (cinemaEntity.getDistance()>100){
            holder.distanceText.setText(">" +distance+"km");
        }else {
            holder.distanceText.setText( distance+"km");
        }

        holder.nameText.setText(cinemaEntity.getName());
        holder.priceText.setText(DisplayUtils.getString(R.string.integer) + cinemaEntity.getLowerPrice());


        // Only the first row hides its container; the else branch restores visibility because a
        // recycled view keeps the previous row's state.
        if(position==0){
            holder.container.setVisibility(View.GONE);
        }else {
            holder.container.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.cinema_item;
    }
}
