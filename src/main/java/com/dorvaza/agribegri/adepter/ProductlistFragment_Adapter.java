/*
 * Fills the product rows of a RecyclerView from a list of ProductListModel items, in either a grid
 * or a list layout. onCreateViewHolder inflates a row and reads the saved language from
 * PrefManager. For Gujarati or Hindi it applies a matching font. onBindViewHolder then fills the
 * name, technical name, prices, discount, rating and image, and sends text through Translate when
 * the language is Gujarati or Hindi. The row views are fields on the adapter itself, repointed by
 * ButterKnife at whichever row is being created or bound. Tapping a row's image or button opens a
 * product detail fragment for that row's product id.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProductlistFragment_Adapter extends RecyclerView.Adapter<ProductlistFragment_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    private final String TAG = ProductlistFragment_Adapter.class.getSimpleName();
    /**
     * Holds the row most recently inflated; it only carries the new view from inflation to the
     * holder and the binding inside onCreateViewHolder.
     */
    View view;
    /**
     * These view fields belong to no single row: each ButterKnife.bind call repoints them at the
     * views of the row being created or bound, so they are valid only for that row until the next
     * bind.
     */
    @BindView(R.id.txt_productname)
    TextView txt_productname;
    @BindView(R.id.txt_productcontent)
    TextView txt_productcontent;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_discountprice)
    TextView txt_discountprice;
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.btn_addcart)
    Button btn_addcart;
    @BindView(R.id.rb_rating)
    MaterialRatingBar rb_rating;
    @BindView(R.id.txt_dicount_percentege)
    TextView txt_dicount_percentege;
    @BindView(R.id.txt_rating)
    TextView txt_rating;
    @BindView(R.id.txt_review)
    TextView txt_review;
    Typeface font;
    Unbinder unbinder;
    PrefManager prefManager;
    /**
     * These defaults hold until the first onCreateViewHolder reads the saved language. A language
     * other than Gujarati or Hindi leaves langCode at its last value and shows text untranslated.
     */
    private String langSelected = "English", langCode = "en-gu";
    private List<ProductListModel> itemsList;
    private Context mContext;
    /**
     * Picks the row layout, and decides whether an empty rating or discount collapses its space
     * (GONE, grid) or keeps it (INVISIBLE, list).
     */
    private boolean isGrid;


    public ProductlistFragment_Adapter(Context context, List<ProductListModel> itemsList, boolean isGrid) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.isGrid = isGrid;
        Log.e(TAG, "ProductlistFragment_Adapter: " + this.isGrid);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int tk) {
        if (isGrid) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_product_list, null);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_product, null);

        }
        ProductlistFragment_Adapter.SingleItemRowHolder mh = new ProductlistFragment_Adapter.SingleItemRowHolder(view);
        // Binding before setTypeFace is what makes the font land on this new row's views rather
        // than on a row bound earlier.
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(mContext);
        // The language is re-read on every row creation, so a changed preference reaches new rows,
        // while recycled rows use whatever value was read last.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        return mh;
    }

    @Override
    public void onBindViewHolder(ProductlistFragment_Adapter.SingleItemRowHolder holder, int i) {

        final ProductListModel productListModel = itemsList.get(i);
        // A recycled holder's views differ from those the fields point at after the previous
        // create or bind, so the fields must be repointed before any of them is touched.
        unbinder = ButterKnife.bind(this, holder.itemView);
        // Any language other than Gujarati or Hindi shows the raw model text. Those two send each
        // string, including the button hint and the discount label, through Translate.
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            txt_productname.setText(productListModel.getProductName());
            txt_productcontent.setText(productListModel.getAbpdTechnicalName());
            // "Y" in any letter case shows the buy-now hint and the black background; every other
            // value shows sold out.
            if (productListModel.getProductInStock().equalsIgnoreCase("Y")) {
                btn_addcart.setHint(mContext.getResources().getString(R.string.buynow));
                btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_buynow_black));
            } else {
                btn_addcart.setHint(mContext.getResources().getString(R.string.soldout));
                btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_sold_out_bg));
            }
            txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(productListModel.getProductDiscount()));
        } else {
            txt_productname.setText(Translate(productListModel.getProductName(), langCode));
            txt_productcontent.setText(Translate(productListModel.getAbpdTechnicalName(), langCode));
            if (productListModel.getProductInStock().equalsIgnoreCase("Y")) {
                btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.buynow),langCode));
                btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_buynow_black));
            } else {
                btn_addcart.setHint(Translate(mContext.getResources().getString(R.string.soldout),langCode));
                btn_addcart.setBackground(mContext.getResources().getDrawable(R.drawable.btn_sold_out_bg));
            }
            txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount),langCode) + "₹" + Utils.getpriceformat(productListModel.getProductDiscount()));
        }

        txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        // OR-ing keeps the view's existing paint flags and adds strike-through, so the MRP appears
        // crossed out next to the sale price.
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        txt_price.setText("₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductSalePrice())));

        // A null or "0" average hides all three rating views; any other value shows them.
        if (productListModel.getProductAvgRating() != null && !productListModel.getProductAvgRating().equals("0")) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);

            txt_rating.setText("(" + productListModel.getProductAvgRating() + ")");
            // The star count is rounded down to a half step. For example, "4.7" becomes "4.5", or
            // 4.5 stars. An exact value such as "3" matches no range and is parsed unchanged.
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));

            txt_review.setText(" - " + productListModel.getProductTotalReview());
        } else {
            if (isGrid) {
                txt_review.setVisibility(View.GONE);
                txt_rating.setVisibility(View.GONE);
                rb_rating.setVisibility(View.GONE);

            } else {
                txt_review.setVisibility(View.INVISIBLE);
                txt_rating.setVisibility(View.INVISIBLE);
                rb_rating.setVisibility(View.INVISIBLE);
            }
        }

        // An empty percent or "0%" hides the badge and the struck-out MRP. The discount price then
        // either collapses or just goes blank, depending on the layout.
        if (!productListModel.getProductDiscountPercent().equals("") && !productListModel.getProductDiscountPercent().equals("0%")) {
            txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);

        } else {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_mrp.setVisibility(View.GONE);
            if (isGrid)
                txt_discountprice.setVisibility(View.GONE);
            else
                txt_discountprice.setVisibility(View.INVISIBLE);
        }
        // Shows the placeholder while loading and the fallback drawable if the load fails.
        // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Only the first URL is shown, so the model's URL list must hold at least one entry or
        // get(0) throws.
        Glide.with(mContext).load(productListModel.getProductImageUrls().get(0))
                .apply(options)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(img_product);

        // The listener captures this row's final model, so it opens that product. Each bind
        // replaces the listener, keeping recycled rows in step. mContext must be an
        // AppCompatActivity for the cast.
        img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", productListModel.getProductId());
                fragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();

            }
        });

        // Leads to the same place as tapping the image: the detail fragment replaces framcontent
        // and goes on the back stack, so Back returns to the list.
        btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", productListModel.getProductId());
                fragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();

            }
        });


    }

    /**
     * Rounds down to the nearest half only inside open intervals. For example, "2.2" returns "2".
     * Exact boundaries, values at or below 0.5 and values at or above 5 return the input
     * unchanged: "2.5" stays "2.5" and "0.3" stays "0.3". A non-numeric string makes parseFloat
     * throw.
     */
    public String setRatingBar(String rating) {

        if (Float.parseFloat(rating) > 4.5 && Float.parseFloat(rating) < 5) {
            return "4.5";
        } else if (Float.parseFloat(rating) > 4 && Float.parseFloat(rating) < 4.5) {
            return "4";
        } else if (Float.parseFloat(rating) > 3.5 && Float.parseFloat(rating) < 4) {
            return "3.5";
        } else if (Float.parseFloat(rating) > 3 && Float.parseFloat(rating) < 3.5) {
            return "3";
        } else if (Float.parseFloat(rating) > 2.5 && Float.parseFloat(rating) < 3) {
            return "2.5";
        } else if (Float.parseFloat(rating) > 2 && Float.parseFloat(rating) < 2.5) {
            return "2";
        } else if (Float.parseFloat(rating) > 1.5 && Float.parseFloat(rating) < 2) {
            return "1.5";
        } else if (Float.parseFloat(rating) > 1 && Float.parseFloat(rating) < 1.5) {
            return "1";
        } else if (Float.parseFloat(rating) > .5 && Float.parseFloat(rating) < 1) {
            return "0.5";
        } else {
            return rating;
        }
    }

    /**
     * Only the name, technical name and button get the language font; prices, discount and rating
     * keep the layout's own font.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
        btn_addcart.setTypeface(font);

    }

    /**
     * Waits for the background task's result and returns it. On any exception it returns the
     * original text, so the field shows it untranslated.
     */
    private String Translate(String text,String code) {
        // Starting from the input text is what makes the catch block fall back to the untranslated
        // string.
        String result = text;
        try {
            result = new TranslatorBackgroundTask(mContext, this).execute(text, code).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public void onResultsSucceeded(String result,String language) {

    }

    /**
     * Holds no view references of its own; the row's views are reached through the adapter's bound
     * fields.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public SingleItemRowHolder(View view) {
            super(view);

        }

    }
}
