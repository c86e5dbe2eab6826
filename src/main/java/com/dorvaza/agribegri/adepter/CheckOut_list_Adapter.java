/*
 * Shows each checkout cart item as a row, with name, prices, quantity, line total, a
 * cash-on-delivery notice and the product image. onCreateViewHolder inflates a row, binds its
 * views into this adapter's own fields through ButterKnife, and picks a font and language code
 * from the stored language choice. onBindViewHolder binds those same fields to the row being shown
 * and then fills them. Because the view fields are shared by all rows, they point at whichever row
 * was bound last, so every setter must run after that bind. For Gujarati or Hindi, text goes
 * through Translate, which waits on a background task. Tapping a row opens the product detail
 * screen unless the adapter was built for the checkout fragment.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.CheckOut_Fragment;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

public class CheckOut_list_Adapter extends RecyclerView.Adapter<CheckOut_list_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    private List<Cartitem_Model> itemsList;
    private Context mContext;
    /**
     * Set only when the language is Gujarati or Hindi; for any other language it stays null and
     * setTypeFace is not called.
     */
    Typeface font;

    /**
     * Filled by the generated binding each time ButterKnife.bind(this, view) runs, so these fields
     * hold the views of the most recently bound row, not of a particular holder.
     */
    @BindView(R.id.txt_productname)
    TextView txt_productname;
    @BindView(R.id.txt_productcontent)
    TextView txt_productcontent;
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_quntity)
    TextView txt_quntity;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_cash_ava)
    TextView txt_cash_ava;
    @BindView(R.id.edit_quntity)
    EditText edit_quntity;
    @BindView(R.id.txt_dicount_percentege)
    TextView txt_dicount_percentege;
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.liner_fulllayout)
    LinearLayout liner_fullview;


    //=======Langauage=======
    private PrefManager prefManager;
    /**
     * Both defaults are overwritten from PrefManager in onCreateViewHolder; langCode keeps "en-gu"
     * for any language other than Hindi.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";
    /**
     * Each call to ButterKnife.bind replaces this with the binding for the latest row.
     */
    Unbinder unbinder;
    /**
     * Compared with "CheckOut_Fragment" in the row click listener, where equals is called on it,
     * so a null name throws when a row is tapped.
     */
    private String frgmrntName;
    //--------------------------

    @Override
    public void onResultsSucceeded(String translatedTitle1, String becreTEXT) {

    }

    /**
     * Holds no view references, because the views live in the adapter fields that ButterKnife
     * fills.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {


        public SingleItemRowHolder(View view) {
            super(view);


        }

    }

    public CheckOut_list_Adapter(Context context, List<Cartitem_Model> itemsList, String frgmrntName) {
        this.itemsList = itemsList;
        this.mContext = context;

        this.frgmrntName = frgmrntName;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_chackout, parent, false);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        // Binding here lets setTypeFace below reach the views of the row just inflated.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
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
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final Cartitem_Model productListModel = itemsList.get(i);
        // A recycled holder's views differ from the ones bound last, so without this rebind the
        // setters below would write into another row.
        unbinder = ButterKnife.bind(this, holder.itemView);
        // Text is translated only for these two languages. A failed translation leaves the view
        // with the original text.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each Translate call blocks until its background task finishes, so a translated row
            // waits for four tasks in turn.
            txt_productname.setText(Translate(productListModel.getName(), langCode));
            txt_productcontent.setText(Translate(productListModel.getTechName(), langCode));
            txt_cash_ava.setText(Translate("* Cash on Delivery Available", langCode));
            txt_quntity.setText(Translate(mContext.getString(R.string.quntity), langCode) + " : " + productListModel.getQuntity());
        } else {
            txt_productname.setText(productListModel.getName());
            txt_productcontent.setText(productListModel.getTechName());
            txt_cash_ava.setText(mContext.getString(R.string.cash_on_delivery_avaialble));
            txt_quntity.setText(mContext.getString(R.string.quntity) + " : " + productListModel.getQuntity());

        }
        txt_mrp.setText("₹ " + Utils.getpriceformat(productListModel.getMRPPrice()));
        // OR-ing the strike-through flag keeps the view's other paint flags.
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText("₹ " + Utils.getpriceformat(productListModel.getSellingPrice()));
        txt_dicount_percentege.setText(productListModel.getDiscountOff() + " " + mContext.getResources().getString(R.string.off));
        // The field is made non-focusable and shows the cart quantity only; it cannot be edited
        // here.
        edit_quntity.setText(productListModel.getQuntity());
        img_product.requestFocus();
        edit_quntity.setFocusable(false);
        edit_quntity.setCursorVisible(false);
        // parseDouble throws NumberFormatException if quantity or price is empty or not numeric.
        // Example: quantity "2" and price "150.75" give 301.5; the price has a dot, so the text is
        // cut at the dot and shows "₹ 301". Price "150" gives 300.0, which the else branch shows
        // as "₹ 300.0".
        double total = Double.parseDouble(productListModel.getQuntity()) * Double.parseDouble(productListModel.getSellingPrice());
        if (productListModel.getSellingPrice().contains(".")) {
            String price = String.valueOf(total);
            int k = price.indexOf(".");
            String s1 = price.substring(0, k);
            txt_total.setText("₹ " + s1);
        } else {
            txt_total.setText("₹ " + (total));
        }

        // Read from the CheckOut_Fragment singleton. When it is false the notice is hidden on
        // every row, whatever the item's payment method.
        Boolean isAllsame = CheckOut_Fragment.getInstance().isAllSame;
        if (isAllsame) {
            if (productListModel.getProductPaymentMethod().contains("Pay On Delivery")) {

                txt_cash_ava.setVisibility(View.VISIBLE);
                if (productListModel.getProductShippingThrough().contains("Transport")) {
                    // For transport shipping the courier notice replaces the text set above,
                    // including any translated text.
                    txt_cash_ava.setText(productListModel.getCouriorNotice());
                }
            } else {
                txt_cash_ava.setVisibility(View.INVISIBLE);

            }
        } else
            txt_cash_ava.setVisibility(View.INVISIBLE);

        // Shows a placeholder while loading and a fallback drawable on failure, and caches both
        // the source and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL);

        Glide.with(mContext).load(productListModel.getImage())
                .apply(requestOptions)
                .into(img_product);
        liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to AppCompatActivity, so a different context type throws
                // ClassCastException when the detail fragment is opened.
                if (!frgmrntName.equals("CheckOut_Fragment")) {
                    Fragment fragm = null;
                    fragm = new ProductDetail_Fragment();
                    Bundle bndlanimation = new Bundle();
                    bndlanimation.putString("bundleProductId", productListModel.getId());
                    fragm.setArguments(bndlanimation);

                    ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, fragm, fragm.getClass().getSimpleName()).addToBackStack(null).commit();
                }


            }
        });
        edit_quntity.setFocusable(false);


    }

    /**
     * Applied only to the four translated text views; the price and total views keep their default
     * font.
     */
    private void setTypeFace() {
        txt_productname.setTypeface(font);
        txt_productcontent.setTypeface(font);
        txt_cash_ava.setTypeface(font);
        txt_quntity.setTypeface(font);
    }

    /**
     * Waits on get() for the background task's result. Any exception is logged and the original text is returned.
     */
    private String Translate(String text, String textCode) {
        // Starts as the input, so a failed or interrupted task returns the untranslated text.
        String translatedTitle1 = text;
        try {

            // execute(...).get() blocks the calling thread until the task returns; this adapter is
            // passed in as its listener.
            translatedTitle1 = new TranslatorBackgroundTask(mContext, this).execute(text, textCode).get();

        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return translatedTitle1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }
}
