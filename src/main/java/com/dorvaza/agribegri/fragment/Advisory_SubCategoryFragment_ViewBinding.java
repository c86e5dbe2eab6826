/*
 * Connects the sub-category fragment's view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by id in source and casts it to the field's
 * type. unbind nulls those same fields, so the fragment holds no views once its view is destroyed.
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

public class Advisory_SubCategoryFragment_ViewBinding implements Unbinder {
  private Advisory_SubCategoryFragment target;

  /**
   * Each lookup throws an IllegalStateException naming the field if the layout has no view with
   * that id. It throws a ClassCastException-based error if the view has a different type, so the
   * layout and these fields must change together.
   */
  public Advisory_SubCategoryFragment_ViewBinding(Advisory_SubCategoryFragment target,
      View source) {
    this.target = target;

    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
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
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsvMain, "field 'nsvMain'", NestedScrollView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    Advisory_SubCategoryFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binding keeps nothing
    // of the fragment.
    this.target = null;

    target.rvSubCategory = null;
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
    target.nsvMain = null;
    target.iv_Change_language = null;
    target.tvSelectedLanguage = null;
  }
}
