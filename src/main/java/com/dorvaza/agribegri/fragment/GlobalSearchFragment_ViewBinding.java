/*
 * Looks up the tab bar in GlobalSearchFragment's layout and assigns it to tab_layout, failing with
 * an exception if the layout lacks that view. unbind clears both the field and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorvaza.agribegri.R;

public class GlobalSearchFragment_ViewBinding implements Unbinder {
  private GlobalSearchFragment target;

  @UiThread
  public GlobalSearchFragment_ViewBinding(GlobalSearchFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GlobalSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
  }
}
