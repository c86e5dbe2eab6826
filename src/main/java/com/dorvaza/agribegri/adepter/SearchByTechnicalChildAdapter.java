/*
 * Lists the TechnicalItem entries of one letter group as rows showing each item's name, and passes
 * a tapped item to the OnSubItemClick listener. SearchByTechnicalParentAdapter creates one of
 * these for the nested RecyclerView of each group row.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.OnSubItemClick;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;

import java.util.List;

public class SearchByTechnicalChildAdapter extends RecyclerView.Adapter<SearchByTechnicalChildAdapter.SingleItemRowHolder> {


    private List<TechnicalItem> itemsList;
    private Context mContext;
    private OnSubItemClick listner;
    String searchTxt = "";


    public SearchByTechnicalChildAdapter(Context context, List<TechnicalItem> itemList, OnSubItemClick listner, String searchTxt) {
        this.itemsList = itemList;
        this.mContext = context;
        this.listner = listner;
        this.searchTxt = searchTxt;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view is inflated with no parent, so layout params from the XML root are not applied.
        // The next line sets full width and wrapped height explicitly.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final TechnicalItem productListModel = itemsList.get(i);
        holder.txt_title_row_parent.setText(productListModel.getName());
        // A new listener is set on every bind, replacing the one for the holder's previous item,
        // so a recycled row reports the item it now shows.
        holder.child_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onSubItemClick(productListModel);

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * ButterKnife fills the fields in the constructor, so they are set before any onBindViewHolder
     * call.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title_row_parent)
        TextView txt_title_row_parent;
        @BindView(R.id.child_ll)
        LinearLayout child_ll;


        public SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
