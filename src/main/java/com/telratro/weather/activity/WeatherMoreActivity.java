/*
 * Shows one city's current conditions without a network request. The city comes from the intent
 * extra, or else from the saved location city, and is then looked up in the application's shared
 * weather cache. A cache miss shows a toast and closes the screen. Otherwise the header is filled
 * from the bean's now section, and six label-value rows mixing now readings with f1 values go to
 * WeatherMoreAdapter.
 */
package com.telratro.weather.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.taixinyuan.tianqi.R;
import com.telratro.weather.SmLakeApplication;
import com.telratro.weather.adapter.WeatherMoreAdapter;
import com.telratro.weather.databinding.WeatherMoreActivityBinding;
import com.telratro.weather.model.WeatherMoreBean;
import com.telratro.weather.utils.PreferenceUtils;
import com.telratro.weather.utils.WeatherIconUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * More weather details of one city (extra "city", the located city when absent), read from the
 * weather cached for it.
 */
public class WeatherMoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String city = getIntent().getStringExtra("city");
        // isEmpty covers both a missing extra and an empty string; either way the saved location
        // city is used.
        if (TextUtils.isEmpty(city)) {
            city = PreferenceUtils.getLocationCity(this);
        }
        WeatherOFGpsBean bean = SmLakeApplication.cityWeatherCache.get(city);
        // A cache miss ends the screen here, before any layout is set.
        if (bean == null) {
            Toast.makeText(this, "未获取到更新数据", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The content view is set only after the cache check, so the binding exists only when
        // there is data to show.
        WeatherMoreActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.weather_more_activity);
        binding.actionBar.setTextViewText(city);
        binding.actionBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tempView.setText(bean.now.temperature + "℃");
        binding.weatherValue.setText(bean.now.weather);
        binding.tagView.setText(bean.now.aqiDetail.quality);
        binding.nowWeatherView.setImageResource(WeatherIconUtils.getWeatherIconRes(bean.now.weather_code));

        List<WeatherMoreBean> items = new ArrayList<>();
        items.add(new WeatherMoreBean(R.drawable.more_icon_humidity, "湿度", bean.now.sd));
        // Wind direction and power are joined with no separator, while the aqi row below joins its
        // two values with a space.
        items.add(new WeatherMoreBean(R.drawable.more_icon_wind, "风向风力", bean.now.wind_direction + bean.now.wind_power));
        items.add(new WeatherMoreBean(R.drawable.more_icon_rain, "降水概率", bean.f1.jiangshui));
        items.add(new WeatherMoreBean(R.drawable.more_icon_pressure, "气压", bean.f1.air_press));
        items.add(new WeatherMoreBean(R.drawable.more_icon_uv, "紫外线", bean.f1.ziwaixian));
        items.add(new WeatherMoreBean(R.drawable.more_icon_aqi, "空气质量", bean.now.aqi + " " + bean.now.aqiDetail.quality));
        WeatherMoreAdapter adapter = new WeatherMoreAdapter(this);
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
    }
}
