/*
 * Holds one RxJava Function whose apply switches on an integer tag set by the constructor
 * overload, and each branch casts the captured arg and the incoming value to the types it expects.
 * The branches turn DB rows into domain objects or selection items, group favorite-ad states by
 * country into API sync completables, save sections, downscale photos, validate a rating, check a
 * confirmed phone and run two billing consume steps. The tag and arg are final and fixed at
 * construction, so one instance serves a single branch for its whole life. The branches share
 * nothing beyond those two fields.
 */
package agent;

import android.app.Application;

import app.agent3.AgentItemMapper;

import app.billing.BillingManager;
import app.billing.BillingRunnable;
import app.billing.ConsumeOrAcknowledgeTask;

import com.android.billingclient.api.Purchase;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.api.request.FavoriteAdsRequest;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import cz.alrenex.bazos.screens.ads.AdsPresenter;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;
import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;
import cz.alrenex.bazos.screens.contacted.ContactedAdsPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestPresenter;
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter;
import cz.alrenex.bazos.screens.itemselection.categories.CategoriesPresenter;
import cz.alrenex.bazos.screens.itemselection.sections.SectionsPresenter;
import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;
import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;

import app.actions.AdRepositoryImpl;
import data.SectionRepository;
import db.model.CountryMapperKt;
import db.model.DbAgent;
import db.model.DbSection;


import image.ImageScaler;
import app.common.AppInfoFunction;
import app.common.ValidatorFunction;
import mapping.Mappers;
import model.Agent;
import app.agent.AgentMinimalData;
import app.remote.ApiInteractor;
import selection.Item;
import state.ContactedState;
import state.FavoriteAdState;
import app.state.LoadState;
import app.ad.validation.PhotoDownscaler;
import app.ad.validation.SpeechResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class AgentMapper implements Function {
    /**
     * Branch selector read by apply; only the constructors set it, and each overload writes its
     * own value.
     */
    public final int type;
    /**
     * Captured object for the branch, such as a repository, presenter, mapping function, scaler,
     * ad or coordinate, cast back to its concrete type inside apply.
     */
    public final Object arg;

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                {
                    AgentRepositoryImpl this$0 = (AgentRepositoryImpl) this.arg;
                    Iterable agents = (List) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(agents, "it");
                    // collectionSizeOrDefault returns the size of a Collection and 10 otherwise,
                    // and that number is only the initial capacity; an empty input list yields an
                    // empty result.
                    ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
                    for (DbAgent agent : (Iterable<DbAgent>) agents) {
                        Intrinsics.checkNotNullParameter(agent, "<this>");
                        // Each row becomes AgentMinimalData keyed by an AgentCompositeId made of
                        // the row id and the row country converted to the domain Country; name,
                        // hasNewData and lastSeen are copied as they are, and output order matches
                        // row order.
                        result.add(new AgentMinimalData(new AgentCompositeId(agent.id, CountryMapperKt.toDomainCountry(agent.country)), agent.name, agent.hasNewData, agent.lastSeen));
                    }
                    return result;
                }
            case 1:
                {
                    Function1 mapToDomain = (Function1) this.arg;
                    Iterable dbSearchedQueries = (List) obj;
                    Intrinsics.checkNotNullParameter(mapToDomain, "$mapToDomain");
                    Intrinsics.checkNotNullParameter(dbSearchedQueries, "dbSearchedQueries");
                    ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbSearchedQueries, 10));
                    for (Object item : dbSearchedQueries) {
                        // mapToDomain is applied to each stored query in order, so the output
                        // always has the same size as the input.
                        result.add(mapToDomain.invoke(item));
                    }
                    return result;
                }
            case 2:
                {
                    SectionRepositoryImpl this$0 = (SectionRepositoryImpl) this.arg;
                    Iterable sections = (List) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(sections, "it");
                    ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                    for (DbSection section : (Iterable<DbSection>) sections) {
                        // Each DbSection is converted through Mappers.toSection, keeping the input
                        // order.
                        result.add(Mappers.toSection(section));
                    }
                    return result;
                }
            case 3:
                {
                    AdRepositoryImpl this$0 = (AdRepositoryImpl) this.arg;
                    Iterable adsToSync = (List) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(adsToSync, "adsToSync");
                    // LinkedHashMap keeps countries in the order their first ad appears. Example:
                    // states A (country X, favorite), B (country Y, not favorite) and C (country
                    // X, not favorite) give X→[A, C] and Y→[B].
                    LinkedHashMap adsByCountry = new LinkedHashMap<>();
                    for (Object element : adsToSync) {
                        Country country = ((FavoriteAdState) element).adId.country;
                        Object group = adsByCountry.get(country);
                        if (group == null) {
                            group = new ArrayList<>();
                            adsByCountry.put(country, group);
                        }
                        ((List) group).add(element);
                    }
                    LinkedHashMap requests = new LinkedHashMap<>(ec.a_2.o(adsByCountry.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) adsByCountry.entrySet()) {
                        Object key = entry.getKey();
                        Country country = (Country) entry.getKey();
                        Iterable ads = (List) entry.getValue();
                        // Within one country the ads are split by the favorite flag; continuing
                        // the example, X yields favorites [A] and unfavorites [C], while Y yields
                        // [] and [B].
                        ArrayList favoriteAds = new ArrayList<>();
                        for (Object element : ads) {
                            if (((FavoriteAdState) element).favorite) {
                                favoriteAds.add(element);
                            }
                        }
                        Completable favoriteRequest;
                        // With no favorite ads no add request is built and pc.c_2.o takes its
                        // place, so in the example Y makes only a remove call.
                        if (favoriteAds.isEmpty()) {
                            favoriteRequest = pc.c_2.o;
                        } else {
                            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteAds, 10));
                            for (FavoriteAdState state : (ArrayList<FavoriteAdState>) favoriteAds) {
                                // Server ids are sent as strings through String.valueOf, in list
                                // order.
                                ids.add(String.valueOf(state.adId.serverId));
                            }
                            FavoriteAdsRequest request = new FavoriteAdsRequest(ids);
                            // The API client is picked per country, so ads from different
                            // countries go to their own interactor.
                            ApiInteractor api = this$0.apiProvider.forCountry(country);
                            Intrinsics.checkNotNullParameter(api, "$this$synchronizeAdsOnApi");
                            // markSynchronized receives exactly the favoriteAds list that produced
                            // the ids, so only ads included in this request are marked.
                            favoriteRequest = ec.a_2.O(api.addFavoriteAds(request).d(this$0.repository.markSynchronized(favoriteAds)));
                        }
                        ArrayList unFavoriteAds = new ArrayList<>();
                        for (Object element : ads) {
                            if (!((FavoriteAdState) element).favorite) {
                                unFavoriteAds.add(element);
                            }
                        }
                        Completable unFavoriteRequest;
                        if (unFavoriteAds.isEmpty()) {
                            unFavoriteRequest = pc.c_2.o;
                        } else {
                            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unFavoriteAds, 10));
                            for (FavoriteAdState state : (ArrayList<FavoriteAdState>) unFavoriteAds) {
                                ids.add(String.valueOf(state.adId.serverId));
                            }
                            FavoriteAdsRequest request = new FavoriteAdsRequest(ids);
                            ApiInteractor api = this$0.apiProvider.forCountry(country);
                            Intrinsics.checkNotNullParameter(api, "$this$synchronizeAdsOnApi");
                            // Mirrors the favorite side: removeFavoriteAds carries the unfavorite
                            // ids and markSynchronized gets the same unFavoriteAds list.
                            unFavoriteRequest = ec.a_2.O(api.removeFavoriteAds(request).d(this$0.repository.markSynchronized(unFavoriteAds)));
                        }
                        List countryRequests = ec.a_2.m(new Completable[]{favoriteRequest, unFavoriteRequest});
                        // The add and remove completables of one country, in that order, are
                        // wrapped in pc.e_2 and stored under the country key; the returned result
                        // is built from requests.values() in insertion order.
                        requests.put(key, new pc.e_2(countryRequests));
                    }
                    return Completable.g(requests.values());
                }
            case 4:
                {
                    SectionRepository this$0 = (SectionRepository) this.arg;
                    List sections = (List) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(sections, "it");
                    // refreshGate receives true while this mapping runs, before the save for the
                    // country from countryStore is returned.
                    this$0.refreshGate.emit(true);
                    return this$0.api.saveSections(this$0.countryStore.get(), sections);
                }
            case 5:
                {
                    ImageScaler scaler = (ImageScaler) this.arg;
                    AdPhoto photo = (AdPhoto) obj;
                    AddAdPresenter companion = AddAdPresenter.EMPTY;
                    Intrinsics.checkNotNullParameter(scaler, "$scaler");
                    Intrinsics.checkNotNullParameter(photo, "photo");
                    Observable result;
                    // Only photos whose URI is a file are scaled; PhotoDownscaler runs as a
                    // callable subscribed on Schedulers.b.
                    if (photo.isFileUri()) {
                        Observable scaling = Observable.fromCallable(new PhotoDownscaler(scaler, photo));
                        Intrinsics.checkNotNullExpressionValue(scaling, "fromCallable { scaler.sc\u2026ile(photo.uri.toFile()) }");
                        Observable scheduled = scaling.subscribeOn(Schedulers.b);
                        Intrinsics.checkNotNullExpressionValue(scheduled, "this.subscribeOn(Schedulers.computation())");
                        result = ec.a_2.s(scheduled);
                    } else {
                        // Other URIs emit a single Unit, so the photo goes on unscaled and
                        // downstream still receives a value.
                        result = Observable.just(Unit.INSTANCE);
                        Intrinsics.checkNotNullExpressionValue(result, "{\n                    Ob\u2026t(Unit)\n                }");
                    }
                    return result;
                }
            case 6:
                {
                    AdsPresenter this$0 = (AdsPresenter) this.arg;
                    LatLng latLng = (LatLng) obj;
                    int defaultId = AdsPresenter.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(latLng, "it");
                    // Each emitted location is replaced by whatever loadAdsNear builds for it.
                    return this$0.loadAdsNear(latLng);
                }
            case 9:
                {
                    AgentsPresenter this$0 = (AgentsPresenter) this.arg;
                    LoadState state = (LoadState) obj;
                    int defaultErrorCode = AgentsPresenter.DEFAULT_ERROR_CODE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The load state is transformed through state.map with an AgentItemMapper
                    // created with this presenter.
                    return state.map(new AgentItemMapper(this$0));
                }
            case 10:
                {
                    Ad ad = (Ad) this.arg;
                    ContactedState state = (ContactedState) obj;
                    int restartId = ContactedAdsPresenter.RESTART_ID;
                    Intrinsics.checkNotNullParameter(ad, "$ad");
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Pairs the captured ad with the state's contactedAds, so downstream sees the
                    // ad beside the current contacted set.
                    return new Pair<>(ad, state.contactedAds);
                }
            case 11:
                // Branches 11 and 12 delegate to static helpers: 11 combines the captured location
                // with each ZipGeoCode, and 12 has the captured presenter load a ZipGeoCode for
                // each incoming location.
                return LocationSuggestPresenter.mapZipGeoCode((LatLng) this.arg, (ZipGeoCode) obj);
            case 12:
                return LocationSuggestPresenter.loadZipGeoCode((LocationSuggestPresenter) this.arg, (LatLng) obj);
            case 13:
                {
                    ItemSelectionPresenter this$0 = (CategoriesPresenter) this.arg;
                    Iterable categories = (List) obj;
                    int defaultValue = CategoriesPresenter.defaultValue2;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(categories, "it");
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    for (Category category : (Iterable<Category>) categories) {
                        // An item is marked selected when its category id equals selectedItemKey;
                        // Intrinsics.areEqual compares null-safely, so a null key selects nothing
                        // unless an id is null too. Example: key "5" with ids "3" and "5" selects
                        // only the second item.
                        items.add(new Item(category.getId(), category.getTitle(), Intrinsics.areEqual(category.getId(), this$0.selectedItemKey)));
                    }
                    return items;
                }
            case 14:
                {
                    ItemSelectionPresenter this$0 = (SectionsPresenter) this.arg;
                    Iterable sections = (List) obj;
                    int defaultValue = SectionsPresenter.defaultValue3;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(sections, "it");
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                    for (Section section : (Iterable<Section>) sections) {
                        String serverId;
                        // Uses the same rule as the categories branch but keys on the section's
                        // serverId, assigned inline so it serves both as item id and as the
                        // compared value.
                        items.add(new Item(serverId = section.id.serverId, section.title, Intrinsics.areEqual(serverId, this$0.selectedItemKey)));
                    }
                    return items;
                }
            case 15:
                {
                    AddRatingPresenter this$0 = (AddRatingPresenter) this.arg;
                    Unit unit = (Unit) obj;
                    int defaultValue = AddRatingPresenter.defaultValue;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    String text = this$0.tempEntity.getRating().text;
                    String message;
                    // The text check comes first: a null or empty text gives the empty-text error
                    // even when the icon is also missing, and the icon is compared with "none"
                    // only once text exists.
                    if (text == null || text.length() == 0) {
                        Application application = this$0.application;
                        if (application == null) {
                            // A null application raises Kotlin's uninitialized-property exception
                            // naming ctx; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        message = application.getString(cz.alrenex.bazos.R.string.profile_add_rating_empty_text_error);
                    } else if (Intrinsics.areEqual(this$0.tempEntity.getRating().icon, "none")) {
                        Application application = this$0.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        message = application.getString(cz.alrenex.bazos.R.string.profile_add_rating_empty_icon_error);
                    } else {
                        message = null;
                    }
                    // When there is no error the result is SpeechResult.Idle; otherwise the
                    // message goes into SpeechResult.Content with a null second argument.
                    return message == null ? new SpeechResult.Idle() : new SpeechResult.Content(message, null);
                }
            case 16:
                {
                    EditProfilePresenter this$0 = (EditProfilePresenter) this.arg;
                    Unit unit = (Unit) obj;
                    int noValue = EditProfilePresenter.NO_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    ApiInteractor apiInteractor = this$0.getApiInteractor();
                    // The phone prefix comes from the selected country; a null prefix is sent as
                    // an empty string rather than failing.
                    String phonePrefix = this$0.getSpInteractor().toPhonePrefix(this$0.getSelectedCountry());
                    return ec.a_2.t(ec.a_2.R(apiInteractor.checkForConfirmedPhone(phonePrefix == null ? "" : phonePrefix)));
                }
            default:
                {
                    TopAdIapPresenter this$0 = (TopAdIapPresenter) this.arg;
                    Unit unit = (Unit) obj;
                    int initialValue = TopAdIapPresenter.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // Two billing clients are built for the same presenter's purchase: first with
                    // AppInfoFunction.DEFAULT and task mode 1, then with
                    // ValidatorFunction.ALTERNATIVE and task mode 0, and each gets its own
                    // BillingRunnable (1 and 2) holding that client.
                    BillingManager billingService = this$0.getBillingService();
                    Purchase purchase = this$0.getPurchase();
                    com.android.billingclient.api.a_2 billingClient = billingService.newBillingClient(AppInfoFunction.DEFAULT);
                    // observeBilling for this client is chained through d to a pc.b_2 wrapping the
                    // ConsumeOrAcknowledgeTask, so the task is tied to the same client it was
                    // given.
                    Completable connection = billingService.observeBilling(billingClient);
                    ConsumeOrAcknowledgeTask task = new ConsumeOrAcknowledgeTask(purchase, billingClient, 1);
                    Completable consumption = connection.d(new pc.b_2(task));
                    BillingRunnable release = new BillingRunnable(billingService, billingClient, 1);
                    Consumer<Object> emptyConsumer = mc.a_2.d;
                    Action emptyAction = mc.a_2.c;
                    // The release runnable for this client is passed as the last argument of f,
                    // and the mc.a_2 members fill the other slots.
                    Completable firstConsumption = consumption.f(emptyConsumer, emptyConsumer, emptyAction, emptyAction, emptyAction, release);
                    BillingManager billingService2 = this$0.getBillingService();
                    Purchase purchase2 = this$0.getPurchase();
                    com.android.billingclient.api.a_2 billingClient2 = billingService2.newBillingClient(ValidatorFunction.ALTERNATIVE);
                    Completable connection2 = billingService2.observeBilling(billingClient2);
                    ConsumeOrAcknowledgeTask task2 = new ConsumeOrAcknowledgeTask(purchase2, billingClient2, 0);
                    // The second client's full chain, including its own release runnable, is
                    // passed to firstConsumption.d and returned as this branch's single result.
                    return firstConsumption.d(connection2.d(new pc.b_2(task2)).f(emptyConsumer, emptyConsumer, emptyAction, emptyAction, emptyAction, new BillingRunnable(billingService2, billingClient2, 2)));
                }
        }
    }

    /**
     * Tag 10: the ad to pair with each ContactedState.
     */
    public AgentMapper(Ad arg) {
        type = 10;
        this.arg = arg;
    }

    public AgentMapper(LatLng arg) {
        type = 11;
        this.arg = arg;
    }

    public AgentMapper(AdsPresenter arg) {
        type = 6;
        this.arg = arg;
    }

    public AgentMapper(AddAgentPresenter arg) {
        type = 7;
        this.arg = arg;
    }

    public AgentMapper(AgentsPresenter arg) {
        type = 9;
        this.arg = arg;
    }

    public AgentMapper(LocationSuggestPresenter arg) {
        type = 12;
        this.arg = arg;
    }

    public AgentMapper(CategoriesPresenter arg) {
        type = 13;
        this.arg = arg;
    }

    public AgentMapper(SectionsPresenter arg) {
        type = 14;
        this.arg = arg;
    }

    public AgentMapper(AddRatingPresenter arg) {
        type = 15;
        this.arg = arg;
    }

    public AgentMapper(EditProfilePresenter arg) {
        type = 16;
        this.arg = arg;
    }

    public AgentMapper(TopAdIapPresenter arg) {
        type = 17;
        this.arg = arg;
    }

    /**
     * Tag 3: the favorite-state sync across countries.
     */
    public AgentMapper(AdRepositoryImpl arg) {
        type = 3;
        this.arg = arg;
    }

    /**
     * Tag 4: the section save that also emits on refreshGate.
     */
    public AgentMapper(SectionRepository arg) {
        type = 4;
        this.arg = arg;
    }

    public AgentMapper(List arg) {
        type = 8;
        this.arg = arg;
    }

    /**
     * Tag 1: the per-element mapper applied to stored search queries.
     */
    public AgentMapper(Function1 arg) {
        type = 1;
        this.arg = arg;
    }

    public AgentMapper(ImageScaler arg) {
        type = 5;
        this.arg = arg;
    }

    public AgentMapper(AgentRepositoryImpl arg) {
        type = 0;
        this.arg = arg;
    }

    public AgentMapper(SectionRepositoryImpl arg) {
        type = 2;
        this.arg = arg;
    }
}
