/*
 * AdSectionsSource declares storage for ad sections keyed by apiEndpoint, and updateSections
 * combines two of those steps.
 */
package api.ads

import db.model.DbSection
import io.reactivex.Flowable

abstract class AdSectionsSource {
    abstract fun getCountries(): Flowable<List<DbSection>>

    abstract fun saveSections(vararg sections: DbSection)

    abstract fun getSectionsForCountry(apiEndpoint: String): Flowable<List<DbSection>>

    abstract fun getSection(apiEndpoint: String, sectionTitle: String): Flowable<DbSection>

    abstract fun prepareCountry(apiEndpoint: String)

    open fun updateSections(countryCode: String, sections: List<DbSection>) {
        // prepareCountry runs before the new sections are saved.
        prepareCountry(countryCode)
        saveSections(*sections.toTypedArray())
    }
}
