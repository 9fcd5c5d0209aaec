/*
 * Error callbacks packed into one class: each static instance carries a fixed kind, and accept()
 * switches on it. Most kinds treat the argument as a Throwable and either print its stack trace or
 * pass it to Logger.log. Kind 5 takes a ViewState instead, and kinds 7 and 8 hand the throwable to
 * static presenter helpers. Callers pick a behaviour by referencing the matching static field, so
 * the field name, not the class, decides what happens to an error.
 */
package app.core;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import cz.alrenex.bazos.screens.add.SpeechBackground;
import cz.alrenex.bazos.screens.added.AdAddedPresenter;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestPresenter;
import cz.alrenex.bazos.screens.main.MainPresenter;
import cz.alrenex.bazos.screens.profile.rating.RatingPresenter;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;

import app.bridge.BasePresenter;

import application.AppCompanion;

import functional.ThrowingConsumer;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import state.ViewState;

public final class ErrorConsumer implements ThrowingConsumer {
    /**
     * The number passed to each constructor is the kind that selects its branch in accept(). The
     * thirteen fields use 0 to 12, once each.
     */
    public static final ErrorConsumer appErrorHandler = new ErrorConsumer(0);
    public static final ErrorConsumer addAdErrorHandler = new ErrorConsumer(1);
    public static final ErrorConsumer speechErrorHandler = new ErrorConsumer(2);
    public static final ErrorConsumer adAddedErrorHandler = new ErrorConsumer(3);
    public static final ErrorConsumer addAgentErrorHandler = new ErrorConsumer(4);
    public static final ErrorConsumer dataErrorHandler = new ErrorConsumer(5);
    public static final ErrorConsumer verifyCodeErrorHandler = new ErrorConsumer(6);
    public static final ErrorConsumer kwSuggestErrorHandler = new ErrorConsumer(7);
    public static final ErrorConsumer locationSuggestErrorHandler = new ErrorConsumer(8);
    public static final ErrorConsumer mainErrorHandler = new ErrorConsumer(9);
    public static final ErrorConsumer printStackErrorHandler = new ErrorConsumer(10);
    public static final ErrorConsumer ratingErrorHandler = new ErrorConsumer(11);
    public static final ErrorConsumer topAdIapErrorHandler = new ErrorConsumer(12);
    /**
     * The constructor accepts any int. Kinds outside 0 to 11 all reach the default branch, so 12,
     * a negative value or 13 all log through Logger.
     */
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    // Each instance handles the errors of one place, chosen by kind.
    @Override
    public final void accept(Object obj) {
        // obj is cast inside each branch, so passing a type the branch does not expect throws
        // ClassCastException. For example, a ViewState passed to kind 0 fails.
        switch (kind) {
            // Kinds 0, 2, 3, 6 and 10 only print the stack trace to standard error and log nothing
            // else.
            case 0:
                Throwable ex0 = (Throwable) obj;
                AppCompanion companion = App.Companion;

                ex0.printStackTrace();
                return;
            // Kinds 1, 4, 9, 11 and the default run Intrinsics.d on the throwable, then hand it to
            // Logger.log.
            case 1:
                Throwable ex1 = (Throwable) obj;
                AddAdPresenter empty = AddAdPresenter.EMPTY;

                Intrinsics.d(ex1, "it");
                Logger.log(ex1);
                return;
            case 2:
                Throwable ex6 = (Throwable) obj;
                int speechValue = SpeechBackground.INITIAL_VALUE;

                ex6.printStackTrace();
                return;
            case 3:
                Throwable ex7 = (Throwable) obj;
                int adAddedValue = AdAddedPresenter.INITIAL_VALUE;

                ex7.printStackTrace();
                return;
            case 4:
                Throwable ex2 = (Throwable) obj;
                int agentValue = AddAgentPresenter.INITIAL_VALUE;

                Intrinsics.d(ex2, "it");
                Logger.log(ex2);
                return;
            // The only branch whose argument is a ViewState rather than a Throwable.
            case 5:
                BasePresenter.ignoreViewStateOnReady((ViewState) obj);
                return;
            case 6:
                Throwable ex8 = (Throwable) obj;
                int verifyValue = VerifyCodePresenter.INITIAL_VALUE;

                ex8.printStackTrace();
                return;
            // Kinds 7 and 8 leave all handling to static helpers on the suggestion presenters.
            case 7:
                KwSuggestPresenter.handleSuggestionError((Throwable) obj);
                return;
            case 8:
                LocationSuggestPresenter.printSearchHistoryError((Throwable) obj);
                return;
            case 9:
                Throwable ex3 = (Throwable) obj;
                int mainValue = MainPresenter.DEFAULT_VALUE;

                Intrinsics.d(ex3, "it");
                Logger.log(ex3);
                return;
            case 10:
                ((Throwable) obj).printStackTrace();
                return;
            case 11:
                Throwable ex4 = (Throwable) obj;
                int ratingValue = RatingPresenter.ZERO_VALUE;

                Intrinsics.d(ex4, "it");
                Logger.log(ex4);
                return;
            default:
                Throwable ex5 = (Throwable) obj;
                int topAdValue = TopAdIapPresenter.INITIAL_VALUE;

                Intrinsics.d(ex5, "it");
                Logger.log(ex5);
                return;
        }
    }
}
