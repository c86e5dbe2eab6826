/*
 * Shows crop categories as items, each with a name and a round image. Tapping the image opens
 * CropCategoryFragment for that crop. The crop's id, name and three content fields are passed
 * along as fragment arguments.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.CropCategoryFragment;
import com.dorvaza.agribegri.response.homedata.ByCropItem;
import com.dorvaza.agribegri.utils.CircleImageView;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

public class SectionListHomeByCrop_Adapter extends RecyclerView.Adapter<SectionListHomeByCrop_Adapter.SingleItemRowHolder> {

    private List<ByCropItem> itemsList;
    private Context mContext;

    public SectionListHomeByCrop_Adapter(Context context, List<ByCropItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the layout parameters from the root of custom_by_cop are not
        // applied to the item.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_by_cop, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        final ByCropItem productListModel = itemsList.get(i);
        // Reads ab_cat_name as a field, while the click handler reads the same value through
        // getAb_cat_name.
        holder.txt_by_crop_name.setText(productListModel.ab_cat_name);

        // The placeholder shows while the image loads, cat_img_1 replaces it if loading fails, and
        // all images are kept in the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(productListModel.getAb_cat_image())
                .apply(requestOptions)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(holder.img_by_crop);
        // Only the image responds to taps; the name text has no listener.
        holder.img_by_crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, as reported by Utils.validInternet, the tap does nothing.
                if (Utils.validInternet(mContext)) {
                    Bundle bundle = new Bundle();
                    FragmentManager fm;
                    FragmentTransaction ft;
                    // mContext must be an AppCompatActivity for this cast to succeed.
                    fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    Fragment fr = new CropCategoryFragment();
                    // Marks the list type as "bycrop" and passes the category id, name and the
                    // seeds, nutrition and protection values under the keys that
                    // CropCategoryFragment reads.
                    bundle.putString("bundleProductlisttype", "bycrop");
                    bundle.putString("CetegoryId", productListModel.getAb_cat_id());
                    bundle.putString("Cetegoryname", productListModel.getAb_cat_name());
                    bundle.putString("ContainSeeds", productListModel.getAb_seeds());
                    bundle.putString("ContainNutrition", productListModel.getAb_nutrition());
                    bundle.putString("ContainProtection", productListModel.getAb_protection());
                    fr.setArguments(bundle);
                    // Replaces the content of framcontent and adds the change to the back stack,
                    // so Back returns to this list.
                    ft.replace(R.id.framcontent, fr).addToBackStack(null).commit();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Holds the name and image views found once per inflated item, so that binding does not look
     * them up again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView txt_by_crop_name;
        CircleImageView img_by_crop;

        public SingleItemRowHolder(View view) {
            super(view);
            this.txt_by_crop_name = (TextView) view.findViewById(R.id.txt_by_crop_name);
            this.img_by_crop = view.findViewById(R.id.img_by_crop);
        }
    }
}
