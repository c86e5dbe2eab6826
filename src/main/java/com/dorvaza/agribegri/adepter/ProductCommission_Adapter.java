/*
 * Shows product commission records in a RecyclerView and lets the rows be narrowed by a text query
 * on product name. The constructor stores one list in two fields. itemsList is what getItemCount
 * and onBindViewHolder read, and contactList is the source the filter scans. The Filter from
 * getFilter computes a sublist off the UI thread, and publishResults then swaps that sublist into
 * itemsList and redraws. Tapping a row sends that row's product id to the callback given at
 * construction.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.response.productcommission.ProductCommissionDataItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductCommission_Adapter extends RecyclerView.Adapter<ProductCommission_Adapter.SingleItemRowHolder> implements Filterable{

    /**
     * itemsList is the list currently shown. contactList keeps the full set, so an empty query
     * restores every row and each new query searches all rows, not only the previous result.
     */
    private List<ProductCommissionDataItem> itemsList,contactList;
    Recycler_ItemClickCallBack listner;

    public ProductCommission_Adapter(Context context, List<ProductCommissionDataItem> itemsList,Recycler_ItemClickCallBack listner) {
        this.itemsList = itemsList;
        this.contactList = itemsList;
        this.listner = listner;
    }

    @Override
    public ProductCommission_Adapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the row root gets no layout parameters from the
        // RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_productcommission, null);
        ProductCommission_Adapter.SingleItemRowHolder mh = new ProductCommission_Adapter.SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(ProductCommission_Adapter.SingleItemRowHolder holder, int i) {

        // Position i indexes itemsList, so after filtering it refers to the filtered list, and the
        // click below reports the product actually shown in this row.
        final ProductCommissionDataItem productListModel = itemsList.get(i);

        holder.txt_productname.setText(productListModel.getProductName());

        holder.txt_price.setText("₹" + Utils.getpriceformat(productListModel.getSalePrice()));
        holder.txt_commission.setText(productListModel.getDealerAgentAgroCom());
        holder.txt_delerqunty.setText(productListModel.getMinimum_dealer_qty());
        holder.txt_quntydiscnt.setText(productListModel.getMinimum_order_qty_discount());


        holder.liner_fullview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product id carries information here; the four flags are always false
                // from this adapter.
                listner.OnItemClick(productListModel.getProductId(), false, false, false, false);

            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns contactList itself. Otherwise both sides are lowercased,
                // so the query "ur" keeps a row named "Urea" and drops "Potash".
                String charString = charSequence.toString();
                List<ProductCommissionDataItem> result;
                if (charString.isEmpty()) {
                    result = contactList;
                } else {
                    List<ProductCommissionDataItem> filteredList = new ArrayList<>();
                    for (ProductCommissionDataItem row : contactList) {

                        // case-insensitive match on the product name
                        if (row.getProductName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                // Only values is filled; the count field is left unset.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filtered list is applied here, on the UI thread, and the list is redrawn.
                itemsList = (ArrayList<ProductCommissionDataItem>) filterResults.values;
                // The whole list is redrawn because any set of rows may have changed.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up each row view once by id, so reused rows skip repeated findViewById calls.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView txt_productname,txt_price, txt_commission, txt_delerqunty, txt_quntydiscnt;
        LinearLayout liner_fullview;

        public SingleItemRowHolder(View view) {
            super(view);

            this.txt_productname = (TextView) view.findViewById(R.id.txt_productname);
            this.txt_price = (TextView) view.findViewById(R.id.txt_price);
            this.txt_commission = (TextView) view.findViewById(R.id.txt_commission);
            this.txt_delerqunty = (TextView) view.findViewById(R.id.txt_delerqunty);
            this.txt_quntydiscnt = (TextView) view.findViewById(R.id.txt_quntydiscnt);
            this.liner_fullview = (LinearLayout) view.findViewById(R.id.liner_fullview);

        }

    }





}
