/*
 * Lists the purchasable VIP goods held in the shared static GlobalInfo.goods, showing the
 * discounted price, the struck-through original price, the title and an optional badge. Only one
 * row is marked selected at a time. Tapping a row moves the selection, rebinds all rows and
 * reports that row's Goods to the OnGoodsSelectListener passed in.
 */
package com.telratro.weather.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huxt.commonapi.bean.response.Goods;
import com.huxt.commonapi.constant.GlobalInfo;
import com.taixinyuan.tianqi.R;

public class VipPayAdapter extends RecyclerView.Adapter<VipPayAdapter.VipPayViewHolder> {


    /**
     * Starts at 0, so the first goods item shows as selected before any tap, although the listener
     * is not told of it.
     */
    int selectedPosition;
    private OnGoodsSelectListener listener;

    public VipPayAdapter(Context context, OnGoodsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VipPayViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The position indexes straight into GlobalInfo.goods, so that list must not shrink
        // between getItemCount and binding unless the adapter is notified.
        Goods goods = GlobalInfo.goods.get(position);

        holder.priceText.setText(String.valueOf(goods.getDisPrice()));
        holder.oldPriceText.setText("\u00a5" + goods.getOrgPrice());
        holder.subTitleText.setText(goods.getTitle());
        // A recommend value of 1 shows 热门推荐 and 2 shows 新人特惠. Any other value hides the badge with
        // INVISIBLE, which keeps its layout space.
        if (goods.getRecommend() == 1) {
            holder.recommendText.setVisibility(View.VISIBLE);
            holder.recommendText.setText("热门推荐");
        } else if (goods.getRecommend() == 2) {
            holder.recommendText.setVisibility(View.VISIBLE);
            holder.recommendText.setText("新人特惠");
        } else {
            holder.recommendText.setVisibility(View.INVISIBLE);
        }
        holder.priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before notifyDataSetChanged so that the rebind gives only this
                // row the selected state. The listener then receives this row's goods.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onGoodsSelected(goods);
            }
        });

        if (selectedPosition != position) {
            holder.priceLayout.setSelected(false);
        }
        if (selectedPosition == position) {
            holder.priceLayout.setSelected(true);
        } else {
            holder.priceLayout.setSelected(false);
        }
    }

    @NonNull
    @Override
    public VipPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vip_pay, parent, false);
        VipPayViewHolder vh = new VipPayViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return GlobalInfo.goods.size();
    }

    public interface OnGoodsSelectListener {
        void onGoodsSelected(Goods goods);
    }

    class VipPayViewHolder extends RecyclerView.ViewHolder {
        TextView oldPriceText, recommendText, priceText, subTitleText;
        RelativeLayout priceLayout;

        private void bindViews(View view) {
            oldPriceText = view.findViewById(R.id.textView_old_price);
            // setFlags replaces all paint flags with strike-through alone rather than adding it to
            // the existing ones.
            oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            recommendText = view.findViewById(R.id.tv_recommend);
            priceLayout = view.findViewById(R.id.rl_price);
            priceText = view.findViewById(R.id.textView_price);
            subTitleText = view.findViewById(R.id.textView_sub_title);
        }

        private VipPayViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
    }

}
