/*
 * Fetches suggestions through SearchApiDescription in one suspending call, then turns the raw
 * response into e_2 with a mapper held for the instance's lifetime.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit

import j9.a_2
import m9.e_2
import m9.i_2

class SearchRemoteDataSourceImpl(private val searchApiDescription: SearchApiDescription) : a_2 {
    private val apiSearchSuggestionsMapper = ApiSearchSuggestionsMapper()
    override suspend fun getSearchSuggestions(request: i_2): e_2 {
        // Limit 20 and lang 0 are fixed and sent as strings; only the request's fields a, b and c
        // vary per call.
        val limit = 20.toString()
        val lang = 0.toString()
        val apiSearchSuggestions = searchApiDescription.getSearchSuggestions(limit, lang, request.a, request.b, request.c)

        return apiSearchSuggestionsMapper.map(apiSearchSuggestions)
    }
}
