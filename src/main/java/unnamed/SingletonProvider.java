package unnamed;

/**
 * Memoizes a {@link Provider} once it is initially requested.
 */
@SuppressWarnings("rawtypes")
public final class SingletonProvider<T> implements Provider<T>, Lazy<T> {
  /**
   * Sentinel that marks "not yet computed", distinct from any value, null included, that the
   * delegate may return.
   */
  private static final Object UNINITIALIZED = new Object();

  // provider is assigned null right after Lazy is forced.
  private volatile Provider<T> delegate;
  /**
   * Volatile so the unlocked first read in get() sees a fully published value.
   */
  private volatile Object instance = UNINITIALIZED;

  private SingletonProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /** Wraps the given provider such that the value is initialized once at least one consumer calls get(). */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    // A provider that is already Lazy is returned as is, which avoids a second memoizing layer.
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    return new SingletonProvider<T>(Preconditions.checkNotNull(provider));
  }

  /** Wraps the given provider such that the value is initialized once at least one consumer calls get(). */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
    Preconditions.checkNotNull(provider);
    // Already memoizing, so it is not wrapped again.
    if (provider instanceof SingletonProvider) {
      return provider;
    }
    return new SingletonProvider<>(provider);
  }

  @SuppressWarnings("unchecked") // cache always has T instances
  @Override
  public T get() {
    Object result = instance;
    // Double-checked locking: a cheap unlocked check, then a recheck under the lock so the
    // delegate runs at most once.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // If delegate.get() re-entered get() and stored a value first, the two results must be
          // the same object.
          instance = checkReentrant(instance, result);
          // Letting go of the delegate lets it, and whatever it references, be collected.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkReentrant(Object currentInstance, Object newInstance) {
    // Passes when nothing was stored yet or a reentrant call stored this same instance.
    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely "
              + "due to a circular dependency.");
    }
    return newInstance;
  }
}
