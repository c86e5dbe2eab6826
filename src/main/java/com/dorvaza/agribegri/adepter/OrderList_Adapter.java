/*
 * Fills each row of an order-history list from a list of order items. onCreateViewHolder inflates
 * a row, reads the saved language and, for Gujarati or Hindi, picks a font; onBindViewHolder then
 * fills the row's texts, price, date and image and shows or hides the track, cancel, reorder and
 * review controls by the order's status. Row clicks, cancel and reorder go to the callback with
 * the bound position, while track swaps a web page fragment into the host activity's content
 * frame. The review button opens a dialog whose submit posts the rating through writereviewApi.
 * The adapter-level view fields follow the most recently inflated row, and setTypeFace and
 * onResultsSucceeded write to them rather than to any holder.
 */
package com.dorvaza.agribegri.adepter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.OrderList_ItemClickCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Webview_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.myorder.ResponseDataItem;
import com.dorvaza.agribegri.response.ratingandreview.ReviewRatingResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives translation results, because Translate registers this adapter as the listener of
 * every TranslatorBackgroundTask it starts.
 */
public class OrderList_Adapter extends RecyclerView.Adapter<OrderList_Adapter.SingleItemRowHolder> implements TranslateResultListener {
    private List<ResponseDataItem> itemsList;
    private Context mContext;
    Typeface font;
    private OrderList_ItemClickCallBack listner;
    /**
     * Only read by a debug log in onBindViewHolder; nothing here assigns it.
     */
    private int selected = -1;
    /**
     * ButterKnife fills these from the row last inflated in onCreateViewHolder, so each new
     * inflation repoints them and they never track the row being bound.
     */
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_delete)
    TextView txt_delete;
    @BindView(R.id.txt_myorder_track)
    TextView txt_track_order;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_productname)
    TextView txt_productname;
    @BindView(R.id.txt_placedate)
    TextView txt_placedate;
    @BindView(R.id.txt_ordernmbr)
    TextView txt_ordernmbr;
    @BindView(R.id.img_product)
    ImageView img_product;
    Unbinder unbinder;
    PrefManager prefManager;
    /**
     * Replaced from preferences on each onCreateViewHolder; any value other than Gujarati or Hindi
     * leaves langCode at its last value and skips translation when binding.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";

    private String TAG = OrderList_Adapter.class.getSimpleName();

    public OrderList_Adapter(Context context, List<ResponseDataItem> itemsList, OrderList_ItemClickCallBack listner) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner;
    }

    @Override
    public OrderList_Adapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout params of the XML root, so
        // onBindViewHolder sets width and height on liner_fullview itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_orderlist, null);
        // Rebinds the adapter-level fields to this new row and replaces the previous unbinder.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        // Read per created row, so a language change affects rows created afterwards, while
        // binding always uses whatever value was read last.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
            // Must follow the bind call above, because setTypeFace writes to the fields that bind
            // just filled.
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        OrderList_Adapter.SingleItemRowHolder mh = new OrderList_Adapter.SingleItemRowHolder(v);
        return mh;
    }


    @Override
    public void onBindViewHolder(OrderList_Adapter.SingleItemRowHolder holder, final int position) {
        // The position captured here is the one the row-click, cancel and reorder listeners later
        // hand to the callback.
        final ResponseDataItem singleItem = itemsList.get(position);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.liner_fullview.setLayoutParams(params);
        Log.d("OrderData : ", " - - " + singleItem.getOrderNumber() + " - - " + itemsList.get(position).getOrderNumber());

        // Each of the four Translate calls waits for its task's result before the next text is
        // set, so one bind runs up to four translations in a row.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            holder.txt_productname.setText(Translate(singleItem.getProductName(), langCode));
            holder.txt_track_order.setText(Translate("Track Order", langCode));
            holder.txt_delete.setText(Translate("Cancel Order", langCode));
            holder.txt_ordernmbr.setText(Translate(mContext.getResources().getString(R.string.ordernumber), langCode) + " : " + singleItem.getOrderNumber());
        } else {
            holder.txt_productname.setText(singleItem.getProductName());
            holder.txt_track_order.setText("Track Order");
            holder.txt_delete.setText("Cancel Order");
            holder.txt_ordernmbr.setText(mContext.getResources().getString(R.string.ordernumber) + " : " + singleItem.getOrderNumber());
        }
        // Shows the rupee sign followed by the net amount as formatted by Utils.getpriceformat.
        holder.txt_price.setText("\u20b9" + Utils.getpriceformat(singleItem.getNetAmt()));
        // The status arrives as HTML and is rendered here; the checks below compare its
        // tag-stripped text from Utils.html2text instead.
        holder.txt_status.setText(Html.fromHtml(singleItem.getStatus()));
        Log.d("Translate : ", " - - " + holder.txt_productname.getText() + " - - " + holder.txt_status.getText() + " - - " + singleItem.getStatus() + " - - " + holder.txt_ordernmbr.getText());

        // Parses the order date as dd-MM-yyyy in English and shows it as "dd MMM ,yyyy" in the
        // device's default locale; if parsing fails, the label keeps whatever text the recycled
        // row showed before.
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM ,yyyy");
            String b = sdf.format(sdf1.parse(singleItem.getOrderDate()));
            holder.txt_placedate.setText("" + b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.txt_price.setText("\u20b9" + Utils.getpriceformat(singleItem.getNetAmt()));
        LogCustom.logd("xxxx", "click postion: selected" + selected);
        // Exact, case-sensitive matches on the stripped status: Deleted or Cancelled hides
        // tracking, and every other status shows it.
        if (Utils.html2text(singleItem.getStatus()).equals("Deleted")) {
            holder.txt_track_order.setVisibility(View.GONE);
        } else if (Utils.html2text(singleItem.getStatus()).equals("Cancelled")) {
            holder.txt_track_order.setVisibility(View.GONE);
        } else {
            holder.txt_track_order.setVisibility(View.VISIBLE);
        }

        // Only Pending orders show the cancel control. The colour and bold style are applied only
        // on API 23 and later, where Context.getColor(int) exists; the else branch restores the
        // holder's saved defaults so a recycled row does not keep Pending styling.
        if (Utils.html2text(singleItem.getStatus()).equals("Pending")) {
            holder.txt_delete.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.txt_status.setTextColor(mContext.getColor(R.color.colorPrimaryDark));
                holder.txt_status.setTypeface(null, Typeface.BOLD);
            }
        } else {
            holder.txt_delete.setVisibility(View.GONE);
            holder.txt_status.setTextColor(holder.defaultStatusColors);
            holder.txt_status.setTypeface(holder.defaultStatusTypeface);
        }

        // Reviews are offered only for orders whose stripped status is Complete or Delivered.
        if (Utils.html2text(singleItem.getStatus()).equals("Complete") || Utils.html2text(singleItem.getStatus()).equals("Delivered")) {
            holder.btnWriteReview.setVisibility(View.VISIBLE);
        } else {
            holder.btnWriteReview.setVisibility(View.GONE);

        }

        // The colour label appears only when the colour text is non-empty; a null value would
        // throw here.
        if(!singleItem.getAboi_product_color().equalsIgnoreCase("")){
            holder.txt_productColor.setVisibility(View.VISIBLE);
            holder.txt_productColor.setText("Color : "+singleItem.getAboi_product_color());
        }
        else {
            holder.txt_productColor.setVisibility(View.GONE);
        }

        // Glide shows placeholder_product while loading and cat_img_1 if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext).load(singleItem.getProductImage()).apply(options).into(holder.img_product);

        // Appending "" turns a null date into the text "null", which fails to parse and lands in
        // the catch below, leaving reorder visibility as the recycled row had it.
        String orderDate = singleItem.getOrderDate() + "";
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Date orderDateConvert;
        Date datevariation;

        try {
            SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yyyy");
            datevariation = formatter.parse("26-06-2020");
            orderDateConvert = formatter.parse(orderDate);
            Log.d("Date Order: ", " - - " + sf.format(orderDateConvert));
            Log.d("Date Variation: ", " - - " + sf.format(datevariation));
            // reorder is only offered for orders placed after the variation cutoff date
            if (orderDateConvert.before(datevariation) || orderDateConvert.equals(datevariation)) {
                Log.d("Date After: ", " - - " + sf.format(orderDateConvert));
                holder.txt_reorder.setVisibility(View.GONE);
            } else {
                // Past the cutoff, reorder also needs the product variation's status to be "y" in
                // any case; the variation object is expected to be non-null.
                if (singleItem.getProductVariation().getAbpdv_status().equalsIgnoreCase("y")) {
                    holder.txt_reorder.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_reorder.setVisibility(View.GONE);
                }
            }

        } catch (ParseException e1) {
            e1.printStackTrace();
        }


        // Builds the tracking URL from ApiClient.WEB_URL with the order number as o_id. mContext
        // must be a FragmentActivity whose layout holds framcontent, and the back stack entry lets
        // Back return to the list.
        holder.txt_track_order.setOnClickListener(v -> {
            String track_order_url = ApiClient.WEB_URL + "track_order_app.php?err1=1&o_id=" + singleItem.getOrderNumber();
            FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Webview_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("URL", track_order_url);
            fragment.setArguments(bundle);
            ft.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
        });
        holder.liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onItemClick(position);
            }
        });
        holder.txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the item's status from the list at click time and asks the callback to
                // delete only when it is still Pending; otherwise it shows DELETE_ORDER_MSG.
                if (Utils.html2text(itemsList.get(position).getStatus()).equals("Pending")) {
                    listner.deleteItem(position);
                } else {
                    Toast.makeText(mContext, "" + Constants.DELETE_ORDER_MSG, Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.txt_reorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onReorderItem(position);
            }
        });

        holder.btnWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other listeners, this one looks up the item by the holder's current
                // adapter position at click time.
                getRatingReviewDialog(itemsList.get(holder.getAdapterPosition()).getProductId(), itemsList.get(holder.getAdapterPosition()).getProductName());
            }
        });
    }

    /**
     * Builds and shows a review dialog for one product, prefilling name and phone from preferences
     * when the user is logged in. On submit, the checks run in order: a non-zero rating, then a
     * valid name, then a valid review text. The first one that fails shows its toast; if all pass,
     * the review is sent and the dialog closes without waiting for the server.
     */
    public void getRatingReviewDialog(String productId, String productName) {
        View reviews_view = LayoutInflater.from(mContext).inflate(R.layout.custom_ratingreview_dilog_with_p_name, null);
        final AlertDialog dialogs = new AlertDialog.Builder(mContext).create();
        dialogs.setView(reviews_view);
        dialogs.setCancelable(true);
        Button btn_rviewsubmit = reviews_view.findViewById(R.id.btn_rviewsubmit);
        TextView txt_product_name = reviews_view.findViewById(R.id.txt_product_name);
        Button btn_rviewcancel = reviews_view.findViewById(R.id.btn_rviewcancel);
        EditText edit_review = reviews_view.findViewById(R.id.edit_review);
        EditText edit_name = reviews_view.findViewById(R.id.edit_name);
        EditText edit_phoneNo = (EditText) reviews_view.findViewById(R.id.edit_phone);
        MaterialRatingBar ratingBar = (MaterialRatingBar) reviews_view.findViewById(R.id.ratingBar);
        txt_product_name.setText(productName);

        // set and get user data in edittext
        if (new PrefManager(mContext).isLogged()) {
            edit_name.setText(new PrefManager(mContext).getKeyUName());
            edit_phoneNo.setText(new PrefManager(mContext).getKeyMobile());
        } else {
            edit_name.setText("");
            edit_phoneNo.setText("");
        }
        edit_review.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // The Go action on the keyboard runs exactly the same submit path as tapping the
                // button.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    btn_rviewsubmit.performClick();
                    handled = true;
                }
                return handled;
            }
        });
        btn_rviewcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        btn_rviewsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogCustom.logd(TAG, "xxxxx rating" + (int) ratingBar.getRating() + " xx " + productId);
                // A rating of 0 means no star was chosen. Any other rating is cast to int before
                // sending, so 3.5 goes out as "3".
                if (ratingBar.getRating() != 0) {

                    if (Utility.isValidString(edit_name.getText().toString())) {
                        if (Utility.isValidString(edit_review.getText().toString())) {

                            LogCustom.logd(TAG, "xxxxx rating" + ratingBar.getRating() + " xx " + productId);
                            // user rating on server
                            writereviewApi(String.valueOf((int) ratingBar.getRating()), edit_name.getText().toString(), edit_review.getText().toString(), productId);

                            dialogs.dismiss();
                        } else {
                            LogCustom.Toast(mContext, mContext.getResources().getString(R.string.message_alert));
                        }
                    } else {
                        LogCustom.Toast(mContext, mContext.getResources().getString(R.string.name_alert));
                    }
                } else {
                    edit_review.clearFocus();
                    edit_name.clearFocus();
                    edit_name.setCursorVisible(false);
                    LogCustom.Toast(mContext, mContext.getResources().getString(R.string.rating_alert));
                }
            }
        });
        dialogs.show();
        // Moving focus to the submit button and hiding the name cursor keeps the keyboard from
        // opening with the dialog; tapping the name field shows the cursor again.
        btn_rviewsubmit.requestFocus();
        edit_review.clearFocus();
        edit_name.clearFocus();
        edit_name.setCursorVisible(false);
        edit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_name.setCursorVisible(true);
            }
        });
        // The cast means mContext must be an Activity.
        Utils.hideKey((Activity) mContext);
    }

    /**
     * Shows a progress HUD and posts the rating, name, review text, product id and user id,
     * sending "0" as the user id when nobody is logged in. prefManager is only set in
     * onCreateViewHolder, so this relies on at least one row having been created.
     */
    public void writereviewApi(String reating, String name, String rview, String productId) {

        ApiCallInterface apiCallInterface = ApiClient.getClient(mContext).create(ApiCallInterface.class);
        final KProgressHUD pd = LogCustom.loderProgressDialog2(mContext);
        pd.show();
        Call<ReviewRatingResponse> call = apiCallInterface.setRatingAndRivew(reating, name, rview, productId, prefManager.isLogged() ? prefManager.getUserId() : "0");
        call.enqueue(new Callback<ReviewRatingResponse>() {
            @Override
            public void onResponse(Call<ReviewRatingResponse> call, Response<ReviewRatingResponse> response) {
                try {
                    // Success requires a body whose response code is exactly "1"; in that case the
                    // server's success text is shown.
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        LogCustom.Toast(mContext, response.body().getResponseData().getAbprSuccess());
                        LogCustom.logd(TAG + "xxxxxx ", " xx" + response.body().toString());
                    } else {
                        // A null body shows the HTTP status code and message instead of the
                        // server's error text.
                        LogCustom.Toast(mContext, response.body() != null ? response.body().getResponseError() : response.code() + " " + response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try block so that the HUD closes even if reading the body
                // throws.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<ReviewRatingResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Applies the chosen font to the adapter-level fields, which means only the row last bound by
     * ButterKnife gets it.
     */
    private void setTypeFace() {

        txt_productname.setTypeface(font);
        txt_status.setTypeface(font);
        txt_track_order.setTypeface(font);
        txt_delete.setTypeface(font);
    }

    /**
     * Returns the translated text, or the source text on any failure.
     */
    private String Translate(String source, String targetlang) {
        // Starts a new task for each call and waits on get() for its result; the same task also
        // reports to onResultsSucceeded.
        String output = "";
        try {
            TranslatorBackgroundTask translatorBackgroundTask = new TranslatorBackgroundTask(mContext, OrderList_Adapter.this);
            output = translatorBackgroundTask.execute(source, targetlang).get();
        } catch (Exception ec) {
            Log.d("Error : ", " - - " + ec.getMessage());
            ec.printStackTrace();
            output = source;
        }
        return output;
    }


    @Override
    public int getItemCount() {
        // The row count is the list's current size, so itemsList must not be null.
        return itemsList.size();
    }

    @Override
    public void onResultsSucceeded(String result, String source) {
        if (source.equalsIgnoreCase("Modify")) {

        } else if (source.equalsIgnoreCase("Track Order")) {
            txt_track_order.setText(result);
        } else if (source.equalsIgnoreCase("Cancel Order")) {
            txt_delete.setText(result);
        }
    }

    /**
     * Looks up each row view once by id, so binding does not repeat the findViewById calls.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView txt_productname, txt_delete, txt_price, txt_placedate, txt_track_order, txt_ordernmbr, txt_status, txt_reorder;
        ImageView img_product;
        TextView txt_productColor;
        TextView btnWriteReview;
        LinearLayout liner_fullview;
        ColorStateList defaultStatusColors;
        Typeface defaultStatusTypeface;

        public SingleItemRowHolder(View v) {
            super(v);
           txt_productname=(TextView) v.findViewById(R.id.txt_productname);
             txt_status=(TextView)v.findViewById(R.id.txt_status);
             txt_placedate=(TextView)v.findViewById(R.id.txt_placedate);
             txt_price=(TextView)v.findViewById(R.id.txt_price);
            txt_delete=(TextView)v.findViewById(R.id.txt_delete);
            txt_reorder=(TextView)v.findViewById(R.id.txt_myorder_reorder);
             txt_track_order=(TextView)v.findViewById(R.id.txt_myorder_track);
             txt_ordernmbr=(TextView)v.findViewById(R.id.txt_ordernmbr);
             img_product=(ImageView)v.findViewById(R.id.img_product);
             txt_productColor=(TextView)v.findViewById(R.id.txt_productColor);
             liner_fullview=(LinearLayout)v.findViewById(R.id.linerfull);
             btnWriteReview=(TextView)v.findViewById(R.id.txt_Write_review);
             // Saves the status text's original colours and typeface so that onBindViewHolder can
             // undo Pending styling when the holder is reused.
             defaultStatusColors=txt_status.getTextColors();
             defaultStatusTypeface=txt_status.getTypeface();
        }
    }
}
