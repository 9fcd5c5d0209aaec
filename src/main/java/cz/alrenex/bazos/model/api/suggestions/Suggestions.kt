/*
 * Holds keyword, section and category suggestions as nullable lists, each null by default.
 */
package cz.alrenex.bazos.model.api.suggestions

data class Suggestions(
    val keywords: List<Keyword>? = null,
    val sections: List<Section>? = null,
    val categories: List<Category>? = null
)
