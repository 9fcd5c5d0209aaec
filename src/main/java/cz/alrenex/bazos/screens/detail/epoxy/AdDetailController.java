package cz.alrenex.bazos.screens.detail.epoxy;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.detail.AdType;

import detailmodels.AdDetailActions;
import ad.detail.ui.AdDetailCallbacks;
import ad.detail.ui.AdDetailModel;
import ad.detail.ui.SimilarAdModel;


import java.util.List;

import app.adtype.b_2;
import app.adtype.c_2;
import app.adtype.d_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one detail model for the ad and one row per similar ad. Listeners are fixed at
 * construction. Each state setter requests a rebuild, so a change shows up without the caller
 * triggering a build.
 */
public final class AdDetailController extends EpoxyController {
    private Ad ad;
    private AdType adType;
    private int currentPhoto;
    private boolean isArchived;
    private final b_2<Unit> onArchiveClickListener;
    private final c_2<Category, Unit> onCategoryClickListener;
    private final c_2<Ad, Unit> onContactClickListener;
    private final c_2<Ad, Unit> onEmailClickListener;
    private final c_2<Url, Unit> onFacebookShareClickListener;
    private final b_2<Unit> onPhotoChangeFinishedListener;
    private final c_2<Integer, Unit> onPhotoChangeListener;
    private final c_2<TransactionType, Unit> onRealEstateClickListener;
    private final c_2<Ad, Unit> onReportClickListener;
    private final c_2<Section, Unit> onSectionClickListener;
    private final c_2<Ad, Unit> onSimilarAdClick;
    private final c_2<Ad, Unit> onTopClickListener;
    private List<Ad> similarAds;
    private final b_2<Unit> onEditClickListener;
    private final AdDetailCallbacks onPhotoTapClickListener;
    private final AdDetailActions onUserClickListener;
    private final d_2<LatLng, String, Unit> onMapClickListener;
    /**
     * Stays true until setAd works it out from the ad's phone.
     */
    private boolean isContactButtonEnabled = true;

    public AdDetailController(d_2<LatLng, String, Unit> onMapClickListener, c_2<Ad, Unit> onContactClickListener, c_2<Ad, Unit> onEmailClickListener, c_2<Url, Unit> onFacebookShareClickListener, c_2<Ad, Unit> onTopClickListener, b_2<Unit> onEditClickListener, b_2<Unit> onArchiveClickListener, AdDetailCallbacks onPhotoTapClickListener, c_2<Integer, Unit> onPhotoChangeListener, b_2<Unit> onPhotoChangeFinishedListener, AdDetailActions onUserClickListener, c_2<Section, Unit> onSectionClickListener, c_2<Category, Unit> onCategoryClickListener, c_2<TransactionType, Unit> onRealEstateClickListener, c_2<Ad, Unit> onReportClickListener, c_2<Ad, Unit> onSimilarAdClick) {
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

    public final b_2<Unit> getOnArchiveClickListener() {
        return this.onArchiveClickListener;
    }

    public final c_2<Category, Unit> getOnCategoryClickListener() {
        return this.onCategoryClickListener;
    }

    public final c_2<Ad, Unit> getOnContactClickListener() {
        return this.onContactClickListener;
    }

    public final b_2<Unit> getOnEditClickListener() {
        return this.onEditClickListener;
    }

    public final c_2<Ad, Unit> getOnEmailClickListener() {
        return this.onEmailClickListener;
    }

    public final c_2<Url, Unit> getOnFacebookShareClickListener() {
        return this.onFacebookShareClickListener;
    }

    public final d_2<LatLng, String, Unit> getOnMapClickListener() {
        return this.onMapClickListener;
    }

    public final b_2<Unit> getOnPhotoChangeFinishedListener() {
        return this.onPhotoChangeFinishedListener;
    }

    public final c_2<Integer, Unit> getOnPhotoChangeListener() {
        return this.onPhotoChangeListener;
    }

    public final AdDetailCallbacks getOnPhotoTapClickListener() {
        return this.onPhotoTapClickListener;
    }

    public final c_2<TransactionType, Unit> getOnRealEstateClickListener() {
        return this.onRealEstateClickListener;
    }

    public final c_2<Ad, Unit> getOnReportClickListener() {
        return this.onReportClickListener;
    }

    public final c_2<Section, Unit> getOnSectionClickListener() {
        return this.onSectionClickListener;
    }

    public final c_2<Ad, Unit> getOnSimilarAdClick() {
        return this.onSimilarAdClick;
    }

    public final c_2<Ad, Unit> getOnTopClickListener() {
        return this.onTopClickListener;
    }

    public final AdDetailActions getOnUserClickListener() {
        return this.onUserClickListener;
    }

    public final boolean isContactButtonEnabled() {
        return this.isContactButtonEnabled;
    }

    /**
     * The contact button is enabled only when the ad has a phone value. That setter requests a
     * build of its own. The closing request makes sure currentPhoto, which is assigned after it,
     * reaches a build.
     */
    public final void setAd(Ad ad, boolean isArchived, List<Ad> similarAds, AdType adType, int currentPhoto) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(similarAds, "similarAds");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.ad = ad;
        this.isArchived = isArchived;
        this.similarAds = similarAds;
        this.adType = adType;
        setContactButtonEnabled(ad.phone.value != null);
        this.currentPhoto = currentPhoto;
        requestModelBuild();
    }

    public final void setContactButtonEnabled(boolean isContactButtonEnabled) {
        this.isContactButtonEnabled = isContactButtonEnabled;
        requestModelBuild();
    }

    /**
     * The detail model takes the photo index as input, so it is rebuilt to show the new position.
     */
    public final void setCurrentPhoto(int currentPhoto) {
        this.currentPhoto = currentPhoto;
        requestModelBuild();
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        Ad ad = this.ad;
        // With no ad set, the detail model is left out, but any similar ads are still listed.
        if (ad != null) {
            boolean isArchived = this.isArchived;
            List<Ad> list = this.similarAds;
            // Null and empty both count as having no similar ads.
            boolean hasSimilarAds = !(list == null || list.isEmpty());
            AdType adType = this.adType;
            // setAd assigns ad and adType together and requires adType to be non-null, so with an
            // ad present adType is set too.
            if (adType != null) {
                AdDetailModel adDetailModel = new AdDetailModel(ad, isArchived, hasSimilarAds, adType, this.currentPhoto, getOnMapClickListener(), getOnContactClickListener(), getOnEmailClickListener(), getOnFacebookShareClickListener(), getOnTopClickListener(), getOnEditClickListener(), getOnArchiveClickListener(), getOnPhotoChangeListener(), getOnPhotoChangeFinishedListener(), getOnPhotoTapClickListener(), getOnUserClickListener(), getOnSectionClickListener(), getOnCategoryClickListener(), getOnRealEstateClickListener(), getOnReportClickListener(), isContactButtonEnabled());
                // There is exactly one detail model, so a constant id keeps it stable across
                // rebuilds.
                adDetailModel.setModelId("detail");
                add(adDetailModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adType");
                throw null;
            }
        }
        // similarAds stays null until setAd runs. After that it is never null, because setAd
        // requires it.
        List<Ad> list2 = this.similarAds;
        if (list2 != null) {
            for (Ad similarAd : list2) {
                SimilarAdModel similarAdModel = new SimilarAdModel(similarAd, getOnSimilarAdClick());
                // Each id comes from the ad's adId, so the same similar ad keeps its row when the
                // list is rebuilt.
                similarAdModel.setItemId(Intrinsics.stringPlus("similarAd", similarAd.adId));
                add(similarAdModel);
            }
        }
    }
}
