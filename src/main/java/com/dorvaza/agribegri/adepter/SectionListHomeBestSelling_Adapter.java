/*
 * Shows best-selling products as cards half the screen wide, each with name, technical name,
 * prices, discount, rating and image; tapping the image or the button opens the product detail
 * screen. The display language is read from PrefManager when rows are created. For Gujarati or
 * Hindi, the texts come from a JSON list of translated entries kept in preferences, or else they
 * are translated on the spot through TranslatorBackgroundTask. After each bind in those languages,
 * the rendered texts are written back into that list and saved. The views live in adapter fields,
 * not in the holder, so bindViews must point them at a row before any of them is touched.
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import com.dorvaza.agribegri.response.homedata.BestSellingItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements TranslateResultListener only so that it can be passed to TranslatorBackgroundTask;
 * Translate reads results through get().
 */
public class SectionListHomeBestSelling_Adapter extends RecyclerView.Adapter<SectionListHomeBestSelling_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    /**
     * Shared by every row: each one refers to whichever row bindViews was last called with.
     */
    TextView txt_productname, txt_productcontent, txt_price, txt_discountprice, txt_mrp, txt_dicount_percentege, txt_review, txt_rating;
    ImageView img_product;
    MaterialRatingBar rb_rating;
    Typeface font;
    Button btn_addcart;
    private List<BestSellingItem> itemsList;
    private Context mContext;
    /**
     * Defaults until onCreateViewHolder reads the saved language; langCode is the pair passed to
     * the translator for that language.
     */
    private String langSelected = "Gujarati";
    private String langCode = "en-gu";
    PrefManager prefManager;
    /**
     * Cached translated texts keyed by product id, loaded from and saved back to PrefManager as
     * JSON.
     */
    ArrayList<ProductData> arrProductData = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Holds the last JSON string of arrProductData that was written to preferences.
     */
    String itemValue = "";

    public SectionListHomeBestSelling_Adapter(Context context, List<BestSellingItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    /**
     * Also loads the language, font and translation cache, because getItemViewType gives each
     * position its own view type and so this runs for every position.
     */
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_product, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        DisplayMetrics displayMetrics = new DisplayMetrics();//create instance of Display Metrics
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // Two cards fit across the screen; for example, a display 1080 pixels wide gives each card
        // a width of 540 pixels and a height that wraps its content.
        int width = displayMetrics.widthPixels / 2;
        v.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        // An empty saved string leaves arrProductData as the list it already holds, so the cached
        // entries are only replaced when some JSON exists.
        if (!prefManager.getProductNewList().isEmpty()) {
            String productNewList = prefManager.getProductNewList();
            Type listType = new TypeToken<ArrayList<ProductData>>() {
            }.getType();
            arrProductData = gson.fromJson(productNewList, listType);
            Log.d("Translated saved: ", " - - Here");
        }
        // Only Gujarati and Hindi change langCode and the font; any other language keeps the
        // defaults and takes the untranslated path in onBindViewHolder.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/gujarati_saral.ttf");
            // The holder built above has just run bindViews, so the font goes onto this new row's
            // name, content and button.
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        // The row's views are looked up again because the shared fields may point at another row
        // created since.
        final BestSellingItem productListModel = itemsList.get(i);
        bindViews(holder.itemView);
        // langSelected is only set in onCreateViewHolder, so every bind uses the language read
        // when rows were last created.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Cached entries are tried first; a match supplies only the name, content and price
            // texts, and nothing further is translated.
            if (arrProductData != null && arrProductData.size() > 0) {
                boolean matched = false;
                for (ProductData productData : arrProductData) {
                    Log.d("Translated Values : ", " - - " + productData.getProd_id() + " - - " + productListModel.getProductId());
                    // An entry without a discount text, as the recently viewed row saves, is skipped.
                    if (productData.getProd_id().equalsIgnoreCase(productListModel.getProductId()) && productData.getProd_discount_price() != null) {
                        txt_productname.setText(productData.getProd_name());
                        txt_productcontent.setText(productData.getProd_content_name());
                        txt_discountprice.setText(productData.getProd_discount_price());
                        Log.d("Translated Match : ", " - - Here");
                        matched = true;
                        break;
                    }
                }
                // With no usable cached entry, each text is translated and waited for. The price
                // label is translated, then the rupee sign and the formatted discount are
                // appended, e.g. label + "₹" + Utils.getpriceformat("120").
                if (!matched) {
                    txt_productname.setText(Translate(productListModel.getProductName(), langCode));
                    txt_productcontent.setText(Translate(productListModel.getAbpdTechnicalName(), langCode));
                    txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
                    if (productListModel.getProductInStock().equalsIgnoreCase("Y")) {
                        btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow), langCode));
                    } else {
                        btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.soldout), langCode));
                    }
                }
            } else {
                // With no cache at all, the same texts are translated, and the button also gets a
                // background chosen by stock status.
                txt_productname.setText(Translate(productListModel.getProductName(), langCode));
                txt_productcontent.setText(Translate(productListModel.getAbpdTechnicalName(), langCode));
                txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
                if (productListModel.getProductInStock().equalsIgnoreCase("Y")) {
                    btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow), langCode));
                    btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_buynow_black));
                } else {
                    btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.soldout), langCode));
                    btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_sold_out_bg));
                }
            }
            // Records the texts exactly as rendered for this product id, replacing any entry with
            // the same id. The price entry therefore holds the full displayed string, label and
            // rupee sign included.
            ProductData productData = new ProductData();
            productData.setProd_id(productListModel.getProductId());
            productData.setProd_name(txt_productname.getText().toString());
            productData.setProd_content_name(txt_productcontent.getText().toString());
            productData.setProd_discount_price(txt_discountprice.getText().toString());
            // The loop walks backwards so that removing an entry does not shift the indices still
            // to be checked.
            for (int j = arrProductData.size() - 1; j >= 0; j--) {
                if (productData.getProd_id().equals(arrProductData.get(j).getProd_id())) {
                    arrProductData.remove(j);
                }
            }
            arrProductData.add(productData);
        } else {
            // English path: in-stock items get "Buy now" as button text; otherwise the text is
            // empty and the hint shows the sold-out string.
            btn_addcart.setText(productListModel.getProductInStock().equalsIgnoreCase("Y") ? "Buy now" : "");
            btn_addcart.setTextColor(mContext.getColor(R.color.white));
            txt_productname.setText(productListModel.getProductName());
            txt_productcontent.setText(productListModel.getAbpdTechnicalName());
            txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductDiscount())));
            if (productListModel.getProductInStock().equalsIgnoreCase("Y")) {
                btn_addcart.setHint(mContext.getResources().getString(R.string.buynow));
                btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_buynow_black));
            } else {
                btn_addcart.setHint(mContext.getResources().getString(R.string.soldout));
                btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_sold_out_bg));
            }
        }
        // Serialises the whole list to preferences after every bind, then reloads it so the field
        // holds exactly what was saved.
        if (arrProductData != null || arrProductData.size() > 0) {
            gson = new Gson();
            itemValue = gson.toJson(arrProductData);
            prefManager.saveProductNew(itemValue);
            String productNewList = prefManager.getProductNewList();
            Type listType = new TypeToken<ArrayList<ProductData>>() {
            }.getType();
            arrProductData = gson.fromJson(productNewList, listType);
            for (int i1 = 0; i1 < arrProductData.size(); i1++) {
            }
        }
        // MRP and sale price both go through Utils.getpriceformat with a rupee sign in front; the
        // MRP is then struck through.
        txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// Price Strike
        txt_price.setText("₹" + Utils.getpriceformat(productListModel.getProductSalePrice()));
        txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());

        // A rating of exactly "0" hides the rating, stars and review count. Any other value is
        // shown in brackets, and the stars are set to the value that setRatingBar returns.
        if (!productListModel.getProductAvgRating().equalsIgnoreCase("0")) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setText("("+productListModel.getProductAvgRating()+")");
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));
            txt_review.setText(" - " + productListModel.getProductTotalReview());
        } else {
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        }

        // An empty or "0%" discount hides the discount views. The discount price goes INVISIBLE,
        // keeping its space, while the percentage and MRP go GONE.
        if (productListModel.getProductDiscountPercent().equals("") || productListModel.getProductDiscountPercent().equals("0%")) {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_discountprice.setVisibility(View.INVISIBLE);
            txt_mrp.setVisibility(View.GONE);
        } else {
            txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Uses only the first image URL, so the list must hold at least one entry. The placeholder
        // shows while the image loads, and cat_img_1 replaces it if loading fails.
        Glide.with(mContext)
                .load(productListModel.getProductImageUrls().get(0))
                .apply(requestOptions)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(img_product);

        // Without a connection, as reported by Utils.validInternet, the tap does nothing.
        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.validInternet(mContext)) {
                    Fragment fr = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductId", productListModel.getProductId());
                    fr.setArguments(bundle);
                    // mContext must be an AppCompatActivity; the cast is what gives access to the
                    // support fragment manager.
                    FragmentActivity activity = (AppCompatActivity) (mContext);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    // The detail screen replaces the content of framcontent and is added to the
                    // back stack, so Back returns to this list.
                    fm.beginTransaction().replace(R.id.framcontent, fr).addToBackStack(null).commit();
                }
            }
        });
        // Does the same as a tap on the image, whatever the button shows: in stock or sold out, it
        // opens the detail screen.
        btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.validInternet(mContext)) {
                    Fragment fr = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductId", productListModel.getProductId());
                    fr.setArguments(bundle);
                    FragmentActivity activity = (AppCompatActivity) (mContext);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    fm.beginTransaction().replace(R.id.framcontent, fr).addToBackStack(null).commit();
                }
            }
        });
    }

    /**
     * Rounds a rating strictly inside a half-step band down to that step, e.g. "4.7" gives "4.5"
     * and "3.2" gives "3". Values exactly on a boundary such as "4.0", values at or below 0.5 and
     * values of 5 or more come back unchanged.
     */
    private String setRatingBar(String productAvgRating) {
        if (Float.parseFloat(productAvgRating) > 4.5 && Float.parseFloat(productAvgRating) < 5) {
            productAvgRating = "4.5";
        } else if (Float.parseFloat(productAvgRating) > 4 && Float.parseFloat(productAvgRating) < 4.5) {
            productAvgRating = "4";
        } else if (Float.parseFloat(productAvgRating) > 3.5 && Float.parseFloat(productAvgRating) < 4) {
            productAvgRating = "3.5";
        } else if (Float.parseFloat(productAvgRating) > 3 && Float.parseFloat(productAvgRating) < 3.5) {
            productAvgRating = "3";
        } else if (Float.parseFloat(productAvgRating) > 2.5 && Float.parseFloat(productAvgRating) < 3) {
            productAvgRating = "2.5";
        } else if (Float.parseFloat(productAvgRating) > 2 && Float.parseFloat(productAvgRating) < 2.5) {
            productAvgRating = "2";
        } else if (Float.parseFloat(productAvgRating) > 1.5 && Float.parseFloat(productAvgRating) < 2) {
            productAvgRating = "1.5";
        } else if (Float.parseFloat(productAvgRating) > 1 && Float.parseFloat(productAvgRating) < 1.5) {
            productAvgRating = "1";
        } else if (Float.parseFloat(productAvgRating) > 0.5 && Float.parseFloat(productAvgRating) < 1) {
            productAvgRating = "0.5";
        }
        // Returns a string, which the caller parses again with Float.parseFloat.
        return productAvgRating;
    }

    /**
     * Applies the font to whichever row's views bindViews last assigned.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
        btn_addcart.setTypeface(font);
    }

    /**
     * Runs the translation task and waits on get() for its result, so this returns only once that
     * task ends. Any exception is logged and gives the original text back.
     */
    private String Translate(String text, String langCode) {
        // Starts as the input, so a failed task returns the text untranslated.
        String result = text;
        try {
            result = new TranslatorBackgroundTask(mContext, this).execute(new String[]{text, langCode}).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Because every position is its own view type, rows are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Does nothing, because Translate takes its result from get().
     */
    @Override
    public void onResultsSucceeded(String strTranslate, String strOriginal) {
    }

    /**
     * Each call replaces every view field with views from the given row.
     */
    private void bindViews(View view) {
        txt_productname = view.findViewById(R.id.txt_productname);
        txt_productcontent = view.findViewById(R.id.txt_productcontent);
        txt_price = view.findViewById(R.id.txt_price);
        txt_mrp = view.findViewById(R.id.txt_mrp);
        txt_discountprice = view.findViewById(R.id.txt_discountprice);
        txt_dicount_percentege = view.findViewById(R.id.txt_dicount_percentege);
        rb_rating = view.findViewById(R.id.rb_rating);
        txt_review = view.findViewById(R.id.txt_review);
        txt_rating = view.findViewById(R.id.txt_rating);
        img_product = view.findViewById(R.id.img_product);
        btn_addcart = view.findViewById(R.id.btn_addcart);
    }

    /**
     * The holder writes the views it finds into the adapter's fields for setTypeFace;
     * onBindViewHolder finds them again in the row it binds.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {


        public SingleItemRowHolder(View view) {
            super(view);
            bindViews(view);

        }}


}
