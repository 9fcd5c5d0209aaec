/*
 * Lists the supported marketplace countries, each with a country code, a currency code, its site
 * URLs and its short domain. NONE stands for an unknown country: every access to one of its
 * properties reports an IllegalArgumentException through ErrorReporter and then returns the CZ
 * value. fromCode turns a stored or received code into a constant and falls back to NONE.
 * voucherAnchor has a shared default that only PL overrides.
 */
package cz.alrenex.bazos.model.domain

import app.common2.ErrorReporter
import java.net.URL
import java.util.Locale

/**
 * fromCode matches code exactly, and currency is a currency code string such as CZK or EUR.
 */
enum class Country(val code: String, val currency: String) {
    /**
     * CZ's values are also what NONE returns after reporting.
     */
    CZ("CZ", "CZK") {
        override val apiUrl = URL("https://www.market-cz.example/")
        override val termsUrl = URL("https://www.market-cz.example/podminky.php")
        override val helpUrl = URL("https://www.market-cz.example/napoveda.php")
        override val contactUrl = URL("https://www.market-cz.example/kontakt.php")
        override val privacyUrl = URL("https://www.market-cz.example/ochrana-udaju.php")
        override val shortDomain = "market-cz.example"
    },
    SK("SK", "EUR") {
        override val apiUrl = URL("https://www.market-sk.example/")
        override val termsUrl = URL("https://www.market-sk.example/podmienky.php")
        override val helpUrl = URL("https://www.market-sk.example/pomoc.php")
        override val contactUrl = URL("https://www.market-sk.example/kontakt.php")
        override val privacyUrl = URL("https://www.market-sk.example/ochrana-udajov.php")
        override val shortDomain = "market-sk.example"
    },
    AT("AT", "EUR") {
        override val apiUrl = URL("https://www.market-at.example/")
        override val termsUrl = URL("https://www.market-at.example/nutzungsbedingungen.php")
        override val helpUrl = URL("https://www.market-at.example/hilfe.php")
        override val contactUrl = URL("https://www.market-at.example/kontakt.php")
        override val privacyUrl = URL("https://www.market-at.example/datenschutzerklarung.php")
        override val shortDomain = "market-at.example"
    },
    PL("PL", "PLN") {
        override val apiUrl = URL("https://www.market-pl.example/")
        override val termsUrl = URL("https://www.market-pl.example/warunki.php")
        override val helpUrl = URL("https://www.market-pl.example/pomoc.php")
        override val contactUrl = URL("https://www.market-pl.example/kontakt.php")
        override val privacyUrl = URL("https://www.market-pl.example/polityka-prywatnosci.php")
        override val shortDomain = "market-pl.example"
        // PL replaces the shared voucher anchor default, and the other countries keep it.
        override val voucherAnchor = "kupony"
    },
    // Reports the missing value and falls back to the CZ one
    NONE("NONE", "NONE") {
        // These are getters rather than stored values, so each read reports again. let ignores
        // what reportFailure returns and yields CZ's value.
        override val apiUrl: URL
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No api URL for $this country")).let { CZ.apiUrl }
        override val termsUrl: URL
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No URL for $this country")).let { CZ.termsUrl }
        override val helpUrl: URL
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No URL for $this country")).let { CZ.helpUrl }
        override val contactUrl: URL
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No URL for $this country")).let { CZ.contactUrl }
        override val privacyUrl: URL
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No URL for $this country")).let { CZ.privacyUrl }
        override val shortDomain: String
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No short domain name for $this country")).let { CZ.shortDomain }
        // The fallback is CZ.voucherAnchor, which is the shared default because CZ does not
        // override it.
        override val voucherAnchor: String
            get() = ErrorReporter.reportFailure(IllegalArgumentException("No voucher URL anchor for $this country")).let { CZ.voucherAnchor }
    };

    abstract val apiUrl: URL
    abstract val termsUrl: URL
    abstract val helpUrl: URL
    abstract val contactUrl: URL
    abstract val privacyUrl: URL
    abstract val shortDomain: String
    /**
     * The one property with a default, open so that a country can replace it.
     */
    open val voucherAnchor: String = "poukazky"
    /**
     * Locale.ENGLISH keeps the result independent of the device locale, so "CZ" always becomes
     * "cz".
     */
    fun lowerCode() = code.lowercase(Locale.ENGLISH)
    companion object {
        // A linear, case-sensitive search: "SK" gives SK, while "sk", an unknown code or null
        // gives NONE. values() builds a new array on every call.
        fun fromCode(code: String?) = values().find { it.code == code } ?: NONE
    }
}
