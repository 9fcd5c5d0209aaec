package state

import android.os.Bundle
import androidx.core.os.bundleOf
import cz.alrenex.bazos.model.domain.Ad

/**
 * The analytics parameters of a saved ad: where it was placed and how many photos it has.
 */
object AdAnalyticsMapper {

    @JvmStatic
    fun toBundle(ad: Ad): Bundle = bundleOf(
        "section" to ad.section?.urlPath,
        "category" to ad.category?.id,
        "photos" to (ad.images?.size ?: 0)
    )
}
