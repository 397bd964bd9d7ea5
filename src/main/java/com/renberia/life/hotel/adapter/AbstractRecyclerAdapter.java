package com.renberia.life.hotel.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * 这个主要用在酒店房间的可折叠
 */
public abstract class AbstractRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
}
