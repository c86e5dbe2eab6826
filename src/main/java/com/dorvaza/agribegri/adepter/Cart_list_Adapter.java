/*
 * Shows cart items as RecyclerView rows: name, technical name, MRP, selling price, line total,
 * discount, quantity and an optional color. Quantity, remove and wish-list taps go to a
 * CartList_CallBack along with the row position. The language preference is read when a row is
 * created, and onBindViewHolder uses it to decide whether text goes through Translate, which runs
 * TranslatorBackgroundTask and waits for its result. When the fragment name passed in is
 * "CheckOut_Fragment", rows become read-only: the add/remove controls are hidden and tapping a row
 * does not open ProductDetail_Fragment.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.CartList_CallBack;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

public class Cart_list_Adapter extends RecyclerView.Adapter<Cart_list_Adapter.SingleItemRowHolder> implements TranslateResultListener {
    Unbinder unbinder;
    Typeface font;
    private PrefManager prefManager;
    /**
     * Starts as "English" and is replaced from PrefManager in onCreateViewHolder. Only "Gujarati"
     * and "Hindi", matched ignoring case, turn translation on.
     */
    private String langSelected = "English";
    /**
     * Changes only for Gujarati or Hindi, so for any other language it keeps its last value. It is
     * read only when translation is on.
     */
    private String langCode = "en-gu";
    private String TAG = Cart_list_Adapter.class.getSimpleName();
    private List<Cartitem_Model> itemsList;
    private Context mContext;
    private CartList_CallBack cartList_callBack;
    /**
     * Compared with "CheckOut_Fragment" using equals, which is case-sensitive. The match turns off
     * navigation and quantity editing controls.
     */
    private String frgmrntName;

    public Cart_list_Adapter(Context context, List<Cartitem_Model> itemsList, CartList_CallBack cartList_callBack, String frgmrntName) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.cartList_callBack = cartList_callBack;
        this.frgmrntName = frgmrntName;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_cartitem, viewGroup, false);
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        // Reread each time a holder is created, so a language change applies to rows inflated
        // after it. Rows already created keep the value they were bound with until new holders are
        // made.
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
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        // The listeners below capture both this model and this bind-time position. The callbacks
        // receive that index unchanged.
        final Cartitem_Model productListModel = itemsList.get(position);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Translate waits for the translation to finish before returning. If the task throws,
            // the row shows the original text.
            holder.txt_productname.setText(Translate(productListModel.getName(), langCode));
            holder.txt_productcontent.setText(Translate(productListModel.getTechName(), langCode));
            holder.txt_remove.setText(Translate(mContext.getResources().getString(R.string.delete), langCode));

        } else {
            holder.txt_productname.setText(productListModel.getName());
            holder.txt_remove.setText(mContext.getResources().getString(R.string.delete));
            holder.txt_productcontent.setText(productListModel.getTechName());
        }

        // Utils.getpriceformat gets the raw MRP string, while the line total below is built by
        // this adapter itself.
        holder.txt_mrp.setText("₹ " + Utils.getpriceformat(productListModel.getMRPPrice()));

        // Double-quote characters are stripped from both strings before parsing. Example: selling
        // price "120" and quantity "3" give 360.0. A value that is not numeric throws
        // NumberFormatException here.
        Double ttal = (Double.parseDouble(productListModel.getSellingPrice().replaceAll("\"", "")) * Double.parseDouble(productListModel.getQuntity().replaceAll("\"", "")));

        // The branch depends on the selling price string, not on the total. For "99.50" × "2" the
        // total 199.0 is cut at the dot to "₹ 199". For "120" × "3" the double is printed as is,
        // giving "₹ 360.0".
        if (productListModel.getSellingPrice().contains(".")) {
            String d = String.valueOf(ttal);
            holder.txt_totalprice.setText("₹ " + (d.substring(0, d.indexOf("."))));
        } else {
            holder.txt_totalprice.setText("₹ " + ttal);

        }

        holder.txt_price.setText("₹ " + Utils.getpriceformat(productListModel.getSellingPrice()));
        holder.txt_dicount_percentege.setText(productListModel.getDiscountOff() + " " + mContext.getResources().getString(R.string.off));
        // Compared ignoring case with "y". Combo items hide the quantity editor and put the remove
        // block flush left. Both branches set visibility and margins explicitly because recycled
        // holders carry over the previous row's state.
        if (productListModel.getIsCombo().equalsIgnoreCase("y")) {
            holder.lnrEditQty.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            layoutparams.setMargins(0, 0, 0, 0);

            holder.lnrRemove.setLayoutParams(layoutparams);
        } else {

            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // setMargins takes pixels, so this 10 is a raw pixel left margin, not dp.
            layoutparams.setMargins(10, 0, 0, 0);

            holder.lnrRemove.setLayoutParams(layoutparams);

            holder.lnrEditQty.setVisibility(View.VISIBLE);

        }

        // Only the integer part is shown for a fractional quantity. For example "2.0" splits into
        // ["2", "0"] and shows "2".
        if (productListModel.getQuntity().contains(".")) {


            String[] num = (productListModel.getQuntity().split("\\."));
            holder.txt_quanity.setText(mContext.getString(R.string.quantity_col) + " " + num[0]);
            holder.edit_quntity.setText("" + num[0]);
        } else {
            holder.txt_quanity.setText(mContext.getString(R.string.quantity_col) + " " + productListModel.getQuntity());
            holder.edit_quntity.setText(productListModel.getQuntity());


        }

        holder.img_product.requestFocus();
        // The id must have at least three "@"-separated parts, otherwise index 2 throws
        // ArrayIndexOutOfBoundsException. For "12@5@Red" the color row shows "Red". A third part
        // of "NO", in any case, hides it.
        String[] stringData = productListModel.getId().split("@");

        if (!stringData[2].equalsIgnoreCase("NO")) {
            holder.txt_productColor.setVisibility(View.VISIBLE);
            holder.txt_productColor.setText(mContext.getString(R.string.color_col) + " " + stringData[2]);
        } else {
            holder.txt_productColor.setVisibility(View.GONE);
        }

        Log.d("Quntity Holder : ", " - " + productListModel.getQuntity());
        // On the checkout screen the add/remove block is hidden. The focusable value set here is
        // overwritten by the unconditional setFocusable(false) further down.
        if (frgmrntName.equals("CheckOut_Fragment")) {
            holder.liner_addremove.setVisibility(View.GONE);
            holder.edit_quntity.setFocusable(false);
        } else {
            holder.liner_addremove.setVisibility(View.VISIBLE);
            holder.edit_quntity.setFocusable(true);

        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder_product);
        requestOptions.error(R.drawable.cat_img_1);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.priority(Priority.NORMAL);

        // Loads the item image asynchronously into the recycled ImageView. The placeholder shows
        // while it loads and cat_img_1 shows if loading fails.
        Glide.with(mContext)
                .load(productListModel.getImage())
                .apply(requestOptions)
                .into(holder.img_product);

        holder.liner_fulllayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is attached on every screen, but it does nothing on the
                // checkout screen.
                if (!frgmrntName.equals("CheckOut_Fragment")) {
                    Fragment nextFrag = new ProductDetail_Fragment();
                    Bundle bundle = new Bundle();
                    // The full id, "@" parts included, is passed as bundleProductId. The cast on
                    // the next statement requires mContext to be an AppCompatActivity.
                    bundle.putString("bundleProductId", productListModel.getId());
                    nextFrag.setArguments(bundle);
                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.framcontent, nextFrag, nextFrag.getClass().getSimpleName())
                            .addToBackStack(null)
                            .commit();

                }
            }
        });

        // Applies after the checkout branch above, so the quantity field is never focusable after
        // binding. A tap reaches the click listener instead of opening text entry.
        holder.edit_quntity.setFocusable(false);
        holder.edit_quntity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing total quantity is written back to the model as "1" before parsing. Any
                // other non-integer string makes parseInt throw.
                if (productListModel.getTotalQuntity() == null) {
                    productListModel.setTotalQuntity("1");
                }
                cartList_callBack.onChangeQuntity(Integer.parseInt(productListModel.getTotalQuntity()), position);
            }
        });

        holder.txt_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cartList_callBack.onClicRemove(position);

            }
        });
        holder.txt_movetowishlist.setOnClickListener(v -> cartList_callBack.onClickMoveToWishList(position));

    }

    private void setTypeFace() {
    }


    /**
     * Runs the translation task and blocks the calling thread on get(). Any exception, including
     * interruption, returns the input. The result comes from get(), not onResultsSucceeded.
     */
    private String Translate(String input, String code) {
        // Starting from the input means any failure in the try block leaves the text untranslated.
        String output = input;
        try {
            AsyncTask<String, Void, String> trasnlatorResult = new TranslatorBackgroundTask(mContext, this);
            output = trasnlatorResult.execute(input, code).get();

        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return output;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public void onResultsSucceeded(String resultSrc, String result) {

    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values on these
     * references.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txt_productname, txt_productcontent, txt_price,
                txt_quanity, txt_totalprice, txt_mrp, txt_dicount_percentege, txt_productColor;
        private LinearLayout liner_fulllayout, liner_addremove, lnrEditQty, lnrRemove;
        protected ImageView img_product;
        private TextView txt_remove, txt_movetowishlist;
        private EditText edit_quntity;

        public SingleItemRowHolder(View view) {
            super(view);


            this.txt_productname = (TextView) view.findViewById(R.id.txt_productname);
            this.txt_productColor = (TextView) view.findViewById(R.id.txt_productColor);
            this.txt_productcontent = (TextView) view.findViewById(R.id.txt_productcontent);
            this.txt_price = (TextView) view.findViewById(R.id.txt_price);
            this.txt_quanity = (TextView) view.findViewById(R.id.txt_quntity);
            this.txt_totalprice = (TextView) view.findViewById(R.id.txt_totalprice);
            this.txt_mrp = (TextView) view.findViewById(R.id.txt_mrp);

            this.txt_dicount_percentege = (TextView) view.findViewById(R.id.txt_dicount_percentege);

            this.img_product = (ImageView) view.findViewById(R.id.img_product);
            this.txt_remove = (TextView) view.findViewById(R.id.txt_remove);
            this.liner_fulllayout = (LinearLayout) view.findViewById(R.id.liner_fulllayout);
            this.liner_addremove = (LinearLayout) view.findViewById(R.id.liner_addremove);
            this.lnrEditQty = (LinearLayout) view.findViewById(R.id.lnrEditQty);
            this.lnrRemove = (LinearLayout) view.findViewById(R.id.lnrRemove);
            this.edit_quntity = (EditText) view.findViewById(R.id.edit_quntity);
            this.txt_movetowishlist = (TextView) view.findViewById(R.id.txt_movetowishlist);

        }
    }
}
