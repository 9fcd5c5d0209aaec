/*
 * Formats prices and price ranges using the default locale's number grouping and the currency
 * symbol of the country held in PreferencesStore. formatRange and formatPrice build their text
 * from formatNumber and getCurrencySymbol. onPriceAction uses formatPrice to switch an input field
 * between bare digits and formatted text as focus changes.
 */
package location.filter.views;

import android.content.Context;
import android.widget.EditText;

import app.remote.PreferencesStore;

import cz.alrenex.bazos.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class PriceRangeFormatter {
    public final PreferencesStore spInteractor;

    @Inject
    public PriceRangeFormatter(PreferencesStore spInteractor) {
        this.spInteractor = spInteractor;
    }

    /**
     * With both bounds, the symbol always follows the second number and follows the first only
     * when includeCurrency is true. With one bound, the general from or to text comes first. With
     * neither bound, the result is null. Example: 1000 and 5000 without currency in an English
     * locale give 1,000 – 5,000 followed by a space and the symbol.
     */
    public final String formatRange(Context context, Integer priceFrom, Integer priceTo, boolean includeCurrency) {
        String str = "";
        String euro = null;
        if (priceFrom != null && priceTo != null) {
            euro = formatNumber(priceFrom.intValue()) + (includeCurrency ? " " + getCurrencySymbol() : str) + " – " + formatNumber(priceTo.intValue()) + ' ' + getCurrencySymbol();
        } else if (priceFrom != null) {
            euro = context.getString(R.string.general_from) + " " + formatNumber(priceFrom.intValue()) + " " + getCurrencySymbol();
        } else if (priceTo != null) {
            euro = context.getString(R.string.general_to) + " " + formatNumber(priceTo.intValue()) + " " + getCurrencySymbol();
        }
        return euro;
    }

    /**
     * Null or blank input gives null. Text that toIntOrNull rejects, such as a digit string too
     * large for int, is kept unformatted, and the symbol is appended either way.
     */
    public final String formatPrice(String price) {
        boolean isNullOrBlank = price == null || StringsKt.isBlank(price);
        if (isNullOrBlank) {
            return null;
        }
        boolean isNotNumber = price == null || StringsKt.toIntOrNull(price) == null;
        String amount = isNotNumber ? price : formatNumber(Integer.parseInt(price));
        return amount + ' ' + getCurrencySymbol();
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO 4217
     * code, and getSymbol gives the symbol as shown in the default locale.
     */
    public final String getCurrencySymbol() {
        String currencyCode = this.spInteractor.getDefaultCountry().getCurrency();
        String symbol = Currency.getInstance(currencyCode).getSymbol();
        return symbol;
    }

    public final String formatNumber(int value) {
        String format = NumberFormat.getNumberInstance(Locale.getDefault()).format((double) value);
        return format;
    }

    /**
     * Keeps a price field readable: while it has focus it holds the bare number for editing, and
     * once focus leaves it the number is shown formatted with the currency symbol.
     */
    public final void onPriceAction(EditText editText, boolean hasFocus) {
        // Removing every non-digit turns a formatted value such as 12,500 € back into 12500. An
        // empty result makes formatPrice return null, which empties the field.
        String digits = editText.getText().toString().replaceAll("[^0-9]", "");
        if (hasFocus) {
            editText.setText(digits);
            editText.setSelection(digits.length());
        } else {
            editText.setText(formatPrice(digits));
        }
    }
}
