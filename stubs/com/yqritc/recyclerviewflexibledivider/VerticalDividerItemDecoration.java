package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the divider library, which no registry here serves: leaves size pixels between
 * rows and paints that gap in the colour, margin pixels in from each side.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Builder builder;
    private final Paint paint = new Paint();

    private VerticalDividerItemDecoration(Builder builder) {
        this.builder = builder;
        this.paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This stub leaves its gap below each row except the last, unlike the library, whose
        // vertical divider sits beside items in horizontal lists.
        outRect.set(0, 0, 0, parent.getChildAdapterPosition(view) < state.getItemCount() - 1 ? this.builder.size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            int bottom = parent.getChildAt(i).getBottom();
            canvas.drawRect(parent.getPaddingLeft() + this.builder.margin, bottom, parent.getWidth() - parent.getPaddingRight() - this.builder.margin, bottom + this.builder.size, this.paint);
        }
    }

    public static class Builder {

        private int size;
        private int margin;
        private int color;

        public Builder(Context context) {
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
