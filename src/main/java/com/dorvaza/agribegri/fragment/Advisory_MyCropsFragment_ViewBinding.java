/*
 * Wires the fragment's nine @BindView fields to the views of its inflated layout and clears them
 * again. ButterKnife.bind in the fragment returns an instance of this class as its Unbinder; the
 * constructor fills the fields from the source view, and unbind, called from onDestroyView, sets
 * them back to null.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_MyCropsFragment_ViewBinding implements Unbinder {
  private Advisory_MyCropsFragment target;

  public Advisory_MyCropsFragment_ViewBinding(Advisory_MyCropsFragment target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to the field's type; the quoted field
    // name is used in the error raised when a required view is missing.
    target.rvMyCrops = Utils.findRequiredViewAsType(source, R.id.rvMyCrops, "field 'rvMyCrops'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    Advisory_MyCropsFragment target = this.target;
    // Dropping the target reference first makes unbind single-use: a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyCrops = null;
    target.tvNoData = null;
    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.iv_Search = null;
    target.iv_Change_language = null;
    target.tvSelectedLanguage = null;
  }
}
