/*
 * Shows a grid of crop subcategories, each row with a title and a circular image loaded through
 * Glide. The category id, category name and crop type given to the constructor are the same for
 * every row. A tap on a row sends them, with that row's title and manage id, to a new
 * Product_List_Fragment. That fragment is stacked over the `framcontent` container.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.CircleImageView;

import java.util.List;

public class Crops_SubCategory_Adapter extends RecyclerView.Adapter<Crops_SubCategory_Adapter.SingleItemRowHolder> {

    public List<ResponseDataItem> itemsList;
    private Context mContext;
    private String cropType, cat_id, catName;

    /**
     * The three strings are not shown in any row; they only feed the bundle built on each click.
     * The context is later cast to AppCompatActivity, so it must be one.
     */
    public Crops_SubCategory_Adapter(Context context, List<ResponseDataItem> itemsList, String cat_id, String catName, String cropType) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.cat_id = cat_id;
        this.catName = catName;
        this.cropType = cropType;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.custom_crops_category_item_grid, null);
        // The row was inflated with a null parent, so the root layout params from the XML are not
        // applied; these set full width and content height instead.
        mainGroup.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Crops_SubCategory_Adapter.SingleItemRowHolder mh = new Crops_SubCategory_Adapter.SingleItemRowHolder(mainGroup);

        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int i) {

        ResponseDataItem singleItem = itemsList.get(i);

        // Prefixing with an empty string means a null title shows as the text "null" instead of
        // passing null to setText.
        holder.tvCategory.setText("" + singleItem.getAbTitle());

        // The same default drawable is shown while loading and if the load fails; AUTOMATIC lets
        // Glide decide what to keep on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_crop)
                .error(R.drawable.default_crop)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .load(singleItem.getImage())
                .apply(options)
                .into(holder.cimg_category);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no rows instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        CircleImageView cimg_category;

        TextView tvCategory;

        LinearLayout lnrMain;

        public SingleItemRowHolder(View itemView) {
            super(itemView);

            cimg_category = (CircleImageView) itemView.findViewById(R.id.cimg_category);

            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);

            lnrMain = (LinearLayout) itemView.findViewById(R.id.lnrMain);
            // The listener is set once per holder, not per bind, so it reads the row's current
            // position at click time.
            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Fails with a ClassCastException if the adapter was built with a context that
                    // is not an AppCompatActivity.
                    FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();
                    Fragment nextFrag = new Product_List_Fragment();

                    // "bycrop" selects the crop-based listing in Product_List_Fragment; the key
                    // spellings must match what that fragment reads.
                    bundle.putString("bundleProductlisttype", "bycrop");
                    bundle.putString("CropType", cropType);
                    bundle.putString("CetegoryId", cat_id);
                    // The title joins the category name and the subcategory title with a space,
                    // e.g. "Seeds" and "Tomato" give "Seeds Tomato".
                    bundle.putString("Cetegoryname", catName + " " + itemsList.get(getAdapterPosition()).getAbTitle());
                    bundle.putString("ManageId", itemsList.get(getAdapterPosition()).getAbManageId());

                    nextFrag.setArguments(bundle);
                    // add keeps the current fragment beneath the product list rather than
                    // replacing it, and the back-stack entry lets Back remove the list again.
                    fragmentTransaction.add(R.id.framcontent, nextFrag)
                            .addToBackStack(null)
                            .commit();


                }
            });
        }
    }
}
