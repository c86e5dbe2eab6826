/*
 * Collects a pre-booking request (contact details, state, district and taluka, land size, crop and
 * whether advisory service is wanted) and posts it to the server. onCreateView fills the fixed
 * land and advisory spinners and, when online, loads states and crops. Picking a state loads its
 * districts, and picking a district loads its talukas; each reload resets the lower levels to
 * their placeholder. Every server-backed spinner list holds a placeholder at index 0, so spinner
 * position p maps to data item p-1, and the district and taluka lists also end in an "Other" entry
 * that reveals a free-text field. On submit, isvalid checks and caches the text fields, the click
 * handler checks the spinner-backed values, and callApiForPreBooking sends everything and clears
 * the form on success.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.ApiClientForBannerAnalytic;
import com.dorvaza.agribegri.response.PreBookingResponse.PreBookingResponse;
import com.dorvaza.agribegri.response.districtResponse.DistrictDataItem;
import com.dorvaza.agribegri.response.districtResponse.DistrictResponse;
import com.dorvaza.agribegri.response.getprofile.ProfileDataItem;
import com.dorvaza.agribegri.response.homedata.ByCropItem;
import com.dorvaza.agribegri.response.homedata.HomeResponse;
import com.dorvaza.agribegri.response.stateRespose.StateDataItem;
import com.dorvaza.agribegri.response.stateRespose.StateResponse;
import com.dorvaza.agribegri.response.talukaresponse.TalukaDataItem;
import com.dorvaza.agribegri.response.talukaresponse.TalukaResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreBooking_Fragment extends Fragment {
    private String TAG = "PreBooking_Fragment";
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tvPrebookingTitle)
    TextView tvPrebookingTitle;
    @BindView(R.id.tvPrebookingDesc)
    TextView tvPrebookingDesc;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.edit_city)
    EditText edit_city;
    @BindView(R.id.edit_zipcode)
    EditText edit_zipcode;
    @BindView(R.id.spinner_state)
    Spinner spinner_state;
    @BindView(R.id.spinner_district)
    Spinner spinner_district;
    @BindView(R.id.reltv_add_district)
    RelativeLayout reltv_add_district;
    @BindView(R.id.spinner_taluka)
    Spinner spinner_taluka;
    @BindView(R.id.edit_add_district)
    EditText editAddDistrict;
    @BindView(R.id.reltv_add_taluka)
    RelativeLayout reltv_add_taluka;
    @BindView(R.id.edit_add_taluka)
    EditText editAddTaluka;
    @BindView(R.id.spinner_land)
    Spinner spinner_land;
    @BindView(R.id.spinner_crop)
    Spinner spinner_crop;
    @BindView(R.id.spinner_likeAdvisory)
    Spinner spinner_likeAdvisory;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Trimmed copies of the text fields, written by isvalid and read by callApiForPreBooking, so
     * isvalid must run before every submission.
     */
    private String name, phone, address, city, pincode;

    @BindView(R.id.tvStateLbl)
    TextView tvStateLbl;
    @BindView(R.id.tvDistrictLbl)
    TextView tvDistrictLbl;
    @BindView(R.id.tvTalukaLbl)
    TextView tvTalukaLbl;
    @BindView(R.id.tvTotalLand)
    TextView tvTotalLand;
    @BindView(R.id.tvCropSow)
    TextView tvCropSow;
    @BindView(R.id.tvWouldLike)
    TextView tvWouldLike;

    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private KProgressHUD pd;

    /**
     * Typed district and taluka names, captured only while the matching "Other" free-text row is
     * visible.
     */
    private String AddTalukaName = "";
    private String AddDistrictName = "";
    private ToolbarCallBack toolbarCallBack;
    /**
     * Message of the first check that failed in isvalid; the submit click handler shows it when
     * isvalid returns false.
     */
    private String VALIDATION_ALERT_1 = "";


    //State
    private List<StateDataItem> stateDataItemList = new ArrayList<>();
    /**
     * Display names for the state spinner; index 0 is "Select State" and index i holds the name of
     * stateDataItemList item i-1.
     */
    private List<String> statelist = new ArrayList<>();
    private String stateName;
    /**
     * An empty string means no state is chosen, and isvalid rejects it.
     */
    private String stateId = "";


    //district
    private List<DistrictDataItem> districtDataItems = new ArrayList<>();
    private String distcityName;
    private List<String> districtlist = new ArrayList<>();
    /**
     * Empty while the placeholder or "Other" is chosen; callApiForPreBooking replaces it with the
     * literal "Other" when the free-text district row is visible.
     */
    private String districtId = "";

    //Taluka
    private List<TalukaDataItem> talukaDataItems = new ArrayList<>();
    private String talukaName;
    private List<String> talukalist = new ArrayList<>();
    /**
     * Follows the same rules as districtId, for the taluka spinner.
     */
    private String talukatId = "";

    // Land
    private List<String> landList = new ArrayList<>();
    /**
     * Holds the chosen land label text itself, such as "5 acre" for an entry of 5, not an index or
     * an id.
     */
    private String landId = "";

    // HomeResponce
    private List<ByCropItem> byCropItemList = new ArrayList<>();
    private List<String> tempByCropItemList = new ArrayList<>();
    /**
     * Crop spinner display list: "Select Crop" followed by the crop names in the same
     * case-insensitive order as byCropItemList.
     */
    private List<String> sortedByCropItemList = new ArrayList<>();
    private List<String> tempByCropItemList1 = new ArrayList<>();
    /**
     * Category id of the chosen crop, or empty while the placeholder is chosen.
     */
    private String cropId = "";

    //Advisory
    private List<String> likeAdvisoryList = new ArrayList<>();


    private ProfileDataItem profileDataItem = new ProfileDataItem();

    /**
     * Text of the chosen advisory option, one of "Select Option", "Yes" or "No".
     */
    private String likeAdvisory = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack; any other host fails here with a
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemview = inflater.inflate(R.layout.prebooking_fragment, container, false);
        unbinder = ButterKnife.bind(this, itemview);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());

        // Land and advisory lists are built locally, so they are filled even offline; states and
        // crops need the network.
        getLand();
        getLikeAdviory();
        if (Utils.validInternet(getActivity())) {
            getStateApi();
            getCropApi();
        } else {
            LogCustom.Toast(getActivity(), "Connect to internet to continue\u2026");
        }
        // Starts the district and taluka spinners with only their placeholder and "Other" entries
        // until a state is picked. Clearing first keeps the adapter setters from stacking a second
        // placeholder onto old entries.
        districtDataItems.clear();
        districtlist.clear();
        talukaDataItems.clear();
        talukalist.clear();
        setDistrictAdepter();
        setTalukaAdepter();

        Utils.hideKey(getActivity());
        setListener();


        return itemview;
    }

    private void setListener() {
        spinner_land.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectPosition, long l) {
                // landList has no placeholder, so any selection, including position 0, gives a
                // non-empty land label.
                landId = landList.get(selectPosition).toString();
                Log.e(TAG, "onItemSelected:landId-> " + landId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                landId = "";
            }
        });

        spinner_likeAdvisory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectPosition, long l) {
                // The placeholder "Select Option" is stored as is; the submit handler rejects it
                // by comparing the text.
                likeAdvisory = likeAdvisoryList.get(selectPosition).toString();
                Log.e(TAG, "onItemSelected:likeAdvisory-> " + likeAdvisory);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                likeAdvisory = "";
            }
        });

        spinner_crop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectPosition, long l) {
                // Position 0 is "Select Crop". Position p maps to byCropItemList item p-1 because
                // setByCropAdapter orders both lists by the same case-insensitive name. Example:
                // with crops sorted as [Cotton, Rice, Wheat], position 2 selects Rice at index 1.
                if (selectPosition > 0) {
                    cropId = String.valueOf(byCropItemList.get(selectPosition - 1).getAb_cat_id());
                } else {
                    cropId = "";
                }
                Log.e(TAG, "onItemSelected:cropId-> " + cropId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                cropId = "";
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: text fields and location through isvalid, then land, crop
                // and advisory, then connectivity. Only the first failure is reported, and its
                // view gets focus.
                if (isvalid()) {
                    if (!Utility.isValidString(landId)) {
                        spinner_land.requestFocus();
                        Toast.makeText(getActivity(), "Select total land to continue...", Toast.LENGTH_SHORT).show();
                    } else if (!Utility.isValidString(cropId)) {
                        spinner_crop.requestFocus();
                        Toast.makeText(getActivity(), "Select crop sowing to continue...", Toast.LENGTH_SHORT).show();
                    } else if (likeAdvisory.equalsIgnoreCase("Select Option")) {
                        spinner_likeAdvisory.requestFocus();
                        Toast.makeText(getActivity(), "Select advisory service to continue...", Toast.LENGTH_SHORT).show();
                    } else if (Utils.validInternet(getActivity())) {
                        // callApiForPreBooking declares Exception, so it is wrapped here; a thrown
                        // exception is only printed.
                        try {
                            Utils.hideKey(getActivity());
                            callApiForPreBooking();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogCustom.Toast(getActivity(), "Connect to internet to continue\u2026");
                    }
                } else {
                    Toast.makeText(getActivity(), VALIDATION_ALERT_1, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Sends the form. isvalid must have run first, because name, phone, address, city and pincode
     * come from the fields it caches.
     */
    public void callApiForPreBooking() throws Exception {
        // The progress HUD stays up until onResponse or onFailure dismisses it.
        pd.show();
        // A visible free-text row means "Other" was picked. The district id sent becomes the
        // literal "Other", and the typed name is read from the field.
        if (reltv_add_district.getVisibility() == View.VISIBLE) {
            AddDistrictName = editAddDistrict.getText().toString().trim();
            districtId = "Other";
        } else {
            AddDistrictName = "";
        }

        if (reltv_add_taluka.getVisibility() == View.VISIBLE) {
            AddTalukaName = editAddTaluka.getText().toString().trim();
            talukatId = "Other";
        } else {
            AddTalukaName = "";
        }


        ApiCallInterface apiServices = ApiClientForBannerAnalytic.getClient(getActivity()).create(ApiCallInterface.class);
        Call<PreBookingResponse> call = apiServices.apiPreBookingForm(name, phone, address, city, pincode, stateId, districtId, talukatId, landId, cropId, likeAdvisory, "App");
        call.enqueue(new Callback<PreBookingResponse>() {
            @Override
            public void onResponse(Call<PreBookingResponse> call, Response<PreBookingResponse> response) {
                try {
                    pd.dismiss();
                    Log.e(TAG, "onResponse: " + response.body());
                    // A null body throws a NullPointerException here, which the catch turns into
                    // the generic request-failed message.
                    if (response.body().getResponseCode() == 1) {
                        // Both the success and the failure branch show the server's
                        // getResponseSuccess text.
                        LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                        edit_name.setText("");
                        editPhone.setText("");
                        edit_address.setText("");
                        edit_city.setText("");
                        edit_zipcode.setText("");
                        editAddDistrict.setText("");
                        editAddTaluka.setText("");
                        // Returns every spinner to position 0. That is the placeholder for state,
                        // district, taluka, crop and advisory; land has no placeholder, so it
                        // returns to its first label.
                        spinner_state.setSelection(0);
                        spinner_district.setSelection(0);
                        spinner_taluka.setSelection(0);
                        spinner_land.setSelection(0);
                        spinner_crop.setSelection(0);
                        spinner_likeAdvisory.setSelection(0);
                        edit_name.requestFocus();
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                    }

                } catch (Exception e) {
                    pd.dismiss();
                    // isAdded guards getString, which needs the fragment to be attached to a
                    // context.
                    if (isAdded()) {
                        LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
                    }
                    Log.d("Error Register :", " - -" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PreBookingResponse> call, Throwable t) {
                // A network failure only logs and closes the HUD; no message reaches the user.
                LogCustom.loge(TAG, t.toString());
                pd.dismiss();
            }
        });
    }

    /**
     * Checks the text fields and then the location choice in a fixed order and stops at the first
     * failure. On failure it focuses the view, stores the message in VALIDATION_ALERT_1 and
     * returns false; it returns true only when every check passes. As a side effect it caches the
     * trimmed texts for callApiForPreBooking.
     */
    public boolean isvalid() {
        name = edit_name.getText().toString().trim();
        phone = editPhone.getText().toString().trim();
        address = edit_address.getText().toString().trim();
        city = edit_city.getText().toString().trim();
        pincode = edit_zipcode.getText().toString().trim();

        if (!Utility.isValidString(name)) {
            edit_name.requestFocus();
            VALIDATION_ALERT_1 = "Enter name to continue\u2026";
            return false;
        } else {
            if (!Utility.isValidString(phone)) {
                editPhone.requestFocus();
                VALIDATION_ALERT_1 = "Enter mobile no. to continue\u2026";
                return false;
            } else {
                // Presence is checked before format, so an empty phone or pincode gets the "Enter"
                // message rather than the "valid" one.
                if (!Utility.isValidPhone(phone)) {
                    editPhone.requestFocus();
                    VALIDATION_ALERT_1 = "Enter valid mobile no. to continue\u2026";
                    return false;
                } else {
                    if (!Utility.isValidString(address)) {
                        edit_address.requestFocus();
                        VALIDATION_ALERT_1 = "Enter address to continue\u2026";
                        return false;
                    } else {
                        if (!Utility.isValidString(city)) {
                            edit_city.requestFocus();
                            VALIDATION_ALERT_1 = "Enter city to continue\u2026";
                            return false;
                        } else {
                            if (!Utility.isValidString(pincode)) {
                                edit_zipcode.requestFocus();
                                VALIDATION_ALERT_1 = "Enter pincode to continue\u2026";
                                return false;
                            } else {
                                if (!Utility.isValidPincode(pincode)) {
                                    edit_zipcode.requestFocus();
                                    VALIDATION_ALERT_1 = "Enter valid pincode to continue\u2026";
                                    return false;
                                } else {
                                    if (!Utility.isValidString(stateId)) {
                                        spinner_state.requestFocus();
                                        VALIDATION_ALERT_1 = "Select state to continue\u2026";
                                        return false;
                                    } else {
                                        // A district passes either through a spinner id or, when
                                        // the free-text row is visible, through typed text. A
                                        // visible row skips the id check because
                                        // spinnerSelectedDistrict leaves districtId empty for
                                        // "Other". Example: with "Other" picked and an empty text
                                        // field, the first test is skipped because the row is
                                        // visible, and the second fails because the row is not
                                        // GONE, so the message is "Enter your district".
                                        if (!Utility.isValidString(districtId) && reltv_add_district.getVisibility() != View.VISIBLE) {
                                            spinner_district.requestFocus();
                                            VALIDATION_ALERT_1 = "Select district to continue\u2026";
                                            return false;
                                        } else if (!Utility.isValidString(editAddDistrict.getText().toString().trim()) && reltv_add_district.getVisibility() != View.GONE) {
                                            editAddDistrict.requestFocus();
                                            VALIDATION_ALERT_1 = "Enter your district to continue\u2026";
                                            return false;
                                        } else {
                                            // The taluka follows the same two-way rule, checked
                                            // only after the district passes.
                                            if (!Utility.isValidString(talukatId) && reltv_add_taluka.getVisibility() != View.VISIBLE) {
                                                spinner_taluka.requestFocus();
                                                VALIDATION_ALERT_1 = "Select taluka to continue\u2026";
                                                return false;
                                            } else if (!Utility.isValidString(editAddTaluka.getText().toString().trim()) && reltv_add_taluka.getVisibility() != View.GONE) {
                                                editAddTaluka.requestFocus();
                                                VALIDATION_ALERT_1 = "Enter your taluka to continue\u2026";
                                                return false;
                                            } else {
                                                AddTalukaName = editAddTaluka.getText().toString().trim();
                                                AddDistrictName = editAddDistrict.getText().toString().trim();
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads all states. On response code "1" it rebuilds statelist from the names in server order
     * and sets a new adapter. Any other code dismisses the shared HUD; exceptions, such as one
     * from a null body, are only printed.
     */
    public void getStateApi() {

        ApiCallInterface apiServices = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<StateResponse> call = apiServices.getState();
        call.enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // clear empties the old list before the reference is replaced with the
                        // server's list. statelist is cleared so the placeholder from
                        // setstateAdepter is not stacked on old names.
                        stateDataItemList.clear();
                        statelist.clear();
                        stateDataItemList = response.body().getResponseData().getStateData();
                        for (int i = 0; i < stateDataItemList.size(); i++) {
                            statelist.add(stateDataItemList.get(i).getAbsName());
                        }
                        setstateAdepter();
                    } else {
                        dismissDilog();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                // isAdded prevents calling getString on a detached fragment.
                if (isAdded()) {
                    LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
                }
            }
        });
    }

    /**
     * Fetches the home data with an empty argument and uses only its by-crop items to fill the
     * crop spinner. The HUD shown here is dismissed on a response, an exception or a failure.
     */
    private void getCropApi() {
        pd.show();
        ApiCallInterface apiServices = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<HomeResponse> call = apiServices.getHome("");
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                pd.dismiss();
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // An empty crop list leaves the crop spinner's adapter as it was.
                        if (response.body().getResponseData().getByCropItem().size() > 0) {
                            LogCustom.logd("xxxx", response.body().getResponseData().getByCropItem().toString());
                            byCropItemList.clear();
                            if (byCropItemList != null) {
                                byCropItemList = response.body().getResponseData().getByCropItem();
                                setByCropAdapter();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Loads the districts of one state id. On code "1" it replaces districtDataItems and
     * districtlist and rebuilds the spinner with the placeholder and "Other". Other codes and
     * network failures silently keep the previous list.
     */
    public void getDistrictApi(String abd_abs_id) {

        ApiCallInterface apiServices = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<DistrictResponse> call = apiServices.getDistrict(abd_abs_id);
        call.enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        districtDataItems.clear();
                        districtlist.clear();
                        districtDataItems = response.body().getResponseData().getDistrictData();
                        for (int i = 0; i < districtDataItems.size(); i++) {
                            districtlist.add(districtDataItems.get(i).getAbdName());
                        }
                        setDistrictAdepter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the talukas for one district id. After any response, whether successful or not, the
     * shared HUD is dismissed; a network failure does nothing.
     */
    public void getTalukaApi(String abt_abd_id) {

        ApiCallInterface apiServices = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<TalukaResponse> call = apiServices.getTaluka(abt_abd_id);
        call.enqueue(new Callback<TalukaResponse>() {
            @Override
            public void onResponse(Call<TalukaResponse> call, Response<TalukaResponse> response) {
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        talukaDataItems.clear();
                        talukalist.clear();
                        talukaDataItems = response.body().getResponseData().getTalukaData();
                        for (int i = 0; i < talukaDataItems.size(); i++) {
                            talukalist.add(talukaDataItems.get(i).getAbtName());
                        }
                        setTalukaAdepter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissDilog();
            }

            @Override
            public void onFailure(Call<TalukaResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Maps state position p to stateDataItemList item p-1, records its id and name, and requests
     * its districts; for example, position 3 selects item 2. The taluka list is reset at once,
     * while the district spinner keeps its old entries until the district response rebuilds it. A
     * position of 0 or less clears the state.
     */
    public void spinnerSelectedState(Spinner spinner, int position) {
        if (position > 0) {
            stateId = String.valueOf(stateDataItemList.get(position - 1).getAbsId());
            stateName = stateDataItemList.get(position - 1).getAbsName();
            getDistrictApi(stateId);
            talukaDataItems.clear();
            talukalist.clear();
            setTalukaAdepter();
        } else {
            stateId = "";
            stateName = "";
        }
        Log.e(TAG, "spinnerSelectedState: stateId" + stateId);
    }

    /**
     * With three districts the list is ["Select District", A, B, C, "Other"]. Position 4 shows the
     * free-text row and clears districtId. Position 2 takes B from districtDataItems index 1 and
     * loads its talukas. Any positive position resets the taluka list.
     */
    public void spinnerSelectedDistrict(Spinner spinner, int position) {
        if (position > 0) {
            if (districtlist.get(position).equalsIgnoreCase("Other")) {
                reltv_add_district.setVisibility(View.VISIBLE);
                districtId = "";
            } else {
                reltv_add_district.setVisibility(View.GONE);
                districtId = String.valueOf(districtDataItems.get(position - 1).getAbdId());
                distcityName = districtDataItems.get(position - 1).getAbdName();
                getTalukaApi(districtId);
            }
            talukaDataItems.clear();
            talukalist.clear();
            setTalukaAdepter();
        } else {
            districtId = "";
            distcityName = "";
            dismissDilog();
            // Inside this branch the position is at most 0. Only exactly 0 hides the row, so a
            // negative position, such as AdapterView.INVALID_POSITION, leaves the row's visibility
            // unchanged.
            if (position == 0) {
                reltv_add_district.setVisibility(View.GONE);
            }
        }
        Log.e(TAG, "spinnerSelectedDistrict: districtId" + districtId);
    }

    /**
     * Uses the same index mapping as the district spinner but triggers no further load. "Other"
     * shows the free-text row and clears talukatId; a real taluka hides the row and records its id
     * and name.
     */
    public void spinnerSelectedTalika(Spinner spinner, int position) {
        if (position > 0) {
            if (talukalist.get(position).equalsIgnoreCase("Other")) {
                talukatId = "";
                reltv_add_taluka.setVisibility(View.VISIBLE);
            } else {
                talukatId = String.valueOf(talukaDataItems.get(position - 1).getAbtId());
                talukaName = talukaDataItems.get(position - 1).getAbtName();
                reltv_add_taluka.setVisibility(View.GONE);
            }
        } else {
            talukatId = "";
            talukaName = "";
            if (position == 0) {
                reltv_add_taluka.setVisibility(View.GONE);
            }
        }
        Log.e(TAG, "spinnerSelectedTalika: talukatId" + talukatId);
    }

    /**
     * Inserts the placeholder at the front of a freshly rebuilt statelist. A second call without a
     * rebuild would insert a second placeholder.
     */
    public void setstateAdepter() {
        statelist.add(0, "Select State");
        ArrayAdapter data_adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, statelist);
        spinner_state.setAdapter(data_adapter);

    }

    /**
     * Puts the placeholder first and "Other" last. The size test is always true after the insert,
     * so even an empty district set gives ["Select District", "Other"]. Callers clear districtlist
     * first so entries are not duplicated.
     */
    public void setDistrictAdepter() {
        districtlist.add(0, "Select District");
        if (districtlist.size() > 0)
            districtlist.add(districtlist.size(), "Other");
        ArrayAdapter data_adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, districtlist);
        spinner_district.setAdapter(data_adapter);

    }

    public void setTalukaAdepter() {
        talukalist.add(0, "Select Taluka");
        if (talukalist.size() > 0)
            talukalist.add(talukalist.size(), "Other");
        ArrayAdapter data_adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, talukalist);
        spinner_taluka.setAdapter(data_adapter);
        // A size of 2 means only the placeholder and "Other", so no talukas are loaded. The
        // selection and talukatId are reset so that no earlier taluka choice survives.
        if (talukalist.size() == 2) {
            spinner_taluka.setSelection(0);
            talukatId = "";
        }
    }

    /**
     * Sorts byCropItemList in place, then builds the display list from its names, sorted again
     * with the same comparison. This way spinner position p and byCropItemList item p-1 name the
     * same crop. Clearing first keeps repeated calls from stacking entries.
     */
    private void setByCropAdapter() {
        sortedByCropItemList.clear();
        tempByCropItemList1.clear();
        Collections.sort(byCropItemList, new Comparator<ByCropItem>() {
            @Override
            public int compare(ByCropItem c1, ByCropItem c2) {
                return c1.ab_cat_name.compareToIgnoreCase(c2.ab_cat_name);
            }
        });
        sortedByCropItemList.add(0, "Select Crop");
        for (int i = 0; i < byCropItemList.size(); i++) {
            tempByCropItemList1.add(byCropItemList.get(i).ab_cat_name);
        }
        Collections.sort(tempByCropItemList1, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareToIgnoreCase(s2);
            }
        });
        sortedByCropItemList.addAll(tempByCropItemList1);
        ArrayAdapter data_adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, sortedByCropItemList);
        spinner_crop.setAdapter(data_adapter);
    }

    /**
     * Fixed advisory choices. Index 0 is a placeholder that the submit handler rejects by its
     * text.
     */
    private void getLikeAdviory() {
        likeAdvisoryList.clear();
        likeAdvisoryList.add("Select Option");
        likeAdvisoryList.add("Yes");
        likeAdvisoryList.add("No");
        ArrayAdapter dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, likeAdvisoryList);
        spinner_likeAdvisory.setAdapter(dataAdapter);
    }


    /**
     * Builds each label by appending " acre" to a Constants.LAND_MEASURE entry. The label text is
     * what landId carries to the server.
     */
    private void getLand() {
        landList.clear();
        for (int i = 0; i < Constants.LAND_MEASURE.size(); i++) {
            landList.add(Constants.LAND_MEASURE.get(i).toString() + " acre");
        }
        ArrayAdapter dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, landList);
        spinner_land.setAdapter(dataAdapter);
    }

    /**
     * Uses the activity's toolbar as the support action bar and blanks its title; the host must be
     * an AppCompatActivity.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        (((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        (((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Releases the ButterKnife bindings; the view fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("ContactUs_Fragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();
    }

    /**
     * Sets fixed English texts for the title, description, labels, hints and button; nothing is
     * read from preferences.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        tvPrebookingTitle.setText("Pre Booking");
        tvPrebookingDesc.setText("We would like to offer you a discounted price for pre-booking the products your yield requires. Could you please share more details about the land you are using and the crop you are growing?");
        edit_name.setHint("Name *");
        editPhone.setHint("Mobile Number *");
        edit_address.setHint("Address *");
        edit_city.setHint("City/Village *");
        edit_zipcode.setHint("Pincode *");
        tvStateLbl.setText("State *");
        tvDistrictLbl.setText("District *");
        editAddDistrict.setHint("Add your District");
        tvTalukaLbl.setText("Taluka / Mandal / Tehsil / Block *");
        editAddTaluka.setHint("Add your Taluka");
        tvTotalLand.setText("Total Land *");
        tvCropSow.setText("Crop Sowing *");
        tvWouldLike.setText("Would you like our Advisory Service?");
        btnSubmit.setText("Submit");
    }

    /**
     * Closes the shared progress HUD; the state, district and taluka paths all end through here.
     */
    public void dismissDilog() {
        pd.dismiss();
    }
}
