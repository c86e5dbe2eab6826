/*
 * Shows a three-column grid of popular brand items passed in through the fragment's arguments.
 * onAttach keeps the host activity as a ToolbarCallBack, so the host must implement that
 * interface. onCreateView inflates the layout and binds views with Butter Knife. It then sets up
 * the grid in initView before getIntentData reads the list and attaches the adapter. Each onResume
 * asks the host to show its toolbar options for this screen and sets the title text. onDestroyView
 * unbinds, after which the bound view fields are null.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.PopularBrand_Image_Grid_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.response.homedata.PopularBrandsItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;

import java.util.ArrayList;
import java.util.List;

public class MorePopularBrandList_Fragment extends Fragment {
    private String TAG = "MorePopularBrandList_Fragment";
    Unbinder unbinder;
    @BindView(R.id.rvPopularBrands)
    RecyclerView rvPopularBrands;
    GridLayoutManager gridLayoutManagerPopularBrands;
    private PopularBrand_Image_Grid_Adapter popularBrand_image_grid_adapter;
    private List<PopularBrandsItem> popularBrandsItems = new ArrayList<>();
    private KProgressHUD pd;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private ToolbarCallBack toolbarCallBack;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the activity does not implement ToolbarCallBack; onResume later
        // relies on this reference.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_popular_brand_list_fragment, container, false);
        // Binding must come before initView, because rvPopularBrands and txt_title are null until
        // Butter Knife fills them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getIntentData();
        return view;
    }

    /**
     * Requires arguments to have been set on the fragment, since getArguments() is used without a
     * check. The "BrandList" entry must be a Serializable List of PopularBrandsItem for the
     * unchecked cast to hold. When the entry is absent, no adapter is set and the grid stays
     * empty.
     */
    private void getIntentData() {
        if (getArguments().getSerializable("BrandList") != null) {
            popularBrandsItems = (List<PopularBrandsItem>) getArguments().getSerializable("BrandList");
            setAdepter();
        }


    }

    public void initView() {
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());

        rvPopularBrands.setHasFixedSize(true);
        // A span count of 3 lays items out three per row, so seven brands fill rows of 3, 3 and 1.
        gridLayoutManagerPopularBrands = new GridLayoutManager(getActivity(), 3);
        rvPopularBrands.setLayoutManager(gridLayoutManagerPopularBrands);

    }

    /**
     * Builds a fresh adapter over the current popularBrandsItems and replaces any adapter already
     * on the RecyclerView.
     */
    public void setAdepter() {
        popularBrand_image_grid_adapter = new PopularBrand_Image_Grid_Adapter(getActivity(), popularBrandsItems);
        rvPopularBrands.setAdapter(popularBrand_image_grid_adapter);
    }

    /**
     * Uses the activity's toolbar as its action bar with an empty title; it needs an
     * AppCompatActivity host.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity:");
    }

    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host's toolbar menu and toggle state are restored after
        // returning from another screen.
        toolbarCallBack.tollbarOptionManuVisible("wishlistfragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();
    }

    private void getFromPrefs() {
        // The title is a fixed string, reapplied each time the fragment resumes.
        txt_title.setText("Popular Brands");
    }
}
