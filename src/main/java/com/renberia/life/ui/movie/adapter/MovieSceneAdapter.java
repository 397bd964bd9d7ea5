/*
 * Binds screening entries into plan_item rows with a 1-based index, the price as plain text,
 * language and player type joined by two spaces, and the theater.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.PlanItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.MovieSceneBean;

public class MovieSceneAdapter extends BaseRecyclerAdapter<MovieSceneBean, PlanItemBinding> {

    public MovieSceneAdapter(Context context) {
        super(context);
    }
    @Override
    public void convert(PlanItemBinding holder, MovieSceneBean model, int position) {
        holder.indexText.setText((position + 1) + "");
        // Concatenating with "" turns the price into text without any decimal formatting.
        holder.priceText.setText( model.getPrice() + "");
        holder.languageText.setText(model.getLan() + "  " + model.getPlayerType());
        holder.theaterText.setText(model.getTheater());

    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.plan_item;
    }
}
