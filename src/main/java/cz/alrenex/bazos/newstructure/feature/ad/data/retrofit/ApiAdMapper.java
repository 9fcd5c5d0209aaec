/*
 * Converts ApiAd network records into domain Ad objects, either singly through mapToAd or as a
 * list through mapToAds; both delegate to toAd. toAd reads each raw field and passes nested parts
 * to the category, coordinate, section and real-estate mappers held as fields. Private helpers
 * build the price, phone, thumbnail, timestamp and URL values. Most flags default to false and
 * several count strings default to 0, while other optional values stay null. The caller supplies
 * the country, a date formatter for timestamps and an optional pagination window; when pagination
 * is present, it is folded into each ad's paging id.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit;

import common.ValueObjects;

import Ic.e_2;

import Kc.b_2;

import paging.Offset;
import paging.Pagination;
import paging.SimilarAdsRequest;

import ranges.IntRanges;

import domain.RealEstateType;

import Za.p_2;

import android.os.Parcelable;

import cz.alrenex.bazos.model.api.mappers.ApiLatLngMapper;
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper;
import cz.alrenex.bazos.newstructure.feature.ad.domain.Ad;
import cz.alrenex.bazos.newstructure.feature.ad.domain.ImageThumbnail;
import cz.alrenex.bazos.newstructure.feature.category.data.retrofit.ApiCategoryMapper;
import cz.alrenex.bazos.newstructure.feature.category.domain.Category;
import cz.alrenex.bazos.newstructure.feature.itemselection.location.domain.ZipGeoCode;
import cz.alrenex.bazos.newstructure.feature.section.data.retrofit.ApiSection;
import cz.alrenex.bazos.newstructure.feature.section.data.retrofit.ApiSectionMapper;
import cz.alrenex.bazos.newstructure.feature.section.domain.Section;
import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.EmailId;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;
import cz.alrenex.bazos.newstructure.shared.core.domain.Url;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import country.Country;

import vb.h_2;
import vb.o_2;

public final class ApiAdMapper {
    public static final int $stable = 0;

    private final ApiCategoryMapper apiCategoryMapper = new ApiCategoryMapper();

    private final ApiLatLngMapper apiLatLngMapper = new ApiLatLngMapper();

    private final ApiSectionMapper apiSectionMapper = new ApiSectionMapper();

    private final ApiRealEstateTypeMapper apiRealEstateTypeMapper = new ApiRealEstateTypeMapper();

    /**
     * Turns a timestamp string into an e_2 through the given formatter and e_2.m, keeping the
     * fallback when the string is null or h_2.d0 returns true for it.
     */
    private final e_2 convertToInstant(String str, b_2 dateFormatter) {
        // Missing or unparseable timestamps fall back to Long.MIN_VALUE epoch millis
        e_2 instant = e_2.n(Long.MIN_VALUE);
        if (str != null && !h_2.d0(str)) {
            // Any exception from the formatter or from e_2.m is swallowed, so a bad timestamp
            // yields the fallback instead of failing the whole ad.
            try {
                instant = e_2.m(dateFormatter.b(str));
            } catch (Exception unused) {
            }
        }
        return instant;
    }

    /**
     * Each thumbnail part is optional: a missing URL or dimension string becomes null, and a
     * dimension also stays null whenever o_2.R returns null.
     */
    private final ImageThumbnail getImageThumbnail(ApiAd apiAd) {
        String imageThumbnail = apiAd.getImageThumbnail();
        Url url = imageThumbnail != null ? toUrl(imageThumbnail) : null;
        String imageThumbnailWidth = apiAd.getImageThumbnailWidth();
        Integer width = imageThumbnailWidth != null ? o_2.R(imageThumbnailWidth) : null;
        String imageThumbnailHeight = apiAd.getImageThumbnailHeight();
        Integer height = imageThumbnailHeight != null ? o_2.R(imageThumbnailHeight) : null;
        // ImageThumbnail takes height before width; swapping these two arguments would transpose
        // the dimensions.
        return new ImageThumbnail(url, height, width);
    }

    /**
     * Always returns a Phone object, but its id and number are each null when the API field is
     * missing or when ValueObjects.createOrNull returns null for that string.
     */
    private final Phone getPhone(ApiAd apiAd) {
        String phoneId = apiAd.getPhoneId();
        Phone.Id id = phoneId != null
                ? (Phone.Id) ValueObjects.createOrNull(phoneId, (Function1<String, Phone.Id>) ApiAdMapper::newPhoneId)
                : null;
        String phone = apiAd.getPhone();
        Phone.Number number = phone != null
                ? (Phone.Number) ValueObjects.createOrNull(phone, (Function1<String, Phone.Number>) ApiAdMapper::newPhoneNumber)
                : null;
        return new Phone(id, number);
    }

    private static final Phone.Id newPhoneId(String it) {
        return new Phone.Id(it);
    }

    private static final Phone.Number newPhoneNumber(String it) {
        return new Phone.Number(it);
    }

    /**
     * Passes the raw price and currency through unchanged and maps the price type only when
     * present. A missing formatted price becomes an empty string, so Ad.Price never gets null
     * text.
     */
    private final Ad.Price getPrice(ApiAd apiAd) {
        ApiAd.PriceType priceType = apiAd.getPriceType();
        cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType adPriceType = priceType != null ? toAdPriceType(priceType) : null;
        String priceFormatted = apiAd.getPriceFormatted();
        if (priceFormatted == null) {
            priceFormatted = "";
        }
        return new Ad.Price(apiAd.getPrice(), adPriceType, priceFormatted, apiAd.getCurrency());
    }

    /**
     * Core conversion behind both public methods. The id must be a decimal integer string:
     * Integer.parseInt throws NumberFormatException on a null or non-numeric id, and that
     * exception propagates, aborting a whole mapToAds call.
     */
    private final Ad toAd(ApiAd apiAd, Country country, b_2 dateFormatter, Pagination pagination) {
        int id = Integer.parseInt(apiAd.getId());
        e_2 timestamp = convertToInstant(apiAd.getTimestamp(), dateFormatter);
        Boolean topped = apiAd.isTopped();
        boolean isTopped = topped != null ? topped.booleanValue() : false;
        String title = apiAd.getTitle();
        // Only the title is defaulted to an empty string; description and name stay nullable.
        String str = title == null ? "" : title;
        String description = apiAd.getDescription();
        Ad.Price price = getPrice(apiAd);
        String emailId = apiAd.getEmailId();
        EmailId emailId2 = emailId != null ? new EmailId(emailId) : null;
        String email = apiAd.getEmail();
        Email email2 = email != null ? new Email(email) : null;
        String name = apiAd.getName();
        String zipCode = apiAd.getZipCode();
        String locality = apiAd.getLocality();
        // Zip code and locality pass through unchanged, while the raw latitude and longitude go to
        // the lat/lng mapper together.
        ZipGeoCode zipGeoCode = new ZipGeoCode(zipCode, locality, this.apiLatLngMapper.mapToLatLng(apiAd.getLatitude(), apiAd.getLongitude()));
        Category mapToCategory = this.apiCategoryMapper.mapToCategory(apiAd.getCategory());
        String url = apiAd.getUrl();
        Url adUrl = url != null ? toUrl(url) : null;
        Boolean topPossible = apiAd.isTopPossible();
        boolean isTopPossible = topPossible != null ? topPossible.booleanValue() : false;
        String totalTopCount = apiAd.getTotalTopCount();
        Integer parsedTotalTopCount;
        // The assignment inside the condition stores the o_2.R result so it is computed once. A
        // null string and a null result both give 0, and the same rule applies to the other count
        // fields below.
        int totalTopCountValue = (totalTopCount == null || (parsedTotalTopCount = o_2.R(totalTopCount)) == null) ? 0 : parsedTotalTopCount.intValue();
        String topLimit = apiAd.getTopLimit();
        Integer parsedTopLimit;
        int topLimitValue = (topLimit == null || (parsedTopLimit = o_2.R(topLimit)) == null) ? 0 : parsedTopLimit.intValue();
        String totalTopDurationInDays = apiAd.getTotalTopDurationInDays();
        Integer parsedTotalTopDuration;
        int totalTopDurationValue = (totalTopDurationInDays == null || (parsedTotalTopDuration = o_2.R(totalTopDurationInDays)) == null) ? 0 : parsedTotalTopDuration.intValue();
        Boolean actionPossible = apiAd.isActionPossible();
        boolean isActionPossible = actionPossible != null ? actionPossible.booleanValue() : false;
        String views = apiAd.getViews();
        // Unlike the counts, the view count is not defaulted; it stays null when the string is
        // missing or o_2.R returns null.
        Integer viewCount = views != null ? o_2.R(views) : null;
        ApiSection section = apiAd.getSection();
        // The section mapper needs the country, and a missing section stays null.
        Section mapToSection = section != null ? this.apiSectionMapper.mapToSection(section, country) : null;
        List<String> images = apiAd.getImages();
        ArrayList<Url> imageUrls;
        // Images for which toUrl returns null are dropped, so the list can be shorter than the
        // API's. A missing list stays null rather than becoming empty.
        if (images != null) {
            imageUrls = new ArrayList<>();
            for (String image : images) {
                Url imageUrl = toUrl(image);
                if (imageUrl != null) {
                    imageUrls.add(imageUrl);
                }
            }
        } else {
            imageUrls = null;
        }
        ImageThumbnail imageThumbnail = getImageThumbnail(apiAd);
        Boolean isFavorite = apiAd.isFavorite();
        Phone phone = getPhone(apiAd);
        String password = apiAd.getPassword();
        RealEstateType mapToRealEstateType = this.apiRealEstateTypeMapper.mapToRealEstateType(apiAd.getRealEstateType());
        Ad.PagingId pagingId;
        // With pagination, the paging id joins the ad id and the range from offset to offset plus
        // limit. For example, id 42 with offset 20 and limit 10 gives "42-" followed by the string
        // form of IntRanges.of(20, 30).
        if (pagination != null) {
            Parcelable.Creator<Ad> creator = Ad.CREATOR;
            int adId = Integer.parseInt(apiAd.getId());
            Offset offset = pagination.offset;
            int start = offset.value;
            SimilarAdsRequest limit = pagination.limit;
            pagingId = new Ad.PagingId(adId + "-" + IntRanges.of(start, offset.value + limit.value));
        } else {
            pagingId = null;
        }
        String userAdsCount = apiAd.getUserAdsCount();
        Integer parsedUserAdsCount;
        // The seller's ad and review counts follow the same 0 default as the top counts.
        int userAdsCountValue = (userAdsCount == null || (parsedUserAdsCount = o_2.R(userAdsCount)) == null) ? 0 : parsedUserAdsCount.intValue();
        String userReviewsCount = apiAd.getUserReviewsCount();
        Integer parsedUserReviewsCount;
        int userReviewsCountValue = (userReviewsCount == null || (parsedUserReviewsCount = o_2.R(userReviewsCount)) == null) ? 0 : parsedUserReviewsCount.intValue();
        // The Ad constructor is positional with many int and boolean arguments. Here
        // totalTopCount, totalTopDuration and topLimit are passed in a different order from the
        // one in which they were computed, so any change must follow the constructor signature,
        // not the local order.
        return new Ad(id, timestamp, price, emailId2, str, email2, imageThumbnail, mapToCategory, mapToSection, mapToRealEstateType, isTopped, viewCount, zipGeoCode, imageUrls, description, name, phone, adUrl, isFavorite, isActionPossible, password, isTopPossible, totalTopCountValue, totalTopDurationValue, topLimitValue, pagingId, userAdsCountValue, userReviewsCountValue);
    }

    /**
     * Maps each API price type to the domain constant of the same name. An API constant without a
     * case throws NoWhenBranchMatchedException, so a new API value needs a new case here.
     */
    private final cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType toAdPriceType(ApiAd.PriceType priceType) {
        switch (priceType) {
            case ANY:
                return cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType.ANY;
            case EXACT:
                return cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType.EXACT;
            case FREE:
                return cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType.FREE;
            case IN_TEXT:
                return cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType.IN_TEXT;
            case NEGOTIATED:
                return cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType.NEGOTIATED;
            case OFFERED:
                return cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType.OFFERED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every URL field and image string goes through here; callers get null whenever
     * ValueObjects.createOrNull returns null for the string.
     */
    private final Url toUrl(String str) {
        return (Url) ValueObjects.createOrNull(str, (Function1<String, Url>) ApiAdMapper::newUrl);
    }

    private static final Url newUrl(String it) {
        return new Url(it);
    }

    /**
     * Maps one ad; a null pagination gives the ad a null paging id.
     */
    public final Ad mapToAd(ApiAd apiAd, Country country, b_2 dateFormatter, Pagination pagination) {
        return toAd(apiAd, country, dateFormatter, pagination);
    }

    /**
     * Maps elements in input order, using the same country, formatter and pagination for each, so
     * every ad in a page carries the same range in its paging id. The result is created with
     * p_2.g0(list) as its initial capacity, and an empty input gives an empty list. An exception
     * from any element aborts the whole call.
     */
    public final List<Ad> mapToAds(List<ApiAd> apiAds, Country country, b_2 dateFormatter, Pagination pagination) {
        List<ApiAd> list = apiAds;
        ArrayList<Ad> arrayList = new ArrayList<>(p_2.g0(list));
        for (ApiAd apiAd : list) {
            Ad ad2 = toAd(apiAd, country, dateFormatter, pagination);
            arrayList.add(ad2);
        }
        return arrayList;
    }
}
