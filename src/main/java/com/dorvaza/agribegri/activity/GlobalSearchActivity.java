/*
 * Search screen with a text field and two tabs, hosting one fragment in fragment_container. The
 * first tab shows SearchByProductCategoryFragment, and typing at least three non-blank characters
 * while it is selected calls that fragment's callAPI with the trimmed text. Selecting the second
 * tab only records the position, so typing then triggers no search and the category fragment stays
 * in the container. onCreate must call initView before setListener because the listeners attach to
 * the views that initView looks up.
 */
package com.dorvaza.agribegri.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.fragment.SearchByProductCategoryFragment;

public class GlobalSearchActivity extends AppCompatActivity {

    public AppCompatEditText edit_search;
    Activity activity = this;
    TabLayout tab_layout;
    private String TAG = GlobalSearchActivity.class.getSimpleName();
    Fragment fragment;
    FragmentTransaction fragmentTransaction;
    private String search = "";
    Bundle bundle = new Bundle();
    private ImageView iv_back, iv_close_search;
    /**
     * Index of the selected tab, 0 or 1, which the text watcher reads before searching.
     */
    int tabPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        initView();
        initVariable();
        setListener();
    }

    private void setListener() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalSearchActivity.this.onBackPressed();


            }
        });
        iv_close_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which is below the
                // minimum length, so no search runs.
                edit_search.setText("");
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString();
                if (tabPosition == 0) {
                    // Example: "  ab " trims to "ab", length 2, so no call is made; " abc" calls
                    // callAPI("abc").
                    if (!search.trim().isEmpty() && search.trim().length() >= 3) {
                        Log.e(TAG, "onTextChanged: " + search);
                        // Takes the first fragment held by the manager as the search fragment;
                        // pushFragment only ever puts a SearchByProductCategoryFragment into the
                        // container.
                        SearchByProductCategoryFragment searchByProductCategoryFragment = (SearchByProductCategoryFragment) getSupportFragmentManager().getFragments().get(0);
                        searchByProductCategoryFragment.callAPI( search.trim());

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setOnTabSelectedListener replaces any earlier listener. Reselecting tab 0 does nothing
        // because onTabReselected is empty.
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    tabPosition = 0;
                    // Returning to the first tab creates a new fragment, so the earlier fragment's
                    // state is not kept.
                    SearchByProductCategoryFragment searchByProductCategoryFragment = new SearchByProductCategoryFragment();
                    pushFragment(searchByProductCategoryFragment);
                } else {
                    tabPosition = 1;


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

    /**
     * Replaces whatever is in fragment_container and ignores a null fragment. commit schedules the
     * transaction to run later on the main thread rather than at once.
     */
    protected void pushFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager != null) {

            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (ft != null) {
                ft.replace(R.id.fragment_container, fragment);
                ft.commit();
            }
        }
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_close_search = findViewById(R.id.iv_close_search);
        edit_search = findViewById(R.id.edit_search);
        tab_layout = findViewById(R.id.tab_layout);
        // The first tab added is selected automatically, but no listener exists yet, so the
        // initial fragment is pushed explicitly below.
        tab_layout.addTab(tab_layout.newTab().setText("BY BRAND,CATEGORY"));
        tab_layout.addTab(tab_layout.newTab().setText("BY TECHNICAL NAME"));
        tab_layout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.whiteTransparant));
        SearchByProductCategoryFragment searchByProductCategoryFragment = new SearchByProductCategoryFragment();
        pushFragment(searchByProductCategoryFragment);
    }

    private void initVariable() {
    }
}
