/*
 * Binds daily forecast entries to rows of item_new_15_day with no chart: each row shows a weekday
 * label, a month-day date, the daytime weather text, day and night temperatures with a degree
 * sign, and an icon picked from the daytime weather code. It keeps no state besides the context
 * and the list.
 */
package com.telratro.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telratro.weather.utils.DateUtils
import com.telratro.weather.utils.WeatherIconUtils
import com.huxt.commonapi.bean.response.WeatherOfDay15
import com.taixinyuan.tianqi.R

/**
 * 新风格的15天预报
 */
class New15DayAdapter(private val context: Context, private val datas: List<WeatherOfDay15.WeatherDay>) :
    RecyclerView.Adapter<New15DayAdapter.ViewHolder>() {

    /**
     * The properties take the platform type from findViewById, so a missing id is not caught here
     * and fails only when bind sets its text or image.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val week = itemView.findViewById<TextView>(R.id.tv1)
        val date = itemView.findViewById<TextView>(R.id.tv2)
        val dayWeather = itemView.findViewById<TextView>(R.id.tv3)
        val dayTemp = itemView.findViewById<TextView>(R.id.tv4)
        val nightTemp = itemView.findViewById<TextView>(R.id.tv5)
        val icon = itemView.findViewById<ImageView>(R.id.iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_15_day, parent, false))
    }

    /**
     * No row is highlighted for the current day, so recycled rows need no background reset.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        val weekLabel = DateUtils.getWeekdayLabel(data.daytime)

        holder.week.text = weekLabel
        holder.date.text = DateUtils.formatMonthDayFromString(data.daytime)
        // The template turns the value into a String, so a null field shows as the text "null"
        // instead of failing.
        holder.dayWeather.text = "${data.day_weather}"
        // A day temperature of 25 shows as 25°, and the night value is formatted the same way.
        holder.dayTemp.text = "${data.day_air_temperature}°"
        holder.nightTemp.text = "${data.night_air_temperature}°"
        // Only the daytime code picks the icon; the night weather has no icon in this row.
        holder.icon.setImageResource(WeatherIconUtils.getWeatherIconRes(data.day_weather_code))
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
