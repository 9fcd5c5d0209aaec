/*
 * Shows a price range screen with two inputs and a confirm button, built in code by
 * BrasaLixLayout, and acts as the BrasaLixView for the presenter named in @Binding. onCreateView
 * must run first, because it sets the layout field and getLayout throws until then. onViewCreated
 * then binds the presenter's price formatter to both inputs. The view methods expose text changes
 * and confirm clicks as observables, fill the inputs with formatted prices, and hand the chosen
 * range back as a fragment result before leaving the screen.
 */
package app.brasalix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.helpers.ViewExtensionsKt;

import app.library.AppExtensions;

import app.registry.Binding;

import app.ui.BasePresenterFragment;

import com.jakewharton.rxbinding2.view.RxView;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.brasalix.BrasaLixPresenter;

import location.filter.views.PriceRangeFormatter;


import io.reactivex.Observable;



import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Binding(BrasaLixPresenter.class)
public final class BrasaLixFragment extends BasePresenterFragment<BrasaLixPresenter> implements BrasaLixView {

    public static final int requestCode = 0;

    /**
     * Set only in onCreateView; read it through getLayout, which throws while it is still null.
     */
    public BrasaLixLayout layout;

    @Override
    public Observable<String> observePriceFrom() {
        return AppExtensions.numberTextChanges(getLayout().getInputLayoutPriceFrom());
    }

    @Override
    public void setPrices(String from, String to) {
        // Each input is skipped when its TextInputLayout has no EditText. When an EditText exists,
        // the presenter's priceFormatter must already be set, or an uninitialized property
        // exception is thrown before any text is written.
        BrasaLixLayout layout = getLayout();
        EditText editText = layout.getInputLayoutPriceFrom().getEditText();
        if(editText != null) {
            PriceRangeFormatter priceFormatter = getPresenter().priceFormatter;
            if (priceFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priceFormatter");
                throw null;
            }
            editText.setText(priceFormatter.formatPrice(from));
        }
        EditText editTextTo = layout.getInputLayoutPriceTo().getEditText();
        if(editTextTo != null) {
            PriceRangeFormatter priceFormatter = getPresenter().priceFormatter;
            if (priceFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priceFormatter");
                throw null;
            }
            editTextTo.setText(priceFormatter.formatPrice(to));
        }
    }

    @Override
    public void returnPriceResult(String from, String to) {
        // Code that reads this result must use the same request key and the same two bundle keys;
        // renaming any of them here leaves the prices unread.
        String key = "request_price_set";
        String key1 = "key_price_from";
        String key2 = "key_price_to";

        FragmentKt.setFragmentResult(
                this,
                key,
                BundleKt.bundleOf(new Pair<>(key1, from), new Pair<>(key2, to))
        );

        // The result bundle is set before the back press, so it is already stored when this screen
        // is left.
        getFragmentActivity().onBackPressed();

        // Wraps hideIme as a Kotlin Function0 so it can be handed to runOnMainThread.
        final class HideImeAction extends Lambda implements Function0 {
            public HideImeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                BrasaLixFragment.this.hideIme();
                return Unit.INSTANCE;
            }
        }
        // The keyboard is hidden on the main thread after navigation back has been requested.
        ViewExtensionsKt.runOnMainThread(new HideImeAction());
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * layout.
     */
    public final BrasaLixLayout getLayout() {
        BrasaLixLayout current = layout;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }

        return current;
    }

    @Override
    public Observable<String> observePriceTo() {
        return AppExtensions.numberTextChanges(getLayout().getInputLayoutPriceTo());
    }

    @Override
    public String getTitle() {
        String title = getString(R.string.add_ad_price_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.add_ad_price_dialog_title)");
        return title;
    }

    /**
     * The view is built in code by BrasaLixLayout, so no XML is inflated and super is not
     * called.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The layout must be stored before the view is returned, because onViewCreated and every
        // view method reach the inputs through getLayout.
        BrasaLixLayout brasaLixLayout = new BrasaLixLayout(context);
        Intrinsics.checkNotNullParameter(brasaLixLayout, "<set-?>");
        layout = brasaLixLayout;
        return brasaLixLayout.getView();
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // The action bar can be null, so the up arrow and the title are applied only when it
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (actionBar != null) {
            actionBar.setTitle(this.getTitle());
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first; the formatter binding after it relies on the layout set in
        // onCreateView.
        super.onViewCreated(view, savedInstanceState);
        BrasaLixLayout brasaLixLayout = getLayout();
        // Both inputs are bound in turn, the lower price first and then the upper.
        getPresenter().bindPriceFormatter(brasaLixLayout.getInputLayoutPriceFrom());
        getPresenter().bindPriceFormatter(brasaLixLayout.getInputLayoutPriceTo());
    }

    @Override
    public Observable<Object> confirmClicks() {
        // btnConfirm is assigned in BrasaLixLayout.createView. Each call wraps it in a new
        // click observable.
        Button button = getLayout().btnConfirm;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            throw null;
        }

        return RxView.clicks(button);
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return null;
    }
}
