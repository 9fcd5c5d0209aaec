/*
 * Builds the Epoxy models of an ad detail screen: one detail model for the ad, followed by one
 * model per similar ad. The constructor fixes all callbacks, which reach the models through the
 * getters. setAd, setContactButtonEnabled and setCurrentPhoto change the held state and each
 * requests a new build, so buildModels reads the latest values. Nothing is shown until setAd has
 * been called.
 */
package cz.alrenex.bazos.screens.detail.epoxy;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.detail.AdDetailActions;

import ad.detail.ui.PhotoTapListener;
import ad.detail.ui.UserClickListener;
import ad.detail.ui.AdDetailModel;
import ad.detail.ui.SimilarAdModel;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdDetailController extends EpoxyController {
    /**
     * Stays null until setAd; while it is null, buildModels adds no detail model.
     */
    private Ad ad;
    private AdDetailActions adType;
    /**
     * Photo index passed to the detail model on each build.
     */
    private int currentPhoto;
    private boolean isArchived;
    private final Function0<Unit> onArchiveClickListener;
    private final Function1<Category, Unit> onCategoryClickListener;
    private final Function1<Ad, Unit> onContactClickListener;
    private final Function1<Ad, Unit> onEmailClickListener;
    private final Function1<Url, Unit> onFacebookShareClickListener;
    private final Function0<Unit> onPhotoChangeFinishedListener;
    private final Function1<Integer, Unit> onPhotoChangeListener;
    private final Function1<TransactionType, Unit> onRealEstateClickListener;
    private final Function1<Ad, Unit> onReportClickListener;
    private final Function1<Section, Unit> onSectionClickListener;
    private final Function1<Ad, Unit> onSimilarAdClick;
    private final Function1<Ad, Unit> onTopClickListener;
    /**
     * Null until setAd; a null or empty list adds no similar-ad models and tells the detail model
     * there are no similar ads.
     */
    private List<Ad> similarAds;
    private final Function0<Unit> onEditClickListener;
    private final PhotoTapListener onPhotoTapClickListener;
    private final UserClickListener onUserClickListener;
    private final Function2<LatLng, String, Unit> onMapClickListener;
    /**
     * True until setAd derives it from the ad's phone.
     */
    private boolean isContactButtonEnabled = true;

    /**
     * Five parameters share the type Function1 of Ad (contact, email, top, report and similar-ad),
     * so passing them in the wrong order still compiles, and this order differs from the field
     * order above; no callback is null-checked.
     */
    public AdDetailController(Function2<LatLng, String, Unit> onMapClickListener, Function1<Ad, Unit> onContactClickListener, Function1<Ad, Unit> onEmailClickListener, Function1<Url, Unit> onFacebookShareClickListener, Function1<Ad, Unit> onTopClickListener, Function0<Unit> onEditClickListener, Function0<Unit> onArchiveClickListener, PhotoTapListener onPhotoTapClickListener, Function1<Integer, Unit> onPhotoChangeListener, Function0<Unit> onPhotoChangeFinishedListener, UserClickListener onUserClickListener, Function1<Section, Unit> onSectionClickListener, Function1<Category, Unit> onCategoryClickListener, Function1<TransactionType, Unit> onRealEstateClickListener, Function1<Ad, Unit> onReportClickListener, Function1<Ad, Unit> onSimilarAdClick) {
        this.onMapClickListener = onMapClickListener;
        this.onContactClickListener = onContactClickListener;
        this.onEmailClickListener = onEmailClickListener;
        this.onFacebookShareClickListener = onFacebookShareClickListener;
        this.onTopClickListener = onTopClickListener;
        this.onEditClickListener = onEditClickListener;
        this.onArchiveClickListener = onArchiveClickListener;
        this.onPhotoTapClickListener = onPhotoTapClickListener;
        this.onPhotoChangeListener = onPhotoChangeListener;
        this.onPhotoChangeFinishedListener = onPhotoChangeFinishedListener;
        this.onUserClickListener = onUserClickListener;
        this.onSectionClickListener = onSectionClickListener;
        this.onCategoryClickListener = onCategoryClickListener;
        this.onRealEstateClickListener = onRealEstateClickListener;
        this.onReportClickListener = onReportClickListener;
        this.onSimilarAdClick = onSimilarAdClick;
    }

    public final Function0<Unit> getOnArchiveClickListener() {
        return this.onArchiveClickListener;
    }

    public final Function1<Category, Unit> getOnCategoryClickListener() {
        return this.onCategoryClickListener;
    }

    public final Function1<Ad, Unit> getOnContactClickListener() {
        return this.onContactClickListener;
    }

    public final Function0<Unit> getOnEditClickListener() {
        return this.onEditClickListener;
    }

    public final Function1<Ad, Unit> getOnEmailClickListener() {
        return this.onEmailClickListener;
    }

    public final Function1<Url, Unit> getOnFacebookShareClickListener() {
        return this.onFacebookShareClickListener;
    }

    public final Function2<LatLng, String, Unit> getOnMapClickListener() {
        return this.onMapClickListener;
    }

    public final Function0<Unit> getOnPhotoChangeFinishedListener() {
        return this.onPhotoChangeFinishedListener;
    }

    public final Function1<Integer, Unit> getOnPhotoChangeListener() {
        return this.onPhotoChangeListener;
    }

    public final PhotoTapListener getOnPhotoTapClickListener() {
        return this.onPhotoTapClickListener;
    }

    public final Function1<TransactionType, Unit> getOnRealEstateClickListener() {
        return this.onRealEstateClickListener;
    }

    public final Function1<Ad, Unit> getOnReportClickListener() {
        return this.onReportClickListener;
    }

    public final Function1<Section, Unit> getOnSectionClickListener() {
        return this.onSectionClickListener;
    }

    public final Function1<Ad, Unit> getOnSimilarAdClick() {
        return this.onSimilarAdClick;
    }

    public final Function1<Ad, Unit> getOnTopClickListener() {
        return this.onTopClickListener;
    }

    public final UserClickListener getOnUserClickListener() {
        return this.onUserClickListener;
    }

    public final boolean isContactButtonEnabled() {
        return this.isContactButtonEnabled;
    }

    /**
     * ad, similarAds and adType are checked for null, so ad and adType are always set together
     * here; isArchived and currentPhoto are stored as given.
     */
    public final void setAd(Ad ad, boolean isArchived, List<Ad> similarAds, AdDetailActions adType, int currentPhoto) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(similarAds, "similarAds");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.ad = ad;
        this.isArchived = isArchived;
        this.similarAds = similarAds;
        this.adType = adType;
        // The contact button is enabled exactly when the ad's phone has a non-null id, replacing
        // any value set earlier through setContactButtonEnabled.
        setContactButtonEnabled(ad.getPhone().id != null);
        this.currentPhoto = currentPhoto;
        // The build is requested last, after every field has been assigned.
        requestModelBuild();
    }

    /**
     * Can be called on its own after setAd to change only the button; the rest of the state is
     * kept and a rebuild is requested.
     */
    public final void setContactButtonEnabled(boolean isContactButtonEnabled) {
        this.isContactButtonEnabled = isContactButtonEnabled;
        requestModelBuild();
    }

    /**
     * Stores the new index and rebuilds, so the detail model receives it.
     */
    public final void setCurrentPhoto(int currentPhoto) {
        this.currentPhoto = currentPhoto;
        requestModelBuild();
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        Ad ad = this.ad;
        if (ad != null) {
            boolean isArchived = this.isArchived;
            List<Ad> list = this.similarAds;
            // Null and empty lists both count as no similar ads.
            boolean hasSimilarAds = !(list == null || list.isEmpty());
            AdDetailActions adType = this.adType;
            // adType is set whenever setAd has set ad, so the throwing branch is reached only if
            // the two fields got out of step.
            if (adType != null) {
                AdDetailModel adDetailModel = new AdDetailModel(ad, isArchived, hasSimilarAds, adType, this.currentPhoto, getOnMapClickListener(), getOnContactClickListener(), getOnEmailClickListener(), getOnFacebookShareClickListener(), getOnTopClickListener(), getOnEditClickListener(), getOnArchiveClickListener(), getOnPhotoChangeListener(), getOnPhotoChangeFinishedListener(), getOnPhotoTapClickListener(), getOnUserClickListener(), getOnSectionClickListener(), getOnCategoryClickListener(), getOnRealEstateClickListener(), getOnReportClickListener(), isContactButtonEnabled());
                // A fixed id keeps the detail model's identity across rebuilds, so Epoxy updates
                // it in place instead of replacing it.
                adDetailModel.id("detail");
                add(adDetailModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adType");
                throw null;
            }
        }
        List<Ad> list2 = this.similarAds;
        // Similar ads follow the detail model, one model per entry in list order, each wired to
        // the same click callback.
        if (list2 != null) {
            for (Ad similarAd : list2) {
                SimilarAdModel similarAdModel = new SimilarAdModel(similarAd, getOnSimilarAdClick());
                // The id joins a prefix with the ad id, e.g. ad id 123 gives "similarAd123";
                // stringPlus writes a null id as "null".
                similarAdModel.id(Intrinsics.stringPlus("similarAd", similarAd.adId));
                add(similarAdModel);
            }
        }
    }
}
