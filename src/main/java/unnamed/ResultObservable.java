/*
 * Adapts a stream of Retrofit Responses into a stream of Result3 values, so failures arrive as
 * items instead of ending the stream with onError. Each subscriber gets its own ResultObserver
 * subscribed to upstream. Responses are wrapped with Result3.response, and an upstream error
 * becomes one Result3.error item followed by onComplete.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

final class ResultObservable<T> extends Observable<Result3<T>> {
    private final Observable<Response<T>> upstream;

    ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super Result3<T>> observer) {
        upstream.subscribe(new ResultObserver<T>(observer));
    }

    private static class ResultObserver<R> implements Observer<Response<R>> {
        private final Observer<? super Result3<R>> observer;

        ResultObserver(Observer<? super Result3<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(Response<R> response) {
            observer.onNext(Result3.response(response));
        }

        @Override
        public void onError(Throwable throwable) {
            // If delivering the error item throws, that throwable goes to onError instead and
            // onComplete is skipped.
            try {
                observer.onNext(Result3.error(throwable));
            } catch (Throwable t) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown. Others are combined with the first failure and
                    // sent to the global handler, since the observer can no longer accept them.
                    ErrorLogger2.throwIfFatal(inner);
                    GlobalErrorHandler.onError(new CompositeException(t, inner));
                }
                return;
            }
            observer.onComplete();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }
    }
}
