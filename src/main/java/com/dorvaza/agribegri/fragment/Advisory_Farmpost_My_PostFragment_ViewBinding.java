/*
 * Looks up the four views in the inflated fragment layout and stores them in the fragment's bound
 * fields. unbind sets them back to null and releases the fragment.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_Farmpost_My_PostFragment_ViewBinding implements Unbinder {
  private Advisory_Farmpost_My_PostFragment target;

  @UiThread
  public Advisory_Farmpost_My_PostFragment_ViewBinding(
      Advisory_Farmpost_My_PostFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has a different type, and names the
    // field in the message.
    target.lnrAddPost = Utils.findRequiredViewAsType(source, R.id.lnrAddPost, "field 'lnrAddPost'", LinearLayout.class);
    target.tvStartWriting = Utils.findRequiredViewAsType(source, R.id.tvStartWriting, "field 'tvStartWriting'", TextView.class);
    target.rvFarmPostMyPost = Utils.findRequiredViewAsType(source, R.id.rvFarmPostMyPost, "field 'rvFarmPostMyPost'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    Advisory_Farmpost_My_PostFragment target = this.target;
    // Because target is cleared below, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's network callbacks see rvFarmPostMyPost == null and skip
    // their view updates.
    target.lnrAddPost = null;
    target.tvStartWriting = null;
    target.rvFarmPostMyPost = null;
    target.tvNoData = null;
  }
}
