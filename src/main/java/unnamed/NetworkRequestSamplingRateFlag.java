/*
 * A lazily created singleton flag of type Float that defaults to 1 and names its device-cache and
 * remote-config keys.
 */
package unnamed;

public final class NetworkRequestSamplingRateFlag extends ConfigurationFlag<Float> {
  private static NetworkRequestSamplingRateFlag instance;

  private NetworkRequestSamplingRateFlag() {

  }

  /**
   * Synchronized, so concurrent first calls share one instance.
   */
  protected static synchronized NetworkRequestSamplingRateFlag getInstance() {
    if (instance == null) {
      instance = new NetworkRequestSamplingRateFlag();
    }

    return instance;
  }

  protected Float getDefaultValue() {
    return 1f;
  }

  @Override
  protected String getDeviceCacheFlag() {
    return "com.google.firebase.perf.NetworkRequestSamplingRate";
  }

  @Override
  protected String getRemoteConfigFlag() {
    return "fpr_vc_network_request_sampling_rate";
  }
}
