/*
 * Lists the user's wishlist products, and each row shows the name, sale and struck-through list
 * price, discount, star rating and first image. The row views are ButterKnife fields on the
 * adapter itself, so every bind first rebinds them to the current holder's view. Tapping a row
 * opens ProductDetail_Fragment through the owning fragment's manager, and the share icon shares
 * the product's meta URL. The remove icon asks for confirmation, then sends an asynchronous remove
 * request. On a success code, the owning fragment reloads its list through callApi rather than the
 * adapter editing itemsList. getItemViewType returns the position, so a recycled holder is only
 * reused for the same position.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Wishlist_ItemClickCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.MyWishList_Fragment;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.setwishlist.AddToWishlistResponse;
import com.dorvaza.agribegri.response.wishlistresponse.WishlistDataItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishList_Adapter extends RecyclerView.Adapter<WishList_Adapter.SingleItemRowHolder> implements TranslateResultListener {
    private List<WishlistDataItem> itemsList;
    private Context mContext;
    Unbinder unbinder;
    /**
     * These views are bound onto the adapter itself, not the holder. Each onCreateViewHolder
     * rebinds them to the view just inflated, and onBindViewHolder rebinds them to the holder's
     * view before writing into them.
     */
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    @BindView(R.id.txt_discountprice)
    TextView txt_discountprice;
    @BindView(R.id.img_remove)
    ImageView img_remove;
    @BindView(R.id.txt_productname)
    TextView txt_productname;
    @BindView(R.id.txt_rating)
    TextView txt_rating;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_dicount_percentege)
    TextView txt_dicount_percentege;
    @BindView(R.id.rb_productrating)
    MaterialRatingBar rbProductRating;
    @BindView(R.id.liner_fullview)
    LinearLayout liner_fullview;
    @BindView(R.id.txt_review)
    TextView txt_review;
    private Wishlist_ItemClickCallBack listner;
    /**
     * Owning fragment, used to open the detail screen and to reload the list after a removal. It
     * must be attached whenever a row or remove confirmation is tapped.
     */
    private MyWishList_Fragment fragment;
    PrefManager prefManager;
    private String langSelected = "English";
    Typeface font;
    private String langCode = "en-gu";
    private String TAG = "WishList_Adapter";
    public WishList_Adapter(Context mContext, List<WishlistDataItem> itemsList, MyWishList_Fragment fragment) {
        this.itemsList = itemsList;
        this.mContext = mContext;
        this.listner = listner;
        this.fragment = fragment;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_wishlist,null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        // Binding before setTypeFace makes txt_productname point at the view just inflated, so the
        // font lands on the new row.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        // Read once per holder created. The langCode and langSelected left here decide whether
        // onBindViewHolder translates names.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(),"font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(),"font/kruti_dev_regular.ttf");
            setTypeFace();
        }


        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {

        final WishlistDataItem wishlistDataItem = itemsList.get(i);
        unbinder = ButterKnife.bind(this, holder.itemView);
        // Names are shown unchanged unless the language is Gujarati or Hindi. In those cases the
        // translated text is used, which is the original name if translation fails.
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            txt_productname.setText(wishlistDataItem.getProductName());
        } else {
            // A new translation task runs on every bind, including each time a position scrolls
            // back into view.
            txt_productname.setText(Translate(wishlistDataItem.getProductName(), langCode));
        }
        txt_mrp.setText("\u20B9" + Utils.getpriceformat(wishlistDataItem.getProductPrice()));
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("\u20B9" +  Utils.getpriceformat(wishlistDataItem.getProductSalePrice()));
        // This text carries the "off" string suffix, but when a discount is shown, the branch
        // below overwrites it with the bare percentage. For example, "10% off" becomes "10%".
        txt_dicount_percentege.setText(wishlistDataItem.getProductDiscountPercent()+" "+mContext.getResources().getString(R.string.off));

        // Only an empty string or exactly "0%" hides the discount and list price, so a value such
        // as "0.0%" still shows. getProductDiscountPercent must be non-null.
        if (wishlistDataItem.getProductDiscountPercent().equals("") || wishlistDataItem.getProductDiscountPercent().equals("0%") ) {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_mrp.setVisibility(View.GONE);
        } else {
            txt_dicount_percentege.setText(wishlistDataItem.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        }

        // Same test as above, and this one also hides or shows the discount-amount line.
        if (wishlistDataItem.getProductDiscountPercent().equals("") || wishlistDataItem.getProductDiscountPercent().equals("0%")) {
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_mrp.setVisibility(View.GONE);
            txt_discountprice.setVisibility(View.GONE);
        } else {
            txt_dicount_percentege.setText(wishlistDataItem.getProductDiscountPercent());
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        }


        // Builds the discount line from the discount string, a rupee sign and the formatted
        // discount amount.
        txt_discountprice.setText(mContext.getResources().getString(R.string.discount)+"\u20B9" + Utils.getpriceformat(wishlistDataItem.getProductDiscount()));
        // loading product image using Glide library
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads only the first image URL, so each item's image list must hold at least one entry.
        Glide.with(mContext).load(wishlistDataItem.getProductImageUrls().get(0)).apply(requestOptions).into(img_product);


        // A null or exactly "0" rating hides the count, stars and review total. "0.0" would still
        // show them.
        if (wishlistDataItem.getProductAvgRating() == null || wishlistDataItem.getProductAvgRating().equalsIgnoreCase("0")){
            txt_review.setVisibility(View.GONE);
            txt_rating.setVisibility(View.GONE);
            rbProductRating.setVisibility(View.GONE);
        }else{
            txt_rating.setVisibility(View.VISIBLE);
            rbProductRating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setText("("+wishlistDataItem.getProductAvgRating()+")");
            // The rating is rounded down through setRatingBar. For example, "4.3" gives "4" and
            // 4.0 stars, while "4.5" stays 4.5.
            rbProductRating.setRating(Float.parseFloat(setRatingBar(String.valueOf(wishlistDataItem.getProductAvgRating()))));
            txt_review.setText(" - "+wishlistDataItem.getTotal_reviews());
        }

        // This repeats the rounding and runs even when the stars are hidden, so a non-null rating
        // must always parse as a float; a null rating is skipped. Exact half steps such as 4.5 or
        // 3.0, and values of 5 or more or 0.5 or less, fall through unchanged.
        if (wishlistDataItem.getProductAvgRating() == null) {
            // The stars stay hidden, as set above.
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 4.5 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 5.0) {
            rbProductRating.setRating(Float.parseFloat("4.5"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 4.0 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 4.5) {
            rbProductRating.setRating(Float.parseFloat("4"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 3.5 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 4.0) {
            rbProductRating.setRating( Float.parseFloat("3.5"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 3.0 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 3.5) {
            rbProductRating.setRating(Float.parseFloat("3"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 2.5 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 3.0) {
            rbProductRating.setRating(Float.parseFloat("2.5"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 2.0 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 2.5) {
            rbProductRating.setRating( Float.parseFloat("2"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 1.5 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 2.0) {
            rbProductRating.setRating(Float.parseFloat("1.5"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 1.0 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 1.5) {
            rbProductRating.setRating(Float.parseFloat("1"));
        } else if (Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) > 0.5 && Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())) < 1.0) {
            rbProductRating.setRating(Float.parseFloat("0.5"));
        } else {
            rbProductRating.setRating( Float.parseFloat(String.valueOf(wishlistDataItem.getProductAvgRating())));
        }

        // Without a connection the tap does nothing. Otherwise the detail screen replaces the
        // framcontent container and is added to the back stack, so Back returns to the wishlist.
        liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utils.validInternet(mContext)) {
                    Fragment fragment2 = new ProductDetail_Fragment();
                    Bundle args = new Bundle();
                    args.putString("bundleProductId", wishlistDataItem.getProductId());
                    fragment2.setArguments(args);
                    fragment.getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment2, fragment2.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        });

        // The product id is what the remove request uses. The captured position i is only logged.
        img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeProductDilog(wishlistDataItem.getProductId(),i);
            }
        });

        img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.shareTextUrl(wishlistDataItem.getProductMetaUrl(), mContext);
            }
        });
    }
    /**
     * Rounds a rating strictly between two half steps down to the lower one. For example, "3.7"
     * gives "3.5" and "4.8" gives "4.5". Exact steps such as "2.0", values of 5 or more, and
     * values of 0.5 or less come back unchanged, for example "0.3" stays "0.3". A string that is
     * not a number throws NumberFormatException.
     */
    public String setRatingBar(String ratingBar) {
        if (Float.parseFloat(ratingBar) > 4.5 && Float.parseFloat(ratingBar) < 5.0) {
            return "4.5";
        } else if (Float.parseFloat(ratingBar) > 4.0 && Float.parseFloat(ratingBar) < 4.5) {
            return "4";
        } else if (Float.parseFloat(ratingBar) > 3.5 && Float.parseFloat(ratingBar) < 4.0) {
            return "3.5";
        } else if (Float.parseFloat(ratingBar) > 3.0 && Float.parseFloat(ratingBar) < 3.5) {
            return "3";
        } else if (Float.parseFloat(ratingBar) > 2.5 && Float.parseFloat(ratingBar) < 3.0) {
            return "2.5";
        } else if (Float.parseFloat(ratingBar) > 2.0 && Float.parseFloat(ratingBar) < 2.5) {
            return "2";
        } else if (Float.parseFloat(ratingBar) > 1.5 && Float.parseFloat(ratingBar) < 2.0) {
            return "1.5";
        } else if (Float.parseFloat(ratingBar) > 1.0 && Float.parseFloat(ratingBar) < 1.5) {
            return "1";
        } else if (Float.parseFloat(ratingBar) > 0.5 && Float.parseFloat(ratingBar) < 1.0) {
            return "0.5";
        } else {
            return ratingBar;
        }
    }


    /**
     * Yes runs the removal, logs any exception it throws and then dismisses the dialog. No, or
     * tapping outside, only dismisses.
     */
    public void removeProductDilog(final String product_id,final int posion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.alertdialog);
        builder.setMessage(R.string.areyousureremoveproductwishlist);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                try {
                    remove_WishList_Api(product_id,posion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        alert.show();
    }
    /**
     * Sends removeToWishlist with the product id, the action "remove" and the stored user id, and
     * handles the reply on Retrofit's callback. Only a body whose response code is "1" triggers
     * the list reload and the removed toast. Any other code, an empty body or a network failure
     * changes nothing on screen, and a failure is only logged.
     */
    public void remove_WishList_Api(final String pid, final int posion) throws Exception {
        PrefManager prefManager = new PrefManager(mContext);
        String userID = prefManager.getUserId();

        ApiCallInterface apiCallInterface = ApiClient.getClient(mContext).create(ApiCallInterface.class);
        Call<AddToWishlistResponse> callBack = apiCallInterface.removeToWishlist(pid,"remove",userID);
        callBack.enqueue(new Callback<AddToWishlistResponse>() {
            @Override
            public void onResponse(Call<AddToWishlistResponse> call, Response<AddToWishlistResponse> response) {
                if (response.body() != null && response.body().getResponseCode() != null) {
                    if (response.body().getResponseCode().equals("1")) {
                        LogCustom.logd("xxxxx","remove");
                        Log.e(TAG, "onResponse: posion" +posion );
                        Log.e(TAG, "onResponse:pid "+pid );
                        fragment.callApi();
                        LogCustom.Toast(mContext,mContext.getResources().getString(R.string.productremove));
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToWishlistResponse> call, Throwable t) {
                LogCustom.loge("WishListAdapter",t.getMessage());

            }
        });

    }
    /**
     * Applies the language font to the product name only, and must run after the adapter fields
     * are bound.
     */
    private void setTypeFace(){
        txt_productname.setTypeface(font);
    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Left empty because Translate takes its result from the task's get() instead.
     */
    @Override
    public void onResultsSucceeded(String source, String result) {

    }

    /**
     * Each position gets its own view type, so RecyclerView keeps a separate holder pool per row
     * and never moves a holder between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds no view references of its own, because the row views live in the adapter's bound
     * fields.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        public SingleItemRowHolder(View view) {
            super(view);
        }
    }

    /**
     * Blocks on get() until the translation task finishes. Any exception is logged and leaves the
     * result as the original product name.
     */
    private String Translate(String productname, String langCode) {
        // Replaced by the translation, or by productname if the task throws.
        String output = "";
        try {
            TranslatorBackgroundTask translatorBackgroundTask = new TranslatorBackgroundTask(mContext, WishList_Adapter.this);
            output = translatorBackgroundTask.execute(productname, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            output = productname;
            e.printStackTrace();
        }
        return output;
    }
}
