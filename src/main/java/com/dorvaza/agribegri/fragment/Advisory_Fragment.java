/*
 * Shows the crop advisory start screen. It binds the views, fills the labels from the shared
 * Constants lists, loads the banner image and fetches the advisory constants for the stored
 * language. Tapping the camera row opens a camera-or-gallery chooser. The returned image is
 * checked for a JPEG or PNG type, written back out to a file, wrapped in an AdvisoryRequestModel
 * and handed to Advisory_MainCategoryFragment. The language dialog gives its adapter this
 * fragment, and the adapter calls selectedLanguage, which stores the code, refreshes the label,
 * refetches, and can ask the parent dashboard to refetch too. The fields cameraImage and
 * mTypeOfLocationPhoto carry state from processLocationImage to onActivityResult.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Advisory_Select_Language_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryGlobalResponse.AdvisoryGlobalResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.globledetails.LanguageItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.FileUtility;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_Fragment extends Fragment {

    private String TAG = "Advisory_Fragment";
    /**
     * Created in initView. Holds the selected advisory language code that checkLanguage, the
     * dialog and the API request all read.
     */
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAdvisoryText)
    TextView tvAdvisoryText;
    @BindView(R.id.ivAdvisoryImage)
    AppCompatImageView ivAdvisoryImage;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.iv_Search)
    ImageView iv_Search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lnr_camera)
    LinearLayout lnr_camera;
    @BindView(R.id.lnr_my_crop)
    LinearLayout lnr_my_crop;

    /**
     * Progress overlay shown while the global-details request runs and hidden in both of its
     * callbacks.
     */
    private KProgressHUD pd;
    /**
     * Copy of Constants.GLOBLE_LANGUAGE_ITEM taken in fillLanguages. The dialog lists and matches
     * against this copy, so later changes to the shared list show up only after the view is
     * created again.
     */
    private List<LanguageItem> languageList;
    /**
     * Kept as a field so that selectedLanguage, called from the adapter, can dismiss the dialog
     * that displayLanguageSelectionDialog last created.
     */
    private AlertDialog languagesDialog;
    private Uri uriLocationPhoto;
    /**
     * MIME type of the last accepted image, or empty when processLocationImage rejected it.
     * onActivityResult stops the gallery path when this is empty.
     */
    private String mTypeOfLocationPhoto = "";
    private String cameraFilePath;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private int SELECT_IMAGE = 100;

    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final int CAMERA_REQUEST = 1888;
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    /**
     * The image file passed to the next screen. createImageFile first sets it to the camera output
     * file, then processLocationImage replaces it with the re-encoded file.
     */
    File cameraImage;
    @BindView(R.id.tvStartLbl)
    TextView tvStartLbl;
    @BindView(R.id.tvPastCropLbl)
    TextView tvPastCropLbl;
    /**
     * Parent dashboard from the one-argument constructor. It is null with the no-argument
     * constructor, and then a language change does not ask it to refetch.
     */
    Advisory_DashboardFragment fragment;
    /**
     * Released in onDestroyView, which nulls the bound views, so callbacks that arrive later must
     * check them.
     */
    Unbinder unbinder;

    /**
     * Keeps the dashboard so checkLanguage can call its callApi after the user changes language.
     */
    public Advisory_Fragment(Advisory_DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android uses this constructor when it re-creates the fragment. fragment then stays null, so
     * a language change refreshes only this screen.
     */
    public Advisory_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advisory_fragment, container, false);
        // Binding must come before initView and setListener, because both of them touch the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    /**
     * Wires the header and row clicks. The video and my-crops rows replace R.id.container and add
     * to the back stack, so Back returns to this screen.
     */
    private void setListener() {
        iv_Change_language.setOnClickListener(v -> {
                    displayLanguageSelectionDialog();
                }
        );
        iv_back.setOnClickListener(v -> {
                    getActivity().onBackPressed();
                }
        );

        lnr_camera.setOnClickListener(view -> {
           selectImage();
        });
        iv_Video.setOnClickListener(view -> {
           Advisory_VideoFragment fragment = new Advisory_VideoFragment();
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        });

        lnr_my_crop.setOnClickListener(view -> {
            Advisory_MyCropsFragment fragment = new Advisory_MyCropsFragment();
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        });
    }

    /**
     * Shows a dialog to take a photo with the camera or choose one from the gallery.
     */
    private void selectImage() {
        // Without loaded constants there are no localised option labels, so no chooser is shown.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            return;
        }
        final CharSequence[] items = {Constants.GLOBLE_CONSTANTS_ITEM.get(0).getTake_photo(), Constants.GLOBLE_CONSTANTS_ITEM.get(0).getChoose_from_gallery()};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Options are told apart by comparing their text. If the photo and gallery labels
                // were equal, every click would take the camera branch.
                if (items[which].equals(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getTake_photo())) {
                    // The camera opens only when Utility.checkPermissionCamera returns true;
                    // otherwise this click starts nothing.
                    if (Utility.checkPermissionCamera(getActivity()))
                        captureFromCamera();
                } else if (items[which].equals(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getChoose_from_gallery())) {
                    opengallery();
                }
            }


        });
        builder.show();
    }

    /**
     * Starts a pick of any image type. The result arrives in onActivityResult under SELECT_IMAGE.
     */
    private void opengallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, SELECT_IMAGE);
    }

    /**
     * Shows a dialog for selecting the advisory language.
     */
    private void displayLanguageSelectionDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dilogView = inflater.inflate(R.layout.dialog_advisory_select_language, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        languagesDialog = dialogBuilder.create();
        languagesDialog.setView(dilogView);
        languagesDialog.setCancelable(true);
        ImageView ivClose = dilogView.findViewById(R.id.ivCloseOTP);
        RecyclerView rvLanguages = dilogView.findViewById(R.id.rvLanguages);
        TextView tvSelectLanguage = dilogView.findViewById(R.id.tvSelectLanguageLbl);
        rvLanguages.setHasFixedSize(true);
        rvLanguages.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Sets the dialog heading to the sel_language text of the entry whose code matches the
        // stored code, ignoring case. If no entry matches, the layout's own text stays.
        for (int i = 0; i < languageList.size(); i++) {
            if (advisoryLanguagePrefManager.getSelectedLanguageCode().equalsIgnoreCase(languageList.get(i).getCode())) {
                tvSelectLanguage.setText("" + languageList.get(i).getSel_language());
            }
        }
        // The adapter gets this fragment so it can call selectedLanguage when a language is
        // tapped.
        rvLanguages.setAdapter(new Advisory_Select_Language_Adapter(getActivity(), languageList, this));
        ivClose.setOnClickListener(view -> {
            languagesDialog.dismiss();
        });
        languagesDialog.show();
    }

    /**
     * The code is stored first so that checkLanguage and the API request read the new value. The
     * dialog is then closed, and isNotify decides whether the dashboard is refreshed as well.
     */
    public void selectedLanguage(String languageCode, boolean isNotify, String select_lng_title) {
        advisoryLanguagePrefManager.setSelectedLanguageCode(languageCode);
        Log.e(TAG, "selectedLanguage:languageCode-> " + languageCode);
        Log.e(TAG, "selectedLanguage: " + "select_lng_title->" + select_lng_title);
        Log.e(TAG, "selectedLanguage: " + advisoryLanguagePrefManager.getSelectedLanguageCode());
        languagesDialog.dismiss();
        checkLanguage(isNotify);
    }

    /**
     * Creates the target file before launching the camera so the camera can write the full-size
     * picture into it. On IOException the camera is not started.
     */
    private void captureFromCamera() {
        Intent intent = null;
        try {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.agribegri.provider", createImageFile()));
            // 1002 is the request code that onActivityResult treats as the camera result.
            startActivityForResult(intent, 1002);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a unique file in the public DCIM/Camera folder, named JPEG_ plus the yyyyMMdd_HHmmss
     * timestamp, an underscore, a random suffix from createTempFile, and .jpg. The file is kept in
     * cameraImage because the camera result intent is not read.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // createTempFile throws IOException if the file cannot be created, for example when the
        // folder is missing. captureFromCamera catches that exception.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        cameraFilePath = "file://" + image.getAbsolutePath();
        cameraImage = image;
        return image;
    }

    public void initView() {
        // The video button is shown only when Constants.ADVISORY_VIDEO is non-empty.
        if (Constants.ADVISORY_VIDEO.isEmpty()) {
            iv_Video.setVisibility(View.GONE);
        } else {
            iv_Video.setVisibility(View.VISIBLE);
        }
        iv_Share.setVisibility(View.GONE);
        iv_Search.setVisibility(View.GONE);
        iv_Change_language.setVisibility(View.VISIBLE);
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());
        // Resets the shared last-inquiry id to "0" every time this screen's view is created.
        Constants.LAST_INSERTED_INQUIRY_ID = "0";
        Log.e(TAG, "initView:LAST_INSERTED_INQUIRY_ID-> " + Constants.LAST_INSERTED_INQUIRY_ID);
        // Runs before fillLanguages. checkLanguage also starts the network fetch, which sets the
        // labels again when it returns.
        checkLanguage(false);
        fillLanguages();
        // English fallback texts are used until the shared constants list has been filled.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvStartLbl.setText("Start");
            tvPastCropLbl.setText("Past Crop");
            tvTitle.setText("Crop Advisory");
            tvAdvisoryText.setText("Click your Crop's photo and find out the solution");
        } else {
            tvStartLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getStart());
            tvPastCropLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getPastCrop());
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisory_texttitle());
            tvAdvisoryText.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisory_text());
        }
        // The placeholder covers both loading and failure. DiskCacheStrategy.ALL caches both the
        // source data and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getActivity())
                .load(Constants.ADVISORY_IMAGE)
                .apply(requestOptions)
                .into(ivAdvisoryImage);
    }

    /**
     * Shows the stored code with only its first letter upper-case, so "hi" becomes "Hi" and "EN"
     * becomes "En". The label is hidden when no code is stored. After that the constants are
     * refetched in either case.
     */
    private void checkLanguage(boolean isNotify) {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String languageCode = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // A one-character code also works: substring(1) is empty, so "h" gives "H".
            languageCode = languageCode.substring(0, 1).toUpperCase() + languageCode.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + languageCode);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
        callApi();
        // The dashboard is asked to refetch only when isNotify is true and a dashboard was passed
        // in.
        if (isNotify) {
            if (fragment != null) {
                fragment.callApi();
            }
        }
    }

    private void fillLanguages() {
        languageList = new ArrayList<>();
        languageList.addAll(Constants.GLOBLE_LANGUAGE_ITEM);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Clears the bound view fields. After this, the response callback finds tvStartLbl null
        // and stops before touching any views.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    //calling api
    private void callApi() {
        // The fetch starts only when Utils.validInternet reports a connection; otherwise the
        // no-internet toast is shown. Exceptions thrown while starting the call are printed and
        // then dropped.
        if (Utils.validInternet(getActivity())) {
            try {
                getAdvisoryGlobleDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }

    }


    /**
     * Api call to get Advisory Globle Details.
     */
    public void getAdvisoryGlobleDetails() throws Exception {
        // Retrofit runs the request asynchronously. The overlay is dismissed in both onResponse
        // and onFailure, so every finished call hides it.
        pd.show();
        ApiClient.getClient(getActivity()).create(ApiCallInterface.class).apiGetAdvisoryGlobalDetail(advisoryLanguagePrefManager.getSelectedLanguageCode()).enqueue(new Callback<AdvisoryGlobalResponse>() {
            @Override
            public void onResponse(Call<AdvisoryGlobalResponse> call, Response<AdvisoryGlobalResponse> response) {
                pd.dismiss();
                // Only a successful HTTP reply whose body carries response code "1" changes
                // anything. Any other reply is ignored without a message.
                if ((response.isSuccessful()) && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                    if (Constants.GLOBLE_CONSTANTS_ITEM.size() != 0) {
                        // The shared list is replaced rather than appended, so repeated fetches
                        // keep a single set of constants. Only element 0 is ever read.
                        Constants.GLOBLE_CONSTANTS_ITEM.clear();
                    }
                    Constants.GLOBLE_CONSTANTS_ITEM.addAll(response.body().getResponseData().getConstants());
                    Log.e(TAG, "getAdvisoryGlobleDetails: " + Constants.GLOBLE_CONSTANTS_ITEM.size());
                    // tvStartLbl marks a destroyed view: once unbind has run it is null, and the
                    // label update is skipped. The shared list has already been updated by then.
                    if (tvStartLbl == null) {
                        return;
                    }
                    if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                        tvStartLbl.setText("Start");
                        tvPastCropLbl.setText("Past Crop");
                        tvTitle.setText("Crop Advisory");
                        tvAdvisoryText.setText("Click your Crop's photo and find out the solution");
                    } else {
                        try {
                            tvStartLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getStart());
                            tvPastCropLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getPastCrop());
                            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisory_texttitle());

                            tvAdvisoryText.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisory_text());
                        } catch (Exception e) {
                            // If reading the first item fails, the fallback texts are set first,
                            // and then the exception is rethrown wrapped in a RuntimeException.
                            tvStartLbl.setText("Start");
                            tvPastCropLbl.setText("Past Crop");
                            tvTitle.setText("Crop Advisory");
                            tvAdvisoryText.setText("Click your Crop's photo and find out the solution");
                            throw new RuntimeException(e);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<AdvisoryGlobalResponse> call, Throwable t) {
                pd.dismiss();
                // Only a timeout produces a message. Any other failure ends silently after hiding
                // the overlay.
                if (t instanceof SocketTimeoutException) {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.error_msg_timeout));
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled capture or pick results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: ");
            if (requestCode == 1002) {
                Log.e(TAG, "onActivityResult:requestCode-> " + requestCode);
                //camera
                uriLocationPhoto = Uri.fromFile(cameraImage);
                processLocationImage(uriLocationPhoto, "camera");
            } else if (requestCode == SELECT_IMAGE) {
                //gallery
                uriLocationPhoto = data.getData();
                processLocationImage(uriLocationPhoto, "gallery");
                // A gallery image that is not JPEG or PNG leaves the type empty, and the method
                // stops here without opening the next screen. This check is made on the gallery
                // branch only.
                if (mTypeOfLocationPhoto.isEmpty()) {
                    return;
                }
            }
            // Both branches arrive here with cameraImage replaced whenever processLocationImage
            // accepted the type. The model carries that file and its path to
            // Advisory_MainCategoryFragment as a Serializable argument.
            AdvisoryRequestModel advisoryRequestModel = new AdvisoryRequestModel();
            advisoryRequestModel.setImgFile(cameraImage);
            advisoryRequestModel.setImagePath(cameraImage.getAbsolutePath());
            Fragment fragment = new Advisory_MainCategoryFragment();
            Bundle args = new Bundle();
            args.putSerializable("AdvisoryRequestModel", advisoryRequestModel);
            fragment.setArguments(args);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }
    }

    /**
     * Accepts any type string containing jpeg, jpg or png, such as "image/jpeg" or "image/png". It
     * decodes the bitmap, runs it through rotateImage with angle 0, writes it out under the
     * source's file name, and stores the new file in cameraImage.
     */
    private void processLocationImage(Uri uri, String source) {
        String type = FileUtility.getMimeTypeFromURI(getActivity().getContentResolver(), uri);
        if (type.contains("jpeg") || type.contains("png") || type.contains("jpg")) {
            mTypeOfLocationPhoto = type;
            Bitmap bitmap = FileUtility.getBitmapFromURI(getActivity(), uri);
            bitmap = rotateImage(bitmap, 0);
            cameraImage = FileUtility.convertBitmapToFile(getActivity(), bitmap, FileUtility.getFileName(getActivity(), uri));

        } else {
            mTypeOfLocationPhoto = "";
        }
    }


    /**
     * Returns the bitmap drawn through a rotation matrix. With angle 0 a 400x300 bitmap comes back
     * 400x300; with 90 the bounds would become 300x400. The filter flag smooths the transformed
     * pixels.
     */
    public Bitmap rotateImage(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap decodeBitmapFile = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return decodeBitmapFile;
    }

}
