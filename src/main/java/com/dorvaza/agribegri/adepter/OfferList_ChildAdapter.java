/*
 * Shows one grid cell per offer banner (CatImageItem) holding only an image, and turns a tap on
 * that image into an analytics call plus navigation. onBindViewHolder loads the banner image with
 * Glide and installs a click listener. The listener first calls callAnalyticAPI, which sends the
 * banner id through Retrofit asynchronously and only logs the result. It then picks a destination
 * from the banner's click action: each known action checks its own id and Utils.validInternet
 * before putting a product detail, a product list in a given mode or a category screen into
 * framcontent. Any other action opens the banner URL in Webview_Fragment; every branch casts the
 * Context to FragmentActivity.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Category_Fragment;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.fragment.Webview_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClientForBannerAnalytic;
import com.dorvaza.agribegri.response.BannerAnalyticResponse.BannerAnalyticResponse;
import com.dorvaza.agribegri.response.OffersListResponse.CatImageItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferList_ChildAdapter extends RecyclerView.Adapter<OfferList_ChildAdapter.SingleItemRowHolder> {

    /**
     * Tag used by callAnalyticAPI when it logs responses and failures.
     */
    private String TAG = "OfferList_Adapter";
    Unbinder unbinder;

    private List<CatImageItem> itemsList;

    private Context mContext;


    public OfferList_ChildAdapter(Context context, List<CatImageItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML layout_ attributes of the row's root are dropped;
        // onBindViewHolder sets lnrMain's width and height itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_offers_child, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        // Overwritten on each call, so it refers only to the most recently created row.
        unbinder = ButterKnife.bind(this, v);
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int i) {

        final CatImageItem notificationDataItem = itemsList.get(i);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.lnrMain.setLayoutParams(layoutParams);


        // Recycled rows must be reset both ways: a banner without an image hides the view left
        // visible by a previous item.
        if (notificationDataItem.getBannerimage() != null && !notificationDataItem.getBannerimage().equalsIgnoreCase("")) {
            holder.ivOfferImage.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.cat_img_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext)
                    .load(notificationDataItem.getBannerimage())
                    .apply(requestOptions)
                    .into(holder.ivOfferImage);

        } else {
            holder.ivOfferImage.setVisibility(View.GONE);
        }

        // Only the image takes clicks, so a banner whose image is hidden (GONE) cannot be tapped.
        holder.ivOfferImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // The analytics call is enqueued and returns at once, so the navigation below
                    // does not wait for it. An exception thrown while building the call is
                    // printed, and the click still navigates.
                    callAnalyticAPI(notificationDataItem.getBannerId());

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Actions are compared ignoring case, and equalsIgnoreCase returns false for a
                // null action, so a banner with no action falls through every branch to the URL
                // case at the end.
                if ("product".equalsIgnoreCase(notificationDataItem.getBannerClickAction())) {

                    // The transaction is begun before the checks; when a check fails it is never
                    // committed and the screen stays as it is.
                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    if (Utils.validInternet(mContext) && !notificationDataItem.getBannerProdId().isEmpty()) {
                        Fragment fragment = new ProductDetail_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleProductId", notificationDataItem.getBannerProdId());
                        fragment.setArguments(bundle);
                        // The fragment is tagged with its simple class name so the fragment
                        // manager can find it by that name; addToBackStack lets Back return to the
                        // offers.
                        fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                } else if ("seller".equalsIgnoreCase(notificationDataItem.getBannerClickAction())) {

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    // Seller banners open the product list in "associate" mode keyed by the seller
                    // id; this branch also requires a non-null id before checking the connection.
                    if (notificationDataItem.getBannerSellerId() != null && Utils.validInternet(mContext) && !notificationDataItem.getBannerSellerId().isEmpty()) {

                        Fragment fragment = new Product_List_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleProductlisttype", "associate");
                        bundle.putString("CetegoryId", notificationDataItem.getBannerSellerId());
                        bundle.putString("CategoryTitle", notificationDataItem.getBannerTitle());
                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                } else if ("brand".equalsIgnoreCase(notificationDataItem.getBannerClickAction())) {

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    // Brand banners open the product list in "brand" mode keyed by the company id.
                    if (Utils.validInternet(mContext) && !notificationDataItem.getBannerCompanyId().isEmpty()) {
                        Fragment fragment = new Product_List_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleProductlisttype", "brand");
                        bundle.putString("CetegoryId", notificationDataItem.getBannerCompanyId());
                        bundle.putString("CategoryTitle", notificationDataItem.getBannerTitle());

                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                } else if ("technical".equalsIgnoreCase(notificationDataItem.getBannerClickAction())) {

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    // The "technical" action passes the offer id with the list type "slug".
                    if (Utils.validInternet(mContext) && !notificationDataItem.getBannerOfferId().isEmpty()) {
                        Fragment fragment = new Product_List_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleProductlisttype", "slug");
                        bundle.putString("CetegoryId", notificationDataItem.getBannerOfferId());
                        bundle.putString("CategoryTitle", notificationDataItem.getBannerTitle());
                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                }else if ("offers".equalsIgnoreCase(notificationDataItem.getBannerClickAction())) {
                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    // Offer banners navigate only while Constants.DISPLAY_BANNER_OFFERS equals "y"
                    // in either case; otherwise the tap is only recorded by the analytics call.
                    if (Constants.DISPLAY_BANNER_OFFERS.equalsIgnoreCase("y")) {
                        if (Utils.validInternet(mContext) && !notificationDataItem.getBannerOfferId().isEmpty()) {
                            Fragment fragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("bundleProductlisttype", "offers");
                            bundle.putString("CetegoryId", notificationDataItem.getBannerOfferId());
                            bundle.putString("CategoryTitle", notificationDataItem.getBannerTitle());
                            fragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                        }
                    }
                } else if ("category".equalsIgnoreCase(notificationDataItem.getBannerClickAction())) {

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    // Category banners open Category_Fragment instead of the product list, with
                    // the title under "Cetegoryname".
                    if (notificationDataItem.getBannerCatId() != null && Utils.validInternet(mContext) && !notificationDataItem.getBannerCatId().isEmpty()) {
                        Fragment fragment = new Category_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("CetegoryId", notificationDataItem.getBannerCatId());
                        bundle.putString("Cetegoryname", notificationDataItem.getBannerTitle());
                        fragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                } else {

                    Fragment fragment;
                    // Any other action, including none, treats the banner as a link; with no URL
                    // the click ends here after the analytics call.
                    String url = notificationDataItem.getBannerUrl();
                    if (url == null)
                        return;
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;

                    Log.d("ImageBanner 1: ", " - - " + url);

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    fragment = new Webview_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", url);
                    fragment.setArguments(bundle);
                    // Unlike the other branches, this replace sets no tag.
                    fragmentTransaction.replace(R.id.framcontent, fragment).addToBackStack(null).commit();

                }

            }
        });
    }


    /**
     * Reports a banner tap to the analytics endpoint. The Retrofit service comes from
     * ApiClientForBannerAnalytic and is sent the banner id with the fixed type "banalytic" and
     * source "App". The call is enqueued and the method returns nothing; it is declared to throw
     * Exception, so the caller wraps it in try.
     */
    public void callAnalyticAPI(String bannerid) throws Exception {
        String bannerType = "banalytic";
        String workedOn = "App";


        ApiCallInterface apiCallInterface = ApiClientForBannerAnalytic.getClient(mContext).create(ApiCallInterface.class);

        Call<BannerAnalyticResponse> call = apiCallInterface.apiOfferAnalytic(bannerid, bannerType, workedOn);
        call.enqueue(new Callback<BannerAnalyticResponse>() {
            @Override
            public void onResponse(Call<BannerAnalyticResponse> call, Response<BannerAnalyticResponse> response) {
                try {
                    // A response without a body, such as an HTTP error, makes body() null; the
                    // resulting NullPointerException is caught and logged below. A response code
                    // of "1" is only logged, and nothing else reacts to the outcome.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        Log.e(TAG, "onResponse: " + response.body().getResponseCode());
                    }
                } catch (Exception exception) {
                    Log.d("Error Register :", " - -" + exception.getMessage());
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BannerAnalyticResponse> call, Throwable t) {
                // Network failures are only logged, because the tap has already navigated.
                LogCustom.loge(TAG, t.toString());
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no cells instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        LinearLayout lnrMain;
        ImageView ivOfferImage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.lnrMain = view.findViewById(R.id.lnrMain);
            this.ivOfferImage = view.findViewById(R.id.ivOfferImage);


        }

    }


}
