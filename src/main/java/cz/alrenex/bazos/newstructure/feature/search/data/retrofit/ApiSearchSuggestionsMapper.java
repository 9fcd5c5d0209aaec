/*
 * Builds the domain SearchSuggestions from a whole API suggestions response by running each list
 * through its own item mapper. Sections and categories are each mapped and then joined into one
 * category list, while keywords are mapped into a separate list. Any list the API leaves null is
 * replaced by the shared v_2.v value instead of being mapped.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;

import Za.n_2;
import Za.p_2;
import Za.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import mb.l_2;

import search.SearchSuggestions;

public final class ApiSearchSuggestionsMapper {
    public static final int $stable = 0;
    /**
     * The three item mappers keep no state, so one instance of each is reused for every call.
     */
    private final ApiSearchSuggestionCategoryMapper categoryMapper = new ApiSearchSuggestionCategoryMapper();
    private final ApiSearchSuggestionSectionMapper sectionMapper = new ApiSearchSuggestionSectionMapper();
    private final ApiSearchSuggestionKeywordMapper keywordMapper = new ApiSearchSuggestionKeywordMapper();

    public final SearchSuggestions map(ApiSearchSuggestions apiSearchSuggestions) {
        Collection sectionSuggestions;
        Collection categorySuggestions;
        // v_2.v is the fallback for all three lists; the section and category branches copy it
        // from this variable before the keyword branch can reassign it, so that branch must stay
        // last.
        List keywordSuggestions = v_2.v;
        l_2.g(apiSearchSuggestions, "apiSearchSuggestions");
        List<ApiSearchSuggestionSection> sections = apiSearchSuggestions.getSections();
        if (sections == null) {
            sectionSuggestions = keywordSuggestions;
        } else {
            List<ApiSearchSuggestionSection> sectionList = sections;
            ApiSearchSuggestionSectionMapper apiSearchSuggestionSectionMapper = this.sectionMapper;
            // Items are added in iteration order, one mapped entry per API entry, so three API
            // sections give three categories with null parents in the same order.
            sectionSuggestions = new ArrayList(p_2.g0(sectionList));
            Iterator<ApiSearchSuggestionSection> sectionIterator = sectionList.iterator();
            while (sectionIterator.hasNext()) {
                sectionSuggestions.add(apiSearchSuggestionSectionMapper.map(sectionIterator.next()));
            }
        }
        List<ApiSearchSuggestionCategory> categories = apiSearchSuggestions.getCategories();
        if (categories == null) {
            categorySuggestions = keywordSuggestions;
        } else {
            List<ApiSearchSuggestionCategory> categoryList = categories;
            ApiSearchSuggestionCategoryMapper apiSearchSuggestionCategoryMapper = this.categoryMapper;
            categorySuggestions = new ArrayList(p_2.g0(categoryList));
            Iterator<ApiSearchSuggestionCategory> categoryIterator = categoryList.iterator();
            while (categoryIterator.hasNext()) {
                categorySuggestions.add(apiSearchSuggestionCategoryMapper.map(categoryIterator.next()));
            }
        }
        List<ApiSearchSuggestionKeyword> keywords = apiSearchSuggestions.getKeywords();
        // Only here is keywordSuggestions replaced; when keywords are null it keeps the fallback
        // value set at the start.
        if (keywords != null) {
            List<ApiSearchSuggestionKeyword> keywordList = keywords;
            ApiSearchSuggestionKeywordMapper apiSearchSuggestionKeywordMapper = this.keywordMapper;
            keywordSuggestions = new ArrayList(p_2.g0(keywordList));
            Iterator<ApiSearchSuggestionKeyword> keywordIterator = keywordList.iterator();
            while (keywordIterator.hasNext()) {
                keywordSuggestions.add(apiSearchSuggestionKeywordMapper.map(keywordIterator.next()));
            }
        }
        // Sections and categories are merged into one list of suggestions
        return new SearchSuggestions(n_2.z0((Collection) sectionSuggestions, (Iterable) categorySuggestions), keywordSuggestions);
    }
}
