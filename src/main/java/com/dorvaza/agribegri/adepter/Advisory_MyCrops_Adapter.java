/*
 * Lists the user's crops with crop name, title, created date and image, and opens the crop detail
 * screen for the tapped one. Binding parses the server's created date with formatStringToDate and
 * passes the result to formatDate, so a date that fails to parse shows as empty text. A tap builds
 * a fresh request model that holds only the manage id and image path. It passes that model to
 * Advisory_CropDetailFragment with IsFromCategory set to false and swaps that fragment into the
 * activity's container.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.Advisory_CropDetailFragment;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse.ResponseDataItem;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Advisory_MyCrops_Adapter extends RecyclerView.Adapter<Advisory_MyCrops_Adapter.SingleItemRowHolder> {

    private Context mContext;
    private List<com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse.ResponseDataItem> itemsList;

    public Advisory_MyCrops_Adapter(Context mContext, List<ResponseDataItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent drops the layout root's size settings, so the row is given full width and
        // content height by hand.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_item_crops, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        ResponseDataItem itemList = itemsList.get(i);
        holder.tvCropName.setText("" + itemList.getAbCatName());
        holder.tvCropTitle.setText("" + itemList.getAbCropManageName());
        // The server date must be in the form read by formatStringToDate, or the date is left
        // empty. It is then shown with an ordinal day, for example day 5 shows as "5th".
        Date createdDate = formatStringToDate(itemList.getCreated_at());
        holder.tvCropDate.setText(createdDate == null ? "" : "" + formatDate(createdDate));
        // Placeholder and error use the same drawable, so a cell still shows a picture when the
        // image is missing or fails to load.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .load(itemList.getUserEnquiryImage())
                .apply(requestOptions)
                .into(holder.civCropImage);
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Chooses the ordinal suffix from the day as text and then formats the day, the short month
     * name in the default locale, and the four-digit year. The first three branches give "st",
     * "nd" and "rd"; every other day, including 11, 12 and 13, falls through to "th".
     */
    public String formatDate(Date date) {
        //Get day of this concrete date
        String day = new SimpleDateFormat("d").format(date);
        SimpleDateFormat simpleDateformat;
        // The second check keeps the teens out: "21" ends with "1" but not "11", so it gets "st",
        // while "11" ends with "11" and falls through to "th".
        if (day.endsWith("1") && !day.endsWith("11")) {
            simpleDateformat = new SimpleDateFormat("d'st' MMM, yyyy");
        } else if (day.endsWith("2") && !day.endsWith("12")) {
            simpleDateformat = new SimpleDateFormat("d'nd' MMM, yyyy");
        } else if (day.endsWith("3") && !day.endsWith("13")) {
            simpleDateformat = new SimpleDateFormat("d'rd' MMM, yyyy");
        } else {
            simpleDateformat = new SimpleDateFormat("d'th' MMM, yyyy");
        }
        return simpleDateformat.format(date);
    }

    /**
     * Expects a two-digit day, a two-digit month and a four-digit year separated by hyphens. On a
     * ParseException the stack trace is printed and null is returned, which onBindViewHolder turns
     * into an empty date.
     */
    public Date formatStringToDate(String date) {
        Date journeyDate = null;
        DateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            journeyDate = inputDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return journeyDate;
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        AppCompatImageView civCropImage;
        TextView tvCropName, tvCropDate, tvCropTitle;
        LinearLayout lnrMain;

        public SingleItemRowHolder(View view) {
            super(view);

            this.civCropImage = view.findViewById(R.id.civCropImage);
            this.tvCropName = view.findViewById(R.id.tvCropName);
            this.tvCropDate = view.findViewById(R.id.tvCropDate);
            this.tvCropTitle = view.findViewById(R.id.tvCropTitle);
            this.lnrMain = view.findViewById(R.id.lnrMain);


            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new model is built on every tap, so no values from earlier taps carry
                    // over; the detail screen gets only the manage id and image path.
                    AdvisoryRequestModel requestModel = new AdvisoryRequestModel();
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    requestModel.setManageId(itemsList.get(position).getAbCropManageId());
                    requestModel.setImagePath(itemsList.get(position).getUserEnquiryImage());
                    Fragment fragment =new Advisory_CropDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AdvisoryRequestModel",requestModel);
                    // false tells the detail screen the tap came from this crops list; the
                    // sub-category grid passes true under the same key.
                    bundle.putBoolean("IsFromCategory",false);
                    fragment.setArguments(bundle);

                    // This cast works only if the context is an AppCompatActivity whose layout has
                    // R.id.container; otherwise it throws ClassCastException.
                    FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });
        }
    }

}
