/*
 * Looks up each bound view of an Advisory_Fragment by id in the inflated layout and stores it in
 * the matching field, then clears those fields on unbind. Advisory_Fragment gets this Unbinder
 * from ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also makes it the flag for "already unbound".
   */
  private Advisory_Fragment target;

  /**
   * Each lookup is required: a view missing from the layout, or of the wrong type, fails at bind
   * time with the quoted field name in the message, instead of leaving the field null.
   */
  public Advisory_Fragment_ViewBinding(Advisory_Fragment target, View source) {
    this.target = target;

    target.lnr_camera = Utils.findRequiredViewAsType(source, R.id.lnr_camera, "field 'lnr_camera'", LinearLayout.class);
    target.lnr_my_crop = Utils.findRequiredViewAsType(source, R.id.lnr_my_crop, "field 'lnr_my_crop'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAdvisoryText = Utils.findRequiredViewAsType(source, R.id.tvAdvisoryText, "field 'tvAdvisoryText'", TextView.class);
    target.ivAdvisoryImage = Utils.findRequiredViewAsType(source, R.id.ivAdvisoryImage, "field 'ivAdvisoryImage'", AppCompatImageView.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
    target.tvStartLbl = Utils.findRequiredViewAsType(source, R.id.tvStartLbl, "field 'tvStartLbl'", TextView.class);
    target.tvPastCropLbl = Utils.findRequiredViewAsType(source, R.id.tvPastCropLbl, "field 'tvPastCropLbl'", TextView.class);
  }

  /**
   * Can run once per binding. target is cleared first, so a second call throws
   * IllegalStateException. Nulling the fields drops the view references while the fragment lives
   * on, and the fragment's response callback relies on this when it tests tvStartLbl.
   */
  @Override
  public void unbind() {
    Advisory_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnr_camera = null;
    target.lnr_my_crop = null;
    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.tvAdvisoryText = null;
    target.ivAdvisoryImage = null;
    target.iv_Search = null;
    target.iv_Change_language = null;
    target.tvSelectedLanguage = null;
    target.tvStartLbl = null;
    target.tvPastCropLbl = null;
  }
}
