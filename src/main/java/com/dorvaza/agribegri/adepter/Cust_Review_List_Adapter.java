/*
 * Lists customer reviews, each row showing the review text, the reviewer's name, city, state and
 * date, and an optional image. onCreateViewHolder builds rows and onBindViewHolder fills them from
 * the item at that position.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.customerreview.ResponseDataItem;
import com.dorvaza.agribegri.utils.PrefManager;

import java.util.List;

public class Cust_Review_List_Adapter extends RecyclerView.Adapter<Cust_Review_List_Adapter.SingleItemRowHolder> {

    Unbinder unbinder;
    private Context mContext;
    private List<ResponseDataItem> itemsList;
    private PrefManager prefManager;

    public Cust_Review_List_Adapter(Context context, List<ResponseDataItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.custom_testimonial_item, parent, false);
        // The Unbinder field is overwritten each time a row is created, so it only ever refers to
        // the latest binding.
        unbinder = ButterKnife.bind(Cust_Review_List_Adapter.this, mainGroup);

        prefManager = new PrefManager(mContext);
        Cust_Review_List_Adapter.SingleItemRowHolder mh = new Cust_Review_List_Adapter.SingleItemRowHolder(mainGroup);
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int i) {

        ResponseDataItem singleItem = itemsList.get(i);

        holder.txt_cust_review.setText(singleItem.getDesc());
        // Separators are appended to the name, city and state so the adjacent fields read as
        // "name, city, state - date".
        holder.txt_cust_name.setText(singleItem.getName() + ", ");
        holder.txt_cust_city.setText(singleItem.getCity() + ", ");
        holder.txt_cust_state.setText(singleItem.getState() + " - ");
        holder.txt_cust_date.setText(singleItem.getDate());
        // An empty image string hides the image view. Visibility is set in both branches because
        // rows are recycled: a row that once showed an image would otherwise stay visible for a
        // review without one.
        if (!singleItem.getTesti_img().equalsIgnoreCase("")) {
            holder.iv_custImage.setVisibility(View.VISIBLE);
            // The same default drawable serves as placeholder and error image, and AUTOMATIC lets
            // Glide choose the disk cache form.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_crop)
                    .error(R.drawable.default_crop)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(mContext)
                    .load(singleItem.getTesti_img())
                    .apply(options)
                    .into(holder.iv_custImage);
        }else{
            holder.iv_custImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * Looks up each row's views once with findViewById, so onBindViewHolder only sets text,
     * visibility and images.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txt_cust_review;
        protected TextView txt_cust_name;
        protected TextView txt_cust_city;
        protected TextView txt_cust_state;
        protected TextView txt_cust_date;
        protected AppCompatImageView iv_custImage;

        public SingleItemRowHolder(View itemView) {
            super(itemView);

            txt_cust_review = (TextView) itemView.findViewById(R.id.txt_cust_review);
            txt_cust_name = (TextView) itemView.findViewById(R.id.txt_cust_name);
            txt_cust_city = (TextView) itemView.findViewById(R.id.txt_cust_city);
            txt_cust_state = (TextView) itemView.findViewById(R.id.txt_cust_state);
            txt_cust_date = (TextView) itemView.findViewById(R.id.txt_cust_date);
            iv_custImage = (AppCompatImageView) itemView.findViewById(R.id.iv_custImage);

        }
    }

}
