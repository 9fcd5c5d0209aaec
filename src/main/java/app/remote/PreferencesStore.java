/*
 * Persists user settings, per-country tokens and the saved user account in SharedPreferences under
 * fixed string keys, and reports some changes to an AnalyticsTracker. The default country is also
 * kept in a BehaviorSubject seeded from storage at construction. setDefaultCountry writes the
 * preference, updates analytics and then emits, so the country stream and getDefaultCountry agree
 * after each change. Enum-valued settings are stored as ints and resolved by scanning the enum's
 * values, with a fixed fallback when nothing matches. A missing or empty token counts as not
 * verified.
 */
package app.remote;

import android.content.SharedPreferences;

import app.common2.AnalyticsTracker;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.model.domain.ActivationState;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.LayoutMode;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.user.UserEntity;




import java.util.regex.Pattern;


import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class PreferencesStore {
    /**
     * Holds the latest default country; new subscribers to country receive it immediately.
     */
    public final BehaviorSubject<Country> countrySubject;
    public final Observable<Country> country;
    public final SharedPreferences prefs;
    public final AnalyticsTracker faTracker;

    public PreferencesStore(SharedPreferences prefs, AnalyticsTracker faTracker) {
        this.prefs = prefs;
        this.faTracker = faTracker;
        // prefs must be assigned before this line, because getDefaultCountry reads it to seed the
        // subject.
        this.countrySubject = BehaviorSubject.createDefault(getDefaultCountry());
        this.country = countrySubject;
    }

    public final long getFirstTimeAdInsertedAt() {
        // Returns 0 when no insertion time has been stored.
        return this.prefs.getLong("first_time_ad_inserted", 0L);
    }

    public final LayoutMode getAdItemsArrangement() {
        LayoutMode arrangement;
        // The stored int defaults to 0 when the key is absent; if no LayoutMode has that id, the
        // scan ends with null and GRID is used.
        Integer code = this.prefs.getInt("ad_items_arrangement", 0);
        LayoutMode[] values = LayoutMode.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                arrangement = null;
                break;
            }
            LayoutMode it = values[i];
            if (code != null && it.id == code.intValue()) {
                arrangement = it;
                break;
            }
            i = i + 1;
        }
        return arrangement != null ? arrangement : LayoutMode.GRID;
    }

    public final Country getDefaultCountry() {
        // When the key is absent, the code of Country.NONE is passed to fromCode.
        String code = this.prefs.getString("default_endpoint", Country.NONE.getCode());
        return Country.Companion.fromCode(code);
    }

    public final String getDefaultToken() {
        // Returns null when no token is stored for the current default country.
        return this.getTokenFor(this.getDefaultCountry());
    }

    public String getDeviceId() {
        return this.prefs.getString("device_id", null);
    }

    public final UserEntity getUserEntity() {
        // Each of the four fields comes from its own key, and an absent key gives null.
        String phoneNumberInput = this.prefs.getString("user_entity_phone", null);
        String it;
        if (phoneNumberInput == null) {
            it = null;
        } else {
            // The stored phone number is read without whitespace
            Pattern nativePattern = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
            // For example, "123 456 789" is returned as "123456789".
            it = nativePattern.matcher(phoneNumberInput).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(it, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        }
        // A number that is blank after stripping yields no Phone.Number; the email gets the same
        // blank check.
        Phone.Number number = it == null || StringsKt.isBlank(it) ? null : new Phone.Number(it);

        String username = this.prefs.getString("user_entity_username", null);
        String email = this.prefs.getString("user_entity_email", null);
        Email email2 = email == null || StringsKt.isBlank(email) ? null : new Email(email);
        String password = this.prefs.getString("user_entity_password", null);
        return new UserEntity(number, username, email2, password);
    }

    /**
     * Each country has its own key, and null is returned when that key was never written.
     */
    public final String getTokenFor(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        // Ordinals 1, 2 and 3 pick SK, AT and PL; everything else falls back to CZ
        int ordinal = country.ordinal();
        return ordinal != 0
                ? ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? this.prefs.getString("token_cz", null) : this.prefs.getString("token_pl", null)
                : this.prefs.getString("token_at", null) : this.prefs.getString("token_sk", null) : this.prefs.getString("token_cz", null);
    }

    /**
     * The phone number verified for the country: the user's phone once a token is stored for it.
     */
    public final String getSavedPhoneNumber(Country country) {
        String token = getTokenFor(country);
        // An empty-string token is treated like a missing one.
        return token == null || token.isEmpty() ? null : this.prefs.getString("user_entity_phone", null);
    }

    public final void saveUserEntity(UserEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Phone.Number phoneNumber = entity.phoneNumber;
        String phoneNumberInput;
        String phone;
        if (phoneNumber != null && (phoneNumberInput = phoneNumber.value) != null) {
            // The phone number is stored without whitespace
            Pattern nativePattern = Pattern.compile("\\s");
            phone = nativePattern.matcher(phoneNumberInput).replaceAll("");
        } else {
            phone = null;
        }
        // Each field is written with its own edit and apply; putString with null removes the key,
        // so a null field in the entity clears the stored value.
        this.prefs.edit().putString("user_entity_phone", phone).apply();
        this.prefs.edit().putString("user_entity_username", entity.username).apply();
        Email email = entity.email;
        this.prefs.edit().putString("user_entity_email", email != null ? email.value : null).apply();
        this.prefs.edit().putString("user_entity_password", entity.password).apply();
    }

    public final void saveAdItemsArrangement(LayoutMode adItemsArrangement) {
        // The id is what getAdItemsArrangement later matches, while analytics gets the mode's code
        // instead.
        this.prefs.edit().putInt("ad_items_arrangement", adItemsArrangement.id).apply();
        this.faTracker.setProperty(PreferenceKey.AD_LIST_STYLE, adItemsArrangement.code);
    }

    public final void setDefaultCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        // apply updates the in-memory preferences at once, so reads made by subscribers of the
        // emission below already see the new country.
        this.prefs.edit().putString("default_endpoint", country.getCode()).apply();
        String domain = country.lowerCode();
        this.faTracker.setProperty(PreferenceKey.DOMAIN, domain);
        this.faTracker.trackEvent(AnalyticsEvent.SET_DOMAIN, BundleKt.bundleOf(new Pair<>("domain", domain)));
        AnalyticsTracker analyticsTracker = this.faTracker;
        PreferenceKey preferenceKey = PreferenceKey.VERIFIED;
        String tokenFor = this.getTokenFor(country);
        // 1 when a token is stored for the country, otherwise 0
        analyticsTracker.setIntProperty(preferenceKey, (tokenFor == null || tokenFor.length() == 0 ? 1 : 0) ^ 1);
        // Emitting last means subscribers run after the preference and analytics updates.
        this.countrySubject.onNext(country);
    }

    public final ActivationState getDarkMode() {
        ActivationState mode;
        // Same scan as the layout setting, matching ActivationState.value against the stored int
        // and falling back to SYSTEM.
        Integer code = this.prefs.getInt("dark_mode", 0);
        ActivationState[] values = ActivationState.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                mode = null;
                break;
            }
            ActivationState it = values[i];
            if (code != null && it.value == code.intValue()) {
                mode = it;
                break;
            }
            i = i + 1;
        }
        return mode != null ? mode : ActivationState.SYSTEM;
    }
}
