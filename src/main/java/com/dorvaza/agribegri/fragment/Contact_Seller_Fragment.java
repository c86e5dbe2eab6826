/*
 * Shows a form for sending a query about a product to its seller and posts it to the server.
 * onCreateView inflates the layout, binds the widgets and reads the product and seller ids from
 * the arguments. It then labels the widgets either from string resources or, for Gujarati and
 * Hindi, through a blocking translation call with a matching font. Tapping submit runs
 * validateFields, and contactSellerApi then enqueues the request and shows a progress dialog until
 * a reply or failure arrives. onDestroyView releases the bindings, after which the widget fields
 * are null.
 */
package com.dorvaza.agribegri.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.dorvaza.agribegri.response.contactseller.ContactSellerResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Contact_Seller_Fragment extends Fragment implements TranslateResultListener{
    private String TAG="ProductDetail_Fragment";
    private KProgressHUD pd;


    /**
     * prodID and sellerID start empty and are replaced from the arguments bundle. langCode keeps
     * "en-gu" unless Hindi is selected, but only the Gujarati and Hindi branches use it.
     */
    private String prodID="", sellerID="",langSelected="English";
    private String langCode="en-gu";
    private PrefManager prefManager;

    /**
     * Loaded only for Gujarati or Hindi and applied to the four labels by setTypeFace. It stays
     * null for any other language.
     */
    Typeface font;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_askquery)
    EditText edit_askquery;
    @BindView(R.id.btn_querysubmit)
    Button btn_querysubmit;
    @BindView(R.id.txt_contactNameTitle)
    TextView txt_contactNameTitle;
    @BindView(R.id.txt_contactPhoneTitle)
    TextView txt_contactPhoneTitle;
    @BindView(R.id.txt_contactQueryTitle)
    TextView txt_contactQueryTitle;
    Unbinder unbinder;


    public Contact_Seller_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.contact_seller_frag, container, false);
        // Binding must come before every use of the @BindView fields below, because they are null
        // until this call fills them.
        unbinder = ButterKnife.bind(this, view);

        // get data from bundle
        if (this.getArguments() != null) {
            // Bundle.getString returns null for a missing key. A bundle without these keys
            // therefore replaces the empty defaults with null, and null is what gets sent.
            prodID=this.getArguments().getString("prodID");
            sellerID=this.getArguments().getString("sellerID");
        }

        // langCode
        prefManager = new PrefManager(getActivity());
        // The preference is read each time the view is created, so a language change takes effect
        // the next time this view is built.
        langSelected=prefManager.getLanguageSelect();

        // The font file and language code are chosen together. For Gujarati, langCode becomes
        // "en-gu" and guj.ttf is applied to the labels.
        if(langSelected.equalsIgnoreCase("Gujarati")){
            langCode="en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        }else if(langSelected.equalsIgnoreCase("Hindi")){
            langCode="en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        // language
        if(langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")){
            // Translate() waits for the background task's result and returns the English text on
            // failure, so a failed translation leaves that label in English.
            btn_querysubmit.setText( Translate(getActivity().getResources().getString(R.string.submit),langCode) );
            txt_contactNameTitle.setText( Translate(getActivity().getResources().getString(R.string.label_name),langCode) );
            txt_contactPhoneTitle.setText( Translate(getActivity().getResources().getString(R.string.label_phoneno),langCode) );
            txt_contactQueryTitle.setText( Translate(getActivity().getResources().getString(R.string.label_askyourquery),langCode) );

        }else{
            // Any language other than Gujarati or Hindi, English included, shows the resource
            // strings unchanged.
            btn_querysubmit.setText( getActivity().getResources().getString(R.string.submit) );
            txt_contactNameTitle.setText( getActivity().getResources().getString(R.string.label_name));
            txt_contactPhoneTitle.setText( getActivity().getResources().getString(R.string.label_phoneno));
            txt_contactQueryTitle.setText( getActivity().getResources().getString(R.string.label_askyourquery) );
        }

        btn_querysubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out only when every check passes. The three inputs are read at
                // tap time, while prodID and sellerID are the values set when the view was
                // created.
                if (validateFields()) {
                    contactSellerApi(edit_name.getText().toString(),
                            edit_phone.getText().toString(),
                            edit_askquery.getText().toString(),
                            prodID,sellerID);
                }
            }
        });


        return view;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its alert and
     * moving focus to the failing field. It returns true only when name, phone and query are all
     * non-blank and the phone has at least ten characters.
     */
    private boolean validateFields() {
        edit_name.getText().toString().replace("  ", "");
        edit_phone.getText().toString().replace("  ", "");
        edit_askquery.getText().toString().replace("  ", "");

        // trim() makes a whitespace-only entry count as empty; for example, a name of three spaces
        // fails this check.
        if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.name_alert));
            edit_name.requestFocus();edit_phone.clearFocus();edit_askquery.clearFocus();
            return false;
        }
        if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.phone_alert));
            edit_name.clearFocus();edit_phone.requestFocus();edit_askquery.clearFocus();
            return false;
        }
        // This measures the raw text with spaces included. So "98765" (5 characters) is rejected,
        // while "98765 4321" (10 characters) passes.
        if (edit_phone.getText().length() < 10) {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.phone_valid_alert));
            edit_name.clearFocus();edit_phone.requestFocus();edit_askquery.clearFocus();
            return false;
        }
        if (TextUtils.isEmpty(edit_askquery.getText().toString().trim())) {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.query_alert));
            edit_name.clearFocus();edit_phone.clearFocus();edit_askquery.requestFocus();
            return false;
        }


        return true;
    }

    private void setTypeFace() {
        btn_querysubmit.setTypeface(font);
        txt_contactNameTitle.setTypeface(font);
        txt_contactPhoneTitle.setTypeface(font);
        txt_contactQueryTitle.setTypeface(font);
    }

    /**
     * Returns the input text if the task throws or is interrupted. The result comes straight from get(), not
     * through the listener callback.
     */
    private String Translate(String textToTranslate, String langcode) {
        String resultText="";
        try {
            // execute() starts the task, and get() blocks the calling thread until the task
            // returns its translated string.
            resultText = new TranslatorBackgroundTask(getActivity(), this).execute(textToTranslate, langcode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
            return textToTranslate;
        }
        return resultText;
    }


    @Override
    public void onResultsSucceeded(String textTranslated, String text) {
    }


    /// contact seller API
    public void contactSellerApi
    (String queryName, String queryPhone, String queryTxt, String prodId, String sellerId) {
        // Each submission builds a new client and service proxy. The progress dialog is shown
        // before the request is enqueued.
        ApiCallInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();

        apiInterface.setContactSeller(queryName, queryPhone, queryTxt,prodId, sellerId).enqueue(new Callback<ContactSellerResponse>() {
            @Override
            public void onResponse(Call<ContactSellerResponse> call, final Response<ContactSellerResponse> response) {
                try {
                    // Only a body whose response code equals the string "1" counts as success. In
                    // that case the server's success message is shown and the three inputs are
                    // emptied; any other code shows the server's error message.
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1") ) {
                        LogCustom.Toast(getActivity(),response.body().getResponseSuccess());
                        LogCustom.logd(TAG + "xxxxxx ", " xx" + response.body().toString());

                        edit_name.setText(""); edit_phone.setText("");edit_askquery.setText("");
                    }else{
                        LogCustom.Toast(getActivity(),response.body().getResponseError());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                pd.dismiss();


            }

            @Override
            public void onFailure(Call<ContactSellerResponse> call, Throwable t) {
                // A network or conversion failure only logs its message. The dialog is dismissed
                // and the form keeps its contents.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound widget fields are null afterwards.
        unbinder.unbind();
    }
}
