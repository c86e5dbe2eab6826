/*
 * Shows one farm post passed in through the intent as a serialized bean. The "Which" extra decides
 * whether the bean is an all-posts item or a my-posts item, and the header views are filled from
 * it. onCreate binds views, then reads the intent and starts the first comment load, then attaches
 * listeners; each step reads fields the earlier one set. Likes, comment adds and edits, and paged
 * comment loads run as Retrofit callbacks that update the held bean, the on-screen counts and the
 * post list fragments. Sharing sends text, or first downloads the post image on a background task
 * and shares the saved file through a FileProvider URI.
 */
package com.dorvaza.agribegri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.adepter.Advisory_FarmPost_All_Comment_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_All_PostFragment;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_My_PostFragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AddFarmPostResponse.AddFarmPostResponse;
import com.dorvaza.agribegri.response.DeleteFarmPostResponse.DeleteFarmPostResponse;
import com.dorvaza.agribegri.response.GetAllFarmPostCommentResponse.GetAllFarmPostCommentResponse;
import com.dorvaza.agribegri.response.GetAllFarmPostCommentResponse.ResponseDataAllCommentsItem;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataAllPostItem;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataMyPostItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_FarmPostDetailActivity extends AppCompatActivity {
    private Activity activity;
    PrefManager prefManager;
    /**
     * Only one of these two beans is filled, chosen by the "Which" extra, and the other stays
     * null. Every branch therefore checks which before reading either bean.
     */
    ResponseDataAllPostItem responseDataAllPostItem;
    ResponseDataMyPostItem responseDataMyPostItem;
    /**
     * Holds "AllPost" or "MyPost" after getIntentData. It is set only when the intent carries both
     * the "bean" and "Which" extras.
     */
    private String which;
    CircleImageView ivUserImg;
    AppCompatImageView ivLike;
    LinearLayout lnrMain, lnrDelete, lnrPostShare, lnrEditDeletePart, lnrPostCommentPart, lnrEdit, lnrAddComment;
    TextView tvUserName, tvMainCatName, tvSubCatName, tvCreatedDate, tvDescription, tvPostLikes, tvPostComments, tvShare;
    AppCompatImageView ivPostImg;
    ImageView iv_Video, iv_back;
    TextView tvTitle, tvSelectedLanguage;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Progress overlay shared by the comment requests and the image download tasks. Each user
     * shows it before work starts and dismisses it in both its success and failure paths.
     */
    private KProgressHUD pd;
    /**
     * postId is the displayed post's id, sent with comment requests and passed to the liked-users
     * screen; fetchComment can overwrite it. postComment holds the text that
     * callAPIForAddPostComment sends.
     */
    private String postId = "", postComment = "";
    /**
     * Keeps comment page requests to one at a time. It is set just before enqueueing and cleared
     * in both callbacks, so a scroll during a load does not start a second request.
     */
    private boolean iscallApi = false;
    /**
     * Paging state copied from the last successful comment response. Both start at 0, and the
     * scroll listener keeps asking for curnPage + 1 while the two differ.
     */
    private int curnPage = 0, TotalPage;
    /**
     * Created once in initVariable and never replaced. Every comment page is accumulated into this
     * same instance.
     */
    List<ResponseDataAllCommentsItem> allCommentList;
    RecyclerView rvCommentList;
    private Advisory_FarmPost_All_Comment_Adapter advisory_farmPost_all_comment_adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set in onCreate, so it refers to the most recently created instance of this activity.
     */
    public static Advisory_FarmPostDetailActivity instance;
    AppCompatEditText edit_comment;
    /**
     * Written by a download task's onPostExecute with the saved image, then read by shareFile or
     * shareFileMyPost to build the content URI.
     */
    File shareFile;
    /**
     * While empty, the send button adds a new comment. A non-empty id, put here by fetchComment,
     * makes the next send update that comment instead.
     */
    private String comment_id = "";
    private String TAG = "Advisory_FarmPostDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. initView binds the views that initVariable fills, and
        // initVariable sets which and linearLayoutManager, which the listeners read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_farm_post_detail);
        activity = this;
        instance = this;
        initView();
        initVariable();
        setListener();
    }

    /**
     * Returns the static instance, which is null until onCreate has run at least once.
     */
    public static Advisory_FarmPostDetailActivity GetInstance() {
        return instance;
    }

    /**
     * Attaches click handlers for back, like, comment send, likes count and share, plus the scroll
     * listener that loads further comment pages.
     */
    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the bean by which, then sends the opposite of its liked flag. A flag of
                // "1" sends "0" to unlike; any other value sends "1" to like.
                if (which.equalsIgnoreCase("AllPost")) {
                    if (responseDataAllPostItem.getLiked().equalsIgnoreCase("1")) {
                        //dislike
                        if (Utils.isInternetOn(activity)) {
                            try {
                                callApiForLikeDislike(responseDataAllPostItem.getId(), "0");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else
                            LogCustom.Toast(activity, getResources().getString(R.string.toast_nointernet));

                    } else {
                        //like
                        if (Utils.isInternetOn(activity)) {
                            try {
                                callApiForLikeDislike(responseDataAllPostItem.getId(), "1");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else
                            LogCustom.Toast(activity, getResources().getString(R.string.toast_nointernet));

                    }
                } else {
                    if (responseDataMyPostItem.getLiked().equalsIgnoreCase("1")) {
                        //dislike
                        if (Utils.isInternetOn(activity)) {
                            try {
                                callApiForLikeDislike(responseDataMyPostItem.getId(), "0");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else
                            LogCustom.Toast(activity, getResources().getString(R.string.toast_nointernet));
                    } else {
                        //like
                        if (Utils.isInternetOn(activity)) {
                            try {
                                callApiForLikeDislike(responseDataMyPostItem.getId(), "1");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else
                            LogCustom.Toast(activity, getResources().getString(R.string.toast_nointernet));

                    }
                }

            }
        });

        lnrAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces becomes empty and is
                // rejected with a toast.
                postComment = edit_comment.getText().toString().trim();
                if (!postComment.isEmpty()) {
                    if (Utils.isInternetOn(activity)) {
                        // Whether this adds a new comment or updates an existing one is decided
                        // inside the call by comment_id.
                        callAPIForAddPostComment();
                    } else {
                        LogCustom.Toast(activity, activity.getString(R.string.toast_nointernet));
                    }
                } else {
                    LogCustom.Toast(activity, "Please enter comment!");
                }
            }
        });

        // Pages comment results as the user scrolls. The network call itself does nothing while
        // iscallApi is set, so repeated scroll events during a load add no requests.
        rvCommentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The next page is asked for on a scroll state change whenever the bottom row on
                // screen is fully visible.
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    // Paging stops once the server's current page equals its total page count. For
                    // example, with curnPage 2 and TotalPage 3 this requests page 3, and after
                    // that response both are 3.
                    if (TotalPage != curnPage) {
                        try {
                            callAPIForGetFarmPostComment(String.valueOf(curnPage + 1), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Opens the liked-users screen for postId, but only when the bean's like count is a string
        // other than "0".
        tvPostLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (which.equalsIgnoreCase("AllPost")) {

                    if (!responseDataAllPostItem.getTotal_likes().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(activity, Advisory_FarmPost_DisplayLikedUserActivity.class);
                        intent.putExtra("POST_ID", postId);
                        startActivity(intent);
                    }
                } else {

                    if (!responseDataMyPostItem.getTotal_likes().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(activity, Advisory_FarmPost_DisplayLikedUserActivity.class);
                        intent.putExtra("POST_ID", postId);
                        startActivity(intent);
                    }
                }
            }
        });

        // Only posts with status "y" can be shared; others get a toast. An approved post with an
        // image URL downloads the image and shares it as a file, and one without an image shares
        // text only.
        lnrPostShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (which.equalsIgnoreCase("AllPost")) {
                    if (responseDataAllPostItem.getAbStatus().equalsIgnoreCase("y")) {
                        if (!responseDataAllPostItem.getAbPostImage().isEmpty()) {
                            new DownloadFileFromURL(responseDataAllPostItem).execute(responseDataAllPostItem.getAbPostImage());
                        } else {
                            shareText(responseDataAllPostItem);
                        }
                    } else {
                        LogCustom.Toast(activity, "You can't share this post untill once it's approved!");
                    }

                } else {
                    if (responseDataMyPostItem.getAbStatus().equalsIgnoreCase("y")) {
                        if (!responseDataMyPostItem.getAbPostImage().isEmpty()) {
                            new DownloadFileFromURLMyPost(responseDataMyPostItem).execute(responseDataMyPostItem.getAbPostImage());
                        } else {
                            shareTextMyPost(responseDataMyPostItem);
                        }
                    } else {
                        LogCustom.Toast(activity, "You can't share this post untill once it's approved!");
                    }
                }
            }
        });
    }

    /**
     * Sends the new like state to the server. On response code "1" it refreshes the list fragment
     * that matches which, then updates the icon tint, the bean's liked flag and its count locally
     * instead of refetching the post. Any other body is ignored, and a network failure is only
     * logged.
     */
    public void callApiForLikeDislike(String pid, String isLiked) throws Exception {
        PrefManager manager = new PrefManager(activity);
        manager.getUserId();
        ApiCallInterface apiInterface = ApiClient.getClient(activity).create(ApiCallInterface.class);
        // The user id comes from the stored preferences, and pid is the post id taken from the
        // bean by the caller.
        apiInterface.apiLikeDislikeFarmPost(manager.getUserId(), pid, isLiked).enqueue(new Callback<DeleteFarmPostResponse>() {
            @Override
            public void onResponse(Call<DeleteFarmPostResponse> call, Response<DeleteFarmPostResponse> response) {
                if (response.body() != null && response.body().getResponseCode() != null &&
                        response.body().getResponseCode().equals("1")) {
                    Log.e(TAG, "onResponse: position" + pid);

                    LogCustom.Toast(activity, response.body().getResponseSuccess());
                    if (which.equalsIgnoreCase("AllPost")) {
                        // Refreshes the list screen that opened this post, so its like state
                        // matches what the server now holds.
                        Advisory_Farmpost_All_PostFragment.GetInstance().callAPI();
                    } else {
                        Advisory_Farmpost_My_PostFragment.GetInstance().callAPI();
                    }

                    // The colorPrimaryDark tint marks a liked post and gray_100 marks an unliked
                    // one, the same choice getIntentData makes on load.
                    if (isLiked.equalsIgnoreCase("1")) {
                        ivLike.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                        if (which.equalsIgnoreCase("AllPost")) {
                            responseDataAllPostItem.setLiked("1");
                            // The count is stored as a decimal string and must parse as an int.
                            // For example, "4" becomes 5 on screen and "5" is written back into
                            // the bean, so a later toggle starts from the new value.
                            int likes = Integer.parseInt(responseDataAllPostItem.getTotal_likes()) + 1;
                            tvPostLikes.setText("" + likes);
                            responseDataAllPostItem.setTotal_likes(String.valueOf(likes));
                        } else {
                            responseDataMyPostItem.setLiked("1");
                            int likes = Integer.parseInt(responseDataMyPostItem.getTotal_likes()) + 1;
                            tvPostLikes.setText("" + likes);
                            responseDataMyPostItem.setTotal_likes(String.valueOf(likes));
                        }

                    } else {
                        ivLike.setColorFilter(ContextCompat.getColor(activity, R.color.gray_100), PorterDuff.Mode.SRC_IN);
                        if (which.equalsIgnoreCase("AllPost")) {
                            responseDataAllPostItem.setLiked("0");
                            // The mirror step for an unlike: a count of "5" becomes 4 both on
                            // screen and in the bean.
                            int likes = Integer.parseInt(responseDataAllPostItem.getTotal_likes()) - 1;
                            tvPostLikes.setText("" + likes);
                            responseDataAllPostItem.setTotal_likes(String.valueOf(likes));
                        } else {
                            responseDataMyPostItem.setLiked("0");
                            int likes = Integer.parseInt(responseDataMyPostItem.getTotal_likes()) - 1;
                            tvPostLikes.setText("" + likes);
                            responseDataMyPostItem.setTotal_likes(String.valueOf(likes));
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
     * Builds the share text from the post content, the author's first name and a store link made
     * from this app's package name. The downloaded image goes out as a content URI from the
     * FileProvider registered under package name + ".provider", and the read-grant flag lets the
     * receiving app open it. Unlike shareText, it starts the intent directly without a chooser.
     */
    private void shareFile(ResponseDataAllPostItem item) {
        String message = item.getAbPostContent() + "\n" + "By:" + item.getAbuFirstname();
        String applicationPackageName = activity.getPackageName();
        String shareMessage = message + "\n" + "Download app from " + "\nhttps://play.google.com/store/apps/details?id=" + applicationPackageName;
        Intent intentShareImage = new Intent(Intent.ACTION_SEND);
        intentShareImage.setType("image/*");
        Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile);
        intentShareImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentShareImage.putExtra(Intent.EXTRA_STREAM, photoURI);
        intentShareImage.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(intentShareImage);
    }

    /**
     * Shares the post as plain text through a chooser titled "Share via", using the same message
     * layout as the file share.
     */
    private void shareText(ResponseDataAllPostItem item) {
        String message = item.getAbPostContent() + "\n" + "By: " + item.getAbuFirstname();
        String applicationPackageName = activity.getPackageName();
        String shareMessage = message + "\n" + "Download app from " + "\nhttps://play.google.com/store/apps/details?id=" + applicationPackageName;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Same as shareFile, but reads its text from a my-posts bean. It also depends on shareFile
     * having been set by the download task.
     */
    private void shareFileMyPost(ResponseDataMyPostItem item) {
        String message = item.getAbPostContent() + "\n" + "By:" + item.getAbuFirstname();
        String applicationPackageName = activity.getPackageName();
        String shareMessage = message + "\n" + "Download app from " + "\nhttps://play.google.com/store/apps/details?id=" + applicationPackageName;
        Intent intentShareImage = new Intent(Intent.ACTION_SEND);
        intentShareImage.setType("image/*");
        Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile);
        intentShareImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentShareImage.putExtra(Intent.EXTRA_STREAM, photoURI);
        intentShareImage.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(intentShareImage);
    }

    /**
     * Same as shareText, but reads its text from a my-posts bean.
     */
    private void shareTextMyPost(ResponseDataMyPostItem item) {
        String message = item.getAbPostContent() + "\n" + "By: " + item.getAbuFirstname();

        String applicationPackageName = activity.getPackageName();
        String shareMessage = message + "\n" + "Download app from " + "\nhttps://play.google.com/store/apps/details?id=" + applicationPackageName;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Sends postComment for postId as the stored user. It adds a new comment when comment_id is
     * empty and updates that comment otherwise. On response code "1" it clears the input, reloads
     * page 1 through callAPI and refreshes the list fragment named by the intent's "Which" extra.
     * A body with another code shows its error text, and a network failure only logs.
     */
    private void callAPIForAddPostComment() {
        pd.show();
        ApiCallInterface apiInterface = ApiClient.getClient(activity).create(ApiCallInterface.class);
        Call<AddFarmPostResponse> addfarmPostResponseCall = null;
        if (comment_id.isEmpty()) {
            addfarmPostResponseCall = apiInterface.apiAddCommentToFarmPost(prefManager.getUserId(), postId, postComment);
        } else {
            addfarmPostResponseCall = apiInterface.apiUpdateCommentToFarmPost(comment_id, prefManager.getUserId(), postId, postComment);
        }

        addfarmPostResponseCall.enqueue(new Callback<AddFarmPostResponse>() {
            @Override
            public void onResponse(Call<AddFarmPostResponse> call, Response<AddFarmPostResponse> response) {
                // Dismissed first so the overlay goes away whatever the received body contains.
                pd.dismiss();
                if (response.body() != null && response.body().getResponseCode() != null &&
                        response.body().getResponseCode().equals("1")) {
                    LogCustom.Toast(activity, response.body().getResponseSuccess());
                    edit_comment.setText("");
                    // After an edit, the id is reset so the next send posts a new comment. Page 1
                    // is reloaded to show the new or changed comment.
                    if (!comment_id.isEmpty()) {
                        comment_id = "";
                    }
                    callAPI();
                    // Reads the intent extra again rather than the which field. Both come from the
                    // same extra, so they choose the same fragment.
                    if (getIntent().hasExtra("Which")) {
                        if (getIntent().getStringExtra("Which").toString().equalsIgnoreCase("AllPost")) {
                            Advisory_Farmpost_All_PostFragment.GetInstance().callAPI();
                        } else {
                            Advisory_Farmpost_My_PostFragment.GetInstance().callAPI();
                        }
                    }
                } else if (response.body() != null) {
                    LogCustom.Toast(activity, response.body().getResponseError());
                }

            }

            @Override
            public void onFailure(Call<AddFarmPostResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Prepares shared state, then starts the first comment load. The list, layout manager and
     * progress overlay must exist before callAPI, because its callback and progress display use
     * them.
     */
    private void initVariable() {
        prefManager = new PrefManager(activity);
        // Sets which, postId and the bean that the listeners and API calls rely on.
        getIntentData();
        // setHasFixedSize tells RecyclerView that changes to the adapter contents do not change
        // the list view's own size.
        rvCommentList.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCommentList.setLayoutManager(linearLayoutManager);
        pd = new KProgressHUD(activity);
        allCommentList = new ArrayList<>();
        // Loads comment page 1 once postId is known from the intent.
        callAPI();

    }

    /**
     * Needs both extras. If "Which" equals "AllPost", ignoring case, the bean is read as an
     * all-posts item; any other value reads it as a my-posts item. It fills the header views,
     * hides the image when its URL is empty, tints the like icon and shows the comment input
     * section only for status "y". Without both extras no bean is set and only the avatar
     * placeholder is loaded.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("bean") && getIntent().hasExtra("Which")) {
            if (getIntent().getStringExtra("Which").toString().equalsIgnoreCase("AllPost")) {
                responseDataAllPostItem = (ResponseDataAllPostItem) getIntent().getSerializableExtra("bean");
                postId = responseDataAllPostItem.getId();
                which = "AllPost";
                //set Data
                if (responseDataAllPostItem.getAbPostImage().isEmpty()) {
                    ivPostImg.setVisibility(View.GONE);
                } else {
                    ivPostImg.setVisibility(View.VISIBLE);
                    // Glide shows the product placeholder while loading and if loading fails, with
                    // automatic disk caching.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.placeholder_product)
                            .error(R.drawable.placeholder_product)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    Glide.with(activity).load(responseDataAllPostItem.getAbPostImage()).apply(requestOptions).into(ivPostImg);
                }

                tvUserName.setText("" + responseDataAllPostItem.getAbuFirstname());
                tvMainCatName.setText("" + responseDataAllPostItem.getAbCatName());
                tvSubCatName.setText("" + responseDataAllPostItem.getAbSubCateName());
                tvDescription.setText("" + responseDataAllPostItem.getAbPostContent());
                // Keeps only the text before the first space of the creation time. That part must
                // be in yyyy-MM-dd form for formatStringToDate to parse it.
                String[] dgf = responseDataAllPostItem.getAb_created_at().split(" ");
                tvCreatedDate.setText("" + formatDate(formatStringToDate(dgf[0].toString())));
                tvPostLikes.setText("" + responseDataAllPostItem.getTotal_likes());


                // A count that is neither "0" nor empty is shown with the localized "Comments"
                // word from the first entry of GLOBLE_CONSTANTS_ITEM. English text is used when
                // that list is empty. Once comments load, this label is replaced using the loaded
                // list size.
                if (!responseDataAllPostItem.getTotal_comments().equalsIgnoreCase("0") && !responseDataAllPostItem.getTotal_comments().isEmpty()) {
                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty())
                        tvPostComments.setText(responseDataAllPostItem.getTotal_comments() + " Comments");
                    else
                        tvPostComments.setText(responseDataAllPostItem.getTotal_comments() + " " + Constants.GLOBLE_CONSTANTS_ITEM.get(0).getComments());
                } else {
                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty())
                        tvPostComments.setText("No Comments");
                    else
                        tvPostComments.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo_comments());

                }
                // A liked flag of "1" gets the primary tint and anything else gets gray, matching
                // what the like call sets later.
                if (responseDataAllPostItem.getLiked().equalsIgnoreCase("1")) {
                    ivLike.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                } else {
                    ivLike.setColorFilter(ContextCompat.getColor(activity, R.color.gray_100), PorterDuff.Mode.SRC_IN);
                }

                // Only approved posts, with status "y", show the comment input section.
                if (responseDataAllPostItem.getAbStatus().equalsIgnoreCase("y")) {
                    lnrPostCommentPart.setVisibility(View.VISIBLE);
                } else {
                    lnrPostCommentPart.setVisibility(View.GONE);
                }

            } else {
                // The my-posts branch repeats the same steps on a ResponseDataMyPostItem, with
                // which set to "MyPost".
                responseDataMyPostItem = (ResponseDataMyPostItem) getIntent().getSerializableExtra("bean");
                which = "MyPost";
                postId = responseDataMyPostItem.getId();
                if (responseDataMyPostItem.getAbPostImage().isEmpty()) {
                    ivPostImg.setVisibility(View.GONE);
                } else {
                    ivPostImg.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.placeholder_product)
                            .error(R.drawable.placeholder_product)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    Glide.with(activity).load(responseDataMyPostItem.getAbPostImage()).apply(requestOptions).into(ivPostImg);
                }

                tvUserName.setText("" + responseDataMyPostItem.getAbuFirstname());
                tvMainCatName.setText("" + responseDataMyPostItem.getAbCatName());
                tvSubCatName.setText("" + responseDataMyPostItem.getAbSubCateName());
                tvDescription.setText("" + responseDataMyPostItem.getAbPostContent());
                String[] dgf = responseDataMyPostItem.getAb_created_at().split(" ");
                tvCreatedDate.setText("" + formatDate(formatStringToDate(dgf[0].toString())));
                tvPostLikes.setText("" + responseDataMyPostItem.getTotal_likes());


                if (!responseDataMyPostItem.getTotal_comments().equalsIgnoreCase("0") && !responseDataMyPostItem.getTotal_comments().isEmpty()) {
                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty())
                        tvPostComments.setText(responseDataMyPostItem.getTotal_comments() + " Comments");
                    else
                        tvPostComments.setText(responseDataMyPostItem.getTotal_comments() + " " + Constants.GLOBLE_CONSTANTS_ITEM.get(0).getComments());
                } else {
                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty())
                        tvPostComments.setText("No Comments");
                    else
                        tvPostComments.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo_comments());

                }
                if (responseDataMyPostItem.getLiked().equalsIgnoreCase("1")) {
                    ivLike.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                } else {
                    ivLike.setColorFilter(ContextCompat.getColor(activity, R.color.gray_100), PorterDuff.Mode.SRC_IN);
                }

                if (responseDataMyPostItem.getAbStatus().equalsIgnoreCase("y")) {
                    lnrPostCommentPart.setVisibility(View.VISIBLE);
                } else {
                    lnrPostCommentPart.setVisibility(View.GONE);
                }
            }
        }
        // The avatar always loads the no_image drawable, in every case; no user image from the
        // bean is used.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(activity).load(R.drawable.no_image).apply(requestOptions).into(ivUserImg);
    }

    /**
     * Binds every view, then applies localized labels. The first entry of GLOBLE_CONSTANTS_ITEM
     * supplies the title, share label and input hint, with English fallback when the list is
     * empty.
     */
    private void initView() {
        ivUserImg = (CircleImageView) findViewById(R.id.ivUserImg);
        ivLike = (AppCompatImageView) findViewById(R.id.ivLike);
        lnrMain = (LinearLayout) findViewById(R.id.lnrMain);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvMainCatName = (TextView) findViewById(R.id.tvMainCatName);
        tvSubCatName = (TextView) findViewById(R.id.tvSubCatName);
        tvCreatedDate = (TextView) findViewById(R.id.tvCreatedDate);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        ivPostImg = (AppCompatImageView) findViewById(R.id.ivPostImg);
        tvPostLikes = (TextView) findViewById(R.id.tvPostLikes);
        tvPostComments = (TextView) findViewById(R.id.tvPostComments);
        lnrPostShare = (LinearLayout) findViewById(R.id.lnrPostShare);
        lnrEditDeletePart = (LinearLayout) findViewById(R.id.lnrEditDeletePart);
        lnrEdit = (LinearLayout) findViewById(R.id.lnrEdit);
        lnrDelete = (LinearLayout) findViewById(R.id.lnrDelete);
        lnrPostCommentPart = (LinearLayout) findViewById(R.id.lnrPostCommentPart);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_Video = (ImageView) findViewById(R.id.iv_Video);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvSelectedLanguage = (TextView) findViewById(R.id.tvSelectedLanguage);
        tvShare = (TextView) findViewById(R.id.tvShare);
        rvCommentList = (RecyclerView) findViewById(R.id.rvCommentList);
        edit_comment = (AppCompatEditText) findViewById(R.id.edit_comment);
        lnrAddComment = (LinearLayout) findViewById(R.id.lnrAddComment);


        // This screen has no video, so the video icon is always hidden.
        iv_Video.setVisibility(View.GONE);
        // Hidden here by default; checkLanguage below shows it again when a language code is
        // stored.
        tvSelectedLanguage.setVisibility(View.GONE);
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Farm Voice");
            tvShare.setText("Share");
            edit_comment.setHint("Write a comment");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarmVoice());
            tvShare.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getShare());
            edit_comment.setHint(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getWrite_a_comment());
        }
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(activity);
        checkLanguage();
    }

    /**
     * Shows the stored advisory language code with only its first letter upper-cased, so "abc" and
     * "ABC" both display as "Abc". An empty code hides the label, which also keeps substring from
     * running on an empty string.
     */
    private void checkLanguage() {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String lang = advisoryLanguagePrefManager.getSelectedLanguageCode();
            String BulidString = lang.substring(0, 1).toUpperCase() + lang.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + BulidString);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }


    /**
     * Chooses an ordinal suffix from the day of the month. A day ending in 1, 2 or 3 gets st, nd
     * or rd, except 11, 12 and 13, which take th. For example, day 22 gives "22nd", 12 gives
     * "12th" and 31 gives "31st", followed by the short month and the year.
     */
    public String formatDate(Date date) {
        final String OLD_FORMAT = "d";
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        String format = sdf.format(date);
        SimpleDateFormat formatter;
        if (format.endsWith("1") && !format.endsWith("11"))
            formatter = new SimpleDateFormat("d'st' MMM, yyyy");
        else if (format.endsWith("2") && !format.endsWith("12"))
            formatter = new SimpleDateFormat("d'nd' MMM, yyyy");
        else if (format.endsWith("3") && !format.endsWith("13"))
            formatter = new SimpleDateFormat("d'rd' MMM, yyyy");
        else
            formatter = new SimpleDateFormat("d'th' MMM, yyyy");

        return formatter.format(date);
    }

    /**
     * Parses a yyyy-MM-dd string. If parsing fails it prints the trace and returns null.
     */
    public Date formatStringToDate(String date) {
        Date date1 = null;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date1 = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Always loads page 1 as a first call, which clears the list and builds a fresh adapter. Other
     * code uses it to refresh after a change. When offline it only shows a toast.
     */
    public void callAPI() {
        if (Utils.isInternetOn(activity)) {
            callAPIForGetFarmPostComment("1", true);
        } else {
            Toast.makeText(activity, R.string.toast_nointernet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads an existing comment into the input for editing. Storing cid in comment_id makes the
     * next send update that comment, and postId and postComment are overwritten with the given
     * values. The cursor moves to the end of the text and the soft keyboard is requested without
     * forcing it.
     */
    public void fetchComment(String id, String comment, String cid) {
        comment_id = cid;
        postId = id;
        postComment = comment;
        edit_comment.setText(postComment);
        edit_comment.requestFocus();
        edit_comment.setSelection(edit_comment.getText().length());
        InputMethodManager imgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(edit_comment, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Requests one page of comments for postId as the current user. A first call shows the
     * overlay, empties the list and builds a new adapter. A later page is appended and the
     * existing adapter is notified.
     */
    public void callAPIForGetFarmPostComment(String page, boolean isFirstcall) {
        if (!iscallApi) {
            if (isFirstcall) {
                pd.show();
            }
            ApiCallInterface apiInterface = ApiClient.getClient(activity).create(ApiCallInterface.class);
            iscallApi = true;
            // The page arrives as a string and is parsed to an int here, so it must be a decimal
            // number.
            apiInterface.apiGetAllCommentFarmPost(postId, prefManager.getUserId(), Integer.parseInt(page)).enqueue(new Callback<GetAllFarmPostCommentResponse>() {
                @Override
                public void onResponse(Call<GetAllFarmPostCommentResponse> call, Response<GetAllFarmPostCommentResponse> response) {
                    // Dismissed even when the overlay was not shown, as happens for later pages;
                    // the flag is cleared so the next page can be requested.
                    pd.dismiss();
                    iscallApi = false;
                    try {
                        // The body is handled only when OkHttp reports the raw response came from
                        // the cache or the network.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            if (response.body() != null && response.body().getResponseAllCommentsCode() != null && response.body().getResponseAllCommentsCode().equals("1")) {
                                // The first page replaces the list contents and later pages are
                                // appended to them. The same list instance is handed to the
                                // adapter on the first load, so a later notifyDataSetChanged
                                // redraws the combined list.
                                if (isFirstcall) {
                                    allCommentList.clear();
                                }
                                allCommentList.addAll(response.body().getResponseDataAllComments());

                                // The label counts comments loaded so far, so its number grows as
                                // later pages are appended.
                                if (allCommentList.size() > 0) {
                                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty())
                                        tvPostComments.setText(allCommentList.size() + " Comments");
                                    else
                                        tvPostComments.setText(allCommentList.size() + " " + Constants.GLOBLE_CONSTANTS_ITEM.get(0).getComments());
                                } else {
                                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty())
                                        tvPostComments.setText("No Comments");
                                    else
                                        tvPostComments.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getNo_comments());

                                }
                                // The server's page numbers drive the scroll listener's stop
                                // check.
                                TotalPage = response.body().getResponseDataAllCommentsTotalPages();
                                // Converts whatever the current-page getter returns to text and
                                // then to an int.
                                curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataAllCommentsCurrentPage()));
                                setAdapterData(isFirstcall);
                            } else {
                                // A response with a code other than "1" hides the whole comment
                                // list.
                                rvCommentList.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while applying a page also hides the list.
                        rvCommentList.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<GetAllFarmPostCommentResponse> call, Throwable t) {
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                    iscallApi = false;
                    // A failed later page leaves the comments already shown in place; only a
                    // failed first load hides the list.
                    if (isFirstcall) {
                        rvCommentList.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * When true, it builds a new adapter over allCommentList and passes which, or hides the list
     * when there are no rows. When false, it only notifies the existing adapter, so an earlier
     * first load with rows must already have created it.
     */
    public void setAdapterData(boolean setadapter) {
        if (setadapter) {
            if (allCommentList.size() > 0) {
                rvCommentList.setVisibility(View.VISIBLE);
                advisory_farmPost_all_comment_adapter = new Advisory_FarmPost_All_Comment_Adapter(activity, allCommentList, which);
                rvCommentList.setAdapter(advisory_farmPost_all_comment_adapter);
            } else {
                rvCommentList.setVisibility(View.GONE);
            }
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            advisory_farmPost_all_comment_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds nothing beyond the default resume handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Downloads the all-posts image URL given to execute into an app-specific external Downloads
     * folder, then shares it. onPreExecute and onPostExecute run on the main thread and handle the
     * overlay and the share; doInBackground copies the bytes.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        ResponseDataAllPostItem data;

        public DownloadFileFromURL(ResponseDataAllPostItem data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            File outfile = null;
            int count;
            // The target folder is a subfolder of getExternalFilesDir for DIRECTORY_DOWNLOADS.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + "Agribegri" + "/");
            InputStream input = null;
            OutputStream output = null;

            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);
                try {
                    // mkdirs returns false when the folder already exists, so the isDirectory
                    // check lets an existing folder be reused.
                    if (file.mkdirs() || file.isDirectory()) {
                        // The name is "_" followed by a yyyyMMddHHmmss timestamp, so downloads in
                        // different seconds get different files.
                        outfile = new File(file, "_" + getCurrentDateTime() + ".jpg");
                    }
                    try {
                        outfile.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Output stream to write file
                output = new FileOutputStream(outfile);

                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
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
                // Any error in connecting, creating the file or copying returns null, so
                // onPostExecute shows the failure toast instead of sharing.
                Log.e("Error: ", "" + e.getMessage());
                return null;
            } finally {
                // Also closes the streams when an exception left them open.
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(input);
            }

            // String.valueOf on a File gives its path, which onPostExecute turns back into a File.
            return String.valueOf(outfile);
        }

        @Override
        protected void onPostExecute(String file_url) {
            pd.dismiss();
            Log.e(TAG, "onPostExecute: " + file_url);
            if (file_url == null) {
                LogCustom.Toast(activity, getString(R.string.pd_request_failed));
                return;
            }
            // Stores the saved file in the activity field that shareFile reads.
            shareFile = new File(file_url);
            Log.e(TAG, "onPostExecute: " + shareFile.getAbsolutePath());
            shareFile(data);
        }
    }

    /**
     * Same download-and-share steps as DownloadFileFromURL, but for a my-posts bean, ending in
     * shareFileMyPost.
     */
    class DownloadFileFromURLMyPost extends AsyncTask<String, String, String> {
        ResponseDataMyPostItem data;

        public DownloadFileFromURLMyPost(ResponseDataMyPostItem data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            File outfile = null;
            int count;
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + "Agribegri" + "/");
            InputStream input = null;
            OutputStream output = null;

            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);
                try {
                    if (file.mkdirs() || file.isDirectory()) {
                        outfile = new File(file, "_" + getCurrentDateTime() + ".jpg");
                    }
                    try {
                        outfile.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Output stream to write file
                output = new FileOutputStream(outfile);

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
                Log.e("Error: ", "" + e.getMessage());
                return null;
            } finally {
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(input);
            }

            return String.valueOf(outfile);
        }

        @Override
        protected void onPostExecute(String file_url) {
            pd.dismiss();
            Log.e(TAG, "onPostExecute: " + file_url);
            // A null result means the download failed. Only a toast is shown and shareFile keeps
            // its previous value.
            if (file_url == null) {
                LogCustom.Toast(activity, getString(R.string.pd_request_failed));
                return;
            }
            // Stores the saved file in the activity field that shareFileMyPost reads.
            shareFile = new File(file_url);
            Log.e(TAG, "onPostExecute: " + shareFile.getAbsolutePath());
            shareFileMyPost(data);
        }
    }

    /**
     * Builds a 14-digit timestamp down to the second in the default locale; download file names
     * use it.
     */
    private String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        return currentDateandTime;
    }
}
