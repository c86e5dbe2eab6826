/*
 * Shows advisory crop categories as a grid of name-and-image cells and, on a tap, records the
 * chosen category in the shared request model and opens the subcategory screen. The adapter holds
 * the list, the context and one AdvisoryRequestModel passed in by its creator. Every tap writes
 * the category name and id into that same model before it is put into the new fragment's
 * arguments. Filtering goes through a CustomCategoryFilter that is built lazily over the adapter's
 * list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.filters.CustomCategoryFilter;
import com.dorvaza.agribegri.fragment.Advisory_SubCategoryFragment;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.ResponseDataItem;

import java.util.List;

public class Advisory_Category_Adapter extends RecyclerView.Adapter<Advisory_Category_Adapter.SingleItemRowHolder> implements Filterable {
    private Context mContext;
    /**
     * Public and non-final, so it can be reassigned from outside; binding, taps and the item count
     * each read whatever list this field holds at that moment.
     */
    public List<ResponseDataItem> itemsList;
    /**
     * One model instance shared with the creator and reused across taps: each click overwrites its
     * category name and id instead of building a new model.
     */
    private AdvisoryRequestModel requestModel;
    CustomCategoryFilter filter;

    public Advisory_Category_Adapter(Context context, List<ResponseDataItem> itemsLists, AdvisoryRequestModel requestModel) {
        this.itemsList = itemsLists;
        this.mContext = context;
        this.requestModel = requestModel;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_advisory_category_item_grid, null);
        // Cells fill the parent's width and wrap their content's height; the params are set by
        // hand because the view was inflated without a parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        ResponseDataItem itemSingle = itemsList.get(i);
        // Concatenating with an empty string shows the text "null" instead of throwing when the
        // category name is missing.
        holder.tvCategory.setText("" + itemSingle.getAbCatName());
        // The same drawable is shown while loading and when loading fails; AUTOMATIC lets Glide
        // choose what to cache on disk for this image source.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext).load(itemSingle.getAbCatImage()).apply(requestOptions).into(holder.cimg_category);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public CustomCategoryFilter getFilter() {
        // Built on the first request and reused afterwards, so the filter keeps the list reference
        // that itemsList held at that moment.
        if (filter == null) {
            filter = new CustomCategoryFilter(itemsList, this);
        }
        return filter;
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        AppCompatImageView cimg_category;
        TextView tvCategory;
        LinearLayout lnrMain;

        public SingleItemRowHolder(View view) {
            super(view);

            cimg_category = (AppCompatImageView) view.findViewById(R.id.cimg_category);
            tvCategory = (TextView) view.findViewById(R.id.tvCategory);
            lnrMain = view.findViewById(R.id.lnrMain);
            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A holder that is being removed or is not yet laid out reports NO_POSITION;
                    // returning early avoids indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Written into the shared model before it is serialized into the bundle, so
                    // the subcategory screen receives the tapped category's name and id.
                    requestModel.setCategoryName(itemsList.get(position).getAbCatName());
                    requestModel.setCategoryId(itemsList.get(position).getAbCatId());

                    Fragment fragment = new Advisory_SubCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AdvisoryRequestModel", requestModel);
                    fragment.setArguments(bundle);
                    // Requires the adapter's context to be an AppCompatActivity; any other context
                    // makes this cast throw.
                    AppCompatActivity activity = (AppCompatActivity) mContext;
                    FragmentManager fm = activity.getSupportFragmentManager();
                    // Replacing the container and adding the transaction to the back stack lets
                    // Back return to this category grid.
                    fm.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();

                }
            });
        }
    }
}
