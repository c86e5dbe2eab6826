/*
 * Shows products linked to a crop as half-screen-wide cards with sale price, struck-through MRP,
 * discount, rating and image, and opens the product detail screen when a card or its image is
 * tapped. Binding sets the visibility of the price, discount and rating views for each product in
 * both branches, so a recycled card does not keep the state of the product bound before it. A
 * private helper rounds the average rating down to a half step for the rating bar. A tap puts the
 * product id into a bundle under "bundleProductId" for ProductDetail_Fragment, replaces
 * R.id.framcontent and adds the transaction to the back stack.
 */
package com.dorvaza.agribegri.adepter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.ProductItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Advisory_CropDetail_ProductAdapter extends RecyclerView.Adapter<Advisory_CropDetail_ProductAdapter.SingleItemRowHolder> {
    private Context mContext;
    private List<ProductItem> itemsList;
    private AdvisoryRequestModel requestModel;

    public Advisory_CropDetail_ProductAdapter(Context context, List<ProductItem> itemsLists, AdvisoryRequestModel requestModel) {
        this.itemsList = itemsLists;
        this.mContext = context;
        this.requestModel = requestModel;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_advisory_crop_product, null);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Half the screen width; for example, a 1080-pixel display gives 540-pixel cards, two
        // across.
        int width = metrics.widthPixels/2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        // Final so the image click listener below can capture the product bound at this moment.
        final ProductItem productListModel = itemsList.get(i);
        holder.txt_mrp.setText("\u20B9" +Utils.getpriceformat(productListModel.getProductPrice()));
        holder.txt_mrp.setPaintFlags(holder.txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The discount amount is turned into a string before formatting, then prefixed with the
        // localized discount label.
        holder.txt_discountprice.setText(mContext.getResources().getString(R.string.discount)+"\u20B9" + Utils.getpriceformat(String.valueOf(productListModel.getProduct_discount())));
        holder.txt_price.setText("\u20B9" +Utils.getpriceformat(productListModel.getProduct_sale_price()));
        holder.txt_dicount_percentege.setText(productListModel.getProduct_discount_percent());
        holder.txt_productname.setText(productListModel.getProductName());

        // A null or "0" average hides the rating text, bar and review count; INVISIBLE rather than
        // GONE keeps their space in the layout.
        if (productListModel.getProduct_avg_rating() != null && !productListModel.getProduct_avg_rating().equals("0")) {
            holder.txt_rating.setVisibility(View.VISIBLE);
            holder.rb_rating.setVisibility(View.VISIBLE);
            holder.txt_review.setVisibility(View.VISIBLE);
            holder.txt_rating.setText("("+productListModel.getProduct_avg_rating()+")");
            // The bar gets the snapped value, so an average of "3.7" shows 3.5 stars, while the
            // text beside it still shows the raw "(3.7)".
            holder.rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProduct_avg_rating()))));
            holder.txt_review.setText(" - "+productListModel.getTotal_reviews());
        } else {
            holder.txt_review.setVisibility(View.INVISIBLE);
            holder.txt_rating.setVisibility(View.INVISIBLE);
            holder.rb_rating.setVisibility(View.INVISIBLE);

        }

        // An empty percent or "0%" means no discount: the percent badge and MRP are removed with
        // GONE, while the discount line only becomes INVISIBLE and keeps its space.
        if (!productListModel.getProduct_discount_percent().equals("") && !productListModel.getProduct_discount_percent().equals("0%")) {
            holder.txt_dicount_percentege.setText(productListModel.getProduct_discount_percent());
            holder.txt_dicount_percentege.setVisibility(View.VISIBLE);
            holder.txt_discountprice.setVisibility(View.VISIBLE);
            holder.txt_mrp.setVisibility(View.VISIBLE);
        } else {
            holder.txt_dicount_percentege.setVisibility(View.GONE);
            holder.txt_discountprice.setVisibility(View.INVISIBLE);
            holder.txt_mrp.setVisibility(View.GONE);
        }

        // A placeholder shows while loading and a different drawable replaces a failed load; ALL
        // caches both the original and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_product).error(R.drawable.cat_img_1).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(productListModel.getProductImage())
                .apply(requestOptions)
                .transition(GenericTransitionOptions.<Drawable>with(R.anim.zoom_in))
                .into(holder.img_product);


        holder.img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image tap checks connectivity first and shows a no-internet toast instead of
                // navigating when the check fails.
                if (Utils.validInternet(mContext)) {
                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductId", productListModel.getProductId());
                    fragment.setArguments(bundle);
                    AppCompatActivity activity = (AppCompatActivity) mContext;
                    FragmentManager fm = activity.getSupportFragmentManager();
                    fm.beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                } else
                    LogCustom.Toast(mContext, mContext.getString(R.string.toast_nointernet));
            }
        });
    }

    // Snaps a rating strictly inside a half-step interval down to its lower half step
    private String setRatingBar(String restu_rat) {
        // Bounds are strict, so whole and half values such as 4, 4.5 or 5 come back unchanged, as
        // do values above 5 or up to 0.5. For example, "2.2" matches the 2 to 2.5 branch and
        // returns "2". A non-numeric string makes parseFloat throw NumberFormatException.
        if (Float.parseFloat(restu_rat) > 4.5 && Float.parseFloat(restu_rat) < 5) {
            return "4.5";

        } else if (Float.parseFloat(restu_rat) > 4 && Float.parseFloat(restu_rat) < 4.5) {
            return "4";

        } else if (Float.parseFloat(restu_rat) > 3.5 && Float.parseFloat(restu_rat) < 4) {
            return "3.5";

        } else if (Float.parseFloat(restu_rat) > 3.0 && Float.parseFloat(restu_rat) < 3.5) {
            return "3";

        } else if (Float.parseFloat(restu_rat) > 2.5 && Float.parseFloat(restu_rat) < 3.0) {
            return "2.5";

        } else if (Float.parseFloat(restu_rat) > 2.0 && Float.parseFloat(restu_rat) < 2.5) {
            return "2";

        } else if (Float.parseFloat(restu_rat) > 1.5 && Float.parseFloat(restu_rat) < 2.0) {
            return "1.5";

        } else if (Float.parseFloat(restu_rat) > 1.0 && Float.parseFloat(restu_rat) < 1.5) {
            return "1";

        } else if (Float.parseFloat(restu_rat) > 0.5 && Float.parseFloat(restu_rat) < 1.0) {
            return "0.5";
        }
        return restu_rat;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cards are shown.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView txt_productname, txt_productcontent;
        TextView txt_price, txt_mrp, txt_discountprice;
        TextView txt_dicount_percentege;
        MaterialRatingBar rb_rating;
        TextView txt_review, txt_rating;
        ImageView img_product;
        Button btn_addcart;
        LinearLayout lnrMain;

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
            img_product = (ImageView) view.findViewById(R.id.img_product);
            btn_addcart = (Button) view.findViewById(R.id.btn_addcart);
            lnrMain = view.findViewById(R.id.lnrMain);
            // A tap anywhere on the card also opens product detail, looking up the product by the
            // holder's current adapter position; this path makes no connectivity check.
            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Fragment fragment = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleProductId", itemsList.get(getAdapterPosition()).getProductId());
                    fragment.setArguments(bundle);
                    AppCompatActivity activity = (AppCompatActivity) mContext;
                    FragmentManager fm = activity.getSupportFragmentManager();
                    fm.beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                }
            });
        }
    }
}
