/*
 * Links the view fields of Advisory_CropDetailFragment to views in its inflated layout, then
 * clears them on unbind. The constructor runs a required, typed lookup for each of thirty ids in
 * source and stores each result on the target. unbind nulls the same thirty fields, in the same
 * order, and throws if it is called again.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Advisory_CropDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there so a repeated unbind can be detected.
   */
  private Advisory_CropDetailFragment target;

  /**
   * Lookups run in order, so a missing or mistyped id stops the constructor and leaves only the
   * fields before it assigned.
   */
  public Advisory_CropDetailFragment_ViewBinding(Advisory_CropDetailFragment target,
      View source) {
    this.target = target;

    // Two AppCompatImageView fields come first; cimg_CropImage uses the same id as in
    // Advisory_CategoryFragment's binding.
    target.cimgCatImg = Utils.findRequiredViewAsType(source, R.id.cimgCatImg, "field 'cimgCatImg'", AppCompatImageView.class);
    target.cimg_CropImage = Utils.findRequiredViewAsType(source, R.id.cimg_CropImage, "field 'cimg_CropImage'", AppCompatImageView.class);
    // Category and subcategory text, then the description container and its text view.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvSubCategory = Utils.findRequiredViewAsType(source, R.id.tvSubCategory, "field 'tvSubCategory'", TextView.class);
    target.lnrDescriptionPart = Utils.findRequiredViewAsType(source, R.id.lnrDescriptionPart, "field 'lnrDescriptionPart'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // Product container and its RecyclerView, bound by id like the other fields.
    target.lnrProductPart = Utils.findRequiredViewAsType(source, R.id.lnrProductPart, "field 'lnrProductPart'", LinearLayout.class);
    target.rvAdvisoryCropProducts = Utils.findRequiredViewAsType(source, R.id.rvAdvisoryCropProducts, "field 'rvAdvisoryCropProducts'", RecyclerView.class);
    // These header ids (iv_back, iv_Video, iv_Share, tvTitle) match the ones bound for
    // Advisory_CategoryFragment.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A RecyclerView and four ImageView fields bound in the order the field declarations list
    // them.
    target.rvAdditionalImages = Utils.findRequiredViewAsType(source, R.id.rvAdditionalImages, "field 'rvAdditionalImages'", RecyclerView.class);
    target.img_left_additional_images = Utils.findRequiredViewAsType(source, R.id.img_left_additional_images, "field 'img_left_additional_images'", ImageView.class);
    target.img_left_RecProducts = Utils.findRequiredViewAsType(source, R.id.img_left_RecProducts, "field 'img_left_RecProducts'", ImageView.class);
    target.img_right_RecProducts = Utils.findRequiredViewAsType(source, R.id.img_right_RecProducts, "field 'img_right_RecProducts'", ImageView.class);
    target.img_right_additional_images = Utils.findRequiredViewAsType(source, R.id.img_right_additional_images, "field 'img_right_additional_images'", ImageView.class);
    target.lnrAdditionalImagesPart = Utils.findRequiredViewAsType(source, R.id.lnrAdditionalImagesPart, "field 'lnrAdditionalImagesPart'", LinearLayout.class);
    // iv_Search, iv_Change_language and tvSelectedLanguage also use the same ids as the category
    // screen's header.
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.iv_Change_language = Utils.findRequiredViewAsType(source, R.id.iv_Change_language, "field 'iv_Change_language'", ImageView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
    // Four TextView label fields, each required to exist as a TextView.
    target.tvRecommendedProductLbl = Utils.findRequiredViewAsType(source, R.id.tvRecommendedProductLbl, "field 'tvRecommendedProductLbl'", TextView.class);
    target.tvCropLbl = Utils.findRequiredViewAsType(source, R.id.tvCropLbl, "field 'tvCropLbl'", TextView.class);
    target.tvProblemInYourCropLbl = Utils.findRequiredViewAsType(source, R.id.tvProblemInYourCropLbl, "field 'tvProblemInYourCropLbl'", TextView.class);
    target.tvDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLbl, "field 'tvDescriptionLbl'", TextView.class);
    // Remarks container, its label, its RecyclerView and a Button; btn_AddRemarks is the only
    // field here typed as Button.
    target.lnrRemarksPart = Utils.findRequiredViewAsType(source, R.id.lnrRemarksPart, "field 'lnrRemarksPart'", LinearLayout.class);
    target.tvRemarksLbg = Utils.findRequiredViewAsType(source, R.id.tvRemarksLbg, "field 'tvRemarksLbg'", TextView.class);
    target.rvAdvisoryRemarks = Utils.findRequiredViewAsType(source, R.id.rvAdvisoryRemarks, "field 'rvAdvisoryRemarks'", RecyclerView.class);
    target.btn_AddRemarks = Utils.findRequiredViewAsType(source, R.id.btn_AddRemarks, "field 'btn_AddRemarks'", Button.class);
    // nsvMain is bound last, with the same id as the category screen's scroll view.
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsvMain, "field 'nsvMain'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Advisory_CropDetailFragment target = this.target;
    // A second unbind throws IllegalStateException rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the fragment keeps no
    // reference to the views of its destroyed layout.
    target.cimgCatImg = null;
    target.cimg_CropImage = null;
    target.tvCategory = null;
    target.tvSubCategory = null;
    target.lnrDescriptionPart = null;
    target.tvDescription = null;
    target.lnrProductPart = null;
    target.rvAdvisoryCropProducts = null;
    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.rvAdditionalImages = null;
    target.img_left_additional_images = null;
    target.img_left_RecProducts = null;
    target.img_right_RecProducts = null;
    target.img_right_additional_images = null;
    target.lnrAdditionalImagesPart = null;
    target.iv_Search = null;
    target.iv_Change_language = null;
    target.tvSelectedLanguage = null;
    target.tvRecommendedProductLbl = null;
    target.tvCropLbl = null;
    target.tvProblemInYourCropLbl = null;
    target.tvDescriptionLbl = null;
    target.lnrRemarksPart = null;
    target.tvRemarksLbg = null;
    target.rvAdvisoryRemarks = null;
    target.btn_AddRemarks = null;
    target.nsvMain = null;
  }
}
