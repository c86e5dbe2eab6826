/*
 * Feeds a ViewPager with full-width banner pages built from a list of FullBannersItem, one page
 * per item, each showing its banner image through Glide and reacting to taps. On a tap the page
 * queues a Retrofit analytics request carrying the banner id, then hands the item to performClick.
 * performClick decides, from the title first and the click action second, which fragment replaces
 * the content of R.id.framcontent, adding the change to the back stack. The constructor's Context
 * does the inflating, the image loading and, cast to FragmentActivity, the fragment transactions,
 * so passing anything other than a FragmentActivity makes a tap throw ClassCastException.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Category_Fragment;
import com.dorvaza.agribegri.fragment.PreBooking_Fragment;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.fragment.Share_Earn_Fragment;
import com.dorvaza.agribegri.fragment.Webview_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClientForBannerAnalytic;
import com.dorvaza.agribegri.response.BannerAnalyticResponse.BannerAnalyticResponse;
import com.dorvaza.agribegri.response.homedata.FullBannersItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullWidthBanner_3_Adapter extends PagerAdapter {

    /**
     * The caller's list itself, not a copy; getCount, instantiateItem and the click handler each
     * read it by position at the moment they run.
     */
    private List<FullBannersItem> responseData;
    /**
     * Obtained anew from the Context every time a page is instantiated.
     */
    private LayoutInflater inflater;
    private Context context;
    private String openFragentName = "HomeFragment";
    /**
     * Tag for the log lines written by the analytics callbacks.
     */
    private String TAG = "FullWidthBanner_3_Adapter";

    public FullWidthBanner_3_Adapter(Context context, List<FullBannersItem> responseData) {
        this.context = context;
        this.responseData = responseData;
    }

    /**
     * The page key produced by instantiateItem is the page View, which is why it can be cast back
     * and removed from the container directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Page count equals the number of banner items; a null list is not handled here.
        return responseData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the page's own view, since instantiateItem uses that view as the key.
        return (view.equals(object));
    }

    /**
     * Called by the pager for each position it needs; every page is built the same way, with the
     * item at the given position supplying the image and the tap target.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // false leaves the view unattached so it can be added to the container explicitly further
        // down.
        View view = inflater.inflate(R.layout.fullwidth_image_adepter,container,false);

        ImageView image = view.findViewById(R.id.image);
        // banner1 is shown while loading and again if loading fails; DiskCacheStrategy.ALL stores
        // both the source data and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.banner1);
        requestOptions.error(R.drawable.banner1);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide loads asynchronously, so the page is handed back before its image is ready.
        Glide.with(context)
                .load(responseData.get(position).getBannerImage())
                .apply(requestOptions)
                .into(image);

        // Adding the view is this method's job under the PagerAdapter contract; index 0 places it
        // before the container's other children.
        container.addView(view, 0);

        Log.d("BannerValues : ", " - - " + responseData.get(position).getBannerClickAction() + " -- " + responseData.get(position).getBannerFilterBy());
        // The final position is read again from responseData when the tap happens, so that index
        // must still exist in the list at that time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Failures while building or queuing the analytics call are only printed, so the
                // navigation that follows runs regardless.
                try {
                    callAnalyticAPI(responseData.get(position).getBanner_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                performClick(responseData.get(position));
            }
        });
        return view;
    }


    /**
     * Queues a request with the banner id plus the fixed values "banalytic" and "App" and returns
     * immediately; the callbacks do nothing but log, so navigation never waits on or depends on
     * this call.
     */
    public void callAnalyticAPI(String id) throws Exception {
        ApiCallInterface apiService = ApiClientForBannerAnalytic.getClient(context).create(ApiCallInterface.class);
        Call<BannerAnalyticResponse> bannerAnalyticResponseCall = apiService.apiBannerAnalytic(id, "banalytic", "App");

        bannerAnalyticResponseCall.enqueue(new Callback<BannerAnalyticResponse>() {
            @Override
            public void onResponse(Call<BannerAnalyticResponse> call, Response<BannerAnalyticResponse> response) {
                try {
                    // For an unsuccessful HTTP reply body() is null, making this line throw
                    // NullPointerException, which the surrounding catch logs.
                    if (response.body().getResponseCode() != null) {

                        // A response code of "1" is the only one that gets logged.
                        if (response.body().getResponseCode().equals("1")) {

                            Log.e(TAG, "onResponse: " + response.body().getResponseCode());

                        }
                    }
                } catch (Exception e) {
                    Log.d("Error Register :", " - -" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BannerAnalyticResponse> call, Throwable t) {
                // Any transport or parsing failure is just logged.
                LogCustom.loge(TAG, t.toString());
            }
        });
    }
    /**
     * Order matters: the title test comes before any click action, so "Referal" or "Earn Money" in
     * any letter case always opens Share_Earn_Fragment; otherwise the click action is compared
     * case-insensitively with product, seller, brand, technical, offers, category and Prebooking,
     * and any unmatched action opens the banner link in a web view. A banner titled "referal" with
     * action "brand" therefore goes to the share screen. Title and click action must not be null.
     */
    private void performClick(FullBannersItem item) {
        if (item.getBannerTitle().equalsIgnoreCase("Referal") || item.getBannerTitle().equalsIgnoreCase("Earn Money")) {
            Fragment fragment = new Share_Earn_Fragment();
            ((FragmentActivity)context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framcontent, fragment)
                    .addToBackStack(null)
                    .commit();
        }else if(item.getBannerClickAction().equalsIgnoreCase("product")){
            Bundle bundle;
            // The transaction starts before the checks and is simply dropped when the network
            // check fails or the product id is empty, so such a tap has no visible effect.
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            if (Utils.validInternet(context) && !item.getBannerProdId().isEmpty()) {
                Fragment fragment = new ProductDetail_Fragment();
                bundle = new Bundle();
                bundle.putString("bundleProductId", item.getBannerProdId());
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        }else if(item.getBannerClickAction().equalsIgnoreCase("seller")){
            Bundle bundle;
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            // Testing for null before isEmpty keeps a missing seller id from throwing; the id is
            // passed as "CetegoryId" with list type "associate".
            if (item.getBannerSellerId()!=null&&Utils.validInternet(context) && !item.getBannerSellerId().isEmpty()) {
                Fragment fragment = new Product_List_Fragment();
                bundle = new Bundle();
                bundle.putString("bundleProductlisttype", "associate");
                bundle.putString("CetegoryId", item.getBannerSellerId());
                bundle.putString("CategoryTitle",item.getBannerTitle());
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        } else if(item.getBannerClickAction().equalsIgnoreCase("brand")){
            Bundle bundle;
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            if (Utils.validInternet(context) && !item.getBannerCompanyId().isEmpty()) {
                // Brand, technical and offers share Product_List_Fragment and the "CetegoryId" and
                // "CategoryTitle" keys; the "bundleProductlisttype" value is what distinguishes
                // them.
                Fragment fragment = new Product_List_Fragment();
                bundle = new Bundle();
                bundle.putString("bundleProductlisttype", "brand");
                bundle.putString("CetegoryId", item.getBannerCompanyId());
                bundle.putString("CategoryTitle",item.getBannerTitle());
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        } else if(item.getBannerClickAction().equalsIgnoreCase("technical")){
            Bundle bundle;
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            // The technical action is driven by the offer id field, passed with list type "slug".
            if (Utils.validInternet(context) && !item.getBanner_offer_id().isEmpty()) {
                Fragment fragment = new Product_List_Fragment();
                bundle = new Bundle();
                bundle.putString("bundleProductlisttype", "slug");
                bundle.putString("CetegoryId", item.getBanner_offer_id());
                bundle.putString("CategoryTitle",item.getBannerTitle());
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        } else if(item.getBannerClickAction().equalsIgnoreCase("offers")){
            Bundle bundle;
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            // The offers list opens only while DISPLAY_BANNER_OFFERS is "y", compared
            // case-insensitively; any other value makes the tap a no-op.
            if(Constants.DISPLAY_BANNER_OFFERS.equalsIgnoreCase("y")) {
                if (Utils.validInternet(context) && !item.getBanner_offer_id().isEmpty()) {
                    Fragment fragment = new Product_List_Fragment();
                    bundle = new Bundle();
                    bundle.putString("bundleProductlisttype", "offers");
                    bundle.putString("CetegoryId", item.getBanner_offer_id());
                    bundle.putString("CategoryTitle",item.getBannerTitle());
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        } else if(item.getBannerClickAction().equalsIgnoreCase("category")){
            Bundle bundle;
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            // Category_Fragment expects the banner title under the "Cetegoryname" key.
            if (item.getBannerCatId()!=null&&Utils.validInternet(context) && !item.getBannerCatId().isEmpty()) {
                Fragment fragment = new Category_Fragment();
                bundle = new Bundle();
                bundle.putString("CetegoryId", item.getBannerCatId());
                bundle.putString("Cetegoryname", item.getBannerTitle());
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        }else if(item.getBannerClickAction().equalsIgnoreCase("Prebooking")){
            // The pre-booking screen opens without any network check or arguments.
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            Fragment  fragment = new PreBooking_Fragment();
            fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        } else{
            String url = item.getBannerImageLink();
            if(!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;

            Log.d("ImageBanner 1: ", " - - " + url);
            FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Webview_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            fragment.setArguments(bundle);

            // Committed without a tag, unlike the other tagged branches, so it cannot be looked up
            // by class name afterwards.
            fragmentTransaction.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
        }
    }

    /**
     * With restoreState empty and saveState returning null, the adapter keeps nothing across
     * recreation and rebuilds pages from responseData.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
