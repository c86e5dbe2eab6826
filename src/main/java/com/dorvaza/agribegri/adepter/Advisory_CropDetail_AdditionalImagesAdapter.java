/*
 * Shows a crop's extra images in a list where each cell is half the screen wide and loads its
 * picture with Glide and a zoom-in animation. The adapter keeps only the context and the image
 * list, and its cells have no click handling.
 */
package com.dorvaza.agribegri.adepter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.AdditionalImages;

import java.util.List;

public class Advisory_CropDetail_AdditionalImagesAdapter extends RecyclerView.Adapter<Advisory_CropDetail_AdditionalImagesAdapter.SingleItemRowHolder> {
    private Context mContext;
    private List<AdditionalImages> itemsList;

    public Advisory_CropDetail_AdditionalImagesAdapter(Context context, List<AdditionalImages> itemsLists) {
        this.itemsList = itemsLists;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_crop_details_additional_images, null);
        // Reads the display size from the Activity's window, so the context passed in must be an
        // Activity or the cast fails.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Half the screen width, so two cells fit across; for example, a 1080-pixel-wide display
        // gives 540-pixel cells. The height follows the content.
        int width = metrics.widthPixels/2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        AdditionalImages itemSingle = itemsList.get(i);
        // A placeholder shows while loading and a different drawable replaces a failed load; ALL
        // caches both the original and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_product).error(R.drawable.cat_img_1).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The zoom_in animation plays when the loaded image is set into the view.
        Glide.with(mContext).load(itemSingle.getImage()).apply(requestOptions).transition(GenericTransitionOptions.<Drawable>with(R.anim.zoom_in)).into(holder.ivAdditionalImages);

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cells are shown.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        ImageView ivAdditionalImages;

        public SingleItemRowHolder(View view) {
            super(view);
            ivAdditionalImages = (ImageView) view.findViewById(R.id.ivAdditionalImages);

        }
    }
}
