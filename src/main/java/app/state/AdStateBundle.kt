package app.state

import android.os.Bundle
import cz.alrenex.bazos.model.domain.Ad

/**
 * Analytics parameters describing an ad: its id, section, category and price type.
 */
object AdStateBundle {

    fun from(ad: Ad): Bundle = Bundle().apply {
        putInt("ad_id", ad.adId)
        ad.section?.let { putString("section_id", it.id.idValue) }
        ad.category?.let { putString("category_id", it.id) }
        ad.price.type?.let { putString("price_type", it.name) }
    }
}
