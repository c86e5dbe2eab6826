/*
 * Pages home banner images in a ViewPager, one page per HomeBannerDataItem, with each image loaded
 * by Glide from the item's URL. Tapping any banner, when Utils.validInternet allows it, replaces
 * the content frame with a product list fragment set to the best-selling list and an empty
 * category id. Each page's root view serves as its own key, and no pager state is saved or
 * restored.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.response.homepagebanner.HomeBannerDataItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

public class BannerImage2_Adapter extends PagerAdapter {
    private Context context;
    /**
     * Kept as passed in. getCount and instantiateItem read it directly, so it must be non-null.
     */
    private List<HomeBannerDataItem> responseData;
    private LayoutInflater inflater;

    public BannerImage2_Adapter(Context context, List<HomeBannerDataItem> responseData) {
        this.context = context;
        this.responseData = responseData;
    }

    @Override
    public int getCount() {
        return responseData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so matching a view to its key
        // is a plain equality test.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.bannerimage_adepter, container, false);
        ImageView imageView = v.findViewById(R.id.image);

        // banner1 shows while the image loads and when it fails, and all cache variants are kept
        // on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.banner1)
                .error(R.drawable.banner1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(responseData.get(position).getBannerImage()) // image url
                .apply(requestOptions)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing without a valid connection. The same list opens whichever
                // banner was tapped, because position is not read.
                if (Utils.validInternet(context)) {
                    Bundle b = new Bundle();
                    // The context must be an AppCompatActivity, or this cast throws
                    // ClassCastException on tap. addToBackStack lets Back return to the banners.
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    Product_List_Fragment frag = new Product_List_Fragment();
                    b.putString("bundleProductlisttype", "best_selling");
                    b.putString("CetegoryId", "");
                    frag.setArguments(b);
                    fragmentTransaction.replace(R.id.framcontent, (Fragment) frag).addToBackStack(null).commit();

                }
            }
        });

        // The returned view is the key that ViewPager later passes to destroyItem.
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null here and ignoring restoreState means pages are rebuilt from responseData
        // after a restore.
        return null;
    }
}
