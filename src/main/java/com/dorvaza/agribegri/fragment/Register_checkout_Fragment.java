/*
 * Runs a sign-up screen in which a new user enters a name, a mobile number and an alternate mobile
 * number, confirms an OTP sent by SMS, and is then registered and logged in before the cart screen
 * opens. On resume the screen's labels come from cached translated texts or from a translation
 * request, and they fill dataItem, which every later message reads, with English fallbacks while
 * it is null. Register runs validation, then a pre-registration call that returns the expected
 * OTP, then the OTP dialog. A matching code chains the register call, an FCM token fetch and the
 * login call. The fields otp, enteredOTP, password, flag, countDownTimer and otpDialog carry state
 * between these asynchronous callbacks.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.dorvaza.agribegri.network.ApiClientForPreRegistration;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseRegisterCheckout;
import com.dorvaza.agribegri.response.login.LoginResponse;
import com.dorvaza.agribegri.response.register.RegisterResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement ToolbarCallBack, because onAttach casts to it and onResume
 * calls it. The views bound here are valid only between onCreateView and onDestroyView, and every
 * network callback writes to them.
 */
public class Register_checkout_Fragment extends Fragment {
    private String TAG = "Register_checkout_Fragment";



    private ToolbarCallBack toolbarCallBack;



    @BindView(R.id.btn_register)
    Button btnRegister;


    @BindView(R.id.edit_username)
    EditText editUname;
    @BindView(R.id.edit_alter_phone)
    EditText edit_alter_phone;

    @BindView(R.id.txt_heder)
    TextView txt_heder;
    @BindView(R.id.chackbox)
    CheckBox chackbox;
    @BindView(R.id.txt_termcondition)
    TextView txt_termcondition;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    /**
     * One progress HUD is shared by all requests. Each callback dismisses it on success or failure
     * so it does not stay on screen.
     */
    private KProgressHUD pd;
    @BindView(R.id.btn_backtosignin)
    Button btn_backtosignin;

    private PrefManager prefManager;

    Unbinder unbinder;

    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    /**
     * Holds the translated labels and messages. It stays null until cached texts or a translation
     * response arrive, and every reader checks for null and falls back to a hard-coded English
     * string.
     */
    private ResponseRegisterCheckout dataItem;
    /**
     * Set by isvalid to the message for the first check that failed, and shown as a toast by
     * onViewClicked.
     */
    private String VALIDATION_ALERT="";



    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement ToolbarCallBack,
        // so the fragment fails when it is attached rather than later in onResume.
        toolbarCallBack = (ToolbarCallBack) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register, container, false);

        // Binding must happen before initToolbar and before any label is set, because the
        // @BindView fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        pd = new KProgressHUD(getActivity());


        return view;
    }

    public void initToolbar() {
        // The toolbar belongs to the host activity's layout, so the activity must contain a view
        // with id toolbar and must be an AppCompatActivity for the cast below.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");


    }

    public void removeToolbarName() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle("");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Unbinding clears the view references. Callbacks that arrive after this point and touch
        // those views end up in their catch blocks, where they are caught and logged.
        unbinder.unbind();
        // Cancelling the timer stops onTick and onFinish from writing to the dialog's TextView
        // after the view is gone.
        if (countDownTimer!=null) countDownTimer.cancel();
        // Dismissing a showing dialog keeps it from outliving its fragment view.
        if (otpDialog != null && otpDialog.isShowing()) otpDialog.dismiss();
        removeToolbarName();
        Utils.hideKeyview(getActivity(), getView());

    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Register_checkout_Fragment");
        toolbarCallBack.toggleCallBack(true);

        // When MULTILANGUAGE is "n", the texts are fetched from the server on every resume.
        // Otherwise cached texts are used when present. Both values of getLanguageChanged lead to
        // the same choice, and the API is called only when nothing is cached.
        if (Constants.MULTILANGUAGE.equalsIgnoreCase("n")){
            callApiForLanguage();
        } else {
            if (advisoryLanguagePrefManager.getLanguageChanged()){
                if(advisoryLanguagePrefManager.getRegisterScreenTexts() != null){
                    getFromPrefs();
                }  else{
                    callApiForLanguage();
                }
            }  else{
                if(advisoryLanguagePrefManager.getRegisterScreenTexts() != null){
                    getFromPrefs();
                }  else{
                    callApiForLanguage();
                }
            }
        }
    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: " );
        // Only the first element of the cached list is used, and an empty list leaves the layout's
        // default texts in place.
        if (advisoryLanguagePrefManager.getRegisterScreenTexts().size()>0){
            dataItem = advisoryLanguagePrefManager.getRegisterScreenTexts().get(0);

            txt_heder.setText(dataItem.getNewUserSignUp());
            editUname.setHint(dataItem.getNameStar());
            editPhone.setHint(dataItem.getMobileNumberStar());
            edit_alter_phone.setHint(dataItem.getAlternativeMobileNumber());
            chackbox.setText(dataItem.getIAcceptAgribegri());
            txt_termcondition.setText(dataItem.getTermsAndConditions());
            btnRegister.setText(dataItem.getRegister());
            btn_backtosignin.setText(dataItem.getBackToSignIn());
            // The header is set a second time here, so it ends up showing the
            // sign-up-to-place-an-order text rather than the new-user text.
            txt_heder.setText(dataItem.getPlease_sign_up_to_place_an_order());

        }
    }

    private void callApiForLanguage() {
        // The request is one form field, data, holding a JSON array with a single object. Its keys
        // are the phrases with spaces turned into underscores and its values are the English
        // defaults, so "new user sign up" becomes the key "new_user_sign_up". Only spaces are
        // replaced, so "Verify OTP" keeps its capitals as "Verify_OTP".
        Map<String, String> data = new HashMap<>();
        try {
            JSONArray paramArray = new JSONArray();
            JSONObject langObject = new JSONObject();

            langObject.put("toast_nointernet", "Connect to internet to continue…");
            langObject.put("new user sign up".replace(" ","_"), "New User? Sign up");
            langObject.put("name_star", "Name *");
            langObject.put("mobile_number_star", "Mobile Number *");
            langObject.put("alternative mobile number".replace(" ","_"), "Alternative Mobile Number");
            langObject.put("i accept agribegri".replace(" ","_"), "I Accept Agribegri");
            langObject.put("terms and conditions".replace(" ","_"), "Terms and Conditions");
            langObject.put("register", "Register");
            langObject.put("back to sign in".replace(" ","_"), "Back to Sign In");
            langObject.put("please accept terms and conditions".replace(" ","_"), "Please Accept Terms and Conditions.");
            langObject.put("enter valid alternate mobile no. to continue".replace(" ","_"), "Enter valid alternate mobile no. to continue");
            langObject.put("enter alternate mobile no".replace(" ","_"), "Enter alternate mobile no.");
            langObject.put("enter valid mobile no to continue".replace(" ","_"), "Enter valid mobile no. to continue…");
            langObject.put("enter mobile no. to continue".replace(" ","_"), "Enter mobile no. to continue…");
            langObject.put("enter name to continue".replace(" ","_"), "Enter name to continue…");
            langObject.put("Verify OTP".replace(" ","_"), "Verify OTP");
            langObject.put("enter six digit otp sent to your mobile number".replace(" ","_"), "Enter six digit OTP sent to your mobile number.");
            langObject.put("please enter otp".replace(" ","_"), "Please enter OTP");
            langObject.put("otp does not match".replace(" ","_"), "OTP does not match!");
            langObject.put("please sign up to place an order".replace(" ","_"), "Please Sign Up to place an order.");

            paramArray.put(langObject);
            data.put("data", paramArray.toString());

            callApiTranslate(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApiTranslate(Map<String, String> data) {
        pd.show();
        // The request names the screen "registercheckout" and the source language "en". The
        // response is read through getResponse_registercheckout, and its first item becomes
        // dataItem.
        ApiClient.getClient(getActivity()).create(ApiCallInterface.class).
                api_multilanguage("registercheckout", "en", data).enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                pd.dismiss();
                if (response.isSuccessful()) {
                    // Only response code "1" updates the labels. Any other code, or an
                    // unsuccessful HTTP status, leaves the current texts unchanged and shows
                    // nothing.
                    if (response.body().getResponseCode().equals("1")) {
                        MultiLanguageResponse responseData = response.body();
                        dataItem = responseData.getResponse_registercheckout().get(0);
                        txt_heder.setText(dataItem.getNewUserSignUp());
                        editUname.setHint(dataItem.getNameStar());
                        editPhone.setHint(dataItem.getMobileNumberStar());
                        edit_alter_phone.setHint(dataItem.getAlternativeMobileNumber());
                        chackbox.setText(dataItem.getIAcceptAgribegri());
                        txt_termcondition.setText(dataItem.getTermsAndConditions());
                        btnRegister.setText(dataItem.getRegister());
                        btn_backtosignin.setText(dataItem.getBackToSignIn());
                        txt_heder.setText(dataItem.getPlease_sign_up_to_place_an_order());

                        // Saving the list lets the next onResume take the getFromPrefs path
                        // instead of calling the server again.
                        advisoryLanguagePrefManager.saveRegisterScreenTexts(responseData.getResponse_registercheckout());

                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();
                // Only a socket timeout produces a toast. Other failures are only logged.
                if (t instanceof SocketTimeoutException) {
                    LogCustom.Toast(getActivity(),getResources().getString(R.string.error_msg_timeout));
                }
            }
        });
    }

    @OnClick(R.id.txt_termcondition)
    public void ontermandcondition() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The terms page opens in a Webview_Fragment that reads its address from the URL argument.
        // Adding the transaction to the back stack lets the back button return to this form with
        // its entered values.
        Fragment fragment = new Webview_Fragment();
        Bundle args = new Bundle();
        String url = ApiClient.WEB_URL + "terms_condition_only.php";
        args.putString("URL", url);
        fragment.setArguments(args);
        ft.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
    }

    @OnClick(R.id.btn_backtosignin)
    public void backtoSignIn() {
        // Delegates to the activity's back handling, which pops this fragment when it is on the
        // back stack.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_register)
    public void onViewClicked() {
        // Validation runs first, so a toast is shown only for invalid input. When validInternet
        // returns false, no request is made from here.
        if (isvalid())
        {
            if (Utils.validInternet(getActivity())) {
                try {
                    call_preRegisterAPI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            // The message comes from the last isvalid call, so it matches the field that just
            // received focus.
            Toast.makeText(getActivity(),VALIDATION_ALERT,Toast.LENGTH_SHORT).show();
        }
    }

    public void call_preRegisterAPI() throws Exception

    {

        pd.show();
        // Pre-registration uses its own client from ApiClientForPreRegistration, while the other
        // requests use ApiClient.
        ApiCallInterface apiCallInterface = ApiClientForPreRegistration.getClient(getActivity()).create(ApiCallInterface.class);
        // Sends the trimmed mobile number with type "regular" and an empty previous OTP. The
        // resend request uses the same endpoint with "resend" and the last OTP.
        Call<RegisterResponse> call = apiCallInterface.apiPreRegisterV3(editPhone.getText().toString().trim(), "regular","");


        call.enqueue(new Callback<RegisterResponse>() {

            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                try {
                    if (pd!=null&&pd.isShowing()) pd.dismiss();

                    // A null body, for example on an HTTP error status, shows the generic
                    // request-failed message and stops before any field is read.
                    if (response.body() == null) {
                        LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
                        return;
                    }
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // The server sends back the OTP itself. It is stored so the dialog can
                        // compare the user's input against it locally before registering.
                        otp = response.body().getResponseData().getUserData().getOtp();
                        Log.e(TAG, "onResponse: ");
                        // An empty OTP opens no dialog and shows no message, so the screen simply
                        // stays as it is.
                        if (!otp.equalsIgnoreCase("")){
                            showOTPDialog();
                        }
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    Log.d("Error Register :", " - -" + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();

            }
        });

    }


    /**
     * Checks run in a fixed order and stop at the first failure, which sets focus and the message.
     * For example, a filled name with an empty mobile number fails the second check and reports
     * the enter-mobile message. Both phone numbers are required and must pass isValidPhone, and
     * the terms checkbox must be ticked.
     */
    public boolean isvalid() {
        if (!Utility.isValidString(editUname.getText().toString().trim()))
        {
            editUname.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getEnterNameToContinue() : "Enter name to continue…";
            return false;
        } else if (!Utility.isValidString(editPhone.getText().toString().trim()) ) {
            editPhone.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getEnterMobileNoToContinue() : "Enter mobile no. to continue…";
            return false;
        }
        else if (!Utility.isValidPhone(editPhone.getText().toString().trim()))

        {
            editPhone.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getEnterValidMobileNoToContinue() : "Enter valid mobile no. to continue…";
            return false;
        }
        else if (!Utility.isValidString(edit_alter_phone.getText().toString().trim())) {
            edit_alter_phone.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getEnterAlternateMobileNo() : "Enter alternate mobile no.";
            return false;
        }
        else if (!Utility.isValidPhone(edit_alter_phone.getText().toString().trim())) {
            edit_alter_phone.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getEnterValidAlternateMobileNoToContinue() : "Enter valid alternate mobile no. to continue";
            return false;
        } else if (!chackbox.isChecked()) {
            chackbox.requestFocus();
            VALIDATION_ALERT = dataItem != null ? dataItem.getPleaseAcceptTermsAndConditions() : "Please Accept Terms and Conditions.";
            return false;
        } else {
            return true;
        }
    }


    public void call_registerApi() throws Exception

    {
        pd.show();
        Map<String, String> data = new HashMap<>();
        // The form keys abu_name, abu_phone_reg and abu_alternet_phone are the names the register
        // endpoint reads. The values are the same trimmed texts that isvalid checked.
        data.put("abu_name", editUname.getText().toString().trim());
        data.put("abu_phone_reg", editPhone.getText().toString().trim());
        data.put("abu_alternet_phone", edit_alter_phone.getText().toString().trim());

        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<RegisterResponse> call = apiCallInterface.register_api(data);


        call.enqueue(new Callback<RegisterResponse>() {

            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                try {
                    prefManager.getFCMToken().isEmpty();

                    // On success, login waits for the FCM token request, so the token saved in
                    // prefs is as fresh as possible when call_login_Api reads it.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd(TAG, " : check status : " + response.body().getResponseData());
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        if (!task.isSuccessful()) {
                                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                        } else {
                                            // Get new FCM registration token
                                            String str_token = task.getResult();

                                            Log.d("FCM Token : ", str_token);
                                            prefManager.setFCMToken(str_token);
                                        }
                                        // Login runs whether the token fetch succeeded or failed.
                                        // On failure it sends whatever token prefManager already
                                        // holds.
                                        try {
                                            // The OTP the user entered, which the dialog has
                                            // already matched against otp, is sent as the password
                                            // with flag "prelogin".
                                            password = enteredOTP;
                                            flag = "prelogin";
                                            call_login_Api();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                    // This dismiss runs right after the token listener is registered, before login
                    // completes, so the login request runs without the HUD.
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("Error : ", " - - " + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());

                pd.dismiss();

            }
        });

    }



    /**
     * Set by call_registerApi just before call_login_Api, which reads both values when it builds
     * the request.
     */
    private String password = "", flag = "";
    public void call_login_Api() throws Exception {

        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The platform is sent as "Android", and the token is read from prefs at call time, after
        // the FCM listener may have updated it.
        Call<LoginResponse> call = apiCallInterface.Login_V1Api(editPhone.getText().toString(), password, flag, prefManager.getFCMToken(), "Android");


        call.enqueue(new Callback<LoginResponse>() {

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                try {
                    LogCustom.logd(TAG, " : check status : " + response.body().toString());
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // The OTP dialog is dismissed only after login succeeds, so on an error it
                        // stays open and the user can try again.
                        otpDialog.dismiss();
                        // Stores the user's id, first name, phone, picture and type, then marks
                        // the session as logged in so other screens see the new user.
                        prefManager.setUserInfoWithImage(response.body().getResponseData().getUserData().getAbuId(), response.body().getResponseData().getUserData().getAbuFirstname(), editPhone.getText().toString(), response.body().getResponseData().getUserData().getProfile_picture(), response.body().getResponseData().getUserData().getAbuUserType());
                        prefManager.setLogin(true);

                        Login_chackout_Fragment fragment = new Login_chackout_Fragment();
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.remove(fragment);
                        ft.commit();
                        // Two pops are used here, one on the activity's manager and one on the
                        // fragment's own manager, to unwind the earlier sign-in screens before the
                        // cart is opened.
                        fm.popBackStack();
                        getFragmentManager().popBackStack();
                        FragmentTransaction ft1 = getActivity().getSupportFragmentManager().beginTransaction();
                        Fragment fragmentt = new MyCart_Fragment();
                        // The cart fragment is tagged with its simple class name and added to the
                        // back stack under its full class name, so it can later be found or popped
                        // by those names.
                        ft1.replace(R.id.framcontent, fragmentt, fragmentt.getClass().getSimpleName()).addToBackStack((fragmentt.getClass().getName())).commit();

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
                // The activity null check guards against a callback that arrives after the
                // fragment has been detached, since only then can the resources be read.
                if (t instanceof SocketTimeoutException && getActivity() != null) {
                    LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                }
            }
        });
    }
    /*OTP Handling*/
    private AlertDialog otpDialog;
    /**
     * The single running countdown. reverseTimer cancels the previous one before starting another,
     * and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * otp is the code the server last sent. Pre-registration sets it first and each resend
     * replaces it. previous_otp records the code in force when a resend was requested, and
     * enteredOTP keeps the code the user last submitted.
     */
    private String otp = "";
    private String previous_otp = "";
    private String enteredOTP = "";

    private void showOTPDialog() {
        // The dialog layout must contain ivCloseOTP, btnVerifyOTP, edtOTPView, tvVirifyOTPLbl,
        // txtOTPDesc and tvRemainingTime, because each is looked up by id with no null check.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp, null);
        otpDialog = new AlertDialog.Builder(getActivity()).create();
        otpDialog.setView(dialogView);
        otpDialog.setCancelable(true);

        ImageView ivClose = dialogView.findViewById(R.id.ivCloseOTP);
        Button btnVerify = dialogView.findViewById(R.id.btnVerifyOTP);
        PinView edtOTPView = dialogView.findViewById(R.id.edtOTPView);
        TextView tvVerifyOTP = dialogView.findViewById(R.id.tvVirifyOTPLbl);
        TextView txtOTPDesc = dialogView.findViewById(R.id.txtOTPDesc);
        TextView tvRemainingTime = dialogView.findViewById(R.id.tvRemainingTime);

        tvVerifyOTP.setText(dataItem != null ? dataItem.getVerifyOTP() : "Verify OTP");
        txtOTPDesc.setText(dataItem != null ? dataItem.getEnterSixDigitOtpSentToYourMobileNumber() : "Enter six digit OTP sent to your mobile number.");
        btnVerify.setText(dataItem != null ? dataItem.getVerifyOTP() : "Verify OTP");
        // Starts the first countdown with isLastTime false, so when it ends a resend link appears.
        reverseTimer(59, tvRemainingTime, false);

        // Closing only dismisses the dialog. A later Register tap requests a fresh OTP and builds
        // a new dialog.
        ivClose.setOnClickListener(view -> {
            otpDialog.dismiss();
        });

        btnVerify.setOnClickListener(view -> {
            enteredOTP = edtOTPView.getText().toString().trim();
            // An empty entry is rejected before the comparison, so a blank PinView never reaches
            // the register call.
            if (enteredOTP.equalsIgnoreCase("")){
                LogCustom.Toast(getActivity(), dataItem != null ? dataItem.getPleaseEnterOtp() : "Please enter OTP");
            } else if (!enteredOTP.equalsIgnoreCase(otp)){
                LogCustom.Toast(getActivity(), dataItem != null ? dataItem.getOtpDoesNotMatch() : "OTP does not match!");
            } else{
                try {
                    // Registration starts only after a local OTP match. Its success then leads on
                    // to the FCM token fetch and login.
                    call_registerApi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        otpDialog.show();
    }

    public void reverseTimer(int Seconds, final TextView tv, boolean isLastTime) {
        // Cancelling first keeps only one timer writing to the TextView, which matters when the
        // resend link restarts the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The extra second makes the total duration Seconds plus one. For 59 the timer runs 60000
        // ms and ticks about every 1000 ms.
        countDownTimer = new CountDownTimer(Seconds *1000+1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only whole seconds modulo 60 are shown. For example, 45300 ms left gives 45
                // seconds and the text "45". The minutes value is computed but not used in the
                // text.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                final String otpSuccessful = getColoredSpanned("OTP sent successfully! If you didn't receive SMS then wait ","#cc0000");

                // The red lead-in and the black countdown are HTML font tags that Html.fromHtml
                // turns into coloured text. String.format pads to two digits, so 7 shows as "07".
                tv.setText(Html.fromHtml(otpSuccessful + " " + getColoredSpanned(String.format("%02d", seconds),"#050505")+" "+getColoredSpanned("seconds.","#050505")));
            }

            @Override
            public void onFinish() {
                final String lastSentMSG = "If you don't get SMS, please ";
                final String clickHereToGetNewOTP = "click here to get a new OTP.";

                SpannableString ss = new SpannableString(lastSentMSG + clickHereToGetNewOTP);

                // The clickable range starts at the space before "click here..."
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link takes the app's primary colour, and super keeps the span's
                        // default link styling such as the underline.
                        ds.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        Log.e(TAG, "onClick: " );
                        try {
                            // Requests a new OTP, then restarts the countdown with isLastTime
                            // true. When that second countdown ends, the plain message is shown
                            // instead of a link, so the user gets one resend.
                            call_preRegisterAPIResend();

                            reverseTimer(59, tv, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Turns off clicks on the TextView after the link has been used.
                        tv.setClickable(false);
                    }
                },lastSentMSG.length() - 1, (lastSentMSG + clickHereToGetNewOTP).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // After the resend countdown, only the help message is set, with no clickable
                // span.
                if (isLastTime) {
                    tv.setText("If you don't get SMS, Please call us on 5550100001 or 5550100002.");
                } else {
                    tv.setText(ss);
                    // LinkMovementMethod is needed for the ClickableSpan to receive touch events,
                    // and without it the link would show but do nothing.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }.start();

    }

    public void call_preRegisterAPIResend() throws Exception
    {
        pd.show();
        // The resend request goes through ApiClient rather than the pre-registration client.
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The current code is saved as previous_otp and sent with type "resend" before otp can be
        // replaced by the response.
        previous_otp = otp;
        Call<RegisterResponse> call = apiCallInterface.apiPreRegisterV3(editPhone.getText().toString().trim(), "resend",previous_otp);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                try {
                    if (pd!=null&&pd.isShowing()) pd.dismiss();
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // Replacing otp means the Verify button now accepts only the newly sent
                        // code.
                        otp = response.body().getResponseData().getUserData().getOtp();
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    Log.d("Error Register :", " - -" + e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();
            }
        });
    }

    private String getColoredSpanned(String text, String color) {
        // For example, ("seconds.", "#050505") returns "<font color=#050505>seconds.</font>",
        // which Html.fromHtml renders in that colour in onTick.
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }


}
