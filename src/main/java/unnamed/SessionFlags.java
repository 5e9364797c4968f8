/*
 * Registers three boolean flags in the measurement package's config source but keeps only the
 * reset-and-enable one, which isCheckOnResetAndEnableEnabled reads; isEnabled answers true without
 * reading any flag.
 */
package unnamed;

public final class SessionFlags implements SessionFlagsProvider
{
    public static final Flag<Boolean> checkOnResetAndEnableFlag;

    static
    {
        FlagFactory flagFactory = new FlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"));
        checkOnResetAndEnableFlag = flagFactory.getBooleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        // These two are registered with a default of true, and their Flag objects are not kept.
        flagFactory.getBooleanFlag("measurement.client.sessions.check_on_startup", true);
        flagFactory.getBooleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isCheckOnResetAndEnableEnabled()
    {
        return checkOnResetAndEnableFlag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled()
    {
        return true;
    }
}
