package com.dorvaza.agribegri.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.NotificationList_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AllNotificationDeleteResponse.AllNotificationDeleteResponse;
import com.dorvaza.agribegri.response.notificationlist.NotificationDataItem;
import com.dorvaza.agribegri.response.notificationlist.NotificationListResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.NotificationPreference;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen listing the user's notifications. It has a switch for the stored notification setting and
 * a menu that deletes all notifications on the server.
 */
public class NotificationList_Fragment extends Fragment {
    private String TAG = "NotificationList_Fragment";
    @BindView(R.id.rvNotificationList)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    @BindView(R.id.ivClearAll)
    AppCompatImageView ivClearAll;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.switchNotification)
    SwitchCompat switchNotification;
    Unbinder unbinder;
    private ToolbarCallBack toolbarCallBack;
    private NotificationList_Adapter itemListDataAdapter;
    private KProgressHUD pd;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private List<NotificationDataItem> notificationDataItems = new ArrayList<>();
    private NotificationPreference notificationPreference;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack, or this cast throws
        // ClassCastException. onResume depends on this field being set.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notificationlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // This must run after initView. Otherwise the setChecked call there would fire the
        // listener and rewrite the stored status it has just read.
        setListener();
        return view;
    }

    private void setListener() {
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              // The setting is stored as the strings "1" and "0", which initView reads back.
              if(isChecked){
                  notificationPreference.setNotificationStatus("1");
              }else{
                  notificationPreference.setNotificationStatus("0");

              }
            }
        });

        ivClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(ivClearAll);
            }
        });
    }

    private void showPopupMenu(AppCompatImageView ivClearAll) {
        // Wrapping the activity in the PopupMenu style themes only this popup, not the activity.
        Context context = new ContextThemeWrapper(getActivity(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(context, ivClearAll);
        popup.getMenuInflater().inflate(R.menu.notification_clear_all_menu, popup.getMenu());
        popup.getMenu().findItem(R.id.clearall).setTitle("Cleal All");
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Any item in this menu opens the confirmation dialog; the clicked item is not
                // checked. Returning true marks the click as handled.
                removeAllNotificationDialog();
                return true;
            }
        });
        popup.show();

    }

    //============================================================================================//
    //==================================Method to initialize view components=======================//
    //============================================================================================//
    public void initView() {
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        recyclerViewEmptySupport.setHasFixedSize(true);
        recyclerViewEmptySupport.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // setAdepter never changes the empty view's visibility itself; the view is registered with
        // the list instead.
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        notificationPreference = new NotificationPreference(getActivity());
        // Any value other than "1", compared without case, leaves the switch off.
        if(notificationPreference.getNotificationStatus().equalsIgnoreCase("1")){
            switchNotification.setChecked(true);
        }else{
            switchNotification.setChecked(false);
        }

        // The item list is a fragment field, so it outlives a destroyed view. A recreated view
        // reuses loaded items and only fetches when the list is empty, which includes when the
        // server returned none.
        if (notificationDataItems.size()==0) {
            callApi();
        } else{
            setAdepter();
        }
    }
    public void removeAllNotificationDialog() {
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
        builder.setMessage("Are you sure want to clear all notification?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Exceptions from starting the delete are caught so the dialog is
                            // still dismissed.
                            removeAllNotifications();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setCancelable(true);
        alert11.show();
    }

    public void removeAllNotifications() throws Exception {
        // Replaces the HUD created in initView. Later list fetches show and dismiss this one.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        PrefManager prefManager = new PrefManager(getActivity());
        prefManager.getUserId();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<AllNotificationDeleteResponse> call = apiCallInterface.apiDeleteNotifications(prefManager.getUserId());
        call.enqueue(new Callback<AllNotificationDeleteResponse>() {
            @Override
            public void onResponse(Call<AllNotificationDeleteResponse> call, Response<AllNotificationDeleteResponse> response) {
                pd.dismiss();
                // A null body or null code is guarded here. On code "1" the server message is
                // shown and the list is fetched again so the screen reflects the deletion, unless
                // the screen was left meanwhile. Any other result only dismisses the HUD.
                if (isAdded() && response.body()!= null&&response.body().getResponseCode()!= null && response.body().getResponseCode().equals("1")) {
                     LogCustom.Toast(getActivity(),response.body().getResponseError());
                    callApi();
                }
            }

            @Override
            public void onFailure(Call<AllNotificationDeleteResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.loge("WishListAdapter", t.getMessage());
            }




        });
    }

    //============================================================================================//
    //==================================Method to set the notification adapter=====================//
    //============================================================================================//
    public void setAdepter() {
        // A new adapter is built on every call, even for an empty list, so the list always shows
        // the current notificationDataItems reference.
        itemListDataAdapter = new NotificationList_Adapter(getActivity(), notificationDataItems);
        recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
        // The clear-all icon is visible only when there is something to delete.
        if(notificationDataItems.size()>0){
            ivClearAll.setVisibility(View.VISIBLE);

        }else {
            ivClearAll.setVisibility(View.GONE);
        }
    }

    //============================================================================================//
    //==================================Method to call Retrofit Api's=============================//
    //============================================================================================//
    @SuppressLint("NewApi")
    public void callApi() {
        if (Utils.isInternetOn(getActivity())) {
            try {
                get_NotificationList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }

    //============================================================================================//
    //==================================Method to initialize Fragment toolbar=====================//
    //============================================================================================//
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("wishlistfragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();
    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");

        txt_nodata.setText("Your notification list is empty!");
        txt_title.setText("Notifications");

    }



    // Get notification list Api call
    public void get_NotificationList() throws Exception {
        // The HUD is shown here and dismissed in both callbacks. In onResponse the dismiss sits
        // outside the try, so an exception while reading the body still hides it.
        pd.show();
        PrefManager prefManager = new PrefManager(getActivity());
        prefManager.getUserId();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<NotificationListResponse> call = apiCallInterface.apiGetNotifications(prefManager.getUserId());
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {
                LogCustom.logd("xxxxxxx", "notification ::" + response.isSuccessful());
                try {
                    // When the code is not "1", the previous items are kept. setAdepter still
                    // runs, so the list and the clear-all icon are rebuilt from that older data.
                    if (response.isSuccessful() && response.body().getResponseCode().equals("1")) {
                        notificationDataItems = response.body().getResponseData().getNotificationData();
                    }
                    setAdepter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pd.dismiss();
            }
            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                // On a network failure the list keeps its current state, and only the HUD is
                // cleared.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }
}
