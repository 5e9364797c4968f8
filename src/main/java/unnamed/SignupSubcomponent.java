/*
 * Dagger Android injector for SignupActivity, with a Factory through which generated code creates
 * it.
 */
package unnamed;

import com.obretro.contracts.sign_up.SignupActivity;

import dagger.android.AndroidInjector;

public interface SignupSubcomponent extends AndroidInjector<SignupActivity> {

    public interface Factory extends AndroidInjector.Factory<SignupActivity> {

    }

}
