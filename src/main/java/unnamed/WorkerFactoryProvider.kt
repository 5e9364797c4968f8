/*
 * All three SessionManager calls do the same work. Each call builds a fresh graph rather than
 * reusing one, so the Application's injected fields come from the newest graph.
 */
package unnamed

import com.obretro.WeWorkTogetherApplication
import javax.inject.Provider

/**
 * The session manager of the root graph: on every session event it builds the signed-in graph and
 * injects the Application with it, so the Application's injector can then inject the signed-in
 * screens (and the signed-in graph can give WorkManager its worker factory).
 */
class WorkerFactoryProvider(
    private val application: WeWorkTogetherApplication,
    private val applicationInjectorBuilder: Provider<ApplicationInjector.Builder>
) : SessionManager {

    override fun checkSession() = injectApplication()

    override fun startSession() = injectApplication()

    override fun saveSession() = injectApplication()

    private fun injectApplication() {
        // The builder comes from a Provider, so each call gets whatever builder it supplies then.
        // create binds the Application into the new graph, and inject then overwrites the
        // Application's injected fields.
        applicationInjectorBuilder.get().create(application).inject(application)
    }
}
