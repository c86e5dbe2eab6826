/*
 * Connects each annotated view field of Advisory_View_Diagnosis_Fragment to its view in the
 * inflated layout, and later clears those fields. ButterKnife.bind in the fragment's onCreateView
 * finds this class by name and constructs it, which looks up all sixteen views by id. The
 * fragment's onDestroyView calls unbind, which sets the same sixteen fields back to null. unbind
 * can succeed only once per instance.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_View_Diagnosis_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private Advisory_View_Diagnosis_Fragment target;

  @UiThread
  public Advisory_View_Diagnosis_Fragment_ViewBinding(Advisory_View_Diagnosis_Fragment target,
      View source) {
    this.target = target;

    // Fails if the id is absent from the layout or its view is not of the given class, naming the
    // quoted field in the error, so the layout must contain all sixteen ids.
    target.cimg_CropImage = Utils.findRequiredViewAsType(source, R.id.cimg_CropImage, "field 'cimg_CropImage'", AppCompatImageView.class);
    target.tvCrop = Utils.findRequiredViewAsType(source, R.id.tvCrop, "field 'tvCrop'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvSubCategory = Utils.findRequiredViewAsType(source, R.id.tvSubCategory, "field 'tvSubCategory'", TextView.class);
    target.lnrViewDiagnosis = Utils.findRequiredViewAsType(source, R.id.lnrViewDiagnosis, "field 'lnrViewDiagnosis'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
    target.tvCategoryLbl = Utils.findRequiredViewAsType(source, R.id.tvCategoryLbl, "field 'tvCategoryLbl'", TextView.class);
    target.tvProlemInYourCropLbl = Utils.findRequiredViewAsType(source, R.id.tvProlemInYourCropLbl, "field 'tvProlemInYourCropLbl'", TextView.class);
    target.tvCropLbl = Utils.findRequiredViewAsType(source, R.id.tvCropLbl, "field 'tvCropLbl'", TextView.class);
    target.tvViewDiagnosisLbl = Utils.findRequiredViewAsType(source, R.id.tvViewDiagnosisLbl, "field 'tvViewDiagnosisLbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Advisory_View_Diagnosis_Fragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above even though the
    // local copy is still used below.
    this.target = null;

    // Nulling each field drops the fragment's hold on the destroyed view hierarchy while the
    // fragment instance itself may live on.
    target.cimg_CropImage = null;
    target.tvCrop = null;
    target.tvCategory = null;
    target.tvSubCategory = null;
    target.lnrViewDiagnosis = null;
    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.iv_Search = null;
    target.iv_Change_language = null;
    target.tvSelectedLanguage = null;
    target.tvCategoryLbl = null;
    target.tvProlemInYourCropLbl = null;
    target.tvCropLbl = null;
    target.tvViewDiagnosisLbl = null;
  }
}
