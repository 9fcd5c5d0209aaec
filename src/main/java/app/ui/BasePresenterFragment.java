/*
 * Adds a Nucleus presenter and two result round-trips to screen fragments: confirming a phone
 * number through a launched activity and entering a password in a child dialog. Both results
 * funnel into handleResults with request code 1 or 2, which tells a BasePresenter to retry or
 * cancel the pending post, first storing or clearing the password for code 2. The presenter
 * delegate is created from the selected country when the base onCreate calls
 * createPresenterLifecycleDelegate, and NucleusExtension forwards lifecycle events to it.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;

import app.bridge.BasePresenter;
import app.detail.PasswordDialogFragment;
import app.verify.ConfirmPhoneFragment;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;
import kotlin.Pair;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;
import presenter.CountryPresenterFactory;

public abstract class BasePresenterFragment<P extends Presenter<?>> extends BaseScreenFragment implements PasswordDialogFragment.PasswordResultListener {

    /**
     * The delegate it forwards to is assigned in createPresenterLifecycleDelegate, which the base
     * onCreate calls before super.onCreate emits the create event this extension listens for.
     */
    private final NucleusExtension<P> nucleusExtension = new NucleusExtension<>(this);

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> requestConfirmPhoneLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> handleConfirmPhoneResult(this, result));

    private void handleResults(int resultCode, int requestCode, Intent data) {
        P presenter = getPresenter();
        if (presenter instanceof BasePresenter) {
            // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; other codes and
            // non-BasePresenter presenters are ignored. Example: a cancelled password dialog gives
            // resultCode 0 and requestCode 2, so the password is cleared and postCancelled(2)
            // runs.
            switch (resultCode) {
                case -1:
                    if (requestCode == 2) {
                        ((BasePresenter) presenter).setPassword(data != null ? data.getStringExtra("password") : null);
                    }
                    ((BasePresenter) presenter).retryPost(requestCode);
                    return;
                case 0:
                    if (requestCode == 2) {
                        ((BasePresenter) presenter).setPassword(null);
                    }
                    ((BasePresenter) presenter).postCancelled(requestCode);
                    return;
                default:
            }

        }
    }

    @Override
    public void createPresenterLifecycleDelegate(Country selectedCountry) {
        nucleusExtension.presenterLifecycleDelegate = new PresenterLifecycleDelegate<>(new CountryPresenterFactory<>(getClass(), selectedCountry));
    }

    public final P getPresenter() {
        return nucleusExtension.getPresenter();
    }

    public final ActivityResultLauncher<Intent> getRequestConfirmPhoneLauncher() {
        return requestConfirmPhoneLauncher;
    }

    private static final void handleConfirmPhoneResult(
            BasePresenterFragment<?> fragment,
            ActivityResult result) {
        fragment.handleResults(result.getResultCode(), 1, result.getData());
    }

    @Override
    public void onSendPasswordResult(int resultCode, Intent data) {
        handleResults(resultCode, 2, data);
    }

    @Override
    public void openPhoneConfirmScreen(ConfirmPhoneSource confirmPhoneSource) {
        getFragmentActivity().launchActivityWithResult(
                ConfirmPhoneFragment.class.getName(),
                ConfirmPhonePresenter.Companion.createArguments(null, confirmPhoneSource),
                requestConfirmPhoneLauncher
        );
    }

    @Override
    public void showPasswordDialog(boolean withError) {
        PasswordDialogFragment dialog = new PasswordDialogFragment();
        dialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("with_error", withError)}));
        dialog.show(getChildFragmentManager(), PasswordDialogFragment.class.getSimpleName());
    }

}
