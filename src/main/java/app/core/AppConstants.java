package app.core;

import com.google.android.gms.maps.model.LatLng;

import cz.alrenex.bazos.model.domain.Url;

import java.util.Locale;

import app.common2.DefaultZone;

import compat.EqualityChecks;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.n_2;

import ranges.NumberRange;

/**
 * Constants built once, in the static initializer, when the class first loads.
 */
public final class AppConstants {
    public static final AppConstants instance;
    public static final DateTimeFormatter httpDateFormatter;
    public static final DateTimeFormatter dateTimeFormatter;
    public static final Url emptyImageUrl;
    public static final NumberRange smallWidthRange;
    public static final NumberRange mediumWidthRange;
    public static final LatLng defaultLocation;

    static {
        AppConstants appConstants = new AppConstants();
        instance = appConstants;

        // RFC 1123-style HTTP date pattern. Locale.ENGLISH keeps day and month names English
        // whatever the device locale.
        httpDateFormatter = DateTimeFormatter.ofPattern(
                "EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        // Stays English as well, and gets the default zone attached below.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DefaultZone defaultZoneHolder = DefaultZone.INSTANCE;
        n_2 zone = DefaultZone.defaultZone;

        // Copy the formatter with the default zone, unless it already uses that zone.
        dateTimeFormatter = !EqualityChecks.areEqual(formatter.zone, zone)
                ? new DateTimeFormatter(formatter.a, formatter.b, formatter.c, formatter.d,
                        formatter.e, formatter.f, zone)
                : formatter;

        emptyImageUrl = new Url("https://www.marketplace.example/obrazky/empty.gif");
        // Both ranges include 320. Which range it falls in depends on how NumberRange treats its
        // bounds.
        smallWidthRange = new NumberRange(0, 320);
        mediumWidthRange = new NumberRange(320, 480);
        defaultLocation = new LatLng(48.7244325d, 16.9669475d);
    }
}
