/*
 * Lists the users who liked a farm post, one RecyclerView row each, showing the first letter of
 * the user's first name and the name itself. When a row's user id matches the signed-in user's id
 * stored in PrefManager, ignoring case, the name is replaced by the "you" string resource. Rows
 * only display the given list, with no click handling or network calls.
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
import com.dorvaza.agribegri.response.GetAllFarmPostUserLikesResponse.ResponseAllUserLikesDataItem;
import com.dorvaza.agribegri.utils.PrefManager;

import java.util.List;

public class Advisory_FarmPost_All_User_Likes_Adapter extends RecyclerView.Adapter<Advisory_FarmPost_All_User_Likes_Adapter.SingleItemRowHolder> {
    private String TAG = Advisory_FarmPost_All_User_Likes_Adapter.class.getSimpleName();
    private final List<ResponseAllUserLikesDataItem> itemsList;
    private final Context mContext;

    public Advisory_FarmPost_All_User_Likes_Adapter(Context context, List<ResponseAllUserLikesDataItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        // Inflated without a parent, so the row's width and height params are set explicitly on
        // the next line.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.custom_liked_user_list, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ResponseAllUserLikesDataItem dataAllPostItem = itemsList.get(i);

        // The first name must be non-empty, since charAt(0) throws on an empty string; its first
        // character forms the avatar letter.
        char userNameFirst = dataAllPostItem.getAbuFirstname().charAt(0);
        holder.tvUserNameFirst.setText("" + userNameFirst);

        PrefManager prefManager = new PrefManager(mContext);
        // The comparison is called on the stored id, so that id must be non-null; a match shows
        // the "you" label in place of the name.
        if (prefManager.getUserId().equalsIgnoreCase(dataAllPostItem.getAbUserId())) {
            holder.tvUserName.setText(R.string.you);
        } else {
            holder.tvUserName.setText("" + dataAllPostItem.getAbuFirstname());
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvUserNameFirst;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvUserName = (TextView) view.findViewById(R.id.tvUserName);
            this.tvUserNameFirst = (TextView) view.findViewById(R.id.tvUserNameFirst);
        }

    }
}
