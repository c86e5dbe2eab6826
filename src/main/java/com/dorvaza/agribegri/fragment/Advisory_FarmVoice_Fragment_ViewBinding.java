/*
 * Connects each view field of the farm voice fragment to its view in the inflated layout, looked
 * up by id. The lookup covers three header icons, the back button, the title, the tab layout and
 * the language label. The unbind method nulls the same eight fields so the fragment no longer
 * holds views after its view is destroyed. Each lookup is required, so a layout missing any of
 * these ids, or holding a view of another type, fails while the fragment's view is being created
 * rather than later.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorvaza.agribegri.R;

public class Advisory_FarmVoice_Fragment_ViewBinding implements Unbinder {
  private Advisory_FarmVoice_Fragment target;

  @UiThread
  public Advisory_FarmVoice_Fragment_ViewBinding(Advisory_FarmVoice_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view found there has a
    // different type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    Advisory_FarmVoice_Fragment target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.iv_Search = null;
    target.iv_Change_language = null;
    target.tab_layout = null;
    target.tvSelectedLanguage = null;
  }
}
