/*
 * Connects the seven annotated fields of CropCategoryFragment to the views of an inflated layout
 * and clears them again. The constructor looks up each view by id in the source view and casts it
 * to the field's type, and it fails if a view is missing or has the wrong type. unbind nulls the
 * same fields and the stored target.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class CropCategoryFragment_ViewBinding implements Unbinder
{
  private CropCategoryFragment target;

  @UiThread
  public CropCategoryFragment_ViewBinding(CropCategoryFragment target, View source)
  {
    this.target = target;

    // The description string is used in the error message when the id is absent from the layout.
    target.lnrSeeds = Utils.findRequiredViewAsType(source, R.id.lnrSeeds, "field 'lnrSeeds'", LinearLayout.class);
    target.lnrNutrition = Utils.findRequiredViewAsType(source, R.id.lnrNutrition, "field 'lnrNutrition'", LinearLayout.class);
    target.lnrProtection = Utils.findRequiredViewAsType(source, R.id.lnrProtection, "field 'lnrProtection'", LinearLayout.class);
    target.img_crop_categorySeeds = Utils.findRequiredViewAsType(source, R.id.img_crop_categorySeeds, "field 'img_crop_categorySeeds'", AppCompatImageView.class);
    target.img_crop_categoryNutrition = Utils.findRequiredViewAsType(source, R.id.img_crop_categoryNutrition, "field 'img_crop_categoryNutrition'", AppCompatImageView.class);
    target.img_crop_categoryProtection = Utils.findRequiredViewAsType(source, R.id.img_crop_categoryProtection, "field 'img_crop_categoryProtection'", AppCompatImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind()
  {
    CropCategoryFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrSeeds = null;
    target.lnrNutrition = null;
    target.lnrProtection = null;
    target.img_crop_categorySeeds = null;
    target.img_crop_categoryNutrition = null;
    target.img_crop_categoryProtection = null;
    target.txt_title = null;
  }
}
