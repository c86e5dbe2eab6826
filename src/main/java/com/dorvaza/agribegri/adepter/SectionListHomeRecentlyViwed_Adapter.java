/*
 * Fills the recently viewed product list. Each row is half the screen wide and shows a name, a
 * technical name, a discount badge and an image. Tapping the image or the row body opens the
 * product detail screen. When the saved language is Gujarati or Hindi, the two texts come from a
 * translation cache or, when the product has no cache entry, from the translation task. The cache
 * is a JSON list of ProductData kept in PrefManager and also read and rewritten by
 * SectionListHome_Adapter. onCreateViewHolder loads the language and cache before any bind, and
 * onBindViewHolder writes the whole list back after every row.
 */
package com.dorvaza.agribegri.adepter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.models.ProductData;
import com.dorvaza.agribegri.response.homedata.RecentlyViewedItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SectionListHomeRecentlyViwed_Adapter extends RecyclerView.Adapter<SectionListHomeRecentlyViwed_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    /**
     * Row views shared by all rows. The holder constructor and each bind re-point them to one
     * row's views, so they are valid only for the row being created or bound right now.
     */
    TextView txt_productcontent, txt_productname;
    ImageView img_product;
    TextView txt_dicount_percentege;
    Typeface font;
    PrefManager prefManager;

    /**
     * Translation cache with one entry per product id, holding the translated name and technical
     * name. It is parsed from PrefManager as JSON and saved back after each bind.
     */
    ArrayList<ProductData> arrProductData = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Last JSON string that onBindViewHolder wrote to preferences.
     */
    String itemValue = "";

    LinearLayout lnrmain;

    private List<RecentlyViewedItem> itemsList;
    private Context mContext;

    /**
     * These are defaults only; onCreateViewHolder replaces both, and RecyclerView always runs it
     * before the first bind. langCode keeps "en-gu" for any other language, but it is only used
     * for Gujarati and Hindi.
     */
    private String langSelected = "Gujarati";
    private String langCode = "en-gu";

    public SectionListHomeRecentlyViwed_Adapter(Context context, List<RecentlyViewedItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    /**
     * Each position is its own view type, so a holder is reused only for that same position.
     * onCreateViewHolder therefore runs for every distinct position, which is where the font gets
     * applied.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids follow position rather than product, so an item's id changes when the list shifts.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_product_recent_view, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        // Row width is half the display width, with height from content: a 1080 px wide screen
        // gives 540 px rows. mContext must be an Activity for this cast.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        width = width / 2;

        v.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Language Translate Code Implement for selection of translation
        prefManager = new PrefManager(mContext);
        // Language, cache and font are read again on every holder creation, so a language changed
        // in preferences applies to rows created afterwards.
        langSelected = prefManager.getLanguageSelect();

        // An empty stored string leaves the in-memory list as it was.
        if (!prefManager.getProductNewList().isEmpty()) {

            String nJSONString = prefManager.getProductNewList();

            Type type = new TypeToken<ArrayList<ProductData>>() {
            }.getType();

            arrProductData = gson.fromJson(nJSONString, type);
            Log.d("Translated saved: ", " - - Here");
        }

        // setTypeFace styles the holder built above, because its constructor has just pointed the
        // shared fields at this row's views. Calling it before constructing the holder would style
        // a different row.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(),"font/gujarati_saral.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(),"font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        // Implement Code End Here

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Re-points the shared fields at this holder's views. Without this, they would still refer
        // to whichever row was created or bound last.
        txt_productname = (TextView) holder.itemView.findViewById(R.id.txt_productname);
        txt_productcontent = (TextView) holder.itemView.findViewById(R.id.txt_productcontent);
        lnrmain = (LinearLayout) holder.itemView.findViewById(R.id.lnrmain);
        txt_dicount_percentege = (TextView) holder.itemView.findViewById(R.id.txt_dicount_percentege);
        img_product = (ImageView) holder.itemView.findViewById(R.id.img_product);

        final RecentlyViewedItem productListModel = itemsList.get(i);

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {

            boolean cached = false;
            boolean translated = false;
            if (arrProductData != null && arrProductData.size() > 0) {

                // Ids compare case-insensitively and the first match wins, including entries saved
                // by the home list adapter.
                for (ProductData prd : arrProductData) {

                    Log.d("Translated Values : ", " - - " + prd.getProd_id() + " - - " + productListModel.getProductId());

                    if (prd.getProd_id().equalsIgnoreCase(productListModel.getProductId())) {
                        txt_productname.setText(prd.getProd_name());
                        txt_productcontent.setText(prd.getProd_content_name());
                        Log.d("Translated Match : ", " - - Here");
                        cached = true;
                        break;
                    }
                }
            }

            if (!cached) {

                // Each text falls back to its original when its translation is empty. The row is
                // cached only when both translations are non-empty, so a row with one failed
                // translation is translated again the next time it is bound.
                String transName = Translate(productListModel.getProductName(), langCode);
                String transContent = Translate(productListModel.getAbpdTechnicalName(), langCode);
                translated = !TextUtils.isEmpty(transName) && !TextUtils.isEmpty(transContent);
                txt_productname.setText(TextUtils.isEmpty(transName) ? productListModel.getProductName() : transName);
                txt_productcontent.setText(TextUtils.isEmpty(transContent) ? productListModel.getAbpdTechnicalName() : transContent);
            }

            // A fresh translation is appended as a new entry for this product only when no saved
            // entry matched and the translation succeeded.
            if (translated) {
                ProductData prdData = new ProductData();
                prdData.setProd_id(productListModel.getProductId());
                // Values are read back from the views, so the cache stores exactly the translated
                // texts just displayed.
                prdData.setProd_name(txt_productname.getText().toString());
                prdData.setProd_content_name(txt_productcontent.getText().toString());

                arrProductData.add(prdData);
            }

        } else {

            txt_productname.setText(productListModel.getProductName());
            txt_productcontent.setText(productListModel.getAbpdTechnicalName());
        }

        // Runs for every bind with a non-null list, including untranslated rows. The list is
        // serialized, saved and parsed back, and arrProductData becomes the parsed copy.
        if (arrProductData != null || arrProductData.size() > 0) {

            gson = new Gson();

            itemValue = gson.toJson(arrProductData);

            prefManager.saveProductNew(itemValue);

            String nJSONString = prefManager.getProductNewList();
            Type type = new TypeToken<ArrayList<ProductData>>() {
            }.getType();

            arrProductData = gson.fromJson(nJSONString, type);

            for (int i1 = 0; i1 < arrProductData.size(); i1++) {
            }
        }
        // The badge shows only for a value other than "" or "0%". For example, "15%" is shown,
        // while "0%" hides it with GONE so it takes no space.
        txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
        if(!productListModel.getProductDiscountPercent().equals("")&&
                !productListModel.getProductDiscountPercent().equals("0%")) {
            txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
        } else {
            txt_dicount_percentege.setVisibility(View.GONE);
        }
        // The placeholder shows while the first image URL loads, and cat_img_1 shows if loading
        // fails. DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(productListModel.getProductImageUrls().get(0))
                .apply(requestOptions)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(img_product);

        // Opens ProductDetail_Fragment with this product id under "bundleProductId", replacing
        // framcontent and adding to the back stack so Back returns here. When Utils.validInternet
        // is false the tap does nothing. mContext must be an AppCompatActivity.
        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.validInternet(mContext)) {
                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle args = new Bundle();
                    args.putString("bundleProductId", productListModel.getProductId());
                    fragment.setArguments(args);
                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                }
            }
        });
        // Tapping the row body navigates exactly like tapping the image.
        lnrmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.validInternet(mContext)) {
                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle args = new Bundle();
                    args.putString("bundleProductId", productListModel.getProductId());
                    fragment.setArguments(args);

                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                }
            }
        });
    }

    /**
     * Uses the shared fields, so it styles whichever row they point at when it is called.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
    }

    /**
     * Runs the translation task and waits for its result, so the caller gets the text directly.
     * Any failure, including interruption, returns an empty string, which callers treat as no translation.
     */
    private String Translate(String txtData, String lang) {
        String result = "";
        try {
            result = new TranslatorBackgroundTask(mContext, this).execute(txtData, lang).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Keeps no view references of its own; the constructor only points the shared adapter fields
     * at this row's views.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public SingleItemRowHolder(View view) {
            super(view);
            txt_productname = (TextView) view.findViewById(R.id.txt_productname);
            txt_productcontent = (TextView) view.findViewById(R.id.txt_productcontent);
            lnrmain = (LinearLayout) view.findViewById(R.id.lnrmain);
            txt_dicount_percentege = (TextView) view.findViewById(R.id.txt_dicount_percentege);
            img_product = (ImageView) view.findViewById(R.id.img_product);
        }
    }

    /**
     * Translations arrive through Translate's return value, so this callback does nothing.
     */
    @Override
    public void onResultsSucceeded(String txtTransValue, String txtCompare) {
    }
}
