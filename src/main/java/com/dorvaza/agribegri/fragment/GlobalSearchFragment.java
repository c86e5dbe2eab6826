/*
 * Hosts a two-tab product search: a tab bar swaps a child fragment into R.id.fragment_container,
 * and a SearchView in the toolbar sends typed text to the fragment of the selected tab.
 * tabPosition is the shared state: the tab listener sets it, onPrepareOptionsMenu picks the query
 * hint from it, and onQueryTextChange uses it to choose which fragment's static instance gets the
 * query. searchView is created only in onPrepareOptionsMenu, so the tab listener depends on the
 * menu having been prepared before a tab is tapped. The host activity must implement
 * ToolbarCallBack. When the view is torn down, the bindings are released and the toolbar title is
 * cleared.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.utils.Utils;

public class GlobalSearchFragment extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    Unbinder unbinder;
    private String TAG = "Advisory_FarmVoice_Fragment";
    private SearchView searchView;


    Fragment fragment;
    /**
     * 0 selects the brand/category tab and 1 the technical-name tab; both the hint text and the
     * query routing read it.
     */
    int tabPosition=0;


    /**
     * Only read in a log line in onQueryTextChange.
     */
    private String search="";



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_global_search, container, false);
        unbinder = ButterKnife.bind(this, root);
        Handler handler=new Handler();

        initView();
        initToolbar();
        // Asks for onPrepareOptionsMenu to be called, which is where searchView gets created and
        // wired to this fragment.
        setHasOptionsMenu(true);
        setListener();
        return root;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initView() {

        setupTabBar();

    }

    /**
     * Tabs are added before setListener attaches the listener, so adding them fires no callback;
     * the first tab's fragment is pushed directly instead.
     */
    private void setupTabBar() {
        tab_layout.addTab(tab_layout.newTab().setText("BY BRAND,CATEGORY"));
        tab_layout.addTab(tab_layout.newTab().setText("BY TECHNICAL NAME"));
        tab_layout.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.whiteTransparant));
        tabPosition=0;
        pushFragment(new SearchByProductCategoryFragment());


    }


    private void setListener() {
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabPosition=0;
                    pushFragment(new SearchByProductCategoryFragment());
                    // searchView is assigned in onPrepareOptionsMenu, so this line relies on the
                    // menu having been prepared before any tab switch.
                    searchView.setQueryHint(Html.fromHtml("<font color = #f5f4f4>" + "Search Product by Brand or Categories" + "</font>"));
                } else {
                    tabPosition=1;
                    searchView.setQueryHint(Html.fromHtml("<font color = #f5f4f4>" + "Search Product by Technical Name" + "</font>"));
                    pushFragment(new SearchByTechnicalNameFragment());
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
     * Replaces whatever occupies R.id.fragment_container, tags the new fragment with its simple
     * class name, and adds each switch to the back stack, so back navigation pops to the previous
     * child fragment. Any exception during the transaction is printed and swallowed, which leaves
     * the current child fragment in place.
     */
    protected void pushFragment(Fragment fragment) {
        if (fragment == null) return;

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            try {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (ft != null) {
                    ft.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }
    public void removeToolbarName() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }



    private ToolbarCallBack toolbarCallBack;
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");

        Utils.hideKeyview(getActivity(), searchView);
        // Called without nulling the field; onCreateView creates a fresh Unbinder each time the
        // view is rebuilt.
        unbinder.unbind();
        // Sets the activity toolbar as the support action bar again with an empty title once the
        // search screen's view is gone.
        removeToolbarName();


    }


    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, not only the first, so the host is told again each time this
        // screen returns to the foreground.
        toolbarCallBack.tollbarOptionManuVisible("Search_Fragment");
        LogCustom.logd(TAG, "search call in resume");
        toolbarCallBack.toggleCallBack(true);

    }
    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Removes focus from the search field; returning false leaves SearchView's own submit
        // handling in place.
        searchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        LogCustom.logd("xxxx", "onQueryTextChange - - "+newText+" - - "+search);
        // Example: on tab 0, "ur" is ignored, while " urea " is trimmed to "urea" (4 chars) and
        // passed to callAPI. On tab 1, any non-blank text is searched, and clearing the field
        // calls searchDataDefault.
        if(tabPosition==0) {
            if (!newText.trim().isEmpty() && newText.trim().length() >= 3) {
                Log.e(TAG, "onTextChanged: " + newText);
                SearchByProductCategoryFragment.instance.callAPI(newText.trim());
            }
        }else {
            if (!newText.trim().isEmpty()) {
                Log.e(TAG, "onTextChanged: " + newText);
                SearchByTechnicalNameFragment.instance.searchData(newText.trim());
            }else {
                SearchByTechnicalNameFragment.instance.searchDataDefault();
            }
        }


        return false;
    }


    /**
     * Rebuilds the menu each time it is prepared. It inflates search_main and takes the action
     * view as searchView. It sizes the inner text field from font_14 in pixels, lets the view
     * stretch to any width and opens it expanded. Finally it registers this fragment for query and
     * close events. The two branches differ only in the hint text chosen by tabPosition.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if(tabPosition==0) {
            menu.clear();
            getActivity().getMenuInflater().inflate(R.menu.search_main, menu);
            final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
            searchView = (SearchView) myActionMenuItem.getActionView();
            // SearchView exposes no accessor for its inner text field, so the field is found
            // through the platform id "android:id/search_src_text", resolved at run time.
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView1 = (TextView) searchView.findViewById(id);
            int txtsize = getResources().getDimensionPixelSize(R.dimen.font_14);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
            searchView = (SearchView) myActionMenuItem.getActionView();
            searchView.setMaxWidth(Integer.MAX_VALUE);
            // The hint is wrapped in an HTML font tag so it renders in the light color given
            // there.
            searchView.setQueryHint(Html.fromHtml("<font color = #f5f4f4>" + "Search Product by Brand or Categories" + "</font>"));
            searchView.setIconified(false);
            searchView.setOnCloseListener(this);
            searchView.setOnQueryTextListener(this);
        }else {

            menu.clear();
            getActivity().getMenuInflater().inflate(R.menu.search_main, menu);
            final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
            searchView = (SearchView) myActionMenuItem.getActionView();
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView1 = (TextView) searchView.findViewById(id);
            int txtsize = getResources().getDimensionPixelSize(R.dimen.font_14);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
            searchView = (SearchView) myActionMenuItem.getActionView();
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(Html.fromHtml("<font color = #f5f4f4>" + "Search Product by Technical Name" + "</font>"));
            searchView.setIconified(false);
            searchView.setOnCloseListener(this);
            searchView.setOnQueryTextListener(this);

        }

        LogCustom.logd(TAG,"seach fragment manu");



    }

    /**
     * Closing the search view leaves this screen through the activity's back handling; returning
     * false also lets SearchView clear and collapse itself as usual.
     */
    @Override
    public boolean onClose() {

        LogCustom.logd("serach xxxxxx", "close click");
        getActivity().onBackPressed();
        return false;

    }

}
