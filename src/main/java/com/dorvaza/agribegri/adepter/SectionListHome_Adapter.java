/*
 * Fills the new-arrival product list with rows half the screen wide. Each row shows a name, a
 * technical name, the MRP struck through, a sale price, a discount line and badge, a rating and an
 * image. Both the image and the button open the product detail screen. For Gujarati or Hindi, the
 * name, technical name and discount line come from the PrefManager JSON cache of ProductData,
 * which the recently viewed adapter shares, or from the translation task when no usable entry
 * exists. onCreateViewHolder reads the language, cache and font. onBindViewHolder then replaces
 * this product's cache entry with the displayed texts and writes the whole list back.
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
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.models.ProductData;
import com.dorvaza.agribegri.response.homedata.BestSellingItem;
import com.dorvaza.agribegri.response.homedata.NewArrivalItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SectionListHome_Adapter extends RecyclerView.Adapter<SectionListHome_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    /**
     * Row views shared by every row and re-pointed by bindViews. They are valid only for the row
     * currently being created or bound.
     */
    TextView txt_productcontent, txt_rating, txt_review, txt_productname, txt_mrp, txt_discountprice, txt_price;
    Typeface font;
    MaterialRatingBar rb_rating;
    ImageView img_product;
    Button btn_addcart;
    TextView txt_dicount_percentege;
    PrefManager prefManager;

    /**
     * Translation cache with one entry per product id, holding the name, technical name and full
     * discount line. It is loaded from and saved to preferences as JSON.
     */
    ArrayList<ProductData> arrProductData = new ArrayList<>();
    Gson gson = new Gson();
    String itemValue = "";

    private List<NewArrivalItem> itemsList;
    private Context mContext;

    /**
     * Defaults only; onCreateViewHolder replaces them, and it always runs before any bind.
     */
    private String langSelected = "Gujarati";
    private String langCode = "en-gu";
    private List<BestSellingItem> itemsBestList;


    public SectionListHome_Adapter(Context context, List<NewArrivalItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position. Every
     * position therefore passes through onCreateViewHolder, where fonts are set.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_product, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        // Row width is half the display width, so a 720 px screen gives 360 px rows. mContext must
        // be an Activity.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        width = width / 2;

        v.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Language Translate Code Implement for selection of translation
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();

        // An empty stored string keeps the current list.
        if (!prefManager.getProductNewList().isEmpty()) {

            String nJSONString = prefManager.getProductNewList();

            Type type = new TypeToken<ArrayList<ProductData>>() {
            }.getType();

            arrProductData = gson.fromJson(nJSONString, type);
            Log.d("Translated saved: ", " - - Here");
        }

        // setTypeFace styles the holder built above, because its constructor pointed the shared
        // fields at this row. Only Gujarati and Hindi get a custom font.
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

        final NewArrivalItem productListModel = itemsList.get(i);
        // Must run before any field is used; otherwise the fields would still point at the row
        // created or bound last.
        bindViews(holder.itemView);

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {

            if (arrProductData != null && arrProductData.size() > 0) {

                boolean matched = false;
                // Ids compare case-insensitively and the first usable entry wins.
                for (ProductData prd : arrProductData) {

                    Log.d("Translated Values : ", " - - " + prd.getProd_id() + " - - " + productListModel.getProductId());

                    // An entry without a discount text, as the recently viewed row saves, is skipped.
                    if (prd.getProd_id().equalsIgnoreCase(productListModel.getProductId()) && prd.getProd_discount_price() != null) {
                        txt_productname.setText(prd.getProd_name());
                        txt_productcontent.setText(prd.getProd_content_name());
                        txt_discountprice.setText(prd.getProd_discount_price());
                        Log.d("Translated Match : ", " - - Here");
                        matched = true;
                        break;
                    }
                }
                // With no usable entry, every text is translated. The discount line is the
                // translated label, then "₹", then the formatted discount, so a discount of 50
                // gives the label plus "₹" plus getpriceformat("50"). Translate returns the
                // original text on failure.
                if (!matched) {
                    txt_productname.setText(Translate(productListModel.getProductName(), langCode));
                    txt_productcontent.setText(Translate(productListModel.getAbpdTechnicalName(), langCode));
                    txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount),langCode) +
                            "₹" + Utils.getpriceformat( String.valueOf(productListModel.getProductDiscount())));

                    btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow),langCode));
                }
            } else {

                // With an empty cache, the same translations run as for an unmatched product.
                txt_productname.setText(Translate(productListModel.getProductName(), langCode));
                txt_productcontent.setText(Translate(productListModel.getAbpdTechnicalName(), langCode));
                txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount),langCode) +
                        "₹" + Utils.getpriceformat( String.valueOf(productListModel.getProductDiscount())));

                btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow),langCode));

            }

            // The displayed texts, including the full discount line, replace any entry with the
            // same id.
            ProductData prdData = new ProductData();
            prdData.setProd_id(productListModel.getProductId());
            prdData.setProd_name(txt_productname.getText().toString());
            prdData.setProd_content_name(txt_productcontent.getText().toString());
            prdData.setProd_discount_price(txt_discountprice.getText().toString());

            // Walks backwards so removals don't shift the indices still to be checked. For ids [A,
            // B, A] and a new A, j=2 and then j=0 are removed, leaving [B], and the new A is
            // appended. Ids compare case-sensitively here.
            for (int j = arrProductData.size() - 1; j >= 0; j--) {
                if (prdData.getProd_id().equals(arrProductData.get(j).getProd_id())) {
                    arrProductData.remove(j);
                }
            }
            arrProductData.add(prdData);

        } else {

            // Other languages show the raw texts, a fixed English button label and a discount line
            // such as "Discount : ₹" plus the formatted amount.
            txt_productname.setText(productListModel.getProductName());
            btn_addcart.setText("Buy now");
            txt_discountprice.setText("Discount : "+"\u20B9"+Utils.getpriceformat( String.valueOf(productListModel.getProductDiscount())));

            btn_addcart.setTextColor(mContext.getColor(R.color.white));
            txt_productcontent.setText(productListModel.getAbpdTechnicalName());
            btn_addcart.setHint(mContext.getResources().getString(R.string.buynow));
        }

        // Runs after every bind with a non-null list. The whole list is serialized, saved and
        // parsed back, so arrProductData becomes the parsed copy and preferences hold the latest
        // entries.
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

        txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        // OR-ing in the flag adds the strike-through while keeping the text's other paint flags.
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("₹" + Utils.getpriceformat(productListModel.getProductSalePrice()));
        txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
        // Rating views show only when the average is not exactly "0"; otherwise INVISIBLE keeps
        // their space. For example, "4.3" shows "(4.3)", a bar at 4, and " - " followed by the
        // review count.
        if (!productListModel.getProductAvgRating().equalsIgnoreCase("0")) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);

            txt_rating.setText("(" + productListModel.getProductAvgRating() + ")");
            // setRatingBar snaps the value to a half step, and the result is parsed again for the
            // bar.
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));
            txt_review.setText(" - " + productListModel.getProductTotalReview());
        } else {
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        }

        // For a percentage other than "" or "0%", the badge, discount line and MRP all show.
        // Otherwise the badge and MRP are GONE, while the discount line is INVISIBLE and keeps its
        // space.
        if(!productListModel.getProductDiscountPercent().equals("")&&
                !productListModel.getProductDiscountPercent().equals("0%")) {
            txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        } else {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_discountprice.setVisibility(View.INVISIBLE);
            txt_mrp.setVisibility(View.GONE);
        }
        // The placeholder shows while the first image URL loads and cat_img_1 shows on failure.
        // Both the source and the resized image are cached on disk.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext)
                .load(productListModel.getProductImageUrls().get(0))
                .apply(requestOptions)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(img_product);

        // Opens ProductDetail_Fragment with this product id under "bundleProductId", replacing
        // framcontent and adding to the back stack. Nothing happens when Utils.validInternet is
        // false. mContext must be an AppCompatActivity.
        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.validInternet(mContext))
                {
                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle args = new Bundle();
                    args.putString("bundleProductId", productListModel.getProductId());
                    fragment.setArguments(args);

                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                }
            }
        });
        // Tapping the button navigates exactly like tapping the image.
        btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.validInternet(mContext))
                {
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
     * Rounds down to the half step below, but only when the value lies strictly between two steps
     * from 0.5 to 5. For example, 4.7 gives "4.5", 4.2 gives "4" and 0.8 gives "0.5". Values
     * exactly on a step, such as "4.5" or "3", come back unchanged, as do values at or above 5 or
     * at or below 0.5. The input must parse as a float.
     */
    private String setRatingBar(String rating) {
        if (Float.parseFloat(rating) > 4.5 && Float.parseFloat(rating) < 5) {
            rating = "4.5";
        } else if (Float.parseFloat(rating) > 4 && Float.parseFloat(rating) < 4.5) {
            rating = "4";
        } else if (Float.parseFloat(rating) > 3.5 && Float.parseFloat(rating) < 4) {
            rating = "3.5";
        } else if (Float.parseFloat(rating) > 3 && Float.parseFloat(rating) < 3.5) {
            rating = "3";
        } else if (Float.parseFloat(rating) > 2.5 && Float.parseFloat(rating) < 3) {
            rating = "2.5";
        } else if (Float.parseFloat(rating) > 2 && Float.parseFloat(rating) < 2.5) {
            rating = "2";
        } else if (Float.parseFloat(rating) > 1.5 && Float.parseFloat(rating) < 2) {
            rating = "1.5";
        } else if (Float.parseFloat(rating) > 1 && Float.parseFloat(rating) < 1.5) {
            rating = "1";
        } else if (Float.parseFloat(rating) > 0.5 && Float.parseFloat(rating) < 1) {
            rating = "0.5";
        }
        return rating;
    }

    /**
     * Also styles the button, and like the other fields it acts on whichever row the shared fields
     * point at.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
        btn_addcart.setTypeface(font);
    }

    /**
     * Runs the translation task and waits for its result. Any failure, including interruption,
     * returns the original text.
     */
    private String Translate(String txtData, String lang) {
        String result = txtData;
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
     * Keeps no view references itself; its constructor points the shared adapter fields at this
     * row.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public SingleItemRowHolder(View view) {
            super(view);
            bindViews(view);
        }
    }

    /**
     * Points every shared view field at the given row. It is called from the holder constructor
     * and at the start of each bind.
     */
    private void bindViews(View view) {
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
    }

    /**
     * Translations come from Translate's return value, so this callback is empty.
     */
    @Override
    public void onResultsSucceeded(String txtTransValue, String txtCompare) {
    }

}
