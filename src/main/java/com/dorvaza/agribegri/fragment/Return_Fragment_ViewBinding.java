/*
 * Finds the WebView with id web_return_policy in the inflated layout and assigns it to
 * Return_Fragment.webPolicy, failing if the view is absent. unbind clears that field and throws on
 * a second call.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Return_Fragment_ViewBinding implements Unbinder {
  private Return_Fragment target;

  public Return_Fragment_ViewBinding(Return_Fragment target, View source) {
    this.target = target;

    target.webPolicy = Utils.findRequiredViewAsType(source, R.id.web_return_policy, "field 'webPolicy'", WebView.class);
  }

  @Override
  public void unbind() {
    Return_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPolicy = null;
  }
}
