/*
 * Reusable action bar that inflates its own layout, holds references to the child views and
 * exposes setters for the left icon, its click target and the title text. Call
 * setActionBarViewStyle after construction to switch between a plain title and an app-title
 * layout, since the constructor applies style 0.
 */
package com.telratro.weather.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taixinyuan.tianqi.R;

/**
 * 自定义的actionbar，可以在多个地方复用
 */
public class ActionBarView extends RelativeLayout {
    private RelativeLayout leftLayout;
    private ImageView leftIcon;
    private RelativeLayout actionBarLayout;
    private TextView normalTitle;
    private TextView appTitleView;
    private TextView rightText;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this RelativeLayout,
        // which the findViewById lookups below depend on.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.activity_actionbar, this);

        leftLayout = findViewById(R.id.topbar_left_rl);
        leftIcon = findViewById(R.id.topbar_left);

        normalTitle = findViewById(R.id.topbar_normal_title);
        appTitleView = findViewById(R.id.appTitle);
        rightText = findViewById(R.id.topbar_right_tv);
        actionBarLayout = findViewById(R.id.actionbar_rl);
        // Style 0 only makes normalTitle visible; appTitleView and the left area keep whatever
        // visibility the layout gives them.
        setActionBarViewStyle(0);
    }

    public void setActionBarViewStyle(int styleId) {
        // Each case only shows or hides views and never restores the others, so going from style 1
        // back to 0 leaves the left area gone and appTitleView visible. Cases 0, 2, 3 and default
        // do the same thing, and style 4 hides the left area without touching normalTitle.
        switch (styleId) {
            case 0:
                normalTitle.setVisibility(View.VISIBLE);
                break;
            case 1:
                appTitleView.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.GONE);
                normalTitle.setVisibility(View.GONE);
                break;
            case 2:
                normalTitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                normalTitle.setVisibility(View.VISIBLE);
                break;
            case 4:
                appTitleView.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.GONE);
                break;
            case 5:
                appTitleView.setVisibility(View.VISIBLE);
                normalTitle.setVisibility(View.GONE);
                leftLayout.setVisibility(View.GONE);
                break;


            default:
                normalTitle.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setImageResource(int resid) {
        leftIcon.setImageResource(resid);

    }

    /**
     * Same effect as setImageResource; both change only the left icon image.
     */
    public void setNavigationIcon(int resID) {
        setImageResource(resID);

    }

    /**
     * The listener goes on the enclosing left layout rather than the icon, so a tap anywhere in
     * that area fires it.
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setTextViewColor(int color) {
        normalTitle.setTextColor(color);
    }

    /**
     * The int overloads treat the argument as a string resource id, not as text.
     */
    public void setTextViewText(int stringid) {
        normalTitle.setText(stringid);
    }

    public void setTitle(String title) {
        normalTitle.setText(title);
    }

    public void setTitleTextOnClick(OnClickListener listener) {
        normalTitle.setOnClickListener(listener);
    }
    public void setTextViewText(String text){
        normalTitle.setText(text);
    }

    public void setTitle(int resId) {
        normalTitle.setText(resId);
    }
}
