/*
 * Supplies ViewPager pages, one per popular brand, each showing the brand image loaded through
 * Glide and opening that brand's product list when tapped. instantiateItem inflates the page,
 * starts the load only when the image path is non-empty, attaches the page to the container and
 * returns the page view as its key. destroyItem detaches that same view. A tap replaces
 * R.id.framcontent with a Product_List_Fragment of type "brand" and adds the change to the back
 * stack. Pager state is neither saved nor restored.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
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
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.response.homedata.PopularBrandsItem;

import java.util.List;

public class PopularBrandsImage_Adapter extends PagerAdapter {
    /**
     * Holds the transaction from the latest tap; each click begins a new one.
     */
    FragmentTransaction fragmentTransaction;
    private String TAG = "PopularBrandsImage_Adapter";
    private Context context;
    private LayoutInflater inflater;
    private String openFragentName = "HomeFragment";
    private List<PopularBrandsItem> responseData;

    public PopularBrandsImage_Adapter(Context context, List<PopularBrandsItem> itemsList) {
        this.context = context;
        this.responseData = itemsList;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return responseData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the inflated view itself as the page key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false; the page is attached explicitly with container.addView below.
        View view = inflater.inflate(R.layout.popular_brands_image_adepter, container, false);

        final AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.image);
        imageView.setAdjustViewBounds(true);
        LinearLayout lnrPart01 = (LinearLayout) view.findViewById(R.id.lnrPart1);
        // An empty path skips the load and leaves the image view as it was inflated; a null path
        // throws NullPointerException on equals.
        if (!responseData.get(position).getBrand_image_full_path().equals("")) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.banner1)
                    .error(R.drawable.banner1);
            Glide.with(context).asBitmap().load(responseData.get(position).getBrand_image_full_path())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Adds 65 px on each axis, so a 100x40 bitmap gives a 165x105 image
                            // view, which FIT_XY then fills.
                            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width + 65, height + 65);
                            imageView.setLayoutParams(parms);
                            imageView.setImageBitmap(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    });
        }
        // PagerAdapter requires the page to be attached here before instantiateItem returns it.
        container.addView(view, 0);
        lnrPart01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: " + responseData.get(position).getBrand_id());
                // The context must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException.
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                Bundle bundle = new Bundle();
                fragmentTransaction = fragmentManager.beginTransaction();
                Fragment mFragment = new Product_List_Fragment();
                // The receiving fragment has to match these key names exactly, including
                // CetegoryId, which here carries the brand id.
                bundle.putString("bundleProductlisttype", "brand");
                bundle.putString("CategoryTitle", responseData.get(position).getBrand_name());
                bundle.putString("CetegoryId", responseData.get(position).getBrand_id());
                mFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, mFragment, mFragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the key.
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    /**
     * Because saveState returns null and restoreState does nothing, pages are always rebuilt from
     * responseData.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
