/*
 * Runs the launch screen: it fetches global app settings and advisory constants from the server,
 * then either blocks on a maintenance or update dialog or, after a two-second delay, leaves for
 * the main screen. A user with no stored mobile number is instead sent through a phone-and-OTP
 * flow: the mobile dialog requests an OTP, the OTP dialog checks the typed code against the one
 * the server returned, and a registration call stores the number and restarts the delay. Most
 * settings land in static fields of Constants and in PrefManager, which other screens read later.
 * The fields mobileDialog, otpDialog, otp, previous_otp, fcm_token and countDownTimer carry state
 * between these asynchronous callbacks.
 */
package com.dorvaza.agribegri;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.activity.TermsConditionsWebviewActivity;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryGlobalResponse.AdvisoryGlobalResponse;
import com.dorvaza.agribegri.response.GetOTPResponse.GetOTPResponse;
import com.dorvaza.agribegri.response.globledetails.GlobleDetailsResponse;
import com.dorvaza.agribegri.response.register_mobile.RegisterMobileResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.NotificationPreference;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    private static final String TAG = "SplashScreen";
    @BindView(R.id.txt_copyrights)
    TextView txtCopyrights;
    /**
     * Maintenance dialog; each new one replaces the previous one, which is dismissed first if it
     * is still showing.
     */
    private AlertDialog alertDialog;
    /**
     * Progress HUD, created only in call_registermobileApi, so the OTP callbacks must null-check
     * it because they can run before it has ever been assigned.
     */
    private KProgressHUD pd;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private String receivedText;
    private CountDownTimer countDownTimer;
    private final String KEY_MOBILE = "mobileNo";
    /**
     * mobileDialog is created once in showdialog and then re-shown or dismissed by the OTP
     * callbacks; otpDialog is rebuilt each time showOTPDialog runs.
     */
    private AlertDialog mobileDialog = null,otpDialog;
    /**
     * otp holds the code the verify button compares against and is replaced by each resend;
     * previous_otp keeps the first code from the regular request and is sent with resend requests.
     */
    private String otp = "",previous_otp="", enteredOTP = "";
    /**
     * Kept as a field so anonymous listeners and callbacks can reach the activity without writing
     * SplashScreen.this.
     */
    private Activity activity = this;
    final int PERMISSION_REQUEST_CODE = 112;
    /**
     * Filled asynchronously once the token task completes in showdialog; if registration runs
     * before that task finishes, the empty default is what gets sent.
     */
    private String fcm_token = "";
    /**
     * Built on the thread that constructs the activity, so the delayed navigation runnable runs
     * there; onDestroy clears it so no navigation fires after teardown.
     */
    private final Handler timerHandler = new Handler();
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the splash layout is laid out
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        // Must follow setContentView, otherwise the bound view cannot be found and txtCopyrights
        // stays null.
        ButterKnife.bind(this);

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(SplashScreen.this);
        // POST_NOTIFICATIONS exists only from API 33, so the request is limited to SDK levels
        // above 32.
        if (Build.VERSION.SDK_INT > 32) {
            if (!shouldShowRequestPermissionRationale("112"))
                getNotificationPermission();
        }


        LogCustom.logd("xxx", String.valueOf(67));
        pref = getSharedPreferences("AgribegriSplash", MODE_PRIVATE);

    }
    /**
     * Asks for the notification permission with request code 112; any exception thrown by the
     * request is swallowed so onCreate carries on regardless.
     */
    public void getNotificationPermission() {
        try {
            // below line is use to request permission in the current activity.
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(SplashScreen.this, new String[]{
                        android.Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
            }
        } catch (Exception e) {
        }
    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    int readPermission = grantResults[0];
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With no connection no request is made, and nothing here moves the user off the splash
        // screen until a later resume finds a connection.
        if (Utils.validInternet(getApplicationContext())) {
            try {
                NotificationPreference manager = new NotificationPreference(getApplicationContext());
                // An empty stored status means it was never set, so notifications default to on
                // ("1"); an existing value, including "0", is left alone.
                if (manager.getNotificationStatus().equalsIgnoreCase("")) {
                    manager.setNotificationStatus("1");
                }
                // Both requests run in parallel on every resume; only the global-details response
                // decides what happens next, so resuming again can schedule navigation again,
                // which startTimer copes with by dropping the pending run.
                getAdvisoryGlobleDetails();
                getGlobleDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the advisory constants for the currently selected language code into the shared static
     * list; a timeout shows a toast and calls this method again, while other failures are ignored.
     */
    public void getAdvisoryGlobleDetails() throws Exception {
        Call<AdvisoryGlobalResponse> call = ApiClient.getClient(getApplicationContext()).create(ApiCallInterface.class).apiGetAdvisoryGlobalDetail(new AdvisoryLanguagePrefManager(getApplicationContext()).getSelectedLanguageCode());
        call.enqueue(new Callback<AdvisoryGlobalResponse>() {
            @Override
            public void onResponse(Call<AdvisoryGlobalResponse> call, Response<AdvisoryGlobalResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // The shared list is emptied before refilling so repeated resumes don't
                        // append duplicates; with response code "1" the new constants fully
                        // replace the old ones.
                        if (Constants.GLOBLE_CONSTANTS_ITEM.size() != 0) {
                            Constants.GLOBLE_CONSTANTS_ITEM.clear();
                        }
                        Constants.GLOBLE_CONSTANTS_ITEM.addAll(response.body().getResponseData().getConstants());
                        Log.e(TAG, "getAdvisoryGlobleDetails: " + Constants.GLOBLE_CONSTANTS_ITEM.size());

                    }
                }

            }

            @Override
            public void onFailure(Call<AdvisoryGlobalResponse> call, Throwable t) {
                // Only a socket timeout triggers a retry, and each retry can time out and retry
                // again with no upper bound; other errors end silently.
                if (t instanceof SocketTimeoutException) {
                    LogCustom.Toast(getApplicationContext(), getResources().getString(R.string.error_msg_timeout));
                    try {
                        getAdvisoryGlobleDetails();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Schedules the exit from the splash screen two seconds (2000 ms) later; the outcome is
     * decided when the runnable runs, not when it is scheduled, so a number saved in between is
     * seen.
     */
    public void startTimer() {
        Log.e(TAG, "startTimer: ");
        // A timer started again (another resume) replaces the pending one.
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The launching intent's extras are read inside the runnable so a notification or
                // link that carried a product id is forwarded to the main screen.
                Intent data = SplashScreen.this.getIntent();
                Bundle extras = data.getExtras();
                PrefManagerInstallTime prefManagerInstallTime = new PrefManagerInstallTime(activity);
                // An empty stored mobile number means this device has not registered yet, so the
                // phone dialog is shown instead of leaving; after call_registermobileApi saves the
                // number, the next run takes the else branch.
                if (prefManagerInstallTime.getKeyMobileForSplash().equals("")) {
                    showdialog();
                } else {
                    // Forwarding happens only when key_product_id is present; the other three keys
                    // are copied whether or not they exist.
                    if (extras != null && extras.containsKey("key_product_id")) {
                        Intent i = new Intent(SplashScreen.this, MainActivity.class);
                        // Prefixing with "" turns a missing extra into the text "null"; for
                        // example extras holding only key_product_id "42" give key_url "null" and
                        // key_product_id "42".
                        i.putExtra("key_url", "" + extras.getString("key_url"));
                        i.putExtra("key_filter_by", "" + extras.getString("key_filter_by"));
                        i.putExtra("key_product_id", "" + extras.getString("key_product_id"));
                        i.putExtra("key_typename", "" + extras.getString("key_typename"));
                        SplashScreen.this.startActivity(i);
                        SplashScreen.this.finish();
                    } else {
                        Intent i = new Intent(SplashScreen.this, MainActivity.class);
                        SplashScreen.this.startActivity(i);
                        SplashScreen.this.finish();
                    }
                }

            }
        }, 2000);
    }

    /**
     * Shows the non-cancelable mobile-number dialog, starts fetching the messaging token, and
     * wires the submit button to the OTP request; any exception during setup is only printed.
     */
    public void showdialog() {
        try {
            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_splace_mobile_dilog, null);
            // The dialog itself is created and shown only once per activity; later calls find
            // mobileDialog non-null and skip this block.
            if (mobileDialog == null) {
                mobileDialog = new AlertDialog.Builder(this).create();
                mobileDialog.setView(v);
                mobileDialog.setCancelable(false);
                mobileDialog.show();
            }
            Log.e(TAG, "showdialog: mobile number dialog show");
            Button btn_submit = (Button) v.findViewById(R.id.btn_submit);
            EditText edit_otp = v.findViewById(R.id.edit_otp);
            CheckBox chackbox = v.findViewById(R.id.chackbox);
            TextView txt_termcondition = v.findViewById(R.id.txt_termcondition);
            btn_submit.setText("Get OTP");
            // The token request is asynchronous; on failure fcm_token keeps its previous value,
            // and on success it is stored for call_registermobileApi.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            fcm_token = task.getResult();

                            // Log
                            Log.d("FCM Token : ", task.getResult());
                        }
                    });
            txt_termcondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, TermsConditionsWebviewActivity.class);
                    // Opens the terms page in an in-app web view, built from the API client's base
                    // web URL.
                    intent.putExtra("URL", ApiClient.WEB_URL + "terms_condition_only.php");
                    startActivity(intent);
                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: empty input, then phone format via
                    // Utility.isValidPhone, then the terms checkbox; the first failing check shows
                    // its toast and stops, and only input passing all three requests an OTP.
                    if (!edit_otp.getText().toString().trim().equals("")) {
                        if (Utility.isValidPhone(edit_otp.getText().toString().trim())) {
                            if (chackbox.isChecked()) {
                                callGetOTPDialog(edit_otp.getText().toString().trim());

                            } else {
                                LogCustom.Toast(SplashScreen.this, "Please Accept Terms and Conditions.");
                            }
                        } else {
                            // Focus goes back to the field so the user can correct the number at
                            // once.
                            edit_otp.requestFocus();
                            LogCustom.Toast(SplashScreen.this, getResources().getString(R.string.mobile_valid_alert));

                        }

                    } else {
                        edit_otp.requestFocus();
                        LogCustom.Toast(SplashScreen.this, getResources().getString(R.string.mobile_alert));
                    }
                }
            });

            edit_otp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int action, KeyEvent event) {
                    // Pressing the keyboard's Go action behaves exactly like tapping the submit
                    // button, so the same validation applies; other actions are left to the
                    // default handling.
                    if (action == EditorInfo.IME_ACTION_GO) {
                        btn_submit.performClick();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable update dialog with the server's version and update text; the only way
     * out is the download button, which dismisses it and opens the store listing through
     * ACTION_VIEW.
     */
    public void showAppUpdatedialog(boolean isSplash) {
        try {
            Dialog dialog;
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_update_dialogue);

            TextView txt_update_text = (TextView) dialog.findViewById(R.id.txt_update_text);
            TextView txt_update_version = (TextView) dialog.findViewById(R.id.txt_update_version);
            TextView txt_update_desc = (TextView) dialog.findViewById(R.id.txt_update_desc);
            Button btn_update_download = (Button) dialog.findViewById(R.id.btn_update_download);
            // Reads the statics that getGlobleDetails sets before calling this, so it must run
            // after those assignments.
            txt_update_version.setText("(" + Constants.GLOBLE_APP_VERSION + ")");
            txt_update_desc.setText(Constants.GLOBLE_APP_UPDATE_TEXT);
            btn_update_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.agribegri"));
                    startActivity(intent);
                }
            });
            // Not cancelable, so back and outside taps keep the user on this dialog and startTimer
            // is never reached on this path.
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the verified number together with the messaging token, then saves the number
     * locally and schedules navigation; it is reached only from the OTP dialog after the codes
     * match.
     */
    public void call_registermobileApi(String mobile) throws Exception {
        pd = LogCustom.loderProgressDialog2(this);
        // The HUD is shown before the request and hidden in both callbacks, so the user cannot act
        // on the dialogs while the call is in flight.
        pd.show();
        mobileDialog.dismiss();
        Call<RegisterMobileResponse> call = ApiClient.getClient(getApplicationContext()).create(ApiCallInterface.class).set_callupdate_phone(mobile, fcm_token);
        call.enqueue(new Callback<RegisterMobileResponse>() {
            @Override
            public void onResponse(Call<RegisterMobileResponse> call, retrofit2.Response<RegisterMobileResponse> response) {
                // Any HTTP response, successful status or not, is handled the same way here; the
                // response body is not read.
                pd.dismiss();
                mobileDialog.dismiss();
                // otpDialog is set at this point because this method is only called from its
                // verify button.
                otpDialog.dismiss();
                PrefManagerInstallTime prefManagerInstallTime = new PrefManagerInstallTime(activity);
                // Saving the number first matters: startTimer's runnable reads it and, now finding
                // it non-empty, goes to the main screen instead of reopening the phone dialog.
                prefManagerInstallTime.setKeyMobileForSplash(mobile);
                startTimer();

            }

            @Override
            public void onFailure(Call<RegisterMobileResponse> call, Throwable t) {
                LogCustom.logd(TAG, t.toString());
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Requests an OTP of kind "regular" with an empty previous code, hiding the phone dialog while
     * it waits; the phone dialog comes back on any failure.
     */
    private void callGetOTPDialog(String mobile) {
        String VERIFY_WHAT = "regular";
        Call<GetOTPResponse> loginCall = ApiClient.getClient(getApplicationContext()).create(ApiCallInterface.class).apiOtp(mobile, VERIFY_WHAT, "");
        mobileDialog.dismiss();
        loginCall.enqueue(new Callback<GetOTPResponse>() {
            @Override
            public void onResponse(Call<GetOTPResponse> call, Response<GetOTPResponse> response) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                // Success needs a body, a non-null response code and that code equal to "1";
                // anything else falls through to re-showing the phone dialog.
                if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                    // String.valueOf turns whatever getOtp returns into text, so the later
                    // comparison with the typed PIN is a plain string match.
                    otp = String.valueOf(response.body().getResponseData().getUserData().getOtp());
                    // Kept separately because resend replaces otp, while resend requests always
                    // send this first value.
                    previous_otp = otp;
                    Log.e(TAG, "onResponse: OTP received");
                    // An empty code leaves the user with no dialog at all, since the phone dialog
                    // was dismissed before the call.
                    if (!otp.equalsIgnoreCase("")) {
                        showOTPDialog(mobile);
                    }

                } else if (!isFinishing()) {
                    // No OTP was sent: the number is asked for again.
                    mobileDialog.show();
                }

            }


            @Override
            public void onFailure(Call<GetOTPResponse> call, Throwable t) {
                LogCustom.logd(TAG, t.toString());
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                // The isFinishing check avoids showing a dialog on an activity that is already
                // closing, which would fail its window.
                if (!isFinishing()) {
                    mobileDialog.show();
                }
            }
        });
    }

    /**
     * Asks for a fresh OTP of kind "resend" for the same number, sending previous_otp; on success
     * only otp changes, so the open OTP dialog then checks against the new code.
     */
    private void callGetOTPDialogResend(String mobile) {
        String VERIFY_WHAT = "resend";
        Call<GetOTPResponse> loginCall = ApiClient.getClient(getApplicationContext()).create(ApiCallInterface.class).apiOtp(mobile, VERIFY_WHAT,previous_otp);
        mobileDialog.dismiss();
        loginCall.enqueue(new Callback<GetOTPResponse>() {
            @Override
            public void onResponse(Call<GetOTPResponse> call, Response<GetOTPResponse> response) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                    // On a failed resend otp keeps the earlier code, which therefore still
                    // verifies.
                    otp = String.valueOf(response.body().getResponseData().getUserData().getOtp());
                }

            }


            @Override
            public void onFailure(Call<GetOTPResponse> call, Throwable t) {
                LogCustom.logd(TAG, t.toString());
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }


    /**
     * Builds a new non-cancelable OTP dialog for the number, starts the 59-second countdown that
     * offers one resend, and verifies the typed code against otp.
     */
    private void showOTPDialog(final String mobile) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View verifyOTPView = inflater.inflate(R.layout.dialog_otp, null);
        // A fresh dialog replaces the field each call, so call_registermobileApi dismisses the
        // most recently built one.
        otpDialog = new AlertDialog.Builder(activity).create();
        otpDialog.setView(verifyOTPView);
        otpDialog.setCancelable(false);
        final ImageView ivCloseOTP = (ImageView) verifyOTPView.findViewById(R.id.ivCloseOTP);
        final Button btnVerifyOTP = (Button) verifyOTPView.findViewById(R.id.btnVerifyOTP);
        final PinView edtOTPView = (PinView) verifyOTPView.findViewById(R.id.edtOTPView);
        TextView tvVirifyOTPLbl = (TextView) verifyOTPView.findViewById(R.id.tvVirifyOTPLbl);
        TextView txtOTPDesc = (TextView) verifyOTPView.findViewById(R.id.txtOTPDesc);
        TextView tvRemainingTime = (TextView) verifyOTPView.findViewById(R.id.tvRemainingTime);

        tvVirifyOTPLbl.setText("Verify OTP");
        btnVerifyOTP.setText("Verify OTP");
        txtOTPDesc.setText("Enter six digit OTP sent to your mobile number.");
        // isLastTime false means that when this countdown ends the text becomes a resend link
        // rather than the final contact message.
        reverseTimer(59, tvRemainingTime,mobile,false);
        ivCloseOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing returns to the phone dialog so a different number can be entered; the
                // countdown keeps running on the detached text view.
                otpDialog.dismiss();
                mobileDialog.show();
            }
        });

        // Empty input and a mismatch each show a toast and keep the dialog open; only an exact
        // match (ignoring case) proceeds to registration.
        btnVerifyOTP.setOnClickListener(v -> {
            enteredOTP = edtOTPView.getText().toString().trim();
            if (enteredOTP.equalsIgnoreCase("")) {
                LogCustom.Toast(activity, "Please enter OTP!");
            } else if (!enteredOTP.equalsIgnoreCase(otp)) {
                LogCustom.Toast(activity, "Entered OTP not matched!");
            } else {
                try {
                    // The phone dialog is already hidden here; dismissing it again has no visible
                    // effect.
                    mobileDialog.dismiss();
                    call_registermobileApi(mobile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        otpDialog.show();
    }
    /**
     * Shows a countdown in tv for Seconds seconds, then either a clickable resend link or, when
     * isLastTime is true, a final contact message, so each OTP dialog allows at most one resend.
     */
    public void reverseTimer(int Seconds, final TextView tv, String mobile, boolean isLastTime){
        // Cancelling the old timer keeps two countdowns from writing into the same text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // One extra second is added so the first tick shows the full count; for Seconds 59 the
        // timer lasts 60000 ms and the first tick, at about 59999 ms remaining, shows 59.
        countDownTimer= new CountDownTimer(Seconds* 1000+1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Whole seconds left, reduced modulo 60; for example 41500 ms remaining gives 41
                // and shows "41".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                String otpSentText = "OTP sent successfully! If you didn't receive SMS then wait " ;
                // Each part is wrapped in a font tag with its own color and then joined;
                // Html.fromHtml turns the tags into colored spans.
                String coloredOTPText =getColoredSpanned(otpSentText,"#cc0000");
                String coloredSecondsString =getColoredSpanned(String.format("%02d", seconds),"#050505");
                String coloredText =getColoredSpanned("seconds.","#050505");
                tv.setText(Html.fromHtml( coloredOTPText+ " " + coloredSecondsString+ " " + coloredText ));

            }

            // After the first countdown the text turns into a link; clicking it sends the resend
            // request and restarts the countdown with isLastTime true.
            public void onFinish() {
                String showPasswordTxt = "If you don't get SMS, please " ;
                String linkTitle = "click here to get a new OTP.";
                showPasswordTxt = showPasswordTxt+linkTitle;
                SpannableString ss1=  new SpannableString(showPasswordTxt);
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        int color = ContextCompat.getColor(activity,R.color.colorPrimary);
                        ds.setColor(color); // set clickable text color
                    }

                    @Override
                    public void onClick(View widget) {
                        Log.e(TAG, "onClick: " );
                        callGetOTPDialogResend(mobile);
                        // Restarting with isLastTime true means the next finish shows the contact
                        // message instead of another link.
                        reverseTimer(59,tv,mobile,true);
                        tv.setClickable(false);


                    }
                };

                // Index 28 lands on the space before the link title in the 29-character prefix, so
                // the clickable range is that space plus "click here to get a new OTP.".
                ss1.setSpan(clickableSpan1, 28, showPasswordTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                // Without LinkMovementMethod the span would be drawn but would not respond to
                // taps, so it is set only on the link branch.
                if(isLastTime) {
                    tv.setText("If you don't get SMS, Please call us on 5550100100 or 5550100200.");
                }else{
                     tv.setText(ss1);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                }

            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending runnables and cancelling the countdown stops navigation and text
        // updates after the activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds an HTML font tag for Html.fromHtml; for example ("05", "#050505") gives "<font
     * color=#050505>05</font>".
     */
    private String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }
    //get globle constants from server
    public void getGlobleDetails() throws Exception {
        // Fetches global settings; on success it copies them into PrefManager and Constants and
        // then picks between maintenance, update and normal navigation, while a timeout shows a
        // toast and requests again.
        Call<GlobleDetailsResponse> call = ApiClient.getClient(getApplicationContext()).create(ApiCallInterface.class).getGlobleDetails();
        call.enqueue(new Callback<GlobleDetailsResponse>() {
            @Override
            public void onResponse(Call<GlobleDetailsResponse> call, Response<GlobleDetailsResponse> response) {
                // Success requires an HTTP success, a non-null response code and code "1"; a body
                // carrying another code shows its error text as a toast and nothing else happens.
                if (response.isSuccessful() && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {


                        LogCustom.logd("SplashScreen", " : check status : " + response.body().toString() + " - - " + response.body().getResponseData().getOnline_payment_discount());
                        // The whole response object is saved through PrefManager in addition to
                        // the static copies set below.
                        new PrefManager(getApplicationContext()).setGlobleDetails(response.body().getResponseData());
                        // These two lists are replaced by new objects, so code still holding the
                        // old list keeps the old items; the language and delete-reason lists below
                        // are instead cleared and refilled in place.
                        Constants.GLOBLE_SHIPPED_BY = new ArrayList<>();
                        Constants.LAND_MEASURE = new ArrayList<>();
                        Constants.GLOBLELOGO = response.body().getResponseData().getSiteLogo();
                        Constants.GLOBLEPAYMENT = response.body().getResponseData().getPaymentMode();
                        Constants.GLOBLEPRODUCT_DETAILS = response.body().getResponseData().getProduct_detail_text();
                        Constants.GLOBLEPRODUCT_FREEDELIVER_ON = response.body().getResponseData().getFree_delivery_on();
                        Constants.GLOBLEPRODUCT_HOME_MOBILE = response.body().getResponseData().getMobile_number();
                        Constants.GLOBLEPRODUCT_HOME_TEXT = response.body().getResponseData().getMisscall_to_place();
                        Constants.GLOBLEPRODUCT_HOME_NUMBER_MOBILE = response.body().getResponseData().getNumber_to_place();
                        Constants.GLOBLE_PAYMENT_ISPAYTM = response.body().getResponseData().getPayment_paytm_option();
                        Constants.GLOBLE_PAYMENT_ISEBS = response.body().getResponseData().getPayment_ebs_option();
                        Constants.GLOBLE_PAYMENT_ISCCA = response.body().getResponseData().getPayment_cca_option();
                        Constants.GLOBLE_APP_VERSION = response.body().getResponseData().getApi_version();
                        Constants.GLOBLE_APP_VERSION_SCREEN = response.body().getResponseData().getApi_version_screen();
                        Constants.GLOBLE_APP_UPDATE_TEXT = response.body().getResponseData().getUpdate_version_text();
                        Constants.GLOBLE_GST_EXTRA = response.body().getResponseData().getGst_extra();
                        Constants.GLOBLE_STD_TRANSPORT = response.body().getResponseData().getStd_transport();
                        Constants.GLOBLE_PAY_ONLINE_INFO = response.body().getResponseData().getPay_online_info_text();
                        Constants.GLOBLE_ONLINE_DISCOUNT = response.body().getResponseData().getOnline_payment_discount();
                        Constants.GLOBLE_ONLINE_DISCOUNT_PER = response.body().getResponseData().getOnline_payment_discount_per();
                        Constants.GLOBLE_COD_NOT_AVA = response.body().getResponseData().getCod_no_ava();
                        Constants.GLOBLE_BULK_CAT_ID = response.body().getResponseData().getBulk_cat_id();
                        Constants.GLOBLE_PAYTM_MID = response.body().getResponseData().getPaytm_mid();
                        Constants.GLOBLE_PAYTM_MKEY = response.body().getResponseData().getPaytm_mkey();
                        Constants.GLOBLE_PAYTM_IND_TYPE = response.body().getResponseData().getPaytm_industry_type();
                        Constants.GLOBLE_PAYTM_WEBSITE = response.body().getResponseData().getPaytm_website();
                        Constants.GLOBLE_PAYTM_CALLBACK_URL = response.body().getResponseData().getPaytm_callback_url();
                        Constants.GLOBLE_COVID = response.body().getResponseData().getCovid_msg();
                        Constants.GLOBAL_REFERRAL_MIN_LIMIT = response.body().getResponseData().getRef_code_min_limit();
                        Constants.GLOBAL_REFERRAL_MIN_DISC = response.body().getResponseData().getRef_code_min_disc();
                        Constants.GLOBAL_REFERRAL_LIMIT_MSG = response.body().getResponseData().getRef_code_limit_msg();
                        Constants.GLOBAL_BULK_REFERRAL_MSG = response.body().getResponseData().getBulk_ref_msg();
                        Constants.GLOBLE_FACEBOOK_TRACKING = response.body().getResponseData().getFacebook_tracking();
                        Constants.GLOBLE_REFERRAL_CODE_ENABLE = response.body().getResponseData().getReferral_code_enable();
                        Constants.GLOBLE_COUPON_CODE_ENABLE = response.body().getResponseData().getCoupon_code_enable();
                        Constants.DELETE_ORDER_MSG = response.body().getResponseData().getDelete_order_msg();
                        Constants.CHECK_DELIVERY_ENABLE = response.body().getResponseData().getCheck_delivery_enable();
                        Constants.DISPLAY_WEATHER = response.body().getResponseData().getDisplay_weather();
                        Constants.WEATHER_APIKEY = response.body().getResponseData().getWeather_apikey();
                        Constants.CHECKSERVICE = response.body().getResponseData().getCheckservice();
                        Constants.SERVICENOTAVAILABLE = response.body().getResponseData().getServicenotavailable();
                        Constants.ADVISORY_IMAGE = response.body().getResponseData().getAdvisory_image();
                        Constants.ADVISORY_VIDEO = response.body().getResponseData().getAdvisory_video();
                        Constants.ADVISORY_TEXT = response.body().getResponseData().getAdvisory_text();
                        Constants.ADVISORY_SHARETEXT = response.body().getResponseData().getAdvisory_sharetext();
                        Constants.ADVISORY_TEXT_TITLE = response.body().getResponseData().getAdvisory_texttitle();
                        Constants.ADVISORY_SELECT_CROPTITLE = response.body().getResponseData().getAdvisory_selectcroptitle();
                        Constants.ADVISORY_SELECT_CROP = response.body().getResponseData().getAdvisory_selectcrop();
                        Constants.ADVISORY_PROBLEMIN_CROP_TITLE = response.body().getResponseData().getAdvisory_problemincroptitle();
                        Constants.ADVISORY_PROBLEM_IN_CROP = response.body().getResponseData().getAdvisory_problemincrop();
                        Constants.DISPLAY_BANNER_OFFERS = response.body().getResponseData().getDisplay_banner_offers();
                        Constants.DISPLAY_ADVISORY = response.body().getResponseData().getDisplay_advisory();
                        Constants.ADVISORY_CROPCARE_IMAGE = response.body().getResponseData().getAdvisory_cropcare_image();
                        Constants.ADVISORY_CROPCARE_TITLE = response.body().getResponseData().getAdvisory_cropcare_title();
                        Constants.ADVISORY_WEATHER_IMAGE = response.body().getResponseData().getAdvisory_weather_image();
                        Constants.ADVISORY_WEATHER_TITLE = response.body().getResponseData().getAdvisory_weather_title();
                        Constants.WEATHER_MESSAGE = response.body().getResponseData().getWeather_message();
                        Constants.WEATHER_DISABLE_MESSAGE = response.body().getResponseData().getWeather_disable_message();
                        Constants.ORDER_PRODUCT_REVIEW = response.body().getResponseData().getOrder_product_review();
                        Constants.DISPLAY_ADVISORYREMARKS = response.body().getResponseData().getDisplay_advisoryremarks();
                        Constants.DISPLAY_ACCUEWEATHER = response.body().getResponseData().getAccueweather();
                        Constants.CART_ITEM_REMOVE = response.body().getResponseData().getCartitemremove();
                        Constants.CROP_NUTRITION = response.body().getResponseData().getCrop_nutrition();
                        Constants.CROP_SEEDS = response.body().getResponseData().getCrop_seeds();
                        Constants.CROP_PROTECTION = response.body().getResponseData().getCrop_protection();
                        Constants.WRITE_REVIEW = response.body().getResponseData().getWrite_review();
                        Constants.FARMPOST_PENDING = response.body().getResponseData().getFarmpost_pending();
                        Constants.FARMPOST_APPROVED = response.body().getResponseData().getFarmpost_approved();
                        Constants.OTHER_SELLER_TITLE = response.body().getResponseData().getOther_seller_title();
                        Constants.HEADER_BEARER = response.body().getResponseData().getHeader_bearer();
                        Constants.EXPECTED_DELIVERYTIME = response.body().getResponseData().getExpected_deliverytime();
                        Constants.ADVANCE_PAYMENT_LIMIT = response.body().getResponseData().getAdvance_payment_limit();
                        Constants.ADVANCE_PAYMENT_DISPLAY = response.body().getResponseData().getAdvance_payment_display();
                        Constants.ADVANCE_PAYMENT_MINTOTAL = response.body().getResponseData().getAdvance_payment_mintotal();
                        Constants.MISSEDCALL = response.body().getResponseData().getMissedcall();
                        Constants.MISSEDCALL_TEXT = response.body().getResponseData().getMissedcall_text();
                        Constants.HELP_QUERY = response.body().getResponseData().getHelp_query();
                        Constants.HELP_QUERY_TEXT = response.body().getResponseData().getHelp_query_text();
                        Constants.DEEPLINK_CROP_ADVISORY = response.body().getResponseData().getDeeplink_crop_advisory();
                        Constants.DEEPLINK_HOME = response.body().getResponseData().getDeeplink_home();
                        Constants.MAXQUANTITY_MSG = response.body().getResponseData().getMaxquantity_msg();
                        Constants.ADVANCE_PAYMENT_ONLIN_MINTOTAL = response.body().getResponseData().getAdvance_payment_onlin_mintotal();
                        Constants.ADVANCE_PAYMENT_ONLINE_DISPLAY = response.body().getResponseData().getAdvance_payment_online_display();
                        Constants.WITHDRAW_LIMIT = response.body().getResponseData().getWithdraw_limit();
                        Constants.MULTILANGUAGE = response.body().getResponseData().getMultilanguage();
                        Constants.DYNAMIC_DISCOUNT_ENABLE = response.body().getResponseData().getDynamic_discount_enable();
                        Constants.COMBO_ENABLE = response.body().getResponseData().getCombo_enable();
                        Constants.GPAY_ONLINE_OPTION = response.body().getResponseData().getGpay_online_option();
                        Constants.NIMBBLE_ACCESS_KEY = response.body().getResponseData().getNimbble_access_key();
                        Constants.NIMBBLE_ACCESS_SECRET = response.body().getResponseData().getNimbble_access_secret();
                        Constants.NIMBBLE_GATEWAY_URL = response.body().getResponseData().getNimbble_gateway_url();
                        Constants.HOMEPAGE_WHATSAPP_NUMBER = response.body().getResponseData().getHomepage_whatsapp_number();
                        Constants.GLOBLE_SHIPPED_BY.addAll(response.body().getResponseData().getAgribegri_shipped_by());
                        Constants.LAND_MEASURE.addAll(response.body().getResponseData().getLandmeasure());
                        // Clearing first keeps repeated responses from stacking duplicate entries
                        // in the shared lists.
                        if (!Constants.GLOBLE_LANGUAGE_ITEM.isEmpty())
                            Constants.GLOBLE_LANGUAGE_ITEM.clear();
                        if (!Constants.GLOBLE_DELETE_REASON_ITEM.isEmpty())
                            Constants.GLOBLE_DELETE_REASON_ITEM.clear();
                        Constants.GLOBLE_LANGUAGE_ITEM.addAll(response.body().getResponseData().getLanguage());
                        Constants.GLOBLE_DELETE_REASON_ITEM.addAll(response.body().getResponseData().getDeleteorder_reason());
                        Log.e(TAG, "onResponse: "+Constants.GLOBLE_LANGUAGE_ITEM.size() );

                        for (int i = 0; i < Constants.GLOBLE_SHIPPED_BY.size(); i++) {
                            Log.d("Shipped By : ", " - - " + Constants.GLOBLE_SHIPPED_BY.get(i) + response.body().getResponseData().getApi_version());
                        }
                        for (String str : Constants.GLOBLE_SHIPPED_BY) {

                            Log.d("Shipped By : ", " - - " + str + " - - " + Constants.GLOBLE_ONLINE_DISCOUNT);
                        }
                        if (txtCopyrights != null) {
                            txtCopyrights.setText(response.body().getResponseData().getCopyrightText());
                        }

                        // A maintenance flag of "YES", in any case, shows the exit-only dialog and
                        // skips both the version check and navigation.
                        if (response.body().getResponseData().getMaintancetype().equalsIgnoreCase("YES")) {
                            showMantancedialog(response.body().getResponseData().getMaintence_msg());
                        } else {

                                // The server's api version must be a decimal integer string, since
                                // parseInt throws otherwise; for example 68 fails the check 67 >=
                                // 68 and shows the update dialog, while 67 or lower schedules
                                // navigation.
                                if (!(67 >= Integer.parseInt(response.body().getResponseData().getApi_version())))
                                {
                                    if (Constants.GLOBLE_APP_VERSION_SCREEN.equalsIgnoreCase("HOME"))
                                        showAppUpdatedialog(true);
                                    else
                                        showAppUpdatedialog(false);
                                } else
                                    startTimer();


                        }
                } else if (response.body() != null) {
                    // Only reached when a body exists but the success test failed; a missing body
                    // is ignored silently.
                    LogCustom.Toast(getApplicationContext(), response.body().getResponse_error() + "");
                }
            }

            @Override
            public void onFailure(Call<GlobleDetailsResponse> call, Throwable t) {
                // As with the advisory call, only timeouts retry, each time issuing a brand-new
                // request.
                if (t instanceof SocketTimeoutException) {
                    LogCustom.Toast(SplashScreen.this, getResources().getString(R.string.error_msg_timeout));
                    try {
                        getGlobleDetails();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows a non-cancelable message dialog whose single OK button ends the process; any earlier
     * maintenance dialog still on screen is dismissed first.
     */
    public void showMantancedialog(String massge) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.alertdialog);
            builder.setMessage(massge);
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    // System.exit ends the whole process rather than just this activity, so no
                    // other screen opens after OK.
                    System.exit(0);
                }
            });
            // Dismissing the old dialog before replacing the field avoids leaving a visible dialog
            // with no reference to it.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Logs a Base64 form of each signing certificate's digest; any lookup or digest error is
     * logged and the method returns without throwing.
     */
    private void getAppKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {

                // "SHA" is the Java alias for SHA-1, computed over each signature's raw bytes.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, whose output can contain line breaks, so the logged
                // text may end with a newline.
                String something = new String(Base64.encode(md.digest(), 0));
                Log.e(TAG, "getAppKeyHash: " + something);
            }

        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

    }
}
