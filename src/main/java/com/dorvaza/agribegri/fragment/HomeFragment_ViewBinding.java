/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each
 * required view by its R.id under the source view and assigns it to a field of the fragment. For
 * 28 of these views it also installs a click listener that forwards the clicked View to the
 * fragment's onViewClicked or onViewClickedArraow. Each view that gets a listener is also kept in
 * a private field here, so unbind can later detach that listener and drop the reference. Lookups
 * run in a fixed order and stop at the first id that is missing or has the wrong type. The
 * fragment must call unbind once, after which every view field it got from here, and every field
 * of this object, is null.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.DelayAutoCompleteTextView;
import com.dorvaza.agribegri.utils.WrappingGridView;
import com.dorvaza.agribegri.utils.pagerindecater.AutoScrollViewPager;
import com.dorvaza.agribegri.utils.pagerindecater.AutoScrollViewPagerForFeedback;
import com.dorvaza.agribegri.utils.pagerindecater.CirclePageIndicator;

/**
 * An instance is only usable between construction and the single call to unbind. It holds the
 * fragment as the binding target plus one private field per clickable view.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * unbind reads this field and sets it to null, and it treats null as meaning the bindings are
     * already gone. The click listeners never read this field, because they capture the
     * constructor parameter of the same name.
     */
    private HomeFragment target;

    /**
     * Holds the edit_search view so unbind can call setOnClickListener(null) on exactly that view.
     * Each view field that follows does the same for one clickable view, and its pairing with an
     * id is set where it is assigned in the constructor.
     */
    private View view7f0901d1;

    private View view7f0900a7;

    private View view7f0900aa;

    private View view7f0900b9;

    private View view7f0900a8;

    private View view7f0902eb;

    private View view7f090382;

    private View view7f09037e;

    private View view7f0900a5;

    private View view7f090763;

    private View view7f090367;

    private View view7f0903ac;

    private View view7f090281;

    private View view7f090290;

    private View view7f0900a6;

    private View view7f09027e;

    private View view7f09028d;

    /**
     * This field and the ten after it hold views that get a listener but no field on the fragment
     * (btnMore_foryou, the search and voice icons and eight arrow images). These fields are
     * therefore the only references to those views in this binding.
     */
    private View view7f0900a9;

    private View view7f090294;

    private View view7f09029e;

    private View view7f090284;

    private View view7f090293;

    private View view7f090280;

    private View view7f09028f;

    private View view7f090283;

    private View view7f090292;

    private View view7f090282;

    private View view7f090291;

    /**
     * source must be the root of the fragment's layout, and every id used here has to exist under
     * it. Otherwise findRequiredView throws IllegalStateException, and the quoted description
     * string, naming the field or method, only feeds that message. When that happens, the fragment
     * fields assigned before the failing lookup keep their values and no binding object is
     * returned. For example, a layout without R.id.weather_more leaves txtCategory through
     * current_location set and the fields after it unset.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        // Stored before any lookup so that unbind can find the fragment again.
        this.target = target;

        // Reused for every view that also gets a listener. It is filled by findRequiredView, cast
        // into the fragment field, copied into its own private field, and only then overwritten by
        // the next lookup. Moving a lookup between those steps would make a field store the wrong
        // view.
        View view;
        // findRequiredViewAsType finds and casts in one step and throws IllegalStateException when
        // the view is missing or of another class. It is used for views that need a field but no
        // click handling.
        target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
        target.txtShopby = Utils.findRequiredViewAsType(source, R.id.txtShopby, "field 'txtShopby'", TextView.class);
        // Clickable views take two steps instead. An untyped lookup comes first so the same View
        // can carry the listener, then castView fills the typed fragment field. castView throws if
        // the view is not a DelayAutoCompleteTextView or a subclass of it.
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onViewClicked'");
        target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", DelayAutoCompleteTextView.class);
        // Kept so unbind can remove this exact view's listener later.
        view7f0901d1 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, including
        // clicks on other views with such listeners, and passes the rest to doClick. Sixteen views
        // share onViewClicked, so the View passed in is the only thing that tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured final parameter, not this.target. The listener would
                // therefore still reach the fragment after unbind if it were not removed, which is
                // why unbind detaches every listener before dropping the views.
                target.onViewClicked(p0);
            }
        });
        target.txtTitlebestselling = Utils.findRequiredViewAsType(source, R.id.txt_titlebestselling, "field 'txtTitlebestselling'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnMore_bestselling, "field 'btnMoreBestselling' and method 'onViewClicked'");
        target.btnMoreBestselling = Utils.castView(view, R.id.btnMore_bestselling, "field 'btnMoreBestselling'", Button.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lists, containers and titles of the home sections are bound here without listeners. The
        // fragment can reach them, but clicks on them are not routed through this binding.
        target.recyclerViewBestselling = Utils.findRequiredViewAsType(source, R.id.recycler_view_bestselling, "field 'recyclerViewBestselling'", RecyclerView.class);
        target.linerBestselling = Utils.findRequiredViewAsType(source, R.id.liner_bestselling, "field 'linerBestselling'", LinearLayout.class);
        target.liner_search = Utils.findRequiredViewAsType(source, R.id.liner_search, "field 'liner_search'", LinearLayout.class);
        target.txtTitleforYou = Utils.findRequiredViewAsType(source, R.id.txt_titleforyou, "field 'txtTitleforYou'", TextView.class);
        target.txtTitlenewArrival = Utils.findRequiredViewAsType(source, R.id.txt_titlenewArrival, "field 'txtTitlenewArrival'", TextView.class);
        target.txtTitletodayOffer = Utils.findRequiredViewAsType(source, R.id.txt_todayOffer, "field 'txtTitletodayOffer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnMore_todayOffer, "field 'btnMore_todayOffer' and method 'onViewClicked'");
        target.btnMore_todayOffer = Utils.castView(view, R.id.btnMore_todayOffer, "field 'btnMore_todayOffer'", Button.class);
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_category is cast to LinearLayout, not Button. Changing the element's class in the
        // layout means changing the fragment field's type too, or castView throws at bind time.
        view = Utils.findRequiredView(source, R.id.btn_category, "field 'btn_category' and method 'onViewClicked'");
        target.btn_category = Utils.castView(view, R.id.btn_category, "field 'btn_category'", LinearLayout.class);
        view7f0900b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMore_ewArrival, "field 'btnMoreEwArrival' and method 'onViewClicked'");
        target.btnMoreEwArrival = Utils.castView(view, R.id.btnMore_ewArrival, "field 'btnMoreEwArrival'", Button.class);
        view7f0900a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The new-arrival and today-offer lists get fields here, while their left and right arrows
        // are bound near the end and only through onViewClickedArraow.
        target.recyclerViewNewArrival = Utils.findRequiredViewAsType(source, R.id.recycler_view_newArrival, "field 'recyclerViewNewArrival'", RecyclerView.class);
        target.recyclerViewtodayOffer = Utils.findRequiredViewAsType(source, R.id.recycler_view_todayOffer, "field 'recyclerViewtodayOffer'", RecyclerView.class);
        target.linerNewArrival = Utils.findRequiredViewAsType(source, R.id.liner_newArrival, "field 'linerNewArrival'", LinearLayout.class);
        target.liner_foryou = Utils.findRequiredViewAsType(source, R.id.liner_foryou, "field 'liner_foryou'", LinearLayout.class);
        target.liner_todayOffer = Utils.findRequiredViewAsType(source, R.id.liner_todayOffer, "field 'liner_todayOffer'", LinearLayout.class);
        target.txt_homeShopCatTitle = Utils.findRequiredViewAsType(source, R.id.txt_homeShopCatTitle, "field 'txt_homeShopCatTitle'", TextView.class);
        target.txt_homeShopCatMsg = Utils.findRequiredViewAsType(source, R.id.txt_homeShopCatMsg, "field 'txt_homeShopCatMsg'", TextView.class);
        target.liner_category = Utils.findRequiredViewAsType(source, R.id.liner_category, "field 'liner_category'", LinearLayout.class);
        target.gridviewCategory = Utils.findRequiredViewAsType(source, R.id.gridview_category, "field 'gridviewCategory'", WrappingGridView.class);
        // The id R.id.list is bound to the field recyclerView. The id name and field name differ,
        // so a rename on either side has to keep this pairing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        // One of five pager and CirclePageIndicator pairs: this one, the feedback pair just below
        // and three full-banner pairs further down. Each view is looked up on its own, and nothing
        // here links a pager to its indicator.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoScrollViewPager.class);
        target.pagerIndicater = Utils.findRequiredViewAsType(source, R.id.pager_indicater, "field 'pagerIndicater'", CirclePageIndicator.class);
        target.layout_testimonial = Utils.findRequiredViewAsType(source, R.id.layout_testimonial, "field 'layout_testimonial'", RelativeLayout.class);
        target.viewPagerFeedback = Utils.findRequiredViewAsType(source, R.id.view_pager_feedback, "field 'viewPagerFeedback'", AutoScrollViewPagerForFeedback.class);
        target.pagerIndicaterFeedback = Utils.findRequiredViewAsType(source, R.id.pager_indicater_feedback, "field 'pagerIndicaterFeedback'", CirclePageIndicator.class);
        // Whole containers can be click targets: this RelativeLayout, lnrMissedCall and
        // lnrHelpQuery below, and the advisory and weather parts further down all forward to
        // onViewClicked. The plain layout_testimonial bound above takes no clicks here.
        view = Utils.findRequiredView(source, R.id.layout_testimonial_reviews, "field 'layoutTestimonialReviews' and method 'onViewClicked'");
        target.layoutTestimonialReviews = Utils.castView(view, R.id.layout_testimonial_reviews, "field 'layoutTestimonialReviews'", RelativeLayout.class);
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lnrMissedCall, "field 'lnrMissedCall' and method 'onViewClicked'");
        target.lnrMissedCall = Utils.castView(view, R.id.lnrMissedCall, "field 'lnrMissedCall'", LinearLayout.class);
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lnrHelpQuery, "field 'lnrHelpQuery' and method 'onViewClicked'");
        target.lnrHelpQuery = Utils.castView(view, R.id.lnrHelpQuery, "field 'lnrHelpQuery'", LinearLayout.class);
        view7f09037e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Missed-call and help texts are fields only. Among the views in those sections, only
        // lnrMissedCall and lnrHelpQuery carry listeners.
        target.txt_givemissdcall = Utils.findRequiredViewAsType(source, R.id.txt_givemissdcall, "field 'txt_givemissdcall'", TextView.class);
        target.txt_mobileMissed = Utils.findRequiredViewAsType(source, R.id.txt_mobileMissed, "field 'txt_mobileMissed'", TextView.class);
        target.tvPopularBrands = Utils.findRequiredViewAsType(source, R.id.tvPopularBrands, "field 'tvPopularBrands'", TextView.class);
        target.txt_help_query = Utils.findRequiredViewAsType(source, R.id.txt_help_query, "field 'txt_help_query'", TextView.class);
        target.txt_mobile_help = Utils.findRequiredViewAsType(source, R.id.txt_mobile_help, "field 'txt_mobile_help'", TextView.class);
        target.tvOurHappyLbl = Utils.findRequiredViewAsType(source, R.id.tvOurHappyLbl, "field 'tvOurHappyLbl'", TextView.class);
        target.tvCustomers = Utils.findRequiredViewAsType(source, R.id.tvCustomers, "field 'tvCustomers'", TextView.class);
        target.txt_testimonialreview = Utils.findRequiredViewAsType(source, R.id.txt_testimonialreview, "field 'txt_testimonialreview'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.lnrPopularBrands = Utils.findRequiredViewAsType(source, R.id.lnrPopularBrands, "field 'lnrPopularBrands'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnMore_Brand, "field 'btnMore_Brand' and method 'onViewClicked'");
        target.btnMore_Brand = Utils.castView(view, R.id.btnMore_Brand, "field 'btnMore_Brand'", Button.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPopularBrands = Utils.findRequiredViewAsType(source, R.id.rvPopularBrands, "field 'rvPopularBrands'", RecyclerView.class);
        target.weather_layout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'weather_layout'", LinearLayout.class);
        target.current_temp = Utils.findRequiredViewAsType(source, R.id.current_temp, "field 'current_temp'", TextView.class);
        target.current_location = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'current_location'", TextView.class);
        // A TextView used as a click target. castView accepts any subclass, so a Button in the
        // layout would still bind, because Button extends TextView.
        view = Utils.findRequiredView(source, R.id.weather_more, "field 'weather_more' and method 'onViewClicked'");
        target.weather_more = Utils.castView(view, R.id.weather_more, "field 'weather_more'", TextView.class);
        view7f090763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lnrAdvisoryWeather itself takes no clicks. The clickable views are lnrAdvisoryPart and
        // lnrWeatherPart, bound next.
        target.lnrAdvisoryWeather = Utils.findRequiredViewAsType(source, R.id.lnrAdvisoryWeather, "field 'lnrAdvisoryWeather'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lnrAdvisoryPart, "field 'lnrAdvisoryPart' and method 'onViewClicked'");
        target.lnrAdvisoryPart = Utils.castView(view, R.id.lnrAdvisoryPart, "field 'lnrAdvisoryPart'", LinearLayout.class);
        view7f090367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // At runtime the inflated view must be an AppCompatImageView or a subclass of it. A view
        // of another class under this id makes the lookup throw IllegalStateException.
        target.ivAdvisory = Utils.findRequiredViewAsType(source, R.id.ivAdvisory, "field 'ivAdvisory'", AppCompatImageView.class);
        target.tvAdvisory = Utils.findRequiredViewAsType(source, R.id.tvAdvisory, "field 'tvAdvisory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lnrWeatherPart, "field 'lnrWeatherPart' and method 'onViewClicked'");
        target.lnrWeatherPart = Utils.castView(view, R.id.lnrWeatherPart, "field 'lnrWeatherPart'", LinearLayout.class);
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.ivWeather, "field 'ivWeather'", AppCompatImageView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
        // The by-crop section is bound as container, title and list. Its left and right arrow
        // images follow and are stored both on the fragment and in private fields.
        target.liner_by_crop = Utils.findRequiredViewAsType(source, R.id.liner_by_crop, "field 'liner_by_crop'", LinearLayout.class);
        target.txt_by_crop = Utils.findRequiredViewAsType(source, R.id.txt_by_crop, "field 'txt_by_crop'", TextView.class);
        target.recycler_view_by_crop = Utils.findRequiredViewAsType(source, R.id.recycler_view_by_crop, "field 'recycler_view_by_crop'", RecyclerView.class);
        // Arrow images call onViewClickedArraow instead. Twelve views share it: a left and a right
        // arrow for each of the by-crop, recently-viewed, offer, best-selling, new-arrival and
        // for-you lists. The passed View is the only thing that distinguishes them.
        view = Utils.findRequiredView(source, R.id.img_left_by_crop, "field 'img_left_by_crop' and method 'onViewClickedArraow'");
        target.img_left_by_crop = Utils.castView(view, R.id.img_left_by_crop, "field 'img_left_by_crop'", ImageView.class);
        view7f090281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right_by_crop, "field 'img_right_by_crop' and method 'onViewClickedArraow'");
        target.img_right_by_crop = Utils.castView(view, R.id.img_right_by_crop, "field 'img_right_by_crop'", ImageView.class);
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        target.liner_RecentlyViwed = Utils.findRequiredViewAsType(source, R.id.liner_RecentlyViwed, "field 'liner_RecentlyViwed'", LinearLayout.class);
        target.txt_RecentlyViwed = Utils.findRequiredViewAsType(source, R.id.txt_RecentlyViwed, "field 'txt_RecentlyViwed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnMore_RecentlyViwed, "field 'btnMore_RecentlyViwed' and method 'onViewClicked'");
        target.btnMore_RecentlyViwed = Utils.castView(view, R.id.btnMore_RecentlyViwed, "field 'btnMore_RecentlyViwed'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recently-viewed section follows the same shape as by-crop: a list field here, then
        // left and right arrows that forward to onViewClickedArraow.
        target.recycler_view_RecentlyViwed = Utils.findRequiredViewAsType(source, R.id.recycler_view_RecentlyViwed, "field 'recycler_view_RecentlyViwed'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left_RecentlyViwed, "field 'img_left_RecentlyViwed' and method 'onViewClickedArraow'");
        target.img_left_RecentlyViwed = Utils.castView(view, R.id.img_left_RecentlyViwed, "field 'img_left_RecentlyViwed'", ImageView.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right_RecentlyViwed, "field 'img_right_RecentlyViwed' and method 'onViewClickedArraow'");
        target.img_right_RecentlyViwed = Utils.castView(view, R.id.img_right_RecentlyViwed, "field 'img_right_RecentlyViwed'", ImageView.class);
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        // Three full-banner groups of the same shape follow, each with a LinearLayout, an
        // AutoScrollViewPager and a CirclePageIndicator. None of them gets a click listener here.
        target.lnrFullBanner1 = Utils.findRequiredViewAsType(source, R.id.lnrFullBanner1, "field 'lnrFullBanner1'", LinearLayout.class);
        target.asvFullBanner1 = Utils.findRequiredViewAsType(source, R.id.asvFullBanner1, "field 'asvFullBanner1'", AutoScrollViewPager.class);
        target.pager_indicater_fullBanner1 = Utils.findRequiredViewAsType(source, R.id.pager_indicater_fullBanner1, "field 'pager_indicater_fullBanner1'", CirclePageIndicator.class);
        target.lnrFullBanner2 = Utils.findRequiredViewAsType(source, R.id.lnrFullBanner2, "field 'lnrFullBanner2'", LinearLayout.class);
        target.asvFullBanner2 = Utils.findRequiredViewAsType(source, R.id.asvFullBanner2, "field 'asvFullBanner2'", AutoScrollViewPager.class);
        target.pager_indicater_fullBanner2 = Utils.findRequiredViewAsType(source, R.id.pager_indicater_fullBanner2, "field 'pager_indicater_fullBanner2'", CirclePageIndicator.class);
        target.lnrFullBanner3 = Utils.findRequiredViewAsType(source, R.id.lnrFullBanner3, "field 'lnrFullBanner3'", LinearLayout.class);
        target.asvFullBanner3 = Utils.findRequiredViewAsType(source, R.id.asvFullBanner3, "field 'asvFullBanner3'", AutoScrollViewPager.class);
        target.pager_indicater_fullBanner3 = Utils.findRequiredViewAsType(source, R.id.pager_indicater_fullBanner3, "field 'pager_indicater_fullBanner3'", CirclePageIndicator.class);
        // Bound as a field with no listener, so clicks on it are not routed through this binding.
        target.ivWhatsapp = Utils.findRequiredViewAsType(source, R.id.ivWhatsapp, "field 'ivWhatsapp'", AppCompatImageView.class);
        // From here on, views get a listener but no fragment field, and the description names only
        // the method. The fragment cannot reach these views through this binding, only through the
        // View passed to its handler.
        view = Utils.findRequiredView(source, R.id.btnMore_foryou, "method 'onViewClicked'");
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        view7f090294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_voice, "method 'onViewClicked'");
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Arrow pairs for offer, best-selling, new-arrival and for-you, each bound left then
        // right. This order only decides which lookup fails first when ids are missing.
        view = Utils.findRequiredView(source, R.id.img_left_offer, "method 'onViewClickedArraow'");
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right_offer, "method 'onViewClickedArraow'");
        view7f090293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left_bestsell, "method 'onViewClickedArraow'");
        view7f090280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right_bestsell, "method 'onViewClickedArraow'");
        view7f09028f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left_newarrival, "method 'onViewClickedArraow'");
        view7f090283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right_newarrival, "method 'onViewClickedArraow'");
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left_foryou, "method 'onViewClickedArraow'");
        view7f090282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right_foryou, "method 'onViewClickedArraow'");
        view7f090291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedArraow(p0);
            }
        });
    }

    /**
     * Undoes the constructor: clears the fragment's view fields, then detaches each stored
     * listener and drops the stored views. It may run once per binding, and a second call throws.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are nulled
        // through the local.
        HomeFragment target = this.target;
        // A null target means unbind already ran. The explicit check gives a clear message instead
        // of a later NullPointerException on an already-nulled view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps so that any later call stops at the check above.
        this.target = null;

        // Fragment fields are nulled in the order they were bound. Views that got only a listener
        // have no fragment field and do not appear in this list. Nulling these fields keeps a
        // fragment that outlives its view hierarchy from holding on to the old views.
        target.txtCategory = null;
        target.txtShopby = null;
        target.editSearch = null;
        target.txtTitlebestselling = null;
        target.btnMoreBestselling = null;
        target.recyclerViewBestselling = null;
        target.linerBestselling = null;
        target.liner_search = null;
        target.txtTitleforYou = null;
        target.txtTitlenewArrival = null;
        target.txtTitletodayOffer = null;
        target.btnMore_todayOffer = null;
        target.btn_category = null;
        target.btnMoreEwArrival = null;
        target.recyclerViewNewArrival = null;
        target.recyclerViewtodayOffer = null;
        target.linerNewArrival = null;
        target.liner_foryou = null;
        target.liner_todayOffer = null;
        target.txt_homeShopCatTitle = null;
        target.txt_homeShopCatMsg = null;
        target.liner_category = null;
        target.gridviewCategory = null;
        target.recyclerView = null;
        target.viewPager = null;
        target.pagerIndicater = null;
        target.layout_testimonial = null;
        target.viewPagerFeedback = null;
        target.pagerIndicaterFeedback = null;
        target.layoutTestimonialReviews = null;
        target.lnrMissedCall = null;
        target.lnrHelpQuery = null;
        target.txt_givemissdcall = null;
        target.txt_mobileMissed = null;
        target.tvPopularBrands = null;
        target.txt_help_query = null;
        target.txt_mobile_help = null;
        target.tvOurHappyLbl = null;
        target.tvCustomers = null;
        target.txt_testimonialreview = null;
        target.scrollView = null;
        target.lnrPopularBrands = null;
        target.btnMore_Brand = null;
        target.rvPopularBrands = null;
        target.weather_layout = null;
        target.current_temp = null;
        target.current_location = null;
        target.weather_more = null;
        target.lnrAdvisoryWeather = null;
        target.lnrAdvisoryPart = null;
        target.ivAdvisory = null;
        target.tvAdvisory = null;
        target.lnrWeatherPart = null;
        target.ivWeather = null;
        target.tvWeather = null;
        target.liner_by_crop = null;
        target.txt_by_crop = null;
        target.recycler_view_by_crop = null;
        target.img_left_by_crop = null;
        target.img_right_by_crop = null;
        target.liner_RecentlyViwed = null;
        target.txt_RecentlyViwed = null;
        target.btnMore_RecentlyViwed = null;
        target.recycler_view_RecentlyViwed = null;
        target.img_left_RecentlyViwed = null;
        target.img_right_RecentlyViwed = null;
        target.lnrFullBanner1 = null;
        target.asvFullBanner1 = null;
        target.pager_indicater_fullBanner1 = null;
        target.lnrFullBanner2 = null;
        target.asvFullBanner2 = null;
        target.pager_indicater_fullBanner2 = null;
        target.lnrFullBanner3 = null;
        target.asvFullBanner3 = null;
        target.pager_indicater_fullBanner3 = null;
        target.ivWhatsapp = null;

        // Each listener is removed before its field is dropped, because the listener holds the
        // fragment through the captured constructor parameter. Without this, a view kept alive
        // elsewhere could still deliver clicks to a fragment whose view fields are now null.
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
        view7f0900b9.setOnClickListener(null);
        view7f0900b9 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f09037e.setOnClickListener(null);
        view7f09037e = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
        view7f090763.setOnClickListener(null);
        view7f090763 = null;
        view7f090367.setOnClickListener(null);
        view7f090367 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f090294.setOnClickListener(null);
        view7f090294 = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
        view7f090280.setOnClickListener(null);
        view7f090280 = null;
        view7f09028f.setOnClickListener(null);
        view7f09028f = null;
        view7f090283.setOnClickListener(null);
        view7f090283 = null;
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f090282.setOnClickListener(null);
        view7f090282 = null;
        // Last of the 28 pairs. A new clickable view needs a field, its assignment and listener in
        // the constructor, and a matching pair of lines here, or its listener stays attached after
        // unbind.
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
    }
}
