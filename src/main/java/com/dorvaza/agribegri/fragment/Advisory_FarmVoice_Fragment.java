/*
 * Shows the farm voice screen: a header with a back button, a language label and two tabs, where
 * each tab selection replaces the contents of R.id.fragment_container with the all-posts or
 * my-posts screen. The title and the tab labels come from the first entry of
 * Constants.GLOBLE_CONSTANTS_ITEM, which the dashboard fills from the server, with English
 * defaults while that list is empty. onCreateView binds the views, then runs initView, then
 * setListener. That order lets initView add tabs and push the opening screen before any tab
 * listener exists.
 */
package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;

public class Advisory_FarmVoice_Fragment extends Fragment {
    private String TAG = Advisory_FarmVoice_Fragment.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_Search)
    ImageView iv_Search;
    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    /**
     * Created in initView before checkLanguage reads the selected language code from it.
     */
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    public Advisory_FarmVoice_Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.advisory_farm_voice_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The first tab is selected and all posts are pushed here, before setListener attaches the
        // tab listener, so adding the tabs does not trigger a second push.
        initView();
        setListener();
        return view;
    }

    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handed to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });

        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 opens all posts, and any other position opens my posts. Reselecting
                // the current tab does nothing.
                if (tab.getPosition() == 0) {
                    pushFragment(new Advisory_Farmpost_All_PostFragment());
                } else {
                    pushFragment(new Advisory_Farmpost_My_PostFragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void initView() {
        // Falls back to English when the dashboard's request has not yet filled the shared list.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Farm Voice");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarmVoice());
        }

        // These header icons are not used on this screen and are hidden.
        iv_Share.setVisibility(View.GONE);
        iv_Video.setVisibility(View.GONE);
        iv_Search.setVisibility(View.GONE);
        iv_Change_language.setVisibility(View.GONE);

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        checkLanguage();

        // The tab order must match the positions checked in the tab listener: all posts first,
        // then my posts.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tab_layout.addTab(tab_layout.newTab().setText("All post"));
            tab_layout.addTab(tab_layout.newTab().setText("My post"));
        }else {
            tab_layout.addTab(tab_layout.newTab().setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAll_post()));
            tab_layout.addTab(tab_layout.newTab().setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getMy_post()));
        }


        tab_layout.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.whiteTransparant));

        // The opening content is all posts, which matches the first tab that is selected when the
        // tabs are added.
        pushFragment(new Advisory_Farmpost_All_PostFragment());
    }



    private void checkLanguage() {
        // The label is shown only for a non-empty code, which also keeps substring(0, 1) in range.
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String selectedLanguageCode = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // The first letter is capitalised and the rest lowercased: "en" becomes "En" and "HI"
            // becomes "Hi". A one-letter code such as "x" becomes "X", because substring(1) is
            // empty.
            selectedLanguageCode = selectedLanguageCode.substring(0, 1).toUpperCase() + selectedLanguageCode.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + selectedLanguageCode);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the contents of R.id.fragment_container through the activity's fragment manager,
     * not a child manager, and adds nothing to the back stack. A null fragment is ignored.
     */
    protected void pushFragment(Fragment fragment) {
        if (fragment == null)
            return;

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (ft != null) {
                ft.replace(R.id.fragment_container, fragment);
                ft.commit();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Unbinding nulls every bound view field, so they must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
