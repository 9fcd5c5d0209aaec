package app.remote;

import app.agent.AgentActivation;
import app.agent.AgentActivationStateRequest;
import app.agent.AgentBasicData;
import app.agent.CreateAgentRequest;
import app.state.AdsQuery;
import app.state.ProfileUpdate;
import app.suggestions.Suggestions2;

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

import gc.y_2;
import gc.b_2;

import id.i_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

public interface ApiInteractor {

    @Singleton
    final class ApiInteractors {
        public final ApiInteractor czInteractor;
        public final ApiInteractor skInteractor;
        public final ApiInteractor atInteractor;
        public final ApiInteractor plInteractor;
        public final PreferencesStore spInteractor;

        @Inject
        public ApiInteractors(@Named("CZ") ApiInteractor czApiInteractor,
                              @Named("SK") ApiInteractor skApiInteractor,
                              @Named("AT") ApiInteractor atApiInteractor,
                              @Named("PL") ApiInteractor plApiInteractor,
                              PreferencesStore spInteractor) {
            sd.i_2.e(czApiInteractor, "czApiInteractor");
            sd.i_2.e(skApiInteractor, "skApiInteractor");
            sd.i_2.e(atApiInteractor, "atApiInteractor");
            sd.i_2.e(plApiInteractor, "plApiInteractor");
            sd.i_2.e(spInteractor, "spInteractor");
            this.czInteractor = czApiInteractor;
            this.skInteractor = skApiInteractor;
            this.atInteractor = atApiInteractor;
            this.plInteractor = plApiInteractor;
            this.spInteractor = spInteractor;
        }

        public final ApiInteractor forDefaultCountry() {
            return this.forCountry(this.spInteractor.getDefaultCountry());
        }

        public final ApiInteractor forCountryOrDefault(Country country) {
            if (country == null) {
                country = this.spInteractor.getDefaultCountry();
            }
            return this.forCountry(country);
        }

        public final ApiInteractor forCountry(Country country) {
            sd.i_2.e(country, "country");
            // Ordinals 1, 2 and 3 pick SK, AT and PL; everything else falls back to CZ
            int ordinal = country.ordinal();
            return ordinal != 0
                    ? ordinal != 1
                    ? ordinal != 2 ? ordinal != 3 ? this.czInteractor : this.plInteractor
                    : this.atInteractor : this.skInteractor : this.czInteractor;
        }
    }

    final class ApiInteractorDefaults {
        // Fills in FALSE for the featured flag when bit 2 of the mask is set; the string is always null
        public static y_2 setAdFeaturedDefault(ApiInteractor interactor, int adId, Boolean featured, String token, int mask, Object unused) {
            if ((mask & 2) != 0) {
                featured = Boolean.FALSE;
            }
            return interactor.setAdFeatured(adId, featured, null);
        }
    }

    y_2<TokenResponse> login(String email, String password);

    y_2<List<Ad>> getAdsByQuery(AdsQuery params);

    y_2<List<Ad>> searchAdsWithFilters(Filters filters, int offset, int limit, Double minPrice, Double maxPrice);

    y_2<Suggestions2> getSuggestions(SuggestionsParams params);

    y_2<StatusResponse> updateAdStatus(int adId, ReportReason reason, String message);

    y_2<Phone.Number> getPhoneNumber(String code, Phone.Id prefix);

    y_2<StatusResponse> submitVerification(String token, String code, String reCaptchaToken);

    y_2<StatusResponse> resetPassword(String email);

    y_2<List<ZipGeoCode>> getZipGeoCodes(String query);

    b_2 followAgent(AgentCompositeId agentId);

    y_2<AgentActivation> saveAgent(AgentActivationStateRequest request);

    y_2<AgentBasicData> getAgentDetails(AgentCompositeId agentId);

    y_2<TokenResponse> checkForConfirmedPhone(String phone);

    y_2<AgentActivation> createAgent(CreateAgentRequest request);

    y_2<AgentActivation> updateAgent(CreateAgentRequest request);

    y_2<List<Category>> getCategories(String query);

    y_2<List<Ad>> getAdsById(List<Integer> ids);

    y_2<List<Section>> getSectionsSortedFromApi();

    b_2 removeFavoriteAd(String id, String string);

    y_2<List<Ad>> getRecentAds(AdsQuery params);

    b_2 addFavoriteAds(FavoriteAdsRequest request);

    y_2<StatusResponse> rateUser(RatingRequest request);

    y_2<Ad> createAd(TempAd ad, LatLng latLng);

    y_2<Ad> updateAd(TempAd ad, LatLng latLng);

    y_2<List<Section>> getSections();

    y_2<Ad> getAd(int adId, String latLng);

    y_2<List<Ad>> getBraneTec(AgentCompositeId agentId, int offset, int limit);

    y_2<List<Ad>> searchAds(ProfileUpdate profileUpdate);

    y_2<List<RatingResponse>> getRatings(EmailId emailId, Email email, Phone.Number number, Phone.Id phoneId, ProfileUpdate profileUpdate);

    y_2<StatusResponse> setAdVisibility(int adId, String hidden);

    y_2<Ad> setAdFeatured(int adId, Boolean featured, String profileUpdate);

    y_2<i_2> topAd(TopAdRequest request);

    y_2<List<Ad>> getUserAds(int ids);

    y_2<StatusResponse> logout(String data);

    b_2 removeFavoriteAds(FavoriteAdsRequest request);

    y_2<List<AgentBasicData>> getAgents();

    y_2<i_2> promoteAd(int adId, String feature);

    y_2<List<ZipGeoCode>> getZipGeoCodesNear(LatLng latLng);
}
