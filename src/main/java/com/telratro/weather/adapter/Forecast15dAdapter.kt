/*
 * Binds a list of daily forecast entries to rows of item_forecast15, one row per entry, showing
 * weekday, date, day and night weather text and icon, and the daytime wind. Each row's TempChart
 * receives the entry, its previous and next entries from the same list, and a min/max temperature
 * range kept in two adapter fields. The range changes only through setChartRange, so every chart
 * is drawn against the same scale.
 */
package com.telratro.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telratro.weather.utils.DateUtils
import com.telratro.weather.utils.WeatherIconUtils
import com.telratro.weather.views.TempChart
import com.huxt.commonapi.bean.response.WeatherOfDay15
import com.taixinyuan.tianqi.R

class Forecast15dAdapter(
    private val context: Context,
    private val datas: List<WeatherOfDay15.WeatherDay>
) :
    RecyclerView.Adapter<Forecast15dAdapter.ViewHolder>() {

    /**
     * Looks up each child view once per inflated row, so binding only assigns values; the
     * properties are declared non-null, so a missing id fails when the holder is created rather
     * than later.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)
        val week: TextView = itemView.findViewById(R.id.tv_week)
        val date: TextView = itemView.findViewById(R.id.tv_date)
        val dayDesc: TextView = itemView.findViewById(R.id.tv_day_desc)
        val dayIcon: ImageView = itemView.findViewById(R.id.ivDay)
        val nightIcon: ImageView = itemView.findViewById(R.id.iv_night)
        val nightDesc: TextView = itemView.findViewById(R.id.tv_night_desc)
        val wind: TextView = itemView.findViewById(R.id.tv_wind)
        val windScale: TextView = itemView.findViewById(R.id.tv_wind_scale)
        val tempChart: TempChart = itemView.findViewById(R.id.tempChart)
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent is
        // still passed so the row gets its layout params.
        return ViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.item_forecast15, parent, false))
    }

    /**
     * Shared by all rows and written only by setChartRange.
     */
    private var maxTemp: Int = 0
    private var minTemp: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        val weekLabel = DateUtils.getWeekdayLabel(data.daytime)

        // Only the row whose weekday label equals the literal 今天 gets the highlight drawable;
        // every other row is set to transparent explicitly so a recycled holder never keeps an
        // earlier highlight.
        if (weekLabel == "今天") {
            holder.mainLayout.setBackgroundResource(R.drawable.shape_tody_bg)
        } else {
            holder.mainLayout.setBackgroundColor(
                context.getColor(com.huxt.commonapi.R.color.transparent)
            )
        }

        holder.week.text = weekLabel
        holder.date.text = DateUtils.formatMonthDayFromString(data.daytime)
        holder.dayDesc.text = data.day_weather
        // Day and night icons both come from WeatherIconUtils, each from its own weather code.
        holder.dayIcon.setImageResource(WeatherIconUtils.getWeatherIconRes(data.day_weather_code))

        holder.nightIcon.setImageResource(WeatherIconUtils.getWeatherIconRes(data.night_weather_code))
        holder.nightDesc.text = data.night_weather
        // Wind direction and power come from the daytime fields only; the row has no night wind.
        holder.wind.text = data.day_wind_direction
        holder.windScale.text = data.day_wind_power

        // The chart gets each row's neighbours from the list; with 15 entries, position 0 has no
        // previous and position 14 has no next, and a one-entry list passes null for both.
        val preDayWeather: WeatherOfDay15.WeatherDay? = if (position == 0) null else datas[position - 1]
        val nextDayWeather: WeatherOfDay15.WeatherDay? = if (position == datas.size - 1) null else datas[position + 1]

        // The range is 0 to 0 until setChartRange is called, and every bind passes the
        // current values.
        holder.tempChart.setWeatherData(minTemp, maxTemp, preDayWeather, data, nextDayWeather)
    }

    /**
     * Redraws every row, because each bound chart already holds the old temperature range.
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
