/*
 * Serves a ViewPager with one image page per URL in the given list. instantiateItem builds an
 * ImageView for a page, starts a Glide load into it and adds it to the pager. destroyItem removes
 * that same view when the pager no longer needs it.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;

import java.util.ArrayList;

/**
 * Pager of full-size product images, one image URL per page.
 */
public class productdetail_Adapter extends PagerAdapter {
    private Context context;
    /**
     * The caller's list is kept as given, and the page count follows its size.
     */
    private ArrayList<String> imageList;

    public productdetail_Adapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the page view itself, so the pager matches a
        // view and a key by equality.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Each page fills the pager, and FIT_CENTER shows the whole image without cropping.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // no_image shows while the URL loads and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image);
        Glide.with(context).load(imageList.get(position)).apply(options).into(imageView);
        // The adapter must add the view to the container itself before returning it as the page
        // key.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key passed back is the ImageView made for that page, so it is removed directly.
        container.removeView((View) object);
    }
}
