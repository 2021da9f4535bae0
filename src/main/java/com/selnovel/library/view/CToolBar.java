/*
 * Builds its children in code rather than inflating them. It first reads android:text from the
 * layout attributes, then adds a back TextView and a title TextView side by side, centred
 * vertically.
 */
package com.selnovel.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of a screen: a back button that closes the screen's activity and the title given as
 * android:text in the layout.
 */
public class CToolBar extends LinearLayout {

    public CToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only one attribute is requested, so index 0 is android:text; when the attribute is
        // absent the title is null and the title view stays empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = typedArray.getText(0);
        // The TypedArray is recycled as soon as the text is read, as the API requires.
        typedArray.recycle();

        TextView backView = new TextView(context);
        backView.setText("<");
        backView.setTextSize(20);
        // Padding values are raw pixels, not dp; the text sizes set here are in sp.
        backView.setPadding(32, 16, 32, 16);
        backView.setOnClickListener(v -> {
            // If the view was inflated with a context that is not an Activity, such as a wrapper,
            // the back click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(backView);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        addView(titleView);
    }
}
