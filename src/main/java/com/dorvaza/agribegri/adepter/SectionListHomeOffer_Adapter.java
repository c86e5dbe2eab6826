/*
 * Shows today's offer items as cards in a RecyclerView, each card half the screen wide, and
 * translates card text when the saved language is Gujarati or Hindi. onCreateViewHolder reads the
 * language preference and loads the cached translations (a JSON list of ProductData) from
 * PrefManager. It also picks the font and language code. onBindViewHolder looks up cached text by
 * prefixed product id, gets fresh text from blocking Translate calls, merges one entry per product
 * into the cache and writes the whole cache back to preferences. The view fields belong to the
 * adapter rather than to each holder, so every create and bind first points them at the row being
 * worked on. Tapping the image or the button opens a product detail fragment when internet is
 * available.
 */
package com.dorvaza.agribegri.adepter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.models.ProductData;
import com.dorvaza.agribegri.response.homedata.TodayOfferItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;
import com.dorvaza.agribegri.utils.timer.CountDownTimerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements TranslateResultListener so it can pass itself to TranslatorBackgroundTask, though
 * results are read through get() in Translate.
 */
public class SectionListHomeOffer_Adapter extends RecyclerView.Adapter<SectionListHomeOffer_Adapter.SingleItemRowHolder>
        implements TranslateResultListener {

    /**
     * Replaced by the constructor's list; getItemCount treats a null list as zero rows.
     */
    private List<TodayOfferItem> itemsList = new ArrayList<>();
    /**
     * Both defaults are overwritten in onCreateViewHolder; langCode changes only for Gujarati or
     * Hindi, the only cases in which it is passed to Translate.
     */
    private String langSelected = "Gujarati";
    private String langCode = "en-gu";
    /**
     * Translation cache: each entry's prod_id is a two-letter language prefix plus the product id,
     * such as "HI" + "57".
     */
    ArrayList<ProductData> arrProductData = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Holds the constructor's JSON of the offer list until onBindViewHolder overwrites it with the
     * cache's JSON.
     */
    String itemValue = "";
    /**
     * Shared by all rows: these point at whichever row findViews last ran on, not at a fixed row.
     */
    TextView txt_productname, txt_productcontent, txt_price, txt_mrp, txt_discountprice, txt_dicount_percentege, txt_rating, txt_review;
    MaterialRatingBar rb_rating;
    ImageView img_product;
    Button btn_addcart;
    CountDownTimerView counterview;
    /**
     * Set only for Gujarati or Hindi; setTypeFace needs it assigned first.
     */
    Typeface font;
    PrefManager prefManager;
    private Context mContext;

    /**
     * Stores the caller's list reference; the local Gson shadows the field and serves only this
     * serialization.
     */
    public SectionListHomeOffer_Adapter(Context context, List<TodayOfferItem> itemList) {
        this.itemsList = itemList;
        this.mContext = context;
        Gson gson = new Gson();
        itemValue = gson.toJson(itemsList);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout's root params, so explicit params are set
        // below.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_offer_product, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        //for parent recyclerview set width dynamic :
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int deviceWidth = dm.widthPixels; // for half of the screen
        // A 1080-pixel-wide display gives each card 540 pixels.
        v.setLayoutParams(new LinearLayout.LayoutParams((deviceWidth/2), LinearLayout.LayoutParams.WRAP_CONTENT));

        // for Translation Language Selection from Preference
        prefManager = new PrefManager(mContext);
        // Read on every holder creation, so holders created after a language change use the new
        // choice.
        langSelected = prefManager.getLanguageSelect();

        // get stored data from preferences & set to array list :
        if (!(prefManager.getProductTodayList()).isEmpty()) {
            String productsJson = prefManager.getProductTodayList();
            Type type = new TypeToken<ArrayList<ProductData>>() {
            }.getType();

            arrProductData = gson.fromJson(productsJson, type);
            Log.d("Translated saved: ", " - - " + "Here");
        }

        // setTypeFace affects only the views the holder constructor just found, so only this new
        // row gets the font.
        if(langSelected.equalsIgnoreCase("Gujarati")){
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/gujarati_saral.ttf");

            setTypeFace();
        }
        else if(langSelected.equalsIgnoreCase("Hindi")){
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        // Logging only; no state changes.
        for (int j = 0; j < itemsList.size(); j++) {
            Log.d("TodaysOffer : " + j, " - - " + itemsList.get(j).getProductId());
        }
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int i) {

        final TodayOfferItem productListModel = itemsList.get(i);
        // Repoints the shared view fields at this row; without it, text would land in the most
        // recently created row.
        findViews(singleItemRowHolder.itemView);

        Log.d("TodaysOffer i: " + i, " - - " + itemsList.get(i).getProductId() + " - - " + itemsList.get(i).getProductName() + " - - " + itemsList.get(i).getProductAvgRating());

        if (langSelected.equalsIgnoreCase("Gujarati")
                || langSelected.equalsIgnoreCase("Hindi")) {
            // Cached text is applied first, then fresh translations replace it below.
            if (arrProductData != null && arrProductData.size() > 0) {

                // get translated value from saved array
                for (ProductData data : arrProductData) {
                    Log.d("Translated Values : ", " - - " + data.getProd_id().substring(2) + " - - " + productListModel.getProductId());
                    // substring(2) strips the prefix, so "GU57" matches product "57"; entries for
                    // both languages match, and the last one in the list wins. Each prod_id needs
                    // at least two characters, or substring throws.
                    if (data.getProd_id().substring(2).equalsIgnoreCase(productListModel.getProductId())) {
                        txt_productname.setText(data.getProd_name());
                        txt_productcontent.setText(data.getProd_content_name());
                        txt_discountprice.setText("₹" + Utils.getpriceformat(data.getProd_discount_price()));
                        Log.d("Translated Match : ", " - - " + "Here");
                    }
                }

                // This runs after the cache loop, so the fresh translation replaces any cached
                // text set above. Each call waits for the background task and yields the original
                // text if it throws.
                txt_productname.setText(Translate(productListModel.getProductName(), langCode));
                txt_productcontent.setText(Translate(productListModel.getAbpdTechnicalName(), langCode));
                // Only the label is translated; the rupee sign and formatted amount are appended
                // afterwards.
                txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
                // Sets the hint, not the text; the button text is set later.
                btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow), langCode));
            }
            else {
                //Get by selected lang
                txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
                btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow), langCode));
            }

            //store by lang
            ProductData departname_data = new ProductData();

            // The outer condition guarantees one of these two prefixes is set.
            if (langSelected.equalsIgnoreCase("Gujarati")) {
                departname_data.setProd_id("GU" + productListModel.getProductId());
            }
            else if (langSelected.equalsIgnoreCase("Hindi")) {
                departname_data.setProd_id("HI" + productListModel.getProductId());
            }

            departname_data.setProd_name(txt_productname.getText().toString());
            departname_data.setProd_content_name(txt_productcontent.getText().toString());
            departname_data.setProd_discount_price(txt_discountprice.getText().toString());

            // One entry is kept per prod_id; an existing entry with the same prod_id is replaced.
            for (int j = arrProductData.size() - 1; j >= 0; j--) {
                if (departname_data.getProd_id().equals(arrProductData.get(j).getProd_id())) {
                    arrProductData.remove(j);
                }
            }
            // The new entry always goes at the end, so its position moves each time the product is
            // rebound.
            arrProductData.add(departname_data);
        }
        else {
            // Other languages show untranslated server text and plain resource strings.
            txt_productname.setText(productListModel.getProductName());
            txt_productcontent.setText(productListModel.getAbpdTechnicalName());
            txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
            btn_addcart.setHint(mContext.getResources().getString(R.string.buynow));
        }

        //set static lang :
        txt_productname.setText(productListModel.getProductName());
        btn_addcart.setText("Buy now");
        txt_discountprice.setText("Discount : " + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
        btn_addcart.setTextColor(mContext.getColor(R.color.white));

        //save translated data to preference
        if (arrProductData != null || arrProductData.size() > 0) {
            gson = new Gson();
            itemValue = gson.toJson(arrProductData);
            prefManager.saveProductToday(itemValue);

            String productsJson = prefManager.getProductTodayList();
            Type type = new TypeToken<ArrayList<ProductData>>() {
            }.getType();
            arrProductData = gson.fromJson(productsJson, type);

            for (int j = 0; j < arrProductData.size(); j++) {
            }
        }

        txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        // ORing the flag keeps the view's other paint flags while adding the strike-through.
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("₹" + Utils.getpriceformat(productListModel.getProductSalePrice()));
        txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
        // INVISIBLE keeps the rating row's space, so cards with and without ratings stay the same
        // height.
        if (productListModel.getProductAvgRating() != null && !productListModel.getProductAvgRating().equals("0")) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setText("("+productListModel.getProductAvgRating() + ")");
            // Rounds the average down to a half step for the bar; the number in brackets shows the
            // unrounded value.
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));
            txt_review.setText(" - " + productListModel.getProductTotalReview());
        }else{
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        }
        // getProductDiscountPercent must not be null here. An empty or "0%" value hides the badge
        // and the struck MRP.
        if(productListModel.getProductDiscountPercent().equals("") || productListModel.getProductDiscountPercent().equals("0%")) {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_discountprice.setVisibility(View.INVISIBLE);
            txt_mrp.setVisibility(View.GONE);

        }else{
            txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        }

        Date currentTime = new Date();

        // A till time of "18:30" becomes "<date> 18:30:00"; an empty till time hides the
        // countdown.
        if (!productListModel.getProductOfferTillTime().equals("")) {
            String time = productListModel.getProductOfferTillDate() + " " + productListModel.getProductOfferTillTime() + ":00";

            LogCustom.logd("xxxxx", "time::" + time);
            counterview.setEndTime(time);
            counterview.setVisibility(View.VISIBLE);
        } else {
            counterview.setVisibility(View.GONE);
        }


        // The placeholder shows while loading, the error drawable on failure, and
        // DiskCacheStrategy.ALL caches both source and transformed images.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // get(0) requires at least one image URL, or it throws.
        Glide.with(mContext).load(productListModel.getProductImageUrls().get(0)).apply(options).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(img_product);

        // productListModel is final so the listener keeps this row's item. Without internet, the
        // tap does nothing.
        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.validInternet(mContext)) {
                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductId", productListModel.getProductId());
                    fragment.setArguments(bundle);
                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();

                }
            }
        });

        // Same navigation as the image tap. The cast needs an AppCompatActivity hosting the
        // R.id.framcontent container, and addToBackStack lets Back return to the list.
        btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.validInternet(mContext)) {
                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductId", productListModel.getProductId());
                    fragment.setArguments(bundle);

                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        });

    }

    /**
     * Values strictly inside a half-step interval are rounded down to its lower bound: "4.7" gives
     * "4.5" and "3.2" gives "3". Exact steps such as "4.5", plus values of 0.5 or below or 5 or
     * above, come back unchanged. Non-numeric text throws NumberFormatException.
     */
    private String setRatingBar(String avgRating) {

        if(Float.parseFloat(avgRating) > 4.5 && Float.parseFloat(avgRating) < 5) {
            return "4.5";
        } else if(Float.parseFloat(avgRating) > 4 && Float.parseFloat(avgRating) < 4.5) {
            return "4";
        } else if(Float.parseFloat(avgRating) > 3.5 && Float.parseFloat(avgRating) < 4) {
            return "3.5";
        } else if(Float.parseFloat(avgRating) > 3 && Float.parseFloat(avgRating) < 3.5) {
            return "3";
        } else if(Float.parseFloat(avgRating) > 2.5 && Float.parseFloat(avgRating) < 3) {
            return "2.5";
        } else if(Float.parseFloat(avgRating) > 2 && Float.parseFloat(avgRating) < 2.5) {
            return "2";
        } else if(Float.parseFloat(avgRating) > 1.5 && Float.parseFloat(avgRating) < 2) {
            return "1.5";
        } else if(Float.parseFloat(avgRating) > 1 && Float.parseFloat(avgRating) < 1.5) {
            return "1";
        } else if(Float.parseFloat(avgRating) > 0.5 && Float.parseFloat(avgRating) < 1) {
            return "0.5";
        } else {
            return avgRating;
        }
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the pool never hands one position's holder to
        // another; onCreateViewHolder runs for each position shown.
        return position;
    }

    /**
     * Keeps no view references; its constructor only points the adapter's shared fields at the new
     * view.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public SingleItemRowHolder(View view) {
            super(view);

            findViews(view);

        }
    }

    /**
     * Each cast relies on the layout declaring that id with that widget type.
     */
    private void findViews(View view) {
        txt_productname = (TextView) view.findViewById(R.id.txt_productname);
        txt_productcontent = (TextView) view.findViewById(R.id.txt_productcontent);
        txt_price = (TextView) view.findViewById(R.id.txt_price);
        txt_mrp = (TextView) view.findViewById(R.id.txt_mrp);
        txt_discountprice = (TextView) view.findViewById(R.id.txt_discountprice);
        txt_dicount_percentege = (TextView) view.findViewById(R.id.txt_dicount_percentege);
        rb_rating = (MaterialRatingBar) view.findViewById(R.id.rb_rating);
        txt_review = (TextView) view.findViewById(R.id.txt_review);
        txt_rating = (TextView) view.findViewById(R.id.txt_rating);
        img_product = (ImageView) view.findViewById(R.id.img_product);
        btn_addcart = (Button) view.findViewById(R.id.btn_addcart);
        counterview = (CountDownTimerView) view.findViewById(R.id.counterview);
    }

    /**
     * Only name, content and button get the font; prices and rating keep the default typeface.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
        btn_addcart.setTypeface(font);
    }

    // Blocks until the background translation finishes; returns the original text on failure
    private String Translate(String txtString, String lang) {
        String resultText = txtString;
        Log.d("Translated True : ", " - - " + "Here");

        TranslatorBackgroundTask translatorBackgroundTask = new TranslatorBackgroundTask(mContext, SectionListHomeOffer_Adapter.this);
        try {
            String mResult = translatorBackgroundTask.execute(txtString, lang).get();
            resultText = mResult;
        } catch (Exception ex) {
            Log.d("Error : ", " - - " + ex.getMessage());
            ex.printStackTrace();
        }
        return resultText;
    }

    @Override
    public void onResultsSucceeded(String original, String new_trans_txt) {

    }
}
