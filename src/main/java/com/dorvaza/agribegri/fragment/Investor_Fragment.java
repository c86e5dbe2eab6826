/*
 * Shows a partner sign-up form, checks its fields and posts them to the server. In onCreateView
 * the language saved in PrefManager picks a font and a translation code, and for Gujarati or Hindi
 * the title and body text are translated before the view is returned. onAttach takes the host
 * activity as a ToolbarCallBack, which onResume then uses, and onResume also sets the field hints.
 * A submit click runs isvalid, which leaves its message in VALIDATION_ALERT, then checks the
 * company fields, then calls call_investorFormApi. That method shows the progress HUD, sends the
 * fields in a Retrofit call and, on success, shows a dialog whose OK button leaves the screen.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.dorvaza.agribegri.response.investor.InvestorResponse;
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

/**
 * The listener role only lets this fragment be passed to TranslatorBackgroundTask; translated text
 * comes back through the blocking get() in Translate.
 */
public class Investor_Fragment extends Fragment implements TranslateResultListener {
    /**
     * Set only for Gujarati or Hindi; otherwise it stays null and setTypeFace is never called.
     */
    Typeface font;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Also sent to the host through tollbarOptionManuVisible, so it names this screen to the
     * activity.
     */
    private String TAG = "Investor_Fragment";
    Unbinder unbinder;
    @BindView(R.id.txt_InvestTitle)
    TextView txtInvestorTitle;
    @BindView(R.id.txt_InvestText)
    TextView txtInvestorText;
    @BindView(R.id.edit_CompanyName)
    EditText edit_CompanyName;
    @BindView(R.id.edit_CompanyActivities)
    EditText edit_CompanyActivities;
    @BindView(R.id.edit_WebAddress)
    EditText edit_WebAddress;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.edit_country)
    EditText editCountry;
    /**
     * Created in onCreateView; call_investorFormApi shows it and each callback path dismisses it.
     */
    private KProgressHUD pd;
    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Replaced in onCreateView by the saved language, which is compared without regard to case.
     */
    private String langSelected = "English";
    /**
     * Each translated branch sets this before Translate uses it, so the default is only a starting
     * value.
     */
    private String langCode = "en-gu";

    private ToolbarCallBack toolbarCallBack;

    public Investor_Fragment() {
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host implements ToolbarCallBack, and
        // onResume calls it with no null check.
        toolbarCallBack = (ToolbarCallBack) activity;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.investor_fragment, container, false);
        // The views can be used only between this bind and unbinder.unbind() in onDestroyView,
        // which sets them back to null.
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        // Any value other than "Gujarati" or "Hindi" takes the English branches below, with no
        // custom font and no translation.
        langSelected = prefManager.getLanguageSelect();
        pd = new KProgressHUD(getActivity());

        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();

        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();

        }
        // Hides the soft keyboard as the form opens.
        Utils.hideKey(getActivity());

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Translate waits for its task to finish, so inflating this view waits on two
            // translations in a row; a failed translation leaves the English text.
            txtInvestorTitle.setText(Translate(getActivity().getResources().getString(R.string.investor), langCode));
            txtInvestorText.setText(Translate(getActivity().getResources().getString(R.string.investor_txt), langCode));
        } else {
            // The English title is a fixed literal, while the body comes from the string resource.
            txtInvestorTitle.setText("Be a Partner");
            txtInvestorText.setText(getActivity().getResources().getString(R.string.investor_txt));
        }
        return view;
    }

    /**
     * Makes the activity's toolbar view the support action bar with an empty title; the host must
     * be an AppCompatActivity whose layout has R.id.toolbar.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Calls getSupportActionBar() with no null check, so an action bar must already be set, for
     * example by initToolbar.
     */
    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    /**
     * Runs only after ButterKnife.bind and after font has been loaded, because it uses both.
     */
    private void setTypeFace() {
        txtInvestorTitle.setTypeface(font);
        txtInvestorText.setTypeface(font);
    }


    // Blocks until the background translation finishes; returns the input on failure.
    private String Translate(String string, String code) {
        // Starts as the input, so when get() throws, the caught exception leaves the untranslated
        // text as the result.
        String str = string;
        try {
            str = new TranslatorBackgroundTask(getActivity(), this).execute(string, code).get();
        } catch (Exception ex) {
            Log.d("Error : ", " - - " + ex.getMessage());
            ex.printStackTrace();
        }
        return str;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Calling it a second time throws IllegalStateException, so it must run once for each
        // bind.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // TAG tells the host which screen is showing; the false flag is passed on unchanged.
        toolbarCallBack.tollbarOptionManuVisible(TAG);
        toolbarCallBack.toggleCallBack(false);
        // Runs after onCreateView; the title is set to "Be a Partner" only when no translation is
        // used, so a translated title and body are kept.
        getFromPrefs();
    }

    /**
     * Reads no preferences: on each resume it puts English hints and button text on the form and,
     * when not translating, resets the title.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            txtInvestorTitle.setText("Be a Partner");
        }
        editUsername.setHint("Name *");
        editPhone.setHint("Mobile Number *");
        editEmail.setHint("Email *");
        editCity.setHint("City *");
        editCountry.setHint("Country name *");
        btnSubmit.setText("Submit");
    }

    /**
     * isvalid writes it only when a check fails, and onViewClicked shows it only when isvalid
     * returns false.
     */
    private String VALIDATION_ALERT = "";

    /**
     * Checks the trimmed text in a fixed order: name, phone present, phone valid, email present,
     * email valid, city, then country. The first failure moves focus to that field, sets
     * VALIDATION_ALERT and returns false. For example, with the name filled but the phone empty,
     * focus goes to the phone field and the message is "Enter mobile no. to continue…".
     */
    public boolean isvalid() {
        if (Utility.isValidString(editUsername.getText().toString().trim())) {
            if (Utility.isValidString(editPhone.getText().toString().trim())) {
                if (Utility.isValidPhone(editPhone.getText().toString().trim())) {
                    if (Utility.isValidString(editEmail.getText().toString().trim())) {
                        if (Utility.isValidEmail(editEmail.getText().toString().trim())) {
                            if (Utility.isValidString(editCity.getText().toString().trim())) {
                                if (Utility.isValidString(editCountry.getText().toString().trim())) {
                                    return true;
                                } else {
                                    editCountry.requestFocus();
                                    VALIDATION_ALERT = "Enter country to continue…";
                                }
                            } else {
                                editCity.requestFocus();
                                VALIDATION_ALERT = "Enter city to continue…";
                            }
                        } else {
                            editEmail.requestFocus();
                            VALIDATION_ALERT = "Enter valid email address to continue…";
                        }
                    } else {
                        editEmail.requestFocus();
                        VALIDATION_ALERT = "Enter email address to continue…";
                    }
                } else {
                    editPhone.requestFocus();
                    VALIDATION_ALERT = "Enter valid mobile no. to continue…";
                }
            } else {
                editPhone.requestFocus();
                VALIDATION_ALERT = "Enter mobile no. to continue…";
            }
        } else {
            editUsername.requestFocus();
            VALIDATION_ALERT = "Enter name to continue…";
        }
        return false;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        if (isvalid()) {
            if (editCountry.getText().toString().trim().isEmpty()) {
                editCountry.requestFocus();
                Toast.makeText(getActivity(), "Enter country name to continue...", Toast.LENGTH_SHORT).show();
            } else if (edit_CompanyName.getText().toString().trim().isEmpty()) {
                edit_CompanyName.requestFocus();
                Toast.makeText(getActivity(), "Enter company name to continue...", Toast.LENGTH_SHORT).show();
            } else if (edit_WebAddress.getText().toString().trim().isEmpty()) {
                edit_WebAddress.requestFocus();
                Toast.makeText(getActivity(), "Enter web address to continue...", Toast.LENGTH_SHORT).show();
            } else if (!URLUtil.isValidUrl(edit_WebAddress.getText().toString().trim())) {
                edit_WebAddress.requestFocus();
                Toast.makeText(getActivity(), "Enter valid web address to continue...", Toast.LENGTH_SHORT).show();
            } else if (edit_CompanyActivities.getText().toString().trim().isEmpty()) {
                edit_CompanyActivities.requestFocus();
                Toast.makeText(getActivity(), "Enter company activities to continue...", Toast.LENGTH_SHORT).show();
            } else {
                // Exceptions thrown while the request is built are printed, and no toast is shown.
                try {
                    call_investorFormApi();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            Toast.makeText(getActivity(), VALIDATION_ALERT, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The map keys are the form field names the server receives, and each value is trimmed.
     * enqueue returns at once, and Retrofit on Android delivers the callbacks on the main thread.
     */
    public void call_investorFormApi() throws Exception {
        pd.show();
        Map<String, String> map = new HashMap<>();
        map.put("name", editUsername.getText().toString().trim());
        map.put("email", editEmail.getText().toString().trim());
        map.put("phone", editPhone.getText().toString().trim());
        map.put("city", editCity.getText().toString().trim());
        map.put("country", editCountry.getText().toString().trim());
        map.put("company_name", edit_CompanyName.getText().toString().trim());
        map.put("web_address", edit_WebAddress.getText().toString().trim());
        map.put("company_activities", edit_CompanyActivities.getText().toString().trim());

        // A service is created from ApiClient each time the form is submitted.
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);

        Call<InvestorResponse> call = apiService.investorForm(map);
        call.enqueue(new Callback<InvestorResponse>() {
            @Override
            public void onResponse(Call<InvestorResponse> call, Response<InvestorResponse> response) {
                // The reply can arrive after the view is gone, so the bound fields are not touched
                // then and only the HUD is dismissed.
                if (getView() == null || getActivity() == null) {
                    pd.dismiss();
                    return;
                }
                // Unsuccessful HTTP responses carry no body
                if (response.body() == null) {
                    LogCustom.loge(TAG, "empty response: " + response.code());
                    pd.dismiss();
                    return;
                }
                // A response code of "1" means success; a null code or any other value passes
                // getResponseError() to LogCustom.Toast.
                if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                    LogCustom.logd(TAG, " : check status : " + response.body().getResponseData());
                    // The dialog shows getResponseSuccess(). Name, email, city, phone and country
                    // are then cleared, while the company name, web address and activities keep
                    // their text.
                    ConfirmDilog(response.body().getResponseSuccess());
                    editEmail.setText("");
                    editCountry.setText("");
                    editCity.setText("");
                    editPhone.setText("");
                    editUsername.setText("");
                } else {
                    LogCustom.Toast(getActivity(), response.body().getResponseError());
                }
                // Runs after either branch, so the HUD is dismissed for both success and error
                // replies.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<InvestorResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();
            }
        });
    }

    @Override
    public void onResultsSucceeded(String string, String code) {

    }

    /**
     * Pressing OK dismisses the dialog and calls the activity's onBackPressed, which leaves the
     * form. Because the dialog is cancelable, the back key closes it while the form stays open.
     */
    public void ConfirmDilog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
        builder.setMessage(str);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int id) {
                d.dismiss();
                getActivity().onBackPressed();
            }
        });

        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
