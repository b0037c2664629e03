/*
 * Lists Category entries in a RecyclerView, inflating custom_item_menu for each row and filling it
 * with the category's name and a thumbnail image. getItem returns the category at a position from
 * the same list the rows are drawn from, so a position maps to the category shown there.
 */
package com.smile.studio.kaomojikeyboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bth.com.kaomojikeyboard.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smile.studio.kaomojikeyboard.model.Category;

import java.util.ArrayList;

import unnamed.ImageLoaderClient;
import unnamed.ImageLoaderHelper;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Category> categories;
    private ImageLoaderClient imageLoader;

    /**
     * The list is held as passed, so its size and order define the rows; the context is kept for
     * resolving thumbnails at bind time.
     */
    public MenuAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoaderHelper.getLoader(context);
    }

    public Category getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.bind(this.categories.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.custom_item_menu, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Inner rather than static, so bind can reach the adapter's context.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.thumb)
        ImageView thumb;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Category category) {
            tv_title.setText(category.getName());
            // The thumbnail is looked up by name among the mipmap resources
            int resID = context.getResources().getIdentifier(category.getThumbnail(), "mipmap", context.getPackageName());
            this.thumb.setImageResource(resID);
        }
    }
}
