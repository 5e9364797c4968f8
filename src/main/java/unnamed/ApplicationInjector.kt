/*
 * Declares a Dagger Android injector for WeWorkTogetherApplication, with an abstract factory-based
 * builder.
 */
package unnamed

import com.obretro.WeWorkTogetherApplication
import dagger.android.AndroidInjector

interface ApplicationInjector : AndroidInjector<WeWorkTogetherApplication> {
    abstract class Builder : AndroidInjector.Factory<WeWorkTogetherApplication>
}
