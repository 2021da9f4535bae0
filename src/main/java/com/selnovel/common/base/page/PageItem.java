/*
 * Holds one bottom-navigation tab for BaseMainActivity: its fragment, the drawable ids of its
 * active and inactive icons, and its title. All of these are set in the constructor and read back
 * through getters.
 */
package com.selnovel.common.base.page;

import androidx.fragment.app.Fragment;

public class PageItem {
    private Fragment fragment;
    private int activeIcon;
    private int inactiveIcon;
    private String title;

    public PageItem(Fragment fragment, int activeIcon, int inactiveIcon, String title, int activeColor, int inactiveColor) {
        this.fragment = fragment;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.title = title;
    }


    public int getActiveIcon() {
        return activeIcon;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getInactiveIcon() {
        return inactiveIcon;
    }

    public String getTitle() {
        return title;
    }
}
