/*
 * Binds a list of forecast entries to rows that show the entry's time of day in 12-hour form,
 * rounded minimum and maximum temperatures in °C, a capitalised weather description and an icon
 * loaded with Glide. The list and context are given at construction and read on every bind. The
 * list is a public field, so replacing or changing it shows only after the caller notifies the
 * adapter. Each bind splits the entry's date-time text on a space, formats only the time part, and
 * takes the description and icon from the first weather element.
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenWeather_Future_Adapter extends RecyclerView.Adapter<OpenWeather_Future_Adapter.SingleItemRowHolder> {

    public List<ListItem> itemsList;
    private Context mContext;


    public OpenWeather_Future_Adapter(Context context, List<ListItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout attributes of the row's root, so the next
        // line sets wrap-content params by hand.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_future_day_list_ow, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        ListItem singleItem = itemsList.get(i);
        // Expects a date, a single space, then HH:mm:ss; text with no space makes parts[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] parts = singleItem.getDtTxt().split(" ");
        holder.tvHour.setText("" + getAMPMDate(parts[1]));
        // Math.round returns a long, so 21.5 shows as "22°C" and -0.5 as "0°C".
        holder.tvMinTemp.setText(Math.round(singleItem.getMain().getTempMin()) + "°C");
        holder.tvMaxTemp.setText(Math.round(singleItem.getMain().getTempMax()) + "°C");

        // Only the first weather element is used; an empty weather list throws here.
        holder.tvPhrase.setText("" + getPhrase(itemsList.get(i).getWeather().get(0).getDescription()));

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product) // Placeholder image shown while loading
                .error(R.drawable.placeholder_product) // Placeholder image shown if error
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


        // The icon address is ICON_URL, then the entry's icon code, then ".png"; the placeholder
        // shows while loading and again if the load fails.
        Glide.with(mContext)
                .load(ApiClientForWeather.ICON_URL + singleItem.getWeather().get(0).getIcon() + ".png")
                .apply(requestOptions)
                .into(holder.ivIcon);


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvHour, tvMinTemp, tvMaxTemp, tvPhrase;
        AppCompatImageView ivIcon;

        public SingleItemRowHolder(View view) {
            super(view);

            ivIcon = view.findViewById(R.id.ivIcon);
            tvHour = view.findViewById(R.id.tvHour);
            tvMinTemp = view.findViewById(R.id.tvMinTemp);
            tvMaxTemp = view.findViewById(R.id.tvMaxTemp);
            tvPhrase = view.findViewById(R.id.tvPhrase);
        }
    }

    /**
     * Parses yyyy-MM-dd and returns the short weekday name in the default locale; unparseable text
     * prints the stack trace and yields "".
     */
    String getDayName(String date) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date convertedDate = null;
        try {
            convertedDate = inputFormat.parse(date);
            SimpleDateFormat displayFormat = new SimpleDateFormat("EEE");
            String dayOfTheWeek = displayFormat.format(convertedDate);
            return dayOfTheWeek;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Upper-cases the first letter of each space-separated word and appends a space after every
     * word, so "light rain" becomes "Light Rain ". An empty word, from empty input or doubled
     * spaces, makes substring(0, 1) throw.
     */
    String getPhrase(String input) {
        String[] words = input.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            String cap = word.substring(0, 1).toUpperCase() + word.substring(1);
            sb.append(cap + " ");
        }
        return sb + "";
    }

    /**
     * Reparses 24-hour time into hour without leading zero, minutes and AM/PM marker, e.g.
     * "15:00:00" to "3:00 PM" in an English locale; bad input prints the trace and yields "".
     */
    String getAMPMDate(String date) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        Date d = null;
        try {
            d = fmt.parse(date);
            fmt = new SimpleDateFormat("h:mm a");
            return fmt.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}
