/*
 * Shows a list of offer products in a RecyclerView, one row per ProductListModel.
 * onCreateViewHolder inflates the row and SingleItemRowHolder binds its widgets. onBindViewHolder
 * fills them with name, prices, offer countdown, discount, rating and image, and wires the image
 * and the button to open a product detail fragment. setRatingBar rounds the average rating down to
 * a half step for the rating bar. The constructor's context supplies resources and Glide, and on
 * click it is cast to AppCompatActivity for fragment transactions.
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
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.Utils;
import com.dorvaza.agribegri.utils.timer.CountDownTimerView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProductlistOfferFragment_Adapter extends RecyclerView.Adapter<ProductlistOfferFragment_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    /**
     * Rows to show, kept as the list passed in. A null list counts as zero items in getItemCount.
     */
    private List<ProductListModel> itemsList;
    private Context mContext;

    public ProductlistOfferFragment_Adapter(Context context, List<ProductListModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without a parent view, so the row is not attached here; RecyclerView attaches
        // it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_offer_product, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final ProductListModel productListModel = itemsList.get(i);

        holder.txt_productname.setText(productListModel.getProductName());
        holder.txt_productcontent.setText(productListModel.getAbpdTechnicalName());

        holder.txt_mrp.setText("₹" + Utils.getpriceformat(productListModel.getProductPrice()));
        // The regular price is drawn struck through. OR-ing the flag keeps any paint flags already
        // set on the view.
        holder.txt_mrp.setPaintFlags(holder.txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txt_discountprice.setText(mContext.getResources().getString(R.string.discount) + "₹" + Utils.getpriceformat(productListModel.getProductDiscount()));


        holder.txt_price.setText("₹" + Utils.getpriceformat(String.valueOf(productListModel.getProductSalePrice())));
        // A non-empty offer end time shows the countdown, and a null time would throw here. The
        // end is built as date, a space, the time and ':00' seconds, so a time of 18:30 becomes
        // 18:30:00 after the date.
        if (!productListModel.getProductOfferTillTime().equals("")) {
            String time = productListModel.getProductOfferTillDate() + " " + productListModel.getProductOfferTillTime() + ":00";
            LogCustom.logd("xxxxx", "time::" + time);
            holder.counterview.setEndTime(time);
            holder.counterview.setVisibility(View.VISIBLE);
        } else {
            holder.counterview.setVisibility(View.GONE);
        }

        // Discount details show only when the percent is neither empty nor '0%'. Otherwise the
        // struck price is removed from the layout, while the discount text stays INVISIBLE and
        // keeps its space.
        if (!productListModel.getProductDiscountPercent().equals("") && !productListModel.getProductDiscountPercent().equals("0%")) {
            holder.txt_dicount_percentege.setText(productListModel.getProductDiscountPercent());
            holder.txt_dicount_percentege.setVisibility(View.VISIBLE);
            holder.txt_discountprice.setVisibility(View.VISIBLE);
            holder.txt_mrp.setVisibility(View.VISIBLE);
        } else {
            holder.txt_dicount_percentege.setVisibility(View.GONE);

            holder.txt_mrp.setVisibility(View.GONE);
            holder.txt_discountprice.setVisibility(View.INVISIBLE);

        }

        // The buy-now label is set as a hint, which a Button displays while its own text is empty.
        holder.btn_addcart.setHint(mContext.getResources().getString(R.string.buynow));

        // Rating widgets show only for a non-null rating other than '0'. Otherwise they are
        // INVISIBLE, so the row keeps their space.
        if (productListModel.getProductAvgRating() != null && !productListModel.getProductAvgRating().equals("0")) {
            holder.txt_rating.setVisibility(View.VISIBLE);
            holder.rb_rating.setVisibility(View.VISIBLE);
            holder.txt_review.setVisibility(View.VISIBLE);
            holder.txt_rating.setText("(" + productListModel.getProductAvgRating() + ")");
            // The bar gets the half-step value from setRatingBar while the text shows the raw
            // rating: a rating of 3.8 shows '(3.8)' and fills 3.5 stars.
            holder.rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(productListModel.getProductAvgRating()))));
            holder.txt_review.setText(" - " + productListModel.getProductTotalReview());
        } else {
            holder.txt_review.setVisibility(View.INVISIBLE);
            holder.txt_rating.setVisibility(View.INVISIBLE);
            holder.rb_rating.setVisibility(View.INVISIBLE);

        }
        // Shows a placeholder while loading and a fallback image on failure, and caches both the
        // original and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Only the first image URL is loaded, so an empty URL list makes get(0) throw.
        Glide.with(mContext).load(productListModel.getProductImageUrls().get(0))
                .apply(requestOptions)
                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                .into(holder.img_product);
        // Tapping the image opens ProductDetail_Fragment for this product. It passes the id under
        // 'bundleProductId' and replaces the framcontent container. The back stack entry lets Back
        // return to this list, and the cast requires mContext to be an AppCompatActivity.
        holder.img_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", productListModel.getProductId());
                fragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();
            }
        });
        // The button performs the same navigation as tapping the image.
        holder.btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", productListModel.getProductId());

                fragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.txt_dicount_percentege)
        TextView txt_dicount_percentege;

        @BindView(R.id.rb_rating)
        MaterialRatingBar rb_rating;

        @BindView(R.id.txt_rating)
        TextView txt_rating;
        @BindView(R.id.txt_review)
        TextView txt_review;

        @BindView(R.id.img_product)
        ImageView img_product;

        @BindView(R.id.btn_addcart)
        Button btn_addcart;

        /**
         * Not covered by the binding annotations, so the constructor looks it up by id after
         * ButterKnife.bind.
         */
        CountDownTimerView counterview;

        public SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            counterview = view.findViewById(R.id.counterview);
        }

    }



    /**
     * Rounds a rating string down to the nearest half step: 4.2 falls in (4, 4.5) and returns '4'.
     * Both ends of each range are open, so a value exactly on a half step such as '4.5', and
     * anything at or below 0.5 or at or above 5, comes back unchanged. A non-numeric string makes
     * Float.parseFloat throw NumberFormatException.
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
     * Required by TranslateResultListener; this adapter does nothing with the result.
     */
    @Override
    public void onResultsSucceeded(String result, String languageSelected) {

    }
}
