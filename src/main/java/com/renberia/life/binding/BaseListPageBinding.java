package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class BaseListPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final ImageView imageCollect;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final RecyclerView recyclerComment;

    @NonNull
    public final RecyclerView recyclerLabel;

    @NonNull
    public final RelativeLayout view1;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final TextView textAuthor;

    @NonNull
    public final TextView textCommentTitle;

    @NonNull
    public final TextView textIntro;

    @NonNull
    public final TextView textPlay;

    @NonNull
    public final TextView textPreface;

    @NonNull
    public final TextView textSend;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textWorkName;

    protected BaseListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageBack
            , EditText editComment
            , ImageView imageCollect
            , ImageView imageShare
            , RecyclerView recyclerComment
            , RecyclerView recyclerLabel
            , RelativeLayout view1
            , RefreshLayout refreshLayout
            , TextView textAuthor
            , TextView textCommentTitle
            , TextView textIntro
            , TextView textPlay
            , TextView textPreface
            , TextView textSend
            , TextView textTitle
            , TextView textWorkName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.editComment = editComment;
        this.imageCollect = imageCollect;
        this.imageShare = imageShare;
        this.recyclerComment = recyclerComment;
        this.recyclerLabel = recyclerLabel;
        this.view1 = view1;
        this.refreshLayout = refreshLayout;
        this.textAuthor = textAuthor;
        this.textCommentTitle = textCommentTitle;
        this.textIntro = textIntro;
        this.textPlay = textPlay;
        this.textPreface = textPreface;
        this.textSend = textSend;
        this.textTitle = textTitle;
        this.textWorkName = textWorkName;
    }
}
