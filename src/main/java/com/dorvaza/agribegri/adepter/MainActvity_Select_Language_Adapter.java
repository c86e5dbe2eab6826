/*
 * Shows a list of LanguageItem in a RecyclerView, one title per row. A tap on a row calls
 * selectedLanguage on the MainActivity given to the constructor, passing that row's code, true and
 * its sel_language value.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.globledetails.LanguageItem;

import java.util.List;

public class MainActvity_Select_Language_Adapter extends RecyclerView.Adapter<MainActvity_Select_Language_Adapter.SingleItemRowHolder> {

    public List<LanguageItem> itemsList;
    private Context mContext;
    MainActivity fragment;

    public MainActvity_Select_Language_Adapter(Context context, List<LanguageItem> itemsList, MainActivity fragment) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.fragment = fragment;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the XML root's layout params are dropped; the
        // match_parent width and wrap_content height set next make each row span the list.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_languages_list, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        LanguageItem singleItem = itemsList.get(i);

        // The "" prefix builds a String, so a null title appears as the text "null".
        holder.tvLanguage.setText("" + singleItem.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvLanguage;
        LinearLayout lnrMain;

        public SingleItemRowHolder(View view) {
            super(view);

            tvLanguage = view.findViewById(R.id.tvLanguage);
            lnrMain = view.findViewById(R.id.lnrMain);

            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's item is resolved with getAdapterPosition at tap time, so it
                    // follows the row's current position; with no MainActivity given, taps do
                    // nothing.
                    if(fragment != null) {
                        fragment.selectedLanguage(itemsList.get(getAdapterPosition()).getCode(), true, itemsList.get(getAdapterPosition()).getSel_language());
                    }
                }
            });

        }
    }


}
