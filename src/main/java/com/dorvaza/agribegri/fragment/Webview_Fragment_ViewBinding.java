/*
 * Binds the fragment's webTerms field to the WebView with id web_terms and nulls it on unbind; a
 * missing view fails the constructor, and a second unbind throws.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Webview_Fragment_ViewBinding implements Unbinder {
  private Webview_Fragment target;

  public Webview_Fragment_ViewBinding(Webview_Fragment target, View source) {
    this.target = target;

    target.webTerms = Utils.findRequiredViewAsType(source, R.id.web_terms, "field 'webTerms'", WebView.class);
  }

  @Override
  public void unbind() {
    Webview_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTerms = null;
  }
}
