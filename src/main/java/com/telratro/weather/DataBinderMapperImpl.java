/*
 * Maps this module's data-binding layouts to their generated binding classes for the Android data
 * binding runtime. A layout resource id is first turned into a local index from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that index. The root view's tag must
 * then equal that layout's "layout/<name>_0" string before the binding is built.
 * InnerLayoutIdLookup holds the reverse mapping from tag to resource id for getLayoutId, and
 * InnerBrLookup names the variable ids. Layouts of library modules are left to the mappers
 * returned by collectDependencies.
 */
package com.telratro.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telratro.weather.databinding.ActivityLoginBindingImpl;
import com.telratro.weather.databinding.ActivitySettingsBindingImpl;
import com.telratro.weather.databinding.ActivityVipCenterBindingImpl;
import com.telratro.weather.databinding.FragmentHomeBindingImpl;
import com.telratro.weather.databinding.FragmentMyBindingImpl;
import com.telratro.weather.databinding.FragmentNewHomeBindingImpl;
import com.telratro.weather.databinding.FragmentStarBindingImpl;
import com.telratro.weather.databinding.FragmentTempBindingImpl;
import com.telratro.weather.databinding.FragmentWeatherBindingImpl;
import com.telratro.weather.databinding.StarChangeActivityBindingImpl;
import com.telratro.weather.databinding.WeatherMoreActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns one mapper for each of the three library modules, so bindings for layouts outside this
   * module are resolved there. The list is sized for exactly those three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selnovel.common.DataBinderMapperImpl());
    result.add(new com.huxt.commonapi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTMY = 5;

  private static final int LAYOUT_FRAGMENTNEWHOME = 6;

  private static final int LAYOUT_FRAGMENTSTAR = 7;

  private static final int LAYOUT_FRAGMENTTEMP = 8;

  private static final int LAYOUT_FRAGMENTWEATHER = 9;

  private static final int LAYOUT_STARCHANGEACTIVITY = 10;

  private static final int LAYOUT_WEATHERMOREACTIVITY = 11;

  /**
   * Keyed by layout resource id, valued by local index. The capacity of 11 matches the eleven puts
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.fragment_star, LAYOUT_FRAGMENTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.fragment_temp, LAYOUT_FRAGMENTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.star_change_activity, LAYOUT_STARCHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taixinyuan.tianqi.R.layout.weather_more_activity, LAYOUT_WEATHERMOREACTIVITY);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of the
   * eleven layouts here, so the runtime can try the dependency mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id, get yields 0, which skips the whole block and reaches the final null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Each case accepts only its own "_0" tag. For example, a login root tagged with any
          // other value throws IllegalArgumentException naming the received tag, and every case
          // below follows the same pattern.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAR: {
          if ("layout/fragment_star_0".equals(tag)) {
            return new FragmentStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMP: {
          if ("layout/fragment_temp_0".equals(tag)) {
            return new FragmentTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_STARCHANGEACTIVITY: {
          if ("layout/star_change_activity_0".equals(tag)) {
            return new StarChangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_change_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERMOREACTIVITY: {
          if ("layout/weather_more_activity_0".equals(tag)) {
            return new WeatherMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_more_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it still
   * requires the first view to carry a tag, but the switch has no cases, so it then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. For example,
   * "layout/fragment_my_0" yields R.layout.fragment_my, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, named "_all"; any other id gets null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }



  /**
   * Nested holder, so its table is built only when the class is first used by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table, the inverse of the tags checked in getDataBinder. When a layout is
   * added, the two tables and INTERNAL_LAYOUT_ID_LOOKUP must all gain matching entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_login_0", com.taixinyuan.tianqi.R.layout.activity_login);
      sKeys.put("layout/activity_settings_0", com.taixinyuan.tianqi.R.layout.activity_settings);
      sKeys.put("layout/activity_vip_center_0", com.taixinyuan.tianqi.R.layout.activity_vip_center);
      sKeys.put("layout/fragment_home_0", com.taixinyuan.tianqi.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", com.taixinyuan.tianqi.R.layout.fragment_my);
      sKeys.put("layout/fragment_new_home_0", com.taixinyuan.tianqi.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_star_0", com.taixinyuan.tianqi.R.layout.fragment_star);
      sKeys.put("layout/fragment_temp_0", com.taixinyuan.tianqi.R.layout.fragment_temp);
      sKeys.put("layout/fragment_weather_0", com.taixinyuan.tianqi.R.layout.fragment_weather);
      sKeys.put("layout/star_change_activity_0", com.taixinyuan.tianqi.R.layout.star_change_activity);
      sKeys.put("layout/weather_more_activity_0", com.taixinyuan.tianqi.R.layout.weather_more_activity);
    }
  }
}
