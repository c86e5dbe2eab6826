/*
 * Lists the remarks of a crop detail as numbered rows, each showing its one-based position and the
 * remark text. Rows only display data; nothing responds to taps.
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
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.RemarksItem;

import java.util.List;

public class Advisory_Remarks_Adapter extends RecyclerView.Adapter<Advisory_Remarks_Adapter.SingleItemRowHolder> {

    private Context mContext;
    private List<RemarksItem> itemsList;

    public Advisory_Remarks_Adapter(Context mContext, List<RemarksItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent drops the layout root's size settings, which is why full width and content
        // height are set by hand here.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_item_remarks, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        RemarksItem itemList = itemsList.get(i);
        // The number comes from the bound position plus one, so the first row shows "1" and the
        // numbers follow list order.
        holder.tvRemarksNo.setText("" + (i + 1));
        holder.tvRemarks.setText("" + itemList.getAbr_remark());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the data arrives.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvRemarksNo, tvRemarks;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvRemarksNo = view.findViewById(R.id.tvRemarksNo);
            this.tvRemarks = view.findViewById(R.id.tvRemarks);
        }
    }

}
