/*
 * Supplies ViewPager pages, one per associate seller, each showing the seller's logo loaded
 * through Glide. instantiateItem inflates the page, attaches it to the container and returns the
 * page view itself as the key. isViewFromObject compares against that key and destroyItem removes
 * it. Tapping a page replaces the content of R.id.framcontent with a Product_List_Fragment for
 * that seller and adds the change to the back stack. No pager state is saved or restored.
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
import com.dorvaza.agribegri.response.homedata.OurAssociatesItem;

import java.util.List;

public class OurAssociatessImage_Adapter extends PagerAdapter {
    /**
     * Holds the transaction from the latest tap; each click begins a new one and stores it here.
     */
    FragmentTransaction fragmentTransaction;
    private String openFragentName = "HomeFragment";
    private String TAG = "OurAssociatessImage_Adapter";
    private Context context;
    private LayoutInflater inflater;
    private List<OurAssociatesItem> responseData;

    public OurAssociatessImage_Adapter(Context context, List<OurAssociatesItem> itemsList) {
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
        // attachToRoot is false so the view is not attached twice; it is added to the container
        // explicitly further down.
        View view = inflater.inflate(R.layout.popular_brands_image_adepter, container, false);

        final ImageView imageView = (ImageView) view.findViewById(R.id.image);
        LinearLayout lnrPart1 = view.findViewById(R.id.lnrPart1);
        imageView.setAdjustViewBounds(true);
        // Both the placeholder and the error drawable are banner1, so a failed load still fills
        // the slot.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.banner1)
                .error(R.drawable.banner1);
        Glide.with(context)
                .asBitmap()
                .load(responseData.get(position).getSeller_logo_full_path())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Sizes the image view to the bitmap plus 65 px on each axis, so a 200x80
                        // logo gives a 265x145 view, and FIT_XY stretches the bitmap to fill it.
                        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width + 65, height + 65);
                        imageView.setLayoutParams(parms);
                        imageView.setImageBitmap(resource);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                });
        // PagerAdapter requires instantiateItem to attach the page itself before returning it.
        container.addView(view, 0);
        lnrPart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: " + responseData.get(position).getSeller_id());
                Log.e(TAG, "onClick: " + responseData.get(position).getSeller_id());
                // The context must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException when the page is tapped.
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                Bundle bundle = new Bundle();
                fragmentTransaction = fragmentManager.beginTransaction();
                Fragment mFragment = new Product_List_Fragment();
                // The receiving fragment has to match these key names and the "associate" type
                // exactly, including the spelling CetegoryId; here the id key carries the seller
                // id.
                bundle.putString("bundleProductlisttype", "associate");
                bundle.putString("CetegoryId", responseData.get(position).getSeller_id());
                bundle.putString("CategoryTitle", responseData.get(position).getSeller_name());
                mFragment.setArguments(bundle);
                // The fragment is tagged with its simple class name, and addToBackStack lets Back
                // return to the content that was shown before.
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
     * Because saveState returns null and restoreState ignores its input, pages are always rebuilt
     * from responseData.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
