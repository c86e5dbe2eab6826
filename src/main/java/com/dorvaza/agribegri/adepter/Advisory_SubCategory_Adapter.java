/*
 * Shows the advisory sub-categories of a chosen category as a grid of title and image cells and
 * opens the crop detail screen for the tapped one. A tap adds the sub-category title and manage id
 * to the request model received from the caller. It then passes that model to
 * Advisory_CropDetailFragment with IsFromCategory set to true and swaps that fragment into the
 * activity's container. getFilter builds CustomSubCategoryFilter once, over the item list and this
 * adapter.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.filters.CustomSubCategoryFilter;
import com.dorvaza.agribegri.fragment.Advisory_CropDetailFragment;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.ResponseDataItem;

import java.util.List;

public class Advisory_SubCategory_Adapter extends RecyclerView.Adapter<Advisory_SubCategory_Adapter.SingleItemRowHolder> implements Filterable {

    private Context mContext;
    public List<ResponseDataItem> itemsList;
    /**
     * Created lazily in getFilter; every later call returns this same instance.
     */
    CustomSubCategoryFilter filter;
    /**
     * Shared with the caller and changed in place on each tap, so it keeps whatever the caller
     * already put in it and gains the sub-category name and manage id.
     */
    private AdvisoryRequestModel requestModel;

    public Advisory_SubCategory_Adapter(Context mContext, List<ResponseDataItem> itemsList, AdvisoryRequestModel requestModel) {
        this.itemsList = itemsList;
        this.mContext = mContext;
        this.requestModel = requestModel;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent drops the layout root's size settings, which the next line replaces with
        // full width and content height.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_advisory_category_item_grid, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        ResponseDataItem itemList = itemsList.get(i);
        holder.tvCategory.setText("" + itemList.getAbTitle());
        // Placeholder and error share one drawable, so a missing or failed image still fills the
        // cell.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(mContext)
                .load(itemList.getImage())
                .apply(requestOptions)
                .into(holder.cimg_category);
    }

    @Override
    public CustomSubCategoryFilter getFilter() {
        if (filter == null) {
            filter = new CustomSubCategoryFilter(itemsList, this);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        AppCompatImageView cimg_category;
        TextView tvCategory;
        LinearLayout lnrMain;

        public SingleItemRowHolder(View view) {
            super(view);

            this.cimg_category = view.findViewById(R.id.cimg_category);
            this.tvCategory = view.findViewById(R.id.tvCategory);
            this.lnrMain = view.findViewById(R.id.lnrMain);

            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops a tap on a row that is no longer bound, where NO_POSITION would make
                    // the list lookup throw.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    requestModel.setSunCategoryName(itemsList.get(position).getAbTitle());
                    requestModel.setManageId(itemsList.get(position).getAbManageId());
                    Fragment fragment =new Advisory_CropDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AdvisoryRequestModel",requestModel);
                    // true marks a tap from this category path; the crops list sends false under
                    // the same key.
                    bundle.putBoolean("IsFromCategory",true);
                    fragment.setArguments(bundle);

                    // The context must be an AppCompatActivity whose layout has R.id.container, or
                    // the cast throws ClassCastException.
                    FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The fragment's simple class name is used as its tag, so it can be looked up
                    // later with findFragmentByTag.
                    fragmentTransaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });

        }
    }

}
