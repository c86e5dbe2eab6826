/*
 * Shows the advisory detail for one crop problem, driven by an AdvisoryRequestModel and an
 * IsFromCategory flag read from the fragment arguments. initView loads the detail record for the
 * model's manage id. The response fills the category header, the description, and the recommended
 * product, additional image and remark lists. The loaded ResponseDataItem is the shared state that
 * remark submission and the share text depend on. In category mode the image is a local file: it
 * is shown from disk and, after each successful details load, uploaded as a crop inquiry whose
 * returned id becomes the record's enquiry id. Otherwise sharing first downloads the image URL in
 * a background task, then hands the file to a FileProvider share chooser.
 */
package com.dorvaza.agribegri.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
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
import com.dorvaza.agribegri.adepter.Advisory_CropDetail_AdditionalImagesAdapter;
import com.dorvaza.agribegri.adepter.Advisory_CropDetail_ProductAdapter;
import com.dorvaza.agribegri.adepter.Advisory_Remarks_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryAddRemarksResponse.AdvisoryAddRemarksResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.AddCropInquiryResponse.AddCropInquiryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.AdditionalImages;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.GetCropDetailResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.ProductItem;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.RemarksItem;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.FileUtility;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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

public class Advisory_CropDetailFragment extends Fragment {
    View view;
    private String TAG = "Advisory_CropDetailFragment";
    Unbinder unbinder;

    /**
     * File handed to shareFile(). In category mode initView sets it from the model's image file;
     * otherwise the download task's onPostExecute sets it just before sharing. It stays null until
     * one of these runs.
     */
    File shareFile;
    @BindView(R.id.nsvMain)
    NestedScrollView nsvMain;
    //Toolbar
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.iv_Search)
    ImageView iv_Search;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;


    //Content Views
    @BindView(R.id.cimgCatImg)
    AppCompatImageView cimgCatImg;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvSubCategory)
    TextView tvSubCategory;
    @BindView(R.id.lnrDescriptionPart)
    LinearLayout lnrDescriptionPart;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.lnrProductPart)
    LinearLayout lnrProductPart;
    @BindView(R.id.rvAdvisoryCropProducts)
    RecyclerView rvAdvisoryCropProducts;

    @BindView(R.id.cimg_CropImage)
    AppCompatImageView cimg_CropImage;

    //Additional Images
    @BindView(R.id.lnrAdditionalImagesPart)
    LinearLayout lnrAdditionalImagesPart;
    @BindView(R.id.rvAdditionalImages)
    RecyclerView rvAdditionalImages;


    /**
     * manage_id comes from the request model and is reused when the details are reloaded after a
     * remark is added. It must parse as an integer.
     */
    private String cat_id, manage_id;

    /**
     * First element of the latest successful details response, or null until one arrives. Remark
     * submission and the share text both check for null before reading it; a successful inquiry
     * upload overwrites its enquiry id.
     */
    private ResponseDataItem responseDataItem;
    /**
     * The three item lists are created once in initView. Each details load clears and refills them
     * in place, and a new adapter is then built over them.
     */
    private List<ProductItem> productItemList ;
    Advisory_CropDetail_ProductAdapter cropDetail_productAdapter;
    private List<AdditionalImages> additionalImagesList;
    Advisory_CropDetail_AdditionalImagesAdapter cropDetailAdditionalImagesAdapter;

    /**
     * Progress dialog. getCropDetails_Api replaces it on every call, and the download task creates
     * one only when none exists yet.
     */
    private KProgressHUD pd;
    private PrefManager prefManager;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Kept as fields because the arrow click handlers read the first and last visible positions
     * from these managers to page the horizontal lists.
     */
    private LinearLayoutManager linearLayoutManager,linearLayoutManagerRecProducts;

    /**
     * Holds the most recently shown remark dialog so that the add-remark network callback can
     * dismiss it.
     */
    AlertDialog remarksDialog;


    /**
     * Read from the arguments in initView; it stays null when that argument is absent, and then no
     * details are requested.
     */
    AdvisoryRequestModel advisoryRequestModel;

    private List<RemarksItem> remarksItemList;
    Advisory_Remarks_Adapter advisory_remarks_adapter;
    @BindView(R.id.rvAdvisoryRemarks)
    RecyclerView rvAdvisoryRemarks;
    @BindView(R.id.btn_AddRemarks)
    Button btn_AddRemarks;
    @BindView(R.id.lnrRemarksPart)
    LinearLayout lnrRemarksPart;
    /**
     * The left and right arrow buttons of both horizontal lists are shown only when the list holds
     * two or more items.
     */
    @BindView(R.id.img_left_RecProducts)
    ImageView img_left_RecProducts;
    @BindView(R.id.img_left_additional_images)
    ImageView img_left_additional_images;
    @BindView(R.id.img_right_additional_images)
    ImageView img_right_additional_images;
    @BindView(R.id.img_right_RecProducts)
    ImageView img_right_RecProducts;
    /**
     * Shows the chosen advisory language code in capitalised form, or is hidden when no code is
     * stored.
     */
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;

    /**
     * The label views take their text from the first global constants item when that list is
     * non-empty, else from English defaults.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvProblemInYourCropLbl)
    TextView tvProblemInYourCropLbl;
    @BindView(R.id.tvCropLbl)
    TextView tvCropLbl;
    @BindView(R.id.tvDescriptionLbl)
    TextView tvDescriptionLbl;
    @BindView(R.id.tvRecommendedProductLbl)
    TextView tvRecommendedProductLbl;
    @BindView(R.id.tvRemarksLbg)
    TextView tvRemarksLbg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.advisory_crop_detail_fragment, container, false);
        // Binding must come before initView, because initView reads bound views and may start the
        // details request whose callback writes to them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener() {

        btn_AddRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddRemarkDialog();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        iv_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Category mode shares the local file prepared in initView. Otherwise the image at
                // the model's path is downloaded first, and the task's onPostExecute calls
                // shareFile.
                if (getArguments().getBoolean("IsFromCategory")) {
                    shareFile();
                } else {
                    // Each tap starts a new download and writes a new timestamped file.
                    new DownloadFileFromURL().execute(advisoryRequestModel.getImagePath());
                }


            }
        });

        img_left_additional_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls to one item before the first visible one; for example, first visible 3
                // gives a target of 2, bringing the previous image into view.
                rvAdditionalImages.getLayoutManager().scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() - 1);
            }
        });
        img_right_additional_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls to one item past the last visible one; for example, last visible 4 gives
                // 5, revealing the next image.
                rvAdditionalImages.getLayoutManager().scrollToPosition(linearLayoutManager.findLastVisibleItemPosition() + 1);

            }
        });

        img_left_RecProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same one-step paging as the image arrows, using the product list's own layout
                // manager.
                rvAdvisoryCropProducts.getLayoutManager().scrollToPosition(linearLayoutManagerRecProducts.findFirstVisibleItemPosition() - 1);
            }
        });
        img_right_RecProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvAdvisoryCropProducts.getLayoutManager().scrollToPosition(linearLayoutManagerRecProducts.findLastVisibleItemPosition() + 1);

            }
        });

    }


    /**
     * Builds a fresh dialog on every tap and stores it in remarksDialog; the remark request's
     * callback dismisses it.
     */
    private void showAddRemarkDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_remarks_dialog, null);
        remarksDialog = (new AlertDialog.Builder(getActivity())).create();
        remarksDialog.setView(view);
        remarksDialog.setCancelable(true);

        EditText edit_remark = view.findViewById(R.id.edit_remark);
        Button btn_cancel = view.findViewById(R.id.btn_remarkcancel);
        Button btn_submit = view.findViewById(R.id.btn_remarksubmit);
        TextView txt_writeRemarktitle = view.findViewById(R.id.txt_writeRemarktitle);

        // Dialog texts come from the first global constants item when present, else from English
        // defaults.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            txt_writeRemarktitle.setText("Write Remark");
            btn_cancel.setText("Cancel");
            btn_submit.setText("Submit");
            edit_remark.setHint("Enter remark here");
        } else {
            txt_writeRemarktitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getWrite_remraks());
            btn_cancel.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getCancel());
            btn_submit.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSubmit());
            edit_remark.setHint(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getEnter_remraks());
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trimmed check rejects input made only of spaces; for example, "   " gives an
                // empty string and shows the toast.
                if (edit_remark.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter remarks!", Toast.LENGTH_SHORT).show();
                } else if (responseDataItem == null) {
                    Toast.makeText(getActivity(), R.string.pd_request_failed, Toast.LENGTH_SHORT).show();
                }else {
                    Utils.hideKey(getActivity());
                    // responseDataItem is set only by a successful details load, and the enquiry
                    // id comes from it (in category mode, the inquiry the upload made). The untrimmed
                    // text is sent even though blank input was checked trimmed.
                    addRemarksAdvisory(responseDataItem.getEnq_id(), edit_remark.getText().toString());
                }

            }
        });


        // Cancel only closes the dialog; nothing is sent.
        btn_cancel.setOnClickListener(view12 -> remarksDialog.dismiss());

        remarksDialog.show();
    }

    /**
     * Finds the target view's vertical offset inside the scroll view's content by summing offsets
     * up the parent chain, then smooth-scrolls to that y with x kept at 0.
     */
    private void scrollToView(final NestedScrollView scrollView, final View view) {
        Point p = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, p);
        scrollView.smoothScrollTo(0, p.y);

    }


    /**
     * Adds the child's left and top, which are relative to its direct parent, then recurses with
     * the parent as the new child. It stops once the parent equals mainParent, so the child must
     * lie inside mainParent. Example: a list at top 40 inside a layout at top 600 within the
     * scroll view gives y = 640.
     */
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    public void initView() {
        // Lists are created before any request can fill them, so the callbacks never see null
        // lists.
        productItemList=new ArrayList<>();
        additionalImagesList=new ArrayList<>();
        remarksItemList = new ArrayList<>();
        prefManager = new PrefManager(getActivity());

        rvAdvisoryCropProducts.setHasFixedSize(true);
        linearLayoutManagerRecProducts = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvAdvisoryCropProducts.setLayoutManager(linearLayoutManagerRecProducts);
        // Both product and image lists scroll horizontally; turning off nested scrolling leaves
        // vertical scrolling to the outer NestedScrollView.
        rvAdvisoryCropProducts.setNestedScrollingEnabled(false);


        rvAdditionalImages.setLayoutManager(linearLayoutManager);
        rvAdditionalImages.setNestedScrollingEnabled(false);


        rvAdvisoryRemarks.setHasFixedSize(true);
        rvAdvisoryRemarks.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The global flag "Y" (any case) enables the remarks section. When enabled,
        // setRemarksAdapter still hides it later if no remarks arrive.
        if (Constants.DISPLAY_ADVISORYREMARKS.equalsIgnoreCase("Y"))
            lnrRemarksPart.setVisibility(View.VISIBLE);
        else
            lnrRemarksPart.setVisibility(View.GONE);

        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Crop Care");
            tvProblemInYourCropLbl.setText("Problem on your Crop");
            tvCropLbl.setText("Crop");
            tvDescriptionLbl.setText("Description");
            tvRecommendedProductLbl.setText("Recommended Product");
            tvRemarksLbg.setText("Remarks");
            btn_AddRemarks.setText("Add Remark");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getCropCare());
            tvProblemInYourCropLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisoryProblemincroptitle());
            tvCropLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getCrop());
            tvDescriptionLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getDecsription());
            tvRecommendedProductLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getRecProduct());
            tvRemarksLbg.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getRemraks());
            btn_AddRemarks.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdd_remraks());
        }

        //Toolbar
        iv_Video.setVisibility(View.GONE);
        iv_Search.setVisibility(View.GONE);
        iv_Share.setVisibility(View.VISIBLE);
        iv_Change_language.setVisibility(View.GONE);

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        checkLanguage();
        // Without the request model argument nothing is loaded, and the screen keeps only its
        // labels.
        if (getArguments().getSerializable("AdvisoryRequestModel") != null) {
            advisoryRequestModel = (AdvisoryRequestModel) getArguments().getSerializable("AdvisoryRequestModel");
            cat_id = advisoryRequestModel.getCategoryId();
            manage_id = advisoryRequestModel.getManageId();
            // In category mode the image path is a local file, so the "file:" scheme is added for
            // Glide. The file to share is taken from the model's image file. Otherwise the path is
            // loaded as given.
            if (getArguments().getBoolean("IsFromCategory")) {
                Glide.with(getActivity()).load("file:" + advisoryRequestModel.getImagePath()).into(cimg_CropImage);
                shareFile = new File(advisoryRequestModel.getImgFile().getAbsolutePath());
            } else {
                Glide.with(getActivity()).load((advisoryRequestModel.getImagePath())).into(cimg_CropImage);
            }


            Log.e(TAG, "initView: " + shareFile);
            // Details are requested only when a connection is present. Offline, a toast is shown
            // and the sections stay as laid out.
            if (Utils.isInternetOn(getActivity())) {
                getCropDetails_Api(manage_id);

            } else {
                LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
            }
        }
    }

    private void checkLanguage() {
        // An empty stored language code hides the label.
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String stringStr = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // Capitalises the first letter and lowercases the rest; for example, "hINDI" becomes
            // "Hindi". This needs a non-empty code, which the check above ensures.
            stringStr = stringStr.substring(0, 1).toUpperCase() + stringStr.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + stringStr);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Releases the ButterKnife view references made in onCreateView.
        unbinder.unbind();
    }


    private void shareFile() {
        Uri uri = null;
        // Fills the shared-text template by replacing [CROP] and [CATEGORY] with the quoted names.
        // For example, Look at [CROP] in [CATEGORY] becomes Look at "Wheat" in "Cereals". This
        // needs at least one global label entry and a details response already loaded; without
        // them the text is left empty.
        String title = "";
        if (!Constants.GLOBLE_CONSTANTS_ITEM.isEmpty() && responseDataItem != null) {
            title = Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisorySharetext().replace("[CROP]", "\"" + responseDataItem.getAbTitle() + "\"");
            title = title.replace("[CATEGORY]", "\"" + responseDataItem.getAbCatName() + "\"");
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        // The FileProvider authority is the package name plus ".provider". shareFile must be
        // non-null and lie in a path that provider exposes; the read grant lets the receiving app
        // open the content URI.
        uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", shareFile);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, title);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Gives a 14-digit timestamp in the device locale, down to the second. The download task
     * builds its file name from it, so names differ only between different seconds.
     */
    private String getCurrentDateTime() {
        //get current date time with Date()
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String sDate = df.format(new Date());
        return sDate;
    }


    protected void pushFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (!(fragmentManager.getFragments().get(i) instanceof Advisory_MainCategoryFragment)) {
                fragmentManager.popBackStack();
            }
            Toast.makeText(getActivity(), "Fragment Remove", Toast.LENGTH_SHORT).show();
        }


        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (fragmentTransaction != null) {
                // Replaces whatever is in R.id.container with the given fragment and commits
                // without adding this transaction to the back stack.
                fragmentTransaction.replace(R.id.container, fragment);
                fragmentTransaction.commit();
            }
        }
    }


    /**
     * API Get Crop Details
     */
    public void getCropDetails_Api(String manage_id) {
        // A new dialog is created and shown on every call, including reloads after a remark, and
        // it replaces the one in pd.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // manage_id is parsed before the request is sent. The selected language code and the user
        // id go with it, so the server answers in the chosen language for that user.
        Call<GetCropDetailResponse> call = apiCallInterface.apiGetCropManageDetail(Integer.parseInt(manage_id),
                advisoryLanguagePrefManager.getSelectedLanguageCode(), prefManager.getUserId());
        call.enqueue(new Callback<GetCropDetailResponse>() {
            @Override
            public void onResponse(Call<GetCropDetailResponse> call, Response<GetCropDetailResponse> response) {
                // Dismissed first, so the dialog closes even if the body turns out unusable.
                pd.dismiss();
                try {
                    // A body is processed only when OkHttp reports a real network or cache
                    // response; other responses are ignored.
                    if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                        // Only response code "1" counts as success; any other code leaves the
                        // current content unchanged, with no message.
                        if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                            // Only the first record of the response data is used.
                            responseDataItem = response.body().getResponseData().get(0);

                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.placeholder_product)
                                    .error(R.drawable.placeholder_product)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            Glide.with(getActivity()).load(responseDataItem.getImage()).apply(requestOptions).into(cimgCatImg);
                            tvCategory.setText("" + responseDataItem.getAbCatName());
                            tvSubCategory.setText("" + responseDataItem.getAbTitle());

                            // An empty description hides its section. Concatenating the Spanned
                            // from Html.fromHtml with "" turns it into a plain String, so the
                            // markup's text is shown without its styling.
                            if (responseDataItem.getAbDescription().length() != 0) {
                                lnrDescriptionPart.setVisibility(View.VISIBLE);
                                tvDescription.setText("" + Html.fromHtml(responseDataItem.getAbDescription()));
                            } else {
                                lnrDescriptionPart.setVisibility(View.GONE);
                            }

                            // Clearing before addAll keeps reloads, such as the one after adding a
                            // remark, from duplicating items.
                            if (productItemList.size() > 0) {
                                productItemList.clear();
                            }

                            productItemList.addAll(responseDataItem.getProduct());
                            LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());

                            setAdapterData();

                            if (additionalImagesList.size() > 0) {
                                additionalImagesList.clear();
                            }
                            additionalImagesList.addAll(responseDataItem.getAdditionalimages());
                            setAdditionalImagesAdapterData();

                            // Remarks are refreshed only when the global remarks flag is "Y";
                            // otherwise the list keeps its old contents.
                            if (Constants.DISPLAY_ADVISORYREMARKS.equalsIgnoreCase("Y")) {
                                if (remarksItemList.size() > 0)
                                    remarksItemList.clear();
                                remarksItemList.addAll(responseDataItem.getRemarks());
                                setRemarksAdapter();
                            }

                            // The inquiry upload runs after every successful details load in
                            // category mode, including the reload that follows each added remark.
                            if (getArguments().getBoolean("IsFromCategory")) {
                                if (Utils.isInternetOn(getActivity())) {
                                    UploadPassportPhoto();
                                } else {
                                    LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // Any exception while filling the views, such as an empty response list, is
                    // printed, and the remaining updates in this block are skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetCropDetailResponse> call, Throwable t) {
                // On a network failure only the log and the dialog dismissal happen; the screen
                // keeps its previous content.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });

    }

    private String mimeTypeOfFileToUpload = "";

    /**
     * Keeps the previously accepted MIME type unless the new one contains "jpeg", "png" or "jpg".
     * For example, "image/png" is stored and returned, while "image/webp" returns the prior value,
     * "" on first use.
     */
    private String getMimetype() {
        Uri uri = Uri.fromFile(advisoryRequestModel.getImgFile());
        String imgFileMimetype = FileUtility.getMimeTypeFromURI(getActivity().getContentResolver(), uri);

        if (imgFileMimetype.contains("jpeg") ||
                imgFileMimetype.contains("png") ||
                imgFileMimetype.contains("jpg")
        ) {
            mimeTypeOfFileToUpload = imgFileMimetype;
        }

        Log.e(TAG, "getMimetype: " + mimeTypeOfFileToUpload);

        return mimeTypeOfFileToUpload;
    }


    private void addRemarksAdvisory(String enq_id, String remarks) {
        try {
            ApiCallInterface api = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            // Sends the user id, the enquiry id of the loaded record and the remark text.
            Call<AdvisoryAddRemarksResponse> call = api.apiAddRemarksAdvisory(prefManager.getUserId(), enq_id, remarks);
            call.enqueue(new Callback<AdvisoryAddRemarksResponse>() {
                @Override
                public void onResponse(final Call<AdvisoryAddRemarksResponse> call, final Response<AdvisoryAddRemarksResponse> response) {
                    try {
                        Log.e(TAG, "onResponse: " + response.body());
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                // On success the details are reloaded so that the new remark
                                // appears in the list.
                                if (Utils.isInternetOn(getActivity())) {
                                    getCropDetails_Api(manage_id);
                                } else {
                                    LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                                }

                                // The scroll starts at once, before the reload has finished, using
                                // the remarks list's current position.
                                scrollToView(nsvMain, rvAdvisoryRemarks);
                                remarksDialog.dismiss();
                                Toast.makeText(getActivity(), "" + response.body().getResponseSuccess(), Toast.LENGTH_SHORT).show();

                            } else {
                                // A non-success code also closes the dialog and shows the server's
                                // error text.
                                remarksDialog.dismiss();
                                Toast.makeText(getActivity(), "" + response.body().getResponseError(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(final Call<AdvisoryAddRemarksResponse> call, final Throwable t) {
                    // On a network failure the dialog stays open with the typed text, and the
                    // failure message is shown.
                    Log.d("Failure Status : ", " - - " + t.getMessage());
                    Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (final Exception e) {
            Log.e("Exception : ", " - - " + e.getLocalizedMessage() + " - - " + e.getMessage());
        }
    }


    /**
     * Add Crop Inquiry API
     */
    private void UploadPassportPhoto() {
        Log.d("HereProfile : ", "Multipart");
        try {

            // The image path is used here as a local file path, which holds in category mode, the
            // only mode that calls this method.
            File file = new File(advisoryRequestModel.getImagePath());

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

            MultipartBody.Part mPart = MultipartBody.Part.createFormData("crop_image", file.getName(), requestFile);

            ApiCallInterface api = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            // The first field is the last inquiry id held globally. On a repeat upload after a
            // reload it is the id returned by the previous upload, or "0" after a failed one.
            Call<AddCropInquiryResponse> call = api.apiAddCropEnquiry
                    (stringToRequestBody_partReq(Constants.LAST_INSERTED_INQUIRY_ID),
                            stringToRequestBody_partReq(prefManager.getUserId()),
                            stringToRequestBody_partReq(advisoryRequestModel.getCategoryId()),
                            stringToRequestBody_partReq(advisoryRequestModel.getManageId()),
                            stringToRequestBody_partReq(advisoryRequestModel.getMainCategoryId()),
                            mPart
                    );
            call.enqueue(new Callback<AddCropInquiryResponse>() {
                @Override
                public void onResponse(final Call<AddCropInquiryResponse> call, final Response<AddCropInquiryResponse> response) {
                    try {
                        Log.e(TAG, "onResponse: " + response.body());
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                // The returned id is stored both globally and on the loaded
                                // record, so later remarks go to this inquiry.
                                Constants.LAST_INSERTED_INQUIRY_ID = String.valueOf(response.body().getResponseData());
                                responseDataItem.setEnq_id(Constants.LAST_INSERTED_INQUIRY_ID);
                            } else {
                                // Any non-success code resets the global inquiry id to "0"; the
                                // record's enquiry id is left unchanged.
                                Constants.LAST_INSERTED_INQUIRY_ID = "0";
                            }

                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(final Call<AddCropInquiryResponse> call, final Throwable t) {
                    Log.d("Failure Status : ", " - - " + t.getMessage());
                    Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (final Exception e) {
            Log.e("Exception : ", " - - " + e.getLocalizedMessage() + " - - " + e.getMessage());
        }
    }

    public static RequestBody stringToRequestBody_partReq(String string) {
        // Wraps a plain string as a text/plain request body, used for each non-file multipart
        // field.
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }

    /**
     * Builds a file part the same way the upload does inline, but with a caller-chosen media type;
     * the part's file name is the file's own name.
     */
    public static MultipartBody.Part prepareFilePart(String partName,
                                                     String mediaType,
                                                     File filePath
    ) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(mediaType),
                filePath
        );
        return MultipartBody.Part.createFormData(partName, filePath.getName(), requestFile);
    }

    public void setAdapterData() {

        // An empty product list hides the whole section; otherwise the arrows are shown from two
        // items up.
        if (productItemList.size() > 0) {
            lnrProductPart.setVisibility(View.VISIBLE);
            if (productItemList.size() >= 2) {
                img_left_RecProducts.setVisibility(View.VISIBLE);
                img_right_RecProducts.setVisibility(View.VISIBLE);
            } else {
                img_left_RecProducts.setVisibility(View.GONE);
                img_right_RecProducts.setVisibility(View.GONE);

            }
            // A new adapter is built over the refilled list on every load and gets the request
            // model as well.
            cropDetail_productAdapter = new Advisory_CropDetail_ProductAdapter(getActivity(), productItemList, advisoryRequestModel);
            rvAdvisoryCropProducts.setAdapter(cropDetail_productAdapter);
        } else
            lnrProductPart.setVisibility(View.GONE);

    }

    public void setAdditionalImagesAdapterData() {

        // Same rules as the product section: hidden when empty, arrows only for two or more
        // images.
        if (additionalImagesList.size() > 0) {
            if (additionalImagesList.size() >= 2) {
                img_left_additional_images.setVisibility(View.VISIBLE);
                img_right_additional_images.setVisibility(View.VISIBLE);
            } else {
                img_left_additional_images.setVisibility(View.GONE);
                img_right_additional_images.setVisibility(View.GONE);

            }
            lnrAdditionalImagesPart.setVisibility(View.VISIBLE);
            cropDetailAdditionalImagesAdapter = new Advisory_CropDetail_AdditionalImagesAdapter(getActivity(),
                    additionalImagesList);
            rvAdditionalImages.setAdapter(cropDetailAdditionalImagesAdapter);
        } else
            lnrAdditionalImagesPart.setVisibility(View.GONE);
    }

    public void setRemarksAdapter() {

        // An empty remark list hides the whole remarks section. The add button lies outside it,
        // so it stays reachable.
        if (remarksItemList.size() > 0) {
            lnrRemarksPart.setVisibility(View.VISIBLE);
            // A new adapter is built over the refilled remarks list on every refresh.
            advisory_remarks_adapter = new Advisory_Remarks_Adapter(getActivity(), remarksItemList);
            rvAdvisoryRemarks.setAdapter(advisory_remarks_adapter);
        } else
            lnrRemarksPart.setVisibility(View.GONE);
    }


    /**
     * Background download of the image URL into the app's external Downloads/Agribegri folder,
     * after which the result is shared. It shows the progress dialog while running and returns the
     * saved path or null.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // the dialog is only created by the details API call, which may not have run yet
            if (pd == null) {
                pd = LogCustom.loderProgressDialog2(getActivity());
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            // getExternalFilesDir is app-specific storage, so writing there needs no storage
            // permission.
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Agribegri/");

            File f = null;
            try {
                // f_url[0] is the model's image path, used here as a URL.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                try {
                    // mkdirs returns false when the folder already exists, so isDirectory lets an
                    // existing folder be reused.
                    if (file.mkdirs() || file.isDirectory()) {
                        // The file name is an underscore plus the 14-digit timestamp, with a .jpg
                        // extension whatever the source type.
                        f = new File(file, "_" + getCurrentDateTime() + ".jpg");
                    }
                    try {
                        f.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // If no file could be prepared, f is null here, the stream constructor throws,
                    // and the outer catch returns null.
                    OutputStream output = new FileOutputStream(f);
                    try {
                        byte[] data = new byte[1024];
                        int count;

                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream.
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();
                    } finally {
                        // closing streams
                        output.close();
                    }
                } finally {
                    // The input stream is closed even when writing fails, because this finally
                    // wraps the output block.
                    input.close();
                }

            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
                // A missing or partly written file is not shared.
                f = null;
            }
            // Gives null when no complete file was written.
            return f == null ? null : String.valueOf(f);
        }

        @Override
        protected void onPostExecute(String message) {
            // dismiss the dialog after the file was downloaded
            pd.dismiss();
            // A null result means no complete file was written, so a failure toast is shown and
            // nothing is shared.
            if (message == null) {
                Toast.makeText(getActivity(), R.string.pd_request_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e(TAG, "onPostExecute: " + message);
            // The downloaded file replaces shareFile just before sharing, so the chooser always
            // receives the latest copy.
            shareFile = new File(message);
            Log.e(TAG, "onPostExecute: " + shareFile.getAbsolutePath());
            shareFile();
        }
    }


}
