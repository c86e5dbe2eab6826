/*
 * A ButterKnife binding sets the adapter's txt_productname from a given row view, failing if that
 * view is absent. unbind clears the field and the stored target. A second unbind throws
 * IllegalStateException.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Cart_OrderNumber_list_Adapter_ViewBinding implements Unbinder {
  private Cart_OrderNumber_list_Adapter target;

  @UiThread
  public Cart_OrderNumber_list_Adapter_ViewBinding(Cart_OrderNumber_list_Adapter target,
      View source) {
    this.target = target;

    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Cart_OrderNumber_list_Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.txt_productname = null;
  }
}
