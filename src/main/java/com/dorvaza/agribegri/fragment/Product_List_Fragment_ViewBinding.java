/*
 * Connects Product_List_Fragment to its layout by looking up each view by id in source, assigning
 * it to the matching fragment field, and failing if a view is missing or has the wrong type.
 * Clicks on txt_filter, img_gridlist and btn_loadMore all go to onViewClicked, and spinner_sortby
 * selections go to spinnerSelectedTalika. unbind sets every field to null and detaches all four
 * listeners, and a second call throws IllegalStateException.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class Product_List_Fragment_ViewBinding implements Unbinder {
  private Product_List_Fragment target;

  /**
   * These four fields hold the views that have listeners so unbind can detach them; views without
   * listeners need only the fragment's own field.
   */
  private View viewTxtFilter;

  private View viewImgGridlist;

  private View viewSpinnerSortby;

  private View viewBtnLoadMore;

  public Product_List_Fragment_ViewBinding(final Product_List_Fragment target, View source) {
    this.target = target;

    View view;
    // All three clickable views share onViewClicked, so the fragment has to tell them apart by the
    // id of the view it receives.
    view = Utils.findRequiredView(source, R.id.txt_filter, "field 'txtFilter' and method 'onViewClicked'");
    target.txtFilter = Utils.castView(view, R.id.txt_filter, "field 'txtFilter'", TextView.class);
    viewTxtFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_gridlist, "field 'img_gridlist' and method 'onViewClicked'");
    target.img_gridlist = Utils.castView(view, R.id.img_gridlist, "field 'img_gridlist'", ImageView.class);
    viewImgGridlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.list, "field 'recycler_view_list'", RecyclerViewEmptySupport.class);
    target.liner_filter = Utils.findRequiredViewAsType(source, R.id.liner_filter, "field 'liner_filter'", LinearLayout.class);
    // The spinner is typed as AdapterView here because the selection listener is defined there
    // rather than on View.
    view = Utils.findRequiredView(source, R.id.spinner_sortby, "field 'spinner_sortby' and method 'spinnerSelectedTalika'");
    target.spinner_sortby = Utils.castView(view, R.id.spinner_sortby, "field 'spinner_sortby'", Spinner.class);
    viewSpinnerSortby = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The AdapterView is cast to Spinner, and only it and the selected position p2 are
        // forwarded, so the row view and the row id are dropped.
        target.spinnerSelectedTalika(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedTalika", 0, Spinner.class), p2);
      }

      // Clearing the selection calls nothing on the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_loadMore, "field 'btn_loadMore' and method 'onViewClicked'");
    target.btn_loadMore = Utils.castView(view, R.id.btn_loadMore, "field 'btn_loadMore'", Button.class);
    viewBtnLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views are only assigned to fields and get no listeners, so unbind only needs
    // to set them to null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lnrByCropSortBy = Utils.findRequiredViewAsType(source, R.id.lnrByCropSortBy, "field 'lnrByCropSortBy'", LinearLayout.class);
    target.spinner_sortby_crops = Utils.findRequiredViewAsType(source, R.id.spinner_sortby_crops, "field 'spinner_sortby_crops'", Spinner.class);
    target.lnrPopup = Utils.findRequiredViewAsType(source, R.id.lnrPopup, "field 'lnrPopup'", LinearLayout.class);
    target.tvSelectedSortBy = Utils.findRequiredViewAsType(source, R.id.tvSelectedSortBy, "field 'tvSelectedSortBy'", TextView.class);
    target.lnrProductsCouponPart = Utils.findRequiredViewAsType(source, R.id.lnrProductsCouponPart, "field 'lnrProductsCouponPart'", LinearLayout.class);
    target.rvCouponCodes = Utils.findRequiredViewAsType(source, R.id.rvCouponCodes, "field 'rvCouponCodes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Product_List_Fragment target = this.target;
    // The target is read into a local and cleared before any fields are reset, so a second call
    // hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFilter = null;
    target.txt_title = null;
    target.img_gridlist = null;
    target.toDoEmptyView = null;
    target.recycler_view_list = null;
    target.liner_filter = null;
    target.spinner_sortby = null;
    target.txt_nodata = null;
    target.btn_loadMore = null;
    target.scrollView = null;
    target.lnrByCropSortBy = null;
    target.spinner_sortby_crops = null;
    target.lnrPopup = null;
    target.tvSelectedSortBy = null;
    target.lnrProductsCouponPart = null;
    target.rvCouponCodes = null;

    // Listeners are removed through the stored views because the fragment's own fields have just
    // been set to null.
    viewTxtFilter.setOnClickListener(null);
    viewTxtFilter = null;
    viewImgGridlist.setOnClickListener(null);
    viewImgGridlist = null;
    ((AdapterView<?>) viewSpinnerSortby).setOnItemSelectedListener(null);
    viewSpinnerSortby = null;
    viewBtnLoadMore.setOnClickListener(null);
    viewBtnLoadMore = null;
  }
}
