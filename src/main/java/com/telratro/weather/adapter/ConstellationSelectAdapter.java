/*
 * Lists constellation choices as rows of icon, name and description, with one selected row
 * highlighted. The selection starts from the position stored through PreferenceUtils and changes
 * in memory when a row is tapped. Callers read it back through getSelectedIndex. Each tap rebinds
 * every row, so the old highlight turns off and the new one turns on.
 */
package com.telratro.weather.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratro.weather.model.ConstellationBean;
import com.telratro.weather.utils.PreferenceUtils;
import com.taixinyuan.tianqi.R;

import java.util.ArrayList;
import java.util.List;

public class ConstellationSelectAdapter extends RecyclerView.Adapter<ConstellationSelectAdapter.ConstellationViewHolder> {
    private Context context;
    private List<ConstellationBean> constellations = new ArrayList<ConstellationBean>();
    /**
     * Row index of the highlighted item. It is not checked against the list size, so a stored
     * position outside the list leaves no row highlighted.
     */
    private int selectedIndex = 0;
    private Activity activity;

    public ConstellationSelectAdapter(Activity activity) {
        context = activity.getApplicationContext();
        this.activity = activity;
        this.selectedIndex = PreferenceUtils.getSelectPosition(activity);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ConstellationViewHolder holder, final int position) {
        if (constellations == null) return;
        if (constellations.get(position) != null) {
            final ConstellationBean bean = this.constellations.get(position);
            // Each row picks its selected or unselected icon resource, so rebinding alone is
            // enough to move the highlight.
            if (selectedIndex == position) {
                holder.iconView.setImageResource(bean.getSelResId());
            } else {
                holder.iconView.setImageResource(bean.getUnSelResId());
            }
            holder.nameView.setText(bean.getName());
            holder.descView.setText(bean.getDesc());

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position is the one from the last bind. notifyDataSetChanged
                    // rebinds every row, which refreshes each listener with the current positions.
                    // Example: with 0 selected, tapping row 3 sets selectedIndex to 3; row 0 then
                    // rebinds with its unselected icon and row 3 with its selected one.
                    selectedIndex = position;
                    notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public ConstellationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.constellation_item, parent, false);
        return new ConstellationViewHolder(view);
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the view.
     */
    public void setConstellations(List<ConstellationBean> constellations) {
        this.constellations = constellations;
    }

    @Override
    public int getItemCount() {
        if (constellations != null) {
            return constellations.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ConstellationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        ImageView iconView;
        TextView nameView;
        TextView descView;

        public ConstellationViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            iconView = itemView.findViewById(R.id.iconView);
            nameView = itemView.findViewById(R.id.name);
            descView = itemView.findViewById(R.id.desc);
        }
    }
}
