/*
 * Shows and edits the signed-in user's profile. When the view is created it fetches the profile,
 * fills the text fields, then starts a state lookup whose data feeds cascading state, district and
 * taluka spinners that preselect the saved values. The progress HUD is shown at the start, and
 * whichever step ends the chain dismisses it. The spinnerSelected methods turn a chosen position
 * into an id, clear the lower levels and fetch the next level, with "Other" revealing a free-text
 * field instead. Submitting runs isvalid, then call_UpdateProfileApi posts the form with an
 * optional Base64 photo, taken after a permission check, camera or gallery pick and square crop.
 */
package com.dorvaza.agribegri.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.soundcloud.android.crop.Crop;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.districtResponse.DistrictDataItem;
import com.dorvaza.agribegri.response.districtResponse.DistrictResponse;
import com.dorvaza.agribegri.response.getprofile.ProfileDataItem;
import com.dorvaza.agribegri.response.getprofile.ProfileResponse;
import com.dorvaza.agribegri.response.stateRespose.StateDataItem;
import com.dorvaza.agribegri.response.stateRespose.StateResponse;
import com.dorvaza.agribegri.response.talukaresponse.TalukaDataItem;
import com.dorvaza.agribegri.response.talukaresponse.TalukaResponse;
import com.dorvaza.agribegri.response.userprofile.UserProfileResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.CircleImageView;
import com.dorvaza.agribegri.utils.DecodeImage;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfile_fragment extends Fragment implements EasyPermissions.PermissionCallbacks, TranslateResultListener {
    private String TAG = MyProfile_fragment.class.getName();
    /**
     * Set only for Gujarati or Hindi, and applied only to the submit button by setTypeFace.
     */
    Typeface font;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_zipcode)
    EditText editZipcode;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.edit_address1)
    EditText editAddress1;
    @BindView(R.id.edit_address2)
    EditText editAddress2;
    @BindView(R.id.edit_address3)
    EditText editAddress3;
    @BindView(R.id.spinner_state)
    Spinner spinnerState;
    @BindView(R.id.spinner_district)
    Spinner spinnerDistrict;
    @BindView(R.id.spinner_taluka)
    Spinner spinnerTaluka;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.edit_alter_phone)
    EditText editAlterPhone;

    /**
     * The cropped, scaled photo from handleCrop. While null, call_UpdateProfileApi sends a null
     * image string, so no new picture is uploaded.
     */
    private Bitmap bitmap = null;
    private PrefManager prefManager;
    /**
     * Created in initView. getProfile_Api and call_UpdateProfileApi show it, and dismissDilog or
     * the update callback close it.
     */
    private KProgressHUD pd;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private int SELECT_IMAGE = 100, SELECT_CAMERA = 101;
    /**
     * Holds the message of the first isvalid check that failed, which onViewClicked then shows as
     * a toast.
     */
    private String VALIDATION_ALERT = "";
    /**
     * Camera output file. InitPickerFile gives it a fixed default and createImageFile replaces it,
     * and onActivityResult reads whichever file it points at when the camera returns.
     */
    private File mFileTemp;
    /**
     * The host activity, cast in onAttach, which receives toolbar visibility and toggle calls in
     * onResume.
     */
    private ToolbarCallBack toolbarCallBack;

    @BindView(R.id.btn_register)
    Button btnRegister;

    /**
     * Defaults for English. langCode is only passed to Translate when Gujarati or Hindi is
     * selected, and each of those sets its own code first.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";
    @BindView(R.id.tvStateLbl)
    TextView tvStateLbl;

    @BindView(R.id.tvDistrictLbl)
    TextView tvDistrictLbl;

    @BindView(R.id.tvTalukaLbl)
    TextView tvTalukaLbl;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;


    /**
     * statelist has "Select State" at position 0 ahead of the names, so spinner position p
     * corresponds to stateDataItemList.get(p - 1). An empty stateId means no state is chosen.
     */
    private List<StateDataItem> stateDataItemList = new ArrayList<>();
    private List<String> statelist = new ArrayList<>();
    private String stateId = "";

    /**
     * districtlist is "Select District", then the names, then "Other". With 4 districts the list
     * has 6 entries, positions 1 to 4 map to items 0 to 3, and position 5 is "Other", which has no
     * data item.
     */
    private List<DistrictDataItem> districtDataItems = new ArrayList<>();
    private List<String> districtlist = new ArrayList<>();
    private String districtId = "";
    @BindView(R.id.edit_add_district)
    EditText editAddDistrict;
    @BindView(R.id.reltv_add_district)
    RelativeLayout reltv_add_district;
    /**
     * Free-text district and taluka names that are sent when "Other" is chosen.
     * call_UpdateProfileApi resets them to empty when their panels are hidden.
     */
    private String AddTalukaName = "";
    private String AddDistrictName = "";

    /**
     * Taluka lists follow the same layout as the district lists: placeholder first, names, "Other"
     * last.
     */
    private List<TalukaDataItem> talukaDataItems = new ArrayList<>();
    private List<String> talukalist = new ArrayList<>();
    private String talukatId = "";
    @BindView(R.id.edit_add_taluka)
    EditText editAddTaluka;
    @BindView(R.id.reltv_add_taluka)
    RelativeLayout reltv_add_taluka;

    /**
     * Starts as an empty object and is replaced by getProfile_Api. The state, district and taluka
     * callbacks compare its saved ids to preselect spinner entries.
     */
    private ProfileDataItem profileDataItem = new ProfileDataItem();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ToolbarCallBack.
        toolbarCallBack = ((ToolbarCallBack) activity);
        Log.d(TAG, "onAttach:PRODUCTLIST_FRAGMENT ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_profile, container, false);
        // Binding has to happen first, because every step below uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        LogCustom.logd(TAG, "usr id" + prefManager.getUserId());

        // Only "Gujarati" and "Hindi" (any case) change the font and language code. Any other
        // value keeps the English defaults and the default typeface.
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

        // initView must run before getProfile_Api, because it creates pd and getProfile_Api calls
        // pd.show() right away.
        initView();
        // When offline, no profile is fetched. The fields stay empty, the state spinner gets no
        // adapter, and the district and taluka spinners show only their placeholder and "Other".
        if (Utils.validInternet(getActivity())) {
            getProfile_Api(prefManager.getUserId());
        }
        // Blocks until the translated label comes back, as described on Translate, then sets it on
        // the submit button.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            String mSubmit = getActivity().getResources().getString(R.string.submit);
            btnRegister.setText(Translate(mSubmit, langCode));
        }

        return view;

    }

    public void initView() {
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        // Resetting the district and taluka lists before building adapters gives both spinners
        // exactly a placeholder and "Other". setTalukaAdepter then preselects "Other" for taluka,
        // so talukatId starts as "Other".
        InitPickerFile();
        districtDataItems.clear();
        districtlist.clear();
        talukaDataItems.clear();
        talukalist.clear();
        setDistrictAdepter();
        setTalukaAdepter();

    }

    /**
     * Looks up the toolbar in the activity's layout, installs it as the support action bar and
     * blanks its title. The activity must be an AppCompatActivity.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");

    }

    /**
     * Blanks the action bar title. The action bar must already be installed, for example by
     * initToolbar.
     */
    public void removeToolbarName() {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.getSupportActionBar().setTitle("");
    }

    private void setTypeFace() {
        // Only the submit button gets the language font. Every other view keeps its default
        // typeface.
        btnRegister.setTypeface(font);

    }

    /**
     * Starts TranslatorBackgroundTask and waits on get(), so the calling thread is held until the
     * translation arrives. Any exception yields the untranslated text.
     */
    private String Translate(String mToTranslate, String languageCode) {
        String mTranslated = mToTranslate;
        AsyncTask<String, Void, String> execute = null;
        try {
            execute = new TranslatorBackgroundTask(getActivity(), this).execute(mToTranslate, languageCode);
            // On success this replaces the original text with whatever the task returns.
            mTranslated = execute.get();

        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return mTranslated;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
        Utils.hideKeyview(getActivity(), getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes this fragment's class name so the host can set its menu options, and turns the
        // host's toggle off.
        toolbarCallBack.tollbarOptionManuVisible("MyProfile_fragment");
        toolbarCallBack.toggleCallBack(false);
        // Runs on every resume, after onCreateView. The English hints and labels set here
        // replace any set earlier, except the button text translated for Gujarati and Hindi.
        getFromPrefs();
    }

    /**
     * Translate reads the result through the task's get() call, so this listener method has
     * nothing to do here.
     */
    @Override
    public void onResultsSucceeded(String src, String translation) {

    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        edit_name.setHint("Name");
        editEmail.setHint("Email");
        editPhone.setHint("Mobile Number");
        editAlterPhone.setHint("Alternative Mobile Number");
        editCity.setHint("City");
        editZipcode.setHint("Pincode");
        editAddress1.setHint("Flat, House no., Building, Company, Apartment *");
        editAddress2.setHint("Area, Colony, Street, Sector");
        editAddress3.setHint("Nearby Landmark (This will help to reach the product to you)");
        tvStateLbl.setText("State");
        tvDistrictLbl.setText("District");
        editAddDistrict.setHint("Add your District");
        tvTalukaLbl.setText("Taluka / Mandal / Tehsil / Block");
        editAddTaluka.setHint("Add your Taluka");
        // Leaves alone the button text that onCreateView translated for Gujarati and Hindi.
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            btnRegister.setText("Submit");
        }
    }


    @OnClick({R.id.btn_register, R.id.img_upload})
    public void onViewClicked(View view) {
        // The photo button first goes through the permission check. The submit button validates
        // first and checks connectivity only after the form passes.
        switch (view.getId()) {
            case R.id.img_upload:
                requestStoragePermission();
                break;

            case R.id.btn_register:
                if (isvalid()) {
                    if (Utils.isInternetOn(getActivity())) {
                        call_UpdateProfileApi();
                    } else {
                        LogCustom.Toast(getActivity(), "Connect to internet to continue…");
                    }
                } else {
                    Toast.makeText(getActivity(), VALIDATION_ALERT, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void spinnerSelectedState(Spinner spinner, int position) {
        // Position 0 is the "Select State" placeholder. For example, position 3 maps to
        // stateDataItemList.get(2).
        if (position > 0) {
            stateId = String.valueOf(stateDataItemList.get(position - 1).getAbsId());
            // The district list is not cleared here. It is replaced when the getDistrictApi
            // response arrives.
            getDistrictApi(stateId);

            // A new state makes any taluka choice stale. Clearing and rebuilding leaves only the
            // placeholder and "Other", which setTalukaAdepter preselects.
            talukaDataItems.clear();
            talukalist.clear();
            setTalukaAdepter();

        } else {
            stateId = "";
        }
    }

    public void spinnerSelectedDistrict(Spinner spinner, int position) {
        if (position > 0) {
            // The "Other" text check has to come before the p - 1 lookup. "Other" sits one past
            // the last district, so districtDataItems.get(position - 1) would be out of range for
            // it.
            if (districtlist.get(position).equalsIgnoreCase("Other")) {
                reltv_add_district.setVisibility(View.VISIBLE);
                // An empty districtId with the add-district panel visible tells isvalid to require
                // the typed name instead of a selection.
                districtId = "";
            } else {
                reltv_add_district.setVisibility(View.GONE);
                districtId = String.valueOf(districtDataItems.get(position - 1).getAbdId());
                getTalukaApi(districtId);
            }

            // Runs for both "Other" and a real district, so the taluka spinner never keeps entries
            // from the previous district.
            talukaDataItems.clear();
            talukalist.clear();
            setTalukaAdepter();

        } else {
            districtId = "";
            // Choosing the placeholder ends the lookup chain, so the HUD is closed here.
            dismissDilog();
            if (position == 0) {
                reltv_add_district.setVisibility(View.GONE);
            }
        }
    }

    public void spinnerSelectedTalika(Spinner spinner, int position) {
        if (position > 0) {
            // As with districts, "Other" is matched by its text before any index lookup, because
            // it has no entry in talukaDataItems.
            if (talukalist.get(position).equalsIgnoreCase("Other")) {
                talukatId = "";
                reltv_add_taluka.setVisibility(View.VISIBLE);
            } else {
                talukatId = String.valueOf(talukaDataItems.get(position - 1).getAbtId());
                reltv_add_taluka.setVisibility(View.GONE);
            }
        } else {
            talukatId = "";
            if (position == 0) {
                reltv_add_taluka.setVisibility(View.GONE);
            }
        }
    }

    public void setstateAdepter() {
        // Adds a placeholder on every call. Callers clear statelist and refill it first, so there
        // is only one.
        statelist.add(0, "Select State");
        // adapter for list
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, statelist);
        // attach adapter for list
        spinnerState.setAdapter(dataAdapter);
    }

    public void setDistrictAdepter() {
        // Callers clear and refill districtlist first, so each call adds exactly one placeholder
        // and one "Other".
        districtlist.add(0, "Select District");

        if (districtlist.size() > 0) {
            // Adds "Other" after the names, so it is always the last position, which
            // getDistrictApi relies on when it selects districtlist.size() - 1.
            districtlist.add(districtlist.size(), "Other");
        }

        // adapter for list
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, districtlist);
        // attach adapter for list
        spinnerDistrict.setAdapter(dataAdapter);
    }

    public void setTalukaAdepter() {
        talukalist.add(0, "Select Taluka");

        if (talukalist.size() > 0) {
            talukalist.add(talukalist.size(), "Other");
        }

        // adapter for list
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, talukalist);
        // attach adapter for list
        spinnerTaluka.setAdapter(dataAdapter);

        // A size of 2 means the list holds only the placeholder and "Other", with no real talukas.
        // "Other" is then preselected and talukatId set to match, so isvalid's selection check
        // passes.
        if (talukalist.size() == 2) {
            spinnerTaluka.setSelection(1);
            talukatId = "Other";
        }

    }

    /**
     * Checks fields in a fixed order, and the first failure sets VALIDATION_ALERT, focuses that
     * field and returns false. When the email is empty it is skipped and the mobile number is
     * checked. When the email is present it must also be valid. After that point both branches run
     * the same checks.
     */
    public boolean isvalid() {

        if (!Utility.isValidString(edit_name.getText().toString().trim())) {
            edit_name.requestFocus();
            VALIDATION_ALERT = "Enter name to continue…";
            return false;
        } else if (editEmail.getText().toString().trim().isEmpty()) {
            if (!Utility.isValidString(editPhone.getText().toString().trim())) {
                editPhone.requestFocus();
                VALIDATION_ALERT = "Enter mobile no. to continue…";
                return false;
            } else if (!Utility.isValidPhone(editPhone.getText().toString().trim())) {
                editPhone.requestFocus();
                VALIDATION_ALERT = "Enter valid mobile no. to continue…";
                return false;
            } else {
                // Non  Mandatory Field
                if (!editAlterPhone.getText().toString().isEmpty()) {
                    if (!Utility.isValidPhone(editAlterPhone.getText().toString().trim())) {
                        editAlterPhone.requestFocus();
                        VALIDATION_ALERT = "Enter valid alternative mobile no. to continue…";
                        return false;
                    } else if (editAlterPhone.getText().toString().equals(editPhone.getText().toString())) {
                        editAlterPhone.requestFocus();
                        VALIDATION_ALERT = "Enter a different alternative mobile no. to continue…";
                        return false;
                    }
                }
                if (!Utility.isValidString(editCity.getText().toString().trim())) {
                    editCity.requestFocus();
                    VALIDATION_ALERT = "Enter city to continue…";
                    return false;
                } else if (!Utility.isValidString(editZipcode.getText().toString().trim())) {
                    editZipcode.requestFocus();
                    VALIDATION_ALERT = "Enter pincode to continue…";
                    return false;
                } else if (!Utility.isValidPincode(editZipcode.getText().toString().trim())) {
                    editZipcode.requestFocus();
                    VALIDATION_ALERT = "Enter valid pincode to continue…";
                    return false;
                } else if (!Utility.isValidString(editAddress1.getText().toString().trim())) {
                    editAddress1.requestFocus();
                    VALIDATION_ALERT = "Enter address to continue…";
                    return false;
                } else if (!Utility.isValidString(stateId)) {
                    spinnerState.requestFocus();
                    VALIDATION_ALERT = "Select state to continue…";
                    return false;
                } else if (!Utility.isValidString(districtId) && reltv_add_district.getVisibility() != View.VISIBLE) {
                    spinnerDistrict.requestFocus();
                    VALIDATION_ALERT = "Select district to continue…";
                    return false;
                } else if (!Utility.isValidString(editAddDistrict.getText().toString().trim()) && reltv_add_district.getVisibility() != View.GONE) {
                    editAddDistrict.requestFocus();
                    VALIDATION_ALERT = "Add your District";
                    return false;
                } else if (!Utility.isValidString(talukatId) && reltv_add_taluka.getVisibility() != View.VISIBLE) {
                    spinnerTaluka.requestFocus();
                    VALIDATION_ALERT = "Select taluka to continue…";
                    return false;
                } else if (!Utility.isValidString(editAddTaluka.getText().toString().trim()) && reltv_add_taluka.getVisibility() != View.GONE) {
                    editAddTaluka.requestFocus();
                    VALIDATION_ALERT = "Add your Taluka";
                    return false;
                }

                // Records the typed names. call_UpdateProfileApi sets them again from panel
                // visibility before sending.
                AddTalukaName = editAddTaluka.getText().toString().trim();
                AddDistrictName = editAddDistrict.getText().toString().trim();

                return true;
            }
        } else if (!Utility.isValidString(editEmail.getText().toString().trim())) {
            editEmail.requestFocus();
            VALIDATION_ALERT = "Enter email address to continue…";
            return false;
        } else if (!Utility.isValidEmail(editEmail.getText().toString().trim())) {
            editEmail.requestFocus();
            VALIDATION_ALERT = "Enter valid email address to continue…";
            return false;
        } else if (!Utility.isValidString(editPhone.getText().toString().trim())) {
            editPhone.requestFocus();
            VALIDATION_ALERT = "Enter mobile no. to continue…";
            return false;
        } else if (!Utility.isValidPhone(editPhone.getText().toString().trim())) {
            editPhone.requestFocus();
            VALIDATION_ALERT = "Enter valid mobile no. to continue…";
            return false;
        } else {

            // Non  Mandatory Field
            if (!editAlterPhone.getText().toString().isEmpty()) {
                if (!Utility.isValidPhone(editAlterPhone.getText().toString().trim())) {
                    editAlterPhone.requestFocus();
                    VALIDATION_ALERT = "Enter valid alternative mobile no. to continue…";
                    return false;
                } else if (editAlterPhone.getText().toString().equals(editPhone.getText().toString())) {
                    editAlterPhone.requestFocus();
                    VALIDATION_ALERT = "Enter a different alternative mobile no. to continue…";
                    return false;
                }
            }
            if (!Utility.isValidString(editCity.getText().toString().trim())) {
                editCity.requestFocus();
                VALIDATION_ALERT = "Enter city to continue…";
                return false;
            } else if (!Utility.isValidString(editZipcode.getText().toString().trim())) {
                editZipcode.requestFocus();
                VALIDATION_ALERT = "Enter pincode to continue…";
                return false;
            } else if (!Utility.isValidPincode(editZipcode.getText().toString().trim())) {
                editZipcode.requestFocus();
                VALIDATION_ALERT = "Enter valid pincode to continue…";
                return false;
            } else if (!Utility.isValidString(editAddress1.getText().toString().trim())) {
                editAddress1.requestFocus();
                VALIDATION_ALERT = "Enter address to continue…";
                return false;
            } else if (!Utility.isValidString(stateId)) {
                spinnerState.requestFocus();
                VALIDATION_ALERT = "Select state to continue…";
                return false;
            } else if (!Utility.isValidString(districtId) && reltv_add_district.getVisibility() != View.VISIBLE) {
                spinnerDistrict.requestFocus();
                VALIDATION_ALERT = "Select district to continue…";
                return false;
            } else if (!Utility.isValidString(editAddDistrict.getText().toString().trim()) && reltv_add_district.getVisibility() != View.GONE) {
                editAddDistrict.requestFocus();
                VALIDATION_ALERT = "Add your District";
                return false;
            } else if (!Utility.isValidString(talukatId) && reltv_add_taluka.getVisibility() != View.VISIBLE) {
                spinnerTaluka.requestFocus();
                VALIDATION_ALERT = "Select taluka to continue…";
                return false;
            } else if (!Utility.isValidString(editAddTaluka.getText().toString().trim()) && reltv_add_taluka.getVisibility() != View.GONE) {
                editAddTaluka.requestFocus();
                VALIDATION_ALERT = "Add your Taluka";
                return false;
            }


            AddTalukaName = editAddTaluka.getText().toString().trim();
            AddDistrictName = editAddDistrict.getText().toString().trim();

            return true;
        }
    }

    public void call_UpdateProfileApi() {
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        String imgString = null;
        // The photo is encoded only when a crop produced a bitmap, and otherwise null is sent.
        if (bitmap != null) {
            imgString = Utils.getEncoded64ImageStringFromBitmap(bitmap);
        }
        // A visible panel sends districtId "Other" with the typed name. A hidden panel sends the
        // selected id with an empty name. For example, typing a district name into the visible
        // panel sends ("Other", that name).
        if (reltv_add_district.getVisibility() == View.VISIBLE) {
            AddDistrictName = editAddDistrict.getText().toString().trim();
            districtId = "Other";
        } else {
            AddDistrictName = "";
        }

        // The same rule applies to taluka: a visible panel sends "Other" with the typed taluka
        // name, and a hidden panel sends an empty name.
        if (reltv_add_taluka.getVisibility() == View.VISIBLE) {
            AddTalukaName = editAddTaluka.getText().toString().trim();
            talukatId = "Other";
        } else {
            AddTalukaName = "";
        }


        LogCustom.logd("xxxxxx 111", talukatId);
        LogCustom.logd("xxxxxx 111", AddTalukaName);
        LogCustom.logd("xxxxxx 111", AddDistrictName);
        LogCustom.logd("xxxxxx 111", districtId);

        aci.updateProfileV26(prefManager.getUserId(),
                edit_name.getText().toString(),
                editEmail.getText().toString(),
                editPhone.getText().toString(),
                editAddress1.getText().toString(),
                "" + editAddress2.getText().toString(),
                "" + editAddress3.getText().toString(),
                editPhone.getText().toString(),
                editAlterPhone.getText().toString(),
                editCity.getText().toString(),
                editZipcode.getText().toString(),
                stateId,
                districtId,
                AddDistrictName,
                AddDistrictName,
                talukatId,
                AddTalukaName,
                AddTalukaName,
                imgString).enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                try {
                    // Success needs both an HTTP success and a response code of "1". Any other
                    // code shows the server's error text, and a missing body shows a generic
                    // failure message.
                    if (response.isSuccessful() && response.body().getResponseCode().equals("1")) {
                        Log.d("Response Body : ", " - - " + response.body().toString());
                        // An empty profile picture in the reply stores only id, name and phone.
                        // Otherwise the picture is saved too, along with the user type already in
                        // preferences.
                        if (response.body().getProfilePicture().equals("")) {
                            prefManager.setUserInfo(prefManager.getUserId(), response.body().getUserName(), response.body().getPhone());
                        } else {
                            prefManager.setUserInfoWithImage(prefManager.getUserId(), response.body().getUserName(), response.body().getPhone(), response.body().getProfilePicture(), prefManager.getUserType());
                        }

                        LogCustom.Toast(getActivity(), "Profile updated successfully!");
                        pd.dismiss();
                        // Leaves the screen once the update succeeds.
                        getActivity().onBackPressed();
                    } else if (response.body() != null) {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    } else {
                        LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every branch, including exceptions caught above, so the HUD never
                // stays open after a response.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                LogCustom.logd(TAG, t.toString());
                pd.dismiss();
                // Only timeouts get a message. Other failures just close the HUD.
                if (t instanceof SocketTimeoutException) {
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
                }
            }
        });


    }


    private void selectImage() {
        // The click handler picks the action by comparing these labels, so any label change must
        // also change the comparisons below.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    try {
                        dispatchTakePictureIntent();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    opengallery();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void InitPickerFile() {
        // Uses external storage when it is mounted and the app's internal files directory
        // otherwise. The fixed name means each capture overwrites the previous one.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            mFileTemp = new File(getActivity().getFilesDir(), "temp_photo.jpg");
        }
    }

    private void cameraopen() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Environment.getExternalStorageState();

            // The camera app receives a FileProvider content URI for mFileTemp. The authority
            // string must match the provider that the app declares.
            Uri photoURI = FileProvider.getUriForFile(getActivity(),
                    "com.agribegri.provider",
                    mFileTemp);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.putExtra("return-data", true);

            startActivityForResult(intent, SELECT_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a timestamped name under DCIM/Camera. createTempFile adds its own unique part, and
     * throws IOException if the file cannot be created there.
     */
    private File createImageFile() throws IOException {

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Pointing mFileTemp at the new file is what lets onActivityResult find the photo after
        // the camera returns.
        mFileTemp = image;
        return image;
    }

    private void dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            try {
                // Create the File where the photo should go
                File photoFile = createImageFile();
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // This second createImageFile call creates another file and re-points
                    // mFileTemp, so mFileTemp and the URI given to the camera refer to the same
                    // file.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.agribegri.provider",
                            createImageFile());
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.putExtra("return-data", true);
                    startActivityForResult(takePictureIntent, SELECT_CAMERA);
                }
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                LogCustom.Toast(getActivity(), getString(R.string.pd_request_failed));
            }
        }
    }

    private void opengallery() {
        Intent i = new Intent();
        i.setType("image/*");
        // ACTION_PICK returns the chosen image's URI in data.getData(), which onActivityResult
        // passes on to the crop.
        i.setAction(Intent.ACTION_PICK);
        startActivityForResult(i, SELECT_IMAGE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCustom.logd("abcd", "tag:inside activty result " + requestCode + " Result code" + resultCode);
        // Both sources end up in beginCrop. Gallery results supply the URI in the intent, while
        // camera results are read from mFileTemp because the photo was written to EXTRA_OUTPUT.
        if (requestCode == SELECT_IMAGE && resultCode == getActivity().RESULT_OK) {
            LogCustom.logd("tag", "gallary file :: " + data.getData());
            beginCrop(data.getData());
        } else if (requestCode == SELECT_CAMERA && resultCode == getActivity().RESULT_OK) {
            LogCustom.logd("tag", "===> Camera result");
            LogCustom.logd("tag", "camera file :: " + mFileTemp.getAbsolutePath());
            Uri cameraimuri = Uri.fromFile(mFileTemp);
            beginCrop(cameraimuri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    private void beginCrop(Uri source) {
        LogCustom.logd("tag", "begin crop called" + source.toString());
        // The destination is always "cropped" in the cache directory, so each crop replaces the
        // last one. handleCrop rebuilds the same path to read it.
        Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
        // Passing this fragment routes the crop result to this fragment's onActivityResult instead
        // of the activity's.
        Crop.of(source, destination).asSquare().start(getActivity(), this, Crop.REQUEST_CROP);

    }

    public void handleCrop(int resultCode, Intent data) {
        LogCustom.logd("tag", "hendle cropped ::" + resultCode);
        LogCustom.logd("tag", "hendle cropped ::" + getActivity().RESULT_OK);
        if (resultCode == getActivity().RESULT_OK) {
            try {
                Uri imageduri = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
                LogCustom.logd("tag", "hendle cropped ::" + imageduri.toString());
                String filepath = Utils.getRealPathFromURI(imageduri, getActivity());
                LogCustom.logd("tag", "hendle cropped ::" + filepath.toString());
                // Recycles the previous photo before replacing it, so only one decoded bitmap is
                // kept.
                if (bitmap != null) {
                    LogCustom.logd("tag", "hendle cropped :: not null");
                    bitmap.recycle();
                    bitmap = null;
                }
                // Decodes the cropped file using the arguments shown, then passes 800 and true to
                // Utils.scaleDown. The result becomes the bitmap that call_UpdateProfileApi
                // encodes.
                bitmap = DecodeImage.decodeFile(filepath, 1);
                bitmap = Utils.scaleDown(bitmap, 800, true);
                bitmapIntoImageView(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == 404) {
            LogCustom.logd("tag", "hendle cropped error::" + resultCode);
        }
    }

    public void bitmapIntoImageView(Bitmap bitmap) {
        // Turns the bitmap into a URI through Utils.getImageUri, so it loads through the same
        // Glide path as server images.
        Uri uri = Utils.getImageUri(bitmap, getActivity());
        LogCustom.logd("tag", "uri :: " + uri.toString());
        Load_Image(uri.toString(), imgProfile);

    }

    private void Load_Image(String imageurl, ImageView imageView) {
        // Crops to fill the view. The user_circle drawable is shown both while loading and when
        // the load fails.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.user_circle).error(R.drawable
                        .user_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // Glide ties this request to the activity's lifecycle.
        Glide.with(getActivity()).load(imageurl).apply(options).into
                (imageView);
    }


    public void getStateApi() {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getState().enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                try {
                    // Only response code "1" rebuilds the list. Other codes end the chain and
                    // close the HUD.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        stateDataItemList.clear();
                        statelist.clear();
                        // Replaces the list reference with the server's list. The clear() above
                        // only empties the previous list.
                        stateDataItemList = response.body().getResponseData().getStateData();
                        for (int i = 0; i < stateDataItemList.size(); i++) {
                            statelist.add(stateDataItemList.get(i).getAbsName());
                        }
                        // setstateAdepter puts the placeholder at 0, so item i shows at position i
                        // + 1. For example, a saved state that matches item 2 selects position 3.
                        setstateAdepter();

                        if (statelist.size() != 0) {
                            for (int i = 0; i < stateDataItemList.size(); i++) {
                                if (!profileDataItem.getState().equals("")) {
                                    // Saved-state matching sets stateId directly, so isvalid can
                                    // pass without the user touching the spinner.
                                    if (profileDataItem.getState().equals(stateDataItemList.get(i).getAbsId())) {
                                        spinnerState.setSelection(i + 1);
                                        stateId = String.valueOf(stateDataItemList.get(i).getAbsId());
                                    }
                                }

                            }
                        }
                        // With no saved state selected, no district load follows to close the HUD.
                        if (stateId.equals("")) {
                            dismissDilog();
                        }
                    } else {
                        // Any response code other than "1" ends the chain here, so the HUD is
                        // closed.
                        dismissDilog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                dismissDilog();
            }
        });
    }

    public void getDistrictApi(String stateId) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getDistrict(stateId).enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        districtDataItems.clear();
                        districtlist.clear();
                        // Replaces the list reference with the server's district list, as
                        // getStateApi does for states.
                        districtDataItems = response.body().getResponseData().getDistrictData();
                        for (int i = 0; i < districtDataItems.size(); i++) {
                            districtlist.add(districtDataItems.get(i).getAbdName());
                        }
                        // setDistrictAdepter adds the placeholder at 0 and "Other" at the end,
                        // which fixes the i + 1 and size() - 1 positions used below.
                        setDistrictAdepter();

                        // For a saved district id, the matching item i selects position i + 1. An
                        // empty saved district selects the last position, "Other", and sets
                        // districtId to "Other". With no districts returned the loop does not run
                        // and nothing is preselected. This success path does not close the HUD,
                        // and the taluka load closes it later.
                        if (districtlist.size() != 0) {
                            for (int i = 0; i < districtDataItems.size(); i++) {
                                if (!profileDataItem.getDistrict().equals("")) {
                                    if (profileDataItem.getDistrict().equals(districtDataItems.get(i).getAbdId())) {
                                        spinnerDistrict.setSelection(i + 1);
                                        districtId = String.valueOf(districtDataItems.get(i).getAbdId());
                                    }
                                }

                                if (profileDataItem.getDistrict().equals("")) {
                                    spinnerDistrict.setSelection(districtlist.size() - 1);
                                    districtId = "Other";
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                LogCustom.loge("response", t.getMessage());
                dismissDilog();
            }
        });
    }

    public void getTalukaApi(String districtId) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getTaluka(districtId).enqueue(new Callback<TalukaResponse>() {
            @Override
            public void onResponse(Call<TalukaResponse> call, Response<TalukaResponse> response) {
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        talukaDataItems.clear();
                        talukalist.clear();
                        // Replaces the list reference with the server's taluka list.
                        talukaDataItems = response.body().getResponseData().getTalukaData();
                        for (int i = 0; i < talukaDataItems.size(); i++) {
                            talukalist.add(talukaDataItems.get(i).getAbtName());
                        }
                        // If the server returns no talukas, the list is only the placeholder and
                        // "Other", and setTalukaAdepter preselects "Other".
                        setTalukaAdepter();


                        if (talukalist.size() != 0) {
                            // Applies the same preselection rule as districts: a matching saved id
                            // selects i + 1, and an empty saved taluka selects "Other".
                            for (int i = 0; i < talukaDataItems.size(); i++) {

                                Log.d("Taluka : ", " - - " + talukalist.get(talukalist.size() - 1) + " - - " + profileDataItem.getTaluka());
                                if (!profileDataItem.getTaluka().equals("")) {
                                    if (profileDataItem.getTaluka().equals(talukaDataItems.get(i).getAbtId())) {
                                        spinnerTaluka.setSelection(i + 1);
                                        talukatId = String.valueOf(talukaDataItems.get(i).getAbtId());
                                    }
                                }
                                if (profileDataItem.getTaluka().equals("")) {
                                    spinnerTaluka.setSelection(talukalist.size() - 1);
                                    talukatId = "Other";
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Taluka is the last level of the chain, so the HUD closes after any response,
                // whether the call succeeded or not.
                dismissDilog();
            }

            @Override
            public void onFailure(Call<TalukaResponse> call, Throwable t) {
                LogCustom.loge("response", t.getMessage());
                dismissDilog();

            }
        });
    }

    public void getProfile_Api(String userId) {
        // The HUD stays up across the chained state, district and taluka calls. Their callbacks,
        // or the error paths here, close it.
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getProfile(userId).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                try {
                    // talukalist is never empty here, because initView already filled it with the
                    // placeholder and "Other".
                    Log.d("Taluka : ", " - - " + talukalist.get(talukalist.size() - 1) + " - - " + response.body().getResponseData().get(0).getTaluka());
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // Only the first element of the response data is used as the profile.
                        profileDataItem = response.body().getResponseData().get(0);
                        // The state call is enqueued before the fields are filled. Its callback
                        // runs later on the main thread, by which time profileDataItem is already
                        // set for matching.
                        getStateApi();
                        byte[] decodedString = android.util.Base64.decode(profileDataItem.getToken_code(), Base64.DEFAULT);
                        new String(decodedString, "UTF-8");
                        edit_name.setText(profileDataItem.getFirstName());
                        editCity.setText(profileDataItem.getCity());
                        editEmail.setText(profileDataItem.getEmail());
                        editPhone.setText(profileDataItem.getPhone());
                        editAlterPhone.setText(profileDataItem.getAlter_phone());
                        editZipcode.setText(profileDataItem.getZipcode());
                        editAddress1.setText(profileDataItem.getAddress());
                        editAddress2.setText(profileDataItem.getAddress2());
                        editAddress3.setText(profileDataItem.getAddress3());

                        // An empty saved district means the profile holds a free-text district,
                        // which is shown in the add-district field. The taluka check below follows
                        // the same rule.
                        if (profileDataItem.getDistrict().equals("")) {
                            editAddDistrict.setText(profileDataItem.getOtherDistrict());
                        }

                        if (profileDataItem.getTaluka().equals("")) {
                            editAddTaluka.setText(profileDataItem.getOtherTaluka());
                        }

                        // the bare image folder URL means no picture was uploaded
                        if (!profileDataItem.getImage().equals("https://shop.example/admin/images/")) {
                            Load_Image(profileDataItem.getImage(), imgProfile);
                        }
                        // Stores the fetched id, name, phone and image URL, keeping the user type
                        // already in preferences.
                        prefManager.setUserInfoWithImage(profileDataItem.getUserId(), profileDataItem.getFirstName(), profileDataItem.getPhone(), profileDataItem.getImage(), prefManager.getUserType());

                    } else {
                        // A non-"1" code, or any exception below, closes the HUD, because no
                        // chained call has been started to close it later.
                        dismissDilog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDilog();
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                dismissDilog();

            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions passes the permissions that were granted. Both of the two requested
        // permissions open the photo dialog, and a partial grant offers the app settings screen
        // instead.
        if (perms.size() == 2) {
            selectImage();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setTitle("Permission Required");
            alertDialogBuilder.setMessage("Storage and Camera is necessary");
            alertDialogBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Denials get no handling here. A partial grant is handled in onPermissionsGranted, and
     * permanent denials in requestStoragePermission.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the system result to EasyPermissions is what triggers onPermissionsGranted
        // and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void requestStoragePermission() {
        // Requests both storage read and camera, because the photo dialog offers both sources.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        LogCustom.logd("xxxxxx", "permission::" + EasyPermissions.somePermissionPermanentlyDenied(getActivity(), Arrays.asList(permissions)));
        LogCustom.logd("xxxxxx", "permission::" + EasyPermissions.hasPermissions(getActivity(), permissions));
        LogCustom.logd("xxxxxx", "permission::" + EasyPermissions.permissionPermanentlyDenied(getActivity(), permissions[0]));
        LogCustom.logd("xxxxxx", "permission::" + EasyPermissions.permissionPermanentlyDenied(getActivity(), permissions[1]));

        // no rationale is also what a granted permission gives, so only a missing one leads to the settings
        if (!EasyPermissions.hasPermissions(getActivity(), permissions) && (EasyPermissions.permissionPermanentlyDenied(getActivity(), permissions[0]) || EasyPermissions.permissionPermanentlyDenied(getActivity(), permissions[1]))) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setTitle("Permission Required");
            alertDialogBuilder.setMessage("Storage and Camera is necessary");
            alertDialogBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            // When both permissions are already held, EasyPermissions reports them straight to
            // onPermissionsGranted, which opens the photo dialog without prompting.
            EasyPermissions.requestPermissions(this, "Please Allow All Permissions", 100, permissions);
        }
    }

    public void dismissDilog() {
        // The null check covers calls made before initView has created pd.
        if (pd != null) {
            pd.dismiss();
        }
    }
}
