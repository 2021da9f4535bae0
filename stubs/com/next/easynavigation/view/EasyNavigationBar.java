// Stand-in for EasyNavigationBar (not served): a bottom tab row over the given fragments. The
// chained setters are those BaseMainActivity calls; build() makes the tabs, adds the fragments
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

    /** Plain tabs, with no centre button. */
    public static final int MODE_NORMAL = 0;

    /** Tab click listener: returning true consumes the click, so the tab does not switch. */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private final FrameLayout content;
    private final LinearLayout tabRow;
    private final View line;
    private List<String> titles = new ArrayList<>();
    private List<Object> normalIcons = new ArrayList<>();
    private List<Object> selectIcons = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener listener;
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
    public EasyNavigationBar titleItems(List<String> titles) {
        this.titles = titles;
        return this;
    }

    /** icons of the unselected tabs */
    public EasyNavigationBar normalIconItems(List<Object> icons) {
        normalIcons = icons;
        return this;
    }

    /** icons of the selected tab */
    public EasyNavigationBar selectIconItems(List<Object> icons) {
        selectIcons = icons;
        return this;
    }

    /** height of the tab row, dp */
    public EasyNavigationBar navigationHeight(int dp) {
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
    public EasyNavigationBar tabTextSize(int sp) {
        textSize = sp;
        return this;
    }

    /** space between icon and text, dp */
    public EasyNavigationBar tabTextTop(int dp) {
        // The spacing is ignored here, unlike EasyNavigationBar, which places the text below the
        // icon by it.
        return this;
    }

    /** text colour of the unselected tabs */
    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    /** text colour of the selected tab */
    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    /** height of the line above the tabs, px */
    public EasyNavigationBar lineHeight(int px) {
        lineHeight = px;
        return this;
    }

    /** mode (MODE_NORMAL: plain tabs) */
    public EasyNavigationBar mode(int mode) {
        // Any mode gives plain tabs here, unlike EasyNavigationBar, which can add a centre button.
        return this;
    }

    /** tabs scale their icons (no effect here) */
    public EasyNavigationBar l(boolean scale) {
        return this;
    }

    /** colour of the line above the tabs */
    public EasyNavigationBar lineColor(int color) {
        lineColor = color;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** centre button position (none here) */
    public EasyNavigationBar z(int position) {
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** builds the tabs and shows the first page */
    public void build() {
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
                if (listener == null || !listener.onTabClickEvent(v, position)) {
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
