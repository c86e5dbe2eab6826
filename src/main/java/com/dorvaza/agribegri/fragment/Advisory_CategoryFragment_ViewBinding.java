/*
 * Links the view fields of Advisory_CategoryFragment to views in its inflated layout, then clears
 * them on unbind. The constructor looks up each id in source with a required, typed lookup and
 * assigns the result to the target's field. unbind nulls every one of those sixteen fields and can
 * run only once per binding.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private Advisory_CategoryFragment target;

  /**
   * Fields are assigned one at a time, so if a lookup fails, the fields bound before it stay set.
   */
  public Advisory_CategoryFragment_ViewBinding(Advisory_CategoryFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with a compatible type; the "field '…'" text
    // names the field in the error when it does not.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.cimg_CropImage = Utils.findRequiredViewAsType(source, R.id.cimg_CropImage, "field 'cimg_CropImage'", AppCompatImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.lnrHeaderPart = Utils.findRequiredViewAsType(source, R.id.lnrHeaderPart, "field 'lnrHeaderPart'", LinearLayout.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.lnrSearch = Utils.findRequiredViewAsType(source, R.id.lnrSearch, "field 'lnrSearch'", LinearLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", AppCompatEditText.class);
    target.iv_close_search = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'iv_close_search'", ImageView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsvMain, "field 'nsvMain'", NestedScrollView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    Advisory_CategoryFragment target = this.target;
    // A second unbind throws instead of nulling the fields again; target is cleared before the
    // fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of its destroyed layout.
    target.rvCategory = null;
    target.tvNoData = null;
    target.cimg_CropImage = null;
    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.tvText = null;
    target.lnrHeaderPart = null;
    target.iv_Search = null;
    target.lnrSearch = null;
    target.edit_search = null;
    target.iv_close_search = null;
    target.iv_Change_language = null;
    target.nsvMain = null;
    target.tvSelectedLanguage = null;
  }
}
