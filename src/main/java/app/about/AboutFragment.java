/*
 * Shows the About screen and serves as the view for an AboutPresenter. onCreateView builds an
 * AboutLayout and keeps it in a field, and the click streams and setAppVersion all read views from
 * that field, so they only work after onCreateView has run. The presenter reacts to those streams
 * in one of two ways. It can call openWebPage, which pushes a WebViewFragment and tracks an
 * analytics screen. Or it can call showDarkModeDialog, and the user's choice comes back through
 * onOptionSelected to be stored and applied.
 */
package app.about;

import android.annotation.SuppressLint;
import com.jakewharton.rxbinding2.view.RxView;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.common2.DarkModeHandler;
import app.common2.ThemeManager;
import app.library.AppExtensions;
import app.options.OptionsDialog;
import app.registry.Binding;
import app.remote.PreferencesStore;
import app.ui.BasePresenterFragment;
import app.webview.WebViewFragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.ActivationState;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.dialogs.options.Option;
import cz.alrenex.bazos.screens.profile.about.AboutPresenter;
import cz.alrenex.bazos.utils.resource.StringRes;

import kotlin.Pair;
import io.reactivex.Observable;
import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;

@Binding(AboutPresenter.class)
public final class AboutFragment extends BasePresenterFragment<AboutPresenter> implements AboutView, OptionsDialog.OptionSelectedListener {
    /**
     * Null until onCreateView assigns it. Every accessor below dereferences it without a check, so
     * calling one earlier throws NullPointerException.
     */
    public AboutLayout layout;

    public final AboutLayout getLayout() {
        return this.layout;
    }

    @Override
    public Observable<Object> helpClicks() {
        TextView helpButton = this.getLayout().helpButton;
        // RxView emits one item per click on the button; the raw cast only widens the element type
        // to Object to match AboutView.
        return (Observable) (RxView.clicks(helpButton));
    }

    @Override
    public Observable<Object> termsClicks() {
        TextView termsButton = this.getLayout().termsButton;
        return (Observable) (RxView.clicks(termsButton));
    }

    @Override
    public Observable<Object> privacyPolicyClicks() {
        TextView privacyPolicyButton = this.getLayout().privacyPolicyButton;
        return (Observable) (RxView.clicks(privacyPolicyButton));
    }

    @Override
    public Observable<Object> contactClicks() {
        TextView contactButton = this.getLayout().contactButton;
        return (Observable) (RxView.clicks(contactButton));
    }

    @Override
    public Observable<Object> darkModeClicks() {
        TextView darkModeButton = this.getLayout().darkModeButton;
        return (Observable) (RxView.clicks(darkModeButton));
    }

    @Override
    public void setAppVersion(String appVersion) {
        TextView appVersionText = this.getLayout().appVersionText;
        appVersionText.setText(appVersion);
    }

    @Override
    public void openWebPage(Url url, StringRes title, AnalyticsEvent event) {
        // The title arrives as a resource id and is resolved to text here. Both values travel to
        // the web view in its arguments under "url" and "title".
        String string = this.getString(title.value);
        Fragment fragment = new WebViewFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("url", url), new Pair<>("title", string)}));
        // The fragment's class name is passed as both string arguments of showFragment. The screen
        // is tracked only after the fragment has been handed to the activity.
        this.getFragmentActivity().showFragment(fragment, fragment.getClass().getName(), fragment.getClass().getName(), true, null);
        this.getFaTracker().trackScreen(event);
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.ABOUT_SCREEN;
    }

    @Override
    public void showDarkModeDialog(Option[] options) {
        OptionsDialog dialog = new OptionsDialog();
        // Dialog id 1 is the value onOptionSelected tests for, so changing it here means changing
        // it there too.
        dialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("DIALOG_TITLE_RESOURCE_KEY", Integer.valueOf(R.string.dark_mode_title)), new Pair<>("OPTIONS_KEY", options),
                new Pair<>("DIALOG_ID_KEY", Integer.valueOf(1)),
        }));
        dialog.show(this.getChildFragmentManager(), "DarkModeDialog");
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = this.requireContext();
        AboutLayout aboutLayout = new AboutLayout(context);
        // Stored before returning so that the click streams and setAppVersion, which the presenter
        // calls later, find the created views.
        this.layout = aboutLayout;
        return aboutLayout.getView();
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // Both settings are skipped when no action bar is supplied.
        if (actionBar != null) {
            actionBar.setTitle(this.getString(R.string.about_title));
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public void onOptionSelected(int dialogId, int optionId) {
        // Only selections from the dark mode dialog, opened with id 1, are handled; any other
        // dialog id is ignored.
        if (dialogId == 1) {
            AboutPresenter presenter = this.getPresenter();
            Context context = this.requireContext();
            // Picks the dark mode whose value matches the selected option, falling back to the system setting.
            ActivationState darkMode = null;
            for (ActivationState state : ActivationState.values()) {
                if (state.value == optionId) {
                    darkMode = state;
                    break;
                }
            }
            if (darkMode == null) {
                darkMode = ActivationState.SYSTEM;
            }
            PreferencesStore spInteractor = presenter.getSpInteractor();
            // The choice is saved under "dark_mode" before the theme is applied. For example, an
            // optionId that matches no state both stores and applies SYSTEM's value.
            AppExtensions.putIntPreference(spInteractor.prefs, "dark_mode", darkMode.value);
            DarkModeHandler darkModeHandler = presenter.storage;
            darkModeHandler.applyTheme(context, darkMode);
        }

    }
}
