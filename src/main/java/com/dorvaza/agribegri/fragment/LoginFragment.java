/*
 * Runs a phone-number sign-in screen that logs in with a one-time code, plus a forgot-password
 * dialog and a link to the terms page. A sign-in tap validates the number and fetches the Firebase
 * messaging token. It then calls the login API with flag "login" to get a code, which the OTP
 * dialog checks locally before a second call with flag "verify" and the code as password stores
 * the user session. A countdown timer gates a resend link, and a second expiry replaces the link
 * with a call-us message. The fields otp, previous_otp, password, flag, pd, countDownTimer and
 * otpDialog are shared between the click handlers and the asynchronous Retrofit callbacks.
 */
package com.dorvaza.agribegri.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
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
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.forgotpswd.ForgotPswdResponse;
import com.dorvaza.agribegri.response.login.LoginResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also implements TranslateResultListener so it can be passed as the listener to
 * TranslatorBackgroundTask in Translate.
 */
public class LoginFragment extends Fragment implements TranslateResultListener {

    private String TAG = LoginFragment.class.getSimpleName();
    private ToolbarCallBack toolbarCallBack;
    private KProgressHUD pd;
    TextView txt_afterchange_pwd;
    LinearLayout liner_done, liner_submit;
    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    @BindView(R.id.txt_heder)
    TextView txtLoginHeader;
    @BindView(R.id.edit_emailandmobile)
    EditText editEmailandmobile;
    @BindView(R.id.chackbox)
    CheckBox chackbox;
    @BindView(R.id.txt_forgotpswd)
    TextView txtForgotPwd;
    @BindView(R.id.txt_termcondition)
    TextView txtTermsCondition;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    @BindView(R.id.btn_signin)
    Button btnSignin;
    Unbinder unbinder;

    /**
     * Only Gujarati and Hindi change these. langCode starts as "en-gu", so any other language
     * keeps that code, but Translate is only called when Gujarati or Hindi is selected.
     */
    private String langSelected = "English", langCode = "en-gu";
    /**
     * Request state for the OTP flow. otp holds the code the server sent, and previous_otp holds
     * the code from the first login response for the resend call. password and flag are the values
     * sent on the next login call.
     */
    private String password = "", flag = "", otp = "", enteredOTP = "", previous_otp = "";
    private static final int REQ_USER_CONSENT = 200;
    Typeface font;
    /**
     * A single field so that reverseTimer can cancel a running countdown before starting a new
     * one, and onDestroyView can stop it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept as a field because call_login_Api's verify branch must dismiss the dialog opened by
     * showOTPDialog.
     */
    private AlertDialog otpDialog;
    /**
     * Written by isvalid and read by onViewClicked to toast the reason validation failed.
     */
    private String VALIDATION_ALERT = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack or this cast throws ClassCastException;
        // onResume relies on the reference.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.login, container, false);
        // Binds the @BindView fields, so setTypeFace and the other view code below must run after
        // this line.
        unbinder = ButterKnife.bind(this, view);

        prefManager = new PrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        // Gujarati and Hindi each load a bundled font and apply it to the bound views. Any other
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

        // Already logged in: go straight to the home screen
        if (!prefManager.getUserId().equals("") && prefManager.isLogged()) {
            // The rest of onCreateView still runs for this fragment after the replace is
            // committed, so the toolbar and progress HUD are set up either way.
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            HomeFragment myFragment = new HomeFragment();
            fragmentTransaction.replace(R.id.framcontent, myFragment, myFragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }

        initToolbar();
        initView();

        return view;
    }

    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void initView() {
        // Builds the default progress HUD used by sign-in and OTP verification; the user cannot
        // cancel it while a request is running.
        pd = new KProgressHUD(getActivity());
        pd.setCancellable(false);
    }

    /**
     * Applies the loaded language font to five of the bound views. The sign-up button and the
     * number field keep their own typeface.
     */
    private void setTypeFace() {
        txtLoginHeader.setTypeface(font);
        btnSignin.setTypeface(font);
        txtForgotPwd.setTypeface(font);
        chackbox.setTypeface(font);
        txtTermsCondition.setTypeface(font);
    }

    /**
     * Returns the translated text, or the original message if the task throws.
     */
    private String Translate(String message, String langCodeTo) {
        String res = message;
        try {
            // get() blocks the calling thread until the background task finishes, which is how the
            // result reaches this method instead of the empty listener callback.
            res = new TranslatorBackgroundTask(getActivity(), this).execute(message, langCodeTo).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return res;
    }

    public void removeToolbarName() {
        ((AppCompatActivity) (getActivity())).getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Releases the ButterKnife bindings made in onCreateView. The bound views must not be
        // touched after this point.
        unbinder.unbind();
        // Stops the OTP countdown so its tick and finish callbacks no longer update the dialog's
        // TextView after the fragment view is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        removeToolbarName();
        Utils.hideKeyview(getActivity(), getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which screen is showing so it can adjust its toolbar menu and toggle.
        toolbarCallBack.tollbarOptionManuVisible("LoginFragment");
        toolbarCallBack.toggleCallBack(true);

        getFromPrefs();
    }

    /**
     * Sets the English labels on every resume, so they replace whatever text the layout provided.
     * The font chosen in onCreateView stays in place.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");

        txtLoginHeader.setText("Sign in to access your Orders, Wishlist and Recommendations.");

        editEmailandmobile.setHint("Mobile Number *");
        chackbox.setText("I Accept FarmMart");
        txtTermsCondition.setText("Terms and Conditions");
        btnSignin.setText("Sign In");
        btnSignup.setText("New to FarmMart? SIGNUP");
    }

    @OnClick({R.id.btn_signin, R.id.btn_signup, R.id.txt_forgotpswd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_signin:
                // Validation failure skips the network entirely and toasts the message isvalid
                // stored in VALIDATION_ALERT.
                if (isvalid()) {
                    if (Utils.isInternetOn(getActivity())) {
                        pd.show();
                        prefManager.getFCMToken().isEmpty();
                        try {
                            // The login call is started inside the token callback, so it runs only
                            // after a token, new or previously stored, has been saved.
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(new OnCompleteListener<String>() {
                                        String fcmToken = "";
                                        @Override
                                        public void onComplete(Task<String> task) {
                                            if (!task.isSuccessful()) {
                                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                            }
                                            // Get new FCM registration token, or keep the stored one when that fails
                                            fcmToken = task.isSuccessful() ? task.getResult() : prefManager.getFCMToken();

                                            Log.d("FCM Token : ", fcmToken);
                                            // Must come before call_login_Api, which reads the
                                            // token back from preferences rather than taking it as
                                            // an argument.
                                            prefManager.setFCMToken(fcmToken);

                                            try {
                                                // The first login request sends an empty password
                                                // with flag "login", which asks the server to send a
                                                // code instead of verifying one.
                                                password = "";
                                                flag = "login";
                                                call_login_Api(flag);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                } else {
                    LogCustom.Toast(getActivity(), VALIDATION_ALERT);
                    break;
                }
                break;

            case R.id.btn_signup:

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                RegisterFragment registerFragment = new RegisterFragment();
                fragmentTransaction.replace(R.id.framcontent, registerFragment, registerFragment.getClass().getSimpleName()).addToBackStack(null).commit();

                break;

            case R.id.txt_forgotpswd:
                forgotPassword_Dialog();
                break;
        }
    }

    private void getAppKeyHash() {
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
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
     * Checks in order and stops at the first failure: an empty number, then an invalid phone
     * format, then the unchecked terms box. Each failure focuses the offending view and stores its
     * message in VALIDATION_ALERT.
     */
    public boolean isvalid() {

        if (!Utility.isValidString(editEmailandmobile.getText().toString().trim())) {
            editEmailandmobile.requestFocus();
            VALIDATION_ALERT = "Enter mobile no. to continue…";
            return false;
        } else if (!Utility.isValidPhone(editEmailandmobile.getText().toString().trim())) {
            editEmailandmobile.requestFocus();
            VALIDATION_ALERT = "Enter valid mobile no. to continue…";
            return false;
        } else if (!chackbox.isChecked()) {
            chackbox.requestFocus();
            VALIDATION_ALERT = "Please Accept Terms and Conditions.";
            return false;
        } else {
            return true;
        }
    }

    /**
     * The flag parameter shadows the field of the same name, so the response handler branches on
     * the value passed in, "login" or "verify". The password sent is whatever the field holds at
     * call time: empty for login, the entered code for verify.
     */
    public void call_login_Api(final String flag) throws Exception {
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<LoginResponse> call = apiCallInterface.Login_V3Api(editEmailandmobile.getText().toString(),
                password, flag, prefManager.getFCMToken(), "Android", "regular", "");

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    pd.dismiss();
                    // A null body, for example from an HTTP error status, only shows the generic
                    // failure toast. The progress HUD is already dismissed at this point.
                    if (response.body() == null) {
                        LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
                        return;
                    }
                    // The server reports success with responseCode "1". Any other or missing code
                    // shows the server's error text.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        if (flag.equalsIgnoreCase("login")) {

                            // Both fields receive the same code here. Later resend calls update
                            // otp only, so previous_otp keeps this first code.
                            otp = response.body().getResponseData().getUserData().getOtp();
                            previous_otp = otp;

                            Log.e(TAG, "onResponse: OTP received");
                            // An empty code from the server leaves the user on the sign-in screen
                            // with no dialog.
                            if (!otp.equalsIgnoreCase("")) {

                                //otpdialog
                                showOTPDialog();

                            }
                        } else {
                            // Any flag other than "login", in practice "verify", means the code
                            // was accepted. The session is saved, the login flag is set, and the
                            // fragment is popped with a back press.
                            otpDialog.dismiss();

                            PrefManager prefManager = new PrefManager(getActivity());
                            prefManager.setUserInfoWithImage(response.body().getResponseData().getUserData().getAbuId(),
                                    response.body().getResponseData().getUserData().getAbuFirstname(),
                                    editEmailandmobile.getText().toString(),
                                    response.body().getResponseData().getUserData().getProfile_picture(),
                                    response.body().getResponseData().getUserData().getAbuUserType());
                            // Together with the stored user id, this is what makes onCreateView
                            // jump straight to HomeFragment next time.
                            prefManager.setLogin(true);
                            getActivity().onBackPressed();
                        }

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
                // Only timeouts produce a toast. Other failures are just logged after the HUD is
                // hidden.
                if (t instanceof SocketTimeoutException) {
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
                }
            }
        });
    }

    /**
     * Builds the OTP dialog and starts its first countdown. Verification compares the typed code
     * with the otp field before any network call, so only a matching code reaches the server.
     */
    private void showOTPDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp, null);
        otpDialog = new AlertDialog.Builder(getActivity()).create();
        otpDialog.setView(view);
        // Not cancellable, so the dialog can only be closed through its close icon or by a
        // successful verification.
        otpDialog.setCancelable(false);
        ImageView ivCloseOtp = view.findViewById(R.id.ivCloseOTP);
        Button btnVerifyOtp = view.findViewById(R.id.btnVerifyOTP);
        PinView edtOtpView = view.findViewById(R.id.edtOTPView);
        TextView tvLbl = view.findViewById(R.id.tvVirifyOTPLbl);
        TextView txtDescription = view.findViewById(R.id.txtOTPDesc);
        TextView tvRemainingTime = view.findViewById(R.id.tvRemainingTime);
        tvLbl.setText("Verify OTP");
        btnVerifyOtp.setText("Verify OTP");
        txtDescription.setText("Enter six digit OTP sent to your mobile number.");

        // isLastTime is false for the first countdown, so its expiry shows the resend link rather
        // than the call-us message.
        reverseTimer(59, tvRemainingTime, false);

        ivCloseOtp.setOnClickListener(view1 -> otpDialog.dismiss());

        // Handles three cases: an empty entry shows a prompt, a mismatch with otp shows an error,
        // and a match sends a verify request with the code as the password.
        btnVerifyOtp.setOnClickListener(view1 -> {
            enteredOTP = edtOtpView.getText().toString().trim();
            if (enteredOTP.equalsIgnoreCase("")) {
                LogCustom.Toast(getActivity(), "Please enter OTP");
            } else if (!enteredOTP.equalsIgnoreCase(otp)) {
                LogCustom.Toast(getActivity(), "OTP does not match!");
            } else {
                pd.show();

                // Sets the shared fields before the call because call_login_Api reads password
                // from the field. The flag field is set too, although the call itself uses the
                // argument.
                password = enteredOTP;
                flag = "verify";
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
     * Counts down Seconds plus one second and rewrites tv on each one-second tick. At the end it
     * shows a clickable resend link, or, if isLastTime is true, a plain message with no link.
     */
    public void reverseTimer(int Seconds, final TextView tv, final boolean isLastTime) {
        // Cancelling first means a resend never leaves two timers writing to the same TextView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // With Seconds = 59 the total is 59 * 1000 + 1000 = 60000 ms, giving about sixty
        // one-second ticks.
        this.countDownTimer = new CountDownTimer((Seconds * 1000) + 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Converts the remaining milliseconds to whole seconds. For example, 42300 ms
                // becomes 42, and 42 % 60 = 42, which is padded to "42"; 5000 ms becomes "05".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                String remaining = String.format("%02d", seconds);

                String text1 = "OTP sent successfully! If you didn't receive SMS then wait ";
                String text2 = remaining;
                String text3 = "seconds.";

                String textFormat1 = getColoredSpanned(text1, "#cc0000");
                String textFormat2 = getColoredSpanned(text2, "#050505");
                String textFormat3 = getColoredSpanned(text3, "#050505");

                tv.setText(Html.fromHtml(textFormat1 + " " + textFormat2 + " " + textFormat3));
            }

            // text1 is 29 characters and the two strings total 57, so the span from 28 to 57
            // covers the space before text2 and all of text2.
            public void onFinish() {
                String text1 = "If you don\'t get SMS, please ";
                String text2 = "click here to get a new OTP.";

                SpannableString span = new SpannableString(text1 + text2);
                // The span paints the link in the primary color and, on tap, requests a new code
                // and restarts the countdown in last-time mode.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(View widget) {
                        Log.e(TAG, "onClick: ");

                        try {
                            call_login_resend_Api();
                            // Passing true means this second countdown ends with the call-us text,
                            // so the user gets only one resend link per dialog.
                            reverseTimer(59, tv, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Turns off clicks on the TextView once a resend has been requested.
                        tv.setClickable(false);
                    }
                }, 28, 57, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The span is built in both cases but only shown after the first countdown.
                // setMovementMethod is needed so that taps reach the ClickableSpan.
                if (isLastTime)
                    tv.setText("If you don\'t get SMS, Please call us on 5550100001 or 5550100002.");
                else {
                    tv.setText(span);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }.start();
    }

    /**
     * Requests a fresh code for the same number. It sends the current otp as the password,
     * "resend" as the request type, and the first code from previous_otp as the extra argument.
     */
    public void call_login_resend_Api() throws Exception {
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<LoginResponse> call = apiCallInterface.Login_V3Api(editEmailandmobile.getText().toString(),
                otp, "login", prefManager.getFCMToken(),
                "Android", "resend", previous_otp);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    pd.dismiss();
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        // Replaces the code the OTP dialog compares against, so after a resend
                        // only the newest code passes the local check.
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
                if (t instanceof SocketTimeoutException) {
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
                }
            }
        });
    }

    /**
     * Wraps text in a font tag for Html.fromHtml. For example, ("42", "#050505") gives <font
     * color=#050505>42</font>.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    private String parseCode(String message) {
        Pattern p = Pattern.compile("\\b\\d{6}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }

    /**
     * Builds a cancellable dialog that sends the entered number to the password API. The result
     * text and the two button rows are kept in fields so the asynchronous callback can update this
     * dialog.
     */
    public void forgotPassword_Dialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.forgot_paswd_dialog, null);
        final AlertDialog forgotPDialog = new AlertDialog.Builder(getActivity()).create();
        forgotPDialog.setView(view);
        forgotPDialog.setCancelable(true);
        TextView txtLbl = view.findViewById(R.id.txtForgotPwdTitle);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        EditText editPhone = view.findViewById(R.id.edit_phone);
        // These fields are reassigned each time the dialog opens, so the callback always updates
        // the most recently opened dialog.
        txt_afterchange_pwd = view.findViewById(R.id.txt_afterchange_pwd);
        Button btnOk = view.findViewById(R.id.btn_ok);
        liner_done = view.findViewById(R.id.liner_done);
        liner_submit = view.findViewById(R.id.liner_submit);

        // Gujarati and Hindi labels go through Translate, which waits for each translation. Every
        // other language uses the English text and string resources directly.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txtLbl.setText(Translate("Forgot Password ?", langCode));
            btnCancel.setText(Translate(getActivity().getResources().getString(R.string.cancel), langCode));
            btnSubmit.setText(Translate(getActivity().getResources().getString(R.string.submit), langCode));
            btnOk.setText(Translate(getActivity().getResources().getString(R.string.ok), langCode));
        } else {
            txtLbl.setText("Forgot Password ?");
            btnCancel.setText(getActivity().getResources().getString(R.string.cancel));
            btnSubmit.setText(getActivity().getResources().getString(R.string.submit));
            btnOk.setText(getActivity().getResources().getString(R.string.ok));
        }

        btnCancel.setOnClickListener(view14 -> forgotPDialog.dismiss());
        btnOk.setOnClickListener(view13 -> forgotPDialog.dismiss());
        // Validates the raw text, first that it is not empty and then that it is a valid phone
        // number, before calling the API. Failures only toast and keep the dialog open.
        btnSubmit.setOnClickListener(view12 -> {
            if (!Utility.isValidString(editPhone.getText().toString())) {
                LogCustom.Toast(getActivity(), getResources().getString(R.string.mobile_alert));

            } else if (!Utility.isValidPhone(editPhone.getText().toString())) {
                LogCustom.Toast(getActivity(), getResources().getString(R.string.mobile_valid_alert));
            } else {

                try {
                    call_getpassword_Api(editPhone.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        forgotPDialog.show();
    }

    public void call_getpassword_Api(String mobile) throws Exception {

        // Replaces the shared pd field, so any later sign-in or OTP call shows and dismisses this
        // HUD instead of the one from initView.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<ForgotPswdResponse> call = apiCallInterface.getPassword(mobile);

        call.enqueue(new Callback<ForgotPswdResponse>() {
            @Override
            public void onResponse(Call<ForgotPswdResponse> call, Response<ForgotPswdResponse> response) {
                try {
                    pd.dismiss();
                    LogCustom.logd(TAG, " : check status : " + response.body());
                    // Success needs both an HTTP success status and a non-null success message.
                    // The message is shown, the submit row is hidden, and the done row with the OK
                    // button appears.
                    if (response.isSuccessful() && response.body().getResponseSuccess() != null) {

                        txt_afterchange_pwd.setText(response.body().getResponseSuccess());
                        txt_afterchange_pwd.setVisibility(View.VISIBLE);
                        liner_submit.setVisibility(View.GONE);
                        liner_done.setVisibility(View.VISIBLE);

                    } else {
                        // On failure the submit row stays visible, so the user can correct the
                        // number and submit again.
                        txt_afterchange_pwd.setText(getActivity().getResources().getString(R.string.alert_mobile));
                        txt_afterchange_pwd.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ForgotPswdResponse> call, Throwable t) {
                LogCustom.logd(TAG, "" + t.toString());
                // Network failures only hide the HUD and log, leaving the dialog unchanged.
                pd.dismiss();
            }
        });
    }

    /**
     * Opens the terms page in Webview_Fragment, passing the full address under the "URL" key and
     * adding the transaction to the back stack so Back returns here.
     */
    @OnClick(R.id.txt_termcondition)
    public void ontermandcondition() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Webview_Fragment webview_fragment = new Webview_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", ApiClient.WEB_URL + "terms_condition_only.php");
        webview_fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.framcontent, webview_fragment).addToBackStack(null).commit();
    }

    @Override
    public void onResultsSucceeded(String translatedText, String targetLanguage) {

    }
}
