/*
 * Lets onNext, onError and onComplete arrive from several threads while passing them to the
 * downstream subscriber one at a time and in order. The thread that finds emitting false delivers
 * directly. A thread that arrives while another is emitting stores its notification in the queue,
 * and the emitting thread replays the queue in drainQueue before releasing the flag. Once done is
 * set, onNext and onComplete are ignored and a further error goes to RxJavaPlugins. request and
 * cancel go straight to the upstream subscription.
 */
package unnamed;

public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Closeable2 {

	final Subscriber<? super T> downstream;

	final boolean delayError;

	Closeable2 upstream;

	boolean emitting;

	ChunkedBuffer<Object> queue;

	volatile boolean done;

	public SerializedSubscriber(Subscriber<? super T> downstream) {
		this(downstream, false);
	}

	public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
		this.downstream = downstream;
		this.delayError = delayError;
	}

	@Override
	public void onSubscribe(Closeable2 s) {
		if (SubscriptionHelper.validate(this.upstream, s)) {
			this.upstream = s;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		if (done) {
			return;
		}
		// A null item is treated as a protocol error: upstream is cancelled and the error travels
		// through onError like any other.
		if (t == null) {
			upstream.cancel();
			onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
			return;
		}

		synchronized (this) {
			if (done) {
				return;
			}
			// Another thread is delivering, so the item goes into a buffer created on first need,
			// and that thread delivers it later in drainQueue.
			if (emitting) {
				ChunkedBuffer<Object> q = queue;
				if (q == null) {
					q = new ChunkedBuffer<Object>(4);
					queue = q;
				}
				q.add(NotificationLite.next(t));
				return;
			}

			emitting = true;
		}

		downstream.onNext(t);

		drainQueue();
	}

	@Override
	public void onError(Throwable t) {
		if (done) {
			RxJavaPlugins.onError(t);
			return;
		}
		boolean reportError;
		synchronized (this) {
			if (done) {
				reportError = true;
			}
			else if (emitting) {
				done = true;
				ChunkedBuffer<Object> q = queue;
				if (q == null) {
					q = new ChunkedBuffer<Object>(4);
					queue = q;
				}
				Object err = NotificationLite.error(t);
				// With delayError the error is appended after items already queued; otherwise it
				// goes in through setFirst instead of being appended.
				if (delayError) {
					q.add(err);
				} else {
					q.setFirst(err);
				}
				return;
			}
			else {
				done = true;
				reportError = false;
				emitting = true;
			}
		}

		// A terminal event was already accepted, so this error cannot reach downstream and is
		// handed to RxJavaPlugins.onError instead.
		if (reportError) {
			RxJavaPlugins.onError(t);
			return;
		}

		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		synchronized (this) {
			if (done) {
				return;
			}
			if (emitting) {
				ChunkedBuffer<Object> q = queue;
				if (q == null) {
					q = new ChunkedBuffer<Object>(4);
					queue = q;
				}
				q.add(NotificationLite.complete());
				return;
			}
			done = true;
			emitting = true;
		}

		downstream.onComplete();
	}

	void drainQueue() {
		for (;;) {
			ChunkedBuffer<Object> q;
			synchronized (this) {
				// Takes the whole queue under the lock and clears the field, so new notifications
				// collect in a fresh buffer while this one is replayed outside the lock. Finding
				// no queue ends the emitting phase.
				q = queue;
				if (q == null) {
					emitting = false;
					return;
				}
				queue = null;
			}
			// replays the queued notifications; stops once a terminal one was delivered
			if (q.anyMatchOther(downstream)) {
				return;
			}
		}
	}

	@Override
	public void request(long n) {
		upstream.request(n);
	}

	@Override
	public void cancel() {
		upstream.cancel();
	}
}
