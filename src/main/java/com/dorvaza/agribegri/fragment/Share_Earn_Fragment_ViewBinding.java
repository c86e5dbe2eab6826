/*
 * Binds the WebView field of Share_Earn_Fragment to its layout view, throwing if the id is
 * missing, and clears it again in unbind.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Share_Earn_Fragment_ViewBinding implements Unbinder {
  private Share_Earn_Fragment target;

  @UiThread
  public Share_Earn_Fragment_ViewBinding(Share_Earn_Fragment target, View source) {
    this.target = target;

    target.webShareEarn = Utils.findRequiredViewAsType(source, R.id.web_share_earn, "field 'webShareEarn'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Share_Earn_Fragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webShareEarn = null;
  }
}
