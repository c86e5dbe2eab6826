/*
 * Shows similar products as cards with a name, sale price, struck-through list price, discount,
 * star rating, review count and image, and reports a card tap through Recycler_ItemClickCallBack
 * with the product id. The views live as adapter fields that ButterKnife fills from one card at a
 * time, so each bind points them at the holder's card first and then writes to them. The language
 * stored in PrefManager is read when a card is created; it picks a font for the name and discount
 * views and decides whether those two texts go through the blocking Translate call. setRatingBar
 * snaps averages strictly between 0.5 and 5 down to the half step at or below them.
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
import com.dorvaza.agribegri.response.producdetail.ProductDetailSimilarProduct;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SimilarProduct_list_Adapter extends RecyclerView.Adapter<SimilarProduct_list_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    /**
     * Rows in display order; a null list gives zero rows in getItemCount.
     */
    private List<ProductDetailSimilarProduct> itemsList;
    private Context mContext;
    private Recycler_ItemClickCallBack listner;
    Unbinder unbinder;

    /**
     * These fields hold the views of whichever card ButterKnife bound last; outside
     * onCreateViewHolder and onBindViewHolder they may point at any card.
     */
    @BindView(R.id.txt_productname)
    TextView txtProductname;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_discountprice)
    TextView txt_discountprice;
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.liner_fullview)
    RelativeLayout liner_fullview;
    @BindView(R.id.rb_rating)
    MaterialRatingBar rb_rating;
    @BindView(R.id.txt_rating)
    TextView txt_rating;
    @BindView(R.id.txt_review)
    TextView txt_review;

    private PrefManager prefManager;
    /**
     * langCode only matters for Gujarati or Hindi, where it becomes en-gu or en-hi.
     */
    private String langSelected = "English",langCode = "en-gu";
    Typeface font;

    public SimilarProduct_list_Adapter(Context context, List<ProductDetailSimilarProduct> itemsList, Recycler_ItemClickCallBack listner) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_recommended, null);
        // ButterKnife fills the adapter fields from the latest inflated card, and onBindViewHolder
        // rebinds those fields to the holder's card before writing to them.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
            // Styles the name and discount views of the card bound just above, so each card keeps
            // the font chosen when it was created.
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
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        final ProductDetailSimilarProduct singleItem = itemsList.get(position);
        unbinder = ButterKnife.bind(this, holder.itemView);

        // Both the product name and the discount label are translated with one blocking call each,
        // so every Gujarati or Hindi bind waits for two translations.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txtProductname.setText(Translate(singleItem.getProduct_name(), langCode));
            // The text is the discount label, then the rupee sign, then the formatted discount
            // amount, with no space between the label and the sign.
            txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) + "₹" + Utils.getpriceformat(singleItem.getProduct_discount()));
        } else {
            txtProductname.setText(singleItem.getProduct_name());
            txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(singleItem.getProduct_discount()));
        }

        txt_mrp.setText("₹" + Utils.getpriceformat(singleItem.getProduct_price()));
        // OR-ing keeps the view's existing paint flags and adds strike-through to the list price.
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        txt_price.setText("₹" + Utils.getpriceformat(singleItem.getProduct_sale_price()));

        // An empty or "0%" discount percent hides the discount with INVISIBLE, which keeps its
        // space, and removes the list price with GONE; both must be set back to VISIBLE otherwise,
        // since views are reused.
        if (singleItem.getProduct_discount_percent().equals("") || singleItem.getProduct_discount_percent().equals("0%")) {
            txt_discountprice.setVisibility(View.INVISIBLE);
            txt_mrp.setVisibility(View.GONE);
        } else {
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        }

        // A null or "0" average hides all three rating views and keeps their space.
        if (singleItem.getProduct_avg_rating() != null && !singleItem.getProduct_avg_rating().equals("0")) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setText("("+ singleItem.getProduct_avg_rating()+")");
            // Example: an average of "4.2" shows as "(4.2)", while the bar gets 4, because
            // setRatingBar returns "4" and that string is parsed back to a float.
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(singleItem.getProduct_avg_rating()))));
            txt_review.setText(" - "+ singleItem.getTotal_reviews());
        } else {
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        }

        // The last row, where position + 1 equals the list size, hides its divider; every other
        // row shows it again, since holders are reused.
        if (itemsList.size() == position + 1) {
            holder.view_recom_divider.setVisibility(View.GONE);
        } else {
            holder.view_recom_divider.setVisibility(View.VISIBLE);
        }

        // A failed load shows cat_img_1, and HIGH priority asks Glide to start these images ahead
        // of normal-priority requests.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(singleItem.getProduct_image_urls())
                .apply(requestOptions)
                .into(img_product);

        // singleItem is final, so the listener reports the id of the product bound here, along
        // with the fixed flags true, false, false, false.
        liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.OnItemClick(singleItem.getProduct_id(), true,
                        false, false,false);
            }
        });

    }

    /**
     * The string is parsed at every comparison, so a non-numeric value throws
     * NumberFormatException. Example: "4.7" gives "4.5" and "3.2" gives "3"; values already on a
     * step, such as "4.5" or "5", values at or below 0.5, and values above 5 fall to the else
     * branch and come back unchanged.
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

    /**
     * Called right after binding in onCreateViewHolder, so it styles the new card's name and
     * discount views.
     */
    private void setTypeFace(){
        txtProductname.setTypeface(font);
        txt_discountprice.setTypeface(font);
    }

    private String Translate(String txtValueToTranslate, String langCode){
        String tranlatedText = txtValueToTranslate;
        try
        {
            // Blocks until translation finishes; on failure returns the original text.
            tranlatedText = new TranslatorBackgroundTask(mContext, this).execute(txtValueToTranslate, langCode).get();
        }
        catch(Exception ex){
            Log.d("Error : ", " - - " + ex.getMessage());
            ex.printStackTrace();
        }
        return tranlatedText;
    }

    @Override
    public void onResultsSucceeded(String requestedURL, String responseTranslate) {

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Only the divider is kept per holder; all other views go through the adapter's bound fields.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        View view_recom_divider;

        public SingleItemRowHolder(View view) {
            super(view);

            this.view_recom_divider = view.findViewById(R.id.view_recom_divider);
        }
    }

}
