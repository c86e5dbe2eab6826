/*
 * Binds the views of the weather screen's inflated layout into fields of Advisory_Weather_Fragment
 * and later clears them again. The constructor looks up each view by its resource id under the
 * given root view, checks its class and stores it straight into the fragment's field, so those
 * fields must be reachable from this package. unbind reverses this by nulling the same fields and
 * the stored target. The constructor must run after the layout is inflated and before the fragment
 * reads any bound field, and unbind may run only once per instance.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the returned Unbinder can release every
 * bound view with one call without knowing the field list.
 */
public class Advisory_Weather_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind and null
   * afterwards, which is how a second unbind is detected.
   */
  private Advisory_Weather_Fragment target;

  /**
   * source is the root of the inflated layout. Every id below must resolve inside it to a view of
   * the stated class, or findRequiredViewAsType throws an IllegalStateException whose message
   * includes the quoted field description. Binding then stops at that field: earlier fields stay
   * assigned and later ones are left unset.
   */
  public Advisory_Weather_Fragment_ViewBinding(Advisory_Weather_Fragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_Video = Utils.findRequiredViewAsType(source, R.id.iv_Video, "field 'iv_Video'", ImageView.class);
    target.iv_Share = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'iv_Share'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Current-conditions text views. Each assignment is independent, so the order of these lookups
    // has no effect on the result.
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.current_temp = Utils.findRequiredViewAsType(source, R.id.current_temp, "field 'current_temp'", TextView.class);
    target.current_location = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'current_location'", TextView.class);
    target.current_phrase = Utils.findRequiredViewAsType(source, R.id.current_phrase, "field 'current_phrase'", TextView.class);
    // The four forecast rows are bound by index 1 to 4, each with a day label, minimum, maximum
    // and phrase text. day_max_temp_plus_1 is bound a few lines later than its siblings, which
    // changes nothing because every lookup stands alone.
    target.day_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_plus_1, "field 'day_plus_1'", TextView.class);
    target.day_min_temp_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_min_temp_plus_1, "field 'day_min_temp_plus_1'", TextView.class);
    target.day_phrase_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_phrase_plus_1, "field 'day_phrase_plus_1'", TextView.class);
    target.day_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_plus_2, "field 'day_plus_2'", TextView.class);
    target.day_min_temp_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_min_temp_plus_2, "field 'day_min_temp_plus_2'", TextView.class);
    target.day_max_temp_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_max_temp_plus_2, "field 'day_max_temp_plus_2'", TextView.class);
    target.day_max_temp_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_max_temp_plus_1, "field 'day_max_temp_plus_1'", TextView.class);
    target.day_phrase_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_phrase_plus_2, "field 'day_phrase_plus_2'", TextView.class);
    target.day_plus_3 = Utils.findRequiredViewAsType(source, R.id.day_plus_3, "field 'day_plus_3'", TextView.class);
    target.day_min_temp_plus_3 = Utils.findRequiredViewAsType(source, R.id.day_min_temp_plus_3, "field 'day_min_temp_plus_3'", TextView.class);
    target.day_max_temp_plus_3 = Utils.findRequiredViewAsType(source, R.id.day_max_temp_plus_3, "field 'day_max_temp_plus_3'", TextView.class);
    target.day_phrase_plus_3 = Utils.findRequiredViewAsType(source, R.id.day_phrase_plus_3, "field 'day_phrase_plus_3'", TextView.class);
    target.day_plus_4 = Utils.findRequiredViewAsType(source, R.id.day_plus_4, "field 'day_plus_4'", TextView.class);
    target.day_min_temp_plus_4 = Utils.findRequiredViewAsType(source, R.id.day_min_temp_plus_4, "field 'day_min_temp_plus_4'", TextView.class);
    target.day_max_temp_plus_4 = Utils.findRequiredViewAsType(source, R.id.day_max_temp_plus_4, "field 'day_max_temp_plus_4'", TextView.class);
    target.day_phrase_plus_4 = Utils.findRequiredViewAsType(source, R.id.day_phrase_plus_4, "field 'day_phrase_plus_4'", TextView.class);
    // One ImageView per forecast row, with indexes matching the text views above.
    target.icon_day_plus_1 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_1, "field 'icon_day_plus_1'", ImageView.class);
    target.icon_day_plus_2 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_2, "field 'icon_day_plus_2'", ImageView.class);
    target.icon_day_plus_3 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_3, "field 'icon_day_plus_3'", ImageView.class);
    target.icon_day_plus_4 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_4, "field 'icon_day_plus_4'", ImageView.class);
    target.sunrise_time = Utils.findRequiredViewAsType(source, R.id.sunrise_time, "field 'sunrise_time'", TextView.class);
    target.sunset_time = Utils.findRequiredViewAsType(source, R.id.sunset_time, "field 'sunset_time'", TextView.class);
    target.sunrise_icon = Utils.findRequiredViewAsType(source, R.id.sunrise_icon, "field 'sunrise_icon'", ImageView.class);
    target.sunset_icon = Utils.findRequiredViewAsType(source, R.id.sunset_icon, "field 'sunset_icon'", ImageView.class);
    target.sunset_sunrise_icon = Utils.findRequiredViewAsType(source, R.id.sunset_sunrise_icon, "field 'sunset_sunrise_icon'", ImageView.class);
    target.wind_icon = Utils.findRequiredViewAsType(source, R.id.wind_icon, "field 'wind_icon'", ImageView.class);
    target.pressure_icon = Utils.findRequiredViewAsType(source, R.id.pressure_icon, "field 'pressure_icon'", ImageView.class);
    target.visibility_icon = Utils.findRequiredViewAsType(source, R.id.visibility_icon, "field 'visibility_icon'", ImageView.class);
    target.humidity_icon = Utils.findRequiredViewAsType(source, R.id.humidity_icon, "field 'humidity_icon'", ImageView.class);
    target.wind_direction = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'wind_direction'", TextView.class);
    target.wind_speed = Utils.findRequiredViewAsType(source, R.id.wind_speed, "field 'wind_speed'", TextView.class);
    target.pressure = Utils.findRequiredViewAsType(source, R.id.pressure, "field 'pressure'", TextView.class);
    // The field is spelled visibilty while the layout id is R.id.visibility. The description
    // string follows the field name, so a lookup error would report 'visibilty'.
    target.visibilty = Utils.findRequiredViewAsType(source, R.id.visibility, "field 'visibilty'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    // A second refresh container, swiperefreshlayoutOw, is bound further down, so the layout holds
    // both at the same time.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    // Pincode entry views: the container, input field, submit button, close icon and label are all
    // required, even if the fragment only shows them in some states.
    target.lnrPincodePart = Utils.findRequiredViewAsType(source, R.id.lnrPincodePart, "field 'lnrPincodePart'", LinearLayout.class);
    target.edit_Pincode = Utils.findRequiredViewAsType(source, R.id.edit_Pincode, "field 'edit_Pincode'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ivWeatherClose = Utils.findRequiredViewAsType(source, R.id.ivWeatherClose, "field 'ivWeatherClose'", ImageView.class);
    target.tvPleaseEnterPincodeLbl = Utils.findRequiredViewAsType(source, R.id.tvPleaseEnterPincodeLbl, "field 'tvPleaseEnterPincodeLbl'", TextView.class);
    // From here on, the views whose names end in Ow and those listed with them form a second set,
    // looked up in the same source root. Both sets must exist together in the inflated layout,
    // whichever one the fragment shows.
    target.layoutOpenWeather = Utils.findRequiredViewAsType(source, R.id.layoutOpenWeather, "field 'layoutOpenWeather'", LinearLayout.class);
    target.ivWeatherCloseOw = Utils.findRequiredViewAsType(source, R.id.ivWeatherCloseOw, "field 'ivWeatherCloseOw'", ImageView.class);
    target.swiperefreshlayoutOw = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayoutOw, "field 'swiperefreshlayoutOw'", SwipeRefreshLayout.class);
    target.current_tempOw = Utils.findRequiredViewAsType(source, R.id.current_tempOw, "field 'current_tempOw'", TextView.class);
    target.current_timeOw = Utils.findRequiredViewAsType(source, R.id.current_timeOw, "field 'current_timeOw'", TextView.class);
    target.current_locationOw = Utils.findRequiredViewAsType(source, R.id.current_locationOw, "field 'current_locationOw'", TextView.class);
    target.current_phraseOw = Utils.findRequiredViewAsType(source, R.id.current_phraseOw, "field 'current_phraseOw'", TextView.class);
    target.sunrise_timeOw = Utils.findRequiredViewAsType(source, R.id.sunrise_timeOw, "field 'sunrise_timeOw'", TextView.class);
    target.sunset_timeOw = Utils.findRequiredViewAsType(source, R.id.sunset_timeOw, "field 'sunset_timeOw'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
    target.tvMinTemp = Utils.findRequiredViewAsType(source, R.id.tvMinTemp, "field 'tvMinTemp'", TextView.class);
    target.tvMaxTemp = Utils.findRequiredViewAsType(source, R.id.tvMaxTemp, "field 'tvMaxTemp'", TextView.class);
    // Five day labels, one more than the four forecast rows of the first set.
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'tvDay5'", TextView.class);
    // RecyclerViews are only found and stored here; adapters and layout managers are left to the
    // fragment.
    target.rvHoursListOw = Utils.findRequiredViewAsType(source, R.id.rvHoursListOw, "field 'rvHoursListOw'", RecyclerView.class);
    // Five feature lists, equal in count to the labels tvDay1 to tvDay5.
    target.rvFeatureListOw1 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw1, "field 'rvFeatureListOw1'", RecyclerView.class);
    target.rvFeatureListOw2 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw2, "field 'rvFeatureListOw2'", RecyclerView.class);
    target.rvFeatureListOw3 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw3, "field 'rvFeatureListOw3'", RecyclerView.class);
    target.rvFeatureListOw4 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw4, "field 'rvFeatureListOw4'", RecyclerView.class);
    target.rvFeatureListOw5 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw5, "field 'rvFeatureListOw5'", RecyclerView.class);
    target.tvHourlylbl = Utils.findRequiredViewAsType(source, R.id.tvHourlylbl, "field 'tvHourlylbl'", TextView.class);
    target.lnrHourly = Utils.findRequiredViewAsType(source, R.id.lnrHourly, "field 'lnrHourly'", LinearLayout.class);
  }

  /**
   * Releases the bindings made in the constructor. It succeeds at most once per instance, because
   * a second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the nulling below still has the
    // fragment to work on.
    Advisory_Weather_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that this instance is marked as spent, and any later call
    // is rejected by the check above.
    this.target = null;

    // Each bound field is reset to null, so the fragment keeps no references into the torn-down
    // layout. Code in the fragment that reads one of these fields after unbind gets null.
    target.iv_back = null;
    target.iv_Video = null;
    target.iv_Share = null;
    target.tvTitle = null;
    target.iv_Search = null;
    target.layout = null;
    target.current_time = null;
    target.current_temp = null;
    target.current_location = null;
    target.current_phrase = null;
    target.day_plus_1 = null;
    target.day_min_temp_plus_1 = null;
    target.day_phrase_plus_1 = null;
    target.day_plus_2 = null;
    target.day_min_temp_plus_2 = null;
    target.day_max_temp_plus_2 = null;
    target.day_max_temp_plus_1 = null;
    target.day_phrase_plus_2 = null;
    target.day_plus_3 = null;
    target.day_min_temp_plus_3 = null;
    target.day_max_temp_plus_3 = null;
    target.day_phrase_plus_3 = null;
    target.day_plus_4 = null;
    target.day_min_temp_plus_4 = null;
    target.day_max_temp_plus_4 = null;
    target.day_phrase_plus_4 = null;
    target.icon_day_plus_1 = null;
    target.icon_day_plus_2 = null;
    target.icon_day_plus_3 = null;
    target.icon_day_plus_4 = null;
    target.sunrise_time = null;
    target.sunset_time = null;
    target.sunrise_icon = null;
    target.sunset_icon = null;
    target.sunset_sunrise_icon = null;
    target.wind_icon = null;
    target.pressure_icon = null;
    target.visibility_icon = null;
    target.humidity_icon = null;
    target.wind_direction = null;
    target.wind_speed = null;
    target.pressure = null;
    target.visibilty = null;
    target.humidity = null;
    target.swiperefreshlayout = null;
    target.lnrPincodePart = null;
    target.edit_Pincode = null;
    target.btn_submit = null;
    target.ivWeatherClose = null;
    target.tvPleaseEnterPincodeLbl = null;
    target.layoutOpenWeather = null;
    target.ivWeatherCloseOw = null;
    target.swiperefreshlayoutOw = null;
    target.current_tempOw = null;
    target.current_timeOw = null;
    target.current_locationOw = null;
    target.current_phraseOw = null;
    target.sunrise_timeOw = null;
    target.sunset_timeOw = null;
    target.tvHumidity = null;
    target.tvMinTemp = null;
    target.tvMaxTemp = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    // The list and label fields of the second set are cleared like the rest; the adapters set on
    // those views are not touched here.
    target.rvHoursListOw = null;
    target.rvFeatureListOw1 = null;
    target.rvFeatureListOw2 = null;
    target.rvFeatureListOw3 = null;
    target.rvFeatureListOw4 = null;
    target.rvFeatureListOw5 = null;
    target.tvHourlylbl = null;
    target.lnrHourly = null;
  }
}
