/*
 * Binds hourly forecast entries to rows of item_new_hour_24, each showing an hour label, an icon
 * picked from the entry's weather code, the weather text and the temperature with a degree sign.
 * It keeps no state besides the context and the list, and needs no range or neighbouring entries.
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
import com.huxt.commonapi.bean.response.WeatherOFHour24.WeatherHour
import com.taixinyuan.tianqi.R

class NewHour24Adapter(private val context: Context, private val datas: List<WeatherHour>) :
    RecyclerView.Adapter<NewHour24Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time = itemView.findViewById<TextView>(R.id.tv_time)
        val icon = itemView.findViewById<ImageView>(R.id.iv)
        val weather = itemView.findViewById<TextView>(R.id.tv1)
        val temperature = itemView.findViewById<TextView>(R.id.tv2)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_hour_24, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        // Uses a different DateUtils helper from the one in Hour24Adapter.
        holder.time.text = DateUtils.formatHourLabel(data.time)
        holder.weather.text = data.weather
        // A temperature of 18 shows as 18°; if the field were null the template would show null°.
        holder.temperature.text = "${data.temperature}°"

        holder.icon.setImageResource(WeatherIconUtils.getWeatherIconRes(data.weather_code))
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
