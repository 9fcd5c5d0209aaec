/*
 * Presenter for writing a rating of a user. The rated user's profile and the chosen rating type
 * come from the arguments, and the rating and message are kept together in the tempEntity subject.
 * The view's message changes and rating clicks go to UpdateMessageHandler and UpdateRatingHandler,
 * both built on this presenter. Confirm clicks are checked against tempEntity: an empty message or
 * a rating still set to none gives an error text, anything else gives an idle result, and either
 * goes to an AddRatingConsumer. onSave writes back the profile and the rating type, but not the
 * message.
 */
package cz.alrenex.bazos.screens.profile.addrating;

import android.app.Application;
import android.os.Bundle;

import app.bridge.BasePresenter;
import io.reactivex.subjects.BehaviorSubject;
import app.common2.AnalyticsTracker;
import app.di.DaggerAppComponent;

import addrating.AddRatingConsumer;
import addrating.AddRatingView;
import addrating.UpdateMessageHandler;
import addrating.UpdateRatingHandler;

import app.ad.validation.SpeechResult;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.api.StringAppender;
import cz.alrenex.bazos.model.user.UserProfileEntity;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AddRatingPresenter extends BasePresenter<AddRatingView> {
    public static final int defaultValue = 0;
    /**
     * Null when the arguments hold no profile; the view then gets a null username for its title.
     */
    public UserProfileEntity userProfile;
    @Inject
    public AnalyticsTracker faTracker;
    @Inject
    public Application application;
    /**
     * Holds a value from construction, rating none with no message, so getValue does not return
     * null here; initWithBundle replaces only the rating.
     */
    public final BehaviorSubject<RatingCrate> tempEntity;

    public AddRatingPresenter() {
        this.tempEntity = BehaviorSubject.createDefault(new RatingCrate("none", null, 2));
    }

    public final void bindRatingClicks(AddRatingView addRatingView) {
        // The message is checked before the rating, so a confirm with neither reports only the
        // empty-text error. Example: message "ok" with rating none gives the empty-icon error,
        // while "ok" with any other rating gives SpeechResult.Idle.
        addRatingView.confirmClicks().compose(bindToView()).map(unit -> {
                    AddRatingPresenter this$0 = this;
                    String text = this$0.tempEntity.getValue().message;
                    String message;
                    // A null message and an empty message count the same; text made only of spaces
                    // passes the check.
                    if (text == null || text.length() == 0) {
                        Application application = this$0.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        message = application.getString(cz.alrenex.bazos.R.string.profile_add_rating_empty_text_error);
                    } else if (Intrinsics.areEqual(this$0.tempEntity.getValue().rating, "none")) {
                        Application application = this$0.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        message = application.getString(cz.alrenex.bazos.R.string.profile_add_rating_empty_icon_error);
                    } else {
                        message = null;
                    }
                    return message == null ? new SpeechResult.Idle() : new SpeechResult.Content(message, null);
                }).subscribe(new AddRatingConsumer(this, 0));
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        super.initWithBundle(arguments);
        this.userProfile = (UserProfileEntity) arguments.getParcelable("user_entity");
        BehaviorSubject<RatingCrate> behaviorRelay = this.tempEntity;
        RatingCrate value = behaviorRelay.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "tempEntity.value");
        RatingCrate ratingCrate = value;
        // A missing rating type falls back to none. Mask 2 in the copy keeps the current message
        // and takes the new rating.
        String string = arguments.getString("rating_image_key", "none");
        Intrinsics.checkNotNullExpressionValue(string, "arguments.getString(RATI…nstants.RATING_TYPE_NONE)");
        behaviorRelay.onNext(RatingCrate.copy$default(ratingCrate, string, null, 2));
    }

    @Override
    public void onCreate(Bundle bundle) {
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        this.application = daggerAppComponent.applicationProvider.get();
        this.faTracker = daggerAppComponent.analyticsTrackerProvider.get();
        super.onCreate(bundle);
    }

    @Override
    public void onSave(Bundle bundle) {
        // The profile and rating type go under the keys that initWithBundle reads, so the chosen
        // rating survives recreation; the typed message is not saved.
        Intrinsics.checkNotNullParameter(bundle, "state");
        bundle.putParcelable("user_entity", this.userProfile);
        bundle.putString("rating_image_key", this.tempEntity.getValue().rating);
        super.onSave(bundle);
    }

    @Override
    public void onTakeView(AddRatingView view) {
        AddRatingView addRatingView = (AddRatingView) view;
        Intrinsics.checkNotNullParameter(addRatingView, "view");
        super.onTakeView(addRatingView);
        UserProfileEntity userProfileEntity = this.userProfile;
        // The title and rating shown first come from the state set by initWithBundle, before any
        // input from the view.
        addRatingView.showTitleAndRating(userProfileEntity != null ? userProfileEntity.username : null, this.tempEntity.getValue().rating);
        // These two subscriptions are kept through addDisposable, while the confirm clicks in
        // bindRatingClicks are composed with bindToView.
        addDisposable(addRatingView.messageChanges().subscribe(new UpdateMessageHandler(this)::invoke));
        addDisposable(addRatingView.ratingClicks().subscribe(new UpdateRatingHandler(this)::invoke));
        bindRatingClicks(addRatingView);
    }

    /**
     * Pairs the chosen rating type with the typed message. equals and hashCode compare both
     * fields, and a null message counts as 0 in the hash.
     */
    public static final class RatingCrate {
        public String message;
        public String rating;

        public RatingCrate(String rating, String message) {
            this.rating = rating;
            this.message = message;
        }

        /**
         * Each set bit in mask keeps the old field: bit 1 keeps the rating and bit 2 keeps the
         * message. Example: mask 2 with rating r gives (r, old message). The resulting rating must
         * not be null, or this throws.
         */
        public static RatingCrate copy$default(RatingCrate ratingCrate, String rating, String message, int mask) {
            if ((mask & 1) != 0) {
                rating = ratingCrate.rating;
            }
            if ((mask & 2) != 0) {
                message = ratingCrate.message;
            }
            Intrinsics.checkNotNullParameter(rating, "rating");
            return new RatingCrate(rating, message);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RatingCrate)) {
                return false;
            }
            RatingCrate ratingCrate = (RatingCrate) obj;
            if (!Intrinsics.areEqual(this.rating, ratingCrate.rating)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ratingCrate.message);
        }

        @Override
        public int hashCode() {
            // Example: rating r with a null message hashes to r.hashCode() * 31.
            int hashCode = this.rating.hashCode() * 31;
            String str = this.message;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return StringAppender.concatWithChar(new StringBuilder("RatingCrate(rating=").append(this.rating)
                    .append(", message="), this.message, ')');
        }

        // The message always starts out empty.
        public RatingCrate(String rating, String message, int mask) {
            this.rating = rating;
            this.message = null;
        }
    }
}
