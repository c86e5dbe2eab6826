/*
 * Connects the dashboard fragment's bottomNavigation field to the view with id bottom_navigation
 * in the inflated layout, and nulls that field again when unbind is called.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorvaza.agribegri.R;

public class Advisory_DashboardFragment_ViewBinding implements Unbinder {
  private Advisory_DashboardFragment target;

  @UiThread
  public Advisory_DashboardFragment_ViewBinding(Advisory_DashboardFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a
    // BottomNavigationView.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    Advisory_DashboardFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
  }
}
