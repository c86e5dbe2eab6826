/*
 * Shows a contact screen that loads the organisation's contact details from the server and lets
 * the user send a contact form. When the view is created, getContactUsApi fetches the details with
 * Retrofit and fills the address, website, email and phone rows; the address and button text are
 * translated when Gujarati or Hindi is the stored language. The url and supportMail fields written
 * by that callback are read later by the click handler, so those rows do nothing until a load
 * succeeds with non-empty values. Submit runs isvalid and, only when it passes, posts the four
 * trimmed fields through call_contactFormApi. The host activity must implement ToolbarCallBack,
 * because onAttach casts it and onResume calls it.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.contactform.ContctFormResponse;
import com.dorvaza.agribegri.response.contactus.ContactUsResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs_Fragment extends Fragment implements TranslateResultListener {
    private String TAG = "ContactUs_Fragment";
    /**
     * Both defaults are kept for any language other than Gujarati or Hindi; langCode is only read
     * on the translation path, which those two languages alone take.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";
    private ToolbarCallBack toolbarCallBack;
    private PrefManager prefManager;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Stays null unless Gujarati or Hindi is selected, in which case setTypeFace applies it to the
     * address and the submit button.
     */
    Typeface font;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.chackbox)
    CheckBox chackbox;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Unbinder unbinder;
    @BindView(R.id.txt_termcondition)
    TextView txtTermcondition;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.lnr_mobile)
    LinearLayout lnr_mobile;
    @BindView(R.id.lnr_whatsapp)
    LinearLayout lnr_whatsapp;
    @BindView(R.id.txt_mobile)
    TextView txtMobile;
    @BindView(R.id.txt_mobile_1)
    TextView txt_mobile_1;
    @BindView(R.id.txt_mobilewhts)
    TextView txt_mobilewhts;
    @BindView(R.id.txt_mobilewhts1)
    TextView txt_mobilewhts1;
    @BindView(R.id.txt_mobilewhts2)
    TextView txt_mobilewhts2;
    @BindView(R.id.txt_supportemail)
    TextView txtSupportemail;
    @BindView(R.id.txt_url)
    TextView txtUrl;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * They start empty so the click handler's empty-string checks skip the email and browser
     * intents until the load callback fills them.
     */
    String number = "", WhatsUpNumber = "", url = "", supportMail = "";
    /**
     * Both requests share this one field and each call replaces it with a new dialog; a callback
     * dismisses whatever dialog the field holds when its response arrives.
     */
    private KProgressHUD pd;
    /**
     * Written by isvalid only on a failed check and read by onViewClicked to show the toast, so
     * its value is meaningful only right after isvalid returned false.
     */
    private String VALIDATION_ALERT = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ToolbarCallBack.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contactus_fragment, container, false);
        // Binding must happen before setTypeFace or any callback touches the views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        // Only "Gujarati" and "Hindi" (case ignored) change the code and load a font from assets;
        // any other value keeps the defaults and the layout's font.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";

            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();

        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";

            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();

        }

        Utils.hideKey(getActivity());
        // The load starts only when Utils.validInternet reports a connection; otherwise the rows
        // keep their layout defaults. Exceptions are printed and the view is still returned.
        try {
            if (Utils.validInternet(getActivity())) {
                getContactUsApi();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return view;
    }

    /**
     * Uses bound views, so it can run only after ButterKnife.bind.
     */
    private void setTypeFace() {
        txtAddress.setTypeface(font);
        btnSubmit.setTypeface(font);
    }

    /**
     * Starts from the input text, so a failed or interrupted task returns the text unchanged. The
     * fragment is passed as the task's listener.
     */
    private String Translate(String text, String langCode) {
        String result = text;
        String query = text;
        try {
            TranslatorBackgroundTask task = new TranslatorBackgroundTask(getActivity(), this);
            // get() waits on the calling thread for the task's result, so the text comes back as a
            // return value. onResultsSucceeded is left empty. Any exception leaves the result as
            // the untranslated text.
            result = task.execute(query, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes the toolbar from the activity's layout, makes it the support action bar and blanks its
     * title; the activity must be an AppCompatActivity.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Relies on a support action bar already being set, for example by initToolbar.
     */
    public void removeToolbarName() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // After this the bound views must not be used, which is why the load callback checks
        // getView before writing to them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which fragment is showing so it can adjust the toolbar menu, then passes
        // false to its toggle callback.
        toolbarCallBack.tollbarOptionManuVisible("ContactUs_Fragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();
    }

    /**
     * Left empty because Translate reads the task's result through get() instead.
     */
    @Override
    public void onResultsSucceeded(String source, String result) {
    }

    /**
     * Reads no stored values; it sets fixed English title, hints and labels. Because it runs on
     * every resume, a translated button text set by the load callback is put back to "Submit" the
     * next time the fragment resumes.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        tvTitle.setText("Contact us");
        editUsername.setHint("Name");
        editEmail.setHint("Email");
        editPhone.setHint("Mobile Number");
        editMsg.setHint("Message");
        txtTermcondition.setText("Terms and Conditions");
        chackbox.setText("I Accept Greenfield");
        btnSubmit.setText("Submit");
    }

    /**
     * Checks run in a fixed order: name present, email present, email format, phone present, phone
     * format, message present, terms checked. The first failure focuses its field and sets the
     * message, and no later check runs; with an empty name and a bad email, only the name message
     * is shown.
     */
    public boolean isvalid() {
        boolean isvalid = true;

        if (Utility.isValidString(editUsername.getText().toString().trim())) {

            if (Utility.isValidString(editEmail.getText().toString().trim())) {
                if (Utility.isValidEmail(editEmail.getText().toString().trim())) {

                    if (Utility.isValidString(editPhone.getText().toString().trim())) {
                        if (Utility.isValidPhone(editPhone.getText().toString().trim())) {
                            if (Utility.isValidString(editMsg.getText().toString().trim())) {
                                if (!chackbox.isChecked()) {
                                    isvalid = false;
                                    chackbox.requestFocus();
                                    VALIDATION_ALERT = "Please Accept Terms and Conditions.";
                                }
                            } else {
                                isvalid = false;
                                editMsg.requestFocus();
                                VALIDATION_ALERT = "Enter message to continue…";
                            }
                        } else {
                            isvalid = false;
                            editPhone.requestFocus();
                            VALIDATION_ALERT = "Enter valid mobile no. to continue…";
                        }
                    } else {
                        isvalid = false;
                        editPhone.requestFocus();
                        VALIDATION_ALERT = "Enter mobile no. to continue…";
                    }
                } else {
                    isvalid = false;
                    editEmail.requestFocus();
                    VALIDATION_ALERT = "Enter valid email address to continue…";
                }
            } else {
                isvalid = false;
                editEmail.requestFocus();
                VALIDATION_ALERT = "Enter email address to continue…";
            }

        } else {
            isvalid = false;
            editUsername.requestFocus();
            VALIDATION_ALERT = "Enter name to continue…";
        }

        return isvalid;
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        // A form that passes validation is sent; exceptions from building the request are printed
        // and no toast appears.
        if (isvalid()) {
            try {
                call_contactFormApi();
            } catch (Exception e) {

                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), VALIDATION_ALERT, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.txt_termcondition)
    public void ontermandcondition() {
        // Opens the terms page at ApiClient.WEB_URL plus a fixed path in whatever app handles
        // ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiClient.WEB_URL + "terms_condition_only.php"));
        startActivity(browserIntent);
    }

    /**
     * One handler serves all six views. Phone and messaging rows take their number from the view's
     * own text, while the email and website rows use the fields set by the load callback.
     */
    @OnClick({R.id.txt_mobile, R.id.txt_url, R.id.txt_supportemail, R.id.txt_mobilewhts, R.id.txt_mobilewhts1, R.id.txt_mobile_1})
    public void onViewClicked(View view) {
        Intent i;
        String newwhtsapp;
        switch (view.getId()) {
            case R.id.txt_mobile:

                if (!txtMobile.getText().toString().equalsIgnoreCase("")) {

                    // The comma is stripped because a two-number response shows the first number
                    // as "111, "; that text becomes "111 " in the dial URI.
                    String number = txtMobile.getText().toString().replace(",", "");
                    i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
                    startActivity(i);
                }
                break;

            case R.id.txt_mobile_1:
                if (!txt_mobile_1.getText().toString().equalsIgnoreCase("")) {
                    // The second number is shown without a separator, so trimming is enough here.
                    i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", txt_mobile_1.getText().toString().trim(), null));
                    startActivity(i);
                }
                break;
            case R.id.txt_mobilewhts:
                try {
                    if (!txt_mobilewhts.getText().toString().equalsIgnoreCase("")) {
                        newwhtsapp = txt_mobilewhts.getText().toString().replace(",", "");
                        // The intent starts as ACTION_MAIN, but setAction below changes it to
                        // ACTION_SEND. The "jid" extra carries the number with a fixed suffix, and
                        // setPackage restricts delivery to one messaging app. If that app is
                        // absent, the ActivityNotFoundException is swallowed and nothing happens.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.putExtra("jid", newwhtsapp + "@s.whatsapp.net");
                        intent.putExtra(Intent.EXTRA_TEXT, "https://greenfield.example/");
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setPackage("com.whatsapp");
                        intent.setType("text/plain");
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {

                }

                break;
            case R.id.txt_supportemail:

                if (!supportMail.equalsIgnoreCase("")) {

                    try {
                        // The address goes in EXTRA_EMAIL as a one-element array, and the chooser
                        // lets the user pick an app; any exception is printed.
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("plain/text");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportMail});
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.txt_url:

                // The website row opens the stored url, not the row's text, though both come from
                // the same response value.
                if (!url.equalsIgnoreCase("")) {
                    Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent1);
                }
                break;
            case R.id.txt_mobilewhts1:
                try {
                    if (!txt_mobilewhts1.getText().toString().equalsIgnoreCase("")) {
                        newwhtsapp = txt_mobilewhts1.getText().toString().replace(",", "");
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.putExtra("jid", newwhtsapp + "@s.whatsapp.net");
                        intent.putExtra(Intent.EXTRA_TEXT, "https://greenfield.example/");
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setPackage("com.whatsapp");
                        intent.setType("text/plain");
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {

                }

                break;


        }
    }


    /**
     * Shows the progress dialog, then loads contact details asynchronously. onResponse dismisses
     * the dialog first and returns early if the view or activity is gone, so views are never
     * written after onDestroyView.
     */
    public void getContactUsApi() throws Exception {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        Call<ContactUsResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getcontactUs();
        call.enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                pd.dismiss();
                if (getView() == null || getActivity() == null) {
                    return;
                }
                // An unsuccessful response leaves every row as the layout defines it; the dialog
                // is already dismissed.
                if (response.isSuccessful()) {
                    LogCustom.logd(TAG, " : check status : " + response.body().toString());

                    // These values are kept in fields for the click handler; url and supportMail
                    // decide whether their rows react.
                    number = response.body().getResponseData().getPhone();
                    WhatsUpNumber = response.body().getResponseData().getSupportPhone();
                    url = response.body().getResponseData().getSiteUrl();
                    supportMail = response.body().getResponseData().getSupportEmail();
                    // An empty site URL leaves txtUrl with its layout text.
                    if (!url.equalsIgnoreCase("")) {
                        txtUrl.setText(url);
                    }


                    if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                        // The address and button text pass through the blocking Translate call. If
                        // it fails, they keep the untranslated text.
                        txtAddress.setText(Translate(response.body().getResponseData().getAddress(), langCode));
                        btnSubmit.setText(Translate(getActivity().getResources().getString(R.string.submit), langCode));
                    } else {
                        txtAddress.setText(response.body().getResponseData().getAddress());
                        btnSubmit.setText(getActivity().getResources().getString(R.string.submit));
                    }


                    txtSupportemail.setText(response.body().getResponseData().getSupportEmail());

                    // Worked cases: "111,222" shows "111, " and "222"; "111" shows only the first
                    // view; ",222" hides the first and shows "222"; "111," keeps a trailing empty
                    // part because of the -1 limit, so only "111" is shown.
                    if (!response.body().getResponseData().getPhone().equalsIgnoreCase("")) {
                        String phn = response.body().getResponseData().getPhone();
                        lnr_mobile.setVisibility(View.VISIBLE);
                        // a single number comes without a second part after the comma
                        String[] numbersplit = phn.split(",", -1);
                        String secondNumber = numbersplit.length > 1 ? numbersplit[1] : "";

                        if (!numbersplit[0].equalsIgnoreCase("") && !secondNumber.equalsIgnoreCase("")) {
                            txtMobile.setVisibility(View.VISIBLE);
                            txt_mobile_1.setVisibility(View.VISIBLE);
                            txtMobile.setText(numbersplit[0] + ", ");
                            txt_mobile_1.setText(secondNumber);
                        } else {

                            if (!numbersplit[0].equalsIgnoreCase("")) {
                                txtMobile.setVisibility(View.VISIBLE);
                                txtMobile.setText(numbersplit[0]);
                            } else {
                                txtMobile.setVisibility(View.GONE);
                            }
                            if (!secondNumber.equalsIgnoreCase("")) {
                                txt_mobile_1.setVisibility(View.VISIBLE);
                                txt_mobile_1.setText(secondNumber);
                            } else {
                                txt_mobile_1.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        lnr_mobile.setVisibility(View.GONE);
                    }


                    if (!response.body().getResponseData().getSupportPhone().equalsIgnoreCase("")) {
                        String phn = response.body().getResponseData().getSupportPhone();
                        lnr_whatsapp.setVisibility(View.VISIBLE);
                        // Only the first comma-separated part is shown: "333,444" shows "333", and
                        // ",444" hides the text while the row itself stays visible.
                        String[] whtsnumbersplit = phn.split(",");
                        if (!whtsnumbersplit[0].equalsIgnoreCase("")) {
                            txt_mobilewhts.setVisibility(View.VISIBLE);
                            txt_mobilewhts.setText(whtsnumbersplit[0]);
                        } else {
                            txt_mobilewhts.setVisibility(View.GONE);
                        }
                    } else {
                        lnr_whatsapp.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                // Failure only logs and closes the dialog; rows keep their layout defaults and no
                // message reaches the user.
                LogCustom.logd(TAG, t.toString());
                pd.dismiss();
            }
        });
    }

    /**
     * Sends the trimmed field values under the keys name, email, mobile and msg; the dialog is
     * shown before the request is queued.
     */
    public void call_contactFormApi() throws Exception {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("name", editUsername.getText().toString().trim());
        stringStringMap.put("email", editEmail.getText().toString().trim());
        stringStringMap.put("mobile", editPhone.getText().toString().trim());
        stringStringMap.put("msg", editMsg.getText().toString().trim());

        Call<ContctFormResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).fill_contactForm(stringStringMap);
        call.enqueue(new Callback<ContctFormResponse>() {
            @Override
            public void onResponse(Call<ContctFormResponse> call, Response<ContctFormResponse> response) {
                // Retrofit leaves the body null for non-2xx responses, so those close the dialog
                // silently with no toast.
                if (response.body() == null) {
                    pd.dismiss();
                    return;
                }

                // Success means the response code is the string "1"; a null code or any other
                // value such as "0" shows the server's error text.
                if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                    LogCustom.logd(TAG, " : check status : " + response.body().getResponseData());
                    LogCustom.Toast(getActivity(), response.body().getResponseData().getResponseMsg());
                    // Only the four text fields are cleared, while the screen is still shown. The
                    // terms checkbox keeps its state.
                    if (getView() != null) {
                        editEmail.setText("");
                        editMsg.setText("");
                        editPhone.setText("");
                        editUsername.setText("");
                    }

                } else {
                    LogCustom.Toast(getActivity(), response.body().getResponseError());
                }
                // Runs after either branch, so the dialog closes whether the submit succeeded or
                // the server reported an error.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<ContctFormResponse> call, Throwable t) {
                // A network failure only logs and closes the dialog; the form keeps its content so
                // the user can retry.
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();
            }
        });
    }


}
