package notificationfrequency;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.itemselection.Item;
import app.itemselection.ItemSelectionFragment;
import app.registry.Binding;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.screens.itemselection.notificationfrequency.NotificationFrequenciesPresenter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * How often an agent notifies about new ads. The chosen frequency is sent back as a fragment
 * result under request_notification_frequency_select.
 */
@Binding(NotificationFrequenciesPresenter.class)
public final class NotificationFrequenciesFragment extends ItemSelectionFragment<NotificationFrequenciesPresenter> {

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.NOTIFICATION_FREQUENCIES_SCREEN;
    }

    @Override
    public String getTitle() {
        return getString(R.string.agent_push_frequency_hint);
    }

    @Override
    public Function1<Item, Unit> getItemsSource() {
        return this::onFrequencySelected;
    }

    /**
     * The item id is the frequency's toString, so the frequency is found among all of them. The
     * result is set before the screen is closed.
     */
    private Unit onFrequencySelected(Item item) {
        NotificationFrequency selected = null;
        for (NotificationFrequency frequency : NotificationFrequency.ALL) {
            if (frequency.toString().equals(item.id)) {
                selected = frequency;
                break;
            }
        }
        FragmentKt.setFragmentResult(this, "request_notification_frequency_select",
                BundleKt.bundleOf(new Pair<>("key_notification_frequency", selected)));
        getFragmentActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
