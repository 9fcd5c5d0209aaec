/*
 * Runs once an agent has been saved. It sends an analytics event to the presenter's
 * AnalyticsTracker and then tells the view which agent was saved. The event is
 * EDIT_AGENT_PERFORMED when the presenter is editing and ADD_AGENT_PERFORMED otherwise. Its bundle
 * carries ten fields read from the presenter's AgentViewModel at call time, with null for anything
 * unset. If the tracker field is null, it throws an uninitialized-property error before tracking
 * or notifying the view.
 */
package app.screens.addagent;

import app.common2.AnalyticsTracker;
import app.common2.Optional;
import androidx.core.os.BundleKt;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Latitude;
import cz.alrenex.bazos.model.domain.Longitude;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;
import cz.alrenex.bazos.screens.agent.add.AgentViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentSavedTrackingAction extends Lambda implements Function2 {

    public final AddAgentPresenter presenter;

    public final Optional<AgentCompositeId> agentIdHolder;

    public AgentSavedTrackingAction(AddAgentPresenter addAgentPresenter, Optional<AgentCompositeId> optional) {
        super(2);
        this.presenter = addAgentPresenter;
        this.agentIdHolder = optional;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        final AddAgentView addAgentView = (AddAgentView) obj;
        Intrinsics.checkNotNullParameter(addAgentView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter((AddAgentView) obj2, "it");
        final AddAgentPresenter addAgentPresenter = this.presenter;
        // The tracker is checked first, so a missing tracker stops the save callback before
        // onAgentSaved can run.
        final AnalyticsTracker analyticsTracker = addAgentPresenter.faTracker;
        final String str = null;
        if (analyticsTracker != null) {
            final AnalyticsEvent event = addAgentPresenter.isEditing ? AnalyticsEvent.EDIT_AGENT_PERFORMED : AnalyticsEvent.ADD_AGENT_PERFORMED;
            // The array size must match the ten entries filled below. An unfilled slot would be
            // null and would be handed to bundleOf.
            final Pair[] array = new Pair[10];
            final AgentViewModel viewModel = addAgentPresenter.viewModel;
            final Section section = viewModel.section;
            String urlPath;
            if (section == null) {
                urlPath = null;
            } else {
                urlPath = section.urlPath;
            }
            array[0] = new Pair("section", urlPath);
            final Category category = viewModel.category;
            String url;
            if (category == null) {
                url = null;
            } else {
                url = category.getUrl();
            }
            array[1] = new Pair("category", url);
            final AgentViewModel viewModel2 = addAgentPresenter.viewModel;
            array[2] = new Pair("price_from", viewModel2.priceFrom);
            array[3] = new Pair("price_to", viewModel2.priceTo);
            final NotificationFrequency notificationFrequency = viewModel2.notificationFrequency;
            // Frequency is recorded as its hour count. For example, a frequency whose getHourCount
            // returns 24 is stored as the Integer 24, and no frequency is stored as null.
            array[4] = new Pair("notification_frequency",
                    notificationFrequency == null ? null : Integer.valueOf(notificationFrequency.getHourCount()));
            final ZipGeoCode zipGeoCode = addAgentPresenter.viewModel.zipGeoCode;
            Double latitude;
            Latitude latitude2;
            Double longitudeValue;
            Longitude longitude;
            AgentViewModel viewModel3;
            String zip;
            // Latitude comes through zipGeoCode, then location, then latitude, then value, and a
            // null at any step records null. Longitude below follows the same chain.
            if (zipGeoCode == null) {
                latitude = null;
            }
            else {
                final LatLng location = zipGeoCode.location;
                if (location == null) {
                    latitude2 = null;
                }
                else {
                    latitude2 = location.latitude;
                }
                if (latitude2 == null) {
                    latitude = null;
                }
                else {
                    latitude = latitude2.value;
                }
            }
            array[5] = new Pair("latitude", latitude);
            final ZipGeoCode zipGeoCode2 = addAgentPresenter.viewModel.zipGeoCode;
            if (zipGeoCode2 == null) {
                longitudeValue = null;
            }
            else {
                final LatLng location2 = zipGeoCode2.location;
                if (location2 == null) {
                    longitude = null;
                }
                else {
                    longitude = location2.longitude;
                }
                if (longitude == null) {
                    longitudeValue = null;
                }
                else {
                    longitudeValue = longitude.value;
                }
            }
            array[6] = new Pair("longitude", longitudeValue);
            viewModel3 = addAgentPresenter.viewModel;
            // Records the radius unconverted under the distance key.
            array[7] = new Pair("distance", viewModel3.radius);
            final ZipGeoCode zipGeoCode3 = viewModel3.zipGeoCode;
            if (zipGeoCode3 == null) {
                zip = null;
            }
            else {
                zip = zipGeoCode3.zip;
            }
            array[8] = new Pair("zip", zip);
            // When there are no search options, the query is the null held in str.
            final SearchOptions searchOptions = viewModel3.searchOptions;
            String query;
            if (searchOptions != null) {
                query = searchOptions.query;
            }
            else {
                query = str;
            }
            array[9] = new Pair("query", query);
            // Tracking always happens before the view is notified, whether or not an agent id is
            // present.
            analyticsTracker.trackEvent(event, BundleKt.bundleOf(array));
            // An empty Optional skips onAgentSaved, so the view hears nothing about the save.
            final AgentCompositeId agentCompositeId = this.agentIdHolder.value;
            if (agentCompositeId != null) {
                addAgentView.onAgentSaved(agentCompositeId);
            }
            return Unit.INSTANCE;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("faTracker");
            throw null;
        }
    }

}
