/*
 * Binds movie entries into movie_item rows with a 1-based index, poster, one-decimal score and
 * player type, then sets the action button and date line from the status code. A button click
 * passes the row's movie and position to the OnMovieClickListener, if one is set, once
 * DateTimeUtil.shouldProceedClick allows it.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.MovieItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class MovieAdapter extends BaseRecyclerAdapter<MovieEntity.MoviesBean,MovieItemBinding> {

    /**
     * Public and also assignable through setListener; while it is null, button clicks do nothing.
     */
    public OnMovieClickListener listener;

    public MovieAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(MovieItemBinding holder, MovieEntity.MoviesBean model, int position) {

        holder.nameText.setText(model.getName());
        ViewUtils.loadImage(holder.posterImage, model.getPictureUrl());
        holder.scoreText.setText(FormatUtils.formatOneDecimal(String.valueOf(model.getScore())));
        holder.indexText.setText((position + 1) + "");
        holder.typeText.setText(model.getPlayerType());
        // Only PRE_SELL, UNSOLD and ON_SALE change the button and the date line; any other status
        // leaves them as they were last bound.
        switch (model.getStatus()) {
            case "PRE_SELL":
                holder.actionButton.setText("预售");
                // Release dates arrive as yyyy-MM-dd and are rewritten to the month-day pattern
                // before the release suffix; an empty date shows a fixed placeholder instead.
                if(TextUtils.isEmpty(model.getReleaseDate())){
                    holder.dateText.setText("暂无上映时间");
                }else {
                    String date =   DateTimeUtil.convertDateFormat(model.getReleaseDate(),"yyyy-MM-dd","M月d日");
                    holder.dateText.setText(date +"上映");
                }
                holder.actionButton.setBackgroundResource(R.drawable.button_bg_small);
                break;
            case "UNSOLD":
                holder.actionButton.setBackgroundResource(R.drawable.button_bg_not);
                holder.actionButton.setText("即将上映");
                String date2 = "";
                if(!TextUtils.isEmpty(model.getReleaseDate())){
                    date2 =   DateTimeUtil.convertDateFormat(model.getReleaseDate(),"yyyy-MM-dd","M月d日");
                    holder.dateText.setText( date2 + "上映");
                }else {
                    holder.dateText.setText("暂无上映时间");
                }
                break;
            // On-sale rows use the pay string resource as the button text and a fixed date line,
            // ignoring the release date.
            case "ON_SALE":
                holder.actionButton.setText(DisplayUtils.getString(R.string.pay));
                holder.dateText.setText("正在热映");
                holder.actionButton.setBackgroundResource(R.drawable.button_bg_small);
                break;
        }
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When shouldProceedClick returns false the click is dropped before the listener
                // is reached.
                if(!DateTimeUtil.shouldProceedClick()){
                    return;
                }
                if (listener != null ){
                    // model and position are the values captured at bind time.
                    listener.onMovieClick(model,position);
                }
            }
        });

    }

    public  void  setListener(OnMovieClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.movie_item;
    }

    public  interface OnMovieClickListener{
        void  onMovieClick(MovieEntity.MoviesBean model,int position);
     }
}
