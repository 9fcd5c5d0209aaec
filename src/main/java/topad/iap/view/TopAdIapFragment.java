/*
 * Lets the user buy a top placement for one ad through in-app billing, bound to TopAdIapPresenter.
 * onCreateView builds and keeps a TopAdIapLayout; onViewCreated fills in the bold ad title and
 * attaches a TopAdItemsController, whose row taps go to onSkuSelected. That handler stores the
 * chosen SKU on the presenter and starts a phone-confirmation check, whose callbacks are
 * TopAdIapCallback instances. The action lambdas in this package then call back through the
 * TopAdIapView methods here: setSkus, showProgress, showPaymentError and onPurchaseSuccess.
 * Subscriptions are handed to the presenter's disposables rather than held by the fragment.
 */
package topad.iap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.TypedEpoxyController;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import cz.alrenex.bazos.screens.top.iap.epoxy.TopAdItemsController;
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint;

import androidx.core.os.BundleKt;
import app.rx.RxExtensions;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.Unit;
import app.limitdialog.TopMaxCountDialog;
import app.registry.Binding;
import app.ui.BasePresenterFragment;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.ranges.IntRange;

/**
 * The presenter type is fixed both by this annotation and by the BasePresenterFragment type
 * argument; getPresenter returns it throughout.
 */
@Binding(TopAdIapPresenter.class)
public final class TopAdIapFragment extends BasePresenterFragment<TopAdIapPresenter> implements TopAdIapView {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in onCreateView and read in onViewCreated; if it is still null there, onViewCreated
     * throws.
     */
    public TopAdIapLayout layout;

    /**
     * Used only by the indefinite payment-error snack; a tap asks the presenter to retry.
     */
    public final View.OnClickListener retryClickListener = v -> getPresenter().retry();

    /**
     * Created in onViewCreated; setSkus throws if it is called before then.
     */
    public TopAdItemsController epoxyController;

    @Override
    public void showPaymentError(boolean show) {
        // The true branch shows a snack whose text has the support contact formatted into it.
        // ShowErrorAction takes this branch once currentIndex is above 3.
        if (show) {
            final String text = this.requireContext().getString(R.string.iap_payment_error_support, "help@mail.example");
            final String s = "requireContext().getStri\u2026 Constants.SUPPORT_EMAIL)";
            Intrinsics.checkNotNullExpressionValue((Object)text, s);
            this.showSnack(text);
        }
        else {
            // Duration -2 is LENGTH_INDEFINITE, so the snack stays until its retry action is
            // tapped or it is dismissed.
            final Snackbar snackbar = Snackbar.make(this.requireView(), this.getString(R.string.iap_payment_error), -2);
            snackbar.setAction(this.getString(R.string.ad_detail_retry), this.retryClickListener);
            snackbar.show();
        }
    }

    /**
     * Hands the SKU list to the epoxy controller, which builds the rows from it. If the controller
     * is still null, the Kotlin helper below throws.
     */
    @Override
    public void setSkus(List<? extends SkuDetails> skuDetails) {
        final TypedEpoxyController epoxyController = this.epoxyController;
        if (epoxyController != null) {
            epoxyController.setData(skuDetails);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("epoxyController");
    }

    /**
     * True shows the shared progress dialog with the top-ad message; false hides it. The action
     * lambdas in this package are the callers.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            final String string = this.getString(R.string.top_ad_progress_message);
            Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.top_ad_progress_message)");
            this.showProgressDialog(string);
        }
        else {
            this.hideProgressDialog();
        }
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.TOP_AD_IAP_SCREEN;
    }

    /**
     * Screen views for the top-ad IAP event are logged on resume rather than on creation.
     */
    @Override
    public ScreenViewLoggingPoint getScreenViewLoggingPoint() {
        return ScreenViewLoggingPoint.ON_RESUME;
    }

    @Override
    public String getTitle() {
        final String string = this.getString(R.string.top_ad_title);
        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.top_ad_title)");
        return string;
    }

    /**
     * LoadSkusAction runs the billing purchase flow on this activity.
     */
    @Override
    public AppCompatActivity getHostActivity()
    {
        return this.getFragmentActivity();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh start rather than a restore. A restored child fragment
        // manager brings back a dialog shown earlier, so checking the bundle keeps the limit
        // dialog from being added twice.
        if (bundle == null && !this.getPresenter().getAd().isTopPossible()) {
            new TopMaxCountDialog().show(this.getChildFragmentManager(), TopMaxCountDialog.class.getName());
        }
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "inflater");
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "requireContext()");
        // The layout is kept so that onViewCreated can reach its title and list views.
        return (this.layout = new TopAdIapLayout(context)).getView();
    }

    @Override
    public void onInitActionBar(final ActionBar actionBar, final Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // The up arrow is set only when the host supplies an action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, bundle);
        final TopAdIapLayout layout = this.layout;
        if (layout != null) {
            final TextView titleView = layout.txtAdTitle;
            if (titleView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtAdTitle");
                throw null;
            }
            final String string = this.requireContext().getString(R.string.top_ad_number_of_top_ad, this.getPresenter().getAd().getTitle());
            Intrinsics.checkNotNullExpressionValue((Object) string, "requireContext().getStri\u2026p_ad, presenter.ad.title)");
            // The ad title ends the text and is shown in bold
            final int n = string.length() - this.getPresenter().getAd().getTitle().length() - 1;
            final int length = string.length();
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(string);
            // Worked example: a 30-character string whose title is 8 characters gives n = 21, so
            // the span covers 21 to 30, which is the character just before the title plus the
            // title itself.
            final IntRange boldRange = new IntRange(n, length);
            // StyleSpan(1) is bold, and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Wrapping the result
            // in SpannedString hands the view an immutable copy.
            builder.setSpan(new StyleSpan(1), boldRange.getFirst(), boldRange.getLast(), 17);
            titleView.setText(new SpannedString(builder));
            final EpoxyRecyclerView recyclerView = layout.recyclerView;
            if (recyclerView != null) {
                // Each row tap calls onSkuSelected with that row's SkuDetails; the rows themselves
                // come later through setSkus.
                epoxyController = new TopAdItemsController(this::onSkuSelected);
                recyclerView.setController(epoxyController);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    /**
     * A SKU row was tapped. Logs only the first character of the title; an empty title throws
     * StringIndexOutOfBoundsException. While the ad can be topped, the stored phone is checked as
     * confirmed first (a missing one as an empty string); its success starts the purchase flow.
     * Otherwise the top-count limit dialog is shown.
     */
    private Unit onSkuSelected(SkuDetails details) {
        getFaTracker().trackEvent(AnalyticsEvent.TOP_AD_IAP_SEND, BundleKt.bundleOf(new Pair<>("option", details.getTitle().substring(0, 1))));
        final TopAdIapPresenter presenter = this.getPresenter();
        if (presenter.getAd().isTopPossible()) {
            presenter.setSelectedProduct(details);
            final String phone = presenter.getSpInteractor().getSavedPhoneNumber(presenter.getSelectedCountry());
            final Disposable disposable = RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(
                            presenter.getApiInteractor().checkForConfirmedPhone(phone == null ? "" : phone)))
                    .doOnSubscribe(new TopAdIapCallback(presenter, 2))
                    .compose(presenter.wrapWithGeneralErrorHandling(ConfirmPhoneSource.GENERAL, error -> false))
                    .subscribe(new TopAdIapCallback(presenter, 3), new TopAdIapCallback(presenter, 4));
            // The subscription is kept by the presenter so it is disposed with it.
            presenter.addToDisposables(disposable);
        } else {
            // This is the same limit dialog as in onCreate, tagged with its class name.
            new TopMaxCountDialog().show(this.getChildFragmentManager(), TopMaxCountDialog.class.getName());
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onPurchaseSuccess() {

        final String string = this.getString(R.string.top_ad_success_message);
        String str = "getString(R.string.top_ad_success_message)";
        Intrinsics.checkNotNullExpressionValue((Object) string, str);
        final FragmentActivity requireActivity = this.requireActivity();
        final String str2 = "requireActivity()";
        Intrinsics.checkNotNullExpressionValue((Object) requireActivity, str2);
        // The toast uses LENGTH_SHORT (0) on the activity, so it stays visible after this screen
        // closes. OnBusReadyAction calls this method after hiding progress.
        Toast.makeText((Context) requireActivity, (CharSequence) string, 0).show();
        // Once the fragment is detached, requireActivity above has already thrown, so the null
        // check here only guards getActivity's nullable result before the back press closes the
        // screen.
        final ComponentActivity activity = this.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
