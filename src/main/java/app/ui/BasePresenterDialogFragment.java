/*
 * Gives dialog fragments a Nucleus presenter driven by hand from overridden lifecycle callbacks.
 * onCreate builds the delegate from a country-aware factory, then either seeds a fresh presenter
 * from the arguments or restores its saved state. Pause drops the view, resume attaches it, and
 * destroy ends the presenter unless the activity is being recreated. The phone-confirm and
 * password-dialog hooks of LoginView throw NotImplementedError.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.bridge.BasePresenter;
import app.library.AppExtensions;
import app.view.LoginView;
import cz.alrenex.bazos.App;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;
import kotlin.jvm.internal.Reflection;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;
import presenter.CountryPresenterFactory;
import kotlin.NotImplementedError;

public abstract class BasePresenterDialogFragment<P extends Presenter<?>> extends DialogFragment implements LoginView {

    /**
     * Null until onCreate; getPresenter and every lifecycle override dereference it.
     */
    public PresenterLifecycleDelegate<P> presenterDelegate;

    public final P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.Companion.getAppComponent();
        super.onCreate(savedInstanceState);
        presenterDelegate = new PresenterLifecycleDelegate<>(
                new CountryPresenterFactory<>(getClass(), AppExtensions.getSelectedCountry(getArguments(), Reflection.getOrCreateKotlinClass(this.getClass()), new FragmentPresenterLambda(this)))
        );
        // A fresh creation passes requireArguments to initWithBundle, which throws if no arguments
        // were set; the cast requires every presenter here to extend BasePresenter.
        if (savedInstanceState == null) {
            BasePresenter presenter = (BasePresenter) getPresenter();
            Bundle arguments = requireArguments();
            presenter.initWithBundle(arguments);
        } else {
            presenterDelegate.onRestoreInstanceState(savedInstanceState.getBundle("PRESENTER_STATE_KEY"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false during a configuration change keeps the presenter alive for the recreated
        // fragment.
        presenterDelegate.onDestroy(!requireActivity().isChangingConfigurations());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterDelegate.onDropView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterDelegate.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBundle("PRESENTER_STATE_KEY", presenterDelegate.onSaveInstanceState());
    }

    @Override
    public void openPhoneConfirmScreen(ConfirmPhoneSource confirmPhoneSource) {
        throw new NotImplementedError("Not supported for dialog fragment, fragment only");
    }

    @Override
    public void showPasswordDialog(boolean withError) {
        throw new NotImplementedError("Not supported for dialog fragment, fragment only");
    }

}
