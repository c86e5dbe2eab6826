/*
 * Shows other sellers' offers for a product as RecyclerView rows, each with a sale price, a
 * struck-through list price, the unit, notes, the manufacturer and an optional star rating.
 * onCreateViewHolder inflates each row at a fixed size. onBindViewHolder then binds the adapter's
 * own annotated view fields to that row's views and fills them from the OtherSeller at that
 * position. Tapping a row's layout sends the seller's abpd id to the supplied callback.
 * setRatingBar rounds the average rating down to a half step before it reaches the rating bar.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.response.producdetail.OtherSeller;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OtherSeller_list_Adapter extends RecyclerView.Adapter<OtherSeller_list_Adapter.SingleItemRowHolder> {
    /**
     * Holds the Unbinder from the latest ButterKnife.bind call; every create and bind replaces it.
     */
    Unbinder unbinder;
    private List<OtherSeller> itemsList;
    /**
     * These view fields belong to the adapter, not the holder, so they always refer to whichever
     * row was bound last; onBindViewHolder has to rebind before it writes to them.
     */
    @BindView(R.id.txt_otherSellerSalePrice)
    TextView txt_otherSellerSalePrice;
    @BindView(R.id.txt_otherSellerPrice)
    TextView txt_otherSellerPrice;
    @BindView(R.id.layout_otherSeller)
    LinearLayout layout_otherSeller;
    @BindView(R.id.rb_rating)
    MaterialRatingBar rb_rating;
    @BindView(R.id.txt_otherSellerForUnit)
    TextView txt_otherSellerForUnit;
    @BindView(R.id.txt_otherSellerQty)
    TextView txt_otherSellerQty;
    @BindView(R.id.txt_review)
    TextView txt_review;
    @BindView(R.id.txt_MoreDetail)
    TextView txt_MoreDetail;
    @BindView(R.id.txt_otherSellerMenufecturer)
    TextView txt_otherSellerMenufecturer;


    private Context mContext;
    private boolean isGrid;
    /**
     * Receives row taps; it is called from each row's click listener, so it must be non-null by
     * the time a row is tapped.
     */
    private Recycler_ItemClickCallBack listner;

    public OtherSeller_list_Adapter(Context context, List<OtherSeller> itemsList,
                                    Recycler_ItemClickCallBack listner, boolean isGrid) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listner = listner;
        this.isGrid = isGrid;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflated with a null parent, so the root's layout params from XML are not applied; the
        // params set below take their place.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_other_seller_data, null);
        unbinder = ButterKnife.bind(this, v);
        LinearLayout.LayoutParams layoutParams;
        int width = mContext.getResources().getDimensionPixelSize(R.dimen._170sdp);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen._140sdp);
        // LinearLayout.LayoutParams takes width first, so this row ends up _140sdp wide and
        // _170sdp tall.
        layoutParams = new LinearLayout.LayoutParams(height, width);
        // Margins are raw pixels, 8 px on the left and 8 px on the right, not scaled by density.
        layoutParams.setMargins(8, 0, 8, 0);
        v.setLayoutParams(layoutParams);
        SingleItemRowHolder viewHolder = new SingleItemRowHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int i) {
        // Rebinding first points every annotated field at this row's views; without it they would
        // still refer to the row bound before.
        unbinder = ButterKnife.bind(this, singleItemRowHolder.itemView);
        final OtherSeller otherSeller = itemsList.get(i);
        // Both prices go through Utils.getpriceformat and get a rupee sign in front.
        txt_otherSellerSalePrice.setText("₹" + Utils.getpriceformat(otherSeller.getSale_price()));
        txt_otherSellerPrice.setText("₹" + Utils.getpriceformat(otherSeller.getPrice()));
        txt_otherSellerQty.setText(otherSeller.getNotes());
        // For example, unit_qty 5 and unit "kg" give "For 5 kg".
        txt_otherSellerForUnit.setText("For " + otherSeller.getUnit_qty() + " " + otherSeller.getUnit());
        txt_otherSellerMenufecturer.setText(otherSeller.getCompany_manufacturer_name());
        txt_MoreDetail.setText("More detail");
        // ORs the strike-through flag into the existing paint flags, so the list price shows
        // crossed out and the other flags stay as they were.
        txt_otherSellerPrice.setPaintFlags(txt_otherSellerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A null rating, or one equal to the string "0", hides both the stars and the review
        // count; any other value shows them.
        if (otherSeller.getAvg_rating() != null && !otherSeller.getAvg_rating().equals("0")) {
            rb_rating.setVisibility(View.VISIBLE);
            txt_review.setVisibility(View.VISIBLE);
            // setRatingBar rounds the value down to a half step as a string, which is then parsed
            // back to a float; a non-numeric rating throws NumberFormatException.
            rb_rating.setRating(Float.parseFloat(setRatingBar(String.valueOf(otherSeller.getAvg_rating()))));
            txt_review.setText("(" + otherSeller.getTotal_reviews() + ")");
        } else {
            // INVISIBLE rather than GONE keeps the space reserved, so rows with and without
            // ratings keep the same layout.
            txt_review.setVisibility(View.INVISIBLE);
            rb_rating.setVisibility(View.INVISIBLE);
        }


        // A new listener is set on every bind, so the captured otherSeller always matches the
        // position that was just bound.
        layout_otherSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the abpd id with the fixed flag pattern false, false, true, false.
                listner.OnItemClick(otherSeller.getAbpd_id(),false,false,true,false);
            }
        });

    }

    /**
     * Rounds a rating that lies strictly between two half steps down to the lower one: "4.7" gives
     * "4.5" and "3.2" gives "3". Values exactly on a half step, such as "4" or "4.5", and values
     * at or below 0.5 or at or above 5 match no branch and come back unchanged. A non-numeric
     * string throws NumberFormatException.
     */
    public String setRatingBar(String value) {
        String min = value;
        if (Float.parseFloat(value) > 4.5 && Float.parseFloat(value) < 5) {
            min = "4.5";
        } else if (Float.parseFloat(value) > 4 && Float.parseFloat(value) < 4.5) {
            min = "4";
        } else if (Float.parseFloat(value) > 3.5 && Float.parseFloat(value) < 4) {
            min = "3.5";
        } else if (Float.parseFloat(value) > 3 && Float.parseFloat(value) < 3.5) {
            min = "3";
        } else if (Float.parseFloat(value) > 2.5 && Float.parseFloat(value) < 3) {
            min = "2.5";
        } else if (Float.parseFloat(value) > 2 && Float.parseFloat(value) < 2.5) {
            min = "2";
        } else if (Float.parseFloat(value) > 1.5 && Float.parseFloat(value) < 2) {
            min = "1.5";
        } else if (Float.parseFloat(value) > 1 && Float.parseFloat(value) < 1.5) {
            min = "1";
        } else if (Float.parseFloat(value) > 0.5 && Float.parseFloat(value) < 1) {
            min = "0.5";
        }
        return min;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null != itemsList ? itemsList.size() : 0);
    }


    /**
     * Keeps no view references; the views are reached through the adapter's bound fields.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public SingleItemRowHolder(View view) {
            super(view);

        }
    }
}
