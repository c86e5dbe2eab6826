/*
 * Feeds a product list into a RecyclerView as search-result rows. onCreateViewHolder inflates a
 * row, binds its views into this adapter's own fields, and reads the language preference into
 * langSelected, langCode and font. onBindViewHolder rebinds those fields to the row being shown,
 * then fills in text. For Gujarati or Hindi the name, technical name and discount label are
 * translated. Otherwise the searched text is highlighted in the name. It also fills the snapped
 * rating, prices and a Glide-loaded image, and wires the row click to the callback with the
 * product id.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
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
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RotateTransformation;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Search_Adapter extends RecyclerView.Adapter<Search_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    /**
     * Row views are held on the adapter, not the holder, so they point at whichever row was bound
     * most recently.
     */
    @BindView(R.id.txt_productname)
    TextView txt_productname;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_techname)
    TextView txt_techname;
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.txt_discountprice)
    TextView txt_discountprice;
    @BindView(R.id.liner_fullview)
    RelativeLayout liner_fullview;
    @BindView(R.id.rb_rating)
    MaterialRatingBar rb_rating;
    @BindView(R.id.txt_rating)
    TextView txt_rating;
    @BindView(R.id.txt_review)
    TextView txt_review;

    private List<ProductListModel> itemsList;
    private Context mContext;
    private Recycler_ItemClickCallBack listner;
    PrefManager prefManager;
    String searchTxt = "";

    /**
     * Stays "English" until the first onCreateViewHolder overwrites it from PrefManager;
     * onBindViewHolder reads it to choose translation or highlighting.
     */
    private String langSelected = "English";
    /**
     * Read only in the translation branch, which runs only after Gujarati or Hindi has set it.
     */
    private String langCode = "en-gu";
    Typeface font;

    /**
     * A null or empty searchText turns off highlighting; the list reference is kept, not copied.
     */
    public Search_Adapter(Context context, List<ProductListModel> itemsList, Recycler_ItemClickCallBack listner, String searchText) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner;
        this.searchTxt = searchText;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_* attributes are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recommended, null);
        // Fills the @BindView fields from the row just inflated; setTypeFace below
        // relies on them being set.
        unbinder = ButterKnife.bind(this, view);

        // Any language other than Gujarati or Hindi leaves langCode and font unchanged and takes
        // the plain path in onBindViewHolder.
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(),"font/guj.ttf");
            setTypeFace();
        }else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(),"font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        SingleItemRowHolder singleItemRowHolder = new SingleItemRowHolder(view);

        return singleItemRowHolder;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        final ProductListModel singleItem = itemsList.get(i);
        // Repoints the adapter's view fields at this holder's row before any of them is written.
        unbinder = ButterKnife.bind(this, holder.itemView);


        Log.d("Parameter Adapter: ", " - - product_name - - " + searchTxt + " - - " + singleItem.getProductName());


        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each Translate call blocks until its background task returns; on failure the
            // untranslated text is shown.
            txt_productname.setText(Translate(singleItem.getProductName(), langCode));
            txt_techname.setText(Translate(singleItem.getAbpdTechnicalName(), langCode));
            txt_discountprice.setText(Translate(mContext.getResources().getString(R.string.discount), langCode) +
                    "₹" + Utils.getpriceformat(singleItem.getProductDiscount()));
        } else {
            String product_name = singleItem.getProductName();
            String textToSearch = searchTxt;
            if (textToSearch != null && !textToSearch.isEmpty()) {
                // The match ignores case and uses the first hit only, e.g. search "urea" in "Neem
                // Urea" gives start 5, end 9, so "Urea" is bold white.
                int start = singleItem.getProductName().toLowerCase(Locale.US).indexOf(textToSearch.toLowerCase(Locale.US));


                int end = start + textToSearch.length();//counts the last index of Length of from the start index of match location.


                String market_price = singleItem.getProductName();
                Log.d("Parameter Adapter: ", " - - product_name - - " + searchTxt + " - - " + market_price + " - - " + start + " - - " + end);


                if (start != -1) {
                    // highlight the matched part of the product name
                    Spannable spannable = new SpannableString(market_price);
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, Color.WHITE, null, null);
                    spannable.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    txt_productname.setText(spannable);
                } else {
                    txt_productname.setText(market_price);
                }


            } else {
                txt_productname.setText(product_name);
            }

            txt_techname.setText(singleItem.getAbpdTechnicalName());
            txt_discountprice.setText(mContext.getResources().getString(R.string.discount) +
                    "₹" + Utils.getpriceformat(singleItem.getProductDiscount()));
        }


        // A rating of "" or "0" hides all three rating views; INVISIBLE keeps their space in the
        // layout.
        if ((!singleItem.getProductAvgRating().isEmpty()) &&
                (!singleItem.getProductAvgRating().equals("0"))) {
            txt_rating.setVisibility(View.VISIBLE);
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            txt_rating.setText("(" + singleItem.getProductAvgRating() + ")");
            String rating = String.valueOf(singleItem.getProductAvgRating());
            // Snaps to a half-star step, e.g. "4.7" becomes "4.5" and "3.2" becomes "3".
            rating =setRatingBar(rating);
            rb_rating.setRating(Float.parseFloat(rating));
            txt_review.setText(" - " + singleItem.getProductTotalReview());
        } else {
            txt_review.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        }

        txt_mrp.setText("₹" + Utils.getpriceformat(singleItem.getProductPrice()));
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("₹" + Utils.getpriceformat(String.valueOf(singleItem.getProductSalePrice())));
        // An empty or "0%" discount hides the discount label and the struck-through MRP; GONE also
        // drops the MRP's space.
        if (singleItem.getProductDiscountPercent().equals("") || singleItem.getProductDiscountPercent().equals("0%")) {
            txt_discountprice.setVisibility(View.INVISIBLE);
            txt_mrp.setVisibility(View.GONE);
        } else {
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_mrp.setVisibility(View.VISIBLE);
        }

        String productId = singleItem.getProductId();
        RequestOptions requestOptions;
        // These two product ids get their image rotated by 90 degrees; every other product uses 0.
        if (!productId.equals("3863") &&
            !productId.equals("3864")){
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.cat_img_1)
                    .transform(new RotateTransformation(mContext, 0))
                    .priority(Priority.NORMAL);
        }else {
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.cat_img_1)
                    .transform(new RotateTransformation(mContext, 90))
                    .priority(Priority.NORMAL);
        }
        // Only the first image URL is shown, so the list needs at least one entry.
        Glide.with(mContext)
                .load(singleItem.getProductImageUrls().get(0))
                .apply(requestOptions)
                .into(img_product);

        // The listener is replaced on each bind, so a click reports the id of the item bound last
        // to this row.
        liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.OnItemClick(singleItem.getProductId(), false, false, false, false);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Holds no view references; the adapter's bound fields play that role.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {


        public SingleItemRowHolder(View view) {
            super(view);
        }

    }

    /**
     * A value strictly between two half steps is rounded down to the lower one, e.g. 2.2 gives
     * "2". Exact steps such as "4.0" or "4.5" are returned unchanged. So are values at or below
     * 0.5 and at or above 5. Non-numeric input throws NumberFormatException.
     */
    public String setRatingBar(String rating) {
        String ratingValue ="0";
        if (Float.parseFloat(rating) > 4.5 && Float.parseFloat(rating) < 5) {
            ratingValue = "4.5";
        } else if (Float.parseFloat(rating) > 4.0 && Float.parseFloat(rating) < 4.5) {
            ratingValue = "4";
        }
        else if (Float.parseFloat(rating) > 3.5 && Float.parseFloat(rating) < 4.0) {
            ratingValue = "3.5";
        }
        else if (Float.parseFloat(rating) > 3.0 && Float.parseFloat(rating) < 3.5) {
            ratingValue = "3";
        }
        else if (Float.parseFloat(rating) > 2.5 && Float.parseFloat(rating) < 3.0) {
            ratingValue = "2.5";
        }
        else if (Float.parseFloat(rating) > 2.0 && Float.parseFloat(rating) < 2.5) {
            ratingValue = "2";
        }
        else if (Float.parseFloat(rating) > 1.5 && Float.parseFloat(rating) < 2.0) {
            ratingValue = "1.5";
        }
        else if (Float.parseFloat(rating) > 1.0 && Float.parseFloat(rating) < 1.5) {
            ratingValue = "1";
        }
        else if (Float.parseFloat(rating) > 0.5 && Float.parseFloat(rating) < 1.0) {
            ratingValue = "0.5";
        }else {
            ratingValue = rating;
        }
        return ratingValue;
    }
    //  text translation
    private String Translate(String inputText, String langCode) {
        // Runs TranslatorBackgroundTask and waits on get() for its result; any exception is logged
        // and the input text is returned.
        String translatedText = inputText;

        try {
            TranslatorBackgroundTask translatorBackgroundTask =
                    new TranslatorBackgroundTask(mContext, this);
            translatedText = translatorBackgroundTask.execute(inputText, langCode).get();

        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return translatedText;
    }

    Unbinder unbinder;
    /**
     * Left empty because Translate takes its result from get() instead.
     */
    @Override
    public void onResultsSucceeded(String val1, String val2) {

    }
    /**
     * Applies the font to the three text views currently bound; onCreateViewHolder calls it right
     * after binding the new row.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_techname.setTypeface(font);
        txt_discountprice.setTypeface(font);

    }
}
