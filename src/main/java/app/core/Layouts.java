package app.core;

import io.taltetia.app.R;

/** The add-sensor module's data-binding layouts, by the names its data binder mapper uses. */
public final class Layouts {
    public static final int FRAGMENT_CHOOSE_SENSOR = R.layout.fragment_choose_sensor;
    public static final int FRAGMENT_CHOOSE_SENSOR_TYPE4 = R.layout.fragment_choose_sensor_type4;
    public static final int LIST_ADD_SENSOR_SUMMARY = R.layout.list_add_sensor_summary;
    public static final int LIST_ADD_SENSOR_SUMMARY_ROW = R.layout.list_add_sensor_summary_row;
    public static final int SELECT_LICENSE_ITEM = R.layout.select_license_item;
    public static final int SELECT_SENSOR_ITEM = R.layout.select_sensor_item;
    public static final int SELECT_SENSOR_ITEM_TYPE4 = R.layout.select_sensor_item_type_4;

    private Layouts() {
    }
}
