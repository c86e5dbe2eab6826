/*
 * Binds Weather_Fragment's view fields to the views of an inflated layout, and later releases
 * them. The constructor looks up each id in the source view, checks its type and writes it
 * straight into the fragment's field. Those fields must therefore be reachable from this package,
 * and the layout must contain every listed id, both the plain group and the group suffixed Ow.
 * unbind() is the counterpart: it may run once per binding and nulls the same fields so the
 * fragment stops holding the views.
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
 * Holds the fragment only between construction and unbind(); a null target marks a binding that
 * has already been cleared.
 */
public class Weather_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(), which uses its null state to reject a second
   * call.
   */
  private Weather_Fragment target;

  /**
   * The source must be the root view that contains every listed id. Each lookup stands alone, so
   * the order of assignments does not matter. The first missing id or wrong view type stops the
   * constructor with an exception, and the fields assigned before it stay set.
   */
  public Weather_Fragment_ViewBinding(Weather_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class; the
    // quoted description only names the field in the error raised when the view is absent.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.current_temp = Utils.findRequiredViewAsType(source, R.id.current_temp, "field 'current_temp'", TextView.class);
    target.current_location = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'current_location'", TextView.class);
    target.current_phrase = Utils.findRequiredViewAsType(source, R.id.current_phrase, "field 'current_phrase'", TextView.class);
    // The forecast slots repeat one pattern for day indexes 1 to 4: a day label, a minimum and
    // maximum temperature, a phrase, and an icon bound further down.
    target.day_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_plus_1, "field 'day_plus_1'", TextView.class);
    target.day_min_temp_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_min_temp_plus_1, "field 'day_min_temp_plus_1'", TextView.class);
    target.day_phrase_plus_1 = Utils.findRequiredViewAsType(source, R.id.day_phrase_plus_1, "field 'day_phrase_plus_1'", TextView.class);
    target.day_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_plus_2, "field 'day_plus_2'", TextView.class);
    target.day_min_temp_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_min_temp_plus_2, "field 'day_min_temp_plus_2'", TextView.class);
    target.day_max_temp_plus_2 = Utils.findRequiredViewAsType(source, R.id.day_max_temp_plus_2, "field 'day_max_temp_plus_2'", TextView.class);
    // Day 1's maximum is bound after day 2's; because each lookup is independent this placement
    // changes nothing, and unbind() mirrors the same order.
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
    target.icon_day_plus_1 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_1, "field 'icon_day_plus_1'", ImageView.class);
    target.icon_day_plus_2 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_2, "field 'icon_day_plus_2'", ImageView.class);
    target.icon_day_plus_3 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_3, "field 'icon_day_plus_3'", ImageView.class);
    target.icon_day_plus_4 = Utils.findRequiredViewAsType(source, R.id.icon_day_plus_4, "field 'icon_day_plus_4'", ImageView.class);
    // Sunrise, sunset, wind, pressure, visibility and humidity each have value TextViews and
    // separate ImageViews, so every one of those ids must stay in the layout.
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
    // The field is spelled visibilty while its id is R.id.visibility; the description string
    // follows the field name, so a rename of the field touches the assignment, the string and
    // unbind(), but not the layout id.
    target.visibilty = Utils.findRequiredViewAsType(source, R.id.visibility, "field 'visibilty'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    // The first group's refresh container; the second group has its own at swiperefreshlayoutOw,
    // and the layout must provide both.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    // The pin code container, its EditText and the submit Button are all required, so the layout
    // must keep all three ids even when the container is hidden.
    target.lnrPincodePart = Utils.findRequiredViewAsType(source, R.id.lnrPincodePart, "field 'lnrPincodePart'", LinearLayout.class);
    target.edit_Pincode = Utils.findRequiredViewAsType(source, R.id.edit_Pincode, "field 'edit_Pincode'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ivWeatherClose = Utils.findRequiredViewAsType(source, R.id.ivWeatherClose, "field 'ivWeatherClose'", ImageView.class);
    // From here the fields carry the Ow suffix or tv and rv prefixes and make up a second set with
    // its own container, close icon and refresh layout.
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
    // This set has five numbered day labels and, below, five numbered RecyclerViews, where the
    // first set has four day slots.
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'tvDay5'", TextView.class);
    target.tvHourlylbl = Utils.findRequiredViewAsType(source, R.id.tvHourlylbl, "field 'tvHourlylbl'", TextView.class);
    target.tvPleaseEnterLocation = Utils.findRequiredViewAsType(source, R.id.tvPleaseEnterLocation, "field 'tvPleaseEnterLocation'", TextView.class);
    target.lnrHourly = Utils.findRequiredViewAsType(source, R.id.lnrHourly, "field 'lnrHourly'", LinearLayout.class);
    // The RecyclerViews are bound only as views; this class sets no adapter or layout manager on
    // them.
    target.rvHoursListOw = Utils.findRequiredViewAsType(source, R.id.rvHoursListOw, "field 'rvHoursListOw'", RecyclerView.class);
    target.rvFeatureListOw1 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw1, "field 'rvFeatureListOw1'", RecyclerView.class);
    target.rvFeatureListOw2 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw2, "field 'rvFeatureListOw2'", RecyclerView.class);
    target.rvFeatureListOw3 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw3, "field 'rvFeatureListOw3'", RecyclerView.class);
    target.rvFeatureListOw4 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw4, "field 'rvFeatureListOw4'", RecyclerView.class);
    target.rvFeatureListOw5 = Utils.findRequiredViewAsType(source, R.id.rvFeatureListOw5, "field 'rvFeatureListOw5'", RecyclerView.class);
  }

  /**
   * May be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    Weather_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent, while the local copy still lets the
    // fields below be reset.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to the constructor needs a
    // matching line here, or the fragment keeps a reference to a view it no longer shows.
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
    // Uses the field spelling visibilty, matching its assignment in the constructor.
    target.visibilty = null;
    target.humidity = null;
    target.swiperefreshlayout = null;
    target.lnrPincodePart = null;
    target.edit_Pincode = null;
    target.btn_submit = null;
    target.ivWeatherClose = null;
    target.layoutOpenWeather = null;
    target.ivWeatherCloseOw = null;
    target.swiperefreshlayoutOw = null;
    // The Ow fields are released in the same order they were bound.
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
    target.tvHourlylbl = null;
    target.tvPleaseEnterLocation = null;
    target.lnrHourly = null;
    target.rvHoursListOw = null;
    target.rvFeatureListOw1 = null;
    target.rvFeatureListOw2 = null;
    target.rvFeatureListOw3 = null;
    target.rvFeatureListOw4 = null;
    // After this last reset, the fragment holds none of the views bound by this class.
    target.rvFeatureListOw5 = null;
  }
}
