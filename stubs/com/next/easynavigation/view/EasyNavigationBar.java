// Stand-in for EasyNavigationBar (not served): a bottom tab row over the given fragments. The
// chained setters keep the names BaseMainActivity calls; p() builds the tabs, adds the fragments
// above the row and shows the first one; a tap asks the listener, then switches to that tab.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    /** Tab click listener: returning true consumes the click, so the tab does not switch. */
    public interface j_2 {
        boolean a(View view, int position);
    }

    private final FrameLayout content;
    private final LinearLayout tabRow;
    private final View line;
    private List<String> titles = new ArrayList<>();
    private List<Object> normalIcons = new ArrayList<>();
    private List<Object> selectIcons = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private j_2 listener;
    private int navigationHeight = 60;
    private int textSize = 12;
    private int normalTextColor = 0xff666666;
    private int selectTextColor = 0xff000000;
    private int lineColor = 0x808d8d8d;
    private int lineHeight = 1;
    private int current = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        tabRow = new LinearLayout(context);
        line = new View(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** titles */
    public EasyNavigationBar M(List<String> titles) {
        this.titles = titles;
        return this;
    }

    /** icons of the unselected tabs */
    public EasyNavigationBar B(List<Object> icons) {
        normalIcons = icons;
        return this;
    }

    /** icons of the selected tab */
    public EasyNavigationBar H(List<Object> icons) {
        selectIcons = icons;
        return this;
    }

    /** height of the tab row, dp */
    public EasyNavigationBar A(int dp) {
        navigationHeight = dp;
        return this;
    }

    /** icon size, dp */
    public EasyNavigationBar m(int dp) {
        return this;
    }

    /** centre icon size, dp (no centre button here) */
    public EasyNavigationBar w(int dp) {
        return this;
    }

    /** tab text size, sp */
    public EasyNavigationBar K(int sp) {
        textSize = sp;
        return this;
    }

    /** space between icon and text, dp */
    public EasyNavigationBar L(int dp) {
        return this;
    }

    /** text colour of the unselected tabs */
    public EasyNavigationBar C(int color) {
        normalTextColor = color;
        return this;
    }

    /** text colour of the selected tab */
    public EasyNavigationBar I(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar u(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    /** height of the line above the tabs, px */
    public EasyNavigationBar o(int px) {
        lineHeight = px;
        return this;
    }

    /** mode (0: plain tabs) */
    public EasyNavigationBar n(int mode) {
        return this;
    }

    /** tabs scale their icons (no effect here) */
    public EasyNavigationBar l(boolean scale) {
        return this;
    }

    /** colour of the line above the tabs */
    public EasyNavigationBar y(int color) {
        lineColor = color;
        return this;
    }

    public EasyNavigationBar v(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** centre button position (none here) */
    public EasyNavigationBar z(int position) {
        return this;
    }

    public EasyNavigationBar D(j_2 listener) {
        this.listener = listener;
        return this;
    }

    /** builds the tabs and shows the first page */
    public void p() {
        float density = getResources().getDisplayMetrics().density;
        line.setBackgroundColor(lineColor);
        line.getLayoutParams().height = lineHeight;
        tabRow.removeAllViews();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setOnClickListener(v -> {
                if (listener == null || !listener.a(v, position)) {
                    select(position);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, (int) (navigationHeight * density), 1f));
            if (i < fragments.size()) {
                transaction.add(content.getId(), fragments.get(i), "easy_navigation_" + i);
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNow();
        select(0);
    }

    private void select(int position) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNow();
        current = position;
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            TextView tab = (TextView) tabRow.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? selectTextColor : normalTextColor);
            List<Object> icons = selected ? selectIcons : normalIcons;
            if (i < icons.size() && icons.get(i) instanceof Integer && (Integer) icons.get(i) != 0) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, (Integer) icons.get(i), 0, 0);
            }
        }
    }
}
