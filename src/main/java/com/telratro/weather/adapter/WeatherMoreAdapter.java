/*
 * Renders a list of WeatherMoreBean items as rows of icon, title and value text, with no click
 * handling. The list is replaced through setItems, which does not notify RecyclerView. A null list
 * yields zero rows.
 */
package com.telratro.weather.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratro.weather.model.WeatherMoreBean;
import com.taixinyuan.tianqi.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherMoreAdapter extends RecyclerView.Adapter<WeatherMoreAdapter.WeatherMoreViewHolder> {
    /**
     * Application context taken from the activity and used to inflate rows.
     */
    private Context context;
    private List<WeatherMoreBean> items = new ArrayList<WeatherMoreBean>();
    private Activity activity;

    public WeatherMoreAdapter(Activity activity) {
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(WeatherMoreViewHolder holder, final int position) {

        if (items == null) return;

        // A null entry skips binding, so a recycled row keeps whatever icon and text it showed
        // before.
        if (items.get(position) != null) {
            final WeatherMoreBean bean = this.items.get(position);
            holder.iconView.setImageResource(bean.getResId());
            holder.titleView.setText(bean.getTitle());
            holder.valueView.setText(bean.getValue());

        }
    }

    @Override
    public WeatherMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.weather_more_item, parent, false);
        return new WeatherMoreViewHolder(view);
    }

    public void setItems(List<WeatherMoreBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they carry no identity once items are reordered or replaced.
        return position;
    }

    class WeatherMoreViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;
        TextView valueView;

        public WeatherMoreViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            // The title view id comes from the com.huxt resource class rather than the app's own
            // R, so weather_more_item must contain a view with that id.
            titleView = itemView.findViewById(com.huxt.R.id.title);
            valueView = itemView.findViewById(R.id.value);
        }
    }
}
