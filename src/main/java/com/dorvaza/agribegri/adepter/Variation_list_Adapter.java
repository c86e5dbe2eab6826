/*
 * Shows a product's variations as fixed-size tiles, each with quantity and unit, sale price and a
 * note, and keeps one tile highlighted as the selection. onCreateViewHolder sizes each tile, and
 * onBindViewHolder fills its text and picks its border from the shared selectedValue and
 * isFirstime state. On the first binding pass, the item whose isDefault is "Y" becomes the
 * selection and is reported through the callback. Later, tapping a different tile reports it with
 * flags chosen from its note text, then redraws every tile so only one border is active.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.response.producdetail.ProductVariation;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

public class Variation_list_Adapter extends RecyclerView.Adapter<Variation_list_Adapter.SingleItemRowHolder>{

    private List<ProductVariation> itemsList;
    private Context mContext;
    Unbinder unbinder;
    private Recycler_ItemClickCallBack listner;
    /**
     * Index of the highlighted tile. It starts at 0, so once isFirstime is cleared without a
     * default having been found, tile 0 draws as active.
     */
    private int selectedValue = 0;
    /**
     * Set by the constructor and cleared once the first item with isDefault "Y" has been bound,
     * or by the first tap on a tile.
     */
    private boolean isFirstime = false;
    /**
     * When false, each tile gets 5-pixel horizontal margins.
     */
    private  boolean isGrid;
    private PrefManager prefManager;
    private String langSelected="English";
    Typeface font;
    private String langCode = "en-gu";
    private String TAG="Variation_list_Adapter";

    public Variation_list_Adapter(Context context, List<ProductVariation> itemsList, Recycler_ItemClickCallBack listner, boolean isGrid) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner;
        this.isGrid = isGrid;
        isFirstime = true;
    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout's own root size, which is why fixed
        // LayoutParams are set below.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_variation, null);
        unbinder = ButterKnife.bind(this, v);
        // The language preference is read again for every holder created. langCode and font change
        // only for Gujarati or Hindi; any other value keeps the field defaults.
        prefManager = new PrefManager(mContext);
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
        }
        // The tile is sized from the dimension resources in pixels, with height from _70sdp and
        // width from _90sdp.
        int svar_height=mContext.getResources().getDimensionPixelSize(R.dimen._70sdp);
        int svar_width=mContext.getResources().getDimensionPixelSize(R.dimen._90sdp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(svar_width, svar_height);
        if (!isGrid){
            params.setMargins(5, 0,5, 0);
        }
        v.setLayoutParams(params);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {

        final ProductVariation productListModel = itemsList.get(i);
        // getUnit, getProductSalePrice, getNotes and getIsDefault are compared with equals, so
        // each must be non-null for every item.
        if (!productListModel.getUnit().equals("")) {
            holder.txtVariationvalue.setVisibility(View.VISIBLE);
            // A null quantity makes equals throw, and the catch then shows the unit alone. For
            // example, quantity "500" with unit "g" shows "500 g", and an empty quantity with the
            // same unit shows "g".
            try {
                if (!productListModel.getUnitQuantity().equals("")) {
                    holder.txtVariationvalue.setText(productListModel.getUnitQuantity() + " " + productListModel.getUnit() );
                } else {
                    holder.txtVariationvalue.setText(productListModel.getUnit());
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                holder.txtVariationvalue.setText(productListModel.getUnit());
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty line's space, so tiles with and without a
            // unit keep the same layout.
            holder.txtVariationvalue.setVisibility(View.INVISIBLE);
        }

        if (!productListModel.getProductSalePrice().equals("")) {
            holder.txt_Variationprice.setVisibility(View.VISIBLE);
            holder.txt_Variationprice.setText( "\u20B9" + Utils.getpriceformat(productListModel.getProductSalePrice()));
        } else{
            holder.txt_Variationprice.setVisibility(View.INVISIBLE);
        }


        if (!productListModel.getNotes().equals("")) {
            holder.txt_Variationnote.setVisibility(View.VISIBLE);
            holder.txt_Variationnote.setText("" + productListModel.getNotes());
            // Notes containing "See All" are centred in black. All other notes are left-aligned in
            // orange.
            if (productListModel.getNotes().contains("See All")){
                holder.txt_Variationnote.setGravity(Gravity.CENTER);
                holder.txt_Variationnote.setTextColor(mContext.getResources().getColor(R.color.black));
            }else{
                holder.txt_Variationnote.setGravity(Gravity.LEFT);
                holder.txt_Variationnote.setTextColor(mContext.getResources().getColor(R.color.orange));
            }
        } else {
            holder.txt_Variationnote.setVisibility(View.INVISIBLE);
        }


        holder.layoutVariation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tile that is already selected does nothing, unless no selection has
                // been made yet.
                if (selectedValue != i || isFirstime) {
                    isFirstime = false;
                    selectedValue = i;
                    // The notes are checked in order: "See All" sets the third flag, "Click for"
                    // sets the fifth, and any other note leaves all flags false. A note containing
                    // both strings is treated as "See All".
                    if (productListModel.getNotes().contains("See All")){
                        listner.OnItemClick("" + i, false, true, false,false);
                    }else if (productListModel.getNotes().contains("Click for")){
                        Log.e(TAG, "onClick: "+productListModel.getNotes());
                        listner.OnItemClick("" + i, false, false, false,true);
                    }else {
                        listner.OnItemClick("" + i, false, false, false,false);
                    }
                    // The whole list is redrawn so the previously active tile falls back to the
                    // inactive border.
                    notifyDataSetChanged();
                }
            }
        });

        Log.d("Variation : ", " == " + isFirstime + " - - " + selectedValue);
        // While isFirstime is set, only an item marked "Y" draws active. Binding that item records
        // it, reports it through the listener during the bind itself, and clears the flag. Tiles
        // bound after that use selectedValue. If no item is "Y", the flag stays set and every tile
        // draws inactive.
        if (isFirstime){
            Log.e(TAG, "onBindViewHolder: if"+isFirstime );
            Log.e(TAG, "onBindViewHolder: position->"+i );
        if (productListModel.getIsDefault().equals("Y")) {
            selectedValue = i;
            listner.OnItemClick("" + i, false, false, false,false);
            isFirstime= false;
            holder.layoutVariation.setBackground(mContext.getResources().getDrawable(R.drawable.border_active_units));
        } else {
            holder.layoutVariation.setBackground(mContext.getResources().getDrawable(R.drawable.border_inactive_units));
        }
        } else {
            if (selectedValue == i) {
                holder.layoutVariation.setBackground(mContext.getResources().getDrawable(R.drawable.border_active_units));
            } else {
                holder.layoutVariation.setBackground(mContext.getResources().getDrawable(R.drawable.border_inactive_units));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutVariation;
        TextView txtVariationvalue,txt_Variationprice,txt_Variationnote;

        public SingleItemRowHolder(View view) {
            super(view);
            this.layoutVariation = (LinearLayout) view.findViewById(R.id.layout_variation);
            this.txtVariationvalue = (TextView) view.findViewById(R.id.txt_variationvalue);
            this.txt_Variationprice = (TextView) view.findViewById(R.id.txt_variationprice);
            this.txt_Variationnote = (TextView) view.findViewById(R.id.txt_variationnote);
        }
    }
}
