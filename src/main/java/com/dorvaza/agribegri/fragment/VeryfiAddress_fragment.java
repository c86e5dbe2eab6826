/*
 * Collects and checks a billing address for the current cart, saves it to the server as both
 * billing and shipping address, and then opens CheckOutActivity with the returned user record.
 * onCreateView reads the cart from DatabaseHandler and starts the profile load. A successful
 * profile response fills the form and starts the state load, and the state, district and taluka
 * spinners each keep a name list with a "Select ..." header at position 0, so spinner position p
 * maps to data item p-1. Submitting runs isvalid and an optional GST number check. When delivery
 * checks are on, it then runs a restricted-state scan and a server delivery check before the
 * address update. An optional GST certificate image or PDF is picked through the system content
 * picker and passed to checkout with the GST number, and for Gujarati and Hindi four labels and
 * the title are translated synchronously.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.util.IOUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.activity.CheckOutActivity;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.constants.OrderConstant;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.models.GSTFileData;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.DeliverToResponse.DelivertoResponse;
import com.dorvaza.agribegri.response.districtResponse.DistrictDataItem;
import com.dorvaza.agribegri.response.districtResponse.DistrictResponse;
import com.dorvaza.agribegri.response.getprofile.ProfileDataItem;
import com.dorvaza.agribegri.response.getprofile.ProfileResponse;
import com.dorvaza.agribegri.response.stateRespose.StateDataItem;
import com.dorvaza.agribegri.response.stateRespose.StateResponse;
import com.dorvaza.agribegri.response.talukaresponse.TalukaDataItem;
import com.dorvaza.agribegri.response.talukaresponse.TalukaResponse;
import com.dorvaza.agribegri.response.updateshippingaddress.UpdateShippingResponse;
import com.dorvaza.agribegri.response.updateshippingaddress.UserDataItem;
import com.dorvaza.agribegri.utils.FileUtility;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TranslateResultListener so it can be handed to TranslatorBackgroundTask in Translate;
 * the translated text itself is read back through the task's get() result.
 */
public class VeryfiAddress_fragment extends Fragment implements TranslateResultListener {
    private String TAG = VeryfiAddress_fragment.class.getName();
    @BindView(R.id.txtAddressTitle)
    TextView txtAddressTitle;

    @BindView(R.id.spinner_state)
    Spinner spinnerState;

    @BindView(R.id.spinner_district)
    Spinner spinnerDistrict;


    @BindView(R.id.spinner_taluka)
    Spinner spinnerTaluka;

    @BindView(R.id.edit_name)
    EditText edit_name;

    @BindView(R.id.edit_email)
    EditText editEmail;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.edit_alter_phone)
    EditText editAlterPhone;

    @BindView(R.id.edit_address1)
    EditText editAddress1;

    @BindView(R.id.edit_address2)
    EditText editAddress2;

    @BindView(R.id.edit_address3)
    EditText editAddress3;

    @BindView(R.id.edit_city)
    EditText editCity;


    @BindView(R.id.edit_zipcode)
    EditText editZipcode;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.txtNoteTitle)
    TextView txtNoteTitle;

    @BindView(R.id.chackbox)
    TextView chackbox;

    @BindView(R.id.edit_add_district)
    EditText editAddDistrict;

    @BindView(R.id.edit_add_taluka)
    EditText editAddTaluka;

    @BindView(R.id.reltv_add_district)
    RelativeLayout reltv_add_district;

    @BindView(R.id.reltv_add_taluka)
    RelativeLayout reltv_add_taluka;

    @BindView(R.id.edit_order_notes)
    AppCompatEditText edit_order_notes;

    @BindView(R.id.edit_gst_number)
    EditText edit_gst_number;
    /**
     * Holds the one alert shown at a time; showServiceDialog and showServiceDialogInner dismiss a
     * visible one before replacing this reference.
     */
    private AlertDialog alertDialog;


    @BindView(R.id.tvStateLbl)
    TextView tvStateLbl;

    @BindView(R.id.tvDistrictLbl)
    TextView tvDistrictLbl;

    @BindView(R.id.tvTalukaLbl)
    TextView tvTalukaLbl;

    @BindView(R.id.tv_attach_doc)
    TextView tv_attach_doc;

    /**
     * State name found by matching the update response's state id against stateDataItemList; it
     * goes to checkout as userdatastate.
     */
    private String myState;


    //    =================Language Handling ===================
    private String langSelected = "English";
    /**
     * Language pair handed to TranslatorBackgroundTask; it is only read when langSelected is
     * Gujarati or Hindi, and onCreateView sets it for both.
     */
    private String langCode = "en-gu";
    Typeface font;

    /**
     * Free-text taluka and district typed into the "Other" rows; call_UpdateShippingAddress_Api
     * resets each to "" when its row is hidden.
     */
    private String AddTalukaName = "";
    private String AddDistrictName = "";
    private String order_notes = "";

    /**
     * Profile email kept aside so that an empty email field still sends the stored address when
     * the profile had one.
     */
    private String strEmail = "";

    /**
     * Display names of the chosen state and taluka; stateName is compared with each product's
     * restricted-state list, and both names go to checkout.
     */
    private String stateName;
    private String talukaName;

    /**
     * Message of the first failed check in isvalid, shown as a toast by the submit handler.
     */
    private String VALIDATION_ALERT = "";

    ///////////////////////////////// State /////////////////////////////////////
    private List<StateDataItem> stateDataItemList = new ArrayList<>();
    /**
     * Spinner texts for states. setstateAdepter puts "Select State" at index 0, so this list is
     * one longer than stateDataItemList and entry p matches data item p-1.
     */
    private List<String> statelist = new ArrayList<>();
    /**
     * Empty until a state is chosen or preselected from the profile; isvalid rejects the form
     * while it is empty.
     */
    private String stateId = "";
    /**
     * Cart rows read once in onCreateView; fetchSellerId, the submit handler and
     * checkRestrictedState use this snapshot, while the analytics method reloads it from the
     * database.
     */
    private List<Cartitem_Model> cartitemModelList;
    private DatabaseHandler databaseHandler;

    ///////////////////////////////////// District ///////////////////////////////
    private List<DistrictDataItem> districtDataItems = new ArrayList<>();
    /**
     * Holds "Select District" at index 0 and "Other" at the end, around the server names; for
     * example three districts give five entries.
     */
    private List<String> districtlist = new ArrayList<>();
    /**
     * Holds a server district id, "" while none is chosen or the "Other" entry is picked, or the
     * literal "Other" once a free-text district is submitted or preselected.
     */
    private String districtId = "";

    /////////////////////////////////// Taluka ///////////////////////////////////
    private List<TalukaDataItem> talukaDataItems = new ArrayList<>();
    /**
     * Same layout as districtlist: "Select Taluka" first, server names, then "Other".
     */
    private List<String> talukalist = new ArrayList<>();
    /**
     * Holds a server taluka id, "" while none is chosen, or "Other" when setTalukaAdepter
     * preselects it or a free-text taluka is submitted.
     */
    private String talukatId = "";

    /**
     * The host activity, cast in onAttach; onResume reports this screen to it.
     */
    private ToolbarCallBack toolbarCallBack;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Progress indicator shown around the profile, delivery-check and address-update calls;
     * dismissDilog hides it.
     */
    private KProgressHUD pd;
    Unbinder unbinder;
    private PrefManager prefManager;
    /**
     * Starts as an empty item and is replaced by the first profile record; the state, district and
     * taluka callbacks read its ship ids to preselect spinner entries.
     */
    private ProfileDataItem profileDataItem = new ProfileDataItem();

    /**
     * Names of cart products that may not be sold in the chosen state, rebuilt on each
     * checkRestrictedState call.
     */
    private List<String> bannedStates;
    /**
     * District display name, sent to checkout as userdatadistrictname.
     */
    private String distcityName = "";
    /**
     * Wallet credit from the profile, passed to checkout as walletamount.
     */
    private String walletAmount = "";

    /**
     * Casts the host to ToolbarCallBack, so the activity must implement it or attaching throws
     * ClassCastException; onResume relies on this reference.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        toolbarCallBack = (ToolbarCallBack) activity;
        Log.d(TAG, "onAttach:PRODUCTLIST_FRAGMENT ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.verify_address_fragment, container, false);
        // Views must be bound before anything below touches them, including setTypeFace and
        // initToolbar; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        prefManager = new PrefManager(getActivity());

        pd = new KProgressHUD(getActivity());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        logger = AppEventsLogger.newLogger(getActivity());

        // The language read here picks the font and decides whether initToolbar translates labels
        // and whether getFromPrefs later rewrites four labels in English.
        langSelected = prefManager.getLanguageSelect();

        //For Cart Detail
        databaseHandler = new DatabaseHandler(getActivity());
        cartitemModelList = new ArrayList<>();
        // Replaces the empty list created just above with the stored cart rows.
        cartitemModelList = databaseHandler.getAllContacts();
        bannedStates = new ArrayList<>();

        // Only Gujarati and Hindi change the font and language code; any other value keeps the
        // default typeface and English labels.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        initToolbar();

        // callApi only starts the asynchronous profile load. The two adapter calls below fill the
        // district and taluka spinners at once with just the header and "Other", so both have
        // content before any server data arrives.
        callApi();
        setDistrictAdepter();
        setTalukaAdepter();
        setListener();
        // Needs cartitemModelList from above, because it joins the ids of exactly these cart rows.
        fetchSellerId();

        return view;
    }

    private String sellerId = "";
    private String productId = "";
    private String temp_order_id = "";

    private void fetchSellerId() {
        // Each id list ends with a trailing comma. For example, two cart items with seller ids 4
        // and 9 give "4,9,". The fields are reset here first, so a second call does not repeat
        // the ids.
        sellerId = "";
        productId = "";
        temp_order_id = "";
        for (int i = 0; i < cartitemModelList.size(); i++) {
            //THis will help to get the actual product id from the database with the combination of cart id.
            String[] tempId = cartitemModelList.get(i).getId().split("@");
            sellerId = sellerId + cartitemModelList.get(i).getSellerId() + ",";
            // tempId[0] is the part before the first "@": "57@3" gives "57", and an id with no "@"
            // is used whole.
            productId = productId + tempId[0] + ",";
            temp_order_id = temp_order_id + cartitemModelList.get(i).getTemp_orderId() + ",";
        }
        Log.e(TAG, "fetchSellerId: " + sellerId);
        Log.e(TAG, "fetchproductId: " + productId);
        Log.e(TAG, "fetchtemp_order_id: " + temp_order_id);
    }

    @BindView(R.id.ivRemoveFile)
    AppCompatImageView ivRemoveFile;

    @BindView(R.id.lnrFileDetail)
    LinearLayout lnrFileDetail;

    @BindView(R.id.tvFileName)
    TextView tvFileName;

    Dialog imageUploadDialogBuilder;
    /**
     * Request codes for the two picker intents; onActivityResult matches them, and both lead to
     * processGalleryImage.
     */
    private static int SELECT_PHOTO = 201;
    private static int SELECT_PDF = 202;
    /**
     * The file handed to checkout as the GST document: a scaled copy of a picked image, or a File
     * built from a picked PDF's URI path.
     */
    private File file;
    private Uri capturedImgURI;
    /**
     * Empty means no usable document. It decides whether the file row is visible and is copied
     * into the GST data at checkout.
     */
    private String mimeTypeOfFileToUpload = "";

    /**
     * Path resolved for a picked PDF; its last segment is shown as the file name and the whole
     * path goes to checkout as the GST file path.
     */
    private String str_doc = "";

    private void setListener() {
        // Forces typed GST numbers to upper case before Utility.isValidGSTNo checks them on
        // submit.
        edit_gst_number.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        tv_attach_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUploadImageOptionsDialog();
            }
        });
        ivRemoveFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the attachment hides the row and clears the mime type, so the GST data
                // built on a later success carries an empty mime type.
                lnrFileDetail.setVisibility(View.GONE);
                mimeTypeOfFileToUpload = "";
                capturedImgURI = null;
            }
        });
    }

    /**
     * Method to show image upload options dialog
     */
    private void showUploadImageOptionsDialog() {

        // A new dialog is built on each tap. processGalleryImage dismisses it after a successful
        // pick, and the close icon dismisses it without one.
        imageUploadDialogBuilder = new Dialog(getActivity());
        imageUploadDialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_upload_img_options, null);

        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.ivCloseDialog);
        LinearLayout lnrPDF = (LinearLayout) dialog.findViewById(R.id.lnrPDF);
        LinearLayout lnrImage = (LinearLayout) dialog.findViewById(R.id.lnrImage);

        TextView tvSelectImgLbl = (TextView) dialog.findViewById(R.id.tvSelectImgLbl);
        TextView tvPDFLbl = (TextView) dialog.findViewById(R.id.tvPDFLbl);
        TextView tvImageLbl = (TextView) dialog.findViewById(R.id.tvImageLbl);

        tvSelectImgLbl.setText("Select image options");
        tvPDFLbl.setText("PDF");
        tvImageLbl.setText("IMAGE");

        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageUploadDialogBuilder.dismiss();
            }
        });

        lnrPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_GET_CONTENT lets the user pick from any provider offering PDFs; the
                // result comes back under SELECT_PDF.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                startActivityForResult(intent, SELECT_PDF);

            }
        });

        lnrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, SELECT_PHOTO);
            }
        });

        imageUploadDialogBuilder.setContentView(dialog);
        imageUploadDialogBuilder.setCancelable(true);
        // MATCH_PARENT width makes the option sheet span the window, while its height follows the
        // content.
        imageUploadDialogBuilder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageUploadDialogBuilder.show();
    }

    /**
     * Both request codes are handled the same way: the returned URI is stored and
     * processGalleryImage decides from the mime type whether it is an image or a PDF. A cancelled
     * pick changes nothing and leaves the options dialog open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PHOTO) {
                capturedImgURI = data.getData();
                processGalleryImage(capturedImgURI);
            } else if (requestCode == SELECT_PDF) {
                capturedImgURI = data.getData();
                processGalleryImage(capturedImgURI);
            }
        }
    }

    /**
     * Sorts the pick by mime type. Jpeg, png or jpg content becomes a bitmap file, pdf content
     * keeps its URI path plus a resolved name, and anything else clears the attachment. The row is
     * shown only when a mime type was kept, and the options dialog is closed whenever the method
     * completes.
     */
    private void processGalleryImage(Uri capturedImgURI) {
        String mimeTypeOfPickImageFromGallery = FileUtility.getMimeTypeFromURI(getActivity().getContentResolver(), capturedImgURI);

        if (mimeTypeOfPickImageFromGallery.contains("jpeg") || mimeTypeOfPickImageFromGallery.contains("png") || mimeTypeOfPickImageFromGallery.contains("jpg")) {
            mimeTypeOfFileToUpload = mimeTypeOfPickImageFromGallery;
            Bitmap pickImageFromGallery = FileUtility.getBitmapFromURI(getActivity(), capturedImgURI);
            Bitmap scalledPickImageFromGallery;
            //If image is larger than 1000 PX
            if (pickImageFromGallery.getWidth() > 1000 || pickImageFromGallery.getHeight() > 1000) {
                // Either side above 1000 triggers scaling: 1200x800 is scaled, while 1000x1000 is
                // kept as it is.
                scalledPickImageFromGallery = FileUtility.getScaleDownBitmap(pickImageFromGallery, 1000, true);
            } else {
                scalledPickImageFromGallery = pickImageFromGallery;
            }
            // The scaled bitmap is written to a file named after the picked item's name, and that
            // file is what checkout receives.
            file = FileUtility.convertBitmapToFile(getActivity(), scalledPickImageFromGallery, FileUtility.getFileName(getActivity(), capturedImgURI));

            //TO display the files name after upload.
            tvFileName.setText("" + file.getName());
        } else if (mimeTypeOfPickImageFromGallery.contains("pdf")) {
            mimeTypeOfFileToUpload = mimeTypeOfPickImageFromGallery;
            // requireNonNull throws NullPointerException when the URI has no path, before the file
            // field is assigned in this branch.
            String path = capturedImgURI.getPath();
            Objects.requireNonNull(path);
            file = new File(path);

            // The display path is tried first from the MediaStore data column and then from
            // provider-specific resolution. If both give null, the name is blanked and the mime
            // type cleared, which hides the row below.
            String fileName = getPDFPath(capturedImgURI);
            if (fileName == null) {
                fileName = getRealPath2FromURI(capturedImgURI);
            }
            if (fileName == null) {
                fileName = "";
                mimeTypeOfFileToUpload = "";
            }
            str_doc = fileName;
            Log.e(TAG, "processGalleryImage:str_doc-> " + str_doc);
            // This local File only supplies the last path segment for display; for example
            // "/storage/x/gst.pdf" shows "gst.pdf". It shadows the field file, which keeps the
            // URI-path file.
            File file = new File(str_doc);
            tvFileName.setText("" + file.getName());

        } else {
            mimeTypeOfFileToUpload = "";
            lnrFileDetail.setVisibility(View.GONE);
        }
        // Final visibility follows the mime type alone, so the blank-name PDF case and the
        // unsupported-type case both end hidden.
        lnrFileDetail.setVisibility(mimeTypeOfFileToUpload.isEmpty() ? View.GONE : View.VISIBLE);
        imageUploadDialogBuilder.dismiss();
    }

    //Obtain the path name from the file after selection
    public String getPDFPath(Uri uri) {
        String result = null;
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // An empty cursor makes the read below throw, which ends in the outer catch
                    // and a null result.
                    cursor.moveToFirst();
                    result = cursor.getString(column_index);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    result = cursor.getString(column_index);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            result = null;
        }

        return result;
    }


    /**
     * Turns a content or file URI into a local path. On API 19 and later, document URIs are split
     * by provider authority: storage documents map to a path built from the document id, while
     * downloads and media documents are copied into app storage and the copy's path is returned.
     * Other content URIs are copied too, except those isGooglePhotosUri accepts, and file URIs
     * return their own path. Every remaining case, including a failed copy, returns null.
     */
    public String getRealPath2FromURI(Uri contentUri) {
        boolean isAboveKitKat = Build.VERSION.SDK_INT >= 19;
        if (isAboveKitKat && DocumentsContract.isDocumentUri(getActivity(), contentUri)) {
            // URIs accepted by isGoogleDriveUri only raise a toast; the method then returns null.
            if (isGoogleDriveUri(contentUri)) {
                LogCustom.Toast(getActivity(), "Google drive file not supported");
            } else {
                if (isExternalStorageDocument(contentUri)) {
                    String docId = DocumentsContract.getDocumentId(contentUri);
                    // Storage document ids have the form volume:relative path. For example
                    // "primary:Download/gst.pdf" becomes the external storage directory plus
                    // "/Download/gst.pdf", and "primary" alone gives the directory with a trailing
                    // slash.
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equals(type)) {
                        if (split.length > 1) {
                            return Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            return Environment.getExternalStorageDirectory() + "/";
                        }
                    } else {
                        // For other volumes, the id is turned into a path under /storage. For
                        // example, "ABCD-1234:a.pdf" becomes "/storage/ABCD-1234/a.pdf".
                        return "/storage" + "/" + docId.replace(":", "/");
                    }

                } else if (isDownloadsDocument(contentUri)) {

                    // Downloads documents are read through a file descriptor and copied into the
                    // cache directory under the URL-encoded display name, and the cache file's
                    // path is returned. try-with-resources closes the descriptor and both streams,
                    // and any IO error is printed before the method ends with null.
                    try (ParcelFileDescriptor parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(contentUri, "r", null)) {
                        if (parcelFileDescriptor != null) {
                            try (FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                                File cacheFile = new File(getActivity().getCacheDir(), getFileName(contentUri, getActivity().getContentResolver()));
                                try (FileOutputStream outputStream = new FileOutputStream(cacheFile)) {
                                    IOUtils.copyStream(inputStream, outputStream);
                                }
                                return cacheFile.getPath();
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (isMediaDocument(contentUri)) {
                    String docId = DocumentsContract.getDocumentId(contentUri);
                    String[] split = docId.split(":");
                    String type = split[0];

                    // Media documents are copied into an "app name" folder under the app's files
                    // directory; the returned path is null when the copy fails.
                    String filePath = copyFileToInternalStorage(getActivity(), contentUri, "app name");

                    return filePath;
                }
            }

        } else if ("content".equals(contentUri.getScheme())) {
            if (isGooglePhotosUri(contentUri)) {
                // For this authority the last path segment is returned as it is, without copying.
                return contentUri.getLastPathSegment();
            } else {
                // Other content URIs are copied into a "your app name" folder, so the returned
                // path points at the private copy and not at the provider's file.
                String filePath = copyFileToInternalStorage(getActivity(), contentUri, "your app name");

                return filePath;
            }
        } else if ("file".equals(contentUri.getScheme())) {

            return contentUri.getPath();
        }
        return null;
    }

    /**
     * Reads the provider's display name and URL-encodes it for use as a file name; for example
     * "GST cert.pdf" becomes "GST+cert.pdf". A null cursor leaves the name empty.
     */
    private String getFileName(Uri uri, ContentResolver contentResolver) throws UnsupportedEncodingException {
        String result = "";
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            result = cursor.getString(nameIndex);
            cursor.close();
        }
        result = URLEncoder.encode(result, "utf-8");
        return result;
    }

    /**
     * These authority checks compare the whole authority string exactly, so any other provider
     * falls through to the generic branches of getRealPath2FromURI.
     */
    private boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private boolean isGoogleDriveUri(Uri uri) {
        return "com.google.android.apps.docs.storage".equals(uri.getAuthority()) || "com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority());
    }

    private boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Copies the content behind a URI into the app's files directory and returns the copy's path.
     * The copy goes into a subfolder named newDirName unless that name is empty. The file name is
     * the provider's display name, URL-encoded. For example "app name" with "a b.pdf" gives the
     * files directory plus "/app name/a+b.pdf". mkdir only creates the last folder level, which is
     * enough here because the files directory itself already exists.
     */
    private String copyFileToInternalStorage(Context context, Uri uri, String newDirName) {
        Uri returnUri = uri;

        Cursor returnCursor = context.getContentResolver().query(returnUri, new String[]{
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
        }, null, null, null);


        /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor and read the data.
         */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();

        File output;
        if (!newDirName.equals("")) {
            File dir = new File(context.getFilesDir() + "/" + newDirName);
            if (!dir.exists()) {
                dir.mkdir();
            }
            try {
                output = new File(context.getFilesDir() + "/" + newDirName + "/" + URLEncoder.encode(name, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                output = null;
            }
        } else {
            try {
                output = new File(context.getFilesDir() + "/" + URLEncoder.encode(name, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                output = null;
            }
        }
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(output)) {
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            int read = 0;
            int bufferSize = 1024;
            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception e) {

            // A failed copy is logged, any partial file is removed, and null is returned.
            Log.e("Exception", e.getMessage());
            if (output != null) {
                output.delete();
            }
            return null;
        }

        return output.getPath();
    }

    /**
     * Starts the only load this screen makes on opening: the profile, and through its response the
     * state list. Offline, or with no stored user id, nothing is loaded and the state spinner gets
     * no adapter.
     */
    public void callApi() {


        // Checking Network Connection
        if (Utils.validInternet(getActivity())) {

            if (!prefManager.getUserId().equals("")) {
                getProfile_Api(prefManager.getUserId());
            }
        }

    }

    /**
     * Takes the host activity's toolbar as the action bar and sets the title. For Gujarati and
     * Hindi it also translates the title and four labels one after another through Translate.
     */
    public void initToolbar() {

        // Initialize Toolbar
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(toolbar);

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each label is translated separately, and get() waits for each translation to finish.
            // On any error, the label keeps the English text.
            activity.getSupportActionBar().setTitle(Translate(getActivity().getResources().getString(R.string.varifyaddress), langCode));

            txtAddressTitle.setText(Translate(getActivity().getResources().getString(R.string.billingaddress), langCode));

            btnSubmit.setText(Translate(getActivity().getResources().getString(R.string.continuee), langCode));

            btnCancel.setText(Translate(getActivity().getResources().getString(R.string.back), langCode));

            txtNoteTitle.setText(Translate(getActivity().getResources().getString(R.string.note), langCode));
        } else {
            activity.getSupportActionBar().setTitle(getActivity().getResources().getString(R.string.varifyaddress));

        }

        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Re-attaches the host toolbar and blanks its title; onDestroyView calls it when this view is
     * torn down.
     */
    public void removeToolbarName() {

        // Initialize Toolbar
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");

        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * The font loaded in onCreateView goes only to the four labels that initToolbar translates;
     * every other field keeps the default typeface.
     */
    private void setTypeFace() {
        txtAddressTitle.setTypeface(font);
        btnSubmit.setTypeface(font);
        btnCancel.setTypeface(font);
        txtNoteTitle.setTypeface(font);

    }

    /**
     * Runs TranslatorBackgroundTask with the text and language pair and returns its result, or msg
     * unchanged if the task throws or the wait is interrupted.
     */
    private String Translate(String msg, String langCode) {

        String text = msg;
        try {
            text = new TranslatorBackgroundTask(getActivity(), this).execute(msg, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return text;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views first, then clears the toolbar title and hides the keyboard for the
        // fragment's view.
        super.onDestroyView();
        unbinder.unbind();
        removeToolbarName();
        Utils.hideKeyview(getActivity(), getView());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's name to the host and passes true to toggleCallBack; both run on
        // every resume.
        toolbarCallBack.tollbarOptionManuVisible("VeryfiAddress_fragment");
        toolbarCallBack.toggleCallBack(true);
        //////////////TO Clear Payment ORDER ID from the shared preference .//////////////////
        prefManager.savePrevOrderId("");

        // When the count is zero, the home fragment is shown instead.
        if (Constants.count == 0) {
            // The home fragment replaces whatever is in R.id.framcontent and is added to the back
            // stack.
            FragmentManager fragmentManager = getFragmentManager();
            HomeFragment homeFragment = new HomeFragment();
            fragmentManager.beginTransaction().replace(R.id.framcontent, homeFragment, homeFragment.getClass().getSimpleName())
                    .addToBackStack(null).commit();
        }
        /////////////// Clear the stored order data /////////////////////
        OrderConstant.clearAll();
        // This runs after onCreateView, so the English texts set here are the ones shown, apart
        // from the four labels translated in initToolbar for Gujarati and Hindi.
        getFromPrefs();
    }

    /**
     * Sets fixed English hints and labels on every resume; an asterisk marks each field that
     * isvalid requires, while email and the extra address lines stay optional.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");

        edit_name.setHint("Name *");
        editEmail.setHint("Email");
        editPhone.setHint("Mobile Number *");
        editAlterPhone.setHint("Alternative Mobile Number");
        editAddress1.setHint("Flat, House no., Building, Company, Apartment *");
        editAddress2.setHint("Area, Colony, Street, Sector");
        editAddress3.setHint("Nearby Landmark (This will help to reach the product to you)");

        editCity.setHint("City/Village *");

        editZipcode.setHint("Pincode *");

        tvStateLbl.setText("State *");
        tvDistrictLbl.setText("District *");
        tvTalukaLbl.setText("Taluka / Mandal / Tehsil / Block *");

        tv_attach_doc.setText("Attach GST Certificate");
        chackbox.setText("Your order will be deliver at your billing address.");
        // initToolbar has translated the labels below for Gujarati and Hindi.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            return;
        }
        txtAddressTitle.setText("Billing Address");
        txtNoteTitle.setText("Note:");
        btnCancel.setText("Back");
        btnSubmit.setText("Continue");
    }

    /**
     * Back hands off to the activity's back handling. Submit runs isvalid, then checks a non-empty
     * GST number with Utility.isValidGSTNo; an empty GST number skips that check. Both passing
     * paths store the order notes and choose the next step the same way.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.btn_submit:
                if (isvalid()) {
                    if (!edit_gst_number.getText().toString().trim().isEmpty()) {
                        if (!Utility.isValidGSTNo(edit_gst_number.getText().toString().trim())) {
                            edit_gst_number.requestFocus();
                            Toast.makeText(getActivity(), "Enter valid GST number!", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!edit_order_notes.getText().toString().trim().isEmpty()) {
                                // Notes are kept in the static Constants.ORDER_NOTES and are not
                                // sent with the address. Non-blank notes are stored untrimmed, and
                                // blank or whitespace-only notes become "".
                                Constants.ORDER_NOTES = edit_order_notes.getText().toString();
                            } else {
                                Constants.ORDER_NOTES = "";
                            }
                            // The restricted-state and delivery checks run only when the global
                            // flag is "y" and the first cart item's shipping method does not
                            // contain "Transport". It reads item 0, so the cart must hold at least
                            // one row here. Otherwise the address is saved straight away when
                            // online.
                            if (Constants.CHECK_DELIVERY_ENABLE.equalsIgnoreCase("y") && !cartitemModelList.get(0).getProductShippingThrough().contains("Transport")) {
                                checkRestrictedState();
                            } else {
                                if (Utils.validInternet(getActivity())) {
                                    call_UpdateShippingAddress_Api();
                                } else {
                                    LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.no_internet));
                                }
                            }
                        }
                    } else {
                        if (!edit_order_notes.getText().toString().trim().isEmpty()) {
                            Constants.ORDER_NOTES = edit_order_notes.getText().toString();
                        } else {
                            Constants.ORDER_NOTES = "";
                        }
                        if (Constants.CHECK_DELIVERY_ENABLE.equalsIgnoreCase("y") && !cartitemModelList.get(0).getProductShippingThrough().contains("Transport")) {
                            checkRestrictedState();
                        } else {
                            if (Utils.validInternet(getActivity())) {
                                call_UpdateShippingAddress_Api();
                            } else {
                                LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.no_internet));
                            }
                        }
                    }
                } else {
                    // VALIDATION_ALERT holds the message from whichever check failed first in
                    // isvalid.
                    Toast.makeText(getActivity(), VALIDATION_ALERT, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Collects the name of each cart product whose comma-separated restricted-state list contains
     * the chosen state name, compared case-insensitively; for example a list "Gujarat,Goa" with
     * stateName "goa" adds that product. Any match shows the refusal dialog and stops there, while
     * no match leads to the server delivery check when online.
     */
    private void checkRestrictedState() {

        bannedStates = new ArrayList<>();
        //Loop for checking the current order is Restricted in the state or not.
        for (int i = 0; i < cartitemModelList.size(); i++) {
            Log.e(TAG, "checkRestrictedState:mainLoop,cartitemModelList.get(i).getRestricted_state_list()-> " + cartitemModelList.get(i).getRestricted_state_list());
            // Null and empty lists are skipped, so a product without restrictions never blocks the
            // order.
            if (cartitemModelList.get(i).getRestricted_state_list() != null && !cartitemModelList.get(i).getRestricted_state_list().isEmpty() && !cartitemModelList.get(i).getRestricted_state_list().equalsIgnoreCase("")) {
                //spliting the strings according to the comma.
                String[] banned_state = cartitemModelList.get(i).getRestricted_state_list().split(",");

                if (banned_state.length > 0) {
                    //to check in the current selected state.
                    for (int j = 0; j < banned_state.length; j++) {
                        Log.e(TAG, "checkRestrictedState:subloop->j-> " + j);
                        //this will checks the current products shipping state arra is compare with current selected shipping state and matches the state.
                        if (stateName.equalsIgnoreCase(banned_state[j])) {
                            Log.e(TAG, "checkRestrictedState:subloop->state-> " + banned_state[j]);
                            bannedStates.add(cartitemModelList.get(i).getName());
                        }
                    }
                }
            }
        }

        if (bannedStates.size() > 0) {
            showServiceDialogInner();
        } else {
            if (Utils.validInternet(getActivity())) {
                callApiforCheckDeliverStatus();
            } else {
                LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.no_internet));
            }
        }
    }

    //this will executed when the user checks and they dont delever the item in the current location
    private void showServiceDialogInner() {

        Utils.hideKey(getActivity());
        // Each product name is followed by ", <br><br>" and the whole text is rendered as HTML, so
        // products A and B appear on separate lines before " product at " and the state name.
        String strConcat = "";
        for (int i = 0; i < bannedStates.size(); i++) {
            strConcat = strConcat + bannedStates.get(i).toString() + ", <br><br>";
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage(Html.fromHtml("We are not selling <br><br> " + strConcat + " product at " + stateName));

            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Just Dismiss Dialog
                }
            });

            // Only one alert is kept: a visible earlier one is dismissed before the new one is
            // assigned. The dialog is not cancelable, so only OK closes it.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            // Showing Alert Dialog
            alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the pincode, the comma-joined seller, product and temp order ids, the state id and the
     * user id to the delivery check. Response code "1" with a message shows that message in a
     * dialog and does not save the address, while code "1" with an empty message goes on to save
     * it. Any other code shows the server message as a long toast.
     */
    private void callApiforCheckDeliverStatus() {
        Log.e(TAG, "callApiforCheckDeliverStatus:sellerId " + sellerId);
        Log.e(TAG, "callApiforCheckDeliverStatus:productId " + productId);
        Log.e(TAG, "callApiforCheckDeliverStatus:temp_order_id " + temp_order_id);
        pd.show();
        Call<DelivertoResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).apiCheckDelivery(editZipcode.getText().toString().trim(), sellerId, stateId, productId, temp_order_id, prefManager.getUserId());
        call.enqueue(new Callback<DelivertoResponse>() {
            @Override
            public void onResponse(Call<DelivertoResponse> call, Response<DelivertoResponse> response) {
                // The indicator is hidden before the body is read, so it also closes when reading
                // the body throws.
                pd.dismiss();
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        Log.e(TAG, "onResponse: " + response.body());
                        if (!response.body().getResponseMsg().equalsIgnoreCase("")) {
                            showServiceDialog(response.body().getResponseMsg());
                        } else {
                            if (Utils.validInternet(getActivity())) {
                                call_UpdateShippingAddress_Api();
                            }
                        }
                    } else {
                        LogCustom.ToastLong(getActivity(), response.body().getResponseMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DelivertoResponse> call, Throwable t) {
                // A network failure only logs and hides the indicator, leaving the user on the
                // form.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Shows the server's HTML message in a non-cancelable dialog with one OK button, replacing any
     * alert still shown.
     */
    public void showServiceDialog(final String str_alert) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setMessage(Html.fromHtml(str_alert));

            // Setting Positive Button
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Just Dismiss Dialog
                }
            });

            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            // Showing Alert Dialog
            alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Position 0 is the "Select State" header, so position p maps to stateDataItemList item p-1;
     * for example position 3 uses item 2. A real choice loads its districts and resets the taluka
     * spinner to header plus "Other", which setTalukaAdepter then preselects. The header clears
     * the state id and name.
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
    }

    /**
     * The "Other" entry is matched by text before any indexing, because it sits past the end of
     * districtDataItems: with three districts it is position 4, while data items run from 0 to 2.
     * Choosing it clears districtId and shows the free-text district row. A real district hides
     * that row, stores its id and name and loads its talukas, and in both cases the taluka spinner
     * is reset.
     */
    public void spinnerSelectedDistrict(Spinner spinner, int position) {
        if (position > 0) {
            if (districtlist.get(position).equalsIgnoreCase("Other")) {
                districtId = "";
                reltv_add_district.setVisibility(View.VISIBLE);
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
            // Position 0 or a negative position clears the id and name and hides the progress
            // indicator; only position 0 also hides the free-text row.
            districtId = "";
            distcityName = "";
            dismissDilog();
            if (position == 0) {
                reltv_add_district.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Follows the same mapping as the district handler: "Other" is detected by text and shows the
     * free-text taluka row, while any other position p reads taluka item p-1.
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

    }

    // Is Valid
    public boolean isvalid() {
        if (Utility.isValidString(edit_name.getText().toString().trim())) {

            // Email is optional, but it is checked when entered
            if (!Utility.isValidString(editEmail.getText().toString().trim())
                    && !editEmail.getText().toString().isEmpty()) {
                editEmail.requestFocus();
                VALIDATION_ALERT = "Enter email address to continue…";
                return false;
            }
            // A typed email must also pass Utility.isValidEmail, while an empty field skips both
            // email checks.
            if (!Utility.isValidEmail(editEmail.getText().toString().trim())
                    && !editEmail.getText().toString().isEmpty()) {
                editEmail.requestFocus();
                VALIDATION_ALERT = "Enter valid email address to continue…";
                return false;
            }

            if (Utility.isValidString(editPhone.getText().toString().trim())) {

                if (Utility.isValidPhone(editPhone.getText().toString().trim())) {
                    if (Utility.isValidString(editAddress1.getText().toString().trim())) {
                        if (Utility.isValidString(editCity.getText().toString().trim())) {
                            if (Utility.isValidString(editZipcode.getText().toString().trim())) {
                                if (Utility.isValidPincode(editZipcode.getText().toString().trim())) {
                                    if (Utility.isValidString(stateId)) {

                                        // A district passes when a server id is set or the
                                        // free-text row is showing; the empty branch just moves on
                                        // to the next check.
                                        if (Utility.isValidString(districtId) || reltv_add_district.getVisibility() == View.VISIBLE) {

                                        } else {
                                            spinnerDistrict.requestFocus();
                                            VALIDATION_ALERT = "Select district to continue…";
                                            return false;
                                        }

                                        // When the free-text district row is visible, its text
                                        // must be non-blank; for example "Other" chosen with
                                        // nothing typed fails here.
                                        if (!Utility.isValidString(editAddDistrict.getText().toString().trim())
                                                && reltv_add_district.getVisibility() != View.GONE) {
                                            editAddDistrict.requestFocus();
                                            VALIDATION_ALERT = "Enter your district to continue";
                                            return false;
                                        }

                                        // Taluka follows the same two-step rule as district: an id
                                        // or a visible free-text row, then non-blank text when
                                        // that row is visible.
                                        if (Utility.isValidString(talukatId) || reltv_add_taluka.getVisibility() == View.VISIBLE) {

                                        } else {
                                            spinnerTaluka.requestFocus();
                                            VALIDATION_ALERT = "Select taluka to continue…";
                                            return false;
                                        }

                                        if (!Utility.isValidString(editAddTaluka.getText().toString().trim())
                                                && reltv_add_taluka.getVisibility() != View.GONE) {
                                            editAddTaluka.requestFocus();
                                            VALIDATION_ALERT = "Add your Taluka";
                                            return false;
                                        }


                                        // Both free-text values are copied only after every check
                                        // passes; call_UpdateShippingAddress_Api sets them again
                                        // from the row visibility.
                                        AddTalukaName = editAddTaluka.getText().toString().trim();
                                        AddDistrictName = editAddDistrict.getText().toString().trim();
                                        return true;
                                    } else {
                                        spinnerState.requestFocus();
                                        VALIDATION_ALERT = "Select state to continue…";
                                        return false;
                                    }

                                } else {
                                    editZipcode.requestFocus();
                                    VALIDATION_ALERT = "Enter valid pincode to continue…";
                                    return false;
                                }

                            } else {
                                editZipcode.requestFocus();
                                VALIDATION_ALERT = "Enter pincode to continue…";
                                return false;
                            }

                        } else {
                            editCity.requestFocus();
                            VALIDATION_ALERT = "Enter city to continue…";
                            return false;
                        }
                    } else {
                        editAddress1.requestFocus();
                        VALIDATION_ALERT = "Enter address to continue…";
                        return false;
                    }

                } else {
                    editPhone.requestFocus();
                    VALIDATION_ALERT = "Enter valid mobile no. to continue…";
                    return false;
                }
            } else {
                editPhone.requestFocus();
                VALIDATION_ALERT = "Enter mobile no. to continue…";
                return false;
            }
        } else {
            edit_name.requestFocus();
            VALIDATION_ALERT = "Enter name to continue…";
            return false;
        }
    }

    ////////////////////////////// State //////////////////////////////////////
    public void getStateApi() {
        // Loads the states, rebuilds both state lists, sets the adapter and then preselects the
        // profile's ship state. stateDataItemList is replaced by the response list and holds no
        // header while statelist gains one, which is why a match at index i selects spinner
        // position i+1.
        Call<StateResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getState();
        call.enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                try {
                    // A null body throws inside the try and is only printed, so the spinner stays
                    // as it was.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        stateDataItemList.clear();
                        statelist.clear();
                        stateDataItemList = response.body().getResponseData().getStateData();

                        for (int i = 0; i < stateDataItemList.size(); i++) {
                            statelist.add(stateDataItemList.get(i).getAbsName());
                        }
                        setstateAdepter();

                        if (statelist.size() != 0) {

                            for (int i = 0; i < stateDataItemList.size(); i++) {

                                // An empty profile ship state leaves the header selected; a match
                                // sets stateId and stateName directly.
                                if (!profileDataItem.getShipState().equals("")) {
                                    if (profileDataItem.getShipState().equals(stateDataItemList.get(i).getAbsId())) {
                                        spinnerState.setSelection(i + 1);
                                        stateId = String.valueOf(stateDataItemList.get(i).getAbsId());
                                        stateName = stateDataItemList.get(i).getAbsName();
                                    }
                                }
                            }
                        }

                    } else {
                        dismissDilog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {

            }
        });
    }

    ////////////////////////////// District //////////////////////////////////////

    public void getDistrictApi(String stateId) {
        // Loads the districts of the given state, rebuilds districtlist with the header and
        // "Other" around the names, and preselects from the profile: the profile's ship district
        // at index i selects position i+1.
        Call<DistrictResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getDistrict(stateId);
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


                        if (districtlist.size() != 0) {

                            for (int i = 0; i < districtDataItems.size(); i++) {

                                if (!profileDataItem.getShipDistrict().equals("")) {
                                    if (profileDataItem.getShipDistrict().equals(districtDataItems.get(i).getAbdId())) {
                                        spinnerDistrict.setSelection(i + 1);
                                        districtId = String.valueOf(districtDataItems.get(i).getAbdId());
                                        distcityName = districtDataItems.get(i).getAbdName();
                                    }
                                }

                                // An empty profile district selects the last entry, "Other", and
                                // sets districtId to "Other"; this test runs in every pass of the
                                // loop, after the id match.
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

            }
        });
    }

    ///////////////////////////////////// Taluka //////////////////////////////////////

    public void getTalukaApi(String districtId) {
        // Loads the talukas of the given district and rebuilds talukalist the same way as the
        // district list, preselecting the profile's ship taluka at position i+1.
        Call<TalukaResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getTaluka(districtId);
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

                        if (talukalist.size() != 0) {
                            for (int i = 0; i < talukaDataItems.size(); i++) {

                                if (!profileDataItem.getShipTaluka().equals("")) {
                                    if (profileDataItem.getShipTaluka().equals(talukaDataItems.get(i).getAbtId())) {
                                        spinnerTaluka.setSelection(i + 1);
                                        talukatId = String.valueOf(talukaDataItems.get(i).getAbtId());
                                        talukaName = talukaDataItems.get(i).getAbtName();
                                    }
                                }

                                // An empty profile taluka selects the last entry, "Other", and
                                // sets talukatId to "Other"; like the district case, it runs in
                                // every pass after the id match.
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
                // The progress indicator is hidden after every taluka response, whether it
                // succeeded or not.
                dismissDilog();
            }

            @Override
            public void onFailure(Call<TalukaResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Inserts the header at index 0 before binding, so each call adds one more header; getStateApi
     * clears the list before calling it.
     */
    public void setstateAdepter() {
        statelist.add(0, "Select State");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, statelist);
        spinnerState.setAdapter(adapter);
    }

    /**
     * Wraps the names with "Select District" first and "Other" last; for example ["A","B"] becomes
     * ["Select District","A","B","Other"]. The size test always passes because the header has just
     * been added.
     */
    public void setDistrictAdepter() {
        districtlist.add(0, "Select District");
        if (districtlist.size() > 0) {
            districtlist.add(districtlist.size(), "Other");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, districtlist);
        spinnerDistrict.setAdapter(adapter);
    }

    /**
     * When no talukas are loaded the list ends up as just the header and "Other", size 2, so
     * "Other" is selected and talukatId becomes "Other". This happens on first creation and after
     * each state or district change until talukas arrive.
     */
    public void setTalukaAdepter() {
        talukalist.add(0, "Select Taluka");
        if (talukalist.size() > 0) {
            talukalist.add(talukalist.size(), "Other");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner, talukalist);
        spinnerTaluka.setAdapter(adapter);

        if (talukalist.size() == 2) {
            spinnerTaluka.setSelection(1);
            talukatId = "Other";
        }
    }

    ///////////////////////////////// Get Profile Details //////////////////////////////

    public void getProfile_Api(String userId) {
        // Shows the progress indicator and loads the user's profile. On success it stores the
        // first record, starts the state load and fills the form from the ship fields; the
        // indicator is left showing and later callbacks hide it through dismissDilog.
        pd.show();
        Call<ProfileResponse> call = ApiClient.getClient(getActivity())
                .create(ApiCallInterface.class).getProfile(userId);

        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {

                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        // Assigned before getStateApi is called, so the state callback and the
                        // district and taluka callbacks after it can preselect from this profile.
                        profileDataItem = response.body().getResponseData().get(0);
                        getStateApi();

                        // Kept in strEmail so that call_UpdateShippingAddress_Api can fall back to
                        // it when the email field is cleared.
                        strEmail = profileDataItem.getEmail();
                        edit_name.setText(profileDataItem.getFirstName().trim());
                        editCity.setText(profileDataItem.getShipCity());
                        editEmail.setText(profileDataItem.getEmail());
                        editPhone.setText(profileDataItem.getPhone());
                        editAlterPhone.setText(profileDataItem.getAlter_phone());
                        editZipcode.setText(profileDataItem.getShipZipcode());
                        editAddress1.setText(profileDataItem.getShipAddress());
                        // Null second and third address lines become empty text rather than the
                        // word "null".
                        if (profileDataItem.getShipAddress2() != null) {
                            editAddress2.setText("" + profileDataItem.getShipAddress2());
                        } else {
                            editAddress2.setText("");
                        }
                        if (profileDataItem.getShipAddress3() != null) {
                            editAddress3.setText("" + profileDataItem.getShipAddress3());
                        } else {
                            editAddress3.setText("");
                        }

                        Log.d("Address :", " - - " + profileDataItem.getAddress() + " - - " + profileDataItem.getAddress2() + " - - " + profileDataItem.getAddress3());

                        // When the profile's district id is empty, its free-text district fills
                        // editAddDistrict; the same rule applies to taluka below.
                        if (profileDataItem.getDistrict().equals("")) {
                            editAddDistrict.setText(profileDataItem.getOtherDistrict());
                        }

                        if (profileDataItem.getTaluka().equals("")) {
                            editAddTaluka.setText(profileDataItem.getOtherTaluka());
                        }
                        // The wallet amount is only stored here and passed to checkout later.
                        walletAmount = profileDataItem.getWalletCreditedAmount();
                    } else {
                        dismissDilog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                dismissDilog();
            }
        });
    }

    /////////////////////////////////// This Api Call Is Made To Submit Shipping Details of User //////////////////////////

    public void call_UpdateShippingAddress_Api() {
        // Posts one form map with action "update" in which the billing and shipping keys carry the
        // same field values. On success it builds the GST data and opens CheckOutActivity with the
        // returned user record and the chosen names.
        pd.show();
        // This local PrefManager shadows the field of the same name.
        PrefManager prefManager = new PrefManager(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("user_id", prefManager.getUserId());
        params.put("action", "update");
        //  Credentials
        params.put("user_name", edit_name.getText().toString().trim());

        Log.d("Email : ", " - - " + strEmail + " - - " + editEmail.getText().toString());
        // Email rule: typed text wins; an empty field sends strEmail from the profile, or "" when
        // the profile had no email.
        if (editEmail.getText().toString().isEmpty()) {
            if (profileDataItem.getEmail() == null) {
                params.put("email", "");
            } else {
                params.put("email", strEmail.trim());
            }
        } else {
            params.put("email", editEmail.getText().toString().trim());
        }

        //  Billing Address
        params.put("address", editAddress1.getText().toString().trim());
        params.put("address2", "" + editAddress2.getText().toString().trim());
        params.put("address3", "" + editAddress3.getText().toString().trim());
        params.put("phone", editPhone.getText().toString().trim());
        params.put("alternet_phone", editAlterPhone.getText().toString().trim());
        params.put("city", editCity.getText().toString().trim());
        params.put("zipcode", editZipcode.getText().toString().trim());
        params.put("state", stateId);

        //  Shipping Address
        params.put("ship_address", editAddress1.getText().toString().trim());
        params.put("ship_address2", "" + editAddress2.getText().toString().trim());
        params.put("ship_address3", "" + editAddress3.getText().toString().trim());
        params.put("ship_phone", editPhone.getText().toString().trim());
        params.put("ship_city", editCity.getText().toString().trim());
        params.put("ship_zipcode", editZipcode.getText().toString().trim());
        params.put("ship_state", stateId);

        // Others Field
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
        LogCustom.logd("xxxxxx 111", talukatId);
        LogCustom.logd("xxxxxx 111", AddTalukaName);
        LogCustom.logd("xxxxxx 111", AddDistrictName);
        LogCustom.logd("xxxxxx 111", districtId);

        // District and taluka are sent under both the ship_ keys and the plain keys with the same
        // values.
        params.put("ship_district", districtId);
        params.put("ship_taluka", talukatId);
        params.put("other_district", AddDistrictName);
        params.put("other_taluka", AddTalukaName);
        params.put("district", districtId);
        params.put("taluka", talukatId);

        Call<UpdateShippingResponse> call = ApiClient.getClient(getActivity())
                .create(ApiCallInterface.class).updateShipingAddress(params);

        call.enqueue(new Callback<UpdateShippingResponse>() {
            @Override
            public void onResponse(Call<UpdateShippingResponse> call, Response<UpdateShippingResponse> response) {

                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        LogCustom.logd(TAG, " : check status : " + response.body().toString());
                        // Only the first record of the response is used.
                        UserDataItem userData = response.body().getResponseData().get(0);

                        //////////////// User Model State Set///////////////////
                        // Get State Name
                        myState = "";
                        // Maps the returned state id back to a name; if ids repeat the last match
                        // wins, and no match leaves myState empty.
                        for (StateDataItem saveState : stateDataItemList) {
                            if (saveState.getAbsId().equals(userData.getState())) {
                                myState = saveState.getAbsName();
                            }
                        }
                        Log.d("State : ", " - - " + myState);

                        if (userData != null) {

                            GSTFileData gstFileData;
                            // A GST number sends the picked file, its mime type and its path.
                            // Without one an empty GST record is still attached, so checkout gets
                            // a GSTData extra in both cases.
                            if (!edit_gst_number.getText().toString().trim().trim().isEmpty()) {
                                gstFileData = new GSTFileData();
                                gstFileData.setMimeTypeOfFileToUpload(mimeTypeOfFileToUpload);
                                gstFileData.setGstFileDocument(file);
                                gstFileData.setGstNumber(edit_gst_number.getText().toString().trim());
                                gstFileData.setFilePath(str_doc);
                            } else {
                                gstFileData = new GSTFileData();
                                gstFileData.setMimeTypeOfFileToUpload("");
                                gstFileData.setGstFileDocument(null);
                                gstFileData.setGstNumber("");
                                gstFileData.setFilePath("");
                            }

                            // The analytics event runs before the intent is built, and if it
                            // throws, the catch below skips opening checkout.
                            generateFirebaseEventForAddShippingInfo();
                            Intent intent = new Intent(getActivity(), CheckOutActivity.class);
                            intent.putExtra("userdata", userData);
                            intent.putExtra("GSTData", gstFileData);
                            intent.putExtra("userdatastate", myState);
                            intent.putExtra("userdatastatename", stateName);
                            intent.putExtra("userdatadistrictname", distcityName);

                            intent.putExtra("walletamount", walletAmount);
                            intent.putExtra("userdatatalukaname", talukaName);

                            startActivity(intent);
                        }
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success, a server error or an exception alike, so the indicator
                // closes after every response.
                dismissDilog();
            }

            @Override
            public void onFailure(Call<UpdateShippingResponse> call, Throwable t) {

                LogCustom.logd(TAG, t.toString());

                dismissDilog();
            }
        });
    }

    /**
     * Reloads the cart and builds one item bundle per row for a single Firebase add-shipping-info
     * event carrying the INR total. When Facebook tracking is "yes", it also logs one
     * added-payment-info event per row.
     */
    private void generateFirebaseEventForAddShippingInfo() {
        List<Bundle> cartItems = new ArrayList<>();
        cartitemModelList = databaseHandler.getAllContacts();
        double totalPriceSelected = 0.0;
        for (int i = 0; i < cartitemModelList.size(); i++) {

            Bundle bundle = new Bundle();
            Bundle params = new Bundle();

            String limit = "";
            // Names over 100 characters are cut to their first 96: a 120-character name keeps 96,
            // and a 100-character name stays whole.
            if (cartitemModelList.get(i).getProductName().length() > 100) {
                limit = cartitemModelList.get(i).getProductName().substring(0, 96);
            } else {
                limit = cartitemModelList.get(i).getProductName();
            }

            //Total Price
            totalPriceSelected = totalPriceSelected + Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());

            // The running total adds price times quantity for each row, for example 150 x 2 plus
            // 80 x 1.5 gives 420.0; both strings must parse as doubles, or parsing throws
            // NumberFormatException.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartitemModelList.get(i).getProductCode());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, limit);
            // A reordered row keeps its quantity as "2.0".
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, (long) Double.parseDouble(cartitemModelList.get(i).getQuntity()));

            //Facebook Params
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, cartitemModelList.get(i).getProductCode());
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
            params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, cartitemModelList.get(i).getQuntity());
            // The Facebook value is the same row total that was added to totalPriceSelected, sent
            // as text.
            params.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, String.valueOf(Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity())));

            cartItems.add(bundle);

            Bundle finalParams = new Bundle(params);

            // The tracking flag is compared case-insensitively, so "YES" also turns it on.
            if (Constants.GLOBLE_FACEBOOK_TRACKING.equalsIgnoreCase("yes")) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, finalParams);
            }
        }

        //////// List Of Cart Items ///////////
        ///////Firebase Params/////////
        Bundle totalParams = new Bundle();
        totalParams.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        totalParams.putDouble(FirebaseAnalytics.Param.VALUE, totalPriceSelected);
        // The item list is copied into a new ArrayList because putParcelableArrayList takes that
        // type.
        totalParams.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, new ArrayList<>(cartItems));

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, totalParams);
    }

    /**
     * Hides the shared progress indicator; the network callbacks and the district handler all go
     * through it.
     */
    public void dismissDilog() {
        pd.dismiss();
    }

    /**
     * Does nothing; Translate takes its text from the task's get() result instead.
     */
    @Override
    public void onResultsSucceeded(String rootWord, String suggestion) {

    }
}
