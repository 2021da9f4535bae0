package com.telratro.weather.activity.base;

import androidx.fragment.app.FragmentActivity;

/**
 * 应用所有页面的 FragmentActivity 基类
 */
public class FragmentActivityZTE extends FragmentActivity {
}
