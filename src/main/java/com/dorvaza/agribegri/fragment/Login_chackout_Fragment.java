/*
 * Runs a phone-number sign-in screen for checkout that signs the user in with a one-time password.
 * A valid number and accepted terms first fetch a Firebase messaging token, then a "login" request
 * returns an OTP, which a dialog checks on the device before a "prelogin" request carrying that
 * OTP stores the user and leaves the screen. Labels come either from texts cached in
 * AdvisoryLanguagePrefManager or from a translation request seeded with English defaults, and each
 * message falls back to its English literal while no translation is loaded. A countdown in the OTP
 * dialog turns into a resend link, and one resend restarts it for a final round. Fields carry
 * state between the asynchronous callbacks: the current and first OTP, the flag and password of
 * the next request, and the forgot-password dialog's views.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseLoginCheckout;
import com.dorvaza.agribegri.response.forgotpswd.ForgotPswdResponse;
import com.dorvaza.agribegri.response.login.LoginResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login_chackout_Fragment extends Fragment {
    /**
     * Created in onCreateView and released in onDestroyView; the bound views below are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_signin)
    Button btnSignin;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    private String TAG = "Login_chackout_Fragment";
    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private KProgressHUD pd;
    private ToolbarCallBack toolbarCallBack;
    /**
     * Password sent by call_login_Api: empty for the first "login" step, then set to the matching
     * entered OTP before the "prelogin" step.
     */
    private String password = "";
    /**
     * Step name for call_login_Api: "login" asks the server to send an OTP, while any other value
     * (here "prelogin") finishes the sign-in and saves the user.
     */
    private String flag = "";
    /**
     * otp is the latest OTP returned by the server and is what the dialog compares input against;
     * each successful resend replaces it. enteredOTP holds what the user last typed.
     */
    private String otp = "", enteredOTP = "";
    /**
     * Set only from the "login" response, so after resends it still holds the first OTP of this
     * sign-in attempt; the resend request sends it as its last argument.
     */
    private String previous_otp = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to implement ToolbarCallBack; any other host throws
        // ClassCastException here.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.login, container, false);
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());
        // A stored non-empty user id plus the logged-in flag skips this screen by replacing the
        // frame with HomeFragment on the back stack; the method still goes on to set up the
        // toolbar and return the login view.
        if (!prefManager.getUserId().equals("") && prefManager.isLogged()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment fragment = new HomeFragment();
            ft.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }

        initToolbar();
        return view;
    }

    public void initToolbar() {
        // Casting to AppCompatActivity means this fragment only works inside an AppCompatActivity
        // whose layout has R.id.toolbar.
        final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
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
        // The timer may still be running for an open OTP dialog; cancelling stops its onTick and
        // onFinish from touching the dialog text and getActivity() after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        removeToolbarName();
        Utils.hideKeyview(getActivity(), getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Login_chackout_Fragment");
        toolbarCallBack.toggleCallBack(true);
        try {
            // The sign-up button saves this flag as true, so when the user comes back from the
            // registration screen this screen pops itself as well.
            if (new PrefManager(getActivity()).getCheckoutRegister()) {

                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.d("Error :", " - - " + e.getMessage());
        }

        // With the setting "n" the texts are always fetched again; otherwise the cached texts are
        // used whenever present and fetched only when missing, whatever getLanguageChanged
        // returns.
        if (Constants.MULTILANGUAGE.equalsIgnoreCase("n")) {
            callApiForLanguage();
        } else {
            if (advisoryLanguagePrefManager.getLanguageChanged()) {
                if (advisoryLanguagePrefManager.getLoginCheckoutScreenTexts() != null) {
                    getFromPrefs();
                } else {
                    callApiForLanguage();
                }
            } else {
                if (advisoryLanguagePrefManager.getLoginCheckoutScreenTexts() != null) {
                    getFromPrefs();
                } else {
                    callApiForLanguage();
                }
            }
        }
    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        // Only the first element of the cached list is used; an empty list leaves the layout's own
        // texts and keeps dataItem null, so later messages use their English literals.
        if (advisoryLanguagePrefManager.getLoginCheckoutScreenTexts().size() > 0) {
            dataItem = advisoryLanguagePrefManager.getLoginCheckoutScreenTexts().get(0);
            //set text
            txt_heder.setText(dataItem.getSignInToAccessYourOrdersWishlistAndRecommendations()
            );
            editEmailandmobile.setHint(dataItem.getMobileNumberStar());
            chackbox.setText(dataItem.getIAcceptAgribegri());
            txt_termcondition.setText(dataItem.getTermsAndConditions());
            btnSignin.setText(dataItem.getSignIn());
            btnSignup.setText(dataItem.getNewToAgribegriSignup());

        }
    }

    /**
     * Localized texts for this screen, null until loaded from prefs or the translation request;
     * every read below checks for null and falls back to a fixed English string.
     */
    private ResponseLoginCheckout dataItem;

    private void callApiForLanguage() {
        // Builds one JSON object of English defaults, wraps it in an array and sends it as the
        // "data" field; each key is the phrase with spaces turned into underscores.
        Map<String, String> map = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("toast_nointernet", "Connect to internet to continue\u2026");
            // Example of the key rule: "verify otp" becomes "verify_otp", and "enter mobile no. to
            // continue" becomes "enter_mobile_no._to_continue" with its period kept.
            jsonObject.put("sign in to access your orders wishlist and recommendations".replace(" ", "_"),
                    "Sign in to access your Orders, Wishlist and Recommendations."
            );
            jsonObject.put("mobile_number_star", "Mobile Number *");
            jsonObject.put("i_accept_agribegri", "I Accept FarmShop");
            jsonObject.put("terms_and_conditions", "Terms and Conditions");
            jsonObject.put("sign_in", "Sign In");
            jsonObject.put("new_to_agribegri_signup", "New to FarmShop? SIGNUP");
            jsonObject.put("enter valid mobile no. to continue".replace(" ", "_"),
                    "Enter valid mobile no. to continue\u2026"
            );
            jsonObject.put("enter mobile no. to continue".replace(" ", "_"),
                    "Enter mobile no. to continue\u2026"
            );
            jsonObject.put("please accept terms and conditions".replace(" ", "_"),
                    "Please Accept Terms and Conditions."
            );
            jsonObject.put("please enter otp".replace(" ", "_"),
                    "Please enter OTP"
            );

            jsonObject.put("otp does not match".replace(" ", "_"),
                    "OTP does not match!"
            );

            jsonObject.put("verify otp".replace(" ", "_"),
                    "Verify OTP"
            );
            jsonObject.put("enter six digit otp sent to your mobile number".replace(" ", "_"),
                    "Enter six digit OTP sent to your mobile number."
            );
            jsonArray.put(jsonObject);
            map.put("data", jsonArray.toString());
            callApiTranslate(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void callApiTranslate(Map<String, String> map) {
        pd.show();
        // Requests this screen's translations under the screen name "login_checkout" with "en" as
        // the source language, showing the progress HUD until a callback dismisses it.
        Call<MultiLanguageResponse> multiLanguageResponse = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).api_multilanguage("login_checkout", "en", map);
        multiLanguageResponse.enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                if (response.isSuccessful() && response.body().getResponseCode().equals("1")) {
                    MultiLanguageResponse multiLanguageResponse = response.body();
                    // Only the first element is applied to the views, but the whole list is saved
                    // so the next onResume can read it back through getFromPrefs without a
                    // request.
                    dataItem = multiLanguageResponse.getResponse_login_checkout().get(0);
                    txt_heder.setText(dataItem.getSignInToAccessYourOrdersWishlistAndRecommendations());
                    editEmailandmobile.setHint(dataItem.getMobileNumberStar());
                    chackbox.setText(dataItem.getIAcceptAgribegri());
                    txt_termcondition.setText(dataItem.getTermsAndConditions());
                    btnSignin.setText(dataItem.getSignIn());
                    btnSignup.setText(dataItem.getNewToAgribegriSignup());
                    advisoryLanguagePrefManager.saveLoginCheckoutScreenTexts(multiLanguageResponse.getResponse_login_checkout());
                    pd.dismiss();

                } else {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();
                // Only a timeout produces a toast; any other failure is logged and the screen
                // keeps its current texts.
                if (t instanceof SocketTimeoutException)
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.error_msg_timeout));


            }
        });
    }

    @OnClick({R.id.btn_signin, R.id.btn_signup, R.id.txt_forgotpswd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_signin:
                // On failed validation, isvalid has already set VALIDATION_ALERT, which the else
                // branch shows.
                if (isvalid()) {
                    if (Utils.isInternetOn(getActivity())) {
                        prefManager.getFCMToken().isEmpty();
                        try {
                            // A one-element array holds the token because the anonymous listener
                            // can only capture an effectively final variable.
                            final String[] str_token = {""};
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(new OnCompleteListener<String>() {
                                        @Override
                                        public void onComplete(Task<String> task) {
                                            if (!task.isSuccessful()) {
                                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                            }
                                            // Get new FCM registration token
                                            String token = task.isSuccessful() ? task.getResult() : prefManager.getFCMToken();
                                            str_token[0] = token;
                                            Log.d("FCM Token : ", "received");
                                            prefManager.setFCMToken(str_token[0]);
                                            try {
                                                password = "";
                                                flag = "login";
                                                // The login request starts only inside this
                                                // callback, after the token is stored, because
                                                // call_login_Api reads it from prefManager.
                                                call_login_Api(flag);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                    }
                } else {
                    LogCustom.Toast(getActivity(), VALIDATION_ALERT);
                }

                break;
            case R.id.btn_signup:
                // Saves the checkout-register flag that onResume checks, then opens registration
                // on the back stack.
                new PrefManager(getActivity()).saveCheckoutRegister(true);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment fragment = new Register_checkout_Fragment();
                ft.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                break;
            case R.id.txt_forgotpswd:
                forgotPassword_Dialog();
                break;
        }
    }


    @BindView(R.id.chackbox)
    CheckBox chackbox;
    @BindView(R.id.edit_emailandmobile)
    EditText editEmailandmobile;

    /**
     * Message for the last failed isvalid check, localized when dataItem is loaded.
     */
    private String VALIDATION_ALERT = "";

    //login validation
    public boolean isvalid() {

        // Checks run in order, non-empty number, valid phone format, then the terms checkbox, and
        // the first failure moves focus to its view and sets VALIDATION_ALERT. For example an
        // empty field fails the first check and never reaches the checkbox.
        if (Utility.isValidString(editEmailandmobile.getText().toString().trim())) {

            if (Utility.isValidPhone(editEmailandmobile.getText().toString().trim())) {
                if (chackbox.isChecked()) {
                    return true;
                } else {
                    chackbox.requestFocus();
                    VALIDATION_ALERT = dataItem != null ? dataItem.getPleaseAcceptTermsAndConditions() : "Please Accept Terms and Conditions.";
                    return false;
                }
            } else {
                editEmailandmobile.requestFocus();
                VALIDATION_ALERT = dataItem != null ? dataItem.getEnterValidMobileNoToContinue() : "Enter valid mobile no. to continue\u2026";
                return false;
            }

        } else {
            editEmailandmobile.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getEnterMobileNoToContinue() : "Enter mobile no. to continue\u2026";
            return false;
        }
    }

    //login method
    public void call_login_Api(final String flag) throws Exception {

        // Used for both steps: "login" with an empty password gets an OTP, and "prelogin" with the
        // entered OTP completes sign-in; the number is sent as typed, without trimming.
        pd.show();

        Call<LoginResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).Login_V3Api(editEmailandmobile.getText().toString(),
                password, flag, prefManager.getFCMToken(), "Android", "regular", "");
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LogCustom.logd(TAG, " : check status : " + String.valueOf(response.body()));
                // The HUD is dismissed before any branch, so every response path, including caught
                // exceptions, clears it.
                pd.dismiss();
                try {
                    if (response.isSuccessful() && response.body().getResponseCode().equals("1")) {
                        // Branches on the flag parameter captured when the call was made, not on
                        // the field, which the dialog may change later.
                        if (flag.equalsIgnoreCase("login")) {
                            otp = response.body().getResponseData().getUserData().getOtp();
                            previous_otp = otp;
                            Log.e(TAG, "onResponse: ");
                            // The OTP dialog opens only when the server returned a non-empty OTP;
                            // an empty one leaves the screen as it was.
                            if (!otp.equalsIgnoreCase("")) {
                                showOTPDialog(otp);
                            }
                        } else {
                            // A "prelogin" request is only started from the OTP dialog's verify
                            // button, so otpDialog has been created by this point.
                            otpDialog.dismiss();
                            PrefManager prefManager = new PrefManager(getActivity());
                            // Saves the user id, first name, typed phone number, profile picture
                            // and user type, then marks the user as logged in.
                            prefManager.setUserInfoWithImage(response.body().getResponseData().getUserData().getAbuId(),
                                    response.body().getResponseData().getUserData().getAbuFirstname(),
                                    editEmailandmobile.getText().toString(),
                                    response.body().getResponseData().getUserData().getProfile_picture(),
                                    response.body().getResponseData().getUserData().getAbuUserType()

                            );
                            LogCustom.Toast(getActivity(), getString(R.string.signinsucessfully));
                            prefManager.setLogin(true);
                            // Leaving through the back stack returns to the screen that opened
                            // this login.
                            getActivity().onBackPressed();
                        }

                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    // Exceptions thrown while reading the response body are caught here and only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                if (t instanceof SocketTimeoutException)
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
            }
        });
    }

    @BindView(R.id.txt_termcondition)
    TextView txt_termcondition;

    @BindView(R.id.txt_heder)
    TextView txt_heder;


    //forgot password dialog
    public void forgotPassword_Dialog() {

        // Builds a cancelable dialog that asks for a phone number and shows the server's reply in
        // place of the submit row.
        View dailogCompose = LayoutInflater.from(getActivity()).inflate(R.layout.forgot_paswd_dialog, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setView(dailogCompose);
        alertDialog.setCancelable(true);

        Button btn_cancel = dailogCompose.findViewById(R.id.btn_cancel);
        Button btn_submit = dailogCompose.findViewById(R.id.btn_submit);
        final EditText edit_phoneDilog = dailogCompose.findViewById(R.id.edit_phone);
        // These three views are kept in fields so the asynchronous reply in call_getpassword_Api
        // can update this dialog; opening the dialog again points them at the new one.
        txt_afterchange_pwd = dailogCompose.findViewById(R.id.txt_afterchange_pwd);
        Button btn_done = dailogCompose.findViewById(R.id.btn_ok);
        liner_done = dailogCompose.findViewById(R.id.liner_done);
        liner_submit = dailogCompose.findViewById(R.id.liner_submit);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number must be non-empty and a valid phone, checked in that order, before
                // the request is sent.
                if (Utility.isValidString(edit_phoneDilog.getText().toString())) {
                    if (Utility.isValidPhone(edit_phoneDilog.getText().toString())) {
                        call_getpassword_Api(edit_phoneDilog.getText().toString());
                    } else {
                        LogCustom.Toast(getActivity(), getResources().getString(R.string.phone_valid_alert));
                    }

                } else {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.phone_alert));
                }
            }
        });
        alertDialog.show();

    }

    LinearLayout liner_done, liner_submit;

    /**
     * Requests a password for the given phone number and writes the outcome into the
     * forgot-password dialog's views stored by forgotPassword_Dialog.
     */
    public void call_getpassword_Api(String phone) {

        // Replaces the shared pd with a new HUD, and later sign-in and translation requests then
        // show and dismiss this one.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();

        Call<ForgotPswdResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getPassword(phone);
        call.enqueue(new Callback<ForgotPswdResponse>() {
            @Override
            public void onResponse(Call<ForgotPswdResponse> call, Response<ForgotPswdResponse> response) {
                LogCustom.logd(TAG, " : check status : " + String.valueOf(response.body()));
                try {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // A reply with a success message shows it and swaps the submit row for the
                    // done row; any other reply shows a mobile-number alert and keeps the submit
                    // row so the user can retry.
                    if (response.isSuccessful() && response.body().getResponseSuccess() != null) {

                        txt_afterchange_pwd.setText(response.body().getResponseSuccess());
                        txt_afterchange_pwd.setVisibility(View.VISIBLE);
                        liner_submit.setVisibility(View.GONE);
                        liner_done.setVisibility(View.VISIBLE);

                    } else {
                        txt_afterchange_pwd.setText(getActivity().getResources().getString(R.string.alert_mobile));
                        txt_afterchange_pwd.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ForgotPswdResponse> call, Throwable t) {
                LogCustom.logd(TAG, t.toString());
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    TextView txt_afterchange_pwd;

    /**
     * Opens the terms page in Webview_Fragment, passing the address built from ApiClient.WEB_URL
     * under the "URL" argument key.
     */
    @OnClick(R.id.txt_termcondition)
    public void ontermandcondition() {

        FragmentTransaction t1 = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new Webview_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", ApiClient.WEB_URL + "terms_condition_only.php");
        fragment.setArguments(bundle);
        t1.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
    }

    /**
     * Computes a SHA digest of each signing certificate of this app, Base64-encodes it with flag 0
     * (Base64.DEFAULT) and prints it; each lookup or digest error is only logged.
     */
    private void getAppKeyHash() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String something = new String(Base64.encode(md.digest(), 0));
                System.out.println("XXXXXX HASH  " + something);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * The OTP dialog currently open, kept so a successful "prelogin" response can dismiss it.
     */
    private AlertDialog otpDialog;

    /**
     * Shows the OTP entry dialog with localized labels, starts the resend countdown and checks the
     * entered code before the final login step; the sentOTP argument is not read, comparison uses
     * the otp field.
     */
    private void showOTPDialog(final String sentOTP) {
        final View dailogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp, null);
        otpDialog = new AlertDialog.Builder(getActivity()).create();
        otpDialog.setView(dailogLayout);
        // Back and outside taps do not close the dialog; only the close icon or a successful
        // sign-in dismisses it.
        otpDialog.setCancelable(false);
        ImageView ivClose = dailogLayout.findViewById(R.id.ivCloseOTP);
        Button btnVerifyOTP = dailogLayout.findViewById(R.id.btnVerifyOTP);
        PinView edtOTPView = dailogLayout.findViewById(R.id.edtOTPView);
        TextView tvVirifyOTPLbl = dailogLayout.findViewById(R.id.tvVirifyOTPLbl);
        TextView txtOTPDesc = dailogLayout.findViewById(R.id.txtOTPDesc);
        TextView tvRemainingTime = dailogLayout.findViewById(R.id.tvRemainingTime);

        tvVirifyOTPLbl.setText(dataItem != null ? dataItem.getVerifyOtp() : "Verify OTP");
        btnVerifyOTP.setText(dataItem != null ? dataItem.getVerifyOtp() : "Verify OTP");
        txtOTPDesc.setText(dataItem != null ? dataItem.getEnter_six_digit_otp_sent_to_your_mobile_number() : "Enter six digit OTP sent to your mobile number.");

        // The first countdown uses isLastTime false, so when it ends it offers the resend link.
        reverseTimer(59 /*sec*/, tvRemainingTime, false);

        ivClose.setOnClickListener(view -> otpDialog.dismiss());

        btnVerifyOTP.setOnClickListener(view -> {
            enteredOTP = edtOTPView.getText().toString().trim();
            if (enteredOTP.equalsIgnoreCase("")) {
                LogCustom.Toast(getActivity(), dataItem != null ? dataItem.getPleaseEnterOtp() : "Please enter OTP");
            } else if (!enteredOTP.equalsIgnoreCase(otp)) {
                LogCustom.Toast(getActivity(), dataItem != null ? dataItem.getOtpDoesNotMatch() : "OTP does not match!");
            } else {
                // A matching code becomes the password and the flag becomes "prelogin", so
                // call_login_Api takes its sign-in branch.
                password = enteredOTP;
                flag = "prelogin";
                try {
                    call_login_Api(flag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        otpDialog.show();
    }

    /**
     * Single timer shared by each countdown; reverseTimer and onDestroyView cancel it before it is
     * replaced or the view goes away.
     */
    private CountDownTimer countDownTimer;

    /**
     * Counts down the given seconds in tv, then shows either a clickable resend link or, when
     * isLastTime is true, a fixed final message.
     */
    public void reverseTimer(int Seconds, final TextView tv, boolean isLastTime) {

        // Cancels any earlier countdown so two timers never write to the same text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for one second more than asked, ticking every second; for 59 the total is 60000 ms.
        countDownTimer = new CountDownTimer(Seconds * 1000 + 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Only whole seconds modulo 60 are shown, padded to two digits; for example 45300
                // ms gives 45 and shows "45", while 5200 ms gives 5 and shows "05".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                String secondsText = String.format("%02d", seconds);
                String str1 = "OTP sent successfully! If you didn't receive SMS then wait ";
                String coloredText1 = getColoredSpanned(str1, "#cc0000");
                String str2 = secondsText;
                String coloredText2 = getColoredSpanned(str2, "#050505");
                String str3 = "seconds.";
                String coloredText3 = getColoredSpanned(str3, "#050505");
                // Joins three font-tagged pieces with spaces and renders them with Html.fromHtml
                // so each piece keeps its own color.
                tv.setText(Html.fromHtml(coloredText1 + " " + coloredText2 + " " + coloredText3));
            }

            public void onFinish() {
                final SpannableString lessonTitle = new SpannableString("If you don't get SMS, please click here to get a new OTP.");
                // The span draws in colorPrimary, and a click resends the OTP and starts the final
                // countdown.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(View textView) {
                        Log.e(TAG, "onClick: ");
                        try {
                            call_login_resend_Api();
                            // Restarting with isLastTime true means the next finish shows the
                            // fixed message instead of another resend link.
                            reverseTimer(59, tv, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tv.setClickable(false);
                    }
                };
                // Index 28 is the space before "click" and 57 is the string's length, so the link
                // covers " click here to get a new OTP.".
                lessonTitle.setSpan(clickableSpan, 28, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (isLastTime) {
                    tv.setText("If you don't get SMS, Please call us on 5550100100 or 5550100101.");
                } else {
                    tv.setText(lessonTitle);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps in a
                    // TextView.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        };
        countDownTimer.start();
    }

    //resend OTP method
    public void call_login_resend_Api() throws Exception {

        // The resend request sends the current otp as the password with flag "login", the type
        // "resend" and the first OTP of this attempt, unlike the "regular" type of call_login_Api.
        Call<LoginResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).Login_V3Api(editEmailandmobile.getText().toString(),
                otp, "login", prefManager.getFCMToken(), "Android", "resend", previous_otp);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    pd.dismiss();
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // A successful resend replaces otp, so the dialog then accepts only the
                        // newly sent code.
                        otp = response.body().getResponseData().getUserData().getOtp();
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                if (t instanceof SocketTimeoutException)
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
            }
        });
    }

    /**
     * Wraps text in a font tag for Html.fromHtml; for example "05" with "#050505" becomes <font
     * color=#050505>05</font>.
     */
    private String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }
}
