/*
 * Backs a ViewPager with a caller-supplied fragment list and optional titles, and lets pages be
 * added or removed at run time. Removing a page also drops the fragment from the FragmentManager's
 * private added list by reflection. getItemPosition always returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page from the current list.
 */
package com.telratro.weather.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ShowViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;

    /**
     * Held by reference, so the caller's list and this adapter change together.
     */
    private ArrayList<Fragment> fragments;

    private FragmentManager fragmentManager;

    public ShowViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Reads the field named mAdded from the concrete FragmentManager class. If that field is
     * absent or is not an ArrayList, the exception is printed and nothing is removed.
     */
    private void removeFromFragmentManager(Fragment delFrag) {
        Class clazz = fragmentManager.getClass();
        try {
            Field f = clazz.getDeclaredField("mAdded");
            f.setAccessible(true);
            java.util.ArrayList mAdded = (ArrayList) f.get(fragmentManager);
            mAdded.remove(delFrag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addFragment(Fragment f) {
        if (f == null) {
            return;
        }
        fragments.add(f);
    }

    public void removeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragments.remove(fragment);
        removeFromFragmentManager(fragment);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return "";
        }
        // Titles are indexed by position, so the array must be at least as long as the fragment
        // list.
        return titles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
