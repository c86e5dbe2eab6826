/*
 * Butter Knife view binding for MainActivity. The constructor looks up each required view under a
 * root view (the window decor view by default) and assigns it to the activity's fields. It also
 * routes clicks on the toolbar image to onHomeClicked through a debouncing listener. unbind
 * reverses this: it clears every field and detaches that listener. The binding must be built after
 * the activity's content view exists, and unbind may run only once.
 */
package com.dorvaza.agribegri;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The only view this binding keeps itself, so that unbind can remove its click listener.
   */
  private View imgToolbarView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window decor view as the root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // A single lookup serves both the field and the listener. findRequiredView returns the raw
    // View, which is kept in view, and castView checks that it is an ImageView.
    target.imgToolbar = Utils.castView(view = Utils.findRequiredView(source, R.id.img_toolbar, "field 'imgToolbar' and method 'onHomeClicked'"), R.id.img_toolbar, "field 'imgToolbar'", ImageView.class);
    imgToolbarView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of clicks calls
    // onHomeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked(p0);
      }
    });
    // The remaining views are the drawer and its menu TextViews, which are bound without
    // listeners.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.txt_MenuHome = Utils.findRequiredViewAsType(source, R.id.txt_MenuHome, "field 'txt_MenuHome'", TextView.class);
    target.txt_MenuAccount = Utils.findRequiredViewAsType(source, R.id.txt_MenuAccount, "field 'txt_MenuAccount'", TextView.class);
    target.txt_MenuShare_Earn = Utils.findRequiredViewAsType(source, R.id.txt_MenuShare_Earn, "field 'txt_MenuShare_Earn'", TextView.class);
    target.txt_MenuMyOrder = Utils.findRequiredViewAsType(source, R.id.txt_MenuMyOrder, "field 'txt_MenuMyOrder'", TextView.class);
    target.txt_MenuMyWishlist = Utils.findRequiredViewAsType(source, R.id.txt_MenuMyWishlist, "field 'txt_MenuMyWishlist'", TextView.class);
    target.txt_MenuMyCart = Utils.findRequiredViewAsType(source, R.id.txt_MenuMyCart, "field 'txt_MenuMyCart'", TextView.class);
    target.txt_MenuTestimonial = Utils.findRequiredViewAsType(source, R.id.txt_MenuTestimonial, "field 'txt_MenuTestimonial'", TextView.class);
    target.txt_weather = Utils.findRequiredViewAsType(source, R.id.txt_weather, "field 'txt_weather'", TextView.class);
    target.txt_advisory = Utils.findRequiredViewAsType(source, R.id.txt_advisory, "field 'txt_advisory'", TextView.class);
    target.txt_Offers = Utils.findRequiredViewAsType(source, R.id.txt_Offers, "field 'txt_Offers'", TextView.class);
    target.txt_MenuTodayOffer = Utils.findRequiredViewAsType(source, R.id.txt_MenuTodayOffer, "field 'txt_MenuTodayOffer'", TextView.class);
    target.txt_MenuSellWithUs = Utils.findRequiredViewAsType(source, R.id.txt_MenuSellWithUs, "field 'txt_MenuSellWithUs'", TextView.class);
    target.txt_MenuInvestor = Utils.findRequiredViewAsType(source, R.id.txt_MenuInvestor, "field 'txt_MenuInvestor'", TextView.class);
    target.txt_MenuContact = Utils.findRequiredViewAsType(source, R.id.txt_MenuContact, "field 'txt_MenuContact'", TextView.class);
    target.txt_MenuNotification = Utils.findRequiredViewAsType(source, R.id.txt_MenuNotification, "field 'txt_MenuNotification'", TextView.class);
    target.txt_MenuTerms = Utils.findRequiredViewAsType(source, R.id.txt_MenuTerms, "field 'txt_MenuTerms'", TextView.class);
    target.txt_MenuPolicy = Utils.findRequiredViewAsType(source, R.id.txt_MenuPolicy, "field 'txt_MenuPolicy'", TextView.class);
    target.txt_MenuCancelPolicy = Utils.findRequiredViewAsType(source, R.id.txt_MenuCancelPolicy, "field 'txt_MenuCancelPolicy'", TextView.class);
    target.txt_MenuReturnPolicy = Utils.findRequiredViewAsType(source, R.id.txt_MenuReturnPolicy, "field 'txt_MenuReturnPolicy'", TextView.class);
    target.txt_Rate_us = Utils.findRequiredViewAsType(source, R.id.txt_Rate_us, "field 'txt_Rate_us'", TextView.class);
    target.txt_MenuLogout = Utils.findRequiredViewAsType(source, R.id.txt_MenuLogout, "field 'txt_MenuLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from the bound layout.
    target.toolbar = null;
    target.imgToolbar = null;
    target.drawer = null;
    target.txt_MenuHome = null;
    target.txt_MenuAccount = null;
    target.txt_MenuShare_Earn = null;
    target.txt_MenuMyOrder = null;
    target.txt_MenuMyWishlist = null;
    target.txt_MenuMyCart = null;
    target.txt_MenuTestimonial = null;
    target.txt_weather = null;
    target.txt_advisory = null;
    target.txt_Offers = null;
    target.txt_MenuTodayOffer = null;
    target.txt_MenuSellWithUs = null;
    target.txt_MenuInvestor = null;
    target.txt_MenuContact = null;
    target.txt_MenuNotification = null;
    target.txt_MenuTerms = null;
    target.txt_MenuPolicy = null;
    target.txt_MenuCancelPolicy = null;
    target.txt_MenuReturnPolicy = null;
    target.txt_Rate_us = null;
    target.txt_MenuLogout = null;

    // Detaches the anonymous listener, which holds a reference to the activity, before the stored
    // view is released.
    imgToolbarView.setOnClickListener(null);
    imgToolbarView = null;
  }
}
