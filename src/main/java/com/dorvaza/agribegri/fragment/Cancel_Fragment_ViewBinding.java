/*
 * Fills Cancel_Fragment's webPolicy field with the WebView found by id web_cancel_policy under the
 * inflated view, and fails if that view is absent or of another class. unbind nulls the field
 * again and throws on a second call.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Cancel_Fragment_ViewBinding implements Unbinder {
  private Cancel_Fragment target;

  public Cancel_Fragment_ViewBinding(Cancel_Fragment target, View source) {
    this.target = target;

    target.webPolicy = Utils.findRequiredViewAsType(source, R.id.web_cancel_policy, "field 'webPolicy'", WebView.class);
  }

  @Override
  public void unbind() {
    Cancel_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPolicy = null;
  }
}
