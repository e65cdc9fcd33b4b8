/*
 * Turns an inflated layout root into its typed binding object for seven add-sensor layouts, and
 * turns a root tag back into a layout id. getDataBinder maps the shared layout id through
 * layoutIds to a local number from 1 to 7. It then checks that the root view's tag names the same
 * layout before building the binding. Ids it does not know yield null, so another mapper can
 * answer. layoutTags runs the other way, from tag string to layout id, and collectDependencies
 * lists the mappers this one draws on.
 */
package io.taltetia.addsensor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.FragmentChooseSensorBinding;
import app.core.FragmentChooseSensorType4Binding;
import app.core.Layouts;
import app.core.ListAddSensorSummaryBinding;
import app.core.ListAddSensorSummaryRowBinding;
import app.core.SelectLicenseItemBinding;
import app.core.SelectSensorItemBinding;
import app.core.SelectSensorItemType4Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not ours". The seven values must stay distinct and match the switch cases in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCHOOSESENSOR = 1;

  private static final int LAYOUT_FRAGMENTCHOOSESENSORTYPE4 = 2;

  private static final int LAYOUT_LISTADDSENSORSUMMARY = 3;

  private static final int LAYOUT_LISTADDSENSORSUMMARYROW = 4;

  private static final int LAYOUT_SELECTLICENSEITEM = 5;

  private static final int LAYOUT_SELECTSENSORITEM = 6;

  private static final int LAYOUT_SELECTSENSORITEMTYPE4 = 7;

  /**
   * Maps each Layouts id to its local number, sized for the seven entries put below. It is public
   * and static, so all instances and other classes share one table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(Layouts.FRAGMENT_CHOOSE_SENSOR, LAYOUT_FRAGMENTCHOOSESENSOR);
    layoutIds.put(Layouts.FRAGMENT_CHOOSE_SENSOR_TYPE4, LAYOUT_FRAGMENTCHOOSESENSORTYPE4);
    layoutIds.put(Layouts.LIST_ADD_SENSOR_SUMMARY, LAYOUT_LISTADDSENSORSUMMARY);
    layoutIds.put(Layouts.LIST_ADD_SENSOR_SUMMARY_ROW, LAYOUT_LISTADDSENSORSUMMARYROW);
    layoutIds.put(Layouts.SELECT_LICENSE_ITEM, LAYOUT_SELECTLICENSEITEM);
    layoutIds.put(Layouts.SELECT_SENSOR_ITEM, LAYOUT_SELECTSENSORITEM);
    layoutIds.put(Layouts.SELECT_SENSOR_ITEM_TYPE4, LAYOUT_SELECTSENSORITEMTYPE4);
  }

  /**
   * Builds a new list on each call with the base adapters' mapper and the common and wallet
   * modules' mappers, so layouts and variable names they know can be looked up too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.taltetia.common.DataBinderMapperImpl());
    result.add(new io.taltetia.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads back as 0, which skips the whole block and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout whose root has no tag fails with
      // a RuntimeException, not an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHOOSESENSOR: {
          // Only the exact tag of this layout with the _0 suffix passes. A root from another
          // layout throws instead of getting a binding of the wrong type.
          if("layout/fragment_choose_sensor_0".equals(tag)) {
            return new FragmentChooseSensorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSESENSORTYPE4: {
          if("layout/fragment_choose_sensor_type4_0".equals(tag)) {
            return new FragmentChooseSensorType4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_sensor_type4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTADDSENSORSUMMARY: {
          if("layout/list_add_sensor_summary_0".equals(tag)) {
            return new ListAddSensorSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_add_sensor_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTADDSENSORSUMMARYROW: {
          if("layout/list_add_sensor_summary_row_0".equals(tag)) {
            return new ListAddSensorSummaryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_add_sensor_summary_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLICENSEITEM: {
          if("layout/select_license_item_0".equals(tag)) {
            return new SelectLicenseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_license_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSENSORITEM: {
          if("layout/select_sensor_item_0".equals(tag)) {
            return new SelectSensorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_sensor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSENSORITEMTYPE4: {
          if("layout/select_sensor_item_type_4_0".equals(tag)) {
            return new SelectSensorItemType4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_sensor_item_type_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside layoutIds; a known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout only view[0]'s tag is
    // checked, and the method then returns null just as for an unknown id.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id behind each root tag "layout/<name>_0". getLayoutId returns 0 for any other tag.
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(7);

  static {
    layoutTags.put("layout/fragment_choose_sensor_0", Layouts.FRAGMENT_CHOOSE_SENSOR);
    layoutTags.put("layout/fragment_choose_sensor_type4_0", Layouts.FRAGMENT_CHOOSE_SENSOR_TYPE4);
    layoutTags.put("layout/list_add_sensor_summary_0", Layouts.LIST_ADD_SENSOR_SUMMARY);
    layoutTags.put("layout/list_add_sensor_summary_row_0", Layouts.LIST_ADD_SENSOR_SUMMARY_ROW);
    layoutTags.put("layout/select_license_item_0", Layouts.SELECT_LICENSE_ITEM);
    layoutTags.put("layout/select_sensor_item_0", Layouts.SELECT_SENSOR_ITEM);
    layoutTags.put("layout/select_sensor_item_type_4_0", Layouts.SELECT_SENSOR_ITEM_TYPE4);
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown or null tag has no entry, so the null from get becomes 0 instead of failing to
    // unbox.
    Integer layoutId = layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts bind no variables; "_all" comes from the base adapters' mapper.
    return null;
  }
}
