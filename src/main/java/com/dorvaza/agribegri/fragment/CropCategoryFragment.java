/*
 * Shows one crop category with up to three sections, seeds, nutrition and protection, each shown
 * or hidden by a "y" flag in the fragment arguments and given a remote image through Glide. Views
 * are bound in onCreateView, filled by initView, then wired by setListener, so the arguments must
 * be set before the view is created. Tapping a section when Utils.validInternet passes replaces
 * the content of framcontent with a new fragment on the back stack. It passes along the category
 * id and name plus a CropType: seeds go to Product_List_Fragment, and nutrition and protection go
 * to Crops_SubCategoryFragment.
 */
package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.utils.Utils;

public class CropCategoryFragment extends Fragment {

    @BindView(R.id.img_crop_categorySeeds)
    AppCompatImageView img_crop_categorySeeds;
    @BindView(R.id.img_crop_categoryNutrition)
    AppCompatImageView img_crop_categoryNutrition;
    @BindView(R.id.img_crop_categoryProtection)
    AppCompatImageView img_crop_categoryProtection;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.lnrSeeds)
    LinearLayout lnrSeeds;
    @BindView(R.id.lnrNutrition)
    LinearLayout lnrNutrition;
    @BindView(R.id.lnrProtection)
    LinearLayout lnrProtection;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so the view
     * fields stop pointing at a destroyed view.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        View mView = inflater.inflate(R.layout.fragment_crop_category, container, false);
        // Binding must come before initView and setListener, because both use the bound fields; a
        // missing view id fails here.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        setListener();
        return mView;
    }

    private void initView()
    {
        // getArguments() must be non-null, so the fragment has to be created with a Bundle that
        // carries Cetegoryname.
        txt_title.setText(getArguments().getString("Cetegoryname"));

        // One set of options is shared by all three image loads: the same placeholder shows while
        // loading and on error, and Glide chooses the disk caching.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Only a case-insensitive "y" shows the section, so "Y" and "y" both do and any other text
        // hides it. A missing key gives null, and equalsIgnoreCase then throws
        // NullPointerException. The nutrition and protection flags below follow the same rule.
        if (getArguments().getString("ContainSeeds").equalsIgnoreCase("y")){
            lnrSeeds.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(Constants.CROP_SEEDS).apply(requestOptions).into(img_crop_categorySeeds);

        } else {
            // GONE rather than INVISIBLE, so a hidden section also gives up its space in the
            // layout.
            lnrSeeds.setVisibility(View.GONE);

        }

        if (getArguments().getString("ContainNutrition").equalsIgnoreCase("y")){
            lnrNutrition.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(Constants.CROP_NUTRITION).apply(requestOptions).into(img_crop_categoryNutrition);

        } else {
            lnrNutrition.setVisibility(View.GONE);

        }

        if (getArguments().getString("ContainProtection").equalsIgnoreCase("y")){
            lnrProtection.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(Constants.CROP_PROTECTION).apply(requestOptions).into(img_crop_categoryProtection);

        } else {
            lnrProtection.setVisibility(View.GONE);

        }

    }

    private void setListener()
    {
        // The three listeners build the same Bundle and differ only in CropType and in the target
        // fragment.
        lnrSeeds.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Without connectivity, nothing is navigated and only a toast is shown.
                if (Utils.validInternet(getActivity())) {
                    Bundle bundle = new Bundle();
                    FragmentManager fragmentManager = ((AppCompatActivity)getActivity()).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Seeds lead straight to a product list, skipping the subcategory step that
                    // the other two sections use.
                    Fragment mFragment = new Product_List_Fragment();
                    bundle.putString("bundleProductlisttype", "bycrop");
                    bundle.putString("CropType", "Seeds");
                    bundle.putString("CetegoryId", getArguments().getString("CetegoryId"));
                    bundle.putString("Cetegoryname", getArguments().getString("Cetegoryname"));
                    mFragment.setArguments(bundle);
                    // replace swaps whatever is in framcontent, and addToBackStack(null) lets Back
                    // return to this category screen. The cast above requires the host activity to
                    // be an AppCompatActivity.
                    fragmentTransaction.replace(R.id.framcontent, mFragment)
                            .addToBackStack(null).commit();
                } else {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                }

            }
        });

        lnrNutrition.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Utils.validInternet(getActivity())) {
                    Bundle bundle = new Bundle();
                    FragmentManager fragmentManager = ((AppCompatActivity)getActivity()).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Crops_SubCategoryFragment reads CetegoryId, Cetegoryname and CropType from
                    // this Bundle. CropType becomes part of its title and a parameter of its API
                    // call.
                    Fragment mFragment = new Crops_SubCategoryFragment();
                    bundle.putString("bundleProductlisttype", "bycrop");
                    bundle.putString("CropType", "Nutrition");
                    bundle.putString("CetegoryId", getArguments().getString("CetegoryId"));
                    bundle.putString("Cetegoryname", getArguments().getString("Cetegoryname"));
                    mFragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.framcontent, mFragment)
                            .addToBackStack(null).commit();
                } else {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                }

            }
        });

        lnrProtection.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Utils.validInternet(getActivity())) {
                    Bundle bundle = new Bundle();
                    FragmentManager fragmentManager = ((AppCompatActivity)getActivity()).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment mFragment = new Crops_SubCategoryFragment();
                    bundle.putString("bundleProductlisttype", "bycrop");
                    bundle.putString("CropType", "Protection");
                    bundle.putString("CetegoryId", getArguments().getString("CetegoryId"));
                    bundle.putString("Cetegoryname", getArguments().getString("Cetegoryname"));
                    mFragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.framcontent, mFragment)
                            .addToBackStack(null).commit();
                } else {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
                }
            }
        });

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the next onCreateView binds fresh
        // ones.
        unbinder.unbind();
    }
}
