/*
 * Chaining builder interface for the section title model. Every method returns the builder so that
 * calls can be chained. The id overloads set the model's Epoxy id, the listener methods attach
 * lifecycle and visibility callbacks typed to ResultsSectionTitleModel_, and titleResId sets the
 * heading text.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ResultsSectionTitleModelBuilder {

    /**
     * Epoxy turns each overload's values into one long id, and models in the same controller need
     * distinct ids for diffing.
     */
    ResultsSectionTitleModelBuilder id(long id);

    ResultsSectionTitleModelBuilder id(long id, long id2);

    ResultsSectionTitleModelBuilder id(CharSequence key);

    ResultsSectionTitleModelBuilder id(CharSequence key, long id);

    ResultsSectionTitleModelBuilder id(CharSequence key, CharSequence... keyFormat);

    ResultsSectionTitleModelBuilder id(Number... ids);

    ResultsSectionTitleModelBuilder layout(int layoutRes);

    /**
     * The listeners receive the concrete model type along with the view, so a callback can read
     * the model's fields.
     */
    ResultsSectionTitleModelBuilder onBind(
            OnModelBoundListener<ResultsSectionTitleModel_, View> onModelBoundListener);

    ResultsSectionTitleModelBuilder onUnbind(
            OnModelUnboundListener<ResultsSectionTitleModel_, View> onModelUnboundListener);

    ResultsSectionTitleModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ResultsSectionTitleModel_, View> onModelVisibilityStateChangedListener);

    ResultsSectionTitleModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ResultsSectionTitleModel_, View> onModelVisibilityChangedListener);

    /**
     * Overrides how many grid spans this model takes.
     */
    ResultsSectionTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * String resource id that bind sets on the title view. It must not be left as 0.
     */
    ResultsSectionTitleModelBuilder titleResId(int titleResId);
}
