/*
 * A ViewPager adapter for full-width banners: each page loads one banner image and becomes a
 * tappable view. A tap first starts an asynchronous analytics request for that banner, then routes
 * by banner title or click action. The route opens one of several fragments in `framcontent`, or
 * else a web view with the banner link. No pager state is saved or restored, so pages are always
 * rebuilt from the list given to the constructor.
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

import androidx.annotation.NonNull;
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

public class FullWidthBanner_1_Adapter extends PagerAdapter {

    private Context context;
    private List<FullBannersItem> responseData;
    private LayoutInflater inflater;
    private String TAG = "BannerImage_Adapter";

    /**
     * The context is cast to FragmentActivity for every navigation, so it must be an activity of
     * that type. The list is read directly on every page and click.
     */
    public FullWidthBanner_1_Adapter(Context context, List<FullBannersItem> responseData) {
        this.context = context;
        this.responseData = responseData;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key is the page view itself, as returned by instantiateItem, so matching is
        // plain equality.
        return view.equals(o);
    }

    private String openFragentName = "HomeFragment";

    /**
     * Left empty, and saveState returns null, so the pager keeps no state of its own across
     * recreation.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added, so removing it undoes that addView.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // The page count follows the list size directly, so the list must not be null.
        return responseData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, because the view is added explicitly below at index 0.
        final View view = inflater.inflate(R.layout.fullwidth_image_adepter, container, false);
        ImageView bannerImage = view.findViewById(R.id.image);

        // ALL keeps both the original and the resized image on disk; the bundled banner drawable
        // covers loading and failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.banner1)
                .error(R.drawable.banner1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(responseData.get(position).getBannerImage())
                .apply(options)
                .into(bannerImage);

        container.addView(view, 0);

        Log.d("BannerValues : ", " - - " + responseData.get(position).getBannerClickAction() + " -- " + responseData.get(position).getBannerFilterBy());
        // position is final, so each page's listener always refers to its own banner.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from setting up the analytics call is caught, so the navigation
                // below still runs. The call itself is enqueued and does not delay navigation.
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

    public void callAnalyticAPI(String analyticId) throws Exception {

        ApiCallInterface apiCallInterface = ApiClientForBannerAnalytic.getClient(context).create(ApiCallInterface.class);
        // Sends the banner id with the fixed "banalytic" and "App" parameters; the result only
        // affects logging.
        Call<BannerAnalyticResponse> call = apiCallInterface.apiBannerAnalytic(analyticId, "banalytic", "App");
        call.enqueue(new Callback<BannerAnalyticResponse>() {
            @Override
            public void onResponse(Call<BannerAnalyticResponse> call, Response<BannerAnalyticResponse> response) {
                // A missing body or field raises an exception inside the try, which is logged
                // rather than thrown.
                try {
                    // Only a response code of "1" is logged; any other code is ignored.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        Log.e(TAG, "onResponse: " + response.body().getResponseCode());
                    }
                } catch (Exception ex) {
                    Log.d("Error Register :", " - -" + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BannerAnalyticResponse> call, Throwable t) {
                // Network failures are only logged; the user sees nothing.
                LogCustom.loge(TAG, t.toString());
            }
        });
    }

    /**
     * The title test comes first, so a banner titled "Referal" or "Earn Money" (any case) opens
     * Share_Earn_Fragment whatever its click action. The other actions are matched
     * case-insensitively in order, and anything unmatched falls through to the web link. Every
     * route replaces `framcontent` and adds a back-stack entry, so Back returns to the previous
     * screen.
     */
    private void performClick(@NonNull FullBannersItem responseData) {
        if (responseData.getBannerTitle().equalsIgnoreCase("Referal") || responseData.getBannerTitle().equalsIgnoreCase("Earn Money")) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, new Share_Earn_Fragment()).addToBackStack(null).commit();
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("product")) {
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // Without internet or with an empty product id, the transaction begun above is never
            // committed and the tap does nothing.
            if (Utils.validInternet(context) && !responseData.getBannerProdId().isEmpty()) {
                Fragment prdDeatail = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", responseData.getBannerProdId());
                prdDeatail.setArguments(bundle);
                fr.replace(R.id.framcontent, prdDeatail, prdDeatail.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("seller")) {
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // The seller id is checked for null before isEmpty, so a banner without a seller id is
            // ignored.
            if (responseData.getBannerSellerId() != null) {
                if (Utils.validInternet(context) && !responseData.getBannerSellerId().isEmpty()) {
                    Fragment prdDeatail = new Product_List_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductlisttype", "associate");
                    bundle.putString("CetegoryId", responseData.getBannerSellerId());
                    bundle.putString("CategoryTitle", responseData.getBannerTitle());
                    prdDeatail.setArguments(bundle);
                    fr.replace(R.id.framcontent, prdDeatail, prdDeatail.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("brand")) {
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            if (Utils.validInternet(context) && !responseData.getBannerCompanyId().isEmpty()) {
                Fragment prdDeatail = new Product_List_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductlisttype", "brand");
                bundle.putString("CetegoryId", responseData.getBannerCompanyId());
                bundle.putString("CategoryTitle", responseData.getBannerTitle());
                prdDeatail.setArguments(bundle);
                fr.replace(R.id.framcontent, prdDeatail, prdDeatail.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("technical")) {
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // A "technical" banner reuses the offer id field, but lists products with type "slug".
            if (Utils.validInternet(context) && !responseData.getBanner_offer_id().isEmpty()) {
                Fragment prdDeatail = new Product_List_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductlisttype", "slug");
                bundle.putString("CetegoryId", responseData.getBanner_offer_id());
                bundle.putString("CategoryTitle", responseData.getBannerTitle());
                prdDeatail.setArguments(bundle);
                fr.replace(R.id.framcontent, prdDeatail, prdDeatail.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("offers")) {
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // Offer banners navigate only when DISPLAY_BANNER_OFFERS is "y" in any case; otherwise
            // the tap does nothing.
            if (Constants.DISPLAY_BANNER_OFFERS.equalsIgnoreCase("y")) {
                if (Utils.validInternet(context) && !responseData.getBanner_offer_id().isEmpty()) {
                    Fragment prdDeatail = new Product_List_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductlisttype", "offers");
                    bundle.putString("CetegoryId", responseData.getBanner_offer_id());
                    bundle.putString("CategoryTitle", responseData.getBannerTitle());
                    prdDeatail.setArguments(bundle);
                    fr.replace(R.id.framcontent, prdDeatail, prdDeatail.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("category")) {
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // A category banner opens Category_Fragment with the category id and the banner title
            // as its name.
            if (responseData.getBannerCatId() != null) {
                if (Utils.validInternet(context) && !responseData.getBannerCatId().isEmpty()) {
                    Fragment category = new Category_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("CetegoryId", responseData.getBannerCatId());
                    bundle.putString("Cetegoryname", responseData.getBannerTitle());
                    category.setArguments(bundle);
                    fr.replace(R.id.framcontent, category, category.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        } else if (responseData.getBannerClickAction().equalsIgnoreCase("Prebooking")) {
            // Pre-booking opens with no arguments and no internet check.
            FragmentTransaction fr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment preBook = new PreBooking_Fragment();
            fr.replace(R.id.framcontent, preBook, preBook.getClass().getSimpleName()).addToBackStack(null).commit();
        } else {
            String link = responseData.getBannerImageLink();
            if (!link.startsWith("http://") && !link.startsWith("https://"))
                link = "http://" + link;
            Log.d("ImageBanner 1: ", " - - " + link);
            FragmentTransaction fr1 = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment mfr = new Webview_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("URL", link);
            mfr.setArguments(bundle);
            // Unlike the other routes, the web view is added without a tag.
            fr1.replace(R.id.framcontent, mfr).addToBackStack(null).commit();
        }
    }


}
