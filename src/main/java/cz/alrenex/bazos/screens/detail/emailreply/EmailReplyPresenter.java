/*
 * Backs the email-reply form. The email, typed body and ad travel in the arguments bundle:
 * initWithBundle reads them and onSave writes them back under the same three keys. When the view
 * attaches, the form is filled from that state and the email, body and send streams are
 * subscribed, each composed with bindToView. sendEmail marks the ad as contacted by storing one
 * entry in the local contacted-ad source.
 */
package cz.alrenex.bazos.screens.detail.emailreply;

import android.os.Bundle;

import emailreply.EmailSendConsumer;
import app.bridge.BasePresenter;
import app.common2.AnalyticsTracker;
import app.state.ContactedAd;

import agent.SearchedItemSource;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Email;

import app.di.DaggerAppComponent;

import emailreply.EmailReplyConsumer;
import emailreply.EmailReplyView;


import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailReplyPresenter extends BasePresenter<EmailReplyView> {
    public static final int RESTART_ID = 0;
    public Ad ad;
    public String body = "";
    @Inject
    public SearchedItemSource contactedAdLocalDataSource;
    @Inject
    public AnalyticsTracker faTracker;
    public Email email;

    public final SearchedItemSource getContactedAdLocalDataSource() {
        SearchedItemSource searchedItemSource = this.contactedAdLocalDataSource;
        if (searchedItemSource != null) {
            return searchedItemSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactedAdLocalDataSource");
        throw null;
    }

    @Override
    public void initWithBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "arguments");
        // May be null when the key is absent; unlike the body and the ad, it gets no default.
        this.email = (Email) bundle.getParcelable("EMAIL_KEY");
        String string = bundle.getString("BODY_KEY");
        if (string == null) {
            string = "";
        }
        this.body = string;
        Ad ad = (Ad) bundle.getParcelable("AD_KEY");
        // A missing ad becomes Ad.EMPTY, so ad is never null after this method and onSave can
        // store it.
        if (ad == null) {
            ad = Ad.EMPTY;
        }
        this.ad = ad;
        // The fields are assigned before the base class handles the bundle.
        super.initWithBundle(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = component.spInteractorProvider.get();
        this.apiInteractorProvider = component.apiInteractorProviderProvider.get();
        this.contactedAdLocalDataSource = component.searchedQuerySourceProvider.get();
        this.faTracker = component.analyticsTrackerProvider.get();
        super.onCreate(bundle);
    }

    @Override
    public void onSave(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "state");
        super.onSave(bundle);
        bundle.putParcelable("EMAIL_KEY", this.email);
        bundle.putString("BODY_KEY", this.body);
        Ad ad = this.ad;
        // ad is null only if onSave runs before initWithBundle, and then it throws instead of
        // saving.
        if (ad != null) {
            bundle.putParcelable("AD_KEY", ad);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ad");
            throw null;
        }
    }

    @Override
    public void onTakeView(EmailReplyView obj) {
        EmailReplyView emailReplyView = (EmailReplyView) obj;
        Intrinsics.checkNotNullParameter(emailReplyView, "view");
        super.onTakeView(emailReplyView);
        // The restored values go into the form before the change streams are subscribed.
        emailReplyView.fillForm(this.email, this.body);
        // One consumer class serves both text streams, told apart by its second argument: 0 for
        // the email, 1 for the body.
        emailReplyView.emailChanges().compose(bindToView()).subscribe(new EmailReplyConsumer(this, 0));
        emailReplyView.bodyChanges().compose(bindToView()).subscribe(new EmailReplyConsumer(this, 1));
        emailReplyView.sendClicks().compose(bindToView()).subscribe(new EmailSendConsumer(this, emailReplyView));
    }

    public final Completable sendEmail(Ad ad) {
        // Builds a single ContactedAd from the ad's id, the selected country and the current time,
        // and inserts it as a one-item list.
        return getContactedAdLocalDataSource().insertItems(Collections.singletonList(new ContactedAd(ad.adId, getSelectedCountry(), new Date())));
    }

    /**
     * Runs the action (receiving the view twice) once a view is attached.
     */
    public final void onViewReady(Function2 action) {
        // An error is only printed to the stack trace; the action's own result is dropped and Unit
        // is returned.
        onViewReady(throwable -> {
            throwable.printStackTrace();
            return Unit.INSTANCE;
        }, (view, it) -> {
            action.invoke(view, it);
            return Unit.INSTANCE;
        });
    }
}
