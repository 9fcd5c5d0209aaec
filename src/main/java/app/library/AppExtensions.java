/*
 * Static helpers that take their receiver as the first parameter: they map domain and database
 * objects into each other, style views, check permissions, write preferences, compute a date and
 * filter numeric text input. tintedDrawable builds on color and drawable, both permission checks
 * go through hasPermission, and hasValidCredentials relies on isValid. putSelectedCountry and
 * createSelectedCountryBundle store a Country under the key "SELECTED_COUNTRY_KEY", which
 * getSelectedCountry reads back. When that value is absent, getSelectedCountry hands control to
 * getSelectedCountryOrFallback. The class has no fields, so no state is kept between calls.
 */
package app.library;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Latitude;
import cz.alrenex.bazos.model.domain.Longitude;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;
import cz.alrenex.bazos.model.domain.Uri;
import cz.alrenex.bazos.model.user.UserEntity;

import app.agent.AgentMinimalData;
import app.state.SearchedLocation;
import app.bridge.StringResolver;
import app.di.AppModule;
import app.helpers.ViewExtensionsKt;

import db.model.CountryMapperKt;
import db.model.DbAgent;
import db.model.DbSearchedLocation;
import db.model.DbSection;


import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.util.Date;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.temporal.TemporalAdjusters;

import cc.ColorUtils;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import org.jetbrains.anko.DimensionsKt;

import timber.log.Timber;

public final class AppExtensions {

/**
 * Returns null when drawable() yields null. Otherwise the drawable is mutated before setTint, so
 * the tint does not spread to other drawables loaded from the same resource, which share state
 * until mutated.
 */
public static final Drawable tintedDrawable(Context $this$drawable, int res, int colorRes) {
        int color = color($this$drawable, colorRes);
        Drawable drawable = drawable($this$drawable, res);
        if (drawable != null) {
            drawable.mutate();
        }
        if (drawable != null) {
            drawable.mutate();
            drawable.setTint(color);
        }
        return drawable;
}public static final Date toDate(Instant $this$toDate) {
        Intrinsics.checkNotNullParameter($this$toDate, "<this>");
        // An ArithmeticException from toEpochMilli() is rethrown wrapped in IllegalArgumentException, so
        // callers handle only that type.
        try {
            return new Date($this$toDate.toEpochMilli());
        }
        catch(ArithmeticException arithmeticException) {
            throw new IllegalArgumentException(arithmeticException);
        }
}public static final DbAgent toDbAgent(AgentMinimalData $this$toDbAgent) {
        Intrinsics.checkNotNullParameter($this$toDbAgent, "<this>");
        return new DbAgent($this$toDbAgent.compositeId.serverId, CountryMapperKt.toDbCountry($this$toDbAgent.compositeId.country), $this$toDbAgent.name, $this$toDbAgent.hasNewData, $this$toDbAgent.lastSeen);
}public static final DbSearchedLocation toDbLocation(SearchedLocation $this$toDbLocation, boolean ignoreId) {
        // With ignoreId true the row id is 0 whatever the location's own id is, so an id of 42 is
        // written as 0.
        int id = ignoreId ? 0 : $this$toDbLocation.id;
        int searchedLocationID = id;
        String zipCode = $this$toDbLocation.zipCode;
        String name = $this$toDbLocation.postOffice;
        Double latitudeValue;
        LatLng coordinates = $this$toDbLocation.latLng;
        // Latitude stays null when latLng is null or when its latitude is null, and the database
        // row then carries no latitude.
        Latitude latitude = coordinates == null ? null : coordinates.latitude;
        if (latitude == null) {
            latitudeValue = null;
        } else {
            Double dLatitude = latitude.value;
            latitudeValue = dLatitude;
        }
        Double dLatitude2 = latitudeValue;
        Double dLongitude = null;
        Longitude longitude = null;
        // Longitude is read the same way: flag marks a null latLng, and a missing latLng or
        // longitude leaves dLongitude null.
        boolean flag = false;
        LatLng coordinates2 = $this$toDbLocation.latLng;
        if (coordinates2 == null) {
            flag = true;
        }
        if (!flag) {
            longitude = coordinates2.longitude;
        }
        if (longitude != null) {
            dLongitude = longitude.value;
        }
        return new DbSearchedLocation(searchedLocationID, zipCode, name, dLatitude2, dLongitude, CountryMapperKt.toDbCountry($this$toDbLocation.country), $this$toDbLocation.creationDate);
}public static final Section toSection(DbSection $this$toSection) {
        Intrinsics.checkNotNullParameter($this$toSection, "<this>");
        return new Section(new SectionId($this$toSection.id, Country.Companion.fromCode($this$toSection.countryCode)), $this$toSection.title, $this$toSection.urlPath, $this$toSection.imageUrl, $this$toSection.orderFromApi, $this$toSection.alphabetOrder);
}public static final Uri toUri(File $this$toUri) {
        Intrinsics.checkNotNullParameter($this$toUri, "<this>");
        URI uri = $this$toUri.toURI();
        Intrinsics.checkNotNullExpressionValue(uri, "toURI()");
        return new Uri(uri);
}public static final void standardiseAsClearButton(ImageView $this$standardiseAsClearButton) {
        $this$standardiseAsClearButton.setBackground(ColorUtils.getAttrDrawable($this$standardiseAsClearButton, R.attr.selectableItemBackgroundBorderless));
        Context context = $this$standardiseAsClearButton.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // dip scales 14 dp by screen density, so at density 2.0 each side gets 28 px of padding.
        int padding = DimensionsKt.dip(context, 14);
        $this$standardiseAsClearButton.setPadding(padding, padding, padding, padding);
        // The button starts hidden and takes no layout space.
        $this$standardiseAsClearButton.setVisibility(View.GONE);
        $this$standardiseAsClearButton.setContentDescription(ColorUtils.getString($this$standardiseAsClearButton, R.string.filters_search_clear_search));
}public static final void configureAsBackButton(Toolbar $this$configureAsBackButton) {
        $this$configureAsBackButton.setNavigationIcon(ColorUtils.getDrawable($this$configureAsBackButton, R.drawable.ic_back));
        $this$configureAsBackButton.setNavigationContentDescription(ColorUtils.getString($this$configureAsBackButton, R.string.content_description_back));
}public static final Bundle putSelectedCountry(Bundle $this$putSelectedCountry, Country selectedCountry) {
        Intrinsics.checkNotNullParameter($this$putSelectedCountry, "<this>");
        Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
        $this$putSelectedCountry.putSerializable("SELECTED_COUNTRY_KEY", selectedCountry);
        return $this$putSelectedCountry;
}public static final Bundle createSelectedCountryBundle(Bundle $this$createSelectedCountryBundle, Country selectedCountry) {
        Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
        Bundle ansBundle = null;
        if ($this$createSelectedCountryBundle != null) {
            $this$createSelectedCountryBundle.putSerializable("SELECTED_COUNTRY_KEY", selectedCountry);
            ansBundle = $this$createSelectedCountryBundle;
        }
        return ansBundle;
}public static final int calculateActionBarHeight(Context $this$calculateActionBarHeight, int attribute) {
        TypedValue value = new TypedValue();
        $this$calculateActionBarHeight.getTheme().resolveAttribute(attribute, value, true);
        int actionBarSize = value.data;
        Resources resources = $this$calculateActionBarHeight.getResources();
        Intrinsics.checkNotNullParameter(resources, "resources");
        return TypedValue.complexToDimensionPixelSize(actionBarSize, resources.getDisplayMetrics());
}public static <T extends Object> void checkBuilderRequirement(T field, Class<T> type) {
        if (field == null) {
            throw new IllegalStateException(((String)type.getCanonicalName())+" must be set");
        }
    }

    /**
     * Off the main thread the observer first receives an empty disposable and then the error,
     * because RxJava requires onSubscribe before any other signal. The false result tells the
     * caller not to continue subscribing.
     */
    public static boolean checkMainThread(Observer<?> observer) {
        if(Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }

        return true;
    }public static final int color(Context $this$color, int color) {
        Intrinsics.checkNotNullParameter($this$color, "$this$color");
        return ContextCompat.getColor($this$color, color);
}public static final boolean intentContainsKey(Intent $this$intentContainsKey, String key) {
        Bundle intentBundle = $this$intentContainsKey.getExtras();
        boolean contains = intentBundle == null ? false : intentBundle.containsKey(key);
        return contains;
}public static final Drawable drawable(Context $this$drawable, int res) {
        Intrinsics.checkNotNullParameter($this$drawable, "$this$drawable");
        return $this$drawable.getDrawable(res);
}public static final LocalDate firstSundayOfAdvent(LocalDate $this$firstSundayOfAdvent) {
        int year = $this$firstSundayOfAdvent.getYear();
        Month november = Month.NOVEMBER;
        LocalDate firstOfNovember = LocalDate.of(year, november, 1);
        DayOfWeek sunday = DayOfWeek.SUNDAY;
        // Day of the last Sunday in November; before the 27th the next Sunday falls in December.
        int day = firstOfNovember.with(TemporalAdjusters.lastInMonth(sunday)).getDayOfMonth();
        // Example: if the last Sunday of November is the 24th, the day becomes 31, and 31 - 30
        // gives 1 December. If it is the 27th or later, that November date is returned.
        if (day < 27) {
            day += 7;
            return LocalDate.of($this$firstSundayOfAdvent.getYear(), Month.DECEMBER, day - 30);
        }
        return LocalDate.of($this$firstSundayOfAdvent.getYear(), november, day);
}public static final boolean hasFineLocationPermission(Context $this$hasFineLocationPermission) {
        return AppExtensions.hasPermission($this$hasFineLocationPermission, "android.permission.ACCESS_FINE_LOCATION");
}public static final boolean hasValidCredentials(UserEntity $this$hasValidCredentials) {
        Intrinsics.checkNotNullParameter($this$hasValidCredentials, "<this>");
        return AppExtensions.isValid($this$hasValidCredentials.email) && ViewExtensionsKt.hasValidPhone($this$hasValidCredentials.phoneNumber);
}public static final boolean hasReadExternalStoragePermission(Context $this$hasReadExternalStoragePermission) {
        return AppExtensions.hasPermission($this$hasReadExternalStoragePermission, "android.permission.READ_EXTERNAL_STORAGE");
}public static final boolean isValid(Email $this$isValid) {
        boolean valid = $this$isValid != null && !StringsKt.isBlank($this$isValid.value);
        return valid;
}public static final boolean hasPermission(Context $this$hasPermission, String permission) {
        return ContextCompat.checkSelfPermission($this$hasPermission, permission) == 0;
}public static final void styleAsBody(TextView $this$styleAsBody) {
        Intrinsics.checkNotNullParameter($this$styleAsBody, "<this>");
        $this$styleAsBody.setTextColor(ColorUtils.getColor($this$styleAsBody, R.color.accentPrimary));
        $this$styleAsBody.setTextSize(14f);
        $this$styleAsBody.setTypeface(ViewExtensionsKt.getBoldTypeface($this$styleAsBody));
        Context context = $this$styleAsBody.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        $this$styleAsBody.setLineSpacing(DimensionsKt.dip(context, 6), 1f);
}public static final Country getSelectedCountryOrFallback(KClass<?> $this$getSelectedCountryOrFallback, Function0<? extends Country> fallback) {
        // Every call hands an IllegalStateException naming the screen's class to Timber.e without
        // throwing it, then returns the fallback's value.
        Timber.e(new IllegalStateException("Missing selected country in " + JvmClassMappingKt.getJavaClass($this$getSelectedCountryOrFallback).getName() + " arguments"));
        // The fallback is invoked again on every call, and its result is not cached.
        return fallback.invoke();
}public static final Observable<String> numberTextChanges(TextInputLayout $this$textChanges) {
        EditText editText = $this$textChanges.getEditText();
        Intrinsics.checkNotNull(editText);
        // Only blank or numeric values reach subscribers. Others are dropped silently rather than
        // signalled as errors.
        Observable<String> filtered = RxTextView.textChanges(editText).skipInitialValue().map(CharSequence::toString).filter(text -> StringsKt.isBlank(text) || StringsKt.toDoubleOrNull(text) != null);
        Intrinsics.checkNotNullExpressionValue(filtered, "textChanges(editText!!)\n…lank() || it.isNumber() }");
        return filtered;
    }

    /**
     * Builds a new StringResolver around the module's app on each call.
     */
    public static StringResolver toFieldState(AppModule appModule) {
        return new StringResolver(appModule.app);
    }public static final void putIntPreference(SharedPreferences $this$putIntPreference, String key, int val) {
        Intrinsics.checkNotNullParameter($this$putIntPreference, "<this>");
        SharedPreferences.Editor editor = $this$putIntPreference.edit();
        Intrinsics.checkNotNullParameter(editor, "editor");
        editor.putInt(key, val);
        editor.apply();
}public static final void putStringPreference(SharedPreferences $this$putStringPreference, String key, String val) {
        Intrinsics.checkNotNullParameter($this$putStringPreference, "<this>");
        SharedPreferences.Editor editor = $this$putStringPreference.edit();
        Intrinsics.checkNotNullParameter(editor, "editor");
        editor.putString(key, val);
        editor.apply();
}public static final void requestFineLocationPermission(ActivityResultLauncher<String> $this$requestFineLocationPermission) {
        Intrinsics.checkNotNullParameter($this$requestFineLocationPermission, "<this>");
        $this$requestFineLocationPermission.launch("android.permission.ACCESS_FINE_LOCATION", null);
}public static final Country getSelectedCountry(Bundle $this$getSelectedCountry, KClass<?> screen, Function0<? extends Country> fallback) {
        Serializable serializable = $this$getSelectedCountry == null ? null : $this$getSelectedCountry.getSerializable("SELECTED_COUNTRY_KEY");
        Serializable ansSerializable = serializable instanceof Country ? ((Country)serializable) : null;
        return ansSerializable == null ? AppExtensions.getSelectedCountryOrFallback(screen, fallback) : ((Country)ansSerializable);
}public static final String getStringFromRes(Context $this$string, int res) {
        Intrinsics.checkNotNullParameter($this$string, "$this$string");
        String s = $this$string.getString(res);
        Intrinsics.checkNotNullExpressionValue(s, "getString(res)");
        return s;
}public static final void styleAsCaption(TextView $this$styleAsCaption) {
        Intrinsics.checkNotNullParameter($this$styleAsCaption, "<this>");
        $this$styleAsCaption.setTextColor(ColorUtils.getColor($this$styleAsCaption, R.color.foregroundsOnPrimary));
        $this$styleAsCaption.setTextSize(10f);
        $this$styleAsCaption.setTypeface(ViewExtensionsKt.getBoldTypeface($this$styleAsCaption));
        $this$styleAsCaption.setAllCaps(true);
        Context context = $this$styleAsCaption.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        $this$styleAsCaption.setLineSpacing(DimensionsKt.dip(context, 2), 1f);
}
    /**
     * t is first divided by half of d, so the first branch covers the first half of the interval
     * and the second branch the rest. With b=0, c=10 and d=1: t=0 gives 0, t=0.25 gives
     * 5·0.125=0.625, t=0.5 gives 5, and t=1 gives 10.
     */
    public static float easeInOutCubic(float t, float b, float c, float d) {
        t /= d / 2.0f;
        return t < 1.0f ? (c / 2.0f) * t * t * t + b : (c / 2.0f) * ((t -= 2.0f) * t * t + 2.0f) + b;
    }
}
