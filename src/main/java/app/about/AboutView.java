/*
 * Contract between the About presenter and its screen. Five click streams flow to the presenter,
 * which answers through showDarkModeDialog, openWebPage and setAppVersion.
 */
package app.about;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.dialogs.options.Option;
import cz.alrenex.bazos.utils.resource.StringRes;

import app.view.LoginView;

import io.reactivex.Observable;

public interface AboutView extends LoginView {
    Observable<Object> helpClicks();

    Observable<Object> termsClicks();

    Observable<Object> privacyPolicyClicks();

    Observable<Object> contactClicks();

    Observable<Object> darkModeClicks();

    void showDarkModeDialog(Option[] options);

    /**
     * The title is a string resource, resolved by the implementation.
     */
    void openWebPage(Url url, StringRes title, AnalyticsEvent event);

    void setAppVersion(String appVersion);
}
