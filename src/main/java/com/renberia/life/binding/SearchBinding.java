/*
 * Base binding for a layout holding a CardView, a CustomEditText, a FrameLayout, three ImageViews,
 * a RecyclerView and a TextView. It also stores two objects of types AiChatHeaderBinding and
 * AvatarCardBinding instead of views. All ten are final fields filled once by a subclass
 * constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.life.ui.view.CustomEditText;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomEditText searchEditText;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Holds an AiChatHeaderBinding, not a view; callers reach its contents through that object.
     */
    @NonNull
    public final AiChatHeaderBinding searchBar;
    @NonNull
    public final AvatarCardBinding header;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * imageFirst, imageSecond and imageThird share a type, so swapping them compiles but wires the
     * wrong views; keep this argument order in subclasses.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, CustomEditText searchEditText, FrameLayout frameContainer, AiChatHeaderBinding searchBar, AvatarCardBinding header, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.searchEditText = searchEditText;
        this.frameContainer = frameContainer;
        this.searchBar = searchBar;
        this.header = header;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
