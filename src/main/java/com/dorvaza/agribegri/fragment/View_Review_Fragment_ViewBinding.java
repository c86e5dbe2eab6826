/*
 * Connects a View_Review_Fragment to its layout. The constructor fills the fragment's list,
 * container, arrow and label fields from required ids and routes debounced clicks on the label to
 * onViewClicked. unbind() clears those fields and the click listener, and may run only once,
 * because a second call throws.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class View_Review_Fragment_ViewBinding implements Unbinder {
  private View_Review_Fragment target;

  /**
   * Kept so unbind() can detach the click listener after the fragment's label field is nulled.
   */
  private View viewAllReviewsView;

  public View_Review_Fragment_ViewBinding(final View_Review_Fragment target, View source) {
    this.target = target;

    View view;
    target.recycleviewReview = Utils.findRequiredViewAsType(source, R.id.recycleview_review, "field 'recycleviewReview'", RecyclerView.class);
    target.relativeAllreview = Utils.findRequiredViewAsType(source, R.id.relative_allreview, "field 'relativeAllreview'", RelativeLayout.class);
    target.img_reviewarrow = Utils.findRequiredViewAsType(source, R.id.img_reviewarrow, "field 'img_reviewarrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_viewallreviews, "field 'txt_viewallreviews' and method 'onViewClicked'");
    target.txt_viewallreviews = Utils.castView(view, R.id.txt_viewallreviews, "field 'txt_viewallreviews'", TextView.class);
    viewAllReviewsView = view;
    // Debouncing drops a rapid second tap, which would otherwise toggle the reviews twice and
    // leave them where they started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    View_Review_Fragment target = this.target;
    // The binder's own target is cleared first, so any repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewReview = null;
    target.relativeAllreview = null;
    target.img_reviewarrow = null;
    target.txt_viewallreviews = null;

    viewAllReviewsView.setOnClickListener(null);
    viewAllReviewsView = null;
  }
}
