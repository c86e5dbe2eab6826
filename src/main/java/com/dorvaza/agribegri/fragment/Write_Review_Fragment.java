/*
 * Shows a form for rating and reviewing one product and posts it to the server. onCreateView binds
 * the views and reads the chosen language from PrefManager. For Gujarati or Hindi it swaps the
 * label font and runs the four labels through Translate; any other language gets the plain
 * resource strings. The submit button, also fired by the keyboard Go action, checks the rating,
 * then the name, then the message, and calls writereviewApi only when all three pass. That call
 * shows a progress dialog and sends the review asynchronously with Retrofit; on a "1" response
 * code it clears the form.
 */
package com.dorvaza.agribegri.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.ratingandreview.ReviewRatingResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Write_Review_Fragment extends Fragment implements TranslateResultListener {
    private String TAG = "ProductDetail_Fragment";
    @BindView(R.id.edit_review)
    EditText edit_review;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.btn_rviewsubmit)
    Button btn_rviewsubmit;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null until
     * onCreateView runs.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_writeRatingTitle)
    TextView txt_writeRatingTitle;
    @BindView(R.id.txt_writeNameTitle)
    TextView txt_writeNameTitle;
    @BindView(R.id.txt_writeMessageTitle)
    TextView txt_writeMessageTitle;


    /**
     * Product id sent with the review. It stays "" when the fragment has no arguments, and becomes
     * null if arguments exist without a "prodID" key, because Bundle.getString returns null for a
     * missing key.
     */
    private String prodId= "";
    private KProgressHUD pd;
    private PrefManager prefManager;

    /**
     * Default that onCreateView overwrites from PrefManager before any use.
     */
    private String  langSelected = "English";
    /**
     * Starts as the Gujarati code, but it is read only inside the Gujarati or Hindi branches,
     * which set it first, so this default never reaches Translate.
     */
    private String  langCode = "en-gu";
    /**
     * Stays null for any language other than Gujarati or Hindi; setTypeFace is called only after
     * it is assigned.
     */
    Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.write_review_frag, container, false);
        // Must run first: every view field used below stays null until this call fills it.
        unbinder = ButterKnife.bind(this, view);

        prefManager = new PrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();
        // The comparison ignores case, so "gujarati" or "HINDI" from preferences also match; any
        // other value, including "English", keeps the default font.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }


        Bundle bundle = getArguments();
        if (bundle != null) {
            prodId = bundle.getString("prodID");
        }

        // Each of the four labels is translated in its own call with the langCode chosen above,
        // e.g. R.string.submit with "en-hi" when Hindi is selected.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            btn_rviewsubmit.setText(
                    Translate(
                            getActivity().getResources().getString(R.string.submit),
                            langCode));

            txt_writeRatingTitle.setText(
                    Translate(
                            getActivity().getResources().getString(R.string.yourrating),
                            langCode));

            txt_writeNameTitle.setText(
                    Translate(
                            getActivity().getResources().getString(R.string.label_name),
                            langCode));

            txt_writeMessageTitle.setText(
                    Translate(
                            getActivity().getResources().getString(R.string.yourmessage),
                            langCode));
        } else {
            btn_rviewsubmit.setText(getActivity().getResources().getString(R.string.submit));
            txt_writeRatingTitle.setText(getActivity().getResources().getString(R.string.yourrating));
            txt_writeNameTitle.setText(getActivity().getResources().getString(R.string.label_name));
            txt_writeMessageTitle.setText(getActivity().getResources().getString(R.string.yourmessage));
        }

        // Lets the Go action on the message field submit through the same click handler, so both
        // paths share one validation. Returning true consumes Go; other actions return false and
        // keep their default handling.
        edit_review.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    btn_rviewsubmit.performClick();
                    return true;
                }
                return false;
            }
        });

        btn_rviewsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The int cast drops any fraction, so a bar showing 3.5 stars logs and sends "3".
                LogCustom.logd(TAG, "xxxxx rating" + (int) ratingBar.getRating() + " xx " + prodId);
                // Checks run in the order rating, name, message, and only the first failing one
                // shows its toast; e.g. a zero rating with an empty name shows only rating_alert.
                if (ratingBar.getRating() != 0) {
                    // Name and message are trimmed only for this check; writereviewApi receives
                    // the untrimmed text.
                    if (Utility.isValidString(edit_name.getText().toString().trim())) {
                        if (Utility.isValidString(edit_review.getText().toString().trim())) {
                            writereviewApi(String.valueOf((int) ratingBar.getRating()), edit_name.getText().toString(), edit_review.getText().toString(), prodId);
                        } else {
                            LogCustom.Toast(getActivity(), getResources().getString(R.string.message_alert));
                        }
                    } else {
                        LogCustom.Toast(getActivity(), getResources().getString(R.string.name_alert));
                    }
                    // Runs whenever the rating is non-zero, whether or not the name and message
                    // passed.
                    LogCustom.logd(TAG, "xxxxx rating" + ratingBar.getRating() + " xx " + prodId + " xx " + edit_name.getText().toString().trim() + " - - " + edit_review.getText().toString());
                } else {
                    // With no rating, focus leaves both text fields and the name field's cursor is
                    // hidden before the toast; nothing in this class makes that cursor visible
                    // again.
                    edit_review.clearFocus();
                    edit_name.clearFocus();
                    edit_name.setCursorVisible(false);
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.rating_alert));
                }

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields through the binding; a second call would throw, since the binding
        // refuses to unbind twice.
        unbinder.unbind();
    }

    /**
     * Applies the chosen font to the button and the three titles only; the two input fields keep
     * their default typeface.
     */
    private void setTypeFace() {
        btn_rviewsubmit.setTypeface(font);

        txt_writeRatingTitle.setTypeface(font);
        txt_writeNameTitle.setTypeface(font);
        txt_writeMessageTitle.setTypeface(font);
    }

    /**
     * get() waits for the task's result, so the label is set only after translation finishes. Any
     * exception is logged and the untranslated text is returned.
     */
    private String Translate(String data, String lang) {
        // Starts as the input, so the caller gets the original text back whenever the task throws.
        String translated = data;
        try {
            // The fragment is passed as the listener, yet the label text comes from the value
            // get() returns.
            translated = new TranslatorBackgroundTask(getActivity(), this).execute(data, lang).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }

        return translated;
    }

    /**
     * Left empty: Translate takes its result from get() rather than from this callback.
     */
    @Override
    public void onResultsSucceeded(String translated, String lang) {

    }

    /*........................Apis Functio............................*/

    public void writereviewApi(String myrating, String name, String review, String prodId) {
        // Builds the Retrofit service afresh on every call from ApiClient's client for this
        // activity.
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // Held in the field pd so both callbacks dismiss the same dialog.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        // Guests send "0" as the user id and logged-in users send their stored id; the rating goes
        // as whole stars in text, e.g. "4".
        Call<ReviewRatingResponse> response = apiCallInterface.setRatingAndRivew(myrating, name, review, prodId, prefManager.isLogged() ? prefManager.getUserId() : "0");
        response.enqueue(new Callback<ReviewRatingResponse>() {
            @Override
            public void onResponse(Call<ReviewRatingResponse> call, Response<ReviewRatingResponse> response) {
                try {
                    // Success needs a body whose response code is exactly the string "1"; a null
                    // code or any other value, such as "0", falls through to the error toast.
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.Toast(getActivity(), response.body().getResponseData().getAbprSuccess());
                        LogCustom.logd(TAG + "xxxxxx ", " xx" + response.body().toString());
                        // Resetting name, message and rating to 0 means an immediate second tap
                        // stops at the rating check instead of sending the same review again.
                        edit_name.setText("");
                        edit_review.setText("");
                        edit_review.clearFocus();
                        edit_name.clearFocus();
                        ratingBar.setRating(0);
                    } else {
                        // If the body is null, the HTTP status is shown instead. The dialog is
                        // dismissed below.
                        LogCustom.Toast(getActivity(), response.body() != null ? response.body().getResponseError() : response.code() + " " + response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try so the dialog closes even if reading the body throws.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<ReviewRatingResponse> call, Throwable t) {
                // Network or conversion failures are only logged; the dialog closes and the user
                // sees no toast.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

}
