/*
 * Shows the signed-in user's own farm posts in a RecyclerView and wires each row's like, delete,
 * edit, share and open-detail actions. onBindViewHolder fills a row from a ResponseDataMyPostItem.
 * Its label text comes from the first element of Constants.GLOBLE_CONSTANTS_ITEM, or from English
 * fallbacks when that list is empty. Like and delete go through asynchronous Retrofit calls; on a
 * response code of "1" the owning fragment reloads through callAPI(), so rows change only after
 * that reload. To share an approved post with an image, DownloadFileFromURL first saves the image
 * and stores it in shareFile, then shareFile() sends it; a post without an image goes to
 * shareText() instead.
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
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_My_PostFragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.DeleteFarmPostResponse.DeleteFarmPostResponse;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataMyPostItem;
import com.dorvaza.agribegri.utils.CircleImageView;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Advisory_FarmPost_My_Adapter extends RecyclerView.Adapter<Advisory_FarmPost_My_Adapter.SingleItemRowHolder> {

    /**
     * Backing list of rows. SingleItemRowHolder's click handler also reads it by adapter position.
     * The adapter itself never adds or removes items; changes arrive through the fragment's
     * reload.
     */
    private final List<ResponseDataMyPostItem> itemsList;
    private final Context mContext;
    private String TAG = "Advisory_FarmPost_My_Adapter";
    /**
     * Progress HUD created once per adapter. It is shown while an image download runs and
     * dismissed when the download ends, whether or not the file was saved.
     */
    private KProgressHUD pd;
    /**
     * Owning screen. Its callAPI() is called after a successful delete or like change to reload
     * the list.
     */
    Advisory_Farmpost_My_PostFragment fragment;

    public Advisory_FarmPost_My_Adapter(Context context, List<ResponseDataMyPostItem> itemsList, Advisory_Farmpost_My_PostFragment fragment) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.fragment = fragment;
        this.pd = new KProgressHUD(mContext);

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout's root params are not applied. The
        // explicit MATCH_PARENT width and WRAP_CONTENT height below make each row fill the list
        // width.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_farm_post_all, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;

    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ResponseDataMyPostItem dataAllPostItem = itemsList.get(i);
        holder.tvUserName.setText("" + dataAllPostItem.getAbuFirstname());
        holder.tvMainCatName.setText("" + dataAllPostItem.getAbCatName());
        holder.tvSubCatName.setText("" + dataAllPostItem.getAbSubCateName());
        holder.tvDescription.setText("" + dataAllPostItem.getAbPostContent());

        // The creation timestamp is split on spaces and only the first token is used. That token
        // is parsed as yyyy-MM-dd and shown, so the time part is dropped.
        String[] date = dataAllPostItem.getAb_created_at().split(" ");
        holder.tvCreatedDate.setText("" + formatDate(formatStringToDate(date[0].toString())));

        // Action labels come from the first element of the global constants list when it has one;
        // otherwise hard-coded English is used.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            holder.tvShare.setText("Share");
            holder.tvPostEdit.setText("Edit");
            holder.tvPostDelete.setText("Delete");
        } else {
            holder.tvShare.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getShare());
            holder.tvPostEdit.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getEdit());
            holder.tvPostDelete.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getDelete());
        }


        // Posts without an image URL hide the image view entirely, so the row shrinks instead of
        // showing a placeholder.
        if (!dataAllPostItem.getAbPostImage().isEmpty()) {
            holder.ivPostImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .error(R.drawable.placeholder_product)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(mContext).load(dataAllPostItem.getAbPostImage()).apply(options).into(holder.ivPostImg);
        } else {
            holder.ivPostImg.setVisibility(View.GONE);
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // The user avatar always shows the no_image drawable; no per-user picture is loaded here.
        Glide.with(mContext).load(R.drawable.no_image).apply(options).into(holder.ivUserImg);


        holder.tvPostLikes.setText("" + dataAllPostItem.getTotal_likes());

        // Count text appears only when the server string is neither "0" nor empty. For example,
        // "5" gives "5 Comments" with the English fallback, while "0" or "" gives "No Comments".
        if (!dataAllPostItem.getTotal_comments().equalsIgnoreCase("0") && !dataAllPostItem.getTotal_comments().isEmpty()) {
            if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                holder.tvPostComments.setText(dataAllPostItem.getTotal_comments() + " Comments");
            } else {
                holder.tvPostComments.setText(dataAllPostItem.getTotal_comments() + " " + Constants.GLOBLE_CONSTANTS_ITEM.get(0).getComments());
            }

        } else {
            if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                holder.tvPostComments.setText("No Comments");
            } else {
                holder.tvPostComments.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo_comments());
            }

        }


        holder.lnrEditDeletePart.setVisibility(View.VISIBLE);

        // A liked flag of "1" (any case) tints the heart with the primary dark color; any other
        // value gets the gray tint. The tint is set on every bind because recycled views keep the
        // previous row's filter.
        if (dataAllPostItem.getLiked().equalsIgnoreCase("1")) {
            holder.ivLike.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimaryDark),
                    android.graphics.PorterDuff.Mode.SRC_IN);

        } else {
            holder.ivLike.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_100),
                    android.graphics.PorterDuff.Mode.SRC_IN);

        }


        holder.imgPostStatus.setVisibility(View.VISIBLE);
        // A status of "y" (any case) loads the approved icon; every other status loads the pending
        // icon.
        if (dataAllPostItem.getAbStatus().equalsIgnoreCase("y")) {
            Glide.with(mContext).load(Constants.FARMPOST_APPROVED).into(holder.imgPostStatus);

        } else {
            Glide.with(mContext).load(Constants.FARMPOST_PENDING).into(holder.imgPostStatus);

        }


        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping like sends the opposite of the current flag: "0" to unlike a liked post,
                // "1" otherwise. Neither the item nor the icon changes locally; both update only
                // when the fragment reloads after a successful reply.
                if (dataAllPostItem.getLiked().equalsIgnoreCase("1")) {
                    if (Utils.isInternetOn(mContext)) {
                        try {
                            callApiForLikeDislike(dataAllPostItem.getId(), "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogCustom.Toast(mContext, mContext.getResources().getString(R.string.toast_nointernet));
                    }


                } else {
                    if (Utils.isInternetOn(mContext)) {
                        try {
                            callApiForLikeDislike(dataAllPostItem.getId(), "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogCustom.Toast(mContext, mContext.getResources().getString(R.string.toast_nointernet));
                    }

                }

            }
        });

        holder.lnrDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete asks for confirmation first. The request is sent only from the dialog's
                // positive button.
                removeFarmPostDilog(dataAllPostItem.getId());
            }
        });

        holder.lnrPostShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only approved posts can be shared. With an image, the file is downloaded first
                // and shared from onPostExecute; without one, only the text is shared.
                if (dataAllPostItem.getAbStatus().equalsIgnoreCase("y")) {
                    if (!dataAllPostItem.getAbPostImage().isEmpty()) {
                        new Advisory_FarmPost_My_Adapter.DownloadFileFromURL(dataAllPostItem).execute(dataAllPostItem.getAbPostImage());
                    } else {
                        shareText(dataAllPostItem);
                    }
                } else {
                    LogCustom.Toast(mContext, mContext.getString(R.string.you_cant_share_this_post));

                }
            }
        });


        holder.lnrEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the add/edit screen in edit mode. The whole item travels as the "bean"
                // extra, with "MyPost" as its source.
                Intent intent = new Intent(mContext, Advisory_Add_Farm_PostActivity.class);
                intent.putExtra("isForEdit", "true");
                intent.putExtra("Which", "MyPost");
                intent.putExtra("bean", dataAllPostItem);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Builds the delete confirmation dialog. Its message and both button labels follow the same
     * rule as the row labels: the constants entry when present, English otherwise.
     */
    private void removeFarmPostDilog(final String post_id) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.alertdialog);

        // Setting Dialog Message
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            alertDialog.setMessage("Are you sure want to remove post from farm post?");
        } else {
            alertDialog.setMessage(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarm_post_remove_warning());
        }
        // On pressing the positive button
        alertDialog.setPositiveButton(Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() ? "Yes" : Constants.GLOBLE_CONSTANTS_ITEM.get(0).getYes(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Connectivity is checked when the user confirms, not when the dialog opens. The
                // dialog is dismissed in both branches.
                if (Utils.isInternetOn(mContext)) {
                    try {
                        remove_farmpost_Api(post_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    LogCustom.Toast(mContext, mContext.getString(R.string.toast_nointernet));
                }
                dialog.dismiss();


            }
        });
        // on pressing cancel button
        alertDialog.setNegativeButton(Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() ? "No" : Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Showing Alert Message
        AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Adds an English ordinal suffix to the day of month. The day's last digit picks st, nd or rd,
     * unless the day is 11, 12 or 13. For example, day 21 gives "21st", 22 gives "22nd", 11 gives
     * "11th" and 30 gives "30th". A short month name and a four-digit year follow.
     */
    public String formatDate(Date date) {

        SimpleDateFormat dayFormat = new SimpleDateFormat("d");
        String dat = dayFormat.format(date);

        SimpleDateFormat format;
        if (dat.endsWith("1") && !dat.endsWith("11"))
            format = new SimpleDateFormat("d'st' MMM, yyyy");
        else if (dat.endsWith("2") && !dat.endsWith("12"))
            format = new SimpleDateFormat("d'nd' MMM, yyyy");
        else if (dat.endsWith("3") && !dat.endsWith("13"))
            format = new SimpleDateFormat("d'rd' MMM, yyyy");
        else
            format = new SimpleDateFormat("d'th' MMM, yyyy");

        return format.format(date);

    }

    /**
     * Parses a yyyy-MM-dd string. On a parse error it prints the stack trace and returns null.
     */
    public Date formatStringToDate(String string) {
        String dateInString = string;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try {

            date = formatter.parse(dateInString);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }


    /**
     * Sends a delete request for post pid under the stored user id. The call runs asynchronously
     * through enqueue. Its callback acts only when the body's response code is exactly "1": it
     * toasts the server's success text and asks the fragment to reload. Any other code is ignored,
     * and a network failure is only logged.
     */
    public void remove_farmpost_Api(final String pid) throws Exception {

        PrefManager prefs = new PrefManager(mContext);
        prefs.getUserId();

        Retrofit retrofit = ApiClient.getClient(mContext);
        ApiCallInterface apiInterface = retrofit.create(ApiCallInterface.class);
        final Call<DeleteFarmPostResponse> call = apiInterface.apiDeleteFarmPost(prefs.getUserId(), pid);

        call.enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {

                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getResponseCode() != null) {
                            if (response.body().getResponseCode().equals("1")) {
                                Log.e(TAG, "onResponse: posion" + pid);
                                LogCustom.Toast(mContext, response.body().getResponseSuccess());
                                fragment.callAPI();

                            }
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

    public void callApiForLikeDislike(final String pid, String todo) throws Exception {

        PrefManager prefs = new PrefManager(mContext);
        prefs.getUserId();

        Retrofit retrofit = ApiClient.getClient(mContext);
        ApiCallInterface apiInterface = retrofit.create(ApiCallInterface.class);
        final Call<DeleteFarmPostResponse> call = apiInterface.apiLikeDislikeFarmPost(prefs.getUserId(), pid, todo);

        call.enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {

                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getResponseCode() != null) {
                            if (response.body().getResponseCode().equals("1")) {
                                Log.e(TAG, "onResponse: posion" + pid);
                                LogCustom.Toast(mContext, response.body().getResponseSuccess());
                                fragment.callAPI();

                            }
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


    /**
     * Looks up every row view once. The open-detail click is set here rather than in
     * onBindViewHolder, so it reads the current item by adapter position at click time.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        CircleImageView ivUserImg;
        AppCompatImageView imgPostStatus;

        LinearLayout lnrMain;
        TextView tvUserName, tvMainCatName, tvSubCatName, tvCreatedDate, tvDescription;
        AppCompatImageView ivPostImg;
        TextView tvPostLikes, tvPostComments, tvPostEdit, tvPostDelete, tvShare;
        LinearLayout lnrPostShare, lnrEditDeletePart, lnrEdit, lnrDelete;

        AppCompatImageView ivLike;


        public SingleItemRowHolder(View view) {
            super(view);

            ivUserImg = view.findViewById(R.id.ivUserImg);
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
            ivLike = view.findViewById(R.id.ivLike);

            lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is being removed or the list is not yet laid out.
                    // The click is ignored rather than reading a wrong index.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, Advisory_FarmPostDetailActivity.class);
                    intent.putExtra("isForEdit", "true");
                    intent.putExtra("Which", "MyPost");
                    intent.putExtra("bean", itemsList.get(position));
                    mContext.startActivity(intent);
                }
            });


        }

    }

    /**
     * Set by DownloadFileFromURL.onPostExecute just before shareFile() reads it. shareFile()
     * depends on a download having stored a file here first.
     */
    File shareFile;

    /**
     * Downloads one post image, f_url[0], off the main thread and saves it as a .jpg file. Back on
     * the main thread, it hands the saved file to shareFile() together with the post whose text
     * goes with it.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        ResponseDataMyPostItem data;

        public DownloadFileFromURL(ResponseDataMyPostItem data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // showing progress bar
            pd.show();

        }

        /**
         * Downloading file in background thread
         */

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File f = null;
            InputStream input = null;
            OutputStream output = null;
            URLConnection conection = null;
            // The target folder is a subfolder of the app-specific external Downloads directory.
            File root1 = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "/Agribegri/");
            try {
                URL url = new URL(f_url[0]);


                // This connection is only connected here and disconnected in finally. The bytes
                // themselves are read from the separate url.openStream() stream.
                conection = url.openConnection();
                conection.connect();
                // getting file length
                conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                try {
                    // mkdirs() returns false when the folder already exists, so isDirectory()
                    // covers that case. The name is "_" plus the 14-digit yyyyMMddHHmmss time. Two
                    // downloads in the same second therefore get the same name, and the later one
                    // overwrites the earlier file.
                    if (root1.mkdirs() || root1.isDirectory()) {
                        f = new File(root1, "_" + getCurrentDateTime() + ".jpg");
                    }
                    try {
                        f.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Output stream to write file
                output = new FileOutputStream(f);

                // Copies in 1024-byte chunks. read returns -1 at end of stream, and only count
                // bytes of each chunk are written.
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
                // Any failure during connect, file creation or copy discards the path.
                // onPostExecute then sees null and shares nothing.
                f = null;
                Log.e("Error: ", "" + e.getMessage());

            } finally {
                // Streams are closed again quietly here so they are released even when the copy
                // threw partway.
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(input);
                if (conection instanceof HttpURLConnection) {
                    ((HttpURLConnection) conection).disconnect();
                }
            }

            // Returns the saved file's path as a string, or null when the download failed.
            return f != null ? String.valueOf(f) : null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            pd.dismiss();
            // A failed download ends here, after the HUD is dismissed, with no share and no
            // message to the user.
            if (file_url == null) {
                return;
            }
            Log.e(TAG, "onPostExecute: " + file_url);
            shareFile = new File(file_url);
            Log.e(TAG, "onPostExecute: " + shareFile.getAbsolutePath());
            shareFile(data);

        }

    }

    /**
     * Shares the downloaded image along with the post text, the author's first name and a store
     * link built from the app's package name.
     */
    private void shareFile(ResponseDataMyPostItem data) {
        String message = data.getAbPostContent() + "\nBy:" + data.getAbuFirstname() + "\nDownload app from \nhttps://play.google.com/store/apps/details?id=" + mContext.getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");


        // The file is exposed as a content URI whose authority is the package name plus
        // ".provider". That authority has to match a FileProvider configured for this folder, or
        // getUriForFile throws. The read flag lets the receiving app open the URI.
        Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", shareFile);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.putExtra(Intent.EXTRA_TEXT, message);

        mContext.startActivity(share);

    }

    /**
     * Text-only share for approved posts without an image. It uses the same message layout as
     * shareFile() and is shown through a chooser titled "Share via".
     */
    private void shareText(ResponseDataMyPostItem data) {

        String message = data.getAbPostContent() + "\nBy: " + data.getAbuFirstname() + "\nDownload app from \nhttps://play.google.com/store/apps/details?id=" + mContext.getPackageName();
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        mContext.startActivity(Intent.createChooser(txtIntent, "Share via"));


    }

    private String getCurrentDateTime() {

        // Formats the current time as yyyyMMddHHmmss in the default locale. The result is used
        // only to name downloaded images.
        String currentDateandTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());

        return currentDateandTime;
    }

}
