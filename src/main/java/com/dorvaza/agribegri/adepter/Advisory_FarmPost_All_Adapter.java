/*
 * Binds a list of farm posts into card rows and wires each row's delete, share, edit, like and
 * open actions. Labels come from the first entry of Constants.GLOBLE_CONSTANTS_ITEM when that list
 * is non-empty, with English fallbacks otherwise. Delete and like go to the server through
 * Retrofit. After a success response, the fragment reloads through callAPI, and itemsList is not
 * edited here. Sharing an image runs the DownloadFileFromURL task, which saves the file and stores
 * it in the shareFile field. Its onPostExecute then calls shareFile(), so the field must be set
 * before that method runs. Text-only posts skip the download and go straight to shareText.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.Advisory_Add_Farm_PostActivity;
import com.dorvaza.agribegri.Advisory_FarmPostDetailActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_All_PostFragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.DeleteFarmPostResponse.DeleteFarmPostResponse;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataAllPostItem;
import com.dorvaza.agribegri.utils.CircleImageView;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter keeps the caller's list reference and the owning fragment, and never adds or removes
 * rows itself.
 */
public class Advisory_FarmPost_All_Adapter extends RecyclerView.Adapter<Advisory_FarmPost_All_Adapter.SingleItemRowHolder> {

    private String TAG = "Advisory_FarmPost_All_Adapter";
    /**
     * Rows are read by position both while binding and when a card is clicked, so the list must
     * match what the RecyclerView was last told about.
     */
    private final List<ResponseDataAllPostItem> itemsList;
    private final Context mContext;
    /**
     * Used only after a delete or like call succeeds, to make the fragment fetch the posts again.
     */
    Advisory_Farmpost_All_PostFragment fragment;
    /**
     * Written by DownloadFileFromURL.onPostExecute just before shareFile() reads it, so it holds
     * the most recently downloaded image.
     */
    File shareFile;
    /**
     * One progress HUD, built in the constructor and reused for every download: shown in
     * onPreExecute and dismissed in onPostExecute.
     */
    private KProgressHUD pd;

    public Advisory_FarmPost_All_Adapter(Context context, List<ResponseDataAllPostItem> itemsList, Advisory_Farmpost_All_PostFragment fragment) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.fragment = fragment;
        pd = new KProgressHUD(context);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the parent's layout params, so the next line sets
        // full width and content height explicitly.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_farm_post_all, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        // Final so the click listeners created below capture this row's own item.
        final ResponseDataAllPostItem dataAllPostItem = itemsList.get(position);
        // String concatenation turns each value into text; a null getter result shows as the word
        // "null" rather than an empty field.
        holder.tvUserName.setText("" + dataAllPostItem.getAbuFirstname());
        holder.tvMainCatName.setText("" + dataAllPostItem.getAbCatName());
        holder.tvSubCatName.setText("" + dataAllPostItem.getAbSubCateName());
        holder.tvDescription.setText("" + dataAllPostItem.getAbPostContent());

        // The created-at value is split on spaces and only the first piece is kept, which must be
        // yyyy-MM-dd for formatStringToDate. formatDate then adds an ordinal, so a day part of 03
        // shows as "3rd" followed by the short month and year.
        String[] arr = dataAllPostItem.getAb_created_at().split(" ");
        holder.tvCreatedDate.setText("" + formatDate(formatStringToDate(arr[0].toString())));

        // Localized labels: an empty global list falls back to English, otherwise the first
        // element's strings are used. The same choice repeats for comments and the delete dialog.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            holder.tvShare.setText("Share");
            holder.tvPostEdit.setText("Edit");
            holder.tvPostDelete.setText("Delete");
        } else {
            holder.tvShare.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getShare());
            holder.tvPostEdit.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getEdit());
            holder.tvPostDelete.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getDelete());
        }

        // set post image
        if (!dataAllPostItem.getAbPostImage().isEmpty()) {
            // Both branches set visibility, so a recycled row that last showed an image is hidden
            // again for a text-only post.
            holder.ivPostImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.placeholder_product)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // Glide shows the placeholder while loading and the same drawable on error.
            Glide.with(mContext).load(dataAllPostItem.getAbPostImage()).apply(options).into(holder.ivPostImg);
        } else holder.ivPostImg.setVisibility(View.GONE);

        // set user profile
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The profile picture always loads the bundled no_image drawable; no per-user image is
        // read from the item.
        Glide.with(mContext).load(R.drawable.no_image).apply(options2).into(holder.ivUserImg);


        // The edit/delete strip appears only when the post's owner id matches the stored user id,
        // compared case-insensitively.
        String UserID = new PrefManager(mContext).getUserId();
        if (dataAllPostItem.getAbUserId().equalsIgnoreCase(UserID)) {
            holder.lnrEditDeletePart.setVisibility(View.VISIBLE);
        } else holder.lnrEditDeletePart.setVisibility(View.GONE);

        holder.tvPostLikes.setText("" + dataAllPostItem.getTotal_likes());

        // A count of "0" or an empty string both mean no comments. Any other value is shown with a
        // label, so "5" becomes "5 Comments" with the English fallback.
        if (dataAllPostItem.getTotal_comments().equalsIgnoreCase("0") || dataAllPostItem.getTotal_comments().isEmpty()) {
            if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                holder.tvPostComments.setText("No Comments");
            } else {
                holder.tvPostComments.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo_comments());
            }
        } else {
            if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                holder.tvPostComments.setText(dataAllPostItem.getTotal_comments() + " Comments");
            } else {
                holder.tvPostComments.setText(dataAllPostItem.getTotal_comments() + " " + Constants.GLOBLE_CONSTANTS_ITEM.get(0).getComments());
            }

        }

        holder.lnrDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens a confirmation dialog; nothing is deleted until the user confirms.
                removeFarmPostDilog(dataAllPostItem.getId());
            }
        });

        holder.lnrPostShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts with an image download it first and share it as a file; text-only posts
                // are shared right away.
                if (!dataAllPostItem.getAbPostImage().isEmpty()) {
                    // Share Image
                    new DownloadFileFromURL(dataAllPostItem).execute(dataAllPostItem.getAbPostImage());
                } else {
                    // Share Text
                    shareText(dataAllPostItem);
                }
            }
        });

        holder.lnrEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with isForEdit "true", Which "AllPost" and the whole item
                // under "bean", so the item type must be Serializable or Parcelable to compile.
                Intent intent = new Intent(mContext, Advisory_Add_Farm_PostActivity.class);
                intent.putExtra("isForEdit", "true");
                intent.putExtra("Which", "AllPost");
                intent.putExtra("bean", dataAllPostItem);
                mContext.startActivity(intent);
            }
        });


        // Like dislike
        if (dataAllPostItem.getLiked().equalsIgnoreCase("1")) {
            // Liked ("1") tints the icon with the primary dark colour. Otherwise the icon is
            // swapped to the disliked drawable and tinted gray.
            holder.ivLike.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimaryDark), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            holder.ivLike.setImageResource(R.drawable.ic_disliked);
            holder.ivLike.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_100), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        // INVISIBLE keeps the status icon's space in the layout while hiding it on every row.
        holder.imgPostStatus.setVisibility(View.INVISIBLE);
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles the like: it sends "0" when the item is currently liked and "1"
                // otherwise. The local liked flag is not changed; the icon updates only after the
                // fragment reloads.
                if (dataAllPostItem.getLiked().equalsIgnoreCase("1")) {
                    // Checks connectivity before calling; when offline, a toast is shown instead.
                    if (Utils.isInternetOn(mContext)) {
                        try {
                            callApiForLikeDislike(dataAllPostItem.getId(), "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        LogCustom.Toast(mContext, mContext.getResources().getString(R.string.toast_nointernet));
                } else {
                    if (Utils.isInternetOn(mContext)) {
                        try {
                            callApiForLikeDislike(dataAllPostItem.getId(), "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        LogCustom.Toast(mContext, mContext.getResources().getString(R.string.toast_nointernet));
                }
            }
        });
    }

    /**
     * Shares the downloaded image together with the post text, author name and an app store link
     * built from the package name. The FileProvider authority is packageName + ".provider". The
     * read-grant flag lets the receiving app open the content URI. The intent is started directly,
     * without a chooser.
     */
    private void shareFile(ResponseDataAllPostItem dataAllPostItem) {
        String description = dataAllPostItem.getAbPostContent() + "\nBy:" + dataAllPostItem.getAbuFirstname() + "\nDownload app from \nhttps://play.google.com/store/apps/details?id=" + mContext.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        Uri path = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", shareFile);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, path);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, description);
        mContext.startActivity(sharingIntent);
    }

    /**
     * Plain-text share of the same text as shareFile() (content, author and store link), shown
     * through a "Share via" chooser.
     */
    private void shareText(ResponseDataAllPostItem dataAllPostItem) {
        String description = dataAllPostItem.getAbPostContent() + "\nBy: " + dataAllPostItem.getAbuFirstname() +
                "\nDownload app from \nhttps://play.google.com/store/apps/details?id=" + mContext.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, description);

        mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    /**
     * Asks for confirmation before deleting; the question and the Yes and No labels follow the
     * localization rule.
     */
    private void removeFarmPostDilog(String post_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.alertdialog);
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            builder.setMessage("Are you sure want to remove post from farm post?");
        } else {
            builder.setMessage(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarm_post_remove_warning());
        }

        String yes = Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() ? "Yes" : Constants.GLOBLE_CONSTANTS_ITEM.get(0).getYes();
        String no = Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() ? "No" : Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo();

        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On Yes, the call is made only if online, otherwise a toast is shown; the dialog
                // is dismissed either way.
                if (Utils.isInternetOn(mContext)) {
                    try {
                        remove_farmpost_Api(post_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    LogCustom.Toast(mContext, mContext.getString(R.string.toast_nointernet));
                dialog.dismiss();

            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // Back or an outside tap closes the dialog with no action, like pressing No.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Picks the ordinal suffix from the day-of-month digits. Days ending in 1, 2 or 3 get st, nd
     * and rd, except 11, 12 and 13, which fall to "th". Example: 21 gives "21st", 12 gives "12th",
     * 22 gives "22nd". Month names use the default locale.
     */
    public String formatDate(Date date) {
        SimpleDateFormat dayFormatNumeric = new SimpleDateFormat("d");
        String dayOfMonth = dayFormatNumeric.format(date);
        SimpleDateFormat fmNo;
        if (dayOfMonth.endsWith("1") && !dayOfMonth.endsWith("11")) {
            fmNo = new SimpleDateFormat("d'st' MMM, yyyy");
        } else if (dayOfMonth.endsWith("2") && !dayOfMonth.endsWith("12")) {
            fmNo = new SimpleDateFormat("d'nd' MMM, yyyy");
        } else if (dayOfMonth.endsWith("3") && !dayOfMonth.endsWith("13")) {
            fmNo = new SimpleDateFormat("d'rd' MMM, yyyy");
        } else {
            fmNo = new SimpleDateFormat("d'th' MMM, yyyy");
        }
        return fmNo.format(date);
    }

    /**
     * Parses a yyyy-MM-dd string; on ParseException it prints the stack trace and returns null.
     */
    public Date formatStringToDate(String s) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Looks up every row view once and sets the card-click listener once per holder, not on each
     * bind.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        CircleImageView ivUserImg;
        AppCompatImageView ivLike, imgPostStatus;
        LinearLayout lnrMain;
        TextView tvUserName, tvMainCatName, tvSubCatName, tvCreatedDate, tvDescription;
        AppCompatImageView ivPostImg;
        TextView tvPostLikes, tvPostComments, tvPostEdit, tvPostDelete, tvShare;
        LinearLayout lnrPostShare, lnrEditDeletePart, lnrEdit, lnrDelete;

        public SingleItemRowHolder(View view) {
            super(view);
            ivUserImg = view.findViewById(R.id.ivUserImg);
            ivLike = view.findViewById(R.id.ivLike);
            imgPostStatus = view.findViewById(R.id.imgPostStatus);

            lnrMain = view.findViewById(R.id.lnrMain);
            tvUserName = view.findViewById(R.id.tvUserName);
            tvMainCatName = view.findViewById(R.id.tvMainCatName);
            tvSubCatName = view.findViewById(R.id.tvSubCatName);
            tvCreatedDate = view.findViewById(R.id.tvCreatedDate);
            tvDescription = view.findViewById(R.id.tvDescription);
            ivPostImg = view.findViewById(R.id.ivPostImg);
            tvPostLikes = view.findViewById(R.id.tvPostLikes);
            tvPostComments = view.findViewById(R.id.tvPostComments);
            tvPostEdit = view.findViewById(R.id.tvPostEdit);
            tvPostDelete = view.findViewById(R.id.tvPostDelete);
            tvShare = view.findViewById(R.id.tvShare);
            lnrPostShare = view.findViewById(R.id.lnrPostShare);
            lnrEditDeletePart = view.findViewById(R.id.lnrEditDeletePart);
            lnrEdit = view.findViewById(R.id.lnrEdit);
            lnrDelete = view.findViewById(R.id.lnrDelete);

            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves since binding.
                    // NO_POSITION, for example while a row is being removed, is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Opens the detail screen with the same extras the edit action uses, taking
                    // the item from itemsList at the current position.
                    Intent intent = new Intent(mContext, Advisory_FarmPostDetailActivity.class);
                    intent.putExtra("isForEdit", "true");
                    intent.putExtra("Which", "AllPost");
                    intent.putExtra("bean", itemsList.get(position));
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Sends the stored user id and the post id. Success requires a body whose response code is
     * "1": it toasts the server message and reloads the fragment. A null body or any other code is
     * ignored, and network failures are only logged.
     */
    public void remove_farmpost_Api(final String pid) throws Exception {
        PrefManager pf = new PrefManager(mContext);
        pf.getUserId();
        ApiCallInterface apiService = ApiClient.getClient(mContext).create(ApiCallInterface.class);
        Call<DeleteFarmPostResponse> call = apiService.apiDeleteFarmPost(pf.getUserId(), pid);
        call.enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        Log.e(TAG, "onResponse: posion" + pid);
                        LogCustom.Toast(mContext, response.body().getResponseSuccess());
                        fragment.callAPI();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteFarmPostResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

    /**
     * Downloads a post image off the main thread into a fixed subfolder of the app's external
     * Downloads directory. It returns the saved path, or null on failure, to onPostExecute.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * The post being shared; onPostExecute passes it to shareFile() to build the message text.
         */
        ResponseDataAllPostItem data;

        public DownloadFileFromURL(ResponseDataAllPostItem data) {
            this.data = data;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread, so the HUD is visible before the background download
            // starts.
            pd.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            String path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Agribegri/";
            File outPutFile = null;
            File localFile = new File(path);
            InputStream input = null;
            OutputStream output = null;

            try {

                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                conection.getContentLength();


                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                try {
                    // mkdirs() returns false when the folder already exists, so isDirectory()
                    // covers that case. The name is "_" plus a 14-digit timestamp plus ".jpg".
                    if (localFile.mkdirs() || localFile.isDirectory()) {
                        outPutFile = new File(localFile, "_" + getCurrentDateTime() + ".jpg");
                    }
                    try {
                        outPutFile.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Output stream to write file
                output = new FileOutputStream(outPutFile);
                // Copies in 1 KB chunks until read() returns -1 at end of stream.
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);

                }
                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Any exception during connect, file creation or copying is logged. outPutFile is
                // cleared, so the task returns null and nothing is shared.
                Log.e("Error: ", "" + e.getMessage());
                outPutFile = null;
            } finally {
                // closeQuietly in finally closes both streams even when an exception skipped the
                // explicit closes.
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(input);
            }

            // Returns the written file's path as a string, which onPostExecute turns back into a
            // File. Returns null when the download failed.
            return outPutFile != null ? String.valueOf(outPutFile) : null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pd.dismiss();
            Log.e(TAG, "onPostExecute: " + file_url);
            // A null path means the download failed: the HUD is already dismissed and nothing is
            // shared.
            if (file_url == null) return;
            shareFile = new File(file_url);
            Log.e(TAG, "onPostExecute: " + shareFile.getAbsolutePath());
            shareFile(data);
        }

    }

    /**
     * Formats the current time down to the second with the default locale; downloads made in
     * different seconds get different file names.
     */
    private String getCurrentDateTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return df.format(new Date());
    }


    /**
     * Same request and response handling as remove_farmpost_Api, with the like value "1" to like
     * or "0" to unlike. Success toasts the server message and reloads the fragment, so the like
     * icon changes only after that reload.
     */
    public void callApiForLikeDislike(final String pid, String like) throws Exception {
        PrefManager pf = new PrefManager(mContext);
        pf.getUserId();
        ApiCallInterface apiService = ApiClient.getClient(mContext).create(ApiCallInterface.class);
        Call<DeleteFarmPostResponse> call = apiService.apiLikeDislikeFarmPost(pf.getUserId(), pid, like);
        call.enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        Log.e(TAG, "onResponse: posion" + pid);
                        LogCustom.Toast(mContext, response.body().getResponseSuccess());
                        fragment.callAPI();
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
