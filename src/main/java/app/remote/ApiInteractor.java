/*
 * Declares the remote operations the app needs, each returning an RxJava Single with the decoded
 * result or a Completable that signals only success or failure. The nested ApiInteractors holder
 * keeps one implementation per country and picks one by Country. When no country is given, it
 * falls back to the default country stored in PreferencesStore. ApiInteractorDefaults fills in a
 * default for the featured flag before delegating to setAdFeatured. Callers get an interactor from
 * the holder first and then chain the returned Single or Completable.
 */
package app.remote;

import app.agent.AgentActivation;
import app.agent.AgentActivationStateRequest;
import app.agent.AgentBasicData;
import app.agent.CreateAgentRequest;
import app.state.AdsQuery;
import app.state.ProfileUpdate;
import app.suggestions.Suggestions;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.api.request.FavoriteAdsRequest;
import cz.alrenex.bazos.model.api.request.RatingRequest;
import cz.alrenex.bazos.model.api.request.TopAdRequest;
import cz.alrenex.bazos.model.api.response.RatingResponse;
import cz.alrenex.bazos.model.api.response.StatusResponse;
import cz.alrenex.bazos.model.api.response.TokenResponse;
import cz.alrenex.bazos.model.api.suggestions.SuggestionsParams;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.EmailId;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.ReportReason;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.add.TempAd;



import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ApiInteractor {

    /**
     * Holds the four country interactors injected under the names CZ, SK, AT and PL; being a
     * Singleton, the injector shares one holder within its scope.
     */
    @Singleton
    final class ApiInteractors {
        public final ApiInteractor czInteractor;
        public final ApiInteractor skInteractor;
        public final ApiInteractor atInteractor;
        public final ApiInteractor plInteractor;
        /**
         * Source of the stored default country, used whenever no country is passed in.
         */
        public final PreferencesStore spInteractor;

        /**
         * Each argument is checked with Intrinsics before assignment, so a null argument throws
         * and every field of a built holder is non-null.
         */
        @Inject
        public ApiInteractors(@Named("CZ") ApiInteractor czApiInteractor,
                              @Named("SK") ApiInteractor skApiInteractor,
                              @Named("AT") ApiInteractor atApiInteractor,
                              @Named("PL") ApiInteractor plApiInteractor,
                              PreferencesStore spInteractor) {
            Intrinsics.checkNotNullParameter(czApiInteractor, "czApiInteractor");
            Intrinsics.checkNotNullParameter(skApiInteractor, "skApiInteractor");
            Intrinsics.checkNotNullParameter(atApiInteractor, "atApiInteractor");
            Intrinsics.checkNotNullParameter(plApiInteractor, "plApiInteractor");
            Intrinsics.checkNotNullParameter(spInteractor, "spInteractor");
            this.czInteractor = czApiInteractor;
            this.skInteractor = skApiInteractor;
            this.atInteractor = atApiInteractor;
            this.plInteractor = plApiInteractor;
            this.spInteractor = spInteractor;
        }

        /**
         * Reads the default country from preferences on each call, so a change made through
         * setDefaultCountry takes effect on the next lookup without rebuilding the holder.
         */
        public final ApiInteractor forDefaultCountry() {
            return this.forCountry(this.spInteractor.getDefaultCountry());
        }

        /**
         * A null country is replaced by the stored default, so forCountryOrDefault(null) returns
         * the same interactor as forDefaultCountry().
         */
        public final ApiInteractor forCountryOrDefault(Country country) {
            if (country == null) {
                country = this.spInteractor.getDefaultCountry();
            }
            return this.forCountry(country);
        }

        /**
         * Selection uses the enum ordinal, not the country code, so reordering the Country
         * constants changes which interactor each country gets.
         */
        public final ApiInteractor forCountry(Country country) {
            Intrinsics.checkNotNullParameter(country, "country");
            // Ordinals 1, 2 and 3 pick SK, AT and PL; everything else falls back to CZ
            int ordinal = country.ordinal();
            return ordinal != 0
                    ? ordinal != 1
                    ? ordinal != 2 ? ordinal != 3 ? this.czInteractor : this.plInteractor
                    : this.atInteractor : this.skInteractor : this.czInteractor;
        }
    }

    /**
     * Static helper that applies a default argument flagged in a bit mask before calling the
     * interface method.
     */
    final class ApiInteractorDefaults {
        // Fills in FALSE for the featured flag when bit 2 of the mask is set; the string is passed through
        public static Single setAdFeaturedDefault(ApiInteractor interactor, int adId, Boolean featured, String token, int mask, Object unused) {
            // With mask 2, 3 or 6 the featured value passed in is ignored and FALSE is sent; with
            // mask 0 or 1 it is forwarded unchanged, null included.
            if ((mask & 2) != 0) {
                featured = Boolean.FALSE;
            }
            // The token is passed as setAdFeatured's third argument.
            return interactor.setAdFeatured(adId, featured, token);
        }
    }

    Single<TokenResponse> login(String email, String password);

    Single<List<Ad>> getAdsByQuery(AdsQuery params);

    /**
     * Pages through results with offset and limit; the price bounds are boxed Double values,
     * unlike the int paging arguments.
     */
    Single<List<Ad>> searchAdsWithFilters(Filters filters, int offset, int limit, Double minPrice, Double maxPrice);

    Single<Suggestions> getSuggestions(SuggestionsParams params);

    Single<StatusResponse> updateAdStatus(int adId, ReportReason reason, String message);

    Single<Phone.Number> getPhoneNumber(String code, Phone.Id prefix);

    Single<StatusResponse> submitVerification(String token, String code, String reCaptchaToken);

    Single<StatusResponse> resetPassword(String email);

    Single<List<ZipGeoCode>> getZipGeoCodes(String query);

    /**
     * Completable methods such as this one emit no value, only completion or an error.
     */
    Completable followAgent(AgentCompositeId agentId);

    Single<AgentActivation> saveAgent(AgentActivationStateRequest request);

    Single<AgentBasicData> getAgentDetails(AgentCompositeId agentId);

    Single<TokenResponse> checkForConfirmedPhone(String phone);

    Single<AgentActivation> createAgent(CreateAgentRequest request);

    Single<AgentActivation> updateAgent(CreateAgentRequest request);

    Single<List<Category>> getCategories(String query);

    Single<List<Ad>> getAdsById(List<Integer> ids);

    Single<List<Section>> getSectionsSortedFromApi();

    Completable removeFavoriteAd(String id, String string);

    Single<List<Ad>> getRecentAds(AdsQuery params);

    Completable addFavoriteAds(FavoriteAdsRequest request);

    Single<StatusResponse> rateUser(RatingRequest request);

    Single<Ad> createAd(TempAd ad, LatLng latLng);

    Single<Ad> updateAd(TempAd ad, LatLng latLng);

    Single<List<Section>> getSections();

    Single<Ad> getAd(int adId, String latLng);

    /**
     * Takes the same offset and limit paging pair as searchAdsWithFilters, here for the given
     * agent id.
     */
    Single<List<Ad>> getBraneTec(AgentCompositeId agentId, int offset, int limit);

    Single<List<Ad>> searchAds(ProfileUpdate profileUpdate);

    Single<List<RatingResponse>> getRatings(EmailId emailId, Email email, Phone.Number number, Phone.Id phoneId, ProfileUpdate profileUpdate);

    Single<StatusResponse> setAdVisibility(int adId, String hidden);

    /**
     * The third argument carries the token when called through
     * ApiInteractorDefaults.setAdFeaturedDefault.
     */
    Single<Ad> setAdFeatured(int adId, Boolean featured, String profileUpdate);

    /**
     * A Single of Unit emits only a placeholder value, so subscribers learn just that the request
     * finished.
     */
    Single<Unit> topAd(TopAdRequest request);

    Single<List<Ad>> getUserAds(int ids);

    Single<StatusResponse> logout(String data);

    Completable removeFavoriteAds(FavoriteAdsRequest request);

    Single<List<AgentBasicData>> getAgents();

    Single<Unit> promoteAd(int adId, String feature);

    Single<List<ZipGeoCode>> getZipGeoCodesNear(LatLng latLng);
}
