/*
 * Lets a user create a new post or edit an existing one by picking a main category and a
 * sub-category from two server-filled spinners, writing text, optionally attaching a photo, and
 * submitting it all as one multipart request. initView starts the main-category request,
 * getIntentData fills edit mode from a serialized bean, and choosing a main category loads its
 * sub-categories. The attached image lives in the shared fields cameraImage, mTypeOfLocationPhoto
 * and uriLocationPhoto. The camera, the gallery, the remove button and the edit-mode download all
 * set these fields, either through processLocationImage or by resetting all three together. On
 * success the activity refreshes the all-post or my-post list fragment chosen by the "Which"
 * extra, then finishes.
 */
package com.dorvaza.agribegri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_All_PostFragment;
import com.dorvaza.agribegri.fragment.Advisory_Farmpost_My_PostFragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AddFarmPostResponse.AddFarmPostResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.GetCropCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.GetCropMainCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.ResponseDataItem;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataAllPostItem;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataMyPostItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.FileUtility;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Owns the post form and all its network calls, which run through Retrofit callbacks on the main
 * thread, so the fields below are read and written without locking.
 */
public class Advisory_Add_Farm_PostActivity extends AppCompatActivity {

    private Activity activity;
    private String TAG = "Advisory_Add_Farm_PostActivity";
    ImageView iv_back, iv_Video;
    TextView tvTitle, ivRemoveImage, tvChooseCategory, tvChooseSubCategory, tvAttachPhoto, tvSelectedLanguage;
    TextView tvPost, tvCancel;
    Spinner spinner_category, spinner_sub_Category;
    ResponseDataAllPostItem responseDataAllPostItem;
    ResponseDataMyPostItem responseDataMyPostItem;
    LinearLayout lnrCaptureImage;
    AppCompatEditText edit_description;
    /**
     * File that addFarmPost uploads; it is set by createImageFile before the camera opens,
     * replaced by the re-encoded file in processLocationImage, and set from the downloaded copy in
     * edit mode.
     */
    File cameraImage;
    AppCompatImageView ivCapturedImage;
    /**
     * Server category items, in the same order as mainCategoryList; after the prompt is inserted
     * at index 0 of the name list, the item at index i appears at spinner position i + 1.
     */
    private List<ResponseDataItem> mainCategoryDataItems = new ArrayList<>();
    private List<String> mainCategoryList = new ArrayList<>();
    /**
     * Empty means no main category is chosen, and the submit check rejects the post in that case;
     * otherwise it holds the chosen item's id as a string.
     */
    private String mainCatId = "";
    /**
     * Sub-category items, kept aligned with subCategoryList under the same off-by-one rule as the
     * main lists.
     */
    private List<com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.ResponseDataItem> subCategoryDataItems = new ArrayList<>();
    private List<String> subCategoryList = new ArrayList<>();
    /**
     * Sub-category id sent with the post; empty until a real sub-category row is chosen.
     */
    private String catId = "";
    /**
     * MIME type of the attached image; a non-empty value is what makes addFarmPost upload
     * cameraImage, so clearing it alone drops the image from the post.
     */
    private String mTypeOfLocationPhoto = "";
    private String description = "";
    /**
     * Copy of the "Which" extra, used after a successful submit to pick which list fragment to
     * refresh.
     */
    String which = "";
    /**
     * Id of the post being edited; only sent by the update call.
     */
    private String postId = "";
    PrefManager prefManager;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Stays false unless the "isForEdit" extra equals "true" ignoring case; it switches
     * addFarmPost to the update call and makes the category callbacks preselect the post's topics.
     */
    private boolean isForEdit;
    private Uri uriLocationPhoto;
    private String cameraFilePath;
    /**
     * Request code for the gallery picker; onActivityResult matches it through the literal case
     * 100.
     */
    private int SELECT_IMAGE = 100;
    /**
     * Progress dialog shared by every request and by the download task; each new request reassigns
     * it, so a dismiss always acts on the most recently assigned dialog.
     */
    private KProgressHUD pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_add_farm_post);
        activity = this;
        // initView must run before initVariable because getIntentData writes into views found
        // there, such as edit_description and ivCapturedImage. The main-category callback started
        // in initView only runs after onCreate returns, so isForEdit and the bean are already set
        // when it checks them.
        initView();
        initVariable();
        setListener();
    }

    /**
     * PrefManager supplies the user id that addFarmPost sends with each post.
     */
    private void initVariable() {
        prefManager = new PrefManager(activity);
        getIntentData();
    }

    /**
     * Reads the launch extras and, in edit mode, copies the post's text and image into the form.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("isForEdit")) {
            // Any value other than "true" (ignoring case) leaves the screen in create mode.
            if (getIntent().getStringExtra("isForEdit").toString().equalsIgnoreCase("true")) {
                isForEdit = true;
                // Both "bean" and "Which" are needed, because "Which" decides whether the bean is
                // read as an all-post item or a my-post item.
                if (getIntent().hasExtra("bean") && getIntent().hasExtra("Which")) {
                    if (getIntent().getStringExtra("Which").toString().equalsIgnoreCase("AllPost")) {
                        responseDataAllPostItem = (ResponseDataAllPostItem) getIntent().getSerializableExtra("bean");
                        postId = responseDataAllPostItem.getId();
                        edit_description.setText("" + responseDataAllPostItem.getAbPostContent());

                        // An empty image URL means the post has no photo, so the form shows the
                        // attach prompt and clears all three image fields.
                        if (responseDataAllPostItem.getAbPostImage().isEmpty()) {
                            lnrCaptureImage.setVisibility(View.VISIBLE);
                            ivCapturedImage.setVisibility(View.GONE);
                            ivRemoveImage.setVisibility(View.GONE);
                            cameraImage = null;
                            mTypeOfLocationPhoto = "";
                            uriLocationPhoto = null;
                        } else {

                            lnrCaptureImage.setVisibility(View.GONE);
                            ivCapturedImage.setVisibility(View.VISIBLE);
                            ivRemoveImage.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.placeholder_product)
                                    .error(R.drawable.placeholder_product)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            // Glide only shows the remote image; it does not give the form a file
                            // to upload.
                            Glide.with(activity)
                                    .load(responseDataAllPostItem.getAbPostImage())
                                    .apply(options)
                                    .into(ivCapturedImage);

                            // Downloading a local copy lets a resubmitted edit send the existing
                            // photo as a file; the download ends in processLocationImage, which
                            // sets cameraImage and mTypeOfLocationPhoto.
                            new DownloadFileFromURL().execute(responseDataAllPostItem.getAbPostImage());
                        }

                    } else {
                        // Any "Which" value other than "AllPost" is treated as a my-post item.
                        responseDataMyPostItem = (ResponseDataMyPostItem) getIntent().getSerializableExtra("bean");
                        postId = responseDataMyPostItem.getId();

                        edit_description.setText("" + responseDataMyPostItem.getAbPostContent());

                        if (responseDataMyPostItem.getAbPostImage().isEmpty()) {
                            lnrCaptureImage.setVisibility(View.VISIBLE);
                            ivCapturedImage.setVisibility(View.GONE);
                            ivRemoveImage.setVisibility(View.GONE);
                            cameraImage = null;
                            mTypeOfLocationPhoto = "";
                            uriLocationPhoto = null;
                        } else {

                            lnrCaptureImage.setVisibility(View.GONE);
                            ivCapturedImage.setVisibility(View.VISIBLE);
                            ivRemoveImage.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.placeholder_product)
                                    .error(R.drawable.placeholder_product)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            Glide.with(activity)
                                    .load(responseDataMyPostItem.getAbPostImage())
                                    .apply(options)
                                    .into(ivCapturedImage);

                            new DownloadFileFromURL().execute(responseDataMyPostItem.getAbPostImage());
                        }
                    }
                }
            } else {
                isForEdit = false;
            }
        }
        // Read separately from the edit branch, so a new post launched with only "Which" still
        // knows which list to refresh afterwards.
        if (getIntent().hasExtra("Which")) {

            which = getIntent().getStringExtra("Which");
        }
    }

    /**
     * Wires the buttons, both spinners, and the image attach and remove actions.
     */
    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Position 0 is the prompt row inserted by setMainCategoryAdepter, so real items start at
        // 1.
        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                if (pos > 0) {

                    // For example, with categories [A, B, C] the spinner shows [prompt, A, B, C];
                    // choosing position 3 reads mainCategoryDataItems.get(2), which is C, and then
                    // fetches C's sub-categories.
                    mainCatId = String.valueOf(mainCategoryDataItems.get(pos - 1).getAbCatId());
                    getSubCategory_Api(mainCatId);
                } else {
                    // Going back to the prompt clears the choice and resets the sub-category
                    // spinner to only its prompt row, so an old sub-category cannot stay selected.
                    mainCatId = "";
                    subCategoryDataItems.clear();
                    subCategoryList.clear();
                    subCategoryList.add(0, Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSelect_sub_category());
                    ArrayAdapter<String> categoryadpter = new ArrayAdapter<String>(activity, R.layout.custom_spinner, subCategoryList);
                    spinner_sub_Category.setAdapter(categoryadpter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                mainCatId = "";
            }
        });

        spinner_sub_Category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                if (pos > 0) {

                    // Uses the same off-by-one mapping as the main spinner: position 2 in [prompt,
                    // X, Y] picks subCategoryDataItems.get(1), which is Y.
                    catId = String.valueOf(subCategoryDataItems.get(pos - 1).getAbCatId());

                } else {
                    catId = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                catId = "";

            }
        });

        // Validates in a fixed order (main category, sub-category, then text), shows the first
        // failure only, and sends the post only when a connection is available.
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick:mainCatID-> " + mainCatId);
                Log.e(TAG, "onClick:subCatID-> " + catId);
                // The text is trimmed first, so input made only of spaces counts as empty.
                description = edit_description.getText().toString().trim();

                if (mainCatId.isEmpty()) {
                    Toast.makeText(activity, Constants.GLOBLE_CONSTANTS_ITEM.get(0).getPlease_select_main_category(), Toast.LENGTH_SHORT).show();
                } else if (catId.isEmpty()) {
                    Toast.makeText(activity, Constants.GLOBLE_CONSTANTS_ITEM.get(0).getPlease_select_sub_category(), Toast.LENGTH_SHORT).show();
                } else if (description.isEmpty()) {
                    Toast.makeText(activity, Constants.GLOBLE_CONSTANTS_ITEM.get(0).getPlease_enter_post_content(), Toast.LENGTH_SHORT).show();
                } else {
                    if (Utils.isInternetOn(activity)) {
                        addFarmPost();
                    } else {
                        LogCustom.Toast(activity, getResources().getString(R.string.toast_nointernet));
                    }
                }
            }
        });

        lnrCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        // Resetting the three image fields together keeps addFarmPost from uploading a removed
        // image.
        ivRemoveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivCapturedImage.setVisibility(View.GONE);
                ivRemoveImage.setVisibility(View.GONE);
                lnrCaptureImage.setVisibility(View.VISIBLE);
                cameraImage = null;
                mTypeOfLocationPhoto = "";
                uriLocationPhoto = null;
            }
        });
    }

    /**
     * Offers camera or gallery; the chosen row is matched by comparing its text with the same
     * localized strings used to build the list.
     */
    private void selectImage() {
        final CharSequence[] items = {Constants.GLOBLE_CONSTANTS_ITEM.get(0).getTake_photo(),
                Constants.GLOBLE_CONSTANTS_ITEM.get(0).getChoose_from_gallery()};
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getTake_photo())) {
                    // The camera opens only when the permission check returns true; otherwise
                    // nothing happens on this tap.
                    if (Utility.checkPermissionCamera(activity)) {
                        captureFromCamera();
                    }

                } else if (items[item].equals(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getChoose_from_gallery())) {
                    opengallery();

                }
            }
        });
        builder.show();
    }

    /**
     * Sends the capture intent with a FileProvider URI, so the camera app writes the full-size
     * photo straight into the file made by createImageFile.
     */
    private void captureFromCamera() {
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File pictureFile = createImageFile();
            // The authority string has to match a provider declared for the app, or getUriForFile
            // throws an IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(activity,
                    "com.agribegri.provider",
                    pictureFile);
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Request code 1002 is the one onActivityResult treats as a camera result.
            startActivityForResult(it, 1002);
        } catch (IOException ex) {
            // If the file cannot be created, the camera is not opened at all.
            ex.printStackTrace();
        }
    }

    /**
     * Makes an empty .jpg in the public DCIM/Camera folder and records it in cameraImage, so the
     * camera result handler knows where the photo was written.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // createTempFile adds a unique part between the "JPEG_<yyyyMMdd_HHmmss>_" prefix and
        // ".jpg", so two captures within the same second still get different files.
        File mFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        cameraFilePath = "file://" + mFile.getAbsolutePath();
        cameraImage = mFile;
        return mFile;
    }

    private void opengallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, SELECT_IMAGE);
    }

    /**
     * Binds the views, sets the labels, then starts loading the main categories.
     */
    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_Video = (ImageView) findViewById(R.id.iv_Video);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvSelectedLanguage = (TextView) findViewById(R.id.tvSelectedLanguage);
        edit_description = (AppCompatEditText) findViewById(R.id.edit_description);
        tvChooseCategory = (TextView) findViewById(R.id.tvChooseCategory);
        tvChooseSubCategory = (TextView) findViewById(R.id.tvChooseSubCategory);
        spinner_category = (Spinner) findViewById(R.id.spinner_category);
        spinner_sub_Category = (Spinner) findViewById(R.id.spinner_sub_Category);
        ivCapturedImage = (AppCompatImageView) findViewById(R.id.ivCapturedImage);
        ivRemoveImage = (TextView) findViewById(R.id.ivRemoveImage);
        lnrCaptureImage = (LinearLayout) findViewById(R.id.lnrCaptureImage);
        tvAttachPhoto = (TextView) findViewById(R.id.tvAttachPhoto);
        tvPost = (TextView) findViewById(R.id.tvPost);
        tvCancel = (TextView) findViewById(R.id.tvCancel);

        iv_Video.setVisibility(View.GONE);
        tvSelectedLanguage.setVisibility(View.GONE);
        // When no localized strings are loaded, the labels fall back to fixed English text.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Farm Voice");
            tvPost.setText("Submit");
            tvChooseCategory.setText("Choose Category");
            tvChooseSubCategory.setText("Choose Sub Category");
            edit_description.setHint("Start writing");
            tvAttachPhoto.setText("Attach a photo");
            ivRemoveImage.setText("Remove image");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarmVoice());
            tvPost.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSubmit());
            tvChooseCategory.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getChoose_category());
            tvChooseSubCategory.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getChoose_sub_category());
            edit_description.setHint(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getStart_writing());
            tvAttachPhoto.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAttach_a_photo());
            ivRemoveImage.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getRemove_image());
        }

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(activity);
        // checkLanguage runs after tvSelectedLanguage was hidden above, so its visibility ends up
        // following the saved language code.
        checkLanguage();

        Log.e(TAG, "initView: " + advisoryLanguagePrefManager.getSelectedLanguageCode());

        // The main-category request is only started when a connection is available; otherwise the
        // category spinner stays empty.
        if (Utils.validInternet(activity)) {
            try {
                getSubCategory_Api();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(activity, getResources().getString(R.string.toast_nointernet));
        }
    }

    /**
     * Shows the saved language code with its first letter upper-cased and the rest lower-cased,
     * for example "hINDI" becomes "Hindi"; an empty code hides the label.
     */
    private void checkLanguage() {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String Languages = advisoryLanguagePrefManager.getSelectedLanguageCode();
            String Capitallaanguage = Languages.substring(0, 1).toUpperCase() + Languages.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + Capitallaanguage);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name, this overload loads the main categories; the String overload below loads
     * sub-categories.
     */
    public void getSubCategory_Api() {
        pd = LogCustom.loderProgressDialog2(this.activity);

        ApiCallInterface apiService = ApiClient.getClient(this.activity).create(ApiCallInterface.class);
        Call<GetCropMainCategoryResponse> subCatApi = apiService.apiGetCropMainCategory(0, advisoryLanguagePrefManager.getSelectedLanguageCode());
        subCatApi.enqueue(new Callback<GetCropMainCategoryResponse>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetCropMainCategoryResponse> call, Response<GetCropMainCategoryResponse> response) {
                pd.dismiss();
                try {
                    // The body is only trusted when OkHttp got the response from its cache or from
                    // the network.
                    if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                        if (response.body() != null && response.body().getResponseCode() != null) {
                            // Response code "1" means success; any other code leaves the spinner
                            // as it was.
                            if (response.body().getResponseCode().equals("1")) {
                                // Both lists are cleared before refilling so that a repeated call
                                // cannot append duplicates.
                                mainCategoryDataItems.clear();
                                mainCategoryList.clear();
                                mainCategoryDataItems.addAll(response.body().getResponseData());
                                for (int i = 0; i < mainCategoryDataItems.size(); i++) {
                                    mainCategoryList.add(mainCategoryDataItems.get(i).getAbCatName());
                                }
                                // The prompt row is added inside setMainCategoryAdepter, after the
                                // names were copied, which is what causes the +1 offset between
                                // list items and spinner positions.
                                setMainCategoryAdepter();
                                if (isForEdit) {
                                    if (getIntent().getStringExtra("Which").equalsIgnoreCase("AllPost")) {

                                        if (mainCategoryList.size() != 0) {

                                            for (int i = 0; i < mainCategoryDataItems.size(); i++) {
                                                // The post's stored topic is compared with each
                                                // category id; on a match, the spinner position is i
                                                // + 1 because of the prompt row.
                                                if (responseDataAllPostItem.getAbPostTopic().equals(mainCategoryDataItems.get(i).getAbCatId())) {

                                                    // Changing the selection triggers the listener from
                                                    // setListener, which then loads this category's
                                                    // sub-categories, and those are preselected in turn.
                                                    spinner_category.setSelection(i + 1);
                                                    mainCatId = String.valueOf(mainCategoryDataItems.get(i).getAbCatId());
                                                }
                                            }
                                        }
                                    } else {

                                        if (mainCategoryList.size() != 0) {

                                            for (int i = 0; i < mainCategoryDataItems.size(); i++) {
                                                if (responseDataMyPostItem.getAbPostTopic().equals(mainCategoryDataItems.get(i).getAbCatId())) {

                                                    spinner_category.setSelection(i + 1);
                                                    mainCatId = String.valueOf(mainCategoryDataItems.get(i).getAbCatId());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<GetCropMainCategoryResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Must be called only after mainCategoryList holds the names, since it inserts the prompt at
     * index 0 and shifts them all by one.
     */
    public void setMainCategoryAdepter() {
        mainCategoryList.add(0, Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSelect_main_category());
        ArrayAdapter<String> categoryadpter = new ArrayAdapter<>(activity, R.layout.custom_spinner_farm_post, mainCategoryList);
        spinner_category.setAdapter(categoryadpter);
    }

    /**
     * Same as the main adapter: inserts the prompt at index 0 and binds the list, which gives the
     * +1 offset for sub-categories.
     */
    public void setSubCategoryAdepter() {
        subCategoryList.add(0, Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSelect_sub_category());
        ArrayAdapter<String> categoryadpter = new ArrayAdapter<String>(activity, R.layout.custom_spinner_farm_post, subCategoryList);
        spinner_sub_Category.setAdapter(categoryadpter);
    }

    /**
     * Loads the sub-categories of one main category; it is only called with a non-empty id,
     * because position 0 takes the other branch, and parseInt throws on non-numeric text.
     */
    public void getSubCategory_Api(String subCatId) {
        pd = LogCustom.loderProgressDialog2(this.activity);
        pd.show();
        ApiCallInterface apiService = ApiClient.getClient(this.activity).create(ApiCallInterface.class);
        Call<GetCropCategoryResponse> subCatApi = apiService.apiGetCropCategory(0, Integer.parseInt(subCatId), advisoryLanguagePrefManager.getSelectedLanguageCode());

        subCatApi.enqueue(new Callback<GetCropCategoryResponse>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetCropCategoryResponse> call, Response<GetCropCategoryResponse> response) {
                pd.dismiss();
                try {
                    if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                        if (response.body() != null && response.body().getResponseCode() != null) {
                            if (response.body().getResponseCode().equals("1")) {
                                // Clearing first drops the previous main category's sub-categories
                                // before the new ones are added.
                                subCategoryDataItems.clear();
                                subCategoryList.clear();
                                subCategoryDataItems.addAll(response.body().getResponseData());
                                for (int i = 0; i < subCategoryDataItems.size(); i++) {
                                    subCategoryList.add(subCategoryDataItems.get(i).getAbCatName());
                                }
                                setSubCategoryAdepter();


                                // In edit mode the post's sub-topic is matched against the new
                                // list; the post's main topic was already selected by the
                                // main-category callback.
                                if (isForEdit) {
                                    if (getIntent().getStringExtra("Which").equalsIgnoreCase("AllPost")) {
                                        if (subCategoryList.size() != 0) {
                                            for (int i = 0; i < subCategoryDataItems.size(); i++) {
                                                if (responseDataAllPostItem.getAbPostSubTopic().equals(subCategoryDataItems.get(i).getAbCatId())) {

                                                    // i + 1 skips the prompt row; catId is set directly
                                                    // so the form is valid even before the listener
                                                    // fires.
                                                    spinner_sub_Category.setSelection(i + 1);
                                                    catId = String.valueOf(subCategoryDataItems.get(i).getAbCatId());
                                                }
                                            }
                                        }
                                    } else {
                                        if (subCategoryList.size() != 0) {
                                            for (int i = 0; i < subCategoryDataItems.size(); i++) {
                                                if (responseDataMyPostItem.getAbPostSubTopic().equals(subCategoryDataItems.get(i).getAbCatId())) {

                                                    spinner_sub_Category.setSelection(i + 1);
                                                    catId = String.valueOf(subCategoryDataItems.get(i).getAbCatId());
                                                }
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<GetCropCategoryResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Cancelled or failed results change nothing, so an image that was already attached stays
     * attached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // The camera returns no data URI because EXTRA_OUTPUT was set, so the path
                    // comes from the file that createImageFile stored in cameraImage.
                    uriLocationPhoto = Uri.fromFile(cameraImage);
                    processLocationImage(uriLocationPhoto);
                    break;
                case 100:
                    // Gallery picks carry their content URI in the result intent.
                    uriLocationPhoto = intent.getData();
                    processLocationImage(uriLocationPhoto);
                    break;
                default:
                    break;
            }


        }
    }

    /**
     * Accepts JPEG and PNG only. The picture is decoded, redrawn through rotateImage with 0
     * degrees, written back to a file under its original name, and shown as the preview. For
     * example, a type of "image/png" passes the check, while "image/gif" resets the form to the
     * attach prompt.
     */
    private void processLocationImage(Uri uri) {
        String type = FileUtility.getMimeTypeFromURI(activity.getContentResolver(), uri);
        if (type.contains("jpeg") || type.contains("png") || type.contains("jpg")) {
            mTypeOfLocationPhoto = type;
            Bitmap bitmap = FileUtility.getBitmapFromURI(activity, uri);
            bitmap = rotateImage(bitmap, 0);
            cameraImage = FileUtility.convertBitmapToFile(activity, bitmap, FileUtility.getFileName(activity, uri));
            ivCapturedImage.setVisibility(View.VISIBLE);
            ivRemoveImage.setVisibility(View.VISIBLE);
            lnrCaptureImage.setVisibility(View.GONE);
            ivCapturedImage.setImageBitmap(bitmap);
        } else {
            // cameraImage is left as it was, but the empty type stops addFarmPost from sending it.
            mTypeOfLocationPhoto = "";
            ivCapturedImage.setVisibility(View.GONE);
            ivRemoveImage.setVisibility(View.GONE);
            lnrCaptureImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new bitmap of the source's size turned by the given angle; a 0 passes an identity
     * rotation, so the pixels keep their orientation.
     */
    public Bitmap rotateImage(Bitmap src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return bmp;
    }

    /**
     * Builds the multipart request: text parts for user, text and categories, plus a "post_image"
     * part. It then calls the update endpoint in edit mode or the add endpoint otherwise.
     */
    private void addFarmPost() {

        pd = new KProgressHUD(activity);
        pd.show();
        Log.d("HereProfile : ", "Multipart");
        try {
            MultipartBody.Part profileImageFile;
            // A non-empty type means cameraImage holds a verified JPEG or PNG file to upload under
            // its own name.
            if (!mTypeOfLocationPhoto.isEmpty()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), cameraImage);
                profileImageFile = MultipartBody.Part.createFormData("post_image", cameraImage.getName(), requestBody);
            } else {
                // Without an image, an empty text part with an empty file name is still sent under
                // "post_image", so both endpoints always get that field.
                RequestBody fileInputData = RequestBody.create(MediaType.parse("text/plain"), "");
                profileImageFile = MultipartBody.Part.createFormData("post_image", "", fileInputData);
            }


            ApiCallInterface apiCallInterface = ApiClient.getClient(activity).create(ApiCallInterface.class);
            Call<AddFarmPostResponse> call;
            // Only the update call also sends postId, the id of the post being edited.
            if (isForEdit) {
                call = apiCallInterface.apiUpdateFarmPost(
                        RequestBody.create(MediaType.parse("text/plain"), prefManager.getUserId()),
                        RequestBody.create(MediaType.parse("text/plain"), postId),
                        RequestBody.create(MediaType.parse("text/plain"), description),
                        RequestBody.create(MediaType.parse("text/plain"), mainCatId),
                        RequestBody.create(MediaType.parse("text/plain"), catId),
                        profileImageFile);
            } else {


                call = apiCallInterface.apiAddFarmPost(
                        RequestBody.create(MediaType.parse("text/plain"), prefManager.getUserId()),
                        RequestBody.create(MediaType.parse("text/plain"), description),
                        RequestBody.create(MediaType.parse("text/plain"), mainCatId),
                        RequestBody.create(MediaType.parse("text/plain"), catId),
                        profileImageFile);
            }

            call.enqueue(new Callback<AddFarmPostResponse>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call<AddFarmPostResponse> call, Response<AddFarmPostResponse> response) {
                    pd.dismiss();
                    try {
                        Log.e(TAG, "onResponse: " + response.body());
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            if (response.body() != null && response.body().getResponseCode() != null) {
                                // On success the message from the server is shown, then the list
                                // matching "Which" reloads before this screen closes.
                                if (response.body().getResponseCode().equals("1")) {
                                    Toast.makeText(activity, "" + response.body().getResponseSuccess(), Toast.LENGTH_SHORT).show();
                                    // The fragment is reached through its static GetInstance, so
                                    // that fragment must already have been created for callAPI to
                                    // reach it.
                                    if (which.equalsIgnoreCase("AllPost")) {
                                        Advisory_Farmpost_All_PostFragment.GetInstance().callAPI();
                                    } else {
                                        Advisory_Farmpost_My_PostFragment.GetInstance().callAPI();
                                    }
                                    finish();
                                } else {
                                    // On a non-"1" code the screen stays open with the form
                                    // unchanged, so the user can correct it and resend.
                                    Toast.makeText(activity, "" + response.body().getResponseError(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onFailure(Call<AddFarmPostResponse> call, Throwable t) {
                    pd.dismiss();
                    Log.d("Failure Status : ", " - - " + t.getMessage());
                    Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Failures while building the request, such as a file that cannot be read, dismiss the
            // progress dialog without sending anything.
            pd.dismiss();
            Log.e("Exception : ", " - - " + e.getLocalizedMessage() + " - - " + e.getMessage());
        }
    }

    /**
     * Gives a 14-digit yyyyMMddHHmmss stamp in the device locale, used to name downloaded copies;
     * two downloads in the same second get the same name.
     */
    private String getCurrentDateTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * Downloads the edited post's remote image to app-specific storage on a background thread,
     * then feeds the saved file back through processLocationImage on the main thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This reuses the pd assigned by the category request made in initView, and creates one
            // when that request was not made.
            if (pd == null) {
                // A null pd here means no request has created a dialog yet, so one is made for the
                // download.
                pd = LogCustom.loderProgressDialog2(activity);
            }
            pd.show();
        }

        /**
         * Copies the URL's bytes into "_<stamp>.jpg" under the app's external Downloads/Agribegri
         * folder and returns that path, or null on any failure.
         */
        @Override
        protected String doInBackground(String... f_url) {
            File imageFile = null;
            InputStream input = null;
            OutputStream output = null;
            URLConnection connection = null;
            // getExternalFilesDir is private to the app and needs no storage permission.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath() + "/Agribegri/");

            try {
                URL url = new URL(f_url[0]);
                connection = url.openConnection();
                connection.connect();
                connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(),
                        8192);

                // mkdirs returns false when the folder already exists, so isDirectory also accepts
                // an existing folder; if neither holds, imageFile stays null and the
                // FileOutputStream constructor throws into the catch, which yields a null result.
                if (file.mkdirs() || file.isDirectory()) {
                    try {
                        imageFile = new File(file, "_" + getCurrentDateTime() + ".jpg");
                        try {
                            imageFile.createNewFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Output stream
                output = new FileOutputStream(imageFile);

                // Data is copied in 1024-byte chunks until read returns -1 at the end of the
                // stream.
                byte data[] = new byte[1024];

                int count;

                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                // A partly written file is deleted and its reference cleared, so a broken image is
                // never used.
                if (imageFile != null) {
                    imageFile.delete();
                    imageFile = null;
                }
            } finally {
                // closeQuietly ignores streams that are already closed or null, so this cleanup is
                // safe on both the success and the failure path.
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(input);
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
            // The return value is the saved file's path as a String, which onPostExecute turns
            // back into a File, or null when the download failed.
            return imageFile == null ? null : String.valueOf(imageFile);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // The same shared pd shown in onPreExecute is dismissed here, on the main thread.
            pd.dismiss();

            Log.e(TAG, "onPostExecute: " + file_url);

            // A failed download falls back to the attach prompt, so an edited post with a lost
            // image is resubmitted without one unless the user attaches another.
            if (file_url == null) {
                ivCapturedImage.setVisibility(View.GONE);
                ivRemoveImage.setVisibility(View.GONE);
                lnrCaptureImage.setVisibility(View.VISIBLE);
                return;
            }


            // The path string from doInBackground is turned back into a File so it can be passed
            // to FileProvider.
            cameraImage = new File(file_url);

            Log.e(TAG, "onPostExecute: " + cameraImage.getAbsolutePath());


            // A content URI is used so that processLocationImage can read the MIME type through
            // the content resolver, as it does for gallery picks.
            Uri imageUri = FileProvider.getUriForFile(activity,
                    getPackageName() + ".provider",
                    cameraImage);
            processLocationImage(imageUri);
        }

    }
}
