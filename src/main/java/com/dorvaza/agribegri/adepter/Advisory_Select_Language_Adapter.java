/*
 * Lists language titles and reports the tapped language back to the Advisory_Fragment that created
 * the adapter. Each row shows the item's title. A tap calls fragment.selectedLanguage with the
 * item's code, true, and the item's sel_language value.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.Advisory_Fragment;
import com.dorvaza.agribegri.response.globledetails.LanguageItem;

import java.util.List;

public class Advisory_Select_Language_Adapter extends RecyclerView.Adapter<Advisory_Select_Language_Adapter.SingleItemRowHolder> {

    private Context mContext;
    public List<LanguageItem> itemsList;
    /**
     * May be null; when it is, taps on a row do nothing.
     */
    Advisory_Fragment fragment;

    public Advisory_Select_Language_Adapter(Context mContext, List<LanguageItem> itemsList, Advisory_Fragment fragment) {
        this.itemsList = itemsList;
        this.mContext = mContext;
        this.fragment = fragment;

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent drops the layout root's size settings, so full width and content height
        // are set by hand.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_languages_list, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        LanguageItem itemList = itemsList.get(i);
        holder.tvLanguage.setText("" + itemList.getTitle());
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvLanguage;
        LinearLayout lnrMain;
        public SingleItemRowHolder(View view) {
            super(view);

            this.tvLanguage = view.findViewById(R.id.tvLanguage);
            this.lnrMain = view.findViewById(R.id.lnrMain);
            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up with getAdapterPosition when the tap happens, so the
                    // callback gets the language that row shows at that moment.
                    if (fragment != null){
                        fragment.selectedLanguage(itemsList.get(getAdapterPosition()).getCode(),true,itemsList.get(getAdapterPosition()).getSel_language());
                    }
                }
            });

        }
    }

}
