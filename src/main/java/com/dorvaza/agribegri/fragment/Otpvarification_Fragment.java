/*
 * Verifies a one-time code for the mobile number stored in PrefManager. When the view is created
 * it asks the server for a code unless one is already held, and keeps the returned value in otp.
 * An SMS listener registered with SmsReceiver can fill the input field from an incoming message,
 * and a 15-second timer reveals the resend row. Submitting, by the button or the keyboard's Go
 * action, compares the typed text with otp through isvalid. A match marks the user logged in and
 * leaves the screen; otherwise the alert that isvalid chose is shown.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.SmsListener;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.receiver.SmsReceiver;
import com.dorvaza.agribegri.response.otpvarification.LoginOtpResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Otpvarification_Fragment extends Fragment {
    @BindView(R.id.edit_otp)
    EditText editOtp;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.liner_resend)
    LinearLayout liner_resend;
    Unbinder unbinder;
    private KProgressHUD pd;
    private String TAG = "Otpvarification_Fragment";
    /**
     * Code returned by the last successful request; it stays empty until then, and while empty
     * onCreateView fetches one.
     */
    private String otp = "";
    /**
     * Message set by the last failed isvalid call and shown by onViewClicked.
     */
    private String VALIDATION_ALERT = "";
    private CountDownTimer countDownTimer;
    private ToolbarCallBack toolbarCallBack;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // ToolbarCallBack; onResume uses this reference on every resume.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) { // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.otpvarification_activity, container, false);
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        Utils.hideKey(getActivity());
        // Fetches only when no code is held yet, so recreating the view of the same fragment
        // instance does not request a second code.
        if (Utils.validInternet(getActivity()) && otp.equals("")) {
            getOtp_Api();
        }
        SmsReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText) {
                Log.e("Message", messageText);
                // Each run of one to six digits is a match, and the loop keeps the last one; for
                // "Your OTP is 482915" oNum becomes 482915, and a message with no digits sets the
                // field to empty text.
                String regEx = "[0-9]{1,6}";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(messageText);
                String oNum = "";
                while (m.find()) {
                    oNum = m.group();

                }
                editOtp.setText(oNum);
            }
        });
        setresendOtpView();
        return view;
    }


    public void setresendOtpView() {
        // Runs for 15000 ms with a tick every 5000 ms; the ticks only log, and onFinish shows the
        // resend row if it is still hidden.
        countDownTimer = new CountDownTimer(15000, 5000) {
            public void onTick(long millisUntilFinished) {
                LogCustom.logd("xxxxxx", "timerr ::");
            }

            public void onFinish() {
                LogCustom.logd("xxxxxx", "timerr :: finish");
                try {
                    // The null check covers the timer finishing after onDestroyView, when unbind
                    // has already set liner_resend to null.
                    if (liner_resend != null && liner_resend.getVisibility() == View.GONE) {
                        liner_resend.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

        editOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Routes the keyboard's Go action through the submit button, so both take the
                    // same path in onViewClicked.
                    btnSubmit.performClick();
                    return true;
                }
                return false;
            }

        });
    }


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
        removeToolbarName();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Otpvarification_Fragment");
        toolbarCallBack.toggleCallBack(true);
    }


    @OnClick({R.id.btn_submit, R.id.btn_resendotp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_resendotp:
                // Resend repeats the same request; a successful reply overwrites otp, so only the
                // newest code passes isvalid.
                if (Utils.validInternet(getActivity()))
                    getOtp_Api();
                break;

            case R.id.btn_submit:
                if (isvalid()) {
                    LogCustom.Toast(getActivity(), getString(R.string.signinsucessfully));
                    // Login state is saved before going back, so the flag is set even though this
                    // fragment is then left.
                    new PrefManager(getActivity()).setLogin(true);
                    Utils.hideKeyview(getActivity(), editOtp);
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getActivity(), VALIDATION_ALERT, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Returns true only when Utility.isValidString accepts the field and the field equals otp
     * exactly; each failure focuses the field and stores the matching alert in VALIDATION_ALERT
     * for the caller.
     */
    public boolean isvalid() {
        if (Utility.isValidString(editOtp.getText().toString())) {
            if (otp.equals(editOtp.getText().toString())) {
                return true;
            } else {
                editOtp.requestFocus();
                VALIDATION_ALERT = getResources().getString(R.string.otp_valid_alert);
                return false;
            }
        } else {
            editOtp.requestFocus();
            VALIDATION_ALERT = getResources().getString(R.string.otp_alert);
            return false;
        }
    }


    public void getOtp_Api() {
        // pd is replaced on every request, and the callbacks dismiss whichever dialog pd holds
        // when they run.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        final ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        PrefManager pref = new PrefManager(getActivity());
        pref.getKeyMobile();
        Call<LoginOtpResponse> mService = apiService.get_Otp_Api(pref.getKeyMobile());
        mService.enqueue(new Callback<LoginOtpResponse>() {
            @Override
            public void onResponse(Call<LoginOtpResponse> call, Response<LoginOtpResponse> response) {
                // error responses carry no body
                if (response.body() == null) {
                    pd.dismiss();
                    return;
                }
                LogCustom.logd(TAG, " : check status : " + response.body().toString());
                pd.dismiss();
                // Only responseCode "1" stores the code; any other code, or a null code, leaves
                // otp unchanged and shows no message.
                if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                    otp = response.body().getResponseData().getOtpNo();
                    LogCustom.Toast(getActivity(), "Otp sent successfully!");
                }
            }

            @Override
            public void onFailure(Call<LoginOtpResponse> call, Throwable t) {
                LogCustom.logd(TAG, t.toString());
                // A failed request only logs and hides the progress dialog, so otp keeps its
                // previous value.
                pd.dismiss();
            }
        });
    }
}
