/*
 * Shows a list of image strings, passed in the fragment's arguments, as swipeable full-size pages
 * with a circle indicator and a close button. onCreateView binds the views and loads the argument
 * list into arr_imageList through getIntentData. Only then does it build the pager adapter, so the
 * adapter gets the passed list rather than the empty default. The close button goes back through
 * the host activity, and onDestroyView releases the view bindings.
 */
package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.productdetail_Adapter;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.utils.pagerindecater.CirclePageIndicator;

import java.util.ArrayList;

public class FullImage_Fragment extends Fragment {



    @BindView(R.id.view_pager_fullsize)
    ViewPager viewPager;

    @BindView(R.id.pager_indicater_fullsize)
    CirclePageIndicator pagerIndicater;

    @BindView(R.id.img_close_fullscreen)
    ImageView img_close_fullscreen;

    Unbinder unbinder;
    /**
     * Starts empty, so the adapter is given an empty list when no "bundleProductId" list was
     * passed.
     */
    ArrayList<String>arr_imageList=new ArrayList<>();

    private String TAG="FullImage_Fragment";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fullimage_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run before the adapter is created below, because the adapter takes whatever list
        // arr_imageList holds at that moment.
        getIntentData();


        productdetail_Adapter productdetail_adapter = new productdetail_Adapter(getActivity(), arr_imageList);
        viewPager.setAdapter(productdetail_adapter);
        // Links the indicator to the pager only after the adapter is set, so its dots follow the
        // pages that adapter supplies.
        pagerIndicater.setViewPager(viewPager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind keeps a second call from reaching unbind again, which throws once
        // the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @OnClick(R.id.img_close_fullscreen)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close_fullscreen:
                getActivity().onBackPressed();
                break;

        }
    }

    /**
     * Replaces arr_imageList with the "bundleProductId" string list from the arguments; when that
     * key holds no list, the default empty list stays.
     */
    public void getIntentData(){
        if(getArguments().getStringArrayList("bundleProductId")!=null){
            LogCustom.logd(TAG,"xxx"+getArguments().getStringArrayList("bundleProductId"));
            try {

                arr_imageList=getArguments().getStringArrayList("bundleProductId");

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
