/*
 * Feeds a RecyclerView with Content rows, inflating custom_item_content for each row and showing
 * the item's text in tv_title. The adapter holds a selected position that the inner holder reads
 * while binding, so the row at that position plays a fade-in. A change of selection redraws every
 * row through notifyDataSetChanged.
 */
package com.smile.studio.kaomojikeyboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bth.com.kaomojikeyboard.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smile.studio.kaomojikeyboard.model.Content;

import java.util.ArrayList;

import unnamed.AnimationHelper;
import unnamed.ImageLoaderClient;
import unnamed.ImageLoaderHelper;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ImageLoaderClient imageLoader;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<Content> items;
    /**
     * -1 matches no row, so no row animates until a position is chosen.
     */
    private int selectedPosition = -1;

    public ContentAdapter(Context context, ArrayList<Content> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoaderHelper.getLoader(context);
    }

    public Content getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Refreshes all rows even when the position is unchanged, so tapping the same row again
     * replays its fade-in. For example, setSelectedPosition(3) rebinds the visible rows and row 3
     * fades in over 1000 ms.
     */
    public void setSelectedPosition(int position) {
        if (this.selectedPosition != position) {
            this.selectedPosition = position;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.bind(position, this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.custom_item_content, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Not static, so bind can read the adapter's selectedPosition.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, Content item) {
            if (position == selectedPosition) {
                AnimationHelper.startAnimation(tv_title, R.anim.fadein, false, 1000L);
            }
            tv_title.setText(item.getText());
            tv_title.setSelected(true);
        }
    }


}
