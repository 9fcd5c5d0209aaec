/*
 * Builds the rows of the ad list from five delegated state values plus a plain layout mode. While
 * loading it adds placeholder rows first. Next comes one model per ad: a grid model that carries
 * action-mode and selection state, or a linear model without them, chosen by the layout mode. A
 * progress row comes last while more is loading. Each getter and setter reaches its value through
 * the delegate and its entry in $$delegatedProperties.
 */
package cz.alrenex.bazos.screens.ads.epoxy.ads;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LayoutMode;


import java.util.Set;

import kotlin.collections.EmptySet;


import app.common2.Dip;

import kotlin.properties.ReadWriteProperty;

import app.adtype.AdTypeUtilsKt;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import app.adlist.AdsWithLastSeenDate;
import app.adlist.AdGridEpoxyModel;
import app.adlist.AdLinearEpoxyModel;
import app.adlist.AdPlaceholderEpoxyModel;

import app.divider.ProgressModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AdsEpoxyController extends EpoxyController {
    /**
     * Index map used by every getter and setter: 0 selectedAds, 1 isActionMode, 2
     * adsWithLastSeenDate, 3 isLoadingMore, 4 isLoading. A delegate paired with the wrong index
     * would report the wrong property.
     */
    public static final KProperty[] $$delegatedProperties;
    private final Function1<Ad, Unit> onAdClick;
    private final Function1<Ad, Boolean> onAdLongClick;
    private final ReadWriteProperty selectedAdsDelegate;
    private final ReadWriteProperty isActionModeDelegate;
    private final ReadWriteProperty adsWithLastSeenDateDelegate;
    private final ReadWriteProperty isLoadingMoreDelegate;
    private final ReadWriteProperty isLoadingDelegate;
    /**
     * A plain field rather than a delegate. It starts as GRID, and buildModels reads it once per
     * ad.
     */
    private LayoutMode itemsArrangement;

    static {
        KProperty[] properties = new KProperty[5];
        properties[0] = new MutablePropertyReference1Impl(AdsEpoxyController.class, "selectedAds", "getSelectedAds()Ljava/util/Set;", 0);
        properties[1] = new MutablePropertyReference1Impl(AdsEpoxyController.class, "isActionMode", "isActionMode()Z", 0);
        properties[2] = new MutablePropertyReference1Impl(AdsEpoxyController.class, "adsWithLastSeenDate", "getAdsWithLastSeenDate()Lcz/alrenex/bazos/screens/ads/epoxy/ads/AdsWithLastSeenDate;", 0);
        properties[3] = new MutablePropertyReference1Impl(AdsEpoxyController.class, "isLoadingMore", "isLoadingMore()Z", 0);
        properties[4] = new MutablePropertyReference1Impl(AdsEpoxyController.class, "isLoading", "isLoading()Z", 0);
        $$delegatedProperties = properties;
    }

    public AdsEpoxyController(Function1<Ad, Unit> onAdClick, Function1<Ad, Boolean> onAdLongClick) {
        Intrinsics.checkNotNullParameter(onAdClick, "onAdClick");
        Intrinsics.checkNotNullParameter(onAdLongClick, "onAdLongClick");
        this.onAdClick = onAdClick;
        this.onAdLongClick = onAdLongClick;
        // Starting state: nothing selected and action mode off. Both loading flags start true, so
        // a build before any data arrives shows the placeholders and the progress row.
        this.selectedAdsDelegate = AdTypeUtilsKt.typeToken(this, EmptySet.INSTANCE);
        this.isActionModeDelegate = AdTypeUtilsKt.typeToken(this, Boolean.FALSE);
        this.adsWithLastSeenDateDelegate = AdTypeUtilsKt.typeToken(this, new AdsWithLastSeenDate(null, null, 3));
        this.isLoadingMoreDelegate = AdTypeUtilsKt.typeToken(this, Boolean.TRUE);
        this.isLoadingDelegate = AdTypeUtilsKt.typeToken(this, Boolean.TRUE);
        this.itemsArrangement = LayoutMode.GRID;
    }

    /**
     * Ordinal 0 adds four placeholders per round for rounds 1 to 5, which is 20 rows with heights
     * 212, 160, 212 and 180 dp. Ordinal 1 adds 20 rows of 120 dp, and any other ordinal adds none.
     * The ids are the prefix followed by the round number, so round 3 of the first grid slot is
     * "loading_ad_item_13". Across rounds 1 to 5 and slots 1 to 4 these ids never repeat.
     */
    private final void showPlaceholders() {
        int ordinal = this.itemsArrangement.ordinal();
        int i = 1;
        if (ordinal == 0) {
            while (true) {
                int next = i + 1;
                AdPlaceholderEpoxyModel firstPlaceholder = new AdPlaceholderEpoxyModel(new Dip(212));
                firstPlaceholder.id(Intrinsics.stringPlus("loading_ad_item_1", Integer.valueOf(i)));
                add(firstPlaceholder);
                AdPlaceholderEpoxyModel secondPlaceholder = new AdPlaceholderEpoxyModel(new Dip(160));
                secondPlaceholder.id(Intrinsics.stringPlus("loading_ad_item_2", Integer.valueOf(i)));
                add(secondPlaceholder);
                AdPlaceholderEpoxyModel thirdPlaceholder = new AdPlaceholderEpoxyModel(new Dip(212));
                thirdPlaceholder.id(Intrinsics.stringPlus("loading_ad_item_3", Integer.valueOf(i)));
                add(thirdPlaceholder);
                AdPlaceholderEpoxyModel fourthPlaceholder = new AdPlaceholderEpoxyModel(new Dip(180));
                fourthPlaceholder.id(Intrinsics.stringPlus("loading_ad_item_4", Integer.valueOf(i)));
                add(fourthPlaceholder);
                // The check comes after the fourth add, so round 5 is still built in full.
                if (i == 5) {
                    return;
                }
                i = next;
            }
        }
        if (ordinal == 1) {
            while (true) {
                int next = i + 1;
                AdPlaceholderEpoxyModel placeholder = new AdPlaceholderEpoxyModel(new Dip(120));
                placeholder.id(Intrinsics.stringPlus("loading_ad_item_list_", Integer.valueOf(i)));
                add(placeholder);
                // Stops once row 20 is added, because next is then 21.
                if (next > 20) {
                    return;
                }
                i = next;
            }
        }
    }

    @Override
    public void buildModels() {
        // Placeholders are added ahead of any ads, so when isLoading is true and ads are also
        // present, both appear.
        if (isLoading()) {
            showPlaceholders();
        }
        for (Ad ad : getAdsWithLastSeenDate().ads) {
            // Grid mode (ordinal 0) passes the last-seen date, action mode and the selected flag.
            // Linear mode (ordinal 1) passes only the last-seen date. Any other ordinal adds no
            // row for the ad.
            int ordinal = getItemsArrangement().ordinal();
            if (ordinal == 0) {
                String lastSeenDate = getAdsWithLastSeenDate().lastSeenDate;
                Boolean isActionMode = isActionMode();
                // An ad shows as selected when its id is in selectedAds.
                AdGridEpoxyModel adGridEpoxyModel = new AdGridEpoxyModel(ad, lastSeenDate, isActionMode, Boolean.valueOf(getSelectedAds().contains(ad.getId())), this.onAdClick, this.onAdLongClick);
                // Both layouts use the same "ad_model_" id, so an ad keeps its id when the layout
                // mode changes.
                adGridEpoxyModel.id(Intrinsics.stringPlus("ad_model_", ad.getId()));
                add(adGridEpoxyModel);
            } else if (ordinal == 1) {
                String lastSeenDate2 = getAdsWithLastSeenDate().lastSeenDate;
                AdLinearEpoxyModel adLinearEpoxyModel = new AdLinearEpoxyModel(ad, lastSeenDate2, this.onAdClick, this.onAdLongClick);
                adLinearEpoxyModel.id(Intrinsics.stringPlus("ad_model_", ad.getId()));
                add(adLinearEpoxyModel);
            }
        }
        // The progress row always comes after every ad and uses the fixed id "progress".
        if (isLoadingMore()) {
            ProgressModel progressModel_ = new ProgressModel();
            progressModel_.withId("progress");
            add(progressModel_);
        }
    }

    /**
     * Sets the same empty value the constructor starts with.
     */
    public final void clearAds() {
        setAdsWithLastSeenDate(new AdsWithLastSeenDate(null, null, 3));
    }

    public final AdsWithLastSeenDate getAdsWithLastSeenDate() {
        return (AdsWithLastSeenDate) this.adsWithLastSeenDateDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public final LayoutMode getItemsArrangement() {
        return this.itemsArrangement;
    }

    public final Set<Integer> getSelectedAds() {
        return (Set) this.selectedAdsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final boolean isActionMode() {
        return ((Boolean) this.isActionModeDelegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final boolean isLoading() {
        return ((Boolean) this.isLoadingDelegate.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    public final boolean isLoadingMore() {
        return ((Boolean) this.isLoadingMoreDelegate.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    public final void setActionMode(boolean z) {
        this.isActionModeDelegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }

    public final void setAdsWithLastSeenDate(AdsWithLastSeenDate adsWithLastSeenDate) {
        // A null argument throws here, and the same check guards setItemsArrangement and
        // setSelectedAds.
        Intrinsics.checkNotNullParameter(adsWithLastSeenDate, "<set-?>");
        this.adsWithLastSeenDateDelegate.setValue(this, $$delegatedProperties[2], adsWithLastSeenDate);
    }

    public final void setItemsArrangement(LayoutMode layoutMode) {
        Intrinsics.checkNotNullParameter(layoutMode, "<set-?>");
        this.itemsArrangement = layoutMode;
    }

    public final void setLoading(boolean z) {
        this.isLoadingDelegate.setValue(this, $$delegatedProperties[4], Boolean.valueOf(z));
    }

    public final void setLoadingMore(boolean z) {
        this.isLoadingMoreDelegate.setValue(this, $$delegatedProperties[3], Boolean.valueOf(z));
    }

    public final void setSelectedAds(Set<Integer> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.selectedAdsDelegate.setValue(this, $$delegatedProperties[0], set);
    }
}
