/*
 * Shows one banner image per list item in a pager and turns a tap on a banner into navigation
 * inside the hosting activity's content frame. instantiateItem inflates each page, loads its image
 * with Glide and attaches a click listener, and destroyItem detaches the same view when the pager
 * drops it. On a tap, the listener first sends an asynchronous analytics request for the banner,
 * then picks a destination fragment from the banner's title or click action. Each destination
 * replaces R.id.framcontent and is added to the back stack. The banner list is kept by reference,
 * so the page count and every tap read its current contents.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.fragment.Share_Earn_Fragment;
import com.dorvaza.agribegri.fragment.Webview_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClientForBannerAnalytic;
import com.dorvaza.agribegri.response.BannerAnalyticResponse.BannerAnalyticResponse;
import com.dorvaza.agribegri.response.homedata.BannersItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerImage_Adapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BannersItem> responseData;
    /**
     * Set only here and never reassigned, so in the referral branch the comparison with
     * "Share_Earn_Fragment" is always true and only the internet check decides.
     */
    private String  openFragentName = "HomeFragment";
    private String TAG="BannerImage_Adapter";


    public BannerImage_Adapter(Context context, List<BannersItem> responseData) {
        this.context = context;
        this.responseData =responseData;
    }

    @Override
    public int getCount()
    {
        // The pager shows exactly one page per banner item; an empty list gives no pages.
        return responseData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o)
    {
        // instantiateItem returns the inflated page view itself as the page key, so a view matches
        // a key only when they are the same page.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container explicitly below;
        // attaching it here as well would add it twice.
        final View view = inflater.inflate(R.layout.bannerimage_adepter, container, false);
        AppCompatImageView imageView = view.findViewById(R.id.image);
        // Drawing of the loaded image is limited to the view's outline, so the outline shape taken
        // from the layout also applies to the bitmap.
        imageView.setClipToOutline(true);
        // The same drawable is shown while loading and when the load fails, so a missing or bad
        // image URL still leaves a filled page.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.banner1)
                .error(R.drawable.banner1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(responseData.get(position).getBannerImage())
                .apply(requestOptions)
                .into(imageView);
        // Adds the page to the pager before it is returned; destroyItem later removes this same
        // view.
        container.addView(view, 0);
        Log.d("BannerValues : ", " - - "+ responseData.get(position).getBannerClickAction()+" -- "+responseData.get(position).getBannerFilterBy());
        // The listener captures position and reads responseData when tapped, so it uses whatever
        // item is at that index at click time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // callAnalyticAPI declares a checked Exception; catching it here lets
                    // navigation run even when building or sending the request throws.
                    callAnalyticAPI(responseData.get(position).getBanner_id());
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The title is tested before the click action, so a banner titled "Referal" or
                // "Earn Money" (any case) always goes to the share screen. If that branch's checks
                // fail, nothing happens and no later branch is tried.
                if (responseData.get(position).getBannerTitle().equalsIgnoreCase("Referal")||responseData.get(position).getBannerTitle().equalsIgnoreCase("Earn Money")) {
                    // Every branch starts its transaction before its checks. A transaction that is
                    // never committed changes nothing and adds nothing to the back stack.
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    if (Utils.validInternet(context)&&!openFragentName.equals("Share_Earn_Fragment")) {
                        final Share_Earn_Fragment home_fragment = new Share_Earn_Fragment();
                        fragmentTransaction.replace(R.id.framcontent, home_fragment).addToBackStack(null).commit();

                    }
                } else if (responseData.get(position).getBannerClickAction().equalsIgnoreCase("product")) {
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    if (Utils.validInternet(context)) {
                        // An empty product id leaves the tap with no effect apart from the
                        // analytics call.
                        if (!responseData.get(position).getBannerProdId().isEmpty()) {
                            final ProductDetail_Fragment careerFragment = new ProductDetail_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("bundleProductId", responseData.get(position).getBannerProdId());
                            careerFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, careerFragment, careerFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }
                    }
                } else if (responseData.get(position).getBannerClickAction().equalsIgnoreCase("seller")) {
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    // The seller and category branches test their id for null before isEmpty; the
                    // product, technical and brand branches test only isEmpty.
                    if (responseData.get(position).getBannerSellerId() != null && Utils.validInternet(context)) {
                        if (!responseData.get(position).getBannerSellerId().isEmpty()) {
                            Product_List_Fragment careerFragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            // The list type tells Product_List_Fragment what CetegoryId holds:
                            // "associate" with a seller id here, "slug" with the offer id for
                            // technical, "brand" with a company id, and "offers" with the offer
                            // id.
                            bundle.putString("bundleProductlisttype", "associate");
                            bundle.putString("CetegoryId", responseData.get(position).getBannerSellerId());
                            bundle.putString("CategoryTitle", responseData.get(position).getBannerTitle());
                            careerFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, careerFragment, careerFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }
                    }
                } else if (responseData.get(position).getBannerClickAction().equalsIgnoreCase("technical")) {
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    if (Utils.validInternet(context)) {
                        // The technical action reads the offer id field, the same field the offers
                        // branch uses, but passes list type "slug".
                        if (!responseData.get(position).getBanner_offer_id().isEmpty()) {
                            Product_List_Fragment careerFragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("bundleProductlisttype", "slug");
                            bundle.putString("CetegoryId", responseData.get(position).getBanner_offer_id());
                            bundle.putString("CategoryTitle", responseData.get(position).getBannerTitle());
                            careerFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, careerFragment, careerFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }
                    }
                } else if (responseData.get(position).getBannerClickAction().equalsIgnoreCase("brand")) {
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    if (Utils.validInternet(context)) {
                        if (!responseData.get(position).getBannerCompanyId().isEmpty()) {
                            Product_List_Fragment careerFragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("bundleProductlisttype", "brand");
                            bundle.putString("CetegoryId", responseData.get(position).getBannerCompanyId());
                            bundle.putString("CategoryTitle", responseData.get(position).getBannerTitle());
                            careerFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, careerFragment, careerFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }

                    }
                } else if (responseData.get(position).getBannerClickAction().equalsIgnoreCase("offers")) {
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    // Offers open only when Constants.DISPLAY_BANNER_OFFERS equals "y" in any
                    // case. Otherwise a tap on an offers banner does nothing beyond analytics.
                    if (Constants.DISPLAY_BANNER_OFFERS.equalsIgnoreCase("y") && Utils.validInternet(context)) {
                        if (!responseData.get(position).getBanner_offer_id().isEmpty()) {
                            Product_List_Fragment careerFragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("bundleProductlisttype", "offers");
                            bundle.putString("CetegoryId", responseData.get(position).getBanner_offer_id());
                            bundle.putString("CategoryTitle", responseData.get(position).getBannerTitle());
                            careerFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, careerFragment, careerFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }
                    }
                } else if (responseData.get(position).getBannerClickAction().equalsIgnoreCase("category")) {
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    if (responseData.get(position).getBannerCatId() != null && Utils.validInternet(context)) {
                        if (!responseData.get(position).getBannerCatId().isEmpty()) {
                            // Category banners pass the title under "Cetegoryname", not the
                            // "CategoryTitle" key the product list branches use.
                            Category_Fragment careerFragment = new Category_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("CetegoryId", responseData.get(position).getBannerCatId());
                            bundle.putString("Cetegoryname", responseData.get(position).getBannerTitle());
                            careerFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, careerFragment, careerFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }
                    }
                } else {
                    // Any other click action, including an unknown one, opens the banner link in a
                    // web view. This branch has no internet check.
                    String link = responseData.get(position).getBannerImageLink();
                    if (!link.startsWith("http://") && !link.startsWith("https://"))
                        link = "http://" + link;

                    Log.d("ImageBanner 1: ", " - - " + link);
                    final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    final Webview_Fragment home_fragment = new Webview_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", link);
                    home_fragment.setArguments(bundle);
                    // Unlike the product list, product detail and category branches, the web view
                    // and share fragments are added without a tag.
                    fragmentTransaction.replace(R.id.framcontent, home_fragment).addToBackStack(null).commit();
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned as the key for this page.
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no state across recreation; restoreState
        // accordingly does nothing.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Sends the banner id with the fixed values "banalytic" and "App" through a client built from
     * the adapter's context. The call is enqueued, so it returns at once and the result arrives on
     * a callback that only logs. Navigation never waits for it.
     */
    public void callAnalyticAPI(String bannerId) throws Exception {
        ApiCallInterface apiCallInterface = ApiClientForBannerAnalytic.getClient(context).create(ApiCallInterface.class);
        Call<BannerAnalyticResponse> call = apiCallInterface.apiBannerAnalytic(bannerId, "banalytic","App");
        call.enqueue(new Callback<BannerAnalyticResponse>() {
            @Override
            public void onResponse(Call<BannerAnalyticResponse> call, Response<BannerAnalyticResponse> response) {
                try {
                    // Retrofit gives a null body for non-success responses; the exception that
                    // follows is caught and logged below instead of crashing the callback.
                    if (response.body().getResponseCode()!=null&&response.body().getResponseCode().equals("1")){
                        // Logs only when the response code is exactly "1"; any other code produces
                        // no log here.
                        Log.e(TAG, "onResponse: " +response.body().getResponseCode());
                    }
                }catch (Exception e){
                    Log.d("Error Register :", " - -"+e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BannerAnalyticResponse> call, Throwable t) {
                // Network or conversion failures are only logged; the request is not retried.
                LogCustom.loge(TAG,t.toString());
            }
        });
    }
}
