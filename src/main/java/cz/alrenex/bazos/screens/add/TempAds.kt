package cz.alrenex.bazos.screens.add

import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdPhoto
import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.ZipGeoCode

// TempAd with named arguments and defaults for Kotlin callers: every field defaults to null,
// realEstateType to NOT_SELECTED and photos to an empty set, as in TempAd's defaults constructor;
// code is not set.

fun TempAd(
    id: Int? = null,
    title: String? = null,
    description: String? = null,
    section: Section? = null,
    category: Category? = null,
    priceType: Ad.Price.PriceType? = null,
    realEstateType: TransactionType = TransactionType.NOT_SELECTED,
    price: String? = null,
    name: String? = null,
    phoneNumber: Phone.Number? = null,
    email: Email? = null,
    locality: ZipGeoCode? = null,
    originalPassword: String? = null,
    password: String? = null,
    photos: Set<AdPhoto> = emptySet()
): TempAd = TempAd(
    id, title, description, section, category, priceType, realEstateType, price, name, phoneNumber,
    email, locality, originalPassword, password, photos, null
)

/**
 * A copy with the named fields replaced; code is copied too.
 */
fun TempAd.copy(
    id: Int? = this.id,
    title: String? = this.title,
    description: String? = this.description,
    section: Section? = this.section,
    category: Category? = this.category,
    priceType: Ad.Price.PriceType? = this.priceType,
    realEstateType: TransactionType = this.realEstateType,
    price: String? = this.price,
    name: String? = this.name,
    phoneNumber: Phone.Number? = this.phoneNumber,
    email: Email? = this.email,
    locality: ZipGeoCode? = this.locality,
    originalPassword: String? = this.originalPassword,
    password: String? = this.password,
    photos: Set<AdPhoto> = this.photos,
    code: String? = this.code
): TempAd = TempAd(
    id, title, description, section, category, priceType, realEstateType, price, name, phoneNumber,
    email, locality, originalPassword, password, photos, code
)

/**
 * The draft the presenter holds (AddAdPresenter.getCurrentAd), as a property.
 */
val AddAdPresenter.currentAd: TempAd
    get() = getCurrentAd()
