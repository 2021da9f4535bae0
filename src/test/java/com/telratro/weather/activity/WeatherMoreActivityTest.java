package com.telratro.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.taixinyuan.tianqi.R;
import com.telratro.weather.SmLakeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;

@RunWith(RobolectricTestRunner.class)
public class WeatherMoreActivityTest {

    @Test
    public void listsTheCachedValuesOfTheCityOrToastsWithoutThem() throws Exception {
        SmLakeApplication.cityWeatherCache.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherMoreActivity.class).putExtra("city", "北京");
        WeatherMoreActivity empty = Robolectric.buildActivity(WeatherMoreActivity.class, intent).setup().get();
        assertEquals("未获取到更新数据", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        try (FileReader reader = new FileReader("stubs/server-data/weather/beijing.json")) {
            SmLakeApplication.cityWeatherCache.put("北京", new Gson().fromJson(reader, WeatherOFGpsBean.class));
        }
        WeatherMoreActivity more = Robolectric.buildActivity(WeatherMoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2℃", ((TextView) more.findViewById(R.id.tempView)).getText().toString());
        assertEquals("晴", ((TextView) more.findViewById(R.id.weatherValue)).getText().toString());
        RecyclerView list = more.findViewById(R.id.recyclerView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            rows.append(((TextView) row.itemView.findViewById(R.id.title)).getText()).append('=')
                    .append(((TextView) row.itemView.findViewById(R.id.value)).getText()).append(';');
        }
        assertEquals("湿度=45%;风向风力=北风3级;降水概率=10%;气压=1021hPa;紫外线=弱;空气质量=62 良;", rows.toString());
    }
}
