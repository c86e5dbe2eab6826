package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

/**
 * Binds the notification screen's views by id. All six lookups are required, including the
 * clear-all icon and the switch, so a layout missing any of them throws while binding.
 */
public class NotificationList_Fragment_ViewBinding implements Unbinder {
  private NotificationList_Fragment target;

  @UiThread
  public NotificationList_Fragment_ViewBinding(NotificationList_Fragment target, View source) {
    this.target = target;

    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.rvNotificationList, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.ivClearAll = Utils.findRequiredViewAsType(source, R.id.ivClearAll, "field 'ivClearAll'", AppCompatImageView.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switchNotification, "field 'switchNotification'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    NotificationList_Fragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. The clear-all click handler reads
    // ivClearAll, and any other use of these fields after onDestroyView, throws
    // NullPointerException.
    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.txt_nodata = null;
    target.txt_title = null;
    target.ivClearAll = null;
    target.switchNotification = null;
  }
}
