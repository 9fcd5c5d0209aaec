/*
 * Sends one fixed analytics event each time an Rx stream emits, ignoring the emitted value; the
 * kind chosen at construction decides which event.
 */
package profile.edit;

import cz.alrenex.bazos.AnalyticsEvent;
import io.reactivex.functions.Consumer;

public final class ProfileEditTracker implements Consumer {
    public final EditProfileFragment owner;
    public final int kind;

    public ProfileEditTracker(EditProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Logs the analytics event selected by kind
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                owner.getFaTracker().trackEvent(AnalyticsEvent.EDIT_PROFILE_CHANGE_API, null);
                return;
            case 1:
                owner.getFaTracker().trackEvent(AnalyticsEvent.MY_PROFILE_EDIT_SAVE, null);
                return;
            // Any kind other than 0 or 1, such as 2 or -1, logs the verify event.
            default:
                owner.getFaTracker().trackEvent(AnalyticsEvent.MY_PROFILE_EDIT_VERIFY, null);
                return;
        }
    }
}
