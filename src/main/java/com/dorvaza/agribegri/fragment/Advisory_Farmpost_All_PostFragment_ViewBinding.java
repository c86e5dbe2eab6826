/*
 * Copies the three views from the inflated fragment layout into the fragment's bound fields, and
 * sets them back to null on unbind.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_Farmpost_All_PostFragment_ViewBinding implements Unbinder {
  private Advisory_Farmpost_All_PostFragment target;

  @UiThread
  public Advisory_Farmpost_All_PostFragment_ViewBinding(Advisory_Farmpost_All_PostFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // field name appears in the message.
    target.tvStartWriting = Utils.findRequiredViewAsType(source, R.id.tvStartWriting, "field 'tvStartWriting'", TextView.class);
    target.rvFarmPostAllPost = Utils.findRequiredViewAsType(source, R.id.rvFarmPostAllPost, "field 'rvFarmPostAllPost'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    Advisory_Farmpost_All_PostFragment target = this.target;
    // Clearing target makes a second unbind throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartWriting = null;
    target.rvFarmPostAllPost = null;
    target.tvNoData = null;
  }
}
