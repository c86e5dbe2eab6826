/*
 * Connects PreBooking_Fragment's form fields to the views of its inflated layout and sends
 * selection changes on the state, district and taluka spinners to the fragment's handler methods.
 * Each lookup throws, naming the field or method, if the layout lacks the view or the view has the
 * wrong type. The three spinner views are kept so unbind can detach their listeners after every
 * field is cleared. The land, crop and advisory spinners are bound without listeners.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class PreBooking_Fragment_ViewBinding implements Unbinder {
  private PreBooking_Fragment target;

  /**
   * Held only for unbind, which still needs these views after the fragment's own spinner fields
   * are set to null.
   */
  private View spinnerStateView;
  private View spinnerDistrictView;
  private View spinnerTalukaView;

  public PreBooking_Fragment_ViewBinding(final PreBooking_Fragment target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.edit_city = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'edit_city'", EditText.class);
    target.edit_zipcode = Utils.findRequiredViewAsType(source, R.id.edit_zipcode, "field 'edit_zipcode'", EditText.class);
    // The description names both the field and the method; it appears only in the exception thrown
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.spinner_state, "field 'spinner_state' and method 'spinnerSelectedState'");
    target.spinner_state = Utils.castView(view, R.id.spinner_state, "field 'spinner_state'", Spinner.class);
    spinnerStateView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // castParam turns parameter 0 of onItemSelected into the Spinner that parameter 0 of
        // spinnerSelectedState expects; the position is passed unchanged, and the row id is
        // dropped.
        target.spinnerSelectedState(Utils.castParam(parent, "onItemSelected", 0, "spinnerSelectedState", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_district, "field 'spinner_district' and method 'spinnerSelectedDistrict'");
    target.spinner_district = Utils.castView(view, R.id.spinner_district, "field 'spinner_district'", Spinner.class);
    spinnerDistrictView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.spinnerSelectedDistrict(Utils.castParam(parent, "onItemSelected", 0, "spinnerSelectedDistrict", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_taluka, "field 'spinner_taluka' and method 'spinnerSelectedTalika'");
    target.spinner_taluka = Utils.castView(view, R.id.spinner_taluka, "field 'spinner_taluka'", Spinner.class);
    spinnerTalukaView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.spinnerSelectedTalika(Utils.castParam(parent, "onItemSelected", 0, "spinnerSelectedTalika", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The remaining views are plain lookups; no listeners are attached to them here.
    target.editAddDistrict = Utils.findRequiredViewAsType(source, R.id.edit_add_district, "field 'editAddDistrict'", EditText.class);
    target.editAddTaluka = Utils.findRequiredViewAsType(source, R.id.edit_add_taluka, "field 'editAddTaluka'", EditText.class);
    target.reltv_add_district = Utils.findRequiredViewAsType(source, R.id.reltv_add_district, "field 'reltv_add_district'", RelativeLayout.class);
    target.reltv_add_taluka = Utils.findRequiredViewAsType(source, R.id.reltv_add_taluka, "field 'reltv_add_taluka'", RelativeLayout.class);
    target.spinner_land = Utils.findRequiredViewAsType(source, R.id.spinner_land, "field 'spinner_land'", Spinner.class);
    target.spinner_crop = Utils.findRequiredViewAsType(source, R.id.spinner_crop, "field 'spinner_crop'", Spinner.class);
    target.spinner_likeAdvisory = Utils.findRequiredViewAsType(source, R.id.spinner_likeAdvisory, "field 'spinner_likeAdvisory'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvPrebookingTitle = Utils.findRequiredViewAsType(source, R.id.tvPrebookingTitle, "field 'tvPrebookingTitle'", TextView.class);
    target.tvPrebookingDesc = Utils.findRequiredViewAsType(source, R.id.tvPrebookingDesc, "field 'tvPrebookingDesc'", TextView.class);
    target.tvStateLbl = Utils.findRequiredViewAsType(source, R.id.tvStateLbl, "field 'tvStateLbl'", TextView.class);
    target.tvDistrictLbl = Utils.findRequiredViewAsType(source, R.id.tvDistrictLbl, "field 'tvDistrictLbl'", TextView.class);
    target.tvTalukaLbl = Utils.findRequiredViewAsType(source, R.id.tvTalukaLbl, "field 'tvTalukaLbl'", TextView.class);
    target.tvTotalLand = Utils.findRequiredViewAsType(source, R.id.tvTotalLand, "field 'tvTotalLand'", TextView.class);
    target.tvCropSow = Utils.findRequiredViewAsType(source, R.id.tvCropSow, "field 'tvCropSow'", TextView.class);
    target.tvWouldLike = Utils.findRequiredViewAsType(source, R.id.tvWouldLike, "field 'tvWouldLike'", TextView.class);
  }

  @Override
  public void unbind() {
    PreBooking_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the views again.
    this.target = null;

    // Fields are set to null first. The listeners are then removed through the kept view
    // references, because the fragment's spinner fields are already null by that point.
    target.edit_name = null;
    target.editPhone = null;
    target.edit_address = null;
    target.edit_city = null;
    target.edit_zipcode = null;
    target.spinner_state = null;
    target.spinner_district = null;
    target.spinner_taluka = null;
    target.editAddDistrict = null;
    target.editAddTaluka = null;
    target.reltv_add_district = null;
    target.reltv_add_taluka = null;
    target.spinner_land = null;
    target.spinner_crop = null;
    target.spinner_likeAdvisory = null;
    target.btnSubmit = null;
    target.tvPrebookingTitle = null;
    target.tvPrebookingDesc = null;
    target.tvStateLbl = null;
    target.tvDistrictLbl = null;
    target.tvTalukaLbl = null;
    target.tvTotalLand = null;
    target.tvCropSow = null;
    target.tvWouldLike = null;

    ((AdapterView<?>) spinnerStateView).setOnItemSelectedListener(null);
    // The listener was removed on the line above, so this spinner no longer calls into the
    // fragment; the reference is dropped last.
    spinnerStateView = null;
    ((AdapterView<?>) spinnerDistrictView).setOnItemSelectedListener(null);
    spinnerDistrictView = null;
    ((AdapterView<?>) spinnerTalukaView).setOnItemSelectedListener(null);
    spinnerTalukaView = null;
  }
}
