/*
 * Base for Flowable operators that receive from an upstream and serve a plain Subscriber
 * downstream, handing themselves over as its QueueSubscription. onSubscribe stores the upstream,
 * and its queue when the upstream supports fusion, before telling downstream; request and cancel
 * go to upstream, clear and isEmpty to that queue, so those two need a fusable upstream.
 */
package app.reactive;

import ec.ViewExtensions;



import lf.Subscriber;
import lf.Subscription;

import app.queue.QueueFuseable;
import app.queue.QueueSubscription;

import yc.SubscriptionHelper;
import io.reactivex.FlowableSubscriber;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BasicFuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
   public boolean done;
   public final Subscriber<? super R> downstream;
   public QueueSubscription<T> queue;
   public int sourceMode;
   public Subscription upstream;

   public BasicFuseableSubscriber(Subscriber<? super R> downstream) {
      this.downstream = downstream;
   }

   /**
    * Fatal errors are rethrown before any cleanup; otherwise upstream is cancelled before onError
    * so no more items arrive.
    */
   public final void fail(Throwable error) {
      ViewExtensions.throwIfFatal(error);
      this.upstream.cancel();
      this.onError(error);
   }

   // Asks the upstream queue for fusion unless the boundary flag (4) is set; remembers the granted mode.
   public final int fuseUpstream(int mode) {
      QueueFuseable queue = this.queue;
      if (queue != null && (mode & 4) == 0) {
         int capacity = queue.requestFusion(mode);
         // A result of 0 means fusion was refused and sourceMode keeps its previous value.
         if (capacity != 0) {
            this.sourceMode = capacity;
         }
         return capacity;
      } else {
         return 0;
      }
   }

   public void cancel() {
      this.upstream.cancel();
   }

   public void clear() {
      this.queue.clear();
   }

   public boolean isEmpty() {
      return this.queue.isEmpty();
   }

   public final boolean offer(R element) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   public void onError(Throwable t) {
      // After a terminal signal, a later error goes to the global RxJava hook rather than
      // downstream, so downstream sees at most one.
      if (this.done) {
         RxJavaPlugins.onError(t);
      } else {
         this.done = true;
         this.downstream.onError(t);
      }

   }

   public final void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.upstream, s)) {
         this.upstream = s;
         if (s instanceof QueueSubscription) {
            this.queue = (QueueSubscription)s;
         }

         this.downstream.onSubscribe(this);
      }

   }

   public void request(long n) {
      this.upstream.request(n);
   }
}
