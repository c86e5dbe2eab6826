/*
 * Binds the profile form's views to the fragment with ButterKnife: text fields, three location
 * spinners, labels and two clickable controls. Item selections on the state, district and taluka
 * spinners go to three separate fragment methods, each given the spinner and the chosen position.
 * Both clicks go to the fragment's single onViewClicked. The spinner views and click views are
 * remembered here so that unbind can detach their listeners after clearing every fragment field;
 * unbind may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.CircleImageView;

public class MyProfile_fragment_ViewBinding implements Unbinder {
  private MyProfile_fragment target;

  /**
   * These five views are kept here only for unbind; the three spinners are also stored on the
   * fragment as typed fields.
   */
  private View stateSpinnerView;

  private View districtSpinnerView;

  private View talukaSpinnerView;

  private View registerView;

  private View uploadView;

  public MyProfile_fragment_ViewBinding(final MyProfile_fragment target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.editAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_address1, "field 'editAddress1'", EditText.class);
    target.editAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_address2, "field 'editAddress2'", EditText.class);
    target.editAddress3 = Utils.findRequiredViewAsType(source, R.id.edit_address3, "field 'editAddress3'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editAlterPhone = Utils.findRequiredViewAsType(source, R.id.edit_alter_phone, "field 'editAlterPhone'", EditText.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editZipcode = Utils.findRequiredViewAsType(source, R.id.edit_zipcode, "field 'editZipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinner_state, "field 'spinnerState' and method 'spinnerSelectedState'");
    target.spinnerState = Utils.castView(view, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    stateSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the spinner and the selected position reach the fragment; the row view and row id
        // are dropped. castParam checks that p0 is a Spinner and fails with a message naming this
        // listener and method if it is not. Android also reports a spinner's initial selection
        // through this callback, so the fragment can get a call before any user action.
        target.spinnerSelectedState(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedState", 0, Spinner.class), p2
        );
      }

      // Left empty, so losing a selection does not notify the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_district, "field 'spinnerDistrict' and method 'spinnerSelectedDistrict'");
    target.spinnerDistrict = Utils.castView(view, R.id.spinner_district, "field 'spinnerDistrict'", Spinner.class);
    districtSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerSelectedDistrict(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedDistrict", 0, Spinner.class), p2
        );
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The handler name spinnerSelectedTalika must match the fragment's method exactly, so renaming
    // it there needs the same change here.
    view = Utils.findRequiredView(source, R.id.spinner_taluka, "field 'spinnerTaluka' and method 'spinnerSelectedTalika'");
    target.spinnerTaluka = Utils.castView(view, R.id.spinner_taluka, "field 'spinnerTaluka'", Spinner.class);
    talukaSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerSelectedTalika(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedTalika", 0, Spinner.class), p2
        );
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Register and upload clicks share onViewClicked, so the fragment tells them apart by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.editAddDistrict = Utils.findRequiredViewAsType(source, R.id.edit_add_district, "field 'editAddDistrict'", EditText.class);
    target.editAddTaluka = Utils.findRequiredViewAsType(source, R.id.edit_add_taluka, "field 'editAddTaluka'", EditText.class);
    target.reltv_add_district = Utils.findRequiredViewAsType(source, R.id.reltv_add_district, "field 'reltv_add_district'", RelativeLayout.class);
    target.reltv_add_taluka = Utils.findRequiredViewAsType(source, R.id.reltv_add_taluka, "field 'reltv_add_taluka'", RelativeLayout.class);
    target.tvStateLbl = Utils.findRequiredViewAsType(source, R.id.tvStateLbl, "field 'tvStateLbl'", TextView.class);
    target.tvDistrictLbl = Utils.findRequiredViewAsType(source, R.id.tvDistrictLbl, "field 'tvDistrictLbl'", TextView.class);
    target.tvTalukaLbl = Utils.findRequiredViewAsType(source, R.id.tvTalukaLbl, "field 'tvTalukaLbl'", TextView.class);
    // img_upload has no field on the fragment; it is looked up only to attach the click listener,
    // which is why unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.img_upload, "method 'onViewClicked'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared first.
   */
  @Override
  public void unbind() {
    MyProfile_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.editAddress1 = null;
    target.editAddress2 = null;
    target.editAddress3 = null;
    target.editEmail = null;
    target.editPhone = null;
    target.editAlterPhone = null;
    target.editCity = null;
    target.editZipcode = null;
    target.spinnerState = null;
    target.spinnerDistrict = null;
    target.spinnerTaluka = null;
    target.btnRegister = null;
    target.imgProfile = null;
    target.editAddDistrict = null;
    target.editAddTaluka = null;
    target.reltv_add_district = null;
    target.reltv_add_taluka = null;
    target.tvStateLbl = null;
    target.tvDistrictLbl = null;
    target.tvTalukaLbl = null;

    ((AdapterView<?>) stateSpinnerView).setOnItemSelectedListener(null);
    stateSpinnerView = null;
    ((AdapterView<?>) districtSpinnerView).setOnItemSelectedListener(null);
    districtSpinnerView = null;
    ((AdapterView<?>) talukaSpinnerView).setOnItemSelectedListener(null);
    talukaSpinnerView = null;
    // The spinner listeners removed just above and these click listeners each hold the fragment
    // through target, so they are detached before the view references are dropped.
    registerView.setOnClickListener(null);
    registerView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
