/*
 * Converts between the agent API's wire models and the domain models in both directions. Incoming
 * ApiAgent records become AgentBasicData tagged with the caller's Country: absent fields get
 * defaults, and the stored query text is parsed back into SearchOptions. Outgoing create, update
 * and activation requests are flattened into the Api* request classes, with search options
 * serialized to text by the injected SearchOptionsSerializer. Activation responses are checked,
 * and a missing id or state ends in an exception. Each public map* method only delegates to a
 * private to* helper.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit;

import agent.AgentActivation;
import agent.AgentActivationState;
import agent.AgentBasicData;
import agent.AgentCategory;
import agent.AgentLocation;
import agent.AgentSection;
import agent.CreateAgentRequest;
import agent.PriceRange;
import agent.UpdateAgentRequest;

import Za.n_2;
import Za.p_2;
import Za.v_2;

import cz.alrenex.bazos.model.api.ApiRealEstateType;
import cz.alrenex.bazos.model.api.mappers.ApiLatLngMapper;
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper;
import cz.alrenex.bazos.newstructure.feature.agent.domain.AgentCompositeId;
import cz.alrenex.bazos.newstructure.feature.search.domain.SearchOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import search.SearchOptionsSerializer;

import country.Country;

import vb.d_2;
import vb.e_2;
import vb.f_2;
import vb.h_2;
import vb.o_2;

import wb.a_2;
import wb.c_2;

import realestate.RealEstateType;

import z5.u0_2;

public final class ApiAgentMapper {
    public static final int $stable = 0;

    private final SearchOptionsSerializer searchOptionsSerializer;
    private final ApiRealEstateTypeMapper apiRealEstateTypeMapper;
    private final ApiLatLngMapper apiLatLngMapper;

    public ApiAgentMapper(
            SearchOptionsSerializer searchOptionsSerializer,
            ApiRealEstateTypeMapper apiRealEstateTypeMapper,
            ApiLatLngMapper apiLatLngMapper
    ) {
        this.searchOptionsSerializer = searchOptionsSerializer;
        this.apiRealEstateTypeMapper = apiRealEstateTypeMapper;
        this.apiLatLngMapper = apiLatLngMapper;
    }

    /**
     * Absent values fall back as follows: name to an empty string, active flag to true, frequency
     * to AgentBasicData.DEFAULT_FREQUENCY and new-ads count to 0. Section and category stay null
     * when absent. The query is passed twice, once raw and once parsed.
     */
    private AgentBasicData toAgentBasicData(ApiAgent agent, Country country) {
        return new AgentBasicData(
                getCompositeId(agent, country),
                agent.getAgentName() != null ? agent.getAgentName() : "",
                agent.getQuery(),
                toSearchOptions(agent.getQuery()),
                agent.getSection() != null ? toDomain(agent.getSection()) : null,
                agent.getCategory() != null ? toDomain(agent.getCategory()) : null,
                getPrice(agent),
                getLocation(agent),
                this.apiRealEstateTypeMapper.mapToRealEstateType(agent.getRealEstateType()),
                agent.isActive() != null
                        ? agent.isActive() :
                        AgentActivationResponseKt.getDEFAULT_AGENT_ACTIVATION_STATE(),
                agent.getFrequencyInSeconds() != null
                        ? u0_2.O(agent.getFrequencyInSeconds(), c_2.SECONDS)
                        : AgentBasicData.DEFAULT_FREQUENCY,
                agent.getNewAdsCount() != null ? agent.getNewAdsCount() : 0);
    }

    // Parses the stored query text: a quoted part marks an exact phrase, words prefixed with "-" are excluded.
    private SearchOptions toSearchOptions(String query) {
        // A null query gives null options rather than empty ones, so callers must handle both.
        if (query == null) {
            return null;
        }
        // When h_2.d0 holds for the query, parsing is skipped and a non-exact SearchOptions with
        // empty text and v_2.v as excluded words is returned.
        if (h_2.d0(query)) {
            return new SearchOptions("", false, v_2.v);
        }
        // Collapse runs of whitespace into single spaces
        String normalized = Pattern.compile("\\s+").matcher(h_2.w0(query).toString()).replaceAll(" ");
        // The pattern is greedy and spans from the first to the last double quote. For `"red car"
        // -blue` the phrase is `red car`; with two quoted parts, everything between the outer
        // quotes becomes one phrase.
        e_2 match = f_2.a(new f_2("\"(.*)\""), normalized);
        String phrase;
        if (match != null) {
            // The group view is stored in match.c on first use, so later reads reuse the same d_2.
            if (match.c == null) {
                match.c = new d_2(match);
            }
            d_2 groups = match.c;
            phrase = (String) n_2.o0(groups).get(0);
        } else {
            phrase = null;
        }
        Iterable<String> words;
        if (phrase != null) {
            // o_2.O is applied first with the phrase and then with the quote mark, each with an
            // empty replacement, so only the words outside the quotes remain to be split.
            String rest = o_2.O(o_2.O(normalized, phrase, ""), "\"", "");
            words = SearchOptionsSerializer.splitWords(h_2.d0(rest) ? "" : h_2.w0(rest).toString());
        } else {
            words = SearchOptionsSerializer.splitWords(normalized);
        }
        List<String> includedWords = new ArrayList<>();
        // words is iterated twice, once for the words kept here and once for the "-" words below,
        // so it must allow repeated iteration.
        for (String word : words) {
            if (!o_2.Q(word, "-", false)) {
                includedWords.add(word);
            }
        }
        List<String> prefixedExcludedWords = new ArrayList<>();
        for (String word : words) {
            if (o_2.Q(word, "-", false)) {
                prefixedExcludedWords.add(word);
            }
        }
        // Each excluded word loses its first character, the same h_2.V(1, …) step that strips a
        // quote further down, so `-blue` is stored as `blue`.
        ArrayList<String> excludedWords = new ArrayList<>(p_2.g0(prefixedExcludedWords));
        for (String word : prefixedExcludedWords) {
            excludedWords.add(h_2.V(1, word));
        }
        // Excluded words are left out of the rebuilt text. The phrase is quoted again and the
        // included words follow it. For `"red car" -blue` this gives `"red car"`; for `"red car"
        // cheap` it gives `"red car" cheap`.
        String cleanedQuery = h_2.w0(phrase != null
                ? "\"" + phrase + "\" " + n_2.w0(includedWords, " ", null, null, null, 62)
                : n_2.w0(includedWords, " ", null, null, null, 62)).toString();
        boolean exactPhrase;
        if (!h_2.d0(cleanedQuery)) {
            if (cleanedQuery.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            // The exact flag needs a quote at both ends. So `"red car"` is exact, but `"red car"
            // cheap` ends in `p`, is not exact and keeps its quotes in the text.
            exactPhrase = cleanedQuery.charAt(0) == '"' && h_2.e0(cleanedQuery) == '"';
        } else {
            exactPhrase = false;
        }
        if (exactPhrase) {
            // Strip the surrounding quotes
            String withoutFirst = h_2.V(1, cleanedQuery);
            int length = withoutFirst.length() - 1;
            // The length is clamped at 0 for a lone `"`, which counts as both first and last
            // quote. Without the clamp, stripping would be asked for length -1; with it the result
            // is empty text.
            cleanedQuery = h_2.v0(length < 0 ? 0 : length, withoutFirst);
        }
        String text = !h_2.d0(cleanedQuery) ? h_2.w0(cleanedQuery).toString() : "";
        return new SearchOptions(text, exactPhrase, excludedWords);
    }

    private List<AgentBasicData> toAgentBasicDataList(List<ApiAgent> agents, Country country) {
        // Order is kept, one entry per API agent, and every entry shares the same country.
        ArrayList<AgentBasicData> result = new ArrayList<>(p_2.g0(agents));

        for (ApiAgent agent : agents) {
            result.add(toAgentBasicData(agent, country));
        }

        return result;
    }

    private AgentCategory toDomain(ApiAgent.Category category) {
        return new AgentCategory(category.getId(), category.getTitle());
    }

    private AgentSection toDomain(ApiAgent.Section section) {
        return new AgentSection(section.getId(), section.getTitle());
    }

    private AgentLocation getLocation(ApiAgent agent) {
        // Only latitude and longitude go through apiLatLngMapper; locality, zip code and distance
        // pass through unchanged.
        return new AgentLocation(
                agent.getLocality(),
                agent.getZipCode(),
                this.apiLatLngMapper.mapToLatLng(agent.getLatitude(), agent.getLongitude()),
                agent.getDistance());
    }

    private PriceRange getPrice(ApiAgent agent) {
        return new PriceRange(agent.getPriceFrom(), agent.getPriceTo());
    }

    private AgentCompositeId getCompositeId(ApiAgent agent, Country country) {
        // The domain identity is the server id paired with the country, so the same server id in
        // two countries gives two distinct ids.
        return new AgentCompositeId(Long.valueOf(agent.getServerId()).longValue(), country);
    }

    /**
     * Mirrors toApiCreateAgentRequest field for field but adds the server id, so a change to
     * either payload should be made in both. Nullable parts (the coordinates, real estate type and
     * frequency) become null in the request instead of failing.
     */
    private ApiUpdateAgentRequest toUpdateAgentRequest(UpdateAgentRequest request) {
        UpdateAgentRequest agent = request;
        long id = agent.id.serverId;
        String agentName = agent.fields.name;
        String description = agent.fields.description;
        String descriptionOrNull = description != null ? description : null;
        String sectionId = agent.fields.sectionId;
        String categoryId = agent.fields.categoryId;
        String zipCode = agent.fields.location.zipCode;
        String searchOptions = this.searchOptionsSerializer.serialize(agent.fields.searchOptions);
        Integer distance = agent.fields.location.distance;
        // Each coordinate is null when latLng is missing or when that coordinate alone is missing,
        // so one coordinate can be sent without the other.
        Double latitude = agent.fields.location.latLng != null && agent.fields.location.latLng.latitude != null
                ? agent.fields.location.latLng.latitude.value : null;
        Double longitude = agent.fields.location.latLng != null && agent.fields.location.latLng.longitude != null
                ? agent.fields.location.latLng.longitude.value : null;
        Long priceFrom = agent.fields.priceRange.priceFrom;
        Long priceTo = agent.fields.priceRange.priceTo;
        RealEstateType realEstateType = agent.fields.realEstateType;
        ApiRealEstateType apiRealEstateType = realEstateType != null
                ? apiRealEstateTypeMapper.mapToApiRealEstateType(realEstateType) : null;
        // Real estate type is sent as its serialized string, going through apiRealEstateTypeMapper
        // only when a type was chosen.
        String valueOrNull = apiRealEstateType != null ? apiRealEstateType.getSerializedValue() : null;
        a_2 frequency = agent.fields.frequency;
        Long longOrNull = frequency != null ? a_2.e(frequency.v, c_2.SECONDS)
                : null;

        return new ApiUpdateAgentRequest(
                id, agentName, descriptionOrNull, sectionId, categoryId, zipCode, searchOptions, distance, latitude, longitude, priceFrom, priceTo, valueOrNull, longOrNull);
    }

    /**
     * Builds the same payload as the update path without an id, since the server assigns it.
     */
    private ApiCreateAgentRequest toApiCreateAgentRequest(CreateAgentRequest request) {
        CreateAgentRequest agent = request;
        String agentName = agent.fields.name;
        String description = agent.fields.description;
        String descriptionOrNull = description != null ? description : null;
        String sectionId = agent.fields.sectionId;
        String categoryId = agent.fields.categoryId;
        String zipCode = agent.fields.location.zipCode;
        String searchOptions = this.searchOptionsSerializer.serialize(agent.fields.searchOptions);
        Integer distance = agent.fields.location.distance;
        Double latitude = agent.fields.location.latLng != null && agent.fields.location.latLng.latitude != null
                ? agent.fields.location.latLng.latitude.value : null;
        Double longitude = agent.fields.location.latLng != null && agent.fields.location.latLng.longitude != null
                ? agent.fields.location.latLng.longitude.value : null;
        Long priceFrom = agent.fields.priceRange.priceFrom;
        Long priceTo = agent.fields.priceRange.priceTo;
        RealEstateType realEstateType = agent.fields.realEstateType;
        ApiRealEstateType apiRealEstateType = realEstateType != null
                ? apiRealEstateTypeMapper.mapToApiRealEstateType(realEstateType) : null;
        String valueOrNull = apiRealEstateType != null ? apiRealEstateType.getSerializedValue() : null;
        a_2 frequency = agent.fields.frequency;
        Long longOrNull = frequency != null ? a_2.e(frequency.v, c_2.SECONDS)
                : null;

        return new ApiCreateAgentRequest(
                agentName, descriptionOrNull, sectionId, categoryId, zipCode, searchOptions, distance, latitude, longitude, priceFrom, priceTo, valueOrNull, longOrNull);
    }

    private ApiAgentActivationStateRequest toApiAgentActivationStateRequest(AgentActivationState activationState) {
        // Only the server id and the flag are sent; the country in the composite id is dropped.
        return new ApiAgentActivationStateRequest(activationState.id.serverId, activationState.activated);
    }


    public final ApiUpdateAgentRequest mapToUpdateAgentRequest(UpdateAgentRequest request) {
        return toUpdateAgentRequest(request);
    }

    public final ApiCreateAgentRequest mapToApiCreateAgentRequest(CreateAgentRequest createAgentRequest) {
        return toApiCreateAgentRequest(createAgentRequest);
    }

    public final ApiAgentActivationStateRequest mapToApiAgentActivationStateRequest(AgentActivationState activationState) {
        return toApiAgentActivationStateRequest(activationState);
    }

    /**
     * Reverses the request mapping: the server id plus the given country rebuild the composite id,
     * and the string state becomes a Boolean.
     */
    public final AgentActivation mapToAgentActivation(AgentActivationResponse agentActivationResponse, Country country) {
        Number serverId = agentActivationResponse.getServerId();
        AgentCompositeId agentId = serverId != null ? new AgentCompositeId(serverId.longValue(), country) : null;

        String isActive = agentActivationResponse.isActive();
        Boolean isActiveBoolean = isActive != null
                ? Integer.valueOf(1).equals(o_2.R(isActive)) : null;

        // A missing id or state is turned into an IllegalArgumentException that carries the whole
        // response text. It is passed to bd.d_2.a.c and then thrown, so callers get an exception
        // and never a partial AgentActivation.
        if (agentId == null || isActiveBoolean == null) {
            IllegalArgumentException error = new IllegalArgumentException("API returned invalid response " + agentActivationResponse);
            bd.d_2.a.c(error);
            throw error;
        }

        return new AgentActivation(agentId, isActiveBoolean);
    }

    public final AgentBasicData mapToAgentBasicData(ApiAgent apiAgent, Country country) {
        return toAgentBasicData(apiAgent, country);
    }

    public final List<AgentBasicData> mapToAgentBasicDataList(List<ApiAgent> apiAgents, Country country) {
        return toAgentBasicDataList(apiAgents, country);
    }
}
