package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Crops_SubCategoryFragment_ViewBinding implements Unbinder
{
  private Crops_SubCategoryFragment target;

  @UiThread
  public Crops_SubCategoryFragment_ViewBinding(Crops_SubCategoryFragment target, View source)
  {
    this.target = target;

    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.lnrNoData, "field 'toDoEmptyView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind()
  {
    Crops_SubCategoryFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubCategory = null;
    target.toDoEmptyView = null;
    target.tvTitle = null;
    target.txt_nodata = null;
  }
}
