/*
 * Shows a paged list of the users who liked one farm post, using the post id from the "POST_ID"
 * intent extra. onCreate binds the views, builds the layout manager and the empty shared list,
 * then wires the back button and scroll paging. onResume reloads page 1 each time the screen
 * returns. callAPIForGetUserListByPostLiked is the single loading path: the iscallApi flag lets
 * only one request run at a time. Its callback stores TotalPage and curnPage from the server,
 * replaces or appends items, and hands off to setAdapterData. A first load creates the adapter
 * over the shared list, and later pages reuse that adapter.
 */
package com.dorvaza.agribegri;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.adepter.Advisory_FarmPost_All_User_Likes_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.GetAllFarmPostUserLikesResponse.GetAllFarmPostUserLikesResponse;
import com.dorvaza.agribegri.response.GetAllFarmPostUserLikesResponse.ResponseAllUserLikesDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_FarmPost_DisplayLikedUserActivity extends AppCompatActivity {

    ImageView iv_back, iv_Video;
    TextView tvTitle, tvSelectedLanguage;
    RecyclerView rvLikedUserList;
    private LinearLayoutManager linearLayoutManager;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    PrefManager prefManager;
    /**
     * Guards against overlapping requests. It is set before the request is enqueued and cleared in
     * both callbacks, so a call made while a request is running is silently dropped.
     */
    private boolean iscallApi = false;
    /**
     * Both values come from the last successful response and start at 0. Before any response,
     * TotalPage != curnPage is false, so scrolling requests nothing.
     */
    private int TotalPage, curnPage = 0;
    private KProgressHUD pd;
    private Advisory_FarmPost_All_User_Likes_Adapter advisory_farmPost_all_user_likes_adapter;
    /**
     * The adapter reads this list directly. The callback changes it in place, so
     * notifyDataSetChanged sees the new rows.
     */
    List<ResponseAllUserLikesDataItem> responseAllUserLikesDataItems;
    /**
     * Stays empty when the intent has no POST_ID extra, and is sent to the server as it is.
     */
    private String postId = "";
    private String TAG = "Advisory_FarmPost_DisplayLikedUserActivity";
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_farm_post_display_liked_user);
        activity = Advisory_FarmPost_DisplayLikedUserActivity.this;
        initView();
        initVariable();
        setListener();
    }

    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rvLikedUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The last item of the list is fully visible, so the list is scrolled to its end.
                // This also holds for a list shorter than the screen, and it fires on every scroll
                // state change.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    // Asks for the next page while the server reports more. For example, TotalPage
                    // 3 and curnPage 2 request page "3"; at 3 of 3 nothing is requested.
                    if (TotalPage != curnPage) {
                        try {
                            callAPIForGetUserListByPostLiked(String.valueOf(curnPage + 1), false);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    private void initVariable() {
        prefManager = new PrefManager(activity);
        pd = new KProgressHUD(activity);
        linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvLikedUserList.setHasFixedSize(true);
        rvLikedUserList.setLayoutManager(linearLayoutManager);
        responseAllUserLikesDataItems = new ArrayList<>();
        getIntentData();
    }

    private void getIntentData() {
        if (getIntent().hasExtra("POST_ID")) {
            postId = getIntent().getStringExtra("POST_ID");
        }
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_Video = findViewById(R.id.iv_Video);
        tvTitle = findViewById(R.id.tvTitle);
        rvLikedUserList = findViewById(R.id.rvLikedUserList);
        tvSelectedLanguage = findViewById(R.id.tvSelectedLanguage);
        iv_Video.setVisibility(View.GONE);
        tvSelectedLanguage.setVisibility(View.GONE);
        // The title falls back to the literal "Likes" when the global label list is empty;
        // otherwise it uses the first item's likes label.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Likes");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getLikes());
        }
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(activity);
        checkLanguage();
    }

    private void checkLanguage() {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String lanCode = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // Capitalises only the first letter, so "HI" becomes "Hi". A one-character code still
            // works because substring(1) is then empty.
            lanCode = lanCode.substring(0, 1).toUpperCase() + lanCode.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + lanCode);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads page 1 and replaces the
        // items shown.
        callAPI();
    }

    public void callAPI() {
        if (Utils.isInternetOn(activity)) {
            callAPIForGetUserListByPostLiked("1", true);
        } else {
            Toast.makeText(activity, R.string.toast_nointernet, Toast.LENGTH_SHORT).show();
        }
    }

    public void callAPIForGetUserListByPostLiked(String pageNo, boolean isFirstcall) {
        if (!iscallApi) {
            if (isFirstcall) {
                // Only the first load shows the progress HUD; page loads triggered by scrolling
                // run without it.
                pd.show();
            }
            ApiCallInterface apiService =
                    ApiClient.getClient(activity).create(ApiCallInterface.class);
            // Set before the request is enqueued, so scroll events during the request cannot start
            // a second one.
            iscallApi = true;
            retrofit2.Call<GetAllFarmPostUserLikesResponse> call = apiService.apiGetUserListByPostLiked(postId, Integer.parseInt(pageNo));
            call.enqueue(new Callback<GetAllFarmPostUserLikesResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetAllFarmPostUserLikesResponse> call, @NonNull Response<GetAllFarmPostUserLikesResponse> response) {
                    pd.dismiss();
                    iscallApi = false;
                    try {
                        // Continues only when the raw OkHttp response came from the cache or the
                        // network; otherwise nothing on screen changes.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            // Success needs a body whose code is the string "1". Any other result
                            // hides the list, even for a later page.
                            if (response.body() != null && response.body().getResponseAllPostCode() != null && response.body().getResponseAllPostCode().equals("1")) {
                                // Later pages are appended to the items already shown
                                if (isFirstcall) {
                                    responseAllUserLikesDataItems.clear();
                                }
                                responseAllUserLikesDataItems.addAll(response.body().getResponseAllUserLikesData());
                                TotalPage = response.body().getResponseDataAllPostTotalPages();
                                // The server's current page is what the scroll listener adds 1 to
                                // for the next request.
                                curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataAllPostCurrentPage()));
                                setAdapterData(isFirstcall);
                            } else {
                                rvLikedUserList.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rvLikedUserList.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetAllFarmPostUserLikesResponse> call, @NonNull Throwable t) {
                    // Log error here since request failed
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                    iscallApi = false;
                    // When a later page fails, the items already shown stay visible; only a failed
                    // first load hides the list.
                    if (isFirstcall) {
                        rvLikedUserList.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * On the first call, builds a new adapter over the shared list, or hides the RecyclerView when
     * the list is empty. On later calls, refreshes the adapter created by the first call.
     */
    public void setAdapterData(boolean isFirstCall) {
        if (isFirstCall) {
            if (responseAllUserLikesDataItems.size() > 0) {
                rvLikedUserList.setVisibility(View.VISIBLE);
                advisory_farmPost_all_user_likes_adapter = new Advisory_FarmPost_All_User_Likes_Adapter(activity, responseAllUserLikesDataItems);
                rvLikedUserList.setAdapter(advisory_farmPost_all_user_likes_adapter);
            } else {
                rvLikedUserList.setVisibility(View.GONE);
            }
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            advisory_farmPost_all_user_likes_adapter.notifyDataSetChanged();
        }
    }
}
