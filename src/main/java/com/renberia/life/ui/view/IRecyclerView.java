package com.renberia.life.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView used by the chat cards. It keeps the scroll listeners added to it, so a card that
 * is bound again can read them back and remove them before adding its own.
 */
public class IRecyclerView extends RecyclerView {

    // Created on first use: the RecyclerView constructor runs before field initialisers.
    private List<OnScrollListener> onScrollListeners;

    public IRecyclerView(Context context) {
        super(context);
    }

    public IRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addOnScrollListener(@NonNull OnScrollListener listener) {
        super.addOnScrollListener(listener);
        if (onScrollListeners == null) {
            onScrollListeners = new ArrayList<>();
        }
        onScrollListeners.add(listener);
    }

    @Override
    public void removeOnScrollListener(@NonNull OnScrollListener listener) {
        super.removeOnScrollListener(listener);
        if (onScrollListeners != null) {
            onScrollListeners.remove(listener);
        }
    }

    @Override
    public void clearOnScrollListeners() {
        super.clearOnScrollListeners();
        if (onScrollListeners != null) {
            onScrollListeners.clear();
        }
    }

    /**
     * The listeners added through addOnScrollListener, in the order they were added. The list is a
     * copy, so the caller may remove listeners while walking it.
     */
    public List<OnScrollListener> getOnScrollListeners() {
        return onScrollListeners == null ? new ArrayList<OnScrollListener>() : new ArrayList<>(onScrollListeners);
    }
}
