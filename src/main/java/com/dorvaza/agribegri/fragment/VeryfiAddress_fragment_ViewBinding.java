/*
 * Connects a VeryfiAddress_fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields. It also wires item selection on the
 * three spinners, and clicks on the submit and cancel buttons, to fragment methods. The five views
 * that get listeners are kept in this binder's own fields as well, because unbind() must detach
 * those listeners after the fragment's fields are cleared. The constructor runs once against the
 * layout before the fragment uses its fields, and unbind() may run only once after that.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class VeryfiAddress_fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses the null to detect a second call.
   */
  private VeryfiAddress_fragment target;

  /**
   * These raw views are kept only so unbind() can remove the listeners set here, since the
   * fragment's own fields are cleared first.
   */
  private View spinnerStateView;
  private View spinnerDistrictView;
  private View spinnerTalukaView;
  private View btnSubmitView;
  private View btnCancelView;

  public VeryfiAddress_fragment_ViewBinding(final VeryfiAddress_fragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent from source
    // or has another view type. A layout change that drops any of these ids therefore breaks
    // binding at once rather than later.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.editAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_address1, "field 'editAddress1'", EditText.class);
    target.editAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_address2, "field 'editAddress2'", EditText.class);
    target.editAddress3 = Utils.findRequiredViewAsType(source, R.id.edit_address3, "field 'editAddress3'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editAlterPhone = Utils.findRequiredViewAsType(source, R.id.edit_alter_phone, "field 'editAlterPhone'", EditText.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editZipcode = Utils.findRequiredViewAsType(source, R.id.edit_zipcode, "field 'editZipcode'", EditText.class);
    // A view that gets both a field and a listener is looked up once as a plain View, cast into
    // the field, remembered and then given its listener. The description names both the field and
    // the method, so a missing id reports which hook would be lost.
    view = Utils.findRequiredView(source, R.id.spinner_state, "field 'spinnerState' and method 'spinnerSelectedState'");
    target.spinnerState = Utils.castView(view, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    spinnerStateView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards the adapter, cast back to Spinner, and the selected position, dropping the row
        // view and id. A Spinner usually reports its initial selection here too, so the fragment
        // method can see position 0 without a user tap.
        target.spinnerSelectedState(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedState", 0, Spinner.class), p2);
      }

      // Nothing is forwarded when the selection is cleared.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Same pattern as the state spinner: selections go to spinnerSelectedDistrict with the
    // position.
    view = Utils.findRequiredView(source, R.id.spinner_district, "field 'spinnerDistrict' and method 'spinnerSelectedDistrict'");
    target.spinnerDistrict = Utils.castView(view, R.id.spinner_district, "field 'spinnerDistrict'", Spinner.class);
    spinnerDistrictView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerSelectedDistrict(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedDistrict", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Same pattern again, forwarding to spinnerSelectedTalika.
    view = Utils.findRequiredView(source, R.id.spinner_taluka, "field 'spinnerTaluka' and method 'spinnerSelectedTalika'");
    target.spinnerTaluka = Utils.castView(view, R.id.spinner_taluka, "field 'spinnerTaluka'", Spinner.class);
    spinnerTalukaView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerSelectedTalika(Utils.castParam(p0, "onItemSelected", 0, "spinnerSelectedTalika", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debounced listener drops a rapid second tap instead of calling onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // Shares onViewClicked with the submit button, so the fragment must tell the two apart by the
    // id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain field bindings with no listeners, so they need no entry among
    // this binder's own fields.
    target.txtNoteTitle = Utils.findRequiredViewAsType(source, R.id.txtNoteTitle, "field 'txtNoteTitle'", TextView.class);
    target.tvStateLbl = Utils.findRequiredViewAsType(source, R.id.tvStateLbl, "field 'tvStateLbl'", TextView.class);
    target.tvDistrictLbl = Utils.findRequiredViewAsType(source, R.id.tvDistrictLbl, "field 'tvDistrictLbl'", TextView.class);
    target.tvTalukaLbl = Utils.findRequiredViewAsType(source, R.id.tvTalukaLbl, "field 'tvTalukaLbl'", TextView.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", TextView.class);
    target.txtAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtAddressTitle, "field 'txtAddressTitle'", TextView.class);
    target.editAddDistrict = Utils.findRequiredViewAsType(source, R.id.edit_add_district, "field 'editAddDistrict'", EditText.class);
    target.editAddTaluka = Utils.findRequiredViewAsType(source, R.id.edit_add_taluka, "field 'editAddTaluka'", EditText.class);
    target.reltv_add_district = Utils.findRequiredViewAsType(source, R.id.reltv_add_district, "field 'reltv_add_district'", RelativeLayout.class);
    target.reltv_add_taluka = Utils.findRequiredViewAsType(source, R.id.reltv_add_taluka, "field 'reltv_add_taluka'", RelativeLayout.class);
    target.tv_attach_doc = Utils.findRequiredViewAsType(source, R.id.tv_attach_doc, "field 'tv_attach_doc'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.lnrFileDetail = Utils.findRequiredViewAsType(source, R.id.lnrFileDetail, "field 'lnrFileDetail'", LinearLayout.class);
    target.ivRemoveFile = Utils.findRequiredViewAsType(source, R.id.ivRemoveFile, "field 'ivRemoveFile'", AppCompatImageView.class);
    target.edit_gst_number = Utils.findRequiredViewAsType(source, R.id.edit_gst_number, "field 'edit_gst_number'", EditText.class);
    // Bound as AppCompatEditText, so the layout element must be that type or a subclass of it.
    target.edit_order_notes = Utils.findRequiredViewAsType(source, R.id.edit_order_notes, "field 'edit_order_notes'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears the field first, so a second unbind() hits the exception below
    // instead of clearing twice.
    VeryfiAddress_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared the fragment no longer holds the old view hierarchy, and it
    // must not read them until a new binding runs.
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
    target.btnSubmit = null;
    target.btnCancel = null;
    target.txtNoteTitle = null;
    target.tvStateLbl = null;
    target.tvDistrictLbl = null;
    target.tvTalukaLbl = null;
    target.chackbox = null;
    target.txtAddressTitle = null;
    target.editAddDistrict = null;
    target.editAddTaluka = null;
    target.reltv_add_district = null;
    target.reltv_add_taluka = null;
    target.tv_attach_doc = null;
    target.tvFileName = null;
    target.lnrFileDetail = null;
    target.ivRemoveFile = null;
    target.edit_gst_number = null;
    target.edit_order_notes = null;

    ((AdapterView<?>) spinnerStateView).setOnItemSelectedListener(null);
    spinnerStateView = null;
    ((AdapterView<?>) spinnerDistrictView).setOnItemSelectedListener(null);
    spinnerDistrictView = null;
    ((AdapterView<?>) spinnerTalukaView).setOnItemSelectedListener(null);
    spinnerTalukaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
