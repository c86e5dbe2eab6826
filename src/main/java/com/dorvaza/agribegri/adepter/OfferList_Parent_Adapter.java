/*
 * Shows offer banners grouped by category: each ResponseDataItem becomes a row with the category
 * name above a nested two-column grid. onBindViewHolder gives that grid a fresh GridLayoutManager
 * and a new OfferList_ChildAdapter over the item's getCatImage() list, so banner images and taps
 * are handled entirely by the child adapter.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.OffersListResponse.ResponseDataItem;

import java.util.List;

public class OfferList_Parent_Adapter extends RecyclerView.Adapter<OfferList_Parent_Adapter.SingleItemRowHolder> {

    private String TAG = "OfferList_Adapter";
    Unbinder unbinder;

    private List<ResponseDataItem> itemsList;

    private Context mContext;


    public OfferList_Parent_Adapter(Context context, List<ResponseDataItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's XML layout_ attributes are dropped and lnrMain
        // gets explicit params on every bind.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_offers_parents, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        unbinder = ButterKnife.bind(this, v);
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int i) {

        final ResponseDataItem notificationDataItem = itemsList.get(i);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.lnrMain.setLayoutParams(layoutParams);

        holder.tvCatName.setText(notificationDataItem.getCatName());


        // A new layout manager and child adapter are set on each bind, so a recycled row's inner
        // grid drops the previous category's banners instead of showing them.
        GridLayoutManager child_gridLayoutManager = new GridLayoutManager(mContext, 2);
        holder.rvOffersChild.setLayoutManager(child_gridLayoutManager);

        // Tells the inner list that changes to its adapter's content do not change its own size,
        // so it can skip measuring itself again when items change.
        holder.rvOffersChild.setHasFixedSize(true);
        final OfferList_ChildAdapter childAdapter = new OfferList_ChildAdapter(mContext, notificationDataItem.getCatImage());
        holder.rvOffersChild.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows no categories instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        LinearLayout lnrMain;
        TextView tvCatName;
        RecyclerView rvOffersChild;


        public SingleItemRowHolder(View view) {
            super(view);

            this.lnrMain = view.findViewById(R.id.lnrMain);
            this.tvCatName = view.findViewById(R.id.tvCatName);
            this.rvOffersChild = view.findViewById(R.id.rvOffersChild);


        }

    }


}
