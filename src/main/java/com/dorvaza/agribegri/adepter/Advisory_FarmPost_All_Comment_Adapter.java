/*
 * Shows the comments on one farm post as RecyclerView rows, each with the author's initial, name,
 * comment text and a date reformatted from the server timestamp. Rows whose author id matches the
 * id stored in PrefManager also show edit and delete actions. Edit hands the comment to the detail
 * activity's static instance. Delete asks for confirmation, checks connectivity and calls the
 * delete endpoint. On response code "1" it refreshes the list fragment chosen by the which flag
 * and the detail screen. Button and dialog labels come from the first localized constants item, or
 * English defaults when none are loaded.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.Advisory_FarmPostDetailActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_All_PostFragment;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_My_PostFragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.DeleteFarmPostResponse.DeleteFarmPostResponse;
import com.dorvaza.agribegri.response.GetAllFarmPostCommentResponse.ResponseDataAllCommentsItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_FarmPost_All_Comment_Adapter extends RecyclerView.Adapter<Advisory_FarmPost_All_Comment_Adapter.SingleItemRowHolder> {
    private String TAG = Advisory_FarmPost_All_Comment_Adapter.class.getSimpleName();
    private final List<ResponseDataAllCommentsItem> itemsList;
    private final Context mContext;
    /**
     * Chooses which list fragment is refreshed after a delete: "AllPost" (ignoring case) refreshes
     * the all-posts fragment, and any other value refreshes the my-posts fragment.
     */
    private String which;

    public Advisory_FarmPost_All_Comment_Adapter(Context context, List<ResponseDataAllCommentsItem> itemsList, String which) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.which = which;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        // Inflating with a null parent drops the layout's root params, so the next line sets full
        // width and content height explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.custom_farm_post_all_comment, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ResponseDataAllCommentsItem dataAllPostItem = itemsList.get(i);

        // Needs a non-empty first name, since charAt(0) throws on an empty string; the single
        // character serves as the avatar letter.
        char userNameFirst = dataAllPostItem.getAbu_firstname().charAt(0);
        holder.tvUserNameFirst.setText("" + userNameFirst);

        holder.tvUserName.setText("" + dataAllPostItem.getAbu_firstname());
        holder.tvComment.setText("" + dataAllPostItem.getAbPostComment());
        String dateTime = dataAllPostItem.getCreatedAt();
        // The timestamp is split on spaces and only the first part, expected as yyyy-MM-dd, is
        // shown; e.g. "2020-03-21 10:15:00" becomes "21st Mar, 2020" in an English locale.
        String[] sDateTime = dateTime.split(" ");
        holder.tvCreatedDate.setText("" + formatDate(formatStringToDate(sDateTime[0].toString())));

        // Labels fall back to English until the localized constants list holds at least one item,
        // and only item 0 is read.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            holder.tvEdit.setText("Edit");
            holder.tvDelete.setText("Delete");
        } else {
            holder.tvEdit.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getEdit());
            holder.tvDelete.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getDelete());
        }

        PrefManager prefManager = new PrefManager(mContext);
        // The author id must equal the stored user id, ignoring case; otherwise the edit/delete
        // bar is hidden with GONE. Both branches set visibility because a recycled holder keeps
        // whatever its previous row left.
        if (dataAllPostItem.getAbUserId().equalsIgnoreCase(prefManager.getUserId())) {
            holder.lnrEditDeletePart.setVisibility(View.VISIBLE);
        } else {
            holder.lnrEditDeletePart.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind, so a recycled holder acts on the item it
        // currently shows, captured through the final local.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeFarmPostCommentDilog(dataAllPostItem.getId(), dataAllPostItem.getAbFarmPostId());
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the post id, the current comment text and the comment id to fetchComment
                // on the detail activity's static instance.
                Advisory_FarmPostDetailActivity.GetInstance().fetchComment(dataAllPostItem.getAbFarmPostId(), dataAllPostItem.getAbPostComment(), dataAllPostItem.getId());
            }
        });
    }

    /**
     * Builds the confirmation dialog for deleting one comment; nothing is sent unless the positive
     * button is pressed.
     */
    private void removeFarmPostCommentDilog(String comment_id, String abFarmPostId) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.alertdialog);
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            builder.setMessage("Are you sure want to remove comment?");
        } else {
            builder.setMessage(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getComment_remove_warning());
        }
        builder.setPositiveButton(Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() ? "Yes" : Constants.GLOBLE_CONSTANTS_ITEM.get(0).getYes(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Without connectivity only a toast appears. With it, the request is queued, and
                // any exception thrown while setting it up is printed rather than propagated. The
                // dialog is dismissed in both cases.
                if (Utils.isInternetOn(mContext)) {
                    try {
                        remove_farmpost_comment_Api(comment_id, abFarmPostId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    LogCustom.Toast(mContext, mContext.getString(R.string.toast_nointernet));
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() ? "No" : Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        final androidx.appcompat.app.AlertDialog alert = builder.create();
        // Cancelable, so a back press closes the dialog without deleting, like the negative
        // button.
        alert.setCancelable(true);
        alert.show();

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Looks up each row view once per holder, so binding reuses the stored references.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvComment;
        TextView tvUserName;
        TextView tvUserNameFirst;
        TextView tvCreatedDate;
        LinearLayout lnrEditDeletePart;
        TextView tvEdit;
        TextView tvDelete;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvComment = (TextView) view.findViewById(R.id.tvComment);
            this.tvUserName = (TextView) view.findViewById(R.id.tvUserName);
            this.tvUserNameFirst = (TextView) view.findViewById(R.id.tvUserNameFirst);
            this.tvCreatedDate = (TextView) view.findViewById(R.id.tvCreatedDate);
            this.lnrEditDeletePart = (LinearLayout) view.findViewById(R.id.lnrEditDeletePart);
            this.tvEdit = (TextView) view.findViewById(R.id.tvEdit);
            this.tvDelete = (TextView) view.findViewById(R.id.tvDelete);


        }

    }

    // Formats the date with an English ordinal suffix on the day, e.g. "21st Mar, 2020"
    public String formatDate(Date inputDate) {
        // Pattern "d" gives the unpadded day, 1 to 31, so the suffix is picked from its last
        // digits. 11, 12 and 13 skip st/nd/rd and fall through to th: 21 gives "21st", 12 gives
        // "12th" and 23 gives "23rd". Month names follow the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("d");
        String String_Day = formatter.format(inputDate);
        SimpleDateFormat formatter_Out = null;
        if (String_Day.endsWith("1") && !String_Day.endsWith("11")) {
            formatter_Out = new SimpleDateFormat("d'st' MMM, yyyy");
        } else if (String_Day.endsWith("2") && !String_Day.endsWith("12")) {
            formatter_Out = new SimpleDateFormat("d'nd' MMM, yyyy");
        } else if (String_Day.endsWith("3") && !String_Day.endsWith("13")) {
            formatter_Out = new SimpleDateFormat("d'rd' MMM, yyyy");
        } else {
            formatter_Out = new SimpleDateFormat("d'th' MMM, yyyy");
        }
        String output = formatter_Out.format(inputDate);
        return output;
    }

    /**
     * Parses a yyyy-MM-dd string; on a parse failure the stack trace is printed and null is
     * returned instead of throwing.
     */
    public Date formatStringToDate(String strDate) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;
    }


    /**
     * Sends the comment id, the stored user id and the post id to the delete endpoint
     * asynchronously; Retrofit on Android delivers the callbacks below on the main thread, so they
     * may update the UI.
     */
    public void remove_farmpost_comment_Api(final String id, String abFarmPostId) throws Exception {
        PrefManager prefManager = new PrefManager(mContext);
        String userId = prefManager.getUserId();
        ApiCallInterface apiService = ApiClient.getClient(mContext).create(ApiCallInterface.class);
        Call<DeleteFarmPostResponse> call = apiService.apiDeleteCommentFarmPost(id, prefManager.getUserId(), abFarmPostId);
        call.enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {
                // Success requires a non-null body whose response code is exactly the string "1";
                // any other body is ignored without a message.
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null) {
                        if (response.body().getResponseCode().equals("1")) {
                            Log.e(TAG, "onResponse: posion" + id);
                            LogCustom.Toast(mContext, response.body().getResponseSuccess());
                            // After a successful delete, callAPI runs on the originating list
                            // fragment and on the detail activity, so both reload.
                            if (which.equalsIgnoreCase("AllPost")) {
                                Advisory_Farmpost_All_PostFragment.GetInstance().callAPI();

                            } else {
                                Advisory_Farmpost_My_PostFragment.GetInstance().callAPI();

                            }
                            Advisory_FarmPostDetailActivity.GetInstance().callAPI();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteFarmPostResponse> call, Throwable t) {
                // Network or conversion failures are only logged; the row stays and the user sees
                // no message.
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

    /**
     * Sends the stored user id, id and abCommentId to the like/dislike endpoint; success only
     * toasts the server's message and triggers no refresh.
     */
    public void callApiForLikeDislike(final String id, String abCommentId) throws Exception {
        PrefManager prefManager = new PrefManager(mContext);
        String userId = prefManager.getUserId();
        ApiCallInterface apiService = ApiClient.getClient(mContext).create(ApiCallInterface.class);
        Call<DeleteFarmPostResponse> call = apiService.apiLikeDislikeFarmPost(prefManager.getUserId(), id, abCommentId);
        call.enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null) {
                        if (response.body().getResponseCode().equals("1")) {
                            Log.e(TAG, "onResponse: posion" + id);
                            LogCustom.Toast(mContext, response.body().getResponseSuccess());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteFarmPostResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

}
