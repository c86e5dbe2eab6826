/*
 * Shows a product's reviews in a list that toggles between a collapsed view of two reviews and the
 * full list. onCreateView binds the views and reads the product id and the serializable product
 * details from the arguments. It then picks a language code and font from the saved language
 * preference and draws the collapsed state through setRivewratingAdapter(true). Each tap on the
 * label flips its selected flag and redraws the list. For Gujarati and Hindi the label is then
 * replaced by a translation fetched synchronously through Translate. The selected flag on
 * txt_viewallreviews is the state that decides which view is shown.
 */
package com.dorvaza.agribegri.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Review_Adapter;
import com.dorvaza.agribegri.response.producdetail.ProductDetailDataItem;
import com.dorvaza.agribegri.response.producdetail.ProductReviewsItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class View_Review_Fragment extends Fragment implements TranslateResultListener {
    Unbinder unbinder;
    @BindView(R.id.txt_viewallreviews)
    TextView txt_viewallreviews;
    @BindView(R.id.img_reviewarrow)
    ImageView img_reviewarrow;
    @BindView(R.id.recycleview_review)
    RecyclerView recycleviewReview;
    @BindView(R.id.relative_allreview)
    RelativeLayout relativeAllreview;
    private String prodID = "";
    private ProductDetailDataItem productDetailDataItem = null;
    private PrefManager prefManager;
    /**
     * These defaults stay in place unless the preference is Gujarati or Hindi, and langCode is
     * only passed on for those two languages.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";
    /**
     * Assigned only for Gujarati or Hindi. setTypeFace must not run before this is set.
     */
    Typeface font;
    private List<ProductReviewsItem> lstProductReview;
    private KProgressHUD pd;
    private ProductReviewsItem productReviewsItem;

    public View_Review_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_review_frag, container, false);
        // Binding must happen before any bound field below is touched. The returned handle is kept
        // in unbinder.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            prodID = getArguments().getString("prodID");
            // Stays null when there are no arguments. In that case setRivewratingAdapter is not
            // called from here, and the review area keeps its layout defaults.
            productDetailDataItem = (ProductDetailDataItem) getArguments().getSerializable("prodDetails");
        }
        prefManager = new PrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();
        // Only Gujarati and Hindi switch the code and font. Any other value, including English,
        // keeps the defaults and the system font.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        recycleviewReview.setHasFixedSize(true);
        recycleviewReview.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list moves with its scrolling parent rather than
        // scrolling on its own.
        recycleviewReview.setNestedScrollingEnabled(false);
        if (productDetailDataItem != null) {
            Log.d("prodt :", " - - " + productDetailDataItem.getProductId() + " - - " + productDetailDataItem.getProductReviews().size());
            // Selected means the collapsed two-review state, and onViewClicked reads this flag to
            // decide which way to toggle.
            txt_viewallreviews.setSelected(true);
            setRivewratingAdapter(true);
        }
        // Runs after setRivewratingAdapter, so this label overwrites the one that method chose.
        // For Gujarati or Hindi the text goes through Translate first.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txt_viewallreviews.setText(Translate(getActivity().getResources().getString(R.string.allreview), langCode));
        } else {
            txt_viewallreviews.setText(getActivity().getResources().getString(R.string.allreview));
        }
        return view;
    }

    private void setTypeFace() {
        txt_viewallreviews.setTypeface(font);
    }

    /**
     * Waits for the background task's result. Any exception, including interruption, yields the untranslated text.
     */
    private String Translate(String strTranslate, String langCode) {
        // Both callers run on the main thread, during onCreateView or a click, so the screen waits
        // until the translation returns.
        String output = strTranslate;
        try {
            output = new TranslatorBackgroundTask(getActivity(), View_Review_Fragment.this).execute(strTranslate, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return output;
    }

    @Override
    public void onResultsSucceeded(String strtranslated, String langCode) {
    }

    @OnClick(R.id.txt_viewallreviews)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_viewallreviews:
                // Selected means collapsed, so a tap on a selected label expands to all reviews,
                // and a tap on an unselected one collapses them.
                if (txt_viewallreviews.isSelected()) {
                    txt_viewallreviews.setSelected(false);
                    setRivewratingAdapter(false);
                } else {
                    txt_viewallreviews.setSelected(true);
                    setRivewratingAdapter(true);
                }
                if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                    // setRivewratingAdapter has just set the untranslated label. This replaces it
                    // with a translation of allreview when collapsed or of allreview_less when
                    // expanded.
                    txt_viewallreviews.setText(Translate(getString(txt_viewallreviews.isSelected() ? R.string.allreview : R.string.allreview_less), langCode));
                }
                break;
        }
    }

    public void setRivewratingAdapter(boolean isAllReview) {
        if (productDetailDataItem != null) {
            // With no reviews, both the toggle row and the list are hidden.
            if (productDetailDataItem.getProductReviews().size() == 0) {
                relativeAllreview.setVisibility(View.GONE);
                recycleviewReview.setVisibility(View.GONE);
            } else {
                relativeAllreview.setVisibility(View.VISIBLE);
                recycleviewReview.setVisibility(View.VISIBLE);

                // The collapsed view is used only when there are more than two reviews. With 5
                // reviews, the first two after sorting are shown. With exactly 2, the else branch
                // shows both.
                if (isAllReview && productDetailDataItem.getProductReviews().size() > 2  ) {
                    // collapsed view: only the first two sorted reviews
                    List<ProductReviewsItem> lstProductReviews = new ArrayList<>();
                    // Sorts the list returned by getProductReviews() in place, so later redraws
                    // start from the same order.
                    Collections.sort(productDetailDataItem.getProductReviews(), ProductReviewsItem.ReviewComparator);
                    // Indexes 0 and 1 exist because the size check above requires more than two
                    // reviews.
                    for (int i = 0; i < 2; i++) {
                        lstProductReviews.add(productDetailDataItem.getProductReviews().get(i));
                    }
                    Review_Adapter reviewAdapter = new Review_Adapter(getActivity(), lstProductReviews);
                    recycleviewReview.setAdapter(reviewAdapter);
                    txt_viewallreviews.setText(getString(R.string.allreview));
                    img_reviewarrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_icon));
                    reviewAdapter.notifyDataSetChanged();
                } else {
                    // expanded view: all sorted reviews
                    Collections.sort(productDetailDataItem.getProductReviews(), ProductReviewsItem.ReviewComparator);
                    Review_Adapter reviewAdapter = new Review_Adapter(getActivity(), productDetailDataItem.getProductReviews());
                    recycleviewReview.setAdapter(reviewAdapter);
                    txt_viewallreviews.setText(getString(R.string.allreview_less));
                    img_reviewarrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.uparraow_icon));
                    // With fewer than three reviews there is nothing to collapse to, so the toggle
                    // row is hidden. For example, 2 reviews show both with no toggle.
                    if (productDetailDataItem.getProductReviews().size() < 3) {
                        relativeAllreview.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Without product details, both the toggle row and the list are hidden.
            relativeAllreview.setVisibility(View.GONE);
            recycleviewReview.setVisibility(View.GONE);
        }
    }
}
