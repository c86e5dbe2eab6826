/*
 * Shows technical names grouped by letter. Each ResponseDataItem row shows its letter and holds a
 * nested RecyclerView fed by a fresh SearchByTechnicalChildAdapter with that group's TechnicalItem
 * list. Tapping the letter toggles the nested list, and the open or closed state is stored on the
 * ResponseDataItem, so a rebound row restores it. The OnSubItemClick listener and search text pass
 * unchanged to every child adapter, which reports taps on single items.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.OnSubItemClick;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.ResponseDataItem;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;

import java.util.List;

public class SearchByTechnicalParentAdapter extends RecyclerView.Adapter<SearchByTechnicalParentAdapter.SingleItemRowHolder> {


    private List<ResponseDataItem> itemsList;
    private List<TechnicalItem> technicalItemList;
    private Context mContext;
    private OnSubItemClick listner;
    View v;
    private String TAG = "SearchByTechnicalParentAdapter";
    String searchTxt;


    public SearchByTechnicalParentAdapter(Context context, List<ResponseDataItem> itemList, List<TechnicalItem> technicalItemList, OnSubItemClick listner, String searchTxt) {
        this.itemsList = itemList;
        this.technicalItemList = technicalItemList;
        this.mContext = context;
        this.listner = listner;
        this.searchTxt = searchTxt;
        // Calling size() here means a null technicalItemList makes the constructor throw
        // NullPointerException.
        Log.e(TAG, "SearchByTechnicalParentAdapter: " + technicalItemList.size());
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view is inflated without a parent, so the XML root's layout params are ignored. The
        // next line replaces them with full width and wrapped height.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        final ResponseDataItem productListModel = itemsList.get(i);
        Log.e(TAG, "onBindViewHolder: " + searchTxt);

        // Every bind shows the group row and hides child_Part, resetting whatever visibility a
        // recycled holder carried.
        holder.row_ll.setVisibility(View.VISIBLE);
        holder.child_Part.setVisibility(View.GONE);

        holder.txt_title_row_parent.setText(productListModel.getAlpha());

        // A new child adapter and layout manager are set on each bind, so the nested list always
        // matches this group's items.
        final SearchByTechnicalChildAdapter searchByTechnicalChildAdapter = new SearchByTechnicalChildAdapter(mContext, productListModel.getTechnical(), listner, searchTxt);
        holder.rv_child.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_child.setAdapter(searchByTechnicalChildAdapter);

        // Applies the stored state, so a group opened earlier is still open after it is scrolled
        // away and back.
        if (productListModel.isListVisible()) {
            holder.rv_child.setVisibility(View.VISIBLE);
        } else {
            holder.rv_child.setVisibility(View.GONE);
        }

        // Toggles the child list of this letter group
        holder.txt_title_row_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read and written on the item at the position i captured at bind
                // time. The view is changed directly rather than through a notify call.
                if (itemsList.get(i).isListVisible()) {
                    holder.rv_child.setVisibility(View.GONE);
                    itemsList.get(i).setListVisible(false);
                } else {
                    holder.rv_child.setVisibility(View.VISIBLE);
                    itemsList.get(i).setListVisible(true);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null group list gives zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * ButterKnife binds all five views in the constructor, before the holder is first bound.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title_row_parent)
        TextView txt_title_row_parent;
        @BindView(R.id.rv_child)
        RecyclerView rv_child;
        @BindView(R.id.row_ll)
        LinearLayout row_ll;
        @BindView(R.id.child_Part)
        LinearLayout child_Part;
        @BindView(R.id.txt_title_row_parent_for_search)
        TextView txt_title_row_parent_for_search;


        public SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
