/*
 * Converts ad records from the API into domain Ad objects, one at a time or as a list. toAd reads
 * each raw field and parses the id, timestamp, view count and image sizes from strings. It hands
 * category, coordinates, section and real estate type to the injected sub-mappers. Missing flags
 * become false, and a missing title or formatted price becomes an empty string. URL and phone
 * strings are wrapped through ifNotBlank, and most other fields pass through as given. Only the id
 * is parsed strictly.
 */
package cz.alrenex.bazos.model.api.mappers;

import app.helpers.ViewExtensionsKt;

import cz.alrenex.bazos.model.api.ApiAd;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.api.section.ApiSection;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.EmailId;
import cz.alrenex.bazos.model.domain.ImageThumbnail;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.model.domain.ZipGeoCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

public final class ApiAdMapper {

    /**
     * Sub-mappers for category, coordinates, section and real estate type; toAd calls each once
     * per ad.
     */
    private final ApiCategoryMapper apiCategoryMapper;
    private final ApiLatLngMapper apiLatLngMapper;
    private final ApiSectionMapper apiSectionMapper;
    private final ApiRealEstateTypeMapper apiRealEstateTypeMapper;

    @Inject
    public ApiAdMapper(final ApiCategoryMapper apiCategoryMapper, final ApiLatLngMapper apiLatLngMapper, final ApiSectionMapper apiSectionMapper, final ApiRealEstateTypeMapper apiRealEstateTypeMapper) {
        Intrinsics.checkNotNullParameter(apiCategoryMapper, "apiCategoryMapper");
        Intrinsics.checkNotNullParameter(apiLatLngMapper, "apiLatLngMapper");
        Intrinsics.checkNotNullParameter(apiSectionMapper, "apiSectionMapper");
        Intrinsics.checkNotNullParameter(apiRealEstateTypeMapper, "apiRealEstateTypeMapper");
        this.apiCategoryMapper = apiCategoryMapper;
        this.apiLatLngMapper = apiLatLngMapper;
        this.apiSectionMapper = apiSectionMapper;
        this.apiRealEstateTypeMapper = apiRealEstateTypeMapper;
    }

    /**
     * Parses the timestamp with the caller's formatter. Null, blank or unparseable input falls
     * back to Instant.EPOCH, so a bad date never aborts the mapping. Instant.from also fails, and
     * so falls back, when the parsed fields hold no instant, for example with a pattern that has
     * no zone or offset.
     */
    private final Instant convertToInstant(final String s, final DateTimeFormatter dateTimeFormatter) {
        final String s2 = s;
        Instant from;
        if (s2 == null || StringsKt.isBlank(s2)) {
            from = Instant.EPOCH;
            Intrinsics.checkNotNullExpressionValue(from, "{\n            fallback\n        }");
        }
        else {
            try {
                from = Instant.from(dateTimeFormatter.parse(s));
            }
            catch (Exception ex) {
                from = Instant.EPOCH;
            }
            Intrinsics.checkNotNullExpressionValue(from, "{\n            try {\n    \u2026k\n            }\n        }");
        }
        return from;
    }

    /**
     * Builds the thumbnail from a URL and two size strings. Each part becomes null on its own when
     * absent or, for the sizes, not an integer. For example, a width of "120px" gives a null width
     * while the URL is kept.
     */
    private final ImageThumbnail getImageThumbnail(final ApiAd apiAd) {
        final String imageThumbnail = apiAd.getImageThumbnail();
        final Url url = (imageThumbnail != null) ? this.toUrl(imageThumbnail) : null;
        final String imageThumbnailWidth = apiAd.getImageThumbnailWidth();
        final Integer intOrNull = (imageThumbnailWidth != null) ? StringsKt.toIntOrNull(imageThumbnailWidth) : null;
        final String imageThumbnailHeight = apiAd.getImageThumbnailHeight();
        Integer intOrNull3;
        if (imageThumbnailHeight != null) {
            intOrNull3 = StringsKt.toIntOrNull(imageThumbnailHeight);
        }
        else {
            intOrNull3 = null;
        }
        return new ImageThumbnail(url, intOrNull3, intOrNull);
    }

    private final Ad toAd(final ApiAd apiAd, final Country country, final DateTimeFormatter dateTimeFormatter) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id such as
        // "12a". That exception escapes mapToAd and mapToAds alike.
        final int adId = Integer.parseInt(apiAd.getId());
        final Instant instant = this.convertToInstant(apiAd.getTimestamp(), dateTimeFormatter);
        final Boolean topped = apiAd.isTopped();
        // A null flag counts as false. The same rule applies to topPossible and actionPossible
        // below.
        final boolean isTopped = topped != null && topped;
        final String title = apiAd.getTitle();
        final String adTitle = (title != null) ? title : "";
        final String description = apiAd.getDescription();
        final ApiAd.PriceType apiPriceType = apiAd.getPriceType();
        final String priceFormatted = apiAd.getPriceFormatted();
        // The raw amount and currency are kept as given. A missing price type stays null, and
        // missing formatted text becomes an empty string.
        final Ad.Price price = new Ad.Price(apiAd.getPrice(), (apiPriceType == null) ? null : this.toAdPriceType(apiPriceType), (priceFormatted != null) ? priceFormatted : "", apiAd.getCurrency());
        final String emailId = apiAd.getEmailId();
        final EmailId emailId2 = (emailId != null) ? new EmailId(emailId) : null;
        final String email = apiAd.getEmail();
        final Email email2 = (email != null) ? new Email(email) : null;
        final String name = apiAd.getName();
        // Zip code and locality pass through unchanged. Coordinates become a LatLng only when the
        // coordinate mapper gets both values.
        final ZipGeoCode zipGeoCode = new ZipGeoCode(apiAd.getZipCode(), apiAd.getLocality(), this.apiLatLngMapper.mapToLatLng(apiAd.getLatitude(), apiAd.getLongitude()));
        final Category mapToCategory = this.apiCategoryMapper.mapToCategory(apiAd.getCategory());
        final String url = apiAd.getUrl();
        final Url url2 = (url != null) ? this.toUrl(url) : null;
        final Boolean topPossible = apiAd.isTopPossible();
        final boolean isTopPossible = topPossible != null && topPossible;
        final Boolean actionPossible = apiAd.isActionPossible();
        final boolean isActionPossible = actionPossible != null && actionPossible;
        final String views = apiAd.getViews();
        // Views arrive as text. Anything that is not a whole number, such as "1 200", becomes null
        // rather than zero.
        final Integer n2 = (views != null) ? StringsKt.toIntOrNull(views) : null;
        final ApiSection section = apiAd.getSection();
        // The country is needed to build the section id. A missing section gives null.
        final Section section2 = (section != null) ? this.apiSectionMapper.mapToSection(section, country) : null;
        final List<String> images = apiAd.getImages();
        ArrayList<Url> list;
        // Entries for which toUrl returns null are dropped rather than stored as nulls. A missing
        // list stays null instead of becoming empty.
        if (images != null) {
            final ArrayList<Url> list2 = new ArrayList<>();
            final Iterator<String> iterator = images.iterator();
            while (iterator.hasNext()) {
                final Url url3 = this.toUrl(iterator.next());
                if (url3 != null) {
                    list2.add(url3);
                }
            }
            list = list2;
        }
        else {
            list = null;
        }
        final ImageThumbnail imageThumbnail = this.getImageThumbnail(apiAd);
        // Unlike the other flags, favorite stays a nullable Boolean, so an unknown state reaches
        // Ad as null.
        final Boolean favorite = apiAd.isFavorite();
        final String phoneId = apiAd.getPhoneId();
        // Phone id and number are wrapped independently, so either one can be null while the other
        // is set.
        final Phone.Id id = (phoneId != null) ? ViewExtensionsKt.ifNotBlank(phoneId, new Function1<String, Phone.Id>() {
            public final Phone.Id invoke(final String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new Phone.Id(it);
            }
        }) : null;
        final String phone = apiAd.getPhone();
        Phone.Number number;
        if (phone != null) {
            number = ViewExtensionsKt.ifNotBlank(phone, new Function1<String, Phone.Number>() {
                public final Phone.Number invoke(final String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return new Phone.Number(it);
                }
            });
        }
        else {
            number = null;
        }
        // A Phone object is created even when both its id and number are null.
        final Phone phone2 = new Phone(id, number);
        final String password = apiAd.getPassword();
        final TransactionType mapToRealEstateType = this.apiRealEstateTypeMapper.mapToRealEstateType(apiAd.getRealEstateType());
        // The argument order must match Ad's constructor. Several neighbouring arguments share a
        // type, such as the boolean flags and the strings for description, name and password, so
        // swapping them would still compile.
        return new Ad(adId, instant, price, emailId2, adTitle, email2, imageThumbnail, mapToCategory, section2, mapToRealEstateType, isTopped, n2, zipGeoCode, list, description, name, phone2, url2, favorite, isActionPossible, password, isTopPossible);
    }

    /**
     * Maps each API price type to the domain constant of the same name. The default branch throws
     * and is reached only by a constant with no case here.
     */
    private final Ad.Price.PriceType toAdPriceType(final ApiAd.PriceType priceType) {
        switch (priceType) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case NEGOTIATED: {
                return Ad.Price.PriceType.NEGOTIATED;
            }
            case OFFERED: {
                return Ad.Price.PriceType.OFFERED;
            }
            case IN_TEXT: {
                return Ad.Price.PriceType.IN_TEXT;
            }
            case FREE: {
                return Ad.Price.PriceType.FREE;
            }
            case EXACT: {
                return Ad.Price.PriceType.EXACT;
            }
            case ANY: {
                return Ad.Price.PriceType.ANY;
            }
        }
    }

    /**
     * Wraps the string in a Url through ifNotBlank. Callers treat a null result as having no URL.
     */
    private final Url toUrl(final String s) {
        return ViewExtensionsKt.ifNotBlank(s, new Function1<String, Url>() {
            public final Url invoke(final String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new Url(it);
            }
        });
    }

    /**
     * Single-ad entry point: it rejects null arguments, then delegates to toAd.
     */
    public final Ad mapToAd(final ApiAd apiAd, final Country country, final DateTimeFormatter dateTimeFormatter) {
        Intrinsics.checkNotNullParameter(apiAd, "apiAd");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateFormatter");
        return this.toAd(apiAd, country, dateTimeFormatter);
    }

    /**
     * Maps the ads in input order into a list presized to the input size. One ad with a bad id
     * makes the whole call throw.
     */
    public final List<Ad> mapToAds(final List<ApiAd> list, final Country country, final DateTimeFormatter dateTimeFormatter) {
        Intrinsics.checkNotNullParameter(list, "apiAds");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateFormatter");
        final Iterable<ApiAd> list2 = list;
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)list2, 10));
        final Iterator<ApiAd> iterator = list2.iterator();
        while (iterator.hasNext()) {
            collection.add(this.toAd(iterator.next(), country, dateTimeFormatter));
        }
        return (List<Ad>)collection;
    }
}
