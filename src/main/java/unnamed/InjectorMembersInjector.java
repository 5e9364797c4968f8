/*
 * Injection helper that writes the given DispatchingAndroidInjector into the instance's
 * androidInjector field; the no-argument constructor does nothing.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;

public final class InjectorMembersInjector implements MembersInjector<Injector>
{
    public InjectorMembersInjector()
    {
    }

    public static void injectAndroidInjector(Injector instance, DispatchingAndroidInjector<Object> androidInjector)
    {
        instance.androidInjector = androidInjector;
    }
}
