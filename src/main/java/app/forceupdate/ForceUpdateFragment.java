/*
 * Fragment for the force-update screen. onCreateView builds a ForceUpdateLayout and keeps it in
 * layout. getUpdateClicks exposes that layout's button as an Observable of clicks, and openStore
 * hands the activity to IntentUtilsKt.openPlayStore. Because getUpdateClicks reads the stored
 * layout, it may only be called after onCreateView has run.
 */
package app.forceupdate;

import com.jakewharton.rxbinding2.view.RxView;
import app.adtype.IntentUtilsKt;
import app.registry.Binding;
import app.ui.BasePresenterFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.forceupdate.ForceUpdatePresenter;

import io.reactivex.Observable;

@Binding(ForceUpdatePresenter.class)
public final class ForceUpdateFragment extends BasePresenterFragment<ForceUpdatePresenter> implements ForceUpdateView {

    /**
     * Set in onCreateView and null before then.
     */
    public ForceUpdateLayout layout;

    @Override
    public AnalyticsEvent getScreenName() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.force_update_header);
        return string;
    }

    @Override
    public Observable<Object> getUpdateClicks() {
        // If onCreateView has not run yet, layout is null and the next line throws
        // NullPointerException.
        ForceUpdateLayout layout = this.layout;
        Button btnUpdate = layout.btnUpdate;
        // RxView.clicks sets a click listener on the button and emits one item per click while it
        // is subscribed.
        return RxView.clicks(btnUpdate);
    }

    @Override
    public void openStore() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        final FragmentActivity activity = requireActivity();
        IntentUtilsKt.openPlayStore(activity);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // The layout is stored so that getUpdateClicks can reach its button later.
        layout = new ForceUpdateLayout(context);
        return layout.getView();
    }
}
