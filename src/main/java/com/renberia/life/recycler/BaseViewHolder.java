/*
 * Wraps a RecyclerView item view and caches its child views by resource id in a SparseArray, so
 * repeated lookups skip findViewById.
 */
package com.renberia.life.recycler;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();
    private int position;

    /**
     * The adapter passes its view type as the second argument.
     */
    public BaseViewHolder(View itemView, int position) {
        super(itemView);
        this.position = position;
    }

    private <T extends View> T findCachedView(int resId) {
        View view = views.get(resId);
        // A missing id is stored as null too, so it is searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }

    public View getItemView() {
        return this.itemView;
    }

    public TextView findTextView(int resId) {
        return findCachedView(resId);
    }

    public <T extends View> T findView(int resId) {
        return findCachedView(resId);
    }

    /**
     * Does nothing when the id is not found or the view is not a TextView.
     */
    public void setText3(int viewId, String value) {
        View view = this.findView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View v = this.findView(viewId);
        if (v != null) {
            v.setVisibility(visibility);
        }
    }
}
