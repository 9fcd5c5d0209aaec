/*
 * Base for app screens: injects preferences and analytics, resolves the selected country, provides
 * RxLifecycle binding through Navi, and offers helpers for the toolbar, title, keyboard, snackbars
 * and a progress dialog. onCreate fills the two injected fields from the app component, then picks
 * the country, then lets subclasses build a presenter delegate, all before super.onCreate so
 * Navi's create observers see them. Later, onActivityCreated pushes the toolbar type and sets up
 * the action bar, and onResume sets the title and, inside MainActivity, the bottom bar visibility
 * from subclass hooks.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.base.activity.SearchMode;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.utils.AnalyticsLifecycleObserver;
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint;

import app.common2.AnalyticsTracker;
import app.di.DaggerAppComponent;
import app.library.AppExtensions;
import app.remote.PreferencesStore;
import app.utils.UtilsKt;
import app.view.LoginView;


import kotlin.jvm.internal.Reflection;

import io.reactivex.Observable;

import javax.inject.Inject;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

public abstract class BaseScreenFragment extends NaviFragment implements LifecycleProvider<FragmentEvent>, FragmentHost, LoginView {

    /**
     * Filled by hand in onCreate from the component's provider fields rather than by an injector
     * call.
     */
    @Inject
    public PreferencesStore spInteractor;

    @Inject
    public AnalyticsTracker faTracker;

    /**
     * Initialized during the superclass part of construction, so it is ready when a subclass field
     * such as NucleusExtension calls bindToLifecycle.
     */
    private final LifecycleProviderDelegate lifecycleExtension = new LifecycleProviderDelegate(this);
    private final ActivityHolder delegate = new ActivityHolder(this);

    /**
     * Set in onCreate; null before then.
     */
    public Country selectedCountry;

    /**
     * Gives every screen a non-null arguments bundle, so requireArguments in presenter
     * initialization succeeds even when a caller sets none.
     */
    public BaseScreenFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleExtension.bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return lifecycleExtension.bindUntilEvent(event);
    }

    public final AppCompatActivity getAppcompatActivity() {
        return (AppCompatActivity) requireActivity();
    }

    public final AnalyticsTracker getFaTracker() {
        return faTracker;
    }

    public final BaseFragmentActivity getFragmentActivity() {
        return (BaseFragmentActivity) requireActivity();
    }

    public ScreenViewLoggingPoint getScreenViewLoggingPoint() {
        return ScreenViewLoggingPoint.ON_START;
    }

    @Override
    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public final PreferencesStore getSpInteractor() {
        return spInteractor;
    }

    public final Toolbar getToolbar() {
        return delegate.requireBaseActivity().findViewById(R.id.toolbar);
    }

    public SearchMode getToolbarType() {
        return SearchMode.NORMAL;
    }

    /**
     * Prefers the focused view inside this fragment's layout and falls back to its root view; with
     * no view, nothing happens.
     */
    public final void hideIme() {
        View focusedView;
        View currentView = getView();
        if (currentView != null) {
            focusedView = currentView.findFocus();
        } else {
            focusedView = null;
        }

        if (focusedView != null) {
            UtilsKt.hideKeyboard(focusedView);
        } else {
            View anyView = getView();
            if (anyView != null) {
                UtilsKt.hideKeyboard(anyView);
            }
        }
    }

    /**
     * Looks the dialog up in the fragment's own manager by the same class-name tag
     * showProgressDialog uses, and dismisses it only if it is a DialogFragment.
     */
    public final void hideProgressDialog() {
        String tag = ProgressDialogFragment.class.getName();
        FragmentManager fragmentManager = delegate.getFragment().getFragmentManager();
        Fragment fragment;
        if (fragmentManager == null) {
            fragment = null;
        } else {
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    public abstract AnalyticsEvent getScreenName();

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleExtension.lifecycle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFragmentActivity().getToolbarTypeSubject().onNext(getToolbarType());
        onInitActionBar(delegate.requireBaseActivity().getSupportActionBar(), getToolbar());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast ties this to the generated component class, whose provider fields supply the
        // two dependencies.
        DaggerAppComponent component = (DaggerAppComponent) App.Companion.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        faTracker = component.analyticsTrackerProvider.get();
        // The fallback lambda reads the default country from spInteractor, which is why it must be
        // assigned on the lines above.
        setSelectedCountry(AppExtensions.getSelectedCountry(getArguments(), Reflection.getOrCreateKotlinClass(this.getClass()), () -> getSpInteractor().getDefaultCountry()));
        // Runs before super.onCreate so the delegate exists when Navi emits the create event that
        // NucleusExtension forwards to it.
        createPresenterLifecycleDelegate(getSelectedCountry());
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Needs getScreenName; a null name registers no analytics observer.
        setUpAnalyticsLifecycleObserver();
    }

    private final void setUpAnalyticsLifecycleObserver() {
        AnalyticsEvent screenName = getScreenName();
        if (screenName != null) {
            getLifecycle().addObserver(
                new AnalyticsLifecycleObserver(screenName, this.getFaTracker(), this.getScreenViewLoggingPoint())
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideIme();
    }

    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity hostActivity = requireActivity();
        // getTitle returns an empty string unless overridden, so screens that do not override it
        // show a blank title.
        setTitle(getTitle());
        MainActivity activity;
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        } else {
            activity = null;
        }

        if (activity != null) {
            // Only MainActivity has a bottom bar to toggle; other hosts skip this.
            activity.setBottomBarVisible(setNavbarVisibility());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public final void setFaTracker(AnalyticsTracker analyticTracker) {
        faTracker = analyticTracker;
    }

    public void setSelectedCountry(Country country) {
        this.selectedCountry = country;
    }

    public final void setSpInteractor(PreferencesStore pref) {
        spInteractor = pref;
    }

    /**
     * Sets the activity title from a string resource and clears any action bar subtitle, unlike
     * setTitle(String), which leaves the subtitle as is.
     */
    public final void setTitle(int titleRes) {
        String title = delegate.requireBaseActivity().getString(titleRes);
        delegate.requireBaseActivity().setTitle(title);
        AppCompatActivity activity = delegate.requireBaseActivity();
        if (activity.getSupportActionBar() != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setSubtitle(null);
        }
    }

    /**
     * Non-cancellable and tagged with the class name so hideProgressDialog can find it; nothing is
     * shown when the fragment has no manager.
     */
    public final void showProgressDialog(String message) {
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putString("title", null);
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setCancelable(false);
        progressDialog.setArguments(arguments);
        String tag = ProgressDialogFragment.class.getName();
        FragmentManager fragmentManager = delegate.getFragment().getFragmentManager();
        if (fragmentManager != null) {
            progressDialog.show(fragmentManager, tag);
        }
    }

    @Override
    public void showSnack(int resId) {
        String message = getString(resId);
        showSnack(message);
    }

    @Override
    public void showSnack(String message) {
        // A snackbar needs a view to anchor to, so messages are dropped once the view is gone.
        View view = getView();
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public boolean setNavbarVisibility() {
        return true;
    }

    public void setTitle(String title) {
        delegate.requireBaseActivity().setTitle(title);
    }

    public String getTitle() {
        return "";
    }

    /**
     * Called from onCreate before super.onCreate; presenter-backed subclasses override it to build
     * their delegate.
     */
    public void createPresenterLifecycleDelegate(Country selectedCountry) {
        // NOP
    }
}
