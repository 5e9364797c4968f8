package unnamed;

import com.obretro.contracts.sign_up.SignupActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that supplies dependencies to SignupActivity.
 */
public interface SignupActivityInjector extends AndroidInjector<SignupActivity> {

    /**
     * Factory Dagger uses to create this injector per SignupActivity.
     */
    public interface SignupActivityInjectorFactory extends AndroidInjector.Factory<SignupActivity> {

    }

}
