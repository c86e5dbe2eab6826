/*
 * Finds Policy_Fragment's WebView in the inflated layout and assigns it; unbind clears the field
 * and throws if it is called a second time.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Policy_Fragment_ViewBinding implements Unbinder {
  private Policy_Fragment target;

  public Policy_Fragment_ViewBinding(Policy_Fragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a WebView.
    target.webPolicy = Utils.findRequiredViewAsType(source, R.id.web_policy, "field 'webPolicy'", WebView.class);
  }

  @Override
  public void unbind() {
    Policy_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPolicy = null;
  }
}
