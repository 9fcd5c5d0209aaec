/*
 * Converts response objects such as ApiAd, ApiAgent and ApiSection into domain values for
 * BazosAdRepository. One class covers eight mappings, chosen by an integer kind fixed at
 * construction. apply casts its input to the type that kind expects and delegates to one of the
 * repository's mappers. For sections, ads and agent activations it also reads the repository's
 * country. The suggestions case is built in place: sections and categories become
 * CategorySuggestion entries, and keywords become plain strings. A kind paired with the wrong
 * input type fails with a ClassCastException at the cast.
 */
package app.remote;

import app.mapping.AdMappingDefaults;
import app.suggestions.CategorySuggestion;
import app.suggestions.Suggestions2;

import cz.alrenex.bazos.model.api.ApiAd;
import cz.alrenex.bazos.model.api.ApiAgent;
import cz.alrenex.bazos.model.api.mappers.ApiAdMapper;
import cz.alrenex.bazos.model.api.response.AgentActivationResponse;
import cz.alrenex.bazos.model.api.section.ApiSection;
import cz.alrenex.bazos.model.api.suggestions.Category;
import cz.alrenex.bazos.model.api.suggestions.Keyword;
import cz.alrenex.bazos.model.api.suggestions.Section;
import cz.alrenex.bazos.model.api.suggestions.Suggestions;
import cz.alrenex.bazos.model.domain.Country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jd.h_2$a;
import app.collections.j_2;

import functional.n_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements n_2 {
    /**
     * Selects the mapping: 0 and 2 zip geocodes, 1 suggestions, 3 agent list, 4 sections, 5 one
     * agent, 6 one ad, and any other value agent activation.
     */
    public final int kind;
    /**
     * Repository whose mappers and country each mapping reads at apply time, not at construction.
     */
    public final BazosAdRepository owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                BazosAdRepository owner = this.owner;
                List list = (List) obj;
                // Each case rejects a null repository or a null input through Intrinsics before
                // mapping.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                return owner.zipGeoCodeMapper.mapToZipGeocodes(list);
            }
            case 1: {
                BazosAdRepository owner = this.owner;
                Suggestions suggestions = (Suggestions) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(suggestions, "it");
                Iterable sections = suggestions.getSections();
                List keywordList = null;
                Collection sectionSuggestions;
                // A null section list is replaced by j_2.o rather than iterated; categories below
                // are handled the same way.
                if (sections == null) {
                    sectionSuggestions = j_2.o;
                } else {
                    // collectionSizeOrDefault presizes the list to the input's size when it is a
                    // Collection, otherwise to 10.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                    for (Section section : (Iterable<Section>) sections) {
                        // Top-level sections carry no parent, so the third argument is null.
                        items.add(new CategorySuggestion(section.getId(), section.getName(), null));
                    }
                    sectionSuggestions = items;
                }
                Iterable categories = suggestions.getCategories();
                Collection categorySuggestions;
                if (categories == null) {
                    categorySuggestions = j_2.o;
                } else {
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    for (Category category : (Iterable<Category>) categories) {
                        Integer categoryId;
                        // Each category carries its parent section as a nested suggestion
                        items.add(new CategorySuggestion(
                                (categoryId = category.getId()) == null ? null : categoryId.toString(),
                                category.getName(),
                                new CategorySuggestion(category.getParentSectionId(), category.getParentSectionName(), null, 4)));
                    }
                    categorySuggestions = items;
                }
                // Sections come first, then categories, each kept in response order.
                ArrayList<CategorySuggestion> allSuggestions = new ArrayList<>();
                allSuggestions.addAll(sectionSuggestions);
                allSuggestions.addAll(categorySuggestions);
                List<Keyword> keywords = suggestions.getKeywords();
                if (keywords != null) {
                    // KeywordExtractor.INSTANCE is the function handed to these calls; it reads
                    // getKeyword from each Keyword.
                    keywordList = zd.j_2.N(zd.j_2.M(new h_2$a(keywords), KeywordExtractor.INSTANCE));
                }
                // A null keyword list gives j_2.o instead.
                List keywordTexts = keywordList == null ? j_2.o : keywordList;
                return new Suggestions2(allSuggestions, keywordTexts);
            }
            case 2: {
                BazosAdRepository owner = this.owner;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                return owner.zipGeoCodeMapper.mapToZipGeocodes(list);
            }
            case 3: {
                BazosAdRepository owner = this.owner;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                return owner.agentMapper.mapToAgentBasicDataList(list);
            }
            case 4: {
                BazosAdRepository owner = this.owner;
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(iterable, "it");
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ApiSection section : (Iterable<ApiSection>) iterable) {
                    // Each section is mapped with the repository's country, keeping response
                    // order; an empty input gives an empty ArrayList.
                    list.add(owner.sectionMapper.mapToSection(section, owner.country));
                }
                return list;
            }
            case 5: {
                BazosAdRepository owner = this.owner;
                ApiAgent agent = (ApiAgent) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(agent, "it");
                return owner.agentMapper.mapToAgentBasicData(agent);
            }
            case 6: {
                BazosAdRepository owner = this.owner;
                ApiAd ad = (ApiAd) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(ad, "it");
                ApiAdMapper adMapper = owner.adMapper;
                Country country = owner.country;
                AdMappingDefaults instance = AdMappingDefaults.INSTANCE;
                // Ads are mapped with the repository's country and AdMappingDefaults.DEFAULT.
                return adMapper.mapToAd(ad, country, AdMappingDefaults.DEFAULT);
            }
            // Any kind other than 0 to 6 lands here, so the input must be an
            // AgentActivationResponse.
            default: {
                BazosAdRepository owner = this.owner;
                AgentActivationResponse response = (AgentActivationResponse) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(response, "it");
                return owner.agentMapper.mapToAgentActivation(response, owner.country);
            }
        }
    }

    /**
     * The repository is stored as is; the null check on it happens only when apply runs.
     */
    public MappingFunction(BazosAdRepository bazosAdRepository, int i) {
        this.kind = i;
        this.owner = bazosAdRepository;
    }
}
