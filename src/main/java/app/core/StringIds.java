package app.core;

/**
 *
 * This class is thread safe.
 *
 */
public final class StringIds
{
    public static final int ID = 2131951736;
    public static final int wifiSetupLabel = R.string.wifi_setup_label;
    public static final int closeLabel = R.string.close_label;
}
