/*
 * Shows recommended products in a RecyclerView and reports taps to a Recycler_ItemClickCallBack.
 * The row widgets are fields of the adapter, not of the holder. ButterKnife.bind points them at
 * one row's views, so onBindViewHolder rebinds to the holder's row before writing, and only the
 * divider lives in the holder. The language read from PrefManager in onCreateViewHolder picks a
 * font and a language code. For Gujarati or Hindi, the name and the discount label go through
 * TranslatorBackgroundTask before display.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.response.producdetail.ProductRecomamendedProductsItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Recommended_list_Adapter extends RecyclerView.Adapter<Recommended_list_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    private List<ProductRecomamendedProductsItem> itemsList;
    private Context mContext;
    private Recycler_ItemClickCallBack listner;
    /**
     * Font for the selected language; it is set only for Gujarati or Hindi and applied by
     * setTypeFace.
     */
    Typeface font;
    private PrefManager prefManager;
    @BindView(R.id.txt_productname)
    TextView txtProductname;
    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.txt_mrp)
    TextView txt_mrp;

    @BindView(R.id.txt_discountprice)
    TextView txt_discountprice;

    @BindView(R.id.rb_rating)
    MaterialRatingBar rb_rating;

    @BindView(R.id.txt_rating)
    TextView txt_rating;
    @BindView(R.id.txt_review)
    TextView txt_review;
    @BindView(R.id.img_product)
    ImageView img_product;

    @BindView(R.id.liner_fullview)
    RelativeLayout liner_fullview;
    /**
     * Result of the most recent bind; each new bind replaces it.
     */
    Unbinder unbinder;
    /**
     * Read again from PrefManager on every onCreateViewHolder. langCode is used only when the
     * language is Gujarati or Hindi.
     */
    private String langSelected = "English", langCode = "en-gu";

    public Recommended_list_Adapter(Context context, List<ProductRecomamendedProductsItem> itemsList, Recycler_ItemClickCallBack listner1) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner1;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recommended, null);
        // Binding must come before setTypeFace below, which writes to the fields this call points
        // at the new row.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        // Gujarati and Hindi each pick a language code and a font from assets. Any other language
        // sets no font, and the bind step then skips translation.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        // Rebinding makes the adapter's widget fields refer to this holder's row. Without it they
        // would still point at whichever row was last created or bound.
        unbinder = ButterKnife.bind(this, holder.itemView);
        final ProductRecomamendedProductsItem productListModel = itemsList.get(i);

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each Translate call waits for its background task to finish, so binding a row blocks
            // until both strings come back.
            txtProductname.setText(Translate(productListModel.getProductName(), langCode));
            txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) + "₹" + Utils.getpriceformat(productListModel.getProductDiscount()));
        } else {
            txtProductname.setText(productListModel.getProductName());
            txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(productListModel.getProductDiscount()));
        }
        txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("₹" + Utils.getpriceformat(productListModel.getProductSalePrice()));

        // Discount text and struck price show only when the percent is neither empty nor '0%'.
        // Otherwise the price is removed from the layout and the discount text keeps its space.
        if (!productListModel.getProductDiscountPercent().equals("") && !productListModel.getProductDiscountPercent().equals("0%")) {
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        } else {
            txt_discountprice.setVisibility(View.INVISIBLE);
            txt_mrp.setVisibility(View.GONE);
        }


        // A rating of 2.7 shows '(2.7)' as text and fills 2.5 stars on the bar through
        // setRatingBar. A null or '0' rating hides all three widgets but keeps their space.
        if (productListModel.getProductAvgRating() != null && !productListModel.getProductAvgRating().equals("0")) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setText("(" + productListModel.getProductAvgRating() + ")");
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));
            txt_review.setText(" - " + productListModel.getProductTotalReview());
        } else {
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);

        }

        // hide the divider after the last item only
        if (itemsList.size() == i + 1) {
            holder.view_recom_divider.setVisibility(View.GONE);
        } else {
            holder.view_recom_divider.setVisibility(View.VISIBLE);
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // The whole value returned by getProductImageUrls is passed to Glide as the load model, at
        // high priority.
        Glide.with(mContext).load(productListModel.getProductImageUrls())
                .apply(requestOptions)
                .into(img_product);

        // Tapping anywhere on the row reports the product id to the callback, with the first flag
        // true and the other three false.
        liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.OnItemClick(productListModel.getProductId(), true, false, false, false);
            }
        });
    }


    /**
     * Rounds down to the nearest half step with the same open ranges as the offer adapter. 1.3
     * returns '1', while a value exactly on a half step, or at or outside 0.5 and 5, returns the
     * input unchanged.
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
        } else if (Float.parseFloat(rating) > 0.5 && Float.parseFloat(rating) < 1) {
            return "0.5";
        } else {
            return rating;
        }
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up by id in the constructor; onBindViewHolder hides it for the last position
         * only.
         */
        View view_recom_divider;

        public SingleItemRowHolder(View view) {
            super(view);
            view_recom_divider = view.findViewById(R.id.view_recom_divider);
        }

    }


    /**
     * Applies the chosen font to whichever name and discount views are currently bound, so it
     * relies on a preceding ButterKnife.bind.
     */
    private void setTypeFace() {
        txtProductname.setTypeface(font);
        txt_discountprice.setTypeface(font);
    }

    /**
     * Runs the translation task and waits for its result. On any exception it logs and returns the
     * original text.
     */
    private String Translate(String translat_text, String lang) {
        String translated_text = translat_text;
        try {
            translated_text = new TranslatorBackgroundTask(mContext, this).execute(translat_text, lang).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return translated_text;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Required by TranslateResultListener. Translate takes its results from get() instead, so this
     * callback does nothing.
     */
    @Override
    public void onResultsSucceeded(String result, String languageSelected) {
    }
}
