/*
 * Passes on only the upstream items that the predicate accepts. Each subscription wraps the
 * observer in a FilterObserver placed between the source and the downstream. It relays error and
 * complete signals as they arrive and gives the downstream itself as the Disposable, so disposing
 * it stops the upstream.
 */
package unnamed;

public final class ObservableFilter<T> extends AbstractObservableWithUpstream<T, T> {
    final TestablePredicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> observableSource, TestablePredicate<? super T> predicate2) {
        super(observableSource);
        this.predicate = predicate2;
    }


    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        Disposable upstream;
        final Observer<? super T> downstream;
        final TestablePredicate<? super T> predicate;

        FilterObserver(Observer<? super T> observer, TestablePredicate<? super T> predicate2) {
            this.downstream = observer;
            this.predicate = predicate2;
        }


        @Override
        public void onSubscribe(Disposable disposable) {
            // Only when validate accepts the new Disposable is it stored and the downstream told
            // of the subscription.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }


        @Override
        public void onNext(T t) {
            boolean b;
            // A predicate that throws ends the stream: ErrorLogger2.throwIfFatal sees the
            // throwable first, then upstream is disposed before the downstream gets onError, and
            // the item is dropped.
            try {
                b = this.predicate.test(t);
            } catch (Throwable th) {
                ErrorLogger2.throwIfFatal(th);
                this.upstream.dispose();
                this.downstream.onError(th);
                return;
            }
            if (b) {
                this.downstream.onNext(t);
            } else
            {
                // Rejected items are skipped
                return;
            }
        }


        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }


        @Override
        public void dispose() {
            // Swaps in DISPOSED before disposing, so later isDisposed calls read that marker
            // instead of the old upstream.
            Disposable disposable = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }


        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
