/*
 * Collects a name, mobile number and optional alternate number, verifies the number with a
 * one-time password, creates the account and then logs the user in. A tap on Register runs isvalid
 * and then call_preRegisterAPI, whose OTP answer opens showOTPDialog. A matching entry there
 * triggers call_registerApi, which fetches an FCM token and then calls call_login_Api; that call
 * saves the user and starts MainActivity. The fields otp, previousOtp, enteredOTP, password and
 * flag carry state between these asynchronous steps, and pd is the progress indicator each call
 * shows and its callback dismisses. When the selected language is Gujarati or Hindi, labels are
 * translated and given a matching font when the view is created.
 */
package com.dorvaza.agribegri.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.GlobleApi;
import com.dorvaza.agribegri.response.login.LoginResponse;
import com.dorvaza.agribegri.response.register.RegisterResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the TranslateResultListener for the translation tasks it starts, although
 * Translate reads each result straight from the task instead.
 */
public class RegisterFragment extends Fragment implements TranslateResultListener {

    /**
     * ButterKnife binds these in onCreateView and unbind sets them back to null in onDestroyView,
     * so these views may only be touched between those two calls.
     */
    @BindView(R.id.edit_username)
    EditText editUname;
    @BindView(R.id.txt_heder)
    TextView txtRegHeader;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_alter_phone)
    EditText editAlterPhone;
    @BindView(R.id.chackbox)
    CheckBox chackbox;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_backtosignin)
    Button btnBackSignin;
    @BindView(R.id.txt_termcondition)
    TextView txtTermsCondition;
    /**
     * Host activity, cast in onAttach; onResume uses it to set toolbar menu visibility and the
     * toggle.
     */
    private ToolbarCallBack toolbarCallBack;
    private String TAG = "RegisterFragment";

    private KProgressHUD pd;
    /**
     * Message for the first failed check in isvalid, shown as a toast by onViewClicked.
     */
    private String VALIDATION_ALERT = "";
    Unbinder unbinder;
    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Defaults kept when neither language branch in onCreateView matches; langCode only matters on
     * the Gujarati and Hindi paths, which overwrite it.
     */
    private String langSelected = "English", langCode = "en-gu";
    Typeface font;
    private AlertDialog otpDialog;
    /**
     * otp is the code the dialog currently expects, previousOtp is the code from the first
     * pre-register call that a resend sends back, and enteredOTP is what the user typed; password
     * and flag are filled just before login.
     */
    private String password = "", flag = "", otp = "", previousOtp = "", enteredOTP = "";
    /**
     * Single timer for the OTP dialog countdown; reverseTimer cancels the old one before replacing
     * it, and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ToolbarCallBack.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register, container, false);
        unbinder = ButterKnife.bind(this, view);

        prefManager = new PrefManager(getActivity());
        // Kept in a field because call_registerApi later stores the FCM token through it and
        // call_login_Api reads the token back.
        langSelected = prefManager.getLanguageSelect();
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        // Initial progress indicator; call_registerApi and call_login_Api replace it with their
        // own, and later dismiss calls act on whichever one pd holds.
        pd = new KProgressHUD(getActivity());

        // Gujarati and Hindi each get their own langCode and a font loaded from assets; any other
        // language keeps the default typeface.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        initToolbar();

        //If App Language are Hindi and Gujarati. so change the UI label as per login language.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each Translate call waits for its result, so these five labels are translated one
            // after another before the view is returned.
            txtRegHeader.setText(Translate(getActivity().getResources().getString(R.string.newusersignup), langCode));
            btnBackSignin.setText(Translate(getActivity().getResources().getString(R.string.backtosignin), langCode));
            btnRegister.setText(Translate(getActivity().getResources().getString(R.string.register), langCode));
            txtTermsCondition.setText(Translate(getActivity().getResources().getString(R.string.termandcondition), langCode));
            chackbox.setText(Translate(getActivity().getResources().getString(R.string.iaccept), langCode));
        }

        return view;
    }


    /**
     * Uses the activity's toolbar as the action bar and blanks its title; the host must be an
     * AppCompatActivity with an R.id.toolbar view, or the cast or the lookup fails.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Blanks the action bar title again when the view is destroyed.
     */
    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    /**
     * txtRegHeader and the three edit fields keep their default typeface.
     */
    private void setTypeFace() {
        btnBackSignin.setTypeface(font);
        btnRegister.setTypeface(font);
        chackbox.setTypeface(font);
        txtTermsCondition.setTypeface(font);
    }

    /**
     * Runs a TranslatorBackgroundTask and blocks on get() until it returns; if anything throws,
     * the untranslated text is returned, so a failed translation leaves the English label in
     * place.
     */
    private String Translate(String txt, String langCode) {
        String translateText = txt;
        try {
            TranslatorBackgroundTask TranslateUser = new TranslatorBackgroundTask(getActivity(), this);
            translateText = TranslateUser.execute(txt, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return translateText;
    }

    /**
     * Left empty because Translate takes the result from get() instead of this callback.
     */
    @Override
    public void onResultsSucceeded(String resultText, String LanguageCode) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Clears the ButterKnife fields; the timer is cancelled next because its onTick and
        // onFinish write to dialog views and call getActivity.
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        removeToolbarName();
        // Hides the soft keyboard for this fragment's view.
        Utils.hideKeyview(getActivity(), this.getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment comes back to the foreground, including when returning from
        // the terms page, so the toolbar setup and the global details call repeat each time.
        toolbarCallBack.tollbarOptionManuVisible(TAG);
        toolbarCallBack.toggleCallBack(true);

        GlobleApi globleApi = new GlobleApi();
        globleApi.getGlobleDetails(getActivity());

        // Runs after onCreateView, so getFromPrefs must not overwrite labels already translated
        // there.
        getFromPrefs();
    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        // Hints are always set in English, whatever language is selected.
        editUname.setHint("Name *");
        editPhone.setHint("Mobile Number *");
        editAlterPhone.setHint("Alternative Mobile Number");
        // For Gujarati or Hindi the translated labels from onCreateView stay; only other languages
        // get the English labels below.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            return;
        }
        txtRegHeader.setText("New User? Sign up");
        chackbox.setText("I Accept Greenfield");
        txtTermsCondition.setText("Terms and Conditions");
        btnRegister.setText("Register");
        btnBackSignin.setText("Back to Sign In");
    }

    /**
     * Opens the terms page in Webview_Fragment inside R.id.framcontent, passing its address under
     * the key "URL"; adding to the back stack lets back navigation return to this form.
     */
    @OnClick(R.id.txt_termcondition)
    public void ontermandcondition() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment newFragments = new Webview_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", ApiClient.WEB_URL + "terms_condition_only.php");
        newFragments.setArguments(bundle);
        fragmentTransaction.replace(R.id.framcontent, newFragments).addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.btn_backtosignin)
    public void backtoSignIn() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_register)
    public void onViewClicked() {
        // Validation runs first and any failure is shown as a toast; when the internet check
        // fails, this method shows nothing itself.
        if (isvalid()) {
            if (Utils.validInternet(getActivity())) {
                try {
                    call_preRegisterAPI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(getActivity(), VALIDATION_ALERT, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Asks the server to send an OTP for the trimmed phone number in "regular" mode with an empty
     * previous code. On response code "1" the returned OTP is stored in both otp and previousOtp,
     * and the dialog opens unless that OTP is empty.
     */
    public void call_preRegisterAPI() throws Exception {
        pd.show();
        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<RegisterResponse> call = apiService.apiPreRegisterV3(
                editPhone.getText().toString().trim(),
                "regular",
                "");
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                try {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // A null body, as Retrofit returns for an HTTP error status, shows the generic
                    // failure toast instead of reaching the checks below.
                    if (response.body() == null) {
                        LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
                        return;
                    }
                    // Only the string "1" counts as success; any other code, or none, shows the
                    // server's error text.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        otp = response.body().getResponseData().getUserData().getOtp();
                        previousOtp = otp;
                        Log.e(TAG, "onResponse: ");
                        if (!otp.equalsIgnoreCase("")) {
                            showOTPDialog();
                        }
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    // Exceptions here, such as from missing nested data, are only logged, so the
                    // dialog does not open.
                    Log.d("Error Register :", " - -" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                // Dismisses the indicator; no message is shown to the user on network failure.
                pd.dismiss();
            }
        });
    }

    /**
     * Checks fields in order and stops at the first failure, focusing that field and setting
     * VALIDATION_ALERT. Name and phone are required, the alternate number is checked only when its
     * field is not empty, and the terms box is checked last.
     */
    public boolean isvalid() {
        if (!Utility.isValidString(editUname.getText().toString().trim())) {
            editUname.requestFocus();
            VALIDATION_ALERT = "Enter name to continue…";
            return false;
        } else if (!Utility.isValidString(editPhone.getText().toString().trim())) {
            editPhone.requestFocus();
            VALIDATION_ALERT = "Enter mobile no. to continue…";
            return false;
        } else if (!Utility.isValidPhone(editPhone.getText().toString().trim())) {
            editPhone.requestFocus();
            VALIDATION_ALERT = "Enter valid mobile no. to continue…";
            return false;
        } else if (!editAlterPhone.getText().toString().isEmpty()) {
            if (!Utility.isValidPhone(editAlterPhone.getText().toString().trim())) {
                editAlterPhone.requestFocus();
                VALIDATION_ALERT = "Enter valid alternate mobile no. to continue";
                return false;
            } else if (editAlterPhone.getText().toString().equals(editPhone.getText().toString())) {
                editAlterPhone.requestFocus();
                VALIDATION_ALERT = "Enter alternate mobile no.";
                return false;
            }
        }
        if (!chackbox.isChecked()) {
            chackbox.requestFocus();
            VALIDATION_ALERT = "Please Accept Terms and Conditions.";
            return false;
        }
        return true;
    }

    /**
     * Sends the trimmed name, phone and alternate phone under the abu_ keys. On code "1" it shows
     * the success toast, fetches the FCM token and only then logs in, so the login request can
     * carry the new token.
     */
    public void call_registerApi() throws Exception {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("abu_name", editUname.getText().toString().trim());
        jsonParams.put("abu_phone_reg", editPhone.getText().toString().trim());
        jsonParams.put("abu_alternet_phone", editAlterPhone.getText().toString().trim());

        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<RegisterResponse> call = apiService.register_api(jsonParams);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                try {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        LogCustom.logd(TAG, " : check status : " + response.body().getResponseData());
                        LogCustom.Toast(getActivity(), getString(R.string.signupsucessfully));

                        // One-element array so the anonymous listener can write the token into a
                        // local.
                        final String[] str_token = {""};

                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        // Login goes ahead whether or not the token fetch
                                        // succeeds; on failure, whatever token prefManager already
                                        // holds is sent.
                                        if (!task.isSuccessful()) {
                                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                        } else {
                                            // Get new FCM registration token
                                            str_token[0] = task.getResult();
                                            Log.d("FCM Token : ", str_token[0]);
                                            prefManager.setFCMToken(str_token[0]);
                                        }

                                        try {
                                            // The verified OTP doubles as the password, sent with
                                            // the "prelogin" flag.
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
     * Logs in with the phone text, the password and flag set by the caller, the stored FCM token
     * and device type "Android". On success it stores the user profile, marks the user logged in,
     * starts MainActivity and finishes the host activity.
     */
    public void call_login_Api() throws Exception {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        String devicetype = "Android";
        ApiCallInterface apliService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<LoginResponse> call = apliService.Login_V1Api(
                editPhone.getText().toString(),
                password,
                flag,
                prefManager.getFCMToken(),
                devicetype);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {

                    // A null body throws here and is only printed by the catch below.
                    LogCustom.logd(TAG, " : check status : " + response.body().toString());
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // otpDialog was created by showOTPDialog, since this path starts from its
                        // verify button.
                        otpDialog.dismiss();
                        // A new local PrefManager shadows the field for the writes below.
                        PrefManager prefManager = new PrefManager(getActivity());
                        prefManager.setUserInfoWithImage(
                                response.body().getResponseData().getUserData().getAbuId(),
                                response.body().getResponseData().getUserData().getAbuFirstname(),
                                editPhone.getText().toString(),
                                response.body().getResponseData().getUserData().getProfile_picture(),
                                response.body().getResponseData().getUserData().getAbuUserType()
                        );
                        prefManager.setLogin(true);

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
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
                // Only a timeout gets a message for the user, and only while the fragment is still
                // attached.
                if (t instanceof SocketTimeoutException) {
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
                }
            }
        });
    }

    /**
     * Builds a new cancelable dialog on each call, starts the 59-second countdown, and compares
     * the typed code with otp before calling call_registerApi.
     */
    private void showOTPDialog() {

        LayoutInflater li = LayoutInflater.from(getActivity());
        View dialogLayout = li.inflate(R.layout.dialog_otp, null);
        otpDialog = new AlertDialog.Builder(getActivity()).create();
        otpDialog.setView(dialogLayout);
        otpDialog.setCancelable(true);

        ImageView ivCloseOTP = dialogLayout.findViewById(R.id.ivCloseOTP);
        Button btnVerifyOTP = dialogLayout.findViewById(R.id.btnVerifyOTP);
        PinView edtOTPView = dialogLayout.findViewById(R.id.edtOTPView);
        TextView tvVirifyOTPLbl = dialogLayout.findViewById(R.id.tvVirifyOTPLbl);
        TextView txtOTPDesc = dialogLayout.findViewById(R.id.txtOTPDesc);
        TextView tvRemainingTime = dialogLayout.findViewById(R.id.tvRemainingTime);

        tvVirifyOTPLbl.setText("Verify OTP");
        txtOTPDesc.setText("Enter six digit OTP sent to your mobile number.");
        btnVerifyOTP.setText("Verify OTP");

        // This first countdown is not the last one, so its expiry offers the resend link.
        reverseTimer(59, tvRemainingTime, false);

        ivCloseOTP.setOnClickListener(view -> otpDialog.dismiss());

        btnVerifyOTP.setOnClickListener(view1 -> {
            // The comparison ignores case; after a resend, otp holds the newest code, so an older
            // code no longer matches.
            enteredOTP = edtOTPView.getText().toString().trim();
            if (enteredOTP.equalsIgnoreCase("")) {
                LogCustom.Toast(getActivity(), "Please enter OTP");
            } else if (!enteredOTP.equalsIgnoreCase(otp)) {
                LogCustom.Toast(getActivity(), "OTP does not match!");
            } else {

                try {
                    call_registerApi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        otpDialog.show();
    }

    /**
     * Restarts the countdown shown in tv, lasting Seconds plus one second with one tick per
     * second; isLastTime chooses what appears when it expires.
     */
    public void reverseTimer(int Seconds, TextView tv, boolean isLastTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // For Seconds = 59 this gives 60000 ms, ticking every 1000 ms.
        countDownTimer = new CountDownTimer((Seconds * 1000) + 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 45300 ms left gives 45 seconds, shown as "45"; at 60000 ms, 60 % 60
                // gives "00".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                String displaySec = String.format("%02d", seconds);

                // Red lead-in, then black seconds and trailing text, built as HTML font tags and
                // rendered by Html.fromHtml.
                String beforeMsgTxt = getColoredSpanned("OTP sent successfully! If you didn't receive SMS then wait ", "#cc0000");
                String remainingTime = getColoredSpanned(displaySec, "#050505");
                String afterMsgTxt = getColoredSpanned("seconds.", "#050505");

                tv.setText(Html.fromHtml(beforeMsgTxt + " " + remainingTime + " " + afterMsgTxt));
            }

            @SuppressLint("ResourceType")
            public void onFinish() {

                // The two parts join into a 57-character string.
                SpannableString ss = new SpannableString("If you don't get SMS, please " + "click here to get a new OTP.");
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(View widget) {
                        Log.e(TAG, "onClick: ");

                        try {
                            // A resend starts a new countdown with isLastTime true, so its expiry
                            // shows the call-us message instead of another link.
                            call_preRegisterAPIResend();
                            reverseTimer(59, tv, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tv.setClickable(false);
                    }
                };
                // Index 28 is the space after "please" and 57 is the end of the string, so the
                // link covers " click here to get a new OTP.".
                ss.setSpan(clickableSpan, 28, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (isLastTime) {
                    tv.setText("If you don't get SMS, Please call us on 5550101234 or 5550105678.");
                } else {
                    tv.setText(ss);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }.start();
    }

    /**
     * Sends the same request as call_preRegisterAPI but in "resend" mode with previousOtp, which
     * still holds the code from the first request. On success only otp changes, and the open
     * dialog keeps running.
     */
    public void call_preRegisterAPIResend() throws Exception {
        // Shows whichever indicator pd currently holds.
        pd.show();
        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<RegisterResponse> call = apiService.apiPreRegisterV3(
                editPhone.getText().toString().trim(),
                "resend",
                previousOtp);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                try {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // There is no null-body check here; a null body throws and is logged by the
                    // catch.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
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

    /**
     * Wraps the text in a font tag with the given color, for Html.fromHtml to render.
     */
    private String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

}
