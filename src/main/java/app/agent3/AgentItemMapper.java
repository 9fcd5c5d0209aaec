/*
 * Turns the presenter's list of AgentCompleteData into AgentItem rows for display. It produces one
 * row per input element and keeps the input order. Every row reads the presenter's
 * late-initialized priceFormatter, context and resourceRetriever, so all three must be set before
 * the mapper runs. Price, currency, locality and notification text are each derived from the
 * agent's own optional sub-objects.
 */
package app.agent3;

import android.app.Application;
import android.content.Context;

import app.agent.AgentCategory;
import app.agent.AgentCompleteData;
import app.agent.AgentLocation;
import app.agent.AgentPrice;
import app.agent.AgentSection;
import app.bridge.StringResolver;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import location.filter.views.PriceRangeFormatter;

/**
 * A Kotlin Function1 over a List, holding the presenter whose formatters and context it reads.
 */
public final class AgentItemMapper extends Lambda implements Function1 {

    public final AgentsPresenter presenter;

    public AgentItemMapper(AgentsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object param1) {
        // Generic entry point; it casts the argument to List and delegates to the typed overload.
        return this.invoke((List)param1);
    }

    public final List invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AgentsPresenter presenter = this.presenter;

        // Sizes the output to the input's size when the input is a Collection, and to 10
        // otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));

        for (Object element : it) {
            AgentCompleteData agent = (AgentCompleteData) element;

            AgentCompositeId compositeId = agent.compositeId;
            String name = agent.name;

            AgentSection agentSection = agent.section;
            // A Section is always created, even when the agent has no section, so the AgentItem's
            // section is never null and its hashCode can safely dereference it.
            AgentItem.Section section = new AgentItem.Section(agentSection == null ? null : agentSection.id, agentSection == null ? null : agentSection.name);

            AgentCategory category = agent.category;
            String categoryName = category == null ? null : category.name;
            String searchQuery = agent.rawQuery;

            PriceRangeFormatter priceFormatter = presenter.priceFormatter;
            if (priceFormatter == null) {
                // The throw helper raises UninitializedPropertyAccessException, so an unset
                // lateinit property on the presenter fails here instead of producing a row.
                Intrinsics.throwUninitializedPropertyAccessException("priceFormatter");
            }

            Application context = presenter.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

            AgentPrice price = agent.price;
            // Missing price bounds are passed on as null to the formatter.
            String formattedPrice = priceFormatter.formatRange(context, price == null ? null : price.from, price == null ? null : price.to, true);

            String currencyCode = agent.compositeId.country.getCurrency();
            // The currency code comes from the agent's country. Currency.getInstance throws
            // IllegalArgumentException for an unknown code, and getSymbol renders the symbol for
            // the default locale.
            String currency = Currency.getInstance(currencyCode).getSymbol();
            Intrinsics.checkNotNullExpressionValue(currency, "getInstance(this).symbol");

            AgentLocation location = agent.location;
            String locality;
            if (location == null) {
                locality = null;
            } else {
                Context ctx = presenter.context;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                }

                String postOffice = location.postOffice;
                // A location without a post office yields null locality even when a distance is
                // present.
                if (postOffice == null) {
                    locality = null;
                } else {
                    Number distance = location.distance;
                    String distanceText;
                    // The distance is truncated with intValue. For example, 12.7 becomes 12, which
                    // is formatted through formatter_km and appended after ", "; with no distance,
                    // only the post office is used.
                    if (distance == null || (distanceText = Intrinsics.stringPlus(", ",
                            ctx.getString(R.string.formatter_km, Integer.valueOf(distance.intValue())))) == null) {
                        distanceText = "";
                    }
                    locality = Intrinsics.stringPlus(postOffice, distanceText);
                }
            }

            // An hour count that findByHourCount does not recognise leaves the frequency text null.
            NotificationFrequency frequency = NotificationFrequency.Companion.findByHourCount(agent.notificationFrequencyInHours);
            String notificationFrequency;
            if (frequency == null) {
                notificationFrequency = null;
            } else {
                StringResolver resourceRetriever = presenter.resourceRetriever;
                if (resourceRetriever == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                }

                // Resolves the frequency's display string resource through the presenter's
                // resolver.
                notificationFrequency = resourceRetriever.getString(frequency.getDisplayedTextResource());
            }

            // The agent's isEnabled becomes isActivated and hasNewData becomes hasNewAds.
            list.add(new AgentItem(compositeId, name, section, categoryName, searchQuery, formattedPrice, currency, notificationFrequency, locality, agent.isEnabled, agent.hasNewData));
        }

        return list;
    }
}
