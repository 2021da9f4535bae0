/*
 * Hosts four main pages (weather, star, temperature and my) in a ViewPager kept in step with a
 * bottom navigation bar. initView looks up the views, builds the pages in a fixed order and, once
 * the stored consent flag is true, starts the UMeng analytics SDK. The temperature page is the
 * only one refreshed from here: when its tab is selected, and every five seconds by
 * TempRefreshHandler while the activity is started and that page is showing.
 */
package com.telratro.weather.activity

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.common.helper.ImmersiveBarHelper

import com.telratro.weather.activity.base.BaseLaunchActivity
import com.telratro.weather.activity.fragment.MyFragment
import com.telratro.weather.activity.fragment.StarFragment
import com.telratro.weather.activity.fragment.TempFragment
import com.telratro.weather.activity.fragment.WeatherFragment
import com.telratro.weather.adapter.ShowViewPagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huxt.commonapi.api.CommonApiServiceHelper
import com.huxt.commonapi.constant.AppConfig
import com.huxt.config.mmkv.MmkvMgr
import com.taixinyuan.tianqi.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class NewMainActivity : BaseLaunchActivity() {
    lateinit var navView: BottomNavigationView
    lateinit var mViewPager: ViewPager

    /**
     * Pages in pager order; index 2 must stay the TempFragment because it is cast at that position
     * in two places.
     */
    private lateinit var mFragmentContainer : ArrayList<Fragment>
    private val tempRefreshHandler = TempRefreshHandler()
    /**
     * 初始化沉浸式状态栏
     */
    private fun initImmersiveBar() {
        ImmersiveBarHelper.init(this)
    }

    private fun initFragments() {
        CommonApiServiceHelper.getInstance().appStart()
        mFragmentContainer = ArrayList()
        mFragmentContainer.add(WeatherFragment())
        mFragmentContainer.add(StarFragment())
        mFragmentContainer.add(TempFragment())
        mFragmentContainer.add(MyFragment())
        mViewPager.adapter = ShowViewPagerAdapter(supportFragmentManager, mFragmentContainer, null)
        // A limit of 3 with four pages keeps every page alive, so moving between tabs never
        // recreates a fragment.
        mViewPager.offscreenPageLimit = 3
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Setting selectedItemId runs the navigation listener below, so swiping onto page 2
            // also triggers a temperature refresh.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> navView.selectedItemId = R.id.navigation_home
                    1 -> navView.selectedItemId = R.id.navigation_calendar
                    2 -> navView.selectedItemId = R.id.navigation_temp
                    3 -> navView.selectedItemId = R.id.navigation_my
                }
            }
        })
        navView.setItemHorizontalTranslationEnabled(false)
        navView.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                // Passing false jumps without the swipe animation; returning true lets the tapped
                // item show as selected.
                R.id.navigation_home -> mViewPager.setCurrentItem(0, false)
                R.id.navigation_calendar -> mViewPager.setCurrentItem(1, false)
                R.id.navigation_temp -> {
                    mViewPager.setCurrentItem(2, false)
                    (mFragmentContainer[2] as TempFragment).updateTemperature()
                }
                R.id.navigation_my -> mViewPager.setCurrentItem(3, false)
            }
            true
        }
    }

    override fun onStart() {
        super.onStart()
        window.statusBarColor = Color.TRANSPARENT
        // Starts a 5000 ms refresh loop with message 100; onStop removes it, so the loop runs only
        // between onStart and onStop.
        tempRefreshHandler.sendEmptyMessageDelayed(100, 5000)
    }

    override fun onStop() {
        super.onStop()
        tempRefreshHandler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int = R.layout.activity_new_main

    override fun onDelayFinished() {}
    override fun initView() {
        initImmersiveBar()
        navView = findViewById(R.id.nav_view)
        navView.itemIconTintList = null
        mViewPager = findViewById(R.id.mViewPager)
        initFragments()
        // Analytics starts only after the stored consent flag is set, and UMConfigure.isInit stops
        // a second init if the view is built again; sessions continue across gaps up to 60 * 1000
        // = 60000 ms.
        if (MmkvMgr.get().getBooleanValue("show_policy_agree")) {
            if (!UMConfigure.isInit) {
                UMConfigure.setLogEnabled(false)
                UMConfigure.preInit(application, AppConfig.UMengAppKey, "huawei")
                UMConfigure.init(application, AppConfig.UMengAppKey, "huawei", 1, "")
                MobclickAgent.setSessionContinueMillis(60 * 1000L)
            }
        }
    }

    /**
     * Inner Handler that reads the pager and page list; message 100 refreshes page 2 only when it
     * is current, then posts itself again 5 seconds later, forming the loop that onStop clears.
     */
    inner class TempRefreshHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    if (mViewPager.currentItem == 2) {
                        (mFragmentContainer[2] as TempFragment).updateTemperature()
                    }
                    tempRefreshHandler.sendEmptyMessageDelayed(100, 5000)
                }
            }
        }
    }

}
