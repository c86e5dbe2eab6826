/*
 * Lists coupon code strings in a RecyclerView, one row per string. onCreateViewHolder inflates the
 * coupon row and the holder binds its text view. onBindViewHolder then writes the string at that
 * position into it.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvaza.agribegri.R;

import java.util.List;

public class ProductsCouponCode_Adapter extends RecyclerView.Adapter<ProductsCouponCode_Adapter.SingleItemRowHolder> {

    /**
     * Codes shown in list order, kept as the list passed in.
     */
    private List<String> itemsList;
    private Context mContext;

    public ProductsCouponCode_Adapter(Context context, List<String> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without a parent view; RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_coupon_codes, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final String codesModel = itemsList.get(i);
        holder.tvCouponTxt.setText(codesModel);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCouponTxt)
        TextView tvCouponTxt;

        public SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
