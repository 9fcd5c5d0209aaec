/*
 * Caches every upstream item in a linked chain of fixed-size arrays and replays the whole cache to
 * each subscriber. Only the first subscriber triggers the single hand-off of this object to the
 * source, and later ones drain from the head. onNext appends an item and then drains each
 * registered consumer. Each consumer keeps its own node, index, emitted count and requested total.
 * The consumer array is replaced copy-on-write by compare-and-set and swapped to A on termination,
 * so late subscribers are not registered and just drain the finished cache.
 */
package qc;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2<T> extends qc.a_2<T, T> implements gc.k_2<T> {
    /**
     * The number of items per node; every node, including the head, gets exactly this many slots.
     */
    public final int r;

    /**
     * Flips from false to true once, so the hand-off to the source happens only for the first
     * subscriber.
     */
    public final AtomicBoolean q;

    /**
     * Head node, kept so every new consumer starts from the first cached item.
     */
    public final b_3<T> u;

    /**
     * Tail node that onNext writes into, with w as the next free slot in it.
     */
    public b_3<T> v;

    public int w;

    /**
     * Total items appended; written after each item is stored, so a consumer that reads a higher
     * count will find the item.
     */
    public volatile long t;

    public final AtomicReference<a_2<T>[]> s;

    public volatile boolean y;

    public Throwable x;

    /**
     * Both empty arrays are compared by identity: z means no consumers yet, A means terminated.
     */
    @SuppressWarnings("rawtypes")
	public static final a_2[] z = new a_2[0];

	@SuppressWarnings("rawtypes")
	public static final a_2[] A = new a_2[0];

	public static final class b_3<T> {

        public final T[] a;

        /**
         * Volatile so a consumer that follows the link sees the node the producer filled.
         */
        public volatile b_3<T> b;

        @SuppressWarnings("unchecked")
		public b_3(int capacity) {
            this.a = (T[])new Object[capacity];
        }

    }

	/**
	 * Per-subscriber state; its AtomicInteger value counts pending drain requests for m.
	 */
	public static final class a_2<T> extends AtomicInteger implements lf.c_2 {
        public final lf.b_2<? super T> o;

        public final b_2<T> p;

        /**
         * Cumulative requested count; Long.MIN_VALUE marks cancelled and Long.MAX_VALUE unbounded.
         */
        public final AtomicLong q;

        public b_3<T> r;

        public int s;

        public long t;

        public a_2(lf.b_2<? super T> downstream, b_2<T> parent) {
            this.o = downstream;
            this.p = parent;
            this.r = parent.u;
            this.q = new AtomicLong();
        }

        @Override
        public void d(long n) {
            if (yc.e_2.l(n)) {
                for (;;) {
                    long r = q.get();
                    // Stops adding once cancelled or unbounded; a failed compare-and-set retries
                    // with the fresh value.
                    if (r == Long.MAX_VALUE || r == Long.MIN_VALUE) {
                        break;
                    }
                    long u = cc.a_2.b(r, n);
                    if (q.compareAndSet(r, u)) {
                        break;
                    }
                }
                p.m(this);
            }
        }

        @SuppressWarnings("unchecked")
		@Override
        public void cancel() {
            // Marks the consumer cancelled; only the first cancel goes on to remove it from the
            // array.
            long r = q.getAndSet(Long.MIN_VALUE);
            if (r != Long.MIN_VALUE) {
                b_2<T> p = this.p;
                for (;;) {

                    a_2<T>[] a = p.s.get();
                    int n = a.length;
                    if (n == 0) {
                        return;
                    }

                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        if (a[i] == this) {
                            j = i;
                            break;
                        }
                    }

                    if (j < 0) {
                        return;
                    }

                    a_2<T>[] b;

                    // Removing the last consumer reuses the shared empty array instead of
                    // allocating one.
                    if (n == 1) {
                        b = z;
                    } else {
                        b = new a_2[n - 1];
                        // Copies around index j; for example n=3, j=1 gives b[0]=a[0], b[1]=a[2].
                        System.arraycopy(a, 0, b, 0, j);
                        System.arraycopy(a, j + 1, b, j, n - j - 1);
                    }
                    // Fails if another thread changed the array meanwhile, and the loop retries on
                    // the new snapshot.
                    if (p.s.compareAndSet(a, b)) {
                        return;
                    }
                }
            }
        }
    }

	public b_2(gc.h_2<T> source, int capacityHint) {
        super(source);
        this.r = capacityHint;
        this.q = new AtomicBoolean();
        this.u = new b_3<T>(capacityHint);
        this.v = u;
        this.s = new AtomicReference<a_2<T>[]>(z);
    }

    @Override
    public void f(lf.c_2 s) {
        // Requests everything from upstream, so caching never waits for downstream demand.
        s.d(Long.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void k(lf.b_2<? super T> t) {
        a_2<T> consumer = new a_2<T>(t, this);
        // The subscriber gets its subscription before registration, so it can request before any
        // drain.
        t.f(consumer);

        for (;;) {
            a_2<T>[] a = s.get();
            // After termination the consumer is not added, but it still drains the complete cache
            // below.
            if (a == A) {
                break;
            }

            int n = a.length;
            @SuppressWarnings("rawtypes")
			a_2[] b = new a_2[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = consumer;

            if (s.compareAndSet(a, b)) {
                break;
            }
        }
        // The first subscriber to win the flag hands this to the source via p.j; every other one
        // drains directly.
        if (!q.get() && q.compareAndSet(false, true)) {
            p.j(this);
        } else {
            m(consumer);
        }
    }

    // Emits cached items to the subscriber as far as its requests allow.
    public void m(a_2<T> consumer) {
        // Only the call that moves the counter from 0 emits; other calls just leave extra missed
        // work for it.
        if (consumer.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        long e = consumer.t;
        int consumerIndex = consumer.s;
        b_3<T> consumerNode = consumer.r;
        AtomicLong consumerRequested = consumer.q;
        lf.b_2<? super T> child = consumer.o;
        final int capacity = this.r;
        for (;;) {
            // done is read before the count, so when done is true the count already includes every
            // item and no trailing items are skipped.
            boolean done = this.y;
            boolean empty = this.t == e;
            if (done && empty) {
                // Drops the node reference so this consumer no longer holds cached nodes.
                consumer.r = null;
                Throwable ex = this.x;
                if (ex != null) {
                    child.onError(ex);
                } else {
                    child.onComplete();
                }
                return;
            }
            if (!empty) {
                long r = consumerRequested.get();
                if (r == Long.MIN_VALUE) {
                    consumer.r = null;
                    return;
                }
                // Emits only while emitted is below requested; with 5 requested and 5 emitted it
                // stops.
                if (r != e) {
                    // A full node moves on to the next one: with capacity 16, item 17 is read from
                    // node two, index 0.
                    if (consumerIndex == capacity) {
                        consumerNode = consumerNode.b;
                        consumerIndex = 0;
                    }
                    child.onNext(consumerNode.a[consumerIndex]);
                    consumerIndex++;
                    e++;
                    continue;
                }
            }
            // Saves progress so the next drain resumes where this one stopped.
            consumer.t = e;
            consumer.s = consumerIndex;
            consumer.r = consumerNode;
            // Subtracts the handled work; if new requests or items arrived meanwhile, the loop
            // runs again.
            missed = consumer.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

	@SuppressWarnings("unchecked")
	@Override
    public void onComplete() {
        // Set before swapping in A, so every drain that follows sees the terminal state.
        y = true;
        for (a_2<T> consumer : s.getAndSet(A)) {
            m(consumer);
        }
    }

	@SuppressWarnings("unchecked")
	@Override
    public void onError(Throwable e) {
        // A second terminal signal is passed to cd.a_2.b instead of the consumers.
        if (y) {
        	cd.a_2.b(e);
            return;
        }
        // The error is stored before the volatile done flag, so a consumer that sees done also
        // sees the error.
        x = e;
        y = true;
        for (a_2<T> consumer : s.getAndSet(A)) {
            m(consumer);
        }
    }

	@SuppressWarnings("unchecked")
	@Override
    public void onNext(T t) {
        int index = w;
        // The tail is full, so a new node takes the item at slot 0 and is linked before the tail
        // moves.
        if (index == r) {
            b_3<T> n = new b_3<T>(r);
            n.a[0] = t;
            w = 1;
            v.b = n;
            v = n;
        } else {
            v.a[index] = t;
            w = index + 1;
        }
        this.t++;
        for (a_2<T> consumer : s.get()) {
            m(consumer);
        }
    }
}
