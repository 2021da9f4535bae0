/*
 * Item decoration for vertical lists that splits spacing between neighbouring items: half goes
 * below one item and half above the next. There is none above the first item or below the last.
 */
package com.telratro.weather.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public VerticalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spacing 20, each inner gap is 10 + 10. A list with one item takes the first branch
        // and gets 10 below. An odd spacing such as 15 gives 7 + 7.
        int mLastPosition = parent.getAdapter().getItemCount() - 1;
        if (position == 0) {
            outRect.top = 0;
            outRect.bottom = spacing/2;
        } else if (position == mLastPosition) {
            outRect.top = spacing/2;
            outRect.bottom = 0;
        } else {
            outRect.top = spacing/2;
            outRect.bottom = spacing/2;
        }
    }
}
