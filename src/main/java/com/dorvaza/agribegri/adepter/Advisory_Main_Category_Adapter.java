/*
 * Shows main advisory crop categories as a grid of name and image cells and opens the category
 * screen for the tapped one. Each cell shows the name as text and loads the image through Glide,
 * with a placeholder drawable used both while loading and on failure. A tap writes the item's name
 * and id into the shared request model, puts that model into the arguments of a new
 * Advisory_CategoryFragment, and swaps that fragment into the activity's container. getFilter
 * gives the item list and this adapter to CustomMainCategoryFilter, which is built on the first
 * call only.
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
import com.dorvaza.agribegri.filters.CustomMainCategoryFilter;
import com.dorvaza.agribegri.fragment.Advisory_CategoryFragment;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.ResponseDataItem;

import java.util.List;

public class Advisory_Main_Category_Adapter extends RecyclerView.Adapter<Advisory_Main_Category_Adapter.SingleItemRowHolder> implements Filterable {

    private Context mContext;
    /**
     * Binding, counting and clicks all read this list by position, so anything that changes it
     * must then call a notify method to keep rows and positions in step.
     */
    public List<ResponseDataItem> itemsList;
    private CustomMainCategoryFilter filter;
    /**
     * Comes from the caller and is changed in place on each tap, not copied, so the caller's
     * object keeps the last chosen category.
     */
    private AdvisoryRequestModel requestModel;

    public Advisory_Main_Category_Adapter(Context mContext, List<ResponseDataItem> itemsList, AdvisoryRequestModel requestModel) {
        this.itemsList = itemsList;
        this.mContext = mContext;
        this.requestModel = requestModel;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout root's own size settings, which is why the
        // next line sets full width and content height by hand.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_advisory_maincategory_item_grid, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        ResponseDataItem itemList = itemsList.get(i);
        holder.tvCategory.setText("" + itemList.getAbCatName());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .load(itemList.getAbCatImage())
                .apply(requestOptions)
                .into(holder.cimg_category);
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public CustomMainCategoryFilter getFilter() {
        // Created lazily and reused, so the filter keeps the list object it was given on the first
        // call.
        if (filter == null) {
            filter = new CustomMainCategoryFilter(itemsList, this);
        }
        return filter;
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
                    // NO_POSITION means the row is no longer bound, for example during a list
                    // change, and indexing the list with it would throw.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The main and current category fields get the same name and id, because at
                    // this level the chosen category is both.
                    requestModel.setMainCategoryName(itemsList.get(position).getAbCatName());
                    requestModel.setCategoryName(itemsList.get(position).getAbCatName());
                    requestModel.setCategoryId(itemsList.get(position).getAbCatId());
                    requestModel.setMainCategoryId(itemsList.get(position).getAbCatId());
                    Fragment fragment =new Advisory_CategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AdvisoryRequestModel",requestModel);
                    fragment.setArguments(bundle);

                    // The adapter's context must be an AppCompatActivity whose layout has
                    // R.id.container; any other context makes this cast throw ClassCastException.
                    FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    // The back stack entry lets the back button return to this grid.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });
        }
    }
}
