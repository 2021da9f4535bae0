// Stand-in for Material's BottomNavigationView (Material is not served): a row of the items of
// the menu named by app:menu; a tap or setSelectedItemId asks the listener and marks the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.taixinyuan.tianqi.R;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private ColorStateList itemIconTintList;
    private int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
        int menuRes = a.getResourceId(R.styleable.BottomNavigationView_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            new android.view.MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(v -> select(item));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (menu.size() > 0) {
            mark(menu.getItem(0).getItemId());
        }
    }

    private void select(MenuItem item) {
        if (listener == null || listener.onNavigationItemSelected(item)) {
            mark(item.getItemId());
        }
    }

    private void mark(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == itemId);
            menu.getItem(i).setChecked(menu.getItem(i).getItemId() == itemId);
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && itemId != selectedItemId) {
            select(item);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
    }

    public ColorStateList getItemIconTintList() {
        return itemIconTintList;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
    }
}
