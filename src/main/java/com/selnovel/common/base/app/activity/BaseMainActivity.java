/*
 * Base for the app's main screen: a DrawerLayout holding a content area with a bottom
 * EasyNavigationBar, plus an optional left-menu drawer. initData finds the views and takes the
 * tabs from createPageItems. It copies each PageItem into parallel title, icon and fragment lists
 * that configure the bar, then installs the drawer fragment from createLeftMenuFragment. The
 * activity listens to its own drawer so the content slides with it, needs two back presses to exit
 * and logs its lifecycle calls. By default it forces portrait before the superclass onCreate runs.
 */
package com.selnovel.common.base.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selnovel.common.R;
import com.selnovel.common.log.LogUtil;
import com.selnovel.common.base.MBaseActivity;
import com.selnovel.common.base.page.PageItem;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.next.easynavigation.view.EasyNavigationBar;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMainActivity<P extends IPresenter> extends MBaseActivity<P> implements DrawerLayout.DrawerListener {
    private ViewGroup contentView;
    private DrawerLayout drawerLayout;
    public EasyNavigationBar navigationBar;
    private List<PageItem> pageItems;
    /**
     * The four lists below are parallel: index i of each comes from pageItems[i]. They are only
     * ever appended to, so a second setupNavigation call would duplicate every tab.
     */
    private List<String> pageTitles = new ArrayList<>();
    private List<Object> inactiveIcons = new ArrayList<>();
    private List<Object> activeIcons = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first back press is always far more than 4000 ms after it and only shows
     * the toast.
     */
    private long lastBackPressTime;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_main;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        drawerLayout = findViewById(R.id.drawerLayout);
        contentView = findViewById(R.id.mContent);
        navigationBar = findViewById(R.id.navigation_bar);
        drawerLayout.addDrawerListener(this);
        if (isRestoring(savedInstanceState)) {
            restorePageItems(savedInstanceState);
        } else {
            pageItems = createPageItems();
            setupNavigation();
        }

        // Checked after setupNavigation, which silently skips a null or empty list. A subclass
        // that returns nothing therefore fails here with a NullPointerException instead of showing
        // an empty bar.
        if (CollectionUtils.isEmpty(pageItems)) {
            throw new NullPointerException("PageItems 不能为空，请在子类中实现getPageItems（）方法");
        }
        // Runs last, after drawerLayout has been assigned, because setupLeftMenu sets its lock
        // mode.
        setupLeftMenu();
    }


    @Override
    public void onBackPressed() {
        // A second back press within 4000 ms finishes the activity; the first only shows a toast
        // and records the time.
        if (System.currentTimeMillis() - lastBackPressTime < 4000) finish();
        else {
            ToastUtils.showShort("再点一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    // 状态恢复未启用，页面总是重新创建
    private boolean isRestoring(Bundle savedInstanceState) {
        return false;
    }


    /**
     * Builds the bar only when pageItems has entries. Titles, icons and fragments are passed as
     * separate lists whose positions must match, so tab i shows fragments[i].
     */
    private void setupNavigation() {
        if (CollectionUtils.isNotEmpty(pageItems)) {
            for (PageItem item : pageItems) {
                fragments.add(item.getFragment());
                pageTitles.add(item.getTitle());
                activeIcons.add(item.getActiveIcon());
                inactiveIcons.add(item.getInactiveIcon());

            }
            if (fragments.size() == 0 || pageTitles.size() == 0 || inactiveIcons.size() == 0 || activeIcons.size() == 0) {
                return;
            }
            navigationBar
                    .titleItems(pageTitles)
                    .normalIconItems(inactiveIcons)
                    .selectIconItems(activeIcons)
                    .navigationHeight(60)
                    .m(48)
                    .w(21)
                    .tabTextSize(12)
                    .tabTextTop(3)
                    .normalTextColor(getResources().getColor(R.color.subBlack))
                    .selectTextColor(getResources().getColor(R.color.colorPrimary))
                    .fragmentList(fragments)
                    .lineHeight(1)
                    .mode(EasyNavigationBar.MODE_NORMAL)
                    .l(true)
                    .lineColor(Color.parseColor("#808D8D8D"))
                    .fragmentManager(getSupportFragmentManager())
                    .z(0)
                    .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                        @Override
                        public boolean onTabClickEvent(View view, int position) {
                            return false;
                        }
                    })
                    .build();
        }
    }


    /**
     * Subclasses return false to allow rotation; onCreate reads this before calling
     * super.onCreate.
     */
    protected boolean shouldForcePortrait() {
        return true;
    }


    // 不保存页面状态
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        LogUtil.tag(activity).log("onSaveInstanceState~~~~~~~");

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Moves the content by 80% of the drawer's visible width. For example, a 300 px drawer at
     * slideOffset 0.5 gives trans 150 and shifts the content 120 px, and at offset 0 the content
     * returns to its place.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        LogUtil.tag(activity).log("onDrawerSlide~~ slideOffset:" + slideOffset + "  drawerView :" + drawerView);
        float width = drawerView.getMeasuredWidth();
        float trans = width * slideOffset;
        contentView.setTranslationX(0.8f * trans);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        LogUtil.tag(activity).log("onDrawerOpened~~ ");
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        LogUtil.tag(activity).log("onDrawerClosed~~ ");
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        LogUtil.log("onDrawerStateChanged~~ newState:" + newState);
    }

    /**
     * Must return at least one item, otherwise initData throws; each item supplies the fragment,
     * both icons and the title for one tab.
     */
    protected abstract List<PageItem> createPageItems();

    /**
     * May return null, which keeps the drawer locked closed.
     */
    protected abstract Fragment createLeftMenuFragment();

    /**
     * Rebuilds pageItems from six lists in the bundle. The name, tag and active-icon lists must be
     * non-null, and the name list must match the tag list and both icon lists in size, or an
     * InvalidParameterException is thrown. A missing colour list makes each colour 0.
     */
    private void restorePageItems(@NotNull Bundle savedInstanceState) {
        ArrayList<String> currentPageNames = savedInstanceState.getStringArrayList("save_page_names");
        ArrayList<String> currentFragmentTags = savedInstanceState.getStringArrayList("save_fragment_tags");
        ArrayList<Integer> currentActiveIcons = savedInstanceState.getIntegerArrayList("save_active_icons");
        ArrayList<Integer> currentInactiveIcons = savedInstanceState.getIntegerArrayList("save_inactive_icons");
        ArrayList<Integer> currentActiveColors = savedInstanceState.getIntegerArrayList("save_active_colors");
        ArrayList<Integer> currentInactiveColors = savedInstanceState.getIntegerArrayList("save_inactive_colors");

        if (currentPageNames == null || currentFragmentTags == null
                || currentActiveIcons == null
                || currentPageNames.size() != currentFragmentTags.size()
                || currentPageNames.size() != currentActiveIcons.size()
                || currentPageNames.size() != currentInactiveIcons.size()) {
            throw new InvalidParameterException("PageItem 状态恢复异常");
        }
        pageItems = new ArrayList<>();
        for (int i = 0; i < currentPageNames.size(); i++) {
            // Fragments are found by their saved tags in the support fragment manager, so the
            // result is null for any tag the manager no longer holds.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTags.get(i));
            pageItems.add(new PageItem(fragment,
                    currentActiveIcons.get(i),
                    currentInactiveIcons.get(i),
                    currentPageNames.get(i), currentActiveColors != null ? currentActiveColors.get(i) : 0
                    , currentInactiveColors != null ? currentInactiveColors.get(i) : 0));
            // Only fragments is refilled on this path; the title and icon lists used by
            // setupNavigation stay empty.
            fragments.add(fragment);
        }
    }


    @Override
    protected void onStart() {
        LogUtil.tag(activity).log("onStart~~~~~~~");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil.tag(activity).log("onStop~~~~~~~");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.tag(activity).log("onDestroy~~~~~~~");
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.tag(activity).log("onCreate~~~~~~~");
        if (shouldForcePortrait()) {
            // Requested before super.onCreate, so the orientation is already set when the base
            // setup runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        LogUtil.tag(activity).log("onResume~~~~~~~");
        super.onResume();
    }

    @Override
    protected void onRestart() {
        LogUtil.tag(activity).log("onRestart~~~~~~~");
        super.onRestart();
    }

    @Override
    protected void onPause() {
        LogUtil.tag(activity).log("onPause~~~~~~~");
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.tag(activity).log("onNewIntent~~~~~~~");
        super.onNewIntent(intent);
    }


    /**
     * Adds the drawer fragment with commitNow, so it is attached before the lock mode is chosen;
     * without a fragment the drawer is locked closed and cannot be swiped open.
     */
    protected void setupLeftMenu() {
        Fragment leftMenuFragment = createLeftMenuFragment();
        if (leftMenuFragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.left_menu_container, leftMenuFragment).commitNow();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }


}
