/*
 * Renders a crop's products in a RecyclerView. Each row shows the name, sale price, struck-through
 * MRP, discount amount and percent, a star rating with review count, and an image loaded with
 * Glide. onBindViewHolder sets the visibility of the discount and rating groups from the item's
 * string fields, and it calls setRatingBar to snap the average rating down to a half-star step.
 * Tapping the image or the add-to-cart button opens ProductDetail_Fragment for that product in the
 * activity's framcontent container and adds it to the back stack. The stored Context must be an
 * AppCompatActivity for that navigation.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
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

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.response.homedata.ByCropProductListResponse.ProductDetailItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProductlistByCrop_Adapter extends RecyclerView.Adapter<com.dorvaza.agribegri.adepter.ProductlistByCrop_Adapter.SingleItemRowHolder> {

    private List<ProductDetailItem> itemsList;
    /**
     * Used for string resources, for Glide's request lifecycle and, cast to AppCompatActivity, for
     * the fragment manager.
     */
    private Context mContext;


    public ProductlistByCrop_Adapter(Context context, List<ProductDetailItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public ProductlistByCrop_Adapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_by_crop_product, null);
        ProductlistByCrop_Adapter.SingleItemRowHolder mh = new ProductlistByCrop_Adapter.SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final ProductlistByCrop_Adapter.SingleItemRowHolder holder, int i) {

        final ProductDetailItem productListModel = itemsList.get(i);

        holder.txt_productname.setText(productListModel.getProductName());
        holder.txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        // OR-ing in the strike-through flag keeps the view's other paint flags. Every row sets it,
        // so reused holders stay consistent.
        holder.txt_mrp.setPaintFlags(holder.txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A discount of exactly "0.00" hides the discount line with INVISIBLE, so it still takes
        // up its space in the row.
        if (productListModel.getProductDiscount().equalsIgnoreCase("0.00")) {
            holder.txt_discountprice.setVisibility(View.INVISIBLE);
        } else {
            holder.txt_discountprice.setVisibility(View.VISIBLE);
            holder.txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(productListModel.getProductDiscount()));
        }

        holder.txt_price.setText("₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductSalePrice())));

        // This check runs after the discount-amount check and can override it. An empty or "0%"
        // percent hides the percent and MRP (GONE) and the discount line (INVISIBLE), so discount
        // "5.00" with percent "0%" shows only the sale price.
        if (productListModel.getDiscountPer().equals("") || productListModel.getDiscountPer().equalsIgnoreCase("0%")) {
            holder.txt_dicount_percentege.setVisibility(View.GONE);
            holder.txt_mrp.setVisibility(View.GONE);
            holder.txt_discountprice.setVisibility(View.INVISIBLE);
        } else {
            holder.txt_dicount_percentege.setText(productListModel.getDiscountPer());
            holder.txt_dicount_percentege.setVisibility(View.VISIBLE);
            holder.txt_discountprice.setVisibility(View.VISIBLE);
            holder.txt_mrp.setVisibility(View.VISIBLE);
        }

        // A null or "0" average hides the rating group. Otherwise "4.3" shows "(4.3)", a bar set
        // to 4 stars by setRatingBar, and " - " followed by the review count.
        if (productListModel.getProductAvgRating() != null && !productListModel.getProductAvgRating().equals("0")) {
            holder.txt_rating.setVisibility(View.VISIBLE);
            holder.rb_rating.setVisibility(View.VISIBLE);
            holder.txt_review.setVisibility(View.VISIBLE);

            holder.txt_rating.setText("(" + productListModel.getProductAvgRating() + ")");
            // The rating is parsed as a float both inside setRatingBar and here, so a non-numeric
            // rating throws NumberFormatException during binding.
            holder.rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));
            holder.txt_review.setText(" - " + productListModel.getProductTotalReview());
        } else {
            holder.txt_review.setVisibility(View.INVISIBLE);
            holder.txt_rating.setVisibility(View.INVISIBLE);
            holder.rb_rating.setVisibility(View.INVISIBLE);
        }

        // The placeholder shows while the image loads and the error drawable if the load fails.
        // ALL keeps both the fetched data and the decoded result in the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The zoom_in animation plays when the loaded image replaces the placeholder.
        Glide.with(mContext).load(productListModel.getProductImage()).apply(requestOptions).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(holder.img_product);


        // Each bind sets new listeners that capture this position's item, replacing any left from
        // an earlier use of the holder.
        holder.img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The product id travels to the detail fragment under the key "bundleProductId".
                final Fragment myFragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", productListModel.getProductId());
                myFragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, myFragment).addToBackStack(null).commit();

            }
        });

        // Behaves the same as tapping the image: it opens the detail screen and adds nothing to a
        // cart here.
        holder.btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Fragment myFragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", productListModel.getProductId());
                myFragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, myFragment).addToBackStack(null).commit();

            }
        });





    }

    /**
     * Rounds down to the nearest half step for values strictly inside an interval, so "4.7"
     * becomes "4.5", "3.2" becomes "3" and "0.8" becomes "0.5". Values on a boundary such as "4.5"
     * or "5", and values at or below 0.5 or at or above 5, match no branch and are returned as
     * given.
     */
    public String setRatingBar(String rating) {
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

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_discountprice)
        TextView txt_discountprice;
        @BindView(R.id.txt_productname)
        TextView txt_productname;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_mrp)
        TextView txt_mrp;
        @BindView(R.id.txt_dicount_percentege)
        TextView txt_dicount_percentege;
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.btn_addcart)
        Button btn_addcart;

        @BindView(R.id.txt_rating)
        TextView txt_rating;
        @BindView(R.id.rb_rating)
        MaterialRatingBar rb_rating;
        @BindView(R.id.txt_review)
        TextView txt_review;


        public SingleItemRowHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if
            // any of these ids is missing from custom_by_crop_product.
            ButterKnife.bind(this, view);
        }
    }
}
