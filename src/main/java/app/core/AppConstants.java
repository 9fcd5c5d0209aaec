/*
 * Builds app-wide constants once, in the static block, when the class is first loaded: a singleton
 * instance, two English-locale date formatters, a placeholder image URL, two screen-width ranges
 * and a default map location. Nothing here is reassigned after initialization.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;

import cz.alrenex.bazos.model.domain.Url;

import java.util.Locale;

import app.common2.DefaultZone;

import kotlin.ranges.IntRange;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public final class AppConstants {
    public static final AppConstants instance;
    public static final DateTimeFormatter httpDateFormatter;
    public static final DateTimeFormatter dateTimeFormatter;
    public static final Url emptyImageUrl;
    public static final IntRange smallWidthRange;
    public static final IntRange mediumWidthRange;
    public static final LatLng defaultLocation;

    static {
        AppConstants appConstants = new AppConstants();
        instance = appConstants;

        // Locale.ENGLISH fixes the day and month abbreviations in this pattern, whatever the
        // device locale is.
        httpDateFormatter = DateTimeFormatter.ofPattern(
                "EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DefaultZone defaultZoneHolder = DefaultZone.INSTANCE;
        ZoneId zone = DefaultZone.defaultZone;

        // Copy the formatter with the default zone, unless it already uses that zone.
        dateTimeFormatter = formatter.withZone(zone);

        emptyImageUrl = new Url("https://www.marketplace.example/obrazky/empty.gif");
        // Both ranges include 320, so it falls in the small range, which callers test first.
        smallWidthRange = new IntRange(0, 320);
        // IntRange bounds are inclusive, so this spans 320 to 480. A width of 400 falls only here,
        // and 481 falls in neither range.
        mediumWidthRange = new IntRange(320, 480);
        defaultLocation = new LatLng(48.7244325d, 16.9669475d);
    }
}
