/*
 * Connects a Filter_Fragment to its inflated layout through ButterKnife. The constructor looks up
 * each required view under source by id, stores it in a field of the fragment, and gives three
 * views a debounced click listener. Cancel and apply taps both reach onViewClicked with the tapped
 * view, while tv_toobar reaches onViewClickedCleardAll with no argument. unbind reverses all of
 * this and may run only once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.NestedListView;
import com.dorvaza.agribegri.utils.rangeseekbar.CrystalRangeSeekbar;

public class Filter_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, where a null value marks the binding as
   * already released.
   */
  private Filter_Fragment target;

  /**
   * Kept apart from target.txtCancel because unbind nulls the fragment's fields before it detaches
   * listeners, and it still needs the view at that point.
   */
  private View txtCancelView;

  private View txtApplayView;

  private View tvToobarView;

  public Filter_Fragment_ViewBinding(final Filter_Fragment target, View source) {
    // The listeners capture the final parameter target, not this field, so clearing this field
    // later does not stop them firing; only detaching them does.
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the given field text when source
    // lacks the id or the view has another type, so the layout must contain every one of these
    // ids.
    target.seekbarPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_price, "field 'seekbarPrice'", CrystalRangeSeekbar.class);
    target.list_company = Utils.findRequiredViewAsType(source, R.id.list_company, "field 'list_company'", ListView.class);
    target.tvMinvalue = Utils.findRequiredViewAsType(source, R.id.tv_minvalue, "field 'tvMinvalue'", TextView.class);
    target.tvMaxvalue = Utils.findRequiredViewAsType(source, R.id.tv_maxvalue, "field 'tvMaxvalue'", TextView.class);
    // The shared local view carries each clickable view from lookup, to cast, to the saved
    // reference and then to its listener.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_applay, "field 'txtApplay' and method 'onViewClicked'");
    target.txtApplay = Utils.castView(view, R.id.txt_applay, "field 'txtApplay'", TextView.class);
    txtApplayView = view;
    // Apply shares onViewClicked with cancel, so the handler can tell the two apart only by the
    // view it is passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toobar, "field 'tvToobar' and method 'onViewClickedCleardAll'");
    target.tvToobar = Utils.castView(view, R.id.tv_toobar, "field 'tvToobar'", TextView.class);
    tvToobarView = view;
    // Unlike the other two, this listener discards the clicked view and calls
    // onViewClickedCleardAll with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCleardAll();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toobartitlw, "field 'tvToolbarTitle'", TextView.class);
    target.tvMinLabel = Utils.findRequiredViewAsType(source, R.id.tvMinLabel, "field 'tvMinLabel'", TextView.class);
    target.tvMaxLabel = Utils.findRequiredViewAsType(source, R.id.tvMaxLabel, "field 'tvMaxLabel'", TextView.class);
    target.tvCategoryLbl = Utils.findRequiredViewAsType(source, R.id.tvCategoryLbl, "field 'tvCategoryLbl'", TextView.class);
    target.tvCompanyMfLbl = Utils.findRequiredViewAsType(source, R.id.tvCompanyMfLbl, "field 'tvCompanyMfLbl'", TextView.class);
    target.tvSizeVolLbl = Utils.findRequiredViewAsType(source, R.id.tvSizeVolLbl, "field 'tvSizeVolLbl'", TextView.class);
    target.toolbarFilter = Utils.findRequiredViewAsType(source, R.id.toolbar_filter, "field 'toolbarFilter'", Toolbar.class);
    target.listSubcategory = Utils.findRequiredViewAsType(source, R.id.list_subcategory, "field 'listSubcategory'", NestedListView.class);
    target.listSizevolume = Utils.findRequiredViewAsType(source, R.id.list_sizevolume, "field 'listSizevolume'", NestedListView.class);
    target.linerCategory = Utils.findRequiredViewAsType(source, R.id.liner_category, "field 'linerCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Filter_Fragment target = this.target;
    // A second unbind stops here rather than calling setOnClickListener on the view references it
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbarPrice = null;
    target.list_company = null;
    target.tvMinvalue = null;
    target.tvMaxvalue = null;
    target.txtCancel = null;
    target.txtApplay = null;
    target.tvToobar = null;
    target.tvToolbarTitle = null;
    target.tvMinLabel = null;
    target.tvMaxLabel = null;
    target.tvCategoryLbl = null;
    target.tvCompanyMfLbl = null;
    target.tvSizeVolLbl = null;
    target.toolbarFilter = null;
    target.listSubcategory = null;
    target.listSizevolume = null;
    target.linerCategory = null;

    // Each anonymous listener holds the fragment, so removing it stops the view from keeping the
    // fragment reachable after unbind.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtApplayView.setOnClickListener(null);
    txtApplayView = null;
    tvToobarView.setOnClickListener(null);
    tvToobarView = null;
  }
}
