/*
 * Item decoration that spaces grid cells evenly. It splits each gap between neighbouring columns
 * so that every column gets the same total horizontal inset.
 */
package com.telratro.weather.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//跨度，一行有多少列
    private int spacing;//每个单位之间的距离
    private boolean includeEdge;//是否把左右/上下也加上

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right insets are 30/10, 20/20 and 10/30.
            // Each inner gap is 30, each outer edge is 30, and every column gets 40 in total.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {//第一行时 上边距等于间距宽度
                outRect.top = spacing;
            }
            outRect.bottom = spacing;//下边距等于间距宽度
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0. Inner gaps stay at 30,
            // the outer edges are 0, and only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
