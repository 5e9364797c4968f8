/*
 * Exposes one boolean config flag, looked up by name under the measurement package's config source
 * with a default of false, through the provider's isEnabled.
 */
package unnamed;

public final class CollectionFlags implements CollectionFlagsProvider
{
    public static final Flag<Boolean> updateWithAnalyticsFlag = new FlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement")).getBooleanFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled()
    {
        return updateWithAnalyticsFlag.get().booleanValue();
    }
}
