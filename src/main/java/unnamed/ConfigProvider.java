/*
 * Serves one shared Features object through static calls: the constructor wraps a new
 * FeaturesFactory in a memoizing supplier, and initialize and isAllowed forward to INSTANCE.get().
 */
package unnamed;

public final class ConfigProvider implements Supplier<Features> {
  private static final ConfigProvider INSTANCE = new ConfigProvider();

  private final Supplier<Features> delegate;

  public ConfigProvider() {
    Supplier source = Suppliers.ofInstance(new FeaturesFactory());

    this.delegate = Suppliers.memoize(source);
  }

  public static boolean initialize() {
    INSTANCE.get().initialize();
    return true;
  }

  public static boolean isAllowed() {
    return INSTANCE.get().isAllowed();
  }

  @Override
  public final Features get() {
    return delegate.get();
  }
}
