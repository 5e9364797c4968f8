/*
 * Turns a single-value source into a completion-only one: each subscription wraps the downstream
 * observer, passes the subscription handle and any error straight through, and reports success as
 * plain completion.
 */
package unnamed;

public final class CompletableFromSingle<T> extends Completable {
    final SingleSource<T> source;

    public CompletableFromSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        source.subscribe(new SourceObserver<T>(s));
    }

    static final class SourceObserver<T> implements SingleObserver<T> {

        final CompletableObserver downstream;

        SourceObserver(CompletableObserver s) {
            this.downstream = s;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            // The success value is dropped; only the fact of success reaches downstream.
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

    }

}
