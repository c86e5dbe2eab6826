/*
 * Shows the signed-in user's account screen and runs its account actions over Retrofit.
 * onCreateView binds the views with ButterKnife, picks a font and translation code from the stored
 * language, and requests the profile. The profile response sets the wallet amount and whether the
 * wallet row shows, saves the share text, and writes user details back to PrefManager. onResume
 * reads those details back into the header. Clicks either replace the fragment in R.id.framcontent
 * or open a menu that chains dialogs into the withdrawal, share and delete-account calls. All
 * calls share one progress HUD in pd, and the dialogs check the language chosen in onCreateView.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.deleteaccount.DeleteAccountResponse;
import com.dorvaza.agribegri.response.getprofile.ProfileDataItem;
import com.dorvaza.agribegri.response.getprofile.ProfileResponse;
import com.dorvaza.agribegri.response.withdrawalrequest.WithdrawRequest;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.CircleImageView;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement ToolbarCallBack, because onAttach casts it without a check; any
 * other host fails with a ClassCastException on attach.
 */
public class MyAccount_fragment extends Fragment implements TranslateResultListener {
    private String TAG = MyAccount_fragment.class.getName();
    /**
     * One progress HUD shared by every network call here: each call shows it before enqueueing and
     * its callbacks dismiss it. deleteaccount_Api swaps in a new instance, so calls made after
     * that show and dismiss the new one.
     */
    private KProgressHUD pd;
    private PrefManager prefManager;
    /**
     * Wallet balance string from the latest successful profile response; it stays null until a
     * response arrives.
     */
    private String walletAmount;
    /**
     * Both are filled only from a successful profile response, so shareSocial sends an empty text
     * if the profile has not loaded yet.
     */
    private String ref_code = "", share_msg = "";
    /**
     * Holds the most recently built logout dialog; each logoutConfirmDilog call replaces it.
     */
    private AlertDialog alertDialog;
    /**
     * Replaced in onCreateView by the stored language; every later branch compares it to
     * "Gujarati" or "Hindi" ignoring case.
     */
    private String langSelected = "English";
    /**
     * Changed only for Gujarati and Hindi. Translate is called only inside Gujarati or Hindi
     * branches, so the initial value is never passed for other languages.
     */
    private String langCode = "en-gu";
    private ToolbarCallBack toolbarCallBack;
    /**
     * Replaced by element 0 of each successful profile response; no other element is read.
     */
    private ProfileDataItem profileDataItem = new ProfileDataItem();
    private boolean isFirstTime = true;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    /**
     * Assigned only for Gujarati or Hindi, and setTypeFace is called only right after that
     * assignment, so it never applies a null font.
     */
    Typeface font;
    Unbinder unbinder;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_MyAccProfile)
    TextView txtMyAccProfile;
    @BindView(R.id.txt_viewprofile)
    TextView txtViewprofile;
    @BindView(R.id.txt_vieworder)
    TextView txtVieworder;
    @BindView(R.id.txt_viewwishlist)
    TextView txtViewwishlist;
    @BindView(R.id.txt_MyAccOrder)
    TextView txtMyAccOrder;
    @BindView(R.id.txt_MyAccWishlist)
    TextView txtMyAccWishlist;
    @BindView(R.id.txt_MyAccTran)
    TextView txtMyAccTran;
    @BindView(R.id.txt_MyAccTranAmount)
    TextView txtMyAccTranAmount;
    @BindView(R.id.txt_MyAccLogout)
    TextView txtMyAccLogout;

    @BindView(R.id.liner_logout)
    LinearLayout linerLogout;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    /**
     * Looked up again from each new withdrawal dialog rather than bound by ButterKnife, so this
     * field and the next one refer to the most recently inflated form.
     */
    LinearLayout liner_done;
    LinearLayout liner_submit;

    @BindView(R.id.liner_notificationprefernce)
    LinearLayout linerNotificationprefernce;

    @BindView(R.id.liner_acountsetting)
    LinearLayout linerAcountsetting;

    @BindView(R.id.txtWalletAmount)
    TextView txtWalletAmount;

    @BindView(R.id.tvNotificationPref)
    TextView tvNotificationPref;

    @BindView(R.id.tvAccountSetting)
    TextView tvAccountSetting;

    /**
     * Stores the host as the toolbar callback that onResume uses; it runs before onCreateView, so
     * the callback is set by the time onResume runs.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        toolbarCallBack = (ToolbarCallBack) activity;
        Log.d(TAG, "onAttach:PRODUCTLIST_FRAGMENT ");
    }

    /**
     * Visibility is set twice: first from the referral flag in onCreateView, then again from the
     * wallet amount once the profile arrives.
     */
    @BindView(R.id.layout_Transaction)
    LinearLayout layout_Transaction;

    /**
     * The order of steps matters. Binding comes first so the view fields are set. PrefManager must
     * exist before the language is read. pd must exist before getProfile_Api, which shows it at
     * once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        pd = new KProgressHUD(getActivity());
        // Any language other than Gujarati or Hindi keeps the layout's typeface and the
        // untranslated text.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();

        }
        // Without a connection no request is made, so the wallet text keeps its layout value and
        // the share text stays empty.
        if (Utils.validInternet(getActivity())) {
            getProfile_Api(prefManager.getUserId());
        }
        // The flag is compared ignoring case, so both "y" and "Y" show the row. The row can still
        // be hidden later by the profile response.
        if (Constants.GLOBLE_REFERRAL_CODE_ENABLE.equalsIgnoreCase("y")) {
            layout_Transaction.setVisibility(View.VISIBLE);
        } else {
            layout_Transaction.setVisibility(View.GONE);
        }
        // onResume runs after onCreateView, and it calls getFromPrefs, which sets these same views
        // to fixed English text only when neither Gujarati nor Hindi is selected.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each Translate call waits for its own task, so these nine labels are translated one
            // after another before the view is returned.
            txtMyAccProfile.setText(Translate(getActivity().getResources().getString(R.string.myprofile), langCode));
            txtViewprofile.setText(Translate(getActivity().getResources().getString(R.string.viewprofile), langCode));
            txtMyAccOrder.setText(Translate(getActivity().getResources().getString(R.string.myorder), langCode));
            txtVieworder.setText(Translate(getActivity().getResources().getString(R.string.viewallorder), langCode));
            txtMyAccWishlist.setText(Translate(getActivity().getResources().getString(R.string.mywishlist), langCode));
            txtViewwishlist.setText(Translate(getActivity().getResources().getString(R.string.viewwishlist), langCode));
            txtMyAccTran.setText(Translate(getActivity().getResources().getString(R.string.mytransaction), langCode));
            // No string resource is used for this label; the literal English text is translated,
            // the same text getFromPrefs sets.
            txtMyAccTranAmount.setText(Translate("Your wallet amount", langCode));
            txtMyAccLogout.setText(Translate(getActivity().getResources().getString(R.string.logout_), langCode));
        }
        return view;
    }

    /**
     * With an empty stored user id nothing is set and the views keep their layout text. With an
     * empty image path Glide is skipped, so the layout's image stays.
     */
    public void setUserDetails() {
        if (!prefManager.getUserId().equals("")) {
            if (!prefManager.getKeyProImg().equals("")) {
                load_Image(prefManager.getKeyProImg(), imgProfile);
            }
            txtName.setText(prefManager.getKeyUName());
            txtPhone.setText(prefManager.getKeyMobile());
        }
    }

    /**
     * Needs an AppCompatActivity host whose layout contains R.id.toolbar. It makes that toolbar
     * the support action bar and blanks its title.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Does the same work as initToolbar: it sets the activity's toolbar as the action bar with an
     * empty title.
     */
    public void removeToolbarName() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Applies the font to eight labels only. txtMyAccTranAmount, tvNotificationPref and
     * tvAccountSetting keep their default typeface.
     */
    private void setTypeFace() {
        txtMyAccProfile.setTypeface(font);
        txtViewprofile.setTypeface(font);
        txtMyAccOrder.setTypeface(font);
        txtVieworder.setTypeface(font);
        txtViewwishlist.setTypeface(font);
        txtMyAccWishlist.setTypeface(font);
        txtMyAccTran.setTypeface(font);
        txtMyAccLogout.setTypeface(font);
    }

    /**
     * get() makes this call wait until the background task has produced its result, so the
     * translated text comes back synchronously. If the task throws or the wait is interrupted, the
     * caller gets the untranslated text.
     */
    private String Translate(String text, String code) {
        String out = "";

        // execute translation task
        try {
            TranslatorBackgroundTask translatorBackgroundTask =
                    new TranslatorBackgroundTask(getActivity(), this);

            // The fragment is passed as the task's listener, but the result used here is the one
            // returned by get().
            out = translatorBackgroundTask.execute(text,
                    code).get();
        } catch (Exception e) {

            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
            out = text;
        }

        return out;
    }

    /**
     * Left empty because Translate takes the translated text from the task's get() and not from
     * this callback.
     */
    @Override
    public void onResultsSucceeded(String original, String translated) {
    }

    /**
     * Fetches the profile for the given user id and applies it to the wallet row, the share text
     * and the stored user details.
     */
    public void getProfile_Api(String user_id) {
        pd.show();

        ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getProfile(user_id).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                try {
                    // Dismissed before the body is read, so the HUD goes away even if reading the
                    // body throws and the exception is caught below.
                    dismissDilog();
                    // Only code "1" updates anything. Any other code, or a null code, leaves the
                    // views unchanged. A null body throws here, and the exception is caught and
                    // printed.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        profileDataItem = response.body().getResponseData().get(0);
                        walletAmount = profileDataItem.getWalletCreditedAmount();
                        if (Constants.GLOBLE_REFERRAL_CODE_ENABLE.equalsIgnoreCase("y")) {
                            // The row shows only when the amount parses to at least WITHDRAW_LIMIT
                            // and is not the text "0.00". For example, "0.00" passes this check if
                            // the limit is 0 but is then hidden by the inner check. A non-numeric
                            // amount makes Double.valueOf throw, the catch skips every later step,
                            // and ref_code and the share text stay unset.
                            if (walletAmount != null && !walletAmount.isEmpty() && Double.valueOf(walletAmount) >= Double.valueOf(Constants.WITHDRAW_LIMIT)) {
                                layout_Transaction.setVisibility(View.VISIBLE);
                                if (!walletAmount.isEmpty() && !walletAmount.equalsIgnoreCase("0.00")) {
                                   layout_Transaction.setVisibility(View.VISIBLE);
                                }else
                                    layout_Transaction.setVisibility(View.GONE);
                            } else
                                layout_Transaction.setVisibility(View.GONE);
                        } else
                            layout_Transaction.setVisibility(View.GONE);
                        // Kept for the account-setting menu; shareSocial sends the share link
                        // text.
                        ref_code = profileDataItem.getRefcode();
                        share_msg = profileDataItem.getSocial_share_link();
                        // Prefixes the rupee sign to the formatted amount; this line runs whether
                        // or not the row is visible.
                        txtWalletAmount.setText("\u20B9 " + Utils.getpriceformat(walletAmount));
                        // Saves the fresh details with the user type already stored.
                        // setUserDetails shows them on the next onResume, not right away.
                        prefManager.setUserInfoWithImage(profileDataItem.getUserId(), profileDataItem.getFirstName(), profileDataItem.getPhone(), profileDataItem.getImage(), prefManager.getUserType());
                    } else {
                        dismissDilog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                dismissDilog();
            }
        });

    }

    /**
     * The null check lets the callbacks call this safely even if pd was never created.
     */
    public void dismissDilog() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    /**
     * Unbinding here, after the view is destroyed, means callbacks that arrive later do not update
     * the old views through these fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs after onCreateView on every return to this screen, so the header reloads the details
     * getProfile_Api may have saved since the last visit.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("MyAccount_fragment");
        toolbarCallBack.toggleCallBack(false);
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi"))
            getFromPrefs();
        setUserDetails();
    }

    /**
     * Despite its name, nothing is read from preferences: it sets fixed English labels, including
     * the two setting rows that the translation branch in onCreateView does not touch.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        txtMyAccProfile.setText("My Profile");

        txtViewprofile.setText("View Profile");

        txtMyAccOrder.setText("My Order");


        txtVieworder.setText("View All Orders");


        txtMyAccWishlist.setText("My Wishlist");

        txtViewwishlist.setText("View Wishlist");

        txtMyAccTran.setText("Transactions");

        txtMyAccTranAmount.setText("Your wallet amount");

        tvNotificationPref.setText("Notification Preference");

        tvAccountSetting.setText("Account Setting");

        txtMyAccLogout.setText("Log Out");
    }

    /**
     * The same drawable serves as placeholder and error image, so a missing or failed image still
     * shows the default avatar. Both original and resized images are cached on disk.
     */
    private void load_Image(String Imageurl, ImageView Img) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user_circle)
                .error(R.drawable.user_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // Glide.with(getActivity()) ties the load to the activity's lifecycle, so the request
        // stops when the activity is destroyed.
        Glide.with(getActivity())
                .load(Imageurl)
                .apply(requestOptions)
                .into(Img);

    }

    @OnClick({R.id.img_edit, R.id.txt_vieworder, R.id.txt_viewprofile, R.id.txt_viewwishlist, R.id.liner_notificationprefernce, R.id.liner_acountsetting, R.id.liner_logout})
    public void onViewClicked(View view) {
        // The screens and the logout first require a network connection.
        switch (view.getId()) {
            case R.id.liner_logout:
                if (Utils.validInternet(getActivity())) {
                    logoutConfirmDilog();
                }
                break;
            case R.id.img_edit:
                if (Utils.validInternet(getActivity())) {
                    MyProfile_fragment fragment = new MyProfile_fragment();
                    // Tagging with the class's simple name lets findFragmentByTag find this
                    // fragment later. addToBackStack(null) makes Back return to this screen.
                    getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                }
                break;
            case R.id.txt_vieworder:
                if (Utils.validInternet(getActivity())) {
                    MyOrder_Fragment fragment = new MyOrder_Fragment();
                    // This replacement adds no tag, unlike the profile and wishlist ones, so it
                    // cannot be found by name.
                    getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                }
                break;
            case R.id.txt_viewprofile:
                if (Utils.validInternet(getActivity())) {
                    MyProfile_fragment fragment = new MyProfile_fragment();
                    getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                }
                break;
            case R.id.txt_viewwishlist:
                if (Utils.validInternet(getActivity())) {
                    MyWishList_Fragment fragment = new MyWishList_Fragment();
                    getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                }
                break;
            case R.id.liner_notificationprefernce:
                // Unlike the other rows, this one opens without checking the connection.
                getFragmentManager().beginTransaction().replace(R.id.framcontent, new NotificationList_Fragment()).addToBackStack(null).commit();
                break;
            case R.id.liner_acountsetting:
                // The list index picks the action: 0 starts the withdrawal check, 1 shares, 2 asks
                // to delete the account. The try catches the checked Exception that
                // withdrawalRequest_Api declares.
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"Withdrawal Request", "Share Referral Code", "Delete Account"}, (d, which) -> {
                    try {
                        // Worked flow: which == 0 calls the verify request with isSubmitted false.
                        // If the server answers "1", the bank-details form opens; if it answers
                        // "0", its error text is shown.
                        if (which == 0) withdrawalRequest_Api(true, "", "", "", "", false);
                        else if (which == 1) shareSocial();
                        else deleteConfirmDilog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).show();
                break;
        }
    }

    /**
     * Opens the system chooser with a plain-text share of share_msg and a fixed subject line.
     */
    private void shareSocial() {
        Log.d("Msg : ", " - - " + share_msg + " - - ");


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Cropfield Referral code");
        intent.putExtra(Intent.EXTRA_TEXT, share_msg);

        startActivity(Intent.createChooser(intent, "Share"));
    }




    /**
     * Returns the value form-encoded as UTF-8. Java requires every platform to support UTF-8, so
     * the empty-string fallback is not reached in practice.
     */
    private String urlEncode(String strToEncode) {
        try {
            return URLEncoder.encode(strToEncode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf(TAG, "UTF-8 should always be supported", e);
            return "";
        }
    }


    /**
     * The two branches differ only in the message: Gujarati and Hindi get it translated, while the
     * Yes and No labels come straight from resources. Yes starts deleteaccount_Api and then
     * dismisses the dialog. An exception thrown while starting the call is printed, and the dialog
     * still closes.
     */
    public void deleteConfirmDilog() {
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage(getActivity().getResources().getString(R.string.areyousuredelete));
            builder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        deleteaccount_Api();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDilog = builder.create();
            alertDilog.setCancelable(true);
            alertDilog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage(Translate(getActivity().getResources().getString(R.string.areyousuredelete), langCode));
            builder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        deleteaccount_Api();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDilog = builder.create();
            alertDilog.setCancelable(true);
            alertDilog.show();
        }
    }

    /**
     * Yes logs the user out through the activity instance. No and a cancel by touch or Back only
     * close the dialog.
     */
    public void logoutConfirmDilog() {
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage("Are you sure want to logout?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Clears the session and resets the activity's delivery-check flag before
                    // showing HomeFragment as the drawer's Home row does: the back stack is cleared,
                    // so Back does not lead back to this fragment.
                    prefManager.logout();
                    MainActivity.getInstance().IS_DELIVERY_CHECK = false;
                    MainActivity.getInstance().onDrawerItemSelected(0, null);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.setCancelable(true);
            if (!alertDialog.isShowing())
                alertDialog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage("Are you sure want to logout?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    prefManager.logout();
                    MainActivity.getInstance().IS_DELIVERY_CHECK = false;
                    MainActivity.getInstance().onDrawerItemSelected(0, null);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.setCancelable(true);
            if (!alertDialog.isShowing())
                alertDialog.show();
        }
    }

    /**
     * is_verify chooses the request. true sends the user id with "verify", and the four bank
     * fields are not sent. false sends the bank fields. isSubmitted decides what a "1" answer
     * does: false opens the bank form, true shows the server message as a toast and reloads the
     * profile.
     */
    public void withdrawalRequest_Api(boolean is_verify, String name, String bank_name, String ifsc_code, String acc_number, boolean isSubmitted) throws Exception {
        pd.show();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        if (is_verify)
            apiCallInterface.addWithdrawRequest(prefManager.getUserId().trim(), "verify")
                    .enqueue(new Callback<WithdrawRequest>() {
                        @Override
                        public void onResponse(Call<WithdrawRequest> call, Response<WithdrawRequest> response) {
                            try {

                                pd.dismiss();
                                Log.d("Response : ", " - - " + response.body().toString());
                                // Code "0" shows the server's error text in a dialog. Any other
                                // code except "1" shows nothing but still reaches the wallet
                                // update below.
                                if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("0")) {
                                    showWithdrawalReqLimitDialog(response.body().getResponseError());
                                } else if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                    if (!isSubmitted) {
                                        showWithdrawalReqDialog();
                                    } else {
                                        LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                                        if (Utils.validInternet(getActivity()))
                                            getProfile_Api(prefManager.getUserId());
                                    }
                                }
                                // Runs after either code and shows the wallet amount from the
                                // response. If the response has no data, the exception is caught
                                // only after any dialog has opened.
                                txtWalletAmount.setText(getResources().getString(R.string.rupis_symbole) + " " + response.body().getResponseData().getWalletCreditedAmount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<WithdrawRequest> call, Throwable t) {
                            LogCustom.loge(TAG, t.getMessage());
                            pd.dismiss();
                        }
                    });
        else
            apiCallInterface.addWithdrawRequest(prefManager.getUserId().trim(), name, bank_name, ifsc_code, acc_number)
                    .enqueue(new Callback<WithdrawRequest>() {
                        @Override
                        public void onResponse(Call<WithdrawRequest> call, Response<WithdrawRequest> response) {
                            try {
                                pd.dismiss();
                                Log.d("Response : ", " - - " + response.body().toString());
                                // Handled the same way as the verify reply. The bank form always
                                // passes isSubmitted true, so a "1" here shows a toast and reloads
                                // the profile instead of opening the form again.
                                if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("0")) {
                                    showWithdrawalReqLimitDialog(response.body().getResponseError());
                                } else if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                    if (!isSubmitted) {
                                        showWithdrawalReqDialog();
                                    } else {
                                        LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                                        if (Utils.validInternet(getActivity()))
                                            getProfile_Api(prefManager.getUserId());
                                    }
                                }
                                txtWalletAmount.setText(getResources().getString(R.string.rupis_symbole) + " " + response.body().getResponseData().getWalletCreditedAmount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<WithdrawRequest> call, Throwable t) {
                            LogCustom.loge(TAG, t.getMessage());
                            pd.dismiss();
                        }
                    });
    }


    /**
     * Shows the server's message with a single OK button that only closes the dialog; for Gujarati
     * and Hindi the message is translated first.
     */
    private void showWithdrawalReqLimitDialog(String msg) {

        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertdialog = builder.create();
            alertdialog.setCancelable(true);
            alertdialog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage(Translate(msg, langCode));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertdialog = builder.create();
            alertdialog.setCancelable(true);
            alertdialog.show();
        }

    }

    /**
     * Builds a new bank-details form each time. On submit the fields are checked in order: name,
     * bank name, IFSC code, account number. The first field whose trimmed text fails
     * Utility.isValidString gets focus and a toast, and nothing is sent.
     */
    public void showWithdrawalReqDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {

            final View updateView = inflater.inflate(R.layout.custom_withdrawreq_dialogue, null);
            final AlertDialog alertdl = new AlertDialog.Builder(getActivity()).create();
            alertdl.setView(updateView);
            alertdl.setCancelable(true);
            Button btn_cancel = updateView.findViewById(R.id.btn_cancel);
            Button btn_submit = updateView.findViewById(R.id.btn_submit);
            EditText edit_name = updateView.findViewById(R.id.edit_name);
            EditText edit_bank_name = updateView.findViewById(R.id.edit_bank_name);
            EditText edit_ifsc_code = updateView.findViewById(R.id.edit_ifsc_code);
            EditText edit_acc_number = updateView.findViewById(R.id.edit_acc_number);

            Button btn_ok = updateView.findViewById(R.id.btn_ok);
            liner_done = updateView.findViewById(R.id.liner_done);
            liner_submit = updateView.findViewById(R.id.liner_submit);

            // Cancel and the OK button on the done section both just close the form.
            btn_cancel.setOnClickListener(v -> alertdl.dismiss());
            btn_ok.setOnClickListener(v -> alertdl.dismiss());
            btn_submit.setOnClickListener(view -> {
                if (!Utility.isValidString(edit_name.getText().toString().trim())) {
                    edit_name.requestFocus();
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.name_alert));
                } else if (!Utility.isValidString(edit_bank_name.getText().toString().trim())) {
                    edit_bank_name.requestFocus();
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.bank_alert));

                } else if (!Utility.isValidString(edit_ifsc_code.getText().toString().trim())) {
                    edit_ifsc_code.requestFocus();
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.ifsc_alert));
                } else if (!Utility.isValidString(edit_acc_number.getText().toString().trim())) {
                    edit_acc_number.requestFocus();
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.account_alert));
                } else {
                    try {
                        // The trimmed text is used only for the check; the request gets the fields
                        // exactly as typed, surrounding spaces included.
                        withdrawalRequest_Api(false, edit_name.getText().toString(), edit_bank_name.getText().toString(), edit_ifsc_code.getText().toString(), edit_acc_number.getText().toString(), true);
                        // The form closes as soon as the request is queued, or after it fails to
                        // start. The answer is handled later in withdrawalRequest_Api's callback.
                        alertdl.dismiss();
                    } catch (Exception e) {
                        alertdl.dismiss();
                        e.printStackTrace();
                    }
                }
            });

            alertdl.show();

        } else {

            final View updateView = inflater.inflate(R.layout.custom_withdrawreq_dialogue, null);
            final AlertDialog alertdl = new AlertDialog.Builder(getActivity()).create();
            alertdl.setView(updateView);
            alertdl.setCancelable(true);
            Button btn_cancel = updateView.findViewById(R.id.btn_cancel);
            Button btn_submit = updateView.findViewById(R.id.btn_submit);
            EditText edit_name = updateView.findViewById(R.id.edit_name);
            EditText edit_bank_name = updateView.findViewById(R.id.edit_bank_name);
            EditText edit_ifsc_code = updateView.findViewById(R.id.edit_ifsc_code);
            EditText edit_acc_number = updateView.findViewById(R.id.edit_acc_number);

            Button btn_ok = updateView.findViewById(R.id.btn_ok);
            liner_done = updateView.findViewById(R.id.liner_done);
            liner_submit = updateView.findViewById(R.id.liner_submit);

            btn_cancel.setOnClickListener(v -> alertdl.dismiss());
            btn_ok.setOnClickListener(v -> alertdl.dismiss());
            // Same form and checks as the other branch, but each warning toast is translated
            // first. The toast therefore appears only after that translation finishes.
            btn_submit.setOnClickListener(view -> {
                if (!Utility.isValidString(edit_name.getText().toString().trim())) {
                    edit_name.requestFocus();
                    LogCustom.Toast(getActivity(), Translate(getResources().getString(R.string.name_alert), langCode));
                } else if (!Utility.isValidString(edit_bank_name.getText().toString().trim())) {
                    edit_bank_name.requestFocus();
                    LogCustom.Toast(getActivity(), Translate(getResources().getString(R.string.bank_alert), langCode));

                } else if (!Utility.isValidString(edit_ifsc_code.getText().toString().trim())) {
                    edit_ifsc_code.requestFocus();
                    LogCustom.Toast(getActivity(), Translate(getResources().getString(R.string.ifsc_alert), langCode));
                } else if (!Utility.isValidString(edit_acc_number.getText().toString().trim())) {
                    edit_acc_number.requestFocus();
                    LogCustom.Toast(getActivity(), Translate(getResources().getString(R.string.account_alert), langCode));
                } else {
                    try {
                        withdrawalRequest_Api(false, edit_name.getText().toString(), edit_bank_name.getText().toString(), edit_ifsc_code.getText().toString(), edit_acc_number.getText().toString(), true);
                        alertdl.dismiss();
                    } catch (Exception e) {
                        alertdl.dismiss();
                        e.printStackTrace();
                    }
                }
            });

            alertdl.show();
        }
    }

    /**
     * Creates a new HUD with LogCustom and stores it in pd, then sends the delete request for the
     * stored user id. Only code "1" changes state; any other answer or a failure just dismisses
     * the HUD.
     */
    public void deleteaccount_Api() throws Exception {

        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();


        ApiClient.getClient(getActivity()).create(ApiCallInterface.class).deleteAccountApi(prefManager.getUserId()).enqueue(new Callback<DeleteAccountResponse>() {
            @Override
            public void onResponse(Call<DeleteAccountResponse> call, Response<DeleteAccountResponse> response) {
                try {
                    pd.dismiss();
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd(TAG, "size :cat:" + response.body().toString());
                        LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                        // The session is cleared before MainActivity is started, so the new
                        // activity starts with no stored user. finish() then removes the current
                        // activity.
                        prefManager.logout();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeleteAccountResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }
}
