package api.ads

import db.model.DbSection
import gc.h_2

abstract class AdSectionsSource {
    abstract fun getCountries(): h_2<List<DbSection>>

    abstract fun saveSections(vararg sections: DbSection)

    abstract fun getSectionsForCountry(apiEndpoint: String): h_2<List<DbSection>>

    abstract fun getSection(apiEndpoint: String, sectionTitle: String): h_2<DbSection>

    abstract fun prepareCountry(apiEndpoint: String)

    /**
     * Calls prepareCountry before saving, and passes countryCode as the apiEndpoint argument that
     * the other methods take.
     */
    fun updateSections(countryCode: String, sections: List<DbSection>) {
        prepareCountry(countryCode)
        saveSections(*sections.toTypedArray())
    }
}
