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

import id.i_2;

import java.util.List;

import app.adtype.b_2;
import app.adtype.c_2;
import app.adtype.d_2;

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
    private final b_2<i_2> onArchiveClickListener;
    private final c_2<Category, i_2> onCategoryClickListener;
    private final c_2<Ad, i_2> onContactClickListener;
    private final c_2<Ad, i_2> onEmailClickListener;
    private final c_2<Url, i_2> onFacebookShareClickListener;
    private final b_2<i_2> onPhotoChangeFinishedListener;
    private final c_2<Integer, i_2> onPhotoChangeListener;
    private final c_2<TransactionType, i_2> onRealEstateClickListener;
    private final c_2<Ad, i_2> onReportClickListener;
    private final c_2<Section, i_2> onSectionClickListener;
    private final c_2<Ad, i_2> onSimilarAdClick;
    private final c_2<Ad, i_2> onTopClickListener;
    private List<Ad> similarAds;
    private final b_2<i_2> onEditClickListener;
    private final AdDetailCallbacks onPhotoTapClickListener;
    private final AdDetailActions onUserClickListener;
    private final d_2<LatLng, String, i_2> onMapClickListener;
    /**
     * Stays true until setAd works it out from the ad's phone.
     */
    private boolean isContactButtonEnabled = true;

    public AdDetailController(d_2<LatLng, String, i_2> onMapClickListener, c_2<Ad, i_2> onContactClickListener, c_2<Ad, i_2> onEmailClickListener, c_2<Url, i_2> onFacebookShareClickListener, c_2<Ad, i_2> onTopClickListener, b_2<i_2> onEditClickListener, b_2<i_2> onArchiveClickListener, AdDetailCallbacks onPhotoTapClickListener, c_2<Integer, i_2> onPhotoChangeListener, b_2<i_2> onPhotoChangeFinishedListener, AdDetailActions onUserClickListener, c_2<Section, i_2> onSectionClickListener, c_2<Category, i_2> onCategoryClickListener, c_2<TransactionType, i_2> onRealEstateClickListener, c_2<Ad, i_2> onReportClickListener, c_2<Ad, i_2> onSimilarAdClick) {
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

    public final b_2<i_2> getOnArchiveClickListener() {
        return this.onArchiveClickListener;
    }

    public final c_2<Category, i_2> getOnCategoryClickListener() {
        return this.onCategoryClickListener;
    }

    public final c_2<Ad, i_2> getOnContactClickListener() {
        return this.onContactClickListener;
    }

    public final b_2<i_2> getOnEditClickListener() {
        return this.onEditClickListener;
    }

    public final c_2<Ad, i_2> getOnEmailClickListener() {
        return this.onEmailClickListener;
    }

    public final c_2<Url, i_2> getOnFacebookShareClickListener() {
        return this.onFacebookShareClickListener;
    }

    public final d_2<LatLng, String, i_2> getOnMapClickListener() {
        return this.onMapClickListener;
    }

    public final b_2<i_2> getOnPhotoChangeFinishedListener() {
        return this.onPhotoChangeFinishedListener;
    }

    public final c_2<Integer, i_2> getOnPhotoChangeListener() {
        return this.onPhotoChangeListener;
    }

    public final AdDetailCallbacks getOnPhotoTapClickListener() {
        return this.onPhotoTapClickListener;
    }

    public final c_2<TransactionType, i_2> getOnRealEstateClickListener() {
        return this.onRealEstateClickListener;
    }

    public final c_2<Ad, i_2> getOnReportClickListener() {
        return this.onReportClickListener;
    }

    public final c_2<Section, i_2> getOnSectionClickListener() {
        return this.onSectionClickListener;
    }

    public final c_2<Ad, i_2> getOnSimilarAdClick() {
        return this.onSimilarAdClick;
    }

    public final c_2<Ad, i_2> getOnTopClickListener() {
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
        sd.i_2.e(ad, "ad");
        sd.i_2.e(similarAds, "similarAds");
        sd.i_2.e(adType, "adType");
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
                sd.i_2.m("adType");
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
                similarAdModel.setItemId(sd.i_2.k("similarAd", similarAd.adId));
                add(similarAdModel);
            }
        }
    }
}
