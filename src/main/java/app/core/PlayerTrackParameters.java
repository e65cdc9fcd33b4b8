/*
 * Holds immutable video, audio, text and general limits and preferences for choosing media tracks.
 * A Builder collects the values. It can start from defaults with no limits, add the device's
 * captioning settings and display size, or read the values from a Bundle. The constructor then
 * copies the values into final fields. toBundle writes every field under the base-36 form of a
 * field number, and the Bundle constructor reads those same keys back, using DEFAULT for any
 * missing key. equals and hashCode cover all 24 fields, so instances compare by value.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * Constraints and preferences for selecting media tracks. Instances are made with a
 * {@link Builder} and can be stored in and restored from a {@link Bundle}.
 */
public class PlayerTrackParameters implements Bundleable {

    // Video
    public final int maxVideoWidth;
    /**
     * The builder sets each maximum to Integer.MAX_VALUE by default.
     */
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    /**
     * The no-argument builder never assigns the minimums, so they keep Java's default of 0.
     */
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int minVideoFrameRate;
    public final int minVideoBitrate;
    /**
     * Viewport sizes stay at Integer.MAX_VALUE unless they are taken from the display or set
     * through setViewportSize.
     */
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;
    public final ImmutableList<String> preferredVideoMimeTypes;

    // Audio
    public final ImmutableList<String> preferredAudioLanguages;
    public final int preferredAudioRoleFlags;
    public final int maxAudioChannelCount;
    public final int maxAudioBitrate;
    public final ImmutableList<String> preferredAudioMimeTypes;

    // Text
    public final ImmutableList<String> preferredTextLanguages;
    /**
     * applyCaptioningManagerSettings sets this to 1088 when system captions are enabled; otherwise
     * it is 0 unless read from a bundle.
     */
    public final int preferredTextRoleFlags;
    /**
     * False by default; among the builder's constructors, only the Bundle one can set it to true.
     */
    public final boolean selectUndeterminedTextLanguage;

    // General
    public final boolean forceLowestBitrate;
    /**
     * Both bitrate flags default to false and change only through the Bundle constructor or direct
     * writes to the builder fields.
     */
    public final boolean forceHighestSupportedBitrate;
    /**
     * Defaults to TrackOverrides.EMPTY; equals and hashCode delegate to TrackOverrides.
     */
    public final TrackOverrides trackOverrides;
    /**
     * Track types are ints held in a set, so duplicate entries read from a bundle collapse into
     * one.
     */
    public final ImmutableSet<Integer> disabledTrackTypes;

    /**
     * Built from the no-argument builder, so it carries no captioning or display values. The
     * Bundle constructor reads it for every fallback value.
     */
    public static final PlayerTrackParameters DEFAULT = new Builder().build();

    /** Same instance as {@link #DEFAULT}. */
    @Deprecated
    public static final PlayerTrackParameters DEFAULT_WITHOUT_CONTEXT = DEFAULT;

    /** Object that can restore {@code PlayerTrackParameters} from a {@link Bundle}. */
    public static final Bundleable.Creator<PlayerTrackParameters> CREATOR =
            bundle -> fromBundle(bundle);

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before comparing the 24 fields.
        if (this == obj) {
            return true;
        }
        // Comparing classes exactly means an instance of a subclass never equals an instance of
        // this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PlayerTrackParameters other = (PlayerTrackParameters) obj;

        // Lists compare element by element in order; the set of disabled track types ignores
        // order.
        return maxVideoWidth == other.maxVideoWidth
                && maxVideoHeight == other.maxVideoHeight
                && maxVideoFrameRate == other.maxVideoFrameRate
                && maxVideoBitrate == other.maxVideoBitrate
                && minVideoWidth == other.minVideoWidth
                && minVideoHeight == other.minVideoHeight
                && minVideoFrameRate == other.minVideoFrameRate
                && minVideoBitrate == other.minVideoBitrate
                && viewportOrientationMayChange == other.viewportOrientationMayChange
                && viewportWidth == other.viewportWidth
                && viewportHeight == other.viewportHeight
                && preferredVideoMimeTypes.equals(other.preferredVideoMimeTypes)
                && preferredAudioLanguages.equals(other.preferredAudioLanguages)
                && preferredAudioRoleFlags == other.preferredAudioRoleFlags
                && maxAudioChannelCount == other.maxAudioChannelCount
                && maxAudioBitrate == other.maxAudioBitrate
                && preferredAudioMimeTypes.equals(other.preferredAudioMimeTypes)
                && preferredTextLanguages.equals(other.preferredTextLanguages)
                && preferredTextRoleFlags == other.preferredTextRoleFlags
                && selectUndeterminedTextLanguage == other.selectUndeterminedTextLanguage
                && forceLowestBitrate == other.forceLowestBitrate
                && forceHighestSupportedBitrate == other.forceHighestSupportedBitrate
                && trackOverrides.equals(other.trackOverrides)
                && disabledTrackTypes.equals(other.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the usual multiplier of 31, so equal parameters
        // give equal hashes. Booleans add 1 or 0, and overflow wraps around as Java int arithmetic
        // does.
        int result = 1;
        result = 31 * result + maxVideoWidth;
        result = 31 * result + maxVideoHeight;
        result = 31 * result + maxVideoFrameRate;
        result = 31 * result + maxVideoBitrate;
        result = 31 * result + minVideoWidth;
        result = 31 * result + minVideoHeight;
        result = 31 * result + minVideoFrameRate;
        result = 31 * result + minVideoBitrate;
        result = 31 * result + (viewportOrientationMayChange ? 1 : 0);
        result = 31 * result + viewportWidth;
        result = 31 * result + viewportHeight;
        result = 31 * result + preferredVideoMimeTypes.hashCode();
        result = 31 * result + preferredAudioLanguages.hashCode();
        result = 31 * result + preferredAudioRoleFlags;
        result = 31 * result + maxAudioChannelCount;
        result = 31 * result + maxAudioBitrate;
        result = 31 * result + preferredAudioMimeTypes.hashCode();
        result = 31 * result + preferredTextLanguages.hashCode();
        result = 31 * result + preferredTextRoleFlags;
        result = 31 * result + (selectUndeterminedTextLanguage ? 1 : 0);
        result = 31 * result + (forceLowestBitrate ? 1 : 0);
        result = 31 * result + (forceHighestSupportedBitrate ? 1 : 0);
        result = 31 * result + trackOverrides.hashCode();
        result = 31 * result + disabledTrackTypes.hashCode();
        return result;
    }

    /** A builder to create {@link PlayerTrackParameters} instances. */
    public static class Builder {

        // Video
        public int maxVideoWidth;
        public int maxVideoHeight;
        public int maxVideoFrameRate;
        public int maxVideoBitrate;
        public int viewportWidth;
        public int viewportHeight;
        public boolean viewportOrientationMayChange;
        public ImmutableList<String> preferredVideoMimeTypes;

        // Audio
        public ImmutableList<String> preferredAudioLanguages;
        public int preferredAudioRoleFlags;
        public int maxAudioChannelCount;
        public int maxAudioBitrate;
        public ImmutableList<String> preferredAudioMimeTypes;

        // Text
        public ImmutableList<String> preferredTextLanguages;
        public int preferredTextRoleFlags;
        public boolean selectUndeterminedTextLanguage;

        // General
        public boolean forceLowestBitrate;
        public boolean forceHighestSupportedBitrate;
        public TrackOverrides trackOverrides;
        public ImmutableSet<Integer> disabledTrackTypes;

        // Video minimums
        public int minVideoWidth;
        public int minVideoHeight;
        public int minVideoFrameRate;
        public int minVideoBitrate;

        /**
         * Deprecated, but DEFAULT still uses it and the Context constructor calls it first.
         */
        @Deprecated
        public Builder() {
            // Limits start at Integer.MAX_VALUE, the largest int, until a caller lowers them.
            maxVideoWidth = Integer.MAX_VALUE;
            maxVideoHeight = Integer.MAX_VALUE;
            maxVideoFrameRate = Integer.MAX_VALUE;
            maxVideoBitrate = Integer.MAX_VALUE;
            viewportWidth = Integer.MAX_VALUE;
            viewportHeight = Integer.MAX_VALUE;
            // Orientation change is allowed by default, the same value the Context constructor
            // passes.
            viewportOrientationMayChange = true;
            preferredVideoMimeTypes = ImmutableList.of();
            preferredAudioLanguages = ImmutableList.of();
            preferredAudioRoleFlags = 0;
            maxAudioChannelCount = Integer.MAX_VALUE;
            maxAudioBitrate = Integer.MAX_VALUE;
            preferredAudioMimeTypes = ImmutableList.of();
            preferredTextLanguages = ImmutableList.of();
            preferredTextRoleFlags = 0;
            selectUndeterminedTextLanguage = false;
            forceLowestBitrate = false;
            forceHighestSupportedBitrate = false;
            // No overrides and no disabled track types by default.
            trackOverrides = TrackOverrides.EMPTY;
            disabledTrackTypes = ImmutableSet.of();
        }

        /** Starts from the defaults, then applies the captioning settings and the display size. */
        public Builder(Context context) {
            // Defaults come first, so the captioning and display steps override only the fields
            // they touch.
            this();
            setCaptioningPreferences(context);
            // Replaces the MAX_VALUE viewport with the display size and allows orientation
            // changes.
            setViewportSizeToDisplay(context, /* orientationMayChange= */ true);
        }

        /** Reads the values from a {@link Bundle}, falling back to {@link #DEFAULT} for missing keys. */
        public Builder(Bundle bundle) {
            // Unlike the other constructors, this one does not call this(). Every field, minimums
            // included, is read from the bundle, and DEFAULT supplies each fallback.
            PlayerTrackParameters defaultValue = PlayerTrackParameters.DEFAULT;
            // Video
            maxVideoWidth = bundle.getInt(PlayerTrackParameters.fieldKey(6), defaultValue.maxVideoWidth);
            // Keys are field numbers written in base 36, so field 6 is stored under "6" and field
            // 23 under "n". They must match the numbers in toBundle; a value stored under another
            // key is ignored and the default is used.
            maxVideoHeight = bundle.getInt(PlayerTrackParameters.fieldKey(7), defaultValue.maxVideoHeight);
            maxVideoFrameRate = bundle.getInt(PlayerTrackParameters.fieldKey(8), defaultValue.maxVideoFrameRate);
            maxVideoBitrate = bundle.getInt(PlayerTrackParameters.fieldKey(9), defaultValue.maxVideoBitrate);
            // The minimums fall back to DEFAULT's 0.
            minVideoWidth = bundle.getInt(PlayerTrackParameters.fieldKey(10), defaultValue.minVideoWidth);
            minVideoHeight = bundle.getInt(PlayerTrackParameters.fieldKey(11), defaultValue.minVideoHeight);
            minVideoFrameRate = bundle.getInt(PlayerTrackParameters.fieldKey(12), defaultValue.minVideoFrameRate);
            minVideoBitrate = bundle.getInt(PlayerTrackParameters.fieldKey(13), defaultValue.minVideoBitrate);
            viewportWidth = bundle.getInt(PlayerTrackParameters.fieldKey(14), defaultValue.viewportWidth);
            viewportHeight = bundle.getInt(PlayerTrackParameters.fieldKey(15), defaultValue.viewportHeight);
            viewportOrientationMayChange = bundle.getBoolean(PlayerTrackParameters.fieldKey(16),
                    defaultValue.viewportOrientationMayChange);
            // An empty array is handed to ArrayUtil.defaultIfNull for the case where
            // getStringArray finds no key and returns null.
            preferredVideoMimeTypes = ImmutableList.copyOf(ArrayUtil.defaultIfNull(bundle.getStringArray(PlayerTrackParameters.fieldKey(17)), new String[0]));
            // Audio
            preferredAudioLanguages = toLanguageList(ArrayUtil.defaultIfNull(bundle.getStringArray(PlayerTrackParameters.fieldKey(1)), new String[0]));
            // Role flags and limits are read as ints, falling back to DEFAULT's values.
            preferredAudioRoleFlags = bundle.getInt(PlayerTrackParameters.fieldKey(2), defaultValue.preferredAudioRoleFlags);
            maxAudioChannelCount = bundle.getInt(PlayerTrackParameters.fieldKey(18), defaultValue.maxAudioChannelCount);
            maxAudioBitrate = bundle.getInt(PlayerTrackParameters.fieldKey(19), defaultValue.maxAudioBitrate);
            // Unlike the language lists, which pass through toLanguageList, MIME types are copied
            // without normalization.
            preferredAudioMimeTypes = ImmutableList.copyOf(ArrayUtil.defaultIfNull(bundle.getStringArray(PlayerTrackParameters.fieldKey(20)), new String[0]));
            // Text
            preferredTextLanguages = toLanguageList(ArrayUtil.defaultIfNull(bundle.getStringArray(PlayerTrackParameters.fieldKey(3)), new String[0]));
            preferredTextRoleFlags = bundle.getInt(PlayerTrackParameters.fieldKey(4), defaultValue.preferredTextRoleFlags);
            selectUndeterminedTextLanguage = bundle.getBoolean(PlayerTrackParameters.fieldKey(5),
                    defaultValue.selectUndeterminedTextLanguage);
            // General
            forceLowestBitrate = bundle.getBoolean(PlayerTrackParameters.fieldKey(21), defaultValue.forceLowestBitrate);
            forceHighestSupportedBitrate = bundle.getBoolean(PlayerTrackParameters.fieldKey(22),
                    defaultValue.forceHighestSupportedBitrate);
            // getBundle returns null for an absent key, and TrackOverrides.EMPTY is passed as the
            // fallback for that case; key 23 is "n".
            trackOverrides = BundleUtil.fromBundleOrDefault(TrackOverrides.CREATOR, bundle.getBundle(PlayerTrackParameters.fieldKey(23)),
                    TrackOverrides.EMPTY);
            // The int array goes through a list into an ImmutableSet, so a repeated track type
            // keeps one entry.
            disabledTrackTypes = ImmutableSet.copyOf(IntArrays.asList(ArrayUtil.defaultIfNull(bundle.getIntArray(PlayerTrackParameters.fieldKey(25)), new int[0])));
        }

        /**
         * Static accessors that the outer constructor uses to copy each builder field.
         */
        public static int getMaxVideoWidth(Builder builder) {
            return builder.maxVideoWidth;
        }

        public static int getViewportHeight(Builder builder) {
            return builder.viewportHeight;
        }

        public static boolean isViewportOrientationMayChange(Builder builder) {
            return builder.viewportOrientationMayChange;
        }

        /**
         * Returns the raw ImmutableList type; the constructor assigns it to a typed field.
         */
        public static ImmutableList getPreferredVideoMimeTypes(Builder builder) {
            return builder.preferredVideoMimeTypes;
        }

        public static ImmutableList getPreferredAudioLanguages(Builder builder) {
            return builder.preferredAudioLanguages;
        }

        public static int getPreferredAudioRoleFlags(Builder builder) {
            return builder.preferredAudioRoleFlags;
        }

        public static int getMaxAudioChannelCount(Builder builder) {
            return builder.maxAudioChannelCount;
        }

        public static int getMaxAudioBitrate(Builder builder) {
            return builder.maxAudioBitrate;
        }

        public static ImmutableList getPreferredAudioMimeTypes(Builder builder) {
            return builder.preferredAudioMimeTypes;
        }

        public static ImmutableList getPreferredTextLanguages(Builder builder) {
            return builder.preferredTextLanguages;
        }

        public static int getPreferredTextRoleFlags(Builder builder) {
            return builder.preferredTextRoleFlags;
        }

        public static int getMaxVideoHeight(Builder builder) {
            return builder.maxVideoHeight;
        }

        public static boolean isSelectUndeterminedTextLanguage(Builder builder) {
            return builder.selectUndeterminedTextLanguage;
        }

        public static boolean isForceLowestBitrate(Builder builder) {
            return builder.forceLowestBitrate;
        }

        public static boolean isForceHighestSupportedBitrate(Builder builder) {
            return builder.forceHighestSupportedBitrate;
        }

        public static TrackOverrides getTrackOverrides(Builder builder) {
            return builder.trackOverrides;
        }

        public static ImmutableSet getDisabledTrackTypes(Builder builder) {
            return builder.disabledTrackTypes;
        }

        public static int getMaxVideoFrameRate(Builder builder) {
            return builder.maxVideoFrameRate;
        }

        public static int getMaxVideoBitrate(Builder builder) {
            return builder.maxVideoBitrate;
        }

        public static int getMinVideoWidth(Builder builder) {
            return builder.minVideoWidth;
        }

        public static int getMinVideoHeight(Builder builder) {
            return builder.minVideoHeight;
        }

        public static int getMinVideoFrameRate(Builder builder) {
            return builder.minVideoFrameRate;
        }

        public static int getMinVideoBitrate(Builder builder) {
            return builder.minVideoBitrate;
        }

        public static int getViewportWidth(Builder builder) {
            return builder.viewportWidth;
        }

        /** Normalizes each language code; throws on a null array or element. */
        public static ImmutableList<String> toLanguageList(String[] languages) {
            ImmutableList.Builder<String> builder = ImmutableList.builder();
            for (String s : Assertions.checkNotNull(languages)) {
                // Elements are kept in input order, duplicates included; a null element throws
                // when it is reached.
                builder.add(MediaUtil.normalizeLanguageCode(Assertions.checkNotNull(s)));
            }
            return builder.build();
        }

        public Builder setCaptioningPreferences(Context context) {
            // Captioning settings are read only at SDK level 19 and above; on older levels the
            // builder is returned unchanged.
            if (MediaUtil.sdkInt >= 19) {
                applyCaptioningManagerSettings(context);
            }
            return this;
        }

        public final void applyCaptioningManagerSettings(Context context) {
            // Reads the captioning service only on SDK 23 and above or on a thread with a Looper;
            // otherwise nothing changes.
            if (MediaUtil.sdkInt >= 23 || Looper.myLooper() != null) {
                CaptioningManager captioningManager =
                        (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
                // Only enabled captions change the text preferences; a null service or disabled
                // captions leave the current values.
                if (captioningManager != null && captioningManager.isEnabled()) {
                    // Text role flags preferred while system captions are enabled.
                    preferredTextRoleFlags = 1088;
                    Locale locale = captioningManager.getLocale();
                    // Without a locale, the role flags still change but the preferred text
                    // languages stay as they were.
                    if (locale != null) {
                        // The locale becomes a single-entry list, replacing any earlier text
                        // languages.
                        preferredTextLanguages =
                                ImmutableList.of(MediaUtil.localeToLanguageTag(locale));
                    }
                }
            }
        }

        /**
         * Values are stored as given, with no checks on sign or size.
         */
        public Builder setViewportSize(
                int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
            return this;
        }

        public Builder setViewportSizeToDisplay(Context context, boolean viewportOrientationMayChange) {
            // The display size from MediaUtil becomes the viewport width and height;
            // orientationMayChange is passed through unchanged.
            Point displaySize = MediaUtil.getDisplaySize(context);
            return setViewportSize(displaySize.x, displaySize.y, viewportOrientationMayChange);
        }

        public PlayerTrackParameters build() {
            // Each call makes a new instance from the builder's current values. Later changes to
            // the builder do not affect instances already built, since ints are copied and the
            // collections are immutable.
            return new PlayerTrackParameters(this);
        }
    }

    /**
     * Copies each field through the static accessors; the immutable collections are shared with
     * the builder, not copied.
     */
    public PlayerTrackParameters(Builder builder) {
        // Video
        maxVideoWidth = Builder.getMaxVideoWidth(builder);
        maxVideoHeight = Builder.getMaxVideoHeight(builder);
        maxVideoFrameRate = Builder.getMaxVideoFrameRate(builder);
        maxVideoBitrate = Builder.getMaxVideoBitrate(builder);
        minVideoWidth = Builder.getMinVideoWidth(builder);
        minVideoHeight = Builder.getMinVideoHeight(builder);
        minVideoFrameRate = Builder.getMinVideoFrameRate(builder);
        minVideoBitrate = Builder.getMinVideoBitrate(builder);
        viewportWidth = Builder.getViewportWidth(builder);
        viewportHeight = Builder.getViewportHeight(builder);
        viewportOrientationMayChange = Builder.isViewportOrientationMayChange(builder);
        preferredVideoMimeTypes = Builder.getPreferredVideoMimeTypes(builder);
        // Audio
        preferredAudioLanguages = Builder.getPreferredAudioLanguages(builder);
        preferredAudioRoleFlags = Builder.getPreferredAudioRoleFlags(builder);
        maxAudioChannelCount = Builder.getMaxAudioChannelCount(builder);
        maxAudioBitrate = Builder.getMaxAudioBitrate(builder);
        preferredAudioMimeTypes = Builder.getPreferredAudioMimeTypes(builder);
        // Text
        preferredTextLanguages = Builder.getPreferredTextLanguages(builder);
        preferredTextRoleFlags = Builder.getPreferredTextRoleFlags(builder);
        selectUndeterminedTextLanguage = Builder.isSelectUndeterminedTextLanguage(builder);
        // General
        forceLowestBitrate = Builder.isForceLowestBitrate(builder);
        forceHighestSupportedBitrate = Builder.isForceHighestSupportedBitrate(builder);
        trackOverrides = Builder.getTrackOverrides(builder);
        disabledTrackTypes = Builder.getDisabledTrackTypes(builder);
    }

    /**
     * Gives the same key as toBase36Key; the Bundle constructor uses this one and toBundle uses
     * the other.
     */
    public static String fieldKey(int field) {
        return toBase36Key(field);
    }

    public static String toBase36Key(int field) {
        // Radix 36 uses digits and then letters, so 10 becomes "a" and 25 becomes "p".
        return Integer.toString(field, 36);
    }

    /**
     * CREATOR uses this; any missing key falls back to DEFAULT's value.
     */
    public static PlayerTrackParameters fromBundle(Bundle bundle) {
        return new Builder(bundle).build();
    }

    @Override
    public Bundle toBundle() {
        // Writes every field, minimums included, so a bundle made here supplies every key the
        // Bundle constructor reads.
        Bundle bundle = new Bundle();
        // Video
        bundle.putInt(toBase36Key(6), maxVideoWidth);
        bundle.putInt(toBase36Key(7), maxVideoHeight);
        bundle.putInt(toBase36Key(8), maxVideoFrameRate);
        bundle.putInt(toBase36Key(9), maxVideoBitrate);
        // Minimums go under keys 10 to 13, written as "a" to "d".
        bundle.putInt(toBase36Key(10), minVideoWidth);
        bundle.putInt(toBase36Key(11), minVideoHeight);
        bundle.putInt(toBase36Key(12), minVideoFrameRate);
        bundle.putInt(toBase36Key(13), minVideoBitrate);
        bundle.putInt(toBase36Key(14), viewportWidth);
        bundle.putInt(toBase36Key(15), viewportHeight);
        bundle.putBoolean(toBase36Key(16), viewportOrientationMayChange);
        // Lists go in as String arrays, the form that getStringArray reads back.
        bundle.putStringArray(toBase36Key(17), preferredVideoMimeTypes.toArray(new String[0]));
        // Audio
        bundle.putStringArray(toBase36Key(1), preferredAudioLanguages.toArray(new String[0]));
        bundle.putInt(toBase36Key(2), preferredAudioRoleFlags);
        // Keys 18 to 20 hold the audio limits and MIME types, written as "i", "j" and "k".
        bundle.putInt(toBase36Key(18), maxAudioChannelCount);
        bundle.putInt(toBase36Key(19), maxAudioBitrate);
        // Languages and MIME types are written as stored; on reading, only the languages pass
        // through toLanguageList again.
        bundle.putStringArray(toBase36Key(20), preferredAudioMimeTypes.toArray(new String[0]));
        // Text
        bundle.putStringArray(toBase36Key(3), preferredTextLanguages.toArray(new String[0]));
        bundle.putInt(toBase36Key(4), preferredTextRoleFlags);
        bundle.putBoolean(toBase36Key(5), selectUndeterminedTextLanguage);
        // General
        bundle.putBoolean(toBase36Key(21), forceLowestBitrate);
        // Keys 21 and 22, written as "l" and "m", hold the two bitrate flags.
        bundle.putBoolean(toBase36Key(22), forceHighestSupportedBitrate);
        // Track overrides nest as their own Bundle under key 23.
        bundle.putBundle(toBase36Key(23), trackOverrides.toBundle());
        // The set becomes an int array, which the Bundle constructor reads back through
        // IntArrays.asList.
        bundle.putIntArray(toBase36Key(25), IntArrays.toArray(disabledTrackTypes));
        return bundle;
    }
}
