/*
 * Drives keyword search, the filters screen and location suggestions through MainActivity. Each
 * test seeds ads on the test backend server, starts the home screen, acts on the views and then
 * checks two things: which fragment is shown, and which titles the list presenter holds. The
 * static helpers setPrices, seedAt and titles are shared with the tests: setPrices fills and
 * confirms the price screen, seedAt places an ad at a zip code, and titles reads the result list.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.BrowseTest.click;
import static cz.alrenex.bazos.BrowseTest.seed;
import static cz.alrenex.bazos.BrowseTest.startHome;
import static cz.alrenex.bazos.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import ads.search.AdsListFragment;
import app.brasalix.BrasaLixFragment;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.filters.FiltersFragment;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;
import cz.alrenex.bazos.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Searching: keywords with suggestions and history, the filters screen, location suggestions. */
public class SearchTest extends AppTest {

    @Test
    public void typingShowsSuggestionsAndSearchingListsMatchingAdsAndKeepsTheQuery() {
        // Two titles share the prefix "tand" and the third does not, so both the suggestions and
        // the results can tell matches from non-matches.
        seed("Tandem bicycle", "SP", "261", 9000);
        seed("Tandem helmet", "SP", "261", 500);
        seed("Sofa", "DU", "121", 2000);
        MainActivity activity = startHome();
        activity.findViewById(R.id.btn_toolbar_search).performClick();
        idle();
        // The toolbar's search button first opens the keyword suggestions, before anything is
        // typed.
        assertTrue(shown(activity) instanceof KeywordSuggestionsFragment);
        EditText field = activity.findViewById(R.id.edit_toolbar_search);
        field.setText("tand");
        idle();
        // The typed prefix yields the keyword itself and both matching titles in lower case;
        // containsAll does not check that "sofa" is absent.
        assertTrue(texts(activity).containsAll(List.of("tandem", "tandem bicycle", "tandem helmet")));
        field.setText("zzyzx");
        idle();
        // Screens.shows waits for the text and fails if it never appears; the match is exact
        // (contentEquals), so the curly quotes must be the same characters.
        Screens.shows(activity, "No suggestions for “zzyzx”");

        // The advanced field takes a word to leave out: with "helmet" there, "tandem" finds only
        // the bicycle, and the history entry checked below reads "tandem -helmet".
        activity.findViewById(R.id.btn_advanced_toolbar_search).performClick();
        ((EditText) activity.findViewById(R.id.edit_advanced_toolbar_search)).setText("helmet");
        field.setText("tandem");
        // Submits through the keyboard's action key rather than through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        AdsListFragment list = (AdsListFragment) shown(activity);
        assertEquals(List.of("Tandem bicycle"), titles(list));

        // Back leaves the list; reopening the suggestions now lists the stored query.
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.btn_toolbar_search).performClick();
        idle();
        assertTrue(texts(activity).contains("tandem -helmet"));   // the history, from Room
    }

    @Test
    public void theFiltersNarrowTheResultsBySectionCategoryAndPrice() {
        // Each of the three other ads fails one filter: Big TV's 12000 is above the range, Speaker
        // is in category 132 and TV stand is in section NA. Only Small TV (Electronics, 131, 1500)
        // passes.
        seed("Big TV", "EL", "131", 12000);
        seed("Small TV", "EL", "131", 1500);
        seed("Speaker", "EL", "132", 3000);
        seed("TV stand", "NA", "192", 2000);
        MainActivity activity = startHome();
        activity.findViewById(R.id.btn_toolbar_filters).performClick();
        idle();
        FiltersFragment filters = (FiltersFragment) shown(activity);
        click(activity, "All sections");
        click(activity, "Electronics");       // the sections picker answers
        click(activity, "All categories");
        click(activity, "Televisions");       // the categories picker (categories.php) answers
        assertTrue(texts(activity).containsAll(List.of("Electronics", "Televisions")));

        // Tapping the price field opens a separate price screen instead of editing in place.
        filters.layout.priceInputLayout.editText.performClick();
        idle();
        BrasaLixFragment price = (BrasaLixFragment) shown(activity);
        // A range from 5000 down to 1000 is refused: the error text shows and the price screen
        // stays open.
        setPrices(price, "5000", "1000");
        assertTrue(texts(activity).contains(activity.getString(R.string.filters_error_prices)));
        assertTrue(shown(activity) instanceof BrasaLixFragment);
        letMessagesTimeOut();
        // Eleven digits exceed 2147483647, so the range message quotes that maximum and the screen
        // still stays open.
        setPrices(price, "99999999999", "1000");    // above Int.MAX_VALUE
        assertTrue(texts(activity).contains(activity.getString(R.string.form_edit_price_range, Integer.MAX_VALUE)));
        assertTrue(shown(activity) instanceof BrasaLixFragment);
        // A valid 1000 to 5000 range is accepted and returns to the filters screen.
        setPrices(price, "1000", "5000");
        assertTrue(shown(activity) instanceof FiltersFragment);

        click(activity, "Search");
        assertEquals(List.of("Small TV"), titles((AdsListFragment) shown(activity)));
    }

    @Test
    public void aLocationSuggestionLimitsTheResultsByDistance() {
        // Both ads share section and category (see seedAt), so only the place can separate them.
        seedAt("Bike in Prague", "12000");
        seedAt("Bike in Brno", "60200");
        MainActivity activity = startHome();
        activity.findViewById(R.id.btn_toolbar_filters).performClick();
        idle();
        // The place query is typed into the same toolbar search field that keyword search uses.
        click(activity, "Anywhere");
        ((EditText) activity.findViewById(R.id.edit_toolbar_search)).setText("Pra");
        idle();
        click(activity, "Praha 1, 11000");    // a place from zip.php
        assertTrue(shown(activity) instanceof FiltersFragment);
        // Choosing a place also shows a "10 km" distance on the filters screen.
        assertTrue(texts(activity).contains("10 km"));

        click(activity, "Search");
        assertEquals(List.of("Bike in Prague"), titles((AdsListFragment) shown(activity)));
    }

    /**
     * Both bounds are set before confirming; idle lets the validation answer before the caller
     * asserts on the result.
     */
    static void setPrices(BrasaLixFragment price, String from, String to) {
        price.getLayout().getInputLayoutPriceFrom().getEditText().setText(from);
        price.getLayout().getInputLayoutPriceTo().getEditText().setText(to);
        price.getLayout().btnConfirm.performClick();
        idle();
    }

    /**
     * Section SP and category 261 are fixed and the title doubles as the description, so zip_code
     * is the only field that differs between seeded ads.
     */
    static void seedAt(String title, String zip) {
        server.seedAd("title", title, "description", title, "section", "SP", "category", "261", "name", "Jan",
                "email", "jan@example.com", "phone", "601123456", "zip_code", zip, "password", "pw");
    }

    /**
     * Reads the presenter's ads rather than the screen, so the check does not depend on which rows
     * are laid out.
     */
    static List<String> titles(AdsListFragment list) {
        List<String> out = new ArrayList<>();
        for (Ad ad : list.getPresenter().getAds()) out.add(ad.getTitle());
        return out;
    }
}
