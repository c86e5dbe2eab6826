/*
 * Wires a FragmentDrawer's menu layout through ButterKnife. The constructor resolves each required
 * view under source by id, stores most of them in the fragment's fields, and gives 23 menu rows a
 * debounced click listener. Every one of those listeners forwards the tapped view to the single
 * target.onViewClicked, so that method receives all menu taps and has to branch on the view.
 * Fourteen clickable rows are also stored in fragment fields, while nine more get only a listener
 * and are held only by this binding. unbind undoes both steps and may be called once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class FragmentDrawer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as a once-only guard.
   */
  private FragmentDrawer target;

  /**
   * Each of these 23 View fields keeps a row that got a listener here, so unbind can detach it
   * even after the matching fragment field is nulled, or when the row has no fragment field at
   * all.
   */
  private View linerHomeView;

  private View linerMyofferView;

  private View linerAdvisoryView;

  private View linerNotificationView;

  private View linerMycartView;

  private View linerMywishlistView;

  private View linerMyorderView;

  private View linerMyaccountView;

  private View linerWeatherView;

  private View linerLogoutView;

  private View linerRateUsView;

  private View linerCommissionView;

  private View linerContactusView;

  private View linerShareEarnView;

  /**
   * This field and the eight after it hold rows that never reach the fragment, so these fields are
   * the only stored references to them.
   */
  private View linerHomeDrawerView;

  private View linerSellwithusView;

  private View linerInvestorView;

  private View linerTermsView;

  private View linerPolicyView;

  private View linerCancelPolicyView;

  private View linerReturnPolicyView;

  private View linerOffersView;

  private View linerTestimonialView;

  public FragmentDrawer_ViewBinding(final FragmentDrawer target, View source) {
    // Stored so unbind can find the fragment later; the listeners capture the final parameter
    // instead, so they keep calling the fragment until they are detached.
    this.target = target;

    View view;
    // Lookup and cast throw IllegalStateException, quoting the field and method text, if the
    // layout lacks the id or the view is not a LinearLayout; fields bound before that point stay
    // set on target.
    view = Utils.findRequiredView(source, R.id.liner_home, "field 'liner_home' and method 'onViewClicked'");
    target.liner_home = Utils.castView(view, R.id.liner_home, "field 'liner_home'", LinearLayout.class);
    linerHomeView = view;
    // DebouncingOnClickListener instances share one enabled state, so after a tap on any row a
    // second tap on any debounced view is dropped until clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are lookups only, with no listener; each still throws if the id is missing or the
    // view type differs.
    target.listviewCategoty = Utils.findRequiredViewAsType(source, R.id.listview_categoty, "field 'listviewCategoty'", LinearLayout.class);
    target.scrollViewDrawer = Utils.findRequiredViewAsType(source, R.id.scrollViewDrawer, "field 'scrollViewDrawer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.liner_myoffer, "field 'linerMyoffer' and method 'onViewClicked'");
    target.linerMyoffer = Utils.castView(view, R.id.liner_myoffer, "field 'linerMyoffer'", LinearLayout.class);
    linerMyofferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_advisory, "field 'liner_advisory' and method 'onViewClicked'");
    target.liner_advisory = Utils.castView(view, R.id.liner_advisory, "field 'liner_advisory'", LinearLayout.class);
    linerAdvisoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_notification, "field 'linerNotification' and method 'onViewClicked'");
    target.linerNotification = Utils.castView(view, R.id.liner_notification, "field 'linerNotification'", LinearLayout.class);
    linerNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_mycart, "field 'linerMycart' and method 'onViewClicked'");
    target.linerMycart = Utils.castView(view, R.id.liner_mycart, "field 'linerMycart'", LinearLayout.class);
    linerMycartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_mywishlist, "field 'linerMywishlist' and method 'onViewClicked'");
    target.linerMywishlist = Utils.castView(view, R.id.liner_mywishlist, "field 'linerMywishlist'", LinearLayout.class);
    linerMywishlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_myorder, "field 'linerMyorder' and method 'onViewClicked'");
    target.linerMyorder = Utils.castView(view, R.id.liner_myorder, "field 'linerMyorder'", LinearLayout.class);
    linerMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_myaccount, "field 'linerMyaccount' and method 'onViewClicked'");
    target.linerMyaccount = Utils.castView(view, R.id.liner_myaccount, "field 'linerMyaccount'", LinearLayout.class);
    linerMyaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_weather, "field 'liner_weather' and method 'onViewClicked'");
    target.liner_weather = Utils.castView(view, R.id.liner_weather, "field 'liner_weather'", LinearLayout.class);
    linerWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout row has no separate handler in this binding; like every other row it goes through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.liner_logout, "field 'linerLogout' and method 'onViewClicked'");
    target.linerLogout = Utils.castView(view, R.id.liner_logout, "field 'linerLogout'", LinearLayout.class);
    linerLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_rate_us, "field 'liner_rate_us' and method 'onViewClicked'");
    target.liner_rate_us = Utils.castView(view, R.id.liner_rate_us, "field 'liner_rate_us'", LinearLayout.class);
    linerRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_commission, "field 'liner_commission' and method 'onViewClicked'");
    target.liner_commission = Utils.castView(view, R.id.liner_commission, "field 'liner_commission'", LinearLayout.class);
    linerCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_contactus, "field 'liner_contactus' and method 'onViewClicked'");
    target.liner_contactus = Utils.castView(view, R.id.liner_contactus, "field 'liner_contactus'", LinearLayout.class);
    linerContactusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_share_earn, "field 'liner_share_earn' and method 'onViewClicked'");
    target.liner_share_earn = Utils.castView(view, R.id.liner_share_earn, "field 'liner_share_earn'", LinearLayout.class);
    linerShareEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next twenty views get nothing attached by the binding and are stored only for the
    // fragment's own use.
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    // The field name and the id differ here: imgToolbar reads R.id.imageView6, so that layout id,
    // not the field name, must be kept in step.
    target.imgToolbar = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imgToolbar'", ImageView.class);
    target.txt_MenuHome = Utils.findRequiredViewAsType(source, R.id.txt_MenuHome, "field 'txt_MenuHome'", TextView.class);
    target.txt_MenuAccount = Utils.findRequiredViewAsType(source, R.id.txt_MenuAccount, "field 'txt_MenuAccount'", TextView.class);
    target.txt_MenuShare_Earn = Utils.findRequiredViewAsType(source, R.id.txt_MenuShare_Earn, "field 'txt_MenuShare_Earn'", TextView.class);
    target.txt_MenuMyOrder = Utils.findRequiredViewAsType(source, R.id.txt_MenuMyOrder, "field 'txt_MenuMyOrder'", TextView.class);
    target.txt_MenuMyWishlist = Utils.findRequiredViewAsType(source, R.id.txt_MenuMyWishlist, "field 'txt_MenuMyWishlist'", TextView.class);
    target.txt_MenuReport = Utils.findRequiredViewAsType(source, R.id.txt_MenuReport, "field 'txt_MenuReport'", TextView.class);
    target.txt_MenuMyCart = Utils.findRequiredViewAsType(source, R.id.txt_MenuMyCart, "field 'txt_MenuMyCart'", TextView.class);
    target.txt_MenuTodayOffer = Utils.findRequiredViewAsType(source, R.id.txt_MenuTodayOffer, "field 'txt_MenuTodayOffer'", TextView.class);
    target.txt_MenuSellWithUs = Utils.findRequiredViewAsType(source, R.id.txt_MenuSellWithUs, "field 'txt_MenuSellWithUs'", TextView.class);
    target.txt_MenuInvestor = Utils.findRequiredViewAsType(source, R.id.txt_MenuInvestor, "field 'txt_MenuInvestor'", TextView.class);
    target.txt_MenuContact = Utils.findRequiredViewAsType(source, R.id.txt_MenuContact, "field 'txt_MenuContact'", TextView.class);
    target.txt_MenuTerms = Utils.findRequiredViewAsType(source, R.id.txt_MenuTerms, "field 'txt_MenuTerms'", TextView.class);
    target.txt_MenuPolicy = Utils.findRequiredViewAsType(source, R.id.txt_MenuPolicy, "field 'txt_MenuPolicy'", TextView.class);
    target.txt_MenuCancelPolicy = Utils.findRequiredViewAsType(source, R.id.txt_MenuCancelPolicy, "field 'txt_MenuCancelPolicy'", TextView.class);
    target.txt_MenuReturnPolicy = Utils.findRequiredViewAsType(source, R.id.txt_MenuReturnPolicy, "field 'txt_MenuReturnPolicy'", TextView.class);
    target.txt_MenuLogout = Utils.findRequiredViewAsType(source, R.id.txt_MenuLogout, "field 'txt_MenuLogout'", TextView.class);
    target.txt_weather = Utils.findRequiredViewAsType(source, R.id.txt_weather, "field 'txt_weather'", TextView.class);
    target.txt_MenuNotification = Utils.findRequiredViewAsType(source, R.id.txt_MenuNotification, "field 'txt_MenuNotification'", TextView.class);
    target.txt_Rate_us = Utils.findRequiredViewAsType(source, R.id.txt_Rate_us, "field 'txt_Rate_us'", TextView.class);
    // From here on, rows get only a listener; the description names just the method because no
    // fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.liner_home_drawer, "method 'onViewClicked'");
    linerHomeDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_sellwithus, "method 'onViewClicked'");
    linerSellwithusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_investor, "method 'onViewClicked'");
    linerInvestorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_terms, "method 'onViewClicked'");
    linerTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_policy, "method 'onViewClicked'");
    linerPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_cancel_policy, "method 'onViewClicked'");
    linerCancelPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_return_policy, "method 'onViewClicked'");
    linerReturnPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_Offers, "method 'onViewClicked'");
    linerOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached; adding a row takes a View field, a lookup with its listener in the
    // constructor, and a matching detach at the end of unbind.
    view = Utils.findRequiredView(source, R.id.liner_testimonial, "method 'onViewClicked'");
    linerTestimonialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDrawer target = this.target;
    // Without this guard, a second unbind would call setOnClickListener on the view fields already
    // set to null and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields so the binding already counts as released if a later step
    // throws.
    this.target = null;

    // All 37 fragment fields set in the constructor are nulled here, dropping the fragment's hold
    // on the drawer's views; the nine listener-only rows have no field to clear.
    target.liner_home = null;
    target.listviewCategoty = null;
    target.scrollViewDrawer = null;
    target.linerMyoffer = null;
    target.liner_advisory = null;
    target.linerNotification = null;
    target.linerMycart = null;
    target.linerMywishlist = null;
    target.linerMyorder = null;
    target.linerMyaccount = null;
    target.liner_weather = null;
    target.linerLogout = null;
    target.liner_rate_us = null;
    target.liner_commission = null;
    target.liner_contactus = null;
    target.liner_share_earn = null;
    target.txt_version = null;
    target.imgToolbar = null;
    target.txt_MenuHome = null;
    target.txt_MenuAccount = null;
    target.txt_MenuShare_Earn = null;
    target.txt_MenuMyOrder = null;
    target.txt_MenuMyWishlist = null;
    target.txt_MenuReport = null;
    target.txt_MenuMyCart = null;
    target.txt_MenuTodayOffer = null;
    target.txt_MenuSellWithUs = null;
    target.txt_MenuInvestor = null;
    target.txt_MenuContact = null;
    target.txt_MenuTerms = null;
    target.txt_MenuPolicy = null;
    target.txt_MenuCancelPolicy = null;
    target.txt_MenuReturnPolicy = null;
    target.txt_MenuLogout = null;
    target.txt_weather = null;
    target.txt_MenuNotification = null;
    target.txt_Rate_us = null;

    // Each listener captured target, so it is removed before its view reference is dropped;
    // otherwise a view that outlives the fragment would keep the fragment reachable.
    linerHomeView.setOnClickListener(null);
    linerHomeView = null;
    linerMyofferView.setOnClickListener(null);
    linerMyofferView = null;
    linerAdvisoryView.setOnClickListener(null);
    linerAdvisoryView = null;
    linerNotificationView.setOnClickListener(null);
    linerNotificationView = null;
    linerMycartView.setOnClickListener(null);
    linerMycartView = null;
    linerMywishlistView.setOnClickListener(null);
    linerMywishlistView = null;
    linerMyorderView.setOnClickListener(null);
    linerMyorderView = null;
    linerMyaccountView.setOnClickListener(null);
    linerMyaccountView = null;
    linerWeatherView.setOnClickListener(null);
    linerWeatherView = null;
    linerLogoutView.setOnClickListener(null);
    linerLogoutView = null;
    linerRateUsView.setOnClickListener(null);
    linerRateUsView = null;
    linerCommissionView.setOnClickListener(null);
    linerCommissionView = null;
    linerContactusView.setOnClickListener(null);
    linerContactusView = null;
    linerShareEarnView.setOnClickListener(null);
    linerShareEarnView = null;
    // Listener-only rows are detached the same way; skipping one would leave that row calling
    // onViewClicked on a fragment whose fields are already null.
    linerHomeDrawerView.setOnClickListener(null);
    linerHomeDrawerView = null;
    linerSellwithusView.setOnClickListener(null);
    linerSellwithusView = null;
    linerInvestorView.setOnClickListener(null);
    linerInvestorView = null;
    linerTermsView.setOnClickListener(null);
    linerTermsView = null;
    linerPolicyView.setOnClickListener(null);
    linerPolicyView = null;
    linerCancelPolicyView.setOnClickListener(null);
    linerCancelPolicyView = null;
    linerReturnPolicyView.setOnClickListener(null);
    linerReturnPolicyView = null;
    linerOffersView.setOnClickListener(null);
    linerOffersView = null;
    linerTestimonialView.setOnClickListener(null);
    linerTestimonialView = null;
  }
}
