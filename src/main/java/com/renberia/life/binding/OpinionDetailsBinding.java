package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of a layout bound to OpinionDetailsBinding, kept as final fields and set only by the constructor.
 */
public abstract class OpinionDetailsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TitleContentBinding includeProblem;
    @NonNull
    public final TitleContentBinding includeType;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivStepDoing;
    @NonNull
    public final ImageView ivStepDone;
    @NonNull
    public final ImageView ivStepSubmitted;
    @NonNull
    public final ProgressBar pbProgressFirst;
    @NonNull
    public final ProgressBar pbProgressSecond;
    @NonNull
    public final RecyclerView rvDialogues;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvAddQuestion;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStepDoing;
    @NonNull
    public final TextView tvStepDone;
    @NonNull
    public final TextView tvStepSubmitted;
    @NonNull
    public final TextView tvWords;

    protected OpinionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleContentBinding includeProblem
        , TitleContentBinding includeType
        , ImageView ivBack
        , ImageView ivClose
        , ImageView ivStepDoing
        , ImageView ivStepDone
        , ImageView ivStepSubmitted
        , ProgressBar pbProgressFirst
        , ProgressBar pbProgressSecond
        , RecyclerView rvDialogues
        , RecyclerView rvPhotos
        , TextView tvAddQuestion
        , TextView tvDate
        , TextView tvStepDoing
        , TextView tvStepDone
        , TextView tvStepSubmitted
        , TextView tvWords
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProblem = includeProblem;
        this.includeType = includeType;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivStepDoing = ivStepDoing;
        this.ivStepDone = ivStepDone;
        this.ivStepSubmitted = ivStepSubmitted;
        this.pbProgressFirst = pbProgressFirst;
        this.pbProgressSecond = pbProgressSecond;
        this.rvDialogues = rvDialogues;
        this.rvPhotos = rvPhotos;
        this.tvAddQuestion = tvAddQuestion;
        this.tvDate = tvDate;
        this.tvStepDoing = tvStepDoing;
        this.tvStepDone = tvStepDone;
        this.tvStepSubmitted = tvStepSubmitted;
        this.tvWords = tvWords;
    }
}
