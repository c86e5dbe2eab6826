/*
 * Wires the review fragment's seven view fields to views in its layout and clears them again. The
 * constructor looks each id up in source, and unbind nulls the same fields along with its own
 * target. ButterKnife.bind in the fragment's onCreateView returns this Unbinder, and onDestroyView
 * calls unbind on it.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Write_Review_Fragment_ViewBinding implements Unbinder {
  private Write_Review_Fragment target;

  /**
   * Utils.findRequiredViewAsType throws if a view is absent or of another class, naming the quoted
   * field in its message.
   */
  public Write_Review_Fragment_ViewBinding(Write_Review_Fragment target, View source) {
    this.target = target;

    target.btn_rviewsubmit = Utils.findRequiredViewAsType(source, R.id.btn_rviewsubmit, "field 'btn_rviewsubmit'", Button.class);
    target.edit_review = Utils.findRequiredViewAsType(source, R.id.edit_review, "field 'edit_review'", EditText.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);

    target.txt_writeRatingTitle = Utils.findRequiredViewAsType(source, R.id.txt_writeRatingTitle, "field 'txt_writeRatingTitle'", TextView.class);
    target.txt_writeNameTitle = Utils.findRequiredViewAsType(source, R.id.txt_writeNameTitle, "field 'txt_writeNameTitle'", TextView.class);
    target.txt_writeMessageTitle = Utils.findRequiredViewAsType(source, R.id.txt_writeMessageTitle, "field 'txt_writeMessageTitle'", TextView.class);


  }

  @Override
  public void unbind() {
    Write_Review_Fragment target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of quietly clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_rviewsubmit = null;
    target.edit_review = null;
    target.edit_name = null;
    target.ratingBar = null;

    target.txt_writeRatingTitle = null;
    target.txt_writeNameTitle = null;
    target.txt_writeMessageTitle = null;

  }
}
