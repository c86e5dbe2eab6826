/*
 * Shows popular brand logos in a RecyclerView grid; each cell holds an image loaded through Glide
 * and opens that brand's product list when tapped. Each SingleItemRowHolder finds its own image
 * and layout views and keeps the Glide target of its pending load. That lets onBindViewHolder
 * cancel the earlier request before it starts the one for the new brand. A tap replaces
 * R.id.framcontent with a Product_List_Fragment of type "brand" and adds the change to the back
 * stack.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.response.homedata.PopularBrandsItem;

import java.util.List;

public class PopularBrand_Image_Grid_Adapter extends RecyclerView.Adapter<PopularBrand_Image_Grid_Adapter.SingleItemRowHolder> {
    Unbinder unbinder;
    /**
     * Holds the transaction from the latest tap; each click begins a new one.
     */
    FragmentTransaction fragmentTransaction;
    private String TAG = "PopularBrand_Image_Grid_Adapter";
    private List<PopularBrandsItem> itemsList;

    private Context mContext;

    public PopularBrand_Image_Grid_Adapter(Context context, List<PopularBrandsItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflated with a null parent, so the root's layout params from XML are not applied to the
        // cell.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_brands_image_grid_adepter, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        unbinder = ButterKnife.bind(this, v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int i) {
        // Declared final so the click listener below captures the brand at this position.
        final PopularBrandsItem notificationDataItem = itemsList.get(i);

        // The row's image is emptied and any pending load for it is cleared; an empty path skips
        // loading. A null path throws NullPointerException on equals.
        singleItemRowHolder.image.setImageDrawable(null);
        Glide.with(mContext).clear(singleItemRowHolder.target);
        singleItemRowHolder.target = null;
        if (!notificationDataItem.getBrand_image_full_path().equals("")) {
            // Both the placeholder and the error drawable are banner1, so a failed load still
            // shows an image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1);
            // into returns the same SimpleTarget it was given, and that target is stored on the
            // holder as the handle the clear call above cancels.
            singleItemRowHolder.target = Glide.with(mContext).asBitmap().load(notificationDataItem.getBrand_image_full_path())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Adds 30 px on each axis, so a 120x60 bitmap gives a 150x90 image
                            // view.
                            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width + 30, height + 30);
                            // The async callback writes to the holder captured at bind time. A
                            // rebind of that holder clears this request before it can land.
                            singleItemRowHolder.image.setLayoutParams(parms);
                            singleItemRowHolder.image.setImageBitmap(resource);
                            // FIT_XY stretches the bitmap to the padded bounds without keeping its
                            // aspect ratio.
                            singleItemRowHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    });
        }

        // A new listener is set on every bind, so it refers to the brand now at this position and
        // not to one from an earlier bind.
        singleItemRowHolder.lnrPart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: "+notificationDataItem.getBrand_id());
                // The context must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException.
                FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                Bundle bundle = new Bundle();
                fragmentTransaction = fragmentManager.beginTransaction();
                Fragment mFragment = new Product_List_Fragment();
                // Uses the same bundle keys as the associate pager, with the type "brand" and the
                // brand's name and id.
                bundle.putString("bundleProductlisttype", "brand");
                bundle.putString("CategoryTitle", notificationDataItem.getBrand_name());
                bundle.putString("CetegoryId",notificationDataItem.getBrand_id());
                mFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, mFragment, mFragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells rather than an exception.
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * These view references belong to a single cell, so async image loads and clicks reach the
     * views of the cell they were started for.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        LinearLayout lnrPart1;
        /**
         * The Glide target of this cell's current load; it is null when no load was started or
         * after the clear in onBindViewHolder.
         */
        SimpleTarget<Bitmap> target;

        public SingleItemRowHolder(View view) {
            super(view);

            // findViewById returns null if the layout lacks the id, and the casts assume the view
            // types declared above.
            this.lnrPart1 = (LinearLayout) view.findViewById(R.id.lnrPart1);
            this.image = (AppCompatImageView) view.findViewById(R.id.image);

        }
    }
}
