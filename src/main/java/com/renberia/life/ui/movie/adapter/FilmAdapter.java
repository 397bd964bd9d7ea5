/*
 * Binds film entries into item_film rows: poster, title, a status label coloured by status code, a
 * release line, a summary line built from tags, first country and length, and a score shown both
 * as text and on a rating bar at half value.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.FilmItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.FilmEntity;
import com.renberia.life.util.DisplayUtils;

public class FilmAdapter extends BaseRecyclerAdapter<FilmEntity, FilmItemBinding> {

    public FilmAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(FilmItemBinding holder, FilmEntity model, int position) {

        ViewUtils.loadImage(holder.posterImage, model.getPictureUrl());
        holder.titleText.setText(model.getName());
        // Only PRE_SELL, UNSOLD and ON_SALE set the status label; any other code leaves statusText
        // untouched.
        switch (model.getStatus()){
            case "PRE_SELL":
                holder.statusText.setText("预售");
                holder.statusText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                break;
            case "UNSOLD":
                holder.statusText.setText("即将上映");
                holder.statusText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                break;
            case "ON_SALE":
                holder.statusText.setText("在映");
                holder.statusText.setTextColor(DisplayUtils.getColor(R.color.colorFFB300));
                break;
        }

        if(TextUtils.isEmpty(model.getReleaseDate())){
            holder.releaseText.setText("暂无上映时间");
        }else {
            holder.releaseText.setText(model.getReleaseDate() + " 上映");
        }


        String tags = "";
        if(TextUtils.isEmpty(model.getTags())){
            tags = "暂无类别";
        }else {
            // With more than two comma-separated tags only the first two are kept; e.g. "a,b,c"
            // and "a,b" both give "a | b", and "a" stays "a".
            String[] types = model.getTags().split(",");
            if(types.length >2){
                tags = types[0] +" | " + types[1];
            }else {
                tags = model.getTags().replace(","," | ");
            }
        }
        String address = "";
        if(!TextUtils.isEmpty(model.getCountrys())){
            address = model.getCountrys().split(",")[0] + " | ";
        }

        String second = "";
        if(!TextUtils.isEmpty(model.getLength())){
            second = model.getLength() + "分钟";
        }

        // E.g. tags "a,b", countries "X,Y" and length "120" give "a | b | X |   120" followed by
        // the minutes suffix; with no countries the address part is empty.
        holder.infoText.setText(tags +" | "+ address+"  " +second);
        // The score is halved for the rating bar, so a score of 8 sets a rating of 4.0 while
        // scoreText still shows 8.
        double grade = model.getScore()/2.0;
        holder.ratingBar.setRating((float) grade );
        holder.scoreText.setText(model.getScore() +"分" );
        holder.typeText.setText(model.getPlayerType());

    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.item_film;
    }
}
