/*
 * Binds a list of forecast entries to compact rows that show each entry's time in 12-hour form,
 * its rounded maximum temperature in °C and a Glide-loaded icon. The list and context are given at
 * construction and read on every bind. The time comes from the part of the entry's date-time text
 * after the space. The icon comes from the first weather element.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.network.ApiClientForWeather;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.OpenWeatherResponse.ListItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenWeather_Hour_Adapter extends RecyclerView.Adapter<OpenWeather_Hour_Adapter.SingleItemRowHolder> {

    public List<ListItem> itemsList;
    private Context mContext;


    public OpenWeather_Hour_Adapter(Context context, List<ListItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent means the row root's layout attributes are ignored, hence the explicit
        // wrap-content params below.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hour_list_ow, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        ListItem singleItem = itemsList.get(i);

        // parts[1] must hold HH:mm:ss; date-time text without a space throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = singleItem.getDtTxt().split(" ");
        holder.tvHour.setText("" + getAMPMDate(parts[1]));
        // The maximum temperature is rounded to a whole number, e.g. 18.6 shows as "19°C".
        holder.tvHourTemp.setText(Math.round(singleItem.getMain().getTempMax()) + "°C");

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product) // Placeholder image shown while loading
                .error(R.drawable.placeholder_product) // Placeholder image shown if error
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


        // Builds the icon address from ICON_URL, the first weather element's icon code and ".png";
        // an empty weather list throws before loading starts.
        Glide.with(mContext)
                .load(ApiClientForWeather.ICON_URL + singleItem.getWeather().get(0).getIcon() + ".png")
                .apply(requestOptions)
                .into(holder.ivIcon);


    }

    @Override
    public int getItemCount() {
        // Returns zero rows when the list is null.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvHour, tvHourTemp;
        AppCompatImageView ivIcon;

        public SingleItemRowHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvHour = view.findViewById(R.id.tvHour);
            tvHourTemp = view.findViewById(R.id.tvHourTemp);
        }
    }


    /**
     * Unlike the forecast adapter, "hh" keeps a leading zero, so "09:00:00" becomes "09:00 AM" in
     * an English locale; unparseable text prints the trace and returns "".
     */
    String getAMPMDate(String date) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        Date d = null;
        try {
            d = fmt.parse(date);
            fmt = new SimpleDateFormat("hh:mm a");
            return fmt.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
