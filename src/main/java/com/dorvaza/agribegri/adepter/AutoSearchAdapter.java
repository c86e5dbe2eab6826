/*
 * Supplies product suggestions for a search box: a Filter takes the typed term, and each row shows
 * a product from the adapter's shared list with the matched text in bold, its prices, its rating
 * and an image. Filtering runs on the Filter's worker thread. It records the term in searchTxt
 * and, from three characters on, starts DownloadCountry, which enqueues a Retrofit search request
 * and hands back the list held at that moment. The rows for the new term arrive later in the
 * Retrofit callback, which swaps in the response data only if its term still matches searchTxt.
 * Both publishResults and that callback replace listModels and notify the attached view.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.response.productList.ProductListResponse;
import com.dorvaza.agribegri.utils.RotateTransformation;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoSearchAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows read by getCount, getItem and getView. The list starts empty and is replaced whole,
     * never edited in place, by publishResults and by the search callback.
     */
    private List<ProductListModel> listModels = new ArrayList<>();
    Context mContext;
    /**
     * Last constraint passed to the filter, written on the filter thread. getView bolds it in
     * product names, and the search callback compares its own term against it to drop stale
     * replies. It is empty until the first filter run.
     */
    String searchTxt = "";

    public AutoSearchAdapter(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return listModels.size();
    }

    @Override
    public ProductListModel getItem(int i) {
        return listModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id refers to a different product after the list
        // is swapped.
        return i;
    }

    private LayoutInflater inflater = null;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call and the view passed in is not reused. The
        // Holder only gathers this call's view lookups.
        final Holder holder = new Holder();
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.custom_auto_search, null);
        holder.txt_productname = (TextView) view.findViewById(R.id.txt_productname);
        holder.txt_price = (TextView) view.findViewById(R.id.txt_price);
        holder.txt_mrp = (TextView) view.findViewById(R.id.txt_mrp);
        holder.txt_discountprice = (TextView) view.findViewById(R.id.txt_discountprice);
        holder.rb_rating = (MaterialRatingBar) view.findViewById(R.id.rb_rating);
        holder.txt_rating = (TextView) view.findViewById(R.id.txt_rating);
        holder.txt_review = (TextView) view.findViewById(R.id.txt_review);
        holder.img_product = (ImageView) view.findViewById(R.id.img_product);
        holder.liner_fullview = (LinearLayout) view.findViewById(R.id.liner_fullview);
        final ProductListModel model = listModels.get(i);


        Log.d("Parameter Adapter: ", " - - product_name - - " +searchTxt);
        String product_name = model.getProductName();
        if (searchTxt != null && !searchTxt.isEmpty())
        {
            // Case-insensitive match: both strings are lowercased with Locale.US and the first
            // occurrence is found. For the name "Neem Oil" and the term "oil", start is 5 and end
            // is 8, so "Oil" is bolded. A term that does not occur gives -1, and the name is shown
            // plain.
            int start = model.getProductName().toLowerCase(Locale.US).indexOf(this.searchTxt.toLowerCase(Locale.US));
            int end = start + this.searchTxt.length();
            String withBoldPart = model.getProductName();

            Log.d ("Parameter Adapter: " , " - - product_name - - " + searchTxt +" - - " +product_name + " - - " + start + " - - " + end);

            if (start != -1)
            {
                Spannable spannable = new SpannableString(withBoldPart);
                // The span sets only the bold style, with -1 for size and null for family and
                // colors, so the rest of the text appearance is left alone.
                spannable.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, null, null), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txt_productname.setText(spannable);
            }
            else
                holder.txt_productname.setText(withBoldPart);
        }
        else
            holder.txt_productname.setText(product_name);

        // An empty or "0" average hides the rating bar, the rating text and the review count.
        // INVISIBLE keeps the space these views take in the layout.
        if(model.getProductAvgRating().isEmpty() || model.getProductAvgRating().equals("0")) {
            holder.txt_review.setVisibility(View.INVISIBLE);
            holder.txt_rating.setVisibility(View.INVISIBLE);
            holder.rb_rating.setVisibility(View.INVISIBLE);
        }else {
            holder.txt_rating.setVisibility(View.VISIBLE);
            holder.rb_rating.setVisibility(View.VISIBLE);
            holder.txt_review.setVisibility(View.VISIBLE);
            holder.txt_rating.setText("("+model.getProductAvgRating()+")");
            // The bar gets the rating rounded down to a half step by setRatingBar, so "4.3" shows
            // 4 stars, while the text beside it keeps the exact "(4.3)". A value that is not a
            // number throws NumberFormatException here.
            holder.rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(model.getProductAvgRating()))));
            holder.txt_review.setText(" - " + model.getProductTotalReview());
        }
        holder.txt_mrp.setText("\u20B9" + Utils.getpriceformat(model.getProductPrice()));
        // Adds strike-through to the MRP and keeps the view's other paint flags.
        holder.txt_mrp.setPaintFlags(holder.txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txt_discountprice.setText(mContext.getResources().getString(R.string.discount)+"\u20B9" + Utils. getpriceformat(model.getProductDiscount()));
        holder.txt_price.setText("\u20B9" + Utils.getpriceformat(String.valueOf(model.getProductSalePrice())));
        // With no discount ("" or "0%"), the discount line goes INVISIBLE and keeps its space,
        // while the struck MRP goes GONE and frees its space. Otherwise both are shown.
        if (model.getProductDiscountPercent().equals("") || model.getProductDiscountPercent().equals("0%")) {
            holder.txt_discountprice.setVisibility(View.INVISIBLE);
            holder.txt_mrp.setVisibility(View.GONE);
        } else {
            holder.txt_discountprice.setVisibility(View.VISIBLE);
            holder.txt_mrp.setVisibility(View.VISIBLE);
        }
        RequestOptions requestOptions;


        // Products "3863" and "3864" get a RotateTransformation built with 90, and every other
        // product gets one built with 0. Both branches use the same placeholder, error image, disk
        // caching of all variants and normal priority.
        if(model.getProductId().equals("3863") || model.getProductId().equals("3864")){
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product).transform(new RotateTransformation(mContext, 90))
                    .error(R.drawable.cat_img_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.NORMAL);
        }else{
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.cat_img_1).transform(new RotateTransformation(mContext, 0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.NORMAL);
        }


        // Only the first image URL is loaded. The list must hold at least one entry, because
        // get(0) on an empty list throws.
        Glide.with(mContext)
                .load(model.getProductImageUrls().get(0))
                .apply(requestOptions)
                .into(holder.img_product);
        return view;
    }

    /**
     * Holds the row views for a single getView call. It is not stored on the view as a tag.
     */
    public class Holder {

        TextView txt_review, txt_rating;
        protected TextView txt_price;
        protected TextView txt_mrp;
        protected TextView txt_discountprice;
        protected TextView txt_productname;
        ImageView img_product;
        MaterialRatingBar rb_rating;
        LinearLayout liner_fullview;
    }


    /**
     * Rounds a rating down to the half step below it when the value lies strictly between two half
     * steps from 0.5 to 5, so "4.7" becomes "4.5" and "3.2" becomes "3". Exact half steps such as
     * "4.5", values at or below 0.5 and values at or above 5 come back unchanged. A non-numeric
     * string throws NumberFormatException.
     */
    public String setRatingBar(String rt) {
        if (Float.parseFloat(rt) > 4.5 && Float.parseFloat(rt) < 5) {
            rt = "4.5";
        } else if (Float.parseFloat(rt) > 4 && Float.parseFloat(rt) < 4.5) {
            rt = "4";
        } else if (Float.parseFloat(rt) > 3.5 && Float.parseFloat(rt) < 4) {
            rt = "3.5";
        } else if (Float.parseFloat(rt) > 3 && Float.parseFloat(rt) < 3.5) {
            rt = "3";
        } else if (Float.parseFloat(rt) > 2.5 && Float.parseFloat(rt) < 3) {
            rt = "2.5";
        } else if (Float.parseFloat(rt) > 2 && Float.parseFloat(rt) < 2.5) {
            rt = "2";
        } else if (Float.parseFloat(rt) > 1.5 && Float.parseFloat(rt) < 2) {
            rt = "1.5";
        } else if (Float.parseFloat(rt) > 1 && Float.parseFloat(rt) < 1.5) {
            rt = "1";
        } else if (Float.parseFloat(rt) > 0.5 && Float.parseFloat(rt) < 1) {
            rt = "0.5";
        }
        return rt;
    }

    @Override
    public android.widget.Filter getFilter() {
        android.widget.Filter filter = new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // The rows shown stay as they are on this thread; publishResults swaps them in.
                    List<ProductListModel> results = new ArrayList<>();
                    try {
                        // The term is recorded before the length check, so from here on the
                        // callback treats replies for any earlier term as stale.
                        searchTxt = constraint.toString();
                        Log.e("Terms : ", " - - " + searchTxt);
                        if(searchTxt.length() >= 3){
                            // get() blocks this filter thread until doInBackground returns.
                            // Because that method only enqueues the request, the value is the
                            // adapter's current list, so the new rows come through onResponse
                            // instead.
                            results = new DownloadCountry().execute(searchTxt).get();
                        }
                    } catch (Exception e) {
                        Log.e("HUS",  "EXCEPTION " + e);
                    }
                    filterResults.values = results;
                    filterResults.count = results.size();

                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Log.d("xxxx", "set result");
                if (filterResults != null && filterResults.values != null) {
                    listModels = (List<ProductListModel>) filterResults.values;
                }
                if (filterResults != null && filterResults.count > 0) {

                    notifyDataSetChanged();
                }else {
                    Log.d("xxxx", "set result else");
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    /*
     * Requests search results for the given term; the list is updated when the response arrives.
     * */
    private class DownloadCountry extends AsyncTask<String, Void, List<ProductListModel>> {

        @Override
        protected ArrayList doInBackground(String... strings) {
            // A Retrofit service is created from ApiClient's client for every search.
            ApiCallInterface apiCallInterface = ApiClient.getClient(mContext).create(ApiCallInterface.class);

            Call<ProductListResponse> call = apiCallInterface.getSearch(strings[0]);


            // enqueue sends the request asynchronously and returns at once. Retrofit on Android
            // delivers onResponse and onFailure on the main thread, which is where listModels is
            // replaced.
            call.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    try {
                        // && binds tighter than ||. A response with neither a cache nor a network
                        // response, or with no body, is ignored and the list is left as it was, as
                        // is one for a term other than the last one filtered.
                        if (response.raw().cacheResponse() == null && response.raw().networkResponse() == null || response.body() == null) {
                        } else if (strings[0].equals(searchTxt) && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                              // The list is replaced only for the latest term and a response code
                              // of "1". For example, if the user types "neem" while the "nee"
                              // request is in flight, the "nee" reply is dropped.
                              listModels  = response.body().getResponseData();
                            notifyDataSetChanged();
                            LogCustom.logd("xxxx", "size :cat:" + response.body().getResponseData().size());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {
                    // A failed request is only logged, and the rows already shown stay.
                    LogCustom.loge("xxxx failer", t.getMessage());
                }
            });


            // Returns the current list, cast to ArrayList, before the enqueued request has
            // answered. This is the value performFiltering receives from get().
            return (ArrayList) listModels;
        }
    }

}
