/*
 * ViewHolder that caches child views by id in a SparseArray and offers chained setters for click
 * listener, text and visibility on those children.
 */
package com.renberia.life.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder{
    private final SparseArray<View> views;
    public View view;
    public BaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
        this.view = view;
    }
    public View getItemView(){
        return view;
    }
    /**
     * Looks up the id once and caches the result; a missing id caches null, so the next call
     * searches again. The cast is unchecked, so a wrong target type throws ClassCastException in
     * the caller.
     */
    public <T extends View> T findView(int id){
        View v = views.get(id);
        if (v == null) {
            v = this.view.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }
    public BaseViewHolder setOnClickListener2(int id, View.OnClickListener listener) {
        View v = findView(id);
        v.setOnClickListener(listener);
        return this;
    }
    public BaseViewHolder setText2(int id, CharSequence sequence) {
        TextView v = findView(id);
        v.setText(sequence);
        return this;
    }
    /**
     * false uses GONE, so the view also gives up its layout space.
     */
    public BaseViewHolder setVisible(int id, boolean visible) {
        View v = findView(id);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
