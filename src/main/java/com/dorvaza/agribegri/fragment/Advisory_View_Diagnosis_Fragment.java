/*
 * Shows one advisory request as a summary screen: the crop image, the crop, category and
 * sub-category names, and the localized labels, with a tap-through to a crop detail screen.
 * onCreateView inflates the layout and binds the annotated view fields. It then runs initView
 * before setListener, so the request model is read from the arguments before any click can forward
 * it. Label text comes from the first entry of Constants.GLOBLE_CONSTANTS_ITEM, with English
 * fallbacks when that list is empty. The language badge comes from AdvisoryLanguagePrefManager,
 * and the bindings are released in onDestroyView.
 */
package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;

public class Advisory_View_Diagnosis_Fragment extends Fragment {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tvCrop)
    TextView tvCrop;
    @BindView(R.id.tvCropLbl)
    TextView tvCropLbl;
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvCategoryLbl)
    TextView tvCategoryLbl;
    @BindView(R.id.tvViewDiagnosisLbl)
    TextView tvViewDiagnosisLbl;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_Search)
    ImageView iv_Search;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;
    @BindView(R.id.tvSubCategory)
    TextView tvSubCategory;
    @BindView(R.id.cimg_CropImage)
    AppCompatImageView cimg_CropImage;
    @BindView(R.id.tvProlemInYourCropLbl)
    TextView tvProlemInYourCropLbl;
    @BindView(R.id.lnrViewDiagnosis)
    LinearLayout lnrViewDiagnosis;

    private String TAG = "Advisory_View_Diagnosis_Fragment";

    View view;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and each bind must be
     * matched by exactly one release.
     */
    Unbinder unbinder;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    /**
     * Set only when the arguments carry an "AdvisoryRequestModel"; otherwise it stays null and is
     * forwarded to the detail screen as null.
     */
    AdvisoryRequestModel advisoryRequestModel;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.advisory_view_diagnosis_fragment, container, false);
        // Must run before initView and setListener, because both read the bound view fields, which
        // are null until this call fills them.
        unbinder =  ButterKnife.bind(this, view);

        initView();
        setListener();

        return view;
    }

    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Forwards the same model but always sets IsFromCategory to true, however this screen
        // itself was opened.
        lnrViewDiagnosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new Advisory_CropDetailFragment();
                Bundle data = new Bundle();
                data.putSerializable("AdvisoryRequestModel", advisoryRequestModel);
                data.putBoolean("IsFromCategory", true);
                // The new fragment replaces whatever is in R.id.container, tagged with its simple
                // class name; addToBackStack(null) lets Back return to this screen.
                fragment.setArguments(data);
                ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        });

    }

    public void initView() {
        // An empty list selects the hard-coded English labels; otherwise every label comes from
        // the first entry only.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("View Diagnosis");
            tvCategoryLbl.setText("Category");
            tvProlemInYourCropLbl.setText("Problem on your crop");
            tvCropLbl.setText("Crop");
            tvViewDiagnosisLbl.setText("View Diagnosis");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getDiagnosis());
            tvCategoryLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getCategory());
            tvProlemInYourCropLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getProblemCrop());
            tvCropLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getCrop());
            tvViewDiagnosisLbl.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getDiagnosis());
        }

        // The shared toolbar's video, search, share and language actions have no use on this
        // screen, so they are removed from the layout rather than just made invisible.
        iv_Video.setVisibility(View.GONE);
        iv_Search.setVisibility(View.GONE);
        iv_Share.setVisibility(View.GONE);
        iv_Change_language.setVisibility(View.GONE);

        // Must be created before checkLanguage, which reads the selected language code from it.
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        Log.e(TAG, "initView: " + advisoryLanguagePrefManager.getSelectedLanguageCode());
        checkLanguage();

        // With no model in the arguments, the crop, category and sub-category texts keep their
        // layout defaults and no image is loaded.
        if (getArguments().getSerializable("AdvisoryRequestModel") != null) {
            advisoryRequestModel = (AdvisoryRequestModel) getArguments().getSerializable("AdvisoryRequestModel");

            tvCrop.setText(advisoryRequestModel.getMainCategoryName());
            tvCategory.setText(advisoryRequestModel.getCategoryName());
            tvSubCategory.setText(advisoryRequestModel.getSunCategoryName());

            // Images picked from a category are local files
            if (getArguments().getBoolean("IsFromCategory"))
                Glide.with(getActivity()).load("file:" + advisoryRequestModel.getImagePath()).into(cimg_CropImage);
            else
                Glide.with(getActivity()).load(advisoryRequestModel.getImagePath()).into(cimg_CropImage);

        }


    }


    /**
     * Shows the stored language code with only its first letter upper-cased, for example "hINDI"
     * becomes "Hindi"; an empty code hides the badge.
     */
    private void checkLanguage() {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String exampleString = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // A one-character code such as "x" still works: substring(1) is empty, giving "X".
            String capitalizedString = exampleString.substring(0,1).toUpperCase() + exampleString.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + capitalizedString);
        } else
            tvSelectedLanguage.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Nulls every bound field; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
