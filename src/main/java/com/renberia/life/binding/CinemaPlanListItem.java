package com.renberia.life.binding;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CinemaPlanListItem extends ViewDataBinding {

    @NonNull
    public final TextView cinemaText;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final TextView movieNameText;

    @NonNull
    public final TextView movieScoreText;

    @NonNull
    public final RecyclerView planList;

    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final TextView tvCinema;

    @NonNull
    public final TextView tvMovieName;

    @NonNull
    public final TextView tvScore;

    protected CinemaPlanListItem(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cinemaText
            , AiChatHeaderBinding footer
            , AvatarCardBinding header
            , TextView movieNameText
            , TextView movieScoreText
            , RecyclerView planList
            , RecyclerView rvPlans
            , TextView tvCinema
            , TextView tvMovieName
            , TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cinemaText = cinemaText;
        this.footer = footer;
        this.header = header;
        this.movieNameText = movieNameText;
        this.movieScoreText = movieScoreText;
        this.planList = planList;
        this.rvPlans = rvPlans;
        this.tvCinema = tvCinema;
        this.tvMovieName = tvMovieName;
        this.tvScore = tvScore;
    }
}
