/*
 * Lists cart items, each shown with the order number at the same index in a parallel list.
 * onCreateViewHolder inflates a row, binds the adapter's product name field to it, reads the
 * selected language and, for Gujarati or Hindi, loads and applies a matching font.
 * onBindViewHolder rebinds that field to the row being bound and sets the name, translated
 * synchronously when a translating language is selected. It then fills prices, quantity, discount
 * and image through the row holder. Language state is written during view creation and read during
 * binding.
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
import android.widget.LinearLayout;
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
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

/**
 * Translation results are taken from the task's return value in Translate, so the listener
 * callback below is left empty.
 */
public class Cart_OrderNumber_list_Adapter extends RecyclerView.Adapter<Cart_OrderNumber_list_Adapter.SingleItemRowHolder> implements TranslateResultListener {
    private List<Cartitem_Model> itemsList;
    private Context mContext;
    Typeface font;
    private PrefManager prefManager;
    private String langSelected = "English";
    /**
     * Changes only when Gujarati or Hindi is selected. For English, binding skips translation, so
     * the default code is not used.
     */
    private String langCode = "en-gu";
    /**
     * Read by row index in onBindViewHolder, so it must have an entry for every index below
     * itemsList.size(); the row count comes from itemsList alone.
     */
    private List<String> ordernumber;
    /**
     * Bound on the adapter, not the holder; onBindViewHolder rebinds it to the row it binds.
     */
    @BindView(R.id.txt_productname)
    TextView txt_productname;
    Unbinder unbinder;
    public Cart_OrderNumber_list_Adapter(Context mContext, List<Cartitem_Model> itemsList,List<String> ordernumber) {
        this.itemsList = itemsList;
        this.mContext = mContext;
        this.ordernumber = ordernumber;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_cartitem_with_ordernumber, viewGroup, false);
        // Each new row rebinds txt_productname, so setTypeFace below styles that row's name.
        unbinder=ButterKnife.bind(this,v);
        // Preferences are read again for every new row, so a language change applies to rows
        // created after it.
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            // The font is loaded from assets again for each row created in Gujarati.
            font= Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");;
            setTypeFace();

        }else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font= Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int i) {
        final Cartitem_Model singleItem = itemsList.get(i);
        unbinder=ButterKnife.bind(this,singleItemRowHolder.itemView);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Blocks the calling thread until the background translation returns. On error the
            // original name is shown.
            txt_productname.setText(Translate(singleItem.getName(), langCode));

        } else {
            txt_productname.setText(singleItem.getName());
        }
        singleItemRowHolder.txt_ordernmbr.setText(mContext.getResources().getString(R.string.ordernumber)+" : "+String.valueOf(ordernumber.get(i)));
        singleItemRowHolder.txt_mrp.setText("₹ " + Utils.getpriceformat(singleItem.getMRPPrice()));
        // The OR keeps the row's existing paint flags and adds strike-through to the MRP text.
        singleItemRowHolder.txt_mrp.setPaintFlags(singleItemRowHolder.txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Double quotes are stripped before parsing; for example selling price "\"120.5\"" and
        // quantity "\"2\"" give 241.0.
        double netmrp = (Double.parseDouble(singleItem.getSellingPrice().replaceAll("\"", ""))*Double.parseDouble(singleItem.getQuntity().replaceAll("\"", "")));
        singleItemRowHolder.txt_quntity.setText(mContext.getResources().getString(R.string.quntity)+" : "+ singleItem.getQuntity() );
        // With a dot in the selling price, the total is cut at its dot: 241.0 shows "₹ 241".
        // Without a dot, the raw double text is shown: "120" × 2 shows "₹ 240.0".
        if (singleItem.getSellingPrice().contains(".")) {
            String netTotal = String.valueOf(netmrp);
            singleItemRowHolder.txt_totalprice.setText("₹ " + netTotal.substring(0, netTotal.indexOf(".")));
        } else {
            singleItemRowHolder.txt_totalprice.setText("₹ " + netmrp);
        }
        singleItemRowHolder.txt_price.setText("₹ "+ Utils.getpriceformat(singleItem.getSellingPrice()));
        singleItemRowHolder.txt_dicount_percentege.setText( singleItem.getDiscountOff()+ " "+mContext.getResources().getString(R.string.off));
        singleItemRowHolder.img_product.requestFocus();
        singleItemRowHolder.txt_quntity.setFocusable(false);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.cat_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL);
        Glide.with(mContext).load(singleItem.getImage())
                .apply(requestOptions)
                .into(singleItemRowHolder.img_product);

    }

    @Override
    public int getItemCount() {
        // A null item list yields zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }


    @Override
    public void onResultsSucceeded(String listenerData, String listenerType) {

    }
    /**
     * Looks up each row's views once, when the row is created, so binding reuses them instead of
     * searching the row again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView txt_mrp, txt_price,txt_dicount_percentege,txt_ordernmbr;
        private ImageView img_product;
        TextView txt_remove;
        LinearLayout liner_fulllayout,liner_addremove;
        protected TextView txt_quntity,txt_totalprice;

        public SingleItemRowHolder(View view) {
            super(view);
            this.txt_ordernmbr = (TextView) view.findViewById(R.id.txt_ordernmbr);
            this.txt_mrp = (TextView) view.findViewById(R.id.txt_mrp);
            this.txt_price = (TextView) view.findViewById(R.id.txt_price);
            this.txt_dicount_percentege = (TextView) view.findViewById(R.id.txt_dicount_percentege);
            this.img_product = (ImageView) view.findViewById(R.id.img_product);
            this.txt_remove = (TextView) view.findViewById(R.id.txt_remove);
            this.liner_fulllayout = (LinearLayout) view.findViewById(R.id.liner_fulllayout);
            this.liner_addremove = (LinearLayout) view.findViewById(R.id.liner_addremove);
            this.txt_quntity = (TextView) view.findViewById(R.id.txt_quntity);
            this.txt_totalprice = (TextView) view.findViewById(R.id.txt_totalprice);
        }
    }

    private void setTypeFace() {
        // Styles whichever row txt_productname is bound to at the moment of the call; both callers
        // assign font first.
        txt_productname.setTypeface(font);
    }



    /**
     * Returns the translated text, or mText if the task fails or is interrupted.
     */
    private String Translate(String mText, String langCode) {
        String langData = mText;
        try {
            TranslatorBackgroundTask translateTask = new TranslatorBackgroundTask(mContext, this);
            langData = translateTask.execute(mText, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return langData;
    }
}
