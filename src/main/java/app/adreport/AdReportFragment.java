/*
 * Screen with a note field and a send button for reporting an ad, driven through the AdReportView
 * methods by the AdReportPresenter named in its @Binding annotation. onCreateView builds an
 * AdReportLayout and stores it in the layout field. The note, send and setNote methods read that
 * field, so they work only after the view exists. User input flows out as Rx streams, while the
 * presenter pushes state back through the progress, keyboard, note and navigation calls.
 */
package app.adreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.detail.adreport.AdReportPresenter;
import cz.alrenex.bazos.utils.resource.StringRes;

import androidx.appcompat.app.ActionBar;



import java.util.concurrent.TimeUnit;

import app.registry.Binding;

import com.jakewharton.rxbinding2.view.RxView;

import threading.MainThreadKt;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.ui.BasePresenterFragment;
import kotlin.Unit;
import io.reactivex.Observable;

@Binding(AdReportPresenter.class)
public final class AdReportFragment extends BasePresenterFragment<AdReportPresenter> implements AdReportView {
    public AdReportLayout layout;

    @Override
    public void showProgress(StringRes resId) {
        showProgressDialog(getString(resId.value));
    }

    @Override
    public Observable<String> noteChanges() {
        EditText editText = getLayout().editNote.getEditText();
        // The debounce waits for 200 ms without a change, so typing "spam" quickly emits only
        // "spam" and not each letter. Results arrive on RxJava's default debounce scheduler, not
        // the main thread.
        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(editText);
        // the current text is skipped, only later edits are emitted
        return textChanges.skipInitialValue()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .map(text -> text.toString());
    }

    public final AdReportLayout getLayout() {
        return layout;
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public String getTitle() {
        return getString(R.string.dialog_ad_detail_mark_title);
    }

    @Override
    public void hideKeyboard() {
        // Hiding the input method is posted to the main thread, so callers on other threads can
        // use it; the lambda returns Unit to fit the Kotlin function type.
        MainThreadKt.runOnMainThread(() -> {
            hideIme();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setNote(String note) {
        EditText editText = getLayout().editNote.getEditText();
        if (editText != null) {
            editText.setText(note);
            // Puts the cursor after the last character of the new text; for a five-character note
            // the cursor lands at index 5.
            editText.setSelection(note.length());
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        AdReportLayout adReportLayout = new AdReportLayout(context);
        layout = adReportLayout;
        return adReportLayout.getView();
    }

    @Override
    public void onInitActionBar(ActionBar supportActionBar, Toolbar toolbar) {
        super.onInitActionBar(supportActionBar, toolbar);
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (supportActionBar != null) {
            supportActionBar.setTitle(getTitle());
        }
    }

    @Override
    public Observable<Object> sendClicks() {
        return RxView.clicks(getLayout().btnSend);
    }

    @Override
    public void goBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return null;
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }
}
