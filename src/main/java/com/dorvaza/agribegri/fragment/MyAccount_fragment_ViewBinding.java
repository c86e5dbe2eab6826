/*
 * Binds twenty view fields of MyAccount_fragment from a root view and forwards clicks on seven of
 * them to the fragment's onViewClicked(View). The seven are the profile edit image, the
 * view-order, view-profile and view-wishlist texts, and the notification-preference,
 * account-setting and logout rows. Because they all share one handler, the fragment must tell them
 * apart by the view it receives. The constructor keeps each clickable view in a private field.
 * unbind uses those fields to detach the listeners after nulling all bound fields, and it may run
 * only once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.CircleImageView;

public class MyAccount_fragment_ViewBinding implements Unbinder {
  private MyAccount_fragment target;

  /**
   * These seven fields hold the clickable views so unbind can clear their listeners. They are, in
   * order: edit image, view order, view profile, view wishlist, notification preference, account
   * setting and logout.
   */
  private View view601;

  private View view602;

  private View view603;

  private View view604;

  private View view524;

  private View view525;

  private View view523;

  /**
   * Each Utils lookup fails with a message naming the field if the id is absent or the view is of
   * another type, so the layout must contain all twenty ids.
   */
  public MyAccount_fragment_ViewBinding(final MyAccount_fragment target, View source) {
    this.target = target;

    View view;
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // The debouncing listeners below ignore rapid repeat clicks, so a double tap opens a screen
    // once.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    view601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_vieworder, "field 'txtVieworder' and method 'onViewClicked'");
    target.txtVieworder = Utils.castView(view, R.id.txt_vieworder, "field 'txtVieworder'", TextView.class);
    view602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_viewprofile, "field 'txtViewprofile' and method 'onViewClicked'");
    target.txtViewprofile = Utils.castView(view, R.id.txt_viewprofile, "field 'txtViewprofile'", TextView.class);
    view603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_viewwishlist, "field 'txtViewwishlist' and method 'onViewClicked'");
    target.txtViewwishlist = Utils.castView(view, R.id.txt_viewwishlist, "field 'txtViewwishlist'", TextView.class);
    view604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven texts, including the wallet amount, are bound for display only and get no
    // listener.
    target.txtMyAccProfile = Utils.findRequiredViewAsType(source, R.id.txt_MyAccProfile, "field 'txtMyAccProfile'", TextView.class);
    target.txtMyAccOrder = Utils.findRequiredViewAsType(source, R.id.txt_MyAccOrder, "field 'txtMyAccOrder'", TextView.class);
    target.txtMyAccWishlist = Utils.findRequiredViewAsType(source, R.id.txt_MyAccWishlist, "field 'txtMyAccWishlist'", TextView.class);
    target.txtMyAccTran = Utils.findRequiredViewAsType(source, R.id.txt_MyAccTran, "field 'txtMyAccTran'", TextView.class);
    target.txtMyAccTranAmount = Utils.findRequiredViewAsType(source, R.id.txt_MyAccTranAmount, "field 'txtMyAccTranAmount'", TextView.class);
    target.txtMyAccLogout = Utils.findRequiredViewAsType(source, R.id.txt_MyAccLogout, "field 'txtMyAccLogout'", TextView.class);
    target.txtWalletAmount = Utils.findRequiredViewAsType(source, R.id.txtWalletAmount, "field 'txtWalletAmount'", TextView.class);
    // The whole notification-preference, account-setting and logout rows are clickable. Logout is
    // therefore handled through linerLogout, while txtMyAccLogout is only a label.
    view = Utils.findRequiredView(source, R.id.liner_notificationprefernce, "field 'linerNotificationprefernce' and method 'onViewClicked'");
    target.linerNotificationprefernce = Utils.castView(view, R.id.liner_notificationprefernce, "field 'linerNotificationprefernce'", LinearLayout.class);
    view524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_acountsetting, "field 'linerAcountsetting' and method 'onViewClicked'");
    target.linerAcountsetting = Utils.castView(view, R.id.liner_acountsetting, "field 'linerAcountsetting'", LinearLayout.class);
    view525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_logout, "field 'linerLogout' and method 'onViewClicked'");
    target.linerLogout = Utils.castView(view, R.id.liner_logout, "field 'linerLogout'", LinearLayout.class);
    view523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The transaction layout and the two row labels are display-only bindings.
    target.layout_Transaction = Utils.findRequiredViewAsType(source, R.id.layout_Transaction, "field 'layout_Transaction'", LinearLayout.class);
    target.tvNotificationPref = Utils.findRequiredViewAsType(source, R.id.tvNotificationPref, "field 'tvNotificationPref'", TextView.class);
    target.tvAccountSetting = Utils.findRequiredViewAsType(source, R.id.tvAccountSetting, "field 'tvAccountSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccount_fragment target = this.target;
    // A null target means unbind already ran; throwing keeps the listener fields from being
    // dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, so fragment code running after unbind must not use them.
    target.imgProfile = null;
    target.txtName = null;
    target.txtPhone = null;
    target.imgEdit = null;
    target.txtVieworder = null;
    target.txtViewprofile = null;
    target.txtViewwishlist = null;
    target.txtMyAccProfile = null;
    target.txtMyAccOrder = null;
    target.txtMyAccWishlist = null;
    target.txtMyAccTran = null;
    target.txtMyAccTranAmount = null;
    target.txtMyAccLogout = null;
    target.txtWalletAmount = null;
    target.linerNotificationprefernce = null;
    target.linerAcountsetting = null;
    target.linerLogout = null;
    target.layout_Transaction = null;
    target.tvNotificationPref = null;
    target.tvAccountSetting = null;

    // Each listener captures the fragment; clearing them stops the detached views from keeping it
    // alive.
    view601.setOnClickListener(null);
    view601 = null;
    view602.setOnClickListener(null);
    view602 = null;
    view603.setOnClickListener(null);
    view603 = null;
    view604.setOnClickListener(null);
    view604 = null;
    view524.setOnClickListener(null);
    view524 = null;
    view525.setOnClickListener(null);
    view525 = null;
    view523.setOnClickListener(null);
    view523 = null;
  }
}
