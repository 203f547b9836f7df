/*
 * Feeds the list of titles to a RecyclerView. onCreateViewHolder inflates a title_item row and
 * gives it one click handler. onBindViewHolder puts the title at the row's position into it, and
 * getItemCount sets how many rows exist. The click handler asks the holder for its position at tap
 * time, not at creation, because a recycled row shows different titles over its life.
 */
package com.obsavel.wasaktate.alaknia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per title, in list order. A tap on a row hands its view and adapter position to the
 * listener.
 */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> titles;
    private CustomItemClickListener listener;

    public TitleAdapter(Context mContext, ArrayList<String> titles, CustomItemClickListener listener) {
        this.mContext = mContext;
        // The caller's list itself is kept, not a copy, so later changes to it show only after the
        // adapter is notified.
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.title_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text);
        }
    }
}
