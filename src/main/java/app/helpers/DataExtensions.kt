/*
 * Helpers that read typed columns from a Cursor by column name, map favorite, searched-query and
 * searched-location domain objects to database rows (and favorite rows back), and check strings.
 * The row mappers convert the country with CountryMapperKt in both directions, and the search
 * mappers take an isNew flag that decides whether the object's stored id is kept.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.database.Cursor
import app.state.FavoriteAd
import app.state.SearchedLocation
import app.state.SearchedQuery
import cz.alrenex.bazos.model.domain.AdCompositeId
import db.model.CountryMapperKt
import db.model.DbFavoriteAd
import db.model.DbSearchedLocation
import db.model.DbSearchedQuery

// The data-side helpers of the ViewExtensionsKt facade: cursor reads, text checks and the
// mappings between stored rows and domain objects.

fun Cursor.getStringColumn(column: String): String {
    return getString(getColumnIndex(column))
}

fun Cursor.getIntColumn(column: String): Int {
    return getInt(getColumnIndex(column))
}

fun Cursor.getNullableString(column: String): String? {
    // The nullable readers check isNull first, so a NULL column gives null instead of whatever the
    // typed getter would return for it.
    val index = getColumnIndex(column)
    return if (isNull(index)) null else getString(index)
}

fun Cursor.getNullableInt(column: String): Int? {
    val index = getColumnIndex(column)
    return if (isNull(index)) null else getInt(index)
}

fun Cursor.getNullableDouble(column: String): Double? {
    val index = getColumnIndex(column)
    return if (isNull(index)) null else getDouble(index)
}

fun Cursor.getNullableLong(column: String): Long? {
    val index = getColumnIndex(column)
    return if (isNull(index)) null else getLong(index)
}

fun FavoriteAd.toAdEntity(): DbFavoriteAd {
    return DbFavoriteAd(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), isFavorite)
}

fun SearchedQuery.toSearchEntity(isNew: Boolean): DbSearchedQuery {
    return DbSearchedQuery(
            if (isNew) 0 else id,
            searchOptions.query,
            CountryMapperKt.toDbCountry(country),
            creationDate,
            searchOptions.exactQuery,
            searchOptions.excludedWords
    )
}

fun DbFavoriteAd.toAdModel(): FavoriteAd {
    return FavoriteAd(AdCompositeId(id, CountryMapperKt.toDomainCountry(dbCountry)), isFavorite)
}

inline fun <T> String.ifNotBlank(block: (String) -> T?): T? {
    // A blank string (empty or whitespace only) gives null without running block; otherwise
    // block's own result, which may itself be null.
    return if (isBlank()) null else block(this)
}

fun String.isNumericOne(): Boolean {
    // Only text that parses as the integer 1 counts: "1" and "01" give true, while " 1", "1.0" and
    // "" give false.
    return toIntOrNull()?.let{ it == 1 } ?: false
}

fun SearchedLocation.toSearchFilter(isNew: Boolean): DbSearchedLocation {
    // New locations get id 0. Existing ones keep their stored id. Each coordinate is null when
    // latLng is null.
    return DbSearchedLocation(
            if (isNew) 0 else id,
            zipCode,
            postOffice,
            latLng?.latitude?.value,
            latLng?.longitude?.value,
            CountryMapperKt.toDbCountry(country),
            creationDate
    )
}
