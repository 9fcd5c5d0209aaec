package normalization

import java.text.Normalizer
import java.util.Locale

/**
 * Makes texts comparable the way a user types them: lower case and without diacritics, so
 * "kolo" matches "Kolo" and "zidle" matches "Židle". Precomposed letters keep their position, so
 * an index found in the normalized text points at the same letter of the original.
 */
object TextNormalizer {

    private val combiningMarks = Regex("\\p{Mn}+")

    @JvmStatic
    fun normalize(text: String): String =
        combiningMarks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "").lowercase(Locale.getDefault())
}
