/*
 * Binds the nine views of a TrackOrder_Fragment to its fields by id and clears them again. The
 * constructor fills each field through ButterKnife's required lookups, which throw if an id is
 * missing or the view is of another type. No listeners are attached here, because the fragment
 * sets its own. unbind nulls every field and may be called only once, since a second call finds
 * target already null and throws.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class TrackOrder_Fragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null doubles as the flag that makes a second unbind fail.
   */
  private TrackOrder_Fragment target;

  public TrackOrder_Fragment_ViewBinding(TrackOrder_Fragment target, View source) {
    this.target = target;

    target.btnTrackOrder = Utils.findRequiredViewAsType(source, R.id.btn_track_submit, "field 'btnTrackOrder'", Button.class);
    target.edtOrderNo = Utils.findRequiredViewAsType(source, R.id.edit_order_number, "field 'edtOrderNo'", EditText.class);
    target.layoutTrackDetails = Utils.findRequiredViewAsType(source, R.id.layoutTrackDetails, "field 'layoutTrackDetails'", RelativeLayout.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txt_order_date, "field 'txtOrderDate'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtCourierName = Utils.findRequiredViewAsType(source, R.id.txt_courier_name, "field 'txtCourierName'", TextView.class);
    target.txtTrackNumber = Utils.findRequiredViewAsType(source, R.id.txt_track_number, "field 'txtTrackNumber'", TextView.class);
    target.txtTrackOrderShip = Utils.findRequiredViewAsType(source, R.id.txt_track_order_ship, "field 'txtTrackOrderShip'", TextView.class);
    target.listTimeline = Utils.findRequiredViewAsType(source, R.id.timeline_listView, "field 'listTimeline'", ListView.class);
  }

  /**
   * After this all of the fragment's view fields are null, so code that still holds the fragment
   * must check getView() before using them.
   */
  @Override
  public void unbind() {
    TrackOrder_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTrackOrder = null;
    target.edtOrderNo = null;
    target.layoutTrackDetails = null;
    target.txtOrderDate = null;
    target.txtOrderNumber = null;
    target.txtCourierName = null;
    target.txtTrackNumber = null;
    target.txtTrackOrderShip = null;
    target.listTimeline = null;
  }
}
