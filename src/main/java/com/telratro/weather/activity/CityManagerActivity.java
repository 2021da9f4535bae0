/*
 * Screen that lists the located city and the saved cities with their weather. The user can swipe
 * to delete a saved city or pick a new one to add. Saved cities live in PreferenceUtils as one
 * comma-separated string of names. Weather for each city comes from
 * SmLakeApplication.cityWeatherCache, or from the weather API when the cache misses. Deletions
 * post a CityHolder event and successful loads post a CityStatus event over EventBus.
 */
package com.telratro.weather.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telratro.weather.SmLakeApplication;
import com.telratro.weather.adapter.CityManageListAdapter;
import com.telratro.weather.event.CityHolder;
import com.telratro.weather.event.CityStatus;
import com.telratro.weather.utils.PreferenceUtils;
import com.telratro.weather.utils.StatusBarUtils2;
import com.telratro.weather.views.ActionBarView;
import com.blankj.utilcode.util.SizeUtils;
import com.desmond.citypicker.bean.BaseCity;
import com.desmond.citypicker.ui.CityPickerActivity;
import com.selnovel.common.view.LoadingDialog;
import com.huxt.commonapi.api.ApiServiceHelper;
import com.huxt.commonapi.api.RxObserver;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.rxjava.rxlife.RxLife;
import com.taixinyuan.tianqi.R;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityManagerActivity extends BaseActivity {

    private SwipeRecyclerView cityRecyclerView;
    private LinearLayout addCityButton;
    private CityManageListAdapter cityAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Cached cities are shown at once, with the located city first. Misses are fetched and
     * appended as each response arrives, so with saved "A,B" where only B is cached, the list
     * reads B and then A.
     */
    private void initData() {
        String locationCity = PreferenceUtils.getLocationCity(getApplicationContext());
        String saveCitys = PreferenceUtils.getSaveCities(getApplicationContext());

        List<WeatherOFGpsBean> arrayList = new ArrayList<>();
        List<String> loadWeatherList = new ArrayList<>();

        if (!TextUtils.isEmpty(locationCity)) {
            WeatherOFGpsBean weatherData = SmLakeApplication.cityWeatherCache.get(locationCity);
            if (weatherData != null) {
                arrayList.add(weatherData);
            } else {
                loadWeatherList.add(locationCity);
            }
        }

        if (!TextUtils.isEmpty(saveCitys)) {
            String[] cityNames = saveCitys.split(",");
            for (String cityNameTmp : cityNames) {
                // Skips empty pieces, such as the one between two adjacent commas.
                if (!TextUtils.isEmpty(cityNameTmp)) {
                    WeatherOFGpsBean weatherData = SmLakeApplication.cityWeatherCache.get(cityNameTmp);
                    if (weatherData != null) {
                        arrayList.add(weatherData);
                    } else {
                        loadWeatherList.add(cityNameTmp);
                    }
                }
            }
        }
        if (arrayList.size() > 0) {
            cityAdapter.setCities(arrayList);
            cityAdapter.notifyDataSetChanged();
        }

        // With needRefresh false, no dialog is shown and nothing is written to preferences or the
        // cache.
        for (int i = 0; i < loadWeatherList.size(); i++) {
            loadWeatherForCity(loadWeatherList.get(i), false);
        }
    }

    private void initView() {
        cityRecyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        cityAdapter = new CityManageListAdapter(this);

        // Every row gets a single right-side delete item, 70 dp wide.
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = SizeUtils.dp2px(70.0F);
                SwipeMenuItem deleteItem = new SwipeMenuItem(CityManagerActivity.this);
                deleteItem.setBackground(R.drawable.selector_red);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(width);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }

        };
        cityRecyclerView.setSwipeMenuCreator(menuCreator);

        OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();

                // The names are crossed: menuPosition holds the swipe direction and direction
                // holds the item index. The check below needs -1, the right-side menu in this
                // library, and item 0, the only item.
                int menuPosition = menuBridge.getDirection();
                int direction = menuBridge.getPosition();

                if (menuPosition == -1 && direction == 0) {
                    String locationCity = PreferenceUtils.getLocationCity(getApplicationContext());
                    // The row's c5 value is compared with the located city, whose row is kept with
                    // a toast.
                    String city = cityAdapter.getCities().get(position).cityInfo.c5;
                    if (city.equals(locationCity)) {
                        Toast.makeText(CityManagerActivity.this, "定位城市不能删除", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("111111", "22222222 city=" + city);
                        // The row leaves the list before the saved string is read, so it is
                        // removed even when no saved string exists.
                        cityAdapter.getCities().remove(position);
                        cityAdapter.notifyDataSetChanged();
                        String saveCities = PreferenceUtils.getSaveCities(getApplicationContext());
                        if (!TextUtils.isEmpty(saveCities)) {
                            // Removes the city's own entry. For "A,B,C" with B, the result is "A,C".
                            List<String> cityNames = new ArrayList<>(Arrays.asList(saveCities.split(",")));
                            cityNames.remove(city);
                            saveCities = TextUtils.join(",", cityNames);
                            PreferenceUtils
                                    .setSaveCities(getApplicationContext(), saveCities);
                            // Posted only when a saved string existed and was rewritten.
                            EventBus.getDefault().post(new CityHolder(city));
                        }
                    }
                }


            }
        };
        cityRecyclerView.setOnItemMenuClickListener(menuItemClickListener);
        cityRecyclerView.setAdapter(cityAdapter);
        addCityButton = (LinearLayout) findViewById(R.id.btnAddCity);
        addCityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用选择城市
                Intent intent = new Intent(CityManagerActivity.this, CityPickerActivity.class);
                String locationCity = PreferenceUtils.getLocationCity(CityManagerActivity.this);
                if (!TextUtils.isEmpty(locationCity)) {
                    intent.putExtra("locationCity", locationCity);
                }
                // Request code 1000 is what onActivityResult matches.
                startActivityForResult(intent, 1000);
            }
        });
    }

    /**
     * Fetches weather for one city, bound to this activity's lifecycle through RxLife. With
     * needRefresh true, used for a newly picked city, it shows a loading dialog, appends the city
     * to the saved string and caches the result. With false it only adds the row.
     */
    private void loadWeatherForCity(String city, boolean needRefresh) {
        if (needRefresh) {//需要把城市的缓存数据更新
            loadingDialog = new LoadingDialog(this);
            loadingDialog.showLoading();
        }


        ApiServiceHelper.getInstance().getWeatherOfArea(city).as(RxLife.as(this)).subscribe(new RxObserver<WeatherOFGpsBean>(this, false) {
            @Override
            public void onSuccess(WeatherOFGpsBean weaherBean) {
                if (weaherBean != null) {
                    if (needRefresh) {
                        String saveCities = PreferenceUtils.getSaveCities(getApplicationContext());
                        if (TextUtils.isEmpty(saveCities)) {
                            PreferenceUtils.setSaveCities(getApplicationContext(), weaherBean.cityInfo.c5);
                        } else {
                            // For example, a saved "A" and a new city B give "A,B".
                            saveCities += "," + weaherBean.cityInfo.c5;
                            PreferenceUtils.setSaveCities(getApplicationContext(), saveCities);
                        }
                        SmLakeApplication.cityWeatherCache.put(weaherBean.cityInfo.c5, weaherBean);
                    }

                    // Appended at the end, after which only that row is notified and scrolled into
                    // view.
                    cityAdapter.addCity(weaherBean);
                    cityAdapter.notifyItemInserted(cityAdapter.getCities().size() - 1);
                    cityRecyclerView.scrollToPosition(cityAdapter.getCities().size() - 1);
                    EventBus.getDefault().post(new CityStatus(weaherBean.cityInfo.c5, false));
                    // A dialog exists only on the needRefresh path, so background loads skip this.
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                        loadingDialog = null;
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMessage) {
                // Failed background loads, those with needRefresh false, end silently.
                if (needRefresh && loadingDialog != null) {
                    loadingDialog.dismissLoading();
                    loadingDialog = null;
                    Toast.makeText(CityManagerActivity.this, "添加城市失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            BaseCity selectedCity = bundle.getParcelable("SELECTED_RESULT");
            if (selectedCity != null) {
                Log.d("111111", "11111111111111111 city=" + selectedCity.getCityName());
                String saveCities = PreferenceUtils.getSaveCities(getApplicationContext());
                String locationCity = PreferenceUtils.getLocationCity(getApplicationContext());

                String spCityNameStr = selectedCity.getCityName();
                if (!TextUtils.isEmpty(spCityNameStr)) {
                    // 用户选的城市已经在保存的城市列表中了
                    if (saveCities.contains(selectedCity.getCityName()) || saveCities.contains(spCityNameStr.replace("市", ""))) {
                        Toast.makeText(this, "不能重复添加城市", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 用户选的城市是定位的城市
                    if (spCityNameStr.contains(locationCity) && !TextUtils.isEmpty(locationCity)) {
                        Toast.makeText(this, "不能重复添加城市", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Also reached when the picked name is empty, since both duplicate checks are
                // skipped then.
                loadWeatherForCity(selectedCity.getCityName(), true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // These calls replace the white status bar that BaseActivity.onCreate just set with a
        // transparent one.
        StatusBarUtils2.setStatusBarLightMode(this, true);
        StatusBarUtils2.setStatusBarLightModeM(this, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.city_manager_activity);
        ActionBarView actionBarView2 = (ActionBarView) findViewById(R.id.actionbar);
        actionBarView2.setTextViewText("城市管理");
        actionBarView2.setTextViewColor(getResources().getColor(com.huxt.R.color.white));
        actionBarView2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initView must come first, because initData fills the adapter that initView creates.
        initView();
        initData();
    }
}
