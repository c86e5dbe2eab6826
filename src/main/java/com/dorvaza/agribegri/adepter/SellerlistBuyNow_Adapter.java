/*
 * Shows one card per seller offering a product, each with a rupee price, either the seller's logo
 * or name, and an add-to-cart button that appears only when the adapter was built with inStock
 * true. The language stored in PrefManager is read whenever a card is created, and it picks a font
 * and a translation code; Gujarati and Hindi button labels go through Translate. A button tap
 * compares the first stored cart item's category with this adapter's cat_id. The row position
 * reaches the Sellerlist_BuyNowCallBack only when both are bulk or both are not; otherwise an
 * alert is shown.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Sellerlist_BuyNowCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.response.producdetail.SellerDatum;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

public class SellerlistBuyNow_Adapter extends RecyclerView.Adapter<SellerlistBuyNow_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    private List<SellerDatum> itemsList;
    private Context mContext;
    Unbinder unbinder;
    /**
     * ButterKnife fills this in onCreateViewHolder with the button of the card inflated last;
     * onBindViewHolder looks the button up again on each holder's own view instead of using this
     * field.
     */
    @BindView(R.id.btn_buynow)
    Button btn_buynow;
    /**
     * Fixed at construction; when false every row hides its button, so no tap on this list can
     * reach the callback.
     */
    private boolean inStock;
    private Sellerlist_BuyNowCallBack listner;
    /**
     * Kept between taps; it is recomputed from the first cart item on each tap while
     * Constants.count is positive, and it is read only in that case.
     */
    private Boolean isProductBulk = false;
    /**
     * Category of the product these sellers offer, compared with Constants.GLOBLE_BULK_CAT_ID to
     * tell bulk from non-bulk.
     */
    private String cat_id;

    private PrefManager prefManager;
    /**
     * langCode only matters for Gujarati or Hindi, where it becomes en-gu or en-hi; any other
     * stored language leaves the text untranslated.
     */
    private String langSelected = "English",langCode = "en-gu";
    Typeface font;

    public SellerlistBuyNow_Adapter(Context context, List<SellerDatum> itemsList, Sellerlist_BuyNowCallBack listner, boolean inStock, String cat_id) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner;
        this.inStock = inStock;
        this.cat_id = cat_id;
    }

    @Override
    public SellerlistBuyNow_Adapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_seller_adapter, null);
        // Binding here points btn_buynow at this new card, so the setTypeFace calls below style
        // its button.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        // The language is read again for every new card, so a changed preference applies to cards
        // created after the change.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            // Only the button on this freshly inflated card gets the font; cards created under any
            // other language keep the default.
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        SellerlistBuyNow_Adapter.SingleItemRowHolder mh = new SellerlistBuyNow_Adapter.SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SellerlistBuyNow_Adapter.SingleItemRowHolder holder, final int position) {

        SellerDatum singleItem = itemsList.get(position);
        final Button btn_buynow = holder.itemView.findViewById(R.id.btn_buynow);
        // The price text is the rupee sign followed by whatever Utils.getpriceformat returns for
        // the seller's price.
        holder.txt_price.setText("₹" + Utils.getpriceformat(singleItem.getSellerItemPrice()));

        if (inStock) {
            btn_buynow.setVisibility(View.VISIBLE);
            if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                // Translate waits for the background task and yields the original text if it fails.
                btn_buynow.setText(Translate(mContext.getResources().getString(R.string.addtocart), langCode));
            } else {
                btn_buynow.setText(mContext.getResources().getString(R.string.addtocart));
            }
        } else {
            btn_buynow.setVisibility(View.GONE);
        }

        // An empty logo string falls back to the seller name as text; otherwise the name is hidden
        // and Glide loads the logo, showing cat_img_1 if the load fails.
        if (singleItem.getSellerLogo().equals("")) {
            holder.txt_sellername.setText(singleItem.getSeller_name());
            holder.txt_sellername.setVisibility(View.VISIBLE);
            holder.img_product.setVisibility(View.GONE);
        } else {
            holder.txt_sellername.setVisibility(View.GONE);
            holder.img_product.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.cat_img_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext)
                    .load(singleItem.getSellerLogo())
                    .apply(requestOptions)
                    .into(holder.img_product);
        }

        // position is captured when the row is bound and passed unchanged to the callback.
        btn_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Check bulk or reatil category product(s) is already exists iside cart o not ?
                DatabaseHandler dbCart = new DatabaseHandler(mContext);
                // When Constants.count is positive, only the first stored cart item is checked,
                // and its category id decides whether the cart counts as bulk.
                if (Constants.count > 0) {
                    Cartitem_Model cartContactObj = dbCart.getAllContacts().get(0);
                    if (cartContactObj.getProductCatId().equalsIgnoreCase(Constants.GLOBLE_BULK_CAT_ID)) {
                        isProductBulk = true;
                    } else {
                        isProductBulk = false;
                    }
                    Log.d("isProductBulk : ", " - - " + isProductBulk + " - - " + cartContactObj.getProductCatId());
                }

                // Example: if the first cart item has the bulk id and cat_id is also the bulk id,
                // the callback runs; if cat_id is any other id, the bulk alert shows and nothing
                // is passed on. With a count of zero or less, the callback runs without any check.
                if (Constants.count > 0) {
                    if (isProductBulk) {
                        if (Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(cat_id)) {
                            listner.onBuyNowButtonClick(position);
                        } else {
                            Log.d("Product : ", " - - Bulk");
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(mContext);
                            // The OK button only closes the dialog; the tap is dropped.
                            builder.setTitle("Alert")
                                    .setMessage("Bulk category product(s) already exists into cart.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }
                    } else if (isProductBulk != true) {

                        // For a non-bulk cart, any cat_id other than the bulk id proceeds, and the
                        // bulk id gets the retail alert.
                        if (!Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(cat_id)) {
                            listner.onBuyNowButtonClick(position);
                        } else {
                            Log.d("Product : ", " - - Retail");
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(mContext);
                            builder.setTitle("Alert")
                                    .setMessage("Retail category product(s) already exits into cart.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }
                    }
                } else {
                    listner.onBuyNowButtonClick(position);
                }


            }
        });
    }

    /**
     * Styles btn_buynow, which at that moment is the button of the card just bound in
     * onCreateViewHolder.
     */
    private void setTypeFace(){
        btn_buynow.setTypeface(font);
    }


    /**
     * get() blocks the calling thread until translation finishes. Any exception is logged and the
     * original text is returned.
     */
    private String Translate(String txtValueToTranslate, String langCode){
        String tranlatedText = txtValueToTranslate;
        try
        {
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
        // A null list counts as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Holds the price, name and logo views, found once per inflated card; the button is not kept
     * here and is found on itemView at bind time.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txt_price, txt_sellername;
        ImageView img_product;

        public SingleItemRowHolder(View view) {
            super(view);

            this.txt_price = view.findViewById(R.id.txt_price);
            this.txt_sellername = view.findViewById(R.id.txt_sellername);
            this.img_product = view.findViewById(R.id.img_selerlogo);
        }

    }

}
