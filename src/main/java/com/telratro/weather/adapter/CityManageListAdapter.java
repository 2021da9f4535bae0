/*
 * Shows one row per saved city with its name, current temperature, day weather text and a high/low
 * line, all read from WeatherOFGpsBean entries. Entries arrive through addCity or setCities.
 * Neither method notifies RecyclerView, so callers must trigger the refresh themselves. Tapping a
 * row posts a CityFlag carrying the city name on the default EventBus and finishes the hosting
 * activity.
 */
package com.telratro.weather.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratro.weather.event.CityFlag;
import com.telratro.weather.utils.WeatherIconUtils;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.taixinyuan.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityManageListAdapter extends RecyclerView.Adapter<CityManageListAdapter.CityViewHolder> {
    private Context context;
    private Activity activity;
    private List<WeatherOFGpsBean> cities = new ArrayList<WeatherOFGpsBean>();

    /**
     * Rows are inflated with the application context. The activity itself is kept only so a row
     * tap can finish it.
     */
    public CityManageListAdapter(Activity activity) {
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void addCity(WeatherOFGpsBean city) {
        this.cities.add(city);
    }

    public List<WeatherOFGpsBean> getCities() {
        return cities;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(CityViewHolder holder, final int position) {
        // A null list, which setCities allows, makes binding do nothing, and getItemCount reports
        // 0 for it as well. A null entry leaves the row's views as they were last bound.
        if (cities == null) return;
        if (cities.get(position) != null) {
            final WeatherOFGpsBean bean = this.cities.get(position);

            holder.areaText.setText(bean.cityInfo.c5);
            WeatherIconUtils.getWeatherIconRes(bean.f1.day_weather_code);
            holder.currTempText.setText(bean.now.temperature + "℃");
            holder.weatherText.setText(bean.f1.day_weather);

            // Both temperatures are parsed as integers, so a non-numeric string throws
            // NumberFormatException here. The high shown is the larger of the current and day
            // temperatures: now 25 and day 22 give 最高25℃, while now 18 and day 22 give 最高22℃. The
            // low is the night temperature text as given.
            int nowTemp = Integer.valueOf(bean.now.temperature);
            int dayTemp = Integer.valueOf(bean.f1.day_air_temperature);
            nowTemp = dayTemp > nowTemp ? dayTemp : nowTemp;
            holder.tempRangeText.setText("最高" + nowTemp + "℃  最低" + bean.f1.night_air_temperature + "℃");

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second CityFlag argument is false for every tap from this list.
                    EventBus.getDefault().post(new CityFlag(bean.cityInfo.c5, false));
                    if (activity != null) {
                        activity.finish();
                    }

                }
            });
        }
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_weather_item, parent, false);
        return new CityViewHolder(view);
    }

    public void setCities(List<WeatherOFGpsBean> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        if (cities != null) {
            return cities.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list order changes.
        return position;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        TextView areaText;
        TextView currTempText;
        TextView weatherText;
        TextView tempRangeText;

        RelativeLayout mainLayout;

        public CityViewHolder(View itemView) {
            super(itemView);
            areaText = itemView.findViewById(R.id.areaView);
            currTempText = itemView.findViewById(R.id.currTemp);
            weatherText = itemView.findViewById(R.id.weatherView);
            tempRangeText = itemView.findViewById(R.id.tempBetween);
            mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }
}
