/*
 * Connects FullImage_Fragment's annotated fields to views in its inflated layout and wires the
 * close button to onViewClicked, then undoes all of it in unbind. The target reference doubles as
 * the bound flag: unbind clears it first, and a second unbind throws IllegalStateException.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.pagerindecater.CirclePageIndicator;

public class FullImage_Fragment_ViewBinding implements Unbinder {
  private FullImage_Fragment target;

  /**
   * Kept so that unbind can detach the click listener from the close button.
   */
  private View imgCloseFullscreenView;

  @UiThread
  public FullImage_Fragment_ViewBinding(final FullImage_Fragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_fullsize, "field 'viewPager'", ViewPager.class);
    target.pagerIndicater = Utils.findRequiredViewAsType(source, R.id.pager_indicater_fullsize, "field 'pagerIndicater'", CirclePageIndicator.class);
    // One lookup serves both the field and the click binding; if the layout lacks the view, this
    // fails with an exception naming both.
    view = Utils.findRequiredView(source, R.id.img_close_fullscreen, "field 'img_close_fullscreen' and method 'onViewClicked'");
    target.img_close_fullscreen = Utils.castView(view, R.id.img_close_fullscreen, "field 'img_close_fullscreen'", ImageView.class);
    imgCloseFullscreenView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so one tap leads
    // to one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullImage_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerIndicater = null;
    target.img_close_fullscreen = null;

    // Detaching the listener stops a late click from calling into a fragment whose views are gone.
    imgCloseFullscreenView.setOnClickListener(null);
    imgCloseFullscreenView = null;
  }
}
