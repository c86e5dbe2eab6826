/*
 * Connects a Terms_Fragment to its layout: it finds the web_terms WebView in the root view passed
 * to the constructor and stores it in the fragment's webTerms field, and unbind clears that field
 * again.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Terms_Fragment_ViewBinding implements Unbinder {
  private Terms_Fragment target;

  public Terms_Fragment_ViewBinding(Terms_Fragment target, View source) {
    this.target = target;

    target.webTerms = Utils.findRequiredViewAsType(source, R.id.web_terms, "field 'webTerms'", WebView.class);
  }

  @Override
  public void unbind() {
    Terms_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTerms = null;
  }
}
