/*
 * Binds hourly forecast entries to rows of item_hour_24, showing a time label, the weather text
 * and a shortened wind value. Each row's TempChart24Hour receives the entry, its neighbours in the
 * list and a min/max range held in adapter fields.
 */
package com.telratro.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telratro.weather.utils.DateUtils
import com.telratro.weather.views.TempChart24Hour
import com.huxt.commonapi.bean.response.WeatherOFHour24.WeatherHour
import com.taixinyuan.tianqi.R

class Hour24Adapter(private val context: Context, private val datas: List<WeatherHour>) :
    RecyclerView.Adapter<Hour24Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.tv_time)
        val desc: TextView = itemView.findViewById(R.id.tv_day_desc)
        val windScale: TextView = itemView.findViewById(R.id.tv_wind_scale)
        val tempChart: TempChart24Hour = itemView.findViewById(R.id.tempChart)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hour_24, parent, false))
    }

    /**
     * Both start at 0 and change only through setChartRange.
     */
    private var minTemp: Int = 0
    private var maxTemp: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        holder.time.text = DateUtils.formatHourMinuteLabel(data.time)
        holder.desc.text = data.weather
        val windPower = data.wind_power
        // Keeps only the text before the first space: a value such as "12 km/h" shows as "12", a
        // value with no space is shown whole, and an empty value stays empty.
        holder.windScale.text = windPower.split(" ")[0]

        // Neighbours are null at the ends of the list, so the first and last rows get only one
        // side, and a one-entry list gets neither.
        val preHourWeather: WeatherHour? = if (position == 0) null else datas[position - 1]
        val nextHourWeather: WeatherHour? = if (position == datas.size - 1) null else datas[position + 1]

        holder.tempChart.setWeatherData(minTemp, maxTemp, preHourWeather, data, nextHourWeather)
    }

    /**
     * Changing the range rebinds every row so all charts use the same lowest and highest temperature.
     */
    fun setChartRange(minTemp: Int, maxTemp: Int) {
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
