package com.renberia.life.binding;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ChipFormationItem extends ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding actionPanel;

    @NonNull
    public final TextView cinemaAddressText;

    @NonNull
    public final TextView cinemaNameText;

    @NonNull
    public final RecyclerView dateList;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final AvatarCardBinding messagePanel;

    @NonNull
    public final TextView movieInfoText;

    @NonNull
    public final TextView movieNameText;

    @NonNull
    public final TextView movieScoreText;

    @NonNull
    public final RecyclerView planList;

    @NonNull
    public final RecyclerView rvDates;

    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final TextView tvCinemaAddr;

    @NonNull
    public final TextView tvCinemaName;

    @NonNull
    public final TextView tvMovieInfo;

    @NonNull
    public final TextView tvMovieName;

    @NonNull
    public final TextView tvScore;

    protected ChipFormationItem(Object _bindingComponent, View _root, int _localFieldCount
            , AiChatHeaderBinding actionPanel
            , TextView cinemaAddressText
            , TextView cinemaNameText
            , RecyclerView dateList
            , AiChatHeaderBinding footer
            , AvatarCardBinding header
            , AvatarCardBinding messagePanel
            , TextView movieInfoText
            , TextView movieNameText
            , TextView movieScoreText
            , RecyclerView planList
            , RecyclerView rvDates
            , RecyclerView rvPlans
            , TextView tvCinemaAddr
            , TextView tvCinemaName
            , TextView tvMovieInfo
            , TextView tvMovieName
            , TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPanel = actionPanel;
        this.cinemaAddressText = cinemaAddressText;
        this.cinemaNameText = cinemaNameText;
        this.dateList = dateList;
        this.footer = footer;
        this.header = header;
        this.messagePanel = messagePanel;
        this.movieInfoText = movieInfoText;
        this.movieNameText = movieNameText;
        this.movieScoreText = movieScoreText;
        this.planList = planList;
        this.rvDates = rvDates;
        this.rvPlans = rvPlans;
        this.tvCinemaAddr = tvCinemaAddr;
        this.tvCinemaName = tvCinemaName;
        this.tvMovieInfo = tvMovieInfo;
        this.tvMovieName = tvMovieName;
        this.tvScore = tvScore;
    }
}
