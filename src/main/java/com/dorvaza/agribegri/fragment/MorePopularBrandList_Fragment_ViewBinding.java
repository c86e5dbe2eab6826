/*
 * Binds the popular brands fragment's RecyclerView and title TextView from a root view, and nulls
 * them again in unbind; there are no click listeners to manage.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class MorePopularBrandList_Fragment_ViewBinding implements Unbinder {
  private MorePopularBrandList_Fragment target;

  public MorePopularBrandList_Fragment_ViewBinding(MorePopularBrandList_Fragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with a message naming the field.
    target.rvPopularBrands = Utils.findRequiredViewAsType(source, R.id.rvPopularBrands, "field 'rvPopularBrands'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MorePopularBrandList_Fragment target = this.target;
    // unbind may be called only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPopularBrands = null;
    target.txt_title = null;
  }
}
