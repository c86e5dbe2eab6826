/*
 * Shows a list of notifications in a RecyclerView, one row per NotificationDataItem, with a title,
 * a description rendered from HTML, a reformatted date and an optional image loaded through Glide.
 * onCreateViewHolder inflates custom_notificationlist, and SingleItemRowHolder looks up the row's
 * views once. onBindViewHolder fills those views from the item at that position and installs a
 * click handler. A click reads the item's type and id and replaces the content of framcontent with
 * a product detail or a product list, adding the change to the back stack. The list and Context
 * given to the constructor are kept and read on every bind and click.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.response.notificationlist.NotificationDataItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NotificationList_Adapter extends RecyclerView.Adapter<NotificationList_Adapter.SingleItemRowHolder> {

    private String TAG = "NotificationList_Adapter";
    /**
     * Set by onCreateViewHolder for the row just inflated; each call overwrites it, so it refers
     * only to the latest row.
     */
    Unbinder unbinder;

    private List<NotificationDataItem> itemsList;

    /**
     * Used by Glide to load images, and cast to AppCompatActivity on click to reach the fragment
     * manager; if it is not an AppCompatActivity the cast throws, the catch in the listener prints
     * it, and the click does nothing.
     */
    private Context mContext;


    public NotificationList_Adapter(Context context, List<NotificationDataItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating without a parent means the layout_ attributes of the row's root in XML are not
        // applied, which is why onBindViewHolder gives lnrMain explicit full-width, wrap-content
        // params.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_notificationlist, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        unbinder = ButterKnife.bind(this, v);
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int i) {

        final NotificationDataItem notificationDataItem = itemsList.get(i);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.lnrMain.setLayoutParams(layoutParams);

        // Prefixing with "" turns a null title into the text "null" rather than throwing.
        holder.tvNotificationTitle.setText("" + notificationDataItem.getAbnTitle());

        // Html.fromHtml returns a Spanned; concatenating it with "" keeps only its text, so tags
        // are stripped and entities decoded, but styling such as bold is not shown.
        holder.tvNotificationDescription.setText("" + Html.fromHtml(notificationDataItem.getAbnDescri()));

        holder.tvNotificationDate.setText("" + convertDateToddmmmyyyy(notificationDataItem.getAbnDatetime()));

        // Rows are recycled, so the image view is shown or hidden on every bind; without the else
        // branch a row reused from an item with an image would keep showing it.
        if (notificationDataItem.getAbnImage() != null && !notificationDataItem.getAbnImage().equalsIgnoreCase("")) {
            holder.ivNotificationImage.setVisibility(View.VISIBLE);
            // placeholder_product shows while loading and cat_img_1 if the load fails;
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.cat_img_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext)
                    .load(notificationDataItem.getAbnImage())
                    .apply(requestOptions)
                    .into(holder.ivNotificationImage);

        } else {
            holder.ivNotificationImage.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this position's item, so a click
        // always acts on the item currently shown.
        holder.lnrNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A type equal to the text "null", or an empty type, does nothing. A type that
                    // is really null passes the first test, then isEmpty throws and the catch
                    // below swallows it, so no navigation happens either.
                    if (!Objects.equals(notificationDataItem.getAbn_type(), "null") && !notificationDataItem.getAbn_type().isEmpty()) {

                        // Type "product" opens ProductDetail_Fragment for the id; replace swaps
                        // out whatever fills framcontent, and addToBackStack lets Back return to
                        // this list.
                        if (notificationDataItem.getAbn_type().equals("product")) {
                            Fragment fragment = new ProductDetail_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("bundleProductId", notificationDataItem.getAbn_type_id());
                            fragment.setArguments(bundle);
                            ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                        }else if (notificationDataItem.getAbn_type().equals("brand")) {
                            // Type "brand" opens Product_List_Fragment in brand mode and passes
                            // the title under "CategoryTitle".
                            Fragment fragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("CetegoryId", notificationDataItem.getAbn_type_id());
                            bundle.putString("bundleProductlisttype", "brand");
                            bundle.putString("CategoryTitle", notificationDataItem.getAbnTitle());

                            fragment.setArguments(bundle);
                            ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                        }else{

                            // Any other non-empty type, not only "category", opens the list in
                            // category mode; here the title goes under "Cetegoryname" instead of
                            // "CategoryTitle", so keep each key as written when editing either
                            // branch.
                            Fragment fragment = new Product_List_Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("CetegoryId", notificationDataItem.getAbn_type_id());
                            bundle.putString("bundleProductlisttype", "category");
                            bundle.putString("Cetegoryname", notificationDataItem.getAbnTitle());
                            fragment.setArguments(bundle);
                            ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                        }
                    }

                } catch (Exception e) {
                    // Exceptions from a null type, a non-activity Context or the transaction are
                    // only printed, and the click then has no effect.
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        LinearLayout lnrMain, lnrNotification;
        TextView tvNotificationTitle, tvNotificationDescription, tvNotificationDate;
        ImageView ivNotificationImage;


        public SingleItemRowHolder(View view) {
            super(view);

            this.lnrMain = view.findViewById(R.id.lnrMain);
            this.lnrNotification = view.findViewById(R.id.lnrNotification);
            this.tvNotificationTitle = view.findViewById(R.id.tvNotificationTitle);
            this.tvNotificationDescription = view.findViewById(R.id.tvNotificationDescription);
            this.tvNotificationDate = view.findViewById(R.id.tvNotificationDate);
            this.ivNotificationImage = view.findViewById(R.id.ivNotificationImage);


        }

    }


    // Returns the input unchanged when it cannot be parsed
    public String convertDateToddmmmyyyy(String OrigDate) {
        String dt = OrigDate;
        // The input must start with year-month-day followed by a time. The output keeps only the
        // day, the short month name and the year, so an input whose day is 05 and month is 03
        // comes out as "05 Mar," followed by the year, with month names taken from the default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String outputDateStr = dt;
        Date date;
        try {
            date = sdf.parse(dt);
            sdf = new SimpleDateFormat("dd MMM,yyyy");
            outputDateStr = sdf.format(date);
            System.out.println(outputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

}
