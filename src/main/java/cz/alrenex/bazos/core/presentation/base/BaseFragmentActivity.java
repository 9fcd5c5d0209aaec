/*
 * Hosts one screen chosen by a NavigationKey. The key and an optional Country.Selection travel as
 * intent extras, and onCreate resolves the key through a lazily built FragmentProvider into a
 * fragment placed in the container. Later navigation either starts another instance of this
 * activity through createIntent or launchForResult, or swaps the container's fragment in place
 * through showFragment or navigateTo. On every path the selection is written into the fragment's
 * arguments. When no selection is given, it is read from the fragment currently in the container,
 * falling back to the default.
 */
package cz.alrenex.bazos.core.presentation.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import compat.IntentExtras;

import core.MissingSelectionReporter;
import core.R;

import cz.alrenex.bazos.core.logic.feature.country.domain.Country;
import cz.alrenex.bazos.core.presentation.navigation.NavigationKey;

import fragment.CountrySelectionHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

import lambdas.ActivityLambda;

import navigation.FragmentCreator;
import navigation.FragmentProvider;

public class BaseFragmentActivity extends AppCompatActivity {
    /**
     * Every fragment added or replaced goes into this view, and getCurrentCountrySelection reads
     * the visible fragment from it, so the root layout must contain it.
     */
    public static final int CONTAINER_ID = R.id.fragment_container;

    /**
     * Holds a Lazy whose value is cast to FragmentProvider on each use; SYNCHRONIZED mode creates
     * it at most once, even if several threads touch it first.
     */
    public final Object navigationLazy;

    public BaseFragmentActivity() {
        navigationLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityLambda(6, this));
    }

    /**
     * Always adds to the back stack. For example, mask 4 drops the given selection so showFragment
     * substitutes the current fragment's one, while mask 0 passes it through unchanged.
     */
    public static void navigateTo(BaseFragmentActivity activity, NavigationKey key, Country.Selection countrySelection, int mask) {
        boolean addToBackStack = true;

        // Bit 4 marks the country selection as omitted.
        if ((mask & 4) != 0) {
            countrySelection = null;
        }

        activity.showFragment(key, addToBackStack, countrySelection);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set and the subclass setup hook runs before the key check, so the
        // container exists even when the activity finishes right away.
        setContentView(inflateRootView());

        onSetupViews();

        NavigationKey key = getNavigationKey();
        // A missing or unreadable key extra leaves nothing to show, so the activity closes.
        if (key == null) {
            finish();
            return;
        }

        // The tag is the key's runtime class name, so each key type maps to one tag; a key of
        // class a.b.Foo gets the tag "a.b.Foo".
        String fragmentTag = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(key.getClass())).getName();

        // After recreation the fragment manager restores the earlier fragment under this tag, so
        // adding is skipped when the tag is found or when there is saved state, which avoids a
        // second copy.
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            if (savedInstanceState == null) {
                Fragment fragment = ((FragmentCreator) ((FragmentProvider) ((Lazy<?>) navigationLazy).getValue()).creators.resolve(key)).create(key);

                Intent intent = getIntent();
                Country.Selection countrySelection = (Country.Selection) IntentExtras.getParcelable(intent,
                        "EXTRA_COUNTRY_SELECTION_FROM_PREVIOUS_FRAGMENT", Country.Selection.class);
                // A screen opened without the extra falls back to the default selection.
                if (countrySelection == null) {
                    countrySelection = Country.Selection.Default.INSTANCE;
                }

                // Arguments set by the creator are kept; only the selection entry is added or
                // overwritten.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle(0);
                }
                arguments.putParcelable("COUNTRY_SELECTION_KEY", countrySelection);
                fragment.setArguments(arguments);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(CONTAINER_ID, fragment, fragmentTag);
                transaction.commit();
            }
        }
    }

    /**
     * Builds an intent for this base class itself, not for a subclass; a null selection is
     * replaced by the one from the currently shown fragment.
     */
    public final Intent createIntent(NavigationKey key, Country.Selection countrySelection) {
        return new Intent(this, BaseFragmentActivity.class)
                .putExtra("EXTRA_NAVIGATION_KEY", (Parcelable) key)
                .putExtra("EXTRA_COUNTRY_SELECTION_FROM_PREVIOUS_FRAGMENT", countrySelection == null ? getCurrentCountrySelection() : countrySelection);
    }

    /**
     * Answers from the container's current fragment when it implements CountrySelectionHolder.
     * With no fragment, or with one that does not implement it, the activity class is reported and
     * the default selection is returned.
     */
    public final Country.Selection getCurrentCountrySelection() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(CONTAINER_ID);

        Country.Selection.Default _default = Country.Selection.Default.INSTANCE;
        if (fragment == null) {
            MissingSelectionReporter.report(Reflection.getOrCreateKotlinClass(getClass()));
            return _default;
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(CONTAINER_ID);

            CountrySelectionHolder holder = null;
            if (currentFragment instanceof CountrySelectionHolder) {
                holder = (CountrySelectionHolder) currentFragment;
            }

            if (holder != null) {
                return holder.getCountrySelection();
            }

            MissingSelectionReporter.report(Reflection.getOrCreateKotlinClass(getClass()));
            return _default;
        }
    }

    /**
     * Overridable source of the key; it returns null when the extra is absent, which makes
     * onCreate finish.
     */
    public NavigationKey getNavigationKey() {
        Intent intent = getIntent();

        return (NavigationKey) IntentExtras.getParcelable(intent, "EXTRA_NAVIGATION_KEY", NavigationKey.class);
    }

    /**
     * Starts the new screen through the caller's launcher so the result returns there; a null
     * selection falls back to the current fragment's one inside createIntent.
     */
    public final void launchForResult(NavigationKey key, ActivityResultLauncher<Intent> activityResultLauncher, Country.Selection.Specific countrySelection) {
        Intent intent = createIntent(key, countrySelection);
        activityResultLauncher.launch(intent);
    }

    public View inflateRootView() {
        // Inflated without a parent; the cast requires the layout's root to be a FrameLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_base, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout rootFragment = (FrameLayout) view;
        return rootFragment;
    }

    /**
     * Empty hook that runs after setContentView and before the first fragment is added.
     */
    public void onSetupViews() {

    }

    /**
     * Replaces, rather than adds, the container's fragment; the back stack entry shares the tag
     * name, so popping returns to the previous fragment.
     */
    public final void showFragment(NavigationKey key, boolean addToBackStack, Country.Selection countrySelection) {
        try {
            String string = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(key.getClass())).getName();

            Fragment fragment = ((FragmentCreator) ((FragmentProvider) ((Lazy<?>) navigationLazy).getValue()).creators.resolve(key)).create(key);

            // Read before the transaction commits, so the fallback is the selection of the
            // fragment being replaced.
            if (countrySelection == null) {
                countrySelection = getCurrentCountrySelection();
            }

            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle(0);
            }
            arguments.putParcelable("COUNTRY_SELECTION_KEY", countrySelection);
            fragment.setArguments(arguments);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(CONTAINER_ID, fragment, string);
            if (addToBackStack) {
                transaction.addToBackStack(string);
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
