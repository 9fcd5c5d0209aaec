/*
 * Subscriber that runs four supplied callbacks and doubles as the Subscription and Disposable
 * handed to onSubscribeAction. The AtomicReference holds the upstream Subscription, and
 * SubscriptionHelper.CANCELLED stored in it marks the subscriber as finished or disposed, so
 * cancel, dispose and both terminal events move it into that state and later signals are dropped
 * or sent to RxJavaPlugins.
 */
package app.reactive;

import ec.ViewExtensions;



import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;


import functional.Action;
import functional.Consumer;

import lf.Subscription;

import yc.SubscriptionHelper;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
   public final Action onCompleteAction;
   public final Consumer<? super Throwable> onErrorAction;
   public final Consumer<? super T> onNextAction;
   public final Consumer<? super Subscription> onSubscribeAction;

   public LambdaSubscriber(Consumer<? super T> onNextAction, Consumer<? super Throwable> onErrorAction, Action onCompleteAction, Consumer<? super Subscription> onSubscribeAction) {
      this.onNextAction = onNextAction;
      this.onErrorAction = onErrorAction;
      this.onCompleteAction = onCompleteAction;
      this.onSubscribeAction = onSubscribeAction;
   }

   public void cancel() {
      SubscriptionHelper.cancel(this);
   }

   public void dispose() {
      SubscriptionHelper.cancel(this);
   }

   public boolean isDisposed() {
      Subscription get = get();
      return get == SubscriptionHelper.CANCELLED;
   }

   public void onComplete() {
      Subscription get = get();
      SubscriptionHelper canncelled = SubscriptionHelper.CANCELLED;
      if (get != canncelled) {
         // Marking cancelled before running the callback makes onComplete run at most once and
         // makes later onNext calls be ignored.
         this.lazySet(canncelled);

         try {
            this.onCompleteAction.run();
         } catch (Throwable t) {
            ViewExtensions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
         }
      }

   }

   public void onError(Throwable t) {
      Subscription get = get();
      SubscriptionHelper canncelled = SubscriptionHelper.CANCELLED;
      if (get != canncelled) {
         this.lazySet(canncelled);

         try {
            this.onErrorAction.accept(t);
         } catch (Throwable e) {
            ViewExtensions.throwIfFatal(e);
            // When the error callback itself throws, the original error and the new one go to the
            // global hook together.
            RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, e}));
         }
      } else {
         // An error arriving after termination or disposal never reaches onErrorAction.
         RxJavaPlugins.onError(t);
      }

   }

   public void onNext(T value) {
      if (!this.isDisposed()) {
         try {
            this.onNextAction.accept(value);
         } catch (Throwable e) {
            ViewExtensions.throwIfFatal(e);
            get().cancel();
            this.onError(e);
         }
      }

   }

   public void onSubscribe(Subscription s) {
      // setOnce accepts only the first subscription; if onSubscribeAction throws, that
      // subscription is cancelled and the error is delivered through onError.
      if (SubscriptionHelper.setOnce(this, s)) {
         try {
            this.onSubscribeAction.accept(this);
         } catch (Throwable e) {
            ViewExtensions.throwIfFatal(e);
            s.cancel();
            this.onError(e);
         }
      }

   }

   public void request(long n) {
      get().request(n);
   }
}
