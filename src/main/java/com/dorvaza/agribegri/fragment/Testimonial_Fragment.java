/*
 * Shows a list of customer testimonials fetched from the server and lets the user write one in a
 * dialog. onCreateView binds the views, attaches an adapter over customerReviewList and starts the
 * testimonial request. The button opens the dialog, which loads states into its spinner, keeps the
 * chosen state's id in stateId, checks the form with isvalid and posts it through submitFeedback.
 * Each request replaces pd with a new progress HUD and dismisses it in its callback. The host
 * activity must implement ToolbarCallBack, which onAttach takes and onResume uses.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Cust_Review_List_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.customerreview.ResponseDataItem;
import com.dorvaza.agribegri.response.customerreview.TestimonialResponse;
import com.dorvaza.agribegri.response.stateRespose.StateDataItem;
import com.dorvaza.agribegri.response.stateRespose.StateResponse;
import com.dorvaza.agribegri.response.submitfeedback.SubmitFeedbackResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Testimonial_Fragment extends Fragment {

    private String TAG = "Testimonial_Fragment";
    @BindView(R.id.recycler_view_review_list)
    RecyclerViewEmptySupport recyclerViewListCust;
    private KProgressHUD pd;
    /**
     * Shared with the adapter: getCustomerReview clears and refills this same instance, so any
     * adapter built over it sees the new items.
     */
    private List<ResponseDataItem> customerReviewList = new ArrayList<>();
    private Cust_Review_List_Adapter cust_review_list_adapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the three
     * bound view fields.
     */
    Unbinder unbinder;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    @BindView(R.id.btnProdGuide)
    Button btnProdGuide;
    /**
     * The host activity, cast in onAttach; onResume calls it each time the fragment resumes.
     */
    private ToolbarCallBack toolbarCallBack;
    private Spinner spn_state;
    /**
     * Point at the views of the most recently opened feedback dialog; each getRatingReviewDialog
     * call reassigns them, and isvalid and submitFeedback read them.
     */
    EditText edit_name, edit_city, edit_review;

    /**
     * State records in the order the server returns them, without the placeholder, so spinner
     * position p maps to index p - 1.
     */
    private List<StateDataItem> stateDataItemList = new ArrayList<>();
    /**
     * Display names parallel to stateDataItemList; setstateAdepter inserts the placeholder at
     * index 0.
     */
    private List<String> statelist = new ArrayList<>();
    /**
     * Id of the selected state as text; an empty string means none is chosen, which isvalid
     * rejects.
     */
    private String stateId = "";
    private PrefManager prefManager;
    /**
     * Message of the last failed check, shown by the submit handler's toast.
     */
    private String VALIDATION_ALERT = "";

    @BindView(R.id.txt_customerTitle)
    TextView txt_customerTitle;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement ToolbarCallBack.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.testimonial_fragment, container, false);
        // Binding must come before initView, which uses the bound list and button.
        unbinder = ButterKnife.bind(this, view);
        Utils.hideKey(getActivity());
        // First HUD; each request below replaces pd with one from LogCustom.loderProgressDialog2.
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        initView();
        return view;
    }

    public void initView() {
        recyclerViewListCust.setHasFixedSize(true);
        recyclerViewListCust.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewListCust.setNestedScrollingEnabled(false);

        // The adapter starts over the still empty list; getCustomerReview fills it and builds a
        // fresh adapter when the reply arrives.
        cust_review_list_adapter = new Cust_Review_List_Adapter(getActivity(), customerReviewList);
        recyclerViewListCust.setAdapter(cust_review_list_adapter);
        getCustomerReview();


        btnProdGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRatingReviewDialog();
            }
        });
    }

    public void initToolbar() {
        // Makes the activity's toolbar the action bar and clears its title; the casts require an
        // AppCompatActivity host.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");

    }

    /**
     * Builds a new adapter over the same list and reattaches it, so the view redraws with whatever
     * customerReviewList now holds.
     */
    public void setCustomerReviewList() {
        cust_review_list_adapter = new Cust_Review_List_Adapter(getActivity(), customerReviewList);
        recyclerViewListCust.setAdapter(cust_review_list_adapter);
    }

    public void getRatingReviewDialog() {
        // Each call inflates a new dialog; its edit fields and spinner overwrite the fragment
        // fields, so later reads use the newest dialog.
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.custom_review_testimonial, null);
        // Final so the cancel listener can dismiss it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setView(dialogLayout);
        alertDialog.setCancelable(true);

        Button btn_rviewsubmit = dialogLayout.findViewById(R.id.btn_rviewsubmit);
        Button btn_rviewcancel = dialogLayout.findViewById(R.id.btn_rviewcancel);
        edit_city = dialogLayout.findViewById(R.id.edit_city);
        edit_name = dialogLayout.findViewById(R.id.edit_name);
        edit_review = dialogLayout.findViewById(R.id.edit_review);
        spn_state = dialogLayout.findViewById(R.id.spinner_feddbackstate);
        TextView txt_writetestimonialtitle = dialogLayout.findViewById(R.id.txt_writetestimonialtitle);
        TextView txt_feedbackStateTitle = dialogLayout.findViewById(R.id.txt_feedbackStateTitle);

        TextView tvCityLbl = dialogLayout.findViewById(R.id.tvCityLbl);
        TextView tvCommentLbl = dialogLayout.findViewById(R.id.tvCommentLbl);
        TextView tvNameLbl = dialogLayout.findViewById(R.id.tvNameLbl);

        // The asterisks mark the four fields isvalid requires.
        txt_writetestimonialtitle.setText("Write a Feedback");
        txt_feedbackStateTitle.setText("State *");
        tvNameLbl.setText("Name *");
        tvCityLbl.setText("City *");
        tvCommentLbl.setText("Comment *");

        edit_name.setHint("Name");
        edit_city.setHint("City");
        edit_review.setHint("Comment");

        btn_rviewcancel.setText("Cancel");
        btn_rviewsubmit.setText("Submit");

        prefManager = new PrefManager(getActivity());

        // A logged-in user gets the stored name prefilled; otherwise the field starts empty.
        if (prefManager.isLogged()) {
            edit_name.setText(prefManager.getKeyUName());
        } else {
            edit_name.setText("");
        }

        // Fills the spinner asynchronously. stateId is cleared here, then set only when the
        // spinner reports a selection, which first happens once the new adapter is set.
        stateId = "";
        getStateApi();

        edit_review.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Go on the comment keyboard runs the same path as tapping Submit.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    btn_rviewsubmit.performClick();
                    return true;
                }
                return false;
            }
        });

        btn_rviewcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        spn_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // position 0 is the "Select State" placeholder
                if (position > 0) {
                    // For example, with states [A, B] the adapter holds [Select State, A, B];
                    // position 2 reads stateDataItemList.get(1), the id of B.
                    stateId = String.valueOf(stateDataItemList.get(position - 1).getAbsId());
                } else {
                    stateId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btn_rviewsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only when the form passes and Utils.validInternet allows it; the dialog
                // stays open either way, and a successful reply clears its fields.
                if (isvalid()) {
                    if (Utils.validInternet(getActivity())) {
                        submitFeedback();
                    }

                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(getActivity(), VALIDATION_ALERT, 0).show();
                }
            }
        });

        alertDialog.show();
        // After showing, focus moves to Submit and the name cursor is hidden until the user taps
        // the name field, which turns it back on.
        btn_rviewsubmit.requestFocus();
        edit_review.clearFocus();
        edit_name.clearFocus();
        edit_name.setCursorVisible(false);
        edit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_name.setCursorVisible(true);

            }
        });
        Utils.hideKey(getActivity());
    }

    /**
     * Clears the action bar title; it assumes an AppCompatActivity host with an action bar set.
     */
    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    /**
     * Checks name, state, city and comment in that order and stops at the first failure, focusing
     * that field and storing its message. Example: name "Ravi" with the spinner on the placeholder
     * leaves stateId empty, so the result is false with "Select state to continue…" and city is
     * not checked. Text fields are trimmed before the check. On success VALIDATION_ALERT keeps its
     * previous value because t starts from it.
     */
    public boolean isvalid() {
        String t = VALIDATION_ALERT;
        boolean isvalid = true;
        if (!Utility.isValidString(edit_name.getText().toString().trim())) {
            edit_name.requestFocus();
            t = "Enter name to continue…";
            isvalid = false;
        } else if (!Utility.isValidString(stateId)) {
            spn_state.requestFocus();
            t = "Select state to continue…";
            isvalid = false;
        } else if (!Utility.isValidString(edit_city.getText().toString().trim())) {
            edit_city.requestFocus();
            t = "Enter city to continue…";
            isvalid = false;
        } else if (!Utility.isValidString(edit_review.getText().toString().trim())) {
            edit_review.requestFocus();
            t = "Enter comment to continue…";
            isvalid = false;
        }

        VALIDATION_ALERT = t;
        return isvalid;
    }

    /**
     * Fetches all testimonials asynchronously. A non-empty reply replaces the list contents; an
     * empty one keeps the current items, but the adapter is rebuilt in both cases.
     */
    public void getCustomerReview() {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        ApiCallInterface api = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<TestimonialResponse> call = api.getCustomerTestimonial();
        call.enqueue(new Callback<TestimonialResponse>() {
            @Override
            public void onResponse(Call<TestimonialResponse> call, Response<TestimonialResponse> response) {
                try {
                    // Runs before the size check, so a missing body or data list throws here and
                    // the catch only dismisses the HUD.
                    LogCustom.logd("xxxx", response.body().getResponseData().toString());
                    if (response.body().getResponseData().size() != 0) {
                        // Replaces the list's contents with the fetched items.
                        customerReviewList.clear();
                        customerReviewList.addAll(response.body().getResponseData());
                    }
                    setCustomerReviewList();
                    pd.dismiss();
                } catch (Exception e) {
                    pd.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TestimonialResponse> call, Throwable t) {
                pd.dismiss();
                try {
                    Log.d("Failure : ", " - - " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the dialog's name, stateId, city and comment as typed; isvalid trims only for its
     * checks, so the untrimmed text is sent.
     */
    public void submitFeedback() {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        ApiCallInterface api = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<SubmitFeedbackResponse> call = api.submitCustomerFeedback(edit_name.getText().toString(), stateId, edit_city.getText().toString(), edit_review.getText().toString());
        call.enqueue(new Callback<SubmitFeedbackResponse>() {
            @Override
            public void onResponse(Call<SubmitFeedbackResponse> call, Response<SubmitFeedbackResponse> response) {
                try {
                    pd.dismiss();
                    // Only responseCode "1" is handled; any other code, or a missing body caught
                    // below, shows no message. Within code 1, a non-null responseData counts as
                    // success.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd(TAG, " : check status : " + response.body().toString());
                        if (response.body().getResponseData() != null) {
                            LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                            edit_name.setText("");
                            edit_city.setText("");
                            edit_review.setText("");
                            // Returning the spinner to the placeholder lets its listener reset
                            // stateId to empty.
                            spn_state.setSelection(0);
                        } else {
                            LogCustom.Toast(getActivity(), response.body().getResponseError());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SubmitFeedbackResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.logd(TAG, " : check failure : " + t.getMessage());
            }
        });
    }

    /**
     * Loads the state list for the dialog's spinner; only responseCode "1" changes the lists, and
     * a failure leaves the spinner without new entries.
     */
    public void getStateApi() {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        ApiCallInterface api = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<StateResponse> call = api.getState();
        call.enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                pd.dismiss();
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        stateDataItemList.clear();
                        statelist.clear();
                        // Takes the reply's list itself as stateDataItemList; the names below are
                        // added in the same order, keeping both lists index-aligned.
                        stateDataItemList = response.body().getResponseData().getStateData();
                        for (int i = 0; i < stateDataItemList.size(); i++) {
                            statelist.add(stateDataItemList.get(i).getAbsName());
                        }
                        setstateAdepter();
                    } else {
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    pd.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                pd.dismiss();
            }
        });
    }

    /**
     * Must run after statelist is filled: the placeholder goes in front and shifts every name by
     * one, which is why the spinner listener subtracts 1.
     */
    public void setstateAdepter() {
        statelist.add(0, "Select State");
        ArrayAdapter<String> arrayAdapter = new
                ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, statelist);
        spn_state.setAdapter(arrayAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Nulls the three bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which screen is shown and passes false to its toggle callback before the
        // texts are set.
        toolbarCallBack.tollbarOptionManuVisible("Testimonial_Fragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();

    }

    /**
     * Sets fixed English texts for the title and the button; no preferences are read.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        txt_customerTitle.setText("Customers Feedback");
        btnProdGuide.setText("Submit Your Testimonial");
    }
}
