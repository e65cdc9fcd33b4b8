/*
 * Turns an inflated layout root into its typed binding for the fourteen layouts of the main app
 * module, maps root tags back to layout ids, and names binding variable ids. getDataBinder looks
 * up the layout id in layoutIds to get a local number from 1 to 14. It checks the root's tag
 * against that layout's tag string and builds the matching binding; ids it does not know yield
 * null. layoutTags is the reverse table for getLayoutId, and brNames feeds convertBrIdToString.
 * collectDependencies lists the add-sensor, common, login and wallet mappers plus the base
 * adapters'.
 */
package io.taltetia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.CardViewBinding;
import app.core.BottomSheetInfoSectionBinding;
import app.core.ContentSensorValuesBinding;
import app.core.FragmentGeohashDetailBinding;
import app.core.GeohashDetailValueBinding;
import app.core.ListAvailableLicensesExtensionsBinding;
import app.core.ListLicensesExtensionsBinding;
import app.core.ListSensorItemBinding;
import app.core.ListVoteButtonBinding;
import app.core.ListWalletBinding;
import app.core.MapBottomSheetBinding;
import app.core.RoundButtonWithTextAndIconBinding;
import app.core.RowLicensesExtensionsBinding;
import app.core.WalletCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 since SparseIntArray.get yields 0 for a missing key. Each value must be
   * unique and have a case in getDataBinder. A new layout needs a constant, an entry in layoutIds
   * and in layoutTags, and a case.
   */
  private static final int LAYOUT_BOTTOMSHEETINFOSECTION = 1;

  private static final int LAYOUT_CONTENTSENSORVALUES = 2;

  private static final int LAYOUT_FRAGMENTGEOHASHDETAIL = 3;

  private static final int LAYOUT_GEOHASHDETAILVALUE = 4;

  private static final int LAYOUT_LISTAVAILABLELICENSESEXTENSIONS = 5;

  private static final int LAYOUT_LISTLICENSESEXTENSIONS = 6;

  private static final int LAYOUT_LISTSENSORITEM = 7;

  private static final int LAYOUT_LISTVOTEBUTTON = 8;

  private static final int LAYOUT_LISTWALLET = 9;

  /**
   * The case for this number builds a CardViewBinding, so here the binding class does not follow
   * the layout name as it does for the others.
   */
  private static final int LAYOUT_LISTWALLETROW = 10;

  private static final int LAYOUT_MAPBOTTOMSHEET = 11;

  private static final int LAYOUT_ROUNDBUTTONWITHTEXTANDICON = 12;

  private static final int LAYOUT_ROWLICENSESEXTENSIONS = 13;

  private static final int LAYOUT_WALLETCARD = 14;

  /**
   * Layout id to local number, sized for the fourteen entries put below. It is public and static,
   * so all instances share it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.bottom_sheet_info_section, LAYOUT_BOTTOMSHEETINFOSECTION);
    layoutIds.put(R.layout.content_sensor_values, LAYOUT_CONTENTSENSORVALUES);
    layoutIds.put(R.layout.fragment_geohash_detail, LAYOUT_FRAGMENTGEOHASHDETAIL);
    layoutIds.put(R.layout.geohash_detail_value, LAYOUT_GEOHASHDETAILVALUE);
    layoutIds.put(R.layout.list_available_licenses_extensions, LAYOUT_LISTAVAILABLELICENSESEXTENSIONS);
    layoutIds.put(R.layout.list_licenses_extensions, LAYOUT_LISTLICENSESEXTENSIONS);
    layoutIds.put(R.layout.list_sensor_item, LAYOUT_LISTSENSORITEM);
    layoutIds.put(R.layout.list_vote_button, LAYOUT_LISTVOTEBUTTON);
    layoutIds.put(R.layout.list_wallet, LAYOUT_LISTWALLET);
    layoutIds.put(R.layout.list_wallet_row, LAYOUT_LISTWALLETROW);
    layoutIds.put(R.layout.map_bottom_sheet, LAYOUT_MAPBOTTOMSHEET);
    layoutIds.put(R.layout.round_button_with_text_and_icon, LAYOUT_ROUNDBUTTONWITHTEXTANDICON);
    layoutIds.put(R.layout.row_licenses_extensions, LAYOUT_ROWLICENSESEXTENSIONS);
    layoutIds.put(R.layout.wallet_card, LAYOUT_WALLETCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists five mappers: the base adapters' and one each for the add-sensor, common, login and
    // wallet modules. The add-sensor mapper names common and wallet again, so walking these lists
    // reaches those mappers by more than one path.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.taltetia.addsensor.DataBinderMapperImpl());
    result.add(new io.taltetia.common.DataBinderMapperImpl());
    result.add(new io.taltetia.login.DataBinderMapperImpl());
    result.add(new io.taltetia.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from layoutIds gives 0 here and falls straight through to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a known layout throws before the switch, so it is reported as a
      // RuntimeException, not as an invalid tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETINFOSECTION: {
          // Each case accepts only its own layout's exact tag with the _0 suffix. Otherwise it
          // throws an IllegalArgumentException naming the layout and the tag received, so a view
          // from another layout never gets a binding of the wrong type.
          if("layout/bottom_sheet_info_section_0".equals(tag)) {
            return new BottomSheetInfoSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSENSORVALUES: {
          if("layout/content_sensor_values_0".equals(tag)) {
            return new ContentSensorValuesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_sensor_values is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOHASHDETAIL: {
          if("layout/fragment_geohash_detail_0".equals(tag)) {
            return new FragmentGeohashDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geohash_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOHASHDETAILVALUE: {
          if("layout/geohash_detail_value_0".equals(tag)) {
            return new GeohashDetailValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for geohash_detail_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTAVAILABLELICENSESEXTENSIONS: {
          if("layout/list_available_licenses_extensions_0".equals(tag)) {
            return new ListAvailableLicensesExtensionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_available_licenses_extensions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLICENSESEXTENSIONS: {
          if("layout/list_licenses_extensions_0".equals(tag)) {
            return new ListLicensesExtensionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_licenses_extensions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSENSORITEM: {
          if("layout/list_sensor_item_0".equals(tag)) {
            return new ListSensorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_sensor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVOTEBUTTON: {
          if("layout/list_vote_button_0".equals(tag)) {
            return new ListVoteButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_vote_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWALLET: {
          if("layout/list_wallet_0".equals(tag)) {
            return new ListWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWALLETROW: {
          if("layout/list_wallet_row_0".equals(tag)) {
            // The list_wallet_row tag yields a CardViewBinding.
            return new CardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_wallet_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPBOTTOMSHEET: {
          if("layout/map_bottom_sheet_0".equals(tag)) {
            return new MapBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUNDBUTTONWITHTEXTANDICON: {
          if("layout/round_button_with_text_and_icon_0".equals(tag)) {
            return new RoundButtonWithTextAndIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for round_button_with_text_and_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLICENSESEXTENSIONS: {
          if("layout/row_licenses_extensions_0".equals(tag)) {
            return new RowLicensesExtensionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_licenses_extensions is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARD: {
          if("layout/wallet_card_0".equals(tag)) {
            return new WalletCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card is invalid. Received: " + tag);
        }
      }
    }
    // Only ids outside layoutIds reach this null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Null or empty arrays return null at once. For a known layout only view[0] is checked for a
    // tag, and the method then returns null in every case, so no binding comes from this path.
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
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(14);

  static {
    layoutTags.put("layout/bottom_sheet_info_section_0", R.layout.bottom_sheet_info_section);
    layoutTags.put("layout/content_sensor_values_0", R.layout.content_sensor_values);
    layoutTags.put("layout/fragment_geohash_detail_0", R.layout.fragment_geohash_detail);
    layoutTags.put("layout/geohash_detail_value_0", R.layout.geohash_detail_value);
    layoutTags.put("layout/list_available_licenses_extensions_0", R.layout.list_available_licenses_extensions);
    layoutTags.put("layout/list_licenses_extensions_0", R.layout.list_licenses_extensions);
    layoutTags.put("layout/list_sensor_item_0", R.layout.list_sensor_item);
    layoutTags.put("layout/list_vote_button_0", R.layout.list_vote_button);
    layoutTags.put("layout/list_wallet_0", R.layout.list_wallet);
    layoutTags.put("layout/list_wallet_row_0", R.layout.list_wallet_row);
    layoutTags.put("layout/map_bottom_sheet_0", R.layout.map_bottom_sheet);
    layoutTags.put("layout/round_button_with_text_and_icon_0", R.layout.round_button_with_text_and_icon);
    layoutTags.put("layout/row_licenses_extensions_0", R.layout.row_licenses_extensions);
    layoutTags.put("layout/wallet_card_0", R.layout.wallet_card);
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag not among the fourteen, null included, finds no entry and gives 0 rather than a null
    // Integer that would fail to unbox.
    Integer layoutId = layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The variable names behind the ids that CardViewBinding notifies; 0 is "_all".
   */
  private static final SparseArray<String> brNames = new SparseArray<String>(7);

  static {
    // Seven ids with gaps: 1 to 5 and 9 have no name here, so convertBrIdToString returns null for
    // them, as it does for any id below 0 or above 12.
    brNames.put(0, "_all");
    brNames.put(6, "ratio");
    brNames.put(7, "icon");
    brNames.put(8, "title");
    brNames.put(10, "selected");
    brNames.put(11, "expanded");
    brNames.put(12, "loading");
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, 9 gives null while 8 gives
    // "title".
    return brNames.get(localId);
  }
}
