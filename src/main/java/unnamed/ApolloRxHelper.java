package unnamed;

import com.apollographql.apollo.exception.ApolloException;

/**
 * Manages operations of turning query operation into an observable.
 *
 */
public class ApolloRxHelper {

  /**
   * Disposing the emitter cancels the call.
   */
  private static <T> void linkCancel(ObservableEmitter<T> emitter, Cancelable call) {
    emitter.setDisposable(cancelable(call));
  }

  /**
   * Turns an {@link ApolloCall} into an {@link Observable} that emits the responses of a clone of
   * the call and completes when the call reports {@link ApolloCall.StatusEvent#COMPLETED}.
   *
   * @param call the {@link ApolloCall} to turn into an {@link Observable}
   * @return the rx behavior on the source {@link ApolloCall}
   */
  public static <T> Observable<Response<T>> toObservable(final ApolloCall<T> call) {
    Utils.checkNotNull(call, "call == null");

    return Observable.create(
            new ObservableOnSubscribe<Response<T>>() {
              @Override
              public void subscribe(ObservableEmitter<Response<T>> emitter) throws Exception {
                // Clones the call so every subscription runs its own request and the source call
                // can be reused.
                final ApolloCall<T> clonedCall = call.clone();
                linkCancel(emitter, clonedCall);
                clonedCall.enqueue(new ApolloCall.Callback<T>() {
                  @Override public void onFailure(ApolloException e) {
                    // Fatal errors are rethrown rather than sent to the emitter.
                    Exceptions.throwIfFatal(e);
                    // No event is sent after dispose.
                    if (!emitter.isDisposed()) {
                      emitter.onError(e);
                    }
                  }

                  @Override public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                      emitter.onNext(response);
                    }
                  }

                  @Override public void onStatusEvent(ApolloCall.StatusEvent event) {
                    // Only COMPLETED ends the stream; responses can come more than once before it.
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                      emitter.onComplete();
                    }
                  }
                });
              }
            });
  }

  private static Disposable cancelable(final Cancelable token) {
    return new Disposable() {
      @Override
      public void dispose() {
        token.cancel();
      }

      @Override
      public boolean isDisposed() {
        return token.isCanceled();
      }
    };
  }
}
