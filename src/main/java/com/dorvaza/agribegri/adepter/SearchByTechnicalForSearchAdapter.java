/*
 * Shows a flat list of TechnicalItem names using the same row_child layout as the child adapter,
 * and reports a tapped item to an OnSubItemClick listener. It also implements Filterable through
 * CustomTechnicalNameSearchFilter, which receives both the item list and this adapter. itemsList
 * is public, and every count and bind reads the field at call time. Assigning a new list to it
 * therefore changes what is shown once the adapter is notified.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.OnSubItemClick;
import com.dorvaza.agribegri.filters.CustomTechnicalNameSearchFilter;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;

import java.util.List;

public class SearchByTechnicalForSearchAdapter extends RecyclerView.Adapter<SearchByTechnicalForSearchAdapter.SingleItemRowHolder> implements Filterable {


    public List<TechnicalItem> itemsList;
    private Context mContext;
    private OnSubItemClick listner;
    /**
     * Created lazily by getFilter and reused afterwards.
     */
    CustomTechnicalNameSearchFilter filter;


    public SearchByTechnicalForSearchAdapter(Context context, List<TechnicalItem> itemList, OnSubItemClick listner) {
        this.itemsList = itemList;
        this.mContext = context;
        this.listner = listner;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // No parent is passed to inflate, so the row's XML layout params are dropped. Full width
        // and wrapped height are set on the next line instead.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final TechnicalItem productListModel = itemsList.get(i);
        holder.txt_title_row_parent.setText(productListModel.getName());
        // Each bind sets a fresh listener, so a recycled row reports the item it now shows.
        holder.child_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onSubItemClick(productListModel);

            }
        });
    }

    @Override
    public CustomTechnicalNameSearchFilter getFilter() {
        if (filter == null) {
            filter = new CustomTechnicalNameSearchFilter(itemsList, this);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(
                R.id.txt_title_row_parent
        )
        TextView txt_title_row_parent;
        @BindView(
                R.id.child_ll
        )
        LinearLayout child_ll;


        public SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
