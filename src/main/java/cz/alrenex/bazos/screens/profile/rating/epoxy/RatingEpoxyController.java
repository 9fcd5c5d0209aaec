/*
 * Builds the ratings list: one row per RatingResponse in the paging data, then a trailing progress
 * row while the next page is loading.
 */
package cz.alrenex.bazos.screens.profile.rating.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import app.divider.ProgressModel;
import app.rating.RatingsPagingData;
import app.ratingmodels.RatingEpoxyModel;

import cz.alrenex.bazos.model.api.response.RatingResponse;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class RatingEpoxyController extends TypedEpoxyController<RatingsPagingData> {
    /**
     * Replaces the data with an empty list and a false loading flag, so the next build adds no
     * models.
     */
    public final void clearData() {
        setData(new RatingsPagingData(
                Collections.emptyList(),
                false
        ));
    }

    @Override
    public void buildModels(RatingsPagingData data) {
        // Null data builds no models at all.
        if (data == null) {
            return;
        }
        for (RatingResponse rating : data.ratings) {
            RatingEpoxyModel model = new RatingEpoxyModel(rating);
            // The id is "rating_" followed by the rating's string form, so two rows get different
            // ids only if their string forms differ.
            model.id(Intrinsics.stringPlus("rating_", rating));
            add(model);
        }

        // The progress row is added last, under the fixed id "progress_bar".
        if (data.isLoadingNextPage) {
            ProgressModel progressModel = new ProgressModel();
            progressModel.withId("progress_bar");
            add(progressModel);
        }
    }
}
