/*
 * Lists the combo products on a product detail screen, each with prices, discount, rating and a
 * checkbox that adds it to the combo. The holder constructor and onBindViewHolder both look up row
 * views into this adapter's fields, so those fields refer to the last row touched, and
 * onBindViewHolder refreshes them before setting anything. Checking or unchecking a box writes the
 * flag into that ComboProduct and calls the fragment's showPrice(true), so the fragment can act on
 * the updated list. The first row's box is hidden unless already checked, and the plus image is
 * hidden on the last row. Tapping a product image opens its detail screen when there is internet
 * access.
 */
package com.dorvaza.agribegri.adepter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.response.producdetail.ComboProduct;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ComboProducts_Adapter extends RecyclerView.Adapter<ComboProducts_Adapter.SingleItemRowHolder> {


    private final Context mContext;
    private List<ComboProduct> itemsList = new ArrayList<>();
    Typeface font;
    /**
     * These view fields are shared by all rows and are reassigned on every holder creation and
     * every bind.
     */
    TextView txt_productname;
    TextView txt_productcontent;
    TextView txt_mrp;

    TextView txt_price;

    TextView txt_discountprice;
    TextView txt_dicount_percentege;

    ImageView imgPlus;
    ImageView img_product;
    MaterialRatingBar rb_rating;

    TextView txt_review;
    TextView txt_rating;
    TextView txt_variation;
    /**
     * Receives showPrice(true) each time a combo checkbox changes.
     */
    ProductDetail_Fragment fragment;
    String itemValue = "";
    AppCompatCheckBox chkComboChacked;


    //=======Langauage=======
    PrefManager prefManager;
    /**
     * Overwritten from PrefManager in onCreateViewHolder; these are only the starting values.
     */
    private String langSelected = "Gujarati";
    private String langCode = "en-gu";
    //--------------------------


    public ComboProducts_Adapter(Context context, List<ComboProduct> itemsList, ProductDetail_Fragment fragment) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.fragment = fragment;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_combo_product, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        // setTypeFace runs after the holder constructor filled the shared fields, so it styles the
        // views of the new row.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/gujarati_saral.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        final ComboProduct productListModel = itemsList.get(i);

        View row = holder.itemView;
        // Looked up again because a recycled holder's views differ from those left in the fields
        // by the last holder created.
        txt_productname = (TextView) row.findViewById(R.id.txt_productname);
        txt_productcontent = (TextView) row.findViewById(R.id.txt_productcontent);
        txt_price = (TextView) row.findViewById(R.id.txt_price);
        txt_mrp = (TextView) row.findViewById(R.id.txt_mrp);
        txt_discountprice = (TextView) row.findViewById(R.id.txt_discountprice);
        txt_dicount_percentege = (TextView) row.findViewById(R.id.txt_dicount_percentege);
        rb_rating = (MaterialRatingBar) row.findViewById(R.id.rb_rating);
        txt_review = (TextView) row.findViewById(R.id.txt_review);
        txt_rating = (TextView) row.findViewById(R.id.txt_rating);
        txt_variation = (TextView) row.findViewById(R.id.txt_variation);
        img_product = (ImageView) row.findViewById(R.id.img_product);
        imgPlus = (ImageView) row.findViewById(R.id.imgPlus);
        chkComboChacked = (AppCompatCheckBox) row.findViewById(R.id.chkComboChacked);

        txt_productname.setText(productListModel.getProductName());
        txt_productcontent.setText("For " + productListModel.getProductVariation());
        txt_discountprice.setText("Discount : ₹" + productListModel.getProductDiscount());
        txt_variation.setText(productListModel.getProductNotes());
        txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("₹" + Utils.getpriceformat(productListModel.getProductSalePrice()));
        txt_dicount_percentege.setText(productListModel.getProduct_discount_percent());
        // The null check comes first so that equals and isEmpty are never called on null.
        // INVISIBLE keeps the space of the rating views in the layout.
        if (productListModel.getProductAvg() == null ||
                productListModel.getProductAvg().equals("0") || productListModel.getProductAvg().isEmpty()) {
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        } else {
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_rating.setText("(" + productListModel.getProductAvg() + ")");
            // Float.parseFloat throws on a non-numeric average. Example: "4.3" is snapped by
            // setRatingBar to "4", so the bar shows 4 stars while txt_rating shows "(4.3)".
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvg()))));
            txt_review.setText(" - " + productListModel.getProductReview());
        }

        // A null discount percent throws here. The percent view is GONE and takes no space, while
        // the amount view is INVISIBLE and keeps its space.
        if (productListModel.getProduct_discount_percent().equals("") || productListModel.getProduct_discount_percent().equals("0%")) {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_discountprice.setVisibility(View.INVISIBLE);

        } else {
            txt_dicount_percentege.setText(productListModel.getProduct_discount_percent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
        }

        // The old listener is removed first, so the setChecked calls below cannot fire the
        // listener of a previous row, write its flag or call showPrice.
        chkComboChacked.setOnCheckedChangeListener(null);
        // In the checked branch the visibility is not set and stays as the recycled view had it.
        if (productListModel.isComboChecked()) {
            chkComboChacked.setChecked(true);
        } else {
            // For an unchecked row 0 the box is only hidden, and its checked state is not reset.
            if (i == 0) {
                chkComboChacked.setVisibility(View.INVISIBLE);
            } else {
                chkComboChacked.setVisibility(View.VISIBLE);
                chkComboChacked.setChecked(false);
            }

        }

        // The plus image sits between items, so it is dropped after the last one.
        if (i == itemsList.size() - 1) {
            imgPlus.setVisibility(View.INVISIBLE);
        } else {
            imgPlus.setVisibility(View.VISIBLE);
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The image fades in with the zoom_in animation once loaded.
        Glide.with(mContext).load(productListModel.getProductImg())
                .apply(requestOptions)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(img_product);

        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without internet access the tap does nothing.
                if (Utils.validInternet(mContext)) {
                    Fragment fragm = null;
                    fragm = new ProductDetail_Fragment();
                    Bundle bndlanimation = new Bundle();
                    bndlanimation.putString("bundleProductId", productListModel.getProductId());
                    fragm.setArguments(bndlanimation);

                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragm, fragm.getClass().getSimpleName()).addToBackStack(null).commit();
                }

            }
        });


        // Set after the checked state is restored, so only later changes reach it. Each change
        // updates this row's ComboProduct and asks the fragment to refresh its price.
        chkComboChacked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    productListModel.setComboChecked(true);
                } else {
                    productListModel.setComboChecked(false);
                }
                fragment.showPrice(true);
            }
        });


    }


    /**
     * Rounds an average down to the nearest half when it lies strictly between two steps. For
     * example, "4.7" becomes "4.5" and "2.2" becomes "2". Exact steps such as "4.5" or "4.0",
     * values of 5 or more and values of 0.5 or less come back unchanged. The input string is
     * parsed again for each test.
     */
    private String setRatingBar(String avg) {

        String rating = avg;
        if (Float.parseFloat(avg) > 4.5 && Float.parseFloat(avg) < 5.0) {
            rating = "4.5";
        } else if (Float.parseFloat(avg) > 4.0 && Float.parseFloat(avg) < 4.5) {
            rating = "4";
        } else if (Float.parseFloat(avg) > 3.5 && Float.parseFloat(avg) < 4.0) {
            rating = "3.5";
        } else if (Float.parseFloat(avg) > 3.0 && Float.parseFloat(avg) < 3.5) {
            rating = "3";
        } else if (Float.parseFloat(avg) > 2.5 && Float.parseFloat(avg) < 3.0) {
            rating = "2.5";
        } else if (Float.parseFloat(avg) > 2.0 && Float.parseFloat(avg) < 2.5) {
            rating = "2";
        } else if (Float.parseFloat(avg) > 1.5 && Float.parseFloat(avg) < 2.0) {
            rating = "1.5";
        } else if (Float.parseFloat(avg) > 1.0 && Float.parseFloat(avg) < 1.5) {
            rating = "1";
        } else if (Float.parseFloat(avg) > 0.5 && Float.parseFloat(avg) < 1.0) {
            rating = "0.5";
        }

        return rating;
    }

    /**
     * Only the name and content views get the language font.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * The constructor stores views in the adapter's shared fields, not in the holder, and
     * onBindViewHolder looks them up again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {


        public SingleItemRowHolder(View view) {
            super(view);
            txt_productname = (TextView) view.findViewById(R.id.txt_productname);
            txt_productcontent = (TextView) view.findViewById(R.id.txt_productcontent);
            txt_price = (TextView) view.findViewById(R.id.txt_price);
            txt_mrp = (TextView) view.findViewById(R.id.txt_mrp);
            txt_discountprice = (TextView) view.findViewById(R.id.txt_discountprice);
            txt_dicount_percentege = (TextView) view.findViewById(R.id.txt_dicount_percentege);
            rb_rating = (MaterialRatingBar) view.findViewById(R.id.rb_rating);
            txt_review = (TextView) view.findViewById(R.id.txt_review);
            txt_rating = (TextView) view.findViewById(R.id.txt_rating);
            txt_variation = (TextView) view.findViewById(R.id.txt_variation);
            img_product = (ImageView) view.findViewById(R.id.img_product);
            imgPlus = (ImageView) view.findViewById(R.id.imgPlus);
            chkComboChacked = (AppCompatCheckBox) view.findViewById(R.id.chkComboChacked);


        }
    }
}
